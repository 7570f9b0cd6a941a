/*
 * Drives the surface water scheme screen under Robolectric against a locally started census
 * server, after the same sign-in the login screen performs, with both the general and the surface
 * water master data stored. Helpers pick spinner items, type, tap and idle the main looper, while
 * waitUntil and await poll until the screen or a LiveData has caught up. startNewScheme opens the
 * screen for Kotri, adds a scheme and geotags it through fixAt. fillAndSave then walks every tab
 * to the final save, optionally from a position the server places outside the village. rows reads
 * surface_water_schedule back, including the draft written part-way through.
 */
package `in`.gov.eldazo.ui.mi_census.sws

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
 * The surface water scheme screen opened as the drawer opens it, after a rural enumerator has
 * signed in against the census-server replacement: the session and the encrypted master data are
 * where the login leaves them. Positions come through LocationManager, the photo through the
 * CameraX stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SurfaceWaterSchemeActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started in signIn and stopped in stopServer, once for each test.
     */
    private lateinit var server: CensusServer

    @Before
    fun signIn() {
        // Started first so the captcha, login and both master data requests have a server to
        // answer them.
        server = CensusServer.start()
        val viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
        viewModel.requestCaptcha("device-1")
        // The login needs the captcha answer, so await blocks on responseCaptcha first; with no
        // answer the setup fails after 15 seconds.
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
        viewModel.requestMasterData(login.token!!)
        // Both master data requests are sent before either is awaited. Each answer is then stored
        // under its own key, MASTER_DATA and SWS_MASTER_DATA.
        viewModel.requestSWSMasterData(login.token!!)
        // commit writes synchronously, so both values are in MICENSUS_PREF before the activity is
        // built and reads them.
        context.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE).edit()
            .putString("MASTER_DATA", await(viewModel.responseMaster))
            .putString("SWS_MASTER_DATA", await(viewModel.responseSWSMaster))
            .commit()

        // Granted on the application shadow so the screen's checks for camera, fine location and
        // storage pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Gives the active network a Wi-Fi transport, so a connectivity check on its capabilities
        // finds the device online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // With GPS enabled, the screen finds the provider on, and simulateLocation has a provider
        // to report through.
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Runs everything queued on the paused main looper, such as LiveData posts and dialogs, before
     * the next step reads the UI.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls done every 10 ms, idling the main looper on each pass so background answers reach the
     * UI. After 15 000 ms of wall time it throws an AssertionError naming what.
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
     * Returns the first non-null value; a LiveData that already holds one returns at once.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil("a server answer") { data.value != null }
        return data.value!!
    }

    /** Opens the screen the way MainActivity does from the drawer and waits for the master data. */
    private fun open(): SurfaceWaterSchemeActivity {
        // setup takes the activity through create, start and resume to visible.
        val activity = Robolectric.buildActivity(
            SurfaceWaterSchemeActivity::class.java, Intent(context, SurfaceWaterSchemeActivity::class.java)
        ).setup().get()
        // The village spinner fills asynchronously, so this waits for more than one entry; a
        // missing adapter counts as zero.
        waitUntil("the villages") { (activity.binding.layarSwsBasicDetails.swsVillage.adapter?.count ?: 0) > 1 }
        return activity
    }

    /**
     * Matches the text after each item's first dash, so "482101-Kotri" is picked by "Kotri", while
     * a dashless item is compared whole. The first match wins, and no match fails with every item
     * listed.
     */
    private fun Spinner.pick(name: String) {
        val index = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString().substringAfter("-") == name }
            ?: throw AssertionError("no '$name' among ${(0 until adapter.count).map { adapter.getItem(it) }}")
        setSelection(index)
        idle()
    }

    private fun EditText.type(text: String) {
        // Setting the text fires any text watchers; the idle lets whatever they post finish.
        setText(text)
        idle()
    }

    private fun View.tap() {
        // performClick runs the listener synchronously, and the idle flushes the dialogs or tab
        // switches it posts.
        performClick()
        idle()
    }

    /**
     * The most recent dialog Robolectric recorded; the cast fails when there is none or when it is
     * not an android.app.AlertDialog.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Throws if the latest dialog has no alertMessages view.
     */
    private fun alertText(): String =
        latestDialog().findViewById<TextView>(R.id.alertMessages).text.toString()

    /** The device's GPS reports a position; the screen asks the server whether it lies in the village. */
    private fun fixAt(activity: SurfaceWaterSchemeActivity, latitude: Double, longitude: Double) {
        // Tapped before the fix is simulated so the screen is listening when the location arrives;
        // accuracy is in metres.
        activity.binding.layarSwsBasicDetails.getSwsGeotagLocation.tap()
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 4f
            time = System.currentTimeMillis()
        }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle()
        // Returns only after the server's village-details answer, so later steps do not race the
        // check on the position.
        await(activity.mViewModel.responseGetVillageDetails)
    }

    /** Village Kotri, a new scheme through the + icon, and the basic details up to the owner. */
    private fun startNewScheme(serial: String, latitude: Double = 23.06): SurfaceWaterSchemeActivity {
        val activity = open()
        val basic = activity.binding.layarSwsBasicDetails
        basic.swsVillage.pick("Kotri")
        // Kotri has no scheme from the previous census, so the screen says to add one.
        waitUntil("the scheme list of the village") {
            // Only the "No SWS found" dialog ends this wait, so a village that had listed schemes
            // would time out after 15 seconds.
            ShadowAlertDialog.getLatestAlertDialog()?.findViewById<TextView>(R.id.alertMessages)?.text
                ?.startsWith("No SWS found") == true
        }
        basic.addNewSWS.tap()
        // Dismisses the latest dialog through its cancelAlert view before geotagging.
        latestDialog().findViewById<View>(R.id.cancelAlert).tap()
        fixAt(activity, latitude, 76.96)
        basic.swsSrnoOfScheme.type(serial)
        // The type picked here is the one read back as scheme type id 6.
        basic.swsTypeOfScheme.pick("Surface lift scheme")
        basic.swsSurfaceLiftScheme.pick("Lift from river or stream")
        basic.swsSurfaceWaterSchemeInstall.pick("No")
        return activity
    }

    /**
     * Fills every tab in screen order, pressing each Next before the following tab, then saves and
     * checks the success dialog and the finish. serial, khasra, construction and commandArea are
     * the values rows reads back; insideVillage chooses the latitude and the extra outside-village
     * step.
     */
    private fun fillAndSave(serial: String, khasra: String, construction: String, commandArea: String, insideVillage: Boolean = true) {
        val activity = startNewScheme(serial, if (insideVillage) 23.06 else 23.08)
        val b = activity.binding
        b.layarSwsBasicDetails.swsOwnerOfScheme.pick("Government")
        b.layarSwsBasicDetails.onClicSwsBasicDetailsNext.tap()
        if (!insideVillage) {
            // The server puts the position outside Kotri: Yes keeps it, saves the draft flagged and moves on.
            latestDialog().findViewById<View>(R.id.txt_yes).tap()
            assertEquals(View.VISIBLE, b.layoutSwsSchemeDetails.root.visibility)
            // single throws unless exactly one row has this serial, so the draft must already
            // exist once, marked Draft until the final save.
            assertEquals("Draft", rows().single { it["s_no_of_scheme"] == serial }["ref_save_draft"])
        }

        b.layoutSwsSchemeDetails.swsKhataKhesraPlot.type(khasra)
        b.layoutSwsSchemeDetails.swsYearOfCommission.pick("1980 to 1999")
        b.layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext.tap()

        // construction is what scheme_construction_cost holds afterwards.
        b.layoutSwsCostDetails.swsCostOfConstruction.type(construction)
        b.layoutSwsCostDetails.swsCostOfMachinery.type("5000")
        b.layoutSwsCostDetails.swsCostOfMaintainenance.type("700")
        b.layoutSwsCostDetails.swsConstructionOfSchemeDigging.type("0")
        b.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.type("0")
        b.layoutSwsCostDetails.onClickSwsCostDetialsNext.tap()

        b.layoutSwsStatus.swsCurrentStatusOfScheme.pick("In use")
        b.layoutSwsStatus.onClickSwsStatusNext.tap()

        b.layoutSwsWaterDistribution.swsWaterDistributionMethod.pick("Open channel")
        b.layoutSwsWaterDistribution.swsLiftingDeviceType.pick("Centrifugal pump")
        b.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.pick("Electricity")
        b.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.type("5")
        b.layoutSwsWaterDistribution.onClickSwsWaterDistNext.tap()

        val pump = b.layoutSwsPumpOperation
        pump.swsDuringKharifSeason.type("100")
        pump.swsDuringRabiSeason.type("80")
        pump.swsParennialCrop.type("30")
        pump.swsDuringOther.type("20")
        pump.swsAvgHrsPumpingKharifSeason.type("6")
        pump.swsAvgHrsPumpingRabiSeason.type("6")
        pump.swsAvgHrsPumpingParennialCrop.type("4")
        pump.swsAvgHrsPumpingOtherSeason.type("4")
        pump.onClickSwsPumpOperationNext.tap()

        b.layoutSwsCommand.swsWhetherCommandOfMajMed.pick("No")
        b.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.pick("No")
        b.layoutSwsCommand.swsCulturableCommandArea.type(commandArea)
        b.layoutSwsCommand.onClickSwsCommandNext.tap()

        val irrigation = b.layoutSwsIrrigationDetails
        // IPC values 20, 15, 5 and 5 add up to the 45 asserted for ipc_total.
        irrigation.swsIPCKharif.type("20")
        irrigation.swsIPCRabi.type("15")
        irrigation.swsIPCParennial.type("5")
        irrigation.swsIPCOther.type("5")
        irrigation.swsIPUKharif.type("18")
        irrigation.swsIPURabi.type("10")
        irrigation.swsIPUParennial.type("5")
        irrigation.swsIPUOther.type("2")
        irrigation.swsWhetherSchemeUnderUtilised.pick("No")
        irrigation.swsNumberOfVillCovered.type("1")
        irrigation.swsDesinedSTtorage.type("500")
        // Picks whatever item sits at position 1, by its own text after the dash, so the test does
        // not depend on that label; pick takes the first item with the same text.
        irrigation.swsFilledUpStorageYearWise.pick(irrigation.swsFilledUpStorageYearWise.adapter.getItem(1).toString().substringAfter("-"))
        irrigation.swsStatusFilledUpStorageSpace.pick(irrigation.swsStatusFilledUpStorageSpace.adapter.getItem(1).toString().substringAfter("-"))
        irrigation.swsWhetherDrinkingWaterPurpose.pick("No")
        // The photo: the camera opens in place and the capture button takes the picture.
        irrigation.swsOnClickCaptureImage.tap()
        irrigation.captureButton.tap()
        // Saving waits until the activity holds the captured picture, encoded, in mImageBase64.
        waitUntil("the photo") { activity.mImageBase64.isNotEmpty() }

        irrigation.onClickSwsIrrDetailsSave.tap()
        // Save first asks for confirmation; txt_proceed confirms, and the success message comes in
        // a newer dialog.
        latestDialog().findViewById<View>(R.id.txt_proceed).tap()
        val saved = latestDialog()
        assertEquals("Data saved successfully", saved.findViewById<TextView>(R.id.alertMessage).text.toString())
        saved.findViewById<View>(R.id.txt_okay).tap()
        // Tapping okay closes the screen, so the next fillAndSave builds a new activity.
        assertTrue(activity.isFinishing)
    }

    /**
     * Reads the listed columns of every saved scheme as strings, one map per row keyed by column
     * name and ordered by serial; an empty table gives an empty list.
     */
    private fun rows(): List<Map<String, String?>> {
        val cursor = MiCensusDBHelper(context).readableDatabase.rawQuery(
            "SELECT s_no_of_scheme, khasra_number, scheme_construction_cost, culturable_command_area, ipc_total, " +
                "ref_save_draft, ref_village_id, ref_scheme_type_id, image_path, ref_geo_location_flag_enable FROM surface_water_schedule ORDER BY s_no_of_scheme",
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
    fun twoSchemesFilledTabByTabAreSavedCompleted() {
        fillAndSave("7", "K-45", "120000", "40")
        // The second scheme goes through the outside-village path, so its row starts as a draft
        // and must still end Completed.
        fillAndSave("8", "K-46", "90000", "45", insideVillage = false)

        val saved = rows()
        assertEquals(listOf("7", "8"), saved.map { it["s_no_of_scheme"] })
        assertEquals(listOf("K-45", "K-46"), saved.map { it["khasra_number"] })
        assertEquals(listOf("120000", "90000"), saved.map { it["scheme_construction_cost"] })
        assertEquals(listOf("40", "45"), saved.map { it["culturable_command_area"] })
        assertEquals(listOf("Completed", "Completed"), saved.map { it["ref_save_draft"] })
        // Kotri's id, the lift scheme type's id, and the IPC total the screen adds up itself.
        assertEquals(listOf("101", "101"), saved.map { it["ref_village_id"] })
        assertEquals(listOf("6", "6"), saved.map { it["ref_scheme_type_id"] })
        // Compared as a float within 0.001, so either "45" or "45.0" in the column passes.
        assertEquals(45f, saved[0]["ipc_total"]!!.toFloat(), 0.001f)
        assertTrue(saved.all { !it["image_path"].isNullOrEmpty() })
        // The outside-village scheme keeps its geolocation flag, as the text "true", after
        // completion.
        assertEquals("true", saved[1]["ref_geo_location_flag_enable"])
    }

    @Test
    fun anIndividualOwnerWithoutANameIsStoppedAndNothingIsSaved() {
        val activity = startNewScheme("9")
        val basic = activity.binding.layarSwsBasicDetails
        basic.swsOwnerOfScheme.pick("Individual farmer")
        basic.onClicSwsBasicDetailsNext.tap()

        assertEquals(context.getString(R.string.enter_name_of_individual_farmer), alertText())
        assertEquals(View.VISIBLE, basic.root.visibility)
        assertTrue(rows().isEmpty())
    }

    @Test
    fun theSchemesOfTheVillageFromTheMasterDataAreListed() {
        val activity = open()
        activity.binding.layarSwsBasicDetails.swsVillage.pick("Jawar")
        val list = activity.binding.layarSwsBasicDetails.rvSwsSrNo
        // Jawar has schemes in the master data, so this waits for the list rather than for the "No
        // SWS found" dialog.
        waitUntil("the scheme list") { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates row views only on layout; measuring at an exact 1080 px width
        // with unbounded height and laying out lets getChildAt(0) return the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)

        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        // The listing pads the serial to three digits and shows the ownership as "Public".
        assertEquals("001", row.findViewById<TextView>(R.id.swsSrNo).text.toString())
        assertEquals("45", row.findViewById<TextView>(R.id.swsKhasraNumber).text.toString())
        assertEquals("Public", row.findViewById<TextView>(R.id.swsOwnership).text.toString())
        // The scheme was submitted already: it is refused as a duplicate.
        row.findViewById<View>(R.id.swsSerialItem).tap()
        assertEquals("Duplicate record not allowed, you have already submitted the record", alertText())
    }
}
