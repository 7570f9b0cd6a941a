/*
 * Holds one scheme owner reference record that Gson reads from JSON, with the id and code kept as
 * strings, not numbers.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RefSchemeOwner(
    @SerializedName("scheme_owner_code")
    var schemeOwnerCode: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("scheme_owner")
    var schemeOwnerName: String? = null
) : Serializable {
}
