/*
 * Holds one commissioning-period reference record read by Gson, each JSON key bound to its
 * property through SerializedName.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The period bounds stay raw strings; nothing here parses or checks them.
 */
data class RefCommissioningPeriod(
    @SerializedName("period_code") var commissioningPeriodCode: String? = null,
    @SerializedName("period_display") var commissioningPeriodDisplay: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("period_from") var commissioningPeriodFrom: String? = null,
    @SerializedName("period_to") var commissioningPeriodTo: String? = null
) : Serializable
