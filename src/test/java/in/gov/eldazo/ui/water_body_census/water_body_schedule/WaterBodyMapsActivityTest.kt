/*
 * Checks that the water body maps screen, opened with no extras, shows markers for the signed-in
 * enumerator's area and centres the camera on the device. Before each test, signIn fetches a
 * captcha, logs in with it, uses the returned token to download the lat-long data and commits that
 * data to MICENSUS_PREF; each step awaits the answer before it. The test then sets the device
 * position, builds the activity and polls until the map has markers and its camera points at that
 * position.
 */
package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import `in`.gov.eldazo.R
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.view_model.MicensusViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The water body maps screen opened from the schedule (no extras) after a rural enumerator's login
 * has stored the lat-long data of the census-server replacement; the device's position comes
 * through LocationManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WaterBodyMapsActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // The server is started before the view model is built because every request in signIn
        // goes to it.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        // loginRes!! and token!! fail the setup at once if the login answered without a token.
        viewModel.requestLatLongData(await(viewModel.responseLogin).loginRes!!.token!!)
        // commit writes synchronously, so the lat-long data is in the preferences before the
        // activity is built and reads them.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("LAT_LONG_DATA", await(viewModel.responseLatLong))
            .commit()
        // Granting fine location means permission checks in the screen report granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms for up to 15 s; each pass sleeps first so background calls can progress,
     * then idles the main looper so posted results reach their observers. If the deadline passes
     * first, it throws an AssertionError that names what was awaited.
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
     * Returns as soon as the LiveData holds any non-null value, so it relies on each LiveData
     * being empty before its request.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    @Test
    fun showsTheAreasWaterBodiesAroundTheDevice() {
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.07
            longitude = 76.97
            time = System.currentTimeMillis()
        }
        // The position is reported on the GPS provider before the activity exists, so it is
        // already there when the screen asks for it.
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(here)

        val activity = Robolectric.buildActivity(
            WaterBodyMapsActivity::class.java, Intent(context, WaterBodyMapsActivity::class.java)
        ).setup().get()
        val map = (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).googleMap
        // LatLng is compared by value, so the camera must sit exactly on 23.07, 76.97; markers
        // alone do not end the wait.
        waitUntil("the water bodies") { map.markers.isNotEmpty() && map.cameraPosition.target == LatLng(23.07, 76.97) }

        // records 1 to 3 lie in the enumerator's villages 101 and 102
        assertEquals(listOf("1, Gaon Talab", "2, Nala Bandh", "1, Jawar Tank"), map.markers.take(3).map { it.title })
        // Together with the take(3) check, this pins the map to exactly the three markers, in that
        // order.
        assertEquals(3, map.markers.size)
        // The first marker sits at its record's own coordinates, which differ from the device
        // position.
        assertEquals(LatLng(23.055, 76.955), map.markers.first().position)
    }
}
