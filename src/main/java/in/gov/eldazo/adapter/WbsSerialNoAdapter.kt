/*
 * Lists water bodies as RecyclerView rows, each a HashMap of string fields, and tracks one
 * selected row. Binding pads the serial number, fills the text views and paints the selected row's
 * background. It also sets the status strip colour and the edit icon from WBS_STATUS. A row tap
 * reaches selectSerialItem through SerialNumberClickListener and onItemClick; that method moves
 * the selection, redraws the old and new rows and then reports the row to the WbsCallback.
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
import `in`.gov.eldazo.interfaces.WbsCallback
import java.util.ArrayList
import java.util.HashMap

class WbsSerialNoAdapter(val context: Context, private val data: ArrayList<HashMap<String, String>>, private val mListner: WbsCallback) : RecyclerView.Adapter<WbsSerialNoAdapter.DataViewHolder>() {

    /**
     * Adapter position of the highlighted row, where -1 means no row is highlighted.
     * lastSelectedPosition keeps the previous value so both rows can be redrawn.
     */
    var selectedPosition = -1
    var lastSelectedPosition = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DataViewHolder {
        return DataViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_wbs_serial_number, viewGroup, false))
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, i: Int) {
        val listm = data[i]
        try {

            // Pad the serial number to three digits
            when (listm["SR_NO"].toString().length) {
                // Worked example: an SR_NO of 7 gives 007, 42 gives 042, and 123 stays as it is. A
                // missing key makes toString() return "null", which is four characters long, so
                // the row shows null.
                1 -> holder.wbsSrNo.text = "00" + listm["SR_NO"]
                2 -> holder.wbsSrNo.text = "0" + listm["SR_NO"]
                else -> holder.wbsSrNo.text = listm["SR_NO"].toString()
            }
            holder.wbsNameOfWB.text = listm["WBS_NAME"].toString()
            holder.wbsTypeOfWB.text = listm["WBS_TYPE"].toString()
            holder.wbsOwnership.text = listm["WBS_OWNER_SHIP"].toString()
            holder.wbsSerialItem.setOnClickListener(SerialNumberClickListener(this, holder, i, 3))

            // The row is compared by holder.adapterPosition, so the rebind triggered by
            // notifyItemChanged paints the right row white or highlighted.
            if (selectedPosition == holder.adapterPosition) {
                holder.wbsSerialItem.setBackgroundColor(context.resources.getColor(R.color.selected_wbs))
            } else {
                holder.wbsSerialItem.setBackgroundColor(context.resources.getColor(R.color.white))
            }

            // Completed hides the edit icon and colours the status strip color_micensus. Any other
            // value, including a missing status that reads "null", shows the edit icon with a
            // yellow strip.
            if (listm["WBS_STATUS"].toString() == "Completed") {
                holder.wbsEdit.visibility = View.INVISIBLE
                holder.statusView.setBackgroundColor(context.resources.getColor(R.color.color_micensus))

            } else {
                holder.wbsEdit.visibility = View.VISIBLE
                holder.statusView.setBackgroundColor(context.resources.getColor(R.color.view_color_yellow))
            }
        } catch (exception: Exception) { }
    }

    private fun selectSerialItem(holder: DataViewHolder, i: Int) {
        // The old value must be saved before selectedPosition is overwritten; otherwise the
        // previously highlighted row would never be redrawn white.
        lastSelectedPosition = selectedPosition
        selectedPosition = holder.adapterPosition
        notifyItemChanged(lastSelectedPosition)
        notifyItemChanged(selectedPosition)
        // The callback gets the map and the index i captured at bind time, while the highlight
        // uses the holder's current adapter position.
        mListner.onClickWbsSerialNumberItem(data[i], i)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    companion object {
        // Target of SerialNumberClickListener for this adapter's rows.
        @JvmStatic
        fun onItemClick(adapter: WbsSerialNoAdapter, holder: DataViewHolder, position: Int, view: View) =
            adapter.selectSerialItem(holder, position)
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wbsSerialItem: RelativeLayout = itemView.findViewById(R.id.wbsSerialItem)
        val statusView: View = itemView.findViewById(R.id.wbsSrNoStatus)
        val wbsSrNo: TextView = itemView.findViewById(R.id.wbsSrNo)
        val wbsNameOfWB: TextView = itemView.findViewById(R.id.wbsNameOfWB)
        val wbsTypeOfWB: TextView = itemView.findViewById(R.id.wbsTypeOfWB)
        val wbsOwnership: TextView = itemView.findViewById(R.id.wbsOwnership)
        val wbsEdit: ImageView = itemView.findViewById(R.id.wbsEdit)

    }

}
