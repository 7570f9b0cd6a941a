package `in`.gov.eldazo.ui.sync_edit_operation

import android.Manifest
import android.annotation.SuppressLint
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.location.Location
import android.util.Base64
import android.widget.ArrayAdapter
import androidx.camera.core.ImageCapture
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.gson.JsonObject
import `in`.gov.ixdevio.CustomOverlayView
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.io.File

/**
 * This applies to the whole class. Location calls are still guarded by explicit
 * ACCESS_FINE_LOCATION checks in getCurrentLocation.
 */
@SuppressLint("MissingPermission")
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(), LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    override fun getViewBinding(): ActivityWaterBodyEditBinding {
        return ActivityWaterBodyEditBinding.inflate(layoutInflater)
    }

    private lateinit var adapterWard: ArrayAdapter<String>
    private lateinit var adapterBasin: ArrayAdapter<String>
    private lateinit var adapterSubBasin: ArrayAdapter<String>
    private lateinit var adapterVillage: ArrayAdapter<String>
    private lateinit var adapterWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherLocatedDTribal: ArrayAdapter<String>
    private lateinit var adapterOwnership: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyInUse: ArrayAdapter<String>
    private lateinit var adapterNotInUseReason: ArrayAdapter<String>
    private lateinit var adapterInUsePreferences: ArrayAdapter<String>
    private lateinit var adapterWaterBodyTypeByNature: ArrayAdapter<String>
    private lateinit var adapterManMadeWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyPresentSACDatabase: ArrayAdapter<String>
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
    private lateinit var iPermission: IPermission
    lateinit var cameraPermission: Array<String>
    private var imageCapture: ImageCapture? = null
    var isUsingFrontCamera = false

    private var flagRuralUrbanType = 0
    private var flagIrrigation = 0
    private var flagPref1 = 0
    private var flagPref2 = 0
    private var flagPref3 = 0
    private var flagUserDescription = ""
    private var flagWBSSumit = 0

    private var googleApiClient: GoogleApiClient? = null
    private var mylocation: Location? = null
    private var srNoSchemeFlag = 0

    private val retrofitService = MicensusNetworkService.create()
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = ArrayList<String>()
    private val mVillageName = ArrayList<String>()
    private val mTownName = ArrayList<String>()
    private val mWardName = ArrayList<String>()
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


    private var mRefBasinId = ""
    private var mRefSubBasinId = ""
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    private var mRefVillageId = ""
    private var mRefTownId = ""
    private var mRefWardId = ""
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

    var mImageBase64 = ""
    private var mmLgCodeData = ArrayList<String>()
    private var saveDraft = ""
    private var syncWaterBodyScheduleData = ArrayList<JsonObject>()
    private var localWaterBodyScheduleData = ArrayList<JsonObject>()
    private var ruralORurban = ""
    private val CAMERA_REQUEST = 100
    private var UNIQUE_LG_CODE_ID = ""

    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mLatLongData: MiCensusLatLongModel
    private lateinit var mSessionManager: UserSessionManager

    private var db: MiCensusDBHelper? = null
    private var mMRefVillageCode = ""

    private var mLatitude = ""
    private var mLongitude = ""
    private var mAccuracy = ""
    private var mPhysicalAddress = ""

    /**
     * The request codes 1, 2 and 100 (CAMERA_REQUEST) must stay distinct so each result can be
     * told apart.
     */
    private val REQUEST_CHECK_SETTINGS_GPS = 1
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 2

    lateinit var mViewModel: MicensusViewModel
    lateinit var waterBodyImgACurrentPhotoPath: String

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. If the view has not been
     * laid out yet, its width or height is 0 and createBitmap throws IllegalArgumentException, so
     * call this only after layout.
     */
    private fun CustomOverlayView.captureBitmap(): Bitmap {

        val bitmap = Bitmap.createBitmap(
                width,
                height, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        draw(canvas)

        return bitmap
    }



    private fun capturePhotoWithOverlay() {
        // Set up output location for photo

        val photoFile = File(externalMediaDirs.firstOrNull(), "photo_with_location.jpg")

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // If imageCapture has not been set, no picture is taken and the callback never runs. The
        // callback runs on the main thread.
        imageCapture?.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(this),
                CapturePhotoWithOverlayCallback(photoFile, this@WaterBodyEditActivity)
        )


    }

    /**
     * This returns true or false only. It never returns null despite the nullable type.
     */
    private fun checkCameraPermission(): Boolean? {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Only fine location is requested. When it is already granted, the location fetch starts at
     * once. Otherwise the answer comes back under REQUEST_ID_MULTIPLE_PERMISSIONS.
     */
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
    internal fun combineBitmaps(capturedBitmap: Bitmap): Bitmap {


        // Canvas needs a mutable bitmap, so the overlay is drawn on a mutable copy. The bitmap
        // passed in is left unchanged.
        val combinedBitmap = capturedBitmap.copy(Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(combinedBitmap)

        // Define paint for text overlay
        val paint = Paint().apply {
            color = android.graphics.Color.YELLOW
            // 20dp is converted with the system display density. At density 2.0 the text is 40px
            // tall.
            textSize = 20 * Resources.getSystem().displayMetrics.density // 20dp as pixels
            isAntiAlias = true
            isFakeBoldText = true // Bold style
            textAlign = Paint.Align.CENTER
            // A black shadow with a 4px blur, offset 2px right and down, keeps the yellow text
            // readable on light backgrounds.
            setShadowLayer(4f, 2f, 2f, android.graphics.Color.BLACK) // Shadow for outline effect
        }

        // Text content
        val locationText = "Lat: $mLatitude, Lng: $mLongitude"

        // Position for location text (center at bottom)
        val locationX = canvas.width / 2f
        // This is the text baseline, which sits 40dp above the bottom edge. For a 1000px-tall
        // image at density 2.0 it lands at y = 920. Align.CENTER makes locationX the horizontal
        // centre of the text.
        val locationY = canvas.height - 40 * Resources.getSystem().displayMetrics.density // 40dp from bottom

        // Draw text onto bitmap
        canvas.drawText(locationText, locationX, locationY, paint)

        return combinedBitmap
    }
    /**
     * Returns null both for malformed Base64 and for bytes that BitmapFactory cannot decode into
     * an image.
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
     * preScale(-1, 1) mirrors the image around the vertical axis. createBitmap shifts the result
     * back into positive coordinates, so the output has the same width and height, and filter =
     * true smooths the resampling.
     */
    internal fun flipBitmapHorizontally(capturedBitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply {
            preScale(-1f, 1f)
        }

        return Bitmap.createBitmap(capturedBitmap, 0, 0, capturedBitmap.width, capturedBitmap.height, matrix, true)


    }



    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        // Each guard fails silently. With no client, a client that is not yet connected, or no
        // fine-location permission, no location is requested and mylocation is left as it was.
        if (googleApiClient != null) {
            if (googleApiClient!!.isConnected) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

                    // This can be null when the fused provider has no cached fix yet. Later fixes
                    // arrive through the update request below.
                    mylocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)
                    val locationRequest = LocationRequest()
                    // Updates come about every 10 s, or as often as every 3 s when another client
                    // already receives fixes that fast.
                    locationRequest.interval = 10000
                    locationRequest.fastestInterval = 3000
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    val builder = LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest)
                    // The settings prompt is shown without the option to dismiss it for good.
                    builder.setAlwaysShow(true)
                    // Updates are requested before the settings check finishes, so fixes start
                    // reaching this activity's LocationListener as soon as the provider can supply
                    // them.
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient!!, locationRequest, this)
                    val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient!!, builder.build())
                    result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
                        override fun onResult(result: LocationSettingsResult) {
                            val status = result.status
                            when (status.statusCode) {
                                LocationSettingsStatusCodes.SUCCESS -> {
                                    if (ContextCompat.checkSelfPermission(this@WaterBodyEditActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                                            == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // The last location is read again once settings are
                                        // confirmed, because the first read may have happened
                                        // before location was enabled.
                                        mylocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)
                                    }
                                }
                                // The user is shown the system dialog for turning location on, and
                                // the answer comes back under REQUEST_CHECK_SETTINGS_GPS. If the
                                // dialog cannot be launched, nothing further happens. Status codes
                                // other than these two are ignored.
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
}
