package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import android.widget.TextView
import androidx.activity.result.b_2
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppUtils

/**
 * Form screen for one surface water scheme record. The selected master ids are kept as strings,
 * where "" means nothing has been chosen yet, and are written to the database on submit.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(),LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SwsCallback {
    /**
     * Must be set before submit, because updateSurfaceWaterSchedule is reached through db!! and a
     * null here throws NullPointerException.
     */
    private var db: MiCensusDBHelper?=null
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSessionManager :UserSessionManager

    /**
     * Passed to the database as it stands, so it stays "" when no image has been captured.
     */
    internal  var mImageBase64 = ""

    private var slnosbsUniqueId=""
    private var swsCharacteristicsWaterBodyId=""

    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    private var mRefVillageId = ""

    private  var mRefSWSObjId=""
    private var mRefTypeOfSchemeId = ""
    private var mRefTypeOfSurfaceFlowId = ""
    private var mRefTypeOfSurfaceLiftId = ""
    private var mRefSurfaceWaterSchemeInstallId = ""
    private var mRefwhetherTheCorrespondingWaterBodyId = ""
    private var mRefSchemeOwnerId = ""
    private var mSocialStatusOfOwnerId = ""
    private var mGenderOfOwnerId = ""
    private var mYearOfCommissioningId = ""
    private var mRefFinanceSourceId=""        //DD mjrSourceOfFIn
    private var mRefFinanceSourceIdSecond=""        //DD secondjrSourceOfFIn
    private var mRefSchemeStatusId = ""
    private var mRefResonForTemprorarlyId = ""
    private var mRefResonForPermanentId = ""
    private var mRefmWaterDistributionMethodId = ""
    private var mRefLiftingDeviceTypeId = ""
    private var mRefLiftingDeviceEnergySourceId = ""
    private var mRefWhetherCommandOfMajMedId = ""
    private var mRefCommandAreaId = ""
    private var mRefReasonCommandAreaId = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId = ""
    private var mRefWhetherSchemeUnderUtilisedId = ""
    private var mRefSchemeUnderUtilisedReasonId = ""
    private var mRefmFilledUpStorageYearWise=""
    private var mRefmStatusFilledUpStorageSpace=""
    private var mRefmWhetherDrinkingWaterPurposeId = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId=""


    /**
     * Both the plain and the decimal forms of each coordinate go into the saved record as separate
     * columns.
     */
    private var mLatitude = ""
    private var mLongitude = ""
    private var latDecimal=""
    private var lngDecimal=""

    private lateinit var randomTempId: String
    private lateinit var saveDraft: String
    private lateinit var villageLgd: String
    private lateinit var isGeoCodeAvailable: String
    private lateinit var geoLocationEnabled: String

    /**
     * The checks form one else-if chain, so only the first failing check shows a message and
     * nothing is saved until every check passes. Reordering them changes which message the user
     * sees first.
     */
    private fun onSubmitClicked(view: View) {
        // Set before validation, so every record saved from here is stored with the "Draft"
        // status.
        saveDraft="Draft"

        if (b_2.e(binding.layoutSwsCostDetails.swsCostOfConstruction) ==0) {
            CommonHelper.showValidationString(this,R.string.enter_cost_of_construction_of_the_scheme,"getString(...)")
        }
        else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction) < 0 ||
            CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction) > 100000000) {
            // Both bounds are inclusive: 0 and 100000000 pass, while 100000000.5 or -1 is
            // rejected.
            CommonHelper.showValidationString(this,R.string.cost_of_construction_of_the_scheme_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000,"getString(...)")
        }

        else if (b_2.e(binding.layoutSwsCostDetails.swsCostOfMachinery) ==0) {
            CommonHelper.showValidationString(this,R.string.enter_cost_of_machinery,"getString(...)")
        }
        else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery) < 0 ||
            CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery) > 100000000) {
            CommonHelper.showValidationString(this,R.string.cost_of_machinery_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000,"getString(...)")
        }

        else if (b_2.e(binding.layoutSwsCostDetails.swsCostOfMaintainenance) ==0) {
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

        else if (b_2.e(binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging) ==0) {
            CommonHelper.showValidationString(this,R.string.enter_subsidy_amount_for_cost_of_construction_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided,"getString(...)")
        }
        else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging) > CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction))
        {
            // Only a subsidy strictly greater than the cost is rejected. With a construction cost
            // of 500, a subsidy of 500 passes and 501 is rejected.
            showValidationAlertInfo("Subsidy for the cost of construction of scheme/drilling/digging must be >0 and less than cost of construction")
        }
        else if (b_2.e(binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice) ==0) {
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
            // Each applyColorSurfaceWater result is cast back to ActivitySwsBinding to reach the
            // next tab, so any other return type throws ClassCastException. Only swsTabStatus gets
            // color_selected_tab and every other tab gets white.
            val swsTabSchemaDetails: TextView = (CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabBasicDetails,this) as ActivitySwsBinding).swsTabSchemaDetails
            val swsTabCostDetails: TextView = (CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabSchemaDetails,this) as ActivitySwsBinding).swsTabCostDetails
            val swsTabStatus: TextView = (CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabCostDetails,this) as ActivitySwsBinding).swsTabStatus
            val swsTabWaterDistribution: TextView = (CommonHelper.applyColorSurfaceWater(resources,R.color.color_selected_tab,swsTabStatus,this) as ActivitySwsBinding).swsTabWaterDistribution
            val swsTabPumpOperation: TextView = (CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabWaterDistribution,this) as ActivitySwsBinding).swsTabPumpOperation
            val swsTabCommand: TextView = (CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabPumpOperation,this) as ActivitySwsBinding).swsTabCommand
            val swsTabIrrigationDetails: TextView = (CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabCommand,this) as ActivitySwsBinding).swsTabIrrigationDetails
            (CommonHelper.applyColorSurfaceWater(resources,R.color.white,swsTabIrrigationDetails,this) as ActivitySwsBinding).layarSwsBasicDetails.root.visibility = View.GONE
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

}
