/*
 * Lists WaterBodyValidation records for re-drafting, with one row per record. onBindViewHolder
 * resolves a place name first from the village list and then from the ward list, and shows the
 * water body name and khasra number. It wires the sync and edit icons with
 * WBSReDraftingClickListener and hides the delete icon. The companion functions forward those
 * clicks to ReDraftActivity.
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
import `in`.gov.eldazo.model.WaterBodyValidation
import `in`.gov.eldazo.ui.re_drafting.ReDraftActivity

class WBSReDraftingAdapter(val context: Context,
                           private val data : ArrayList<WaterBodyValidation>,
                           private var mListner: ReDraftActivity,
                           private var mMasterData : MiCensusResponseMasterModel) :
    RecyclerView.Adapter<WBSReDraftingAdapter.DataViewHolder>() {

    var selectedPosition =  -1
    var lastSelectedPosition =  -1
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, position: Int){
        val model = data[position]
        try {
            // Only the place name is cleared, because the other two fields are overwritten on
            // every bind from the record.
            holder.wbsVillage.setText("")
            for (item in mMasterData.refVillage){
                // If no village matches, this row's name stays empty here.
                if (model.refVillageId == item.id){
                    holder.wbsVillage.setText(item.villageName)
                }
            }

            // The ward loop runs after the village loop, so a ward match replaces the village
            // name. Ward ids are compared as strings: a refWardId of "5" matches a ward whose id
            // is 5.
            for (item in mMasterData.refWard){
                if(model.refWardId == item.id.toString()){
                    holder.wbsVillage.setText(item.wardName)
                }
            }
            holder.wbsTypeOfSchemeWBS.setText(model.waterBodyName)
            holder.wbsKhasraNumber.setText(model.khasraNumber)

            // Sync is given index 0 and edit index 1, and both carry this row's record and
            // position.
            holder.wbsSycNow.setOnClickListener(WBSReDraftingClickListener(this, model, position, 0))
            holder.wbsEdit.setOnClickListener(WBSReDraftingClickListener(this, model, position, 1))
            // Rows in this list never offer delete, so the icon is hidden on every bind.
            holder.wbsDelete.visibility = View.GONE
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The adapter counts the list it was given and keeps that list, so changes to it need an
     * adapter notification.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_wbs_save_draft_list, parent, false)
        return  DataViewHolder(itemView)
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wbsItemSaveDraft: RelativeLayout = itemView.findViewById(R.id.wbsItemSaveDraft)
        val wbsVillage: TextView = itemView.findViewById(R.id.itemWbsVillage)
        val wbsTypeOfSchemeWBS: TextView = itemView.findViewById(R.id.itemWbsType)
        val wbsKhasraNumber: TextView = itemView.findViewById(R.id.itemWbsKhasraNumber)
        val wbsEdit: ImageView = itemView.findViewById(R.id.wbsEdit)
        val wbsSycNow: ImageView = itemView.findViewById(R.id.wbsSycNow)
        val wbsDelete: ImageView = itemView.findViewById(R.id.wbsDelete)
    }

    /**
     * Each function hands the row's record and position to ReDraftActivity, one for sync and one
     * for edit.
     */
    companion object {
        // Sync Data
        @JvmStatic
        fun onItemFirstButtonClick(adapter: WBSReDraftingAdapter, item: WaterBodyValidation, position: Int, view: View) {
            adapter.mListner.onClickWbsReDraftItemSync(item, position)
        }

        // Edit Data
        @JvmStatic
        fun onItemSecondButtonClick(adapter: WBSReDraftingAdapter, item: WaterBodyValidation, position: Int, view: View) {
            adapter.mListner.onClickWbsReDraftItemEdit(item, position)
        }
    }
}
