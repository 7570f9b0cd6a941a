/*
 * Gson reads a response carrying verified and status strings.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRes(
    @field:SerializedName("verified") var verified: String? = null,
    @field:SerializedName("status") var status: String? = null
)
