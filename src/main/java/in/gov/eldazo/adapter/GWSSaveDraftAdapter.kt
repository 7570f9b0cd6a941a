/*
 * Shows saved entries, held as Gson JsonObjects, in rows of the item_gws_save_draft_list layout.
 * Fields are read by snake_case keys, and JSON quotes are stripped before use. Village and
 * scheme-type ids are matched against the master data to show names, and the ref_save_draft value
 * decides whether the sync icon is shown. Each row wires sync, delete, edit and view handlers
 * built from this adapter, the object and its position. The companion functions pass those actions
 * on to the SaveDraftActivity held in mListner.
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
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.sync_edit_operation.SaveDraftActivity
import java.util.ArrayList

/**
 * The adapter keeps a reference to the caller's list rather than a copy, so the row count and
 * contents follow that list.
 */
class GWSSaveDraftAdapter(val context: Context, private val data: ArrayList<JsonObject>,
                          private var mListner: SaveDraftActivity, private var mMasterData: MiCensusResponseMasterModel): RecyclerView.Adapter<GWSSaveDraftAdapter.DataViewHolder>() {

    var lastSelectedPosition = -1
    var selectedPosition = -1

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // This read is outside the try, so a position out of range throws rather than being
        // swallowed.
        val item = data.get(position)
        // Any exception in the steps below is caught and ignored. The row keeps whatever was bound
        // before the failure, with no log entry.
        try {

            // Both texts are cleared first, so a recycled row never shows names left over from the
            // entry it displayed before.
            holder.gwsVillage.text = ""
            holder.gwsTypeOfSchemeWBS.text = ""
            for (k in mMasterData.refVillage) {
                // toString() on a JSON string primitive returns it wrapped in quotes, so quotes
                // are stripped before comparing. For example, "\"12\"" becomes 12. Numeric values
                // carry no quotes and pass through unchanged. There is no break, so the last match
                // wins, and an unmatched id leaves the text empty.
                if (item.get("ref_village_id")?.toString()?.replace("\"","") == k.id) {
                    holder.gwsVillage.text = k.villageName
                }
            }

            // The scheme-type id under ref_scheme_type_id follows the same quote-stripping and
            // last-match rule as the village id.
            for (k in mMasterData.refSchemeType) {
                if (item.get("ref_scheme_type_id")?.toString()?.replace("\"","") == k.id) {
                    holder.gwsTypeOfSchemeWBS.text = k.schemeTypeName
                }
            }

            // A missing key gives null, and the elvis turns it into an empty string. A quoted
            // value such as "\"45/2\"" is shown as 45/2.
            holder.gwsKhasraNumber.text = item.get("khasra_number")?.toString()?.replace("\"","") ?: ""

            // Only the status Completed shows the sync icon. Draft, any other value and a missing
            // key all hide it. INVISIBLE keeps the icon's space, so the row layout does not shift
            // between the states.
            if (item.get("ref_save_draft")?.toString()?.replace("\"","") == "Draft"){
                holder.gwsSycNow.visibility = View.INVISIBLE
            } else if (item.get("ref_save_draft")?.toString()?.replace("\"","") == "Completed"){
                holder.gwsSycNow.visibility = View.VISIBLE
            } else {
                holder.gwsSycNow.visibility = View.INVISIBLE
            }

            //Sync Data
            holder.gwsSycNow.setOnClickListener(GWSSaveDraftClickListener(this, item, position, 0))

            //Delete Data
            holder.gwsDelete.setOnClickListener(GWSSaveDraftClickListener(this, item, position, 1))

            //Edit Data
            holder.gwsEdit.setOnClickListener(GWSSaveDraftClickListener(this, item, position, 2))

            //View Data
            holder.gwsView.setOnClickListener(GWSSaveDraftClickListener(this, item, position, 3))



        } catch (e: Exception){
        }
    }


    companion object {
        // View Details
        @JvmStatic
        fun onItemFourthButtonClick(adapter: GWSSaveDraftAdapter, item: JsonObject, position: Int, view: View){
            // The view argument is not used in any of these forwarding functions. The object and
            // position go to the activity as given.
            adapter.mListner.onClickGWSSaveDraftItemView(item, position)
        }

        // Sync Data
        @JvmStatic
        fun onItemFirstButtonClick(adapter: GWSSaveDraftAdapter, item: JsonObject, position: Int, view: View){
            adapter.mListner.onClickGWSSaveDraftItemSync(item, position)
        }

        // Edit Data
        @JvmStatic
        fun onItemThirdButtonClick(adapter: GWSSaveDraftAdapter, item: JsonObject, position: Int, view: View){
            adapter.mListner.onClickGWSSaveDraftItemEdit(item, position)
        }

        //Delete Data
        @JvmStatic
        fun onItemSecondButtonClick(adapter: GWSSaveDraftAdapter, item: JsonObject, position: Int, view: View){
            adapter.mListner.onClickGWSSaveDraftItemDelete(item, position)
        }



    }

    /**
     * This adapter uses the same layout as GWSReDraftingAdapter. Every viewType gets the same row,
     * and attachToRoot is false because RecyclerView attaches the row itself.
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
     * This holder adds gwsView to the views found in the re-drafting holder. Each lookup runs once
     * per holder and is then reused on every bind.
     */
    class DataViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gwsItemSaveDraft: RelativeLayout = itemView.findViewById(R.id.gwsItemSaveDraft)
        val gwsVillage: TextView = itemView.findViewById(R.id.itemGWSVillage)
        val gwsTypeOfSchemeWBS: TextView = itemView.findViewById(R.id.itemGWSType)
        val gwsKhasraNumber: TextView = itemView.findViewById(R.id.itemGWSKhasraNumber)
        val gwsEdit: ImageView = itemView.findViewById(R.id.gwsEdit)
        val gwsSycNow: ImageView = itemView.findViewById(R.id.gwsSycNow)
        val gwsDelete: ImageView = itemView.findViewById<ImageView>(R.id.gwsDelete)
        val gwsView: ImageView = itemView.findViewById<ImageView>(R.id.gwsView)

    }
}
