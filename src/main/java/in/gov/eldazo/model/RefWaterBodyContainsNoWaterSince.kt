/*
 * Carries one reference entry for how long a water body has held no water, read from JSON by Gson.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The schemeTypeCode and schemeType properties hold the duration_code and duration keys.
 */
data class RefWaterBodyContainsNoWaterSince (
    @SerializedName("duration_code")
    var schemeTypeCode       : String?= null,
    @SerializedName("id")
    var id                   : String?= null,
    @SerializedName("duration")
    var schemeType           : String?= null
): Serializable
