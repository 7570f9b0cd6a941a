package `in`.gov.eldazo.census_db

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens one SQLite file, mi_census.db, that holds every schedule table. Passing null as the
 * factory makes queries return the default cursor type. SQLiteOpenHelper does not open or create
 * the file in its constructor; that happens on the first getReadableDatabase or
 * getWritableDatabase call.
 */
class MiCensusDBHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Every string here is a literal table or column name stored on the device. Editing a string
     * does not change tables that already exist on installed copies. A schema change reaches those
     * copies only through the upgrade path that runs when DATABASE_VERSION is raised.
     */
    companion object {
        /**
         * Changing this name makes the helper open a new, empty database file. Rows saved under
         * the old name stay in the old file and are no longer read.
         */
        private const val DATABASE_NAME = "mi_census.db"
        /**
         * SQLiteOpenHelper compares this number with the version recorded in the file. A higher
         * value calls onUpgrade, while a lower one calls onDowngrade, which throws by default. The
         * constructor rejects values below 1.
         */
        private const val DATABASE_VERSION = 1



        // Table name
        private const val TABLE_WATER_BODY_SCHEDULE = "mi_census_water_body_schedule"
        private const val TABLE_VILLAGE_SCHEDULE = "village_schedule"
        /**
         * The surface and ground schedules use mostly identical column names below. A query copied
         * from one schedule still runs against the other table if its table name is swapped, so
         * the table name is the only thing that selects the schedule.
         */
        private const val TABLE_SURFACE_WATER_SCHEDULE = "surface_water_schedule"
        private const val TABLE_GROUND_WATER_SCHEDULE = "ground_water_schedule"

        // Surface water schedule
        private const val ID_COL = "id"
        /**
         * SWS_ID and GWS_ID both resolve to ID_COL. Editing ID_COL therefore renames the key
         * column in both schedules at once.
         */
        private const val SWS_ID = ID_COL
        private const val SWS_OBJECT_ID = "ref_object_id"
        private const val SWS_ENUMERATOR_NAME = "enumerator_name"
        private const val SWS_ENUMERATOR_DESIGNATION = "enumerator_designation"
        private const val SWS_ENUMERATOR_MOBILE = "enumerator_mobile"
        private const val SWS_CHECKED_BY_NAME = "checked_by_name"
        private const val SWS_CHECKED_BY_DESIGNATION = "checked_by_designation"
        private const val SWS_CHECKED_BY_MOBILE = "checked_by_mobile"
        private const val SWS_ENUMERATION_DATE = "enumeration_date"
        private const val SWS_STATE_ID = "ref_state_id"
        private const val SWS_LATITUDE = "latitude"
        private const val SWS_LONGITUDE = "longitude"
        private const val SWS_GEO_CODE_AVAILABLE = "ref_geo_code_available"
        private const val SWS_CREATED_BY = "created_by"
        private const val SWS_CREATED_ON = "created_on"
        private const val SWS_UPDATED_BY = "updated_by"
        private const val SWS_UPDATED_ON = "updated_on"
        private const val SWS_IS_DELETED = "is_deleted"
        private const val SWS_DELETED_ON = "deleted_on"
        private const val SWS_LATITUDE_DECIMAL = "latitude_decimal"
        private const val SWS_LONGITUDE_DECIMAL = "longitude_decimal"
        private const val SWS_TEMP_ID = "temp_id"
        private const val SWS_REQUEST_STATUS = "ref_request_status"
        private const val SWS_VILLAGE_LGD = "ref_village_lgd"
        private const val SWS_DISTRICT_ID = "ref_district_id"
        private const val SWS_VILLAGE_ID = "ref_village_id"
        private const val SWS_BLOCK_TEHSIL_ID = "ref_block_tehsil_id"
        private const val SWS_SAVE_DRAFT = "ref_save_draft"
        private const val SWS_S_NO_OF_SCHEME = "s_no_of_scheme"
        private const val SWS_GEO_LOCATION_FLAG_ENABLED = "ref_geo_location_flag_enable"
        private const val SWS_IMAGE_PATH = "image_path"
        private const val SWS_CHARCTERISTICS_WATER_BODY_ID = "ref_characteristics_water_body_id"

        private const val SWS_WBS_UNIQUE_ID = "wbs_unique_id"
        private const val SWS_REMARKS = "remarks"
        private const val SWS_WHETHER_THE_CORRESPONDING_WATER_BODY_ID = "ref_whether_the_corresponding_water_body_id"
        private const val SWS_TOTAL_NO_OF_SCHEMES_IN_VILLAGE_ABOVE_WATER_BODY = "total_no_of_schemes_in_village_above_water_body"
        private const val SWS_S_NO_SCHEME_WITHIN_VILLAGE_IN_WATER_BODY = "s_no_scheme_within_village_in_water_body"
        private const val SWS_SCHEME_TYPE_SURFACE_FLOW_ID = "ref_scheme_type_surface_flow_id"
        private const val SWS_SCHEME_TYPE_SURFACE_LIFT_ID = "ref_scheme_type_surface_lift_id"
        private const val SWS_WHETHER_WATER_BODY_CAPTURED_PREVIOUS_CENSUS = "ref_selection_id_previous_census"
        /**
         * This column is stored as "ref_selection_id_under_utilisetion" in the surface schedule,
         * but the ground schedule stores it as "ref_selection_id_under_utilised". Code that
         * handles both tables must take the name from the matching prefix group rather than share
         * one string.
         */
        private const val SWS_SELECTION_ID_UNDER_UTILISED = "ref_selection_id_under_utilisetion"
        private const val SWS_REASON_FOR_UNDER_UNDER_UTILISATION_ID = "ref_reason_for_under_utilisation_id"
        private const val SWS_SELECTION_ID_FOR_DRINKING_WATER_PURPOSE = "ref_selection_id_for_drinking_water_purpose"
        private const val SWS_SURFACE_WATER_SCHEME_INSTALL_ID = "ref_surface_water_scheme_install_id"
        private const val SWS_SCHEME_TYPE_ID = "ref_scheme_type_id"
        private const val SWS_COMMISSIONING_PERIOD_ID = "ref_commissioning_period_id"
        private const val SWS_VILLAGES_COVERED = "villages_covered"
        private const val SWS_SCHEME_CONSTRUCTION_COST = "scheme_construction_cost"
        private const val SWS_SCHEME_MAINTENANCE_COST = "scheme_maintenance_cost"
        private const val SWS_SCHEME_MACHINERY_COST = "scheme_machinery_cost"
        private const val SWS_UNIT_ID_AREA = "ref_unit_id_area"
        private const val SWS_UNIT_ID_DEPTH = "ref_unit_id_depth"
        private const val SWS_SELECTION_ID_LOCATED_IN_MAJOR_MEDIUM_SCHEME =
            "ref_selection_id_located_in_major_medium_scheme"
        private const val SWS_NAME_OF_COMMAND_AREA = "name_of_command_area"
        private const val SWS_CULTURABLE_COMMAND_AREA = "culturable_command_area"
        private const val SWS_WATER_DISTRIBUTION_METHOD_ID = "ref_water_distribution_method_id"
        private const val SWS_LIFTING_DEVICE_TYPE_ID = "ref_lifting_device_type_id"
        private const val SWS_HORSE_POWER_OF_LIFTING_DEVICE = "horse_power_of_lifting_device"
        private const val SWS_LIFTING_DEVICE_ENERGY_SOURCE_ID = "ref_lifting_device_energy_source_id"
        private const val SWS_FINANCE_SOURCE_ID1 = "ref_finance_source_id1"
        private const val SWS_CONSTRUCTION_SUBSIDY = "construction_subsidy"
        private const val SWS_FINANCE_SOURCE_ID2 = "ref_finance_source_id2"
        private const val SWS_MACHINERY_SUBSIDY = "machinery_subsidy"
        private const val SWS_INDIVIDUAL_OWNER_NAME = "individual_owner_name"
        private const val SWS_GENDER_ID = "ref_gender_id"
        private const val SWS_SCHEME_OWNER_ID = "ref_scheme_owner_id"
        private const val SWS_SCHEME_OWNER_SOCIAL_STATUS_ID = "ref_scheme_owner_social_status_id"
        private const val SWS_KHASRA_NUMBER = "khasra_number"
        private const val SWS_TOTAL_OWNERS_HOLDING = "total_owners_holding"
        private const val SWS_SCHEME_IN_COMMAND_AREA_REASON_ID =
            "ref_scheme_in_command_area_reason_id"
        private const val SWS_SCHEME_STATUS_ID = "ref_scheme_status_id"
        private const val SWS_SCHEME_STATUS_REASON_ID_TEMPORARILY = "ref_scheme_status_reason_id_temporarily"
        private const val SWS_SCHEME_STATUS_REASON_ID_PERMANANTLY = "ref_scheme_status_reason_id_permanently"
        private const val SWS_NOT_IN_USE_YEARS = "not_in_use_years"
        private const val SWS_SCHEME_RECHARGE_OF_GROUND_WATER_ID = "ref_scheme_recharge_of_ground_water_id"

        private const val SWS_SCHEME_DESIGNED_STORAGE = "scheme_designed_storage"
        private const val SWS_FILLED_UP_STORAGE_ID = "ref_filled_up_storage_id"
        private const val SWS_FILLED_UP_STORAGE_SPACE_ID = "ref_filled_up_storage_space_id"

        private const val SWS_PUMP_OPERATING_DAYS_KHARIF_SEASON =
            "pump_operating_days_kharif_season"
        private const val SWS_PUMP_OPERATING_DAYS_RABI_SEASON = "pump_operating_days_rabi_season"
        private const val SWS_PUMP_OPERATING_DAYS_OTHER_SEASON =
            "pump_operating_days_other_season"
        private const val SWS_PUMP_OPERATING_DAYS_PERENNIAL_CROP =
            "pump_operating_days_perennial_crop"
        private const val SWS_AVG_PUMPING_PER_DAY_KHARIF_SEASON =
            "avg_pumping_per_day_kharif_season"
        private const val SWS_AVG_PUMPING_PER_DAY_RABI_SEASON = "avg_pumping_per_day_rabi_season"
        private const val SWS_AVG_PUMPING_PER_DAY_OTHER_SEASON = "avg_pumping_per_day_other_season"
        private const val SWS_AVG_PUMPING_PER_DAY_PERENNIAL_CROP =
            "avg_pumping_per_day_perennial_crop"
        private const val SWS_IPC_KHARIF_SEASON = "ipc_kharif_season"
        private const val SWS_IPC_RABI_SEASON = "ipc_rabi_season"
        private const val SWS_IPC_OTHER_SEASON = "ipc_other_season"
        private const val SWS_IPC_PERENNIAL_CORP = "ipc_perennial_crop"
        private const val SWS_IPC_TOTAl = "ipc_total"
        private const val SWS_IPU_KHARIF_SEASON = "ipu_kharif_season"
        private const val SWS_IPU_RABI_SEASON = "ipu_rabi_season"
        private const val SWS_IPU_OTHER_SEASON = "ipu_other_season"
        private const val SWS_IPU_PERENNIAL_SEASON = "ipu_perennial_crop"
        private const val SWS_IPU_TOTAL = "ipu_total"





        // Ground Water schedule
        private const val GWS_ID = ID_COL
        /**
         * Each table has its own column namespace, so the GWS_ strings may repeat the SWS_ ones
         * without clashing. Within one table every column string must still be distinct, or table
         * creation fails on the duplicate name. Only the columns listed under this prefix belong
         * to the ground schedule, such as the scheme depth, bore depth and diameter fields.
         */
        private const val GWS_OBJECT_ID = "ref_object_id"
        private const val GWS_ENUMERATOR_NAME = "enumerator_name"
        private const val GWS_ENUMERATOR_DESIGNATION = "enumerator_designation"
        private const val GWS_ENUMERATOR_MOBILE = "enumerator_mobile"
        private const val GWS_CHECKED_BY_NAME = "checked_by_name"
        private const val GWS_CHECKED_BY_DESIGNATION = "checked_by_designation"
        private const val GWS_CHECKED_BY_MOBILE = "checked_by_mobile"
        private const val GWS_ENUMERATION_DATE = "enumeration_date"
        private const val GWS_STATE_ID = "ref_state_id"
        private const val GWS_LATITUDE = "latitude"
        private const val GWS_LONGITUDE = "longitude"
        private const val GWS_GEO_CODE_AVAILABLE = "ref_geo_code_available"
        private const val GWS_CREATED_BY = "created_by"
        private const val GWS_CREATED_ON = "created_on"
        private const val GWS_UPDATED_BY = "updated_by"
        private const val GWS_UPDATED_ON = "updated_on"
        private const val GWS_IS_DELETED = "is_deleted"
        private const val GWS_DELETED_ON = "deleted_on"
        private const val GWS_LATITUDE_DECIMAL = "latitude_decimal"
        private const val GWS_LONGITUDE_DECIMAL = "longitude_decimal"
        private const val GWS_TEMP_ID = "temp_id"
        private const val GWS_REQUEST_STATUS = "ref_request_status"
        private const val GWS_VILLAGE_LGD = "ref_village_lgd"
        private const val GWS_DISTRICT_ID= "ref_district_id"
        private const val GWS_VILLAGE_ID= "ref_village_id"
        private const val GWS_BLOCK_TEHSIL_ID = "ref_block_tehsil_id"
        private const val GWS_SAVE_DRAFT = "ref_save_draft"
        private const val GWS_S_NO_OF_SCHEME = "s_no_of_scheme"
        private const val GWS_GEO_LOCATION_FLAG_ENABLED = "ref_geo_location_flag_enable"
        private const val GWS_IMAGE_PATH = "image_path"

        private const val GWS_SCHEME_TYPE_ID = "ref_scheme_type_id"
        private const val GWS_SCHEME_TYPE_DUDWELL_ID = "ref_scheme_type_dugwell_id"
        private const val GWS_SCHEME_TYPE_TUBEWELL_ID = "ref_scheme_type_tubewell_id"
        private const val GWS_COMMISSIONING_PERIOD_ID = "ref_commissioning_period_id"
        private const val GWS_CULTURABLE_COMMAND_AREA = "culturable_command_area"
        private const val GWS_NAME_OF_COMMAND_AREA = "name_of_command_area"
        private const val GWS_WATER_DISTRIBUTION_METHOD_ID = "ref_water_distribution_method_id"
        private const val GWS_LIFTING_DEVICE_TYPE_ID = "ref_lifting_device_type_id"
        private const val GWS_HORSE_POWER_OF_LIFTING_DEVICE = "horse_power_of_lifting_device"
        private const val GWS_LIFTING_DEVICE_ENERGY_SOURCE_ID =
            "ref_lifting_device_energy_source_id"
        private const val GWS_FINANCE_SOURCE_ID1 = "ref_finance_source_id1"
        private const val GWS_CONSTRUCTION_SUBSIDY = "construction_subsidy"
        private const val GWS_FINANCE_SOURCE_ID2 = "ref_finance_source_id2"
        private const val GWS_MACHINERY_SUBSIDY = "machinery_subsidy"
        private const val GWS_INDIVIDUAL_OWNER_NAME = "individual_owner_name"
        private const val GWS_GENDER_ID = "ref_gender_id"
        private const val GWS_SCHEME_OWNER_ID = "ref_scheme_owner_id"
        private const val GWS_SCHEME_OWNER_SOCIAL_STATUS_ID = "ref_scheme_owner_social_status_id"
        private const val GWS_KHASRA_NUMBER = "khasra_number"
        private const val GWS_TOTAL_OWNERS_HOLDING = "total_owners_holding"
        private const val GWS_SCHEME_IN_COMMAND_AREA_REASON_ID =
            "ref_scheme_in_command_area_reason_id"
        private const val GWS_SCHEME_STATUS_ID = "ref_scheme_status_id"
        private const val GWS_SCHEME_STATUS_REASON_ID_TEMPORARILY =
            "ref_scheme_status_reason_id_temporarily"
        private const val GWS_SCHEME_STATUS_REASON_ID_PERMANANTLY =
            "ref_scheme_status_reason_id_permanently"
        private const val GWS_NOT_IN_USE_YEARS = "not_in_use_years"
        private const val GWS_SCHEME_RECHARGE_OF_GROUND_WATER_ID =
            "ref_scheme_recharge_of_ground_water_id"
        private const val GWS_SCHEME_DEPTH = "scheme_depth"
        private const val GWS_SCHEME_BORE_DEPTH = "scheme_bore_depth"
        private const val GWS_SCHEME_DIAMETER = "scheme_diameter"
        private const val GWS_UNIT_ID_DEPTH = "ref_unit_id_depth"
        private const val GWS_PUMP_OPERATING_DAYS_KHARIF_SEASON =
            "pump_operating_days_kharif_season"
        private const val GWS_PUMP_OPERATING_DAYS_RABI_SEASON = "pump_operating_days_rabi_season"
        private const val GWS_PUMP_OPERATING_DAYS_OTHER_SEASON =
            "pump_operating_days_other_season"
        private const val GWS_PUMP_OPERATING_DAYS_PERENNIAL_CROP =
            "pump_operating_days_perennial_crop"
        private const val GWS_AVG_PUMPING_PER_DAY_KHARIF_SEASON =
            "avg_pumping_per_day_kharif_season"
        private const val GWS_AVG_PUMPING_PER_DAY_RABI_SEASON = "avg_pumping_per_day_rabi_season"
        private const val GWS_AVG_PUMPING_PER_DAY_OTHER_SEASON = "avg_pumping_per_day_other_season"
        private const val GWS_AVG_PUMPING_PER_DAY_PERENNIAL_CROP =
            "avg_pumping_per_day_perennial_crop"
        private const val GWS_IPC_KHARIF_SEASON = "ipc_kharif_season"
        private const val GWS_IPC_RABI_SEASON = "ipc_rabi_season"
        private const val GWS_IPC_OTHER_SEASON = "ipc_other_season"
        private const val GWS_IPC_PERENNIAL_CORP = "ipc_perennial_crop"
        private const val GWS_IPC_TOTAl = "ipc_total"
        private const val GWS_IPU_KHARIF_SEASON = "ipu_kharif_season"
        private const val GWS_IPU_RABI_SEASON = "ipu_rabi_season"
        private const val GWS_IPU_OTHER_SEASON = "ipu_other_season"
        private const val GWS_IPU_PERENNIAL_SEASON = "ipu_perennial_crop"
        private const val GWS_IPU_TOTAL = "ipu_total"
        /**
         * From here down the names are declared with plain val instead of const val. They are
         * still fixed strings, but each one is read through the companion object at run time. None
         * of them can be used where Kotlin needs a compile-time constant, such as in another const
         * val or an annotation argument.
         */
        private val GWS_SCHEME_CONSTRUCTION_COST = "scheme_construction_cost"
        private val GWS_SCHEME_MAINTENANCE_COST = "scheme_maintenance_cost"
        private val GWS_SCHEME_MACHINERY_COST = "scheme_machinery_cost"
        private val GWS_UNIT_ID_AREA= "ref_unit_id_area"
        private val GWS_WHETHER_WATER_BODY_CAPTURED_PREVIOUS_CENSUS= "ref_selection_id_previous_census"
        private val GWS_SELECTION_ID_UNDER_UTILISED= "ref_selection_id_under_utilised"
        private val GWS_REASON_FOR_UNDER_UNDER_UTILISATION_ID= "ref_reason_for_under_utilisation_id"
        private val GWS_SELECTION_ID_FOR_DRINKING_WATER_PURPOSE= "ref_selection_id_for_drinking_water_purpose"
        private val GWS_SELECTION_ID_LOCATED_IN_MAJOR_MEDIUM_SCHEME= "ref_selection_id_located_in_major_medium_scheme"
        /**
         * The ground schedule has nearest_scheme_distance and location_particulars columns, and no
         * constant for either name appears under the SWS_ prefix.
         */
        private val GWS_NEAREST_SCHEME_DISTANCE = "nearest_scheme_distance"
        private val GWS_LOCATION_PERTICULARS= "location_particulars"


        // Village Schedule Table Constant Start
        private const val VS_BLOCK_TEHSIL_ID = "ref_block_tehsil_id"
        /**
         * The village schedule names this column "ref_check_by_designation", while the other two
         * schedules use "checked_by_designation". A designation lookup that spans these tables
         * cannot rely on a single column name.
         */
        private const val VS_CHECKED_BY_DESIGNATION = "ref_check_by_designation"
        private const val VS_AVG_GROUND_WATER_LVL_PRE_MONSON= "ref_avg_groundwater_lvl_pre_monsoon"
        private const val VS_AVG_GROUND_WATER_LVL_POST_MONSON = "ref_avg_groundwater_lvl_post_monsoon"

    }



}
