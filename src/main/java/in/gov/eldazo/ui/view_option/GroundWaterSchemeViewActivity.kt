/*
 * Shows one stored ground water scheme record and lets nothing in it change. initUI decrypts and
 * parses the MASTER_DATA setting, then hands the master model and the eight section bindings to
 * GroundWaterSchemeForm. It has the form set its lists and lock itself, wires every button, loads
 * the row named by TEMP_ID and shows the BASIC section. Each button carries a
 * GroundWaterSchemeViewClickListener with its own index, and the companion's static handlers
 * either finish the screen or call showSection. showSection then posts a
 * GroundWaterSchemeViewRunnable so the scroll view returns to the top. The form is the state every
 * step shares, so it is built before anything else touches it.
 */
package `in`.gov.eldazo.ui.view_option

import android.app.AlertDialog
import android.graphics.Bitmap
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeViewBinding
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
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils

/**
 * Shows one stored ground water scheme, chosen by the TEMP_ID extra (the draft list's tempId,
 * still quoted), read-only: the form of the entry screen with every field locked, one section at
 * a time through its Next and Back buttons, and the stored photo.
 */
class GroundWaterSchemeViewActivity : BaseActivity<ActivityGroundWaterSchemeViewBinding>() {

    /**
     * The session whose area and depth units initUI appends to the labels; it is also handed to
     * the form.
     */
    private lateinit var mSessionManager: UserSessionManager
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Built once in initUI. showSection compares the BASIC to IRRIGATION constants against
     * positions in form.sections, so the two must agree; the companion's photo handler reads it
     * too.
     */
    private lateinit var form: GroundWaterSchemeForm
    /**
     * Set in initUI before setLocalGWSData runs, which is what the !! there relies on.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * The rows returned for the tempId; only the first is shown.
     */
    private var localGroundWaterSchemeData = ArrayList<JsonObject>()

    var isUsingFrontCamera = false
    /**
     * Stays "" until a row with a non-null image_path is loaded; onWaterBodyImageClick shows this
     * same value again.
     */
    var mImageBase64 = ""
    var waterBodyImgACurrentPhotoPath = ""

    override fun getViewBinding(): ActivityGroundWaterSchemeViewBinding =
        ActivityGroundWaterSchemeViewBinding.inflate(layoutInflater)

    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: " + getAppVersion(this)?.versionName
        // Each label keeps its text and gains the unit, so a label "X" with a session area of "U"
        // reads "X (In U)".
        binding.layoutGwsCommand.gwsCulturableCommandAreaTxt.append(" (In ${mSessionManager.area})")
        binding.layoutGwsSchemeDetails.totalOwnershipTxt.append(" (In ${mSessionManager.area})")
        binding.layoutGwsSchemeDetails.duggWellTubeTxt.append(" (In ${mSessionManager.depth})")
        db = MiCensusDBHelper(this)
        // There is no try here, so any exception from decrypting or parsing leaves initUI before
        // the form exists. The as-cast needs parseJsonObject to return a
        // MiCensusResponseMasterModel.
        mMasterData = CommonHelper.parseJsonObject(
            EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", "")),
            Gson(), MiCensusResponseMasterModel::class.java,
            "null cannot be cast to non-null type in.gov.eldazo.model.MiCensusResponseMasterModel"
        ) as MiCensusResponseMasterModel
        // The form takes the sections in the order basic, scheme, cost, status, water
        // distribution, pump, command and irrigation. The section constants come from the same
        // class.
        form = GroundWaterSchemeForm(
            this, mMasterData, mSessionManager, binding.layarGwsBasicDetails, binding.layoutGwsSchemeDetails,
            binding.layoutGwsCostDetails, binding.layoutGwsStatus, binding.layoutGwsWaterDistribution,
            binding.layoutGwsPumpOperation, binding.layoutGwsCommand, binding.layoutGwsIrrigationDetails
        )
        // The order is lists, then the lock, then listeners, then the record, so fillFrom in
        // setLocalGWSData works on a form whose lists are already set.
        form.setMasterData()
        form.setReadOnly()
        onClickOperation()
        setLocalGWSData()
        // This runs even after the "Record not found" alert, so the screen still opens on the
        // first section with no record filled in.
        showSection(BASIC)
    }

    private fun setLocalGWSData() {
        // A missing extra reaches toString() as null and becomes the text "null". Stripping quotes
        // turns a JSON-quoted id such as "\"15\"" into 15.
        val tempId = intent.getStringExtra("TEMP_ID").toString().replace("\"", "")
        AppKonstant.debugLog(tempId)
        // This reads the "ground_water_schedule" table; the !! relies on initUI having set db.
        localGroundWaterSchemeData = db!!.getGWSAllRecords(this, "ground_water_schedule", tempId, "Single")
        val row = localGroundWaterSchemeData.firstOrNull()
        // An empty result shows the alert and leaves the form and mImageBase64 as they were.
        if (row == null) {
            showValidationAlertInfo("Record not found")
            return
        }
        form.fillFrom(row)
        // A missing key and a JSON null both give "", so showPhoto gets "" when there is no photo.
        mImageBase64 = row.get("image_path")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        form.showPhoto(mImageBase64)
    }

    /**
     * Every control gets its own listener instance, and its index alone tells the handlers apart.
     * 0 is the back arrow, 6 the last section's save, 15 the photo and 17 the title; the Next and
     * Back buttons take the rest.
     */
    private fun onClickOperation() {
        binding.onClickBack.setOnClickListener(GroundWaterSchemeViewClickListener(this, 0))
        binding.layarGwsBasicDetails.onClicGwsBasicDetailsNext.setOnClickListener(GroundWaterSchemeViewClickListener(this, 1))
        binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsNext.setOnClickListener(GroundWaterSchemeViewClickListener(this, 2))
        binding.layoutGwsCostDetails.onClickGwsCostDetialsNext.setOnClickListener(GroundWaterSchemeViewClickListener(this, 3))
        binding.layoutGwsStatus.onClickGwsStatusNext.setOnClickListener(GroundWaterSchemeViewClickListener(this, 4))
        binding.layoutGwsWaterDistribution.onClickGwsWaterDistNext.setOnClickListener(GroundWaterSchemeViewClickListener(this, 5))
        binding.layoutGwsIrrigationDetails.onClickGwsIrrDetailsSave.setOnClickListener(GroundWaterSchemeViewClickListener(this, 6))
        binding.layoutGwsPumpOperation.onClickGwsPumpOperationNext.setOnClickListener(GroundWaterSchemeViewClickListener(this, 7))
        binding.layoutGwsCommand.onClickGwsCommandNext.setOnClickListener(GroundWaterSchemeViewClickListener(this, 8))
        binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsBack.setOnClickListener(GroundWaterSchemeViewClickListener(this, 9))
        binding.layoutGwsCostDetails.onClickGwsCostDetialsBack.setOnClickListener(GroundWaterSchemeViewClickListener(this, 10))
        binding.layoutGwsStatus.onClickGwsStatusBack.setOnClickListener(GroundWaterSchemeViewClickListener(this, 11))
        binding.layoutGwsWaterDistribution.onClickGwsWaterDistBack.setOnClickListener(GroundWaterSchemeViewClickListener(this, 12))
        binding.layoutGwsPumpOperation.onClickGwsPumpOperationBack.setOnClickListener(GroundWaterSchemeViewClickListener(this, 13))
        binding.layoutGwsCommand.onClickGwsCommandBack.setOnClickListener(GroundWaterSchemeViewClickListener(this, 14))
        binding.layoutGwsIrrigationDetails.gwsWaterBodyImage.setOnClickListener(GroundWaterSchemeViewClickListener(this, 15))
        binding.layoutGwsIrrigationDetails.onClickGwsIrrDetailsBack.setOnClickListener(GroundWaterSchemeViewClickListener(this, 16))
        binding.txtTitle.setOnClickListener(GroundWaterSchemeViewClickListener(this, 17))
    }

    private fun showSection(section: Int) {
        // Only the section whose position equals the constant is shown and every other is hidden.
        // A value outside the list's range hides all of them.
        form.sections.forEachIndexed { index, root -> root.visibility = if (index == section) View.VISIBLE else View.GONE }
        // Posting puts the scroll on the view's message queue, so it runs after this call has
        // returned rather than inside it.
        binding.mScrollView.post(GroundWaterSchemeViewRunnable(this, 0))
    }

    /**
     * These three forward to the form's bitmap helpers, so code holding only the activity can
     * reach them.
     */
    internal fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap = form.flipBitmapHorizontally(capturedBitmap)

    internal fun combineBitmaps(capturedBitmap: Bitmap): Bitmap = form.combineBitmaps(capturedBitmap)

    internal fun saveBitmapToFile(bitmap: Bitmap): String = form.saveBitmapToFile(bitmap)

    /**
     * Static handlers that take the activity first; being in the companion object, they can reach
     * private members such as form and showSection.
     */
    companion object {

        // GroundWaterSchemeViewClickListener, by index: the back arrow, then each section's Next
        // and Back buttons.
        @JvmStatic
        fun onBackClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.finish()

        // Next walks BASIC, SCHEME, COST, STATUS, WATER, PUMP, COMMAND and IRRIGATION in that
        // order. PUMP's Next leads to COMMAND, and COMMAND's Next leads to IRRIGATION.
        @JvmStatic
        fun onBasicDetailsNextClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(SCHEME)

        @JvmStatic
        fun onSchemeDetailsNextClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(COST)

        @JvmStatic
        fun onCostDetailsNextClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(STATUS)

        @JvmStatic
        fun onStatusNextClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(WATER)

        @JvmStatic
        fun onWaterDistributionNextClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(PUMP)

        /** The last section's button closes the record, which this screen never changes. */
        @JvmStatic
        fun onIrrigationDetailsSaveClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.finish()

        @JvmStatic
        fun onPumpOperationNextClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(COMMAND)

        @JvmStatic
        fun onCommandNextClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(IRRIGATION)

        // Each Back goes one step the other way, so SCHEME's Back returns to BASIC and PUMP's
        // returns to WATER.
        @JvmStatic
        fun onSchemeDetailsBackClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(BASIC)

        @JvmStatic
        fun onCostDetailsBackClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(SCHEME)

        @JvmStatic
        fun onStatusBackClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(COST)

        @JvmStatic
        fun onWaterDistributionBackClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(STATUS)

        @JvmStatic
        fun onPumpOperationBackClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(WATER)

        @JvmStatic
        fun onCommandBackClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(PUMP)

        /** The photo shows the stored one; there is no camera on this screen. */
        @JvmStatic
        fun onWaterBodyImageClick(activity: GroundWaterSchemeViewActivity, view: View) {
            activity.form.showPhoto(activity.mImageBase64)
        }

        // IRRIGATION's Back, the reverse of onCommandNextClick.
        @JvmStatic
        fun onIrrigationDetailsBackClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.showSection(COMMAND)

        /** A tap on the title brings the section to its top. */
        @JvmStatic
        fun onTitleClick(activity: GroundWaterSchemeViewActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)

        // clickStep18 also finishes the screen, like the back arrow and the last section's button.
        @JvmStatic
        fun clickStep18(activity: GroundWaterSchemeViewActivity, view: View) = activity.finish()

        // GroundWaterSchemeViewDialogClickListener: this screen's dialogs only close.
        @JvmStatic
        fun dispatchSaveOfflineClick(activity: GroundWaterSchemeViewActivity, dialog: AlertDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun handleDialogConfirmClick(activity: GroundWaterSchemeViewActivity, dialog: AlertDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun dispatchResetSchemeSelection(activity: GroundWaterSchemeViewActivity, dialog: AlertDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun dialogStep3(activity: GroundWaterSchemeViewActivity, dialog: AlertDialog, view: View) = dialog.dismiss()

        // GroundWaterSchemeViewRunnable, by index: each brings the shown section to its top.
        @JvmStatic
        fun scrollToTopAfterShowSection(activity: GroundWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun runStep1(activity: GroundWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun dispatchClickOperation(activity: GroundWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun runStep3(activity: GroundWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun runStep4(activity: GroundWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun runStep5(activity: GroundWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun runStep6(activity: GroundWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun runStep7(activity: GroundWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        // SaveDraftDialogButtonClickDispatcher 13.
        @JvmStatic
        fun onDialogButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()
    }
}
