package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.WaterBodyScheduleDataRes
import `in`.gov.eldazo.utils.AppKonstant

@Suppress("DEPRECATION")
class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {
    private var flagWBSSumit = 0

    private fun showInformationDialog(res: WaterBodyScheduleDataRes) {
        try {
            // Any failure while building or showing the dialog is swallowed by the catch, so no
            // dialog appears and the activity stays open.
            dismissProgressDialog()
            val dialog = AlertDialog.Builder(this@WaterBodySchemeReDraftingActivity).create()
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.alert_information, null)
            val tvTitle = dialogView.findViewById<TextView>(R.id.alertMessage)
            val yesBtn = dialogView.findViewById<View>(R.id.txt_okay) as AppCompatTextView
            tvTitle.text = res.message.toString()
            dialog.setView(dialogView)
            yesBtn.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            // Only the Okay button closes the dialog and finishes the activity, since tapping
            // outside does nothing.
            dialog.setCanceledOnTouchOutside(false)
            val dlgWindow = dialog.window
            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            dlgWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (ignored: Exception) {
        }
    }
    private fun showValidationMessage(msg: String?) {
        try {
            dismissProgressDialog()
            // A "timeout" message is only logged and never shown as an alert.
            if (flagWBSSumit == 1 && msg.toString() == "timeout") {
                AppKonstant.debugLog(msg)
            } else if (msg.toString() == "timeout") {
                AppKonstant.debugLog(msg)
            } else {
                showValidationAlertInfo(msg!!)
            }
        } catch (ignored: Exception) {
        }
    }
    private val CAMERA_REQUEST: Int
    /**
     * Activity.requestPermissions exists only from API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun requestCameraPermission() = requestPermissions(cameraPermission, CAMERA_REQUEST)
}
