/*
 * Tests the list of returned records against a local CensusServer. signIn logs in and keeps both
 * the master data and the validation data in MICENSUS_PREF, then reports the device as on Wi-Fi.
 * The first test reads the single row on each of the four tabs, and checks that Edit starts the
 * matching re-drafting activity carrying that row's record. The second test resubmits the water
 * body record through the view model before the list opens, then checks that the list drops that
 * row once the server's fresh answer arrives. rows forces a layout so that a RecyclerView's rows
 * exist to be read.
 */
package `in`.gov.eldazo.ui.re_drafting

import android.content.Context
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
import `in`.gov.eldazo.model.VillageScheduleValidation
import `in`.gov.eldazo.model.WaterBodyValidation
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.view_model.MicensusViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The list of records the census-server replacement sent back with remarks (drawer "Re-draft
 * Records"), for a rural enumerator who has one returned record of each kind, kept as the home
 * screen keeps the validation data after sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReDraftActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: CensusServer
    /**
     * Kept as fields, unlike in the other tests, because the resubmission test sends a record with
     * the same view model and token.
     */
    private lateinit var viewModel: MicensusViewModel
    private lateinit var token: String

    @Before
    fun signIn() {
        server = CensusServer.start()
        viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The captcha answer must arrive before login, since it is passed into the login request.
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
        token = login.token!!
        viewModel.requestMasterData(token)
        // Both requests are sent before either is awaited, so they run together; the edit chain
        // below then waits for each answer in turn.
        viewModel.requestValidationData(token)
        // As sign-in and the home screen keep them: the master data and the validation data, encrypted.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .putString("VALIDATION_MASTER_DATA", await(viewModel.responseValidationData))
            .commit()
        // Marks the active network as Wi-Fi, so any connectivity check through its capabilities
        // reports the device online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    @After
    fun stopServer() {
        // Runs after every test, whether or not it passed.
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms for up to 15 seconds, draining the main looper each round so that posted
     * results can land. On timeout it throws an AssertionError that names what it waited for.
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
     * Returns at once if a value is already set. Each LiveData is only set once per view model
     * here; the second test awaits responseWBSData a single time.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /**
     * No extras are passed: the list comes from the stored validation data and from the server
     * request made when the screen opens.
     */
    private fun open(): ReDraftActivity =
        Robolectric.buildActivity(ReDraftActivity::class.java).setup().get().also { idle() }

    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * A RecyclerView only creates row views during layout. Measuring and laying it out at
     * 1080×1920 creates just the rows that fit that size, which is enough for the single-row lists
     * here.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Reads the text of a view inside a row; the test fails if that id is not in the row.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun eachKindShowsItsReturnedRecordAndEditOpensItsScreen() {
        val activity = open()
        val binding = activity.binding

        // The water body tab shows first.
        val waterBody = binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.rows().single()
        // The returned water body record 5004 shows its type, village and khasra number.
        assertEquals("Chhota Talab", waterBody.text(R.id.itemWbsType))
        assertEquals("Jawar", waterBody.text(R.id.itemWbsVillage))
        assertEquals("19", waterBody.text(R.id.itemWbsKhasraNumber))
        waterBody.findViewById<View>(R.id.wbsEdit).tap()
        // nextStartedActivity takes the intent off the queue, so the next Edit's intent is the
        // next one read.
        val editWaterBody = shadowOf(activity).nextStartedActivity
        assertEquals(WaterBodySchemeReDraftingActivity::class.java.name, editWaterBody.component!!.className)
        // The Edit passes the row's own record, 5004, as a WaterBodyValidation under ITEM_DATA.
        assertEquals("5004", (editWaterBody.getSerializableExtra("ITEM_DATA") as WaterBodyValidation).id)

        // Tapping a tab shows its list and hides the one shown before.
        binding.vsSaveDraftDetails.tap()
        assertEquals(View.VISIBLE, binding.layarVsEditSaveDetails.root.visibility)
        assertEquals(View.GONE, binding.layarWbsEditSaveDraftDetails.root.visibility)
        val village = binding.layarVsEditSaveDetails.rvVSDraftList.rows().single()
        assertEquals("Jawar", village.text(R.id.itemVsVillage))
        assertEquals("Inhabited", village.text(R.id.itemVsType))
        village.findViewById<View>(R.id.vsEdit).tap()
        val editVillage = shadowOf(activity).nextStartedActivity
        assertEquals(VillageScheduleReDraftingActivity::class.java.name, editVillage.component!!.className)
        // The village schedule row carries record 5001.
        assertEquals("5001", (editVillage.getSerializableExtra("ITEM_DATA") as VillageScheduleValidation).id)

        binding.gwsSaveDraftDetails.tap()
        // The ground water tab's only row is record 5002, a dug well on khasra 87.
        val ground = binding.layarGwsEditSaveDetails.rvGWSDraftList.rows().single()
        assertEquals("Dugwell", ground.text(R.id.itemGWSType))
        assertEquals("87", ground.text(R.id.itemGWSKhasraNumber))

        binding.swsSaveDraftDetails.tap()
        // The surface water tab's only row is record 5003, on khasra 51.
        val surface = binding.layarSwsSaveDraftDetails.rvSWSDraftList.rows().single()
        assertEquals("Surface lift scheme", surface.text(R.id.itemSWSType))
        assertEquals("51", surface.text(R.id.itemSWSKhasraNumber))
    }

    @Test
    fun aRecordResubmittedSinceTheLastDownloadLeavesTheList() {
        // The water body record goes back to the server after the validation data was kept.
        val record = JsonObject().apply {
            // The record carries only an id, an empty tempId, a village and a name: just enough
            // for the server to take 5004 back as resubmitted.
            addProperty("id", "5004")
            addProperty("tempId", "")
            addProperty("ref_village_id", "102")
            addProperty("water_body_name", "Chhota Talab")
        }
        // The record is wrapped in a one-element array under the key this save request is sent
        // with.
        viewModel.requestSaveWaterBodyScheduleData(token, JsonObject().apply { add("miCensusWaterBodyScheduleData", JsonArray().apply { add(record) }) })
        // Waiting for the answer makes sure the server has the record before the list screen asks
        // for its returned records.
        await(viewModel.responseWBSData)

        val binding = open().binding

        // Opening the list asks the server again, and the answer replaces what was kept.
        waitUntil("the refreshed list") { binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility == View.VISIBLE }
        // The empty list itself is hidden, not merely left empty.
        assertEquals(View.GONE, binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility)
        binding.gwsSaveDraftDetails.tap()
        // Only the resubmitted kind lost its row: the ground water record 5002 on khasra 87 still
        // shows.
        assertEquals("87", binding.layarGwsEditSaveDetails.rvGWSDraftList.rows().single().text(R.id.itemGWSKhasraNumber))
    }
}
