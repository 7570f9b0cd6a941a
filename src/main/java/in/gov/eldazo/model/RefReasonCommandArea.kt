/*
 * Holds one reason entry for a command area, filled from JSON by Gson.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each property reads the JSON key named in its annotation, and a missing key leaves it null.
 */
data class RefReasonCommandArea(
        @SerializedName("reason")
        var reasonCommandAreaName: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("reason_code")
        var reasonCommandAreaCode: String? = null
): Serializable
