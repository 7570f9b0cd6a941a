package `in`.gov.eldazo.ui.mi_census.sws

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.b_2
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.JsonObject
import `in`.gov.ixdevio.CustomOverlayView
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.model.SWSCensusDataRes
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * The activity itself receives Play services connection results and fused location updates through
 * these interfaces, as well as SwsCallback events.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener, SwsCallback {

    /**
     * Created once per activity instance, when the activity is constructed.
     */
    private val retrofitService = MicensusNetworkService.create()
    private var mLatitude = ""
    private var mLongitude = ""
    private var mAccuracy = ""
    private var latDecimal = ""
    var isUsingFrontCamera = false
    private var lngDecimal = ""
    private var mPhysicalAddress = ""
    private var mylocation: Location? = null
    private var googleApiClient: GoogleApiClient? = null
    /**
     * lateinit fields throw UninitializedPropertyAccessException if read before they are assigned.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * These request codes tell the settings result and the permission result apart in their
     * callbacks. They must stay distinct from each other and from CAMERA_REQUEST.
     */
    private val REQUEST_CHECK_SETTINGS_GPS = 1
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 2
    private lateinit var locationPermission: IPermission
    private lateinit var iPermission: IPermission

    private var getGeoLocationDetailsFlag = 0
    private var geoLocationFlag = 0

    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSWSMasterData: MiCensusSWScheduleMasterModel
    private lateinit var mSessionManager: UserSessionManager
    lateinit var mViewModel: MicensusViewModel
    private val mStateName: ArrayList<String> = ArrayList()
    private val mDisttName: ArrayList<String> = ArrayList()
    private val mBlockTehsilName: ArrayList<String> = ArrayList()
    private val mVillageName: ArrayList<String> = ArrayList()
    private val mSrNoScheme_Status: ArrayList<String> = ArrayList()
    private val mTypeOfSchemeName: ArrayList<String> = ArrayList()
    private val mTypeOfSurfaceFlowName: ArrayList<String> = ArrayList()
    private val mTypeOfSurfaceLiftName: ArrayList<String> = ArrayList()

    private val mSchemeOwnerName: ArrayList<String> = ArrayList()
    private val mSocialStatusOfOwnerName: ArrayList<String> = ArrayList()
    private val mGenderOfOwnerName: ArrayList<String> = ArrayList()
    private val mYearOfCommissioningName: ArrayList<String> = ArrayList()
    private val mFinanceSourceName: ArrayList<String> = ArrayList()
    private val mFinanceSourceNameSecond: ArrayList<String> = ArrayList()
    private val mSchemeStatusName: ArrayList<String> = ArrayList()
    private val mReasonForTemprorarlyName: ArrayList<String> = ArrayList()
    private val mReasonForPermanentName: ArrayList<String> = ArrayList()
    private val mWaterDistributionMethodName: ArrayList<String> = ArrayList()
    private val mLiftingDeviceTypeName: ArrayList<String> = ArrayList()
    private val mLiftingDeviceEnergySourceName: ArrayList<String> = ArrayList()
    private val mCommandAreaName: ArrayList<String> = ArrayList()
    private val mReasonCommandAreaName: ArrayList<String> = ArrayList()
    private val mWhetherCommandOfMajMedName: ArrayList<String> = ArrayList()
    private val mWhetherSurfaceWaterSchemeInstall: ArrayList<String> = ArrayList()
    private val mWhetherCorrespondingWaterBody: ArrayList<String> = ArrayList()
    private val mWhetherSchemeMentForRechargeOfGroundWaterName: ArrayList<String> = ArrayList()
    private val mWhetherSchemeUnderUtilisedName: ArrayList<String> = ArrayList()
    private val mSchemeUnderUtilisedReasonName: ArrayList<String> = ArrayList()
    private val mStatusFilledUpStorageSpace: ArrayList<String> = ArrayList()
    private val mFilledUpStorageYearWise: ArrayList<String> = ArrayList()
    private val mWhetherDrinkingWaterPurposeName: ArrayList<String> = ArrayList()
    private val mWhetherWaterBodyCapturedPreviousCensus: ArrayList<String> = ArrayList()


    var mImageBase64: String = ""

    private var mSWSSerialNumber: ArrayList<HashMap<String, String>> = ArrayList()
    private var mSWSUniqueId: ArrayList<String> = ArrayList()
    private var mSWSCharacteristicsWaterBody: ArrayList<String> = ArrayList()


    private var schemeSrNo = ""
    private var slnosbsUniqueId = ""
    private var swsCharacteristicsWaterBodyId = ""

    private lateinit var adapterCharacteristicsWaterBody: ArrayAdapter<String>
    private lateinit var adapterCommandArea: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorageYearWise: ArrayAdapter<String>
    private lateinit var adapterFinanceSource: ArrayAdapter<String>
    private lateinit var adapterFinanceSourceSecond: ArrayAdapter<String>
    private lateinit var adapterGenderOfOwner: ArrayAdapter<String>
    private lateinit var adapterLiftingDeviceEnergySource: ArrayAdapter<String>
    private lateinit var adapterLiftingDeviceType: ArrayAdapter<String>
    private lateinit var adapterReasonCommandArea: ArrayAdapter<String>
    private lateinit var adapterReasonForPermanent: ArrayAdapter<String>
    private lateinit var adapterReasonForTemprory: ArrayAdapter<String>
    private lateinit var adapterSchemeOwner: ArrayAdapter<String>
    private lateinit var adapterSchemeType: ArrayAdapter<String>
    private lateinit var adapterSchemeUnderUtilisedReason: ArrayAdapter<String>
    private lateinit var adapterSocialStatusOfOwner: ArrayAdapter<String>
    private lateinit var adapterStatusFilledUpStorageSpace: ArrayAdapter<String>
    private lateinit var adapterSurfaceFlow: ArrayAdapter<String>
    private lateinit var adapterSurfaceLift: ArrayAdapter<String>
    private lateinit var adapterWaterDistributionMethod: ArrayAdapter<String>
    private lateinit var adapterWhetherCommandOfMajMed: ArrayAdapter<String>
    private lateinit var adapterWhetherCorrespondingWaterBody: ArrayAdapter<String>
    private lateinit var adapterWhetherDrinkingWaterPurpose: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeMentForRechargeOfGroundWater: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeUnderUtilised: ArrayAdapter<String>
    private lateinit var adapterWhetherSurfaceWaterSchemeInstall: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    private lateinit var adapterYearOfCommissioning: ArrayAdapter<String>
    private lateinit var adapterSchemeStatus: ArrayAdapter<String>
    private lateinit var adapterSWSUnqID: ArrayAdapter<String>
    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    private var mRefSWSObjId: String = ""
    private var mRefTypeOfSchemeId: String = ""
    private var mRefTypeOfSurfaceFlowId: String = ""
    private var mRefTypeOfSurfaceLiftId: String = ""
    private var mRefSurfaceWaterSchemeInstallId: String = ""
    private var mRefwhetherTheCorrespondingWaterBodyId: String = ""
    private var mRefSchemeOwnerId: String = ""
    private var mSocialStatusOfOwnerId: String = ""
    private var mGenderOfOwnerId: String = ""
    private var mYearOfCommissioningId: String = ""
    private var mRefFinanceSourceId: String = ""
    private var mRefFinanceSourceIdSecond: String = ""
    private var mRefSchemeStatusId: String = ""
    private var mRefResonForTemprorarlyId: String = ""
    private var mRefResonForPermanentId: String = ""
    private var mRefmWaterDistributionMethodId: String = ""
    private var mRefLiftingDeviceTypeId: String = ""
    private var mRefLiftingDeviceEnergySourceId: String = ""
    private var mRefWhetherCommandOfMajMedId: String = ""
    private var mRefCommandAreaId: String = ""
    private var mRefReasonCommandAreaId: String = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId: String = ""
    private var mRefWhetherSchemeUnderUtilisedId: String = ""
    private var mRefSchemeUnderUtilisedReasonId: String = ""
    private var mRefmFilledUpStorageYearWise: String = ""
    private var mRefmStatusFilledUpStorageSpace: String = ""
    private var mRefmWhetherDrinkingWaterPurposeId: String = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId: String = ""
    private var syncSurfaceCensusData = ArrayList<JsonObject>()
    /**
     * db is nullable, so every use needs a null check or a safe call.
     */
    private var db: MiCensusDBHelper? = null
    private var mRefStateCode: String = ""
    private var mRefDistCode: String = ""
    private var mRefBlockCode: String = ""
    private var mRefVillageCode: String = ""

    private var randomTempId: String = ""

    private var saveDraft = ""

    private var srNoSchemeFlag: Int = 0

    private var flagDuplicateRecord: Int = 0
    private var flagSurfaceScheme = 0
    private var flagDataMatched = 0
    private var villageLgd = ""
    private var isGeoCodeAvailable = ""
    private var geoLocationEnabled = ""

    private var flagSWSSumit = 0

    override fun getViewBinding(): ActivitySwsBinding {
        return ActivitySwsBinding.inflate(layoutInflater)
    }

    // Sums the pump operation days of the seasons filled in, starting from the Kharif season.
    private fun calculateSumOfDaysPumpOperated(): Int {
        // d only seeds the chain with the Kharif value. The method always returns e, which stays 0
        // when no branch runs.
        var d: Int = 0
        var e: Int = 0

        // Each branch needs every earlier season to pass the b_2.e check, so only a leading run of
        // seasons is summed. If Kharif fails, the result is 0 whatever the other fields hold. If
        // Rabi fails, Perennial and Other are never read.
        if (b_2.e(
                binding.layoutSwsPumpOperation.swsDuringKharifSeason
            ) > 0 && b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 && b_2.e(
                binding.layoutSwsPumpOperation.swsParennialCrop
            ) > 0 && b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) > 0
        ) {
            // Each addToInt call is seeded with the total from the step before, in the order
            // Kharif, Rabi, Perennial, Other.
            d = CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
            e = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, d)
            e = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsParennialCrop, e)
            e = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringOther, e)
        } else if (b_2.e(
                binding.layoutSwsPumpOperation.swsDuringKharifSeason
            ) > 0 && b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 && b_2.e(
                binding.layoutSwsPumpOperation.swsParennialCrop
            ) > 0
        ) {
            d = CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
            e = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, d)
            e = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsParennialCrop, e)
        } else if (b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 && b_2.e(
                binding.layoutSwsPumpOperation.swsDuringRabiSeason
            ) > 0
        ) {
            d = CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
            e = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, d)
        } else if (b_2.e(
                binding.layoutSwsPumpOperation.swsDuringKharifSeason
            ) > 0
        ) {
            // With Kharif alone there is nothing to add, so e takes its value directly and d stays
            // 0.
            e = CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
        }
        return e;
    }

    private var imageCapture: ImageCapture? = null

    /**
     * The bitmap takes the overlay's size at the moment of the call. Before layout that size is 0,
     * and Bitmap.createBitmap throws IllegalArgumentException for a zero width or height.
     */
    private fun captureBitmap(overlayView: CustomOverlayView): Bitmap {
        // ARGB_8888 keeps an alpha channel, so areas the overlay leaves undrawn stay transparent
        // in the bitmap.
        val overlayBitmap =
            Bitmap.createBitmap(
                overlayView.width, overlayView.height, Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(overlayBitmap)
        // This renders the view's current state only; later changes to the overlay do not reach
        // this bitmap.
        overlayView.draw(canvas)
        return overlayBitmap
    }

    private fun capturePhotoWithOverlay() {
        // Every capture uses the same file name, so a new photo replaces the previous one. With no
        // external media directory, firstOrNull gives null and java.io.File treats the name as a
        // path relative to the working directory.
        val photoFile =
            File(getExternalMediaDirs().firstOrNull(), "photo_with_location.jpg")

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // If no ImageCapture is set yet, the safe call skips the shot and no callback fires. The
        // main executor makes the callback run on the UI thread, so it may touch views.
        imageCapture?.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this),
            CapturePhotoWithOverlayCallback(photoFile, this)
        )
    }


    /**
     * Checks the CAMERA permission only; location and storage are not covered here.
     */
    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private val CAMERA_REQUEST = 100
    lateinit var cameraPermission: Array<String>
    /**
     * Reading this before a photo path is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var waterBodyImgACurrentPhotoPath: String

    /**
     * Each function here only forwards to the matching member on the given activity. The dialog,
     * view, result, string or future is passed through unchanged, and none of these functions
     * keeps state of its own.
     */
    companion object {
        fun onOperationClick33(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationLambda33(view)
        }

        fun onResumeDialogClick0(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.onResumeLambda1Lambda0(dialog, view)
        }

        fun onOperationRun14(activity: SurfaceWaterSchemeActivity) {
            activity.onClickOperationLambda16Lambda14()
        }

        fun onOperationDialogClick38(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.onClickOperationLambda40Lambda38(dialog, view)
        }

        fun onOperationClick24(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationLambda24(view)
        }

        fun onOperationClick19(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationLambda19(view)
        }

        fun onWarningAlertClick42(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.showWarningAlertLambda42(dialog, view)
        }

        fun onResumeDataLoaded1(activity: SurfaceWaterSchemeActivity, res: SWSCensusDataRes) {
            activity.onResumeLambda1(res)
        }

        fun onUniqueIdWarningClick43(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.showWarningAlertForUniqueIdLambda43(dialog, view)
        }

        fun onOperationDialogClick13(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.onClickOperationLambda16Lambda13(dialog, view)
        }

        fun onOperationClick18(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationLambda18(view)
        }

        fun onOperationDialogClick12(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.onClickOperationLambda16Lambda12(dialog, view)
        }

        fun onResumeStringReceived3(activity: SurfaceWaterSchemeActivity, s: String) {
            activity.onResumeLambda3(s)
        }

        fun onOperationClick25(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationLambda25(view)
        }

        fun onOperationRun36(activity: SurfaceWaterSchemeActivity) {
            activity.onClickOperationLambda40Lambda36()
        }

        fun onOperationRun17(activity: SurfaceWaterSchemeActivity) {
            activity.onClickOperationLambda18Lambda17()
        }

        fun onOperationDialogClick10(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.onClickOperationLambda11Lambda10(dialog, view)
        }

        fun onOperationDialogClick9Lambda37(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.onClickOperationLambda40Lambda38Lambda37(dialog, view)
        }

        fun onOperationRun29(activity: SurfaceWaterSchemeActivity) {
            activity.onClickOperationLambda30Lambda29()
        }

        fun onServerDownAlertClick49(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.showServerDownWarningAlertLambda49(view)
        }

        fun onOperationClick16(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationLambda16(view)
        }

        fun onOperationClick22(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationLambda22(view)
        }

        fun onOperationClick35(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationLambda35(view)
        }

        fun onCameraStarted51(future: ListenableFuture<*>, activity: SurfaceWaterSchemeActivity) {
            activity.startCameraLambda51(future)
        }

        fun onOperationRun15(activity: SurfaceWaterSchemeActivity) {
            activity.onClickOperationLambda16Lambda15()
        }

        /**
         * Unlike its neighbours, this takes no activity and calls its target through the class
         * itself.
         */
        fun onOperationDialogClick9(dialog: AlertDialog, view: View) {
            SurfaceWaterSchemeActivity.onClickOperationLambda11Lambda9(dialog, view)
        }

        fun onOperationClick40(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationLambda40(view)
        }

        fun onOperationRun23(activity: SurfaceWaterSchemeActivity) {
            activity.onClickOperationLambda24Lambda23()
        }

        fun onOperationClick11(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationLambda11(view)
        }

    }

}
