/*
 * Drives the surface water scheme re-drafting screen under Robolectric against a local
 * CensusServer. signIn logs in, keeps the general and SWS master data in MICENSUS_PREF, grants
 * fine location, and reports the device as on Wi-Fi. Each test builds the screen from the server's
 * returned record 5003 through open, then types and taps through the pages. It checks what the
 * server stored and the closing answer dialog, or else the alert and page where validation
 * stopped. Every UI action idles the main looper, and every wait on the server polls through
 * waitUntil.
 */
package `in`.gov.eldazo.ui.re_drafting

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import `in`.gov.eldazo.R
import `in`.gov.eldazo.model.SurfaceSchemeValidation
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Re-drafting the surface water scheme that the census-server replacement sent back with a remark
 * on item 16., the horse power of the lifting device, opened as ReDraftActivity opens it (the
 * returned record under ITEM_DATA) after a rural enumerator has signed in.
 */
@RunWith(RobolectricTestRunner::class)
class SurfaceWaterSchemeReDraftingActivityTest {

    /**
     * This is the application context, so the session, preferences and permission set in signIn
     * are the ones an activity built in the same test environment sees.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started in signIn and stopped in stopServer around each test; assertions read its store
     * directly.
     */
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        server = CensusServer.start()
        // This view model only makes the calls the app would have made before this screen; the
        // activity has its own.
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The captcha answer is awaited first and fed into the login request, with the same device
        // id in both calls.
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
        viewModel.requestMasterData(login.token!!)
        // The SWS master data request goes out together with the general one; the edit chain below
        // waits for each answer before writing it under its key.
        viewModel.requestSWSMasterData(login.token!!)
        // commit writes synchronously, so both keys are present before the activity is created.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .putString("SWS_MASTER_DATA", await(viewModel.responseSWSMaster))
            .commit()
        // With fine location granted, a permission check for it returns granted, and no request
        // for that permission has to be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Gives the active network Wi-Fi transport, so connectivity checks through its
        // capabilities report the device online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    @After
    fun stopServer() {
        // Runs after every test, including a failed one.
        server.stop()
    }

    /**
     * Runs every task now queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms for up to 15 seconds, draining the main looper each round so that results
     * posted to the main thread arrive. On timeout it throws an AssertionError naming what was
     * awaited.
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
     * Returns at once if a value is already set, which holds here because each LiveData is set
     * only once per view model.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /** Opens the returned record the way ReDraftActivity's Edit does. */
    private fun open(latitude: String? = null): SurfaceWaterSchemeReDraftingActivity {
        // Record 5003 from the server's returned SWS records; first throws if it is missing.
        val returned = server.store.validationRecords("SWS").first { it.get("id").asString == "5003" }
        // An optional latitude replaces the record's own before conversion, for example "23/3".
        latitude?.let { returned.addProperty("latitude", it) }
        val intent = Intent(context, SurfaceWaterSchemeReDraftingActivity::class.java)
            .putExtra("ITEM_DATA", Gson().fromJson(returned, SurfaceSchemeValidation::class.java))
        // setup takes the activity through create, start and resume with the record under
        // ITEM_DATA.
        val activity = Robolectric.buildActivity(SurfaceWaterSchemeReDraftingActivity::class.java, intent).setup().get()
        // Lets the work posted while the activity was created finish, such as filling the form,
        // before any field is read.
        idle()
        return activity
    }

    /**
     * Idling after setText lets work triggered by the text change run.
     */
    private fun EditText.type(text: String) {
        setText(text)
        idle()
    }

    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * Returns the last AlertDialog created; if none has been shown, the null fails the cast.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Reads the message view of the app's custom alert layout.
     */
    private fun alertText(): String = latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()

    /** Next from the basic details up to the water distribution, as the enumerator goes through the form. */
    private fun throughWaterDistribution(activity: SurfaceWaterSchemeReDraftingActivity) = with(activity.binding) {
        layarSwsBasicDetails.onClicSwsBasicDetailsNext.tap()
        layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext.tap()
        layoutSwsCostDetails.onClickSwsCostDetialsNext.tap()
        layoutSwsStatus.onClickSwsStatusNext.tap()
        layoutSwsWaterDistribution.onClickSwsWaterDistNext.tap()
    }

    @Test
    fun theRemarkedHorsePowerIsCorrectedAndTheRecordResubmitted() {
        val activity = open()
        // The remark is on the water distribution page, not the scheme details page.
        val water = activity.binding.layoutSwsWaterDistribution
        // Item 16. is the only remark: its field is open, the others show the record locked.
        assertTrue(water.swsHorsePowerOfLiftingDevice.isEnabled)
        assertFalse(water.swsLiftingDeviceType.isEnabled)
        assertFalse(activity.binding.layoutSwsCostDetails.swsCostOfConstruction.isEnabled)

        // The value is a decimal, and it is stored exactly as typed.
        water.swsHorsePowerOfLiftingDevice.type("7.5")
        throughWaterDistribution(activity)
        with(activity.binding) {
            // After water distribution accepts 7.5, the pump operation page shows.
            assertEquals(View.VISIBLE, layoutSwsPumpOperation.root.visibility)
            layoutSwsPumpOperation.onClickSwsPumpOperationNext.tap()
            layoutSwsCommand.onClickSwsCommandNext.tap()
            // Save on the last page brings up the submit dialog. Its proceed button sends the
            // record, with no second confirmation after it.
            layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.tap()
        }
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()

        // The send happens asynchronously, so the test polls until 5003 appears in the server's
        // stored SWS records.
        waitUntil("the resubmitted record") { server.store.records("SWS").any { it.get("id").asString == "5003" } }
        val saved = server.store.records("SWS").first { it.get("id").asString == "5003" }
        // The typed 7.5 is stored under horse_power_of_lifting_device.
        assertEquals("7.5", saved.get("horse_power_of_lifting_device").asString)
        // Created on the form's date of enumeration, as the first census sends it.
        assertEquals(activity.binding.layarSwsBasicDetails.swsDoe.text.toString(), saved.get("created_on").asString)
        // Resubmitting takes 5003 out of the returned records.
        assertTrue(server.store.validationRecords("SWS").none { it.get("id").asString == "5003" })
        // The server's answer shows, and its OK closes the screen.
        waitUntil("the answer") { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<TextView>(R.id.alertMessage)?.text.toString() == "Data saved successfully" }
        latestDialog().findViewById<View>(R.id.txt_okay).tap()
        // The OK of the answer dialog finishes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyRemarkedHorsePowerStopsAtItsAlert() {
        val activity = open()
        // Clears the only editable field, so this page cannot pass validation.
        activity.binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.type("")

        throughWaterDistribution(activity)

        // The expected text comes from the app's string resource, so the assertion follows that
        // string if it changes.
        assertEquals(context.getString(R.string.enter_horse_power_hp_of_lifting_device), alertText())
        // The form stays on the water distribution and nothing reaches the server.
        assertEquals(View.VISIBLE, activity.binding.layoutSwsWaterDistribution.root.visibility)
        // Pump operation is still hidden, so the form did not move on.
        assertEquals(View.GONE, activity.binding.layoutSwsPumpOperation.root.visibility)
        // No SWS record 5003 reached the server's store.
        assertTrue(server.store.records("SWS").none { it.get("id").asString == "5003" })
    }

    @Test
    fun aPositionWithoutSecondsStillLetsTheRestOfTheRecordFillTheForm() {
        // "23/3" has degrees and minutes but no seconds part.
        val activity = open(latitude = "23/3")

        with(activity.binding) {
            assertEquals("3", layarSwsBasicDetails.swsLatitudeMinute.text.toString())
            // The missing seconds leave their field empty rather than filled with something else.
            assertEquals("", layarSwsBasicDetails.swsLatitudeSecond.text.toString())
            // Fields on later pages still fill from the record: khata 51 and a construction cost
            // of 250000.
            assertEquals("51", layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString())
            assertEquals("250000", layoutSwsCostDetails.swsCostOfConstruction.text.toString())
        }
    }
}
