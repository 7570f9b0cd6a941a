/*
 * Holds one status reason entry that Gson fills from JSON keys named by @SerializedName.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, its equals and hashCode compare all five fields, including both reference ids.
 */
data class RefSchemeStatusReason(
    @SerializedName("ref_schedule_id")
    var refScheduleId: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("ref_scheme_status_id")
    var refSchemeStatusId: String? = null,

    @SerializedName("status_reason")
    var schemeStatusReasonName: String? = null,

    @SerializedName("status_reason_code")
    var schemeStatusReasonCode: String? = null

) : Serializable
