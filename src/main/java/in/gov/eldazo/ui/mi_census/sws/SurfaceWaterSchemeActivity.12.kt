package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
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
 * Surface water scheme form split into eight tab sections. All sections are saved together in one
 * update call.
 */
class SurfaceWaterSchemeActivity: BaseActivity<ActivitySwsBinding>(), LocationListener,

    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    SwsCallback {



    private lateinit var mSessionManager: UserSessionManager
    private var db: MiCensusDBHelper? = null
    private lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * The string coordinates are saved next to latDecimal and lngDecimal as separate columns.
     */
    var mLatitude: String = ""
    var mLongitude: String = ""
    var latDecimal = ""
    var lngDecimal = ""
    private var mImageBase64 = ""


    private lateinit var randomTempId:String
    private lateinit var villageLgd:String
    private lateinit var isGeoCodeAvailable:String
    private lateinit var geoLocationEnabled:String
    private var slnosbsUniqueId = ""

    private var swsCharacteristicsWaterBodyId = ""

    /**
     * Reference ids default to "". A selection never made is saved as an empty string, not null.
     */
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    private var mRefVillageId = ""
    private var mRefSWSObjId = ""
    private var mRefTypeOfSchemeId = ""
    private var mRefTypeOfSurfaceFlowId = ""
    private var mRefTypeOfSurfaceLiftId = ""
    private var mRefSurfaceWaterSchemeInstallId = ""
    private var mRefwhetherTheCorrespondingWaterBodyId = ""
    private var mRefSchemeOwnerId = ""
    private var mSocialStatusOfOwnerId = ""
    private var mGenderOfOwnerId = ""
    private var mYearOfCommissioningId = ""
    private var mRefFinanceSourceId = ""
    private var mRefFinanceSourceIdSecond = ""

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
    private var mRefmFilledUpStorageYearWise = ""
    private var mRefmStatusFilledUpStorageSpace = ""
    private var mRefmWhetherDrinkingWaterPurposeId = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId = ""

    private lateinit var saveDraft:String








    /**
     * Every branch of operation_button either shows one validation message and returns, or moves
     * to the Water Distribution tab and saves the whole form as a draft.
     */
    override fun onClick(mView: View) {
        when (mView.id) {

        //Go to Tab Water Distribution, saving the entered values as a draft
        R.id.operation_button -> {
            // This is set before validation, so it stays "Draft" even when a check below fails and
            // nothing is saved.
            saveDraft = "Draft"


            // Only the first failing check shows a message, so the order decides which message the
            // user sees. The order is status, then an empty years field for code 2 or 3, then the
            // year limits, then the matching reason.
            if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.isSpinnerSelection("Select")) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.select_current_status_of_the_scheme
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsNoofyrsNotinuse.getEditTextStringf().isEmpty()
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.enter_number_of_years_not_in_use
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() == 3 && binding.layoutSwsStatus.swsNoofyrsNotinuse.getEditTextStringf().isEmpty()
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.enter_number_of_years_not_in_use_
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 2
                && binding.layoutSwsStatus.swsNoofyrsNotinuse.getIntValue() > 2
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.no_of_year_must_be_less_than_or_equal_to_2_in_case_of_temporarily_not_in_use
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 3
                && binding.layoutSwsStatus.swsNoofyrsNotinuse.getIntValue() > 6
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.no_of_year_must_be_less_than_or_equal_to_6_in_case_of_permanently_not_in_use
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 2
                && binding.layoutSwsStatus.swsReasonForTemprorarly.isSpinnerSelection("Select")
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.select_reason_for_temporarily_not_in_use
                )
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                    .split("-")[0].toInt() == 3 && binding.layoutSwsStatus.swsReasonForPermannently.isSpinnerSelection(
                    "Select"
                )
            ) {
                CommonHelper.showValidationString(
                    this@SurfaceWaterSchemeActivity,
                    R.string.select_reason_for_permanently_not_in_use
                )
            }

            else {

                // Each call returns the binding, so the chain can continue. Only the Water
                // Distribution tab gets the selected colour, and every other tab is reset to
                // white.
                binding.swsTabBasicDetails.applyColorSurfaceWater(resources, R.color.white, this)
                    .swsTabSchemaDetails.applyColorSurfaceWater(resources, R.color.white, this)
                    .swsTabCostDetails.applyColorSurfaceWater(resources, R.color.white, this)
                    .swsTabStatus.applyColorSurfaceWater(resources, R.color.white, this)
                    .swsTabWaterDistribution.applyColorSurfaceWater(
                        resources,
                        R.color.color_selected_tab,
                        this
                    ).swsTabPumpOperation.applyColorSurfaceWater(resources, R.color.white, this)
                    .swsTabCommand.applyColorSurfaceWater(resources, R.color.white, this)
                    .swsTabIrrigationDetails.applyColorSurfaceWater(resources, R.color.white, this)

                // Exactly one section layout is left visible. It must match the tab highlighted
                // above.
                binding.layarSwsBasicDetails.root.visibility = View.GONE
                binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                binding.layoutSwsCostDetails.root.visibility = View.GONE
                binding.layoutSwsStatus.root.visibility = View.GONE
                binding.layoutSwsWaterDistribution.root.visibility = View.VISIBLE
                binding.layoutSwsPumpOperation.root.visibility = View.GONE
                binding.layoutSwsCommand.root.visibility = View.GONE
                binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
                // View.post queues the runnable behind the current message, so it runs after these
                // visibility changes are applied.
                binding.mScrollView.post(SurfaceWaterRunnable(this,5))

                if (!binding.layoutSwsStatus.swsCurrentStatusOfScheme.isSpinnerSelection("Select")) {

                    // The status is matched by its code string, not by its name. The loop has no
                    // break, so the last entry with an equal code wins. If nothing matches,
                    // mRefSchemeStatusId keeps its previous value.
                    val schemeStatusCode =
                        binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0]

                    for (schemeStatus in mMasterData.refSchemeStatus) {
                        if (schemeStatus.schemeStatusCode == schemeStatusCode) {
                            mRefSchemeStatusId = schemeStatus.id.toString()
                        }
                    }
                }


                // Both reason lookups run whenever their spinner is off "Select", whatever the
                // current status. An id for the other status can therefore be saved as well.
                if (!binding.layoutSwsStatus.swsReasonForTemprorarly.isSpinnerSelection("Select")) {
                    // Reasons are matched by name, taking only the text between the first and
                    // second hyphen. For "4-Silted" the name compared is "Silted". With no match,
                    // the id keeps its previous value.
                    val reasonforTemp = binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString().split("-")[1]
                    for (reson in mMasterData.refSchemeStatusReason) {
                        if (reson.schemeStatusReasonName == reasonforTemp) {
                            mRefResonForTemprorarlyId = reson.id.toString()
                        }
                    }
                }


                if (!binding.layoutSwsStatus.swsReasonForPermannently.isSpinnerSelection("Select")) {
                    val reasonforPerm = binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString().split("-")[1]
                    for (reson in mMasterData.refSchemeStatusReason) {
                        if (reson.schemeStatusReasonName == reasonforPerm) {
                            mRefResonForPermanentId = reson.id.toString()
                        }
                    }
                }

                // randomTempId is lateinit. It must be assigned before this click, or reading it
                // throws UninitializedPropertyAccessException. The same holds for villageLgd,
                // isGeoCodeAvailable, geoLocationEnabled, mMasterData and mSessionManager.
                var schemeID = "SWS-$randomTempId"

                // The `!!` throws NullPointerException if db was never assigned. Arguments are
                // positional and must stay in the helper's parameter order. Swapping two adjacent
                // String arguments still compiles but stores values in the wrong columns.
                db!!.updateSurfaceWaterSchedule(
                    schemeID,
                    mRefSWSObjId,
                    mRefStateId,
                    mRefDistId,
                    mRefBlockId,
                    mRefVillageId,
                    villageLgd,
                    isGeoCodeAvailable,
                    AppUtils.getEnumurationDate(),
                    null,
                    null,
                    binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                    mRefTypeOfSchemeId,
                    mRefTypeOfSurfaceFlowId,
                    mRefTypeOfSurfaceLiftId,
                    mRefSurfaceWaterSchemeInstallId,
                    mRefwhetherTheCorrespondingWaterBodyId,
                    swsCharacteristicsWaterBodyId,
                    mRefSchemeOwnerId,
                    binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                    binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                    latDecimal,
                    mLatitude,
                    lngDecimal,
                    mLongitude,
                    binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                    mSocialStatusOfOwnerId,
                    mGenderOfOwnerId,
                    mYearOfCommissioningId,
                    binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                    binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                    binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                    mRefFinanceSourceId,
                    mRefFinanceSourceIdSecond,
                    binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                    binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                    mRefSchemeStatusId,
                    binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                    mRefResonForTemprorarlyId,
                    mRefResonForPermanentId,
                    mRefmWaterDistributionMethodId,
                    mRefLiftingDeviceTypeId,
                    mRefLiftingDeviceEnergySourceId,
                    binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                    binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                    binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                    binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                    binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                    mRefWhetherCommandOfMajMedId,
                    mRefCommandAreaId,
                    mRefReasonCommandAreaId,
                    mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                    binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                    mRefWhetherSchemeUnderUtilisedId,
                    mRefSchemeUnderUtilisedReasonId,
                    binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                    mRefmFilledUpStorageYearWise,
                    mRefmStatusFilledUpStorageSpace,
                    slnosbsUniqueId,
                    binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                    binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                    mRefmWhetherDrinkingWaterPurposeId,
                    mRefmWhetherWaterBodyCapturedPreviousCensusId,
                    mImageBase64,
                    "",
                    "",
                    "",
                    mSessionManager.name,
                    mSessionManager.userType,
                    mSessionManager.mobileNo,
                    mSessionManager.id,
                    binding.layarSwsBasicDetails.swsDoe.text.toString(),
                    mSessionManager.userId,
                    "",
                    "",
                    "",
                    "offline",
                    "",
                    saveDraft,
                    geoLocationEnabled
                )
            }
        }

        }
    }
}
