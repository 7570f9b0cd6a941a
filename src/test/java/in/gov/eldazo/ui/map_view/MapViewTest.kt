/*
 * Tests MapActivity, MapWithSacActivity and EditMapWithSacActivity under Robolectric with the data
 * a login would have stored. Setup signs in through MicensusViewModel against a CensusServer
 * without any screen, saves the session, stores the master, WBS master and lat-long answers in
 * MICENSUS_PREF, grants fine location, reports a Wi-Fi network and enables GPS. Each test opens a
 * map screen with village extras and waits until its markers are drawn. It then taps a marker and
 * checks the bottom sheet, the preference the screen leaves for the schedule, the server store or
 * the circle drawn. waitUntil sleeps and idles the main looper in turn, so answers posted back to
 * it are delivered.
 */
package `in`.gov.eldazo.ui.map_view

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.eldazo.R
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.ui.water_body_census.water_body_schedule.WaterBodyScheduleActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The three map screens opened as the water body schedule and its edit screen open them, for
 * village 101 of a rural enumerator signed in against the census-server replacement: the master
 * and lat-long data are where the login leaves them. The map is the Play services stand-in, which
 * keeps its markers and takes taps on them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MapViewTest {

    /**
     * The application context is shared by setup and the helpers, so preferences written here are
     * the ones the activities read.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        server = CensusServer.start()
        // The view model is built directly on the repository and network service, so setup needs
        // no login screen.
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The login must use the same device id the captcha was requested for, together with the
        // captcha the server returned.
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        // !! makes a refused login fail in setup, before any test runs.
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
        // All three requests are sent before any answer is awaited, and each answer is stored
        // under the key the login leaves it in.
        viewModel.requestMasterData(login.token!!)
        viewModel.requestLatLongData(login.token!!)
        viewModel.requestWBSMasterData(login.token!!)
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .putString("WBS_MASTER_DATA", await(viewModel.responseWBSMaster))
            .putString("LAT_LONG_DATA", await(viewModel.responseLatLong))
            .commit()

        // Permission, a Wi-Fi transport on the active network and an enabled GPS provider are set
        // here, so the screens' checks for each of them pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Worked example: the deadline is 15,000 ms after the call, and each round sleeps 10 ms and
     * then idles, giving roughly 1,500 rounds before an AssertionError that names what was
     * awaited. A condition that is already true returns at once.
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
     * Waits for a non-null value, so an answer that never arrives or stays null ends in the
     * timeout.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /**
     * Returns null when the screen stored nothing under that key.
     */
    private fun setting(key: String) =
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).getString(key, null)

    /** The schedule opens the map for the chosen village with the position it has. */
    private fun <T : FragmentActivity> open(screen: Class<T>): T {
        // The extras are those the schedule passes: a position, village 101 with its code, no ward
        // and the rural role.
        val intent = Intent(context, screen)
            .putExtra("Latitude", "23.058").putExtra("Longitude", "76.958")
            .putExtra("SEL_VILLAGE_ID", "101").putExtra("SEL_VILLAGE_CODE", "480101")
            .putExtra("SEL_WARD_ID", "").putExtra("ROLE_DESCRIPTION", "rural")
        // setup() takes the activity through create, start and resume, so the map fragment is
        // attached before markers are awaited.
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // At least four markers shows that the village's water bodies have been drawn.
        waitUntil("the village's water bodies on the map") { map(activity).markers.size >= 4 }
        return activity
    }

    /** The device's GPS reports a position. */
    private fun here(latitude: Double, longitude: Double) {
        // The fix carries a 4 m accuracy and the current time.
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 4f
            time = System.currentTimeMillis()
        }
        // simulateLocation delivers the fix to the location listeners that are registered, and
        // idling runs their callbacks.
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle()
    }

    private fun map(activity: FragmentActivity): GoogleMap =
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).googleMap

    /** Taps the marker at the position and returns the bottom sheet it opens. */
    private fun tapMarkerAt(activity: FragmentActivity, latitude: Double, longitude: Double): BottomSheetDialog {
        // Marker positions are compared with exact LatLng equality, so the test's coordinates must
        // match the data exactly; first() throws when no marker matches.
        val marker = map(activity).markers.first { it.position == LatLng(latitude, longitude) }
        map(activity).clickMarker(marker)
        idle()
        // The cast fails if the tap opened anything other than a bottom sheet.
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

    private fun BottomSheetDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Idling after the click lets the dialogs or the finish it causes take effect before the test
     * checks them.
     */
    private fun BottomSheetDialog.tap(id: Int) {
        findViewById<Button>(id)!!.performClick()
        idle()
    }

    @Test
    fun mapScreenHandsTheChosenPendingWaterBodyToTheSchedule() {
        // The schedule, in Kotri with a position, opens the map.
        val schedule = Robolectric.buildActivity(WaterBodyScheduleActivity::class.java).setup()
        val form = schedule.get().binding.layarWbInfoOne
        // The test waits for more than one adapter entry before searching the village list.
        waitUntil("the villages") { (form.wbsVillage.adapter?.count ?: 0) > 1 }
        // Picks the entry whose label ends in the village name, whatever its position in the list.
        form.wbsVillage.setSelection((0 until form.wbsVillage.adapter.count).first { form.wbsVillage.adapter.getItem(it).toString().endsWith("-Kotri") })
        idle()
        // The schedule is given a GPS fix between its get-location and map buttons, so the map
        // opens with a position.
        form.getWbsGeotagLocation.performClick()
        here(23.058, 76.958)
        form.refWbsGeotagLocation.performClick()
        // The map is built from the intent the schedule started, so it gets exactly the extras the
        // schedule put in.
        val activity = Robolectric.buildActivity(MapActivity::class.java, shadowOf(schedule.get()).nextStartedActivity).setup().get()
        waitUntil("the village's water bodies on the map") { map(activity).markers.size >= 4 }

        val sheet = tapMarkerAt(activity, 23.064, 76.962)
        assertEquals("Nala Bandh", sheet.text(R.id.wbsNameOfWB))
        assertEquals("2wbc", sheet.text(R.id.locType))
        sheet.tap(R.id.idBtnEnterWB)

        // Entering a water body stores its serial as SERIAL_NO for the schedule to read.
        assertEquals("2", setting("SERIAL_NO"))
        assertTrue(activity.isFinishing)
        // Back on the schedule, the first census's pending record of that serial fills the form.
        schedule.pause().stop().restart().start().resume()
        waitUntil("the record in the form") { form.wbsKhataKhesraPlotSurvey.text.toString() == "73" }
        // Serial 2 appears zero-padded to three digits.
        assertEquals("002", form.wbsUidSlNoWaterBody.text.toString())
    }

    @Test
    fun mapScreenShowsTheWaterBodiesOfNoVillageWithinTheChosenRange() {
        val activity = open(MapActivity::class.java)
        val range = activity.binding.rangeSpinner
        // Sets the range, idles a second of main-looper time so the selection reaches its
        // listener, and returns the positions of the markers then drawn.
        fun choose(km: String): List<LatLng> {
            range.setSelection((0 until range.adapter.count).first { range.adapter.getItem(it).toString() == km })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return map(activity).markers.map { it.position }
        }
        // As a worked distance, nearPoint lies about 0.75 km from the 23.058, 76.958 passed in the
        // extras, while farPoint lies about 4 km from it.
        val nearPoint = LatLng(23.062, 76.952)
        val nearCentroid = LatLng(23.052, 76.963)
        val farPoint = LatLng(23.085, 76.985)
        val farCentroid = LatLng(23.04, 76.93)

        val withinOne = choose("1")
        assertTrue(withinOne.containsAll(listOf(nearPoint, nearCentroid)))
        // Points and centroids are filtered alike: at 1 km the far ones of both kinds are gone,
        // and at 5 km all four are shown.
        assertTrue(withinOne.none { it == farPoint || it == farCentroid })
        assertTrue(choose("5").containsAll(listOf(nearPoint, nearCentroid, farPoint, farCentroid)))
    }

    @Test
    fun mapScreenSendsTheNewStatusOfAWaterBodyToTheServer() {
        val activity = open(MapActivity::class.java)

        // The remark button of the marker's sheet opens the status popup.
        tapMarkerAt(activity, 23.055, 76.955).tap(R.id.idBtnRemark)
        val popup = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val statuses = popup.findViewById<Spinner>(R.id.statusSpinner)!!
        statuses.setSelection((0 until statuses.adapter.count).first { statuses.adapter.getItem(it).toString() == "Does not exist" })
        popup.findViewById<TextView>(R.id.txt_yes)!!.performClick()
        // The screen finishes to reload only after the server has accepted the status.
        waitUntil("the screen to reload") { activity.isFinishing }

        val point = server.store.point("1")!!
        assertEquals("Does not exist", point.get("water_body_status").asString)
        // The server keeps both the chosen status and a submitted state for point 1.
        assertEquals("submitted", point.get("status").asString)
    }

    @Test
    fun mapScreenSendsNoStatusWhileTheChoiceIsSelect() {
        val activity = open(MapActivity::class.java)

        tapMarkerAt(activity, 23.055, 76.955).tap(R.id.idBtnRemark)
        val popup = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Submits without choosing, leaving the spinner on its first entry.
        popup.findViewById<TextView>(R.id.txt_yes)!!.performClick()
        idle()

        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Please select water body status", alert.findViewById<TextView>(R.id.alertMessages)!!.text.toString())
        // The point stays pending on the server, and the screen stays open for another choice.
        assertEquals("pending", server.store.point("1")!!.get("status").asString)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun sacMapHandsTheChosenPointToTheSchedule() {
        val activity = open(MapWithSacActivity::class.java)

        val sheet = tapMarkerAt(activity, 23.055, 76.955)
        assertEquals("Gaon Talab", sheet.text(R.id.wbsNameOfWB))
        // On this screen the sheet's WB button hands the point on through UNIQUE_LG_CODE_ID
        // instead of SERIAL_NO.
        sheet.tap(R.id.idBtnWB)

        assertEquals("WB101001", setting("UNIQUE_LG_CODE_ID"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sacMapDrawsTheChosenRangeAroundTheLatestPosition() {
        val activity = open(MapWithSacActivity::class.java)
        // No accuracy is set here, unlike in here().
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.060
            longitude = 76.970
            time = System.currentTimeMillis()
        }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(here)
        idle()

        val range = activity.binding.rangeSpinner
        range.setSelection((0 until range.adapter.count).first { range.adapter.getItem(it).toString() == "5" })
        // the selection reaches the listener with the next layout pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // single() also checks that choosing a range draws exactly one circle.
        val circle = map(activity).circles.single()
        assertEquals(LatLng(23.060, 76.970), circle.center)
        // A range of 5 km gives a radius of 5,000 m, because the circle is in metres.
        assertEquals(5000.0, circle.radius, 0.0)
        // The current position is drawn as a single titled marker, not one per fix.
        assertEquals(1, map(activity).markers.count { it.title == "My Current Location" })
    }

    @Test
    fun editMapHandsAChosenCentroidToTheEditScreen() {
        val activity = open(EditMapWithSacActivity::class.java)

        tapMarkerAt(activity, 23.06, 76.96).tap(R.id.idBtnWB)

        // A centroid is handed to the edit screen through EDIT_UNIQUE_LG_CODE_ID.
        assertEquals("C101", setting("EDIT_UNIQUE_LG_CODE_ID"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editMapHandsAChosenPointToTheEditScreenAsChecked() {
        val activity = open(EditMapWithSacActivity::class.java)

        tapMarkerAt(activity, 23.064, 76.962).tap(R.id.idBtnWB)

        assertEquals("WB101002", setting("UNIQUE_LG_CODE_ID"))
        // A point is handed through UNIQUE_LG_CODE_ID, and it is marked checked through CHECK_TAG.
        assertEquals("checked", setting("CHECK_TAG"))
        assertTrue(activity.isFinishing)
    }
}
