package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.VillageGroundCensusDataRes
import `in`.gov.eldazo.utils.AppKonstant

class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {

    //************************** init   Variable ***********************************//
    private var flagGWSSumit = 0

    //*******************************************************************************//
    // Shows the server message in a dialog; confirming it closes the screen.
    private fun showServerMessageDialog(res: VillageGroundCensusDataRes) {
        try {
            // The progress dialog is closed first so it does not stay over the message.
            dismissProgressDialog()
            val builder1 = AlertDialog.Builder(this)
            val dialog = builder1.create()
            val alertDialog = this!!.layoutInflater.inflate(R.layout.alert_information, null)
            val txtMsg = alertDialog.findViewById<TextView>(R.id.alertMessage)
            val txtClick = alertDialog.findViewById<AppCompatTextView>(R.id.txt_okay)
            txtMsg.text = res.message.toString()
            dialog.setView(alertDialog)
            txtClick.setOnClickListener {
                closeAlertAndFinish(dialog, this, it)            }
            // Outside taps cannot dismiss it.
            dialog.setCanceledOnTouchOutside(false)
            // A transparent window lets the inflated layout's own background show.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (ex: Exception) {
        }
    }

    private fun closeAlertAndFinish(dialog: AlertDialog, activity: GroundWaterSchemeReDraftingActivity, it: View?) {
        // Dismissing before finish keeps the dialog from outliving its activity's window.
        dialog.dismiss()
        activity.finish()
    }

    // Timeouts are only logged; any other error message is shown to the user.
    private fun handleSubmitResponse(activity: GroundWaterSchemeReDraftingActivity, s: String?) {
        try {
            activity.dismissProgressDialog()
            // A "timeout" response is only logged in both branches, whatever flagGWSSumit holds,
            // so a timeout never shows the user an alert.
            if (activity.flagGWSSumit == 1 && s.toString() == "timeout") {
                AppKonstant.debugLog(s)
            } else if (s.toString() == "timeout") {
                AppKonstant.debugLog(s)
            } else {
                // A null message turns into "null" in the checks above and throws here; the catch
                // swallows that, so nothing is shown.
                activity.showValidationAlertInfo(s!!)
            }
        } catch (ex: Exception) {
        }
    }

}
