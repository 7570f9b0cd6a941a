package `in`.gov.eldazo.census_db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * village_schedule through the helper, the way VillageScheduleActivity and the edit and draft
 * screens drive it: the first Next inserts a draft, later steps update it, the draft list reads it
 * and the delete button removes it.
 */
@RunWith(RobolectricTestRunner::class)
class VillageScheduleTableTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = MiCensusDBHelper(context)

    /** The final Save of VillageScheduleActivity: every field again, in the screen's order. */
    private fun finalSave(tempId: String, geographicalArea: String) = db.updateVillageSchedule(
        tempId, "9", "101", "1001", "10001", "01-01-2025", null, null, "1", "2",
        "Canal", geographicalArea, "80", "70", "10", "20", "5", "0", "35", "30",
        "4", "6", "1", "2", "1", "0", "0", "1", "0", "4",
        "3", "2", "5", "", "", "", "Enumerator", "Teacher", "9876543210", "u1",
        "", "u1", "", "", "offline", "", "Completed"
    )

    @Test
    fun draftIsSavedListedCompletedAndDeleted() {
        // First Next on the basic step: no row yet, so the screen inserts one.
        assertFalse(db.doesTempIdExist("village_schedule", "VS-1001"))
        db.saveVillageSchedule(
            tempId = "VS-1001", refStateId = "9", refVillageId = "10001", refGeographicalArea = "100",
            refEnumeratorName = "Enumerator", refRequestStatus = "offline", refSaveDraft = "Draft"
        )
        assertTrue(db.doesTempIdExist("village_schedule", "VS-1001"))

        val drafts = db.getVSAllRecords(context, "village_schedule", "", "All")
        assertEquals(1, drafts.size)
        assertEquals("VS-1001", drafts[0].get("tempId").asString)
        assertEquals("100", drafts[0].get("geographical_area").asString)
        assertEquals("Enumerator", drafts[0].get("enumerator_name").asString)
        assertEquals("Draft", drafts[0].get("ref_save_draft").asString)

        finalSave("VS-1001", "120")

        // The upload reads the single record; it carries no draft flag.
        val single = db.getVSAllRecords(context, "village_schedule", "VS-1001", "Single")
        assertEquals("120", single[0].get("geographical_area").asString)
        assertEquals("offline", single[0].get("ref_request_status").asString)
        assertFalse(single[0].has("ref_save_draft"))
        assertEquals("Completed", db.getVSAllRecords(context, "village_schedule", "", "All")[0].get("ref_save_draft").asString)

        db.deleteRecordsFromTableTempId("village_schedule", "VS-1001")
        assertFalse(db.doesTempIdExist("village_schedule", "VS-1001"))
        assertEquals(0, db.getRowCount("village_schedule"))
    }

    @Test
    fun updateAndDeleteTouchOnlyTheirOwnTempId() {
        db.saveVillageSchedule(tempId = "VS-1", refGeographicalArea = "100", refSaveDraft = "Draft")
        db.saveVillageSchedule(tempId = "VS-2", refGeographicalArea = "200", refSaveDraft = "Draft")

        finalSave("VS-1", "150")
        assertEquals("200", db.getVSAllRecords(context, "village_schedule", "VS-2", "Single")[0].get("geographical_area").asString)

        db.deleteRecordsFromTableTempId("village_schedule", "VS-1")
        val left = db.getVSAllRecords(context, "village_schedule", "", "All")
        assertEquals(listOf("VS-2"), left.map { it.get("tempId").asString })
    }
}
