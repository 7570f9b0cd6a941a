/*
 * Binds a list of GroundSchemeValidation records to rows of the item_gws_save_draft_list layout
 * and turns each record's village and scheme-type ids into display names through the master data.
 * Each row gets a sync handler and an edit handler built from this adapter, the record and its
 * position, and its delete icon is hidden. The companion functions pass a sync or edit tap on to
 * the ReDraftActivity held in mListner. The list is read by position, and its size gives the item
 * count.
 */
package `in`.gov.eldazo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.model.GroundSchemeValidation
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.re_drafting.ReDraftActivity
import java.util.ArrayList

/**
 * The adapter keeps a reference to the caller's list rather than a copy, so changes to that list
 * appear on the next bind or count.
 */
class GWSReDraftingAdapter(val context: Context, private val data: ArrayList<GroundSchemeValidation>,
                           private var mListner: ReDraftActivity, private var mMasterData: MiCensusResponseMasterModel): RecyclerView.Adapter<GWSReDraftingAdapter.DataViewHolder>() {

    var lastSelectedPosition = -1
    var selectedPosition = -1

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // The lookup is outside the try, so a position out of range throws instead of being
        // logged.
        val item = data.get(position)
        try {


            // There is no break, so if several village entries share the id the last one wins. If
            // none match, the text stays empty.
            holder.gwsVillage.text = ""
            for (k in mMasterData.refVillage) {
                if (item.refVillageId == k.id) {
                    holder.gwsVillage.text = k.villageName
                }
            }

            // Same lookup rule as villages: the last matching scheme type wins, and no match
            // leaves the text empty.
            holder.gwsTypeOfSchemeWBS.text = ""
            for (k in mMasterData.refSchemeType) {
                if (item.refSchemeTypeId == k.id) {
                    holder.gwsTypeOfSchemeWBS.text = k.schemeTypeName
                }
            }

            holder.gwsKhasraNumber.text = item.khasraNumber

            //Sync Data
            holder.gwsSycNow.setOnClickListener(GWSReDraftingClickListener(this, item, position, 0))

            //Edit Data
            holder.gwsEdit.setOnClickListener(GWSReDraftingClickListener(this, item, position, 1))

            //delete Data
            holder.gwsDelete.visibility = View.GONE

        } catch (e: Exception){
            // A failure partway through is only logged. Any steps already done stay applied, and
            // the later ones are skipped.
            Log.e("GWSReDraftingAdapter", "Failed to bind row at position $position", e)
        }
    }


    companion object {
        // Sync Data
        @JvmStatic
        fun onItemFirstButtonClick(adapter: GWSReDraftingAdapter, item: GroundSchemeValidation, position: Int, view: View){
            // The view argument is not used. The item and position reach the activity unchanged.
            adapter.mListner.onClickGWSReDraftItemSync(item, position)
        }

        //Edit Data
        @JvmStatic
        fun onItemSecondButtonClick(adapter: GWSReDraftingAdapter, item: GroundSchemeValidation, position: Int, view: View){
            adapter.mListner.onClickGWSReDraftItemEdit(item, position)
        }



    }

    /**
     * Every row uses the same layout whatever the viewType. It is inflated with attachToRoot false
     * because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gws_save_draft_list,
                parent,
                false
            )
        return DataViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each child view is found once per holder, so binding a recycled holder does not search the
     * view tree again.
     */
    class DataViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gwsItemSaveDraft: RelativeLayout = itemView.findViewById(R.id.gwsItemSaveDraft)
        val gwsVillage: TextView = itemView.findViewById(R.id.itemGWSVillage)
        val gwsTypeOfSchemeWBS: TextView = itemView.findViewById(R.id.itemGWSType)
        val gwsKhasraNumber: TextView = itemView.findViewById(R.id.itemGWSKhasraNumber)
        val gwsEdit: ImageView = itemView.findViewById(R.id.gwsEdit)
        val gwsSycNow: ImageView = itemView.findViewById(R.id.gwsSycNow)
        val gwsDelete: ImageView = itemView.findViewById<ImageView>(R.id.gwsDelete)

    }
}
