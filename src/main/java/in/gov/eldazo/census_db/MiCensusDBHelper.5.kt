package `in`.gov.eldazo.census_db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens or creates the database named DB_NAME at DB_VERSION. onDowngrade is not overridden, so if
 * DB_VERSION is lowered below the version of an installed database, SQLiteOpenHelper throws on
 * open instead of migrating.
 */
class MiCensusDBHelper(context: Context?) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    /**
     * db is dereferenced with !!, so a null database throws NullPointerException before any table
     * is created. The four tables are created in separate statements, and none of them references
     * another.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db!!.execSQL(MI_VILLAGE_SCHEDULE_TABLE_CREATE)
        db.execSQL(MI_GROUND_WATER_SCHEDULE_TABLE_CREATE)
        db.execSQL(MI_SURFACE_WATER_SCHEDULE_TABLE_CREATE)
        db.execSQL(WATER_BODY_SCHEDULE_TABLE_CREATE)
    }

    /**
     * Every version increase, from any old version, drops all four tables and rebuilds them empty.
     * Rows still on the device, such as drafts, are discarded rather than migrated, and oldVersion
     * and newVersion are never read.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // The drops must run before onCreate because the CREATE TABLE statements have no IF NOT
        // EXISTS. Recreating a table that still exists would throw and abort the upgrade.
        db!!.execSQL("DROP TABLE IF EXISTS $MI_VILLAGE_SCHEDULE")
        db.execSQL("DROP TABLE IF EXISTS $MI_GROUND_WATER_SCHEDULE")
        db.execSQL("DROP TABLE IF EXISTS $MI_SURFACE_WATER_SCHEDULE")
        // This must name the same table that WATER_BODY_SCHEDULE_TABLE_CREATE creates. Otherwise
        // the old table survives and onCreate fails on it. The constant here is
        // MI_WATER_BODY_SCHEDULE, even though the create statement's constant has no MI_ prefix.
        db.execSQL("DROP TABLE IF EXISTS $MI_WATER_BODY_SCHEDULE")
        // Create tables again
        onCreate(db)
    }

    /**
     * Table names and CREATE statements are compile-time constants. Each CREATE statement is
     * assembled from its table name here, so renaming a table name changes both the created table
     * and the one onUpgrade drops.
     */
    companion object {
        // Database Name
        private const val DB_NAME = "mi_census_database"

        // Database Version
        private const val DB_VERSION = 22

        // Table Names
        const val MI_VILLAGE_SCHEDULE = "village_schedule"
        /**
         * This table name is private, unlike the other three. Only this class can refer to it,
         * whereas the public names are visible to the rest of the program.
         */
        private const val MI_GROUND_WATER_SCHEDULE = "ground_water_schedule"
        const val MI_SURFACE_WATER_SCHEDULE = "surface_water_schedule"
        const val MI_WATER_BODY_SCHEDULE = "mi_census_water_body_schedule"


        /**
         * onCreate runs only when the database file does not exist yet. Adding, renaming or
         * removing a column here therefore reaches existing installs only if DB_VERSION is also
         * raised, which goes through onUpgrade and wipes their data.
         */
        private const val MI_VILLAGE_SCHEDULE_TABLE_CREATE =
            ("CREATE TABLE " + MI_VILLAGE_SCHEDULE + " ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "temp_id TEXT,"
                    + "ref_state_id TEXT,"
                    + "ref_district_id TEXT,"
                    + "ref_block_tehsil_id TEXT,"
                    + "ref_village_id TEXT,"
                    + "ref_enumuration_date TEXT,"
                    + "ref_unit_id_area TEXT,"
                    + "ref_unitid_depth TEXT,"
                    + "ref_village_type_id TEXT,"
                    + "ref_selection_id_major_medium_scheme TEXT,"
                    + "ref_majormedium_scheme_name TEXT,"
                    + "ref_geographical_area TEXT,"
                    + "ref_cultivable_area TEXT,"
                    + "ref_net_sown_area TEXT,"
                    + "ref_gross_irrigated_area_kharif_season TEXT,"
                    + "ref_gross_irrigated_area_rabi_season TEXT,"
                    + "ref_gross_irrigated_area_perennial_season TEXT,"
                    + "ref_gross_irrigated_area_other_season TEXT,"
                    + "ref_gross_irrigated_area_total TEXT,"
                    + "ref_net_irrigated_area TEXT,"
                    + "ref_avg_groundwater_lvl_pre_monsoon TEXT,"
                    + "ref_avg_groundwater_lvl_post_monsoon TEXT,"
                    + "ref_selectionid_wua_exists TEXT,"
                    + "ref_pond TEXT,"
                    + "ref_tank TEXT,"
                    + "ref_lake TEXT,"
                    + "ref_reservoir TEXT,"
                    + "ref_water_conservation_schemes TEXT,"
                    + "ref_other_water_bodies TEXT,"
                    + "ref_total_water_bodies TEXT,"
                    + "ref_no_of_ground_water_scheme TEXT,"
                    + "ref_no_of_surface_water_scheme TEXT,"
                    + "ref_total_number_of_schemes TEXT,"
                    + "ref_check_by_name TEXT,"
                    + "ref_check_by_designation TEXT,"
                    + "ref_check_by_mobile TEXT,"
                    + "ref_enumerator_name TEXT,"
                    + "ref_enumerator_designation TEXT,"
                    + "ref_enumerator_mobile TEXT,"
                    + "ref_created_by TEXT,"
                    + "ref_created_on TEXT,"
                    + "ref_updated_by TEXT,"
                    + "ref_updated_on TEXT,"
                    + "ref_is_deleted TEXT,"
                    + "ref_request_status TEXT,"
                    + "ref_deleted_on TEXT,"
                    + "ref_save_draft TEXT"
                    + ")")
        /**
         * Nearly every column has TEXT affinity, so numbers written into them are stored as text.
         * Comparisons and ORDER BY on values such as costs or depths are therefore textual unless
         * the query casts them. For example, "100" sorts before "20".
         */
        private const val MI_GROUND_WATER_SCHEDULE_TABLE_CREATE =
            ("CREATE TABLE " + MI_GROUND_WATER_SCHEDULE + " ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "temp_id INTEGER, "
                    + "ref_object_id TEXT,"
                    + "ref_state_id TEXT,"
                    + "ref_district_id TEXT,"
                    + "ref_block_tehsil_id TEXT,"
                    + "ref_village_id TEXT,"
                    + "ref_village_lgd TEXT,"
                    + "ref_geo_code_available TEXT,"
                    + "enumeration_date TEXT,"
                    + "ref_unit_id_area TEXT,"
                    + "ref_unit_id_depth TEXT,"
                    + "s_no_of_scheme TEXT,"
                    + "ref_scheme_type_id TEXT,"
                    + "ref_scheme_type_dugwell_id TEXT,"
                    + "ref_scheme_type_tubewell_id TEXT,"
                    + "ref_scheme_owner_id TEXT,"
                    + "individual_owner_name TEXT,"
                    + "khasra_number TEXT,"
                    + "latitude TEXT,"
                    + "latitude_decimal TEXT,"
                    + "longitude TEXT,"
                    + "longitude_decimal TEXT,"
                    + "location_particulars TEXT,"
                    + "total_owners_holding TEXT,"
                    + "ref_scheme_owner_social_status_id TEXT,"
                    + "ref_gender_id TEXT,"
                    + "ref_commissioning_period_id TEXT,"
                    + "scheme_depth TEXT,"
                    + "scheme_diameter TEXT,"
                    + "scheme_bore_depth TEXT,"
                    + "nearest_scheme_distance TEXT,"
                    + "scheme_construction_cost TEXT,"
                    + "scheme_machinery_cost TEXT,"
                    + "scheme_maintenance_cost TEXT,"
                    + "ref_finance_source_id1 TEXT,"
                    + "ref_finance_source_id2 TEXT,"
                    + "construction_subsidy TEXT,"
                    + "machinery_subsidy TEXT,"
                    + "ref_scheme_status_id TEXT,"
                    + "not_in_use_years TEXT,"
                    + "ref_scheme_status_reason_id_temporarily TEXT,"
                    + "ref_scheme_status_reason_id_permanently TEXT,"
                    + "ref_water_distribution_method_id TEXT,"
                    + "ref_lifting_device_type_id TEXT,"
                    + "ref_lifting_device_energy_source_id TEXT,"
                    + "horse_power_of_lifting_device TEXT,"
                    + "pump_operating_days_kharif_season TEXT,"
                    + "pump_operating_days_rabi_season TEXT,"
                    + "pump_operating_days_perennial_crop TEXT,"
                    + "pump_operating_days_other_season TEXT,"
                    + "avg_pumping_per_day_kharif_season TEXT,"
                    + "avg_pumping_per_day_rabi_season TEXT,"
                    + "avg_pumping_per_day_perennial_crop TEXT,"
                    + "avg_pumping_per_day_other_season TEXT,"
                    + "ref_selection_id_located_in_major_medium_scheme TEXT,"
                    + "name_of_command_area TEXT,"
                    + "ref_scheme_in_command_area_reason_id TEXT,"
                    + "ref_scheme_recharge_of_ground_water_id TEXT,"
                    + "culturable_command_area TEXT,"
                    + "ipc_kharif_season TEXT,"
                    + "ipc_rabi_season TEXT,"
                    + "ipc_perennial_crop TEXT,"
                    + "ipc_other_season TEXT,"
                    + "ipc_total TEXT,"
                    + "ipu_kharif_season TEXT,"
                    + "ipu_rabi_season TEXT,"
                    + "ipu_perennial_crop TEXT,"
                    + "ipu_other_season TEXT,"
                    + "ipu_total TEXT,"
                    + "ref_selection_id_under_utilised TEXT,"
                    + "ref_reason_for_under_utilisation_id TEXT,"
                    + "ref_selection_id_for_drinking_water_purpose TEXT,"
                    + "ref_selection_id_previous_census TEXT,"
                    + "image_path TEXT,"
                    + "checked_by_name TEXT,"
                    + "checked_by_designation TEXT,"
                    + "checked_by_mobile TEXT,"
                    + "enumerator_name TEXT,"
                    + "enumerator_designation TEXT,"
                    + "enumerator_mobile TEXT,"
                    + "created_by TEXT,"
                    + "created_on TEXT,"
                    + "updated_by TEXT,"
                    + "updated_on TEXT,"
                    + "is_deleted TEXT,"
                    + "ref_request_status TEXT,"
                    + "deleted_on TEXT,"
                    + "ref_save_draft TEXT,"
                    + "ref_geo_location_flag_enable TEXT"
                    + ")")
        /**
         * Column names are not shared reliably between the schedule tables. This table has
         * ref_selection_id_under_utilisetion where the ground water table has
         * ref_selection_id_under_utilised, and deleted_on and ref_request_status appear in a
         * different order. Queries and cursor reads must use each table's own spelling and
         * position.
         */
        private const val MI_SURFACE_WATER_SCHEDULE_TABLE_CREATE =
            ("CREATE TABLE " + MI_SURFACE_WATER_SCHEDULE + " ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "temp_id INTEGER, "
                    + "ref_object_id TEXT,"
                    + "ref_state_id TEXT,"
                    + "ref_district_id TEXT,"
                    + "ref_block_tehsil_id TEXT,"
                    + "ref_village_id TEXT,"
                    + "ref_village_lgd TEXT,"
                    + "ref_geo_code_available TEXT,"
                    + "enumeration_date TEXT,"
                    + "ref_unit_id_area TEXT,"
                    + "ref_unit_id_depth TEXT,"
                    + "s_no_of_scheme TEXT,"
                    + "ref_scheme_type_id TEXT,"
                    + "ref_scheme_type_surface_flow_id TEXT,"
                    + "ref_scheme_type_surface_lift_id TEXT,"
                    + "ref_surface_water_scheme_install_id TEXT,"
                    + "ref_whether_the_corresponding_water_body_id TEXT,"
                    + "ref_characteristics_water_body_id TEXT,"
                    + "ref_scheme_owner_id TEXT,"
                    + "individual_owner_name TEXT,"
                    + "khasra_number TEXT,"
                    + "latitude TEXT,"
                    + "latitude_decimal TEXT,"
                    + "longitude TEXT,"
                    + "longitude_decimal TEXT,"
                    + "total_owners_holding TEXT,"
                    + "ref_scheme_owner_social_status_id TEXT,"
                    + "ref_gender_id TEXT,"
                    + "ref_commissioning_period_id TEXT,"
                    + "scheme_construction_cost TEXT,"
                    + "scheme_machinery_cost TEXT,"
                    + "scheme_maintenance_cost TEXT,"
                    + "ref_finance_source_id1 TEXT,"
                    + "ref_finance_source_id2 TEXT,"
                    + "construction_subsidy TEXT,"
                    + "machinery_subsidy TEXT,"
                    + "ref_scheme_status_id TEXT,"
                    + "not_in_use_years TEXT,"
                    + "ref_scheme_status_reason_id_temporarily TEXT,"
                    + "ref_scheme_status_reason_id_permanently TEXT,"
                    + "ref_water_distribution_method_id TEXT,"
                    + "ref_lifting_device_type_id TEXT,"
                    + "ref_lifting_device_energy_source_id TEXT,"
                    + "horse_power_of_lifting_device TEXT,"
                    + "pump_operating_days_kharif_season TEXT,"
                    + "pump_operating_days_rabi_season TEXT,"
                    + "pump_operating_days_perennial_crop TEXT,"
                    + "pump_operating_days_other_season TEXT,"
                    + "avg_pumping_per_day_kharif_season TEXT,"
                    + "avg_pumping_per_day_rabi_season TEXT,"
                    + "avg_pumping_per_day_perennial_crop TEXT,"
                    + "avg_pumping_per_day_other_season TEXT,"
                    + "ref_selection_id_located_in_major_medium_scheme TEXT,"
                    + "name_of_command_area TEXT,"
                    + "ref_scheme_in_command_area_reason_id TEXT,"
                    + "ref_scheme_recharge_of_ground_water_id TEXT,"
                    + "culturable_command_area TEXT,"
                    + "ipc_kharif_season TEXT,"
                    + "ipc_rabi_season TEXT,"
                    + "ipc_perennial_crop TEXT,"
                    + "ipc_other_season TEXT,"
                    + "ipc_total TEXT,"
                    + "ipu_kharif_season TEXT,"
                    + "ipu_rabi_season TEXT,"
                    + "ipu_perennial_crop TEXT,"
                    + "ipu_other_season TEXT,"
                    + "ipu_total TEXT,"
                    + "ref_selection_id_under_utilisetion TEXT,"
                    + "ref_reason_for_under_utilisation_id TEXT,"
                    + "villages_covered TEXT,"
                    + "scheme_designed_storage TEXT,"
                    + "ref_filled_up_storage_id TEXT,"
                    + "ref_filled_up_storage_space_id TEXT,"
                    + "wbs_unique_id TEXT,"
                    + "total_no_of_schemes_in_village_above_water_body TEXT,"
                    + "s_no_scheme_within_village_in_water_body TEXT,"
                    + "ref_selection_id_for_drinking_water_purpose TEXT,"
                    + "ref_selection_id_previous_census TEXT,"
                    + "image_path TEXT,"
                    + "checked_by_name TEXT,"
                    + "checked_by_designation TEXT,"
                    + "checked_by_mobile TEXT,"
                    + "enumerator_name TEXT,"
                    + "enumerator_designation TEXT,"
                    + "enumerator_mobile TEXT,"
                    + "created_by TEXT,"
                    + "created_on TEXT,"
                    + "updated_by TEXT,"
                    + "updated_on TEXT,"
                    + "is_deleted TEXT,"
                    + "deleted_on TEXT,"
                    + "ref_request_status TEXT,"
                    + "remarks TEXT,"
                    + "ref_save_draft TEXT,"
                    + "ref_geo_location_flag_enable TEXT"
                    + ")")
        /**
         * The // lines between the fragments are Kotlin comments and never reach the SQL. Only the
         * quoted fragments form the statement, so moving a column means moving its quoted string
         * together with its trailing comma.
         */
        private const val WATER_BODY_SCHEDULE_TABLE_CREATE =
            ("CREATE TABLE " + MI_WATER_BODY_SCHEDULE + " ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "temp_id INTEGER, "
                    + "ref_object_id TEXT,"
                    + "rural_or_urban TEXT,"
                    + "ref_state_id TEXT,"
                    + "ref_district_id TEXT,"
                    + "ref_block_tehsil_id TEXT,"
                    + "ref_village_id TEXT,"
                    + "ref_village_lgd TEXT, "
                    + "ref_geo_code_available TEXT, "
                    + "ref_town_municipality_id TEXT,"
                    + "ref_ward_id TEXT,"
                    + "si_no_of_water_body_within_village_town TEXT,"
                    + "enumeration_date TEXT,"
                    + "ref_unit_id_area TEXT,"
                    + "ref_unit_id_depth TEXT,"
                    + "unique_id TEXT,"
                    + "water_body_name TEXT,"

                    // Basin and Sub-Basin
                    + "ref_basin_id TEXT,"
                    + "ref_sub_basin_id TEXT,"
                    + "ref_water_body_type_id TEXT,"
                    + "nature_of_storage TEXT,"

                    + "khasra_number TEXT,"

                    // Latitude/Longitude
                    + "latitude TEXT,"
                    + "latitude_decimal TEXT,"
                    + "longitude TEXT,"
                    + "longitude_decimal TEXT,"

                    // Water Body Status
                    + "ref_water_body_location_id TEXT,"
                    + "ref_water_body_ownership_id TEXT,"
                    + "ref_water_body_in_use_id TEXT,"
                    + "ref_reason_water_body_in_use_id1 TEXT,"
                    + "ref_reason_water_body_in_use_id2 TEXT,"
                    + "ref_reason_water_body_in_use_id3 TEXT,"

                    + "cca_water_body TEXT,"
                    + "ipc_water_body TEXT,"
                    + "ref_reason_water_body_not_in_use_id TEXT,"

                    // Water Body Nature
                    + "ref_water_body_nature_id TEXT,"
                    + "ref_man_made_water_body_type_id TEXT,"

                    // Construction / Renovation
                    + "construcion_year TEXT,"
                    + "construction_cost TEXT,"
                    + "renovation_year TEXT,"
                    + "renovation_cost TEXT,"

                    // Repair Status
                    + "ref_water_body_under_repair_renovation_restoration_id TEXT,"

                    + "scheme_under_revival_is_being_done TEXT,"
                    + "scheme_inclusion_year TEXT,"
                    + "targeted_completion_year TEXT,"
                    + "estimated_cost TEXT,"
                    + "target_potential_revival TEXT,"
                    + "irrigation_potential_revived TEXT,"

                    // Water Spread Area Of Water Body
                    + "water_spread_area_of_water_body TEXT,"

                    + "ref_selection_id_associated_central_scheme TEXT,"
                    + "ref_central_scheme_id TEXT,"
                    + "ref_selection_id_water_throughout_year TEXT,"
                    + "ref_water_body_contains_no_water_since_id TEXT,"
                    + "water_body_during_reference_year TEXT,"
                    + "water_body_during_current_year TEXT,"
                    + "minimum_water_spread_area TEXT,"
                    + "maximum_water_spread_area TEXT,"
                    + "max_depth_water_body_fully_filled TEXT,"

                    // Storage Capacity
                    + "storage_capacity_water_body_original TEXT,"
                    + "storage_capacity_water_body_present TEXT,"
                    + "ref_filled_up_storage_id TEXT,"
                    + "ref_selection_id_silt_present TEXT,"

                    // Filled-up Storage
                    + "ref_filled_up_storage_space_id TEXT,"

                    + "no_of_town_cities_benefited TEXT,"
                    + "no_of_villages_benefited TEXT,"
                    + "no_people_benefited_by_water_body TEXT,"
                    + "ref_selection_id_wua_exists TEXT,"
                    + "extent_of_area_covered_by_wua TEXT,"
                    + "number_of_wua_formed TEXT,"

                    + "ref_selection_id_dip_sip_exists TEXT,"

                    // Encroachment
                    + "ref_selection_id_water_body_encroached TEXT,"
                    + "ref_selection_id_encroachment_assessed TEXT,"
                    + "area_encroached_percentage TEXT,"

                    + "standalone_or_connected TEXT,"
                    + "number_of_connected_water_bodies TEXT,"

                    + "uniqueLgdCodeId TEXT,"
                    + "ref_selection_id_previous_census TEXT,"
                    + "ref_selection_id_water_body_prsent_sac_data TEXT,"
                    + "image_path TEXT,"

                    // Checker/Enumerator
                    + "checked_by_name TEXT,"
                    + "checked_by_designation TEXT,"
                    + "checked_by_mobile TEXT,"
                    + "checked_by_remarks TEXT,"
                    + "enumerator_name TEXT,"
                    + "enumerator_designation TEXT,"
                    + "enumerator_mobile TEXT,"
                    + "enumerator_remarks TEXT,"

                    + "synchronized_on TEXT,"
                    + "data_entry_completed TEXT,"
                    + "device_id TEXT,"
                    + "version_no TEXT,"

                    + "created_by TEXT,"
                    + "created_on TEXT,"
                    + "updated_by TEXT,"
                    + "updated_on TEXT,"
                    + "is_deleted TEXT,"
                    + "ref_request_status TEXT,"
                    + "ref_lg_code TEXT,"
                    + "ref_save_draft TEXT,"
                    + "ref_geo_location_flag_enable TEXT,"
                    + "deleted_on TEXT"
                    + ")")
    }
}
