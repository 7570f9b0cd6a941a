package `in`.gov.eldazo.ui.sync_edit_operation

import android.app.AlertDialog
import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.JsonObject
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppUtils

/**
 * Edit screen for one locally stored water body schedule. On confirmation it turns each dropdown
 * choice back into a master-table id, then rewrites the local row marked "offline" with saveDraft
 * "Completed". The location and API client callbacks come from the implemented interfaces.
 */
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Must be set before the confirmation handler runs; every id lookup below walks its lists, and
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSessionManager: UserSessionManager

    /**
     * Each mRef…Id holds the master-table id matched from a dropdown choice. "" means nothing was
     * matched. A "Select" choice skips the lookup, so the field keeps its earlier value.
     */
    private var mRefBasinId: String = ""
    private var mRefSubBasinId: String = ""
    private var mRefWaterBodyTypeId: String = ""
    private var mRefWhetherLocatedDTribalId: String = ""
    private var mRefOwnershipId: String = ""
    private var mRefWhetherWaterBodyInUseId: String = ""
    private var mRefInUsePreferencesId1: String = ""
    private var mRefInUsePreferencesId2: String = ""
    private var mRefInUsePreferencesId3: String = ""
    private var mRefNotInUseReasonId: String = ""


    private var mRefWaterBodyTypeByNatureId: String = ""
    private var mRefManMadeWaterBodyTypeId: String = ""
    private var mRefWhetherBodyUnderRepairId: String = ""
    private var mRefWhetherAssociatedWithCentralSchemeId: String = ""
    private var mRefNameCentralSchemeId: String = ""

    private var mRefDoesWaterThroughoutYearId: String = ""
    private var mRefNoOfMonthsWithoutWaterId: String = ""
    private var mRefFilledUpStorageId: String = ""
    private var mRefWhetherStilPresentInWaterBodyId: String = ""
    private var mRefFillingUpStorageSpaceStatusId: String = ""

    private var mRefWhetherWUAisFormedId: String = ""
    private var mRefWhetherWaterBodyIncludedIrrigationPlanId: String = ""
    private var mRefWhetherWaterBodyEncroachedId: String = ""
    private var mRefExtentOfEncroachmentId: String = ""
    private var mRefExtentOfAreaWUAId: String = ""

    private var mRefWhetherStandaloneOrConnectedId: String = ""
    private var mRefWhetherWaterBodyCapturedPreviousCensusId: String = ""
    private var mRefWhetherWaterBodyPresentSACDatabaseId: String = ""

    /**
     * Passed raw to the update next to the degree/minute/second strings, so it must be assigned
     * before confirmation or the lateinit access throws.
     */
    private lateinit var mLatitude: String
    private lateinit var mLongitude: String

    /**
     * Saved as-is in the update; stays "" when no image was set.
     */
    var mImageBase64 = ""

    /**
     * Set to 1 only when the update is confirmed.
     */
    private var flagWBSSumit: Int = 0
    /**
     * Set to "Completed" on confirmation and saved as the row's status.
     */
    private var saveDraft: String = ""
    /**
     * Dereferenced with !! on confirmation, so it must be assigned before the dialog can be
     * confirmed.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * 1 maps to "rural" and 2 to "urban". The number itself is saved as a string in the update.
     */
    private var flagRuralUrbanType: Int = 0
    /**
     * Emptied each time the update is confirmed.
     */
    private var syncWaterBodyScheduleData = ArrayList<JsonObject>()
    /**
     * The confirmation handler reads element [0], so this list must hold at least one row or it
     * throws IndexOutOfBoundsException. Gson's toString keeps JSON quotes around string values,
     * which are stripped before saving. For example "\"12\"" becomes "12". A missing key gives
     * null, which Kotlin turns into the text "null".
     */
    private var localWaterBodyScheduleData = ArrayList<JsonObject>()
    private var ruralORurban = ""


    /**
     * Action Performed on Confirmation
     */
    private val onClickOperationConfirmed = { dialog: AlertDialog, _: View ->
        saveDraft = "Completed"

        syncWaterBodyScheduleData.clear()

        flagWBSSumit = 1
        when(flagRuralUrbanType){
            // Any value other than 1 or 2 leaves ruralORurban unchanged.
            1->{
                ruralORurban = "rural"
            }
            2->{
                ruralORurban = "urban"
            }
        }

        // String Builder Data Initialize for singel String Save>>>>>
        val wbsUidBuilder = StringBuilder()
        wbsUidBuilder.append(binding.layarWbInfoOne.wbsUidRU.text).append('/')
        wbsUidBuilder.append(binding.layarWbInfoOne.wbsUidState.text).append('/')
        wbsUidBuilder.append(binding.layarWbInfoOne.wbsUiDist.text).append('/')
        wbsUidBuilder.append(binding.layarWbInfoOne.wbsUidTehsilBlockTown.text).append('/')
        wbsUidBuilder.append(binding.layarWbInfoOne.wbsUidVillageWard.text).append('/')
        val s_wbsUid_ResultData = wbsUidBuilder.append(binding.layarWbInfoOne.wbsUidSlNoWaterBody.text).toString()

        val wbsLatitudeBuilder = StringBuilder()
        wbsLatitudeBuilder.append(binding.layarWbInfoOne.wbsLatitudeDegree.text).append('/')
        wbsLatitudeBuilder.append(binding.layarWbInfoOne.wbsLatitudeMinute.text).append('/')
        val s_wbsLatitude_ResultData = wbsLatitudeBuilder.append(binding.layarWbInfoOne.wbsLatitudeSecond.text).toString()

        val wbsLongitudeBuilder = StringBuilder()
        wbsLongitudeBuilder.append(binding.layarWbInfoOne.wbsLongitudeDegree.text).append('/')
        wbsLongitudeBuilder.append(binding.layarWbInfoOne.wbsLongitudeMinute.text).append('/')
        val s_wbsLongitude_ResultData = wbsLongitudeBuilder.append(binding.layarWbInfoOne.wbsLongitudeSecond.text).toString()

        /**
         * ****************************** Page 1*******************************************************************************************
         */

        if (binding.layarWbInfoOne.wbsBasin.selectedItem.toString() != "Select"){

            // The choice text is split on '-' and the part before the first hyphen is compared
            // with the code as a string. For example "3-Name" is matched against code "3". Text
            // with no hyphen is compared whole. The loop does not break, so if codes repeat, the
            // last match wins.
            for (item in mMasterData.refBasin){
                if (item.basinCode.toString() == binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split("-")[0]) {
                    mRefBasinId = item.id.toString()
                }
            }
        }
        if (binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString() != "Select"){

            // Same "code-label" rule as basin: only the part before the first '-' is compared.
            for (item in mMasterData.refSubBasin){
                if (item.subBasinCode.toString() == binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split("-")[0]) {
                    mRefSubBasinId = item.id.toString()
                }
            }
        }
        if (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString() != "Select"){

            for (item in mMasterData.refWaterBodyType){
                if (item.waterBodyTypeCode.toString() == binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0]) {
                    mRefWaterBodyTypeId = item.id.toString()
                }
            }
        }

        /* *****************************
        *Page 2
        * ********************/
        if (binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString() != "Select"){

            // Looked up in refWaterBodyLocation by its location code, using the same "code-label"
            // split.
            for (item in mMasterData.refWaterBodyLocation){
                if (item.waterBodyLocationCode.toString() == binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString().split("-")[0]) {
                    mRefWhetherLocatedDTribalId = item.id.toString()
                }
            }
        }
        if (binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select"){

            for (item in mMasterData.refWaterBodyOwnership){
                if (item.ownerCode.toString() == binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]) {
                    mRefOwnershipId = item.id.toString()
                }
            }
        }
        if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select"){

            // Yes/no style answers are resolved through the shared refSelection table, so
            // different questions can end up with the same id.
            for (item in mMasterData.refSelection){
                if (item.selectionCode.toString() == binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0]) {
                    mRefWhetherWaterBodyInUseId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoTwo.wbsInUsePref1.text.toString() != "")
        {
            // The three in-use preferences come from text fields, not dropdowns, so they are
            // skipped on empty text rather than on "Select". All three resolve against the same
            // table, so two slots can get the same id.
            for (item in mMasterData.refReasonWaterBodyStatusInUse){
            if (item.statusReasonCode.toString() == binding.layarWbInfoTwo.wbsInUsePref1.text.toString().split("-")[0]) {
                mRefInUsePreferencesId1 = item.id.toString()
            }
        }
        }

        if (binding.layarWbInfoTwo.wbsInUsePref2.text.toString() != "")
        {
            // Second preference, resolved the same way as the first.
            for (item in mMasterData.refReasonWaterBodyStatusInUse){
                if (item.statusReasonCode.toString() == binding.layarWbInfoTwo.wbsInUsePref2.text.toString().split("-")[0]) {
                    mRefInUsePreferencesId2 = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoTwo.wbsInUsePref3.text.toString() != "")
        {
            // Third preference, resolved the same way as the first.
            for (item in mMasterData.refReasonWaterBodyStatusInUse){
                if (item.statusReasonCode.toString() == binding.layarWbInfoTwo.wbsInUsePref3.text.toString().split("-")[0]) {
                    mRefInUsePreferencesId3 = item.id.toString()
                }
            }
        }


        if (binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString() != "Select"){

            // Resolved against the not-in-use reason table, which is separate from the in-use one.
            for (item in mMasterData.refReasonWaterBodyStatusNotInUse){
                if (item.statusReasonCode.toString() == binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString().split("-")[0]) {
                    mRefNotInUseReasonId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() != "Select") {

            // Nature of the water body, matched through its own nature code.
            for (item in mMasterData.refWaterBodyNature) {
                if (item.waterBodyNatureCode.toString() == binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString().split("-")[0]) {
                    mRefWaterBodyTypeByNatureId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString() != "Select") {

            // Man-made type uses refManMadeWaterBodyType, not the refWaterBodyType list used on
            // page 1.
            for (item in mMasterData.refManMadeWaterBodyType) {
                if (item.waterBodyTypeCode.toString() == binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString().split("-")[0]) {
                    mRefManMadeWaterBodyTypeId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() == binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString().split("-")[0]) {
                    mRefWhetherBodyUnderRepairId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() == binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString().split("-")[0]) {
                    mRefWhetherAssociatedWithCentralSchemeId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem.toString() != "Select") {

            // Scheme names are matched on schemeTypeCode.
            for (item in mMasterData.refCentralScheme) {
                if (item.schemeTypeCode.toString() == binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem.toString().split("-")[0]) {
                    mRefNameCentralSchemeId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() == binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString().split("-")[0]) {
                    mRefDoesWaterThroughoutYearId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem.toString() != "Select") {

            // This list is split on '~' instead of '-'. A hyphen inside this label is kept as part
            // of the code text, and only the text before the first tilde is compared.
            for (item in mMasterData.refWaterBodyContainsNoWaterSince) {
                if (item.schemeTypeCode.toString() == binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem.toString().split("~")[0]) {
                    mRefNoOfMonthsWithoutWaterId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString() != "Select") {

            // Matched on filledUpStorageCode, using the usual '-' split.
            for (item in mMasterData.refFilledUpStorage) {
                if (item.filledUpStorageCode.toString() == binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString().split("-")[0]) {
                    mRefFilledUpStorageId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() ==
                        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString().split("-")[0]
                ) {
                    mRefWhetherStilPresentInWaterBodyId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString() != "Select") {

            // Matched on filledUpStorageSpaceCode, using the usual '-' split.
            for (item in mMasterData.refFilledUpStorageSpace) {
                if (item.filledUpStorageSpaceCode.toString() == binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString().split("-")[0]) {
                    mRefFillingUpStorageSpaceStatusId = item.id.toString()
                }
            }
        }

        /* *****************************
      *Page 5
      * ********************/

        if (binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString() != "Select") {

            // Resolved through refSelectionAugmentation, not the refSelection table used by the
            // other yes/no questions.
            for (item in mMasterData.refSelectionAugmentation) {
                if (item.selectionCode.toString() == binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString().split("-")[0]) {
                    mRefWhetherWUAisFormedId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFive.wbsExtentOfAreaWUA.selectedItem.toString() != "Select") {
            // No master lookup here: the code text before the first '-' is itself stored as the
            // value.
            mRefExtentOfAreaWUAId =  binding.layarWbInfoFive.wbsExtentOfAreaWUA.selectedItem.toString().split("-")[0]
        }

        if (binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() == binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.selectedItem.toString().split("-")[0]) {
                    mRefWhetherWaterBodyIncludedIrrigationPlanId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() ==
                        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString().split("-")[0]
                ) {
                    mRefWhetherWaterBodyEncroachedId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString() != "Select") {

            // Resolved through refSelection, like the yes/no questions.
            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() ==
                        binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString().split("-")[0]
                ) {
                    mRefExtentOfEncroachmentId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString() != "Select") {
            // Stores the full selected text without splitting, so the label is saved along with
            // any code.
            mRefWhetherStandaloneOrConnectedId = binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()
        }


        if (binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() ==
                        binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString().split("-")[0]
                ) {
                    mRefWhetherWaterBodyCapturedPreviousCensusId = item.id.toString()
                }
            }
        }

        if (binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString() != "Select") {

            for (item in mMasterData.refSelection) {
                if (item.selectionCode.toString() ==
                        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString().split("-")[0]
                ) {
                    mRefWhetherWaterBodyPresentSACDatabaseId = item.id.toString()
                }
            }
        }

        /* ************Finally Updating Data***********************/
        db!!.updateWaterBodySchedule(
            intent.getStringExtra("TEMP_ID").toString().replace("\"",""),
            "${localWaterBodyScheduleData[0].get("id").toString().replace("\"","")}",
            "${flagRuralUrbanType}",
            "${localWaterBodyScheduleData[0].get("ref_state_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_district_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_block_tehsil_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_village_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_village_lgd").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_geo_code_available").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_town_municipality_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"","")}",
            "${localWaterBodyScheduleData[0].get("serial_number").toString().replace("\"","")}",
            AppUtils.getEnumurationDate(),
            "","",
            s_wbsUid_ResultData,
            "${binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text}",
            "${mRefBasinId}",
            "${mRefSubBasinId}",
            "${mRefWaterBodyTypeId}",
            "${binding.layarWbInfoOne.wbsNaturOfStorage.text}",
            "${binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text}",
            s_wbsLatitude_ResultData,
            "${mLatitude}",
            s_wbsLongitude_ResultData,
            "${mLongitude}",
            "${mRefWhetherLocatedDTribalId}",
            "${mRefOwnershipId}",
            "${mRefWhetherWaterBodyInUseId}",
            "${mRefInUsePreferencesId1}",
            "${mRefInUsePreferencesId2}",
            "${mRefInUsePreferencesId3}",
            "${binding.layarWbInfoTwo.wbsCCAofWaterBody.text}",
            "${binding.layarWbInfoTwo.wbsIPCofWaterBody.text}",
            "${mRefNotInUseReasonId}",
            "${mRefWaterBodyTypeByNatureId}",
            "${mRefManMadeWaterBodyTypeId}",
            "${binding.layarWbInfoThree.wbsYrrOfConstruction.text}",
            "${binding.layarWbInfoThree.wbsOriginalCost.text}",
            "${binding.layarWbInfoThree.wbsYrrOfRenovation.text}",
            "${binding.layarWbInfoThree.wbsCostOfLastRepair.text}",
            "${mRefWhetherBodyUnderRepairId}",
            "${binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text}",
            "${binding.layarWbInfoThree.wbsYrrOfInclusion.text}",
            "${binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text}",
            "${binding.layarWbInfoThree.wbsEstimatedCost.text}",
            "${binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text}",
            "${binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text}",
            "",
            "${mRefWhetherAssociatedWithCentralSchemeId}",
            "${mRefNameCentralSchemeId}",
            "${mRefDoesWaterThroughoutYearId}",
            "${mRefNoOfMonthsWithoutWaterId}",
            "${binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text}",
            "${binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text}",
            "${binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text}",
            "${binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text}",
            "${binding.layarWbInfoFour.wbsMaxDepthWaterBody.text}",
            "${binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text}",
            "${binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text}",
            "${mRefFilledUpStorageId}",
            "${mRefWhetherStilPresentInWaterBodyId}",
            "${mRefFillingUpStorageSpaceStatusId}",
            "${binding.layarWbInfoFive.wbsBenifitedTownCities.text}",
            "${binding.layarWbInfoFive.wbsBenifitedVillage.text}",
            "${binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text}",
            "${mRefWhetherWUAisFormedId}",
            "${mRefExtentOfAreaWUAId}",
            "${binding.layarWbInfoFive.wbsNoOfWUAFormed.text}",
            "${mRefWhetherWaterBodyIncludedIrrigationPlanId}",
            "${mRefWhetherWaterBodyEncroachedId}",
            "${mRefExtentOfEncroachmentId}",
            "${binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text}",
            "${mRefWhetherStandaloneOrConnectedId}",
            "${binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text}",
            "${binding.layarWbInfoFive.txtWbsMapWithSACData.text}",
            "${mRefWhetherWaterBodyPresentSACDatabaseId}",
            "${mRefWhetherWaterBodyCapturedPreviousCensusId}",
            "${mImageBase64}",
            "","","","",
            mSessionManager.name,
            mSessionManager.userType,
            mSessionManager.mobileNo,
            "","","","",
            "",
            mSessionManager.id,
            mSessionManager.id,
            mSessionManager.id,"","","",
            "offline",
            "${localWaterBodyScheduleData[0].get("ref_lg_code").toString().replace("\"","")}",
            saveDraft,
            "${localWaterBodyScheduleData[0].get("ref_geo_location_flag_enable").toString().replace("\"","")}"
        )
        dialog.dismiss()
        finish()
    } //==>>> onClickOperationConfirmed
}
