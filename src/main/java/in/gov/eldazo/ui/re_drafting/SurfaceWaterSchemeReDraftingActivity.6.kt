package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.CommandArea
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefReasonCommandArea
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper

class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {

    /**
     * Ids are kept as strings. Each stays empty until a matching master row is found, and it is
     * never cleared afterwards.
     */
    private var mRefCommandAreaId = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId = ""
    private var mRefWhetherCommandOfMajMedId = ""
    private var mRefReasonCommandAreaId = ""

    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSessionManager: UserSessionManager


    /**
     * The colour given in each call goes to the tab passed in that same call. The selected colour
     * must therefore sit on the call whose tab matches the layout made visible below. Here that is
     * swsTabStatus.
     */
    private fun showStatusTab(view: View) {
        // Each call colours one tab and hands back the binding for the next one.
        val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, binding.swsTabBasicDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabSchemaDetails
        val swsTabCostDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabSchemaDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCostDetails
        val swsTabStatus = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabCostDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabStatus
        val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.color_selected_tab, swsTabStatus, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabWaterDistribution
        val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabWaterDistribution, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabPumpOperation
        // The result of the final call is used only to reach and hide layarSwsBasicDetails.
        val swsTabCommand = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabPumpOperation, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCommand
        val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabCommand, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabIrrigationDetails
        (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabIrrigationDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).layarSwsBasicDetails.root.visibility =
            View.GONE

        // Exactly one section layout is left VISIBLE, and it must be the one whose tab got the
        // selected colour above.
        binding.layoutSwsSchemeDetails.root.visibility =
            View.GONE
        binding.layoutSwsCostDetails.root.visibility =
            View.GONE

        binding.layoutSwsStatus.root.visibility =
            View.VISIBLE
        binding.layoutSwsWaterDistribution.root.visibility =
            View.GONE
        binding.layoutSwsPumpOperation.root.visibility =
            View.GONE
        binding.layoutSwsCommand.root.visibility =
            View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility =
            View.GONE
    }

    private fun showCommandTab(view: View) {
        // This runs before any tab or layout changes, so it sees the values while the previous
        // section is still showing.
        calculateSumOfDaysPumpOperated()
        val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, binding.swsTabBasicDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabSchemaDetails
        val swsTabCostDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabSchemaDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCostDetails
        val swsTabStatus = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabCostDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabStatus
        val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabStatus, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabWaterDistribution
        val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabWaterDistribution, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabPumpOperation
        val swsTabCommand = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabPumpOperation, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCommand
        // The selected colour here lands on swsTabCommand, which matches layoutSwsCommand being
        // shown below.
        val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.color_selected_tab, swsTabCommand, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabIrrigationDetails
        (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabIrrigationDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).layarSwsBasicDetails.root.visibility =
            View.GONE

        binding.layoutSwsSchemeDetails.root.visibility =
            View.GONE
        binding.layoutSwsCostDetails.root.visibility =
            View.GONE

        binding.layoutSwsStatus.root.visibility =
            View.GONE
        binding.layoutSwsWaterDistribution.root.visibility =
            View.GONE
        binding.layoutSwsPumpOperation.root.visibility =
            View.GONE
        binding.layoutSwsCommand.root.visibility =
            View.VISIBLE
        binding.layoutSwsIrrigationDetails.root.visibility =
            View.GONE

        // Posting the runnable runs it on a later main-thread pass, after the visibility changes
        // above, instead of during this call.
        binding.mScrollView.post(SurfaceWaterReDraftRunnable(this , 1))
    }

    private fun scrollToTop() {
        binding.mScrollView.scrollTo(0, 0)
    }


    private fun showWaterDistributionTab(view: View) {
        val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, binding.swsTabBasicDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabSchemaDetails
        val swsTabCostDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabSchemaDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCostDetails
        val swsTabStatus = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabCostDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabStatus
        val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabStatus, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabWaterDistribution
        // The selected colour here lands on swsTabWaterDistribution, which matches
        // layoutSwsWaterDistribution being shown below.
        val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.color_selected_tab, swsTabWaterDistribution, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabPumpOperation
        val swsTabCommand = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabPumpOperation, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCommand
        val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabCommand, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabIrrigationDetails
        (CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabIrrigationDetails, this
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).layarSwsBasicDetails.root.visibility =
            View.GONE

        binding.layoutSwsSchemeDetails.root.visibility =
            View.GONE
        binding.layoutSwsCostDetails.root.visibility =
            View.GONE
        binding.layoutSwsStatus.root.visibility =
            View.GONE
        binding.layoutSwsWaterDistribution.root.visibility =
            View.VISIBLE
        binding.layoutSwsPumpOperation.root.visibility =
            View.GONE
        binding.layoutSwsCommand.root.visibility =
            View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility =
            View.GONE


    }

    private fun onCommandNextClick(view: View) {
        // The spinner text must begin with an integer code before the first "-", or toInt()
        // throws. Code 2 is the only case where the culturable command area is required.
        if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt() == 2 && binding.layoutSwsCommand.swsCulturableCommandArea.text.toString().length == 0) {
            showValidationAlertInfo("Enter culturable command area")
        } else {
            // The code is parsed again here. The limit check applies only to code 2, the same case
            // in which the area is required above.
            if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt() == 2) {
                // The area may not exceed 2000 units, scaled by the session's area conversion factor.
                if (!(CommonHelper.getFloatValue(binding.layoutSwsCommand.swsCulturableCommandArea) <= mSessionManager.getAreaConversion().toFloat() * 2000F)) {
                    showValidationAlertInfo(
                        "Culturable command area must be less than or equal to " +
                                String.format("%.4f", mSessionManager.getAreaConversion().toFloat() * 2000F)
                                    .trimEnd('0').trimEnd('.')
                    )
                    // Returning here leaves the tab colours, the visible layout and every stored
                    // id exactly as they were.
                    return
                }
            }
            val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, binding.swsTabBasicDetails, this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabSchemaDetails
            val swsTabCostDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabSchemaDetails, this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCostDetails
            val swsTabStatus = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabCostDetails, this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabStatus
            val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabStatus, this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabWaterDistribution
            val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabWaterDistribution, this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabPumpOperation
            val swsTabCommand = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabPumpOperation, this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCommand
            val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabCommand, this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabIrrigationDetails
            (CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.color_selected_tab, swsTabIrrigationDetails, this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).layarSwsBasicDetails.root.visibility =
                View.GONE

            binding.layoutSwsSchemeDetails.root.visibility =
                View.GONE
            binding.layoutSwsCostDetails.root.visibility =
                View.GONE
            binding.layoutSwsStatus.root.visibility =
                View.GONE
            binding.layoutSwsWaterDistribution.root.visibility =
                View.GONE
            binding.layoutSwsPumpOperation.root.visibility =
                View.GONE
            binding.layoutSwsCommand.root.visibility =
                View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility =
                View.VISIBLE

            // The runnable is posted before the id lookups below, but it runs only after this
            // method returns.
            binding.mScrollView.post(SurfaceWaterReDraftRunnable(this , 0))

            // On the "Select" placeholder the lookup is skipped, so any id found on an earlier
            // click is kept.
            if(!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsWhetherCommandOfMajMed,"Select")) {
                // Only the text between the first and second "-" is compared. A name that itself
                // contains "-" is cut short and will not match.
                val mWhetherCommandOfMajMed = binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString().split("-")[1]
                // The loop variable reuses the field's name. The `in` expression still reads the
                // field, but inside the body the name means the current row. With duplicate names
                // the last match wins, because the loop never breaks.
                for (mMasterData in mMasterData.refSelection) {
                    if(mMasterData.selectionName == mWhetherCommandOfMajMed) {
                        mRefWhetherCommandOfMajMedId = mMasterData.id.toString()
                    }
                }
            }

            if(!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsNameOfCommandAreaSpinner,"Select")) {
                // The full item text is compared here with no code split off. The entry must equal
                // nameOfProject exactly.
                val mNameOfCommandAreaSpinner = binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString()
                for (mMasterData in mMasterData.commandArea) {
                    if(mMasterData.nameOfProject == mNameOfCommandAreaSpinner) {
                        mRefCommandAreaId = mMasterData.id.toString()
                    }
                }
            }
            if(!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsReasonCommandArea,"Select")) {
                val mReasonCommandArea = binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString().split("-")[1]
                for (mMasterData in mMasterData.refReasonCommandArea) {
                    if(mMasterData.reasonCommandAreaName == mReasonCommandArea) {
                        mRefReasonCommandAreaId = mMasterData.id.toString()
                    }
                }
            }
            // This stores the id for the same spinner whose numeric code drives the area checks
            // above. The match is on the name part, not on that code.
            if(!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater,"Select")) {
                val mWhetherSchemeMentForRechargeOfGroundWater = binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[1]
                for (mMasterData in mMasterData.refSelection) {
                    if(mMasterData.selectionName == mWhetherSchemeMentForRechargeOfGroundWater) {
                        mRefWhetherSchemeMentForRechargeOfGroundWaterId = mMasterData.id.toString()
                    }
                }
            }
        }
    }
}
