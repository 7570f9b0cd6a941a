package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Re-drafting screen for a surface water scheme, split into tabs. Each tab method shows exactly
 * one content layout and highlights one tab header. The ref ids below are filled in from master
 * data as the user moves between tabs.
 */
class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {
    /**
     * lateinit: any tab method that reads master data throws UninitializedPropertyAccessException
     * if this has not been assigned yet.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * These ids stay "" until a matching master entry is found. A later spinner set back to
     * "Select" never clears them, so they keep their last value.
     */
    private var mRefSchemeStatusId: String = ""
    private var mRefResonForTemprorarlyId: String = ""
    private var mRefResonForPermanentId: String = ""
    private var mRefmWaterDistributionMethodId: String = ""
    private var mRefLiftingDeviceTypeId: String = ""
    private var mRefLiftingDeviceEnergySourceId: String = ""

    private fun showWaterDistributionTab(cs_directory: SurfaceWaterSchemeReDraftingActivity, view: View) {
        // The helper applies the tab colour and returns the binding for the next tab
        val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabBasicDetails,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabSchemaDetails
        val swsTabCostDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabSchemaDetails,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCostDetails
        val swsTabStatus = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabCostDetails,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabStatus
        val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabStatus,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabWaterDistribution
        // Only this call passes color_selected_tab. The highlight lands on the tab given as the
        // argument (water distribution), not on the pump operation tab read from the result.
        val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.color_selected_tab,
            swsTabWaterDistribution,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabPumpOperation
        val swsTabCommand = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabPumpOperation,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCommand
        val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabCommand,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabIrrigationDetails
        (CommonHelper.applyColorSurfaceWaterRedraft(resources, R.color.white, swsTabIrrigationDetails, cs_directory)
                as ActivitySurfaceWaterSchemeReDraftingBinding).layarSwsBasicDetails.root.visibility = View.GONE
        // Keep exactly one layout VISIBLE, matching the highlighted header. The first layout is
        // hidden through the chained call above.
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.VISIBLE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
        // post() runs the scroll after this layout pass. The new visibilities have then taken
        // effect, so the scroll acts on the tab just shown.
        binding.mScrollView.post(SurfaceWaterReDraftRunnable(cs_directory, 4))
        // Spinner items are read as "code-name". Index 1 is the text between the first and second
        // dash, and it is compared with the master name. The "Select" check comes first because an
        // item with no dash would make [1] throw.
        if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsCurrentStatusOfScheme, "Select")) {
            val status: String = binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[1]
            // There is no break, so with duplicate names the last match wins. With no match, the
            // id is left unchanged.
            for (i in mMasterData.refSchemeStatus) {
                if (i.schemeStatusName == status) {
                    mRefSchemeStatusId = i.id.toString()
                }
            }
        }
        // Both reason spinners resolve against the same refSchemeStatusReason list.
        if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForTemprorarly, "Select")) {
            val status: String = binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString().split("-")[1]
            for (i in mMasterData.refSchemeStatusReason) {
                if (i.schemeStatusReasonName == status) {
                    mRefResonForTemprorarlyId = i.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForPermannently, "Select")) {
            val status: String = binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString().split("-")[1]
            for (i in mMasterData.refSchemeStatusReason) {
                if (i.schemeStatusReasonName == status) {
                    mRefResonForPermanentId = i.id.toString()
                }
            }
        }
    }

    /**
     * Resets the scroll to the top.
     */
    private fun scrollToTopAfterWaterDistribution(cs_directory: SurfaceWaterSchemeReDraftingActivity) {
        binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Unlike the other tab methods, this one neither validates nor resolves any ref ids.
     */
    private fun showCostDetailsTab(cs_directory: SurfaceWaterSchemeReDraftingActivity, view: View) {
        val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabBasicDetails,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabSchemaDetails
        val swsTabCostDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabSchemaDetails,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCostDetails
        // Only this call uses the selected colour. The argument is swsTabCostDetails, so the cost
        // details header is highlighted, matching the layout made VISIBLE below.
        val swsTabStatus = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.color_selected_tab,
            swsTabCostDetails,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabStatus
        val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabStatus,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabWaterDistribution
        val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabWaterDistribution,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabPumpOperation
        val swsTabCommand = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabPumpOperation,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCommand
        val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabCommand,
            cs_directory
        ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabIrrigationDetails
        (CommonHelper.applyColorSurfaceWaterRedraft(resources, R.color.white, swsTabIrrigationDetails, cs_directory)
                as ActivitySurfaceWaterSchemeReDraftingBinding).layarSwsBasicDetails.root.visibility = View.GONE
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.VISIBLE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }

    /**
     * The tab switch and the id lookups only happen when validation passes. On an alert the
     * current tab stays and no ids change.
     */
    private fun validateAndShowPumpOperationTab(cs_directory: SurfaceWaterSchemeReDraftingActivity, view: View) {
        // Horse power is required when the reading is 0, unless type of scheme code is 1, status
        // code is 3 or lifting device type code is 4. Each code is the numeric prefix before the
        // first dash. toInt() throws if a spinner still shows an item without a numeric prefix,
        // such as "Select".
        if (androidx.activity.result.b_2.e(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) == 0 &&
            binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() != 1 &&
            binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3 &&
            binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[0].toInt() != 4
        ) {
            showValidationAlertInfo(getString(R.string.enter_horse_power_hp_of_lifting_device))
        } else if (androidx.activity.result.b_2.e(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) > 0 &&
            CommonHelper.getFloatValue(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) <= 0.0f
        ) {
            showValidationAlertInfo(getString(R.string.horse_power_hp_of_lifting_device_must_be_greater_than_0))
        } else {
            val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                binding.swsTabBasicDetails,
                cs_directory
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabSchemaDetails
            val swsTabCostDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabSchemaDetails,
                cs_directory
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCostDetails
            val swsTabStatus = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCostDetails,
                cs_directory
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabStatus
            val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabStatus,
                cs_directory
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabWaterDistribution
            val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabWaterDistribution,
                cs_directory
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabPumpOperation
            // The selected colour goes to swsTabPumpOperation, the argument, to match the pump
            // operation layout shown below.
            val swsTabCommand = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.color_selected_tab,
                swsTabPumpOperation,
                cs_directory
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCommand
            val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCommand,
                cs_directory
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabIrrigationDetails
            (CommonHelper.applyColorSurfaceWaterRedraft(resources, R.color.white, swsTabIrrigationDetails, cs_directory)
                    as ActivitySurfaceWaterSchemeReDraftingBinding).layarSwsBasicDetails.root.visibility = View.GONE
            binding.layoutSwsSchemeDetails.root.visibility = View.GONE
            binding.layoutSwsCostDetails.root.visibility = View.GONE
            binding.layoutSwsStatus.root.visibility = View.GONE
            binding.layoutSwsWaterDistribution.root.visibility = View.GONE
            binding.layoutSwsPumpOperation.root.visibility = View.VISIBLE
            binding.layoutSwsCommand.root.visibility = View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
            binding.mScrollView.post(SurfaceWaterReDraftRunnable(cs_directory, 3))
            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                val status: String = binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString().split("-")[1]
                for (i in mMasterData.refWaterDistributionMethod) {
                    if (i.waterDistributionMethodName == status) {
                        mRefmWaterDistributionMethodId = i.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceType, "Select")) {
                val status: String = binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[1]
                for (i in mMasterData.refLiftingDeviceType) {
                    if (i.liftingDeviceTypeName == status) {
                        mRefLiftingDeviceTypeId = i.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy, "Select")) {
                // Energy source is the one lookup that matches on the code (index 0) against
                // liftingDeviceEnergySourceCode. The others match on names.
                val status: String = binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString().split("-")[0]
                for (i in mMasterData.refLiftingDeviceEnergySource) {
                    if (i.liftingDeviceEnergySourceCode == status) {
                        mRefLiftingDeviceEnergySourceId = i.id.toString()
                    }
                }
            }
        }
    }

    /**
     * Resets the scroll to the top.
     */
    private fun scrollToTopAfterPumpOperation(cs_directory: SurfaceWaterSchemeReDraftingActivity) {
        binding.mScrollView.scrollTo(0, 0)
    }
}
