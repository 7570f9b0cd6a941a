/*
 * Holds one scheme status entry that Gson reads from JSON; the three nullable String fields
 * default to null so a no-argument constructor exists.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefSchemeStatus(
    @SerializedName("scheme_status")
    var schemeStatusName: String? = null,

    @SerializedName("scheme_status_code")
    var schemeStatusCode: String? = null,

    @SerializedName("id")
    var id: String? = null
) : Serializable
