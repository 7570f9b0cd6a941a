package `in`.gov.eldazo.census_db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import `in`.gov.eldazo.utils.AppKonstant

/**
 * Writes edits to locally stored village schedule and water body schedule rows. Each update method
 * opens the writable database, overwrites every listed column of the matching rows, then closes
 * the connection. Under SQLiteOpenHelper a null name gives an in-memory database, so the close()
 * after each update would discard its contents; a file name keeps the data between calls. The
 * version passed here decides whether the first open runs the helper's create or upgrade step.
 */
class MiCensusDBHelper(context: Context?, name: String?, version: Int) : SQLiteOpenHelper(context, name, null, version) {
    /**
     * Overwrites every listed column of the village_schedule rows whose temp_id equals tempId.
     * ContentValues keeps a null argument as SQL NULL, so any field passed as null clears that
     * column. Nothing is partial: a caller changing one field must still pass all the others with
     * their current values. The count of updated rows returned by update() is dropped, so a tempId
     * that matches no row changes nothing and reports nothing.
     */
    fun updateVillageSchedule(tempId: String?, refStateId: String?, refDistId: String?, refBlockTehsilId: String?, refVillageId: String?, refEmunartionDate: String?, refUintIdArea: String?, refUintIdDepth: String?, refVillageTypeId: String?, refSelectionIdMajMedScheme: String?, refMajMedSchemeName: String?, refGeographicalArea: String?, refCultivativeArea: String?, refNetSownArea: String?, refGrossIrrigatedAreaKharifSeason: String?, refGrossIrrigatedAreaRabiSeason: String?, refGrossIrrigatedAreaPerennialSeason: String?, refGrossIrrigatedAreaOtherSeason: String?, refGrossIrrigatedAreaTotal: String?, refNetIrrigatedArea: String?, refAvgGroundWaterLvlPreMonson: String?, refAvgGroundWaterLvlPostMonson: String?, refSelectionIdWUAExists: String?, refPond: String?, refTank: String?, refLake: String?, refReservoirs: String?, refWaterConservationScheme: String?, refOtherWaterBodies: String?, refTotalWaterBodies: String?, refNoOfGroundWaterScheme: String?, refNoOfSurfaceWaterScheme: String?, refTotalNoScheme: String?, refCheckedByName: String?, refCheckedByDesignation: String?, refCheckedByMobile: String?, refEnumeratorName: String?, refEnumeratorDesignation: String?, refEnumeratorMobile: String?, refCreatedBy: String?, refCreatedOn: String?, refUpdatedBy: String?, refUpdatedOn: String?, refIsDeleted: String?, refRequestStatus: String?, refDeletedOn: String?, refSaveDraft: String?) {
        // The first writable open may create or upgrade the database, so this call can take longer
        // and can throw if that step fails.
        val db = this.writableDatabase
        val values = ContentValues()
        // temp_id is both written and used as the match key below, so the row is rewritten with
        // the key it was found by. A null tempId turns into the text "null" through toString(), so
        // it only matches a row whose temp_id holds that text. For example, tempId "12" becomes
        // the bound argument of "temp_id = ?" and updates only rows whose temp_id is '12'.
        values.put(KEY_REF_TEMP_ID, tempId)
        values.put(KEY_REF_STATE_ID, refStateId)
        values.put(KEY_REF_DISTRICT_ID, refDistId)
        values.put(KEY_REF_BLOCK_TEHSIL_ID, refBlockTehsilId)
        values.put(KEY_REF_VILLAGE_ID, refVillageId)
        values.put(KEY_REF_ENUMUATION_DATE, refEmunartionDate)
        values.put(KEY_REF_UNIT_ID_AREA, refUintIdArea)
        // Village rows use ref_unitid_depth. The water body table's depth column is
        // ref_unit_id_depth, held by the separate KEY_REF_UNIT_ID_DEPTH. The two constants are not
        // interchangeable.
        values.put(KEY_REF_UNITID_DEPTH, refUintIdDepth)
        values.put(KEY_REF_VILLAGE_TYPE_ID, refVillageTypeId)
        values.put(KEY_REF_SELECTION_ID_MAJOR_MEDIUM_SCHEME, refSelectionIdMajMedScheme)
        values.put(KEY_REF_MAJORMEDIUM_SCHEME_NAME, refMajMedSchemeName)
        values.put(KEY_REF_GEOGRAPHICAL_AREA, refGeographicalArea)
        values.put(KEY_REF_CULTIVABLE_AREA, refCultivativeArea)
        values.put(KEY_REF_NET_SOWN_AREA, refNetSownArea)
        values.put(KEY_REF_GROSS_IRRIGATED_AREA_KHARIF_SEASON, refGrossIrrigatedAreaKharifSeason)
        values.put(KEY_REF_GROSS_IRRIGATED_AREA_RABI_SEASON, refGrossIrrigatedAreaRabiSeason)
        values.put(KEY_REF_GROSS_IRRIGATED_AREA_PERENNIAL_SEASON, refGrossIrrigatedAreaPerennialSeason)
        values.put(KEY_REF_GROSS_IRRIGATED_AREA_OTHER_SEASON, refGrossIrrigatedAreaOtherSeason)
        values.put(KEY_REF_GROSS_IRRIGATED_AREA_TOTAL, refGrossIrrigatedAreaTotal)
        values.put(KEY_REF_NET_IRRIGATED_AREA, refNetIrrigatedArea)
        values.put(KEY_REF_AVG_GROUNDWATER_LVL_PRE_MONSOON, refAvgGroundWaterLvlPreMonson)
        values.put(KEY_REF_AVG_GROUNDWATER_LVL_POST_MONSOON, refAvgGroundWaterLvlPostMonson)
        // This goes to ref_selectionid_wua_exists. The water body table uses
        // ref_selection_id_wua_exists through a different constant.
        values.put(KEY_REF_SELECTIONID_WUA_EXISTS, refSelectionIdWUAExists)
        values.put(KEY_REF_POND, refPond)
        values.put(KEY_REF_TANK, refTank)
        values.put(KEY_REF_LAKE, refLake)
        // refReservoirs is stored through KEY_REF_REGULATION, whose value is the ref_reservoir
        // column.
        values.put(KEY_REF_REGULATION, refReservoirs)
        values.put(KEY_REF_WATER_CONSERVATION_SCHEMES, refWaterConservationScheme)
        values.put(KEY_REF_OTHER_WATER_BODIES, refOtherWaterBodies)
        values.put(KEY_REF_TOTAL_WATER_BODIES, refTotalWaterBodies)
        values.put(KEY_REF_NO_OF_GROUND_WATER_SCHEME, refNoOfGroundWaterScheme)
        values.put(KEY_REF_NO_OF_SURFACE_WATER_SCHEME, refNoOfSurfaceWaterScheme)
        values.put(KEY_REF_TOTAL_NUMBER_OF_SCHEMES, refTotalNoScheme)
        values.put(KEY_REF_CHECK_BY_NAME, refCheckedByName)
        values.put(KEY_REF_CHECK_BY_DESIGNATION, refCheckedByDesignation)
        values.put(KEY_REF_CHECK_BY_MOBILE, refCheckedByMobile)
        values.put(KEY_REF_ENUMERATOR_NAME, refEnumeratorName)
        values.put(KEY_REF_ENUMERATOR_DESIGNATION, refEnumeratorDesignation)
        values.put(KEY_REF_ENUMERATOR_MOBILE, refEnumeratorMobile)
        values.put(KEY_REF_CREATED_BY, refCreatedBy)
        values.put(KEY_REF_CREATED_ON, refCreatedOn)
        values.put(KEY_REF_UPDATED_BY, refUpdatedBy)
        values.put(KEY_REF_UPDATED_ON, refUpdatedOn)
        values.put(KEY_REF_IS_DELETED, refIsDeleted)
        values.put(KEY_REF_REQUEST_STATUS, refRequestStatus)
        values.put(KEY_REF_DELETED_ON, refDeletedOn)
        values.put(KEY_REF_SAVE_DRAFT, refSaveDraft)

        // updating  row
        db.update(TABLE_VILLAGE_SCHEDULE, values, KEY_REF_TEMP_ID + " = ?", arrayOf(tempId.toString()))
        // getWritableDatabase hands out one shared SQLiteDatabase per helper. Closing it here also
        // closes it for any cursor or caller still holding that object; the next writableDatabase
        // call reopens it.
        db.close() // Closing database connection
    }

    /**
     * Overwrites the listed columns of mi_census_water_body_schedule rows whose temp_id equals
     * tempId. The same rules as updateVillageSchedule apply: a null argument clears its column, a
     * null tempId becomes the text "null", and the affected row count is dropped. Unlike the
     * village update, temp_id is only matched here, never rewritten. refRenovationYear,
     * refWaterBodyDuringRefYear, refWaterBodyCurrentYear, refMinimuWaterSpreadArea and
     * refMaximumWaterSpreadArea are non-null String. This method therefore never sets those five
     * columns to NULL, and callers must supply a string for each.
     */
    fun updateWaterBodySchedule(
        tempId: String?,
        refObjId: String?,
        refRuralUrban: String?,
        refStateId: String?,
        refDistId: String?,
        refBlockTehsilId: String?,
        refVillageId: String?,
        villageLgd: String?,
        refIsGeoCodeAvailable: String?,
        refTownId: String?,
        refWardId: String?,
        refSrnoWbWithInVillTown: String?,
        refEnumerationDate: String?,
        refAreaUnitId: String?,
        refDepthUnitId: String?,
        refUniqueId: String?,
        refWaterBodyName: String?,
        refBasinId: String?,
        refSubBasinId: String?,
        refWaterBodyTypeId: String?,
        refNatureOfStorage: String?,
        refKhasraNo: String?,
        refLatitude: String?,
        refLatitudeDecimal: String?,
        refLongitude: String?,
        refLongitudeDecimal: String?,
        refWaterBodyLocationId: String?,
        refWaterBodyOwnershipId: String?,
        refWaterBodyInUseId: String?,
        refWaterBodyInUseId1: String?,
        refWaterBodyInUseId2: String?,
        refWaterBodyInUseId3: String?,
        refCcaWaterBody: String?,
        refIpcWaterBody: String?,
        refReasonWaterBodyNotInUseId: String?,
        refWaterBodyNatureId: String?,
        refManMadeWaterBodyTypeId: String?,
        refConstructionYear: String?,
        refConstructionCost: String?,
        refRenovationYear: String,
        refRenovationCost: String?,
        refWaterBodyUnderRepairRenovationRestorationId: String?,
        refSchemeUnderRevialIsBeingDone: String?,
        refSchemeInclusionYear: String?,
        refTargetCompletionYear: String?,
        refEstimatedCost: String?,
        refTargetPotentialRevival: String?,
        refIrrigationPotentialRevived: String?,
        refWaterSpreadAreaOfWaterBody: String?,
        refAssociatedCentralNameSelectionId: String?,
        refCentralSchemeId: String?,
        refWaterThroughoutYearSelectionId: String?,
        refWaterBodyContainsNoWaterSinceId: String?,
        refWaterBodyDuringRefYear: String,
        refWaterBodyCurrentYear: String,
        refMinimuWaterSpreadArea: String,
        refMaximumWaterSpreadArea: String,
        refMAxDepthWaterFullyFilled: String?,
        refStorageCapcityWaterBodyOrginal: String?,
        refStorageCapcityWaterBodyPresent: String?,
        refFilledUpStorageId: String?,
        refSiltPresentSelectionId: String?,
        refFilledUpSTorageSpaceId: String?,
        refTownCitiesBenifited: String?,
        refVillageBenefited: String?,
        refPeopleBenefitted: String?,
        refWUAExistSelectionId: String?,
        refExtentAreaCoveredByWUA: String?,
        refNoOfWUAFormed: String?,
        refDipSipSelectionId: String?,
        refWaterBodyEnroachedSelectionId: String?,
        refEnroachmentAssessedSelectionId: String?,
        refAreaEnroachedPercentage: String?,
        refStandaloneOrConnected: String?,
        refNoOfConnectedWaterBodies: String?,
        refMapWithSACData: String?,
        refWhetherWaterBodyPresentSACDatabaseId: String?,
        refWhetherWaterBodyCapturedPreviousCensusId: String?,
        refImagePath: String?,
        refCheckedByName: String?,
        refCheckedByDesignation: String?,
        refCheckedBymobile: String?,
        refCheckedByRemarks: String?,
        refEnumeratorName: String?,
        rrefEnumeratorDesignation: String?,
        refEnumeratorMobile: String?,
        refEnumeratorRemarks: String?,
        refSynchronizedOn: String?,
        refDataEntryCompleted: String?,
        refDeviceId: String?,
        refVersionId: String?,
        refCreatedby: String?,
        refCreatedOn: String?,
        refUpdatedBy: String?,
        refUpdatedOn: String?,
        refIsDeleted: String?,
        refdeletedOn: String?,
        refRequestStatus: String?,
        refLgCode: String?,
        refSaveDraft: String?,
        refGeoLocationFlagEnabled: String?
    ) {
        // Logs the three in-use reason ids before they are stored in columns id1 to id3.
        AppKonstant.debugLog("$refWaterBodyInUseId1::$refWaterBodyInUseId2::$refWaterBodyInUseId3")
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(KEY_REF_OBJ_ID, refObjId)
        values.put(KEY_REF_RURAL_URBAN, refRuralUrban)
        values.put(KEY_REF_STATE_ID, refStateId)
        values.put(KEY_REF_DISTRICT_ID, refDistId)
        values.put(KEY_REF_BLOCK_TEHSIL_ID, refBlockTehsilId)
        values.put(KEY_REF_VILLAGE_ID, refVillageId)
        values.put(KEY_REF_VILLAGE_LGD, villageLgd)
        values.put(KEY_REF_IS_GEO_CODE_AVAILABLE, refIsGeoCodeAvailable)
        values.put(KEY_REF_TOWN_MUNICIPALITY_ID, refTownId)
        values.put(KEY_REF_WARD_ID, refWardId)
        values.put(KEY_SINO_OF_WATER_BODY_WITHIN_VILLAGE_TOWN, refSrnoWbWithInVillTown)
        values.put(KEY_ENUMERATION_DATE, refEnumerationDate)
        // The area unit shares the ref_unit_id_area column name with village_schedule. Depth goes
        // to ref_unit_id_depth, not the village table's ref_unitid_depth.
        values.put(KEY_REF_UNIT_ID_AREA, refAreaUnitId)
        values.put(KEY_REF_UNIT_ID_DEPTH, refDepthUnitId)
        values.put(KEY_UNIQUE_ID, refUniqueId)
        values.put(KEY_WATER_BODY_NAME, refWaterBodyName)
        values.put(KEY_REF_BASIN_ID, refBasinId)
        values.put(KEY_REF_SUB_BASIN_ID, refSubBasinId)
        values.put(KEY_REF_WATER_BODY_TYPE_ID, refWaterBodyTypeId)
        values.put(KEY_REF_NATURE_OF_STORAGE, refNatureOfStorage)
        values.put(KEY_KHASRA_NUMBER, refKhasraNo)
        values.put(KEY_LATITUDE, refLatitude)
        values.put(KEY_LATITUDE_DECIMAL, refLatitudeDecimal)
        values.put(KEY_LONGITUDE, refLongitude)
        values.put(KEY_LONGITUDE_DECIMAL, refLongitudeDecimal)
        values.put(KEY_REF_WATER_BODY_LOCATION_ID, refWaterBodyLocationId)
        values.put(KEY_REF_WATER_BODY_OWNERSHIP_ID, refWaterBodyOwnershipId)
        values.put(KEY_REF_WATER_BODY_IN_USE_ID, refWaterBodyInUseId)
        // The three numbered ids go to the ref_reason_water_body_in_use_id1..3 columns, separate
        // from ref_water_body_in_use_id set just above.
        values.put(KEY_REF_REASON_WATER_BODY_IN_USE_ID1, refWaterBodyInUseId1)
        values.put(KEY_REF_REASON_WATER_BODY_IN_USE_ID2, refWaterBodyInUseId2)
        values.put(KEY_REF_REASON_WATER_BODY_IN_USE_ID3, refWaterBodyInUseId3)
        values.put(KEY_CCA_WATER_BODY, refCcaWaterBody)
        values.put(KEY_IPC_WATER_BODY, refIpcWaterBody)
        values.put(KEY_REF_REASON_WATER_BODY_NOT_IN_USE_ID, refReasonWaterBodyNotInUseId)
        values.put(KEY_REF_WATER_BODY_NATURE_ID, refWaterBodyNatureId)
        values.put(KEY_REF_MAN_MADE_WATER_BODY_TYPE_ID, refManMadeWaterBodyTypeId)
        values.put(KEY_CONSTRUCTION_YEAR, refConstructionYear)
        values.put(KEY_CONSTRUCTION_COST, refConstructionCost)
        // Non-null parameter, so this column always receives a string from this method.
        values.put(KEY_RENOVATION_YEAR, refRenovationYear)
        values.put(KEY_RENOVATION_COST, refRenovationCost)
        values.put(
            KEY_REF_WATER_BODY_UNDER_REPAIR_RENOVATION_RESTORATION_ID,
            refWaterBodyUnderRepairRenovationRestorationId
        )
        values.put(KEY_SCHEME_UNDER_REVIVAL_IS_BEING_DONE, refSchemeUnderRevialIsBeingDone)
        values.put(KEY_SCHEME_INCLUSION_YEAR, refSchemeInclusionYear)
        values.put(KEY_TARGETED_COMPLETION_YEAR, refTargetCompletionYear)
        values.put(KEY_ESTIMATED_COST, refEstimatedCost)
        values.put(KEY_TARGET_POTENTIAL_REVIVAL, refTargetPotentialRevival)
        values.put(KEY_IRRIGATION_POTENTIAL_REVIVED, refIrrigationPotentialRevived)
        values.put(KEY_WATER_SPREAD_AREA_OF_WATER_BODY, refWaterSpreadAreaOfWaterBody)
        values.put(
            KEY_REF_SELECTION_ID_ASSOCIATED_CENTRAL_SCHEME,
            refAssociatedCentralNameSelectionId
        )
        values.put(KEY_REF_CENTRAL_SCHEME_ID, refCentralSchemeId)
        values.put(KEY_REF_SELECTION_ID_WATER_THROUGHOUT_YEAR, refWaterThroughoutYearSelectionId)
        values.put(KEY_REF_WATER_BODY_CONTAINS_NO_WATER_SINCE_ID, refWaterBodyContainsNoWaterSinceId)
        // This parameter and the three below are non-null, so these columns always receive a
        // string from this method.
        values.put(KEY_WATER_BODY_DURING_REFERENCE_YEAR, refWaterBodyDuringRefYear)
        values.put(KEY_WATER_BODY_DURING_CURRENT_YEAR, refWaterBodyCurrentYear)
        values.put(KEY_MINIMUM_WATER_SPREAD_AREA, refMinimuWaterSpreadArea)
        values.put(KEY_MAXIMUM_WATER_SPREAD_AREA, refMaximumWaterSpreadArea)
        values.put(KEY_MAX_DEPTH_WATER_BODY_FULLY_FILLED, refMAxDepthWaterFullyFilled)
        values.put(KEY_STORAGE_CAPACITY_WATER_BODY_ORIGINAL, refStorageCapcityWaterBodyOrginal)
        values.put(KEY_STORAGE_CAPACITY_WATER_BODY_PRESENT, refStorageCapcityWaterBodyPresent)
        values.put(KEY_REF_FILLED_UP_STORAGE_ID, refFilledUpStorageId)
        values.put(KEY_REF_SELECTION_ID_SILT_PRESENT, refSiltPresentSelectionId)
        values.put(KEY_REF_FILLED_UP_STORAGE_SPACE_ID, refFilledUpSTorageSpaceId)
        values.put(KEY_NO_OF_TOWN_CITIES_BENEFITED, refTownCitiesBenifited)
        values.put(KEY_NO_OF_VILLAGES_BENEFITED, refVillageBenefited)
        values.put(KEY_NO_PEOPLE_BENEFITED_BY_WATER_BODY, refPeopleBenefitted)
        values.put(KEY_REF_SELECTION_ID_WUA_EXISTS, refWUAExistSelectionId)
        values.put(KEY_EXTENT_OF_AREA_COVERED_BY_WUA, refExtentAreaCoveredByWUA)
        values.put(KEY_NUMBER_OF_WUA_FORMED, refNoOfWUAFormed)
        values.put(KEY_REF_SELECTION_ID_DIP_SIP_EXISTS, refDipSipSelectionId)
        values.put(
            KEY_REF_SELECTION_ID_WATER_BODY_ENCROACHED,
            refWaterBodyEnroachedSelectionId
        )
        values.put(
            KEY_REF_SELECTION_ID_ENCROACHMENT_ASSESSED,
            refEnroachmentAssessedSelectionId
        )
        values.put(KEY_AREA_ENCROACHED_PERCENTAGE, refAreaEnroachedPercentage)
        values.put(KEY_STANDALONE_OR_CONNECTED, refStandaloneOrConnected)
        values.put(KEY_NUMBER_OF_CONNECTED_WATER_BODIES, refNoOfConnectedWaterBodies)
        // refMapWithSACData is stored in the uniqueLgdCodeId column; the parameter and column
        // names differ.
        values.put(KEY_UNIQUE_LGD_CODE_ID, refMapWithSACData)
        values.put(
            KEY_REF_SELECTION_ID_WATER_BODY_PRSENT_SAC_DATA,
            refWhetherWaterBodyPresentSACDatabaseId
        )
        values.put(
            KEY_REF_SELECTION_ID_PREVIOUS_CENSUS,
            refWhetherWaterBodyCapturedPreviousCensusId
        )
        values.put(KEY_IMAGE_PATH, refImagePath)
        values.put(KEY_CHECKED_BY_NAME, refCheckedByName)
        values.put(KEY_CHECKED_BY_DESIGNATION, refCheckedByDesignation)
        values.put(KEY_CHECKED_BY_MOBILE, refCheckedBymobile)
        values.put(KEY_CHECKED_BY_REMARKS, refCheckedByRemarks)
        values.put(KEY_ENUMERATOR_NAME, refEnumeratorName)
        values.put(KEY_ENUMERATOR_DESIGNATION, rrefEnumeratorDesignation)
        values.put(KEY_ENUMERATOR_MOBILE, refEnumeratorMobile)
        values.put(KEY_ENUMERATOR_REMARKS, refEnumeratorRemarks)
        values.put(KEY_SYNCHRONIZED_ON, refSynchronizedOn)
        values.put(KEY_DATA_ENTRY_COMPLETED, refDataEntryCompleted)
        values.put(KEY_DEVICE_ID, refDeviceId)
        values.put(KEY_VERSION_NO, refVersionId)
        values.put(KEY_CREATED_BY, refCreatedby)
        values.put(KEY_CREATED_ON, refCreatedOn)
        values.put(KEY_UPDATED_BY, refUpdatedBy)
        values.put(KEY_UPDATED_ON, refUpdatedOn)
        values.put(KEY_IS_DELETED, refIsDeleted)
        values.put(KEY_DELETED_ON, refdeletedOn)
        values.put(KEY_REF_REQUEST_STATUS, refRequestStatus)
        values.put(KEY_REF_LG_CODE, refLgCode)
        values.put(KEY_REF_SAVE_DRAFT, refSaveDraft)
        values.put(KEY_REF_GEO_LOCATION_FLAG_ENABLE, refGeoLocationFlagEnabled)

        // updating  row
        db.update(
            TABLE_MI_CENSUS_WATER_BODY_SCHEDULE,
            values,
            KEY_REF_TEMP_ID + " = ?",
            arrayOf(tempId.toString())
        )
        // As in updateVillageSchedule, this closes the helper's shared connection, and the next
        // writableDatabase call reopens it.
        db.close() // Closing database connection
    }

    /**
     * Each string here must match a column name in the table definition. SQLite matches column
     * names without regard to case but does match spelling, and an update naming a column that
     * does not exist fails with an SQLiteException. The unusual spellings below are therefore tied
     * to the schema and cannot be changed here alone.
     */
    companion object {
        // Table: village_schedule
        private const val TABLE_VILLAGE_SCHEDULE = "village_schedule"
        /**
         * temp_id is the match key in both update methods and exists in both tables.
         */
        private const val KEY_REF_TEMP_ID = "temp_id"
        /**
         * State, district, block/tehsil, village, area unit, request status and save draft
         * constants serve both tables. Changing one of these strings renames the column for both
         * updates at once.
         */
        private const val KEY_REF_STATE_ID = "ref_state_id"
        private const val KEY_REF_DISTRICT_ID = "ref_district_id"
        private const val KEY_REF_BLOCK_TEHSIL_ID = "ref_block_tehsil_id"
        private const val KEY_REF_VILLAGE_ID = "ref_village_id"
        /**
         * Spelled as the column is named in village_schedule.
         */
        private const val KEY_REF_ENUMUATION_DATE = "ref_enumuration_date"
        private const val KEY_REF_UNIT_ID_AREA = "ref_unit_id_area"
        /**
         * Village table only; see KEY_REF_UNIT_ID_DEPTH for the water body table's depth column.
         */
        private const val KEY_REF_UNITID_DEPTH = "ref_unitid_depth"
        private const val KEY_REF_VILLAGE_TYPE_ID = "ref_village_type_id"
        private const val KEY_REF_SELECTION_ID_MAJOR_MEDIUM_SCHEME = "ref_selection_id_major_medium_scheme"
        private const val KEY_REF_MAJORMEDIUM_SCHEME_NAME = "ref_majormedium_scheme_name"
        private const val KEY_REF_GEOGRAPHICAL_AREA = "ref_geographical_area"
        private const val KEY_REF_CULTIVABLE_AREA = "ref_cultivable_area"
        private const val KEY_REF_NET_SOWN_AREA = "ref_net_sown_area"
        private const val KEY_REF_GROSS_IRRIGATED_AREA_KHARIF_SEASON = "ref_gross_irrigated_area_kharif_season"
        private const val KEY_REF_GROSS_IRRIGATED_AREA_RABI_SEASON = "ref_gross_irrigated_area_rabi_season"
        private const val KEY_REF_GROSS_IRRIGATED_AREA_PERENNIAL_SEASON = "ref_gross_irrigated_area_perennial_season"
        private const val KEY_REF_GROSS_IRRIGATED_AREA_OTHER_SEASON = "ref_gross_irrigated_area_other_season"
        private const val KEY_REF_GROSS_IRRIGATED_AREA_TOTAL = "ref_gross_irrigated_area_total"
        private const val KEY_REF_NET_IRRIGATED_AREA = "ref_net_irrigated_area"
        private const val KEY_REF_AVG_GROUNDWATER_LVL_PRE_MONSOON = "ref_avg_groundwater_lvl_pre_monsoon"
        private const val KEY_REF_AVG_GROUNDWATER_LVL_POST_MONSOON = "ref_avg_groundwater_lvl_post_monsoon"
        /**
         * Village table only; the water body table's WUA column is
         * KEY_REF_SELECTION_ID_WUA_EXISTS.
         */
        private const val KEY_REF_SELECTIONID_WUA_EXISTS = "ref_selectionid_wua_exists"
        private const val KEY_REF_POND = "ref_pond"
        private const val KEY_REF_TANK = "ref_tank"
        private const val KEY_REF_LAKE = "ref_lake"
        /**
         * Holds ref_reservoir; updateVillageSchedule writes the reservoir count through it.
         */
        private const val KEY_REF_REGULATION = "ref_reservoir"
        private const val KEY_REF_WATER_CONSERVATION_SCHEMES = "ref_water_conservation_schemes"
        private const val KEY_REF_OTHER_WATER_BODIES = "ref_other_water_bodies"
        private const val KEY_REF_TOTAL_WATER_BODIES = "ref_total_water_bodies"
        private const val KEY_REF_NO_OF_GROUND_WATER_SCHEME = "ref_no_of_ground_water_scheme"
        private const val KEY_REF_NO_OF_SURFACE_WATER_SCHEME = "ref_no_of_surface_water_scheme"
        private const val KEY_REF_TOTAL_NUMBER_OF_SCHEMES = "ref_total_number_of_schemes"
        private const val KEY_REF_CHECK_BY_NAME = "ref_check_by_name"
        private const val KEY_REF_CHECK_BY_DESIGNATION = "ref_check_by_designation"
        private const val KEY_REF_CHECK_BY_MOBILE = "ref_check_by_mobile"
        private const val KEY_REF_ENUMERATOR_NAME = "ref_enumerator_name"
        private const val KEY_REF_ENUMERATOR_DESIGNATION = "ref_enumerator_designation"
        private const val KEY_REF_ENUMERATOR_MOBILE = "ref_enumerator_mobile"
        /**
         * The village table's audit columns carry the ref_ prefix. The water body table's
         * created_by, created_on, updated_by, updated_on, is_deleted and deleted_on do not, so
         * these two sets cannot be swapped.
         */
        private const val KEY_REF_CREATED_BY = "ref_created_by"
        private const val KEY_REF_CREATED_ON = "ref_created_on"
        private const val KEY_REF_UPDATED_BY = "ref_updated_by"
        private const val KEY_REF_UPDATED_ON = "ref_updated_on"
        private const val KEY_REF_IS_DELETED = "ref_is_deleted"
        private const val KEY_REF_REQUEST_STATUS = "ref_request_status"
        private const val KEY_REF_DELETED_ON = "ref_deleted_on"
        private const val KEY_REF_SAVE_DRAFT = "ref_save_draft"

        //TABLE : mi_census_water_body_schedule
        private const val TABLE_MI_CENSUS_WATER_BODY_SCHEDULE = "mi_census_water_body_schedule"
        /**
         * From here on, constants are written only by updateWaterBodySchedule. The shared ones
         * declared above are also used there.
         */
        private const val KEY_REF_OBJ_ID = "ref_object_id"
        private const val KEY_REF_RURAL_URBAN = "rural_or_urban"
        private const val KEY_REF_IS_GEO_CODE_AVAILABLE = "ref_geo_code_available"
        private const val KEY_REF_TOWN_MUNICIPALITY_ID = "ref_town_municipality_id"
        private const val KEY_REF_WARD_ID = "ref_ward_id"
        private const val KEY_SINO_OF_WATER_BODY_WITHIN_VILLAGE_TOWN =
            "si_no_of_water_body_within_village_town"
        private const val KEY_ENUMERATION_DATE = "enumeration_date"
        private const val KEY_UNIQUE_ID = "unique_id"
        private const val KEY_WATER_BODY_NAME = "water_body_name"
        private const val KEY_REF_BASIN_ID = "ref_basin_id"
        private const val KEY_REF_SUB_BASIN_ID = "ref_sub_basin_id"
        private const val KEY_REF_WATER_BODY_TYPE_ID = "ref_water_body_type_id"
        private const val KEY_REF_NATURE_OF_STORAGE = "nature_of_storage"
        private const val KEY_KHASRA_NUMBER = "khasra_number"
        private const val KEY_LATITUDE = "latitude"
        private const val KEY_LATITUDE_DECIMAL = "latitude_decimal"
        private const val KEY_LONGITUDE = "longitude"
        private const val KEY_LONGITUDE_DECIMAL = "longitude_decimal"
        private const val KEY_REF_WATER_BODY_LOCATION_ID = "ref_water_body_location_id"
        private const val KEY_REF_WATER_BODY_OWNERSHIP_ID = "ref_water_body_ownership_id"
        private const val KEY_REF_WATER_BODY_IN_USE_ID = "ref_water_body_in_use_id"
        private const val KEY_REF_REASON_WATER_BODY_IN_USE_ID3 = "ref_reason_water_body_in_use_id3"
        private const val KEY_REF_REASON_WATER_BODY_NOT_IN_USE_ID = "ref_reason_water_body_not_in_use_id"
        private const val KEY_REF_WATER_BODY_NATURE_ID = "ref_water_body_nature_id"
        private const val KEY_REF_MAN_MADE_WATER_BODY_TYPE_ID = "ref_man_made_water_body_type_id"
        /**
         * Spelled as the column is named in mi_census_water_body_schedule.
         */
        private const val KEY_CONSTRUCTION_YEAR = "construcion_year"
        private const val KEY_CONSTRUCTION_COST = "construction_cost"
        private const val KEY_RENOVATION_YEAR = "renovation_year"
        private const val KEY_RENOVATION_COST = "renovation_cost"
        private const val KEY_REF_WATER_BODY_UNDER_REPAIR_RENOVATION_RESTORATION_ID =
            "ref_water_body_under_repair_renovation_restoration_id"
        private const val KEY_SCHEME_UNDER_REVIVAL_IS_BEING_DONE = "scheme_under_revival_is_being_done"
        private const val KEY_SCHEME_INCLUSION_YEAR = "scheme_inclusion_year"
        private const val KEY_TARGETED_COMPLETION_YEAR = "targeted_completion_year"
        private const val KEY_ESTIMATED_COST = "estimated_cost"
        private const val KEY_TARGET_POTENTIAL_REVIVAL = "target_potential_revival"
        private const val KEY_IRRIGATION_POTENTIAL_REVIVED = "irrigation_potential_revived"
        private const val KEY_WATER_SPREAD_AREA_OF_WATER_BODY = "water_spread_area_of_water_body"
        private const val KEY_REF_SELECTION_ID_ASSOCIATED_CENTRAL_SCHEME =
            "ref_selection_id_associated_central_scheme"
        private const val KEY_REF_CENTRAL_SCHEME_ID = "ref_central_scheme_id"
        private const val KEY_REF_SELECTION_ID_WATER_THROUGHOUT_YEAR = "ref_selection_id_water_throughout_year"
        private const val KEY_REF_WATER_BODY_CONTAINS_NO_WATER_SINCE_ID =
            "ref_water_body_contains_no_water_since_id"
        private const val KEY_WATER_BODY_DURING_REFERENCE_YEAR = "water_body_during_reference_year"
        private const val KEY_WATER_BODY_DURING_CURRENT_YEAR = "water_body_during_current_year"
        private const val KEY_MINIMUM_WATER_SPREAD_AREA = "minimum_water_spread_area"
        private const val KEY_MAXIMUM_WATER_SPREAD_AREA = "maximum_water_spread_area"
        private const val KEY_MAX_DEPTH_WATER_BODY_FULLY_FILLED = "max_depth_water_body_fully_filled"
        private const val KEY_STORAGE_CAPACITY_WATER_BODY_ORIGINAL =
            "storage_capacity_water_body_original"
        private const val KEY_STORAGE_CAPACITY_WATER_BODY_PRESENT =
            "storage_capacity_water_body_present"
        private const val KEY_REF_FILLED_UP_STORAGE_ID = "ref_filled_up_storage_id"
        private const val KEY_REF_SELECTION_ID_SILT_PRESENT = "ref_selection_id_silt_present"
        private const val KEY_REF_FILLED_UP_STORAGE_SPACE_ID = "ref_filled_up_storage_space_id"
        private const val KEY_NO_OF_TOWN_CITIES_BENEFITED = "no_of_town_cities_benefited"
        private const val KEY_NO_OF_VILLAGES_BENEFITED = "no_of_villages_benefited"
        private const val KEY_NO_PEOPLE_BENEFITED_BY_WATER_BODY =
            "no_people_benefited_by_water_body"
        /**
         * Water body table only; the village table uses KEY_REF_SELECTIONID_WUA_EXISTS.
         */
        private const val KEY_REF_SELECTION_ID_WUA_EXISTS = "ref_selection_id_wua_exists"
        private const val KEY_EXTENT_OF_AREA_COVERED_BY_WUA = "extent_of_area_covered_by_wua"
        private const val KEY_NUMBER_OF_WUA_FORMED = "number_of_wua_formed"
        private const val KEY_REF_SELECTION_ID_DIP_SIP_EXISTS = "ref_selection_id_dip_sip_exists"
        private const val KEY_REF_SELECTION_ID_WATER_BODY_ENCROACHED =
            "ref_selection_id_water_body_encroached"
        private const val KEY_REF_SELECTION_ID_ENCROACHMENT_ASSESSED =
            "ref_selection_id_encroachment_assessed"
        private const val KEY_AREA_ENCROACHED_PERCENTAGE = "area_encroached_percentage"
        private const val KEY_STANDALONE_OR_CONNECTED = "standalone_or_connected"
        private const val KEY_NUMBER_OF_CONNECTED_WATER_BODIES =
            "number_of_connected_water_bodies"
        /**
         * The only camelCase column name in this set. updateWaterBodySchedule writes
         * refMapWithSACData here.
         */
        private const val KEY_UNIQUE_LGD_CODE_ID = "uniqueLgdCodeId"
        /**
         * Spelled as the column is named in mi_census_water_body_schedule.
         */
        private const val KEY_REF_SELECTION_ID_WATER_BODY_PRSENT_SAC_DATA =
            "ref_selection_id_water_body_prsent_sac_data"
        private const val KEY_REF_SELECTION_ID_PREVIOUS_CENSUS =
            "ref_selection_id_previous_census"
        private const val KEY_IMAGE_PATH = "image_path"
        private const val KEY_CHECKED_BY_NAME = "checked_by_name"
        private const val KEY_CHECKED_BY_DESIGNATION = "checked_by_designation"
        private const val KEY_CHECKED_BY_MOBILE = "checked_by_mobile"
        private const val KEY_CHECKED_BY_REMARKS = "checked_by_remarks"
        private const val KEY_ENUMERATOR_NAME = "enumerator_name"
        private const val KEY_ENUMERATOR_DESIGNATION = "enumerator_designation"
        private const val KEY_ENUMERATOR_MOBILE = "enumerator_mobile"
        private const val KEY_ENUMERATOR_REMARKS = "enumerator_remarks"
        private const val KEY_SYNCHRONIZED_ON = "synchronized_on"
        private const val KEY_DATA_ENTRY_COMPLETED = "data_entry_completed"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_VERSION_NO = "version_no"
        private const val KEY_CREATED_BY = "created_by"
        private const val KEY_CREATED_ON = "created_on"
        private const val KEY_UPDATED_BY = "updated_by"
        private const val KEY_UPDATED_ON = "updated_on"
        private const val KEY_IS_DELETED = "is_deleted"
        private const val KEY_DELETED_ON = "deleted_on"
        private const val KEY_REF_LG_CODE = "ref_lg_code"
        private const val KEY_REF_VILLAGE_LGD = "ref_village_lgd"
        /**
         * Water body table only; the village table's depth column is KEY_REF_UNITID_DEPTH.
         */
        private const val KEY_REF_UNIT_ID_DEPTH = "ref_unit_id_depth"
        private const val KEY_CCA_WATER_BODY = "cca_water_body"
        private const val KEY_IPC_WATER_BODY = "ipc_water_body"
        /**
         * The id1 and id2 columns pair with KEY_REF_REASON_WATER_BODY_IN_USE_ID3 above. Together
         * they hold the three ids logged at the start of updateWaterBodySchedule.
         */
        private const val KEY_REF_REASON_WATER_BODY_IN_USE_ID1 =
            "ref_reason_water_body_in_use_id1"
        private const val KEY_REF_REASON_WATER_BODY_IN_USE_ID2 =
            "ref_reason_water_body_in_use_id2"
        private const val KEY_REF_GEO_LOCATION_FLAG_ENABLE = "ref_geo_location_flag_enable"
    }
}
