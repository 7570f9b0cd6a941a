/*
 * Holds one social status entry that Gson fills by mapping each snake_case JSON key onto a
 * nullable String, left null when absent.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefSchemeOwnerSocialStatus(
    @SerializedName("social_status_code")
    var schemeOwnerSocialStatusCode: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("social_status")
    var schemeOwnerSocialStatusName: String? = null

) : Serializable
