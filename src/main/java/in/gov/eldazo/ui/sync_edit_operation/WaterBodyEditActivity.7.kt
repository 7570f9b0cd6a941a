package `in`.gov.eldazo.ui.sync_edit_operation

import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppUtils

/**
 * Screen for editing a stored water body schedule. It implements the Play services location and
 * connection callbacks, which supply the coordinates saved with the record.
 */
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {


    /**
     * Read during the save, so it must be assigned before the save button can be pressed; reading
     * a lateinit property earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mSessionManager: UserSessionManager
    /**
     * The save looks up the row ids for the section-four spinner codes in this master data, so it
     * must be loaded first.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Saved as wbs_latitude and must hold a value before a save; the same applies to mLongitude.
     */
    private lateinit var mLatitude: String
    private lateinit var mLongitude: String


    /**
     * Each mRef...Id holds the master-table id for a spinner answer. An empty string means nothing
     * was picked, and it is written to the database as-is.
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
     * Only this image is saved, as wbs_photo1; photo slots two to five are always written empty.
     */
    private var mImageBase64: String = ""

    private var db: MiCensusDBHelper? = null

    /**
     * Passed to the database as the draft marker; the save button sets it to "Draft".
     */
    private var saveDraft: String = ""

    /**
     * Only element 0 is read. It supplies the draft id and the location ids, so it must hold at
     * least one row before a save.
     */
    private var localWaterBodyScheduleData: ArrayList<JsonObject> = ArrayList()
    /**
     * Stored as its decimal string, e.g. 0 becomes "0".
     */
    private var flagRuralUrbanType: Int = 0


    // Save as draft from the fourth section: validates the section, moves to the fifth tab
    // and stores the whole schedule in the local database.
    private fun onClickOperation() {
        // Because the checks form an else-if chain, only the first failing rule shows an alert.
        // Nothing is saved until every rule passes.
        binding.layarWbInfoFour.wbsSaveAsDraltFour.setOnClickListener {
            // Set before validation, so it stays "Draft" even when a check fails and nothing is
            // saved.
            saveDraft = "Draft"

            // The length check comes first because an empty field would fail to parse as a number
            // in the next branch.
            if (binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.length() == 0) {
                showValidationAlertInfo("Enter water spread area of the water body during reference year.")
            } else if (binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.length() > 0 && binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString()
                    .toFloat() < 0
            ) {
                // Spread areas accept zero; only negative values are rejected.
                showValidationAlertInfo("water spread area of the water body during reference year must be greater than or equal to zero(0).")
            } else if (binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.length() == 0) {
                showValidationAlertInfo("Enter water spread area of the water body during current year.")
            } else if (binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.length() > 0 && binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString()
                    .toFloat() < 0
            ) {
                showValidationAlertInfo("water spread area of the water body during current year must be greater than or equal to zero(0).")
            } else if (binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.length() == 0) {
                showValidationAlertInfo("Enter maximum water spread area")
            } else if (binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.length() > 0 && binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString()
                    .toFloat() < 0 && binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString()
                    .toFloat() <= binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString().toFloat()
            ) {
                showValidationAlertInfo("Maximum water spread area must be greater than or equal to zero(0) and minimum spread area less than equal to maximum spread area.")

            } else if (binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.length() == 0) {
                showValidationAlertInfo("Enter minimum water spread area")
            } else if (binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.length() > 0 && binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString()
                    .toFloat() < 0
            ) {
                showValidationAlertInfo("Minimum water spread area must be greater than or equal to zero(0).")
            } else if (binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.length() > 0 && binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.length() > 0 && !(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString()
                    .toFloat() > binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString().toFloat())
            ) {
                showValidationAlertInfo("Minimum water spread area should be less than maximum water spread area")

            } else if (binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.length() == 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 1
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 2
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 3
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 4)
            ) {
                showValidationAlertInfo("Enter Original Storage capacity of water body in thousand cu. Meter")
            } else if (binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.length() > 0 && binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString()
                    .toFloat() <= 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 1
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 2
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 3
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 4)
            ) {
                showValidationAlertInfo("water capacity of water body : Original must be greater than 0")
            } else if (binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.length() == 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 1
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 2
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 3
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 4)
            ) {
                showValidationAlertInfo("Enter Present Storage capacity of water body in thousand cu. Meter")
            } else if (binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.length() > 0 && binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString()
                    .toFloat() <= 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 1
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 2
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 3
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    .split("-")[0].toInt() == 4)
            ) {
                showValidationAlertInfo("Water capacity of water body : Present must be greater than 0")
            } else if (binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString() == "Select"
                && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 2
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 3
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 4)
            ) {
                showValidationAlertInfo("Select filled storage")
            } else if (binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString() == "Select") {
                showValidationAlertInfo("Select, Whether silt is present in the water body")
            } else if (binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString() == "Select"
                && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 2
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 3
                        || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 4)
            ) {
                showValidationAlertInfo("Select status of filling up of storage space")
            } else {
                // Once validation passes, the fifth section is shown and its tab highlighted
                // before the record is written.
                binding.layarWbInfoOne.root.visibility = View.GONE
                binding.layarWbInfoTwo.root.visibility = View.GONE
                binding.layarWbInfoThree.root.visibility = View.GONE
                binding.layarWbInfoFour.root.visibility = View.GONE
                binding.layarWbInfoFive.root.visibility = View.VISIBLE

                binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
                binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.white))
                binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
                binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
                binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))

                // Posted so the scroll runs after the view-visibility change has been laid out.
                // Calling scrollTo right away could use the old content height.
                binding.mScrollView.post {
                    binding.mScrollView.scrollTo(0, 0)
                }


                // The UID is the six section-one fields joined with '/'. For example, 1, 27, 5,
                // 12, 34 and 2 give "1/27/5/12/34/2". Fields are appended as typed, so an empty
                // field leaves two adjacent slashes.
                val mUID = StringBuilder()
                    .append(binding.layarWbInfoOne.wbsUidRU.text).append('/')
                    .append(binding.layarWbInfoOne.wbsUidState.text).append('/')
                    .append(binding.layarWbInfoOne.wbsUiDist.text).append('/')
                    .append(binding.layarWbInfoOne.wbsUidTehsilBlockTown.text).append('/')
                    .append(binding.layarWbInfoOne.wbsUidVillageWard.text).append('/')
                    .append(binding.layarWbInfoOne.wbsUidSlNoWaterBody.text).toString()

                // Degrees, minutes and seconds joined with '/'. For example, 18, 31 and 45 give
                // "18/31/45".
                val mLatDMS = StringBuilder()
                    .append(binding.layarWbInfoOne.wbsLatitudeDegree.text).append('/')
                    .append(binding.layarWbInfoOne.wbsLatitudeMinute.text).append('/')
                    .append(binding.layarWbInfoOne.wbsLatitudeSecond.text).toString()

                val mLongDMS = StringBuilder()
                    .append(binding.layarWbInfoOne.wbsLongitudeDegree.text).append('/')
                    .append(binding.layarWbInfoOne.wbsLongitudeMinute.text).append('/')
                    .append(binding.layarWbInfoOne.wbsLongitudeSecond.text).toString()


                // Converts the selected spinner code into the master-table row id. If several rows
                // share the code, the last one wins. If none match, the id keeps whatever value it
                // had before.
                if (binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString() != "Select") {
                    for (data in mMasterData.refFilledUpStorage) {
                        if (data.filledUpStorageCode.toString() == binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString()
                                .split("-")[0]
                        )
                            mRefFilledUpStorageId = data.id.toString()
                    }
                }

                // Silt presence is looked up in the generic selection table by its selection code.
                if (binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString() != "Select") {
                    for (data in mMasterData.refSelection) {
                        if (data.selectionCode.toString() == binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString()
                                .split("-")[0]
                        )
                            mRefWhetherStilPresentInWaterBodyId = data.id.toString()
                    }
                }
                if (binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString() != "Select") {
                    for (data in mMasterData.refFilledUpStorageSpace) {
                        if (data.filledUpStorageSpaceCode.toString() == binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString()
                                .split("-")[0]
                        )
                            mRefFillingUpStorageSpaceStatusId = data.id.toString()
                    }
                }

                // db must be opened before this point, because the !! throws if it is still null.
                // Gson's JsonElement.toString() keeps the surrounding quotes of a string value,
                // which is why every value read from the stored row has its '"' characters
                // removed.
                db!!.updateWaterBodySchedule(
                    tempId = intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
                    draft_id = localWaterBodyScheduleData[0].get("id").toString().replace("\"", ""),
                    ruralUrbanFlagType = flagRuralUrbanType.toString(),
                    ref_state_id = localWaterBodyScheduleData[0].get("ref_state_id").toString()
                        .replace("\"", ""),
                    ref_district_id = localWaterBodyScheduleData[0].get("ref_district_id").toString()
                        .replace("\"", ""),
                    ref_block_tehsil_id = localWaterBodyScheduleData[0].get("ref_block_tehsil_id").toString()
                        .replace("\"", ""),
                    ref_village_id = localWaterBodyScheduleData[0].get("ref_village_id").toString()
                        .replace("\"", ""),
                    ref_village_lgd = localWaterBodyScheduleData[0].get("ref_village_lgd").toString()
                        .replace("\"", ""),
                    ref_geo_code_available = localWaterBodyScheduleData[0].get("ref_geo_code_available").toString()
                        .replace("\"", ""),
                    ref_town_municipality_id = localWaterBodyScheduleData[0].get("ref_town_municipality_id").toString()
                        .replace("\"", ""),
                    ref_ward_id = localWaterBodyScheduleData[0].get("ref_ward_id").toString()
                        .replace("\"", ""),
                    serial_number = localWaterBodyScheduleData[0].get("serial_number").toString()
                        .replace("\"", ""),
                    enum_date = AppUtils.getEnumurationDate(),
                    data_entry_start_datetime = "",
                    data_entry_end_datetime = "",
                    wbs_uid = mUID,
                    wbs_name_water_body_with_landmarks = binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                    wbs_ref_basin = mRefBasinId,
                    wbs_ref_sub_basin = mRefSubBasinId,
                    wbs_ref_water_body_type = mRefWaterBodyTypeId,
                    wbs_nature_of_storage = binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                    wbs_khata_khesra_plot_survey = binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                    wbs_latitude_dms = mLatDMS,
                    wbs_latitude = mLatitude,
                    wbs_longitude_dms = mLongDMS,
                    wbs_longitude = mLongitude,
                    wbs_ref_whether_located_d_notified_tribal = mRefWhetherLocatedDTribalId,
                    wbs_ref_ownership = mRefOwnershipId,
                    wbs_ref_whether_water_body_in_used = mRefWhetherWaterBodyInUseId,
                    wbs_ref_in_use_preferences = mRefInUsePreferencesId1,
                    wbs_ref_in_use_preferences_other = mRefInUsePreferencesId2,
                    wbs_ref_in_use_preferences_other_specific = mRefInUsePreferencesId3,
                    wbs_CCA_of_waterBody_ha_from_ruler_map_gis = binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                    wbs_IPC_of_waterBody_from_ruler_map_gis = binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                    wbs_ref_not_in_use_reason = mRefNotInUseReasonId,
                    wbs_ref_nature_water_body = mRefWaterBodyTypeByNatureId,
                    wbs_man_made_water_body_type = mRefManMadeWaterBodyTypeId,
                    wbs_yrr_of_construction = binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                    wbs_original_cost = binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                    wbs_yrr_of_renovation = binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                    wbs_cost_of_LastRepair = binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
                    wbs_ref_whether_body_under_repair = mRefWhetherBodyUnderRepairId,
                    wbs_shecme_under_which_revival = binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                    wbs_yrr_of_inclusion = binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                    wbs_targated_yrr_of_completion = binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                    wbs_estimated_cost = binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                    wbs_target_of_potential_revival = binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                    wbs_irrigation_potential_revived = binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                    wbs_currently_revival_stage = "",
                    wbs_ref_whether_associate_with_central_scheme = mRefWhetherAssociatedWithCentralSchemeId,
                    wbs_ref_name_central_scheme_revival_rehabilitatio_pm = mRefNameCentralSchemeId,
                    wbs_ref_does_water_through_year = mRefDoesWaterThroughoutYearId,
                    wbs_ref_no_of_month_without_water = mRefNoOfMonthsWithoutWaterId,
                    wbs_water_spread_area_during_ref_year = binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                    wbs_water_spread_area_during_current_year = binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                    wbs_minimum_water_spread_area = binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                    wbs_maximum_water_spread_area = binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                    wbs_max_depth_waterBody = binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                    wbs_storage_capacityWaterBodyOriginal = binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                    wbs_storage_capacityWaterBodyPresent = binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                    wbs_ref_filled_up_storage = mRefFilledUpStorageId,
                    wbs_ref_Whether_Stil_Present_In_WaterBody = mRefWhetherStilPresentInWaterBodyId,
                    wbs_Filling_UpStorage_Space_Status_ref_filled_up_storage_space = mRefFillingUpStorageSpaceStatusId,
                    wbs_benifited_town_cities = binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                    wbs_benifited_village = binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                    wbs_benifited_people_directly = binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                    wbs_ref_whether_WUA_formed = mRefWhetherWUAisFormedId,
                    wbs_ref_extent_of_area_WUA = mRefExtentOfAreaWUAId,
                    wbs_no_of_WUA_formed = binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                    wbs_ref_whether_water_body_included_in_irrigation_plan = mRefWhetherWaterBodyIncludedIrrigationPlanId,
                    wbs_ref_wheter_water_body_encroached = mRefWhetherWaterBodyEncroachedId,
                    wbs_ref_extent_of_encroachment = mRefExtentOfEncroachmentId,
                    wbs_app_prcentage_area_enroachment = binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                    wbs_ref_whether_standalone_or_connected = mRefWhetherStandaloneOrConnectedId,
                    wbs_no_of_connected_water_bodies = binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                    wbs_map_with_SAC_data = binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                    wbs_ref_whether_available_in_sac = mRefWhetherWaterBodyPresentSACDatabaseId,
                    wbs_ref_whether_captured_in_previous_census = mRefWhetherWaterBodyCapturedPreviousCensusId,
                    wbs_photo1 = mImageBase64,
                    wbs_photo2 = "",
                    wbs_photo3 = "",
                    wbs_photo4 = "",
                    wbs_photo5 = "",
                    nameOfEnumerator = mSessionManager.name,
                    ref_eu_type = mSessionManager.userType,
                    contactNo = mSessionManager.mobileNo,
                    name_of_officer = "",
                    isRemoteOperator = "",
                    remote_ref_eu_type = "",
                    remote_contact_no = "",
                    remote_method_of_enumeration = "",
                    eu_registration_id = mSessionManager.id,
                    remote_eu_registration_id = mSessionManager.id,
                    userId = mSessionManager.id,
                    start_consent_time = "",
                    end_consent_time = "",
                    consent_latitude = "",
                    dataSource = "offline",
                    ref_lg_code = localWaterBodyScheduleData[0].get("ref_lg_code").toString()
                        .replace("\"", ""),
                    draft = saveDraft,


                    ref_geo_location_flag_enable = localWaterBodyScheduleData[0].get("ref_geo_location_flag_enable").toString()
                        .replace("\"", "")
                )

            }
        }
    }


}
