package `in`.gov.eldazo.ui.mi_census.sws

import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Members used below that are declared elsewhere in this class:
//   private fun checkCameraPermission(): Boolean?
//   private fun clearData()
//   private fun getCurrentLocation()
//   private fun getSurfaceWaterSchemeData(schemeSrNo: String)
//   private fun onClickOperation()
//   private fun onFieldInputListner()
//   private fun requestCameraPermission()
//   private fun requestGetVillageDetails()
//   private fun setMasterData()
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SwsCallback {


    private val retrofitService = MicensusNetworkService.create()
    private var isGeoCodeAvailable  =""

    private lateinit var iPermission: IPermission


    private lateinit var mSessionManager: UserSessionManager
    private var srNoSchemeFlag = 0

    private var db: MiCensusDBHelper? = null
    private var mMasterData: MiCensusResponseMasterModel? = null
    private var schemeSrNo = ""
    private var flagDuplicateRecord = 0
    private var mSWSMasterData: MiCensusSWScheduleMasterModel? = null


    private var geoLocationFlag = 0


    private var randomTempId = ""

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var googleApiClient: GoogleApiClient? = null
    private var mylocation: Location? = null

    lateinit var mViewModel: MicensusViewModel

    //Permission Code
    lateinit var cameraPermission: Array<String>


    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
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
                mMasterData = withContext(Dispatchers.Default) {
                    loadMasterData(this@SurfaceWaterSchemeActivity)
                }
                if (mMasterData != null) {
                    setMasterData()
                }
            }

            GlobalScope.launch(Dispatchers.Main) {
                mSWSMasterData = withContext(Dispatchers.Default) {
                    loadSwsMasterData(this@SurfaceWaterSchemeActivity)
                }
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

    private var mLatitude = ""
    private var mLongitude = ""
    private var mAccuracy = ""
    private var mPhysicalAddress = ""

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
        mViewModel.responseSWSData.observe(this, SurfaceWaterObserver(this, 0))
        mViewModel.responseGetVillageDetails.observe(this, SurfaceWaterObserver(this, 1))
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

}
