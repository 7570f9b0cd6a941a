/*
 * Gson-bound response bundling polygon data, geo data, located points and a status.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave empty lists and a fresh GeoData, not nulls.
 */
data class MiCensusLatLongModel(
    @SerializedName("polygonData")
    var polygonData: ArrayList<PolygonData> = arrayListOf(),
    @SerializedName("geo_data")
    var geoData: GeoData? = GeoData(),
    @SerializedName("longLatData")
    var longLatData: ArrayList<LongLatData> = arrayListOf(),
    @SerializedName("status")
    var status: String? = null
)
