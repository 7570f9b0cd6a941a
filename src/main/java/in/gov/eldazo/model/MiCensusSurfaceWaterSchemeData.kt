/*
 * Holds one surface water scheme record as a flat set of nullable properties that Gson reads from
 * and writes to JSON. Each @SerializedName annotation ties a camelCase property to its snake_case
 * key, so JSON such as {"ref_state_id": 5} fills refStateId with 5. Renaming a property is safe
 * while its annotation stays, but editing an annotation string changes the key that is read and
 * written. Codes, identifiers, coordinates and most seasonal figures are held as String, while
 * counts, costs, subsidies and several reference ids are held as Int.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a null default, so Kotlin also generates a no-argument
 * constructor; Gson can use it, which leaves any key missing from the JSON at null rather than
 * failing. A value given for an Int? property must be a number or a numeric string, otherwise Gson
 * stops parsing with an exception. The String? properties take the value as text instead of
 * checking it as a number. With Gson's default settings, properties still null are left out when
 * the object is written back to JSON. Because the class is a data class with var properties,
 * equals and hashCode cover all of them, so changing a field after storing the object in a
 * hash-based set or map leaves it under its old hash.
 */
data class MiCensusSurfaceWaterSchemeData(
    @SerializedName("ref_scheme_type_surface_flow_id")
    var refSchemeTypeSurfaceFlowId: Int? = null,
    @SerializedName("scheme_construction_cost")
    var schemeConstructionCost: Int? = null,
    @SerializedName("ipu_rabi_season")
    var ipuRabiSeason: String? = null,
    @SerializedName("no_of_photograph")
    var noOfPhotograph: String? = null,
    @SerializedName("ref_selection_id_located_in_major_medium_scheme")
    var refSelectionIdLocatedInMajorMediumScheme: Int? = null,
    @SerializedName("ref_lifting_device_type_id")
    var refLiftingDeviceTypeId: String? = null,
    @SerializedName("ref_scheme_owner_id")
    var refSchemeOwnerId: Int? = null,
    @SerializedName("pump_operating_days_rabi_season")
    var pumpOperatingDaysRabiSeason: String? = null,
    @SerializedName("ref_scheme_status_reason_id_permanently")
    var refSchemeStatusReasonIdPermanently: String? = null,
    @SerializedName("horse_power_of_lifting_device")
    var horsePowerOfLiftingDevice: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("pump_operating_days_perennial_season")
    var pumpOperatingDaysPerennialSeason: String? = null,
    @SerializedName("avg_pumping_per_day_rabi_season")
    var avgPumpingPerDayRabiSeason: String? = null,
    @SerializedName("machinery_subsidy")
    var machinerySubsidy: Int? = null,
    @SerializedName("ipu_other_season")
    var ipuOtherSeason: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("unique_id")
    var uniqueId: String? = null,
    @SerializedName("ref_state_id")
    var refStateId: Int? = null,
    @SerializedName("total_owners_holding")
    var totalOwnersHolding: String? = null,
    @SerializedName("pump_operating_days_other_season")
    var pumpOperatingDaysOtherSeason: String? = null,
    @SerializedName("ref_gender_id")
    var refGenderId: String? = null,
    @SerializedName("construction_subsidy")
    var constructionSubsidy: Int? = null,
    @SerializedName("ipc_rabi_season")
    var ipcRabiSeason: String? = null,
    @SerializedName("ref_district_id")
    var refDistrictId: Int? = null,
    @SerializedName("scheme_machinery_cost")
    var schemeMachineryCost: Int? = null,
    @SerializedName("avg_pumping_per_day_other_season")
    var avgPumpingPerDayOtherSeason: String? = null,
    @SerializedName("ref_scheme_recharge_of_ground_water_id")
    var refSchemeRechargeOfGroundWaterId: Int? = null,
    @SerializedName("ipc_total")
    var ipcTotal: String? = null,
    @SerializedName("scheme_maintainence_cost")
    var schemeMaintainenceCost: Int? = null,
    @SerializedName("ref_village_id")
    var refVillageId: Int? = null,
    @SerializedName("district_code")
    var districtCode: String? = null,
    @SerializedName("ref_reason_command_area_id")
    var refReasonCommandAreaId: String? = null,
    @SerializedName("avg_pumping_per_day_perennial_season")
    var avgPumpingPerDayPerennialSeason: String? = null,
    @SerializedName("state_code")
    var stateCode: String? = null,
    @SerializedName("pump_operating_days_kharif_season")
    var pumpOperatingDaysKharifSeason: String? = null,
    @SerializedName("block_tehsil_code")
    var blockTehsilCode: String? = null,
    @SerializedName("khasra_number")
    var khasraNumber: String? = null,
    @SerializedName("ref_scheme_status_id")
    var refSchemeStatusId: Int? = null,
    @SerializedName("avg_pumping_per_day_kharif_season")
    var avgPumpingPerDayKharifSeason: String? = null,
    @SerializedName("s_no_scheme_within_village_in_water_body")
    var sNoSchemeWithinVillageInWaterBody: Int? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("total_no_of_schemes_in_village_above_water_body")
    var totalNoOfSchemesInVillageAboveWaterBody: Int? = null,
    @SerializedName("ref_scheme_type_surface_lift_id")
    var refSchemeTypeSurfaceLiftId: String? = null,
    @SerializedName("ipu_perennial_season")
    var ipuPerennialSeason: String? = null,
    @SerializedName("scheme_designed_storage")
    var schemeDesignedStorage: String? = null,
    @SerializedName("boro_area")
    var boroArea: String? = null,
    @SerializedName("villages_covered")
    var villagesCovered: Int? = null,
    @SerializedName("ipc_other_season")
    var ipcOtherSeason: String? = null,
    @SerializedName("command_area_name")
    var commandAreaName: String? = null,
    @SerializedName("ref_water_distribution_method_id")
    var refWaterDistributionMethodId: Int? = null,
    @SerializedName("ref_reason_for_under_utilisation_id")
    var refReasonForUnderUtilisationId: String? = null,
    @SerializedName("ref_block_tehsil_id")
    var refBlockTehsilId: Int? = null,
    @SerializedName("ipc_perennial_season")
    var ipcPerennialSeason: String? = null,
    @SerializedName("village_code")
    var villageCode: String? = null,
    @SerializedName("ref_filled_up_storage_id")
    var refFilledUpStorageId: String? = null,
    @SerializedName("ref_selection_id_under_utilisation")
    var refSelectionIdUnderUtilisation: Int? = null,
    @SerializedName("ref_scheme_type_id")
    var refSchemeTypeId: Int? = null,
    @SerializedName("ref_scheme_owner_social_status_id")
    var refSchemeOwnerSocialStatusId: String? = null,
    @SerializedName("ref_finance_source_id1")
    var refFinanceSourceId1: String? = null,
    @SerializedName("ref_filled_up_storage_space_id")
    var refFilledUpStorageSpaceId: String? = null,
    @SerializedName("s_no_of_scheme")
    var sNoOfScheme: Int? = null,
    @SerializedName("ref_finance_source_id2")
    var refFinanceSourceId2: String? = null,
    @SerializedName("ref_commissioning_period_id")
    var refCommissioningPeriodId: Int? = null,
    @SerializedName("ipu_total")
    var ipuTotal: String? = null,
    @SerializedName("individual_owner_name")
    var individualOwnerName: String? = null,
    @SerializedName("ipc_kharif_season")
    var ipcKharifSeason: String? = null,
    @SerializedName("ipu_kharif_season")
    var ipuKharifSeason: String? = null,
    @SerializedName("not_in_use_years")
    var notInUseYears: String? = null,
    @SerializedName("culturable_command_area")
    var culturableCommandArea: String? = null,
    @SerializedName("ref_lifting_device_enrgy_source_id")
    var refLiftingDeviceEnrgySourceId: String? = null,
    @SerializedName("ref_scheme_status_reason_id_temporarily")
    var refSchemeStatusReasonIdTemporarily: String? = null
)
