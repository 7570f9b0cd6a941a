/*
 * Exercises the surface water scheme edit screen under Robolectric. The tests run against a local
 * CensusServer that is started before each test and stopped after it. Each test stores one scheme
 * row through MiCensusDBHelper, opens the edit activity with that row's tempId, and works the form
 * through its view binding. It then reads the row back to see what the screen wrote. Setup signs
 * in through the view model and keeps the session. It also stores both master data answers in
 * shared preferences, grants the needed permissions and enables GPS, all before any activity
 * opens. The helpers drain the main looper after every action, so listeners, LiveData posts and
 * dialogs have settled before an assertion runs.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.view_model.MicensusViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
 * The edit screen of a surface water scheme kept offline, opened from the saved-draft list with
 * the record's tempId (JSON text, quotes included) after a rural enumerator has signed in against
 * the census-server replacement. The record is stored as SurfaceWaterSchemeActivity stores it: a
 * surface flow scheme of the village Kotri drawing from its water body Bada Talab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SurfaceWaterSchemeEditActivityTest {

    /**
     * The Robolectric application is shared by the database helper, the session, shared
     * preferences and every Intent, so the activity and the test see the same stores.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Rows written by saveSurfaceWater and read by row() go through this helper, in the same
     * application database.
     */
    private val db = MiCensusDBHelper(context)
    /**
     * Assigned in signIn and stopped in stopServer, so each test gets a fresh server.
     */
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // The server must be running before the first network call below.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        // The captcha answer is awaited inside the login call because its value is one of the
        // login arguments, so the captcha request has to come first.
        viewModel.requestCaptcha("device-1")
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        // The !! fails the test at once if the login answer carries no loginRes.
        val login = await(viewModel.responseLogin).loginRes!!
        // Calling toString on a nullable field turns a null into the text "null" rather than
        // failing, so the session is always created.
        UserSessionManager(context).createUserSession(
            login.id.toString(), login.userId.toString(), login.token.toString(), login.mobile.toString(),
            login.email.toString(), login.userName.toString(), login.address.toString(), login.userRole.toString(),
            login.customerCareNumber.toString(), "", login.area.toString(), login.depth.toString(),
            login.roleDescription.toString(), login.issFirsttLoginn, login.emailMasking.toString(),
            login.depthConversion.toString(), login.areaConversion.toString(), login.flOGIN,
            login.isPasswordReset.toBoolean(), true
        )
        // Both master data requests go out before either is awaited, so their answers may arrive
        // in either order.
        viewModel.requestMasterData(login.token!!)
        viewModel.requestSWSMasterData(login.token!!)
        // commit() writes synchronously, so both master data strings are stored before a test
        // opens the activity.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .putString("SWS_MASTER_DATA", await(viewModel.responseSWSMaster))
            .commit()
        // Granting the permissions on the shadow application lets the runtime permission checks
        // pass without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // With GPS enabled the geotag button can register for updates, and the fix given by
        // simulateLocation in aNewPositionAndPhotoAreKeptWithTheScheme then reaches it.
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Runs every task queued on the paused main looper, such as click results, LiveData posts and
     * dialog shows.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms for up to 15 000 ms. It idles the looper on each turn so that main-thread
     * posts can land, and it throws an AssertionError naming what was awaited once the deadline
     * passes.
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
     * Returns the first non-null value. A LiveData that already holds a value returns at once
     * without waiting.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /** A JPEG of one pixel, as Base64 text: the photo the entry screen keeps with the scheme. */
    private val photo = "/9j/4AAQSkZJRgABAQEASABIAAD/2wBDAAEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQH/" +
        "wAALCAABAAEBAREA/8QAFAABAAAAAAAAAAAAAAAAAAAACf/EABQQAQAAAAAAAAAAAAAAAAAAAAD/2gAIAQEAAD8AKp//2Q=="

    /**
     * SurfaceWaterSchemeActivity's save: in use, a submersible pump on electricity, not in a
     * major/medium command, not only for recharge, 40 of culturable command area.
     */
    private fun saveSurfaceWater(tempId: String, corresponding: String = "1", recharge: String = "2") = db.saveSurfaceWaterSchedule(
        tempId, "", "1", "11", "21", "101", "482101", "false", "15-01-2025", "1", // 0-9
        "1", "7", "5", "1", "", "1", corresponding, "Bada Talab112", "1", "", // 10-19
        "K-31", "23/3/36", "23.06", "76/57/36", "76.96", "", "", "", "4", "50000", // 20-29
        "10000", "2000", "", "", "0", "0", "1", "", "", "", // 30-39
        "1", "2", "1", "5", "100", "90", "30", "10", "6", "5", // 40-49
        "4", "3", "2", "", "", recharge, "40", "20", "15", "5", // 50-59
        "5", "45", "18", "10", "5", "2", "35", "2", "", "1", // 60-69
        "500", "1", "2", "WB482101003", "3", "2", "2", "2", photo, "", // 70-79
        "", "", "Ravi Kumar", "Enumerator", "9800000001", "1001", "15-01-2025", "1001", "", "", // 80-89
        "", "offline", "", "Completed", "false" // 90-94
    )

    /**
     * single throws if no row, or more than one row, carries this tempId, so duplicates fail the
     * test.
     */
    private fun row(tempId: String): JsonObject = db.getSWSAllRecords(context, "surface_water_schedule", tempId, "All")
        .single { it.get("tempId").asString == tempId }

    /**
     * The extra wraps the tempId in double quotes as JSON text. setup() runs create, start and
     * resume, and idle() lets work posted during startup finish.
     */
    private fun open(tempId: String): SurfaceWaterSchemeEditActivity {
        val intent = Intent(context, SurfaceWaterSchemeEditActivity::class.java).putExtra("TEMP_ID", "\"$tempId\"")
        return Robolectric.buildActivity(SurfaceWaterSchemeEditActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * performClick runs the listener synchronously, and idle() then runs anything that listener
     * posted.
     */
    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * The text of the selected spinner item, such as "1-Surface flow scheme".
     */
    private fun Spinner.shown() = selectedItem.toString()

    /**
     * When no dialog has been shown, the cast of null fails with an exception, so a missing dialog
     * stops the test there.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    @Test
    fun editChangesAFieldAndTheRowChanges() {
        // Saves with the defaults, so the corresponding-water-body answer is "1" and the recharge
        // answer is "2".
        saveSurfaceWater("SWS-1")
        val edit = open("SWS-1")
        val b = edit.binding

        // The stored scheme fills the form.
        assertEquals("7", b.layarSwsBasicDetails.swsSrnoOfScheme.text.toString())
        // The spinners show "code-label" items for the stored code "1".
        assertEquals("1-Surface flow scheme", b.layarSwsBasicDetails.swsTypeOfScheme.shown())
        assertEquals("1-Flow from tank or pond", b.layarSwsBasicDetails.swsSurfaceFlowScheme.shown())
        assertEquals("Bada Talab112", b.layarSwsBasicDetails.swsCharacteristicsWaterBody.shown())
        // The stored decimal latitude 23.06 is shown with a "Latitude: " prefix.
        assertEquals("Latitude: 23.06", b.layarSwsBasicDetails.swsLatitude.text.toString())

        // Next from basic details moves the screen on to the scheme details tab.
        b.layarSwsBasicDetails.onClicSwsBasicDetailsNext.tap()
        assertEquals(View.VISIBLE, b.layoutSwsSchemeDetails.root.visibility)
        assertEquals("K-31", b.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString())
        // Changing "K-31" to "K-31/2" here means the next Next must write the new value.
        b.layoutSwsSchemeDetails.swsKhataKhesraPlot.setText("K-31/2")
        b.layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext.tap()

        assertEquals(View.VISIBLE, b.layoutSwsCostDetails.root.visibility)
        // The row is read before Save, so the new khasra value shows that Next already wrote it.
        val stored = row("SWS-1")
        assertEquals("K-31/2", stored.get("khasra_number").asString)
        // Each Next keeps the record as a draft until Save confirms it; the rest stays as stored.
        assertEquals("Draft", stored.get("ref_save_draft").asString)
        // These fields come straight from saveSurfaceWater, which shows that Next rewrote only the
        // edited value.
        assertEquals("5", stored.get("ref_scheme_type_id").asString)
        assertEquals("Bada Talab112", stored.get("ref_characteristics_water_body_id").asString)
        assertEquals("WB482101003", stored.get("wbs_unique_id").asString)
        assertEquals("15-01-2025", stored.get("enumeration_date").asString)
        assertEquals("offline", stored.get("ref_request_status").asString)
        // A count of 1 shows the edit updated the stored row in place instead of adding a second
        // one.
        assertEquals(1, db.getRowCount("surface_water_schedule"))
    }

    @Test
    fun saveChecksEveryTabThenCompletesTheRowAndCloses() {
        saveSurfaceWater("SWS-1")
        val edit = open("SWS-1")
        val b = edit.binding

        // Tapping the irrigation tab jumps straight to the last tab, so Save has to check every
        // earlier tab by itself.
        b.swsTabIrrigationDetails.tap()
        b.layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.tap()
        // The first dialog asks for confirmation, and proceed starts the update.
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()

        val saved = latestDialog()
        assertEquals("Data updated successfully", saved.findViewById<TextView>(R.id.alertMessage).text.toString())
        // Okay on the success dialog closes the activity.
        saved.findViewById<View>(R.id.txt_okay).tap()
        assertTrue(edit.isFinishing)
        val stored = row("SWS-1")
        assertEquals("Completed", stored.get("ref_save_draft").asString)
        // 45 is the value given in saveSurfaceWater, so the save kept the stored irrigation
        // figure.
        assertEquals("45", stored.get("ipc_total").asString)
    }

    @Test
    fun anEmptiedCostStopsNextWithItsMessageAndSaveGoesBackToItsTab() {
        saveSurfaceWater("SWS-1")
        val edit = open("SWS-1")
        val b = edit.binding
        b.swsTabCostDetails.tap()
        // An empty construction cost replaces the stored 50000.
        b.layoutSwsCostDetails.swsCostOfConstruction.setText("")

        // A rejected Next shows its message in alertMessages, which is a different view from the
        // alertMessage used by the success dialog.
        b.layoutSwsCostDetails.onClickSwsCostDetialsNext.tap()
        assertEquals(
            context.getString(R.string.enter_cost_of_construction_of_the_scheme),
            latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()
        )
        assertEquals(View.VISIBLE, b.layoutSwsCostDetails.root.visibility)
        // The row still holds 50000, so a rejected Next writes nothing.
        assertEquals("50000", row("SWS-1").get("scheme_construction_cost").asString)

        // Save from the last tab finds the same fault and shows the cost tab again.
        b.swsTabIrrigationDetails.tap()
        // Save runs the cost check again and makes the cost tab visible in place of the irrigation
        // tab.
        b.layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.tap()
        assertEquals(View.VISIBLE, b.layoutSwsCostDetails.root.visibility)
        assertEquals(View.GONE, b.layoutSwsIrrigationDetails.root.visibility)
        // "Completed" is the status given in saveSurfaceWater, which shows the rejected Save wrote
        // nothing.
        assertEquals("Completed", row("SWS-1").get("ref_save_draft").asString)
    }

    @Test
    fun aNewPositionAndPhotoAreKeptWithTheScheme() {
        saveSurfaceWater("SWS-1")
        val edit = open("SWS-1")
        val b = edit.binding

        // The geotag tap registers for location updates, and simulateLocation then delivers the
        // fix to that listener.
        b.layarSwsBasicDetails.getSwsGeotagLocation.tap()
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.0612
            longitude = 76.9588
            accuracy = 4f
            time = System.currentTimeMillis()
        }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        idle()
        assertEquals("Latitude: 23.0612", b.layarSwsBasicDetails.swsLatitude.text.toString())
        // The degree field is the whole part of 23.0612.
        assertEquals("23", b.layarSwsBasicDetails.swsLatitudeDegree.text.toString())

        b.swsTabIrrigationDetails.tap()
        b.layoutSwsIrrigationDetails.swsOnClickCaptureImage.tap()
        b.layoutSwsIrrigationDetails.captureButton.tap()
        // mImageBase64 differs from the stored photo only once the capture has produced an image,
        // so the test polls for it.
        waitUntil("the photo") { edit.mImageBase64 != photo }

        b.layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.tap()
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()
        val stored = row("SWS-1")
        assertEquals("23.0612", stored.get("latitude_decimal").asString)
        assertEquals("76.9588", stored.get("longitude_decimal").asString)
        // 23.0612 degrees gives 23 degrees and 0.0612 × 60 = 3.672 minutes, so the stored text
        // begins "23/3/". The seconds part is left unchecked.
        assertTrue(stored.get("latitude").asString.startsWith("23/3/"))
        assertNotEquals(photo, stored.get("image_path").asString)
        // The saved image_path equals what the activity holds after capture.
        assertEquals(edit.mImageBase64, stored.get("image_path").asString)
    }

    @Test
    fun storedAnswersRaiseNoWarningButTheUsersChoiceDoes() {
        // A water body not filled in the water body census, and a scheme only for recharge.
        saveSurfaceWater("SWS-1", corresponding = "2", recharge = "1")
        val edit = open("SWS-1")
        val b = edit.binding
        b.swsTabCommand.tap()
        // Filling the form from these stored answers raises no dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("1-Yes", b.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.shown())
        // A recharge-only scheme shows as "1-Yes" and leaves the kharif irrigation field disabled.
        assertEquals(false, b.layoutSwsIrrigationDetails.swsIPCKharif.isEnabled)

        b.swsTabBasicDetails.tap()
        // Passing through position 1 first means position 2 arrives as a new selection, even if it
        // was already showing.
        b.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(1)
        idle()
        b.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(2)
        idle()
        assertEquals(
            "Please fill the water body schedule over which this scheme is installed",
            latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()
        )
        // Cancel puts the question back to "Select".
        latestDialog().findViewById<View>(R.id.cancelAlert).tap()
        assertEquals("Select", b.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.shown())
    }
}
