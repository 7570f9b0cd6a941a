package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import android.widget.ScrollView
import androidx.activity.result.TextLengthHelper
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefLiftingDeviceEnergySource
import `in`.gov.eldazo.model.RefLiftingDeviceType
import `in`.gov.eldazo.model.RefWaterDistributionMethod
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppUtils

/**
 * Screen for one surface water scheme record, split into tabbed sections that are shown one at a
 * time. It also takes location and Google API client callbacks, plus SwsCallback.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    private var db: MiCensusDBHelper? = null
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSessionManager: UserSessionManager
    var mImageBase64: String = ""
    private var slnosbsUniqueId: String = ""
    private var swsCharacteristicsWaterBodyId: String = ""
    /**
     * The master-data ids are kept as strings and start empty. Whatever they hold when submit is
     * pressed is written as is, so a field that was never resolved is saved as "".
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
    private var mLatitude = ""
    private var mLongitude = ""
    private var latDecimal = ""
    private var lngDecimal = ""

    /**
     * These must be assigned before submit is pressed. The save reads all of them, and reading an
     * unassigned lateinit throws.
     */
    private lateinit var randomTempId: String
    private lateinit var saveDraft: String
    private lateinit var villageLgd: String
    private lateinit var isGeoCodeAvailable: String
    private lateinit var geoLocationEnabled: String

    /**
     * Wires the submit button of the water distribution section. It validates that section, moves
     * on to the pump operation tab, and saves the whole form as a draft.
     */
    private fun onClickOperation() {
        //setOnClickListeners
        binding.btnSubmit.setOnClickListener {
            // This is set before validation runs, so it is "Draft" even when a check below stops
            // the save.
            saveDraft = "Draft"
            // Spinner items are read as "code-name". The integer before the first "-" drives these
            // rules, so the selected status item is expected to start with a number. Status codes
            // 1 and 2 both require a distribution method but show different messages.
            if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() == 1 &&
                CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                CommonHelper.showValidationString(this, R.string.select_method_used_for_water_distribution, "getString(...)")
            } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() == 2 &&
                CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                CommonHelper.showValidationString(this, R.string.select_method_used_for_water_distribution_, "getString(...)")
            } else if (CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceType, "Select") &&
                binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() != 1 &&
                binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
            ){
                CommonHelper.showValidationString(this, R.string.select_types_of_lifting_device, "getString(...)")
            } else if (CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy, "Select") &&
                binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() != 1 &&
                binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
            ){
                CommonHelper.showValidationString(this, R.string.select_source_of_energy_for_lifting_device, "getString(...)")
            } else if (TextLengthHelper.textLength(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) == 0
                && binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() != 1
                && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
                && binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[0].toInt() != 4
            ){
                    CommonHelper.showValidationString(
                        this,
                        R.string.enter_horse_power_hp_of_lifting_device,
                        "getString(...)"
                    )
            }else if (TextLengthHelper.textLength(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) > 0
                && CommonHelper.getFloatValue(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) <= 0
            ){
                    CommonHelper.showValidationString(
                        this,
                        R.string.horse_power_hp_of_lifting_device_must_be_greater_than_0,
                        "getString(...)"
                    )
            }else {
                // Only the pump operation tab is highlighted; every other tab is reset to white.
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabBasicDetails, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabSchemaDetails, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabCostDetails, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabStatus, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabWaterDistribution, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.color_selected_tab, binding.swsTabPumpOperation, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabCommand, this)
                CommonHelper.applyColorSurfaceWater(resources, R.color.white, binding.swsTabIrrigationDetails, this)

                // Exactly one section layout is left visible. The hidden ones keep their text,
                // which the save below still reads.
                binding.layarSwsBasicDetails.root.visibility = View.GONE
                binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                binding.layoutSwsCostDetails.root.visibility = View.GONE
                binding.layoutSwsStatus.root.visibility = View.GONE
                binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                binding.layoutSwsPumpOperation.root.visibility = View.VISIBLE
                binding.layoutSwsCommand.root.visibility = View.GONE
                binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                // Posted so the scroll runs after the visibility changes are laid out. It goes to
                // the bottom when imgForward is showing and to the top otherwise.
                binding.mScrollView.post(Runnable { if (binding.imgForward.visibility == View.VISIBLE) binding.mScrollView.fullScroll(ScrollView.FOCUS_DOWN); else binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) })

                // Turns the displayed name back into a master-data id. Only the text between the
                // first and second "-" is compared, so a name containing "-" will not match. If
                // nothing matches, or the spinner is on "Select", the field keeps its previous
                // value. If several entries match, the last one wins.
                if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                    val refSWMethod = binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString().split("-")[1]
                    for (obj_refWaterMethod: RefWaterDistributionMethod in mMasterData.refWaterDistributionMethod) {
                        if (obj_refWaterMethod.waterDistributionMethodName == refSWMethod) {
                            mRefmWaterDistributionMethodId = obj_refWaterMethod.id.toString()

                        }
                    }
                }
                // Same name-to-id lookup for the lifting device type.
                if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceType, "Select")) {
                    val refLiftingDeviceType = binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[1]
                    for (obj_refLiftingDevice: RefLiftingDeviceType in mMasterData.refLiftingDeviceType) {
                        if (obj_refLiftingDevice.liftingDeviceTypeName == refLiftingDeviceType) {
                            mRefLiftingDeviceTypeId = obj_refLiftingDevice.id.toString()
                        }
                    }
                }
                // Same name-to-id lookup for the energy source.
                if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy, "Select")) {
                    val refSourceOfEnergy = binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString().split("-")[1]
                    for (obj_refSourceOfEner: RefLiftingDeviceEnergySource in mMasterData.refLiftingDeviceEnergySource) {
                        if (obj_refSourceOfEner.liftingDeviceEnergySourceName == refSourceOfEnergy) {
                            mRefLiftingDeviceEnergySourceId = obj_refSourceOfEner.id.toString()
                        }
                    }
                }
                    // Record id for this scheme, for example randomTempId "x7" gives "SWS-x7".
                    val tempIdSurfaceWaterScheme = "SWS-" + randomTempId
                    // Arguments are positional and mostly strings, so their order must follow
                    // updateSurfaceWaterSchedule exactly; a swap still compiles. Values come from
                    // every section, including hidden ones. Ids left unresolved above go in as "".
                    // The fixed "offline" status, the draft flag and geoLocationEnabled come last.
                    // This throws if db was never assigned.
                    db!!.updateSurfaceWaterSchedule(
                        tempIdSurfaceWaterScheme,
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
                        latDecimal, mLatitude,
                        lngDecimal, mLongitude,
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
