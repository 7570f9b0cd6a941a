/*
 * Reopens one water body schedule row stored on the device, spreads it over five form sections and
 * writes it back to the same local row. initUI decrypts the cached master data into mMasterData,
 * fills every dropdown with "code-name" entries, and attaches the selection listeners and input
 * watchers. onStart loads the row named by the TEMP_ID extra, and setLocalWBSData pushes its
 * stored ids and texts back into the form. Each section's Next button checks its own fields, turns
 * the chosen codes into master-table ids held in the mRef...Id fields and rewrites the whole row
 * as "Draft"; the final confirmation does the same with "Completed" and closes the screen. Fused
 * location updates fill mLatitude and mLongitude, which are saved with the row, drawn on the
 * camera overlay and handed to the map screen.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefBasin
import `in`.gov.eldazo.model.RefManMadeWaterBodyType
import `in`.gov.eldazo.model.RefReasonWaterBodyStatusInUse
import `in`.gov.eldazo.model.RefReasonWaterBodyStatusNotInUse
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.model.RefWaterBodyLocation
import `in`.gov.eldazo.model.RefWaterBodyNature
import `in`.gov.eldazo.model.RefWaterBodyOwnership
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.map_view.EditMapWithSacActivity
import `in`.gov.eldazo.ui.re_drafting.appendTextAndGetBinding
import `in`.gov.eldazo.ui.re_drafting.hasCode
import `in`.gov.eldazo.ui.re_drafting.setBackgroundColorAndGetBinding
import `in`.gov.eldazo.ui.re_drafting.stringValueReplacing
import `in`.gov.eldazo.ui.re_drafting.textLength
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import `in`.gov.ixdevio.CustomOverlayView
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import `in`.gov.eldazo.utils.RoleChecker
import `in`.gov.eldazo.utils.TextLengthHelper
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * This applies to the whole class. Location calls are still guarded by explicit
 * ACCESS_FINE_LOCATION checks in getCurrentLocation.
 *
 * This screen edits a water body across five layout sections, wired in onClickOperation. It also
 * takes location and Play services connection callbacks.
 *
 * Edit screen for one water body schedule. Its fields are spread over five sections, and each step
 * saves the record again as a draft.
 *
 * Screen for editing a stored water body schedule. It implements the Play services location and
 * connection callbacks, which supply the coordinates saved with the record.
 *
 * Edit screen for one locally stored water body schedule. On confirmation it turns each dropdown
 * choice back into a master-table id, then rewrites the local row marked "offline" with saveDraft
 * "Completed". The location and API client callbacks come from the implemented interfaces.
 *
 * Click handlers for the water body form: clearing the in-use preferences, toggling the
 * irrigation fields, starting the camera and location capture, and the exit confirmation dialog.
 *
 * Edit screen for one water body record. It checks numeric entries as they are typed and only
 * shows alerts: apart from trimming extra decimals or a lone ".", it never clears or rejects a
 * value that is over a limit.
 *
 * Edit screen for one saved water body schedule. It also receives location updates and Google API
 * client connection callbacks.
 *
 * Edit screen for a water body record. Every dropdown pairs a list of "code-name" strings with an
 * ArrayAdapter built over that same list. The adapter keeps the list itself rather than a copy, so
 * any later change to a list shows on screen only after notifyDataSetChanged() on its adapter.
 *
 * Edit screen for a water body record; it also receives location and Google API client callbacks.
 */
@SuppressLint("MissingPermission")
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(), LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Returns a new binding whose five included layouts, layarWbInfoOne to layarWbInfoFive, hold
     * the form sections that every method below reads and writes through binding.
     */
    override fun getViewBinding(): ActivityWaterBodyEditBinding {
        return ActivityWaterBodyEditBinding.inflate(layoutInflater)
    }

    /**
     * Adapter over mWardName, which starts with "Select". setLocalWBSData asks it for the position
     * of the stored ward's "lgdCode-wardName" text to restore the urban selection.
     */
    private lateinit var adapterWard: ArrayAdapter<String>
    /**
     * Adapter
     */
    private lateinit var adapterBasin: ArrayAdapter<String>
    /**
     * A new adapter is built over mSubBasinName each time setSubBasin runs or the basin returns to
     * "Select", so this field always refers to the adapter the sub-basin spinner is using at that
     * moment.
     */
    private lateinit var adapterSubBasin: ArrayAdapter<String>
    /**
     * Adapter over mVillageName. setLocalWBSData looks up the stored village as
     * "lgdCode-villageName" in it, and that selection is what the rural checks on Next and the map
     * button test.
     */
    private lateinit var adapterVillage: ArrayAdapter<String>
    /**
     * Adapter over the water body type entries. When setLocalWBSData selects the stored type
     * through it, the type listener also runs and enables or clears the storage fields.
     */
    private lateinit var adapterWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherLocatedDTribal: ArrayAdapter<String>
    /**
     * Adapter over the ownership entries. The ownership code chosen here decides whether the WUA
     * fields are enabled and which cost and area limits raise alerts while typing.
     */
    private lateinit var adapterOwnership: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyInUse: ArrayAdapter<String>
    /**
     * Used by the in-use listener, when it reselects the stored not-in-use reason for code 2, and
     * by setLocalWBSData. Both look up the "statusReasonCode-statusReason" text.
     */
    private lateinit var adapterNotInUseReason: ArrayAdapter<String>
    /**
     * Adapter over the in-use reasons. Picking an entry does not keep it as the answer; the
     * listener copies its text into the first free preference slot.
     */
    private lateinit var adapterInUsePreferences: ArrayAdapter<String>
    private lateinit var adapterWaterBodyTypeByNature: ArrayAdapter<String>
    private lateinit var adapterManMadeWaterBodyType: ArrayAdapter<String>
    /**
     * Adapter for the previous-census question, built from refSelection entries. With no stored
     * answer, setLocalWBSData selects its index 2.
     */
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    /**
     * Adapter for the SAC-database question. The SAC listener stores its chosen entry text so
     * onStart can find it again through this adapter when a unique lg code is waiting.
     */
    private lateinit var adapterWhetherWaterBodyPresentSACDatabase: ArrayAdapter<String>
    private lateinit var adapterWhetherBodyUnderRepair: ArrayAdapter<String>
    private lateinit var adapterWhetherAssociatedWithCentralScheme: ArrayAdapter<String>
    private lateinit var adapterNameCentralScheme: ArrayAdapter<String>
    private lateinit var adapterDoesWaterThroughoutYear: ArrayAdapter<String>
    /**
     * Its entries use "~" between code and name rather than "-", so every lookup on this spinner
     * splits on "~".
     */
    private lateinit var adapterNoOfMonthsWithoutWater: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorage: ArrayAdapter<String>
    private lateinit var adapterWhetherStilPresentInWaterBody: ArrayAdapter<String>
    private lateinit var adapterFillingUpStorageSpaceStatus: ArrayAdapter<String>
    private lateinit var adapterWhetherWUAisFormed: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyIncludedIrrigationPlan: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyEncroached: ArrayAdapter<String>
    private lateinit var adapterExtentOfEncroachment: ArrayAdapter<String>
    /**
     * Adapter over two fixed entries, "1-Full Area Covered" and "2-Partial Area Covered". The
     * saved value is the code before the dash, not a master-table id.
     */
    private lateinit var adapterExtentOfAreaWUA: ArrayAdapter<String>
    /**
     * Adapter over two fixed entries, "1-Standalone" and "2-Connected". The whole entry text is
     * saved and matched back when the record is reopened.
     */
    private lateinit var adapterWhetherStandaloneOrConnected: ArrayAdapter<String>
    /**
     * Built in initUI from BuildPermission with this activity as both arguments. onConnected calls
     * its getPermission once the Google API client connects.
     */
    private lateinit var iPermission: IPermission
    /**
     * Set in initUI to the camera, write-storage and read-storage permissions, which
     * requestCameraPermission asks for together under CAMERA_REQUEST.
     */
    lateinit var cameraPermission: Array<String>
    /**
     * Null until startCamera builds a capture use case, so capturePhotoWithOverlay does nothing,
     * without any message, before the camera has started.
     */
    private var imageCapture: ImageCapture? = null
    var isUsingFrontCamera = false
    /**
     * Passed to the record as its decimal string. flagUserDescription only takes part in the
     * checks when it equals "rural" or "urban". Any other value skips the village, ward and
     * location rules.
     *
     * This is written into the record as its string form.
     *
     * Passed to updateWaterBodySchedule as its decimal string, so 0 is saved as "0".
     *
     * Stored as its decimal string, e.g. 0 becomes "0".
     *
     * 1 maps to "rural" and 2 to "urban". The number itself is saved as a string in the update.
     */
    private var flagRuralUrbanType = 0
    /**
     * These flags are 0/1 switches: 1 marks a filled preference slot, or irrigation allowed.
     *
     * A value of 1 turns on the CCA and IPC checks in validateAndSaveDraft. Any other value skips
     * them.
     */
    private var flagIrrigation = 0
    /**
     * 1 while preference slot one shows a reason. The preference listener fills the lowest slot
     * whose flag is 0, so clearing a slot with its remove button makes it the next one to fill.
     */
    private var flagPref1 = 0
    /**
     * Same rule for slot two. It is only considered once flagPref1 is 1.
     */
    private var flagPref2 = 0
    /**
     * Same rule for slot three. When all three flags are 1, a further pick resets the preferences
     * spinner to "Select" and fills nothing.
     */
    private var flagPref3 = 0
    /**
     * Empty until initUI copies the session's role description into it, which happens only when
     * RoleChecker matches rural or urban. With any other value onClickOperation shows "Role
     * description not found." and closes the screen on Okay.
     */
    private var flagUserDescription = ""
    /**
     * Set to 1 by the confirmation handler as the record is saved as "Completed". Nothing in this
     * class reads it.
     */
    private var flagWBSSumit = 0
    /**
     * Built in setupGoogleClient. getCurrentLocation does nothing until it exists and reports
     * isConnected.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Latest fix from getLastLocation or onLocationChanged. Only onLocationChanged copies a fix
     * into mLatitude, mLongitude and mAccuracy; getLastLocation alone never changes the saved
     * coordinates.
     */
    private var mylocation: Location? = null
    private var srNoSchemeFlag = 0
    /**
     * Network service handed to MicensusRepository when onStart builds the view model.
     */
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Backing lists of the State and District spinners, filled from refState and refDistrict. They
     * hold no "Select" entry and their spinners are disabled, so they only display the record's
     * location.
     */
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    /**
     * Block and town lists are cleared and refilled from master data. Like state and district they
     * have no "Select" entry and their spinners are disabled.
     */
    private val mBlockTehsilName = ArrayList<String>()
    /**
     * "Select" first, then "lgdCode-villageName" for every refVillage entry. The village spinner
     * is disabled, so its selection comes only from setLocalWBSData.
     */
    private val mVillageName = ArrayList<String>()
    private val mTownName = ArrayList<String>()
    /**
     * Ward list, built like the village list and used for urban records.
     */
    private val mWardName = ArrayList<String>()
    private val mBasinName = ArrayList<String>()
    /**
     * Holds only "Select" until a basin is known. setSubBasin then refills it with the sub-basins
     * of mRefBasinId.
     */
    private val mSubBasinName = ArrayList<String>()
    private val mWaterBodyTypeName = ArrayList<String>()
    private val mWhetherLocatedDTribalName = ArrayList<String>()
    private val mOwnershipName = ArrayList<String>()
    private val mWhetherWaterBodyInUseName = ArrayList<String>()
    private val mNotInUseReasonName = ArrayList<String>()
    /**
     * Reasons offered for the three preference slots. The slot texts are copies of these entries,
     * so the code before "-" is what later maps to a master id.
     */
    private val mInUsePreferencesName = ArrayList<String>()
    private val mWaterBodyTypeByNatureName = ArrayList<String>()
    private val mManMadeWaterBodyTypeName = ArrayList<String>()
    private val mWhetherBodyUnderRepairName = ArrayList<String>()
    private val mWhetherAssociatedWithCentralSchemeName = ArrayList<String>()
    private val mNameCentralSchemeName = ArrayList<String>()
    private val mDoesWaterThroughoutYearName = ArrayList<String>()
    /**
     * Entries are "schemeTypeCode~schemeType".
     */
    private val mNoOfMonthsWithoutWaterName = ArrayList<String>()
    private val mFilledUpStorageName = ArrayList<String>()
    private val mWhetherStilPresentInWaterBodyName = ArrayList<String>()
    private val mFillingUpStorageSpaceStatusName = ArrayList<String>()
    private val mWhetherWUAisFormedName = ArrayList<String>()
    private val mWhetherWaterBodyIncludedIrrigationPlanName = ArrayList<String>()
    private val mWhetherWaterBodyEncroachedName = ArrayList<String>()
    /**
     * Fixed list. setLocalWBSData compares the stored extent value with the text before "-" of
     * each entry.
     */
    private val mExtentOfEncroachmentName = ArrayList<String>()
    private val mExtentOfAreaWUAName = ArrayList<String>()
    /**
     * Fixed list. The stored value is compared with whole entries such as "2-Connected".
     */
    private val mWhetherStandaloneOrConnectedName = ArrayList<String>()
    private val mWhetherWaterBodyCapturedPreviousCensus = ArrayList<String>()
    private val mWhetherWaterBodyPresentSACDatabase = ArrayList<String>()
    /**
     * An empty string is the cleared state of these reference ids.
     *
     * Empty means nothing is chosen, and the empty string is written as-is. Basin, sub-basin and
     * water body type are refreshed on this click. The others keep whatever value they already
     * hold.
     *
     * The mRef...Id fields hold master-data ids and start as "". A lookup that finds no match
     * leaves the previous value in place, so "" or an earlier id is what gets saved.
     *
     * Each mRef...Id holds the master-table id for a spinner answer. An empty string means nothing
     * was picked, and it is written to the database as-is.
     *
     * Each mRef…Id holds the master-table id matched from a dropdown choice. "" means nothing was
     * matched. A "Select" choice skips the lookup, so the field keeps its earlier value.
     *
     * Each mRef...Id below holds the raw stored id with its quotes removed. It is set only when
     * that id matches an entry in the master list, so otherwise it keeps its previous value.
     */
    private var mRefBasinId = ""
    private var mRefSubBasinId = ""
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    /**
     * Filled only by setLocalWBSData when the stored village id exists in refVillage. onNextClick
     * refuses to open the rural map screen while it is empty.
     */
    private var mRefVillageId = ""
    private var mRefTownId = ""
    /**
     * Filled only by setLocalWBSData for urban records. onNextClick needs it non-empty for the
     * urban map screen and sends it as SEL_WARD_ID for both roles.
     */
    private var mRefWardId = ""
    private var mRefWaterBodyTypeId = ""
    private var mRefWhetherLocatedDTribalId = ""
    private var mRefOwnershipId = ""
    private var mRefWhetherWaterBodyInUseId = ""
    /**
     * Cleared by clearOnClick and when the in-use answer changes to code 2. Otherwise it is set
     * from the stored row or from slot one's text at save time.
     */
    private var mRefInUsePreferencesId1 = ""
    private var mRefInUsePreferencesId2 = ""
    private var mRefInUsePreferencesId3 = ""
    /**
     * Cleared when the in-use answer becomes code 1, so a body marked in use is saved with no
     * not-in-use reason.
     */
    private var mRefNotInUseReasonId = ""
    private var mRefWaterBodyTypeByNatureId = ""
    private var mRefManMadeWaterBodyTypeId = ""
    private var mRefWhetherBodyUnderRepairId = ""
    private var mRefWhetherAssociatedWithCentralSchemeId = ""
    private var mRefNameCentralSchemeId = ""
    private var mRefDoesWaterThroughoutYearId = ""
    private var mRefNoOfMonthsWithoutWaterId = ""
    private var mRefFilledUpStorageId = ""
    private var mRefWhetherStilPresentInWaterBodyId = ""
    private var mRefFillingUpStorageSpaceStatusId = ""
    private var mRefWhetherWUAisFormedId = ""
    private var mRefWhetherWaterBodyIncludedIrrigationPlanId = ""
    private var mRefWhetherWaterBodyEncroachedId = ""
    private var mRefExtentOfEncroachmentId = ""
    /**
     * Unlike the other mRef fields, this holds the extent code itself, e.g. "2" for "2-Partial
     * Area Covered", not a master-table id.
     */
    private var mRefExtentOfAreaWUAId = ""
    /**
     * Holds the full chosen entry text such as "1-Standalone". The confirmation handler saves the
     * whole entry, and setLocalWBSData matches it whole.
     */
    private var mRefWhetherStandaloneOrConnectedId = ""
    private var mRefWhetherWaterBodyCapturedPreviousCensusId = ""
    private var mRefWhetherWaterBodyPresentSACDatabaseId = ""
    /**
     * This is stored as the record's image as-is and is empty when no image has been set.
     *
     * Only this image is saved, as wbs_photo1; photo slots two to five are always written empty.
     *
     * Saved as-is in the update; stays "" when no image was set.
     *
     * Base64 image text taken from the saved "image_path" field. It is handed to setBase64Image to
     * show the photo.
     */
    var mImageBase64 = ""
    /**
     * get the lg code list
     */
    private var mmLgCodeData = ArrayList<String>()
    /**
     * Passed to the database as the draft marker; the save button sets it to "Draft".
     *
     * Set to "Completed" on confirmation and saved as the row's status.
     */
    private var saveDraft = ""
    /**
     * Only cleared, by the confirmation handler; nothing here adds to it.
     */
    private var syncWaterBodyScheduleData = ArrayList<JsonObject>()
    /**
     * Only index 0 of this list is read here.
     *
     * Only index 0 is read when the draft is saved.
     *
     * Only index 0 is read. It supplies the location ids, serial number and flags that the saved
     * record keeps unchanged.
     *
     * Only element 0 is read when saving. It must hold at least one record before onClick runs, or
     * indexing throws.
     *
     * Only element 0 is read. It supplies the draft id and the location ids, so it must hold at
     * least one row before a save.
     *
     * The confirmation handler reads element [0], so this list must hold at least one row or it
     * throws IndexOutOfBoundsException. Gson's toString keeps JSON quotes around string values,
     * which are stripped before saving. For example "\"12\"" becomes "12". A missing key gives
     * null, which Kotlin turns into the text "null".
     *
     * Only the first element is read when the form is filled. If the list is empty, the form stays
     * blank, because the IndexOutOfBoundsException is swallowed.
     */
    private var localWaterBodyScheduleData = ArrayList<JsonObject>()
    /**
     * Written only by the confirmation handler. A flagRuralUrbanType other than 1 or 2 leaves it
     * empty.
     */
    private var ruralORurban = ""
    /**
     * Request code sent with cameraPermission in requestCameraPermission.
     */
    private val CAMERA_REQUEST = 100
    /**
     * Copy of the EDIT_UNIQUE_LG_CODE_ID setting read in onStart. initUI resets that setting to
     * "", so a non-empty value means it was written again before onStart ran. onStart then shows
     * this code instead of refilling the form from the stored row.
     */
    private var UNIQUE_LG_CODE_ID = ""
    /**
     * This must be assigned before the basin or in-use spinners fire. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     *
     * Must be initialised before the Next click. The basin, sub-basin and type lookups read it,
     * and an unset lateinit throws.
     *
     * The save looks up the row ids for the section-four spinner codes in this master data, so it
     * must be loaded first.
     *
     * Must be set before the confirmation handler runs; every id lookup below walks its lists, and
     * an unset lateinit throws UninitializedPropertyAccessException.
     *
     * Must be assigned before setMasterData() runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Assigned on the main thread by the coroutine that onStart launches. The lg-code list in
     * onStart is built only when an earlier assignment has already completed, because that check
     * runs right after the launch returns.
     */
    private lateinit var mLatLongData: MiCensusLatLongModel
    /**
     * Created first in initUI. The unit labels, role checks, conversion factors and the user
     * fields saved with the record all read it.
     */
    private lateinit var mSessionManager: UserSessionManager
    /**
     * This must be assigned before validateAndSaveDraft runs, because it is dereferenced there
     * with !!.
     *
     * Dereferenced with !! on confirmation, so it must be assigned before the dialog can be
     * confirmed.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * Village code of the matched refVillage entry. It is set together with mRefVillageId in
     * setLocalWBSData and sent as SEL_VILLAGE_CODE only for rural records.
     */
    private var mMRefVillageCode = ""
    /**
     * Must be assigned before the Next click, because the rural check and the saved record read
     * them. Both empty means no device fix.
     *
     * These are written as-is and stay empty unless they are set before saving.
     *
     * Saved as wbs_latitude and must hold a value before a save; the same applies to mLongitude.
     *
     * Latitude and longitude stay empty until the first location fix arrives.
     */
    private var mLatitude = ""
    private var mLongitude = ""
    /**
     * Accuracy of the last fix in meters, as text. It is shown on section five as "Accuracy
     * <value> meter" once the address lookup in onLocationChanged succeeds.
     */
    private var mAccuracy = ""
    /**
     * First address line for the last fix. It is only logged.
     */
    private var mPhysicalAddress = ""
    /**
     * Request code under which the location settings resolution dialog is started.
     */
    private val REQUEST_CHECK_SETTINGS_GPS = 1
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 2
    /**
     * Built again each time onStart runs. requestLatLongData uses it to ask for the lat-long data
     * with the session token.
     */
    lateinit var mViewModel: MicensusViewModel
    lateinit var waterBodyImgACurrentPhotoPath: String

    private fun CustomOverlayView.captureBitmap(): Bitmap {

        val bitmap = Bitmap.createBitmap(
                width,
                height, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        draw(canvas)

        return bitmap
    }

    /**
     * Writes the capture to "photo_with_location.jpg" in the first external media directory,
     * replacing any earlier file with that name. If no such directory exists, firstOrNull gives
     * null and File resolves the bare name. WaterBodyPhotoCaptureCallback receives the file and
     * this activity and is called on the main executor.
     */
    private fun capturePhotoWithOverlay() {
        // Set up output location for photo

        val photoFile = File(externalMediaDirs.firstOrNull(), "photo_with_location.jpg")

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // While imageCapture is null the ?. call skips the capture without any message.
        imageCapture?.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(this),
                WaterBodyPhotoCaptureCallback(photoFile, this@WaterBodyEditActivity)
        )

    }

    /**
     * Checks only CAMERA, although cameraPermission also lists the storage permissions. The result
     * is never null despite the nullable type, so the !! in initUI cannot throw.
     */
    private fun checkCameraPermission(): Boolean? {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPermissions() {
        val mapPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val permissionsList = ArrayList<String>()
        if (mapPermission != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (permissionsList.isNotEmpty()) {
                ActivityCompat.requestPermissions(this, permissionsList.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            }
        } else {
            // Permission is already granted
            getCurrentLocation()
        }
    }

    /**
     * Returns a mutable ARGB copy of the capture with "Lat: <mLatitude>, Lng: <mLongitude>" drawn
     * centred near the bottom; the input bitmap is left unchanged. The text uses the coordinates
     * held at call time, so before any fix it reads "Lat: , Lng: ". Sizes scale by the system
     * display density: at density 2.0 the text is 40 px high and its baseline sits 80 px above the
     * bottom edge.
     */
    internal fun combineBitmaps(capturedBitmap: Bitmap): Bitmap {

        val combinedBitmap = capturedBitmap.copy(Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(combinedBitmap)

        // Define paint for text overlay
        val paint = Paint().apply {
            color = android.graphics.Color.YELLOW
            textSize = 20 * Resources.getSystem().displayMetrics.density // 20dp as pixels
            isAntiAlias = true
            isFakeBoldText = true // Bold style
            textAlign = Paint.Align.CENTER
            setShadowLayer(4f, 2f, 2f, android.graphics.Color.BLACK) // Shadow for outline effect
        }

        // Text content
        val locationText = "Lat: $mLatitude, Lng: $mLongitude"

        // Position for location text (center at bottom)
        val locationX = canvas.width / 2f
        val locationY = canvas.height - 40 * Resources.getSystem().displayMetrics.density // 40dp from bottom

        // Draw text onto bitmap
        canvas.drawText(locationText, locationX, locationY, paint)

        return combinedBitmap
    }

    /**
     * Returns null both when Base64 rejects the text and when BitmapFactory cannot make an image
     * from the bytes. An empty string decodes to no bytes and gives null. So does "null", the text
     * a missing image_path becomes, because its three decoded bytes are not an image.
     */
    private fun decodeBase64ToBitmap(base64Str: String): Bitmap? {
        return try {
            val decodedBytes = Base64.decode(base64Str, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: IllegalArgumentException) {
            // Handle invalid Base64 string
            null
        }
    }

    /**
     * Mirrors the bitmap left to right with a -1 horizontal scale and returns a new bitmap of the
     * same size with filtering on. The input is not modified.
     */
    internal fun flipBitmapHorizontally(capturedBitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply {
            preScale(-1f, 1f)
        }

        return Bitmap.createBitmap(capturedBitmap, 0, 0, capturedBitmap.width, capturedBitmap.height, matrix, true)

    }

    /**
     * Does nothing unless the API client exists, is connected and fine location is granted. It
     * then reads the cached last fix, asks for updates every 10 s (no faster than every 3 s) at
     * high accuracy delivered to onLocationChanged, and checks whether the device location
     * settings satisfy that request. Calling it again registers the same listener again, which
     * replaces the earlier request made for this listener.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        if (googleApiClient != null) {
            if (googleApiClient!!.isConnected) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

                    // getLastLocation can return null, for example when no fix is cached. The
                    // value only goes to mylocation and does not touch the saved coordinates.
                    mylocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)
                    val locationRequest = LocationRequest()
                    locationRequest.interval = 10000
                    locationRequest.fastestInterval = 3000
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    val builder = LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest)
                    builder.setAlwaysShow(true)
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient!!, locationRequest, this)
                    // The result arrives later in the callback. The updates requested above are
                    // already registered whatever it reports.
                    val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient!!, builder.build())
                    result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
                        override fun onResult(result: LocationSettingsResult) {
                            val status = result.status
                            when (status.statusCode) {
                                // With the settings satisfied, the cached fix is read once more,
                                // again only into mylocation.
                                LocationSettingsStatusCodes.SUCCESS -> {
                                    if (ContextCompat.checkSelfPermission(this@WaterBodyEditActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                                            == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        mylocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)
                                    }
                                }
                                // When settings need changing, the system resolution dialog is
                                // started under REQUEST_CHECK_SETTINGS_GPS. A failure to start it
                                // is ignored, and any other status code does nothing.
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                                    status.startResolutionForResult(this@WaterBodyEditActivity, REQUEST_CHECK_SETTINGS_GPS)
                                } catch (e: IntentSender.SendIntentException) {
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Sets up section one for the user's role and attaches every spinner listener and button of
     * the five sections. Spinner entries are "code-label", so each listener returns on "Select",
     * splits on "-" and compares the integer code; the code then enables, disables or clears the
     * fields that depend on it. Listeners also fire when setSelection changes a selection, so the
     * restores done later by setLocalWBSData pass through them. This method must run after
     * setMasterData, because listeners read the adapters and mMasterData prepared there.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {
        // Both radio buttons only display the type taken from the role; the user cannot switch
        // between rural and urban here.
        binding.layarWbInfoOne.rural.isClickable = false
        binding.layarWbInfoOne.urban.isClickable = false

        when(flagUserDescription) {
            "rural" -> {
                // Rural shows the block, village and village serial fields and hides the town,
                // ward and town serial fields.
                binding.layarWbInfoOne?.rural?.isChecked = true
                binding.layarWbInfoOne?.urban?.isChecked = false
                flagRuralUrbanType = 1
                binding.layarWbInfoOne?.layerForRural?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.layerForUrban?.visibility = View.GONE
                binding.layarWbInfoOne?.wbsTxtTehsilBlock  ?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.wbsTxtVillage?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.wbsTxtSlNoVillage?.visibility = View.VISIBLE

                binding.layarWbInfoOne?.wbsTxtTown?.visibility = View.GONE
                binding.layarWbInfoOne?.wbsTxtWard?.visibility = View.GONE
                binding.layarWbInfoOne?.wbsTxtSlNoTown?.visibility = View.GONE
            }
            "urban" -> {
                // Urban is the mirror image: town, ward and town serial fields shown; block,
                // village and village serial hidden.
                binding.layarWbInfoOne?.rural?.isChecked = false
                binding.layarWbInfoOne?.urban?.isChecked = true
                flagRuralUrbanType = 2
                binding.layarWbInfoOne?.layerForRural?.visibility = View.GONE
                binding.layarWbInfoOne?.layerForUrban?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.wbsTxtTehsilBlock?.visibility = View.GONE
                binding.layarWbInfoOne?.wbsTxtVillage?.visibility = View.GONE
                binding.layarWbInfoOne?.wbsTxtSlNoVillage?.visibility = View.GONE

                binding.layarWbInfoOne?.wbsTxtTown?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.wbsTxtWard?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.wbsTxtSlNoTown?.visibility = View.VISIBLE
            }
            else -> {
                // Any other role text gets a blocking alert. Touching outside does not close it,
                // and its Okay button closes both the dialog and the whole screen.
                var dialog =  AlertDialog.Builder(this).create()
                val inflater = this.layoutInflater
                val dialogView = inflater.inflate(R.layout.alert_information, null)
                var alertMessage = dialogView.findViewById<TextView>(R.id.alertMessage)
                var okay = dialogView.findViewById<AppCompatTextView>(R.id.txt_okay)
                alertMessage.text = "Role description not found."
                dialog.setView(dialogView)
                okay.setOnClickListener {
                    dialog.dismiss()
                    finish()
                }
                dialog.setCanceledOnTouchOutside(false);
                // A transparent window background leaves only the inflated layout's own
                // background showing.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }
        }

        // Type code 9 enables nature of storage and clears and disables both storage capacities,
        // filled-up storage and filling-up status. Code 5 clears and disables all of those and
        // nature of storage too. Any other code clears and disables nature of storage and
        // re-enables the four storage fields, without restoring values cleared earlier.
        // onInfoFourNextClick demands the storage answers only for codes 1 to 4.
        binding.layarWbInfoOne?.wbsWaterBodyType?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBodyTypeDetail = binding.layarWbInfoOne?.wbsWaterBodyType?.selectedItem.toString()
                if (selectedWaterBodyTypeDetail=="Select") {
                    return
                }
                // The text before the first "-" must be a number; an entry where it is not makes
                // toInt throw.
                if (selectedWaterBodyTypeDetail.split("-".toRegex()).toTypedArray()[0].toInt() == 9 ){
                    binding.layarWbInfoOne?.wbsNaturOfStorage?.isEnabled = true
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyOriginal?.isEnabled = false
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyOriginal?.setText("")
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyPresent?.isEnabled = false
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyPresent?.setText("")
                    binding.layarWbInfoFour?.wbsFilledUpStorage?.isEnabled = false
                    // Index 0 is the "Select" entry, so setSelection(0) is how every listener here
                    // clears a dropdown answer.
                    binding.layarWbInfoFour?.wbsFilledUpStorage?.setSelection(0)
                    binding.layarWbInfoFour?.wbsFillingUpStorageSpaceStatus?.isEnabled = false
                    binding.layarWbInfoFour?.wbsFillingUpStorageSpaceStatus?.setSelection(0)
                } else if (selectedWaterBodyTypeDetail.split("-".toRegex()).toTypedArray()[0].toInt() == 5 ) {
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyOriginal?.isEnabled = false
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyOriginal?.setText("")
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyPresent?.isEnabled = false
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyPresent?.setText("")

                    binding.layarWbInfoOne?.wbsNaturOfStorage?.setText("")
                    binding.layarWbInfoOne?.wbsNaturOfStorage?.isEnabled = false

                    binding.layarWbInfoFour?.wbsFilledUpStorage?.isEnabled = false
                    binding.layarWbInfoFour?.wbsFilledUpStorage?.setSelection(0)
                    binding.layarWbInfoFour?.wbsFillingUpStorageSpaceStatus?.isEnabled = false
                    binding.layarWbInfoFour?.wbsFillingUpStorageSpaceStatus?.setSelection(0)
                } else {
                    binding.layarWbInfoOne?.wbsNaturOfStorage?.setText("")
                    binding.layarWbInfoOne?.wbsNaturOfStorage?.isEnabled = false

                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyOriginal?.isEnabled = true
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyPresent?.isEnabled = true
                    binding.layarWbInfoFour?.wbsFilledUpStorage?.isEnabled = true
                    binding.layarWbInfoFour?.wbsFillingUpStorageSpaceStatus?.isEnabled = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // "Select" empties the sub-basin dropdown down to "Select" on a new adapter. Otherwise the
        // basin code is looked up in refBasin: the first match sets mRefBasinId and calls
        // setSubBasin, which lists only that basin's sub-basins and reselects the stored one. A
        // code with no match leaves the sub-basin list as it was.
        binding.layarWbInfoOne?.wbsBasin?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedBasin = binding.layarWbInfoOne?.wbsBasin?.selectedItem.toString()
                if (selectedBasin == "Select"){
                    mSubBasinName.clear()
                    mSubBasinName.add("Select")
                    adapterSubBasin = ArrayAdapter(this@WaterBodyEditActivity, android.R.layout.simple_list_item_1, mSubBasinName)
                    binding.layarWbInfoOne?.wbsSubbasin?.adapter = adapterSubBasin
                    binding.layarWbInfoOne?.wbsSubbasin?.setSelection(0)
                    return
                }

                val codeBasin = selectedBasin.split("-".toRegex()).toTypedArray()[0]
                // break stops at the first basin with this code, so setSubBasin runs at most once
                // per selection.
                for (refBasin: RefBasin in mMasterData.refBasin) {
                    if (refBasin.basinCode.toString() == codeBasin) {
                        mRefBasinId = refBasin.id.toString()
                        setSubBasin()
                        break
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Ownership code 6 resets and disables the WUA-formed answer, the WUA extent and the WUA
        // count; other codes only re-enable them. validateWbFormAndSubmit asks for the WUA answer
        // only when ownership is not 6, and the IPC watcher alerts on its limit only for code 6.
        binding.layarWbInfoTwo?.wbsOwnership?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedWbsOwnership = binding.layarWbInfoTwo?.wbsOwnership?.selectedItem.toString()
            if (selectedWbsOwnership == "Select") {
                return
            } else if (selectedWbsOwnership.split("-".toRegex()).toTypedArray()[0].toInt() == 6) {
                binding.layarWbInfoFive?.wbsWhetherWUAisFormed?.setSelection(0)
                binding.layarWbInfoFive?.wbsWhetherWUAisFormed?.isEnabled = false

                binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.setSelection(0)
                binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.isEnabled = false

                binding.layarWbInfoFive?.wbsNoOfWUAFormed?.setText("")
                binding.layarWbInfoFive?.wbsNoOfWUAFormed?.isEnabled = false
            } else {
                binding.layarWbInfoFive?.wbsWhetherWUAisFormed?.isEnabled = true
                binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.isEnabled = true
                binding.layarWbInfoFive?.wbsNoOfWUAFormed?.isEnabled = true
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

        // A village (rural) or ward (urban) must be chosen before fetching the location
        binding.layarWbInfoOne.refWbsGeotagLocation.setOnClickListener(WaterBodyEditClickListener(this, 8))

        //>wbs_wheterWaterBodyInUse
        binding.layarWbInfoTwo?.wbsWheterWaterBodyInUse?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Code 1 clears and disables the not-in-use reason and empties its id, and opens the
            // preference spinner and CCA/IPC. Code 2 opens the reason, resets and disables the
            // preferences and CCA/IPC, empties all three preference ids, slots and flags, and sets
            // flagIrrigation to 0. Any other code resets both the reason and the preferences and
            // enables them. This listener also runs when setLocalWBSData restores the in-use
            // answer.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBodyInUse = binding.layarWbInfoTwo?.wbsWheterWaterBodyInUse?.selectedItem.toString()
                if (selectedWaterBodyInUse == "Select") {
                    return
                } else if (selectedWaterBodyInUse.split("-".toRegex()).toTypedArray()[0].toInt() == 1) {
                    binding.layarWbInfoTwo?.wbsNotInUseReason?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsNotInUseReason?.isEnabled = false
                    mRefNotInUseReasonId = ""

                    binding.layarWbInfoTwo?.wbsInUsePreferences?.isEnabled = true

                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.isEnabled = true
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.isEnabled = true
                } else if (selectedWaterBodyInUse.split("-".toRegex()).toTypedArray()[0].toInt() == 2) {

                    binding.layarWbInfoTwo?.wbsNotInUseReason?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsNotInUseReason?.isEnabled = true

                    binding.layarWbInfoTwo?.wbsInUsePreferences?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsInUsePreferences?.isEnabled = false

                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.setText("")
                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.isEnabled = false

                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.setText("")
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.isEnabled = false

                    mRefInUsePreferencesId1 = ""
                    mRefInUsePreferencesId2 = ""
                    mRefInUsePreferencesId3 = ""

                    // For code 2, the first refSelection entry for which hasCode("2") is true
                    // supplies a first mRefNotInUseReasonId. If the stored row's not-in-use reason
                    // id is found in refReasonWaterBodyStatusNotInUse, that id replaces it and the
                    // matching "code-reason" entry is selected, so reopening a record restores its
                    // reason.
                    for (selection: RefSelection in mMasterData.refSelection) {
                        if (selection.hasCode(selectedWaterBodyInUse.split("-".toRegex()).toTypedArray()[0])) {
                            mRefNotInUseReasonId = selection.id.toString()
                            //>wbs_reasonWaterBodyAlreadyExist
                            for (waterBodyStatusNotInUse: RefReasonWaterBodyStatusNotInUse in mMasterData.refReasonWaterBodyStatusNotInUse) {
                                if (localWaterBodyScheduleData[0].stringValueReplacing("ref_reason_water_body_not_in_use_id", "\"", "") == waterBodyStatusNotInUse.id.toString()) {
                                    mRefNotInUseReasonId = localWaterBodyScheduleData[0].stringValueReplacing("ref_reason_water_body_not_in_use_id", "\"", "")
                                    binding.layarWbInfoTwo?.wbsNotInUseReason?.setSelection(
                                        adapterNotInUseReason.getPosition(
                                            "${waterBodyStatusNotInUse.statusReasonCode}-${waterBodyStatusNotInUse.statusReason}"
                                        )
                                    )
                                }
                            }
                            break
                        }
                    }

                    // Reset Preference 1 2 3
                    binding.layarWbInfoTwo?.wbsInUsePref1?.text = ""
                    // With every slot flag back at 0, the next pick fills slot one again.
                    flagPref1 = 0
                    binding.layarWbInfoTwo?.layerPref1?.visibility = View.GONE

                    binding.layarWbInfoTwo?.wbsInUsePref2?.text = ""
                    flagPref2 = 0
                    binding.layarWbInfoTwo?.layerPref2?.visibility = View.GONE

                    binding.layarWbInfoTwo?.wbsInUsePref3?.text = ""
                    flagPref3 = 0
                    binding.layarWbInfoTwo?.layerPref3?.visibility = View.GONE

                    // Resetting Irrigation Variables
                    flagIrrigation = 0
                } else {
                    binding.layarWbInfoTwo?.wbsNotInUseReason?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsNotInUseReason?.isEnabled = true

                    binding.layarWbInfoTwo?.wbsInUsePreferences?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsInUsePreferences?.isEnabled = true

                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.isEnabled = true
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.isEnabled = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        //>wbs_wheterWaterBodyInUse

        //>wbs_inUsePreferences
        binding.layarWbInfoTwo?.wbsInUsePreferences?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // Copies the chosen reason into the first slot whose flag is 0, after comparing it
            // with the texts of the other two slots; a duplicate shows an alert and fills nothing.
            // For example, with "1-A" in slot one, picking "1-A" again is checked while filling
            // slot two and rejected. The spinner keeps showing the pick, except when all three
            // slots are full: then it is reset to "Select" and only a debug log notes it.
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedPreference = binding.layarWbInfoTwo?.wbsInUsePreferences?.selectedItem.toString()
                if (selectedPreference == "Select" ) { return }
                when (flagPref1) {
                    0 -> {
                        if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref2?.text.toString() ) {
                            showValidationAlertInfo("Duplicate in use preferences not allowed")
                        } else if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref3?.text.toString() ) {
                            showValidationAlertInfo("Duplicate in use preferences not allowed")
                        } else {
                            binding.layarWbInfoTwo?.wbsInUsePref1?.text = selectedPreference
                            flagPref1 = 1
                            binding.layarWbInfoTwo?.layerPref1?.visibility = View.VISIBLE
                        }
                    }
                    else -> when(flagPref2) {
                        0 -> {
                            if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref1?.text.toString() ) {
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            } else if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref3?.text.toString() ) {
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            } else {
                                binding.layarWbInfoTwo?.wbsInUsePref2?.text = selectedPreference
                                flagPref2 = 1
                                binding.layarWbInfoTwo?.layerPref2?.visibility = View.VISIBLE
                            }
                        }
                        else -> when(flagPref3) {
                            0 -> {
                                if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref1?.text.toString() ) {
                                    showValidationAlertInfo("Duplicate in use preferences not allowed")
                                } else if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref2?.text.toString() ) {
                                    showValidationAlertInfo("Duplicate in use preferences not allowed")
                                } else {
                                    binding.layarWbInfoTwo?.wbsInUsePref3?.text = selectedPreference
                                    flagPref3 = 1
                                    binding.layarWbInfoTwo?.layerPref3?.visibility = View.VISIBLE
                                }
                            }
                            else -> {
                                // This setSelection(0) fires the listener once more with "Select",
                                // which returns at once.
                                binding.layarWbInfoTwo?.wbsInUsePreferences?.setSelection(0)
                                AppKonstant.debugLog("Only three(3), In use preferences allowed")
                            }
                        }
                    }
                }

                //Check for Irrigation
                if( ( (binding.layarWbInfoTwo?.wbsInUsePref1?.textLength() as Int) > 0         && binding.layarWbInfoTwo?.wbsInUsePref1?.text.toString().split("-".toRegex()).toTypedArray()[0].toInt() == 1)
                    || ( (binding.layarWbInfoTwo?.wbsInUsePref2?.textLength() as Int) > 0      && binding.layarWbInfoTwo?.wbsInUsePref2?.text.toString().split("-".toRegex()).toTypedArray()[0].toInt() == 1)
                    || ( (binding.layarWbInfoTwo?.wbsInUsePref3?.textLength() as Int) > 0      && binding.layarWbInfoTwo?.wbsInUsePref3?.text.toString().split("-".toRegex()).toTypedArray()[0].toInt() == 1) ) { // >> Irrigation Allow (flagIrrigation : 0(False), 1(True) )
                    // Reached when any filled slot's code is 1. For example, slot one "3-..." with
                    // slot two "1-..." still opens CCA and IPC, so the code-1 reason need not be
                    // in slot one.
                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.isEnabled = true
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.isEnabled = true
                    flagIrrigation = 1
                } else {
                    // With no code-1 slot, both values are emptied and locked, so the saved record
                    // carries no CCA or IPC.
                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.setText("")
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.setText("")
                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.isEnabled = false
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.isEnabled = false
                    flagIrrigation = 0
                }
                //Check for Irrigation
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_inUsePreferences

        //>wbs_wheterWaterBodyAssociatedWithCentralScheme
        binding.layarWbInfoThree?.wbsWhetehrWBAssociatedCentralBody?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // "Select" resets the scheme name to "Select" but keeps its enabled state. Code 2
            // resets and disables the name; any other code enables it. onClick requires a scheme
            // name only when this answer is code 1.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoThree?.wbsWhetehrWBAssociatedCentralBody?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    binding.layarWbInfoThree?.wbsNameAssociatedCentralScheme?.setSelection(0)
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 2) {
                    binding.layarWbInfoThree?.wbsNameAssociatedCentralScheme?.setSelection(0)
                    binding.layarWbInfoThree?.wbsNameAssociatedCentralScheme?.isEnabled = false
                } else {
                    binding.layarWbInfoThree?.wbsNameAssociatedCentralScheme?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_doesWaterBodyHoldsThroughoutTheYear
        binding.layarWbInfoThree?.wbsDoesWaterThroughoutTheYear?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
        // "Select" resets the month count; code 1 resets and disables it; other codes enable it.
        // onClick asks for a month count only for code 2.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedWaterBody = binding.layarWbInfoThree?.wbsDoesWaterThroughoutTheYear?.selectedItem.toString()
            if (selectedWaterBody == "Select") {
                binding.layarWbInfoThree?.wbsNoOfMonthWater?.setSelection(0)
                return
            } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 1) {
                binding.layarWbInfoThree?.wbsNoOfMonthWater?.setSelection(0)
                binding.layarWbInfoThree?.wbsNoOfMonthWater?.isEnabled = false
            } else {
                binding.layarWbInfoThree?.wbsNoOfMonthWater?.isEnabled = true
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        //>wbs_doesWaterBodyHoldsThroughoutTheYear
        //>wbsWaterBodyTypeByNature
        binding.layarWbInfoTwo?.wbsWaterBodyTypeByNature?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // Nature code 1 clears and disables the man-made type (emptying its id), the year of
            // construction and the original cost; other codes enable them again.
            // validateAndSaveDraft requires a man-made type, and onClick a construction year and
            // cost, only for nature code 2.
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoTwo?.wbsWaterBodyTypeByNature?.selectedItem.toString()
                if (selectedWaterBody == "Select"){
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 1) {
                    binding.layarWbInfoTwo?.wbsManMadeWaterBodyType?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsManMadeWaterBodyType?.isEnabled = false
                    mRefManMadeWaterBodyTypeId = ""

                    binding.layarWbInfoThree?.wbsYrrOfConstruction?.setText("")
                    binding.layarWbInfoThree?.wbsYrrOfConstruction?.isEnabled = false

                    binding.layarWbInfoThree?.wbsOriginalCost?.setText("")
                    binding.layarWbInfoThree?.wbsOriginalCost?.isEnabled = false
                } else {
                    binding.layarWbInfoTwo?.wbsManMadeWaterBodyType?.isEnabled = true
                    binding.layarWbInfoThree?.wbsYrrOfConstruction?.isEnabled = true
                    binding.layarWbInfoThree?.wbsOriginalCost?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbsWaterBodyTypeByNature
        //>wbs_whetherBodyUnderRepair
        binding.layarWbInfoThree?.wbsWhetherBodyUnderRepair?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // Code 2 clears and disables the six revival fields: scheme, inclusion year, targeted
            // completion year, estimated cost and both revival figures. Other codes enable them.
            // onClick requires scheme, inclusion year and completion year only for code 1.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoThree?.wbsWhetherBodyUnderRepair?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 2) {
                    binding.layarWbInfoThree?.wbsShecmeUnderWhichRevival?.setText("")
                    binding.layarWbInfoThree?.wbsShecmeUnderWhichRevival?.isEnabled = false

                    binding.layarWbInfoThree?.wbsYrrOfInclusion?.setText("")
                    binding.layarWbInfoThree?.wbsYrrOfInclusion?.isEnabled = false

                    binding.layarWbInfoThree?.wbsTargatedYrrOfCompletion?.setText("")
                    binding.layarWbInfoThree?.wbsTargatedYrrOfCompletion?.isEnabled = false

                    binding.layarWbInfoThree?.wbsEstimatedCost?.setText("")
                    binding.layarWbInfoThree?.wbsEstimatedCost?.isEnabled = false

                    binding.layarWbInfoThree?.wbsTargetOfPotentialRevival?.setText("")
                    binding.layarWbInfoThree?.wbsTargetOfPotentialRevival?.isEnabled = false

                    binding.layarWbInfoThree?.wbsIrrigationPotentialRevived?.setText("")
                    binding.layarWbInfoThree?.wbsIrrigationPotentialRevived?.isEnabled = false
                } else {
                    binding.layarWbInfoThree?.wbsShecmeUnderWhichRevival?.isEnabled = true
                    binding.layarWbInfoThree?.wbsYrrOfInclusion?.isEnabled = true
                    binding.layarWbInfoThree?.wbsTargatedYrrOfCompletion?.isEnabled = true
                    binding.layarWbInfoThree?.wbsEstimatedCost?.isEnabled = true
                    binding.layarWbInfoThree?.wbsTargetOfPotentialRevival?.isEnabled = true
                    binding.layarWbInfoThree?.wbsIrrigationPotentialRevived?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_whetherBodyUnderRepair
        //>wbs_whetherWUAisFormed
        binding.layarWbInfoFive?.wbsWhetherWUAisFormed?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // Codes 2 and 3 reset and disable the WUA extent and clear and disable the WUA count;
            // any other code enables them. validateWbFormAndSubmit then asks for an extent only
            // for code 1, and for a count whenever an extent is chosen.
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoFive?.wbsWhetherWUAisFormed?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 2
                    || selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 3
                ) {
                    binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.setSelection(0)
                    binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.isEnabled = false
                    binding.layarWbInfoFive?.wbsNoOfWUAFormed?.setText("")
                    binding.layarWbInfoFive?.wbsNoOfWUAFormed?.isEnabled = false
                } else {
                    binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.isEnabled = true
                    binding.layarWbInfoFive?.wbsNoOfWUAFormed?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_whetherWUAisFormed
        //>wbs_whetherWaterBodyEncroached
        binding.layarWbInfoFive?.wbsWhetherWaterBodyEncroached?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // Code 2 resets the extent-of-encroachment answer and clears the percentage, disabling
            // both; other codes enable them. An encroachment extent is required only for code 1.
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoFive?.wbsWhetherWaterBodyEncroached?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 2) {
                    binding.layarWbInfoFive?.wbsExtentOfEncroachment?.setSelection(0)
                    binding.layarWbInfoFive?.wbsExtentOfEncroachment?.isEnabled = false
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.setText("")
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.isEnabled = false
                } else {
                    binding.layarWbInfoFive?.wbsExtentOfEncroachment?.isEnabled = true
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_whetherWaterBodyEncroached
        //>wbsExtentOfEncroachment
        binding.layarWbInfoFive?.wbsExtentOfEncroachment?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // Extent code 2 clears and disables the percentage. validateWbFormAndSubmit asks for a
            // percentage above 0 only for extent code 1.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoFive?.wbsExtentOfEncroachment?.selectedItem.toString()
                if (selectedWaterBody == "Select")  {
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 2){
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.setText("")
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.isEnabled = false
                } else {
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbsExtentOfEncroachment
        //>wbs_whetherStandaloneOrConnected
        binding.layarWbInfoFive?.wbsWhetherStandaloneOrConnected?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // Code 1 clears and disables the connected-body count; other codes enable it.
            // validateWbFormAndSubmit requires a count above 0 for code 2.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoFive?.wbsWhetherStandaloneOrConnected?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 1) {
                    binding.layarWbInfoFive?.wbsNoOfConnectedWaterBodies?.setText("")
                    binding.layarWbInfoFive?.wbsNoOfConnectedWaterBodies?.isEnabled = false
                } else {
                    binding.layarWbInfoFive?.wbsNoOfConnectedWaterBodies?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_whetherStandaloneOrConnected

        //>wbs_whetherWaterBodyPresentSACDatabase
        binding.layarWbInfoFive?.wbsWhetherWaterBodyPresentSACDatabase?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // "Select" hides the map heading and link and puts back the link text "Map with SAC
            // data". Code 1 stores the whole chosen entry under PRESENT_SAC_DB and shows the link;
            // any other code stores it too, but hides the link and resets its text. onStart reads
            // PRESENT_SAC_DB back to reselect this answer when it returns with a unique lg code.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoFive?.wbsWhetherWaterBodyPresentSACDatabase?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    binding.layarWbInfoFive?.txtHeadingMapWithSACData?.visibility = View.GONE
                    binding.layarWbInfoFive?.txtWbsMapWithSACData?.text = "Map with SAC data"
                    binding.layarWbInfoFive?.txtWbsMapWithSACData?.visibility = View.GONE

                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 1) {
                    // The full entry text is stored, not just its code, because onStart reselects
                    // it with adapter.getPosition on that exact text.
                    setSetting("PRESENT_SAC_DB", selectedWaterBody)

                    binding.layarWbInfoFive?.txtHeadingMapWithSACData?.visibility = View.VISIBLE
                    binding.layarWbInfoFive?.txtWbsMapWithSACData?.visibility = View.VISIBLE

                } else {
                    setSetting("PRESENT_SAC_DB", selectedWaterBody)
                    binding.layarWbInfoFive?.txtHeadingMapWithSACData?.visibility = View.GONE
                    // Every save writes this link's text into the record, so after this reset the
                    // record carries "Map with SAC data" instead of an earlier lg code.
                    binding.layarWbInfoFive?.txtWbsMapWithSACData?.text = "Map with SAC data"
                    binding.layarWbInfoFive?.txtWbsMapWithSACData?.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_whetherWaterBodyPresentSACDatabase
        binding.layarWbInfoFive?.txtWbsMapWithSACData?.setOnClickListener(
            WaterBodyEditClickListener(this,9)
        )

        // >Remove In Use Preferences
        binding.layarWbInfoTwo?.wbsRemoveInUsePref1?.setOnClickListener(
            WaterBodyEditClickListener(this,10)
        )
        // Each remove button clears its own preference slot and rechecks whether the irrigation
        // fields stay open.
        binding.layarWbInfoTwo?.wbsRemoveInUsePref2?.setOnClickListener(
            WaterBodyEditClickListener(this,11)
        )
        binding.layarWbInfoTwo?.wbsRemoveInUsePref3?.setOnClickListener(
            WaterBodyEditClickListener(this,12)
        )
        // >Remove In Use Preferences

        //Camera Capture Image
        binding.layarWbInfoFive?.wbsOnClickCaptureImage?.setOnClickListener(
            WaterBodyEditClickListener(this,13)
        )
        //Camera Capture Image

        binding.onClickBack.setOnClickListener(
            WaterBodyEditClickListener(this,14)
        )

        // The number given to WaterBodyEditClickListener selects the handler it runs. The indexes
        // 0 to 16 used in this method each appear once, so a new button needs an unused index.
        binding.layarWbInfoOne?.onClickWBOneNext?.setOnClickListener(
            WaterBodyEditClickListener(this,15)
        )
        binding.layarWbInfoTwo?.onClickWBTwoBack?.setOnClickListener(
            WaterBodyEditClickListener(this,16)
        )
        binding.layarWbInfoTwo?.onClickWBTwoNext?.setOnClickListener(
            WaterBodyEditClickListener(this,0)
        )
        binding.layarWbInfoThree?.onClickWBThreeBack?.setOnClickListener(
            WaterBodyEditClickListener(this,1)
        )
        binding.layarWbInfoThree?.onClickWBThreeNext?.setOnClickListener(
            WaterBodyEditClickListener(this,2)
        )
        binding.layarWbInfoFour?.onClickWBFourBack?.setOnClickListener(
            WaterBodyEditClickListener(this,3)
        )
        binding.layarWbInfoFour?.onClickWBFourNext?.setOnClickListener(
            WaterBodyEditClickListener(this,4)
        )
        binding.layarWbInfoFive?.captureButton?.setOnClickListener(
            WaterBodyEditClickListener(this,5)
        )
        binding.layarWbInfoFive?.onClickWBFiveBack?.setOnClickListener(
            WaterBodyEditClickListener(this,6)
        )
        binding.layarWbInfoFive?.onClickWBFiveSave?.setOnClickListener(
            WaterBodyEditClickListener(this,7)
        )
    }

    // Validates the first page, switches to the second tab and saves the schedule as a draft.
    private fun onInfoOneNextClick(view: View) {
        saveDraft = "Draft"
        // The checks run as one else-if chain, so only the first failing rule shows its alert.
        // Camera permission is tested first: while it is missing, nothing else in section one is
        // checked or saved.
        if (this@WaterBodyEditActivity.checkCameraPermission() == false) {
            this@WaterBodyEditActivity.showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
        } else if (flagUserDescription == "rural" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage, "Select") && mLatitude == "" && mLongitude == "")
        {
            // A rural record with a village chosen but no coordinates shows the
            // location-permission alert. This check comes before the "Select Village" check, which
            // fires instead when no village is chosen. Urban records have no coordinate check
            // here.
            this@WaterBodyEditActivity.showPermissionAlert("Location Permission is Denied, Open Settings to Allow Permission")
        } else if (flagUserDescription == "rural" && CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage, "Select"))
        {
            // Village and ward are disabled spinners, so these alerts appear when setLocalWBSData
            // could not match the stored village or ward id.
            this@WaterBodyEditActivity.showValidationAlertInfo("Select Village")
        } else if (flagUserDescription == "urban" && CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo, "Select"))
        {
            this@WaterBodyEditActivity.showValidationAlertInfo("Select Ward No.")
        }
        else if (CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsWaterBodyType, "Select"))
        {
            // A water body type must be chosen, and the khasra or survey number must be non-empty;
            // any text passes.
            this@WaterBodyEditActivity.showValidationAlertInfo("Select type of water body")
        }
        else if (binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.length() == 0)
        {
            this@WaterBodyEditActivity.showValidationAlertInfo("Enter Khasra number/plot no/survey no in which water body is located")
        } else {

            // Section two is shown and the draft is written in the same click.
            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.VISIBLE
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoFour.root.visibility = View.GONE
            binding.layarWbInfoFive.root.visibility = View.GONE

            // Tab two gets the selected colour and tabs one, three, four and five white. Each
            // setBackgroundColorAndGetBinding result is cast back to the binding to reach the next
            // tab view, so the cast throws if that helper returns anything else.
            val wbOneTab: TextView = binding.wbOneTab
            val wbTwoTab: TextView = (setBackgroundColorAndGetBinding(this@WaterBodyEditActivity.resources, R.color.white, wbOneTab, this) as ActivityWaterBodyEditBinding).wbTwoTab
            val wbThreeTab: TextView = (setBackgroundColorAndGetBinding(this@WaterBodyEditActivity.resources, R.color.color_selected_tab, wbTwoTab, this) as ActivityWaterBodyEditBinding).wbThreeTab
            val wbFourTab: TextView = (setBackgroundColorAndGetBinding(this@WaterBodyEditActivity.resources, R.color.white, wbThreeTab, this) as ActivityWaterBodyEditBinding).wbFourTab
            val wbFiveTab: TextView = (setBackgroundColorAndGetBinding(this@WaterBodyEditActivity.resources, R.color.white, wbFourTab, this) as ActivityWaterBodyEditBinding).wbFiveTab

            (setBackgroundColorAndGetBinding(this@WaterBodyEditActivity.resources, R.color.white, wbFiveTab, this) as ActivityWaterBodyEditBinding)
                .mScrollView.post(WaterBodyEditRunnable(this, 0))

            // The UID text: the five UID fields are passed to appendTextAndGetBinding with '/',
            // and the water body serial number is appended last. These are the same six parts the
            // later saves join as "part/part/part/part/part/serial".
            val barCodeBuilder = StringBuilder()
            var barCodeBinding = appendTextAndGetBinding(this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsUidRU, barCodeBuilder, '/', this) as ActivityWaterBodyEditBinding
            barCodeBinding = appendTextAndGetBinding(barCodeBinding.layarWbInfoOne.wbsUidState, barCodeBuilder, '/', this) as ActivityWaterBodyEditBinding
            barCodeBinding = appendTextAndGetBinding(barCodeBinding.layarWbInfoOne.wbsUiDist, barCodeBuilder, '/', this) as ActivityWaterBodyEditBinding
            barCodeBinding = appendTextAndGetBinding(barCodeBinding.layarWbInfoOne.wbsUidTehsilBlockTown, barCodeBuilder, '/', this) as ActivityWaterBodyEditBinding
            barCodeBinding = appendTextAndGetBinding(barCodeBinding.layarWbInfoOne.wbsUidVillageWard, barCodeBuilder, '/', this) as ActivityWaterBodyEditBinding
            val barCode = barCodeBuilder
                .append(barCodeBinding.layarWbInfoOne.wbsUidSlNoWaterBody.text)
                .toString()

            // Latitude text from the degree and minute fields with '/', finished with the second
            // field by appendViewTextAndBuild. setLocalWBSData later splits the stored value on
            // "/" back into these three fields.
            val latitudeBuilder = StringBuilder()
            var latitudeBinding = appendTextAndGetBinding(this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsLatitudeDegree, latitudeBuilder, '/', this) as ActivityWaterBodyEditBinding
            latitudeBinding = appendTextAndGetBinding(latitudeBinding.layarWbInfoOne.wbsLatitudeMinute, latitudeBuilder, '/', this) as ActivityWaterBodyEditBinding
            val latitude = CommonHelper.appendViewTextAndBuild(latitudeBinding.layarWbInfoOne.wbsLatitudeSecond, latitudeBuilder)

            val longitudeBuilder = StringBuilder()
            var longitudeBinding = appendTextAndGetBinding(this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsLongitudeDegree, longitudeBuilder, '/', this) as ActivityWaterBodyEditBinding
            longitudeBinding = appendTextAndGetBinding(longitudeBinding.layarWbInfoOne.wbsLongitudeMinute, longitudeBuilder, '/', this) as ActivityWaterBodyEditBinding
            val longitude = CommonHelper.appendViewTextAndBuild(longitudeBinding.layarWbInfoOne.wbsLongitudeSecond, longitudeBuilder)

            // These lookups have no break, so if several master rows share a code the last one
            // wins. A code with no match keeps the id already held.
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsBasin, "Select")) {
                val type = binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split("-")
                    .toTypedArray()[0]
                for (st in mMasterData.refBasin) {
                    if (st.basinCode.toString() == type) {
                        mRefBasinId = st.id.toString()
                    }
                }
            }

            // The sub-basin code is matched against all of refSubBasin, not only the current
            // basin's entries.
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsSubbasin, "Select")) {
                val type = binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split("-")
                    .toTypedArray()[0]
                for (st in mMasterData.refSubBasin) {
                    if (st.subBasinCode.toString() == type) {
                        mRefSubBasinId = st.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsWaterBodyType, "Select")) {
                val type = binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")
                    .toTypedArray()[0]
                for (st in mMasterData.refWaterBodyType) {
                    if (st.waterBodyTypeCode.toString() == type) {
                        mRefWaterBodyTypeId = st.id.toString()
                    }
                }
            }

            // Rewrites the whole row, not only section one. The location ids, serial number, lg
            // code and geo flag come from the loaded row with quotes removed; every other answer
            // comes from the current fields and mRef ids, and the enumeration date is taken fresh.
            // The positional arguments must stay in step with updateWaterBodySchedule, and the
            // same long call appears in all five saves, so a parameter change has to be made in
            // each.
            db!!.updateWaterBodySchedule(
                this@WaterBodyEditActivity.intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].stringValueReplacing("id", "\"", ""),
                flagRuralUrbanType.toString(),
                localWaterBodyScheduleData[0].stringValueReplacing("ref_state_id", "\"", ""),
                localWaterBodyScheduleData[0].stringValueReplacing("ref_district_id", "\"", ""),
                localWaterBodyScheduleData[0].stringValueReplacing("ref_block_tehsil_id", "\"", ""),
                localWaterBodyScheduleData[0].stringValueReplacing("ref_village_id", "\"", ""),
                localWaterBodyScheduleData[0].stringValueReplacing("ref_village_lgd", "\"", ""),
                localWaterBodyScheduleData[0].stringValueReplacing("ref_geo_code_available", "\"", ""),
                localWaterBodyScheduleData[0].stringValueReplacing("ref_town_municipality_id", "\"", ""),
                localWaterBodyScheduleData[0].stringValueReplacing("ref_ward_id", "\"", ""),
                localWaterBodyScheduleData[0].stringValueReplacing("serial_number", "\"", ""),
                AppUtils.getEnumurationDate(),"","",
                barCode,
                this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                this@WaterBodyEditActivity.mRefBasinId,
                this@WaterBodyEditActivity.mRefSubBasinId,
                this@WaterBodyEditActivity.mRefWaterBodyTypeId,
                this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                latitude,
                this@WaterBodyEditActivity.mLatitude,
                longitude,
                this@WaterBodyEditActivity.mLongitude,
                this@WaterBodyEditActivity.mRefWhetherLocatedDTribalId,
                this@WaterBodyEditActivity.mRefOwnershipId,
                this@WaterBodyEditActivity.mRefWhetherWaterBodyInUseId,
                this@WaterBodyEditActivity.mRefInUsePreferencesId1,
                this@WaterBodyEditActivity.mRefInUsePreferencesId2,
                this@WaterBodyEditActivity.mRefInUsePreferencesId3,
                this@WaterBodyEditActivity.binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                this@WaterBodyEditActivity.mRefNotInUseReasonId,
                this@WaterBodyEditActivity.mRefWaterBodyTypeByNatureId,
                this@WaterBodyEditActivity.mRefManMadeWaterBodyTypeId,
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
                this@WaterBodyEditActivity.mRefWhetherBodyUnderRepairId,
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                "",
                this@WaterBodyEditActivity.mRefWhetherAssociatedWithCentralSchemeId,
                this@WaterBodyEditActivity.mRefNameCentralSchemeId,
                this@WaterBodyEditActivity.mRefDoesWaterThroughoutYearId,
                this@WaterBodyEditActivity.mRefNoOfMonthsWithoutWaterId,
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                this@WaterBodyEditActivity.mRefFilledUpStorageId,
                this@WaterBodyEditActivity.mRefWhetherStilPresentInWaterBodyId,
                this@WaterBodyEditActivity.mRefFillingUpStorageSpaceStatusId,
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                this@WaterBodyEditActivity.mRefWhetherWUAisFormedId,
                this@WaterBodyEditActivity.mRefExtentOfAreaWUAId,
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                this@WaterBodyEditActivity.mRefWhetherWaterBodyIncludedIrrigationPlanId,
                this@WaterBodyEditActivity.mRefWhetherWaterBodyEncroachedId,
                this@WaterBodyEditActivity.mRefExtentOfEncroachmentId,
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                this@WaterBodyEditActivity.mRefWhetherStandaloneOrConnectedId,
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                this@WaterBodyEditActivity.mRefWhetherWaterBodyPresentSACDatabaseId,
                this@WaterBodyEditActivity.mRefWhetherWaterBodyCapturedPreviousCensusId,
                this@WaterBodyEditActivity.mImageBase64,
                "",
                "","", "",
                this@WaterBodyEditActivity.mSessionManager.name,
                this@WaterBodyEditActivity.mSessionManager.userType,
                this@WaterBodyEditActivity.mSessionManager.mobileNo,
                "",
                "",
                "",
                "",
                "",
                this@WaterBodyEditActivity.mSessionManager.id,
                this@WaterBodyEditActivity.mSessionManager.id,
                this@WaterBodyEditActivity.mSessionManager.id,
                "",
                "",
                "",
                "offline",
                localWaterBodyScheduleData[0].stringValueReplacing("ref_lg_code", "\"", ""),
                saveDraft
                ,
                localWaterBodyScheduleData[0].stringValueReplacing("ref_geo_location_flag_enable", "\"", "")
                )

        }

    }

    /**
     * Section two's Back: shows section one and highlights its tab without checking or saving
     * anything.
     */
    private fun showInfoOneTab(view: View) {
        binding.layarWbInfoOne.root.visibility = View.VISIBLE
        binding.layarWbInfoTwo.root.visibility = View.GONE
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoFour.root.visibility = View.GONE
        binding.layarWbInfoFive.root.visibility = View.GONE

        binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
    }

    /**
     * Section three's Back: shows section two without saving. Answers typed in section three stay
     * in their fields until the next save.
     */
    private fun showInfoTwoTab(view: View) {
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoTwo.root.visibility = View.VISIBLE
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoFour.root.visibility = View.GONE
        binding.layarWbInfoFive.root.visibility = View.GONE

        binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
    }

    /**
     * Section two's Next. Its checks form one else-if chain, so only the first failing rule is
     * shown. When all pass, it shows section three, turns section two's answers into master ids
     * and rewrites the row as "Draft". Section one's ids are not looked up again here; they keep
     * the values from section one's Next or from setLocalWBSData.
     */
    private fun validateAndSaveDraft(view: View) {
        saveDraft = "Draft"

        // Three answers are always required: location type, ownership and whether the body is in
        // use.
        if (binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select whether located in DPAP-1/Tribal-2/DDP-3")
        } else if (binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select ownership")
        } else if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select whether water body in use")
        } else if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0].toInt() != 2 &&
            binding.layarWbInfoTwo.wbsInUsePref1.text.length == 0 &&
            binding.layarWbInfoTwo.wbsInUsePref2.text.length == 0 &&
            binding.layarWbInfoTwo.wbsInUsePref3.text.length == 0
        ) {
            // Reached when the in-use code is anything other than 2 and all three preference slots
            // are empty.
            showValidationAlertInfo("Select in use preferences at least once")
        } else if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsCCAofWaterBody.text.isEmpty()) {
            // The next five rules are all skipped while flagIrrigation is 0.
            showValidationAlertInfo("Enter CCA of water body")
        } else if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString().toFloat() <= 0f) {
            // Zero is rejected: "0" and "0.0" both show this alert.
            showValidationAlertInfo("CCA of water body value must be greater than 0")
        } else if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsIPCofWaterBody.text.isEmpty()) {
            showValidationAlertInfo("Enter IPC of water body")
        } else if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString().toFloat() <= 0f) {
            showValidationAlertInfo("IPC of water body value must be greater than 0")
        } else if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString().toFloat() < binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString().toFloat()) {
            // IPC may equal CCA but not be smaller: CCA 12.5 with IPC 10 shows the alert, while
            // IPC 12.5 passes.
            showValidationAlertInfo("IPC of water body value must be greater than or equal to CCA of water body value")
        } else if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0].toInt() == 2 &&
            binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString() == "Select"
        ) {
            // A body not in use (code 2) needs its reason chosen.
            showValidationAlertInfo("Select reason in case of water body not in use")
        } else if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select type of water body by nature")
        } else if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString().split("-")[0].toInt() == 2 &&
            binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString() == "Select"
        ) {
            // Nature code 2 needs a man-made type.
            showValidationAlertInfo("Select Man-Made type")
        } else {

            // All checks passed: only section three stays visible and its tab gets the selected
            // colour.
            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.GONE
            binding.layarWbInfoThree.root.visibility = View.VISIBLE
            binding.layarWbInfoFour.root.visibility = View.GONE
            binding.layarWbInfoFive.root.visibility = View.GONE

            binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))

            // Posted, so the scroll runs after the visibility change has gone through the view's
            // message queue.
            binding.mScrollView.post {
                binding.mScrollView.scrollTo(0, 0)
            }

            // Joined directly with "/" here; e.g. parts R, 09, 123, 4567, 890123 and 5 give
            // "R/09/123/4567/890123/5".
            val mRefWbUID: String = "${binding.layarWbInfoOne.wbsUidRU.text}/${binding.layarWbInfoOne.wbsUidState.text}/${binding.layarWbInfoOne.wbsUiDist.text}/${binding.layarWbInfoOne.wbsUidTehsilBlockTown.text}/${binding.layarWbInfoOne.wbsUidVillageWard.text}/${binding.layarWbInfoOne.wbsUidSlNoWaterBody.text}"

            // Degree, minute and second fields joined as "d/m/s", the form that setLocalWBSData
            // splits apart again.
            var mLatDegree: String = "${binding.layarWbInfoOne.wbsLatitudeDegree.text}/${binding.layarWbInfoOne.wbsLatitudeMinute.text}/${binding.layarWbInfoOne.wbsLatitudeSecond.text}"
            var mLongiDegree: String = "${binding.layarWbInfoOne.wbsLongitudeDegree.text}/${binding.layarWbInfoOne.wbsLongitudeMinute.text}/${binding.layarWbInfoOne.wbsLongitudeSecond.text}"

            // Selected items look like "code-label"; the code maps to the id of the master record.
            if (binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString() != "Select") {
                // Same code-to-id pattern as the other lookups: take the text before "-" and scan
                // the master list. With no break the last match wins, and no match keeps the
                // previous id.
                val selectedValue =
                    binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val waterBodyLocationListMaster: List<RefWaterBodyLocation> = mMasterData.refWaterBodyLocation
                for (item in waterBodyLocationListMaster) {
                    if (item.waterBodyLocationCode.toString() == initialValue) {
                        mRefWhetherLocatedDTribalId = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select") {
                val selectedValue = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val waterBodyOwnershipMaster: List<RefWaterBodyOwnership> = mMasterData.refWaterBodyOwnership
                for (item in waterBodyOwnershipMaster) {
                    if (item.ownerCode.toString() == initialValue) {
                        mRefOwnershipId = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select") {
                val selectedValue = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefSelections: List<RefSelection> = mMasterData.refSelection
                for (item in mRefSelections) {
                    if (item.selectionCode.toString() == initialValue) {
                        mRefWhetherWaterBodyInUseId = item.id.toString()
                    }
                }
            }

            // Preference slots are TextViews, so empty text rather than "Select" marks an unused
            // slot. An empty slot skips the lookup and keeps whatever id it had.
            if (binding.layarWbInfoTwo.wbsInUsePref1.text.toString() != "") {
                val selectedValue = binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefReasonWaterBodyStatusInUse: List<RefReasonWaterBodyStatusInUse> =
                    mMasterData.refReasonWaterBodyStatusInUse
                for (item in mRefReasonWaterBodyStatusInUse) {
                    if (item.statusReasonCode.toString() == initialValue) {
                        mRefInUsePreferencesId1 = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsInUsePref2.text.toString() != "") {
                val selectedValue = binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefReasonWaterBodyStatusInUse: List<RefReasonWaterBodyStatusInUse> =
                    mMasterData.refReasonWaterBodyStatusInUse
                for (item in mRefReasonWaterBodyStatusInUse) {
                    if (item.statusReasonCode.toString() == initialValue) {
                        mRefInUsePreferencesId2 = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsInUsePref3.text.toString() != "") {
                val selectedValue = binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefReasonWaterBodyStatusInUse: List<RefReasonWaterBodyStatusInUse> =
                    mMasterData.refReasonWaterBodyStatusInUse
                for (item in mRefReasonWaterBodyStatusInUse) {
                    if (item.statusReasonCode.toString() == initialValue) {
                        mRefInUsePreferencesId3 = item.id.toString()
                    }
                }
            }

            // The not-in-use reason is looked up only when one is chosen; for a body in use, the
            // in-use listener has already emptied its id.
            if (binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString() != "Select") {
                val selectedValue = binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefReasonWaterBodyStatusNotInUse: List<RefReasonWaterBodyStatusNotInUse> =
                    mMasterData.refReasonWaterBodyStatusNotInUse
                for (item in mRefReasonWaterBodyStatusNotInUse) {
                    if (item.statusReasonCode.toString() == initialValue) {
                        mRefNotInUseReasonId = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() != "Select") {
                val selectedValue =
                    binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefWaterBodyNature: List<RefWaterBodyNature> = mMasterData.refWaterBodyNature
                for (item in mRefWaterBodyNature) {
                    if (item.waterBodyNatureCode.toString() == initialValue) {
                        mRefWaterBodyTypeByNatureId = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString() != "Select") {
                val selectedValue =
                    binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefManMadeWaterBodyType: List<RefManMadeWaterBodyType> =
                    mMasterData.refManMadeWaterBodyType
                for (item in mRefManMadeWaterBodyType) {
                    if (item.waterBodyTypeCode.toString() == initialValue) {
                        mRefManMadeWaterBodyTypeId = item.id.toString()
                    }
                }
            }

            // Same argument list as section one's save, but this one reads the row with
            // get().toString() and replace instead of stringValueReplacing.
            db!!.updateWaterBodySchedule(
                "${intent.getStringExtra("TEMP_ID")}".replace("\"",""),
                localWaterBodyScheduleData[0].get("id").toString().replace("\"", ""),
                flagRuralUrbanType.toString(),
                localWaterBodyScheduleData[0].get("ref_state_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_district_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_block_tehsil_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_village_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_village_lgd").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_geo_code_available").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_town_municipality_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("serial_number").toString().replace("\"", ""),
                AppUtils.getEnumurationDate(),
                "",
                "",
                mRefWbUID,
                binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                mRefBasinId,
                mRefSubBasinId,
                mRefWaterBodyTypeId,
                binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),

                mLatDegree,
                mLatitude,
                mLongiDegree,
                mLongitude,

                mRefWhetherLocatedDTribalId,
                mRefOwnershipId,
                mRefWhetherWaterBodyInUseId,
                mRefInUsePreferencesId1,
                mRefInUsePreferencesId2,
                mRefInUsePreferencesId3,
                binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                mRefNotInUseReasonId,

                mRefWaterBodyTypeByNatureId,
                mRefManMadeWaterBodyTypeId,

                binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                binding.layarWbInfoThree.wbsOriginalCost.text.toString(),

                binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),

                mRefWhetherBodyUnderRepairId,
                binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                "",

                mRefWhetherAssociatedWithCentralSchemeId,
                mRefNameCentralSchemeId,

                mRefDoesWaterThroughoutYearId,
                mRefNoOfMonthsWithoutWaterId,

                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),

                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),

                mRefFilledUpStorageId,
                mRefWhetherStilPresentInWaterBodyId,
                mRefFillingUpStorageSpaceStatusId,

                binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),

                mRefWhetherWUAisFormedId,
                mRefExtentOfAreaWUAId,

                binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),

                mRefWhetherWaterBodyIncludedIrrigationPlanId,

                mRefWhetherWaterBodyEncroachedId,

                mRefExtentOfEncroachmentId,

                binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),

                mRefWhetherStandaloneOrConnectedId,

                binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),

                binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                mRefWhetherWaterBodyPresentSACDatabaseId,
                mRefWhetherWaterBodyCapturedPreviousCensusId,
                mImageBase64,
                "",
                "",
                "",
                "",
                mSessionManager.name,
                mSessionManager.userType,
                mSessionManager.mobileNo,
                "",
                "",
                "",
                "",
                "",
                mSessionManager.id,
                mSessionManager.id,
                mSessionManager.id,
                "",
                "",
                "",
                "offline",
                localWaterBodyScheduleData[0].get("ref_lg_code").toString().replace("\"", ""),
                saveDraft,
                localWaterBodyScheduleData[0].get("ref_geo_location_flag_enable").toString().replace("\"", "")
            )

        }
    }

    /**
     * Validates the third section, shows the fourth section and saves the
     * water body schedule as a draft in the local database.
     */
    private fun onClick(what: View) {
        // Marks this save as a draft; only the confirmation handler writes "Completed".
        saveDraft = "Draft"

        // The construction year is needed only when nature is code 2, and its textLength must be
        // exactly 4: "" and "199" are both rejected.
        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
            ) && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                .split("-")[0].toInt() == 2
        ) {
            if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfConstruction) == 0) {
                showValidationAlertInfo("Enter year of construction")
                return
            } else if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfConstruction) > 0 && TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfConstruction) != 4) {
                showValidationAlertInfo("Enter correct year of construction")
                return
            }
        }

        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
            ) && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                .split("-")[0].toInt() == 2
        ) {
            // Accepted years run from 1501 to 2024: 1500 and 2025 both show the alert.
            if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfConstruction) > 0 && TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfConstruction) == 4) {
                val mYearOfConstruction = CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsYrrOfConstruction
                )
                if (mYearOfConstruction < 1501 || mYearOfConstruction >= 2025) {
                    showValidationAlertInfo("Year of construction must be between 1500 and 2025")
                    return
                }
            }
        }

        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
            ) && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                .split("-")[0].toInt() == 2
        ) {
            // The original cost is also required only for nature code 2; any non-empty text passes
            // here.
            if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsOriginalCost) == 0) {
                showValidationAlertInfo("Enter original cost")
                return
            }
        }

        // The renovation year is optional. It is only checked when its TextLengthHelper.textLength result is above 0,
        // and then that result must be 4.
        if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfRenovation) > 0 && TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfRenovation) != 4) {
            showValidationAlertInfo("Enter correct year of renovation")
            return
        }

        // Same range as construction: 1501 to 2024.
        if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfRenovation) > 0 && TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfRenovation) == 4) {
            val mYearOfRenovation = CommonHelper.getIntValue(
                binding.layarWbInfoThree.wbsYrrOfRenovation
            )
            if (mYearOfRenovation < 1501 || mYearOfRenovation >= 2025) {
                showValidationAlertInfo("year of renovation must fall between 1500 to 2025")
                return
            }
        }

        // Renovation must be strictly later than construction: 1990 and 1990 is rejected. This
        // check applies whatever the nature code, whenever both TextLengthHelper.textLength results are 4.
        if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfConstruction) == 4 && (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfRenovation) == 4)) {
            if (CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfRenovation) <= CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsYrrOfConstruction
                )
            ) {
                showValidationAlertInfo("year of renovation must be greater than the year of construction")
                return
            }
        }

        // Once a renovation year is typed, the cost of last repair must be present and its
        // getIntValue result above 0. The renovation-year watcher enables that field whenever the
        // year is non-empty.
        if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfRenovation) > 0) {
            if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsCostOfLastRepair) == 0) {
                showValidationAlertInfo("Enter cost of last repair")
                return
            } else if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfRenovation) > 0 && TextLengthHelper.textLength(binding.layarWbInfoThree.wbsCostOfLastRepair) > 0 && CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsCostOfLastRepair
                ) <= 0
            ) {
                showValidationAlertInfo("Cost of repair must be greater than zero(0)")
                return
            }
        }

        // The under-repair answer is always required. For code 1, the scheme name under which
        // revival is done must also be filled in.
        if (CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select")) {
            showValidationAlertInfo("Select Whether, water body is under repair/renovation/restoration")
            return
        } else if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
            ) && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                .split("-")[0].toInt() == 1
        ) {
            if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsShecmeUnderWhichRevival) == 0) {
                showValidationAlertInfo("Enter scheme name under which revival is being done")
                return
            }
        }

        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
            ) && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                .split("-")[0].toInt() == 1
        ) {
            // Inclusion year and targeted completion year are only accepted when their TextLengthHelper.textLength
            // result is exactly 4.
            if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfInclusion) == 0) {
                showValidationAlertInfo("Enter correct inclusion year of Completion")
                return
            } else if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfInclusion) != 4) {
                // Both messages ask for the inclusion year, which is required for under-repair
                // code 1 and must have a textLength of 4.
                showValidationAlertInfo("Enter correct inclusion year of completion")
                return
            }
        }

        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
            ) && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                .split("-")[0].toInt() == 1
        ) {
            // Inclusion year range is again 1501 to 2024.
            if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfInclusion) == 4) {
                val mYearOfInclusion = CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsYrrOfInclusion
                )
                if (mYearOfInclusion < 1501 || mYearOfInclusion >= 2025) {
                    showValidationAlertInfo("year of inclusion must fall between 1500 to 2025")
                    return
                }
            }
        }

        // Unlike renovation, an inclusion year equal to the construction year passes: 1990 against
        // 1990 is accepted, 1989 against 1990 is not. This check runs whenever both years have
        // length 4, whatever the repair answer.
        if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfConstruction) == 4 && (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfInclusion) == 4)) {
            if (CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfInclusion) < CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsYrrOfConstruction
                )
            ) {
                showValidationAlertInfo("year of inclusion must be greater than the year of construction")
                return
            }
        }

        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
            ) && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                .split("-")[0].toInt() == 1
        ) {
            // The targeted completion year is required for repair code 1 and must have a
            // textLength of 4. It has no range check of its own.
            if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsTargatedYrrOfCompletion) == 0) {
                showValidationAlertInfo("Enter targeted year of completion")
                return
            } else if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsTargatedYrrOfCompletion) != 4) {
                showValidationAlertInfo("Enter correct targeted year of completion")
                return
            }
        }

        // Targeted completion may equal the inclusion year. This check runs whenever both TextLengthHelper.textLength
        // results are 4, even if the repair answer is not 1.
        if (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsTargatedYrrOfCompletion) == 4 && (TextLengthHelper.textLength(binding.layarWbInfoThree.wbsYrrOfInclusion) == 4)) {
            if (CommonHelper.getIntValue(binding.layarWbInfoThree.wbsTargatedYrrOfCompletion) < CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsYrrOfInclusion
                )
            ) {
                showValidationAlertInfo("Targeted year of completion must be greater than or equal to Year of inclusion")
                return
            }
        }

        // Whether the body is associated with a central scheme is always required; code 1 also
        // needs the scheme name.
        if (CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select")) {
            showValidationAlertInfo("Select, Whether the Water Body is associated with central scheme?")
            return
        } else if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"
            ) && binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                .split("-")[0].toInt() == 1
        ) {
            if (CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNameAssociatedCentralScheme, "Select")) {
                showValidationAlertInfo("Select, Name of the associated central scheme.")
                return
            }
        }

        // Whether it holds water all year is always required; code 2 also needs the month count.
        if (CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
            )
        ) {
            showValidationAlertInfo("Select, does water body contains water throughout the year?")
            return
        } else if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
            ) && binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                .split("-")[0].toInt() == 2
        ) {
            if (CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNoOfMonthWater, "Select")) {
                showValidationAlertInfo("Select, the number of months water body contains the water.")
                return
            }
        }

        // All checks passed: section four is shown with its tab highlighted, then a
        // WaterBodyEditRunnable with index 3 is posted to the scroll view.
        with(binding) {
            layarWbInfoOne.root.visibility = View.GONE
            layarWbInfoTwo.root.visibility = View.GONE
            layarWbInfoThree.root.visibility = View.GONE
            layarWbInfoFour.root.visibility = View.VISIBLE
            layarWbInfoFive.root.visibility = View.GONE

            setBackgroundColorAndGetBinding(
                resources,
                R.color.white,
                wbOneTab,
                this@WaterBodyEditActivity
            )
            setBackgroundColorAndGetBinding(resources, R.color.white, wbTwoTab, this@WaterBodyEditActivity)
            setBackgroundColorAndGetBinding(resources, R.color.white, wbThreeTab, this@WaterBodyEditActivity)
            setBackgroundColorAndGetBinding(
                resources, R.color.color_selected_tab, wbFourTab, this@WaterBodyEditActivity
            )
            setBackgroundColorAndGetBinding(resources, R.color.white, wbFiveTab, this@WaterBodyEditActivity)
            mScrollView.post(
                WaterBodyEditRunnable(
                    this@WaterBodyEditActivity, 3

                )
            )
        }

        // Unique id: the six id parts joined with '/'
        val mUniqueID: StringBuilder = StringBuilder()
        // The same six UID parts as the other saves, built into mUniqueID through
        // appendTextAndGetBinding. Its return value is not used here.
        appendTextAndGetBinding(
            binding.layarWbInfoOne.wbsUidRU,
            mUniqueID, '/', this@WaterBodyEditActivity
        )
        appendTextAndGetBinding(
            binding.layarWbInfoOne.wbsUidState, mUniqueID, '/', this@WaterBodyEditActivity
        )
        appendTextAndGetBinding(
            binding.layarWbInfoOne.wbsUiDist,
            mUniqueID, '/', this@WaterBodyEditActivity
        )
        appendTextAndGetBinding(
            binding.layarWbInfoOne.wbsUidTehsilBlockTown,
            mUniqueID, '/', this@WaterBodyEditActivity
        )
        appendTextAndGetBinding(
            binding.layarWbInfoOne.wbsUidVillageWard,
            mUniqueID, '/', this@WaterBodyEditActivity
        )
        mUniqueID.append(binding.layarWbInfoOne.wbsUidSlNoWaterBody.text)

        val mLatitudeBuilder: StringBuilder = StringBuilder()
        appendTextAndGetBinding(
            binding.layarWbInfoOne.wbsLatitudeDegree,
            mLatitudeBuilder, '/', this@WaterBodyEditActivity
        )
        appendTextAndGetBinding(
            binding.layarWbInfoOne.wbsLatitudeMinute, mLatitudeBuilder, '/', this@WaterBodyEditActivity
        )
        val mLatitudeText = CommonHelper.appendViewTextAndBuild(
            binding.layarWbInfoOne.wbsLatitudeSecond, mLatitudeBuilder
        )

        val mLongitudeBuilder: StringBuilder = StringBuilder()
        appendTextAndGetBinding(
            binding.layarWbInfoOne.wbsLongitudeDegree,
            mLongitudeBuilder, '/', this@WaterBodyEditActivity
        )
        appendTextAndGetBinding(
            binding.layarWbInfoOne.wbsLongitudeMinute, mLongitudeBuilder, '/', this@WaterBodyEditActivity
        )
        val mLongitudeText = CommonHelper.appendViewTextAndBuild(
            binding.layarWbInfoOne.wbsLongitudeSecond, mLongitudeBuilder
        )

        // Section three's yes/no answers map through refSelection with hasCode. There is no break,
        // so the last matching entry's id wins.
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select")) {
            val mKey =
                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                    .split("-")[0]
            for (obj in mMasterData.refSelection) {
                if (obj.hasCode(mKey)) {
                    mRefWhetherBodyUnderRepairId = obj.id.toString()
                }
            }
        }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select")) {
            val mKey =
                binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                    .split("-")[0]
            for (obj in mMasterData.refSelection) {
                if (obj.hasCode(mKey)) {
                    mRefWhetherAssociatedWithCentralSchemeId = obj.id.toString()
                }
            }
        }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNameAssociatedCentralScheme, "Select")) {
            val mKey =
                binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem.toString()
                    .split("-")[0]
            // Scheme names map through refCentralScheme by schemeTypeCode.
            for (obj in mMasterData.refCentralScheme) {
                if (obj.schemeTypeCode.toString() == mKey) {
                    mRefNameCentralSchemeId = obj.id.toString()
                }
            }
        }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select")) {
            val mKey =
                binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                    .split("-")[0]
            for (obj in mMasterData.refSelection) {
                if (obj.hasCode(mKey)) {
                    mRefDoesWaterThroughoutYearId = obj.id.toString()
                }
            }
        }

        // Month entries are split on "~", matching how setMasterData built them; e.g. an entry
        // "3~..." gives "3".
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNoOfMonthWater, "Select")) {
            val mKey =
                binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem.toString().split("~")[0]
            for (obj in mMasterData.refWaterBodyContainsNoWaterSince) {
                if (obj.schemeTypeCode.toString() == mKey) {
                    mRefNoOfMonthsWithoutWaterId = obj.id.toString()
                }
            }
        }

        // Written only once every check above has passed; any failure has already returned with
        // its alert.
        db!!.updateWaterBodySchedule(
            intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
            localWaterBodyScheduleData[0].get("id").toString().replace("\"", ""),
            flagRuralUrbanType.toString(),
            localWaterBodyScheduleData[0].get("ref_state_id").toString().replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_district_id").toString().replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_block_tehsil_id").toString()
                .replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_village_id").toString()
                .replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_village_lgd").toString()
                .replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_geo_code_available").toString()
                .replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_town_municipality_id").toString()
                .replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"", ""),
            localWaterBodyScheduleData[0].get("serial_number").toString()
                .replace("\"", ""),
            AppUtils.getEnumurationDate(),
            "",
            "",
            mUniqueID.toString(),
            binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
            mRefBasinId,
            mRefSubBasinId,
            mRefWaterBodyTypeId,
            binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
            mLatitudeText,
            mLatitude,
            mLongitudeText,
            mLongitude,
            mRefWhetherLocatedDTribalId,
            mRefOwnershipId,
            mRefWhetherWaterBodyInUseId,
            mRefInUsePreferencesId1,
            mRefInUsePreferencesId2,
            mRefInUsePreferencesId3,
            binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
            binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
            mRefNotInUseReasonId,
            mRefWaterBodyTypeByNatureId,
            mRefManMadeWaterBodyTypeId,
            binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
            binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
            binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
            binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
            mRefWhetherBodyUnderRepairId,
            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
            binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
            binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
            "",
            mRefWhetherAssociatedWithCentralSchemeId,
            mRefNameCentralSchemeId,
            mRefDoesWaterThroughoutYearId,
            mRefNoOfMonthsWithoutWaterId,
            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
            binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
            binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
            binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
            mRefFilledUpStorageId,
            mRefWhetherStilPresentInWaterBodyId,
            mRefFillingUpStorageSpaceStatusId,

            binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
            binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
            binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
            mRefWhetherWUAisFormedId,
            mRefExtentOfAreaWUAId,
            binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
            mRefWhetherWaterBodyIncludedIrrigationPlanId,
            mRefWhetherWaterBodyEncroachedId,
            mRefExtentOfEncroachmentId,
            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
            mRefWhetherStandaloneOrConnectedId,
            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
            binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
            mRefWhetherWaterBodyPresentSACDatabaseId,
            mRefWhetherWaterBodyCapturedPreviousCensusId,
            mImageBase64,
            "",
            "",
            "",
            "",
            mSessionManager.name,
            mSessionManager.userType,
            mSessionManager.mobileNo,
            "",
            "",
            "",
            "",
            "",
            mSessionManager.id,
            mSessionManager.id,
            mSessionManager.id,
            "",
            "",
            "",
            "offline",
            localWaterBodyScheduleData[0].get("ref_lg_code").toString()
                .replace("\"", ""),
            saveDraft,
            localWaterBodyScheduleData[0].get("ref_geo_location_flag_enable").toString()
                .replace("\"", "")
        );
    }

    // Save as draft from the fourth section: validates the section, moves to the fifth tab
    // and stores the whole schedule in the local database.
    private fun onInfoFourNextClick(view: View) {
        // Because the checks form an else-if chain, only the first failing rule shows an alert.
        // Nothing is saved until every rule passes.
        // Set before validation, so it stays "Draft" even when a check fails and nothing is
        // saved.
        saveDraft = "Draft"

        // The spread area in the reference year must be present and not negative. Zero is allowed
        // here, unlike for the storage capacities.
        if (binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.length() == 0) {
            showValidationAlertInfo("Enter water spread area of the water body during reference year.")
        } else if (binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.length() > 0 && binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString()
                .toFloat() < 0
        ) {
            showValidationAlertInfo("water spread area of the water body during reference year must be greater than or equal to zero(0).")
        } else if (binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.length() == 0) {
            // The current-year area follows the same rule: required, and 0 or more.
            showValidationAlertInfo("Enter water spread area of the water body during current year.")
        } else if (binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.length() > 0 && binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString()
                .toFloat() < 0
        ) {
            showValidationAlertInfo("water spread area of the water body during current year must be greater than or equal to zero(0).")
        } else if (binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.length() == 0) {
            showValidationAlertInfo("Enter maximum water spread area")
        } else if (binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.length() > 0 && binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString()
                .toFloat() < 0 && binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString()
                .toFloat() <= binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString().toFloat()
        ) {
            showValidationAlertInfo("Maximum water spread area must be greater than or equal to zero(0) and minimum spread area less than equal to maximum spread area.")

        } else if (binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.length() == 0) {
            // The minimum area is required and must not be negative.
            showValidationAlertInfo("Enter minimum water spread area")
        } else if (binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.length() > 0 && binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString()
                .toFloat() < 0
        ) {
            showValidationAlertInfo("Minimum water spread area must be greater than or equal to zero(0).")
        } else if (binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.length() > 0 && binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.length() > 0 && !(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString()
                .toFloat() > binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString().toFloat())
        ) {
            // The maximum must be strictly larger than the minimum: minimum 5 with maximum 5 shows
            // this alert, while maximum 5.001 passes.
            showValidationAlertInfo("Minimum water spread area should be less than maximum water spread area")

        } else if (binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.length() == 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 1
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 2
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 3
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 4)
        ) {
            // The storage capacities, filled-up storage and filling-up status are demanded only
            // for water body type codes 1 to 4. These are the same fields the type listener
            // disables for codes 5 and 9.
            showValidationAlertInfo("Enter Original Storage capacity of water body in thousand cu. Meter")
        } else if (binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.length() > 0 && binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString()
                .toFloat() <= 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 1
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 2
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 3
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 4)
        ) {
            // Storage values must be above 0 once typed: "0" or "0.00" shows the alert.
            showValidationAlertInfo("water capacity of water body : Original must be greater than 0")
        } else if (binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.length() == 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 1
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 2
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 3
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Enter Present Storage capacity of water body in thousand cu. Meter")
        } else if (binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.length() > 0 && binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString()
                .toFloat() <= 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 1
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 2
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 3
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Water capacity of water body : Present must be greater than 0")
        } else if (binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString() == "Select"
            && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 2
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 3
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Select filled storage")
        } else if (binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString() == "Select") {
            // Whether silt is present is required for every water body type.
            showValidationAlertInfo("Select, Whether silt is present in the water body")
        } else if (binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString() == "Select"
            && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 2
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 3
                    || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Select status of filling up of storage space")
        } else {
            // All checks passed: section five is shown with its tab highlighted and the page
            // scrolled to the top.
            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.GONE
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoFour.root.visibility = View.GONE
            binding.layarWbInfoFive.root.visibility = View.VISIBLE

            binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))

            binding.mScrollView.post {
                binding.mScrollView.scrollTo(0, 0)
            }

            // UID, latitude and longitude texts are built in place with '/', just as the
            // confirmation handler builds them.
            val mUID = StringBuilder()
                .append(binding.layarWbInfoOne.wbsUidRU.text).append('/')
                .append(binding.layarWbInfoOne.wbsUidState.text).append('/')
                .append(binding.layarWbInfoOne.wbsUiDist.text).append('/')
                .append(binding.layarWbInfoOne.wbsUidTehsilBlockTown.text).append('/')
                .append(binding.layarWbInfoOne.wbsUidVillageWard.text).append('/')
                .append(binding.layarWbInfoOne.wbsUidSlNoWaterBody.text).toString()

            val mLatDMS = StringBuilder()
                .append(binding.layarWbInfoOne.wbsLatitudeDegree.text).append('/')
                .append(binding.layarWbInfoOne.wbsLatitudeMinute.text).append('/')
                .append(binding.layarWbInfoOne.wbsLatitudeSecond.text).toString()

            val mLongDMS = StringBuilder()
                .append(binding.layarWbInfoOne.wbsLongitudeDegree.text).append('/')
                .append(binding.layarWbInfoOne.wbsLongitudeMinute.text).append('/')
                .append(binding.layarWbInfoOne.wbsLongitudeSecond.text).toString()

            // Section four's answers map to ids: filled-up storage through refFilledUpStorage,
            // silt through refSelection, and filling-up status through refFilledUpStorageSpace.
            // The last matching entry wins.
            if (binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString() != "Select") {
                for (data in mMasterData.refFilledUpStorage) {
                    if (data.filledUpStorageCode.toString() == binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString()
                            .split("-")[0]
                    )
                        mRefFilledUpStorageId = data.id.toString()
                }
            }

            if (binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString() != "Select") {
                for (data in mMasterData.refSelection) {
                    if (data.selectionCode.toString() == binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString()
                            .split("-")[0]
                    )
                        mRefWhetherStilPresentInWaterBodyId = data.id.toString()
                }
            }
            if (binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString() != "Select") {
                for (data in mMasterData.refFilledUpStorageSpace) {
                    if (data.filledUpStorageSpaceCode.toString() == binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString()
                            .split("-")[0]
                    )
                        mRefFillingUpStorageSpaceStatusId = data.id.toString()
                }
            }

            // Draft save of the whole row, now carrying section four's ids.
            db!!.updateWaterBodySchedule(
                intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("id").toString().replace("\"", ""),
                flagRuralUrbanType.toString(),
                localWaterBodyScheduleData[0].get("ref_state_id").toString()
                    .replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_district_id").toString()
                    .replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_block_tehsil_id").toString()
                    .replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_village_id").toString()
                    .replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_village_lgd").toString()
                    .replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_geo_code_available").toString()
                    .replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_town_municipality_id").toString()
                    .replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_ward_id").toString()
                    .replace("\"", ""),
                localWaterBodyScheduleData[0].get("serial_number").toString()
                    .replace("\"", ""),
                AppUtils.getEnumurationDate(),
                "",
                "",
                mUID,
                binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                mRefBasinId,
                mRefSubBasinId,
                mRefWaterBodyTypeId,
                binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                mLatDMS,
                mLatitude,
                mLongDMS,
                mLongitude,
                mRefWhetherLocatedDTribalId,
                mRefOwnershipId,
                mRefWhetherWaterBodyInUseId,
                mRefInUsePreferencesId1,
                mRefInUsePreferencesId2,
                mRefInUsePreferencesId3,
                binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                mRefNotInUseReasonId,
                mRefWaterBodyTypeByNatureId,
                mRefManMadeWaterBodyTypeId,
                binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
                mRefWhetherBodyUnderRepairId,
                binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                "",
                mRefWhetherAssociatedWithCentralSchemeId,
                mRefNameCentralSchemeId,
                mRefDoesWaterThroughoutYearId,
                mRefNoOfMonthsWithoutWaterId,
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                mRefFilledUpStorageId,
                mRefWhetherStilPresentInWaterBodyId,
                mRefFillingUpStorageSpaceStatusId,
                binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                mRefWhetherWUAisFormedId,
                mRefExtentOfAreaWUAId,
                binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                mRefWhetherWaterBodyIncludedIrrigationPlanId,
                mRefWhetherWaterBodyEncroachedId,
                mRefExtentOfEncroachmentId,
                binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                mRefWhetherStandaloneOrConnectedId,
                binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                mRefWhetherWaterBodyPresentSACDatabaseId,
                mRefWhetherWaterBodyCapturedPreviousCensusId,
                mImageBase64,
                "",
                "",
                "",
                "",
                mSessionManager.name,
                mSessionManager.userType,
                mSessionManager.mobileNo,
                "",
                "",
                "",
                "",
                "",
                mSessionManager.id,
                mSessionManager.id,
                mSessionManager.id,
                "",
                "",
                "",
                "offline",
                localWaterBodyScheduleData[0].get("ref_lg_code").toString()
                    .replace("\"", ""),
                saveDraft,

                localWaterBodyScheduleData[0].get("ref_geo_location_flag_enable").toString()
                    .replace("\"", "")
            )

        }
    }

    private fun scrollWbScrollViewToTop() {
        binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Hides the live preview layout, shows the image view and asks CameraX for a picture. The new
     * image reaches the screen only through WaterBodyPhotoCaptureCallback.
     */
    private fun showWbImageCaptureStep() {
        binding.layarWbInfoFive.rootLay.visibility = View.GONE
        binding.layarWbInfoFive.wbsWaterBodyImage.visibility = View.VISIBLE
        capturePhotoWithOverlay()
    }

    // Shows the fourth section and highlights its tab
    private fun showWbTabFour() {
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoTwo.root.visibility = View.GONE
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoFour.root.visibility = View.VISIBLE
        binding.layarWbInfoFive.root.visibility = View.GONE
        // Section five's Back; nothing is checked or saved. Each setBackgroundColorAndGetBinding
        // result is cast back to reach the next tab; tab four gets the selected colour, and tab
        // five is set white last.
        val wbOneTab: TextView = binding.wbOneTab
        val wbTwoTab: TextView = (setBackgroundColorAndGetBinding(
            resources,
            R.color.white, wbOneTab, this
        ) as ActivityWaterBodyEditBinding).wbTwoTab
        val wbThreeTab: TextView = (setBackgroundColorAndGetBinding(
            resources,
            R.color.white, wbTwoTab, this
        ) as ActivityWaterBodyEditBinding).wbThreeTab
        val wbFourTab: TextView = (setBackgroundColorAndGetBinding(
            resources,
            R.color.white, wbThreeTab, this
        ) as ActivityWaterBodyEditBinding).wbFourTab
        (setBackgroundColorAndGetBinding(
            resources, R.color.color_selected_tab,
            wbFourTab, this
        ) as ActivityWaterBodyEditBinding).wbFiveTab
            .setBackgroundColor(resources.getColor(R.color.white))
    }

    // Spinner items are "<code>-<label>"; the code before the dash drives the checks
    private fun validateWbFormAndSubmit(binding: ActivityWaterBodyEditBinding, mContext: WaterBodyEditActivity) {
        // Each rule here returns on failure, so only the first failing rule shows. For a body in
        // use (code 1), the number of towns, villages and people benefited must each be non-empty;
        // any value, including 0, passes.
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") && (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split(
                "-"
            )[0]).toInt() == 1) {
            if (binding.layarWbInfoFive.wbsBenifitedTownCities.text.isNullOrEmpty()) {
                showValidationAlertInfo("Enter number of town/cities benefited")
                return
            }
        }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") && (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split(
                "-"
            )[0]).toInt() == 1) {
            if (binding.layarWbInfoFive.wbsBenifitedVillage.text.isNullOrEmpty()) {
                showValidationAlertInfo("Enter number of villages benefited")
                return
            }
        }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") && (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split(
                "-"
            )[0]).toInt() == 1) {
            if (binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.isNullOrEmpty()) {
                showValidationAlertInfo("Enter number of people directly benefited")
                return
            }
        }
        // Ownership codes other than 6 must answer whether a WUA is formed; for ownership 6 its
        // listener has disabled these fields.
        if ((binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split(
                "-"
            )[0]).toInt() !=6) {
            if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select")) {
                showValidationAlertInfo("Select, Whether water users association (WUA) is formed")
                return
            }
        }

        // WUA formed code 1 needs its extent of area.
        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoFive.wbsWhetherWUAisFormed,
                "Select"
            ) && (binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                .split("-")[0]).toInt() == 1
        ) {
            if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select")) {
                showValidationAlertInfo("Select, Extent of area covered by WUA")
                return
            }
        }

        // Any chosen extent needs a WUA count, and its getIntValue result must be above 0.
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select")) {
            if (!binding.layarWbInfoFive.wbsNoOfWUAFormed.text.isNullOrEmpty()) {
                if (CommonHelper.getIntValue(binding.layarWbInfoFive.wbsNoOfWUAFormed) <= 0) {
                    showValidationAlertInfo("Number of WUA formed must be greater than 0")
                    return
                }
            } else {
                showValidationAlertInfo("Enter number of WUA formed")
                return
            }
        }
        // The irrigation-plan answer and the encroachment answer are always required.
        if (CommonHelper.isSpinnerSelection(
                binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan,
                "Select"
            )) {
            showValidationAlertInfo("Select whether water body included in District Irrigation Plan(DIP)/State Irrigation Plan(SIP)")
            return
        }
        if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached, "Select")) {
            showValidationAlertInfo("Select whether any area of water body is encroached.")
            return
        }
        // Encroached code 1 needs an extent-of-encroachment answer.
        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached,
                "Select"
            ) && (binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString()
                .split("-")[0]).toInt() == 1
        ) {
            if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select")) {
                showValidationAlertInfo("Select whether extent of encroachment can be assessed or not")
                return
            }
        }
        // Extent code 1 needs a percentage whose getIntValue result is above 0.
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select") &&
            (binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString()
                .split("-")[0]).toInt() == 1) {
                if (binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.isNullOrEmpty())
            {
                showValidationAlertInfo("Enter approximate percentage(%) of area encroached")
                return
            } else {
                if (CommonHelper.getIntValue(binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment) <= 0) {
                    showValidationAlertInfo("Approximate percentage(%) of area encroached must be greater than 0")
                    return
                }
            }
        }
        // Standalone or connected is always required; code 2 needs a connected-body count above 0.
        if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "Select")) {
            showValidationAlertInfo("Select, whether water body is standalone or connected")
            return
        }
        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected,
                "Select"
            ) && (binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()
                .split("-")[0]).toInt() == 2
        ) {
            if (binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.isNullOrEmpty()) {
                showValidationAlertInfo("Enter number connected water bodies")
                return
            } else {
                if (CommonHelper.getIntValue(binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies) <= 0) {
                    showValidationAlertInfo("Number of connected water bodies must be greater than 0")
                    return
                }
            }
        }
        // An empty mImageBase64 blocks submission; otherwise the first of two confirmation dialogs
        // opens.
        if (mImageBase64 == "") {
            showValidationAlertInfo("Capture water bodies image")
        } else {
            mContext.binding.mScrollView.post { mContext.binding.mScrollView.scrollTo(0, 0) }
            // Proceed closes this dialog and opens showAlertFinal. Edit only closes it, so the
            // form stays open for changes.
            val dialog = AlertDialog.Builder(this).create()
            val view = layoutInflater.inflate(R.layout.alert_final_submit, null)

            val txtProceed = view.findViewById<AppCompatTextView>(R.id.txt_proceed)
            val txtEdit = view.findViewById<AppCompatTextView>(R.id.txt_edit)

            dialog.setView(view)

            txtProceed.setOnClickListener {
                dialog.dismiss()
                showAlertFinal()
            }
            txtEdit.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setCanceledOnTouchOutside(false)
            val window: Window? = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.show()
        }

    }

    /**
     * Action Performed on Confirmation
     */
    private val onClickOperationConfirmed = { dialog: AlertDialog, _: View ->
        saveDraft = "Completed"

        syncWaterBodyScheduleData.clear()

        flagWBSSumit = 1
        when(flagRuralUrbanType){
            // The rural or urban word follows flagRuralUrbanType. It is kept in ruralORurban but
            // not passed to the save below.
            1->{
                ruralORurban = "rural"
            }
            2->{
                ruralORurban = "urban"
            }
        }

        // String Builder Data Initialize for singel String Save>>>>>
        val wbsUidBuilder = StringBuilder()
        wbsUidBuilder.append(binding.layarWbInfoOne.wbsUidRU.text).append('/')
        wbsUidBuilder.append(binding.layarWbInfoOne.wbsUidState.text).append('/')
        wbsUidBuilder.append(binding.layarWbInfoOne.wbsUiDist.text).append('/')
        wbsUidBuilder.append(binding.layarWbInfoOne.wbsUidTehsilBlockTown.text).append('/')
        wbsUidBuilder.append(binding.layarWbInfoOne.wbsUidVillageWard.text).append('/')
        val s_wbsUid_ResultData = wbsUidBuilder.append(binding.layarWbInfoOne.wbsUidSlNoWaterBody.text).toString()

        val wbsLatitudeBuilder = StringBuilder()
        wbsLatitudeBuilder.append(binding.layarWbInfoOne.wbsLatitudeDegree.text).append('/')
        wbsLatitudeBuilder.append(binding.layarWbInfoOne.wbsLatitudeMinute.text).append('/')
        val s_wbsLatitude_ResultData = wbsLatitudeBuilder.append(binding.layarWbInfoOne.wbsLatitudeSecond.text).toString()

        val wbsLongitudeBuilder = StringBuilder()
        wbsLongitudeBuilder.append(binding.layarWbInfoOne.wbsLongitudeDegree.text).append('/')
        wbsLongitudeBuilder.append(binding.layarWbInfoOne.wbsLongitudeMinute.text).append('/')
        val s_wbsLongitude_ResultData = wbsLongitudeBuilder.append(binding.layarWbInfoOne.wbsLongitudeSecond.text).toString()

        /**
         * ****************************** Page 1*******************************************************************************************
         */

        if (binding.layarWbInfoOne.wbsBasin.selectedItem.toString() != "Select"){

            // Every section's codes are looked up again, because answers may have changed since
            // the last Next; this handler runs no checks of its own. The usual lookup rules hold:
            // no break, so the last match wins, and a "Select" answer or a code with no match
            // keeps the id already held.
            for (item in mMasterData.refBasin){
                if (item.basinCode.toString() == binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split("-")[0]) {
                    mRefBasinId = item.id.toString()
                }
            }
        }
        if (binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString() != "Select"){

            for (item in mMasterData.refSubBasin){
                if (item.subBasinCode.toString() == binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split("-")[0]) {
                    mRefSubBasinId = item.id.toString()
                }
            }
        }
        if (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString() != "Select"){

            for (item in mMasterData.refWaterBodyType){
                if (item.waterBodyTypeCode.toString() == binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0]) {
                    mRefWaterBodyTypeId = item.id.toString()
                }
            }
        }

        /* *****************************
        *Page 2
        * ********************/
        if (binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString() != "Select"){

            for (item in mMasterData.refWaterBodyLocation){
                if (item.waterBodyLocationCode.toString() == binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString().split("-")[0]) {
                    mRefWhetherLocatedDTribalId = item.id.toString()
                }
            }
        }
        if (binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select"){

            for (item in mMasterData.refWaterBodyOwnership){
                if (item.ownerCode.toString() == binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]) {
                    mRefOwnershipId = item.id.toString()
                }
            }
        }
        if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select"){

            for (item in mMasterData.refSelection){
                if (item.selectionCode.toString() == binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0]) {
                    mRefWhetherWaterBodyInUseId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoTwo.wbsInUsePref1.text.toString() != "")
        {
            // Preference slots map through refReasonWaterBodyStatusInUse by statusReasonCode,
            // using the code before "-" of each slot's text.
            for (item in mMasterData.refReasonWaterBodyStatusInUse){
            if (item.statusReasonCode.toString() == binding.layarWbInfoTwo.wbsInUsePref1.text.toString().split("-")[0]) {
                mRefInUsePreferencesId1 = item.id.toString()
            }
        }
        }

        if (binding.layarWbInfoTwo.wbsInUsePref2.text.toString() != "")
        {
            for (item in mMasterData.refReasonWaterBodyStatusInUse){
                if (item.statusReasonCode.toString() == binding.layarWbInfoTwo.wbsInUsePref2.text.toString().split("-")[0]) {
                    mRefInUsePreferencesId2 = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoTwo.wbsInUsePref3.text.toString() != "")
        {
            for (item in mMasterData.refReasonWaterBodyStatusInUse){
                if (item.statusReasonCode.toString() == binding.layarWbInfoTwo.wbsInUsePref3.text.toString().split("-")[0]) {
                    mRefInUsePreferencesId3 = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString() != "Select"){

            for (item in mMasterData.refReasonWaterBodyStatusNotInUse){
                if (item.statusReasonCode.toString() == binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString().split("-")[0]) {
                    mRefNotInUseReasonId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() != "Select") {

            for (item in mMasterData.refWaterBodyNature) {
                if (item.waterBodyNatureCode.toString() == binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString().split("-")[0]) {
                    mRefWaterBodyTypeByNatureId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString() != "Select") {

            for (item in mMasterData.refManMadeWaterBodyType) {
                if (item.waterBodyTypeCode.toString() == binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString().split("-")[0]) {
                    mRefManMadeWaterBodyTypeId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() == binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString().split("-")[0]) {
                    mRefWhetherBodyUnderRepairId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() == binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString().split("-")[0]) {
                    mRefWhetherAssociatedWithCentralSchemeId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem.toString() != "Select") {

            for (item in mMasterData.refCentralScheme) {
                if (item.schemeTypeCode.toString() == binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem.toString().split("-")[0]) {
                    mRefNameCentralSchemeId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() == binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString().split("-")[0]) {
                    mRefDoesWaterThroughoutYearId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem.toString() != "Select") {

            for (item in mMasterData.refWaterBodyContainsNoWaterSince) {
                // Split on "~", the separator the month entries were built with.
                if (item.schemeTypeCode.toString() == binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem.toString().split("~")[0]) {
                    mRefNoOfMonthsWithoutWaterId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString() != "Select") {

            for (item in mMasterData.refFilledUpStorage) {
                if (item.filledUpStorageCode.toString() == binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString().split("-")[0]) {
                    mRefFilledUpStorageId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() ==
                        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString().split("-")[0]
                ) {
                    mRefWhetherStilPresentInWaterBodyId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString() != "Select") {

            for (item in mMasterData.refFilledUpStorageSpace) {
                if (item.filledUpStorageSpaceCode.toString() == binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString().split("-")[0]) {
                    mRefFillingUpStorageSpaceStatusId = item.id.toString()
                }
            }
        }

        /* *****************************
      *Page 5
      * ********************/

        if (binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString() != "Select") {

            // The WUA answer maps through refSelectionAugmentation, the list its dropdown was
            // built from, rather than refSelection.
            for (item in mMasterData.refSelectionAugmentation) {
                if (item.selectionCode.toString() == binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString().split("-")[0]) {
                    mRefWhetherWUAisFormedId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFive.wbsExtentOfAreaWUA.selectedItem.toString() != "Select") {
            // Saved as the code itself, with no master list consulted: "2-Partial Area Covered"
            // becomes "2".
            mRefExtentOfAreaWUAId =  binding.layarWbInfoFive.wbsExtentOfAreaWUA.selectedItem.toString().split("-")[0]
        }

        if (binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() == binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.selectedItem.toString().split("-")[0]) {
                    mRefWhetherWaterBodyIncludedIrrigationPlanId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() ==
                        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString().split("-")[0]
                ) {
                    mRefWhetherWaterBodyEncroachedId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() ==
                        binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString().split("-")[0]
                ) {
                    mRefExtentOfEncroachmentId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString() != "Select") {
            // Saved as the full entry, e.g. "2-Connected", which is how setLocalWBSData matches it
            // when the record is reopened.
            mRefWhetherStandaloneOrConnectedId = binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()
        }

        if (binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString() != "Select") {

            // The previous-census and SAC answers both map through refSelection.
            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() ==
                        binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString().split("-")[0]
                ) {
                    mRefWhetherWaterBodyCapturedPreviousCensusId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() ==
                        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString().split("-")[0]
                ) {
                    mRefWhetherWaterBodyPresentSACDatabaseId = item.id.toString()
                }
            }
        }

        /* ************Finally Updating Data***********************/
        db!!.updateWaterBodySchedule(
            intent.getStringExtra("TEMP_ID").toString().replace("\"",""),
            "${localWaterBodyScheduleData[0].get("id").toString().replace("\"","")}",
            "${flagRuralUrbanType}",
            "${localWaterBodyScheduleData[0].get("ref_state_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_district_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_block_tehsil_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_village_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_village_lgd").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_geo_code_available").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_town_municipality_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("serial_number").toString().replace("\"","")}",
            AppUtils.getEnumurationDate(),
            "","",
            s_wbsUid_ResultData,
            "${binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text}",
            "${mRefBasinId}",
            "${mRefSubBasinId}",
            "${mRefWaterBodyTypeId}",
            "${binding.layarWbInfoOne.wbsNaturOfStorage.text}",
            "${binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text}",
            s_wbsLatitude_ResultData,
            "${mLatitude}",
            s_wbsLongitude_ResultData,
            "${mLongitude}",
            "${mRefWhetherLocatedDTribalId}",
            "${mRefOwnershipId}",
            "${mRefWhetherWaterBodyInUseId}",
            "${mRefInUsePreferencesId1}",
            "${mRefInUsePreferencesId2}",
            "${mRefInUsePreferencesId3}",
            "${binding.layarWbInfoTwo.wbsCCAofWaterBody.text}",
            "${binding.layarWbInfoTwo.wbsIPCofWaterBody.text}",
            "${mRefNotInUseReasonId}",
            "${mRefWaterBodyTypeByNatureId}",
            "${mRefManMadeWaterBodyTypeId}",
            "${binding.layarWbInfoThree.wbsYrrOfConstruction.text}",
            "${binding.layarWbInfoThree.wbsOriginalCost.text}",
            "${binding.layarWbInfoThree.wbsYrrOfRenovation.text}",
            "${binding.layarWbInfoThree.wbsCostOfLastRepair.text}",
            "${mRefWhetherBodyUnderRepairId}",
            "${binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text}",
            "${binding.layarWbInfoThree.wbsYrrOfInclusion.text}",
            "${binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text}",
            "${binding.layarWbInfoThree.wbsEstimatedCost.text}",
            "${binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text}",
            "${binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text}",
            "",
            "${mRefWhetherAssociatedWithCentralSchemeId}",
            "${mRefNameCentralSchemeId}",
            "${mRefDoesWaterThroughoutYearId}",
            "${mRefNoOfMonthsWithoutWaterId}",
            "${binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text}",
            "${binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text}",
            "${binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text}",
            "${binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text}",
            "${binding.layarWbInfoFour.wbsMaxDepthWaterBody.text}",
            "${binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text}",
            "${binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text}",
            "${mRefFilledUpStorageId}",
            "${mRefWhetherStilPresentInWaterBodyId}",
            "${mRefFillingUpStorageSpaceStatusId}",
            "${binding.layarWbInfoFive.wbsBenifitedTownCities.text}",
            "${binding.layarWbInfoFive.wbsBenifitedVillage.text}",
            "${binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text}",
            "${mRefWhetherWUAisFormedId}",
            "${mRefExtentOfAreaWUAId}",
            "${binding.layarWbInfoFive.wbsNoOfWUAFormed.text}",
            "${mRefWhetherWaterBodyIncludedIrrigationPlanId}",
            "${mRefWhetherWaterBodyEncroachedId}",
            "${mRefExtentOfEncroachmentId}",
            "${binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text}",
            "${mRefWhetherStandaloneOrConnectedId}",
            "${binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text}",
            "${binding.layarWbInfoFive.txtWbsMapWithSACData.text}",
            "${mRefWhetherWaterBodyPresentSACDatabaseId}",
            "${mRefWhetherWaterBodyCapturedPreviousCensusId}",
            "${mImageBase64}",
            "","","","",
            mSessionManager.name,
            mSessionManager.userType,
            mSessionManager.mobileNo,
            "","","","",
            "",
            mSessionManager.id,
            mSessionManager.id,
            mSessionManager.id,"","","",
            "offline",
            "${localWaterBodyScheduleData[0].get("ref_lg_code").toString().replace("\"","")}",
            saveDraft,
            "${localWaterBodyScheduleData[0].get("ref_geo_location_flag_enable").toString().replace("\"","")}"
        )
        dialog.dismiss()
        finish()
    } //==>>> onClickOperationConfirmed
    // The irrigation fields (CCA, IPC) stay enabled only while some preference still starts with code 1.
    private val clearOnClick = View.OnClickListener {
        // Clears slot one's text, flag and id and hides its row. With flagPref1 at 0, the next
        // pick fills slot one again.
        binding.layarWbInfoTwo.wbsInUsePref1.setText("")
        flagPref1 = 0
        mRefInUsePreferencesId1 = ""
        binding.layarWbInfoTwo.layerPref1.visibility = View.GONE
        // The irrigation check then looks at the remaining slots. For example, removing "1-..."
        // from slot one while slot three holds "1-..." keeps CCA and IPC open.
        if (binding.layarWbInfoTwo.wbsInUsePref1.textLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref2.textLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref3.textLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                .split("-")[0].toInt() == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
            flagIrrigation = 1
        } else {
            // With no code-1 slot left, CCA and IPC are emptied and disabled and flagIrrigation
            // drops to 0.
            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
            flagIrrigation = 0
        }
    }
    /**
     * Slot two counterpart of clearOnClick, followed by the same irrigation recheck.
     */
    private val clearPref2 = View.OnClickListener {
        binding.layarWbInfoTwo.wbsInUsePref2.setText("")
        flagPref2 = 0
        binding.layarWbInfoTwo.layerPref2.visibility = View.GONE
        if (binding.layarWbInfoTwo.wbsInUsePref1.textLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref2.textLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref3.textLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                .split("-")[0].toInt() == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
            flagIrrigation = 1
        } else {
            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
            flagIrrigation = 0
        }
    }
    /**
     * Slot three counterpart of clearOnClick, followed by the same irrigation recheck.
     */
    private val clearPref3 = View.OnClickListener {
        binding.layarWbInfoTwo.wbsInUsePref3.setText("")
        flagPref3 = 0
        binding.layarWbInfoTwo.layerPref3.visibility = View.GONE
        if (binding.layarWbInfoTwo.wbsInUsePref1.textLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref2.textLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref3.textLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                .split("-")[0].toInt() == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
            flagIrrigation = 1
        } else {
            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
            flagIrrigation = 0
        }
    }
    /**
     * Shows the live preview and accuracy text again in place of the image view, asks for a fresh
     * location and starts the camera. startCamera reads mLatitude and mLongitude when the provider
     * is ready, which can be before the new fix from getCurrentLocation arrives.
     */
    private val addImage = View.OnClickListener {
        binding.layarWbInfoFive.wbsWaterBodyImage.visibility = View.GONE
        binding.layarWbInfoFive.rootLay.visibility = View.VISIBLE
        binding.layarWbInfoFive.accuracyInMeters.visibility = View.VISIBLE
        getCurrentLocation()
        startCamera()
    }

    /**
     * Exit confirmation: Okay closes the screen without saving, and the cross only closes the
     * dialog.
     */
    private fun showExitDialog() {
        val dialog = AlertDialog.Builder(this).create()
        val alertView = layoutInflater.inflate(R.layout.alert_exit_info, null)
        val alertMessages: TextView = alertView.findViewById(R.id.alertMessages)
        val cancelAlert: ImageView = alertView.findViewById(R.id.cancelAlert)
        val onClickOkay: TextView = alertView.findViewById(R.id.onClickOkay)

        alertMessages.text = "Alert, Are you sure want to exit!!"

        dialog.setView(alertView)

        cancelAlert.setOnClickListener { dialog.dismiss() }

        onClickOkay.setOnClickListener {
            finish()
            dialog.dismiss()

        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    // Warns about decimal format and value limits while the user types
    private fun onFieldInputListner() {
         // CCA: a lone "." is cleared with an alert, and more than four decimals drops the last
         // character, so typing "12.34567" becomes "12.3456". setText here runs this watcher again
         // with the shortened text. CCA has no upper limit.
         binding. layarWbInfoTwo.wbsCCAofWaterBody.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                if (s.toString() == ".") {
                    binding.  layarWbInfoTwo.wbsCCAofWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 4){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding. layarWbInfoTwo.wbsCCAofWaterBody.setText(new)
                        showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                    }

                }
            }
        })
         // IPC: the same "." and four-decimal handling, then the value is compared with 100 times
         // the session's area conversion factor. Only ownership code 6 raises the alert, and the
         // value is kept either way.
         binding. layarWbInfoTwo.wbsIPCofWaterBody.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.  layarWbInfoTwo.wbsIPCofWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                    return
                }
                else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 4){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding. layarWbInfoTwo.wbsIPCofWaterBody.setText(new)
                        showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                    }
                }
                val input = BigDecimal(s.toString())
                // Limit scaled by the session's area conversion factor
                val limit = BigDecimal("100") * BigDecimal(mSessionManager.areaConversion)
                // The limit rounded to four decimals, used only in the message and the log; the
                // comparison itself uses the unrounded limit. With a factor of "1.5" the limit is
                // 150.0 and the message shows 150.0000.
                val threshold = BigDecimal(String.format("%.4f", limit))
                Log.d("DEBUG", "Input: $input, Threshold: $threshold, Compare: ${input.compareTo(threshold)}")
                // Kotlin's > on BigDecimal uses compareTo, so 150 and 150.0000 count as equal and
                // give no alert, while 150.0001 does.
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && input > limit){
                    android.util.Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold for individual ownership in item no.(6(3))")
                } else {
                    android.util.Log.e("DEBUG", "Input is NOT greater than threshold")
                }

            }

        })

         // Reference-year area: three decimals at most, and a value above 50 times the area factor
         // alerts for every ownership.
         binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
             }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13)")
                    return
                }
                else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 3){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText(new)
                        showAlert("Alert, after decimal only three value allowed in item no.(13)")
                    }
                }
                // Parsed as BigDecimal after the decimal trim. With a factor of "2" the limit is
                // 100, so 100.001 alerts while 100 does not.
                val input = BigDecimal(s.toString())
                val limit = BigDecimal("50") * BigDecimal(mSessionManager.areaConversion)
                val threshold = BigDecimal(String.format("%.4f", limit))
                Log.d("DEBUG", "Input: $input, Threshold: $threshold, Compare: ${input.compareTo(threshold)}")
                if(input.compareTo(limit) > 0){
                    android.util.Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold for water spread area in item no.(13).")
                } else {
                    android.util.Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        // The current-year area only gets the lone "." and three-decimal handling; it has no upper
        // limit.
        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(s.toString() == "."){
                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(1))")
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 3){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText(new)
                        showAlert("Alert, after decimal only three value allowed in item no.(13(1))")
                    }
                }

            }

        })

        // Minimum area: the same three-decimal handling, with no limit.
        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(s.toString() == "."){
                    binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(2))")
                }else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 3){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText(new)
                        showAlert("Alert, after decimal only three value allowed in item no.(13(2))")
                    }
                }

            }
        })

        // Maximum area: the same three-decimal handling, with no limit.
        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(s.toString() == "."){
                    binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(3))")
                }else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 3){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText(new)
                        showAlert("Alert, after decimal only three value allowed in item no.(13(3))")
                    }
                }

            }
        })

        // Original storage: two decimals at most, so "4.567" becomes "4.56".
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == "."){
                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(15)")
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 2){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText(new)
                        showAlert("Alert, after decimal only two value allowed in item no.(15)")
                    }
                }
            }

        })

        // Present storage: two decimals at most. While a "." is present, an integer part longer
        // than 10 digits also drops the last character.
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == "."){
                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(15)")
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[0].length > 10 || value[1].length > 2){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText(new)
                        showAlert("Alert, after decimal only two value allowed in item no.(15)")
                    }
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 2){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText(new)
                        showAlert("Alert, after decimal only two value allowed in item no.(15)")
                    }
                }
            }

        })

        // Original cost: for ownership codes 6, 7 and 9, a whole-number value above 10000000 shows
        // an alert; other ownership codes and "Select" never alert. The value is kept.
        binding.layarWbInfoThree.wbsOriginalCost.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && s.toString().toInt() > 10000000 ){
                    showAlert("Alert, you have inputted value above 10000000 in case of individual ownership in item no.(8)")
                }else if (binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 7 && s.toString().toInt() > 10000000 ){
                    showAlert("Alert, you have inputted value above 10000000 in case of group of individuals in item no.(8)")
                }else if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 9 && s.toString().toInt() > 10000000 ){
                    showAlert("Alert, you have inputted value above 10000000 in case of other private body's in item no.(8)")
                }

            }

        })

        // Cost of last repair uses the same three ownership codes with a limit of 1000000.
        binding.layarWbInfoThree.wbsCostOfLastRepair.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(9)")
                }else if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 7 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(9)")
                }else if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 9 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(9)")
                }

            }

        })
        // Estimated cost uses the same codes and the 1000000 limit.
        binding.layarWbInfoThree.wbsEstimatedCost.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(10(4))")
                }else if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 7 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(10(4))")
                }else if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 9 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(10(4))")
                }

            }

        })
        // Target of potential revival: the limit is 2000 times the area factor, checked for
        // ownership codes 6, 7 and 9. The codes exclude each other, so at most one alert shows per
        // change.
        binding.layarWbInfoThree.wbsTargetOfPotentialRevival.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                val input = BigDecimal(s.toString())
                val limit = BigDecimal("2000") * BigDecimal(mSessionManager.areaConversion)
                val threshold = BigDecimal(String.format("%.4f", limit))
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(5))")
                }
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 7 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(5))")
                }
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 9 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(5))")
                }

            }

        })
        // Irrigation potential revived uses the same limit and ownership codes.
        binding.layarWbInfoThree.wbsIrrigationPotentialRevived.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                val input = BigDecimal(s.toString())
                val limit = BigDecimal("2000") * BigDecimal(mSessionManager.areaConversion)
                val threshold = BigDecimal(String.format("%.4f", limit))
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(6))")
                }
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 7 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(6))")
                }
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 9 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(6))")
                }

            }

        })

        // The cost of last repair is enabled only while a renovation year is present. Emptying the
        // year disables the cost field but keeps its text, and onClick requires that cost only
        // when the year is present.
        binding.layarWbInfoThree.wbsYrrOfRenovation.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()){
                    binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled = false
                }else {
                    binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled = true
                }
            }

        })
        // Max depth: two decimals at most, and an alert above 100 times the session's depth
        // conversion factor, for any ownership.
        binding.layarWbInfoFour.wbsMaxDepthWaterBody.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(s.toString() == "."){
                    binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(14)")
                    return
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 2){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText(new)
                        showAlert("Alert, after decimal only two value allowed in item no.(14)")
                    }
                }
                val input = BigDecimal(s.toString())
                // Limit scaled by the session's depth conversion factor
                val limit = BigDecimal("100") * BigDecimal(mSessionManager.depthConversion)
                val threshold = BigDecimal(String.format("%.4f", limit))
                Log.d("DEBUG", "Input: $input, Threshold: $threshold, Compare: ${input.compareTo(threshold)}")
                if(input.compareTo(limit) > 0){
                    android.util.Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold or water spread area in item no.(14).")
                } else {
                    android.util.Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }

        })

        // Towns benefited above 10 shows an alert; the value is kept.
        binding.layarWbInfoFive.wbsBenifitedTownCities.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                else if (s.toString().toInt()  > 10){
                    showAlert("Alert, you have inputted value above 10 in item no.(19(1))")
                }
            }

        })

        // Villages benefited above 100 shows an alert; the value is kept.
        binding.layarWbInfoFive.wbsBenifitedVillage.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                else if(s.toString().toInt() > 100){
                    showAlert("Alert, you have inputted value above 100 in item no.(19(1))")
                }
            }

        })

    }

    /**
     * Decrypts the LAT_LONG_DATA setting and parses it into MiCensusLatLongModel with Gson.
     */
    internal fun parseLatLongData(): MiCensusLatLongModel {
        val json = EncriptionDecriptionUtils.decryptionOfData(getSetting("LAT_LONG_DATA","").toString())
        AppKonstant.debugLog("LAT LONG  DATA::$json")
        return Gson().fromJson(json, MiCensusLatLongModel::class.java)
    }

    /**
     * Asks the view model for lat-long data with the session token, only when checkNetwork reports
     * a connection; offline it does nothing.
     */
    private fun requestLatLongData() {

        if (checkNetwork(WaterBodyEditActivity@this)) {
            mViewModel.requestLatLongData(mSessionManager!!.userToken)
            AppKonstant.debugLog("LAT_LONG_DATA_function_call")
            return
        }

    }

    /**
     * Requests the camera and storage permissions together; needs API 23, where
     * Activity.requestPermissions exists.
     */
    @RequiresApi(23)
    private fun requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST)
    }

    /**
     * Compresses to JPEG at quality 90 and returns the bytes as Base64 on one line, because
     * NO_WRAP inserts no line breaks. Nothing is written to a file.
     */
    fun saveBitmapToFile(bitmap: Bitmap): String? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * Leaves the ImageView unchanged when the text cannot be decoded, so an empty or missing
     * stored image keeps whatever the view already showed.
     */
    private fun setBase64Image(imageView: ImageView, base64Str: String) {
        val bitmap = decodeBase64ToBitmap(base64Str)
        bitmap?.let {
            imageView.setImageBitmap(it)
        }

    }

    // Fills the edit screen from the locally saved water body schedule data.
    private fun setLocalWBSData() {
        // One try covers the whole fill. The first exception, such as a missing "/" part or an
        // in-use answer still at "Select", stops filling at that point, and every later field
        // keeps its default.
        try {
            AppKonstant.debugLog("refgdCode" + localWaterBodyScheduleData[0].toString());
            // Urban records restore the ward, all others the village. Both dropdowns are disabled,
            // so this is their only source; a stored id with no master match leaves "Select".
            if (flagRuralUrbanType == 2) {
                for (wardData in mMasterData.refWard) {
                    if (localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"", "") == wardData.id.toString()) {
                        AppKonstant.debugLog(("=========" + localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"", "") == wardData.id.toString()).toString())
                        mRefWardId = (localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"", ""));
                        binding.layarWbInfoOne.wbsTownWardNo.setSelection(adapterWard.getPosition((wardData.lgdCode.toString() + "-" + wardData.wardName)))
                    }
                }
            } else {
                for (villageData in mMasterData.refVillage) {
                    if (localWaterBodyScheduleData[0].get("ref_village_id").toString().replace("\"", "") == villageData.id.toString()) {
                        mRefVillageId = (localWaterBodyScheduleData[0].get("ref_village_id").toString().replace("\"", ""));
                        mMRefVillageCode = villageData.villageCode.toString();
                        binding.layarWbInfoOne.wbsVillage.setSelection(
                            adapterVillage.getPosition(
                                (villageData.lgdCode.toString() + "-" + villageData.villageName)
                            )
                        )
                    }
                }
            }
            // After the stored basin is selected, its code is read back from the spinner to set
            // mRefBasinId and call setSubBasin, which lists that basin's sub-basins and selects
            // the stored sub-basin.
            for (basinData in mMasterData.refBasin) {
                if (localWaterBodyScheduleData[0].get("ref_basin_id").toString().replace("\"", "") == basinData.id.toString()) {
                    mRefBasinId = (localWaterBodyScheduleData[0].get("ref_basin_id").toString().replace("\"", ""));
                    binding.layarWbInfoOne.wbsBasin.setSelection(
                        adapterBasin.getPosition(
                            (basinData.basinCode.toString() + "-" + basinData.basinName)
                        )
                    )
                    val basinId = binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split("-");
                    for (basinDataNew in mMasterData.refBasin) {
                        if (basinDataNew.basinCode.toString() == basinId[0]) {
                            mRefBasinId = basinDataNew.id.toString();
                            setSubBasin();
                            break;
                        }
                    }
                }
            }
            // Restoring the type also triggers the type listener, which enables or disables the
            // storage fields for that code.
            for (waterBodyTypeData in mMasterData.refWaterBodyType) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_type_id").toString().replace("\"", "") == waterBodyTypeData.id.toString()) {
                    mRefWaterBodyTypeId = (localWaterBodyScheduleData[0].get("ref_water_body_type_id").toString().replace("\"", ""));
                    binding.layarWbInfoOne.wbsWaterBodyType.setSelection(
                        adapterWaterBodyType.getPosition(
                            (waterBodyTypeData.waterBodyTypeCode.toString() + "-" + waterBodyTypeData.waterBodyType)
                        )
                    )
                }
            }
            binding.layarWbInfoOne.wbsNaturOfStorage.setText(localWaterBodyScheduleData[0].get("nature_of_storage").toString().replace("\"", ""));
            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.setText(localWaterBodyScheduleData[0].get("khasra_number").toString().replace("\"", ""));
            binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.setText(localWaterBodyScheduleData[0].get("water_body_name").toString().replace("\"", ""));
            // The stored decimal coordinates become mLatitude and mLongitude, so the record keeps
            // them unless a new fix arrives through onLocationChanged.
            mLatitude = localWaterBodyScheduleData[0].get("latitude_decimal").toString().replace("\"", "");
            mLongitude = localWaterBodyScheduleData[0].get("longitude_decimal").toString().replace("\"", "");
            binding.layarWbInfoOne.wbsLatitude.setText(localWaterBodyScheduleData[0].get("latitude_decimal").toString().replace("\"", ""));
            // Stored degrees, minutes and seconds are one "d/m/s" text; e.g. "28/36/50.1" gives
            // 28, 36 and 50.1. Fewer than three parts makes the index throw and ends the fill.
            binding.layarWbInfoOne.wbsLatitudeDegree.setText(
                localWaterBodyScheduleData[0].get("latitude")
                    .toString().replace("\"", "").split("/")[0]
            );
            binding.layarWbInfoOne.wbsLatitudeMinute.setText(
                localWaterBodyScheduleData[0].get("latitude")
                    .toString().replace("\"", "").split("/")[1]
            );
            binding.layarWbInfoOne.wbsLatitudeSecond.setText(
                localWaterBodyScheduleData[0].get("latitude")
                    .toString().replace("\"", "").split("/")[2]
            );
            binding.layarWbInfoOne.wbsLongitude.setText(localWaterBodyScheduleData[0].get("longitude_decimal").toString().replace("\"", ""));
            binding.layarWbInfoOne.wbsLongitudeDegree.setText(
                localWaterBodyScheduleData[0].get("longitude")
                    .toString().replace("\"", "").split("/")[0]
            );
            binding.layarWbInfoOne.wbsLongitudeMinute.setText(
                localWaterBodyScheduleData[0].get("longitude")
                    .toString().replace("\"", "").split("/")[1]
            );
            binding.layarWbInfoOne.wbsLongitudeSecond.setText(
                localWaterBodyScheduleData[0].get("longitude")
                    .toString().replace("\"", "").split("/")[2]
            );

            // unique_id holds six "/" parts in the order RU, state, district, tehsil/block/town,
            // village/ward and serial number.
            binding.layarWbInfoOne.wbsUidRU.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[0])
            binding.layarWbInfoOne.wbsUidState.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[1])
            binding.layarWbInfoOne.wbsUiDist.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[2])
            if (flagRuralUrbanType == 1) {
                binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[3])
                binding.layarWbInfoOne.wbsUidVillageWard.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[4])
            } else if (flagRuralUrbanType == 2) {
                binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[3])
                binding.layarWbInfoOne.wbsUidVillageWard.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[4])
            }

            binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[5])

            // Set Second Layer

            for (wbl in mMasterData.refWaterBodyLocation) {
                // Section two: each stored id is matched to its master entry, kept as the mRef id
                // and shown by selecting the "code-name" text.
                if (localWaterBodyScheduleData[0].get("ref_water_body_location_id").toString().replace("\"", "") == wbl.id.toString()) {
                    mRefWhetherLocatedDTribalId = localWaterBodyScheduleData[0].get("ref_water_body_location_id").toString().replace("\"", "");
                    binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.setSelection(
                        adapterWhetherLocatedDTribal.getPosition(
                            (wbl.waterBodyLocationCode.toString() + "-" + wbl.waterBodyLocation)
                        )
                    )
                }
            }
            // set water body ownership.
            for (wbO in mMasterData.refWaterBodyOwnership) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_ownership_id").toString().replace("\"", "") == wbO.id.toString()) {
                    mRefOwnershipId = localWaterBodyScheduleData[0].get("ref_water_body_ownership_id").toString().replace("\"", "");
                    binding.layarWbInfoTwo.wbsOwnership.setSelection(
                        adapterOwnership.getPosition(
                            (wbO.ownerCode.toString() + "-" + wbO.owner)
                        )
                    )
                }
            }
            // set water body is in use or not.
            for (wbIU in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_in_use_id").toString().replace("\"", "") == wbIU.id.toString()) {
                    mRefWhetherWaterBodyInUseId = localWaterBodyScheduleData[0].get("ref_water_body_in_use_id").toString().replace("\"", "");
                    binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.setSelection(
                        adapterWhetherWaterBodyInUse.getPosition(
                            (wbIU.selectionCode.toString() + "-" + wbIU.selectionName)
                        )
                    )
                }
            }
            // set water body reason in use or not.
            var whetherWaterBodyInUseIdis = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-");
            // Code 1 restores the preference slots; anything else restores the not-in-use reason.
            // An in-use answer still at "Select" makes toInt throw, so nothing after this point is
            // filled.
            if (whetherWaterBodyInUseIdis[0].toInt() == 1) {
                // is in use
                for (wbIUR in mMasterData.refReasonWaterBodyStatusInUse) {
                    // One pass over the in-use reasons fills every slot whose stored id matches
                    // the current entry, setting text, id and flag. Slot order therefore follows
                    // the stored id fields, not the master order.
                    if (localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id1").toString().replace("\"", "") == wbIUR.id.toString()) {
                        binding.layarWbInfoTwo.layerPref1.visibility = View.VISIBLE;
                        mRefInUsePreferencesId1 = localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id1").toString().replace("\"", "");
                        flagPref1 = 1
                        binding.layarWbInfoTwo.wbsInUsePref1.setText(
                            (wbIUR.statusReasonCode.toString() + "-" + wbIUR.statusReason)
                        )
                    }
                    // Slot two is matched only when its stored id is not empty.
                    if (localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id2").toString().replace("\"", "") != "") {
                        if (localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id2").toString().replace("\"", "") == wbIUR.id.toString()) {
                            binding.layarWbInfoTwo.layerPref2.visibility = View.VISIBLE;
                            mRefInUsePreferencesId2 = localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id2").toString().replace("\"", "");
                            flagPref2 = 1
                            binding.layarWbInfoTwo.wbsInUsePref2.setText(
                                (wbIUR.statusReasonCode.toString() + "-" + wbIUR.statusReason)
                            )
                        }
                    }
                    if (localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id3").toString().replace("\"", "") == wbIUR.id.toString()) {
                        binding.layarWbInfoTwo.layerPref3.visibility = View.VISIBLE;
                        mRefInUsePreferencesId3 = localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id3").toString().replace("\"", "");
                        flagPref3 = 1
                        binding.layarWbInfoTwo.wbsInUsePref3.setText(
                            (wbIUR.statusReasonCode.toString() + "-" + wbIUR.statusReason)
                        )
                    }
                }
            } else {
                for (wbInUR in mMasterData.refReasonWaterBodyStatusNotInUse) {
                    if (localWaterBodyScheduleData[0].get("ref_reason_water_body_not_in_use_id").toString().replace("\"", "") == wbInUR.id.toString()) {
                        mRefNotInUseReasonId = localWaterBodyScheduleData[0].get("ref_reason_water_body_not_in_use_id").toString().replace("\"", "");
                        binding.layarWbInfoTwo.wbsNotInUseReason.setSelection(
                            adapterNotInUseReason.getPosition(
                                (wbInUR.statusReasonCode.toString() + "-" + wbInUR.statusReason)
                            )
                        );
                    }
                }
            }
            // set CCA of water body.
            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText(localWaterBodyScheduleData[0].get("cca_water_body").toString().replace("\"", ""));
            // set IPC of water body.
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText(localWaterBodyScheduleData[0].get("ipc_water_body").toString().replace("\"", ""));
            // set water body type by nature
            for (wbN in mMasterData.refWaterBodyNature) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_nature_id").toString().replace("\"", "") == wbN.id.toString()) {
                    mRefWaterBodyTypeByNatureId = localWaterBodyScheduleData[0].get("ref_water_body_nature_id").toString().replace("\"", "");
                    binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.setSelection(
                        adapterWaterBodyTypeByNature.getPosition(
                            (wbN.waterBodyNatureCode.toString() + "-" + wbN.waterBodyNature)
                        )
                    )
                }
            }
            // set man made water body type
            for (wbmm in mMasterData.refManMadeWaterBodyType) {
                if (localWaterBodyScheduleData[0].get("ref_man_made_water_body_type_id").toString().replace("\"", "") == wbmm.id.toString()) {
                    mRefManMadeWaterBodyTypeId = localWaterBodyScheduleData[0].get("ref_man_made_water_body_type_id").toString().replace("\"", "");
                    binding.layarWbInfoTwo.wbsManMadeWaterBodyType.setSelection(
                        adapterManMadeWaterBodyType.getPosition(
                            (wbmm.waterBodyTypeCode.toString() + "-" + wbmm.waterBodyType)
                        )
                    )
                }
            }
            //Set Third Layer
            // yrr of construction
            binding.layarWbInfoThree.wbsYrrOfConstruction.setText(localWaterBodyScheduleData[0].get("construction_year").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsOriginalCost.setText(localWaterBodyScheduleData[0].get("construction_cost").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsYrrOfRenovation.setText(localWaterBodyScheduleData[0].get("renovation_year").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsCostOfLastRepair.setText(localWaterBodyScheduleData[0].get("renovation_cost").toString().replace("\"", ""));
            // Section three's yes/no answers all come from refSelection ids.
            for (wbuR in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_under_repair_renovation_restoration_id").toString().replace("\"", "") == wbuR.id.toString()) {
                    mRefWhetherBodyUnderRepairId = localWaterBodyScheduleData[0].get("ref_water_body_under_repair_renovation_restoration_id").toString().replace("\"", "");
                    binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.setSelection(
                        adapterWhetherBodyUnderRepair.getPosition(
                            (wbuR.selectionCode.toString() + "-" + wbuR.selectionName)
                        )
                    )
                }
            }
            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.setText(localWaterBodyScheduleData[0].get("scheme_under_revival_is_being_done").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsYrrOfInclusion.setText(localWaterBodyScheduleData[0].get("scheme_inclusion_year").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.setText(localWaterBodyScheduleData[0].get("targeted_completion_year").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsEstimatedCost.setText(localWaterBodyScheduleData[0].get("estimated_cost").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.setText(localWaterBodyScheduleData[0].get("target_potential_revival").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.setText(localWaterBodyScheduleData[0].get("irrigation_potential_revived").toString().replace("\"", ""));
            for (wbAC in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_associated_central_scheme").toString().replace("\"", "") == wbAC.id.toString()) {
                    mRefWhetherAssociatedWithCentralSchemeId = localWaterBodyScheduleData[0].get("ref_selection_id_associated_central_scheme").toString().replace("\"", "");
                    binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.setSelection(
                        adapterWhetherAssociatedWithCentralScheme.getPosition(
                            (wbAC.selectionCode.toString() + "-" + wbAC.selectionName)
                        )
                    )
                }
            }
            for (wbNCS in mMasterData.refCentralScheme) {
                if (localWaterBodyScheduleData[0].get("ref_central_scheme_id").toString().replace("\"", "") == wbNCS.id.toString()) {
                    mRefNameCentralSchemeId = localWaterBodyScheduleData[0].get("ref_central_scheme_id").toString().replace("\"", "");
                    binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.setSelection(
                        adapterNameCentralScheme.getPosition(
                            (wbNCS.schemeTypeCode.toString() + "-" + wbNCS.schemeType)
                        )
                    )
                }
            }
            for (wbDTY in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_water_throughout_year").toString().replace("\"", "") == wbDTY.id.toString()) {
                    mRefDoesWaterThroughoutYearId = localWaterBodyScheduleData[0].get("ref_selection_id_water_throughout_year").toString().replace("\"", "");
                    binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.setSelection(
                        adapterDoesWaterThroughoutYear.getPosition(
                            (wbDTY.selectionCode.toString() + "-" + wbDTY.selectionName)
                        )
                    )
                }
            }
            for (wbNOFM in mMasterData.refWaterBodyContainsNoWaterSince) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_contains_no_water_since_id").toString().replace("\"", "") == wbNOFM.id.toString()) {
                    mRefNoOfMonthsWithoutWaterId = localWaterBodyScheduleData[0].get("ref_water_body_contains_no_water_since_id").toString().replace("\"", "");
                    // Month entries are rebuilt with "~" to match the dropdown text.
                    binding.layarWbInfoThree.wbsNoOfMonthWater.setSelection(
                        adapterNoOfMonthsWithoutWater.getPosition(
                            (wbNOFM.schemeTypeCode.toString() + "~" + wbNOFM.schemeType)
                        )
                    )
                }
            }
            // Set Fourth Layer
            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText(localWaterBodyScheduleData[0].get("water_body_during_reference_year").toString().replace("\"", ""));
            // Section four's numbers are copied in as text. setText runs their watchers, so a
            // stored value above a limit shows its alert when the record is opened.
            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText(localWaterBodyScheduleData[0].get("water_body_during_current_year").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText(localWaterBodyScheduleData[0].get("minimum_water_spread_area").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText(localWaterBodyScheduleData[0].get("maximum_water_spread_area").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText(localWaterBodyScheduleData[0].get("max_depth_water_body_fully_filled").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText(localWaterBodyScheduleData[0].get("storage_capacity_water_body_original").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText(localWaterBodyScheduleData[0].get("storage_capacity_water_body_present").toString().replace("\"", ""));
            for (wbFUS in mMasterData.refFilledUpStorage) {
                if (localWaterBodyScheduleData[0].get("ref_filled_up_storage_id").toString().replace("\"", "") == wbFUS.id.toString()) {
                    mRefFilledUpStorageId = localWaterBodyScheduleData[0].get("ref_filled_up_storage_id").toString().replace("\"", "");
                    binding.layarWbInfoFour.wbsFilledUpStorage.setSelection(
                        adapterFilledUpStorage.getPosition(
                            (wbFUS.filledUpStorageCode.toString() + "-" + wbFUS.filledUpStorageName)
                        )
                    )
                }
            }
            for (wbFS in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_silt_present").toString().replace("\"", "") == wbFS.id.toString()) {
                    mRefWhetherStilPresentInWaterBodyId = localWaterBodyScheduleData[0].get("ref_selection_id_silt_present").toString().replace("\"", "");
                    binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.setSelection(
                        adapterWhetherStilPresentInWaterBody.getPosition(
                            (wbFS.selectionCode.toString() + "-" + wbFS.selectionName)
                        )
                    )
                }
            }
            for (wbFUSS in mMasterData.refFilledUpStorageSpace) {
                if (localWaterBodyScheduleData[0].get("ref_filled_up_storage_space_id").toString().replace("\"", "") == wbFUSS.id.toString()) {
                    mRefFillingUpStorageSpaceStatusId = localWaterBodyScheduleData[0].get("ref_filled_up_storage_space_id").toString().replace("\"", "");
                    binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.setSelection(
                        adapterFillingUpStorageSpaceStatus.getPosition(
                            (wbFUSS.filledUpStorageSpaceCode.toString() + "-" + wbFUSS.filledUpStorageSpaceName)
                        )
                    )
                }
            }

            // Set Fifth Layer
            binding.layarWbInfoFive.wbsBenifitedTownCities.setText(localWaterBodyScheduleData[0].get("no_of_town_cities_benefited").toString().replace("\"", ""));
            // Section five's counts go in as text; towns above 10 or villages above 100 raise
            // their watcher alerts at load.
            binding.layarWbInfoFive.wbsBenifitedVillage.setText(localWaterBodyScheduleData[0].get("no_of_villages_benefited").toString().replace("\"", ""));
            binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.setText(localWaterBodyScheduleData[0].get("no_people_benefited_by_water_body").toString().replace("\"", ""));
            for (wbW in mMasterData.refSelectionAugmentation) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_wua_exists").toString().replace("\"", "") == wbW.id.toString()) {
                    mRefWhetherWUAisFormedId = localWaterBodyScheduleData[0].get("ref_selection_id_wua_exists").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed.setSelection(
                        adapterWhetherWUAisFormed.getPosition(
                            (wbW.selectionCode.toString() + "-" + wbW.selectionName)
                        )
                    )
                }
            }
            // The extent is stored as its code and matched against the text before "-" of the two
            // fixed entries.
            for (wbEWaterBody in mExtentOfAreaWUAName) {
                if (localWaterBodyScheduleData[0].get("extent_of_area_covered_by_wua").toString().replace("\"", "") == wbEWaterBody.split("-")[0]) {
                    mRefExtentOfAreaWUAId = localWaterBodyScheduleData[0].get("extent_of_area_covered_by_wua").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsExtentOfAreaWUA.setSelection(adapterExtentOfAreaWUA.getPosition(wbEWaterBody));
                }
            }
            binding.layarWbInfoFive.wbsNoOfWUAFormed.setText(localWaterBodyScheduleData[0].get("number_of_wua_formed").toString().replace("\"", ""));
            for (wbWaterServed in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_dip_sip_exists").toString().replace("\"", "") == wbWaterServed.id.toString()) {
                    mRefWhetherWaterBodyIncludedIrrigationPlanId = localWaterBodyScheduleData[0].get("ref_selection_id_dip_sip_exists").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.setSelection(
                        adapterWhetherWaterBodyIncludedIrrigationPlan.getPosition(
                            (wbWaterServed.selectionCode.toString() + "-" + wbWaterServed.selectionName)
                        )
                    )
                }
            }
            for (wbWaterBodyEncroached in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_water_body_encroached").toString().replace("\"", "") == wbWaterBodyEncroached.id.toString()) {
                    mRefWhetherWaterBodyEncroachedId = localWaterBodyScheduleData[0].get("ref_selection_id_water_body_encroached").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.setSelection(
                        adapterWhetherWaterBodyEncroached.getPosition(
                            (wbWaterBodyEncroached.selectionCode.toString() + "-" + wbWaterBodyEncroached.selectionName)
                        )
                    )
                }
            }
            for (wbEEncroachment in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_encroachment_assessed").toString().replace("\"", "") == wbEEncroachment.id.toString()) {
                    mRefExtentOfEncroachmentId = localWaterBodyScheduleData[0].get("ref_selection_id_encroachment_assessed").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsExtentOfEncroachment.setSelection(
                        adapterExtentOfEncroachment.getPosition(
                            (wbEEncroachment.selectionCode.toString() + "-" + wbEEncroachment.selectionName)
                        )
                    )
                }
            }
            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.setText(localWaterBodyScheduleData[0].get("area_encroached_percentage").toString().replace("\"", ""));
            // The standalone answer is stored as the full entry text and matched whole.
            for (wbWhetherSorC in mWhetherStandaloneOrConnectedName) {
                if (localWaterBodyScheduleData[0].get("standalone_or_connected").toString().replace("\"", "") == wbWhetherSorC) {
                    mRefWhetherStandaloneOrConnectedId = localWaterBodyScheduleData[0].get("standalone_or_connected").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.setSelection(
                        adapterWhetherStandaloneOrConnected.getPosition(
                            wbWhetherSorC
                        )
                    )
                }
            }
            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.setText(localWaterBodyScheduleData[0].get("number_of_connected_water_bodies").toString().replace("\"", ""));
            for (wbSACData in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_water_body_prsent_sac_data").toString().replace("\"", "") == wbSACData.id.toString()) {
                    mRefWhetherWaterBodyPresentSACDatabaseId = localWaterBodyScheduleData[0].get("ref_selection_id_water_body_prsent_sac_data").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.setSelection(
                        adapterWhetherWaterBodyPresentSACDatabase.getPosition(
                            (wbSACData.selectionCode.toString() + "-" + wbSACData.selectionName)
                        )
                    )
                }
            }
            // The map link text comes from the row's uniqueLgdCodeId; onStart sets it again after
            // this call returns.
            binding.layarWbInfoFive.txtWbsMapWithSACData.setText(localWaterBodyScheduleData[0].get("uniqueLgdCodeId").toString().replace("\"", ""));
            if (localWaterBodyScheduleData[0].get("ref_selection_id_previous_census").toString().replace("\"", "") != "") {
                for (wbWPreviousCencus in mMasterData.refSelection) {
                    if (localWaterBodyScheduleData[0].get("ref_selection_id_previous_census").toString().replace("\"", "") == wbWPreviousCencus.id.toString()) {
                        mRefWhetherWaterBodyCapturedPreviousCensusId = localWaterBodyScheduleData[0].get("ref_selection_id_previous_census").toString().replace("\"", "");
                        binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.setSelection(
                            adapterWhetherWaterBodyCapturedPreviousCensus.getPosition(
                                (wbWPreviousCencus.selectionCode.toString() + "-" + wbWPreviousCencus.selectionName)
                            )
                        )
                    }
                }
            } else {
                // With no stored previous-census id, index 2 is selected: the second refSelection
                // entry after "Select".
                binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.setSelection(2);
            }
            // The stored image text becomes mImageBase64, and the image view is shown even when
            // decoding yields nothing.
            mImageBase64 = localWaterBodyScheduleData[0].get("image_path").toString().replace("\"", "");
            binding.layarWbInfoFive.wbsWaterBodyImage.visibility = View.VISIBLE;
            setBase64Image(binding.layarWbInfoFive.wbsWaterBodyImage, mImageBase64)
        } catch (e: java.lang.Exception) {
        }
    }

    // Fills every spinner of the form with "code-name" entries from the master data.
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {

        // State, district, block and town dropdowns are disabled and filled without "Select"; they
        // only display the record's location.
        binding.layarWbInfoOne.wbsState.isEnabled = false
        binding.layarWbInfoOne.wbsDistrict.isEnabled = false
        binding.layarWbInfoOne.wbsBlockTehsil.isEnabled = false
        binding.layarWbInfoOne.wbsTownMunicipality.isEnabled = false
        // The date of enumeration field shows today's date. The saves take
        // AppUtils.getEnumurationDate separately.
        binding.layarWbInfoOne.wbsDoe.setText(AppUtils.todayDateUsingLocalDate)

        for (aData in mMasterData.refState) {
            mStateName.add(aData.lgdCode.toString() + "-" + aData.stateName)
        }
        var adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mStateName)
        binding.layarWbInfoOne.wbsState.adapter = adapter

        for (aData in mMasterData.refDistrict) {
            mDisttName.add(aData.lgdCode.toString() + "-" + aData.districtName)
        }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mDisttName)
        binding.layarWbInfoOne.wbsDistrict.adapter = adapter

        mBlockTehsilName.clear()
        for (aData in mMasterData.refBlockTehsil) {
            mBlockTehsilName.add(aData.lgdCode.toString() + "-" + aData.blockTehsilName)
        }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mBlockTehsilName)
        binding.layarWbInfoOne.wbsBlockTehsil.adapter = adapter

        // Lists that can be left unanswered start with "Select", so index 0 always means "no
        // answer".
        mVillageName.clear()
        mVillageName.add("Select")
        for (aData in mMasterData.refVillage) {
            mVillageName.add(aData.lgdCode.toString() + "-" + aData.villageName)
        }
        adapterVillage = ArrayAdapter(this, android.R.layout.simple_list_item_1, mVillageName)
        binding.layarWbInfoOne.wbsVillage.adapter = adapterVillage

        mTownName.clear()
        for (aData in mMasterData.refTownMunicipality) {
            mTownName.add(aData.lgdCode.toString() + "-" + aData.townMunicipalityName)
        }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mTownName)
        binding.layarWbInfoOne.wbsTownMunicipality.adapter = adapter

        mWardName.clear()
        mWardName.add("Select")
        for (aData in mMasterData.refWard) {
            mWardName.add(aData.lgdCode.toString() + "-" + aData.wardName)
        }
        adapterWard = ArrayAdapter(this, android.R.layout.simple_list_item_1, mWardName)
        binding.layarWbInfoOne.wbsTownWardNo.adapter = adapterWard

        mBasinName.clear()
        mBasinName.add("Select")
        for (aData in mMasterData.refBasin) {
            mBasinName.add(aData.basinCode.toString() + "-" + aData.basinName)
        }
        adapterBasin = ArrayAdapter(this, android.R.layout.simple_list_item_1, mBasinName)
        binding.layarWbInfoOne.wbsBasin.adapter = adapterBasin

        // Sub-basins start as "Select" only and are filled by setSubBasin once a basin is known.
        mSubBasinName.clear()
        mSubBasinName.add("Select")
        adapterSubBasin = ArrayAdapter(this, android.R.layout.simple_list_item_1, mSubBasinName)
        binding.layarWbInfoOne.wbsSubbasin.adapter = adapterSubBasin

        mWaterBodyTypeName.clear()
        mWaterBodyTypeName.add("Select")
        for (aData in mMasterData.refWaterBodyType) {
            mWaterBodyTypeName.add(aData.waterBodyTypeCode.toString() + "-" + aData.waterBodyType)
        }
        adapterWaterBodyType =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWaterBodyTypeName)
        binding.layarWbInfoOne.wbsWaterBodyType.adapter = adapterWaterBodyType

        mWhetherLocatedDTribalName.clear()
        mWhetherLocatedDTribalName.add("Select")
        for (aData in mMasterData.refWaterBodyLocation) {
            mWhetherLocatedDTribalName.add(
                aData.waterBodyLocationCode.toString() + "-" + aData.waterBodyLocation
            )
        }
        adapterWhetherLocatedDTribal =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherLocatedDTribalName)
        binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.adapter = adapterWhetherLocatedDTribal

        mOwnershipName.clear()
        mOwnershipName.add("Select")
        for (aData in mMasterData.refWaterBodyOwnership) {
            mOwnershipName.add(aData.ownerCode.toString() + "-" + aData.owner)
        }
        adapterOwnership =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mOwnershipName)
        binding.layarWbInfoTwo.wbsOwnership.adapter = adapterOwnership

        mWhetherWaterBodyInUseName.clear()
        mWhetherWaterBodyInUseName.add("Select")
        for (aData in mMasterData.refSelection) {
            // Yes/no style lists are built from refSelection through addSelectionEntry with '-' as
            // separator, one call per entry.
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherWaterBodyInUseName)
        }
        adapterWhetherWaterBodyInUse =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyInUseName)
        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.adapter = adapterWhetherWaterBodyInUse

        mInUsePreferencesName.clear()
        mInUsePreferencesName.add("Select")
        for (aData in mMasterData.refReasonWaterBodyStatusInUse) {
            mInUsePreferencesName.add(
                aData.statusReasonCode.toString() + "-" + aData.statusReason
            )
        }

        adapterInUsePreferences =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mInUsePreferencesName)
        binding.layarWbInfoTwo.wbsInUsePreferences.adapter = adapterInUsePreferences

        mNotInUseReasonName.clear()
        mNotInUseReasonName.add("Select")
        for (aData in mMasterData.refReasonWaterBodyStatusNotInUse) {
            mNotInUseReasonName.add(
                aData.statusReasonCode.toString() + "-" + aData.statusReason
            )
        }

        adapterNotInUseReason =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNotInUseReasonName)
        binding.layarWbInfoTwo.wbsNotInUseReason.adapter = adapterNotInUseReason

        mWaterBodyTypeByNatureName.clear()
        mWaterBodyTypeByNatureName.add("Select")
        for (aData in mMasterData.refWaterBodyNature) {
            mWaterBodyTypeByNatureName.add(
                aData.waterBodyNatureCode.toString() + "-" + aData.waterBodyNature
            )
        }

        adapterWaterBodyTypeByNature =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWaterBodyTypeByNatureName)
        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.adapter = adapterWaterBodyTypeByNature

        mManMadeWaterBodyTypeName.clear()
        mManMadeWaterBodyTypeName.add("Select")
        for (aData in mMasterData.refManMadeWaterBodyType) {
            mManMadeWaterBodyTypeName.add(
                aData.waterBodyTypeCode.toString() + "-" + aData.waterBodyType
            )
        }

        adapterManMadeWaterBodyType =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mManMadeWaterBodyTypeName)
        binding.layarWbInfoTwo.wbsManMadeWaterBodyType.adapter = adapterManMadeWaterBodyType

        mWhetherBodyUnderRepairName.clear()
        mWhetherBodyUnderRepairName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherBodyUnderRepairName)
        }
        adapterWhetherBodyUnderRepair =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherBodyUnderRepairName)
        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.adapter = adapterWhetherBodyUnderRepair

        mFilledUpStorageName.clear()
        mFilledUpStorageName.add("Select")
        for (aData in mMasterData.refFilledUpStorage) {
            mFilledUpStorageName.add(
                aData.filledUpStorageCode.toString() + "-" + aData.filledUpStorageName
            )
        }
        adapterFilledUpStorage =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mFilledUpStorageName)
        binding.layarWbInfoFour.wbsFilledUpStorage.adapter = adapterFilledUpStorage

        mWhetherAssociatedWithCentralSchemeName.clear()
        mWhetherAssociatedWithCentralSchemeName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherAssociatedWithCentralSchemeName)
        }
        adapterWhetherAssociatedWithCentralScheme =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherAssociatedWithCentralSchemeName)
        binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.adapter = adapterWhetherAssociatedWithCentralScheme

        mNameCentralSchemeName.clear()
        mNameCentralSchemeName.add("Select")
        for (aData in mMasterData.refCentralScheme) {
            mNameCentralSchemeName.add(aData.schemeTypeCode.toString() + "-" + aData.schemeType)
        }
        adapterNameCentralScheme =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNameCentralSchemeName)
        binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.adapter = adapterNameCentralScheme

        mDoesWaterThroughoutYearName.clear()
        mDoesWaterThroughoutYearName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mDoesWaterThroughoutYearName)
        }

        adapterDoesWaterThroughoutYear =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mDoesWaterThroughoutYearName)
        binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.adapter =
            adapterDoesWaterThroughoutYear

        mNoOfMonthsWithoutWaterName.clear()
        mNoOfMonthsWithoutWaterName.add("Select")
        for (aData in mMasterData.refWaterBodyContainsNoWaterSince) {
            // Months are joined with "~", and every reader of this dropdown splits on "~".
            mNoOfMonthsWithoutWaterName.add(aData.schemeTypeCode.toString() + "~" + aData.schemeType)
        }
        adapterNoOfMonthsWithoutWater =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNoOfMonthsWithoutWaterName)
        binding.layarWbInfoThree.wbsNoOfMonthWater.adapter = adapterNoOfMonthsWithoutWater

        mWhetherStilPresentInWaterBodyName.clear()
        mWhetherStilPresentInWaterBodyName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherStilPresentInWaterBodyName)
        }

        adapterWhetherStilPresentInWaterBody =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherStilPresentInWaterBodyName)
        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.adapter =
            adapterWhetherStilPresentInWaterBody

        mFillingUpStorageSpaceStatusName.clear()
        mFillingUpStorageSpaceStatusName.add("Select")
        for (aData in mMasterData.refFilledUpStorageSpace) {
            mFillingUpStorageSpaceStatusName.add(
                aData.filledUpStorageSpaceCode.toString() + "-" + aData.filledUpStorageSpaceName
            )
        }

        adapterFillingUpStorageSpaceStatus =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mFillingUpStorageSpaceStatusName)
        binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.adapter =
            adapterFillingUpStorageSpaceStatus

        mWhetherWUAisFormedName.clear()
        mWhetherWUAisFormedName.add("Select")
        for (aData in mMasterData.refSelectionAugmentation) {
            mWhetherWUAisFormedName.add(aData.selectionCode.toString() + "-" + aData.selectionName)
        }

        adapterWhetherWUAisFormed =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWUAisFormedName)
        binding.layarWbInfoFive.wbsWhetherWUAisFormed.adapter = adapterWhetherWUAisFormed

        mExtentOfAreaWUAName.clear()
        mExtentOfAreaWUAName.add("Select")

        // Fixed entries, not master data; their codes are saved directly.
        mExtentOfAreaWUAName.add("1-Full Area Covered")
        mExtentOfAreaWUAName.add("2-Partial Area Covered")
        adapterExtentOfAreaWUA =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mExtentOfAreaWUAName)
        binding.layarWbInfoFive.wbsExtentOfAreaWUA.adapter = adapterExtentOfAreaWUA

        mWhetherWaterBodyIncludedIrrigationPlanName.clear()
        mWhetherWaterBodyIncludedIrrigationPlanName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherWaterBodyIncludedIrrigationPlanName)
        }

        adapterWhetherWaterBodyIncludedIrrigationPlan =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                mWhetherWaterBodyIncludedIrrigationPlanName
            )
        binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.adapter =
            adapterWhetherWaterBodyIncludedIrrigationPlan

        mWhetherWaterBodyEncroachedName.clear()
        mWhetherWaterBodyEncroachedName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherWaterBodyEncroachedName)
        }
        adapterWhetherWaterBodyEncroached =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyEncroachedName)
        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.adapter = adapterWhetherWaterBodyEncroached

        mExtentOfEncroachmentName.clear()
        mExtentOfEncroachmentName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mExtentOfEncroachmentName)
        }
        adapterExtentOfEncroachment =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mExtentOfEncroachmentName)
        binding.layarWbInfoFive.wbsExtentOfEncroachment.adapter = adapterExtentOfEncroachment

        mWhetherStandaloneOrConnectedName.clear();
        mWhetherStandaloneOrConnectedName.add("Select");

        // Fixed entries; the full text is saved.
        mWhetherStandaloneOrConnectedName.add("1-Standalone");
        mWhetherStandaloneOrConnectedName.add("2-Connected");

        adapterWhetherStandaloneOrConnected =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherStandaloneOrConnectedName);
        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.adapter =
            adapterWhetherStandaloneOrConnected;

        mWhetherWaterBodyCapturedPreviousCensus.clear();
        mWhetherWaterBodyCapturedPreviousCensus.add("Select");
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherWaterBodyCapturedPreviousCensus);
        }

        adapterWhetherWaterBodyCapturedPreviousCensus =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                mWhetherWaterBodyCapturedPreviousCensus
            );
        binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.adapter =
            adapterWhetherWaterBodyCapturedPreviousCensus;

        mWhetherWaterBodyPresentSACDatabase.clear();
        mWhetherWaterBodyPresentSACDatabase.add("Select");
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherWaterBodyPresentSACDatabase);
        }

        adapterWhetherWaterBodyPresentSACDatabase =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyPresentSACDatabase);
        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.adapter =
            adapterWhetherWaterBodyPresentSACDatabase;

    }

    /**
     * Lists, behind "Select" and on a new adapter, the sub-basins whose refBasinId equals
     * mRefBasinId, then selects the one matching the stored row's ref_sub_basin_id and sets
     * mRefSubBasinId. For example, mRefBasinId "3" lists only sub-basins with refBasinId 3.
     * mRefBasinId must be set first, or the list shows another basin's sub-basins.
     */
    private fun setSubBasin() {
        mSubBasinName.clear()
        mSubBasinName.add("Select")
        for (data in mMasterData.refSubBasin) {
            if (mRefBasinId == data.refBasinId.toString()) {
                mSubBasinName.add(data.subBasinCode.toString() + "-" + data.subBasinName)
            }
        }
        adapterSubBasin = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mSubBasinName)
        binding.layarWbInfoOne.wbsSubbasin.adapter = adapterSubBasin
        for (data in mMasterData.refSubBasin) {
            if (mRefBasinId == data.refBasinId.toString()) {
                // toString() of a JSON string value keeps its quotes, so they are stripped
                if (localWaterBodyScheduleData[0].get("ref_sub_basin_id").toString().replace("\"", "") == data.id.toString()) {
                    mRefSubBasinId = localWaterBodyScheduleData[0].get("ref_sub_basin_id").toString().replace("\"", "")
                    binding.layarWbInfoOne.wbsSubbasin.setSelection(adapterSubBasin.getPosition(data.subBasinCode.toString() + "-" + data.subBasinName))
                }
            }
        }
    }

    /**
     * Once the camera provider is ready (its listener runs on the main executor), this unbinds
     * every earlier use case and wires a preview to previewView. It then builds an ImageCapture
     * with the display rotation, updates the overlay with the current coordinates and binds the
     * back camera to this activity's lifecycle. A binding failure is only logged.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            cameraProvider.unbindAll()

            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.layarWbInfoFive.previewView.surfaceProvider)
                }

            imageCapture = ImageCapture.Builder()
                .setTargetRotation(binding.layarWbInfoFive.previewView.display.rotation)
                .build()

            // The overlay is updated only when both strings parse as numbers; "" before any fix
            // skips it.
            if (mLatitude.toDoubleOrNull() != null && mLongitude.toDoubleOrNull() != null) {
                binding.layarWbInfoFive.overlayView.updateLocation(
                    mLatitude.toDouble(),
                    mLongitude.toDouble()
                )
            }

            try {
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } catch (e: IllegalArgumentException) {
                Log.e("CameraX", "Camera binding failed: ${e.message}")
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Runs the setup in order: session, version label, database, setting resets, unit labels,
     * camera permission, role, Google client and master data, then dropdowns, listeners and
     * watchers. setMasterData reads mMasterData, and onClickOperation needs the adapters
     * setMasterData builds.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        val appVersion = getAppVersion(this)
        // Shows the installed versionName as "Version: <name>".
        binding.applicationVersion.text = "Version: ${appVersion!!.versionName}"

        db = MiCensusDBHelper(this)
        // Clearing both settings means onStart refills the form from the stored row unless
        // EDIT_UNIQUE_LG_CODE_ID is written again before onStart runs.
        setSetting("EDIT_UNIQUE_LG_CODE_ID", "")
        setSetting("PRESENT_SAC_DB", "")
        binding.layarWbInfoOne.addNewWBS.visibility = View.GONE
        binding.layarWbInfoOne.rlViewWBMap.visibility = View.GONE
        binding.layarWbInfoFive.wbsMapWithSACData.isEnabled = false
        // Village and ward are display-only; setLocalWBSData picks them from the stored row.
        binding.layarWbInfoOne.wbsVillage.isEnabled = false
        binding.layarWbInfoOne.wbsTownWardNo.isEnabled = false

        // set UNIT on data.....

        binding.layarWbInfoTwo.wbsCCATxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))

        // Each area label gets " " plus the unit text from appendAreaCode, or " Ha" when that
        // returns null.
        binding.layarWbInfoTwo.wbsIPCTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadRefYearTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadCurrentYearTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadMinimumAreaTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadMaximumAreaTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.maxDepthWaterBody.append(" " + ("(In ${mSessionManager.depth})" ?: "Meter"))
        binding.layarWbInfoThree.targetOfPotentialRevivalTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoThree.irrigationPotentialRevival.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        cameraPermission = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // checkCameraPermission never returns null, so the !! only unwraps the value.
        if (!checkCameraPermission()!!) {
            requestCameraPermission()
        }
        // A rural role sets type 1 and an urban role type 2. If neither matches,
        // flagRuralUrbanType stays 0 and flagUserDescription stays empty, and onClickOperation
        // then closes the screen.
        if (RoleChecker.isRole(mSessionManager, "rural")) {
            flagRuralUrbanType = 1
            this.flagUserDescription = mSessionManager.roleDescription.toString()
            binding.layarWbInfoOne.getWbsGeotagLocation.visibility = View.VISIBLE
        } else if (RoleChecker.isRole(mSessionManager, "urban")) {
            flagRuralUrbanType = 2
            this.flagUserDescription = mSessionManager.roleDescription.toString()
            binding.layarWbInfoOne.getWbsGeotagLocation.visibility = View.VISIBLE
        }

        // Connecting the client leads to onConnected, which asks iPermission for permission.
        setupGoogleClient()
        iPermission = BuildPermission(this@WaterBodyEditActivity, this@WaterBodyEditActivity)
        iPermission.checkPermission()
        // Any decryption or parse failure is swallowed here, and the only effect is that the
        // progress dialog is dismissed.
        try {
            showProgressDialog("Please wait...")
            val masterJson =
                EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            // The decrypted MASTER_DATA passes through JSONObject before Gson, so text that is not
            // a JSON object throws here.
            var jsonObj = JSONObject(masterJson).toString()
            mMasterData = Gson().fromJson(jsonObj, MiCensusResponseMasterModel::class.java)
            dismissProgressDialog()
        } catch (e: Exception) {
            dismissProgressDialog()
        }
        setMasterData()
        onClickOperation()
        onFieldInputListner()
    }

    override fun onBackPressed() {
    }

    override fun onConnected(p0: Bundle?) {
        iPermission.getPermission()
    }

    override fun onConnectionSuspended(p0: Int) {
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    /**
     * Runs on every start, including on return to this screen. It rebuilds the view model,
     * requests lat-long data, starts loading the cached data and reloads the row by TEMP_ID. It
     * then either refills the form from that row or, when a unique lg code is waiting in settings,
     * only restores the SAC answer and shows that code.
     */
    override fun onStart() {
        super.onStart()

        mViewModel =ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService)))
            .get(MicensusViewModel::class.java)

        requestLatLongData()

        try {
            showProgressDialog("Please wait...")
            // The load runs on Dispatchers.Default and the assignment back on Main. launch returns
            // at once, so dismissProgressDialog and the isInitialized check below run before the
            // load finishes.
            GlobalScope.launch(Dispatchers.Main) {
                val data = withContext(Dispatchers.Default) {
                    this@WaterBodyEditActivity.loadLatLongData()
                }
                mLatLongData = data as MiCensusLatLongModel
            }

            dismissProgressDialog()
        } catch (ex: Exception) { dismissProgressDialog() }

        // Builds mmLgCodeData as "Select" followed by every point's and then every centroid's
        // uniqueLgdCodeId. It is skipped while mLatLongData is not yet assigned.
        if (this::mLatLongData.isInitialized) {
            mmLgCodeData.clear()
            mmLgCodeData.add("Select")

            if (mLatLongData.geoData!!.points.size > 0) {
                for (points in mLatLongData.geoData!!.points) {
                    mmLgCodeData.add(points.uniqueLgdCodeId.toString())
                }
            }

            if (mLatLongData.geoData!!.cetroid.size > 0) {
                for (cetroids in mLatLongData.geoData!!.cetroid) {
                    mmLgCodeData.add(cetroids.uniqueLgdCodeId.toString())
                }
            }
        }

        try {
            AppKonstant.debugLog(intent.getStringExtra("TEMP_ID"))
            // Reads the row whose id is the TEMP_ID extra with quotes removed, passing "Single" as
            // the last argument. Any exception from here down is swallowed and leaves the form
            // unfilled.
            localWaterBodyScheduleData = db!!.getWBSAllRecords(
                this,
                "mi_census_water_body_schedule",
                intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
                "Single"
            )

            AppKonstant.debugLog(localWaterBodyScheduleData.toString())

            AppKonstant.debugLog("UNIQUE LG CODE ID " + getSetting("EDIT_UNIQUE_LG_CODE_ID", ""))
            UNIQUE_LG_CODE_ID = getSetting("EDIT_UNIQUE_LG_CODE_ID", "").toString()

            // An empty code means the form is filled from the row and the map link shows the row's
            // uniqueLgdCodeId. Otherwise the SAC dropdown is set to the stored PRESENT_SAC_DB
            // entry and the link shows the waiting code, and all other fields stay as they are.
            if (UNIQUE_LG_CODE_ID == "") {
                setLocalWBSData()
                binding.layarWbInfoFive.txtWbsMapWithSACData.text = localWaterBodyScheduleData[0].get("uniqueLgdCodeId").toString().replace("\"", "")
            } else {
                AppKonstant.debugLog("PRESENT_SAC_DB" + getSetting("PRESENT_SAC_DB", ""))
                // getPosition returns -1 when the stored entry text is not in the list, as for an
                // empty setting.
                binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.setSelection(
                    adapterWhetherWaterBodyPresentSACDatabase.getPosition(
                        getSetting(
                            "PRESENT_SAC_DB",
                            ""
                        ).toString()
                    )
                )
                binding.layarWbInfoFive.txtWbsMapWithSACData.text = UNIQUE_LG_CODE_ID
            }
        } catch (ex: Exception) {}
    }

    /**
     * Builds the client with enableAutoManage, which ties its connection to this activity's
     * lifecycle, registers this activity for the connection callbacks, adds the location API and
     * connects. Any exception is swallowed; if building failed, googleApiClient stays null and
     * getCurrentLocation treats that as no client.
     */
    @Synchronized
    fun setupGoogleClient() {
        try {
            googleApiClient = GoogleApiClient.Builder(this).enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
            googleApiClient!!.connect()
        } catch (ignored: Exception) {}
    }

    /**
     * Copies each fix into mLatitude, mLongitude and mAccuracy, writes the decimal and
     * degree/minute/second fields of section one, then looks up the address. For example, latitude
     * 28.6139 is stored as "28.6139" and shown in the decimal field. Any exception ends the update
     * without a message.
     */
    override fun onLocationChanged(mLocation: Location) {
        try {
            mylocation = mLocation

            if (mLocation != null) {
                mLatitude = mLocation.latitude.toString()
                mLongitude = mylocation!!.longitude.toString()
                mAccuracy = mylocation!!.accuracy.toString()

                AppKonstant.debugLog("LAT::" + mLatitude)
                AppKonstant.debugLog("LNG::" + mLongitude)

                AppKonstant.debugLog("LAT_DMS::" + AppUtils.convertToDMS(mLatitude.toDouble()))
                AppKonstant.debugLog("LNG_DMS::" + AppUtils.convertToDMS(mLongitude.toDouble()))

                // DMS strings are "degree/minute/second"
                binding.layarWbInfoOne.wbsLatitude.setText(mLatitude)
                // AppUtils.convertToDMS is called again for each part. Its result must have three
                // "/"-separated parts, or the index throws and the rest of this update is skipped.
                binding.layarWbInfoOne.wbsLatitudeDegree.setText(AppUtils.convertToDMS(mLatitude.toDouble()).split("/")[0])
                binding.layarWbInfoOne.wbsLatitudeMinute.setText(AppUtils.convertToDMS(mLatitude.toDouble()).split("/")[1])
                binding.layarWbInfoOne.wbsLatitudeSecond.setText(AppUtils.convertToDMS(mLatitude.toDouble()).split("/")[2])
                binding.layarWbInfoOne.wbsLongitude.setText(mLongitude)
                binding.layarWbInfoOne.wbsLongitudeDegree.setText(AppUtils.convertToDMS(mLongitude.toDouble()).split("/")[0])
                binding.layarWbInfoOne.wbsLongitudeMinute.setText(AppUtils.convertToDMS(mLongitude.toDouble()).split("/")[1])
                binding.layarWbInfoOne.wbsLongitudeSecond.setText(AppUtils.convertToDMS(mLongitude.toDouble()).split("/")[2])
            }

            // The geocoder runs on the main thread. If it throws or returns an empty list,
            // mPhysicalAddress and the accuracy text stay unchanged for this fix, while the
            // coordinates above are already stored.
            val geocoder = Geocoder(this, Locale.getDefault())
            val addreses = geocoder.getFromLocation(mLatitude.toDouble(), mLongitude.toDouble(), 1)
            mPhysicalAddress = addreses!![0].getAddressLine(0)

            AppKonstant.debugLog("PHY_ADDRESS::" + mPhysicalAddress)
            AppKonstant.debugLog("CURRENT_ADDRESS::" + mPhysicalAddress)
            AppKonstant.debugLog(mAccuracy)
            binding.layarWbInfoFive.accuracyInMeters.setText("Accuracy "+mAccuracy + " meter")
        } catch (ignored: Exception) {}
    }

    /**
     * Last question before the record is stored as "Completed": Okay confirms
     * (onClickOperationConfirmed), the cross closes the dialog and leaves the form as it is.
     */
    private fun showAlertFinal() {
        val dialog = AlertDialog.Builder(this).create()
        val alertView = layoutInflater.inflate(R.layout.alert_yes_no, null)
        val alertMessages: TextView = alertView.findViewById(R.id.alertMessages)
        val cancelAlert: ImageView = alertView.findViewById(R.id.cancelAlert)
        val txtOkay: TextView = alertView.findViewById(R.id.txtOkay)
        alertMessages.text = "Are you sure you want to submit this water body schedule?"
        dialog.setView(alertView)
        cancelAlert.setOnClickListener(WaterBodyEditDialogClickListener(this, dialog, 0))
        txtOkay.setOnClickListener(WaterBodyEditDialogClickListener(this, dialog, 1))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Static entry points for the listener and runnable classes. Each takes the activity as a
     * parameter and reaches its private members, which the companion object is allowed to do.
     */
    companion object {
        private fun scrollToTop(activity: WaterBodyEditActivity) {
            activity.binding.mScrollView.scrollTo(0, 0)
        }

        /**
         * Section four's Back: shows section three and highlights its tab without saving.
         */
        private fun selectThreeTab(activity: WaterBodyEditActivity, view: View) {
            activity.binding.layarWbInfoOne.root.visibility = View.GONE
            activity.binding.layarWbInfoTwo.root.visibility = View.GONE
            activity.binding.layarWbInfoThree.root.visibility = View.VISIBLE
            activity.binding.layarWbInfoFour.root.visibility = View.GONE
            activity.binding.layarWbInfoFive.root.visibility = View.GONE
            activity.binding.wbOneTab.setBackgroundColor(activity.resources.getColor(R.color.white))
            activity.binding.wbTwoTab.setBackgroundColor(activity.resources.getColor(R.color.white))
            activity.binding.wbThreeTab.setBackgroundColor(activity.resources.getColor(R.color.color_selected_tab))
            activity.binding.wbFourTab.setBackgroundColor(activity.resources.getColor(R.color.white))
            activity.binding.wbFiveTab.setBackgroundColor(activity.resources.getColor(R.color.white))
        }

        // Opens the map editor once a village (rural) or ward (urban) is chosen and a location is known
        private fun onNextClick(activity: WaterBodyEditActivity, view: View) {
            // Opens EditMapWithSacActivity only when the role's place (village for rural, ward for
            // urban) has an id and a non-"Select" dropdown, and both coordinates are present;
            // otherwise an alert names what is missing. SERIAL_NO is cleared before the screen
            // starts. Roles other than rural and urban do nothing.
            if (RoleChecker.isRole(activity.mSessionManager, "rural")) {
                if (!activity.mRefVillageId.equals("", ignoreCase = true) && !CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoOne.wbsVillage,
                        "Select"
                    )
                ) {
                    if (!activity.mLatitude.equals("",
                            ignoreCase = true) && !activity.mLongitude.equals("", ignoreCase = true)) {

                        activity.setSetting("SERIAL_NO", "")
                        val intent = Intent(activity, EditMapWithSacActivity::class.java)
                        intent.putExtra("Latitude", activity.mLatitude)
                        intent.putExtra("Longitude", activity.mLongitude)
                        // Both village and ward ids are sent; the rural intent also carries the
                        // village code, and the urban one does not.
                        intent.putExtra("SEL_VILLAGE_ID", activity.mRefVillageId)
                        intent.putExtra("SEL_VILLAGE_CODE", activity.mMRefVillageCode)
                        intent.putExtra("SEL_WARD_ID", activity.mRefWardId)
                        intent.putExtra(
                            "ROLE_DESCRIPTION",
                            activity.mSessionManager.getRoleDescription().toString()
                        )
                        activity.startActivity(intent)
                    } else {
                        activity.showValidationAlertInfo("Kindly wait for location update")
                    }
                } else {
                    activity.showValidationAlertInfo("Please select village")
                }
            } else if (RoleChecker.isRole(activity.mSessionManager, "urban")) {
                if (!activity.mRefWardId.equals("", ignoreCase = true) && !CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoOne.wbsTownWardNo,
                        "Select"
                    )
                ) {
                    if (!activity.mLatitude.equals("",
                            ignoreCase = true) && !activity.mLongitude.equals("", ignoreCase = true)) {

                        activity.setSetting("SERIAL_NO", "")
                        val intent = Intent(
                            activity,
                            EditMapWithSacActivity::class.java
                        )
                        intent.putExtra("Latitude", activity.mLatitude)
                        intent.putExtra("Longitude", activity.mLongitude)
                        intent.putExtra("SEL_VILLAGE_ID", activity.mRefVillageId)
                        intent.putExtra("SEL_WARD_ID", activity.mRefWardId)
                        intent.putExtra(
                            "ROLE_DESCRIPTION",
                            activity.mSessionManager.getRoleDescription().toString()
                        )
                        activity.startActivity(intent)
                    } else {
                        activity.showValidationAlertInfo("Kindly wait for location update")
                    }
                } else {
                    activity.showValidationAlertInfo("Please select ward")
                }
            }
        }

        // WaterBodyEditClickListener: the buttons onClickOperation() wires by index.
        @JvmStatic
        fun onWbTwoNextClick(activity: WaterBodyEditActivity, view: View) = activity.validateAndSaveDraft(view)
        @JvmStatic
        fun onWbThreeBackClick(activity: WaterBodyEditActivity, view: View) = activity.showInfoTwoTab(view)
        /**
         * Section three's Next runs onClick, which holds the section-three checks and draft save.
         */
        @JvmStatic
        fun onWbThreeNextClick(activity: WaterBodyEditActivity, view: View) = activity.onClick(view)
        @JvmStatic
        fun onWbFourBackClick(activity: WaterBodyEditActivity, view: View) = selectThreeTab(activity, view)
        @JvmStatic
        fun onWbFourNextClick(activity: WaterBodyEditActivity, view: View) = activity.onInfoFourNextClick(view)
        @JvmStatic
        fun onCaptureButtonClick(activity: WaterBodyEditActivity, view: View) = activity.showWbImageCaptureStep()
        @JvmStatic
        fun onWbFiveBackClick(activity: WaterBodyEditActivity, view: View) = activity.showWbTabFour()
        /**
         * Section five's Save passes the activity's own binding and the activity itself to
         * validateWbFormAndSubmit.
         */
        @JvmStatic
        fun onWbFiveSaveClick(activity: WaterBodyEditActivity, view: View) = activity.validateWbFormAndSubmit(activity.binding, activity)
        @JvmStatic
        fun onMapWithSacDataClick(activity: WaterBodyEditActivity, view: View) = onNextClick(activity, view)
        /**
         * Each remove entry runs the matching slot listener directly with the clicked view.
         */
        @JvmStatic
        fun onRemoveInUsePref1Click(activity: WaterBodyEditActivity, view: View) = activity.clearOnClick.onClick(view)
        @JvmStatic
        fun onRemoveInUsePref2Click(activity: WaterBodyEditActivity, view: View) = activity.clearPref2.onClick(view)
        @JvmStatic
        fun onRemoveInUsePref3Click(activity: WaterBodyEditActivity, view: View) = activity.clearPref3.onClick(view)
        @JvmStatic
        fun onCaptureImageClick(activity: WaterBodyEditActivity, view: View) = activity.addImage.onClick(view)
        @JvmStatic
        fun onBackClick(activity: WaterBodyEditActivity, view: View) = activity.showExitDialog()
        @JvmStatic
        fun onWbOneNextClick(activity: WaterBodyEditActivity, view: View) = activity.onInfoOneNextClick(view)
        @JvmStatic
        fun onWbTwoBackClick(activity: WaterBodyEditActivity, view: View) = activity.showInfoOneTab(view)

        // A village (rural) or ward (urban) must be chosen before fetching the location
        @JvmStatic
        fun onRefWbsGeotagLocationClick(activity: WaterBodyEditActivity, view: View) = with(activity) {
        // Rural needs a village and urban a ward before a location request; any other role
        // requests the location at once. getCurrentLocation itself still does nothing unless the
        // client is connected and permission is granted.
        when (flagUserDescription) {
            "rural" -> {
                if (CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage, "Select")) {
                    showValidationAlertInfo(getString(R.string.select_village))
                } else {
                    getCurrentLocation()
                }
            }
            "urban" -> {
                if (CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo, "Select")) {
                    showValidationAlertInfo(getString(R.string.select_ward))
                } else {
                    getCurrentLocation()
                }
            }
            else -> getCurrentLocation()
        }
        }

        // WaterBodyEditRunnable: each step brings the form back to its top.
        @JvmStatic
        fun scrollToTopAfterWbOneNext(activity: WaterBodyEditActivity) = scrollToTop(activity)
        /**
         * All five scroll entries do the same thing: scroll the form back to its top.
         */
        @JvmStatic
        fun onClickOperation23(activity: WaterBodyEditActivity) = scrollToTop(activity)
        @JvmStatic
        fun onOperationStepThirteen(activity: WaterBodyEditActivity) = scrollToTop(activity)
        @JvmStatic
        fun scrollToTopAfterWbThreeNext(activity: WaterBodyEditActivity) = scrollToTop(activity)
        @JvmStatic
        fun onClickOperation19(activity: WaterBodyEditActivity) = scrollToTop(activity)

        // WaterBodyEditDialogClickListener: the final confirmation (showAlertFinal) and the exit dialogs.
        @JvmStatic
        fun onAlertFinalCancelClick(dialog: AlertDialog, activity: WaterBodyEditActivity, view: View) = dialog.dismiss()
        /**
         * Runs the confirmation handler, which saves the record as "Completed", dismisses the
         * dialog and finishes the screen.
         */
        @JvmStatic
        fun onConfirmDialogClick(dialog: AlertDialog, activity: WaterBodyEditActivity, view: View) = activity.onClickOperationConfirmed(dialog, view)
        /**
         * Closes the dialog and the screen without saving.
         */
        @JvmStatic
        fun onClickOperation0(dialog: AlertDialog, activity: WaterBodyEditActivity, view: View) {
            dialog.dismiss()
            activity.finish()
        }

        // SaveDraftDialogButtonClickDispatcher (indexes 11 and 12): both close the dialog.
        @JvmStatic
        fun onDismissDialogClick(dialog: AlertDialog, v: View) = dialog.dismiss()
        /**
         * Both of these dialog entries only dismiss the dialog.
         */
        @JvmStatic
        fun onDialogOptionClick(dialog: AlertDialog, v: View) = dialog.dismiss()
    }
}
