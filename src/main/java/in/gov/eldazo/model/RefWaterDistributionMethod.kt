/*
 * Maps a JSON water distribution method entry to its name, code and id. Unlike the other reference
 * models, the code and id are strings.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RefWaterDistributionMethod(

    @SerializedName("water_distribution_method")
    var waterDistributionMethodName: String? = null,

    @SerializedName("water_distribution_method_code")
    var waterDistributionMethodCode: String? = null,

    @SerializedName("id")
    var id: String? = null

) : Serializable {}
