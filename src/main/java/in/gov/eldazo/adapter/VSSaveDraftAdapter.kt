/*
 * Lists saved draft records, each a Gson JsonObject, with one row per record. onBindViewHolder
 * matches the record's village and village-type ids against the master data lists to show names,
 * fills the third field from cultivable_area, and shows the sync icon only for completed records.
 * Each of the four row icons gets a VSSaveDraftClickListener carrying that row's object, position
 * and an index from 0 to 3. The companion functions forward each click to the matching handler on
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

class VSSaveDraftAdapter(val context: Context,
                         private val data : ArrayList<JsonObject>,
                         private var mListner: SaveDraftActivity,
                         private var mMasterData : MiCensusResponseMasterModel) :
    RecyclerView.Adapter<VSSaveDraftAdapter.DataViewHolder>() {

    var selectedPosition =  -1
    var lastSelectedPosition =  -1
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, position: Int){
        val model = data[position]
        // Holders are reused across rows, so the fields and sync icon are cleared first. Without
        // this, a row whose lookup finds no match, or whose bind throws, would keep the previous
        // row's text or icon.
        holder.vsVillage.setText("")
        holder.vsTypeOfSchemeWBS.setText("")
        holder.vsKhasraNumber.setText("")
        holder.vsSycNow.visibility = View.INVISIBLE
        // The listeners are rebuilt on every bind so that a click reports this row's object and
        // position. The last argument tells the four icons apart.
        holder.vsSycNow.setOnClickListener(VSSaveDraftClickListener(this, model, position, 0))
        holder.vsDelete.setOnClickListener(VSSaveDraftClickListener(this, model, position, 1))
        holder.vsEdit.setOnClickListener(VSSaveDraftClickListener(this, model, position, 2))
        holder.vsView.setOnClickListener(VSSaveDraftClickListener(this, model, position, 3))
        try {
            for (item in mMasterData.refVillage){
                // toString on a JsonElement gives its JSON text, so string values keep their
                // quotes. Removing them turns "12" (with quotes) into 12, which can then equal
                // item.id.
                val villageId = model.get("ref_village_id").toString().replace("\"", "")
                // Every matching entry sets the text, so the last match wins; if none match, this
                // row's text stays empty.
                if (villageId == item.id){
                    holder.vsVillage.setText(item.villageName)
                }
            }
            for (item in mMasterData.refVillageType){
                val typeId = model.get("ref_village_type_id").toString().replace("\"", "")
                if(typeId == item.id){
                    holder.vsTypeOfSchemeWBS.setText(item.villageTypeName)
                }
            }
            // The quotes are removed here too, so the field shows the bare value of
            // cultivable_area.
            holder.vsKhasraNumber.setText(model.get("cultivable_area").toString().replace("\"", ""))
            val saveDraft = model.get("ref_save_draft").toString().replace("\"", "")
            // There are three outcomes: "Draft" hides the sync icon, "Completed" shows it, and any
            // other value hides it. Sync is therefore only offered for completed records.
            if (saveDraft.equals("Draft")){
                holder.vsSycNow.visibility = View.INVISIBLE
            }else {
                val saveDraftAgain = model.get("ref_save_draft").toString().replace("\"", "")
                if (saveDraftAgain.equals("Completed")){
                    holder.vsSycNow.visibility = View.VISIBLE
                }else{
                    holder.vsSycNow.visibility = View.INVISIBLE
                }
            }

        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * VSSaveDraftClickListener calls these for the row icons: sync, delete, edit and view, in
     * that order.
     */
    companion object {
        @JvmStatic
        fun onItemFirstButtonClick(adapter: VSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickVSSaveDraftItemSync(data, position)

        @JvmStatic
        fun onItemSecondButtonClick(adapter: VSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickVSSaveDraftItemDelete(data, position)

        @JvmStatic
        fun onItemThirdButtonClick(adapter: VSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickVSSaveDraftItemEdit(data, position)

        @JvmStatic
        fun onItemFourthButtonClick(adapter: VSSaveDraftAdapter, data: JsonObject, position: Int, view: View) = adapter.mListner.onClickVSSaveDraftItemView(data, position)
    }

    /**
     * The adapter counts the list it was given and keeps that list. Whoever changes the list must
     * notify the adapter so the rows match it.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_vs_save_draft_list, parent, false)
        return  DataViewHolder(itemView)
    }

    /**
     * Each view is looked up once, when the holder is created, so later binds reuse the references
     * without searching the layout again.
     */
    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vsItemSaveDraft: RelativeLayout = itemView.findViewById(R.id.vsItemSaveDraft)
        val vsVillage: TextView = itemView.findViewById(R.id.itemVsVillage)
        val vsTypeOfSchemeWBS: TextView = itemView.findViewById(R.id.itemVsType)
        val vsKhasraNumber: TextView = itemView.findViewById(R.id.itemVsKhasraNumber)
        val vsEdit: ImageView = itemView.findViewById(R.id.vsEdit)
        val vsSycNow: ImageView = itemView.findViewById(R.id.vsSycNow)
        val vsDelete: ImageView = itemView.findViewById(R.id.vsDelete)
        val vsView: ImageView = itemView.findViewById(R.id.vsView)
    }
}
