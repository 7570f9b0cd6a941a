package `in`.gov.eldazo.ui.mi_census.sws

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback

// Handlers for the new-record dialog and the camera and photo capture buttons.
// Members from the rest of the class that are used here:
//   capturePhotoWithOverlay()
//   clearData()
//   getCurrentLocation()
//   startCamera()
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener, GoogleApiClient.ConnectionCallbacks,
	GoogleApiClient.OnConnectionFailedListener, SwsCallback {
	private var mRefSWSObjId = ""
	private var srNoSchemeFlag = 0

	// ─────────────────────────────────────────────────────────────────────────────
	// Click handlers (activity-scoped)
	// ─────────────────────────────────────────────────────────────────────────────

	private val onNewRecordClick = View.OnClickListener { view ->
		val dialog = AlertDialog.Builder(this).create()
		val dialogView = this.layoutInflater.inflate(R.layout.alert_info, null)
		val alertMessage = dialogView.findViewById<TextView>(R.id.alertMessages)
		val alertCancelIcon = dialogView.findViewById<ImageView>(R.id.cancelAlert)
		alertMessage.text = this.getString(R.string.new_sws_record_will_be_created)
		dialog.setView(dialogView)
		// Tapping this icon is what confirms the new record; the dialog has no buttons, and
		// touches outside it do not close it.
		alertCancelIcon.setOnClickListener { onNewRecordConfirmed(dialog, it) }
		dialog.setCanceledOnTouchOutside(false)
		// Colour 0 is fully transparent, so only the inflated layout's own background shows around
		// the message.
		dialog.window?.setBackgroundDrawable(ColorDrawable(0))
		dialog.show()
	}

	/**
	 * Takes the same (dialog, view) arguments as onExitConfirmed and dismissDialog. The dialog is
	 * dismissed only after the form is cleared and a location request has started.
	 */
	private val onNewRecordConfirmed = { dialog: AlertDialog, _: View ->
		mRefSWSObjId = ""
		srNoSchemeFlag = 1
		binding.layarSwsBasicDetails.rvSwsSrNo.visibility = View.GONE
		clearData()
		getCurrentLocation()
		dialog.dismiss()
	}

	private val onExitConfirmed = { dialog: AlertDialog, _: View ->
		dialog.dismiss()
		finish()
	}

	private val dismissDialog = { dialog: AlertDialog, _: View ->
		dialog.dismiss()
	}

	/**
	 * The camera preview and the captured image share one spot, so each handler hides one before
	 * showing the other.
	 */
	private val onCameraClick = View.OnClickListener {
		binding.layoutSwsIrrigationDetails.swsWaterBodyImage.visibility = View.GONE
		binding.layoutSwsIrrigationDetails.rootLay.visibility = View.VISIBLE
		binding.layoutSwsIrrigationDetails.accuracyInMeters.visibility = View.VISIBLE
		startCamera()
	}

	private val onCapturePhotoClick = View.OnClickListener {
		binding.layoutSwsIrrigationDetails.rootLay.visibility = View.GONE
		binding.layoutSwsIrrigationDetails.swsWaterBodyImage.visibility = View.VISIBLE
		capturePhotoWithOverlay()
	}
}
