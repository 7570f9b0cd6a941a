package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import androidx.activity.result.b_2
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Re-drafting screen for a ground water scheme. Each tab handler colours the tab headers and
 * leaves exactly one form section visible.
 */
class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {

    /**
     * Read only in validateAndShowPumpOperation, and only when a lifting-device spinner is past
     * "Select". Reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * These ids stay "" until a master entry matches. A later call that finds no match keeps the
     * earlier id.
     */
    private var mRefmWaterDistributionMethodId: String = ""
    private var mRefLiftingDeviceTypeId: String = ""
    private var mRefLiftingDeviceEnergySourceId: String = ""

    /**
     * Shows the first failing alert and stops there. Only when every check passes does it switch
     * to the pump operation section and resolve the lifting-device ids. The order matters: the
     * empty and zero checks come before the shallow tube well minimum, so an empty HP field gets
     * the "Enter" message rather than the "≥ 5" one.
     */
    private fun validateAndShowPumpOperation(view: View) {
        // Spinner items take the form "code-name". The text before the first "-" must parse as an
        // Int, or toInt() throws NumberFormatException.
        if ("${binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[0].toInt() == 1 && b_2.e(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) == 0) {
            showValidationAlertInfo("Enter Horse Power(HP) of lifting device")
        } else if ("${binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[0].toInt() == 2 && b_2.e(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) == 0) {
            showValidationAlertInfo("Enter Horse Power(HP) of lifting device")
        } else if ("${binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[0].toInt() == 1 && b_2.e(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) > 0 && !(CommonHelper.getFloatValue(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) > 0)
        ) {
            // Reached only when b_2.e gives a positive value but the parsed float is still not
            // above 0, for example an input of "0" or "0.0".
            showValidationAlertInfo("Horse Power(HP) of lifting device must be greater than 0")
        } else if ("${binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[0].toInt() == 2 && b_2.e(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) > 0 && !(CommonHelper.getFloatValue(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) > 0)
        ) {
            showValidationAlertInfo("Horse Power(HP) of lifting device must be greater than 0")
        } else if (!CommonHelper.isSpinnerSelection(binding.layarGwsBasicDetails.gwsTypeOfTubewell,"Select") && "${binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem}".split("-")[1] == "Shallow Tube well" &&
            "${this.binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[1] == "In-Use" && !(CommonHelper.getFloatValue(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) >= 5)
        ) {
            // Applies only when the tube well type is past "Select". A shallow tube well in this
            // status needs at least 5 HP, so 4.5 fails and 5.0 passes.
            showValidationAlertInfo("Horse Power(HP) of lifting device must be greater than or equal to 5 in case of shallow tube well")
        } else if (!CommonHelper.isSpinnerSelection(binding.layarGwsBasicDetails.gwsTypeOfTubewell,"Select") && "${binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem}".split("-")[1] == "Shallow Tube well" &&
            "${this.binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[1] == "Temporarily Not in use" && !(CommonHelper.getFloatValue(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) >= 5)
        ) {
            showValidationAlertInfo("Horse Power(HP) of lifting device must be greater than or equal to 5 in case of shallow tube well")
        } else
        {
            // Recolour the tab headers, then show only the pump operation section
            (
            CommonHelper.applyColorGroundWaterRedraft(
                resources,
                R.color.white,
                binding.gwsTabBasicDetails,
                this
            ).gwsTabSchemaDetails)
                .let {
                    CommonHelper.applyColorGroundWaterRedraft(
                        resources,
                        R.color.white,
                        it,
                        this
                    ).gwsTabCostDetails
                }
                .let { CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, it, this).gwsTabStatus }
                .let {
                    CommonHelper.applyColorGroundWaterRedraft(
                        resources,
                        R.color.white,
                        it,
                        this
                    ).gwsTabWaterDistribution
                }
                .let {
                    CommonHelper.applyColorGroundWaterRedraft(
                        resources,
                        R.color.white,
                        it,
                        this
                    ).gwsTabPumpOperation
                }
                .let { CommonHelper.applyColorGroundWaterRedraft(resources, R.color.color_selected_tab, it, this).gwsTabCommand }
                .let {
                    // Each call colours the tab passed into it, which is the one read from the
                    // previous call. So the call above gave color_selected_tab to
                    // gwsTabPumpOperation, and this one colours gwsTabCommand.
                    CommonHelper.applyColorGroundWaterRedraft(
                        resources,
                        R.color.white,
                        it,
                        this
                    ).gwsTabIrrigationDetails
                }
                .let { CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, it, this).layarGwsBasicDetails.root }.visibility =
                View.GONE

            // The chain above ends by hiding the basic details section. Every other section is set
            // here, so exactly one stays visible.
            binding.layoutGwsSchemeDetails.root.visibility = View.GONE

            binding.layoutGwsCostDetails.root.visibility = View.GONE

            binding.layoutGwsStatus.root.visibility = View.GONE

            binding.layoutGwsWaterDistribution.root.visibility = View.GONE

            binding.layoutGwsPumpOperation.root.visibility = View.VISIBLE

            binding.layoutGwsCommand.root.visibility = View.GONE

            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE

            // Posted rather than run inline, so it runs on a later UI-thread turn after these
            // visibility changes.
            binding.mScrollView.post(GroundWaterReDraftRunnable(this, 7))

            // The match is by name, the text after the first "-". The loop does not break, so the
            // last matching entry wins.
            if(!CommonHelper.isSpinnerSelection(binding.layoutGwsWaterDistribution.gwsWaterDistributionMethod, "Select")){
                val refWaterDistributionMethodValue = "${binding.layoutGwsWaterDistribution.gwsWaterDistributionMethod.selectedItem}".split("-")[1]
                for (item in this.mMasterData.refWaterDistributionMethod) {
                    if (item.waterDistributionMethodName == refWaterDistributionMethodValue) {
                        mRefmWaterDistributionMethodId = item.id.toString()
                    }
                }
            }

            if(!CommonHelper.isSpinnerSelection(binding.layoutGwsWaterDistribution.gwsLiftingDeviceType, "Select")){
                val refLiftingDeviceTypeValue = "${binding.layoutGwsWaterDistribution.gwsLiftingDeviceType.selectedItem}".split("-")[1]
                for (item in this.mMasterData.refLiftingDeviceType) {
                    if (item.liftingDeviceTypeName == refLiftingDeviceTypeValue) {
                        mRefLiftingDeviceTypeId = item.id.toString()
                    }
                }
            }

            // Unlike the two lookups above, this one matches on the code, the text before the
            // first "-".
            if(!CommonHelper.isSpinnerSelection(binding.layoutGwsWaterDistribution.gwsLiftingDeviceSourceOfEnergy, "Select")){
                val refLiftingDeviceEnergySourceValue = "${binding.layoutGwsWaterDistribution.gwsLiftingDeviceSourceOfEnergy.selectedItem}".split("-")[0]
                for (item in mMasterData.refLiftingDeviceEnergySource) {
                    if (item.liftingDeviceEnergySourceCode == refLiftingDeviceEnergySourceValue){
                        mRefLiftingDeviceEnergySourceId = item.id.toString()

                    }
                }
            }
        }
    }

    /**
     * Resets the scroll view so the newly shown section starts at the top.
     */
    private fun scrollToTopAfterPumpOperation(){
        binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Shows the status section and highlights its tab. No field is validated first.
     */
    private fun showStatusTab(view: View) {
        (CommonHelper.applyColorGroundWaterRedraft(
            resources,
            R.color.white,
            binding.gwsTabBasicDetails,
            this
        ).gwsTabSchemaDetails)
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabCostDetails
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabStatus
            }
            .let {
                // The selected colour goes to the tab passed in, gwsTabStatus, which came from the
                // previous call.
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.color_selected_tab,
                    it,
                    this
                ).gwsTabWaterDistribution
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabPumpOperation
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabCommand
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabIrrigationDetails
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).layarGwsBasicDetails.root
            }.visibility = View.GONE

        binding.layoutGwsSchemeDetails.root.visibility = View.GONE

        binding.layoutGwsCostDetails.root.visibility = View.GONE

        binding.layoutGwsStatus.root.visibility = View.VISIBLE

        binding.layoutGwsWaterDistribution.root.visibility = View.GONE

        binding.layoutGwsPumpOperation.root.visibility = View.GONE

        binding.layoutGwsCommand.root.visibility = View.GONE

        binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
    }

    /**
     * Shows the command section and highlights its tab. No validation runs before switching.
     */
    private fun showCommandTab(view: View) {
        CommonHelper.applyColorGroundWaterRedraft(
            resources,
            R.color.white,
            binding.gwsTabBasicDetails,
            this
        ).gwsTabSchemaDetails
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabCostDetails
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabStatus
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabWaterDistribution
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabPumpOperation
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabCommand
            }
            .let {
                // The selected colour goes to gwsTabCommand, the tab passed in from the previous
                // call.
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.color_selected_tab,
                    it,
                    this
                ).gwsTabIrrigationDetails
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).layarGwsBasicDetails.root
            }.visibility = View.GONE

        binding.layoutGwsSchemeDetails.root.visibility = View.GONE

        binding.layoutGwsCostDetails.root.visibility = View.GONE

        binding.layoutGwsStatus.root.visibility = View.GONE

        binding.layoutGwsWaterDistribution.root.visibility = View.GONE

        binding.layoutGwsPumpOperation.root.visibility = View.GONE

        binding.layoutGwsCommand.root.visibility = View.VISIBLE

        binding.layoutGwsIrrigationDetails.root.visibility = View.GONE

        // Queued for a later UI-thread turn, after the section switch above.
        binding.mScrollView.post(GroundWaterReDraftRunnable(this, 4))
    }

    /**
     * Resets the scroll view to the top for the newly shown command section.
     */
    private fun scrollToTopAfterCommand(){
        binding.mScrollView.scrollTo(0, 0)
    }
}
