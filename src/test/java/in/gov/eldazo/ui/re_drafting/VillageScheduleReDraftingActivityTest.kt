/*
 * Drives VillageScheduleReDraftingActivity under Robolectric against a CensusServer started for
 * each test, and checks two outcomes for a returned village schedule: a corrected value is
 * resubmitted, and an uncorrected one is refused on the device. signIn runs the real view model
 * through captcha, login and master data, then keeps the session and master data where the screens
 * read them and reports a Wi-Fi network. open then builds the activity from validation record
 * 5001. Every helper that touches the UI drains the main looper afterwards, because clicks,
 * dialogs and LiveData posts are queued there and are not run at once.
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
import `in`.gov.eldazo.model.VillageScheduleValidation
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
 * Re-drafting the village schedule of Jawar that the census-server replacement sent back with a
 * remark on item 5., the net sown area, opened as ReDraftActivity opens it (the returned record
 * under ITEM_DATA) after a rural enumerator has signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VillageScheduleReDraftingActivityTest {

    /**
     * The application context is shared by the session manager, the preferences and the activity
     * intent, so whatever signIn writes is what the activity reads.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // Started before any request, because every view-model call in signIn goes to this server;
        // stopServer stops it after each test.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The captcha has to arrive before the login is sent: await blocks until responseCaptcha
        // holds a value, and that value is passed in as the captcha argument.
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
        // Master data is fetched with the token that login returned. The awaited string is kept
        // under MASTER_DATA with commit rather than apply, so it is written before the activity is
        // built.
        viewModel.requestMasterData(login.token!!)
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster)).commit()
        // Replaces the active network's capabilities with ones that carry TRANSPORT_WIFI, so a
        // connectivity check in the activity finds a Wi-Fi connection and the save can go to the
        // server.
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
     * Runs every task queued on the main looper so far. Called after each interaction so that the
     * assertions see its effects.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks done every 10 ms and idles the main looper between checks, so answers posted from
     * background threads get delivered. After 15 seconds it throws an AssertionError that names
     * what it was waiting for, for example "timed out waiting for a server answer".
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
     * Returns as soon as the value is non-null. A LiveData that still holds an earlier answer
     * therefore returns that answer without waiting.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /**
     * Sets the text directly instead of sending key events, then idles so anything the change
     * queued runs before the next step.
     */
    private fun EditText.type(text: String) {
        setText(text)
        idle()
    }

    /**
     * performClick calls the listener synchronously; the idle afterwards delivers any dialog or
     * page switch that the listener queued.
     */
    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * getLatestAlertDialog gives the most recently shown dialog, so a call made right after a tap
     * returns the dialog that tap opened.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /** Opens the returned record the way ReDraftActivity's Edit does. */
    private fun open(): VillageScheduleReDraftingActivity {
        // Picks the record with id 5001 from the server's VS validation records and turns it into
        // the VillageScheduleValidation that the activity expects under ITEM_DATA. first throws if
        // that record is absent.
        val returned = server.store.validationRecords("VS").first { it.get("id").asString == "5001" }
        val intent = Intent(context, VillageScheduleReDraftingActivity::class.java)
            .putExtra("ITEM_DATA", Gson().fromJson(returned, VillageScheduleValidation::class.java))
        // setup takes the activity through create, start, resume and visible. The idle after it
        // lets work posted during creation finish before any field is checked.
        val activity = Robolectric.buildActivity(VillageScheduleReDraftingActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Follows the whole path. The remarked field is the only editable one; 380 passes the check
     * against the cultivable area of 390; proceed sends the record; the server keeps it as 5001
     * with the new net sown area; the untouched cultivable area and village id stay as returned;
     * and the validation record is gone.
     */
    @Test
    fun theRemarkedNetSownAreaIsCorrectedAndTheScheduleResubmitted() {
        val activity = open()
        with(activity.binding) {
            // Item 5. is the only remark: its field is open, the others show the record locked.
            assertTrue(layarVsIrrigationDetails.vsTabNetShownArea.isEnabled)
            assertFalse(layarVsIrrigationDetails.vsTabCultivativeArea.isEnabled)
            assertEquals("410", layarVsIrrigationDetails.vsTabNetShownArea.text.toString())
            assertEquals("482102-Jawar", layarVsBasicDetails.vsVillage.selectedItem)

            layarVsBasicDetails.onClickVsBasicDetailsNext.tap()
            layarVsIrrigationDetails.vsTabNetShownArea.type("380")
            // 380 is within 0 to 390, the cultivable area, so Next moves on, and the following
            // assertion shows the last page.
            layarVsIrrigationDetails.onClickVsIrrigationDetailsNext.tap()
            assertEquals(View.VISIBLE, layarVsOtherDetails.root.visibility)
            layarVsOtherDetails.onClickVsSave.tap()
        }
        // Save first asks for confirmation; the request only starts when txt_proceed is tapped.
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()

        // responseVSData is filled only when the server answers, so this waits for the
        // resubmission itself.
        val answer = await(activity.mViewModel.responseVSData)
        assertEquals("Data saved successfully", answer.message)
        val saved = server.store.records("VS").single()
        assertEquals("5001", saved.get("id").asString)
        assertEquals("380", saved.get("net_sown_area").asString)
        assertEquals("390", saved.get("cultivable_area").asString)
        assertEquals("102", saved.get("ref_village_id").asString)
        assertTrue(server.store.validationRecords("VS").isEmpty())
        // The answer is shown; its OK closes the screen.
        val shown = latestDialog()
        assertEquals("Data saved successfully", shown.findViewById<TextView>(R.id.alertMessage).text.toString())
        shown.findViewById<View>(R.id.txt_okay).tap()
        assertTrue(activity.isFinishing)
    }

    /**
     * Here the returned 410 is kept, which is above the cultivable area of 390. Next on the
     * irrigation page therefore leaves that page showing and opens the alert asserted below.
     */
    @Test
    fun anUncorrectedNetSownAreaIsStoppedAndNothingIsSent() {
        val activity = open()
        with(activity.binding) {
            layarVsBasicDetails.onClickVsBasicDetailsNext.tap()
            layarVsIrrigationDetails.onClickVsIrrigationDetailsNext.tap()
            assertEquals(View.VISIBLE, layarVsIrrigationDetails.root.visibility)
        }
        assertEquals(
            "Net Sown Area must be greater than or equal to 0 AND less than or equal to Cultivable Area.",
            latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()
        )
        // Neither store has changed: no VS record was saved, and the one validation record is
        // still waiting.
        assertTrue(server.store.records("VS").isEmpty())
        assertEquals(1, server.store.validationRecords("VS").size)
    }
}
