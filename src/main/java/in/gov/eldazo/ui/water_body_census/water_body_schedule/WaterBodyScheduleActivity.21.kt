package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.map_view.MapActivity
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    WbsCallback {

    private lateinit var iPermission: IPermission

    private val retrofitService = MicensusNetworkService.create()
    lateinit var mViewModel: MicensusViewModel

    // Camera
    lateinit var cameraPermission: Array<String>

    // ======== WBS ======== //
    var ruralORurban = ""
    var saveDraft = ""
    private var flagRuralUrbanType = 0
    private var flagDuplicateRecord = 0
    private var srNoSchemeFlag = 0
    private var schemeSrNo = ""
    private var UNIQUE_LG_CODE_ID = ""
    private var flagRefilled: Int = 0
    private lateinit var mLatLongData: MiCensusLatLongModel
    var mmLgCodeData = ArrayList<String>()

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
                    loadLatLongData(this@WaterBodyScheduleActivity)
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
            val directionAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mmLgCodeData)
            binding.layarWbInfoFive.wbsMapWithSACData.setAdapter(directionAdapter)
        } else if (schemeSrNo != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo, "Select")) {
            flagDuplicateRecord = 0
            srNoSchemeFlag = 2
            if (flagRefilled == 0) getWaterBodyScheduleData(schemeSrNo)

            // Current location for scheme
            getCurrentLocation()

            AppKonstant.debugLog("LG CODE Data List::${MapActivity.mLgCodeData}")
            val directionAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, MapActivity.mLgCodeData)
            binding.layarWbInfoFive.wbsMapWithSACData.setAdapter(directionAdapter)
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

    /**
     * MAP VIEW
     */

    private var isGeoCodeAvailable = ""
    var geoLocationEnabled = ""
    private var mylocation: Location? = null
    private var googleApiClient: GoogleApiClient? = null
    private var mLatitude = ""
    private var mLongitude = ""
    private var mAccuracy = ""
    private var mPhysicalAddress = ""
    private var geoLocationFlag = 0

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
                var s1 = AppUtils.convertToDMS(mLatitude.toDouble())
                AppKonstant.debugLog("LAT_DMS::$s1")

                var s2 = AppUtils.convertToDMS(mLongitude.toDouble())
                AppKonstant.debugLog("LNG_DMS::$s2")

                binding.layarWbInfoOne.wbsLatitude.setText(mLatitude.toString())
                binding.layarWbInfoOne.wbsLatitudeDegree.setText(s1.split("/")[0])
                binding.layarWbInfoOne.wbsLatitudeMinute.setText(s1.split("/")[1])
                binding.layarWbInfoOne.wbsLatitudeSecond.setText(s1.split("/")[2])

                binding.layarWbInfoOne.wbsLongitude.setText(mLongitude.toString())
                binding.layarWbInfoOne.wbsLongitudeDegree.setText(s2.split("/")[0])
                binding.layarWbInfoOne.wbsLongitudeMinute.setText(s2.split("/")[1])
                binding.layarWbInfoOne.wbsLongitudeSecond.setText(s2.split("/")[2])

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
}
