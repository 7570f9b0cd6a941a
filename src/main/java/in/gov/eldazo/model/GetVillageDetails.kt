/*
 * Carries two nullable strings, isValid and status, read from JSON by Gson.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class GetVillageDetails(
    @SerializedName("isValid")
    var isValid: String? = null,
    @SerializedName("status")
    var status: String? = null
)
