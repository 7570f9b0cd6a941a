/*
 * Bundles ScheduleData entries with a status string, and the list defaults to empty rather than
 * null.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UploadImageDataModel(

    @SerializedName("scheduleData")
    var scheduleData: ArrayList<ScheduleData> = ArrayList(),
    @SerializedName("status")
    var status: String? = null
) : Serializable
