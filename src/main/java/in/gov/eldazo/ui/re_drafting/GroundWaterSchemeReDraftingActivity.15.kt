package `in`.gov.eldazo.ui.re_drafting

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.GroundSchemeValidation
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import org.json.JSONObject
import java.lang.reflect.Type

class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {

    private val retrofitService = MicensusNetworkService.create()
    lateinit var mViewModel: MicensusViewModel
    private var mMasterData: MiCensusResponseMasterModel? = null
    private lateinit var mData: GroundSchemeValidation
    private lateinit var mSessionManager: UserSessionManager
    lateinit var cameraPermission: Array<String>


    /**
     * initUI may only be called on API 26 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {

        // In re-drafting the scheme is already chosen, so the search, type filter, add and
        // serial-number controls are hidden.
        binding.layarGwsBasicDetails.txtSearchBySchemeType.visibility = View.GONE
        binding.layarGwsBasicDetails.gwsTypeOfSchemeFilter.visibility = View.GONE
        binding.layarGwsBasicDetails.layerPlusGWS.visibility = View.GONE
        binding.layarGwsBasicDetails.llSerialNumber.visibility = View.GONE
        binding.layarGwsBasicDetails.rvGwsSrNo.visibility = View.GONE

        // The geotag button is hidden so the stored location is kept.
        binding.layarGwsBasicDetails.getGwsGeotagLocation.visibility = View.GONE
        // These fields show the saved record read-only; only inputs left enabled in the layout can
        // be changed on this screen.
        binding.layarGwsBasicDetails.gwsVillage.isEnabled = false
        binding.layarGwsBasicDetails.gwsTypeOfScheme.isEnabled = false
        binding.layarGwsBasicDetails.gwsTypeOfDugwell.isEnabled = false
        binding.layarGwsBasicDetails.gwsTypeOfTubewell.isEnabled = false
        binding.layarGwsBasicDetails.gwsOwnerOfScheme.isEnabled = false
        binding.layarGwsBasicDetails.gwsIndividualFarmerName.isEnabled = false

        binding.layoutGwsSchemeDetails.gwsKhataKhesraPlot.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsLocationLandmark.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsGenderOfOwner.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsYearOfCommission.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.isEnabled = false

        binding.layoutGwsCostDetails.gwsCostOfConstruction.isEnabled = false
        binding.layoutGwsCostDetails.gwsCostOfMachinery.isEnabled = false
        binding.layoutGwsCostDetails.gwsCostOfMaintainenance.isEnabled = false
        binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.isEnabled = false
        binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.isEnabled = false
        binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.isEnabled = false
        binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.isEnabled = false

        binding.layoutGwsStatus.gwsCurrentStatusOfScheme.isEnabled = false
        binding.layoutGwsStatus.gwsNoofyrsNotinuse.isEnabled = false
        binding.layoutGwsStatus.gwsReasonForTemprorarly.isEnabled = false
        binding.layoutGwsStatus.gwsReasonForPermannently.isEnabled = false

        binding.layoutGwsWaterDistribution.gwsWaterDistributionMethod.isEnabled = false
        binding.layoutGwsWaterDistribution.gwsLiftingDeviceType.isEnabled = false
        binding.layoutGwsWaterDistribution.gwsLiftingDeviceSourceOfEnergy.isEnabled = false
        binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.isEnabled = false

        binding.layoutGwsPumpOperation.gwsDuringKharifSeason.isEnabled = false
        binding.layoutGwsPumpOperation.gwsDuringRabiSeason.isEnabled = false
        binding.layoutGwsPumpOperation.gwsParennialCrop.isEnabled = false
        binding.layoutGwsPumpOperation.gwsDuringOther.isEnabled = false
        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.isEnabled = false
        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.isEnabled = false
        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.isEnabled = false
        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.isEnabled = false

        binding.layoutGwsCommand.gwsWhetherCommandOfMajMed.isEnabled = false
        binding.layoutGwsCommand.gwsNameOfCommandArea.isEnabled = false
        binding.layoutGwsCommand.gwsNameOfCommandAreaSpinner.isEnabled = false
        binding.layoutGwsCommand.gwsReasonCommandArea.isEnabled = false
        binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.isEnabled = false
        binding.layoutGwsCommand.gwsCulturableCommandArea.isEnabled = false

        binding.layoutGwsIrrigationDetails.gwsIPCKharif.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPCRabi.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPCParennial.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPCOther.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPCTotal.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPUKharif.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPURabi.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPUParennial.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPUOther.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPUTotal.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsWhetherSchemeUnderUtilised.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsSchemeUnderUtilisedReason.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsWhetherDrinkingWaterPurpose.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsWhetherWaterBodyCapturedPreviousCensus.isEnabled = false

        // Photo capture and accuracy display are hidden, so no new image or location accuracy is
        // taken during re-drafting.
        binding.layoutGwsIrrigationDetails.gwsWaterBodyImage.visibility = View.GONE
        binding.layoutGwsIrrigationDetails.rootLay.visibility = View.GONE
        binding.layoutGwsIrrigationDetails.captureButton.visibility = View.GONE
        binding.layoutGwsIrrigationDetails.gwsOnClickCaptureImage.visibility = View.GONE
        binding.layoutGwsIrrigationDetails.accuracyInMeters.visibility = View.GONE

        mSessionManager = UserSessionManager(this)
        val appVersion = getAppVersion(this)
        // getAppVersion must return non-null here; a null result throws.
        binding.applicationVersion.text =  "Version: "+appVersion!!.versionName

        // Appends the measurement unit from the session (falling back to "Ha" / "Meter") to the field labels.
        binding.layoutGwsIrrigationDetails.irrigationPotentialTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        // CommonHelper.appendAreaCode is called again for each label; every call gets a fresh
        // StringBuilder, so the unit is never appended twice.
        binding.layoutGwsIrrigationDetails.seasonWiseIrrigated.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layoutGwsSchemeDetails.totalOwnershipTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layoutGwsCommand.gwsCulturableCommandAreaTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layoutGwsSchemeDetails.duggWellTubeTxt.append(" " + ("(In ${mSessionManager.depth})" ?: "Meter"))
        binding.layoutGwsSchemeDetails.bDiamterForDugWell.append(" (In Meter)")
        binding.layoutGwsSchemeDetails.distanceAnyNearestDug.append(" (In Meter)")
        binding.layoutGwsSchemeDetails.cdpethBoreText.append(" " + ("(In ${mSessionManager.depth})" ?: "Meter"))

        try {
            // The launching intent must carry a GroundSchemeValidation under "ITEM_DATA". If it is
            // missing or of another type, the !! throws, the catch swallows it, mData stays unset,
            // and setLocalGWSData(mData) below throws UninitializedPropertyAccessException.
            val values: GroundSchemeValidation = (intent.getSerializableExtra("ITEM_DATA") as? GroundSchemeValidation)!!
            mData = values
            AppKonstant.debugLog("User Name: " + values + ", Age: " + values.khasraNumber)
        } catch (e:Exception){

        }

        try {
            showProgressDialog("Please wait...")
            // MASTER_DATA is stored encrypted. If it is empty, fails to decrypt or fails to parse,
            // mMasterData stays null and the dialog is still dismissed.
            val objectData = EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            val objectJson = JSONObject(objectData)
            val gson = Gson()
            mMasterData =
                gson.fromJson<Any>(objectJson.toString(), MiCensusResponseMasterModel::class.java as Type) as MiCensusResponseMasterModel
            dismissProgressDialog()
        }
        catch (e:Exception){
            dismissProgressDialog()

        }

        // These run whether or not master data loaded, so they may see a null mMasterData.
        setMasterData()
        onClickOperation()
        onFieldInputListner()
        // Must run after setMasterData so the stored scheme values are applied once the master
        // lists are in place.
        setLocalGWSData(mData)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    override fun onResume() {
        super.onResume()

        // Any value posted to responseGWSData opens QualitySamplingActivity; the content of the
        // response is only logged and never checked, and this screen is not finished.
        mViewModel.responseGWSData.observe(this) { response ->
            AppKonstant.debugLog("response $response")

            try {
                val intent = Intent(this@GroundWaterSchemeReDraftingActivity, QualitySamplingActivity::class.java)
                startActivity(intent)
            } catch (e: Exception) {

            }
        }
        // Errors are only logged, so the user gets no message and stays on this screen.
        mViewModel.errorMessage.observe(this) { error ->
            AppKonstant.debugLog("error $error")
        }
    }

    /**
     * The view model is created here rather than in initUI because onResume reads mViewModel, and
     * Android always runs onStart before onResume.
     */
    override fun onStart() {
        super.onStart()
        mViewModel = ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService))).get(MicensusViewModel::class.java)
    }
}
