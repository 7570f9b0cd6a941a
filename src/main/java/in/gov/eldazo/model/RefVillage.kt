/*
 * Holds one village record read from JSON by Gson, with the names, codes and ids of its state,
 * district and block or tehsil kept alongside it. Every property is nullable and defaults to null,
 * so Kotlin generates a no-argument constructor; Gson can then create an instance and leave any
 * key missing from the JSON as null.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key status is read into villStatus. The three availability and mapping flags are typed
 * as String, while deleted is a Boolean. Implementing Serializable works because every field is a
 * String or Boolean.
 */
data class RefVillage(
    @SerializedName("village_code") var villageCode: String?= null,
    @SerializedName("updated_on") var updatedOn: String?= null,
    @SerializedName("ref_state_id") var refStateId: String? = null,
    @SerializedName("nic_village_code") var nicVillageCode: String? = null,
    @SerializedName("nic_district_code") var nicDistrictCode: String? = null,
    @SerializedName("lgd_code") var lgdCode: String? = null,
    @SerializedName("ref_district_id") var refDistrictId: String? = null,
    @SerializedName("district_name") var districtName: String? = null,
    @SerializedName("deleted") var deleted: Boolean? = null,
    @SerializedName("state_name") var stateName: String? = null,
    @SerializedName("district_code") var districtCode: String? = null,
    @SerializedName("updated_by") var updatedBy: String? = null,
    @SerializedName("order_by") var orderBy: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("village_name") var villageName: String? = null,
    @SerializedName("state_code") var stateCode: String? = null,
    @SerializedName("ref_block_tehsil_id") var refBlockTehsilId: String? =null,
    @SerializedName("state_short_name") var stateShortName: String? = null,
    @SerializedName("status") var villStatus: String? = null,
    @SerializedName("is_mapped_with_census_code") var is_mapped_with_census_code: String? = null,
    @SerializedName("is_village_map_available") var is_village_map_available: String? = null,
    @SerializedName("is_geo_code_available") var is_geo_code_available: String? = null,
):Serializable{
}
