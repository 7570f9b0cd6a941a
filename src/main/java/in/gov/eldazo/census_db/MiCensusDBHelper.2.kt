package `in`.gov.eldazo.census_db

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens mi_census.db and offers whole-table delete, delete by temp_id, and a temp_id existence
 * check. Each method fetches its own database handle rather than holding one.
 */
class MiCensusDBHelper(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
    companion object {
        /**
         * Changing the file name gives existing installs a new empty database. The old file is
         * left behind and its rows are not carried over.
         */
        private const val DB_NAME = "mi_census.db"
        /**
         * Raising this makes SQLiteOpenHelper run onUpgrade on existing databases when they are
         * next opened. Lowering it below an installed database's version makes the open fail,
         * because the default onDowngrade throws.
         */
        private const val DB_VERSION = 1
        /**
         * VS_ and WBS_ constants name columns of two different tables. Several strings repeat in
         * both (temp_id, ref_state_id, ref_request_status, ref_save_draft, ref_unit_id_area),
         * while the audit columns differ: VS_ uses the ref_created_by form and WBS_ uses plain
         * created_by.
         */
        private const val VS_TEMP_ID = "temp_id"
        private const val VS_STATE_ID = "ref_state_id"
        private const val VS_DISTT_ID = "ref_district_id"
        private const val VS_VILLAGE_ID = "ref_village_id"
        private const val VS_ENUMURATION_DATE = "ref_enumuration_date"
        private const val VS_ENUMERATOR_NAME = "ref_enumerator_name"
        private const val VS_ENUMERATOR_MOBILE = "ref_enumerator_mobile"
        private const val VS_ENUMERATOR_DESIGNATION = "ref_enumerator_designation"
        private const val VS_CHECKED_BY_NAME = "ref_check_by_name"
        private const val VS_CHECKED_BY_MOBILE = "ref_check_by_mobile"
        private const val VS_VILLAGE_TYPE_ID = "ref_village_type_id"
        private const val VS_LAKE = "ref_lake"
        private const val VS_RESERVOIRS = "ref_reservoir"
        private const val VS_TANK = "ref_tank"
        private const val VS_POND = "ref_pond"
        private const val VS_OTHER_WATER_BODIES = "ref_other_water_bodies"
        private const val VS_CULTIVABLE_AREA = "ref_cultivable_area"
        private const val VS_UNIT_ID_AREA = "ref_unit_id_area"
        private const val VS_TOTAL_WATER_BODIES = "ref_total_water_bodies"
        private const val VS_NET_SOWN_AREA = "ref_net_sown_area"
        private const val VS_REQUEST_STATUS = "ref_request_status"
        private const val VS_GEOGRAPHICAL_AREA = "ref_geographical_area"
        private const val VS_SELECTION_ID_WUA_EXISTS = "ref_selectionid_wua_exists"
        private const val VS_SELECTION_ID_MAJOR_MEDIUM_SCHEME =
            "ref_selection_id_major_medium_scheme"
        private const val VS_MAJOR_MEDIUM_SCHEME_NAME = "ref_majormedium_scheme_name"
        private const val VS_NO_OF_GROUND_WATER_SCHEMES = "ref_no_of_ground_water_scheme"
        private const val VS_NO_OF_SURFACE_WATER_SCHEMES = "ref_no_of_surface_water_scheme"
        private const val VS_TOTAL_NUMBER_OF_SCHEMES = "ref_total_number_of_schemes"
        private const val VS_WATER_CONSERVATION_SCHEMES = "ref_water_conservation_schemes"
        private const val VS_GROSS_IRRIGATED_AREA_KHARIF_SEASON =
            "ref_gross_irrigated_area_kharif_season"
        private const val VS_GROSS_IRRIGATED_AREA_RABI_SEASON =
            "ref_gross_irrigated_area_rabi_season"
        private const val VS_GROSS_IRRIGATED_AREA_PERENNIAL_SEASON =
            "ref_gross_irrigated_area_perennial_season"
        private const val VS_GROSS_IRRIGATED_AREA_OTHER_SEASON =
            "ref_gross_irrigated_area_other_season"
        private const val VS_GROSS_IRRIGATED_AREA_TOTAL = "ref_gross_irrigated_area_total"
        private const val VS_NET_IRRIGATED_AREA = "ref_net_irrigated_area"
        private const val VS_UNIT_ID_DEPTH = "ref_unitid_depth"
        private const val VS_SAVE_DRAFT = "ref_save_draft"
        private const val VS_CREATED_BY = "ref_created_by"
        private const val VS_CREATED_ON = "ref_created_on"
        private const val VS_UPDATED_BY = "ref_updated_by"
        private const val VS_UPDATED_ON = "ref_updated_on"
        private const val VS_DELETED_ON = "ref_deleted_on"
        private const val VS_IS_DELETED = "ref_is_deleted"
        private const val WBS_ID = "id"
        private const val WBS_TEMP_ID = "temp_id"
        private const val WBS_STATE_ID = "ref_state_id"
        private const val WBS_DISTRICT_ID = "ref_district_id"
        private const val WBS_VILLAGE_ID = "ref_village_id"
        private const val WBS_UNIQUE_ID = "unique_id"
        private const val WBS_RURAL_URBAN = "rural_or_urban"
        private const val WBS_TOWN_ID = "ref_town_municipality_id"
        private const val WBS_WARD_ID = "ref_ward_id"
        private const val WBS_BLOCK_TEHSIL_ID = "ref_block_tehsil_id"
        private const val WBS_BASIN_ID = "ref_basin_id"
        private const val WBS_SUB_BASIN_ID = "ref_sub_basin_id"
        private const val WBS_GEO_CODE_AVAILABLE = "ref_geo_code_available"
        private const val WBS_DEVICE_ID = "device_id"
        private const val WBS_VILLAGE_LGD = "ref_village_lgd"
        private const val WBS_LG_CODE = "ref_lg_code"
        private const val WBS_WATER_BODY_NAME = "water_body_name"
        private const val WBS_SRNO_WB_WITHIN_VILL_TOWN = "si_no_of_water_body_within_village_town"
        private const val WBS_KHASRA_NO = "khasra_number"
        private const val WBS_CENTRAL_SCHEME_ID = "ref_central_scheme_id"
        private const val WBS_LATITUDE_DECIMAL = "latitude_decimal"
        private const val WBS_LONGITUDE_DECIMAL = "longitude_decimal"
        private const val WBS_LATITUDE = "latitude"
        private const val WBS_LONGITUDE = "longitude"
        private const val WBS_IMAGE_PATH = "image_path"
        private const val WBS_WATER_BODY_TYPE_ID = "ref_water_body_type_id"
        private const val WBS_MAN_MADE_WATER_BODY_TYPE_ID = "ref_man_made_water_body_type_id"
        private const val WBS_STORAGE_CAPACITY_WATER_BODY_ORIGINAL =
            "storage_capacity_water_body_original"
        private const val WBS_STORAGE_CAPACITY_WATER_BODY_PRESENT =
            "storage_capacity_water_body_present"
        private const val WBS_AREA_UNIT_ID = "ref_unit_id_area"
        private const val WBS_AREA_ENROACHED_PERCENTAGE = "area_encroached_percentage"
        private const val WBS_MAXIMUM_WATER_SPREAD_AREA = "maximum_water_spread_area"
        private const val WBS_MINIMUM_WATER_SPREAD_AREA = "minimum_water_spread_area"
        private const val WBS_NO_OF_PEOPLE_BENEFITED_BY_WATER_BODY =
            "no_people_benefited_by_water_body"
        private const val WBS_NO_VILLAGES_BENEFITED = "no_of_villages_benefited"
        private const val WBS_NO_OF_TOWN_CITIES_BENEFITED = "no_of_town_cities_benefited"
        private const val WBS_CCA_WATER_BODY = "cca_water_body"
        private const val WBS_MAX_DEPTH_WATER_BODY_FULLY_FILLED = "max_depth_water_body_fully_filled"
        private const val WBS_DEPTH_UNIT_ID = "ref_unit_id_depth"
        private const val WBS_IPC_WATER_BODY = "ipc_water_body"
        private const val WBS_TARGET_POTENTIAL_REVIVAL = "target_potential_revival"
        private const val WBS_IRRIGATION_POTENTIAL_REVIVED = "irrigation_potential_revived"
        private const val WBS_SCHEME_UNDER_REVIVAL_IS_BEING_DONE =
            "scheme_under_revival_is_being_done"
        private const val WBS_STANDALONE_OR_CONNECTED = "standalone_or_connected"
        private const val WBS_NUMBER_OFCONNECTED_WATER_BODIES =
            "number_of_connected_water_bodies"
        private const val WBS_TARGET_COMPLETION_YEAR = "targeted_completion_year"
        private const val WBS_CONSTRUCTION_YEAR = "construcion_year"
        private const val WBS_SCHEME_INCLUSION_YEAR = "scheme_inclusion_year"
        private const val WBS_RENOVATION_YEAR = "renovation_year"
        private const val WBS_NATURE_OF_STORAGE = "nature_of_storage"
        private const val WBS_CONSTRUCTION_COST = "construction_cost"
        private const val WBS_ESTIMATED_COST = "estimated_cost"
        private const val WBS_RENOVATION_COST = "renovation_cost"
        /**
         * The string, not the constant name, is the stored column name, and it must match the
         * schema letter for letter. Renaming a constant changes nothing in the database, but
         * editing a string points queries at a different column.
         */
        private const val WBS_MAP_WITH_SAC_DATA = "uniqueLgdCodeId"
        private const val WBS_OBJECT_ID = "ref_object_id"
        private const val WBS_WATER_SPREAD_AREA_OF_WATER_BODY = "water_spread_area_of_water_body"
        private const val WBS_WATER_BODYDURING_REF_YEAR = "water_body_during_reference_year"
        private const val WBS_WATER_BODY_DURING_CURRENT_YEAR = "water_body_during_current_year"
        private const val WBS_GEO_LOCATION_FLAG_ENABLE = "ref_geo_location_flag_enable"
        private const val WBS_REQUEST_STATUS = "ref_request_status"
        private const val WBS_SAVE_DRAFT = "ref_save_draft"
        private const val WBS_CREATED_BY = "created_by"
        private const val WBS_CREATED_ON = "created_on"
        private const val WBS_UPDATED_BY = "updated_by"
        private const val WBS_UPDATED_ON = "updated_on"
        private const val WBS_DELETED_ON = "deleted_on"
        private const val WBS_VERSION_NO = "version_no"
        private const val WBS_IS_DELETED = "is_deleted"
        private const val WBS_DATA_ENTRY_COMPLETED = "data_entry_completed"
        private const val WBS_SYNCHRONIZED_ON = "synchronized_on"
        private const val WBS_ENUMERATOR_NAME = "enumerator_name"
        private const val WBS_ENUMERATOR_MOBILE = "enumerator_mobile"
        private const val WBS_ENUMERATOR_DESIGNATION = "enumerator_designation"
        private const val WBS_CHECKED_BY_NAME = "checked_by_name"
        private const val WBS_CHECKED_BY_MOBILE = "checked_by_mobile"
        private const val WBS_CHECKED_BY_DESIGNATION = "checked_by_designation"
        private const val WBS_ENUMERATION_DATE = "enumeration_date"
        private const val WBS_REASON_WATER_BODY_IN_USE_ID1 = "ref_reason_water_body_in_use_id1"
        private const val WBS_REASON_WATER_BODY_IN_USE_ID2 = "ref_reason_water_body_in_use_id2"
        private const val WBS_REASON_WATER_BODY_IN_USE_ID3 = "ref_reason_water_body_in_use_id3"
        private const val WBS_REASON_WATER_BODY_NOT_IN_USE_ID = "ref_reason_water_body_not_in_use_id"
        private const val WBS_ENUMERATOR_REMARKS = "enumerator_remarks"
        private const val WBS_CHECKED_BY_REMARKS = "checked_by_remarks"
        private const val WBS_WATER_BODY_ENROACHED_SELECTION_ID =
            "ref_selection_id_water_body_encroached"
        private const val WBS_ENROACHMENT_ASSESSED_SELECTION_ID =
            "ref_selection_id_encroachment_assessed"
        private const val WBS_SILT_PRESENT_SELECTION_ID = "ref_selection_id_silt_present"
        private const val WBS_WUA_EXISTS_SELECTION_ID = "ref_selection_id_wua_exists"
        private const val WBS_DIP_SIP_EXISTS_SELECTION_ID = "ref_selection_id_dip_sip_exists"
        private const val WBS_WATER_THROUGHOUT_YEAR_SELECTION_ID =
            "ref_selection_id_water_throughout_year"
        private const val WBS_NUMBER_OF_WUA_FORMED = "number_of_wua_formed"
        private const val WBS_EXTENT_OF_AREA_COVERED_BY_WUA = "extent_of_area_covered_by_wua"
        private const val WBS_ASSOCIATED_CENTRAL_NAME_SELECTION_ID =
            "ref_selection_id_associated_central_scheme"
        private const val WBS_WHETHER_WATER_BODY_CAPTURED_PREVIOUS_CENSUS =
            "ref_selection_id_previous_census"
        private const val WBS_WHETHER_WATER_BODY_PRESENT_SAC_DATABASE =
            "ref_selection_id_water_body_prsent_sac_data"
        private const val WBS_WATER_BODY_UNDER_REPAIR_RENOVATION_RESTORATION_ID =
            "ref_water_body_under_repair_renovation_restoration_id"
        private const val WBS_WATER_BODY_LOCATION_ID = "ref_water_body_location_id"
        private const val WBS_WATER_BODY_OWNERSHIP_ID = "ref_water_body_ownership_id"
        private const val WBS_WATER_BODY_NATURE_ID = "ref_water_body_nature_id"
        private const val WBS_WATER_BODY_IN_USE_ID = "ref_water_body_in_use_id"
        private const val WBS_WATER_BODY_CONTAINS_NO_WATER_SINCE_ID =
            "ref_water_body_contains_no_water_since_id"
        private const val WBS_FILLED_UP_STORAGE_ID = "ref_filled_up_storage_id"
        private const val WBS_FILLED_UP_STORAGE_SPACE_ID = "ref_filled_up_storage_space_id"
    }

    fun deleteRecordsFromTable(tableName: String) {
        val db = this.writableDatabase
        // With no WHERE clause every row is removed, but the table and its schema stay. An empty
        // table is a no-op.
        db.execSQL("DELETE FROM $tableName")
        // This closes the helper's shared connection. The next writableDatabase or
        // readableDatabase call opens it again, so a db reference obtained earlier must not be
        // used after this call returns.
        db.close()
    }
    fun deleteRecordsFromTableTempId(tableName: String, tempId: String) {
        val db = this.writableDatabase
        // The column is fixed as temp_id, so any table passed must have it. Every row with that
        // temp id is removed, and when none match nothing is deleted and no error is raised. The
        // row count returned by delete is discarded.
        db.delete(tableName, "temp_id=?", arrayOf(tempId))
        db.close()
    }


    fun doesTempIdExist(tableName: String, tempid: String): Boolean {
        val db = this.readableDatabase
        // SQLite cannot bind a table name as a ? parameter, so tableName goes into the SQL text
        // and must name an existing table with a temp_id column. Only the temp id value is bound.
        val cursor = db.rawQuery("SELECT * FROM $tableName WHERE \"temp_id\" = ?", arrayOf(tempid))
        var exists = false
        // No matching row leaves exists false.
        if (cursor.moveToFirst()) {
            // exists becomes true only when the first column of the first matching row reads as an
            // integer above zero, so a match alone is not enough and the result depends on the
            // table's column order. Further matching rows are never looked at.
            if (cursor.getInt(0) > 0) {
                exists = true
            }
        }
        // The cursor is closed before returning. Unlike the delete helpers, this method leaves the
        // database open.
        cursor.close()
        return exists
    }

}
