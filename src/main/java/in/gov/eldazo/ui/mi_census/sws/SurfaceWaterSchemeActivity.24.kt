package `in`.gov.eldazo.ui.mi_census.sws

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Base64
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.Gson
import `in`.gov.eldazo.R
import `in`.gov.eldazo.adapter.SwsSerialNoAdapter
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.GetVillageDetails
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.model.SWSCensusDataRes
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.io.ByteArrayOutputStream

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwsCallback {


    private var mSWSSerialNumber: ArrayList<HashMap<String, String>> = ArrayList()

    private var mSWSCharacteristicsWaterBody: ArrayList<String> = ArrayList()
    private lateinit var adapterCharacteristicsWaterBody: ArrayAdapter<String>


    private var flagSWSSumit: Int = 0

    private var geoLocationFlag: Int = 0
    private lateinit var mSessionManager: UserSessionManager

    lateinit var mViewModel: MicensusViewModel
    private var db: MiCensusDBHelper? = null


    private var mLatitude: String = ""
    private var mLongitude: String = ""

    companion object {

        private fun showResponseDialog(activity: SurfaceWaterSchemeActivity, res: SWSCensusDataRes) {
            try {


                val dialog = AlertDialog.Builder(activity).create()
                val inflater = activity.layoutInflater
                val dialogView = inflater.inflate(R.layout.alert_information, null)

                val content = dialogView.findViewById<TextView>(R.id.alertMessage)
                val txtOkay = dialogView.findViewById<AppCompatTextView>(R.id.txt_okay)

                content.text = res.message.toString()
                dialog.setView(dialogView)
                // Discards the temporary SWS record and closes the screen
                txtOkay.setOnClickListener {
                    activity.db!!.deleteRecordsFromTableTempId(
                        "surface_water_schedule",
                        activity.getSetting("SWS_TEMP_ID", "").toString()
                    )
                    dialog.dismiss()
                    activity.finish()
                }
                // Outside taps cannot dismiss the dialog, so the okay button is the only way out,
                // and it always clears the temporary record before finishing.
                dialog.setCanceledOnTouchOutside(false)
                // A transparent window background lets the inflated layout's own background show.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()

            } catch (e: Exception) {

            }
        }

        // Stores whether the server accepted the current location for the village
        private fun handleVillageDetails(activity: SurfaceWaterSchemeActivity, details: GetVillageDetails) {
            try {
                AppKonstant.debugLog("responseGetVillageDetails$details")
                // Only a "success" status is acted on; any other status leaves geoLocationFlag
                // unchanged.
                if (details.status.toString() == "success") {
                    AppKonstant.debugLog(details.toString())
                    // isValid is compared as text, so any value other than "true", null included,
                    // sets the flag to 0.
                    if (details.isValid == "true") {
                        activity.geoLocationFlag = 1
                    } else {
                        activity.geoLocationFlag = 0
                    }
                    // Once the status no longer equals "success", passing the same object in again
                    // skips this block.
                    details.status = "false"
                }
            } catch (e: Exception) {

            }
        }

        private fun showMessage(activity: SurfaceWaterSchemeActivity, message: String?) {
            try {
                // A "timeout" is only logged and never shown, whether or not flagSWSSumit is 1.
                if (activity.flagSWSSumit.toString() == "1" && message.toString() == "timeout") {

                    AppKonstant.debugLog(message)
                } else if (message.toString() == "timeout") {

                    AppKonstant.debugLog(message)
                } else {
                    // A null message throws here, and the catch swallows it, so nothing is shown.
                    activity.showValidationAlertInfo(message!!)
                }

            } catch (e: Exception) {

            }
        }
    }


    internal fun onFilterDone() {

        // An empty list keeps whatever adapter the spinner already has.
        if (mSWSCharacteristicsWaterBody.size > 0) {
            adapterCharacteristicsWaterBody = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                mSWSCharacteristicsWaterBody
            )

            binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.adapter =
                adapterCharacteristicsWaterBody
        }

        // With no serial numbers, the list is hidden and the user is told to add a new scheme.
        if (mSWSSerialNumber.size > 0) {

            binding.layarSwsBasicDetails.rvSwsSrNo.visibility = View.VISIBLE

            val adapterSWSSerialNo = SwsSerialNoAdapter(this, mSWSSerialNumber, this)
            val mLayoutManager = LinearLayoutManager(this)
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL

            binding.layarSwsBasicDetails.rvSwsSrNo.layoutManager = mLayoutManager
            binding.layarSwsBasicDetails.rvSwsSrNo.adapter = adapterSWSSerialNo

        } else {
            binding.layarSwsBasicDetails.rvSwsSrNo.visibility = View.GONE
            showValidationAlertInfo("No SWS found in previous census for selected location, click on + icon to add new one.")
        }
    }

    /**
     * The cast throws if parseJsonObject returns null.
     */
    internal fun parseMasterData(): MiCensusResponseMasterModel {
        return CommonHelper.parseJsonObject(
            EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", "")),
            Gson(),
            MiCensusResponseMasterModel::class.java,
            "null cannot be cast to non-null type in.gov.eldazo.model.MiCensusResponseMasterModel"
        ) as MiCensusResponseMasterModel
    }

    internal fun parseSWSMasterData(): MiCensusSWScheduleMasterModel {
        return CommonHelper.parseJsonObject(
            EncriptionDecriptionUtils.decryptionOfData(
                getSetting(
                    "SWS_MASTER_DATA",
                    ""
                )
            ),
            Gson(),
            MiCensusSWScheduleMasterModel::class.java,
            "null cannot be cast to non-null type in.gov.eldazo.model.MiCensusSWScheduleMasterModel"
        ) as MiCensusSWScheduleMasterModel
    }


    /**
     * The permission result comes back carrying this request code.
     */
    private val CAMERA_REQUEST = 0

    /**
     * requestPermissions exists only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST)
    }

    private var villageLgd: String = ""

    private fun requestGetVillageDetails() {
        // With no network the request is skipped and geoLocationFlag keeps its previous value.
        if (checkNetwork(this)) {

            mViewModel.getVillageDetails(
                mSessionManager.userToken,
                mLatitude,
                mLongitude,
                villageLgd
            )
        }
    }


    /**
     * Returns the JPEG, compressed at quality 90, as a Base64 string rather than writing a file.
     */
    internal fun saveBitmapToFile(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        // NO_WRAP leaves out line breaks, so the result is one continuous string.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }


}
