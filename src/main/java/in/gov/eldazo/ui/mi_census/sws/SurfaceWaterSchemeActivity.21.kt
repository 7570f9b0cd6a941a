package `in`.gov.eldazo.ui.mi_census.sws

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppUtils
import java.util.ArrayList

/**
 * Screen for entering one surface water scheme record. It also receives location and Google API
 * client callbacks. Saving stores the record on the device with the status "offline".
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    /**
     * Lookup lists that turn spinner labels into ids. This is lateinit, so it must be assigned
     * before saveSurfaceWaterData runs, or the first lookup throws.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private var db: MiCensusDBHelper? = null
    private var flagSWSSumit = 0
    private var mImageBase64: String = ""

    private lateinit var mSessionManager: UserSessionManager


    private var slnosbsUniqueId: String = ""
    private var swsCharacteristicsWaterBodyId = ""

    /**
     * Selected master ids are kept as strings and start empty. The lookups below only ever
     * overwrite them; they are never reset here.
     */
    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    private var mRefSWSObjId: String = ""
    private var mRefTypeOfSchemeId: String = ""
    private var mRefTypeOfSurfaceFlowId: String = ""
    private var mRefTypeOfSurfaceLiftId: String = ""
    private var mRefSurfaceWaterSchemeInstallId: String = ""
    private var mRefwhetherTheCorrespondingWaterBodyId: String = ""
    private var mRefSchemeOwnerId: String = ""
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
    private var mRefmFilledUpStorageYearWise: String = ""
    private var mRefmStatusFilledUpStorageSpace: String = ""
    private var mRefmWhetherDrinkingWaterPurposeId: String = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId: String = ""


    /**
     * Emptied at the start of every save. Nothing in the save itself adds to it.
     */
    private var syncSurfaceCensusData = ArrayList<JsonObject>()

    /**
     * These hold the raw coordinate values and are stored next to the slash-joined forms built
     * from the degree, minute and second fields.
     */
    internal var mLatitude = ""
    internal var mLongitude = ""
    internal var latDecimal = ""
    internal var lngDecimal = ""


    /**
     * These are lateinit and are read while building the stored record. Saving before they are
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var randomTempId: String
    private lateinit var saveDraft: String
    private lateinit var villageLgd: String
    private lateinit var isGeoCodeAvailable: String
    private lateinit var geoLocationEnabled: String


    // Resolves the selected spinner entries to master data ids, stores the scheme offline
    // and shows a confirmation dialog.
    private fun saveSurfaceWaterData(
        surfaceWaterSchemeActivity: SurfaceWaterSchemeActivity,
        dialog: AlertDialog,
        view: View
    ) {
        // This runs inside the caller's confirmation dialog. That dialog is dismissed only after
        // the database write, so a throw anywhere above leaves it open.
        surfaceWaterSchemeActivity.syncSurfaceCensusData.clear()
        // Marks that a scheme submit has happened.
        surfaceWaterSchemeActivity.flagSWSSumit = 1//Sws Flag
        //Latitude
        var degree = binding.layarSwsBasicDetails.swsLatitudeDegree.text
        var minute = binding.layarSwsBasicDetails.swsLatitudeMinute.text
        var second = binding.layarSwsBasicDetails.swsLatitudeSecond.text

        // This is a slash-separated string, not a decimal value. For example 23, 15 and 40 give
        // "23/15/40". Empty fields give "//".
        latDecimal = "$degree/$minute/$second"
        //Longitude
        degree = binding.layarSwsBasicDetails.swsLongitudeDegree.text
        minute = binding.layarSwsBasicDetails.swsLongitudeMinute.text
        second = binding.layarSwsBasicDetails.swsLongitudeSecond.text

        // This uses the same slash format as the latitude, for example "88/2/5".
        lngDecimal = "$degree/$minute/$second"

        // Spinner entries have the form "code-name" and "Select" is the placeholder. split("-")
        // then gives the code at index 0 and the name at index 1. Any entry other than "Select"
        // must contain a dash, or index 1 throws. A name that itself contains a dash is cut at
        // that dash and matches nothing. The loop does not stop early, so when several entries
        // match, the last one wins. When nothing matches, or "Select" is shown, the field keeps
        // whatever value it already had.
        if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString() != "Select"
        ) {
            val mSWSRefSchemeType = binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeType) {
                if (obj.schemeTypeName == mSWSRefSchemeType[1]) {
                    mRefTypeOfSchemeId = obj.id.toString()
                }
            }
        }

        if (binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString() != "Select"
        ) {
            val mSWSRefSurFlowScheme =
                binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeTypeSurfaceFlow) {
                if (obj.surfaceFlowTypeName == mSWSRefSurFlowScheme[1]) {
                    mRefTypeOfSurfaceFlowId = obj.id.toString()
                }
            }
        }
        if (binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString() != "Select"
        ) {
            val mSWSRefSurLiftScheme =
                binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeTypeSurfaceLift) {
                if (obj.surfaceLiftTypeName == mSWSRefSurLiftScheme[1]) {
                    mRefTypeOfSurfaceLiftId = obj.id.toString()
                }
            }
        }

        // The owner is matched on the code part (index 0), not the name.
        if (binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString() != "Select"
        ) {
            val mSWSRefSchemeOwner =
                binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeOwner) {
                if (obj.schemeOwnerCode == mSWSRefSchemeOwner[0]) {
                    mRefSchemeOwnerId = obj.id.toString()
                }
            }
        }

        // Social status is matched on the code part (index 0).
        if (binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString() != "Select"
        ) {
            val mSWSRefSocialStatusOfOwner =
                binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeOwnerSocialStatus) {
                if (obj.schemeOwnerSocialStatusCode == mSWSRefSocialStatusOfOwner[0]) {
                    mSocialStatusOfOwnerId = obj.id.toString()
                }
            }
        }
        if (binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString() != "Select"
        ) {
            val mSWSRefGenderOfOwner =
                binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString().split("-")
            for (obj in mMasterData.refGenderList) {
                if (obj.genderName == mSWSRefGenderOfOwner[1]) {
                    mGenderOfOwnerId = obj.id.toString()
                }
            }
        }
        // The commissioning period is matched on the code part (index 0).
        if (binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString() != "Select"
        ) {
            val mSWSRefCommisionUnit =
                binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString().split("-")
            for (obj in mMasterData.refCommissioningPeriod) {
                if (obj.commissioningPeriodCode == mSWSRefCommisionUnit[0]) {
                    mYearOfCommissioningId = obj.id.toString()
                }
            }
        }


        // Both finance spinners resolve against the same refFinanceSource list. They fill separate
        // fields, so the same source may end up in both.
        if (binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString() != "Select"
        ) {
            val mSWSMinSourceOfFin =
                binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString().split("-")
            for (obj in mMasterData.refFinanceSource) {
                if (obj.financeSourceName == mSWSMinSourceOfFin[1]) {
                    mRefFinanceSourceId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString() != "Select"
        ) {
            val mSWSMinSourceOfFin =
                binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString().split("-")
            for (obj in mMasterData.refFinanceSource) {
                if (obj.financeSourceName == mSWSMinSourceOfFin[1]) {
                    mRefFinanceSourceIdSecond = obj.id.toString()
                }
            }
        }

        // Scheme status is matched on the code part (index 0).
        if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString() != "Select"
        ) {
            val mSWSCurrStatusOfScheme =
                binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeStatus) {
                if (obj.schemeStatusCode == mSWSCurrStatusOfScheme[0]) {
                    mRefSchemeStatusId = obj.id.toString()
                }
            }
        }
        // The temporary and permanent reasons both resolve against refSchemeStatusReason. They
        // differ only in which spinner is read and which field is filled.
        if (binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString() != "Select"
        ) {
            val mSWSRefReasonTemporarily =
                binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeStatusReason) {
                if (obj.schemeStatusReasonName == mSWSRefReasonTemporarily[1]) {
                    mRefResonForTemprorarlyId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString() != "Select"
        ) {
            val mSWSRefReasonPermanently =
                binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString().split("-")
            for (obj in mMasterData.refSchemeStatusReason) {
                if (obj.schemeStatusReasonName == mSWSRefReasonPermanently[1]) {
                    mRefResonForPermanentId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString() != "Select"
        ) {
            val mSWSWatDistMethod =
                binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString().split("-")
            for (obj in mMasterData.refWaterDistributionMethod) {
                if (obj.waterDistributionMethodName == mSWSWatDistMethod[1]) {
                    mRefmWaterDistributionMethodId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString() != "Select"
        ) {
            val mSWSLiftDevType = binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")
            for (obj in mMasterData.refLiftingDeviceType) {
                if (obj.liftingDeviceTypeName == mSWSLiftDevType[1]) {
                    mRefLiftingDeviceTypeId = obj.id.toString()
                }
            }
        }
        if (binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString() != "Select"
        ) {
            val mSWSLiftingDevEnergy =
                binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString().split("-")
            for (obj in mMasterData.refLiftingDeviceEnergySource) {
                if (obj.liftingDeviceEnergySourceName == mSWSLiftingDevEnergy[1]) {
                    mRefLiftingDeviceEnergySourceId = obj.id.toString()
                }
            }
        }

        // Yes/no style questions resolve against the shared refSelection list by name. The same
        // applies to the recharge, under-utilised, drinking water and previous census questions
        // below.
        if (binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString() != "Select"
        ) {
            val mSWSCommandMajMed =
                binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString().split("-")
            for (obj in mMasterData.refSelection) {
                if (obj.selectionName == mSWSCommandMajMed[1]) {
                    mRefWhetherCommandOfMajMedId = obj.id.toString()
                }
            }
        }

        // For command areas the text before the dash is the id itself. The id is compared as a
        // string and copied only when it exists in mMasterData.commandArea.
        if (binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString() != "Select"
        ) {
            val mSWSCommandAreaId =
                binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString().split("-")
            for (obj in mMasterData.commandArea) {
                if (obj.id.toString() == mSWSCommandAreaId[0]) {
                    mRefCommandAreaId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString() != "Select"
        ) {
            val mSWSCommandAreaReason =
                binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString().split("-")
            for (obj in mMasterData.refReasonCommandArea) {
                if (obj.reasonCommandAreaName == mSWSCommandAreaReason[1]) {
                    mRefReasonCommandAreaId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString() != "Select"
        ) {
            val mSWSGroundWaterRecharge =
                binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")
            for (obj in mMasterData.refSelection) {
                if (obj.selectionName == mSWSGroundWaterRecharge[1]) {
                    mRefWhetherSchemeMentForRechargeOfGroundWaterId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString() != "Select"
        ) {
            val mSWSWhetherUnderUtilised =
                binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString().split("-")
            for (obj in mMasterData.refSelection) {
                if (obj.selectionName == mSWSWhetherUnderUtilised[1]) {
                    mRefWhetherSchemeUnderUtilisedId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.selectedItem.toString() != "Select"
        ) {
            val mSWSUtilsedReason =
                binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.selectedItem.toString().split("-")
            for (obj in mMasterData.refReasonUnderUtilisation) {
                if (obj.reasonUnderUtilizationName == mSWSUtilsedReason[1]) {
                    mRefSchemeUnderUtilisedReasonId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.selectedItem.toString() != "Select"
        ) {
            val mSWSFillupYearWise =
                binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.selectedItem.toString().split("-")
            for (obj in mMasterData.refFilledUpStorage) {
                if (obj.filledUpStorageName == mSWSFillupYearWise[1]) {
                    mRefmFilledUpStorageYearWise = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.selectedItem.toString() != "Select"
        ) {
            val mSWSFillupUpStorage =
                binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.selectedItem.toString().split("-")
            for (obj in mMasterData.refFilledUpStorageSpace) {
                if (obj.filledUpStorageSpaceName == mSWSFillupUpStorage[1]) {
                    mRefmStatusFilledUpStorageSpace = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.selectedItem.toString() != "Select"
        ) {
            val mSWSWhetherDrinkingWaterPurpose =
                binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.selectedItem.toString().split("-")
            for (obj in mMasterData.refSelection) {
                if (obj.selectionName == mSWSWhetherDrinkingWaterPurpose[1]) {
                    mRefmWhetherDrinkingWaterPurposeId = obj.id.toString()
                }
            }
        }

        if (binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString() != "Select"
        ) {
            val mSWSWhetherWateBooadyCapPreviousCensus =
                binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString().split("-")
            for (obj in mMasterData.refSelection) {
                if (obj.selectionName == mSWSWhetherWateBooadyCapPreviousCensus[1]) {
                    mRefmWhetherWaterBodyCapturedPreviousCensusId = obj.id.toString()
                }
            }
        }


        // Key of the stored row. For example, randomTempId "4821" gives "SWS-4821".
        val txtStr = "SWS-$randomTempId"
        // Every argument is positional and nearly all are strings. Their order must follow the
        // parameter list of updateSurfaceWaterSchedule exactly, because a swapped pair still
        // compiles and silently stores values in the wrong columns. db must be non-null here, or
        // !! throws.
        db!!.updateSurfaceWaterSchedule(
            txtStr,
            mRefSWSObjId,
            mRefStateId,
            mRefDistId,
            mRefBlockId,
            mRefVillageId,
            villageLgd,
            isGeoCodeAvailable,
            AppUtils.getEnumurationDate(),
            null, null,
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
            geoLocationEnabled,
        )
        // Closes the caller's dialog. The local val on the next line shadows the parameter, so
        // every later use of dialog refers to the new dialog.
        dialog.dismiss()
        val dialog = AlertDialog.Builder(surfaceWaterSchemeActivity).create()
        val inflater = layoutInflater
        // The layout is inflated with a null parent, so its root layout params are not applied.
        // The dialog's own window sizing is used instead.
        val dialogView = inflater.inflate(R.layout.alert_information, null)
        val message = dialogView.findViewById<TextView>(R.id.alertMessage)
        val okay = dialogView.findViewById<AppCompatTextView>(R.id.txt_okay)
        message.text = "Data saved successfully"

        dialog.setView(dialogView)
        // The activity is finished only from this button, after the record has already been
        // written.
        okay.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        // Only touches outside the dialog are blocked. The dialog is still cancelable by back, and
        // in that case finish() is not reached.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        if (window != null) {
            // Removes the default window frame so only the inflated layout's own background shows.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()

    }
}
