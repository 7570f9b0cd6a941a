/*
 * Holds one polygon record that Gson reads or writes as JSON, with each @SerializedName binding a
 * snake_case key to a property.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so any key absent from the JSON arrives as null.
 */
data class PolygonData
    (
    @SerializedName("ref_village_id")
    var refVillageId:Int?=null,
    @SerializedName("user_id")
    var userId:String?=null,
    @SerializedName("latitude_decimal")
    var latitudeDecimal:Double?=null,
    @SerializedName("ref_location_status_id")
    var refLocationStatusId:String?=null,
    @SerializedName("longitude_decimal")
    var longitudeDecimal:String?=null,
    @SerializedName("area_ha")
    var areaHa:Double?=null,
    @SerializedName("id")
    var id:Int? = null,
    @SerializedName("shape_length")
    var shapeLength:Double? = null,
    @SerializedName("shapd_area")
    var shapdArea:Double? = null
)
