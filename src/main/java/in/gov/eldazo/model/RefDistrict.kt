/*
 * Carries one district reference record decoded by Gson; every property defaults to null, so an
 * absent JSON key leaves it null.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefDistrict(
    @SerializedName("district_name") var districtName: String? = null,
    @SerializedName ("district_code") var districtCode: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("lgd_code") var lgdCode: String? = null
) : Serializable
