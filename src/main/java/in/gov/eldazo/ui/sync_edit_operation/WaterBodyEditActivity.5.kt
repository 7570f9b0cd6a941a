package `in`.gov.eldazo.ui.sync_edit_operation

import android.view.View
import androidx.activity.result.b_2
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
import `in`.gov.eldazo.ui.re_drafting.matchesSelectionCode
import `in`.gov.eldazo.ui.re_drafting.setColorAndGetWaterBodyEditBinding
import `in`.gov.eldazo.utils.AppUtils

/**
 * Edit screen for one water body schedule. Its fields are spread over five sections, and each step
 * saves the record again as a draft.
 */
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private var db: MiCensusDBHelper? = null // database object

    /**
     * The mRef...Id fields hold master-data ids and start as "". A lookup that finds no match
     * leaves the previous value in place, so "" or an earlier id is what gets saved.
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

    private lateinit var mSessionManager: UserSessionManager


    private lateinit var mMasterData: MiCensusResponseMasterModel

    internal var mImageBase64: String = "";

    /**
     * Passed to updateWaterBodySchedule as its decimal string, so 0 is saved as "0".
     */
    private var flagRuralUrbanType: Int = 0;
    private var saveDraft: String = "";
    /**
     * Only element 0 is read when saving. It must hold at least one record before onClick runs, or
     * indexing throws.
     */
    private var localWaterBodyScheduleData: ArrayList<JsonObject> = ArrayList()
    /**
     * lateinit: onClick reads mLatitude and mLongitude when saving, so both must be assigned
     * first, or the save throws UninitializedPropertyAccessException.
     */
    private lateinit var mLatitude: String
    private lateinit var mLongitude: String

    /**
     * Validates the third section, shows the fourth section and saves the
     * water body schedule as a draft in the local database.
     */
    private fun onClick(what: View) {
        // Set before any check so every save from this step carries the "Draft" status argument.
        saveDraft = "Draft"

        // Spinner items are read as "<code>-<label>": the text before the first '-' is parsed as
        // an Int. Code 2 of the nature spinner makes construction year and original cost
        // mandatory.
        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
            ) && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                .split("-")[0].toInt() == 2
        ) {
            // Each failed check shows one alert and returns at once. Only the first failing rule
            // is reported, and nothing is saved or switched.
            if (b_2.e(binding.layarWbInfoThree.wbsYrrOfConstruction) == 0) {
                showValidationAlertInfo("Enter year of construction")
                return
            } else if (b_2.e(binding.layarWbInfoThree.wbsYrrOfConstruction) > 0 && b_2.e(binding.layarWbInfoThree.wbsYrrOfConstruction) != 4) {
                showValidationAlertInfo("Enter correct year of construction")
                return
            }
        }

        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
            ) && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                .split("-")[0].toInt() == 2
        ) {
            if (b_2.e(binding.layarWbInfoThree.wbsYrrOfConstruction) > 0 && b_2.e(binding.layarWbInfoThree.wbsYrrOfConstruction) == 4) {
                val mYearOfConstruction = CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsYrrOfConstruction
                )
                // Accepted years are 1501 to 2024 inclusive: 1500 and 2025 are both rejected.
                if (mYearOfConstruction < 1501 || mYearOfConstruction >= 2025) {
                    showValidationAlertInfo("Year of construction must be between 1500 and 2025")
                    return
                }
            }
        }

        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
            ) && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                .split("-")[0].toInt() == 2
        ) {
            if (b_2.e(binding.layarWbInfoThree.wbsOriginalCost) == 0) {
                showValidationAlertInfo("Enter original cost")
                return
            }
        }



        // The renovation year is optional. It is only checked when its b_2.e result is above 0,
        // and then that result must be 4.
        if (b_2.e(binding.layarWbInfoThree.wbsYrrOfRenovation) > 0 && b_2.e(binding.layarWbInfoThree.wbsYrrOfRenovation) != 4) {
            showValidationAlertInfo("Enter correct year of renovation")
            return
        }

        if (b_2.e(binding.layarWbInfoThree.wbsYrrOfRenovation) > 0 && b_2.e(binding.layarWbInfoThree.wbsYrrOfRenovation) == 4) {
            val mYearOfRenovation = CommonHelper.getIntValue(
                binding.layarWbInfoThree.wbsYrrOfRenovation
            )
            // Same accepted range as construction: 1501 to 2024 inclusive.
            if (mYearOfRenovation < 1501 || mYearOfRenovation >= 2025) {
                showValidationAlertInfo("year of renovation must fall between 1500 to 2025")
                return
            }
        }

        // Renovation must be strictly later than construction: 1990 and 1990 is rejected. This
        // check applies whatever the nature code, whenever both b_2.e results are 4.
        if (b_2.e(binding.layarWbInfoThree.wbsYrrOfConstruction) == 4 && (b_2.e(binding.layarWbInfoThree.wbsYrrOfRenovation) == 4)) {
            if (CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfRenovation) <= CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsYrrOfConstruction
                )
            ) {
                showValidationAlertInfo("year of renovation must be greater than the year of construction")
                return
            }
        }



        // A renovation year makes the cost of last repair mandatory. A cost that parses to 0 or
        // less is also rejected.
        if (b_2.e(binding.layarWbInfoThree.wbsYrrOfRenovation) > 0) {
            if (b_2.e(binding.layarWbInfoThree.wbsCostOfLastRepair) == 0) {
                showValidationAlertInfo("Enter cost of last repair")
                return
            } else if (b_2.e(binding.layarWbInfoThree.wbsYrrOfRenovation) > 0 && b_2.e(binding.layarWbInfoThree.wbsCostOfLastRepair) > 0 && CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsCostOfLastRepair
                ) <= 0
            ) {
                showValidationAlertInfo("Cost of repair must be greater than zero(0)")
                return
            }
        }



        // Code 1 for "under repair" makes the revival scheme name, the inclusion year and the
        // targeted completion year mandatory.
        if (CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select")) {
            showValidationAlertInfo("Select Whether, water body is under repair/renovation/restoration")
            return
        } else if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
            ) && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                .split("-")[0].toInt() == 1
        ) {
            if (b_2.e(binding.layarWbInfoThree.wbsShecmeUnderWhichRevival) == 0) {
                showValidationAlertInfo("Enter scheme name under which revival is being done")
                return
            }
        }



        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
            ) && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                .split("-")[0].toInt() == 1
        ) {
            // Inclusion year and targeted completion year are only accepted when their b_2.e
            // result is exactly 4.
            if (b_2.e(binding.layarWbInfoThree.wbsYrrOfInclusion) == 0) {
                showValidationAlertInfo("Enter correct inclusion year of Completion")
                return
            } else if (b_2.e(binding.layarWbInfoThree.wbsYrrOfInclusion) != 4) {
                showValidationAlertInfo("Enter correct inclusion year of completion")
                return
            }
        }



        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
            ) && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                .split("-")[0].toInt() == 1
        ) {
            if (b_2.e(binding.layarWbInfoThree.wbsYrrOfInclusion) == 4) {
                val mYearOfInclusion = CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsYrrOfInclusion
                )
                if (mYearOfInclusion < 1501 || mYearOfInclusion >= 2025) {
                    showValidationAlertInfo("year of inclusion must fall between 1500 to 2025")
                    return
                }
            }
        }

        // Inclusion may equal construction: 2000 and 2000 passes, but 1999 against 2000 fails.
        // Unlike renovation, this uses strict <.
        if (b_2.e(binding.layarWbInfoThree.wbsYrrOfConstruction) == 4 && (b_2.e(binding.layarWbInfoThree.wbsYrrOfInclusion) == 4)) {
            if (CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfInclusion) < CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsYrrOfConstruction
                )
            ) {
                showValidationAlertInfo("year of inclusion must be greater than the year of construction")
                return
            }
        }



        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
            ) && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                .split("-")[0].toInt() == 1
        ) {
            if (b_2.e(binding.layarWbInfoThree.wbsTargatedYrrOfCompletion) == 0) {
                showValidationAlertInfo("Enter targeted year of completion")
                return
            } else if (b_2.e(binding.layarWbInfoThree.wbsTargatedYrrOfCompletion) != 4) {
                showValidationAlertInfo("Enter correct targeted year of completion")
                return
            }
        }

        // Targeted completion may equal the inclusion year. This check runs whenever both b_2.e
        // results are 4, even if the repair answer is not 1.
        if (b_2.e(binding.layarWbInfoThree.wbsTargatedYrrOfCompletion) == 4 && (b_2.e(binding.layarWbInfoThree.wbsYrrOfInclusion) == 4)) {
            if (CommonHelper.getIntValue(binding.layarWbInfoThree.wbsTargatedYrrOfCompletion) < CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsYrrOfInclusion
                )
            ) {
                showValidationAlertInfo("Targeted year of completion must be greater than or equal to Year of inclusion")
                return
            }
        }



        // Code 1 for "associated with central scheme" makes the scheme name spinner mandatory.
        if (CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select")) {
            showValidationAlertInfo("Select, Whether the Water Body is associated with central scheme?")
            return
        } else if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"
            ) && binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                .split("-")[0].toInt() == 1
        ) {
            if (CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNameAssociatedCentralScheme, "Select")) {
                showValidationAlertInfo("Select, Name of the associated central scheme.")
                return
            }
        }



        // Code 2 for "water throughout the year" makes the number-of-months spinner mandatory.
        if (CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
            )
        ) {
            showValidationAlertInfo("Select, does water body contains water throughout the year?")
            return
        } else if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
            ) && binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                .split("-")[0].toInt() == 2
        ) {
            if (CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNoOfMonthWater, "Select")) {
                showValidationAlertInfo("Select, the number of months water body contains the water.")
                return
            }
        }



        // Reached only after every check above passes. Section four is shown with its tab
        // highlighted, and the other four are hidden and reset to white.
        with(binding) {
            layarWbInfoOne.root.visibility = View.GONE
            layarWbInfoTwo.root.visibility = View.GONE
            layarWbInfoThree.root.visibility = View.GONE
            layarWbInfoFour.root.visibility = View.VISIBLE
            layarWbInfoFive.root.visibility = View.GONE

            setColorAndGetWaterBodyEditBinding(
                resources,
                R.color.white,
                wbOneTab,
                this@WaterBodyEditActivity
            )
            setColorAndGetWaterBodyEditBinding(resources, R.color.white, wbTwoTab, this@WaterBodyEditActivity)
            setColorAndGetWaterBodyEditBinding(resources, R.color.white, wbThreeTab, this@WaterBodyEditActivity)
            setColorAndGetWaterBodyEditBinding(
                resources, R.color.color_selected_tab, wbFourTab, this@WaterBodyEditActivity
            )
            setColorAndGetWaterBodyEditBinding(resources, R.color.white, wbFiveTab, this@WaterBodyEditActivity)
            // View.post queues the runnable on the UI thread. It runs after onClick returns, so
            // after the visibility changes above.
            mScrollView.post(
                WaterBodyEditRunnable(
                    this@WaterBodyEditActivity, 3

                )
            )
        }


        // Unique id: the six id parts joined with '/'
        val mUniqueID: StringBuilder = StringBuilder()
        appendEditTextAndGetWaterBodyEditBinding(
            binding.layarWbInfoOne.wbsUidRU,
            mUniqueID, '/', this@WaterBodyEditActivity
        )
        appendEditTextAndGetWaterBodyEditBinding(
            binding.layarWbInfoOne.wbsUidState, mUniqueID, '/', this@WaterBodyEditActivity
        )
        appendEditTextAndGetWaterBodyEditBinding(
            binding.layarWbInfoOne.wbsUiDist,
            mUniqueID, '/', this@WaterBodyEditActivity
        )
        appendEditTextAndGetWaterBodyEditBinding(
            binding.layarWbInfoOne.wbsUidTehsilBlockTown,
            mUniqueID, '/', this@WaterBodyEditActivity
        )
        appendEditTextAndGetWaterBodyEditBinding(
            binding.layarWbInfoOne.wbsUidVillageWard,
            mUniqueID, '/', this@WaterBodyEditActivity
        )
        mUniqueID.append(binding.layarWbInfoOne.wbsUidSlNoWaterBody.text)



        // The text forms of latitude and longitude are built here. They are saved next to
        // mLatitude and mLongitude, which are passed as they are.
        val mLatitudeBuilder: StringBuilder = StringBuilder()
        appendTextViewAndGetWaterBodyEditBinding(
            binding.layarWbInfoOne.wbsLatitudeDegree,
            mLatitudeBuilder, '/', this@WaterBodyEditActivity
        )
        appendTextViewAndGetWaterBodyEditBinding(
            binding.layarWbInfoOne.wbsLatitudeMinute, mLatitudeBuilder, '/', this@WaterBodyEditActivity
        )
        val mLatitudeText = CommonHelper.appendTextAndGetString(
            binding.layarWbInfoOne.wbsLatitudeSecond, mLatitudeBuilder
        )


        val mLongitudeBuilder: StringBuilder = StringBuilder()
        appendTextViewAndGetWaterBodyEditBinding(
            binding.layarWbInfoOne.wbsLongitudeDegree,
            mLongitudeBuilder, '/', this@WaterBodyEditActivity
        )
        appendTextViewAndGetWaterBodyEditBinding(
            binding.layarWbInfoOne.wbsLongitudeMinute, mLongitudeBuilder, '/', this@WaterBodyEditActivity
        )
        val mLongitudeText = CommonHelper.appendTextAndGetString(
            binding.layarWbInfoOne.wbsLongitudeSecond, mLongitudeBuilder
        )



        // The spinner code is matched against refSelection through matchesSelectionCode. The loop
        // has no break, so when several entries match, the last one's id is kept.
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select")) {
            val mKey =
                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                    .split("-")[0]
            for (obj in mMasterData.refSelection) {
                if (matchesSelectionCode(obj, mKey)) {
                    mRefWhetherBodyUnderRepairId = obj.id.toString()
                }
            }
        }



        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select")) {
            val mKey =
                binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                    .split("-")[0]
            for (obj in mMasterData.refSelection) {
                if (matchesSelectionCode(obj, mKey)) {
                    mRefWhetherAssociatedWithCentralSchemeId = obj.id.toString()
                }
            }
        }



        // Central schemes are matched by schemeTypeCode against the code before the first '-'.
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNameAssociatedCentralScheme, "Select")) {
            val mKey =
                binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem.toString()
                    .split("-")[0]
            for (obj in mMasterData.refCentralScheme) {
                if (obj.schemeTypeCode.toString() == mKey) {
                    mRefNameCentralSchemeId = obj.id.toString()
                }
            }
        }



        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select")) {
            val mKey =
                binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                    .split("-")[0]
            for (obj in mMasterData.refSelection) {
                if (matchesSelectionCode(obj, mKey)) {
                    mRefDoesWaterThroughoutYearId = obj.id.toString()
                }
            }
        }



        // This spinner is split on '~', not '-'. Its items carry the code before the first '~',
        // and that code is matched against schemeTypeCode.
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNoOfMonthWater, "Select")) {
            val mKey =
                binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem.toString().split("~")[0]
            for (obj in mMasterData.refWaterBodyContainsNoWaterSince) {
                if (obj.schemeTypeCode.toString() == mKey) {
                    mRefNoOfMonthsWithoutWaterId = obj.id.toString()
                }
            }
        }


        // Gson's JsonElement.toString keeps JSON quotes on string values, hence the replace("\"",
        // "") on each field. A missing key gives a null element, which Kotlin's toString turns
        // into "null", and that text is saved. A missing TEMP_ID extra is likewise saved as
        // "null". db!! throws if db was never set. mSessionManager.id fills three argument slots,
        // and "offline" marks the record as saved locally.
        db!!.updateWaterBodySchedule(
            intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
            localWaterBodyScheduleData[0].get("id").toString().replace("\"", ""),
            flagRuralUrbanType.toString(),
            localWaterBodyScheduleData[0].get("ref_state_id").toString().replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_district_id").toString().replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_block_tehsil_id").toString()
                .replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_village_id").toString()
                .replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_village_lgd").toString()
                .replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_geo_code_available").toString()
                .replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_town_municipality_id").toString()
                .replace("\"", ""),
            localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"", ""),
            localWaterBodyScheduleData[0].get("serial_number").toString()
                .replace("\"", ""),
            AppUtils.getEnumurationDate(),
            "",
            "",
            mUniqueID.toString(),
            binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
            mRefBasinId,
            mRefSubBasinId,
            mRefWaterBodyTypeId,
            binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
            mLatitudeText,
            mLatitude,
            mLongitudeText,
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
            localWaterBodyScheduleData[0].get("ref_lg_code").toString()
                .replace("\"", ""),
            saveDraft,
            localWaterBodyScheduleData[0].get("ref_geo_location_flag_enable").toString()
                .replace("\"", "")
        );
    }
}
