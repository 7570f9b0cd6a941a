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
import `in`.gov.eldazo.model.RefManMadeWaterBodyType
import `in`.gov.eldazo.model.RefReasonWaterBodyStatusInUse
import `in`.gov.eldazo.model.RefReasonWaterBodyStatusNotInUse
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.model.RefWaterBodyLocation
import `in`.gov.eldazo.model.RefWaterBodyNature
import `in`.gov.eldazo.model.RefWaterBodyOwnership
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppUtils
import java.util.ArrayList

class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * This must be assigned before validateAndSaveDraft runs, because it is dereferenced there
     * with !!.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * A value of 1 turns on the CCA and IPC checks in validateAndSaveDraft. Any other value skips
     * them.
     */
    private var flagIrrigation: Int = 0
    /**
     * This is written into the record as its string form.
     */
    private var flagRuralUrbanType: Int = 0
    private var saveDraft: String = ""

    /**
     * These are written as-is and stay empty unless they are set before saving.
     */
    private var mLatitude: String = ""
    private var mLongitude: String = ""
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

    private lateinit var mSessionManager: UserSessionManager
    private lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * This is stored as the record's image as-is and is empty when no image has been set.
     */
    var mImageBase64 = ""
    /**
     * Only index 0 is read. It supplies the location ids, serial number and flags that the saved
     * record keeps unchanged.
     */
    private var localWaterBodyScheduleData: ArrayList<JsonObject> = ArrayList()

    /**
     * Only one of the five layouts is visible at a time, and its tab is the only one highlighted.
     */
    private fun showInfoOneTab(view: View) {
        binding.layarWbInfoOne.root.visibility = View.VISIBLE
        binding.layarWbInfoTwo.root.visibility = View.GONE
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoFour.root.visibility = View.GONE
        binding.layarWbInfoFive.root.visibility = View.GONE

        binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
    }

    private fun showInfoTwoTab(view: View) {
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoTwo.root.visibility = View.VISIBLE
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoFour.root.visibility = View.GONE
        binding.layarWbInfoFive.root.visibility = View.GONE

        binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
    }


    /**
     * Checks run in a fixed order, and the first failure shows one alert and stops. Only when
     * every check passes does the form move to tab three, resolve the selected codes to master ids
     * and write the row to the local database.
     */
    private fun validateAndSaveDraft(view: View) {
        // This is set before validation, so the value written as the record's status from this
        // method is always "Draft".
        saveDraft = "Draft"

        // "Select" is the placeholder entry, and spinner choices are compared against this literal
        // text.
        if (binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select whether located in DPAP-1/Tribal-2/DDP-3")
        } else if (binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select ownership")
        } else if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select whether water body in use")
        } else if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0].toInt() != 2 &&
            binding.layarWbInfoTwo.wbsInUsePref1.text.length == 0 &&
            binding.layarWbInfoTwo.wbsInUsePref2.text.length == 0 &&
            binding.layarWbInfoTwo.wbsInUsePref3.text.length == 0
        ) {
            showValidationAlertInfo("Select in use preferences at least once")
        } else if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsCCAofWaterBody.text.isEmpty()) {
            showValidationAlertInfo("Enter CCA of water body")
        } else if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString().toFloat() <= 0f) {
            showValidationAlertInfo("CCA of water body value must be greater than 0")
        } else if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsIPCofWaterBody.text.isEmpty()) {
            showValidationAlertInfo("Enter IPC of water body")
        } else if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString().toFloat() <= 0f) {
            showValidationAlertInfo("IPC of water body value must be greater than 0")
        } else if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString().toFloat() < binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString().toFloat()) {
            showValidationAlertInfo("IPC of water body value must be greater than or equal to CCA of water body value")
        } else if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0].toInt() == 2 &&
            binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString() == "Select"
        ) {
            showValidationAlertInfo("Select reason in case of water body not in use")
        } else if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select type of water body by nature")
        } else if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString().split("-")[0].toInt() == 2 &&
            binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString() == "Select"
        ) {
            showValidationAlertInfo("Select Man-Made type")
        } else {

            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.GONE
            binding.layarWbInfoThree.root.visibility = View.VISIBLE
            binding.layarWbInfoFour.root.visibility = View.GONE
            binding.layarWbInfoFive.root.visibility = View.GONE

            binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))

            // Posting the scroll defers it until after the visibility change has been laid out, so
            // the scroll applies to the newly shown tab.
            binding.mScrollView.post {
                binding.mScrollView.scrollTo(0, 0)
            }

            // The UID is the six tab-one fields joined by "/" in this order: RU, state, district,
            // tehsil/block/town, village/ward, serial number. Fields holding 1, 09, 12, 3, 45 and
            // 7 give "1/09/12/3/45/7".
            val mRefWbUID: String = "${binding.layarWbInfoOne.wbsUidRU.text}/${binding.layarWbInfoOne.wbsUidState.text}/${binding.layarWbInfoOne.wbsUiDist.text}/${binding.layarWbInfoOne.wbsUidTehsilBlockTown.text}/${binding.layarWbInfoOne.wbsUidVillageWard.text}/${binding.layarWbInfoOne.wbsUidSlNoWaterBody.text}"

            // Degrees, minutes and seconds are joined with "/". For example, 28, 36 and 50 give
            // "28/36/50". The decimal mLatitude and mLongitude are stored separately next to
            // these.
            var mLatDegree: String = "${binding.layarWbInfoOne.wbsLatitudeDegree.text}/${binding.layarWbInfoOne.wbsLatitudeMinute.text}/${binding.layarWbInfoOne.wbsLatitudeSecond.text}"
            var mLongiDegree: String = "${binding.layarWbInfoOne.wbsLongitudeDegree.text}/${binding.layarWbInfoOne.wbsLongitudeMinute.text}/${binding.layarWbInfoOne.wbsLongitudeSecond.text}"

            // Selected items look like "code-label"; the code maps to the id of the master record.
            if (binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString() != "Select") {
                val selectedValue =
                    binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val waterBodyLocationListMaster: List<RefWaterBodyLocation> = mMasterData.refWaterBodyLocation
                // The loop does not stop at the first match, so with duplicate codes the last
                // match wins. With no match, the id field keeps whatever value it already held.
                for (item in waterBodyLocationListMaster) {
                    if (item.waterBodyLocationCode.toString() == initialValue) {
                        mRefWhetherLocatedDTribalId = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select") {
                val selectedValue = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val waterBodyOwnershipMaster: List<RefWaterBodyOwnership> = mMasterData.refWaterBodyOwnership
                for (item in waterBodyOwnershipMaster) {
                    if (item.ownerCode.toString() == initialValue) {
                        mRefOwnershipId = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select") {
                val selectedValue = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefSelections: List<RefSelection> = mMasterData.refSelection
                for (item in mRefSelections) {
                    if (item.selectionCode.toString() == initialValue) {
                        mRefWhetherWaterBodyInUseId = item.id.toString()
                    }
                }
            }

            // The in-use preferences are text fields holding "code-label" text, and empty text
            // means no preference. Text without "-" is compared whole against the codes.
            if (binding.layarWbInfoTwo.wbsInUsePref1.text.toString() != "") {
                val selectedValue = binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefReasonWaterBodyStatusInUse: List<RefReasonWaterBodyStatusInUse> =
                    mMasterData.refReasonWaterBodyStatusInUse
                for (item in mRefReasonWaterBodyStatusInUse) {
                    if (item.statusReasonCode.toString() == initialValue) {
                        mRefInUsePreferencesId1 = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsInUsePref2.text.toString() != "") {
                val selectedValue = binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefReasonWaterBodyStatusInUse: List<RefReasonWaterBodyStatusInUse> =
                    mMasterData.refReasonWaterBodyStatusInUse
                for (item in mRefReasonWaterBodyStatusInUse) {
                    if (item.statusReasonCode.toString() == initialValue) {
                        mRefInUsePreferencesId2 = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsInUsePref3.text.toString() != "") {
                val selectedValue = binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefReasonWaterBodyStatusInUse: List<RefReasonWaterBodyStatusInUse> =
                    mMasterData.refReasonWaterBodyStatusInUse
                for (item in mRefReasonWaterBodyStatusInUse) {
                    if (item.statusReasonCode.toString() == initialValue) {
                        mRefInUsePreferencesId3 = item.id.toString()
                    }
                }
            }

            // The reason is resolved whenever one is selected, whatever the in-use answer is.
            if (binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString() != "Select") {
                val selectedValue = binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefReasonWaterBodyStatusNotInUse: List<RefReasonWaterBodyStatusNotInUse> =
                    mMasterData.refReasonWaterBodyStatusNotInUse
                for (item in mRefReasonWaterBodyStatusNotInUse) {
                    if (item.statusReasonCode.toString() == initialValue) {
                        mRefNotInUseReasonId = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() != "Select") {
                val selectedValue =
                    binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefWaterBodyNature: List<RefWaterBodyNature> = mMasterData.refWaterBodyNature
                for (item in mRefWaterBodyNature) {
                    if (item.waterBodyNatureCode.toString() == initialValue) {
                        mRefWaterBodyTypeByNatureId = item.id.toString()
                    }
                }
            }

            if (binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString() != "Select") {
                val selectedValue =
                    binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString()
                val initialValue = selectedValue.split("-")[0]
                val mRefManMadeWaterBodyType: List<RefManMadeWaterBodyType> =
                    mMasterData.refManMadeWaterBodyType
                for (item in mRefManMadeWaterBodyType) {
                    if (item.waterBodyTypeCode.toString() == initialValue) {
                        mRefManMadeWaterBodyTypeId = item.id.toString()
                    }
                }
            }

            // Arguments are matched to updateWaterBodySchedule by position and nearly all are
            // strings, so a swapped or missing entry still compiles and lands in the wrong column.
            // Keep this list in exactly the same order as that method's parameters.
            db!!.updateWaterBodySchedule(
                "${intent.getStringExtra("TEMP_ID")}".replace("\"",""),
                localWaterBodyScheduleData[0].get("id").toString().replace("\"", ""),
                flagRuralUrbanType.toString(),
                localWaterBodyScheduleData[0].get("ref_state_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_district_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_block_tehsil_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_village_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_village_lgd").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_geo_code_available").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_town_municipality_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"", ""),
                localWaterBodyScheduleData[0].get("serial_number").toString().replace("\"", ""),
                AppUtils.getEnumurationDate(),
                "",
                "",
                mRefWbUID,
                binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                mRefBasinId,
                mRefSubBasinId,
                mRefWaterBodyTypeId,
                binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),

                mLatDegree,
                mLatitude,
                mLongiDegree,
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
                mSessionManager.name,
                mSessionManager.userType,
                mSessionManager.mobileNo,
                "",
                "",
                "",
                "",
                "",
                mSessionManager.id,
                mSessionManager.id,
                mSessionManager.id,
                "",
                "",
                "",
                "offline",
                localWaterBodyScheduleData[0].get("ref_lg_code").toString().replace("\"", ""),
                saveDraft,
                localWaterBodyScheduleData[0].get("ref_geo_location_flag_enable").toString().replace("\"", "")
            )

        }
    }

}
