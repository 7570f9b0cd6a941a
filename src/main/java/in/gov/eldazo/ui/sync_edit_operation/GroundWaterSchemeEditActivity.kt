/*
 * Lets a user reopen one stored ground water scheme, change it section by section and write it
 * back to the local database. initUI decrypts the master data, builds a GroundWaterSchemeForm over
 * the eight section layouts, wires every button through index-based dispatchers to the companion's
 * static handlers, then loads the stored row. Only one section is visible at a time; the visible
 * one sets both the highlighted tab and what Back returns to. The id, image and geo flag read from
 * the row are kept in fields and handed back unchanged on every store, whether Next saves a draft
 * or the final Save completes it.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import `in`.gov.eldazo.common.DialogButtonListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeEditBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.BASIC
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.COMMAND
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.COST
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.IRRIGATION
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.PUMP
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.SCHEME
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.STATUS
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.WATER
import `in`.gov.eldazo.ui.re_drafting.setBackgroundColorAndGetBinding
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils

/**
 * Edits one stored ground water scheme, found by the TEMP_ID extra (the draft list's tempId,
 * still quoted), in the form of the entry screen: the village stays as stored, every other field
 * can change, the position and the photo can be taken again. Each Next writes the form back as a
 * draft, the final Save as completed.
 */
class GroundWaterSchemeEditActivity : BaseActivity<ActivityGroundWaterSchemeEditBinding>() {

    private lateinit var mSessionManager: UserSessionManager
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var form: GroundWaterSchemeForm
    /**
     * Created in initUI before anything reads it; later uses rely on that with !!.
     */
    private var db: MiCensusDBHelper? = null
    /** The row loaded for TEMP_ID; empty when no row has that id. */
    private var localGroundWaterSchemeData = ArrayList<JsonObject>()
    /**
     * The record key with quotes stripped; every store also writes it to the GWS_TEMP_ID setting.
     */
    private var tempId = ""
    /**
     * The row's "id", or empty when the key is missing or JSON null; passed back to form.store
     * unchanged.
     */
    private var mRefGWSObjId = ""
    /**
     * The state given to the last store, "Draft" after a Next and "Completed" after the confirmed
     * Save.
     */
    private var saveDraft = "Draft"
    /**
     * The row's geo flag as text, passed back to form.store without being read here.
     */
    private var geoLocationEnabled = ""

    var isUsingFrontCamera = false
    /**
     * Loaded from the row's image_path; Save refuses to go on while it is empty.
     */
    var mImageBase64 = ""
    var waterBodyImgACurrentPhotoPath = ""

    override fun getViewBinding(): ActivityGroundWaterSchemeEditBinding =
        ActivityGroundWaterSchemeEditBinding.inflate(layoutInflater)

    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: " + getAppVersion(this)?.versionName
        // Units come from the session and are appended, not set, so the label text from the layout
        // stays in front of the unit.
        binding.layoutGwsCommand.gwsCulturableCommandAreaTxt.append(" (In ${mSessionManager.area})")
        binding.layoutGwsSchemeDetails.totalOwnershipTxt.append(" (In ${mSessionManager.area})")
        binding.layoutGwsSchemeDetails.duggWellTubeTxt.append(" (In ${mSessionManager.depth})")
        db = MiCensusDBHelper(this)
        // The as cast throws if the parse yields null or any type other than
        // MiCensusResponseMasterModel, so bad or missing MASTER_DATA stops the screen here.
        mMasterData = CommonHelper.parseJsonObject(
            EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", "")),
            Gson(), MiCensusResponseMasterModel::class.java,
            "null cannot be cast to non-null type in.gov.eldazo.model.MiCensusResponseMasterModel"
        ) as MiCensusResponseMasterModel
        // showSection and currentSection match tabs and sections only by position, so the form's
        // sections must follow the same order as tabs() and the section constants.
        form = GroundWaterSchemeForm(
            this, mMasterData, mSessionManager, binding.layarGwsBasicDetails, binding.layoutGwsSchemeDetails,
            binding.layoutGwsCostDetails, binding.layoutGwsStatus, binding.layoutGwsWaterDistribution,
            binding.layoutGwsPumpOperation, binding.layoutGwsCommand, binding.layoutGwsIrrigationDetails
        )
        // The master lists go into the form before setLocalGWSData fills it from the row.
        form.setMasterData()
        // Choosing recharge opens a prompt whose Cancel calls resetRecharge and whose Okay calls
        // rechargeOnly(true).
        form.onRechargeChosen = { showRechargeWarning() }
        // The stored scheme keeps its village, and there is no scheme to pick or add here.
        binding.layarGwsBasicDetails.gwsVillage.isEnabled = false
        binding.layarGwsBasicDetails.layerPlusGWS.visibility = View.GONE
        binding.layarGwsBasicDetails.llSerialNumber.visibility = View.GONE
        // Listeners are attached and the row loaded before BASIC is shown; if no row is found the
        // alert appears but the empty form still opens.
        onClickOperation()
        setLocalGWSData()
        showSection(BASIC)
    }

    /** Loads the row of TEMP_ID into the form. */
    private fun setLocalGWSData() {
        // A missing extra turns into the text "null" through toString, and that is the key looked
        // up.
        tempId = intent.getStringExtra("TEMP_ID").toString().replace("\"", "")
        AppKonstant.debugLog(tempId)
        // Only the first element of the returned list is used.
        localGroundWaterSchemeData = db!!.getGWSAllRecords(this, "ground_water_schedule", tempId, "Single")
        val row = localGroundWaterSchemeData.firstOrNull()
        // With no row, the id, image and flag fields keep their empty defaults, and later stores
        // pass them on as such.
        if (row == null) {
            showValidationAlertInfo("Record not found")
            return
        }
        form.fillFrom(row)
        // takeUnless stops asString from being called on a JSON null; a missing key and a null
        // value both give an empty string.
        mRefGWSObjId = row.get("id")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        mImageBase64 = row.get("image_path")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        geoLocationEnabled = row.get("ref_geo_location_flag_enable")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        form.showPhoto(mImageBase64)
    }

    /**
     * Each listener is a dispatcher holding an index; the companion lists its handlers in the same
     * order as these indexes, 0 to 18, so a new button needs a new index and a matching handler in
     * that place.
     */
    private fun onClickOperation() {
        val basic = binding.layarGwsBasicDetails
        val irrigation = binding.layoutGwsIrrigationDetails
        binding.onClickBack.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 0))
        basic.onClicGwsBasicDetailsNext.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 1))
        binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsNext.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 2))
        binding.layoutGwsCostDetails.onClickGwsCostDetialsNext.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 3))
        binding.layoutGwsStatus.onClickGwsStatusNext.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 4))
        binding.layoutGwsWaterDistribution.onClickGwsWaterDistNext.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 5))
        binding.layoutGwsPumpOperation.onClickGwsPumpOperationNext.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 6))
        binding.layoutGwsCommand.onClickGwsCommandNext.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 7))
        irrigation.onClickGwsIrrDetailsSave.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 8))
        // All seven Back buttons share index 9; the handler works from currentSection, so it needs
        // no button-specific index.
        for (back in listOf(
            binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsBack, binding.layoutGwsCostDetails.onClickGwsCostDetialsBack,
            binding.layoutGwsStatus.onClickGwsStatusBack, binding.layoutGwsWaterDistribution.onClickGwsWaterDistBack,
            binding.layoutGwsPumpOperation.onClickGwsPumpOperationBack, binding.layoutGwsCommand.onClickGwsCommandBack,
            irrigation.onClickGwsIrrDetailsBack
        )) back.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 9))
        // All eight tabs share index 10; the handler finds the section from the tab's position in
        // tabs().
        for (tab in tabs()) tab.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 10))
        // Indexes 11, 16 and 17 all end in form.requestLocation, so the button, the location row
        // and the accuracy text each fetch a fresh position.
        basic.getGwsGeotagLocation.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 11))
        // Indexes 12 and 15 both go through openCamera and its permission check; 13 takes the
        // picture.
        irrigation.gwsOnClickCaptureImage.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 12))
        irrigation.captureButton.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 13))
        basic.gwsDoe.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 14))
        irrigation.gwsWaterBodyImage.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 15))
        basic.layerGwsGeotagLocation.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 16))
        irrigation.accuracyInMeters.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 17))
        binding.txtTitle.setOnClickListener(GroundWaterSchemeEditClickDispatcher(this, 18))
    }

    /**
     * showSection compares these positions with the section constants directly, so BASIC through
     * IRRIGATION must equal the positions of these tabs.
     */
    private fun tabs(): List<TextView> = listOf(
        binding.gwsTabBasicDetails, binding.gwsTabSchemaDetails, binding.gwsTabCostDetails, binding.gwsTabStatus,
        binding.gwsTabWaterDistribution, binding.gwsTabPumpOperation, binding.gwsTabCommand, binding.gwsTabIrrigationDetails
    )

    /**
     * For section 2 the third tab gets color_selected_tab, the other seven turn white, and only
     * the third layout in form.sections stays visible.
     */
    private fun showSection(section: Int) {
        tabs().forEachIndexed { index, tab ->
            setBackgroundColorAndGetBinding(resources, if (index == section) R.color.color_selected_tab else R.color.white, tab, this)
        }
        form.sections.forEachIndexed { index, root -> root.visibility = if (index == section) View.VISIBLE else View.GONE }
        // Posted rather than called, so the scroll to the top runs from the main thread's queue
        // after this method returns.
        binding.mScrollView.post(GroundWaterSchemeEditRunnableDispatcher(this, 0))
    }

    /**
     * Gives -1 when no section is visible; the Back handler then clamps to BASIC.
     */
    private fun currentSection(): Int = form.sections.indexOfFirst { it.visibility == View.VISIBLE }

    /**
     * The basic section also needs both coordinates, checked before the form's own checks; an
     * empty latitude or longitude wins over any other problem.
     */
    private fun checkBasic(): String? =
        if (form.mLatitude.isEmpty() || form.mLongitude.isEmpty()) getString(R.string.location_is_empty_please_click_on_get_geo_location)
        else form.check(BASIC)

    /** Checks the section, writes the form back as a draft and opens the next section. */
    private fun onNext(section: Int) {
        // Only the first problem of the section is reported, and nothing is stored while one
        // exists.
        val problem = if (section == BASIC) checkBasic() else form.check(section)
        if (problem != null) {
            showValidationAlertInfo(problem)
        } else {
            // Storing comes before the move, so each passed section is already in the database if
            // the user leaves later.
            storeScheme("Draft")
            // Next is wired only up to COMMAND, so section + 1 reaches IRRIGATION at most;
            // IRRIGATION has Save instead.
            showSection(section + 1)
        }
    }

    /**
     * Drafts and the completed save both go through here; saveDraft is set first because it is the
     * state handed to form.store.
     */
    private fun storeScheme(state: String) {
        saveDraft = state
        setSetting("GWS_TEMP_ID", tempId)
        form.store(db!!, true, tempId, mRefGWSObjId, mImageBase64, saveDraft, geoLocationEnabled)
    }

    /** Every section is checked again before the scheme is completed; the first gap is shown. */
    private fun onSaveClick() {
        // The range includes both ends, so all eight sections are checked in order and the first
        // failing one is opened before its message shows.
        for (section in BASIC..IRRIGATION) {
            val problem = if (section == BASIC) checkBasic() else form.check(section)
            if (problem != null) {
                showSection(section)
                showValidationAlertInfo(problem)
                return
            }
        }
        // The photo is checked only after every section passes.
        if (mImageBase64.isEmpty()) {
            showValidationAlertInfo("Please capture the photograph of the scheme")
            return
        }
        val dialog = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.alert_final_submit, null)
        dialog.setView(dialogView)
        // Proceed (dialog index 4) leads to saveCompleted; Edit (listener 26) only closes the
        // prompt and leaves the form open.
        dialogView.findViewById<View>(R.id.txt_proceed).setOnClickListener(GroundWaterSchemeEditDialogClickDispatcher(this, dialog, 4))
        dialogView.findViewById<View>(R.id.txt_edit).setOnClickListener(DialogButtonListener(dialog, 26))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun saveCompleted(dialog: AlertDialog) {
        // The row is marked Completed before any dialog changes, so the store has run even if the
        // user never taps okay.
        storeScheme("Completed")
        dialog.dismiss()
        val saved = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.alert_information, null)
        dialogView.findViewById<TextView>(R.id.alertMessage).text = "Data saved successfully"
        saved.setView(dialogView)
        // Okay (dialog index 3) closes this message and finishes the screen.
        dialogView.findViewById<View>(R.id.txt_okay).setOnClickListener(GroundWaterSchemeEditDialogClickDispatcher(this, saved, 3))
        saved.setCanceledOnTouchOutside(false)
        saved.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        saved.show()
    }

    /**
     * Leaving stores nothing; what is kept is whatever the last Next or Save wrote.
     */
    private fun showExitConfirmation() {
        val dialog = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.alert_exit_info, null)
        dialogView.findViewById<TextView>(R.id.alertMessages).text = getString(R.string.alert_are_you_sure_want_to_exit)
        dialog.setView(dialogView)
        dialogView.findViewById<View>(R.id.cancelAlert).setOnClickListener(DialogButtonListener(dialog, 27))
        // Okay (dialog index 0) finishes the screen; Cancel (listener 27) only closes the prompt.
        dialogView.findViewById<View>(R.id.onClickOkay).setOnClickListener(GroundWaterSchemeEditDialogClickDispatcher(this, dialog, 0))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun showRechargeWarning() {
        val dialog = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.alert_yes_no, null)
        dialogView.findViewById<TextView>(R.id.alertMessages).text = "Are you sure this scheme is meant for recharge of Ground water only"
        dialog.setView(dialogView)
        // Cancel (index 1) undoes the recharge choice; Okay (index 2) marks the scheme
        // recharge-only.
        dialogView.findViewById<View>(R.id.cancelAlert).setOnClickListener(GroundWaterSchemeEditDialogClickDispatcher(this, dialog, 1))
        dialogView.findViewById<View>(R.id.txtOkay).setOnClickListener(GroundWaterSchemeEditDialogClickDispatcher(this, dialog, 2))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Request code 1 here is the one onRequestPermissionsResult checks; a grant only ends the
     * request, so the camera opens on the next tap.
     */
    private fun openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        } else {
            form.startCamera()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull covers an empty result, such as an interrupted request, which shows no
        // alert.
        if (requestCode == 1 && grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
            showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
        }
    }

    private fun capturePhoto() {
        // The same file is given to the capture and to its callback, together with this activity.
        val photoFile = form.photoFile()
        form.takePhoto(photoFile, GroundWaterSchemePhotoCaptureCallback(photoFile, this))
    }

    /**
     * Internal wrappers so module code that holds only the activity can reach the form's bitmap
     * helpers.
     */
    internal fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap = form.flipBitmapHorizontally(capturedBitmap)

    internal fun combineBitmaps(capturedBitmap: Bitmap): Bitmap = form.combineBitmaps(capturedBitmap)

    internal fun saveBitmapToFile(bitmap: Bitmap): String = form.saveBitmapToFile(bitmap)

    /** The back key is ignored; the back arrow asks before leaving. */
    override fun onBackPressed() {}

    /**
     * Static entry points for the dispatchers; each takes the activity first, and most ignore the
     * view.
     */
    companion object {

        // GroundWaterSchemeEditClickDispatcher, by index.
        @JvmStatic
        fun onBackClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.showExitConfirmation()

        @JvmStatic
        fun onBasicDetailsNextClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.onNext(BASIC)

        @JvmStatic
        fun onSchemeDetailsNextClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.onNext(SCHEME)

        @JvmStatic
        fun onCostDetailsNextClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.onNext(COST)

        @JvmStatic
        fun onStatusNextClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.onNext(STATUS)

        @JvmStatic
        fun onWaterDistributionNextClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.onNext(WATER)

        @JvmStatic
        fun onPumpOperationNextClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.onNext(PUMP)

        @JvmStatic
        fun onCommandNextClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.onNext(COMMAND)

        @JvmStatic
        fun onIrrigationDetailsSaveClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.onSaveClick()

        /** The Back button of any section opens the one before it. */
        @JvmStatic
        fun onSectionBackClick(activity: GroundWaterSchemeEditActivity, view: View) =
            activity.showSection(maxOf(BASIC, activity.currentSection() - 1))

        /**
         * The third tab gives index 2 and opens the third section; a view not in tabs() would give
         * -1 and hide every section.
         */
        @JvmStatic
        fun onTabClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.showSection(activity.tabs().indexOf(view))

        @JvmStatic
        fun onGetGeotagLocationClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.form.requestLocation()

        @JvmStatic
        fun onCaptureImageClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.openCamera()

        @JvmStatic
        fun onCaptureButtonClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.capturePhoto()

        /**
         * The date field itself is handed over as the target of the picker.
         */
        @JvmStatic
        fun onDateOfEnumerationClick(activity: GroundWaterSchemeEditActivity, view: View) =
            activity.showDatePickerDialog(activity.binding.layarGwsBasicDetails.gwsDoe, activity)

        /** A tap on the photo opens the camera to take it again. */
        @JvmStatic
        fun onWaterBodyImageClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.openCamera()

        @JvmStatic
        fun onGeotagLocationLayerClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.form.requestLocation()

        /** A tap on the accuracy asks for a fresh position. */
        @JvmStatic
        fun onAccuracyInMetersClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.form.requestLocation()

        /** A tap on the title brings the section to its top. */
        @JvmStatic
        fun onTitleClick(activity: GroundWaterSchemeEditActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)

        // GroundWaterSchemeEditDialogClickDispatcher, by index.
        @JvmStatic
        fun onExitConfirmationOkayClick(activity: GroundWaterSchemeEditActivity, dialog: AlertDialog, view: View) {
            // The dialog is dismissed before finish so it is not left attached to a closing
            // activity.
            dialog.dismiss()
            activity.finish()
        }

        @JvmStatic
        fun onRechargeWarningCancelClick(activity: GroundWaterSchemeEditActivity, dialog: AlertDialog, view: View) {
            // Cancel undoes the recharge choice on the form before the prompt closes.
            activity.form.resetRecharge()
            dialog.dismiss()
        }

        @JvmStatic
        fun onRechargeWarningOkayClick(activity: GroundWaterSchemeEditActivity, dialog: AlertDialog, view: View) {
            activity.form.rechargeOnly(true)
            dialog.dismiss()
        }

        @JvmStatic
        fun onSavedMessageOkayClick(activity: GroundWaterSchemeEditActivity, dialog: AlertDialog, view: View) {
            // Finishing here is the only exit after a completed save.
            dialog.dismiss()
            activity.finish()
        }

        /**
         * Index 4, the Proceed button of the final submit prompt.
         */
        @JvmStatic
        fun onOfflineSaveConfirmed(activity: GroundWaterSchemeEditActivity, dialog: AlertDialog, view: View) = activity.saveCompleted(dialog)

        // GroundWaterSchemeEditRunnableDispatcher, by index: each brings the shown section to its top.
        @JvmStatic
        fun scrollToTopAfterShowSection(activity: GroundWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        /**
         * These entries do the same as index 0, so any index the runnable dispatcher gets scrolls
         * to the top; showSection posts only index 0.
         */
        @JvmStatic
        fun invokeOnClickStep18(activity: GroundWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun invokeOnClickStep27(activity: GroundWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun onOperationNestedClick11(activity: GroundWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun onOperationNestedClick6(activity: GroundWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun onOperationAction(activity: GroundWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun runScheduledAction(activity: GroundWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun onOperationNestedClick8(activity: GroundWaterSchemeEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        // DialogButtonListener 26 (edit of the final submit prompt) and 27 (cancel of the exit prompt).
        @JvmStatic
        fun onDialogFirstButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        /**
         * Both dialog buttons only close their dialog, leaving the form and the stored row as they
         * are.
         */
        @JvmStatic
        fun onDialogSecondButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()
    }
}
