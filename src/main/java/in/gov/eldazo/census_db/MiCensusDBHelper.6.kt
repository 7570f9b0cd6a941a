package `in`.gov.eldazo.census_db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

/**
 * Writes one row per submitted schedule into the ground_water_schedule or surface_water_schedule
 * table. Every field arrives as String?, so each value is stored as text or NULL. Any numeric
 * conversion is left to the declared SQLite affinity of each column.
 */
class MiCensusDBHelper(context: Context) : SQLiteOpenHelper(
    context, DATABASE_NAME, null,DATABASE_VERSION) {

    /**
     * Saves one ground-water schedule. Every parameter has the type String?, so swapping two
     * positional arguments still compiles and writes to the wrong column. The trailing order here
     * is refIsDeleted, requestStatus, refdeletedOn, while saveSurfaceWaterSchedule takes
     * is-deleted, deleted-on, request-status. The previous-census and image-path arguments also
     * come before the drinking-water one here, but after it in the surface method, so one argument
     * list cannot serve both.
     */
    fun saveGroundWaterSchedule(tempId:String?, mRefGWSObjId:String?, refStateId:String?, refDistId:String?, refBlockTehsilId:String?, refVillageId:String?, refVillageLgd:String?,
    refIsGeoCodeAvailable:String?, refEmunartionDate:String?, refUintIdArea:String?, refUintIdDepth:String?, refSnoOfScheme:String?, refSchemeTypeId:String?,
    refSchemeTypeDugwellId:String?, refSchemeTypeTubewellId:String?, refSchemeOwnerId:String?, refIndividualOwnerName:String?, refKhasraNumber:String?, refLatitude:String?,
    refLatitudeDecimal:String?, refLongitude:String?, refLongitudeDecimal:String?, refLocationParticulars:String?, refTotalOwnersHolding:String?, refSchemeOwnerSocialStatusId:String?,
    refGenderId:String?, refCommissioningPeriodId:String?, refSchemeDepth:String?, refSchemeDiameter:String?, refSchemeBoreDepth:String?, refNearestSchemeDistance:String?,
    refSchemeConstructionCost:String?, refSchemeMachineryCost:String?, refSchemeMaintenanceCost:String?, refFinanceSourceId1:String?, refFinanceSourceId2:String?,
    refConstructionSubsidy:String?, refMachinerySubsidy:String?, refSchemeStatusId:String?, refNotInUseYears:String?, refSchemeStatusReasonIdTemporarily:String?,
    refSchemeStatusReasonIdPermanently:String?, refWaterDistributionMethodId:String?, refLiftingDeviceTypeId:String?, refLiftingDeviceEnergySourceId:String?, refHorsePowerOfLiftingDevice:String?,
    refPumpOperatingDaysKharifSeason:String?, refPumpOperatingDaysRabiSeason:String?, refPumpOperatingDaysPerennialCrop:String?, refPumpOperatingDaysOtherSeason:String?,
    refPumpingPerDayKharifSeason:String?, refPumpingPerDayRabiSeason:String?, refPumpingPerDayPerennialCrop:String?, refAvgPumpingPerDayOtherSeason:String?,
    refSelectionIdLocatedInMajorMediumScheme:String?, refNameOfCommandArea:String?, refSchemeInCommandAreaReasonId:String?, refSchemeRechargeOfGroundWaterId:String?,
    refCulturableCommandArea:String?, refIpcKharifSeason:String?, refIpcRabiSeason:String?, refIpcPerennialCrop:String?, refIpcOtherSeason:String?, refIpcTotal:String?,
    refIpuKharifSeason:String?, refIpuRabiSeason:String?, refIpuPerennialCrop:String?, refIpuOtherSeason:String?, refIpuTotal:String?, refSelectionIdInderUtilised:String?,
    refReasonForUnderUtilisationId:String?, refWhetherWaterBodyCapturedPreviousCensusId:String?, refImagePath:String?, refSelectionIdForDrinkingWaterPurpose:String?,
    refCheckedByName:String?, refCheckedByDesignation:String?, refCheckedBymobile:String?, refEnumeratorName:String?, refEnumeratorDesignation:String?, refEnumeratorMobile:String?, refCreatedBy:String?,
    refCreatedOn:String?, refUpdatedBy:String?, refupdatedOn:String?, refIsDeleted:String?, requestStatus:String?, refdeletedOn:String?, refSaveDraft:String?, refGeoLocationFlagEnabled:String?
    ){
        // On first use this may run the helper's create or upgrade step. It throws SQLiteException
        // if the file cannot be opened for writing.
        val db = this.writableDatabase

        // A null argument is put as an explicit NULL rather than left out, so a column default is
        // never applied to any of these keys.
        val mContentVaues = ContentValues()
        // temp_id is stored exactly as given; nothing in this method checks that it is unique.
        mContentVaues.put("temp_id",tempId)
        mContentVaues.put("ref_object_id",mRefGWSObjId)
        mContentVaues.put("ref_state_id",refStateId)
        mContentVaues.put("ref_district_id",refDistId)
        mContentVaues.put("ref_block_tehsil_id",refBlockTehsilId)
        mContentVaues.put("ref_village_id",refVillageId)
        mContentVaues.put("ref_village_lgd",refVillageLgd)
        mContentVaues.put("ref_geo_code_available",refIsGeoCodeAvailable)
        mContentVaues.put("enumeration_date",refEmunartionDate)
        mContentVaues.put("ref_unit_id_area",refUintIdArea)
        mContentVaues.put("ref_unit_id_depth",refUintIdDepth)
        mContentVaues.put("s_no_of_scheme",refSnoOfScheme)
        mContentVaues.put("ref_scheme_type_id",refSchemeTypeId)
        mContentVaues.put("ref_scheme_type_dugwell_id",refSchemeTypeDugwellId)
        mContentVaues.put("ref_scheme_type_tubewell_id",refSchemeTypeTubewellId)
        mContentVaues.put("ref_scheme_owner_id",refSchemeOwnerId)
        mContentVaues.put("individual_owner_name",refIndividualOwnerName)
        mContentVaues.put("khasra_number",refKhasraNumber)
        mContentVaues.put("latitude",refLatitude)
        mContentVaues.put("latitude_decimal",refLatitudeDecimal)
        mContentVaues.put("longitude",refLongitude)
        mContentVaues.put("longitude_decimal",refLongitudeDecimal)
        mContentVaues.put("location_particulars",refLocationParticulars)
        mContentVaues.put("total_owners_holding",refTotalOwnersHolding)
        mContentVaues.put("ref_scheme_owner_social_status_id",refSchemeOwnerSocialStatusId)
        mContentVaues.put("ref_gender_id",refGenderId)
        mContentVaues.put("ref_commissioning_period_id",refCommissioningPeriodId)
        mContentVaues.put("scheme_depth",refSchemeDepth)
        mContentVaues.put("scheme_diameter",refSchemeDiameter)
        mContentVaues.put("scheme_bore_depth",refSchemeBoreDepth)
        mContentVaues.put("nearest_scheme_distance",refNearestSchemeDistance)
        mContentVaues.put("scheme_construction_cost",refSchemeConstructionCost)
        mContentVaues.put("scheme_machinery_cost",refSchemeMachineryCost)
        mContentVaues.put("scheme_maintenance_cost",refSchemeMaintenanceCost)
        mContentVaues.put("ref_finance_source_id1",refFinanceSourceId1)
        mContentVaues.put("ref_finance_source_id2",refFinanceSourceId2)
        mContentVaues.put("construction_subsidy",refConstructionSubsidy)
        mContentVaues.put("machinery_subsidy",refMachinerySubsidy)
        mContentVaues.put("ref_scheme_status_id",refSchemeStatusId)
        mContentVaues.put("not_in_use_years",refNotInUseYears)
        mContentVaues.put("ref_scheme_status_reason_id_temporarily",refSchemeStatusReasonIdTemporarily)
        mContentVaues.put("ref_scheme_status_reason_id_permanently",refSchemeStatusReasonIdPermanently)
        mContentVaues.put("ref_water_distribution_method_id",refWaterDistributionMethodId)
        mContentVaues.put("ref_lifting_device_type_id",refLiftingDeviceTypeId)
        mContentVaues.put("ref_lifting_device_energy_source_id",refLiftingDeviceEnergySourceId)
        mContentVaues.put("horse_power_of_lifting_device",refHorsePowerOfLiftingDevice)
        mContentVaues.put("pump_operating_days_kharif_season",refPumpOperatingDaysKharifSeason)
        mContentVaues.put("pump_operating_days_rabi_season",refPumpOperatingDaysRabiSeason)
        mContentVaues.put("pump_operating_days_perennial_crop",refPumpOperatingDaysPerennialCrop)
        mContentVaues.put("pump_operating_days_other_season",refPumpOperatingDaysOtherSeason)
        mContentVaues.put("avg_pumping_per_day_kharif_season",refPumpingPerDayKharifSeason)
        mContentVaues.put("avg_pumping_per_day_rabi_season",refPumpingPerDayRabiSeason)
        mContentVaues.put("avg_pumping_per_day_perennial_crop",refPumpingPerDayPerennialCrop)
        mContentVaues.put("avg_pumping_per_day_other_season",refAvgPumpingPerDayOtherSeason)
        mContentVaues.put("ref_selection_id_located_in_major_medium_scheme",refSelectionIdLocatedInMajorMediumScheme)
        mContentVaues.put("name_of_command_area",refNameOfCommandArea)
        mContentVaues.put("ref_scheme_in_command_area_reason_id",refSchemeInCommandAreaReasonId)
        mContentVaues.put("ref_scheme_recharge_of_ground_water_id",refSchemeRechargeOfGroundWaterId)
        mContentVaues.put("culturable_command_area",refCulturableCommandArea)
        mContentVaues.put("ipc_kharif_season",refIpcKharifSeason)
        mContentVaues.put("ipc_rabi_season",refIpcRabiSeason)
        mContentVaues.put("ipc_perennial_crop",refIpcPerennialCrop)
        mContentVaues.put("ipc_other_season",refIpcOtherSeason)
        // ipc_total and ipu_total are stored as passed and are not checked against the season
        // values.
        mContentVaues.put("ipc_total",refIpcTotal)
        mContentVaues.put("ipu_kharif_season",refIpuKharifSeason)
        mContentVaues.put("ipu_rabi_season",refIpuRabiSeason)
        mContentVaues.put("ipu_perennial_crop",refIpuPerennialCrop)
        mContentVaues.put("ipu_other_season",refIpuOtherSeason)
        mContentVaues.put("ipu_total",refIpuTotal)
        // This column name belongs to ground_water_schedule. The surface table spells it
        // ref_selection_id_under_utilisetion, so each key must match its own table's schema
        // exactly.
        mContentVaues.put("ref_selection_id_under_utilised",refSelectionIdInderUtilised)
        mContentVaues.put("ref_reason_for_under_utilisation_id",refReasonForUnderUtilisationId)
        mContentVaues.put("ref_selection_id_for_drinking_water_purpose",refSelectionIdForDrinkingWaterPurpose)
        mContentVaues.put("ref_selection_id_previous_census",refWhetherWaterBodyCapturedPreviousCensusId)
        mContentVaues.put("image_path",refImagePath)

        mContentVaues.put("checked_by_name",refCheckedByName)
        mContentVaues.put("checked_by_designation",refCheckedByDesignation)
        mContentVaues.put("checked_by_mobile",refCheckedBymobile)
        mContentVaues.put("enumerator_name",refEnumeratorName)
        mContentVaues.put("enumerator_designation",refEnumeratorDesignation)
        mContentVaues.put("enumerator_mobile",refEnumeratorMobile)
        mContentVaues.put("created_by",refCreatedBy)
        mContentVaues.put("created_on",refCreatedOn)
        mContentVaues.put("updated_by",refUpdatedBy)
        mContentVaues.put("updated_on",refupdatedOn)
        mContentVaues.put("is_deleted",refIsDeleted)
        mContentVaues.put("ref_request_status",requestStatus)
        mContentVaues.put("deleted_on",refdeletedOn)
        mContentVaues.put("ref_save_draft",refSaveDraft)
        mContentVaues.put("ref_geo_location_flag_enable",refGeoLocationFlagEnabled)

       // This is a plain INSERT with no conflict clause, so saving the same schedule twice adds a
       // second row unless a table constraint rejects it. On an SQL error insert returns -1
       // instead of throwing, and this method returns nothing either way. nullColumnHack can stay
       // null because the values always hold every key above, even when all arguments are null.
       db.insert("ground_water_schedule",null,mContentVaues)
       // Closes the helper's shared database handle; the next writableDatabase call opens it
       // again.
       db.close()

    }

    /**
     * Saves one surface-water schedule. Like saveGroundWaterSchedule, every parameter is String?,
     * so positional mix-ups compile silently. The trailing order here is refIsDeleted,
     * refDeletedOn, refRequestStatus, then refRemarks, a column the ground-water method never
     * writes. This method writes no location_particulars, scheme_depth, scheme_diameter,
     * scheme_bore_depth or nearest_scheme_distance.
     */
    fun saveSurfaceWaterSchedule(tempId:String?, refObjId:String?, refStateId:String?, refDistId:String?, refBlockTehsilId:String?, refVillageId:String?,
                                   refVillageLgd:String?, refIsGeoCodeAvailable:String?, refEmunartionDate:String?, refUintIdArea:String?, refUintIdDepth:String?,
                                   refSnoOfScheme:String?, refSchemeTypeId:String?, refSchemeTypeSurfaceFlowId:String?, refSchemeTypeSurfaceLiftId:String?,
                                   refSurfaceWaterSchemeInstall:String?, refWhetherTheCorrespondingWaterBody:String?, refCharacteristicsWaterBody:String?, refSchemeOwnerId:String?,
                                   refIndividualOwnerName:String?, refKhasraNumber:String?, refLatitude:String?, refLatitudeDecimal:String?, refLongitude:String?, refLongitudeDecimal:String?,
                                   refTotalOwnersHolding:String?, refSchemeOwnerSocialStatusId:String?, refGenderId:String?, refCommissioningPeriodId:String?, refSchemeConstructionCost:String?,
                                   refSchemeMachineryCost:String?, refSchemeMaintenanceCost:String?, refFinanceSourceId1:String?, refFinanceSourceId2:String?, refConstructionSubsidy:String?,
                                   refMachinerySubsidy:String?, refSchemeStatusId:String?, refNotInUseYears:String?, refSchemeStatusReasonIdTemporarily:String?, refSchemeStatusReasonIdPermanently:String?,
                                   refWaterDistributionMethodId:String?, refLiftingDeviceTypeId:String?, refLiftingDeviceEnergySourceId:String?, refHorsePowerOfLiftingDevice:String?, refPumpOperatingDaysKharifSeason:String?,
                                   refPumpOperatingDaysRabiSeason:String?, refPumpOperatingDaysPerennialCrop:String?, refPumpOperatingDaysOtherSeason:String?, refPumpingPerDayKharifSeason:String?, refPumpingPerDayRabiSeason:String?,
                                   refPumpingPerDayPerennialCrop:String?, refAvgPumpingPerDayOtherSeason:String?, refSelectionIdLocatedInMajorMediumScheme:String?, refNameOfCommandArea:String?, refSchemeInCommandAreaReasonId:String?, refSchemeRechargeOfGroundWaterId:String?, refCulturableCommandArea:String?, refIpcKharifSeason:String?, refIpcRabiSeason:String?, refIpcPerennialCrop:String?, refIpcOtherSeason:String?,
                                   refIpcTotal:String?, refIpuKharifSeason:String?, refIpuRabiSeason:String?, refIpuPerennialSeason:String?, refIpuOtherSeason:String?, refIpuTotal:String?, refSelectionIdInderUtilised:String?,
                                   refReasonForUnderUtilisationId:String?, refVillagesCovered:String?, refSchemeDesignedStorage:String?, refFilledUpStorageId:String?, refFilledUpStorageSpaceId:String?, refWbsUniqueId:String?, refTotalNoOfSchemesInVillageAboveWaterBody:String?, refSNoSchemeWithinVillage:String?,
                                   refSelectionIdForDrinkingWaterPurpose:String?, refWhetherWaterBodyCapturedPreviousCensusId:String?, refImagePath:String?, refCheckedByName:String?, refCheckedByDesignation:String?, refCheckedByMobile:String?, refEnumeratorName:String?, refEnumeratorDesignation:String?, refEnumeratorMobile:String?,
                                   refCreatedby:String?, refCreatedOn:String?, refUpdatedBy:String?, refUpdatedOn:String?, refIsDeleted:String?, refDeletedOn:String?, refRequestStatus:String?,refRemarks:String?, refSaveDraft:String?, refGeoLocationFlagEnabled:String?){
        val db = this.writableDatabase
        val mContentValues = ContentValues()

        mContentValues.put("temp_id",tempId)
        mContentValues.put("ref_object_id",refObjId)
        mContentValues.put("ref_state_id",refStateId)
        mContentValues.put("ref_district_id",refDistId)
        mContentValues.put("ref_block_tehsil_id",refBlockTehsilId)
        mContentValues.put("ref_village_id",refVillageId)
        mContentValues.put("ref_village_lgd",refVillageLgd)
        mContentValues.put("ref_geo_code_available",refIsGeoCodeAvailable)
        mContentValues.put("enumeration_date",refEmunartionDate)
        mContentValues.put("ref_unit_id_area",refUintIdArea)
        mContentValues.put("ref_unit_id_depth",refUintIdDepth)
        mContentValues.put("s_no_of_scheme",refSnoOfScheme)
        mContentValues.put("ref_scheme_type_id",refSchemeTypeId)
        mContentValues.put("ref_scheme_type_surface_flow_id",refSchemeTypeSurfaceFlowId)
        mContentValues.put("ref_scheme_type_surface_lift_id",refSchemeTypeSurfaceLiftId)
        mContentValues.put("ref_surface_water_scheme_install_id",refSurfaceWaterSchemeInstall)
        mContentValues.put("ref_whether_the_corresponding_water_body_id",refWhetherTheCorrespondingWaterBody)
        mContentValues.put("ref_characteristics_water_body_id",refCharacteristicsWaterBody)
        mContentValues.put("ref_scheme_owner_id",refSchemeOwnerId)
        mContentValues.put("individual_owner_name",refIndividualOwnerName)
        mContentValues.put("khasra_number",refKhasraNumber)
        mContentValues.put("latitude",refLatitude)
        mContentValues.put("latitude_decimal",refLatitudeDecimal)
        mContentValues.put("longitude",refLongitude)
        mContentValues.put("longitude_decimal",refLongitudeDecimal)
        mContentValues.put("total_owners_holding",refTotalOwnersHolding)
        mContentValues.put("ref_scheme_owner_social_status_id",refSchemeOwnerSocialStatusId)
        mContentValues.put("ref_gender_id",refGenderId)
        mContentValues.put("ref_commissioning_period_id",refCommissioningPeriodId)
        mContentValues.put("scheme_construction_cost",refSchemeConstructionCost)
        mContentValues.put("scheme_machinery_cost",refSchemeMachineryCost)
        mContentValues.put("scheme_maintenance_cost",refSchemeMaintenanceCost)
        mContentValues.put("ref_finance_source_id1",refFinanceSourceId1)
        mContentValues.put("ref_finance_source_id2",refFinanceSourceId2)
        mContentValues.put("construction_subsidy",refConstructionSubsidy)
        mContentValues.put("machinery_subsidy",refMachinerySubsidy)
        mContentValues.put("ref_scheme_status_id",refSchemeStatusId)
        mContentValues.put("not_in_use_years",refNotInUseYears)
        mContentValues.put("ref_scheme_status_reason_id_temporarily",refSchemeStatusReasonIdTemporarily)
        mContentValues.put("ref_scheme_status_reason_id_permanently",refSchemeStatusReasonIdPermanently)
        mContentValues.put("ref_water_distribution_method_id",refWaterDistributionMethodId)
        mContentValues.put("ref_lifting_device_type_id",refLiftingDeviceTypeId)
        mContentValues.put("ref_lifting_device_energy_source_id",refLiftingDeviceEnergySourceId)
        mContentValues.put("horse_power_of_lifting_device",refHorsePowerOfLiftingDevice)
        mContentValues.put("pump_operating_days_kharif_season",refPumpOperatingDaysKharifSeason)
        mContentValues.put("pump_operating_days_rabi_season",refPumpOperatingDaysRabiSeason)
        mContentValues.put("pump_operating_days_perennial_crop",refPumpOperatingDaysPerennialCrop)
        mContentValues.put("pump_operating_days_other_season",refPumpOperatingDaysOtherSeason)
        mContentValues.put("avg_pumping_per_day_kharif_season",refPumpingPerDayKharifSeason)
        mContentValues.put("avg_pumping_per_day_rabi_season",refPumpingPerDayRabiSeason)
        mContentValues.put("avg_pumping_per_day_perennial_crop",refPumpingPerDayPerennialCrop)
        mContentValues.put("avg_pumping_per_day_other_season",refAvgPumpingPerDayOtherSeason)
        mContentValues.put("ref_selection_id_located_in_major_medium_scheme",refSelectionIdLocatedInMajorMediumScheme)
        mContentValues.put("name_of_command_area",refNameOfCommandArea)
        mContentValues.put("ref_scheme_in_command_area_reason_id",refSchemeInCommandAreaReasonId)
        mContentValues.put("ref_scheme_recharge_of_ground_water_id",refSchemeRechargeOfGroundWaterId)
        mContentValues.put("culturable_command_area",refCulturableCommandArea)
        mContentValues.put("ipc_kharif_season",refIpcKharifSeason)
        mContentValues.put("ipc_rabi_season",refIpcRabiSeason)
        mContentValues.put("ipc_perennial_crop",refIpcPerennialCrop)
        mContentValues.put("ipc_other_season",refIpcOtherSeason)
        mContentValues.put("ipc_total",refIpcTotal)
        mContentValues.put("ipu_kharif_season",refIpuKharifSeason)
        mContentValues.put("ipu_rabi_season",refIpuRabiSeason)
        // The column keeps the ground-water name ipu_perennial_crop even though the value comes
        // from refIpuPerennialSeason.
        mContentValues.put("ipu_perennial_crop",refIpuPerennialSeason)
        mContentValues.put("ipu_other_season",refIpuOtherSeason)
        mContentValues.put("ipu_total",refIpuTotal)
        // The spelling must match the surface_water_schedule schema; the ground-water table uses
        // ref_selection_id_under_utilised.
        mContentValues.put("ref_selection_id_under_utilisetion",refSelectionIdInderUtilised)
        mContentValues.put("ref_reason_for_under_utilisation_id",refReasonForUnderUtilisationId)
        mContentValues.put("villages_covered",refVillagesCovered)
        mContentValues.put("scheme_designed_storage",refSchemeDesignedStorage)
        mContentValues.put("ref_filled_up_storage_id",refFilledUpStorageId)
        mContentValues.put("ref_filled_up_storage_space_id",refFilledUpStorageSpaceId)
        // wbs_unique_id and the two scheme-count columns after it are written only to this table.
        mContentValues.put("wbs_unique_id",refWbsUniqueId)
        mContentValues.put("total_no_of_schemes_in_village_above_water_body",refTotalNoOfSchemesInVillageAboveWaterBody)
        mContentValues.put("s_no_scheme_within_village_in_water_body",refSNoSchemeWithinVillage)
        mContentValues.put("ref_selection_id_for_drinking_water_purpose",refSelectionIdForDrinkingWaterPurpose)
        mContentValues.put("ref_selection_id_previous_census",refWhetherWaterBodyCapturedPreviousCensusId)
        mContentValues.put("image_path",refImagePath)
        mContentValues.put("checked_by_name",refCheckedByName)
        mContentValues.put("checked_by_designation",refCheckedByDesignation)
        mContentValues.put("checked_by_mobile",refCheckedByMobile)
        mContentValues.put("enumerator_name",refEnumeratorName)
        mContentValues.put("enumerator_designation",refEnumeratorDesignation)
        mContentValues.put("enumerator_mobile",refEnumeratorMobile)
        mContentValues.put("created_by",refCreatedby)
        mContentValues.put("created_on",refCreatedOn)
        mContentValues.put("updated_by",refUpdatedBy)
        mContentValues.put("updated_on",refUpdatedOn)
        mContentValues.put("is_deleted",refIsDeleted)
        mContentValues.put("deleted_on",refDeletedOn)
        mContentValues.put("ref_request_status",refRequestStatus)
        mContentValues.put("remarks",refRemarks)
        mContentValues.put("ref_save_draft",refSaveDraft)
        mContentValues.put("ref_geo_location_flag_enable",refGeoLocationFlagEnabled)

        // Same insert behaviour as the ground-water save: a duplicate call adds another row, and
        // an SQL error yields -1 instead of an exception.
        db.insert("surface_water_schedule",null,mContentValues)
        // Closes the shared handle; the next writableDatabase call reopens it.
        db.close()
    }
}
