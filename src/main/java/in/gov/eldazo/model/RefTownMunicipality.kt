/*
 * Holds one town or municipality record from JSON, where the codes stay strings while id is an
 * Int.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality and hashCode cover all four properties.
 */
data class RefTownMunicipality (
    @SerializedName("town_municipality_code")
    var townMunicipalityCode : String? = null,

    @SerializedName("town_municipality_name")
    var townMunicipalityName : String? = null,

    @SerializedName("id")
    var id : Int? = null,

    @SerializedName("lgd_code")
    var lgdCode : String? = null
):Serializable
