/*
 * Holds one dugwell type entry that Gson fills from JSON; Serializable lets instances go through
 * Java serialization.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefSchemeTypeDugwell(
    @SerializedName("dugwell_type_code")
    var dugwellTypeCode: String? = null,

    @SerializedName("dugwell_type")
    var dugwellTypeName: String? = null,

    @SerializedName("id")
    var id: String? = null
) : Serializable
