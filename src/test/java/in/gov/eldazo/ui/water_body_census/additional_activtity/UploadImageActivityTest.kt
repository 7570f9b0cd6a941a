package `in`.gov.eldazo.ui.water_body_census.additional_activtity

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
import android.widget.TextView
import androidx.lifecycle.LiveData
import `in`.gov.eldazo.R
import `in`.gov.eldazo.model.ScheduleData
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.view_model.MicensusViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The images of saved schedules, for the rural enumerator signed in against the census-server
 * replacement: records.json holds a surface water scheme (6003, Jawar) and a water body (6001,
 * Kotri) of this user without a photo. The photo comes from the CameraX stand-in, the position
 * through LocationManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UploadImageActivityTest {

    /**
     * The application context; system services such as connectivity and location are looked up
     * from it and then shadowed.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One server per test. Its store is read directly to check uploads.
     */
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // Started before the login requests.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The captcha is awaited inside the arguments, so the login follows the captcha answer.
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        // The double bang fails the test here if the login returns no result.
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
        // Grants camera, location and storage permissions up front, so no permission prompt
        // appears during the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Reports the active network as Wi-Fi. The capabilities object only has a transport once
        // one is added to it.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // Enables the GPS provider, so the position that is simulated later is delivered to
        // listeners on it.
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stopServer() {
        // Runs after each test, pass or fail.
        server.stop()
    }

    /**
     * Runs the tasks queued on Robolectric's paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks the condition every 10 ms for up to 15 seconds, idling the main looper between
     * checks, and names the awaited thing in the timeout error.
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
     * Waits until the LiveData holds a value, then returns it.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /**
     * A click followed by an idle, so the screen's response can be asserted straight away.
     */
    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * The cast fails the test if the latest dialog is not a platform AlertDialog.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Reads the text of a child TextView by id, as a String.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The schedules the list shows, as "schedule id place". */
    private fun UploadImageActivity.listed(): List<String> {
        // childCount counts only the rows laid out as views, so this lists what is on screen.
        val list = binding.rvUploadImageList
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { "${it.text(R.id.tvScheduleName)} ${it.text(R.id.tvId)} ${it.text(R.id.tvVillageWardName)}" }
    }

    /**
     * Taps a row's upload button, checks that the started intent targets CaptureImageActivity, and
     * builds that activity from the same intent, so the row's extras reach it.
     */
    private fun captureScreenFor(list: UploadImageActivity, row: Int): CaptureImageActivity {
        list.binding.rvUploadImageList.getChildAt(row).findViewById<View>(R.id.uploadImage).tap()
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(CaptureImageActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CaptureImageActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePhotoOfAListedScheduleIsUploadedAndTheScheduleLeavesTheList() {
        // The controller is kept so that the list can be paused and resumed after the upload.
        val controller = Robolectric.buildActivity(UploadImageActivity::class.java, Intent(context, UploadImageActivity::class.java)).setup()
        val list = controller.get()
        // The list fills asynchronously from the server, so the test waits for exactly two rows.
        waitUntil("the unmapped schedules") { list.binding.rvUploadImageList.childCount == 2 }
        // Rows are expected in this order, with the water body second, at index 1.
        assertEquals(listOf("Surface Water Scheme 6003 Jawar", "Water Body Schedule 6001 Kotri"), list.listed())

        // Index 1 is the water body row.
        val capture = captureScreenFor(list, 1)
        assertEquals("6001", capture.binding.tvId.text.toString())
        // The capture screen shows the khasra number and LGD code of the chosen row.
        assertEquals("112", capture.binding.tvKhasraNumber.text.toString())
        assertEquals("482101", capture.binding.tvLgdCode.text.toString())

        // The position, then the camera opens in place with the position drawn over it.
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                // A fix near the village with 4 m accuracy, stamped with the current time.
                latitude = 23.0612
                longitude = 76.9588
                accuracy = 4f
                time = System.currentTimeMillis()
            }
        )
        // After the fix, the camera layout is expected to become visible on this screen.
        capture.binding.OnClickCaptureImage.tap()
        assertEquals(View.VISIBLE, capture.binding.rootLay.visibility)
        capture.binding.captureButton.tap()
        waitUntil("the photo") { capture.mImageBase64.isNotEmpty() }
        // The taken photo is previewed in the image view.
        assertEquals(View.VISIBLE, capture.binding.WaterBodyImage.visibility)

        // The upload runs in the background, so the test waits for the dialog whose message id is
        // alertMessage, a different id from the alertMessages used by the error alert.
        capture.binding.onClickSave.tap()
        waitUntil("the upload") { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<TextView>(R.id.alertMessage) != null }
        val done = latestDialog()
        assertEquals("Image uploaded successfully", done.findViewById<TextView>(R.id.alertMessage).text.toString())
        // Acknowledging the success dialog finishes the capture screen.
        done.findViewById<View>(R.id.txt_okay).tap()
        assertTrue(capture.isFinishing)

        // The server keeps the image by schedule code and id. The double bang fails the test if
        // nothing was stored.
        val image = server.store.image("WBS", "6001")!!
        // A JPEG starts with FF D8.
        assertEquals(0xFF.toByte(), image[0])
        assertEquals(0xD8.toByte(), image[1])

        // Back on the list, which asks the server again as it resumes.
        controller.pause().resume()
        // After the resume, the uploaded water body is gone and only the surface water scheme
        // remains.
        waitUntil("the list without the water body") { list.binding.rvUploadImageList.childCount == 1 }
        assertEquals(listOf("Surface Water Scheme 6003 Jawar"), list.listed())
    }

    @Test
    fun uploadBeforeAPhotoIsTakenShowsItsAlertAndSendsNothing() {
        // Built by hand, so the capture screen is opened without going through the list.
        val schedule = ScheduleData(
            khasraNumber = "45", serialNumber = "1", id = "6003", villageWardName = "Jawar", lgdCode = "482102",
            scheduleName = "Surface Water Scheme"
        )
        // ITEM_DATA carries the schedule, which the capture screen reads as its row.
        val capture = Robolectric.buildActivity(
            CaptureImageActivity::class.java, Intent(context, CaptureImageActivity::class.java).putExtra("ITEM_DATA", schedule)
        ).setup().get()

        // Tapped with no photo taken.
        capture.binding.onClickSave.tap()

        // The validation alert uses the alertMessages id.
        assertEquals("Capture water bodies image", latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString())
        // The screen stays open, so a photo can still be taken.
        assertTrue(!capture.isFinishing)
        // Nothing was stored for the surface water scheme, so no upload was sent.
        assertNull(server.store.image("SWS", "6003"))
    }
}
