/*
 * Shows the urban schedule of the water body census as two tabs, basic info and ward-wise counts,
 * and sends the final ward status. initUI decodes two encrypted JSON master records off the main
 * thread. The first fills the read-only state, district and town dropdowns, and the second is kept
 * for the ward table. Opening the specific tab copies the ward rows into the list the RecyclerView
 * adapter already holds, then recomputes the six column totals and their grand total; the adapter
 * calls back on each cell edit so the totals stay current. Buttons and dialogs route through
 * listener objects to the companion's static handlers, and final submit goes through the view
 * model with the session token.
 */
package `in`.gov.eldazo.ui.water_body_census.urban_schedule

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import `in`.gov.eldazo.CrashDetailsActivity
import `in`.gov.eldazo.R
import `in`.gov.eldazo.adapter.UrbanScheduleAdapter
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityUrbanScheduleBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusUrbanScheduleDetailsData
import `in`.gov.eldazo.model.MiCensusUrbanScheduleModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.sync_edit_operation.SaveDraftDialogButtonClickDispatcher
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import `in`.gov.eldazo.interfaces.UrbanScheduleDetailsListListner

/**
 * Implements UrbanScheduleDetailsListListner so the ward table adapter, built with this activity
 * as its listener, can report cell edits back here for the totals to be recomputed.
 */
class UrbanScheduleActivity : BaseActivity<ActivityUrbanScheduleBinding>(),
    UrbanScheduleDetailsListListner {
    /**
     * Assigned in onStart, not in initUI; requestSaveWardStatus relies on it being set before the
     * submit path runs.
     */
    lateinit var mViewModel: MicensusViewModel
    /**
     * Built when the activity is constructed and handed to a new repository each time onStart
     * builds the factory.
     */
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Display strings for the state dropdown, each in the form lgdCode-name, filled by
     * setMasterData; the district and town lists below follow the same pattern.
     */
    private val mStateName: ArrayList<String> = ArrayList()
    private val mDisttName: ArrayList<String> = ArrayList()
    private val mTownMunicipalityName: ArrayList<String> = ArrayList()

    /**
     * Decoded from the MASTER_DATA setting in initUI; supplies the dropdown reference lists and
     * the ward statuses.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Decoded from US_MASTER_DATA; its miCensusUrbanScheduleDetailsData rows become the ward table
     * when the specific tab opens.
     */
    private lateinit var mUSMasterData: MiCensusUrbanScheduleModel

    /**
     * The one list instance the adapter is built on; it is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private var mUrbanScheduleDetailsList =
        arrayListOf<MiCensusUrbanScheduleDetailsData>()

    /**
     * Created first in initUI; supplies the user token for the ward status request.
     */
    private lateinit var mSessionManager: UserSessionManager

    /* Selected Master Item */
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefTownMuncipalitylId = ""
    private var mRefObjId = ""

    /**
     * Used by BaseActivity to inflate the layout that every method here reaches through binding.
     */
    override fun getViewBinding(): ActivityUrbanScheduleBinding {
        return ActivityUrbanScheduleBinding.inflate(layoutInflater)
    }

    /**
     * Requests notification permission on Android 13 and later, then creates the high importance
     * channel whose id the crash notification must use. The permission request is asynchronous, so
     * the channel is created whatever the user answers, and creating an existing channel again
     * does not change its importance.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101)
        }
        val channel = NotificationChannel(
            "crash_channel",
            "Crash Reports",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "Notifications for app crashes"
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }

    /**
     * Reads the stored MASTER_DATA setting, decrypts it and maps the JSON to the master model with
     * Gson. initUI calls it on Dispatchers.Default, and a decryption or JSON failure throws into
     * that caller's catch.
     */
    fun parseMasterData(): MiCensusResponseMasterModel {
        return Gson().fromJson(
            EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", "")),
            MiCensusResponseMasterModel::class.java
        ) as MiCensusResponseMasterModel
    }

    /**
     * Same steps as parseMasterData for the US_MASTER_DATA setting, also logging the decrypted
     * JSON through AppKonstant.debugLog.
     */
    fun parseUSMasterData(): MiCensusUrbanScheduleModel {
        val responseData =
            EncriptionDecriptionUtils.decryptionOfData(getSetting("US_MASTER_DATA", ""))
        AppKonstant.debugLog("USD MASTER  DATA::" + responseData)
        return Gson().fromJson(
            responseData,
            MiCensusUrbanScheduleModel::class.java
        ) as MiCensusUrbanScheduleModel
    }


    /**
     * The ward count is the number of detail rows in the US master data, and the field is disabled
     * so it stays read-only.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun getTotalWardInMuncipality() {
        this.binding.layarUrbanSpecificInfo.usTotalNoOfWards.setText(mUSMasterData.miCensusUrbanScheduleDetailsData.size.toString())
        this.binding.layarUrbanSpecificInfo.usTotalNoOfWards.isEnabled = false
        AppKonstant.debugLog("STATEID::" + mRefStateId)
        AppKonstant.debugLog("DISTTID::" + mRefDistId)

        // Clearing and refilling in place keeps the adapter's reference valid;
        // notifyDataSetChanged then redraws all rows, and the totals are recomputed from the new
        // rows.
        this.mUrbanScheduleDetailsList.clear()
        for (data in mUSMasterData.miCensusUrbanScheduleDetailsData) {
            this.mUrbanScheduleDetailsList.add(data)
        }
        this.binding.layarUrbanSpecificInfo.rvWardWiseTypeWiseNoOfWaterBodies.adapter?.notifyDataSetChanged()
        urbanScheduleVerticalSum()
    }

    /**
     * Each button gets an UrbanScheduleClickListener with an integer code, and that class decides
     * which companion handler the code runs.
     */
    @SuppressLint("MissingInflatedId")
    private fun onClickOperation() {
        this.binding.layarUrbanBasicInfo.usBasicDetailsNext.setOnClickListener(
            UrbanScheduleClickListener(
                this, 1
            )
        )
        this.binding.layarUrbanSpecificInfo.onClickUsSpecificBack.setOnClickListener(
            UrbanScheduleClickListener(this, 0)
        )
        this.binding.layarUrbanSpecificInfo.onClickUsSpecificSave.setOnClickListener(
            UrbanScheduleClickListener(this, 3)
        )
        this.binding.onClickBack.setOnClickListener(
            UrbanScheduleClickListener(this, 4)
        )
    }


    /**
     * These static handlers take the activity and the clicked view so listener classes in other
     * files can drive the tabs and dialogs; none of them reads the view argument.
     */
    companion object {
        @JvmStatic
        fun showSpecificInfoTab(activity: UrbanScheduleActivity, view: View) {
            activity.binding.layarUrbanBasicInfo.root.visibility = View.GONE
            activity.binding.layarUrbanSpecificInfo.root.visibility = View.VISIBLE
            activity.binding.usBasicInfoTab.setBackgroundColor(activity.resources.getColor(R.color.white))
            activity.binding.usSpecificInfoTab.setBackgroundColor(activity.resources.getColor(R.color.color_selected_tab))
            activity.getTotalWardInMuncipality()
        }

        @JvmStatic
        fun showBasicInfoTab(activity: UrbanScheduleActivity, view: View) {
            activity.binding.layarUrbanBasicInfo.root.visibility = View.VISIBLE
            activity.binding.layarUrbanSpecificInfo.root.visibility = View.GONE
            activity.binding.usBasicInfoTab.setBackgroundColor(activity.resources.getColor(R.color.color_selected_tab))
            activity.binding.usSpecificInfoTab.setBackgroundColor(activity.resources.getColor(R.color.white))

        }

        @JvmStatic
        fun showFinalSubmitDialog(activity: UrbanScheduleActivity, view: View) {
            val builder = AlertDialog.Builder(activity)
            val inflater = activity.layoutInflater
            val dialogView =
                inflater.inflate(R.layout.alert_final_submit_urban_schedule, null)

            val txt_proceed: AppCompatTextView =
                dialogView.findViewById(R.id.txt_proceed_us)
            val txt_message: AppCompatTextView =
                dialogView.findViewById(R.id.alertMessageUs)

            val txt_cancel: AppCompatTextView =
                dialogView.findViewById(R.id.txt_cancel)
            // Html.fromHtml renders markup in the string resource, so the message can carry
            // formatting.
            txt_message.text = Html.fromHtml(activity.getString(R.string.txt_final_submit_us))
            builder.setView(dialogView)

            val dialogBox = builder.create()
            txt_proceed.setOnClickListener(UrbanScheduleClickListener(activity, 2))
            txt_cancel.setOnClickListener(
                SaveDraftDialogButtonClickDispatcher(
                    dialogBox,
                    19
                )
            )
            // Taps outside the dialog do not dismiss it, and the transparent window background
            // leaves only the inflated layout's own background visible.
            dialogBox.setCanceledOnTouchOutside(false)
            val window = dialogBox.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogBox.show()
        }

        /**
         * The activity finishes only when the request was sent. requestSaveWardStatus sends
         * only when checkNetwork passes.
         */
        @JvmStatic
        fun confirmFinalSubmit(activity: UrbanScheduleActivity, view: View) {
            activity.requestSaveWardStatus()
            if (activity.checkNetwork(activity)) activity.finish()
        }

        @JvmStatic
        fun dismissFinalSubmitDialog(dialogBox: AlertDialog, view: View) {
            dialogBox.dismiss()
        }

        @JvmStatic
        fun showExitDialog(activity: UrbanScheduleActivity, view: View) {
            val builder = AlertDialog.Builder(activity)
            val inflater = activity.layoutInflater
            val dialogView = inflater.inflate(R.layout.alert_exit_info, null)

            val txt_message: TextView = dialogView.findViewById(R.id.alertMessages)
            val txt_cancel: ImageView =
                dialogView.findViewById(R.id.cancelAlert)

            val txt_exit: TextView = dialogView.findViewById(R.id.onClickOkay)
            txt_message.text = "Alert, Are you sure want to exit!!"
            builder.setView(dialogView)

            val dialogBox = builder.create()
            txt_cancel.setOnClickListener(
                SaveDraftDialogButtonClickDispatcher(
                    dialogBox,
                    18
                )
            )
            txt_exit.setOnClickListener {
                activity.finish()
                dialogBox.dismiss()
            }
            dialogBox.setCanceledOnTouchOutside(false)
            val window = dialogBox.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogBox.show()
        }

        fun confirmExit(activity: UrbanScheduleActivity, dialog: AlertDialog, view: View) {
            activity.finish()
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissExitDialog(dialogBox: AlertDialog, view: View) {
            dialogBox.dismiss()
        }

    }

    /**
     * Sends the save request with the session token through the view model; any handling of the
     * response happens outside this method. With no network it only shows the internet alert.
     */
    private fun requestSaveWardStatus() {
        if (checkNetwork(this)) {
            mViewModel.requestSaveWardStatus(mSessionManager.userToken)
        } else showValidationAlertInfo(
            getString(R.string.txt_please_check_internet_connection)
        )
    }


    /**
     * writeText replaces any earlier report in the app's internal files directory; failures are
     * logged, not thrown.
     */
    private fun saveCrashReportLocally(crashDetails: String) {
        try {
            val file = File(filesDir, "crash_report.txt")
            file.writeText(crashDetails)
            Log.d("CrashHandler", "Crash report saved successfully: ${file.absolutePath}")
        } catch (e: Exception) {
            Log.e("CrashHandler", "Failed to save crash report", e)
        }
    }

    /**
     * Fills the basic tab. The three dropdowns are disabled so the user can see their values but
     * not change them, and the enumeration date is set to today's date from AppUtils.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {
        this.binding.layarUrbanBasicInfo.usState.isEnabled = false
        this.binding.layarUrbanBasicInfo.usDistrict.isEnabled = false
        this.binding.layarUrbanBasicInfo.usTownMuncipality.isEnabled = false
        this.binding.layarUrbanBasicInfo.usDateOfEnumeration.setText(
            AppUtils.getTodayDateUsingLocalDate()
        )

        for (data in mMasterData.refState) {
            // Example: lgdCode 09 with stateName X gives the entry 09-X.
            mStateName.add(data.lgdCode + "-" + data.stateName)
        }

        val mStateArrayAdapter: ArrayAdapter<*> =
            ArrayAdapter<Any?>(
                this,
                android.R.layout.simple_list_item_1, mStateName as List<Any?>
            )
        this.binding.layarUrbanBasicInfo.usState.setAdapter(mStateArrayAdapter)

        for (data in mMasterData.refDistrict) {
            mDisttName.add(data.lgdCode + "-" + data.districtName)
        }

        val mDistrictArrayAdapter: ArrayAdapter<*> =
            ArrayAdapter<Any?>(
                this,
                android.R.layout.simple_list_item_1, mDisttName as List<Any?>
            )
        this.binding.layarUrbanBasicInfo.usDistrict.setAdapter(mDistrictArrayAdapter)

        // Cleared before filling, so the town list holds only the current refTownMunicipality
        // entries.
        mTownMunicipalityName.clear()


        for (data in mMasterData.refTownMunicipality) {
            mTownMunicipalityName.add(data.lgdCode + "-" + data.townMunicipalityName)
        }

        val mTownMuncipalityArrayAdapter: ArrayAdapter<*> =
            ArrayAdapter<Any?>(
                this,
                android.R.layout.simple_list_item_1, mTownMunicipalityName as List<Any?>
            )
        this.binding.layarUrbanBasicInfo.usTownMuncipality.setAdapter(
            mTownMuncipalityArrayAdapter
        )

        // the save button stays visible while any ward is pending
        for (data in mMasterData.refWard) {
            // Example: statuses Done then Pending stop at the second entry with the button
            // visible. If no ward is Pending, the button ends INVISIBLE, which still keeps its
            // space in the layout. An empty refWard leaves the visibility as the layout set it.
            if (data.wardStatus == "Pending") {
                this.binding.layarUrbanSpecificInfo.onClickUsSpecificSave.visibility = View.VISIBLE
                break
            } else {
                this.binding.layarUrbanSpecificInfo.onClickUsSpecificSave.visibility =
                    View.INVISIBLE
            }
        }

    }


    /**
     * Builds and posts a notification on crash_channel that opens CrashDetailsActivity when
     * tapped. It uses notification id 1, so a later crash notice replaces an earlier one, and any
     * exception is logged rather than thrown.
     */
    private fun showCrashNotification() {
        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //  Create Notification Channel (Required for Android O+)
            createNotificationChannel()

            //  Intent to Open Crash Report Activity
            val intent = Intent(this, CrashDetailsActivity::class.java)
            // NEW_TASK together with CLEAR_TASK starts the crash screen as the root of a cleared
            // task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // FLAG_IMMUTABLE is required for a PendingIntent on Android 12 and later;
            // FLAG_UPDATE_CURRENT updates an existing PendingIntent with request code 0 instead of
            // making a new one.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            //  Build the Notification
            val notification = NotificationCompat.Builder(this, "crash_channel")
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle("App Crash Detected")
                .setContentText("Tap to view crash details.")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()

            //  Show the Notification
            notificationManager.notify(1, notification)
            Log.d("CrashHandler", "Notification displayed successfully.")

        } catch (e: Exception) {
            Log.e("CrashHandler", "Failed to display notification", e)
        }
    }


    /**
     * Order of setup: the session manager, the version label, the asynchronous master data decode,
     * then the listeners and the ward table. getAppVersion's result is forced non-null with !!, so
     * a null result throws here.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        mSessionManager = UserSessionManager(this)

        this.binding.applicationVersion.text =
            "Version: " + getAppVersion(this)!!.versionName



        try {
            showProgressDialog("Please wait...")
            // The coroutine runs on the main thread, but each decode switches to
            // Dispatchers.Default. Because launch on Dispatchers.Main is dispatched rather than
            // run at once, the body runs after initUI returns, when the adapter below is already
            // attached.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                // Both decodes share one try, so a failure in the first skips setMasterData and
                // the second decode. The empty catch swallows the error, and the progress dialog
                // is still dismissed after the try.
                mMasterData = withContext(Dispatchers.Default) {
                    parseMasterData()
                }

                if (mMasterData != null) setMasterData()

                mUSMasterData = withContext(Dispatchers.Default) {
                    parseUSMasterData()
                }
                } catch (e: java.lang.Exception) {
                }
                dismissProgressDialog()
            }
        } catch (e: java.lang.Exception) {
            dismissProgressDialog()
        }

        // listener init
        onClickOperation()
        // The adapter receives mUrbanScheduleDetailsList itself, plus this activity as both
        // context and listener.
        this.binding.layarUrbanSpecificInfo.apply {
            var lManager = LinearLayoutManager(this@UrbanScheduleActivity)

                    var adapter = UrbanScheduleAdapter(mUrbanScheduleDetailsList,this@UrbanScheduleActivity,this@UrbanScheduleActivity)

            lManager.orientation = LinearLayoutManager.VERTICAL
            this.rvWardWiseTypeWiseNoOfWaterBodies.layoutManager = lManager
            this.rvWardWiseTypeWiseNoOfWaterBodies.adapter = adapter
        }

        // The ward list is still empty at this point, so every bottom total shows 0 until the
        // specific tab loads rows.
        urbanScheduleVerticalSum()



    }


    /**
     * Builds the view model through the factory on every start; ViewModelProvider returns the same
     * instance for this activity while its ViewModelStore lives.
     */
    override fun onStart() {
        super.onStart()
        mViewModel = ViewModelProvider(
            this,
            MicensusFactoryModel(MicensusRepository(retrofitService))
        ).get(MicensusViewModel::class.java)

    }


    /**
     * Adapter callback after a cell edit, where col_key picks which bottom total to recompute and
     * pos is not used. Any exception, for example from a missing view, is swallowed, and earlier
     * totals stay on screen.
     */
    override fun onUrbanScheduleDetailsListItem(
        usListData: ArrayList<MiCensusUrbanScheduleDetailsData>, pos: Int,
        col_key: String
    ) {
        try {

            when (col_key) {
                "POND" -> {
                    var total: Int = 0

                    // A null cell counts as 0. The grand total in usBottomTotalCol3To8 is
                    // updated after this when block.
                    for (i in 0 .. usListData.size - 1)   total += usListData[i].pond.toString().toIntOrNull() ?: 0// total of this column over all rows
                    this.binding.layarUrbanSpecificInfo.usBottomTotalPond.setText(total.toString())


                }

                "TANK" -> {
                    // Example: tanks 2, x and 4 give 6, because text that does not parse as an Int
                    // counts as 0.
                    var total: Int = 0

                    for (i in 0 .. usListData.size - 1) total += usListData[i].tank.toString().toIntOrNull() ?: 0// total of this column over all rows
                    this.binding.layarUrbanSpecificInfo.usBottomTotalTank.setText(total.toString())
                }

                "LAKE" -> {
                    var total: Int = 0

                    for (i in 0 .. usListData.size - 1)  total += usListData[i].lake.toString().toIntOrNull() ?: 0// total of this column over all rows
                    this.binding.layarUrbanSpecificInfo.usBottomTotalLake.setText(total.toString())
                }

                "WCS" -> {
                    var total: Int = 0

                    for (i in 0 .. usListData.size - 1)  total += usListData[i].waterConservationSchemes.toString().toIntOrNull() ?: 0// total of this column over all rows
                    this.binding.layarUrbanSpecificInfo.usBottomTotalWCS.setText(total.toString())
                }

                "RESERVOIRS" -> {
                    var total: Int = 0

                    for (i in 0 .. usListData.size - 1)  total += usListData[i].reservoirs.toString().toIntOrNull() ?: 0// total of this column over all rows
                    this.binding.layarUrbanSpecificInfo.usBottomTotalReservoirs.setText(total.toString())
                }

                "OTHERS" -> {
                    var total: Int = 0

                    for (i in 0 .. usListData.size - 1)  total += usListData[i].otherWaterBodies.toString().toIntOrNull() ?: 0// total of this column over all rows
                    this.binding.layarUrbanSpecificInfo.usBottomTotalOthers.setText(total.toString())
                }

                else -> {
                    // An unknown col_key recomputes all six column totals, in the same way
                    // urbanScheduleVerticalSum does for the activity's own list.
                    var pond: Int = 0
                    var tank: Int = 0
                    var lake: Int = 0
                    var wcs: Int = 0
                    var reservoirs: Int = 0
                    var others: Int = 0



                    // As in the single-column branches, a null cell counts as 0 here: toString()
                    // gives "null" and toIntOrNull() turns that into 0. Example: ponds 3, null, 5
                    // give 8.
                    for (i in 0 .. usListData.size - 1) {
                        AppKonstant.debugLog(usListData[i].pond.toString())
                        pond += usListData[i].pond.toString().toIntOrNull() ?: 0
                        tank += usListData[i].tank.toString().toIntOrNull() ?: 0
                        lake += usListData[i].lake.toString().toIntOrNull() ?: 0
                        reservoirs += usListData[i].reservoirs.toString().toIntOrNull() ?: 0
                        wcs += usListData[i].waterConservationSchemes.toString().toIntOrNull() ?: 0
                        others += usListData[i].otherWaterBodies.toString().toIntOrNull() ?: 0

                    }
                    this.binding.layarUrbanSpecificInfo.usBottomTotalPond.setText(pond.toString())
                    this.binding.layarUrbanSpecificInfo.usBottomTotalTank.setText(tank.toString())
                    this.binding.layarUrbanSpecificInfo.usBottomTotalLake.setText(lake.toString())
                    this.binding.layarUrbanSpecificInfo.usBottomTotalReservoirs.setText(
                        reservoirs.toString()
                    )
                    this.binding.layarUrbanSpecificInfo.usBottomTotalWCS.setText(wcs.toString())
                    this.binding.layarUrbanSpecificInfo.usBottomTotalOthers.setText(others.toString())



                    val sumOfAllColumn = pond + tank + lake + wcs + reservoirs + others
                    this.binding.layarUrbanSpecificInfo.usBottomTotalCol3To8.setText(
                        sumOfAllColumn.toString()
                    )


                }
            }
            this.binding.layarUrbanSpecificInfo.usBottomTotalCol3To8.setText(sumAllColumns(usListData).toString())


        } catch (e: Exception) {

        }
    }


    /**
     * Grand total over every row and all six columns, with each cell parsed as the column totals
     * parse it. Example: row one with pond 1 and tank 2, and row two with lake 3 and others null,
     * give 6.
     */
    private fun sumAllColumns(usListData: ArrayList<MiCensusUrbanScheduleDetailsData>): Int {
        var sum = 0
        for (data in usListData) {
            sum += (data.pond.toString().toIntOrNull() ?: 0) + (data.tank.toString().toIntOrNull() ?: 0) +
                (data.lake.toString().toIntOrNull() ?: 0) + (data.reservoirs.toString().toIntOrNull() ?: 0) +
                (data.waterConservationSchemes.toString().toIntOrNull() ?: 0) + (data.otherWaterBodies.toString().toIntOrNull() ?: 0)
        }
        return sum
    }

    /**
     * Recomputes all six bottom totals and their grand total from mUrbanScheduleDetailsList. It
     * runs after initUI attaches the adapter and again each time the ward rows are reloaded.
     * Exceptions are swallowed, leaving the earlier totals in place. With no rows, the range 0..-1
     * is empty and every total is 0.
     */
    private fun urbanScheduleVerticalSum () {
        try {

            var pond: Int = 0
            var tank: Int = 0
            var lake: Int = 0
            var wcs: Int = 0
            var reservoirs: Int = 0
            var others: Int = 0



            for (i in 0 .. this@UrbanScheduleActivity.mUrbanScheduleDetailsList.size - 1) {
                AppKonstant.debugLog(this@UrbanScheduleActivity.mUrbanScheduleDetailsList[i].pond.toString())
                pond += this@UrbanScheduleActivity.mUrbanScheduleDetailsList[i].pond.toString().toIntOrNull() ?: 0
                tank += this@UrbanScheduleActivity.mUrbanScheduleDetailsList[i].tank.toString().toIntOrNull() ?: 0
                lake += this@UrbanScheduleActivity.mUrbanScheduleDetailsList[i].lake.toString().toIntOrNull() ?: 0
                reservoirs += this@UrbanScheduleActivity.mUrbanScheduleDetailsList[i].reservoirs.toString().toIntOrNull() ?: 0
                wcs += this@UrbanScheduleActivity.mUrbanScheduleDetailsList[i].waterConservationSchemes.toString().toIntOrNull() ?: 0
                others += this@UrbanScheduleActivity.mUrbanScheduleDetailsList[i].otherWaterBodies.toString().toIntOrNull() ?: 0

            }
            this@UrbanScheduleActivity.binding.layarUrbanSpecificInfo.usBottomTotalPond.setText(pond.toString())
            this@UrbanScheduleActivity.binding.layarUrbanSpecificInfo.usBottomTotalTank.setText(tank.toString())
            this@UrbanScheduleActivity.binding.layarUrbanSpecificInfo.usBottomTotalLake.setText(lake.toString())
            this@UrbanScheduleActivity.binding.layarUrbanSpecificInfo.usBottomTotalReservoirs.setText(
                reservoirs.toString()
            )
            this@UrbanScheduleActivity.binding.layarUrbanSpecificInfo.usBottomTotalWCS.setText(wcs.toString())
            this@UrbanScheduleActivity.binding.layarUrbanSpecificInfo.usBottomTotalOthers.setText(others.toString())

            // Example: 8 ponds, 6 tanks and 0 in the other columns give a grand total of 14.
            val sumOfAllColumn = pond + tank + lake + wcs + reservoirs + others
            this@UrbanScheduleActivity.binding.layarUrbanSpecificInfo.usBottomTotalCol3To8.setText(
                sumOfAllColumn.toString()
            )


        } catch (e: Exception) {

        }
    }
}
