/*
 * Exercises the village schedule edit screen under Robolectric, against a CensusServer started and
 * stopped around each test. Setup signs in, keeps the session and stores only the general master
 * data. Each test then saves one draft village schedule with named arguments and opens the edit
 * activity with that row's tempId. It steps through the tabs via the binding and reads back the
 * single row in the table. One test checks that an edited draft is saved as completed with a
 * recomputed total. The other checks that a rabi area above the net irrigated area is stopped and
 * leaves the row as stored.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.view_model.MicensusViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A draft village schedule of Kotri opened from the saved-draft list's Edit, by a rural enumerator
 * signed in against the census-server replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VillageScheduleEditActivityTest {

    /**
     * Shared by the database helper, the session, shared preferences and the Intents, so the
     * activity reads what the test wrote.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = MiCensusDBHelper(context)
    /**
     * Assigned in signIn and stopped in stopServer.
     */
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // The server must be running before the view model's first request.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The login waits on the captcha answer, which it takes as an argument.
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        val login = await(viewModel.responseLogin).loginRes!!
        // As LoginActivity keeps a successful sign-in and the master data it downloads.
        UserSessionManager(context).createUserSession(
            login.id.toString(), login.userId.toString(), login.token.toString(), login.mobile.toString(),
            login.email.toString(), login.userName.toString(), login.address.toString(), login.userRole.toString(),
            login.customerCareNumber.toString(), "", login.area.toString(), login.depth.toString(),
            login.roleDescription.toString(), login.issFirsttLoginn, login.emailMasking.toString(),
            login.depthConversion.toString(), login.areaConversion.toString(), login.flOGIN,
            login.isPasswordReset.toBoolean(), true
        )
        // Only the general master data is requested. The village schedule screen is opened without
        // a surface water master entry.
        viewModel.requestMasterData(login.token!!)
        // commit() writes synchronously, so the data is stored before the activity is built.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster)).commit()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms for up to 15 000 ms. Each turn idles the main looper so that values posted
     * to the LiveData can land. It then returns the first non-null value.
     */
    private fun <T> await(data: LiveData<T>): T {
        val until = System.currentTimeMillis() + 15_000
        while (data.value == null) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for the server")
            Thread.sleep(10)
            idle()
        }
        return data.value!!
    }

    /**
     * setText fires the field's text watchers, and idle() runs whatever they post before the next
     * step.
     */
    private fun EditText.type(text: String) {
        setText(text)
        idle()
    }

    private fun View.tap() {
        performClick()
        idle()
    }

    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * single asserts the table holds exactly one row. Each JSON field becomes a string, and a JSON
     * null becomes a Kotlin null.
     */
    private fun row() = db.getVSAllRecords(context, "village_schedule", "", "All").single()
        .entrySet().associate { it.key to if (it.value.isJsonNull) null else it.value.asString }

    @Test
    fun anEditedDraftIsSavedCompletedWithTheNewValues() {
        // As VillageScheduleActivity leaves a draft of Kotri after the irrigation tab.
        db.saveVillageSchedule(
            tempId = "VS-4821", refStateId = "1", refDistId = "11", refBlockTehsilId = "21", refVillageId = "101",
            refEmunartionDate = "15-01-2025", refVillageTypeId = "1", refSelectionIdMajMedScheme = "2",
            refGeographicalArea = "820", refCultivativeArea = "610", refNetSownArea = "580",
            refGrossIrrigatedAreaKharifSeason = "300", refGrossIrrigatedAreaRabiSeason = "200",
            refGrossIrrigatedAreaPerennialSeason = "50", refGrossIrrigatedAreaOtherSeason = "20",
            refGrossIrrigatedAreaTotal = "570", refNetIrrigatedArea = "350", refSelectionIdWUAExists = "1",
            refPond = "1", refTotalWaterBodies = "1", refEnumeratorName = "Ravi Kumar", refCreatedBy = "1001",
            refRequestStatus = "offline", refSaveDraft = "Draft"
        )
        // SaveDraftActivity passes the row's tempId as JSON text, quotes included.
        val intent = Intent(context, VillageScheduleEditActivity::class.java).putExtra("TEMP_ID", "\"VS-4821\"")
        // setup() runs create, start and resume, and idle() lets work posted while loading the
        // draft finish.
        val activity = Robolectric.buildActivity(VillageScheduleEditActivity::class.java, intent).setup().get()
        idle()

        with(activity.binding) {
            // The stored geographical area 820 fills the irrigation tab.
            assertEquals("820", layarVsIrrigationDetails.vsTabGeographicalArea.text.toString())
            layarVsBasicDetails.onClickVsBasicDetailsNext.tap()
            // Rabi changes from 200 to 250, which is still within the net irrigated area of 350.
            layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.type("250")
            layarVsIrrigationDetails.onClickVsIrrigationDetailsNext.tap()
            assertEquals(View.VISIBLE, layarVsOtherDetails.root.visibility)
            layarVsOtherDetails.vsPreMonson.type("11")
            layarVsOtherDetails.vsPostMonson.type("7")
            layarVsOtherDetails.onClickVsSave.tap()
        }
        // Proceed on the confirmation dialog saves the row and finishes the activity.
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()

        assertTrue(activity.isFinishing)
        val saved = row()
        assertEquals("VS-4821", saved["tempId"])
        assertEquals("250", saved["gross_irrigated_area_rabi_season"])
        // The total is recomputed from the seasons: 300 + 250 + 50 + 20 = 620, in place of the
        // stored 570.
        assertEquals("620", saved["gross_irrigated_area_total"])
        assertEquals("11", saved["avg_ground_water_level_pre_monsoon"])
        assertEquals("7", saved["avg_ground_water_level_post_monsoon"])
        assertEquals("820", saved["geographical_area"])
        // Unedited fields keep their values, and the draft status becomes completed.
        assertEquals("Completed", saved["ref_save_draft"])
    }

    @Test
    fun aRabiAreaAboveTheNetIrrigatedAreaIsStoppedAndTheRowKeepsItsValue() {
        db.saveVillageSchedule(
            tempId = "VS-4822", refStateId = "1", refDistId = "11", refBlockTehsilId = "21", refVillageId = "101",
            refVillageTypeId = "1", refSelectionIdMajMedScheme = "2", refGeographicalArea = "820",
            refCultivativeArea = "610", refNetSownArea = "580", refGrossIrrigatedAreaKharifSeason = "300",
            refGrossIrrigatedAreaRabiSeason = "200", refGrossIrrigatedAreaPerennialSeason = "50",
            refGrossIrrigatedAreaOtherSeason = "20", refGrossIrrigatedAreaTotal = "570", refNetIrrigatedArea = "350",
            refSelectionIdWUAExists = "1", refRequestStatus = "offline", refSaveDraft = "Draft"
        )
        val intent = Intent(context, VillageScheduleEditActivity::class.java).putExtra("TEMP_ID", "\"VS-4822\"")
        val activity = Robolectric.buildActivity(VillageScheduleEditActivity::class.java, intent).setup().get()
        idle()

        with(activity.binding) {
            layarVsBasicDetails.onClickVsBasicDetailsNext.tap()
            // 400 is above the net irrigated area of 350, so the check must reject it.
            layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.type("400")
            layarVsIrrigationDetails.onClickVsIrrigationDetailsNext.tap()
            // The irrigation tab stays visible, so Next did not move on.
            assertEquals(View.VISIBLE, layarVsIrrigationDetails.root.visibility)
        }
        assertEquals(
            "Area during Rabi season must be greater or equal to 0 AND Less than equal to Net Area Irrigated",
            latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()
        )
        // The row still holds 200, so a rejected Next writes nothing.
        assertEquals("200", row()["gross_irrigated_area_rabi_season"])
    }
}
