package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.view.View
import androidx.activity.result.b_2
import androidx.appcompat.widget.AppCompatTextView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.ui.account.CommonHelper

// Click handlers of the water body scheme re-drafting screen: showing and hiding
// its info panels, switching the tab colours, and validating the inputs before
// opening the final submit dialog.
class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {

    private fun onClickOperation(){
        binding.wbToggleArrow.setOnClickListener {
            binding.layarWbInfoFive.rootLay.visibility = View.GONE
            binding.layarWbInfoFive.wbsWaterBodyImage.visibility = View.VISIBLE
        }

        // Shows only panel four and highlights tab four; tabs one to three go white and tab five
        // gets a white background.
        binding.wbInfoToggleArrow.setOnClickListener {
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoTwo.root.visibility = View.GONE
            binding.layarWbInfoThree.root.visibility = View.GONE
            binding.layarWbInfoFour.root.visibility = View.VISIBLE
            binding.layarWbInfoFive.root.visibility = View.GONE
            // Each call colours one tab and hands back the binding for the next one
            val wbOneTab = binding.wbOneTab
            val wbTwoTab = setColorAndGetWaterBodyRedraftBinding(
                resources = resources,
                colorThem = R.color.white,
                textView = wbOneTab,
                context = this@WaterBodySchemeReDraftingActivity
            ).wbTwoTab
            val wbThreeTab = setColorAndGetWaterBodyRedraftBinding(
                resources = resources,
                colorThem = R.color.white,
                textView = wbTwoTab,
                context = this@WaterBodySchemeReDraftingActivity
            ).wbThreeTab
            val wbFourTab = setColorAndGetWaterBodyRedraftBinding(
                resources = resources,
                colorThem = R.color.white,
                textView = wbThreeTab,
                context = this@WaterBodySchemeReDraftingActivity
            ).wbFourTab
            // Only tab four gets the selected colour. Tab five is the last in the chain, so its
            // background is set directly.
            setColorAndGetWaterBodyRedraftBinding(
                resources = resources,
                colorThem = R.color.color_selected_tab,
                textView = wbFourTab,
                context = this@WaterBodySchemeReDraftingActivity
            ).wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
        }

        binding.layarWbInfoFive.wbsSubmitButton.setOnClickListener {
            // Spinner items carry a numeric code before "-"; code 1 makes the benefit counts mandatory
            if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") &&
                binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0].toInt() == 1 &&
                b_2.e(binding.layarWbInfoFive.wbsBenifitedTownCities) == 0) {
                showValidationAlertInfo("Enter number of town/cities benefited")
            } else if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") &&
                binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0].toInt() == 1 &&
                b_2.e(binding.layarWbInfoFive.wbsBenifitedVillage) == 0) {
                showValidationAlertInfo("Enter number of villages benefited")
            } else if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") &&
                binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0].toInt() == 1 &&
                b_2.e(binding.layarWbInfoFive.wbsBenifitedPeopleDirectly) == 0) {
                showValidationAlertInfo("Enter number of people directly benefited")
            } else {
                // Reached when the spinner is unset, its code is not 1, or all three counts are
                // filled in.
                val dialog = AlertDialog.Builder(this@WaterBodySchemeReDraftingActivity).create()
                val view1 = layoutInflater.inflate(R.layout.alert_final_submit, null)
                val txtProceed: AppCompatTextView = view1.findViewById(R.id.txt_proceed)
                val txtEdit: AppCompatTextView = view1.findViewById(R.id.txt_edit)
                dialog.setView(view1)
                txtProceed.setOnClickListener {
                    // Dismissing before finish() keeps the dialog from being left attached to a
                    // finishing activity.
                    dialog.dismiss()
                    finish()
                }
                txtEdit.setOnClickListener {
                    // Edit only closes the dialog, leaving the user on this screen with their
                    // inputs intact.
                    dialog.dismiss()
                }
                // Outside touches cannot close the dialog, so the user has to choose Proceed or
                // Edit.
                dialog.setCanceledOnTouchOutside(false)
                val window = dialog.window
                // The window property is nullable, so it is checked before use.
                if (window != null) {
                    b_2.A(0, window)
                }
                dialog.show()
            }
        }
    }

}
