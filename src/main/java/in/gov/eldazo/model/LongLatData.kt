/*
 * Gson-bound record of one located water-body point, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * Coordinates arrive as decimal strings rather than numbers, so callers must parse latitudeDecimal
 * and longitudeDecimal; absent keys leave properties at their null defaults.
 */
data class LongLatData(
    @SerializedName("wb_type_id")
    var wbTypeId: Int? = null,
    @SerializedName("wb_name")
    var wbName: String? = null,
    @SerializedName("ref_village_id")
    var refVillageId: Int? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("latitude_decimal")
    var latitudeDecimal: String? = null,
    @SerializedName("ref_location_status_id")
    var refLocationStatusId: String? = null,
    @SerializedName("sno")
    var sno: String? = null,
    @SerializedName("longitude_decimal")
    var longitudeDecimal: String? = null,
    @SerializedName("loc_type")
    var locType: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("water_body_status")
    var waterBodyStatus: String? = null,
    @SerializedName("wb_type")
    var wbType: String? = null,
    @SerializedName("status")
    var status: String? = null
)
