/*
 * Drives the village schedule screen under Robolectric against a locally started census server,
 * after a sign-in that stores the session and master data the way the login screen does. Helpers
 * pick spinner items by their full label, type, tap and idle the main looper, and await polls a
 * LiveData until it holds a value. basicDetails and fillAndSave carry a village through the basic,
 * irrigation and other-details tabs to the final save, while the other tests each stop at one
 * validation. rows reads every village_schedule record through the app's database helper, keyed by
 * village id, for the assertions.
 */
package `in`.gov.eldazo.ui.mi_census.vs

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.LiveData
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.view_model.MicensusViewModel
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
 * The village schedule opened from the drawer by a rural enumerator signed in against the
 * census-server replacement, whose master data holds pending schedules for Kotri and Jawar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VillageScheduleActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Used only by rows, to read back what the screen stored.
     */
    private val db = MiCensusDBHelper(context)
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // Started first so the captcha, login and master data requests have a server to answer
        // them.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The login needs the captcha answer, so await blocks on responseCaptcha before
        // requestLogin is sent.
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
        // commit writes synchronously, so MASTER_DATA is stored before any activity is built and
        // reads it.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster)).commit()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms, idling the main looper so background answers are delivered, and throws an
     * AssertionError after 15 000 ms. Returns the first non-null value, at once if one is already
     * held.
     */
    private fun <T> await(data: LiveData<T>): T {
        val until = System.currentTimeMillis() + 15_000
        while (data.value == null) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for the server")
            Thread.sleep(10)
            idle()
        }
        return data.value!!
    }

    /** Opens the screen as MainActivity's drawer does. */
    private fun open(): VillageScheduleActivity {
        val activity = Robolectric.buildActivity(
            VillageScheduleActivity::class.java, Intent(context, VillageScheduleActivity::class.java)
        ).setup().get()
        // Unlike the scheme screens, nothing waits for the villages here, so the picks below
        // assume the spinners are filled once the looper is idle.
        idle()
        return activity
    }

    /**
     * Compares each whole label, such as "482101-Kotri" or "2-No", and on no match fails with
     * every item listed.
     */
    private fun Spinner.pick(label: String) {
        val index = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == label }
            ?: throw AssertionError("no '$label' among ${(0 until adapter.count).map { adapter.getItem(it) }}")
        setSelection(index)
        idle()
    }

    private fun EditText.type(text: String) {
        setText(text)
        idle()
    }

    private fun View.tap() {
        performClick()
        idle()
    }

    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun alertText(): String = latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()

    /** The basic details of a pending village, up to the irrigation tab. */
    private fun basicDetails(activity: VillageScheduleActivity, village: String) = with(activity.binding.layarVsBasicDetails) {
        vsVillage.pick(village)
        // "1-Inhabited" with "2-No" for the major/medium question lets the basic tab pass without
        // a scheme name.
        vsVillageType.pick("1-Inhabited")
        vsSelectionMMS.pick("2-No")
        onClickVsBasicDetailsNext.tap()
    }

    /** Fills the three tabs and confirms the final save. */
    private fun fillAndSave(village: String, geographicalArea: String, preMonsoon: String) {
        val activity = open()
        basicDetails(activity, village)
        with(activity.binding.layarVsIrrigationDetails) {
            vsTabGeographicalArea.type(geographicalArea)
            vsTabCultivativeArea.type("400")
            vsTabNetShownArea.type("350")
            // Season areas 200, 150, 20 and 10 add up to the 380 asserted for
            // gross_irrigated_area_total, and the net sown area of 350 stays within the cultivable
            // 400.
            vsTabAreaDuringKharifSeason.type("200")
            vsTabAreaDuringRabiSeason.type("150")
            vsTabPerennialCrops.type("20")
            vsTabDuringOtherSeason.type("10")
            vsTabNetAreaIrrigated.type("250")
            onClickVsIrrigationDetailsNext.tap()
        }
        with(activity.binding.layarVsOtherDetails) {
            // The other-details tab is visible only if the irrigation values passed validation.
            assertEquals(View.VISIBLE, root.visibility)
            vsPreMonson.type(preMonsoon)
            vsPostMonson.type("8")
            vsUserAssociationExists.pick("Yes")
            onClickVsSave.tap()
        }
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()
        // Confirming through txt_proceed saves the record and closes the screen.
        assertTrue(activity.isFinishing)
    }

    /**
     * Keys each record by ref_village_id, so a later record with the same id replaces an earlier
     * one. JSON nulls become Kotlin null and every other value its string form.
     */
    private fun rows() = db.getVSAllRecords(context, "village_schedule", "", "All")
        .associateBy { it.get("ref_village_id").asString }
        .mapValues { (_, row) -> row.entrySet().associate { it.key to if (it.value.isJsonNull) null else it.value.asString } }

    @Test
    fun twoVillagesFilledTabByTabAreSavedCompleted() {
        fillAndSave("482101-Kotri", "500", "12")
        fillAndSave("482102-Jawar", "640", "15")

        val saved = rows()
        // Exactly Kotri's and Jawar's ids are stored, one record each.
        assertEquals(setOf("101", "102"), saved.keys)
        assertEquals("500", saved.getValue("101")["geographical_area"])
        assertEquals("640", saved.getValue("102")["geographical_area"])
        assertEquals("15", saved.getValue("102")["avg_ground_water_level_pre_monsoon"])
        // The gross area is the sum of the four seasons; the counts come from the pending schedules.
        assertEquals("380", saved.getValue("101")["gross_irrigated_area_total"])
        assertEquals("1", saved.getValue("101")["pond"])
        assertEquals("1", saved.getValue("102")["no_of_surface_water_schemes"])
        // Ids of "Inhabited", "No" and "Yes" in the master data.
        assertEquals("1", saved.getValue("101")["ref_village_type_id"])
        assertEquals("2", saved.getValue("101")["ref_selection_id_major_medium_scheme"])
        assertEquals("1", saved.getValue("101")["ref_selection_id_wua_exists"])
        // The !! fails the test if a record has no tempId.
        assertTrue(saved.values.all { it["ref_save_draft"] == "Completed" && it["tempId"]!!.startsWith("VS-") })
    }

    @Test
    fun thePendingScheduleOfTheVillageShowsItsMajorMediumSchemeAnswer() {
        val activity = open()
        with(activity.binding.layarVsBasicDetails) {
            // Kotri's pending schedule says the village is not covered by a major/medium scheme.
            vsVillage.pick("482101-Kotri")
            // Picking only the village preselects the pending schedule's answer, and "2-No" keeps
            // the scheme name field hidden.
            assertEquals("2-No", vsSelectionMMS.selectedItem)
            assertEquals(View.GONE, vsTabBasicDetailsMMSName.visibility)
        }
    }

    @Test
    fun aCoveredVillageWithoutTheSchemeNameIsStoppedAndNothingIsSaved() {
        val activity = open()
        with(activity.binding.layarVsBasicDetails) {
            vsVillage.pick("482101-Kotri")
            vsVillageType.pick("1-Inhabited")
            vsSelectionMMS.pick("1-Yes")
            // Choosing "1-Yes" reveals the scheme name field, which is left empty before Next.
            assertEquals(View.VISIBLE, vsTabBasicDetailsMMSName.visibility)
            onClickVsBasicDetailsNext.tap()

            assertEquals("Enter Name of Major/Medium Scheme", alertText())
            assertEquals(View.VISIBLE, root.visibility)
        }
        // A failed basic tab writes no record at all.
        assertTrue(rows().isEmpty())
    }

    @Test
    fun aNetSownAreaAboveTheCultivableAreaKeepsTheIrrigationTab() {
        val activity = open()
        basicDetails(activity, "482102-Jawar")
        with(activity.binding.layarVsIrrigationDetails) {
            vsTabGeographicalArea.type("500")
            vsTabCultivativeArea.type("300")
            vsTabNetShownArea.type("350")
            // A net sown area of 350 exceeds the cultivable 300, so Next raises the range message
            // instead of moving on.
            onClickVsIrrigationDetailsNext.tap()

            assertEquals(
                "Net Sown Area must be greater than or equal to 0 AND less than or equal to Cultivable Area.",
                alertText()
            )
            assertEquals(View.VISIBLE, root.visibility)
        }
        // Only the draft the basic tab wrote, without the irrigation values.
        val draft = rows().getValue("102")
        assertEquals("Draft", draft["ref_save_draft"])
        // The irrigation values were never stored, so net_sown_area is an empty string rather than
        // null.
        assertEquals("", draft["net_sown_area"])
    }
}
