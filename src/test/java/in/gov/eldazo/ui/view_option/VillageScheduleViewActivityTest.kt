/*
 * Writes one completed village schedule into the local database and opens the view screen on it.
 * The test then checks that values from all three sections appear, that inputs are disabled, and
 * that the save button is gone. signIn starts the local server, logs the rural enumerator in,
 * keeps the session, and commits the master data answer to preferences, all before the activity is
 * built. The await helper idles the paused main looper while polling, because server answers
 * arrive on other threads. The server is stopped after each test.
 */
package `in`.gov.eldazo.ui.view_option

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.view_model.MicensusViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A saved village schedule of Kotri opened from the saved-draft list's View, by a rural enumerator
 * signed in against the census-server replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VillageScheduleViewActivityTest {

    /**
     * The application context through which the database, session and preferences used by the
     * screen are reached.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One server per test, started in signIn and stopped in stopServer.
     */
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // Started first, so the captcha request has somewhere to go.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        // The captcha answer is awaited inside the login call, which puts the login after it.
        viewModel.requestCaptcha("device-1")
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        // The double bang fails the test here if the login returns no result.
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
        // Requested with the fresh token. The answer is awaited and committed synchronously, so it
        // is stored before the screen opens.
        viewModel.requestMasterData(login.token!!)
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster)).commit()
    }

    @After
    fun stopServer() {
        // JUnit runs this after every test, passing or failing.
        server.stop()
    }

    /**
     * Runs everything queued on Robolectric's paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms for up to 15 seconds, idling the looper each round so that posted values
     * arrive, and throws AssertionError when the time runs out.
     */
    private fun <T> await(data: LiveData<T>): T {
        val until = System.currentTimeMillis() + 15_000
        while (data.value == null) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for the server")
            Thread.sleep(10)
            idle()
        }
        // Non-null, because the loop only exits on a value.
        return data.value!!
    }

    /**
     * Stores the row, opens the view, and checks values and the read-only state across all three
     * sections.
     */
    @Test
    fun theSavedScheduleIsShownReadOnly() {
        // As VillageScheduleActivity stores a completed schedule of Kotri.
        MiCensusDBHelper(context).saveVillageSchedule(
            tempId = "VS-4821", refStateId = "1", refDistId = "11", refBlockTehsilId = "21", refVillageId = "101",
            refEmunartionDate = "15-01-2025", refVillageTypeId = "2", refSelectionIdMajMedScheme = "2",
            refGeographicalArea = "820", refCultivativeArea = "610", refNetSownArea = "580",
            refGrossIrrigatedAreaKharifSeason = "300", refGrossIrrigatedAreaRabiSeason = "200",
            refGrossIrrigatedAreaPerennialSeason = "50", refGrossIrrigatedAreaOtherSeason = "20",
            refGrossIrrigatedAreaTotal = "570", refNetIrrigatedArea = "350", refAvgGroundWaterLvlPreMonson = "14",
            refAvgGroundWaterLvlPostMonson = "9", refSelectionIdWUAExists = "1", refPond = "1",
            refTotalWaterBodies = "1", refEnumeratorName = "Ravi Kumar", refCreatedBy = "1001",
            refRequestStatus = "offline", refSaveDraft = "Completed"
        )
        // SaveDraftActivity passes the row's tempId as JSON text, quotes included.
        val intent = Intent(context, VillageScheduleViewActivity::class.java).putExtra("TEMP_ID", "\"VS-4821\"")
        // setup takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(VillageScheduleViewActivity::class.java, intent).setup().get()
        // Lets any work posted while the record loads finish before the binding is read.
        idle()

        // Every section's widgets are filled at once, so they are checked without stepping through
        // the sections.
        with(activity.binding) {
            // selectedItem is compared directly with a String, so the spinner items are expected
            // to be strings of code, hyphen and label.
            assertEquals("482101-Kotri", layarVsBasicDetails.vsVillage.selectedItem)
            assertEquals("2-Uninhabited", layarVsBasicDetails.vsVillageType.selectedItem)
            assertEquals("2-No", layarVsBasicDetails.vsSelectionMMS.selectedItem)
            // Areas come back exactly as the text they were stored as, for example 820 for the
            // geographical area.
            assertEquals("820", layarVsIrrigationDetails.vsTabGeographicalArea.text.toString())
            assertEquals("580", layarVsIrrigationDetails.vsTabNetShownArea.text.toString())
            assertEquals("570", layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.text.toString())
            assertEquals("14", layarVsOtherDetails.vsPreMonson.text.toString())
            assertEquals("1-Yes", layarVsOtherDetails.vsUserAssociationExists.selectedItem)
            assertEquals("1", layarVsOtherDetails.vsTabOtherDetailsPond.text.toString())
            // Nothing can be changed or saved from here.
            assertFalse(layarVsIrrigationDetails.vsTabGeographicalArea.isEnabled)
            assertFalse(layarVsOtherDetails.vsUserAssociationExists.isEnabled)
            // The save button is removed from the layout, not merely disabled.
            assertEquals(View.GONE, layarVsOtherDetails.onClickVsSave.visibility)
        }
    }
}
