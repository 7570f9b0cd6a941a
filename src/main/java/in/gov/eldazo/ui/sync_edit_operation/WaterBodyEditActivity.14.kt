package `in`.gov.eldazo.ui.sync_edit_operation

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.RoleChecker
import androidx.annotation.RequiresApi
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import org.json.JSONObject

/**
 * Edit screen for a water body record; it also receives location and Google API client callbacks.
 */
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private lateinit var mMasterData: MiCensusResponseMasterModel
    var mmLgCodeData: ArrayList<String> = ArrayList()
    private var flagRuralUrbanType = 0
    private var flagUserDescription = ""
    private var imageCapture: ImageCapture? = null
    private val mSubBasinName = ArrayList<String>()
    private lateinit var adapterSubBasin: ArrayAdapter<String>
    lateinit var cameraPermission: Array<String>
    private var db: MiCensusDBHelper? = null
    private lateinit var iPermission: IPermission
    private lateinit var mSessionManager: UserSessionManager

    private var mRefBasinId = ""
    private var mRefSubBasinId = ""
    var saveDraft = ""
    private var localWaterBodyScheduleData: ArrayList<JsonObject> = ArrayList()

    var ruralORurban: String = ""
    lateinit var mViewModel: MicensusViewModel
    private var mLatitude: String = ""
    private var mLongitude: String = ""

    /**
     * Fills the sub-basin spinner with "Select" at index 0 and then only sub-basins of
     * mRefBasinId, as "code-name". Requires localWaterBodyScheduleData to hold at least one
     * record, since index 0 is read.
     */
    private fun setSubBasin() {
        mSubBasinName.clear()
        mSubBasinName.add("Select")
        for (data in mMasterData.refSubBasin) {
            if (mRefBasinId == data.refBasinId.toString()) {
                mSubBasinName.add(data.subBasinCode + "-" + data.subBasinName)
            }
        }
        adapterSubBasin = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mSubBasinName)
        binding.layarWbInfoOne.wbsSubbasin.adapter = adapterSubBasin
        for (data in mMasterData.refSubBasin) {
            if (mRefBasinId == data.refBasinId.toString()) {
                // toString() of a JSON string value keeps its quotes, so they are stripped
                if (localWaterBodyScheduleData[0].get("ref_sub_basin_id").toString().replace("\"", "") == data.id.toString()) {
                    mRefSubBasinId = localWaterBodyScheduleData[0].get("ref_sub_basin_id").toString().replace("\"", "")
                    binding.layarWbInfoOne.wbsSubbasin.setSelection(adapterSubBasin.getPosition(data.subBasinCode + "-" + data.subBasinName))
                }
            }
        }
    }


    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // Runs on the main executor, so the views are touched on the UI thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            // Earlier use cases are released first, since binding the same ones again while bound
            // fails.
            cameraProvider.unbindAll()

            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.layarWbInfoFive.previewView.surfaceProvider)
                }

            imageCapture = ImageCapture.Builder()
                .setTargetRotation(binding.layarWbInfoFive.previewView.display.rotation)
                .build()

            binding.layarWbInfoFive.overlayView.updateLocation(
                mLatitude.toDouble(),
                mLongitude.toDouble()
            )

            try {
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } catch (e: IllegalArgumentException) {
                Log.e("CameraX", "Camera binding failed: ${e.message}")
            }

        }, ContextCompat.getMainExecutor(this))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        val appVersion = getAppVersion(this)
        binding.applicationVersion.text = "Version: ${appVersion!!.versionName}"

        db = MiCensusDBHelper(this)
        // These settings are emptied each time the edit screen starts, so nothing from a previous
        // edit carries over.
        setSetting("EDIT_UNIQUE_LG_CODE_ID", "")
        setSetting("PRESENT_SAC_DB", "")
        binding.layarWbInfoOne.addNewWBS.visibility = View.GONE
        binding.layarWbInfoOne.rlViewWBMap.visibility = View.GONE
        binding.layarWbInfoFive.wbsMapWithSACData.isEnabled = false
        binding.layarWbInfoOne.wbsVillage.isEnabled = false
        binding.layarWbInfoOne.wbsTownWardNo.isEnabled = false

        // set UNIT on data.....

        binding.layarWbInfoTwo.wbsCCATxt.append(" " + (CommonHelper.appendAreaUnit(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))

        binding.layarWbInfoTwo.wbsIPCTxt.append(" " + (CommonHelper.appendAreaUnit(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadRefYearTxt.append(" " + (CommonHelper.appendAreaUnit(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadCurrentYearTxt.append(" " + (CommonHelper.appendAreaUnit(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadMinimumAreaTxt.append(" " + (CommonHelper.appendAreaUnit(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadMaximumAreaTxt.append(" " + (CommonHelper.appendAreaUnit(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.maxDepthWaterBody.append(" " + ("(In ${mSessionManager.depth})" ?: "Meter"))
        binding.layarWbInfoThree.targetOfPotentialRevivalTxt.append(" " + (CommonHelper.appendAreaUnit(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoThree.irrigationPotentialRevival.append(" " + (CommonHelper.appendAreaUnit(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        cameraPermission = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (!checkCameraPermission()!!) {
            requestCameraPermission()
        }
        // 1 marks a rural role, 2 an urban one; any other role leaves 0 and the geotag button's
        // layout visibility.
        if (RoleChecker.isRole(mSessionManager, "rural")) {
            flagRuralUrbanType = 1
            this.flagUserDescription = mSessionManager.roleDescription.toString()
            binding.layarWbInfoOne.getWbsGeotagLocation.visibility = View.VISIBLE
        } else if (RoleChecker.isRole(mSessionManager, "urban")) {
            flagRuralUrbanType = 2
            this.flagUserDescription = mSessionManager.roleDescription.toString()
            binding.layarWbInfoOne.getWbsGeotagLocation.visibility = View.VISIBLE
        }

        setupGoogleClient()
        iPermission = BuildPermission(this@WaterBodyEditActivity, this@WaterBodyEditActivity)
        iPermission.checkPermission()
        try {
            showProgressDialog("Please wait...")
            val myData =
                EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            // Parsing through JSONObject first makes text that is not a JSON object fail here,
            // inside the try.
            var jsonObj = JSONObject(myData).toString()
            mMasterData = Gson().fromJson(jsonObj, MiCensusResponseMasterModel::class.java)
            dismissProgressDialog()
        } catch (e: Exception) {
            dismissProgressDialog()
        }
        setMasterData()
        onClickOperation()
        onFieldInputListner()
    }


    /**
     * Back is swallowed, so the hardware back button never closes this screen.
     */
    override fun onBackPressed() {
    }

    override fun onConnected(p0: Bundle?) {
        // Permissions are checked only after the Google API client connects.
        iPermission.getPermission()
    }

    override fun onConnectionSuspended(p0: Int) {
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

}
