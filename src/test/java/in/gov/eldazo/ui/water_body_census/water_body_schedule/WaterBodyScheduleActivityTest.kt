/*
 * Drives the water body schedule screen through Robolectric against a CensusServer started before
 * each test, then reads back the rows the screen writes to the census database. Setup grants
 * permissions, reports Wi-Fi as the active network and enables the GPS provider. Each test signs a
 * user in, stores the downloads, opens the screen, picks a village or ward, adds a new record,
 * reports a position and fills the tabs through extension helpers that idle the main looper after
 * each action. The order matters: signIn must commit the preferences before open builds the
 * activity, and in the tests that save, a position is reported before tab one is filled. rows
 * sorts the saved records by water body name, so assertions can use fixed list orders.
 */
package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The water body schedule opened as the drawer opens it, after an enumerator has signed in against
 * the census-server replacement: the session, the encrypted master data, the water bodies of the
 * first census and the lat-long data are where the login leaves them. Positions come through
 * LocationManager, the photo through the CameraX stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WaterBodyScheduleActivityTest {

    /**
     * Shared by the preferences, the system service shadows and the database helper. Robolectric
     * gives each test a fresh application, which the checks that expect no saved rows rely on.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: CensusServer

    @Before
    fun startServer() {
        // Started first because signIn and the screen's own calls go to this server.
        server = CensusServer.start()
        // Camera, location and storage permissions are granted, so the screen's permission checks
        // report granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Attaches Wi-Fi capabilities to the active network, so a connectivity check on that
        // network sees a Wi-Fi transport.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // The GPS provider is enabled because fixAt reports its positions on that provider.
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stopServer() {
        // Each test starts its own server, so the one from this test is stopped here.
        server.stop()
    }

    /** Signs in and keeps the session and the downloads as LoginActivity does. */
    private fun signIn(user: String, password: String) {
        // A new view model per sign-in keeps its LiveData empty, so await cannot return an answer
        // left from an earlier request.
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The captcha is awaited first because the login sends the value the server issued;
        // loginRes!! fails the test at once if the answer has no login data.
        viewModel.requestLogin(user, password, await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        val login = await(viewModel.responseLogin).loginRes!!
        // Fields are passed as strings; toString() turns a null field into the text "null" rather
        // than failing here.
        UserSessionManager(context).createUserSession(
            login.id.toString(), login.userId.toString(), login.token.toString(), login.mobile.toString(),
            login.email.toString(), login.userName.toString(), login.address.toString(), login.userRole.toString(),
            login.customerCareNumber.toString(), "", login.area.toString(), login.depth.toString(),
            login.roleDescription.toString(), login.issFirsttLoginn, login.emailMasking.toString(),
            login.depthConversion.toString(), login.areaConversion.toString(), login.flOGIN,
            login.isPasswordReset.toBoolean(), true
        )
        // The three downloads are requested together with the same token; each answer lands in its
        // own LiveData, so awaiting them one after another still gets all three.
        viewModel.requestMasterData(login.token!!)
        viewModel.requestWBSMasterData(login.token!!)
        viewModel.requestLatLongData(login.token!!)
        // Stored as the view model posts them. commit writes synchronously, so the values are in
        // place before open builds the activity.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .putString("WBS_MASTER_DATA", await(viewModel.responseWBSMaster))
            .putString("LAT_LONG_DATA", await(viewModel.responseLatLong))
            .commit()
    }

    /**
     * Runs the tasks queued on the main looper, such as LiveData posts and click or dialog work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Example: if done turns true after about 2 s, the loop makes about 200 passes; each pass
     * sleeps 10 ms, then idles the looper. Past 15 s it throws an AssertionError that names what
     * was awaited.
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
     * Returns at once if the LiveData already holds a value, so each request must start from an
     * empty one.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /** As MainActivity's drawer item: the stored SAC code is blanked, then the screen starts. */
    private fun open(): WaterBodyScheduleActivity {
        // The blank code is written before the activity is built, so it is already in place when
        // the screen starts.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit().putString("UNIQUE_LG_CODE_ID", "").commit()
        // setup() takes the activity through create, start and resume, so its views and observers
        // exist when this returns.
        val activity = Robolectric.buildActivity(
            WaterBodyScheduleActivity::class.java, Intent(context, WaterBodyScheduleActivity::class.java)
        ).setup().get()
        // More than one basin entry is taken as the sign that the master data has reached the
        // screen; an adapter that is not yet set counts as zero.
        waitUntil("the master data") { (activity.binding.layarWbInfoOne.wbsBasin.adapter?.count ?: 0) > 1 }
        return activity
    }

    private fun Spinner.pick(name: String) {
        // Items are matched on the text after the first "-" of their toString, so "2-Narmada"
        // matches "Narmada". An item with no "-" is compared whole, and the first match wins. On
        // failure, the message lists every item.
        val index = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString().substringAfter("-") == name }
            ?: throw AssertionError("no '$name' among ${(0 until adapter.count).map { adapter.getItem(it) }}")
        setSelection(index)
        // Idling after the selection lets any work the selection queues run before the next field
        // is touched.
        idle()
    }

    private fun EditText.type(text: String) {
        // Idling lets any work posted in response to the new text run before the next step.
        setText(text)
        idle()
    }

    private fun View.tap() {
        // Idling after the click lets dialogs and posted work appear before the caller checks
        // them.
        performClick()
        idle()
    }

    /**
     * Fails with an exception when no dialog has been shown, because the null result cannot be
     * cast.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Null when there is no dialog or the latest dialog has no alertMessages view, so callers can
     * compare it straight with an expected message.
     */
    private fun alertText(): String? =
        ShadowAlertDialog.getLatestAlertDialog()?.findViewById<TextView>(R.id.alertMessages)?.text?.toString()

    /** The water bodies the first census found at the chosen place are listed. */
    private fun waitForList(activity: WaterBodyScheduleActivity) {
        val list = activity.binding.layarWbInfoOne.rvWbsSrNo
        // The adapter can still be null while the list loads, so it counts as zero items.
        waitUntil("the water bodies of the first census") { (list.adapter?.itemCount ?: 0) > 0 }
    }

    /** The device's GPS reports a position. */
    private fun fixAt(activity: WaterBodyScheduleActivity, latitude: Double, longitude: Double) {
        // The geotag control is tapped before the fix is reported, so a position request started
        // by the tap can receive the simulated reading.
        activity.binding.layarWbInfoOne.getWbsGeotagLocation.tap()
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            // The reading carries an accuracy and the current time, so it is a complete and
            // current fix.
            accuracy = 4f
            time = System.currentTimeMillis()
        }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle()
    }

    /** The + icon, then the confirmation; the lat-long data is read in the background first. */
    private fun addNewWaterBody(activity: WaterBodyScheduleActivity, message: String) {
        // The + icon is tapped again on every pass until the latest dialog shows exactly the
        // expected message; a tap made before the screen is ready does not end the wait.
        waitUntil("the new record prompt") {
            activity.binding.layarWbInfoOne.addNewWBS.tap()
            alertText() == message
        }
        // Confirms through the cancelAlert view of that same prompt.
        latestDialog().findViewById<View>(R.id.cancelAlert).tap()
    }

    /** Tab one of a new rural water body in Kotri, with a position inside the village. */
    private fun startInKotri(): WaterBodyScheduleActivity {
        val activity = open()
        // Picking the village makes the screen load the first census's water bodies for it.
        activity.binding.layarWbInfoOne.wbsVillage.pick("Kotri")
        waitForList(activity)
        addNewWaterBody(activity, "New WBS record will be created...")
        // 23.06, 76.96 lies inside Kotri; the saved record later carries 23.06 as
        // latitude_decimal.
        fixAt(activity, 23.06, 76.96)
        // The screen asks the server whether the position lies in the village.
        await(activity.mViewModel.responseGetVillageDetails)
        // One more idle lets the screen act on the village answer before tab one is filled.
        idle()
        return activity
    }

    private fun fillTabOne(activity: WaterBodyScheduleActivity, name: String, type: String, khasra: String) {
        val one = activity.binding.layarWbInfoOne
        one.wbsNameOfWaterBodyWithLandmarks.type(name)
        // Basin and sub-basin are picked by their names after the "-", as pick matches them.
        one.wbsBasin.pick("Narmada")
        one.wbsSubbasin.pick("Middle Narmada")
        one.wbsWaterBodyType.pick(type)
        one.wbsKhataKhesraPlotSurvey.type(khasra)
        // Next checks the tab's fields; with an empty khasra the screen stays on tab one and shows
        // an alert.
        one.onClickWBOneNext.tap()
    }

    /** Tabs two to five, the photo, the final submit and its confirmation. */
    private fun fillTheRestAndSubmit(activity: WaterBodyScheduleActivity, cca: String, ipc: String) {
        val b = activity.binding
        b.layarWbInfoTwo.wbsWhetherLocatedDTribal.pick("None of these")
        b.layarWbInfoTwo.wbsOwnership.pick("Public")
        b.layarWbInfoTwo.wbsWheterWaterBodyInUse.pick("Yes")
        b.layarWbInfoTwo.wbsInUsePreferences.pick("Irrigation")
        // CCA and IPC differ per record; the CCA comes back as cca_water_body in the saved row.
        b.layarWbInfoTwo.wbsCCAofWaterBody.type(cca)
        b.layarWbInfoTwo.wbsIPCofWaterBody.type(ipc)
        b.layarWbInfoTwo.wbsWaterBodyTypeByNature.pick("Natural")
        // Each tab's Next is tapped only after all its spinners and fields are set, so its checks
        // see the full tab.
        b.layarWbInfoTwo.onClickWBTwoNext.tap()

        // Tab three takes only three spinner answers.
        b.layarWbInfoThree.wbsWhetherBodyUnderRepair.pick("No")
        b.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.pick("No")
        b.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.pick("Yes")
        b.layarWbInfoThree.onClickWBThreeNext.tap()

        // Tab four takes the spread areas, depth and storage capacities as decimal text, with the
        // storage questions picked by name.
        val four = b.layarWbInfoFour
        four.wbsWaterSpreadAreaDuringRefYear.type("3.5")
        four.wbsWaterSpreadAreaDuringCurrentYear.type("3")
        four.wbsMaximumWaterSpreadArea.type("4")
        four.wbsMinimumWaterSpreadArea.type("2")
        four.wbsMaxDepthWaterBody.type("3")
        four.wbsStorageCapacityWaterBodyOriginal.type("40")
        four.wbsStorageCapacityWaterBodyPresent.type("35")
        four.wbsFilledUpStorage.pick("Partially filled")
        four.wbsWhetherStilPresentInWaterBody.pick("No")
        four.wbsFillingUpStorageSpaceStatus.pick("25 to 50 percent")
        four.onClickWBFourNext.tap()

        // Tab five takes the benefit counts as text and the remaining yes/no answers by name.
        val five = b.layarWbInfoFive
        five.wbsBenifitedTownCities.type("1")
        five.wbsBenifitedVillage.type("2")
        five.wbsBenifitedPeopleDirectly.type("150")
        five.wbsWhetherWUAisFormed.pick("No")
        five.wbsWhetherWaterBodyIncludedIrrigationPlan.pick("No")
        five.wbsWhetherWaterBodyEncroached.pick("No")
        five.wbsWhetherStandaloneOrConnected.pick("Standalone")
        five.wbsWhetherWaterBodyPresentSACDatabase.pick("No")
        five.wbsWhetherWaterBodyCapturedPreviousCensus.pick("No")
        // The photo: the camera opens in place and the capture button takes the picture.
        five.wbsOnClickCaptureImage.tap()
        five.captureButton.tap()
        // The capture finishes asynchronously; the wait ends once the photo has been stored as a
        // non-empty base64 string.
        waitUntil("the photo") { activity.mImageBase64.isNotEmpty() }

        five.onClickWBFiveSave.tap()
        // Save first shows a confirmation; txt_proceed accepts it, and the save result then comes
        // in a new dialog.
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()
        // Read after the proceed tap, so this is the success dialog, not the confirmation.
        val saved = latestDialog()
        assertEquals("Data saved successfully", saved.findViewById<TextView>(R.id.alertMessage).text.toString())
        saved.findViewById<View>(R.id.txt_okay).tap()
        // Okay on the success dialog closes the screen, so the next record needs a new activity.
        assertTrue(activity.isFinishing)
    }

    /**
     * Sorting by water_body_name makes the order independent of the order of insertion, so both
     * saved names and all other columns line up by index.
     */
    private fun rows(): List<JsonObject> =
        MiCensusDBHelper(context).getWBSAllRecords(context, "mi_census_water_body_schedule", "", "All")
            .sortedBy { it.get("water_body_name").asString }

    /**
     * Returns null both for a missing column and for a JSON null, so either case fails the
     * equality checks the same way.
     */
    private fun JsonObject.text(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString

    @Test
    fun twoWaterBodiesFilledTabByTabAreSavedCompleted() {
        // Both records are saved in one session, each through its own activity built by
        // startInKotri.
        signIn("rural.enumerator", "Rural@2024")
        startInKotri().let {
            fillTabOne(it, "Chhota Talab near school", "Pond", "118/2")
            fillTheRestAndSubmit(it, "12.5", "15")
        }
        startInKotri().let {
            fillTabOne(it, "Naya Tank", "Tank", "204")
            fillTheRestAndSubmit(it, "20", "20")
        }

        val saved = rows()
        // The sort puts "Chhota Talab near school" before "Naya Tank", so index 0 is the Pond and
        // index 1 the Tank.
        assertEquals(listOf("Chhota Talab near school", "Naya Tank"), saved.map { it.text("water_body_name") })
        assertEquals(listOf("118/2", "204"), saved.map { it.text("khasra_number") })
        assertEquals(listOf("Completed", "Completed"), saved.map { it.text("ref_save_draft") })
        // Kotri, the Narmada basin and its sub-basin, and the ids of the two water body types.
        assertEquals(listOf("101", "101"), saved.map { it.text("ref_village_id") })
        assertEquals(listOf("2", "2"), saved.map { it.text("ref_basin_id") })
        assertEquals(listOf("3", "3"), saved.map { it.text("ref_sub_basin_id") })
        assertEquals(listOf("1", "2"), saved.map { it.text("ref_water_body_type_id") })
        assertEquals(listOf("12.5", "20"), saved.map { it.text("cca_water_body") })
        // The unique id: rural, state, district, block, village, serial of a new record.
        assertEquals("1/23/440/3501/482101/0", saved[0].text("unique_id"))
        assertEquals("23.06", saved[0].text("latitude_decimal"))
        // Every saved row must carry a photo path and a tempId that starts with "WBS-"; the next
        // check also keeps the two tempIds apart.
        assertTrue(saved.all { it.text("tempId")!!.startsWith("WBS-") && !it.text("image_path").isNullOrEmpty() })
        assertTrue(saved[0].text("tempId") != saved[1].text("tempId"))
    }

    @Test
    fun anEmptyKhasraNumberIsStoppedOnTabOneAndNothingIsSaved() {
        signIn("rural.enumerator", "Rural@2024")
        val activity = startInKotri()
        // An empty khasra is the only missing field; all other tab one fields are filled.
        fillTabOne(activity, "Chhota Talab near school", "Pond", "")

        assertEquals("Enter Khasra number/plot no/survey no in which water body is located", alertText())
        // Tab one stays visible and tab two stays hidden, so the form did not move on.
        assertEquals(View.VISIBLE, activity.binding.layarWbInfoOne.root.visibility)
        assertEquals(View.GONE, activity.binding.layarWbInfoTwo.root.visibility)
        // Nothing reaches the table when tab one is refused.
        assertTrue(rows().isEmpty())
    }

    @Test
    fun aWaterBodyTheFirstCensusCompletedCannotBePickedAgain() {
        signIn("rural.enumerator", "Rural@2024")
        val activity = open()
        activity.binding.layarWbInfoOne.wbsVillage.pick("Kotri")
        waitForList(activity)
        val list = activity.binding.layarWbInfoOne.rvWbsSrNo
        // The list is measured 1080 wide with unbounded height and laid out, because a
        // RecyclerView makes its child rows only on layout; without this, getChildAt(0) would be
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.getChildAt(0)
        // The first row is serial 003, Bada Talab, a record the first census already completed.
        assertEquals("003", row.findViewById<TextView>(R.id.wbsSrNo).text.toString())
        assertEquals("Bada Talab", row.findViewById<TextView>(R.id.wbsNameOfWB).text.toString())

        // Tapping that row's serial item is refused with the duplicate alert and leaves no serial
        // chosen.
        row.findViewById<View>(R.id.wbsSerialItem).tap()

        assertEquals("Duplicate record not allowed, you have already submitted the record", alertText())
        // Without a serial number the first tab does not go on.
        activity.binding.layarWbInfoOne.onClickWBOneNext.tap()
        // Tab two stays hidden after the Next tap.
        assertEquals(View.GONE, activity.binding.layarWbInfoTwo.root.visibility)
    }

    @Test
    fun anUrbanEnumeratorSavesAWaterBodyOfAWard() {
        signIn("urban.enumerator", "Urban@2024")
        val activity = open()
        // The urban option is already checked when the screen opens for this user, before anything
        // is picked.
        assertTrue(activity.binding.layarWbInfoOne.urban.isChecked)
        activity.binding.layarWbInfoOne.wbsTownWardNo.pick("Ward 1 Ganj")
        waitForList(activity)
        // For the ward, the new record prompt names serial 1.1 as the next serial.
        addNewWaterBody(activity, "Continue to add new record...from serial number 1.1")
        // Unlike startInKotri, this path does not wait for the village answer after the fix.
        fixAt(activity, 23.202, 77.082)
        fillTabOne(activity, "Ganj Kund", "Pond", "31")
        fillTheRestAndSubmit(activity, "5", "6")

        // single() fails unless exactly one row was saved.
        val saved = rows().single()
        assertEquals("Ganj Kund", saved.text("water_body_name"))
        assertEquals("201", saved.text("ref_ward_id"))
        assertEquals("31", saved.text("ref_town_municipality_id"))
        // This urban record saves rural_or_urban as "2".
        assertEquals("2", saved.text("rural_or_urban"))
        assertEquals("Completed", saved.text("ref_save_draft"))
    }
}
