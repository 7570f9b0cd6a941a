package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.app.AlertDialog
import android.view.View
import android.view.Window
import androidx.activity.result.b_2
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.re_drafting.ReDraftingHelper
import `in`.gov.eldazo.ui.sync_edit_operation.SaveDraftDialogButtonClickDispatcher

/**
 * Screen for one water body schedule. It also takes location updates, Play services connection
 * callbacks and WbsCallback events, so all of these arrive on this activity.
 */
class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, WbsCallback {

    /**
     * Set to "Completed" only once every validation rule in onClickOperation has passed.
     */
    var saveDraft: String = ""

    /**
     * Each mRef field holds a master-data id as a string, resolved at submit time. It stays ""
     * while its spinner shows "Select". If no master row matches, it keeps whatever value it held
     * before.
     */
    var mRefBasinId: String = ""
    var mRefSubBasinId: String = ""

    var mRefWaterBodyTypeId: String = ""
    var mRefWhetherLocatedDTribalId: String = ""
    var mRefOwnershipId: String = ""
    var mRefWhetherWaterBodyInUseId: String = ""
    /**
     * Three slots, filled from the text fields wbsInUsePref1 to 3. Each is looked up on its own in
     * the in-use reason list, so the same reason can fill more than one slot.
     */
    var mRefInUsePreferencesId1: String = ""
    var mRefInUsePreferencesId2: String = ""
    var mRefInUsePreferencesId3: String = ""
    var mRefNotInUseReasonId: String = ""
    var mRefWaterBodyTypeByNatureId: String = ""
    var mRefManMadeWaterBodyTypeId: String = ""
    var mRefWhetherBodyUnderRepairId: String = ""
    var mRefWhetherAssociatedWithCentralSchemeId: String = ""
    var mRefNameCentralSchemeId: String = ""
    var mRefDoesWaterThroughoutYearId: String = ""
    /**
     * Resolved from a spinner whose entries are split on "~" rather than "-".
     */
    var mRefNoOfMonthsWithoutWaterId: String = ""
    var mRefFilledUpStorageId: String = ""
    var mRefWhetherStilPresentInWaterBodyId: String = ""
    var mRefFillingUpStorageSpaceStatusId: String = ""

    /**
     * Resolved against the augmentation selection list, not the general selection list that the
     * other yes/no fields use.
     */
    var mRefWhetherWUAisFormedId: String = ""
    var mRefWhetherWaterBodyIncludedIrrigationPlanId: String = ""

    var mRefWhetherWaterBodyEncroachedId: String = ""
    var mRefExtentOfEncroachmentId: String = ""

    /**
     * Unlike the other mRef fields, this holds the spinner's own leading code, not a master-data
     * id.
     */
    var mRefExtentOfAreaWUAId: String = ""
    /**
     * Holds the whole selected spinner text, e.g. "2-Connected", not a code or an id.
     */
    var mRefWhetherStandaloneOrConnectedId: String = ""
    var mRefWhetherWaterBodyCapturedPreviousCensusId: String = ""
    var mRefWhetherWaterBodyPresentSACDatabaseId: String = ""


    /**
     * Derived from flagRuralUrbanType at submit: 1 gives "rural" and 2 gives "urban". Any other
     * value leaves this unchanged, so it can stay "".
     */
    var ruralORurban = ""
    /**
     * Read only after validation passes and only for spinners not on "Select". Any earlier read
     * throws, because lateinit has no default.
     */
    lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * An empty string means no image has been captured, and submission is blocked until it is
     * non-empty.
     */
    internal var mImageBase64 = ""

    /**
     * Only 1 (rural) and 2 (urban) are mapped at submit; other values set no rural/urban text.
     */
    var flagRuralUrbanType = 0

    /**
     * Becomes 1 as soon as validation passes, before the user confirms in the final dialog.
     */
    var flagWBSSumit = 0

    /**
     * Validates the form sections in a fixed order and shows only the first failing message, so
     * reordering the branches changes which prompt the user sees first. When everything passes, it
     * resolves the master ids, builds the schedule id and coordinates, and opens the final confirm
     * dialog.
     */
    companion object {
        //On Click Operation
        fun onClickOperation(activity: WaterBodyScheduleActivity, v: View) {
            // Spinner entries are read as "code-label": split("-")[0].toInt() turns "1-Yes" into
            // 1. The "Select" check comes first so toInt() never runs on the placeholder, which
            // would throw NumberFormatException. Numeric fields are checked twice: an empty field
            // gets the "Enter ..." prompt, while a non-empty value such as "0" gets the "must be
            // greater than 0" prompt. The benefit counts are required only when the in-use code is
            // 1. The WUA question is required only when the ownership code is not 6. The WUA area
            // extent is required only when the WUA-formed code is 1, and the encroachment
            // percentage only when the extent code is 1. If the SAC label still reads exactly "Map
            // with SAC data", that is taken to mean no SAC water body has been picked from the
            // map. The image check runs last, so its prompt appears only after every field passes.
            if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select")
                && (activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-"))[0].toInt() == 1
                && activity.binding.layarWbInfoFive.wbsBenifitedTownCities.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter number of town/cities benefited"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select")
                && (activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-"))[0].toInt() == 1
                && activity.binding.layarWbInfoFive.wbsBenifitedVillage.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter number of villages/wards benefited"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select")
                && (activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-"))[0].toInt() == 1
                && activity.binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter number of people directly benefited"))
            } else if (activity.binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() != 6
                && CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select")
            ) {
                (activity.showValidationAlertInfo("Select, Whether water users association (WUA) is formed"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select")
                && activity.binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString().split("-")[0].toInt() == 1
                && CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select")
            ) {
                (activity.showValidationAlertInfo("Select, Extent of area covered by WUA"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select")
                && activity.binding.layarWbInfoFive.wbsNoOfWUAFormed.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter number of WUA formed"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select")
                && activity.binding.layarWbInfoFive.wbsNoOfWUAFormed.length() > 0
                && CommonHelper.getIntValue(activity.binding.layarWbInfoFive.wbsNoOfWUAFormed) <= 0
            ) {
                (activity.showValidationAlertInfo("Number of WUA formed must be greater than 0"))
            } else if (CommonHelper.isSpinnerSelection(
                    activity.binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan,
                    "Select"
                )
            ) {
                (activity.showValidationAlertInfo("Select whether water body included in District Irrigation Plan(DIP)/State Irrigation Plan(SIP)"))
            } else if (CommonHelper.isSpinnerSelection(
                    activity.binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached,
                    "Select"
                )
            ) {
                (activity.showValidationAlertInfo("Select whether any area of water body is encroached."))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached, "Select")
                && (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString().split("-"))[0].toInt() == 1
                && CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select")
            ) {
                (activity.showValidationAlertInfo("Select whether extent of encroachment can be assessed or not"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select")
                && (activity.binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString().split("-"))[0].toInt() == 1
                && activity.binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter approximate percentage(%) of area encroached"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select")
                && (activity.binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString().split("-"))[0].toInt() == 1
                && activity.binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.length() > 0
                && CommonHelper.getIntValue(activity.binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment) <= 0
            ) {
                (activity.showValidationAlertInfo("Approximate percentage(%) of area encroached must be greater than 0"))
            } else if (CommonHelper.isSpinnerSelection(
                    activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected,
                    "Select"
                )
            ) {
                (activity.showValidationAlertInfo("Select, whether water body is standalone or connected"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "Select")
                && CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "2-Connected")
                && activity.binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.length() == 0
            ) {
                (activity.showValidationAlertInfo("Enter number connected water bodies"))
            } else if (!CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "Select")
                && CommonHelper.isSpinnerSelection(activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "2-Connected")
                && activity.binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.length() > 0
                && CommonHelper.getIntValue(activity.binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies) <= 0
            ) {
                (activity.showValidationAlertInfo("Number of connected water bodies must be greater than 0"))
            } else if (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString().split("-")[0].toInt() == 1
                && activity.binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString() == "Map with SAC data"
            ) {
                (activity.showValidationAlertInfo("Select, SAC water body from the map"))
            } else if (activity.mImageBase64 == "") {
                (activity.showValidationAlertInfo("Capture water bodies image"))
            } else {
                // These flags are set before the confirm dialog opens, so they stay set even if
                // the user picks Edit instead of submitting.
                activity.saveDraft = "Completed"
                activity.flagWBSSumit = 1

                when (activity.flagRuralUrbanType) {
                    1 -> {
                        activity.ruralORurban = "rural"
                    }
                    2 -> {
                        activity.ruralORurban = "urban"
                    }
                }
                // Unique id: RU/state/district/tehsil-block-town/village-ward/serial number
                val builder = StringBuilder()
                // The nested calls are evaluated innermost first, so fields are appended in this
                // order: RU, state, district, tehsil/block/town, village/ward. The serial number
                // comes last and goes through builder.append with no separator passed. Every call
                // shares one builder and returns the binding, which is how the next field is
                // reached.
                val wbScheduleId: String = builder.append(
                    ReDraftingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        ReDraftingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                            ReDraftingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                ReDraftingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                    ReDraftingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                        activity.binding.layarWbInfoOne.wbsUidRU,
                                        builder,
                                        '/',
                                        activity
                                    ).layarWbInfoOne.wbsUidState,
                                    builder,
                                    '/',
                                    activity
                                ).layarWbInfoOne.wbsUiDist,
                                builder,
                                '/',
                                activity
                            ).layarWbInfoOne.wbsUidTehsilBlockTown,
                            builder,
                            '/',
                            activity
                        ).layarWbInfoOne.wbsUidVillageWard,
                        builder,
                        '/',
                        activity
                    ).layarWbInfoOne.wbsUidSlNoWaterBody.text
                ).toString()

                // Water body location
                val latBuilder = StringBuilder()
                // Degree, minute and second are joined in latBuilder with '/' passed as the
                // separator, degree first because its call is innermost. The second goes through
                // appendTextAndGetString, which returns the finished string.
                val wbLat =
                    CommonHelper.appendTextAndGetString(
                        ReDraftingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                            ReDraftingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                activity.binding.layarWbInfoOne.wbsLatitudeDegree,
                                latBuilder,
                                '/',
                                activity
                            ).layarWbInfoOne.wbsLatitudeMinute,
                            latBuilder,
                            '/',
                            activity
                        ).layarWbInfoOne.wbsLatitudeSecond,
                        latBuilder
                    )

                // Longitude gets its own builder so its parts are not appended onto the latitude
                // text.
                val lngBuilder = StringBuilder()
                val wbLng =
                    CommonHelper.appendTextAndGetString(
                        ReDraftingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                            ReDraftingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                activity.binding.layarWbInfoOne.wbsLongitudeDegree,
                                lngBuilder,
                                '/',
                                activity
                            ).layarWbInfoOne.wbsLongitudeMinute,
                            lngBuilder,
                            '/',
                            activity
                        ).layarWbInfoOne.wbsLongitudeSecond,
                        lngBuilder
                    )

                // Every lookup below follows one pattern. Skip it when the spinner shows "Select";
                // otherwise scan the master list for the row whose code equals the selected item's
                // leading code.
                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoOne.wbsBasin,
                        "Select"
                    )
                ) {
                    // The loop has no break, so when codes are duplicated the last matching row
                    // wins. When nothing matches, mRefBasinId keeps its previous value.
                    for (refBasin in activity.mMasterData.getRefBasin()) {
                        // This compares strings, so the codes must match exactly: a code of 1
                        // matches "1" but not "01".
                        if (refBasin.getBasinCode().toString() ==
                            (activity.binding.layarWbInfoOne.wbsBasin.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefBasinId =
                                refBasin.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoOne.wbsSubbasin,
                        "Select"
                    )
                ) {
                    for (refSubBasin in activity.mMasterData.getRefSubBasin()) {
                        if (refSubBasin.getSubBasinCode().toString() ==
                            (activity.binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefSubBasinId =
                                refSubBasin.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoOne.wbsWaterBodyType,
                        "Select"
                    )
                ) {
                    for (refWaterBodyType in activity.mMasterData.getRefWaterBodyType()) {
                        if (refWaterBodyType.getWaterBodyTypeCode().toString() ==
                            (activity.binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefWaterBodyTypeId =
                                refWaterBodyType.getId().toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsWhetherLocatedDTribal,
                        "Select"
                    )
                ) {
                    for (refWaterBodyLocation in activity.mMasterData.getRefWaterBodyLocation()) {
                        if (refWaterBodyLocation.getWaterBodyLocationCode().toString() ==
                            (activity.binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefWhetherLocatedDTribalId =
                                refWaterBodyLocation.getId().toString()
                        }
                    }
                }
                // Ownership
                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    )
                ) {
                    for (refWaterBodyOwnership in activity.mMasterData.getRefWaterBodyOwnership()) {
                        if (refWaterBodyOwnership.getOwnerCode().toString() ==
                            (activity.binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefOwnershipId =
                                refWaterBodyOwnership.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse,
                        "Select"
                    )
                ) {
                    // Yes/no style questions resolve against getRefSelection through
                    // matchesSelectionCode instead of a direct string comparison.
                    for (refSelection in activity.mMasterData.getRefSelection()) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherWaterBodyInUseId =
                                refSelection.getId().toString()
                        }
                    }
                }
                // The in-use preferences are text fields, not spinners, so "" means unset. Filled
                // text is split on "-" just like spinner entries, and the part before the first
                // "-" is matched.
                if (!ReDraftingHelper.isTextEqualTo(activity.binding.layarWbInfoTwo.wbsInUsePref1, "")) {
                    for (refReasonWaterBodyStatusInUse in activity.mMasterData.getRefReasonWaterBodyStatusInUse()) {
                        if (ReDraftingHelper.matchesStatusReasonCode(
                                refReasonWaterBodyStatusInUse,
                                (activity.binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefInUsePreferencesId1 =
                                refReasonWaterBodyStatusInUse.getId()
                                    .toString()
                        }
                    }
                }

                if (!ReDraftingHelper.isTextEqualTo(activity.binding.layarWbInfoTwo.wbsInUsePref2, "")) {
                    for (refReasonWaterBodyStatusInUse in activity.mMasterData.getRefReasonWaterBodyStatusInUse()) {
                        if (ReDraftingHelper.matchesStatusReasonCode(
                                refReasonWaterBodyStatusInUse,
                                (activity.binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefInUsePreferencesId2 =
                                refReasonWaterBodyStatusInUse.getId()
                                    .toString()
                        }
                    }
                }

                if (!ReDraftingHelper.isTextEqualTo(activity.binding.layarWbInfoTwo.wbsInUsePref3, "")) {
                    for (refReasonWaterBodyStatusInUse in activity.mMasterData.getRefReasonWaterBodyStatusInUse()) {
                        if (ReDraftingHelper.matchesStatusReasonCode(
                                refReasonWaterBodyStatusInUse,
                                (activity.binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefInUsePreferencesId3 =
                                refReasonWaterBodyStatusInUse.getId()
                                    .toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsNotInUseReason,
                        "Select"
                    )
                ) {
                    for (refReasonWaterBodyStatusNotInUse in activity.mMasterData.getRefReasonWaterBodyStatusNotInUse()) {
                        if (refReasonWaterBodyStatusNotInUse.getStatusReasonCode().toString() ==
                            (activity.binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefNotInUseReasonId =
                                refReasonWaterBodyStatusNotInUse.getId()
                                    .toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsWaterBodyTypeByNature,
                        "Select"
                    )
                ) {
                    for (refWaterBodyNature in activity.mMasterData.getRefWaterBodyNature()) {
                        if (refWaterBodyNature.getWaterBodyNatureCode().toString() ==
                            (activity.binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefWaterBodyTypeByNatureId =
                                refWaterBodyNature.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoTwo.wbsManMadeWaterBodyType,
                        "Select"
                    )
                ) {
                    for (refManMadeWaterBody in activity.mMasterData.getRefManMadeWaterBodyType()) {
                        if (refManMadeWaterBody.getWaterBodyTypeCode().toString() ==
                            (activity.binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefManMadeWaterBodyTypeId =
                                refManMadeWaterBody.getId().toString()
                        }
                    }
                }


                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoThree.wbsWhetherBodyUnderRepair,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.getRefSelection()) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherBodyUnderRepairId =
                                refSelection.getId().toString()
                        }
                    }
                }


                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.getRefSelection()) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherAssociatedWithCentralSchemeId =
                                refSelection.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoThree.wbsNameAssociatedCentralScheme,
                        "Select"
                    )
                ) {
                    for (refCentralScheme in activity.mMasterData.getRefCentralScheme()) {
                        if (refCentralScheme.getSchemeTypeCode().toString() ==
                            (activity.binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefNameCentralSchemeId =
                                refCentralScheme.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.getRefSelection()) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefDoesWaterThroughoutYearId =
                                refSelection.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoThree.wbsNoOfMonthWater,
                        "Select"
                    )
                ) {
                    for (refWaterBodyContainsNoWaterSince in activity.mMasterData.getRefWaterBodyContainsNoWaterSince()) {
                        // This spinner's entries are split on "~", not "-", so the code is the
                        // text before the first "~".
                        if (refWaterBodyContainsNoWaterSince.getSchemeTypeCode().toString() ==
                            (activity.binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem.toString()
                                .split("~"))[0]
                        ) {
                            activity.mRefNoOfMonthsWithoutWaterId =
                                refWaterBodyContainsNoWaterSince.getId()
                                    .toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFour.wbsFilledUpStorage,
                        "Select"
                    )
                ) {
                    for (refFilledUpStorage in activity.mMasterData.getRefFilledUpStorage()) {
                        if (refFilledUpStorage.getFilledUpStorageCode().toString() ==
                            (activity.binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefFilledUpStorageId =
                                refFilledUpStorage.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.getRefSelection()) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherStilPresentInWaterBodyId =
                                refSelection.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus,
                        "Select"
                    )
                ) {
                    for (refFilledUpStorageSpace in activity.mMasterData.getRefFilledUpStorageSpace()) {
                        if (refFilledUpStorageSpace.getFilledUpStorageSpaceCode().toString() ==
                            (activity.binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefFillingUpStorageSpaceStatusId =
                                refFilledUpStorageSpace.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherWUAisFormed,
                        "Select"
                    )
                ) {
                    // WUA-formed matches against getRefSelectionAugmentation, so its id comes from
                    // that list and not from getRefSelection.
                    for (refSelectionAugmentation in activity.mMasterData.getRefSelectionAugmentation()) {
                        if (refSelectionAugmentation.getSelectionCode().toString() ==
                            (activity.binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                                .split("-"))[0]
                        ) {
                            activity.mRefWhetherWUAisFormedId =
                                refSelectionAugmentation.getId()
                                    .toString()
                        }
                    }
                }


                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsExtentOfAreaWUA,
                        "Select"
                    )
                ) {
                    // Stores the leading code itself, e.g. "1" from "1-...". No master lookup is
                    // done for this field.
                    activity.mRefExtentOfAreaWUAId =
                        activity.binding.layarWbInfoFive.wbsExtentOfAreaWUA.selectedItem.toString()
                            .split("-")[0]
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.getRefSelection()) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherWaterBodyIncludedIrrigationPlanId =
                                refSelection.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.getRefSelection()) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherWaterBodyEncroachedId =
                                refSelection.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsExtentOfEncroachment,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.getRefSelection()) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefExtentOfEncroachmentId =
                                refSelection.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected,
                        "Select"
                    )
                ) {
                    // Keeps the full selected text, e.g. "2-Connected", which is the exact string
                    // the validation above compares against.
                    activity.mRefWhetherStandaloneOrConnectedId =
                        activity.binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.getRefSelection()) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherWaterBodyCapturedPreviousCensusId =
                                refSelection.getId().toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase,
                        "Select"
                    )
                ) {
                    for (refSelection in activity.mMasterData.getRefSelection()) {
                        if (ReDraftingHelper.matchesSelectionCode(
                                refSelection,
                                (activity.binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString()
                                    .split("-"))[0]
                            )
                        ) {
                            activity.mRefWhetherWaterBodyPresentSACDatabaseId =
                                refSelection.getId().toString()
                        }
                    }
                }

                // The schedule id and both coordinates are captured as local values before the
                // dialog exists, so Proceed sends the values built at validation time.
                val confirmDialog: AlertDialog =
                    AlertDialog.Builder(activity).create()
                val inflater = activity.layoutInflater
                val confirmDialogview = inflater.inflate(
                    R.layout.alert_final_submit,
                    null
                )
                // The proceed and edit views come from the inflated alert_final_submit layout. The
                // casts throw if those ids are not AppCompatTextView there.
                val txtSubmit =
                    confirmDialogview.findViewById(R.id.txt_proceed) as AppCompatTextView
                val txtEdit =
                    confirmDialogview.findViewById(R.id.txt_edit) as AppCompatTextView

                confirmDialog.setView(confirmDialogview)
                txtSubmit.setOnClickListener {
                    onClickOperationConfirmed(
                        activity,
                        wbScheduleId,
                        "" + wbLat,
                        "" + wbLng,
                        confirmDialog,
                        it
                    )
                }
                txtEdit.setOnClickListener(
                    SaveDraftDialogButtonClickDispatcher(
                        confirmDialog,
                        21
                    )
                )
                // This blocks only touches outside the dialog. Since setCancelable is not called,
                // the back key can still dismiss it without choosing either button.
                confirmDialog.setCanceledOnTouchOutside(false)
                val window: Window? = confirmDialog.window
                // Dialog.window is nullable, so the call below is made only when a window exists.
                if (window != null) {
                    b_2.A(0, window)
                }

                confirmDialog.show()
            }
            // Posted on every click, whether validation failed or passed. It runs after this
            // method returns, so it comes after the alert or confirm dialog has been shown.
            activity.binding.mScrollView.post(
                WaterBodyScheduleRunnable(
                    activity,
                    0
                )
            )
        }
    }}
