/*
 * Tests the home fragment of a rural enumerator who is signed in through the real login screens
 * against a CensusServer started for each test. The cases cover syncing an offline water body
 * record, logout with and without offline rows, the first-login OTP dialog, the terms dialog and
 * the update prompt. Server-side user flags and version data are changed before signIn, so the
 * login answer already carries them. Offline rows are written directly through MiCensusDBHelper,
 * either before or after sign-in. Dialogs are found through Robolectric's shadow dialog lists by a
 * view that only they contain.
 */
package `in`.gov.eldazo.ui.home

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.chaos.view.PinView
import `in`.gov.eldazo.AppHost
import `in`.gov.eldazo.MainActivity
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.ui.account.LoginActivity
import `in`.gov.eldazo.ui.account.signIn
import `in`.gov.eldazo.ui.sync_edit_operation.SaveDraftActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home screen of a rural enumerator, reached by signing in from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeFragmentTest {

    private val host = AppHost()
    private lateinit var server: CensusServer

    @Before
    fun startServer() {
        server = CensusServer.start()
        host.device()
        host.allowPermissions()
    }

    @After
    fun stopServer() = server.stop()

    private fun home(main: MainActivity): HomeFragment {
        // The navigation host fragment of MainActivity holds the current destination as its child.
        // single() fails if that list has no entry or more than one, and the cast fails if the
        // destination is not the home fragment.
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        return navHost.childFragmentManager.fragments.single() as HomeFragment
    }

    /**
     * Throws, rather than returning null, when no alert has been shown, because every caller
     * expects one.
     */
    private fun alertText(id: Int = R.id.alertMessages): String =
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById<TextView>(id).text.toString()

    /** WaterBodyScheduleActivity's way of keeping a completed tank of the village Kotri offline. */
    private fun saveWaterBody(db: MiCensusDBHelper) = db.saveWaterBodySchedule(
        tempId = "WBS-1", refRuralUrban = "1", refStateId = "1", refDistId = "11", refBlockTehsilId = "21",
        refVillageId = "101", villageLgd = "482101", refIsGeoCodeAvailable = "false", refSrnoWbWithInVillTown = "1",
        refEnumerationDate = "15-01-2025", refUniqueId = "R/23/440/3501/482101", refWaterBodyName = "Bada Talab",
        refBasinId = "1", refSubBasinId = "1", refWaterBodyTypeId = "2", refKhasraNo = "K-7",
        refLatitude = "23/3/36", refLatitudeDecimal = "23.06", refLongitude = "76/57/36", refLongitudeDecimal = "76.96",
        refWaterBodyLocationId = "4", refWaterBodyOwnershipId = "1", refWaterBodyInUseId = "1",
        refEnumeratorName = "Ravi Kumar", rrefEnumeratorDesignation = "Enumerator", refEnumeratorMobile = "9800000001",
        refCreatedby = "1001", refRequestStatus = "offline", refLgCode = "482101", refSaveDraft = "Completed",
        refGeoLocationFlagEnabled = "false"
    )

    @Test
    fun syncNowSendsAnOfflineRecordAndDeletesItsRow() {
        val main = signIn(host, "rural.enumerator", "Rural@2024") as MainActivity
        val db = MiCensusDBHelper(main)
        saveWaterBody(db)

        // Sync Now opens SaveDraftActivity, which lists the offline drafts.
        home(main).binding.layerSyncNow.performClick()
        val drafts = host.follow() as SaveDraftActivity
        val list = drafts.binding.layarWbsEditSaveDraftDetails.rvWBSDraftList
        // The RecyclerView creates no row views until it is measured and laid out. A fixed exact
        // size of 1080 by 1920 makes it bind the first row, so getChildAt(0) exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The row's sync button opens a confirmation alert, and its txt_submit confirms the
        // upload.
        list.getChildAt(0).findViewById<View>(R.id.wbsSycNow).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById<View>(R.id.txt_submit).performClick()

        // The row count reaches zero only after the upload is answered and the row is deleted.
        host.waitUntil("the upload") { db.getRowCount("mi_census_water_body_schedule") == 0 }
        // single() also checks that exactly one WBS record reached the server.
        assertEquals("Bada Talab", server.store.records("WBS").single().get("water_body_name").asString)
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToLogin() {
        val main = signIn(host, "rural.enumerator", "Rural@2024") as MainActivity

        home(main).binding.layerLogout.performClick()

        host.follow() as LoginActivity
        assertFalse(UserSessionManager(main).isloggin())
        // Logout also removes the user's token from the server store, not only the local session.
        assertNull(server.store.tokenOf("rural.enumerator"))
    }

    @Test
    fun logoutIsRefusedWhileOfflineRowsExist() {
        // The row is saved before sign-in, so the home screen finds it when it is first created.
        saveWaterBody(MiCensusDBHelper(host.app))
        val main = signIn(host, "rural.enumerator", "Rural@2024") as MainActivity
        val home = home(main)

        assertEquals("WBS-1", home.binding.tvWBSCount.text.toString())
        home.binding.layerLogout.performClick()
        // Idling lets the refusal alert be shown before its text is read.
        host.idle()

        assertEquals("Please sync offline data, then go for logout, Thanks!!", alertText())
        assertTrue(UserSessionManager(main).isloggin())
        // Both the local session and the server token survive the refused logout.
        assertNotNull(server.store.tokenOf("rural.enumerator"))
    }

    @Test
    fun theOtpDialogResendsAndVerifies() {
        // The server flag makes the login report a first login, so the home screen opens the OTP
        // dialog.
        server.store.user("rural.enumerator")!!.firstLogin = true
        // A first login asks for the OTP on the home screen.
        val main = signIn(host, "rural.enumerator", "Rural@2024") as MainActivity
        // The OTP dialog is picked out as the one shown dialog that contains the pin view.
        val dialog = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.pinview) != null }
        // The terms dialog is held back while the OTP is still pending.
        assertTrue(termsDialogs().isEmpty())
        assertEquals(server.store.user("rural.enumerator")!!.emailMasking, dialog.findViewById<TextView>(R.id.emailMasking).text.toString())
        // Resend shows after the ten-minute wait.
        host.run(600_000)
        val resend = dialog.findViewById<TextView>(R.id.resendButton)
        assertEquals(View.VISIBLE, resend.visibility)
        // Resending must change the OTP held by the server, so the old value is kept for the
        // comparison.
        val first = server.store.otpOf("rural.enumerator")
        resend.performClick()
        host.waitUntil("a new OTP") { server.store.otpOf("rural.enumerator") != first }

        // Enters whatever OTP the server currently holds, which is the resent one.
        dialog.findViewById<PinView>(R.id.pinview).setText(server.store.otpOf("rural.enumerator"))
        dialog.findViewById<View>(R.id.btnSubmitOtp).performClick()

        // The dialog closes only after the server has confirmed the OTP, so the test waits for
        // that.
        host.waitUntil("the verification") { !dialog.isShowing }
        // The first-login flag is cleared both in the local session and on the server's user.
        assertFalse(UserSessionManager(main).isFirstLogin())
        assertFalse(server.store.user("rural.enumerator")!!.firstLogin)
        // The terms follow the verified OTP, once.
        assertEquals(1, termsDialogs().count { it.isShowing })
    }

    /**
     * Terms dialogs are recognised by their accept checkbox.
     */
    private fun termsDialogs() = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.checkbox_accept) != null }

    @Test
    fun theTermsAreAcceptedOnlyAfterTheInstructionsWereOpened() {
        // Without the first-login flag there is no OTP step, and the terms dialog shows right
        // after sign-in.
        signIn(host, "rural.enumerator", "Rural@2024") as MainActivity
        val terms = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.checkbox_accept) != null }
        val accept = terms.findViewById<View>(R.id.button_accept)
        // Accept starts out disabled, and the checkbox is what enables it.
        assertFalse(accept.isEnabled)

        terms.findViewById<View>(R.id.checkbox_accept).performClick()
        accept.performClick()
        // Ticking the box is not enough: accepting before the instructions were opened only raises
        // a toast, and the dialog stays up.
        assertEquals("Please read terms & conditions carefully", ShadowToast.getTextOfLatestToast())
        assertTrue(terms.isShowing)

        terms.findViewById<View>(R.id.button_view_pdf).performClick()
        // Opening the instructions starts a view intent whose data is the instructions document.
        assertEquals("https://downloads.example/performa/instructions.pdf", shadowOf(host.app).nextStartedActivity.dataString)
        accept.performClick()
        assertFalse(terms.isShowing)
        // Acceptance is saved as TermsAccepted in AppPrefs.
        assertTrue(host.app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getBoolean("TermsAccepted", false))
    }

    @Test
    fun aNewerVersionOnTheServerOffersTheUpdate() {
        // Changes the apk_version the server reports to 1.1 before sign-in, so the version check
        // after login reads the new value.
        server.store.data.server.getAsJsonObject("apkVersion").addProperty("apk_version", "1.1")
        signIn(host, "rural.enumerator", "Rural@2024") as MainActivity

        // The prompt is recognised by its txt_update view, and the test polls because the version
        // answer arrives asynchronously.
        host.waitUntil("the update prompt") {
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.findViewById<View>(R.id.txt_update) != null
        }
        val prompt = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        prompt.findViewById<View>(R.id.txt_later).performClick()
        // Choosing Later only closes the prompt.
        assertFalse(prompt.isShowing)
    }
}
