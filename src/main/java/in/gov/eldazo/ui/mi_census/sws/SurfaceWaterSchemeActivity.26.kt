package `in`.gov.eldazo.ui.mi_census.sws

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.b_2
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.common.util.concurrent.ListenableFuture
import `in`.gov.eldazo.R
import `in`.gov.eldazo.adapter.SwsSerialNoAdapter
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.util.ArrayList
import java.util.HashMap

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(),
    SwsCallback, LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    lateinit var cameraPermission: Array<String>

    private var imageCapture: ImageCapture? = null

    lateinit var mViewModel: MicensusViewModel

    //Initialization of empty array list
    private var mSWSSerialNumber = ArrayList<HashMap<String, String>>()

    private var mLatitude = ""
    private var mLongitude = ""

    @SuppressLint("SetTextI18n", "MissingInflatedId")
    private fun showServerDownWarningAlert() {
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        val inflater = this.layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.show_sever_warning_alert, null)
        val callServerCompanyName: TextView =
            dialogView.findViewById(R.id.alertServerMessages)
        val okayButton: TextView =
            dialogView.findViewById(R.id.txtServerOkay)

        callServerCompanyName.setText("Data saved locally")

        dialog.setView(dialogView)

        // OK closes the whole screen after the local save notice.
        okayButton.setOnClickListener { onServerDownOkayClick(this, it) }

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let { b_2.A(0, it) }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showWarningAlert() {
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.alert_yes_no, null)
        val alertMessages: TextView = dialogView.findViewById(R.id.alertMessages)
        val cancelButton: ImageView = dialogView.findViewById(R.id.cancelAlert)
        val okayButton: TextView = dialogView.findViewById(R.id.txtOkay)

        alertMessages.setText("Are you sure this scheme is meant for recharge of Ground water only")

        dialog.setView(dialogView)
        // Cancel puts the recharge question back at position 0, undoing the choice that opened
        // this dialog.
        cancelButton.setOnClickListener { resetSchemeSelection(this, dialog, it) }

        // Confirming clears and disables every command-area and irrigation field, including both
        // totals.
        okayButton.setOnClickListener { clearIrrigationFields(this, dialog, it) }

        // Outside touches cannot close the dialog, but the back key still can. That path neither
        // resets the selection nor clears the fields, so the result depends on which button is
        // pressed.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let { b_2.A(0, it) }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showWarningAlertForUniqueId() {
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.alert_yes_no, null)
        val alertMessages: TextView = dialogView.findViewById(R.id.alertMessages)
        val cancelButton: ImageView = dialogView.findViewById(R.id.cancelAlert)
        val okayButton: TextView = dialogView.findViewById(R.id.txtOkay)

        alertMessages.setText("Please fill the water body schedule over which this scheme is installed")

        dialog.setView(dialogView)

        // Cancel resets the water body choice to position 0. Okay only closes the dialog and
        // leaves the choice as it is.
        cancelButton.setOnClickListener { resetWaterBodySelection(this, dialog, it) }

        okayButton.setOnClickListener { dismissDialog(dialog, it) }

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let { b_2.A(0, it) }
        dialog.show()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread because binding reads views and CameraX expects
        // bindToLifecycle to be called there.
        cameraProviderFuture.addListener({ bindCameraUseCases(cameraProviderFuture, this) }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Rebuilds the Kharif, Rabi, Parennial and Other total. Each later field is read only when
     * every earlier field also passes the check. If Rabi fails it, Parennial and Other are never
     * added, even when they are filled in.
     */
    private fun updateTotalIPCField() {
        // Checks run from the most fields to the fewest, so the first branch that matches uses the
        // longest chain of fields that pass. Each step passes the previous running value into
        // addToFloat along with the next field.
        if (b_2.e(binding.layoutSwsIrrigationDetails.swsIPCKharif) > 0 && b_2.e(binding.layoutSwsIrrigationDetails.swsIPCRabi) > 0 &&
            b_2.e(binding.layoutSwsIrrigationDetails.swsIPCParennial) > 0 && b_2.e(binding.layoutSwsIrrigationDetails.swsIPCOther) > 0
        ) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCRabi, kharifFloat)
            val parennialFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCParennial, rabiFloat)
            val otherFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCOther, parennialFloat)

            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(otherFloat.toString())
        } else if (b_2.e(binding.layoutSwsIrrigationDetails.swsIPCKharif) > 0 && b_2.e(binding.layoutSwsIrrigationDetails.swsIPCRabi) > 0 &&
            b_2.e(binding.layoutSwsIrrigationDetails.swsIPCParennial) > 0
        ) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCRabi, kharifFloat)
            val parennialFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCParennial, rabiFloat)

            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(parennialFloat.toString())
        } else if (b_2.e(binding.layoutSwsIrrigationDetails.swsIPCKharif) > 0 && b_2.e(binding.layoutSwsIrrigationDetails.swsIPCRabi) > 0) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPCRabi, kharifFloat)

            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(rabiFloat.toString())
        } else if (b_2.e(binding.layoutSwsIrrigationDetails.swsIPCKharif) > 0) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCKharif)
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(kharifFloat.toString())
        } else {
            // When Kharif fails the check, the total is written as "0", whatever the other fields
            // hold.
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("0")
        }
    }

    /**
     * Mirrors updateTotalIPCField on the IPU fields with the same rules. A change to one usually
     * needs the same change in the other.
     */
    private fun updateTotalIPUField() {
        if (b_2.e(binding.layoutSwsIrrigationDetails.swsIPUKharif) > 0 && b_2.e(binding.layoutSwsIrrigationDetails.swsIPURabi) > 0 &&
            b_2.e(binding.layoutSwsIrrigationDetails.swsIPUParennial) > 0 && b_2.e(binding.layoutSwsIrrigationDetails.swsIPUOther) > 0
        ) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPURabi, kharifFloat)
            val parennialFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPUParennial, rabiFloat)
            val otherFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPUOther, parennialFloat)

            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(otherFloat.toString())
        } else if (b_2.e(binding.layoutSwsIrrigationDetails.swsIPUKharif) > 0 && b_2.e(binding.layoutSwsIrrigationDetails.swsIPURabi) > 0 &&
            b_2.e(binding.layoutSwsIrrigationDetails.swsIPUParennial) > 0
        ) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPURabi, kharifFloat)
            val parennialFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPUParennial, rabiFloat)

            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(parennialFloat.toString())
        } else if (b_2.e(binding.layoutSwsIrrigationDetails.swsIPUKharif) > 0 && b_2.e(binding.layoutSwsIrrigationDetails.swsIPURabi) > 0) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUKharif)
            val rabiFloat = CommonHelper.addToFloat(binding.layoutSwsIrrigationDetails.swsIPURabi, kharifFloat)

            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(rabiFloat.toString())
        } else if (b_2.e(binding.layoutSwsIrrigationDetails.swsIPUKharif) > 0) {
            val kharifFloat = CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUKharif)
            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(kharifFloat.toString())
        } else {
            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("0")
        }
    }

    /**
     * Shows only the rows whose "SCHEME_TYPE" exactly equals schemeType, keeping their list order.
     * Rows without that key never match. Each call builds a new adapter over a new filtered list.
     */
    fun filterScheme(schemeType: String) {
        AppKonstant.debugLog(schemeType.toString())
        val template: ArrayList<HashMap<String, String>> = ArrayList()
        for (i in 0 until mSWSSerialNumber.size) {
            if (schemeType == mSWSSerialNumber[i]["SCHEME_TYPE"]) {
                template.add(mSWSSerialNumber[i])
            }
        }

        if (template.size > 0) {
            binding.layarSwsBasicDetails.rvSwsSrNo.visibility = View.VISIBLE
            val adapterSwsSerialNumber = SwsSerialNoAdapter(
                this@SurfaceWaterSchemeActivity, template, this
            )
            val manager = LinearLayoutManager(this@SurfaceWaterSchemeActivity)
            manager.orientation = LinearLayoutManager.VERTICAL
            binding.layarSwsBasicDetails.rvSwsSrNo.layoutManager = manager
            binding.layarSwsBasicDetails.rvSwsSrNo.adapter = adapterSwsSerialNumber
        } else {
            // With no match the list is hidden and the user is told, so no serial number can be
            // picked for that type.
            binding.layarSwsBasicDetails.rvSwsSrNo.visibility = View.GONE
            showAlertInfo("No scheme of the selected type was enumerated in this village during the 6th MI Census.")
        }
    }

    /**
     * These handlers take the activity and dialog as arguments because the companion has no
     * instance of its own.
     */
    companion object {
        private fun onServerDownOkayClick(activity: SurfaceWaterSchemeActivity, view: View) {
            activity.finish()
        }

        private fun resetSchemeSelection(
            activity: SurfaceWaterSchemeActivity,
            dialog: AlertDialog,
            view: View?
        ) {
            activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                0
            )
            dialog.dismiss()
        }

        private fun clearIrrigationFields(
            activity: SurfaceWaterSchemeActivity,
            dialog: AlertDialog,
            view: View
        ) {
            // Each field is emptied and disabled, so it stays blank until something re-enables it.
            activity.binding.layoutSwsCommand.swsCulturableCommandArea.setText("")
            activity.binding.layoutSwsCommand.swsCulturableCommandArea.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPCKharif.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPCRabi.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPCParennial.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPCOther.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPURabi.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPUOther.isEnabled = false
            activity.binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("")
            activity.binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
            dialog.dismiss()
        }

        private fun resetWaterBodySelection(
            activity: SurfaceWaterSchemeActivity,
            dialog: AlertDialog,
            view: View
        ) {
            activity.binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(
                0
            )
            dialog.dismiss()
        }

        private fun dismissDialog(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun bindCameraUseCases(
            cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
            activity: SurfaceWaterSchemeActivity
        ) {
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            // Clears any use cases left from an earlier bind before new ones are added.
            cameraProvider.unbindAll()

            // Preview Use Case
            val preview: Preview = Preview.Builder().build().also {
                it.setSurfaceProvider(activity.binding.layoutSwsIrrigationDetails.previewView.surfaceProvider)
            }

            // The capture instance is stored on the activity so that capture later uses the
            // instance bound below. Its rotation is fixed from the display at bind time.
            activity.imageCapture = ImageCapture.Builder()
                .setTargetRotation(activity.binding.layoutSwsIrrigationDetails.previewView.display.rotation).build()


            //updating GPS lat long
            activity.binding.layoutSwsIrrigationDetails.overlayView
                .updateLocation(activity.mLatitude.toDouble(), activity.mLongitude.toDouble())

            // Only IllegalArgumentException from binding is caught and logged. The preview then
            // stays blank, and any other exception propagates.
            try {
                // Select rear-facing camera
                val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // Bind Camera Lifecycle
                cameraProvider.bindToLifecycle(
                    activity,
                    cameraSelector,
                    preview,
                    activity.imageCapture
                )
            } catch (exc: IllegalArgumentException) {
                Log.e("CameraX", "Camera binding failed: ${exc.message}")
            }
        }
    }
}
