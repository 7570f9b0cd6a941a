/*
 * Drives SaveDraftActivity, the list of schedules stored on the device, under Robolectric against
 * a CensusServer. Each test writes rows through MiCensusDBHelper's save methods using the helpers
 * below, opens the screen, lays out a RecyclerView to reach its rows, and taps row and dialog
 * buttons. Outcomes are checked in three places: the local tables through db, the records the
 * server store holds, and the text and visibility of views and dialogs. Uploads and village checks
 * finish on other threads, so the tests poll with waitUntil on row counts, LiveData or dialog text
 * instead of asserting right after a tap.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The saved-draft list ("Sync now" on the home screen) of a rural enumerator signed in against the
 * census-server replacement. The drafts are stored the way the entry screens store them, through
 * MiCensusDBHelper's save methods, in the village Kotri (id 101, LGD 482101).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SaveDraftActivityTest {

    /**
     * The same application context backs the preferences, the permissions, the connectivity shadow
     * and the database helper.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Writes drafts the way the entry screens do, and later counts or reads rows to see what a
     * sync or delete left behind.
     */
    private val db = MiCensusDBHelper(context)
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // Started before signing in, because every request in signIn goes to this server;
        // stopServer stops it after each test.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // Login is sent only after await returns the captcha value it needs.
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        val login = await(viewModel.responseLogin).loginRes!!
        // As LoginActivity keeps a successful sign-in.
        UserSessionManager(context).createUserSession(
            login.id.toString(), login.userId.toString(), login.token.toString(), login.mobile.toString(),
            login.email.toString(), login.userName.toString(), login.address.toString(), login.userRole.toString(),
            login.customerCareNumber.toString(), "", login.area.toString(), login.depth.toString(),
            login.roleDescription.toString(), login.issFirsttLoginn, login.emailMasking.toString(),
            login.depthConversion.toString(), login.areaConversion.toString(), login.flOGIN,
            login.isPasswordReset.toBoolean(), true
        )
        viewModel.requestMasterData(login.token!!)
        // The water-body points are requested together with the master data; both answers are
        // awaited below before being committed.
        viewModel.requestLatLongData(login.token!!)
        // As the login keeps them: the master data and the water-body points, both encrypted.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .putString("LAT_LONG_DATA", await(viewModel.responseLatLong))
            .commit()
        // Grants camera, location and storage permissions to the application, so permission checks
        // on the list's paths find them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Gives the active network TRANSPORT_WIFI capabilities, so a connectivity check finds a
        // Wi-Fi network before a sync.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Drains the main looper so queued clicks, dialogs and LiveData deliveries take effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks done every 10 ms, idling the looper in between so background results reach the UI.
     * Throws an AssertionError naming what once 15 seconds have passed.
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
     * Returns the first non-null value. A LiveData that already holds one returns it without
     * waiting.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    // --- drafts as the entry screens store them -------------------------------------------------

    /** VillageScheduleActivity: an inhabited village with its areas and scheme counts. */
    private fun saveVillage(tempId: String, draft: String) = db.saveVillageSchedule(
        tempId = tempId, refStateId = "1", refDistId = "11", refBlockTehsilId = "21", refVillageId = "101",
        refEmunartionDate = "15-01-2025", refUintIdArea = "1", refUintIdDepth = "1", refVillageTypeId = "1",
        refSelectionIdMajMedScheme = "2", refGeographicalArea = "820", refCultivativeArea = "610",
        refNetSownArea = "580", refGrossIrrigatedAreaTotal = "400", refNetIrrigatedArea = "350",
        refPond = "2", refTank = "1", refTotalWaterBodies = "3", refNoOfGroundWaterScheme = "4",
        refNoOfSurfaceWaterScheme = "1", refTotalNoScheme = "5", refEnumeratorName = "Ravi Kumar",
        refEnumeratorDesignation = "Enumerator", refEnumeratorMobile = "9800000001", refCreatedBy = "1001",
        refRequestStatus = "offline", refSaveDraft = draft
    )

    /** GroundWaterSchemeActivity: a dugwell at the given position of the village. */
    private fun saveGroundWater(tempId: String, geoCodeAvailable: String, latitude: String, longitude: String) =
        db.saveGroundWaterSchedule(
            tempId, "", "1", "11", "21", "101", "482101", geoCodeAvailable, "15-01-2025", "1", // 0-9
            "1", "1", "1", "1", "", "1", "Mohan Lal", "K-12", "23/3/36", latitude, // 10-19
            "76/57/36", longitude, "Near the temple", "2", "1", "1", "4", "12", "3", "", // 20-29
            "", "50000", "10000", "2000", "1", "", "", "", "1", "", // 30-39
            "", "", "1", "2", "3", "5", "100", "90", "30", "10", // 40-49
            "6", "5", "4", "3", "2", "", "", "1", "2", "", // 50-59
            "", "2", "1", "1", "", "", "1", "1", "", "", // 60-69
            "", "2", "", "2", "", "", "", "Ravi Kumar", "Enumerator", "9800000001", // 70-79
            "1001", "", "1001", "", "", "offline", "", "Completed", "false" // 80-88
        )

    /** SurfaceWaterSchemeActivity: a surface flow scheme drawing from a water body of the village. */
    private fun saveSurfaceWater(tempId: String) = db.saveSurfaceWaterSchedule(
        tempId, "", "1", "11", "21", "101", "482101", "false", "15-01-2025", "1", // 0-9
        "1", "1", "5", "1", "", "1", "1", "Talab / K-7", "1", "Mohan Lal", // 10-19
        "K-31", "23/3/36", "23.06", "76/57/36", "76.96", "2", "1", "1", "4", "50000", // 20-29
        "10000", "2000", "1", "", "", "", "1", "", "", "", // 30-39
        "1", "2", "3", "5", "100", "90", "30", "10", "6", "5", // 40-49
        "4", "3", "2", "", "", "1", "2", "", "", "", // 50-59
        "", "2", "1", "1", "", "", "", "1", "", "", // 60-69
        "500", "1", "2", "WB-77", "3", "2", "1", "2", "", "", // 70-79
        "", "", "Ravi Kumar", "Enumerator", "9800000001", "1001", "", "1001", "", "", // 80-89
        "", "offline", "", "Completed", "false" // 90-94
    )

    /** WaterBodyScheduleActivity (rural, so rural_or_urban is 1): a tank of the village. */
    private fun saveWaterBody(tempId: String, name: String, serial: String, draft: String, geoCodeAvailable: String = "false", latitude: String = "23.06", longitude: String = "76.96") = db.saveWaterBodySchedule(
        tempId = tempId, refRuralUrban = "1", refStateId = "1", refDistId = "11", refBlockTehsilId = "21",
        refVillageId = "101", villageLgd = "482101", refIsGeoCodeAvailable = geoCodeAvailable, refSrnoWbWithInVillTown = serial,
        refEnumerationDate = "15-01-2025", refUniqueId = "R/23/440/3501/482101", refWaterBodyName = name,
        refBasinId = "1", refSubBasinId = "1", refWaterBodyTypeId = "2", refKhasraNo = "K-7",
        refLatitude = "23/3/36", refLatitudeDecimal = latitude, refLongitude = "76/57/36", refLongitudeDecimal = longitude,
        refWaterBodyLocationId = "4", refWaterBodyOwnershipId = "1", refWaterBodyInUseId = "1",
        refEnumeratorName = "Ravi Kumar", rrefEnumeratorDesignation = "Enumerator", refEnumeratorMobile = "9800000001",
        refCreatedby = "1001", refRequestStatus = "offline", refLgCode = "482101", refSaveDraft = draft,
        refGeoLocationFlagEnabled = "false"
    )

    // --- the screen --------------------------------------------------------------------------------

    private fun open(): SaveDraftActivity =
        Robolectric.buildActivity(SaveDraftActivity::class.java).setup().get().also { idle() }

    /**
     * Clicks, then idles so that the dialog or screen change the click queued is in place.
     */
    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * A RecyclerView only creates row views when it is laid out. Measuring exactly 1080×1920 and
     * laying it out binds the rows that fit, and every list here is short enough that all of its
     * rows fit, so the children are the rows in order.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Text of the TextView with this id inside a row. Throws if the row has no such view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The dialog shown last, so a call made right after a tap gets the dialog that tap opened.
     */
    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Taps a button inside the dialog, then idles so its result is in place.
     */
    private fun AlertDialog.tap(id: Int) = findViewById<View>(id).tap()

    /**
     * Stores five rows across four tables, then switches tabs to check each list. The water body
     * list shows two rows in stored order, and the other lists show one row each.
     */
    @Test
    fun listShowsWhatIsStoredOfEachKind() {
        saveWaterBody("WBS-1", "Bada Talab", "1", "Completed")
        saveWaterBody("WBS-2", "Chhota Talab", "2", "Draft")
        saveVillage("VS-1", "Completed")
        saveGroundWater("GWS-1", "false", "23.06", "76.96")
        saveSurfaceWater("SWS-1")
        val activity = open()
        val binding = activity.binding

        // The water body tab is the one showing; only the completed record offers a sync.
        val waterBodies = binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.rows()
        assertEquals(listOf("Bada Talab", "Chhota Talab"), waterBodies.map { it.text(R.id.itemWbsType) })
        assertEquals("Kotri", waterBodies[0].text(R.id.itemWbsVillage))
        assertEquals(View.VISIBLE, waterBodies[0].findViewById<View>(R.id.wbsSycNow).visibility)
        // The draft's sync button is INVISIBLE, not GONE, so it is hidden but still takes its
        // place in the row.
        assertEquals(View.INVISIBLE, waterBodies[1].findViewById<View>(R.id.wbsSycNow).visibility)

        binding.vsSaveDraftDetails.tap()
        assertEquals(View.VISIBLE, binding.layarVsEditSaveDetails.root.visibility)
        assertEquals(View.GONE, binding.layarWbsEditSaveDraftDetails.root.visibility)
        val village = binding.layarVsEditSaveDetails.rvVSDraftList.rows().single()
        assertEquals("Kotri", village.text(R.id.itemVsVillage))
        assertEquals("Inhabited", village.text(R.id.itemVsType))
        // The view named for the khasra number shows 610, the cultivable area passed to
        // saveVillage.
        assertEquals("610", village.text(R.id.itemVsKhasraNumber))

        binding.gwsSaveDraftDetails.tap()
        val ground = binding.layarGwsEditSaveDetails.rvGWSDraftList.rows().single()
        assertEquals("Dugwell", ground.text(R.id.itemGWSType))
        assertEquals("K-12", ground.text(R.id.itemGWSKhasraNumber))

        binding.swsSaveDraftDetails.tap()
        val surface = binding.layarSwsSaveDraftDetails.rvSWSDraftList.rows().single()
        assertEquals("Surface flow scheme", surface.text(R.id.itemSWSType))
        assertEquals("K-31", surface.text(R.id.itemSWSKhasraNumber))
    }

    @Test
    fun withoutStoredMasterDataTheScreenClosesInsteadOfFailing() {
        saveWaterBody("WBS-1", "Bada Talab", "1", "Completed")
        // Removes the master data that signIn stored, leaving a completed record to list. The test
        // only checks that the activity is finishing.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit().remove("MASTER_DATA").commit()

        assertTrue(open().isFinishing)
    }

    /**
     * Delete asks first. After txt_delete the table is empty, and the list is swapped for the
     * no-data view.
     */
    @Test
    fun deleteRemovesTheRecord() {
        saveWaterBody("WBS-1", "Bada Talab", "1", "Completed")
        val activity = open()
        val details = activity.binding.layarWbsEditSaveDraftDetails

        details.rvWBSDraftList.rows().single().findViewById<View>(R.id.wbsDelete).tap()
        assertEquals(
            "Are you sure, want to delete water body schedule record?",
            dialog().findViewById<TextView>(R.id.alertMessageDelete).text.toString()
        )
        dialog().tap(R.id.txt_delete)

        assertEquals(0, db.getRowCount("mi_census_water_body_schedule"))
        assertEquals(View.VISIBLE, details.wbsNoDataFound.visibility)
        assertEquals(View.GONE, details.rvWBSDraftList.visibility)
    }

    @Test
    fun submitSendsTheRecordAndTheServerHoldsIt() {
        saveWaterBody("WBS-1", "Bada Talab", "1", "Completed")
        val activity = open()

        activity.binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.rows().single().findViewById<View>(R.id.wbsSycNow).tap()
        dialog().tap(R.id.txt_submit)
        // The test treats the local row's removal as the end of the upload, then checks the
        // message and what the server stored.
        waitUntil("the upload") { db.getRowCount("mi_census_water_body_schedule") == 0 }

        assertEquals("Sync Completed", dialog().findViewById<TextView>(R.id.alertMessages).text.toString())
        val stored = server.store.records("WBS").single()
        assertEquals("Bada Talab", stored.get("water_body_name").asString)
        assertEquals("101", stored.get("ref_village_id").asString)
        // The serial "1" passed to saveWaterBody comes back as serial_number.
        assertEquals("1", stored.get("serial_number").asString)
        assertEquals(View.VISIBLE, activity.binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility)
    }

    /**
     * Both rows carry a position of 23.25, 77.41 with geo code available. The ground water sync
     * asks a question before sending, and Yes sends the row flagged. The water body sync asks the
     * same, and No opens its edit screen instead of sending.
     */
    @Test
    fun aPositionOutsideTheVillageAsksFirstAndYesSendsItFlagged() {
        // Bhopal lies well outside Kotri's map, so the server calls the position not valid.
        saveGroundWater("GWS-1", "true", "23.25", "77.41")
        saveWaterBody("WBS-1", "Bada Talab", "1", "Completed", "true", "23.25", "77.41")
        val activity = open()
        activity.binding.gwsSaveDraftDetails.tap()

        activity.binding.layarGwsEditSaveDetails.rvGWSDraftList.rows().single().findViewById<View>(R.id.gwsSycNow).tap()
        // Tapping sync first fetches village details. isValid comes back "false" for this
        // position, which leads to the location question after submit.
        assertEquals("false", await(activity.mViewModel.responseGetVillageDetails).isValid)
        dialog().tap(R.id.txt_submit)
        // Nothing is sent before the user answers the location question.
        assertTrue(server.store.records("GWS").isEmpty())
        dialog().tap(R.id.txt_yes)
        waitUntil("the upload") { db.getRowCount("ground_water_schedule") == 0 }

        val stored = server.store.records("GWS").single()
        assertEquals("true", stored.get("ref_geo_location_flag_enable").asString)
        assertEquals("K-12", stored.get("khasra_number").asString)
        // The stored ground-water record has no ref_village_lgd key.
        assertFalse(stored.has("ref_village_lgd"))

        // A water body there: No opens its edit screen and leaves no spinner over the list.
        val groundWaterCheck = activity.mViewModel.responseGetVillageDetails.value
        activity.binding.wbsSaveDraftDetails.tap()
        activity.binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.rows().single().findViewById<View>(R.id.wbsSycNow).tap()
        waitUntil("the village check") { activity.mViewModel.responseGetVillageDetails.value !== groundWaterCheck }
        dialog().tap(R.id.txt_submit)
        // No starts WaterBodyEditActivity. The test checks that no ProgressDialog is still showing
        // over the list and that no water body reached the server.
        dialog().tap(R.id.txt_no)
        assertEquals(WaterBodyEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing })
        assertTrue(server.store.records("WBS").isEmpty())
    }

    /**
     * The first sync stores the village on the server. A second row for the same village is then
     * refused, and Okay on the refusal deletes the local row while the server keeps its single
     * record.
     */
    @Test
    fun aVillageAlreadyCompletedOnTheServerIsOfferedForLocalDelete() {
        saveVillage("VS-1", "Completed")
        val activity = open()
        activity.binding.vsSaveDraftDetails.tap()
        val list = activity.binding.layarVsEditSaveDetails.rvVSDraftList
        list.rows().single().findViewById<View>(R.id.vsSycNow).tap()
        dialog().tap(R.id.txt_submit)
        waitUntil("the first upload") { db.getRowCount("village_schedule") == 0 }

        // The same village filled again on the device, and the list opened again.
        saveVillage("VS-2", "Completed")
        // A new activity is opened so that the list reloads and shows only the second row.
        val again = open()
        again.binding.vsSaveDraftDetails.tap()
        again.binding.layarVsEditSaveDetails.rvVSDraftList.rows().single().findViewById<View>(R.id.vsSycNow).tap()
        dialog().tap(R.id.txt_submit)
        waitUntil("the refusal") {
            dialog().findViewById<TextView>(R.id.alertMessage)?.text.toString() == "Duplicate data not allowed, delete from local"
        }
        // The refused row stays in the local table until Okay is tapped.
        assertEquals(1, db.getRowCount("village_schedule"))
        dialog().tap(R.id.txt_okay)

        assertEquals(0, db.getRowCount("village_schedule"))
        assertEquals(1, server.store.records("VS").size)
        assertEquals(View.VISIBLE, again.binding.layarVsEditSaveDetails.vsNoDataFound.visibility)
    }

    /**
     * Edit from the list starts WaterBodyEditActivity. Changing the name and pressing Next
     * rewrites the same local row and keeps the other fields.
     */
    @Test
    fun editChangesAFieldAndTheRowChanges() {
        saveWaterBody("WBS-1", "Bada Talab", "1", "Completed")
        val list = open()
        list.binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.rows().single().findViewById<View>(R.id.wbsEdit).tap()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(WaterBodyEditActivity::class.java.name, started.component!!.className)
        // The list hands the edit screen the tempId as JSON text, quotes included.
        assertEquals("\"WBS-1\"", started.getStringExtra("TEMP_ID"))

        // The activity is built from the started intent itself, so it gets the same TEMP_ID extra
        // the list supplied.
        val edit = Robolectric.buildActivity(WaterBodyEditActivity::class.java, started).setup().get()
        // The form fills only after the stored record is loaded, so the test waits for the name
        // instead of reading fields right after setup.
        waitUntil("the stored record in the form") {
            edit.binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString() == "Bada Talab"
        }
        assertEquals("K-7", edit.binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString())

        edit.binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.setText("Bada Talab (Ashta road)")
        edit.binding.layarWbInfoOne.onClickWBOneNext.tap()

        assertEquals(View.VISIBLE, edit.binding.layarWbInfoTwo.root.visibility)
        // single proves that Next updated the existing row rather than adding a second one.
        val row = db.getWBSAllRecords(context, "mi_census_water_body_schedule", "", "All").single()
        assertEquals("Bada Talab (Ashta road)", row.get("water_body_name").asString)
        // Each Next keeps the record as a draft until the last tab confirms it.
        assertEquals("Draft", row.get("ref_save_draft").asString)
        assertEquals("K-7", row.get("khasra_number").asString)
    }
}
