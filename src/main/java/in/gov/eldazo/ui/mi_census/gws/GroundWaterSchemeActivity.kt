/*
 * Runs the entry of one ground water scheme at a time and keeps it offline in
 * ground_water_schedule. initUI decrypts the stored master data, builds GroundWaterSchemeForm over
 * the eight section layouts and wires each view to GroundWaterClickListener, whose index selects a
 * handler in the companion. Choosing a village fills mGWSSerialNumber and schemeRecords on an IO
 * coroutine. Picking a row or starting a new scheme then sets srNoSchemeFlag, tempId and
 * mRefGWSObjId, which checkBasic and storeScheme read later. Each Next checks its section, stores
 * the whole form as a Draft under tempId and shows the next section; the final save checks every
 * section again, needs a photo and stores the row as Completed. The view model's village details
 * answer sets geoLocationFlag, which decides whether leaving the basic details needs the
 * enumerator's consent.
 */
package `in`.gov.eldazo.ui.mi_census.gws

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.gov.eldazo.common.DialogButtonListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.adapter.GWSSerialNumberAdapter
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGwsBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.interfaces.GwsCallback
import `in`.gov.eldazo.model.GetVillageDetails
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.VillageGroundCensusDataRes
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.BASIC
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.COMMAND
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.COST
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.IRRIGATION
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.PUMP
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.SCHEME
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.STATUS
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeForm.Companion.WATER
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry of a ground water scheme by a rural enumerator: the village is picked from the master data
 * and the schemes already known there (from the census and from this device) are listed; the
 * enumerator picks one of them or adds a new one, fills the eight sections, takes the position
 * and a photo with the position drawn on it, and the scheme is kept offline in
 * ground_water_schedule: as a draft after each section, as completed after the final save.
 * The upload happens later from the saved-draft list.
 */
class GroundWaterSchemeActivity : BaseActivity<ActivityGwsBinding>(), GwsCallback {

    /**
     * Created with the activity, before initUI runs, and handed to the repository behind the view
     * model's server calls.
     */
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Built in initUI; its three live results are observed there and reach the companion's
     * observer handlers.
     */
    lateinit var mViewModel: MicensusViewModel
    private lateinit var mSessionManager: UserSessionManager
    /**
     * Decrypted and parsed from the MASTER_DATA setting in initUI; the form's choices and the
     * census part of the scheme list both come from it.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var form: GroundWaterSchemeForm
    /**
     * Nullable but set in initUI, and every use is db!!, so no method that touches the database
     * may run before initUI.
     */
    private var db: MiCensusDBHelper? = null

    /** The row this entry is written to; a picked draft of this device brings its own. */
    private var tempId = ""
    /** The server's id of a picked census scheme, "" for a new one. */
    private var mRefGWSObjId = ""
    /**
     * Holds "Draft" or "Completed"; storeScheme sets it just before the form is stored, and it is
     * passed on as the row's state.
     */
    private var saveDraft = ""
    /** 0 until a scheme is picked from the list (2) or a new one is started (1). */
    private var srNoSchemeFlag = 0
    /**
     * Set to 1 when a Completed row is tapped; checkBasic then refuses to leave the basic details
     * until another row is picked or a new scheme is started, both of which set it back to 0.
     */
    private var flagDuplicateRecord = 0
    /**
     * The LGD code of the chosen village, sent with the position when the server is asked whether
     * the fix lies inside the village.
     */
    private var villageLgd = ""
    /**
     * The village's is_geo_code_available as text; onPositionFixed asks the server only when it
     * reads exactly "true".
     */
    private var isGeoCodeAvailable = ""
    /** 1 once the server has placed the position inside the village (or no map is kept for it). */
    private var geoLocationFlag = 0
    /**
     * Kept as the text "true" once the enumerator accepts a position that is not confirmed inside
     * the village; onBasicDetailsNext then skips the prompt, and storeScheme writes it with the
     * row.
     */
    private var geoLocationEnabled = "false"

    /** The schemes of the chosen village as the list shows them, and the records behind them. */
    private val mGWSSerialNumber = ArrayList<HashMap<String, String>>()
    /**
     * Census schemes are keyed "census-<id>" and rows of this device by their tempId; each list
     * row carries the same key under KEY, so a tap finds the full record here.
     */
    private val schemeRecords = HashMap<String, JsonObject>()

    var isUsingFrontCamera = false
    /** The photo with its overlay as a Base64 JPEG, kept in image_path. */
    var mImageBase64 = ""
    var waterBodyImgACurrentPhotoPath = ""

    override fun getViewBinding(): ActivityGwsBinding = ActivityGwsBinding.inflate(layoutInflater)

    /**
     * The order matters: the session manager is needed for the unit labels, db and form must exist
     * before the listeners and observers that call into them, and showSection(BASIC) at the end
     * needs form.sections.
     */
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: " + getAppVersion(this)?.versionName
        // The area and depth units come from the session, so the label reads its own text followed
        // by " (In " plus the unit and ")".
        binding.layoutGwsCommand.gwsCulturableCommandAreaTxt.append(" (In ${mSessionManager.area})")
        binding.layoutGwsSchemeDetails.totalOwnershipTxt.append(" (In ${mSessionManager.area})")
        binding.layoutGwsSchemeDetails.duggWellTubeTxt.append(" (In ${mSessionManager.depth})")
        db = MiCensusDBHelper(this)
        // Every opening of the screen starts with a fresh row id: "GWS-" plus four characters from
        // AppUtils.generateRandomVSId. Picking a draft of this device replaces it with the draft's
        // own id.
        tempId = "GWS-" + AppUtils.generateRandomVSId(4)
        // Cleared here and set again by storeScheme on each save, so the setting names the row
        // this screen wrote last.
        setSetting("GWS_TEMP_ID", "")
        BuildPermission(this, this).checkPermission()

        // The as cast throws if parseJsonObject hands back anything other than the master model,
        // null included, so the screen relies on MASTER_DATA having been stored earlier.
        mMasterData = CommonHelper.parseJsonObject(
            EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", "")),
            Gson(), MiCensusResponseMasterModel::class.java,
            "null cannot be cast to non-null type in.gov.eldazo.model.MiCensusResponseMasterModel"
        ) as MiCensusResponseMasterModel
        // The eight section bindings are passed in tab order; showSection pairs form.sections with
        // tabs() by index, so both orders must match.
        form = GroundWaterSchemeForm(
            this, mMasterData, mSessionManager, binding.layarGwsBasicDetails, binding.layoutGwsSchemeDetails,
            binding.layoutGwsCostDetails, binding.layoutGwsStatus, binding.layoutGwsWaterDistribution,
            binding.layoutGwsPumpOperation, binding.layoutGwsCommand, binding.layoutGwsIrrigationDetails
        )
        // The spinners are filled here, before onClickOperation sets the village listener.
        form.setMasterData()
        // The form calls onPosition once it has a fix, and onRechargeChosen when a recharge-only
        // choice is made; both open server checks or dialogs that only the activity owns.
        form.onPosition = { onPositionFixed() }
        form.onRechargeChosen = { showRechargeWarning() }

        mViewModel = ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService)))
            .get(MicensusViewModel::class.java)
        // Indexes 0, 1 and 2 lead to the companion's observer handlers in the order they are
        // declared: the save answer, the error text and the village details.
        mViewModel.responseGWSData.observe(this, GroundWaterObserver(this, 0))
        mViewModel.errorMessage.observe(this, GroundWaterObserver(this, 1))
        mViewModel.responseGetVillageDetails.observe(this, GroundWaterObserver(this, 2))

        onClickOperation()
        showSection(BASIC)
    }

    /** Each view hands GroundWaterClickListener the index of its handler in the companion. */
    private fun onClickOperation() {
        val basic = binding.layarGwsBasicDetails
        binding.layarGwsBasicDetails.gwsVillage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // isSelect is true while the placeholder is chosen, so only a real village reloads
                // the scheme list.
                if (!form.isSelect(basic.gwsVillage)) getAllGWSForSelectedLocation()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // All tabs share index 0; onTabClick turns the tapped view into a section through its
        // position in tabs().
        for (tab in tabs()) tab.setOnClickListener(GroundWaterClickListener(this, 0))
        binding.onClickBack.setOnClickListener(GroundWaterClickListener(this, 1))
        binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsNext.setOnClickListener(GroundWaterClickListener(this, 2))
        // The seven Back buttons share index 3, because onSectionBackClick works out which section
        // to show from the one currently visible.
        for (back in listOf(
            binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsBack, binding.layoutGwsCostDetails.onClickGwsCostDetialsBack,
            binding.layoutGwsStatus.onClickGwsStatusBack, binding.layoutGwsWaterDistribution.onClickGwsWaterDistBack,
            binding.layoutGwsPumpOperation.onClickGwsPumpOperationBack, binding.layoutGwsCommand.onClickGwsCommandBack,
            binding.layoutGwsIrrigationDetails.onClickGwsIrrDetailsBack
        )) back.setOnClickListener(GroundWaterClickListener(this, 3))
        binding.layoutGwsCostDetails.onClickGwsCostDetialsNext.setOnClickListener(GroundWaterClickListener(this, 4))
        binding.layoutGwsStatus.onClickGwsStatusNext.setOnClickListener(GroundWaterClickListener(this, 5))
        binding.layoutGwsWaterDistribution.onClickGwsWaterDistNext.setOnClickListener(GroundWaterClickListener(this, 6))
        binding.layoutGwsPumpOperation.onClickGwsPumpOperationNext.setOnClickListener(GroundWaterClickListener(this, 7))
        binding.layoutGwsCommand.onClickGwsCommandNext.setOnClickListener(GroundWaterClickListener(this, 8))
        basic.getGwsGeotagLocation.setOnClickListener(GroundWaterClickListener(this, 9))
        binding.layoutGwsIrrigationDetails.onClickGwsIrrDetailsSave.setOnClickListener(GroundWaterClickListener(this, 10))
        basic.addNewGWS.setOnClickListener(GroundWaterClickListener(this, 11))
        binding.layoutGwsIrrigationDetails.gwsOnClickCaptureImage.setOnClickListener(GroundWaterClickListener(this, 12))
        binding.layoutGwsIrrigationDetails.captureButton.setOnClickListener(GroundWaterClickListener(this, 13))
        basic.searchOldCensusData.setOnClickListener(GroundWaterClickListener(this, 14))
        basic.onClicGwsBasicDetailsNext.setOnClickListener(GroundWaterClickListener(this, 15))
        basic.gwsDoe.setOnClickListener(GroundWaterClickListener(this, 16))
        basic.txtSearchBySchemeType.setOnClickListener(GroundWaterClickListener(this, 17))
        basic.layerGwsGeotagLocation.setOnClickListener(GroundWaterClickListener(this, 18))
        binding.layoutGwsIrrigationDetails.gwsWaterBodyImage.setOnClickListener(GroundWaterClickListener(this, 19))
    }

    /**
     * The tab order is the section order, from BASIC up to IRRIGATION, so a tab's index in this
     * list is its section number.
     */
    private fun tabs(): List<TextView> = listOf(
        binding.gwsTabBasicDetails, binding.gwsTabSchemaDetails, binding.gwsTabCostDetails, binding.gwsTabStatus,
        binding.gwsTabWaterDistribution, binding.gwsTabPumpOperation, binding.gwsTabCommand, binding.gwsTabIrrigationDetails
    )

    /** Shows one section and marks its tab. */
    private fun showSection(section: Int) {
        // Only the tab whose index equals the section is coloured as selected; all the others are
        // set back to white.
        tabs().forEachIndexed { index, tab ->
            CommonHelper.applyColorGroundWater(resources, if (index == section) R.color.color_selected_tab else R.color.white, tab, this)
        }
        form.sections.forEachIndexed { index, root -> root.visibility = if (index == section) View.VISIBLE else View.GONE }
        // The scroll is posted so that it runs after the new layout; runnable index 0 reaches
        // scrollToTopAfterShowSection.
        binding.mScrollView.post(GroundWaterRunnable(this, 0))
    }

    /**
     * Gives -1 when no section is visible; onSectionBackClick clamps that case to BASIC.
     */
    private fun currentSection(): Int = form.sections.indexOfFirst { it.visibility == View.VISIBLE }

    // ---- the scheme list of the village ---------------------------------------------------

    private fun JsonObject.text(key: String): String {
        val element = get(key)
        return if (element == null || element.isJsonNull) "" else element.asString
    }

    /**
     * Lists the schemes of the chosen village: those of the census in the master data and those
     * already entered on this device, the latter in place of the census scheme they were made from.
     */
    private fun getAllGWSForSelectedLocation() {
        // Nothing is listed until a village resolves; its id, LGD code and map flag are read here
        // on the main thread before the background work starts.
        val village = form.selectedVillage() ?: return
        villageLgd = village.lgdCode.toString()
        isGeoCodeAvailable = village.is_geo_code_available.toString()
        val villageId = village.id.toString()
        // The database is read on the IO dispatcher, while mGWSSerialNumber and schemeRecords are
        // swapped only on the main thread, so the adapter never sees a half-built list.
        lifecycleScope.launch(Dispatchers.IO) {
            val rows = ArrayList<HashMap<String, String>>()
            val records = HashMap<String, JsonObject>()
            // Every row of the table is read, then rows of other villages are dropped by comparing
            // ref_village_id with the chosen id as text.
            val local = db!!.getGWSAllRecords(this@GroundWaterSchemeActivity, "ground_water_schedule", "", "All")
                .filter { it.text("ref_village_id") == villageId }
            // The census ids that local rows were started from; new schemes store an empty id and
            // are left out. For example, a local draft with id "57" hides census scheme 57, and
            // the draft is listed in its place with its own state.
            val enteredFrom = local.map { it.text("id") }.filter { it.isNotEmpty() }.toSet()
            mMasterData.miCensusGroundWaterSchemeData
                .filter { it.refVillageId.toString() == villageId && it.id.toString() !in enteredFrom }
                .forEach { item ->
                    val record = Gson().toJsonTree(item).asJsonObject
                    val key = "census-${item.id}"
                    records[key] = record
                    rows.add(schemeRow(key, record, item.refSrNoSchemeStatus.toString()))
                }
            // Local rows come after the census rows, each keyed by its tempId, and their state is
            // the saved ref_save_draft value.
            for (record in local) {
                val key = record.text("tempId")
                records[key] = record
                rows.add(schemeRow(key, record, record.text("ref_save_draft")))
            }
            // Both collections are replaced together, so a list row's KEY always has its record in
            // schemeRecords.
            withContext(Dispatchers.Main) {
                mGWSSerialNumber.clear()
                mGWSSerialNumber.addAll(rows)
                schemeRecords.clear()
                schemeRecords.putAll(records)
                onFilterDoneTask()
            }
        }
    }

    /**
     * Builds the fields the list shows. The subtype is the dug well name, else the tube well name,
     * else the scheme type name; for example, no dug well match and a tube well id of "3" that
     * matches gives that tube well's name. An owner that matches nothing gives an empty ownership.
     */
    private fun schemeRow(key: String, record: JsonObject, state: String): HashMap<String, String> {
        val schemeType = mMasterData.refSchemeType.firstOrNull { it.id.toString() == record.text("ref_scheme_type_id") }
        val subType = mMasterData.refSchemeTypeDugwell.firstOrNull { it.id.toString() == record.text("ref_scheme_type_dugwell_id") }?.dugwellTypeName
            ?: mMasterData.refSchemeTypeTubewell.firstOrNull { it.id.toString() == record.text("ref_scheme_type_tubewell_id") }?.tubewellTypeName
        val owner = mMasterData.refSchemeOwner.firstOrNull { it.id.toString() == record.text("ref_scheme_owner_id") }
        return hashMapOf(
            "KEY" to key,
            "SR_NO" to record.text("s_no_of_scheme"),
            "SCHEME_TYPE" to schemeType?.schemeTypeName.orEmpty(),
            "SCHEME_SUBTYPE" to (subType ?: schemeType?.schemeTypeName).orEmpty(),
            // Owner code 5 is an individual farmer.
            "GWS_OWNER_SHIP" to if (owner == null) "" else if (owner.schemeOwnerCode == "5") "Private" else "Public",
            "GWS_KHASRA_NUMBER" to record.text("khasra_number"),
            "GWS_CURRENT_STATUS" to state
        )
    }

    /**
     * Shows the full village list; an empty list gives the prompt to add a new scheme with the +
     * icon.
     */
    internal fun onFilterDone() {
        showSchemes(mGWSSerialNumber, getString(R.string.click_on_to_add_new_gws))
    }

    /**
     * A new adapter is made on each call, so a filtered list and the full list never share state;
     * an empty list hides the view and shows noneMessage.
     */
    private fun showSchemes(rows: ArrayList<HashMap<String, String>>, noneMessage: String) {
        val list = binding.layarGwsBasicDetails.rvGwsSrNo
        if (rows.isNotEmpty()) {
            list.visibility = View.VISIBLE
            list.layoutManager = LinearLayoutManager(this)
            list.adapter = GWSSerialNumberAdapter(this, rows, this)
        } else {
            list.visibility = View.GONE
            showValidationAlertInfo(noneMessage)
        }
    }

    /** Shows only the listed schemes of the type chosen above the list. */
    private fun filterScheme() {
        // While the filter shows its placeholder, the full list is shown again.
        val filter = binding.layarGwsBasicDetails.gwsTypeOfSchemeFilter
        if (form.isSelect(filter)) {
            onFilterDone()
            return
        }
        // Only the text after the first "-" is compared with SCHEME_TYPE, so an item "X-Name"
        // matches rows whose type is "Name"; an item with no "-" is compared whole.
        val type = filter.selectedItem.toString().substringAfter("-")
        showSchemes(
            ArrayList(mGWSSerialNumber.filter { it["SCHEME_TYPE"] == type }),
            "No scheme of the selected type was enumerated in this village."
        )
    }

    /** A completed scheme is not entered twice; any other is loaded to be finished. */
    override fun onClickGwsSerialNumberItem(itemData: HashMap<String, String>, pos: Int) {
        // Cleared first, so a rejected tap leaves no scheme chosen and checkBasic asks for one.
        srNoSchemeFlag = 0
        if (itemData["GWS_CURRENT_STATUS"] == "Completed") {
            flagDuplicateRecord = 1
            showValidationAlertInfo(getString(R.string.duplicate_record_not_allowed_you_have_already_submitted_the_record))
            return
        }
        // A key with no record returns with srNoSchemeFlag still 0.
        val record = schemeRecords[itemData["KEY"]] ?: return
        flagDuplicateRecord = 0
        srNoSchemeFlag = 2
        // The form is cleared before it is filled, so no field of the previously picked scheme
        // stays behind.
        form.clear()
        form.fillFrom(record)
        // For a census scheme this is its server id; for a local draft it is the id stored with
        // the draft, which is empty when the draft began as a new scheme.
        mRefGWSObjId = record.text("id")
        if (record.has("tempId")) {
            // A draft of this device: the entry goes on in its row, with its photo.
            tempId = record.text("tempId")
            mImageBase64 = record.text("image_path")
            form.showPhoto(mImageBase64)
        } else {
            // When the current tempId already names a stored row, for example a draft saved
            // earlier on this screen, a fresh id is drawn so the census scheme starts its own row
            // and does not overwrite that draft.
            if (db!!.doesTempIdExist("ground_water_schedule", tempId)) tempId = "GWS-" + AppUtils.generateRandomVSId(4)
            mImageBase64 = ""
        }
        // Each pick asks for a new fix, which goes through onPositionFixed again.
        form.requestLocation()
    }

    /**
     * Works like a pick with no record: no server id, a row id not yet stored, no photo, and the
     * list hidden so it cannot be tapped midway.
     */
    private fun startNewScheme() {
        mRefGWSObjId = ""
        srNoSchemeFlag = 1
        flagDuplicateRecord = 0
        if (db!!.doesTempIdExist("ground_water_schedule", tempId)) tempId = "GWS-" + AppUtils.generateRandomVSId(4)
        mImageBase64 = ""
        binding.layarGwsBasicDetails.rvGwsSrNo.visibility = View.GONE
        form.clear()
        form.requestLocation()
    }

    // ---- position -------------------------------------------------------------------------

    /** Asks the server whether a fix lies in the village, where the village has a map. */
    private fun onPositionFixed() {
        // With a village map and a network, the answer arrives later in
        // handleVillageDetailsResponse. Without a network nothing is asked and geoLocationFlag
        // keeps its value, so leaving the basic details may bring up the location prompt.
        if (isGeoCodeAvailable == "true") {
            if (checkNetwork(this)) {
                mViewModel.getVillageDetails(mSessionManager.userToken, form.mLatitude, form.mLongitude, villageLgd)
            }
        } else {
            // A village with no map cannot be checked, so any position is accepted.
            geoLocationFlag = 1
        }
    }

    // ---- going through the sections -------------------------------------------------------

    /** The basic details' own checks: place, position and scheme choice, then the fields. */
    private fun checkBasic(): String? = when {
        form.isSelect(binding.layarGwsBasicDetails.gwsVillage) -> getString(R.string.select_village)
        form.mLatitude.isEmpty() || form.mLongitude.isEmpty() -> getString(R.string.location_is_empty_please_click_on_get_geo_location)
        flagDuplicateRecord == 1 -> getString(R.string.duplicate_record_not_allowed_you_have_already_submitted_the_record)
        srNoSchemeFlag == 0 -> "Select serial number of ground water scheme, or click on + icon to add a new one"
        else -> form.check(BASIC)
    }

    /**
     * The location prompt is shown only when every check has passed; Yes leads to alert index 0
     * and No to index 1.
     */
    private fun onBasicDetailsNext() {
        val problem = checkBasic()
        if (problem != null) {
            showValidationAlertInfo(problem)
        } else if (geoLocationFlag != 1 && geoLocationEnabled != "true") {
            // The position is not known to lie in the village: go on only if the enumerator says so.
            val dialog = AlertDialog.Builder(this).create()
            val dialogView = layoutInflater.inflate(R.layout.location_alert_layout, null)
            dialog.setView(dialogView)
            dialogView.findViewById<View>(R.id.txt_yes).setOnClickListener(GroundWaterAlertClickListener(this, dialog, 0))
            dialogView.findViewById<View>(R.id.txt_no).setOnClickListener(GroundWaterAlertClickListener(this, dialog, 1))
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } else {
            saveAndShow(SCHEME)
        }
    }

    /** Next of the sections after basic details: checks the section, keeps the draft, moves on. */
    private fun onNext(section: Int) {
        val problem = form.check(section)
        if (problem != null) showValidationAlertInfo(problem) else saveAndShow(section + 1)
    }

    /**
     * Each forward move stores the whole form as a Draft; moving back or through a tab stores
     * nothing.
     */
    private fun saveAndShow(next: Int) {
        storeScheme("Draft")
        showSection(next)
    }

    /**
     * The existence check is passed to form.store so it can tell whether the row is already there;
     * GWS_TEMP_ID is set before each store.
     */
    private fun storeScheme(state: String) {
        saveDraft = state
        setSetting("GWS_TEMP_ID", tempId)
        form.store(
            db!!, db!!.doesTempIdExist("ground_water_schedule", tempId), tempId, mRefGWSObjId,
            mImageBase64, saveDraft, geoLocationEnabled
        )
    }

    /** Every section is checked again before the scheme is completed; the first gap is shown. */
    private fun onSaveClick() {
        // Sections are checked in tab order and the first one with a gap is opened together with
        // its message, so the enumerator lands where the fix is needed.
        for (section in BASIC..IRRIGATION) {
            val problem = if (section == BASIC) checkBasic() else form.check(section)
            if (problem != null) {
                showSection(section)
                showValidationAlertInfo(problem)
                return
            }
        }
        // Only a photo taken on this screen, or brought with a device draft, fills mImageBase64; a
        // picked census scheme starts without one.
        if (mImageBase64.isEmpty()) {
            showValidationAlertInfo("Please capture the photograph of the scheme")
            return
        }
        val dialog = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.alert_final_submit, null)
        dialog.setView(dialogView)
        // Proceed leads to alert index 7, confirmSaveOfflineData; Edit only closes the prompt.
        dialogView.findViewById<View>(R.id.txt_proceed).setOnClickListener(GroundWaterAlertClickListener(this, dialog, 7))
        dialogView.findViewById<View>(R.id.txt_edit).setOnClickListener(DialogButtonListener(dialog, 8))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Once stored as Completed, the row is listed as Completed and a later tap on it is refused.
     */
    private fun saveCompleted(dialog: AlertDialog) {
        storeScheme("Completed")
        dialog.dismiss()
        showMessageAndFinish("Data saved successfully", 2)
    }

    /** An information alert whose OK, through GroundWaterAlertClickListener, closes the screen. */
    private fun showMessageAndFinish(message: String, index: Int) {
        val dialog = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.alert_information, null)
        dialogView.findViewById<TextView>(R.id.alertMessage).text = message
        dialog.setView(dialogView)
        val okay = dialogView.findViewById<View>(R.id.txt_okay)
        okay.setOnClickListener(if (index == 3) GroundWaterAlertClickListener(dialog, this) else GroundWaterAlertClickListener(this, dialog, index))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Okay leads to alert index 4, which closes the screen; Cancel only closes the prompt.
     */
    private fun showExitConfirmation() {
        val dialog = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.alert_exit_info, null)
        dialogView.findViewById<TextView>(R.id.alertMessages).text = getString(R.string.alert_are_you_sure_want_to_exit)
        dialog.setView(dialogView)
        dialogView.findViewById<View>(R.id.cancelAlert).setOnClickListener(DialogButtonListener(dialog, 9))
        dialogView.findViewById<View>(R.id.onClickOkay).setOnClickListener(GroundWaterAlertClickListener(this, dialog, 4))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * The notice carries only one control, and alert index 5 on it starts the new scheme.
     */
    private fun showNewSchemeAlert() {
        val dialog = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.alert_info, null)
        dialogView.findViewById<TextView>(R.id.alertMessages).text = "A new ground water scheme record will be created"
        dialog.setView(dialogView)
        // The icon of this notice confirms the new record.
        dialogView.findViewById<View>(R.id.cancelAlert).setOnClickListener(GroundWaterAlertClickListener(this, dialog, 5))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Okay (index 8) empties and locks the recharge-bound fields; Cancel (index 9) hands back to
     * form.resetRecharge.
     */
    private fun showRechargeWarning() {
        val dialog = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.alert_yes_no, null)
        dialogView.findViewById<TextView>(R.id.alertMessages).text = "Are you sure this scheme is meant for recharge of Ground water only"
        dialog.setView(dialogView)
        dialogView.findViewById<View>(R.id.cancelAlert).setOnClickListener(GroundWaterAlertClickListener(this, dialog, 9))
        dialogView.findViewById<View>(R.id.txtOkay).setOnClickListener(GroundWaterAlertClickListener(this, dialog, 8))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    // ---- photo ----------------------------------------------------------------------------

    private fun openCamera() {
        // When permission is missing, the request and the settings alert are shown together and
        // the camera does not open; a later tap, once permission is granted, opens it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
            showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
        } else {
            form.startCamera()
        }
    }

    /**
     * The callback gets the target file and the activity; the three internal helpers below forward
     * to the form's photo helpers.
     */
    private fun capturePhoto() {
        val photoFile = form.photoFile()
        form.takePhoto(photoFile, CapturePhotoWithOverlayCallback(photoFile, this))
    }

    internal fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap = form.flipBitmapHorizontally(capturedBitmap)

    internal fun combineBitmaps(capturedBitmap: Bitmap): Bitmap = form.combineBitmaps(capturedBitmap)

    internal fun saveBitmapToFile(bitmap: Bitmap): String = form.saveBitmapToFile(bitmap)

    /** The back key is ignored; the back arrow asks before leaving. */
    override fun onBackPressed() {}

    /**
     * The listeners hold the activity and an index and call these static handlers, passing the
     * activity in explicitly.
     */
    companion object {

        // GroundWaterClickListener, by index.
        @JvmStatic
        fun onTabClick(activity: GroundWaterSchemeActivity, view: View) = activity.showSection(activity.tabs().indexOf(view))

        /**
         * Index 1, the back arrow.
         */
        @JvmStatic
        fun onBackClick(activity: GroundWaterSchemeActivity, view: View) = activity.showExitConfirmation()

        /**
         * Index 2; the Next buttons with indexes 4 to 8 follow the same pattern, one section each.
         */
        @JvmStatic
        fun onSchemeDetailsNextClick(activity: GroundWaterSchemeActivity, view: View) = activity.onNext(SCHEME)

        /** The Back button of any section opens the one before it. */
        @JvmStatic
        fun onSectionBackClick(activity: GroundWaterSchemeActivity, view: View) =
            activity.showSection(maxOf(BASIC, activity.currentSection() - 1))

        @JvmStatic
        fun onCostDetailsNextClick(activity: GroundWaterSchemeActivity, view: View) = activity.onNext(COST)

        @JvmStatic
        fun onStatusNextClick(activity: GroundWaterSchemeActivity, view: View) = activity.onNext(STATUS)

        @JvmStatic
        fun onWaterDistributionNextClick(activity: GroundWaterSchemeActivity, view: View) = activity.onNext(WATER)

        @JvmStatic
        fun onPumpOperationNextClick(activity: GroundWaterSchemeActivity, view: View) = activity.onNext(PUMP)

        @JvmStatic
        fun onCommandNextClick(activity: GroundWaterSchemeActivity, view: View) = activity.onNext(COMMAND)

        /**
         * Index 9; the position layer with index 18 does the same.
         */
        @JvmStatic
        fun onGetGeotagLocationClick(activity: GroundWaterSchemeActivity, view: View) = activity.form.requestLocation()

        @JvmStatic
        fun onIrrigationDetailsSaveClick(activity: GroundWaterSchemeActivity, view: View) = activity.onSaveClick()

        /**
         * Index 11.
         */
        @JvmStatic
        fun onAddNewSchemeClick(activity: GroundWaterSchemeActivity, view: View) {
            // The list and the new row both belong to a village, so a village must be chosen
            // first.
            if (activity.form.isSelect(activity.binding.layarGwsBasicDetails.gwsVillage)) {
                activity.showValidationAlertInfo(activity.getString(R.string.select_village))
            } else {
                activity.showNewSchemeAlert()
            }
        }

        @JvmStatic
        fun onCaptureImageClick(activity: GroundWaterSchemeActivity, view: View) = activity.openCamera()

        @JvmStatic
        fun onCaptureButtonClick(activity: GroundWaterSchemeActivity, view: View) = activity.capturePhoto()

        @JvmStatic
        fun onSearchOldCensusDataClick(activity: GroundWaterSchemeActivity, view: View) = activity.filterScheme()

        @JvmStatic
        fun onBasicDetailsNextClick(activity: GroundWaterSchemeActivity, view: View) = activity.onBasicDetailsNext()

        @JvmStatic
        fun onDateOfEnumerationClick(activity: GroundWaterSchemeActivity, view: View) =
            activity.showDatePickerDialog(activity.binding.layarGwsBasicDetails.gwsDoe, activity)

        /** The "search by scheme type" heading lists every scheme of the village again. */
        @JvmStatic
        fun onSearchBySchemeTypeClick(activity: GroundWaterSchemeActivity, view: View) {
            // Putting the filter back on its placeholder keeps the spinner in step with the
            // unfiltered list.
            activity.binding.layarGwsBasicDetails.gwsTypeOfSchemeFilter.setSelection(0)
            activity.onFilterDone()
        }

        @JvmStatic
        fun onGeotagLocationLayerClick(activity: GroundWaterSchemeActivity, view: View) = activity.form.requestLocation()

        /** A tap on the photo opens the camera to take it again. */
        @JvmStatic
        fun onWaterBodyImageClick(activity: GroundWaterSchemeActivity, view: View) = activity.openCamera()

        /**
         * Closes the screen without a prompt and without storing anything.
         */
        @JvmStatic
        fun handleServerDownClick(activity: GroundWaterSchemeActivity, view: View) = activity.finish()

        // GroundWaterAlertClickListener, by index.
        /** The position is not known to lie in the village and the enumerator goes on with it. */
        @JvmStatic
        fun onLocationAlertYesClick(dialog: AlertDialog, activity: GroundWaterSchemeActivity, view: View) {
            // The consent lasts for the rest of the screen: later basic Next presses skip the
            // prompt, and every later store writes it with the row.
            activity.geoLocationEnabled = "true"
            dialog.dismiss()
            // Saves the draft and moves on, just as for a confirmed position.
            activity.saveAndShow(SCHEME)
        }

        /** The enumerator would rather take the position again. */
        @JvmStatic
        fun onLocationAlertNoClick(dialog: AlertDialog, activity: GroundWaterSchemeActivity, view: View) {
            dialog.dismiss()
            // The new fix goes through onPositionFixed again, which may ask the server once more.
            activity.form.requestLocation()
        }

        /**
         * Alert index 2, reached after the completed save; the row is already written when the
         * screen closes.
         */
        @JvmStatic
        fun onSavedMessageOkayClick(dialog: AlertDialog, activity: GroundWaterSchemeActivity, view: View) {
            dialog.dismiss()
            activity.finish()
        }

        @JvmStatic
        fun onServerMessageOkayClick(dialog: AlertDialog, activity: GroundWaterSchemeActivity, view: View) {
            dialog.dismiss()
            activity.finish()
        }

        /**
         * Alert index 4; sections stored by earlier Next presses stay in ground_water_schedule as
         * a Draft, and only unsaved changes are lost.
         */
        @JvmStatic
        fun onExitConfirmationOkayClick(dialog: AlertDialog, activity: GroundWaterSchemeActivity, view: View) {
            dialog.dismiss()
            activity.finish()
        }

        /**
         * Alert index 5.
         */
        @JvmStatic
        fun onNewSchemeConfirmClick(dialog: AlertDialog, activity: GroundWaterSchemeActivity, view: View) {
            dialog.dismiss()
            activity.startNewScheme()
        }

        @JvmStatic
        fun confirmDialogAction38(dialog: AlertDialog, activity: GroundWaterSchemeActivity, view: View) = dialog.dismiss()

        /**
         * Alert index 7; the Completed row is written before the success message is shown.
         */
        @JvmStatic
        fun confirmSaveOfflineData(dialog: AlertDialog, activity: GroundWaterSchemeActivity, view: View) = activity.saveCompleted(dialog)

        /** Recharge only: the command area and irrigation figures are emptied and locked. */
        @JvmStatic
        fun onRechargeWarningOkayClick(dialog: AlertDialog, activity: GroundWaterSchemeActivity, view: View) {
            // Alert index 8.
            activity.form.rechargeOnly(true)
            dialog.dismiss()
        }

        /**
         * Alert index 9.
         */
        @JvmStatic
        fun onRechargeWarningCancelClick(dialog: AlertDialog, activity: GroundWaterSchemeActivity, view: View) {
            activity.form.resetRecharge()
            dialog.dismiss()
        }

        // GroundWaterRunnable, by index: each brings the newly shown section to its top.
        @JvmStatic
        fun scrollToTopAfterShowSection(activity: GroundWaterSchemeActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        /**
         * The remaining runnable handlers scroll the same way as the first.
         */
        @JvmStatic
        fun runOperationTask33(activity: GroundWaterSchemeActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun finishOperationDialog29(activity: GroundWaterSchemeActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun finishOperationDialog17(activity: GroundWaterSchemeActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun handleOperationResult(activity: GroundWaterSchemeActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun runOperationTask16(activity: GroundWaterSchemeActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun runNestedOperationAction(activity: GroundWaterSchemeActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun finishOperationDialog20(activity: GroundWaterSchemeActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        @JvmStatic
        fun finishOperationDialog23(activity: GroundWaterSchemeActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        // GroundWaterObserver, by index.
        /** A save answer of the server: its message, whose OK closes the screen. */
        @JvmStatic
        fun handleVillageDataResponse(activity: GroundWaterSchemeActivity, res: VillageGroundCensusDataRes?) {
            // A null answer is ignored; otherwise the server message is shown with index 3.
            if (res != null) activity.showMessageAndFinish(res.message.toString(), 3)
        }

        @JvmStatic
        fun handleStringResponse(activity: GroundWaterSchemeActivity, message: String?) {
            // A null message or the text "timeout" is only logged, null as "null"; every other
            // message is shown to the enumerator.
            if (message == null || message == "timeout") AppKonstant.debugLog(message.toString())
            else activity.showValidationAlertInfo(message)
        }

        /** Whether the server places the position inside the chosen village. */
        @JvmStatic
        fun handleVillageDetailsResponse(activity: GroundWaterSchemeActivity, details: GetVillageDetails?) {
            // Any status other than "success" leaves geoLocationFlag as it was. On success, an
            // isValid of "true" sets it to 1 and any other value sets it to 0, so the next basic
            // Next brings up the location prompt.
            if (details?.status.toString() == "success") {
                activity.geoLocationFlag = if (details?.isValid == "true") 1 else 0
            }
        }

        // DialogButtonListener 8 (edit of the final submit prompt) and 9 (cancel of the exit prompt).
        @JvmStatic
        fun onDialogFirstButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        /**
         * Only closes the prompt, so the screen and its entry stay as they were.
         */
        @JvmStatic
        fun onDialogSecondButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()
    }
}
