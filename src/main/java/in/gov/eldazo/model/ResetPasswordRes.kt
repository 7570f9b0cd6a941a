/*
 * Holds a reset-password reply whose single status string Gson fills from JSON.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordRes(
    @SerializedName("status")
    var status: String? = null
)
