/*
 * Shows saved SWS records, each a Gson JsonObject, as RecyclerView rows with sync, delete, edit
 * and view icons. onCreateViewHolder inflates the row, and DataViewHolder looks up its views once.
 * onBindViewHolder turns the record's village and scheme-type ids into names through the master
 * lists, and gives each icon a SWSSaveDraftClickListener with its own selector. Those listeners
 * reach the companion functions, which pass the record and its bind-time position to the
 * SaveDraftActivity.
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
 * mMasterData supplies the id-to-name lists used while binding, and mListner receives every icon
 * action.
 */
class SWSSaveDraftAdapter(
    val context: Context,
    private val data: ArrayList<com.google.gson.JsonObject>,
    private var mListner: SaveDraftActivity,
    private var mMasterData: MiCensusResponseMasterModel,

    ) :
    RecyclerView.Adapter<SWSSaveDraftAdapter.DataViewHolder>() {
    var selectedPosition = -1
    var lastSelectedPosition = -1

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val swsItemSaveDraft: RelativeLayout = itemView.findViewById(R.id.swsItemSaveDraft)
        val swsVillage: TextView = itemView.findViewById(R.id.itemSWSVillage)
        val swsTypeOfSchemeSWS: TextView = itemView.findViewById(R.id.itemSWSType)
        val swsKhasraNumber: TextView = itemView.findViewById(R.id.itemSWSKhasraNumber)
        val swsEdit: ImageView = itemView.findViewById(R.id.swsEdit)
        val swsSycNow: ImageView = itemView.findViewById(R.id.swsSycNow)
        val swsDelete: ImageView = itemView.findViewById(R.id.swsDelete)
        val swsView: ImageView = itemView.findViewById(R.id.swsView)

    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val model = data[position]

        // Gson's toString writes a string element with its JSON quotes, so they are stripped
        // before comparing. A missing key gives "null" and falls to the last branch. Only a
        // Completed record shows the sync icon; INVISIBLE keeps the icon's space in the layout.
        if (model["ref_save_draft"].toString().replace("\"", "") == "Draft") {
            holder.swsSycNow.visibility = View.INVISIBLE
        } else if (model["ref_save_draft"].toString().replace("\"", "") == "Completed") {
            holder.swsSycNow.visibility = View.VISIBLE
        } else {
            holder.swsSycNow.visibility = View.INVISIBLE
        }

        // Each icon gets its own selector, 0 to 3, along with the record and the position captured
        // when the row was bound.
        holder.swsSycNow.setOnClickListener(SWSSaveDraftClickListener(this, model, position, 0))
        holder.swsDelete.setOnClickListener(SWSSaveDraftClickListener(this, model, position, 1))
        holder.swsEdit.setOnClickListener(SWSSaveDraftClickListener(this, model, position, 2))
        holder.swsView.setOnClickListener(SWSSaveDraftClickListener(this, model, position, 3))

        // Any exception here stops binding of this row's text without a message.
        try {
            // Rows are recycled, so the names are cleared first; otherwise, when no master entry
            // matches, the row would keep the previous record's names.
            holder.swsVillage.text = ""
            holder.swsTypeOfSchemeSWS.text = ""
            // The scan does not stop at a match, so if several entries share the id, the last
            // one's name is shown. A null list throws here.
            for (item in mMasterData.refVillage!!) {
                if (model["ref_village_id"].toString().replace("\"", "") == item.id) {
                    holder.swsVillage.text = item.villageName
                }
            }
            for (item in mMasterData.refSchemeType!!) {
                if (model["ref_scheme_type_id"].toString().replace("\"", "") == item.id) {
                    holder.swsTypeOfSchemeSWS.text = item.schemeTypeName
                }
            }
            // A JSON string value 45/2 prints as "45/2" with quotes, so the quotes are removed
            // before display.
            holder.swsKhasraNumber.text =
                model["khasra_number"].toString().replace("\"", "")

        } catch (e: Exception) {

        }
    }

    /**
     * SWSSaveDraftClickListener calls these for the row icons: sync, delete, edit and view, in
     * that order.
     */
    companion object {
        @JvmStatic
        fun onItemFirstButtonClick(adapter: SWSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickSWSSaveDraftItemSync(data, position)

        @JvmStatic
        fun onItemSecondButtonClick(adapter: SWSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickSWSSaveDraftItemDelete(data, position)

        @JvmStatic
        fun onItemThirdButtonClick(adapter: SWSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickSWSSaveDraftItemEdit(data, position)

        @JvmStatic
        fun onItemFourthButtonClick(adapter: SWSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickSWSSaveDraftItemView(data, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        val view = inflater.inflate(R.layout.item_sws_save_draft_list, parent, false)
        return DataViewHolder(view)
    }

}
