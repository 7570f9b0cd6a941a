/*
 * Keeps census schedule records on the device in one SQLite file and hands them back as Gson
 * JsonObject lists or small model lists. Each of the four tables has an insert method, an update
 * method and a reader. The update rewrites every listed column of the rows with a given temp_id.
 * The reader returns all rows or only that temp_id's rows, with columns mapped to JSON keys plus
 * constant fields. The caller-supplied temp_id is the only link between a saved row and its later
 * updates, deletes and reads. Writers, readers and CREATE strings each spell column names
 * separately, so all three must agree.
 */
package `in`.gov.eldazo.census_db

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.google.gson.JsonObject

import `in`.gov.eldazo.model.SerialNumberOfWaterBody
import `in`.gov.eldazo.model.UniqueIdWaterBody
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils

/**
 * Opens one SQLite file, mi_census_database, that holds every schedule table: village_schedule,
 * ground_water_schedule, surface_water_schedule and mi_census_water_body_schedule. Passing null as
 * the factory makes queries return the default cursor type. SQLiteOpenHelper does not open or
 * create the file in its constructor; that happens on the first getReadableDatabase or
 * getWritableDatabase call, which runs onCreate on a new file and onUpgrade on an older version.
 * onDowngrade is not overridden, so if DATABASE_VERSION is lowered below the version of an
 * installed database, SQLiteOpenHelper throws on open instead of migrating.
 *
 * Each method fetches its own database handle rather than holding one. The readers return lists
 * or Gson JsonObjects built from whole rows; each call reads a fresh cursor, so each returned list
 * is a snapshot taken at the time of the call. The writers take every field as String?, so each
 * value is stored as text or NULL, and any numeric conversion is left to the declared SQLite
 * affinity of each column. Each update overwrites every listed column of the matching rows, then
 * closes the connection.
 */
class MiCensusDBHelper(@SuppressLint("StaticFieldLeak") private val mContext: Context) :
    SQLiteOpenHelper(mContext, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * SQLiteOpenHelper calls this only when the file has no recorded version. It wraps the call in
     * one transaction together with setting the version to DATABASE_VERSION. If any of the four
     * CREATE statements throws, the transaction rolls back, no table is kept, and the next open
     * runs onCreate again. The framework always passes an open database on this path, so db!! does
     * not throw there. No table refers to another, so the four statements could run in any order.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db!!.execSQL(MI_VILLAGE_SCHEDULE_TABLE_CREATE)
        db.execSQL(MI_GROUND_WATER_SCHEDULE_TABLE_CREATE)
        db.execSQL(MI_SURFACE_WATER_SCHEDULE_TABLE_CREATE)
        db.execSQL(WATER_BODY_SCHEDULE_TABLE_CREATE)
    }

    /**
     * Both version numbers are ignored. Any step up, for example from 21 to 22, drops all four
     * tables with every row in them, unsent drafts included, and rebuilds them empty through
     * onCreate. IF EXISTS lets each drop succeed on a file where that table was never made. The
     * drops and the rebuild run inside the framework's open transaction, so an exception part way
     * through rolls back to the old tables and the old version number.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // The drops use the same MI_ constants that onCreate uses, so the dropped and the
        // recreated tables stay matched. The writers and readers spell these table names
        // separately as literals or TABLE_ constants, so a rename here has to be repeated there.
        db!!.execSQL("DROP TABLE IF EXISTS $MI_VILLAGE_SCHEDULE")
        db.execSQL("DROP TABLE IF EXISTS $MI_GROUND_WATER_SCHEDULE")
        db.execSQL("DROP TABLE IF EXISTS $MI_SURFACE_WATER_SCHEDULE")
        db.execSQL("DROP TABLE IF EXISTS $MI_WATER_BODY_SCHEDULE")
        // Create tables again
        onCreate(db)
    }

    /**
     * Removes every row of the named table in one statement. The name is joined into the SQL text
     * because SQLite cannot take a table name as a bound argument, so it must be exactly one of
     * the four table names; an unknown name makes execSQL throw SQLiteException. The id columns
     * use AUTOINCREMENT, so SQLite remembers the highest id ever issued. After rows 1 to 5 are
     * cleared, the next insert gets id 6, not 1.
     */
    fun deleteRecordsFromTable(tableName: String) {
        val db = this.writableDatabase
        db.execSQL("DELETE FROM $tableName")
        // Closing releases the helper's cached handle. The next readableDatabase or
        // writableDatabase call sees that handle is closed and opens a new connection, so later
        // calls on this helper keep working.
        db.close()
    }
    /**
     * Removes every row of the named table whose temp_id equals tempId, not only the first, since
     * nothing in the schema stops two rows from sharing one. The value is bound, so it needs no
     * escaping, but the table name is still joined into the SQL and must be one of the four
     * tables. A tempId that matches nothing is not an error: delete returns 0, and that count is
     * discarded here.
     */
    fun deleteRecordsFromTableTempId(tableName: String, tempId: String) {
        val db = this.writableDatabase
        // The bound value arrives as text. In the three tables whose temp_id is declared INTEGER,
        // SQLite converts the bound text to a number before comparing, so "15" matches a stored
        // 15. In village_schedule temp_id is TEXT, so there "15" and "015" are different values
        // and only exact text matches.
        db.delete(tableName, "temp_id=?", arrayOf(tempId))
        db.close()
    }


    /**
     * Answers whether the named table holds at least one row with this temp_id. The first result
     * column of SELECT * is id, the AUTOINCREMENT key, which starts at 1. getInt(0) > 0 is
     * therefore true for any row returned, and the answer comes down to whether moveToFirst found
     * a row. The cursor is closed before returning, while the database handle stays open for the
     * next call.
     */
    fun doesTempIdExist(tableName: String, tempid: String): Boolean {
        val db = this.readableDatabase
        // Wrapping temp_id in double quotes makes it a quoted identifier, which SQLite reads as
        // the column name just as it would the bare word. The table name, in contrast, is joined
        // into the text and must be one of the four tables, or rawQuery throws SQLiteException.
        val cursor = db.rawQuery("SELECT * FROM $tableName WHERE \"temp_id\" = ?", arrayOf(tempid))
        var exists = false
        // Only the first matching row is looked at. With duplicate temp_id rows the answer is
        // still true, and the method never reports how many rows there are.
        if (cursor.moveToFirst()) {
            if (cursor.getInt(0) > 0) {
                exists = true
            }
        }
        cursor.close()
        return exists
    }

    /**
     * Builds one JsonObject per ground water row, in the order SQLite returns rows; with no ORDER
     * BY that order is not defined. callFrom chooses the rows: "All" reads the whole table and
     * ignores tempId, and "Single" reads only rows whose temp_id equals tempId. Any other value,
     * null included, leaves cursor null and the !! below throws NullPointerException. A query that
     * finds nothing gives an empty list. The mContext argument shadows the helper's field and
     * feeds only the apk_version lookup.
     */
    fun getGWSAllRecords(
        mContext: Context,
        tableName: String,
        tempId: String?,
        callFrom: String?
    ): ArrayList<JsonObject> {
        val recordList: ArrayList<JsonObject> = ArrayList()
        val db = this.readableDatabase
        var cursor: Cursor? = null
        // Kotlin's == on strings compares content and is null-safe, so a null callFrom is simply
        // unequal to both choices. The match is case-sensitive: "all" or "single" select nothing
        // and end in the NullPointerException below.
        if (callFrom == "All") {
            cursor = db.rawQuery("SELECT * FROM $tableName", null)
        } else if (callFrom == "Single") {
            // A "Single" call needs a non-null tempId. rawQuery binds its arguments as strings and
            // throws IllegalArgumentException for a null entry, before any row is read. A temp_id
            // saved twice returns both rows in the list.
            cursor = db.rawQuery("SELECT * FROM $tableName WHERE \"temp_id\" = ?", arrayOf(tempId))
        }

        // moveToFirst is false for an empty result, so the loop is skipped and an empty list comes
        // back. Otherwise the do-while visits each row once and stops when moveToNext moves past
        // the last row.
        if (cursor!!.moveToFirst()) {
            do {
                // A new object for each row. Reusing one object would leave every list element
                // pointing at the same instance, holding the last row's values.
                val jsonObject = JsonObject()
                // getColumnIndexOrThrow throws IllegalArgumentException when a name is not a
                // column of the result. Each column named in this loop must therefore exist in
                // MI_GROUND_WATER_SCHEDULE_TABLE_CREATE, or the whole read fails on the first row.
                // The key "id" carries ref_object_id, not the local AUTOINCREMENT id, which no
                // reader sends.
                jsonObject.addProperty("id", cursor.getString(cursor.getColumnIndexOrThrow("ref_object_id")))
                // getString on temp_id, stored as an integer in this table, returns its decimal
                // text, so 42 comes back as "42". A tempId saved as "007" was stored as 7 and
                // comes back as "7", which is the text a later "Single" lookup or update will then
                // compare against.
                jsonObject.addProperty("tempId", cursor.getString(cursor.getColumnIndexOrThrow("temp_id")))
                // cursor.getString returns null for an SQL NULL, and Gson's addProperty stores a
                // null string as JsonNull. The key is then present with a null value rather than
                // absent, so every key added in this loop appears in every object.
                jsonObject.addProperty("ref_state_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_state_id")))
                jsonObject.addProperty("ref_district_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_district_id")))
                jsonObject.addProperty("ref_block_tehsil_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_block_tehsil_id")))
                jsonObject.addProperty("ref_village_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_id")))
                jsonObject.addProperty("ref_village_lgd", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_lgd")))
                jsonObject.addProperty("ref_geo_code_available", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_code_available")))
                // The enumeration date is passed through as the stored text without parsing, so
                // its format is whatever the caller saved.
                jsonObject.addProperty("enumeration_date", cursor.getString(cursor.getColumnIndexOrThrow("enumeration_date")))
                jsonObject.addProperty("s_no_of_scheme", cursor.getString(cursor.getColumnIndexOrThrow("s_no_of_scheme")))
                jsonObject.addProperty("ref_scheme_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_id")))
                jsonObject.addProperty("ref_scheme_type_dugwell_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_dugwell_id")))
                jsonObject.addProperty("ref_scheme_type_tubewell_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_tubewell_id")))
                jsonObject.addProperty("ref_scheme_owner_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_owner_id")))
                jsonObject.addProperty("individual_owner_name", cursor.getString(cursor.getColumnIndexOrThrow("individual_owner_name")))
                jsonObject.addProperty("khasra_number", cursor.getString(cursor.getColumnIndexOrThrow("khasra_number")))
                // latitude and latitude_decimal are separate columns and both are sent, as are the
                // two longitude columns. Nothing here derives one form from the other, so the two
                // can disagree if the caller saved them that way.
                jsonObject.addProperty("latitude", cursor.getString(cursor.getColumnIndexOrThrow("latitude")))
                jsonObject.addProperty("latitude_decimal", cursor.getString(cursor.getColumnIndexOrThrow("latitude_decimal")))
                jsonObject.addProperty("longitude", cursor.getString(cursor.getColumnIndexOrThrow("longitude")))
                jsonObject.addProperty("longitude_decimal", cursor.getString(cursor.getColumnIndexOrThrow("longitude_decimal")))
                jsonObject.addProperty("location_particulars", cursor.getString(cursor.getColumnIndexOrThrow("location_particulars")))
                jsonObject.addProperty("total_owners_holding", cursor.getString(cursor.getColumnIndexOrThrow("total_owners_holding")))
                jsonObject.addProperty("ref_scheme_owner_social_status_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_owner_social_status_id")))
                jsonObject.addProperty("ref_gender_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_gender_id")))
                jsonObject.addProperty("ref_commissioning_period_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_commissioning_period_id")))
                jsonObject.addProperty("scheme_depth", cursor.getString(cursor.getColumnIndexOrThrow("scheme_depth")))
                jsonObject.addProperty("scheme_diameter", cursor.getString(cursor.getColumnIndexOrThrow("scheme_diameter")))
                jsonObject.addProperty("scheme_bore_depth", cursor.getString(cursor.getColumnIndexOrThrow("scheme_bore_depth")))
                jsonObject.addProperty("nearest_scheme_distance", cursor.getString(cursor.getColumnIndexOrThrow("nearest_scheme_distance")))
                jsonObject.addProperty("scheme_construction_cost", cursor.getString(cursor.getColumnIndexOrThrow("scheme_construction_cost")))
                jsonObject.addProperty("scheme_machinery_cost", cursor.getString(cursor.getColumnIndexOrThrow("scheme_machinery_cost")))
                // Key and column differ here: the key is spelled scheme_maintainence_cost while
                // the column is scheme_maintenance_cost. The key is what receivers of the
                // JsonObject see and the column is what the lookup needs. Each side therefore
                // keeps its own spelling, and changing one does not change the other.
                jsonObject.addProperty("scheme_maintainence_cost", cursor.getString(cursor.getColumnIndexOrThrow("scheme_maintenance_cost")))
                jsonObject.addProperty("ref_finance_source_id1", cursor.getString(cursor.getColumnIndexOrThrow("ref_finance_source_id1")))
                jsonObject.addProperty("ref_finance_source_id2", cursor.getString(cursor.getColumnIndexOrThrow("ref_finance_source_id2")))
                jsonObject.addProperty("construction_subsidy", cursor.getString(cursor.getColumnIndexOrThrow("construction_subsidy")))
                jsonObject.addProperty("machinery_subsidy", cursor.getString(cursor.getColumnIndexOrThrow("machinery_subsidy")))
                jsonObject.addProperty("ref_scheme_status_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_status_id")))
                jsonObject.addProperty("not_in_use_years", cursor.getString(cursor.getColumnIndexOrThrow("not_in_use_years")))
                jsonObject.addProperty("ref_scheme_status_reason_id_temporarily", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_status_reason_id_temporarily")))
                jsonObject.addProperty("ref_scheme_status_reason_id_permanently", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_status_reason_id_permanently")))
                jsonObject.addProperty("ref_water_distribution_method_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_distribution_method_id")))
                jsonObject.addProperty("ref_lifting_device_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_lifting_device_type_id")))
                // Another key that differs from its column: ref_lifting_device_enrgy_source_id is
                // read from ref_lifting_device_energy_source_id. The surface water reader uses the
                // same key, so both readers give this value the same field name.
                jsonObject.addProperty("ref_lifting_device_enrgy_source_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_lifting_device_energy_source_id")))
                jsonObject.addProperty("horse_power_of_lifting_device", cursor.getString(cursor.getColumnIndexOrThrow("horse_power_of_lifting_device")))
                jsonObject.addProperty("pump_operating_days_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_kharif_season")))
                jsonObject.addProperty("pump_operating_days_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_rabi_season")))
                // Columns ending in _perennial_crop are sent under keys ending in
                // _perennial_season. The same renaming applies to the avg_pumping, ipc and ipu
                // perennial values below, so searching the code for a key name will not find its
                // column.
                jsonObject.addProperty("pump_operating_days_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_perennial_crop")))
                jsonObject.addProperty("pump_operating_days_other_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_other_season")))
                jsonObject.addProperty("avg_pumping_per_day_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_kharif_season")))
                jsonObject.addProperty("avg_pumping_per_day_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_rabi_season")))
                jsonObject.addProperty("avg_pumping_per_day_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_perennial_crop")))
                jsonObject.addProperty("avg_pumping_per_day_other_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_other_season")))
                jsonObject.addProperty("ref_selection_id_located_in_major_medium_scheme", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_located_in_major_medium_scheme")))
                // Two command area values are renamed on the way out. name_of_command_area becomes
                // command_area_name, and on the next line ref_scheme_in_command_area_reason_id
                // becomes ref_reason_command_area_id.
                jsonObject.addProperty("command_area_name", cursor.getString(cursor.getColumnIndexOrThrow("name_of_command_area")))
                jsonObject.addProperty("ref_reason_command_area_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_in_command_area_reason_id")))
                jsonObject.addProperty("ref_scheme_recharge_of_ground_water_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_recharge_of_ground_water_id")))
                jsonObject.addProperty("culturable_command_area", cursor.getString(cursor.getColumnIndexOrThrow("culturable_command_area")))
                jsonObject.addProperty("ipc_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("ipc_kharif_season")))
                jsonObject.addProperty("ipc_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("ipc_rabi_season")))
                jsonObject.addProperty("ipc_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("ipc_perennial_crop")))
                jsonObject.addProperty("ipc_other_season", cursor.getString(cursor.getColumnIndexOrThrow("ipc_other_season")))
                // ipc_total and ipu_total are read as stored. Nothing here adds up the seasonal
                // values, so a total that disagrees with its parts is sent unchanged.
                jsonObject.addProperty("ipc_total", cursor.getString(cursor.getColumnIndexOrThrow("ipc_total")))
                jsonObject.addProperty("ipu_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("ipu_kharif_season")))
                jsonObject.addProperty("ipu_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("ipu_rabi_season")))
                jsonObject.addProperty("ipu_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("ipu_perennial_crop")))
                jsonObject.addProperty("ipu_other_season", cursor.getString(cursor.getColumnIndexOrThrow("ipu_other_season")))
                jsonObject.addProperty("ipu_total", cursor.getString(cursor.getColumnIndexOrThrow("ipu_total")))
                // The ground water column is ref_selection_id_under_utilised, while the surface
                // water table spells its column ref_selection_id_under_utilisetion. Both readers
                // send the value under ref_selection_id_under_utilisation.
                jsonObject.addProperty("ref_selection_id_under_utilisation", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_under_utilised")))
                jsonObject.addProperty("ref_reason_for_under_utilisation_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_for_under_utilisation_id")))
                jsonObject.addProperty("ref_selection_id_for_drinking_water_purpose", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_for_drinking_water_purpose")))
                jsonObject.addProperty("ref_selection_id_previous_census", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_previous_census")))

                // image_path is the stored path text. The object carries the path only, not the
                // image contents.
                jsonObject.addProperty("image_path", cursor.getString(cursor.getColumnIndexOrThrow("image_path")))

                // os_version and apk_version come from AppUtils, not from the row, and are fetched
                // again for every row, so each object in the list repeats the same two values. The
                // !! throws NullPointerException if either call returns null, which ends the whole
                // read without returning a list.
                jsonObject.addProperty("os_version", AppUtils.getOSVersion()!!.osVersion)
                // The mContext used here is the method parameter; inside this method it shadows
                // the helper's own field of the same name.
                jsonObject.addProperty("apk_version", AppUtils.getAppVersion(mContext)!!.versionName)

                // Enumerator fields are sent. The checked_by columns that saveGroundWaterSchedule
                // stores are not read by this method.
                jsonObject.addProperty("enumerator_mobile", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_mobile")))
                jsonObject.addProperty("enumerator_name", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_name")))
                jsonObject.addProperty("enumerator_designation", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_designation")))

                jsonObject.addProperty("created_by", cursor.getString(cursor.getColumnIndexOrThrow("created_by")))

                jsonObject.addProperty("ref_request_status", cursor.getString(cursor.getColumnIndexOrThrow("ref_request_status")))

                // ref_geo_location_flag_enable is passed on as the stored text, whatever the
                // writer put there; the method does not interpret it.
                jsonObject.addProperty("ref_geo_location_flag_enable", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_location_flag_enable")))


                // Only "All" reads add ref_save_draft. A "Single" object has no such key at all,
                // which is not the same as a key set to null, so code reading the draft flag from
                // a single record has to handle it being absent.
                if (callFrom == "All") {
                    jsonObject.addProperty("ref_save_draft", cursor.getString(cursor.getColumnIndexOrThrow("ref_save_draft")))
                }
                recordList.add(jsonObject)
            } while (cursor.moveToNext())
        }
        // Only the cursor is closed here; the database handle stays open for later calls.
        cursor.close()
        return recordList
    }

    /**
     * COUNT(*) returns exactly one row even for an empty table, so moveToFirst always succeeds and
     * getInt(0) reads 0 in that case. A table holding three saved schedules gives 3. The table
     * name is joined into the SQL and must be one of the four tables, or rawQuery throws
     * SQLiteException. Rows are counted whatever their ref_save_draft or ref_request_status value.
     */
    fun getRowCount(tableName: String): Int {
        val db = this.readableDatabase
        val cursor = db.rawQuery("SELECT COUNT(*) FROM $tableName", null)
        cursor.moveToFirst()
        val count = cursor.getInt(0)
        cursor.close()
        return count
    }

    /**
     * Surface water counterpart of getGWSAllRecords, with the same rules. "All" reads every row,
     * "Single" reads rows with the given temp_id, any other callFrom throws NullPointerException
     * at the !!, and an empty result gives an empty list. Besides the columns, each object gets a
     * fixed set of keys holding empty strings or constant text, so every object has the same keys
     * whatever the row contains.
     */
    fun getSWSAllRecords(
        mContext: Context,
        tableName: String,
        tempId: String?,
        callFrom: String?
    ): ArrayList<JsonObject> {
        val recordList: ArrayList<JsonObject> = ArrayList()
        val db = this.readableDatabase
        var cursor: Cursor? = null
        if (callFrom == "All") {
            cursor = db.rawQuery("SELECT * FROM $tableName", null)
        } else if (callFrom == "Single") {
            cursor = db.rawQuery("SELECT * FROM $tableName WHERE \"temp_id\" = ?", arrayOf(tempId))
        }

        if (cursor!!.moveToFirst()) {
            do {
                val jsonObject = JsonObject()
                // Gson's JsonObject keeps keys in insertion order. Serialized surface water
                // objects therefore list tempId before id, while ground water objects list id
                // first.
                jsonObject.addProperty("tempId", cursor.getString(cursor.getColumnIndexOrThrow("temp_id")))
                jsonObject.addProperty("id", cursor.getString(cursor.getColumnIndexOrThrow("ref_object_id")))
                jsonObject.addProperty("ref_state_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_state_id")))
                jsonObject.addProperty("ref_district_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_district_id")))
                jsonObject.addProperty("ref_block_tehsil_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_block_tehsil_id")))
                jsonObject.addProperty("ref_village_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_id")))
                jsonObject.addProperty("ref_village_lgd", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_lgd")))
                // Location ids and the geo-code flag are copied as stored text. Nothing here
                // checks that the district belongs to the state or the village to the block.
                jsonObject.addProperty("ref_geo_code_available", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_code_available")))

                jsonObject.addProperty("enumeration_date", cursor.getString(cursor.getColumnIndexOrThrow("enumeration_date")))
                // The area and depth unit ids are written by saveSurfaceWaterSchedule and
                // updateSurfaceWaterSchedule but are not read back. Each object gets an empty
                // string for them, whatever the row holds.
                jsonObject.addProperty("ref_unit_id_area", "")
                jsonObject.addProperty("ref_unit_id_depth", "")
                jsonObject.addProperty("s_no_of_scheme", cursor.getString(cursor.getColumnIndexOrThrow("s_no_of_scheme")))
                jsonObject.addProperty("ref_scheme_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_id")))
                jsonObject.addProperty("ref_scheme_type_surface_flow_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_surface_flow_id")))
                jsonObject.addProperty("ref_scheme_type_surface_lift_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_surface_lift_id")))
                jsonObject.addProperty("ref_surface_water_scheme_install_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_surface_water_scheme_install_id")))
                // These two water body references are sent as whatever text the caller saved.
                // Nothing here checks them against rows of mi_census_water_body_schedule.
                jsonObject.addProperty("ref_whether_the_corresponding_water_body_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_whether_the_corresponding_water_body_id")))
                jsonObject.addProperty("ref_characteristics_water_body_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_characteristics_water_body_id")))
                jsonObject.addProperty("ref_scheme_owner_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_owner_id")))
                jsonObject.addProperty("individual_owner_name", cursor.getString(cursor.getColumnIndexOrThrow("individual_owner_name")))
                jsonObject.addProperty("khasra_number", cursor.getString(cursor.getColumnIndexOrThrow("khasra_number")))
                jsonObject.addProperty("latitude", cursor.getString(cursor.getColumnIndexOrThrow("latitude")))
                jsonObject.addProperty("latitude_decimal", cursor.getString(cursor.getColumnIndexOrThrow("latitude_decimal")))
                jsonObject.addProperty("longitude", cursor.getString(cursor.getColumnIndexOrThrow("longitude")))
                jsonObject.addProperty("longitude_decimal", cursor.getString(cursor.getColumnIndexOrThrow("longitude_decimal")))


                // ref_unit_type_id has no column in surface_water_schedule, so this key is always
                // an empty string.
                jsonObject.addProperty("ref_unit_type_id", "")
                jsonObject.addProperty("total_owners_holding", cursor.getString(cursor.getColumnIndexOrThrow("total_owners_holding")))
                jsonObject.addProperty("ref_scheme_owner_social_status_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_owner_social_status_id")))
                jsonObject.addProperty("ref_gender_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_gender_id")))
                jsonObject.addProperty("ref_commissioning_period_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_commissioning_period_id")))
                jsonObject.addProperty("scheme_construction_cost", cursor.getString(cursor.getColumnIndexOrThrow("scheme_construction_cost")))
                jsonObject.addProperty("scheme_machinery_cost", cursor.getString(cursor.getColumnIndexOrThrow("scheme_machinery_cost")))
                jsonObject.addProperty("scheme_maintainence_cost", cursor.getString(cursor.getColumnIndexOrThrow("scheme_maintenance_cost")))
                jsonObject.addProperty("ref_finance_source_id1", cursor.getString(cursor.getColumnIndexOrThrow("ref_finance_source_id1")))
                jsonObject.addProperty("ref_finance_source_id2", cursor.getString(cursor.getColumnIndexOrThrow("ref_finance_source_id2")))
                jsonObject.addProperty("construction_subsidy", cursor.getString(cursor.getColumnIndexOrThrow("construction_subsidy")))
                jsonObject.addProperty("machinery_subsidy", cursor.getString(cursor.getColumnIndexOrThrow("machinery_subsidy")))
                jsonObject.addProperty("ref_scheme_status_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_status_id")))
                jsonObject.addProperty("not_in_use_years", cursor.getString(cursor.getColumnIndexOrThrow("not_in_use_years")))
                jsonObject.addProperty("ref_scheme_status_reason_id_temporarily", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_status_reason_id_temporarily")))
                jsonObject.addProperty("ref_scheme_status_reason_id_permanently", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_status_reason_id_permanently")))
                jsonObject.addProperty("ref_water_distribution_method_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_distribution_method_id")))
                jsonObject.addProperty("ref_lifting_device_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_lifting_device_type_id")))
                jsonObject.addProperty("ref_lifting_device_enrgy_source_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_lifting_device_energy_source_id")))
                jsonObject.addProperty("horse_power_of_lifting_device", cursor.getString(cursor.getColumnIndexOrThrow("horse_power_of_lifting_device")))
                jsonObject.addProperty("pump_operating_days_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_kharif_season")))
                jsonObject.addProperty("pump_operating_days_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_rabi_season")))
                jsonObject.addProperty("pump_operating_days_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_perennial_crop")))
                jsonObject.addProperty("pump_operating_days_other_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_other_season")))
                jsonObject.addProperty("avg_pumping_per_day_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_kharif_season")))
                jsonObject.addProperty("avg_pumping_per_day_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_rabi_season")))
                jsonObject.addProperty("avg_pumping_per_day_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_perennial_crop")))
                jsonObject.addProperty("avg_pumping_per_day_other_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_other_season")))
                jsonObject.addProperty("ref_selection_id_located_in_major_medium_scheme", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_located_in_major_medium_scheme")))
                jsonObject.addProperty("command_area_name", cursor.getString(cursor.getColumnIndexOrThrow("name_of_command_area")))
                jsonObject.addProperty("ref_reason_command_area_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_in_command_area_reason_id")))
                jsonObject.addProperty("ref_scheme_recharge_of_ground_water_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_recharge_of_ground_water_id")))
                jsonObject.addProperty("culturable_command_area", cursor.getString(cursor.getColumnIndexOrThrow("culturable_command_area")))
                jsonObject.addProperty("ipc_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("ipc_kharif_season")))
                jsonObject.addProperty("ipc_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("ipc_rabi_season")))
                jsonObject.addProperty("ipc_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("ipc_perennial_crop")))
                jsonObject.addProperty("ipc_other_season", cursor.getString(cursor.getColumnIndexOrThrow("ipc_other_season")))
                jsonObject.addProperty("ipc_total", cursor.getString(cursor.getColumnIndexOrThrow("ipc_total")))
                jsonObject.addProperty("ipu_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("ipu_kharif_season")))
                jsonObject.addProperty("ipu_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("ipu_rabi_season")))
                jsonObject.addProperty("ipu_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("ipu_perennial_crop")))
                jsonObject.addProperty("ipu_other_season", cursor.getString(cursor.getColumnIndexOrThrow("ipu_other_season")))
                jsonObject.addProperty("ipu_total", cursor.getString(cursor.getColumnIndexOrThrow("ipu_total")))
                // This column is spelled ref_selection_id_under_utilisetion in
                // surface_water_schedule, matching saveSurfaceWaterSchedule and
                // SWS_SELECTION_ID_UNDER_UTILISED. The ground water table's column is
                // ref_selection_id_under_utilised, yet both readers send the value under the same
                // key.
                jsonObject.addProperty("ref_selection_id_under_utilisation", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_under_utilisetion")))
                jsonObject.addProperty("ref_reason_for_under_utilisation_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_for_under_utilisation_id")))
                // The columns from here to s_no_scheme_within_village_in_water_body exist only in
                // surface_water_schedule. They hold the villages covered, the designed storage,
                // the filled-up storage ids and the link fields to a water body.
                jsonObject.addProperty("villages_covered", cursor.getString(cursor.getColumnIndexOrThrow("villages_covered")))
                jsonObject.addProperty("scheme_designed_storage", cursor.getString(cursor.getColumnIndexOrThrow("scheme_designed_storage")))
                jsonObject.addProperty("ref_filled_up_storage_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_filled_up_storage_id")))
                jsonObject.addProperty("ref_filled_up_storage_space_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_filled_up_storage_space_id")))
                // wbs_unique_id is passed through as saved. It is plain text with no foreign key,
                // so a surface water record can name a unique_id that no row of
                // mi_census_water_body_schedule holds.
                jsonObject.addProperty("wbs_unique_id", cursor.getString(cursor.getColumnIndexOrThrow("wbs_unique_id")))
                jsonObject.addProperty("total_no_of_schemes_in_village_above_water_body", cursor.getString(cursor.getColumnIndexOrThrow("total_no_of_schemes_in_village_above_water_body")))
                jsonObject.addProperty("s_no_scheme_within_village_in_water_body", cursor.getString(cursor.getColumnIndexOrThrow("s_no_scheme_within_village_in_water_body")))
                jsonObject.addProperty("ref_selection_id_for_drinking_water_purpose", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_for_drinking_water_purpose")))
                jsonObject.addProperty("ref_selection_id_previous_census", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_previous_census")))
                jsonObject.addProperty("image_path", cursor.getString(cursor.getColumnIndexOrThrow("image_path")))

                // As in the ground water reader, these two values are fetched per row, and the !!
                // throws if AppUtils returns null.
                jsonObject.addProperty("os_version", AppUtils.getOSVersion()!!.osVersion)
                jsonObject.addProperty("apk_version", AppUtils.getAppVersion(mContext)!!.versionName)

                // The surface water writers store checked_by_name, designation and mobile in the
                // table, but the object always sends empty strings for them.
                jsonObject.addProperty("checked_by_name", "")
                jsonObject.addProperty("checked_by_designation", "")
                jsonObject.addProperty("checked_by_mobile", "")
                jsonObject.addProperty("enumerator_mobile", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_mobile")))
                jsonObject.addProperty("enumerator_name", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_name")))
                jsonObject.addProperty("enumerator_designation", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_designation")))

                jsonObject.addProperty("created_by", cursor.getString(cursor.getColumnIndexOrThrow("created_by")))

                // created_on and updated_by come from the row. updated_on, is_deleted and
                // deleted_on are always sent as empty strings, even though the table has columns
                // for them.
                jsonObject.addProperty("created_on", cursor.getString(cursor.getColumnIndexOrThrow("created_on")))
                jsonObject.addProperty("updated_by", cursor.getString(cursor.getColumnIndexOrThrow("updated_by")))
                jsonObject.addProperty("updated_on", "")
                jsonObject.addProperty("is_deleted", "")
                jsonObject.addProperty("deleted_on", "")
                jsonObject.addProperty("ref_request_status", cursor.getString(cursor.getColumnIndexOrThrow("ref_request_status")))

                jsonObject.addProperty("ref_geo_location_flag_enable", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_location_flag_enable")))

                // The remarks column stored by the surface water writers is not read. Every object
                // gets this fixed text under remarks instead, so a remark saved for one record
                // does not leave the device through this method.
                jsonObject.addProperty("remarks", "7th MI Census- Surface Water Scheme")

                // As in the other readers, ref_save_draft is present only in "All" results.
                if (callFrom == "All") {
                    jsonObject.addProperty("ref_save_draft", cursor.getString(cursor.getColumnIndexOrThrow("ref_save_draft")))
                }

                recordList.add(jsonObject)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return recordList
    }

    /**
     * Lists the in-village serial number of every water body saved for this village, one item per
     * row in the order SQLite returns. A serial number stored twice therefore appears twice.
     * villageId is bound and compared as text with ref_village_id, a TEXT column, so "0123" does
     * not match a stored "123". A row whose serial number column is NULL makes the !! throw
     * NullPointerException, while an empty string passes.
     */
    fun getSerialNumberWBByVillageId(villageId: String): List<SerialNumberOfWaterBody> {
        val dataList = mutableListOf<SerialNumberOfWaterBody>()
        val db = this.readableDatabase
        val selectQuery = "SELECT * FROM mi_census_water_body_schedule WHERE ref_village_id = ?"
        // toString on a String returns the same string, so the bound argument is villageId itself.
        val cursor: Cursor = db.rawQuery(selectQuery, arrayOf(villageId.toString()))

        if (cursor.moveToFirst()) {
            do {
                // serialNumberWBS is filled from si_no_of_water_body_within_village_town, the
                // column saveWaterBodySchedule writes from refSrnoWbWithInVillTown.
                val item = SerialNumberOfWaterBody(
                    serialNumberWBS = cursor.getString(cursor.getColumnIndexOrThrow(
                        "si_no_of_water_body_within_village_town"))!!)
                dataList.add(item)
            } while (cursor.moveToNext())
        }
        cursor.close()
        // Unlike the JSON readers, this method closes the handle as well as the cursor. The next
        // call on the helper opens a fresh connection.
        db.close()
        return dataList
    }

    /**
     * Same as getSerialNumberWBByVillageId, but filtered on ref_ward_id. saveWaterBodySchedule
     * stores the ward id exactly as given and defaults it to an empty string, so rows saved
     * without a ward match only wardId "", never a real ward id.
     */
    fun getSerialNumberWBByWardId(wardId: String): List<SerialNumberOfWaterBody> {
        val dataList = mutableListOf<SerialNumberOfWaterBody>()
        val db = this.readableDatabase
        val selectQuery = "SELECT * FROM mi_census_water_body_schedule WHERE ref_ward_id = ?"
        val cursor: Cursor = db.rawQuery(selectQuery, arrayOf(wardId.toString()))

        if (cursor.moveToFirst()) {
            do {
                val item = SerialNumberOfWaterBody(
                    serialNumberWBS = cursor.getString(cursor.getColumnIndexOrThrow(
                        "si_no_of_water_body_within_village_town"))!!)
                dataList.add(item)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return dataList
    }

    /**
     * Builds one UniqueIdWaterBody per water body row of the village from two columns: the water
     * body name followed by " / ", and the khasra number. A row named Pond A with khasra 12 gives
     * the arguments "Pond A / " and "12". The !! throws NullPointerException when khasra_number is
     * NULL, while an empty khasra passes as "". As in the serial number readers, the connection is
     * closed at the end.
     */
    fun getUniqueIdWBDataByVillageId(villageId: String): List<UniqueIdWaterBody> {
        val dataList = mutableListOf<UniqueIdWaterBody>()
        val db = this.readableDatabase
        val selectQuery = "SELECT * FROM mi_census_water_body_schedule WHERE ref_village_id = ?"
        val cursor: Cursor = db.rawQuery(selectQuery, arrayOf(villageId.toString()))

        if (cursor.moveToFirst()) {
            do {
                val item = UniqueIdWaterBody(
                    cursor.getString(cursor.getColumnIndexOrThrow(
                        "water_body_name"))+" / ", cursor.getString(cursor.getColumnIndexOrThrow(
                        "khasra_number"))!!)
                dataList.add(item)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return dataList
    }

    /**
     * Village schedule reader. tempId defaults to null, so "Single" callers must pass one, or
     * rawQuery throws IllegalArgumentException on the null bind value; "All" ignores it. The
     * village table stores its columns under ref_-prefixed names such as ref_enumerator_name and
     * ref_created_by. This method maps them back to the unprefixed keys the other readers send,
     * and fills many keys with constants or empty strings, so the object shape does not depend on
     * what was stored.
     */
    fun getVSAllRecords(mContext: Context,tableName:String, tempId: String? = null,callFrom: String?): java.util.ArrayList<JsonObject> {
        var dataList = java.util.ArrayList<JsonObject>()
        val db = readableDatabase
        var cursor: Cursor? = null
        var selectQuery = ""
        // The when has no else branch. Any callFrom other than "All" or "Single" leaves cursor
        // null, and the !! below throws NullPointerException. selectQuery only holds the query
        // text before it is passed to rawQuery.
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
        // An empty village table, or no row with the given temp_id, skips the loop and returns an
        // empty list.
        if (cursor!!.moveToFirst()) {
            do {
                val record = JsonObject()
                record.addProperty("tempId", cursor.getString(cursor.getColumnIndexOrThrow("temp_id")))
                // village_schedule has no ref_object_id column, so id is always an empty string
                // here. The three other readers send ref_object_id under this key.
                record.addProperty("id", "")
                // Enumerator and creator columns carry the ref_ prefix in this table only. The
                // readers for the other tables look up the unprefixed names enumerator_name and
                // created_by.
                record.addProperty("enumerator_mobile", cursor.getString(cursor.getColumnIndexOrThrow("ref_enumerator_mobile")))
                record.addProperty("enumerator_name", cursor.getString(cursor.getColumnIndexOrThrow("ref_enumerator_name")))
                record.addProperty("enumerator_designation", cursor.getString(cursor.getColumnIndexOrThrow("ref_enumerator_designation")))
                record.addProperty("updated_by", cursor.getString(cursor.getColumnIndexOrThrow("ref_updated_by")))
                record.addProperty("created_by", cursor.getString(cursor.getColumnIndexOrThrow("ref_created_by")))
                record.addProperty("ref_state_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_state_id")))
                record.addProperty("ref_district_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_district_id")))
                record.addProperty("ref_block_tehsil_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_block_tehsil_id")))
                record.addProperty("ref_village_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_id")))
                // The column is spelled ref_enumuration_date, as in saveVillageSchedule and
                // KEY_REF_ENUMUATION_DATE; the key is the usual enumeration_date.
                record.addProperty("enumeration_date", cursor.getString(cursor.getColumnIndexOrThrow("ref_enumuration_date")))
                record.addProperty("ref_village_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_type_id")))
                record.addProperty("ref_selection_id_major_medium_scheme", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_major_medium_scheme")))
                record.addProperty("major_medium_scheme_name", cursor.getString(cursor.getColumnIndexOrThrow("ref_majormedium_scheme_name")))
                record.addProperty("geographical_area", cursor.getString(cursor.getColumnIndexOrThrow("ref_geographical_area")))
                record.addProperty("cultivable_area", cursor.getString(cursor.getColumnIndexOrThrow("ref_cultivable_area")))
                record.addProperty("net_sown_area", cursor.getString(cursor.getColumnIndexOrThrow("ref_net_sown_area")))
                // The _2 keys have no columns behind them and are always empty strings.
                // saveVillageSchedule has no parameters for them.
                record.addProperty("geographical_area_2", "")
                record.addProperty("cultivable_area_2", "")
                record.addProperty("net_sown_area_2", "")
                record.addProperty("gross_irrigated_area_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_kharif_season")))
                record.addProperty("gross_irrigated_area_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_rabi_season")))
                // The perennial column is sent twice, under gross_irrigated_area_perennial_season
                // here and gross_irrigated_area_perennial_crop on the next line. Both keys
                // therefore always carry the same value.
                record.addProperty("gross_irrigated_area_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_perennial_season")))
                record.addProperty("gross_irrigated_area_perennial_crop", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_perennial_season")))
                record.addProperty("gross_irrigated_area_other_season", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_other_season")))
                // The total is read as stored; this method does not add up the seasonal areas.
                // With seasons saved as 10, 5, 2 and 0, the total key shows whatever was saved for
                // the total, which need not be 17.
                record.addProperty("gross_irrigated_area_total", cursor.getString(cursor.getColumnIndexOrThrow("ref_gross_irrigated_area_total")))
                record.addProperty("net_irrigated_area", cursor.getString(cursor.getColumnIndexOrThrow("ref_net_irrigated_area")))
                record.addProperty("gross_irrigated_area_kharif_season_2", "")
                record.addProperty("gross_irrigated_area_rabi_season_2", "")
                record.addProperty("gross_irrigated_area_perennial_season_2", "")
                record.addProperty("gross_irrigated_area_other_season_2", "")
                record.addProperty("gross_irrigated_area_total_2", "")
                record.addProperty("net_irrigated_area_2", "")
                // Ground water levels come from the ref_avg_groundwater_lvl_ columns and are sent
                // under avg_ground_water_level_ keys, with an underscore added between ground and
                // water.
                record.addProperty("avg_ground_water_level_pre_monsoon", cursor.getString(cursor.getColumnIndexOrThrow("ref_avg_groundwater_lvl_pre_monsoon")))
                record.addProperty("avg_ground_water_level_post_monsoon", cursor.getString(cursor.getColumnIndexOrThrow("ref_avg_groundwater_lvl_post_monsoon")))
                // This table spells the column ref_selectionid_wua_exists, without the underscore
                // that mi_census_water_body_schedule uses in ref_selection_id_wua_exists; the key
                // uses the underscored form.
                record.addProperty("ref_selection_id_wua_exists", cursor.getString(cursor.getColumnIndexOrThrow("ref_selectionid_wua_exists")))
                record.addProperty("pond", cursor.getString(cursor.getColumnIndexOrThrow("ref_pond")))
                record.addProperty("tank", cursor.getString(cursor.getColumnIndexOrThrow("ref_tank")))
                record.addProperty("lake", cursor.getString(cursor.getColumnIndexOrThrow("ref_lake")))
                // The key is plural, reservoirs, while the column is ref_reservoir.
                // saveVillageSchedule writes that column from refReservoirs, and
                // updateVillageSchedule writes it through KEY_REF_REGULATION.
                record.addProperty("reservoirs", cursor.getString(cursor.getColumnIndexOrThrow("ref_reservoir")))
                record.addProperty("water_conservation_schemes", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_conservation_schemes")))
                record.addProperty("other_water_bodies", cursor.getString(cursor.getColumnIndexOrThrow("ref_other_water_bodies")))
                record.addProperty("total_water_bodies", cursor.getString(cursor.getColumnIndexOrThrow("ref_total_water_bodies")))
                // The scheme counts are read as stored text. total_no_of_schemes is not computed
                // from the ground and surface counts, so it carries whatever the caller saved.
                record.addProperty("no_of_ground_water_schemes", cursor.getString(cursor.getColumnIndexOrThrow("ref_no_of_ground_water_scheme")))
                record.addProperty("no_of_surface_water_schemes", cursor.getString(cursor.getColumnIndexOrThrow("ref_no_of_surface_water_scheme")))
                record.addProperty("total_no_of_schemes", cursor.getString(cursor.getColumnIndexOrThrow("ref_total_number_of_schemes")))
                // Fixed text, the same in every village object, as is remarks below.
                record.addProperty("title", "7th MI Census-VS")
                record.addProperty("checked_by_mobile", "")
                record.addProperty("checked_by_name", "")
                record.addProperty("checked_by_designation", "")
                record.addProperty("updated_on", "")
                // deleted is the five-letter string "false", not a JSON boolean, because
                // addProperty with a String argument always makes a string primitive.
                record.addProperty("deleted", "false")
                record.addProperty("db_remarks", "")
                record.addProperty("order_by", "")
                // As in the other readers, os_version and apk_version are fetched per row, and the
                // !! throws if AppUtils returns null.
                record.addProperty("os_version", AppUtils.getOSVersion()!!.osVersion)
                record.addProperty("apk_version", AppUtils.getAppVersion(mContext)!!.versionName)
                record.addProperty("remarks", "7th MI Census-Village Schedule")
                // ref_request_status is passed through as stored. Village objects get no
                // ref_geo_location_flag_enable key, because their table has no such column.
                record.addProperty("ref_request_status", cursor.getString(cursor.getColumnIndexOrThrow("ref_request_status")))
                // As in the other readers, ref_save_draft is added only for "All".
                if (callFrom == "All") {
                    record.addProperty("ref_save_draft",cursor.getString(cursor.getColumnIndexOrThrow("ref_save_draft")))
                }
                dataList.add(record)
            } while (cursor.moveToNext())
        }
        // As in the other JSON readers, the cursor is closed and the handle is left open.
        cursor.close()
        return dataList
    }

    /**
     * Water body reader with the same selection rules as the others. It accepts "All", or "Single"
     * with a non-null tempId, and any other callFrom throws NullPointerException at the !!. Most
     * keys equal their column names. The exceptions are id, serial_number and construction_year,
     * plus several bookkeeping keys that are always empty strings.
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
        // No matching rows leaves the list empty; otherwise every returned row becomes one object.
        if (cursor!!.moveToFirst()) {
            do {
                val record = JsonObject()
                record.addProperty("tempId", cursor.getString(cursor.getColumnIndexOrThrow("temp_id")))
                // id carries ref_object_id, matching what the ground and surface water readers
                // send under the same key.
                record.addProperty("id", cursor.getString(cursor.getColumnIndexOrThrow("ref_object_id")))
                // rural_or_urban is passed through as stored text. This method does not use it to
                // choose between the village fields and the town and ward fields, and sends both
                // groups.
                record.addProperty("rural_or_urban", cursor.getString(cursor.getColumnIndexOrThrow("rural_or_urban")))
                record.addProperty("ref_state_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_state_id")))
                record.addProperty("ref_district_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_district_id")))
                record.addProperty("ref_block_tehsil_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_block_tehsil_id")))
                record.addProperty("ref_village_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_id")))
                record.addProperty("ref_village_lgd", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_lgd")))
                record.addProperty("ref_geo_code_available", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_code_available")))
                record.addProperty("ref_town_municipality_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_town_municipality_id")))
                record.addProperty("ref_ward_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_ward_id")))
                // serial_number carries si_no_of_water_body_within_village_town, the same column
                // the getSerialNumberWB readers list.
                record.addProperty("serial_number", cursor.getString(cursor.getColumnIndexOrThrow("si_no_of_water_body_within_village_town")))
                record.addProperty("enumeration_date", cursor.getString(cursor.getColumnIndexOrThrow("enumeration_date")))
                // As in the surface water reader, the unit ids are stored by the writers but sent
                // empty here.
                record.addProperty("ref_unit_id_area", "")
                record.addProperty("ref_unit_id_depth", "")
                record.addProperty("unique_id", cursor.getString(cursor.getColumnIndexOrThrow("unique_id")))
                record.addProperty("water_body_name", cursor.getString(cursor.getColumnIndexOrThrow("water_body_name")))
                record.addProperty("ref_basin_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_basin_id")))
                record.addProperty("ref_sub_basin_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_sub_basin_id")))
                record.addProperty("ref_water_body_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_type_id")))
                // nature_of_storage and the type ids are passed through as stored codes or text;
                // nothing here maps them to labels.
                record.addProperty("nature_of_storage", cursor.getString(cursor.getColumnIndexOrThrow("nature_of_storage")))
                record.addProperty("khasra_number", cursor.getString(cursor.getColumnIndexOrThrow("khasra_number")))
                record.addProperty("latitude", cursor.getString(cursor.getColumnIndexOrThrow("latitude")))
                record.addProperty("latitude_decimal", cursor.getString(cursor.getColumnIndexOrThrow("latitude_decimal")))
                record.addProperty("longitude", cursor.getString(cursor.getColumnIndexOrThrow("longitude")))
                record.addProperty("longitude_decimal", cursor.getString(cursor.getColumnIndexOrThrow("longitude_decimal")))
                record.addProperty("ref_water_body_location_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_location_id")))
                record.addProperty("ref_water_body_ownership_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_ownership_id")))
                record.addProperty("ref_water_body_in_use_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_in_use_id")))
                record.addProperty("ref_reason_water_body_in_use_id1", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_water_body_in_use_id1")))
                record.addProperty("ref_reason_water_body_in_use_id2", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_water_body_in_use_id2")))
                record.addProperty("ref_reason_water_body_in_use_id3", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_water_body_in_use_id3")))
                // cca_water_body and ipc_water_body are stored text. They are not related to the
                // seasonal ipc columns of the scheme tables.
                record.addProperty("cca_water_body", cursor.getString(cursor.getColumnIndexOrThrow("cca_water_body")))
                record.addProperty("ipc_water_body", cursor.getString(cursor.getColumnIndexOrThrow("ipc_water_body")))
                record.addProperty("ref_reason_water_body_not_in_use_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_water_body_not_in_use_id")))
                record.addProperty("ref_water_body_nature_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_nature_id")))
                record.addProperty("ref_man_made_water_body_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_man_made_water_body_type_id")))
                // the table column is spelled "construcion_year"
                record.addProperty("construction_year", cursor.getString(cursor.getColumnIndexOrThrow("construcion_year")))
                record.addProperty("construction_cost", cursor.getString(cursor.getColumnIndexOrThrow("construction_cost")))
                record.addProperty("renovation_year", cursor.getString(cursor.getColumnIndexOrThrow("renovation_year")))
                record.addProperty("renovation_cost", cursor.getString(cursor.getColumnIndexOrThrow("renovation_cost")))
                record.addProperty("ref_water_body_under_repair_renovation_restoration_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_under_repair_renovation_restoration_id")))
                // The revival block is copied column by column. A value left empty when the record
                // was saved comes out as "", and one saved as null comes out as JSON null.
                record.addProperty("scheme_under_revival_is_being_done", cursor.getString(cursor.getColumnIndexOrThrow("scheme_under_revival_is_being_done")))
                record.addProperty("scheme_inclusion_year", cursor.getString(cursor.getColumnIndexOrThrow("scheme_inclusion_year")))
                record.addProperty("targeted_completion_year", cursor.getString(cursor.getColumnIndexOrThrow("targeted_completion_year")))
                record.addProperty("estimated_cost", cursor.getString(cursor.getColumnIndexOrThrow("estimated_cost")))
                record.addProperty("target_potential_revival", cursor.getString(cursor.getColumnIndexOrThrow("target_potential_revival")))
                record.addProperty("irrigation_potential_revived", cursor.getString(cursor.getColumnIndexOrThrow("irrigation_potential_revived")))
                record.addProperty("ref_selection_id_associated_central_scheme", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_associated_central_scheme")))
                record.addProperty("ref_central_scheme_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_central_scheme_id")))
                record.addProperty("ref_selection_id_water_throughout_year", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_water_throughout_year")))
                record.addProperty("ref_water_body_contains_no_water_since_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_water_body_contains_no_water_since_id")))
                // The reference-year and current-year values come from writer parameters declared
                // as non-null String. Rows written through saveWaterBodySchedule or
                // updateWaterBodySchedule from Kotlin therefore never hold NULL here, so these
                // keys never carry JSON null for such rows.
                record.addProperty("water_body_during_reference_year", cursor.getString(cursor.getColumnIndexOrThrow("water_body_during_reference_year")))
                record.addProperty("water_body_during_current_year", cursor.getString(cursor.getColumnIndexOrThrow("water_body_during_current_year")))
                // Minimum and maximum spread area are read as separate columns. The single
                // water_spread_area_of_water_body column that the writers also fill is not
                // included in this object.
                record.addProperty("minimum_water_spread_area", cursor.getString(cursor.getColumnIndexOrThrow("minimum_water_spread_area")))
                record.addProperty("maximum_water_spread_area", cursor.getString(cursor.getColumnIndexOrThrow("maximum_water_spread_area")))
                record.addProperty("max_depth_water_body_fully_filled", cursor.getString(cursor.getColumnIndexOrThrow("max_depth_water_body_fully_filled")))
                record.addProperty("storage_capacity_water_body_original", cursor.getString(cursor.getColumnIndexOrThrow("storage_capacity_water_body_original")))
                record.addProperty("storage_capacity_water_body_present", cursor.getString(cursor.getColumnIndexOrThrow("storage_capacity_water_body_present")))
                record.addProperty("ref_filled_up_storage_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_filled_up_storage_id")))
                record.addProperty("ref_selection_id_silt_present", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_silt_present")))
                record.addProperty("ref_filled_up_storage_space_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_filled_up_storage_space_id")))
                record.addProperty("no_of_town_cities_benefited", cursor.getString(cursor.getColumnIndexOrThrow("no_of_town_cities_benefited")))
                record.addProperty("no_of_villages_benefited", cursor.getString(cursor.getColumnIndexOrThrow("no_of_villages_benefited")))
                record.addProperty("no_people_benefited_by_water_body", cursor.getString(cursor.getColumnIndexOrThrow("no_people_benefited_by_water_body")))
                record.addProperty("ref_selection_id_wua_exists", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_wua_exists")))
                record.addProperty("extent_of_area_covered_by_wua", cursor.getString(cursor.getColumnIndexOrThrow("extent_of_area_covered_by_wua")))
                record.addProperty("number_of_wua_formed", cursor.getString(cursor.getColumnIndexOrThrow("number_of_wua_formed")))
                record.addProperty("ref_selection_id_dip_sip_exists", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_dip_sip_exists")))
                record.addProperty("ref_selection_id_water_body_encroached", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_water_body_encroached")))
                record.addProperty("ref_selection_id_encroachment_assessed", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_encroachment_assessed")))
                // area_encroached_percentage is sent as saved text; nothing here checks that it
                // lies between 0 and 100.
                record.addProperty("area_encroached_percentage", cursor.getString(cursor.getColumnIndexOrThrow("area_encroached_percentage")))
                record.addProperty("standalone_or_connected", cursor.getString(cursor.getColumnIndexOrThrow("standalone_or_connected")))
                record.addProperty("number_of_connected_water_bodies", cursor.getString(cursor.getColumnIndexOrThrow("number_of_connected_water_bodies")))
                // The column uniqueLgdCodeId is camel case, unlike the rest of the schema, and the
                // writers fill it from their refMapWithSACData parameter. The key repeats the
                // column name.
                record.addProperty("uniqueLgdCodeId", cursor.getString(cursor.getColumnIndexOrThrow("uniqueLgdCodeId")))
                record.addProperty("ref_selection_id_previous_census", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_previous_census")))
                // Column and key both use the spelling prsent. The key is written with the same
                // literal as the lookup, so it matches the column name exactly.
                record.addProperty("ref_selection_id_water_body_prsent_sac_data", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_water_body_prsent_sac_data")))
                record.addProperty("image_path", cursor.getString(cursor.getColumnIndexOrThrow("image_path")))
                record.addProperty("os_version", AppUtils.getOSVersion()!!.osVersion)
                record.addProperty("apk_version", AppUtils.getAppVersion(mContext)!!.versionName)
                // The checked_by fields are always sent as empty strings, as are
                // enumerator_remarks, synchronized_on, data_entry_completed, device_id and
                // version_no below. saveWaterBodySchedule and updateWaterBodySchedule do store
                // values in those columns.
                record.addProperty("checked_by_name", "")
                record.addProperty("checked_by_designation", "")
                record.addProperty("checked_by_mobile", "")
                record.addProperty("checked_by_remarks", "")
                record.addProperty("enumerator_name", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_name")))
                record.addProperty("enumerator_designation", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_designation")))
                record.addProperty("enumerator_mobile", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_mobile")))
                record.addProperty("enumerator_remarks", "")
                record.addProperty("synchronized_on", "")
                record.addProperty("data_entry_completed", "")
                record.addProperty("device_id", "")
                record.addProperty("version_no", "")
                record.addProperty("created_by", cursor.getString(cursor.getColumnIndexOrThrow("created_by")))
                record.addProperty("created_on", cursor.getString(cursor.getColumnIndexOrThrow("created_on")))
                record.addProperty("updated_by", cursor.getString(cursor.getColumnIndexOrThrow("updated_by")))
                record.addProperty("updated_on", "")
                record.addProperty("is_deleted", "")
                record.addProperty("deleted_on", "")
                // sixth_census_id has no column and is always an empty string.
                record.addProperty("sixth_census_id", "")
                record.addProperty("ref_request_status", cursor.getString(cursor.getColumnIndexOrThrow("ref_request_status")))
                // ref_lg_code is read as stored and is separate from ref_village_lgd above; the
                // writers fill the two from different parameters.
                record.addProperty("ref_lg_code", cursor.getString(cursor.getColumnIndexOrThrow("ref_lg_code")))
                record.addProperty("ref_geo_location_flag_enable", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_location_flag_enable")))
                // As in the other readers, ref_save_draft is added only for "All".
                if (callFrom == "All") {
                    record.addProperty("ref_save_draft",cursor.getString(cursor.getColumnIndexOrThrow("ref_save_draft")))
                }
                dataList.add(record)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return dataList
    }

    /**
     * Inserts one new ground water row, one column per parameter. It does not look for an existing
     * temp_id, so saving twice with the same tempId yields two rows; an existing record goes
     * through doesTempIdExist and updateGroundWaterSchedule. A null argument is stored as SQL
     * NULL. Every parameter is String?, so the compiler cannot catch two positional arguments
     * passed in swapped order; named arguments guard against that.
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
        // writableDatabase opens the file if it is not already open. The first open after
        // DATABASE_VERSION rises runs onUpgrade, so whichever method of this helper runs first
        // after such an update triggers the table rebuild.
        val db = this.writableDatabase

        // ContentValues maps column names to values. The id column is left out so SQLite assigns
        // the next AUTOINCREMENT value, and any column not put here is stored as NULL.
        val mContentVaues = ContentValues()
        // temp_id is declared INTEGER in this table. Text that reads as a whole number, such as
        // "42", is stored as the integer 42, while text like "GW-42" is kept as text. Lookups with
        // a bound "42" still match, because SQLite converts the bound text when comparing it with
        // an INTEGER column.
        mContentVaues.put("temp_id",tempId)
        mContentVaues.put("ref_object_id",mRefGWSObjId)
        mContentVaues.put("ref_state_id",refStateId)
        mContentVaues.put("ref_district_id",refDistId)
        mContentVaues.put("ref_block_tehsil_id",refBlockTehsilId)
        mContentVaues.put("ref_village_id",refVillageId)
        mContentVaues.put("ref_village_lgd",refVillageLgd)
        mContentVaues.put("ref_geo_code_available",refIsGeoCodeAvailable)
        mContentVaues.put("enumeration_date",refEmunartionDate)
        // The unit ids are stored in this row, but getGWSAllRecords does not send them back.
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
        // ipc_total is stored as given. This insert does not compute it from the four season
        // values, and neither does the reader.
        mContentVaues.put("ipc_total",refIpcTotal)
        mContentVaues.put("ipu_kharif_season",refIpuKharifSeason)
        mContentVaues.put("ipu_rabi_season",refIpuRabiSeason)
        mContentVaues.put("ipu_perennial_crop",refIpuPerennialCrop)
        mContentVaues.put("ipu_other_season",refIpuOtherSeason)
        mContentVaues.put("ipu_total",refIpuTotal)
        mContentVaues.put("ref_selection_id_under_utilised",refSelectionIdInderUtilised)
        mContentVaues.put("ref_reason_for_under_utilisation_id",refReasonForUnderUtilisationId)
        mContentVaues.put("ref_selection_id_for_drinking_water_purpose",refSelectionIdForDrinkingWaterPurpose)
        // The previous-census selection is written from
        // refWhetherWaterBodyCapturedPreviousCensusId. Parameter order differs from column order
        // here, so the pairing holds by name, not by position.
        mContentVaues.put("ref_selection_id_previous_census",refWhetherWaterBodyCapturedPreviousCensusId)
        mContentVaues.put("image_path",refImagePath)

        // The checked_by values are stored, but getGWSAllRecords does not send them, so they
        // remain on the device.
        mContentVaues.put("checked_by_name",refCheckedByName)
        mContentVaues.put("checked_by_designation",refCheckedByDesignation)
        mContentVaues.put("checked_by_mobile",refCheckedBymobile)
        mContentVaues.put("enumerator_name",refEnumeratorName)
        mContentVaues.put("enumerator_designation",refEnumeratorDesignation)
        mContentVaues.put("enumerator_mobile",refEnumeratorMobile)
        mContentVaues.put("created_by",refCreatedBy)
        // created_on, updated_on, is_deleted and deleted_on are stored as given; getGWSAllRecords
        // sends none of them.
        mContentVaues.put("created_on",refCreatedOn)
        mContentVaues.put("updated_by",refUpdatedBy)
        mContentVaues.put("updated_on",refupdatedOn)
        mContentVaues.put("is_deleted",refIsDeleted)
        mContentVaues.put("ref_request_status",requestStatus)
        mContentVaues.put("deleted_on",refdeletedOn)
        // ref_save_draft is stored as text, and getGWSAllRecords returns it only in "All"
        // listings.
        mContentVaues.put("ref_save_draft",refSaveDraft)
        mContentVaues.put("ref_geo_location_flag_enable",refGeoLocationFlagEnabled)

       // SQLiteDatabase.insert catches SQL errors, logs them and returns -1 instead of throwing.
       // The return value, which is the new row id on success, is dropped here, so callers receive
       // neither the id nor a failure signal.
       db.insert("ground_water_schedule",null,mContentVaues)
       // Closing releases the cached handle; the next call on the helper opens a new one.
       db.close()

    }

    /**
     * Inserts one surface water row, one column per parameter, with the same rules as
     * saveGroundWaterSchedule: no check for an existing temp_id, nulls stored as NULL, and no
     * result returned. This table has no depth, diameter, bore depth, nearest distance or location
     * particulars columns. In their place it has the water body link, storage and remarks columns.
     * With so many String? parameters, named arguments are what keep each value in its own column.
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
        // As described for saveGroundWaterSchedule, opening the database here may run onCreate or
        // onUpgrade first.
        val db = this.writableDatabase
        val mContentValues = ContentValues()

        // temp_id has INTEGER affinity in this table too, so numeric text is stored as an integer
        // and comes back from the reader without leading zeros.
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
        // These three describe the installation and its water body. Their values are the caller's
        // ids, stored unchanged.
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
        // The subsidy and finance source values are stored as text; nothing checks them against
        // the costs above.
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
        // The parameter here is named refIpuPerennialSeason, while the column is
        // ipu_perennial_crop and the other perennial parameters end in Crop.
        mContentValues.put("ipu_perennial_crop",refIpuPerennialSeason)
        mContentValues.put("ipu_other_season",refIpuOtherSeason)
        mContentValues.put("ipu_total",refIpuTotal)
        // Written to ref_selection_id_under_utilisetion, this table's spelling. The ground water
        // writer uses ref_selection_id_under_utilised for the same value.
        mContentValues.put("ref_selection_id_under_utilisetion",refSelectionIdInderUtilised)
        mContentValues.put("ref_reason_for_under_utilisation_id",refReasonForUnderUtilisationId)
        mContentValues.put("villages_covered",refVillagesCovered)
        mContentValues.put("scheme_designed_storage",refSchemeDesignedStorage)
        mContentValues.put("ref_filled_up_storage_id",refFilledUpStorageId)
        mContentValues.put("ref_filled_up_storage_space_id",refFilledUpStorageSpaceId)
        // wbs_unique_id is stored as plain text with no foreign key, so the row can name a water
        // body that is not in mi_census_water_body_schedule.
        mContentValues.put("wbs_unique_id",refWbsUniqueId)
        mContentValues.put("total_no_of_schemes_in_village_above_water_body",refTotalNoOfSchemesInVillageAboveWaterBody)
        // Written from refSNoSchemeWithinVillage; updateSurfaceWaterSchedule names the same value
        // sNoSchemeWithinVillageInWaterBody.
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
        // remarks is stored here, but getSWSAllRecords replaces it with fixed text in its output.
        mContentValues.put("remarks",refRemarks)
        mContentValues.put("ref_save_draft",refSaveDraft)
        // The geo-location flag is the last column written; the village table has no such column,
        // but this one does.
        mContentValues.put("ref_geo_location_flag_enable",refGeoLocationFlagEnabled)

        // As with the ground water insert, a failure becomes -1 inside insert, and the result is
        // dropped.
        db.insert("surface_water_schedule",null,mContentValues)
        db.close()
    }

    /**
     * Inserts one village row. Every parameter defaults to an empty string, so any argument the
     * caller leaves out is stored as "" rather than NULL, and getVSAllRecords then sends "" for
     * it. Every parameter is String?, so leaving one out in the middle needs named arguments.
     * Columns here carry the ref_ prefix, and the table has no ref_object_id or geo-location flag
     * column.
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
        val db = this.writableDatabase

        val values = ContentValues()
        // temp_id is TEXT in village_schedule, unlike the other three tables, so the value is kept
        // exactly. "007" stays "007" here, where the INTEGER column of the ground water table
        // would turn it into 7, so later lookups must pass the same text.
        values.put("temp_id", tempId)
        values.put("ref_state_id", refStateId)
        values.put("ref_district_id", refDistId)
        values.put("ref_block_tehsil_id", refBlockTehsilId)
        values.put("ref_village_id", refVillageId)
        // The column name is ref_enumuration_date, and the parameter refEmunartionDate is written
        // there.
        values.put("ref_enumuration_date", refEmunartionDate)
        values.put("ref_unit_id_area", refUintIdArea)
        // The depth unit column is ref_unitid_depth in this table, without the underscore between
        // unit and id that the area unit column ref_unit_id_area has.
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
        // The seasonal areas and the total are stored separately as given; this method does not
        // add them up.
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
        // This table's WUA column is ref_selectionid_wua_exists.
        values.put("ref_selectionid_wua_exists", refSelectionIdWUAExists)
        values.put("ref_pond", refPond)
        values.put("ref_tank", refTank)
        values.put("ref_lake", refLake)
        // The plural parameter refReservoirs goes into the singular column ref_reservoir.
        values.put("ref_reservoir", refReservoirs)
        values.put("ref_water_conservation_schemes", refWaterConservationScheme)
        values.put("ref_other_water_bodies", refOtherWaterBodies)
        values.put("ref_total_water_bodies", refTotalWaterBodies)
        values.put("ref_no_of_ground_water_scheme", refNoOfGroundWaterScheme)
        values.put("ref_no_of_surface_water_scheme", refNoOfSurfaceWaterScheme)
        values.put("ref_total_number_of_schemes", refTotalNoScheme)
        // The checked-by columns are ref_check_by_*, not checked_by_*. getVSAllRecords does not
        // read them and sends fixed empty strings under its checked_by keys instead.
        values.put("ref_check_by_name", refCheckedByName)
        values.put("ref_check_by_designation", refCheckedByDesignation)
        values.put("ref_check_by_mobile", refCheckedByMobile)
        values.put("ref_enumerator_name", refEnumeratorName)
        values.put("ref_enumerator_designation", refEnumeratorDesignation)
        values.put("ref_enumerator_mobile", refEnumeratorMobile)
        // Creator and editor fields carry ref_ prefixes in this table only.
        values.put("ref_created_by", refCreatedBy)
        values.put("ref_created_on", refCreatedOn)
        values.put("ref_updated_by", refUpdatedBy)
        values.put("ref_updated_on", refUpdatedOn)
        values.put("ref_is_deleted", refIsDeleted)
        // Of the status columns here, only ref_request_status and ref_save_draft have the same
        // names as in the other tables.
        values.put("ref_request_status", refRequestStatus)
        values.put("ref_deleted_on", refDeletedOn)
        values.put("ref_save_draft", refSaveDraft)

        // Inserting Row
        db.insert("village_schedule", null, values)
        //2nd argument is String containing nullColumnHack
        db.close() // Closing database connection
    }


    /**
     * Inserts one water body row with the same rules as the other writers. Parameters default to
     * an empty string, so omitted arguments are stored as "" rather than NULL. Five of them are
     * declared String, not String?, so a Kotlin caller cannot pass null for them. These are the
     * renovation year, the reference-year and current-year values, and the minimum and maximum
     * spread areas.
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
        val db = this.writableDatabase

        val values = ContentValues()
        values.put("temp_id", tempId)
        values.put("ref_object_id", refObjId)
        // rural_or_urban is stored as given. Both the village fields and the town and ward fields
        // are written, whatever it holds.
        values.put("rural_or_urban", refRuralUrban)
        values.put("ref_state_id", refStateId)
        values.put("ref_district_id", refDistId)
        values.put("ref_block_tehsil_id", refBlockTehsilId)
        values.put("ref_village_id", refVillageId)
        values.put("ref_village_lgd", villageLgd)
        values.put("ref_geo_code_available", refIsGeoCodeAvailable)
        values.put("ref_town_municipality_id", refTownId)
        // The ward id and the serial number on the next line are what getSerialNumberWBByWardId
        // filters on and returns.
        values.put("ref_ward_id", refWardId)
        // si_no_of_water_body_within_village_town holds refSrnoWbWithInVillTown; both serial
        // number readers list this column.
        values.put("si_no_of_water_body_within_village_town", refSrnoWbWithInVillTown)
        values.put("enumeration_date", refEnumerationDate)
        values.put("ref_unit_id_area", refAreaUnitId)
        values.put("ref_unit_id_depth", refDepthUnitId)
        values.put("unique_id", refUniqueId)
        // water_body_name is one half of the label getUniqueIdWBDataByVillageId builds;
        // khasra_number below is the other half.
        values.put("water_body_name", refWaterBodyName)
        values.put("ref_basin_id", refBasinId)
        values.put("ref_sub_basin_id", refSubBasinId)
        values.put("ref_water_body_type_id", refWaterBodyTypeId)
        values.put("nature_of_storage", refNatureOfStorage)
        values.put("khasra_number", refKhasraNo)
        values.put("latitude", refLatitude)
        values.put("latitude_decimal", refLatitudeDecimal)
        values.put("longitude", refLongitude)
        values.put("longitude_decimal", refLongitudeDecimal)
        values.put("ref_water_body_location_id", refWaterBodyLocationId)
        values.put("ref_water_body_ownership_id", refWaterBodyOwnershipId)
        // The in-use id and its three reason ids are stored independently; nothing here clears the
        // reasons when the in-use id changes.
        values.put("ref_water_body_in_use_id", refWaterBodyInUseId)
        values.put("ref_reason_water_body_in_use_id1", refWaterBodyInUseId1)
        values.put("ref_reason_water_body_in_use_id2", refWaterBodyInUseId2)
        values.put("ref_reason_water_body_in_use_id3", refWaterBodyInUseId3)
        values.put("cca_water_body", refCcaWaterBody)
        values.put("ipc_water_body", refIpcWaterBody)
        values.put("ref_reason_water_body_not_in_use_id", refReasonWaterBodyNotInUseId)

        values.put("ref_water_body_nature_id", refWaterBodyNatureId)
        values.put("ref_man_made_water_body_type_id", refManMadeWaterBodyTypeId)

        // The column is spelled construcion_year; KEY_CONSTRUCTION_YEAR and WBS_CONSTRUCTION_YEAR
        // hold the same spelling.
        values.put("construcion_year", refConstructionYear)
        values.put("construction_cost", refConstructionCost)
        // refRenovationYear is a non-null String, so renovation_year is never NULL in rows written
        // here from Kotlin.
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
        // water_spread_area_of_water_body is stored, but getWBSAllRecords does not include it.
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

        // These four values come from non-null String parameters, so each is stored as text and
        // never as NULL.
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
        // The benefit counts are stored as text and not added up; each is sent back as saved.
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
        // uniqueLgdCodeId receives the parameter refMapWithSACData. The column name and parameter
        // name differ, and updateWaterBodySchedule pairs them the same way.
        values.put(
            "uniqueLgdCodeId", refMapWithSACData
        )
        // The column spelling prsent is fixed by the CREATE statement.
        values.put(
            "ref_selection_id_water_body_prsent_sac_data",
            refWhetherWaterBodyPresentSACDatabaseId
        )
        values.put(
            "ref_selection_id_previous_census",
            refWhetherWaterBodyCapturedPreviousCensusId
        )

        // image_path stores the path text only; the image itself is not in the database.
        values.put("image_path", refImagePath)

        values.put("checked_by_name", refCheckedByName)
        values.put("checked_by_designation", refCheckedByDesignation)
        values.put("checked_by_mobile", refCheckedBymobile)
        values.put("checked_by_remarks", refCheckedByRemarks)
        values.put("enumerator_name", refEnumeratorName)
        values.put("enumerator_designation", rrefEnumeratorDesignation)
        values.put("enumerator_mobile", refEnumeratorMobile)
        values.put("enumerator_remarks", refEnumeratorRemarks)
        // synchronized_on, data_entry_completed, device_id and version_no are stored here, but
        // getWBSAllRecords sends empty strings for them.
        values.put("synchronized_on", refSynchronizedOn)
        values.put("data_entry_completed", refDataEntryCompleted)
        values.put("device_id", refDeviceId)
        values.put("version_no", refVersionId)

        // created_by, created_on and updated_by are sent back by getWBSAllRecords; updated_on,
        // is_deleted and deleted_on are stored but sent as empty strings.
        values.put("created_by", refCreatedby)
        values.put("created_on", refCreatedOn)
        values.put("updated_by", refUpdatedBy)
        values.put("updated_on", refUpdatedOn)
        values.put("is_deleted", refIsDeleted)
        values.put("deleted_on", refdeletedOn)
        values.put("ref_request_status", refRequestStatus)
        // ref_lg_code comes from refLgCode and is separate from ref_village_lgd, which comes from
        // villageLgd.
        values.put("ref_lg_code", refLgCode)
        values.put("ref_save_draft", refSaveDraft)
        values.put("ref_geo_location_flag_enable", refGeoLocationFlagEnabled)

        // Inserting Row
        db.insert("mi_census_water_body_schedule", null, values)
        //2nd argument is String containing nullColumnHack
        db.close() // Closing database connection
    }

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
        // Every column in the set below is overwritten with its argument, nulls included. Passing
        // null erases a stored value, and there is no way to leave a single field untouched. All
        // rows with this temp_id change. If none match, nothing is inserted, so the record must
        // already have been saved.
        val db = this.writableDatabase
        val values = ContentValues()
        // temp_id is written back with the same value used to find the row, which leaves it
        // unchanged.
        values.put("temp_id", tempId)
        values.put("ref_object_id", mRefGWSObjId)
        // The location and object ids are rewritten too, so a caller that passes only the edited
        // fields and nulls for the rest clears them.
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
        values.put("is_deleted", refIsDeleted)
        values.put("ref_request_status", requestStatus)
        values.put("deleted_on", refdeletedOn)
        values.put("deleted_on", refdeletedOn)
        values.put("ref_save_draft", refSaveDraft)
        values.put("ref_geo_location_flag_enable", refGeoLocationFlagEnabled)

        // tempId.toString() turns a null tempId into the text "null", which matches no integer
        // temp_id, so the update then changes no rows. update returns the number of changed rows,
        // which is dropped here. Unlike insert, update throws SQLiteException on an SQL error.
        db.update("ground_water_schedule", values, "temp_id = ?", arrayOf(tempId.toString()))
        // Closing releases the cached handle; the next call on the helper reopens it.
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
        // Same overwrite rules as updateGroundWaterSchedule. Every listed column takes its
        // argument, null included, in all rows with this temp_id, and nothing is inserted when no
        // row matches.
        val db = this.writableDatabase
        val values = ContentValues()
        // temp_id is rewritten with its own value, so it is unchanged.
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
        // The water body characteristics and link fields are overwritten with whatever the caller
        // passes, null included.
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
        values.put("ipc_total", refIpcTotal)
        values.put("ipu_kharif_season", refIpuKharifSeason)
        values.put("ipu_rabi_season", refIpuRabiSeason)
        // ipu_perennial_crop is written from refIpuPerennialSeason, as in
        // saveSurfaceWaterSchedule.
        values.put("ipu_perennial_crop", refIpuPerennialSeason)
        values.put("ipu_other_season", refIpuOtherSeason)
        values.put("ipu_total", refIpuTotal)
        // As in the insert, this uses the surface water spelling
        // ref_selection_id_under_utilisetion.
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
        // image_path is overwritten. A null here clears the stored path, and the file it named is
        // left where it is.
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
        // remarks is overwritten here too, although getSWSAllRecords never sends it.
        values.put("remarks", refRemarks)
        values.put("ref_save_draft", refSaveDraft)
        values.put("ref_geo_location_flag_enable", refGeoLocationFlagEnabled)
        // A null tempId becomes the text "null" and matches no row, so nothing changes.
        db.update("surface_water_schedule", values, "temp_id = ?", arrayOf(tempId.toString()))
        db.close()
    }

    /**
     * Village counterpart of the other update methods, written through KEY_ constants that must
     * spell the village columns exactly. Unlike saveVillageSchedule, its parameters have no
     * defaults, so callers pass every value. A null argument stores NULL, where an omitted save
     * argument would have stored an empty string. All rows whose temp_id text equals tempId are
     * changed.
     */
    fun updateVillageSchedule(tempId: String?, refStateId: String?, refDistId: String?, refBlockTehsilId: String?, refVillageId: String?, refEmunartionDate: String?, refUintIdArea: String?, refUintIdDepth: String?, refVillageTypeId: String?, refSelectionIdMajMedScheme: String?, refMajMedSchemeName: String?, refGeographicalArea: String?, refCultivativeArea: String?, refNetSownArea: String?, refGrossIrrigatedAreaKharifSeason: String?, refGrossIrrigatedAreaRabiSeason: String?, refGrossIrrigatedAreaPerennialSeason: String?, refGrossIrrigatedAreaOtherSeason: String?, refGrossIrrigatedAreaTotal: String?, refNetIrrigatedArea: String?, refAvgGroundWaterLvlPreMonson: String?, refAvgGroundWaterLvlPostMonson: String?, refSelectionIdWUAExists: String?, refPond: String?, refTank: String?, refLake: String?, refReservoirs: String?, refWaterConservationScheme: String?, refOtherWaterBodies: String?, refTotalWaterBodies: String?, refNoOfGroundWaterScheme: String?, refNoOfSurfaceWaterScheme: String?, refTotalNoScheme: String?, refCheckedByName: String?, refCheckedByDesignation: String?, refCheckedByMobile: String?, refEnumeratorName: String?, refEnumeratorDesignation: String?, refEnumeratorMobile: String?, refCreatedBy: String?, refCreatedOn: String?, refUpdatedBy: String?, refUpdatedOn: String?, refIsDeleted: String?, refRequestStatus: String?, refDeletedOn: String?, refSaveDraft: String?) {
        val db = this.writableDatabase
        val values = ContentValues()
        // KEY_REF_TEMP_ID is temp_id, and writing it keeps the value used in the WHERE clause
        // below.
        values.put(KEY_REF_TEMP_ID, tempId)
        values.put(KEY_REF_STATE_ID, refStateId)
        values.put(KEY_REF_DISTRICT_ID, refDistId)
        values.put(KEY_REF_BLOCK_TEHSIL_ID, refBlockTehsilId)
        values.put(KEY_REF_VILLAGE_ID, refVillageId)
        values.put(KEY_REF_ENUMUATION_DATE, refEmunartionDate)
        values.put(KEY_REF_UNIT_ID_AREA, refUintIdArea)
        values.put(KEY_REF_UNITID_DEPTH, refUintIdDepth)
        values.put(KEY_REF_VILLAGE_TYPE_ID, refVillageTypeId)
        values.put(KEY_REF_SELECTION_ID_MAJOR_MEDIUM_SCHEME, refSelectionIdMajMedScheme)
        values.put(KEY_REF_MAJORMEDIUM_SCHEME_NAME, refMajMedSchemeName)
        // The area values overwrite the stored ones as given; no total is recomputed from them.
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
        // KEY_REF_SELECTIONID_WUA_EXISTS holds ref_selectionid_wua_exists, the village table's
        // spelling.
        values.put(KEY_REF_SELECTIONID_WUA_EXISTS, refSelectionIdWUAExists)
        values.put(KEY_REF_POND, refPond)
        values.put(KEY_REF_TANK, refTank)
        values.put(KEY_REF_LAKE, refLake)
        // KEY_REF_REGULATION holds the column name ref_reservoir, so the reservoirs value lands in
        // the same column the insert writes.
        values.put(KEY_REF_REGULATION, refReservoirs)
        values.put(KEY_REF_WATER_CONSERVATION_SCHEMES, refWaterConservationScheme)
        values.put(KEY_REF_OTHER_WATER_BODIES, refOtherWaterBodies)
        values.put(KEY_REF_TOTAL_WATER_BODIES, refTotalWaterBodies)
        values.put(KEY_REF_NO_OF_GROUND_WATER_SCHEME, refNoOfGroundWaterScheme)
        values.put(KEY_REF_NO_OF_SURFACE_WATER_SCHEME, refNoOfSurfaceWaterScheme)
        values.put(KEY_REF_TOTAL_NUMBER_OF_SCHEMES, refTotalNoScheme)
        // KEY_REF_CHECK_BY_* hold the ref_check_by_* column names of this table.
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
        // This is the last value in the set. The update that follows compares temp_id as TEXT in
        // this table, so "007" finds only "007", never "7", and a null tempId becomes the text
        // "null".
        values.put(KEY_REF_SAVE_DRAFT, refSaveDraft)

        // updating  row
        db.update(TABLE_VILLAGE_SCHEDULE, values, KEY_REF_TEMP_ID + " = ?", arrayOf(tempId.toString()))
        db.close() // Closing database connection
    }

    /**
     * Water body update with the same overwrite rules. It logs the three in-use reason ids first,
     * then writes every listed column in all rows whose temp_id equals tempId. Unlike the other
     * three updates, it does not put temp_id in the set, so temp_id serves only to find the row.
     * None of its parameters have defaults, and five are non-null String, as in
     * saveWaterBodySchedule.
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
        // Sends the three in-use reason ids to AppKonstant.debugLog, joined by ::. Kotlin string
        // templates print null as the word null, so ids 2, null and 5 give 2::null::5.
        AppKonstant.debugLog("$refWaterBodyInUseId1::$refWaterBodyInUseId2::$refWaterBodyInUseId3")
        val db = this.writableDatabase
        val values = ContentValues()
        // The values use the water body KEY_ constants. The first is ref_object_id, and temp_id is
        // not among the values.
        values.put(KEY_REF_OBJ_ID, refObjId)
        values.put(KEY_REF_RURAL_URBAN, refRuralUrban)
        values.put(KEY_REF_STATE_ID, refStateId)
        values.put(KEY_REF_DISTRICT_ID, refDistId)
        values.put(KEY_REF_BLOCK_TEHSIL_ID, refBlockTehsilId)
        values.put(KEY_REF_VILLAGE_ID, refVillageId)
        values.put(KEY_REF_VILLAGE_LGD, villageLgd)
        // KEY_REF_IS_GEO_CODE_AVAILABLE is ref_geo_code_available, the same column the insert
        // writes through a literal.
        values.put(KEY_REF_IS_GEO_CODE_AVAILABLE, refIsGeoCodeAvailable)
        values.put(KEY_REF_TOWN_MUNICIPALITY_ID, refTownId)
        values.put(KEY_REF_WARD_ID, refWardId)
        // KEY_SINO_OF_WATER_BODY_WITHIN_VILLAGE_TOWN is si_no_of_water_body_within_village_town,
        // the column the serial number readers return.
        values.put(KEY_SINO_OF_WATER_BODY_WITHIN_VILLAGE_TOWN, refSrnoWbWithInVillTown)
        values.put(KEY_ENUMERATION_DATE, refEnumerationDate)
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
        // The three in-use reason constants are declared apart: ID3 is declared first and ID1 and
        // ID2 at the end of the companion. Declaration order does not matter for constants.
        values.put(KEY_REF_REASON_WATER_BODY_IN_USE_ID1, refWaterBodyInUseId1)
        values.put(KEY_REF_REASON_WATER_BODY_IN_USE_ID2, refWaterBodyInUseId2)
        values.put(KEY_REF_REASON_WATER_BODY_IN_USE_ID3, refWaterBodyInUseId3)
        values.put(KEY_CCA_WATER_BODY, refCcaWaterBody)
        values.put(KEY_IPC_WATER_BODY, refIpcWaterBody)
        values.put(KEY_REF_REASON_WATER_BODY_NOT_IN_USE_ID, refReasonWaterBodyNotInUseId)
        values.put(KEY_REF_WATER_BODY_NATURE_ID, refWaterBodyNatureId)
        values.put(KEY_REF_MAN_MADE_WATER_BODY_TYPE_ID, refManMadeWaterBodyTypeId)
        // KEY_CONSTRUCTION_YEAR holds construcion_year, the schema's spelling.
        values.put(KEY_CONSTRUCTION_YEAR, refConstructionYear)
        values.put(KEY_CONSTRUCTION_COST, refConstructionCost)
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
        // KEY_WATER_SPREAD_AREA_OF_WATER_BODY is filled here and in the insert, but
        // getWBSAllRecords does not read it.
        values.put(KEY_WATER_SPREAD_AREA_OF_WATER_BODY, refWaterSpreadAreaOfWaterBody)
        values.put(
            KEY_REF_SELECTION_ID_ASSOCIATED_CENTRAL_SCHEME,
            refAssociatedCentralNameSelectionId
        )
        values.put(KEY_REF_CENTRAL_SCHEME_ID, refCentralSchemeId)
        values.put(KEY_REF_SELECTION_ID_WATER_THROUGHOUT_YEAR, refWaterThroughoutYearSelectionId)
        values.put(KEY_REF_WATER_BODY_CONTAINS_NO_WATER_SINCE_ID, refWaterBodyContainsNoWaterSinceId)
        values.put(KEY_WATER_BODY_DURING_REFERENCE_YEAR, refWaterBodyDuringRefYear)
        values.put(KEY_WATER_BODY_DURING_CURRENT_YEAR, refWaterBodyCurrentYear)
        values.put(KEY_MINIMUM_WATER_SPREAD_AREA, refMinimuWaterSpreadArea)
        values.put(KEY_MAXIMUM_WATER_SPREAD_AREA, refMaximumWaterSpreadArea)
        values.put(KEY_MAX_DEPTH_WATER_BODY_FULLY_FILLED, refMAxDepthWaterFullyFilled)
        values.put(KEY_STORAGE_CAPACITY_WATER_BODY_ORIGINAL, refStorageCapcityWaterBodyOrginal)
        values.put(KEY_STORAGE_CAPACITY_WATER_BODY_PRESENT, refStorageCapcityWaterBodyPresent)
        // The storage ids and the silt selection are overwritten independently; no value here
        // depends on another.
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
        // KEY_UNIQUE_LGD_CODE_ID receives refMapWithSACData, the same pairing as in
        // saveWaterBodySchedule.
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
        // The creator fields are overwritten too, so the caller has to pass the original
        // created_by and created_on to keep them.
        values.put(KEY_CREATED_BY, refCreatedby)
        values.put(KEY_CREATED_ON, refCreatedOn)
        values.put(KEY_UPDATED_BY, refUpdatedBy)
        values.put(KEY_UPDATED_ON, refUpdatedOn)
        values.put(KEY_IS_DELETED, refIsDeleted)
        values.put(KEY_DELETED_ON, refdeletedOn)
        values.put(KEY_REF_REQUEST_STATUS, refRequestStatus)
        values.put(KEY_REF_LG_CODE, refLgCode)
        values.put(KEY_REF_SAVE_DRAFT, refSaveDraft)
        // This is the last value. The update below binds tempId.toString() against temp_id, which
        // is INTEGER in this table, so "42" matches a stored 42. A null tempId becomes "null" and
        // matches no row.
        values.put(KEY_REF_GEO_LOCATION_FLAG_ENABLE, refGeoLocationFlagEnabled)

        // updating  row
        db.update(
            TABLE_MI_CENSUS_WATER_BODY_SCHEDULE,
            values,
            KEY_REF_TEMP_ID + " = ?",
            arrayOf(tempId.toString())
        )
        db.close() // Closing database connection
    }

    /**
     * Holds the database name and version, the table names, the CREATE statements and the
     * column-name strings. Everything is a compile-time constant except a few GWS_ strings
     * declared as plain private val. Those sit in static fields set when the companion loads and
     * are referenced the same way.
     */
    companion object {
        /**
         * The file the tables of onCreate live in, declared with them at version 22. Changing this
         * name makes the helper open a new, empty database file. Rows saved under the old name
         * stay in the old file and are no longer read.
         */
        private const val DATABASE_NAME = "mi_census_database"
        /**
         * SQLiteOpenHelper compares this number with the version recorded in the file. A higher
         * value calls onUpgrade, which drops and rebuilds the four tables, while a lower one calls
         * onDowngrade, which throws by default. The constructor rejects values below 1.
         */
        private const val DATABASE_VERSION = 22



        // Table name
        private const val TABLE_WATER_BODY_SCHEDULE = "mi_census_water_body_schedule"
        /**
         * The TABLE_ names repeat the MI_ names below and TABLE_MI_CENSUS_WATER_BODY_SCHEDULE, and
         * the methods also spell table names as literals. All copies of a name must stay equal,
         * since onCreate and onUpgrade use only the MI_ ones.
         */
        private const val TABLE_VILLAGE_SCHEDULE = "village_schedule"
        private const val TABLE_SURFACE_WATER_SCHEDULE = "surface_water_schedule"
        private const val TABLE_GROUND_WATER_SCHEDULE = "ground_water_schedule"

        // Surface water schedule
        private const val ID_COL = "id"
        /**
         * The SWS_ strings are surface_water_schedule column names, and each must match the CREATE
         * statement exactly. ID_COL is the AUTOINCREMENT key that every table declares first.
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
        /**
         * temp_id is declared INTEGER in surface_water_schedule, so numeric text saved there is
         * stored as a number.
         */
        private const val SWS_TEMP_ID = "temp_id"
        private const val SWS_REQUEST_STATUS = "ref_request_status"
        private const val SWS_VILLAGE_LGD = "ref_village_lgd"
        private const val SWS_DISTRICT_ID = "ref_district_id"
        private const val SWS_VILLAGE_ID = "ref_village_id"
        private const val SWS_BLOCK_TEHSIL_ID = "ref_block_tehsil_id"
        /**
         * ref_save_draft appears in reader output only for "All" listings.
         */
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
         * The value is ref_selection_id_under_utilisetion, this table's spelling.
         * GWS_SELECTION_ID_UNDER_UTILISED holds ref_selection_id_under_utilised, so the two
         * constants are not interchangeable.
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
        /**
         * The unit id columns use the ref_unit_id_ form here, as in the ground water and water
         * body tables. village_schedule names its depth column ref_unitid_depth instead.
         */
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
        /**
         * The value is ipc_perennial_crop, which is the column SQLite sees. The same holds for the
         * other perennial constants, whatever their names end in.
         */
        private const val SWS_IPC_PERENNIAL_CORP = "ipc_perennial_crop"
        private const val SWS_IPC_TOTAl = "ipc_total"
        private const val SWS_IPU_KHARIF_SEASON = "ipu_kharif_season"
        private const val SWS_IPU_RABI_SEASON = "ipu_rabi_season"
        private const val SWS_IPU_OTHER_SEASON = "ipu_other_season"
        /**
         * SWS_IPU_PERENNIAL_SEASON holds ipu_perennial_crop; only the string value matters to
         * SQLite.
         */
        private const val SWS_IPU_PERENNIAL_SEASON = "ipu_perennial_crop"
        private const val SWS_IPU_TOTAL = "ipu_total"





        // Ground Water schedule
        private const val GWS_ID = ID_COL
        /**
         * The GWS_ strings are ground_water_schedule column names. Many are identical to the SWS_
         * ones, because both tables share those columns.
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
        /**
         * The dug well and tube well type columns exist only in ground_water_schedule; the surface
         * table has surface flow and surface lift type columns instead.
         */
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
        /**
         * Depth, bore depth, diameter, nearest scheme distance and location particulars are
         * columns of the ground water table only.
         */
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
         * These GWS_ entries are private val rather than const. The values are the same kind of
         * column names, read at run time from static fields.
         */
        private val GWS_SCHEME_CONSTRUCTION_COST = "scheme_construction_cost"
        private val GWS_SCHEME_MAINTENANCE_COST = "scheme_maintenance_cost"
        private val GWS_SCHEME_MACHINERY_COST = "scheme_machinery_cost"
        private val GWS_UNIT_ID_AREA= "ref_unit_id_area"
        private val GWS_WHETHER_WATER_BODY_CAPTURED_PREVIOUS_CENSUS= "ref_selection_id_previous_census"
        /**
         * This is the ground water spelling ref_selection_id_under_utilised, unlike the surface
         * table's ref_selection_id_under_utilisetion.
         */
        private val GWS_SELECTION_ID_UNDER_UTILISED= "ref_selection_id_under_utilised"
        private val GWS_REASON_FOR_UNDER_UNDER_UTILISATION_ID= "ref_reason_for_under_utilisation_id"
        private val GWS_SELECTION_ID_FOR_DRINKING_WATER_PURPOSE= "ref_selection_id_for_drinking_water_purpose"
        private val GWS_SELECTION_ID_LOCATED_IN_MAJOR_MEDIUM_SCHEME= "ref_selection_id_located_in_major_medium_scheme"
        private val GWS_NEAREST_SCHEME_DISTANCE = "nearest_scheme_distance"
        private val GWS_LOCATION_PERTICULARS= "location_particulars"


        // Village Schedule Table Constant Start
        private const val VS_BLOCK_TEHSIL_ID = "ref_block_tehsil_id"
        /**
         * The VS_ strings are village_schedule column names. Most carry a ref_ prefix that the
         * other tables do not use for the same fields.
         */
        private const val VS_CHECKED_BY_DESIGNATION = "ref_check_by_designation"
        private const val VS_AVG_GROUND_WATER_LVL_PRE_MONSON= "ref_avg_groundwater_lvl_pre_monsoon"
        private const val VS_AVG_GROUND_WATER_LVL_POST_MONSON = "ref_avg_groundwater_lvl_post_monsoon"

        /**
         * temp_id is TEXT in village_schedule, so values there are compared as text.
         */
        private const val VS_TEMP_ID = "temp_id"
        private const val VS_STATE_ID = "ref_state_id"
        private const val VS_DISTT_ID = "ref_district_id"
        private const val VS_VILLAGE_ID = "ref_village_id"
        /**
         * ref_enumuration_date is the schema's spelling for this table.
         */
        private const val VS_ENUMURATION_DATE = "ref_enumuration_date"
        private const val VS_ENUMERATOR_NAME = "ref_enumerator_name"
        private const val VS_ENUMERATOR_MOBILE = "ref_enumerator_mobile"
        private const val VS_ENUMERATOR_DESIGNATION = "ref_enumerator_designation"
        /**
         * Village checked-by columns are named ref_check_by_*, not checked_by_*.
         */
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
        /**
         * This table's column is ref_selectionid_wua_exists, without an underscore between
         * selection and id. The water body table's WBS_WUA_EXISTS_SELECTION_ID is
         * ref_selection_id_wua_exists.
         */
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
        /**
         * The value is ref_unitid_depth, unlike the ref_unit_id_depth column of the other tables.
         */
        private const val VS_UNIT_ID_DEPTH = "ref_unitid_depth"
        private const val VS_SAVE_DRAFT = "ref_save_draft"
        private const val VS_CREATED_BY = "ref_created_by"
        private const val VS_CREATED_ON = "ref_created_on"
        private const val VS_UPDATED_BY = "ref_updated_by"
        private const val VS_UPDATED_ON = "ref_updated_on"
        private const val VS_DELETED_ON = "ref_deleted_on"
        private const val VS_IS_DELETED = "ref_is_deleted"
        /**
         * The WBS_ strings are mi_census_water_body_schedule column names.
         */
        private const val WBS_ID = "id"
        private const val WBS_TEMP_ID = "temp_id"
        private const val WBS_STATE_ID = "ref_state_id"
        private const val WBS_DISTRICT_ID = "ref_district_id"
        private const val WBS_VILLAGE_ID = "ref_village_id"
        private const val WBS_UNIQUE_ID = "unique_id"
        private const val WBS_RURAL_URBAN = "rural_or_urban"
        private const val WBS_TOWN_ID = "ref_town_municipality_id"
        /**
         * ref_ward_id is the column getSerialNumberWBByWardId filters on.
         */
        private const val WBS_WARD_ID = "ref_ward_id"
        private const val WBS_BLOCK_TEHSIL_ID = "ref_block_tehsil_id"
        private const val WBS_BASIN_ID = "ref_basin_id"
        private const val WBS_SUB_BASIN_ID = "ref_sub_basin_id"
        private const val WBS_GEO_CODE_AVAILABLE = "ref_geo_code_available"
        private const val WBS_DEVICE_ID = "device_id"
        private const val WBS_VILLAGE_LGD = "ref_village_lgd"
        private const val WBS_LG_CODE = "ref_lg_code"
        private const val WBS_WATER_BODY_NAME = "water_body_name"
        /**
         * This is the serial number column that both getSerialNumberWB readers list.
         */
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
        /**
         * construcion_year is the spelling used by the CREATE statement and by every writer and
         * reader.
         */
        private const val WBS_CONSTRUCTION_YEAR = "construcion_year"
        private const val WBS_SCHEME_INCLUSION_YEAR = "scheme_inclusion_year"
        private const val WBS_RENOVATION_YEAR = "renovation_year"
        private const val WBS_NATURE_OF_STORAGE = "nature_of_storage"
        private const val WBS_CONSTRUCTION_COST = "construction_cost"
        private const val WBS_ESTIMATED_COST = "estimated_cost"
        private const val WBS_RENOVATION_COST = "renovation_cost"
        /**
         * WBS_MAP_WITH_SAC_DATA holds uniqueLgdCodeId, and the writers fill that column from
         * refMapWithSACData.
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
        /**
         * The prsent spelling in ref_selection_id_water_body_prsent_sac_data is the column's own.
         */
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


        // Table Names
        const val MI_VILLAGE_SCHEDULE = "village_schedule"
        /**
         * These MI_ names drive onCreate and onUpgrade. MI_GROUND_WATER_SCHEDULE is private while
         * the other three are public. Code outside the class can therefore read those three and
         * pass them as tableName to the generic methods such as getRowCount or
         * deleteRecordsFromTable.
         */
        private const val MI_GROUND_WATER_SCHEDULE = "ground_water_schedule"
        const val MI_SURFACE_WATER_SCHEDULE = "surface_water_schedule"
        const val MI_WATER_BODY_SCHEDULE = "mi_census_water_body_schedule"


        /**
         * onCreate runs only when the database file does not exist yet. Adding, renaming or
         * removing a column here therefore reaches existing installs only if DATABASE_VERSION is
         * also raised, which goes through onUpgrade and wipes their data.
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
         * Ground water table. id is the first column, which doesTempIdExist reads as column 0.
         * temp_id is INTEGER with no UNIQUE constraint, so duplicates are accepted and numeric
         * text is stored as a number. Every other column is TEXT, so a value saved as "3.50" stays
         * the text "3.50".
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
         * Surface water table, built like the ground water one: id first, temp_id INTEGER without
         * UNIQUE, and every other column TEXT. Its under-utilisation column is
         * ref_selection_id_under_utilisetion, and it has a remarks column.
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
         * Water body table. The column order here differs from the order in which the writers put
         * values, which does not matter because inserts and updates name each column. Only readers
         * that use index 0, such as doesTempIdExist, depend on id coming first. The // lines
         * inside the concatenation are Kotlin comments and never reach SQLite.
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

        // The KEY_ strings below must each match a column name in the table definition. SQLite
        // matches column names without regard to case but does match spelling, and an update
        // naming a column that does not exist fails with an SQLiteException. The unusual
        // spellings below are therefore tied to the schema and cannot be changed here alone.

        // Table: village_schedule (TABLE_VILLAGE_SCHEDULE above)
        private const val KEY_REF_TEMP_ID = "temp_id"
        /**
         * The KEY_ constants in this group are village_schedule columns, used by
         * updateVillageSchedule. saveVillageSchedule spells the same names as literals, so a
         * rename must change both.
         */
        private const val KEY_REF_STATE_ID = "ref_state_id"
        private const val KEY_REF_DISTRICT_ID = "ref_district_id"
        private const val KEY_REF_BLOCK_TEHSIL_ID = "ref_block_tehsil_id"
        private const val KEY_REF_VILLAGE_ID = "ref_village_id"
        /**
         * ref_enumuration_date matches the CREATE statement and the insert.
         */
        private const val KEY_REF_ENUMUATION_DATE = "ref_enumuration_date"
        private const val KEY_REF_UNIT_ID_AREA = "ref_unit_id_area"
        /**
         * ref_unitid_depth is this table's spelling.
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
        private const val KEY_REF_SELECTIONID_WUA_EXISTS = "ref_selectionid_wua_exists"
        private const val KEY_REF_POND = "ref_pond"
        private const val KEY_REF_TANK = "ref_tank"
        private const val KEY_REF_LAKE = "ref_lake"
        /**
         * KEY_REF_REGULATION is the column ref_reservoir.
         */
        private const val KEY_REF_REGULATION = "ref_reservoir"
        private const val KEY_REF_WATER_CONSERVATION_SCHEMES = "ref_water_conservation_schemes"
        private const val KEY_REF_OTHER_WATER_BODIES = "ref_other_water_bodies"
        private const val KEY_REF_TOTAL_WATER_BODIES = "ref_total_water_bodies"
        private const val KEY_REF_NO_OF_GROUND_WATER_SCHEME = "ref_no_of_ground_water_scheme"
        private const val KEY_REF_NO_OF_SURFACE_WATER_SCHEME = "ref_no_of_surface_water_scheme"
        private const val KEY_REF_TOTAL_NUMBER_OF_SCHEMES = "ref_total_number_of_schemes"
        /**
         * These are the ref_check_by_* columns of the village table.
         */
        private const val KEY_REF_CHECK_BY_NAME = "ref_check_by_name"
        private const val KEY_REF_CHECK_BY_DESIGNATION = "ref_check_by_designation"
        private const val KEY_REF_CHECK_BY_MOBILE = "ref_check_by_mobile"
        private const val KEY_REF_ENUMERATOR_NAME = "ref_enumerator_name"
        private const val KEY_REF_ENUMERATOR_DESIGNATION = "ref_enumerator_designation"
        private const val KEY_REF_ENUMERATOR_MOBILE = "ref_enumerator_mobile"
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
         * This group holds water body KEY_ constants, used by updateWaterBodySchedule;
         * saveWaterBodySchedule writes the same columns through literals. Several names, such as
         * temp_id, state and district, come from the village group above. They name the same
         * column here because the strings are equal.
         */
        private const val KEY_REF_OBJ_ID = "ref_object_id"
        private const val KEY_REF_RURAL_URBAN = "rural_or_urban"
        private const val KEY_REF_IS_GEO_CODE_AVAILABLE = "ref_geo_code_available"
        private const val KEY_REF_TOWN_MUNICIPALITY_ID = "ref_town_municipality_id"
        private const val KEY_REF_WARD_ID = "ref_ward_id"
        /**
         * This is the serial number column that the two getSerialNumberWB readers return.
         */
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
        /**
         * KEY_REF_REASON_WATER_BODY_IN_USE_ID3 is declared here, while ID1 and ID2 sit at the end
         * of the object; position does not affect constants.
         */
        private const val KEY_REF_REASON_WATER_BODY_IN_USE_ID3 = "ref_reason_water_body_in_use_id3"
        private const val KEY_REF_REASON_WATER_BODY_NOT_IN_USE_ID = "ref_reason_water_body_not_in_use_id"
        private const val KEY_REF_WATER_BODY_NATURE_ID = "ref_water_body_nature_id"
        private const val KEY_REF_MAN_MADE_WATER_BODY_TYPE_ID = "ref_man_made_water_body_type_id"
        /**
         * construcion_year is the water body table's spelling.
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
        /**
         * water_spread_area_of_water_body is written by both water body writers but is not part of
         * the reader's output.
         */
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
         * KEY_UNIQUE_LGD_CODE_ID is the camel-case uniqueLgdCodeId column.
         */
        private const val KEY_UNIQUE_LGD_CODE_ID = "uniqueLgdCodeId"
        /**
         * The prsent spelling matches the CREATE statement and the reader's lookup.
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
        /**
         * KEY_REF_VILLAGE_LGD and KEY_REF_UNIT_ID_DEPTH belong to this group, not the village one,
         * since village_schedule has neither ref_village_lgd nor a ref_unit_id_depth column.
         */
        private const val KEY_REF_VILLAGE_LGD = "ref_village_lgd"
        private const val KEY_REF_UNIT_ID_DEPTH = "ref_unit_id_depth"
        private const val KEY_CCA_WATER_BODY = "cca_water_body"
        private const val KEY_IPC_WATER_BODY = "ipc_water_body"
        /**
         * ID1 and ID2 complete the set of three in-use reason columns that updateWaterBodySchedule
         * writes and logs.
         */
        private const val KEY_REF_REASON_WATER_BODY_IN_USE_ID1 =
            "ref_reason_water_body_in_use_id1"
        private const val KEY_REF_REASON_WATER_BODY_IN_USE_ID2 =
            "ref_reason_water_body_in_use_id2"
        /**
         * ref_geo_location_flag_enable exists in the ground water, surface water and water body
         * tables, but not in village_schedule.
         */
        private const val KEY_REF_GEO_LOCATION_FLAG_ENABLE = "ref_geo_location_flag_enable"
    }
}
