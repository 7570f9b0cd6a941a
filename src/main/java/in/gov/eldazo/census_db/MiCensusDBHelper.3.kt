package `in`.gov.eldazo.census_db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.JsonObject
import `in`.gov.eldazo.utils.AppUtils

/**
 * Opens the census database through SQLiteOpenHelper. The constructor is internal, so only this
 * module can create a helper. Every query below goes through readableDatabase, and the connection
 * is not closed here.
 */
class MiCensusDBHelper
internal constructor(
    context: Context,
    name: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) :
    SQLiteOpenHelper(context, name, factory, version) {

    // Builds one JsonObject per ground-water scheme row. callFrom must be "All" or "Single". Any
    // other value, including null, leaves cursor null, and the !! check below throws
    // NullPointerException. An empty result gives an empty list, not null.
    fun getGWSAllRecords(
        mContext: Context,
        tableName: String,
        tempId: String?,
        callFrom: String?
    ): ArrayList<JsonObject> {
        val recordList: ArrayList<JsonObject> = ArrayList()
        val db = this.readableDatabase
        var cursor: Cursor? = null
        // The == comparison is null-safe, so a null callFrom falls through both branches instead
        // of failing here.
        if (callFrom == "All") {
            // tableName is placed straight into the SQL text and cannot be bound as a parameter,
            // so it must name an existing table.
            cursor = db.rawQuery("SELECT * FROM $tableName", null)
        } else if (callFrom == "Single") {
            // tempId is bound as a string argument. SQLite rejects a null bind value with
            // IllegalArgumentException, so "Single" needs a non-null tempId. Several rows with the
            // same temp_id all come back as separate objects.
            cursor = db.rawQuery("SELECT * FROM $tableName WHERE \"temp_id\" = ?", arrayOf(tempId))
        }

        // moveToFirst returns false on an empty table, which skips the loop and leaves recordList
        // empty. The cursor is still closed below.
        if (cursor!!.moveToFirst()) {
            do {
                val jsonObject = JsonObject()
                // The JSON key "id" carries ref_object_id, not the row's own key.
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // so the table must have every column read here. getString returns null for SQL
                // NULL, and Gson stores that as JsonNull rather than dropping the key.
                jsonObject.addProperty("id", cursor.getString(cursor.getColumnIndexOrThrow("ref_object_id")))
                jsonObject.addProperty("tempId", cursor.getString(cursor.getColumnIndexOrThrow("temp_id")))
                jsonObject.addProperty("ref_state_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_state_id")))
                jsonObject.addProperty("ref_district_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_district_id")))
                jsonObject.addProperty("ref_block_tehsil_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_block_tehsil_id")))
                jsonObject.addProperty("ref_village_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_id")))
                jsonObject.addProperty("ref_village_lgd", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_lgd")))
                jsonObject.addProperty("ref_geo_code_available", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_code_available")))
                jsonObject.addProperty("enumeration_date", cursor.getString(cursor.getColumnIndexOrThrow("enumeration_date")))
                jsonObject.addProperty("s_no_of_scheme", cursor.getString(cursor.getColumnIndexOrThrow("s_no_of_scheme")))
                jsonObject.addProperty("ref_scheme_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_id")))
                jsonObject.addProperty("ref_scheme_type_dugwell_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_dugwell_id")))
                jsonObject.addProperty("ref_scheme_type_tubewell_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_tubewell_id")))
                jsonObject.addProperty("ref_scheme_owner_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_owner_id")))
                jsonObject.addProperty("individual_owner_name", cursor.getString(cursor.getColumnIndexOrThrow("individual_owner_name")))
                jsonObject.addProperty("khasra_number", cursor.getString(cursor.getColumnIndexOrThrow("khasra_number")))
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
                // The key and the column are spelled differently here ("maintainence" vs
                // "maintenance"). Both spellings must stay as they are: the column name has to
                // match the table, and the key is what readers of the object look up.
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
                // The key reads "enrgy" while the column reads "energy". Keep the two spellings
                // apart.
                jsonObject.addProperty("ref_lifting_device_enrgy_source_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_lifting_device_energy_source_id")))
                jsonObject.addProperty("horse_power_of_lifting_device", cursor.getString(cursor.getColumnIndexOrThrow("horse_power_of_lifting_device")))
                jsonObject.addProperty("pump_operating_days_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_kharif_season")))
                jsonObject.addProperty("pump_operating_days_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_rabi_season")))
                // The perennial keys end in "_season", but their columns end in "_crop". The same
                // split applies to avg_pumping, ipc and ipu below.
                jsonObject.addProperty("pump_operating_days_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_perennial_crop")))
                jsonObject.addProperty("pump_operating_days_other_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_other_season")))
                jsonObject.addProperty("avg_pumping_per_day_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_kharif_season")))
                jsonObject.addProperty("avg_pumping_per_day_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_rabi_season")))
                jsonObject.addProperty("avg_pumping_per_day_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_perennial_crop")))
                jsonObject.addProperty("avg_pumping_per_day_other_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_other_season")))
                jsonObject.addProperty("ref_selection_id_located_in_major_medium_scheme", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_located_in_major_medium_scheme")))
                // Two renames happen here and on the next line. "command_area_name" comes from
                // name_of_command_area, and "ref_reason_command_area_id" comes from
                // ref_scheme_in_command_area_reason_id.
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
                // The column here is ref_selection_id_under_utilised. The surface-water table
                // spells the same field differently, so the two methods cannot share one column
                // list.
                jsonObject.addProperty("ref_selection_id_under_utilisation", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_under_utilised")))
                jsonObject.addProperty("ref_reason_for_under_utilisation_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_for_under_utilisation_id")))
                jsonObject.addProperty("ref_selection_id_for_drinking_water_purpose", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_for_drinking_water_purpose")))
                jsonObject.addProperty("ref_selection_id_previous_census", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_previous_census")))

                jsonObject.addProperty("image_path", cursor.getString(cursor.getColumnIndexOrThrow("image_path")))

                // This value comes from the device and the app, not from the row, so every object
                // in one call carries the same value. It is looked up again on each row. A null
                // result from either AppUtils call throws NullPointerException.
                jsonObject.addProperty("os_version", AppUtils.getOSVersion()!!.osVersion)
                jsonObject.addProperty("apk_version", AppUtils.getAppVersion(mContext)!!.versionName)

                jsonObject.addProperty("enumerator_mobile", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_mobile")))
                jsonObject.addProperty("enumerator_name", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_name")))
                jsonObject.addProperty("enumerator_designation", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_designation")))

                jsonObject.addProperty("created_by", cursor.getString(cursor.getColumnIndexOrThrow("created_by")))

                jsonObject.addProperty("ref_request_status", cursor.getString(cursor.getColumnIndexOrThrow("ref_request_status")))

                jsonObject.addProperty("ref_geo_location_flag_enable", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_location_flag_enable")))


                // ref_save_draft is read and added only for "All". Objects from a "Single" lookup
                // never carry this key, and that table need not have the column.
                if (callFrom == "All") {
                    jsonObject.addProperty("ref_save_draft", cursor.getString(cursor.getColumnIndexOrThrow("ref_save_draft")))
                }
                recordList.add(jsonObject)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return recordList
    }

    // Returns the number of rows in tableName, which is 0 for an empty table. COUNT(*) always
    // yields exactly one row, so moveToFirst does not need checking. An unknown table name makes
    // rawQuery throw.
    fun getRowCount(tableName: String): Int {
        val db = this.readableDatabase
        val cursor = db.rawQuery("SELECT COUNT(*) FROM $tableName", null)
        cursor.moveToFirst()
        val count = cursor.getInt(0)
        cursor.close()
        return count
    }

    // Builds one JsonObject per surface-water scheme row. It follows the same rules as
    // getGWSAllRecords: callFrom must be "All" or "Single", an empty table gives an empty list,
    // and any missing column throws IllegalArgumentException.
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
            // As above, a null tempId cannot be bound. A "Single" call therefore needs a real
            // temp_id.
            cursor = db.rawQuery("SELECT * FROM $tableName WHERE \"temp_id\" = ?", arrayOf(tempId))
        }

        // Any callFrom other than "All" or "Single" leaves cursor null, and this !! throws.
        if (cursor!!.moveToFirst()) {
            do {
                val jsonObject = JsonObject()
                // "tempId" is added before "id" here, the reverse of the ground-water method.
                // Gson's JsonObject keeps insertion order, so the serialized key order differs
                // between the two kinds of record.
                jsonObject.addProperty("tempId", cursor.getString(cursor.getColumnIndexOrThrow("temp_id")))
                jsonObject.addProperty("id", cursor.getString(cursor.getColumnIndexOrThrow("ref_object_id")))
                jsonObject.addProperty("ref_state_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_state_id")))
                jsonObject.addProperty("ref_district_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_district_id")))
                jsonObject.addProperty("ref_block_tehsil_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_block_tehsil_id")))
                jsonObject.addProperty("ref_village_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_id")))
                jsonObject.addProperty("ref_village_lgd", cursor.getString(cursor.getColumnIndexOrThrow("ref_village_lgd")))
                jsonObject.addProperty("ref_geo_code_available", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_code_available")))

                jsonObject.addProperty("enumeration_date", cursor.getString(cursor.getColumnIndexOrThrow("enumeration_date")))
                // These keys have no column in this table. They are always sent as empty strings,
                // not omitted, so every object has the same set of keys.
                jsonObject.addProperty("ref_unit_id_area", "")
                jsonObject.addProperty("ref_unit_id_depth", "")
                jsonObject.addProperty("s_no_of_scheme", cursor.getString(cursor.getColumnIndexOrThrow("s_no_of_scheme")))
                jsonObject.addProperty("ref_scheme_type_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_id")))
                jsonObject.addProperty("ref_scheme_type_surface_flow_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_surface_flow_id")))
                jsonObject.addProperty("ref_scheme_type_surface_lift_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_type_surface_lift_id")))
                jsonObject.addProperty("ref_surface_water_scheme_install_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_surface_water_scheme_install_id")))
                jsonObject.addProperty("ref_whether_the_corresponding_water_body_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_whether_the_corresponding_water_body_id")))
                jsonObject.addProperty("ref_characteristics_water_body_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_characteristics_water_body_id")))
                jsonObject.addProperty("ref_scheme_owner_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_owner_id")))
                jsonObject.addProperty("individual_owner_name", cursor.getString(cursor.getColumnIndexOrThrow("individual_owner_name")))
                jsonObject.addProperty("khasra_number", cursor.getString(cursor.getColumnIndexOrThrow("khasra_number")))
                jsonObject.addProperty("latitude", cursor.getString(cursor.getColumnIndexOrThrow("latitude")))
                jsonObject.addProperty("latitude_decimal", cursor.getString(cursor.getColumnIndexOrThrow("latitude_decimal")))
                jsonObject.addProperty("longitude", cursor.getString(cursor.getColumnIndexOrThrow("longitude")))
                jsonObject.addProperty("longitude_decimal", cursor.getString(cursor.getColumnIndexOrThrow("longitude_decimal")))


                // This is another fixed empty field that does not come from the row.
                jsonObject.addProperty("ref_unit_type_id", "")
                jsonObject.addProperty("total_owners_holding", cursor.getString(cursor.getColumnIndexOrThrow("total_owners_holding")))
                jsonObject.addProperty("ref_scheme_owner_social_status_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_scheme_owner_social_status_id")))
                jsonObject.addProperty("ref_gender_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_gender_id")))
                jsonObject.addProperty("ref_commissioning_period_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_commissioning_period_id")))
                jsonObject.addProperty("scheme_construction_cost", cursor.getString(cursor.getColumnIndexOrThrow("scheme_construction_cost")))
                jsonObject.addProperty("scheme_machinery_cost", cursor.getString(cursor.getColumnIndexOrThrow("scheme_machinery_cost")))
                // The same spelling split as in the ground-water method applies: the
                // "maintainence" key comes from the "maintenance" column.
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
                // The key reads "enrgy" and the column reads "energy". Do not align them on one
                // side only.
                jsonObject.addProperty("ref_lifting_device_enrgy_source_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_lifting_device_energy_source_id")))
                jsonObject.addProperty("horse_power_of_lifting_device", cursor.getString(cursor.getColumnIndexOrThrow("horse_power_of_lifting_device")))
                jsonObject.addProperty("pump_operating_days_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_kharif_season")))
                jsonObject.addProperty("pump_operating_days_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_rabi_season")))
                // The perennial keys read "_season" while their columns read "_crop". This holds
                // for pump days, avg pumping, ipc and ipu.
                jsonObject.addProperty("pump_operating_days_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_perennial_crop")))
                jsonObject.addProperty("pump_operating_days_other_season", cursor.getString(cursor.getColumnIndexOrThrow("pump_operating_days_other_season")))
                jsonObject.addProperty("avg_pumping_per_day_kharif_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_kharif_season")))
                jsonObject.addProperty("avg_pumping_per_day_rabi_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_rabi_season")))
                jsonObject.addProperty("avg_pumping_per_day_perennial_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_perennial_crop")))
                jsonObject.addProperty("avg_pumping_per_day_other_season", cursor.getString(cursor.getColumnIndexOrThrow("avg_pumping_per_day_other_season")))
                jsonObject.addProperty("ref_selection_id_located_in_major_medium_scheme", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_located_in_major_medium_scheme")))
                // The command-area keys are renamed from name_of_command_area and
                // ref_scheme_in_command_area_reason_id.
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
                // This column is spelled ref_selection_id_under_utilisetion in this table. It
                // differs from both the key and the ground-water column, and it must match the
                // table exactly.
                jsonObject.addProperty("ref_selection_id_under_utilisation", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_under_utilisetion")))
                jsonObject.addProperty("ref_reason_for_under_utilisation_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_reason_for_under_utilisation_id")))
                // The fields from here to wbs_unique_id and the water-body counts exist only on
                // surface-water records.
                jsonObject.addProperty("villages_covered", cursor.getString(cursor.getColumnIndexOrThrow("villages_covered")))
                jsonObject.addProperty("scheme_designed_storage", cursor.getString(cursor.getColumnIndexOrThrow("scheme_designed_storage")))
                jsonObject.addProperty("ref_filled_up_storage_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_filled_up_storage_id")))
                jsonObject.addProperty("ref_filled_up_storage_space_id", cursor.getString(cursor.getColumnIndexOrThrow("ref_filled_up_storage_space_id")))
                jsonObject.addProperty("wbs_unique_id", cursor.getString(cursor.getColumnIndexOrThrow("wbs_unique_id")))
                jsonObject.addProperty("total_no_of_schemes_in_village_above_water_body", cursor.getString(cursor.getColumnIndexOrThrow("total_no_of_schemes_in_village_above_water_body")))
                jsonObject.addProperty("s_no_scheme_within_village_in_water_body", cursor.getString(cursor.getColumnIndexOrThrow("s_no_scheme_within_village_in_water_body")))
                jsonObject.addProperty("ref_selection_id_for_drinking_water_purpose", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_for_drinking_water_purpose")))
                jsonObject.addProperty("ref_selection_id_previous_census", cursor.getString(cursor.getColumnIndexOrThrow("ref_selection_id_previous_census")))
                jsonObject.addProperty("image_path", cursor.getString(cursor.getColumnIndexOrThrow("image_path")))

                // These two values are the same for every row in one call, and a null result from
                // either AppUtils call throws NullPointerException.
                jsonObject.addProperty("os_version", AppUtils.getOSVersion()!!.osVersion)
                jsonObject.addProperty("apk_version", AppUtils.getAppVersion(mContext)!!.versionName)

                // The checked_by fields are always empty strings and never come from the row.
                jsonObject.addProperty("checked_by_name", "")
                jsonObject.addProperty("checked_by_designation", "")
                jsonObject.addProperty("checked_by_mobile", "")
                jsonObject.addProperty("enumerator_mobile", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_mobile")))
                jsonObject.addProperty("enumerator_name", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_name")))
                jsonObject.addProperty("enumerator_designation", cursor.getString(cursor.getColumnIndexOrThrow("enumerator_designation")))

                jsonObject.addProperty("created_by", cursor.getString(cursor.getColumnIndexOrThrow("created_by")))

                // created_on and updated_by come from the row. The update and delete fields after
                // them are fixed empty strings.
                jsonObject.addProperty("created_on", cursor.getString(cursor.getColumnIndexOrThrow("created_on")))
                jsonObject.addProperty("updated_by", cursor.getString(cursor.getColumnIndexOrThrow("updated_by")))
                jsonObject.addProperty("updated_on", "")
                jsonObject.addProperty("is_deleted", "")
                jsonObject.addProperty("deleted_on", "")
                jsonObject.addProperty("ref_request_status", cursor.getString(cursor.getColumnIndexOrThrow("ref_request_status")))

                jsonObject.addProperty("ref_geo_location_flag_enable", cursor.getString(cursor.getColumnIndexOrThrow("ref_geo_location_flag_enable")))

                // remarks is a constant written into every surface-water object. The ground-water
                // method adds no remarks key.
                jsonObject.addProperty("remarks", "7th MI Census- Surface Water Scheme")

                // As in the ground-water method, ref_save_draft appears only in "All" results.
                if (callFrom == "All") {
                    jsonObject.addProperty("ref_save_draft", cursor.getString(cursor.getColumnIndexOrThrow("ref_save_draft")))
                }

                recordList.add(jsonObject)
            } while (cursor.moveToNext())
        }
        // The cursor is closed only on the normal path. An exception thrown inside the loop skips
        // this line.
        cursor.close()
        return recordList
    }
}
