/*
 * Lists VillageScheduleValidation records for re-drafting in a RecyclerView and turns each
 * record's reference ids into readable names. onBindViewHolder looks up the village name in
 * mMasterData.refVillage and the type name in mMasterData.refVillageType. It writes cultivableArea
 * into the third text view, gives the sync and edit icons their own click listeners and hides
 * delete. The companion's two methods pass a record and its position to the ReDraftActivity held
 * as mListner, one for sync and one for edit.
 */
package `in`.gov.eldazo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import `in`.gov.eldazo.R
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.VillageScheduleValidation
import `in`.gov.eldazo.ui.re_drafting.ReDraftActivity

class VSReDraftingAdapter(val context: Context, private val data : ArrayList<VillageScheduleValidation>, private var mListner: ReDraftActivity,
                          private var mMasterData : MiCensusResponseMasterModel):
    RecyclerView.Adapter<VSReDraftingAdapter.DataViewHolder>() {
    var selectedPosition  = -1;
    var lastSelectedPosition = -1;

    class DataViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val vsItemSaveDraft: RelativeLayout = itemView.findViewById(R.id.vsItemSaveDraft)
        val vsVillage: TextView = itemView.findViewById(R.id.itemVsVillage)
        val vsTypeOfSchemeWBS : TextView = itemView.findViewById(R.id.itemVsType)
        val vsKhasraNumber: TextView = itemView.findViewById(R.id.itemVsKhasraNumber)
        val vsEdit : ImageView = itemView.findViewById(R.id.vsEdit)
        val vsSycNow : ImageView = itemView.findViewById(R.id.vsSycNow)
        val vsDelete : ImageView = itemView.findViewById(R.id.vsDelete)
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        var model = data[position]
        try {

            // refVillageId is turned into a string before comparing with the master id. If several
            // entries match, the last one wins. If none matches, the text is left empty.
            holder.vsVillage.text = ""
            for(item in mMasterData.refVillage){
                if(model.refVillageId.toString() == item.id){
                    holder.vsVillage.text = item.villageName
                }
            }
            // Cleared first so a recycled holder cannot keep an earlier row's type text; this
            // lookup compares refVillageTypeId with item.id directly, without the string
            // conversion used for the village.
            holder.vsTypeOfSchemeWBS.text = ""
            for(item in mMasterData.refVillageType){
                if(model.refVillageTypeId == item.id){
                    holder.vsTypeOfSchemeWBS.text = item.villageTypeName
                }
            }

            holder.vsKhasraNumber.text = model.cultivableArea.toString()
            // Both icons get the same listener type, and only the last argument tells them apart:
            // 0 on the sync icon and 1 on the edit icon.
            holder.vsSycNow.setOnClickListener(VSReDraftingClickListener(this, model, position, 0))
            holder.vsEdit.setOnClickListener(VSReDraftingClickListener(this, model, position, 1))
            // Delete is hidden on every row and gets no listener here.
            holder.vsDelete.visibility = View.GONE
        }catch (e :Exception){}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vs_save_draft_list, parent,false)
        return DataViewHolder(view)

    }

    override fun getItemCount(): Int {
        return data.size
    }

    companion object {
        // Sync Data
        @JvmStatic
        fun onItemFirstButtonClick(adapter: VSReDraftingAdapter, item: VillageScheduleValidation, position: Int, view: View) {
            adapter.mListner.onClickVSReDraftItemSync(item, position)
        }

        // Edit Data
        @JvmStatic
        fun onItemSecondButtonClick(adapter: VSReDraftingAdapter, item: VillageScheduleValidation, position: Int, view: View) {
            adapter.mListner.onClickVSReDraftItemEdit(item, position)
        }
    }
}
