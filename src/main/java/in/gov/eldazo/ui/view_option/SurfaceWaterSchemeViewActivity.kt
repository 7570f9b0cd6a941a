/*
 * initUI builds a SurfaceWaterSchemeRecordForm around the eight section bindings, then decrypts
 * MASTER_DATA and SWS_MASTER_DATA, each in its own try so a bad one is only logged. It then locks
 * the form and wires the buttons. onStart reads the row for TEMP_ID and fills the form, its water
 * body lists, the stored position and photo, and the questions that depend on answers. Moving
 * between sections goes through moveTo, which asks the form to show one section and posts a
 * SurfaceWaterSchemeViewRunnable to scroll back to the top. The companion holds the static
 * handlers that the listener, dialog and runnable classes reach by index. combineBitmaps,
 * flipBitmapHorizontally and saveBitmapToFile stamp, mirror and encode a photo using the loaded
 * position.
 */
package `in`.gov.eldazo.ui.view_option

import android.app.AlertDialog
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeViewBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.re_drafting.showErrorAlertFromResource
import `in`.gov.eldazo.ui.sync_edit_operation.SurfaceWaterSchemeRecordForm
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import java.io.ByteArrayOutputStream
import org.json.JSONObject

/**
 * Shows one surface water scheme kept offline, chosen by the TEMP_ID extra of the saved-draft list
 * (the JSON tempId, quotes included), in the eight sections of the surface water scheme form. The
 * screen is read-only: every field is locked, the position and camera controls are hidden, Next
 * and Back only move between the sections, and the save button of the last section closes the
 * screen. Nothing is written.
 */
class SurfaceWaterSchemeViewActivity : BaseActivity<ActivitySurfaceWaterSchemeViewBinding>() {

    private lateinit var mSessionManager: UserSessionManager
    /**
     * Set in initUI; onStart, which runs after it, relies on it with !!.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * Assigned only if MASTER_DATA decrypts and parses. Otherwise it stays uninitialized and
     * form.setMasterData is skipped; nothing else here reads it.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Starts as an empty model, so onStart can pass it to setWaterBodies even when SWS_MASTER_DATA
     * could not be read.
     */
    private var mSWSMasterData = MiCensusSWScheduleMasterModel()
    private lateinit var form: SurfaceWaterSchemeRecordForm
    /**
     * The rows for the tempId; only the first is shown.
     */
    private var localSurfaceWaterData = ArrayList<JsonObject>()

    /**
     * The stored position and photo. The photo members are those SurfaceWaterCapturePhotoCallback
     * works with; this screen starts no capture.
     */
    private var mLatitude = ""
    /**
     * Both stay "" until onStart loads a row. combineBitmaps writes them as they stand when it is
     * called, so before a load the stamp reads "Lat: , Lng: ".
     */
    private var mLongitude = ""
    var isUsingFrontCamera = false
    var waterBodyImgACurrentPhotoPath: String = ""
    var mImageBase64: String = ""

    override fun getViewBinding(): ActivitySurfaceWaterSchemeViewBinding =
        ActivitySurfaceWaterSchemeViewBinding.inflate(layoutInflater)

    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: " + getAppVersion(this)?.versionName
        // The label gains a space and then the text appendAreaCode builds from the session,
        // starting from "(In " and given ')'.
        binding.layoutSwsCommand.culturableCommandTxt.append(" " + CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')'))
        binding.layoutSwsSchemeDetails.totalHoldingOwnertxt.append(" " + CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')'))
        db = MiCensusDBHelper(this)
        // Built before the master data is read, since the try below hands the parsed model
        // straight to it.
        form = SurfaceWaterSchemeRecordForm(
            this, binding.layarSwsBasicDetails, binding.layoutSwsSchemeDetails, binding.layoutSwsCostDetails,
            binding.layoutSwsStatus, binding.layoutSwsWaterDistribution, binding.layoutSwsPumpOperation,
            binding.layoutSwsCommand, binding.layoutSwsIrrigationDetails
        )
        try {
            // The round trip through JSONObject means the decrypted text must be a JSON object.
            // Anything else throws, is logged, and leaves mMasterData unset.
            mMasterData = Gson().fromJson(
                JSONObject(EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))).toString(),
                MiCensusResponseMasterModel::class.java
            )
            // This is only reached when parsing succeeded, so the form's lists stay unset when
            // MASTER_DATA is unreadable.
            form.setMasterData(mMasterData)
        } catch (e: Exception) {
            AppKonstant.debugLog("SWS_VIEW_MASTER::${e.message}")
        }
        try {
            // Same pattern as above; on failure mSWSMasterData keeps its empty default.
            mSWSMasterData = Gson().fromJson(
                JSONObject(EncriptionDecriptionUtils.decryptionOfData(getSetting("SWS_MASTER_DATA", ""))).toString(),
                MiCensusSWScheduleMasterModel::class.java
            )
        } catch (e: Exception) {
            AppKonstant.debugLog("SWS_VIEW_SWS_MASTER::${e.message}")
        }
        // The form is locked here, before onStart fills in the record; onStart does not lock
        // again.
        setReadOnly()
        onClickOperation()
        // Opens on the first section. onStart calls no showSection itself, so a later start only
        // scrolls.
        form.showSection(0)
    }

    /**
     * Reloads the stored row on every start, so the screen shows what the edit screen last wrote.
     */
    override fun onStart() {
        super.onStart()
        try {
            // A missing extra becomes the text "null", and the quotes around a JSON id are
            // stripped.
            val tempId = intent.getStringExtra("TEMP_ID").toString().replace("\"", "")
            // This runs on every start, including after returning from another screen, so the fill
            // repeats each time.
            localSurfaceWaterData = db!!.getSWSAllRecords(this, "surface_water_schedule", tempId, "Single")
            if (localSurfaceWaterData.isEmpty()) {
                // On an empty result the alert shows and the form keeps whatever an earlier start
                // put into it.
                showErrorAlertFromResource(R.string.editview_record_not_found)
                return
            }
            val record = localSurfaceWaterData[0]
            form.fill(record)
            // The water body lists need the record, the SWS master model and the database, so they
            // follow the plain fill.
            form.setWaterBodies(record, mSWSMasterData, db!!)
            // value reads each column as text. The position feeds combineBitmaps, and the photo is
            // kept as its stored Base64 text.
            mLatitude = SurfaceWaterSchemeRecordForm.value(record, "latitude_decimal")
            mLongitude = SurfaceWaterSchemeRecordForm.value(record, "longitude_decimal")
            mImageBase64 = SurfaceWaterSchemeRecordForm.value(record, "image_path")
            // This must follow fill, because codeOf reads the dropdowns that fill has just set.
            showDependentQuestions()
            binding.mScrollView.post(SurfaceWaterSchemeViewRunnable(this, 0))
        } catch (e: Exception) {
            AppKonstant.debugLog("SWS_VIEW_RECORD::${e.message}")
        }
    }

    /**
     * Every field and dropdown is locked; the controls that change the record are hidden, and the
     * save button of the last section closes the screen.
     */
    private fun setReadOnly() {
        // lock disables every TextView, and Buttons are TextViews, so the Next, Back and save
        // buttons are disabled too. The list at the end turns exactly those fifteen back on.
        form.sections.forEach { lock(it) }
        binding.layarSwsBasicDetails.layerPlusSWS.visibility = View.GONE
        binding.layarSwsBasicDetails.llSerialNumber.visibility = View.GONE
        binding.layarSwsBasicDetails.getSwsGeotagLocation.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.rootLay.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.swsOnClickCaptureImage.visibility = View.GONE
        // The save button keeps its listener, index 15, whose handler finishes the screen.
        binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.text = getString(R.string.editview_close)
        listOf(
            binding.layarSwsBasicDetails.onClicSwsBasicDetailsNext, binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsBack,
            binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext, binding.layoutSwsCostDetails.onClickSwsCostDetialsBack,
            binding.layoutSwsCostDetails.onClickSwsCostDetialsNext, binding.layoutSwsStatus.onClickSwsStatusBack,
            binding.layoutSwsStatus.onClickSwsStatusNext, binding.layoutSwsWaterDistribution.onClickSwsWaterDistBack,
            binding.layoutSwsWaterDistribution.onClickSwsWaterDistNext, binding.layoutSwsPumpOperation.onClickSwsPumpOperationBack,
            binding.layoutSwsPumpOperation.onClickSwsPumpOperationNext, binding.layoutSwsCommand.onClickSwsCommandBack,
            binding.layoutSwsCommand.onClickSwsCommandNext, binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsBack,
            binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave
        ).forEach { it.isEnabled = true }
    }

    private fun lock(view: View) {
        // EditTexts, Buttons, CheckBoxes and RadioButtons are all TextViews and get disabled;
        // image views and plain layouts stay enabled.
        if (view is TextView || view is AdapterView<*>) view.isEnabled = false
        // An AdapterView is a ViewGroup, but its children are the adapter's rows, so it is
        // disabled as a whole and not walked into.
        if (view is ViewGroup && view !is AdapterView<*>) (0 until view.childCount).forEach { lock(view.getChildAt(it)) }
    }

    /**
     * The questions that only follow from an answer are shown only when the answer asks for them,
     * as on the entry screen.
     */
    private fun showDependentQuestions() {
        val basic = binding.layarSwsBasicDetails
        // With install code 1 and corresponding code 1, both follow-up questions show with their
        // labels. With install 1 and corresponding 2, only the corresponding question shows. Any
        // other install code hides both, whatever the second answer.
        val onWaterBody = form.codeOf(basic.swsSurfaceWaterSchemeInstall) == 1
        val characteristics = onWaterBody && form.codeOf(basic.swsWhetherTheCorrespondingWaterBody) == 1
        basic.swsWhetherTheCorrespondingWaterBody.visibility = if (onWaterBody) View.VISIBLE else View.GONE
        basic.txtWhetherTheCorrespondingWaterBody.visibility = if (onWaterBody) View.VISIBLE else View.GONE
        basic.swsCharacteristicsWaterBody.visibility = if (characteristics) View.VISIBLE else View.GONE
        basic.txtCharacteristicsWaterBody.visibility = if (characteristics) View.VISIBLE else View.GONE
        // The individual farmer name is hidden for owner codes 0 to 4 and 9 and shown for any
        // other code, e.g. 5.
        basic.swsIndividualFarmerName.visibility =
            if (form.codeOf(basic.swsOwnerOfScheme) in listOf(0, 1, 2, 3, 4, 9)) View.GONE else View.VISIBLE
    }

    private fun onClickOperation() {
        // Each control hands SurfaceWaterSchemeViewClickListener its own index: 0 the back arrow,
        // 1 to 14 Next and Back of the sections, 15 the close button.
        binding.onClickBack.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 0))
        binding.layarSwsBasicDetails.onClicSwsBasicDetailsNext.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 1))
        binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsBack.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 2))
        binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 3))
        binding.layoutSwsCostDetails.onClickSwsCostDetialsBack.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 4))
        binding.layoutSwsCostDetails.onClickSwsCostDetialsNext.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 5))
        binding.layoutSwsStatus.onClickSwsStatusBack.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 6))
        binding.layoutSwsStatus.onClickSwsStatusNext.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 7))
        binding.layoutSwsWaterDistribution.onClickSwsWaterDistBack.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 8))
        binding.layoutSwsWaterDistribution.onClickSwsWaterDistNext.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 9))
        binding.layoutSwsPumpOperation.onClickSwsPumpOperationBack.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 10))
        binding.layoutSwsPumpOperation.onClickSwsPumpOperationNext.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 11))
        binding.layoutSwsCommand.onClickSwsCommandBack.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 12))
        binding.layoutSwsCommand.onClickSwsCommandNext.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 13))
        binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsBack.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 14))
        binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.setOnClickListener(SurfaceWaterSchemeViewClickListener(this, 15))
    }

    /**
     * Every move both switches the form's section and posts the scroll, so each section opens at
     * its top.
     */
    private fun moveTo(index: Int) {
        form.showSection(index)
        binding.mScrollView.post(SurfaceWaterSchemeViewRunnable(this, 1))
    }

    /**
     * The position is written in yellow near the bottom of the photo.
     */
    internal fun combineBitmaps(capturedBitmap: Bitmap): Bitmap {
        // Canvas needs a mutable bitmap, so the text goes onto a mutable ARGB_8888 copy and the
        // input bitmap is left as it was.
        val resultBitmap = capturedBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()
        paint.color = Color.YELLOW
        // Converts 20 density-independent pixels to screen pixels with the system density, e.g. 40
        // px at density 2.0.
        paint.textSize = 20 * Resources.getSystem().displayMetrics.density
        paint.isAntiAlias = true
        paint.isFakeBoldText = true
        // With centred alignment, an x of width/2 puts the middle of the text at the middle of the
        // photo.
        paint.textAlign = Paint.Align.CENTER
        paint.setShadowLayer(4.0f, 2.0f, 2.0f, Color.BLACK)
        // The baseline sits 40 dp above the bottom edge: for a photo 1000 pixels high at density
        // 2.0, y is 1000 − 80 = 920.
        canvas.drawText(
            "Lat: $mLatitude, Lng: $mLongitude",
            canvas.width / 2.0f,
            canvas.height - (40 * Resources.getSystem().displayMetrics.density),
            paint
        )
        return resultBitmap
    }

    internal fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap {
        val matrix = Matrix()
        // A scale of −1 on x swaps left and right. createBitmap applies it to the whole image, so
        // the result keeps the same width and height.
        matrix.preScale(-1f, 1f)
        // capturedBitmap must not be null; the !! throws otherwise.
        return Bitmap.createBitmap(capturedBitmap!!, 0, 0, capturedBitmap.width, capturedBitmap.height, matrix, true)
    }

    internal fun saveBitmapToFile(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // The image is compressed to JPEG at quality 90 in memory, then encoded as Base64 with
        // NO_WRAP so the string has no line breaks. No file is written; the Base64 text is what is
        // returned.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    companion object {
        // SurfaceWaterSchemeViewClickListener, by index: 0 back arrow, 1 to 14 Next and Back of
        // the sections, 15 close. Indexes 16 to 19 have no control on this read-only screen (the
        // position, camera and capture of the form are hidden); they bring the form back to its
        // top.
        @JvmStatic fun onBackClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.finish()
        /**
         * Each Next moves from section n to n + 1 and each Back from n to n − 1, over sections 0
         * to 7.
         */
        @JvmStatic fun onBasicDetailsNextClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(1)
        @JvmStatic fun onSchemeDetailsBackClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(0)
        @JvmStatic fun onSchemeDetailsNextClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(2)
        @JvmStatic fun onCostDetailsBackClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(1)
        @JvmStatic fun onCostDetailsNextClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(3)
        @JvmStatic fun onStatusBackClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(2)
        @JvmStatic fun onStatusNextClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(4)
        @JvmStatic fun onWaterDistributionBackClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(3)
        @JvmStatic fun onWaterDistributionNextClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(5)
        @JvmStatic fun onPumpOperationBackClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(4)
        @JvmStatic fun onPumpOperationNextClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(6)
        @JvmStatic fun onCommandBackClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(5)
        @JvmStatic fun onCommandNextClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(7)
        @JvmStatic fun onIrrigationDetailsBackClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.moveTo(6)
        /**
         * The last section's button, relabelled to close by setReadOnly, ends the screen.
         */
        @JvmStatic fun onIrrigationDetailsSaveClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.finish()
        @JvmStatic fun forwardClickLambda11(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun onOperationClick(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun handleOperationClick14(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun handleOperationClick15(activity: SurfaceWaterSchemeViewActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)

        // SurfaceWaterSchemeViewDialogClickListener and SaveDraftDialogButtonClickDispatcher 14 and
        // 15: the form's prompts (exit, unique id and recharge warnings, save). This screen raises
        // none of them; each only closes its dialog, and the exit prompt's confirm also the screen.
        @JvmStatic
        fun handleOperationClick3Confirm(activity: SurfaceWaterSchemeViewActivity, dialog: AlertDialog, view: View) {
            // The dialog is dismissed before the activity finishes.
            dialog.dismiss()
            activity.finish()
        }

        @JvmStatic fun handleUniqueIdWarningConfirm(activity: SurfaceWaterSchemeViewActivity, dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun handleWarningAlertConfirm(activity: SurfaceWaterSchemeViewActivity, dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun invokeWarningAlertClick(activity: SurfaceWaterSchemeViewActivity, dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun handleOperationClick30Confirm(activity: SurfaceWaterSchemeViewActivity, dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun handleUniqueIdWarningDismiss(dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun handleOperationClick30Dismiss(dialog: AlertDialog, view: View) = dialog.dismiss()

        // SurfaceWaterSchemeViewRunnable: the form goes back to its top once the record is shown
        // (0) and after a move between sections (1); the other indexes do the same.
        @JvmStatic fun scrollToTopAfterShowRecord(activity: SurfaceWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun scrollToTopAfterMoveTo(activity: SurfaceWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun handleOperationClick9Action(activity: SurfaceWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun forwardRunnableLambda22(activity: SurfaceWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun forwardRunnableLambda10(activity: SurfaceWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun handleOperationClick17Action(activity: SurfaceWaterSchemeViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
    }
}
