/*
 * Gson-mapped response holding a list of urban schedule detail records and a status string.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class MiCensusUrbanScheduleModel(
    @SerializedName("miCensusUrbanScheduleDetailsData")
    var miCensusUrbanScheduleDetailsData: ArrayList<MiCensusUrbanScheduleDetailsData> = arrayListOf(),
    @SerializedName("status")
    var status: String? = null
)
