/*
 * Holds one water-body location choice parsed by Gson, pairing the location text with a numeric id
 * and a numeric location code.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefWaterBodyLocation (
    @SerializedName("water_body_location")
    var waterBodyLocation     : String?= null,
    @SerializedName("id")
    var id                    : Int?=    null,
    @SerializedName("water_body_location_code")
    var waterBodyLocationCode : Int?= null
) : Serializable
