/*
 * Holds one man-made water body type entry parsed from JSON by Gson.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Code and id are Int here, not String, so they hold numbers rather than text.
 */
data class RefManMadeWaterBodyType(
        @SerializedName("water_body_type_code")
        var waterBodyTypeCode: Int? = null,
        @SerializedName("water_body_type")
        var waterBodyType: String? = null,
        @SerializedName("id")
        var id:  Int? = null): Serializable
