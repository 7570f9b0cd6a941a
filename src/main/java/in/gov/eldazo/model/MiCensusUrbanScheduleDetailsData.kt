/*
 * Holds one ward's record as parsed from JSON by Gson: location codes and names as strings, and
 * counts of ponds, tanks, lakes, reservoirs, water conservation schemes, other water bodies and a
 * total as integers.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class MiCensusUrbanScheduleDetailsData(

    @field:SerializedName("pond")
    var pond: Int? = null,

    @field:SerializedName("ward_no")
    var wardNo: Int? = null,

    @field:SerializedName("ward_code")
    var wardCode: String? = null,

    @field:SerializedName("reservoirs")
    var reservoirs: Int? = null,

    @field:SerializedName("total")
    var total: Int? = null,

    @field:SerializedName("water_conservation_schemes")
    var waterConservationSchemes: Int? = null,

    @field:SerializedName("ward_name")
    var wardName: String? = null,

    @field:SerializedName("district_code")
    var districtCode: String? = null,

    @field:SerializedName("other_water_bodies")
    var otherWaterBodies: Int? = null,

    @field:SerializedName("town_municipalty_code")
    var townMunicipaltyCode: String? = null,

    @field:SerializedName("tank")
    var tank: Int? = null,

    @field:SerializedName("state_code")
    var stateCode: String? = null,

    @field:SerializedName("lake")
    var lake: Int? = null
)
