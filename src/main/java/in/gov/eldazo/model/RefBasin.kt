/*
 * Carries one basin reference entry mapped from JSON by Gson, and is Serializable for Java object
 * serialization.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RefBasin(
    @SerializedName("basin_code")
    var basinCode: Int? = null,
    @SerializedName("basin_name")
    var basinName: String? = null,
    @SerializedName("id")
    var id: Int? = null
):Serializable
