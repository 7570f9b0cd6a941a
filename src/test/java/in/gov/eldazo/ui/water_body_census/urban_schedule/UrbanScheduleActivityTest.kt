/*
 * Covers the urban schedule screen for the urban enumerator. Water body records are posted to the
 * server, the login downloads are committed to preferences, and the screen is opened. The tests
 * then check the per-ward type counts and their column sums, the final submit that marks every
 * ward Completed, and the submit without a network that leaves the wards Pending. Each helper
 * builds a fresh view model, so await only ever sees a new answer. The Wi-Fi state is switched
 * with online. open waits on a private field, because the downloads are read off the main thread.
 */
package `in`.gov.eldazo.ui.water_body_census.urban_schedule

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The urban schedule of the urban enumerator of Sehore Municipal Council (wards 201, 202 and 203,
 * all pending), signed in against the census-server replacement. The ward counts are the water
 * body schedules saved in each ward; records.json already holds a tank in ward 201.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UrbanScheduleActivityTest {

    /**
     * The application context through which the shadowed system services and preferences are
     * reached.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One server per test. Its store is read directly for ward statuses.
     */
    private lateinit var server: CensusServer
    /**
     * Set by signIn, then reused by the save and download helpers.
     */
    private lateinit var token: String

    /**
     * A new view model on each call, so its LiveData starts empty and await cannot return an
     * earlier answer.
     */
    private fun viewModel() = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))

    @Before
    fun signIn() {
        server = CensusServer.start()
        // Set online before signing in, so the network check passes for the login.
        online(true)
        val viewModel = viewModel()
        viewModel.requestCaptcha("device-1")
        // The captcha is awaited inside the arguments, so the login follows it.
        viewModel.requestLogin("urban.enumerator", "Urban@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        val login = await(viewModel.responseLogin).loginRes!!
        // The double bang fails the test here if the login gives no token.
        token = login.token!!
        // As LoginActivity keeps a successful sign-in.
        UserSessionManager(context).createUserSession(
            login.id.toString(), login.userId.toString(), login.token.toString(), login.mobile.toString(),
            login.email.toString(), login.userName.toString(), login.address.toString(), login.userRole.toString(),
            login.customerCareNumber.toString(), "", login.area.toString(), login.depth.toString(),
            login.roleDescription.toString(), login.issFirsttLoginn, login.emailMasking.toString(),
            login.depthConversion.toString(), login.areaConversion.toString(), login.flOGIN,
            login.isPasswordReset.toBoolean(), true
        )
    }

    @After
    fun stopServer() {
        // Runs after each test, pass or fail.
        server.stop()
    }

    /**
     * When off, the capabilities object is registered with no transport at all, so the active
     * network reports neither Wi-Fi nor any other transport.
     */
    private fun online(on: Boolean) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Runs the tasks queued on Robolectric's paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks every 10 ms for up to 15 seconds, idling the looper each round, and names the awaited
     * thing on timeout.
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
     * Waits for the LiveData to hold a value, then returns it.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /** A completed water body schedule of a ward, as the water body schedule screen sends it. */
    private fun saveWaterBody(wardId: String, serial: String, typeId: String, name: String) {
        // Only the fields the ward counts need are filled; rural_or_urban 2 marks the record as
        // urban.
        val record = JsonObject().apply {
            // The tempId is built from the ward and serial, for example WB-202-1.
            addProperty("tempId", "WB-$wardId-$serial")
            addProperty("rural_or_urban", "2")
            addProperty("ref_state_id", "1")
            addProperty("ref_district_id", "11")
            addProperty("ref_town_municipality_id", "31")
            addProperty("ref_ward_id", wardId)
            addProperty("serial_number", serial)
            addProperty("water_body_name", name)
            addProperty("khasra_number", "K-$serial")
            addProperty("ref_water_body_type_id", typeId)
            addProperty("ref_save_draft", "Completed")
        }
        val viewModel = viewModel()
        // The record is wrapped in a one-element array under the key the request expects.
        viewModel.requestSaveWaterBodyScheduleData(token, JsonObject().apply { add("miCensusWaterBodyScheduleData", JsonArray().apply { add(record) }) })
        // The save is checked before continuing, so a failed save stops the test here.
        assertEquals("success", await(viewModel.responseWBSData).status)
    }

    /** The downloads of the login: master data and urban schedule data, kept encrypted. */
    private fun download() {
        // A new view model, so a second download does not return the previous answers.
        val viewModel = viewModel()
        // Both requests are sent before either is awaited.
        viewModel.requestMasterData(token)
        viewModel.requestUSMasterData(token)
        // Both answers are committed synchronously, so they are on disk before open builds the
        // screen.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .putString("US_MASTER_DATA", await(viewModel.responseUSMaster))
            .commit()
    }

    private fun open(): UrbanScheduleActivity {
        // setup takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(
            UrbanScheduleActivity::class.java, Intent(context, UrbanScheduleActivity::class.java)
        ).setup().get()
        // Both downloads are read off the main thread as the screen opens.
        val usData = UrbanScheduleActivity::class.java.getDeclaredField("mUSMasterData").apply { isAccessible = true }
        // Reads the private field by reflection, because there is no public signal for when the
        // urban data has been parsed.
        waitUntil("the urban master data") { usData.get(activity) != null }
        return activity
    }

    private fun View.tap() {
        // Click, then idle, so the response can be asserted.
        performClick()
        idle()
    }

    /**
     * The cast fails the test if the latest dialog is not a platform AlertDialog.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun TextView.shown() = text.toString()

    /**
     * Reads the text of one cell in a laid-out row of the ward list.
     */
    private fun RecyclerView.cell(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).shown()

    @Test
    fun twoWardsFilledAreCountedAndTheFinalSubmitCompletesTheWards() {
        // With the tank already stored in ward 201, this gives ward 201 one of each of two types.
        // Ward 202 gets two of one type, and ward 203 gets none.
        saveWaterBody("201", "2", "1", "Ganj Talai")
        saveWaterBody("202", "1", "3", "Kasba Jheel")
        saveWaterBody("202", "2", "3", "Naya Jheel")
        // Runs after the saves, so the downloaded urban data includes them.
        download()
        val activity = open()
        val basic = activity.binding.layarUrbanBasicInfo
        // Spinners show code, hyphen and name, and selectedItem is compared directly with a
        // String.
        assertEquals("800301-Sehore Municipal Council", basic.usTownMuncipality.selectedItem)
        assertEquals("440-Sehore", basic.usDistrict.selectedItem)

        // Next swaps to the ward-wise section.
        basic.usBasicDetailsNext.tap()
        val specific = activity.binding.layarUrbanSpecificInfo
        assertEquals(View.VISIBLE, specific.root.visibility)
        assertEquals(View.GONE, basic.root.visibility)
        // Three wards are expected: 201, 202 and 203.
        assertEquals("3", specific.usTotalNoOfWards.text.toString())
        val rows = specific.rvWardWiseTypeWiseNoOfWaterBodies
        // One row per ward.
        assertEquals(3, rows.childCount)
        assertEquals("Ward 1 Ganj", rows.cell(0, R.id.usWardNo))
        assertEquals("1", rows.cell(0, R.id.usPond))
        assertEquals("1", rows.cell(0, R.id.usTank))
        // The row total adds that ward's type columns; for ward 201, pond 1 plus tank 1 gives 2.
        assertEquals("2", rows.cell(0, R.id.usTotalCol3To8))
        assertEquals("2", rows.cell(1, R.id.usLake))
        // A ward with no saved water bodies shows 0.
        assertEquals("0", rows.cell(2, R.id.usTotalCol3To8))
        // The vertical sums under the rows.
        assertEquals("1", specific.usBottomTotalPond.shown())
        assertEquals("1", specific.usBottomTotalTank.shown())
        assertEquals("2", specific.usBottomTotalLake.shown())
        // The grand total is the sum of the row totals, 2 plus 2 plus 0, which is 4.
        assertEquals("4", specific.usBottomTotalCol3To8.shown())

        // Back and Next again show the same wards, not twice as many.
        specific.onClickUsSpecificBack.tap()
        // Back shows the basic section again.
        assertEquals(View.VISIBLE, basic.root.visibility)
        basic.usBasicDetailsNext.tap()
        // Going Next again leaves three rows, so the rows are replaced rather than appended.
        assertEquals(3, rows.childCount)

        // While the wards are pending, the submit button is visible.
        assertEquals(View.VISIBLE, specific.onClickUsSpecificSave.visibility)
        specific.onClickUsSpecificSave.tap()
        // Submit first asks for confirmation.
        val confirm = latestDialog()
        assertTrue(confirm.findViewById<TextView>(R.id.alertMessageUs).shown().startsWith("Are you sure you want to submit the urban schedule"))
        // Proceeding sends the submit and closes the screen.
        confirm.findViewById<View>(R.id.txt_proceed_us).tap()
        assertTrue(activity.isFinishing)
        // The status update reaches the server asynchronously, so the test waits until all three
        // wards read Completed.
        waitUntil("the ward status") { listOf("201", "202", "203").all { server.store.wardStatus(it) == "Completed" } }

        // Signed in again, the wards come back completed and the screen offers no second submit.
        download()
        // A new screen, built on the fresh download.
        val again = open()
        again.binding.layarUrbanBasicInfo.usBasicDetailsNext.tap()
        // Once the wards are completed, the submit button is hidden but keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, again.binding.layarUrbanSpecificInfo.onClickUsSpecificSave.visibility)
    }

    @Test
    fun finalSubmitWithoutANetworkShowsTheAlertAndTheWardsStayPending() {
        // No water bodies are saved here; the submit path is all that is tested.
        download()
        val activity = open()
        activity.binding.layarUrbanBasicInfo.usBasicDetailsNext.tap()
        // Switched offline only after the screen has loaded its data.
        online(false)
        activity.binding.layarUrbanSpecificInfo.onClickUsSpecificSave.tap()
        // Confirms the submit, which hits the network check.
        latestDialog().findViewById<View>(R.id.txt_proceed_us).tap()

        // The offline alert uses the alertMessages id.
        assertEquals("Please check your internet connection", latestDialog().findViewById<TextView>(R.id.alertMessages).shown())
        // The screen stays open under the alert, so the submit can be tried again.
        assertFalse(activity.isFinishing)
        // Waits 300 ms, so that a request sent by mistake would have time to reach the server
        // before the status is read.
        Thread.sleep(300)
        // The ward keeps its Pending status on the server.
        assertEquals("Pending", server.store.wardStatus("201"))
    }
}
