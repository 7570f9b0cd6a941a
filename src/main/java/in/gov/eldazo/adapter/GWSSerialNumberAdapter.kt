/*
 * Displays rows, each a string map keyed by SR_NO, SCHEME_SUBTYPE, GWS_KHASRA_NUMBER,
 * GWS_OWNER_SHIP and GWS_CURRENT_STATUS, as single-selection RecyclerView items. onBindViewHolder
 * fills each row and attaches a click listener that leads to the companion onItemClick. That
 * handler moves the selection, asks the adapter to rebind the old and the new row, and passes the
 * chosen map to the GwsCallback. Binding reads selectedPosition to pick the highlight colour, so
 * the highlight stays correct only through those notifyItemChanged calls.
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
import `in`.gov.eldazo.interfaces.GwsCallback

import java.util.ArrayList
import java.util.HashMap

class GWSSerialNumberAdapter(
    val context: Context,
    private val data: ArrayList<HashMap<String, String>>,
    private var mListner: GwsCallback
) :
    RecyclerView.Adapter<GWSSerialNumberAdapter.DataViewHolder>() {

    /**
     * Adapter position of the highlighted row, or -1 while nothing is selected.
     */
    var selectedPosition = -1
    /**
     * Previous selection, kept so that row can be repainted white.
     */
    var lastSelectedPosition = -1

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val gwsSerialItem: RelativeLayout = itemView.findViewById(R.id.gwsSerialItem)
        val statusView: View = itemView.findViewById(R.id.gwsSrNoStatus)
        val gwsSrNo: TextView = itemView.findViewById(R.id.gwsSrNo)
        val gwsTypeOfSchemeGWS: TextView = itemView.findViewById(R.id.gwsTypeOfScheme)
        val gwsOwnership: TextView = itemView.findViewById(R.id.gwsOwnership)
        val gwsKhasraNumberGWS: TextView = itemView.findViewById(R.id.gwsKhasraNumber)
        val gwsEdit: ImageView = itemView.findViewById(R.id.gwsEdit)

    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {

        val dataModel = data[position]

        try {
            // Pad the serial number to three digits
            when (dataModel["SR_NO"].toString().length) {
                // For example, "7" becomes "007" and "42" becomes "042"; values of three or more
                // characters are shown unchanged.
                1 -> {
                    holder.gwsSrNo.text = "00" + dataModel["SR_NO"].toString()
                }
                2 -> {
                    holder.gwsSrNo.text = "0" + dataModel["SR_NO"]
                }
                else -> {
                    holder.gwsSrNo.text = dataModel["SR_NO"].toString()
                }
            }

            holder.gwsTypeOfSchemeGWS.text = dataModel["SCHEME_SUBTYPE"].toString()
            holder.gwsKhasraNumberGWS.text = dataModel["GWS_KHASRA_NUMBER"].toString()
            holder.gwsOwnership.text = dataModel["GWS_OWNER_SHIP"].toString()


            // A new listener is built on every bind, so a recycled view carries the position of
            // the row it now shows.
            holder.gwsSerialItem.setOnClickListener(SerialNumberClickListener(this, holder, position, 0))


            // Views are reused, so every row that is not the selected one must be reset to white
            // here.
            if (selectedPosition == holder.adapterPosition) {
                holder.gwsSerialItem.setBackgroundColor(context.resources.getColor(R.color.selected_wbs))
            } else {
                holder.gwsSerialItem.setBackgroundColor(context.resources.getColor(R.color.white))
            }

            // This is an exact, case-sensitive match. Only "Completed" hides the edit icon and
            // uses color_micensus; any other value keeps editing visible with yellow.
            if (dataModel["GWS_CURRENT_STATUS"].toString() == "Completed") {
                holder.gwsEdit.visibility = View.INVISIBLE
                holder.statusView.setBackgroundColor(context.resources.getColor(R.color.color_micensus))
            } else {
                holder.gwsEdit.visibility = View.VISIBLE
                holder.statusView.setBackgroundColor(context.resources.getColor(R.color.view_color_yellow))
            }

        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_gws_serial_number, parent, false)
        return DataViewHolder(itemView)
    }

    companion object {
        // Target of SerialNumberClickListener (selector 0) for this adapter's rows.
        @JvmStatic
        fun onItemClick(adapter: GWSSerialNumberAdapter, holder: DataViewHolder, position: Int, view: View) {

            // The old value has to be saved before selectedPosition is overwritten, or the
            // previously tinted row would never be rebound.
            adapter.lastSelectedPosition = adapter.selectedPosition
            adapter.selectedPosition = holder.adapterPosition
            adapter.notifyItemChanged(adapter.lastSelectedPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)

            // The callback receives the map at the position captured when the row was bound.
            adapter.mListner.onClickGwsSerialNumberItem(adapter.data[position], position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
