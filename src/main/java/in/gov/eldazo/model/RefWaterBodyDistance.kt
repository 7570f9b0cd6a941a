/*
 * Holds one water-body distance option from JSON: a numeric id with its distance as text.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefWaterBodyDistance (
    @SerializedName("id")
    var refId           : Int?=    null,
    @SerializedName("distance")
    var refDistance     : String?= null
):Serializable
