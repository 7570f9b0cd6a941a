package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.app.AlertDialog
import android.location.Location
import android.widget.ArrayAdapter
import androidx.camera.core.ImageCapture
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.JsonObject
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusWBScheduleMasterModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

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
    lateinit var mViewModel: MicensusViewModel
    private lateinit var mLatLongData: MiCensusLatLongModel
    private lateinit var iPermission: IPermission
    lateinit var cameraPermission: Array<String>
    /**
     * Unlike the lateinit fields, this may stay null, so every use needs a null check.
     */
    private var db: MiCensusDBHelper? = null
    private lateinit var mMasterData: MiCensusResponseMasterModel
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
    private lateinit var mSessionManager: UserSessionManager
    private var syncWaterBodyScheduleData = ArrayList<JsonObject>()
    /**
     * Every integer flag starts at 0 on each new activity instance. Nothing here persists them
     * across recreation.
     */
    private var srNoSchemeFlag: Int = 0
    private var geoLocationFlag: Int = 0
    private var getGeoLocationDetailsFlag: Int = 0
    private var flagPref1: Int = 0
    private var flagPref2: Int = 0
    private var flagPref3: Int = 0
    private var flagDuplicateRecord: Int = 0
    private var flagUserDescription: String = ""
    private var ruralORurban: String = ""
    private var saveDraft: String = ""
    private var geoLocationEnabled: String = ""
    private var flagRuralUrbanType: Int = 0
    private var flagIrrigation: Int = 0
    private var flagRefilled: Int = 0
    private var flagDataMatched: Int = 0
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
     */
    private var mWBSSerialNumber = ArrayList<HashMap<String, String>>()
    private val mBasinName = ArrayList<String>()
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
     */
    private var schemeSrNo = ""
    private var UNIQUE_LG_CODE_ID = ""
    private var mRefWBSObjId = ""
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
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
    private var mRefBasinId = ""
    private var mRefSubBasinId = ""
    private var mRefWaterBodyTypeId = ""
    private var mRefWhetherLocatedDTribalId = ""
    private var mRefOwnershipId = ""
    private var mRefWhetherWaterBodyInUseId = ""
    private var mRefInUsePreferencesId1 = ""
    private var mRefInUsePreferencesId2 = ""
    private var mRefInUsePreferencesId3 = ""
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
    private var mRefExtentOfAreaWUAId = ""
    private var mRefWhetherStandaloneOrConnectedId = ""
    private var mRefWhetherWaterBodyCapturedPreviousCensusId = ""
    private var mRefWhetherWaterBodyPresentSACDatabaseId = ""

    var mImageBase64: String = ""
    private var mmLgCodeData = ArrayList<String>()
    private var seletedStatus = ""
    private var villageLgd:String = ""
    private var mStateLgd:String = ""
    private var mDistLgd:String = ""
    private var mBlockLgd:String = ""
    private var mTownLgd:String = ""
    private var mWardLgd:String = ""
    private var isGeoCodeAvailable = ""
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
    private val REQUEST_CHECK_SETTINGS_GPS = 1
    /**
     * The request codes 1, 2 and 100 are the only way results are told apart, so each must stay
     * distinct from the others.
     */
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 2
    private val CAMERA_REQUEST = 100
    private var randomTempId = ""


    /**
     * Each call inflates a fresh view tree, so the returned binding should be created once and
     * reused. Calling it again would produce views that are not the ones on screen.
     */
    override fun getViewBinding(): ActivityWaterBodyScheduleBinding {
        return ActivityWaterBodyScheduleBinding.inflate(layoutInflater)
    }

}
