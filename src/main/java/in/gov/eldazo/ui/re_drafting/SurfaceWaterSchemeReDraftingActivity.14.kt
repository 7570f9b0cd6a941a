package `in`.gov.eldazo.ui.re_drafting

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.model.SurfaceSchemeValidation
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import org.json.JSONObject

/*
 * Activity for the surface water scheme re-drafting screen. It shows the
 * stored scheme record with its fields locked, loads the stored master data,
 * and wires the permission and view model handling.
 */
class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {
    private lateinit var mData: SurfaceSchemeValidation

    private var db: MiCensusDBHelper? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private lateinit var locationPermission: IPermission
    lateinit var cameraPermission: Array<String>

    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSWSMasterData: MiCensusSWScheduleMasterModel

    private lateinit var mSessionManager: UserSessionManager

    private val retrofitService = MicensusNetworkService.create()
    lateinit var mViewModel: MicensusViewModel

    /**
     * initUI may only run on API 26 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        binding.apply {
            // The search, filter, add, serial number and geotag controls are hidden because this
            // screen edits one stored record, not a new selection.
            layarSwsBasicDetails.txtSearchBySchemeType.visibility=View.GONE
            layarSwsBasicDetails.swsTypeOfSchemeFilter.visibility=View.GONE
            layarSwsBasicDetails.layerPlusSWS.visibility=View.GONE
            layarSwsBasicDetails.llSerialNumber.visibility=View.GONE
            layarSwsBasicDetails.rvSwsSrNo.visibility=View.GONE
            layarSwsBasicDetails.getSwsGeotagLocation.visibility=View.GONE

            // Each input is disabled so the stored values show read-only.
            layarSwsBasicDetails.swsVillage.isEnabled = false
            layarSwsBasicDetails.swsTypeOfScheme.isEnabled = false
            layarSwsBasicDetails.swsSurfaceFlowScheme.isEnabled = false
            layarSwsBasicDetails.swsSurfaceLiftScheme.isEnabled = false
            layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.isEnabled = false
            layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.isEnabled = false
            layarSwsBasicDetails.swsCharacteristicsWaterBody.isEnabled = false
            layarSwsBasicDetails.swsOwnerOfScheme.isEnabled = false
            layarSwsBasicDetails.swsIndividualFarmerName.isEnabled = false
            layoutSwsSchemeDetails.swsKhataKhesraPlot.isEnabled = false
            layoutSwsSchemeDetails.swsTotalOwnershipHolding.isEnabled = false
            layoutSwsSchemeDetails.swsSocialStatusOfOwner.isEnabled = false
            layoutSwsSchemeDetails.swsGenderOfOwner.isEnabled = false
            layoutSwsSchemeDetails.swsYearOfCommission.isEnabled = false
            layoutSwsCostDetails.swsCostOfConstruction.isEnabled = false
            layoutSwsCostDetails.swsCostOfMachinery.isEnabled = false
            layoutSwsCostDetails.swsCostOfMaintainenance.isEnabled = false
            layoutSwsCostDetails.swsMajorSouceOfFinance.isEnabled = false
            layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.isEnabled = false
            layoutSwsCostDetails.swsConstructionOfSchemeDigging.isEnabled = false
            layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.isEnabled = false
            layoutSwsStatus.swsCurrentStatusOfScheme.isEnabled = false
            layoutSwsStatus.swsNoofyrsNotinuse.isEnabled = false
            layoutSwsStatus.swsReasonForTemprorarly.isEnabled = false
            layoutSwsStatus.swsReasonForPermannently.isEnabled = false
            layoutSwsWaterDistribution.swsWaterDistributionMethod.isEnabled = false
            layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled = false
            layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled = false
            layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled = false
            layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled = false
            layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = false
            layoutSwsPumpOperation.swsParennialCrop.isEnabled = false
            layoutSwsPumpOperation.swsDuringOther.isEnabled = false
            layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled = false
            layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled = false
            layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled = false
            layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled = false
            layoutSwsCommand.swsWhetherCommandOfMajMed.isEnabled = false
            layoutSwsCommand.swsNameOfCommandArea.isEnabled = false
            layoutSwsCommand.swsNameOfCommandAreaSpinner.isEnabled = false
            layoutSwsCommand.swsReasonCommandArea.isEnabled = false
            layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.isEnabled = false
            layoutSwsCommand.swsCulturableCommandArea.isEnabled = false
            layoutSwsIrrigationDetails.swsIPCKharif.isEnabled = false
            layoutSwsIrrigationDetails.swsIPCRabi.isEnabled = false
            layoutSwsIrrigationDetails.swsIPCParennial.isEnabled = false
            layoutSwsIrrigationDetails.swsIPCOther.isEnabled = false
            layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
            layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = false
            layoutSwsIrrigationDetails.swsIPURabi.isEnabled = false
            layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = false
            layoutSwsIrrigationDetails.swsIPUOther.isEnabled = false
            layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
            layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.isEnabled = false
            layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled = false
            layoutSwsIrrigationDetails.swsNumberOfVillCovered.isEnabled = false
            layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled = false
            layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled = false
            layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled = false
            layoutSwsIrrigationDetails.swsUniqueIdSelection.isEnabled = false
            layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.isEnabled = false
            layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.isEnabled = false
            layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.isEnabled = false
            layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.isEnabled = false
            // Image capture and the accuracy readout are hidden, so no new photo or location is
            // taken here.
            layoutSwsIrrigationDetails.swsWaterBodyImage.visibility = View.GONE
            layoutSwsIrrigationDetails.rootLay.visibility = View.GONE
            layoutSwsIrrigationDetails.captureButton.visibility = View.GONE
            layoutSwsIrrigationDetails.swsOnClickCaptureImage.visibility = View.GONE
            layoutSwsIrrigationDetails.accuracyInMeters.visibility = View.GONE

        }

        mSessionManager = UserSessionManager(this)

        // This assumes getAppVersion returns non-null. A null result throws here.
        binding.applicationVersion.text = "Version: ${getAppVersion(this)!!.versionName}"

        // When appendAreaCode returns null, the label falls back to " Ha".
        binding.layoutSwsCommand.culturableCommandTxt.append(" ${CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"}")

        binding.layoutSwsSchemeDetails.totalHoldingOwnertxt.append(" ${CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"}")

        db = MiCensusDBHelper(this)

        try {
            // Only a SurfaceSchemeValidation extra under "ITEM_DATA" assigns mData. If the extra
            // is missing or of another type, the exception is swallowed and mData stays unset, so
            // setLocalSWSData(mData) further down then throws. Callers must pass this extra.
            mData = (intent.getSerializableExtra("ITEM_DATA") as? SurfaceSchemeValidation)!!
            AppKonstant.debugLog("User Name: $mData, Age: ${mData.khasraNumber}")
        }catch (e: Exception){}

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationPermission = BuildPermission(this, this)
        // Location permission is checked as soon as the screen opens, before any location use.
        locationPermission.checkPermission()
        cameraPermission = arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

        try {
            showProgressDialog("Please wait...")

            // A null decryption result becomes "", which JSONObject rejects. The catch then skips
            // the SWS master load too, leaving both master models unset before setMasterData runs.
            // The JSONObject round trip also means the stored text must be a JSON object, not an
            // array.
            val decryptedMasterData = EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            mMasterData = Gson().fromJson(
                JSONObject(decryptedMasterData ?: "").toString(),
                MiCensusResponseMasterModel::class.java
            )

            val decryptedMasterSWSData = EncriptionDecriptionUtils.decryptionOfData(getSetting("SWS_MASTER_DATA", ""))
            mSWSMasterData = Gson().fromJson(
                JSONObject(decryptedMasterSWSData ?: "").toString(),
                MiCensusSWScheduleMasterModel::class.java
            )

            dismissProgressDialog()
        }catch (e: Exception){
            // The dialog is dismissed on failure as well, so a bad or missing setting never leaves
            // the progress dialog on screen.
            dismissProgressDialog()
        }

        // The master data must be loaded before the spinners are filled and the stored record is
        // applied, so these calls keep this order.
        setMasterData()

        onClickOperation()

        onFieldInputListner()

        // This runs last, so the record's values land on views that are already locked and already
        // filled with master options.
        setLocalSWSData(mData)

    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    override fun onResume() {
        super.onResume()
        // mViewModel is assigned in onStart, which always runs before onResume, so the lateinit
        // property is set here.
        mViewModel.getResponseSWSData().observe(this) {
            dismissProgressDialog()
        }
        mViewModel.getErrorMessage().observe(this) { message ->
            dismissProgressDialog()
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // ViewModelProvider returns the instance already held for this activity, so calling this
        // on every start reuses one view model across restarts and configuration changes.
        mViewModel = ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService))).get(
            MicensusViewModel::class.java)
    }
}
