package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefSchemeStatus
import `in`.gov.eldazo.model.RefSchemeStatusReason
import `in`.gov.eldazo.ui.account.CommonHelper

class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>()
{

    /**
     * Must be assigned before the water distribution tab is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * The three ids stay empty until a spinner entry matches, and they keep their last value when
     * a later lookup finds nothing.
     */
    private var mRefSchemeStatusId = ""
    private var mRefResonForTemprorarlyId = ""
    private var mRefResonForPermanentId = ""

    // Tab click handlers: each colours the tab headers, highlights the chosen one
    // and shows only the matching layout.
    private fun onClickOperation() {

        // Besides switching tabs, this handler turns the current status selections into ids, so
        // the ids are refreshed only when this tab is opened.
        binding.gwsTabWaterDistribution.setOnClickListener {
            // Each result is cast to the activity binding and passed into the next call, so a
            // return of any other type throws ClassCastException.
            var coList = CommonHelper.applyColorGroundWaterRedraft(
                resources,
                R.color.white, binding.gwsTabBasicDetails, this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabSchemaDetails,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white,
                coList.gwsTabCostDetails, this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabStatus,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.color_selected_tab, coList.gwsTabWaterDistribution,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabPumpOperation,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabCommand,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabIrrigationDetails,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList.layarGwsBasicDetails.root.visibility = View.GONE
            binding.layoutGwsSchemeDetails.root.visibility = View.GONE
            binding.layoutGwsCostDetails.root.visibility = View.GONE
            binding.layoutGwsStatus.root.visibility = View.GONE
            binding.layoutGwsWaterDistribution.root.visibility = View.VISIBLE
            binding.layoutGwsPumpOperation.root.visibility = View.GONE
            binding.layoutGwsCommand.root.visibility = View.GONE
            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE


            // Posted so the scroll runs after the visibility changes have been laid out, which
            // returns the user to the top of the newly shown section.
            binding.mScrollView.post { binding.mScrollView.scrollTo(0, 0) }

            // A null result throws NullPointerException at the !!. The lookup runs only when the
            // result is false.
            var status = CommonHelper.isSpinnerSelection(binding.layoutGwsStatus.gwsCurrentStatusOfScheme, "Select")
            if (!status!!) {
                // The status code is the text before the first hyphen, e.g. "01-In use" gives
                // "01".
                var text: String =
                    (binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0])
                var temList: List<RefSchemeStatus> = mMasterData.refSchemeStatus
                for (temValue in temList) {
                    // There is no break, so if several entries share a code, the last one wins.
                    if (temValue.schemeStatusCode == text) {
                        mRefSchemeStatusId = temValue.id.toString()
                    }
                }
            }

            status = CommonHelper.isSpinnerSelection(
                binding.layoutGwsStatus.gwsReasonForTemprorarly,
                "Select"
            )
            if (!status!!) {
                // The reason is the text between the first and second hyphen, e.g. "3-Low yield"
                // gives "Low yield". An item with no hyphen throws IndexOutOfBoundsException, and
                // a name that itself contains a hyphen is cut short and never matches.
                var text: String =
                    (binding.layoutGwsStatus.gwsReasonForTemprorarly.selectedItem.toString()
                        .split("-")[1])
                var temList: List<RefSchemeStatusReason> =
                    mMasterData.refSchemeStatusReason
                for (temValue in temList) {
                    if (temValue.schemeStatusReasonName == text) {
                        mRefResonForTemprorarlyId = temValue.id.toString()
                    }
                }
            }
            // Same lookup as the temporary reason, against the same reason list, matched by name.
            status = CommonHelper.isSpinnerSelection(
                binding.layoutGwsStatus.gwsReasonForPermannently,
                "Select"
            )
            if (!status!!) {
                var text: String =
                    (binding.layoutGwsStatus.gwsReasonForPermannently.selectedItem.toString()
                        .split("-")[1])
                var temList: List<RefSchemeStatusReason> =
                    mMasterData.refSchemeStatusReason
                for (temValue in temList) {
                    if (temValue.schemeStatusReasonName == text) {
                        mRefResonForPermanentId = temValue.id.toString()
                    }
                }
            }


        }

        // Only recolours the tabs and switches the layout. The status ids are not refreshed here.
        binding.gwsTabCostDetails.setOnClickListener {

            var coList = CommonHelper.applyColorGroundWaterRedraft(
                resources,
                R.color.white, binding.gwsTabBasicDetails, this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabSchemaDetails,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.color_selected_tab, coList.gwsTabCostDetails,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabStatus,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabWaterDistribution,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabPumpOperation,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabCommand,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, coList.gwsTabIrrigationDetails,
                this
            ) as ActivityGroundWaterSchemeReDraftingBinding
            coList.layarGwsBasicDetails.root.visibility = View.GONE
            binding.layoutGwsSchemeDetails.root.visibility = View.GONE
            binding.layoutGwsCostDetails.root.visibility = View.VISIBLE
            binding.layoutGwsStatus.root.visibility = View.GONE
            binding.layoutGwsWaterDistribution.root.visibility = View.GONE
            binding.layoutGwsPumpOperation.root.visibility = View.GONE
            binding.layoutGwsCommand.root.visibility = View.GONE
            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
        }
    }
}
