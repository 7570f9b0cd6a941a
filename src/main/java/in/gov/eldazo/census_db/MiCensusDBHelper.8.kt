package `in`.gov.eldazo.census_db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

/**
 * Database name and version come from the caller, so this class can open different database files.
 * The cursor factory is null, so SQLiteOpenHelper uses its default cursors. SQLiteOpenHelper
 * rejects a version below 1, and a null name gives an in-memory database that is lost once closed.
 */
class MiCensusDBHelper(
    context: Context,
    databaseName: String,
    databaseVersion: Int
) : SQLiteOpenHelper(context, databaseName, null, databaseVersion) {

    /**
     * Updates the ground_water_schedule row whose temp_id matches [tempId] with the given values.
     */
    fun updateGroundWaterSchedule(
        tempId: String?,
        mRefGWSObjId: String?,
        refStateId: String?,
        refDistId: String?,
        refBlockTehsilId: String?,
        refVillageId: String?,
        refVillageLgd: String?,
        refIsGeoCodeAvailable: String?,
        refEmunartionDate: String?,
        refUintIdArea: String?,
        refUintIdDepth: String?,
        refSnoOfScheme: String?,
        refSchemeTypeId: String?,
        refSchemeTypeDugwellId: String?,
        refSchemeTypeTubewellId: String?,
        refSchemeOwnerId: String?,
        refIndividualOwnerName: String?,
        refKhasraNumber: String?,
        refLatitude: String?,
        refLatitudeDecimal: String?,
        refLongitude: String?,
        refLongitudeDecimal: String?,
        refLocationParticulars: String?,
        refTotalOwnersHolding: String?,
        refSchemeOwnerSocialStatusId: String?,
        refGenderId: String?,
        refCommissioningPeriodId: String?,
        refSchemeDepth: String?,
        refSchemeDiameter: String?,
        refSchemeBoreDepth: String?,
        refNearestSchemeDistance: String?,
        refSchemeConstructionCost: String?,
        refSchemeMachineryCost: String?,
        refSchemeMaintenanceCost: String?,
        refFinanceSourceId1: String?,
        refFinanceSourceId2: String?,
        refConstructionSubsidy: String?,
        refMachinerySubsidy: String?,
        refSchemeStatusId: String?,
        refNotInUseYears: String?,
        refSchemeStatusReasonIdTemporarily: String?,
        refSchemeStatusReasonIdPermanently: String?,
        refWaterDistributionMethodId: String?,
        refLiftingDeviceTypeId: String?,
        refLiftingDeviceEnergySourceId: String?,
        refHorsePowerOfLiftingDevice: String?,
        refPumpOperatingDaysKharifSeason: String?,
        refPumpOperatingDaysRabiSeason: String?,
        refPumpOperatingDaysPerennialCrop: String?,
        refPumpOperatingDaysOtherSeason: String?,
        refPumpingPerDayKharifSeason: String?,
        refPumpingPerDayRabiSeason: String?,
        refPumpingPerDayPerennialCrop: String?,
        refAvgPumpingPerDayOtherSeason: String?,
        refSelectionIdLocatedInMajorMediumScheme: String?,
        refNameOfCommandArea: String?,
        refSchemeInCommandAreaReasonId: String?,
        refSchemeRechargeOfGroundWaterId: String?,
        refCulturableCommandArea: String?,
        refIpcKharifSeason: String?,
        refIpcRabiSeason: String?,
        refIpcPerennialCrop: String?,
        refIpcOtherSeason: String?,
        refIpcTotal: String?,
        refIpuKharifSeason: String?,
        refIpuRabiSeason: String?,
        refIpuPerennialCrop: String?,
        refIpuOtherSeason: String?,
        refIpuTotal: String?,
        refSelectionIdInderUtilised: String?,
        refReasonForUnderUtilisationId: String?,
        refWhetherWaterBodyCapturedPreviousCensusId: String?,
        refImagePath: String?,
        refSelectionIdForDrinkingWaterPurpose : String?,
        refCheckedByName: String?,
        refCheckedByDesignation: String?,
        refCheckedBymobile: String?,
        refEnumeratorName: String?,
        refEnumeratorDesignation: String?,
        refEnumeratorMobile: String?,
        refCreatedBy: String?,
        refCreatedOn: String?,
        refUpdatedBy: String?,
        refupdatedOn: String?,
        refIsDeleted: String?,
        requestStatus: String?,
        refdeletedOn: String?,
        refSaveDraft : String?,
        refGeoLocationFlagEnabled : String?
    ) {
        // Every parameter is a positional String?, so two arguments swapped at a call site still
        // compile and land in the wrong columns. Adding or removing a parameter shifts all later
        // positions for callers that don't use named arguments. Opening the writable database can
        // throw SQLiteException if the file cannot be opened for writing.
        val db = this.writableDatabase
        // Every column below is put even when its argument is null, and ContentValues stores null
        // as SQL NULL. This is a full overwrite of the row, not a merge: a caller that passes null
        // for a field it did not change clears that field.
        val values = ContentValues()
        // temp_id is written back with the same value the WHERE matches on, so the row keeps its
        // key.
        values.put("temp_id", tempId)
        values.put("ref_object_id", mRefGWSObjId)
        values.put("ref_state_id", refStateId)
        values.put("ref_district_id", refDistId)
        values.put("ref_block_tehsil_id", refBlockTehsilId)
        values.put("ref_village_id", refVillageId)
        values.put("ref_village_lgd", refVillageLgd)
        values.put("ref_geo_code_available", refIsGeoCodeAvailable)
        values.put("enumeration_date", refEmunartionDate)
        values.put("ref_unit_id_area", refUintIdArea)
        values.put("ref_unit_id_depth", refUintIdDepth)
        values.put("s_no_of_scheme", refSnoOfScheme)
        values.put("ref_scheme_type_id", refSchemeTypeId)
        values.put("ref_scheme_type_dugwell_id", refSchemeTypeDugwellId)
        values.put("ref_scheme_type_tubewell_id", refSchemeTypeTubewellId)
        values.put("ref_scheme_owner_id", refSchemeOwnerId)
        values.put("individual_owner_name", refIndividualOwnerName)
        values.put("khasra_number", refKhasraNumber)
        values.put("latitude", refLatitude)
        values.put("latitude_decimal", refLatitudeDecimal)
        values.put("longitude", refLongitude)
        values.put("longitude_decimal", refLongitudeDecimal)
        values.put("location_particulars", refLocationParticulars)
        values.put("total_owners_holding", refTotalOwnersHolding)
        values.put("ref_scheme_owner_social_status_id", refSchemeOwnerSocialStatusId)
        values.put("ref_gender_id", refGenderId)
        values.put("ref_commissioning_period_id", refCommissioningPeriodId)
        values.put("scheme_depth", refSchemeDepth)
        values.put("scheme_diameter", refSchemeDiameter)
        values.put("scheme_bore_depth", refSchemeBoreDepth)
        values.put("nearest_scheme_distance", refNearestSchemeDistance)
        values.put("scheme_construction_cost", refSchemeConstructionCost)
        values.put("scheme_machinery_cost", refSchemeMachineryCost)
        values.put("scheme_maintenance_cost", refSchemeMaintenanceCost)
        values.put("ref_finance_source_id1", refFinanceSourceId1)
        values.put("ref_finance_source_id2", refFinanceSourceId2)
        values.put("construction_subsidy", refConstructionSubsidy)
        values.put("machinery_subsidy", refMachinerySubsidy)
        values.put("ref_scheme_status_id", refSchemeStatusId)
        values.put("not_in_use_years", refNotInUseYears)
        values.put(
            "ref_scheme_status_reason_id_temporarily",
            refSchemeStatusReasonIdTemporarily
        )
        values.put(
            "ref_scheme_status_reason_id_permanently",
            refSchemeStatusReasonIdPermanently
        )
        values.put("ref_water_distribution_method_id", refWaterDistributionMethodId)
        values.put("ref_lifting_device_type_id", refLiftingDeviceTypeId)
        values.put(
            "ref_lifting_device_energy_source_id",
            refLiftingDeviceEnergySourceId
        )
        values.put("horse_power_of_lifting_device", refHorsePowerOfLiftingDevice)
        values.put(
            "pump_operating_days_kharif_season",
            refPumpOperatingDaysKharifSeason
        )
        values.put(
            "pump_operating_days_rabi_season",
            refPumpOperatingDaysRabiSeason
        )
        values.put(
            "pump_operating_days_perennial_crop",
            refPumpOperatingDaysPerennialCrop
        )
        values.put(
            "pump_operating_days_other_season",
            refPumpOperatingDaysOtherSeason
        )
        values.put(
            "avg_pumping_per_day_kharif_season",
            refPumpingPerDayKharifSeason
        )
        values.put(
            "avg_pumping_per_day_rabi_season",
            refPumpingPerDayRabiSeason
        )
        values.put(
            "avg_pumping_per_day_perennial_crop",
            refPumpingPerDayPerennialCrop
        )
        values.put(
            "avg_pumping_per_day_other_season",
            refAvgPumpingPerDayOtherSeason
        )
        values.put(
            "ref_selection_id_located_in_major_medium_scheme",
            refSelectionIdLocatedInMajorMediumScheme
        )
        values.put(
            "name_of_command_area",
            refNameOfCommandArea
        )
        values.put(
            "ref_scheme_in_command_area_reason_id",
            refSchemeInCommandAreaReasonId
        )
        values.put(
            "ref_scheme_recharge_of_ground_water_id",
            refSchemeRechargeOfGroundWaterId
        )
        values.put("culturable_command_area", refCulturableCommandArea)
        values.put("ipc_kharif_season", refIpcKharifSeason)
        values.put("ipc_rabi_season", refIpcRabiSeason)
        values.put("ipc_perennial_crop", refIpcPerennialCrop)
        values.put("ipc_other_season", refIpcOtherSeason)
        // Totals are stored exactly as passed and are never checked against the season fields. For
        // example, kharif "10", rabi "5", perennial "0" and other "0" are kept beside whatever
        // ipc_total the caller sends, not a computed "15".
        values.put("ipc_total", refIpcTotal)
        values.put("ipu_kharif_season", refIpuKharifSeason)
        values.put("ipu_rabi_season", refIpuRabiSeason)
        values.put("ipu_perennial_crop", refIpuPerennialCrop)
        values.put("ipu_other_season", refIpuOtherSeason)
        values.put("ipu_total", refIpuTotal)
        values.put(
            "ref_selection_id_under_utilised",
            refSelectionIdInderUtilised
        )
        values.put(
            "ref_reason_for_under_utilisation_id",
            refReasonForUnderUtilisationId
        )
        values.put(
            "ref_selection_id_for_drinking_water_purpose",
            refSelectionIdForDrinkingWaterPurpose
        )
        values.put("ref_selection_id_previous_census", refWhetherWaterBodyCapturedPreviousCensusId)
        values.put("image_path", refImagePath)
        values.put("checked_by_name", refCheckedByName)
        values.put("checked_by_designation", refCheckedByDesignation)
        values.put("checked_by_mobile", refCheckedBymobile)
        values.put("enumerator_name", refEnumeratorName)
        values.put("enumerator_designation", refEnumeratorDesignation)
        values.put("enumerator_mobile", refEnumeratorMobile)
        values.put("created_by", refCreatedBy)
        values.put("created_on", refCreatedOn)
        values.put("updated_by", refUpdatedBy)
        values.put("updated_on", refupdatedOn)
        // Deletion is recorded only through is_deleted and deleted_on; this method never removes
        // the row.
        values.put("is_deleted", refIsDeleted)
        values.put("ref_request_status", requestStatus)
        values.put("deleted_on", refdeletedOn)
        values.put("deleted_on", refdeletedOn)
        values.put("ref_save_draft", refSaveDraft)
        values.put("ref_geo_location_flag_enable", refGeoLocationFlagEnabled)

        // Kotlin's toString() on a null String? returns the text "null", so a null tempId does not
        // throw here. The WHERE then matches only a row whose temp_id is literally that text.
        // Every row sharing the tempId is overwritten. The affected-row count that update returns
        // is dropped, so a missing row goes unnoticed and nothing is inserted in its place.
        db.update("ground_water_schedule", values, "temp_id = ?", arrayOf(tempId.toString()))
        // Closing releases the helper's cached connection, and the next writableDatabase call
        // reopens it. Any other holder of the same SQLiteDatabase object from this helper sees it
        // closed after this point.
        db.close()
    }

    /**
     * Updates the surface_water_schedule row whose temp_id matches [tempId] with the given values.
     */
    fun updateSurfaceWaterSchedule(
        tempId: String?,
        refObjId: String?,
        refStateId: String?,
        refDistId: String?,
        refBlockTehsilId: String?,
        refVillageId: String?,
        refVillageLgd: String?,
        refIsGeoCodeAvailable: String?,
        refEmunartionDate: String?,
        refUintIdArea: String?,
        refUintIdDepth: String?,
        refSnoOfScheme: String?,
        refSchemeTypeId: String?,
        refSchemeTypeSurfaceFlowId: String?,
        refSchemeTypeSurfaceLiftId: String?,
        refSurfaceWaterSchemeInstall: String?,
        refWhetherTheCorrespondingWaterBody: String?,
        refCharacteristicsWaterBody: String?,
        refSchemeOwnerId: String?,
        refIndividualOwnerName: String?,
        refKhasraNumber: String?,
        refLatitude: String?,
        refLatitudeDecimal: String?,
        refLongitude: String?,
        refLongitudeDecimal: String?,
        refTotalOwnersHolding: String?,
        refSchemeOwnerSocialStatusId: String?,
        refGenderId: String?,
        refCommissioningPeriodId: String?,
        refSchemeConstructionCost: String?,
        refSchemeMachineryCost: String?,
        refSchemeMaintenanceCost: String?,
        refFinanceSourceId1: String?,
        refFinanceSourceId2: String?,
        refConstructionSubsidy: String?,
        refMachinerySubsidy: String?,
        refSchemeStatusId: String?,
        refNotInUseYears: String?,
        refSchemeStatusReasonIdTemporarily: String?,
        refSchemeStatusReasonIdPermanently: String?,
        refWaterDistributionMethodId: String?,
        refLiftingDeviceTypeId: String?,
        refLiftingDeviceEnergySourceId: String?,
        refHorsePowerOfLiftingDevice: String?,
        refPumpOperatingDaysKharifSeason: String?,
        refPumpOperatingDaysRabiSeason: String?,
        refPumpOperatingDaysPerennialCrop: String?,
        refPumpOperatingDaysOtherSeason: String?,
        refPumpingPerDayKharifSeason: String?,
        refPumpingPerDayRabiSeason: String?,
        refPumpingPerDayPerennialCrop: String?,
        refAvgPumpingPerDayOtherSeason: String?,
        refSelectionIdLocatedInMajorMediumScheme: String?,
        refNameOfCommandArea: String?,
        refSchemeInCommandAreaReasonId: String?,
        refSchemeRechargeOfGroundWaterId: String?,
        refCulturableCommandArea: String?,
        refIpcKharifSeason: String?,
        refIpcRabiSeason: String?,
        refIpcPerennialCrop: String?,
        refIpcOtherSeason: String?,
        refIpcTotal: String?,
        refIpuKharifSeason: String?,
        refIpuRabiSeason: String?,
        refIpuPerennialSeason: String?,
        refIpuOtherSeason: String?,
        refIpuTotal: String?,
        refSelectionIdInderUtilised: String?,
        refReasonForUnderUtilisationId: String?,
        refVillagesCovered : String?,
        refSchemeDesignedStorage: String?,
        refFilledUpStorageId: String?,
        refFilledUpStorageSpaceId: String?,
        refWbsUniqueId: String?,
        refTotalNoOfSchemesInVillageAboveWaterBody: String?,
        sNoSchemeWithinVillageInWaterBody: String?,
        refSelectionIdForDrinkingWaterPurpose: String?,
        refWhetherWaterBodyCapturedPreviousCensusId: String?,
        refImagePath: String?,
        refCheckedByName: String?,
        refCheckedByDesignation: String?,
        refCheckedByMobile: String?,
        refEnumeratorName: String?,
        refEnumeratorDesignation: String?,
        refEnumeratorMobile: String?,
        refCreatedby: String?,
        refCreatedOn: String?,
        refUpdatedBy: String?,
        refUpdatedOn: String?,
        refIsDeleted: String?,
        refDeletedOn: String?,
        refRequestStatus: String?,
        refRemarks: String?,
        refSaveDraft: String?,
        refGeoLocationFlagEnabled : String?
    ) {
        // Same rules as the ground-water update: every column is overwritten including nulls, the
        // String? parameters are positional, and opening the database throws if it cannot be
        // written.
        val db = this.writableDatabase
        val values = ContentValues()
        values.put("temp_id", tempId)
        values.put("ref_object_id", refObjId)
        values.put("ref_state_id", refStateId)
        values.put("ref_district_id", refDistId)
        values.put("ref_block_tehsil_id", refBlockTehsilId)
        values.put("ref_village_id", refVillageId)
        values.put("ref_village_lgd", refVillageLgd)
        values.put("ref_geo_code_available", refIsGeoCodeAvailable)
        values.put("enumeration_date", refEmunartionDate)
        values.put("ref_unit_id_area", refUintIdArea)
        values.put("ref_unit_id_depth", refUintIdDepth)
        values.put("s_no_of_scheme", refSnoOfScheme)
        values.put("ref_scheme_type_id", refSchemeTypeId)
        values.put("ref_scheme_type_surface_flow_id", refSchemeTypeSurfaceFlowId)
        values.put("ref_scheme_type_surface_lift_id", refSchemeTypeSurfaceLiftId)
        values.put("ref_surface_water_scheme_install_id", refSurfaceWaterSchemeInstall)
        values.put(
            "ref_whether_the_corresponding_water_body_id",
            refWhetherTheCorrespondingWaterBody
        )
        values.put("ref_characteristics_water_body_id", refCharacteristicsWaterBody)
        values.put("ref_scheme_owner_id", refSchemeOwnerId)
        values.put("individual_owner_name", refIndividualOwnerName)
        values.put("khasra_number", refKhasraNumber)
        values.put("latitude", refLatitude)
        values.put("latitude_decimal", refLatitudeDecimal)
        values.put("longitude", refLongitude)
        values.put("longitude_decimal", refLongitudeDecimal)
        values.put("total_owners_holding", refTotalOwnersHolding)
        values.put("ref_scheme_owner_social_status_id", refSchemeOwnerSocialStatusId)
        values.put("ref_gender_id", refGenderId)
        values.put("ref_commissioning_period_id", refCommissioningPeriodId)
        values.put("scheme_construction_cost", refSchemeConstructionCost)
        values.put("scheme_machinery_cost", refSchemeMachineryCost)
        values.put("scheme_maintenance_cost", refSchemeMaintenanceCost)
        values.put("ref_finance_source_id1", refFinanceSourceId1)
        values.put("ref_finance_source_id2", refFinanceSourceId2)
        values.put("construction_subsidy", refConstructionSubsidy)
        values.put("machinery_subsidy", refMachinerySubsidy)
        values.put("ref_scheme_status_id", refSchemeStatusId)
        values.put("not_in_use_years", refNotInUseYears)
        values.put(
            "ref_scheme_status_reason_id_temporarily",
            refSchemeStatusReasonIdTemporarily
        )
        values.put(
            "ref_scheme_status_reason_id_permanently",
            refSchemeStatusReasonIdPermanently
        )
        values.put("ref_water_distribution_method_id", refWaterDistributionMethodId)
        values.put("ref_lifting_device_type_id", refLiftingDeviceTypeId)
        values.put(
            "ref_lifting_device_energy_source_id",
            refLiftingDeviceEnergySourceId
        )
        values.put("horse_power_of_lifting_device", refHorsePowerOfLiftingDevice)
        values.put(
            "pump_operating_days_kharif_season",
            refPumpOperatingDaysKharifSeason
        )
        values.put(
            "pump_operating_days_rabi_season",
            refPumpOperatingDaysRabiSeason
        )
        values.put(
            "pump_operating_days_perennial_crop",
            refPumpOperatingDaysPerennialCrop
        )
        values.put(
            "pump_operating_days_other_season",
            refPumpOperatingDaysOtherSeason
        )
        values.put(
            "avg_pumping_per_day_kharif_season",
            refPumpingPerDayKharifSeason
        )
        values.put(
            "avg_pumping_per_day_rabi_season",
            refPumpingPerDayRabiSeason
        )
        values.put(
            "avg_pumping_per_day_perennial_crop",
            refPumpingPerDayPerennialCrop
        )
        values.put(
            "avg_pumping_per_day_other_season",
            refAvgPumpingPerDayOtherSeason
        )
        values.put(
            "ref_selection_id_located_in_major_medium_scheme",
            refSelectionIdLocatedInMajorMediumScheme
        )
        values.put(
            "name_of_command_area",
            refNameOfCommandArea
        )
        values.put(
            "ref_scheme_in_command_area_reason_id",
            refSchemeInCommandAreaReasonId
        )
        values.put(
            "ref_scheme_recharge_of_ground_water_id",
            refSchemeRechargeOfGroundWaterId
        )
        values.put("culturable_command_area", refCulturableCommandArea)
        values.put("ipc_kharif_season", refIpcKharifSeason)
        values.put("ipc_rabi_season", refIpcRabiSeason)
        values.put("ipc_perennial_crop", refIpcPerennialCrop)
        values.put("ipc_other_season", refIpcOtherSeason)
        // As in the ground-water update, ipc_total and ipu_total are taken from the caller rather
        // than summed from the season values above them.
        values.put("ipc_total", refIpcTotal)
        values.put("ipu_kharif_season", refIpuKharifSeason)
        values.put("ipu_rabi_season", refIpuRabiSeason)
        // The parameter is named for a season but fills the ipu_perennial_crop column, the same
        // column the ground-water method writes.
        values.put("ipu_perennial_crop", refIpuPerennialSeason)
        values.put("ipu_other_season", refIpuOtherSeason)
        values.put("ipu_total", refIpuTotal)
        // This column is spelled differently from the ground-water table's
        // ref_selection_id_under_utilised. Each put must match its own table's column name
        // exactly, because update throws on a column the table does not have.
        values.put(
            "ref_selection_id_under_utilisetion",
            refSelectionIdInderUtilised
        )
        values.put(
            "ref_reason_for_under_utilisation_id",
            refReasonForUnderUtilisationId
        )
        values.put(
            "villages_covered",
            refVillagesCovered
        )
        values.put(
            "scheme_designed_storage",
            refSchemeDesignedStorage
        )
        values.put(
            "ref_filled_up_storage_id",
            refFilledUpStorageId
        )
        values.put(
            "ref_filled_up_storage_space_id",
            refFilledUpStorageSpaceId
        )
        values.put(
            "wbs_unique_id",
            refWbsUniqueId
        )
        values.put(
            "total_no_of_schemes_in_village_above_water_body",
            refTotalNoOfSchemesInVillageAboveWaterBody
        )
        values.put(
            "s_no_scheme_within_village_in_water_body",
            sNoSchemeWithinVillageInWaterBody
        )
        values.put(
            "ref_selection_id_for_drinking_water_purpose",
            refSelectionIdForDrinkingWaterPurpose
        )
        values.put(
            "ref_selection_id_previous_census",
            refWhetherWaterBodyCapturedPreviousCensusId
        )
        values.put("image_path", refImagePath)
        values.put("checked_by_name", refCheckedByName)
        values.put("checked_by_designation", refCheckedByDesignation)
        values.put("checked_by_mobile", refCheckedByMobile)
        values.put("enumerator_name", refEnumeratorName)
        values.put("enumerator_designation", refEnumeratorDesignation)
        values.put("enumerator_mobile", refEnumeratorMobile)
        values.put("created_by", refCreatedby)
        values.put("created_on", refCreatedOn)
        values.put("updated_by", refUpdatedBy)
        values.put("updated_on", refUpdatedOn)
        values.put("is_deleted", refIsDeleted)
        values.put("deleted_on", refDeletedOn)
        values.put("ref_request_status", refRequestStatus)
        // remarks and the water-body fields above exist only in this table, while
        // location_particulars is written only for the ground-water table, so the two methods do
        // not write the same column set.
        values.put("remarks", refRemarks)
        values.put("ref_save_draft", refSaveDraft)
        values.put("ref_geo_location_flag_enable", refGeoLocationFlagEnabled)
        // A null tempId becomes the text "null" here too, and zero matched rows pass silently
        // because the returned count is ignored.
        db.update("surface_water_schedule", values, "temp_id = ?", arrayOf(tempId.toString()))
        // Closing here has the same effect as in the ground-water update; the next
        // writableDatabase call reopens the connection.
        db.close()
    }

}
