package `in`.gov.eldazo.ui.sync_edit_operation

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.re_drafting.setColorAndGetWaterBodyEditBinding

class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    internal var mImageBase64: String = ""

    private fun scrollWbScrollViewToTop() {
        binding.mScrollView.scrollTo(0, 0)
    }

    private fun showWbImageCaptureStep() {
        // The section-five form is hidden and the image view is shown before capture starts.
        binding.layarWbInfoFive.rootLay.visibility = View.GONE
        binding.layarWbInfoFive.wbsWaterBodyImage.visibility = View.VISIBLE
        capturePhotoWithOverlay()
    }

    // Shows the fourth section and highlights its tab
    private fun showWbTabFour() {
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoTwo.root.visibility = View.GONE
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoFour.root.visibility = View.VISIBLE
        binding.layarWbInfoFive.root.visibility = View.GONE
        val wbOneTab: TextView = binding.wbOneTab
        // Each helper call colours the tab it is given and returns a binding. That binding is cast
        // back to reach the next tab, so tabs one to three end white, tab four gets the selected
        // colour and tab five gets a white background. The cast throws if the helper returns
        // another type.
        val wbTwoTab: TextView = (setColorAndGetWaterBodyEditBinding(
            resources,
            R.color.white, wbOneTab, this
        ) as ActivityWaterBodyEditBinding).wbTwoTab
        val wbThreeTab: TextView = (setColorAndGetWaterBodyEditBinding(
            resources,
            R.color.white, wbTwoTab, this
        ) as ActivityWaterBodyEditBinding).wbThreeTab
        val wbFourTab: TextView = (setColorAndGetWaterBodyEditBinding(
            resources,
            R.color.white, wbThreeTab, this
        ) as ActivityWaterBodyEditBinding).wbFourTab
        (setColorAndGetWaterBodyEditBinding(
            resources, R.color.color_selected_tab,
            wbFourTab, this
        ) as ActivityWaterBodyEditBinding).wbFiveTab
            .setBackgroundColor(resources.getColor(R.color.white))
    }

    // Spinner items are "<code>-<label>"; the code before the dash drives the checks
    private fun validateWbFormAndSubmit(binding: ActivityWaterBodyEditBinding, mContext: WaterBodyEditActivity) {
        // Each spinner item's code before the first dash is parsed as an Int, so these checks need
        // a numeric prefix. The three checks for in-use code 1 are kept separate, so the first
        // empty field's message is the one shown and the method returns.
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") && (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split(
                "-"
            )[0]).toInt() == 1) {
            if (binding.layarWbInfoFive.wbsBenifitedTownCities.text.isNullOrEmpty()) {
                showValidationAlertInfo("Enter number of town/cities benefited")
                return
            }
        }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") && (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split(
                "-"
            )[0]).toInt() == 1) {
            if (binding.layarWbInfoFive.wbsBenifitedVillage.text.isNullOrEmpty()) {
                showValidationAlertInfo("Enter number of villages benefited")
                return
            }
        }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") && (binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split(
                "-"
            )[0]).toInt() == 1) {
            if (binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.isNullOrEmpty()) {
                showValidationAlertInfo("Enter number of people directly benefited")
                return
            }
        }
        // The WUA question is required for every ownership code except 6.
        if ((binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split(
                "-"
            )[0]).toInt() !=6) {
            if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select")) {
                showValidationAlertInfo("Select, Whether water users association (WUA) is formed")
                return
            }
        }

        // The WUA extent is only required when the WUA-formed code is 1.
        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoFive.wbsWhetherWUAisFormed,
                "Select"
            ) && (binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                .split("-")[0]).toInt() == 1
        ) {
            if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select")) {
                showValidationAlertInfo("Select, Extent of area covered by WUA")
                return
            }
        }

        // Any chosen extent makes the WUA count required. An empty field and a count of 0 or less
        // get separate messages, so "0" is rejected with the "greater than 0" message.
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select")) {
            if (!binding.layarWbInfoFive.wbsNoOfWUAFormed.text.isNullOrEmpty()) {
                if (CommonHelper.getIntValue(binding.layarWbInfoFive.wbsNoOfWUAFormed) <= 0) {
                    showValidationAlertInfo("Number of WUA formed must be greater than 0")
                    return
                }
            } else {
                showValidationAlertInfo("Enter number of WUA formed")
                return
            }
        }
        // This and the encroachment question are required whatever the earlier answers are.
        if (CommonHelper.isSpinnerSelection(
                binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan,
                "Select"
            )) {
            showValidationAlertInfo("Select whether water body included in District Irrigation Plan(DIP)/State Irrigation Plan(SIP)")
            return
        }
        if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached, "Select")) {
            showValidationAlertInfo("Select whether any area of water body is encroached.")
            return
        }
        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached,
                "Select"
            ) && (binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString()
                .split("-")[0]).toInt() == 1
        ) {
            if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select")) {
                showValidationAlertInfo("Select whether extent of encroachment can be assessed or not")
                return
            }
        }
        // The percentage is only checked when the extent-of-encroachment code is 1. An empty field
        // and a value of 0 or less are reported separately.
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select") &&
            (binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString()
                .split("-")[0]).toInt() == 1) {
                if (binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.isNullOrEmpty())
            {
                showValidationAlertInfo("Enter approximate percentage(%) of area encroached")
                return
            } else {
                if (CommonHelper.getIntValue(binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment) <= 0) {
                    showValidationAlertInfo("Approximate percentage(%) of area encroached must be greater than 0")
                    return
                }
            }
        }
        if (CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "Select")) {
            showValidationAlertInfo("Select, whether water body is standalone or connected")
            return
        }
        // The connected-body count is only required for code 2. Any other code skips it.
        if (!CommonHelper.isSpinnerSelection(
                binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected,
                "Select"
            ) && (binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()
                .split("-")[0]).toInt() == 2
        ) {
            if (binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.isNullOrEmpty()) {
                showValidationAlertInfo("Enter number connected water bodies")
                return
            } else {
                if (CommonHelper.getIntValue(binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies) <= 0) {
                    showValidationAlertInfo("Number of connected water bodies must be greater than 0")
                    return
                }
            }
        }
        // The image is checked after every form field, so a missing photo is reported only once
        // the form itself passes. An empty string means no image has been stored.
        if (mImageBase64 == "") {
            showValidationAlertInfo("Capture water bodies image")
        } else {
            // The scroll is posted to the view's queue, so it runs after the pending work on that
            // queue and not immediately.
            mContext.binding.mScrollView.post { mContext.binding.mScrollView.scrollTo(0, 0) }
            val dialog = AlertDialog.Builder(this).create()
            val view = layoutInflater.inflate(R.layout.alert_final_submit, null)

            val txtProceed = view.findViewById<AppCompatTextView>(R.id.txt_proceed)
            val txtEdit = view.findViewById<AppCompatTextView>(R.id.txt_edit)

            dialog.setView(view)

            // The confirmation is dismissed before the final alert opens, so the two dialogs are
            // never stacked.
            txtProceed.setOnClickListener {
                dialog.dismiss()
                showAlertFinal()
            }
            txtEdit.setOnClickListener {
                dialog.dismiss()
            }

            // A touch outside the dialog does not close it, which leaves Proceed or Edit as the
            // on-screen choices.
            dialog.setCanceledOnTouchOutside(false)
            val window: Window? = dialog.window
            if (window != null) {
                // A transparent window background lets the inflated layout's own background show
                // instead of the default dialog frame.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.show()
        }

    }


}
