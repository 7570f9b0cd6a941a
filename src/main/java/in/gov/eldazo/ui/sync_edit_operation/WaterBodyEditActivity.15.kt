package `in`.gov.eldazo.ui.sync_edit_operation

import android.location.Geocoder
import android.location.Location
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonObject
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private var googleApiClient: GoogleApiClient? = null
    private var mylocation: Location? = null

    private var localWaterBodyScheduleData = ArrayList<JsonObject>()
    private var db: MiCensusDBHelper? = null

    lateinit var mViewModel: MicensusViewModel

    /**
     * Latitude and longitude stay empty until the first location fix arrives.
     */
    private var mLatitude: String = ""
    private var mLongitude: String = ""

    private var mAccuracy: String = ""
    private var mPhysicalAddress: String = ""

    private var UNIQUE_LG_CODE_ID: String = ""

    // get the lg code list
    var mmLgCodeData: ArrayList<String> = ArrayList()

    private lateinit var adapterWhetherWaterBodyPresentSACDatabase: ArrayAdapter<String>
    private lateinit var mLatLongData: MiCensusLatLongModel

    private val retrofitService = MicensusNetworkService.create()

    var saveDraft = ""
    var ruralORurban = ""

    lateinit var cameraPermission: Array<String>

    override fun onStart() {
        super.onStart()

        // ViewModelProvider returns the same MicensusViewModel for this activity on every onStart.
        mViewModel =ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService)))
            .get(MicensusViewModel::class.java)

        requestLatLongData()

        try {
            showProgressDialog("Please wait...")
            GlobalScope.launch(Dispatchers.Main) {
                val data = withContext(Dispatchers.Default) {
                    onStartBlock(this@WaterBodyEditActivity)
                }
                mLatLongData = data as MiCensusLatLongModel
            }

            dismissProgressDialog()
        } catch (ex: Exception) { dismissProgressDialog() }


        if (this::mLatLongData.isInitialized) {
            mmLgCodeData.clear()
            // "Select" holds position 0, so LGD codes start at position 1, with point codes before
            // centroid codes.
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
            // If TEMP_ID is missing, toString() gives the text "null" rather than an empty key.
            // Double quotes are stripped before the lookup.
            localWaterBodyScheduleData = db!!.getWBSAllRecords(
                this,
                "mi_census_water_body_schedule",
                intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
                "Single"
            )

            AppKonstant.debugLog(localWaterBodyScheduleData.toString())

            AppKonstant.debugLog("UNIQUE LG CODE ID " + getSetting("EDIT_UNIQUE_LG_CODE_ID", ""))
            UNIQUE_LG_CODE_ID = getSetting("EDIT_UNIQUE_LG_CODE_ID", "").toString()

            // An empty EDIT_UNIQUE_LG_CODE_ID means no edited selection is stored, so the fields
            // come from the local record. Otherwise the stored PRESENT_SAC_DB choice and LGD code
            // are shown instead.
            if (UNIQUE_LG_CODE_ID == "") {
                setLocalWBSData()
                // This reads the first record only. With an empty list, the index throws and the
                // catch below skips the rest.
                binding.layarWbInfoFive.txtWbsMapWithSACData.text = localWaterBodyScheduleData[0].get("uniqueLgdCodeId").toString().replace("\"", "")
            } else {
                AppKonstant.debugLog("PRESENT_SAC_DB" + getSetting("PRESENT_SAC_DB", ""))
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

    @Synchronized
    fun setupGoogleClient() {
        try {
            // Auto-managing with client id 0 ties connect and disconnect to this activity. A
            // second auto-managed client with the same id throws, and the exception is ignored
            // here.
            googleApiClient = GoogleApiClient.Builder(this).enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
            googleApiClient!!.connect()
        } catch (ignored: Exception) {}
    }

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
                // Each part is split out by index 0, 1 or 2. If a part is missing, the catch skips
                // the remaining fields and the geocoding step.
                binding.layarWbInfoOne.wbsLatitudeDegree.setText(AppUtils.convertToDMS(mLatitude.toDouble()).split("/")[0])
                binding.layarWbInfoOne.wbsLatitudeMinute.setText(AppUtils.convertToDMS(mLatitude.toDouble()).split("/")[1])
                binding.layarWbInfoOne.wbsLatitudeSecond.setText(AppUtils.convertToDMS(mLatitude.toDouble()).split("/")[2])
                binding.layarWbInfoOne.wbsLongitude.setText(mLongitude)
                binding.layarWbInfoOne.wbsLongitudeDegree.setText(AppUtils.convertToDMS(mLongitude.toDouble()).split("/")[0])
                binding.layarWbInfoOne.wbsLongitudeMinute.setText(AppUtils.convertToDMS(mLongitude.toDouble()).split("/")[1])
                binding.layarWbInfoOne.wbsLongitudeSecond.setText(AppUtils.convertToDMS(mLongitude.toDouble()).split("/")[2])
            }

            val geocoder = Geocoder(this, Locale.getDefault())
            val addreses = geocoder.getFromLocation(mLatitude.toDouble(), mLongitude.toDouble(), 1)
            // Only the first geocoder match is used. A null or empty result throws, leaving
            // mPhysicalAddress unchanged and the accuracy text unset.
            mPhysicalAddress = addreses!![0].getAddressLine(0)

            AppKonstant.debugLog("PHY_ADDRESS::" + mPhysicalAddress)
            AppKonstant.debugLog("CURRENT_ADDRESS::" + mPhysicalAddress)
            AppKonstant.debugLog(mAccuracy)
            // Location.accuracy is in meters, so a value of 12.0 shows as "Accuracy 12.0 meter".
            binding.layarWbInfoFive.accuracyInMeters.setText("Accuracy "+mAccuracy + " meter")
        } catch (ignored: Exception) {}
    }
}
