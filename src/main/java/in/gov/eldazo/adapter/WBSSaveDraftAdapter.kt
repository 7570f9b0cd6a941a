/*
 * Shows saved records, each a Gson JsonObject, as RecyclerView rows for SaveDraftActivity.
 * onBindViewHolder resolves the record's village or ward id to a name through the master lists in
 * MiCensusResponseMasterModel. It copies the water body name and khasra number, and shows the sync
 * icon only for records marked Completed. Each of the four row icons gets a
 * WBSSaveDraftClickListener holding this adapter, the record and its position, and the companion
 * functions pass those taps on to the matching SaveDraftActivity handler.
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
 * Rows follow the order of data, and getItemCount is its size, so the list must not change without
 * notifying the adapter.
 */
class WBSSaveDraftAdapter(val context: Context, private val data: ArrayList<JsonObject>, private val mListner: SaveDraftActivity, private val mMasterData: MiCensusResponseMasterModel) : RecyclerView.Adapter<WBSSaveDraftAdapter.DataViewHolder>() {

    var selectedPosition = -1
    var lastSelectedPosition = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DataViewHolder {
        return DataViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_wbs_save_draft_list, viewGroup, false))
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, i: Int) {
        val list = data[i]
        // A recycled holder still carries the previous row's text, sync visibility and click
        // handlers. Clearing them first means that a lookup that throws inside the try leaves a
        // blank row with no live buttons, not another record's data.
        holder.wbsVillage.text = ""
        holder.wbsTypeOfSchemeWBS.text = ""
        holder.wbsKhasraNumber.text = ""
        holder.wbsSycNow.visibility = View.INVISIBLE
        holder.wbsSycNow.setOnClickListener(null)
        holder.wbsDelete.setOnClickListener(null)
        holder.wbsEdit.setOnClickListener(null)
        holder.wbsView.setOnClickListener(null)
        try {

            // JsonElement.toString() keeps the quotes of string values, so they are stripped before comparing
            for (dataModel in mMasterData.refVillage) {

                val str = list.get("ref_village_id").toString()
                if (str.replace("\"", "") == dataModel.id) {
                    holder.wbsVillage.text = dataModel.villageName
                }
            }

            // This loop runs after the village loop, so when both ids match, the ward name
            // overwrites the village name. Ward ids are turned into strings before comparing,
            // while village ids are compared as they are.
            for (dataModel in mMasterData.refWard) {
                val str = list.get("ref_ward_id").toString()
                if (str.replace("\"", "") == dataModel.id.toString()) {
                    holder.wbsVillage.text = dataModel.wardName
                }
            }

            // A JSON string such as "\"A12\"" is shown as A12 once its quotes are removed.
            holder.wbsTypeOfSchemeWBS.text = list.get("water_body_name").toString().replace("\"", "")
            holder.wbsKhasraNumber.text = list.get("khasra_number").toString().replace("\"", "")


            // The sync icon is visible only when the status is Completed; Draft and any other
            // value keep it hidden.
            val ref_save_draft = list.get("ref_save_draft").toString()
            if (ref_save_draft.replace("\"", "") == "Draft") {
                holder.wbsSycNow.visibility = View.INVISIBLE
            } else if (list.get("ref_save_draft").toString().replace("\"", "") == "Completed") {
                holder.wbsSycNow.visibility = View.VISIBLE
            } else {
                holder.wbsSycNow.visibility = View.INVISIBLE
            }


            // Each icon gets its own listener carrying the same record and position, told apart by
            // the trailing code 0 to 3.
            holder.wbsSycNow.setOnClickListener(WBSSaveDraftClickListener(this, list, i, 0))
            holder.wbsDelete.setOnClickListener(WBSSaveDraftClickListener(this, list, i, 1))
            holder.wbsEdit.setOnClickListener(WBSSaveDraftClickListener(this, list, i, 2))
            holder.wbsView.setOnClickListener(WBSSaveDraftClickListener(this, list, i, 3))
        } catch (exception: Exception) { }
    }

    /**
     * WBSSaveDraftClickListener calls these for the row icons: sync, delete, edit and view, in
     * that order.
     */
    companion object {
        /**
         * Each forwarder hands the activity the position captured when the row was bound, not one
         * re-read from the holder at tap time.
         */
        @JvmStatic
        fun onItemFirstButtonClick(adapter: WBSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickWbsSaveDraftItemSync(data, position)

        @JvmStatic
        fun onItemSecondButtonClick(adapter: WBSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickWbsSaveDraftItemDelete(data, position)

        @JvmStatic
        fun onItemThirdButtonClick(adapter: WBSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickWbsSaveDraftItemEdit(data, position)

        @JvmStatic
        fun onItemFourthButtonClick(adapter: WBSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickWbsSaveDraftItemView(data, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks up the row's views once per inflated layout, so binding only sets values on them.
     */
    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wbsItemSaveDraft: RelativeLayout = itemView.findViewById(R.id.wbsItemSaveDraft)
        val wbsVillage: TextView = itemView.findViewById(R.id.itemWbsVillage)
        val wbsTypeOfSchemeWBS: TextView = itemView.findViewById(R.id.itemWbsType)
        val wbsKhasraNumber: TextView = itemView.findViewById(R.id.itemWbsKhasraNumber)
        val wbsEdit: ImageView = itemView.findViewById(R.id.wbsEdit)
        val wbsSycNow: ImageView = itemView.findViewById(R.id.wbsSycNow)
        val wbsDelete: ImageView = itemView.findViewById(R.id.wbsDelete)
        val wbsView: ImageView = itemView.findViewById(R.id.wbsView)

    }

}
