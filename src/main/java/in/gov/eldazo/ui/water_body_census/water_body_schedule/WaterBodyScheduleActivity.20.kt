package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.Gson
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusWBScheduleMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, WbsCallback {

    private var mLatitude: String = ""
    private var mLongitude: String = ""
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mLatLongData: MiCensusLatLongModel
    private lateinit var mWBSMasterData: MiCensusWBScheduleMasterModel
    lateinit var mViewModel: MicensusViewModel
    private lateinit var mSessionManager: UserSessionManager
    private lateinit var loadingDialog: AlertDialog
    private var db: MiCensusDBHelper? = null
    private lateinit var randomTempId: String
    private var mRefBasinId: String = ""
    private val mSubBasinName = ArrayList<String>()
    private lateinit var adapterSubBasin: ArrayAdapter<String>
    var geoLocationEnabled: String = ""
    var saveDraft: String = ""
    /**
     * 0 until initUI finds "rural" (1) or "urban" (2) in the session role type.
     */
    private var flagRuralUrbanType = 0
    private var flagUserDescription: String = ""
    var ruralORurban: String = ""
    private lateinit var iPermission: IPermission
    lateinit var cameraPermission: Array<String>
    private var imageCapture: ImageCapture? = null
    var mmLgCodeData = ArrayList<String>()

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
                    val loadExistingData = withContext(Dispatchers.Default) { loadLatLong(this@WaterBodyScheduleActivity) }
                    mLatLongData = loadExistingData as MiCensusLatLongModel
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
        onFieldInputListner()

        getCurrentLocation()
    }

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
        val alertDialogBuilder = AlertDialog.Builder(this).create()
        val layoutInflater =
            layoutInflater.inflate(R.layout.show_sever_warning_alert, null)
        val alertServerMessages: TextView = layoutInflater.findViewById(R.id.alertServerMessages)
        val txtServerOkay: TextView = layoutInflater.findViewById(R.id.txtServerOkay)
        alertServerMessages.text = "Data saved locally"
        alertDialogBuilder.setView(layoutInflater)

        //BUTTON CLICK EVENT
        txtServerOkay.setOnClickListener {
            // OK closes the whole screen, not just the dialog, once data is saved locally.
            finish()
        }
        alertDialogBuilder.setCanceledOnTouchOutside(false)
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogBuilder.show()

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

}
