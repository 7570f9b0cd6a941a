package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Tabbed re-drafting screen for a ground water scheme. Each show method marks one tab with
 * color_selected_tab, turns the other seven white, and makes exactly one of the eight layouts
 * visible.
 */
class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {
    /**
     * Must be assigned before the command tab validates successfully. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * Master-data ids stored as text. "" means nothing has been resolved yet.
     */
    private var mRefWhetherCommandOfMajMedId: String = ""
    private var mRefReasonCommandAreaId: String = ""
    private var mRefCommandAreaId: String = ""

    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId: String = ""

    /**
     * Read only when the recharge answer is 2, to scale the area limit. It must be assigned before
     * then.
     */
    private lateinit var mSessionManager: UserSessionManager

    /**
     * Switches to the water distribution tab without validating any field.
     */
    private fun showWaterDistributionTab(activity: GroundWaterSchemeReDraftingActivity, view: View) {
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabBasicDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabSchemaDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabCostDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabStatus,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.color_selected_tab,
            activity.binding.gwsTabWaterDistribution,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabPumpOperation,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabCommand,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabIrrigationDetails,
            activity
        )

        // Exactly one layout is VISIBLE. A new tab needs a line in every show method.
        activity.binding.layarGwsBasicDetails.root.visibility = View.GONE
        activity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutGwsStatus.root.visibility = View.GONE
        activity.binding.layoutGwsWaterDistribution.root.visibility = View.VISIBLE
        activity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
        activity.binding.layoutGwsCommand.root.visibility = View.GONE
        activity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
    }

    // Validates the command tab, then switches to the irrigation details tab and
    // stores the master-data ids of the current selections.
    private fun validateCommandAndShowIrrigationDetailsTab(activity: GroundWaterSchemeReDraftingActivity, view: View) {
        with(activity.binding.layoutGwsCommand) {
            if (CommonHelper.isSpinnerSelection(gwsWhetherCommandOfMajMed, "Select")) {
                activity.showValidationAlertInfo("Select, whether the scheme is located in the command of major/medium scheme")
            } else if (gwsWhetherCommandOfMajMed.selectedItem.toString()
                    .split("-")[0].toInt() == 1
                && CommonHelper.isSpinnerSelection(gwsReasonCommandArea, "Select")
            ) {
                activity.showValidationAlertInfo("Select reason for scheme in command area of the MMI project")
            } else if (CommonHelper.isSpinnerSelection(
                    gwsWhetherSchemeMentForRechargeOfGroundWater,
                    "Select"
                )
            ) {
                activity.showValidationAlertInfo("Select, whether the scheme is meant only for recharge of ground water")
            } else if (gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                    .split("-")[0].toInt() == 2
                && gwsCulturableCommandArea.text.isNullOrEmpty()
            ) {
                activity.showValidationAlertInfo("Enter culturable command area")
            } else {
                // Repeats the check above because the limit applies only when the recharge answer
                // is 2. The earlier branches guarantee this spinner holds a real item.
                if (gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2
                ) {
                    val ip = CommonHelper.getFloatValue(gwsCulturableCommandArea)
                    // The limit is 2000 in the user's configured area unit
                    if (!(ip <= activity.mSessionManager.areaConversion.toFloat() * 2000)) {
                        // "%.4f" always yields four decimals, so trimEnd('0') stops at the point
                        // and never eats integer zeros. Example: "5000.0000" becomes "5000." and
                        // then "5000", and "809.4000" becomes "809.4".
                        activity.showValidationAlertInfo("Culturable command area must be less than or equal to ${
                            ("%.4f".format(activity.mSessionManager.areaConversion.toFloat() * 2000)).trimEnd(
                                '0'
                            ).trimEnd('.')
                        }")
                        // Returning here leaves the command tab open and leaves every stored id
                        // unchanged.
                        return
                    }
                }
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabBasicDetails,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabSchemaDetails,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabCostDetails,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabStatus,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabWaterDistribution,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabPumpOperation,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabCommand,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.color_selected_tab,
                    activity.binding.gwsTabIrrigationDetails,
                    activity
                )

                activity.binding.layarGwsBasicDetails.root.visibility = View.GONE
                activity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
                activity.binding.layoutGwsCostDetails.root.visibility = View.GONE
                activity.binding.layoutGwsStatus.root.visibility = View.GONE
                activity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
                activity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
                activity.binding.layoutGwsCommand.root.visibility = View.GONE
                activity.binding.layoutGwsIrrigationDetails.root.visibility = View.VISIBLE
                // Posted so the scroll runs after the newly visible layout is laid out; scrolling
                // before that may be undone.
                activity.binding.mScrollView.post { scrollToTop(activity) }

                // Ids are resolved only after validation passes. If no master row matches, the
                // field keeps its previous value, which starts as "". The loops do not break, so
                // with duplicate names the last match wins.
                if (!CommonHelper.isSpinnerSelection(gwsWhetherCommandOfMajMed, "Select")) {
                    for (item in activity.mMasterData.refSelection) {
                        // Matches on the name part after the hyphen, not on the numeric prefix.
                        if (item.selectionName == gwsWhetherCommandOfMajMed.selectedItem.toString()
                                .split("-")[1]
                        ) {
                            activity.mRefWhetherCommandOfMajMedId = item.id.toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(gwsNameOfCommandAreaSpinner, "Select")) {
                    for (item in activity.mMasterData.commandArea) {
                        // Unlike the others, this lookup matches on the numeric prefix. The stored
                        // value equals that prefix only when it exists in commandArea.
                        if (item.id.toString() == gwsNameOfCommandAreaSpinner.selectedItem.toString()
                                .split("-")[0]
                        ) {
                            activity.mRefCommandAreaId = item.id.toString()
                        }
                    }
                }
                // The reason id is stored whenever a reason is chosen, even if the major/medium
                // answer is not 1.
                if (!CommonHelper.isSpinnerSelection(gwsReasonCommandArea, "Select")) {
                    for (item in activity.mMasterData.refReasonCommandArea) {
                        if (item.reasonCommandAreaName == gwsReasonCommandArea.selectedItem.toString()
                                .split("-")[1]
                        ) {
                            activity.mRefReasonCommandAreaId = item.id.toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(gwsWhetherSchemeMentForRechargeOfGroundWater, "Select")) {
                    for (item in activity.mMasterData.refSelection) {
                        if (item.selectionName == gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                                .split("-")[1]
                        ) {
                            activity.mRefWhetherSchemeMentForRechargeOfGroundWaterId = item.id.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * Scrolls the shared scroll view back to its start when a new tab opens.
     */
    private fun scrollToTop(activity: GroundWaterSchemeReDraftingActivity) {
        activity.binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Switches to the pump operation tab without validating any field.
     */
    private fun showPumpOperationTab(activity: GroundWaterSchemeReDraftingActivity, view: View) {
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabBasicDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabSchemaDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabCostDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabStatus,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabWaterDistribution,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.color_selected_tab,
            activity.binding.gwsTabPumpOperation,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabCommand,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabIrrigationDetails,
            activity
        )

        activity.binding.layarGwsBasicDetails.root.visibility = View.GONE
        activity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutGwsStatus.root.visibility = View.GONE
        activity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
        activity.binding.layoutGwsPumpOperation.root.visibility = View.VISIBLE
        activity.binding.layoutGwsCommand.root.visibility = View.GONE
        activity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
    }
}
