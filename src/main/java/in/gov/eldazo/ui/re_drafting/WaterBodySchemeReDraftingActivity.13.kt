package `in`.gov.eldazo.ui.re_drafting

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.WaterBodyValidation
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel

import org.json.JSONObject

class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {
    /**
     * 1 for rural users, 2 for urban users, 0 when the session value is neither.
     */
    private var flagRuralUrbanType: Int = 0
    private var flagUserDescription: String = ""

    private lateinit var mSessionManager: UserSessionManager;

    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mData: WaterBodyValidation

    private val retrofitService = MicensusNetworkService.create()

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        mSessionManager = UserSessionManager(this@WaterBodySchemeReDraftingActivity)

        // Setting App Version
        val version = getAppVersion(this)
        binding.applicationVersion.text = "Version: ${version!!.versionName}"

        try {
            // Retrieve the single data item from the intent
            val objWaterBodyData =
                intent.getSerializableExtra("ITEM_DATA") as? WaterBodyValidation
            // A missing or differently typed ITEM_DATA extra throws here, and the empty catch
            // swallows it. mData then stays unassigned until setLocalWBSData(mData) reads it at
            // the end of initUI.
            mData = objWaterBodyData!!
            AppKonstant.debugLog("User Name: $mData, Age: ${mData.waterBodyName}")
        } catch (ex: Exception) {
        }

        // This screen shows an existing water body for re-drafting. The add and map controls are
        // hidden, and the inputs below are disabled so the stored values are shown but not edited.
        binding.layarWbInfoOne.addNewWBS.visibility = View.GONE;
        binding.layarWbInfoOne.rlViewWBMap.visibility = View.GONE;
        binding.layarWbInfoFive.wbsMapWithSACData.isEnabled = false
        binding.layarWbInfoOne.wbsVillage.isEnabled = false
        binding.layarWbInfoOne.wbsTownWardNo.isEnabled = false
        binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.isEnabled = false
        binding.layarWbInfoOne.wbsBasin.isEnabled = false
        binding.layarWbInfoOne.wbsSubbasin.isEnabled = false
        binding.layarWbInfoOne.wbsWaterBodyType.isEnabled = false
        binding.layarWbInfoOne.wbsNaturOfStorage.isEnabled = false
        binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.isEnabled = false

        binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.isEnabled = false
        binding.layarWbInfoTwo.wbsOwnership.isEnabled = false
        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.isEnabled = false
        binding.layarWbInfoTwo.wbsInUsePreferences.isEnabled = false
        binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
        binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
        binding.layarWbInfoTwo.wbsNotInUseReason.isEnabled = false
        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.isEnabled = false
        binding.layarWbInfoTwo.wbsManMadeWaterBodyType.isEnabled = false

        // WBS Three
        binding.layarWbInfoThree.wbsYrrOfConstruction.isEnabled = false
        binding.layarWbInfoThree.wbsOriginalCost.isEnabled = false
        binding.layarWbInfoThree.wbsYrrOfRenovation.isEnabled = false
        binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled = false
        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.isEnabled = false
        binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.isEnabled = false
        binding.layarWbInfoThree.wbsYrrOfInclusion.isEnabled = false
        binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.isEnabled = false
        binding.layarWbInfoThree.wbsEstimatedCost.isEnabled = false
        binding.layarWbInfoThree.wbsTargetOfPotentialRevival.isEnabled = false
        binding.layarWbInfoThree.wbsIrrigationPotentialRevived.isEnabled = false
        binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.isEnabled = false
        binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.isEnabled = false
        binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.isEnabled = false
        binding.layarWbInfoThree.wbsNoOfMonthWater.isEnabled = false

        // WBS Four
        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.isEnabled = false
        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.isEnabled = false
        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.isEnabled = false
        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.isEnabled = false
        binding.layarWbInfoFour.wbsMaxDepthWaterBody.isEnabled = false
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.isEnabled = false
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.isEnabled = false
        binding.layarWbInfoFour.wbsFilledUpStorage.isEnabled = false
        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.isEnabled = false
        binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.isEnabled = false

        // WBS Five
        binding.layarWbInfoFive.wbsBenifitedTownCities.isEnabled = false
        binding.layarWbInfoFive.wbsBenifitedVillage.isEnabled = false
        binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherWUAisFormed.isEnabled = false
        binding.layarWbInfoFive.wbsNoOfWUAFormed.isEnabled = false
        binding.layarWbInfoFive.wbsExtentOfAreaWUA.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.isEnabled = false
        binding.layarWbInfoFive.wbsExtentOfEncroachment.isEnabled = false
        binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.isEnabled = false
        binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.isEnabled = false
        binding.layarWbInfoFive.wbsMapWithSACData.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.isEnabled = false

        // Image capture and its accuracy readout are hidden, so no new photo or location fix is
        // taken here.
        binding.layarWbInfoFive.wbsWaterBodyImage.visibility = View.GONE;
        binding.layarWbInfoFive.rootLay.visibility = View.GONE;
        binding.layarWbInfoFive.captureButton.visibility = View.GONE;
        binding.layarWbInfoFive.wbsOnClickCaptureImage.visibility = View.GONE;
        binding.layarWbInfoFive.accuracyInMeters.visibility = View.GONE;

        // Unit labels, defaulting to hectares (and meters for depth)
        binding.layarWbInfoTwo.wbsCCATxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoTwo.wbsIPCTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))

        binding.layarWbInfoFour.wbsWaterSpreadRefYearTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadCurrentYearTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadMinimumAreaTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadMaximumAreaTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.maxDepthWaterBody.append(" ".plus("(In ${mSessionManager.depth})" ?: "Meter"))

        // WBS Three
        binding.layarWbInfoThree.targetOfPotentialRevivalTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoThree.irrigationPotentialRevival.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))

        // On a null isRuralUser, toString() yields "null", which matches neither branch. Only
        // "rural" and "urban" set the flags and show the geotag button. Any other value keeps type
        // 0, an empty description and the layout's own visibility.
        if (mSessionManager.isRuralUser.toString().equals("rural")) {
            flagRuralUrbanType = 1
            flagUserDescription = mSessionManager.roleDescription.toString()
            binding.layarWbInfoOne.getWbsGeotagLocation.visibility = View.VISIBLE
        } else if (mSessionManager.isRuralUser.toString().equals("urban")) {
            flagRuralUrbanType = 2
            flagUserDescription = mSessionManager.roleDescription.toString()

            binding.layarWbInfoOne.getWbsGeotagLocation.visibility = View.VISIBLE
        }

        // MASTER_DATA is stored encrypted. It is decrypted, checked as a JSON object, and then
        // mapped by Gson. Any failure along the way leaves mMasterData unassigned for
        // setMasterData below.
        try {
            showProgressDialog("Please wait...")
            val getMasterData = getSetting("MASTER_DATA", "")
            val decryptMasterKey = EncriptionDecriptionUtils.decryptionOfData(getMasterData)
            // Text that is not a JSON object throws here before Gson sees it.
            val jsonObject = JSONObject(decryptMasterKey)
            // Parse JSON string into data class
            mMasterData = Gson().fromJson(jsonObject.toString(), MiCensusResponseMasterModel::class.java)
            dismissProgressDialog()
        } catch (ex: Exception) {
            // The dialog is dismissed on both paths so a parse failure does not leave the progress
            // dialog showing.
            dismissProgressDialog()

        }

        // The view model is created after the master data has been read, and before setMasterData,
        // which runs next.
        mViewModel = ViewModelProvider(this,
            MicensusFactoryModel(repository = MicensusRepository(retrofitService)))[MicensusViewModel::class.java]
        setMasterData()
        onClickOperation()
        onFieldInputListner()
        // The stored record is applied last, after the master data, click handlers and input
        // listeners are set up.
        setLocalWBSData(mData)
    }
        /**
         * Without a call to super, a back press neither finishes this activity nor returns to the
         * previous screen.
         */
        public override fun onBackPressed() {
            // Disable the default back navigation behavior.
        }
}
