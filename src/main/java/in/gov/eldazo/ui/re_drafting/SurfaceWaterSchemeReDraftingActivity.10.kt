package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.SWSCensusDataRes
import `in`.gov.eldazo.utils.AppKonstant

class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {
    private var flagSWSSumit = 0

    companion object {
        @JvmStatic
        /**
         * Display a dialog containing the API response message and apply configured styling.
         *
         * This method dismisses the progress dialog, then sets up and displays a dialog with the
         * response message from the API. Pressing okay closes the dialog and the activity.
         * Errors are ignored.
         *
         * @param response The SWSCensusDataRes response object containing the message to display.
         */
        private fun showResponseDialog(
            instance: SurfaceWaterSchemeReDraftingActivity,
            response: SWSCensusDataRes
        ) {
            try {
                // The progress indicator is cleared first so it never stays visible behind the
                // result.
                instance.dismissProgressDialog()
                val alertDialog = AlertDialog.Builder(instance).create()
                val dialogView =
                    instance.layoutInflater.inflate(R.layout.alert_information, null)
                val infoMessage: TextView = dialogView.findViewById(R.id.alertMessage)
                val okButton: AppCompatTextView = dialogView.findViewById(R.id.txt_okay)
                infoMessage.text = response.message.toString()
                alertDialog.setView(dialogView)
                okButton.setOnClickListener { view ->
                    onOkayClicked(alertDialog, instance, view)
                }
                // Outside taps cannot dismiss it, so the okay button is the intended way to close
                // both dialog and activity.
                alertDialog.setCanceledOnTouchOutside(false)
                // Transparent window background lets the custom layout's own shape show instead of
                // the default dialog frame.
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
            } catch (e: Exception) {
            }
        }

        private fun onOkayClicked(dialog: AlertDialog, instance: SurfaceWaterSchemeReDraftingActivity, view: View) {
            // Dismissing before finish keeps the dialog window from outliving its activity.
            dialog.dismiss()
            instance.finish()
        }

        // Timeouts are only logged; any other message is shown as a validation alert.
        private fun handleValidationResponse(
            instance: SurfaceWaterSchemeReDraftingActivity,
            response: String?
        ) {
            try {
                instance.dismissProgressDialog()
                when {
                    // Whatever flagSWSSumit holds, a timeout is only logged and never raises an
                    // alert.
                    instance.flagSWSSumit == 1 && (response.toString() == "timeout") -> {
                        AppKonstant.debugLog(response)
                    }
                    response.toString() == "timeout" -> {
                        AppKonstant.debugLog(response)
                    }
                    else -> {
                        // A null response becomes "null" in the checks above and lands here, where
                        // the non-null assertion throws; the catch swallows it, so nothing is
                        // shown.
                        instance.showValidationAlertInfo(response!!)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
