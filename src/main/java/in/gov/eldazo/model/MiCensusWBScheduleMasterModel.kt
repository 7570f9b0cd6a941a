/*
 * Gson-mapped response holding water body schedule records under the miCensusWaterBodyScheduleData
 * key, plus a status string.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class MiCensusWBScheduleMasterModel(
    @SerializedName("miCensusWaterBodyScheduleData")
    var miCensusWaterBodyScheduleData: ArrayList<MiCensusWaterBodyScheduleData> = arrayListOf(),
    @SerializedName("status")
    var status: String? = null
)
