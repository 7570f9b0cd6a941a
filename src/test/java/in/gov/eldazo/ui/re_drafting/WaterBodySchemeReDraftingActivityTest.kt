/*
 * Drives WaterBodySchemeReDraftingActivity under Robolectric against a CensusServer for a returned
 * water body record that carries two remarks. The tests cover three cases: correcting both
 * remarked fields and saving sends the record back; emptying a remarked area stops on page four;
 * and a unique id of another shape still lets the other fields load. signIn stores the session and
 * master data and reports Wi-Fi. open takes validation record 5004, optionally overwrites its
 * unique_id, and passes it as ITEM_DATA. throughPageFour then walks the pages in order, so each
 * page's check runs before the save.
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
import `in`.gov.eldazo.model.WaterBodyValidation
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
 * Re-drafting the water body schedule (Chhota Talab, Jawar) that the census-server replacement sent
 * back with remarks on item 8.(ii), the original cost, and item 13., the water spread area in the
 * reference year, opened as ReDraftActivity's Edit opens it after a rural enumerator has signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WaterBodySchemeReDraftingActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // Started first, because every request made in signIn goes to this server.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The login waits for the captcha value, which await returns once responseCaptcha is set.
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        val login = await(viewModel.responseLogin).loginRes!!
        UserSessionManager(context).createUserSession(
            login.id.toString(), login.userId.toString(), login.token.toString(), login.mobile.toString(),
            login.email.toString(), login.userName.toString(), login.address.toString(), login.userRole.toString(),
            login.customerCareNumber.toString(), "", login.area.toString(), login.depth.toString(),
            login.roleDescription.toString(), login.issFirsttLoginn, login.emailMasking.toString(),
            login.depthConversion.toString(), login.areaConversion.toString(), login.flOGIN,
            login.isPasswordReset.toBoolean(), true
        )
        // The master-data string is stored with commit so it is written before the activity reads
        // MASTER_DATA.
        viewModel.requestMasterData(login.token!!)
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .commit()
        // Gives the active network Wi-Fi capabilities, so the activity's connectivity check passes
        // and the save reaches the server.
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
     * Drains the main looper so that queued UI work and delivered LiveData values take effect
     * before the test checks them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms and idles in between, so results posted from background threads arrive.
     * Gives up with an AssertionError naming what after 15 seconds.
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
     * Returns the first non-null value. A LiveData that already holds a value returns it at once.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /** Opens the returned record the way ReDraftActivity's Edit does. */
    private fun open(uniqueId: String? = null): WaterBodySchemeReDraftingActivity {
        // first throws if no WBS validation record has id 5004.
        val returned = server.store.validationRecords("WBS").first { it.get("id").asString == "5004" }
        // With no uniqueId, the record keeps the unique_id the server sent. Otherwise addProperty
        // replaces it before Gson builds the WaterBodyValidation.
        uniqueId?.let { returned.addProperty("unique_id", it) }
        val intent = Intent(context, WaterBodySchemeReDraftingActivity::class.java)
            .putExtra("ITEM_DATA", Gson().fromJson(returned, WaterBodyValidation::class.java))
        // The idle after setup lets the record finish filling the pages before the enabled flags
        // and texts are read.
        val activity = Robolectric.buildActivity(WaterBodySchemeReDraftingActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * setText, then idle, so anything queued by the change runs before the next tap.
     */
    private fun EditText.type(text: String) {
        setText(text)
        idle()
    }

    /**
     * The click runs synchronously; the idle delivers the page switch or dialog it queued.
     */
    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * Returns the most recently shown AlertDialog, which is the one opened by the last tap.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /** Next on pages one to four, as the enumerator goes through the form. */
    private fun throughPageFour(activity: WaterBodySchemeReDraftingActivity) = with(activity.binding) {
        layarWbInfoOne.onClickWBOneNext.tap()
        layarWbInfoTwo.onClickWBTwoNext.tap()
        layarWbInfoThree.onClickWBThreeNext.tap()
        layarWbInfoFour.onClickWBFourNext.tap()
    }

    /**
     * Types 250000 and 1.2 into the two remarked fields and saves. Afterwards the server holds
     * 5004 with those values, while the current-year area of 1.1, the unique id and the
     * previous-census selection stay as returned, and 5004 is no longer waiting for validation.
     */
    @Test
    fun theRemarkedFieldsAreCorrectedAndTheRecordResubmitted() {
        val activity = open()
        val three = activity.binding.layarWbInfoThree
        val four = activity.binding.layarWbInfoFour
        // Only the fields of the two remarks are open; the rest show the record locked.
        assertTrue(three.wbsOriginalCost.isEnabled)
        assertTrue(four.wbsWaterSpreadAreaDuringRefYear.isEnabled)
        assertFalse(three.wbsCostOfLastRepair.isEnabled)
        assertFalse(four.wbsWaterSpreadAreaDuringCurrentYear.isEnabled)
        assertEquals("1.5", four.wbsWaterSpreadAreaDuringRefYear.text.toString())
        assertEquals("1-Irrigation", activity.binding.layarWbInfoTwo.wbsInUsePref1.text.toString())

        three.wbsOriginalCost.type("250000")
        four.wbsWaterSpreadAreaDuringRefYear.type("1.2")
        throughPageFour(activity)
        assertEquals(View.VISIBLE, activity.binding.layarWbInfoFive.root.visibility)
        activity.binding.layarWbInfoFive.onClickWBFiveSave.tap()
        // The save only asks; txt_proceed confirms and starts the upload.
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()

        // The upload's answer is not awaited through a LiveData here, so the test polls the server
        // store until record 5004 shows up.
        waitUntil("the resubmitted record") { server.store.records("WBS").any { it.get("id").asString == "5004" } }
        val saved = server.store.records("WBS").first { it.get("id").asString == "5004" }
        assertEquals("250000", saved.get("construction_cost").asString)
        assertEquals("1.2", saved.get("water_body_during_reference_year").asString)
        assertEquals("1.1", saved.get("water_body_during_current_year").asString)
        assertEquals("1/23/440/3501/482102/002", saved.get("unique_id").asString)
        // The safe call turns a missing key into a mismatch between null and "2" instead of a
        // NullPointerException.
        assertEquals("2", saved.get("ref_selection_id_previous_census")?.asString)
        assertTrue(server.store.validationRecords("WBS").none { it.get("id").asString == "5004" })
        // The server's answer is shown; its Okay closes the screen.
        waitUntil("the server's answer") { latestDialog().findViewById<TextView>(R.id.alertMessage)?.text.toString() == "Data saved successfully" }
        latestDialog().findViewById<View>(R.id.txt_okay).tap()
        assertTrue(activity.isFinishing)
    }

    /**
     * Clearing the reference-year area makes Next on page four stop with the alert. The test then
     * checks that page four stays, page five never shows, and neither store changes.
     */
    @Test
    fun anEmptyRemarkedAreaStopsAtItsAlert() {
        val activity = open()
        activity.binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.type("")

        throughPageFour(activity)

        assertEquals(
            "Enter water spread area of the water body during reference year.",
            latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()
        )
        // The form stays on page four and nothing reaches the server.
        assertEquals(View.VISIBLE, activity.binding.layarWbInfoFour.root.visibility)
        assertEquals(View.GONE, activity.binding.layarWbInfoFive.root.visibility)
        assertTrue(server.store.records("WBS").none { it.get("id").asString == "5004" })
        assertTrue(server.store.validationRecords("WBS").any { it.get("id").asString == "5004" })
    }

    /**
     * Gives the record an 11-character unique id instead of the slash-separated one the first test
     * sees kept. The id is shown as given, and pages two and three still fill from the record with
     * 10 and 1995.
     */
    @Test
    fun aShortUniqueIdStillLetsTheRestOfTheRecordFillTheForm() {
        val activity = open(uniqueId = "WB482102002")

        assertEquals("WB482102002", activity.binding.layarWbInfoOne.wbsUidRU.text.toString())
        assertEquals("10", activity.binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString())
        assertEquals("1995", activity.binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString())
    }
}
