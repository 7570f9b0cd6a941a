/*
 * Holds one village's schedule record exchanged as JSON, with each Kotlin property bound by its
 * SerializedName to a snake_case key so that Gson can map the record in both directions. Areas,
 * counts, water levels, dates, reference ids and contact details are all kept as nullable Strings,
 * so callers must parse any numbers themselves. isRejected and isDeleted are the only Boolean
 * flags. The class keeps no state beyond its properties, and no call order is required.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor; Gson
 * uses it, and any key missing from the JSON leaves its property null rather than failing. When
 * Gson reads a String property, a JSON number such as 12.5 becomes the text "12.5". The data class
 * derives equals, hashCode, toString and copy from every property. Strings and Booleans are
 * Serializable, so whole instances can be Java-serialized. With no serialVersionUID declared,
 * adding, removing or retyping a property changes the computed id, and earlier serialized copies
 * will not deserialize.
 */
data class VillageScheduleValidation (

		@SerializedName("updated_on")
		var updatedOn: String? = null,
		@SerializedName("ref_unit_id_area")
		var refUnitIdArea: String? = null,
		@SerializedName("reservoirs")
		var reservoirs: String? = null,
		@SerializedName("ref_selection_id_physical_verified")
		var refSelectionIdPhysicalVerified: String? = null,
		@SerializedName("is_rejected")
		var isRejected: Boolean? = null,
		@SerializedName("ref_sub_district_id")
		var refSubDistrictId: String? = null,
		@SerializedName("other_water_bodies")
		var otherWaterBodies: String? = null,
		@SerializedName("id")
		var id: String? = null,
		@SerializedName("gross_irrigated_area_other_season")
		var grossIrrigatedAreaOtherSeason: String? = null,
		@SerializedName("ref_selection_id_major_medium_scheme")
		var refSelectionIdMajorMediumScheme: String? = null,
		@SerializedName("cultivable_area")
		var cultivableArea: String? = null,
		@SerializedName("ref_state_id")
		var refStateId: String? = null,
		@SerializedName("gross_irrigated_area_total")
		var grossIrrigatedAreaTotal: String? = null,
		@SerializedName("enumeration_date")
		var enumerationDate: String? = null,
		@SerializedName("checked_by_designation")
		var checkedByDesignation: String? = null,
		@SerializedName("enumerator_mobile")
		var enumeratorMobile: String? = null,
		@SerializedName("geographical_area")
		var geographicalArea: String? = null,
		@SerializedName("created_by")
		var createdBy: String? = null,
		@SerializedName("ref_district_id")
		var refDistrictId: String? = null,
		@SerializedName("ref_village_id")
		var refVillageId: String? = null,
		@SerializedName("enumerator_name")
		var enumeratorName: String? = null,
		@SerializedName("created_on")
		var createdOn: String? = null,
		@SerializedName("updated_by")
		var updatedBy: String? = null,
		@SerializedName("avg_ground_water_level_post_monsoon")
		var avgGroundWaterLevelPostMonsoon: String? = null,
		@SerializedName("ref_selection_id_wua_exists")
		var refSelectionIdWuaExists: String? = null,
		@SerializedName("lake")
		var lake: String? = null,
		@SerializedName("total_no_of_schemes")
		var totalNoOfSchemes: String? = null,
		@SerializedName("net_sown_area")
		var netSownArea: String? = null,
		@SerializedName("pond")
		var pond: String? = null,
		@SerializedName("net_irrigated_area")
		var netIrrigatedArea: String? = null,
		@SerializedName("remark")
		var remark: String? = null,
		@SerializedName("avg_ground_water_level_pre_monsoon")
		var avgGroundWaterLevelPreMonsoon: String? = null,
		@SerializedName("is_deleted")
		var isDeleted: Boolean? = null,
		@SerializedName("water_conservation_schemes")
		var waterConservationSchemes: String? = null,
		@SerializedName("major_medium_scheme_name")
		var majorMediumSchemeName: String? = null,
		@SerializedName("ref_block_id")
		var refBlockId: String? = null,
		@SerializedName("tank")
		var tank: String? = null,
		@SerializedName("gross_irrigated_area_rabi_season")
		var grossIrrigatedAreaRabiSeason: String? = null,
		@SerializedName("no_of_ground_water_schemes")
		var noOfGroundWaterSchemes: String? = null,
		@SerializedName("enumerator_designation")
		var enumeratorDesignation: String? = null,
		@SerializedName("checked_by_name")
		var checkedByName: String? = null,
		@SerializedName("checked_by_mobile")
		var checkedByMobile: String? = null,
		@SerializedName("validation_list")
		var validationList: String? = null,
		@SerializedName("total_water_bodies")
		var totalWaterBodies: String? = null,
		@SerializedName("deleted_on")
		var deletedOn: String? = null,
		@SerializedName("no_of_surface_water_schemes")
		var noOfSurfaceWaterSchemes: String? = null,
		@SerializedName("gross_irrigated_area_kharif_season")
		var grossIrrigatedAreaKharifSeason: String? = null,
		@SerializedName("gross_irrigated_area_perennial_crop")
		var grossIrrigatedAreaPerennialCrop: String? = null,
		@SerializedName("ref_unit_id_depth")
		var refUnitIdDepth: String? = null,
		@SerializedName("ref_village_type_id")
		var refVillageTypeId: String? = null
) : Serializable
