package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import androidx.activity.result.EditTextHelper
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
 * Activity for entering one surface water scheme record, split across tabbed sections.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SwsCallback {
    /**
     * These lateinit fields must be assigned before onClickOperation runs. Reading one that is
     * unset throws UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSessionManager: UserSessionManager
    private lateinit var saveDraft: String
    private lateinit var isGeoCodeAvailable: String
    private lateinit var villageLgd: String
    private lateinit var randomTempId: String
    private lateinit var geoLocationEnabled: String

    private var db: MiCensusDBHelper? = null

    /**
     * An empty string means "not chosen yet". These values go to the database unchanged, so unset
     * selections are stored as "".
     */
    private var mImageBase64: String = ""
    var mRefStateId: String = ""
    var mRefDistId: String = ""
    var mRefBlockId: String = ""
    var mRefVillageId: String = ""
    private var mRefSWSObjId: String = ""
    private var mRefTypeOfSchemeId: String = ""
    private var mRefTypeOfSurfaceFlowId: String = ""
    private var mRefTypeOfSurfaceLiftId: String = ""
    private var mRefSurfaceWaterSchemeInstallId: String = ""
    private var mRefwhetherTheCorrespondingWaterBodyId: String = ""
    private var swsCharacteristicsWaterBodyId: String = ""
    private var mRefSchemeOwnerId: String = ""
    private var mLatitude: String = ""
    private var mLongitude: String = ""
    private var latDecimal: String = ""
    private var lngDecimal: String = ""
    private var mSocialStatusOfOwnerId: String = ""
    private var mGenderOfOwnerId: String = ""
    private var mYearOfCommissioningId: String = ""
    private var mRefFinanceSourceId: String = ""
    private var mRefFinanceSourceIdSecond: String = ""
    private var mRefSchemeStatusId: String = ""
    private var mRefResonForTemprorarlyId: String = ""
    private var mRefResonForPermanentId: String = ""
    private var mRefmWaterDistributionMethodId: String = ""
    private var mRefLiftingDeviceTypeId: String = ""
    private var mRefLiftingDeviceEnergySourceId: String = ""

    private var mRefWhetherCommandOfMajMedId: String = ""
    private var mRefCommandAreaId: String = ""
    private var mRefReasonCommandAreaId: String = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId: String = ""

    private var mRefWhetherSchemeUnderUtilisedId: String = ""
    private var mRefSchemeUnderUtilisedReasonId: String = ""
    private var slnosbsUniqueId: String = ""
    private var mRefmFilledUpStorageYearWise: String = ""
    private var mRefmStatusFilledUpStorageSpace: String = ""
    private var mRefmWhetherDrinkingWaterPurposeId: String = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId: String = ""


    /**
     * The helper takes the activity as a parameter, so every field and view it uses is reached
     * through that reference.
     */
    companion object {

        /**
         * Validates the command-area section, then moves to the irrigation details tab, maps the
         * spinner choices to master data ids and saves the record locally. The else-if chain stops
         * at the first failed rule, shows its alert and saves nothing.
         */
        private fun onClickOperation(activity: SurfaceWaterSchemeActivity, it: View) {
            // This is set before validation, so the flag is "Draft" even when a rule fails and
            // nothing is saved. It is passed as the draft status argument in the save below.
            activity.saveDraft = "Draft"


            if (CommonHelper.isSpinnerSelection(
                    activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed,
                    "Select"
                )
            ) {
                // The major/medium command spinner must be answered first. Its code 1 then also
                // requires the project name and the reason checked next.
                activity.showValidationAlertInfo("Select, whether the scheme is located in the command of major/medium scheme")
            } else if (Integer.parseInt(
                    activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString()
                        .split("-")[0]
                ) == 1 &&
                CommonHelper.isSpinnerSelection(
                    activity.binding.layoutSwsCommand.swsNameOfCommandAreaSpinner,
                    "Select"
                )
            ) {
                activity.showValidationAlertInfo("Select name of the MMI Project")
            } else if (Integer.parseInt(
                    activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString()
                        .split("-")[0]
                ) == 1 &&
                CommonHelper.isSpinnerSelection(
                    activity.binding.layoutSwsCommand.swsReasonCommandArea,
                    "Select"
                )
            ) {
                activity.showValidationAlertInfo("Select reason for scheme in command area of the MMI project")
            } else if (CommonHelper.isSpinnerSelection(
                    activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater,
                    "Select"
                )
            ) {
                // The recharge spinner must be chosen before its code is parsed in the next
                // branches.
                activity.showValidationAlertInfo("Select, whether the scheme is meant only for recharge of ground water")
            } else if (Integer.parseInt(
                    activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0]
                ) == 2 &&
                EditTextHelper.checkInput(activity.binding.layoutSwsCommand.swsCulturableCommandArea) == 0
            ) {
                // A result of 0 from checkInput is treated as an empty field.
                activity.showValidationAlertInfo("Enter culturable command area")
            } else if (Integer.parseInt(
                    activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0]
                ) == 2 &&
                !(CommonHelper.getFloatValue(activity.binding.layoutSwsCommand.swsCulturableCommandArea) <= 2000f.times(
                    activity.mSessionManager.areaConversion.toFloat()
                ))
            ) {
                // "%.4f" always produces a dot, so trimming zeros stops there and never eats
                // integer digits. 2000 × 1 gives "2000.0000", then "2000.", then "2000". 2000 ×
                // 0.4047 gives "809.4000", then "809.4".
                activity.showValidationAlertInfo("Culturable command area must be less than or equal to ${
                    String.format("%.4f", 2000f.times(activity.mSessionManager.areaConversion.toFloat()))
                        .trimEnd('0').trimEnd('.')
                }")
            } else {

                // Highlight the irrigation details tab and show only its section
                val swsTabBasicDetails = activity.binding.swsTabBasicDetails
                // Each applyColorSurfaceWater call paints one tab and returns the binding, cast
                // here to ActivitySwsBinding; the next tab is read from that binding. Every other
                // tab is set to white first, and only the irrigation tab gets the selected colour
                // last. The cast throws if a different type comes back.
                val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabBasicDetails,
                    activity
                ) as ActivitySwsBinding).swsTabSchemaDetails
                val swsTabCostDetails = (CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabSchemaDetails,
                    activity
                ) as ActivitySwsBinding).swsTabCostDetails
                val swsTabStatus = (CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabCostDetails,
                    activity
                ) as ActivitySwsBinding).swsTabStatus
                val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabStatus,
                    activity
                ) as ActivitySwsBinding).swsTabWaterDistribution
                val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabWaterDistribution,
                    activity
                ) as ActivitySwsBinding).swsTabPumpOperation
                val swsTabCommand = (CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabPumpOperation,
                    activity
                ) as ActivitySwsBinding).swsTabCommand
                val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.white,
                    swsTabCommand,
                    activity
                ) as ActivitySwsBinding).swsTabIrrigationDetails
                (CommonHelper.applyColorSurfaceWater(
                    activity.resources,
                    R.color.color_selected_tab,
                    swsTabIrrigationDetails,
                    activity
                ) as ActivitySwsBinding).layarSwsBasicDetails.root.visibility = View.GONE
                // Every section is hidden and only the irrigation details section is made visible,
                // so the tab shown always matches the highlighted tab.
                activity.binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                activity.binding.layoutSwsCostDetails.root.visibility = View.GONE
                activity.binding.layoutSwsStatus.root.visibility = View.GONE
                activity.binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                activity.binding.layoutSwsPumpOperation.root.visibility = View.GONE
                activity.binding.layoutSwsCommand.root.visibility = View.GONE
                activity.binding.layoutSwsIrrigationDetails.root.visibility = View.VISIBLE
                // The scroll is posted so that it runs after the view has been laid out with the
                // new visibility, which brings the newly shown section to the top.
                activity.binding.mScrollView.post { activity.binding.mScrollView.scrollTo(0, 0) }

                // Map the selected spinner entries to their master data ids
                if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed, "Select")) {
                    // Only the text between the first and second hyphen is compared, so a name
                    // that itself contains "-" will not match. An item with no hyphen throws an
                    // index error.
                    val whetherCommandOfMajMedId =
                        activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString()
                            .split("-")[1]
                    for (ref in activity.mMasterData.refSelection) {
                        if (ref.selectionName == whetherCommandOfMajMedId) {
                            activity.mRefWhetherCommandOfMajMedId = ref.id.toString()
                        }
                    }
                }
                // The command area is matched on its numeric prefix, not its name. The stored id
                // is set only when a master entry carries that exact id.
                if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsNameOfCommandAreaSpinner, "Select")) {
                    val nameOfCommandAreaSpinnerId =
                        activity.binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString()
                            .split("-")[0]
                    for (ref in activity.mMasterData.commandArea) {
                        if (ref.id.toString() == nameOfCommandAreaSpinnerId) {
                            activity.mRefCommandAreaId = ref.id.toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsReasonCommandArea, "Select")) {
                    val reasonCommandAreaId =
                        activity.binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString()
                            .split("-")[1]
                    for (ref in activity.mMasterData.refReasonCommandArea) {
                        if (ref.reasonCommandAreaName == reasonCommandAreaId) {
                            activity.mRefReasonCommandAreaId = ref.id.toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater, "Select")) {
                    val whetherSchemeMentForRechargeOfGroundWaterId =
                        activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[1]
                    for (ref in activity.mMasterData.refSelection) {
                        if (ref.selectionName == whetherSchemeMentForRechargeOfGroundWaterId) {
                            activity.mRefWhetherSchemeMentForRechargeOfGroundWaterId =
                                ref.id.toString()
                        }
                    }
                }
                // The local scheme code is "SWS-" followed by randomTempId.
                val sWsCode = "SWS-" + activity.randomTempId
                val swsEnumurationDate: String? = AppUtils.getEnumurationDate()

                // Arguments are positional and nearly all are strings, so a swapped pair still
                // compiles and lands in the wrong column. Keep this order in step with the
                // parameter list of updateSurfaceWaterSchedule. The !! throws if db was never
                // assigned.
                activity.db!!.updateSurfaceWaterSchedule(
                    sWsCode,
                    activity.mRefSWSObjId,
                    activity.mRefStateId,
                    activity.mRefDistId,
                    activity.mRefBlockId,
                    activity.mRefVillageId,
                    activity.villageLgd,
                    activity.isGeoCodeAvailable,
                    swsEnumurationDate,
                    null,
                    null,
                    activity.binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                    activity.mRefTypeOfSchemeId,
                    activity.mRefTypeOfSurfaceFlowId, activity.mRefTypeOfSurfaceLiftId,
                    activity.mRefSurfaceWaterSchemeInstallId,
                    activity.mRefwhetherTheCorrespondingWaterBodyId,
                    activity.swsCharacteristicsWaterBodyId,
                    activity.mRefSchemeOwnerId,
                    activity.binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                    activity.binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                    activity.latDecimal,
                    activity.mLatitude,
                    activity.lngDecimal,
                    activity.mLongitude,
                    activity.binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                    activity.mSocialStatusOfOwnerId,
                    activity.mGenderOfOwnerId,
                    activity.mYearOfCommissioningId,
                    activity.binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                    activity.binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                    activity.binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                    activity.mRefFinanceSourceId,
                    activity.mRefFinanceSourceIdSecond,
                    activity.binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                    activity.binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                    activity.mRefSchemeStatusId,
                    activity.binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                    activity.mRefResonForTemprorarlyId,
                    activity.mRefResonForPermanentId,
                    activity.mRefmWaterDistributionMethodId,
                    activity.mRefLiftingDeviceTypeId,
                    activity.mRefLiftingDeviceEnergySourceId,
                    activity.binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                    activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                    activity.mRefWhetherCommandOfMajMedId,
                    activity.mRefCommandAreaId,
                    activity.mRefReasonCommandAreaId,
                    activity.mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                    activity.binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                    activity.mRefWhetherSchemeUnderUtilisedId,
                    activity.mRefSchemeUnderUtilisedReasonId,
                    activity.binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                    activity.mRefmFilledUpStorageYearWise,
                    activity.mRefmStatusFilledUpStorageSpace,
                    activity.slnosbsUniqueId,
                    activity.binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                    activity.binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                    activity.mRefmWhetherDrinkingWaterPurposeId,
                    activity.mRefmWhetherWaterBodyCapturedPreviousCensusId,
                    activity.mImageBase64,
                    "",
                    "",
                    "",
                    activity.mSessionManager.name,
                    activity.mSessionManager.userType,
                    activity.mSessionManager.mobileNo,
                    activity.mSessionManager.id,
                    activity.binding.layarSwsBasicDetails.swsDoe.text.toString(),
                    activity.mSessionManager.userId,
                    "",
                    "",
                    "",
                    "offline",
                    "",
                    activity.saveDraft,
                    activity.geoLocationEnabled
                )

            }
        }
    }
}
