/*
 * Gson-mapped verification reply where verified and status arrive as nullable strings, not
 * booleans.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class VerifyOTPRes(
    @SerializedName("verified")
    var verified: String? = null,
    @SerializedName("status")
    var status: String? = null
)
