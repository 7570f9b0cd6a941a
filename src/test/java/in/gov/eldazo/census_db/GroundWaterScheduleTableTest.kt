/*
 * Checks that ground_water_schedule keeps a scheme through its whole life in MiCensusDBHelper: an
 * insert as a draft, the draft list, a full rewrite as completed, the single-record read used for
 * the upload, and deletion by tempId. The test reads back the JSON objects the helper builds,
 * keyed by the names the upload uses.
 */
package `in`.gov.eldazo.census_db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * ground_water_schedule through the helper: a scheme saved as a draft, listed on the draft
 * screen, completed, read back for the upload and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class GroundWaterScheduleTableTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = MiCensusDBHelper(context)

    @Test
    fun schemeIsSavedListedCompletedAndDeleted() {
        // The save takes its values by position only, as the index comments show, so a parameter
        // added or moved in the helper shifts every value after it.
        db.saveGroundWaterSchedule(
            "GWS-501", "", "9", "101", "1001", "10001", "800001", "Yes", "01-01-2025", "1", // 0-9
            "2", "1", "1", "3", "", "1", "Owner", "K-12", "25/30/10", "25.5", // 10-19
            "80/10/5", "80.17", "Near the temple", "1", "2", "1", "4", "30", "2", "45", // 20-29
            "200", "50000", "10000", "2000", "1", "", "", "", "1", "", // 30-39
            "", "", "1", "2", "3", "5", "100", "90", "30", "10", // 40-49
            "6", "5", "4", "3", "2", "", "", "1", "12", "10", // 50-59
            "8", "2", "1", "21", "9", "7", "2", "1", "19", "1", // 60-69
            "3", "2", "/storage/gws-501.jpg", "1", "", "", "", "Enumerator", "Teacher", "9876543210", // 70-79
            "u1", "", "u1", "", "", "offline", "", "Draft", "false" // 80-88
        )

        // An empty tempId with All returns every row, each with its ref_save_draft value, which is
        // the draft screen's list.
        val drafts = db.getGWSAllRecords(context, "ground_water_schedule", "", "All")
        assertEquals(1, drafts.size)
        val draft = drafts[0]
        assertEquals("GWS-501", draft.get("tempId").asString)
        assertEquals("Near the temple", draft.get("location_particulars").asString)
        // Keys that the upload spells differently from the columns.
        assertEquals("2000", draft.get("scheme_maintainence_cost").asString)
        assertEquals("3", draft.get("ref_lifting_device_enrgy_source_id").asString)
        assertEquals("30", draft.get("pump_operating_days_perennial_season").asString)
        assertEquals("1", draft.get("ref_selection_id_under_utilisation").asString)
        assertEquals("/storage/gws-501.jpg", draft.get("image_path").asString)
        assertEquals("Draft", draft.get("ref_save_draft").asString)

        // The update rewrites the whole row for the tempId; only index 22 (location), 33 (cost
        // 2000 to 2500), 69 (1 to 2), 87 (Draft to Completed) and 88 (false to true) differ from
        // the save, and the reads below check all but 87 by value.
        db.updateGroundWaterSchedule(
            "GWS-501", "", "9", "101", "1001", "10001", "800001", "Yes", "01-01-2025", "1",
            "2", "1", "1", "3", "", "1", "Owner", "K-12", "25/30/10", "25.5",
            "80/10/5", "80.17", "Near the school", "1", "2", "1", "4", "30", "2", "45",
            "200", "50000", "10000", "2500", "1", "", "", "", "1", "",
            "", "", "1", "2", "3", "5", "100", "90", "30", "10",
            "6", "5", "4", "3", "2", "", "", "1", "12", "10",
            "8", "2", "1", "21", "9", "7", "2", "1", "19", "2",
            "3", "2", "/storage/gws-501.jpg", "1", "", "", "", "Enumerator", "Teacher", "9876543210",
            "u1", "", "u1", "", "", "offline", "", "Completed", "true"
        )

        // Single with the tempId returns the upload form of that one row: it carries
        // ref_geo_location_flag_enable from index 88 and leaves ref_save_draft out.
        val upload = db.getGWSAllRecords(context, "ground_water_schedule", "GWS-501", "Single")
        assertEquals("Near the school", upload[0].get("location_particulars").asString)
        assertEquals("2500", upload[0].get("scheme_maintainence_cost").asString)
        assertEquals("2", upload[0].get("ref_selection_id_under_utilisation").asString)
        assertEquals("true", upload[0].get("ref_geo_location_flag_enable").asString)
        assertFalse(upload[0].has("ref_save_draft"))

        // Deletion goes by tempId, after which the All listing comes back empty rather than
        // failing.
        db.deleteRecordsFromTableTempId("ground_water_schedule", "GWS-501")
        assertEquals(0, db.getGWSAllRecords(context, "ground_water_schedule", "", "All").size)
    }
}
