/*
 * Holds one reason record for the in-use water body status, which Gson reads from the JSON keys in
 * SerializedName.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable lets instances pass through Java object serialization.
 */
data class RefReasonWaterBodyStatusInUse (

    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("status_reason_code")
    var statusReasonCode: Int? = null,
    @SerializedName("status_reason")
    var statusReason: String? = null,
    @SerializedName("water_body_status")
    var waterBodyStatus: String? = null
):Serializable{
}
