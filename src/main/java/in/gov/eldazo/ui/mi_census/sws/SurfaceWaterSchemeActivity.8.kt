package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import android.widget.TextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefCommissioningPeriod
import `in`.gov.eldazo.model.RefGenderList
import `in`.gov.eldazo.model.RefSchemeOwnerSocialStatus
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppUtils

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(),
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener, SwsCallback {

    private lateinit var mMasterData: MiCensusResponseMasterModel
    private var mLatitude: String = ""
    private var mLongitude: String = ""

    private lateinit var mSessionManager: UserSessionManager
    private var saveDraft: String = ""

    private var db: MiCensusDBHelper? = null
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    private var mRefVillageId = ""
    private var villageLgd = ""
    private var isGeoCodeAvailable = ""
    private var geoLocationEnabled = ""
    private var latDecimal: String = ""
    private var lngDecimal: String = ""
    private var mRefSWSObjId: String = ""
    private var mRefTypeOfSchemeId: String = ""
    private var mRefTypeOfSurfaceFlowId: String = ""
    private var mRefTypeOfSurfaceLiftId: String = ""
    private var mRefSurfaceWaterSchemeInstallId: String = ""
    private var mRefwhetherTheCorrespondingWaterBodyId: String = ""
    private var swsCharacteristicsWaterBodyId: String = ""
    private var mRefSchemeOwnerId: String = ""
    private var mRefSchemeStatusId: String = ""
    private var mRefResonForTemprorarlyId: String = ""
    private var mRefResonForPermanentId: String = ""
    private var mSocialStatusOfOwnerId: String = ""
    private var mGenderOfOwnerId: String = ""
    private var mYearOfCommissioningId: String = ""
    private var mRefFinanceSourceId: String = ""
    private var mRefFinanceSourceIdSecond: String = ""
    private var mRefmWaterDistributionMethodId: String = ""
    private var mRefLiftingDeviceTypeId: String = ""
    private var mRefLiftingDeviceEnergySourceId: String = ""
    private var mRefWhetherCommandOfMajMedId: String = ""
    private var mRefCommandAreaId: String = ""
    private var mRefReasonCommandAreaId: String = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId: String = ""
    private var mRefWhetherSchemeUnderUtilisedId: String = ""
    private var mRefSchemeUnderUtilisedReasonId: String = ""
    private var mRefmFilledUpStorageYearWise: String = ""
    private var mRefmStatusFilledUpStorageSpace: String = ""
    private var mRefmWhetherDrinkingWaterPurposeId: String = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId: String = ""
    var mImageBase64: String = ""
    private var randomTempId: String = ""
    private var slnosbsUniqueId: String = ""

    // Validates the scheme details tab; if it passes, switches to the cost details tab
    // and stores the scheme as a draft.
    private fun onSaveButtonClick(view: View) {


        saveDraft = "Draft"
        if (binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString().length == 0)
            CommonHelper.showValidationString(
                this@SurfaceWaterSchemeActivity,
                R.string.enter_khasra_number_plot_no_survey_number,
                "getString(...)"
            )
        else if ((binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                .split("-")[0].toInt() == 5) && (binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.length() == 0)
        )
            CommonHelper.showValidationString(
                this@SurfaceWaterSchemeActivity,
                R.string.enter_total_ownership_holding_of_owner,
                "getString(...)"
            )
        else if ((binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                .split("-")[0].toInt() == 5) && !(CommonHelper.getFloatValue(binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding) >= 0f))
                    showValidationAlertInfo("Total ownership holding of owner must greater than 0 OR less than equal to ${String.format("", 9999.999 * (mSessionManager.areaConversion.toFloat())).trimEnd('0').trimEnd(*charArrayOf())}")
        else if ((binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                .split("-")[0].toInt() == 5) && (CommonHelper.getFloatValue(binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding) > ((mSessionManager.areaConversion).toFloat() * 9999.9991)))
                                                showValidationAlertInfo("Total ownership holding of owner must greater than 0 OR less than equal to ${String.format("", 9999.9991 * (mSessionManager.areaConversion.toFloat())).trimEnd('0').trimEnd(*charArrayOf())}")
        else if (binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                .split("-")[0].toInt() == 5
            && CommonHelper.isSpinnerSelection(
                binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner,
                "Select"
            )
        )
            CommonHelper.showValidationString(
                this@SurfaceWaterSchemeActivity,
                R.string.select_social_status_of_owner,
                "getString(...)"
            )
        else if (binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                .split("-")[0].toInt() == 5
            && CommonHelper.isSpinnerSelection(
                binding.layoutSwsSchemeDetails.swsGenderOfOwner,
                "Select"
            )
        ) CommonHelper.showValidationString(
            this@SurfaceWaterSchemeActivity,
            R.string.select_gender_of_owner,
            "getString(...)"
        ) else if (CommonHelper.isSpinnerSelection(
                binding.layoutSwsSchemeDetails.swsYearOfCommission,
                "Select"
            )
        ) CommonHelper.showValidationString(
            this@SurfaceWaterSchemeActivity, R.string.select_year_of_commissioning_of_the_scheme,
            "getString(...)"
        ) else {

            // Each call colours one tab and hands back the binding for the next one.
            val swsTabBasicDetails: TextView = binding.swsTabBasicDetails
            val swsTabSchemaDetails: TextView = (CommonHelper.setTabColor(
                resources, R.color.white, swsTabBasicDetails, this@SurfaceWaterSchemeActivity
            ) as ActivitySwsBinding).swsTabSchemaDetails
            val swsTabCostDetails: TextView = (CommonHelper.setTabColor(
                resources, R.color.white, swsTabSchemaDetails, this@SurfaceWaterSchemeActivity
            ) as ActivitySwsBinding).swsTabCostDetails
            val swsTabStatus: TextView = (CommonHelper.setTabColor(
                resources, R.color.color_selected_tab, swsTabCostDetails, this@SurfaceWaterSchemeActivity
            ) as ActivitySwsBinding).swsTabStatus
            val swsTabWaterDistribution: TextView = (CommonHelper.setTabColor(
                resources, R.color.white, swsTabStatus, this@SurfaceWaterSchemeActivity
            ) as ActivitySwsBinding).swsTabWaterDistribution
            val swsTabPumpOperation: TextView = (CommonHelper.setTabColor(
                resources, R.color.white, swsTabWaterDistribution, this@SurfaceWaterSchemeActivity
            ) as ActivitySwsBinding).swsTabPumpOperation
            val swsTabCommand: TextView = (CommonHelper.setTabColor(
                resources, R.color.white, swsTabPumpOperation, this@SurfaceWaterSchemeActivity
            ) as ActivitySwsBinding).swsTabCommand
            val swsTabIrrigationDetails: TextView = (CommonHelper.setTabColor(
                resources, R.color.white, swsTabCommand, this@SurfaceWaterSchemeActivity
            ) as ActivitySwsBinding).swsTabIrrigationDetails

            (CommonHelper.setTabColor(
                resources, R.color.white, swsTabIrrigationDetails, this@SurfaceWaterSchemeActivity
            ) as ActivitySwsBinding).layarSwsBasicDetails.root.visibility = View.GONE
            binding.layoutSwsSchemeDetails.root.visibility = View.GONE
            binding.layoutSwsCostDetails.root.visibility = View.VISIBLE
            binding.layoutSwsStatus.root.visibility = View.GONE
            binding.layoutSwsWaterDistribution.root.visibility = View.GONE
            binding.layoutSwsPumpOperation.root.visibility = View.GONE
            binding.layoutSwsCommand.root.visibility = View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
            binding.mScrollView.post(Runnable {
                binding.mScrollView.fullScroll(View.FOCUS_UP)
            })

            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner,
                    "Select"
                )
            ) {
                var socialStatusOfOwner: String =
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString()
                var text = socialStatusOfOwner.split("-")
                socialStatusOfOwner = text[0]
                for (refSchemeOwnerSocialStatus: RefSchemeOwnerSocialStatus in mMasterData.refSchemeOwnerSocialStatus) {
                    if (refSchemeOwnerSocialStatus.schemeOwnerSocialStatusCode.equals(
                            socialStatusOfOwner
                        )
                    ) {
                        mSocialStatusOfOwnerId = refSchemeOwnerSocialStatus.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsGenderOfOwner,
                    "Select"
                )
            ) {
                var genderOfOwner: String =
                    binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString()
                var text = genderOfOwner.split("-")
                genderOfOwner = text[1]
                for (refGenderList: RefGenderList in mMasterData.refGenderList) {
                    if (refGenderList.genderName.equals(genderOfOwner)) {
                        mGenderOfOwnerId = refGenderList.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsYearOfCommission,
                    "Select"
                )
            ) {
                var yearOfCommissioning: String =
                    binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString()
                var text = yearOfCommissioning.split("-")
                yearOfCommissioning = text[0]
                for (refCommissioningPeriod: RefCommissioningPeriod in mMasterData.refCommissioningPeriod) {
                    if (refCommissioningPeriod.commissioningPeriodCode.equals(
                            yearOfCommissioning
                        )
                    ) {
                        mYearOfCommissioningId = refCommissioningPeriod.id.toString()
                    }
                }
            }
            db!!.updateSurfaceWaterSchedule(randomTempId,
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
                binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),//schemeSrnoText
                mRefTypeOfSchemeId,
                mRefTypeOfSurfaceFlowId,
                mRefTypeOfSurfaceLiftId,
                mRefSurfaceWaterSchemeInstallId,
                mRefwhetherTheCorrespondingWaterBodyId,
                swsCharacteristicsWaterBodyId,
                mRefSchemeOwnerId,
                binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),//individualFarmerName
                binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(), //getKhasraNumber
                latDecimal, mLatitude, lngDecimal, mLongitude,
                binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(), //totalownership holder
                mSocialStatusOfOwnerId, mGenderOfOwnerId, mYearOfCommissioningId,
                binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(), //costofMachineryDevice
                binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                mRefFinanceSourceId,
                mRefFinanceSourceIdSecond,
                binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                mRefSchemeStatusId, binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(), mRefResonForTemprorarlyId,
                mRefResonForPermanentId, mRefmWaterDistributionMethodId, mRefLiftingDeviceTypeId,
                mRefLiftingDeviceEnergySourceId,
                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(), //numbr of hr kharif
                binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),//number hr rabi
                binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),//number hr parennial
                binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),//number hr other
                binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),//avg number kharif seasn
                binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(), //avg number rabi season
                binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(), //avg number parennial crops
                binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),//avg number of pumping other season
                mRefWhetherCommandOfMajMedId, mRefCommandAreaId, mRefReasonCommandAreaId,
                mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),//culturable command area
                binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),//Ipc kharif
                binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),//ipc rabi
                binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),//ipc parennial
                binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),//ipc other agriculture crops
                binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),//ipc total irrigation
                binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),//ipu kharif
                binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),//ipu rabi
                binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),//ipu parennial
                binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),//ipu other agricultur crop
                binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),//ipu total irriagation
                mRefWhetherSchemeUnderUtilisedId,
                mRefSchemeUnderUtilisedReasonId,
                binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                mRefmFilledUpStorageYearWise, mRefmStatusFilledUpStorageSpace, slnosbsUniqueId,
                binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                mRefmWhetherDrinkingWaterPurposeId,
                mRefmWhetherWaterBodyCapturedPreviousCensusId, mImageBase64,
                "", "", "",

                mSessionManager.name,
                mSessionManager.userType,
                mSessionManager.mobileNo,
                mSessionManager.id,
                binding.layarSwsBasicDetails.swsDoe.text.toString(),
                mSessionManager.userId, "", "", "",
                "offline",
                "", saveDraft, geoLocationEnabled
            )
        }

        }
}
