package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.app.AlertDialog
import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppUtils

/**
 * Hosts the water body schedule form, split across five section layouts. It also receives location
 * and Google API client callbacks and WbsCallback events.
 */
class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, WbsCallback {

    /**
     * Must be assigned before saveWaterBodySchedule runs, because it reads the name, user type,
     * mobile number and id from it.
     */
    private lateinit var mSessionManager: UserSessionManager
    private var db: MiCensusDBHelper? = null
    /**
     * Converted to a string and stored as rural_urban_type.
     */
    private var flagRuralUrbanType: Int = 0
    private var schemeSrNo: String = ""
    /**
     * Every mRef* id starts as "" and is passed to the database unchanged if it is never set, so
     * an unanswered question is saved as an empty string.
     */
    private var mRefWBSObjId: String = ""
    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    private var mRefTownId: String = ""
    private var mRefWardId: String = ""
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
     * Passed as flag_save_draft exactly as it stands when the save runs.
     */
    private var saveDraft: String = ""
    private var geoLocationEnabled: String = ""
    private var geoLocationFlag: Int = 0
    private var getGeoLocationDetailsFlag: Int = 0
    internal var mImageBase64: String = "" // for storing image in base64

    private var villageLgd: String = ""
    private var isGeoCodeAvailable: String = ""

    /**
     * Filled from the device location and stored as wbs_geo_latitude / wbs_geo_longitude. This is
     * separate from the degree/minute/second text typed into the form.
     */
    private var mLatitude: String = ""
    private var mLongitude: String = ""

    /**
     * Has no initializer, so every constructor path must assign it before the first read. It
     * becomes the suffix of the "WBS-" temporary id.
     */
    private var randomTempId: String

    companion object {

        /**
         * Requests the current location first and closes the dialog only afterwards.
         */
        private fun getLocationAndDismiss(mActivity: WaterBodyScheduleActivity, dialog: AlertDialog, view: View) {
            mActivity.getCurrentLocation()
            dialog.dismiss()
        }

        /**
         * Resets the form's scroll position to the top-left corner (0, 0).
         */
        private fun scrollToTopOne(mActivity: WaterBodyScheduleActivity) {
            mActivity.getBinding().mScrollView.scrollTo(0, 0)
        }

        private fun scrollToTopTwo(mActivity: WaterBodyScheduleActivity) {
            mActivity.getBinding().mScrollView.scrollTo(0, 0)
        }

        private fun scrollToTopThree(mActivity: WaterBodyScheduleActivity) {
            mActivity.getBinding().mScrollView.scrollTo(0, 0)
        }

        /**
         * Makes section one the only visible section and hides the other four. Its tab gets the
         * selected colour and every other tab is reset to white, so exactly one tab looks
         * selected.
         */
        private fun showWbOneTab(mActivity: WaterBodyScheduleActivity, view: View) {
            mActivity.getBinding().apply {
                layarWbInfoOne.root.visibility = View.VISIBLE
                layarWbInfoTwo.root.visibility = View.GONE
                layarWbInfoThree.root.visibility = View.GONE
                layarWbInfoFour.root.visibility = View.GONE
                layarWbInfoFive.root.visibility = View.GONE
                wbOneTab.setBackgroundColor(mActivity.resources.getColor(R.color.color_selected_tab))
                wbTwoTab.setBackgroundColor(mActivity.resources.getColor(R.color.white))
                wbThreeTab.setBackgroundColor(mActivity.resources.getColor(R.color.white))
                wbFourTab.setBackgroundColor(mActivity.resources.getColor(R.color.white))
                wbFiveTab.setBackgroundColor(mActivity.resources.getColor(R.color.white))
            }
        }

        /**
         * Saves every section of the form in a single database call. The dialog is closed only
         * after that call returns, so if the update throws, the dialog stays open.
         */
        private fun saveWaterBodySchedule(mActivity: WaterBodyScheduleActivity, dialog: AlertDialog, view: View) {
            // These three geo flags are set on every save, whether or not a device location was
            // obtained. Only geoLocationEnabled is passed to the database, as the last argument.
            mActivity.geoLocationEnabled = "true"
            mActivity.geoLocationFlag = 1
            mActivity.getGeoLocationDetailsFlag = 1

            // set wb_uid as "RU/State/Dist/TehsilBlockTown/VillageWard/SlNo"
            val stringBuilderWbUid = StringBuilder()
            // Joins the six UID fields with '/', in the order
            // RU/State/Dist/TehsilBlockTown/VillageWard/SlNo. For example "U", "27", "5", "12",
            // "3", "7" gives "U/27/5/12/3/7". An empty field still keeps its slot, so
            // "U/27//12/3/7" means the district field was blank.
            stringBuilderWbUid.append(mActivity.getBinding().layarWbInfoOne.wbsUidRU.text)
            stringBuilderWbUid.append('/')
            stringBuilderWbUid.append(mActivity.getBinding().layarWbInfoOne.wbsUidState.text)
            stringBuilderWbUid.append('/')
            stringBuilderWbUid.append(mActivity.getBinding().layarWbInfoOne.wbsUiDist.text)
            stringBuilderWbUid.append('/')
            stringBuilderWbUid.append(mActivity.getBinding().layarWbInfoOne.wbsUidTehsilBlockTown.text)
            stringBuilderWbUid.append('/')
            stringBuilderWbUid.append(mActivity.getBinding().layarWbInfoOne.wbsUidVillageWard.text)
            stringBuilderWbUid.append('/')
            stringBuilderWbUid.append(mActivity.getBinding().layarWbInfoOne.wbsUidSlNoWaterBody.text)
            val wbUid = stringBuilderWbUid.toString()

            val stringBuilderLatitude = StringBuilder()
            // Degree, minute and second are kept as separate parts joined by '/', for example
            // "18", "31", "45" gives "18/31/45". No numeric conversion or range check is done
            // here.
            stringBuilderLatitude.append(mActivity.getBinding().layarWbInfoOne.wbsLatitudeDegree.text)
            stringBuilderLatitude.append('/')
            stringBuilderLatitude.append(mActivity.getBinding().layarWbInfoOne.wbsLatitudeMinute.text)
            stringBuilderLatitude.append('/')
            stringBuilderLatitude.append(mActivity.getBinding().layarWbInfoOne.wbsLatitudeSecond.text)
            val latitude = stringBuilderLatitude.toString()


            val stringBuilderLongitude = StringBuilder()
            // Built the same way as the latitude, for example "73", "51", "2" gives "73/51/2".
            stringBuilderLongitude.append(mActivity.getBinding().layarWbInfoOne.wbsLongitudeDegree.text)
            stringBuilderLongitude.append('/')
            stringBuilderLongitude.append(mActivity.getBinding().layarWbInfoOne.wbsLongitudeMinute.text)
            stringBuilderLongitude.append('/')
            stringBuilderLongitude.append(mActivity.getBinding().layarWbInfoOne.wbsLongitudeSecond.text)
            val longitude = stringBuilderLongitude.toString()

            // For example, a randomTempId of "a1b2" gives the wbs_id "WBS-a1b2".
            val wbsTempId = "WBS-" + mActivity.randomTempId
            // save all details of the water body through MiCensusDBHelper.updateWaterBodySchedule()
            val mapWithSACData = if (mActivity.schemeSrNo != "") mActivity.getBinding().layarWbInfoFive.wbsMapWithSACData.selectedItem.toString() else ""
            // All values are positional, and the trailing comments name the column each one fills.
            // Adding or removing an argument shifts every value after it into the wrong column.
            // The blank strings and "offline" are literal values written in their slots. The
            // session id is passed three times, in three separate slots. The `!!` throws
            // NullPointerException if db was never assigned. The spinner behind mapWithSACData is
            // read only when schemeSrNo is non-empty; otherwise "" is stored. The
            // txtWbsMapWithSACData text is stored separately, in its own slot.
            mActivity.db!!.updateWaterBodySchedule(
                wbsTempId, // wbs_id
                mActivity.mRefWBSObjId, // ref_wbs_obj_id
                mActivity.flagRuralUrbanType.toString(), // rural_urban_type
                mActivity.mRefStateId, // ref_state_id
                mActivity.mRefDistId, // ref_dist_id
                mActivity.mRefBlockId, // ref_block_id
                mActivity.mRefVillageId, // ref_village_id
                mActivity.villageLgd, // village_lgd_id
                mActivity.isGeoCodeAvailable, // is_geo_code_available
                mActivity.mRefTownId, // ref_town_id
                mActivity.mRefWardId, // ref_ward_id
                mActivity.schemeSrNo, // scheme_sr_no
                AppUtils.getEnumurationDate(), //enumeration_date
                "",
                "",
                wbUid, // wbs_uid
                mActivity.getBinding().layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(), // wbs_name_with_landmark
                mActivity.mRefBasinId, // wbs_ref_basin_id
                mActivity.mRefSubBasinId, // wbs_ref_sub_basin_id
                mActivity.mRefWaterBodyTypeId, // wbs_ref_wated_body_type_id
                mActivity.getBinding().layarWbInfoOne.wbsNaturOfStorage.text.toString(), // wbs_nature_of_storage
                mActivity.getBinding().layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(), // wbs_khata_no_khesra_no_plot_no
                latitude, // wbs_latitude
                mActivity.mLatitude, // wbs_geo_latitude
                longitude, // wbs_longitude
                mActivity.mLongitude, // wbs_geo_longitude
                mActivity.mRefWhetherLocatedDTribalId, // wbs_ref_whether_located_in_stbl
                mActivity.mRefOwnershipId, // wbs_ref_owned
                mActivity.mRefWhetherWaterBodyInUseId, //wbs_ref_in_use
                mActivity.mRefInUsePreferencesId1, // wbs_ref_in_use_preference_id1
                mActivity.mRefInUsePreferencesId2, // wbs_ref_in_use_preference_id2
                mActivity.mRefInUsePreferencesId3, // wbs_ref_in_use_preference_id3
                mActivity.getBinding().layarWbInfoTwo.wbsCCAofWaterBody.text.toString(), // wbs_cca_of_water_body
                mActivity.getBinding().layarWbInfoTwo.wbsIPCofWaterBody.text.toString(), // wbs_ipc_of_water_body
                mActivity.mRefNotInUseReasonId, // wbs_ref_not_in_use_reason_id
                mActivity.mRefWaterBodyTypeByNatureId, // wbs_ref_type_by_nature_id
                mActivity.mRefManMadeWaterBodyTypeId, // wbs_ref_man_made_type_id
                mActivity.getBinding().layarWbInfoThree.wbsYrrOfConstruction.text.toString(), // wbs_yrr_of_construction
                mActivity.getBinding().layarWbInfoThree.wbsOriginalCost.text.toString(), // wbs_original_cost
                mActivity.getBinding().layarWbInfoThree.wbsYrrOfRenovation.text.toString(), // wbs_yrr_of_renovation
                mActivity.getBinding().layarWbInfoThree.wbsCostOfLastRepair.text.toString(), // wbs_cost_of_last_repair
                mActivity.mRefWhetherBodyUnderRepairId, // wbs_ref_whether_body_under_repair
                mActivity.getBinding().layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(), // wbs_scheme_under_which_revival
                mActivity.getBinding().layarWbInfoThree.wbsYrrOfInclusion.text.toString(), // wbs_yrr_of_inclusion
                mActivity.getBinding().layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(), // wbs_target_yrr_of_completion
                mActivity.getBinding().layarWbInfoThree.wbsEstimatedCost.text.toString(), // wbs_estimated_cost
                mActivity.getBinding().layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(), // wbs_target_potential_revival
                mActivity.getBinding().layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(), // wbs_potential_revived
                "",
                mActivity.mRefWhetherAssociatedWithCentralSchemeId, // wbs_ref_whether_associated_with_cs
                mActivity.mRefNameCentralSchemeId, // wbs_ref_name_of_cs
                mActivity.mRefDoesWaterThroughoutYearId, // wbs_ref_does_water_throughout_yr
                mActivity.mRefNoOfMonthsWithoutWaterId, // wbs_ref_no_of_months_without_water
                mActivity.getBinding().layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(), // wbs_water_spread_area_during_ref_year
                mActivity.getBinding().layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(), // wbs_water_spread_area_during_current_year
                mActivity.getBinding().layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(), // wbs_minimum_water_spread_area
                mActivity.getBinding().layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(), // wbs_maximum_water_spread_area
                mActivity.getBinding().layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(), // wbs_max_depth_water_body
                mActivity.getBinding().layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(), // wbs_storage_capacity_water_body_o
                mActivity.getBinding().layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(), // wbs_storage_capacity_water_body_p
                mActivity.mRefFilledUpStorageId, // wbs_ref_filled_up_with_storage
                mActivity.mRefWhetherStilPresentInWaterBodyId, // wbs_ref_whether_store_in_water_body
                mActivity.mRefFillingUpStorageSpaceStatusId, // wbs_ref_filled_storage_space_status
                mActivity.getBinding().layarWbInfoFive.wbsBenifitedTownCities.text.toString(), // wbs_benifited_town_cities_villages_as_source_of_water
                mActivity.getBinding().layarWbInfoFive.wbsBenifitedVillage.text.toString(), // wbs_benifited_village_as_source_of_drinking_water
                mActivity.getBinding().layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(), // wbs_benifited_people_directly_as_source_of_livelihood
                mActivity.mRefWhetherWUAisFormedId, // wbs_ref_whether_wua_formed
                mActivity.mRefExtentOfAreaWUAId, // wbs_ref_area_of_water_body
                mActivity.getBinding().layarWbInfoFive.wbsNoOfWUAFormed.text.toString(), // wbs_no_of_wua_formed
                mActivity.mRefWhetherWaterBodyIncludedIrrigationPlanId, // wbs_ref_whether_water_body_inc_in_irrigation
                mActivity.mRefWhetherWaterBodyEncroachedId, // wbs_ref_whether_water_body_encroached
                mActivity.mRefExtentOfEncroachmentId, // wbs_ref_extent_of_encroachment
                mActivity.getBinding().layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(), // wbs_percentage_area_encroach
                mActivity.mRefWhetherStandaloneOrConnectedId, // wbs_ref_whether_stand_alone_or_connected
                mActivity.getBinding().layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(), // wbs_no_of_connected_water_body
                mActivity.getBinding().layarWbInfoFive.txtWbsMapWithSACData.text.toString(), // wbs_map_with_sac_database
                mActivity.mRefWhetherWaterBodyPresentSACDatabaseId, // ref_wbs_whether_water_body_present_sac_database_id
                mActivity.mRefWhetherWaterBodyCapturedPreviousCensusId, // ref_wbs_whether_water_body_captured_previous_census_id
                mActivity.mImageBase64, // photo_path
                "",
                "",
                "",
                "",
                mActivity.mSessionManager.getName(),
                mActivity.mSessionManager.getUserType(),
                mActivity.mSessionManager.getMobileNo(),
                "",
                "",
                "",
                "",
                "",
                mActivity.mSessionManager.getId(),
                mActivity.mSessionManager.getId(),
                mActivity.mSessionManager.getId(),
                "",
                "",
                "",
                "offline",
                mapWithSACData, // map_with_sac_data
                mActivity.saveDraft, // flag_save_draft
                mActivity.geoLocationEnabled,
            )

            // Reached only after the update call returns without throwing.
            dialog.dismiss()
        }
    }
}
