/*
 * Gson-mapped reply for village ground census data, carrying HTTP status, result status, message,
 * status and a temporary id, all nullable strings defaulting to null.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class VillageGroundCensusDataRes (

  @SerializedName("httpStatus"   ) var httpStatus   : String? = null,
  @SerializedName("resultStatus" ) var resultStatus : String? = null,
  @SerializedName("message"      ) var message      : String? = null,
  @SerializedName("status"       ) var status       : String? = null,
    @SerializedName("tempId") var tempId: String? = null

)
