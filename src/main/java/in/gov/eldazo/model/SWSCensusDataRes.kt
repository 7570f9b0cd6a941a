/*
 * Carries a census submission reply in which Gson maps each JSON key named by @SerializedName onto
 * a nullable string field.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class SWSCensusDataRes(
    @SerializedName("httpStatus")
    var httpStatus: String? = null,
    @SerializedName("resultStatus")
    var resultStatus: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("tempId")
    var tempId: String? = null

)
