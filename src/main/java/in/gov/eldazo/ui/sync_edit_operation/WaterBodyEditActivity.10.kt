package `in`.gov.eldazo.ui.sync_edit_operation

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.ui.re_drafting.getTextLength

// Click handlers for the water body form: clearing the in-use preferences, toggling the
// irrigation fields, starting the camera and location capture, and the exit confirmation dialog.
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(),
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private var flagIrrigation = 0

    private var flagPref1 = 0
    private var flagPref2 = 0
    private var flagPref3 = 0

    // The irrigation fields (CCA, IPC) stay enabled only while some preference still starts with code 1.
    private val clearOnClick = View.OnClickListener {
        binding.layarWbInfoTwo.wbsInUsePref1.setText("")
        flagPref1 = 0
        binding.layarWbInfoTwo.layerPref1.visibility = View.GONE
        // This runs after the field was cleared, so the cleared preference has length zero and the
        // && skips parsing it. Each non-empty preference must start with an integer code before
        // the first "-": "1-xyz" gives 1, while text with no integer there makes toInt throw.
        if (binding.layarWbInfoTwo.wbsInUsePref1.getTextLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref2.getTextLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref3.getTextLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                .split("-")[0].toInt() == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
            flagIrrigation = 1
        } else {
            // The CCA and IPC text is cleared before the fields are disabled, so no value stays
            // behind once no preference has code 1.
            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
            flagIrrigation = 0
        }
    }
    /**
     * Same as clearOnClick, but it clears preference 2 and hides its layer.
     */
    private val clearPref2 = View.OnClickListener {
        binding.layarWbInfoTwo.wbsInUsePref2.setText("")
        flagPref2 = 0
        binding.layarWbInfoTwo.layerPref2.visibility = View.GONE
        if (binding.layarWbInfoTwo.wbsInUsePref1.getTextLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref2.getTextLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref3.getTextLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                .split("-")[0].toInt() == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
            flagIrrigation = 1
        } else {
            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
            flagIrrigation = 0
        }
    }

    /**
     * Same as clearOnClick, but it clears preference 3 and hides its layer.
     */
    private val clearPref3 = View.OnClickListener {
        binding.layarWbInfoTwo.wbsInUsePref3.setText("")
        flagPref3 = 0
        binding.layarWbInfoTwo.layerPref3.visibility = View.GONE
        if (binding.layarWbInfoTwo.wbsInUsePref1.getTextLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref2.getTextLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                .split("-")[0].toInt() == 1 || binding.layarWbInfoTwo.wbsInUsePref3.getTextLength() > 0 && binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                .split("-")[0].toInt() == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
            flagIrrigation = 1
        } else {
            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
            flagIrrigation = 0
        }
    }

    private val addImage = View.OnClickListener {
        // Hides the current image and shows the capture layout and accuracy text before location
        // and camera capture start.
        binding.layarWbInfoFive.wbsWaterBodyImage.visibility = View.GONE
        binding.layarWbInfoFive.rootLay.visibility = View.VISIBLE
        binding.layarWbInfoFive.accuracyInMeters.visibility = View.VISIBLE
        getCurrentLocation()
        startCamera()
    }

    private fun showExitDialog() {
        val dialog = AlertDialog.Builder(this).create()
        // Null parent, because the dialog attaches the view through setView.
        val alertView = layoutInflater.inflate(R.layout.alert_exit_info, null)
        val alertMessages: TextView = alertView.findViewById(R.id.alertMessages)
        val cancelAlert: ImageView = alertView.findViewById(R.id.cancelAlert)
        val onClickOkay: TextView = alertView.findViewById(R.id.onClickOkay)

        alertMessages.text = "Alert, Are you sure want to exit!!"

        dialog.setView(alertView)

        cancelAlert.setOnClickListener { dialog.dismiss() }

        onClickOkay.setOnClickListener {
            // The dialog is dismissed as well, so its window does not stay up as the activity
            // finishes.
            finish()
            dialog.dismiss()

        }

        // Touches outside the dialog do not close it. Only the cancel icon or Okay does, or the
        // system back action.
        dialog.setCanceledOnTouchOutside(false)
        // Transparent window background, so only the inflated layout's own background is drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }
}
