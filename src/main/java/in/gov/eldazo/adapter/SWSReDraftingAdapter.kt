/*
 * Lists saved SurfaceSchemeValidation drafts in a RecyclerView and turns their stored ids into
 * names through the master data lists refVillage and refSchemeType. Each bound row gets a sync
 * listener and an edit listener that carry the row's model and position. These listeners reach the
 * companion handlers, which forward to ReDraftActivity's onClickSWSReDraftItemSync or
 * onClickSWSReDraftItemEdit. If binding throws, the error is logged and the row is blanked rather
 * than left half-filled.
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
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import `in`.gov.eldazo.R
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.SurfaceSchemeValidation
import `in`.gov.eldazo.ui.re_drafting.ReDraftActivity

import java.util.ArrayList

class SWSReDraftingAdapter(
    val context: Context,
    private val data: ArrayList<SurfaceSchemeValidation>,
    private var mListner: ReDraftActivity,
    private var mMasterData: MiCensusResponseMasterModel
) :
    RecyclerView.Adapter<SWSReDraftingAdapter.DataViewHolder>() {

    var selectedPosition = -1
    var lastSelectedPosition = -1

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val swsItemSaveDraft = itemView.findViewById<RelativeLayout>(R.id.swsItemSaveDraft)
        val swsVillage = itemView.findViewById<TextView>(R.id.itemSWSVillage)
        val swsTypeOfSchemeSWS = itemView.findViewById<TextView>(R.id.itemSWSType)
        val swsKhasraNumber = itemView.findViewById<TextView>(R.id.itemSWSKhasraNumber)
        val swsEdit = itemView.findViewById<ImageView>(R.id.swsEdit)
        val swsSycNow = itemView.findViewById<ImageView>(R.id.swsSycNow)
        val swsDelete = itemView.findViewById<ImageView>(R.id.swsDelete)

    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {

        val dataModel = data[position]

        try {

            // This is a linear scan. If no id matches, the text stays empty. If several
            // match, the last one wins.
            holder.swsVillage.text = ""
            for (village in mMasterData.refVillage){
                if (dataModel.refVillageId == village.id){
                    holder.swsVillage.text = village.villageName
                }
            }

            // Follows the same lookup rule as the village. The field is cleared first so a
            // recycled view never keeps the previous row's scheme type when no id matches.
            holder.swsTypeOfSchemeSWS.text = ""
            for (type in mMasterData.refSchemeType){
                if (dataModel.refSchemeTypeId == type.id){
                    holder.swsTypeOfSchemeSWS.text = type.schemeTypeName
                }
            }

            holder.swsKhasraNumber.text = dataModel.khasraNumber

            // Both listeners capture the model object and position at bind time, so the activity
            // receives exactly this draft.
            holder.swsSycNow.setOnClickListener(SWSReDraftingClickListener(this, dataModel, position, 0))

            holder.swsEdit.setOnClickListener(SWSReDraftingClickListener(this, dataModel, position, 1))

            // Delete is hidden on every successful bind, so these rows offer only sync and edit.
            holder.swsDelete.visibility = View.GONE

        }catch (e: Exception){
            // Holders are recycled, so a failed row must have its text cleared and its listeners
            // removed. Otherwise it would show the previous row's values, and its buttons would
            // act on that other draft.
            Log.e("SWSReDraftingAdapter", "Failed to bind draft row", e)
            holder.swsVillage.text = ""
            holder.swsTypeOfSchemeSWS.text = ""
            holder.swsKhasraNumber.text = ""
            holder.swsSycNow.setOnClickListener(null)
            holder.swsEdit.setOnClickListener(null)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_sws_save_draft_list, parent, false)
        return DataViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // Handlers of SWSReDraftingClickListener: selector 0 is sync, any other is edit.
    companion object {
        @JvmStatic
        fun onItemFirstButtonClick(adapter: SWSReDraftingAdapter, dataModel: SurfaceSchemeValidation, position: Int, view: View) {
            // Hands the draft and its position straight to the activity; the adapter's own list is
            // not changed here.
            adapter.mListner.onClickSWSReDraftItemSync(dataModel, position)
        }

        @JvmStatic
        fun onItemSecondButtonClick(adapter: SWSReDraftingAdapter, dataModel: SurfaceSchemeValidation, position: Int, view: View) {
            adapter.mListner.onClickSWSReDraftItemEdit(dataModel, position)
        }
    }

}
