/*
 * Stores one ground water scheme row straight into the local database, opens the view screen on it
 * with Robolectric, and checks that each section shows the stored values in disabled widgets.
 * Before the test, signIn starts a local census server and signs a rural enumerator in through the
 * real view model: captcha first, then login, then the session is kept and the master data answer
 * is committed to shared preferences. All of this happens before the activity is built. The await
 * helper drives the paused main looper while it polls LiveData, because answers are posted from
 * other threads. The server is stopped after the test.
 */
package `in`.gov.eldazo.ui.view_option

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.lifecycle.LiveData
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The view of a saved ground water scheme, opened from the saved-draft list with the quoted
 * tempId, for a rural enumerator signed in against the census-server replacement. The scheme is
 * stored as GroundWaterSchemeActivity stores it: an individual farmer's tube well in Kotri.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GroundWaterSchemeViewActivityTest {

    /**
     * Robolectric's application context; the database helper, session manager and preferences are
     * all opened through it, so the test and the screen use the same sandboxed storage.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set in signIn and stopped in stopServer, so each test runs against a server it started
     * itself.
     */
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // Started before the view model is built, so the first request already has a server to
        // answer it.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        // The captcha answer is awaited inside the login call's argument list, so login is only
        // requested once the captcha LiveData holds a value.
        viewModel.requestCaptcha("device-1")
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        // The double bang makes a missing login result fail the test here, rather than later
        // inside the screen.
        val login = await(viewModel.responseLogin).loginRes!!
        UserSessionManager(context).createUserSession(
            login.id.toString(), login.userId.toString(), login.token.toString(), login.mobile.toString(),
            login.email.toString(), login.userName.toString(), login.address.toString(), login.userRole.toString(),
            login.customerCareNumber.toString(), "", login.area.toString(), login.depth.toString(),
            login.roleDescription.toString(), login.issFirsttLoginn, login.emailMasking.toString(),
            login.depthConversion.toString(), login.areaConversion.toString(), login.flOGIN,
            login.isPasswordReset.toBoolean(), true
        )
        // Uses the token just issued; the answer is awaited and written with commit, which is
        // synchronous, so it is stored before the activity reads preferences.
        viewModel.requestMasterData(login.token!!)
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .commit()
    }

    @After
    fun stopServer() {
        // JUnit runs this after every test, whether the test passed or failed, so a failed test
        // cannot leave its server running.
        server.stop()
    }

    /**
     * Runs every task queued on Robolectric's paused main looper. LiveData values posted from
     * worker threads, and work that follows a click, only arrive when this runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms for up to 15 seconds and idles the main looper on each round so that
     * posted values get delivered. For example, an answer posted after about 40 ms is seen around
     * the fifth round. Past the deadline it throws AssertionError.
     */
    private fun <T> await(data: LiveData<T>): T {
        val until = System.currentTimeMillis() + 15_000
        while (data.value == null) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for a server answer")
            Thread.sleep(10)
            idle()
        }
        // Non-null here, because the loop only exits once the value is set.
        return data.value!!
    }

    /**
     * A 40 by 30 solid blue bitmap is compressed to JPEG at quality 90 and encoded as Base64 with
     * NO_WRAP, so the stored text has no line breaks.
     */
    private fun photo(): String {
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun theSavedSchemeIsShownAndCannotBeChanged() {
        // Fields are positional; the trailing comments give the index range of each group of ten.
        // The photo sits at index 72.
        MiCensusDBHelper(context).saveGroundWaterSchedule(
            "GWS-4PQ1", "", "1", "11", "21", "101", "482101", "true", "2025-01-15 10:00:00", null, // 0-9
            null, "5", "2", "", "1", "5", "Mohan Lal", "K-31", "23/3/36.00", "23.06", // 10-19
            "76/57/36.00", "76.96", "Behind the school", "2.5", "3", "1", "3", "30", "", "", // 20-29
            "40", "90000", "40000", "3000", "3", "", "20000", "10000", "2", "", // 30-39
            "3", "", "3", "2", "1", "7.5", "", "", "", "", // 40-49
            "", "", "", "", "2", "", "", "2", "4", "4", // 50-59
            "2", "", "", "6", "3", "1", "", "", "4", "1", // 60-69
            "2", "2", photo(), "1", "", "", "", "Ravi Kumar", "Enumerator", "9800000001", // 70-79
            "1001", "15/01/2025", "rural.enumerator", "", "", "offline", "", "Completed", "false" // 80-88
        )

        // The TEMP_ID extra wraps the id in double quotes, as JSON text; setup drives the activity
        // through create, start and resume.
        val activity = Robolectric.buildActivity(
            GroundWaterSchemeViewActivity::class.java,
            Intent(context, GroundWaterSchemeViewActivity::class.java).putExtra("TEMP_ID", "\"GWS-4PQ1\"")
        ).setup().get()
        // Lets the loading work posted during setup finish before the binding is read.
        idle()
        val b = activity.binding

        val basic = b.layarGwsBasicDetails
        // Spinners show the entry built as code, hyphen, label, so the comparison is with the full
        // text.
        assertEquals("482101-Kotri", basic.gwsVillage.selectedItem.toString())
        assertEquals("2-Shallow tubewell", basic.gwsTypeOfScheme.selectedItem.toString())
        assertEquals("1-Shallow tubewell", basic.gwsTypeOfTubewell.selectedItem.toString())
        assertEquals("5-Individual farmer", basic.gwsOwnerOfScheme.selectedItem.toString())
        assertEquals("Mohan Lal", basic.gwsIndividualFarmerName.text.toString())
        assertEquals("23", basic.gwsLatitudeDegree.text.toString())
        // Both text and spinner widgets are disabled, which is the read-only rule this test holds.
        assertFalse(basic.gwsIndividualFarmerName.isEnabled)
        assertFalse(basic.gwsOwnerOfScheme.isEnabled)

        // One section at a time, through the Next buttons.
        basic.onClicGwsBasicDetailsNext.performClick()
        idle()
        // Next hides the basic section and shows only the scheme details.
        assertEquals(View.VISIBLE, b.layoutGwsSchemeDetails.root.visibility)
        assertEquals(View.GONE, basic.root.visibility)
        assertEquals("K-31", b.layoutGwsSchemeDetails.gwsKhataKhesraPlot.text.toString())
        assertEquals("3-Other Backward Class", b.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.selectedItem.toString())
        assertEquals("30", b.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString())
        assertFalse(b.layoutGwsSchemeDetails.gwsKhataKhesraPlot.isEnabled)

        // The cost, status and irrigation sections are checked without stepping to them, so their
        // widgets are expected to be filled when the record loads.
        assertEquals("3-Bank loan", b.layoutGwsCostDetails.gwsMajorSouceOfFinance.selectedItem.toString())
        assertEquals("2-Temporarily not in use", b.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem.toString())
        assertEquals("3-Inadequate power", b.layoutGwsStatus.gwsReasonForTemprorarly.selectedItem.toString())
        assertEquals("6", b.layoutGwsIrrigationDetails.gwsIPCTotal.text.toString())
        assertEquals("2-Power problem", b.layoutGwsIrrigationDetails.gwsSchemeUnderUtilisedReason.selectedItem.toString())
        // A non-null drawable means the stored Base64 photo was decoded into the image view.
        assertNotNull(b.layoutGwsIrrigationDetails.gwsWaterBodyImage.drawable)
        assertFalse(b.layoutGwsIrrigationDetails.gwsIPCKharif.isEnabled)
    }
}
