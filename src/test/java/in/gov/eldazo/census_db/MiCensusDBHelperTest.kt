package `in`.gov.eldazo.census_db

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The offline row counts MainActivity checks before it lets the user change the password, and the
 * database file and version the helper opens.
 */
@RunWith(RobolectricTestRunner::class)
class MiCensusDBHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val tables = listOf("village_schedule", "ground_water_schedule", "surface_water_schedule", "mi_census_water_body_schedule")

    @Test
    fun offlineCountsShowWhichTablesStillHoldRows() {
        val db = MiCensusDBHelper(context)
        assertEquals(listOf(0, 0, 0, 0), tables.map { db.getRowCount(it) })

        db.saveWaterBodySchedule(tempId = "WBS-1", refSaveDraft = "Draft")
        db.saveWaterBodySchedule(tempId = "WBS-2", refSaveDraft = "Completed")

        // One row in any table is enough for MainActivity to block the password change.
        assertEquals(listOf(0, 0, 0, 2), tables.map { db.getRowCount(it) })
    }

    @Test
    fun anOlderDatabaseFileIsRebuiltAtTheCurrentVersion() {
        val file = context.getDatabasePath("mi_census_database")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE village_schedule (id INTEGER PRIMARY KEY, temp_id TEXT)")
            execSQL("INSERT INTO village_schedule (temp_id) VALUES ('VS-OLD')")
            version = 21
            close()
        }

        val db = MiCensusDBHelper(context)
        assertEquals(listOf(0, 0, 0, 0), tables.map { db.getRowCount(it) })
        assertEquals(22, db.readableDatabase.version)

        // The rebuilt table has the current columns.
        db.saveVillageSchedule(tempId = "VS-NEW", refGeographicalArea = "100", refSaveDraft = "Draft")
        assertEquals("100", db.getVSAllRecords(context, "village_schedule", "", "All")[0].get("geographical_area").asString)
    }
}
