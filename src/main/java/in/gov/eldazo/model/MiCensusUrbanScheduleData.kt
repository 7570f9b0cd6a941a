/*
 * Holds one urban schedule record read from snake_case JSON, linking a town or municipality to its
 * state and district by numeric reference IDs and string codes, plus a ward count.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so any key missing from the JSON leaves its
 * property null.
 */
data class MiCensusUrbanScheduleData(

	@field:SerializedName("ref_town_municipalty_id")
	var refTownMunicipaltyId: Int? = null,

	@field:SerializedName("ref_state_id")
	var refStateId: Int? = null,

	@field:SerializedName("district_code")
	var districtCode: String? = null,

	@field:SerializedName("total_wards_in_town_municipalty")
	var totalWardsInTownMunicipalty: Int? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("town_municipalty_code")
	var townMunicipaltyCode: String? = null,

	@field:SerializedName("state_code")
	var stateCode: String? = null,

	@field:SerializedName("ref_district_id")
	var refDistrictId: Int? = null
)
