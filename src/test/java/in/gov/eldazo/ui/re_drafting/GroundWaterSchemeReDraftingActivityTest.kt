/*
 * Drives the ground water scheme re-drafting screen under Robolectric against a local
 * CensusServer. signIn logs in through a real view model and network service, stores the session
 * and master data in shared preferences, and reports the device as on Wi-Fi before any screen
 * opens. Each test builds the activity from the server's returned record 5002 through open, then
 * steps through the form with type and tap. It checks either what the server's store holds
 * afterwards, or the alert and page where the form stopped. Every UI action idles the main looper,
 * and every wait on the server polls through waitUntil.
 */
package `in`.gov.eldazo.ui.re_drafting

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
import `in`.gov.eldazo.model.GroundSchemeValidation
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
 * Re-drafting the ground water scheme that the census-server replacement sent back with a remark
 * on item 8.(a), the depth of the dug well, opened as ReDraftActivity opens it (the returned record
 * under ITEM_DATA) after a rural enumerator has signed in.
 */
@RunWith(RobolectricTestRunner::class)
class GroundWaterSchemeReDraftingActivityTest {

    /**
     * This is the application context, so what signIn writes here is what an activity built in the
     * same test environment reads back.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started in signIn and stopped in stopServer around every test; the assertions read its store
     * directly instead of going through the app.
     */
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        server = CensusServer.start()
        // This view model is separate from the activity's and only makes the sign-in and
        // master-data calls the app would have made before this screen.
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        // The captcha answer is awaited and passed into the login request, so login cannot start
        // until the captcha response has arrived; both calls use the same device id.
        viewModel.requestCaptcha("device-1")
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        // The `!!` fails the test at once if the server answered without a loginRes.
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
        // Needs the token from the login. commit writes synchronously, so MASTER_DATA is already
        // in MICENSUS_PREF when the activity is created later.
        viewModel.requestMasterData(login.token!!)
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .commit()
        // Gives the active network Wi-Fi transport, so any connectivity check through that
        // network's capabilities sees the device as online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    @After
    fun stopServer() {
        // Runs after every test, including a failed one, so the server never stays up into the
        // next test.
        server.stop()
    }

    /**
     * Runs every task now queued on the main looper, such as work posted by click handlers, text
     * changes or LiveData updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms for up to 15 seconds. Each round drains the main looper, so results posted
     * to the main thread land before done is checked again. On timeout it throws an AssertionError
     * such as "timed out waiting for a server answer".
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
     * Returns at once if the LiveData already holds a value. It therefore relies on each LiveData
     * being set only once per view model, as signIn uses them.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /** Opens the returned record the way ReDraftActivity's Edit does. */
    private fun open(latitude: String? = null): GroundWaterSchemeReDraftingActivity {
        // Picks record 5002 from the server's store of returned GWS records; first throws if that
        // record is missing.
        val returned = server.store.validationRecords("GWS").first { it.get("id").asString == "5002" }
        // An optional latitude replaces the record's own before conversion; for example, the third
        // test passes "23/3".
        latitude?.let { returned.addProperty("latitude", it) }
        val intent = Intent(context, GroundWaterSchemeReDraftingActivity::class.java)
            .putExtra("ITEM_DATA", Gson().fromJson(returned, GroundSchemeValidation::class.java))
        // setup takes the activity through create, start and resume with the record under
        // ITEM_DATA, just as a launch from the list would deliver it.
        val activity = Robolectric.buildActivity(GroundWaterSchemeReDraftingActivity::class.java, intent).setup().get()
        // Lets the work posted during creation finish, such as filling the form from the record,
        // before any test looks at a field.
        idle()
        return activity
    }

    /**
     * Idling after setText lets work triggered by text changes run before the next step.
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
     * Returns the last AlertDialog created. If none has been shown, the null result fails the cast
     * and the test.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Reads the message view of the app's custom alert layout, not the dialog's standard message.
     */
    private fun alertText(): String = latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()

    /** Next on the basic details and the scheme details, as the enumerator goes through the form. */
    private fun throughSchemeDetails(activity: GroundWaterSchemeReDraftingActivity) = with(activity.binding) {
        // Basic details come first, then scheme details; the second Next is where the remarked
        // depth gets checked.
        layarGwsBasicDetails.onClicGwsBasicDetailsNext.tap()
        layoutGwsSchemeDetails.onClickGwsSchemeDetialsNext.tap()
    }

    @Test
    fun theRemarkedDepthIsCorrectedAndTheRecordResubmitted() {
        val activity = open()
        val scheme = activity.binding.layoutGwsSchemeDetails
        // Item 8.(a) is the only remark: its field is open, the others show the record locked.
        assertTrue(scheme.gwsDepthOfDugwellTubewell.isEnabled)
        assertFalse(scheme.gwsDiameterOfDugwellTubewell.isEnabled)
        assertFalse(activity.binding.layoutGwsCostDetails.gwsCostOfConstruction.isEnabled)
        // The record arrives with the depth 350, which the test then overwrites with 12.
        assertEquals("350", scheme.gwsDepthOfDugwellTubewell.text.toString())

        scheme.gwsDepthOfDugwellTubewell.type("12")
        // The next five pages keep the record's own values, so each Next only moves the form
        // forward.
        throughSchemeDetails(activity)
        with(activity.binding) {
            layoutGwsCostDetails.onClickGwsCostDetialsNext.tap()
            layoutGwsStatus.onClickGwsStatusNext.tap()
            layoutGwsWaterDistribution.onClickGwsWaterDistNext.tap()
            layoutGwsPumpOperation.onClickGwsPumpOperationNext.tap()
            layoutGwsCommand.onClickGwsCommandNext.tap()
            // Irrigation details is the last page, and its button saves instead of moving on.
            assertEquals(View.VISIBLE, layoutGwsIrrigationDetails.root.visibility)
            layoutGwsIrrigationDetails.onClickGwsIrrDetailsSave.tap()
        }
        // The final submit dialog, then the confirmation before the record is sent.
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()
        // The positive button of the confirmation dialog is what finally sends the record.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).tap()

        // The send happens asynchronously, so the test polls until record 5002 appears among the
        // server's stored GWS records.
        waitUntil("the resubmitted record") { server.store.records("GWS").any { it.get("id").asString == "5002" } }
        val saved = server.store.records("GWS").first { it.get("id").asString == "5002" }
        // scheme_depth holds the typed 12 as a string, not the original 350.
        assertEquals("12", saved.get("scheme_depth").asString)
        // Resubmitting also takes 5002 out of the returned records, so it would no longer be
        // offered for re-drafting.
        assertTrue(server.store.validationRecords("GWS").none { it.get("id").asString == "5002" })
        // peekNextStartedActivity leaves the intent queued, while nextStartedActivity below takes
        // it off the queue.
        waitUntil("the quality sampling screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(QualitySamplingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyRemarkedDepthStopsAtItsAlert() {
        val activity = open()
        // Clears the only editable field; every other field is locked, so the enumerator cannot
        // get past this check.
        activity.binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.type("")

        // Basic details pass; scheme details reject the empty depth and show the alert.
        throughSchemeDetails(activity)

        assertEquals("Enter depth of Dug well/ Tube well (in meters)", alertText())
        // The form stays on the scheme details and nothing reaches the server.
        assertEquals(View.VISIBLE, activity.binding.layoutGwsSchemeDetails.root.visibility)
        assertEquals(View.GONE, activity.binding.layoutGwsCostDetails.root.visibility)
        assertTrue(server.store.records("GWS").none { it.get("id").asString == "5002" })
    }

    @Test
    fun aPositionWithoutSecondsStillLetsTheRestOfTheRecordFillTheForm() {
        // "23/3" has degrees and minutes but no seconds after a second slash.
        val activity = open(latitude = "23/3")

        // The minute part still reaches its field as 3.
        assertEquals("3", activity.binding.layarGwsBasicDetails.gwsLatitudeMinute.text.toString())
        // Fields filled after the position, here khata 87 and holding 2.5, show that the missing
        // seconds did not stop the form being filled.
        assertEquals("87", activity.binding.layoutGwsSchemeDetails.gwsKhataKhesraPlot.text.toString())
        assertEquals("2.5", activity.binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.text.toString())
    }
}
