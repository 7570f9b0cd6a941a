/*
 * Shows one row per ward of urban water-body counts (pond, tank, lake, reservoirs, water
 * conservation schemes, others) together with their sum. The adapter keeps a reference to the
 * caller's list of schedule items. onBindViewHolder fills a row from its item, showing "0" where a
 * value is null, sums the six fields into the total cell, and reports the whole list to the
 * listener once the last row is bound. Text watchers on the six fields write edits back into that
 * same item, notify the listener with a tag naming the edited column, and recompute the row total.
 */
package `in`.gov.eldazo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.model.MiCensusUrbanScheduleDetailsData
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.interfaces.UrbanScheduleDetailsListListner

/**
 * The empty primary constructor leaves the lateinit fields unset, so getItemCount or
 * onBindViewHolder would throw UninitializedPropertyAccessException; instances must be built
 * through the three-argument constructor.
 */
class UrbanScheduleAdapter() : RecyclerView.Adapter<UrbanScheduleAdapter.DataViewHolder>() {

    /**
     * Receives the list after the last row is bound and after every edit, along with the row index
     * and a column tag.
     */
    private lateinit var mScheduleListner: UrbanScheduleDetailsListListner

    lateinit var context: Context

    /**
     * Backing data for every row; the watchers mutate its items in place.
     */
    private lateinit var syncedUrbanScheduleDetailsDataList: kotlin.collections.ArrayList<MiCensusUrbanScheduleDetailsData>

    lateinit var sessionManager: UserSessionManager
    var schduleIDfromsession: Int = 0
    private var syncedDataList: java.util.ArrayList<MiCensusUrbanScheduleDetailsData>? = null

    constructor(
        syncedUrbanScheduleDetailsDataList: kotlin.collections.ArrayList<MiCensusUrbanScheduleDetailsData>,
        mcontext: Context,
        mListener: UrbanScheduleDetailsListListner
    ) : this() {
        this.context = mcontext
        java.util.ArrayList<MiCensusUrbanScheduleDetailsData>()
        // Stores the caller's list itself, not a copy, so edits made through the watchers are
        // visible to whoever owns the list.
        this.syncedUrbanScheduleDetailsDataList = syncedUrbanScheduleDetailsDataList
        this.mScheduleListner = mListener
        sessionManager = UserSessionManager(mcontext)
    }

    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Keeps this holder out of the recycle pool, so the watchers added below, which capture
        // this bind's position, are not carried over to a different row.
        holder.setIsRecyclable(false)

        val data = syncedUrbanScheduleDetailsDataList.get(position)


        // Serial numbers are 1-based: position 0 shows "1".
        holder.srNo.text = (position + 1).toString()

        // Fields are shown read-only
        holder.usPond.isEnabled = false
        holder.usTank.isEnabled = false
        holder.usLake.isEnabled = false
        holder.usReservoirs.isEnabled = false
        holder.usWCS.isEnabled = false
        holder.usOthers.isEnabled = false

        // A null wardName shows as the text "null", since toString is called on it directly.
        holder.usWardNo.text = data.wardName.toString()


        // A null count turns into the string "null" through toString, so this test catches null
        // and shows "0" instead. Each if/else stands alone: its else covers only the single
        // setText after it, and all six fields are handled whatever the indentation suggests.
        if (data.pond.toString()!="null") {
            holder.usPond.setText(data.pond.toString())
        }else
            holder.usPond.setText("0")
            if(data.tank.toString()!="null") {
                holder.usTank.setText(data.tank.toString())
            }else
                holder.usTank.setText("0")
                if (data.lake.toString()!="null") {
                holder.usLake.setText(data.lake.toString())
            }else
            holder.usLake.setText("0")
                if (data.reservoirs.toString()!="null") {
                holder.usReservoirs.setText(data.reservoirs.toString())
            }else
            holder.usReservoirs.setText("0")
                if (data.waterConservationSchemes.toString()!="null") {
                holder.usWCS.setText(data.waterConservationSchemes.toString())
            }else
            holder.usWCS.setText("0")
                if (data.otherWaterBodies.toString()!="null"){
                    holder.usOthers.setText(data.otherWaterBodies.toString())
                }else
                    holder.usOthers.setText("0")

        // Update the column 3-8 total from the entered values
        updateResults(holder, position)

        // Fires only when the final row is bound. With 5 items that is position 4, and the
        // listener gets the full list tagged "DEFAULT".
        if (position == syncedUrbanScheduleDetailsDataList.size - 1) {
            mScheduleListner.onUrbanScheduleDetailsListItem(syncedUrbanScheduleDetailsDataList, position, "DEFAULT")
        }

        // Add TextWatcher for Column 3 (Pond) input
        holder.usPond.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(strValue: Editable) {
                // An empty field is stored as 0. toInt throws NumberFormatException for text that
                // is not an integer or is out of Int range, unlike updateResults, which falls back
                // to 0.
                if (strValue.length > 0) {
                    // Writes to the item at the position captured at bind time, not at the
                    // holder's current adapter position.
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .pond = strValue.toString().toInt()

                } else{
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .pond = 0
                }
                // The tag names which column changed; each watcher below sends its own tag.
                mScheduleListner.onUrbanScheduleDetailsListItem(syncedUrbanScheduleDetailsDataList, position, "POND")
                // Update column value after editing column 3
                updateResults(holder, position)
            }
        })

        // Add TextWatcher for Column 4 (Tank) input
        holder.usTank.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(charSequence: Editable?) {
                val strValue = charSequence.toString()
                // Same rule as the pond watcher: an empty field stores 0, and anything else must
                // parse as an Int.
                if (strValue.length > 0) {
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .tank = charSequence.toString().toInt()

                } else {
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .tank = 0

                }
                mScheduleListner.onUrbanScheduleDetailsListItem(syncedUrbanScheduleDetailsDataList, position, "TANK")
                // Update column value after editing column 4
                updateResults(holder, position)
            }
        })
        // Add TextWatcher for Column 5 (Lake) input
        holder.usLake.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(charSequence: Editable?) {
                val strValue = charSequence.toString()
                // Without braces, the else branch covers only the assignment of 0; the listener
                // call and total update run in both cases.
                if (strValue.length > 0) {
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .lake = charSequence.toString().toInt()

                } else
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .lake = 0

                mScheduleListner.onUrbanScheduleDetailsListItem(syncedUrbanScheduleDetailsDataList, position, "LAKE")
                updateResults(holder, position)
            }
        })

        // Add TextWatcher for Column 6 (Reservoirs) input
        holder.usReservoirs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(charSequence: Editable?) {
                val strValue = charSequence.toString()
                // Same parse-or-zero rule; the else branch again covers only the assignment.
                if (strValue.length > 0) {
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .reservoirs = charSequence.toString().toInt()
                } else
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .reservoirs = 0
                mScheduleListner.onUrbanScheduleDetailsListItem(syncedUrbanScheduleDetailsDataList, position, "RESERVOIRS")
                // Update column value after editing column 6
                updateResults(holder, position)
            }
        })


        //WATER CONSERVATION SCHEMES
        holder.usWCS.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(charSequence: Editable?) {
                val strValue = charSequence.toString()
                // Stores the water conservation schemes count, with an empty field meaning 0.
                if (strValue.length > 0) {
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .waterConservationSchemes = charSequence.toString().toInt()
                } else
                    syncedUrbanScheduleDetailsDataList.get(position).waterConservationSchemes = 0

                mScheduleListner.onUrbanScheduleDetailsListItem(syncedUrbanScheduleDetailsDataList, position, "WCS")
                // Update column value after editing column 7
                updateResults(holder, position)
            }
        })
        // OTHER WATER BODIES
        // Add TextWatcher for Column 8 (Others) input
        holder.usOthers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(charSequence: Editable?) {
                val strValue = charSequence.toString()
                // Last of the six watchers; it follows the same pattern and sends the "OTHERS"
                // tag.
                if (strValue.length > 0) {
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .otherWaterBodies = charSequence.toString().toInt()

                } else {
                    syncedUrbanScheduleDetailsDataList.get(position)
                        .otherWaterBodies = 0

                }
                mScheduleListner.onUrbanScheduleDetailsListItem(syncedUrbanScheduleDetailsDataList, position, "OTHERS")
                // Update column value after editing column 8
                updateResults(holder, position)
            }
        })
    }


    /**
     * Caches the views of one row layout: a serial number, ward name, six numeric inputs and the
     * total cell.
     */
    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val srNo: TextView = itemView.findViewById(R.id.mSrNo)
        val usWardNo: TextView = itemView.findViewById(R.id.usWardNo)
        val usPond: EditText = itemView.findViewById(R.id.usPond)
        val usTank: EditText = itemView.findViewById(R.id.usTank)
        val usLake: EditText = itemView.findViewById(R.id.usLake)
        val usReservoirs: EditText = itemView.findViewById(R.id.usReservoirs)
        var usWCS: EditText= itemView.findViewById(R.id.usWaterConservationScheme)
        val usOthers: EditText = itemView.findViewById(R.id.usOthers)
        val usCol3To8: TextView = itemView.findViewById(R.id.usTotalCol3To8)

    }

    /**
     * Inflates the row without attaching it, since RecyclerView attaches it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_urban_shedule, parent, false)
        return DataViewHolder(view)
    }

    /**
     * Sums the values as currently displayed, not the model values, so the total matches what the
     * user sees. Text that does not parse counts as 0: pond "2", tank "" and lake "3" with the
     * rest blank gives 5. The pos argument is not used in the calculation.
     */
    private fun updateResults(holder: DataViewHolder, pos: Int) {
        // Parse values from the edit texts
        val pond = holder.usPond.text.toString().toIntOrNull() ?: 0
        val tank = holder.usTank.text.toString().toIntOrNull() ?: 0
        val lake = holder.usLake.text.toString().toIntOrNull() ?: 0
        val reservoirs = holder.usReservoirs.text.toString().toIntOrNull() ?: 0
        val wcs = holder.usWCS.text.toString().toIntOrNull() ?: 0
        val others = holder.usOthers.text.toString().toIntOrNull() ?: 0

        // Calculate total for column 3-8
        val total = pond + tank + lake + reservoirs+wcs+others

        // Set the total value in column 3-8
        holder.usCol3To8.text = total.toString()
    }

    /**
     * The row count follows the stored list's current size.
     */
    override fun getItemCount(): Int {
        return syncedUrbanScheduleDetailsDataList.size
    }
}
