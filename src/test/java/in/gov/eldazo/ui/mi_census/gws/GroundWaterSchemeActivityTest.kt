/*
 * Drives the ground water scheme screen end to end under Robolectric against a locally started
 * census server. Each test first signs in through the view model and stores the session and master
 * data the way the login screen would, then grants permissions, reports Wi-Fi and enables GPS. The
 * helpers pick spinner items, type, tap and idle the main looper so that posted work runs, while
 * waitUntil and await poll until the screen or a LiveData has caught up. fillAndSave walks every
 * tab in order up to the final save, and rows reads back what reached ground_water_schedule for
 * the assertions.
 */
package `in`.gov.eldazo.ui.mi_census.gws

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The ground water scheme screen opened as the drawer opens it, after a rural enumerator has
 * signed in against the census-server replacement: the session and the encrypted master data are
 * where the login leaves them. Positions come through LocationManager, the photo through the
 * CameraX stand-in; the schemes are kept in ground_water_schedule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GroundWaterSchemeActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started in signIn and stopped in stopServer, once for each test.
     */
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // Started first so the captcha, login and master data requests below have a server to
        // answer them.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The login needs the captcha answer, so await blocks on responseCaptcha before
        // requestLogin is sent; if no answer arrives, the setup fails after 15 seconds.
        viewModel.requestLogin("rural.enumerator", "Rural@2024", await(viewModel.responseCaptcha), "device-1", "1.0", "35")
        // The !! fails the setup at once if the server answered without a login result.
        val login = await(viewModel.responseLogin).loginRes!!
        // As LoginActivity keeps a successful sign-in.
        UserSessionManager(context).createUserSession(
            login.id.toString(), login.userId.toString(), login.token.toString(), login.mobile.toString(),
            login.email.toString(), login.userName.toString(), login.address.toString(), login.userRole.toString(),
            login.customerCareNumber.toString(), "", login.area.toString(), login.depth.toString(),
            login.roleDescription.toString(), login.issFirsttLoginn, login.emailMasking.toString(),
            login.depthConversion.toString(), login.areaConversion.toString(), login.flOGIN,
            login.isPasswordReset.toBoolean(), true
        )
        // The token from the login authorises the master data request.
        viewModel.requestMasterData(login.token!!)
        // commit writes synchronously, so MASTER_DATA is already in MICENSUS_PREF when the
        // activity is built and reads it; await first waits for the master data answer itself.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .commit()

        // Granted on the application shadow so the screen's runtime checks for camera, location
        // and storage pass without a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Gives the active network a Wi-Fi transport, so a connectivity check on its capabilities
        // finds the device online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // With GPS enabled, the screen finds the GPS provider on, and simulateLocation below has a
        // provider to report through.
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Runs everything queued on the paused main looper, such as LiveData posts, dialogs and click
     * follow-ups, before the next step reads the UI.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls done every 10 ms and idles the main looper on each pass, so answers from background
     * work reach the UI. After 15 000 ms of wall time it throws an AssertionError naming what,
     * which fails the test instead of hanging it.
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
     * Returns the first non-null value. A LiveData that already holds a value returns at once,
     * without waiting for a newer answer.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /**
     * Matches each item's text after its first dash, so an entry "482101-Kotri" is picked by
     * "Kotri", while an item with no dash is compared whole. The first match wins, and no match
     * fails with the list of all items.
     */
    private fun Spinner.pick(name: String) {
        val index = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString().substringAfter("-") == name }
            ?: throw AssertionError("no '$name' among ${(0 until adapter.count).map { adapter.getItem(it) }}")
        setSelection(index)
        idle()
    }

    private fun EditText.type(text: String) {
        // Setting the text fires any text watchers; the idle lets whatever they post finish before
        // the next field is filled.
        setText(text)
        idle()
    }

    private fun View.tap() {
        // performClick runs the click listener synchronously; the idle then flushes anything it
        // posted, such as a dialog or a tab switch.
        performClick()
        idle()
    }

    /**
     * The most recent dialog Robolectric recorded. The cast fails if no dialog has been shown yet
     * or if the latest one is not an android.app.AlertDialog.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /** Opens the screen the way MainActivity does from the drawer. */
    private fun open(): GroundWaterSchemeActivity {
        // setup takes the activity through create, start and resume to visible, as a launch from
        // the drawer would.
        val activity = Robolectric.buildActivity(
            GroundWaterSchemeActivity::class.java, Intent(context, GroundWaterSchemeActivity::class.java)
        ).setup().get()
        // The village spinner is filled asynchronously, so this waits until its adapter holds more
        // than one entry; a missing adapter counts as zero.
        waitUntil("the villages") { (activity.binding.layarGwsBasicDetails.gwsVillage.adapter?.count ?: 0) > 1 }
        return activity
    }

    /** Village Kotri, a new scheme through the + icon, and the device's position inside the village. */
    private fun startNewScheme(serial: String): GroundWaterSchemeActivity {
        val activity = open()
        val basic = activity.binding.layarGwsBasicDetails
        basic.gwsVillage.pick("Kotri")
        // Picking the village leads either to a scheme list in rvGwsSrNo or to a "No GWS found"
        // dialog, and the wait accepts either outcome.
        waitUntil("the scheme list of the village") {
            basic.rvGwsSrNo.adapter != null || ShadowAlertDialog.getLatestAlertDialog()
                ?.findViewById<TextView>(R.id.alertMessages)?.text?.startsWith("No GWS found") == true
        }
        basic.addNewGWS.tap()
        // The latest dialog after the + icon is dismissed through its cancelAlert view before
        // geotagging.
        latestDialog().findViewById<View>(R.id.cancelAlert).tap()

        // The geotag tap comes first so the screen is already listening when simulateLocation
        // reports the fix; accuracy is in metres.
        basic.getGwsGeotagLocation.tap()
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.06
            longitude = 76.96
            accuracy = 4f
            time = System.currentTimeMillis()
        }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle()
        // Waits for the server's village-details answer for this fix, so the typing below does not
        // race the geotag check.
        await(activity.mViewModel.responseGetVillageDetails)

        basic.gwsSrnoOfScheme.type(serial)
        basic.gwsTypeOfScheme.pick("Dugwell")
        basic.gwsTypeOfDugwell.pick("Ordinary dugwell")
        return activity
    }

    /**
     * Fills the tabs in the order the screen shows them, pressing each tab's Next before filling
     * the following tab. It then saves, checks the success dialog and checks that the screen
     * finishes. Only serial, khasra, depth and commandArea vary, and rows reads those four back
     * per scheme.
     */
    private fun fillAndSave(serial: String, khasra: String, depth: String, commandArea: String) {
        val activity = startNewScheme(serial)
        val b = activity.binding
        // Government ownership needs no owner name, so the basic tab passes; the listing later
        // shows it as "Public".
        b.layarGwsBasicDetails.gwsOwnerOfScheme.pick("Government")
        b.layarGwsBasicDetails.onClicGwsBasicDetailsNext.tap()

        val scheme = b.layoutGwsSchemeDetails
        scheme.gwsKhataKhesraPlot.type(khasra)
        scheme.gwsLocationLandmark.type("Near the temple")
        scheme.gwsYearOfCommission.pick("1980 to 1999")
        scheme.gwsDepthOfDugwellTubewell.type(depth)
        scheme.gwsDiameterOfDugwellTubewell.type("3")
        scheme.gwsDistanceFormNearestDugwellTubewell.type("50")
        scheme.onClickGwsSchemeDetialsNext.tap()

        val cost = b.layoutGwsCostDetails
        cost.gwsCostOfConstruction.type("50000")
        cost.gwsCostOfMachinery.type("10000")
        cost.gwsCostOfMaintainenance.type("2000")
        cost.gwsConstructionOfSchemeDrillingDigging.type("0")
        cost.gwsCostOfMachinaryDistributionDevice.type("0")
        cost.onClickGwsCostDetialsNext.tap()

        b.layoutGwsStatus.gwsCurrentStatusOfScheme.pick("In use")
        b.layoutGwsStatus.onClickGwsStatusNext.tap()

        val water = b.layoutGwsWaterDistribution
        water.gwsWaterDistributionMethod.pick("Open channel")
        water.gwsLiftingDeviceType.pick("Centrifugal pump")
        water.gwsLiftingDeviceSourceOfEnergy.pick("Electricity")
        water.gwsHorsePowerOfLiftingDevice.type("5")
        water.onClickGwsWaterDistNext.tap()

        val pump = b.layoutGwsPumpOperation
        pump.gwsDuringKharifSeason.type("100")
        pump.gwsDuringRabiSeason.type("90")
        pump.gwsParennialCrop.type("30")
        pump.gwsDuringOther.type("10")
        pump.gwsAvgHrsPumpingKharifSeason.type("6")
        pump.gwsAvgHrsPumpingRabiSeason.type("5")
        pump.gwsAvgHrsPumpingParennialCrop.type("4")
        pump.gwsAvgHrsPumpingOtherSeason.type("3")
        pump.onClickGwsPumpOperationNext.tap()

        b.layoutGwsCommand.gwsWhetherCommandOfMajMed.pick("No")
        b.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.pick("No")
        b.layoutGwsCommand.gwsCulturableCommandArea.type(commandArea)
        b.layoutGwsCommand.onClickGwsCommandNext.tap()

        val irrigation = b.layoutGwsIrrigationDetails
        // IPC values 10, 8 and 2 add up to the 20 expected in ipc_total, and IPU values 9 and 7 to
        // the 16 in ipu_total.
        irrigation.gwsIPCKharif.type("10")
        irrigation.gwsIPCRabi.type("8")
        irrigation.gwsIPCParennial.type("2")
        irrigation.gwsIPUKharif.type("9")
        irrigation.gwsIPURabi.type("7")
        irrigation.gwsWhetherSchemeUnderUtilised.pick("No")
        irrigation.gwsWhetherDrinkingWaterPurpose.pick("No")
        irrigation.gwsWhetherWaterBodyCapturedPreviousCensus.pick("Yes")
        // The photo: the camera opens in place and the capture button takes the picture.
        irrigation.gwsOnClickCaptureImage.tap()
        irrigation.captureButton.tap()
        // Saving waits until the activity holds the captured picture, encoded, in mImageBase64.
        waitUntil("the photo") { activity.mImageBase64.isNotEmpty() }

        irrigation.onClickGwsIrrDetailsSave.tap()
        // Save first asks for confirmation; txt_proceed confirms, and the success message then
        // comes in a newer dialog.
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()
        val saved = latestDialog()
        assertEquals("Data saved successfully", saved.findViewById<TextView>(R.id.alertMessage).text.toString())
        saved.findViewById<View>(R.id.txt_okay).tap()
        // Tapping okay closes the screen, so each later open builds a new activity.
        assertTrue(activity.isFinishing)
    }

    /**
     * Reads the listed columns of every saved scheme as strings, one map per row keyed by column
     * name and ordered by serial; an empty table gives an empty list.
     */
    private fun rows(): List<Map<String, String?>> {
        val cursor = MiCensusDBHelper(context).readableDatabase.rawQuery(
            "SELECT s_no_of_scheme, khasra_number, scheme_depth, culturable_command_area, ipc_total, ipu_total, ref_save_draft, " +
                "ref_village_id, ref_scheme_type_id, latitude_decimal, image_path FROM ground_water_schedule ORDER BY s_no_of_scheme",
            null
        )
        val out = ArrayList<Map<String, String?>>()
        while (cursor.moveToNext()) {
            out.add(cursor.columnNames.associateWith { cursor.getString(cursor.getColumnIndexOrThrow(it)) })
        }
        cursor.close()
        return out
    }

    @Test
    fun twoSchemesFilledTabByTabAreSavedCompletedAndListedForTheVillage() {
        fillAndSave("7", "K-45", "12", "40")

        // Opened again, Kotri lists the scheme just entered, which cannot be entered twice.
        val again = open()
        again.binding.layarGwsBasicDetails.gwsVillage.pick("Kotri")
        val list = again.binding.layarGwsBasicDetails.rvGwsSrNo
        waitUntil("the scheme list") { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates row views only on layout, so it is measured at an exact 1080 px
        // width with unbounded height and laid out, which lets getChildAt(0) return the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.getChildAt(0)
        // Serial 7 is listed padded to three digits as "007".
        assertEquals("007", row.findViewById<TextView>(R.id.gwsSrNo).text.toString())
        assertEquals("K-45", row.findViewById<TextView>(R.id.gwsKhasraNumber).text.toString())
        assertEquals("Public", row.findViewById<TextView>(R.id.gwsOwnership).text.toString())
        // Tapping the row of a scheme already submitted raises the duplicate message instead of
        // opening it for editing.
        row.findViewById<View>(R.id.gwsSerialItem).tap()
        assertEquals(
            context.getString(R.string.duplicate_record_not_allowed_you_have_already_submitted_the_record),
            latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()
        )

        fillAndSave("8", "K-46", "15", "45")

        val saved = rows()
        // Both schemes end as Completed rows of Kotri, told apart by the four values passed to
        // fillAndSave.
        assertEquals(listOf("7", "8"), saved.map { it["s_no_of_scheme"] })
        assertEquals(listOf("K-45", "K-46"), saved.map { it["khasra_number"] })
        assertEquals(listOf("12", "15"), saved.map { it["scheme_depth"] })
        assertEquals(listOf("40", "45"), saved.map { it["culturable_command_area"] })
        assertEquals(listOf("Completed", "Completed"), saved.map { it["ref_save_draft"] })
        // Kotri's id, the dug well's scheme type id, and the totals the screen adds up itself.
        assertEquals(listOf("101", "101"), saved.map { it["ref_village_id"] })
        assertEquals(listOf("1", "1"), saved.map { it["ref_scheme_type_id"] })
        assertEquals(listOf("20", "20"), saved.map { it["ipc_total"] })
        assertEquals(listOf("16", "16"), saved.map { it["ipu_total"] })
        // The stored latitude is text, compared as a number within 0.0001 of the simulated 23.06.
        assertEquals(23.06, saved[0]["latitude_decimal"]!!.toDouble(), 0.0001)
        assertTrue(saved.all { !it["image_path"].isNullOrEmpty() })
    }

    @Test
    fun anIndividualOwnerWithoutANameIsStoppedAndNothingIsSaved() {
        val activity = startNewScheme("9")
        val basic = activity.binding.layarGwsBasicDetails
        basic.gwsOwnerOfScheme.pick("Individual farmer")
        // With Individual farmer chosen and no name typed, Next must stop on the basic tab.
        basic.onClicGwsBasicDetailsNext.tap()

        assertEquals(
            context.getString(R.string.enter_name_of_individual_farmer),
            latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()
        )
        assertEquals(View.VISIBLE, basic.root.visibility)
        // Validation fails before anything is written: the scheme tab stays hidden and the table
        // stays empty.
        assertEquals(View.GONE, activity.binding.layoutGwsSchemeDetails.root.visibility)
        assertTrue(rows().isEmpty())
    }
}
