package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.app.AlertDialog
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.b_2
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.re_drafting.getTextLength

class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    WbsCallback {


    private var flagIrrigation = 0
    private var flagPref1 = 0
    private var flagPref2 = 0
    private var flagPref3 = 0
    private var flagRuralUrbanType = 0




    private lateinit var mLatLongData: MiCensusLatLongModel


    private var srNoSchemeFlag = 0
    private var schemeSrNo = ""
    private var mRefWBSObjId = ""

    private var mmLgCodeData: ArrayList<String> = ArrayList()

    // Irrigation fields stay enabled only while one of the preferences still has code 1
    private var onPref1Reset = View.OnClickListener { v: View? ->
        binding.layarWbInfoTwo.wbsInUsePref1 .setText("")
        flagPref1 = 0
        binding.layarWbInfoTwo.layerPref1 .setVisibility(View.GONE)
        // The field just cleared is empty here, so the length check skips it before parseInt runs.
        // && binds tighter than ||, so each field is tested on its own. Text is read as
        // "code-rest": "1-abc" splits to "1" and counts, while "3-abc" gives 3 and does not. A
        // non-empty value whose leading part is not an integer makes parseInt throw
        // NumberFormatException.
        if (binding.layarWbInfoTwo.wbsInUsePref1.getTextLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref1 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref2.getTextLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref2 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref3.getTextLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref3 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(true)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(true)
            flagIrrigation = 1
        } else {
            // Texts are cleared before disabling so no CCA/IPC value is kept once no preference
            // has code 1.
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(false)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(false)
            flagIrrigation = 0
        }
    }
    private var onPref2Reset = View.OnClickListener { v: View? ->
        binding.layarWbInfoTwo.wbsInUsePref2 .setText("")
        flagPref2 = 0
        binding.layarWbInfoTwo.layerPref2 .setVisibility(View.GONE)
        // Same check as in onPref1Reset. The three reset listeners must stay in step, or the
        // irrigation fields will react differently depending on which preference was removed.
        if (binding.layarWbInfoTwo.wbsInUsePref1.getTextLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref1 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref2.getTextLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref2 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref3.getTextLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref3 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(true)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(true)
            flagIrrigation = 1
        } else {
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(false)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(false)
            flagIrrigation = 0
        }
    }
    private var onPref3Reset = View.OnClickListener { v: View? ->
        binding.layarWbInfoTwo.wbsInUsePref3 .setText("")
        flagPref3 = 0
        binding.layarWbInfoTwo.layerPref3 .setVisibility(View.GONE)
        if (binding.layarWbInfoTwo.wbsInUsePref1.getTextLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref1 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref2.getTextLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref2 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1 ||
            binding.layarWbInfoTwo.wbsInUsePref3.getTextLength() > 0 && Integer.parseInt(
                binding.layarWbInfoTwo.wbsInUsePref3 .getText()
                    .toString().split("-").toTypedArray().get(0)
            ) == 1
        ) {
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(true)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(true)
            flagIrrigation = 1
        } else {
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setText("")
            binding.layarWbInfoTwo.wbsCCAofWaterBody .setEnabled(false)
            binding.layarWbInfoTwo.wbsIPCofWaterBody .setEnabled(false)
            flagIrrigation = 0
        }
    }
    private var onNewRecordClick = View.OnClickListener{
        // mLatLongData is lateinit, and reading it before assignment throws
        // UninitializedPropertyAccessException. Until it is set, the user only gets a toast.
        if (this::mLatLongData.isInitialized) {
            // The list is rebuilt on every click, with "Select" always at index 0, then point
            // codes, then centroid codes. Duplicates between the two are kept. geoData!! throws if
            // geoData is null.
            mmLgCodeData.clear()
            mmLgCodeData.add("Select")
            if (mLatLongData.geoData!!.points.size > 0) {
                for (i in mLatLongData.geoData!!.points) {
                    mmLgCodeData.add(i.uniqueLgdCodeId.toString())
                }
            }
            if (mLatLongData.geoData!!.cetroid.size > 0) {
                for (i in mLatLongData.geoData!!.cetroid) {
                    mmLgCodeData.add(i.uniqueLgdCodeId.toString())
                }
            }
            // 1 selects the village path and 2 the ward path. Any other value, such as the initial
            // 0, makes the click do nothing.
            if (flagRuralUrbanType == 1) {
                // A true result is treated as the spinner still on "Select", which blocks the new
                // record.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsVillage,
                        "Select"
                    )
                ) {
                    val creDialog = AlertDialog.Builder(this).create()
                    val inflate: View = layoutInflater.inflate(R.layout.alert_info, null)
                    val messages = inflate.findViewById<TextView>(R.id.alertMessages)
                    val cancelAlert = inflate.findViewById<ImageView>(R.id.cancelAlert)
                    messages.text = "New WBS record will be created..."
                    creDialog.setView(inflate)
                    // cancelAlert is the dialog's only action, and tapping it creates the record.
                    // Because outside touches are ignored, the dialog closes only through this
                    // icon.
                    cancelAlert.setOnClickListener { v ->
                        onNewVillageRecordConfirm(creDialog, v)
                    }
                    creDialog.setCanceledOnTouchOutside(false)
                    if (creDialog.window != null) {
                        b_2.A(0, creDialog.window!!)
                    }
                    creDialog.show()
                } else {
                    showAlert("Please select village")
                }
            } else if (flagRuralUrbanType == 2) {
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsTownWardNo,
                        "Select"
                    )
                ) {
                    // Same dialog as the village path, but with the ward message and the ward
                    // confirm handler.
                    val creDialog = AlertDialog.Builder(this).create()
                    val inflate: View = layoutInflater.inflate(R.layout.alert_info, null)
                    val messages = inflate.findViewById<TextView>(R.id.alertMessages)
                    val cancelAlert = inflate.findViewById<ImageView>(R.id.cancelAlert)
                    messages.text = "Continue to add new record...from serial number 1.1"
                    creDialog.setView(inflate)
                    cancelAlert.setOnClickListener { v ->
                        onNewWardRecordConfirm(creDialog, v)
                    }
                    creDialog.setCanceledOnTouchOutside(false)
                    if (creDialog.window != null) {
                        b_2.A(0, creDialog.window!!)
                    }
                    creDialog.show()
                } else {
                    showAlert("Please select ward")
                }
            }
        } else {
            showToastShort("Processing data, kindly wait!!", this@WaterBodyScheduleActivity)
        }
    }

    /**
     * Clearing mRefWBSObjId and schemeSrNo keeps the new record from carrying the reference or
     * serial number of a previously loaded one. clearData() runs first, and the dialog is
     * dismissed only after location and ID setup have been started.
     */
    private var onNewVillageRecordConfirm = { mDialog: AlertDialog, v: View ->

            clearData()
            mRefWBSObjId = ""
            schemeSrNo = ""
            srNoSchemeFlag = 1
            binding.layarWbInfoOne.rvWbsSrNo.setVisibility(View.GONE)
            val checkbt = ArrayAdapter<String?>(
                this@WaterBodyScheduleActivity,
                android.R.layout.simple_list_item_1,
                mmLgCodeData
            )
            binding.layarWbInfoFive.wbsMapWithSACData.setAdapter(checkbt)
            getCurrentLocation()
            createNewUniqueID()
            mDialog.dismiss()

    }
    /**
     * Same body as onNewVillageRecordConfirm. Changes to one should be mirrored here.
     */
    private var onNewWardRecordConfirm = { mDialog: AlertDialog, v: View ->
            clearData()
            mRefWBSObjId = ""
            schemeSrNo = ""
            srNoSchemeFlag = 1
            binding.layarWbInfoOne.rvWbsSrNo.setVisibility(View.GONE)
            val checkbt = ArrayAdapter<String?>(
                this@WaterBodyScheduleActivity,
                android.R.layout.simple_list_item_1,
                mmLgCodeData
            )
            binding.layarWbInfoFive.wbsMapWithSACData.setAdapter(checkbt)
            getCurrentLocation()
            createNewUniqueID()
            mDialog.dismiss()

    }

    private var onCameraButtonClick = View.OnClickListener{
        // The earlier image is hidden and the preview and accuracy views are shown before
        // startCamera(), so the preview has a visible container.
        binding.layarWbInfoFive.wbsWaterBodyImage.setVisibility(View.GONE)
        binding.layarWbInfoFive.rootLay.setVisibility(View.VISIBLE)
        binding.layarWbInfoFive.accuracyInMeters.setVisibility(View.VISIBLE)
        startCamera()
    }
    private var onExitButtonClick = View.OnClickListener{
        val mExitDialog = AlertDialog.Builder(this@WaterBodyScheduleActivity).create()
        val inflate: View = layoutInflater.inflate(R.layout.alert_exit_info, null)
        val messages = inflate.findViewById<TextView>(R.id.alertMessages)
        val cancelAlert = inflate.findViewById<ImageView>(R.id.cancelAlert)
        val onClickOkay = inflate.findViewById<TextView>(R.id.onClickOkay)
        messages.text = "Alert, Are you sure want to exit!!"
        mExitDialog.setView(inflate)
        cancelAlert.setOnClickListener { v ->
            dismissDialog(mExitDialog, v)
        }
        // Only onClickOkay exits. cancelAlert just closes the dialog.
        onClickOkay.setOnClickListener { v ->
            onExitConfirm(mExitDialog, v)
        }
        mExitDialog.setCanceledOnTouchOutside(false)
        if (mExitDialog.window != null) {
            b_2.A(0, mExitDialog.window!!)
        }
        mExitDialog.show()
    }

    private var dismissDialog = { mDialog: AlertDialog, view: View ->
        mDialog.dismiss()
    }

    private var onExitConfirm = { mDialog: AlertDialog, v: View ->
        finish()
        mDialog.dismiss()
    }
}
