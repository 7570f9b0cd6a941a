package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import androidx.activity.result.b_2
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Re-drafting screen for a surface water scheme, showing one section at a time with matching tab
 * highlights.
 */
class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {

    /**
     * Only read when a finance spinner is off "Select"; it must be assigned before then, or that
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * Stays "" until a finance source name matches, and keeps its earlier value when a later
     * lookup finds no match.
     */
    private var mRefFinanceSourceId: String = ""
    private var mRefFinanceSourceIdSecond: String = ""

    /**
     * Validates the cost fields in order and stops at the first failure, so the finance ids are
     * resolved only after every check passes.
     */
    private fun onCostDetailsNext(v: View) {

        if (b_2.e((binding.layoutSwsCostDetails.swsCostOfConstruction)) == 0) {
            showValidationAlertInfo(getString(R.string.enter_cost_of_construction_of_the_scheme))
            return
        } else if (!(CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction) >= 0 && CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction) <= 100000000)) {
            showValidationAlertInfo(getString(R.string.cost_of_construction_of_the_scheme_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000))
            return
        }

        if (b_2.e((binding.layoutSwsCostDetails.swsCostOfMachinery)) == 0) {
            showValidationAlertInfo(getString(R.string.enter_cost_of_machinery))
            return
        } else if (!(CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery) >= 0 && CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery) <= 100000000)) {
            showValidationAlertInfo(getString(R.string.cost_of_machinery_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000))
            return
        }

        if (b_2.e((binding.layoutSwsCostDetails.swsCostOfMaintainenance)) == 0) {
            showValidationAlertInfo(getString(R.string.enter_cost_of_maintenance_during_2023_2024))
            return
        } else if (!(CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMaintainenance) >= 0 && CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMaintainenance) <= 100000000)) {
            showValidationAlertInfo(getString(R.string.cost_of_maintenance_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000))
            return
        }

        if (b_2.e((binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging)) == 0) {
            showValidationAlertInfo(getString(R.string.enter_subsidy_amount_for_cost_of_construction_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided))
            return
        } else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging) > CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction)) {
            showValidationAlertInfo("Subsidy for the cost of construction of scheme/drilling/digging must be >0 and less than cost of construction")
            return
        }
        if (b_2.e((binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice)) == 0) {
            showValidationAlertInfo(getString(R.string.enter_subsidy_amount_for_cost_of_machinery_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided))
            return
        } else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice) > CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery)) {
            showValidationAlertInfo("Subsidy for cost of machinery/distribution device must be >0 and less than cost of machinery")
            return
        }

        // Each call's result feeds the next tab lookup, so all eight tabs are recolored in one
        // chain. Only the Status tab gets the selected color.
        binding.apply {
            CommonHelper.applyColorSurfaceWaterRedraft(
                this@SurfaceWaterSchemeReDraftingActivity.resources,
                R.color.white,
                swsTabBasicDetails,
                this@SurfaceWaterSchemeReDraftingActivity
            ).swsTabSchemaDetails.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabCostDetails.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabStatus.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.color_selected_tab,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabWaterDistribution.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }
                .swsTabPumpOperation.let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }.swsTabCommand.let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }.swsTabIrrigationDetails
                .let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }
        }


        binding.apply {

            // Exactly one section stays visible: Status.
            layarSwsBasicDetails.root.visibility = View.GONE
            layoutSwsSchemeDetails.root.visibility = View.GONE
            layoutSwsCostDetails.root.visibility = View.GONE
            layoutSwsStatus.root.visibility = View.VISIBLE
            layoutSwsWaterDistribution.root.visibility = View.GONE
            layoutSwsPumpOperation.root.visibility = View.GONE
            layoutSwsCommand.root.visibility = View.GONE
            layoutSwsIrrigationDetails.root.visibility = View.GONE
            // Posted so the scroll runs after the visibility change has been laid out, leaving the
            // newly shown section at the top.
            val runnable = Runnable {
                mScrollView.scrollTo(0, 0)
            }

            mScrollView.post(runnable)

            // A spinner left on "Select" skips the lookup and keeps the previous id.
            if (!CommonHelper.isSpinnerSelection(layoutSwsCostDetails.swsMajorSouceOfFinance, "Select")) {
                val name = layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString()
                // The text after the first "-" is matched against the finance source name
                val actualName = name.split("-").toTypedArray()[1]
                // Every entry is scanned, so when two sources share a name, the last one wins.
                for (i in mMasterData.refFinanceSource) {
                    if (i.financeSourceName == actualName) {
                        this@SurfaceWaterSchemeReDraftingActivity.mRefFinanceSourceId = i.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(layoutSwsCostDetails.swsMajorSouceOfFinanceSecond, "Select")) {
                val name = layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString()
                // Items must contain at least one "-". Index 1 is the text between the first and
                // second "-"; for "2-State", actualName is "State".
                val actualName = name.split("-").toTypedArray()[1]
                for (i in mMasterData.refFinanceSource) {
                    if (i.financeSourceName == actualName) {
                        this@SurfaceWaterSchemeReDraftingActivity.mRefFinanceSourceIdSecond = i.id.toString()
                    }
                }
            }
        }
    }

    /**
     * Switches to the scheme details section without validating any fields.
     */
    private fun showSchemeDetailsTab(v: View) {

        binding.apply {
            CommonHelper.applyColorSurfaceWaterRedraft(
                this@SurfaceWaterSchemeReDraftingActivity.resources,
                R.color.white,
                swsTabBasicDetails,
                this@SurfaceWaterSchemeReDraftingActivity
            ).swsTabSchemaDetails.let {
                // Only the scheme details tab gets the selected color; the other seven are reset
                // to white.
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.color_selected_tab,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabCostDetails.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabStatus.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabWaterDistribution.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }
                .swsTabPumpOperation.let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }.swsTabCommand.let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }.swsTabIrrigationDetails
                .let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }
        }


        binding.apply {
            layarSwsBasicDetails.root.visibility = View.GONE
            layoutSwsSchemeDetails.root.visibility = View.VISIBLE
            layoutSwsCostDetails.root.visibility = View.GONE
            layoutSwsStatus.root.visibility = View.GONE
            layoutSwsWaterDistribution.root.visibility = View.GONE
            layoutSwsPumpOperation.root.visibility = View.GONE
            layoutSwsCommand.root.visibility = View.GONE
            layoutSwsIrrigationDetails.root.visibility = View.GONE
        }

    }

}
