/*
 * Checks mi_census_water_body_schedule through MiCensusDBHelper. A draft is inserted with named
 * arguments, listed, rewritten as completed with one hundred and one positional values, read
 * singly for the upload and deleted. The lookups that find water bodies by village id for rural
 * rows and by ward id for urban ones are checked as well. save fills only the fields those checks
 * read and leaves the rest to the helper's defaults.
 */
package `in`.gov.eldazo.census_db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * mi_census_water_body_schedule through the helper: WaterBodyScheduleActivity saves rural and
 * urban water bodies, WaterBodyEditActivity rewrites one, MapActivity and the surface water screen
 * look them up by village or ward, and the draft screen uploads and deletes them.
 */
@RunWith(RobolectricTestRunner::class)
class WaterBodyScheduleTableTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = MiCensusDBHelper(context)

    /**
     * Unique id and khasra number are built from the serial, so serial 2 gives UID-2 and K-2, and
     * the image path is built from the tempId.
     */
    private fun save(tempId: String, ruralUrban: String, villageId: String, wardId: String, serial: String, name: String) =
        db.saveWaterBodySchedule(
            tempId = tempId, refRuralUrban = ruralUrban, refVillageId = villageId, refWardId = wardId,
            refSrnoWbWithInVillTown = serial, refUniqueId = "UID-$serial", refWaterBodyName = name,
            refKhasraNo = "K-$serial", refConstructionYear = "1990", refMapWithSACData = "LGD-55",
            refImagePath = "/storage/$tempId.jpg", refRequestStatus = "offline", refLgCode = "800001",
            refSaveDraft = "Draft"
        )

    @Test
    fun waterBodyIsSavedListedEditedAndDeleted() {
        save("WBS-301", "rural", "10001", "", "1", "Tank A")

        val drafts = db.getWBSAllRecords(context, "mi_census_water_body_schedule", "", "All")
        assertEquals(1, drafts.size)
        val draft = drafts[0]
        assertEquals("WBS-301", draft.get("tempId").asString)
        // serial_number holds what was passed as refSrnoWbWithInVillTown.
        assertEquals("1", draft.get("serial_number").asString)
        assertEquals("1990", draft.get("construction_year").asString)
        // uniqueLgdCodeId carries the refMapWithSACData value, not refLgCode (800001).
        assertEquals("LGD-55", draft.get("uniqueLgdCodeId").asString)
        assertEquals("/storage/WBS-301.jpg", draft.get("image_path").asString)
        assertEquals("Draft", draft.get("ref_save_draft").asString)

        // WaterBodyEditActivity: the stored row's values plus the edited fields, in order.
        db.updateWaterBodySchedule(
            "WBS-301", "", "rural", "9", "101", "1001", "10001", "800001", "Yes", "", // 0-9
            "", "1", "01-01-2025", "", "", "UID-1", "Tank B", "1", "2", "3", // 10-19
            "Natural", "K-1", "25/30/10", "25.5", "80/10/5", "80.17", "1", "2", "1", "1", // 20-29
            "", "", "12", "10", "", "1", "2", "1990", "50000", "2010", // 30-39
            "20000", "1", "", "", "", "", "", "", "", "2", // 40-49
            "", "1", "", "5", "4", "3", "6", "2", "100", "80", // 50-59
            "1", "2", "1", "0", "2", "500", "1", "1", "1", "2", // 60-69
            "2", "", "", "1", "", "LGD-55", "1", "2", "/storage/WBS-301.jpg", "", // 70-79
            "", "", "", "Enumerator", "Teacher", "9876543210", "", "", "", "", // 80-89
            "", "u1", "u1", "u1", "", "", "", "offline", "800001", "Completed", // 90-99
            "true" // 100
        )

        val upload = db.getWBSAllRecords(context, "mi_census_water_body_schedule", "WBS-301", "Single")
        // Tank B sits at index 16 and 2010 at index 39 of the update, where the save had Tank A.
        assertEquals("Tank B", upload[0].get("water_body_name").asString)
        assertEquals("2010", upload[0].get("renovation_year").asString)
        assertEquals("true", upload[0].get("ref_geo_location_flag_enable").asString)
        // As with the other schedules, the single upload read omits ref_save_draft.
        assertFalse(upload[0].has("ref_save_draft"))

        db.deleteRecordsFromTableTempId("mi_census_water_body_schedule", "WBS-301")
        assertEquals(0, db.getRowCount("mi_census_water_body_schedule"))
    }

    @Test
    fun villageAndWardLookupsReturnTheirOwnWaterBodies() {
        save("WBS-1", "rural", "10001", "", "1", "Tank A")
        save("WBS-2", "rural", "10001", "", "2", "Pond B")
        // The urban row has an empty village id and the rural rows an empty ward id, so each
        // lookup must match on its own column to pass.
        save("WBS-3", "urban", "", "W-5", "1", "Lake C")

        // Row order is not checked here, so the serials are sorted before comparing.
        assertEquals(listOf("1", "2"), db.getSerialNumberWBByVillageId("10001").map { it.serialNumberWBS }.sorted())
        // Serial 1 appears in both the village and the ward, and the single result shows only the
        // ward's Lake C row matched W-5.
        assertEquals(listOf("1"), db.getSerialNumberWBByWardId("W-5").map { it.serialNumberWBS })

        // The surface water screen lists "name / khasra" for the village's water bodies.
        val uniqueIds = db.getUniqueIdWBDataByVillageId("10001").map { it.water_body_name + it.khasra_numbar }
        // Each entry joins the two fields with nothing between them, so the separator comes from
        // one of them, and sorting puts Pond B before Tank A.
        assertEquals(listOf("Pond B / K-2", "Tank A / K-1"), uniqueIds.sorted())
    }
}
