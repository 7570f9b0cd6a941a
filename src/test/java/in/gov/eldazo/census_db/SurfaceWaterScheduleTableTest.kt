/*
 * Checks surface_water_schedule through MiCensusDBHelper in the order a scheme lives through:
 * saved as a draft, listed, rewritten as completed, read singly for the upload and deleted by
 * tempId. The save and the update each take ninety-five positional values, numbered in the
 * trailing comments.
 */
package `in`.gov.eldazo.census_db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * surface_water_schedule through the helper, the way SurfaceWaterSchemeActivity saves a scheme
 * and updates it step by step, and the draft screen lists, uploads and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class SurfaceWaterScheduleTableTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = MiCensusDBHelper(context)

    @Test
    fun schemeIsSavedListedCompletedAndDeleted() {
        db.saveSurfaceWaterSchedule(
            "SWS-701", "", "9", "101", "1001", "10001", "800001", "Yes", "01-01-2025", "", // 0-9
            "", "1", "2", "1", "", "1", "1", "Tank A / K-7", "1", "Owner", // 10-19
            "K-7", "25/30/10", "25.5", "80/10/5", "80.17", "1", "2", "1", "4", "50000", // 20-29
            "10000", "2000", "1", "", "", "", "1", "", "", "", // 30-39
            "1", "2", "3", "5", "100", "90", "30", "10", "6", "5", // 40-49
            "4", "3", "2", "", "", "1", "12", "10", "8", "2", // 50-59
            "1", "21", "9", "7", "4", "1", "21", "1", "3", "2", // 60-69
            "500", "1", "2", "WB-77", "3", "2", "1", "2", "/storage/sws-701.jpg", "", // 70-79
            "", "", "Enumerator", "Teacher", "9876543210", "u1", "", "u1", "", "", // 80-89
            "", "offline", "", "Draft", "false" // 90-94
        )

        // An empty tempId with All returns every row of the table.
        val drafts = db.getSWSAllRecords(context, "surface_water_schedule", "", "All")
        assertEquals(1, drafts.size)
        val draft = drafts[0]
        assertEquals("SWS-701", draft.get("tempId").asString)
        // Index 17 carries the water body label as one string, and the helper stores and returns
        // it unsplit.
        assertEquals("Tank A / K-7", draft.get("ref_characteristics_water_body_id").asString)
        // wbs_unique_id comes from index 73.
        assertEquals("WB-77", draft.get("wbs_unique_id").asString)
        // The surface table spells this column ref_selection_id_under_utilisetion.
        assertEquals("1", draft.get("ref_selection_id_under_utilisation").asString)
        assertEquals("4", draft.get("ipu_perennial_season").asString)
        assertEquals("2000", draft.get("scheme_maintainence_cost").asString)
        assertEquals("/storage/sws-701.jpg", draft.get("image_path").asString)
        assertEquals("Draft", draft.get("ref_save_draft").asString)

        // Compared with the save, only index 67 (1 to 2), 69 (2 to 650), 93 (Draft to Completed)
        // and 94 (false to true) change, so each check below passes only if the update wrote the
        // new row.
        db.updateSurfaceWaterSchedule(
            "SWS-701", "", "9", "101", "1001", "10001", "800001", "Yes", "01-01-2025", "",
            "", "1", "2", "1", "", "1", "1", "Tank A / K-7", "1", "Owner",
            "K-7", "25/30/10", "25.5", "80/10/5", "80.17", "1", "2", "1", "4", "50000",
            "10000", "2000", "1", "", "", "", "1", "", "", "",
            "1", "2", "3", "5", "100", "90", "30", "10", "6", "5",
            "4", "3", "2", "", "", "1", "12", "10", "8", "2",
            "1", "21", "9", "7", "4", "1", "21", "2", "3", "650",
            "500", "1", "2", "WB-77", "3", "2", "1", "2", "/storage/sws-701.jpg", "",
            "", "", "Enumerator", "Teacher", "9876543210", "u1", "", "u1", "", "",
            "", "offline", "", "Completed", "true"
        )

        val upload = db.getSWSAllRecords(context, "surface_water_schedule", "SWS-701", "Single")
        // villages_covered is read from index 69, the value the update changed to 650.
        assertEquals("650", upload[0].get("villages_covered").asString)
        assertEquals("2", upload[0].get("ref_selection_id_under_utilisation").asString)
        assertEquals("true", upload[0].get("ref_geo_location_flag_enable").asString)
        // The upload form drops the draft flag even though the row now holds Completed.
        assertFalse(upload[0].has("ref_save_draft"))

        db.deleteRecordsFromTableTempId("surface_water_schedule", "SWS-701")
        // getRowCount, the count MainActivity checks before a password change, is back to zero
        // after the delete.
        assertEquals(0, db.getRowCount("surface_water_schedule"))
    }
}
