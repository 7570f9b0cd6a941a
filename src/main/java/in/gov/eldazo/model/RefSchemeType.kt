/*
 * Holds one scheme type entry parsed by Gson; every id, including ref_schedule_id, is kept as a
 * nullable String rather than a number.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefSchemeType(
    @SerializedName("scheme_type_code")
    var schemeTypeCode: String? = null,

    @SerializedName("ref_schedule_id")
    var refScheduleId: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("scheme_type")
    var schemeTypeName: String? = null

) : Serializable
