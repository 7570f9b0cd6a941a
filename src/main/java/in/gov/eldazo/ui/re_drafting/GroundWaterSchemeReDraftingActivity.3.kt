package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import android.widget.TextView
import androidx.activity.result.b_2
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Exactly one content panel is visible at a time. Each tab method sets every panel's visibility,
 * so a new panel must be added to all of them.
 */
class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {

    /**
     * This is lateinit, so it must be assigned before validateAndShowStatusTab reaches the finance
     * lookup. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * These stay "" until a spinner choice matches an entry in refFinanceSource, and are only
     * changed after the cost checks pass.
     */
    private var mRefFinanceSourceId: String = ""
    private var mRefFinanceSourceSecondId: String = ""

    /** TAb click **/
    private fun showBasicDetailsTab(mActivity: GroundWaterSchemeReDraftingActivity, view: View) {
        val gwsTabBasicDetails: TextView = mActivity.binding.gwsTabBasicDetails
        // Each call styles the tab passed to it. The object it returns gives access to the next
        // tab, so the calls must stay in this order. The passed tab is the only one given
        // color_selected_tab.
        val gwsTabSchemaDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.color_selected_tab, gwsTabBasicDetails, mActivity).gwsTabSchemaDetails
        val gwsTabCostDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabSchemaDetails, mActivity).gwsTabCostDetails
        val gwsTabStatus: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCostDetails, mActivity).gwsTabStatus
        val gwsTabWaterDistribution: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabStatus, mActivity).gwsTabWaterDistribution
        val gwsTabPumpOperation: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabWaterDistribution, mActivity).gwsTabPumpOperation
        val gwsTabCommand: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabPumpOperation, mActivity).gwsTabCommand
        val gwsTabIrrigationDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCommand, mActivity).gwsTabIrrigationDetails

        // This last call also styles the irrigation tab, which is passed to it, before the basic
        // panel is reached through its result.
        CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabIrrigationDetails, mActivity).layarGwsBasicDetails.root.visibility = View.VISIBLE
        mActivity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
        mActivity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        mActivity.binding.layoutGwsStatus.root.visibility = View.GONE
        mActivity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
        mActivity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
        mActivity.binding.layoutGwsCommand.root.visibility = View.GONE
        mActivity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE


    }
     private fun showSchemeDetailsTab(mActivity: GroundWaterSchemeReDraftingActivity, view: View) {
        val gwsTabBasicDetails: TextView = mActivity.binding.gwsTabBasicDetails
        val gwsTabSchemaDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabBasicDetails, mActivity).gwsTabSchemaDetails
        val gwsTabCostDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.color_selected_tab, gwsTabSchemaDetails, mActivity).gwsTabCostDetails
        val gwsTabStatus: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCostDetails, mActivity).gwsTabStatus
        val gwsTabWaterDistribution: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabStatus, mActivity).gwsTabWaterDistribution
        val gwsTabPumpOperation: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabWaterDistribution, mActivity).gwsTabPumpOperation
        val gwsTabCommand: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabPumpOperation, mActivity).gwsTabCommand
        val gwsTabIrrigationDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCommand, mActivity).gwsTabIrrigationDetails

        CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabIrrigationDetails, mActivity).layarGwsBasicDetails.root.visibility = View.GONE
        mActivity.binding.layoutGwsSchemeDetails.root.visibility = View.VISIBLE
        mActivity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        mActivity.binding.layoutGwsStatus.root.visibility = View.GONE
        mActivity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
        mActivity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
        mActivity.binding.layoutGwsCommand.root.visibility = View.GONE
        mActivity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
    }

    // Checks the cost fields, then shows the status panel and looks up the ids of the chosen finance sources.
    private fun validateAndShowStatusTab(mActivity: GroundWaterSchemeReDraftingActivity, view: View) {
        // The checks run in order and stop at the first failure. Only one alert is shown, and the
        // panels and finance ids stay unchanged until every check passes.
        if (b_2.e(mActivity.binding.layoutGwsCostDetails.gwsCostOfConstruction) == 0) {
            mActivity.showValidationAlertInfo("Enter cost of construction of the scheme.")
        } else if (!(CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfConstruction) >= 0 && CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfConstruction) <= 100000000)) {
            mActivity.showValidationAlertInfo("Cost of construction of the scheme must be greater than or equal to 0 AND less than or equal to 100000000")
        } else if (b_2.e(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinery) == 0) {
            mActivity.showValidationAlertInfo("Enter cost of machinery")
        } else if (!(CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinery) >= 0 && CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinery) <= 100000000)) {
            mActivity.showValidationAlertInfo("Cost of machinery must be greater than or equal to 0 AND less than or equal to 100000000")
        } else if (b_2.e(mActivity.binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging) == 0) {
            mActivity.showValidationAlertInfo("Enter construction of scheme/drilling/digging(In case no subsidy/ assistance is provided, please enter zero)")
        } else if (!(CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging) >= 0 && CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging) <= CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfConstruction))) {
            mActivity.showValidationAlertInfo("Subsidy for the cost of construction of scheme/drilling/digging must be >0 and less than cost of construction")
        } else if (b_2.e(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice) == 0) {
            mActivity.showValidationAlertInfo("Enter cost of machinery /distribution device")
        } else if (!(CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice) >= 0 && CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice) <= CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinery))) {
            mActivity.showValidationAlertInfo("Subsidy for cost of machinery/distribution device must be >0 and less than cost of machinery")
        } else {
            val gwsTabBasicDetails: TextView = mActivity.binding.gwsTabBasicDetails
            val gwsTabSchemaDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabBasicDetails, mActivity).gwsTabSchemaDetails
            val gwsTabCostDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabSchemaDetails, mActivity).gwsTabCostDetails
            val gwsTabStatus: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCostDetails, mActivity).gwsTabStatus
            val gwsTabWaterDistribution: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabStatus, mActivity).gwsTabWaterDistribution
            val gwsTabPumpOperation: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.color_selected_tab, gwsTabWaterDistribution, mActivity).gwsTabPumpOperation
            val gwsTabCommand: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabPumpOperation, mActivity).gwsTabCommand
            val gwsTabIrrigationDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCommand, mActivity).gwsTabIrrigationDetails

            CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabIrrigationDetails, mActivity).layarGwsBasicDetails.root.visibility = View.GONE
            mActivity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
            mActivity.binding.layoutGwsCostDetails.root.visibility = View.GONE
            mActivity.binding.layoutGwsStatus.root.visibility = View.VISIBLE
            mActivity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
            mActivity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
            mActivity.binding.layoutGwsCommand.root.visibility = View.GONE
            mActivity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE

            // The scroll is posted so it runs after the panel switch above is applied. Scrolling
            // at once could act on the old panel's height.
            binding.mScrollView.post(Runnable { binding.mScrollView.scrollTo(0, 0) })

            // A "Select" choice skips the lookup and leaves any id found on an earlier pass in
            // place.
            if (!CommonHelper.isSpinnerSelection(mActivity.binding.layoutGwsCostDetails.gwsMajorSouceOfFinance, "Select")) {
                val itemList = mActivity.binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.selectedItem
                // Entries are expected as text joined by "-"; the second part is matched against
                // financeSourceName, so "12-State" looks up "State". Text with no "-" makes the
                // index 1 fail.
                val finance_source = itemList.toString().split("-")[1]

                // The loop has no break, so the last matching entry wins. If nothing matches,
                // mRefFinanceSourceId keeps its earlier value, which is "" on first use.
                mActivity.mMasterData.refFinanceSource.forEach {

                    if (it.financeSourceName == finance_source) {
                        mRefFinanceSourceId = it.id.toString()
                    }
                }

            }

            if (!CommonHelper.isSpinnerSelection(mActivity.binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond, "Select")) {
                val itemList = mActivity.binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.selectedItem
                val finance_source = itemList.toString().split("-")[1]

                mActivity.mMasterData.refFinanceSource.forEach {

                    if (it.financeSourceName == finance_source) {
                        mRefFinanceSourceSecondId = it.id.toString()
                    }
                }

            }
        }
    }

    /**
     * This scrolls immediately. Any wait for layout is up to the caller.
     */
    private fun scrollToTopAfterPost(mActivity: GroundWaterSchemeReDraftingActivity) {
        mActivity.binding.mScrollView.scrollTo(0, 0)

    }
}
