/*
 * Lists SWS serial-number records, each a map of string fields, as selectable RecyclerView rows.
 * Binding pads the serial number, fills the scheme subtype, khasra number and ownership, paints
 * the selection highlight and colors a status strip. A tap goes through SerialNumberClickListener
 * to onItemClick, which moves the selection, repaints the old and new rows and passes the row's
 * map to the SwsCallback. selectedPosition is the state shared by binding and clicking, and -1
 * means nothing is selected.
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
import `in`.gov.eldazo.interfaces.SwsCallback

import java.util.ArrayList
import java.util.HashMap

class SwsSerialNoAdapter(
    val context: Context,
    private val data: ArrayList<HashMap<String, String>>,
    private var mListner: SwsCallback
) :
    RecyclerView.Adapter<SwsSerialNoAdapter.DataViewHolder>() {
    /**
     * Index of the highlighted row, compared with holder.adapterPosition during binding.
     */
    var selectedPosition = -1
    /**
     * Previous selection, kept so onItemClick can repaint that row white.
     */
    var lastSelectedPosition = -1

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val swsSerialItem: RelativeLayout = itemView.findViewById(R.id.swsSerialItem)
        val statusView: View = itemView.findViewById(R.id.swsSrNoStatus)
        val swsSrNo: TextView = itemView.findViewById(R.id.swsSrNo)
        val swsTypeOfSchemeGWS: TextView = itemView.findViewById(R.id.swsTypeOfScheme)
        val swsOwnership: TextView = itemView.findViewById(R.id.swsOwnership)
        val swsKhasraNumberGWS: TextView = itemView.findViewById(R.id.swsKhasraNumber)
        val swsEdit: ImageView = itemView.findViewById(R.id.swsEdit)

    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val model = data[position]
        try {
            // Pad the serial number to three digits
            when (model["SR_NO"].toString().length) {
                // For example, "7" becomes "007" and "42" becomes "042", while "123" stays as it
                // is. A missing key prints as "null" through the else branch.
                1 -> holder.swsSrNo.text = "00" + model["SR_NO"]
                2 -> holder.swsSrNo.text = "0" + model["SR_NO"]
                else -> holder.swsSrNo.text = model["SR_NO"].toString()
            }

            holder.swsTypeOfSchemeGWS.text = model["SCHEME_SUBTYPE"].toString()
            holder.swsKhasraNumberGWS.text = model["GWS_KHASRA_NUMBER"].toString()
            holder.swsOwnership.text = model["GWS_OWNER_SHIP"].toString()

            // onItemClick uses this bind-time position to pick the map, while the selection uses
            // the holder's current adapter position.
            holder.swsSerialItem.setOnClickListener(SerialNumberClickListener(this, holder, position, 1))

            // Both branches set a color, so a recycled row never keeps a stale highlight.
            if (selectedPosition == holder.adapterPosition) {
                holder.swsSerialItem.setBackgroundColor(context.resources.getColor(R.color.selected_wbs))
            } else {
                holder.swsSerialItem.setBackgroundColor(context.resources.getColor(R.color.white))
            }

            // A Completed record hides the edit icon and gets the color_micensus strip. Any other
            // status, or a missing one, shows edit with a yellow strip.
            if (model["SWS_CURRENT_STATUS"].toString() == "Completed") {
                holder.swsEdit.visibility = View.INVISIBLE
                holder.statusView.setBackgroundColor(context.resources.getColor(R.color.color_micensus))
            } else {
                holder.swsEdit.visibility = View.VISIBLE
                holder.statusView.setBackgroundColor(context.resources.getColor(R.color.view_color_yellow))
            }
        } catch (e: Exception) {

        }
    }

    companion object {
        // Target of SerialNumberClickListener (selector 1) for this adapter's rows.
        @JvmStatic
        fun onItemClick(adapter: SwsSerialNoAdapter, holder: DataViewHolder, position: Int, view: View) {
            // Both rows are notified so that binding repaints the old one white and highlights the
            // new one. Tapping the selected row again leaves it selected.
            adapter.lastSelectedPosition = adapter.selectedPosition
            adapter.selectedPosition = holder.adapterPosition

            adapter.notifyItemChanged(adapter.lastSelectedPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)

            adapter.mListner.onClickSwsSerialNumberItem(
                adapter.data[position],
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_sws_serial_number, parent, false)
        return DataViewHolder(view)
    }
}
