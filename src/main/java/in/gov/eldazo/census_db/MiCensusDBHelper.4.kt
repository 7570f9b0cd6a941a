package `in`.gov.eldazo.census_db

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper

import com.google.gson.JsonObject

import `in`.gov.eldazo.model.SerialNumberOfWaterBody
import `in`.gov.eldazo.model.UniqueIdWaterBody
import `in`.gov.eldazo.utils.AppUtils

/**
 * SQLite helper for the census database. The readers return lists or Gson JsonObjects built from
 * whole rows. Each call reads a fresh cursor, so each returned list is a snapshot taken at the
 * time of the call.
 */
class MiCensusDBHelper(@SuppressLint("StaticFieldLeak") private val mContext: Context) :
    SQLiteOpenHelper(mContext, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Returns the serial numbers of all water-body rows for one village, or an empty list when
     * none match.
     */
    fun getSerialNumberWBByVillageId(villageId: String): List<SerialNumberOfWaterBody> {
        val dataList = mutableListOf<SerialNumberOfWaterBody>()
        val db = this.readableDatabase
        // There is no ORDER BY, so rows come back in whatever order SQLite yields them. Callers
        // that need serials in order must sort them.
        val selectQuery = "SELECT * FROM mi_census_water_body_schedule WHERE ref_village_id = ?"
        val cursor: Cursor = db.rawQuery(selectQuery, arrayOf(villageId.toString()))

        if (cursor.moveToFirst()) {
            do {
                // The !! makes one row with a null serial column abort the whole call with a
                // NullPointerException instead of skipping that row.
                val stationcssbuilder = SerialNumberOfWaterBody(
                    serialNumbrOfWaterBody = cursor.getString(cursor.getColumnIndexOrThrow(
                        "si_no_of_water_body_within_village_town"))!!)
                dataList.add(stationcssbuilder)
            } while (cursor.moveToNext())
        }
        cursor.close()
        // The list is fully built before the database is closed, so it stays usable. The next
        // readableDatabase call on this helper reopens the database.
        db.close()
        return dataList
    }

    /**
     * Same as the village lookup, but filtered on ref_ward_id, and it reads the same serial
     * column.
     */
    fun getSerialNumberWBByWardId(wardId: String): List<SerialNumberOfWaterBody> {
        val dataList = mutableListOf<SerialNumberOfWaterBody>()
        val db = this.readableDatabase
        val selectQuery = "SELECT * FROM mi_census_water_body_schedule WHERE ref_ward_id = ?"
        val cursor: Cursor = db.rawQuery(selectQuery, arrayOf(wardId.toString()))

        if (cursor.moveToFirst()) {
            do {
                val stationcssbuilder = SerialNumberOfWaterBody(
                    serialNumbrOfWaterBody = cursor.getString(cursor.getColumnIndexOrThrow(
                        "si_no_of_water_body_within_village_town"))!!)
                dataList.add(stationcssbuilder)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return dataList
    }

    /**
     * Returns one UniqueIdWaterBody per water-body row in the village, or an empty list when none
     * match.
     */
    fun getUniqueIdWBDataByVillageId(villageId: String): List<UniqueIdWaterBody> {
        val dataList = mutableListOf<UniqueIdWaterBody>()
        val db = this.readableDatabase
        val selectQuery = "SELECT * FROM mi_census_water_body_schedule WHERE ref_village_id = ?"
        val cursor: Cursor = db.rawQuery(selectQuery, arrayOf(villageId.toString()))

        if (cursor.moveToFirst()) {
            do {
                // The first argument is the name with " / " appended, for example a
                // water_body_name of "Tank A" gives "Tank A / ". The khasra number goes in as the
                // second argument.
                val stationcssbuilder = UniqueIdWaterBody(
                    cursor.getString(cursor.getColumnIndexOrThrow(
                        "water_body_name"))+" / ", cursor.getString(cursor.getColumnIndexOrThrow(
                        "khasra_number"))!!)
                dataList.add(stationcssbuilder)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return dataList
    }

    /**
     * Builds one JsonObject per village-schedule row. callFrom "All" reads every row of tableName,
     * and "Single" reads only rows whose temp_id equals tempId. Version details come from the
     * mContext argument, which shadows the helper's own context.
     */
    fun getVSAllRecords(mContext: Context,tableName:String, tempId: String? = null,callFrom: String?): java.util.ArrayList<JsonObject> {
        var dataList = java.util.ArrayList<JsonObject>()
        val db = readableDatabase
        var cursor: Cursor? = null
        var selectQuery = ""
        // This when has no else branch. Any callFrom other than "All" or "Single" leaves cursor
        // null, and the !! below then throws.
        when (callFrom) {
            "All" -> {
                selectQuery = "SELECT * FROM $tableName"
                cursor = db.rawQuery(selectQuery, null)
            }

            "Single" -> {
                // The double quotes make temp_id an SQLite identifier, not a string literal.
                selectQuery = "SELECT * FROM $tableName WHERE \"temp_id\" = ?"
                // tempId is only bound here. A null tempId in "Single" mode makes Android's string
                // binding throw IllegalArgumentException.
                cursor = db.rawQuery(selectQuery, arrayOf(tempId))
            }
        }
        // An empty result returns an empty list.
        if (cursor!!.moveToFirst()) {
            do {
                val stationObject = JsonObject()
                // getColumnIndexOrThrow throws IllegalArgumentException if tableName lacks any
                // listed column, so the table must carry the whole village-schedule column set.
                // JSON keys differ from column names, for example ref_enumuration_date is sent as
                // enumeration_date. A renamed column has to be changed here too. Gson stores a
                // null column value as JSON null, while the fixed blanks below are sent as "".
                stationObject.addProperty("tempId", cursor.getString(cursor.getColumnIndexOrThrow("temp_id")))
                // id is always blank for village-schedule rows. The water-body payload fills it
                // from ref_object_id instead.
                stationObject.addProperty("id", "")
                stationObject.addProperty("enumerator_mobile", cursor.getString(cursor.getColumnIndexOrThrow("ref_enumerator_mobile")))
                stationObject.addProperty("enumerator_name", cursor.getString(cursor.getColumnIndexOrThrow("ref_enumerator_name")))
                stationObject.addProperty("enumerator_designation", cursor.getString(cursor.getColumnIndexOrThrow("ref_enumerator_designation")))
                stationObject.addProperty("updated_by", cursor.getString(cursor.getColumnIndexOrThrow("ref_updated_by")))
                stationObject.addProperty("created_by", cursor.getString(cursor.getColumnIndexOrThrow("ref_created_by")))
                stationObject.addProperty("ref_state_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_state_id")))
                stationObject.addProperty("ref_district_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_district_id")))
                stationObject.addProperty("ref_block_tehsil_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_block_tehsil_id")))
                stationObject.addProperty("ref_village_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_id")))
                stationObject.addProperty("enumeration_date", cursor.getString(cursor.getColumnIndexOrThrow("ref_enumuration_date")))
                stationObject.addProperty("ref_village_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_type_id")))
                stationObject.addProperty("ref_selection_id_major_medium_scheme", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_major_medium_scheme")))
                stationObject.addProperty("major_medium_scheme_name", cursor.getString(cursor.getColumnIndexOrThrow("ref_majormedium_scheme_name")))
                stationObject.addProperty("geographical_area", cursor.getString(cursor.getColumnIndexOrThrow("ref_geographical_area")))
                stationObject.addProperty("cultivable_area", cursor.getString(cursor.getColumnIndexOrThrow("ref_cultivable_area")))
                stationObject.addProperty("net_sown_area", cursor.getString(cursor.getColumnIndexOrThrow("ref_net_sown_area")))
                // The _2 area keys are always sent blank and never read from the table.
                stationObject.addProperty("geographical_area_2", "")
                stationObject.addProperty("cultivable_area_2", "")
                stationObject.addProperty("net_sown_area_2", "")
                stationObject.addProperty("gross_irrigated_area_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_kharif_season")))
                stationObject.addProperty("gross_irrigated_area_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_rabi_season")))
                stationObject.addProperty("gross_irrigated_area_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_perennial_season")))
                // This key reads the same column as the perennial_season key above, so the two
                // values are always equal.
                stationObject.addProperty("gross_irrigated_area_perennial_crop", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_perennial_season")))
                stationObject.addProperty("gross_irrigated_area_other_season", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_other_season")))
                stationObject.addProperty("gross_irrigated_area_total", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_total")))
                stationObject.addProperty("net_irrigated_area", cursor.getString(cursor.getColumnIndexOrThrow("ref_net_irrigated_area")))
                // The _2 irrigated-area keys are always blank.
                stationObject.addProperty("gross_irrigated_area_kharif_season_2", "")
                stationObject.addProperty("gross_irrigated_area_rabi_season_2", "")
                stationObject.addProperty("gross_irrigated_area_perennial_season_2", "")
                stationObject.addProperty("gross_irrigated_area_other_season_2", "")
                stationObject.addProperty("gross_irrigated_area_total_2", "")
                stationObject.addProperty("net_irrigated_area_2", "")
                stationObject.addProperty("avg_ground_water_level_pre_monsoon", cursor.getString(cursor.getColumnIndexOrThrow("ref_avg_groundwater_lvl_pre_monsoon")))
                stationObject.addProperty("avg_ground_water_level_post_monsoon", cursor.getString(cursor.getColumnIndexOrThrow("ref_avg_groundwater_lvl_post_monsoon")))
                stationObject.addProperty("ref_selection_id_wua_exists", cursor.getString(cursor.getColumnIndexOrThrow("ref_selectionid_wua_exists")))
                stationObject.addProperty("pond", cursor.getString(cursor.getColumnIndexOrThrow("ref_pond")))
                stationObject.addProperty("tank", cursor.getString(cursor.getColumnIndexOrThrow("ref_tank")))
                stationObject.addProperty("lake", cursor.getString(cursor.getColumnIndexOrThrow("ref_lake")))
                stationObject.addProperty("reservoirs", cursor.getString(cursor.getColumnIndexOrThrow("ref_reservoir")))
                stationObject.addProperty("water_conservation_schemes", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_conservation_schemes")))
                stationObject.addProperty("other_water_bodies", cursor.getString(cursor.getColumnIndexOrThrow("ref_other_water_bodies")))
                stationObject.addProperty("total_water_bodies", cursor.getString(cursor.getColumnIndexOrThrow("ref_total_water_bodies")))
                stationObject.addProperty("no_of_ground_water_schemes", cursor.getString(cursor.getColumnIndexOrThrow("ref_no_of_ground_water_scheme")))
                stationObject.addProperty("no_of_surface_water_schemes", cursor.getString(cursor.getColumnIndexOrThrow("ref_no_of_surface_water_scheme")))
                stationObject.addProperty("total_no_of_schemes", cursor.getString(cursor.getColumnIndexOrThrow("ref_total_number_of_schemes")))
                // The title, remarks and deleted values are fixed and identical for every row.
                stationObject.addProperty("title", "7th MI Census-VS")
                stationObject.addProperty("checklakeed_by_mobile", "")
                stationObject.addProperty("checked_by_name", "")
                stationObject.addProperty("checked_by_designation", "")
                stationObject.addProperty("updated_on", "")
                stationObject.addProperty("deleted", "false")
                stationObject.addProperty("db_remarks", "")
                stationObject.addProperty("order_by", "")
                // os_version and apk_version are looked up again for each row. A null from either
                // AppUtils call throws here.
                stationObject.addProperty("os_version", AppUtils.getOSVersion()!!.osVersion)
                stationObject.addProperty("apk_version", AppUtils.getAppVersion(mContext)!!.versionName)
                stationObject.addProperty("remarks", "7th MI Census-Village Schedule")
                stationObject.addProperty("ref_request_status", cursor.getString(cursor.getColumnIndexOrThrow("ref_request_status")))
                // ref_save_draft is added only in "All" mode, so "Single" payloads never contain
                // it and that column is never read for them.
                if (callFrom == "All") {
                    stationObject.addProperty("ref_save_draft",cursor.getString(cursor.getColumnIndexOrThrow("ref_save_draft")))
                }
                dataList.add(stationObject)
            } while (cursor.moveToNext())
        }
        // Only the cursor is closed here, and the database stays open.
        cursor.close()
        return dataList
    }

    /**
     * Builds one JsonObject per water-body-schedule row. It follows the same callFrom rules as
     * getVSAllRecords: "All", or "Single" by temp_id, and any other value throws at the cursor!!
     * check. The tempId binding and the column-must-exist rules are also the same.
     */
    fun getWBSAllRecords(mContext: Context,tableName:String, tempId: String? = null,callFrom: String?): java.util.ArrayList<JsonObject> {
        var dataList = java.util.ArrayList<JsonObject>()
        val db = readableDatabase
        var cursor: Cursor? = null
        var selectQuery = ""
        when (callFrom) {
            "All" -> {
                selectQuery = "SELECT * FROM $tableName"
                cursor = db.rawQuery(selectQuery, null)
            }

            "Single" -> {
                selectQuery = "SELECT * FROM $tableName WHERE \"temp_id\" = ?"
                cursor = db.rawQuery(selectQuery, arrayOf(tempId))
            }
        }
        if (cursor!!.moveToFirst()) {
            do {
                val stationObject = JsonObject()
                // Null column values become JSON null. The fixed blanks in this payload are sent
                // as "".
                stationObject.addProperty("tempId", cursor.getString(cursor.getColumnIndexOrThrow("temp_id")))
                // Unlike the village-schedule payload, id here comes from the stored
                // ref_object_id.
                stationObject.addProperty("id", cursor.getString(cursor.getColumnIndexOrThrow("ref_object_id")))
                stationObject.addProperty("rural_or_urban", cursor.getString(cursor.getColumnIndexOrThrow("rural_or_urban")))
                stationObject.addProperty("ref_state_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_state_id")))
                stationObject.addProperty("ref_district_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_district_id")))
                stationObject.addProperty("ref_block_tehsil_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_block_tehsil_id")))
                stationObject.addProperty("ref_village_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_id")))
                stationObject.addProperty("ref_village_lgd", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_lgd")))
                stationObject.addProperty("ref_geo_code_available", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_code_available")))
                stationObject.addProperty("ref_town_municipality_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_town_municipality_id")))
                stationObject.addProperty("ref_ward_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_ward_id")))
                // serial_number reads the same column that getSerialNumberWBByVillageId and
                // getSerialNumberWBByWardId return.
                stationObject.addProperty("serial_number", cursor.getString(cursor.getColumnIndexOrThrow("si_no_of_water_body_within_village_town")))
                stationObject.addProperty("enumeration_date", cursor.getString(cursor.getColumnIndexOrThrow("enumeration_date")))
                // The area and depth unit ids are always blank.
                stationObject.addProperty("ref_unit_id_area", "")
                stationObject.addProperty("ref_unit_id_depth", "")
                stationObject.addProperty("unique_id", cursor.getString(cursor.getColumnIndexOrThrow("unique_id")))
                stationObject.addProperty("water_body_name", cursor.getString(cursor.getColumnIndexOrThrow("water_body_name")))
                stationObject.addProperty("ref_basin_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_basin_id")))
                stationObject.addProperty("ref_sub_basin_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_sub_basin_id")))
                stationObject.addProperty("ref_water_body_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_type_id")))
                stationObject.addProperty("nature_of_storage", cursor.getString(cursor.getColumnIndexOrThrow("nature_of_storage")))
                stationObject.addProperty("khasra_number", cursor.getString(cursor.getColumnIndexOrThrow("khasra_number")))
                stationObject.addProperty("latitude", cursor.getString(cursor.getColumnIndexOrThrow("latitude")))
                stationObject.addProperty("latitude_decimal", cursor.getString(cursor.getColumnIndexOrThrow("latitude_decimal")))
                stationObject.addProperty("longitude", cursor.getString(cursor.getColumnIndexOrThrow("longitude")))
                stationObject.addProperty("longitude_decimal", cursor.getString(cursor.getColumnIndexOrThrow("longitude_decimal")))
                stationObject.addProperty("ref_water_body_location_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_location_id")))
                stationObject.addProperty("ref_water_body_ownership_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_ownership_id")))
                stationObject.addProperty("ref_water_body_in_use_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_in_use_id")))
                stationObject.addProperty("ref_reason_water_body_in_use_id1", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_water_body_in_use_id1")))
                stationObject.addProperty("ref_reason_water_body_in_use_id2", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_water_body_in_use_id2")))
                stationObject.addProperty("ref_reason_water_body_in_use_id3", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_water_body_in_use_id3")))
                stationObject.addProperty("cca_water_body", cursor.getString(cursor.getColumnIndexOrThrow("cca_water_body")))
                stationObject.addProperty("ipc_water_body", cursor.getString(cursor.getColumnIndexOrThrow("ipc_water_body")))
                stationObject.addProperty("ref_reason_water_body_not_in_use_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_water_body_not_in_use_id")))
                stationObject.addProperty("ref_water_body_nature_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_nature_id")))
                stationObject.addProperty("ref_man_made_water_body_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_man_made_water_body_type_id")))
                // the table column is spelled "construcion_year"
                stationObject.addProperty("construction_year", cursor.getString(cursor.getColumnIndexOrThrow("construcion_year")))
                stationObject.addProperty("construction_cost", cursor.getString(cursor.getColumnIndexOrThrow("construction_cost")))
                stationObject.addProperty("renovation_year", cursor.getString(cursor.getColumnIndexOrThrow("renovation_year")))
                stationObject.addProperty("renovation_cost", cursor.getString(cursor.getColumnIndexOrThrow("renovation_cost")))
                stationObject.addProperty("ref_water_body_under_repair_renovation_restoration_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_under_repair_renovation_restoration_id")))
                stationObject.addProperty("scheme_under_revival_is_being_done", cursor.getString(cursor.getColumnIndexOrThrow("scheme_under_revival_is_being_done")))
                stationObject.addProperty("scheme_inclusion_year", cursor.getString(cursor.getColumnIndexOrThrow("scheme_inclusion_year")))
                stationObject.addProperty("targeted_completion_year", cursor.getString(cursor.getColumnIndexOrThrow("targeted_completion_year")))
                stationObject.addProperty("estimated_cost", cursor.getString(cursor.getColumnIndexOrThrow("estimated_cost")))
                stationObject.addProperty("target_potential_revival", cursor.getString(cursor.getColumnIndexOrThrow("target_potential_revival")))
                stationObject.addProperty("irrigation_potential_revived", cursor.getString(cursor.getColumnIndexOrThrow("irrigation_potential_revived")))
                stationObject.addProperty("ref_selection_id_associated_central_scheme", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_associated_central_scheme")))
                stationObject.addProperty("ref_central_scheme_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_central_scheme_id")))
                stationObject.addProperty("ref_selection_id_water_throughout_year", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_water_throughout_year")))
                stationObject.addProperty("ref_water_body_contains_no_water_since_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_contains_no_water_since_id")))
                stationObject.addProperty("water_body_during_reference_year", cursor.getString(cursor.getColumnIndexOrThrow("water_body_during_reference_year")))
                stationObject.addProperty("water_body_during_current_year", cursor.getString(cursor.getColumnIndexOrThrow("water_body_during_current_year")))
                stationObject.addProperty("minimum_water_spread_area", cursor.getString(cursor.getColumnIndexOrThrow("minimum_water_spread_area")))
                stationObject.addProperty("maximum_water_spread_area", cursor.getString(cursor.getColumnIndexOrThrow("maximum_water_spread_area")))
                stationObject.addProperty("max_depth_water_body_fully_filled", cursor.getString(cursor.getColumnIndexOrThrow("max_depth_water_body_fully_filled")))
                stationObject.addProperty("storage_capacity_water_body_original", cursor.getString(cursor.getColumnIndexOrThrow("storage_capacity_water_body_original")))
                stationObject.addProperty("storage_capacity_water_body_present", cursor.getString(cursor.getColumnIndexOrThrow("storage_capacity_water_body_present")))
                stationObject.addProperty("ref_filled_up_storage_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_filled_up_storage_id")))
                stationObject.addProperty("ref_selection_id_silt_present", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_silt_present")))
                stationObject.addProperty("ref_filled_up_storage_space_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_filled_up_storage_space_id")))
                stationObject.addProperty("no_of_town_cities_benefited", cursor.getString(cursor.getColumnIndexOrThrow("no_of_town_cities_benefited")))
                stationObject.addProperty("no_of_villages_benefited", cursor.getString(cursor.getColumnIndexOrThrow("no_of_villages_benefited")))
                stationObject.addProperty("no_people_benefited_by_water_body", cursor.getString(cursor.getColumnIndexOrThrow("no_people_benefited_by_water_body")))
                stationObject.addProperty("ref_selection_id_wua_exists", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_wua_exists")))
                stationObject.addProperty("extent_of_area_covered_by_wua", cursor.getString(cursor.getColumnIndexOrThrow("extent_of_area_covered_by_wua")))
                stationObject.addProperty("number_of_wua_formed", cursor.getString(cursor.getColumnIndexOrThrow("number_of_wua_formed")))
                stationObject.addProperty("ref_selection_id_dip_sip_exists", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_dip_sip_exists")))
                stationObject.addProperty("ref_selection_id_water_body_encroached", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_water_body_encroached")))
                stationObject.addProperty("ref_selection_id_encroachment_assessed", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_encroachment_assessed")))
                stationObject.addProperty("area_encroached_percentage", cursor.getString(cursor.getColumnIndexOrThrow("area_encroached_percentage")))
                stationObject.addProperty("standalone_or_connected", cursor.getString(cursor.getColumnIndexOrThrow("standalone_or_connected")))
                stationObject.addProperty("number_of_connected_water_bodies", cursor.getString(cursor.getColumnIndexOrThrow("number_of_connected_water_bodies")))
                // The key keeps the column's camelCase name, unlike the snake_case keys around it.
                stationObject.addProperty("uniqueLgdCodeId", cursor.getString(cursor.getColumnIndexOrThrow("uniqueLgdCodeId")))
                stationObject.addProperty("ref_selection_id_previous_census", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_previous_census")))
                stationObject.addProperty("ref_selection_id_water_body_prsent_sac_data", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_water_body_prsent_sac_data")))
                stationObject.addProperty("image_path", cursor.getString(cursor.getColumnIndexOrThrow("image_path")))
                // As in the village schedule, these are looked up once per row, and a null from
                // AppUtils throws.
                stationObject.addProperty("os_version", AppUtils.getOSVersion()!!.osVersion)
                stationObject.addProperty("apk_version", AppUtils.getAppVersion(mContext)!!.versionName)
                // The checker, sync, device and deletion keys are always sent blank from this
                // table.
                stationObject.addProperty("checked_by_name", "")
                stationObject.addProperty("checked_by_designation", "")
                stationObject.addProperty("checked_by_mobile", "")
                stationObject.addProperty("checked_by_remarks", "")
                stationObject.addProperty("enumerator_name", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_name")))
                stationObject.addProperty("enumerator_designation", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_designation")))
                stationObject.addProperty("enumerator_mobile", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_mobile")))
                stationObject.addProperty("enumerator_remarks", "")
                stationObject.addProperty("synchronized_on", "")
                stationObject.addProperty("data_entry_completed", "")
                stationObject.addProperty("device_id", "")
                stationObject.addProperty("version_no", "")
                stationObject.addProperty("created_by", cursor.getString(cursor.getColumnIndexOrThrow("created_by")))
                stationObject.addProperty("created_on", cursor.getString(cursor.getColumnIndexOrThrow("created_on")))
                stationObject.addProperty("updated_by", cursor.getString(cursor.getColumnIndexOrThrow("updated_by")))
                stationObject.addProperty("updated_on", "")
                stationObject.addProperty("is_deleted", "")
                stationObject.addProperty("deleted_on", "")
                stationObject.addProperty("sixth_census_id", "")
                stationObject.addProperty("ref_request_status", cursor.getString(cursor.getColumnIndexOrThrow("ref_request_status")))
                stationObject.addProperty("ref_lg_code", cursor.getString(cursor.getColumnIndexOrThrow("ref_lg_code")))
                stationObject.addProperty("ref_geo_location_flag_enable", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_location_flag_enable")))
                // ref_save_draft is read and sent only in "All" mode.
                if (callFrom == "All") {
                    stationObject.addProperty("ref_save_draft",cursor.getString(cursor.getColumnIndexOrThrow("ref_save_draft")))
                }
                dataList.add(stationObject)
            } while (cursor.moveToNext())
        }
        // Only the cursor is closed, and the database stays open for later calls.
        cursor.close()
        return dataList
    }

}
