package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.view.View
import androidx.activity.result.b_2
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
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.re_drafting.appendEditTextAndGetWaterBodyScheduleBinding
import `in`.gov.eldazo.ui.re_drafting.appendTextViewAndGetWaterBodyScheduleBinding
import `in`.gov.eldazo.ui.re_drafting.matchesSelectionCode
import `in`.gov.eldazo.ui.re_drafting.setColorAndGetWaterBodyScheduleBinding
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils

class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>() , LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    WbsCallback {
    /**
     * Suffix of the "WBS-" temporary id under which this record is written and read back.
     */
    private lateinit var randomTempId:String
    private var db: MiCensusDBHelper? = null
    private lateinit var mSessionManager: UserSessionManager
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Saved with the record exactly as held here; empty until an image is set.
     */
    var mImageBase64 = ""
    var schemeSrNo =""
    var villageLgd = "";
    var isGeoCodeAvailable = "";

    /**
     * The mRef fields hold master-data ids as strings. They start as "" and are saved as "" if no
     * selection ever resolves.
     */
    var mRefWBSObjId = ""
    var mRefStateId = ""
    var mRefDistId = ""
    var mRefBlockId = ""
    var mRefVillageId = ""
    var mRefTownId = ""
    var mRefWardId = ""
    /**
     * Passed to the database as its string form.
     */
    var flagRuralUrbanType = 0
    var geoLocationEnabled = ""

    var mRefBasinId = ""
    var mRefSubBasinId = ""
    var mRefWaterBodyTypeId = ""
    var mRefWhetherLocatedDTribalId = ""
    var mRefOwnershipId = ""

    var mRefWhetherWaterBodyInUseId = ""
    var mRefInUsePreferencesId1 = ""
    var mRefInUsePreferencesId2 = ""
    var mRefInUsePreferencesId3 = ""
    var mRefNotInUseReasonId = ""
    var mRefWaterBodyTypeByNatureId = ""
    var mRefManMadeWaterBodyTypeId = ""
    var mRefWhetherBodyUnderRepairId = ""

    var mRefWhetherAssociatedWithCentralSchemeId = ""
    var mRefNameCentralSchemeId = ""
    var mRefDoesWaterThroughoutYearId = ""
    var mRefNoOfMonthsWithoutWaterId = ""
    var mRefFilledUpStorageId = ""
    var mRefWhetherStilPresentInWaterBodyId = ""
    var mRefFillingUpStorageSpaceStatusId = ""
    var mRefWhetherWUAisFormedId = ""
    var mRefWhetherWaterBodyIncludedIrrigationPlanId = ""
    var mRefWhetherWaterBodyEncroachedId = ""
    var mRefExtentOfEncroachmentId = ""
    var mRefExtentOfAreaWUAId = ""
    var mRefWhetherStandaloneOrConnectedId = ""
    var mRefWhetherWaterBodyCapturedPreviousCensusId = ""
    private var mRefWhetherWaterBodyPresentSACDatabaseId = ""
    var mLatitude = ""
    var mLongitude = ""
    /**
     * Empty until a save path sets it; the tab-four save sets "Draft".
     */
    var saveDraft = ""


    // Saves tab four as a draft: validates its fields, switches to tab five and stores the record offline.
    private fun handleTabFourValidationSlide() {
        // Set before any check runs, so it stays "Draft" even when validation fails. It reaches
        // the database as the second-to-last argument of updateWaterBodySchedule.
        saveDraft = "Draft"
        // The checks run in order, and only the first failing one shows its alert. When any check
        // fails, nothing is hidden, looked up or saved.
        if (b_2.e(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear) == 0) {
            showValidationAlertInfo("Enter water spread area of the water body during reference year.")
        } else if (b_2.e(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear) > 0 && CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear
            ) < 0.0f
        ) {
            showValidationAlertInfo("water spread area of the water body during reference year must be greater than or equal to zero(0).")
        } else if (b_2.e(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear) == 0) {
            showValidationAlertInfo("Enter water spread area of the water body during current year.")
        } else if (b_2.e(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear) > 0 && CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear
            ) <
            0.0f
        ) {
            showValidationAlertInfo("water spread area of the water body during current year must be greater than or equal to zero(0).")
        } else if (b_2.e(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) == 0) {
            showValidationAlertInfo("Enter maximum water spread area")
        } else if (b_2.e(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) > 0 && CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsMaximumWaterSpreadArea
            ) < 0.0f && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) <=
            CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea)
        ) {
            showValidationAlertInfo("Maximum water spread area must be greater than or equal to zero(0) and minimum spread area less than equal to maximum spread area.")
        } else if (b_2.e(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) == 0) {
            showValidationAlertInfo("Enter minimum water spread area")
        } else if (b_2.e(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) > 0 && CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsMinimumWaterSpreadArea
            ) < 0.0f
        ) {
            showValidationAlertInfo("Minimum water spread area must be greater than or equal to zero(0).")
        } else if (b_2.e(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) > 0 && b_2.e(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) > 0 &&
            !(CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) > CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea))
        ) {
            showValidationAlertInfo("Minimum water spread area should be less than maximum water spread area")
        } else if (b_2.e(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal) == 0 &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Enter Original Storage capacity of water body in thousand cu. Meter")
        } else if (b_2.e(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal) > 0 && (CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal
            ) <= 0.0f) &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Water capacity of water body : Original must be greater than 0")
        } else if (b_2.e(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent) == 0 &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Enter Present Storage capacity of water body in thousand cu. Meter")
        } else if (b_2.e(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent) > 0 && (CommonHelper.getFloatValue(
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent
            ) <= 0.0f) &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Water capacity of water body : Present must be greater than 0")
        } else if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFilledUpStorage, "Select") &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Select filled up storage")
        } else if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody, "Select")
        ) {
            showValidationAlertInfo("Select, Whether silt is present in the water body")
        } else if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus, "Select") &&
            (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 2 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 3 ||
                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                        .split("-")[0].toInt() == 4)
        ) {
            showValidationAlertInfo("Select status of filling up of storage space")
        } else {
            // Only tab five stays visible; the same layout switch happens here for drafts as for
            // any forward move.
            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.GONE
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoFour.root.visibility = View.GONE
            binding.layarWbInfoFive.root.visibility = View.VISIBLE
            // Each helper call colours one tab and returns the binding, which is how the next tab
            // is reached. Tabs one to four end white and tab five gets the selected colour.
            val wbOneTab = binding.wbOneTab
            val wbTwoTab = setColorAndGetWaterBodyScheduleBinding(resources, R.color.white, wbOneTab, this).wbTwoTab
            val wbThreeTab = setColorAndGetWaterBodyScheduleBinding(resources, R.color.white, wbTwoTab, this).wbThreeTab
            val wbFourTab = setColorAndGetWaterBodyScheduleBinding(resources, R.color.white, wbThreeTab, this).wbFourTab
            val wbFiveTab = setColorAndGetWaterBodyScheduleBinding(resources, R.color.white, wbFourTab, this).wbFiveTab
            // The runnable is posted to the scroll view's queue, so it runs after the visibility
            // changes above, not inside this call.
            setColorAndGetWaterBodyScheduleBinding(resources, R.color.color_selected_tab, wbFiveTab, this)
                .mScrollView.post(WaterBodyScheduleRunnable(this,1))

            // Each lookup turns a spinner code into the master-data id that gets stored. The loop
            // does not break, so the last matching entry wins. With no match, or with "Select"
            // still chosen, the field keeps its earlier value, which is "" if it was never set.
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFilledUpStorage, "Select")) {
                val fillupStroageId =
                    binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString()
                        .split("-")[0]
                for (i in mMasterData.refFilledUpStorage.indices) {
                    if (mMasterData.refFilledUpStorage[i].filledUpStorageCode.toString() == fillupStroageId) {
                        // The id is stored as a String because every mRef field is passed to the
                        // database as text.
                        mRefFilledUpStorageId = "" + mMasterData.refFilledUpStorage[i].id
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody, "Select")
            ) {
                val stillPresentInBodyId =
                    binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString()
                        .split("-")[0]
                for (i in mMasterData.refSelection.indices) {
                    // The match rule for selection entries lives in matchesSelectionCode rather
                    // than a direct code comparison like the other two lookups.
                    if (matchesSelectionCode(mMasterData.refSelection[i], stillPresentInBodyId)) {
                        mRefWhetherStilPresentInWaterBodyId =
                            "" + mMasterData.refSelection[i].id
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus, "Select")) {
                val fillupStorageSpaceStatus =
                    binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString()
                        .split("-")[0]
                for (i in mMasterData.refFilledUpStorageSpace.indices) {
                    if (mMasterData.refFilledUpStorageSpace[i].filledUpStorageSpaceCode.toString() == fillupStorageSpaceStatus) {
                        mRefFillingUpStorageSpaceStatusId =
                            "" + mMasterData.refFilledUpStorageSpace[i].id
                    }
                }
            }

            // Water body UID: the UID parts of tab one joined with '/'
            val uidBuilder = StringBuilder()
            // The calls nest, so the innermost one appends first. The parts therefore go in the
            // order RU, State, Dist, TehsilBlockTown, VillageWard, with the serial number appended
            // last by uidBuilder.append.
            val waterBodyUid = uidBuilder.append(
                appendTextViewAndGetWaterBodyScheduleBinding(
                    appendTextViewAndGetWaterBodyScheduleBinding(
                        appendTextViewAndGetWaterBodyScheduleBinding(
                            appendTextViewAndGetWaterBodyScheduleBinding(
                                appendTextViewAndGetWaterBodyScheduleBinding(
                                    binding.layarWbInfoOne.wbsUidRU, uidBuilder, '/', this
                                ).layarWbInfoOne.wbsUidState, uidBuilder, '/', this
                            ).layarWbInfoOne.wbsUiDist, uidBuilder, '/', this
                        ).layarWbInfoOne.wbsUidTehsilBlockTown, uidBuilder, '/', this
                    ).layarWbInfoOne.wbsUidVillageWard, uidBuilder, '/', this
                ).layarWbInfoOne.wbsUidSlNoWaterBody.text
            ).toString()

            // Latitude and longitude as degree/minute/second
            val latitudeBuilder = StringBuilder()
            // Degree and minute are appended with a '/' separator. The second is added by
            // CommonHelper.appendTextAndGetString, which also returns the built string.
            val latitudeDms = CommonHelper.appendTextAndGetString(
                appendEditTextAndGetWaterBodyScheduleBinding(
                    appendEditTextAndGetWaterBodyScheduleBinding(
                        binding.layarWbInfoOne.wbsLatitudeDegree, latitudeBuilder, '/', this
                    ).layarWbInfoOne.wbsLatitudeMinute, latitudeBuilder, '/', this
                ).layarWbInfoOne.wbsLatitudeSecond, latitudeBuilder
            )
            val longitudeBuilder = StringBuilder()
            val longitudeDms = CommonHelper.appendTextAndGetString(
                appendEditTextAndGetWaterBodyScheduleBinding(
                    appendEditTextAndGetWaterBodyScheduleBinding(
                        binding.layarWbInfoOne.wbsLongitudeDegree, longitudeBuilder, '/', this
                    ).layarWbInfoOne.wbsLongitudeMinute, longitudeBuilder, '/', this
                ).layarWbInfoOne.wbsLongitudeSecond, longitudeBuilder
            )
            // The same id is used to write the record and then read it back below. This requires
            // randomTempId to be initialised, or Kotlin throws
            // UninitializedPropertyAccessException.
            val tempId = "WBS-$randomTempId"

            // Arguments are positional and must follow updateWaterBodySchedule's parameter order
            // exactly. Inserting or dropping one shifts every value after it into the wrong
            // column. The "" entries fill columns this tab does not supply.
            db!!.updateWaterBodySchedule(
                tempId, mRefWBSObjId, flagRuralUrbanType.toString(), mRefStateId, mRefDistId, mRefBlockId,
                mRefVillageId, villageLgd, isGeoCodeAvailable, mRefTownId, mRefWardId, schemeSrNo,
                AppUtils.getEnumurationDate(), "", "", waterBodyUid,
                binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                mRefBasinId, mRefSubBasinId, mRefWaterBodyTypeId,
                binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                latitudeDms, mLatitude, longitudeDms, mLongitude,
                mRefWhetherLocatedDTribalId, mRefOwnershipId, mRefWhetherWaterBodyInUseId, mRefInUsePreferencesId1,
                mRefInUsePreferencesId2, mRefInUsePreferencesId3,
                binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                mRefNotInUseReasonId, mRefWaterBodyTypeByNatureId, mRefManMadeWaterBodyTypeId,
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
                mRefWhetherAssociatedWithCentralSchemeId, mRefNameCentralSchemeId, mRefDoesWaterThroughoutYearId,
                mRefNoOfMonthsWithoutWaterId,
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                mRefFilledUpStorageId, mRefWhetherStilPresentInWaterBodyId, mRefFillingUpStorageSpaceStatusId,
                binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                mRefWhetherWUAisFormedId, mRefExtentOfAreaWUAId,
                binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                mRefWhetherWaterBodyIncludedIrrigationPlanId, mRefWhetherWaterBodyEncroachedId,
                mRefExtentOfEncroachmentId,
                binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                mRefWhetherStandaloneOrConnectedId,
                binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                mRefWhetherWaterBodyPresentSACDatabaseId, mRefWhetherWaterBodyCapturedPreviousCensusId,
                mImageBase64, "", "", "", "",
                mSessionManager.getName(), mSessionManager.getUserType(), mSessionManager.getMobileNo(),
                "", "", "", "", "",
                mSessionManager.getId(), mSessionManager.getId(), mSessionManager.getId(),
                "", "", "", "offline", "", saveDraft, geoLocationEnabled
            )
            // This reads back only the single record for tempId, and the result is used only for
            // the debug log.
            val wbsAllRecords: ArrayList<JsonObject> =
                db!!.getWBSAllRecords(this, "mi_census_water_body_schedule", tempId, "Single")
            AppKonstant.debugLog(wbsAllRecords.toString())
        }
    }
}
