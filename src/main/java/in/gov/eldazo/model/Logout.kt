/*
 * Gson maps a logout response's JSON "status" string into this class.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class Logout(
    @SerializedName("status")
    var status: String? = null
)
