package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.result.b_2
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppUtils

/**
 * Screen for entering one water body schedule. It tracks the selected option ids as strings and
 * writes them, together with the form fields, to the local census database.
 */
class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,WbsCallback{

    /**
     * An empty value means no scheme is linked; saving then stores an empty scheme name.
     */
    private var schemeSrNo = ""
    var mRefWBSObjId: String = ""
    var mRefStateId: String = ""
    var mRefDistId: String = ""
    var mRefBlockId: String = ""
    var mRefVillageId: String = ""
    var mRefTownId: String = ""
    var mRefWardId: String = ""
    var mRefBasinId: String = ""
    var mRefSubBasinId: String = ""
    var mRefWaterBodyTypeId: String = ""
    var mRefWhetherLocatedDTribalId: String = ""
    var mRefOwnershipId: String = ""
    var mRefWhetherWaterBodyInUseId: String = ""
    var mRefInUsePreferencesId1: String = ""
    var mRefInUsePreferencesId2: String = ""
    var mRefInUsePreferencesId3: String = ""
    var mRefNotInUseReasonId: String = ""
    var mRefWaterBodyTypeByNatureId: String = ""
    var mRefManMadeWaterBodyTypeId: String = ""

    var mRefWhetherBodyUnderRepairId: String = ""
    var mRefWhetherAssociatedWithCentralSchemeId: String = ""
    var mRefNameCentralSchemeId: String = ""
    var mRefDoesWaterThroughoutYearId: String = ""
    var mRefNoOfMonthsWithoutWaterId: String = ""

    var mRefFilledUpStorageId: String = ""
    var mRefWhetherStilPresentInWaterBodyId: String = ""
    var mRefFillingUpStorageSpaceStatusId: String = ""

    var mRefWhetherWUAisFormedId: String = ""
    var mRefWhetherWaterBodyIncludedIrrigationPlanId: String = ""
    var mRefWhetherWaterBodyEncroachedId: String = ""
    var mRefExtentOfEncroachmentId: String = ""
    var mRefExtentOfAreaWUAId: String = ""

    var mRefWhetherStandaloneOrConnectedId: String = ""
    var mRefWhetherWaterBodyCapturedPreviousCensusId: String = ""
    var mRefWhetherWaterBodyPresentSACDatabaseId: String = ""

    var mImageBase64: String = ""
    var villageLgd: String = ""
    var isGeoCodeAvailable: String = ""

    var mLatitude: String = ""
    var mLongitude: String = ""

    /**
     * Must be assigned before saving because the unique id is built from it.
     */
    private lateinit var randomTempId: String

    private lateinit var mSessionManager: UserSessionManager

    /**
     * Stored in the record as its decimal string, e.g. 0 becomes "0".
     */
    var flagRuralUrbanType: Int = 0;

    var db: MiCensusDBHelper? = null

    var flagUserDescription: String = ""

    /**
     * Holds the status written with the record; saving sets it to "Completed".
     */
    private var saveDraft: String = ""

    private var geoLocationEnabled: String = ""

    // Stores the schedule as completed, then shows a confirmation that closes the screen.
    private fun saveWaterBodySchedule(
        baseActivity: WaterBodyScheduleActivity,
        slnowbsUniqueId: String,
        latDecimal: String,
        lngDecimal: String,
        alertDialog: AlertDialog,
        view: View
    ) {

        // Set before the update call because saveDraft is passed as the record's status argument;
        // moving this below the call would store the previous value.
        this.saveDraft = "Completed"
        // randomTempId is lateinit, so it must be assigned before saving or this line throws
        // UninitializedPropertyAccessException. For example, a temp id of 123 gives "WBS-123".
        val wbsUniqueId =
            "WBS" + "-" + this.randomTempId

        var wbsSchemeName: String = ""

        // The scheme name is read from the spinner only when a scheme serial number is set;
        // otherwise an empty name is stored, so the two fields stay consistent.
        if (!this!!.schemeSrNo.equals("")) {
            wbsSchemeName = binding.layarWbInfoFive.wbsMapWithSACData.selectedItem.toString()
        } else {
            wbsSchemeName = ""
        }

        // The arguments are positional and must match the parameter order of
        // updateWaterBodySchedule exactly; a shifted argument silently stores data in the wrong
        // column. db!! throws if the helper was never assigned. The record is tagged "offline".
        this.db!!.updateWaterBodySchedule(
            wbsUniqueId,
            mRefWBSObjId,
            flagRuralUrbanType.toString(),
            mRefStateId,
            mRefDistId,
            mRefBlockId,
            mRefVillageId,
            villageLgd,
            isGeoCodeAvailable,
            mRefTownId,
            mRefWardId,
            schemeSrNo,
            AppUtils.getEnumurationDate(),
            "",
            "",
            slnowbsUniqueId,
            binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
            mRefBasinId,
            mRefSubBasinId,
            mRefWaterBodyTypeId,
            binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
            latDecimal,
            mLatitude,
            lngDecimal,
            mLongitude,
            mRefWhetherLocatedDTribalId,
            mRefOwnershipId,
            mRefWhetherWaterBodyInUseId,
            mRefInUsePreferencesId1,
            mRefInUsePreferencesId2,
            mRefInUsePreferencesId3,
            binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
            binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
            mRefNotInUseReasonId,
            mRefWaterBodyTypeByNatureId,
            mRefManMadeWaterBodyTypeId,
            binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
            binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
            binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
            binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
            mRefWhetherBodyUnderRepairId,
            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
            binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
            binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
            "",
            mRefWhetherAssociatedWithCentralSchemeId,
            mRefNameCentralSchemeId,
            mRefDoesWaterThroughoutYearId,
            mRefNoOfMonthsWithoutWaterId,
            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
            binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
            binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
            binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
            mRefFilledUpStorageId,
            mRefWhetherStilPresentInWaterBodyId,
            mRefFillingUpStorageSpaceStatusId,
            binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
            binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
            binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
            mRefWhetherWUAisFormedId,
            mRefExtentOfAreaWUAId,
            binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
            mRefWhetherWaterBodyIncludedIrrigationPlanId,
            mRefWhetherWaterBodyEncroachedId,
            mRefExtentOfEncroachmentId,
            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
            mRefWhetherStandaloneOrConnectedId,
            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
            binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
            mRefWhetherWaterBodyPresentSACDatabaseId,
            mRefWhetherWaterBodyCapturedPreviousCensusId,
            mImageBase64,
            "",
            "",
            "",
            "",
            this!!.mSessionManager.getName(),
            this!!.mSessionManager.getUserType(),
            this!!.mSessionManager.getMobileNo(),
            "",
            "",
            "",
            "",
            "",
            this!!.mSessionManager.getId(),
            this!!.mSessionManager.getId(),
            this!!.mSessionManager.getId(),
            "",
            "",
            "",
            "offline",
            wbsSchemeName,
            this!!.saveDraft,
            this!!.geoLocationEnabled
        )

        // The input dialog is closed before the confirmation is built so that two dialogs are
        // never stacked.
        alertDialog.dismiss()

        val alertDialog1 = android.app.AlertDialog.Builder(baseActivity).create()
        val alertView = baseActivity.layoutInflater.inflate(R.layout.alert_information, null)

        val v_alertMsg = alertView.findViewById<TextView>(R.id.alertMessage)
        val txt_okay = alertView.findViewById<AppCompatTextView>(R.id.txt_okay)

        v_alertMsg.text = "Data saved successfully"

        alertDialog1.setView(alertView)
        txt_okay.setOnClickListener { closeSavedDialogAndFinish(alertDialog1, baseActivity, it) }
        // Touching outside cannot close the confirmation, so the usual path out is the okay
        // button, which also finishes the activity.
        alertDialog1.setCanceledOnTouchOutside(false)
        val window: Window? = alertDialog1!!.window
        // The window is null-checked because the dialog has not been shown yet.
        if (window != null) {
            b_2.A(0, window)
        }
        alertDialog1.show()
    }

    private fun closeSavedDialogAndFinish(
        dialog: AlertDialog,
        mActivity: WaterBodyScheduleActivity,
        it: View
    ) {
        // Dismissing before finish keeps the dialog from outliving its activity's window.
        dialog?.dismiss()
        mActivity.finish()
    }

    private fun dismissDialog(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }

    /**
     * mScrollView!! throws if the binding has no scroll view; scrolls back to the origin (0, 0).
     */
    private fun scrollToTop(activty: WaterBodyScheduleActivity) {
        return activty.binding.mScrollView!!.scrollTo(0, 0)
    }

    private fun closeDialogAndFinish(dialog: AlertDialog, mActivity: WaterBodyScheduleActivity, i: View) {
        dialog!!.dismiss()
        mActivity.finish()
    }

    /**
     * A rural user must pick a village and an urban user a ward before the location is fetched.
     * Any other flagUserDescription, including the empty default, fetches the location without a
     * check. The comparison is case-sensitive.
     */
    private fun validateAndGetLocation(baseActivity: WaterBodyScheduleActivity, view: View) {
        if (flagUserDescription!!.equals("rural")) {
            // A true result against the "Select" placeholder blocks the location request and shows
            // a message instead.
            if (CommonHelper.isSpinnerSelection(baseActivity!!.binding.layarWbInfoOne.wbsVillage, "Select")) {
                var msg = baseActivity.getString(R.string.select_village)
                baseActivity.showValidationAlertInfo(msg)
            } else {
                baseActivity.getCurrentLocation()
            }
        } else if (flagUserDescription!!.equals("urban")) {
            if (CommonHelper.isSpinnerSelection(baseActivity!!.binding.layarWbInfoOne.wbsTownWardNo, "Select")) {
                var msg = baseActivity.getString(R.string.select_ward)
                baseActivity.showValidationAlertInfo(msg)
            } else {
                baseActivity.getCurrentLocation()
            }
        }else{
            baseActivity.getCurrentLocation()
        }
    }

    /**
     * Opens the map screen with no extras, so it receives no coordinates from this form.
     */
    private fun openWaterBodyMaps(baseActivity: WaterBodyScheduleActivity, it: View) {
        val mIntent = Intent(baseActivity, WaterBodyMapsActivity::class.java)
        baseActivity.startActivity(mIntent)
    }



}
