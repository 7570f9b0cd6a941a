/*
 * Lists the drafts saved in four local SQLite tables: water body, village, ground water and
 * surface water schedules. For each draft the user can view it, edit it, delete it or upload it.
 * Tab controls decide which of four list layouts is visible and rebuild that list from its table,
 * and onStart rebuilds all four lists whenever the screen becomes visible. Row actions come in
 * through the four draft callback interfaces and open confirmation dialogs. Each dialog button
 * gets a dispatcher built from the item, the activity, the dialog and a code, and the static
 * companion functions take those same arguments. Uploads go through MicensusViewModel, and its
 * LiveData results, observed from onResume, reach companion handlers that delete the synced row
 * locally and refresh the list. The shared geoLocationFlag decides whether a ground, surface or
 * rural water body upload is sent at once or shows a location prompt first.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.adapter.GWSSaveDraftAdapter
import `in`.gov.eldazo.adapter.SWSSaveDraftAdapter
import `in`.gov.eldazo.adapter.VSSaveDraftAdapter
import `in`.gov.eldazo.adapter.WBSSaveDraftAdapter
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySaveDraftBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.interfaces.GWSSaveDraftCallback
import `in`.gov.eldazo.interfaces.SWSSaveDraftCallback
import `in`.gov.eldazo.interfaces.VSSaveDraftCallback
import `in`.gov.eldazo.interfaces.WBSSaveDraftCallback
import `in`.gov.eldazo.model.GetVillageDetails
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.SWSCensusDataRes
import `in`.gov.eldazo.model.VillageGroundCensusDataRes
import `in`.gov.eldazo.model.VillageScheduleRes
import `in`.gov.eldazo.model.WaterBodyScheduleDataRes
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.map_view.DialogActionClickListener
import `in`.gov.eldazo.ui.view_option.GroundWaterSchemeViewActivity
import `in`.gov.eldazo.ui.view_option.SurfaceWaterSchemeViewActivity
import `in`.gov.eldazo.ui.view_option.VillageScheduleViewActivity
import `in`.gov.eldazo.ui.view_option.WaterBodyViewActivity
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Serves as the callback target for all four draft adapters, so every adapter row reports view,
 * edit, delete and sync taps here as a JsonObject. That object is the row data the adapter
 * received from the database helper. Class-wide deprecation suppression covers calls such as the
 * one-argument Html.fromHtml and Resources.getColor without a theme.
 */
@Suppress("DEPRECATION")
class SaveDraftActivity : BaseActivity<ActivitySaveDraftBinding>(),
    WBSSaveDraftCallback,
    VSSaveDraftCallback,
    GWSSaveDraftCallback,
    SWSSaveDraftCallback {
    /**
     * Assigned in onStart, which the Android lifecycle runs before onResume, where the observers
     * are registered. Touching it before onStart throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: MicensusViewModel
    /**
     * Built once per activity instance, while onStart wraps it in a new MicensusRepository each
     * time the screen starts.
     */
    private val retrofitService = MicensusNetworkService.create()
    private lateinit var iPermission: IPermission
    private var mWBSSaveDraftNumber: ArrayList<HashMap<String, String>> = ArrayList()
    private var mVSSaveDraftNumber: ArrayList<HashMap<String, String>> = ArrayList()
    private var mGWSSaveDraftNumber: ArrayList<HashMap<String, String>> = ArrayList()
    private var mSWSSaveDraftNumber: ArrayList<HashMap<String, String>> = ArrayList()
    private var mPhysicalAddress = ""
    /**
     * Created in initUI. The companion functions read it through db!!, so they throw
     * NullPointerException if initUI has not run. The save-after-confirm functions use db?. for
     * the write instead.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * Set to 1 by the ground water, surface water and water body sync confirmations, but not by
     * the village schedule sync. It is read only in onSyncErrorResponse to tell a timed-out upload
     * apart from other timeouts. Nothing in this class sets it back to 0, so once one upload has
     * been tried, every later timeout counts as an upload timeout.
     */
    private var flagSWSSumit = 0
    /**
     * Holds 1 when the record may be uploaded without the location prompt, and 0 when the prompt
     * comes first. It starts at 0 and is shared by every item on this screen. It is set to 1
     * directly when a record has no geo code, or when the user confirms the prompt. Otherwise it
     * is reset to 0 when the lookup starts and then set by the village-details observer.
     */
    private var geoLocationFlag = 0
    /**
     * Supplies userToken to every view model request made from this screen.
     */
    private lateinit var mSessionManager: UserSessionManager
    /**
     * Handed to every list adapter constructor, so it must be parsed before any list is built. A
     * list rebuilt before initUI assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private var mylocation: Location? = null
    private var googleApiClient: GoogleApiClient? = null
    private val REQUEST_CHECK_SETTINGS_GPS = 1
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 2

    override fun getViewBinding(): ActivitySaveDraftBinding =
        ActivitySaveDraftBinding.inflate(layoutInflater)

    /**
     * Each tab control and the back control gets its own dispatcher holding this activity and a
     * distinct code (4, 1, 2, 3 and 5). The dispatcher turns a click into the matching action.
     */
    private fun onClickOperation() {
        binding.wbsSaveDraftDetails.setOnClickListener(SaveDraftClickDispatcher(this, 4))
        binding.vsSaveDraftDetails.setOnClickListener(SaveDraftClickDispatcher(this, 1))
        binding.gwsSaveDraftDetails.setOnClickListener(SaveDraftClickDispatcher(this, 2))
        binding.swsSaveDraftDetails.setOnClickListener(SaveDraftClickDispatcher(this, 3))
        binding.onClickBack.setOnClickListener(SaveDraftClickDispatcher(this, 5))

    }

    /**
     * Parses the master data before anything else and then fills only the water body list. onStart
     * later rebuilds all four lists, the water body list included.
     */
    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: ${getAppVersion(this)!!.versionName}"
        db = MiCensusDBHelper(this)
        onClickOperation()
        try {
            // The progress dialog covers the decrypt-and-parse step and is dismissed on both the
            // success path and the failure path.
            showProgressDialog("Please wait...")
            // The master data is stored encrypted under the "MASTER_DATA" setting. It is
            // decrypted, parsed as JSON, then mapped by Gson. If any step throws, the screen
            // closes, since every adapter needs mMasterData.
            mMasterData = Gson().fromJson(
                JSONObject(
                    EncriptionDecriptionUtils.decryptionOfData(
                        getSetting(
                            "MASTER_DATA",
                            ""
                        )
                    )
                ).toString(), MiCensusResponseMasterModel::class.java
            )
            // Reached only if decryption, JSON parsing and Gson mapping all succeed.
            dismissProgressDialog()
        } catch (e: Exception) {
            dismissProgressDialog()
            // Returning right after finish keeps the list code below from running without
            // mMasterData.
            finish()
            return
        }
        // A row count of zero skips the database read and the adapter setup, and shows the
        // empty-state view instead.
        val noOfRequestSync = db!!.getRowCount("mi_census_water_body_schedule")
        if (noOfRequestSync > 0) {
            AppKonstant.debugLog("${noOfRequestSync}")
            val records =
                db!!.getWBSAllRecords(this, "mi_census_water_body_schedule", "", "All")
            AppKonstant.debugLog("${records}")
            val wbsSaveDraftAdapter = WBSSaveDraftAdapter(
                this,
                records,
                this,
                mMasterData
            )
            // Each list rebuild makes a fresh vertical LinearLayoutManager, because a RecyclerView
            // shows nothing without a layout manager.
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.layoutManager = layoutManager
            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.adapter = wbsSaveDraftAdapter

        } else {
            // Empty table: the list is hidden and the "no data" view is shown. This path never
            // sets the list back to VISIBLE.
            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.GONE
            binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.VISIBLE

        }
    }

    /**
     * Leaves out the call to super, so the system back action does nothing on this screen. The
     * screen closes only through an explicit finish, as in onOperationBackClick or
     * onServerWarningOkClick.
     */
    override fun onBackPressed() {
    }

    /**
     * Shows a custom delete confirmation for one ground water record. Any exception while building
     * the dialog is swallowed, and then no dialog appears.
     */
    override fun onClickGWSSaveDraftItemDelete(itemData: JsonObject, pos: Int){
        try {

            val builder = AlertDialog.Builder(this)
            val dialog = builder.create()
            val view = layoutInflater.inflate(R.layout.alert_delete_record, null)
            val alertMessage = view.findViewById(R.id.alertMessageDelete) as TextView
            val txtDelete = view.findViewById(R.id.txt_delete) as AppCompatTextView
            val txtCancel = view.findViewById(R.id.txt_cancel) as AppCompatTextView
            alertMessage.text = "Are you sure, want to delete ground water schedule record?"
            dialog.setView(view)
            txtCancel.setOnClickListener {
                dialog.dismiss()
            }
            // The confirm dispatcher carries the item, this activity and the dialog, the same
            // three values that onGwsDeleteConfirmClick takes before it deletes the row and
            // dismisses the dialog.
            txtDelete.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, dialog, 3))
            // Blocks dismissal by a touch outside the dialog only. setCancelable is not called, so
            // the system back action can still cancel it.
            dialog.setCanceledOnTouchOutside(false)
            // A transparent window background lets the inflated layout draw its own shape without
            // the default dialog frame behind it.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (e: Exception) {
        }

    }

    /**
     * Gson's toString keeps the quotes of a string primitive. A tempId stored as the string 17 is
     * passed as the six-character extra "\"17\"" with its quotes, while a numeric 17 is passed as
     * "17".
     */
    override fun onClickGWSSaveDraftItemEdit(itemData: JsonObject, pos: Int) {
        try {
            val intent = Intent(this, GroundWaterSchemeEditActivity::class.java)
                .putExtra(
                    "TEMP_ID",
                    itemData["tempId"].toString()
                )
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
    /**
     * Starts the village lookup, if the record needs one, and shows the submit dialog in the same
     * call. The dialog does not wait for the lookup's reply.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onClickGWSSaveDraftItemSync(itemData: JsonObject, pos: Int) {
        // The element text is quote-stripped before the comparison, so both the JSON string "true"
        // (text "\"true\"") and the JSON boolean true (text "true") count as available.
        val geoCodeAvailable =itemData["ref_geo_code_available"].toString()
        if(geoCodeAvailable.replace("\"", "") == "true"){
            // Resetting to 0 before the lookup means a submit tapped before the reply arrives
            // still shows the location prompt.
            geoLocationFlag = 0
            requestGetVillageDetails(
                itemData["latitude_decimal"].toString().replace("\"", ""),
                itemData["longitude_decimal"].toString().replace("\"", ""),
                itemData["ref_village_lgd"].toString().replace("\"", "")
            )

        }else{
            // A record without a geo code skips the lookup, and its upload goes out with no
            // location prompt.
            geoLocationFlag = 1
        }
        // The submit dialog's confirm button carries this item and dialog. onGwsSyncConfirmClick
        // takes those same values, builds the upload and dismisses this dialog.
        val alertD = AlertDialog.Builder(this).create()
        val viewDialog = layoutInflater.inflate(R.layout.alert_edit_submit, null)
        val txtFinalSubmitCG = viewDialog.findViewById(R.id.txt_submit) as AppCompatTextView
        val txtCancel = viewDialog.findViewById(R.id.txt_cancel) as AppCompatTextView
        alertD.setView(viewDialog)
        txtFinalSubmitCG.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, alertD, 10))
        txtCancel.setOnClickListener(SaveDraftDialogButtonClickDispatcher(alertD, 4))
        alertD.setCanceledOnTouchOutside(false)
        if (alertD.window != null) {
            alertD.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertD.show()


    }
    /**
     * Opens the read-only screen for this record and passes TEMP_ID in the same quoted form as the
     * edit action.
     */
    override fun onClickGWSSaveDraftItemView(itemData: JsonObject, pos: Int) {
        try {

            val intent = Intent(this, GroundWaterSchemeViewActivity::class.java)
                .putExtra(
                    "TEMP_ID",
                    itemData["tempId"].toString()
                )
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
    /**
     * Same flow as the ground water delete, but the cancel button here also goes through a
     * dispatcher instead of an inline lambda.
     */
    override fun onClickSWSSaveDraftItemDelete(itemData: JsonObject, pos: Int) {
        try {

            val builder = AlertDialog.Builder(this)
            val dialog = builder.create()
            val view = layoutInflater.inflate(R.layout.alert_delete_record, null)
            val alertMessage = view.findViewById(R.id.alertMessageDelete) as TextView
            val txtDelete = view.findViewById(R.id.txt_delete) as AppCompatTextView
            val txtCancel = view.findViewById(R.id.txt_cancel) as AppCompatTextView
            alertMessage.text = "Are you sure, want to delete surface water scheme record?"
            dialog.setView(view)
            txtCancel.setOnClickListener(SaveDraftDialogButtonClickDispatcher(dialog, 1))
            txtDelete.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, dialog, 7))
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the surface water edit screen. onStart rebuilds the list when the user comes back.
     */
    override fun onClickSWSSaveDraftItemEdit(itemData: JsonObject, pos: Int) {
        try {
            val intent = Intent(this, SurfaceWaterSchemeEditActivity::class.java)
                .putExtra(
                    "TEMP_ID",
                    itemData["tempId"].toString()
                )
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Uses the same geo-code rule as the ground water sync. A record whose ref_geo_code_available
     * is "true" triggers the village lookup, and every other value lets the upload go out with no
     * prompt.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onClickSWSSaveDraftItemSync(itemData: JsonObject, pos: Int) {
        val geoCodeAvailable =itemData["ref_geo_code_available"].toString()
        if(geoCodeAvailable.replace("\"", "") == "true"){
            geoLocationFlag = 0
            requestGetVillageDetails(
                itemData["latitude_decimal"].toString().replace("\"", ""),
                itemData["longitude_decimal"].toString().replace("\"", ""),
                itemData["ref_village_lgd"].toString().replace("\"", "")
            )

        }else{
            geoLocationFlag = 1
        }
        // Logs the three lookup values joined with no separator, so a latitude of 12.5, a
        // longitude of 77.1 and an LGD of 6000 appear as "12.577.16000".
        AppKonstant.debugLog(itemData["latitude_decimal"].toString().replace("\"", "")+itemData["longitude_decimal"].toString().replace("\"", "")+itemData["ref_village_lgd"].toString().replace("\"", ""))
        val alertD = AlertDialog.Builder(this).create()
        val viewDialog = layoutInflater.inflate(R.layout.alert_edit_submit, null)
        val txtFinalSubmitCG = viewDialog.findViewById(R.id.txt_submit) as AppCompatTextView
        val txtCancel = viewDialog.findViewById(R.id.txt_cancel) as AppCompatTextView
        alertD.setView(viewDialog)
        txtFinalSubmitCG.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, alertD, 13))
        txtCancel.setOnClickListener(SaveDraftDialogButtonClickDispatcher(alertD, 5))
        alertD.setCanceledOnTouchOutside(false)
        if (alertD.window != null) {
            alertD.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertD.show()


    }
    override fun onClickSWSSaveDraftItemView(itemData: JsonObject, pos: Int) {
        try {
            val intent = Intent(this, SurfaceWaterSchemeViewActivity::class.java)
                .putExtra(
                    "TEMP_ID",
                    itemData["tempId"].toString()
                )
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Delete confirmation for one village schedule record. onVsDeleteConfirmClick takes the same
     * item, activity and dialog.
     */
    override fun onClickVSSaveDraftItemDelete(itemData: JsonObject, pos: Int) {
        try {

            val builder = AlertDialog.Builder(this)
            val dialog = builder.create()
            val view = layoutInflater.inflate(R.layout.alert_delete_record, null)
            val alertMessage = view.findViewById(R.id.alertMessageDelete) as TextView
            val txtDelete = view.findViewById(R.id.txt_delete) as AppCompatTextView
            val txtCancel = view.findViewById(R.id.txt_cancel) as AppCompatTextView
            alertMessage.text = "Are you sure, want to delete village schedule record?"
            dialog.setView(view)
            txtCancel.setOnClickListener(SaveDraftDialogButtonClickDispatcher(dialog, 2))
            txtDelete.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, dialog, 8))
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the tempId and then opens the village schedule edit screen with it.
     */
    override fun onClickVSSaveDraftItemEdit(itemData: JsonObject, pos: Int) {
        try {
            AppKonstant.debugLog(itemData["tempId"].toString())
            val intent = Intent(this, VillageScheduleEditActivity::class.java)
                .putExtra(
                    "TEMP_ID",
                    itemData["tempId"].toString()
                )
            startActivity(intent)
        } catch (e: Exception) {
        }

    }

    /**
     * Village schedule uploads never consult geoLocationFlag. There is no lookup, and
     * onVsSyncConfirmClick has no location prompt branch.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onClickVSSaveDraftItemSync(itemData: JsonObject, pos: Int) {

        val alertD = AlertDialog.Builder(this).create()
        val viewDialog = layoutInflater.inflate(R.layout.alert_edit_submit, null)
        val txtFinalSubmitCG = viewDialog.findViewById(R.id.txt_submit) as AppCompatTextView
        val alertMessage = viewDialog.findViewById(R.id.alertMessage) as TextView
        val txtCancel = viewDialog.findViewById(R.id.txt_cancel) as AppCompatTextView
        // The message comes from an HTML string resource, so markup in it, such as bold text, is
        // rendered in the dialog.
        alertMessage.text = Html.fromHtml(getString(R.string.txt_final_submit_vs))
        alertD.setView(viewDialog)
        txtFinalSubmitCG.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, alertD, 2))
        txtCancel.setOnClickListener {
            alertD.dismiss()
        }
        alertD.setCanceledOnTouchOutside(false)
        if (alertD.window != null) {
            alertD.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertD.show()


    }

    /**
     * Opens the village schedule view screen with the tempId taken from the row.
     */
    override fun onClickVSSaveDraftItemView(itemData: JsonObject, pos: Int) {
        try {
            AppKonstant.debugLog(itemData["tempId"].toString())
            val intent = Intent(this, VillageScheduleViewActivity::class.java)
                .putExtra(
                    "TEMP_ID",
                    itemData["tempId"].toString()
                )
            startActivity(intent)
        } catch (e: Exception) {
        }

    }

    /**
     * Delete confirmation for one water body record. onWbsDeleteConfirmClick takes the same item,
     * activity and dialog.
     */
    override fun onClickWbsSaveDraftItemDelete(itemData: JsonObject, pos: Int) {
        try {
            val builder = AlertDialog.Builder(this)
            val dialog = builder.create()
            val view = layoutInflater.inflate(R.layout.alert_delete_record, null)
            val alertMessage = view.findViewById(R.id.alertMessageDelete) as TextView
            val txtDelete = view.findViewById(R.id.txt_delete) as AppCompatTextView
            val txtCancel = view.findViewById(R.id.txt_cancel) as AppCompatTextView
            alertMessage.text = "Are you sure, want to delete water body schedule record?"
            dialog.setView(view)
            txtCancel.setOnClickListener(SaveDraftDialogButtonClickDispatcher(dialog, 3))
            txtDelete.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, dialog, 9))
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the water body edit screen. The returned record shows again when onStart rebuilds the
     * lists.
     */
    override fun onClickWbsSaveDraftItemEdit(itemData: JsonObject, pos: Int) {
        try {
            val intent = Intent(this, WaterBodyEditActivity::class.java)
                .putExtra(
                    "TEMP_ID",
                    itemData["tempId"].toString()
                )
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Water body records need the location check only when they have a geo code and are rural.
     * Every other record gets flag 1 and uploads with no prompt.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onClickWbsSaveDraftItemSync(itemData: JsonObject, pos: Int) {
            val geoCodeavailable = itemData["ref_geo_code_available"].toString()
            if(geoCodeavailable.replace("\"", "") == "true"){
                // rural_or_urban must be an integer once quotes are stripped. "1" (or 1) selects
                // the lookup, while "2" sets the flag to 1. A non-numeric value throws
                // NumberFormatException, and this method has no try block to catch it.
                if(itemData["rural_or_urban"].toString().replace("\"", "").toInt() == 1){
                    geoLocationFlag = 0
                    requestGetVillageDetails(
                        itemData["latitude_decimal"].toString().replace("\"", ""),
                        itemData["longitude_decimal"].toString().replace("\"", ""),
                        itemData["ref_village_lgd"].toString().replace("\"", "")
                    )
                }else{
                    geoLocationFlag = 1
                }

            }else{
                geoLocationFlag = 1
            }
            val alertD = AlertDialog.Builder(this).create()
            val viewDialog = layoutInflater.inflate(R.layout.alert_edit_submit, null)
            val txtFinalSubmitCG = viewDialog.findViewById(R.id.txt_submit) as AppCompatTextView
            val txtCancel = viewDialog.findViewById(R.id.txt_cancel) as AppCompatTextView
            alertD.setView(viewDialog)
            txtFinalSubmitCG.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, alertD, 4))
            txtCancel.setOnClickListener(SaveDraftDialogButtonClickDispatcher(alertD, 0))
            alertD.setCanceledOnTouchOutside(false)
            if (alertD.window != null) {
                alertD.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            alertD.show()



    }

    override fun onClickWbsSaveDraftItemView(itemData: JsonObject, pos: Int) {
        try {
            AppKonstant.debugLog(itemData["tempId"].toString())
            val intent = Intent(this, WaterBodyViewActivity::class.java)
                .putExtra(
                    "TEMP_ID",
                    itemData["tempId"].toString()
                )
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Asks the view model for village details using the session token and the record's coordinates
     * and LGD code. The reply is delivered through responseGetVillageDetails to
     * onVillageDetailsResponse, which sets geoLocationFlag. With no network nothing is sent, and
     * the flag keeps the 0 the caller set.
     */
    private fun requestGetVillageDetails(latitudeDecimal: String, longitudeDecimal:String, villageLgd: String) {
        if (checkNetwork(this)) {
            // The progress dialog shown here is dismissed in onVillageDetailsResponse or
            // onSyncErrorResponse, depending on how the request ends.
            showProgressDialog("Please wait")
            mViewModel.getVillageDetails(
                mSessionManager.userToken,
                latitudeDecimal,
                longitudeDecimal,
                villageLgd
            )
        }
    }
    /**
     * Shown only from onSyncErrorResponse, after an upload has timed out. The OK button's
     * dispatcher carries this activity. onServerWarningOkClick takes the activity and closes the
     * screen.
     */
    private fun showServerDownWarningAlert() {
        val alertD = AlertDialog.Builder(this).create()
        val viewDialog = layoutInflater.inflate(R.layout.show_sever_warning_alert, null)
        val alertMessage = viewDialog.findViewById(R.id.alertServerMessages) as TextView
        val txtOkay = viewDialog.findViewById(R.id.txtServerOkay) as TextView
        alertMessage.text = "Data saved locally"
        alertD.setView(viewDialog)
        txtOkay.setOnClickListener(SaveDraftClickDispatcher(this, 0))
        alertD.setCanceledOnTouchOutside(false)
        if (alertD.window != null) {
            alertD.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertD.show()
    }

    /**
     * Re-registers every observer on each resume. Removing them first keeps exactly one observer
     * per LiveData, because observe adds a new observer on every call.
     */
    override fun onResume() {
        super.onResume()
        // All six LiveData streams belong to the view model created in onStart, which has already
        // run before onResume.
        mViewModel.responseWBSData.removeObservers(this)
        mViewModel.responseGWSData.removeObservers(this)
        mViewModel.responseSWSData.removeObservers(this)
        mViewModel.responseVSData.removeObservers(this)
        mViewModel.responseGetVillageDetails.removeObservers(this)
        mViewModel.errorMessage.removeObservers(this)
        // A freshly added observer gets the latest stored value at once, so a response from before
        // the pause is delivered again here. The response handlers alter the status field so that
        // a replayed value does not repeat its work.
        mViewModel.responseWBSData.observe(this, SaveDraftChangeDispatcher(this, 0))
        mViewModel.responseGWSData.observe(this, SaveDraftChangeDispatcher(this, 1))
        mViewModel.responseSWSData.observe(this, SaveDraftChangeDispatcher(this, 2))
        mViewModel.responseVSData.observe(this, SaveDraftChangeDispatcher(this, 3))
        mViewModel.responseGetVillageDetails.observe(this, SaveDraftChangeDispatcher(this, 4))
        mViewModel.errorMessage.observe(this, SaveDraftChangeDispatcher(this, 5))

    }

    /**
     * Creates the view model and then reloads all four draft lists, so records changed in an edit
     * screen show when the user comes back.
     */
    override  fun onStart() {
        super.onStart()

        val repository = MicensusRepository(retrofitService)
        // ViewModelProvider returns the same MicensusViewModel for this activity on every later
        // onStart. The repository built above is used only when the view model is first created.
        mViewModel = ViewModelProvider(this, MicensusFactoryModel(repository)).get(MicensusViewModel::class.java)
        // Rebuilds all four lists every time the screen becomes visible, so changes made in an
        // edit or view screen show on return. Any exception is swallowed here and leaves the
        // lists as they were.
        try {
            // All four counts are read before any list is touched. Each count then chooses between
            // an adapter and the empty-state view for its own list.
            val noOfRequestSyncV = db!!.getRowCount("village_schedule")
            val noOfRequestSyncG = db!!.getRowCount("ground_water_schedule")
            val noOfRequestSync = db!!.getRowCount("mi_census_water_body_schedule")
            val noOfRequestSyncS = db!!.getRowCount("surface_water_schedule")
            AppKonstant.debugLog("MICENSUS_SWS_COUNT::" + noOfRequestSyncS)
            if (noOfRequestSync > 0) {
                AppKonstant.debugLog("${noOfRequestSync}")
                val records =
                    db!!.getWBSAllRecords(this, "mi_census_water_body_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val wbsSaveDraftAdapter = WBSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.layoutManager = layoutManager
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.adapter = wbsSaveDraftAdapter

            } else {
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.GONE
                binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.VISIBLE

            }
            if (noOfRequestSyncG > 0) {
                AppKonstant.debugLog("${noOfRequestSyncG}")
                val records =
                    db!!.getGWSAllRecords(this, "ground_water_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val gwsSaveDraftAdapter = GWSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarGwsEditSaveDetails.rvGWSDraftList.layoutManager = layoutManager
                binding.layarGwsEditSaveDetails.rvGWSDraftList.adapter = gwsSaveDraftAdapter

            } else {
                binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility = View.GONE
                binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility = View.VISIBLE

            }
            if (noOfRequestSyncS > 0) {
                AppKonstant.debugLog("${noOfRequestSyncS}")
                val records =
                    db!!.getSWSAllRecords(this, "surface_water_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val swsSaveDraftAdapter = SWSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.layoutManager = layoutManager
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.adapter = swsSaveDraftAdapter

            } else {
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility = View.GONE
                binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility = View.VISIBLE

            }
            if (noOfRequestSyncV > 0) {
                AppKonstant.debugLog("${noOfRequestSyncV}")
                val records =
                    db!!.getVSAllRecords(this, "village_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val vsSaveDraftAdapter = VSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarVsEditSaveDetails.rvVSDraftList.layoutManager = layoutManager
                binding.layarVsEditSaveDetails.rvVSDraftList.adapter = vsSaveDraftAdapter

            } else {
                binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.GONE
                binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.VISIBLE

            }
        }catch (e :Exception){

        }

    }


    /**
     * The companion functions take the activity as a parameter and run inside with(activity).
     * Because a companion object is nested in the class, they can read and write the activity's
     * private fields, such as db, geoLocationFlag and flagSWSSumit.
     */
    companion object {
        /**
         * Highlights the water body tab, shows only its layout and rebuilds its list from the
         * table. The View argument is the clicked control and is not read.
         */
        @JvmStatic
        fun onWbsTabClick(activity: SaveDraftActivity, v: View) = with(activity) {
            binding.wbsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            binding.vsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.gwsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.swsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))

            binding.layarVsEditSaveDetails.root.visibility = View.GONE
            binding.layarWbsEditSaveDraftDetails.root.visibility = View.VISIBLE
            binding.layarGwsEditSaveDetails.root.visibility = View.GONE
            binding.layarSwsSaveDraftDetails.root.visibility = View.GONE

            // The count is read again on every tab click, so rows removed elsewhere since the last
            // rebuild are reflected.
            val noOfRequestSync = db!!.getRowCount("mi_census_water_body_schedule")
            if (noOfRequestSync > 0) {
                AppKonstant.debugLog("${noOfRequestSync}")
                val records =
                    db!!.getWBSAllRecords(this, "mi_census_water_body_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val wbsSaveDraftAdapter = WBSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.layoutManager = layoutManager
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.adapter = wbsSaveDraftAdapter

            } else {
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.GONE
                binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.VISIBLE

            }
        }

        /**
         * Village schedule tab. It highlights its control, shows its layout and rebuilds the list
         * from village_schedule.
         */
        @JvmStatic
        fun onVsTabClick(activity: SaveDraftActivity, v: View) = with(activity) {
            binding.wbsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.vsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            binding.gwsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.swsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))

            binding.layarVsEditSaveDetails.root.visibility = View.VISIBLE
            binding.layarWbsEditSaveDraftDetails.root.visibility = View.GONE
            binding.layarGwsEditSaveDetails.root.visibility = View.GONE
            binding.layarSwsSaveDraftDetails.root.visibility = View.GONE

            val noOfRequestSync = db!!.getRowCount("village_schedule")
            if (noOfRequestSync > 0) {
                AppKonstant.debugLog("${noOfRequestSync}")
                val records =
                    db!!.getVSAllRecords(this, "village_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val vsSaveDraftAdapter = VSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarVsEditSaveDetails.rvVSDraftList.layoutManager = layoutManager
                binding.layarVsEditSaveDetails.rvVSDraftList.adapter = vsSaveDraftAdapter

            } else {
                binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.GONE
                binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.VISIBLE

            }
        }

        /**
         * Ground water tab. It follows the same pattern with ground_water_schedule.
         */
        @JvmStatic
        fun onGwsTabClick(activity: SaveDraftActivity, v: View) = with(activity) {
            binding.wbsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.vsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.gwsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            binding.swsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.layarVsEditSaveDetails.root.visibility = View.GONE
            binding.layarWbsEditSaveDraftDetails.root.visibility = View.GONE
            binding.layarGwsEditSaveDetails.root.visibility = View.VISIBLE
            binding.layarSwsSaveDraftDetails.root.visibility = View.GONE

            val noOfRequestSync = db!!.getRowCount("ground_water_schedule")
            if (noOfRequestSync > 0) {
                AppKonstant.debugLog("${noOfRequestSync}")
                val records =
                    db!!.getGWSAllRecords(this, "ground_water_schedule", "", "All")
                AppKonstant.debugLog("syncGroundCensusData" + records)
                val gwsSaveDraftAdapter = GWSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarGwsEditSaveDetails.rvGWSDraftList.layoutManager = layoutManager
                binding.layarGwsEditSaveDetails.rvGWSDraftList.adapter = gwsSaveDraftAdapter

            } else {
                binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility = View.GONE
                binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility = View.VISIBLE

            }
        }

        /**
         * Surface water tab. It follows the same pattern with surface_water_schedule.
         */
        @JvmStatic
        fun onSwsTabClick(activity: SaveDraftActivity, v: View) = with(activity) {
            binding.wbsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.vsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.gwsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.swsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))

            binding.layarVsEditSaveDetails.root.visibility = View.GONE
            binding.layarWbsEditSaveDraftDetails.root.visibility = View.GONE
            binding.layarGwsEditSaveDetails.root.visibility = View.GONE
            binding.layarSwsSaveDraftDetails.root.visibility = View.VISIBLE

            val noOfRequestSync = db!!.getRowCount("surface_water_schedule")
            if (noOfRequestSync > 0) {
                AppKonstant.debugLog("${noOfRequestSync}")
                val records =
                    db!!.getSWSAllRecords(this, "surface_water_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val swsSaveDraftAdapter = SWSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.layoutManager = layoutManager
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.adapter = swsSaveDraftAdapter

            } else {
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility = View.GONE
                binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility = View.VISIBLE

            }
        }

        /**
         * Closing the screen here is one of the explicit finish calls needed, because the back
         * press override does nothing.
         */
        @JvmStatic
        fun onOperationBackClick(activity: SaveDraftActivity, v: View) = with(activity) {
            finish()
        }

        /**
         * Deletes the row locally, then counts again and either rebuilds the ground water list or
         * shows the empty state. The dialog is dismissed last.
         */
        @JvmStatic
        fun onGwsDeleteConfirmClick(itemData: JsonObject, activity: SaveDraftActivity, dialog: AlertDialog, v: View) = with(activity) {
            AppKonstant.debugLog(itemData["tempId"].toString())
            // The tempId is quote-stripped before the delete, so "\"17\"" matches the stored key
            // 17.
            db!!.deleteRecordsFromTableTempId("ground_water_schedule", itemData["tempId"].toString().replace("\"", ""))

            val noOfRequestSync = db!!.getRowCount("ground_water_schedule")
            AppKonstant.debugLog("${noOfRequestSync}")
            AppKonstant.debugLog("MICENSUS_GWS_COUNT::" + noOfRequestSync)
            if (noOfRequestSync > 0) {
                // The list is made visible again because an earlier empty state may have set it to
                // GONE.
                binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility = View.VISIBLE
                binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility = View.GONE
                AppKonstant.debugLog("${noOfRequestSync}")
                val records =
                    db!!.getGWSAllRecords(this, "ground_water_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val gwsSaveDraftAdapter = GWSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarGwsEditSaveDetails.rvGWSDraftList.layoutManager = layoutManager
                binding.layarGwsEditSaveDetails.rvGWSDraftList.adapter = gwsSaveDraftAdapter

            } else {
                binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility = View.GONE
                binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility = View.VISIBLE

            }
            dialog.dismiss()
        }

        /**
         * Runs when submit is tapped for a ground water record. With a network and flag 1 it
         * uploads the single record. With flag 0 it shows the location prompt. With no network it
         * only shows an alert. The submit dialog is dismissed in every case.
         */
        @JvmStatic
        fun onGwsSyncConfirmClick(itemData: JsonObject, activity: SaveDraftActivity, alertD: AlertDialog, v: View) = with(activity) {
            if (checkNetwork(this)) {
                val manufacturer = Build.MANUFACTURER
                flagSWSSumit = 1
                // The flag was set by onClickGWSSaveDraftItemSync or by onVillageDetailsResponse.
                // Value 1 covers both a record with no geo code and a location the server
                // accepted.
                if (geoLocationFlag == 1) {
                    itemData["tempId"]
                    AppKonstant.debugLog(itemData["tempId"].toString())
                    // The stripped tempId and the mode "Single" are passed here, while the list
                    // rebuilds pass an empty id and "All".
                    val records =
                        db!!.getGWSAllRecords(
                            this,
                            "ground_water_schedule",
                            itemData["tempId"].toString().replace("\"", ""),
                            "Single"
                        )
                    AppKonstant.debugLog("${records}")
                    val data1 = JsonArray()
                    for (item in records) {
                        // Both lookup keys are removed only when both are present. A record
                        // holding just one of them is sent with that key still in it.
                        if (item.has("ref_village_lgd") && item.has("ref_geo_code_available")) {
                            item.remove("ref_village_lgd")
                            item.remove("ref_geo_code_available")
                        }
                        AppKonstant.debugLog("${item}")
                        data1.add(item)
                    }
                    val jsonObject = JsonObject()
                    // The server call expects the records as an array under a single named key,
                    // for example {"miCensusGroundWaterSchemeData":[{...}]}.
                    jsonObject.add("miCensusGroundWaterSchemeData", data1)
                    AppKonstant.debugLog("${jsonObject}")
                    mViewModel.requestSaveGroundCensusData(
                        mSessionManager.userToken,
                        jsonObject
                    )
                } else {
                    // The progress dialog is cleared before the prompt so the user can answer it.
                    dismissProgressDialog()
                    // Location could not be confirmed: ask whether to sync anyway or edit the record
                    val locationDialog = AlertDialog.Builder(this).create()
                    val locationView = layoutInflater.inflate(R.layout.location_alert_layout, null)
                    val txtYes = locationView.findViewById(R.id.txt_yes) as AppCompatTextView
                    val txtNo = locationView.findViewById(R.id.txt_no) as AppCompatTextView
                    locationDialog.setView(locationView)
                    // Yes uploads anyway through saveGwsAfterGeoConfirm, and No opens the edit
                    // screen through openGwsEditFromSync. Both take this item and the prompt
                    // dialog.
                    txtYes.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, locationDialog, 11))
                    txtNo.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, locationDialog, 12))
                    locationDialog.setCanceledOnTouchOutside(false)
                    if (locationDialog.window != null) {
                        locationDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    locationDialog.show()
                }
            } else {
                // Without a network nothing is uploaded or changed. The record stays in the table
                // and can be synced later.
                showValidationAlertInfo("Please connect to the internet to sync your data")
            }
            alertD.dismiss()
        }

        /**
         * The user has accepted the location as it is. The function marks the record with
         * ref_geo_location_flag_enable = "true", reads it back, removes the lookup keys and
         * uploads it.
         */
        @JvmStatic
        fun saveGwsAfterGeoConfirm(itemData: JsonObject, activity: SaveDraftActivity, locationDialog: AlertDialog, v: View) = with(activity) {
            showProgressDialog("Please wait...")
            // Setting the flag to 1 also lets later ground, surface or water body submits on this
            // screen upload directly, until another sync action or village lookup sets it again.
            geoLocationFlag = 1
            val tempId = itemData["tempId"].toString().replace("\"", "")
            val writableDatabase: SQLiteDatabase? = db?.writableDatabase
            val values = ContentValues()
            values.put("ref_geo_location_flag_enable", "true")
            // update returns the number of rows changed. That is 0 when no temp_id matches, and
            // the value is null when db is null.
            val rowsUpdated = writableDatabase?.update(
                "ground_water_schedule",
                values,
                "temp_id = ?",
                arrayOf(tempId)
            )
            AppKonstant.debugLog("Rows updated: " + rowsUpdated)
            // The column is updated before the record is read back, so any copy of that column in
            // the read data holds the new value.
            val records =
                db!!.getGWSAllRecords(this, "ground_water_schedule", tempId, "Single")
            AppKonstant.debugLog("${records}")
            val data1 = JsonArray()
            for (item in records) {
                if (item.has("ref_village_lgd") && item.has("ref_geo_code_available")) {
                    item.remove("ref_village_lgd")
                    item.remove("ref_geo_code_available")
                }
                AppKonstant.debugLog("${item}")
                data1.add(item)
            }
            val jsonObject = JsonObject()
            jsonObject.add("miCensusGroundWaterSchemeData", data1)
            AppKonstant.debugLog("${jsonObject}")
            mViewModel.requestSaveGroundCensusData(
                mSessionManager.userToken,
                jsonObject
            )
            locationDialog.dismiss()
        }

        /**
         * No was chosen at the location prompt. The function opens the edit screen so the user can
         * correct the record, then closes the prompt.
         */
        @JvmStatic
        fun openGwsEditFromSync(itemData: JsonObject, activity: SaveDraftActivity, locationDialog: AlertDialog, v: View) = with(activity) {
            try {
                startActivity(
                    Intent(this, GroundWaterSchemeEditActivity::class.java)
                        .putExtra("TEMP_ID", itemData["tempId"].toString())
                )
            } catch (e: Exception) {
            }
            locationDialog.dismiss()
        }

        /**
         * Dismisses only the dialog passed in. It needs no activity state.
         */
        @JvmStatic
        fun dismissGwsSyncDialog(alertD: AlertDialog, v: View) = alertD.dismiss()

        @JvmStatic
        fun dismissSwsDeleteDialog(dialog: AlertDialog, v: View) = dialog.dismiss()

        /**
         * Surface water version of the delete-and-refresh steps. It deletes by stripped tempId,
         * counts again, rebuilds or empties the list and dismisses the dialog.
         */
        @JvmStatic
        fun onSwsDeleteConfirmClick(itemData: JsonObject, activity: SaveDraftActivity, dialog: AlertDialog, v: View) = with(activity) {
            AppKonstant.debugLog(itemData["tempId"].toString())
            db!!.deleteRecordsFromTableTempId("surface_water_schedule", itemData["tempId"].toString().replace("\"", ""))

            val noOfRequestSync = db!!.getRowCount("surface_water_schedule")
            AppKonstant.debugLog("${noOfRequestSync}")
            AppKonstant.debugLog("MICENSUS_SWS_COUNT::" + noOfRequestSync)
            if (noOfRequestSync > 0) {
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility = View.VISIBLE
                binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility = View.GONE
                AppKonstant.debugLog("${noOfRequestSync}")
                val records =
                    db!!.getSWSAllRecords(this, "surface_water_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val swsSaveDraftAdapter = SWSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.layoutManager = layoutManager
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.adapter = swsSaveDraftAdapter

            } else {
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility = View.GONE
                binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility = View.VISIBLE

            }


            dialog.dismiss()
        }

        /**
         * Unlike the ground water flow, this sets flagSWSSumit and shows the progress dialog
         * before the flag check. The prompt branch therefore dismisses that dialog first.
         */
        @JvmStatic
        fun onSwsSyncConfirmClick(itemData: JsonObject, activity: SaveDraftActivity, alertD: AlertDialog, v: View) = with(activity) {
            flagSWSSumit = 1
            if (checkNetwork(this)) {
                val manufacturer = Build.MANUFACTURER
                showProgressDialog("Please wait...")
                if (geoLocationFlag == 1) {
                    itemData["tempId"]
                    AppKonstant.debugLog(itemData["tempId"].toString())
                    val records =
                        db!!.getSWSAllRecords(
                            this,
                            "surface_water_schedule",
                            itemData["tempId"].toString().replace("\"", ""),
                            "Single"
                        )

                    AppKonstant.debugLog("${records}")
                    val data1 = JsonArray()
                    for (item in records) {
                        if (item.has("ref_village_lgd") && item.has("ref_geo_code_available")) {
                            item.remove("ref_village_lgd")
                            item.remove("ref_geo_code_available")
                        }
                        AppKonstant.debugLog("${item}")
                        data1.add(item)
                    }
                    val jsonObject = JsonObject()
                    // The surface water records are wrapped under miCensusSurfaceWaterSchemeData.
                    jsonObject.add("miCensusSurfaceWaterSchemeData", data1)
                    AppKonstant.debugLog("${jsonObject}")

                    mViewModel.requestSaveSurfaceCensusData(
                        mSessionManager.userToken,
                        jsonObject
                    )
                } else {
                    dismissProgressDialog()
                    // Location could not be confirmed: ask whether to sync anyway or edit the record
                    val locationDialog = AlertDialog.Builder(this).create()
                    val locationView = layoutInflater.inflate(R.layout.location_alert_layout, null)
                    val txtYes = locationView.findViewById(R.id.txt_yes) as AppCompatTextView
                    val txtNo = locationView.findViewById(R.id.txt_no) as AppCompatTextView
                    locationDialog.setView(locationView)
                    // At this prompt Yes goes to saveSwsAfterGeoConfirm and No goes to
                    // openSwsEditFromSync. Both take this item and the prompt dialog.
                    txtYes.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, locationDialog, 0))
                    txtNo.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, locationDialog, 1))
                    locationDialog.setCanceledOnTouchOutside(false)
                    if (locationDialog.window != null) {
                        locationDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    locationDialog.show()
                }
            } else {
                showValidationAlertInfo("Please connect to the internet to sync your data")
            }
            alertD.dismiss()
        }

        /**
         * Surface water version of the confirmed-location upload. It updates the flag column for
         * the matching temp_id, reads the single record, removes the lookup keys and uploads.
         */
        @JvmStatic
        fun saveSwsAfterGeoConfirm(itemData: JsonObject, activity: SaveDraftActivity, locationDialog: AlertDialog, v: View) = with(activity) {
            showProgressDialog("Please wait...")
            geoLocationFlag = 1
            val tempId = itemData["tempId"].toString().replace("\"", "")
            val writableDatabase: SQLiteDatabase? = db?.writableDatabase
            val values = ContentValues()
            values.put("ref_geo_location_flag_enable", "true")
            val rowsUpdated = writableDatabase?.update(
                "surface_water_schedule",
                values,
                "temp_id = ?",
                arrayOf(tempId)
            )
            AppKonstant.debugLog("Rows updated: " + rowsUpdated)
            val records =
                db!!.getSWSAllRecords(this, "surface_water_schedule", tempId, "Single")
            AppKonstant.debugLog("${records}")
            val data1 = JsonArray()
            for (item in records) {
                if (item.has("ref_village_lgd") && item.has("ref_geo_code_available")) {
                    item.remove("ref_village_lgd")
                    item.remove("ref_geo_code_available")
                }
                AppKonstant.debugLog("${item}")
                data1.add(item)
            }
            val jsonObject = JsonObject()
            jsonObject.add("miCensusSurfaceWaterSchemeData", data1)
            AppKonstant.debugLog("${jsonObject}")
            mViewModel.requestSaveSurfaceCensusData(
                mSessionManager.userToken,
                jsonObject
            )
            locationDialog.dismiss()
        }

        /**
         * Opens the surface water edit screen from the location prompt and then closes the prompt.
         */
        @JvmStatic
        fun openSwsEditFromSync(itemData: JsonObject, activity: SaveDraftActivity, locationDialog: AlertDialog, v: View) = with(activity) {
            try {
                startActivity(
                    Intent(this, SurfaceWaterSchemeEditActivity::class.java)
                        .putExtra("TEMP_ID", itemData["tempId"].toString())
                )
            } catch (e: Exception) {
            }
            locationDialog.dismiss()
        }

        @JvmStatic
        fun dismissSwsSyncDialog(alertD: AlertDialog, v: View) = alertD.dismiss()

        @JvmStatic
        fun dismissVsDeleteDialog(dialog: AlertDialog, v: View) = dialog.dismiss()

        /**
         * Village schedule delete. The list is rebuilt from village_schedule, or the empty state
         * is shown when no rows remain.
         */
        @JvmStatic
        fun onVsDeleteConfirmClick(itemData: JsonObject, activity: SaveDraftActivity, dialog: AlertDialog, v: View) = with(activity) {
            AppKonstant.debugLog(itemData["tempId"].toString())
            db!!.deleteRecordsFromTableTempId("village_schedule", itemData["tempId"].toString().replace("\"", ""))


            val noOfRequestSync = db!!.getRowCount("village_schedule")
            AppKonstant.debugLog("${noOfRequestSync}")
            AppKonstant.debugLog("MICENSUS_VS_COUNT::" + noOfRequestSync)
            if (noOfRequestSync > 0) {
                binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.VISIBLE
                binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.GONE
                AppKonstant.debugLog("${noOfRequestSync}")
                val records =
                    db!!.getVSAllRecords(this, "village_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val vsSaveDraftAdapter = VSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarVsEditSaveDetails.rvVSDraftList.layoutManager = layoutManager
                binding.layarVsEditSaveDetails.rvVSDraftList.adapter = vsSaveDraftAdapter

            } else {
                binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.GONE
                binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.VISIBLE

            }



            dialog.dismiss()
        }

        /**
         * Uploads a single village schedule record whenever a network is available, with no
         * location branch. flagSWSSumit is not set here, so a timeout on this upload is only
         * logged unless an earlier upload already set the flag.
         */
        @JvmStatic
        fun onVsSyncConfirmClick(itemData: JsonObject, activity: SaveDraftActivity, alertD: AlertDialog, v: View) = with(activity) {
            if (checkNetwork(this)) {
                val manufacturer = Build.MANUFACTURER
                showProgressDialog("Please wait...")
                itemData["tempId"]
                AppKonstant.debugLog(itemData["tempId"].toString())
                val records =
                    db!!.getVSAllRecords(
                        this,
                        "village_schedule",
                        itemData["tempId"].toString().replace("\"", ""),
                        "Single"
                    )
                AppKonstant.debugLog("${records}")
                val data1 = JsonArray()
                // Village records are sent whole. No lookup keys are removed before wrapping them
                // under miCensusVillageScheduleData.
                for (item in records) {
                    AppKonstant.debugLog("${item}")
                    data1.add(item)
                }
                val jsonObject = JsonObject()
                jsonObject.add("miCensusVillageScheduleData", data1)
                AppKonstant.debugLog("${jsonObject}")
                mViewModel.requestSaveVillageScheduleData(
                    mSessionManager.userToken,
                    jsonObject
                )
            } else {
                showValidationAlertInfo("Please connect to the internet to sync your data")
            }
            alertD.dismiss()
        }

        @JvmStatic
        fun dismissWbsDeleteDialog(dialog: AlertDialog, v: View) = dialog.dismiss()

        /**
         * Water body delete. It removes the row by stripped tempId and then rebuilds or empties
         * the water body list.
         */
        @JvmStatic
        fun onWbsDeleteConfirmClick(itemData: JsonObject, activity: SaveDraftActivity, dialog: AlertDialog, v: View) = with(activity) {
            AppKonstant.debugLog(itemData["tempId"].toString())
            db!!.deleteRecordsFromTableTempId("mi_census_water_body_schedule", itemData["tempId"].toString().replace("\"", ""))
            val noOfRequestSync = db!!.getRowCount("mi_census_water_body_schedule")
            AppKonstant.debugLog("${noOfRequestSync}")
            AppKonstant.debugLog("MICENSUS_WBS_COUNT::" + noOfRequestSync)
            if (noOfRequestSync > 0) {
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.VISIBLE
                binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.GONE
                AppKonstant.debugLog("${noOfRequestSync}")
                val records =
                    db!!.getWBSAllRecords(this, "mi_census_water_body_schedule", "", "All")
                AppKonstant.debugLog("${records}")
                val wbsSaveDraftAdapter = WBSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.layoutManager =
                    layoutManager
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.adapter =
                    wbsSaveDraftAdapter

            } else {
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.GONE
                binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.VISIBLE

            }

            dialog.dismiss()
        }

        /**
         * Submit handler for water body records. With a network, a rural record (rural_or_urban 1)
         * follows the flag rule: it uploads at flag 1 and shows the location prompt at flag 0. Any
         * other value uploads the record at once without removing its lookup keys. The submit
         * dialog is always dismissed.
         */
        @JvmStatic
        fun onDraftDialogClick(itemData: JsonObject, activity: SaveDraftActivity, alertD: AlertDialog, v: View) = with(activity) {
            if (checkNetwork(this)) {
                val manufacturer = Build.MANUFACTURER
                showProgressDialog("Please wait...")
                flagSWSSumit = 1
                // Example: a stored "1" becomes 1 and takes the rural branch, while "2" takes the
                // direct upload below. A non-numeric value throws NumberFormatException.
                val ruralOrUrban = itemData["rural_or_urban"].toString().replace("\"", "").toInt()
                if (ruralOrUrban == 1) {
                    if (geoLocationFlag == 1) {
                        itemData["tempId"]
                        AppKonstant.debugLog(itemData["tempId"].toString())
                        val records =
                            db!!.getWBSAllRecords(
                                this,
                                "mi_census_water_body_schedule",
                                itemData["tempId"].toString().replace("\"", ""),
                                "Single"
                            )

                        AppKonstant.debugLog("${records}")
                        val data1 = JsonArray()
                        for (item in records) {
                            if (item.has("ref_village_lgd") && item.has("ref_geo_code_available")) {
                                item.remove("ref_village_lgd")
                                item.remove("ref_geo_code_available")
                            }
                            AppKonstant.debugLog("${item}")
                            data1.add(item)
                        }
                        val jsonObject = JsonObject()
                        jsonObject.add("miCensusWaterBodyScheduleData", data1)
                        AppKonstant.debugLog("${jsonObject}")
                        mViewModel.requestSaveWaterBodyScheduleData(
                            mSessionManager.userToken,
                            jsonObject
                        )
                    } else {
                        dismissProgressDialog()
                        // Location could not be confirmed: ask whether to sync anyway or edit the record
                        val locationDialog = AlertDialog.Builder(this).create()
                        val locationView = layoutInflater.inflate(R.layout.location_alert_layout, null)
                        val txtYes = locationView.findViewById(R.id.txt_yes) as AppCompatTextView
                        val txtNo = locationView.findViewById(R.id.txt_no) as AppCompatTextView
                        locationDialog.setView(locationView)
                        // Yes goes to saveWbsAfterGeoConfirm and No goes to openWbsEditFromSync,
                        // both taking this item and the prompt dialog.
                        txtYes.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, locationDialog, 5))
                        txtNo.setOnClickListener(SaveDraftDialogClickDispatcher(itemData, this, locationDialog, 6))
                        locationDialog.setCanceledOnTouchOutside(false)
                        if (locationDialog.window != null) {
                            locationDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        locationDialog.show()
                    }
                } else {
                    // Non-rural records skip both the flag check and the key removal.
                    itemData["tempId"]
                    AppKonstant.debugLog(itemData["tempId"].toString())
                    val records =
                        db!!.getWBSAllRecords(
                            this,
                            "mi_census_water_body_schedule",
                            itemData["tempId"].toString().replace("\"", ""),
                            "Single"
                        )
                    AppKonstant.debugLog("${records}")
                    val data1 = JsonArray()
                    for (item in records) {
                        AppKonstant.debugLog("${item}")
                        data1.add(item)
                    }
                    val jsonObject = JsonObject()
                    jsonObject.add("miCensusWaterBodyScheduleData", data1)
                    AppKonstant.debugLog("${jsonObject}")
                    mViewModel.requestSaveWaterBodyScheduleData(
                        mSessionManager.userToken,
                        jsonObject
                    )
                }
            } else {
                showValidationAlertInfo("Please connect to the internet to sync your data")
            }
            alertD.dismiss()
        }

        /**
         * Water body version of the confirmed-location upload. Unlike the ground and surface water
         * versions, it does not show a progress dialog first.
         */
        @JvmStatic
        fun saveWbsAfterGeoConfirm(itemData: JsonObject, activity: SaveDraftActivity, locationDialog: AlertDialog, v: View) = with(activity) {
            geoLocationFlag = 1
            val tempId = itemData["tempId"].toString().replace("\"", "")
            val writableDatabase: SQLiteDatabase? = db?.writableDatabase
            val values = ContentValues()
            values.put("ref_geo_location_flag_enable", "true")
            val rowsUpdated = writableDatabase?.update(
                "mi_census_water_body_schedule",
                values,
                "temp_id = ?",
                arrayOf(tempId)
            )
            AppKonstant.debugLog("Rows updated: " + rowsUpdated)
            val records =
                db!!.getWBSAllRecords(
                    this,
                    "mi_census_water_body_schedule",
                    tempId,
                    "Single"
                )
            AppKonstant.debugLog("${records}")
            val data1 = JsonArray()
            for (item in records) {
                if (item.has("ref_village_lgd") && item.has("ref_geo_code_available")) {
                    item.remove("ref_village_lgd")
                    item.remove("ref_geo_code_available")
                }
                AppKonstant.debugLog("${item}")
                data1.add(item)
            }
            val jsonObject = JsonObject()
            jsonObject.add("miCensusWaterBodyScheduleData", data1)
            AppKonstant.debugLog("${jsonObject}")
            mViewModel.requestSaveWaterBodyScheduleData(
                mSessionManager.userToken,
                jsonObject
            )
            locationDialog.dismiss()
        }

        /**
         * Opens the water body edit screen from the location prompt and then closes the prompt.
         */
        @JvmStatic
        fun openWbsEditFromSync(itemData: JsonObject, activity: SaveDraftActivity, locationDialog: AlertDialog, v: View) = with(activity) {
            try {
                startActivity(
                    Intent(this, WaterBodyEditActivity::class.java)
                        .putExtra("TEMP_ID", itemData["tempId"].toString())
                )
            } catch (e: Exception) {
            }
            locationDialog.dismiss()
        }

        @JvmStatic
        fun dismissWbsSyncDialog(alertD: AlertDialog, v: View) = alertD.dismiss()

        /**
         * Closes the screen after the server warning is acknowledged.
         */
        @JvmStatic
        fun onServerWarningOkClick(activity: SaveDraftActivity, v: View) = with(activity) {
            finish()
        }

        /**
         * Handles the water body upload result. Only a status of "success" together with the exact
         * message "Data saved successfully" deletes the local row, refreshes the list and shows
         * "Sync Completed". A success status with any other message changes nothing but the
         * status.
         */
        @JvmStatic
        fun onWaterBodySaveResponse(activity: SaveDraftActivity, it: WaterBodyScheduleDataRes) = with(activity) {
            try {
                dismissProgressDialog()
                AppKonstant.debugLog(it.toString())
                if (it.status.toString() == "success") {
                    if (it.message == "Data saved successfully") {
                        // The row to delete is named by the tempId in the server response, not by
                        // the item that was tapped.
                        db!!.deleteRecordsFromTableTempId(
                            "mi_census_water_body_schedule",
                            it.tempId.toString()
                        )
                        val noOfRequestSync = db!!.getRowCount("mi_census_water_body_schedule")
                        AppKonstant.debugLog("${noOfRequestSync}")
                        val mStatus = it.message.toString().replace(
                            "Data saved successfully",
                            "WBS_SYNC_COMPLETED"
                        )
                        val noOfRequestSyncV = db!!.getRowCount("village_schedule")
                        val noOfRequestSyncG = db!!.getRowCount("ground_water_schedule")
                        val noOfRequestSyncS = db!!.getRowCount("surface_water_schedule")
                        AppKonstant.debugLog("MICENSUS_WBS_COUNT::" + noOfRequestSync)
                        if (noOfRequestSync > 0) {
                            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility =
                                View.VISIBLE
                            binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility =
                                View.GONE
                            AppKonstant.debugLog("${noOfRequestSync}")
                            val records =
                                db!!.getWBSAllRecords(
                                    this,
                                    "mi_census_water_body_schedule",
                                    "",
                                    "All"
                                )
                            AppKonstant.debugLog("${records}")
                            val wbsSaveDraftAdapter = WBSSaveDraftAdapter(
                                this,
                                records,
                                this,
                                mMasterData
                            )
                            val layoutManager = LinearLayoutManager(this)
                            layoutManager.orientation = RecyclerView.VERTICAL
                            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.layoutManager =
                                layoutManager
                            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.adapter =
                                wbsSaveDraftAdapter

                        } else {
                            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility =
                                View.GONE
                            binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility =
                                View.VISIBLE

                        }
                        // The server message is shown with its success phrase replaced. "Data
                        // saved successfully" becomes "Sync Completed".
                        showValidationAlertInfo(it.message.toString().replace("Data saved successfully", "Sync Completed"))
                    }
                    // Changing the status means a replay of this same response object fails the
                    // "success" test, so the row is not deleted again and the alert does not
                    // repeat.
                    it.status = "000"
                }
            } catch (e: Exception) {
                // Any exception during the refresh still clears the progress dialog.
                dismissProgressDialog()
            }
        }

        /**
         * Ground water upload result. It follows the same success rule, local delete, list refresh
         * and status change as the water body handler.
         */
        @JvmStatic
        fun onGroundCensusSaveResponse(activity: SaveDraftActivity, it: VillageGroundCensusDataRes) = with(activity) {
            try {
                dismissProgressDialog()
                AppKonstant.debugLog(it.toString())
                if (it.status.toString() == "success") {
                    if (it.message == "Data saved successfully") {
                        db!!.deleteRecordsFromTableTempId(
                            "ground_water_schedule",
                            it.tempId.toString()
                        )
                        val noOfRequestSync = db!!.getRowCount("ground_water_schedule")
                        AppKonstant.debugLog("${noOfRequestSync}")
                        val mStatus =
                            it.message.toString().replace("Data saved successfully", "GWS_SYNC_COMPLETED")
                        val noOfRequestSyncV = db!!.getRowCount("village_schedule")
                        val noOfRequestSyncS = db!!.getRowCount("surface_water_schedule")
                        AppKonstant.debugLog("MICENSUS_GWS_COUNT::" + noOfRequestSync)
                        if (noOfRequestSync > 0) {
                            binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility =
                                View.VISIBLE
                            binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility =
                                View.GONE
                            AppKonstant.debugLog("${noOfRequestSync}")
                            val records =
                                db!!.getGWSAllRecords(
                                    this,
                                    "ground_water_schedule",
                                    "",
                                    "All"
                                )
                            AppKonstant.debugLog("${records}")
                            val gwsSaveDraftAdapter = GWSSaveDraftAdapter(
                                this,
                                records,
                                this,
                                mMasterData
                            )
                            val layoutManager = LinearLayoutManager(this)
                            layoutManager.orientation = RecyclerView.VERTICAL
                            binding.layarGwsEditSaveDetails.rvGWSDraftList.layoutManager = layoutManager
                            binding.layarGwsEditSaveDetails.rvGWSDraftList.adapter = gwsSaveDraftAdapter

                        } else {
                            binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility = View.GONE
                            binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility = View.VISIBLE

                        }
                        showValidationAlertInfo(it.message.toString().replace("Data saved successfully", "Sync Completed"))
                    }
                    it.status = "000"
                }
            } catch (e: Exception) {
                dismissProgressDialog()
            }
        }

        /**
         * Surface water upload result. It deletes by the server's tempId, refreshes the surface
         * water list and changes the status.
         */
        @JvmStatic
        fun onSwsCensusSaveResponse(activity: SaveDraftActivity, it: SWSCensusDataRes) = with(activity) {
            try {
                dismissProgressDialog()
                AppKonstant.debugLog(it.toString())
                if (it.status.toString() == "success") {
                    if (it.message == "Data saved successfully") {
                        db!!.deleteRecordsFromTableTempId(
                            "surface_water_schedule",
                            it.tempId.toString()
                        )
                        val noOfRequestSync = db!!.getRowCount("surface_water_schedule")
                        AppKonstant.debugLog("${noOfRequestSync}")
                        val mStatus = it.message.toString().replace(
                            "Data saved successfully",
                            "SWS_SYNC_COMPLETED"
                        )
                        val noOfRequestSyncV = db!!.getRowCount("village_schedule")
                        AppKonstant.debugLog("MICENSUS_SWS_COUNT::" + noOfRequestSync)
                        if (noOfRequestSync > 0) {
                            binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility =
                                View.VISIBLE
                            binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility =
                                View.GONE
                            AppKonstant.debugLog("${noOfRequestSync}")
                            val records =
                                db!!.getSWSAllRecords(
                                    this,
                                    "surface_water_schedule",
                                    "",
                                    "All"
                                )
                            AppKonstant.debugLog("${records}")
                            val swsSaveDraftAdapter = SWSSaveDraftAdapter(
                                this,
                                records,
                                this,
                                mMasterData
                            )
                            val layoutManager = LinearLayoutManager(this)
                            layoutManager.orientation = RecyclerView.VERTICAL
                            binding.layarSwsSaveDraftDetails.rvSWSDraftList.layoutManager =
                                layoutManager
                            binding.layarSwsSaveDraftDetails.rvSWSDraftList.adapter =
                                swsSaveDraftAdapter

                        } else {
                            binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility =
                                View.GONE
                            binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility =
                                View.VISIBLE

                        }
                        showValidationAlertInfo(it.message.toString().replace("Data saved successfully", "Sync Completed"))
                    }
                    it.status = "000"
                }
            } catch (e: Exception) {
                dismissProgressDialog()
            }
        }

        /**
         * Village schedule upload result. Besides the success path it handles a "fail" status with
         * the message "Duplicate data not allowed" by offering to delete the local copy.
         */
        @JvmStatic
        fun onVillageScheduleResponse(activity: SaveDraftActivity, it: VillageScheduleRes) = with(activity) {
            try {
                dismissProgressDialog()
                AppKonstant.debugLog(it.toString())
                if (it.status.toString() == "success") {
                    if (it.message.toString() == "Data saved successfully") {
                        db!!.deleteRecordsFromTableTempId(
                            "village_schedule",
                            it.tempId.toString()
                        )
                        val noOfRequestSync = db!!.getRowCount("village_schedule")
                        AppKonstant.debugLog("${noOfRequestSync}")
                        val mStatus = it.message.toString().replace(
                            "Data saved successfully",
                            "SWS_SYNC_COMPLETED"
                        )

                        AppKonstant.debugLog("MICENSUS_VS_COUNT::" + noOfRequestSync)
                        if (noOfRequestSync > 0) {
                            binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.VISIBLE
                            binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.GONE
                            AppKonstant.debugLog("${noOfRequestSync}")
                            val records =
                                db!!.getVSAllRecords(
                                    this,
                                    "village_schedule",
                                    "",
                                    "All"
                                )
                            AppKonstant.debugLog("${records}")
                            val vsSaveDraftAdapter = VSSaveDraftAdapter(
                                this,
                                records,
                                this,
                                mMasterData
                            )
                            val layoutManager = LinearLayoutManager(this)
                            layoutManager.orientation = RecyclerView.VERTICAL
                            binding.layarVsEditSaveDetails.rvVSDraftList.layoutManager =
                                layoutManager
                            binding.layarVsEditSaveDetails.rvVSDraftList.adapter =
                                vsSaveDraftAdapter

                        } else {
                            binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.GONE
                            binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.VISIBLE

                        }

                        showValidationAlertInfo(
                            it.message.toString().replace(
                                "Data saved successfully",
                                "Sync Completed"
                            )
                        )

                    }
                    it.status = "000"
                } else if (it.status.toString() == "fail") {
                    // The duplicate case is the only failure handled here. Other "fail" messages
                    // just have their status changed.
                    if (it.message.toString() == "Duplicate data not allowed") {
                        val tempId = it.tempId.toString()
                        val alertD = AlertDialog.Builder(this).create()
                        val viewDialog = layoutInflater.inflate(R.layout.alert_information, null)
                        val alertMessage =
                            viewDialog.findViewById(R.id.alertMessage) as TextView
                        val txtOkay =
                            viewDialog.findViewById(R.id.txt_okay) as AppCompatTextView
                        // The server text is shown with a suffix, for example "Duplicate data not
                        // allowed, delete from local".
                        alertMessage.text = "${it.message}, delete from local"
                        alertD.setView(viewDialog)
                        // The tempId is boxed in a Ref.ObjectRef for the OK listener.
                        // onDuplicateVsDeleteConfirm takes a box of that type and reads the id
                        // from its element.
                        txtOkay.setOnClickListener(DialogActionClickListener(this, Ref.ObjectRef<String>().also { ref -> ref.element = tempId }, alertD, 1))
                        alertD.setCanceledOnTouchOutside(false)
                        if (alertD.window != null) {
                            alertD.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        alertD.show()

                    }
                    // Changing the status keeps a replayed fail response from showing the
                    // duplicate dialog again.
                    it.status = "000"
                }
            } catch (e: Exception) {
                dismissProgressDialog()
            }
        }

        /**
         * Deletes the village record named in the box, rebuilds or empties the village list and
         * closes the duplicate dialog. The id is used as it is, without stripping quotes, since it
         * came from the server response.
         */
        fun onDuplicateVsDeleteConfirm(activity: SaveDraftActivity, tempIdRef: Ref.ObjectRef<*>, alertD: AlertDialog, v: View?) = with(activity) {
            val tempId = tempIdRef.element.toString()
            db!!.deleteRecordsFromTableTempId(
                "village_schedule",
                tempId
            )
            val noOfRequestSync = db!!.getRowCount("village_schedule")
            AppKonstant.debugLog("${noOfRequestSync}")
            AppKonstant.debugLog("MICENSUS_VS_COUNT::" + noOfRequestSync)
            if (noOfRequestSync > 0) {
                binding.layarVsEditSaveDetails.rvVSDraftList.visibility =
                    View.VISIBLE
                binding.layarVsEditSaveDetails.vsNoDataFound.visibility =
                    View.GONE
                AppKonstant.debugLog("${noOfRequestSync}")
                val records =
                    db!!.getVSAllRecords(
                        this,
                        "village_schedule",
                        "",
                        "All"
                    )
                AppKonstant.debugLog("${records}")
                val vsSaveDraftAdapter = VSSaveDraftAdapter(
                    this,
                    records,
                    this,
                    mMasterData
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarVsEditSaveDetails.rvVSDraftList.layoutManager =
                    layoutManager
                binding.layarVsEditSaveDetails.rvVSDraftList.adapter =
                    vsSaveDraftAdapter

            } else {
                binding.layarVsEditSaveDetails.rvVSDraftList.visibility =
                    View.GONE
                binding.layarVsEditSaveDetails.vsNoDataFound.visibility =
                    View.VISIBLE

            }

            alertD.dismiss()
        }

        /**
         * Stores the result of the lookup started in requestGetVillageDetails in geoLocationFlag.
         * Only a "success" status changes the flag, and any other status leaves it as it was.
         */
        @JvmStatic
        fun onVillageDetailsResponse(activity: SaveDraftActivity, it: GetVillageDetails) = with(activity) {
            try {
                dismissProgressDialog()
                AppKonstant.debugLog("responseGetVillageDetails" + it)
                if (it.status.toString() == "success") {
                    AppKonstant.debugLog(it.toString())
                    // This is the result of the lookup started in requestGetVillageDetails. An
                    // isValid of "true" sets the flag to 1, and the next submit uploads directly.
                    // Any other value sets 0, so submit first shows the location prompt. The reply
                    // arrives asynchronously. A submit tapped before it lands reads the 0 set when
                    // the lookup started, so the location prompt is shown.
                    if (it.isValid == "true") {
                        geoLocationFlag = 1
                    } else {
                        geoLocationFlag = 0
                    }

                    // Changing the status keeps a replay of this response from running the flag
                    // logic again after a later sync action has set the flag.
                    it.status = "false"
                }
            } catch (e: Exception) {
                dismissProgressDialog()
            }
        }

        /**
         * Handles every error string from the view model. A "timeout" after an upload was tried
         * opens the server-down warning, and that warning's OK closes the screen. A "timeout"
         * before any upload is only logged. Any other message is shown to the user in an alert.
         */
        @JvmStatic
        fun onSyncErrorResponse(activity: SaveDraftActivity, it: String) = with(activity) {
            AppKonstant.debugLog(it.toString())
            try {
                dismissProgressDialog()
                // The check order matters. flagSWSSumit is tested together with "timeout" first,
                // so the plain timeout branch is reached only when no upload has been tried.
                if (flagSWSSumit == 1 && it == "timeout") {
                    showServerDownWarningAlert()
                    AppKonstant.debugLog(it)
                } else if(it == "timeout"){
                    AppKonstant.debugLog(it)
                }else {
                    showValidationAlertInfo(it)
                }
            }catch (e:Exception){
                dismissProgressDialog()
            }
        }
    }
}
