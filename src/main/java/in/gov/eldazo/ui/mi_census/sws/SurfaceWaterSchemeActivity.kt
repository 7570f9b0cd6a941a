package `in`.gov.eldazo.ui.mi_census.sws

import `in`.gov.eldazo.R
import `in`.gov.eldazo.adapter.SwsSerialNoAdapter
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.GetVillageDetails
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.model.RefCommissioningPeriod
import `in`.gov.eldazo.model.RefGenderList
import `in`.gov.eldazo.model.RefLiftingDeviceEnergySource
import `in`.gov.eldazo.model.RefLiftingDeviceType
import `in`.gov.eldazo.model.RefSchemeOwnerSocialStatus
import `in`.gov.eldazo.model.RefWaterDistributionMethod
import `in`.gov.eldazo.model.SWSCensusDataRes
import `in`.gov.eldazo.model.UniqueIdWaterBody
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import `in`.gov.ixdevio.CustomOverlayView
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import `in`.gov.eldazo.utils.TextLengthHelper
import `in`.gov.eldazo.utils.WindowBackground
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.gov.eldazo.common.DialogButtonListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
        // kharifDays only seeds the chain with the Kharif value. The method always returns
        // totalDays, which stays 0 when no branch runs.
        var kharifDays: Int = 0
        var totalDays: Int = 0

        // Each branch needs every earlier season to hold an integer above 0, so only a leading run
        // of seasons is summed. Empty, decimal or other non-integer text counts as 0. If Kharif
        // fails, the result is 0 whatever the other fields hold. If Rabi fails, Perennial and
        // Other are never read.
        if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString().toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString().toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsParennialCrop.text.toString().toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsDuringOther.text.toString().toIntOrNull() ?: 0 > 0
        ) {
            // Each addToInt call is seeded with the total from the step before, in the order
            // Kharif, Rabi, Perennial, Other.
            kharifDays = CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
            totalDays = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, kharifDays)
            totalDays = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsParennialCrop, totalDays)
            totalDays = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringOther, totalDays)
        } else if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString().toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString().toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsParennialCrop.text.toString().toIntOrNull() ?: 0 > 0
        ) {
            kharifDays = CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
            totalDays = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, kharifDays)
            totalDays = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsParennialCrop, totalDays)
        } else if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString().toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString().toIntOrNull() ?: 0 > 0
        ) {
            kharifDays = CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
            totalDays = CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, kharifDays)
        } else if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString().toIntOrNull() ?: 0 > 0
        ) {
            // With Kharif alone there is nothing to add, so totalDays takes its value directly and
            // kharifDays stays 0.
            totalDays = CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
        }
        return totalDays;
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
            PhotoCaptureCallback(photoFile, this)
        )
    }

    /**
     * Used as the Activity for the camera permission check and the CameraActivity intent. It must
     * be assigned before those clicks arrive, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Activity
    /**
     * Returns Boolean? but never null, which is why callers compare with == false. When the camera
     * is not granted, it asks for CAMERA with request code 1 and returns false straight away,
     * without waiting for the answer.
     */
    private fun checkCameraPermission(): Boolean? {
        return if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext,
                Array(1) { Manifest.permission.CAMERA },
                1
            )
            // The grant result arrives later through the permission callback. This call only
            // reports that permission is missing right now.
            false
        } else {
            true
        }
    }

    private val CAMERA_REQUEST = 100
    lateinit var cameraPermission: Array<String>
    /**
     * Reading this before a photo path is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var waterBodyImgACurrentPhotoPath: String

    /**
     * If the permission is already granted, the location is fetched at once. Otherwise only a
     * permission request is made and no location is fetched here.
     */
    private fun checkPermissions() {
        val internetPermissionAccessFineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val listPermissionsNeeded = ArrayList<String>()
        if (internetPermissionAccessFineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            getCurrentLocation()
        }
        // The list holds at most the single fine-location permission.
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
        }
    }

    /**
     * Resets the form after use. Text fields are emptied and every spinner returns to its first
     * item (index 0).
     */
    private fun clearData() {
        binding.layarSwsBasicDetails.swsIndividualFarmerName.setText("")
        binding.layarSwsBasicDetails.swsSrnoOfScheme.setText("")
        binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.setText("")
        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText("")

        binding.layoutSwsCommand.swsCulturableCommandArea.setText("")

        binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
        binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
        binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
        binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
        binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("")

        binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
        binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
        binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
        binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
        binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("")

        binding.layoutSwsCostDetails.swsCostOfConstruction.setText("")
        binding.layoutSwsCostDetails.swsCostOfMachinery.setText("")
        binding.layoutSwsCostDetails.swsCostOfMaintainenance.setText("")

        binding.layoutSwsPumpOperation.swsDuringKharifSeason.setText("")
        binding.layoutSwsPumpOperation.swsDuringRabiSeason.setText("")
        binding.layoutSwsPumpOperation.swsParennialCrop.setText("")
        binding.layoutSwsPumpOperation.swsDuringOther.setText("")

        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText("")
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText("")
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")

        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.setText("")

        binding.layarSwsBasicDetails.swsTypeOfScheme.setSelection(0)
        binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(0)
        binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(0)
        binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.setSelection(0)
        binding.layarSwsBasicDetails.swsOwnerOfScheme.setSelection(0)

        binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setSelection(0)
        binding.layoutSwsSchemeDetails.swsGenderOfOwner.setSelection(0)
        binding.layoutSwsSchemeDetails.swsYearOfCommission.setSelection(0)

        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(0)

        binding.layoutSwsStatus.swsCurrentStatusOfScheme.setSelection(0)
        binding.layoutSwsStatus.swsReasonForTemprorarly.setSelection(0)
        binding.layoutSwsStatus.swsReasonForPermannently.setSelection(0)

        binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.setSelection(0)
        binding.layoutSwsWaterDistribution.swsLiftingDeviceType.setSelection(0)
        binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(0)

        binding.layoutSwsCommand.swsWhetherCommandOfMajMed.setSelection(0)
        binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.setSelection(0)
        binding.layoutSwsCommand.swsReasonCommandArea.setSelection(0)
        binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(0)

        binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setSelection(0)
    }

    /**
     * Draws the current coordinates onto a copy of the photo, so the bitmap passed in is left
     * untouched.
     */
    internal fun combineBitmaps(capturedBitmap: Bitmap): Bitmap {
        // Canvas can only draw into a mutable bitmap, and captured bitmaps may be immutable, so a
        // mutable ARGB_8888 copy is made first.
        val resultBitmap = capturedBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()
        paint.color = Color.YELLOW
        // Uses the system display density, so 20dp becomes 40px on a density-2.0 screen.
        paint.textSize = 20 * Resources.getSystem().displayMetrics.density // Convert dp to pixels
        paint.isAntiAlias = true
        paint.isFakeBoldText = true
        paint.textAlign = Paint.Align.CENTER
        paint.setShadowLayer(4.0f, 2.0f, 2.0f, Color.BLACK)
        // With CENTER alignment, x is the middle of the text, so the label sits centred
        // horizontally.
        val xPos: Float = canvas.width / 2.0f
        // This is the text baseline, 40dp above the bottom edge. For example, a 1000px-high image
        // at density 2.0 gives 1000 - 80 = 920.
        val yPos = canvas.height - (40 * Resources.getSystem().displayMetrics.density)
        canvas.drawText(
            "Lat: $mLatitude, Lng: $mLongitude",
            xPos,
            yPos,
            paint
        )
        return resultBitmap
    }

    /**
     * A null bitmap throws NullPointerException at the !! below.
     */
    internal fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap {
        val matrix = Matrix()
        // Scaling x by -1 mirrors the image left to right. createBitmap moves the result back into
        // the visible area, so the output keeps the source width and height.
        matrix.preScale(-1f, 1f)
        val flippedBitmap = Bitmap.createBitmap(capturedBitmap!!, 0, 0, capturedBitmap.width, capturedBitmap.height, matrix, true)
        return flippedBitmap
    }

    private fun getAllSWSForSelctedLocation() {
        val stateName = binding.layarSwsBasicDetails.swsState.selectedItem.toString()
        val districtName = binding.layarSwsBasicDetails.swsDistrict.selectedItem.toString()
        val tehsilName = binding.layarSwsBasicDetails.swsBlockTehsil.selectedItem.toString()
        val villageName = binding.layarSwsBasicDetails.swsVillage.selectedItem.toString()

        // Spinner items read as "code-name", so the text before the first "-" is the LGD code,
        // e.g. "12-Name" gives "12". An item with no "-" is used whole.
        val stateLgdCode = stateName.split("-")[0]
        val distLgdCode = districtName.split("-")[0]
        val tehsilLgdCode = tehsilName.split("-")[0]
        val villageLgdCode = villageName.split("-")[0]

        //get masterIds
        for (states in mMasterData.refState) {
            // The first matching entry wins. If nothing matches, mRefStateId and mRefStateCode
            // keep the values from the earlier selection, because they are not reset here. The
            // same holds for the district, block and village loops.
            if (stateLgdCode == states.lgdCode) {
                mRefStateId = states.id.toString()
                mRefStateCode = states.stateCode.toString()
                break
            }
        }
        CommonHelper.appendAndLog(StringBuilder("STATEID::"), mRefStateId, AppKonstant.Companion)

        for (states in mMasterData.refDistrict) {
            if (distLgdCode == states.lgdCode) {
                mRefDistId = states.id.toString()
                mRefDistCode = states.districtCode.toString()
                break
            }
        }
        CommonHelper.appendAndLog(StringBuilder("DISTTID::"), mRefDistId, AppKonstant.Companion)

        for (states in mMasterData.refBlockTehsil) {
            if (tehsilLgdCode == states.lgdCode) {
                mRefBlockId = states.id.toString()
                mRefBlockCode = states.blockTehsilCode.toString()
                break
            }
        }
        CommonHelper.appendAndLog(StringBuilder("BLOCKID::"), mRefBlockId, AppKonstant.Companion)

        for (states in mMasterData.refVillage) {
            if (villageLgdCode == states.lgdCode) {
                mRefVillageId = states.id.toString()
                mRefVillageCode = states.villageCode.toString()
                break
            }
        }
        CommonHelper.appendAndLog(StringBuilder("VILLAGEID::"), mRefVillageId, AppKonstant.Companion)

        //fill the unique id and water body lists for the selected village
        mSWSUniqueId.clear()
        // "Select" stays at index 0, so real unique ids start at index 1.
        mSWSUniqueId.add("Select")
        mSWSCharacteristicsWaterBody.clear()
        mSWSCharacteristicsWaterBody.add("Select")
        // A null refVillageId turns into the string "null", so it never matches a real village id.
        val filteredWBList = mSWSMasterData.wbsUniqueIdList.filter {
            it.refVillageId.toString() ==
                    mRefVillageId
        }
        for (item in filteredWBList) {
            mSWSUniqueId.add(item.wbsUniqueId.toString())
        }

        val filteredWBListForKhasra = mSWSMasterData.wbsUniqueIdList.filter {
            it.refVillageId.toString() ==
                    mRefVillageId
        }
        for (item in filteredWBListForKhasra) {
            mSWSCharacteristicsWaterBody.add(item.wbnKhasranUniqueId.toString())
        }

        //add water bodies stored locally for this village
        val waterBodiesList: List<UniqueIdWaterBody> =
            db!!.getUniqueIdWBDataByVillageId(mRefVillageId)
        for (wb in waterBodiesList) {
            // The name and the khasra number are joined with no separator. For example, "Pond" and
            // "45" give "Pond45".
            mSWSCharacteristicsWaterBody.add(wb.water_body_name + wb.khasra_numbar)
        }

        // The list is cleared on the main thread before the IO coroutine fills it again.
        // showSwsList only runs after filling is done.
        mSWSSerialNumber.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            // Schemes are matched on all four location codes, not on the ids. A scheme must match
            // state, district, block and village to be listed.
            val filteredwBList = mSWSMasterData.miCensusSurfaceWaterSchemeData.filter {
                it.stateCode == mRefStateCode &&
                        it.districtCode == mRefDistCode &&
                        it.blockTehsilCode == mRefBlockCode &&
                        it.villageCode == mRefVillageCode
            }
            for (item in filteredwBList) {
                AppKonstant.debugLog("DATA MATCHED-COLLECT ALL GWS")
                val hashMap = hashMapOf<String, String>()
                hashMap["SR_NO"] = item.sNoOfScheme.toString()
                val schemeTypeInfo = mMasterData.refSchemeType.firstOrNull {
                    it.id.toString() == item.refSchemeTypeId.toString()
                }
                hashMap["SCHEME_TYPE"] = schemeTypeInfo?.schemeTypeName ?: ""

                val schemeSubTypeInfo = mMasterData.refSchemeTypeSurfaceFlow.firstOrNull {
                    it.id.toString() == item.refSchemeTypeSurfaceFlowId.toString()
                }
                // The surface flow subtype takes priority. The surface lift subtype is used only
                // when no flow name is found, and the value stays "" if neither is found.
                var subTypeValue = schemeSubTypeInfo?.surfaceFlowTypeName ?: ""
                if (subTypeValue.isEmpty()) {
                    val schemeSubTypeInfo = mMasterData.refSchemeTypeSurfaceLift.firstOrNull {
                        it.id.toString() == item.refSchemeTypeSurfaceLiftId.toString()
                    }
                    if (schemeSubTypeInfo?.surfaceLiftTypeName?.isNotEmpty() == true) {
                        subTypeValue = schemeSubTypeInfo.surfaceLiftTypeName!!
                    }
                }
                hashMap["SCHEME_SUBTYPE"] = subTypeValue

                val schemeOwner = mMasterData.refSchemeOwner.firstOrNull {
                    it.id.toString() ==
                            item.refSchemeOwnerId.toString()
                }
                // An owner code of 5 means "Private". Any other code, including a null code, means
                // "Public". An unmatched owner gives "".
                val schemeType =
                    if (schemeOwner == null) "" else if (schemeOwner.schemeOwnerCode?.toInt() == 5) "Private" else "Public"
                hashMap["GWS_OWNER_SHIP"] = schemeType
                hashMap["GWS_KHASRA_NUMBER"] = item.khasraNumber.toString()
                hashMap["WBS_UNQ_ID"] = item.wbsUniqueId.toString()
                hashMap["SWS_CURRENT_STATUS"] = item.sNoSchemeStatus.toString()
                mSWSSerialNumber.add(hashMap)
            }
            withContext(Dispatchers.Main, filterDoneBlock())
        }
    }

    private fun getCurrentLocation() {
        // Nothing happens unless the client exists, is connected and fine location permission is
        // granted.
        googleApiClient?.let { client ->
            if (client.isConnected) {
                if (ContextCompat.checkSelfPermission(
                        this@SurfaceWaterSchemeActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    //get last known location
                    mylocation = LocationServices.FusedLocationApi.getLastLocation(client)

                    val locationRequest = LocationRequest()
                    // The values are in milliseconds: updates come every 10 s, and never faster
                    // than every 3 s.
                    locationRequest.interval = 10000
                    locationRequest.fastestInterval = 3000
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    val builder = LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                    // Shows the enable-location dialog without a "never" option.
                    builder.setAlwaysShow(true)
                    // Updates are sent to this activity's onLocationChanged until they are
                    // removed.
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                        client,
                        locationRequest,
                        this
                    )
                    val result =
                        LocationServices.SettingsApi.checkLocationSettings(client, builder.build())
                    result.setResultCallback(object : ResultCallback<LocationSettingsResult?> {

                        override fun onResult(result: LocationSettingsResult) {
                            val status = result.status
                            when (status.statusCode) {
                                // The permission is checked again because this callback runs
                                // asynchronously, after the first check.
                                LocationSettingsStatusCodes.SUCCESS -> if (ContextCompat.checkSelfPermission(
                                        this@SurfaceWaterSchemeActivity,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    mylocation = LocationServices.FusedLocationApi.getLastLocation(
                                        googleApiClient!!
                                    )
                                }

                                // Location is off or not accurate enough. The system dialog's
                                // outcome comes back through onActivityResult with
                                // REQUEST_CHECK_SETTINGS_GPS.
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                                    status.startResolutionForResult(
                                        this@SurfaceWaterSchemeActivity,
                                        REQUEST_CHECK_SETTINGS_GPS
                                    )
                                } catch (e: IntentSender.SendIntentException) {
                                    // the settings dialog could not be shown; ignored
                                }
                            }
                        }
                    })

                }
            }
        }
    }

    // Resolves the selected location codes and fills the form from the saved scheme
    // with the given serial number; clears the form when no scheme matches.
    @SuppressLint("SuspiciousIndentation")
    private fun getSurfaceWaterSchemeData(schemeSrNo: String) {
        try {
            val mSelectedState =
                binding.layarSwsBasicDetails.swsState.selectedItem.toString()
            val mSelectedDistrict =
                binding.layarSwsBasicDetails.swsDistrict.selectedItem.toString()
            val mSelectedBlock =
                binding.layarSwsBasicDetails.swsBlockTehsil.selectedItem.toString()
            val mSelectedVillage =
                binding.layarSwsBasicDetails.swsVillage.selectedItem.toString()

            // Spinner items are labelled "code-name", so the part before the first hyphen is the
            // code. For example, "09-Name" gives "09". The same label form is rebuilt below for
            // getPosition lookups.
            val mStateCode: String = mSelectedState.split("-")[0]
            val mDistrictCode: String = mSelectedDistrict.split("-")[0]
            val mBlockCode: String = mSelectedBlock.split("-")[0]
            val mVillageCode: String = mSelectedVillage.split("-")[0]

            // No break, so if several entries share an lgdCode the last one wins. With no match,
            // mRefStateId and mRefStateCode keep their values from an earlier call.
            for (plot in mMasterData.refState) {
                if (mStateCode == plot.lgdCode) {
                    mRefStateId = plot.id.toString()
                    mRefStateCode = plot.stateCode.toString()
                }
            }

            AppKonstant.debugLog("STATEID::" + mRefStateId)

            // Same rule as the state lookup: the last match wins, and with no match the earlier
            // values are kept.
            for (plot in mMasterData.refDistrict) {
                if (mDistrictCode == plot.lgdCode) {
                    mRefDistId = plot.id.toString()
                    mRefDistCode = plot.districtCode.toString()
                }
            }

            AppKonstant.debugLog("DISTTID::" + mRefDistId)

            for (plot in mMasterData.refBlockTehsil) {
                if (mBlockCode == plot.lgdCode) {
                    mRefBlockId = plot.id.toString()
                    mRefBlockCode = plot.blockTehsilCode.toString()
                }
            }

            AppKonstant.debugLog("BLOCKID::" + mRefBlockId)

            for (plot in mMasterData.refVillage) {
                if (mVillageCode == plot.lgdCode) {
                    mRefVillageId = plot.id.toString()
                    mRefVillageCode = plot.villageCode.toString()
                }
            }

            AppKonstant.debugLog("VILLAGEID::" + mRefVillageId)
            AppKonstant.debugLog("STATECODE::" + mRefStateCode)
            AppKonstant.debugLog("DISTTCODE::" + mRefDistCode)
            AppKonstant.debugLog("BLOCKCODE::" + mRefBlockCode)
            AppKonstant.debugLog("VILLAGECODE::" + mRefVillageCode)
            AppKonstant.debugLog("SCHEME SR NO::" + schemeSrNo)

            // A saved scheme matches only when all four location codes and the serial number are
            // equal. The codes compared are the resolved ones, not the raw spinner codes.
            for (plotData in mSWSMasterData.miCensusSurfaceWaterSchemeData) {
                if (mRefStateCode == plotData.stateCode && mRefDistCode == plotData.districtCode
                    && mRefBlockCode == plotData.blockTehsilCode && mRefVillageCode == plotData.villageCode &&
                    schemeSrNo == plotData.sNoOfScheme
                ) {

                    // Once an existing scheme is loaded into the form, adding a new scheme from
                    // this screen is turned off.
                    binding.layarSwsBasicDetails.addNewSWS.isEnabled = false
                    mRefSWSObjId = plotData.id.toString()
                    AppKonstant.debugLog("SWS OBJ ID " + mRefSWSObjId)
                    AppKonstant.debugLog("DATA MATCHED")

                    // This stays 1 because the break below stops the loop right after the first
                    // match.
                    flagDataMatched = 1
                    // The UID fields are filled from the resolved location codes and the serial
                    // number.
                    binding.layoutSwsIrrigationDetails.swsUidRU.setText("1")
                    binding.layoutSwsIrrigationDetails.swsUidState.setText(mRefStateCode)
                    binding.layoutSwsIrrigationDetails.swsUidDist.setText(mRefDistCode)
                    binding.layoutSwsIrrigationDetails.swsTehsilBlockTown.setText(
                        mRefBlockCode
                    )
                    binding.layoutSwsIrrigationDetails.swsVillageWard.setText(mRefVillageCode)
                    binding.layoutSwsIrrigationDetails.swsSlNoWaterBody.setText(
                        schemeSrNo
                    )

                   // The id is kept together with the spinner position. The label must be built
                   // exactly as the adapter's items are built, or getPosition will not find it.
                   for (plot in mMasterData.refSchemeType) {
                        if(plotData.refSchemeTypeId==plot.id) {
                            mRefTypeOfSchemeId = plotData.refSchemeTypeId.toString()
                            binding.layarSwsBasicDetails.swsTypeOfScheme.setSelection(
                                adapterSchemeType.getPosition(
                                    plot.schemeTypeCode+"-"+plot.schemeTypeName))
                        }
                    }

                    for (plot in mMasterData.refSchemeTypeSurfaceFlow) {
                        if(plotData.refSchemeTypeSurfaceFlowId==plot.id) {
                            mRefTypeOfSurfaceFlowId =plotData.refSchemeTypeSurfaceFlowId.toString()
                            binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(
                                adapterSurfaceFlow.getPosition(
                                    plot.surfaceFlowTypeCode+"-"+plot.surfaceFlowTypeName))
                        }
                    }

                    for (plot in mMasterData.refSchemeTypeSurfaceLift) {
                        if(plotData.refSchemeTypeSurfaceLiftId==plot.id) {
                            mRefTypeOfSurfaceLiftId =plotData.refSchemeTypeSurfaceLiftId.toString()
                            binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(
                                adapterSurfaceLift.getPosition(
                                    plot.surfaceLiftTypeCode+"-"+plot.surfaceLiftTypeName))
                        }
                    }

                    for (plot in mMasterData.refSchemeOwner) {
                        if(plotData.refSchemeOwnerId==plot.id) {
                            mRefSchemeOwnerId = plotData.refSchemeOwnerId.toString()
                            binding.layarSwsBasicDetails.swsOwnerOfScheme.setSelection(
                                adapterSchemeOwner.getPosition(
                                    plot.schemeOwnerCode+"-"+plot.schemeOwnerName))
                        }
                    }

                    binding.layarSwsBasicDetails.swsIndividualFarmerName.setText(
                        plotData.individualOwnerName
                    )
                    binding.layarSwsBasicDetails.swsSrnoOfScheme.setText(plotData.sNoOfScheme)

                    binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.setText(plotData.khasraNumber)

                    binding.layoutSwsCostDetails.swsCostOfConstruction.setText(
                        plotData.schemeConstructionCost
                    )

                    // refSelection feeds two separate fields, this one and the groundwater
                    // recharge field below. Each is matched on its own id from plotData.
                    for (plot in mMasterData.refSelection) {
                        if(plotData.refSelectionIdLocatedInMajorMediumScheme==plot.id) {
                            mRefWhetherCommandOfMajMedId = plotData.refSelectionIdLocatedInMajorMediumScheme.toString()
                            binding.layoutSwsCommand.swsWhetherCommandOfMajMed.setSelection(
                                adapterWhetherCommandOfMajMed.getPosition(
                                    plot.selectionCode+"-"+plot.selectionName))
                        }
                    }

                    binding.layoutSwsCommand.swsNameOfCommandArea.setText(plotData.commandAreaName)

                    for (plot in mMasterData.refReasonCommandArea) {
                        if(plotData.refReasonCommandAreaId==plot.id) {
                            mRefReasonCommandAreaId = plotData.refReasonCommandAreaId.toString()
                            binding.layoutSwsCommand.swsReasonCommandArea.setSelection(
                                adapterReasonCommandArea.getPosition(
                                    plot.reasonCommandAreaCode+"-"+plot.reasonCommandAreaName))
                        }
                    }

                    for (plot in mMasterData.refSelection) {
                        if(plotData.refSchemeRechargeOfGroundWaterId==plot.id) {
                            mRefWhetherSchemeMentForRechargeOfGroundWaterId = plotData.refSchemeRechargeOfGroundWaterId.toString()
                            binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                                adapterWhetherSchemeMentForRechargeOfGroundWater.getPosition(
                                    plot.selectionCode+"-"+plot.selectionName))
                        }
                    }
                    // Only the first matching scheme is loaded.
                    break
                } else {
                    // Each record that does not match resets the flag, so a match from an earlier
                    // call does not carry over once records are scanned. With an empty scheme list
                    // the loop never runs, and the flag keeps whatever an earlier call left.
                    flagDataMatched = 0
                }
            }

            // When nothing matched, the form is cleared and the user is told no record was found.
            if (flagDataMatched == 0) {
                clearData()
                showToastLong("Master data not found", this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Callers must run on API 26 (Android O) or later.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {

        // The IPC and IPU totals are never typed in. Every branch in this method leaves them
        // disabled, even where the other IPC and IPU fields are reopened.
        binding.layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
        binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false

        /**
         * Initialize the geo code click
         */
        binding.layarSwsBasicDetails.getSwsGeotagLocation.setOnClickListener(
            SurfaceWaterClickListener(this, 0)
        )

        /**
         * -------------------- Basic details --------------------
         */
        binding.layarSwsBasicDetails.swsVillage.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // Runs on every selection, including the "Select" placeholder, so each village
                    // change starts from a cleared form and a fresh location request.
                    clearData()
                    getCurrentLocation()

                    val select = binding.layarSwsBasicDetails.swsVillage.selectedItem.toString()
                    if (select != "Select") {
                        var villStatus = ""
                        for (village in mMasterData.refVillage) {
                            // The spinner text must equal "lgdCode-villageName" exactly; code 101
                            // with name "Abc" gives "101-Abc". The first matching master entry
                            // wins.
                            if ("${village.lgdCode}-${village.villageName}" == select) {
                                villStatus = village.villStatus.toString()
                                villageLgd = village.lgdCode.toString()
                                isGeoCodeAvailable = village.is_geo_code_available.toString()
                                break
                            }
                        }

                        // A village with no match leaves villStatus empty and is treated like any
                        // non-pending one: it is rejected with the already-completed message.
                        if (villStatus == "Pending") {
                            getAllSWSForSelctedLocation()
                            binding.layarSwsBasicDetails.addNewSWS.isEnabled = true
                        } else {
                            // Moving back to position 0 fires this listener again with "Select".
                            // clearData and the location request run a second time, and the lookup
                            // is skipped.
                            binding.layarSwsBasicDetails.swsVillage.setSelection(0)
                            CommonHelper.showValidationString(
                                this@SurfaceWaterSchemeActivity,
                                R.string.this_village_is_already_completed,
                                "getString(...)"
                            )
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        /**
         * Initialize the add new scheme click
         */
        binding.layarSwsBasicDetails.addNewSWS.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                11
            )
        )

        /**
         * Click and capture the photograph
         */

        binding.layoutSwsIrrigationDetails.swsOnClickCaptureImage.setOnClickListener( SurfaceWaterClickListener(
            this,
            12
        ))
        binding.layoutSwsIrrigationDetails.captureButton.setOnClickListener( SurfaceWaterClickListener(
            this,
            13
        ))

        binding.layarSwsBasicDetails.swsTypeOfScheme.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select = binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                    // Placeholder: both scheme spinners are reset and reopened. The lifting-device
                    // and pump fields come back only under the status rule below.
                    if (select == "Select") {
                        binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(0)
                        binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(0)
                        binding.layarSwsBasicDetails.swsSurfaceFlowScheme.isEnabled = true
                        binding.layarSwsBasicDetails.swsSurfaceLiftScheme.isEnabled = true

                        // Status code 3 is the status that locks the lifting-device and pump
                        // fields (see the status listener). This check keeps a change of scheme
                        // type from reopening them while status 3 is chosen, or before any status
                        // is chosen.
                        if (!CommonHelper.isSpinnerSelection(
                                binding.layoutSwsStatus.swsCurrentStatusOfScheme,
                                "Select"
                            ) && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
                        ) {
                            binding.layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled = true
                            binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                true
                            binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                true
                            binding.layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled = true
                            binding.layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = true
                            binding.layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                            binding.layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                true
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                true
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                true
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                true
                        }

                    } else {
                        when (select.split("-")[0].toInt()) {
                            // Code 1: the lift-scheme spinner, its stored id and every
                            // lifting-device and pump field are cleared and locked. Only the
                            // flow-scheme spinner stays usable.
                            1 -> {
                                mRefTypeOfSurfaceLiftId = ""
                                // If the lift spinner was on a coded entry, this reset fires its
                                // listener with "Select". That sets flagSurfaceScheme to 0 and
                                // reopens the storage fields, whatever the flow scheme chose.
                                binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(0)
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceType.setSelection(
                                    0
                                )
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    0
                                )
                                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.setText(
                                    ""
                                )
                                binding.layarSwsBasicDetails.swsSurfaceFlowScheme.isEnabled = true
                                binding.layarSwsBasicDetails.swsSurfaceLiftScheme.isEnabled = false
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                    false
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                    false
                                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsDuringKharifSeason.setText("")
                                binding.layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled = false
                                binding.layoutSwsPumpOperation.swsDuringRabiSeason.setText("")
                                binding.layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = false
                                binding.layoutSwsPumpOperation.swsParennialCrop.setText("")
                                binding.layoutSwsPumpOperation.swsParennialCrop.isEnabled = false
                                binding.layoutSwsPumpOperation.swsDuringOther.setText("")
                                binding.layoutSwsPumpOperation.swsDuringOther.isEnabled = false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText("")
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText(
                                    ""
                                )
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                    false
                            }
                            // Code 2 mirrors code 1 on the flow side. The flow spinner and its id
                            // are cleared and locked, and the lifting-device and pump fields
                            // reopen under the same status rule as the placeholder branch.
                            2 -> {

                                mRefTypeOfSurfaceFlowId = ""
                                // If the flow spinner was on a coded entry, this reset fires its
                                // listener with "Select". That sets flagSurfaceScheme to 0 and
                                // reopens the storage fields.
                                binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(0)
                                binding.layarSwsBasicDetails.swsSurfaceFlowScheme.isEnabled = false
                                binding.layarSwsBasicDetails.swsSurfaceLiftScheme.isEnabled = true
                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layoutSwsStatus.swsCurrentStatusOfScheme,
                                        "Select"
                                    ) && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
                                ) {
                                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                        true
                                    binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                        true
                                    binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                                    binding.layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                        true
                                }

                            }
                            else -> {
                                // Any other code resets and reopens both scheme spinners, again
                                // reopening lifting-device and pump fields only under the status
                                // rule.
                                binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(0)
                                binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(0)
                                binding.layarSwsBasicDetails.swsSurfaceFlowScheme.isEnabled = true
                                binding.layarSwsBasicDetails.swsSurfaceLiftScheme.isEnabled = true
                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layoutSwsStatus.swsCurrentStatusOfScheme,
                                        "Select"
                                    ) && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
                                ) {
                                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                        true
                                    binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                        true
                                    binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                                    binding.layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                        true
                                }

                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.layarSwsBasicDetails.swsTypeOfSchemeFilter.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // clearData runs before filtering, so every filter change starts from an empty
                    // form.
                    clearData()
                    val select = binding.layarSwsBasicDetails.swsTypeOfSchemeFilter.selectedItem.toString()
                    // With the filter back on "Select", the full scheme list is reloaded only when
                    // a village is actually chosen.
                    if (select == "Select") {
                        if (!CommonHelper.isSpinnerSelection(
                                binding.layarSwsBasicDetails.swsVillage,
                                "Select"
                            )
                        ) {
                            getAllSWSForSelctedLocation()
                        }
                    } else {
                        // Passes the label, not the code: "3-Abc" passes "Abc". Only the text
                        // between the first and second hyphen is sent, so a label that contains a
                        // hyphen is cut short. An entry with no hyphen at all throws
                        // IndexOutOfBoundsException.
                        filterScheme(select.split("-")[1])
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        /**
         * -------------------- Scheme Details --------------------
         */

        binding.layarSwsBasicDetails.swsSurfaceFlowScheme.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString()
                    // The placeholder reopens the storage fields but keeps their values, and
                    // resets flagSurfaceScheme to 0.
                    if (select == "Select") {

                        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                            true
                        binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                            true
                        flagSurfaceScheme = 0
                    } else {
                        // Flow codes 4, 5, 6, 7 and 9 take no storage figures. The
                        // designed-storage text and both filled-up storage spinners are cleared
                        // and locked, and flagSurfaceScheme becomes 1. Every other flow code
                        // reopens them without clearing.
                        if (select.split("-")[0].toInt() == 4 || select.split("-")[0].toInt() == 5 || select.split(
                                "-"
                            )[0].toInt() == 6 || select.split("-")[0].toInt() == 7 || select.split("-")[0].toInt() == 9
                        ) {
                            flagSurfaceScheme = 1
                            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText("")
                            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled = false
                            binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.setSelection(
                                0
                            )
                            binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                                false
                            binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.setSelection(
                                0
                            )
                            binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                                false
                        } else {
                            flagSurfaceScheme = 0
                            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled =
                                true
                            binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                                true
                            binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                                true
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.layarSwsBasicDetails.swsSurfaceLiftScheme.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString()
                    if (select == "Select") {
                        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                            true
                        binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                            true
                        flagSurfaceScheme = 0
                    } else {
                        // The lift side inverts the test. Lift codes 1, 2, 3 and 9 clear and lock
                        // the storage fields (flag 1), and every other lift code reopens them
                        // (flag 0).
                        if (select.split("-")[0].toInt() != 1 && select.split("-")[0].toInt() != 2 && select.split(
                                "-"
                            )[0].toInt() != 3 && select.split("-")[0].toInt() != 9
                        ) {
                            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled = true
                            binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                                true
                            binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                                true
                            flagSurfaceScheme = 0
                        } else {
                            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText("")
                            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled =
                                false
                            binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.setSelection(
                                0
                            )
                            binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                                false
                            binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.setSelection(
                                0
                            )
                            binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                                false

                            flagSurfaceScheme = 1
                        }

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString()
                    // The placeholder and code 2 reset both follow-up spinners before hiding them,
                    // so no hidden answer stays selected. Code 1 reveals only the first follow-up;
                    // the characteristics question waits on its answer. Any other code changes
                    // nothing.
                    if (select == "Select") {
                        binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(
                            0
                        )
                        binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.setSelection(
                            0
                        )
                        binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.visibility =
                            View.GONE
                        binding.layarSwsBasicDetails.txtWhetherTheCorrespondingWaterBody.visibility =
                            View.GONE
                        binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility =
                            View.GONE
                        binding.layarSwsBasicDetails.txtCharacteristicsWaterBody.visibility =
                            View.GONE
                    } else {

                        when {
                            select.toString().split("-")[0].toInt() == 1 -> {
                                binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.visibility =
                                    View.VISIBLE
                                binding.layarSwsBasicDetails.txtWhetherTheCorrespondingWaterBody.visibility =
                                    View.VISIBLE
                            }
                            select.split("-")[0].toInt() == 2 -> {
                                binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(
                                    0
                                )
                                binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.setSelection(
                                    0
                                )
                                binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.visibility =
                                    View.GONE
                                binding.layarSwsBasicDetails.txtWhetherTheCorrespondingWaterBody.visibility =
                                    View.GONE
                                binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility =
                                    View.GONE
                                binding.layarSwsBasicDetails.txtCharacteristicsWaterBody.visibility =
                                    View.GONE
                            }
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString()
                    if (select == "Select") {
                        binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.setSelection(
                            0
                        )
                        binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility =
                            View.GONE
                        binding.layarSwsBasicDetails.txtCharacteristicsWaterBody.visibility =
                            View.GONE
                    } else {

                        when {
                            // Code 1 reveals the characteristics question.
                            select.toString().split("-")[0].toInt() == 1 -> {
                                binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility =
                                    View.VISIBLE
                                binding.layarSwsBasicDetails.txtCharacteristicsWaterBody.visibility =
                                    View.VISIBLE
                            }
                            // Code 2 resets and hides the characteristics question, then raises
                            // the unique-id warning dialog.
                            select.split("-")[0].toInt() == 2 -> {
                                binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.setSelection(
                                    0
                                )
                                binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility =
                                    View.GONE
                                binding.layarSwsBasicDetails.txtCharacteristicsWaterBody.visibility =
                                    View.GONE
                                showWarningAlertForUniqueId()

                            }
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        /**
         * End Scheme
         */

        binding.layarSwsBasicDetails.swsOwnerOfScheme.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                    // "Select" only hides the farmer-name field. The owner and finance fields keep
                    // their current values and enabled state.
                    if (select == "Select") {
                        binding.layarSwsBasicDetails.swsIndividualFarmerName.visibility =
                            View.GONE
                    } else {
                        // Owner codes 1, 2, 3, 4 and 9 take no owner details. Holding, social
                        // status, gender and both finance sources are cleared and locked, their
                        // stored ids are dropped, and the farmer-name field is emptied and hidden.
                        // Any other code reopens these fields and shows the farmer-name field
                        // without clearing anything.
                        if (select.split("-")[0].toInt() == 1 || select.split("-")[0].toInt() == 2 || select.split(
                                "-"
                            )[0].toInt() == 3
                            || select.split("-")[0].toInt() == 4 || select.split("-")[0].toInt() == 9
                        ) {

                            mSocialStatusOfOwnerId = ""
                            mGenderOfOwnerId = ""
                            mRefFinanceSourceId = ""
                            mRefFinanceSourceIdSecond = ""
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.isEnabled =
                                false
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText("")
                            binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.isEnabled = false
                            binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setSelection(0)
                            binding.layoutSwsSchemeDetails.swsGenderOfOwner.isEnabled = false
                            binding.layoutSwsSchemeDetails.swsGenderOfOwner.setSelection(0)
                            binding.layoutSwsCostDetails.swsMajorSouceOfFinance.isEnabled = false
                            binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(0)
                            binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.isEnabled =
                                false
                            binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setSelection(
                                0
                            )
                            binding.layarSwsBasicDetails.swsIndividualFarmerName.visibility =
                                View.GONE
                            binding.layarSwsBasicDetails.swsIndividualFarmerName.setText("")

                        } else {
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.isEnabled =
                                true
                            binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.isEnabled = true
                            binding.layoutSwsSchemeDetails.swsGenderOfOwner.isEnabled = true
                            binding.layoutSwsCostDetails.swsMajorSouceOfFinance.isEnabled = true
                            binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.isEnabled =
                                true
                            binding.layarSwsBasicDetails.swsIndividualFarmerName.visibility =
                                View.VISIBLE

                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.layoutSwsCommand.swsWhetherCommandOfMajMed.onItemSelectedListener=
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select = binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString()

                    if(select == "Select"){
                        binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.setSelection(0)
                        binding.layoutSwsCommand.swsReasonCommandArea.setSelection(0)
                        binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.isEnabled= true
                        binding.layoutSwsCommand.swsReasonCommandArea.isEnabled= true

                    }
                    else{
                        // Only code 2 clears and locks the command-area name and reason. Code 1
                        // and any other code leave both editable.
                        if( select.split("-")[0].toInt() == 1){
                            binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.isEnabled= true
                            binding.layoutSwsCommand.swsReasonCommandArea.isEnabled= true

                        }else  if( select.split("-")[0].toInt() == 2){
                            binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.setSelection(0)
                            binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.isEnabled= false
                            binding.layoutSwsCommand.swsReasonCommandArea.setSelection(0)
                            binding.layoutSwsCommand.swsReasonCommandArea.isEnabled= false
                        }else {
                            binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.isEnabled= true
                            binding.layoutSwsCommand.swsReasonCommandArea.isEnabled= true
                        }

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                    // The placeholder empties the culturable command area and every IPC and IPU
                    // entry, and reopens all of them except the two totals.
                    if (select == "Select") {

                        /**
                         * Setting data to default for Schemes Meant for Rechage of Ground Water
                         */
                        binding.layoutSwsCommand.swsCulturableCommandArea.setText("")
                        binding.layoutSwsCommand.swsCulturableCommandArea.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
                        binding.layoutSwsIrrigationDetails.swsIPCKharif.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
                        binding.layoutSwsIrrigationDetails.swsIPCRabi.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
                        binding.layoutSwsIrrigationDetails.swsIPCParennial.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
                        binding.layoutSwsIrrigationDetails.swsIPCOther.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("")
                        binding.layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
                        binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                        binding.layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
                        binding.layoutSwsIrrigationDetails.swsIPURabi.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                        binding.layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
                        binding.layoutSwsIrrigationDetails.swsIPUOther.isEnabled = true
                        binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("")
                        binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false

                    } else {
                        when {
                            // Code 1 only raises the warning dialog; no field is changed here.
                            select.toString().split("-")[0].toInt() == 1 -> {
                                /**
                                 * Display Pop Up Alert on selection of Yes in Schemes Meant for Rechage of Ground Water
                                 */
                                showWarningAlert()

                            }
                            select.split("-")[0].toInt() == 2 -> {
                                /**
                                 * Enabling only required fields on selection of No in Schemes Meant for Rechage of Ground Water
                                 */
                                binding.layoutSwsCommand.swsCulturableCommandArea.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPCKharif.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPCRabi.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPCParennial.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPCOther.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
                                if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toIntOrNull() == 3) {
                                    binding.layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = false
                                    binding.layoutSwsIrrigationDetails.swsIPURabi.isEnabled = false
                                    binding.layoutSwsIrrigationDetails.swsIPUParennial.isEnabled =
                                        false
                                    binding.layoutSwsIrrigationDetails.swsIPUOther.isEnabled = false
                                    binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
                                } else {
                                    binding.layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = true
                                    binding.layoutSwsIrrigationDetails.swsIPURabi.isEnabled = true
                                    binding.layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = true
                                    binding.layoutSwsIrrigationDetails.swsIPUOther.isEnabled = true
                                    binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
                                }

                            }
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString()
                    if (select == "Select") {

                    } else {
                        // Code 2 resets and locks the reason, and code 1 reopens it. The
                        // placeholder and any other code change nothing.
                        if (select.split("-")[0].toInt()==2)
                        {
                            binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setSelection(0)
                            binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled = false
                        }
                            else if (select.split("-")[0].toInt() == 1)
                        {
                            binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled = true
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        /**
         * -------------------- Water Distribution Details --------------------
         */

        binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString()
                    if (select == "Select") {

                    } else {
                        // Energy code 5 is accepted only with a chosen device type whose code is
                        // 4. With no device type, or any other type, the energy spinner snaps back
                        // to "Select" and the matching message is shown.
                        if (select.split("-")[0].toInt() == 5) {
                            if (CommonHelper.isSpinnerSelection(
                                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType,
                                    "Select"
                                )
                            ) {
                                /**
                                 * Display Alert on invalid selection
                                 */
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    0
                                )
                                CommonHelper.showValidationString(
                                    this@SurfaceWaterSchemeActivity,
                                    R.string.please_select_types_of_lifting_device,
                                    "getString(...)"
                                )
                            } else if (!CommonHelper.isSpinnerSelection(
                                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType,
                                    "Select"
                                ) && binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[0].toInt() != 4
                            ) {
                                /**
                                 * Display Alert if Lifting Device type is not Manual/Animal
                                 */
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    0
                                )
                                CommonHelper.showValidationString(
                                    this@SurfaceWaterSchemeActivity,
                                    R.string.types_of_lifting_device_must_be_manual_animal_to_select_manual_animal_for_source_of_energy,
                                    "getString(...)"
                                )
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        binding.layoutSwsWaterDistribution.swsLiftingDeviceType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                    // No device type chosen: the energy and pump fields keep their current state.
                    if (select == "Select") {

                    } else {

                        when (select.split("-")[0].toInt()) {
                            4 -> {
                                // The argument is an adapter position, not a code. It lands on the
                                // Manual/Animal entry only while the energy list holds "Select" at
                                // position 0 followed by codes 1 to 5 in order. Reordering or
                                // filtering that list silently picks another source. The device
                                // type is already 4 when the energy listener then fires with code
                                // 5, so that listener's pairing check passes.
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    5
                                )
                                /**
                                 * 5-Manual Animal
                                 * To make disable on selection of Manual Animal if manually changed from spinner
                                 */
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                    false
                                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.setText(
                                    ""
                                )
                                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsDuringKharifSeason.setText("")
                                binding.layoutSwsPumpOperation.swsDuringRabiSeason.setText("")
                                binding.layoutSwsPumpOperation.swsParennialCrop.setText("")
                                binding.layoutSwsPumpOperation.swsDuringOther.setText("")
                                binding.layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = false
                                binding.layoutSwsPumpOperation.swsParennialCrop.isEnabled = false
                                binding.layoutSwsPumpOperation.swsDuringOther.isEnabled = false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText("")
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText(
                                    ""
                                )
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                    false

                            }
                            else -> {

                                // Any device type other than 4 resets the source of energy to
                                // "Select", so leaving Manual/Animal never leaves a code-5 energy
                                // behind. The horse-power text is reopened here but keeps whatever
                                // was typed before.
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    0
                                )
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                    true
                                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                    true
                                binding.layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled = true
                                binding.layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = true
                                binding.layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                                binding.layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                    true
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                    true
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                    true
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                    true
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        /**
         * End Scheme
         */

        binding.layoutSwsStatus.swsCurrentStatusOfScheme.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    val select =
                        binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                    // The placeholder leaves every dependent field as it is.
                    if (select == "Select") {

                    } else {
                        when (select.split("-")[0].toInt()) {
                            // Status 1 drops both reason ids, clears and locks years-not-in-use
                            // and both reason spinners, and reopens distribution, IPU entry and
                            // the under-utilisation questions. Lifting-device and pump fields
                            // reopen unless the type of scheme is code 1, which keeps them locked.
                            1 -> {
                                mRefResonForTemprorarlyId = ""
                                mRefResonForPermanentId = ""
                                binding.layoutSwsStatus.swsNoofyrsNotinuse.setText("")
                                binding.layoutSwsStatus.swsNoofyrsNotinuse.isEnabled = false
                                binding.layoutSwsStatus.swsReasonForPermannently.setSelection(0)
                                // If the recharge answer was on a coded entry, this reset fires
                                // that listener's "Select" branch. That branch empties the
                                // culturable command area and every IPC and IPU entry.
                                binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                                    0
                                )
                                binding.layoutSwsStatus.swsReasonForPermannently.isEnabled = false
                                binding.layoutSwsStatus.swsReasonForTemprorarly.setSelection(0)
                                binding.layoutSwsStatus.swsReasonForTemprorarly.isEnabled = false

                                binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.isEnabled =
                                    true
                                binding.layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPURabi.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPUOther.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
                                binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.isEnabled =
                                    true
                                binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled =
                                    true

                                val select_scheme =
                                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                                if (select_scheme.split("-")[0].toInt() == 1) {

                                } else {
                                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                        true
                                    binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                        true
                                    binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                                    binding.layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                        true
                                }

                            }
                            // Status 2 keeps the temporary reason and years-not-in-use open and
                            // locks the permanent reason. It also clears and locks both
                            // under-utilisation questions together with their ids.
                            2 -> {
                                mRefResonForPermanentId = ""
                                mRefWhetherSchemeUnderUtilisedId = ""
                                mRefSchemeUnderUtilisedReasonId = ""
                                binding.layoutSwsStatus.swsNoofyrsNotinuse.isEnabled = true
                                binding.layoutSwsStatus.swsReasonForPermannently.setSelection(0)
                                binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                                    0
                                )
                                binding.layoutSwsStatus.swsReasonForPermannently.isEnabled = false
                                binding.layoutSwsStatus.swsReasonForTemprorarly.isEnabled = true

                                binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.isEnabled =
                                    true
                                binding.layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPURabi.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPUOther.isEnabled = true
                                binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
                                binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setSelection(
                                    0
                                )
                                binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.isEnabled =
                                    false
                                binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setSelection(
                                    0
                                )
                                binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled =
                                    false

                                val select_scheme =
                                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                                if (select_scheme.split("-")[0].toInt() == 1) {

                                } else {
                                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                        true
                                    binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                        true
                                    binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                                    binding.layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                        true
                                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                        true
                                }
                            }
                            // Status 3 clears and locks distribution method, every lifting-device
                            // and pump field, all IPU entries and the under-utilisation questions.
                            // Only years-not-in-use and the permanent reason stay open. The
                            // type-of-scheme listener and the recharge "No" branch check for
                            // status 3 before reopening these.
                            3 -> {
                                mRefResonForTemprorarlyId = ""
                                mRefWhetherSchemeUnderUtilisedId = ""
                                mRefSchemeUnderUtilisedReasonId = ""
                                binding.layoutSwsStatus.swsNoofyrsNotinuse.isEnabled = true
                                binding.layoutSwsStatus.swsReasonForPermannently.isEnabled = true
                                binding.layoutSwsStatus.swsReasonForTemprorarly.setSelection(0)
                                binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                                    0
                                )
                                binding.layoutSwsStatus.swsReasonForTemprorarly.isEnabled = false

                                binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.setSelection(
                                    0
                                )
                                binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.isEnabled =
                                    false
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceType.setSelection(
                                    0
                                )
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                    false
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    0
                                )
                                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                    false
                                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.setText(
                                    ""
                                )
                                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsDuringKharifSeason.setText("")
                                binding.layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsDuringRabiSeason.setText("")
                                binding.layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = false
                                binding.layoutSwsPumpOperation.swsParennialCrop.setText("")
                                binding.layoutSwsPumpOperation.swsParennialCrop.isEnabled = false
                                binding.layoutSwsPumpOperation.swsDuringOther.setText("")
                                binding.layoutSwsPumpOperation.swsDuringOther.isEnabled = false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText(
                                    ""
                                )
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText(
                                    ""
                                )
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                    false
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")
                                binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                    false
                                binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                                binding.layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = false
                                binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
                                binding.layoutSwsIrrigationDetails.swsIPURabi.isEnabled = false
                                binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                                binding.layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = false
                                binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
                                binding.layoutSwsIrrigationDetails.swsIPUOther.isEnabled = false
                                binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("")
                                binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
                                binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setSelection(
                                    0
                                )
                                binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.isEnabled =
                                    false
                                binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setSelection(
                                    0
                                )
                                binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled =
                                    false
                            }
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // The total and serial-number fields are editable only once a unique id is
                    // chosen. Going back to "Select" locks them without clearing their text.
                    if (CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsUniqueIdSelection,
                            "Select"
                        )
                    ) {
                        binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.isEnabled =
                            false
                        binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.isEnabled =
                            false
                    } else {
                        binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.isEnabled =
                            true
                        binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.isEnabled = true
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        /**
         * -------------------- ONCLICK LISTENER --------------------
         */

        binding.onClickBack.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                14
            )
        )

        /**------- block of code are identify for basic details  details -----**/

        binding.layarSwsBasicDetails.onClicSwsBasicDetailsNext.setOnClickListener(
            SurfaceWaterClickListener(this, 15)
        )

        // Each button in this form hands SurfaceWaterClickListener its own integer. The values
        // used in this method are 0 to 19, each exactly once, so reusing one would send two
        // buttons through the same code.
        binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext.setOnClickListener(
            SurfaceWaterClickListener(this, 16)
        )

        binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsBack.setOnClickListener(
            SurfaceWaterClickListener(this, 17)
        )

        binding.layoutSwsCostDetails.onClickSwsCostDetialsNext.setOnClickListener(
            SurfaceWaterClickListener(this, 18)
        )

        binding.layoutSwsCostDetails.onClickSwsCostDetialsBack.setOnClickListener(
            SurfaceWaterClickListener(this, 19)
        )

        // Status Next and Back use 1 and 2, while the sections before it use 15 to 19, so the
        // numbers do not follow the order of the sections.
        binding.layoutSwsStatus.onClickSwsStatusNext.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                1
            )
        )

        binding.layoutSwsStatus.onClickSwsStatusBack.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                2
            )
        )

        binding.layoutSwsWaterDistribution.onClickSwsWaterDistNext.setOnClickListener(
            SurfaceWaterClickListener(this, 3)
        )

        binding.layoutSwsWaterDistribution.onClickSwsWaterDistBack.setOnClickListener(
            SurfaceWaterClickListener(this, 4)
        )

        binding.layoutSwsPumpOperation.onClickSwsPumpOperationNext.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                5
            )
        )

        binding.layoutSwsPumpOperation.onClickSwsPumpOperationBack.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                6
            )
        )

        binding.layoutSwsCommand.onClickSwsCommandNext.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                7
            )
        )

        binding.layoutSwsCommand.onClickSwsCommandBack.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                8
            )
        )

        binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsBack.setOnClickListener(
            SurfaceWaterClickListener(this, 9)
        )

        binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.setOnClickListener(
            SurfaceWaterClickListener(this, 10)
        )

    }

    /**
     * Exit prompt. The cancel icon goes through DialogButtonListener with code 11, and the OK text
     * goes through SurfaceWaterDialogClickListener with code 2.
     */
    private fun showExitConfirmation(context: SurfaceWaterSchemeActivity, view: View) {
        val alertDialog = AlertDialog.Builder(context).create()
        // Inflated with a null parent, because setView places it in the dialog's own container.
        val dialogBinding = context.layoutInflater.inflate(R.layout.alert_exit_info, null)
        val message: TextView = dialogBinding.findViewById<View>(R.id.alertMessages) as TextView
        val imgAlert: ImageView = dialogBinding.findViewById<View>(R.id.cancelAlert) as ImageView
        val onClickOkay: TextView = dialogBinding.findViewById<View>(R.id.onClickOkay) as TextView
        message.text = context.getString(R.string.alert_are_you_sure_want_to_exit)
        alertDialog.setView(dialogBinding)
        imgAlert.setOnClickListener(
            DialogButtonListener(
                alertDialog,
                11
            )
        )
        onClickOkay.setOnClickListener(
            SurfaceWaterDialogClickListener(
                context,
                alertDialog,
                2
            )
        )
        // Touching outside does not close the prompt, so it ends only through its two controls or
        // the back key.
        alertDialog.setCanceledOnTouchOutside(false)
        val window: Window? = alertDialog.window
        if (window != null) {
            WindowBackground.paint(Color.TRANSPARENT, window)
        }
        alertDialog.show()
    }

    private fun exitActivityOnConfirm(
        context: SurfaceWaterSchemeActivity,
        alertDialog: AlertDialog,
        view: View
    ) {
        // finish() only schedules the teardown, so the dismiss that follows still runs while the
        // activity window exists.
        context.finish()
        alertDialog.dismiss()
    }

    private fun dismissExitDialog(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }

    // Resolves the selected spinner entries to master-data ids and stores the scheme record offline.
    private fun saveSurfaceWaterDataWithGeoLocation(alertDialog: AlertDialog, view: View) {
        // These flags and geoLocationEnabled are set on every save, whether or not coordinates
        // were entered. geoLocationEnabled is passed as the last argument of the save call.
        geoLocationFlag = 1
        getGeoLocationDetailsFlag = 1
        geoLocationEnabled = "true"

        syncSurfaceCensusData.clear()

        val latitudeBuilder = StringBuilder()
        // Degree and minute are passed with '/' as separator and second without. Each intermediate
        // result is cast to ActivitySwsBinding, so the cast throws ClassCastException if the
        // helper returns anything else.
        latDecimal = CommonHelper.appendViewTextAndBuild(
            (CommonHelper.appendViewTextSW(
                (CommonHelper.appendViewTextSW(
                    binding.layarSwsBasicDetails.swsLatitudeDegree, latitudeBuilder, '/', this
                ) as ActivitySwsBinding).layarSwsBasicDetails.swsLatitudeMinute, latitudeBuilder, '/', this
            ) as ActivitySwsBinding).layarSwsBasicDetails.swsLatitudeSecond, latitudeBuilder
        )

        val longitudeBuilder = StringBuilder()
        lngDecimal = CommonHelper.appendViewTextAndBuild(
            (CommonHelper.appendViewTextSW(
                (CommonHelper.appendViewTextSW(
                    binding.layarSwsBasicDetails.swsLongitudeDegree, longitudeBuilder, '/', this
                ) as ActivitySwsBinding).layarSwsBasicDetails.swsLongitudeMinute, longitudeBuilder, '/', this
            ) as ActivitySwsBinding).layarSwsBasicDetails.swsLongitudeSecond, longitudeBuilder
        )

            if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsTypeOfScheme, "Select")) {
                // Each entry is split on "-" and only the part between the first and second "-" is
                // compared with the master name. An entry with no "-" throws
                // IndexOutOfBoundsException, and a name that itself contains "-" never matches.
                val selectedItem = binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[1]
                // The loop has no break, so if several master rows share a name, the last one
                // wins. With no match, the field keeps its previous value: "" on the first save,
                // or whatever an earlier save stored.
                mMasterData.refSchemeType.forEach {
                    if (it.schemeTypeName == selectedItem) {
                        mRefTypeOfSchemeId = it.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsSurfaceFlowScheme, "Select")) {
            val selectedItem = binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString().split("-")[1]
            mMasterData.refSchemeTypeSurfaceFlow.forEach {
                if (it.surfaceFlowTypeName == selectedItem) {
                    mRefTypeOfSurfaceFlowId = it.id.toString()
                }
            }
        }

            if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsSurfaceLiftScheme, "Select")) {
                val selectedItem = binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString().split("-")[1]
                mMasterData.refSchemeTypeSurfaceLift.forEach {
                    if (it.surfaceLiftTypeName == selectedItem) {
                        mRefTypeOfSurfaceLiftId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall, "Select")) {
                val selectedItem = binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString().split("-")[1]
                // Yes/no style spinners resolve against the shared refSelection list, so the same
                // label always maps to the same id across these fields.
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefSurfaceWaterSchemeInstallId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody, "Select")) {
                val selectedItem = binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefwhetherTheCorrespondingWaterBodyId = it.id.toString()
                    }
                }
            }

        // This stores the full spinner label, with no "Select" check and no master lookup, so the
        // placeholder text itself can be saved.
        swsCharacteristicsWaterBodyId = binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.selectedItem.toString()

            if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsOwnerOfScheme, "Select")) {
                // Owner is matched on the code before the first "-", not on the name as the
                // scheme-type spinners are.
                val selectedItem = binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString().split("-")[0]
                mMasterData.refSchemeOwner.forEach {
                    if (it.schemeOwnerCode == selectedItem) {
                        mRefSchemeOwnerId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner, "Select")) {
                // Social status is matched on its code before the first "-".
                val selectedItem = binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString().split("-")[0]
                mMasterData.refSchemeOwnerSocialStatus.forEach {
                    if (it.schemeOwnerSocialStatusCode == selectedItem) {
                        mSocialStatusOfOwnerId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsSchemeDetails.swsGenderOfOwner, "Select")) {
                val selectedItem = binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString().split("-")[1]
                mMasterData.refGenderList.forEach {
                    if (it.genderName == selectedItem) {
                        mGenderOfOwnerId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsSchemeDetails.swsYearOfCommission, "Select")) {
                // Commissioning period is matched on its code before the first "-".
                val selectedItem = binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString().split("-")[0]
                mMasterData.refCommissioningPeriod.forEach {
                    if (it.commissioningPeriodCode == selectedItem) {
                        mYearOfCommissioningId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCostDetails.swsMajorSouceOfFinance, "Select")) {
                val selectedItem = binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString().split("-")[1]
                mMasterData.refFinanceSource.forEach {
                    if (it.financeSourceName == selectedItem) {
                        mRefFinanceSourceId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond, "Select")) {
                // Both finance spinners look up the same refFinanceSource list, so picking the
                // same name twice stores the same id in both fields.
                val selectedItem = binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString().split("-")[1]
                mMasterData.refFinanceSource.forEach {
                    if (it.financeSourceName == selectedItem) {
                        mRefFinanceSourceIdSecond = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsCurrentStatusOfScheme, "Select")) {
                // Scheme status is matched on its code before the first "-".
                val selectedItem = binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0]
                mMasterData.refSchemeStatus.forEach {
                    if (it.schemeStatusCode == selectedItem) {
                        mRefSchemeStatusId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForTemprorarly, "Select")) {
                // Both reason spinners resolve against refSchemeStatusReason, and each writes only
                // its own field.
                val selectedItem = binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString().split("-")[1]
                mMasterData.refSchemeStatusReason.forEach {
                    if (it.schemeStatusReasonName == selectedItem) {
                        mRefResonForTemprorarlyId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForPermannently, "Select")) {
                val selectedItem = binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString().split("-")[1]
                mMasterData.refSchemeStatusReason.forEach {
                    if (it.schemeStatusReasonName == selectedItem) {
                        mRefResonForPermanentId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                val selectedItem = binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString().split("-")[1]
                mMasterData.refWaterDistributionMethod.forEach {
                    if (it.waterDistributionMethodName == selectedItem) {
                        mRefmWaterDistributionMethodId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceType, "Select")) {
                val selectedItem = binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[1]
                mMasterData.refLiftingDeviceType.forEach {
                    if (it.liftingDeviceTypeName == selectedItem) {
                        mRefLiftingDeviceTypeId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy, "Select")) {
                val selectedItem = binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString().split("-")[1]
                mMasterData.refLiftingDeviceEnergySource.forEach {
                    if (it.liftingDeviceEnergySourceName == selectedItem) {
                        mRefLiftingDeviceEnergySourceId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsWhetherCommandOfMajMed, "Select")) {
                val selectedItem = binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefWhetherCommandOfMajMedId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsNameOfCommandAreaSpinner, "Select")) {
                // The prefix is compared with the master id itself, so a match stores exactly that
                // prefix. For example, "12-..." yields "12" only if a command area with id 12
                // exists.
                val selectedItem = binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString().split("-")[0]
                mMasterData.commandArea.forEach {
                    if (it.id.toString() == selectedItem) {
                        mRefCommandAreaId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsReasonCommandArea, "Select")) {
                val selectedItem = binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString().split("-")[1]
                mMasterData.refReasonCommandArea.forEach {
                    if (it.reasonCommandAreaName == selectedItem) {
                        mRefReasonCommandAreaId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater, "Select")) {
                val selectedItem = binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefWhetherSchemeMentForRechargeOfGroundWaterId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefWhetherSchemeUnderUtilisedId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.selectedItem.toString().split("-")[1]
                mMasterData.refReasonUnderUtilisation.forEach {
                    if (it.reasonUnderUtilizationName == selectedItem) {
                        mRefSchemeUnderUtilisedReasonId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.selectedItem.toString().split("-")[1]
                mMasterData.refFilledUpStorage.forEach {
                    if (it.filledUpStorageName == selectedItem) {
                        mRefmFilledUpStorageYearWise = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.selectedItem.toString().split("-")[1]
                mMasterData.refFilledUpStorageSpace.forEach {
                    if (it.filledUpStorageSpaceName == selectedItem) {
                        mRefmStatusFilledUpStorageSpace = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefmWhetherDrinkingWaterPurposeId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefmWhetherWaterBodyCapturedPreviousCensusId = it.id.toString()
                    }
                }
            }

        /*Local Save*/
        val uniqueId = "SWS-$randomTempId"

        // Every argument is positional, so this order must match the parameter order of
        // updateSurfaceWaterSchedule exactly; swapping two string arguments still compiles. The
        // record id is "SWS-" plus randomTempId, e.g. "SWS-4821". The record is tagged "offline"
        // and carries both latDecimal/lngDecimal and mLatitude/mLongitude. The !! throws
        // NullPointerException if db was never assigned.
        db!!.updateSurfaceWaterSchedule(
            uniqueId,
            mRefSWSObjId, mRefStateId, mRefDistId, mRefBlockId, mRefVillageId, villageLgd, isGeoCodeAvailable, AppUtils.getEnumurationDate(), null, null,
            binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
            mRefTypeOfSchemeId, mRefTypeOfSurfaceFlowId, mRefTypeOfSurfaceLiftId, mRefSurfaceWaterSchemeInstallId, mRefwhetherTheCorrespondingWaterBodyId, swsCharacteristicsWaterBodyId, mRefSchemeOwnerId, binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
            binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(), latDecimal, mLatitude, lngDecimal, mLongitude,
            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(), mSocialStatusOfOwnerId, mGenderOfOwnerId, mYearOfCommissioningId, binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(), binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(), binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
            mRefFinanceSourceId, mRefFinanceSourceIdSecond, binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(), binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(), mRefSchemeStatusId, binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
            mRefResonForTemprorarlyId, mRefResonForPermanentId, mRefmWaterDistributionMethodId, mRefLiftingDeviceTypeId, mRefLiftingDeviceEnergySourceId, binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
            binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(), binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(), binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(), binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(), binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(), binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(), binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
            mRefWhetherCommandOfMajMedId, mRefCommandAreaId, mRefReasonCommandAreaId, mRefWhetherSchemeMentForRechargeOfGroundWaterId, binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(), binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(), binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(), binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(), binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(), binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(), binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(), binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(), binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
            mRefWhetherSchemeUnderUtilisedId, mRefSchemeUnderUtilisedReasonId, binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(), binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(), mRefmFilledUpStorageYearWise,
            mRefmStatusFilledUpStorageSpace, slnosbsUniqueId, binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(), binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(), mRefmWhetherDrinkingWaterPurposeId,
            mRefmWhetherWaterBodyCapturedPreviousCensusId, mImageBase64, "", "", "", mSessionManager.name, mSessionManager.userType, mSessionManager.mobileNo, mSessionManager.id, binding.layarSwsBasicDetails.swsDoe.text.toString(), mSessionManager.getUserId(), "", "", "", "offline", "", saveDraft, geoLocationEnabled
        )

        // The dialog is dismissed only after the save returns; if the save throws, the dialog
        // stays open.
        alertDialog.dismiss()
        // With both flags now 1, Next goes on with the basic save, flagged.
        onBasicDetailsNextClick(view)
    }

    /**
     * This starts a location request and closes the dialog at once, without waiting for a result.
     * The view parameter is not read.
     */
    private fun requestLocationAndDismiss(alertDialog: AlertDialog, view: View) {
        getCurrentLocation()
        alertDialog.dismiss()
    }

    /**
     * Scrolls the form to its top-left corner.
     */
    private fun scrollFormToTop() {
        binding.mScrollView.scrollTo(0, 0)
    }

    private fun scrollFormToTopAgain() {
        binding.mScrollView.scrollTo(0, 0)
    }

    // Validates the scheme details tab; if it passes, switches to the cost details tab
    // and stores the scheme as a draft.
    private fun onSaveButtonClick(view: View) {

        saveDraft = "Draft"
        if (binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString().length == 0)
            CommonHelper.showValidationString(
                this@SurfaceWaterSchemeActivity,
                R.string.enter_khasra_number_plot_no_survey_number,
                "getString(...)"
            )
        else if ((binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                .split("-")[0].toInt() == 5) && (binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.length() == 0)
        )
            CommonHelper.showValidationString(
                this@SurfaceWaterSchemeActivity,
                R.string.enter_total_ownership_holding_of_owner,
                "getString(...)"
            )
        else if ((binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                .split("-")[0].toInt() == 5) && !(CommonHelper.getFloatValue(binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding) >= 0f))
                    showValidationAlertInfo("Total ownership holding of owner must greater than 0 OR less than equal to ${String.format("", 9999.999 * (mSessionManager.areaConversion.toFloat())).trimEnd('0').trimEnd(*charArrayOf())}")
        else if ((binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                .split("-")[0].toInt() == 5) && (CommonHelper.getFloatValue(binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding) > ((mSessionManager.areaConversion).toFloat() * 9999.9991)))
                                                showValidationAlertInfo("Total ownership holding of owner must greater than 0 OR less than equal to ${String.format("", 9999.9991 * (mSessionManager.areaConversion.toFloat())).trimEnd('0').trimEnd(*charArrayOf())}")
        else if (binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                .split("-")[0].toInt() == 5
            && CommonHelper.isSpinnerSelection(
                binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner,
                "Select"
            )
        )
            CommonHelper.showValidationString(
                this@SurfaceWaterSchemeActivity,
                R.string.select_social_status_of_owner,
                "getString(...)"
            )
        else if (binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                .split("-")[0].toInt() == 5
            && CommonHelper.isSpinnerSelection(
                binding.layoutSwsSchemeDetails.swsGenderOfOwner,
                "Select"
            )
        ) CommonHelper.showValidationString(
            this@SurfaceWaterSchemeActivity,
            R.string.select_gender_of_owner,
            "getString(...)"
        ) else if (CommonHelper.isSpinnerSelection(
                binding.layoutSwsSchemeDetails.swsYearOfCommission,
                "Select"
            )
        ) CommonHelper.showValidationString(
            this@SurfaceWaterSchemeActivity, R.string.select_year_of_commissioning_of_the_scheme,
            "getString(...)"
        ) else {

            // Each call colours one tab and hands back the binding for the next one.
            val swsTabBasicDetails: TextView = binding.swsTabBasicDetails
            val swsTabSchemaDetails: TextView = CommonHelper.applyColorSurfaceWater(
                resources, R.color.white, swsTabBasicDetails, this@SurfaceWaterSchemeActivity
            ).swsTabSchemaDetails
            val swsTabCostDetails: TextView = CommonHelper.applyColorSurfaceWater(
                resources, R.color.white, swsTabSchemaDetails, this@SurfaceWaterSchemeActivity
            ).swsTabCostDetails
            val swsTabStatus: TextView = CommonHelper.applyColorSurfaceWater(
                resources, R.color.color_selected_tab, swsTabCostDetails, this@SurfaceWaterSchemeActivity
            ).swsTabStatus
            val swsTabWaterDistribution: TextView = CommonHelper.applyColorSurfaceWater(
                resources, R.color.white, swsTabStatus, this@SurfaceWaterSchemeActivity
            ).swsTabWaterDistribution
            val swsTabPumpOperation: TextView = CommonHelper.applyColorSurfaceWater(
                resources, R.color.white, swsTabWaterDistribution, this@SurfaceWaterSchemeActivity
            ).swsTabPumpOperation
            val swsTabCommand: TextView = CommonHelper.applyColorSurfaceWater(
                resources, R.color.white, swsTabPumpOperation, this@SurfaceWaterSchemeActivity
            ).swsTabCommand
            val swsTabIrrigationDetails: TextView = CommonHelper.applyColorSurfaceWater(
                resources, R.color.white, swsTabCommand, this@SurfaceWaterSchemeActivity
            ).swsTabIrrigationDetails

            CommonHelper.applyColorSurfaceWater(
                resources, R.color.white, swsTabIrrigationDetails, this@SurfaceWaterSchemeActivity
            ).layarSwsBasicDetails.root.visibility = View.GONE
            binding.layoutSwsSchemeDetails.root.visibility = View.GONE
            binding.layoutSwsCostDetails.root.visibility = View.VISIBLE
            binding.layoutSwsStatus.root.visibility = View.GONE
            binding.layoutSwsWaterDistribution.root.visibility = View.GONE
            binding.layoutSwsPumpOperation.root.visibility = View.GONE
            binding.layoutSwsCommand.root.visibility = View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
            binding.mScrollView.post(Runnable {
                binding.mScrollView.fullScroll(View.FOCUS_UP)
            })

            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner,
                    "Select"
                )
            ) {
                var socialStatusOfOwner: String =
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString()
                var text = socialStatusOfOwner.split("-")
                socialStatusOfOwner = text[0]
                for (refSchemeOwnerSocialStatus: RefSchemeOwnerSocialStatus in mMasterData.refSchemeOwnerSocialStatus) {
                    if (refSchemeOwnerSocialStatus.schemeOwnerSocialStatusCode.equals(
                            socialStatusOfOwner
                        )
                    ) {
                        mSocialStatusOfOwnerId = refSchemeOwnerSocialStatus.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsGenderOfOwner,
                    "Select"
                )
            ) {
                var genderOfOwner: String =
                    binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString()
                var text = genderOfOwner.split("-")
                genderOfOwner = text[1]
                for (refGenderList: RefGenderList in mMasterData.refGenderList) {
                    if (refGenderList.genderName.equals(genderOfOwner)) {
                        mGenderOfOwnerId = refGenderList.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsYearOfCommission,
                    "Select"
                )
            ) {
                var yearOfCommissioning: String =
                    binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString()
                var text = yearOfCommissioning.split("-")
                yearOfCommissioning = text[0]
                for (refCommissioningPeriod: RefCommissioningPeriod in mMasterData.refCommissioningPeriod) {
                    if (refCommissioningPeriod.commissioningPeriodCode.equals(
                            yearOfCommissioning
                        )
                    ) {
                        mYearOfCommissioningId = refCommissioningPeriod.id.toString()
                    }
                }
            }
            db!!.updateSurfaceWaterSchedule("SWS-" + randomTempId,
                mRefSWSObjId,
                mRefStateId,
                mRefDistId,
                mRefBlockId,
                mRefVillageId,
                villageLgd,
                isGeoCodeAvailable,
                AppUtils.getEnumurationDate(),
                null,
                null,
                binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),//schemeSrnoText
                mRefTypeOfSchemeId,
                mRefTypeOfSurfaceFlowId,
                mRefTypeOfSurfaceLiftId,
                mRefSurfaceWaterSchemeInstallId,
                mRefwhetherTheCorrespondingWaterBodyId,
                swsCharacteristicsWaterBodyId,
                mRefSchemeOwnerId,
                binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),//individualFarmerName
                binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(), //getKhasraNumber
                latDecimal, mLatitude, lngDecimal, mLongitude,
                binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(), //totalownership holder
                mSocialStatusOfOwnerId, mGenderOfOwnerId, mYearOfCommissioningId,
                binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(), //costofMachineryDevice
                binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                mRefFinanceSourceId,
                mRefFinanceSourceIdSecond,
                binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                mRefSchemeStatusId, binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(), mRefResonForTemprorarlyId,
                mRefResonForPermanentId, mRefmWaterDistributionMethodId, mRefLiftingDeviceTypeId,
                mRefLiftingDeviceEnergySourceId,
                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(), //numbr of hr kharif
                binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),//number hr rabi
                binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),//number hr parennial
                binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),//number hr other
                binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),//avg number kharif seasn
                binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(), //avg number rabi season
                binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(), //avg number parennial crops
                binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),//avg number of pumping other season
                mRefWhetherCommandOfMajMedId, mRefCommandAreaId, mRefReasonCommandAreaId,
                mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),//culturable command area
                binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),//Ipc kharif
                binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),//ipc rabi
                binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),//ipc parennial
                binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),//ipc other agriculture crops
                binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),//ipc total irrigation
                binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),//ipu kharif
                binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),//ipu rabi
                binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),//ipu parennial
                binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),//ipu other agricultur crop
                binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),//ipu total irriagation
                mRefWhetherSchemeUnderUtilisedId,
                mRefSchemeUnderUtilisedReasonId,
                binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                mRefmFilledUpStorageYearWise, mRefmStatusFilledUpStorageSpace, slnosbsUniqueId,
                binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                mRefmWhetherDrinkingWaterPurposeId,
                mRefmWhetherWaterBodyCapturedPreviousCensusId, mImageBase64,
                "", "", "",

                mSessionManager.name,
                mSessionManager.userType,
                mSessionManager.mobileNo,
                mSessionManager.id,
                binding.layarSwsBasicDetails.swsDoe.text.toString(),
                mSessionManager.userId, "", "", "",
                "offline",
                "", saveDraft, geoLocationEnabled
            )
        }

        }

    private fun scrollToTop() {
        // This resets both axes to the origin, so the scroll view shows its content from the
        // top-left corner.
        binding.mScrollView.scrollTo(0, 0)
    }

    // Highlights the basic details tab, resets the other tab labels and shows only the basic details layout.
    private fun showBasicDetailsTab(view: View) {
        CommonHelper.applyColorSurfaceWater(resources, R.color.color_selected_tab, binding.swsTabBasicDetails, this).also {
            CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabSchemaDetails, this).also {
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabCostDetails, this).also {
                    CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabStatus, this).also {
                        CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabWaterDistribution, this).also {
                            CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabPumpOperation, this).also {
                                CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabCommand, this).also {
                                    CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabIrrigationDetails, this).layarSwsBasicDetails.root.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each CommonHelper result in the colour chain above is the ActivitySwsBinding that reaches
        // the next tab. Only the basic details layout stays visible, and every other section layout
        // is hidden here, so a new section needs its own line or it will show alongside.
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

    }

    /**
     * The checks form one else-if chain, so only the first failing check shows a message and
     * nothing is saved until every check passes. Reordering them changes which message the user
     * sees first.
     */
    private fun onSubmitClicked(view: View) {
        // Set before validation, so every record saved from here is stored with the "Draft"
        // status.
        saveDraft="Draft"

        if (TextLengthHelper.textLength(binding.layoutSwsCostDetails.swsCostOfConstruction) ==0) {
            CommonHelper.showValidationString(this,R.string.enter_cost_of_construction_of_the_scheme,"getString(...)")
        }
        else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction) < 0 ||
            CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction) > 100000000) {
            // Both bounds are inclusive: 0 and 100000000 pass, while 100000000.5 or -1 is
            // rejected.
            CommonHelper.showValidationString(this,R.string.cost_of_construction_of_the_scheme_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000,"getString(...)")
        }

        else if (TextLengthHelper.textLength(binding.layoutSwsCostDetails.swsCostOfMachinery) ==0) {
            CommonHelper.showValidationString(this,R.string.enter_cost_of_machinery,"getString(...)")
        }
        else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery) < 0 ||
            CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery) > 100000000) {
            CommonHelper.showValidationString(this,R.string.cost_of_machinery_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000,"getString(...)")
        }

        else if (TextLengthHelper.textLength(binding.layoutSwsCostDetails.swsCostOfMaintainenance) ==0) {
            CommonHelper.showValidationString(this,R.string.enter_cost_of_maintenance_during_2023_2024,"getString(...)")
        }
        else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMaintainenance) < 0 ||
            CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMaintainenance) > 100000000) {
            CommonHelper.showValidationString(this,R.string.cost_of_maintenance_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000,"getString(...)")
        }

        else if (Integer.parseInt(binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString().split("-")[0])==5
            && CommonHelper.isSpinnerSelection(binding.layoutSwsCostDetails.swsMajorSouceOfFinance,"Select")
            && CommonHelper.isSpinnerSelection(binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond,"Select"))
        {
            CommonHelper.showValidationString(this,R.string.select_major_source_of_finance,"getString(...)")
        }

        else if (TextLengthHelper.textLength(binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging) ==0) {
            CommonHelper.showValidationString(this,R.string.enter_subsidy_amount_for_cost_of_construction_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided,"getString(...)")
        }
        else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging) > CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction))
        {
            // Only a subsidy strictly greater than the cost is rejected. With a construction cost
            // of 500, a subsidy of 500 passes and 501 is rejected.
            showValidationAlertInfo("Subsidy for the cost of construction of scheme/drilling/digging must be >0 and less than cost of construction")
        }
        else if (TextLengthHelper.textLength(binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice) ==0) {
            CommonHelper.showValidationString(this,R.string.enter_subsidy_amount_for_cost_of_machinery_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided,"getString(...)")
        }
        else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice) > CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery))
        {
            // Same rule as the construction subsidy: a subsidy equal to the machinery cost passes.
            showValidationAlertInfo("Subsidy for cost of machinery/distribution device must be >0 and less than cost of machinery")
        }
        else{

            // Highlight the status tab and show only its layout
            val swsTabBasicDetails: TextView = binding.swsTabBasicDetails
            // Each applyColorSurfaceWater result is the ActivitySwsBinding used to reach the
            // next tab. Only swsTabStatus gets color_selected_tab and every other tab gets white.
            val swsTabSchemaDetails: TextView = CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabBasicDetails,this).swsTabSchemaDetails
            val swsTabCostDetails: TextView = CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabSchemaDetails,this).swsTabCostDetails
            val swsTabStatus: TextView = CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabCostDetails,this).swsTabStatus
            val swsTabWaterDistribution: TextView = CommonHelper.applyColorSurfaceWater(resources,R.color.color_selected_tab,swsTabStatus,this).swsTabWaterDistribution
            val swsTabPumpOperation: TextView = CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabWaterDistribution,this).swsTabPumpOperation
            val swsTabCommand: TextView = CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabPumpOperation,this).swsTabCommand
            val swsTabIrrigationDetails: TextView = CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabCommand,this).swsTabIrrigationDetails
            CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabIrrigationDetails,this).layarSwsBasicDetails.root.visibility = View.GONE
            binding.layoutSwsSchemeDetails.root.visibility =  View.GONE
            binding.layoutSwsCostDetails.root.visibility =  View.GONE
            // After a valid submit the status section is the only visible layout.
            binding.layoutSwsStatus.root.visibility =  View.VISIBLE
            binding.layoutSwsWaterDistribution.root.visibility =  View.GONE
            binding.layoutSwsPumpOperation.root.visibility =  View.GONE
            binding.layoutSwsCommand.root.visibility =  View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility =  View.GONE

            // Posted to the scroll view's queue, so it runs after the visibility changes above
            // have been applied.
            binding.mScrollView.post(SurfaceWaterRunnable(this,7))
            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCostDetails.swsMajorSouceOfFinance,"Select")) {
                val mjrFin:String = binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString()
                // The part after the first "-" must equal financeSourceName. For example, "2-Bank"
                // matches the name "Bank". An item with no "-" throws IndexOutOfBoundsException,
                // and a name that itself contains "-" never matches.
                val  mjrFin_Selection:String= mjrFin.split("-")[1]
                // The loop does not stop at a match, so the last matching source wins. If nothing
                // matches, or the spinner still shows "Select", mRefFinanceSourceId keeps whatever
                // value it had before.
                for (x in mMasterData.refFinanceSource)
                {
                    if (x.financeSourceName== mjrFin_Selection)
                    {
                        mRefFinanceSourceId= x.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond,"Select")) {
                val mjrFin:String = binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString()
                val  mjrFin_Selection:String= mjrFin.split("-")[1]
                // Same lookup as for the major source, with the same last-match and keep-previous
                // behaviour, applied to mRefFinanceSourceIdSecond.
                for (x in mMasterData.refFinanceSource)
                {
                    if (x.financeSourceName== mjrFin_Selection)
                    {
                        mRefFinanceSourceIdSecond= x.id.toString()
                    }
                }
            }

            // The record key is "SWS-" followed by randomTempId, so a randomTempId of "123" gives
            // "SWS-123". randomTempId must be initialised first or this throws
            // UninitializedPropertyAccessException.
            val  uIdFinalObj:String="SWS-$randomTempId"

            // The parameters are positional, so their order must match updateSurfaceWaterSchedule
            // exactly. Field texts are saved raw, including any fields left blank. The record is
            // marked "offline" along with the session user's name, type, mobile number and ids.
            db!!.updateSurfaceWaterSchedule(uIdFinalObj,mRefSWSObjId ,mRefStateId,mRefDistId,mRefBlockId,mRefVillageId,villageLgd,isGeoCodeAvailable,AppUtils.getEnumurationDate(),
                null,null,binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),mRefTypeOfSchemeId,mRefTypeOfSurfaceFlowId,mRefTypeOfSurfaceLiftId,mRefSurfaceWaterSchemeInstallId,
                mRefwhetherTheCorrespondingWaterBodyId,swsCharacteristicsWaterBodyId,mRefSchemeOwnerId,binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),latDecimal,mLatitude,lngDecimal,mLongitude,binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                mSocialStatusOfOwnerId,mGenderOfOwnerId,mYearOfCommissioningId,binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),mRefFinanceSourceId,mRefFinanceSourceIdSecond,binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),mRefSchemeStatusId,binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),mRefResonForTemprorarlyId,
                mRefResonForPermanentId,mRefmWaterDistributionMethodId,mRefLiftingDeviceTypeId,mRefLiftingDeviceEnergySourceId,binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),mRefWhetherCommandOfMajMedId,mRefCommandAreaId,
                mRefReasonCommandAreaId,mRefWhetherSchemeMentForRechargeOfGroundWaterId,binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                mRefWhetherSchemeUnderUtilisedId,mRefSchemeUnderUtilisedReasonId,binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                mRefmFilledUpStorageYearWise,mRefmStatusFilledUpStorageSpace,slnosbsUniqueId,binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                mRefmWhetherDrinkingWaterPurposeId,mRefmWhetherWaterBodyCapturedPreviousCensusId,mImageBase64, "","","",
                mSessionManager.name,mSessionManager.userType,mSessionManager.mobileNo,mSessionManager.id,binding.layarSwsBasicDetails.swsDoe.text.toString(),
                mSessionManager.userId,"","","","offline","",
                saveDraft,geoLocationEnabled)

        }
    }

    // Highlights the scheme details tab and shows only its layout; each helper call
    // colours one tab and hands back the binding used to reach the next one.
    private fun showSchemeDetailsTab(view: View) {
        val swsTabBasicDetails: TextView = binding.swsTabBasicDetails

        // The helper's result is the ActivitySwsBinding used to reach the next tab.
        val swsTabSchemaDetails: TextView = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabBasicDetails, this
        ).swsTabSchemaDetails

        // Only this call uses color_selected_tab, and it colours swsTabSchemaDetails; every other
        // tab, including the basic details tab, is set to white.
        val swsTabCostDetails: TextView = CommonHelper.applyColorSurfaceWater(
            resources, R.color.color_selected_tab, swsTabSchemaDetails, this
        ).swsTabCostDetails

        val swsTabStatus: TextView = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabCostDetails, this
        ).swsTabStatus

        val swsTabWaterDistribution: TextView = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabStatus, this
        ).swsTabWaterDistribution

        val swsTabPumpOperation: TextView = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabWaterDistribution, this
        ).swsTabPumpOperation

        val swsTabCommand: TextView = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabPumpOperation, this
        ).swsTabCommand

        val swsTabIrrigationDetails: TextView = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabCommand, this
        ).swsTabIrrigationDetails

        CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabIrrigationDetails, this
        ).layarSwsBasicDetails.root.visibility = View.GONE
        // Exactly one of the eight tab layouts stays VISIBLE; a new tab layout must be added to
        // this GONE list or it would show alongside the scheme details.
        binding.layoutSwsSchemeDetails.root.visibility = View.VISIBLE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }

    /**
     * Every branch of the status Next button either shows one validation message and returns, or moves
     * to the Water Distribution tab and saves the whole form as a draft.
     */
    private fun onClick(mView: View) {
        when (mView.id) {

        //Go to Tab Water Distribution, saving the entered values as a draft
        R.id.onClickSwsStatusNext -> {
            // This is set before validation, so it stays "Draft" even when a check below fails and
            // nothing is saved.
            saveDraft = "Draft"

            // Only the first failing check shows a message, so the order decides which message the
            // user sees. The order is status, then an empty years field for code 2 or 3, then the
            // year limits, then the matching reason.
            if (CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsCurrentStatusOfScheme, "Select")) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.select_current_status_of_the_scheme
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsNoofyrsNotinuse.getEditTextStringf().isEmpty()
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.enter_number_of_years_not_in_use
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() == 3 && binding.layoutSwsStatus.swsNoofyrsNotinuse.getEditTextStringf().isEmpty()
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.enter_number_of_years_not_in_use_
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 2
                && CommonHelper.getIntValue(binding.layoutSwsStatus.swsNoofyrsNotinuse) > 2
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.no_of_year_must_be_less_than_or_equal_to_2_in_case_of_temporarily_not_in_use
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 3
                && CommonHelper.getIntValue(binding.layoutSwsStatus.swsNoofyrsNotinuse) > 6
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.no_of_year_must_be_less_than_or_equal_to_6_in_case_of_permanently_not_in_use
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 2
                && CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForTemprorarly, "Select")
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.select_reason_for_temporarily_not_in_use
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 3 && CommonHelper.isSpinnerSelection(
                    binding.layoutSwsStatus.swsReasonForPermannently, "Select"
                )
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.select_reason_for_permanently_not_in_use
                )
            }

            else {

                // Each call returns the binding, so the chain can continue. Only the Water
                // Distribution tab gets the selected colour, and every other tab is reset to
                // white.
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabBasicDetails, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabSchemaDetails, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabCostDetails, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabStatus, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.color_selected_tab, binding.swsTabWaterDistribution, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabPumpOperation, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabCommand, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabIrrigationDetails, this)

                // Exactly one section layout is left visible. It must match the tab highlighted
                // above.
                binding.layarSwsBasicDetails.root.visibility = View.GONE
                binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                binding.layoutSwsCostDetails.root.visibility = View.GONE
                binding.layoutSwsStatus.root.visibility = View.GONE
                binding.layoutSwsWaterDistribution.root.visibility = View.VISIBLE
                binding.layoutSwsPumpOperation.root.visibility = View.GONE
                binding.layoutSwsCommand.root.visibility = View.GONE
                binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
                // View.post queues the runnable behind the current message, so it runs after these
                // visibility changes are applied.
                binding.mScrollView.post(SurfaceWaterRunnable(this,5))

                if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsCurrentStatusOfScheme, "Select")) {

                    // The status is matched by its code string, not by its name. The loop has no
                    // break, so the last entry with an equal code wins. If nothing matches,
                    // mRefSchemeStatusId keeps its previous value.
                    val schemeStatusCode =
                        binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0]

                    for (schemeStatus in mMasterData.refSchemeStatus) {
                        if (schemeStatus.schemeStatusCode == schemeStatusCode) {
                            mRefSchemeStatusId = schemeStatus.id.toString()
                        }
                    }
                }

                // Both reason lookups run whenever their spinner is off "Select", whatever the
                // current status. An id for the other status can therefore be saved as well.
                if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForTemprorarly, "Select")) {
                    // Reasons are matched by name, taking only the text between the first and
                    // second hyphen. For "4-Silted" the name compared is "Silted". With no match,
                    // the id keeps its previous value.
                    val reasonforTemp = binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString().split("-")[1]
                    for (reson in mMasterData.refSchemeStatusReason) {
                        if (reson.schemeStatusReasonName == reasonforTemp) {
                            mRefResonForTemprorarlyId = reson.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForPermannently, "Select")) {
                    val reasonforPerm = binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString().split("-")[1]
                    for (reson in mMasterData.refSchemeStatusReason) {
                        if (reson.schemeStatusReasonName == reasonforPerm) {
                            mRefResonForPermanentId = reson.id.toString()
                        }
                    }
                }

                // randomTempId is lateinit. It must be assigned before this click, or reading it
                // throws UninitializedPropertyAccessException. The same holds for villageLgd,
                // isGeoCodeAvailable, geoLocationEnabled, mMasterData and mSessionManager.
                var schemeID = "SWS-$randomTempId"

                // The `!!` throws NullPointerException if db was never assigned. Arguments are
                // positional and must stay in the helper's parameter order. Swapping two adjacent
                // String arguments still compiles but stores values in the wrong columns.
                db!!.updateSurfaceWaterSchedule(
                    schemeID,
                    mRefSWSObjId,
                    mRefStateId,
                    mRefDistId,
                    mRefBlockId,
                    mRefVillageId,
                    villageLgd,
                    isGeoCodeAvailable,
                    AppUtils.getEnumurationDate(),
                    null,
                    null,
                    binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                    mRefTypeOfSchemeId,
                    mRefTypeOfSurfaceFlowId,
                    mRefTypeOfSurfaceLiftId,
                    mRefSurfaceWaterSchemeInstallId,
                    mRefwhetherTheCorrespondingWaterBodyId,
                    swsCharacteristicsWaterBodyId,
                    mRefSchemeOwnerId,
                    binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                    binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                    latDecimal,
                    mLatitude,
                    lngDecimal,
                    mLongitude,
                    binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                    mSocialStatusOfOwnerId,
                    mGenderOfOwnerId,
                    mYearOfCommissioningId,
                    binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                    binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                    binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                    mRefFinanceSourceId,
                    mRefFinanceSourceIdSecond,
                    binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                    binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                    mRefSchemeStatusId,
                    binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                    mRefResonForTemprorarlyId,
                    mRefResonForPermanentId,
                    mRefmWaterDistributionMethodId,
                    mRefLiftingDeviceTypeId,
                    mRefLiftingDeviceEnergySourceId,
                    binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                    binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                    binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                    binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                    binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                    mRefWhetherCommandOfMajMedId,
                    mRefCommandAreaId,
                    mRefReasonCommandAreaId,
                    mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                    binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                    mRefWhetherSchemeUnderUtilisedId,
                    mRefSchemeUnderUtilisedReasonId,
                    binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                    mRefmFilledUpStorageYearWise,
                    mRefmStatusFilledUpStorageSpace,
                    slnosbsUniqueId,
                    binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                    mRefmWhetherDrinkingWaterPurposeId,
                    mRefmWhetherWaterBodyCapturedPreviousCensusId,
                    mImageBase64,
                    "",
                    "",
                    "",
                    mSessionManager.name,
                    mSessionManager.userType,
                    mSessionManager.mobileNo,
                    mSessionManager.id,
                    binding.layarSwsBasicDetails.swsDoe.text.toString(),
                    mSessionManager.userId,
                    "",
                    "",
                    "",
                    "offline",
                    "",
                    saveDraft,
                    geoLocationEnabled
                )
            }
        }

        }
    }

    // Highlights the cost details tab, resets the other tabs and shows only the cost details section.
    private fun showCostDetailsTab(view: View) {
        val swsTabBasicDetails = binding.swsTabBasicDetails
        // Each applyColorSurfaceWater result is the ActivitySwsBinding used to reach the next
        // tab, so this chain depends on the helper returning the binding.
        val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabBasicDetails, this
        ).swsTabSchemaDetails
        val swsTabCostDetails = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabSchemaDetails, this
        ).swsTabCostDetails
        // Only the cost details tab gets color_selected_tab and every other tab is painted white,
        // so exactly one tab reads as selected.
        val swsTabStatus = CommonHelper.applyColorSurfaceWater(
            resources, R.color.color_selected_tab, swsTabCostDetails, this
        ).swsTabStatus
        val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabStatus, this
        ).swsTabWaterDistribution
        val swsTabPumpOperation = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabWaterDistribution, this
        ).swsTabPumpOperation
        val swsTabCommand = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabPumpOperation, this
        ).swsTabCommand
        val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabCommand, this
        ).swsTabIrrigationDetails
        CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabIrrigationDetails, this
        ).layarSwsBasicDetails.root.visibility = View.GONE
        // The other sections, basic details included, are set to GONE rather than INVISIBLE, so
        // they take no space in the scroll layout.
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        // The visible section must match the tab coloured as selected above.
        binding.layoutSwsCostDetails.root.visibility = View.VISIBLE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility =
            View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }

    /**
     * Next button of the water distribution section. It validates that section, moves on to the
     * pump operation tab, and saves the whole form as a draft.
     */
    private fun onClickOperationWaterDistribution(view: View) {
        run {
            // This is set before validation runs, so it is "Draft" even when a check below stops
            // the save.
            saveDraft = "Draft"
            // Spinner items are read as "code-name". The integer before the first "-" drives these
            // rules, so the selected status item is expected to start with a number. Status codes
            // 1 and 2 both require a distribution method but show different messages.
            if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() == 1 &&
                CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                CommonHelper.showValidationString(this, R.string.select_method_used_for_water_distribution, "getString(...)")
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() == 2 &&
                CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                CommonHelper.showValidationString(this, R.string.select_method_used_for_water_distribution_, "getString(...)")
            } else if (CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceType, "Select") &&
                binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() != 1 &&
                binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
            ){
                CommonHelper.showValidationString(this, R.string.select_types_of_lifting_device, "getString(...)")
            } else if (CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy, "Select") &&
                binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() != 1 &&
                binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
            ){
                CommonHelper.showValidationString(this, R.string.select_source_of_energy_for_lifting_device, "getString(...)")
            } else if (TextLengthHelper.textLength(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) == 0
                && binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() != 1
                && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
                && binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[0].toInt() != 4
            ){
                    CommonHelper.showValidationString(
                        this,
                        R.string.enter_horse_power_hp_of_lifting_device,
                        "getString(...)"
                    )
            }else if (TextLengthHelper.textLength(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) > 0
                && CommonHelper.getFloatValue(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) <= 0
            ){
                    CommonHelper.showValidationString(
                        this,
                        R.string.horse_power_hp_of_lifting_device_must_be_greater_than_0,
                        "getString(...)"
                    )
            }else {
                // Only the pump operation tab is highlighted; every other tab is reset to white.
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabBasicDetails, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabSchemaDetails, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabCostDetails, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabStatus, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabWaterDistribution, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.color_selected_tab, binding.swsTabPumpOperation, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabCommand, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabIrrigationDetails, this)

                // Exactly one section layout is left visible. The hidden ones keep their text,
                // which the save below still reads.
                binding.layarSwsBasicDetails.root.visibility = View.GONE
                binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                binding.layoutSwsCostDetails.root.visibility = View.GONE
                binding.layoutSwsStatus.root.visibility = View.GONE
                binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                binding.layoutSwsPumpOperation.root.visibility = View.VISIBLE
                binding.layoutSwsCommand.root.visibility = View.GONE
                binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                // Posted so the scroll runs after the visibility changes are laid out. The screen has
                // no forward arrow, so it goes to the top.
                binding.mScrollView.post(Runnable { binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) })

                // Turns the displayed name back into a master-data id. Only the text between the
                // first and second "-" is compared, so a name containing "-" will not match. If
                // nothing matches, or the spinner is on "Select", the field keeps its previous
                // value. If several entries match, the last one wins.
                if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                    val refSWMethod = binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString().split("-")[1]
                    for (obj_refWaterMethod: RefWaterDistributionMethod in mMasterData.refWaterDistributionMethod) {
                        if (obj_refWaterMethod.waterDistributionMethodName == refSWMethod) {
                            mRefmWaterDistributionMethodId = obj_refWaterMethod.id.toString()

                        }
                    }
                }
                // Same name-to-id lookup for the lifting device type.
                if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceType, "Select")) {
                    val refLiftingDeviceType = binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[1]
                    for (obj_refLiftingDevice: RefLiftingDeviceType in mMasterData.refLiftingDeviceType) {
                        if (obj_refLiftingDevice.liftingDeviceTypeName == refLiftingDeviceType) {
                            mRefLiftingDeviceTypeId = obj_refLiftingDevice.id.toString()
                        }
                    }
                }
                // Same name-to-id lookup for the energy source.
                if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy, "Select")) {
                    val refSourceOfEnergy = binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString().split("-")[1]
                    for (obj_refSourceOfEner: RefLiftingDeviceEnergySource in mMasterData.refLiftingDeviceEnergySource) {
                        if (obj_refSourceOfEner.liftingDeviceEnergySourceName == refSourceOfEnergy) {
                            mRefLiftingDeviceEnergySourceId = obj_refSourceOfEner.id.toString()
                        }
                    }
                }
                    // Record id for this scheme, for example randomTempId "x7" gives "SWS-x7".
                    val tempIdSurfaceWaterScheme = "SWS-" + randomTempId
                    // Arguments are positional and mostly strings, so their order must follow
                    // updateSurfaceWaterSchedule exactly; a swap still compiles. Values come from
                    // every section, including hidden ones. Ids left unresolved above go in as "".
                    // The fixed "offline" status, the draft flag and geoLocationEnabled come last.
                    // This throws if db was never assigned.
                    db!!.updateSurfaceWaterSchedule(
                        tempIdSurfaceWaterScheme,
                        mRefSWSObjId,
                        mRefStateId,
                        mRefDistId,
                        mRefBlockId,
                        mRefVillageId,
                        villageLgd,
                        isGeoCodeAvailable,
                        AppUtils.getEnumurationDate(),
                        null,
                        null,
                        binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                        mRefTypeOfSchemeId,
                        mRefTypeOfSurfaceFlowId,
                        mRefTypeOfSurfaceLiftId,
                        mRefSurfaceWaterSchemeInstallId,
                        mRefwhetherTheCorrespondingWaterBodyId,
                        swsCharacteristicsWaterBodyId,
                        mRefSchemeOwnerId,
                        binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                        binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                        latDecimal, mLatitude,
                        lngDecimal, mLongitude,
                        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                        mSocialStatusOfOwnerId,
                        mGenderOfOwnerId,
                        mYearOfCommissioningId,
                        binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                        binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                        binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                        mRefFinanceSourceId,
                        mRefFinanceSourceIdSecond,
                        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                        mRefSchemeStatusId,
                        binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                        mRefResonForTemprorarlyId,
                        mRefResonForPermanentId,
                        mRefmWaterDistributionMethodId,
                        mRefLiftingDeviceTypeId,
                        mRefLiftingDeviceEnergySourceId,
                        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                        binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                        binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                        mRefWhetherCommandOfMajMedId,
                        mRefCommandAreaId,
                        mRefReasonCommandAreaId,
                        mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                        binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                        mRefWhetherSchemeUnderUtilisedId,
                        mRefSchemeUnderUtilisedReasonId,
                        binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                        mRefmFilledUpStorageYearWise,
                        mRefmStatusFilledUpStorageSpace,
                        slnosbsUniqueId,
                        binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                        mRefmWhetherDrinkingWaterPurposeId,
                        mRefmWhetherWaterBodyCapturedPreviousCensusId,
                        mImageBase64,
                        "",
                        "",
                        "",
                        mSessionManager.name,
                        mSessionManager.userType,
                        mSessionManager.mobileNo,
                        mSessionManager.id,
                        binding.layarSwsBasicDetails.swsDoe.text.toString(),
                        mSessionManager.userId,
                        "",
                        "",
                        "",
                        "offline",
                        "",
                        saveDraft,
                        geoLocationEnabled
                    )
            }
        }

    }

    /**
     * The tab given the selected colour and the layout set VISIBLE must name the same section.
     * Changing the active section means changing both.
     */
    private fun showStatusTab(view: View) {
        // Each call colours one tab and hands back the binding for the next one; only the status tab is highlighted.
        val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, binding.swsTabBasicDetails, this
        ).swsTabSchemaDetails
        val swsTabCostDetails = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabSchemaDetails, this
        ).swsTabCostDetails
        val swsTabStatus = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabCostDetails, this
        ).swsTabStatus
        // The selected colour goes on swsTabStatus, matching layoutSwsStatus below.
        val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWater(
            resources,
            R.color.color_selected_tab,
            swsTabStatus,
            this
        ).swsTabWaterDistribution
        val swsTabPumpOperation = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabWaterDistribution, this
        ).swsTabPumpOperation
        val swsTabCommand = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabPumpOperation, this
        ).swsTabCommand
        val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabCommand, this
        ).swsTabIrrigationDetails
        CommonHelper.applyColorSurfaceWater(
            resources,
            R.color.white,
            swsTabIrrigationDetails,
            this
        ).layarSwsBasicDetails.root.visibility = View.GONE

        // The basic-details layout is hidden at the end of the colour chain. With these lines,
        // status is the only section shown, whichever section was showing before.
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.VISIBLE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

    }

    // Validates the pump operation fields, then switches to the command tab and saves the scheme as a draft.
    private var onClickListener = View.OnClickListener { v ->
                saveDraft = "Draft"
                // This runs on every click, before any check. Whatever it updates happens even
                // when a validation message stops the save.
                calculateSumOfDaysPumpOperated()

                // The branches below form one else-if chain. The first branch whose condition
                // holds shows its message and skips the rest, so the order decides which problem
                // is reported when several apply. The record is saved only in the final else.
                // Spinner codes are read from the selected item text before the first "-": "3-..."
                // gives 3. An item without a leading integer makes toInt() throw
                // NumberFormatException. Each && chain stops at its first false term, so a code is
                // parsed only when the terms before it hold.
                if (TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringKharifSeason) == 0 && !CommonHelper.isSpinnerSelection(
                        binding.layoutSwsWaterDistribution.swsLiftingDeviceType,
                        "Select"
                    ) && binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                        .split("-")[0].toInt() != 4 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // This is shown when the Kharif field makes TextLengthHelper.textLength(...) return 0 and all of the
                    // following hold. isSpinnerSelection(..., "Select") is false for the lifting
                    // device, the scheme type code is not 1, the lifting device code is not 4, and
                    // the status code is not 3. The Rabi, perennial and other fields get the same
                    // check further down.
                    CommonHelper.showValidationString(this, R.string.enter_pump_operated_during_kharif_season, "getString(...)")
                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) < 0
                ) {
                    // The 0 to 366 day bound is checked by two pairs of branches. One pair is
                    // gated on scheme type code not 1, the other on status code not 3, so the
                    // bound applies when either holds. For example, 367 days with scheme type 2 is
                    // stopped here. With scheme type 1 and status 2 it passes this pair and is
                    // stopped by the status-gated pair below.
                    CommonHelper.showValidationString(this, R.string.pump_operated_during_kharif_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 366
                ) {
                    CommonHelper.showValidationString(this, R.string.pump_operated_during_kharif_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) < 0
                ) {
                    // This is the status-gated copy of the pair above. An out-of-range value
                    // reaches it only when the scheme type code is 1.
                    CommonHelper.showValidationString(this, R.string.pump_operated_during_kharif_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 366
                ) {
                    CommonHelper.showValidationString(this, R.string.pump_operated_during_kharif_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringRabiSeason) == 0 &&
                    !CommonHelper.isSpinnerSelection(
                        binding.layoutSwsWaterDistribution.swsLiftingDeviceType,
                        "Select"
                    )
                    && !CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsTypeOfScheme, "Select"
                    )
                    && binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                        .split("-")[0].toInt() != 4 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // Only this Rabi "enter" check also requires isSpinnerSelection on
                    // swsTypeOfScheme to be false before the scheme type code is parsed. The
                    // Kharif, perennial and other versions parse that code directly.
                    CommonHelper.showValidationString(this, R.string.enter_pump_operated_during_rabi_season, "getString(...)")
                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) < 0
                ) {
                    // Rabi uses the same 0 to 366 bound as Kharif, again split between a
                    // scheme-type pair and a status pair.
                    CommonHelper.showValidationString(this, R.string.pump_operated_during_rabi_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 366
                ) {
                    CommonHelper.showValidationString(this, R.string.pump_operated_during_rabi_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) < 0
                ) {
                    CommonHelper.showValidationString(this, R.string.pump_operated_during_rabi_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 366
                ) {
                    CommonHelper.showValidationString(this, R.string.pump_operated_during_rabi_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsParennialCrop) == 0 &&
                    !CommonHelper.isSpinnerSelection(
                        binding.layoutSwsWaterDistribution.swsLiftingDeviceType,
                        "Select"
                    ) &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                        .split("-")[0].toInt() != 4 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {

                    // From the perennial field on, messages are literal strings shown through
                    // showValidationAlertInfo. The earlier checks pass string resources to
                    // validationString instead.
                    showValidationAlertInfo("Enter PUMP OPERATED- During Perennial season")

                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsParennialCrop) < 0
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Parennial season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsParennialCrop) > 366
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Parennial season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsParennialCrop) < 0
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Parennial season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsParennialCrop) > 366
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Parennial season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringOther) == 0 &&
                    !CommonHelper.isSpinnerSelection(
                        binding.layoutSwsWaterDistribution.swsLiftingDeviceType,
                        "Select"
                    )
                    && binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                        .split("-")[0].toInt() != 4 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    showValidationAlertInfo("Enter PUMP OPERATED- During other season")

                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringOther) < 0
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Other season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringOther) > 366
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Other season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringOther) < 0
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Other season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringOther) > 366
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Other season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) == 0 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // Hours become required once a season has a positive day count from
                    // getIntValue. For example, Kharif 90 days with scheme type 2 and status 1,
                    // where the hours field makes TextLengthHelper.textLength(...) return 0, stops here. The same rule
                    // is repeated for Rabi, perennial and other.
                    showValidationAlertInfo("Enter AVG HOURS PUMPING- During kharif season")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason)
                        .toInt() <= 0
                ) {
                    // Status codes 1 and 2 each get their own copy of the hour checks. For status
                    // 1 the hours are truncated with toInt() before the <= 0 test, so 0.5 becomes
                    // 0 and is rejected. The status 2 branch below compares the Float itself, so
                    // 0.5 passes there.
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0
                ) {
                    // This catches hours entered against a day count that truncates to 0, for
                    // example days "0" with hours 3. The hours here are compared as a Float, so
                    // 0.5 hours is also rejected.
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must be equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must be equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) <= 24)
                ) {
                    // For status 1 and 2, hours per day are capped at 24, so 24 passes and 24.5 is
                    // rejected.
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString()
                        .split("-")[0].toInt() != 5 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) == 0
                ) {
                    // This check applies to status 2 only and does not depend on the day count.
                    // Hours must be filled in unless the energy source code is 5. The energy
                    // source item text is parsed here, so it must start with an integer whenever
                    // this term is reached. No Rabi, perennial or other version of this check
                    // appears in the chain.
                    showValidationAlertInfo("Enter AVG HOURS PUMPING- During kharif season")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) >= 0)
                ) {
                    // Negative hours, such as -2, are rejected here for status 1 and 2.
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must greater than or equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must greater than or equal to 0 ")

                }
                else if (TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) == 0 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // Rabi repeats the Kharif hour sequence: hours are required, must be greater
                    // than 0, must equal 0 when the day count truncates to 0, must be at most 24,
                    // and must not be negative.
                    showValidationAlertInfo("Enter AVG HOURS PUMPING- During Rabi season")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason)
                        .toInt() <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During rabi season value must greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason)
                        .toInt() <= 0
                ) {
                    // Unlike the Kharif status 2 branch, this one truncates with toInt(). So 0.5
                    // hours is rejected for both status codes in the Rabi season.
                    showValidationAlertInfo("AVG HOURS PUMPING - During rabi season value must greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason)
                        .toInt() > 0
                ) {
                    // Here the hours are truncated before the > 0 test as well. So 0.5 hours
                    // alongside a zero day count passes, while the Kharif version of this check
                    // rejects it.
                    showValidationAlertInfo("AVG HOURS PUMPING - During rabi season value must be equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason)
                        .toInt() > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During rabi season value must be equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Rabi season value must greater than or equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Rabi season value must greater than or equal to 0 ")

                }
                else if (TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) == 0 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // Perennial follows the same sequence as Rabi. Both status 1 and 2 use toInt()
                    // truncation in the "greater than 0" and "equal to 0" checks.
                    showValidationAlertInfo("Enter AVG HOURS PUMPING- During Perennial crop")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop)
                        .toInt() <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Perennial season value must be greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop)
                        .toInt() <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Perennial season value must be greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsParennialCrop)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop)
                        .toInt() > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Perennial season value must be equal 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsParennialCrop)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop)
                        .toInt() > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Perennial season value must be equal 0 ")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - Perennial crop value must greater than or equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - Perennial crop value must greater than or equal to 0 ")

                }
                else if (TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) == 0 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // The other season uses the same sequence and truncation as perennial. Its
                    // branches are the last checks before the save.
                    showValidationAlertInfo("Enter AVG HOURS PUMPING- During other season")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason)
                        .toInt() <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must be greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason)
                        .toInt() <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must be greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringOther).toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason)
                        .toInt() > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must be equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringOther).toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason)
                        .toInt() > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must be equal to 0 ")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")
                } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must greater than or equal to 0 ")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    TextLengthHelper.textLength(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must greater than or equal to 0 ")
                } else {
                    // Each call colours the given tab and hands back the binding for the next tab
                    val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        binding.swsTabBasicDetails,
                        this
                    ).swsTabSchemaDetails
                    val swsTabCostDetails = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabSchemaDetails,
                        this
                    ).swsTabCostDetails
                    val swsTabStatus = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabCostDetails,
                        this
                    ).swsTabStatus
                    val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabStatus,
                        this
                    ).swsTabWaterDistribution
                    val swsTabPumpOperation = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabWaterDistribution,
                        this
                    ).swsTabPumpOperation
                    val swsTabCommand = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabPumpOperation,
                        this
                    ).swsTabCommand
                    // The selected colour goes to swsTabCommand, matching layoutSwsCommand being
                    // the only section left visible below. Every other tab is set to white.
                    val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.color_selected_tab,
                        swsTabCommand,
                        this
                    ).swsTabIrrigationDetails
                    // The result of the final call is used only to reach layarSwsBasicDetails and
                    // hide it. The other sections are hidden through binding directly below.
                    CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabIrrigationDetails,
                        this
                    )
                        .layarSwsBasicDetails.root.visibility = View.GONE
                    // After this block exactly one section is visible: command. A new section
                    // needs its own GONE line here, or two sections will show at once.
                    binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.VISIBLE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
                    // post queues the runnable on the view's message queue, so it runs after this
                    // listener returns rather than during it. The value 3 is passed through
                    // unchanged.
                    binding.mScrollView.post(
                        SurfaceWaterRunnable(
                            this@SurfaceWaterSchemeActivity,
                            3
                        )
                    )

                    // The record key is "SWS-" followed by randomTempId, so a randomTempId of "A1"
                    // gives "SWS-A1".
                    val mBeneficiaryId = "SWS-" + randomTempId
                    // Saving comes after the tab switch, so if this call throws, the screen has
                    // already moved to the command section. The arguments are positional and
                    // almost all String, so a swapped pair still compiles; keep them in the
                    // parameter order of updateSurfaceWaterSchedule. Text fields are passed
                    // exactly as entered, without trimming or parsing. saveDraft is always "Draft"
                    // on this path because the listener assigns it at the start of every click.
                    db!!.updateSurfaceWaterSchedule(
                        mBeneficiaryId, mRefSWSObjId,
                        mRefStateId,
                        mRefDistId,
                        mRefBlockId,
                        mRefVillageId,
                        villageLgd,
                        isGeoCodeAvailable,
                        AppUtils.getEnumurationDate(),
                        null,
                        null,
                        binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                        mRefTypeOfSchemeId,
                        mRefTypeOfSurfaceFlowId,
                        mRefTypeOfSurfaceLiftId,
                        mRefSurfaceWaterSchemeInstallId,
                        mRefwhetherTheCorrespondingWaterBodyId,
                        swsCharacteristicsWaterBodyId,
                        mRefSchemeOwnerId,
                        binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                        binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                        latDecimal,
                        mLatitude,
                        lngDecimal,
                        mLongitude,
                        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                        mSocialStatusOfOwnerId,
                        mGenderOfOwnerId,
                        mYearOfCommissioningId,
                        binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                        binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                        binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                        mRefFinanceSourceId,
                        mRefFinanceSourceIdSecond,
                        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                        mRefSchemeStatusId,
                        binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                        mRefResonForTemprorarlyId,
                        mRefResonForPermanentId,
                        mRefmWaterDistributionMethodId,
                        mRefLiftingDeviceTypeId,
                        mRefLiftingDeviceEnergySourceId,
                        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                        binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                        binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                        mRefWhetherCommandOfMajMedId,
                        mRefCommandAreaId,
                        mRefReasonCommandAreaId,
                        mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                        binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                        mRefWhetherSchemeUnderUtilisedId,
                        mRefSchemeUnderUtilisedReasonId,
                        binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                        mRefmFilledUpStorageYearWise,
                        mRefmStatusFilledUpStorageSpace,
                        slnosbsUniqueId,
                        binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                        mRefmWhetherDrinkingWaterPurposeId,
                        mRefmWhetherWaterBodyCapturedPreviousCensusId,
                        mImageBase64, "", "", "",
                        mSessionManager.name,
                        mSessionManager.userType,
                        mSessionManager.mobileNo,
                        mSessionManager.id,
                        binding.layarSwsBasicDetails.swsDoe.text.toString(),
                        mSessionManager.userId, "", "", "", "offline", "",
                        saveDraft, geoLocationEnabled
                    )
                }
            }

    private fun requestLocationIfVillageSelected(activity: SurfaceWaterSchemeActivity, v: View?) {
        // A village spinner still on its "Select" entry counts as no choice. The user sees a
        // validation message and the method returns before any location request.
        if (CommonHelper.isSpinnerSelection(
                activity.binding.layarSwsBasicDetails.swsVillage,
                "Select"
            )
        ) {
            CommonHelper.showValidationString(activity, R.string.select_village, "getString(...)")
            return
        }
        // The current location is requested only after a real village has been chosen.
        activity.getCurrentLocation()
    }

    private fun onClickOperationLambda33Lambda32(activity: SurfaceWaterSchemeActivity) {
        activity.binding.mScrollView.scrollTo(0, 0)
    }

    // Highlights the pump operation tab and shows its panel.
    private fun showPumpOperationTab(activity: SurfaceWaterSchemeActivity, v: View?) {
        var dataColorApp = CommonHelper.applyColorSurfaceWater(
            activity.resources,
            R.color.white,
            activity.binding.swsTabBasicDetails,
            activity
        )

        // applyColorSurfaceWater returns the binding, and each call reaches the next tab through
        // that returned value. All eight tabs are repainted on each click, so any previously
        // highlighted tab is reset to white.
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabSchemaDetails,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabCostDetails,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabStatus,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabWaterDistribution,activity)
        // Only the pump operation tab gets color_selected_tab. Every other call in this chain uses
        // white.
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.color_selected_tab,dataColorApp.swsTabPumpOperation,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabCommand,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabIrrigationDetails,activity)

        // Every panel is set explicitly, so exactly one panel is visible whichever tab was open
        // before.
        dataColorApp.layarSwsBasicDetails.root.visibility = View.GONE
        activity.binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutSwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutSwsStatus.root.visibility = View.GONE
        activity.binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        activity.binding.layoutSwsPumpOperation.root.visibility = View.VISIBLE
        activity.binding.layoutSwsCommand.root.visibility = View.GONE
        activity.binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }

    // Highlights the command tab and shows its panel.
    private fun showCommandTab(activity: SurfaceWaterSchemeActivity, v: View?) {
        var dataColorApp = CommonHelper.applyColorSurfaceWater(
            activity.resources,
            R.color.white,
            activity.binding.swsTabBasicDetails,
            activity
        )

        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabSchemaDetails,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabCostDetails,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabStatus,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabWaterDistribution,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabPumpOperation,activity)
        // Only the command tab gets color_selected_tab here. The rest of the chain matches the
        // pump operation handler except for this tab.
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.color_selected_tab,dataColorApp.swsTabCommand,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabIrrigationDetails,activity)

        // As in the pump operation handler, all panels are set and only the command panel stays
        // visible.
        dataColorApp.layarSwsBasicDetails.root.visibility = View.GONE
        activity.binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutSwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutSwsStatus.root.visibility = View.GONE
        activity.binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        activity.binding.layoutSwsPumpOperation.root.visibility = View.GONE
        activity.binding.layoutSwsCommand.root.visibility = View.VISIBLE
        activity.binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }

    /**
     * Save button of the irrigation details section. Validation is one if/else chain: the first
     * failing rule shows its message and nothing else happens. Only a form that passes every rule
     * opens the final submit dialog.
     */
    private fun onClickOperationIrrigationSave(v: View) {
            run {
                // Set on every tap before validation runs, so it holds "Completed" even when a
                // rule below rejects the form.
                saveDraft = "Completed"
                // Each spinner entry read this way must start with an integer before its first
                // hyphen, such as "2-...", because split("-")[0].toInt() throws
                // NumberFormatException on any other prefix. All IPC and IPU checks below run only
                // when the recharge spinner's leading code is 2; with any other code they are
                // skipped.
                if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length == 0)
                    // Each field gets its empty check before its range check, so the range branch
                    // only ever sees non-empty text. The chain stops at the first failure, so the
                    // user sees one message per tap.
                    showValidationAlertInfo("Enter IPC- Kharif")
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length > 0 && CommonHelper.getFloatValue(
                        binding.layoutSwsIrrigationDetails.swsIPCKharif
                    ) > CommonHelper.getFloatValue(binding.layoutSwsCommand.swsCulturableCommandArea)
                )
                    // A value above the culturable command area is rejected, e.g. Kharif 120 with
                    // CCA 100. The same pattern repeats for Rabi, Perennial and Other.
                    showValidationAlertInfo(
                        "IPC-Kharif must be greater than or equal to 0 AND less than equal " +
                                "Culturable command area "
                    )
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().length == 0)
                    showValidationAlertInfo("Enter IPC- Rabi")
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().length > 0 && CommonHelper.getFloatValue(
                        binding.layoutSwsIrrigationDetails.swsIPCRabi
                    ) > CommonHelper.getFloatValue(binding.layoutSwsCommand.swsCulturableCommandArea)
                )
                    showValidationAlertInfo(
                        "IPC-Rabi must be greater than or equal to 0 AND less than equal " +
                                "Culturable command area "
                    )
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().length == 0)
                    showValidationAlertInfo("Enter IPC- Perennial")
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().length > 0 && CommonHelper.getFloatValue(
                        binding.layoutSwsIrrigationDetails.swsIPCParennial
                    ) > CommonHelper.getFloatValue(binding.layoutSwsCommand.swsCulturableCommandArea)
                )
                    showValidationAlertInfo(
                        "IPC-Perennial must be greater than or equal to 0 AND less " +
                        "than equal Culturable command area "
                    )
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString().length == 0)
                    showValidationAlertInfo("Enter IPC- Other")
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString().length > 0 && CommonHelper.getFloatValue(
                        binding.layoutSwsIrrigationDetails.swsIPCOther
                    ) > CommonHelper.getFloatValue(binding.layoutSwsCommand.swsCulturableCommandArea)
                )
                    showValidationAlertInfo(
                        "IPC-Other must be greater than or equal to 0 AND less than equal " +
                                "Culturable command area "
                    )
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCTotal) < CommonHelper.getFloatValue(
                        binding.layoutSwsCommand.swsCulturableCommandArea
                    )
                )
                    // The total is read from its own IPC-Total field, not summed from the four
                    // seasons here. A total below CCA stops submission.
                    showValidationAlertInfo(
                        "IPC-Total must be greater than or equal to Culturable command area "
                    )
                else {
                    // Each IPC value has already passed its own bound against CCA, so these
                    // branches catch combinations. Example: with CCA 100, Kharif 60 and Perennial
                    // 50 each pass alone, but 50 + 60 = 110 fails here.
                    if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && !(CommonHelper.addToFloat(
                            binding.layoutSwsIrrigationDetails.swsIPCParennial, CommonHelper.getFloatValue(
                                binding.layoutSwsIrrigationDetails.swsIPCKharif
                            )
                        ) <= CommonHelper.getFloatValue(
                            binding.layoutSwsCommand.swsCulturableCommandArea
                        ))
                    ) {
                        showValidationAlertInfo(
                            "Sum of IPC-Perennial & IPC- Kharif  must be less than or" +
                                    " equal to Culturable Command Area (CCA) ")
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && !(CommonHelper.addToFloat(
                            binding.layoutSwsIrrigationDetails.swsIPCParennial, CommonHelper.getFloatValue(
                                binding.layoutSwsIrrigationDetails.swsIPCRabi
                            )
                        ) <= CommonHelper.getFloatValue(
                            binding.layoutSwsCommand.swsCulturableCommandArea
                        ))
                    ) {
                        showValidationAlertInfo(
                            "Sum of IPC-Perennial & IPC- Rabi  must be less than or" +
                                    " equal to Culturable Command Area (CCA)")
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && !(CommonHelper.addToFloat(
                            binding.layoutSwsIrrigationDetails.swsIPCParennial, CommonHelper.getFloatValue(
                                binding.layoutSwsIrrigationDetails.swsIPCOther
                            )
                        ) <= CommonHelper.getFloatValue(
                            binding.layoutSwsCommand.swsCulturableCommandArea
                        ))
                    ) {
                        showValidationAlertInfo(
                            "Sum of IPC-Perennial & IPC- Other  must be less than or" +
                                    " equal to Culturable Command Area (CCA)")
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && !(CommonHelper.addToFloat(
                            binding.layoutSwsIrrigationDetails.swsIPCOther, CommonHelper.addToFloat(
                                binding.layoutSwsIrrigationDetails.swsIPCParennial, CommonHelper.addToFloat(
                                    binding.layoutSwsIrrigationDetails.swsIPCRabi, CommonHelper.getFloatValue(
                                        binding.layoutSwsIrrigationDetails.swsIPCKharif
                                    )
                                )
                            )
                        ) >= CommonHelper.getFloatValue(
                            binding.layoutSwsCommand.swsCulturableCommandArea
                        ))
                    ) {
                        // Reached when the four IPC values add up to less than CCA. For example,
                        // CCA 100 with 20 in each season gives 80 and stops here.
                        showValidationAlertInfo(
                            "Sum of IPC-Total must be greater than or" +
                                    " equal to Culturable Command Area (CCA)")
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().length == 0
                    ) {
                        showValidationAlertInfo(
                            "Enter IPU- Kharif"
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && !(CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUKharif) <=
                                CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCKharif))
                    ) {
                        // IPU checks also need the status spinner's leading code to differ from 3;
                        // with code 3 no IPU value is required or bounded. Each IPU is bounded by
                        // the IPC of the same season, so IPU-Kharif 30 against IPC-Kharif 25 is
                        // rejected.
                        showValidationAlertInfo(
                            "IPU-Kharif must be greater than or equal to 0 AND less than " +
                                    "or equal to IPC- Kharif "
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().length == 0
                    ) {
                        showValidationAlertInfo(
                            "Enter IPU- Rabi"
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && !(CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPURabi) <=
                                CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCRabi))
                    ) {
                        showValidationAlertInfo(
                            "IPU-Rabi must be greater than or equal to 0 AND less than " +
                                    "or equal to IPC- Rabi "
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString().length == 0
                    ) {
                        showValidationAlertInfo(
                            "Enter IPU- Perennial"
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && !(CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUParennial) <=
                                CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCParennial))
                    ) {
                        showValidationAlertInfo(
                            "IPU-Perennial must be greater than or equal to 0 AND less than " +
                                    "or equal to IPC- Perennial "
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString().length == 0
                    ) {
                        showValidationAlertInfo(
                            "Enter IPU- Other"
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && !(CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUOther) <=
                                CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCOther))
                    ) {
                        showValidationAlertInfo(
                            "IPU-Other must be greater than or equal to 0 AND less than " +
                                    "or equal to IPC- Other "
                        )
                    } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised,
                            "Select"
                        )
                    ) {
                        // Whether the scheme is under utilised is only asked when the status
                        // spinner's leading code is 1.
                        showValidationAlertInfo(
                            "Select, whether the scheme is under utilised."
                        )
                    } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() == 1 && binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised
                            .selectedItem.toString().split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason, "Select"
                        )
                    ) {
                        // The reason is demanded only when the status code is 1 and the
                        // under-utilised spinner's leading code is also 1.
                        showValidationAlertInfo(
                            "Select, reason for under utilisation of scheme."
                        )
                    }  else if (binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString().length == 0) {
                        showValidationAlertInfo(
                            "Enter number of village covered by the scheme"
                        )
                    } else if (binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString().length > 0 &&
                        CommonHelper.getIntValue(binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered) < 1
                    ) {
                        // The empty case has already returned, so getIntValue only sees non-empty
                        // text here. 0 is rejected and 1 is the smallest accepted count.
                        showValidationAlertInfo(
                            "Number of village covered by the scheme must be equal to 1 or" +
                                    " greater than 1"
                        )
                    } else if (flagSurfaceScheme == 0 && binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString().length == 0) {
                        // The designed storage and filled-up storage questions apply only while
                        // flagSurfaceScheme is 0; with any other value all four of these branches
                        // are skipped.
                        showValidationAlertInfo(
                            "Enter designed storage"
                        )
                    } else if (flagSurfaceScheme == 0 &&
                        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString().length > 0 &&
                        CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsDesinedSTtorage) < 1.0f
                    ) {
                        // Any value under 1.0 is rejected, so 0.5 fails just as 0 does.
                        showValidationAlertInfo(
                            "designed storage must be greater than zero (0)"
                        )
                    } else if (flagSurfaceScheme == 0 && CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise, "Select"
                        )
                    ) {
                        showValidationAlertInfo(
                            "Select, Filled up Storage(during 2023-24)"
                        )
                    } else if (flagSurfaceScheme == 0 && CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace, "Select"
                        )
                    ) {
                        showValidationAlertInfo(
                            "Select, Status of filling up of storage space"
                        )
                    } else if (CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose, "Select"
                        )
                    ) {
                        showValidationAlertInfo(
                            "Select, whether the MI Scheme is used for 'Drinking Water' purpose?"
                        )
                    } else if (mImageBase64 == "") {
                        // The image check comes last, so every other rule must pass before a
                        // missing capture is reported.
                        showValidationAlertInfo("Capture image"
                        )
                    } else {
                        // All rules passed. The seven other tab headers are set to white before
                        // the irrigation-details tab gets the selected color, so exactly one tab
                        // shows as selected.
                        binding.apply {
                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabBasicDetails,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabSchemaDetails,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabCostDetails,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabStatus,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabWaterDistribution,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabPumpOperation,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabCommand,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.color_selected_tab,
                                swsTabIrrigationDetails,
                                this@SurfaceWaterSchemeActivity
                            )

                            // Every section except irrigation details is hidden, so the content
                            // behind the dialog matches the highlighted tab.
                            layarSwsBasicDetails.root.visibility = View.GONE
                            layoutSwsSchemeDetails.root.visibility = View.GONE
                            layoutSwsCostDetails.root.visibility = View.GONE
                            layoutSwsStatus.root.visibility = View.GONE
                            layoutSwsWaterDistribution.root.visibility = View.GONE
                            layoutSwsPumpOperation.root.visibility = View.GONE
                            layoutSwsCommand.root.visibility = View.GONE
                            layoutSwsIrrigationDetails.root.visibility = View.VISIBLE
                        }
                        // Posted so the scroll runs after the layout pass triggered by the
                        // visibility changes. Scrolling at once would use the old content height.
                        binding.mScrollView.post { binding.mScrollView.scrollTo(0, 0) }
                        // The dialog is only created here. It is shown after its view and button
                        // listeners are attached.
                        val alertDialog = AlertDialog.Builder(this@SurfaceWaterSchemeActivity).create()
                        // Inflated with a null parent, so the layout params on the layout's root
                        // view are not applied.
                        val view = layoutInflater.inflate(R.layout.alert_final_submit, null)
                        val proceed = view.findViewById<AppCompatTextView>(R.id.txt_proceed)
                        val edit = view.findViewById<AppCompatTextView>(R.id.txt_edit)
                        alertDialog.setView(view)
                        proceed.setOnClickListener(
                            SurfaceWaterDialogClickListener(
                                this@SurfaceWaterSchemeActivity,
                                alertDialog,
                                1
                            )
                        )
                        edit.setOnClickListener(
                            DialogButtonListener(
                                alertDialog,
                                10
                            )
                        )
                        // Touching outside does not dismiss the dialog, so the user has to pick
                        // proceed or edit. The back key can still cancel it, because setCancelable
                        // is left at its default.
                        alertDialog.setCanceledOnTouchOutside(false)
                        // The transparent window background lets only the inflated layout's own
                        // background show, without the default dialog frame.
                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertDialog.show()
                    }
                }
            }
    }

    // Resolves the selected spinner entries to master data ids, stores the scheme offline
    // and shows a confirmation dialog.
    private fun saveSurfaceWaterData(
        surfaceWaterSchemeActivity: SurfaceWaterSchemeActivity,
        dialog: AlertDialog,
        view: View
    ) {
        // This runs inside the caller's confirmation dialog. That dialog is dismissed only after
        // the database write, so a throw anywhere above leaves it open.
        surfaceWaterSchemeActivity.syncSurfaceCensusData.clear()
        // Marks that a scheme submit has happened.
        surfaceWaterSchemeActivity.flagSWSSumit = 1//Sws Flag
        //Latitude
        var degree = binding.layarSwsBasicDetails.swsLatitudeDegree.text
        var minute = binding.layarSwsBasicDetails.swsLatitudeMinute.text
        var second = binding.layarSwsBasicDetails.swsLatitudeSecond.text

        // This is a slash-separated string, not a decimal value. For example 23, 15 and 40 give
        // "23/15/40". Empty fields give "//".
        latDecimal = "$degree/$minute/$second"
        //Longitude
        degree = binding.layarSwsBasicDetails.swsLongitudeDegree.text
        minute = binding.layarSwsBasicDetails.swsLongitudeMinute.text
        second = binding.layarSwsBasicDetails.swsLongitudeSecond.text

        // This uses the same slash format as the latitude, for example "88/2/5".
        lngDecimal = "$degree/$minute/$second"

        // Spinner entries have the form "code-name" and "Select" is the placeholder. split("-")
        // then gives the code at index 0 and the name at index 1. Any entry other than "Select"
        // must contain a dash, or index 1 throws. A name that itself contains a dash is cut at
        // that dash and matches nothing. The loop does not stop early, so when several entries
        // match, the last one wins. When nothing matches, or "Select" is shown, the field keeps
        // whatever value it already had.
        if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString() != "Select"
        ) {
            val mSWSRefSchemeType = binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeType) {
                if (obj.schemeTypeName == mSWSRefSchemeType[1]) {
                    mRefTypeOfSchemeId = obj.id.toString()
                }
            }
        }

        if (binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString() != "Select"
        ) {
            val mSWSRefSurFlowScheme =
                binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeTypeSurfaceFlow) {
                if (obj.surfaceFlowTypeName == mSWSRefSurFlowScheme[1]) {
                    mRefTypeOfSurfaceFlowId = obj.id.toString()
                }
            }
        }
        if (binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString() != "Select"
        ) {
            val mSWSRefSurLiftScheme =
                binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeTypeSurfaceLift) {
                if (obj.surfaceLiftTypeName == mSWSRefSurLiftScheme[1]) {
                    mRefTypeOfSurfaceLiftId = obj.id.toString()
                }
            }
        }

        // The owner is matched on the code part (index 0), not the name.
        if (binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString() != "Select"
        ) {
            val mSWSRefSchemeOwner =
                binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeOwner) {
                if (obj.schemeOwnerCode == mSWSRefSchemeOwner[0]) {
                    mRefSchemeOwnerId = obj.id.toString()
                }
            }
        }

        // Social status is matched on the code part (index 0).
        if (binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString() != "Select"
        ) {
            val mSWSRefSocialStatusOfOwner =
                binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeOwnerSocialStatus) {
                if (obj.schemeOwnerSocialStatusCode == mSWSRefSocialStatusOfOwner[0]) {
                    mSocialStatusOfOwnerId = obj.id.toString()
                }
            }
        }
        if (binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString() != "Select"
        ) {
            val mSWSRefGenderOfOwner =
                binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString().split("-")
            for (obj in mMasterData.refGenderList) {
                if (obj.genderName == mSWSRefGenderOfOwner[1]) {
                    mGenderOfOwnerId = obj.id.toString()
                }
            }
        }
        // The commissioning period is matched on the code part (index 0).
        if (binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString() != "Select"
        ) {
            val mSWSRefCommisionUnit =
                binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString().split("-")
            for (obj in mMasterData.refCommissioningPeriod) {
                if (obj.commissioningPeriodCode == mSWSRefCommisionUnit[0]) {
                    mYearOfCommissioningId = obj.id.toString()
                }
            }
        }

        // Both finance spinners resolve against the same refFinanceSource list. They fill separate
        // fields, so the same source may end up in both.
        if (binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString() != "Select"
        ) {
            val mSWSMinSourceOfFin =
                binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString().split("-")
            for (obj in mMasterData.refFinanceSource) {
                if (obj.financeSourceName == mSWSMinSourceOfFin[1]) {
                    mRefFinanceSourceId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString() != "Select"
        ) {
            val mSWSMinSourceOfFin =
                binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString().split("-")
            for (obj in mMasterData.refFinanceSource) {
                if (obj.financeSourceName == mSWSMinSourceOfFin[1]) {
                    mRefFinanceSourceIdSecond = obj.id.toString()
                }
            }
        }

        // Scheme status is matched on the code part (index 0).
        if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString() != "Select"
        ) {
            val mSWSCurrStatusOfScheme =
                binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeStatus) {
                if (obj.schemeStatusCode == mSWSCurrStatusOfScheme[0]) {
                    mRefSchemeStatusId = obj.id.toString()
                }
            }
        }
        // The temporary and permanent reasons both resolve against refSchemeStatusReason. They
        // differ only in which spinner is read and which field is filled.
        if (binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString() != "Select"
        ) {
            val mSWSRefReasonTemporarily =
                binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeStatusReason) {
                if (obj.schemeStatusReasonName == mSWSRefReasonTemporarily[1]) {
                    mRefResonForTemprorarlyId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString() != "Select"
        ) {
            val mSWSRefReasonPermanently =
                binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeStatusReason) {
                if (obj.schemeStatusReasonName == mSWSRefReasonPermanently[1]) {
                    mRefResonForPermanentId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString() != "Select"
        ) {
            val mSWSWatDistMethod =
                binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString().split("-")
            for (obj in mMasterData.refWaterDistributionMethod) {
                if (obj.waterDistributionMethodName == mSWSWatDistMethod[1]) {
                    mRefmWaterDistributionMethodId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString() != "Select"
        ) {
            val mSWSLiftDevType = binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")
            for (obj in mMasterData.refLiftingDeviceType) {
                if (obj.liftingDeviceTypeName == mSWSLiftDevType[1]) {
                    mRefLiftingDeviceTypeId = obj.id.toString()
                }
            }
        }
        if (binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString() != "Select"
        ) {
            val mSWSLiftingDevEnergy =
                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString().split("-")
            for (obj in mMasterData.refLiftingDeviceEnergySource) {
                if (obj.liftingDeviceEnergySourceName == mSWSLiftingDevEnergy[1]) {
                    mRefLiftingDeviceEnergySourceId = obj.id.toString()
                }
            }
        }

        // Yes/no style questions resolve against the shared refSelection list by name. The same
        // applies to the recharge, under-utilised, drinking water and previous census questions
        // below.
        if (binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString() != "Select"
        ) {
            val mSWSCommandMajMed =
                binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString().split("-")
            for (obj in mMasterData.refSelection) {
                if (obj.selectionName == mSWSCommandMajMed[1]) {
                    mRefWhetherCommandOfMajMedId = obj.id.toString()
                }
            }
        }

        // For command areas the text before the dash is the id itself. The id is compared as a
        // string and copied only when it exists in mMasterData.commandArea.
        if (binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString() != "Select"
        ) {
            val mSWSCommandAreaId =
                binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString().split("-")
            for (obj in mMasterData.commandArea) {
                if (obj.id.toString() == mSWSCommandAreaId[0]) {
                    mRefCommandAreaId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString() != "Select"
        ) {
            val mSWSCommandAreaReason =
                binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString().split("-")
            for (obj in mMasterData.refReasonCommandArea) {
                if (obj.reasonCommandAreaName == mSWSCommandAreaReason[1]) {
                    mRefReasonCommandAreaId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString() != "Select"
        ) {
            val mSWSGroundWaterRecharge =
                binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")
            for (obj in mMasterData.refSelection) {
                if (obj.selectionName == mSWSGroundWaterRecharge[1]) {
                    mRefWhetherSchemeMentForRechargeOfGroundWaterId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString() != "Select"
        ) {
            val mSWSWhetherUnderUtilised =
                binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString().split("-")
            for (obj in mMasterData.refSelection) {
                if (obj.selectionName == mSWSWhetherUnderUtilised[1]) {
                    mRefWhetherSchemeUnderUtilisedId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.selectedItem.toString() != "Select"
        ) {
            val mSWSUtilsedReason =
                binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.selectedItem.toString().split("-")
            for (obj in mMasterData.refReasonUnderUtilisation) {
                if (obj.reasonUnderUtilizationName == mSWSUtilsedReason[1]) {
                    mRefSchemeUnderUtilisedReasonId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.selectedItem.toString() != "Select"
        ) {
            val mSWSFillupYearWise =
                binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.selectedItem.toString().split("-")
            for (obj in mMasterData.refFilledUpStorage) {
                if (obj.filledUpStorageName == mSWSFillupYearWise[1]) {
                    mRefmFilledUpStorageYearWise = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.selectedItem.toString() != "Select"
        ) {
            val mSWSFillupUpStorage =
                binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.selectedItem.toString().split("-")
            for (obj in mMasterData.refFilledUpStorageSpace) {
                if (obj.filledUpStorageSpaceName == mSWSFillupUpStorage[1]) {
                    mRefmStatusFilledUpStorageSpace = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.selectedItem.toString() != "Select"
        ) {
            val mSWSWhetherDrinkingWaterPurpose =
                binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.selectedItem.toString().split("-")
            for (obj in mMasterData.refSelection) {
                if (obj.selectionName == mSWSWhetherDrinkingWaterPurpose[1]) {
                    mRefmWhetherDrinkingWaterPurposeId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString() != "Select"
        ) {
            val mSWSWhetherWateBooadyCapPreviousCensus =
                binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString().split("-")
            for (obj in mMasterData.refSelection) {
                if (obj.selectionName == mSWSWhetherWateBooadyCapPreviousCensus[1]) {
                    mRefmWhetherWaterBodyCapturedPreviousCensusId = obj.id.toString()
                }
            }
        }

        // Key of the stored row. For example, randomTempId "4821" gives "SWS-4821".
        val txtStr = "SWS-$randomTempId"
        // Every argument is positional and nearly all are strings. Their order must follow the
        // parameter list of updateSurfaceWaterSchedule exactly, because a swapped pair still
        // compiles and silently stores values in the wrong columns. db must be non-null here, or
        // !! throws.
        db!!.updateSurfaceWaterSchedule(
            txtStr,
            mRefSWSObjId,
            mRefStateId,
            mRefDistId,
            mRefBlockId,
            mRefVillageId,
            villageLgd,
            isGeoCodeAvailable,
            AppUtils.getEnumurationDate(),
            null, null,
            binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
            mRefTypeOfSchemeId,
            mRefTypeOfSurfaceFlowId,
            mRefTypeOfSurfaceLiftId,
            mRefSurfaceWaterSchemeInstallId,
            mRefwhetherTheCorrespondingWaterBodyId,
            swsCharacteristicsWaterBodyId,
            mRefSchemeOwnerId,
            binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
            binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
            latDecimal,
            mLatitude,
            lngDecimal,
            mLongitude,
            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),

            mSocialStatusOfOwnerId,
            mGenderOfOwnerId,
            mYearOfCommissioningId,
            binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
            binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
            binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
            mRefFinanceSourceId,
            mRefFinanceSourceIdSecond,
            binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
            binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
            mRefSchemeStatusId,
            binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
            mRefResonForTemprorarlyId,
            mRefResonForPermanentId,
            mRefmWaterDistributionMethodId,
            mRefLiftingDeviceTypeId,
            mRefLiftingDeviceEnergySourceId,
            binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
            binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
            binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
            binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
            binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
            mRefWhetherCommandOfMajMedId,
            mRefCommandAreaId,
            mRefReasonCommandAreaId,
            mRefWhetherSchemeMentForRechargeOfGroundWaterId,
            binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
            mRefWhetherSchemeUnderUtilisedId,
            mRefSchemeUnderUtilisedReasonId,
            binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
            mRefmFilledUpStorageYearWise,
            mRefmStatusFilledUpStorageSpace,
            slnosbsUniqueId,
            binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
            binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
            mRefmWhetherDrinkingWaterPurposeId,
            mRefmWhetherWaterBodyCapturedPreviousCensusId,
            mImageBase64,
            "",
            "",
            "",
            mSessionManager.name,
            mSessionManager.userType,
            mSessionManager.mobileNo,
            mSessionManager.id,
            binding.layarSwsBasicDetails.swsDoe.text.toString(),
            mSessionManager.userId,
            "",
            "",
            "",
            "offline",
            "",
            saveDraft,
            geoLocationEnabled,
        )
        // Closes the caller's dialog. The local val on the next line shadows the parameter, so
        // every later use of dialog refers to the new dialog.
        dialog.dismiss()
        val dialog = AlertDialog.Builder(surfaceWaterSchemeActivity).create()
        val inflater = layoutInflater
        // The layout is inflated with a null parent, so its root layout params are not applied.
        // The dialog's own window sizing is used instead.
        val dialogView = inflater.inflate(R.layout.alert_information, null)
        val message = dialogView.findViewById<TextView>(R.id.alertMessage)
        val okay = dialogView.findViewById<AppCompatTextView>(R.id.txt_okay)
        message.text = "Data saved successfully"

        dialog.setView(dialogView)
        // The activity is finished only from this button, after the record has already been
        // written.
        okay.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        // Only touches outside the dialog are blocked. The dialog is still cancelable by back, and
        // in that case finish() is not reached.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        if (window != null) {
            // Removes the default window frame so only the inflated layout's own background shows.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()

    }

	// ─────────────────────────────────────────────────────────────────────────────
	// Click handlers (activity-scoped)
	// ─────────────────────────────────────────────────────────────────────────────

	private val onNewRecordClick = View.OnClickListener { view ->
		val dialog = AlertDialog.Builder(this).create()
		val dialogView = this.layoutInflater.inflate(R.layout.alert_info, null)
		val alertMessage = dialogView.findViewById<TextView>(R.id.alertMessages)
		val alertCancelIcon = dialogView.findViewById<ImageView>(R.id.cancelAlert)
		alertMessage.text = this.getString(R.string.new_sws_record_will_be_created)
		dialog.setView(dialogView)
		// Tapping this icon is what confirms the new record; the dialog has no buttons, and
		// touches outside it do not close it.
		alertCancelIcon.setOnClickListener { onNewRecordConfirmed(dialog, it) }
		dialog.setCanceledOnTouchOutside(false)
		// The transparent window background lets only the inflated layout's own background show
		// around the message.
		dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog.show()
	}

	/**
	 * Takes the same (dialog, view) arguments as onExitConfirmed and dismissDialog. The dialog is
	 * dismissed only after the form is cleared and a location request has started.
	 */
	private val onNewRecordConfirmed = { dialog: AlertDialog, _: View ->
		mRefSWSObjId = ""
		srNoSchemeFlag = 1
		binding.layarSwsBasicDetails.rvSwsSrNo.visibility = View.GONE
		clearData()
		getCurrentLocation()
		dialog.dismiss()
	}

	private val onExitConfirmed = { dialog: AlertDialog, _: View ->
		dialog.dismiss()
		finish()
	}

	private val dismissDialog = { dialog: AlertDialog, _: View ->
		dialog.dismiss()
	}

	/**
	 * The camera preview and the captured image share one spot, so each handler hides one before
	 * showing the other.
	 */
	private val onCameraClick = View.OnClickListener {
		binding.layoutSwsIrrigationDetails.swsWaterBodyImage.visibility = View.GONE
		binding.layoutSwsIrrigationDetails.rootLay.visibility = View.VISIBLE
		binding.layoutSwsIrrigationDetails.accuracyInMeters.visibility = View.VISIBLE
		startCamera()
	}

	private val onCapturePhotoClick = View.OnClickListener {
		binding.layoutSwsIrrigationDetails.rootLay.visibility = View.GONE
		binding.layoutSwsIrrigationDetails.swsWaterBodyImage.visibility = View.VISIBLE
		capturePhotoWithOverlay()
	}

    // Attaches the field watchers. Decimal-place rules rewrite the field text, while range rules
    // only show an alert and keep the value. Must be called after binding is available.
    private fun onFieldInputListner() {

        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // toFloat and BigDecimal further down throw NumberFormatException on "", so this
                // return has to come before any parsing.
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    // Clearing the field re-enters this watcher with empty text, which returns at
                    // the check above.
                    binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText("")
                    showAlert("Alert, can't start directly from decimal ")
                    return
                }

                // Prevent more than 3 decimal places
                if (s.toString().contains(".")) {
                    // The guard on "." above guarantees at least two parts here, so parts[1]
                    // exists. For example, "12.3456" splits to ["12", "3456"].
                    val parts = s.toString().split(".")
                    // Four or more decimals trigger the trim and the alert. For example, "12.3456"
                    // has 4 decimals, and the limit is 3.
                    if (parts[1].length > 3) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding
                        )
                        showAlert("Alert, after decimal only three value allowed in item no.(6a)")
                    }
                }

                // Warn on zero or negative input
                if (s.toString().toFloat() <= 0f) {
                    showAlert("Alert, You have inputted 0 value for total holding of owner in item no.(6a)")
                }

                // The range check runs even when the decimal check above just shortened the field,
                // and it reads the same s.
                val INPUT_TEXT = s.toString()
                val DISPLAY_TEXT = "100"
                val inputValue = BigDecimal(INPUT_TEXT)
                val thresholdValue = BigDecimal(DISPLAY_TEXT)

                // The session's area factor scales the fixed 100 threshold. With a factor of 0.5,
                // the threshold becomes 50.0000. mSessionManager must already be initialised when
                // this runs, or the lateinit access throws.
                val hectare = mSessionManager.getAreaConversion()
                val thresholdInHectare = thresholdValue.multiply(BigDecimal(hectare))
                // The product is rounded to four decimals so the alert shows a short figure, such
                // as 50.0000. The rounded text is parsed back, so the comparison and the message
                // use the same number.
                val formattedThreshold =
                    String.format("%.4f", thresholdInHectare)
                val formattedDecimal = BigDecimal(formattedThreshold)
                val message = CommonHelper.buildRangeString(
                    "Input: ",
                    inputValue,
                    ", Threshold: ",
                    formattedDecimal,
                    ", Compare: ")
                val result =
                    CommonHelper.compareAndLog(inputValue, formattedDecimal, message, "DEBUG", thresholdInHectare)
                // Only a positive comparison result raises the alert. An input equal to the
                // rounded threshold is logged but not flagged.
                if (result > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above " + formattedDecimal + " for total holding of owner in item no.(6a).")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        // This field gets a second watcher further down. Android runs every added TextWatcher in
        // the order it was registered, so this one runs first on each edit.
        binding.layoutSwsIrrigationDetails.swsIPCKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    // Clearing re-enters the watchers with "", and each of them returns at its
                    // emptiness check.
                    binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item(21)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPCRabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item(22)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPCParennial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item(23)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPCOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item(24)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPUKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item(26)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPURabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item(27)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPUParennial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item(28)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPUOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item(29)")
                    return
                }
            }
        })

        //item 33a Desined SW Scheme Storage
        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Holds the last text this watcher wrote itself. The setText call further down fires
            // afterTextChanged again on this same watcher, and this value lets that second call be
            // recognised and ignored.
            private var currentText: String = ""

            override fun afterTextChanged(s: Editable) {
                var inputText = s.toString()

                // Stops the re-entrant call made by setText(finalText). Without it, each rewrite
                // would trigger another pass. currentText is set before setText, so the nested
                // call sees equal text and returns at once.
                if (inputText == currentText) return // Prevent loop

                // An empty field is left as it is, so the user can clear the whole entry.
                if (inputText.isEmpty()) return // Allow empty input

                // Prevent input from starting with "."
                if (inputText == ".") {
                    showAlert("Alert: Can't start directly from decimal")
                    // Clearing the text re-enters this watcher with "", which returns at the
                    // emptiness check.
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText("")
                    return
                }

                // Kotlin split with a String delimiter matches "." literally, not as a regex. For
                // example, "1234.567" gives ["1234", "567"], and "1234" gives a single part, so
                // decimalPart is "".
                val parts = inputText.split(".")
                val integerPart = parts[0]
                val decimalPart = if (parts.size > 1) parts[1] else ""

                // Limit integer part to 15 digits
                val formattedIntegerPart = if (integerPart.length > 15) {
                    showAlert("Alert: Only 15 digits are allowed before the decimal in item no.(33a)")
                    integerPart.take(15) + if (decimalPart.isNotEmpty()) ".${decimalPart}" else ""
                } else {
                    inputText
                }

                // Limit decimal part to 2 digits
                val formattedInput = if (decimalPart.length > 2) {
                    showAlert("Alert: Only 2 digits are allowed after the decimal in item no.(33a)")
                    integerPart + "." + decimalPart.take(2)
                } else {
                    formattedIntegerPart
                }

                // Enforce overall max length (15 integer digits + 1 decimal point + 2 decimal places = 18 characters)
                val finalText = if (formattedInput.length > 18) {
                    showAlert("Alert: Maximum length is 18 characters (including decimal point and 2 decimal places).")
                    formattedInput.take(18)
                } else {
                    formattedInput
                }

                // Update text only if changes are made
                if (finalText != inputText) {
                    // Must be assigned before setText: setText calls afterTextChanged
                    // synchronously, and the guard at the top compares against this value.
                    currentText = finalText
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText(finalText)
                    // setText puts the cursor at the start, so it is moved back to the end to let
                    // typing continue where it was.
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setSelection(finalText.length) // Move cursor to end
                }
            }
        })

        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The text of the selected item is compared, not the position, so the two
                    // spinners are matched by their labels.
                    val mainSector =
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.getSelectedItem()
                            .toString()
                    // "Select" is taken as the unchosen state, so nothing is compared until a real
                    // source is picked. This also covers the first onItemSelected call the spinner
                    // makes when it is laid out.
                    if (mainSector == "Select") return
                    val subSector =
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.getSelectedItem()
                            .toString()

                    // Both finance spinners must hold different sources. The spinner that was just
                    // changed is the one reset, so the earlier choice in the other spinner
                    // survives.
                    if (mainSector == subSector) {
                        // Resetting to position 0 fires onItemSelected again. That call returns at
                        // the "Select" check as long as position 0 shows "Select".
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(0)
                        showAlert("Alert, major source of finance couldn't be same")
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // This mirrors the first finance spinner with the roles swapped: here the
                    // second spinner is reset when it matches the first.
                    val mainSector =
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.getSelectedItem()
                            .toString()
                    if (mainSector == "Select") return
                    val subSector =
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.getSelectedItem()
                            .toString()

                    if (mainSector == subSector) {
                        // Same reset rule as above: only the spinner just changed goes back to
                        // position 0.
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setSelection(0)
                        showAlert("Alert, major source of finance couldn't be same")
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        //item 8a : Cost of Construction
        binding.layoutSwsCostDetails.swsCostOfConstruction.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    // Clearing the field re-enters this watcher with empty text, which stops at
                    // the first check.
                    binding.layoutSwsCostDetails.swsCostOfConstruction.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8a)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    // Three or more decimals trigger the trim. For example, "1500.255" has 3
                    // decimals, and the limit is 2.
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCostDetails.swsCostOfConstruction
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(8a)")
                    }
                } else {

                    //Alert message on entering value on a match
                  if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 1 && s.toString().toFloat() > 1000000f)
                     // Reached only when the text contains no "."; entries with decimals skip
                     // these range alerts. The scheme type is the number before the first "-" in
                     // the spinner text, so that text must start with digits. Type 1 alerts above
                     // 1,000,000 (10 lakh).
                     showAlert("Alert, you have inputted value above 10 lakh in case of surface flow scheme in item(8a)")

                 else if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 2 && s.toString().toFloat() > 200000f)
                     // Type 2 alerts above 200,000 (2 lakh). Any other type code raises no alert.
                     showAlert("Alert, you have inputted value above 2 lakh in case of surface lift scheme in item(8a)")

                }
            }
        })

        //item 8b : Cost of Machinery

        binding.layoutSwsCostDetails.swsCostOfMachinery.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMachinery.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8b)")
                    return
                }
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCostDetails.swsCostOfMachinery
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(8b)")
                    }
                } else {
                    //Alert message on entering value on a match
                    if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 1 && s.toString().toFloat() > 100000f)
                        // As in 8a, only whole-number entries get here. Type 1 alerts above
                        // 100,000 (1 lakh).
                        showAlert("Alert, you have inputted value above 1 lakh in case of surface flow scheme in item(8b)")

                    else if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 2 && s.toString().toFloat() > 200000f)
                        // Type 2 alerts above 200,000 (2 lakh), the same limit as item 8a.
                        showAlert("Alert, you have inputted value above 2 lakh in case of surface lift scheme in item(8b)")

                }
            }
        })
        //item 8c : Cost of Maintenance
        binding.layoutSwsCostDetails.swsCostOfMaintainenance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMaintainenance.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8c)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCostDetails.swsCostOfMaintainenance
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(8c)")
                    }
                }
                else if ( s.toString().toFloat() > 100000f){
                    //Alert message on entering value on a match
                    showAlert("Alert, you have inputted value above 1 lakh in item no.(8c)")
                }

                else {

                    //Check 'Cost of maintenance (c) more than Cost of construction (a) ?
                    val costConstructionVal = binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString()
                    // Reached only for whole numbers of at most 100,000. An empty construction
                    // field is skipped, so no comparison is made before item 8a is filled. For
                    // example, construction 5000 with maintenance 6000 alerts, and equal values do
                    // not.
                    if ( costConstructionVal.length > 0 && CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction) < s.toString().toFloat())
                        showAlert("Alert: ‘Cost of maintenance’ is more than ‘Cost of construction’")
                    }
                }

            })

        //item 9b(i) Construction of the Scheme- Digging
        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9b(i))")
                    return
                }

                // A separate if instead of else-if gives the same result here, because the lone
                // "." case has already returned.
                if (s.toString().contains(".")) {
              // Prevent more than 2 decimal places
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(9b(i))")
                    }
                }
            }
        })

        //item 9b(ii) Construction of the Scheme- Cost of Machinery & Distribution Device

        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9b(ii))")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(9b(ii))")
                    }
                }
            }
        })

        //item 16 Water Distribution
        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Only values strictly above 10 alert; 10 itself passes.
                if ((s.toString().toFloatOrNull() ?: 0f) > 10f)
                    showAlert("Alert, you have inputted value above 10 in item(16)")
                }
        })

        //item-20  Command Area -Culturable Command Area
        binding.layoutSwsCommand.swsCulturableCommandArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsCommand.swsCulturableCommandArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item(20)")
                    return
                }
                    // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    // Item 20 allows four decimals. For example, "2.12345" (5 decimals) triggers
                    // the trim.
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCommand.swsCulturableCommandArea
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(20)")
                    }
                }

                val INPUT_TEXT  = s.toString()
                val DISPLAY_TEXT_NGO = "500"
                val DISPLAY_TEXT_GOV = "100"
                // BigDecimal accepts forms such as "5." and "5.25". A lone "." never reaches this
                // point because of the early return above.
                val inputValueGov = BigDecimal(INPUT_TEXT)
                val thresholdValueGov = BigDecimal(DISPLAY_TEXT_NGO)
                val thresholdValueNgo = BigDecimal(DISPLAY_TEXT_GOV)
                //to store the conversion value
                val hectare = mSessionManager.getAreaConversion()
                // Both thresholds are scaled by the same session factor before they are compared.
                val thresholdInHectareGov = thresholdValueGov.multiply(BigDecimal(hectare))
                val thresholdInHectareNgo = thresholdValueNgo.multiply(BigDecimal(hectare))
                // String.format with no Locale uses the device default. The formatted text is then
                // parsed back by BigDecimal, which only accepts "." as the decimal separator.
                val formattedThresholdGov = String.format("%.4f", thresholdInHectareGov)
                val formattedThresholdNgo = String.format("%.4f", thresholdInHectareNgo)
                val formattedBigDecimalGov = BigDecimal(formattedThresholdGov)
                val formattedBigDecimalNgo = BigDecimal(formattedThresholdNgo)
                // Logging details
                CommonHelper.logComparison(inputValueGov, formattedBigDecimalGov, CommonHelper.buildRangeString(
                    "Input: ",
                    inputValueGov,
                    ", Threshold: ",
                    formattedBigDecimalGov,
                    ", Compare: "
                ), "DEBUG")
                // Scheme type 1 is checked against 500 times the session's area factor, and type 2
                // further down against 100 times it. With a factor of 0.5, the limits are 250.0000
                // and 50.0000.
                if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 1 && inputValueGov > thresholdInHectareGov)
                {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above " + formattedBigDecimalGov + " in case of surface flow scheme in item(20).")
                }

                CommonHelper.logComparison(inputValueGov, formattedBigDecimalNgo, CommonHelper.buildRangeString(
                    "Input: ",
                    inputValueGov,
                    ", Threshold: ",
                    formattedBigDecimalNgo,
                    ", Compare: "
                ), "DEBUG")
                // The comparison uses the unrounded product, while the alert text shows the
                // four-decimal rounding. The BigDecimal ">" operator goes through compareTo, so
                // 50.00 and 50.0000 count as equal, and only a strictly greater input alerts.
                if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 2 && inputValueGov > thresholdInHectareNgo)
                {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above " + formattedBigDecimalNgo + " in case of surface flow scheme in item(20).")
                }
            }
        })

        //item 21 Irrigation Potential Created (IPC) - Kharif
        binding.layoutSwsIrrigationDetails.swsIPCKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(21)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    // IPC and IPU fields allow four decimals. For example, "3.12345" triggers the
                    // trim and "3.1234" does not.
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPCKharif
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(21)")
                    }
                }

                // The total is recomputed on every non-empty edit except a lone ".", which returns
                // before reaching this line.
                updateTotalIPCField()

            }
        })

        //item 22 Irrigation Potential Created (IPC) - Rabi
        binding.layoutSwsIrrigationDetails.swsIPCRabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(22)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPCRabi
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(22)")
                    }
                }
                updateTotalIPCField()

            }
        })

        //item 23 Irrigation Potential Created (IPC) - Perennial
        binding.layoutSwsIrrigationDetails.swsIPCParennial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(23)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPCParennial
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(23)")
                    }
                }
                updateTotalIPCField()

            }
        })

        //item 24 Irrigation Potential Created (IPC) - Other
        binding.layoutSwsIrrigationDetails.swsIPCOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(24)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPCOther
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(24)")
                    }
                }
                updateTotalIPCField()

            }
        })

        //item 26 Irrigation Potential Utilized (IPU) - Kharif
        binding.layoutSwsIrrigationDetails.swsIPUKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(26)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPUKharif
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(26)")
                    }
                }
                // Same rule for the IPU total: a lone "." and an empty field return before this
                // call.
                updateTotalIPUField()

            }
        })

        //item 27 Irrigation Potential Utilized (IPU) - Rabi
        binding.layoutSwsIrrigationDetails.swsIPURabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(27)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPURabi
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(27)")
                    }
                }
                updateTotalIPUField()

            }
        })

        //item 28 Irrigation Potential Utilized (IPU) - Perennial
        binding.layoutSwsIrrigationDetails.swsIPUParennial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(28)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPUParennial
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(28)")
                    }
                }
                updateTotalIPUField()

            }
        })

        //item 29 Irrigation Potential Utilized (IPU) - Other
        binding.layoutSwsIrrigationDetails.swsIPUOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(29)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPUOther
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(29)")
                    }
                }
                updateTotalIPUField()

            }
        })

        //item 19 Average hours of pumping - Kharif
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    // The pumping-hour fields for item 19 allow two decimals. All four seasons
                    // share the item number in their alerts.
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })

        //item 19 Average hours of pumping - Rabi
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })

        //item 19 Average hours of pumping - Perennial crop
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })
        //item 19 Average hours of pumping - Other
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })
    }

    internal fun onFilterDone() {

        // An empty list keeps whatever adapter the spinner already has.
        if (mSWSCharacteristicsWaterBody.size > 0) {
            adapterCharacteristicsWaterBody = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                mSWSCharacteristicsWaterBody
            )

            binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.adapter =
                adapterCharacteristicsWaterBody
        }
        // The unique ids of the village's water bodies, filled beside the characteristics list.
        adapterSWSUnqID = ArrayAdapter(this, android.R.layout.simple_list_item_1, mSWSUniqueId)
        binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.adapter = adapterSWSUnqID

        // With no serial numbers, the list is hidden and the user is told to add a new scheme.
        if (mSWSSerialNumber.size > 0) {

            binding.layarSwsBasicDetails.rvSwsSrNo.visibility = View.VISIBLE

            val adapterSWSSerialNo = SwsSerialNoAdapter(this, mSWSSerialNumber, this)
            val mLayoutManager = LinearLayoutManager(this)
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL

            binding.layarSwsBasicDetails.rvSwsSrNo.layoutManager = mLayoutManager
            binding.layarSwsBasicDetails.rvSwsSrNo.adapter = adapterSWSSerialNo

        } else {
            binding.layarSwsBasicDetails.rvSwsSrNo.visibility = View.GONE
            showValidationAlertInfo("No SWS found in previous census for selected location, click on + icon to add new one.")
        }
    }

    /**
     * The cast throws if parseJsonObject returns null.
     */
    internal fun parseMasterData(): MiCensusResponseMasterModel {
        return CommonHelper.parseJsonObject(
            EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", "")),
            Gson(),
            MiCensusResponseMasterModel::class.java,
            "null cannot be cast to non-null type in.gov.eldazo.model.MiCensusResponseMasterModel"
        ) as MiCensusResponseMasterModel
    }

    internal fun parseSWSMasterData(): MiCensusSWScheduleMasterModel {
        return CommonHelper.parseJsonObject(
            EncriptionDecriptionUtils.decryptionOfData(
                getSetting(
                    "SWS_MASTER_DATA",
                    ""
                )
            ),
            Gson(),
            MiCensusSWScheduleMasterModel::class.java,
            "null cannot be cast to non-null type in.gov.eldazo.model.MiCensusSWScheduleMasterModel"
        ) as MiCensusSWScheduleMasterModel
    }

    /**
     * requestPermissions exists only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST)
    }

    private fun requestGetVillageDetails() {
        // With no network the request is skipped and geoLocationFlag keeps its previous value.
        if (checkNetwork(this)) {

            mViewModel.getVillageDetails(
                mSessionManager.userToken,
                mLatitude,
                mLongitude,
                villageLgd
            )
        }
    }

    /**
     * Returns the JPEG, compressed at quality 90, as a Base64 string rather than writing a file.
     */
    internal fun saveBitmapToFile(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        // NO_WRAP leaves out line breaks, so the result is one continuous string.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Callers must run on API 26 (Android O) or newer, or be annotated the same way. Lint reports
     * calls that do not guarantee this.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData()
    {
        // State, district and block/tehsil are shown but cannot be changed, and their lists get no
        // "Select" entry. The first real entry is therefore at position 0, unlike every other list
        // in this method.
        binding.layarSwsBasicDetails.swsState.setEnabled(false)
        binding.layarSwsBasicDetails.swsDistrict.setEnabled(false)
        binding.layarSwsBasicDetails.swsBlockTehsil.setEnabled(false)

        // The date of entry is always set to the current date each time this runs.
        binding.layarSwsBasicDetails.swsDoe.setText(AppUtils.getTodayDateUsingLocalDate())

        // Entries join the code and the name with "-", for example lgdCode "09" and stateName "S"
        // give "09-S". A name that itself contains "-" makes the text ambiguous to split.
        for (item in mMasterData!!.refState) {
            mStateName.add(item.lgdCode + "-" + item.stateName)
        }
        val adapterStateName: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mStateName
        )

        binding.layarSwsBasicDetails.swsState.setAdapter(adapterStateName)

        for (item in mMasterData!!.refDistrict) {
            mDisttName.add(item.lgdCode + "-" + item.districtName)
        }

        val adapterDistt: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mDisttName
        )
        binding.layarSwsBasicDetails.swsDistrict.setAdapter(adapterDistt)

        // Each list is cleared before filling, so a repeated call replaces entries instead of
        // appending to them.
        mBlockTehsilName.clear()
        for (item in mMasterData!!.refBlockTehsil) {
            mBlockTehsilName.add(item.lgdCode + "-" + item.blockTehsilName)
        }

        val adapterBlockTehsil: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mBlockTehsilName
        )
        binding.layarSwsBasicDetails.swsBlockTehsil.setAdapter(adapterBlockTehsil)

        mVillageName.clear()
        // Position 0 is the "Select" placeholder, so master item i sits at position i + 1. For
        // example, a village with lgdCode "101" and villageName "A" appears as "101-A" at position
        // 1 when it is the first record.
        mVillageName.add("Select")
        for (item in mMasterData!!.refVillage) {
            mVillageName.add(item.lgdCode + "-" + item.villageName)
        }

        val villageNameAdapter: ArrayAdapter<String> =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                mVillageName
            )
        binding.layarSwsBasicDetails.swsVillage.setAdapter(villageNameAdapter)

        // The list is cleared and starts with "Select", so only filtered scheme types follow the
        // placeholder. With three matching types, the list holds four entries.
        mTypeOfSchemeName.clear()
        mTypeOfSchemeName.add("Select")
        for (item in mMasterData!!.refSchemeType) {
            // Only scheme types whose refScheduleId parses to 3 are offered. A null id throws
            // through `!!`, and a non-numeric id throws NumberFormatException, aborting the whole
            // setup.
            if (item.refScheduleId!!.toInt() == 3) {
                mTypeOfSchemeName.add(item.schemeTypeCode + "-" + item.schemeTypeName)
            }
        }
        adapterSchemeType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mTypeOfSchemeName
        )
        binding.layarSwsBasicDetails.swsTypeOfScheme.setAdapter(adapterSchemeType)
        // A second adapter over the same mTypeOfSchemeName list feeds the filter view. From here
        // on the adapterSchemeType field holds the filter's adapter, not the one set on
        // swsTypeOfScheme.
        adapterSchemeType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mTypeOfSchemeName
        )
        binding.layarSwsBasicDetails.swsTypeOfSchemeFilter.setAdapter(adapterSchemeType)

        mTypeOfSurfaceFlowName.clear()
        mTypeOfSurfaceFlowName.add("Select")
        for (item in mMasterData!!.refSchemeTypeSurfaceFlow) {
            mTypeOfSurfaceFlowName.add(item.surfaceFlowTypeCode + "-" + item.surfaceFlowTypeName)
        }

        adapterSurfaceFlow = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mTypeOfSurfaceFlowName
        )
        binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setAdapter(adapterSurfaceFlow)

        mTypeOfSurfaceLiftName.clear()
        mTypeOfSurfaceLiftName.add("Select")
        for (item in mMasterData!!.refSchemeTypeSurfaceLift) {
            mTypeOfSurfaceLiftName.add(item.surfaceLiftTypeCode + "-" + item.surfaceLiftTypeName)
        }

        adapterSurfaceLift = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mTypeOfSurfaceLiftName
        )
        binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setAdapter(adapterSurfaceLift)

        mSchemeOwnerName.clear()
        mSchemeOwnerName.add("Select")
        for (item in mMasterData!!.refSchemeOwner) {
            mSchemeOwnerName.add(item.schemeOwnerCode + "-" + item.schemeOwnerName)
        }
        adapterSchemeOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mSchemeOwnerName
        )
        binding.layarSwsBasicDetails.swsOwnerOfScheme.setAdapter(adapterSchemeOwner)

        mSocialStatusOfOwnerName.clear()
        mSocialStatusOfOwnerName.add("Select")
        for (item in mMasterData!!.refSchemeOwnerSocialStatus) {
            mSocialStatusOfOwnerName.add(item.schemeOwnerSocialStatusCode + "-" + item.schemeOwnerSocialStatusName)
        }
        adapterSocialStatusOfOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mSocialStatusOfOwnerName
        )
        binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setAdapter(adapterSocialStatusOfOwner)

        mGenderOfOwnerName.clear()
        mGenderOfOwnerName.add("Select")
        for (item in mMasterData!!.refGenderList) {
            mGenderOfOwnerName.add(item.genderCode + "-" + item.genderName)
        }
        adapterGenderOfOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mGenderOfOwnerName
        )
        binding.layoutSwsSchemeDetails.swsGenderOfOwner.setAdapter(adapterGenderOfOwner)

        mYearOfCommissioningName.clear()
        mYearOfCommissioningName.add("Select")
        for (item in mMasterData!!.refCommissioningPeriod) {
            mYearOfCommissioningName.add(item.commissioningPeriodCode + "-" + item.commissioningPeriodDisplay)
        }
        adapterYearOfCommissioning = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mYearOfCommissioningName
        )
        binding.layoutSwsSchemeDetails.swsYearOfCommission.setAdapter(adapterYearOfCommissioning)

        mFinanceSourceName.clear()
        mFinanceSourceName.add("Select")
        for (item in mMasterData!!.refFinanceSource) {
            mFinanceSourceName.add(item.financeSourceCode + "-" + item.financeSourceName)
        }
        adapterFinanceSource = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mFinanceSourceName
        )
        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setAdapter(adapterFinanceSource)

        // This is built from the same refFinanceSource as the first finance list but into its own
        // list. The two dropdowns therefore do not share a backing list.
        mFinanceSourceNameSecond.clear()
        mFinanceSourceNameSecond.add("Select")
        for (item in mMasterData!!.refFinanceSource) {
            mFinanceSourceNameSecond.add(item.financeSourceCode + "-" + item.financeSourceName)
        }
        adapterFinanceSourceSecond = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mFinanceSourceNameSecond
        )
        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setAdapter(
            adapterFinanceSourceSecond
        )

        mSchemeStatusName.clear()
        mSchemeStatusName.add("Select")
        for (item in mMasterData!!.refSchemeStatus) {
            mSchemeStatusName.add(item.schemeStatusCode + "-" + item.schemeStatusName)
        }
        adapterSchemeStatus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mSchemeStatusName
        )
        binding.layoutSwsStatus.swsCurrentStatusOfScheme.setAdapter(adapterSchemeStatus)

        mReasonForTemprorarlyName.clear()
        mReasonForTemprorarlyName.add("Select")
        for (item in mMasterData!!.refSchemeStatusReason) {
            // Reason entries with a blank schedule id count for every schedule, so they are kept
            // along with schedule 3. The null-or-blank check runs first, so toInt never sees a
            // blank value; a non-numeric id still throws NumberFormatException. The `!!` throws if
            // refSchemeStatusId is null.
            if (item.refScheduleId.isNullOrBlank() || item.refScheduleId!!.toInt() == 3) {
                // Status id 2 selects the reasons for the temporary list. The same reason table is
                // scanned again below for status id 3.
                if (item.refSchemeStatusId!!.toString() == "2") {
                    mReasonForTemprorarlyName.add(item.schemeStatusReasonCode + "-" + item.schemeStatusReasonName)
                }
            }

        }
        adapterReasonForTemprory = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mReasonForTemprorarlyName
        )
        binding.layoutSwsStatus.swsReasonForTemprorarly.setAdapter(adapterReasonForTemprory)

        mReasonForPermanentName.clear()
        mReasonForPermanentName.add("Select")
        for (item in mMasterData!!.refSchemeStatusReason) {
            // Status id 3 selects the permanent-reason list. Blank or schedule-3 rows pass the
            // same way as for the temporary list.
            if (item.refScheduleId.isNullOrBlank() || item.refScheduleId!!.toInt() == 3) {
                if (item.refSchemeStatusId!!.toString() == "3") {
                    mReasonForPermanentName.add(item.schemeStatusReasonCode + "-" + item.schemeStatusReasonName)
                }
            }
        }
        adapterReasonForPermanent = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mReasonForPermanentName
        )
        binding.layoutSwsStatus.swsReasonForPermannently.setAdapter(adapterReasonForPermanent)

        mWaterDistributionMethodName.clear()
        mWaterDistributionMethodName.add("Select")
        for (item in mMasterData!!.refWaterDistributionMethod) {
            mWaterDistributionMethodName.add(item.waterDistributionMethodCode + "-" + item.waterDistributionMethodName)
        }
        adapterWaterDistributionMethod = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWaterDistributionMethodName
        )
        binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.setAdapter(
            adapterWaterDistributionMethod
        )

        mLiftingDeviceTypeName.clear()
        mLiftingDeviceTypeName.add("Select")
        for (item in mMasterData!!.refLiftingDeviceType) {
            mLiftingDeviceTypeName.add(item.liftingDeviceTypeCode + "-" + item.liftingDeviceTypeName)
        }
        adapterLiftingDeviceType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mLiftingDeviceTypeName
        )
        binding.layoutSwsWaterDistribution.swsLiftingDeviceType.setAdapter(
            adapterLiftingDeviceType
        )

        mLiftingDeviceEnergySourceName.clear()
        mLiftingDeviceEnergySourceName.add("Select")
        for (item in mMasterData!!.refLiftingDeviceEnergySource) {
            mLiftingDeviceEnergySourceName.add(item.liftingDeviceEnergySourceCode + "-" + item.liftingDeviceEnergySourceName)
        }
        adapterLiftingDeviceEnergySource = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mLiftingDeviceEnergySourceName
        )
        binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setAdapter(
            adapterLiftingDeviceEnergySource
        )

        mCommandAreaName.clear()
        mCommandAreaName.add("Select")
        // Command areas use id and nameOfProject instead of a code/name pair, but they are joined
        // with "-" in the same way.
        for (item in mMasterData!!.commandArea) {
            mCommandAreaName.add(item.id.toString() + "-" + item.nameOfProject)
        }
        adapterCommandArea = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mCommandAreaName
        )
        binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.setAdapter(adapterCommandArea)

        mReasonCommandAreaName.clear()
        mReasonCommandAreaName.add("Select")
        for (item in mMasterData!!.refReasonCommandArea) {
            mReasonCommandAreaName.add(item.reasonCommandAreaCode + "-" + item.reasonCommandAreaName)
        }
        adapterReasonCommandArea = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mReasonCommandAreaName
        )
        binding.layoutSwsCommand.swsReasonCommandArea.setAdapter(adapterReasonCommandArea)

        mWhetherCommandOfMajMedName.clear()
        mWhetherCommandOfMajMedName.add("Select")
        // The shared refSelection options back several separate questions. Each question gets its
        // own list and adapter, so a change to one list does not affect the others.
        for (item in mMasterData!!.refSelection) {
            mWhetherCommandOfMajMedName.add(item.selectionCode + "-" + item.selectionName)
        }
        adapterWhetherCommandOfMajMed = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherCommandOfMajMedName
        )
        binding.layoutSwsCommand.swsWhetherCommandOfMajMed.setAdapter(
            adapterWhetherCommandOfMajMed
        )

        // This list is filled from refSelection in the same way as the other yes/no-style
        // questions. It backs a basic-details field, not a command-area field.
        mWhetherSurfaceWaterSchemeInstall.clear()
        mWhetherSurfaceWaterSchemeInstall.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherSurfaceWaterSchemeInstall.add(item.selectionCode + "-" + item.selectionName)
        }
        adapterWhetherSurfaceWaterSchemeInstall = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherSurfaceWaterSchemeInstall
        )
        binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.setAdapter(
            adapterWhetherSurfaceWaterSchemeInstall
        )

        mWhetherCorrespondingWaterBody.clear()
        mWhetherCorrespondingWaterBody.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherCorrespondingWaterBody.add(item.selectionCode + "-" + item.selectionName)
        }
        adapterWhetherCorrespondingWaterBody = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherCorrespondingWaterBody
        )
        binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setAdapter(
            adapterWhetherCorrespondingWaterBody
        )

        mWhetherSchemeMentForRechargeOfGroundWaterName.clear()
        mWhetherSchemeMentForRechargeOfGroundWaterName.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherSchemeMentForRechargeOfGroundWaterName.add(item.selectionCode + "-" + item.selectionName)
        }
        adapterWhetherSchemeMentForRechargeOfGroundWater = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherSchemeMentForRechargeOfGroundWaterName
        )

        binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setAdapter(
            adapterWhetherSchemeMentForRechargeOfGroundWater
        )

        mWhetherSchemeUnderUtilisedName.clear()
        mWhetherSchemeUnderUtilisedName.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherSchemeUnderUtilisedName.add(item.selectionCode + "-" + item.selectionName)
        }
        adapterWhetherSchemeUnderUtilised = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherSchemeUnderUtilisedName
        )
        binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setAdapter(
            adapterWhetherSchemeUnderUtilised
        )

        // Reasons are filtered by their own schedule field, reasonUnderUtilizationSheduleId, not
        // refScheduleId.
        mSchemeUnderUtilisedReasonName.clear()
        mSchemeUnderUtilisedReasonName.add("Select")
        for (item in mMasterData!!.refReasonUnderUtilisation) {
            // This filter compares the schedule id as the string "3" rather than parsing it. It
            // also accepts only null or empty ids, so a whitespace-only id is dropped here, while
            // the status-reason filters above keep one.
            if (item.reasonUnderUtilizationSheduleId == "3" || item.reasonUnderUtilizationSheduleId.isNullOrEmpty()) {
                mSchemeUnderUtilisedReasonName.add(item.reasonUnderUtilizationCode + "-" + item.reasonUnderUtilizationName)
            }
        }
        adapterSchemeUnderUtilisedReason = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mSchemeUnderUtilisedReasonName
        )
        binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setAdapter(
            adapterSchemeUnderUtilisedReason
        )
//////////////////////////filledUpStorage/////////////////////
        mFilledUpStorageYearWise.clear()
        // The list starts with the "Select" placeholder, followed by every refFilledUpStorage
        // entry in master order, unfiltered.
        mFilledUpStorageYearWise.add("Select")
        for (item in mMasterData!!.refFilledUpStorage) {
            mFilledUpStorageYearWise.add(item.filledUpStorageCode + "-" + item.filledUpStorageName)
        }
        adapterFilledUpStorageYearWise = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mFilledUpStorageYearWise
        )
        binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.setAdapter(
            adapterFilledUpStorageYearWise
        )

///////////////////////////filledUpStorageSpace/////////////////////////////////////
        mStatusFilledUpStorageSpace.clear()
        // No schedule filter is applied here. Every refFilledUpStorageSpace entry is listed after
        // "Select".
        mStatusFilledUpStorageSpace.add("Select")
        for (item in mMasterData!!.refFilledUpStorageSpace) {
            mStatusFilledUpStorageSpace.add(item.filledUpStorageSpaceCode + "-" + item.filledUpStorageSpaceName)
        }
        adapterStatusFilledUpStorageSpace = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mStatusFilledUpStorageSpace
        )
        binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.setAdapter(
            adapterStatusFilledUpStorageSpace
        )

//////////////////adapterWhetherDrinkingWaterPurpose////////////////////
        mWhetherDrinkingWaterPurposeName.clear()
        // This uses the same refSelection options as the other selection questions, filled into a
        // list of its own.
        mWhetherDrinkingWaterPurposeName.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherDrinkingWaterPurposeName.add(item.selectionCode + "-" + item.selectionName)
        }
        adapterWhetherDrinkingWaterPurpose = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherDrinkingWaterPurposeName
        )
        binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.setAdapter(
            adapterWhetherDrinkingWaterPurpose
        )

        //////////////////mWhetherWaterBodyCapturedPreviousCensus////////////////////
        mWhetherWaterBodyCapturedPreviousCensus.clear()
        // This uses the same refSelection options again. A blank master table still leaves the
        // single "Select" entry.
        mWhetherWaterBodyCapturedPreviousCensus.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherWaterBodyCapturedPreviousCensus.add(item.selectionCode + "-" + item.selectionName)
        }
        adapterWhetherWaterBodyCapturedPreviousCensus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherWaterBodyCapturedPreviousCensus
        )
        binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.setAdapter(
            adapterWhetherWaterBodyCapturedPreviousCensus
        )
    }

    @SuppressLint("SetTextI18n", "MissingInflatedId")
    private fun showServerDownWarningAlert() {
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        val inflater = this.layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.show_sever_warning_alert, null)
        val callServerCompanyName: TextView =
            dialogView.findViewById(R.id.alertServerMessages)
        val okayButton: TextView =
            dialogView.findViewById(R.id.txtServerOkay)

        callServerCompanyName.setText("Data saved locally")

        dialog.setView(dialogView)

        // OK closes the whole screen after the local save notice.
        okayButton.setOnClickListener { onServerDownOkayClick(this, it) }

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let { WindowBackground.paint(Color.TRANSPARENT, it) }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showWarningAlert() {
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.alert_yes_no, null)
        val alertMessages: TextView = dialogView.findViewById(R.id.alertMessages)
        val cancelButton: ImageView = dialogView.findViewById(R.id.cancelAlert)
        val okayButton: TextView = dialogView.findViewById(R.id.txtOkay)

        alertMessages.setText("Are you sure this scheme is meant for recharge of Ground water only")

        dialog.setView(dialogView)
        // Cancel puts the recharge question back at position 0, undoing the choice that opened
        // this dialog.
        cancelButton.setOnClickListener { resetSchemeSelection(this, dialog, it) }

        // Confirming clears and disables every command-area and irrigation field, including both
        // totals.
        okayButton.setOnClickListener { clearIrrigationFields(this, dialog, it) }

        // Outside touches cannot close the dialog, but the back key still can. That path neither
        // resets the selection nor clears the fields, so the result depends on which button is
        // pressed.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let { WindowBackground.paint(Color.TRANSPARENT, it) }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showWarningAlertForUniqueId() {
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.alert_yes_no, null)
        val alertMessages: TextView = dialogView.findViewById(R.id.alertMessages)
        val cancelButton: ImageView = dialogView.findViewById(R.id.cancelAlert)
        val okayButton: TextView = dialogView.findViewById(R.id.txtOkay)

        alertMessages.setText("Please fill the water body schedule over which this scheme is installed")

        dialog.setView(dialogView)

        // Cancel resets the water body choice to position 0. Okay only closes the dialog and
        // leaves the choice as it is.
        cancelButton.setOnClickListener { resetWaterBodySelection(this, dialog, it) }

        okayButton.setOnClickListener { dismissDialog(dialog, it) }

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let { WindowBackground.paint(Color.TRANSPARENT, it) }
        dialog.show()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread because binding reads views and CameraX expects
        // bindToLifecycle to be called there.
        cameraProviderFuture.addListener({ bindCameraUseCases(cameraProviderFuture, this) }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Rebuilds the Kharif, Rabi, Parennial and Other total. Each later field is read only when
     * every earlier field also passes the check. If Rabi fails it, Parennial and Other are never
     * added, even when they are filled in.
     */
    private fun updateTotalIPCField() {
        // Checks run from the most fields to the fewest, so the first branch that matches uses the
        // longest chain of fields that pass. Each step passes the previous running value into
        // addToFloat along with the next field.
        if (TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPCKharif) > 0 && TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPCRabi) > 0 &&
            TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPCParennial) > 0 && TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPCOther) > 0
        ) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCRabi, kharifFloat)
            val parennialFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCParennial, rabiFloat)
            val otherFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCOther, parennialFloat)

            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(otherFloat.toString())
        } else if (TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPCKharif) > 0 && TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPCRabi) > 0 &&
            TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPCParennial) > 0
        ) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCRabi, kharifFloat)
            val parennialFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCParennial, rabiFloat)

            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(parennialFloat.toString())
        } else if (TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPCKharif) > 0 && TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPCRabi) > 0) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCRabi, kharifFloat)

            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(rabiFloat.toString())
        } else if (TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPCKharif) > 0) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCKharif)
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(kharifFloat.toString())
        } else {
            // When Kharif fails the check, the total is written as "0", whatever the other fields
            // hold.
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("0")
        }
    }

    /**
     * Mirrors updateTotalIPCField on the IPU fields with the same rules. A change to one usually
     * needs the same change in the other.
     */
    private fun updateTotalIPUField() {
        if (TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPUKharif) > 0 && TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPURabi) > 0 &&
            TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPUParennial) > 0 && TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPUOther) > 0
        ) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPURabi, kharifFloat)
            val parennialFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPUParennial, rabiFloat)
            val otherFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPUOther, parennialFloat)

            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(otherFloat.toString())
        } else if (TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPUKharif) > 0 && TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPURabi) > 0 &&
            TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPUParennial) > 0
        ) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPURabi, kharifFloat)
            val parennialFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPUParennial, rabiFloat)

            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(parennialFloat.toString())
        } else if (TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPUKharif) > 0 && TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPURabi) > 0) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPURabi, kharifFloat)

            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(rabiFloat.toString())
        } else if (TextLengthHelper.textLength(binding.layoutSwsIrrigationDetails.swsIPUKharif) > 0) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUKharif)
            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(kharifFloat.toString())
        } else {
            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("0")
        }
    }

    /**
     * Shows only the rows whose "SCHEME_TYPE" exactly equals schemeType, keeping their list order.
     * Rows without that key never match. Each call builds a new adapter over a new filtered list.
     */
    fun filterScheme(schemeType: String) {
        AppKonstant.debugLog(schemeType.toString())
        val template: ArrayList<HashMap<String, String>> = ArrayList()
        for (i in 0 until mSWSSerialNumber.size) {
            if (schemeType == mSWSSerialNumber[i]["SCHEME_TYPE"]) {
                template.add(mSWSSerialNumber[i])
            }
        }

        if (template.size > 0) {
            binding.layarSwsBasicDetails.rvSwsSrNo.visibility = View.VISIBLE
            val adapterSwsSerialNumber = SwsSerialNoAdapter(
                this@SurfaceWaterSchemeActivity, template, this
            )
            val manager = LinearLayoutManager(this@SurfaceWaterSchemeActivity)
            manager.orientation = LinearLayoutManager.VERTICAL
            binding.layarSwsBasicDetails.rvSwsSrNo.layoutManager = manager
            binding.layarSwsBasicDetails.rvSwsSrNo.adapter = adapterSwsSerialNumber
        } else {
            // With no match the list is hidden and the user is told, so no serial number can be
            // picked for that type.
            binding.layarSwsBasicDetails.rvSwsSrNo.visibility = View.GONE
            showAlertInfo("No scheme of the selected type was enumerated in this village during the 6th MI Census.")
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        mContext = this
        // This throws if getAppVersion returns null.
        binding.applicationVersion.text = "Version: " + getAppVersion(this)!!.versionName
        // If CommonHelper.appendAreaCode returns null, the label gets "Ha" as its unit.
        binding.layoutSwsCommand.culturableCommandTxt.append(
            " "+(CommonHelper.appendAreaCode(mSessionManager,StringBuilder("(In "),')') ?: "Ha")
        )
        binding.layoutSwsSchemeDetails.totalHoldingOwnertxt.append(
            " "+(CommonHelper.appendAreaCode(mSessionManager,StringBuilder("(In "),')') ?: "Ha")
        )
        db = MiCensusDBHelper(this)
        randomTempId = AppUtils.generateRandomVSId(4)
        // The stored temp id is cleared each time this screen is set up.
        setSetting("SWS_TEMP_ID", "")
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        setupGoogleClient()
        this.iPermission = BuildPermission(this, this)
        iPermission.checkPermission()
        //Permission Code
        cameraPermission = arrayOf(
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        // checkCameraPermission returns Boolean?, and a null result throws here.
        if (!checkCameraPermission()!!) {
            requestCameraPermission()
        }
        try {
            showProgressDialog("Please wait...")
            // Master data loads on Default, and the result is assigned back on Main. The form is
            // filled only when the load returns non-null.
            GlobalScope.launch(Dispatchers.Main) {
                mMasterData = withContext(Dispatchers.Default, loadMasterData())
                if (mMasterData != null) {
                    setMasterData()
                }
            }

            GlobalScope.launch(Dispatchers.Main) {
                mSWSMasterData = withContext(Dispatchers.Default, loadSWSScheduleMasterData())
            }
            // launch returns at once, so this line runs without waiting for either load.
            dismissProgressDialog()
        } catch (e: Exception) {
            dismissProgressDialog()

        }
        onClickOperation()
        onFieldInputListner()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onStart() {
        super.onStart()
        // The ViewModel is fetched in onStart, and Android always calls onStart before onResume.
        // onResume depends on that, because it reads mViewModel.
        mViewModel = ViewModelProvider(
            this, MicensusFactoryModel(
                MicensusRepository(retrofitService)
            )
        ).get(MicensusViewModel::class.java)

        this.iPermission = BuildPermission(this, this)
        iPermission.checkPermission()
        //Permission Code
        cameraPermission = arrayOf(
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        // The check runs again on every onStart, so permissions are re-checked each time the
        // screen returns.
        if (!checkCameraPermission()!!) {
            requestCameraPermission()
        }
    }

    /**
     * Permission handling starts only once the location client has connected.
     */
    override fun onConnected(bundle: Bundle?) {
        iPermission.getPermission()
    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    @Synchronized
    fun setupGoogleClient() {
        try {
            // enableAutoManage ties the client to this activity's lifecycle under client id 0. If
            // build or connect throws, the exception is swallowed and onConnected is never
            // reached.
            googleApiClient = GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
            googleApiClient!!.connect()
        } catch (exp: java.lang.Exception) {
        }
    }

    /**
     * Any exception, such as an empty geocoder result making index 0 fail, is swallowed. Fields
     * already set before the failure keep their new values, and the later steps are skipped.
     */
    override fun onLocationChanged(mLocation: Location) {
        try {
            mylocation = mLocation
            mLatitude = mylocation!!.latitude.toString()
            mLongitude = mylocation!!.longitude.toString()
            mAccuracy = mylocation!!.accuracy.toString()
            AppKonstant.debugLog("LAT::$mLatitude")
            AppKonstant.debugLog("LNG::$mLongitude")

            // convertToDMS is split on "/" and indexed 0 to 2. A result with fewer than three
            // parts throws here, and the catch below absorbs it.
            val latDms = AppUtils.convertToDMS(mLatitude.toDouble())
            AppKonstant.debugLog("LAT_SWS_DMS::$latDms")
            val lngDms = AppUtils.convertToDMS(mLongitude.toDouble())
            AppKonstant.debugLog("LNG_SWS_DMS::$lngDms")

            binding.layarSwsBasicDetails.swsLatitude.text = "Latitude: $mLatitude"
            binding.layarSwsBasicDetails.swsLatitudeDegree.text = latDms.split("/")[0]
            binding.layarSwsBasicDetails.swsLatitudeMinute.text = latDms.split("/")[1]
            binding.layarSwsBasicDetails.swsLatitudeSecond.text = latDms.split("/")[2]

            binding.layarSwsBasicDetails.swsLongitude.text = "Longitude: $mLongitude"

            binding.layarSwsBasicDetails.swsLongitudeDegree.text = lngDms.split("/")[0]
            binding.layarSwsBasicDetails.swsLongitudeMinute.text = lngDms.split("/")[1]
            binding.layarSwsBasicDetails.swsLongitudeSecond.text = lngDms.split("/")[2]

            if(isGeoCodeAvailable=="true"){
                requestGetVillageDetails()
            }else{
                geoLocationFlag = 1
            }

            // Geocoding runs only after the coordinates are shown, so a geocoder failure still
            // leaves latitude and longitude on screen. The accuracy text below is then left
            // unchanged.
            val addresses = Geocoder(this, Locale.getDefault())
                .getFromLocation(mLatitude.toDouble(), mLongitude.toDouble(), 1)
            // Only one result is requested, so the first address line is the one kept.
            mPhysicalAddress = addresses!![0].getAddressLine(0)
            AppKonstant.debugLog("PHY_ADDRESS::$mPhysicalAddress")

            binding.layoutSwsIrrigationDetails.accuracyInMeters.text =
                "Accuracy $mAccuracy meter"

            AppKonstant.debugLog("CURRENT_ADDRESS::$mPhysicalAddress")
        } catch (exp: Exception) {
        }
    }

    /**
     * super is not called, so the back key never closes this screen.
     */
    override fun onBackPressed() {

    }

    override fun onResume() {
        super.onResume()
        // The integer passed to each observer tells SurfaceWaterObserver which response it is
        // handling.
        if (!mViewModel.responseSWSData.hasObservers())
            mViewModel.responseSWSData.observe(this, SurfaceWaterObserver(this, 0))
        if (!mViewModel.responseGetVillageDetails.hasObservers())
            mViewModel.responseGetVillageDetails.observe(this, SurfaceWaterObserver(this, 1))
        if (!mViewModel.errorMessage.hasObservers())
            mViewModel.errorMessage.observe(this, SurfaceWaterObserver(this, 2))
    }

    /**
     * srNoSchemeFlag is reset first, so it stays 0 unless a scheme that is not Completed is
     * picked. Only that case sets it to 2.
     */
    override fun onClickSwsSerialNumberItem(itemData: HashMap<String, String>, pos: Int) {
        srNoSchemeFlag = 0
        // Nothing happens until a village other than the "Select" placeholder is chosen.
        if (CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsVillage,"Select")) {
            AppKonstant.debugLog("Select Village")
        } else {
            clearData()
            // If the map has no SR_NO key, toString on null gives the text "null".
            schemeSrNo = itemData["SR_NO"].toString()
            // A scheme already marked Completed is rejected, and its data is not loaded again.
            if (itemData["SWS_CURRENT_STATUS"].toString() == "Completed") {
                flagDuplicateRecord = 1
                showValidationAlertInfo("Duplicate record not allowed, you have already submitted the record")
                srNoSchemeFlag = 0
            } else {
                flagDuplicateRecord = 0
                srNoSchemeFlag = 2
                getSurfaceWaterSchemeData(schemeSrNo)
                getCurrentLocation()
            }
        }
    }

    // The text of a field as typed.
    private fun EditText.getEditTextStringf(): String = text.toString()

    // Shows this text in the validation alert of the given screen.
    private fun String.showAsError(activity: BaseActivity<*>) {
        activity.showValidationAlertInfo(this)
    }

    // Basic details Next: validates the basic details and saves the scheme as a draft. When
    // checkNetwork fails, the else branch runs the validation again and saves without the
    // location dialog.
    private fun onBasicDetailsNextClick(view: View) {
        if (checkNetwork(this)) {

            // Set before validation. A failed check still leaves "Draft" here until the
            // next save button press overwrites it.
            saveDraft = "Draft"
            if (checkCameraPermission() == false) {
                showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
            } else if (mLatitude == "" && mLongitude == "") {
                getString(R.string.location_is_empty_please_click_on_get_geo_location).showAsError(
                    this
                )
            } else if (flagDuplicateRecord == 1) {
                getString(R.string.duplicate_record_not_allowed_you_have_already_submitted_the_record).showAsError(
                    this
                )
            } else if (CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsVillage, "Select")) {
                getString(R.string.select_village).showAsError(this)
            } else if (srNoSchemeFlag == 0) {
                showValidationAlertInfo("Select serial number of surface water scheme")
            } else if (CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsTypeOfScheme, "Select")) {
                getString(R.string.select_type_of_scheme).showAsError(this)
            } else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsSurfaceFlowScheme,
                    "Select"
                )
            ) {
                getString(R.string.select_surface_flow_scheme).showAsError(this)
            } else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 2 && CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsSurfaceLiftScheme,
                    "Select"
                )
            ) {
                getString(R.string.select_surface_lift_scheme).showAsError(this)
            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall,
                    "Select"
                )
            ) {
                showValidationAlertInfo("Select whether the surface water scheme is installed on a water body as per the definition mentioned in water body census")
            } else if (binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                    "Select"
                )
            ) {
                showValidationAlertInfo("Select whether the corresponding water body has been filled")
            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                    "Select"
                ) && binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsCharacteristicsWaterBody,
                    "Select"
                )
            ) {
                showValidationAlertInfo("Select characteristics of water body from the dropdown")
            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsOwnerOfScheme,
                    "Select"
                )
            ) {
                getString(R.string.select_owner_of_scheme).showAsError(this)
            } else if (binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 5 && binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString()
                    .trimStart().trimEnd().isEmpty()
            ) {
                getString(R.string.enter_name_of_individual_farmer).showAsError(this)
            } else if (geoLocationFlag != 1 && getGeoLocationDetailsFlag != 1) {

                // The online draft opens the location dialog when neither flag is 1. This
                // is the mirror image of the final submit's test, so both buttons need the
                // same flag state before they write anything.
                val dialog = AlertDialog.Builder(this).create()
                val inflater = this.layoutInflater
                val dialogView = inflater.inflate(R.layout.location_alert_layout, null)
                val txtYes = dialogView.findViewById<AppCompatTextView>(R.id.txt_yes)
                val txtNo = dialogView.findViewById<AppCompatTextView>(R.id.txt_no)
                dialog.setView(dialogView)

                txtYes.setOnClickListener(SurfaceWaterDialogClickListener(this, dialog, 5))
                txtNo.setOnClickListener(SurfaceWaterDialogClickListener(this, dialog, 6))
                dialog.setCanceledOnTouchOutside(false)
                dialog.window?.run {
                    // The transparent window background lets only the inflated layout's
                    // own background show around the buttons.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                dialog.show()

            } else {

                binding.run {
                    // The highlight is set directly on Scheme details to match the section
                    // made visible below. This path does not use the applyColor chain.
                    binding.swsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabSchemaDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
                    binding.swsTabCostDetails.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabStatus.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabWaterDistribution.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabPumpOperation.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabCommand.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white))

                    binding.layarSwsBasicDetails.root.visibility = View.GONE
                    binding.layoutSwsSchemeDetails.root.visibility = View.VISIBLE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.GONE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                    // Scrolls back to the top once the newly visible Scheme details
                    // section is laid out. Scrolling immediately would use the old content
                    // height.
                    binding.mScrollView.post(SurfaceWaterRunnable(this@SurfaceWaterSchemeActivity, 1))
                }

                // Degree, minute and second joined with '/'
                val latitudeBuilder = StringBuilder()
                // For example, fields 23, 45 and 12 give "23/45/12". Empty fields leave
                // empty slots, as in "23//". The text is saved next to the rounded decimal
                // value in mLatitude.
                latitudeBuilder.append(binding.layarSwsBasicDetails.swsLatitudeDegree.text)
                latitudeBuilder.append('/')
                latitudeBuilder.append(binding.layarSwsBasicDetails.swsLatitudeMinute.text)
                latitudeBuilder.append('/')
                latitudeBuilder.append(binding.layarSwsBasicDetails.swsLatitudeSecond.text)
                latDecimal = latitudeBuilder.toString()

                val longitudeBuilder = StringBuilder()
                longitudeBuilder.append(binding.layarSwsBasicDetails.swsLongitudeDegree.text)
                longitudeBuilder.append('/')
                longitudeBuilder.append(binding.layarSwsBasicDetails.swsLongitudeMinute.text)
                longitudeBuilder.append('/')
                longitudeBuilder.append(binding.layarSwsBasicDetails.swsLongitudeSecond.text)
                lngDecimal = longitudeBuilder.toString()

                //Type of scheme
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsTypeOfScheme,
                        "Select"
                    )
                ) {
                    val typeOfScheeme = binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[1]
                    for (temp in mMasterData.refSchemeType) {
                        if (temp.schemeTypeName.equals(typeOfScheeme)) {
                            mRefTypeOfSchemeId = temp.id.toString()
                        }
                    }
                }
                //Surface flow scheme
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsSurfaceFlowScheme,
                        "Select"
                    )
                ) {
                    // Flow and lift are matched by code in this update branch, as in the
                    // final submit.
                    val surfaceFlowScheme = binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString().split("-")[0]
                    for (temp in mMasterData.refSchemeTypeSurfaceFlow) {
                        if (temp.surfaceFlowTypeCode.equals(surfaceFlowScheme)) {
                            mRefTypeOfSurfaceFlowId =
                                temp.id.toString()
                        }
                    }
                }
                //Surface lift scheme
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsSurfaceLiftScheme,
                        "Select"
                    )
                ) {
                    val surfaceLiftScheme = binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString().split("-")[0]
                    for (temp in mMasterData.refSchemeTypeSurfaceLift) {
                        if (temp.surfaceLiftTypeCode.equals(surfaceLiftScheme)) {
                            mRefTypeOfSurfaceLiftId = temp.id.toString()
                        }
                    }
                }
                //Surface Water Scheme Install on water Body
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall,
                        "Select"
                    )
                ) {
                    val surfaceWaterSchemeInstall = binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString().split(
                        "-"
                    )[1]
                    for (temp in mMasterData.refSelection) {
                        if (temp.selectionName.equals(surfaceWaterSchemeInstall)) {
                            mRefSurfaceWaterSchemeInstallId =
                                temp.id.toString()
                        }
                    }
                }
                //whether the corresponding water body filled
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                        "Select"
                    )
                ) {
                    val whetherCorrespondingWaterBodyFilled = binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString().split("-")[1]
                    for (temp in mMasterData.refSelection) {
                        if (temp.selectionName.equals(whetherCorrespondingWaterBodyFilled)) {
                            mRefwhetherTheCorrespondingWaterBodyId =
                                temp.id.toString()
                        }
                    }
                }
                //swsCharacteristicsWaterBody
                swsCharacteristicsWaterBodyId =
                    binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.selectedItem.toString()
                //Owner of Scheme
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsOwnerOfScheme,
                        "Select"
                    )
                ) {
                    val schemeOwnerCode = binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString().split("-")[0]
                    for (temp in mMasterData.refSchemeOwner) {
                        if (temp.schemeOwnerCode.equals(schemeOwnerCode)) {
                            mRefSchemeOwnerId = temp.id.toString()
                        }
                    }
                }

                // The key is written to settings before the existence check. Both the
                // settings entry and the row use the same "SWS-" + randomTempId text.
                setSetting("SWS_TEMP_ID", "SWS-" + randomTempId)
                // A draft update shows no prompt afterwards, unlike the final submit, so
                // the coordinate fields are not refreshed here.
                if (db!!.doesTempIdExist(
                        "surface_water_schedule",
                        "SWS-" + randomTempId
                    )
                ) {
                    db!!.run {

                        updateSurfaceWaterSchedule(
                            "SWS-" + randomTempId,
                            mRefSWSObjId,
                            mRefStateId,
                            mRefDistId,
                            mRefBlockId,
                            mRefVillageId,
                            villageLgd,
                            isGeoCodeAvailable,
                            AppUtils.getEnumurationDate(),
                            null,
                            null,
                            binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                            mRefTypeOfSchemeId,
                            mRefTypeOfSurfaceFlowId,
                            mRefTypeOfSurfaceLiftId,
                            mRefSurfaceWaterSchemeInstallId,
                            mRefwhetherTheCorrespondingWaterBodyId,
                            swsCharacteristicsWaterBodyId,
                            mRefSchemeOwnerId,
                            binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                            binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                            latDecimal,
                            mLatitude,
                            lngDecimal,
                            mLongitude,
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                            mSocialStatusOfOwnerId,
                            mGenderOfOwnerId,
                            mYearOfCommissioningId,
                            binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                            mRefFinanceSourceId,
                            mRefFinanceSourceIdSecond,
                            binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                            mRefSchemeStatusId,
                            binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                            mRefResonForTemprorarlyId,
                            mRefResonForPermanentId,
                            mRefmWaterDistributionMethodId,
                            mRefLiftingDeviceTypeId,
                            mRefLiftingDeviceEnergySourceId,
                            binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                            mRefWhetherCommandOfMajMedId,
                            mRefCommandAreaId,
                            mRefReasonCommandAreaId,
                            mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                            binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                            mRefWhetherSchemeUnderUtilisedId,
                            mRefSchemeUnderUtilisedReasonId,
                            binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                            mRefmFilledUpStorageYearWise,
                            mRefmStatusFilledUpStorageSpace,
                            slnosbsUniqueId,
                            binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                            mRefmWhetherDrinkingWaterPurposeId,
                            mRefmWhetherWaterBodyCapturedPreviousCensusId,
                            mImageBase64,
                            "",
                            "",
                            "",
                            mSessionManager.name,
                            mSessionManager.userType,
                            mSessionManager.mobileNo,
                            mSessionManager.id,
                            binding.layarSwsBasicDetails.swsDoe.text.toString(),
                            mSessionManager.userId, "", "", "", "offline", "",saveDraft,geoLocationEnabled
                        )

                    }

                } else {
                    // Rebuilt from the same unchanged fields, so these strings equal the
                    // ones built above.
                    val rebuiltLatitude = StringBuilder()
                    rebuiltLatitude.append(binding.layarSwsBasicDetails.swsLatitudeDegree.text)
                    rebuiltLatitude.append('/')
                    rebuiltLatitude.append(binding.layarSwsBasicDetails.swsLatitudeMinute.text)
                    rebuiltLatitude.append('/')
                    rebuiltLatitude.append(binding.layarSwsBasicDetails.swsLatitudeSecond.text)
                    latDecimal = rebuiltLatitude.toString()

                    val rebuiltLongitude = StringBuilder()
                    rebuiltLongitude.append(binding.layarSwsBasicDetails.swsLongitudeDegree.text)
                    rebuiltLongitude.append('/')
                    rebuiltLongitude.append(binding.layarSwsBasicDetails.swsLongitudeMinute.text)
                    rebuiltLongitude.append('/')
                    rebuiltLongitude.append(binding.layarSwsBasicDetails.swsLongitudeSecond.text)
                    lngDecimal = rebuiltLongitude.toString()

                    //Type of scheme
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsTypeOfScheme,
                            "Select"
                        )
                    ) {
                        val typeOfScheeme = binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[1]
                        for (temp in mMasterData.refSchemeType) {
                            if (temp.schemeTypeName.equals(typeOfScheeme)) {
                                mRefTypeOfSchemeId = temp.id.toString()
                            }
                        }
                    }
                    //Surface flow scheme
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsSurfaceFlowScheme,
                            "Select"
                        )
                    ) {
                        // This new-row branch of the online draft matches surface flow on
                        // the name after '-' against surfaceFlowTypeName. The final submit
                        // and the update branches match the code before '-' against
                        // surfaceFlowTypeCode. If an item's name and code disagree with
                        // the master data, the two paths can store different ids.
                        val surfaceFlowScheme = binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString().split("-")[1]
                        for (temp in mMasterData.refSchemeTypeSurfaceFlow) {
                            if (temp.surfaceFlowTypeName.equals(surfaceFlowScheme)) {
                                mRefTypeOfSurfaceFlowId =
                                    temp.id.toString()
                            }
                        }
                    }
                    //Surface lift scheme
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsSurfaceLiftScheme,
                            "Select"
                        )
                    ) {
                        // Surface lift is matched by name here as well, against
                        // surfaceLiftTypeName. The other branches use the code before '-'
                        // and surfaceLiftTypeCode.
                        val surfaceLiftScheme = binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString().split("-")[1]
                        for (temp in mMasterData.refSchemeTypeSurfaceLift) {
                            if (temp.surfaceLiftTypeName.equals(surfaceLiftScheme)) {
                                mRefTypeOfSurfaceLiftId = temp.id.toString()
                            }
                        }
                    }
                    //Surface Water Scheme Install on water Body
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall,
                            "Select"
                        )
                    ) {
                        val surfaceWaterSchemeInstall = binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString().split("-")[1]
                        for (temp in mMasterData.refSelection) {
                            if (temp.selectionName.equals(surfaceWaterSchemeInstall)) {
                                mRefSurfaceWaterSchemeInstallId =
                                    temp.id.toString()
                            }
                        }
                    }
                    //whether the corresponding water body filled
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                            "Select"
                        )
                    ) {
                        val whetherCorrespondingWaterBodyFilled = binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString().split("-")[1]
                        for (temp in mMasterData.refSelection) {
                            if (temp.selectionName.equals(whetherCorrespondingWaterBodyFilled)) {
                                mRefwhetherTheCorrespondingWaterBodyId =
                                    temp.id.toString()
                            }
                        }
                    }
                    //swsCharacteristicsWaterBody
                    swsCharacteristicsWaterBodyId =
                        binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.selectedItem.toString()
                    //Owner of Scheme
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsOwnerOfScheme,
                            "Select"
                        )
                    ) {
                        val schemeOwnerCode = binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString().split("-")[0]
                        for (temp in mMasterData.refSchemeOwner) {
                            if (temp.schemeOwnerCode.equals(schemeOwnerCode)) {
                                mRefSchemeOwnerId = temp.id.toString()
                            }
                        }
                    }

                    // A new row under "SWS-" + randomTempId. The next save with the same
                    // key takes the update branch instead.
                    db!!.run {

                        saveSurfaceWaterSchedule(
                            "SWS-" + randomTempId,
                            mRefSWSObjId,
                            mRefStateId,
                            mRefDistId,
                            mRefBlockId,
                            mRefVillageId,
                            villageLgd,
                            isGeoCodeAvailable,
                            AppUtils.getEnumurationDate(),
                            null,
                            null,
                            binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                            mRefTypeOfSchemeId,
                            mRefTypeOfSurfaceFlowId,
                            mRefTypeOfSurfaceLiftId,
                            mRefSurfaceWaterSchemeInstallId,
                            mRefwhetherTheCorrespondingWaterBodyId,
                            swsCharacteristicsWaterBodyId,
                            mRefSchemeOwnerId,
                            binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                            binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                            latDecimal,
                            mLatitude,
                            lngDecimal,
                            mLongitude,
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                            mSocialStatusOfOwnerId,
                            mGenderOfOwnerId,
                            mYearOfCommissioningId,
                            binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                            mRefFinanceSourceId,
                            mRefFinanceSourceIdSecond,
                            binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                            mRefSchemeStatusId,
                            binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                            mRefResonForTemprorarlyId,
                            mRefResonForPermanentId,
                            mRefmWaterDistributionMethodId,
                            mRefLiftingDeviceTypeId,
                            mRefLiftingDeviceEnergySourceId,
                            binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                            mRefWhetherCommandOfMajMedId,
                            mRefCommandAreaId,
                            mRefReasonCommandAreaId,
                            mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                            binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                            mRefWhetherSchemeUnderUtilisedId,
                            mRefSchemeUnderUtilisedReasonId,
                            binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                            mRefmFilledUpStorageYearWise,
                            mRefmStatusFilledUpStorageSpace,
                            slnosbsUniqueId,
                            binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                            mRefmWhetherDrinkingWaterPurposeId,
                            mRefmWhetherWaterBodyCapturedPreviousCensusId,
                            mImageBase64,
                            "",
                            "",
                            "",
                            mSessionManager.name,
                            mSessionManager.userType,
                            mSessionManager.mobileNo,
                            mSessionManager.id,
                            binding.layarSwsBasicDetails.swsDoe.text.toString(),
                            mSessionManager.userId, "", "", "", "offline", "",saveDraft,geoLocationEnabled
                        )

                    }
                }
            }
        } else {

            // Without network, the draft runs the same validation chain. It then saves
            // with no location dialog and no geo-flag test, so a draft can be stored while
            // both geo flags are 0.
            saveDraft = "Draft"
            if (checkCameraPermission() == false) {
                showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
            } else if (mLatitude == "" && mLongitude == "") {
                getString(R.string.location_is_empty_please_click_on_get_geo_location).showAsError(
                    this
                )
            } else if (flagDuplicateRecord == 1) {
                getString(R.string.duplicate_record_not_allowed_you_have_already_submitted_the_record).showAsError(
                    this
                )
            } else if (CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsVillage, "Select")) {
                getString(R.string.select_village).showAsError(this)
            } else if (srNoSchemeFlag == 0) {
                showValidationAlertInfo("Select serial number of surface water scheme")
            } else if (CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsTypeOfScheme, "Select")) {
                getString(R.string.select_type_of_scheme).showAsError(this)
            } else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsSurfaceFlowScheme,
                    "Select"
                )
            ) {
                getString(R.string.select_surface_flow_scheme).showAsError(this)
            } else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 2 && CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsSurfaceLiftScheme,
                    "Select"
                )
            ) {
                getString(R.string.select_surface_lift_scheme).showAsError(this)
            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall,
                    "Select"
                )
            ) {
                showValidationAlertInfo("Select whether the surface water scheme is installed on a water body as per the definition mentioned in water body census")
            } else if (binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                    "Select"
                )
            ) {
                showValidationAlertInfo("Select whether the corresponding water body has been filled")
            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                    "Select"
                ) && binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsCharacteristicsWaterBody,
                    "Select"
                )
            ) {
                showValidationAlertInfo("Select characteristics of water body from the dropdown")
            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsOwnerOfScheme,
                    "Select"
                )
            ) {
                getString(R.string.select_owner_of_scheme).showAsError(this)
            } else if (binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 5 && binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString()
                    .trimStart().trimEnd().isEmpty()
            ) {
                getString(R.string.enter_name_of_individual_farmer).showAsError(this)
            } else {

                binding.run {
                    binding.swsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabSchemaDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
                    binding.swsTabCostDetails.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabStatus.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabWaterDistribution.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabPumpOperation.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabCommand.setBackgroundColor(resources.getColor(R.color.white))
                    binding.swsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white))

                    binding.layarSwsBasicDetails.root.visibility = View.GONE
                    binding.layoutSwsSchemeDetails.root.visibility = View.VISIBLE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.GONE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                    // Scrolls back to the top once the newly visible Scheme details
                    // section is laid out.
                    binding.mScrollView.post(SurfaceWaterRunnable(this@SurfaceWaterSchemeActivity, 2))
                }

                // Degree, minute and second joined with '/'
                val latitudeBuilder = StringBuilder()
                latitudeBuilder.append(binding.layarSwsBasicDetails.swsLatitudeDegree.text)
                latitudeBuilder.append('/')
                latitudeBuilder.append(binding.layarSwsBasicDetails.swsLatitudeMinute.text)
                latitudeBuilder.append('/')
                latitudeBuilder.append(binding.layarSwsBasicDetails.swsLatitudeSecond.text)
                latDecimal = latitudeBuilder.toString()

                val longitudeBuilder = StringBuilder()
                longitudeBuilder.append(binding.layarSwsBasicDetails.swsLongitudeDegree.text)
                longitudeBuilder.append('/')
                longitudeBuilder.append(binding.layarSwsBasicDetails.swsLongitudeMinute.text)
                longitudeBuilder.append('/')
                longitudeBuilder.append(binding.layarSwsBasicDetails.swsLongitudeSecond.text)
                lngDecimal = longitudeBuilder.toString()

                //Type of scheme
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsTypeOfScheme,
                        "Select"
                    )
                ) {
                    val typeOfScheeme = binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[1]
                    for (temp in mMasterData.refSchemeType) {
                        if (temp.schemeTypeName.equals(typeOfScheeme)) {
                            mRefTypeOfSchemeId = temp.id.toString()
                        }
                    }
                }
                //Surface flow scheme
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsSurfaceFlowScheme,
                        "Select"
                    )
                ) {
                    val surfaceFlowScheme = binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString().split("-")[0]
                    for (temp in mMasterData.refSchemeTypeSurfaceFlow) {
                        if (temp.surfaceFlowTypeCode.equals(surfaceFlowScheme)) {
                            mRefTypeOfSurfaceFlowId =
                                temp.id.toString()
                        }
                    }
                }
                //Surface lift scheme
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsSurfaceLiftScheme,
                        "Select"
                    )
                ) {
                    val surfaceLiftScheme = binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString().split("-")[0]
                    for (temp in mMasterData.refSchemeTypeSurfaceLift) {
                        if (temp.surfaceLiftTypeCode.equals(surfaceLiftScheme)) {
                            mRefTypeOfSurfaceLiftId = temp.id.toString()
                        }
                    }
                }
                //Surface Water Scheme Install on water Body
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall,
                        "Select"
                    )
                ) {
                    val surfaceWaterSchemeInstall = binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString().split(
                        "-"
                    )[1]
                    for (temp in mMasterData.refSelection) {
                        if (temp.selectionName.equals(surfaceWaterSchemeInstall)) {
                            mRefSurfaceWaterSchemeInstallId =
                                temp.id.toString()
                        }
                    }
                }
                //whether the corresponding water body filled
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                        "Select"
                    )
                ) {
                    val whetherCorrespondingWaterBodyFilled = binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString().split("-")[1]
                    for (temp in mMasterData.refSelection) {
                        if (temp.selectionName.equals(whetherCorrespondingWaterBodyFilled)) {
                            mRefwhetherTheCorrespondingWaterBodyId =
                                temp.id.toString()
                        }
                    }
                }
                //swsCharacteristicsWaterBody
                swsCharacteristicsWaterBodyId =
                    binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.selectedItem.toString()
                //Owner of Scheme
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsOwnerOfScheme,
                        "Select"
                    )
                ) {
                    val schemeOwnerCode = binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString().split("-")[0]
                    for (temp in mMasterData.refSchemeOwner) {
                        if (temp.schemeOwnerCode.equals(schemeOwnerCode)) {
                            mRefSchemeOwnerId = temp.id.toString()
                        }
                    }
                }

                setSetting("SWS_TEMP_ID", "SWS-" + randomTempId)
                if (db!!.doesTempIdExist(
                        "surface_water_schedule",
                        "SWS-" + randomTempId
                    )
                ) {
                    db!!.run {

                        updateSurfaceWaterSchedule(
                            "SWS-" + randomTempId,
                            mRefSWSObjId,
                            mRefStateId,
                            mRefDistId,
                            mRefBlockId,
                            mRefVillageId,
                            villageLgd,
                            isGeoCodeAvailable,
                            AppUtils.getEnumurationDate(),
                            null,
                            null,
                            binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                            mRefTypeOfSchemeId,
                            mRefTypeOfSurfaceFlowId,
                            mRefTypeOfSurfaceLiftId,
                            mRefSurfaceWaterSchemeInstallId,
                            mRefwhetherTheCorrespondingWaterBodyId,
                            swsCharacteristicsWaterBodyId,
                            mRefSchemeOwnerId,
                            binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                            binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                            latDecimal,
                            mLatitude,
                            lngDecimal,
                            mLongitude,
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                            mSocialStatusOfOwnerId,
                            mGenderOfOwnerId,
                            mYearOfCommissioningId,
                            binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                            mRefFinanceSourceId,
                            mRefFinanceSourceIdSecond,
                            binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                            mRefSchemeStatusId,
                            binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                            mRefResonForTemprorarlyId,
                            mRefResonForPermanentId,
                            mRefmWaterDistributionMethodId,
                            mRefLiftingDeviceTypeId,
                            mRefLiftingDeviceEnergySourceId,
                            binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                            mRefWhetherCommandOfMajMedId,
                            mRefCommandAreaId,
                            mRefReasonCommandAreaId,
                            mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                            binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                            mRefWhetherSchemeUnderUtilisedId,
                            mRefSchemeUnderUtilisedReasonId,
                            binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                            mRefmFilledUpStorageYearWise,
                            mRefmStatusFilledUpStorageSpace,
                            slnosbsUniqueId,
                            binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                            mRefmWhetherDrinkingWaterPurposeId,
                            mRefmWhetherWaterBodyCapturedPreviousCensusId,
                            mImageBase64,
                            "",
                            "",
                            "",
                            mSessionManager.name,
                            mSessionManager.userType,
                            mSessionManager.mobileNo,
                            mSessionManager.id,
                            binding.layarSwsBasicDetails.swsDoe.text.toString(),
                            mSessionManager.userId, "", "", "", "offline", "",saveDraft,geoLocationEnabled
                        )

                    }

                } else {
                    val rebuiltLatitude = StringBuilder()
                    rebuiltLatitude.append(binding.layarSwsBasicDetails.swsLatitudeDegree.text)
                    rebuiltLatitude.append('/')
                    rebuiltLatitude.append(binding.layarSwsBasicDetails.swsLatitudeMinute.text)
                    rebuiltLatitude.append('/')
                    rebuiltLatitude.append(binding.layarSwsBasicDetails.swsLatitudeSecond.text)
                    latDecimal = rebuiltLatitude.toString()

                    val rebuiltLongitude = StringBuilder()
                    rebuiltLongitude.append(binding.layarSwsBasicDetails.swsLongitudeDegree.text)
                    rebuiltLongitude.append('/')
                    rebuiltLongitude.append(binding.layarSwsBasicDetails.swsLongitudeMinute.text)
                    rebuiltLongitude.append('/')
                    rebuiltLongitude.append(binding.layarSwsBasicDetails.swsLongitudeSecond.text)
                    lngDecimal = rebuiltLongitude.toString()

                    //Type of scheme
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsTypeOfScheme,
                            "Select"
                        )
                    ) {
                        val typeOfScheeme = binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[1]
                        for (temp in mMasterData.refSchemeType) {
                            if (temp.schemeTypeName.equals(typeOfScheeme)) {
                                mRefTypeOfSchemeId = temp.id.toString()
                            }
                        }
                    }
                    //Surface flow scheme
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsSurfaceFlowScheme,
                            "Select"
                        )
                    ) {
                        val surfaceFlowScheme = binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString().split("-")[1]
                        for (temp in mMasterData.refSchemeTypeSurfaceFlow) {
                            if (temp.surfaceFlowTypeName.equals(surfaceFlowScheme)) {
                                mRefTypeOfSurfaceFlowId =
                                    temp.id.toString()
                            }
                        }
                    }
                    //Surface lift scheme
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsSurfaceLiftScheme,
                            "Select"
                        )
                    ) {
                        val surfaceLiftScheme = binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString().split("-")[1]
                        for (temp in mMasterData.refSchemeTypeSurfaceLift) {
                            if (temp.surfaceLiftTypeName.equals(surfaceLiftScheme)) {
                                mRefTypeOfSurfaceLiftId = temp.id.toString()
                            }
                        }
                    }
                    //Surface Water Scheme Install on water Body
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall,
                            "Select"
                        )
                    ) {
                        val surfaceWaterSchemeInstall = binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString().split("-")[1]
                        for (temp in mMasterData.refSelection) {
                            if (temp.selectionName.equals(surfaceWaterSchemeInstall)) {
                                mRefSurfaceWaterSchemeInstallId =
                                    temp.id.toString()
                            }
                        }
                    }
                    //whether the corresponding water body filled
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                            "Select"
                        )
                    ) {
                        val whetherCorrespondingWaterBodyFilled = binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString().split("-")[1]
                        for (temp in mMasterData.refSelection) {
                            if (temp.selectionName.equals(whetherCorrespondingWaterBodyFilled)) {
                                mRefwhetherTheCorrespondingWaterBodyId =
                                    temp.id.toString()
                            }
                        }
                    }
                    //swsCharacteristicsWaterBody
                    swsCharacteristicsWaterBodyId =
                        binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.selectedItem.toString()
                    //Owner of Scheme
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsOwnerOfScheme,
                            "Select"
                        )
                    ) {
                        val schemeOwnerCode = binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString().split("-")[0]
                        for (temp in mMasterData.refSchemeOwner) {
                            if (temp.schemeOwnerCode.equals(schemeOwnerCode)) {
                                mRefSchemeOwnerId = temp.id.toString()
                            }
                        }
                    }

                    db!!.run {

                        saveSurfaceWaterSchedule(
                            "SWS-" + randomTempId,
                            mRefSWSObjId,
                            mRefStateId,
                            mRefDistId,
                            mRefBlockId,
                            mRefVillageId,
                            villageLgd,
                            isGeoCodeAvailable,
                            AppUtils.getEnumurationDate(),
                            null,
                            null,
                            binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                            mRefTypeOfSchemeId,
                            mRefTypeOfSurfaceFlowId,
                            mRefTypeOfSurfaceLiftId,
                            mRefSurfaceWaterSchemeInstallId,
                            mRefwhetherTheCorrespondingWaterBodyId,
                            swsCharacteristicsWaterBodyId,
                            mRefSchemeOwnerId,
                            binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                            binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                            latDecimal,
                            mLatitude,
                            lngDecimal,
                            mLongitude,
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                            mSocialStatusOfOwnerId,
                            mGenderOfOwnerId,
                            mYearOfCommissioningId,
                            binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                            mRefFinanceSourceId,
                            mRefFinanceSourceIdSecond,
                            binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                            binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                            mRefSchemeStatusId,
                            binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                            mRefResonForTemprorarlyId,
                            mRefResonForPermanentId,
                            mRefmWaterDistributionMethodId,
                            mRefLiftingDeviceTypeId,
                            mRefLiftingDeviceEnergySourceId,
                            binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                            binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                            mRefWhetherCommandOfMajMedId,
                            mRefCommandAreaId,
                            mRefReasonCommandAreaId,
                            mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                            binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                            mRefWhetherSchemeUnderUtilisedId,
                            mRefSchemeUnderUtilisedReasonId,
                            binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                            mRefmFilledUpStorageYearWise,
                            mRefmStatusFilledUpStorageSpace,
                            slnosbsUniqueId,
                            binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                            binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                            mRefmWhetherDrinkingWaterPurposeId,
                            mRefmWhetherWaterBodyCapturedPreviousCensusId,
                            mImageBase64,
                            "",
                            "",
                            "",
                            mSessionManager.name,
                            mSessionManager.userType,
                            mSessionManager.mobileNo,
                            mSessionManager.id,
                            binding.layarSwsBasicDetails.swsDoe.text.toString(),
                            mSessionManager.userId, "", "", "", "offline", "",saveDraft,geoLocationEnabled
                        )

                    }
                }
            }
        }
    }

    companion object {

        /**
         * Each function here only forwards to the matching member on the given activity. The dialog,
         * view, result, string or future is passed through unchanged, and none of these functions
         * keeps state of its own.
         */
        @JvmStatic
        fun onCommandNextClick(activity: SurfaceWaterSchemeActivity, view: View) {
            onClickOperation(activity, view)
        }

        @JvmStatic
        fun onResponseOkayClick(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.db!!.deleteRecordsFromTableTempId(
                "surface_water_schedule",
                activity.getSetting("SWS_TEMP_ID", "").toString()
            )
            dialog.dismiss()
            activity.finish()
        }

        @JvmStatic
        fun scrollToTopAfterOnlineBasicDetailsNextClick(activity: SurfaceWaterSchemeActivity) {
            activity.scrollFormToTop()
        }

        @JvmStatic
        fun onFinalSubmitProceedClick(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.saveSurfaceWaterData(activity, dialog, view)
        }

        @JvmStatic
        fun onStatusNextClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClick(view)
        }

        @JvmStatic
        fun onSchemeDetailsBackClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.showBasicDetailsTab(view)
        }

        @JvmStatic
        fun onWarningAlertClick42(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            clearIrrigationFields(activity, dialog, view)
        }

        @JvmStatic
        fun onSWSDataReceived(activity: SurfaceWaterSchemeActivity, res: SWSCensusDataRes) {
            showResponseDialog(activity, res)
        }

        @JvmStatic
        fun onUniqueIdWarningClick43(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            resetWaterBodySelection(activity, dialog, view)
        }

        @JvmStatic
        fun onLocationAlertNoClick(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.requestLocationAndDismiss(dialog, view)
        }

        @JvmStatic
        fun onSchemeDetailsNextClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onSaveButtonClick(view)
        }

        @JvmStatic
        fun onLocationAlertYesClick(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.saveSurfaceWaterDataWithGeoLocation(dialog, view)
        }

        @JvmStatic
        fun onErrorMessageReceived(activity: SurfaceWaterSchemeActivity, s: String) {
            showMessage(activity, s)
        }

        @JvmStatic
        fun onStatusBackClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.showCostDetailsTab(view)
        }

        @JvmStatic
        fun onOperationRun36(activity: SurfaceWaterSchemeActivity) {
            activity.scrollToTop()
        }

        @JvmStatic
        fun onOperationRun17(activity: SurfaceWaterSchemeActivity) {
            activity.scrollToTop()
        }

        @JvmStatic
        fun onExitConfirmationOkayClick(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.exitActivityOnConfirm(activity, dialog, view)
        }

        @JvmStatic
        fun onOperationDialogClick9Lambda37(
            dialog: AlertDialog,
            activity: SurfaceWaterSchemeActivity,
            view: View
        ) {
            activity.onExitConfirmed(dialog, view)
        }

        @JvmStatic
        fun scrollToTopAfterPumpOperationNextClick(activity: SurfaceWaterSchemeActivity) {
            activity.scrollToTop()
        }

        @JvmStatic
        fun onServerDownAlertClick49(activity: SurfaceWaterSchemeActivity, view: View) {
            onServerDownOkayClick(activity, view)
        }

        @JvmStatic
        fun onBasicDetailsNextClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onBasicDetailsNextClick(view)
        }

        @JvmStatic
        fun onCostDetailsBackClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.showSchemeDetailsTab(view)
        }

        @JvmStatic
        fun onIrrigationDetailsBackClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.showCommandTab(activity, view)
        }

        @JvmStatic
        fun onCameraStarted51(future: ListenableFuture<*>, activity: SurfaceWaterSchemeActivity) {
            @Suppress("UNCHECKED_CAST")
            bindCameraUseCases(future as ListenableFuture<ProcessCameraProvider>, activity)
        }

        @JvmStatic
        fun scrollToTopAfterOfflineBasicDetailsNextClick(activity: SurfaceWaterSchemeActivity) {
            activity.scrollFormToTopAgain()
        }

        /**
         * Unlike its neighbours, this takes no activity and calls its target through the class
         * itself.
         */
        @JvmStatic
        fun onExitConfirmationCancelClick(dialog: AlertDialog, view: View) {
            dismissDialog(dialog, view)
        }

        @JvmStatic
        fun onIrrigationDetailsSaveClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationIrrigationSave(view)
        }

        @JvmStatic
        fun scrollToTopAfterStatusNextClick(activity: SurfaceWaterSchemeActivity) {
            activity.scrollToTop()
        }

        @JvmStatic
        fun onBackClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.showExitConfirmation(activity, view)
        }

        /**
         * The handlers below are reached only by action code from the Java listeners
         * (SurfaceWaterClickListener, SurfaceWaterDialogClickListener, SurfaceWaterRunnable,
         * SurfaceWaterObserver) and from DialogButtonListener.
         */
        @JvmStatic
        fun onGetGeotagLocationClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.requestLocationIfVillageSelected(activity, view)
        }

        @JvmStatic
        fun onWaterDistributionNextClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickOperationWaterDistribution(view)
        }

        @JvmStatic
        fun onWaterDistributionBackClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.showStatusTab(view)
        }

        @JvmStatic
        fun onPumpOperationNextClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onClickListener.onClick(view)
        }

        @JvmStatic
        fun onPumpOperationBackClick(activity: SurfaceWaterSchemeActivity, view: View) {
            showWaterDistributionTab(activity, view)
        }

        @JvmStatic
        fun onCommandBackClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.showPumpOperationTab(activity, view)
        }

        @JvmStatic
        fun onAddNewSWSClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onNewRecordClick.onClick(view)
        }

        @JvmStatic
        fun onCaptureImageClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onCameraClick.onClick(view)
        }

        @JvmStatic
        fun onCaptureButtonClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onCapturePhotoClick.onClick(view)
        }

        @JvmStatic
        fun onCostDetailsNextClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onSubmitClicked(view)
        }

        @JvmStatic
        fun invokeOperationClickAt5(dialog: AlertDialog, activity: SurfaceWaterSchemeActivity, view: View) {
            activity.onNewRecordConfirmed(dialog, view)
        }

        @JvmStatic
        fun invokeSchemeResetClick(dialog: AlertDialog, activity: SurfaceWaterSchemeActivity, view: View) {
            resetSchemeSelection(activity, dialog, view)
        }

        @JvmStatic
        fun onCancelDialogClick(dialog: AlertDialog, activity: SurfaceWaterSchemeActivity, view: View) {
            dismissDialog(dialog, view)
        }

        @JvmStatic
        fun runOperationTask(activity: SurfaceWaterSchemeActivity) {
            activity.onClickOperationLambda33Lambda32(activity)
        }

        @JvmStatic
        fun invokeIrrigationReset(activity: SurfaceWaterSchemeActivity) {
            activity.scrollToTop()
        }

        @JvmStatic
        fun scrollToTopAfterCostDetailsNextClick(activity: SurfaceWaterSchemeActivity) {
            activity.scrollToTop()
        }

        @JvmStatic
        fun onVillageDetailsReceived(activity: SurfaceWaterSchemeActivity, details: GetVillageDetails) {
            handleVillageDetails(activity, details)
        }

        // DialogButtonListener: 10 is the edit button of the final submit prompt, 11 the cancel
        // icon of the exit prompt.
        @JvmStatic
        fun onDialogFirstButtonClick(dialog: AlertDialog, view: View) {
            dismissDialog(dialog, view)
        }

        @JvmStatic
        fun onDialogSecondButtonClick(dialog: AlertDialog, view: View) {
            onExitConfirmationCancelClick(dialog, view)
        }

        @JvmStatic
        fun onDialogThirdButtonClick(dialog: AlertDialog, view: View) {
            dismissDialog(dialog, view)
        }

        /**
         * Companion functions have no instance, so each helper takes the activity explicitly to reach
         * its binding.
         */
        private fun scrollToTop(activity:SurfaceWaterSchemeActivity){
            // Both offsets are zero, which returns the shared scroll view to its top-left corner.
            activity.binding.mScrollView.scrollTo(0, 0)
        }
        // Highlights the water distribution tab, resets the others and shows only its section.
        private fun showWaterDistributionTab(activity:SurfaceWaterSchemeActivity, view: View) {
            // All eight tabs are recolored on every call, with only the water distribution tab
            // getting color_selected_tab, so no earlier selection stays highlighted.
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabBasicDetails, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabSchemaDetails, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabCostDetails, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabStatus, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.color_selected_tab, activity.binding.swsTabWaterDistribution, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabPumpOperation, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabCommand, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabIrrigationDetails, activity
            )

            // Every section is set explicitly, so exactly one stays visible whatever was shown
            // before. GONE, not INVISIBLE, keeps the hidden sections from taking space in the
            // scroll view.
            activity.binding.layarSwsBasicDetails.root.visibility = View.GONE
            activity.binding.layoutSwsSchemeDetails.root.visibility = View.GONE
            activity.binding.layoutSwsCostDetails.root.visibility = View.GONE
            activity.binding.layoutSwsStatus.root.visibility = View.GONE
            activity.binding.layoutSwsWaterDistribution.root.visibility = View.VISIBLE
            activity.binding.layoutSwsPumpOperation.root.visibility = View.GONE
            activity.binding.layoutSwsCommand.root.visibility = View.GONE
            activity.binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
        }

        /**
         * The helper takes the activity as a parameter, so every field and view it uses is reached
         * through that reference.
         */

        /**
         * Validates the command-area section, then moves to the irrigation details tab, maps the
         * spinner choices to master data ids and saves the record locally. The else-if chain stops
         * at the first failed rule, shows its alert and saves nothing.
         */
        private fun onClickOperation(activity: SurfaceWaterSchemeActivity, it: View) {
            // This is set before validation, so the flag is "Draft" even when a rule fails and
            // nothing is saved. It is passed as the draft status argument in the save below.
            activity.saveDraft = "Draft"

            if (CommonHelper.isSpinnerSelection(
                    activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed,
                    "Select"
                )
            ) {
                // The major/medium command spinner must be answered first. Its code 1 then also
                // requires the project name and the reason checked next.
                activity.showValidationAlertInfo("Select, whether the scheme is located in the command of major/medium scheme")
            } else if (Integer.parseInt(
                    activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString()
                        .split("-")[0]
                ) == 1 &&
                CommonHelper.isSpinnerSelection(
                    activity.binding.layoutSwsCommand.swsNameOfCommandAreaSpinner,
                    "Select"
                )
            ) {
                activity.showValidationAlertInfo("Select name of the MMI Project")
            } else if (Integer.parseInt(
                    activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString()
                        .split("-")[0]
                ) == 1 &&
                CommonHelper.isSpinnerSelection(
                    activity.binding.layoutSwsCommand.swsReasonCommandArea,
                    "Select"
                )
            ) {
                activity.showValidationAlertInfo("Select reason for scheme in command area of the MMI project")
            } else if (CommonHelper.isSpinnerSelection(
                    activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater,
                    "Select"
                )
            ) {
                // The recharge spinner must be chosen before its code is parsed in the next
                // branches.
                activity.showValidationAlertInfo("Select, whether the scheme is meant only for recharge of ground water")
            } else if (Integer.parseInt(
                    activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0]
                ) == 2 &&
                TextLengthHelper.textLength(activity.binding.layoutSwsCommand.swsCulturableCommandArea) == 0
            ) {
                // A result of 0 from checkInput is treated as an empty field.
                activity.showValidationAlertInfo("Enter culturable command area")
            } else if (Integer.parseInt(
                    activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0]
                ) == 2 &&
                !(CommonHelper.getFloatValue(activity.binding.layoutSwsCommand.swsCulturableCommandArea) <= 2000f.times(
                    activity.mSessionManager.areaConversion.toFloat()
                ))
            ) {
                // "%.4f" always produces a dot, so trimming zeros stops there and never eats
                // integer digits. 2000 × 1 gives "2000.0000", then "2000.", then "2000". 2000 ×
                // 0.4047 gives "809.4000", then "809.4".
                activity.showValidationAlertInfo("Culturable command area must be less than or equal to ${
                    String.format("%.4f", 2000f.times(activity.mSessionManager.areaConversion.toFloat()))
                        .trimEnd('0').trimEnd('.')
                }")
            } else {

                // Highlight the irrigation details tab and show only its section
                val swsTabBasicDetails = activity.binding.swsTabBasicDetails
                // Each applyColorSurfaceWater call paints one tab and returns the
                // ActivitySwsBinding; the next tab is read from that binding. Every other
                // tab is set to white first, and only the irrigation tab gets the selected colour
                // last.
                val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabBasicDetails,
                    activity
                ).swsTabSchemaDetails
                val swsTabCostDetails = CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabSchemaDetails,
                    activity
                ).swsTabCostDetails
                val swsTabStatus = CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabCostDetails,
                    activity
                ).swsTabStatus
                val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabStatus,
                    activity
                ).swsTabWaterDistribution
                val swsTabPumpOperation = CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabWaterDistribution,
                    activity
                ).swsTabPumpOperation
                val swsTabCommand = CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabPumpOperation,
                    activity
                ).swsTabCommand
                val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabCommand,
                    activity
                ).swsTabIrrigationDetails
                CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.color_selected_tab,
                    swsTabIrrigationDetails,
                    activity
                ).layarSwsBasicDetails.root.visibility = View.GONE
                // Every section is hidden and only the irrigation details section is made visible,
                // so the tab shown always matches the highlighted tab.
                activity.binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                activity.binding.layoutSwsCostDetails.root.visibility = View.GONE
                activity.binding.layoutSwsStatus.root.visibility = View.GONE
                activity.binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                activity.binding.layoutSwsPumpOperation.root.visibility = View.GONE
                activity.binding.layoutSwsCommand.root.visibility = View.GONE
                activity.binding.layoutSwsIrrigationDetails.root.visibility = View.VISIBLE
                // The scroll is posted so that it runs after the view has been laid out with the
                // new visibility, which brings the newly shown section to the top.
                activity.binding.mScrollView.post { activity.binding.mScrollView.scrollTo(0, 0) }

                // Map the selected spinner entries to their master data ids
                if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed, "Select")) {
                    // Only the text between the first and second hyphen is compared, so a name
                    // that itself contains "-" will not match. An item with no hyphen throws an
                    // index error.
                    val whetherCommandOfMajMedId =
                        activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString()
                            .split("-")[1]
                    for (ref in activity.mMasterData.refSelection) {
                        if (ref.selectionName == whetherCommandOfMajMedId) {
                            activity.mRefWhetherCommandOfMajMedId = ref.id.toString()
                        }
                    }
                }
                // The command area is matched on its numeric prefix, not its name. The stored id
                // is set only when a master entry carries that exact id.
                if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsNameOfCommandAreaSpinner, "Select")) {
                    val nameOfCommandAreaSpinnerId =
                        activity.binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString()
                            .split("-")[0]
                    for (ref in activity.mMasterData.commandArea) {
                        if (ref.id.toString() == nameOfCommandAreaSpinnerId) {
                            activity.mRefCommandAreaId = ref.id.toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsReasonCommandArea, "Select")) {
                    val reasonCommandAreaId =
                        activity.binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString()
                            .split("-")[1]
                    for (ref in activity.mMasterData.refReasonCommandArea) {
                        if (ref.reasonCommandAreaName == reasonCommandAreaId) {
                            activity.mRefReasonCommandAreaId = ref.id.toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater, "Select")) {
                    val whetherSchemeMentForRechargeOfGroundWaterId =
                        activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[1]
                    for (ref in activity.mMasterData.refSelection) {
                        if (ref.selectionName == whetherSchemeMentForRechargeOfGroundWaterId) {
                            activity.mRefWhetherSchemeMentForRechargeOfGroundWaterId =
                                ref.id.toString()
                        }
                    }
                }
                // The local scheme code is "SWS-" followed by randomTempId.
                val sWsCode = "SWS-" + activity.randomTempId
                val swsEnumurationDate: String? = AppUtils.getEnumurationDate()

                // Arguments are positional and nearly all are strings, so a swapped pair still
                // compiles and lands in the wrong column. Keep this order in step with the
                // parameter list of updateSurfaceWaterSchedule. The !! throws if db was never
                // assigned.
                activity.db!!.updateSurfaceWaterSchedule(
                    sWsCode,
                    activity.mRefSWSObjId,
                    activity.mRefStateId,
                    activity.mRefDistId,
                    activity.mRefBlockId,
                    activity.mRefVillageId,
                    activity.villageLgd,
                    activity.isGeoCodeAvailable,
                    swsEnumurationDate,
                    null,
                    null,
                    activity.binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                    activity.mRefTypeOfSchemeId,
                    activity.mRefTypeOfSurfaceFlowId, activity.mRefTypeOfSurfaceLiftId,
                    activity.mRefSurfaceWaterSchemeInstallId,
                    activity.mRefwhetherTheCorrespondingWaterBodyId,
                    activity.swsCharacteristicsWaterBodyId,
                    activity.mRefSchemeOwnerId,
                    activity.binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                    activity.binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                    activity.latDecimal,
                    activity.mLatitude,
                    activity.lngDecimal,
                    activity.mLongitude,
                    activity.binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                    activity.mSocialStatusOfOwnerId,
                    activity.mGenderOfOwnerId,
                    activity.mYearOfCommissioningId,
                    activity.binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                    activity.binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                    activity.binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                    activity.mRefFinanceSourceId,
                    activity.mRefFinanceSourceIdSecond,
                    activity.binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                    activity.binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                    activity.mRefSchemeStatusId,
                    activity.binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                    activity.mRefResonForTemprorarlyId,
                    activity.mRefResonForPermanentId,
                    activity.mRefmWaterDistributionMethodId,
                    activity.mRefLiftingDeviceTypeId,
                    activity.mRefLiftingDeviceEnergySourceId,
                    activity.binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                    activity.mRefWhetherCommandOfMajMedId,
                    activity.mRefCommandAreaId,
                    activity.mRefReasonCommandAreaId,
                    activity.mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                    activity.binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                    activity.mRefWhetherSchemeUnderUtilisedId,
                    activity.mRefSchemeUnderUtilisedReasonId,
                    activity.binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                    activity.mRefmFilledUpStorageYearWise,
                    activity.mRefmStatusFilledUpStorageSpace,
                    activity.slnosbsUniqueId,
                    activity.binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                    activity.mRefmWhetherDrinkingWaterPurposeId,
                    activity.mRefmWhetherWaterBodyCapturedPreviousCensusId,
                    activity.mImageBase64,
                    "",
                    "",
                    "",
                    activity.mSessionManager.name,
                    activity.mSessionManager.userType,
                    activity.mSessionManager.mobileNo,
                    activity.mSessionManager.id,
                    activity.binding.layarSwsBasicDetails.swsDoe.text.toString(),
                    activity.mSessionManager.userId,
                    "",
                    "",
                    "",
                    "offline",
                    "",
                    activity.saveDraft,
                    activity.geoLocationEnabled
                )

            }
        }

        private fun showResponseDialog(activity: SurfaceWaterSchemeActivity, res: SWSCensusDataRes) {
            try {

                val dialog = AlertDialog.Builder(activity).create()
                val inflater = activity.layoutInflater
                val dialogView = inflater.inflate(R.layout.alert_information, null)

                val content = dialogView.findViewById<TextView>(R.id.alertMessage)
                val txtOkay = dialogView.findViewById<AppCompatTextView>(R.id.txt_okay)

                content.text = res.message.toString()
                dialog.setView(dialogView)
                // Discards the temporary SWS record and closes the screen
                txtOkay.setOnClickListener(SurfaceWaterDialogClickListener(activity, dialog, 4))
                // Outside taps cannot dismiss the dialog, so the okay button is the only way out,
                // and it always clears the temporary record before finishing.
                dialog.setCanceledOnTouchOutside(false)
                // A transparent window background lets the inflated layout's own background show.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()

            } catch (e: Exception) {

            }
        }

        // Stores whether the server accepted the current location for the village
        private fun handleVillageDetails(activity: SurfaceWaterSchemeActivity, details: GetVillageDetails) {
            try {
                AppKonstant.debugLog("responseGetVillageDetails$details")
                // Only a "success" status is acted on; any other status leaves geoLocationFlag
                // unchanged.
                if (details.status.toString() == "success") {
                    AppKonstant.debugLog(details.toString())
                    // isValid is compared as text, so any value other than "true", null included,
                    // sets the flag to 0.
                    if (details.isValid == "true") {
                        activity.geoLocationFlag = 1
                    } else {
                        activity.geoLocationFlag = 0
                    }
                    // Once the status no longer equals "success", passing the same object in again
                    // skips this block.
                    details.status = "false"
                }
            } catch (e: Exception) {

            }
        }

        private fun showMessage(activity: SurfaceWaterSchemeActivity, message: String?) {
            try {
                // A "timeout" is only logged and never shown, whether or not flagSWSSumit is 1.
                if (activity.flagSWSSumit.toString() == "1" && message.toString() == "timeout") {

                    AppKonstant.debugLog(message)
                } else if (message.toString() == "timeout") {

                    AppKonstant.debugLog(message)
                } else {
                    // A null message throws here, and the catch swallows it, so nothing is shown.
                    activity.showValidationAlertInfo(message!!)
                }

            } catch (e: Exception) {

            }
        }

        /**
         * These handlers take the activity and dialog as arguments because the companion has no
         * instance of its own.
         */
        private fun onServerDownOkayClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.finish()
        }

        private fun resetSchemeSelection(
            activity: SurfaceWaterSchemeActivity,
            dialog: AlertDialog,
            view: View?
        ) {
            activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                0
            )
            dialog.dismiss()
        }

        private fun clearIrrigationFields(
            activity: SurfaceWaterSchemeActivity,
            dialog: AlertDialog,
            view: View
        ) {
            // Each field is emptied and disabled, so it stays blank until something re-enables it.
            activity.binding.layoutSwsCommand.swsCulturableCommandArea.setText("")
            activity.binding.layoutSwsCommand.swsCulturableCommandArea.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPCKharif.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPCRabi.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPCParennial.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPCOther.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPURabi.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPUOther.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
            dialog.dismiss()
        }

        private fun resetWaterBodySelection(
            activity: SurfaceWaterSchemeActivity,
            dialog: AlertDialog,
            view: View
        ) {
            activity.binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(
                0
            )
            dialog.dismiss()
        }

        private fun dismissDialog(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun bindCameraUseCases(
            cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
            activity: SurfaceWaterSchemeActivity
        ) {
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            // Clears any use cases left from an earlier bind before new ones are added.
            cameraProvider.unbindAll()

            // Preview Use Case
            val preview: Preview = Preview.Builder().build().also {
                it.setSurfaceProvider(activity.binding.layoutSwsIrrigationDetails.previewView.surfaceProvider)
            }

            // The capture instance is stored on the activity so that capture later uses the
            // instance bound below. Its rotation is fixed from the display at bind time.
            activity.imageCapture = ImageCapture.Builder()
                .setTargetRotation(activity.binding.layoutSwsIrrigationDetails.previewView.display.rotation).build()

            //updating GPS lat long
            activity.binding.layoutSwsIrrigationDetails.overlayView
                .updateLocation(activity.mLatitude.toDouble(), activity.mLongitude.toDouble())

            // Only IllegalArgumentException from binding is caught and logged. The preview then
            // stays blank, and any other exception propagates.
            try {
                // Select rear-facing camera
                val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // Bind Camera Lifecycle
                cameraProvider.bindToLifecycle(
                    activity,
                    cameraSelector,
                    preview,
                    activity.imageCapture
                )
            } catch (exc: IllegalArgumentException) {
                Log.e("CameraX", "Camera binding failed: ${exc.message}")
            }
        }
    }
}
