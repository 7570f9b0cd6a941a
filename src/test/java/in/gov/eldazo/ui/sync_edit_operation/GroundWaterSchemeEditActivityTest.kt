/*
 * Drives GroundWaterSchemeEditActivity under Robolectric on a draft written straight into the
 * ground_water_schedule table through MiCensusDBHelper, after signing in against a CensusServer.
 * saveDraft writes the row, the activity opens it by the quoted tempId, and column reads single
 * values back to show what Next and Save wrote. A changed khasra number is kept and Save marks the
 * draft Completed. A depth that breaks the shallow tube-well limit is refused, and the stored
 * depth is left as it was.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.io.ByteArrayOutputStream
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

/**
 * The edit of a saved ground water scheme, opened from the saved-draft list with the quoted
 * tempId, for a rural enumerator signed in against the census-server replacement. The draft is
 * stored as GroundWaterSchemeActivity stores it: a government dug well of Kotri (id 101).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GroundWaterSchemeEditActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One helper is used both to write the draft and to query it, so the test and the activity go
     * through the same database file.
     */
    private val db = MiCensusDBHelper(context)
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // The server has to be running before the captcha, login and master-data requests below.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The captcha value comes from the awaited responseCaptcha, so login is only sent after
        // the captcha has arrived.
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
        // The master data is fetched with the login token and committed under MASTER_DATA before
        // any activity is built.
        viewModel.requestMasterData(login.token!!)
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .commit()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Runs everything queued on the main looper, so clicks' follow-up work and delivered results
     * take effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms, idling the main looper each round so that background answers are
     * delivered. Returns the first non-null value, or throws an AssertionError after 15 seconds.
     */
    private fun <T> await(data: LiveData<T>): T {
        val until = System.currentTimeMillis() + 15_000
        while (data.value == null) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for a server answer")
            Thread.sleep(10)
            idle()
        }
        return data.value!!
    }

    /**
     * Draws a 40×30 bitmap filled with blue, compresses it as JPEG at quality 90 and returns
     * Base64 without line breaks. The draft therefore carries a decodable image in its photo
     * argument.
     */
    private fun photo(): String {
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * The arguments are positional, counted by the trailing comments. Values the tests read back
     * include "K-12" (replaced by K-99), "12" for scheme_depth, "20" for ipc_total, "23.06" for
     * latitude_decimal and the "Draft" status that Save turns into Completed.
     */
    private fun saveDraft(tempId: String) = db.saveGroundWaterSchedule(
        tempId, "", "1", "11", "21", "101", "482101", "true", "2025-01-15 10:00:00", null, // 0-9
        null, "3", "1", "1", "", "1", "", "K-12", "23/3/36.00", "23.06", // 10-19
        "76/57/36.00", "76.96", "Near the temple", "", "", "", "2", "12", "3", "", // 20-29
        "50", "50000", "10000", "2000", "", "", "0", "0", "1", "", // 30-39
        "", "", "1", "1", "1", "5", "100", "90", "30", "10", // 40-49
        "6", "5", "4", "3", "2", "", "", "2", "12", "10", // 50-59
        "8", "2", "0", "20", "9", "7", "2", "0", "18", "2", // 60-69
        "", "1", photo(), "2", "", "", "", "Ravi Kumar", "Enumerator", "9800000001", // 70-79
        "1001", "15/01/2025", "rural.enumerator", "", "", "offline", "", "Draft", "false" // 80-88
    )

    /**
     * performClick calls the listener at once; the idle runs what it queued, such as a dialog or a
     * page switch.
     */
    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * The dialog last shown, so a call after a tap gets the dialog that tap opened.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * name goes into the SQL text while tempId is bound as a parameter. If no row matches,
     * moveToFirst leaves the cursor empty and getString throws. The cursor is closed after its
     * value is read.
     */
    private fun column(tempId: String, name: String): String? {
        val cursor = db.readableDatabase.rawQuery("SELECT $name FROM ground_water_schedule WHERE temp_id = ?", arrayOf(tempId))
        cursor.moveToFirst()
        return cursor.getString(0).also { cursor.close() }
    }

    /**
     * Edits one field, then saves from the last tab. The test checks that the change is written at
     * Next, that Save finishes the screen and marks the row Completed, and that the other stored
     * columns keep their values.
     */
    @Test
    fun aChangedKhasraNumberIsWrittenBackAndTheSchemeCompleted() {
        saveDraft("GWS-7K2Q")
        // The TEMP_ID extra is the tempId wrapped in double quotes, the form in which the draft
        // list hands it over.
        val activity = Robolectric.buildActivity(
            GroundWaterSchemeEditActivity::class.java,
            Intent(context, GroundWaterSchemeEditActivity::class.java).putExtra("TEMP_ID", "\"GWS-7K2Q\"")
        ).setup().get()
        idle()
        val b = activity.binding
        // The stored scheme is on the form.
        assertEquals("482101-Kotri", b.layarGwsBasicDetails.gwsVillage.selectedItem.toString())
        assertEquals("3", b.layarGwsBasicDetails.gwsSrnoOfScheme.text.toString())

        // Opens the scheme-details tab directly instead of going through Next on the basic page.
        b.gwsTabSchemaDetails.tap()
        b.layoutGwsSchemeDetails.gwsKhataKhesraPlot.setText("K-99")
        // Next writes the form before it moves on, so the column reads K-99 before any save.
        b.layoutGwsSchemeDetails.onClickGwsSchemeDetialsNext.tap()
        // Next keeps the change as a draft and opens the cost details.
        assertEquals("K-99", column("GWS-7K2Q", "khasra_number"))
        assertEquals(View.VISIBLE, b.layoutGwsCostDetails.root.visibility)

        // Jumps straight to the irrigation tab to save. txt_proceed confirms, and the dialog that
        // follows carries the result message.
        b.gwsTabIrrigationDetails.tap()
        b.layoutGwsIrrigationDetails.onClickGwsIrrDetailsSave.tap()
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()
        assertEquals("Data saved successfully", latestDialog().findViewById<TextView>(R.id.alertMessage).text.toString())
        latestDialog().findViewById<View>(R.id.txt_okay).tap()

        assertTrue(activity.isFinishing)
        assertEquals("K-99", column("GWS-7K2Q", "khasra_number"))
        assertEquals("Completed", column("GWS-7K2Q", "ref_save_draft"))
        // Everything else stays as it was stored.
        assertEquals("12", column("GWS-7K2Q", "scheme_depth"))
        assertEquals("20", column("GWS-7K2Q", "ipc_total"))
        assertEquals("23.06", column("GWS-7K2Q", "latitude_decimal"))
    }

    @Test
    fun aDepthTooDeepForTheTubeWellTypeIsStoppedAndTheRowKeepsItsValue() {
        saveDraft("GWS-7K2Q")
        val activity = Robolectric.buildActivity(
            GroundWaterSchemeEditActivity::class.java,
            Intent(context, GroundWaterSchemeEditActivity::class.java).putExtra("TEMP_ID", "\"GWS-7K2Q\"")
        ).setup().get()
        idle()
        val b = activity.binding
        // A shallow tube well reaches 35 m at most.
        b.layarGwsBasicDetails.gwsTypeOfScheme.setSelection(2)
        idle()
        b.layarGwsBasicDetails.gwsTypeOfTubewell.setSelection(1)
        idle()
        b.layarGwsBasicDetails.onClicGwsBasicDetailsNext.tap()
        // 40 is above the 35 limit, so Next keeps this page and shows the alert. The column still
        // holds 12, which shows the refusal comes before any write.
        b.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.setText("40")
        b.layoutGwsSchemeDetails.onClickGwsSchemeDetialsNext.tap()

        assertEquals(
            "Depth of Dug well/Tube well must be less than 35 as tube well type is shallow",
            latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()
        )
        assertEquals(View.VISIBLE, b.layoutGwsSchemeDetails.root.visibility)
        assertEquals("12", column("GWS-7K2Q", "scheme_depth"))
    }
}
