/*
 * Covers three cases of the saved-draft view screens. A surface water scheme is shown locked, and
 * tapping Save rewrites nothing new. A water body is shown locked, with its second page reached
 * through Next. A tempId with no stored row produces the not-found alert. Rows are written
 * straight through MiCensusDBHelper by two builder functions, one positional and one with named
 * arguments. Each screen is opened with the tempId as quoted JSON text. signIn starts the local
 * server, logs in, and commits both master data answers to preferences before any screen opens.
 * waitUntil, await and tap drive the paused main looper so that posted work runs.
 */
package `in`.gov.eldazo.ui.view_option

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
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
import org.junit.Assert.assertFalse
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
 * The view screens of the saved-draft list, opened with a record's tempId (JSON text, quotes
 * included) after a rural enumerator has signed in against the census-server replacement. The
 * records are stored as the entry screens store them, in the village Kotri.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SavedRecordViewTest {

    /**
     * The application context shared by the test, the database helper and the screens.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built once per test instance. It writes rows before a screen opens and reads them back after
     * Save.
     */
    private val db = MiCensusDBHelper(context)
    /**
     * Set in signIn and stopped in stopServer, one server per test.
     */
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // Started before any request, so the view model's calls have a server to reach.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The captcha is awaited inside the arguments, which orders the login after the captcha
        // answer.
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        // The double bang fails the test at this point if the login gives no result.
        val login = await(viewModel.responseLogin).loginRes!!
        UserSessionManager(context).createUserSession(
            login.id.toString(), login.userId.toString(), login.token.toString(), login.mobile.toString(),
            login.email.toString(), login.userName.toString(), login.address.toString(), login.userRole.toString(),
            login.customerCareNumber.toString(), "", login.area.toString(), login.depth.toString(),
            login.roleDescription.toString(), login.issFirsttLoginn, login.emailMasking.toString(),
            login.depthConversion.toString(), login.areaConversion.toString(), login.flOGIN,
            login.isPasswordReset.toBoolean(), true
        )
        // Both master data requests are sent before either is awaited, so they can be answered in
        // parallel.
        viewModel.requestMasterData(login.token!!)
        viewModel.requestSWSMasterData(login.token!!)
        // Each answer is stored under its own key, and commit writes it before the screens are
        // built.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .putString("SWS_MASTER_DATA", await(viewModel.responseSWSMaster))
            .commit()
    }

    @After
    fun stopServer() {
        // Runs after each test, pass or fail.
        server.stop()
    }

    /**
     * Flushes the paused Robolectric main looper so that posted LiveData values and click
     * follow-ups run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks the condition every 10 ms for up to 15 seconds and idles the main looper between
     * checks. The label is inserted into the timeout message, so a failure names what never
     * happened.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
            idle()
        }
    }

    /**
     * A waitUntil whose condition is that the LiveData holds a value. The value is returned
     * non-null because that is the exit condition.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /**
     * A click followed by an idle, so assertions right after a tap see the screen's response.
     */
    private fun View.tap() {
        performClick()
        idle()
    }

    /** SurfaceWaterSchemeActivity: a surface flow scheme drawing from the village's Bada Talab. */
    private fun saveSurfaceWater(tempId: String) = db.saveSurfaceWaterSchedule(
        tempId, "", "1", "11", "21", "101", "482101", "false", "15-01-2025", "1", // 0-9
        "1", "7", "5", "1", "", "1", "1", "Bada Talab112", "1", "", // 10-19
        "K-31", "23/3/36", "23.06", "76/57/36", "76.96", "", "", "", "4", "50000", // 20-29
        "10000", "2000", "", "", "0", "0", "1", "", "", "", // 30-39
        "1", "2", "1", "5", "100", "90", "30", "10", "6", "5", // 40-49
        "4", "3", "2", "", "", "2", "40", "20", "15", "5", // 50-59
        "5", "45", "18", "10", "5", "2", "35", "2", "", "1", // 60-69
        "500", "1", "2", "WB482101003", "3", "2", "2", "2", "", "", // 70-79
        "", "", "Ravi Kumar", "Enumerator", "9800000001", "1001", "15-01-2025", "1001", "", "", // 80-89
        "", "offline", "", "Completed", "false" // 90-94
    )

    /** WaterBodyScheduleActivity (rural): a tank of the village, in use. */
    private fun saveWaterBody(tempId: String) = db.saveWaterBodySchedule(
        tempId = tempId, refRuralUrban = "1", refStateId = "1", refDistId = "11", refBlockTehsilId = "21",
        refVillageId = "101", villageLgd = "482101", refIsGeoCodeAvailable = "false", refSrnoWbWithInVillTown = "4",
        refEnumerationDate = "15-01-2025", refUniqueId = "R/23/440/3501/482101", refWaterBodyName = "Chhota Talab",
        refBasinId = "2", refSubBasinId = "3", refWaterBodyTypeId = "2", refKhasraNo = "K-7",
        refLatitude = "23/3/36", refLatitudeDecimal = "23.06", refLongitude = "76/57/36", refLongitudeDecimal = "76.96",
        refWaterBodyLocationId = "4", refWaterBodyOwnershipId = "1", refWaterBodyInUseId = "1",
        refWaterBodyInUseId1 = "3", refEnumeratorName = "Ravi Kumar", rrefEnumeratorDesignation = "Enumerator",
        refEnumeratorMobile = "9800000001", refCreatedby = "1001", refRequestStatus = "offline", refLgCode = "482101",
        refSaveDraft = "Completed", refGeoLocationFlagEnabled = "false"
    )

    /**
     * Checks that the view shows the stored surface water values in disabled widgets, and that
     * tapping Save closes the screen with a single Completed row still stored.
     */
    @Test
    fun surfaceWaterViewShowsTheRecordLockedAndWritesNothing() {
        // Written before the activity is built, since the screen looks the row up when it opens.
        saveSurfaceWater("SWS-1")
        // The quotes around the id are part of the extra's text, matching how the saved-draft list
        // passes it.
        val intent = Intent(context, SurfaceWaterSchemeViewActivity::class.java).putExtra("TEMP_ID", "\"SWS-1\"")
        val view = Robolectric.buildActivity(SurfaceWaterSchemeViewActivity::class.java, intent).setup().get()
        // Lets the record load before the binding is read.
        idle()
        val b = view.binding

        assertEquals("7", b.layarSwsBasicDetails.swsSrnoOfScheme.text.toString())
        assertEquals("482101-Kotri", b.layarSwsBasicDetails.swsVillage.selectedItem.toString())
        assertEquals("1-Surface flow scheme", b.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString())
        assertEquals("1-Government", b.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString())
        // The water body spinner is expected to be visible for this scheme, with the stored name
        // selected in it.
        assertEquals(View.VISIBLE, b.layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility)
        assertEquals("Bada Talab112", b.layarSwsBasicDetails.swsCharacteristicsWaterBody.selectedItem.toString())
        // The latitude appears as a label with its decimal value, not as the degree string.
        assertEquals("Latitude: 23.06", b.layarSwsBasicDetails.swsLatitude.text.toString())
        // Spinners and text fields are both disabled in this view.
        assertFalse(b.layarSwsBasicDetails.swsTypeOfScheme.isEnabled)
        assertFalse(b.layarSwsBasicDetails.swsSrnoOfScheme.isEnabled)

        // Next swaps to the scheme details. The later sections are read without stepping through
        // each of them.
        b.layarSwsBasicDetails.onClicSwsBasicDetailsNext.tap()
        assertEquals(View.VISIBLE, b.layoutSwsSchemeDetails.root.visibility)
        assertEquals("K-31", b.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString())
        assertEquals("4-2015 onwards", b.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString())
        assertFalse(b.layoutSwsSchemeDetails.swsKhataKhesraPlot.isEnabled)
        b.layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext.tap()
        assertEquals("50000", b.layoutSwsCostDetails.swsCostOfConstruction.text.toString())
        assertEquals("45", b.layoutSwsIrrigationDetails.swsIPCTotal.text.toString())
        assertEquals("WB482101003", b.layoutSwsIrrigationDetails.swsUniqueIdSelection.selectedItem.toString())

        // On this screen Save is expected to finish the activity.
        b.layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.tap()
        assertTrue(view.isFinishing)
        // single() fails if Save added a second row, so exactly one record remains and it keeps
        // its Completed status and khasra number.
        val row = db.getSWSAllRecords(context, "surface_water_schedule", "", "All").single()
        assertEquals("Completed", row.get("ref_save_draft").asString)
        assertEquals("K-31", row.get("khasra_number").asString)
    }

    @Test
    fun waterBodyViewShowsTheRecordLocked() {
        // Stored with named arguments, so each value is tied to its column rather than to a
        // position.
        saveWaterBody("WBS-1")
        val intent = Intent(context, WaterBodyViewActivity::class.java).putExtra("TEMP_ID", "\"WBS-1\"")
        val view = Robolectric.buildActivity(WaterBodyViewActivity::class.java, intent).setup().get()
        idle()
        // The first page of the water body view.
        val one = view.binding.layarWbInfoOne

        // The rural radio button is checked for a record whose rural or urban value was stored as
        // 1.
        assertTrue(one.rural.isChecked)
        assertEquals("482101-Kotri", one.wbsVillage.selectedItem.toString())
        assertEquals("Chhota Talab", one.wbsNameOfWaterBodyWithLandmarks.text.toString())
        assertEquals("K-7", one.wbsKhataKhesraPlotSurvey.text.toString())
        assertEquals("2-Tank", one.wbsWaterBodyType.selectedItem.toString())
        assertEquals("21-Middle Narmada", one.wbsSubbasin.selectedItem.toString())
        assertEquals("23", one.wbsLatitudeDegree.text.toString())
        // The unique-id fields show the village LGD code and the serial within the village from
        // the stored row.
        assertEquals("482101", one.wbsUidVillageWard.text.toString())
        assertEquals("4", one.wbsUidSlNoWaterBody.text.toString())
        // Locked like the other views.
        assertFalse(one.wbsNameOfWaterBodyWithLandmarks.isEnabled)

        // Next hides page one and shows page two.
        one.onClickWBOneNext.tap()
        val two = view.binding.layarWbInfoTwo
        assertEquals(View.VISIBLE, two.root.visibility)
        assertEquals(View.GONE, one.root.visibility)
        assertEquals("1-Public", two.wbsOwnership.selectedItem.toString())
        assertEquals("1-Yes", two.wbsWheterWaterBodyInUse.selectedItem.toString())
        // With one in-use purpose stored, only the first purpose row is shown and the second stays
        // gone.
        assertEquals(View.VISIBLE, two.layerPref1.visibility)
        assertEquals("3-Pisciculture", two.wbsInUsePref1.text.toString())
        assertEquals(View.GONE, two.layerPref2.visibility)
    }

    /**
     * No row is stored for this tempId, so the screen must report that the record is missing.
     */
    @Test
    fun aRecordNoLongerStoredIsSaidSo() {
        val intent = Intent(context, WaterBodyViewActivity::class.java).putExtra("TEMP_ID", "\"WBS-9\"")
        // The activity is not kept; only the alert it raises is checked.
        Robolectric.buildActivity(WaterBodyViewActivity::class.java, intent).setup()
        idle()
        // The message view inside the latest dialog is compared with the app's not-found string
        // resource.
        assertEquals(
            context.getString(R.string.editview_record_not_found),
            ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.alertMessages).text.toString()
        )
    }
}
