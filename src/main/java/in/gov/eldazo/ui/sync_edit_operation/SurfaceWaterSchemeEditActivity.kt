/*
 * Loads one stored surface water scheme row into an eight-section form, lets the user step through
 * and change it, and writes every field back to that same row. initUI builds the form helper and
 * the tab list, decrypts the two master data settings, fills the form from the row, and only then
 * wires the dropdown rules, the season totals and the buttons. The dropdown listeners share
 * loadedPositions so they can tell the first automatic report of a stored value from a real
 * choice, which means loading never clears answers. Each section check returns its first fault as
 * text, and Next and Save run those checks before updateSurfaceWaterRecord writes the row.
 * Position updates fill mLatitude and mLongitude, and the camera needs both before a photo can be
 * taken.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeEditBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.re_drafting.setBackgroundColorAndGetBinding
import `in`.gov.eldazo.ui.re_drafting.showErrorAlertFromResource
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import java.io.ByteArrayOutputStream
import java.io.File
import org.json.JSONObject

/**
 * Edits one surface water scheme kept offline, chosen by the TEMP_ID extra that the saved-draft
 * list sends (the JSON tempId, quotes included). The stored row fills the eight sections of the
 * surface water scheme form; each Next checks its section as the entry screen does and writes the
 * whole form back to the row as a draft, and Save on the last section checks every section, asks
 * for confirmation and writes it back as "Completed". The position comes from Play services
 * location and the photo from CameraX; the row keeps "offline" as its request status, so the list
 * can still submit it.
 */
class SurfaceWaterSchemeEditActivity : BaseActivity<ActivitySurfaceWaterSchemeEditBinding>() {

    /**
     * Built in initUI. It supplies the area unit text for two labels, the area conversion factor
     * used by the holding and command area limits, and the user id written as the updater.
     */
    private lateinit var mSessionManager: UserSessionManager
    /**
     * Nullable, but set in initUI before any use. The !! calls in setLocalSWSData and
     * updateSurfaceWaterRecord depend on that order.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * Stays uninitialised when the MASTER_DATA setting cannot be decrypted or parsed. It is read
     * only inside that same try block, so the form then gets no master data.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Starts as an empty model, so form.setWaterBodies still receives an object when
     * SWS_MASTER_DATA is missing or fails to parse.
     */
    private var mSWSMasterData = MiCensusSWScheduleMasterModel()
    /**
     * Maps between the row and the eight section views. The checks read each dropdown through
     * codeOf on it, and the write reads each dropdown through idOf.
     */
    private lateinit var form: SurfaceWaterSchemeRecordForm
    /**
     * Kept in the same order as the sections, so a tab's index in this list is the section number
     * that showTab and onTabClick use.
     */
    private lateinit var tabs: List<TextView>

    /**
     * The row getSWSAllRecords gives for TEMP_ID; empty when nothing is stored under it, and then
     * nothing is written.
     */
    private var localSurfaceWaterData = ArrayList<JsonObject>()
    /**
     * Set by showTab to the section now on screen.
     */
    private var currentSection = 0

    /**
     * Decimal degrees as text; the degree/minute/second parts are shown in the basic details.
     */
    private var mLatitude = ""
    private var mLongitude = ""
    /**
     * Metres as text from the last position. It is only shown in the accuracy label and is not
     * written to the row.
     */
    private var mAccuracy = ""

    /**
     * 1 when the scheme type has no storage (surface flow codes 4 to 7 and 9, surface lift codes 1
     * to 3 and 9), so the storage questions are not asked.
     */
    private var flagSurfaceScheme = 0
    var isUsingFrontCamera = false
    var waterBodyImgACurrentPhotoPath: String = ""
    /**
     * Base64 JPEG text that is written as the image path column. It is loaded from the row and
     * must be non-empty for the irrigation details check to pass.
     */
    var mImageBase64: String = ""
    /**
     * Null until startCamera builds it, so onCapturePhotoClick does nothing before the camera has
     * been opened.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Assigned in initUI; getCurrentLocation and onStop both use it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * True from a location request until onStop removes the updates, so onStop never removes
     * updates that were not requested.
     */
    private var locationUpdatesOn = false

    /**
     * The position each dropdown got from the stored row. A dropdown reports its selection once
     * when it is first laid out; that report is the stored value, not a choice of the user, so it
     * must not clear other fields or raise a warning.
     */
    private val loadedPositions = HashMap<Spinner, Int>()

    /**
     * Updates are delivered on the main looper (see getCurrentLocation), so onLocationChanged can
     * touch views directly.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result may hold a batch of positions; only the newest is used, and an empty batch
            // changes nothing.
            result.locations.lastOrNull()?.let { onLocationChanged(it) }
        }
    }

    override fun getViewBinding(): ActivitySurfaceWaterSchemeEditBinding =
        ActivitySurfaceWaterSchemeEditBinding.inflate(layoutInflater)

    /**
     * Order matters here: the form must exist before master data and the row reach it, and the
     * listeners are set after the row is filled so their first reports meet the positions saved in
     * loadedPositions.
     */
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: " + getAppVersion(this)?.versionName
        // Both labels keep their own text, and the area unit from the session is appended after
        // it.
        binding.layoutSwsCommand.culturableCommandTxt.append(" " + CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')'))
        binding.layoutSwsSchemeDetails.totalHoldingOwnertxt.append(" " + CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')'))
        // Created once per screen; every read and write of the row goes through this helper.
        db = MiCensusDBHelper(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        form = SurfaceWaterSchemeRecordForm(
            this, binding.layarSwsBasicDetails, binding.layoutSwsSchemeDetails, binding.layoutSwsCostDetails,
            binding.layoutSwsStatus, binding.layoutSwsWaterDistribution, binding.layoutSwsPumpOperation,
            binding.layoutSwsCommand, binding.layoutSwsIrrigationDetails
        )
        tabs = listOf(
            binding.swsTabBasicDetails, binding.swsTabSchemaDetails, binding.swsTabCostDetails, binding.swsTabStatus,
            binding.swsTabWaterDistribution, binding.swsTabPumpOperation, binding.swsTabCommand, binding.swsTabIrrigationDetails
        )
        // The scheme is already chosen: no serial number list, no new scheme, and the place of the
        // record stays as it is.
        binding.layarSwsBasicDetails.layerPlusSWS.visibility = View.GONE
        binding.layarSwsBasicDetails.llSerialNumber.visibility = View.GONE
        // The place fields come from the stored row and are written back through idOf on these
        // locked dropdowns.
        binding.layarSwsBasicDetails.swsState.isEnabled = false
        binding.layarSwsBasicDetails.swsDistrict.isEnabled = false
        binding.layarSwsBasicDetails.swsBlockTehsil.isEnabled = false
        binding.layarSwsBasicDetails.swsVillage.isEnabled = false
        // The two totals are filled by TotalWatcher and are never typed by the user.
        binding.layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
        binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
        // The camera preview stays hidden until onCameraClick shows it.
        binding.layoutSwsIrrigationDetails.rootLay.visibility = View.GONE
        try {
            // The setting is decrypted, parsed as JSON and then mapped by Gson. Any failure is
            // only logged, and the form is then left without master data.
            mMasterData = Gson().fromJson(
                JSONObject(EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))).toString(),
                MiCensusResponseMasterModel::class.java
            )
            form.setMasterData(mMasterData)
        } catch (e: Exception) {
            AppKonstant.debugLog("SWS_EDIT_MASTER::${e.message}")
        }
        // Urban enumerators have no surface scheme master data; the water body lists then hold
        // only what the device stores.
        try {
            // Read in its own try block, separate from MASTER_DATA, so one failing setting does
            // not stop the other from loading.
            mSWSMasterData = Gson().fromJson(
                JSONObject(EncriptionDecriptionUtils.decryptionOfData(getSetting("SWS_MASTER_DATA", ""))).toString(),
                MiCensusSWScheduleMasterModel::class.java
            )
        } catch (e: Exception) {
            AppKonstant.debugLog("SWS_EDIT_SWS_MASTER::${e.message}")
        }
        // The row must be read before onClickOperation sets the listeners; see loadedPositions.
        setLocalSWSData()
        onClickOperation()
        onFieldInputListner()
        // The screen opens on the basic details section.
        showTab(0)
    }

    /**
     * Reads the row of TEMP_ID (quotes stripped) into the form once, when the screen is set up, so
     * coming back from the camera or a permission prompt keeps what the user changed.
     */
    private fun setLocalSWSData() {
        try {
            // The quotes are removed because the extra carries the id in its JSON form. A missing
            // extra becomes the text "null" through toString.
            val tempId = intent.getStringExtra("TEMP_ID").toString().replace("\"", "")
            // Only the first element of the result is used, both by stored() and by the write.
            localSurfaceWaterData = db!!.getSWSAllRecords(this, "surface_water_schedule", tempId, "Single")
            // With no row the alert is shown and nothing else is set, so every later
            // updateSurfaceWaterRecord returns early.
            if (localSurfaceWaterData.isEmpty()) {
                showErrorAlertFromResource(R.string.editview_record_not_found)
                return
            }
            val record = localSurfaceWaterData[0]
            // fill runs before the positions are recorded below, so loadedPositions holds the
            // selections the stored values produced.
            form.fill(record)
            // Called after fill, and given the scheme master data and the database helper.
            form.setWaterBodies(record, mSWSMasterData, db!!)
            mLatitude = stored("latitude_decimal")
            mLongitude = stored("longitude_decimal")
            // A stored photo counts as already taken, so an unchanged record passes the "Capture
            // image" check.
            mImageBase64 = stored("image_path")
            // Every mapped dropdown gets its loaded position here, and the two below are added by
            // hand. The listeners set later remove each entry on its first report.
            form.spinnerColumns.forEach { (_, spinner) -> loadedPositions[spinner] = spinner.selectedItemPosition }
            loadedPositions[binding.layarSwsBasicDetails.swsCharacteristicsWaterBody] =
                binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.selectedItemPosition
            loadedPositions[binding.layoutSwsIrrigationDetails.swsUniqueIdSelection] =
                binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.selectedItemPosition
            // Posted so the scroll happens after layout; index 5 scrolls the form back to the top.
            binding.mScrollView.post(SurfaceWaterSchemeEditRunnableDispatcher(this, 5))
        } catch (e: Exception) {
            AppKonstant.debugLog("SWS_EDIT_RECORD::${e.message}")
        }
    }

    /**
     * Returns empty text when no row was found; otherwise it returns what the form helper reads
     * for the key from the row.
     */
    private fun stored(key: String): String =
        if (localSurfaceWaterData.isEmpty()) "" else SurfaceWaterSchemeRecordForm.value(localSurfaceWaterData[0], key)

    /**
     * True when this selection was made by the user, false for the first report of the stored
     * value.
     */
    private fun chosenByUser(spinner: Spinner, position: Int): Boolean = loadedPositions.remove(spinner) != position

    /**
     * Every dependent dropdown goes through here, so each action learns who made the change.
     * Example: a dropdown loaded at position 3 first reports 3; remove returns 3, so byUser is
     * false and the entry is gone. A later pick of 5 finds no entry, null differs from 5, and
     * byUser is true.
     */
    private fun onItemSelected(spinner: Spinner, action: (Boolean) -> Unit) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                action(chosenByUser(spinner, position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Locks or unlocks each view. With clear set, text boxes are emptied and dropdowns go back to
     * their first item. A dropdown reset this way may fire its own listener in turn, and emptying
     * an IPC or IPU box recomputes its total through TotalWatcher.
     */
    private fun setEnabled(enabled: Boolean, clear: Boolean, vararg views: View) {
        views.forEach {
            it.isEnabled = enabled
            if (clear && it is EditText) it.setText("")
            if (clear && it is Spinner) it.setSelection(0)
        }
    }

    /**
     * The dependent questions of the form, as on the entry screen: a choice shows, hides, unlocks
     * or locks the questions that follow from it. Answers are cleared and warnings raised only when
     * the user makes the choice.
     */
    private fun onClickOperation() {
        val basic = binding.layarSwsBasicDetails
        val water = binding.layoutSwsWaterDistribution
        val pump = binding.layoutSwsPumpOperation
        val irrigation = binding.layoutSwsIrrigationDetails
        // The eight pump operation boxes, which are locked and unlocked together with the lifting
        // device questions.
        val pumpFields = arrayOf<View>(
            pump.swsDuringKharifSeason, pump.swsDuringRabiSeason, pump.swsParennialCrop, pump.swsDuringOther,
            pump.swsAvgHrsPumpingKharifSeason, pump.swsAvgHrsPumpingRabiSeason, pump.swsAvgHrsPumpingParennialCrop,
            pump.swsAvgHrsPumpingOtherSeason
        )
        // Example: type 1 reported while loading unlocks the flow list and locks the lift list and
        // the lifting questions but keeps their answers. The same choice made by the user also
        // empties them.
        onItemSelected(basic.swsTypeOfScheme) { byUser ->
            val inUse = form.codeOf(binding.layoutSwsStatus.swsCurrentStatusOfScheme) != 3
            when (form.codeOf(basic.swsTypeOfScheme)) {
                // A surface flow scheme lifts nothing: no lift type, lifting device or pumping.
                1 -> {
                    setEnabled(true, false, basic.swsSurfaceFlowScheme)
                    setEnabled(false, byUser, basic.swsSurfaceLiftScheme, water.swsLiftingDeviceType,
                        water.swsLiftingDeviceSourceOfEnergy, water.swsHorsePowerOfLiftingDevice, *pumpFields)
                }
                // Lift scheme: the flow list is locked, and it is also cleared when the user made
                // the choice.
                2 -> {
                    setEnabled(false, byUser, basic.swsSurfaceFlowScheme)
                    setEnabled(true, false, basic.swsSurfaceLiftScheme)
                    if (inUse) setEnabled(true, false, water.swsLiftingDeviceType, water.swsLiftingDeviceSourceOfEnergy,
                        water.swsHorsePowerOfLiftingDevice, *pumpFields)
                }
                else -> setEnabled(true, false, basic.swsSurfaceFlowScheme, basic.swsSurfaceLiftScheme)
            }
        }
        // Only the list that matches the chosen scheme type decides whether storage is asked.
        // Example: a flow scheme with flow code 5 sets flagSurfaceScheme to 1 and locks the three
        // storage questions, while flow code 2 sets it to 0 and unlocks them.
        onItemSelected(basic.swsSurfaceFlowScheme) { byUser ->
            if (form.codeOf(basic.swsTypeOfScheme) == 1) setStorageAsked(form.codeOf(basic.swsSurfaceFlowScheme) !in listOf(4, 5, 6, 7, 9), byUser)
        }
        // For a lift scheme, lift codes 1, 2, 3 and 9 turn the storage questions off, and any
        // other lift code turns them on.
        onItemSelected(basic.swsSurfaceLiftScheme) { byUser ->
            if (form.codeOf(basic.swsTypeOfScheme) == 2) setStorageAsked(form.codeOf(basic.swsSurfaceLiftScheme) !in listOf(1, 2, 3, 9), byUser)
        }
        // Only answer 1 keeps the water body follow-up questions. Any other code hides them, and a
        // user choice also resets both follow-ups to their first item.
        onItemSelected(basic.swsSurfaceWaterSchemeInstall) { byUser ->
            val onWaterBody = form.codeOf(basic.swsSurfaceWaterSchemeInstall) == 1
            if (!onWaterBody && byUser) {
                basic.swsWhetherTheCorrespondingWaterBody.setSelection(0)
                basic.swsCharacteristicsWaterBody.setSelection(0)
            }
            val shown = if (onWaterBody) View.VISIBLE else View.GONE
            basic.swsWhetherTheCorrespondingWaterBody.visibility = shown
            basic.txtWhetherTheCorrespondingWaterBody.visibility = shown
            // Characteristics is only hidden here. It is shown again by the next listener when the
            // follow-up answer is 1.
            if (!onWaterBody) {
                basic.swsCharacteristicsWaterBody.visibility = View.GONE
                basic.txtCharacteristicsWaterBody.visibility = View.GONE
            }
        }
        onItemSelected(basic.swsWhetherTheCorrespondingWaterBody) { byUser ->
            val code = form.codeOf(basic.swsWhetherTheCorrespondingWaterBody)
            val shown = if (code == 1) View.VISIBLE else View.GONE
            if (code != 1 && byUser) basic.swsCharacteristicsWaterBody.setSelection(0)
            basic.swsCharacteristicsWaterBody.visibility = shown
            basic.txtCharacteristicsWaterBody.visibility = shown
            // A water body not filled in the water body census yet: its schedule is to be filled.
            if (code == 2 && byUser) showWarningAlertForUniqueId()
        }
        // Owner code 0, meaning nothing is picked, only hides the farmer name and leaves the locks
        // as they were.
        onItemSelected(basic.swsOwnerOfScheme) { byUser ->
            val code = form.codeOf(basic.swsOwnerOfScheme)
            if (code == 0) {
                basic.swsIndividualFarmerName.visibility = View.GONE
            } else {
                // Public, group and cooperative owners have no holding, social status, gender or
                // finance source of their own; only an individual farmer has a name.
                val ownDetails = code !in listOf(1, 2, 3, 4, 9)
                // Codes 1, 2, 3, 4 and 9 lock these five questions and, when chosen by the user,
                // clear them; any other code unlocks them without clearing. Example: switching
                // from code 5 to code 2 empties the holding, social status, gender and both
                // finance sources.
                setEnabled(ownDetails, !ownDetails && byUser, binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding,
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner, binding.layoutSwsSchemeDetails.swsGenderOfOwner,
                    binding.layoutSwsCostDetails.swsMajorSouceOfFinance, binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond)
                if (!ownDetails && byUser) basic.swsIndividualFarmerName.setText("")
                basic.swsIndividualFarmerName.visibility = if (ownDetails) View.VISIBLE else View.GONE
            }
        }
        // The when block sets the not-in-use questions, and the block after it unlocks what a
        // scheme still in use may answer again.
        onItemSelected(binding.layoutSwsStatus.swsCurrentStatusOfScheme) { byUser ->
            val status = binding.layoutSwsStatus
            when (form.codeOf(status.swsCurrentStatusOfScheme)) {
                2 -> {
                    setEnabled(true, false, status.swsNoofyrsNotinuse, status.swsReasonForTemprorarly)
                    // Temporarily not in use: the permanent reason is locked, and it is emptied
                    // when the user made the choice.
                    setEnabled(false, byUser, status.swsReasonForPermannently)
                }
                3 -> {
                    setEnabled(true, false, status.swsNoofyrsNotinuse, status.swsReasonForPermannently)
                    // A scheme that is permanently out of use has no utilisation, so the four IPU
                    // boxes are locked as well.
                    setEnabled(false, byUser, status.swsReasonForTemprorarly, irrigation.swsIPUKharif, irrigation.swsIPURabi,
                        irrigation.swsIPUParennial, irrigation.swsIPUOther)
                }
                else -> setEnabled(false, byUser, status.swsNoofyrsNotinuse, status.swsReasonForTemprorarly, status.swsReasonForPermannently)
            }
            // This block only unlocks and clears nothing. IPU stays locked while the scheme is
            // marked only for recharge (code 1), and the lifting questions open only for a lift
            // scheme.
            if (form.codeOf(status.swsCurrentStatusOfScheme) != 3) {
                if (form.codeOf(binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater) != 1) setEnabled(true, false,
                    irrigation.swsIPUKharif, irrigation.swsIPURabi, irrigation.swsIPUParennial, irrigation.swsIPUOther)
                if (form.codeOf(basic.swsTypeOfScheme) == 2) setEnabled(true, false, water.swsLiftingDeviceType,
                    water.swsLiftingDeviceSourceOfEnergy, water.swsHorsePowerOfLiftingDevice, *pumpFields)
            }
        }
        onItemSelected(binding.layoutSwsCommand.swsWhetherCommandOfMajMed) { byUser ->
            val command = binding.layoutSwsCommand
            // Code 2 locks the MMI project name and reason and, on a user choice, clears them; any
            // other code, 0 included, unlocks them.
            setEnabled(form.codeOf(command.swsWhetherCommandOfMajMed) != 2, form.codeOf(command.swsWhetherCommandOfMajMed) == 2 && byUser,
                command.swsNameOfCommandAreaSpinner, command.swsReasonCommandArea)
        }
        // While loading, code 1 locks the figures without showing the dialog and keeps the stored
        // values.
        onItemSelected(binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater) { byUser ->
            when (form.codeOf(binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater)) {
                // A scheme only for recharge of ground water irrigates nothing; the user confirms
                // first, and Yes clears the command area and irrigation figures.
                1 -> if (byUser) showWarningAlert() else setIrrigationAsked(false, false)
                // Code 2 unlocks without clearing. Any other code unlocks as well and, on a user
                // choice, empties every box that setIrrigationAsked covers.
                2 -> setIrrigationAsked(true, false)
                else -> setIrrigationAsked(true, byUser)
            }
        }
        // Codes other than 1 and 2 leave the under-utilisation reason as it was.
        onItemSelected(irrigation.swsWhetherSchemeUnderUtilised) { byUser ->
            val underUtilised = form.codeOf(irrigation.swsWhetherSchemeUnderUtilised)
            if (underUtilised == 1) setEnabled(true, false, irrigation.swsSchemeUnderUtilisedReason)
            if (underUtilised == 2) setEnabled(false, byUser, irrigation.swsSchemeUnderUtilisedReason)
        }
        // The two village counts are unlocked only when a unique id is picked; nothing is cleared
        // either way.
        onItemSelected(irrigation.swsUniqueIdSelection) { _ ->
            setEnabled(form.idOf(irrigation.swsUniqueIdSelection).isNotEmpty(), false,
                irrigation.swsTotalNoOfSchemeInVillage, irrigation.swsSLNoOfSchemeInVillage)
        }
        // No rule depends on this choice. The listener is set so that its first report removes
        // this dropdown's entry from loadedPositions, as for the other dropdowns.
        onItemSelected(basic.swsCharacteristicsWaterBody) { _ -> }

        // Each button hands SurfaceWaterSchemeEditClickDispatcher its own index, 0 to 19.
        binding.onClickBack.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 0))
        basic.onClicSwsBasicDetailsNext.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 1))
        binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsBack.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 2))
        binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 3))
        binding.layoutSwsCostDetails.onClickSwsCostDetialsBack.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 4))
        binding.layoutSwsCostDetails.onClickSwsCostDetialsNext.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 5))
        binding.layoutSwsStatus.onClickSwsStatusBack.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 6))
        binding.layoutSwsStatus.onClickSwsStatusNext.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 7))
        water.onClickSwsWaterDistBack.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 8))
        water.onClickSwsWaterDistNext.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 9))
        pump.onClickSwsPumpOperationBack.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 10))
        pump.onClickSwsPumpOperationNext.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 11))
        binding.layoutSwsCommand.onClickSwsCommandBack.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 12))
        binding.layoutSwsCommand.onClickSwsCommandNext.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 13))
        irrigation.onClickSwsIrrDetailsBack.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 14))
        irrigation.onClickSwsIrrDetailsSave.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 15))
        basic.getSwsGeotagLocation.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 16))
        irrigation.swsOnClickCaptureImage.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 17))
        irrigation.captureButton.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 18))
        // All the tabs share index 19, and onTabClick tells them apart by the clicked view.
        tabs.forEach { it.setOnClickListener(SurfaceWaterSchemeEditClickDispatcher(this, 19)) }
    }

    /**
     * irrigationDetailsError reads flagSurfaceScheme to decide whether to skip the storage checks.
     * Only the flow and lift listeners call this method, so the flag stays 0 until one of them
     * reports.
     */
    private fun setStorageAsked(asked: Boolean, byUser: Boolean) {
        val irrigation = binding.layoutSwsIrrigationDetails
        flagSurfaceScheme = if (asked) 0 else 1
        setEnabled(asked, !asked && byUser, irrigation.swsDesinedSTtorage, irrigation.swsFilledUpStorageYearWise,
            irrigation.swsStatusFilledUpStorageSpace)
    }

    /**
     * Unlocks or locks the culturable command area and the irrigation potential figures (the
     * totals are always worked out by the screen); utilisation stays locked for a scheme
     * permanently not in use.
     */
    private fun setIrrigationAsked(asked: Boolean, clear: Boolean) {
        val irrigation = binding.layoutSwsIrrigationDetails
        setEnabled(asked, clear, binding.layoutSwsCommand.swsCulturableCommandArea, irrigation.swsIPCKharif,
            irrigation.swsIPCRabi, irrigation.swsIPCParennial, irrigation.swsIPCOther)
        // Example: with asked true and status 3, IPC is unlocked but IPU stays locked.
        setEnabled(asked && form.codeOf(binding.layoutSwsStatus.swsCurrentStatusOfScheme) != 3, clear,
            irrigation.swsIPUKharif, irrigation.swsIPURabi, irrigation.swsIPUParennial, irrigation.swsIPUOther)
        // The locked totals are set empty as well, so no earlier sum remains after a clear.
        if (clear) {
            irrigation.swsIPCTotal.setText("")
            irrigation.swsIPUTotal.setText("")
        }
    }

    /**
     * The IPC and IPU totals follow their four seasons as they are typed.
     */
    private fun onFieldInputListner() {
        val irrigation = binding.layoutSwsIrrigationDetails
        val ipc = listOf(irrigation.swsIPCKharif, irrigation.swsIPCRabi, irrigation.swsIPCParennial, irrigation.swsIPCOther)
        val ipu = listOf(irrigation.swsIPUKharif, irrigation.swsIPURabi, irrigation.swsIPUParennial, irrigation.swsIPUOther)
        // Each season box gets its own watcher over the same four boxes, so a change in any one of
        // them recomputes the whole sum.
        ipc.forEach { it.addTextChangedListener(TotalWatcher(ipc, irrigation.swsIPCTotal)) }
        ipu.forEach { it.addTextChangedListener(TotalWatcher(ipu, irrigation.swsIPUTotal)) }
    }

    /**
     * Example: Kharif "2", Rabi "3.5", Perennial empty and Other "x". The blank box and the
     * non-number are skipped, the sum is 5.5, and the total reads "5.5". With "2" and "3" the sum
     * 5.0 has no fraction and reads "5". With nothing numeric, the total is emptied.
     */
    private class TotalWatcher(private val seasons: List<EditText>, private val total: EditText) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val values = seasons.mapNotNull { it.text.toString().trim().toFloatOrNull() }
            val sum = values.sum()
            total.setText(if (values.isEmpty()) "" else if (sum % 1f == 0f) sum.toInt().toString() else sum.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Highlights the tab of this section and shows only the section.
     */
    private fun showTab(index: Int) {
        currentSection = index
        // Only the tab at index gets the selected colour; every other tab is set back to white.
        tabs.forEachIndexed { i, tab ->
            setBackgroundColorAndGetBinding(resources, if (i == index) R.color.color_selected_tab else R.color.white, tab, this)
        }
        form.showSection(index)
    }

    /**
     * Next of a section: its checks, then the whole form written back as a draft and the next
     * section shown.
     */
    private fun onNextClick(section: Int) {
        // A failing check shows its alert inside validate, and then nothing is written and the
        // section does not change.
        if (validate(section)) {
            // Each Next writes the whole form, not only the current section, and the row stays a
            // draft.
            updateSurfaceWaterRecord("Draft")
            // Called only for sections 0 to 6, so section + 1 is at most 7, which is the last tab.
            showTab(section + 1)
            binding.mScrollView.post(SurfaceWaterSchemeEditRunnableDispatcher(this, 0))
        }
    }

    private fun onBackClick(section: Int) {
        // Called only for sections 1 to 7, so the index never drops below 0. Going back writes
        // nothing.
        showTab(section - 1)
        binding.mScrollView.post(SurfaceWaterSchemeEditRunnableDispatcher(this, 1))
    }

    private fun onTabClick(view: View) {
        // indexOf gives -1 for a view that is not a tab, and the click is then ignored. A tab
        // jumps straight to its section with no checks and no write.
        val index = tabs.indexOf(view)
        if (index >= 0) {
            showTab(index)
            binding.mScrollView.post(SurfaceWaterSchemeEditRunnableDispatcher(this, 2))
        }
    }

    /**
     * Save of the last section: every section is checked in turn, the first one with a fault is
     * shown with its message; with none, the user confirms before the row is completed.
     */
    private fun onSaveClick() {
        // Sections are checked in order from 0 upward, so the earliest fault is the one whose
        // alert is shown.
        for (section in form.sections.indices) {
            if (!validate(section)) {
                // The section with the fault is brought up so the user can see the question that
                // failed.
                showTab(section)
                return
            }
        }
        // Nothing is written yet. The row is completed only when the dialog's proceed button calls
        // onSaveConfirmed.
        val dialog = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.alert_final_submit, null)
        dialog.setView(view)
        view.findViewById<View>(R.id.txt_proceed).setOnClickListener(SurfaceWaterSchemeEditDialogClickDispatcher(this, dialog, 1))
        // Edit only closes the prompt and leaves the form as it is.
        view.findViewById<View>(R.id.txt_edit).setOnClickListener(SaveDraftDialogButtonClickDispatcher(dialog, 7))
        showDialog(dialog)
    }

    private fun showDialog(dialog: AlertDialog) {
        // Touching outside does not close the dialog, so the user must pick a button. The
        // transparent window lets the inflated layout draw its own background.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun onSaveConfirmed(dialog: AlertDialog) {
        // The row is written before the dialog closes, and the saved notice's OK later finishes
        // the screen.
        updateSurfaceWaterRecord("Completed")
        dialog.dismiss()
        binding.mScrollView.post(SurfaceWaterSchemeEditRunnableDispatcher(this, 4))
        val saved = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.alert_information, null)
        view.findViewById<TextView>(R.id.alertMessage).text = getString(R.string.editview_data_updated_successfully)
        saved.setView(view)
        view.findViewById<View>(R.id.txt_okay).setOnClickListener(SurfaceWaterSchemeEditDialogClickDispatcher(this, saved, 4))
        showDialog(saved)
    }

    private fun showExitConfirmation() {
        val dialog = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.alert_exit_info, null)
        view.findViewById<TextView>(R.id.alertMessages).text = getString(R.string.alert_are_you_sure_want_to_exit)
        dialog.setView(view)
        view.findViewById<View>(R.id.cancelAlert).setOnClickListener(SaveDraftDialogButtonClickDispatcher(dialog, 6))
        view.findViewById<View>(R.id.onClickOkay).setOnClickListener(SurfaceWaterSchemeEditDialogClickDispatcher(this, dialog, 0))
        showDialog(dialog)
    }

    private fun showWarningAlert() {
        val dialog = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.alert_yes_no, null)
        view.findViewById<TextView>(R.id.alertMessages).text = "Are you sure this scheme is meant for recharge of Ground water only"
        dialog.setView(view)
        view.findViewById<ImageView>(R.id.cancelAlert).setOnClickListener(SurfaceWaterSchemeEditDialogClickDispatcher(this, dialog, 2))
        view.findViewById<View>(R.id.txtOkay).setOnClickListener(SurfaceWaterSchemeEditDialogClickDispatcher(this, dialog, 3))
        showDialog(dialog)
    }

    private fun showWarningAlertForUniqueId() {
        val dialog = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.alert_yes_no, null)
        view.findViewById<TextView>(R.id.alertMessages).text = "Please fill the water body schedule over which this scheme is installed"
        dialog.setView(view)
        view.findViewById<ImageView>(R.id.cancelAlert).setOnClickListener(SurfaceWaterSchemeEditDialogClickDispatcher(this, dialog, 5))
        view.findViewById<View>(R.id.txtOkay).setOnClickListener(SaveDraftDialogButtonClickDispatcher(dialog, 8))
        showDialog(dialog)
    }

    /**
     * The first fault of a section, as the entry screen words it, shown in the validation alert.
     */
    private fun validate(section: Int): Boolean {
        // Sections 0 to 6 each map to their own check. Any other number, 7 included, runs the
        // irrigation details check.
        val message = when (section) {
            0 -> basicDetailsError()
            1 -> schemeDetailsError()
            2 -> costDetailsError()
            3 -> statusError()
            4 -> waterDistributionError()
            5 -> pumpOperationError()
            6 -> commandError()
            else -> irrigationDetailsError()
        }
        // Only the first fault is shown; the user fixes it and presses again to see the next one.
        if (message != null) showValidationAlertInfo(message)
        return message == null
    }

    /**
     * Text made only of spaces counts as empty.
     */
    private fun isEmpty(editText: EditText) = editText.text.toString().trim().isEmpty()

    /**
     * Anything that is not a number reads as 0, so the range checks treat such text as 0.
     */
    private fun number(editText: EditText): Float = editText.text.toString().trim().toFloatOrNull() ?: 0f

    private fun basicDetailsError(): String? = with(binding.layarSwsBasicDetails) {
        when {
            // The position is checked first, before any answer in the section.
            mLatitude.isEmpty() || mLongitude.isEmpty() -> getString(R.string.location_is_empty_please_click_on_get_geo_location)
            form.codeOf(swsTypeOfScheme) == 0 -> getString(R.string.select_type_of_scheme)
            // The flow or lift list is required only for the scheme type it belongs to.
            form.codeOf(swsTypeOfScheme) == 1 && form.codeOf(swsSurfaceFlowScheme) == 0 -> getString(R.string.select_surface_flow_scheme)
            form.codeOf(swsTypeOfScheme) == 2 && form.codeOf(swsSurfaceLiftScheme) == 0 -> getString(R.string.select_surface_lift_scheme)
            form.codeOf(swsSurfaceWaterSchemeInstall) == 0 ->
                "Select whether the surface water scheme is installed on a water body as per the definition mentioned in water body census"
            form.codeOf(swsSurfaceWaterSchemeInstall) == 1 && form.codeOf(swsWhetherTheCorrespondingWaterBody) == 0 ->
                "Select whether the corresponding water body has been filled"
            // Characteristics is required only when the scheme is on a water body (1) that has
            // been filled (1). It is checked by its id.
            form.codeOf(swsSurfaceWaterSchemeInstall) == 1 && form.codeOf(swsWhetherTheCorrespondingWaterBody) == 1 &&
                form.idOf(swsCharacteristicsWaterBody).isEmpty() -> "Select characteristics of water body from the dropdown"
            form.codeOf(swsOwnerOfScheme) == 0 -> getString(R.string.select_owner_of_scheme)
            // Only owner code 5 makes the name required; for the other codes that show the box, it
            // may stay empty.
            form.codeOf(swsOwnerOfScheme) == 5 && isEmpty(swsIndividualFarmerName) -> getString(R.string.enter_name_of_individual_farmer)
            else -> null
        }
    }

    private fun schemeDetailsError(): String? = with(binding.layoutSwsSchemeDetails) {
        // The holding, social status, gender and finance source are required only for owner code
        // 5.
        val individual = form.codeOf(binding.layarSwsBasicDetails.swsOwnerOfScheme) == 5
        // The upper limit is 9999.999 times the session's area conversion, or times 1 when that
        // text is not a number. Example: a factor of 1 gives 9999.999, and the message prints it
        // after trailing zeros and a bare point are trimmed.
        val maxHolding = 9999.999f * (mSessionManager.areaConversion.toFloatOrNull() ?: 1f)
        when {
            isEmpty(swsKhataKhesraPlot) -> getString(R.string.enter_khasra_number_plot_no_survey_number)
            individual && isEmpty(swsTotalOwnershipHolding) -> getString(R.string.enter_total_ownership_holding_of_owner)
            individual && (number(swsTotalOwnershipHolding) <= 0f || number(swsTotalOwnershipHolding) > maxHolding) ->
                "Total ownership holding of owner must greater than 0 OR less than equal to ${String.format("%.3f", maxHolding).trimEnd('0').trimEnd('.')}"
            individual && form.codeOf(swsSocialStatusOfOwner) == 0 -> getString(R.string.select_social_status_of_owner)
            individual && form.codeOf(swsGenderOfOwner) == 0 -> getString(R.string.select_gender_of_owner)
            form.codeOf(swsYearOfCommission) == 0 -> getString(R.string.select_year_of_commissioning_of_the_scheme)
            else -> null
        }
    }

    private fun costDetailsError(): String? = with(binding.layoutSwsCostDetails) {
        when {
            isEmpty(swsCostOfConstruction) -> getString(R.string.enter_cost_of_construction_of_the_scheme)
            // Each cost must lie between 0 and 100000000 inclusive. Text that is not a number
            // reads as 0 and passes.
            number(swsCostOfConstruction) < 0f || number(swsCostOfConstruction) > 100000000f ->
                getString(R.string.cost_of_construction_of_the_scheme_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000)
            isEmpty(swsCostOfMachinery) -> getString(R.string.enter_cost_of_machinery)
            number(swsCostOfMachinery) < 0f || number(swsCostOfMachinery) > 100000000f ->
                getString(R.string.cost_of_machinery_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000)
            isEmpty(swsCostOfMaintainenance) -> getString(R.string.enter_cost_of_maintenance_during_2023_2024)
            number(swsCostOfMaintainenance) < 0f || number(swsCostOfMaintainenance) > 100000000f ->
                getString(R.string.cost_of_maintenance_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000)
            // For owner code 5, either one of the two finance sources is enough.
            form.codeOf(binding.layarSwsBasicDetails.swsOwnerOfScheme) == 5 && form.codeOf(swsMajorSouceOfFinance) == 0 &&
                form.codeOf(swsMajorSouceOfFinanceSecond) == 0 -> getString(R.string.select_major_source_of_finance)
            isEmpty(swsConstructionOfSchemeDigging) ->
                getString(R.string.enter_subsidy_amount_for_cost_of_construction_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided)
            // A subsidy may equal its cost but must not exceed it; both values read as 0 when they
            // are not numbers.
            number(swsConstructionOfSchemeDigging) > number(swsCostOfConstruction) ->
                "Subsidy for the cost of construction of scheme/drilling/digging must be >0 and less than cost of construction"
            isEmpty(swsCostOfMachineryDistributionDevice) ->
                getString(R.string.enter_subsidy_amount_for_cost_of_machinery_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided)
            number(swsCostOfMachineryDistributionDevice) > number(swsCostOfMachinery) ->
                "Subsidy for cost of machinery/distribution device must be >0 and less than cost of machinery"
            else -> null
        }
    }

    private fun statusError(): String? = with(binding.layoutSwsStatus) {
        val status = form.codeOf(swsCurrentStatusOfScheme)
        when {
            status == 0 -> getString(R.string.select_current_status_of_the_scheme)
            // Years are required for both not-in-use states, with a limit of 2 for temporary (2)
            // and 6 for permanent (3). A scheme in use is asked nothing further here.
            status == 2 && isEmpty(swsNoofyrsNotinuse) -> getString(R.string.enter_number_of_years_not_in_use)
            status == 3 && isEmpty(swsNoofyrsNotinuse) -> getString(R.string.enter_number_of_years_not_in_use_)
            status == 2 && number(swsNoofyrsNotinuse) > 2f ->
                getString(R.string.no_of_year_must_be_less_than_or_equal_to_2_in_case_of_temporarily_not_in_use)
            status == 3 && number(swsNoofyrsNotinuse) > 6f ->
                getString(R.string.no_of_year_must_be_less_than_or_equal_to_6_in_case_of_permanently_not_in_use)
            status == 2 && form.codeOf(swsReasonForTemprorarly) == 0 -> getString(R.string.select_reason_for_temporarily_not_in_use)
            status == 3 && form.codeOf(swsReasonForPermannently) == 0 -> getString(R.string.select_reason_for_permanently_not_in_use)
            else -> null
        }
    }

    /**
     * A lifting device is asked for lift schemes that are not permanently out of use; its horse
     * power is not asked for a manual device (code 4).
     */
    private fun waterDistributionError(): String? = with(binding.layoutSwsWaterDistribution) {
        val status = form.codeOf(binding.layoutSwsStatus.swsCurrentStatusOfScheme)
        // Any type other than flow counts here, so this also holds while no type is chosen; during
        // Save, the basic details check catches that case first.
        val lifting = form.codeOf(binding.layarSwsBasicDetails.swsTypeOfScheme) != 1 && status != 3
        when {
            // The distribution method is required only for status 1 and 2; a permanently unused
            // scheme skips it.
            status == 1 && form.codeOf(swsWaterDistributionMethod) == 0 -> getString(R.string.select_method_used_for_water_distribution)
            status == 2 && form.codeOf(swsWaterDistributionMethod) == 0 -> getString(R.string.select_method_used_for_water_distribution_)
            lifting && form.codeOf(swsLiftingDeviceType) == 0 -> getString(R.string.select_types_of_lifting_device)
            lifting && form.codeOf(swsLiftingDeviceSourceOfEnergy) == 0 -> getString(R.string.select_source_of_energy_for_lifting_device)
            lifting && form.codeOf(swsLiftingDeviceType) != 4 && isEmpty(swsHorsePowerOfLiftingDevice) ->
                getString(R.string.enter_horse_power_hp_of_lifting_device)
            // A horse power that is filled in must be above 0, even where it is not required.
            !isEmpty(swsHorsePowerOfLiftingDevice) && number(swsHorsePowerOfLiftingDevice) <= 0f ->
                getString(R.string.horse_power_hp_of_lifting_device_must_be_greater_than_0)
            else -> null
        }
    }

    private fun pumpOperationError(): String? = with(binding.layoutSwsPumpOperation) {
        // Pumping days are required for a lift scheme that is in use and whose device is chosen
        // and is not manual (code 4).
        val pumped = form.codeOf(binding.layarSwsBasicDetails.swsTypeOfScheme) != 1 &&
            form.codeOf(binding.layoutSwsStatus.swsCurrentStatusOfScheme) != 3 &&
            form.codeOf(binding.layoutSwsWaterDistribution.swsLiftingDeviceType) !in listOf(0, 4)
        when {
            pumped && isEmpty(swsDuringKharifSeason) -> getString(R.string.enter_pump_operated_during_kharif_season)
            // The day range of 0 to 366 is checked whenever a value is typed, whether or not the
            // value is required.
            !isEmpty(swsDuringKharifSeason) && (number(swsDuringKharifSeason) < 0f || number(swsDuringKharifSeason) > 366f) ->
                getString(R.string.pump_operated_during_kharif_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366)
            pumped && isEmpty(swsDuringRabiSeason) -> getString(R.string.enter_pump_operated_during_rabi_season)
            !isEmpty(swsDuringRabiSeason) && (number(swsDuringRabiSeason) < 0f || number(swsDuringRabiSeason) > 366f) ->
                getString(R.string.pump_operated_during_rabi_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366)
            else -> null
        }
    }

    private fun commandError(): String? = with(binding.layoutSwsCommand) {
        // The limit is 2000 times the area conversion. Example: a factor of 1 gives 2000, printed
        // as "2000" once "2000.0000" loses its trailing zeros and point.
        val maxArea = 2000f * (mSessionManager.areaConversion.toFloatOrNull() ?: 1f)
        when {
            form.codeOf(swsWhetherCommandOfMajMed) == 0 -> "Select, whether the scheme is located in the command of major/medium scheme"
            // Code 1, meaning inside a major or medium command, needs the project name by id and
            // also a reason code.
            form.codeOf(swsWhetherCommandOfMajMed) == 1 && form.idOf(swsNameOfCommandAreaSpinner).isEmpty() -> "Select name of the MMI Project"
            form.codeOf(swsWhetherCommandOfMajMed) == 1 && form.codeOf(swsReasonCommandArea) == 0 ->
                "Select reason for scheme in command area of the MMI project"
            form.codeOf(swsWhetherSchemeMentForRechargeOfGroundWater) == 0 -> "Select, whether the scheme is meant only for recharge of ground water"
            // Culturable command area is required only when the scheme irrigates (code 2), and
            // there is no lower bound here.
            form.codeOf(swsWhetherSchemeMentForRechargeOfGroundWater) == 2 && isEmpty(swsCulturableCommandArea) -> "Enter culturable command area"
            form.codeOf(swsWhetherSchemeMentForRechargeOfGroundWater) == 2 && number(swsCulturableCommandArea) > maxArea ->
                "Culturable command area must be less than or equal to ${String.format("%.4f", maxArea).trimEnd('0').trimEnd('.')}"
            else -> null
        }
    }

    /**
     * Irrigation figures are asked when the scheme is not only for recharge; utilisation (IPU)
     * when it is not permanently out of use, each up to its potential (IPC).
     */
    private fun irrigationDetailsError(): String? = with(binding.layoutSwsIrrigationDetails) {
        // Only code 2 on the recharge question makes the IPC and IPU figures required; code 1
        // skips them.
        val irrigates = form.codeOf(binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater) == 2
        val status = form.codeOf(binding.layoutSwsStatus.swsCurrentStatusOfScheme)
        val seasons = listOf("Kharif", "Rabi", "Perennial", "Other")
        val ipc = listOf(swsIPCKharif, swsIPCRabi, swsIPCParennial, swsIPCOther)
        val ipu = listOf(swsIPUKharif, swsIPURabi, swsIPUParennial, swsIPUOther)
        // An empty or non-numeric CCA reads as 0, so any positive IPC then exceeds it.
        val cca = number(binding.layoutSwsCommand.swsCulturableCommandArea)
        // Each index is -1 when no season matches, and the seasons list supplies the name shown in
        // the message.
        val missingIpc = ipc.indexOfFirst { isEmpty(it) }
        val overIpc = ipc.indexOfFirst { number(it) > cca }
        val missingIpu = ipu.indexOfFirst { isEmpty(it) }
        // Each IPU season is compared with the IPC of the same season. Example: IPC 4, 3, 2, 1
        // with IPU 4, 5, 0, 0 gives index 1, and the message names Rabi.
        val overIpu = ipu.indices.firstOrNull { number(ipu[it]) > number(ipc[it]) } ?: -1
        when {
            irrigates && missingIpc >= 0 -> "Enter IPC- ${seasons[missingIpc]}"
            irrigates && overIpc >= 0 ->
                "IPC-${seasons[overIpc]} must be greater than or equal to 0 AND less than equal Culturable command area "
            // IPC-Total is the sum TotalWatcher wrote. Example: CCA 10 with IPC 3, 3, 2, 1 gives a
            // total of 9, which is below 10 and raises this fault; IPC 4, 3, 2, 1 gives 10 and
            // passes.
            irrigates && number(swsIPCTotal) < cca -> "IPC-Total must be greater than or equal to Culturable command area "
            irrigates && status != 3 && missingIpu >= 0 -> "Enter IPU- ${seasons[missingIpu]}"
            irrigates && status != 3 && overIpu >= 0 ->
                "IPU-${seasons[overIpu]} must be greater than or equal to 0 AND less than or equal to IPC- ${seasons[overIpu]} "
            // Under utilisation is asked only for a scheme in use (status 1).
            status == 1 && form.codeOf(swsWhetherSchemeUnderUtilised) == 0 -> "Select, whether the scheme is under utilised."
            status == 1 && form.codeOf(swsWhetherSchemeUnderUtilised) == 1 && form.codeOf(swsSchemeUnderUtilisedReason) == 0 ->
                "Select, reason for under utilisation of scheme."
            isEmpty(swsNumberOfVillCovered) -> "Enter number of village covered by the scheme"
            number(swsNumberOfVillCovered) < 1f -> "Number of village covered by the scheme must be equal to 1 or greater than 1"
            // A flagSurfaceScheme of 1 marks a scheme type without storage, and then the four
            // storage checks are skipped.
            flagSurfaceScheme == 0 && isEmpty(swsDesinedSTtorage) -> "Enter designed storage"
            flagSurfaceScheme == 0 && number(swsDesinedSTtorage) < 1f -> "designed storage must be greater than zero (0)"
            flagSurfaceScheme == 0 && form.codeOf(swsFilledUpStorageYearWise) == 0 -> "Select, Filled up Storage(during 2023-24)"
            flagSurfaceScheme == 0 && form.codeOf(swsStatusFilledUpStorageSpace) == 0 -> "Select, Status of filling up of storage space"
            form.codeOf(swsWhetherDrinkingWaterPurpose) == 0 -> "Select, whether the MI Scheme is used for 'Drinking Water' purpose?"
            // A photo loaded with the row satisfies this check just as a new one does.
            mImageBase64.isEmpty() -> "Capture image"
            else -> null
        }
    }

    /**
     * Writes the whole form back to the row of TEMP_ID: the dropdowns as master ids, the fields as
     * typed, the position and the photo. Where the record is, when and by whom it was enumerated,
     * its geo-code flags and its "offline" request status stay as stored.
     */
    private fun updateSurfaceWaterRecord(saveDraft: String) {
        // Without a loaded row there is nothing to update, so Next and Save write nothing.
        if (localSurfaceWaterData.isEmpty()) return
        val b = binding
        // The degree, minute and second boxes are joined with "/". Example: 28, 36 and 50.4 give
        // "28/36/50.4"; empty boxes still leave the slashes.
        val latitudeDms = "${b.layarSwsBasicDetails.swsLatitudeDegree.text}/${b.layarSwsBasicDetails.swsLatitudeMinute.text}/${b.layarSwsBasicDetails.swsLatitudeSecond.text}"
        val longitudeDms = "${b.layarSwsBasicDetails.swsLongitudeDegree.text}/${b.layarSwsBasicDetails.swsLongitudeMinute.text}/${b.layarSwsBasicDetails.swsLongitudeSecond.text}"
        // Every dropdown goes through form.idOf, so master ids are stored rather than list
        // positions. Text fields are written as typed, without trimming.
        db!!.updateSurfaceWaterSchedule(
            tempId = stored("tempId"), refObjId = stored("id"),
            refStateId = form.idOf(b.layarSwsBasicDetails.swsState), refDistId = form.idOf(b.layarSwsBasicDetails.swsDistrict),
            refBlockTehsilId = form.idOf(b.layarSwsBasicDetails.swsBlockTehsil), refVillageId = form.idOf(b.layarSwsBasicDetails.swsVillage),
            refVillageLgd = stored("ref_village_lgd"), refIsGeoCodeAvailable = stored("ref_geo_code_available"),
            refEmunartionDate = stored("enumeration_date"), refUintIdArea = null, refUintIdDepth = null,
            refSnoOfScheme = b.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
            refSchemeTypeId = form.idOf(b.layarSwsBasicDetails.swsTypeOfScheme),
            refSchemeTypeSurfaceFlowId = form.idOf(b.layarSwsBasicDetails.swsSurfaceFlowScheme),
            refSchemeTypeSurfaceLiftId = form.idOf(b.layarSwsBasicDetails.swsSurfaceLiftScheme),
            refSurfaceWaterSchemeInstall = form.idOf(b.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall),
            refWhetherTheCorrespondingWaterBody = form.idOf(b.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody),
            refCharacteristicsWaterBody = form.idOf(b.layarSwsBasicDetails.swsCharacteristicsWaterBody),
            refSchemeOwnerId = form.idOf(b.layarSwsBasicDetails.swsOwnerOfScheme),
            refIndividualOwnerName = b.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
            refKhasraNumber = b.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
            refLatitude = latitudeDms, refLatitudeDecimal = mLatitude, refLongitude = longitudeDms, refLongitudeDecimal = mLongitude,
            refTotalOwnersHolding = b.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
            refSchemeOwnerSocialStatusId = form.idOf(b.layoutSwsSchemeDetails.swsSocialStatusOfOwner),
            refGenderId = form.idOf(b.layoutSwsSchemeDetails.swsGenderOfOwner),
            refCommissioningPeriodId = form.idOf(b.layoutSwsSchemeDetails.swsYearOfCommission),
            refSchemeConstructionCost = b.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
            refSchemeMachineryCost = b.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
            refSchemeMaintenanceCost = b.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
            refFinanceSourceId1 = form.idOf(b.layoutSwsCostDetails.swsMajorSouceOfFinance),
            refFinanceSourceId2 = form.idOf(b.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond),
            refConstructionSubsidy = b.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
            refMachinerySubsidy = b.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
            refSchemeStatusId = form.idOf(b.layoutSwsStatus.swsCurrentStatusOfScheme),
            refNotInUseYears = b.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
            refSchemeStatusReasonIdTemporarily = form.idOf(b.layoutSwsStatus.swsReasonForTemprorarly),
            refSchemeStatusReasonIdPermanently = form.idOf(b.layoutSwsStatus.swsReasonForPermannently),
            refWaterDistributionMethodId = form.idOf(b.layoutSwsWaterDistribution.swsWaterDistributionMethod),
            refLiftingDeviceTypeId = form.idOf(b.layoutSwsWaterDistribution.swsLiftingDeviceType),
            refLiftingDeviceEnergySourceId = form.idOf(b.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy),
            refHorsePowerOfLiftingDevice = b.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
            refPumpOperatingDaysKharifSeason = b.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
            refPumpOperatingDaysRabiSeason = b.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
            refPumpOperatingDaysPerennialCrop = b.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
            refPumpOperatingDaysOtherSeason = b.layoutSwsPumpOperation.swsDuringOther.text.toString(),
            refPumpingPerDayKharifSeason = b.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
            refPumpingPerDayRabiSeason = b.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
            refPumpingPerDayPerennialCrop = b.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
            refAvgPumpingPerDayOtherSeason = b.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
            refSelectionIdLocatedInMajorMediumScheme = form.idOf(b.layoutSwsCommand.swsWhetherCommandOfMajMed),
            refNameOfCommandArea = form.idOf(b.layoutSwsCommand.swsNameOfCommandAreaSpinner),
            refSchemeInCommandAreaReasonId = form.idOf(b.layoutSwsCommand.swsReasonCommandArea),
            refSchemeRechargeOfGroundWaterId = form.idOf(b.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater),
            refCulturableCommandArea = b.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
            refIpcKharifSeason = b.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
            refIpcRabiSeason = b.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
            refIpcPerennialCrop = b.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
            refIpcOtherSeason = b.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
            refIpcTotal = b.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
            refIpuKharifSeason = b.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
            refIpuRabiSeason = b.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
            refIpuPerennialSeason = b.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
            refIpuOtherSeason = b.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
            refIpuTotal = b.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
            refSelectionIdInderUtilised = form.idOf(b.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised),
            refReasonForUnderUtilisationId = form.idOf(b.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason),
            refVillagesCovered = b.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
            refSchemeDesignedStorage = b.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
            refFilledUpStorageId = form.idOf(b.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise),
            refFilledUpStorageSpaceId = form.idOf(b.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace),
            refWbsUniqueId = form.idOf(b.layoutSwsIrrigationDetails.swsUniqueIdSelection),
            refTotalNoOfSchemesInVillageAboveWaterBody = b.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
            sNoSchemeWithinVillageInWaterBody = b.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
            refSelectionIdForDrinkingWaterPurpose = form.idOf(b.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose),
            refWhetherWaterBodyCapturedPreviousCensusId = form.idOf(b.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus),
            refImagePath = mImageBase64, refCheckedByName = "", refCheckedByDesignation = "", refCheckedByMobile = "",
            refEnumeratorName = stored("enumerator_name"), refEnumeratorDesignation = stored("enumerator_designation"),
            refEnumeratorMobile = stored("enumerator_mobile"), refCreatedby = stored("created_by"), refCreatedOn = stored("created_on"),
            refUpdatedBy = mSessionManager.userId, refUpdatedOn = AppUtils.getEnumurationDate(), refIsDeleted = "", refDeletedOn = "",
            refRequestStatus = "offline", refRemarks = "", refSaveDraft = saveDraft,
            refGeoLocationFlagEnabled = stored("ref_geo_location_flag_enable")
        )
    }

    // --- position ---------------------------------------------------------------------------

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Takes positions from Play services until the screen stops; each one replaces the shown
     * position.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        // Without permission, the request is made and this call returns. Updates start only on a
        // later tap, once permission is granted.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
            return
        }
        // Asks for a position about every 10 seconds at high accuracy, and accepts positions as
        // often as every 3 seconds. Results come on the main looper.
        val request = LocationRequest()
        request.interval = 10000
        request.fastestInterval = 3000
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        locationUpdatesOn = true
    }

    private fun onLocationChanged(location: Location) {
        // Kept as Double.toString text. These are the values written as the decimal position and
        // checked by the basic details section.
        mLatitude = location.latitude.toString()
        mLongitude = location.longitude.toString()
        mAccuracy = location.accuracy.toString()
        // The form helper shows the position both in decimal form and in degree-minute-second
        // form.
        form.showPosition(mLatitude, AppUtils.convertToDMS(location.latitude), mLongitude, AppUtils.convertToDMS(location.longitude))
        binding.layoutSwsIrrigationDetails.accuracyInMeters.text = "Accuracy $mAccuracy meter"
        AppKonstant.debugLog("SWS_EDIT_LOCATION::$mLatitude,$mLongitude")
    }

    override fun onStop() {
        // Updates stop whenever the screen stops, so after a return from another screen a fresh
        // position needs another tap.
        super.onStop()
        if (locationUpdatesOn) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
            locationUpdatesOn = false
        }
    }

    // --- photo ------------------------------------------------------------------------------

    private fun onCameraClick() {
        // Without camera permission, the request is made and the tap does nothing more.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
            return
        }
        if (mLatitude.isEmpty() || mLongitude.isEmpty()) {
            // The photo carries the position, so the position comes first.
            showErrorAlertFromResource(R.string.location_is_empty_please_click_on_get_geo_location)
            return
        }
        // The last photo is hidden while the live preview and the accuracy label are shown.
        binding.layoutSwsIrrigationDetails.swsWaterBodyImage.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.rootLay.visibility = View.VISIBLE
        binding.layoutSwsIrrigationDetails.accuracyInMeters.visibility = View.VISIBLE
        startCamera()
    }

    private fun onCapturePhotoClick() {
        // The preview is closed and the image view is shown before the capture finishes.
        binding.layoutSwsIrrigationDetails.rootLay.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.swsWaterBodyImage.visibility = View.VISIBLE
        // Every capture uses the same file, so a new photo replaces the previous one.
        val photoFile = File(getExternalMediaDirs().firstOrNull() ?: filesDir, "photo_with_location.jpg")
        // Nothing happens when startCamera has not built imageCapture yet. The capture result is
        // delivered to the callback on the main thread.
        imageCapture?.takePicture(
            ImageCapture.OutputFileOptions.Builder(photoFile).build(),
            ContextCompat.getMainExecutor(this),
            SurfaceWaterSchemePhotoCaptureCallback(photoFile, this)
        )
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // This runs on the main executor once the provider is ready, so get returns without
            // waiting.
            val cameraProvider = cameraProviderFuture.get()
            // Unbinding first lets a repeated camera tap bind again without a second set of use
            // cases.
            cameraProvider.unbindAll()
            val irrigation = binding.layoutSwsIrrigationDetails
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(irrigation.previewView.surfaceProvider) }
            // Uses the preview's display rotation, or 0 when the preview is not attached to a
            // display.
            imageCapture = ImageCapture.Builder().setTargetRotation(irrigation.previewView.display?.rotation ?: 0).build()
            // Gives the overlay the current position as numbers. Both texts were checked as not
            // empty in onCameraClick.
            irrigation.overlayView.updateLocation(mLatitude.toDouble(), mLongitude.toDouble())
            try {
                // Back camera only; a binding failure is only logged.
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            } catch (e: IllegalArgumentException) {
                Log.e("CameraX", "Camera binding failed: ${e.message}")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * The position is written in yellow near the bottom of the photo.
     */
    internal fun combineBitmaps(capturedBitmap: Bitmap): Bitmap {
        // The text is drawn on a mutable ARGB_8888 copy, since the captured bitmap may not be
        // mutable, and the original bitmap is left unchanged.
        val resultBitmap = capturedBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()
        paint.color = Color.YELLOW
        // Sizes use the system density. Example: at density 2 the text is 40 px high and its
        // baseline sits 80 px above the bottom edge, centred across the width.
        paint.textSize = 20 * Resources.getSystem().displayMetrics.density
        paint.isAntiAlias = true
        paint.isFakeBoldText = true
        paint.textAlign = Paint.Align.CENTER
        // A black shadow with radius 4, offset 2 px right and 2 px down, keeps the yellow text
        // readable on bright images.
        paint.setShadowLayer(4.0f, 2.0f, 2.0f, Color.BLACK)
        canvas.drawText(
            "Lat: $mLatitude, Lng: $mLongitude",
            canvas.width / 2.0f,
            canvas.height - (40 * Resources.getSystem().displayMetrics.density),
            paint
        )
        return resultBitmap
    }

    /**
     * A null bitmap throws NullPointerException at the !! below.
     */
    internal fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap {
        val matrix = Matrix()
        // preScale(-1, 1) mirrors left and right. Over the full bounds, createBitmap applies the
        // mirror with filtering.
        matrix.preScale(-1f, 1f)
        return Bitmap.createBitmap(capturedBitmap!!, 0, 0, capturedBitmap.width, capturedBitmap.height, matrix, true)
    }

    /**
     * Returns the JPEG (quality 90) as Base64 text; nothing is written to a file.
     */
    internal fun saveBitmapToFile(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        // NO_WRAP keeps the Base64 text on one line, with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * The back key asks before leaving, as the back arrow does.
     */
    override fun onBackPressed() {
        showExitConfirmation()
    }

    companion object {
        /**
         * Request codes passed to requestPermissions for the camera and location prompts.
         */
        private const val CAMERA_REQUEST = 100
        private const val REQUEST_LOCATION = 2

        // SurfaceWaterSchemeEditClickDispatcher, by index: 0 back arrow, 1 basic details Next,
        // 2 to 15 Back and Next of the next sections (15 is Save), 16 position, 17 camera,
        // 18 capture, 19 the tabs.
        @JvmStatic fun onBackArrowClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.showExitConfirmation()
        @JvmStatic fun onBasicDetailsNextClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onNextClick(0)
        @JvmStatic fun onSchemeDetailsBackClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onBackClick(1)
        @JvmStatic fun onSchemeDetailsNextClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onNextClick(1)
        @JvmStatic fun onCostDetailsBackClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onBackClick(2)
        @JvmStatic fun onCostDetailsNextClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onNextClick(2)
        @JvmStatic fun onStatusBackClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onBackClick(3)
        @JvmStatic fun onStatusNextClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onNextClick(3)
        @JvmStatic fun onWaterDistributionBackClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onBackClick(4)
        @JvmStatic fun onWaterDistributionNextClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onNextClick(4)
        @JvmStatic fun onPumpOperationBackClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onBackClick(5)
        @JvmStatic fun onPumpOperationNextClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onNextClick(5)
        @JvmStatic fun onCommandBackClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onBackClick(6)
        @JvmStatic fun onCommandNextClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onNextClick(6)
        @JvmStatic fun onIrrigationDetailsBackClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onBackClick(7)
        @JvmStatic fun onIrrigationDetailsSaveClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onSaveClick()
        @JvmStatic fun onGetGeotagLocationClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.getCurrentLocation()
        @JvmStatic fun onCaptureImageClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onCameraClick()
        @JvmStatic fun onCaptureButtonClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onCapturePhotoClick()
        @JvmStatic fun onSectionTabClick(activity: SurfaceWaterSchemeEditActivity, view: View) = activity.onTabClick(view)

        // SurfaceWaterSchemeEditDialogClickDispatcher, by index: 0 exit confirmed, 1 save
        // confirmed, 2 and 3 the recharge warning's cancel and yes, 4 the saved notice's OK,
        // 5 the unique id warning's cancel.
        @JvmStatic
        fun onExitConfirmationOkayClick(activity: SurfaceWaterSchemeEditActivity, dialog: AlertDialog, view: View) {
            // The dialog is dismissed before finish, so its window is not left attached to a
            // finished activity.
            dialog.dismiss()
            activity.finish()
        }

        /**
         * onSaveConfirmed writes the row first and then closes this dialog.
         */
        @JvmStatic
        fun onSaveProceedClick(activity: SurfaceWaterSchemeEditActivity, dialog: AlertDialog, view: View) =
            activity.onSaveConfirmed(dialog)

        /**
         * Not only for recharge after all: the question goes back to "Select".
         */
        @JvmStatic
        fun onRechargeWarningCancelClick(activity: SurfaceWaterSchemeEditActivity, dialog: AlertDialog, view: View) {
            // The loaded entry for this dropdown is already gone, so the reset reaches the
            // recharge listener as a user choice.
            activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(0)
            dialog.dismiss()
        }

        @JvmStatic
        fun onRechargeWarningOkayClick(activity: SurfaceWaterSchemeEditActivity, dialog: AlertDialog, view: View) {
            // Locks the command area and every IPC and IPU box, and empties them along with both
            // totals.
            activity.setIrrigationAsked(false, true)
            dialog.dismiss()
        }

        @JvmStatic
        fun onSavedMessageOkayClick(activity: SurfaceWaterSchemeEditActivity, dialog: AlertDialog, view: View) {
            dialog.dismiss()
            // Index 3 finishes the screen once the notice has closed.
            activity.binding.mScrollView.post(SurfaceWaterSchemeEditRunnableDispatcher(activity, 3))
        }

        @JvmStatic
        fun onUniqueIdWarningCancelClick(activity: SurfaceWaterSchemeEditActivity, dialog: AlertDialog, view: View) {
            // The loaded entry is already gone, so the reset reaches this dropdown's listener as a
            // user choice.
            activity.binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(0)
            dialog.dismiss()
        }

        // SaveDraftDialogButtonClickDispatcher 6, 7 and 8: the exit prompt's cancel, the save
        // prompt's Edit and the unique id warning's OK only close their dialog.
        @JvmStatic fun onExitConfirmationCancelClick(dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun onSaveEditClick(dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun onUniqueIdWarningClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        // SurfaceWaterSchemeEditRunnableDispatcher, by index: the form goes back to its top after
        // Next (0), Back (1), a tab (2), the save (4) and the loading of the record (5); 3 closes
        // the screen once the saved notice is gone.
        @JvmStatic fun scrollToTopAfterNext(activity: SurfaceWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun scrollToTopAfterBack(activity: SurfaceWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun scrollToTopAfterTabClick(activity: SurfaceWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun finishAfterOperationSave(activity: SurfaceWaterSchemeEditActivity) = activity.finish()
        @JvmStatic fun scrollToTopAfterSave(activity: SurfaceWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun scrollToTopAfterShowRecord(activity: SurfaceWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)
    }
}
