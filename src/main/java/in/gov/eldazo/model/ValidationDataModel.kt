/*
 * Wraps ValidationData with a status string; the data field starts as an empty ValidationData
 * rather than null.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidationDataModel(
    @SerializedName("validationData") var validationData : ValidationData? = ValidationData(),
    @SerializedName("status") var status : String? = null
): Serializable
