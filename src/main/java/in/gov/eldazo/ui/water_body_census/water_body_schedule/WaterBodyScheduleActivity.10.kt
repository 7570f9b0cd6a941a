package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import java.util.ArrayList

class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(), LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, WbsCallback {
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private var db: MiCensusDBHelper? = null
    private lateinit var mSessionManager: UserSessionManager
    private var randomTempId = ""
    private var flagRuralUrbanType = 0
    private var flagIrrigation = 0
    private var isGeoCodeAvailable: String = ""

    private var saveDraft: String = ""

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
    var mImageBase64: String = ""
    var geoLocationEnabled: String = ""
    var schemeSrNo: String = ""
    private var villageLgd: String = ""
    var mLatitude: String = ""
    var mLongitude: String = ""


    // Validates the second section; when valid, shows the third section and saves the record as a draft
    private fun onInfoTwoNextClick(view: View?) {
        // Set before any check runs, so the field stays "Draft" even when validation stops early;
        // it is written into the saved row below as the draft status.
        saveDraft = "Draft"
        // The fourth branch always matches once the three "Select" checks before it have passed,
        // so every remaining rule, the section switch and the save live inside it.
        when {
            binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString() == "Select" -> {
                showValidationAlertInfo("Select whether located in DPAP-1/Tribal-2/DDP-3")
            }
            binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() == "Select" -> {
                showValidationAlertInfo("Select ownership")
            }
            binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() == "Select" -> {
                showValidationAlertInfo("Select whether water body in use")
            }
            binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select" -> {
                // Spinner items hold "code-label" text, and only the part before the first hyphen
                // is used, e.g. "2-..." gives "2". toInt() throws if that prefix is not a whole
                // number. Code 2 is the "not in use" case, which needs a reason instead of
                // preferences.
                val waterInUSe = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0]
                if (waterInUSe.toInt() != 2) {
                    // When the water body is in use, at least one of the three preference fields
                    // must have text.
                    if (binding.layarWbInfoTwo.wbsInUsePref1.text.length == 0 && binding.layarWbInfoTwo.wbsInUsePref2.text.length == 0
                            && binding.layarWbInfoTwo.wbsInUsePref3.text.length == 0) {
                        showValidationAlertInfo("Select in use preferences at least once")
                        return
                    }
                }
                if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select") {
                    // The preferences spinner must also be set for in-use water bodies, in
                    // addition to the three preference fields.
                    if (waterInUSe.toInt() != 2 && binding.layarWbInfoTwo.wbsInUsePreferences.selectedItem.toString() == "Select") {
                        showValidationAlertInfo("Please add atleast one preferences")
                        return
                    }
                }

                // Runs only when flagIrrigation is 1. The empty check comes before the toFloat()
                // check because toFloat() on "" throws NumberFormatException. The field must hold
                // a parseable number.
                if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsCCAofWaterBody.text.length == 0) {
                    showValidationAlertInfo("Enter CCA of water body")
                    return
                }
                if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString().toFloat() <= 0.0f) {
                    showValidationAlertInfo("CCA of water body value must be greater than 0")
                    return
                }

                // Same order as for CCA: the empty check first, then the parse and the check that
                // it is positive.
                if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsIPCofWaterBody.text.length == 0) {
                    showValidationAlertInfo("Enter IPC of water body")
                    return
                }
                if (flagIrrigation == 1 && binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString().toFloat() <= 0.0f) {
                    showValidationAlertInfo("IPC of water body value must be greater than 0")
                    return
                }
                // IPC must be at least CCA, e.g. CCA 10.5 with IPC 8 is rejected, while CCA 10.5
                // with IPC 10.5 passes.
                if (flagIrrigation == 1 &&
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString().toFloat() < binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString().toFloat()) {
                    showValidationAlertInfo("IPC of water body value must be greater than or equal to CCA of water body value")
                    return
                }
                val wateruse = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0]
                if (wateruse.toInt() == 2 && binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString() == "Select") {
                    showValidationAlertInfo("Select reason in case of water body not in use")
                    return
                }

                if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() == "Select") {
                    showValidationAlertInfo("Select type of water body by nature")
                    return
                }
                if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() != "Select") {
                    val wBTypeByNature = binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString().split("-")[0]
                    // Nature code 2 requires a man-made type. Other nature codes leave that
                    // spinner optional.
                    if (wBTypeByNature.toInt() == 2 && binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString() == "Select") {
                        showValidationAlertInfo("Select Man-Made type")
                        return
                    }
                }

                // Section three is shown only after every check has passed. Each early return
                // leaves section two on screen.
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
                // Posted so the scroll runs after the visibility changes have been laid out; an
                // immediate scrollTo could act on the old layout.
                binding.mScrollView.post { binding.mScrollView.scrollTo(0, 0) }

                // Turns the selected code into the master-data id. The loop does not break, so if
                // codes repeat the last match wins. If nothing matches, the field keeps its
                // previous value, which is "" on first use.
                if (binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString() != "Select") {
                    val wbsWhetherLocated = binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refWaterBodyLocation) {
                        if (item.waterBodyLocationCode.toString() == wbsWhetherLocated) {
                            mRefWhetherLocatedDTribalId = item.id.toString()
                        }
                    }
                }
                if (binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select") {
                    val wbsOwnership = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refWaterBodyOwnership) {
                        if (item.ownerCode.toString() == wbsOwnership) {
                            mRefOwnershipId = item.id.toString()
                        }
                    }
                }
                if (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString() != "Select") {
                    val wbsWheterWaterBodyInUse = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refSelection) {
                        if (item.getSelectionCode().toString() == wbsWheterWaterBodyInUse) {
                            mRefWhetherWaterBodyInUseId = item.id.toString()
                        }
                    }
                }
                // Preference fields hold the same "code-label" text. An empty field is skipped, so
                // it keeps any id set on an earlier pass instead of being cleared.
                if (binding.layarWbInfoTwo.wbsInUsePref1.text.toString() != "") {
                    val wbsInUsePref1 = binding.layarWbInfoTwo.wbsInUsePref1.text.toString().split("-")[0]
                    for (item in mMasterData.refReasonWaterBodyStatusInUse) {
                        if (item.statusReasonCode.toString() == wbsInUsePref1) {
                            mRefInUsePreferencesId1 = item.id.toString()
                        }
                    }
                }
                if (binding.layarWbInfoTwo.wbsInUsePref2.text.toString() != "") {
                    val wbsInUsePref2 = binding.layarWbInfoTwo.wbsInUsePref2.text.toString().split("-")[0]
                    for (item in mMasterData.refReasonWaterBodyStatusInUse) {
                        if (item.statusReasonCode.toString() == wbsInUsePref2) {
                            mRefInUsePreferencesId2 = item.id.toString()
                        }
                    }
                }
                if (binding.layarWbInfoTwo.wbsInUsePref3.text.toString() != "") {
                    val wbsInUsePref3 = binding.layarWbInfoTwo.wbsInUsePref3.text.toString().split("-")[0]
                    for (item in mMasterData.refReasonWaterBodyStatusInUse) {
                        if (item.statusReasonCode.toString() == wbsInUsePref3) {
                            mRefInUsePreferencesId3 = item.id.toString()
                        }
                    }
                }

                // Looked up in the not-in-use reason list, which is separate from the in-use list
                // used for the preferences.
                if (binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString() != "Select") {
                    val wbsNotInUseReason = binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refReasonWaterBodyStatusNotInUse) {
                        if (item.statusReasonCode.toString() == wbsNotInUseReason) {
                            mRefNotInUseReasonId = item.id.toString()
                        }
                    }
                }
                if (binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString() != "Select") {
                    val wbsWaterBodyTypeByNature = binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refWaterBodyNature) {
                        if (item.waterBodyNatureCode.toString() == wbsWaterBodyTypeByNature) {
                            mRefWaterBodyTypeByNatureId = item.id.toString()
                        }
                    }
                }

                // Resolved whenever the spinner has a value, even if the nature code is not 2.
                // Whatever is selected is then saved.
                if (binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString() != "Select") {
                    val wbsResurveyWaterBodyType = binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString().split("-")[0]
                    for (item in mMasterData.refManMadeWaterBodyType) {
                        if (item.waterBodyTypeCode.toString() == wbsResurveyWaterBodyType) {
                            mRefManMadeWaterBodyTypeId = item.id.toString()
                        }
                    }
                }

                // Six parts joined with "/", e.g. parts 1, 27, 5, 12, 8, 3 give "1/27/5/12/8/3".
                // Empty fields still add their separator, e.g. "1//5/12/8/3".
                val mWBSUid = "${binding.layarWbInfoOne.wbsUidRU.text}/${binding.layarWbInfoOne.wbsUidState.text}" +
                        "/${binding.layarWbInfoOne.wbsUiDist.text}/${binding.layarWbInfoOne.wbsUidTehsilBlockTown.text}" +
                        "/${binding.layarWbInfoOne.wbsUidVillageWard.text}/${binding.layarWbInfoOne.wbsUidSlNoWaterBody.text}"
                // Degrees, minutes and seconds joined with "/", e.g. 18, 31, 20 give "18/31/20".
                // This is saved next to mLatitude, and longitude is handled the same way.
                val latitude = "${binding.layarWbInfoOne.wbsLatitudeDegree.text}/${binding.layarWbInfoOne.wbsLatitudeMinute.text}" +
                        "/${binding.layarWbInfoOne.wbsLatitudeSecond.text}"
                val longitude = "${binding.layarWbInfoOne.wbsLongitudeDegree.text}/${binding.layarWbInfoOne.wbsLongitudeMinute.text}" +
                        "/${binding.layarWbInfoOne.wbsLongitudeSecond.text}"

                // save in local db
                db!!.updateWaterBodySchedule("WBS-${randomTempId}", mRefWBSObjId, flagRuralUrbanType.toString(), mRefStateId,
                        mRefDistId, mRefBlockId, mRefVillageId, villageLgd, isGeoCodeAvailable, mRefTownId, mRefWardId,
                        schemeSrNo, AppUtils.getEnumurationDate(), "", "",
                        mWBSUid, binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                        mRefBasinId, mRefSubBasinId, mRefWaterBodyTypeId, binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(), binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                        latitude, mLatitude, longitude, mLongitude, mRefWhetherLocatedDTribalId, mRefOwnershipId, mRefWhetherWaterBodyInUseId,
                        mRefInUsePreferencesId1, mRefInUsePreferencesId2, mRefInUsePreferencesId3, binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(), mRefNotInUseReasonId, mRefWaterBodyTypeByNatureId, mRefManMadeWaterBodyTypeId,
                        binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(), binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                        binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(), binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(), mRefWhetherBodyUnderRepairId,
                        binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(), binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(), binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                        binding.layarWbInfoThree.wbsEstimatedCost.text.toString(), binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(), binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                        "", mRefWhetherAssociatedWithCentralSchemeId, mRefNameCentralSchemeId, mRefDoesWaterThroughoutYearId, mRefNoOfMonthsWithoutWaterId,
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(), binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(), binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                        binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(), binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(), mRefFilledUpStorageId, mRefWhetherStilPresentInWaterBodyId,
                        mRefFillingUpStorageSpaceStatusId, binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(), binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                        binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(), mRefWhetherWUAisFormedId, mRefExtentOfAreaWUAId, binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                        mRefWhetherWaterBodyIncludedIrrigationPlanId, mRefWhetherWaterBodyEncroachedId, mRefExtentOfEncroachmentId, binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                        mRefWhetherStandaloneOrConnectedId, binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(), binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                        mRefWhetherWaterBodyPresentSACDatabaseId, mRefWhetherWaterBodyCapturedPreviousCensusId, mImageBase64, "", "", "", "",
                        mSessionManager.name, mSessionManager.userType, mSessionManager.mobileNo, "", "", "", "", "", mSessionManager.id, mSessionManager.id,
                        mSessionManager.id, "", "", "", "offline", "", saveDraft, geoLocationEnabled)

                // Reads back the row written just above, using the same "WBS-" + randomTempId key,
                // and only logs it. That update writes every section's current field values,
                // including sections not yet filled in, with status "offline" and the draft flag.
                // Both calls require db to be non-null, otherwise !! throws.
                val wbsAllRecords: ArrayList<JsonObject> = db!!.getWBSAllRecords(this, "mi_census_water_body_schedule", "WBS-${randomTempId}", "Single")
                AppKonstant.debugLog(wbsAllRecords.toString())
            }
        }
    }

    // Returns from the third section to the second one
    private fun onInfoThreePreviousClick(view: View?) {
        // Moves back without validating or saving, so edits made in section three are stored only
        // by a later save.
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
}
