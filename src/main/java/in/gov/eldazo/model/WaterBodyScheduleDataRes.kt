package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to save-water-body-schedule. tempId names the local row the answer is about.
 */
data class WaterBodyScheduleDataRes(
    @SerializedName("httpStatus") var httpStatus: String? = null,
    @SerializedName("resultStatus") var resultStatus: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("tempId") var tempId: String? = null
)
