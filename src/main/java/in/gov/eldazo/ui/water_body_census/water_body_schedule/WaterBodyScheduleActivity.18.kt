package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.adapter.WbsSerialNoAdapter
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.GetVillageDetails
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.model.WaterBodyScheduleDataRes
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.io.ByteArrayOutputStream

class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, WbsCallback {

    //  ----- Activity Variable ------
    lateinit var mViewModel: MicensusViewModel
    private val mSrNoWbsScheme_Status = ArrayList<String>()
    private var mWBSSerialNumber = ArrayList<HashMap<String, String>>()
    private lateinit var mSessionManager: UserSessionManager
    private var db: MiCensusDBHelper? = null
    private val CAMERA_REQUEST: Int = 0
    private var flagWBSSumit: Int = 0
    private var villageLgd: String = ""
    private var geoLocationFlag: Int = 0
    private var mLatitude: String = ""
    private var mLongitude: String = ""

    // Shows the filtered water body serial numbers, or an alert when none are left
    internal fun onFilterDone() {
        dismissProgressDialog()
        Log.e("mWBSSerialNumber", "Filtered List: $mWBSSerialNumber")
        Log.e("mSrNoWbsScheme_Status", "Filtered List: $mSrNoWbsScheme_Status")
        // The list needs more than one status entry and at least one serial number. Otherwise it
        // is hidden, the alert is shown and the data is cleared.
        if (mSrNoWbsScheme_Status.size > 1 && mWBSSerialNumber.size > 0) {
            val adapter = WbsSerialNoAdapter(
                this@WaterBodyScheduleActivity,
                mWBSSerialNumber,
                this@WaterBodyScheduleActivity
            )
            val layoutManager = LinearLayoutManager(this@WaterBodyScheduleActivity)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.layarWbInfoOne.rvWbsSrNo.also {
                it.layoutManager = layoutManager
                it.adapter = adapter
            }
        } else {
            binding.layarWbInfoOne.rvWbsSrNo.visibility = View.GONE
            // Display a message when there is no filtered response
            var message =
                "No water bodies were captured in this location as per the data of first census of water bodies, click on plus icon to add new one."
            showValidationAlertInfo(message)
            clearData()
        }
    }

    // Shows the server's message; okay discards the temporary record
    private fun showResponseDialog(
        activity: WaterBodyScheduleActivity,
        res: WaterBodyScheduleDataRes
    ) {
        try {
            activity.dismissProgressDialog()
            val dialog = android.app.AlertDialog.Builder(activity).create()
            val inflater = activity.layoutInflater
            val layout = inflater.inflate(R.layout.alert_information, null)
            val mCategoryPositiveButton = layout.findViewById(R.id.txt_okay) as AppCompatTextView
            val txtAlertMessage = layout.findViewById(R.id.alertMessage) as TextView
            txtAlertMessage.text = res.message.toString()
            dialog.setView(layout)
            mCategoryPositiveButton.setOnClickListener { view ->
                discardTempAndFinish(activity, dialog, view)
            }
            // An outside tap does not close the dialog. The okay button is the path that deletes
            // the temp record and finishes the screen.
            dialog.setCanceledOnTouchOutside(false)
            if (dialog.window != null) {
                // Colour value 0 is fully transparent, so only the inflated layout is drawn.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            }
            dialog.show();
        } catch (e: Exception) {
        }

    }

    // Deletes the temporary schedule record and closes the screen
    private fun discardTempAndFinish(
        activity: WaterBodyScheduleActivity,
        dialog: AlertDialog,
        view: View
    ) {
        // The temp record is looked up by the WBS_TEMP_ID setting. The delete runs before finish()
        // so the screen never closes with the record still stored.
        activity.db!!.deleteRecordsFromTableTempId(
            "mi_census_water_body_schedule",
            activity.getSetting("WBS_TEMP_ID", "").toString()
        )
        dialog.dismiss()
        activity.finish()
    }

    // Logs timeouts, otherwise shows the error message
    private fun showResponseMessage(activity: WaterBodyScheduleActivity, s1: String) {
        try {
            activity.dismissProgressDialog()
            // A timeout is only logged, whether or not flagWBSSumit is 1. Any other text is shown
            // to the user as an alert.
            if (activity.flagWBSSumit == 1 && s1.toString() == "timeout") {
                AppKonstant.debugLog(s1)
            } else if (s1.toString() == "timeout") {
                AppKonstant.debugLog(s1)
            } else {
                activity.showValidationAlertInfo(s1)
            }
        } catch (e: Exception) {
        }
    }

    // Stores the lat long data received from the server
    private fun saveLatLongData(activity: WaterBodyScheduleActivity, s1: String) {
        // The text is stored as received. parseLatLongData decrypts it on every read.
        activity.setSetting("LAT_LONG_DATA", s1)
    }

    // Sets the geo location flag from the village details response
    private fun onVillageDetailsResponse(
        activity: WaterBodyScheduleActivity,
        details: GetVillageDetails
    ) {
        try {
            AppKonstant.debugLog("responseGetVillageDetails" + details)
            if (details.status.toString() == "success") {
                AppKonstant.debugLog(details.toString())
                // isValid() is compared as a string, so the flag becomes 1 only for the exact text
                // "true".
                if (details.isValid() == "true") {
                    activity.geoLocationFlag = 1
                } else {
                    activity.geoLocationFlag = 0
                }
                // Status is overwritten after handling, so if the same object is handled again it
                // no longer passes the success check above.
                details.status = "false"
            }

        } catch (e: Exception) {
        }
    }

    internal fun parseLatLongData(): MiCensusLatLongModel {
        val latLongData =
            EncriptionDecriptionUtils.decryptionOfData(getSetting("LAT_LONG_DATA", "").toString())
        // The as cast throws if parsing gives null or another type.
        return CommonHelper.parseJsonObject(
            latLongData,
            CommonHelper.logAndCreateGson("LAT LONG  DATA::", latLongData, AppKonstant.Companion),
            MiCensusLatLongModel::class.java,
            "null cannot be cast to non-null type in.gov.eldazo.model.MiCensusLatLongModel"
        ) as MiCensusLatLongModel
    }

    // Asks for the camera permissions
    @RequiresApi(23)
    private fun requestCameraPermission() {
        // Activity.requestPermissions exists from API 23. The result comes back tagged with
        // CAMERA_REQUEST, which is 0.
        requestPermissions(getCameraPermission(), CAMERA_REQUEST)
    }

    // Asks the server for the village details at the current location
    private fun requestGetVillageDetails() {
        // When offline, no request is sent and no message is shown.
        if (checkNetwork(this)) {
            mViewModel.getVillageDetails(
                mSessionManager.userToken, mLatitude, mLongitude, villageLgd
            )
        }
    }

    // Asks the server for the lat long data
    private fun requestLatLongData() {
        if (checkNetwork(this)) {
            mViewModel.requestLatLongData(mSessionManager.userToken)
            AppKonstant.debugLog("LAT_LONG_DATA_function_call")
        }
    }

    // Convert the bitmap to a base64 encoded string
    internal fun saveBitmapToFile(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG at quality 90 of 100 trades some detail for a smaller payload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        val imageBytes = byteArrayOutputStream.toByteArray()

        // NO_WRAP keeps the result on one line with no line breaks. Every 3 bytes become 4
        // characters, so a 30,000-byte image gives a 40,000-character string.
        return Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    }

}
