/*
 * Holds one under-utilisation reason record that Gson fills from the JSON keys given in
 * SerializedName.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so JSON keys that are absent stay null.
 */
data class RefReasonUnderUtilisation ( @SerializedName("id") var id: String? = null,
                                      @SerializedName("reason_code") var reasonUnderUtilizationCode: String? = null,
                                      @SerializedName("reason") var reasonUnderUtilizationName: String? = null,
                                      @SerializedName("ref_schedule_id") var reasonUnderUtilizationSheduleId: String? = null ){
}
