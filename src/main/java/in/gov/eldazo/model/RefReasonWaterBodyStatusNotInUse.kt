/*
 * Holds one reason record for the not-in-use water body status, with the same JSON keys and types
 * as the in-use class.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Null defaults leave any absent JSON key null.
 */
data class RefReasonWaterBodyStatusNotInUse (

    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("status_reason_code")
    var statusReasonCode: Int? = null,
    @SerializedName("status_reason")
    var statusReason: String? = null,
    @SerializedName("water_body_status")
    var waterBodyStatus: String? = null
): Serializable {

}
