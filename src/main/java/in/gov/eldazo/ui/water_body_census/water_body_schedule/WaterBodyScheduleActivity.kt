package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import `in`.gov.eldazo.R
import `in`.gov.eldazo.adapter.WbsSerialNoAdapter
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.GetVillageDetails
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusWBScheduleMasterModel
import `in`.gov.eldazo.model.MiCensusWaterBodyScheduleData
import `in`.gov.eldazo.model.RefBlockTehsil
import `in`.gov.eldazo.model.RefDistrict
import `in`.gov.eldazo.model.RefState
import `in`.gov.eldazo.model.RefTownMunicipality
import `in`.gov.eldazo.model.RefVillage
import `in`.gov.eldazo.model.RefWard
import `in`.gov.eldazo.model.WaterBodyScheduleDataRes
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.map_view.MapActivity
import `in`.gov.eldazo.ui.map_view.MapWithSacActivity
import `in`.gov.eldazo.ui.re_drafting.BindingHelper
import `in`.gov.eldazo.ui.re_drafting.ReDraftingHelper
import `in`.gov.eldazo.ui.re_drafting.BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding
import `in`.gov.eldazo.ui.re_drafting.BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding
import `in`.gov.eldazo.ui.re_drafting.textLength
import `in`.gov.eldazo.ui.re_drafting.hasCode
import `in`.gov.eldazo.ui.re_drafting.BindingHelper.setColorAndGetWaterBodyScheduleBinding
import `in`.gov.eldazo.ui.sync_edit_operation.SaveDraftDialogButtonClickDispatcher
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import `in`.gov.ixdevio.CustomOverlayView
import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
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
import `in`.gov.eldazo.utils.WindowBackground
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import java.io.FileOutputStream
import java.math.BigDecimal
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Activity for the water body schedule form, spread over five included layouts. Village or ward
 * selection decides whether new entries can be added.
 *
 * Screen for entering one water body schedule. It tracks the selected option ids as strings and
 * writes them, together with the form fields, to the local census database.
 *
 * Location and Google API client callbacks are implemented here so the current position can fill
 * mLatitude and mLongitude.
 */
class WaterBodyScheduleActivity @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class
) constructor() : BaseActivity<ActivityWaterBodyScheduleBinding>(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, WbsCallback {

    /**
     * This runs when the activity object is created, before onCreate. If it fails, the activity is
     * never instantiated rather than failing later in the lifecycle.
     */
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException rather than returning a default. Each one must
     * therefore be set before first use.
     */
    //  ----- Activity Variable ------
    lateinit var mViewModel: MicensusViewModel
    private lateinit var mLatLongData: MiCensusLatLongModel
    private lateinit var iPermission: IPermission
    // Camera
    lateinit var cameraPermission: Array<String>
    /**
     * Unlike the lateinit fields, this may stay null, so every use needs a null check.
     *
     * db is nullable and is used only through !!, so it has to be set before any save.
     *
     * Every save dereferences this with !!, so it must be set before either button is clicked.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * This holds the code-to-id lists for basins, sub-basins and water body types, and it must be
     * assigned before any save.
     *
     * This is lateinit, so any lookup loop throws UninitializedPropertyAccessException if a click
     * arrives before it is assigned.
     *
     * Read only after validation passes and only for spinners not on "Select". Any earlier read
     * throws, because lateinit has no default.
     *
     * Must be assigned before setMasterData runs. Otherwise the first read throws
     * UninitializedPropertyAccessException, the catch in setMasterData swallows it, and no
     * dropdown gets an adapter.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Adapters kept as fields so they can be reached after setup. Reading one before setMasterData
     * has assigned it throws. State, district, block/tehsil, village, town and ward adapters are
     * local and cannot be reached later.
     */
    private lateinit var adapterBasin: ArrayAdapter<String>
    private lateinit var adapterSubBasin: ArrayAdapter<String>
    private lateinit var adapterWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterManMadeWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherLocatedDTribal: ArrayAdapter<String>
    private lateinit var adapterOwnership: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyInUse: ArrayAdapter<String>
    private lateinit var adapterNotInUseReason: ArrayAdapter<String>
    private lateinit var adapterInUsePreferences: ArrayAdapter<String>
    private lateinit var adapterWaterBodyTypeByNature: ArrayAdapter<String>
    private lateinit var adapterWhetherBodyUnderRepair: ArrayAdapter<String>
    private lateinit var adapterWhetherAssociatedWithCentralScheme: ArrayAdapter<String>
    private lateinit var adapterNameCentralScheme: ArrayAdapter<String>
    private lateinit var adapterDoesWaterThroughoutYear: ArrayAdapter<String>
    private lateinit var adapterNoOfMonthsWithoutWater: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorage: ArrayAdapter<String>
    private lateinit var adapterWhetherStilPresentInWaterBody: ArrayAdapter<String>
    private lateinit var adapterFillingUpStorageSpaceStatus: ArrayAdapter<String>
    private lateinit var adapterWhetherWUAisFormed: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyIncludedIrrigationPlan: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyEncroached: ArrayAdapter<String>
    private lateinit var adapterExtentOfEncroachment: ArrayAdapter<String>
    private lateinit var adapterExtentOfAreaWUA: ArrayAdapter<String>
    private lateinit var adapterWhetherStandaloneOrConnected: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyPresentSACDatabase: ArrayAdapter<String>
    private lateinit var adapterSrNoSchemeStatus: ArrayAdapter<String>
    private lateinit var loadingDialog: AlertDialog
    private lateinit var mWBSMasterData: MiCensusWBScheduleMasterModel
    /**
     * This supplies the name, userType, mobileNo and id written with each draft.
     *
     * Must be assigned before saveWaterBodySchedule runs, because it reads the name, user type,
     * mobile number and id from it.
     *
     * Supplies the area and depth conversion factors that scale the thresholds below. It must be
     * assigned before any threshold field receives text, because reading an unassigned lateinit
     * property throws.
     */
    private lateinit var mSessionManager: UserSessionManager
    private var syncWaterBodyScheduleData = ArrayList<JsonObject>()
    /**
     * Every integer flag starts at 0 on each new activity instance. Nothing here persists them
     * across recreation.
     *
     * Zero blocks saving with the serial-number message.
     */
    private var srNoSchemeFlag: Int = 0
    /**
     * If this or getGeoLocationDetailsFlag equals 1, the networked type-1 path skips the location
     * dialog.
     */
    private var geoLocationFlag: Int = 0
    /**
     * This is read together with geoLocationFlag, and either one being 1 is enough.
     */
    private var getGeoLocationDetailsFlag: Int = 0
    /**
     * The three slots are filled in order by the in-use preference spinner. Answer 2 for "in use"
     * resets all three to 0.
     */
    private var flagPref1: Int = 0
    private var flagPref2: Int = 0
    private var flagPref3: Int = 0
    private var flagDuplicateRecord: Int = 0
    /**
     * Only "rural" and "urban" are compared here. Any other value skips both the village and ward
     * checks.
     */
    private var flagUserDescription: String = ""
    /**
     * Derived from flagRuralUrbanType at submit: 1 gives "rural" and 2 gives "urban". Any other
     * value leaves this unchanged, so it can stay "".
     */
    // ======== WBS ======== //
    private var ruralORurban: String = ""
    /**
     * This is set to "Draft" on every press and passed as the next-to-last argument of each write.
     *
     * Passed as flag_save_draft exactly as it stands when the save runs.
     *
     * This holds "Draft" or "Submit" and is passed as the next-to-last argument of every save.
     *
     * Empty until a save path sets it; the tab-four save sets "Draft".
     *
     * Set to "Completed" only once every validation rule in onClickOperation has passed.
     *
     * Holds the status written with the record; saving sets it to "Completed".
     */
    private var saveDraft: String = ""
    /**
     * This is passed as the last argument of each write.
     */
    private var geoLocationEnabled: String = ""
    /**
     * A value of 1 selects the block/village UID fields and 2 selects the town/ward fields in
     * bindData.
     *
     * Set to 1 or 2 only when flagUserDescription is exactly "rural" or "urban".
     *
     * The value 1 selects the path that checks the network. The value is stored in the record as
     * text through toString().
     *
     * Converted to a string and stored as rural_urban_type.
     *
     * This is passed to the database as its decimal string, for example 1 becomes "1".
     *
     * Passed to the database as its string form.
     *
     * Only 1 (rural) and 2 (urban) are mapped at submit; other values set no rural/urban text.
     *
     * Stored in the record as its decimal string, e.g. 0 becomes "0".
     *
     * 0 until initUI finds "rural" (1) or "urban" (2) in the session role type.
     */
    private var flagRuralUrbanType: Int = 0
    private var flagIrrigation: Int = 0
    private var flagRefilled: Int = 0
    private var flagDataMatched: Int = 0
    /**
     * Becomes 1 as soon as validation passes, before the user confirms in the final dialog.
     */
    private var flagWBSSumit: Int = 0
    /**
     * This stays null until a capture use case is assigned, so image capture must check it first.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * This defaults to false, so the back camera is the starting choice.
     */
    var isUsingFrontCamera: Boolean = false
    /**
     * This stays null until a photo file path is recorded.
     */
    var waterBodyImgACurrentPhotoPath: String? = null

    /**
     * These list references are fixed by val. Any refill has to clear and add to the same instance
     * rather than assign a new list.
     *
     * Each list below backs one dropdown. ArrayAdapter keeps the list it is given, so adding to or
     * clearing one of these changes that dropdown's options once its adapter is notified.
     */
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = ArrayList<String>()
    private val mVillageName = ArrayList<String>()
    private val mTownName = ArrayList<String>()
    private val mWardName = ArrayList<String>()
    private val mSrNoWbsScheme_Status = ArrayList<String>()
    /**
     * This is the only option list declared var, so unlike its neighbours it can be replaced by a
     * different instance.
     *
     * Each map holds the keys SR_NO, WBS_NAME, WBS_TYPE, WBS_OWNER_SHIP and WBS_STATUS; a missing
     * name, type or owner becomes "".
     */
    private var mWBSSerialNumber = ArrayList<HashMap<String, String>>()
    private val mBasinName = ArrayList<String>()
    /**
     * After every rebuild, index 0 is the "Select" placeholder.
     */
    private val mSubBasinName = ArrayList<String>()
    private val mWaterBodyTypeName = ArrayList<String>()
    private val mWhetherLocatedDTribalName = ArrayList<String>()
    private val mOwnershipName = ArrayList<String>()
    private val mWhetherWaterBodyInUseName = ArrayList<String>()
    private val mNotInUseReasonName = ArrayList<String>()
    private val mInUsePreferencesName = ArrayList<String>()
    private val mWaterBodyTypeByNatureName = ArrayList<String>()
    private val mManMadeWaterBodyTypeName = ArrayList<String>()
    private val mWhetherBodyUnderRepairName = ArrayList<String>()
    private val mWhetherAssociatedWithCentralSchemeName = ArrayList<String>()
    private val mNameCentralSchemeName = ArrayList<String>()
    private val mDoesWaterThroughoutYearName = ArrayList<String>()
    private val mNoOfMonthsWithoutWaterName = ArrayList<String>()
    private val mFilledUpStorageName = ArrayList<String>()
    private val mWhetherStilPresentInWaterBodyName = ArrayList<String>()
    private val mFillingUpStorageSpaceStatusName = ArrayList<String>()
    private val mWhetherWUAisFormedName = ArrayList<String>()
    private val mWhetherWaterBodyIncludedIrrigationPlanName = ArrayList<String>()
    private val mWhetherWaterBodyEncroachedName = ArrayList<String>()
    private val mExtentOfEncroachmentName = ArrayList<String>()
    private val mExtentOfAreaWUAName = ArrayList<String>()
    private val mWhetherStandaloneOrConnectedName = ArrayList<String>()
    private val mWhetherWaterBodyCapturedPreviousCensus = ArrayList<String>()
    private val mWhetherWaterBodyPresentSACDatabase = ArrayList<String>()

    /**
     * All selections and codes are held as strings and start empty rather than null, so callers
     * test content, not nullness.
     *
     * An empty value means no scheme is linked; saving then stores an empty scheme name.
     */
    private var schemeSrNo = ""
    private var UNIQUE_LG_CODE_ID = ""
    /**
     * This is empty by default and is written as-is if it is never assigned.
     *
     * Every mRef* id starts as "" and is passed to the database unchanged if it is never set, so
     * an unanswered question is saved as an empty string.
     *
     * The ids below are passed as strings. "" means no value was resolved for that choice.
     *
     * The mRef fields hold master-data ids as strings. They start as "" and are saved as "" if no
     * selection ever resolves.
     */
    private var mRefWBSObjId = ""
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    // An empty string means nothing is selected yet.
    private var mRefVillageId = ""
    private var mRefTownId = ""
    private var mRefWardId = ""
    private var mMRefStateCode = ""
    private var mMRefDistCode = ""
    private var mMRefBlockCode = ""
    private var mMRefVillageCode = ""
    private var mRefStateCode = ""
    private var mRefDistCode = ""
    private var mRefBlockCode = ""
    private var mRefVillageCode = ""
    private var mRefTownCode = ""
    private var mRefWardCode = ""
    /**
     * Holds the id of the basin selected in the spinner. setSubBasin compares it as text with each
     * sub-basin's refBasinId.
     *
     * Each mRef field holds a master-data id as a string, resolved at submit time. It stays ""
     * while its spinner shows "Select". If no master row matches, it keeps whatever value it held
     * before.
     */
    private var mRefBasinId = ""
    private var mRefSubBasinId = ""
    /**
     * This is filled from the water body type spinner by code prefix before each write.
     */
    private var mRefWaterBodyTypeId = ""
    private var mRefWhetherLocatedDTribalId = ""
    private var mRefOwnershipId = ""
    private var mRefWhetherWaterBodyInUseId = ""
    /**
     * Three slots, filled from the text fields wbsInUsePref1 to 3. Each is looked up on its own in
     * the in-use reason list, so the same reason can fill more than one slot.
     */
    private var mRefInUsePreferencesId1 = ""
    private var mRefInUsePreferencesId2 = ""
    private var mRefInUsePreferencesId3 = ""
    /**
     * Cleared whenever the water body is answered as in use, with id 1.
     */
    private var mRefNotInUseReasonId = ""
    private var mRefWaterBodyTypeByNatureId = ""
    private var mRefManMadeWaterBodyTypeId = ""
    private var mRefWhetherBodyUnderRepairId = ""
    private var mRefWhetherAssociatedWithCentralSchemeId = ""
    private var mRefNameCentralSchemeId = ""
    private var mRefDoesWaterThroughoutYearId = ""
    /**
     * Resolved from a spinner whose entries are split on "~" rather than "-".
     */
    private var mRefNoOfMonthsWithoutWaterId = ""
    private var mRefFilledUpStorageId = ""
    private var mRefWhetherStilPresentInWaterBodyId = ""
    private var mRefFillingUpStorageSpaceStatusId = ""
    /**
     * Resolved against the augmentation selection list, not the general selection list that the
     * other yes/no fields use.
     */
    private var mRefWhetherWUAisFormedId = ""
    private var mRefWhetherWaterBodyIncludedIrrigationPlanId = ""
    private var mRefWhetherWaterBodyEncroachedId = ""
    private var mRefExtentOfEncroachmentId = ""
    /**
     * Unlike the other mRef fields, this holds the spinner's own leading code, not a master-data
     * id.
     */
    private var mRefExtentOfAreaWUAId = ""
    /**
     * Holds the whole selected spinner text, e.g. "2-Connected", not a code or an id.
     */
    private var mRefWhetherStandaloneOrConnectedId = ""
    private var mRefWhetherWaterBodyCapturedPreviousCensusId = ""
    private var mRefWhetherWaterBodyPresentSACDatabaseId = ""

    /**
     * This is not private, so it can be assigned from outside this class. It is saved unchanged
     * with every draft write.
     *
     * Saved with the record exactly as held here; empty until an image is set.
     *
     * An empty string means no image has been captured, and submission is blocked until it is
     * non-empty.
     */
    var mImageBase64: String = ""
    private var mmLgCodeData = ArrayList<String>()
    /**
     * This is set only by the village spinner when an entry matches, and is not cleared between
     * selections.
     */
    private var seletedStatus = ""
    private var villageLgd:String = ""
    private var mStateLgd:String = ""
    private var mDistLgd:String = ""
    private var mBlockLgd:String = ""
    private var mTownLgd:String = ""
    private var mWardLgd:String = ""
    /**
     * MAP VIEW
     */
    private var isGeoCodeAvailable = ""
    /**
     * This stays empty until a location is set. The rural check treats both coordinates being
     * empty as no location.
     *
     * Filled from the device location and stored as wbs_geo_latitude / wbs_geo_longitude. This is
     * separate from the degree/minute/second text typed into the form.
     */
    // Both stay empty until a location arrives, and the map screens cannot be opened while either
    // is empty.
    private var mLatitude = ""
    private var mLongitude = ""
    private var mAccuracy = ""
    private var mPhysicalAddress = ""
    /**
     * Both stay null until a location arrives or the client is built, so any use must handle null.
     */
    private var mylocation: Location? = null
    private var googleApiClient: GoogleApiClient? = null

    // CONSTANTS
    /**
     * Request code that identifies the result of the location settings dialog when it returns to
     * this activity.
     */
    private val REQUEST_CHECK_SETTINGS_GPS = 1
    /**
     * The request codes 1, 2 and 100 are the only way results are told apart, so each must stay
     * distinct from the others.
     *
     * This request code is passed to requestPermissions, and the permission result carries it
     * back.
     */
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 2
    private val CAMERA_REQUEST = 100
    /**
     * This is the suffix of the "WBS-" tempId and keeps the draft row's identity across saves.
     *
     * Suffix of the "WBS-" temporary id under which this record is written and read back.
     *
     * Must be assigned before saving because the unique id is built from it.
     */
    private var randomTempId = ""
    private lateinit var mWbScheduleViewModel: MicensusViewModel
    private lateinit var mScheduleAdapter: WbsSerialNoAdapter

    // Irrigation fields stay enabled only while one of the preferences still has code 1
    private var onPref1Reset = View.OnClickListener { v: View? ->
        binding.layarWbInfoTwo.wbsInUsePref1 .setText("")
        flagPref1 = 0
        binding.layarWbInfoTwo.layerPref1 .setVisibility(View.GONE)
        // The field just cleared is empty here, so the length check skips it before parseInt runs.
        // && binds tighter than ||, so each field is tested on its own. Text is read as
        // "code-rest": "1-abc" splits to "1" and counts, while "3-abc" gives 3 and does not. A
        // non-empty value whose leading part is not an integer makes parseInt throw
        // NumberFormatException.
        if (binding.layarWbInfoTwo.wbsInUsePref1.textLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref1 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref2.textLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref2 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref3.textLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref3 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(true)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(true)
            flagIrrigation = 1
        } else {
            // Texts are cleared before disabling so no CCA/IPC value is kept once no preference
            // has code 1.
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(false)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(false)
            flagIrrigation = 0
        }
    }
    private var onPref2Reset = View.OnClickListener { v: View? ->
        binding.layarWbInfoTwo.wbsInUsePref2 .setText("")
        flagPref2 = 0
        binding.layarWbInfoTwo.layerPref2 .setVisibility(View.GONE)
        // Same check as in onPref1Reset. The three reset listeners must stay in step, or the
        // irrigation fields will react differently depending on which preference was removed.
        if (binding.layarWbInfoTwo.wbsInUsePref1.textLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref1 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref2.textLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref2 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref3.textLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref3 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(true)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(true)
            flagIrrigation = 1
        } else {
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(false)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(false)
            flagIrrigation = 0
        }
    }
    private var onPref3Reset = View.OnClickListener { v: View? ->
        binding.layarWbInfoTwo.wbsInUsePref3 .setText("")
        flagPref3 = 0
        binding.layarWbInfoTwo.layerPref3 .setVisibility(View.GONE)
        if (binding.layarWbInfoTwo.wbsInUsePref1.textLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref1 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref2.textLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref2 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref3.textLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref3 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(true)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(true)
            flagIrrigation = 1
        } else {
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(false)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(false)
            flagIrrigation = 0
        }
    }
    private var onNewRecordClick = View.OnClickListener{
        // mLatLongData is lateinit, and reading it before assignment throws
        // UninitializedPropertyAccessException. Until it is set, the user only gets a toast.
        if (this::mLatLongData.isInitialized) {
            // The list is rebuilt on every click, with "Select" always at index 0, then point
            // codes, then centroid codes. Duplicates between the two are kept. geoData!! throws if
            // geoData is null.
            mmLgCodeData.clear()
            mmLgCodeData.add("Select")
            if (mLatLongData.geoData!!.points.size > 0) {
                for (i in mLatLongData.geoData!!.points) {
                    mmLgCodeData.add(i.uniqueLgdCodeId.toString())
                }
            }
            if (mLatLongData.geoData!!.cetroid.size > 0) {
                for (i in mLatLongData.geoData!!.cetroid) {
                    mmLgCodeData.add(i.uniqueLgdCodeId.toString())
                }
            }
            // 1 selects the village path and 2 the ward path. Any other value, such as the initial
            // 0, makes the click do nothing.
            if (flagRuralUrbanType == 1) {
                // A true result is treated as the spinner still on "Select", which blocks the new
                // record.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsVillage,
                        "Select"
                    )
                ) {
                    val creDialog = AlertDialog.Builder(this).create()
                    val inflate: View = layoutInflater.inflate(R.layout.alert_info, null)
                    val messages = inflate.findViewById<TextView>(R.id.alertMessages)
                    val cancelAlert = inflate.findViewById<ImageView>(R.id.cancelAlert)
                    messages.text = "New WBS record will be created..."
                    creDialog.setView(inflate)
                    // cancelAlert is the dialog's only action, and tapping it creates the record.
                    // Because outside touches are ignored, the dialog closes only through this
                    // icon.
                    cancelAlert.setOnClickListener { v ->
                        onNewVillageRecordConfirm(creDialog, v)
                    }
                    creDialog.setCanceledOnTouchOutside(false)
                    if (creDialog.window != null) {
                        WindowBackground.paint(Color.TRANSPARENT, creDialog.window!!)
                    }
                    creDialog.show()
                } else {
                    showAlert("Please select village")
                }
            } else if (flagRuralUrbanType == 2) {
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsTownWardNo,
                        "Select"
                    )
                ) {
                    // Same dialog as the village path, but with the ward message and the ward
                    // confirm handler.
                    val creDialog = AlertDialog.Builder(this).create()
                    val inflate: View = layoutInflater.inflate(R.layout.alert_info, null)
                    val messages = inflate.findViewById<TextView>(R.id.alertMessages)
                    val cancelAlert = inflate.findViewById<ImageView>(R.id.cancelAlert)
                    messages.text = "Continue to add new record...from serial number 1.1"
                    creDialog.setView(inflate)
                    cancelAlert.setOnClickListener { v ->
                        onNewWardRecordConfirm(creDialog, v)
                    }
                    creDialog.setCanceledOnTouchOutside(false)
                    if (creDialog.window != null) {
                        WindowBackground.paint(Color.TRANSPARENT, creDialog.window!!)
                    }
                    creDialog.show()
                } else {
                    showAlert("Please select ward")
                }
            }
        } else {
            showToastShort("Processing data, kindly wait!!", this@WaterBodyScheduleActivity)
        }
    }

    /**
     * Clearing mRefWBSObjId and schemeSrNo keeps the new record from carrying the reference or
     * serial number of a previously loaded one. clearData() runs first, and the dialog is
     * dismissed only after location and ID setup have been started.
     */
    private var onNewVillageRecordConfirm = { mDialog: AlertDialog, v: View ->

            clearData()
            mRefWBSObjId = ""
            schemeSrNo = ""
            srNoSchemeFlag = 1
            binding.layarWbInfoOne.rvWbsSrNo.setVisibility(View.GONE)
            val lgCodeAdapter = ArrayAdapter<String?>(
                this@WaterBodyScheduleActivity,
                android.R.layout.simple_list_item_1,
                mmLgCodeData
            )
            binding.layarWbInfoFive.wbsMapWithSACData.setAdapter(lgCodeAdapter)
            getCurrentLocation()
            createNewUniqueID()
            mDialog.dismiss()

    }
    /**
     * Same body as onNewVillageRecordConfirm. Changes to one should be mirrored here.
     */
    private var onNewWardRecordConfirm = { mDialog: AlertDialog, v: View ->
            clearData()
            mRefWBSObjId = ""
            schemeSrNo = ""
            srNoSchemeFlag = 1
            binding.layarWbInfoOne.rvWbsSrNo.setVisibility(View.GONE)
            val lgCodeAdapter = ArrayAdapter<String?>(
                this@WaterBodyScheduleActivity,
                android.R.layout.simple_list_item_1,
                mmLgCodeData
            )
            binding.layarWbInfoFive.wbsMapWithSACData.setAdapter(lgCodeAdapter)
            getCurrentLocation()
            createNewUniqueID()
            mDialog.dismiss()

    }

    private var onCameraButtonClick = View.OnClickListener{
        // The earlier image is hidden and the preview and accuracy views are shown before
        // startCamera(), so the preview has a visible container.
        binding.layarWbInfoFive.wbsWaterBodyImage.setVisibility(View.GONE)
        binding.layarWbInfoFive.rootLay.setVisibility(View.VISIBLE)
        binding.layarWbInfoFive.accuracyInMeters.setVisibility(View.VISIBLE)
        startCamera()
    }
    private var onExitButtonClick = View.OnClickListener{
        val mExitDialog = AlertDialog.Builder(this@WaterBodyScheduleActivity).create()
        val inflate: View = layoutInflater.inflate(R.layout.alert_exit_info, null)
        val messages = inflate.findViewById<TextView>(R.id.alertMessages)
        val cancelAlert = inflate.findViewById<ImageView>(R.id.cancelAlert)
        val onClickOkay = inflate.findViewById<TextView>(R.id.onClickOkay)
        messages.text = "Alert, Are you sure want to exit!!"
        mExitDialog.setView(inflate)
        cancelAlert.setOnClickListener { v ->
            dismissDialog(mExitDialog, v)
        }
        // Only onClickOkay exits. cancelAlert just closes the dialog.
        onClickOkay.setOnClickListener { v ->
            onExitConfirm(mExitDialog, v)
        }
        mExitDialog.setCanceledOnTouchOutside(false)
        if (mExitDialog.window != null) {
            WindowBackground.paint(Color.TRANSPARENT, mExitDialog.window!!)
        }
        mExitDialog.show()
    }

    private var dismissDialog = { mDialog: AlertDialog, view: View ->
        mDialog.dismiss()
    }

    private var onExitConfirm = { mDialog: AlertDialog, v: View ->
        finish()
        mDialog.dismiss()
    }


    /**
     * Each call inflates a fresh view tree, so the returned binding should be created once and
     * reused. Calling it again would produce views that are not the ones on screen.
     */
    override fun getViewBinding(): ActivityWaterBodyScheduleBinding {
        return ActivityWaterBodyScheduleBinding.inflate(layoutInflater)
    }



    private fun bindData(miCensusWaterBodyScheduleData: MiCensusWaterBodyScheduleData) {
        // Any exception, such as a spinner with no selected item, stops the binding at that point
        // and leaves the later fields as they were.
        try {
            binding.layarWbInfoOne.addNewWBS.isEnabled=false
            binding.layarWbInfoOne.wbsUidRU.setText("" + flagRuralUrbanType)
            // The code is the text before the first hyphen of the spinner label, so "12-Name"
            // gives "12". A label with no hyphen is used whole.
            binding.layarWbInfoOne.wbsUidState.setText("${binding.layarWbInfoOne.wbsState.selectedItem.toString().split("-")[0]}")
            binding.layarWbInfoOne.wbsUiDist.setText("${binding.layarWbInfoOne.wbsDistrict.selectedItem.toString().split("-")[0]}")
            // A value of 1 takes the block/tehsil and village spinners, and 2 takes the town and
            // ward spinners. Any other value leaves both UID fields unchanged.
            when(flagRuralUrbanType){
                1->{
                    binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText("${binding.layarWbInfoOne.wbsBlockTehsil.selectedItem.toString().split("-")[0]}")
                    binding.layarWbInfoOne.wbsUidVillageWard.setText("${binding.layarWbInfoOne.wbsVillage.selectedItem.toString().split("-")[0]}")
                }
                2->{
                    binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText("${binding.layarWbInfoOne.wbsTownMunicipality.selectedItem.toString().split("-")[0]}")
                    binding.layarWbInfoOne.wbsUidVillageWard.setText("${binding.layarWbInfoOne.wbsTownWardNo.selectedItem.toString().split("-")[0]}")
                }
            }
            AppKonstant.debugLog("siNoOfWaterBodyWithinVillageTown.toString()"+miCensusWaterBodyScheduleData.siNoOfWaterBodyWithinVillageTown)

            // Pad the serial number to three digits
            when(schemeSrNo.length){
                // For example, "7" becomes "007" and "42" becomes "042".
                1->{
                    binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText("00"+schemeSrNo)
                }
                2->{
                    binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText("0"+schemeSrNo)
                }
                else->{
                    // Three or more characters, or an empty string, are shown unchanged.
                    binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText(schemeSrNo)
                }
            }


            // The spinner label is rebuilt as code-name, so it must match the adapter's entry
            // exactly for getPosition to find it. The stored id is set only on a match. Otherwise
            // it keeps its earlier value.
            for (i in mMasterData.refWaterBodyType){
                if (miCensusWaterBodyScheduleData.refWaterBodyTypeId==i.id.toString()){
                    mRefWaterBodyTypeId=miCensusWaterBodyScheduleData.refWaterBodyTypeId.toString()
                    binding.layarWbInfoOne.wbsWaterBodyType.setSelection(
                        adapterWaterBodyType.getPosition(
                        i.waterBodyTypeCode.toString() + "-"+i.waterBodyType))
                }
            }

            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.setText(miCensusWaterBodyScheduleData.khasraNumber)

            for (i in mMasterData.refWaterBodyLocation){
                if (miCensusWaterBodyScheduleData.refWaterBodyLocationId.toString()==i.id.toString()){
                    mRefWhetherLocatedDTribalId=miCensusWaterBodyScheduleData.refWaterBodyLocationId.toString()
                    binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.setSelection(
                        adapterWhetherLocatedDTribal.getPosition(
                        i.waterBodyLocationCode.toString() + "-"+i.waterBodyLocation))
                }
            }

            for (i in mMasterData.refWaterBodyOwnership){
                if (miCensusWaterBodyScheduleData.refWaterBodyOwnershipId.toString()==i.id.toString()){
                    mRefOwnershipId=miCensusWaterBodyScheduleData.refWaterBodyOwnershipId.toString()
                    binding.layarWbInfoTwo.wbsOwnership.setSelection(
                        adapterOwnership.getPosition(
                        i.ownerCode.toString() + "-"+i.owner))
                }
            }

            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText(miCensusWaterBodyScheduleData.ccaWaterBody)
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText(miCensusWaterBodyScheduleData.ipcWaterBody)


            for (i in mMasterData.refWaterBodyNature){
                if (miCensusWaterBodyScheduleData.refWaterBodyNatureId.toString()==i.id.toString()){
                    mRefWaterBodyTypeByNatureId=miCensusWaterBodyScheduleData.refWaterBodyNatureId.toString()
                    binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.setSelection(
                        adapterWaterBodyTypeByNature.getPosition(
                        i.waterBodyNatureCode.toString() + "-"+i.waterBodyNature))
                }
            }

            binding.layarWbInfoThree.wbsYrrOfConstruction.setText(miCensusWaterBodyScheduleData.construcionYear)
            binding.layarWbInfoThree.wbsOriginalCost.setText(miCensusWaterBodyScheduleData.constructionCost)


            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText(miCensusWaterBodyScheduleData.ccaWaterBody)
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText(miCensusWaterBodyScheduleData.ipcWaterBody)
        } catch (e: Exception) {}
    }

    private fun captureBitmap(view: CustomOverlayView): Bitmap {
        // The bitmap matches the view's current size, so the view must already be laid out. A zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun capturePhotoWithOverlay() {
        // Every capture uses the same file name, so a new photo replaces the previous one.
        val photoFile = File(externalMediaDirs.firstOrNull(), "photo_with_location.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // If imageCapture is null, no picture is taken and neither callback runs. Both callbacks
        // run on the main executor, so the decode and re-encode run on the main thread.
        imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // The decode has to finish before the FileOutputStream below is opened, because
                // opening that stream empties the file.
                val originalBitmap = BitmapFactory.decodeFile(photoFile.path)
                val combinedBitmap = combineBitmaps(originalBitmap)
                // The stamped JPEG replaces the camera's original in the same file, at quality
                // 100.
                FileOutputStream(photoFile).use { out ->
                    combinedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                // The stamped photo is shown and kept, 400x400, as the schedule's image.
                binding.layarWbInfoFive.wbsWaterBodyImage.setImageBitmap(combinedBitmap)
                mImageBase64 = saveBitmapToFile(Bitmap.createScaledBitmap(combinedBitmap, 400, 400, true))
                AppKonstant.toast("Location Saved")
            }

            override fun onError(exception: ImageCaptureException) {
                AppKonstant.toast("Location not Saved ${exception.message}")
            }
        })
    }


    /**
     * Returns true only when the CAMERA permission is granted.
     */
    private fun checkCameraPermission(): Boolean? {
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }


    private fun checkPermissions() {
        val permissionAccessFineLocation = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

        val listPermissionsNeeded = ArrayList<String>()

        // Only fine location is requested here. When it is already granted, getCurrentLocation
        // runs at once. Otherwise the location is fetched only after the permission result comes
        // back.
        if (permissionAccessFineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_FINE_LOCATION)
            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    this@WaterBodyScheduleActivity,
                    listPermissionsNeeded.toTypedArray(),
                    REQUEST_ID_MULTIPLE_PERMISSIONS
                )
            }
        } else {
            getCurrentLocation()
        }
    }


    private fun clearData(){
        // Resetting the flag together with the fields lets the next record start from the cleared
        // form state.
        srNoSchemeFlag=0
        binding.layarWbInfoOne.wbsUidRU.setText("")
        binding.layarWbInfoOne.wbsUidState.setText("")
        binding.layarWbInfoOne.wbsUiDist.setText("")
        binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText("")
        binding.layarWbInfoOne.wbsUidVillageWard.setText("")
        binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText("")
        binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.setText("")
        // Selection 0 moves each spinner back to its first entry.
        binding.layarWbInfoOne.wbsBasin.setSelection(0)
        binding.layarWbInfoOne.wbsSubbasin.setSelection(0)
        binding.layarWbInfoOne.wbsWaterBodyType.setSelection(0)
        binding.layarWbInfoOne.wbsNaturOfStorage.setText("")
        binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.setText("")
        binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
        binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
        binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.setSelection(0)
        binding.layarWbInfoTwo.wbsOwnership.setSelection(0)
        // Water body use
        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.setSelection(0)
        binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
        binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
        binding.layarWbInfoTwo.wbsNotInUseReason.setSelection(0)
        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.setSelection(0)
        binding.layarWbInfoTwo.wbsManMadeWaterBodyType.setSelection(0)
        // Repair Details
        binding.layarWbInfoThree.wbsYrrOfConstruction.setText("")
        binding.layarWbInfoThree.wbsOriginalCost.setText("")
        binding.layarWbInfoThree.wbsYrrOfRenovation.setText("")
        binding.layarWbInfoThree.wbsCostOfLastRepair.setText("")
        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.setSelection(0)
        binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.setText("")
        binding.layarWbInfoThree.wbsYrrOfInclusion.setText("")
        binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.setText("")
        binding.layarWbInfoThree.wbsEstimatedCost.setText("")
        binding.layarWbInfoThree.wbsTargetOfPotentialRevival.setText("")
        binding.layarWbInfoThree.wbsIrrigationPotentialRevived.setText("")
        // Physical Details
        binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText("")
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
        binding.layarWbInfoFour.wbsFilledUpStorage.setSelection(0)
        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.setSelection(0)
        binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.setSelection(0)
        // Benifitts of Water Body
        binding.layarWbInfoFive.wbsBenifitedTownCities.setText("")
        binding.layarWbInfoFive.wbsBenifitedVillage.setText("")
        binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.setText("")
        binding.layarWbInfoFive.wbsWhetherWUAisFormed.setSelection(0)
        binding.layarWbInfoFive.wbsExtentOfAreaWUA.setSelection(0)
        binding.layarWbInfoFive.wbsNoOfWUAFormed.setText("")
        binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.setSelection(0)
        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.setSelection(0)
        binding.layarWbInfoFive.wbsExtentOfEncroachment.setSelection(0)
        binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.setText("")
        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.setSelection(0)
        binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.setText("")
    }

    private fun combineBitmaps(originalBitmap: Bitmap): Bitmap {
        // The copy makes the bitmap mutable. Bitmaps from BitmapFactory are immutable by default,
        // and a Canvas cannot draw on an immutable bitmap.
        val resultBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        val paint = Paint().apply {
            color = Color.YELLOW
            // The text size is 20 dp in pixels, taken from the system display density. At density
            // 2.0 this is 40 px.
            textSize = 20 * Resources.getSystem().displayMetrics.density
            isAntiAlias = true
            isFakeBoldText = true
            textAlign = Paint.Align.CENTER
            setShadowLayer(4f, 2f, 2f, Color.BLACK)
        }
        val text = "Lat: $mLatitude, Lng: $mLongitude"
        // With Align.CENTER, x is the centre of the text. The y value is the baseline, 40 dp above
        // the bottom edge. For a 3000 px tall image at density 2.0, that is 3000 - 80 = 2920.
        canvas.drawText(text, canvas.width / 2f, canvas.height - 40 * Resources.getSystem().displayMetrics.density, paint)
        return resultBitmap
    }


    /**
     * Reads the state and district spinners first; the rural or urban branch then reads its own
     * pair, chosen by flagRuralUrbanType, which is 1 for rural and 2 for urban. Any other flag
     * value resolves only state and district.
     */
    private fun createNewUniqueID() {
        var stateLgdCode = binding.layarWbInfoOne.wbsState.selectedItem.toString()
        var districtLgdCode = binding.layarWbInfoOne.wbsDistrict.selectedItem.toString()

        // Keeps the text before the first hyphen, so "123-Name" gives "123" and a label with no
        // hyphen stays whole. With no selection, selectedItem.toString() gives "null", which
        // matches no code.
        stateLgdCode = stateLgdCode.split("-")[0]
        districtLgdCode = districtLgdCode.split("-")[0]

        // STATE
        for (i in mMasterData.refState.indices) {
            if (stateLgdCode == mMasterData.refState[i].lgdCode) {
                mRefStateId = mMasterData.refState[i].id.toString()
                mStateLgd = mMasterData.refState[i].lgdCode.toString()
            }
        }
        CommonHelper.appendAndLog(StringBuilder("STATEID::"), mRefStateId, AppKonstant)

        // DISTRICT
        for (i in mMasterData.refDistrict.indices) {
            if (districtLgdCode == mMasterData.refDistrict[i].lgdCode) {
                mRefDistId = mMasterData.refDistrict[i].id.toString()
                mDistLgd = mMasterData.refDistrict[i].lgdCode.toString()
            }
        }
        CommonHelper.appendAndLog(StringBuilder("DISTTID::"), mRefDistId, AppKonstant)

        // 1 = rural (block/village), 2 = urban (town/ward)
        if (flagRuralUrbanType == 1) {

            var blockLgdCode = binding.layarWbInfoOne.wbsBlockTehsil.selectedItem.toString()
            var villageLgdCode = binding.layarWbInfoOne.wbsVillage.selectedItem.toString()
            blockLgdCode = blockLgdCode.split("-")[0]
            villageLgdCode = villageLgdCode.split("-")[0]

            // BLOCK
            for (i in mMasterData.refBlockTehsil.indices) {
                if (blockLgdCode == mMasterData.refBlockTehsil[i].lgdCode) {
                    mRefBlockId = mMasterData.refBlockTehsil[i].id.toString()
                    mBlockLgd = mMasterData.refBlockTehsil[i].lgdCode.toString()
                }
            }
            CommonHelper.appendAndLog(StringBuilder("BLOCKID::"), mRefBlockId, AppKonstant)

            // VILLAGE
            for (i in mMasterData.refVillage.indices) {
                if (villageLgdCode == mMasterData.refVillage[i].lgdCode) {
                    mRefVillageId = mMasterData.refVillage[i].id.toString()
                }
            }
            CommonHelper.appendAndLog(StringBuilder("VILLAGEID::"), mRefVillageId, AppKonstant)


        } else if (flagRuralUrbanType == 2) {
            var townLgdCode = binding.layarWbInfoOne.wbsTownMunicipality.selectedItem.toString()
            var wardLgdCode = binding.layarWbInfoOne.wbsTownWardNo.selectedItem.toString()
            townLgdCode = townLgdCode.split("-")[0]
            wardLgdCode = wardLgdCode.split("-")[0]

            // TOWN MUNCIPALITY
            for (i in mMasterData.refTownMunicipality.indices) {
                if (townLgdCode == mMasterData.refTownMunicipality[i].lgdCode) {
                    mRefTownId = mMasterData.refTownMunicipality[i].id.toString()
                    mTownLgd = mMasterData.refTownMunicipality[i].lgdCode.toString()
                }
            }
            CommonHelper.appendAndLog(StringBuilder("TOWNID::"), mRefTownId, AppKonstant)

            // WARD
            for (i in mMasterData.refWard.indices) {
                if (wardLgdCode == mMasterData.refWard[i].lgdCode) {
                    mRefWardId = mMasterData.refWard[i].id.toString()
                    mWardLgd = mMasterData.refWard[i].lgdCode.toString()
                }
            }
            CommonHelper.appendAndLog(StringBuilder("WARDID::"), mRefWardId, AppKonstant)
        }

        // Converts the Int flag to text, giving "1" or "2" for the UID's rural/urban part.
        binding.layarWbInfoOne.wbsUidRU.setText("" + flagRuralUrbanType)
        binding.layarWbInfoOne.wbsUidState.setText(mStateLgd)
        binding.layarWbInfoOne.wbsUiDist.setText(mDistLgd)

        // The same flag decides whether the block or town codes fill the shared UID fields, so
        // both branches write the same two views.
        if (flagRuralUrbanType == 1) {
            binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText(mBlockLgd)
            binding.layarWbInfoOne.wbsUidVillageWard.setText(villageLgd)
        } else if (flagRuralUrbanType == 2) {
            binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText(mTownLgd)
            binding.layarWbInfoOne.wbsUidVillageWard.setText(mWardLgd)
        }
        // This method always sets the serial number part of the UID to "0".
        binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText("0")
    }

    private fun dismissLoadingDialog() {
        // Checking isInitialized avoids an UninitializedPropertyAccessException when the dialog
        // was never created.
        if (this::loadingDialog.isInitialized) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Passing null throws a NullPointerException at the !! operator. The result is a new bitmap,
     * and the input is not recycled here.
     */
    internal fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap { // Create a matrix with no rotation
        val matrix = Matrix()
        // Apply horizontal flip (mirror effect)
        matrix.preScale(-1f, 1f)
        // Create a new Bitmap by applying the matrix to the original Bitmap
        return Bitmap.createBitmap(
            capturedBitmap!!,
            0,
            0,
            capturedBitmap.width,
            capturedBitmap.height,
            matrix,
            true
        )
    }

    // Collects the water bodies recorded for the selected state, district and either
    // rural (block and village) or urban (town and ward) location.
    private fun getAllWBSForSelctedLocation() {
        showProgressDialog("Please wait...")
        val stateIdPara = binding.layarWbInfoOne.wbsState.selectedItem.toString()

        val districtIdPara = binding.layarWbInfoOne.wbsDistrict.selectedItem.toString()
        // Spinner items start with the LGD code before the first "-", so "123-Name" gives "123".
        val mRefLgdStateCode = stateIdPara.split("-")[0]
        val mRefLgdDistCode = districtIdPara.split("-")[0]
        // The first entry with a matching LGD code wins; if none matches, mRefStateId and
        // mMRefStateCode keep their previous values.
        for (item in mMasterData.refState) {
            if (mRefLgdStateCode == item.lgdCode) {
                mRefStateId = "${item.id}"
                mMRefStateCode = "${item.stateCode}"
                AppKonstant.debugLog("mMRefStateCode$mMRefStateCode")
                break
            }
        }
        AppKonstant.debugLog("STATEID::$mRefStateId")
        for (item in mMasterData.refDistrict) {
            if (mRefLgdDistCode == item.lgdCode) {
                mRefDistId = "${item.id}"
                mMRefDistCode = "${item.districtCode}"
                AppKonstant.debugLog("mMRefDistCode$mMRefDistCode")
                break
            }
        }
        AppKonstant.debugLog("DISTTID::$mRefDistId")

        try {
            // 1 selects the rural branch and 2 the urban branch; any other value, including the
            // default 0, builds no list after the progress dialog is shown.
            if (flagRuralUrbanType == 1) {
                // Only the id is reset here; mMRefVillageCode keeps its last value when no village
                // matches.
                mRefVillageId = ""
                val mRefLgdBlockId = binding.layarWbInfoOne.wbsBlockTehsil.selectedItem.toString()
                val mRefLgdVillageId = binding.layarWbInfoOne.wbsVillage.selectedItem.toString()

                val mRefLgdBlockCode = mRefLgdBlockId.split("-")[0]
                val mRefLgdVillageCode = mRefLgdVillageId.split("-")[0]

                for (iBlock in mMasterData.refBlockTehsil) {
                    if (mRefLgdBlockCode == iBlock.lgdCode) {
                        mRefBlockId = "${iBlock.id}"
                        mMRefBlockCode = "${iBlock.blockTehsilCode}"
                        AppKonstant.debugLog("mMRefBlockCode$mMRefBlockCode")
                        break
                    }
                }
                AppKonstant.debugLog("BLOCKID::$mRefBlockId")

                for (iVillage in mMasterData.refVillage) {
                    if (mRefLgdVillageCode == iVillage.lgdCode) {
                        mRefVillageId = "${iVillage.id}"
                        mMRefVillageCode = "${iVillage.villageCode}"
                        AppKonstant.debugLog("mMRefVillageCode$mMRefVillageCode")
                        break
                    }
                }
                AppKonstant.debugLog("VILLAGEID::$mRefVillageId")

                // Both lists are cleared on the calling thread before the coroutine appends to
                // them, so each call rebuilds them from scratch.
                mSrNoWbsScheme_Status.clear()
                mWBSSerialNumber.clear()
                // "Select" sits at index 0, so entry i of mSrNoWbsScheme_Status matches entry i-1
                // of mWBSSerialNumber.
                mSrNoWbsScheme_Status.add("Select")

                lifecycleScope.launch(Dispatchers.IO) {
                    // The maps are keyed by the id as a string so that
                    // "${item.refWaterBodyTypeId}" finds its entry; if two entries share an id,
                    // associateBy keeps the last one, while the firstOrNull lookups in the urban
                    // branch keep the first.
                    val waterBodyType = mMasterData.refWaterBodyType.associateBy { "${it.id}" }
                    val waterBodyOwnerShip =
                        mMasterData.refWaterBodyOwnership.associateBy { "${it.id}" }
                    val allVillageWbsData =
                        mWBSMasterData.miCensusWaterBodyScheduleData.filter {
                            // A record is kept only when all four location codes match exactly as
                            // strings.
                            mMRefStateCode == it.stateCode
                                    && mMRefDistCode == it.districtCode
                                    && mMRefBlockCode == it.blockTehsilCode
                                    && mMRefVillageCode == it.villageCode
                        }
                    allVillageWbsData.forEach { item ->
                        AppKonstant.debugLog("DATA MATCHED-COLLECT ALL WBS")
                        // Each entry reads "serial-status", for example "3-1" for serial 3 with
                        // status 1.
                        mSrNoWbsScheme_Status.add("${item.siNoOfWaterBodyWithinVillageTown}-${item.sNoSchemeStatus}")
                        mWBSSerialNumber.add(
                            hashMapOf(
                                "SR_NO" to "${item.siNoOfWaterBodyWithinVillageTown}",
                                "WBS_NAME" to (item.waterBodyName ?: ""),
                                "WBS_TYPE" to
                                    (waterBodyType["${item.refWaterBodyTypeId}"]?.waterBodyType
                                        ?: ""),
                                "WBS_OWNER_SHIP" to
                                    (waterBodyOwnerShip["${item.refWaterBodyOwnershipId}"]?.owner
                                        ?: ""),
                                "WBS_STATUS" to "${item.sNoSchemeStatus}",
                            ),
                        )
                    }
                    // The result is handed to the UI on the main thread, after the whole list has
                    // been built on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        onFilterDone()
                    }
                }
            } else if (flagRuralUrbanType == 2) {
                mRefWardId = ""
                val mRefLgdTownCode = binding.layarWbInfoOne.wbsTownMunicipality.selectedItem.toString()
                val mRefLgdWardCode = binding.layarWbInfoOne.wbsTownWardNo.selectedItem.toString()

                val mRefLgdTownIdParsed = mRefLgdTownCode.split("-")[0]
                val mRefLgdWardIdParsed = mRefLgdWardCode.split("-")[0]

                for (iTown in mMasterData.refTownMunicipality) {
                    if (mRefLgdTownIdParsed == iTown.lgdCode) {
                        mRefTownId = "${iTown.id}"
                        // The urban branch stores the town code in mMRefBlockCode and the ward
                        // code in mMRefVillageCode, and the filter below compares those same
                        // fields against townMunicipaltyCode and wardCode.
                        mMRefBlockCode = "${iTown.townMunicipalityCode}"
                        break
                    }
                }
                AppKonstant.debugLog("TOWNID::$mRefTownId")

                for (iWard in mMasterData.refWard) {
                    if (mRefLgdWardIdParsed == iWard.lgdCode) {
                        mRefWardId = "${iWard.id}"
                        mMRefVillageCode = "${iWard.wardCode}"
                        break
                    }
                }
                AppKonstant.debugLog("WARDID::$mRefWardId")

                mSrNoWbsScheme_Status.clear()
                mWBSSerialNumber.clear()
                mSrNoWbsScheme_Status.add("Select")

                lifecycleScope.launch(Dispatchers.IO) {
                    val allVillageWbsData =
                        mWBSMasterData.miCensusWaterBodyScheduleData.filter {
                            mMRefStateCode == it.stateCode
                                    && mMRefDistCode == it.districtCode
                                    && mMRefBlockCode == it.townMunicipaltyCode
                                    && mMRefVillageCode == it.wardCode
                        }
                    allVillageWbsData.forEach { item ->
                        AppKonstant.debugLog("DATA MATCHED-COLLECT ALL WBS")
                        mSrNoWbsScheme_Status.add("${item.siNoOfWaterBodyWithinVillageTown}-${item.sNoSchemeStatus}")
                        val waterBodyType =
                            mMasterData.refWaterBodyType.firstOrNull {
                                "${it.id}" == "${item.refWaterBodyTypeId}"
                            }?.waterBodyType
                                ?: ""
                        val waterBodyOwnership =
                            mMasterData.refWaterBodyOwnership.firstOrNull {
                                "${it.id}" == "${item.refWaterBodyOwnershipId}"
                            }?.owner
                                ?: ""
                        mWBSSerialNumber.add(
                            hashMapOf(
                                "SR_NO" to "${item.siNoOfWaterBodyWithinVillageTown}",
                                "WBS_NAME" to (item.waterBodyName ?: ""),
                                "WBS_TYPE" to waterBodyType,
                                "WBS_OWNER_SHIP" to waterBodyOwnership,
                                "WBS_STATUS" to "${item.sNoSchemeStatus}",
                            ),
                        )
                    }
                    withContext(Dispatchers.Main) {
                        onFilterDone()
                    }
                }
            }
        } catch (e: Exception) {
            binding.layarWbInfoOne.rvWbsSrNo.visibility = View.GONE
            showValidationAlertInfo("No water bodies were captured in this location as per the data of first census of water bodies, click on plus icon to add new one.")
            clearData()
        }
    }



    //to convert image to base 64 string
    private fun getBase64String(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Does nothing unless the client exists, is connected and fine location permission is granted.
     * Each failed check returns silently with no request made.
     */
    private fun getCurrentLocation() {
        if (googleApiClient != null) {
            if (googleApiClient!!.isConnected) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The last known location can be null, for example before any fix exists, so
                    // mylocation may stay null after this line.
                    mylocation =
                        LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)
                    val locationRequest = LocationRequest()
                    // Updates arrive about every 10 s, and never faster than every 3 s.
                    locationRequest.interval = 10000
                    locationRequest.fastestInterval = 3000
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    val builder = LocationSettingsRequest.Builder().addLocationRequest(
                        locationRequest
                    )
                    // Shows the enable-location dialog without a "never" option.
                    builder.setAlwaysShow(true)
                    // Updates are delivered to this activity through its LocationListener
                    // callback.
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                        googleApiClient!!,
                        locationRequest,
                        this
                    )
                    val result = LocationServices.SettingsApi.checkLocationSettings(
                        googleApiClient!!, builder.build())
                    result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
                        override fun onResult(result: LocationSettingsResult) {
                            val status = result.status
                            // Status codes other than SUCCESS and RESOLUTION_REQUIRED fall through
                            // with no action.
                            when (status.statusCode) {
                                LocationSettingsStatusCodes.SUCCESS ->                                     // All location settings are satisfied. The client can
                                    // initialize location
                                    // requests here.
                                    if (ContextCompat.checkSelfPermission(
                                            this@WaterBodyScheduleActivity,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // The permission is checked again because this callback
                                        // runs later, after the first check.
                                        mylocation =
                                            LocationServices.FusedLocationApi.getLastLocation(
                                                googleApiClient!!
                                            )
                                    }
                                // The user's answer comes back to this activity under
                                // REQUEST_CHECK_SETTINGS_GPS.
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                                     // Location settings are not satisfied. But could be
                                    // fixed by showing the user
                                    // a dialog.
                                    try {
                                        // Show the dialog by calling
                                        // startResolutionForResult().
                                        status.startResolutionForResult(
                                            this@WaterBodyScheduleActivity,
                                            REQUEST_CHECK_SETTINGS_GPS
                                        )
                                    } catch (e: IntentSender.SendIntentException) {
                                    }
                            }
                        }
                    })
                }
            }
        }
    }


    // Resolves the ids and codes of the selected location and binds the
    // saved water body schedule record that matches them and the serial number
    private fun getWaterBodyScheduleData(wbsSrNo: String) {
        // Marked as refilled before the lookup, whether or not a record is found.
        flagRefilled = 1
        var stateName =
            binding.layarWbInfoOne.wbsState.selectedItem.toString() // selected state
        var distName =
            binding.layarWbInfoOne.wbsDistrict.selectedItem.toString() // selected district
        // Spinner text is expected as "<lgdCode>-<name>", so "27-Name" gives "27". Text without a
        // dash is compared whole.
        var stateLgdCode = stateName.split("-")[0]
        var districtLgdCode = distName.split("-")[0]
        // fetch state id from masterData.refState
        for (stateMast: RefState in mMasterData.refState) {
            if (stateLgdCode == stateMast.lgdCode) {
                mRefStateId = stateMast.id.toString()
                mRefStateCode = stateMast.stateCode.toString()
            }
        }
        AppKonstant.debugLog("STATEID::" + mRefStateId)
        // fetch district id from masterData.refDistrict
        for (distMast: RefDistrict in mMasterData.refDistrict) {
            if (districtLgdCode == distMast.lgdCode) {
                mRefDistId = distMast.id.toString()
                mRefDistCode = distMast.districtCode.toString()
            }
        }
        AppKonstant.debugLog("DISTTID::" + mRefDistId)

        // 1 selects the village path and 2 the town path. Any other value resolves only state and
        // district and searches no records.
        if (flagRuralUrbanType == 1) {

            var blockName =
                binding.layarWbInfoOne.wbsBlockTehsil.selectedItem.toString() // selected block
            var villageName =
                binding.layarWbInfoOne.wbsVillage.selectedItem.toString() // selected village
            var blockLgdCode = blockName.split("-")[0]
            var villageLgdCode = villageName.split("-")[0]
            // fetch block id from masterData.refBlockTehsil
            for (blockMast: RefBlockTehsil in mMasterData.refBlockTehsil) {
                if (blockLgdCode == blockMast.lgdCode) {
                    mRefBlockId = blockMast.id.toString()
                    mRefBlockCode = blockMast.blockTehsilCode.toString()
                }
            }
            AppKonstant.debugLog("BLOCKID::" + mRefBlockId)
            // fetch village id from masterData.refVillage
            for (villageMast: RefVillage in mMasterData.refVillage) {
                if (villageLgdCode == villageMast.lgdCode) {
                    mRefVillageId = villageMast.id.toString()
                    mRefVillageCode = villageMast.villageCode.toString()
                }
            }
            AppKonstant.debugLog("VILLAGEID::" + mRefVillageId)
            // Every record must have a non-null serial number, or this loop throws.
            for (wbsVillage: MiCensusWaterBodyScheduleData in mWBSMasterData.miCensusWaterBodyScheduleData) {

                var siNoOfWbsite = when(wbsVillage.siNoOfWaterBodyWithinVillageTown!!.length){
                    1 -> "00"+wbsVillage.siNoOfWaterBodyWithinVillageTown
                    2 -> "0"+wbsVillage.siNoOfWaterBodyWithinVillageTown
                    else -> wbsVillage.siNoOfWaterBodyWithinVillageTown


                }


                  // The serial number is compared exactly as stored, so "5" and "005" do not
                  // match.
                  if (mRefStateCode == wbsVillage.stateCode
                      && mRefDistCode == wbsVillage.districtCode
                      && mRefBlockCode == wbsVillage.blockTehsilCode
                      && mRefVillageCode == wbsVillage.villageCode
                      && wbsSrNo == wbsVillage.siNoOfWaterBodyWithinVillageTown
                    ) {
                    AppKonstant.debugLog("DATA FOUND")
                    // Every matching record is bound in turn. If several match, the last one's
                    // data and id are what remain.
                    flagDataMatched = 1
                    mRefWBSObjId = wbsVillage.id.toString() //here object id will be fetch
                    bindData(wbsVillage)
                }
            }

        } else if (flagRuralUrbanType == 2) {
            var townName =
                binding.layarWbInfoOne.wbsTownMunicipality.selectedItem.toString() // selected town
            var wardName =
                binding.layarWbInfoOne.wbsTownWardNo.selectedItem.toString() // selected ward no
            var townLgdCode = townName.split("-")[0]
            var wardLgdCode = wardName.split("-")[0]

            // fetch town id from masterData.refTownMunicipality
            for (townMast: RefTownMunicipality in mMasterData.refTownMunicipality) {
                if (townLgdCode == townMast.lgdCode) {
                    mRefTownId = townMast.id.toString()
                    mRefTownCode = townMast.townMunicipalityCode.toString()
                }
            }
            AppKonstant.debugLog("TOWNID::" + mRefTownId)
            // fetch ward id from masterData.refWard
            for (wardMast: RefWard in mMasterData.refWard) {
                if (wardLgdCode == wardMast.lgdCode) {
                    mRefWardId = wardMast.id.toString()
                    mRefWardCode = wardMast.wardCode.toString()
                }
            }

            AppKonstant.debugLog("WARDID::" + mRefWardId)

            for (wbsTown: MiCensusWaterBodyScheduleData in mWBSMasterData.miCensusWaterBodyScheduleData) {

                if (mRefStateCode == wbsTown.stateCode
                    && mRefDistCode == wbsTown.districtCode
                    && mRefTownCode == wbsTown.townMunicipaltyCode
                    && mRefWardCode == wbsTown.wardCode
                    && wbsSrNo == wbsTown.siNoOfWaterBodyWithinVillageTown) {

                    AppKonstant.debugLog("DATA FOUND")
                    flagDataMatched = 1
                    mRefWBSObjId = wbsTown.id.toString()
                    bindData(wbsTown)
                }
            }

        }
        // clearData runs only while flagDataMatched is still 0. This method sets the flag to 1 but
        // never sets it back.
        if(flagDataMatched == 0){
            clearData()
            AppKonstant.debugLog("water body schedule' data not found")

        }
    }


    /**
     * Sets the rural or urban layout and wires every spinner and button on the five form pages.
     * mMasterData and flagUserDescription must already be set: mMasterData is lateinit and is read
     * directly below, so it throws if it was never assigned.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n", "MissingInflatedId")
    private fun onClickOperation() {
        //TOP MENU
        binding.layarWbInfoOne.rural.isClickable = false
        // The rural and urban radio buttons only display the type. It comes from
        // flagUserDescription, never from a tap.
        binding.layarWbInfoOne.urban.isClickable = false

        // Rural/Urban Selection
        if (flagUserDescription == "rural") {
            binding.layarWbInfoOne.rural.isChecked = true
            binding.layarWbInfoOne.urban.isChecked = false
            flagRuralUrbanType = 1
            binding.layarWbInfoOne.layerForRural.visibility = View.VISIBLE
            binding.layarWbInfoOne.layerForUrban.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtTehsilBlock.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtVillage.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtSlNoVillage.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtTown.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtWard.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtSlNoTown.visibility = View.GONE
        } else if (flagUserDescription == "urban") {
            binding.layarWbInfoOne.rural.isChecked = false
            binding.layarWbInfoOne.urban.isChecked = true
            flagRuralUrbanType = 2
            binding.layarWbInfoOne.layerForRural.visibility = View.GONE
            binding.layarWbInfoOne.layerForUrban.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtTehsilBlock.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtVillage.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtSlNoVillage.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtTown.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtWard.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtSlNoTown.visibility = View.VISIBLE
        } else {
            val dialogField = AlertDialog.Builder(this).create()
            val viewDialog: View = layoutInflater.inflate(R.layout.alert_information, null)
            val alertMessage = viewDialog.findViewById<TextView>(R.id.alertMessage)
            val okButton = viewDialog.findViewById<AppCompatTextView>(R.id.txt_okay)
            alertMessage.text = "Role description not found."
            dialogField.setView(viewDialog)

            // Code 3 here belongs to WaterBodyScheduleDialogClickListener and is separate from
            // code 3 of WaterBodyScheduleClickListener used for onClickWBTwoNext.
            okButton.setOnClickListener(WaterBodyScheduleDialogClickListener(dialogField, this, 3))

            // Outside touches do not close the dialog, so it can only be dismissed through the OK
            // listener.
            dialogField.setCanceledOnTouchOutside(false)
            // The transparent window background lets the inflated layout's own background be the
            // visible shape.
            dialogField.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogField.show()
        }

        AppKonstant.debugLog("isGeoCodeAvailable" + mMasterData.refVillage)

        //Select Villages
        binding.layarWbInfoOne.wbsVillage.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, pos: Int, id: Long
                ) {
                    // Data from the previous village is cleared before the lookup, so nothing from
                    // it carries over even when the new choice is rejected.
                    clearData()
                    getCurrentLocation()
                    // Entries have the form "<lgdCode>-<villageName>", for example
                    // "123456-Rampur", and must match that text exactly. Position 0 is the
                    // "Select" placeholder.
                    val villageText = binding.layarWbInfoOne.wbsVillage.selectedItem.toString()
                    if (villageText != "Select") {
                        for (villageValue in mMasterData.refVillage) {
                            if (villageText == villageValue.lgdCode.toString() + "-" + villageValue.villageName) {
                                // seletedStatus is a field and is only assigned on a match. If
                                // nothing matches, the status from the previous village selection
                                // is the one tested below.
                                seletedStatus = villageValue.villStatus.toString()
                                villageLgd = villageValue.lgdCode.toString()
                                isGeoCodeAvailable =
                                    villageValue.is_geo_code_available.toString()
                                break
                            }
                        }
                        // Only a village whose status is "Pending" can load its water bodies and
                        // enable addNewWBS. Any other status, or no match with an earlier blank
                        // status, sends the spinner back to "Select".
                        if (seletedStatus == "Pending") {
                            getAllWBSForSelctedLocation()
                            binding.layarWbInfoOne.addNewWBS.isEnabled = true
                        } else {
                            // Resetting to position 0 runs this listener again with "Select", so
                            // the lookup is skipped on that pass, but clearData() and
                            // getCurrentLocation() run once more. addNewWBS keeps whatever state
                            // it had.
                            binding.layarWbInfoOne.wbsVillage.setSelection(0)
                            showValidationAlertInfo("This Village is already Completed")
                        }
                    }
                    getCurrentLocation()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        //Select town wards
        binding.layarWbInfoOne.wbsTownWardNo.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, pos: Int, id: Long
                ) {
                    // Unlike the village listener, the ward status is a local that starts blank on
                    // every call. An unmatched ward therefore always counts as not pending.
                    var wardStatus = ""
                    val wardText = binding.layarWbInfoOne.wbsTownWardNo.selectedItem.toString()
                    if (wardText != "Select") {
                        for (wardValue in mMasterData.refWard) {
                            if (wardText == wardValue.lgdCode.toString() + "-" + wardValue.wardName) {
                                wardStatus = wardValue.wardStatus.toString()
                                break
                            }
                        }
                        if (wardStatus == "Pending") {
                            getAllWBSForSelctedLocation()
                        } else {
                            binding.layarWbInfoOne.wbsTownWardNo.setSelection(0)
                            showValidationAlertInfo("This Ward is already Completed")
                        }
                    }
                    getCurrentLocation()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        //Reference WBS geotag location btn
        binding.layarWbInfoOne.refWbsGeotagLocation.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 10
            )
        )

        //Reference water body geotag location btn
        binding.layarWbInfoOne.refWaterBodyGeotagLocation.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 12
            )
        )

        // Water body type changing spinner listener
        binding.layarWbInfoOne.wbsWaterBodyType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val selectedWaterBodyType =
                        binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    if (selectedWaterBodyType != "Select") {
                        // The id is the text before the first "-", so "9-..." gives 9. toInt()
                        // throws if that prefix is not a whole number.
                        val waterBodyTypeId =
                            selectedWaterBodyType.split("-")[0].toInt()
                        // Type 9 enables nature of storage and clears the capacity and filled-up
                        // fields. Type 5 clears and disables all of them. Every other type enables
                        // the capacity fields and clears nature of storage.
                        if (waterBodyTypeId == 9) {
                            binding.layarWbInfoOne.wbsNaturOfStorage.isEnabled = true
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.isEnabled =
                                false
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.isEnabled =
                                false
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
                            binding.layarWbInfoFour.wbsFilledUpStorage.isEnabled = false
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.isEnabled = false
                            binding.layarWbInfoFour.wbsFilledUpStorage.setSelection(0)
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.setSelection(0)
                        } else if (waterBodyTypeId == 5) {
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.isEnabled =
                                false
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.isEnabled =
                                false
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
                            binding.layarWbInfoOne.wbsNaturOfStorage.setText("")
                            binding.layarWbInfoOne.wbsNaturOfStorage.isEnabled = false
                            binding.layarWbInfoFour.wbsFilledUpStorage.isEnabled = false
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.isEnabled = false
                            binding.layarWbInfoFour.wbsFilledUpStorage.setSelection(0)
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.setSelection(0)
                        } else {
                            binding.layarWbInfoOne.wbsNaturOfStorage.setText("")
                            binding.layarWbInfoOne.wbsNaturOfStorage.isEnabled = false
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.isEnabled =
                                true
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.isEnabled =
                                true
                            binding.layarWbInfoFour.wbsFilledUpStorage.isEnabled = true
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.isEnabled =
                                true
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

        //Basin spinner listeners listener
        binding.layarWbInfoOne.wbsBasin.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val itemResult = binding.layarWbInfoOne.wbsBasin.selectedItem.toString()
                    // Choosing "Select" empties the sub-basin list down to its own "Select", so no
                    // stale sub-basin stays selectable.
                    if (itemResult == "Select") {
                        mSubBasinName.clear()
                        mSubBasinName.add("Select")
                        adapterSubBasin = ArrayAdapter(
                            this@WaterBodyScheduleActivity,
                            android.R.layout.simple_list_item_1,
                            mSubBasinName
                        )
                        binding.layarWbInfoOne.wbsSubbasin.adapter = adapterSubBasin
                        binding.layarWbInfoOne.wbsSubbasin.setSelection(0)
                    } else {
                        // The spinner prefix is the basin code, but mRefBasinId takes the basin's
                        // id field, and setSubBasin filters by that id.
                        val basinCode: String =
                            itemResult.split("-")[0]
                        for (basinListValue in mMasterData.refBasin) {
                            // Only the first matching basin is used. If none matches, mRefBasinId
                            // and the sub-basin list keep their previous values.
                            if (basinListValue.basinCode.toString() == basinCode) {
                                mRefBasinId = basinListValue.id.toString()
                                setSubBasin()
                                break
                            }
                        }
                    }

                }
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

        // WBS Geotag location
        binding.layarWbInfoOne.getWbsGeotagLocation.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 13
            )
        )

        //Map with SAC data click
        binding.layarWbInfoFive.txtWbsMapWithSACData.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 14
            )
        )

        //OWNERSHIP STATUS CHNAGING EVENT
        binding.layarWbInfoTwo.wbsOwnership.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val getOwnetshipStatus =
                        binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString()
                    // "Select" returns early, which leaves the WUA fields as the last real choice
                    // set them. The other early-returning listeners below behave the same way.
                    if (getOwnetshipStatus == "Select")
                        return
                    else {
                        val getOwnetshipId: Int =
                            getOwnetshipStatus.split("-")[0].toInt()

                        // Ownership 6 resets and locks all three WUA fields. Setting the "whether
                        // formed" spinner to 0 runs its listener with "Select", which returns
                        // without changing them.
                        if (getOwnetshipId == 6) {
                            binding.layarWbInfoFive.wbsWhetherWUAisFormed.setSelection(0)
                            binding.layarWbInfoFive.wbsWhetherWUAisFormed.isEnabled = false
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.setSelection(0)
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.isEnabled = false
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.setText("")
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.isEnabled = false
                        } else {
                            binding.layarWbInfoFive.wbsWhetherWUAisFormed.isEnabled = true
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.isEnabled = true
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.isEnabled = true
                        }

                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

        //WATERBODY AVAILABILITY CHANGING EVENT
        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                    val getWaterBodyInUseStatus =
                        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString()
                    if (getWaterBodyInUseStatus == "Select")
                        return
                    else {
                        val getOwnetshipId: Int =
                            getWaterBodyInUseStatus.split("-")[0].toInt()
                        // Although it is named getOwnetshipId, this holds the in-use answer's id.
                        // With 1, the not-in-use reason is reset and locked, and
                        // mRefNotInUseReasonId is cleared.
                        if (getOwnetshipId == 1) {
                            binding.layarWbInfoTwo.wbsNotInUseReason.setSelection(0)
                            binding.layarWbInfoTwo.wbsNotInUseReason.isEnabled =
                                false
                            mRefNotInUseReasonId = ""
                            binding.layarWbInfoTwo.wbsInUsePreferences.isEnabled = true
                            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
                            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
                        } else if (getOwnetshipId == 2) {
                            binding.layarWbInfoTwo.wbsNotInUseReason.setSelection(0)
                            binding.layarWbInfoTwo.wbsNotInUseReason.isEnabled = true
                            binding.layarWbInfoTwo.wbsInUsePreferences.setSelection(0)
                            binding.layarWbInfoTwo.wbsInUsePreferences.isEnabled = false
                            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
                            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
                            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
                            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
                            binding.layarWbInfoTwo.wbsInUsePref1.text = ""
                            flagPref1 = 0
                            binding.layarWbInfoTwo.layerPref1.visibility = View.GONE
                            binding.layarWbInfoTwo.wbsInUsePref2.text = ""
                            flagPref2 = 0
                            binding.layarWbInfoTwo.layerPref2.visibility = View.GONE
                            binding.layarWbInfoTwo.wbsInUsePref3.text = ""
                            flagPref3 = 0
                            binding.layarWbInfoTwo.layerPref3.visibility = View.GONE
                            flagIrrigation = 0

                        } else {
                            binding.layarWbInfoTwo.wbsNotInUseReason.setSelection(0)
                            binding.layarWbInfoTwo.wbsNotInUseReason.isEnabled =
                                true
                            binding.layarWbInfoTwo.wbsInUsePreferences.setSelection(0)
                            binding.layarWbInfoTwo.wbsInUsePreferences.isEnabled = true
                            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
                            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
                        }
                    }

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        // INUSE PREFERENCE SPINNER CHANGING EVENT
        binding.layarWbInfoTwo.wbsInUsePreferences.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                    val getInUsePrefStatus =
                        binding.layarWbInfoTwo.wbsInUsePreferences.selectedItem.toString()
                    if (getInUsePrefStatus == "Select")
                        return
                    else {
                        //CHECK IN USE 1
                        if (flagPref1 == 0) {
                            //CHECK DUPLICACY
                            if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref2.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref3.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else {
                                binding.layarWbInfoTwo.wbsInUsePref1.text =
                                    getInUsePrefStatus
                                binding.layarWbInfoTwo.layerPref1.visibility = View.VISIBLE
                                flagPref1 = 1
                            }
                        }

                        //CHECK IN USE 2
                        else if (flagPref2 == 0) {
                            //CHECK DUPLICACY
                            if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref1.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref3.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else {
                                binding.layarWbInfoTwo.wbsInUsePref2.text =
                                    getInUsePrefStatus
                                binding.layarWbInfoTwo.layerPref2.visibility = View.VISIBLE
                                flagPref2 = 1
                            }
                        }

                        //CHECK IN USE 3
                        else if (flagPref3 == 0) {
                            //CHECK DUPLICACY

                            if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref1.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref2.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else {
                                binding.layarWbInfoTwo.wbsInUsePref3.text =
                                    getInUsePrefStatus
                                binding.layarWbInfoTwo.layerPref3.visibility = View.VISIBLE
                                flagPref3 = 1
                            }

                        } else {
                            // All three slots are taken. Resetting to "Select" re-enters this
                            // listener, which then returns early, and the user only gets a debug
                            // log entry.
                            binding.layarWbInfoTwo.wbsInUsePreferences.setSelection(0)
                            AppKonstant.debugLog("Only three(3), In use preferences allowed")
                        }

                    }

                    //In use preference has irrigation
                    if ((binding.layarWbInfoTwo.wbsInUsePref1.textLength() > 0
                                && binding.layarWbInfoTwo.wbsInUsePref1.text.toString().split("-")[0].toInt() == 1)
                        || (binding.layarWbInfoTwo.wbsInUsePref2.textLength() > 0
                                && binding.layarWbInfoTwo.wbsInUsePref2.text.toString().split("-")[0].toInt() == 1)
                        || (binding.layarWbInfoTwo.wbsInUsePref3.textLength() > 0
                                && binding.layarWbInfoTwo.wbsInUsePref3.text.toString().split("-")[0].toInt() == 1)
                    ) {
                        // Reached when any filled slot's id prefix is 1, for example "1-...". The
                        // textLength checks keep toInt() from running on an empty slot. This
                        // check also runs after a duplicate is rejected.
                        binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
                        flagIrrigation = 1
                    } else {
                        // With no slot at id 1, CCA and IPC are emptied and locked. They are also
                        // locked after a preference is removed, but only once this spinner fires
                        // again.
                        binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
                        binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
                        flagIrrigation = 0
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WETHER ASSOCIATED WITH CENTRAL WATERBODY / SCHEME LISTENERS

        binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapter: AdapterView<*>?, p1: View?, p2: Int, p3: Long
                ) {
                    val dataResult =
                        binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                    if (dataResult != "Select") {
                        val selectdId: Int = dataResult.split("-")[0].toInt()
                        // Answer 2 resets and locks the scheme name. A later "Select" resets it
                        // again but leaves it enabled or locked as it was.
                        if (selectdId == 2) {
                            binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.setSelection(0)
                            binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.isEnabled =
                                false
                        } else
                            binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.isEnabled =
                                true

                    } else
                        binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.setSelection(0)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        //DOES WATER THROUGHOUT YEAR  LISTENERS
        binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapter: AdapterView<*>?, p1: View?, p2: Int, p3: Long
                ) {
                    val dataResult =
                        binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                    if (dataResult != "Select") {
                        val selectdId: Int = dataResult.split("-")[0].toInt()
                        // Answer 1 locks the month count, since that question only applies to
                        // other answers.
                        if (selectdId == 1) {
                            binding.layarWbInfoThree.wbsNoOfMonthWater.setSelection(0)
                            binding.layarWbInfoThree.wbsNoOfMonthWater.isEnabled = false
                        } else
                            binding.layarWbInfoThree.wbsNoOfMonthWater.isEnabled = true

                    } else
                        binding.layarWbInfoThree.wbsNoOfMonthWater.setSelection(0)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WB TYPE BY NATURE  LISTENERS
        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(
                    adapter: AdapterView<*>?, p1: View?, p2: Int, p3: Long
                ) {
                    val dataResult =
                        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        val dataId = dataResult.split("-")[0].toInt()
                        // Nature id 1 locks the man-made type, year of construction and original
                        // cost, and clears them.
                        if (dataId == 1) {
                            binding.layarWbInfoTwo.wbsManMadeWaterBodyType.setSelection(0)
                            binding.layarWbInfoTwo.wbsManMadeWaterBodyType.isEnabled = false
                            binding.layarWbInfoThree.wbsYrrOfConstruction.setText("")
                            binding.layarWbInfoThree.wbsYrrOfConstruction.isEnabled = false
                            binding.layarWbInfoThree.wbsOriginalCost.setText("")
                            binding.layarWbInfoThree.wbsOriginalCost.isEnabled = false
                        } else {
                            binding.layarWbInfoTwo.wbsManMadeWaterBodyType.isEnabled = true
                            binding.layarWbInfoThree.wbsYrrOfConstruction.isEnabled = true
                            binding.layarWbInfoThree.wbsOriginalCost.isEnabled = true

                        }
                    }
                }
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WHETHER WATER BODY UNDER REPAIR LISTENERS
        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        val dataId = dataResult.split("-")[0].toInt()
                        // Answer 2 clears and locks all six revival fields. Any other answer
                        // unlocks them without restoring values.
                        if (dataId == 2) {
                            //Scheme revival
                            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.setText("")
                            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.isEnabled = false

                            // Year of inclusion
                            binding.layarWbInfoThree.wbsYrrOfInclusion.setText("")
                            binding.layarWbInfoThree.wbsYrrOfInclusion.isEnabled = false

                            //Target year of completion
                            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.setText("")
                            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.isEnabled = false


                            //Extimated cost
                            binding.layarWbInfoThree.wbsEstimatedCost.setText("")
                            binding.layarWbInfoThree.wbsEstimatedCost.isEnabled = false


                            //Target of potential revival
                            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.setText("")
                            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.isEnabled = false

                            //irrigation potential revived
                            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.setText("")
                            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.isEnabled = false
                        } else {
                            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.isEnabled = true
                            binding.layarWbInfoThree.wbsYrrOfInclusion.isEnabled = true
                            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.isEnabled = true
                            binding.layarWbInfoThree.wbsEstimatedCost.isEnabled = true
                            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.isEnabled = true
                            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.isEnabled =
                                true

                        }
                    }
                }
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WHETHER WUA IS FORMED LISTENERS
        binding.layarWbInfoFive.wbsWhetherWUAisFormed.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        val dataId = dataResult.split("-")[0].toInt()
                        // Both 2 and 3 mean the WUA extent and count do not apply.
                        if (dataId == 2 || dataId == 3) {
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.setSelection(0)
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.isEnabled = false
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.setText("")
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.isEnabled = false
                        } else {
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.isEnabled = true
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.isEnabled = true
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WEATHER ENCROACHED
        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        val dataId = dataResult.split("-")[0].toInt()
                        // With id 2, the extent spinner is reset. Its own listener then sees
                        // "Select" and returns, so the percentage locked here stays locked.
                        if (dataId == 2) {
                            binding.layarWbInfoFive.wbsExtentOfEncroachment.setSelection(0)
                            binding.layarWbInfoFive.wbsExtentOfEncroachment.isEnabled = false
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.setText("")
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.isEnabled =
                                false
                        } else {
                            binding.layarWbInfoFive.wbsExtentOfEncroachment.isEnabled = true
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.isEnabled =
                                true
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //EXTENT OF ENCROACHMENT
        binding.layarWbInfoFive.wbsExtentOfEncroachment.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        val dataId = dataResult.split("-")[0].toInt()
                        // Extent id 2 locks the percentage field while encroachment itself stays
                        // answered.
                        if (dataId == 2) {
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.setText("")
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.isEnabled =
                                false
                        } else {
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.isEnabled =
                                true
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WEATHER ONLY STANDALONE OR CONNECTED
        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        // This listener compares the whole entry text instead of its id, so the
                        // entry must read exactly "1-Standalone" to lock the count field.
                        if (dataResult == "1-Standalone") {
                            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.setText("")
                            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.isEnabled =
                                false
                        } else {
                            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.isEnabled =
                                true
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WEATHER WB PRESENT IN SAC DATABASE
        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString()
                    // Here "Select" does not just return: it hides the map link and restores its
                    // label, the same as any answer other than 1.
                    if (dataResult == "Select") {
                        binding.layarWbInfoFive.txtHeadingMapWithSACData.visibility = View.GONE
                        binding.layarWbInfoFive.txtWbsMapWithSACData.text =
                            "Map with SAC data"
                        binding.layarWbInfoFive.txtWbsMapWithSACData.visibility = View.GONE

                        return
                    } else {
                        // Only answer 1 shows the map link and its heading.
                        if (dataResult.split("-")[0].toInt() == 1) {
                            binding.layarWbInfoFive.txtHeadingMapWithSACData.visibility =
                                View.VISIBLE
                            binding.layarWbInfoFive.txtWbsMapWithSACData.visibility = View.VISIBLE
                        } else {
                            binding.layarWbInfoFive.txtHeadingMapWithSACData.visibility = View.GONE
                            binding.layarWbInfoFive.txtWbsMapWithSACData.text =
                                "Map with SAC data"
                            binding.layarWbInfoFive.txtWbsMapWithSACData.visibility = View.GONE
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        // Codes 15, 16 and 17 go to the remove buttons of preference slots 1, 2 and 3 in that
        // order.
        binding.layarWbInfoTwo.wbsRemoveInUsePref1.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 15
            )
        )

        binding.layarWbInfoTwo.wbsRemoveInUsePref2.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 16
            )
        )

        binding.layarWbInfoTwo.wbsRemoveInUsePref3.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 17
            )
        )

        //BUTTONS
        binding.layarWbInfoOne.addNewWBS.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 18
            )
        )

        binding.layarWbInfoFive.wbsOnClickCaptureImage.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 19
            )
        )
        binding.onClickBack.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 0
            )
        )

        // Page navigation uses odd codes for Next (1, 3, 5, 7) and even codes for Back (2, 4, 6, 9
        // is the exception on page five).
        binding.layarWbInfoOne.onClickWBOneNext.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 1
            )
        )

        binding.layarWbInfoTwo.onClickWBTwoBack.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 2
            )
        )

        binding.layarWbInfoTwo.onClickWBTwoNext.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 3
            )
        )

        binding.layarWbInfoThree.onClickWBThreeBack.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 4
            )
        )

        binding.layarWbInfoThree.onClickWBThreeNext.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 5
            )
        )

        binding.layarWbInfoFour.onClickWBFourBack.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 6
            )
        )

        binding.layarWbInfoFour.onClickWBFourNext.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 7
            )
        )

        binding.layarWbInfoFive.captureButton.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 8
            )
        )
        binding.layarWbInfoFive.onClickWBFiveBack.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 9
            )
        )

        // Save on page five uses 11, because 10 is already taken by refWbsGeotagLocation.
        binding.layarWbInfoFive.onClickWBFiveSave.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 11
            )
        )
    }


    // Validates the first tab, then opens the second tab and saves or updates the draft record.
    private fun onOperationClickAction(
        activity: WaterBodyScheduleActivity, view: View,
    ) {
        // There are three paths. Type 1 with network adds the geolocation gate. Type 1 without
        // network and every other type skip that gate. All three run the same checks in the same
        // order and end in the same draft write, so a change to one path needs the same change in
        // the other two.
        when {
            flagRuralUrbanType == 1 -> {
                when {
                    // The network state decides only whether the geolocation gate applies.
                    // Validation, tab switch and save are the same either way.
                    activity.checkNetwork(activity) -> {
                        // This is set before validation runs, so saveDraft stays "Draft" even when
                        // a check fails and nothing is saved.
                        saveDraft = "Draft"
                        // The camera check runs first, so while the permission is denied no other
                        // validation message can appear. The same holds on all three paths.
                        if (checkCameraPermission() == false) {
                            showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
                        } else if (flagUserDescription == "rural" && !CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsVillage, "Select"
                            ) && mLatitude == "" && mLongitude == ""
                        ) {
                            // This is reached only for "rural" when a village is chosen but both
                            // coordinates are still empty. If either coordinate holds any text,
                            // the check passes.
                            showPermissionAlert("Location Permission is Denied, Open Settings to Allow Permission")
                        } else if (flagUserDescription == "rural" && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsVillage, "Select"
                            )
                        ) {
                            // The location check above needs a chosen village and this one needs
                            // an unchosen village, so at most one of the two can fire for a rural
                            // entry.
                            activity.showValidationAlertInfo("Please select village")
                        } else if (flagUserDescription == "urban" && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsTownWardNo, "Select"
                            )
                        ) {
                            // Only "urban" reaches this check. If flagUserDescription is neither
                            // "rural" nor "urban", both the village and the ward checks are
                            // skipped.
                            activity.showValidationAlertInfo("Select Ward No.")
                        } else if (srNoSchemeFlag == 0) {
                            // Zero means no serial number has been picked yet. Any other value
                            // passes.
                            activity.showValidationAlertInfo("Select serial number of water body")
                        } else if (CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                            )
                        ) {
                            activity.showValidationAlertInfo("Select type of water body")
                        } else if (TextLengthHelper.textLength(binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey) == 0) {
                            // A zero result from TextLengthHelper.textLength on the khasra field stops the flow here.
                            // Any other result passes.
                            activity.showValidationAlertInfo("Enter Khasra number/plot no/survey no in which water body is located")
                        } else if (geoLocationFlag != 1 && getGeoLocationDetailsFlag != 1) {

                            // The dialog is created but not yet shown, so its view and window can
                            // be set up before show() is called.
                            val locationDialog = AlertDialog.Builder(activity).create()
                            val dialogLayout =
                                activity.layoutInflater.inflate(R.layout.location_alert_layout, null)
                            val rePull = dialogLayout.findViewById<AppCompatTextView>(R.id.txt_yes)
                            val btnCancel = dialogLayout.findViewById<AppCompatTextView>(R.id.txt_no)

                            locationDialog.setView(dialogLayout)

                            // The yes button gets code 5 and the no button gets code 6. Both
                            // listeners receive this dialog instance and the activity.
                            rePull.setOnClickListener(
                                WaterBodyScheduleDialogClickListener(activity, locationDialog, 5)
                            )

                            btnCancel.setOnClickListener(
                                WaterBodyScheduleDialogClickListener(activity, locationDialog, 6)
                            )

                            // Touching outside the dialog does not close it, so the user has to
                            // pick yes or no. This setting does not affect the back key.
                            locationDialog.setCanceledOnTouchOutside(false)

                            locationDialog.window?.apply {
                                WindowBackground.paint(Color.TRANSPARENT, this)
                            }

                            locationDialog.show()

                        } else {
                            // All five panels are set explicitly, so whichever panel was visible
                            // is hidden and only the second stays on screen.
                            binding.layarWbInfoOne.root.visibility = View.GONE
                            binding.layarWbInfoTwo.root.visibility = View.VISIBLE
                            binding.layarWbInfoThree.root.visibility = View.GONE
                            binding.layarWbInfoFour.root.visibility = View.GONE
                            binding.layarWbInfoFive.root.visibility = View.GONE

                            // Each helper call colours one tab and returns the binding from which
                            // the next tab is read. The tabs are handled in order one through
                            // five. Tab two gets color_selected_tab and the rest get white.
                            val wbOneTab = binding.wbOneTab
                            val wbTwoTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbOneTab, this
                            ).wbTwoTab
                            val wbThreeTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.color_selected_tab, wbTwoTab, this
                            ).wbThreeTab
                            val wbFourTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbThreeTab, this
                            ).wbFourTab
                            val wbFiveTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbFourTab, this
                            ).wbFiveTab
                            val tabsBinding = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbFiveTab, this
                            )
                            // The runnable is queued on the scroll view and not run at once, so it
                            // runs on a later UI pass after the visibility changes above. Code 4
                            // is used here, code 5 on the offline path and code 6 on the
                            // other-type path.
                            tabsBinding.mScrollView.post(
                                WaterBodyScheduleRunnable(this, 4)
                            )

                            // The basin id is resolved from the spinner text. The part before the
                            // first "-" is compared with each basinCode as a string, so "12-Name"
                            // matches code 12. Text with no "-" is compared whole. With no match,
                            // mRefBasinId keeps its old value. The loop does not break, so with
                            // duplicate codes the last match wins.
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsBasin, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val basinSelection =
                                    binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                                // mMasterData is lateinit and must be assigned before this click,
                                // or reading it throws UninitializedPropertyAccessException.
                                for (i in mMasterData.refBasin) {
                                    if (i.basinCode.toString() == basinSelection) {
                                        mRefBasinId = i.id.toString()
                                    }
                                }
                            }

                            // This is the same prefix match against subBasinCode. A spinner left
                            // on "Select" keeps the previous mRefSubBasinId.
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsSubbasin, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val subbasinSelection =
                                    binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                                for (i in mMasterData.refSubBasin) {
                                    if (i.subBasinCode.toString() == subbasinSelection) {
                                        mRefSubBasinId = i.id.toString()
                                    }
                                }
                            }

                            // The water body type was already checked against "Select" in
                            // validation, so on this path this lookup always runs.
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val waterBodyTypeSelection =
                                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                                for (i in mMasterData.refWaterBodyType) {
                                    if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                        mRefWaterBodyTypeId = i.id.toString()
                                    }
                                }
                            }


                            // The UID is built from five fields, each given '/' as the separator.
                            // The serial number field is appended last and gets no separator
                            // argument.
                            val uidBuilder = StringBuilder()
                            var uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsUidRU, uidBuilder, '/', this
                            )
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidState, uidBuilder, '/', this
                            )
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUiDist, uidBuilder, '/', this
                            )
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidTehsilBlockTown, uidBuilder, '/', this
                            )
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidVillageWard, uidBuilder, '/', this
                            )
                            val uBuild =
                                uidBuilder.append(uidBinding.layarWbInfoOne.wbsUidSlNoWaterBody.text).toString()

                            // The latitude text is built from degree and minute, each given '/',
                            // with the seconds appended by appendViewTextAndBuild. It is stored
                            // next to the raw mLatitude as a separate column.
                            val latBuilder = StringBuilder()
                            var latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsLatitudeDegree, latBuilder, '/', this
                            )
                            latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                latBinding.layarWbInfoOne.wbsLatitudeMinute, latBuilder, '/', this
                            )
                            val latUid = CommonHelper.appendViewTextAndBuild(
                                latBinding.layarWbInfoOne.wbsLatitudeSecond, latBuilder
                            )

                            // The longitude text is built the same way as latUid and is stored
                            // next to the raw mLongitude.
                            val lonBuilder = StringBuilder()
                            var lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsLongitudeDegree, lonBuilder, '/', this
                            )
                            lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                lonBinding.layarWbInfoOne.wbsLongitudeMinute, lonBuilder, '/', this
                            )
                            val lonUid = CommonHelper.appendViewTextAndBuild(
                                lonBinding.layarWbInfoOne.wbsLongitudeSecond, lonBuilder
                            )

                            // randomTempId is not changed anywhere in this method, so every press
                            // in the same activity builds the same tempId. The first successful
                            // press inserts a row, and later presses update that row instead of
                            // adding another.
                            val tempId = "WBS-$randomTempId"

                            // db is dereferenced with !!, so it must be assigned before this click
                            // or the call throws NullPointerException.
                            if (db!!.doesTempIdExist(
                                    "mi_census_water_body_schedule",
                                    "$tempId"
                                )
                            ) {
                                // Arguments are positional and must match the helper's parameter
                                // order exactly. The same list goes to all six save and update
                                // calls in this method, so adding or moving a column means editing
                                // all six. Each write re-reads the enumeration date, stores the
                                // status "offline", and passes mSessionManager.id three times.
                                db!!.updateWaterBodySchedule(
                                    tempId,
                                    mRefWBSObjId,
                                    flagRuralUrbanType.toString(),
                                    mRefStateId,
                                    mRefDistId,
                                    mRefBlockId,
                                    mRefVillageId,
                                    villageLgd,
                                    isGeoCodeAvailable,
                                    mRefTownId,
                                    mRefWardId,
                                    schemeSrNo,
                                    AppUtils.getEnumurationDate(),
                                    "",
                                    "",
                                    uBuild,
                                    binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                                    mRefBasinId,
                                    mRefSubBasinId,
                                    mRefWaterBodyTypeId,
                                    binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                                    binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                                    latUid,
                                    mLatitude,
                                    lonUid,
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
                                    "",
                                    saveDraft,
                                    geoLocationEnabled,
                                )

                                // The stored row is read back by tempId with "Single" and passed
                                // to the debug log, after the write so that it shows the saved
                                // values.
                                AppKonstant.debugLog(
                                    db!!.getWBSAllRecords(
                                        this,
                                        "mi_census_water_body_schedule",
                                        "$tempId", "Single"
                                    ).toString()
                                )

                            } else {
                                // The ids are resolved again from the same spinner selections just
                                // before the insert. The spinners do not change between here and
                                // the lookups above.
                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsBasin, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val basinSelection =
                                        binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refBasin) {
                                        if (i.basinCode.toString() == basinSelection) {
                                            mRefBasinId = i.id.toString()
                                        }
                                    }
                                }

                                // This is the same prefix match against subBasinCode, made before
                                // the insert.
                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsSubbasin, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val subbasinSelection =
                                        binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refSubBasin) {
                                        if (i.subBasinCode.toString() == subbasinSelection) {
                                            mRefSubBasinId = i.id.toString()
                                        }
                                    }
                                }

                                // The water body type id is resolved again before the insert. The
                                // validation above guarantees a real selection.
                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val waterBodyTypeSelection =
                                        binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refWaterBodyType) {
                                        if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                            mRefWaterBodyTypeId = i.id.toString()
                                        }
                                    }
                                }


                                // This takes the same positional list as the update call above.
                                // The only difference is that a new row is inserted under tempId
                                // instead of an existing one being overwritten.
                                db!!.saveWaterBodySchedule(
                                    tempId,
                                    mRefWBSObjId,
                                    flagRuralUrbanType.toString(),
                                    mRefStateId,
                                    mRefDistId,
                                    mRefBlockId,
                                    mRefVillageId,
                                    villageLgd,
                                    isGeoCodeAvailable,
                                    mRefTownId,
                                    mRefWardId,
                                    schemeSrNo,
                                    AppUtils.getEnumurationDate(),
                                    "",
                                    "",
                                    uBuild,
                                    binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                                    mRefBasinId,
                                    mRefSubBasinId,
                                    mRefWaterBodyTypeId,
                                    binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                                    binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                                    latUid,
                                    mLatitude,
                                    lonUid,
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
                                    "",
                                    saveDraft,
                                    geoLocationEnabled,
                                )

                                // The newly inserted row is read back by tempId and logged.
                                AppKonstant.debugLog(
                                    db!!.getWBSAllRecords(
                                        this,
                                        "mi_census_water_body_schedule",
                                        "$tempId", "Single"
                                    ).toString()
                                )

                            }
                        }
                    }

                    else -> {
                        // This is the offline type-1 path. It runs the same checks as the
                        // networked path but has no geolocation gate, so it goes straight to tab
                        // two and the save.
                        saveDraft = "Draft"
                        // The camera check comes first here too, ahead of every field check.
                        if (checkCameraPermission() == false) {
                            showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
                        } else if (flagUserDescription == "rural" && !CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsVillage, "Select"
                            ) && mLatitude == "" && mLongitude == ""
                        ) {
                            // As on the networked path, this needs a chosen rural village with
                            // both coordinates empty.
                            showPermissionAlert("Location Permission is Denied, Open Settings to Allow Permission")
                        } else if (flagUserDescription == "rural" && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsVillage, "Select"
                            )
                        ) {
                            activity.showValidationAlertInfo("Please select village")
                        } else if (flagUserDescription == "urban" && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsTownWardNo, "Select"
                            )
                        ) {
                            activity.showValidationAlertInfo("Select Ward No.")
                        } else if (srNoSchemeFlag == 0) {
                            // The serial-number check here is the same as on the networked path.
                            // Zero blocks.
                            activity.showValidationAlertInfo("Select serial number of water body")
                        } else if (CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                            )
                        ) {
                            activity.showValidationAlertInfo("Select type of water body")
                        } else if (TextLengthHelper.textLength(binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey) == 0) {
                            // A zero TextLengthHelper.textLength result on the khasra field blocks here as well.
                            activity.showValidationAlertInfo("Enter Khasra number/plot no/survey no in which water body is located")
                        } else {
                            // Only panel two is left visible.
                            binding.layarWbInfoOne.root.visibility = View.GONE
                            binding.layarWbInfoTwo.root.visibility = View.VISIBLE
                            binding.layarWbInfoThree.root.visibility = View.GONE
                            binding.layarWbInfoFour.root.visibility = View.GONE
                            binding.layarWbInfoFive.root.visibility = View.GONE

                            // This is the same tab colouring chain, with tab two selected.
                            val wbOneTab = binding.wbOneTab
                            val wbTwoTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbOneTab, this
                            ).wbTwoTab
                            val wbThreeTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.color_selected_tab, wbTwoTab, this
                            ).wbThreeTab
                            val wbFourTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbThreeTab, this
                            ).wbFourTab
                            val wbFiveTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbFourTab, this
                            ).wbFiveTab
                            val tabsBinding = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbFiveTab, this
                            )
                            // Code 5 marks the offline type-1 switch for the runnable.
                            tabsBinding.mScrollView.post(
                                WaterBodyScheduleRunnable(this, 5)
                            )

                            // The basin prefix lookup works as on the networked path. No match
                            // keeps the earlier id.
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsBasin, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val basinSelection =
                                    binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                                for (i in mMasterData.refBasin) {
                                    if (i.basinCode.toString() == basinSelection) {
                                        mRefBasinId = i.id.toString()
                                    }
                                }
                            }

                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsSubbasin, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val subbasinSelection =
                                    binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                                for (i in mMasterData.refSubBasin) {
                                    if (i.subBasinCode.toString() == subbasinSelection) {
                                        mRefSubBasinId = i.id.toString()
                                    }
                                }
                            }

                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val waterBodyTypeSelection =
                                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                                for (i in mMasterData.refWaterBodyType) {
                                    if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                        mRefWaterBodyTypeId = i.id.toString()
                                    }
                                }
                            }


                            // The UID is assembled the same way, with five '/'-separated parts and
                            // then the serial.
                            val uidBuilder = StringBuilder()
                            var uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsUidRU, uidBuilder, '/', this
                            )
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidState, uidBuilder, '/', this
                            )
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUiDist, uidBuilder, '/', this
                            )
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidTehsilBlockTown, uidBuilder, '/', this
                            )
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidVillageWard, uidBuilder, '/', this
                            )
                            val uBuild =
                                uidBuilder.append(uidBinding.layarWbInfoOne.wbsUidSlNoWaterBody.text).toString()

                            // The latitude text is built from degree, minute and second.
                            val latBuilder = StringBuilder()
                            var latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsLatitudeDegree, latBuilder, '/', this
                            )
                            latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                latBinding.layarWbInfoOne.wbsLatitudeMinute, latBuilder, '/', this
                            )
                            val latUid = CommonHelper.appendViewTextAndBuild(
                                latBinding.layarWbInfoOne.wbsLatitudeSecond, latBuilder
                            )

                            // The longitude text is built the same way as the latitude text.
                            val lonBuilder = StringBuilder()
                            var lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsLongitudeDegree, lonBuilder, '/', this
                            )
                            lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                lonBinding.layarWbInfoOne.wbsLongitudeMinute, lonBuilder, '/', this
                            )
                            val lonUid = CommonHelper.appendViewTextAndBuild(
                                lonBinding.layarWbInfoOne.wbsLongitudeSecond, lonBuilder
                            )

                            // This uses the same "WBS-" prefix as the networked path, so a draft
                            // started online can be updated here under the same id.
                            val tempId = "WBS-$randomTempId"

                            // If a row with this tempId already exists it is updated. Otherwise a
                            // new row is inserted.
                            if (db!!.doesTempIdExist(
                                    "mi_census_water_body_schedule",
                                    "$tempId"
                                )
                            ) {
                                // The argument order must match saveWaterBodySchedule and the
                                // other four calls.
                                db!!.updateWaterBodySchedule(
                                    tempId,
                                    mRefWBSObjId,
                                    flagRuralUrbanType.toString(),
                                    mRefStateId,
                                    mRefDistId,
                                    mRefBlockId,
                                    mRefVillageId,
                                    villageLgd,
                                    isGeoCodeAvailable,
                                    mRefTownId,
                                    mRefWardId,
                                    schemeSrNo,
                                    AppUtils.getEnumurationDate(),
                                    "",
                                    "",
                                    uBuild,
                                    binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                                    mRefBasinId,
                                    mRefSubBasinId,
                                    mRefWaterBodyTypeId,
                                    binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                                    binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                                    latUid,
                                    mLatitude,
                                    lonUid,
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
                                    "",
                                    saveDraft,
                                    geoLocationEnabled,
                                )

                                // The row is logged after the update.
                                AppKonstant.debugLog(
                                    db!!.getWBSAllRecords(
                                        this,
                                        "mi_census_water_body_schedule",
                                        "$tempId", "Single"
                                    ).toString()
                                )

                            } else {
                                // The ids are resolved again from unchanged spinners before the
                                // offline insert.
                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsBasin, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val basinSelection =
                                        binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refBasin) {
                                        if (i.basinCode.toString() == basinSelection) {
                                            mRefBasinId = i.id.toString()
                                        }
                                    }
                                }

                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsSubbasin, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val subbasinSelection =
                                        binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refSubBasin) {
                                        if (i.subBasinCode.toString() == subbasinSelection) {
                                            mRefSubBasinId = i.id.toString()
                                        }
                                    }
                                }

                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val waterBodyTypeSelection =
                                        binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refWaterBodyType) {
                                        if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                            mRefWaterBodyTypeId = i.id.toString()
                                        }
                                    }
                                }


                                // This is the offline insert. Its status argument is still
                                // "offline" and its draft flag is "Draft".
                                db!!.saveWaterBodySchedule(
                                    tempId,
                                    mRefWBSObjId,
                                    flagRuralUrbanType.toString(),
                                    mRefStateId,
                                    mRefDistId,
                                    mRefBlockId,
                                    mRefVillageId,
                                    villageLgd,
                                    isGeoCodeAvailable,
                                    mRefTownId,
                                    mRefWardId,
                                    schemeSrNo,
                                    AppUtils.getEnumurationDate(),
                                    "",
                                    "",
                                    uBuild,
                                    binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                                    mRefBasinId,
                                    mRefSubBasinId,
                                    mRefWaterBodyTypeId,
                                    binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                                    binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                                    latUid,
                                    mLatitude,
                                    lonUid,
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
                                    "",
                                    saveDraft,
                                    geoLocationEnabled,
                                )

                                // The inserted row is read back for the log.
                                AppKonstant.debugLog(
                                    db!!.getWBSAllRecords(
                                        this,
                                        "mi_census_water_body_schedule",
                                        "$tempId", "Single"
                                    ).toString()
                                )

                            }
                        }
                    }
                }
            }

            else -> {
                // Types other than 1 are never tested for network and never meet the geolocation
                // gate.
                saveDraft = "Draft"
                // The camera permission still comes first on this path.
                if (checkCameraPermission() == false) {
                    showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
                } else if (flagUserDescription == "rural" && !CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsVillage, "Select"
                    ) && mLatitude == "" && mLongitude == ""
                ) {
                    // This is the same rural location rule: a chosen village with both coordinates
                    // empty.
                    showPermissionAlert("Location Permission is Denied, Open Settings to Allow Permission")
                } else if (flagUserDescription == "rural" && CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsVillage, "Select"
                    )
                ) {
                    // The wording here, "Select Village", differs from the other two paths.
                    activity.showValidationAlertInfo("Select Village")
                } else if (flagUserDescription == "urban" && CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsTownWardNo, "Select"
                    )
                ) {
                    // Only "urban" descriptions are tested for a ward.
                    activity.showValidationAlertInfo("Select Ward No.")
                } else if (srNoSchemeFlag == 0) {
                    activity.showValidationAlertInfo("Select serial number of water body")
                } else if (CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                    )
                ) {
                    activity.showValidationAlertInfo("Select type of water body")
                } else if (TextLengthHelper.textLength(binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey) == 0) {
                    activity.showValidationAlertInfo("Enter Khasra number/plot no/survey no in which water body is located")
                } else {
                    // Panel two is shown and the other four are hidden.
                    binding.layarWbInfoOne.root.visibility = View.GONE
                    binding.layarWbInfoTwo.root.visibility = View.VISIBLE
                    binding.layarWbInfoThree.root.visibility = View.GONE
                    binding.layarWbInfoFour.root.visibility = View.GONE
                    binding.layarWbInfoFive.root.visibility = View.GONE

                    // This is the same tab colouring chain, with tab two in color_selected_tab.
                    val wbOneTab = binding.wbOneTab
                    val wbTwoTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                        resources, R.color.white, wbOneTab, this
                    ).wbTwoTab
                    val wbThreeTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                        resources, R.color.color_selected_tab, wbTwoTab, this
                    ).wbThreeTab
                    val wbFourTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                        resources, R.color.white, wbThreeTab, this
                    ).wbFourTab
                    val wbFiveTab = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                        resources, R.color.white, wbFourTab, this
                    ).wbFiveTab
                    val tabsBinding = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                        resources, R.color.white, wbFiveTab, this
                    )
                    // Code 6 runs the runnable's default branch, scrollFormToTop, as the tab
                    // headers do.
                    tabsBinding.mScrollView.post(
                        WaterBodyScheduleRunnable(this, 6)
                    )

                    // This is the basin prefix lookup on the other-type path.
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoOne.wbsBasin, "Select"
                        )
                    ) {
                        val tagToDelete = "-"
                        val basinSelection =
                            binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                        for (i in mMasterData.refBasin) {
                            if (i.basinCode.toString() == basinSelection) {
                                mRefBasinId = i.id.toString()
                            }
                        }
                    }

                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoOne.wbsSubbasin, "Select"
                        )
                    ) {
                        val tagToDelete = "-"
                        val subbasinSelection =
                            binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                        for (i in mMasterData.refSubBasin) {
                            if (i.subBasinCode.toString() == subbasinSelection) {
                                mRefSubBasinId = i.id.toString()
                            }
                        }
                    }

                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                        )
                    ) {
                        val tagToDelete = "-"
                        val waterBodyTypeSelection =
                            binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                        for (i in mMasterData.refWaterBodyType) {
                            if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                mRefWaterBodyTypeId = i.id.toString()
                            }
                        }
                    }


                    // The UID is assembled from the same six fields in the same order.
                    val uidBuilder = StringBuilder()
                    var uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        binding.layarWbInfoOne.wbsUidRU, uidBuilder, '/', this
                    )
                    uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        uidBinding.layarWbInfoOne.wbsUidState, uidBuilder, '/', this
                    )
                    uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        uidBinding.layarWbInfoOne.wbsUiDist, uidBuilder, '/', this
                    )
                    uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        uidBinding.layarWbInfoOne.wbsUidTehsilBlockTown, uidBuilder, '/', this
                    )
                    uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        uidBinding.layarWbInfoOne.wbsUidVillageWard, uidBuilder, '/', this
                    )
                    val uBuild =
                        uidBuilder.append(uidBinding.layarWbInfoOne.wbsUidSlNoWaterBody.text).toString()

                    val latBuilder = StringBuilder()
                    var latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                        binding.layarWbInfoOne.wbsLatitudeDegree, latBuilder, '/', this
                    )
                    latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                        latBinding.layarWbInfoOne.wbsLatitudeMinute, latBuilder, '/', this
                    )
                    val latUid = CommonHelper.appendViewTextAndBuild(
                        latBinding.layarWbInfoOne.wbsLatitudeSecond, latBuilder
                    )

                    val lonBuilder = StringBuilder()
                    var lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                        binding.layarWbInfoOne.wbsLongitudeDegree, lonBuilder, '/', this
                    )
                    lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                        lonBinding.layarWbInfoOne.wbsLongitudeMinute, lonBuilder, '/', this
                    )
                    val lonUid = CommonHelper.appendViewTextAndBuild(
                        lonBinding.layarWbInfoOne.wbsLongitudeSecond, lonBuilder
                    )

                    // This is the same tempId rule. Repeated presses update one row.
                    val tempId = "WBS-$randomTempId"

                    // An existing tempId leads to an update and a missing one to an insert.
                    if (db!!.doesTempIdExist(
                            "mi_census_water_body_schedule",
                            "$tempId"
                        )
                    ) {
                        // This must stay in step with the other five calls' argument order.
                        db!!.updateWaterBodySchedule(
                            tempId,
                            mRefWBSObjId,
                            flagRuralUrbanType.toString(),
                            mRefStateId,
                            mRefDistId,
                            mRefBlockId,
                            mRefVillageId,
                            villageLgd,
                            isGeoCodeAvailable,
                            mRefTownId,
                            mRefWardId,
                            schemeSrNo,
                            AppUtils.getEnumurationDate(),
                            "",
                            "",
                            uBuild,
                            binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                            mRefBasinId,
                            mRefSubBasinId,
                            mRefWaterBodyTypeId,
                            binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                            latUid,
                            mLatitude,
                            lonUid,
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
                            "",
                            saveDraft,
                            geoLocationEnabled,
                        )

                        // The updated row is logged.
                        AppKonstant.debugLog(
                            db!!.getWBSAllRecords(
                                this,
                                "mi_census_water_body_schedule",
                                "$tempId", "Single"
                            ).toString()
                        )

                    } else {
                        // The ids are resolved again before this insert.
                        if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsBasin, "Select"
                            )
                        ) {
                            val tagToDelete = "-"
                            val basinSelection =
                                binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                            for (i in mMasterData.refBasin) {
                                if (i.basinCode.toString() == basinSelection) {
                                    mRefBasinId = i.id.toString()
                                }
                            }
                        }

                        if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsSubbasin, "Select"
                            )
                        ) {
                            val tagToDelete = "-"
                            val subbasinSelection =
                                binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                            for (i in mMasterData.refSubBasin) {
                                if (i.subBasinCode.toString() == subbasinSelection) {
                                    mRefSubBasinId = i.id.toString()
                                }
                            }
                        }

                        if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                            )
                        ) {
                            val tagToDelete = "-"
                            val waterBodyTypeSelection =
                                binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                            for (i in mMasterData.refWaterBodyType) {
                                if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                    mRefWaterBodyTypeId = i.id.toString()
                                }
                            }
                        }


                        // This insert takes the same argument list as the update above.
                        db!!.saveWaterBodySchedule(
                            tempId,
                            mRefWBSObjId,
                            flagRuralUrbanType.toString(),
                            mRefStateId,
                            mRefDistId,
                            mRefBlockId,
                            mRefVillageId,
                            villageLgd,
                            isGeoCodeAvailable,
                            mRefTownId,
                            mRefWardId,
                            schemeSrNo,
                            AppUtils.getEnumurationDate(),
                            "",
                            "",
                            uBuild,
                            binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                            mRefBasinId,
                            mRefSubBasinId,
                            mRefWaterBodyTypeId,
                            binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                            latUid,
                            mLatitude,
                            lonUid,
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
                            "",
                            saveDraft,
                            geoLocationEnabled,
                        )

                        // The inserted row is logged.
                        AppKonstant.debugLog(
                            db!!.getWBSAllRecords(
                                this,
                                "mi_census_water_body_schedule",
                                "$tempId", "Single"
                            ).toString()
                        )

                    }
                }
            }
        }

    }


    // Validates the second section; when valid, shows the third section and saves the record as a draft
    private fun onInfoTwoNextClick(view: View?) {
        // Set before any check runs, so the field stays "Draft" even when validation stops early;
        // it is written into the saved row below as the draft status.
        saveDraft = "Draft"
        // The fourth branch always matches once the three "Select" checks before it have passed,
        // so every remaining rule, the section switch and the save live inside it.
        when {
            binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString() == "Select" -> {
                showValidationAlertInfo("Select whether located in DPAP-1/Tribal-2/DDP-3")
            }
            binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() == "Select" -> {
                showValidationAlertInfo("Select ownership")
            }
            binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() == "Select" -> {
                showValidationAlertInfo("Select whether water body in use")
            }
            binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select" -> {
                // Spinner items hold "code-label" text, and only the part before the first hyphen
                // is used, e.g. "2-..." gives "2". toInt() throws if that prefix is not a whole
                // number. Code 2 is the "not in use" case, which needs a reason instead of
                // preferences.
                val waterInUSe = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0]
                if (waterInUSe.toInt() != 2) {
                    // When the water body is in use, at least one of the three preference fields
                    // must have text.
                    if (binding.layarWbInfoTwo.wbsInUsePref1.text.length == 0 && binding.layarWbInfoTwo.wbsInUsePref2.text.length == 0
                            && binding.layarWbInfoTwo.wbsInUsePref3.text.length == 0) {
                        showValidationAlertInfo("Select in use preferences at least once")
                        return
                    }
                }
                if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select") {
                    // The preferences spinner must also be set for in-use water bodies, in
                    // addition to the three preference fields.
                    if (waterInUSe.toInt() != 2 && binding.layarWbInfoTwo.wbsInUsePreferences.selectedItem.toString() == "Select") {
                        showValidationAlertInfo("Please add atleast one preferences")
                        return
                    }
                }

                // Runs only when flagIrrigation is 1. The empty check comes before the toFloat()
                // check because toFloat() on "" throws NumberFormatException. The field must hold
                // a parseable number.
                if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsCCAofWaterBody.text.length == 0) {
                    showValidationAlertInfo("Enter CCA of water body")
                    return
                }
                if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString().toFloat() <= 0.0f) {
                    showValidationAlertInfo("CCA of water body value must be greater than 0")
                    return
                }

                // Same order as for CCA: the empty check first, then the parse and the check that
                // it is positive.
                if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsIPCofWaterBody.text.length == 0) {
                    showValidationAlertInfo("Enter IPC of water body")
                    return
                }
                if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString().toFloat() <= 0.0f) {
                    showValidationAlertInfo("IPC of water body value must be greater than 0")
                    return
                }
                // IPC must be at least CCA, e.g. CCA 10.5 with IPC 8 is rejected, while CCA 10.5
                // with IPC 10.5 passes.
                if (flagIrrigation == 1 &&
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString().toFloat() < binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString().toFloat()) {
                    showValidationAlertInfo("IPC of water body value must be greater than or equal to CCA of water body value")
                    return
                }
                val wateruse = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0]
                if (wateruse.toInt() == 2 && binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString() == "Select") {
                    showValidationAlertInfo("Select reason in case of water body not in use")
                    return
                }

                if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() == "Select") {
                    showValidationAlertInfo("Select type of water body by nature")
                    return
                }
                if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() != "Select") {
                    val wBTypeByNature = binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString().split("-")[0]
                    // Nature code 2 requires a man-made type. Other nature codes leave that
                    // spinner optional.
                    if (wBTypeByNature.toInt() == 2 && binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString() == "Select") {
                        showValidationAlertInfo("Select Man-Made type")
                        return
                    }
                }

                // Section three is shown only after every check has passed. Each early return
                // leaves section two on screen.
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
                // Posted so the scroll runs after the visibility changes have been laid out; an
                // immediate scrollTo could act on the old layout.
                binding.mScrollView.post { binding.mScrollView.scrollTo(0, 0) }

                // Turns the selected code into the master-data id. The loop does not break, so if
                // codes repeat the last match wins. If nothing matches, the field keeps its
                // previous value, which is "" on first use.
                if (binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString() != "Select") {
                    val wbsWhetherLocated = binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refWaterBodyLocation) {
                        if (item.waterBodyLocationCode.toString() == wbsWhetherLocated) {
                            mRefWhetherLocatedDTribalId = item.id.toString()
                        }
                    }
                }
                if (binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select") {
                    val wbsOwnership = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refWaterBodyOwnership) {
                        if (item.ownerCode.toString() == wbsOwnership) {
                            mRefOwnershipId = item.id.toString()
                        }
                    }
                }
                if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select") {
                    val wbsWheterWaterBodyInUse = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refSelection) {
                        if (item.selectionCode.toString() == wbsWheterWaterBodyInUse) {
                            mRefWhetherWaterBodyInUseId = item.id.toString()
                        }
                    }
                }
                // Preference fields hold the same "code-label" text. An empty field is skipped, so
                // it keeps any id set on an earlier pass instead of being cleared.
                if (binding.layarWbInfoTwo.wbsInUsePref1.text.toString() != "") {
                    val wbsInUsePref1 = binding.layarWbInfoTwo.wbsInUsePref1.text.toString().split("-")[0]
                    for (item in mMasterData.refReasonWaterBodyStatusInUse) {
                        if (item.statusReasonCode.toString() == wbsInUsePref1) {
                            mRefInUsePreferencesId1 = item.id.toString()
                        }
                    }
                }
                if (binding.layarWbInfoTwo.wbsInUsePref2.text.toString() != "") {
                    val wbsInUsePref2 = binding.layarWbInfoTwo.wbsInUsePref2.text.toString().split("-")[0]
                    for (item in mMasterData.refReasonWaterBodyStatusInUse) {
                        if (item.statusReasonCode.toString() == wbsInUsePref2) {
                            mRefInUsePreferencesId2 = item.id.toString()
                        }
                    }
                }
                if (binding.layarWbInfoTwo.wbsInUsePref3.text.toString() != "") {
                    val wbsInUsePref3 = binding.layarWbInfoTwo.wbsInUsePref3.text.toString().split("-")[0]
                    for (item in mMasterData.refReasonWaterBodyStatusInUse) {
                        if (item.statusReasonCode.toString() == wbsInUsePref3) {
                            mRefInUsePreferencesId3 = item.id.toString()
                        }
                    }
                }

                // Looked up in the not-in-use reason list, which is separate from the in-use list
                // used for the preferences.
                if (binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString() != "Select") {
                    val wbsNotInUseReason = binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refReasonWaterBodyStatusNotInUse) {
                        if (item.statusReasonCode.toString() == wbsNotInUseReason) {
                            mRefNotInUseReasonId = item.id.toString()
                        }
                    }
                }
                if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() != "Select") {
                    val wbsWaterBodyTypeByNature = binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refWaterBodyNature) {
                        if (item.waterBodyNatureCode.toString() == wbsWaterBodyTypeByNature) {
                            mRefWaterBodyTypeByNatureId = item.id.toString()
                        }
                    }
                }

                // Resolved whenever the spinner has a value, even if the nature code is not 2.
                // Whatever is selected is then saved.
                if (binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString() != "Select") {
                    val wbsResurveyWaterBodyType = binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refManMadeWaterBodyType) {
                        if (item.waterBodyTypeCode.toString() == wbsResurveyWaterBodyType) {
                            mRefManMadeWaterBodyTypeId = item.id.toString()
                        }
                    }
                }

                // Six parts joined with "/", e.g. parts 1, 27, 5, 12, 8, 3 give "1/27/5/12/8/3".
                // Empty fields still add their separator, e.g. "1//5/12/8/3".
                val mWBSUid = "${binding.layarWbInfoOne.wbsUidRU.text}/${binding.layarWbInfoOne.wbsUidState.text}" +
                        "/${binding.layarWbInfoOne.wbsUiDist.text}/${binding.layarWbInfoOne.wbsUidTehsilBlockTown.text}" +
                        "/${binding.layarWbInfoOne.wbsUidVillageWard.text}/${binding.layarWbInfoOne.wbsUidSlNoWaterBody.text}"
                // Degrees, minutes and seconds joined with "/", e.g. 18, 31, 20 give "18/31/20".
                // This is saved next to mLatitude, and longitude is handled the same way.
                val latitude = "${binding.layarWbInfoOne.wbsLatitudeDegree.text}/${binding.layarWbInfoOne.wbsLatitudeMinute.text}" +
                        "/${binding.layarWbInfoOne.wbsLatitudeSecond.text}"
                val longitude = "${binding.layarWbInfoOne.wbsLongitudeDegree.text}/${binding.layarWbInfoOne.wbsLongitudeMinute.text}" +
                        "/${binding.layarWbInfoOne.wbsLongitudeSecond.text}"

                // save in local db
                db!!.updateWaterBodySchedule("WBS-${randomTempId}", mRefWBSObjId, flagRuralUrbanType.toString(), mRefStateId,
                        mRefDistId, mRefBlockId, mRefVillageId, villageLgd, isGeoCodeAvailable, mRefTownId, mRefWardId,
                        schemeSrNo, AppUtils.getEnumurationDate(), "", "",
                        mWBSUid, binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                        mRefBasinId, mRefSubBasinId, mRefWaterBodyTypeId, binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(), binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                        latitude, mLatitude, longitude, mLongitude, mRefWhetherLocatedDTribalId, mRefOwnershipId, mRefWhetherWaterBodyInUseId,
                        mRefInUsePreferencesId1, mRefInUsePreferencesId2, mRefInUsePreferencesId3, binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(), mRefNotInUseReasonId, mRefWaterBodyTypeByNatureId, mRefManMadeWaterBodyTypeId,
                        binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(), binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                        binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(), binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(), mRefWhetherBodyUnderRepairId,
                        binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(), binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(), binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                        binding.layarWbInfoThree.wbsEstimatedCost.text.toString(), binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(), binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                        "", mRefWhetherAssociatedWithCentralSchemeId, mRefNameCentralSchemeId, mRefDoesWaterThroughoutYearId, mRefNoOfMonthsWithoutWaterId,
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(), binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(), binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                        binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(), binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(), mRefFilledUpStorageId, mRefWhetherStilPresentInWaterBodyId,
                        mRefFillingUpStorageSpaceStatusId, binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(), binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                        binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(), mRefWhetherWUAisFormedId, mRefExtentOfAreaWUAId, binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                        mRefWhetherWaterBodyIncludedIrrigationPlanId, mRefWhetherWaterBodyEncroachedId, mRefExtentOfEncroachmentId, binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                        mRefWhetherStandaloneOrConnectedId, binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(), binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                        mRefWhetherWaterBodyPresentSACDatabaseId, mRefWhetherWaterBodyCapturedPreviousCensusId, mImageBase64, "", "", "", "",
                        mSessionManager.name, mSessionManager.userType, mSessionManager.mobileNo, "", "", "", "", "", mSessionManager.id, mSessionManager.id,
                        mSessionManager.id, "", "", "", "offline", "", saveDraft, geoLocationEnabled)

                // Reads back the row written just above, using the same "WBS-" + randomTempId key,
                // and only logs it. That update writes every section's current field values,
                // including sections not yet filled in, with status "offline" and the draft flag.
                // Both calls require db to be non-null, otherwise !! throws.
                val wbsAllRecords: ArrayList<JsonObject> = db!!.getWBSAllRecords(this, "mi_census_water_body_schedule", "WBS-${randomTempId}", "Single")
                AppKonstant.debugLog(wbsAllRecords.toString())
            }
        }
    }

    // Returns from the third section to the second one
    private fun onInfoThreePreviousClick(view: View?) {
        // Moves back without validating or saving, so edits made in section three are stored only
        // by a later save.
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


        // The tab-three button checks only tab-three fields. It then opens tab four and saves the
        // whole form as "Draft". Ids for tab four and tab five choices are not resolved here, so
        // they keep whatever an earlier submit set, or "".
    private fun onInfoThreeNextClick(view: View) {
            saveDraft = "Draft"
            // The && short-circuit means the spinner text is parsed only when something other than
            // "Select" is chosen. Item text must start with a number before the first "-",
            // otherwise toInt() throws NumberFormatException.
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
                )
                && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                    .split("-")[0].toInt() == 2 && binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length == 0
            ) {
                showValidationAlertInfo("Enter year of construction")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
                )
                && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                    .split("-")[0].toInt() == 2 && binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length > 0
                && binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length != 4
            ) {
                showValidationAlertInfo("Enter correct year of construction")
            } else {
                // A four-digit year must lie between 1501 and 2024
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
                    )
                    && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length > 0
                    && binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length == 4
                ) {
                    val yrOfConstructionInt =
                        CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfConstruction)
                    // return ends the whole click, so nothing is saved after an
                    // out-of-range year. The range is inclusive, so 1501 and 2024 pass and 1500
                    // fails.
                    if (yrOfConstructionInt !in 1501..2024) {
                        showValidationAlertInfo("Year of construction must be between 1500 and 2025")
                        return
                    }
                }
                // Original cost is required only when the nature code is 2, the same condition
                // that requires the construction year.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
                    )
                    && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layarWbInfoThree.wbsOriginalCost.text.toString().length == 0
                ) {
                    showValidationAlertInfo("Enter original cost")

                } else if (binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length > 0 && binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length != 4) {
                    showValidationAlertInfo("Enter correct year of renovation")

                } else {
                    if (binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length > 0 && binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length == 4) {
                        val yrOfRenovatinInt =
                            CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfRenovation)
                        // The renovation year follows the same inclusive range as construction,
                        // and it is checked only when the field holds exactly four characters.
                        if (yrOfRenovatinInt !in 1501..2024) {
                            showValidationAlertInfo("year of renovation must fall between 1500 to 2025")
                            return
                        }
                    }
                    // Renovation must be strictly later than construction, so 1990 and 1990 is
                    // rejected. The rule applies only when both fields hold four characters.
                    if (binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length == 4 && binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length == 4 && CommonHelper.getIntValue(
                            binding.layarWbInfoThree.wbsYrrOfRenovation
                        ) <= CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfConstruction)
                    ) {
                        showValidationAlertInfo("year of renovation must be greater than the year of construction")

                    } else if (binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length > 0 && binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString().length == 0) {
                        showValidationAlertInfo("Enter cost of last repair")

                    } else if (binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length > 0 && binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString().length > 0 && CommonHelper.getIntValue(
                            binding.layarWbInfoThree.wbsCostOfLastRepair
                        ) <= 0
                    ) {
                        showValidationAlertInfo("Cost of repair must be greater than zero(0)")

                    } else if (CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                        )
                    ) {
                        showValidationAlertInfo("Select Whether, water body is under repair/renovation/restoration")

                    } else if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                        )
                        && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                            .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString().length == 0
                    ) {
                        showValidationAlertInfo("Enter scheme name under which revival is being done")

                    } else if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                        )
                        && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                            .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length == 0
                    ) {
                        showValidationAlertInfo("Enter correct inclusion year of Completion")

                    } else if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                        )
                        && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                            .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length != 4
                    ) {
                        showValidationAlertInfo("Enter correct inclusion year of completion")

                    } else {
                        if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                            )
                            && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                                .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length == 4
                        ) {
                            val yrOfInclusionInt = CommonHelper.getIntValue(
                                binding.layarWbInfoThree.wbsYrrOfInclusion
                            )
                            // The inclusion year uses the same inclusive range, checked only when
                            // "under repair" is chosen with code 1 and the field has four
                            // characters.
                            if (yrOfInclusionInt !in 1501..2024) {
                                showValidationAlertInfo("year of inclusion must fall between 1500 to 2025")
                                return
                            }
                        }
                        // Inclusion may equal construction, because only "<" is rejected. For
                        // example 1990 and 1990 passes, while 1989 against 1990 fails.
                        if (binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length == 4 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length == 4 && CommonHelper.getIntValue(
                                binding.layarWbInfoThree.wbsYrrOfInclusion
                            ) < CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfConstruction)
                        ) {
                            showValidationAlertInfo("year of inclusion must be greater than the year of construction")

                        } else if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                            )
                            && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                                .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length == 0
                        ) {
                            showValidationAlertInfo("Enter targeted year of completion")

                        } else if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                            )
                            && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                                .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length != 4
                        ) {
                            showValidationAlertInfo("Enter correct targeted year of completion")

                        } else if (binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length == 4 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length == 4 && CommonHelper.getIntValue(
                                binding.layarWbInfoThree.wbsTargatedYrrOfCompletion
                            ) < CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfInclusion)
                        ) {
                            showValidationAlertInfo("Targeted year of completion must be greater than or equal to Year of inclusion")

                        } else if (CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"
                            )
                        ) {
                            showValidationAlertInfo("Select, Whether the Water Body is associated with central scheme?")

                        } else if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"
                            )
                            && binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                                .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsNameAssociatedCentralScheme, "Select"
                            )
                        ) {
                            showValidationAlertInfo("Select, Name of the associated central scheme.")

                        } else if (CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
                            )
                        ) {
                            showValidationAlertInfo("Select, does water body contains water throughout the year?")

                        } else if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
                            )
                            && binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                                .split("-")[0].toInt() == 2 && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsNoOfMonthWater, "Select"
                            )
                        ) {
                            showValidationAlertInfo("Select, the number of months water body contains the water.")

                        } else {
                            // Exactly one of the five layouts is visible and its tab uses
                            // color_selected_tab. The visibility and colour lines must change
                            // together.
                            binding.layarWbInfoOne.root.visibility = View.GONE
                            binding.layarWbInfoTwo.root.visibility = View.GONE
                            binding.layarWbInfoThree.root.visibility = View.GONE
                            binding.layarWbInfoFour.root.visibility = View.VISIBLE
                            binding.layarWbInfoFive.root.visibility = View.GONE
                            binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
                            binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.white))
                            binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
                            binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
                            binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
                            // The scroll is posted so that it runs after the layout pass for the
                            // newly shown tab, then resets to the top.
                            binding.mScrollView.post { binding.mScrollView.scrollTo(0, 0) }

                            // Each resolving block runs only for a real selection. Left at
                            // "Select", the matching id keeps its earlier value.
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoThree.wbsWhetherBodyUnderRepair,
                                    "Select"
                                )
                            ) {
                                val wbWUnderRepairCode =
                                    binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                                        .split("-")[0]
                                // There is no break, so when several entries match, the last one
                                // wins. When none match, the field keeps its earlier value instead
                                // of being cleared.
                                for (regSelectionList in mMasterData.refSelection) {
                                    if (regSelectionList.hasCode(wbWUnderRepairCode))
                                        mRefWhetherBodyUnderRepairId = regSelectionList.id.toString()
                                }
                            }
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody,
                                    "Select"
                                )
                            ) {
                                val wbSchemeCode =
                                    binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                                        .split("-")[0]
                                // The yes/no association answer is looked up in refSelection. The
                                // scheme name below is looked up in refCentralScheme.
                                for (refCentralScheme in mMasterData.refSelection) {
                                    if (refCentralScheme.hasCode(wbSchemeCode))
                                        mRefWhetherAssociatedWithCentralSchemeId = refCentralScheme.id.toString()
                                }
                            }

                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoThree.wbsNameAssociatedCentralScheme,
                                    "Select"
                                )
                            ) {
                                val wbSchemeCode =
                                    binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem.toString()
                                        .split("-")[0]
                                for (refCentralScheme in mMasterData.refCentralScheme) {
                                    // The match is a string comparison of schemeTypeCode against
                                    // the text before the first "-".
                                    if (refCentralScheme.schemeTypeCode.toString() == wbSchemeCode)
                                        mRefNameCentralSchemeId = refCentralScheme.id.toString()
                                }
                            }
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear,
                                    "Select"
                                )
                            ) {
                                val wbsDoesWaterThroughoutTheYearCode =
                                    binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                                        .split("-")[0]
                                for (regSelectionList in mMasterData.refSelection) {
                                    if (regSelectionList.hasCode(
                                            wbsDoesWaterThroughoutTheYearCode
                                        )
                                    )
                                        mRefDoesWaterThroughoutYearId = regSelectionList.id.toString()
                                }
                            }
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoThree.wbsNoOfMonthWater,
                                    "Select"
                                )
                            ) {
                                // This spinner's items are split on "~", not "-". The code is the
                                // text before the first tilde, compared as a string with
                                // schemeTypeCode.
                                val wbsDoesWaterThroughoutTheYearCode =
                                    binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem.toString()
                                        .split("~")[0]
                                // The month-count code is matched against
                                // refWaterBodyContainsNoWaterSince by schemeTypeCode.
                                for (refWaterBody in mMasterData.refWaterBodyContainsNoWaterSince) {
                                    if (refWaterBody.schemeTypeCode.toString() == wbsDoesWaterThroughoutTheYearCode)
                                        mRefNoOfMonthsWithoutWaterId = refWaterBody.id.toString()
                                }
                            }
                            // Six fields are joined with "/". For example "1", "09", "145",
                            // "0123", "045678" and "3" give "1/09/145/0123/045678/3". An empty
                            // field still leaves its slash, as in "1//145/...".
                            val uid =
                                "${binding.layarWbInfoOne.wbsUidRU.text}/${binding.layarWbInfoOne.wbsUidState.text}/${binding.layarWbInfoOne.wbsUiDist.text}/${binding.layarWbInfoOne.wbsUidTehsilBlockTown.text}/${binding.layarWbInfoOne.wbsUidVillageWard.text}/${binding.layarWbInfoOne.wbsUidSlNoWaterBody.text}"
                            // Degrees, minutes and seconds are joined with "/", so 28, 36 and 50
                            // give "28/36/50". The numeric mLatitude is passed separately in the
                            // next slot.
                            val latitude =
                                "${binding.layarWbInfoOne.wbsLatitudeDegree.text}/${binding.layarWbInfoOne.wbsLatitudeMinute.text}/${binding.layarWbInfoOne.wbsLatitudeSecond.text}"
                            // This follows the same degree/minute/second layout as latitude. For
                            // example 77, 12 and 5 give "77/12/5".
                            val longitude =
                                "${binding.layarWbInfoOne.wbsLongitudeDegree.text}/${binding.layarWbInfoOne.wbsLongitudeMinute.text}/${binding.layarWbInfoOne.wbsLongitudeSecond.text}"
                            // The key must be built the same way here and in the read-back below.
                            // A different prefix in one place would make the read-back miss the
                            // row just written.
                            val tempUIdWBS = "WBS-" + randomTempId
                            // The arguments are positional strings, so their order must match the
                            // helper's parameter list exactly. Swapping two neighbouring values
                            // still compiles but stores them in the wrong fields. The "" entries,
                            // the literal "offline" and the three getId() calls each fill a fixed
                            // slot.
                            db!!.updateWaterBodySchedule(
                                tempUIdWBS,
                                mRefWBSObjId,
                                flagRuralUrbanType.toString(),
                                mRefStateId,
                                mRefDistId,
                                mRefBlockId,
                                mRefVillageId,
                                villageLgd,
                                isGeoCodeAvailable,
                                mRefTownId,
                                mRefWardId,
                                schemeSrNo,
                                AppUtils.getEnumurationDate(),
                                "",
                                "",
                                uid,
                                binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                                mRefBasinId,
                                mRefSubBasinId,
                                mRefWaterBodyTypeId,
                                binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                                binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                                latitude,
                                mLatitude,
                                longitude,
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
                                mSessionManager.getName(),
                                mSessionManager.getUserType(),
                                mSessionManager.getMobileNo(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                mSessionManager.getId(),
                                mSessionManager.getId(),
                                mSessionManager.getId(),
                                "",
                                "",
                                "",
                                "offline",
                                "",
                                saveDraft, geoLocationEnabled
                            )


                            val tempUIdWBS1 = "WBS-" + randomTempId
                            // This reads back the row just written, by table name and the same
                            // key, and the result is only logged.
                            val wbsRecords1 = db!!.getWBSAllRecords(
                                this,
                                "mi_census_water_body_schedule",
                                tempUIdWBS1,
                                "Single"
                            )
                            AppKonstant.debugLog(wbsRecords1.toString())
                        }
                    }
                }
            }
        }

        // Submit runs the tab-three checks from targeted year onward again, then checks the tab
        // four and tab five choices. It marks the row "Submit". When every check passes, the
        // final submit (onClickOperation) validates tab five and asks for confirmation.
    private fun onInfoFiveSaveClick(view: View) {
            saveDraft = "Submit"
            var allValid = false
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                )
                && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length == 0
            ) {
                showValidationAlertInfo("Enter targeted year of completion")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                )
                && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length != 4
            ) {
                showValidationAlertInfo("Enter correct targeted year of completion")

            } else if (binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length == 4 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length == 4 && CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsTargatedYrrOfCompletion
                ) < CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfInclusion)
            ) {
                showValidationAlertInfo("Targeted year of completion must be greater than or equal to Year of inclusion")


            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether the Water Body is associated with central scheme?")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"
                )
                && binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsNameAssociatedCentralScheme, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Name of the associated central scheme.")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
                )
            ) {
                showValidationAlertInfo("Select, does water body contains water throughout the year?")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
                )
                && binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                    .split("-")[0].toInt() == 2 && CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsNoOfMonthWater, "Select"
                )
            ) {
                showValidationAlertInfo("Select, the number of months water body contains the water.")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsFilledUpStorage, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, the water body is filled up to the full storage space")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, it is still present as reduced-space in WB")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody, "Select"
                )
                && binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus, "Select"
                )
            ) {
                showValidationAlertInfo("Select, the extent of reduced filling storage space")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, WUA(s) is formed")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select"
                )
                && binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select"
                )
            ) {
                showValidationAlertInfo("Select, extent of cultural command area of WUA")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select"
                )
                && binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString().length == 0
            ) {
                showValidationAlertInfo("Enter number of WUA(s) formed")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, WB is included in Irrigation Plan")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, the water body is encroached")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached, "Select"
                )
                && binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select"
                )
            ) {
                showValidationAlertInfo("Select, extent of encroached")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, the water body is Standalone or Connected?")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "Select"
                )
                && binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()
                    .split("-")[0].toInt() == 2 && binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString().length == 0
            ) {
                showValidationAlertInfo("Enter number of connected waterbodies")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase, "Select"
                )
            ) {
                showValidationAlertInfo("Select, water body (same or similar) present in SAC Digitisation data base.")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase, "Select"
                )
                && binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString().length == 0
            ) {
                showValidationAlertInfo("Enter SAC Data map")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus, "Select"
                )
            ) {
                showValidationAlertInfo("Select, the water body captured in previous census")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsFilledUpStorage, "Select"
                )
            ) {
                allValid = true
                val wbsFilledUpStorageCode =
                    binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.hasCode(wbsFilledUpStorageCode))
                        mRefFilledUpStorageId = regSelectionList.id.toString()
                }
            }
            // The placeholder here comes from R.string.wb_select, while other checks use the
            // literal "Select".
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsWhetherWaterBodyCapturedCode =
                    binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.hasCode(
                            wbsWhetherWaterBodyCapturedCode
                        )
                    )
                        mRefWhetherWaterBodyCapturedPreviousCensusId =
                            regSelectionList.id.toString()
                }
            }

            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsWhetherWaterBodyPresentSACDatabaseCode =
                    binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.hasCode(
                            wbsWhetherWaterBodyPresentSACDatabaseCode
                        )
                    )
                        mRefWhetherWaterBodyPresentSACDatabaseId = regSelectionList.id.toString()
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsStillPresentInWaterBodyCode =
                    binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.hasCode(wbsStillPresentInWaterBodyCode))
                        mRefWhetherStilPresentInWaterBodyId = regSelectionList.id.toString()
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus, "Select"
                )
            ) {
                val wbsFillingUpStorageCode =
                    binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString()
                        .split("-")[0]
                for (refFillingUpStorage in mMasterData.refSelection) {
                    if (refFillingUpStorage.hasCode(wbsFillingUpStorageCode))
                        mRefFillingUpStorageSpaceStatusId = refFillingUpStorage.id.toString()
                }
            }

            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsWhetherWUACode =
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                        .split("-")[0]
                for (refFillingUpStorage in mMasterData.refSelection) {
                    if (refFillingUpStorage.hasCode(wbsWhetherWUACode))
                        mRefWhetherWUAisFormedId = refFillingUpStorage.id.toString()
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbIncludedIrrigationPlanCode =
                    binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.hasCode(wbIncludedIrrigationPlanCode))
                        mRefWhetherWaterBodyIncludedIrrigationPlanId =
                            regSelectionList.id.toString()
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsIsEncroachedCode =
                    binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.hasCode(wbsIsEncroachedCode))
                        mRefWhetherWaterBodyEncroachedId = regSelectionList.id.toString()
                }
            }


            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, resources.getString(R.string.wb_select)
                )
            ) {
                val wbsAssociatedStandaloneConnectedCode =
                    binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.hasCode(wbsAssociatedStandaloneConnectedCode))
                        mRefWhetherStandaloneOrConnectedId = regSelectionList.id.toString()
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsExtentOfAreaWUA, resources.getString(R.string.wb_select)
                )
            ) {
                val wbsExtentOfAreaWUACode = binding.layarWbInfoFive.wbsExtentOfAreaWUA.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.hasCode(wbsExtentOfAreaWUACode)) mRefExtentOfAreaWUAId =
                        regSelectionList.id.toString()
                }
            }

            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsExtentOfEncroachment,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsExtentEncroachedCode =
                    binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.hasCode(wbsExtentEncroachedCode))
                        mRefExtentOfEncroachmentId = regSelectionList.id.toString()
                }
            }
            // The uid and coordinate strings are rebuilt from the current field text, using the
            // same layout as the draft save.
            val uid =
                "${binding.layarWbInfoOne.wbsUidRU.text}/${binding.layarWbInfoOne.wbsUidState.text}/${binding.layarWbInfoOne.wbsUiDist.text}/${binding.layarWbInfoOne.wbsUidTehsilBlockTown.text}/${binding.layarWbInfoOne.wbsUidVillageWard.text}/${binding.layarWbInfoOne.wbsUidSlNoWaterBody.text}"
            val latitude =
                "${binding.layarWbInfoOne.wbsLatitudeDegree.text}/${binding.layarWbInfoOne.wbsLatitudeMinute.text}/${binding.layarWbInfoOne.wbsLatitudeSecond.text}"
            val longitude =
                "${binding.layarWbInfoOne.wbsLongitudeDegree.text}/${binding.layarWbInfoOne.wbsLongitudeMinute.text}/${binding.layarWbInfoOne.wbsLongitudeSecond.text}"
            val tempUIdWBS = "WBS-" + randomTempId
            // This call has the same positional layout as the draft save. The only difference is
            // saveDraft, which holds "Submit" here, so any change to the argument list must be
            // made in both calls.
            db!!.updateWaterBodySchedule(
                tempUIdWBS,
                mRefWBSObjId,
                flagRuralUrbanType.toString(),
                mRefStateId,
                mRefDistId,
                mRefBlockId,
                mRefVillageId,
                villageLgd,
                isGeoCodeAvailable,
                mRefTownId,
                mRefWardId,
                schemeSrNo,
                AppUtils.getEnumurationDate(),
                "",
                "",
                uid,
                binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                mRefBasinId,
                mRefSubBasinId,
                mRefWaterBodyTypeId,
                binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                latitude,
                mLatitude,
                longitude,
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
                mSessionManager.getName(),
                mSessionManager.getUserType(),
                mSessionManager.getMobileNo(),
                "",
                "",
                "",
                "",
                "",
                mSessionManager.getId(),
                mSessionManager.getId(),
                mSessionManager.getId(),
                "",
                "",
                "",
                "offline",
                "",
                saveDraft, geoLocationEnabled
            )

            val tempUIdWBS1 = "WBS-" + randomTempId
            val wbsRecords1 = db!!.getWBSAllRecords(
                this@WaterBodyScheduleActivity, "mi_census_water_body_schedule",
                tempUIdWBS1, "Single"
            )
            AppKonstant.debugLog(wbsRecords1.toString())
            if (allValid) onClickOperation(this, view)
        }

    private fun onClickOperationTabs() {
        // Tabs one, two, four and five post WaterBodyScheduleRunnable with code 6 after switching,
        // which runs its default branch, scrollFormToTop. Tab three posts nothing.
        binding.wbOneTab.setOnClickListener {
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
            binding.mScrollView.post(WaterBodyScheduleRunnable(this, 6))
        }
        binding.wbTwoTab.setOnClickListener {
            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.VISIBLE
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoFour.root.visibility = View.GONE
            binding.layarWbInfoFive.root.visibility = View.GONE
            binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.mScrollView.post(WaterBodyScheduleRunnable(this, 6))
        }
        binding.wbThreeTab.setOnClickListener {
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
        }
        binding.wbFourTab.setOnClickListener {
            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.GONE
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoFour.root.visibility = View.VISIBLE
            binding.layarWbInfoFive.root.visibility = View.GONE
            binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.mScrollView.post(WaterBodyScheduleRunnable(this, 6))
        }
        binding.wbFiveTab.setOnClickListener {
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
            binding.mScrollView.post(WaterBodyScheduleRunnable(this, 6))
        }
    }

    


    // Saves tab four as a draft: validates its fields, switches to tab five and stores the record offline.
    private fun handleTabFourValidationSlide() {
        // Set before any check runs, so it stays "Draft" even when validation fails. It reaches
        // the database as the second-to-last argument of updateWaterBodySchedule.
        saveDraft = "Draft"
        // The checks run in order, and only the first failing one shows its alert. When any check
        // fails, nothing is hidden, looked up or saved.
        if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear) == 0) {
            showValidationAlertInfo("Enter water spread area of the water body during reference year.")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear) > 0 && CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear
            ) < 0.0f
        ) {
            showValidationAlertInfo("water spread area of the water body during reference year must be greater than or equal to zero(0).")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear) == 0) {
            showValidationAlertInfo("Enter water spread area of the water body during current year.")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear) > 0 && CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear
            ) <
            0.0f
        ) {
            showValidationAlertInfo("water spread area of the water body during current year must be greater than or equal to zero(0).")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) == 0) {
            showValidationAlertInfo("Enter maximum water spread area")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) > 0 && CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsMaximumWaterSpreadArea
            ) < 0.0f && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) <=
            CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea)
        ) {
            showValidationAlertInfo("Maximum water spread area must be greater than or equal to zero(0) and minimum spread area less than equal to maximum spread area.")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) == 0) {
            showValidationAlertInfo("Enter minimum water spread area")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) > 0 && CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsMinimumWaterSpreadArea
            ) < 0.0f
        ) {
            showValidationAlertInfo("Minimum water spread area must be greater than or equal to zero(0).")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) > 0 && TextLengthHelper.textLength(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) > 0 &&
            !(CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) > CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea))
        ) {
            showValidationAlertInfo("Minimum water spread area should be less than maximum water spread area")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal) == 0 &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Enter Original Storage capacity of water body in thousand cu. Meter")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal) > 0 && (CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal
            ) <= 0.0f) &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Water capacity of water body : Original must be greater than 0")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent) == 0 &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Enter Present Storage capacity of water body in thousand cu. Meter")
        } else if (TextLengthHelper.textLength(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent) > 0 && (CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent
            ) <= 0.0f) &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Water capacity of water body : Present must be greater than 0")
        } else if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFilledUpStorage, "Select") &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Select filled up storage")
        } else if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody, "Select")
        ) {
            showValidationAlertInfo("Select, Whether silt is present in the water body")
        } else if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus, "Select") &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Select status of filling up of storage space")
        } else {
            // Only tab five stays visible; the same layout switch happens here for drafts as for
            // any forward move.
            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.GONE
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoFour.root.visibility = View.GONE
            binding.layarWbInfoFive.root.visibility = View.VISIBLE
            // Each helper call colours one tab and returns the binding, which is how the next tab
            // is reached. Tabs one to four end white and tab five gets the selected colour.
            val wbOneTab = binding.wbOneTab
            val wbTwoTab = setColorAndGetWaterBodyScheduleBinding(resources, R.color.white, wbOneTab, this).wbTwoTab
            val wbThreeTab = setColorAndGetWaterBodyScheduleBinding(resources, R.color.white, wbTwoTab, this).wbThreeTab
            val wbFourTab = setColorAndGetWaterBodyScheduleBinding(resources, R.color.white, wbThreeTab, this).wbFourTab
            val wbFiveTab = setColorAndGetWaterBodyScheduleBinding(resources, R.color.white, wbFourTab, this).wbFiveTab
            // The runnable is posted to the scroll view's queue, so it runs after the visibility
            // changes above, not inside this call.
            setColorAndGetWaterBodyScheduleBinding(resources, R.color.color_selected_tab, wbFiveTab, this)
                .mScrollView.post(WaterBodyScheduleRunnable(this,1))

            // Each lookup turns a spinner code into the master-data id that gets stored. The loop
            // does not break, so the last matching entry wins. With no match, or with "Select"
            // still chosen, the field keeps its earlier value, which is "" if it was never set.
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFilledUpStorage, "Select")) {
                val fillupStroageId =
                    binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString()
                        .split("-")[0]
                for (i in mMasterData.refFilledUpStorage.indices) {
                    if (mMasterData.refFilledUpStorage[i].filledUpStorageCode.toString() == fillupStroageId) {
                        // The id is stored as a String because every mRef field is passed to the
                        // database as text.
                        mRefFilledUpStorageId = "" + mMasterData.refFilledUpStorage[i].id
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody, "Select")
            ) {
                val stillPresentInBodyId =
                    binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString()
                        .split("-")[0]
                for (i in mMasterData.refSelection.indices) {
                    // The match rule for selection entries lives in hasCode rather
                    // than a direct code comparison like the other two lookups.
                    if (mMasterData.refSelection[i].hasCode(stillPresentInBodyId)) {
                        mRefWhetherStilPresentInWaterBodyId =
                            "" + mMasterData.refSelection[i].id
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus, "Select")) {
                val fillupStorageSpaceStatus =
                    binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString()
                        .split("-")[0]
                for (i in mMasterData.refFilledUpStorageSpace.indices) {
                    if (mMasterData.refFilledUpStorageSpace[i].filledUpStorageSpaceCode.toString() == fillupStorageSpaceStatus) {
                        mRefFillingUpStorageSpaceStatusId =
                            "" + mMasterData.refFilledUpStorageSpace[i].id
                    }
                }
            }

            // Water body UID: the UID parts of tab one joined with '/'
            val uidBuilder = StringBuilder()
            // The calls nest, so the innermost one appends first. The parts therefore go in the
            // order RU, State, Dist, TehsilBlockTown, VillageWard, with the serial number appended
            // last by uidBuilder.append.
            val waterBodyUid = uidBuilder.append(
                appendTextViewAndGetWaterBodyScheduleBinding(
                    appendTextViewAndGetWaterBodyScheduleBinding(
                        appendTextViewAndGetWaterBodyScheduleBinding(
                            appendTextViewAndGetWaterBodyScheduleBinding(
                                appendTextViewAndGetWaterBodyScheduleBinding(
                                    binding.layarWbInfoOne.wbsUidRU, uidBuilder, '/', this
                                ).layarWbInfoOne.wbsUidState, uidBuilder, '/', this
                            ).layarWbInfoOne.wbsUiDist, uidBuilder, '/', this
                        ).layarWbInfoOne.wbsUidTehsilBlockTown, uidBuilder, '/', this
                    ).layarWbInfoOne.wbsUidVillageWard, uidBuilder, '/', this
                ).layarWbInfoOne.wbsUidSlNoWaterBody.text
            ).toString()

            // Latitude and longitude as degree/minute/second
            val latitudeBuilder = StringBuilder()
            // Degree and minute are appended with a '/' separator. The second is added by
            // CommonHelper.appendViewTextAndBuild, which also returns the built string.
            val latitudeDms = CommonHelper.appendViewTextAndBuild(
                appendEditTextAndGetWaterBodyScheduleBinding(
                    appendEditTextAndGetWaterBodyScheduleBinding(
                        binding.layarWbInfoOne.wbsLatitudeDegree, latitudeBuilder, '/', this
                    ).layarWbInfoOne.wbsLatitudeMinute, latitudeBuilder, '/', this
                ).layarWbInfoOne.wbsLatitudeSecond, latitudeBuilder
            )
            val longitudeBuilder = StringBuilder()
            val longitudeDms = CommonHelper.appendViewTextAndBuild(
                appendEditTextAndGetWaterBodyScheduleBinding(
                    appendEditTextAndGetWaterBodyScheduleBinding(
                        binding.layarWbInfoOne.wbsLongitudeDegree, longitudeBuilder, '/', this
                    ).layarWbInfoOne.wbsLongitudeMinute, longitudeBuilder, '/', this
                ).layarWbInfoOne.wbsLongitudeSecond, longitudeBuilder
            )
            // The same id is used to write the record and then read it back below. This requires
            // randomTempId to be initialised, or Kotlin throws
            // UninitializedPropertyAccessException.
            val tempId = "WBS-$randomTempId"

            // Arguments are positional and must follow updateWaterBodySchedule's parameter order
            // exactly. Inserting or dropping one shifts every value after it into the wrong
            // column. The "" entries fill columns this tab does not supply.
            db!!.updateWaterBodySchedule(
                tempId, mRefWBSObjId, flagRuralUrbanType.toString(), mRefStateId, mRefDistId, mRefBlockId,
                mRefVillageId, villageLgd, isGeoCodeAvailable, mRefTownId, mRefWardId, schemeSrNo,
                AppUtils.getEnumurationDate(), "", "", waterBodyUid,
                binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                mRefBasinId, mRefSubBasinId, mRefWaterBodyTypeId,
                binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                latitudeDms, mLatitude, longitudeDms, mLongitude,
                mRefWhetherLocatedDTribalId, mRefOwnershipId, mRefWhetherWaterBodyInUseId, mRefInUsePreferencesId1,
                mRefInUsePreferencesId2, mRefInUsePreferencesId3,
                binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                mRefNotInUseReasonId, mRefWaterBodyTypeByNatureId, mRefManMadeWaterBodyTypeId,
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
                mRefWhetherAssociatedWithCentralSchemeId, mRefNameCentralSchemeId, mRefDoesWaterThroughoutYearId,
                mRefNoOfMonthsWithoutWaterId,
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                mRefFilledUpStorageId, mRefWhetherStilPresentInWaterBodyId, mRefFillingUpStorageSpaceStatusId,
                binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                mRefWhetherWUAisFormedId, mRefExtentOfAreaWUAId,
                binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                mRefWhetherWaterBodyIncludedIrrigationPlanId, mRefWhetherWaterBodyEncroachedId,
                mRefExtentOfEncroachmentId,
                binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                mRefWhetherStandaloneOrConnectedId,
                binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                mRefWhetherWaterBodyPresentSACDatabaseId, mRefWhetherWaterBodyCapturedPreviousCensusId,
                mImageBase64, "", "", "", "",
                mSessionManager.getName(), mSessionManager.getUserType(), mSessionManager.getMobileNo(),
                "", "", "", "", "",
                mSessionManager.getId(), mSessionManager.getId(), mSessionManager.getId(),
                "", "", "", "offline", "", saveDraft, geoLocationEnabled
            )
            // This reads back only the single record for tempId, and the result is used only for
            // the debug log.
            val wbsAllRecords: ArrayList<JsonObject> =
                db!!.getWBSAllRecords(this, "mi_census_water_body_schedule", tempId, "Single")
            AppKonstant.debugLog(wbsAllRecords.toString())
        }
    }


    // Stores the schedule as completed, then shows a confirmation that closes the screen.
    private fun saveWaterBodySchedule(
        baseActivity: WaterBodyScheduleActivity,
        slnowbsUniqueId: String,
        latDecimal: String,
        lngDecimal: String,
        alertDialog: AlertDialog,
        view: View
    ) {

        // Set before the update call because saveDraft is passed as the record's status argument;
        // moving this below the call would store the previous value.
        this.saveDraft = "Completed"
        // randomTempId is lateinit, so it must be assigned before saving or this line throws
        // UninitializedPropertyAccessException. For example, a temp id of 123 gives "WBS-123".
        val wbsUniqueId =
            "WBS" + "-" + this.randomTempId

        var wbsSchemeName: String = ""

        // The scheme name is read from the spinner only when a scheme serial number is set;
        // otherwise an empty name is stored, so the two fields stay consistent.
        if (!this!!.schemeSrNo.equals("")) {
            wbsSchemeName = binding.layarWbInfoFive.wbsMapWithSACData.selectedItem.toString()
        } else {
            wbsSchemeName = ""
        }

        // The arguments are positional and must match the parameter order of
        // updateWaterBodySchedule exactly; a shifted argument silently stores data in the wrong
        // column. db!! throws if the helper was never assigned. The record is tagged "offline".
        this.db!!.updateWaterBodySchedule(
            wbsUniqueId,
            mRefWBSObjId,
            flagRuralUrbanType.toString(),
            mRefStateId,
            mRefDistId,
            mRefBlockId,
            mRefVillageId,
            villageLgd,
            isGeoCodeAvailable,
            mRefTownId,
            mRefWardId,
            schemeSrNo,
            AppUtils.getEnumurationDate(),
            "",
            "",
            slnowbsUniqueId,
            binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
            mRefBasinId,
            mRefSubBasinId,
            mRefWaterBodyTypeId,
            binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
            latDecimal,
            mLatitude,
            lngDecimal,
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
            this!!.mSessionManager.getName(),
            this!!.mSessionManager.getUserType(),
            this!!.mSessionManager.getMobileNo(),
            "",
            "",
            "",
            "",
            "",
            this!!.mSessionManager.getId(),
            this!!.mSessionManager.getId(),
            this!!.mSessionManager.getId(),
            "",
            "",
            "",
            "offline",
            wbsSchemeName,
            this!!.saveDraft,
            this!!.geoLocationEnabled
        )

        // The input dialog is closed before the confirmation is built so that two dialogs are
        // never stacked.
        alertDialog.dismiss()

        val savedDialog = android.app.AlertDialog.Builder(baseActivity).create()
        val alertView = baseActivity.layoutInflater.inflate(R.layout.alert_information, null)

        val v_alertMsg = alertView.findViewById<TextView>(R.id.alertMessage)
        val txt_okay = alertView.findViewById<AppCompatTextView>(R.id.txt_okay)

        v_alertMsg.text = "Data saved successfully"

        savedDialog.setView(alertView)
        txt_okay.setOnClickListener { closeSavedDialogAndFinish(savedDialog, baseActivity, it) }
        // Touching outside cannot close the confirmation, so the usual path out is the okay
        // button, which also finishes the activity.
        savedDialog.setCanceledOnTouchOutside(false)
        val window: Window? = savedDialog!!.window
        // The window is null-checked because the dialog has not been shown yet.
        if (window != null) {
            WindowBackground.paint(Color.TRANSPARENT, window)
        }
        savedDialog.show()
    }

    private fun closeSavedDialogAndFinish(
        dialog: AlertDialog,
        mActivity: WaterBodyScheduleActivity,
        it: View
    ) {
        // Dismissing before finish keeps the dialog from outliving its activity's window.
        dialog?.dismiss()
        mActivity.finish()
    }


    /**
     * mScrollView!! throws if the binding has no scroll view; scrolls back to the origin (0, 0).
     */
    private fun scrollToTop(activty: WaterBodyScheduleActivity) {
        return activty.binding.mScrollView!!.scrollTo(0, 0)
    }

    private fun closeDialogAndFinish(dialog: AlertDialog, mActivity: WaterBodyScheduleActivity, i: View) {
        dialog!!.dismiss()
        mActivity.finish()
    }

    /**
     * A rural user must pick a village and an urban user a ward before the location is fetched.
     * Any other flagUserDescription, including the empty default, fetches the location without a
     * check. The comparison is case-sensitive.
     */
    private fun validateAndGetLocation(baseActivity: WaterBodyScheduleActivity, view: View) {
        if (flagUserDescription!!.equals("rural")) {
            // A true result against the "Select" placeholder blocks the location request and shows
            // a message instead.
            if (CommonHelper.isSpinnerSelection(baseActivity!!.binding.layarWbInfoOne.wbsVillage, "Select")) {
                var msg = baseActivity.getString(R.string.select_village)
                baseActivity.showValidationAlertInfo(msg)
            } else {
                baseActivity.getCurrentLocation()
            }
        } else if (flagUserDescription!!.equals("urban")) {
            if (CommonHelper.isSpinnerSelection(baseActivity!!.binding.layarWbInfoOne.wbsTownWardNo, "Select")) {
                var msg = baseActivity.getString(R.string.select_ward)
                baseActivity.showValidationAlertInfo(msg)
            } else {
                baseActivity.getCurrentLocation()
            }
        }else{
            baseActivity.getCurrentLocation()
        }
    }

    /**
     * Opens the map screen with no extras, so it receives no coordinates from this form.
     */
    private fun openWaterBodyMaps(baseActivity: WaterBodyScheduleActivity, it: View) {
        val mIntent = Intent(baseActivity, WaterBodyMapsActivity::class.java)
        baseActivity.startActivity(mIntent)
    }






    //wbs
    // Attaches text-change watchers to the form fields that check entered values against limits and decimal-place rules.
    private fun onFieldInputListner() {
        binding.layarWbInfoTwo.wbsCCAofWaterBody.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // More than four digits after the point makes the text one character shorter
                    // in its fractional part. setText fires this watcher again with the new text,
                    // so a pasted value with several extra digits is shortened one character per
                    // pass, each pass raising its own alert, until four remain.
                    if (value[1].length > 4) {
                        binding.layarWbInfoTwo.wbsCCAofWaterBody
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                    }
                }
            }
        })

        binding.layarWbInfoTwo.wbsIPCofWaterBody.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                    // This return is required. setText("") re-fires this watcher, which returns on
                    // the empty text, but this call would otherwise go on to parse the field as a
                    // BigDecimal and compare it.
                    return
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    if (value[1].length > 4) {
                        binding.layarWbInfoTwo.wbsIPCofWaterBody
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                    }
                }
                // Convert the input string to BigDecimal
                val inputValue = BigDecimal(s.toString())
                // The limit is 100 times the session's area conversion factor, read on every edit
                // rather than cached. Example: a factor of 2.5 gives 250, shown in the alert as
                // 250.0000. The comparison uses the unrounded product; the four-place value is
                // only for the log and the alert.
                val d2 = BigDecimal("100")
                val areaConversion = mSessionManager.areaConversion
                val thresholdArea = d2.multiply(BigDecimal(areaConversion))
                val thresholdValue =
                    String.format("%.4f", thresholdArea).toBigDecimal() // Convert threshold to BigDecimal
                // Perform the comparison
                val comparisonResult = inputValue.compareTo(thresholdArea) > 0

                // Use the function to log comparison details
                CommonHelper.logComparison(
                    inputValue,
                    thresholdValue,
                    CommonHelper.buildRangeString(
                        "Input: ", inputValue, ", Threshold: ", thresholdValue, ", Compare: "
                    ), "DEBUG"
                )

                // Apply the condition
                if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership, "Select") &&
                    binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 &&
                    comparisonResult
                ) {
                    // Reached only when a real ownership option is chosen, the text before the
                    // first "-" in its item is code 6, and the input exceeds the limit. The
                    // "Select" test runs first and short-circuits, so the placeholder item is
                    // never parsed as a number.
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $thresholdValue for individual ownership in item no.(6(3))")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13)")
                    return
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // At most three digits after the point for this field; extra digits are
                    // removed one per pass as described for the fields above.
                    if (value[1].length > 3) {
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only three value allowed in item no.(13)")
                    }
                }

                // Convert the input string to BigDecimal
                val inputValue = BigDecimal(s.toString())
                // Same rule with a factor of 50, so an area factor of 2.5 gives a limit of
                // 125.0000. Unlike the check above, this alert does not depend on ownership.
                val d2 = BigDecimal("50")
                val areaConversion = mSessionManager.areaConversion
                val thresholdArea = d2.multiply(BigDecimal(areaConversion))
                val thresholdValue =
                    String.format("%.4f", thresholdArea).toBigDecimal() // Convert threshold to BigDecimal
                // Perform the comparison
                if (CommonHelper.compareAndLog(
                        inputValue, thresholdValue, CommonHelper.buildRangeString(
                            "Input: ",
                            inputValue,
                            ", Threshold: ",
                            thresholdValue,
                            ", Compare: "
                        ), "DEBUG", thresholdArea
                    ) > 0
                ) {
                    // Alerts whenever compareAndLog reports the input above the limit, with no
                    // ownership condition.
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $thresholdValue for water spread area in item no.(13).")
                } else {
                    // Input value is not greater, only log it
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })


        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Nothing follows the decimal handling in this watcher, so clearing a lone "."
                // needs no early return.
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(1))")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Three fractional digits allowed; the same one-character-per-pass shortening
                    // applies.
                    if (value[1].length > 3) {
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only three value allowed in item no.(13(1))")
                    }
                }

            }
        })
        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(2))")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Three fractional digits allowed; no threshold check follows.
                    if (value[1].length > 3) {
                        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only three value allowed in item no.(13(2))")
                    }
                }
            }
        })
        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(3))")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Three fractional digits allowed; no threshold check follows.
                    if (value[1].length > 3) {
                        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only three value allowed in item no.(13(3))")
                    }
                }
            }
        })
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(15)")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Storage capacity allows two fractional digits and has no threshold check.
                    if (value[1].length > 2) {
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only two value allowed in item no.(15)")
                    }
                }
            }
        })
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(15)")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Same two-digit rule as the original storage capacity, with no threshold
                    // check.
                    if (value[1].length > 2) {
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only two value allowed in item no.(15)")
                    }
                }
            }
        })
        binding.layarWbInfoThree.wbsOriginalCost.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Ownership codes 6, 7 and 9, which the alerts label individual, group of
                // individuals and other private body, share the limit of 10000000; any other code
                // raises no alert. The "Select" test short-circuits before the code is parsed. The
                // amount is read with toInt(), so these checks rely on the field holding a whole
                // number.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 && s.toString()
                        .toInt() > 10000000
                ) {
                    showAlert("Alert, you have inputted value above 10000000 in case of individual ownership in item no.(8)")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 7 && s.toString()
                        .toInt() > 10000000
                ) {
                    showAlert("Alert, you have inputted value above 10000000 in case of group of individuals in item no.(8)")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 9 && s.toString()
                        .toInt() > 10000000
                ) {
                    showAlert("Alert, you have inputted value above 10000000 in case of other private body's in item no.(8)")
                }
            }
        })
        binding.layarWbInfoThree.wbsCostOfLastRepair.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Same three ownership codes with a limit of 1000000. At most one branch can match
                // because the spinner holds a single code.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(9)")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 7 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(9)")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 9 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(9)")
                }
            }
        })
        binding.layarWbInfoThree.wbsEstimatedCost.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Same three ownership codes with a limit of 1000000 for the estimated cost.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(10(4))")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 7 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(10(4))")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 9 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(10(4))")
                }
            }
        })

        binding.layarWbInfoThree.wbsTargetOfPotentialRevival.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Convert the input string to BigDecimal
                val inputValue = BigDecimal(s.toString())
                // The limit is 2000 times the area conversion factor, so a factor of 2.5 gives
                // 5000.0000.
                val d2 = BigDecimal("2000")
                val areaConversion = mSessionManager.areaConversion
                val thresholdArea =
                    d2.multiply(BigDecimal(areaConversion))
                val thresholdValue =
                    String.format("%.4f", thresholdArea).toBigDecimal() // Convert threshold to BigDecimal

                // Perform the comparison
                val comparisonResult = inputValue.compareTo(thresholdArea) > 0

                // The three checks are separate ifs rather than an else-if chain, but they test
                // different codes from the same spinner, so at most one alert fires per edit.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(5))")
                }
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 7 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(5))")
                }
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 9 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(5))")
                }
            }
        })

        binding.layarWbInfoThree.wbsIrrigationPotentialRevived.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Convert the input string to BigDecimal
                val inputValue = BigDecimal(s.toString())
                // Same limit as the field above: 2000 times the area factor, so 2.5 gives
                // 5000.0000.
                val d2 = BigDecimal("2000")
                val areaConversion = mSessionManager.areaConversion
                val thresholdArea =
                    d2.multiply(BigDecimal(areaConversion))
                val thresholdValue =
                    String.format("%.4f", thresholdArea).toBigDecimal() // Convert threshold to BigDecimal

                // Perform the comparison
                val comparisonResult = inputValue.compareTo(thresholdArea) > 0

                // As above, only one of these three ownership checks can match for a given
                // selection.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(6))")
                }
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 7 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(6))")
                }
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 9 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(6))")
                }
            }
        })
        binding.layarWbInfoThree.wbsYrrOfRenovation.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The cost of last repair can be entered only once a year of renovation is
                // present. Clearing the year disables that field but leaves any amount already
                // typed in it.
                if (s.isEmpty()) {
                    binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled = false
                } else {
                    binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled = true
                }
            }
        })

        binding.layarWbInfoFour.wbsMaxDepthWaterBody.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // A lone "." is cleared and the return stops the depth check from parsing the
                // field.
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(14)")
                    return
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Depth allows two fractional digits, shortened one character per pass like
                    // the area fields.
                    if (value[1].length > 2) {
                        binding.layarWbInfoFour.wbsMaxDepthWaterBody
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only two value allowed in item no.(14)")
                    }
                }

                // Convert the input string to BigDecimal
                val inputValue = BigDecimal(s.toString())
                // The depth limit is 100 times the session's depth conversion factor, not the area
                // factor. Example: a factor of 0.5 gives 50.0000.
                val d2 = BigDecimal("100")
                val depthConversion = mSessionManager.depthConversion
                val thresholdDepth = d2.multiply(BigDecimal(depthConversion))
                val thresholdValue =
                    String.format("%.4f", thresholdDepth).toBigDecimal() // Convert threshold to BigDecimal
                // Perform the comparison
                if (CommonHelper.compareAndLog(
                        inputValue, thresholdValue, CommonHelper.buildRangeString(
                            "Input: ",
                            inputValue,
                            ", Threshold: ",
                            thresholdValue,
                            ", Compare: "
                        ), "DEBUG", thresholdDepth
                    ) > 0
                ) {
                    // Alerts whenever compareAndLog reports the depth above the limit, whatever
                    // the ownership.
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $thresholdValue in item no.(14).")
                } else {
                    // Input value is not greater, only log it
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        binding.layarWbInfoFive.wbsBenifitedTownCities.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                // Read as a whole number; more than 10 raises an alert, but the value is kept.
                if (s.toString().toInt() > 10) {
                    showAlert("Alert, you have inputted value above 10 in item no.(19(1))")
                }
            }
        })
        binding.layarWbInfoFive.wbsBenifitedVillage.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                // Read as a whole number; more than 100 raises an alert, but the value is kept.
                if (s.toString().toInt() > 100) {
                    showAlert("Alert, you have inputted value above 100 in item no.(19(1))")
                }
            }
        })

    }

    // Shows the filtered water body serial numbers, or an alert when none are left
    internal fun onFilterDone() {
        dismissProgressDialog()
        Log.e("mWBSSerialNumber", "Filtered List: $mWBSSerialNumber")
        Log.e("mSrNoWbsScheme_Status", "Filtered List: $mSrNoWbsScheme_Status")
        // The list needs more than one status entry and at least one serial number. Otherwise it
        // is hidden, the alert is shown and the data is cleared.
        if (mSrNoWbsScheme_Status.size > 1 && mWBSSerialNumber.size > 0) {
            val adapter = WbsSerialNoAdapter(
                this@WaterBodyScheduleActivity,
                mWBSSerialNumber,
                this@WaterBodyScheduleActivity
            )
            val layoutManager = LinearLayoutManager(this@WaterBodyScheduleActivity)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.layarWbInfoOne.rvWbsSrNo.also {
                it.layoutManager = layoutManager
                it.adapter = adapter
            }
        } else {
            binding.layarWbInfoOne.rvWbsSrNo.visibility = View.GONE
            // Display a message when there is no filtered response
            var message =
                "No water bodies were captured in this location as per the data of first census of water bodies, click on plus icon to add new one."
            showValidationAlertInfo(message)
            clearData()
        }
    }

    // Shows the server's message; okay discards the temporary record
    private fun showResponseDialog(
        activity: WaterBodyScheduleActivity,
        res: WaterBodyScheduleDataRes
    ) {
        try {
            activity.dismissProgressDialog()
            val dialog = android.app.AlertDialog.Builder(activity).create()
            val inflater = activity.layoutInflater
            val layout = inflater.inflate(R.layout.alert_information, null)
            val mCategoryPositiveButton = layout.findViewById(R.id.txt_okay) as AppCompatTextView
            val txtAlertMessage = layout.findViewById(R.id.alertMessage) as TextView
            txtAlertMessage.text = res.message.toString()
            dialog.setView(layout)
            mCategoryPositiveButton.setOnClickListener { view ->
                discardTempAndFinish(activity, dialog, view)
            }
            // An outside tap does not close the dialog. The okay button is the path that deletes
            // the temp record and finishes the screen.
            dialog.setCanceledOnTouchOutside(false)
            if (dialog.window != null) {
                // A transparent window background leaves only the inflated layout drawn.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.show();
        } catch (e: Exception) {
        }

    }

    // Deletes the temporary schedule record and closes the screen
    private fun discardTempAndFinish(
        activity: WaterBodyScheduleActivity,
        dialog: AlertDialog,
        view: View
    ) {
        // The temp record is looked up by the WBS_TEMP_ID setting. The delete runs before finish()
        // so the screen never closes with the record still stored.
        activity.db!!.deleteRecordsFromTableTempId(
            "mi_census_water_body_schedule",
            activity.getSetting("WBS_TEMP_ID", "").toString()
        )
        dialog.dismiss()
        activity.finish()
    }

    // Logs timeouts, otherwise shows the error message
    private fun showResponseMessage(activity: WaterBodyScheduleActivity, s1: String) {
        try {
            activity.dismissProgressDialog()
            // A timeout is only logged, whether or not flagWBSSumit is 1. Any other text is shown
            // to the user as an alert.
            if (activity.flagWBSSumit == 1 && s1.toString() == "timeout") {
                AppKonstant.debugLog(s1)
            } else if (s1.toString() == "timeout") {
                AppKonstant.debugLog(s1)
            } else {
                activity.showValidationAlertInfo(s1)
            }
        } catch (e: Exception) {
        }
    }

    // Stores the lat long data received from the server
    private fun saveLatLongData(activity: WaterBodyScheduleActivity, s1: String) {
        // The text is stored as received. parseLatLongData decrypts it on every read.
        activity.setSetting("LAT_LONG_DATA", s1)
    }

    // Sets the geo location flag from the village details response
    private fun onVillageDetailsResponse(
        activity: WaterBodyScheduleActivity,
        details: GetVillageDetails
    ) {
        try {
            AppKonstant.debugLog("responseGetVillageDetails" + details)
            if (details.status.toString() == "success") {
                AppKonstant.debugLog(details.toString())
                // isValid is compared as a string, so the flag becomes 1 only for the exact text
                // "true".
                if (details.isValid == "true") {
                    activity.geoLocationFlag = 1
                } else {
                    activity.geoLocationFlag = 0
                }
                // Status is overwritten after handling, so if the same object is handled again it
                // no longer passes the success check above.
                details.status = "false"
            }

        } catch (e: Exception) {
        }
    }

    internal fun parseLatLongData(): MiCensusLatLongModel {
        val latLongData =
            EncriptionDecriptionUtils.decryptionOfData(getSetting("LAT_LONG_DATA", "").toString())
        // The as cast throws if parsing gives null or another type.
        return CommonHelper.parseJsonObject(
            latLongData,
            CommonHelper.gson(latLongData, "LAT LONG  DATA::", AppKonstant.Companion),
            MiCensusLatLongModel::class.java,
            "null cannot be cast to non-null type in.gov.eldazo.model.MiCensusLatLongModel"
        ) as MiCensusLatLongModel
    }

    // Asks for the camera permissions
    @RequiresApi(23)
    private fun requestCameraPermission() {
        // Activity.requestPermissions exists from API 23. The result comes back tagged with
        // CAMERA_REQUEST, which is 100.
        requestPermissions(cameraPermission, CAMERA_REQUEST)
    }

    // Asks the server for the village details at the current location
    private fun requestGetVillageDetails() {
        // When offline, no request is sent and no message is shown.
        if (checkNetwork(this)) {
            mViewModel.getVillageDetails(
                mSessionManager.userToken, mLatitude, mLongitude, villageLgd
            )
        }
    }

    // Asks the server for the lat long data
    private fun requestLatLongData() {
        if (checkNetwork(this)) {
            mViewModel.requestLatLongData(mSessionManager.userToken)
            AppKonstant.debugLog("LAT_LONG_DATA_function_call")
        }
    }

    // Convert the bitmap to a base64 encoded string
    internal fun saveBitmapToFile(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG at quality 90 of 100 trades some detail for a smaller payload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        val imageBytes = byteArrayOutputStream.toByteArray()

        // NO_WRAP keeps the result on one line with no line breaks. Every 3 bytes become 4
        // characters, so a 30,000-byte image gives a 40,000-character string.
        return Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    }


    // Fills the dropdown lists from the master data and binds each list to its spinner.
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {
        // The whole setup runs in one try. A null master list (through !!), a null binding or a
        // null section layout throws, and the empty catch stops setup at that point. Every
        // dropdown after the failing step is left without an adapter, and nothing is reported.
        try {
            // These four fields are disabled, so the user cannot change them. Their lists get no
            // "Select" placeholder, unlike the others.
            binding?.layarWbInfoOne!!.wbsState.isEnabled = false
            binding?.layarWbInfoOne!!.wbsDistrict.isEnabled = false
            binding?.layarWbInfoOne!!.wbsBlockTehsil.isEnabled = false
            binding?.layarWbInfoOne!!.wbsTownMunicipality.isEnabled = false
            binding?.layarWbInfoOne!!.wbsDoe.setText(AppUtils.getTodayDateUsingLocalDate())

            // Every entry is "code-name". For example, code 5 and name Lake give "5-Lake". Code
            // that reads a choice back has to split on the first separator to recover the code.
            for (model in mMasterData.refState!!) {
                mStateName.add(model.lgdCode + "-" + model.stateName)
            }
            val adapterState =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mStateName)
            binding?.layarWbInfoOne!!.wbsState.setAdapter(adapterState)

            // Unlike the lists from block/tehsil onward, the state and district lists are not
            // cleared before filling.
            for (model in mMasterData.refDistrict!!) {
                mDisttName.add(model.lgdCode + "-" + model.districtName)
            }
            val adapterDistt =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mDisttName)
            binding?.layarWbInfoOne!!.wbsDistrict.setAdapter(adapterDistt)

            // Cleared before filling, so a repeat call rebuilds the list instead of adding the
            // same entries again.
            mBlockTehsilName.clear()

            for (model in mMasterData.refBlockTehsil!!) {
                mBlockTehsilName.add(model.lgdCode + "-" + model.blockTehsilName)
            }
            val adapterBlockTehsil =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mBlockTehsilName)
            binding?.layarWbInfoOne!!.wbsBlockTehsil.setAdapter(adapterBlockTehsil)

            mVillageName.clear()
            // The "Select" placeholder takes position 0, so master entries start at position 1.
            // With 3 villages the list has 4 items.
            mVillageName.add("Select")
            for (model in mMasterData.refVillage!!) {
                mVillageName.add(model.lgdCode + "-" + model.villageName)
            }
            val adapterVillage =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mVillageName)
            binding?.layarWbInfoOne!!.wbsVillage.setAdapter(adapterVillage)

            // No placeholder here, so the first town is at position 0.
            mTownName.clear()
            for (model in mMasterData.refTownMunicipality!!) {
                mTownName.add(model.lgdCode + "-" + model.townMunicipalityName)
            }
            val adapterTown =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mTownName
                )
            binding?.layarWbInfoOne!!.wbsTownMunicipality.setAdapter(adapterTown)

            mWardName.clear()
            mWardName.add("Select")
            for (model in mMasterData.refWard!!) {
                mWardName.add(model.lgdCode + "-" + model.wardName)
            }
            val adapterWard =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mWardName)
            binding?.layarWbInfoOne!!.wbsTownWardNo.setAdapter(adapterWard)

            mBasinName.clear()
            mBasinName.add("Select")
            for (model in mMasterData.refBasin!!) {
                mBasinName.add(model.basinCode.toString() + "-" + model.basinName)
            }
            adapterBasin =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mBasinName)
            binding?.layarWbInfoOne!!.wbsBasin.setAdapter(adapterBasin)

            mSubBasinName.clear()
            // The sub-basin list gets only the placeholder here and no master data. To offer
            // sub-basins, add them to mSubBasinName and notify adapterSubBasin, which is kept as a
            // field and wraps that list.
            mSubBasinName.add("Select")
            adapterSubBasin =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mSubBasinName)
            binding?.layarWbInfoOne!!.wbsSubbasin.setAdapter(adapterSubBasin)

            mWaterBodyTypeName.clear()
            mWaterBodyTypeName.add("Select")
            for (model in mMasterData.refWaterBodyType!!) {
                mWaterBodyTypeName.add(model.waterBodyTypeCode.toString() + "-" + model.waterBodyType)
            }
            adapterWaterBodyType =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mWaterBodyTypeName)
            binding?.layarWbInfoOne!!.wbsWaterBodyType.setAdapter(adapterWaterBodyType)

            mWhetherLocatedDTribalName.clear()
            mWhetherLocatedDTribalName.add("Select")
            // The tribal-location dropdown is built from refWaterBodyLocation.
            for (model in mMasterData.refWaterBodyLocation!!) {
                mWhetherLocatedDTribalName.add(model.waterBodyLocationCode.toString() + "-" + model.waterBodyLocation)
            }
            adapterWhetherLocatedDTribal =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherLocatedDTribalName
                )
            binding?.layarWbInfoTwo!!.wbsWhetherLocatedDTribal.setAdapter(
                adapterWhetherLocatedDTribal
            )

            mOwnershipName.clear()
            mOwnershipName.add("Select")
            for (model in mMasterData.refWaterBodyOwnership!!) {
                mOwnershipName.add(model.ownerCode.toString() + "-" + model.owner)
            }
            adapterOwnership =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mOwnershipName)
            binding?.layarWbInfoTwo!!.wbsOwnership.setAdapter(adapterOwnership)

            mWhetherWaterBodyInUseName.clear()
            mWhetherWaterBodyInUseName.add("Select")
            // refSelection feeds many dropdowns. Each one copies it into its own list, so changing
            // one dropdown's list leaves the others unchanged.
            for (model in mMasterData.refSelection!!) {
                mWhetherWaterBodyInUseName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWaterBodyInUse =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherWaterBodyInUseName
                )
            binding?.layarWbInfoTwo!!.wbsWheterWaterBodyInUse.setAdapter(
                adapterWhetherWaterBodyInUse
            )

            mInUsePreferencesName.clear()
            mInUsePreferencesName.add("Select")
            // In-use reasons come from refReasonWaterBodyStatusInUse and not-in-use reasons from
            // refReasonWaterBodyStatusNotInUse. Both are formatted from statusReasonCode and
            // statusReason.
            for (model in mMasterData.refReasonWaterBodyStatusInUse!!) {
                mInUsePreferencesName.add(model.statusReasonCode.toString() + "-" + model.statusReason)
            }
            adapterInUsePreferences =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mInUsePreferencesName)
            binding?.layarWbInfoTwo!!.wbsInUsePreferences.setAdapter(adapterInUsePreferences)

            mNotInUseReasonName.clear()
            mNotInUseReasonName.add("Select")
            for (model in mMasterData.refReasonWaterBodyStatusNotInUse!!) {
                mNotInUseReasonName.add(model.statusReasonCode.toString() + "-" + model.statusReason)
            }
            adapterNotInUseReason =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mNotInUseReasonName)
            binding?.layarWbInfoTwo!!.wbsNotInUseReason.setAdapter(adapterNotInUseReason)

            mWaterBodyTypeByNatureName.clear()
            mWaterBodyTypeByNatureName.add("Select")
            for (model in mMasterData.refWaterBodyNature!!) {
                mWaterBodyTypeByNatureName.add(model.waterBodyNatureCode.toString() + "-" + model.waterBodyNature)
            }
            adapterWaterBodyTypeByNature =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWaterBodyTypeByNatureName
                )
            binding?.layarWbInfoTwo!!.wbsWaterBodyTypeByNature.setAdapter(
                adapterWaterBodyTypeByNature
            )

            mManMadeWaterBodyTypeName.clear()
            mManMadeWaterBodyTypeName.add("Select")
            // Filled from refManMadeWaterBodyType, which uses the same field names as
            // refWaterBodyType but is a separate master list.
            for (model in mMasterData.refManMadeWaterBodyType!!) {
                mManMadeWaterBodyTypeName.add(model.waterBodyTypeCode.toString() + "-" + model.waterBodyType)
            }
            adapterManMadeWaterBodyType =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mManMadeWaterBodyTypeName
                )
            binding?.layarWbInfoTwo!!.wbsManMadeWaterBodyType.setAdapter(
                adapterManMadeWaterBodyType
            )

            mWhetherBodyUnderRepairName.clear()
            mWhetherBodyUnderRepairName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherBodyUnderRepairName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherBodyUnderRepair =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherBodyUnderRepairName
                )
            // The repair question belongs to the third section layout (layarWbInfoThree).
            // Filled-up storage, below, goes to the fourth.
            binding?.layarWbInfoThree!!.wbsWhetherBodyUnderRepair.setAdapter(
                adapterWhetherBodyUnderRepair
            )

            // Built between two third-section dropdowns but bound to layarWbInfoFour. The order of
            // these blocks does not follow the section order.
            mFilledUpStorageName.clear()
            mFilledUpStorageName.add("Select")
            for (model in mMasterData.refFilledUpStorage!!) {
                mFilledUpStorageName.add(model.filledUpStorageCode + "-" + model.filledUpStorageName)
            }
            adapterFilledUpStorage =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mFilledUpStorageName)
            binding?.layarWbInfoFour!!.wbsFilledUpStorage.setAdapter(adapterFilledUpStorage)

            mWhetherAssociatedWithCentralSchemeName.clear()
            mWhetherAssociatedWithCentralSchemeName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherAssociatedWithCentralSchemeName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherAssociatedWithCentralScheme =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherAssociatedWithCentralSchemeName
                )
            binding?.layarWbInfoThree!!.wbsWhetehrWBAssociatedCentralBody.setAdapter(
                adapterWhetherAssociatedWithCentralScheme
            )

            mNameCentralSchemeName.clear()
            mNameCentralSchemeName.add("Select")
            for (model in mMasterData.refCentralScheme!!) {
                mNameCentralSchemeName.add(model.schemeTypeCode + "-" + model.schemeType)
            }
            adapterNameCentralScheme =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mNameCentralSchemeName)
            binding?.layarWbInfoThree!!.wbsNameAssociatedCentralScheme.setAdapter(
                adapterNameCentralScheme
            )

            mDoesWaterThroughoutYearName.clear()
            mDoesWaterThroughoutYearName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mDoesWaterThroughoutYearName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterDoesWaterThroughoutYear =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mDoesWaterThroughoutYearName
                )
            binding?.layarWbInfoThree!!.wbsDoesWaterThroughoutTheYear.setAdapter(
                adapterDoesWaterThroughoutYear
            )

            mNoOfMonthsWithoutWaterName.clear()
            mNoOfMonthsWithoutWaterName.add("Select")
            // Entries here are built with "~" instead of "-". For example, code 2 and name X give
            // "2~X", so code that splits on "-" will not separate the code for this dropdown. The
            // entries use the schemeTypeCode and schemeType fields.
            for (model in mMasterData.refWaterBodyContainsNoWaterSince!!) {
                mNoOfMonthsWithoutWaterName.add(model.schemeTypeCode + "~" + model.schemeType)
            }
            adapterNoOfMonthsWithoutWater =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mNoOfMonthsWithoutWaterName
                )
            binding?.layarWbInfoThree!!.wbsNoOfMonthWater.setAdapter(
                adapterNoOfMonthsWithoutWater
            )

            mWhetherStilPresentInWaterBodyName.clear()
            mWhetherStilPresentInWaterBodyName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherStilPresentInWaterBodyName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherStilPresentInWaterBody =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherStilPresentInWaterBodyName
                )
            binding?.layarWbInfoFour!!.wbsWhetherStilPresentInWaterBody.setAdapter(
                adapterWhetherStilPresentInWaterBody
            )

            mFillingUpStorageSpaceStatusName.clear()
            mFillingUpStorageSpaceStatusName.add("Select")
            for (model in mMasterData.refFilledUpStorageSpace!!) {
                mFillingUpStorageSpaceStatusName.add(model.filledUpStorageSpaceCode + "-" + model.filledUpStorageSpaceName)
            }
            adapterFillingUpStorageSpaceStatus =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mFillingUpStorageSpaceStatusName
                )
            binding?.layarWbInfoFour!!.wbsFillingUpStorageSpaceStatus.setAdapter(
                adapterFillingUpStorageSpaceStatus
            )

            mWhetherWUAisFormedName.clear()
            mWhetherWUAisFormedName.add("Select")
            // Filled from refSelectionAugmentation, not refSelection, so its options can differ
            // from the other selection dropdowns.
            for (model in mMasterData.refSelectionAugmentation!!) {
                mWhetherWUAisFormedName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWUAisFormed =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWUAisFormedName)
            binding?.layarWbInfoFive!!.wbsWhetherWUAisFormed.setAdapter(adapterWhetherWUAisFormed)

            // A fixed list, not from master data, but in the same "code-name" form. Position 1 is
            // code 1 and position 2 is code 2.
            mExtentOfAreaWUAName.clear()
            mExtentOfAreaWUAName.add("Select")
            mExtentOfAreaWUAName.add("1-Full Area Covered")
            mExtentOfAreaWUAName.add("2-Partial Area Covered")
            adapterExtentOfAreaWUA =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mExtentOfAreaWUAName)
            binding?.layarWbInfoFive!!.wbsExtentOfAreaWUA.setAdapter(adapterExtentOfAreaWUA)

            mWhetherWaterBodyIncludedIrrigationPlanName.clear()
            mWhetherWaterBodyIncludedIrrigationPlanName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherWaterBodyIncludedIrrigationPlanName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWaterBodyIncludedIrrigationPlan =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherWaterBodyIncludedIrrigationPlanName
                )
            binding?.layarWbInfoFive!!.wbsWhetherWaterBodyIncludedIrrigationPlan.setAdapter(
                adapterWhetherWaterBodyIncludedIrrigationPlan
            )

            mWhetherWaterBodyEncroachedName.clear()
            mWhetherWaterBodyEncroachedName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherWaterBodyEncroachedName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWaterBodyEncroached =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherWaterBodyEncroachedName
                )
            binding?.layarWbInfoFive!!.wbsWhetherWaterBodyEncroached.setAdapter(
                adapterWhetherWaterBodyEncroached
            )

            mExtentOfEncroachmentName.clear()
            mExtentOfEncroachmentName.add("Select")
            // Extent of encroachment uses the refSelection options, the same source as the
            // preceding encroachment question.
            for (model in mMasterData.refSelection!!) {
                mExtentOfEncroachmentName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterExtentOfEncroachment =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mExtentOfEncroachmentName
                )
            binding?.layarWbInfoFive!!.wbsExtentOfEncroachment.setAdapter(
                adapterExtentOfEncroachment
            )

            // A fixed list in "code-name" form: position 1 is code 1 (Standalone) and position 2
            // is code 2 (Connected).
            mWhetherStandaloneOrConnectedName.clear()
            mWhetherStandaloneOrConnectedName.add("Select")
            mWhetherStandaloneOrConnectedName.add("1-Standalone")
            mWhetherStandaloneOrConnectedName.add("2-Connected")
            adapterWhetherStandaloneOrConnected =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherStandaloneOrConnectedName
                )
            binding?.layarWbInfoFive!!.wbsWhetherStandaloneOrConnected.setAdapter(
                adapterWhetherStandaloneOrConnected
            )

            // Same "Select" plus refSelection pattern as the other selection dropdowns.
            mWhetherWaterBodyCapturedPreviousCensus.clear()
            mWhetherWaterBodyCapturedPreviousCensus.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherWaterBodyCapturedPreviousCensus.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWaterBodyCapturedPreviousCensus =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherWaterBodyCapturedPreviousCensus
                )
            binding?.layarWbInfoFive!!.wbsWhetherWaterBodyCapturedPreviousCensus.setAdapter(
                adapterWhetherWaterBodyCapturedPreviousCensus
            )

            mWhetherWaterBodyPresentSACDatabase.clear()
            mWhetherWaterBodyPresentSACDatabase.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherWaterBodyPresentSACDatabase.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWaterBodyPresentSACDatabase =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherWaterBodyPresentSACDatabase
                )
            binding?.layarWbInfoFive!!.wbsWhetherWaterBodyPresentSACDatabase.setAdapter(
                adapterWhetherWaterBodyPresentSACDatabase
            )
        } catch (e: Exception) {

        }
    }


    @RequiresApi(26)
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: " + getAppVersion(this)!!.versionName

        binding.layarWbInfoTwo.wbsCCATxt.append(" " + ("(In ${mSessionManager.areaCode})" ?: "Ha"))
        binding.layarWbInfoTwo.wbsIPCTxt.append(" " + ("(In ${mSessionManager.areaCode})" ?: "Ha"))

        binding.layarWbInfoFour.wbsWaterSpreadRefYearTxt.append(" " + ("(In ${mSessionManager.areaCode})" ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadCurrentYearTxt.append(" " + ("(In ${mSessionManager.areaCode})" ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadMinimumAreaTxt.append(" " + ("(In ${mSessionManager.areaCode})" ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadMaximumAreaTxt.append(" " + ("(In ${mSessionManager.areaCode})" ?: "Ha"))
        binding.layarWbInfoFour.maxDepthWaterBody.append(" " + ("(In ${mSessionManager.depth})" ?: "Meter"))

        binding.layarWbInfoThree.targetOfPotentialRevivalTxt.append(" " + ("(In ${mSessionManager.areaCode})" ?: "Ha"))
        binding.layarWbInfoThree.irrigationPotentialRevival.append(" " + ("(In ${mSessionManager.areaCode})" ?: "Ha"))

        db = MiCensusDBHelper(this)

        //GENERATES RANDOM TEMP WBS-ID
        randomTempId = AppUtils.generateRandomVSId(4)
        // Clears any stored temporary WBS id each time the screen opens; randomTempId above is
        // kept only in memory.
        setSetting("WBS_TEMP_ID", "")

        // Initialize permissions array

        cameraPermission =
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )

        // Check and request camera permissions
        if (!checkCameraPermission()!!) {
            requestCameraPermission()
        }

        //GET BASIC USER DETAILS
        if (mSessionManager.roleType.toString().lowercase().contains("rural")) {
            // Rural is checked first, so a role type containing both words gets 1. If neither
            // matches, the flag stays 0 and the geotag button keeps its layout visibility.
            flagRuralUrbanType = 1
            flagUserDescription = mSessionManager.roleDescription.toString()
            binding.layarWbInfoOne.getWbsGeotagLocation.visibility = View.VISIBLE
        } else if (mSessionManager.roleType.toString().lowercase().contains("urban")) {
            flagRuralUrbanType = 2
            flagUserDescription = mSessionManager.roleDescription.toString()
            binding.layarWbInfoOne.getWbsGeotagLocation.visibility = View.VISIBLE
        }

        setupGoogleClient()
        iPermission = BuildPermission(this, this)
        iPermission.checkPermission()

        try {
            // PROGRESSBAR
            showProgressDialog("Please wait...")

            //GET MASTER-DATA
            val encData = EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            // Throws if the decrypted text is not valid JSON. The catch below then leaves
            // mMasterData uninitialized, which the isInitialized check after the try reports.
            val masterData = JSONObject(encData)
            val strMasterData = masterData.toString()
            // CONVERT JSON STRING INTO MODEL
            mMasterData = Gson().fromJson(strMasterData, MiCensusResponseMasterModel::class.java)

            //GET WBS-MASTER-DATA
            val encWbsMasterData =
                EncriptionDecriptionUtils.decryptionOfData(getSetting("WBS_MASTER_DATA", ""))
            val wbsMasterData = JSONObject(encWbsMasterData)
            val strWbsMasterData = wbsMasterData.toString()
            // Parsed after the master data, so a failure here still leaves mMasterData set while
            // mWBSMasterData stays uninitialized.
            mWBSMasterData = Gson().fromJson(strWbsMasterData, MiCensusWBScheduleMasterModel::class.java)
            //GET LATLONG DATA
            GlobalScope.launch(Dispatchers.Main) {
                //LATLONG DATA
                try {
                    // loadLatLong runs off the main thread; the result is assigned back on Main.
                    // Any failure is swallowed and leaves mLatLongData uninitialized.
                    val loadExistingData = withContext(Dispatchers.Default) { parseLatLongData() }
                    mLatLongData = loadExistingData
                } catch (e: Exception) {
                }


            }
            // launch does not wait, so the dialog closes before the lat/long load finishes.
            dismissProgressDialog()
        } catch (e: Exception) {
            dismissProgressDialog()
        }

        //SET MASTER DATA
        if (this::mMasterData.isInitialized) {
            setMasterData()
        } else {
            showAlertInfo("Master data not found")
        }

        onClickOperation()
        onClickOperationTabs()
        onFieldInputListner()

        getCurrentLocation()
    }

    /**
     * Rebuilds the sub-basin spinner for the basin in mRefBasinId. "Select" stays at index 0,
     * followed by every sub-basin whose refBasinId equals that id, as "<subBasinCode>-<name>".
     */
    private fun setSubBasin() {
        mSubBasinName.clear()
        // "Select" stays at index 0, so each sub-basin's spinner position is one past its place
        // among the matches.
        mSubBasinName.add("Select")
        mMasterData.refSubBasin.forEach { subBasin ->
            if (mRefBasinId == subBasin.refBasinId.toString()) {
                mSubBasinName.add("${subBasin.subBasinCode}" + "-" + "${subBasin.subBasinName}")
            }
        }
        // A new adapter replaces the old one each time. The list object is shared, so clearing it
        // also empties any adapter still holding it.
        adapterSubBasin =
            ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mSubBasinName)
        binding.layarWbInfoOne.wbsSubbasin.adapter = adapterSubBasin
    }

    private fun showLoadingDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.progress_bar)
        // Back and outside taps cannot close it; it stays until loadingDialog is dismissed in
        // code.
        builder.setCancelable(false)

        loadingDialog = builder.create()
        loadingDialog.show()
    }

    @SuppressLint("SetTextI18n", "MissingInflatedId")
    private fun showServerDownWarningAlert() {
        val serverWarningDialog = AlertDialog.Builder(this).create()
        val alertView =
            layoutInflater.inflate(R.layout.show_sever_warning_alert, null)
        val alertServerMessages: TextView = alertView.findViewById(R.id.alertServerMessages)
        val txtServerOkay: TextView = alertView.findViewById(R.id.txtServerOkay)
        alertServerMessages.text = "Data saved locally"
        serverWarningDialog.setView(alertView)

        //BUTTON CLICK EVENT
        txtServerOkay.setOnClickListener {
            // OK closes the whole screen, not just the dialog, once data is saved locally.
            finish()
        }
        serverWarningDialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        serverWarningDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        serverWarningDialog.show()

    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so the preview and overlay views can be touched
        // directly.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            //TO UNBIND OLD PREVIEW
            cameraProvider.unbindAll()

            //CAMERA PREVIEW
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.layarWbInfoFive.previewView.surfaceProvider)
            imageCapture = ImageCapture.Builder()
                .setTargetRotation(binding.layarWbInfoFive.previewView.display.rotation)
                .build()

            //LAT & LONG OF CAMERA
            binding.layarWbInfoFive.overlayView.updateLocation(
                mLatitude.toDouble(),
                mLongitude.toDouble()
            )

            //SELECT BACK CAMERA AS DEFAULT
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {


                // Tied to this activity's lifecycle, so the camera stops and restarts with it. If
                // binding fails, only a log entry is written and no preview appears.
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (e: IllegalArgumentException) {
                Log.e("CameraX", "Camera binding failed: ${e.message}")
            }
        }, androidx.core.content.ContextCompat.getMainExecutor(this))
    }


    /**
     * The empty override makes the back key do nothing on this screen.
     */
    override fun onBackPressed() {}

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        mViewModel = ViewModelProvider(
            this,
            MicensusFactoryModel(MicensusRepository(retrofitService))
        ).get(MicensusViewModel::class.java)

        iPermission = BuildPermission(this, this)
        iPermission.checkPermission()

        // Required camera permission
        cameraPermission = arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        // The !! throws if checkCameraPermission returns null.
        val cameraEnable = checkCameraPermission()!!
        if (!cameraEnable) {
            requestCameraPermission()
        }
        requestLatLongData()

        try {
            GlobalScope.launch(Dispatchers.Main) {
                mLatLongData = withContext(Dispatchers.Default) {
                    parseLatLongData()
                }
            }
        } catch (ex: Exception) {
            dismissProgressDialog()
        }

        // Serial No for Scheme
        schemeSrNo = getSetting("SERIAL_NO", "").toString()
        AppKonstant.debugLog("SR NO " + getSetting("SERIAL_NO", ""))

        // Primary Key of LG Code
        AppKonstant.debugLog("UNIQUE LG CODE ID " + getSetting("UNIQUE_LG_CODE_ID", ""))
        UNIQUE_LG_CODE_ID = getSetting("UNIQUE_LG_CODE_ID", "").toString()
        // An empty stored id shows the placeholder label instead of a blank field.
        if (UNIQUE_LG_CODE_ID == "") {
            binding.layarWbInfoFive.txtWbsMapWithSACData.text = "Map with SAC data"
        } else {
            binding.layarWbInfoFive.txtWbsMapWithSACData.text = UNIQUE_LG_CODE_ID
        }

        // loadLatLongData runs in a coroutine posted to the main thread, so on the first onStart
        // mLatLongData is normally not yet assigned here and the list keeps its old contents. It
        // is filled from data loaded by an earlier start.
        if (::mLatLongData.isInitialized) {
            mmLgCodeData.clear()
            // "Select" is always entry 0, followed by the point ids and then the centroid ids, in
            // that order.
            mmLgCodeData.add("Select")
            if (mLatLongData.geoData!!.points.size > 0) {
                for (p in mLatLongData.geoData!!.points) {
                    mmLgCodeData.add(p.uniqueLgdCodeId.toString())
                }
            }
            if (mLatLongData.geoData!!.cetroid.size > 0) {
                for (c in mLatLongData.geoData!!.cetroid) {
                    mmLgCodeData.add(c.uniqueLgdCodeId.toString())
                }
            }
        }

        // A stored serial number restores the scheme. A chosen village uses the locally built
        // list, while a chosen town ward uses the list shared through MapActivity.
        if (schemeSrNo != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage, "Select")) {
            flagDuplicateRecord = 0
            srNoSchemeFlag = 2
            // flagRefilled at 0 is the only case that fetches the schedule again, so form data
            // already refilled is not reloaded.
            if (flagRefilled == 0) getWaterBodyScheduleData(schemeSrNo)

            // Current location for scheme
            getCurrentLocation()

            AppKonstant.debugLog("LG CODE Data List::$mmLgCodeData")
            AppKonstant.debugLog("LG CODE Data List::$mmLgCodeData")
            val lgCodeAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mmLgCodeData)
            binding.layarWbInfoFive.wbsMapWithSACData.setAdapter(lgCodeAdapter)
        } else if (schemeSrNo != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo, "Select")) {
            flagDuplicateRecord = 0
            srNoSchemeFlag = 2
            if (flagRefilled == 0) getWaterBodyScheduleData(schemeSrNo)

            // Current location for scheme
            getCurrentLocation()

            AppKonstant.debugLog("LG CODE Data List::${MapActivity.mLgCodeData}")
            val lgCodeAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, MapActivity.mLgCodeData)
            binding.layarWbInfoFive.wbsMapWithSACData.setAdapter(lgCodeAdapter)
        }
    }

    override fun onClickWbsSerialNumberItem(itemData: HashMap<String, String>, pos: Int) {
        // Reset first, so srNoSchemeFlag ends at 2 only when a record that is not "Completed" was
        // picked.
        srNoSchemeFlag = 0
        // Type 1 reads the village spinner and type 2 the town ward spinner. Any other value
        // ignores the tap.
        if (flagRuralUrbanType == 1) {
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage, "Select")) {
                schemeSrNo = itemData["SR_NO"].toString()
                // A record whose status is "Completed" is blocked and sets flagDuplicateRecord to
                // 1. Its serial number is still stored in schemeSrNo.
                if (itemData["WBS_STATUS"].toString() == "Completed") {
                    flagDuplicateRecord = 1
                    showValidationAlertInfo("Duplicate record not allowed, you have already submitted the record")
                    srNoSchemeFlag = 0
                } else {
                    flagDuplicateRecord = 0
                    srNoSchemeFlag = 2
                    if (flagRefilled == 0) getWaterBodyScheduleData(schemeSrNo)
                    getCurrentLocation()
                }
            } else {
                AppKonstant.debugLog("Select Village")
            }
        } else if (flagRuralUrbanType == 2) {
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo, "Select")) {
                schemeSrNo = itemData["SR_NO"].toString()
                if (itemData["WBS_STATUS"].toString() == "Completed") {
                    flagDuplicateRecord = 1
                    showValidationAlertInfo("Duplicate record not allowed, you have already submitted the record")
                    srNoSchemeFlag = 0
                } else {
                    flagDuplicateRecord = 0
                    srNoSchemeFlag = 2
                    if (flagRefilled == 0) getWaterBodyScheduleData(schemeSrNo)
                    getCurrentLocation()
                }
            } else {
                showToastLong("Select Ward", this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The number tells the shared observer class which stream it handles: 0 schedule data, 1
        // error message, 2 lat/long, 3 village details.
        mViewModel.responseWBSData.observe(this, WaterBodyScheduleObserver(this, 0))
        mViewModel.errorMessage.observe(this, WaterBodyScheduleObserver(this, 1))
        mViewModel.responseLatLong.observe(this, WaterBodyScheduleObserver(this, 2))
        mViewModel.responseGetVillageDetails.observe(this, WaterBodyScheduleObserver(this, 3))
    }

    @Synchronized
    fun setupGoogleClient() {
        try {
            // enableAutoManage ties the client to this activity with id 0. Building a second
            // auto-managed client with the same id throws, and the empty catch swallows that.
            googleApiClient = GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
            googleApiClient!!.connect()
        } catch (ex: Exception) {

        }
    }

    override fun onConnected(p0: Bundle?) {
        iPermission.getPermission()
    }

    override fun onConnectionSuspended(p0: Int) {
    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    override fun onLocationChanged(mLocation: Location) {
        try {
            mylocation = mLocation
            if (mLocation != null) {
                mLatitude = mylocation!!.latitude.toString()
                mLongitude = mylocation!!.longitude.toString()
                mAccuracy = mylocation!!.accuracy.toString()

                AppKonstant.debugLog("LAT::$mLatitude")
                AppKonstant.debugLog("LNG::$mLongitude")

                // The DMS text is split on "/" into degree, minute and second, in that order. If
                // there are fewer than three parts, indexing throws and the catch skips every
                // later field.
                var latitudeDms = AppUtils.convertToDMS(mLatitude.toDouble())
                AppKonstant.debugLog("LAT_DMS::$latitudeDms")

                var longitudeDms = AppUtils.convertToDMS(mLongitude.toDouble())
                AppKonstant.debugLog("LNG_DMS::$longitudeDms")

                binding.layarWbInfoOne.wbsLatitude.setText(mLatitude.toString())
                binding.layarWbInfoOne.wbsLatitudeDegree.setText(latitudeDms.split("/")[0])
                binding.layarWbInfoOne.wbsLatitudeMinute.setText(latitudeDms.split("/")[1])
                binding.layarWbInfoOne.wbsLatitudeSecond.setText(latitudeDms.split("/")[2])

                binding.layarWbInfoOne.wbsLongitude.setText(mLongitude.toString())
                binding.layarWbInfoOne.wbsLongitudeDegree.setText(longitudeDms.split("/")[0])
                binding.layarWbInfoOne.wbsLongitudeMinute.setText(longitudeDms.split("/")[1])
                binding.layarWbInfoOne.wbsLongitudeSecond.setText(longitudeDms.split("/")[2])

                // Village details are requested only when a geocode is available and the type is
                // 1. Without a geocode, geoLocationFlag records that a fix arrived anyway.
                if (isGeoCodeAvailable == "true") {
                    if (flagRuralUrbanType == 1) {
                        requestGetVillageDetails()
                    }
                } else {
                    geoLocationFlag = 1
                }
            }

            val gcd = Geocoder(this, Locale.getDefault())
            // This uses the latitude and longitude strings from the latest fix. If no address
            // comes back, indexing the list throws and the accuracy label below is not updated.
            val addresses = gcd.getFromLocation(mLatitude.toDouble(), mLongitude.toDouble(), 1)
            mPhysicalAddress = addresses!![0].getAddressLine(0)

            AppKonstant.debugLog("PHY_ADDRESS::$mPhysicalAddress")

            // Accuracy
            AppKonstant.debugLog("ACCURACY::$mAccuracy")
            // For example, an accuracy of 12.5 shows as "Accuracy 12.5 meter".
            binding.layarWbInfoFive.accuracyInMeters.text = "Accuracy " + mAccuracy + " meter"

            AppKonstant.debugLog("CURRENT_ADDRESS::$mPhysicalAddress")
        } catch (ex: Exception) {

        }
    }

    companion object {
        @JvmStatic
        fun onDismissDialogClick(alertDialog: AlertDialog, view: View) {
            alertDialog.dismiss()
        }


        /**
         * Requests the current location first and closes the dialog only afterwards.
         */
        @JvmStatic
        fun onOperationDialogReset(dialog: AlertDialog, mActivity: WaterBodyScheduleActivity, view: View) {
            mActivity.getCurrentLocation()
            dialog.dismiss()
        }

        /**
         * Resets the form's scroll position to the top-left corner (0, 0).
         */
        @JvmStatic
        fun scrollToTopAfterWbOneNextOnline(mActivity: WaterBodyScheduleActivity) {
            mActivity.binding.mScrollView.scrollTo(0, 0)
        }

        @JvmStatic
        fun scrollToTopAfterWbOneNextOffline(mActivity: WaterBodyScheduleActivity) {
            mActivity.binding.mScrollView.scrollTo(0, 0)
        }

        @JvmStatic
        fun scrollFormToTop(mActivity: WaterBodyScheduleActivity) {
            mActivity.binding.mScrollView.scrollTo(0, 0)
        }

        /**
         * Makes section one the only visible section and hides the other four. Its tab gets the
         * selected colour and every other tab is reset to white, so exactly one tab looks
         * selected.
         */
        @JvmStatic
        fun onWbTwoBackClick(mActivity: WaterBodyScheduleActivity, view: View) {
            mActivity.binding.apply {
                layarWbInfoOne.root.visibility = View.VISIBLE
                layarWbInfoTwo.root.visibility = View.GONE
                layarWbInfoThree.root.visibility = View.GONE
                layarWbInfoFour.root.visibility = View.GONE
                layarWbInfoFive.root.visibility = View.GONE
                wbOneTab.setBackgroundColor(mActivity.resources.getColor(R.color.color_selected_tab))
                wbTwoTab.setBackgroundColor(mActivity.resources.getColor(R.color.white))
                wbThreeTab.setBackgroundColor(mActivity.resources.getColor(R.color.white))
                wbFourTab.setBackgroundColor(mActivity.resources.getColor(R.color.white))
                wbFiveTab.setBackgroundColor(mActivity.resources.getColor(R.color.white))
            }
        }

        /**
         * Saves every section of the form in a single database call. The dialog is closed only
         * after that call returns, so if the update throws, the dialog stays open.
         */
        @JvmStatic
        fun onOperationDialogConfirm(dialog: AlertDialog, mActivity: WaterBodyScheduleActivity, view: View) {
            // These three geo flags are set on every save, whether or not a device location was
            // obtained. Only geoLocationEnabled is passed to the database, as the last argument.
            mActivity.geoLocationEnabled = "true"
            mActivity.geoLocationFlag = 1
            mActivity.getGeoLocationDetailsFlag = 1

            // set wb_uid as "RU/State/Dist/TehsilBlockTown/VillageWard/SlNo"
            val stringBuilderWbUid = StringBuilder()
            // Joins the six UID fields with '/', in the order
            // RU/State/Dist/TehsilBlockTown/VillageWard/SlNo. For example "U", "27", "5", "12",
            // "3", "7" gives "U/27/5/12/3/7". An empty field still keeps its slot, so
            // "U/27//12/3/7" means the district field was blank.
            stringBuilderWbUid.append(mActivity.binding.layarWbInfoOne.wbsUidRU.text)
            stringBuilderWbUid.append('/')
            stringBuilderWbUid.append(mActivity.binding.layarWbInfoOne.wbsUidState.text)
            stringBuilderWbUid.append('/')
            stringBuilderWbUid.append(mActivity.binding.layarWbInfoOne.wbsUiDist.text)
            stringBuilderWbUid.append('/')
            stringBuilderWbUid.append(mActivity.binding.layarWbInfoOne.wbsUidTehsilBlockTown.text)
            stringBuilderWbUid.append('/')
            stringBuilderWbUid.append(mActivity.binding.layarWbInfoOne.wbsUidVillageWard.text)
            stringBuilderWbUid.append('/')
            stringBuilderWbUid.append(mActivity.binding.layarWbInfoOne.wbsUidSlNoWaterBody.text)
            val wbUid = stringBuilderWbUid.toString()

            val stringBuilderLatitude = StringBuilder()
            // Degree, minute and second are kept as separate parts joined by '/', for example
            // "18", "31", "45" gives "18/31/45". No numeric conversion or range check is done
            // here.
            stringBuilderLatitude.append(mActivity.binding.layarWbInfoOne.wbsLatitudeDegree.text)
            stringBuilderLatitude.append('/')
            stringBuilderLatitude.append(mActivity.binding.layarWbInfoOne.wbsLatitudeMinute.text)
            stringBuilderLatitude.append('/')
            stringBuilderLatitude.append(mActivity.binding.layarWbInfoOne.wbsLatitudeSecond.text)
            val latitude = stringBuilderLatitude.toString()


            val stringBuilderLongitude = StringBuilder()
            // Built the same way as the latitude, for example "73", "51", "2" gives "73/51/2".
            stringBuilderLongitude.append(mActivity.binding.layarWbInfoOne.wbsLongitudeDegree.text)
            stringBuilderLongitude.append('/')
            stringBuilderLongitude.append(mActivity.binding.layarWbInfoOne.wbsLongitudeMinute.text)
            stringBuilderLongitude.append('/')
            stringBuilderLongitude.append(mActivity.binding.layarWbInfoOne.wbsLongitudeSecond.text)
            val longitude = stringBuilderLongitude.toString()

            // For example, a randomTempId of "a1b2" gives the wbs_id "WBS-a1b2".
            val wbsTempId = "WBS-" + mActivity.randomTempId
            // save all details of the water body through MiCensusDBHelper.updateWaterBodySchedule()
            val mapWithSACData = if (mActivity.schemeSrNo != "") mActivity.binding.layarWbInfoFive.wbsMapWithSACData.selectedItem.toString() else ""
            // All values are positional, and the trailing comments name the column each one fills.
            // Adding or removing an argument shifts every value after it into the wrong column.
            // The blank strings and "offline" are literal values written in their slots. The
            // session id is passed three times, in three separate slots. The `!!` throws
            // NullPointerException if db was never assigned. The spinner behind mapWithSACData is
            // read only when schemeSrNo is non-empty; otherwise "" is stored. The
            // txtWbsMapWithSACData text is stored separately, in its own slot.
            mActivity.db!!.updateWaterBodySchedule(
                wbsTempId, // wbs_id
                mActivity.mRefWBSObjId, // ref_wbs_obj_id
                mActivity.flagRuralUrbanType.toString(), // rural_urban_type
                mActivity.mRefStateId, // ref_state_id
                mActivity.mRefDistId, // ref_dist_id
                mActivity.mRefBlockId, // ref_block_id
                mActivity.mRefVillageId, // ref_village_id
                mActivity.villageLgd, // village_lgd_id
                mActivity.isGeoCodeAvailable, // is_geo_code_available
                mActivity.mRefTownId, // ref_town_id
                mActivity.mRefWardId, // ref_ward_id
                mActivity.schemeSrNo, // scheme_sr_no
                AppUtils.getEnumurationDate(), //enumeration_date
                "",
                "",
                wbUid, // wbs_uid
                mActivity.binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(), // wbs_name_with_landmark
                mActivity.mRefBasinId, // wbs_ref_basin_id
                mActivity.mRefSubBasinId, // wbs_ref_sub_basin_id
                mActivity.mRefWaterBodyTypeId, // wbs_ref_wated_body_type_id
                mActivity.binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(), // wbs_nature_of_storage
                mActivity.binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(), // wbs_khata_no_khesra_no_plot_no
                latitude, // wbs_latitude
                mActivity.mLatitude, // wbs_geo_latitude
                longitude, // wbs_longitude
                mActivity.mLongitude, // wbs_geo_longitude
                mActivity.mRefWhetherLocatedDTribalId, // wbs_ref_whether_located_in_stbl
                mActivity.mRefOwnershipId, // wbs_ref_owned
                mActivity.mRefWhetherWaterBodyInUseId, //wbs_ref_in_use
                mActivity.mRefInUsePreferencesId1, // wbs_ref_in_use_preference_id1
                mActivity.mRefInUsePreferencesId2, // wbs_ref_in_use_preference_id2
                mActivity.mRefInUsePreferencesId3, // wbs_ref_in_use_preference_id3
                mActivity.binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(), // wbs_cca_of_water_body
                mActivity.binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(), // wbs_ipc_of_water_body
                mActivity.mRefNotInUseReasonId, // wbs_ref_not_in_use_reason_id
                mActivity.mRefWaterBodyTypeByNatureId, // wbs_ref_type_by_nature_id
                mActivity.mRefManMadeWaterBodyTypeId, // wbs_ref_man_made_type_id
                mActivity.binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(), // wbs_yrr_of_construction
                mActivity.binding.layarWbInfoThree.wbsOriginalCost.text.toString(), // wbs_original_cost
                mActivity.binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(), // wbs_yrr_of_renovation
                mActivity.binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(), // wbs_cost_of_last_repair
                mActivity.mRefWhetherBodyUnderRepairId, // wbs_ref_whether_body_under_repair
                mActivity.binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(), // wbs_scheme_under_which_revival
                mActivity.binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(), // wbs_yrr_of_inclusion
                mActivity.binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(), // wbs_target_yrr_of_completion
                mActivity.binding.layarWbInfoThree.wbsEstimatedCost.text.toString(), // wbs_estimated_cost
                mActivity.binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(), // wbs_target_potential_revival
                mActivity.binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(), // wbs_potential_revived
                "",
                mActivity.mRefWhetherAssociatedWithCentralSchemeId, // wbs_ref_whether_associated_with_cs
                mActivity.mRefNameCentralSchemeId, // wbs_ref_name_of_cs
                mActivity.mRefDoesWaterThroughoutYearId, // wbs_ref_does_water_throughout_yr
                mActivity.mRefNoOfMonthsWithoutWaterId, // wbs_ref_no_of_months_without_water
                mActivity.binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(), // wbs_water_spread_area_during_ref_year
                mActivity.binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(), // wbs_water_spread_area_during_current_year
                mActivity.binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(), // wbs_minimum_water_spread_area
                mActivity.binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(), // wbs_maximum_water_spread_area
                mActivity.binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(), // wbs_max_depth_water_body
                mActivity.binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(), // wbs_storage_capacity_water_body_o
                mActivity.binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(), // wbs_storage_capacity_water_body_p
                mActivity.mRefFilledUpStorageId, // wbs_ref_filled_up_with_storage
                mActivity.mRefWhetherStilPresentInWaterBodyId, // wbs_ref_whether_store_in_water_body
                mActivity.mRefFillingUpStorageSpaceStatusId, // wbs_ref_filled_storage_space_status
                mActivity.binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(), // wbs_benifited_town_cities_villages_as_source_of_water
                mActivity.binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(), // wbs_benifited_village_as_source_of_drinking_water
                mActivity.binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(), // wbs_benifited_people_directly_as_source_of_livelihood
                mActivity.mRefWhetherWUAisFormedId, // wbs_ref_whether_wua_formed
                mActivity.mRefExtentOfAreaWUAId, // wbs_ref_area_of_water_body
                mActivity.binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(), // wbs_no_of_wua_formed
                mActivity.mRefWhetherWaterBodyIncludedIrrigationPlanId, // wbs_ref_whether_water_body_inc_in_irrigation
                mActivity.mRefWhetherWaterBodyEncroachedId, // wbs_ref_whether_water_body_encroached
                mActivity.mRefExtentOfEncroachmentId, // wbs_ref_extent_of_encroachment
                mActivity.binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(), // wbs_percentage_area_encroach
                mActivity.mRefWhetherStandaloneOrConnectedId, // wbs_ref_whether_stand_alone_or_connected
                mActivity.binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(), // wbs_no_of_connected_water_body
                mActivity.binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(), // wbs_map_with_sac_database
                mActivity.mRefWhetherWaterBodyPresentSACDatabaseId, // ref_wbs_whether_water_body_present_sac_database_id
                mActivity.mRefWhetherWaterBodyCapturedPreviousCensusId, // ref_wbs_whether_water_body_captured_previous_census_id
                mActivity.mImageBase64, // photo_path
                "",
                "",
                "",
                "",
                mActivity.mSessionManager.getName(),
                mActivity.mSessionManager.getUserType(),
                mActivity.mSessionManager.getMobileNo(),
                "",
                "",
                "",
                "",
                "",
                mActivity.mSessionManager.getId(),
                mActivity.mSessionManager.getId(),
                mActivity.mSessionManager.getId(),
                "",
                "",
                "",
                "offline",
                mapWithSACData, // map_with_sac_data
                mActivity.saveDraft, // flag_save_draft
                mActivity.geoLocationEnabled,
            )

            // Reached only after the update call returns without throwing.
            dialog.dismiss()
        }

        @JvmStatic
        fun onWbFiveBackClick(activity: WaterBodyScheduleActivity, view: View) {
            activity.binding.layarWbInfoThree.root.setVisibility(View.GONE)
            activity.binding.layarWbInfoTwo.root.setVisibility(View.GONE)
            activity.binding.layarWbInfoThree.root.setVisibility(View.GONE)
            // Of the five info sections, only section four is left visible.
            activity.binding.layarWbInfoFour.root.setVisibility(View.VISIBLE)
            activity.binding.layarWbInfoFive.root.setVisibility(View.GONE)
            // Tabs one to three go through the helper with white, and tab four with
            // color_selected_tab. Tab five's background is set to white directly afterwards.
            val wbOneTab = activity.binding.wbOneTab
            // The helper casts each result to ActivityWaterBodyScheduleBinding. A call returning any
            // other type throws ClassCastException and skips the remaining tab updates.
            val wbTwoTab = setColorAndGetWaterBodyScheduleBinding(activity.resources, R.color.white, wbOneTab, activity).wbTwoTab
            val wbThreeTab = setColorAndGetWaterBodyScheduleBinding(activity.resources, R.color.white, wbTwoTab, activity).wbThreeTab
            val wbFourTab = setColorAndGetWaterBodyScheduleBinding(activity.resources, R.color.white, wbThreeTab, activity).wbFourTab
            setColorAndGetWaterBodyScheduleBinding(activity.resources, R.color.color_selected_tab, wbFourTab, activity).wbFiveTab.setBackgroundColor(activity.getResources().getColor(R.color.white))

        }

        /**
         * The section's main layout is hidden and its image view shown before the capture starts.
         */
        @JvmStatic
        fun onOperationOptionClick(activity: WaterBodyScheduleActivity, view: View) {
            activity.binding.layarWbInfoFive.rootLay.setVisibility(View.GONE)
            activity.binding.layarWbInfoFive.wbsWaterBodyImage.setVisibility(View.VISIBLE)
            activity.capturePhotoWithOverlay()
        }

        @JvmStatic
        fun scrollToTopAfterWbFourNext(activity: WaterBodyScheduleActivity) {
            // Resets both the horizontal and vertical offsets to zero.
            activity.binding.mScrollView.scrollTo(0, 0)
        }

    /**
     * Validates the form sections in a fixed order and shows only the first failing message, so
     * reordering the branches changes which prompt the user sees first. When everything passes, it
     * resolves the master ids, builds the schedule id and coordinates, and opens the final confirm
     * dialog.
     */
        //On Click Operation
        fun onClickOperation(activity: WaterBodyScheduleActivity, v: View) {
            // Spinner entries are read as "code-label": split("-")[0].toInt() turns "1-Yes" into
            // 1. The "Select" check comes first so toInt() never runs on the placeholder, which
            // would throw NumberFormatException. Numeric fields are checked twice: an empty field
            // gets the "Enter ..." prompt, while a non-empty value such as "0" gets the "must be
            // greater than 0" prompt. The benefit counts are required only when the in-use code is
            // 1. The WUA question is required only when the ownership code is not 6. The WUA area
            // extent is required only when the WUA-formed code is 1, and the encroachment
            // percentage only when the extent code is 1. If the SAC label still reads exactly "Map
            // with SAC data", that is taken to mean no SAC water body has been picked from the
            // map. The image check runs last, so its prompt appears only after every field passes.
            if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select")
                && (activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-"))[0].toInt() == 1
                && activity.binding.layarWbInfoFive.wbsBenifitedTownCities.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter number of town/cities benefited"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select")
                && (activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-"))[0].toInt() == 1
                && activity.binding.layarWbInfoFive.wbsBenifitedVillage.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter number of villages/wards benefited"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select")
                && (activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-"))[0].toInt() == 1
                && activity.binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter number of people directly benefited"))
            } else if (activity.binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() != 6
                && CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select")
            ) {
                (activity.showValidationAlertInfo("Select, Whether water users association (WUA) is formed"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select")
                && activity.binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString().split("-")[0].toInt() == 1
                && CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select")
            ) {
                (activity.showValidationAlertInfo("Select, Extent of area covered by WUA"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select")
                && activity.binding.layarWbInfoFive.wbsNoOfWUAFormed.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter number of WUA formed"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select")
                && activity.binding.layarWbInfoFive.wbsNoOfWUAFormed.length() > 0
                && CommonHelper.getIntValue(activity.binding.layarWbInfoFive.wbsNoOfWUAFormed) <= 0
            ) {
                (activity.showValidationAlertInfo("Number of WUA formed must be greater than 0"))
            } else if (CommonHelper.isSpinnerSelection(
                    activity.binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan,
                    "Select"
                )
            ) {
                (activity.showValidationAlertInfo("Select whether water body included in District Irrigation Plan(DIP)/State Irrigation Plan(SIP)"))
            } else if (CommonHelper.isSpinnerSelection(
                    activity.binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached,
                    "Select"
                )
            ) {
                (activity.showValidationAlertInfo("Select whether any area of water body is encroached."))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached, "Select")
                && (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString().split("-"))[0].toInt() == 1
                && CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select")
            ) {
                (activity.showValidationAlertInfo("Select whether extent of encroachment can be assessed or not"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select")
                && (activity.binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString().split("-"))[0].toInt() == 1
                && activity.binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter approximate percentage(%) of area encroached"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select")
                && (activity.binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString().split("-"))[0].toInt() == 1
                && activity.binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.length() > 0
                && CommonHelper.getIntValue(activity.binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment) <= 0
            ) {
                (activity.showValidationAlertInfo("Approximate percentage(%) of area encroached must be greater than 0"))
            } else if (CommonHelper.isSpinnerSelection(
                    activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected,
                    "Select"
                )
            ) {
                (activity.showValidationAlertInfo("Select, whether water body is standalone or connected"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "Select")
                && CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "2-Connected")
                && activity.binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter number connected water bodies"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "Select")
                && CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "2-Connected")
                && activity.binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.length() > 0
                && CommonHelper.getIntValue(activity.binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies) <= 0
            ) {
                (activity.showValidationAlertInfo("Number of connected water bodies must be greater than 0"))
            } else if (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString().split("-")[0].toInt() == 1
                && activity.binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString() == "Map with SAC data"
            ) {
                (activity.showValidationAlertInfo("Select, SAC water body from the map"))
            } else if (activity.mImageBase64 == "") {
                (activity.showValidationAlertInfo("Capture water bodies image"))
            } else {
                // These flags are set before the confirm dialog opens, so they stay set even if
                // the user picks Edit instead of submitting.
                activity.saveDraft = "Completed"
                activity.flagWBSSumit = 1

                when (activity.flagRuralUrbanType) {
                    1 -> {
                        activity.ruralORurban = "rural"
                    }
                    2 -> {
                        activity.ruralORurban = "urban"
                    }
                }
                // Unique id: RU/state/district/tehsil-block-town/village-ward/serial number
                val builder = StringBuilder()
                // The nested calls are evaluated innermost first, so fields are appended in this
                // order: RU, state, district, tehsil/block/town, village/ward. The serial number
                // comes last and goes through builder.append with no separator passed. Every call
                // shares one builder and returns the binding, which is how the next field is
                // reached.
                val wbScheduleId: String = builder.append(
                    ReDraftingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        ReDraftingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                            ReDraftingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                ReDraftingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                    ReDraftingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                        activity.binding.layarWbInfoOne.wbsUidRU,
                                        builder,
                                        '/',
                                        activity
                                    ).layarWbInfoOne.wbsUidState,
                                    builder,
                                    '/',
                                    activity
                                ).layarWbInfoOne.wbsUiDist,
                                builder,
                                '/',
                                activity
                            ).layarWbInfoOne.wbsUidTehsilBlockTown,
                            builder,
                            '/',
                            activity
                        ).layarWbInfoOne.wbsUidVillageWard,
                        builder,
                        '/',
                        activity
                    ).layarWbInfoOne.wbsUidSlNoWaterBody.text
                ).toString()

                // Water body location
                val latBuilder = StringBuilder()
                // Degree, minute and second are joined in latBuilder with '/' passed as the
                // separator, degree first because its call is innermost. The second goes through
                // appendViewTextAndBuild, which returns the finished string.
                val wbLat =
                    CommonHelper.appendViewTextAndBuild(
                        ReDraftingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                            ReDraftingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                activity.binding.layarWbInfoOne.wbsLatitudeDegree,
                                latBuilder,
                                '/',
                                activity
                            ).layarWbInfoOne.wbsLatitudeMinute,
                            latBuilder,
                            '/',
                            activity
                        ).layarWbInfoOne.wbsLatitudeSecond,
                        latBuilder
                    )

                // Longitude gets its own builder so its parts are not appended onto the latitude
                // text.
                val lngBuilder = StringBuilder()
                val wbLng =
                    CommonHelper.appendViewTextAndBuild(
                        ReDraftingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                            ReDraftingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                activity.binding.layarWbInfoOne.wbsLongitudeDegree,
                                lngBuilder,
                                '/',
                                activity
                            ).layarWbInfoOne.wbsLongitudeMinute,
                            lngBuilder,
                            '/',
                            activity
                        ).layarWbInfoOne.wbsLongitudeSecond,
                        lngBuilder
                    )

                // Every lookup below follows one pattern. Skip it when the spinner shows "Select";
                // otherwise scan the master list for the row whose code equals the selected item's
                // leading code.
                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoOne.wbsBasin,
                        "Select"
                    )
                ) {
                    // The loop has no break, so when codes are duplicated the last matching row
                    // wins. When nothing matches, mRefBasinId keeps its previous value.
                    for (refBasin in activity.mMasterData.refBasin) {
                        // This compares strings, so the codes must match exactly: a code of 1
                        // matches "1" but not "01".
                        if (refBasin.basinCode.toString() ==
                            (activity.binding.layarWbInfoOne.wbsBasin.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefBasinId =
                                refBasin.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoOne.wbsSubbasin,
                        "Select"
                    )
                ) {
                    for (refSubBasin in activity.mMasterData.refSubBasin) {
                        if (refSubBasin.subBasinCode.toString() ==
                            (activity.binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefSubBasinId =
                                refSubBasin.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoOne.wbsWaterBodyType,
                        "Select"
                    )
                ) {
                    for (refWaterBodyType in activity.mMasterData.refWaterBodyType) {
                        if (refWaterBodyType.waterBodyTypeCode.toString() ==
                            (activity.binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefWaterBodyTypeId =
                                refWaterBodyType.id.toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsWhetherLocatedDTribal,
                        "Select"
                    )
                ) {
                    for (refWaterBodyLocation in activity.mMasterData.refWaterBodyLocation) {
                        if (refWaterBodyLocation.waterBodyLocationCode.toString() ==
                            (activity.binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefWhetherLocatedDTribalId =
                                refWaterBodyLocation.id.toString()
                        }
                    }
                }
                // Ownership
                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    )
                ) {
                    for (refWaterBodyOwnership in activity.mMasterData.refWaterBodyOwnership) {
                        if (refWaterBodyOwnership.ownerCode.toString() ==
                            (activity.binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefOwnershipId =
                                refWaterBodyOwnership.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse,
                        "Select"
                    )
                ) {
                    // Yes/no style questions resolve against getRefSelection through
                    // matchesSelectionCode instead of a direct string comparison.
                    for (refSelection in activity.mMasterData.refSelection) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherWaterBodyInUseId =
                                refSelection.id.toString()
                        }
                    }
                }
                // The in-use preferences are text fields, not spinners, so "" means unset. Filled
                // text is split on "-" just like spinner entries, and the part before the first
                // "-" is matched.
                if (!ReDraftingHelper.isTextEqualTo(activity.binding.layarWbInfoTwo.wbsInUsePref1, "")) {
                    for (refReasonWaterBodyStatusInUse in activity.mMasterData.refReasonWaterBodyStatusInUse) {
                        if (ReDraftingHelper.matchesStatusReasonCode(
                                refReasonWaterBodyStatusInUse,
                                (activity.binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefInUsePreferencesId1 =
                                refReasonWaterBodyStatusInUse.id
                                    .toString()
                        }
                    }
                }

                if (!ReDraftingHelper.isTextEqualTo(activity.binding.layarWbInfoTwo.wbsInUsePref2, "")) {
                    for (refReasonWaterBodyStatusInUse in activity.mMasterData.refReasonWaterBodyStatusInUse) {
                        if (ReDraftingHelper.matchesStatusReasonCode(
                                refReasonWaterBodyStatusInUse,
                                (activity.binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefInUsePreferencesId2 =
                                refReasonWaterBodyStatusInUse.id
                                    .toString()
                        }
                    }
                }

                if (!ReDraftingHelper.isTextEqualTo(activity.binding.layarWbInfoTwo.wbsInUsePref3, "")) {
                    for (refReasonWaterBodyStatusInUse in activity.mMasterData.refReasonWaterBodyStatusInUse) {
                        if (ReDraftingHelper.matchesStatusReasonCode(
                                refReasonWaterBodyStatusInUse,
                                (activity.binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefInUsePreferencesId3 =
                                refReasonWaterBodyStatusInUse.id
                                    .toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsNotInUseReason,
                        "Select"
                    )
                ) {
                    for (refReasonWaterBodyStatusNotInUse in activity.mMasterData.refReasonWaterBodyStatusNotInUse) {
                        if (refReasonWaterBodyStatusNotInUse.statusReasonCode.toString() ==
                            (activity.binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefNotInUseReasonId =
                                refReasonWaterBodyStatusNotInUse.id
                                    .toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsWaterBodyTypeByNature,
                        "Select"
                    )
                ) {
                    for (refWaterBodyNature in activity.mMasterData.refWaterBodyNature) {
                        if (refWaterBodyNature.waterBodyNatureCode.toString() ==
                            (activity.binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefWaterBodyTypeByNatureId =
                                refWaterBodyNature.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsManMadeWaterBodyType,
                        "Select"
                    )
                ) {
                    for (refManMadeWaterBody in activity.mMasterData.refManMadeWaterBodyType) {
                        if (refManMadeWaterBody.waterBodyTypeCode.toString() ==
                            (activity.binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefManMadeWaterBodyTypeId =
                                refManMadeWaterBody.id.toString()
                        }
                    }
                }


                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoThree.wbsWhetherBodyUnderRepair,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.refSelection) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherBodyUnderRepairId =
                                refSelection.id.toString()
                        }
                    }
                }


                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.refSelection) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherAssociatedWithCentralSchemeId =
                                refSelection.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoThree.wbsNameAssociatedCentralScheme,
                        "Select"
                    )
                ) {
                    for (refCentralScheme in activity.mMasterData.refCentralScheme) {
                        if (refCentralScheme.schemeTypeCode.toString() ==
                            (activity.binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefNameCentralSchemeId =
                                refCentralScheme.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.refSelection) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefDoesWaterThroughoutYearId =
                                refSelection.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoThree.wbsNoOfMonthWater,
                        "Select"
                    )
                ) {
                    for (refWaterBodyContainsNoWaterSince in activity.mMasterData.refWaterBodyContainsNoWaterSince) {
                        // This spinner's entries are split on "~", not "-", so the code is the
                        // text before the first "~".
                        if (refWaterBodyContainsNoWaterSince.schemeTypeCode.toString() ==
                            (activity.binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem.toString()
                                .split("~"))[0]
                        ) {
                            activity.mRefNoOfMonthsWithoutWaterId =
                                refWaterBodyContainsNoWaterSince.id
                                    .toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFour.wbsFilledUpStorage,
                        "Select"
                    )
                ) {
                    for (refFilledUpStorage in activity.mMasterData.refFilledUpStorage) {
                        if (refFilledUpStorage.filledUpStorageCode.toString() ==
                            (activity.binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefFilledUpStorageId =
                                refFilledUpStorage.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.refSelection) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherStilPresentInWaterBodyId =
                                refSelection.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus,
                        "Select"
                    )
                ) {
                    for (refFilledUpStorageSpace in activity.mMasterData.refFilledUpStorageSpace) {
                        if (refFilledUpStorageSpace.filledUpStorageSpaceCode.toString() ==
                            (activity.binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefFillingUpStorageSpaceStatusId =
                                refFilledUpStorageSpace.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherWUAisFormed,
                        "Select"
                    )
                ) {
                    // WUA-formed matches against getRefSelectionAugmentation, so its id comes from
                    // that list and not from getRefSelection.
                    for (refSelectionAugmentation in activity.mMasterData.refSelectionAugmentation) {
                        if (refSelectionAugmentation.selectionCode.toString() ==
                            (activity.binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefWhetherWUAisFormedId =
                                refSelectionAugmentation.id
                                    .toString()
                        }
                    }
                }


                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsExtentOfAreaWUA,
                        "Select"
                    )
                ) {
                    // Stores the leading code itself, e.g. "1" from "1-...". No master lookup is
                    // done for this field.
                    activity.mRefExtentOfAreaWUAId =
                        activity.binding.layarWbInfoFive.wbsExtentOfAreaWUA.selectedItem.toString()
                            .split("-")[0]
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.refSelection) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherWaterBodyIncludedIrrigationPlanId =
                                refSelection.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.refSelection) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherWaterBodyEncroachedId =
                                refSelection.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsExtentOfEncroachment,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.refSelection) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefExtentOfEncroachmentId =
                                refSelection.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected,
                        "Select"
                    )
                ) {
                    // Keeps the full selected text, e.g. "2-Connected", which is the exact string
                    // the validation above compares against.
                    activity.mRefWhetherStandaloneOrConnectedId =
                        activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.refSelection) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherWaterBodyCapturedPreviousCensusId =
                                refSelection.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.refSelection) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherWaterBodyPresentSACDatabaseId =
                                refSelection.id.toString()
                        }
                    }
                }

                // The schedule id and both coordinates are captured as local values before the
                // dialog exists, so Proceed sends the values built at validation time.
                val confirmDialog: AlertDialog =
                    AlertDialog.Builder(activity).create()
                val inflater = activity.layoutInflater
                val confirmDialogview = inflater.inflate(
                    R.layout.alert_final_submit,
                    null
                )
                // The proceed and edit views come from the inflated alert_final_submit layout. The
                // casts throw if those ids are not AppCompatTextView there.
                val txtSubmit =
                    confirmDialogview.findViewById(R.id.txt_proceed) as AppCompatTextView
                val txtEdit =
                    confirmDialogview.findViewById(R.id.txt_edit) as AppCompatTextView

                confirmDialog.setView(confirmDialogview)
                txtSubmit.setOnClickListener {
                    activity.saveWaterBodySchedule(
                        activity,
                        wbScheduleId,
                        "" + wbLat,
                        "" + wbLng,
                        confirmDialog,
                        it
                    )
                }
                txtEdit.setOnClickListener(
                    SaveDraftDialogButtonClickDispatcher(
                        confirmDialog,
                        21
                    )
                )
                // This blocks only touches outside the dialog. Since setCancelable is not called,
                // the back key can still dismiss it without choosing either button.
                confirmDialog.setCanceledOnTouchOutside(false)
                val window: Window? = confirmDialog.window
                // Dialog.window is nullable, so the call below is made only when a window exists.
                if (window != null) {
                    WindowBackground.paint(Color.TRANSPARENT, window)
                }

                confirmDialog.show()
            }
            // Posted on every click, whether validation failed or passed. It runs after this
            // method returns, so it comes after the alert or confirm dialog has been shown.
            activity.binding.mScrollView.post(
                WaterBodyScheduleRunnable(
                    activity,
                    0
                )
            )
        }


        // Opens the map screen for the selected village (rural) or ward (urban).
        @JvmStatic
        fun onRefWbsGeotagLocationClick(activity: WaterBodyScheduleActivity, view: View)
        {
            var intent: Intent
            activity.apply {

                // This is reset on every tap, even when validation then fails and no screen opens.
                flagRefilled = 0

                // When neither check matches, the tap does nothing and no alert is shown.
                if (RoleChecker.isRole(mSessionManager,"rural")){


                    // Both conditions must hold: a non-empty village id and a village spinner not
                    // left on its "Select" entry.
                    if (mRefVillageId != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage,"Select")){

                        // An empty latitude or longitude means no location has been received yet,
                        // so the user is asked to wait instead.
                        if ( mLatitude != "" && mLongitude != ""){
                            // Cleared only after every check passes, so a rejected tap leaves the
                            // stored serial number unchanged.
                            setSetting("SERIAL_NO","")
                            intent = Intent(this, MapActivity::class.java)
                            intent.apply {
                                putExtra("Latitude",mLatitude)
                                putExtra("Longitude",mLongitude)
                                putExtra("SEL_VILLAGE_ID",mRefVillageId)
                                // Only the rural branch sends SEL_VILLAGE_CODE.
                                putExtra("SEL_VILLAGE_CODE",mMRefVillageCode)
                                putExtra("SEL_WARD_ID",mRefWardId)
                                putExtra("ROLE_DESCRIPTION",mSessionManager.roleDescription.toString())
                            }
                            startActivity(intent)
                        }
                        else {
                            showValidationAlertInfo("Kindly wait for location update")
                        }

                    }
                    else{
                        showValidationAlertInfo("Please select village")
                    }

                }
                else if (RoleChecker.isRole(mSessionManager,"urban")){

                    // Urban users are checked on ward id and ward spinner instead of village.
                    if (mRefWardId != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo,"Select")){

                        if ( mLatitude != "" && mLongitude != ""){
                            setSetting("SERIAL_NO","")
                            intent = Intent(this, MapActivity::class.java)
                            intent.apply {
                                putExtra("Latitude",mLatitude)
                                putExtra("Longitude",mLongitude)
                                // No SEL_VILLAGE_CODE here; SEL_VILLAGE_ID is sent as currently
                                // held and may be empty for urban users.
                                putExtra("SEL_VILLAGE_ID",mRefVillageId)
                                putExtra("SEL_WARD_ID",mRefWardId)
                                putExtra("ROLE_DESCRIPTION",mSessionManager.roleDescription.toString())
                            }
                            startActivity(intent)
                        }
                        else {
                            showValidationAlertInfo("Kindly wait for location update")
                        }

                    }
                    else{
                        showValidationAlertInfo("Please select ward")
                    }

                }

            }

        }

        // Opens the map screen with SAC for the selected village (rural) or ward (urban).
        @JvmStatic
        fun onMapWithSacDataClick(activity: WaterBodyScheduleActivity, view: View)
        {
            var intent: Intent

            activity.run {

                // Unlike the map screen path, flagRefilled is not reset before opening this
                // screen.
                if (RoleChecker.isRole(mSessionManager,"rural")){


                    if (mRefVillageId != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage,"Select")){
                        if ( mLatitude != "" && mLongitude != ""){
                            setSetting("SERIAL_NO","")
                            intent = Intent(this, MapWithSacActivity::class.java)
                            intent.apply {
                                putExtra("Latitude",mLatitude)
                                putExtra("Longitude",mLongitude)
                                putExtra("SEL_VILLAGE_ID",mRefVillageId)
                                putExtra("SEL_VILLAGE_CODE",mMRefVillageCode)
                                putExtra("SEL_WARD_ID",mRefWardId)
                                putExtra("ROLE_DESCRIPTION",mSessionManager.roleDescription.toString())
                            }
                            startActivity(intent)
                        }
                        else {
                            showValidationAlertInfo("Kindly wait for location update")
                        }

                    }
                    else{
                        showValidationAlertInfo("Please select village")
                    }

                }
                else if (RoleChecker.isRole(mSessionManager,"urban")){

                    if (mRefWardId != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo,"Select")){
                        if ( mLatitude != "" && mLongitude != ""){
                            setSetting("SERIAL_NO","")
                            intent = Intent(this, MapWithSacActivity::class.java)
                            intent.apply {
                                putExtra("Latitude",mLatitude)
                                putExtra("Longitude",mLongitude)
                                putExtra("SEL_VILLAGE_ID",mRefVillageId)
                                putExtra("SEL_WARD_ID",mRefWardId)
                                putExtra("ROLE_DESCRIPTION",mSessionManager.roleDescription.toString())
                            }
                            startActivity(intent)
                        }
                        else {
                            showValidationAlertInfo("Kindly wait for location update")
                        }

                    }
                    else{
                        showValidationAlertInfo("Please select ward")
                    }

                }
            }

        }


        // Targets of WaterBodyScheduleClickListener, WaterBodyScheduleDialogClickListener,
        // WaterBodyScheduleRunnable, WaterBodyScheduleObserver and
        // SaveDraftDialogButtonClickDispatcher; each hands on to the instance code of its job.
        @JvmStatic fun onBackClick(activity: WaterBodyScheduleActivity, view: View) = activity.onExitButtonClick.onClick(view)
        @JvmStatic fun onOperationClick(activity: WaterBodyScheduleActivity, view: View) = activity.onOperationClickAction(activity, view)
        @JvmStatic fun onWbTwoNextClick(activity: WaterBodyScheduleActivity, view: View) = activity.onInfoTwoNextClick(view)
        @JvmStatic fun onWbThreeBackClick(activity: WaterBodyScheduleActivity, view: View) = activity.onInfoThreePreviousClick(view)
        @JvmStatic fun onWbThreeNextClick(activity: WaterBodyScheduleActivity, view: View) = activity.onInfoThreeNextClick(view)
        // Back on tab four shows tab three, as its tab header does.
        @JvmStatic fun onWbFourBackClick(activity: WaterBodyScheduleActivity, view: View) = activity.binding.wbThreeTab.performClick()
        @JvmStatic fun onWbFourNextClick(activity: WaterBodyScheduleActivity, view: View) = activity.handleTabFourValidationSlide()
        @JvmStatic fun onOperationDetailsClick(activity: WaterBodyScheduleActivity, view: View) = activity.onInfoFiveSaveClick(view)
        @JvmStatic fun onOperationFieldClick(activity: WaterBodyScheduleActivity, view: View) = activity.openWaterBodyMaps(activity, view)
        @JvmStatic fun onGetWbsGeotagLocationClick(activity: WaterBodyScheduleActivity, view: View) = activity.validateAndGetLocation(activity, view)
        @JvmStatic fun onRemoveInUsePref1Click(activity: WaterBodyScheduleActivity, view: View) = activity.onPref1Reset.onClick(view)
        @JvmStatic fun onRemoveInUsePref2Click(activity: WaterBodyScheduleActivity, view: View) = activity.onPref2Reset.onClick(view)
        @JvmStatic fun onRemoveInUsePref3Click(activity: WaterBodyScheduleActivity, view: View) = activity.onPref3Reset.onClick(view)
        @JvmStatic fun onAddNewWbsClick(activity: WaterBodyScheduleActivity, view: View) = activity.onNewRecordClick.onClick(view)
        @JvmStatic fun onCaptureImageClick(activity: WaterBodyScheduleActivity, view: View) = activity.onCameraButtonClick.onClick(view)
        @JvmStatic fun onServerDownAlertDismissed(activity: WaterBodyScheduleActivity, view: View) = activity.finish()
        @JvmStatic fun onOperationDialogCancel(dialog: AlertDialog, activity: WaterBodyScheduleActivity, view: View) = activity.dismissDialog(dialog, view)
        @JvmStatic fun onConfirmDialogClick(dialog: AlertDialog, activity: WaterBodyScheduleActivity, view: View) = activity.onNewVillageRecordConfirm(dialog, view)
        @JvmStatic fun onResumeDialogConfirm(dialog: AlertDialog, activity: WaterBodyScheduleActivity, view: View) = activity.onNewWardRecordConfirm(dialog, view)
        @JvmStatic fun onOperationDialogOkay(dialog: AlertDialog, activity: WaterBodyScheduleActivity, view: View) = activity.onExitConfirm(dialog, view)
        @JvmStatic fun onOperationDialogOk(dialog: AlertDialog, activity: WaterBodyScheduleActivity, view: View) = activity.closeDialogAndFinish(dialog, activity, view)
        @JvmStatic fun onOperationDialogClick(dialog: AlertDialog, activity: WaterBodyScheduleActivity, view: View) = activity.closeSavedDialogAndFinish(dialog, activity, view)
        @JvmStatic fun onOperationAlertDismiss(dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun scrollToTopAfterWbFiveSave(activity: WaterBodyScheduleActivity) = activity.scrollToTop(activity)
        @JvmStatic fun onOperationRefreshDone(activity: WaterBodyScheduleActivity) = activity.dismissLoadingDialog()
        @JvmStatic fun onOperationRetryAction(activity: WaterBodyScheduleActivity) = activity.requestLatLongData()
        @JvmStatic fun onScheduleDataLoaded(activity: WaterBodyScheduleActivity, res: WaterBodyScheduleDataRes) = activity.showResponseDialog(activity, res)
        @JvmStatic fun onLookupResultReceived(activity: WaterBodyScheduleActivity, message: String) = activity.showResponseMessage(activity, message)
        @JvmStatic fun relayResumeResult(activity: WaterBodyScheduleActivity, latLongData: String) = activity.saveLatLongData(activity, latLongData)
        @JvmStatic fun handleVillageDetails(activity: WaterBodyScheduleActivity, details: GetVillageDetails) = activity.onVillageDetailsResponse(activity, details)
    }
}
