package `in`.gov.eldazo.census_db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

/**
 * Helper for the census tables. It passes a null CursorFactory, so queries use the default cursor.
 * A null DATABASE_NAME makes SQLiteOpenHelper open an in-memory database instead of a file. The
 * constructor is internal, so only code in this module can create one.
 */
class MiCensusDBHelper internal constructor(
    context: Context,
    DATABASE_NAME: String?,
    DATABASE_VERSION: Int
) : SQLiteOpenHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION
) {


    /**
     * Inserts one village_schedule row per call. Every argument defaults to an empty string, so an
     * omitted field is stored as "" rather than SQL NULL; only an explicit null stores NULL.
     * Nothing here checks for an existing row with the same temp_id, so repeated saves add rows
     * unless the table itself defines a unique constraint. The insert result is not returned:
     * SQLiteDatabase.insert reports a failed row, such as an unknown column or a constraint
     * violation, by returning -1 instead of throwing, so the caller cannot tell whether the row
     * was written.
     */
    fun saveVillageSchedule(
        tempId: String? = "",
        refStateId: String? = "",
        refDistId: String? = "",
        refBlockTehsilId: String? = "",
        refVillageId: String? = "",
        refEmunartionDate: String? = "",
        refUintIdArea: String? = "",
        refUintIdDepth: String? = "",
        refVillageTypeId: String? = "",
        refSelectionIdMajMedScheme: String? = "",
        refMajMedSchemeName: String? = "",
        refGeographicalArea: String? = "",
        refCultivativeArea: String? = "",
        refNetSownArea: String? = "",
        refGrossIrrigatedAreaKharifSeason: String? = "",
        refGrossIrrigatedAreaRabiSeason: String? = "",
        refGrossIrrigatedAreaPerennialSeason: String? = "",
        refGrossIrrigatedAreaOtherSeason: String? = "",
        refGrossIrrigatedAreaTotal: String? = "",
        refNetIrrigatedArea: String? = "",
        refAvgGroundWaterLvlPreMonson: String? = "",
        refAvgGroundWaterLvlPostMonson: String? = "",
        refSelectionIdWUAExists: String? = "",
        refPond: String? = "",
        refTank: String? = "",
        refLake: String? = "",
        refReservoirs: String? = "",
        refWaterConservationScheme: String? = "",
        refOtherWaterBodies: String? = "",
        refTotalWaterBodies: String? = "",
        refNoOfGroundWaterScheme: String? = "",
        refNoOfSurfaceWaterScheme: String? = "",
        refTotalNoScheme: String? = "",
        refCheckedByName: String? = "",
        refCheckedByDesignation: String? = "",
        refCheckedByMobile: String? = "",
        refEnumeratorName: String? = "",
        refEnumeratorDesignation: String? = "",
        refEnumeratorMobile: String? = "",
        refCreatedBy: String? = "",
        refCreatedOn: String? = "",
        refUpdatedBy: String? = "",
        refUpdatedOn: String? = "",
        refIsDeleted: String? = "",
        refRequestStatus: String? = "",
        refDeletedOn: String? = "",
        refSaveDraft: String? = ""
    ) {
        // getWritableDatabase may run onCreate or onUpgrade on first open, and it throws
        // SQLiteException if the database cannot be opened for writing. It returns the helper's
        // cached connection. The close at the end of this method shuts that connection for every
        // holder of it, and the next call reopens it.
        val db = this.writableDatabase

        // Keys must match the village_schedule column names exactly, spelling included, and they
        // differ from the parameter names. A key the table lacks makes the whole row fail, not
        // just that field. Every value goes in as text, so any conversion to a number depends on
        // the column's declared affinity.
        val values = ContentValues()
        values.put("temp_id", tempId)
        values.put("ref_state_id", refStateId)
        values.put("ref_district_id", refDistId)
        values.put("ref_block_tehsil_id", refBlockTehsilId)
        values.put("ref_village_id", refVillageId)
        values.put("ref_enumuration_date", refEmunartionDate)
        values.put("ref_unit_id_area", refUintIdArea)
        values.put("ref_unitid_depth", refUintIdDepth)
        values.put("ref_village_type_id", refVillageTypeId)
        values.put("ref_selection_id_major_medium_scheme", refSelectionIdMajMedScheme)
        values.put("ref_majormedium_scheme_name", refMajMedSchemeName)
        values.put("ref_geographical_area", refGeographicalArea)
        values.put("ref_cultivable_area", refCultivativeArea)
        values.put("ref_net_sown_area", refNetSownArea)
        values.put(
            "ref_gross_irrigated_area_kharif_season", refGrossIrrigatedAreaKharifSeason
        )
        values.put("ref_gross_irrigated_area_rabi_season", refGrossIrrigatedAreaRabiSeason)
        values.put(
            "ref_gross_irrigated_area_perennial_season", refGrossIrrigatedAreaPerennialSeason
        )
        values.put(
            "ref_gross_irrigated_area_other_season", refGrossIrrigatedAreaOtherSeason
        )
        values.put("ref_gross_irrigated_area_total", refGrossIrrigatedAreaTotal)
        values.put("ref_net_irrigated_area", refNetIrrigatedArea)
        values.put("ref_avg_groundwater_lvl_pre_monsoon", refAvgGroundWaterLvlPreMonson)
        values.put(
            "ref_avg_groundwater_lvl_post_monsoon", refAvgGroundWaterLvlPostMonson
        )
        values.put("ref_selectionid_wua_exists", refSelectionIdWUAExists)
        values.put("ref_pond", refPond)
        values.put("ref_tank", refTank)
        values.put("ref_lake", refLake)
        values.put("ref_reservoir", refReservoirs)
        values.put("ref_water_conservation_schemes", refWaterConservationScheme)
        values.put("ref_other_water_bodies", refOtherWaterBodies)
        values.put("ref_total_water_bodies", refTotalWaterBodies)
        values.put("ref_no_of_ground_water_scheme", refNoOfGroundWaterScheme)
        values.put("ref_no_of_surface_water_scheme", refNoOfSurfaceWaterScheme)
        values.put("ref_total_number_of_schemes", refTotalNoScheme)
        values.put("ref_check_by_name", refCheckedByName)
        values.put("ref_check_by_designation", refCheckedByDesignation)
        values.put("ref_check_by_mobile", refCheckedByMobile)
        values.put("ref_enumerator_name", refEnumeratorName)
        values.put("ref_enumerator_designation", refEnumeratorDesignation)
        values.put("ref_enumerator_mobile", refEnumeratorMobile)
        values.put("ref_created_by", refCreatedBy)
        values.put("ref_created_on", refCreatedOn)
        values.put("ref_updated_by", refUpdatedBy)
        values.put("ref_updated_on", refUpdatedOn)
        values.put("ref_is_deleted", refIsDeleted)
        values.put("ref_request_status", refRequestStatus)
        values.put("ref_deleted_on", refDeletedOn)
        values.put("ref_save_draft", refSaveDraft)

        // Inserting Row
        db.insert("village_schedule", null, values)
        //2nd argument is String containing nullColumnHack
        db.close() // Closing database connection
    }


    /**
     * Inserts one mi_census_water_body_schedule row per call, under the same rules as
     * saveVillageSchedule. Omitted arguments become "", explicit nulls become NULL, there is no
     * duplicate check, and a failed insert only shows as the discarded -1. refRenovationYear,
     * refWaterBodyDuringRefYear, refWaterBodyCurrentYear, refMinimuWaterSpreadArea and
     * refMaximumWaterSpreadArea are non-null String. Callers can leave them out, which stores "",
     * but they cannot pass null.
     */
    fun saveWaterBodySchedule(
        tempId: String? = "",
        refObjId: String? = "",
        refRuralUrban: String? = "",
        refStateId: String? = "",
        refDistId: String? = "",
        refBlockTehsilId: String? = "",
        refVillageId: String? = "",
        villageLgd: String? = "",
        refIsGeoCodeAvailable: String? = "",
        refTownId: String? = "",
        refWardId: String? = "",
        refSrnoWbWithInVillTown: String? = "",
        refEnumerationDate: String? = "",
        refAreaUnitId: String? = "",
        refDepthUnitId: String? = "",
        refUniqueId: String? = "",
        refWaterBodyName: String? = "",
        refBasinId: String? = "",
        refSubBasinId: String? = "",
        refWaterBodyTypeId: String? = "",
        refNatureOfStorage: String? = "",
        refKhasraNo: String? = "",
        refLatitude: String? = "",
        refLatitudeDecimal: String? = "",
        refLongitude: String? = "",
        refLongitudeDecimal: String? = "",
        refWaterBodyLocationId: String? = "",
        refWaterBodyOwnershipId: String? = "",
        refWaterBodyInUseId: String? = "",
        refWaterBodyInUseId1: String? = "",
        refWaterBodyInUseId2: String? = "",
        refWaterBodyInUseId3: String? = "",
        refCcaWaterBody: String? = "",
        refIpcWaterBody: String? = "",
        refReasonWaterBodyNotInUseId: String? = "",
        refWaterBodyNatureId: String? = "",
        refManMadeWaterBodyTypeId: String? = "",
        refConstructionYear: String? = "",
        refConstructionCost: String? = "",
        refRenovationYear: String = "",
        refRenovationCost: String? = "",
        refWaterBodyUnderRepairRenovationRestorationId: String? = "",
        refSchemeUnderRevialIsBeingDone: String? = "",
        refSchemeInclusionYear: String? = "",
        refTargetCompletionYear: String? = "",
        refEstimatedCost: String? = "",
        refTargetPotentialRevival: String? = "",
        refIrrigationPotentialRevived: String? = "",
        refWaterSpreadAreaOfWaterBody: String? = "",
        refAssociatedCentralNameSelectionId: String? = "",
        refCentralSchemeId: String? = "",
        refWaterThroughoutYearSelectionId: String? = "",
        refWaterBodyContainsNoWaterSinceId: String? = "",
        refWaterBodyDuringRefYear: String = "",
        refWaterBodyCurrentYear: String = "",
        refMinimuWaterSpreadArea: String = "",
        refMaximumWaterSpreadArea: String = "",
        refMAxDepthWaterFullyFilled: String? = "",
        refStorageCapcityWaterBodyOrginal: String? = "",
        refStorageCapcityWaterBodyPresent: String? = "",
        refFilledUpStorageId: String? = "",
        refSiltPresentSelectionId: String? = "",
        refFilledUpSTorageSpaceId: String? = "",
        refTownCitiesBenifited: String? = "",
        refVillageBenefited: String? = "",
        refPeopleBenefitted: String? = "",
        refWUAExistSelectionId: String? = "",
        refExtentAreaCoveredByWUA: String? = "",
        refNoOfWUAFormed: String? = "",
        refDipSipSelectionId: String? = "",
        refWaterBodyEnroachedSelectionId: String? = "",
        refEnroachmentAssessedSelectionId: String? = "",
        refAreaEnroachedPercentage: String? = "",
        refStandaloneOrConnected: String? = "",
        refNoOfConnectedWaterBodies: String? = "",
        refMapWithSACData: String? = "",
        refWhetherWaterBodyPresentSACDatabaseId: String? = "",
        refWhetherWaterBodyCapturedPreviousCensusId: String? = "",
        refImagePath: String? = "",
        refCheckedByName: String? = "",
        refCheckedByDesignation: String? = "",
        refCheckedBymobile: String? = "",
        refCheckedByRemarks: String? = "",
        refEnumeratorName: String? = "",
        rrefEnumeratorDesignation: String? = "",
        refEnumeratorMobile: String? = "",
        refEnumeratorRemarks: String? = "",
        refSynchronizedOn: String? = "",
        refDataEntryCompleted: String? = "",
        refDeviceId: String? = "",
        refVersionId: String? = "",
        refCreatedby: String? = "",
        refCreatedOn: String? = "",
        refUpdatedBy: String? = "",
        refUpdatedOn: String? = "",
        refIsDeleted: String? = "",
        refdeletedOn: String? = "",
        refRequestStatus: String? = "",
        refLgCode: String? = "",
        refSaveDraft: String? = "",
        refGeoLocationFlagEnabled: String? = ""
    ) {
        // This is the same cached connection that saveVillageSchedule uses. The close after the
        // insert ends it for both methods until the next call reopens it.
        val db = this.writableDatabase

        // Each key must name an existing column of mi_census_water_body_schedule verbatim. Several
        // keys are spelled differently from their parameters, so rename a key only together with
        // the column. Putting the same key twice keeps only the last value.
        val values = ContentValues()
        // temp_id is written exactly as received; this method neither generates it nor checks it
        // for emptiness.
        values.put("temp_id", tempId)
        values.put("ref_object_id", refObjId)
        values.put("rural_or_urban", refRuralUrban)
        values.put("ref_state_id", refStateId)
        values.put("ref_district_id", refDistId)
        values.put("ref_block_tehsil_id", refBlockTehsilId)
        values.put("ref_village_id", refVillageId)
        values.put("ref_village_lgd", villageLgd)
        values.put("ref_geo_code_available", refIsGeoCodeAvailable)
        values.put("ref_town_municipality_id", refTownId)
        values.put("ref_ward_id", refWardId)
        values.put("si_no_of_water_body_within_village_town", refSrnoWbWithInVillTown)
        values.put("enumeration_date", refEnumerationDate)
        values.put("ref_unit_id_area", refAreaUnitId)
        values.put("ref_unit_id_depth", refDepthUnitId)
        values.put("unique_id", refUniqueId)
        values.put("water_body_name", refWaterBodyName)
        values.put("ref_basin_id", refBasinId)
        values.put("ref_sub_basin_id", refSubBasinId)
        values.put("ref_water_body_type_id", refWaterBodyTypeId)
        values.put("nature_of_storage", refNatureOfStorage)
        values.put("khasra_number", refKhasraNo)
        // Both the raw and the decimal form of each coordinate are stored as given. Nothing here
        // converts one into the other or checks that they agree.
        values.put("latitude", refLatitude)
        values.put("latitude_decimal", refLatitudeDecimal)
        values.put("longitude", refLongitude)
        values.put("longitude_decimal", refLongitudeDecimal)
        values.put("ref_water_body_location_id", refWaterBodyLocationId)
        values.put("ref_water_body_ownership_id", refWaterBodyOwnershipId)
        // The three in-use reason ids are separate columns, one value each. A caller with fewer
        // reasons leaves the rest at "".
        values.put("ref_water_body_in_use_id", refWaterBodyInUseId)
        values.put("ref_reason_water_body_in_use_id1", refWaterBodyInUseId1)
        values.put("ref_reason_water_body_in_use_id2", refWaterBodyInUseId2)
        values.put("ref_reason_water_body_in_use_id3", refWaterBodyInUseId3)
        values.put("cca_water_body", refCcaWaterBody)
        values.put("ipc_water_body", refIpcWaterBody)
        values.put("ref_reason_water_body_not_in_use_id", refReasonWaterBodyNotInUseId)

        values.put("ref_water_body_nature_id", refWaterBodyNatureId)
        values.put("ref_man_made_water_body_type_id", refManMadeWaterBodyTypeId)

        values.put("construcion_year", refConstructionYear)
        values.put("construction_cost", refConstructionCost)
        values.put("renovation_year", refRenovationYear)
        values.put("renovation_cost", refRenovationCost)
        values.put(
            "ref_water_body_under_repair_renovation_restoration_id",
            refWaterBodyUnderRepairRenovationRestorationId
        )
        values.put(
            "scheme_under_revival_is_being_done",
            refSchemeUnderRevialIsBeingDone
        )
        values.put("scheme_inclusion_year", refSchemeInclusionYear)
        values.put("targeted_completion_year", refTargetCompletionYear)
        values.put("estimated_cost", refEstimatedCost)
        values.put("target_potential_revival", refTargetPotentialRevival)
        values.put(
            "irrigation_potential_revived", refIrrigationPotentialRevived
        )
        values.put("water_spread_area_of_water_body", refWaterSpreadAreaOfWaterBody)
        values.put(
            "ref_selection_id_associated_central_scheme",
            refAssociatedCentralNameSelectionId
        )
        values.put("ref_central_scheme_id", refCentralSchemeId)
        values.put(
            "ref_selection_id_water_throughout_year",
            refWaterThroughoutYearSelectionId
        )

        values.put(
            "ref_water_body_contains_no_water_since_id",
            refWaterBodyContainsNoWaterSinceId
        )

        values.put("water_body_during_reference_year", refWaterBodyDuringRefYear)
        values.put(
            "water_body_during_current_year", refWaterBodyCurrentYear
        )
        values.put(
            "minimum_water_spread_area", refMinimuWaterSpreadArea
        )
        values.put("maximum_water_spread_area", refMaximumWaterSpreadArea)
        values.put(
            "max_depth_water_body_fully_filled",
            refMAxDepthWaterFullyFilled
        )
        values.put(
            "storage_capacity_water_body_original",
            refStorageCapcityWaterBodyOrginal
        )
        values.put(
            "storage_capacity_water_body_present",
            refStorageCapcityWaterBodyPresent
        )

        values.put("ref_filled_up_storage_id", refFilledUpStorageId)
        values.put(
            "ref_selection_id_silt_present",
            refSiltPresentSelectionId
        )
        values.put(
            "ref_filled_up_storage_space_id",
            refFilledUpSTorageSpaceId
        )
        values.put("no_of_town_cities_benefited", refTownCitiesBenifited)
        values.put("no_of_villages_benefited", refVillageBenefited)
        values.put("no_people_benefited_by_water_body", refPeopleBenefitted)

        values.put("ref_selection_id_wua_exists", refWUAExistSelectionId)
        values.put("extent_of_area_covered_by_wua", refExtentAreaCoveredByWUA)
        values.put("number_of_wua_formed", refNoOfWUAFormed)
        values.put("ref_selection_id_dip_sip_exists", refDipSipSelectionId)
        values.put(
            "ref_selection_id_water_body_encroached",
            refWaterBodyEnroachedSelectionId
        )
        values.put(
            "ref_selection_id_encroachment_assessed",
            refEnroachmentAssessedSelectionId
        )
        values.put(
            "area_encroached_percentage", refAreaEnroachedPercentage
        )
        values.put(
            "standalone_or_connected", refStandaloneOrConnected
        )
        values.put(
            "number_of_connected_water_bodies", refNoOfConnectedWaterBodies
        )
        values.put(
            "uniqueLgdCodeId", refMapWithSACData
        )
        values.put(
            "ref_selection_id_water_body_prsent_sac_data",
            refWhetherWaterBodyPresentSACDatabaseId
        )
        values.put(
            "ref_selection_id_previous_census",
            refWhetherWaterBodyCapturedPreviousCensusId
        )

        // Only the path string is stored. The image itself is not read or checked here, so the row
        // can point at a file that does not exist.
        values.put("image_path", refImagePath)

        values.put("checked_by_name", refCheckedByName)
        values.put("checked_by_designation", refCheckedByDesignation)
        values.put("checked_by_mobile", refCheckedBymobile)
        values.put("checked_by_remarks", refCheckedByRemarks)
        values.put("enumerator_name", refEnumeratorName)
        values.put("enumerator_designation", rrefEnumeratorDesignation)
        values.put("enumerator_mobile", refEnumeratorMobile)
        values.put("enumerator_remarks", refEnumeratorRemarks)
        // synchronized_on, data_entry_completed and ref_save_draft are written only from the
        // arguments. This method sets no sync or draft state of its own.
        values.put("synchronized_on", refSynchronizedOn)
        values.put("data_entry_completed", refDataEntryCompleted)
        values.put("device_id", refDeviceId)
        values.put("version_no", refVersionId)

        values.put("created_by", refCreatedby)
        values.put("created_on", refCreatedOn)
        values.put("updated_by", refUpdatedBy)
        values.put("updated_on", refUpdatedOn)
        values.put("is_deleted", refIsDeleted)
        values.put("deleted_on", refdeletedOn)
        values.put("ref_request_status", refRequestStatus)
        values.put("ref_lg_code", refLgCode)
        values.put("ref_save_draft", refSaveDraft)
        values.put("ref_geo_location_flag_enable", refGeoLocationFlagEnabled)

        // Inserting Row
        db.insert("mi_census_water_body_schedule", null, values)
        //2nd argument is String containing nullColumnHack
        db.close() // Closing database connection
    }


}
