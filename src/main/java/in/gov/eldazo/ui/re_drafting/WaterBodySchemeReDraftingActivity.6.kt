package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.os.Build
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.WaterBodyValidation
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.view_model.MicensusViewModel

/**
 * Screen for re-drafting a water body schedule. It resolves the form's selections to master-data
 * ids and submits one record in a single save request.
 */
class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {

    /**
     * Each mRef field holds a master-data id as a string. It stays empty until a matching
     * selection is found. The fields live as long as the activity, so a later save keeps ids from
     * an earlier one when nothing matches.
     */
    private var mRefBasinId = ""
    private var mRefSubBasinId = ""
    private var mRefWaterBodyTypeId = ""
    private var mRefWhetherLocatedDTribalId = ""
    private var mRefOwnershipId = ""
    private var mRefWhetherWaterBodyInUseId = ""
    private var mRefInUsePreferencesId1 = ""
    private var mRefInUsePreferencesId2 = ""
    private var mRefInUsePreferencesId3 = ""
    private var mRefNotInUseReasonId = ""
    private var mRefWaterBodyTypeByNatureId = ""
    private var mRefManMadeWaterBodyTypeId = ""
    private var mRefWhetherBodyUnderRepairId = ""
    private var mRefWhetherAssociatedWithCentralSchemeId = ""

    private var mRefNameCentralSchemeId = ""
    private var mRefDoesWaterThroughoutYearId = ""
    private var mRefNoOfMonthsWithoutWaterId = ""
    private var mRefFilledUpStorageId = ""
    private var mRefWhetherStilPresentInWaterBodyId = ""
    private var mRefFillingUpStorageSpaceStatusId = ""
    private var mRefWhetherWUAisFormedId = ""
    private var mRefWhetherWaterBodyIncludedIrrigationPlanId = ""
    private var mRefWhetherWaterBodyEncroachedId = ""
    private var mRefExtentOfEncroachmentId = ""
    private var mRefExtentOfAreaWUAId = ""
    private var mRefWhetherStandaloneOrConnectedId = ""
    private var mRefWhetherWaterBodyCapturedPreviousCensusId = ""
    private var mRefWhetherWaterBodyPresentSACDatabaseId = ""

    /**
     * Set to 1 by onSaveConfirmClick.
     */
    private var flagWBSSumit: Int = 0

    private var saveDraft = ""

    /**
     * mMasterData, mSessionManager and mData must be assigned before onSaveConfirmClick runs.
     * Reading a lateinit property too early throws UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData : MiCensusResponseMasterModel

    private lateinit var mSessionManager: UserSessionManager

    private lateinit var mData : WaterBodyValidation

    lateinit var mViewModel: MicensusViewModel

    /**
     * 1 maps to "rural" and 2 to "urban" in onSaveConfirmClick. Any other value leaves
     * ruralORurban as it was.
     */
    private var flagRuralUrbanType: Int = 0

    private var ruralORurban = ""

    /**
     * Cleared at the start of every save, so each request carries exactly one record.
     */
    var syncWaterBodyScheduleData = arrayListOf<JsonObject>()


    /**
     * Resolves every selected spinner or text entry to a master-data id, then builds the schedule
     * payload and sends it when a network is available. The confirm dialog is dismissed on every
     * path, including offline and failed ones.
     */
    private fun onSaveConfirmClick(dialog: AlertDialog) {
        // These two are set before the network check, so they stay set even when nothing is sent.
        saveDraft = "Completed"
        // Clearing first keeps a record from an earlier click from going out again in this
        // request.
        syncWaterBodyScheduleData.clear()
        flagWBSSumit = 1
        when(flagRuralUrbanType){
            1 ->{
                ruralORurban = "rural"
            }
            2 ->{
                ruralORurban = "urban"
            }
        }

        // The UID and coordinate fields pass through the helpers in order before the basin selection is read
        var formBinding = CommonHelper.getBindingFromEditText(binding.layarWbInfoOne.wbsUidRU, this) as ActivityWaterBodySchemeReDraftingBinding
        // Each helper returns the binding it is given, and the next field is read from that
        // returned binding. The cast throws ClassCastException if a helper ever returns some other
        // type.
        formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidState, this) as ActivityWaterBodySchemeReDraftingBinding
        formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUiDist, this) as ActivityWaterBodySchemeReDraftingBinding
        formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidTehsilBlockTown, this) as ActivityWaterBodySchemeReDraftingBinding
        formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidVillageWard, this) as ActivityWaterBodySchemeReDraftingBinding
        formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidSlNoWaterBody, this) as ActivityWaterBodySchemeReDraftingBinding
        formBinding = CommonHelper.getBindingFromCoordinateField(formBinding.layarWbInfoOne.wbsLatitudeDegree, this) as ActivityWaterBodySchemeReDraftingBinding
        formBinding = CommonHelper.getBindingFromCoordinateField(formBinding.layarWbInfoOne.wbsLatitudeMinute, this) as ActivityWaterBodySchemeReDraftingBinding
        formBinding = CommonHelper.getBindingFromCoordinateField(formBinding.layarWbInfoOne.wbsLatitudeSecond, this) as ActivityWaterBodySchemeReDraftingBinding
        formBinding = CommonHelper.getBindingFromCoordinateField(formBinding.layarWbInfoOne.wbsLongitudeDegree, this) as ActivityWaterBodySchemeReDraftingBinding
        formBinding = CommonHelper.getBindingFromCoordinateField(formBinding.layarWbInfoOne.wbsLongitudeMinute, this) as ActivityWaterBodySchemeReDraftingBinding
        formBinding = CommonHelper.getBindingFromCoordinateField(formBinding.layarWbInfoOne.wbsLongitudeSecond, this) as ActivityWaterBodySchemeReDraftingBinding
        // "Select" is the placeholder entry. When the basin spinner still shows it, no basin id is
        // resolved.
        val isBasinUnselected = CommonHelper.isSpinnerSelection(formBinding.layarWbInfoOne.wbsBasin, "Select")

        if (!isBasinUnselected)
            binding.layarWbInfoOne.wbsBasin.let {
                for (model in mMasterData.refBasin){
                    // Spinner items read "code-description". The text before the first "-" is
                    // compared with the model code as a string, so "12-Name" matches code 12.
                    // split always returns at least one element, so an item without "-" is
                    // compared whole. The loop does not stop at the first hit, so if codes repeat,
                    // the last matching model wins.
                    if (model.basinCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefBasinId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsSubbasin, "Select"))
            binding.layarWbInfoOne.wbsSubbasin.let {
                for (model in mMasterData.refSubBasin){
                    if (model.subBasinCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefSubBasinId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsWaterBodyType, "Select"))
            binding.layarWbInfoOne.wbsWaterBodyType.let {
                for (model in mMasterData.refWaterBodyType){
                    if (model.waterBodyTypeCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefWaterBodyTypeId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWhetherLocatedDTribal, "Select"))
            binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.let {
                for (model in mMasterData.refWaterBodyLocation){
                    if (model.waterBodyLocationCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefWhetherLocatedDTribalId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership, "Select"))
            binding.layarWbInfoTwo.wbsOwnership.let {
                for (model in mMasterData.refWaterBodyOwnership){
                    if (model.ownerCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefOwnershipId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select"))
            binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.let {
                for (model in mMasterData.refSelection){
                    // Yes/no style questions are all resolved against the shared refSelection
                    // list.
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherWaterBodyInUseId = model.id.toString()
                    }
                }
            }

        // The in-use preferences are text fields, not spinners. Empty text skips the lookup, and
        // the text before the first "-" is matched as the code.
        if (!ReDraftingHelper.isTextEqualTo(binding.layarWbInfoTwo.wbsInUsePref1, ""))
            binding.layarWbInfoTwo.wbsInUsePref1.let {
                for (model in mMasterData.refReasonWaterBodyStatusInUse){
                    if (ReDraftingHelper.matchesInUseReasonCode(model, it.text.toString().split("-").get(0))){
                        mRefInUsePreferencesId1 = model.id.toString()
                    }
                }
            }

        if (!ReDraftingHelper.isTextEqualTo(binding.layarWbInfoTwo.wbsInUsePref2, ""))
            binding.layarWbInfoTwo.wbsInUsePref2.let {
                for (model in mMasterData.refReasonWaterBodyStatusInUse){
                    if (ReDraftingHelper.matchesInUseReasonCode(model, it.text.toString().split("-").get(0))){
                        mRefInUsePreferencesId2 = model.id.toString()
                    }
                }
            }

        if (!ReDraftingHelper.isTextEqualTo(binding.layarWbInfoTwo.wbsInUsePref3, ""))
            binding.layarWbInfoTwo.wbsInUsePref3.let {
                for (model in mMasterData.refReasonWaterBodyStatusInUse){
                    if (ReDraftingHelper.matchesInUseReasonCode(model, it.text.toString().split("-").get(0))){
                        mRefInUsePreferencesId3 = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsNotInUseReason, "Select"))
            binding.layarWbInfoTwo.wbsNotInUseReason.let {
                for (model in mMasterData.refReasonWaterBodyStatusNotInUse){
                    if (model.statusReasonCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefNotInUseReasonId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"))
            binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.let {
                for (model in mMasterData.refWaterBodyNature){
                    if (model.waterBodyNatureCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefWaterBodyTypeByNatureId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsManMadeWaterBodyType, "Select"))
            binding.layarWbInfoTwo.wbsManMadeWaterBodyType.let {
                for (model in mMasterData.refManMadeWaterBodyType){
                    if (model.waterBodyTypeCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefManMadeWaterBodyTypeId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"))
            binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherBodyUnderRepairId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"))
            binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherAssociatedWithCentralSchemeId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNameAssociatedCentralScheme, "Select"))
            binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.let {
                for (model in mMasterData.refCentralScheme){
                    if (model.schemeTypeCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefNameCentralSchemeId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"))
            binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefDoesWaterThroughoutYearId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNoOfMonthWater, "Select"))
            binding.layarWbInfoThree.wbsNoOfMonthWater.let {
                for (model in mMasterData.refWaterBodyContainsNoWaterSince){
                    // Unlike the other lists, this label is split on "~", and its first part is
                    // matched against schemeTypeCode.
                    if (model.schemeTypeCode.toString() == it.selectedItem.toString().split("~").get(0)){
                        mRefNoOfMonthsWithoutWaterId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFilledUpStorage, "Select"))
            binding.layarWbInfoFour.wbsFilledUpStorage.let {
                for (model in mMasterData.refFilledUpStorage){
                    if (model.filledUpStorageCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefFilledUpStorageId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody, "Select"))
            binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherStilPresentInWaterBodyId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus, "Select"))
            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.let {
                for (model in mMasterData.refFilledUpStorageSpace){
                    if (model.filledUpStorageSpaceCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefFillingUpStorageSpaceStatusId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select"))
            binding.layarWbInfoFive.wbsWhetherWUAisFormed.let {
                for (model in mMasterData.refSelectionAugmentation){
                    if (model.selectionCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefWhetherWUAisFormedId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select"))
            // This stores the code itself, not a master-data id.
            mRefExtentOfAreaWUAId = binding.layarWbInfoFive.wbsExtentOfAreaWUA.selectedItem.toString().split("-").get(0)

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan, "Select"))
            binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherWaterBodyIncludedIrrigationPlanId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached, "Select"))
            binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherWaterBodyEncroachedId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select"))
            binding.layarWbInfoFive.wbsExtentOfEncroachment.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefExtentOfEncroachmentId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "Select"))
            // This stores the whole item text, unsplit.
            mRefWhetherStandaloneOrConnectedId = binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus, "Select"))
            binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherWaterBodyCapturedPreviousCensusId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase, "Select"))
            binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherWaterBodyPresentSACDatabaseId = model.id.toString()
                    }
                }

            }



        // Posting queues the scroll on the view's message loop, so it runs after this handler
        // returns rather than in the middle of it.
        binding.mScrollView.post(ScrollToTopRunnable(this, 1))

        // Offline, only the alert is shown and no payload is built.
        if (checkNetwork(this)) {

            val deviseName: String = Build.MANUFACTURER

            try {

                showProgressDialog("Please wait...")

                // Reference ids in the payload are read from mData. Free-text figures such as
                // costs, areas and counts are read from the form as currently typed.
                var scheduleData = JsonObject()
                // The id of the loaded record goes into the payload, and tempId is sent empty.
                scheduleData.addProperty("id", mData.id)
                scheduleData.addProperty("tempId","")
                scheduleData.addProperty("rural_or_urban",mData.ruralOrUrban)
                scheduleData.addProperty("ref_state_id",mData.refStateId)
                scheduleData.addProperty("ref_district_id",mData.refDistrictId)
                scheduleData.addProperty("ref_block_tehsil_id",mData.refSubDistrictId)
                scheduleData.addProperty("ref_village_id",mData.refVillageId)
                scheduleData.addProperty("ref_town_municipality_id",mData.refTownMunicipalityId)
                scheduleData.addProperty("ref_ward_id",mData.refWardId)
                scheduleData.addProperty("serial_number",mData.serialNumber)
                // The enumeration date is taken at save time, not from the loaded record.
                scheduleData.addProperty("enumeration_date",AppUtils.getEnumurationDate())
                scheduleData.addProperty("ref_unit_id_area","")
                scheduleData.addProperty("ref_unit_id_depth","")
                // unique_id comes from mData, not from the UID fields on screen.
                scheduleData.addProperty("unique_id",mData.uniqueId)
                scheduleData.addProperty("water_body_name",mData.waterBodyName)
                scheduleData.addProperty("ref_basin_id",mData.refBasinId)
                scheduleData.addProperty("ref_sub_basin_id",mData.refSubBasinId)
                scheduleData.addProperty("ref_water_body_type_id",mData.refWaterBodyTypeId)
                scheduleData.addProperty("nature_of_storage",mData.natureOfStorage)
                scheduleData.addProperty("khasra_number",mData.khasraNumber)
                scheduleData.addProperty("latitude",mData.latitude)
                scheduleData.addProperty("latitude_decimal",mData.latitudeDecimal)
                scheduleData.addProperty("longitude",mData.longitude)
                scheduleData.addProperty("longitude_decimal",mData.longitudeDecimal)
                scheduleData.addProperty("ref_water_body_location_id",mData.refWaterBodyLocationId)
                scheduleData.addProperty("ref_water_body_ownership_id",mData.refWaterBodyOwnershipId)
                scheduleData.addProperty("ref_water_body_in_use_id",mData.refWaterBodyInUseId)
                scheduleData.addProperty("ref_reason_water_body_in_use_id1",mData.refReasonWaterBodyInUseId1)
                scheduleData.addProperty("ref_reason_water_body_in_use_id2",mData.refReasonWaterBodyInUseId2)
                scheduleData.addProperty("ref_reason_water_body_in_use_id3",mData.refReasonWaterBodyInUseId3)
                // Text values are sent as typed, with no parsing. An empty field is sent as an
                // empty string.
                scheduleData.addProperty("cca_water_body",binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString())
                scheduleData.addProperty("ipc_water_body",binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString())
                scheduleData.addProperty("ref_reason_water_body_not_in_use_id",mData.refReasonWaterBodyNotInUseId)
                scheduleData.addProperty("ref_water_body_nature_id",mData.refWaterBodyNatureId)
                scheduleData.addProperty("ref_man_made_water_body_type_id",mData.refManMadeWaterBodyTypeId)
                scheduleData.addProperty("construction_year",mData.constructionYear)
                scheduleData.addProperty("construction_cost",binding.layarWbInfoThree.wbsOriginalCost.text.toString())
                scheduleData.addProperty("renovation_year",mData.renovationYear)
                scheduleData.addProperty("renovation_cost",binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString())
                scheduleData.addProperty("ref_water_body_under_repair_renovation_restoration_id",mData.refWaterBodyUnderRepairRenovationRestorationId)
                scheduleData.addProperty("scheme_under_revival_is_being_done",binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString())
                scheduleData.addProperty("scheme_inclusion_year",mData.schemeInclusionYear)
                scheduleData.addProperty("targeted_completion_year",mData.targetedCompletionYear)
                scheduleData.addProperty("estimated_cost",binding.layarWbInfoThree.wbsEstimatedCost.text.toString())
                scheduleData.addProperty("target_potential_revival",binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString())
                scheduleData.addProperty("irrigation_potential_revived",binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString())
                scheduleData.addProperty("ref_selection_id_associated_central_scheme",mData.refSelectionIdAssociatedCentralScheme)
                scheduleData.addProperty("ref_central_scheme_id",mData.refCentralSchemeId)
                scheduleData.addProperty("ref_selection_id_water_throughout_year",mData.refSelectionIdWaterThroughoutYear)
                scheduleData.addProperty("ref_water_body_contains_no_water_since_id",mData.refWaterBodyContainsNoWaterSinceId)
                scheduleData.addProperty("water_body_during_reference_year",binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString())
                scheduleData.addProperty("water_body_during_current_year",binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString())
                scheduleData.addProperty("minimum_water_spread_area",binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString())
                scheduleData.addProperty("maximum_water_spread_area",binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString())
                scheduleData.addProperty("max_depth_water_body_fully_filled",binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString())
                scheduleData.addProperty("storage_capacity_water_body_original",binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString())
                scheduleData.addProperty("storage_capacity_water_body_present",binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString())
                scheduleData.addProperty("ref_filled_up_storage_id",mData.refFilledUpStorageId)
                scheduleData.addProperty("ref_selection_id_silt_present",mData.refSelectionIdSiltPresent)
                scheduleData.addProperty("ref_filled_up_storage_space_id",mData.refFilledUpStorageSpaceId)
                scheduleData.addProperty("no_of_town_cities_benefited",binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString())
                scheduleData.addProperty("no_of_villages_benefited",binding.layarWbInfoFive.wbsBenifitedVillage.text.toString())
                scheduleData.addProperty("no_people_benefited_by_water_body",binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString())
                scheduleData.addProperty("ref_selection_id_wua_exists",mData.refSelectionIdWuaExists)
                scheduleData.addProperty("extent_of_area_covered_by_wua",mData.extentOfAreaCoveredByWua)
                scheduleData.addProperty("number_of_wua_formed",binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString())
                scheduleData.addProperty("ref_selection_id_dip_sip_exists",mData.refSelectionIdDipSipExists)
                scheduleData.addProperty("ref_selection_id_water_body_encroached",mData.refSelectionIdWaterBodyEncroached)
                scheduleData.addProperty("ref_selection_id_encroachment_assessed",mData.refSelectionIdEncroachmentAssessed)
                scheduleData.addProperty("area_encroached_percentage",binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString())
                scheduleData.addProperty("standalone_or_connected",mData.standaloneOrConnected)
                scheduleData.addProperty("number_of_connected_water_bodies",binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString())
                scheduleData.addProperty("ref_selection_id_previous_census ",mData.refSelectionIdPreviousCensus)
                scheduleData.addProperty("ref_selection_id_water_body_prsent_sac_data",mData.refSelectionIdWaterBodyPrsentSacData)
                scheduleData.addProperty("image_path",mData.imagePath)
                //checked_by
                scheduleData.addProperty("checked_by_name","")
                scheduleData.addProperty("checked_by_designation","")
                scheduleData.addProperty("checked_by_mobile","")
                scheduleData.addProperty("checked_by_remarks","")
                //enumerator_by
                scheduleData.addProperty("enumerator_name",mSessionManager.name)
                scheduleData.addProperty("enumerator_designation",mSessionManager.userType)
                scheduleData.addProperty("enumerator_mobile",mSessionManager.mobileNo)
                scheduleData.addProperty("enumerator_remarks","")
                scheduleData.addProperty("synchronized_on","")
                scheduleData.addProperty("data_entry_completed","")
                scheduleData.addProperty("device_id","")
                scheduleData.addProperty("version_no","")
                // created_by, created_on and updated_by all carry the session user's id.
                scheduleData.addProperty("created_by",mSessionManager.id)
                scheduleData.addProperty("created_on",mSessionManager.id)
                scheduleData.addProperty("updated_by",mSessionManager.id)
                scheduleData.addProperty("updated_on","")
                scheduleData.addProperty("is_deleted","")
                scheduleData.addProperty("deleted_on","")
                scheduleData.addProperty("sixth_census_id","")
                // Every record from this screen is marked "online" and "true" for validate.
                scheduleData.addProperty("ref_request_status","online")
                scheduleData.addProperty("uniqueLgdCodeId", "")
                scheduleData.addProperty("validate", "true")

                // After the clear above, this is the only element in the list.
                syncWaterBodyScheduleData.add(scheduleData)

                // The list is copied into a JsonArray because the request body wraps the records
                // in an array under "miCensusWaterBodyScheduleData", even when there is just one.
                val readArray = JsonArray()
                for (model in syncWaterBodyScheduleData) {
                    readArray.add(model)
                }

                val mainObject = JsonObject()
                mainObject.add("miCensusWaterBodyScheduleData", readArray)

                // The full payload goes to debugLog, including the enumerator's name and mobile
                // number.
                AppKonstant.debugLog(mainObject.toString())

                // The session token is passed with the request. The progress dialog closes as soon
                // as this call returns.
                mViewModel.requestSaveWaterBodyScheduleData(mSessionManager.userToken, mainObject)
                dismissProgressDialog()

            } catch (e: Exception) {

            }
        }
        else
            showValidationAlertInfo("Network is unavailable")


        // This runs after both the online and offline branches, so the dialog always closes.
        dialog.dismiss()

    }

}
