package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.re_drafting.matchesSelectionCode
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils

/**
 * Activity for the five-tab water body schedule form. Each choice is kept as a resolved
 * master-data id string, and every id stays "" until a lookup sets it. Both save paths write the
 * row keyed "WBS-" + randomTempId.
 */
class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, WbsCallback {
    /**
     * This holds "Draft" or "Submit" and is passed as the next-to-last argument of every save.
     */
    private var saveDraft: String = ""
    /**
     * Every save dereferences this with !!, so it must be set before either button is clicked.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * The ids below are passed as strings. "" means no value was resolved for that choice.
     */
    private var mRefWBSObjId: String = ""
    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    private var villageLgd: String = ""
    private var isGeoCodeAvailable: String = ""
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
    private var mRefWhetherWaterBodyCapturedPreviousCensusId: String = ""
    private var mRefWhetherWaterBodyPresentSACDatabaseId: String = ""
    private var mRefWhetherStandaloneOrConnectedId: String = ""
    private var mLatitude: String = ""
    private var mLongitude: String = ""
    /**
     * This is lateinit, so any lookup loop throws UninitializedPropertyAccessException if a click
     * arrives before it is assigned.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSessionManager: UserSessionManager
    /**
     * This is lateinit and forms part of every row key, so it must be set before either button is
     * clicked.
     */
    private lateinit var randomTempId: String
    /**
     * This is passed to the database as its decimal string, for example 1 becomes "1".
     */
    private var flagRuralUrbanType = 0
    /**
     * This is internal, so other classes in the module can set it. Both saves pass its current
     * value unchanged.
     */
    internal var mImageBase64 = ""
    private var schemeSrNo: String = ""
    private var geoLocationEnabled: String = ""

  
    override fun onClickOperation() {
        // The tab-three button checks only tab-three fields. It then opens tab four and saves the
        // whole form as "Draft". Ids for tab four and tab five choices are not resolved here, so
        // they keep whatever an earlier submit set, or "".
        binding.layarWbInfoThree.wbsSubmitBtn.setOnClickListener {
            saveDraft = "Draft"
            // The && short-circuit means the spinner text is parsed only when something other than
            // "Select" is chosen. Item text must start with a number before the first "-",
            // otherwise toInt() throws NumberFormatException.
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
                )
                && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                    .split("-")[0].toInt() == 2 && binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length == 0
            ) {
                showValidationAlertInfo("Enter year of construction")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
                )
                && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                    .split("-")[0].toInt() == 2 && binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length > 0
                && binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length != 4
            ) {
                showValidationAlertInfo("Enter correct year of construction")
            } else {
                // A four-digit year must lie between 1501 and 2024
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
                    )
                    && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length > 0
                    && binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length == 4
                ) {
                    val yrOfConstructionInt =
                        CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfConstruction)
                    // return@setOnClickListener ends the whole click, so nothing is saved after an
                    // out-of-range year. The range is inclusive, so 1501 and 2024 pass and 1500
                    // fails.
                    if (yrOfConstructionInt !in 1501..2024) {
                        showValidationAlertInfo("Year of construction must be between 1500 and 2025")
                        return@setOnClickListener
                    }
                }
                // Original cost is required only when the nature code is 2, the same condition
                // that requires the construction year.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"
                    )
                    && binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layarWbInfoThree.wbsOriginalCost.text.toString().length == 0
                ) {
                    showValidationAlertInfo("Enter original cost")

                } else if (binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length > 0 && binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length != 4) {
                    showValidationAlertInfo("Enter correct year of renovation")

                } else {
                    if (binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length > 0 && binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length == 4) {
                        val yrOfRenovatinInt =
                            CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfRenovation)
                        // The renovation year follows the same inclusive range as construction,
                        // and it is checked only when the field holds exactly four characters.
                        if (yrOfRenovatinInt !in 1501..2024) {
                            showValidationAlertInfo("year of renovation must fall between 1500 to 2025")
                            return@setOnClickListener
                        }
                    }
                    // Renovation must be strictly later than construction, so 1990 and 1990 is
                    // rejected. The rule applies only when both fields hold four characters.
                    if (binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length == 4 && binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length == 4 && CommonHelper.getIntValue(
                            binding.layarWbInfoThree.wbsYrrOfRenovation
                        ) <= CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfConstruction)
                    ) {
                        showValidationAlertInfo("year of renovation must be greater than the year of construction")

                    } else if (binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length > 0 && binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString().length == 0) {
                        showValidationAlertInfo("Enter cost of last repair")

                    } else if (binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString().length > 0 && binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString().length > 0 && CommonHelper.getIntValue(
                            binding.layarWbInfoThree.wbsCostOfLastRepair
                        ) <= 0
                    ) {
                        showValidationAlertInfo("Cost of repair must be greater than zero(0)")

                    } else if (CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                        )
                    ) {
                        showValidationAlertInfo("Select Whether, water body is under repair/renovation/restoration")

                    } else if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                        )
                        && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                            .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString().length == 0
                    ) {
                        showValidationAlertInfo("Enter scheme name under which revival is being done")

                    } else if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                        )
                        && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                            .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length == 0
                    ) {
                        showValidationAlertInfo("Enter correct inclusion year of Completion")

                    } else if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                        )
                        && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                            .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length != 4
                    ) {
                        showValidationAlertInfo("Enter correct inclusion year of completion")

                    } else {
                        if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                            )
                            && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                                .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length == 4
                        ) {
                            val yrOfInclusionInt = CommonHelper.getIntValue(
                                binding.layarWbInfoThree.wbsYrrOfInclusion
                            )
                            // The inclusion year uses the same inclusive range, checked only when
                            // "under repair" is chosen with code 1 and the field has four
                            // characters.
                            if (yrOfInclusionInt !in 1501..2024) {
                                showValidationAlertInfo("year of inclusion must fall between 1500 to 2025")
                                return@setOnClickListener
                            }
                        }
                        // Inclusion may equal construction, because only "<" is rejected. For
                        // example 1990 and 1990 passes, while 1989 against 1990 fails.
                        if (binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString().length == 4 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length == 4 && CommonHelper.getIntValue(
                                binding.layarWbInfoThree.wbsYrrOfInclusion
                            ) < CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfConstruction)
                        ) {
                            showValidationAlertInfo("year of inclusion must be greater than the year of construction")

                        } else if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                            )
                            && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                                .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length == 0
                        ) {
                            showValidationAlertInfo("Enter targeted year of completion")

                        } else if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                            )
                            && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                                .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length != 4
                        ) {
                            showValidationAlertInfo("Enter correct targeted year of completion")

                        } else if (binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length == 4 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length == 4 && CommonHelper.getIntValue(
                                binding.layarWbInfoThree.wbsTargatedYrrOfCompletion
                            ) < CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfInclusion)
                        ) {
                            showValidationAlertInfo("Targeted year of completion must be greater than or equal to Year of inclusion")

                        } else if (CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"
                            )
                        ) {
                            showValidationAlertInfo("Select, Whether the Water Body is associated with central scheme?")

                        } else if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"
                            )
                            && binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                                .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsNameAssociatedCentralScheme, "Select"
                            )
                        ) {
                            showValidationAlertInfo("Select, Name of the associated central scheme.")

                        } else if (CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
                            )
                        ) {
                            showValidationAlertInfo("Select, does water body contains water throughout the year?")

                        } else if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
                            )
                            && binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                                .split("-")[0].toInt() == 2 && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoThree.wbsNoOfMonthWater, "Select"
                            )
                        ) {
                            showValidationAlertInfo("Select, the number of months water body contains the water.")

                        } else {
                            // Exactly one of the five layouts is visible and its tab uses
                            // color_selected_tab. The visibility and colour lines must change
                            // together.
                            binding.layarWbInfoOne.root.visibility = View.GONE
                            binding.layarWbInfoTwo.root.visibility = View.GONE
                            binding.layarWbInfoThree.root.visibility = View.GONE
                            binding.layarWbInfoFour.root.visibility = View.VISIBLE
                            binding.layarWbInfoFive.root.visibility = View.GONE
                            binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
                            binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.white))
                            binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
                            binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
                            binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
                            // The scroll is posted so that it runs after the layout pass for the
                            // newly shown tab, then resets to the top.
                            binding.mScrollView.post { binding.mScrollView.scrollTo(0, 0) }

                            // Each resolving block runs only for a real selection. Left at
                            // "Select", the matching id keeps its earlier value.
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoThree.wbsWhetherBodyUnderRepair,
                                    "Select"
                                )
                            ) {
                                val wbWUnderRepairCode =
                                    binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                                        .split("-")[0]
                                // There is no break, so when several entries match, the last one
                                // wins. When none match, the field keeps its earlier value instead
                                // of being cleared.
                                for (regSelectionList in mMasterData.refSelection) {
                                    if (regSelectionList.matchesSelectionCode(wbWUnderRepairCode))
                                        mRefWhetherBodyUnderRepairId = regSelectionList.id.toString()
                                }
                            }
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody,
                                    "Select"
                                )
                            ) {
                                val wbSchemeCode =
                                    binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                                        .split("-")[0]
                                // The yes/no association answer is looked up in refSelection. The
                                // scheme name below is looked up in refCentralScheme.
                                for (refCentralScheme in mMasterData.refSelection) {
                                    if (refCentralScheme.matchesSelectionCode(wbSchemeCode))
                                        mRefWhetherAssociatedWithCentralSchemeId = refCentralScheme.id.toString()
                                }
                            }

                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoThree.wbsNameAssociatedCentralScheme,
                                    "Select"
                                )
                            ) {
                                val wbSchemeCode =
                                    binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem.toString()
                                        .split("-")[0]
                                for (refCentralScheme in mMasterData.refCentralScheme) {
                                    // The match is a string comparison of schemeTypeCode against
                                    // the text before the first "-".
                                    if (refCentralScheme.schemeTypeCode.toString() == wbSchemeCode)
                                        mRefNameCentralSchemeId = refCentralScheme.id.toString()
                                }
                            }
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear,
                                    "Select"
                                )
                            ) {
                                val wbsDoesWaterThroughoutTheYearCode =
                                    binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                                        .split("-")[0]
                                for (regSelectionList in mMasterData.refSelection) {
                                    if (regSelectionList.matchesSelectionCode(
                                            wbsDoesWaterThroughoutTheYearCode
                                        )
                                    )
                                        mRefDoesWaterThroughoutYearId = regSelectionList.id.toString()
                                }
                            }
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoThree.wbsNoOfMonthWater,
                                    "Select"
                                )
                            ) {
                                // This spinner's items are split on "~", not "-". The code is the
                                // text before the first tilde, compared as a string with
                                // schemeTypeCode.
                                val wbsDoesWaterThroughoutTheYearCode =
                                    binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem.toString()
                                        .split("~")[0]
                                // The month-count code is matched against
                                // refWaterBodyContainsNoWaterSince by schemeTypeCode.
                                for (refWaterBody in mMasterData.refWaterBodyContainsNoWaterSince) {
                                    if (refWaterBody.schemeTypeCode.toString() == wbsDoesWaterThroughoutTheYearCode)
                                        mRefNoOfMonthsWithoutWaterId = refWaterBody.id.toString()
                                }
                            }
                            // Six fields are joined with "/". For example "1", "09", "145",
                            // "0123", "045678" and "3" give "1/09/145/0123/045678/3". An empty
                            // field still leaves its slash, as in "1//145/...".
                            val uid =
                                "${binding.layarWbInfoOne.wbsUidRU.text}/${binding.layarWbInfoOne.wbsUidState.text}/${binding.layarWbInfoOne.wbsUiDist.text}/${binding.layarWbInfoOne.wbsUidTehsilBlockTown.text}/${binding.layarWbInfoOne.wbsUidVillageWard.text}/${binding.layarWbInfoOne.wbsUidSlNoWaterBody.text}"
                            // Degrees, minutes and seconds are joined with "/", so 28, 36 and 50
                            // give "28/36/50". The numeric mLatitude is passed separately in the
                            // next slot.
                            val latitude =
                                "${binding.layarWbInfoOne.wbsLatitudeDegree.text}/${binding.layarWbInfoOne.wbsLatitudeMinute.text}/${binding.layarWbInfoOne.wbsLatitudeSecond.text}"
                            // This follows the same degree/minute/second layout as latitude. For
                            // example 77, 12 and 5 give "77/12/5".
                            val longitude =
                                "${binding.layarWbInfoOne.wbsLongitudeDegree.text}/${binding.layarWbInfoOne.wbsLongitudeMinute.text}/${binding.layarWbInfoOne.wbsLongitudeSecond.text}"
                            // The key must be built the same way here and in the read-back below.
                            // A different prefix in one place would make the read-back miss the
                            // row just written.
                            val tempUIdWBS = "WBS-" + randomTempId
                            // The arguments are positional strings, so their order must match the
                            // helper's parameter list exactly. Swapping two neighbouring values
                            // still compiles but stores them in the wrong fields. The "" entries,
                            // the literal "offline" and the three getId() calls each fill a fixed
                            // slot.
                            db!!.updateWaterBodySchedule(
                                tempUIdWBS,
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
                                uid,
                                binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                                mRefBasinId,
                                mRefSubBasinId,
                                mRefWaterBodyTypeId,
                                binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                                binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                                latitude,
                                mLatitude,
                                longitude,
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
                                mSessionManager.getName(),
                                mSessionManager.getUserType(),
                                mSessionManager.getMobileNo(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                mSessionManager.getId(),
                                mSessionManager.getId(),
                                mSessionManager.getId(),
                                "",
                                "",
                                "",
                                "offline",
                                "",
                                saveDraft, geoLocationEnabled
                            )


                            val tempUIdWBS1 = "WBS-" + randomTempId
                            // This reads back the row just written, by table name and the same
                            // key, and the result is only logged.
                            val wbsRecords1 = db!!.getWBSAllRecords(
                                this,
                                "mi_census_water_body_schedule",
                                tempUIdWBS1,
                                "Single"
                            )
                            AppKonstant.debugLog(wbsRecords1.toString())
                        }
                    }
                }
            }
        }

        // Submit runs the tab-three checks from targeted year onward again, then checks the tab
        // four and tab five choices. It marks the row "Submit".
        binding.layarWbInfoFive.wbsSubmitBtn.setOnClickListener {
            saveDraft = "Submit"
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                )
                && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length == 0
            ) {
                showValidationAlertInfo("Enter targeted year of completion")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"
                )
                && binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length != 4
            ) {
                showValidationAlertInfo("Enter correct targeted year of completion")

            } else if (binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString().length == 4 && binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString().length == 4 && CommonHelper.getIntValue(
                    binding.layarWbInfoThree.wbsTargatedYrrOfCompletion
                ) < CommonHelper.getIntValue(binding.layarWbInfoThree.wbsYrrOfInclusion)
            ) {
                showValidationAlertInfo("Targeted year of completion must be greater than or equal to Year of inclusion")


            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether the Water Body is associated with central scheme?")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"
                )
                && binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsNameAssociatedCentralScheme, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Name of the associated central scheme.")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
                )
            ) {
                showValidationAlertInfo("Select, does water body contains water throughout the year?")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"
                )
                && binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                    .split("-")[0].toInt() == 2 && CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoThree.wbsNoOfMonthWater, "Select"
                )
            ) {
                showValidationAlertInfo("Select, the number of months water body contains the water.")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsFilledUpStorage, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, the water body is filled up to the full storage space")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsStillReduceSpaceInWaterBody, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, it is still present as reduced-space in WB")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsStillReduceSpaceInWaterBody, "Select"
                )
                && binding.layarWbInfoFour.wbsStillReduceSpaceInWaterBody.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsFillingUpStorage, "Select"
                )
            ) {
                showValidationAlertInfo("Select, the extent of reduced filling storage space")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, WUA(s) is formed")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select"
                )
                && binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select"
                )
            ) {
                showValidationAlertInfo("Select, extent of cultural command area of WUA")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select"
                )
                && binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString().length == 0
            ) {
                showValidationAlertInfo("Enter number of WUA(s) formed")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, WB is included in Irrigation Plan")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, the water body is encroached")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached, "Select"
                )
                && binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select"
                )
            ) {
                showValidationAlertInfo("Select, extent of encroached")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsStandalone, "Select"
                )
            ) {
                showValidationAlertInfo("Select, Whether, the water body is Standalone or Connected?")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsStandalone, "Select"
                )
                && binding.layarWbInfoFive.wbsStandalone.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString().length == 0
            ) {
                showValidationAlertInfo("Enter number of connected waterbodies")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase, "Select"
                )
            ) {
                showValidationAlertInfo("Select, water body (same or similar) present in SAC Digitisation data base.")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase, "Select"
                )
                && binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString()
                    .split("-")[0].toInt() == 1 && binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString().length == 0
            ) {
                showValidationAlertInfo("Enter SAC Data map")

            } else if (CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyCaptured, "Select"
                )
            ) {
                showValidationAlertInfo("Select, the water body captured in previous census")

            } else if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsFilledUpStorage, "Select"
                )
            ) {
                val wbsFilledUpStorageCode =
                    binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.matchesSelectionCode(wbsFilledUpStorageCode))
                        mRefFilledUpStorageId = regSelectionList.id.toString()
                }
            }
            // The placeholder here comes from R.string.wb_select, while other checks use the
            // literal "Select".
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyCaptured,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsWhetherWaterBodyCapturedCode =
                    binding.layarWbInfoFive.wbsWhetherWaterBodyCaptured.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.matchesSelectionCode(
                            wbsWhetherWaterBodyCapturedCode
                        )
                    )
                        mRefWhetherWaterBodyCapturedPreviousCensusId =
                            regSelectionList.id.toString()
                }
            }

            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsWhetherWaterBodyPresentSACDatabaseCode =
                    binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.matchesSelectionCode(
                            wbsWhetherWaterBodyPresentSACDatabaseCode
                        )
                    )
                        mRefWhetherWaterBodyPresentSACDatabaseId = regSelectionList.id.toString()
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsStillReduceSpaceInWaterBody,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsStillPresentInWaterBodyCode =
                    binding.layarWbInfoFour.wbsStillReduceSpaceInWaterBody.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.matchesSelectionCode(wbsStillPresentInWaterBodyCode))
                        mRefWhetherStilPresentInWaterBodyId = regSelectionList.id.toString()
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFour.wbsFillingUpStorage, "Select"
                )
            ) {
                val wbsFillingUpStorageCode =
                    binding.layarWbInfoFour.wbsFillingUpStorage.selectedItem.toString()
                        .split("-")[0]
                for (refFillingUpStorage in mMasterData.refSelection) {
                    if (refFillingUpStorage.matchesSelectionCode(wbsFillingUpStorageCode))
                        mRefFillingUpStorageSpaceStatusId = refFillingUpStorage.id.toString()
                }
            }

            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsWhetherWUACode =
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                        .split("-")[0]
                for (refFillingUpStorage in mMasterData.refSelection) {
                    if (refFillingUpStorage.matchesSelectionCode(wbsWhetherWUACode))
                        mRefWhetherWUAisFormedId = refFillingUpStorage.id.toString()
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbIncludedIrrigationPlanCode =
                    binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.matchesSelectionCode(wbIncludedIrrigationPlanCode))
                        mRefWhetherWaterBodyIncludedIrrigationPlanId =
                            regSelectionList.id.toString()
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsIsEncroachedCode =
                    binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.matchesSelectionCode(wbsIsEncroachedCode))
                        mRefWhetherWaterBodyEncroachedId = regSelectionList.id.toString()
                }
            }


            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsStandalone, resources.getString(R.string.wb_select)
                )
            ) {
                val wbsAssociatedStandaloneConnectedCode =
                    binding.layarWbInfoFive.wbsStandalone.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.matchesSelectionCode(wbsAssociatedStandaloneConnectedCode))
                        mRefWhetherStandaloneOrConnectedId = regSelectionList.id.toString()
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsExtentOfAreaWUA, resources.getString(R.string.wb_select)
                )
            ) {
                val wbsExtentOfAreaWUACode = binding.layarWbInfoFive.wbsExtentOfAreaWUA.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.matchesSelectionCode(wbsExtentOfAreaWUACode)) mRefExtentOfAreaWUAId =
                        regSelectionList.id.toString()
                }
            }

            if (!CommonHelper.isSpinnerSelection(
                    binding.layarWbInfoFive.wbsExtentOfEncroachment,
                    resources.getString(R.string.wb_select)
                )
            ) {
                val wbsExtentEncroachedCode =
                    binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString()
                        .split("-")[0]
                for (regSelectionList in mMasterData.refSelection) {
                    if (regSelectionList.matchesSelectionCode(wbsExtentEncroachedCode))
                        mRefExtentOfEncroachmentId = regSelectionList.id.toString()
                }
            }
            // The uid and coordinate strings are rebuilt from the current field text, using the
            // same layout as the draft save.
            val uid =
                "${binding.layarWbInfoOne.wbsUidRU.text}/${binding.layarWbInfoOne.wbsUidState.text}/${binding.layarWbInfoOne.wbsUiDist.text}/${binding.layarWbInfoOne.wbsUidTehsilBlockTown.text}/${binding.layarWbInfoOne.wbsUidVillageWard.text}/${binding.layarWbInfoOne.wbsUidSlNoWaterBody.text}"
            val latitude =
                "${binding.layarWbInfoOne.wbsLatitudeDegree.text}/${binding.layarWbInfoOne.wbsLatitudeMinute.text}/${binding.layarWbInfoOne.wbsLatitudeSecond.text}"
            val longitude =
                "${binding.layarWbInfoOne.wbsLongitudeDegree.text}/${binding.layarWbInfoOne.wbsLongitudeMinute.text}/${binding.layarWbInfoOne.wbsLongitudeSecond.text}"
            val tempUIdWBS = "WBS-" + randomTempId
            // This call has the same positional layout as the draft save. The only difference is
            // saveDraft, which holds "Submit" here, so any change to the argument list must be
            // made in both calls.
            db!!.updateWaterBodySchedule(
                tempUIdWBS,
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
                uid,
                binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                mRefBasinId,
                mRefSubBasinId,
                mRefWaterBodyTypeId,
                binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                latitude,
                mLatitude,
                longitude,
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
                mSessionManager.getName(),
                mSessionManager.getUserType(),
                mSessionManager.getMobileNo(),
                "",
                "",
                "",
                "",
                "",
                mSessionManager.getId(),
                mSessionManager.getId(),
                mSessionManager.getId(),
                "",
                "",
                "",
                "offline",
                "",
                saveDraft, geoLocationEnabled
            )

            val tempUIdWBS1 = "WBS-" + randomTempId
            val wbsRecords1 = db!!.getWBSAllRecords(
                this@WaterBodyScheduleActivity, "mi_census_water_body_schedule",
                tempUIdWBS1, "Single"
            )
            AppKonstant.debugLog(wbsRecords1.toString())
        }
        // Tabs one, two, four and five post WaterBodyScheduleRunnable with View.FOCUS_DOWN after
        // switching. Tab three posts nothing.
        binding.wbOneTab.setOnClickListener {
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
            binding.mScrollView.post(WaterBodyScheduleRunnable(this, View.FOCUS_DOWN))
        }
        binding.wbTwoTab.setOnClickListener {
            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.VISIBLE
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoFour.root.visibility = View.GONE
            binding.layarWbInfoFive.root.visibility = View.GONE
            binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.mScrollView.post(WaterBodyScheduleRunnable(this, View.FOCUS_DOWN))
        }
        binding.wbThreeTab.setOnClickListener {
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
        }
        binding.wbFourTab.setOnClickListener {
            binding.layarWbInfoOne.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.GONE
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoFour.root.visibility = View.VISIBLE
            binding.layarWbInfoFive.root.visibility = View.GONE
            binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
            binding.mScrollView.post(WaterBodyScheduleRunnable(this, View.FOCUS_DOWN))
        }
        binding.wbFiveTab.setOnClickListener {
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
            binding.mScrollView.post(WaterBodyScheduleRunnable(this, View.FOCUS_DOWN))
        }
    }

    
}
