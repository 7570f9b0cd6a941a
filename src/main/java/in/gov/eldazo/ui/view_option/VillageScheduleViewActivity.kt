/*
 * Shows one stored village schedule record as a three-panel form: basic details, irrigation
 * details and other details. initUI disables most inputs, hides the panel buttons, decrypts and
 * parses the master data, and builds the spinner adapters. onStart then loads the row named by the
 * TEMP_ID extra, selects the matching spinner entries and fills the text fields. Choosing a
 * village looks up the master schedule row with the same codes and pre-fills fields from it. The
 * companion handlers validate a panel, switch panels and write the whole form back through
 * updateVillageSchedule, with status Draft or Completed.
 */
package `in`.gov.eldazo.ui.view_option

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityVillageScheduleViewBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.ui.sync_edit_operation.SaveDraftDialogButtonClickDispatcher
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.ArrayList
import org.json.JSONObject

/**
 * Hosts the form through the binding returned by getViewBinding. Its fields carry resolved ids and
 * status between lifecycle callbacks, listeners and the static companion handlers, so those pieces
 * must run in the order the lifecycle sets.
 */
class VillageScheduleViewActivity : BaseActivity<ActivityVillageScheduleViewBinding>() {

    lateinit var mViewModel: MicensusViewModel
    private lateinit var mMasterData : MiCensusResponseMasterModel
    private lateinit var mSessionManager : UserSessionManager
    /**
     * Created when the activity is constructed, before initUI runs.
     */
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Created in initUI. onStart and all three save paths dereference it with !!, so they rely on
     * initUI having run first.
     */
    private var db : MiCensusDBHelper ?= null
    /**
     * Backing lists for the spinners. Each entry is a code and a name joined by a hyphen, and
     * listeners and lookups recover the code by splitting off the part before the first hyphen.
     */
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = ArrayList<String>()
    private val mVillageName = ArrayList<String>()
    private val mVillageType = ArrayList<String>()
    private val mSelectionVillageMMS = ArrayList<String>()
    private val mSelectionUserAssociation = ArrayList<String>()
    /**
     * Assigned in setVillage. setLocalVSData reads it to turn a rebuilt label into a spinner
     * position.
     */
    private lateinit var adapterVillageName : ArrayAdapter<String>
    private lateinit var adapterVillageType : ArrayAdapter<String>
    /**
     * Cleared when the final submit is confirmed.
     */
    private var syncMyVillageScheduleData = ArrayList<JsonObject>()
    /**
     * Rows returned by getVSAllRecords in onStart. Every reader uses only index 0, and all three
     * save paths take the state, district, block and village ids from that row, not from the
     * spinners.
     */
    private var localVillageScheduleData = ArrayList<JsonObject>()
    /**
     * Database ids that getVillageCensusData resolves from the leading codes of the selected
     * labels. They keep their previous value when no master entry matches.
     */
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    private var mRefVillageId = ""
    /**
     * Ids of the chosen village type, selection and user-association entries, passed to
     * updateVillageSchedule. setLocalVSData first sets them from the stored row, and the save
     * handlers refresh them from the spinners.
     */
    private var vsVillageTypeId = ""
    private var vsSelectionMMSId = ""
    private var vsUserAssociationExistsId = ""
    /**
     * Set by the block spinner listener to the id of the block whose blockTehsilCode matches the
     * selected label's leading code.
     */
    private  var getSelectedBlockId = ""
    private lateinit var adapterSelectionVillageMMS : ArrayAdapter<String>
    private lateinit var adapterUserAssociationExist : ArrayAdapter<String>
    private var mObjectId = ""
    /**
     * Leading parts of the selected state, district, block and village labels.
     * getVillageCensusData uses them to match master reference rows and master schedule rows.
     */
    private var refVillageSelectedlgdCode = ""
    private var refBlockSelectedlgdCode = ""
    private var refDistSelectedlgdCode = ""
    private var refStateSelectedlgdCode = ""

    /**
     * Code fields copied from the master reference rows that matched the leading codes above.
     */
    private var refStateSelectedCode = ""
    private var refDistSelectedCode = ""
    private var refBlockSelectedCode = ""
    private var refVillageSelectedCode = ""
    /**
     * Set to 1 when a Pending master schedule row matches the selected village, and to 0 when a
     * Completed one does.
     */
    private var duplicateRecordFlag = 0
    private var randomTempId = ""
    /**
     * Reset to 0 for each non-matching master schedule row scanned before a match, and set to 1
     * when a Pending row matches.
     */
    private var flagDataMatched = 0
    /**
     * Set to 1 when the confirmation dialog's proceed button is pressed.
     */
    private var flagVSSumit = 0
    /**
     * Status passed as the last argument of every updateVillageSchedule call. It starts as Draft
     * and onFinalSubmitClick switches it to Completed. It is set before that method's checks and
     * is never set back to Draft in this class, so any later Next save also passes Completed.
     */
    private var saveDraft = "Draft"
    /**
     * Inflates the generated binding with the activity's layoutInflater and no parent. The binding
     * property used throughout the class comes from this result.
     */
    override fun getViewBinding(): ActivityVillageScheduleViewBinding {
        return ActivityVillageScheduleViewBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the form before any data is loaded. Units from the session are appended to the
     * labels and the inputs are disabled. The encrypted master data is parsed, then listeners are
     * attached before setMasterData assigns the adapters. Because of that order, the first
     * selection events that adapters raise reach the listeners.
     */
    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(26)
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.setText("Version: "+getAppVersion(this)!!.versionName)
        // Each area label gets the session's area unit appended. A unit string U turns a label
        // into the label followed by " (In U)". The same pattern repeats for every irrigation
        // label.
        binding.layarVsIrrigationDetails.txtGeographicalArea.append(" "+("(In ${mSessionManager.getArea()})" ?: "Ha"))
        binding.layarVsIrrigationDetails.txtCultivativeArea.append(" "+("(In ${mSessionManager.getArea()})" ?: "Ha"))
        binding.layarVsIrrigationDetails.txtNetShownArea.append(" "+("(In ${mSessionManager.getArea()})" ?: "Ha"))
        binding.layarVsIrrigationDetails.txtAreaDuringKharifSeason.append(" "+("(In ${mSessionManager.getArea()})" ?: "Ha"))
        binding.layarVsIrrigationDetails.txtAreaDuringRabiSeason.append(" "+("(In ${mSessionManager.getArea()})" ?: "Ha"))
        binding.layarVsIrrigationDetails.txtPerennialCrops.append(" "+("(In ${mSessionManager.getArea()})" ?: "Ha"))
        binding.layarVsIrrigationDetails.txtDuringOtherSeason.append(" "+("(In ${mSessionManager.getArea()})" ?: "Ha"))
        binding.layarVsIrrigationDetails.txtTotalGrossAreaIrrigated.append(" "+("(In ${mSessionManager.getArea()})" ?: "Ha"))
        binding.layarVsIrrigationDetails.txtNetAreaIrrigated.append(" "+("(In ${mSessionManager.getArea()})" ?: "Ha"))
        // The groundwater label uses the session depth unit rather than the area unit.
        binding.layarVsOtherDetails.txtAvgGroundWaterLevel.append(" "+("(In ${mSessionManager.getDepth()})" ?: "Ha"))
        db = MiCensusDBHelper(this)
        // A new random id is generated for each setup, and the stored VS_TEMP_ID setting is
        // emptied.
        randomTempId = AppUtils.generateRandomVSId(4)
        setSetting("VS_TEMP_ID", "")
        // Disabling the selection and area inputs keeps the loaded values read-only on this
        // screen. The water-body and total fields are disabled separately in onClickOperation.
        binding.layarVsBasicDetails.vsVillage.isEnabled=false
        binding.layarVsBasicDetails.vsVillageType.isEnabled=false
        binding.layarVsBasicDetails.vsSelectionMMS.isEnabled=false
        binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.isEnabled=false

        binding.layarVsIrrigationDetails.vsTabGeographicalArea.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabCultivativeArea.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabNetShownArea.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabPerennialCrops.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.isEnabled=false

        binding.layarVsOtherDetails.vsPreMonson.isEnabled=false
        binding.layarVsOtherDetails.vsPostMonson.isEnabled=false
        binding.layarVsOtherDetails.vsUserAssociationExists.isEnabled=false

        binding.layarVsIrrigationDetails.vsTabGeographicalArea.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabCultivativeArea.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabNetShownArea.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabPerennialCrops.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.isEnabled=false
        binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.isEnabled=false

        binding.layarVsOtherDetails.vsPreMonson.isEnabled=false
        binding.layarVsOtherDetails.vsPostMonson.isEnabled=false

        // Hiding these buttons leaves the top back button as the visible way to leave. No line in
        // this class sets them back to VISIBLE.
        binding.layarVsBasicDetails.onClickVsBasicDetailsNext.visibility=View.GONE
        binding.layarVsIrrigationDetails.onClickVsIrrigationDetailsBack.visibility=View.GONE
        binding.layarVsIrrigationDetails.onClickVsIrrigationDetailsNext.visibility=View.GONE
        binding.layarVsOtherDetails.onClickVsSave.visibility=View.GONE
        try {
            showProgressDialog("Please wait...")
            // The stored MASTER_DATA setting is decrypted, then parsed by JSONObject, which throws
            // on malformed text. It is re-serialised and mapped by Gson onto
            // MiCensusResponseMasterModel. A failure only closes the progress dialog and leaves
            // mMasterData uninitialised. setMasterData below reads mMasterData outside this try,
            // so it needs this step to succeed.
            val decryptData = EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA",""))
            mMasterData = Gson().fromJson<Any>(JSONObject(decryptData).toString(), MiCensusResponseMasterModel::class.java as Type) as MiCensusResponseMasterModel
            dismissProgressDialog()
        }catch (e : Exception){
            dismissProgressDialog()
        }
        // Listeners go first and adapters second. setLocalVSData, called later from onStart, needs
        // the adapters built here.
        onClickOperation()
        setMasterData()
    }

    /**
     * Runs every time the activity becomes visible, so the form is reloaded from the database on
     * each start, after initUI has built the adapters. Double quotes are stripped from the TEMP_ID
     * extra before lookup. A missing extra becomes the text null through Kotlin's toString on a
     * nullable value. Errors here are swallowed, so the form stays unfilled.
     */
    override fun onStart() {
        super.onStart()
        try {
            AppKonstant.debugLog(intent.getStringExtra("TEMP_ID"))
            // The table name and the Single mode go to the helper as given. Only element 0 of the
            // result is used later.
            localVillageScheduleData = db!!.getVSAllRecords(this,"village_schedule",intent.getStringExtra("TEMP_ID").toString().replace("\"",""),"Single")
            AppKonstant.debugLog(localVillageScheduleData.toString())
            setLocalVSData()
        }catch (e : Exception){

        }

    }
    /**
     * Copies the first stored row into the form. Gson's JsonObject.get(...).toString() returns
     * JSON text, so a string value comes back in quotes, for example "12", and replace strips them
     * to 12. An exception, such as reading an empty list at index 0, stops the fill silently at
     * the field where it occurred.
     */
    private fun setLocalVSData(){
        try {
            AppKonstant.debugLog(localVillageScheduleData.toString())

            // The loop scans the master villages for the one whose id equals the stored
            // ref_village_id. The label is rebuilt as lgdCode-villageName, exactly as
            // setMasterData built it, so getPosition can find it. The two formats must stay
            // identical. There is no break, so the last matching id wins, and the selection can
            // start the village listener.
            for(vil in mMasterData.refVillage){
                if(localVillageScheduleData[0].get("ref_village_id").toString().replace("\"", "") == vil.id.toString()){
                    mRefVillageId = localVillageScheduleData[0].get("ref_village_id").toString().replace("\"","")
                    binding.layarVsBasicDetails.vsVillage.setSelection(
                        adapterVillageName.getPosition(vil.lgdCode+"-"+vil.villageName))
                }
            }
            // Village type uses the same id-to-label lookup, with the label built from
            // villageTypeCode and villageTypeName.
            for(villageType in mMasterData.refVillageType){
                if(localVillageScheduleData[0].get("ref_village_type_id").toString().replace("\"", "") == villageType.id.toString()){
                    vsVillageTypeId = localVillageScheduleData[0].get("ref_village_type_id").toString().replace("\"","")
                    binding.layarVsBasicDetails.vsVillageType.setSelection(
                        adapterVillageType.getPosition(villageType.villageTypeCode+"-"+villageType.villageTypeName))
                }
            }
            // The stored major/medium selection id is matched against refSelection and shown
            // through its selectionCode-selectionName label.
            for(selectionMMS in mMasterData.refSelection){
                if(localVillageScheduleData[0].get("ref_selection_id_major_medium_scheme").toString().replace("\"", "") == selectionMMS.id.toString()){
                    vsSelectionMMSId= localVillageScheduleData[0].get("ref_selection_id_major_medium_scheme").toString().replace("\"","")
                    binding.layarVsBasicDetails.vsSelectionMMS.setSelection(
                        adapterSelectionVillageMMS.getPosition(selectionMMS.selectionCode+"-"+selectionMMS.selectionName))
                }
            }

            // The text fields receive the stored strings as they are, including the total gross
            // area and the water-body and scheme counts. These fields are disabled elsewhere.
            binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.setText(localVillageScheduleData[0].get("major_medium_scheme_name").toString().replace("\"",""))
            binding.layarVsIrrigationDetails.vsTabGeographicalArea.setText(localVillageScheduleData[0].get("geographical_area").toString().replace("\"",""))
            binding.layarVsIrrigationDetails.vsTabCultivativeArea.setText(localVillageScheduleData[0].get("cultivable_area").toString().replace("\"",""))
            binding.layarVsIrrigationDetails.vsTabNetShownArea.setText(localVillageScheduleData[0].get("net_sown_area").toString().replace("\"",""))
            binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.setText(localVillageScheduleData[0].get("gross_irrigated_area_kharif_season").toString().replace("\"",""))
            binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.setText(localVillageScheduleData[0].get("gross_irrigated_area_rabi_season").toString().replace("\"",""))
            binding.layarVsIrrigationDetails.vsTabPerennialCrops.setText(localVillageScheduleData[0].get("gross_irrigated_area_perennial_season").toString().replace("\"",""))
            binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.setText(localVillageScheduleData[0].get("gross_irrigated_area_other_season").toString().replace("\"",""))
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(localVillageScheduleData[0].get("gross_irrigated_area_total").toString().replace("\"",""))
            binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.setText(localVillageScheduleData[0].get("net_irrigated_area").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsPreMonson.setText(localVillageScheduleData[0].get("avg_ground_water_level_pre_monsoon").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsPostMonson.setText(localVillageScheduleData[0].get("avg_ground_water_level_post_monsoon").toString().replace("\"",""))
            // The user-association selection is resolved from refSelectionAugmentation the same
            // way. The debug line logs both ids being compared.
            for(selectionUAE in mMasterData.refSelectionAugmentation){
                AppKonstant.debugLog(localVillageScheduleData[0].get("ref_selection_id_wua_exists").toString().replace("\"","") +"=="+ selectionUAE.id)
                if(localVillageScheduleData[0].get("ref_selection_id_wua_exists").toString().replace("\"","") == selectionUAE.id.toString()){
                    vsUserAssociationExistsId= localVillageScheduleData[0].get("ref_selection_id_wua_exists").toString().replace("\"","")
                    binding.layarVsOtherDetails.vsUserAssociationExists.setSelection(
                        adapterUserAssociationExist.getPosition(selectionUAE.selectionCode+"-"+selectionUAE.selectionName))
                }
            }
            // The water-body and scheme counts are copied from the stored row, not recomputed.
            binding.layarVsOtherDetails.vsTabOtherDetailsPond.setText(localVillageScheduleData[0].get("pond").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsTabOtherDetailsTank.setText(localVillageScheduleData[0].get("tank").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsTabOtherDetailsLake.setText(localVillageScheduleData[0].get("lake").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsTabOtherDetailsReserviours.setText(localVillageScheduleData[0].get("reservoirs").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsTabOtherDetailsWaterCnvScheme.setText(localVillageScheduleData[0].get("water_conservation_schemes").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsTabOtherDetailsWaterBodies.setText(localVillageScheduleData[0].get("other_water_bodies").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsTabOtherDetailsTotalWaterBodies.setText(localVillageScheduleData[0].get("total_water_bodies").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsTabOtherDetailsGroundWaterScheme.setText(localVillageScheduleData[0].get("no_of_ground_water_schemes").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsTabOtherDetailsSurfaceWaterScheme.setText(localVillageScheduleData[0].get("no_of_surface_water_schemes").toString().replace("\"",""))
            binding.layarVsOtherDetails.vsTabOtherDetailTotalScheme.setText(localVillageScheduleData[0].get("total_no_of_schemes").toString().replace("\"",""))




        }catch (e : Exception){

        }
    }

    /**
     * Attaches the spinner listeners, disables the fields the user does not type into, and binds
     * the panel buttons to VillageScheduleViewClickListener instances.
     */
    @RequiresApi(26)
    private fun onClickOperation(){
        binding.layarVsBasicDetails.vsBlockTehsil.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Splitting on hyphens and taking part 0 yields the leading code, so a label such
                // as 123-Name gives 123. Unless that code is Select, the village row is shown and
                // getSelectedBlockId takes the id of every block whose blockTehsilCode equals it.
                // The last one wins.
                val getSelectedBlock = binding.layarVsBasicDetails.vsBlockTehsil.selectedItem.toString().split("-")[0]
                if (getSelectedBlock != "Select") {
                    binding.layarVsBasicDetails.layerVillage.visibility = View.VISIBLE
                    for(bk in mMasterData.refBlockTehsil){
                        if(getSelectedBlock == bk.blockTehsilCode){
                            getSelectedBlockId = bk.id.toString()
                            AppKonstant.debugLog(getSelectedBlockId)
                        }
                    }
                } else {
                    binding.layarVsBasicDetails.layerVillage.visibility = View.GONE
                }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // Any real village label starts the master lookup, including one chosen by setSelection in
        // setLocalVSData. The Select entry at position 0 is ignored.
        binding.layarVsBasicDetails.vsVillage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                if (binding.layarVsBasicDetails.vsVillage.selectedItem.toString() != "Select"){
                    getVillageCensusData()
                }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // These stay disabled. The total gross area is written by updateTotalGrossIrregatedField.
        // The water-body and scheme fields are filled from the stored row or from the matching
        // master schedule row.
        binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetailsPond.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetailsTank.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetailsLake.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetailsReserviours.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetailsWaterCnvScheme.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetailsWaterBodies.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetailsTotalWaterBodies.isEnabled = false

        binding.layarVsOtherDetails.vsTabOtherDetails6thWaterBodies.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetailsGroundWaterScheme.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetails7thGroundWaterScheme.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetailsSurfaceWaterScheme.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetails7thSurfaceWaterScheme.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetailTotalScheme.isEnabled = false
        binding.layarVsOtherDetails.vsTabOtherDetail7thTotalScheme.isEnabled = false

        // The integer given to each VillageScheduleViewClickListener chooses which companion
        // handler it calls. Changing a number or the order of these bindings changes which handler
        // a button reaches.
        binding.onClickBack.setOnClickListener(VillageScheduleViewClickListener(this, 0))
        binding.layarVsBasicDetails.onClickVsBasicDetailsNext.setOnClickListener(VillageScheduleViewClickListener(this, 1))
        binding.layarVsIrrigationDetails.onClickVsIrrigationDetailsBack.setOnClickListener(VillageScheduleViewClickListener(this, 2))
        binding.layarVsIrrigationDetails.onClickVsIrrigationDetailsNext.setOnClickListener(VillageScheduleViewClickListener(this, 3))
        binding.layarVsOtherDetails.onClickVsOtherDetailsBack.setOnClickListener(VillageScheduleViewClickListener(this, 4))
        binding.layarVsBasicDetails.vsSelectionMMS.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Reads the leading code of the selected label to decide whether the scheme name
                // field and its caption are shown.
                val sMMSSelectedValue = binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                val sMMSSelectedValueBlockCode = sMMSSelectedValue.split("-")[0]
                // Code 1 shows the name field and code 2 hides it. The Select entry matches
                // neither branch, so the visibility stays as it was.
                if(sMMSSelectedValueBlockCode == "1"){
                    binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.VISIBLE
                    binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.VISIBLE
                }
                else if(sMMSSelectedValueBlockCode == "2"){
                    binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.GONE
                    binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.GONE
                }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        binding.layarVsOtherDetails.onClickVsSave.setOnClickListener(VillageScheduleViewClickListener(this, 5))

    }
    /**
     * Resolves ids for the selected state, district, block and village, then looks for the master
     * schedule row with the same four codes. A Pending row pre-fills the form. A Completed row
     * raises a duplicate warning instead. Any exception ends the lookup silently and keeps
     * whatever fields and ids were already set.
     */
    private fun getVillageCensusData(){
        try {
            val getSelectedStateData = binding.layarVsBasicDetails.vsState.selectedItem.toString()
            val getSelectedDistrictData = binding.layarVsBasicDetails.vsDistrict.selectedItem.toString()
            val getSelectedBlockData = binding.layarVsBasicDetails.vsBlockTehsil.selectedItem.toString()
            val getSelectedVillage = binding.layarVsBasicDetails.vsVillage.selectedItem.toString()
            // Only the part before the first hyphen is kept, so names that contain hyphens do not
            // affect the codes.
            refStateSelectedlgdCode = getSelectedStateData.split("-")[0]
            refDistSelectedlgdCode = getSelectedDistrictData.split("-")[0]
            refBlockSelectedlgdCode = getSelectedBlockData.split("-")[0]
            refVillageSelectedlgdCode = getSelectedVillage.split("-")[0]
            // Each reference loop runs without a break, so the last matching entry sets both the
            // code and the id. When nothing matches, the previous values remain.
            for(sData in mMasterData.refState){
                if (refStateSelectedlgdCode==sData.lgdCode){
                    refStateSelectedCode = sData.stateCode.toString()
                    mRefStateId = sData.id.toString()
                }
            }
            Log.e("STATEID",mRefStateId)
            for(dData in mMasterData.refDistrict){
                if (refDistSelectedlgdCode==dData.lgdCode){
                    refDistSelectedCode = dData.districtCode.toString()
                    mRefDistId = dData.id.toString()
                }
            }
            Log.e("DISTTID",mRefDistId)
            for(bData in mMasterData.refBlockTehsil){
                if (refBlockSelectedlgdCode==bData.lgdCode){
                    refBlockSelectedCode=bData.blockTehsilCode.toString()
                    mRefBlockId= bData.id.toString()
                }
            }
            Log.e("BLOCKID",mRefBlockId)
            for(vData in mMasterData.refVillage){
                if (refVillageSelectedlgdCode == vData.lgdCode){
                    refVillageSelectedCode = vData.villageCode.toString()
                    mRefVillageId = vData.id.toString()
                }
            }
            Log.e("VILLAGEID",mRefBlockId)
            Log.e("VILLAGEDATA",mMasterData.miCensusVillageScheduleData.toString())
            for(vsData in mMasterData.miCensusVillageScheduleData){
                // A row matches only when all four leading codes equal its state, district, block
                // and village code fields.
                if (
                    refStateSelectedlgdCode == vsData.stateCode &&
                    refDistSelectedlgdCode == vsData.districtCode &&
                    refBlockSelectedlgdCode == vsData.blockTehsilCode &&
                    refVillageSelectedlgdCode == vsData.villageCode)
                {
                    // For a Pending row the flags are set and the form is pre-filled from the
                    // master data.
                    if (vsData.sNoSchemeStatus == "Pending"){
                        AppKonstant.debugLog("DATA MATCHED")
                        flagDataMatched =1
                        duplicateRecordFlag = 1
                       val selctionId =vsData.refSelectionIdMajorMediumScheme
                        AppKonstant.debugLog("VS MAJ MED SCH::$selctionId")
                        // The selection id is used directly as the spinner position. Position 0
                        // holds Select, so id 1 selects position 1, which is the first
                        // refSelection entry added in setMasterData. This relies on the master
                        // list order matching the ids.
                        if(selctionId != null && selctionId.toInt() == 1){
                            binding.layarVsBasicDetails.vsSelectionMMS.setSelection(selctionId.toInt())
                            binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.VISIBLE
                            binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.VISIBLE

                        }else if(selctionId != null && selctionId.toInt() == 2){
                            binding.layarVsBasicDetails.vsSelectionMMS.setSelection(selctionId.toInt())
                            binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.GONE
                            binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.GONE

                        }
                        // Village type 1 or 2 selects position 1 or 2. Any other value, or null,
                        // leaves the spinner as it was.
                        val vType =vsData.refVillageTypeId
                        if(vType != null && vType.toInt() == 1)
                        {
                            binding.layarVsBasicDetails.vsVillageType.setSelection(1)
                        }else if(vType != null && vType.toInt() == 2){
                            binding.layarVsBasicDetails.vsVillageType.setSelection(2)
                        }

                        // Only non-null master values overwrite a field, so a null keeps what
                        // setLocalVSData put there.
                        if(vsData.majorMediumSchemeName!=null)
                        {
                            binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.setText(vsData.majorMediumSchemeName)
                        }
                        if(vsData.geographicalArea!=null)
                        {
                            binding.layarVsIrrigationDetails.vsTabGeographicalArea.setText(vsData.geographicalArea)
                        }
                        if(vsData.getWaterBodyCount!=null)
                        {
                            binding.layarVsOtherDetails.vsTabOtherDetails6thWaterBodies.setText(vsData.getWaterBodyCount)
                        }
                        if(vsData.groundResult!=null)
                        {
                            binding.layarVsOtherDetails.vsTabOtherDetails7thGroundWaterScheme.setText(vsData.groundResult)
                        }
                        if(
                            vsData.surfaceResult!=null)
                        {
                            binding.layarVsOtherDetails.vsTabOtherDetails7thSurfaceWaterScheme.setText(vsData.surfaceResult)
                        }
                        if(vsData.totalCount!=null)
                        {
                            binding.layarVsOtherDetails.vsTabOtherDetail7thTotalScheme.setText(vsData.totalCount)
                        }
                        // Stops at the first Pending match, so later rows cannot reset
                        // flagDataMatched.
                        break
                    }else if (vsData.sNoSchemeStatus == "Completed"){
                        // A Completed row clears duplicateRecordFlag, shows the warning and ends
                        // the scan without changing any field.
                        duplicateRecordFlag =0
                        showValidationAlertInfo("Duplicate record not allowed, you have already submitted the record")
                        break
                    }
                }else{
                    // Every non-matching row scanned before a match resets this flag.
                    flagDataMatched =0
                }
            }
        }catch (e : Exception){}
    }

    /**
     * Builds every spinner from mMasterData and fills the enumeration date with today's date.
     * State, district and block are disabled and get no Select entry, so each shows its first
     * master entry. The village, type, selection and user-association lists start with Select at
     * position 0, which the validators and listeners treat as no choice.
     */
    @RequiresApi(26)
    private fun setMasterData(){
        binding.layarVsBasicDetails.vsState.isEnabled = false
        binding.layarVsBasicDetails.vsDistrict.isEnabled = false
        binding.layarVsBasicDetails.vsBlockTehsil.isEnabled = false
        binding.layarVsBasicDetails.vsDateOfEnumuration.setText(AppUtils.getTodayDateUsingLocalDate())
        for(state in mMasterData.refState){
            mStateName.add("${state.lgdCode}-${state.stateName}")
        }
        val adapterState =ArrayAdapter(this, android.R.layout.simple_list_item_1, mStateName)
        binding.layarVsBasicDetails.vsState.adapter = adapterState

        for(district in mMasterData.refDistrict){
            mDisttName.add("${district.lgdCode}-${district.districtName}")
        }
        val adapterDistrict =ArrayAdapter(this, android.R.layout.simple_list_item_1, mDisttName)
        binding.layarVsBasicDetails.vsDistrict.adapter = adapterDistrict

        // The block and village lists are cleared before they are rebuilt. The state and district
        // lists are appended to directly.
        mBlockTehsilName.clear()
        for(blktehsil in mMasterData.refBlockTehsil){
            mBlockTehsilName.add("${blktehsil.lgdCode}-${blktehsil.blockTehsilName}")
        }
        val adapterBlockTehsil =ArrayAdapter(this, android.R.layout.simple_list_item_1, mBlockTehsilName)
        binding.layarVsBasicDetails.vsBlockTehsil.adapter = adapterBlockTehsil

        mVillageName.clear()

        mVillageName.add("Select")

        for(village in mMasterData.refVillage){
            mVillageName.add("${village.lgdCode}-${village.villageName}")
        }
        if(mVillageName.size > 0){
            // The village adapter is created in setVillage. setLocalVSData later uses it to map
            // labels to positions.
            setVillage()
        }


        mVillageType.clear()
        mVillageType.add("Select")
        for(vtype in mMasterData.refVillageType){
            AppKonstant.debugLog("VILLAGE TYPE" + vtype.villageTypeName)
            mVillageType.add("${vtype.villageTypeCode}-${vtype.villageTypeName}")
        }
        // adapterVillageType is kept as a field because setLocalVSData looks up positions in it.
        adapterVillageType =ArrayAdapter(this, android.R.layout.simple_list_item_1, mVillageType)
        binding.layarVsBasicDetails.vsVillageType.adapter = adapterVillageType


        // These two lists are not cleared first, so they rely on setMasterData running only once
        // per activity, as it does from initUI. Position i here corresponds to refSelection entry
        // i-1.
        mSelectionVillageMMS.add("Select")
        for(selctionM in mMasterData.refSelection){
            mSelectionVillageMMS.add("${selctionM.selectionCode}-${selctionM.selectionName}")
        }

        adapterSelectionVillageMMS =ArrayAdapter(this, android.R.layout.simple_list_item_1, mSelectionVillageMMS)
        binding.layarVsBasicDetails.vsSelectionMMS.adapter = adapterSelectionVillageMMS

        mSelectionUserAssociation.add("Select")
        for(sUserAssociation in mMasterData.refSelectionAugmentation){
            mSelectionUserAssociation.add("${sUserAssociation.selectionCode}-${sUserAssociation.selectionName}")
        }
        // getPosition on this adapter maps the stored association id back to a spinner row in
        // setLocalVSData.
        adapterUserAssociationExist =ArrayAdapter(this, android.R.layout.simple_list_item_1, mSelectionUserAssociation)
        binding.layarVsOtherDetails.vsUserAssociationExists.adapter = adapterUserAssociationExist
    }
    /**
     * Wraps mVillageName in the adapter kept in adapterVillageName and assigns it to the village
     * spinner.
     */
    private fun setVillage(){
        adapterVillageName =ArrayAdapter(this, android.R.layout.simple_list_item_1, mVillageName)
        binding.layarVsBasicDetails.vsVillage.adapter = adapterVillageName
    }
    /**
     * Attaches range warnings to the area and groundwater fields and keeps the total gross
     * irrigated area in step with the season fields. Each warning compares the typed value with a
     * limit scaled by a session conversion factor. It only shows an alert; it never clears or
     * blocks the input.
     */
    private fun etValueListner(){

        binding.layarVsIrrigationDetails.vsTabGeographicalArea.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // Worked example: a factor of 0.5 gives 20000 × 0.5 = 10000.0, which formats
                    // to 10000.0000. compareTo ignores scale, so an input of 10000 returns 0 and
                    // raises no alert, while 10000.5 returns 1 and does.
                    val currentValue = BigDecimal(s.toString())
                    val threshold = BigDecimal("20000") // Define threshold as BigDecimal
                    val comp = threshold.multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    // The %.4f format rounds the scaled limit to four decimal places before the
                    // comparison and before it appears in the alert text.
                    val comFormat = String.format("%.4f", comp).toBigDecimal()
                    // Log values and compare
                    val compareResult = currentValue.compareTo(comFormat)
                    Log.e("DEBUG", "Input: $currentValue, Threshold: $comFormat, Compare: $compareResult")
                    Log.e("DEBUG", comp.toString())
                    if (compareResult > 0) {
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Geographical area is more than "+comFormat)
                    } else {
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsIrrigationDetails.vsTabCultivativeArea.addTextChangedListener(object : TextWatcher {
            // Cultivable area is checked against the same 20000 base as geographical area.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    val currentValue = BigDecimal(s.toString())
                    val threshold = BigDecimal("20000") // Define threshold as BigDecimal
                    val comp = threshold.multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val comFormat = String.format("%.4f", comp).toBigDecimal()
                    // Log values and compare
                    val compareResult = currentValue.compareTo(comFormat)
                    Log.e("DEBUG", "Input: $currentValue, Threshold: $comFormat, Compare: $compareResult")
                    Log.e("DEBUG", comp.toString())
                    if (compareResult > 0) {
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Cultivable area is more than "+comFormat)
                    } else {
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsIrrigationDetails.vsTabNetShownArea.addTextChangedListener(object : TextWatcher {
            // Net sown area uses the same 20000 base scaled by the area factor.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    val currentValue = BigDecimal(s.toString())
                    val threshold = BigDecimal("20000") // Define threshold as BigDecimal
                    val comp = threshold.multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val comFormat = String.format("%.4f", comp).toBigDecimal()
                    // Log values and compare
                    val compareResult = currentValue.compareTo(comFormat)
                    Log.e("DEBUG", "Input: $currentValue, Threshold: $comFormat, Compare: $compareResult")
                    Log.e("DEBUG", comp.toString())
                    if (compareResult > 0) {
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Net sown area is more than "+comFormat)
                    } else {
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.addTextChangedListener(object : TextWatcher {
            // The Kharif limit has a base of 10000, half that of the other area fields. Whatever
            // the comparison result, the total gross field is recomputed afterwards.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    val currentValue = BigDecimal(s.toString())
                    val threshold = BigDecimal("10000") // Define threshold as BigDecimal
                    val comp = threshold.multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val comFormat = String.format("%.4f", comp).toBigDecimal()
                    // Log values and compare
                    val compareResult = currentValue.compareTo(comFormat)
                    Log.e("DEBUG", "Input: $currentValue, Threshold: $comFormat, Compare: $compareResult")
                    Log.e("DEBUG", comp.toString())
                    if (compareResult > 0) {
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Kharif season is more than "+comFormat)
                    } else {
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                    updateTotalGrossIrregatedField()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.addTextChangedListener(object : TextWatcher {
            // Rabi, perennial and other-season changes only recompute the total, and only for
            // non-empty text. Clearing one of these fields therefore leaves the previous total
            // until another season field changes.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    updateTotalGrossIrregatedField()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsIrrigationDetails.vsTabPerennialCrops.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    updateTotalGrossIrregatedField()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    updateTotalGrossIrregatedField()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.addTextChangedListener(object : TextWatcher {
            // This watcher also fires when updateTotalGrossIrregatedField writes the sum, so a
            // computed total above the scaled 20000 limit raises the alert.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    val currentValue = BigDecimal(s.toString())
                    val threshold = BigDecimal("20000") // Define threshold as BigDecimal
                    val comp = threshold.multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val comFormat = String.format("%.4f", comp).toBigDecimal()
                    // Log values and compare
                    val compareResult = currentValue.compareTo(comFormat)
                    Log.e("DEBUG", "Input: $currentValue, Threshold: $comFormat, Compare: $compareResult")
                    Log.e("DEBUG", comp.toString())
                    if (compareResult > 0) {
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Total gross irrigated is more than "+comFormat)
                    } else {
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.addTextChangedListener(object : TextWatcher {
            // Net irrigated area uses the 20000 base and the area factor.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    val currentValue = BigDecimal(s.toString())
                    val threshold = BigDecimal("20000") // Define threshold as BigDecimal
                    val comp = threshold.multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val comFormat = String.format("%.4f", comp).toBigDecimal()
                    // Log values and compare
                    val compareResult = currentValue.compareTo(comFormat)
                    Log.e("DEBUG", "Input: $currentValue, Threshold: $comFormat, Compare: $compareResult")
                    Log.e("DEBUG", comp.toString())
                    if (compareResult > 0) {
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Net Irrigated is more than "+comFormat)
                    } else {
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsOtherDetails.vsPreMonson.addTextChangedListener(object : TextWatcher {
            // The pre-monsoon limit has a base of 100 and is scaled by the area factor, while the
            // post-monsoon watcher below uses the depth factor.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    val currentValue = BigDecimal(s.toString())
                    val threshold = BigDecimal("100") // Define threshold as BigDecimal
                    val comp = threshold.multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val comFormat = String.format("%.4f", comp).toBigDecimal()
                    // Log values and compare
                    val compareResult = currentValue.compareTo(comFormat)
                    Log.e("DEBUG", "Input: $currentValue, Threshold: $comFormat, Compare: $compareResult")
                    Log.e("DEBUG", comp.toString())
                    if (compareResult > 0) {
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Pre Monsoon is more than "+comFormat)
                    } else {
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsOtherDetails.vsPostMonson.addTextChangedListener(object : TextWatcher {
            // The post-monsoon value is checked against 100 scaled by the depth factor and is then
            // compared with the current pre-monsoon text. The second check runs only when the
            // post-monsoon field changes, not when the pre-monsoon field does.
            override fun afterTextChanged(s: Editable) {
                val s1 = s.toString();
                val sPre = binding.layarVsOtherDetails.vsPreMonson.text.toString();
                if (s1.isNotEmpty()) {
                    val currentValue = BigDecimal(s1)
                    val threshold = BigDecimal("100") // Define threshold as BigDecimal
                    val comp = threshold.multiply(BigDecimal(mSessionManager.getDepthConversion()))
                    val comFormat = String.format("%.4f", comp).toBigDecimal()
                    // Log values and compare
                    val compareResult = currentValue.compareTo(comFormat)
                    Log.e("DEBUG", "Input: $currentValue, Threshold: $comFormat, Compare: $compareResult")
                    Log.e("DEBUG", comp.toString())
                    if (compareResult > 0) {
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Post Monsoon is more than "+comFormat)
                    }

                    // Convert to Integer (nullable to handle invalid strings)
                    val postM = s1.toIntOrNull()
                    val preM = sPre.toIntOrNull()

                    // With pre-monsoon 12 and post-monsoon 15, both parse and 15 > 12 raises the
                    // alert. A decimal such as 12.5 gives null from toIntOrNull, so the comparison
                    // is skipped.
                    if (postM != null && preM != null && postM > preM) {
                        showAlert("Post Monsoon value is greater than Pre Monsoon")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }
    /**
     * Sums the season fields in the fixed order Kharif, Rabi, perennial, other, stopping at the
     * first empty field in that order. Values are added as Int, so each counted field must hold
     * whole-number text for toInt to succeed. The result is written into the disabled total field,
     * which starts that field's own watcher.
     */
    private fun updateTotalGrossIrregatedField(){
        // All four filled, for example 10, 20, 5 and 0, gives 35.
        if(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.length() > 0
            && binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.length() > 0
            &&  binding.layarVsIrrigationDetails.vsTabPerennialCrops.length() > 0
            &&  binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.length() > 0){
            val itemValue = (((binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt() +
                    binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toInt()) +
                    binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt()) +
                    binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toInt())
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(itemValue.toString())
        }else if(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.length() > 0
            && binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.length() > 0
            &&  binding.layarVsIrrigationDetails.vsTabPerennialCrops.length() > 0) {
            val itemValue = ((binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt() +
                    binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toInt()) +
                    binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt())
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(itemValue.toString())
        }else if(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.length() > 0
            && binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.length() > 0){
            val itemValue = binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt() +
                    binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toInt()
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(itemValue.toString())
        }else if(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.length() > 0){
            val itemValue = binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt()
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(itemValue.toString())
        }else{
            // With Kharif empty the total is 0, whatever the other fields hold.
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText("0")
        }
    }
    override fun onBackPressed() {
        // The system back press is ignored on this screen.
    }

    /**
     * Handlers of the Java helpers: VillageScheduleViewClickListener (back, basic Next, irrigation
     * Back, irrigation Next, other-details Back, Save), VillageScheduleViewRunnable (scroll to the
     * top after basic Next, irrigation Next and Save) and
     * SaveDraftDialogButtonClickDispatcher (onDialogButtonClick: Edit on the submit dialog).
     */
    companion object {
        /**
         * Closes the screen without saving anything.
         */
        @JvmStatic
        fun onBackClick(activity: VillageScheduleViewActivity, view: View) = with(activity) { finish() }

        /**
         * Validates the basic panel top to bottom and shows only the first failing message. When
         * every check passes, it switches to the irrigation panel, resolves the chosen type and
         * selection ids, and writes the whole form as a draft.
         */
        @JvmStatic
        fun onBasicNextClick(activity: VillageScheduleViewActivity, view: View) {
            with(activity) {
                when{
                    binding.layarVsBasicDetails.vsDateOfEnumuration.text.isEmpty() ->
                    {
                        showValidationAlertInfo("Enumeration date can't be empty")
                    }
                    binding.layarVsBasicDetails.vsBlockTehsil.selectedItem.toString() == "Select"
                    -> {
                        showValidationAlertInfo("Select Block")
                    }
                    binding.layarVsBasicDetails.vsVillage.selectedItem.toString() == "Select"
                    -> {
                        showValidationAlertInfo("Select Village")
                    }
                    binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() == "Select"
                    -> {
                        showValidationAlertInfo("Select Village Type")
                    }
                    binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() == "Select"
                    -> {
                        showValidationAlertInfo("Select Village Covered by Major/Medium Scheme")
                    }
                    // A selection whose code is 1 requires the scheme name. With code 2 or Select
                    // the name may stay empty.
                    binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString().split("-")[0] == "1" &&  (binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.text!!.length) == 0
                    -> {
                        showValidationAlertInfo("Enter Name of Major/Medium Scheme")
                    }
                   else ->
                   {
                       // Only the irrigation panel stays visible. Posting the scroll defers it to
                       // the message queue, so it runs after the visibility change is handled and
                       // the view starts at the top.
                       binding.layarVsBasicDetails.root.visibility = View.GONE
                       binding.layarVsIrrigationDetails.root.visibility = View.VISIBLE
                       binding.layarVsOtherDetails.root.visibility = View.GONE
                       binding.mScrollView.post(VillageScheduleViewRunnable(this, 0))
                       // The leading code of each label is matched against the master lists to get
                       // the ids to save. With no match, the previous id stays.
                       if(binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() != "Select")
                       {
                           val vtSelectedValue = binding.layarVsBasicDetails.vsVillageType.selectedItem.toString()
                           val vtSelectedValueBlockCode = vtSelectedValue.split("-")[0]
                           for (vt in mMasterData.refVillageType){
                               if(vt.villageTypeCode == vtSelectedValueBlockCode){
                                   vsVillageTypeId = vt.id.toString()
                               }
                           }
                       }
                       if(binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() != "Select")
                       {
                           val sMMSSelectedValue = binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                           val sMMSSelectedValueBlockCode = sMMSSelectedValue.split("-")[0]
                           for(sMMS in mMasterData.refSelection){
                               if(sMMS.selectionCode == sMMSSelectedValueBlockCode){
                                   vsSelectionMMSId = sMMS.id.toString()
                               }
                           }
                       }
                       // Arguments are positional and must follow the helper's signature. The same
                       // list appears in all three save calls, so a change must be made in each.
                       // The location ids come from the stored row, the date from
                       // getEnumurationDate, and user details from the session. Values from all
                       // three panels are written even from this first panel.
                       db!!.updateVillageSchedule(
                           intent.getStringExtra("TEMP_ID").toString().replace("\"",""),
                           localVillageScheduleData[0].get("ref_state_id").toString().replace("\"", ""),
                           localVillageScheduleData[0].get("ref_district_id").toString().replace("\"", ""),
                           localVillageScheduleData[0].get("ref_block_tehsil_id").toString().replace("\"", ""),
                           localVillageScheduleData[0].get("ref_village_id").toString().replace("\"", ""),
                           AppUtils.getEnumurationDate(),
                           null, null,
                           vsVillageTypeId,
                           vsSelectionMMSId,
                           binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.text.toString(),
                           binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString(),
                           binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString(),
                           binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString(),
                           binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString(),
                           binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString(),
                           binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString(),
                           binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString(),
                           binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.text.toString(),
                           binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString(),
                           binding.layarVsOtherDetails.vsPreMonson.text.toString(),
                           binding.layarVsOtherDetails.vsPostMonson.text.toString(),
                           vsUserAssociationExistsId,
                           binding.layarVsOtherDetails.vsTabOtherDetailsPond.text.toString(),
                           binding.layarVsOtherDetails.vsTabOtherDetailsTank.text.toString(),
                           binding.layarVsOtherDetails.vsTabOtherDetailsLake.text.toString(),
                           binding.layarVsOtherDetails.vsTabOtherDetailsReserviours.text.toString(),
                           binding.layarVsOtherDetails.vsTabOtherDetailsWaterCnvScheme.text.toString(),
                           binding.layarVsOtherDetails.vsTabOtherDetailsWaterBodies.text.toString(),
                           binding.layarVsOtherDetails.vsTabOtherDetailsTotalWaterBodies.text.toString(),
                           binding.layarVsOtherDetails.vsTabOtherDetailsGroundWaterScheme.text.toString(),
                           binding.layarVsOtherDetails.vsTabOtherDetailsSurfaceWaterScheme.text.toString(),
                           binding.layarVsOtherDetails.vsTabOtherDetailTotalScheme.text.toString(),
                           "", "", "",
                           mSessionManager.getName(),
                           mSessionManager.getUserType(),
                           mSessionManager.getMobileNo(),
                           mSessionManager.getId(),
                           "",
                           mSessionManager.getId(),
                           "", "",
                           "offline",
                           "",
                           saveDraft
                       )
                   }
                }
            }
        }

        /**
         * Returns to the basic panel without saving or checking anything.
         */
        @JvmStatic
        fun onIrrigationBackClick(activity: VillageScheduleViewActivity, view: View) {
            with(activity) {
                binding.layarVsBasicDetails.root.visibility = View.VISIBLE
                binding.layarVsIrrigationDetails.root.visibility = View.GONE
                binding.layarVsOtherDetails.root.visibility = View.GONE
            }
        }

        /**
         * Recomputes the total gross area first, so the last check compares the current sum of the
         * four seasons. The checks then run in order, and the first failure shows its message and
         * stops. Each comparison parses the field text with toInt.
         */
        @JvmStatic
        fun onIrrigationNextClick(activity: VillageScheduleViewActivity, view: View) {
            with(activity) {
                updateTotalGrossIrregatedField()
                when{
                    binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.isEmpty() ->{
                        showValidationAlertInfo("Enter Geographical Area")
                    }
                    // Geographical area must be strictly positive, so 0 is rejected.
                    binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString().toInt() <= 0 ->{
                        showValidationAlertInfo("Geographical Area must be greater than 0")
                    }

                    // Cultivable area must lie in the closed range 0 to the geographical area.
                    // With a geographical area of 100, a cultivable area of 100 passes and 101
                    // fails.
                    binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.isEmpty() ->{
                        showValidationAlertInfo("Enter Cultivable Area")
                    }
                    (binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toInt() !in 0..binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString().toInt()) ->{
                        showValidationAlertInfo("Cultivable Area must be greater or equal to 0 AND Less than or equal to Geographical Area")
                    }

                    // Net sown area is checked with until, which excludes the upper bound. With a
                    // cultivable area of 80, the value 79 passes and 80 fails. A cultivable area
                    // of 0 leaves no passing value.
                    binding.layarVsIrrigationDetails.vsTabNetShownArea.text.isEmpty() ->{
                        showValidationAlertInfo("Enter Net Sown Area")
                    }
                    (binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toInt() !in 0 until binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toInt()) ->{
                        showValidationAlertInfo("Net Sown Area must be greater than or equal to 0 AND less than Cultivable Area.")
                    }

                    (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.isEmpty()) ->{
                        showValidationAlertInfo("Enter area during kharif season")
                    }
                    (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt() < 0) ->{
                        showValidationAlertInfo("Area during Kharif season must be greater or equal to 0")
                    }

                    (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.isEmpty()) ->{
                        showValidationAlertInfo("Enter area during Rabi season")
                    }
                    (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toInt() < 0) ->{
                        showValidationAlertInfo("Area during Rabi season must be greater or equal to 0")
                    }

                    (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.isEmpty()) ->{
                        showValidationAlertInfo("Enter Perennial crops")
                    }
                    (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt() < 0) ->{
                        showValidationAlertInfo("Perennial crops area must be greater or equal to 0")
                    }

                    (binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.isEmpty()) ->{
                        showValidationAlertInfo("Enter During Other Season")
                    }
                    (binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toInt() < 0) ->{
                        showValidationAlertInfo("Other Season area must be greater or equal to 0")
                    }
                    (binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.isEmpty()) ->
                    {
                        // Net irrigated area must lie in 0 up to the net sown area, both ends
                        // included.
                        showValidationAlertInfo("Enter Net Area irrigated")
                    }

                    (binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt() !in 0..binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toInt()) ->
                    {
                        showValidationAlertInfo("Net Irrigated area must be greater or equal to 0 AND must be less than or equal to Net Sown Area")
                    }

                    (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt() !in 0..binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()) ->
                    {
                        // The Kharif and Rabi areas may not exceed net irrigated area, both ends
                        // included.
                        showValidationAlertInfo("Area during Kharif season must be greater or equal to 0 AND Less than equal to Net Area Irrigated")
                    }
                    (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toInt() !in 0..binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()) ->
                    {
                        showValidationAlertInfo("Area during Rabi season must be greater or equal to 0 AND Less than equal to Net Area Irrigated")
                    }
                    (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt() !in 0..binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()
                            || (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt()+binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt()) > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()
                            || (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toInt()+binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt()) > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()
                            || (binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toInt()+binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt()) > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()) ->
                    {

                        // Also fires when perennial plus any one season exceeds net irrigated
                        // area. With a net irrigated area of 50, Kharif 30 plus perennial 25 gives
                        // 55 > 50, so this message appears.
                        showValidationAlertInfo("Perennial crops area must be greater or equal to 0 " +
                                "AND Less than equal to Net Area Irrigated " +
                                "AND must be 6(iii)+ 6(i)<= Item-7 " +
                                "AND must be 6(iii)+ 6(ii)<= Item-7 " +
                                "AND must be 6(iii)+ 6(iv)<= Item-7")
                    }

                    (binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.text.toString().toInt() < binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()) ->
                    {
                        // The total is the recomputed four-season sum. Seasons of 30, 20, 0 and 0
                        // give 50, which passes against a net irrigated area of 50.
                        showValidationAlertInfo("Total Gross irrigated area must be equal or greater than Net Irrigated Area ")
                    }

                    else ->
                    {
                        // Shows only the other-details panel, posts the scroll to the top and
                        // saves the form with the current saveDraft status.
                        binding.layarVsBasicDetails.root.visibility = View.GONE
                        binding.layarVsIrrigationDetails.root.visibility = View.GONE
                        binding.layarVsOtherDetails.root.visibility = View.VISIBLE
                        binding.mScrollView.post(VillageScheduleViewRunnable(this, 1))
                        db!!.updateVillageSchedule(
                            intent.getStringExtra("TEMP_ID").toString().replace("\"",""),
                            localVillageScheduleData[0].get("ref_state_id").toString().replace("\"", ""),
                            localVillageScheduleData[0].get("ref_district_id").toString().replace("\"", ""),
                            localVillageScheduleData[0].get("ref_block_tehsil_id").toString().replace("\"", ""),
                            localVillageScheduleData[0].get("ref_village_id").toString().replace("\"", ""),
                            AppUtils.getEnumurationDate(),
                            null, null,
                            vsVillageTypeId,
                            vsSelectionMMSId,
                            binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString(),
                            binding.layarVsOtherDetails.vsPreMonson.text.toString(),
                            binding.layarVsOtherDetails.vsPostMonson.text.toString(),
                            vsUserAssociationExistsId,
                            binding.layarVsOtherDetails.vsTabOtherDetailsPond.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsTank.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsLake.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsReserviours.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsWaterCnvScheme.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsWaterBodies.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsTotalWaterBodies.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsGroundWaterScheme.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsSurfaceWaterScheme.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailTotalScheme.text.toString(),
                            "", "", "",
                            mSessionManager.getName(),
                            mSessionManager.getUserType(),
                            mSessionManager.getMobileNo(),
                            mSessionManager.getId(),
                            "",
                            mSessionManager.getId(),
                            "", "",
                            "offline",
                            "",
                            saveDraft
                        )
                    }
                }
            }
        }

        /**
         * Closes the screen rather than returning to the irrigation panel, and nothing is saved.
         */
        @JvmStatic
        fun onOtherDetailsBackClick(activity: VillageScheduleViewActivity, view: View) = with(activity) { finish() }

        /**
         * Validates the groundwater levels and the user-association choice, then asks for
         * confirmation in a custom dialog. Only the proceed button saves, and it saves with status
         * Completed.
         */
        @JvmStatic
        fun onFinalSubmitClick(activity: VillageScheduleViewActivity, view: View) {
            with(activity) {
                // Set before the checks, so it stays Completed even when a check below fails or
                // the dialog is dismissed with edit.
                saveDraft = "Completed"
                // Both monsoon levels must be whole numbers greater than 0. Text such as 0 or a
                // blank field stops the submit here.
                if(binding.layarVsOtherDetails.vsPreMonson.text!!.isEmpty() ){
                    showValidationAlertInfo("Enter Pre Monsoon Ground water level")
                }
                else if(binding.layarVsOtherDetails.vsPreMonson.text.toString().toInt() <= 0){
                    showValidationAlertInfo("Pre Monsoon Ground water level must be greater than 0")
                }
                else if(binding.layarVsOtherDetails.vsPostMonson.text!!.isEmpty() ){
                    showValidationAlertInfo("Enter Post Monsoon Ground water level")
                }
                else if(binding.layarVsOtherDetails.vsPostMonson.text.toString().toInt() <= 0){
                    showValidationAlertInfo("Post Monsoon Ground water level must be greater than 0")
                }
                else if(binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString() == "Select" )
                {
                    showValidationAlertInfo("Select user association exist in the village")
                }
                else{
                    // The scroll is posted before the dialog is built and shown.
                    binding.mScrollView.post(VillageScheduleViewRunnable(this, 2))
                    val alertDialog = AlertDialog.Builder(this)
                        .create()
                    // The layout is inflated with no parent because the dialog supplies the window
                    // through setView.
                    val dialogView: View = layoutInflater.inflate(R.layout.alert_final_submit, null)
                    val proceed = dialogView.findViewById<AppCompatTextView>(R.id.txt_proceed)
                    val alertMessage = dialogView.findViewById<TextView>(R.id.alertMessage)
                    val edit = dialogView.findViewById<AppCompatTextView>(R.id.txt_edit)


                    // The string resource is parsed as HTML, so its markup is rendered as
                    // formatted text in the message.
                    alertMessage.text = Html.fromHtml(getString(R.string.txt_first_submit_vs))

                    // Set the custom layout to the dialog
                    alertDialog.setView(dialogView)

                    // Set click listeners for buttons
                    proceed.setOnClickListener {
                        // On proceed, the three selection ids are re-read from the spinners so the
                        // saved ids match what is on screen. This includes the user association,
                        // which only setLocalVSData sets before this point.
                        syncMyVillageScheduleData.clear()
                        flagVSSumit = 1
                        if(binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() != "Select")
                        {
                            val vtSelectedValue = binding.layarVsBasicDetails.vsVillageType.selectedItem.toString()
                            val vtSelectedValueBlockCode = vtSelectedValue.split("-")[0]
                            for (vt in mMasterData.refVillageType){
                                if(vt.villageTypeCode == vtSelectedValueBlockCode){
                                    vsVillageTypeId = vt.id.toString()
                                }
                            }
                        }
                        if(binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() != "Select")
                        {
                            val sMMSSelectedValue = binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                            val sMMSSelectedValueBlockCode = sMMSSelectedValue.split("-")[0]
                            for(sMMS in mMasterData.refSelection){
                                if(sMMS.selectionCode == sMMSSelectedValueBlockCode){
                                    vsSelectionMMSId = sMMS.id.toString()
                                }
                            }
                        }
                        if(binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString() != "Select")
                        {
                            val sMMSSelectedValue = binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString()
                            val sMMSSelectedValueBlockCode = sMMSSelectedValue.split("-")[0]
                            for(sMMS in mMasterData.refSelectionAugmentation){
                                if(sMMS.selectionCode == sMMSSelectedValueBlockCode){
                                    vsUserAssociationExistsId = sMMS.id.toString()
                                }
                            }
                        }
                        // Same argument list as the other two saves. By now saveDraft is
                        // Completed, so the row is written with that status.
                        db!!.updateVillageSchedule(
                            intent.getStringExtra("TEMP_ID").toString().replace("\"",""),
                            localVillageScheduleData[0].get("ref_state_id").toString().replace("\"", ""),
                            localVillageScheduleData[0].get("ref_district_id").toString().replace("\"", ""),
                            localVillageScheduleData[0].get("ref_block_tehsil_id").toString().replace("\"", ""),
                            localVillageScheduleData[0].get("ref_village_id").toString().replace("\"", ""),
                            AppUtils.getEnumurationDate(),
                            null, null,
                            vsVillageTypeId,
                            vsSelectionMMSId,
                            binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.text.toString(),
                            binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString(),
                            binding.layarVsOtherDetails.vsPreMonson.text.toString(),
                            binding.layarVsOtherDetails.vsPostMonson.text.toString(),
                            vsUserAssociationExistsId,
                            binding.layarVsOtherDetails.vsTabOtherDetailsPond.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsTank.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsLake.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsReserviours.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsWaterCnvScheme.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsWaterBodies.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsTotalWaterBodies.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsGroundWaterScheme.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailsSurfaceWaterScheme.text.toString(),
                            binding.layarVsOtherDetails.vsTabOtherDetailTotalScheme.text.toString(),
                            "", "", "",
                            mSessionManager.getName(),
                            mSessionManager.getUserType(),
                            mSessionManager.getMobileNo(),
                            mSessionManager.getId(),
                            "",
                            mSessionManager.getId(),
                            "", "",
                            "offline",
                            "",
                            saveDraft
                        )
                        // The dialog is dismissed before finish, so its window is not left open
                        // over an activity that is closing.
                        alertDialog.dismiss() // Close the dialog
                        finish()
                    }

                    // The dispatcher built with 16 calls onDialogButtonClick, which only closes
                    // the dialog. The user stays on the form and nothing is saved.
                    edit.setOnClickListener(SaveDraftDialogButtonClickDispatcher(alertDialog, 16))

                    // The dialog cannot be closed by touching outside it, so one of its two
                    // buttons must be used. The transparent window background lets the custom
                    // layout's own background show.
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



                    // Show the dialog
                    alertDialog.show()
                }
            }
        }

        /**
         * Each of these is posted by a VillageScheduleViewRunnable and resets the scroll view to
         * its top-left corner.
         */
        @JvmStatic fun scrollToTopAfterBasicNext(activity: VillageScheduleViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun scrollToTopAfterIrrigationNext(activity: VillageScheduleViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun scrollToTopAfterFinalSubmit(activity: VillageScheduleViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        /**
         * Only dismisses the dialog. No state changes and nothing is written to the database.
         */
        @JvmStatic
        fun onDialogButtonClick(alertDialog: AlertDialog, view: View) {
            alertDialog.dismiss() // Close the dialog
        }
    }
}
