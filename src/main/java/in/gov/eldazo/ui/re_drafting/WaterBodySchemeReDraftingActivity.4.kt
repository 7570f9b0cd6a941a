package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Re-drafting screen for a water body scheme. This handler checks the fourth page's fields and,
 * only when all checks pass, shows the fifth page and resolves the master ids of the page-four
 * spinners.
 */
class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {
    private lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * These hold master row ids, not spinner codes. They stay "" until a matching row is found and
     * are not cleared here when a spinner is back on "Select".
     */
    private var mRefFilledUpStorageId = ""
    private var mRefWhetherStilPresentInWaterBodyId = ""
    private var mRefFillingUpStorageSpaceStatusId = ""

    /**
     * Set to "Draft" on every next-button click, before validation, so it holds "Draft" even when
     * a check fails.
     */
    var saveDraft: String = ""

    override fun onClickOperation() {
        binding.layarWbInfoFour.nextButtonPageOne.setOnClickListener {
            saveDraft = "Draft"

            // Only the first failing branch runs, so the order of branches sets which single
            // message the user sees per click.
            when {
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString().length == 0 -> {
                    showValidationAlertInfo("Enter water spread area of the water body during reference year.")
                }

                // Zero passes; only negative areas are rejected.
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear) < (0.0F) -> {
                    showValidationAlertInfo("water spread area of the water body during reference year must be greater than or equal to zero(0).")
                }

                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString().length == 0 -> {
                    showValidationAlertInfo("Enter water spread area of the water body during current year.")
                }

                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear) < (0.0F) -> {
                    showValidationAlertInfo("water spread area of the water body during current year must be greater than or equal to zero(0).")
                }

                binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString().length == 0 -> {
                    showValidationAlertInfo("Enter maximum water spread area")
                }

                binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) < (0.0F) && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) <= CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) -> {
                    showValidationAlertInfo("Maximum water spread area must be greater than or equal to zero(0) and minimum spread area less than equal to maximum spread area.")
                }

                binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString().length == 0 -> {
                    showValidationAlertInfo("Enter minimum water spread area")
                }

                binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) < (0.0F) -> {
                    showValidationAlertInfo("Minimum water spread area must be greater than or equal to zero(0).")
                }

                // Storage checks apply only to water body types with code 1 to 4. The code is the
                // spinner text before the first "-", so "3-Name" gives 3. Every item, including
                // the placeholder, must start with an integer there, or toInt() throws
                // NumberFormatException.
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString().length == 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 4) -> {
                    showValidationAlertInfo("Enter Original Storage capacity of water body in thousand cu. Meter")
                }

                // Unlike the area fields, zero is rejected here; capacity must be strictly
                // positive.
                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal) <= (0.0F) && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 4) -> {
                    showValidationAlertInfo("water capacity of water body : Original must be greater than 0")
                }

                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString().length == 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 4) -> {
                    showValidationAlertInfo("Enter Present Storage capacity of water body in thousand cu. Meter")
                }

                binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent) <= (0.0F) && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 4) -> {
                    showValidationAlertInfo("Water capacity of water body : Present must be greater than 0")
                }

                // Filled-up storage is required only for types 1 to 4, like the capacity fields.
                CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFilledUpStorage, "Select") && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 4) -> {
                    showValidationAlertInfo("Select filled storage")
                }

                // The silt question is required for every water body type, with no type condition.
                CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody, "Select") -> {
                    showValidationAlertInfo("Select, Whether silt is present in the water body")
                }

                CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus, "Select") && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toInt() == 4) -> {
                    showValidationAlertInfo("Select status of filling up of storage space")
                }

                else -> {
                    // Exactly one page stays visible; pages one to four are hidden before page
                    // five is shown.
                    binding.layarWbInfoOne.root.visibility = View.GONE
                    binding.layarWbInfoTwo.root.visibility = View.GONE
                    binding.layarWbInfoThree.root.visibility = View.GONE
                    binding.layarWbInfoFour.root.visibility = View.GONE
                    binding.layarWbInfoFive.root.visibility = View.VISIBLE

                    // highlight the fifth tab
                    val wbOneTab = binding.wbOneTab
                    // Each call colours the given tab and returns a binding that is cast back to
                    // this screen's binding type. The next tab is read from that returned binding.
                    // Tabs one to four get white and tab five gets the selected colour.
                    val wbTwoTab = (ReDraftingHelpersKt.setColorAndGetWaterBodyRedraftBinding(
                        resources, R.color.white, wbOneTab, this
                    ) as ActivityWaterBodySchemeReDraftingBinding).wbTwoTab
                    val wbThreeTab = (ReDraftingHelpersKt.setColorAndGetWaterBodyRedraftBinding(
                        resources, R.color.white, wbTwoTab, this
                    ) as ActivityWaterBodySchemeReDraftingBinding).wbThreeTab
                    val wbFourTab = (ReDraftingHelpersKt.setColorAndGetWaterBodyRedraftBinding(
                        resources, R.color.white, wbThreeTab, this
                    ) as ActivityWaterBodySchemeReDraftingBinding).wbFourTab
                    val wbFiveTab = (ReDraftingHelpersKt.setColorAndGetWaterBodyRedraftBinding(
                        resources, R.color.white, wbFourTab, this
                    ) as ActivityWaterBodySchemeReDraftingBinding).wbFiveTab
                    (ReDraftingHelpersKt.setColorAndGetWaterBodyRedraftBinding(
                        resources, R.color.color_selected_tab, wbFiveTab, this
                    ) as ActivityWaterBodySchemeReDraftingBinding).mScrollView.post {
                        // post() defers the scroll until after the pending layout pass from the
                        // visibility changes, so the page opens at the top.
                        binding.mScrollView.scrollTo(0, 0)
                    }

                    // get uid information
                    var formBinding = CommonHelper.getBindingFromEditText(binding.layarWbInfoOne.wbsUidRU, this) as ActivityWaterBodySchemeReDraftingBinding
                    // Each call takes one UID or coordinate field and returns a binding. The
                    // result is threaded through the chain, and the filled-up storage check below
                    // reads from the last returned binding.
                    formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidState, this) as ActivityWaterBodySchemeReDraftingBinding
                    formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUiDist, this) as ActivityWaterBodySchemeReDraftingBinding
                    formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidTehsilBlockTown, this) as ActivityWaterBodySchemeReDraftingBinding
                    formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidVillageWard, this) as ActivityWaterBodySchemeReDraftingBinding
                    formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidSlNoWaterBody, this) as ActivityWaterBodySchemeReDraftingBinding
                    formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLatitudeDegree, this) as ActivityWaterBodySchemeReDraftingBinding
                    formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLatitudeMinute, this) as ActivityWaterBodySchemeReDraftingBinding
                    formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLatitudeSecond, this) as ActivityWaterBodySchemeReDraftingBinding
                    formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLongitudeDegree, this) as ActivityWaterBodySchemeReDraftingBinding
                    formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLongitudeMinute, this) as ActivityWaterBodySchemeReDraftingBinding
                    formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLongitudeSecond, this) as ActivityWaterBodySchemeReDraftingBinding

                    // wbs filled up storage
                    if (!CommonHelper.isSpinnerSelection(formBinding.layarWbInfoFour.wbsFilledUpStorage, "Select")) {
                        // The spinner code is the text before the first "-", compared as a string
                        // against each master row's code.
                        val value: String =
                            binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString()
                                .split("-")[0]
                        // forEach does not stop at the first match, so the last matching row's id
                        // is kept. With no match the previous id stays.
                        mMasterData.refFilledUpStorage.forEach { row ->
                            if (row.filledUpStorageCode.toString() == value) {
                                mRefFilledUpStorageId = row.id.toString()
                            }
                        }
                    }
                    // whether silt is present in the water body
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody,
                            "Select"
                        )
                    ) {
                        val value: String =
                            binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString()
                                .split("-")[0]
                        // Row matching is delegated to matchesSelectionCode. As above, the last
                        // match wins.
                        mMasterData.refSelection.forEach { row ->
                            if (ReDraftingHelpersKt.matchesSelectionCode(row, value)) {
                                mRefWhetherStilPresentInWaterBodyId = row.id.toString()
                            }
                        }
                    }
                    // status of filling up of storage space
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus,
                            "Select"
                        )
                    ) {
                        val value: String =
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString()
                                .split("-")[0]
                        // Same lookup as filled-up storage, but against the filled-up storage
                        // space table and its own code field.
                        mMasterData.refFilledUpStorageSpace.forEach { row ->
                            if (row.filledUpStorageSpaceCode.toString() == value) {
                                mRefFillingUpStorageSpaceStatusId = row.id.toString()
                            }
                        }
                    }
                }
            }
        }
    }

}
