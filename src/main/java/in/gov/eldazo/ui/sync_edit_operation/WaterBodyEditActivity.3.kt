package `in`.gov.eldazo.ui.sync_edit_operation

import android.view.View
import android.widget.TextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.re_drafting.appendEditTextAndGetWaterBodyEditBinding
import `in`.gov.eldazo.ui.re_drafting.appendTextViewAndGetWaterBodyEditBinding
import `in`.gov.eldazo.ui.re_drafting.getJsonStringReplaced
import `in`.gov.eldazo.ui.re_drafting.setColorAndGetWaterBodyEditBinding
import `in`.gov.eldazo.utils.AppUtils
import java.util.ArrayList

class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Passed to the record as its decimal string. flagUserDescription only takes part in the
     * checks when it equals "rural" or "urban". Any other value skips the village, ward and
     * location rules.
     */
    private var flagRuralUrbanType : Int = 0
    private var flagUserDescription : String = ""


    /**
     * Empty means nothing is chosen, and the empty string is written as-is. Basin, sub-basin and
     * water body type are refreshed on this click. The others keep whatever value they already
     * hold.
     */
    private var mRefBasinId : String = ""
    private var mRefSubBasinId : String = ""
    private var mRefWaterBodyTypeId : String = ""
    private var mRefWhetherLocatedDTribalId : String = ""
    private var mRefOwnershipId : String = ""
    private var mRefWhetherWaterBodyInUseId : String = ""
    private var mRefInUsePreferencesId1 : String = ""
    private var mRefInUsePreferencesId2 : String = ""
    private var mRefInUsePreferencesId3 : String = ""
    private var mRefNotInUseReasonId : String = ""
    private var mRefWaterBodyTypeByNatureId : String = ""
    private var mRefManMadeWaterBodyTypeId : String = ""
    private var mRefWhetherBodyUnderRepairId : String = ""
    private var mRefWhetherAssociatedWithCentralSchemeId : String = ""
    private var mRefNameCentralSchemeId : String = ""
    private var mRefDoesWaterThroughoutYearId : String = ""
    private var mRefNoOfMonthsWithoutWaterId : String = ""
    private var mRefFilledUpStorageId : String = ""
    private var mRefWhetherStilPresentInWaterBodyId : String = ""
    private var mRefFillingUpStorageSpaceStatusId : String = ""
    private var mRefWhetherWUAisFormedId : String = ""
    private var mRefWhetherWaterBodyIncludedIrrigationPlanId : String = ""
    private var mRefWhetherWaterBodyEncroachedId : String = ""
    private var mRefExtentOfEncroachmentId : String = ""
    private var mRefExtentOfAreaWUAId : String = ""
    private var mRefWhetherStandaloneOrConnectedId : String = ""
    private var mRefWhetherWaterBodyCapturedPreviousCensusId : String = ""
    private var mRefWhetherWaterBodyPresentSACDatabaseId : String = ""
    private var mImageBase64 : String = ""
    /**
     * Must be initialised before the Next click. The basin, sub-basin and type lookups read it,
     * and an unset lateinit throws.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel


    /**
     * Must be assigned before the Next click, because the rural check and the saved record read
     * them. Both empty means no device fix.
     */
    private lateinit var mLatitude: String
    private lateinit var mLongitude: String

    private lateinit var mSessionManager: UserSessionManager

    private var saveDraft: String = ""
    private var db: MiCensusDBHelper? = null
    /**
     * Only index 0 is read when the draft is saved.
     */
    private var localWaterBodyScheduleData = ArrayList<JsonObject>()

    // Validates the first page, switches to the second tab and saves the schedule as a draft.
    private fun onInfoOneNextClick(view: View) {
        // Set before validation, so it reads "Draft" after any click, even one that fails
        // validation.
        saveDraft = "Draft"
        // Camera permission is checked before any field, so a denied camera blocks the move to
        // page two even when page one is complete.
        if (this@WaterBodyEditActivity.checkCameraPermission() == false) {
            this@WaterBodyEditActivity.showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
        } else if (flagUserDescription == "rural" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage, "Select") && mLatitude == "" && mLongitude == "")
        {
            // Fires only for rural entries whose village is chosen while both device coordinates
            // are still empty. An unchosen village skips this branch and reaches the "Select
            // Village" check below, so the rule order yields one alert at a time.
            this@WaterBodyEditActivity.showPermissionAlert("Location Permission is Denied, Open Settings to Allow Permission")
        } else if (flagUserDescription == "rural" && CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage, "Select"))
        {
            this@WaterBodyEditActivity.showValidationAlertInfo("Select Village")
        } else if (flagUserDescription == "urban" && CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo, "Select"))
        {
            this@WaterBodyEditActivity.showValidationAlertInfo("Select Ward No.")
        }
        else if (CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsWaterBodyType, "Select"))
        {
            this@WaterBodyEditActivity.showValidationAlertInfo("Select type of water body")
        }
        else if (binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.length() == 0)
        {
            this@WaterBodyEditActivity.showValidationAlertInfo("Enter Khasra number/plot no/survey no in which water body is located")
        } else {

            // Exactly one of the five page layouts stays visible. A new page must be hidden here
            // as well.
            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.VISIBLE
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoFour.root.visibility = View.GONE
            binding.layarWbInfoFive.root.visibility = View.GONE

            // Each helper call colours one tab and returns the binding used to reach the next tab.
            // Only the second tab gets color_selected_tab. The last call also posts a scroll of
            // mScrollView to position 0, so page two opens at the top.
            val wbOneTab: TextView = binding.wbOneTab
            val wbTwoTab: TextView = (setColorAndGetWaterBodyEditBinding(this@WaterBodyEditActivity.resources, R.color.white, wbOneTab, this) as ActivityWaterBodyEditBinding).wbTwoTab
            val wbThreeTab: TextView = (setColorAndGetWaterBodyEditBinding(this@WaterBodyEditActivity.resources, R.color.color_selected_tab, wbTwoTab, this) as ActivityWaterBodyEditBinding).wbThreeTab
            val wbFourTab: TextView = (setColorAndGetWaterBodyEditBinding(this@WaterBodyEditActivity.resources, R.color.white, wbThreeTab, this) as ActivityWaterBodyEditBinding).wbFourTab
            val wbFiveTab: TextView = (setColorAndGetWaterBodyEditBinding(this@WaterBodyEditActivity.resources, R.color.white, wbFourTab, this) as ActivityWaterBodyEditBinding).wbFiveTab

            (setColorAndGetWaterBodyEditBinding(this@WaterBodyEditActivity.resources, R.color.white, wbFiveTab, this) as ActivityWaterBodyEditBinding)
                .mScrollView.post(ScrollToPositionRunnable(this, 0))



            // Joins the five UID fields, passing '/' as the separator each time, and appends the
            // serial number last. Values R, 27, 05, 012, 345 and serial 7 give
            // "R/27/05/012/345/7".
            val barCodeBuilder = StringBuilder()
            var barCodeBinding = appendTextViewAndGetWaterBodyEditBinding(this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsUidRU, barCodeBuilder, '/', this) as ActivityWaterBodyEditBinding
            barCodeBinding = appendTextViewAndGetWaterBodyEditBinding(barCodeBinding.layarWbInfoOne.wbsUidState, barCodeBuilder, '/', this) as ActivityWaterBodyEditBinding
            barCodeBinding = appendTextViewAndGetWaterBodyEditBinding(barCodeBinding.layarWbInfoOne.wbsUiDist, barCodeBuilder, '/', this) as ActivityWaterBodyEditBinding
            barCodeBinding = appendTextViewAndGetWaterBodyEditBinding(barCodeBinding.layarWbInfoOne.wbsUidTehsilBlockTown, barCodeBuilder, '/', this) as ActivityWaterBodyEditBinding
            barCodeBinding = appendTextViewAndGetWaterBodyEditBinding(barCodeBinding.layarWbInfoOne.wbsUidVillageWard, barCodeBuilder, '/', this) as ActivityWaterBodyEditBinding
            val barCode = barCodeBuilder
                .append(barCodeBinding.layarWbInfoOne.wbsUidSlNoWaterBody.text)
                .toString()

            // Typed coordinates in degree/minute/second order. 23, 15 and 40 give "23/15/40".
            // These are stored beside the device fix in mLatitude and mLongitude, so both forms
            // are kept.
            val latitudeBuilder = StringBuilder()
            var latitudeBinding = appendEditTextAndGetWaterBodyEditBinding(this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsLatitudeDegree, latitudeBuilder, '/', this) as ActivityWaterBodyEditBinding
            latitudeBinding = appendEditTextAndGetWaterBodyEditBinding(latitudeBinding.layarWbInfoOne.wbsLatitudeMinute, latitudeBuilder, '/', this) as ActivityWaterBodyEditBinding
            val latitude = CommonHelper.appendTextAndGetString(latitudeBinding.layarWbInfoOne.wbsLatitudeSecond, latitudeBuilder)

            val longitudeBuilder = StringBuilder()
            var longitudeBinding = appendEditTextAndGetWaterBodyEditBinding(this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsLongitudeDegree, longitudeBuilder, '/', this) as ActivityWaterBodyEditBinding
            longitudeBinding = appendEditTextAndGetWaterBodyEditBinding(longitudeBinding.layarWbInfoOne.wbsLongitudeMinute, longitudeBuilder, '/', this) as ActivityWaterBodyEditBinding
            val longitude = CommonHelper.appendTextAndGetString(longitudeBinding.layarWbInfoOne.wbsLongitudeSecond, longitudeBuilder)

            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsBasin, "Select")) {
                // Items look like "code-name", and the text before the first '-' is matched to
                // basinCode. For "12-Godavari" the match key is "12". With no match the previous
                // id is kept. With several matches the last one wins.
                val type = binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split("-")
                    .toTypedArray()[0]
                for (st in mMasterData.refBasin) {
                    if (st.basinCode.toString() == type) {
                        mRefBasinId = st.id.toString()
                    }
                }
            }


            // Same "code-name" matching as the basin, against subBasinCode. An unselected spinner
            // leaves mRefSubBasinId unchanged.
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsSubbasin, "Select")) {
                val type = binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split("-")
                    .toTypedArray()[0]
                for (st in mMasterData.refSubBasin) {
                    if (st.subBasinCode.toString() == type) {
                        mRefSubBasinId = st.id.toString()
                    }
                }
            }

            // Always true here, because the branch above already rejects a "Select" water body
            // type.
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsWaterBodyType, "Select")) {
                val type = binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")
                    .toTypedArray()[0]
                for (st in mMasterData.refWaterBodyType) {
                    if (st.waterBodyTypeCode.toString() == type) {
                        mRefWaterBodyTypeId = st.id.toString()
                    }
                }
            }


            // db and a non-empty localWaterBodyScheduleData must be set before this runs; db!!
            // throws on null, and only element 0 is read for the location and serial fields. Page
            // one is the only page checked, yet the row gets the current text and ids of all five
            // pages, stored with status "Draft" and mode "offline".
            db!!.updateWaterBodySchedule(
                this@WaterBodyEditActivity.intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
                getJsonStringReplaced(localWaterBodyScheduleData[0], "id", "toString(...)", "\"", ""),
                flagRuralUrbanType.toString(),
                getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_state_id", "toString(...)", "\"", ""),
                getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_district_id", "toString(...)", "\"", ""),
                getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_block_tehsil_id", "toString(...)", "\"", ""),
                getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_village_id", "toString(...)", "\"", ""),
                getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_village_lgd", "toString(...)", "\"", ""),
                getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_geo_code_available", "toString(...)", "\"", ""),
                getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_town_municipality_id", "toString(...)", "\"", ""),
                getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_ward_id", "toString(...)", "\"", ""),
                getJsonStringReplaced(localWaterBodyScheduleData[0], "serial_number", "toString(...)", "\"", ""),
                AppUtils.getEnumurationDate(),"","",
                barCode,
                this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                this@WaterBodyEditActivity.mRefBasinId,
                this@WaterBodyEditActivity.mRefSubBasinId,
                this@WaterBodyEditActivity.mRefWaterBodyTypeId,
                this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                latitude,
                this@WaterBodyEditActivity.mLatitude,
                longitude,
                this@WaterBodyEditActivity.mLongitude,
                this@WaterBodyEditActivity.mRefWhetherLocatedDTribalId,
                this@WaterBodyEditActivity.mRefOwnershipId,
                this@WaterBodyEditActivity.mRefWhetherWaterBodyInUseId,
                this@WaterBodyEditActivity.mRefInUsePreferencesId1,
                this@WaterBodyEditActivity.mRefInUsePreferencesId2,
                this@WaterBodyEditActivity.mRefInUsePreferencesId3,
                this@WaterBodyEditActivity.binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                this@WaterBodyEditActivity.mRefNotInUseReasonId,
                this@WaterBodyEditActivity.mRefWaterBodyTypeByNatureId,
                this@WaterBodyEditActivity.mRefManMadeWaterBodyTypeId,
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
                this@WaterBodyEditActivity.mRefWhetherBodyUnderRepairId,
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                "",
                this@WaterBodyEditActivity.mRefWhetherAssociatedWithCentralSchemeId,
                this@WaterBodyEditActivity.mRefNameCentralSchemeId,
                this@WaterBodyEditActivity.mRefDoesWaterThroughoutYearId,
                this@WaterBodyEditActivity.mRefNoOfMonthsWithoutWaterId,
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                this@WaterBodyEditActivity.mRefFilledUpStorageId,
                this@WaterBodyEditActivity.mRefWhetherStilPresentInWaterBodyId,
                this@WaterBodyEditActivity.mRefFillingUpStorageSpaceStatusId,
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                this@WaterBodyEditActivity.mRefWhetherWUAisFormedId,
                this@WaterBodyEditActivity.mRefExtentOfAreaWUAId,
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                this@WaterBodyEditActivity.mRefWhetherWaterBodyIncludedIrrigationPlanId,
                this@WaterBodyEditActivity.mRefWhetherWaterBodyEncroachedId,
                this@WaterBodyEditActivity.mRefExtentOfEncroachmentId,
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                this@WaterBodyEditActivity.mRefWhetherStandaloneOrConnectedId,
                this@WaterBodyEditActivity.binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                this@WaterBodyEditActivity.binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                this@WaterBodyEditActivity.mRefWhetherWaterBodyPresentSACDatabaseId,
                this@WaterBodyEditActivity.mRefWhetherWaterBodyCapturedPreviousCensusId,
                this@WaterBodyEditActivity.mImageBase64,
                "",
                "","", "",
                this@WaterBodyEditActivity.mSessionManager.name,
                this@WaterBodyEditActivity.mSessionManager.userType,
                this@WaterBodyEditActivity.mSessionManager.mobileNo,
                "",
                "",
                "",
                "",
                "",
                this@WaterBodyEditActivity.mSessionManager.id,
                this@WaterBodyEditActivity.mSessionManager.id,
                this@WaterBodyEditActivity.mSessionManager.id,
                "",
                "",
                "",
                "offline",
                getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_lg_code", "toString(...)", "\"", ""),
                saveDraft
                ,
                getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_geo_location_flag_enable", "toString(...)", "\"", "")
                )

        }

    }


}
