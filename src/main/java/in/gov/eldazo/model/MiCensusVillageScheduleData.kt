/*
 * Holds one record of village-level figures, such as water body counts, irrigated and sown areas,
 * groundwater levels and scheme counts, together with the state, district, block and village
 * references and codes that identify it. Every value, numeric-looking ones included, is stored as
 * a nullable String that starts as null. A key missing from the JSON therefore leaves its field
 * null, and any arithmetic needs the caller to parse and check the value first. The class has no
 * behaviour of its own; other code fills in or reads its mutable properties directly.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MiCensusVillageScheduleData(
	@SerializedName("pond") var pond: String? = null,
	@SerializedName("net_irrigated_area") var netIrrigatedArea: String? = null,
	@SerializedName("reservoirs") var reservoirs: String? = null,
	@SerializedName("avg_ground_water_level_pre_monsoon") var avgGroundWaterLevelPreMonsoon: String? = null,
	@SerializedName("water_conservation_schemes") var waterConservationSchemes: String? = null,
	@SerializedName("major_medium_scheme_name") var majorMediumSchemeName: String? = null,
	@SerializedName("other_water_bodies") var otherWaterBodies: String? = null,
	@SerializedName("id") var id: String? = null,
	@SerializedName("tank") var tank: String? = null,
	@SerializedName("ref_block_tehsil_id") var refBlockTehsilId: String? = null,
	@SerializedName("gross_irrigated_area_rabi_season") var grossIrrigatedAreaRabiSeason: String? = null,
	@SerializedName("gross_irrigated_area_other_season") var grossIrrigatedAreaOtherSeason: String? = null,
	@SerializedName("no_of_ground_water_schemes") var noOfGroundWaterSchemes: String? = null,
	@SerializedName("ground_result") var groundResult: String? = null,
	@SerializedName("ref_selection_id_major_medium_scheme") var refSelectionIdMajorMediumScheme: String? = null,
	@SerializedName("cultivable_area") var cultivableArea: String? = null,
	@SerializedName("ref_state_id") var refStateId: String? = null,
	@SerializedName("gross_irrigated_area_total") var grossIrrigatedAreaTotal: String? = null,
	@SerializedName("geographical_area") var geographicalArea: String? = null,
	@SerializedName("ref_district_id") var refDistrictId: String? = null,
	@SerializedName("total_water_bodies") var totalWaterBodies: String? = null,
	@SerializedName("get_water_body_count") var getWaterBodyCount: String? = null,
	@SerializedName("ref_village_id") var refVillageId: String? = null,
	@SerializedName("no_of_surface_water_schemes") var noOfSurfaceWaterSchemes: String? = null,
	@SerializedName("surface_result") var surfaceResult: String? = null,
	@SerializedName("gross_irrigated_area_kharif_season") var grossIrrigatedAreaKharifSeason: String? = null,
	@SerializedName("avg_ground_water_level_post_monsoon") var avgGroundWaterLevelPostMonsoon: String? = null,
	@SerializedName("ref_village_type_id") var refVillageTypeId: String? = null,
	@SerializedName("ref_selection_id_wua_exists") var refSelectionIdWuaExists: String? = null,
	@SerializedName("gross_irrigated_area_perennial_season") var grossIrrigatedAreaPerennialSeason: String? = null,
	@SerializedName("lake") var lake: String? = null,
	@SerializedName("total_no_of_schemes") var totalNoOfSchemes: String? = null,
	@SerializedName("net_sown_area") var netSownArea: String? = null,
	@SerializedName("total") var total: String? = null,
	@SerializedName("total_count") var totalCount: String? = null,
	@SerializedName("state_code") var stateCode: String? = null,
	@SerializedName("district_code") var districtCode: String? = null,
	@SerializedName("block_tehsil_code") var blockTehsilCode: String? = null,
	@SerializedName("village_code") var villageCode: String? = null,
	@SerializedName("sNoSchemeStatus") var sNoSchemeStatus: String? = null
): java.io.Serializable
