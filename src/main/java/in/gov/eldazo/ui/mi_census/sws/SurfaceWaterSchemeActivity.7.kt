package `in`.gov.eldazo.ui.mi_census.sws

import android.app.AlertDialog
import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.JsonObject
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppUtils

/**
 * Hosts the surface water scheme form. It receives location updates, Google API client connection
 * callbacks and SwsCallback events, and saves each scheme record to the local database.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwsCallback{
    /**
     * This is nullable, but the save dereferences it with !!, so it must be set before saving.
     */
    private var db: MiCensusDBHelper? = null
    private var geoLocationFlag: Int = 0
    private var getGeoLocationDetailsFlag: Int = 0

    /**
     * The save reads mMasterData and mSessionManager, so both must be assigned before it runs.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSessionManager: UserSessionManager

    /**
     * This is written into the record as given, so "" is stored when no image was set.
     */
    var mImageBase64 = ""

    /**
     * This is passed to the save as it stands; this method never assigns it.
     */
    private var slnosbsUniqueId: String = ""
    private var swsCharacteristicsWaterBodyId: String = ""

    /**
     * Resolved master-data ids are kept as strings, with "" meaning nothing resolved. They are
     * activity fields, so values survive from one save to the next.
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

    private var syncSurfaceCensusData: ArrayList<JsonObject> = arrayListOf()

    private var mLatitude = ""
    private var mLongitude = ""
    private var latDecimal = ""
    private var lngDecimal = ""

    /**
     * randomTempId, saveDraft, villageLgd, isGeoCodeAvailable and geoLocationEnabled are lateinit.
     * Reading any of them before assignment throws UninitializedPropertyAccessException; the save
     * reads all of them except geoLocationEnabled, which it assigns first.
     */
    private lateinit var randomTempId: String
    private lateinit var saveDraft: String

    private lateinit var villageLgd: String
    private lateinit var isGeoCodeAvailable: String
    private lateinit var geoLocationEnabled: String

    // Resolves the selected spinner entries to master-data ids and stores the scheme record offline.
    private fun saveSurfaceWaterData(alertDialog: AlertDialog, view: View) {
        // These flags and geoLocationEnabled are set on every save, whether or not coordinates
        // were entered. geoLocationEnabled is passed as the last argument of the save call.
        geoLocationFlag = 1
        getGeoLocationDetailsFlag = 1
        geoLocationEnabled = "true"

        syncSurfaceCensusData.clear()

        val lat1 = StringBuilder()
        // Degree and minute are passed with '/' as separator and second without. Each intermediate
        // result is cast to ActivitySwsBinding, so the cast throws ClassCastException if the
        // helper returns anything else.
        latDecimal = CommonHelper.appendViewTextAndBuild(
            (CommonHelper.appendViewTextSurfaceWater(
                (CommonHelper.appendViewTextSurfaceWater(
                    binding.layarSwsBasicDetails.swsLatitudeDegree, lat1, '/', this
                ) as ActivitySwsBinding).layarSwsBasicDetails.swsLatitudeMinute, lat1, '/', this
            ) as ActivitySwsBinding).layarSwsBasicDetails.swsLatitudeSecond, lat1
        )

        val lng1 = StringBuilder()
        lngDecimal = CommonHelper.appendViewTextAndBuild(
            (CommonHelper.appendViewTextSurfaceWater(
                (CommonHelper.appendViewTextSurfaceWater(
                    binding.layarSwsBasicDetails.swsLongitudeDegree, lng1, '/', this
                ) as ActivitySwsBinding).layarSwsBasicDetails.swsLongitudeMinute, lng1, '/', this
            ) as ActivitySwsBinding).layarSwsBasicDetails.swsLongitudeSecond, lng1
        )

            if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsTypeOfScheme, "Select")) {
                // Each entry is split on "-" and only the part between the first and second "-" is
                // compared with the master name. An entry with no "-" throws
                // IndexOutOfBoundsException, and a name that itself contains "-" never matches.
                val selectedItem = binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[1]
                // The loop has no break, so if several master rows share a name, the last one
                // wins. With no match, the field keeps its previous value: "" on the first save,
                // or whatever an earlier save stored.
                mMasterData.refSchemeType.forEach {
                    if (it.schemeTypeName == selectedItem) {
                        mRefTypeOfSchemeId = it.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsSurfaceFlowScheme, "Select")) {
            val selectedItem = binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString().split("-")[1]
            mMasterData.refSchemeTypeSurfaceFlow.forEach {
                if (it.surfaceFlowTypeName == selectedItem) {
                    mRefTypeOfSurfaceFlowId = it.id.toString()
                }
            }
        }

            if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsSurfaceLiftScheme, "Select")) {
                val selectedItem = binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString().split("-")[1]
                mMasterData.refSchemeTypeSurfaceLift.forEach {
                    if (it.surfaceLiftTypeName == selectedItem) {
                        mRefTypeOfSurfaceLiftId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall, "Select")) {
                val selectedItem = binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString().split("-")[1]
                // Yes/no style spinners resolve against the shared refSelection list, so the same
                // label always maps to the same id across these fields.
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefSurfaceWaterSchemeInstallId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody, "Select")) {
                val selectedItem = binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefwhetherTheCorrespondingWaterBodyId = it.id.toString()
                    }
                }
            }

        // This stores the full spinner label, with no "Select" check and no master lookup, so the
        // placeholder text itself can be saved.
        swsCharacteristicsWaterBodyId = binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.selectedItem.toString()

            if (!CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsOwnerOfScheme, "Select")) {
                // Owner is matched on the code before the first "-", not on the name as the
                // scheme-type spinners are.
                val selectedItem = binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString().split("-")[0]
                mMasterData.refSchemeOwner.forEach {
                    if (it.schemeOwnerCode == selectedItem) {
                        mRefSchemeOwnerId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner, "Select")) {
                // Social status is matched on its code before the first "-".
                val selectedItem = binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString().split("-")[0]
                mMasterData.refSchemeOwnerSocialStatus.forEach {
                    if (it.schemeOwnerSocialStatusCode == selectedItem) {
                        mSocialStatusOfOwnerId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsSchemeDetails.swsGenderOfOwner, "Select")) {
                val selectedItem = binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString().split("-")[1]
                mMasterData.refGenderList.forEach {
                    if (it.genderName == selectedItem) {
                        mGenderOfOwnerId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsSchemeDetails.swsYearOfCommission, "Select")) {
                // Commissioning period is matched on its code before the first "-".
                val selectedItem = binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString().split("-")[0]
                mMasterData.refCommissioningPeriod.forEach {
                    if (it.commissioningPeriodCode == selectedItem) {
                        mYearOfCommissioningId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCostDetails.swsMajorSouceOfFinance, "Select")) {
                val selectedItem = binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString().split("-")[1]
                mMasterData.refFinanceSource.forEach {
                    if (it.financeSourceName == selectedItem) {
                        mRefFinanceSourceId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond, "Select")) {
                // Both finance spinners look up the same refFinanceSource list, so picking the
                // same name twice stores the same id in both fields.
                val selectedItem = binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString().split("-")[1]
                mMasterData.refFinanceSource.forEach {
                    if (it.financeSourceName == selectedItem) {
                        mRefFinanceSourceIdSecond = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsCurrentStatusOfScheme, "Select")) {
                // Scheme status is matched on its code before the first "-".
                val selectedItem = binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0]
                mMasterData.refSchemeStatus.forEach {
                    if (it.schemeStatusCode == selectedItem) {
                        mRefSchemeStatusId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForTemprorarly, "Select")) {
                // Both reason spinners resolve against refSchemeStatusReason, and each writes only
                // its own field.
                val selectedItem = binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString().split("-")[1]
                mMasterData.refSchemeStatusReason.forEach {
                    if (it.schemeStatusReasonName == selectedItem) {
                        mRefResonForTemprorarlyId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForPermannently, "Select")) {
                val selectedItem = binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString().split("-")[1]
                mMasterData.refSchemeStatusReason.forEach {
                    if (it.schemeStatusReasonName == selectedItem) {
                        mRefResonForPermanentId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                val selectedItem = binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString().split("-")[1]
                mMasterData.refWaterDistributionMethod.forEach {
                    if (it.waterDistributionMethodName == selectedItem) {
                        mRefmWaterDistributionMethodId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceType, "Select")) {
                val selectedItem = binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[1]
                mMasterData.refLiftingDeviceType.forEach {
                    if (it.liftingDeviceTypeName == selectedItem) {
                        mRefLiftingDeviceTypeId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy, "Select")) {
                val selectedItem = binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString().split("-")[1]
                mMasterData.refLiftingDeviceEnergySource.forEach {
                    if (it.liftingDeviceEnergySourceName == selectedItem) {
                        mRefLiftingDeviceEnergySourceId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsWhetherCommandOfMajMed, "Select")) {
                val selectedItem = binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefWhetherCommandOfMajMedId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsNameOfCommandAreaSpinner, "Select")) {
                // The prefix is compared with the master id itself, so a match stores exactly that
                // prefix. For example, "12-..." yields "12" only if a command area with id 12
                // exists.
                val selectedItem = binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString().split("-")[0]
                mMasterData.commandArea.forEach {
                    if (it.id.toString() == selectedItem) {
                        mRefCommandAreaId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsReasonCommandArea, "Select")) {
                val selectedItem = binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString().split("-")[1]
                mMasterData.refReasonCommandArea.forEach {
                    if (it.reasonCommandAreaName == selectedItem) {
                        mRefReasonCommandAreaId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater, "Select")) {
                val selectedItem = binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefWhetherSchemeMentForRechargeOfGroundWaterId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefWhetherSchemeUnderUtilisedId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.selectedItem.toString().split("-")[1]
                mMasterData.refReasonUnderUtilisation.forEach {
                    if (it.reasonUnderUtilizationName == selectedItem) {
                        mRefSchemeUnderUtilisedReasonId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.selectedItem.toString().split("-")[1]
                mMasterData.refFilledUpStorage.forEach {
                    if (it.filledUpStorageName == selectedItem) {
                        mRefmFilledUpStorageYearWise = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.selectedItem.toString().split("-")[1]
                mMasterData.refFilledUpStorageSpace.forEach {
                    if (it.filledUpStorageSpaceName == selectedItem) {
                        mRefmStatusFilledUpStorageSpace = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefmWhetherDrinkingWaterPurposeId = it.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus, "Select")) {
                val selectedItem = binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString().split("-")[1]
                mMasterData.refSelection.forEach {
                    if (it.selectionName == selectedItem) {
                        mRefmWhetherWaterBodyCapturedPreviousCensusId = it.id.toString()
                    }
                }
            }

        /*Local Save*/
        val uniqueId = "SWS-$randomTempId"

        // Every argument is positional, so this order must match the parameter order of
        // updateSurfaceWaterSchedule exactly; swapping two string arguments still compiles. The
        // record id is "SWS-" plus randomTempId, e.g. "SWS-4821". The record is tagged "offline"
        // and carries both latDecimal/lngDecimal and mLatitude/mLongitude. The !! throws
        // NullPointerException if db was never assigned.
        db!!.updateSurfaceWaterSchedule(
            uniqueId,
            mRefSWSObjId, mRefStateId, mRefDistId, mRefBlockId, mRefVillageId, villageLgd, isGeoCodeAvailable, AppUtils.getEnumurationDate(), null, null,
            binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
            mRefTypeOfSchemeId, mRefTypeOfSurfaceFlowId, mRefTypeOfSurfaceLiftId, mRefSurfaceWaterSchemeInstallId, mRefwhetherTheCorrespondingWaterBodyId, swsCharacteristicsWaterBodyId, mRefSchemeOwnerId, binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
            binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(), latDecimal, mLatitude, lngDecimal, mLongitude,
            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(), mSocialStatusOfOwnerId, mGenderOfOwnerId, mYearOfCommissioningId, binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(), binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(), binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
            mRefFinanceSourceId, mRefFinanceSourceIdSecond, binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(), binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(), mRefSchemeStatusId, binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
            mRefResonForTemprorarlyId, mRefResonForPermanentId, mRefmWaterDistributionMethodId, mRefLiftingDeviceTypeId, mRefLiftingDeviceEnergySourceId, binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
            binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(), binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(), binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(), binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(), binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(), binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(), binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
            mRefWhetherCommandOfMajMedId, mRefCommandAreaId, mRefReasonCommandAreaId, mRefWhetherSchemeMentForRechargeOfGroundWaterId, binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(), binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(), binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(), binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(), binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(), binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
            binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(), binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(), binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(), binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
            mRefWhetherSchemeUnderUtilisedId, mRefSchemeUnderUtilisedReasonId, binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(), binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(), mRefmFilledUpStorageYearWise,
            mRefmStatusFilledUpStorageSpace, slnosbsUniqueId, binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(), binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(), mRefmWhetherDrinkingWaterPurposeId,
            mRefmWhetherWaterBodyCapturedPreviousCensusId, mImageBase64, "", "", "", mSessionManager.name, mSessionManager.userType, mSessionManager.mobileNo, mSessionManager.id, binding.layarSwsBasicDetails.swsDoe.text.toString(), mSessionManager.getUserId(), "", "", "", "offline", "", saveDraft, geoLocationEnabled
        )

        // The dialog is dismissed only after the save returns; if the save throws, the dialog
        // stays open.
        alertDialog.dismiss()
    }

    /**
     * This starts a location request and closes the dialog at once, without waiting for a result.
     * The view parameter is not read.
     */
    private fun requestLocationAndDismiss(alertDialog: AlertDialog, view: View) {
        getCurrentLocation()
        alertDialog.dismiss()
    }

    /**
     * Scrolls the form to its top-left corner.
     */
    private fun scrollFormToTop() {
        binding.mScrollView.scrollTo(0, 0)
    }

    private fun scrollFormToTopAgain() {
        binding.mScrollView.scrollTo(0, 0)
    }

}
