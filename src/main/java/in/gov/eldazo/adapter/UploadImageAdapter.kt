/*
 * Lists ScheduleData records in a RecyclerView, one row each, showing village or ward name, khasra
 * number, serial number, schedule name, id and lgdCode as text. onCreateViewHolder inflates a row
 * and DataViewHolder caches its views. onBindViewHolder then fills them from the record at that
 * position and puts a click listener on the row's upload area. The companion's onItemClick hands a
 * record and its position to the UploadImageActivity held as mListner.
 */
package `in`.gov.eldazo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import `in`.gov.eldazo.R
import `in`.gov.eldazo.model.ScheduleData
import `in`.gov.eldazo.ui.water_body_census.additional_activtity.UploadImageActivity

class UploadImageAdapter(val context: Context, private val data : ArrayList<ScheduleData>, private var mListner: UploadImageActivity):
    RecyclerView.Adapter<UploadImageAdapter.DataViewHolder>() {
    var selectedPosition  = -1;
    var lastSelectedPosition = -1;

    /**
     * Looks up each child view once when the row is created, so binding a recycled row only sets
     * text.
     */
    class DataViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val uploadImage: LinearLayout = itemView.findViewById(R.id.uploadImage)
        val tvSerialNumber : TextView = itemView.findViewById(R.id.tvSerialNumber)
        val tvId : TextView = itemView.findViewById(R.id.tvId)
        val tvKhasraNumber : TextView = itemView.findViewById(R.id.tvKhasraNumber)
        val tvVillageWardName : TextView = itemView.findViewById(R.id.tvVillageWardName)
        val tvLgdCode : TextView = itemView.findViewById(R.id.tvLgdCode)
        val tvScheduleName : TextView = itemView.findViewById(R.id.tvScheduleName)
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        var model = data[position]
        try {
            holder.tvVillageWardName.text = model.villageWardName
            holder.tvKhasraNumber.text = model.khasraNumber

            holder.tvSerialNumber.text = model.serialNumber
            holder.tvScheduleName.text = model.scheduleName
            holder.tvId.text = model.id
            holder.tvLgdCode.text = model.lgdCode

            // A new listener is set on every bind and replaces the old one, so a recycled row
            // carries its current model and position rather than those of an earlier record.
            holder.uploadImage.setOnClickListener(SerialNumberClickListener(this, model, position, 2))
        }catch (e :java.lang.Exception){}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_upload_image_item, parent,false)
        return DataViewHolder(view)

    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * JvmStatic lets Java call this as a plain static method; the view argument is not read, and
     * only the record and position reach the activity.
     */
    companion object {
        @JvmStatic
        fun onItemClick(adapter: UploadImageAdapter, model: ScheduleData, position: Int, view: View) =
            adapter.mListner.onClickUploadImageList(model, position)
    }

}
