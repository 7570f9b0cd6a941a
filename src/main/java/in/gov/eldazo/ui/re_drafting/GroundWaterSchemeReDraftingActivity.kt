/*
 * Opens one saved ground-water scheme record for re-drafting and posts it back. initUI reads the
 * record from the intent and the master lists from a decrypted setting, fills the spinners and the
 * form, disables most inputs and re-enables those named in the record's validation list. Eight
 * sections are shown one at a time; each Next runs a section check that, on success, recolours the
 * tab strip, shows the following section and maps spinner text back to master ids kept in the mRef
 * fields. Text watchers trim decimals and warn without blocking, and the last step asks twice
 * before posting JSON through MicensusViewModel.
 */
package `in`.gov.eldazo.ui.re_drafting

import android.R.layout.simple_list_item_1
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import `in`.gov.eldazo.utils.TextLengthHelper
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.ImageCapture
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.CommandArea
import `in`.gov.eldazo.model.GroundSchemeValidation
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefCommissioningPeriod
import `in`.gov.eldazo.model.RefFinanceSource
import `in`.gov.eldazo.model.RefGenderList
import `in`.gov.eldazo.model.RefLiftingDeviceEnergySource
import `in`.gov.eldazo.model.RefLiftingDeviceType
import `in`.gov.eldazo.model.RefReasonCommandArea
import `in`.gov.eldazo.model.RefReasonUnderUtilisation
import `in`.gov.eldazo.model.RefSchemeOwner
import `in`.gov.eldazo.model.RefSchemeOwnerSocialStatus
import `in`.gov.eldazo.model.RefSchemeStatus
import `in`.gov.eldazo.model.RefSchemeStatusReason
import `in`.gov.eldazo.model.RefSchemeType
import `in`.gov.eldazo.model.RefSchemeTypeDugwell
import `in`.gov.eldazo.model.RefSchemeTypeTubewell
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.model.RefVillage
import `in`.gov.eldazo.model.RefWaterDistributionMethod
import `in`.gov.eldazo.model.ValidationItem
import `in`.gov.eldazo.model.VillageGroundCensusDataRes
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.lang.reflect.Type
import java.math.BigDecimal
import org.json.JSONObject

/**
 * The screen's methods share four kinds of state. mMasterData and mData must be set in initUI
 * before any spinner is filled or looked up. The adapters and their name lists are built once by
 * setMasterData. The mRef id strings are seeded from the record by setLocalGWSData and overwritten
 * by the section handlers. Every spinner except state, district and block holds "Select" at
 * position 0, then entries built as code + "-" + name (the command area list uses the id in place
 * of a code), and every handler splits on "-", taking index 0 as the code and index 1 as the name.
 */
class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {


    /**
     * Created in onStart, which Android always runs before onResume, so the observers attached in
     * onResume and the request sent from finalSubmit find it initialised. ViewModelProvider hands
     * back the same instance on later onStart calls for as long as this activity's store lives.
     */
    lateinit var mViewModel: MicensusViewModel
    /**
     * These adapters are created in setMasterData and read through getPosition by setLocalGWSData,
     * so setMasterData has to run first; initUI calls the two in that order. Each adapter wraps
     * one of the name lists declared below.
     */
    private lateinit var adapterWaterDistributionMethod: ArrayAdapter<String>
    private lateinit var adapterLiftingDeviceType: ArrayAdapter<String>
    private lateinit var adapterLiftingDeviceEnergySource: ArrayAdapter<String>
    private lateinit var adapterCommandArea: ArrayAdapter<String>
    private lateinit var adapterReasonCommandArea: ArrayAdapter<String>
    private lateinit var adapterWhetherCommandOfMajMed: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeMentForRechargeOfGroundWater: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeUnderUtilised: ArrayAdapter<String>
    private lateinit var adapterSchemeUnderUtilisedReason: ArrayAdapter<String>
    private lateinit var adapterWhetherDrinkingWaterPurpose: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Built once with the activity object. onStart wraps it in a new MicensusRepository and
     * MicensusFactoryModel each time it runs, but the factory is only used when the view model
     * does not exist yet.
     */
    private val retrofitService = MicensusNetworkService.create()

    /**
     * Parsed in initUI from the decrypted "MASTER_DATA" setting. Every spinner list in
     * setMasterData and every code or name lookup in the section handlers reads its ref lists.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * The record being re-drafted, cast from the "ITEM_DATA" intent extra. setLocalGWSData fills
     * the form from it, validationCheck reads its validationList, and finalSubmit copies its
     * reference ids, names, image name and coordinates into the payload.
     */
    private lateinit var mData: GroundSchemeValidation
    /**
     * Emptied at the start of each Yes in finalSubmit and then given the single record built
     * there, so the posted array always holds exactly one object.
     */
    private var syncGroundCensusData = ArrayList<JsonObject>()
    private var localGroundWaterSchemeData = ArrayList<JsonObject>()

    private var mLatitude: String = ""
    private var mLongitude: String = ""
    /**
     * Rebuilt by onSchemeTabClick from the six coordinate boxes, as degree, minute and second text
     * joined with '/'.
     */
    private var latDecimal: String = ""
    private var lngDecimal: String = ""
    private var mPhysicalAddress: String = ""
    private var flagDuplicateRecord: Int = 0
    private var srNoSchemeFlag: Int = 0

    private var mGWSSerialNumber: java.util.ArrayList<HashMap<String, String>> = ArrayList()

    private var schemeSrNo: String = ""

    private var saveDraft: String = ""
    /**
     * Set to 1 when the user confirms Yes in finalSubmit; handleSubmitResponse tests it when it
     * receives a message string.
     */
    private var flagGWSSumit: Int = 0
    private var flagDataMatched: Int = 0
    private var imageCapture: ImageCapture? = null

    private val CAMERA_REQUEST = 100
    /**
     * Each list below backs one ArrayAdapter. An ArrayAdapter built from a List keeps that same
     * list, so setMasterData clears and refills a list before building its adapter. setMasterData
     * runs once, from initUI, and the state and district lists are appended to without a clear.
     */
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = ArrayList<String>()
    private val mVillageName = ArrayList<String>()
    private val mTypeOfSchemeName = ArrayList<String>()
    private val mTypeOfDugWellName = ArrayList<String>()
    private val mTypeOfTubeWellName = ArrayList<String>()
    private val mSchemeOwnerName = ArrayList<String>()
    private val mSocialStatusOfOwnerName = ArrayList<String>()

    private val mGenderOfOwnerName = ArrayList<String>()
    private val mYearOfCommissioningName = ArrayList<String>()

    private val mFinanceSourceName = ArrayList<String>()
    private val mFinanceSourceSecondName = ArrayList<String>()
    private val mSchemeStatusName = ArrayList<String>()
    private val mReasonForTemprorarlyName = ArrayList<String>()
    private val mReasonForPermanentName = ArrayList<String>()
    private val mWaterDistributionMethodName = ArrayList<String>()
    private val mLiftingDeviceTypeName = ArrayList<String>()

    private val mLiftingDeviceEnergySourceName = ArrayList<String>()
    private val mCommandAreaName = ArrayList<String>()
    private val mReasonCommandAreaName = ArrayList<String>()
    private val mWhetherCommandOfMajMedName = ArrayList<String>()

    private val mWhetherSchemeMentForRechargeOfGroundWaterName = ArrayList<String>()

    private val mWhetherSchemeUnderUtilisedName = ArrayList<String>()
    private val mSchemeUnderUtilisedReasonName = ArrayList<String>()
    private val mWhetherDrinkingWaterPurposeName = ArrayList<String>()
    private val mWhetherWaterBodyCapturedPreviousCensus = ArrayList<String>()


    private var mImageBase64 = ""

    private val mSrNoScheme_Status = ArrayList<String>()


    /**
     * Master ids of the current selections, held as strings. setLocalGWSData seeds them from the
     * record, and the section handlers overwrite them from whatever the spinners show when their
     * step passes. An empty string means no lookup has matched yet; a lookup that finds no match
     * leaves the earlier value in place.
     */
    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    private var mRefTypeOfSchemeId = ""
    private var mRefTypeOfDugWellId = ""
    private var mRefTypeOfTubeWellId = ""
    private var mRefSchemeOwnerId = ""
    private var mSocialStatusOfOwnerId = ""
    private var mGenderOfOwnerId = ""
    private var mYearOfCommissioningId = ""
    private var mRefFinanceSourceId = ""
    private var mRefFinanceSourceSecondId = ""
    private var mRefSchemeStatusId = ""
    private var mRefResonForTemprorarlyId = ""
    private var mRefResonForPermanentId = ""
    private var mRefmWaterDistributionMethodId = ""
    private var mRefLiftingDeviceTypeId = ""
    private var mRefLiftingDeviceEnergySourceId = ""
    private var mRefCommandAreaId = ""
    private var mRefReasonCommandAreaId = ""
    private var mRefWhetherCommandOfMajMedId = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId = ""
    private var mRefWhetherSchemeUnderUtilisedId = ""
    private var mRefSchemeUnderUtilisedReasonId = ""

    private var mRefmWhetherDrinkingWaterPurposeId = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId = ""

    private var mRefGWSObjId: String = ""
    lateinit var cameraPermission: Array<String>
    private lateinit var iPermission: IPermission

    /**
     * Created first thing in initUI. Its depthConversion and areaConversion factors scale the
     * depth and area limits on this screen; for example a depthConversion of 2 turns the 150
     * bore-depth warning into 300.
     */
    private lateinit var mSessionManager: UserSessionManager

    private lateinit var locationPermission: IPermission

    private lateinit var adapterFinanceSource : ArrayAdapter<String>
    private lateinit var adapterFinanceSourceSecond : ArrayAdapter<String>

    private lateinit var waterBodyImgACurrentPhotoPath: String

    private lateinit var adapterTubeWell : ArrayAdapter<String>
    private lateinit var adapterSchemeOwner : ArrayAdapter<String>
    private lateinit var adapterSocialStatusOfOwner : ArrayAdapter<String>

    private lateinit var adapterDugWell : ArrayAdapter<String>
    private lateinit var adapterVillage : ArrayAdapter<String>

    private lateinit var adapterYearOfCommissioning : ArrayAdapter<String>
    private lateinit var adapterSchemeType : ArrayAdapter<String>
    private lateinit var adapterGenderOfOwner : ArrayAdapter<String>
    private lateinit var adapterSchemeStatus : ArrayAdapter<String>

    private lateinit var adapterReasonForPermanent : ArrayAdapter<String>
    private lateinit var adapterReasonForTemprory : ArrayAdapter<String>

    /**
     * Inflates the layout binding for this screen with the activity's layout inflater; all views
     * below are reached through it.
     */
    override fun getViewBinding() = ActivityGroundWaterSchemeReDraftingBinding.inflate(layoutInflater)

    /**
     * Wires the listeners that are not text watchers: the owner and recharge spinners, the back
     * arrow, and the Next and Back buttons of the eight sections. Each Next calls a validateX
     * method that itself shows the following section on success; the Next handler then sets the
     * same visibilities again and resets the scroll view's layout params. Back buttons switch
     * sections without any check, so field contents survive moving in either direction.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {

        // Android calls this for every change of the owner spinner, including selections set in
        // code, so the field states below follow the stored owner as well as user picks.
        binding.layarGwsBasicDetails.gwsOwnerOfScheme.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                // The code part is parsed with toInt, so an entry must start with a numeric code
                // before its first hyphen, as setMasterData builds it.
                val selectedItem = binding.layarGwsBasicDetails.gwsOwnerOfScheme.getSelectedItem().toString()

                // Placeholder chosen: only the farmer name field is hidden, and no field is
                // re-enabled.
                if (selectedItem.equals("Select")){
                    binding.layarGwsBasicDetails.gwsIndividualFarmerName.visibility = View.GONE
                }else{

                    // Owner codes 1, 2, 3, 4 and 9 clear and disable the individual-owner fields
                    if (selectedItem.toString().split("-")[0].toInt() == 1 ||
                        selectedItem.toString().split("-")[0].toInt() == 2 ||
                        selectedItem.toString().split("-")[0].toInt() == 3 ||
                        selectedItem.toString().split("-")[0].toInt() == 4 ||
                        selectedItem.toString().split("-")[0].toInt() == 9){


                        binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.isEnabled = false
                        binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.setText("")

                        binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.setSelection(0)
                        binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.isEnabled = false

                        binding.layoutGwsSchemeDetails.gwsGenderOfOwner.setSelection(0)
                        binding.layoutGwsSchemeDetails.gwsGenderOfOwner.isEnabled = false

                        binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.setSelection(0)
                        binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.isEnabled = false

                        binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.setSelection(0)
                        binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.isEnabled = false

                        binding.layarGwsBasicDetails.gwsIndividualFarmerName.setText("")
                        binding.layarGwsBasicDetails.gwsIndividualFarmerName.visibility = View.GONE
                    }else{
                        // Any other owner code only shows the name field again. Fields disabled in
                        // the branch above are not re-enabled here, and initUI already disabled
                        // the name field itself, so it becomes visible but stays read-only.
                        binding.layarGwsBasicDetails.gwsIndividualFarmerName.visibility = View.VISIBLE
                    }

                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        // Watches the recharge question. Only a choice whose code is 1 reacts, by opening the
        // confirmation built in showWarningAlert; the placeholder and the other codes change
        // nothing.
        binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                val selectedItem = binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.getSelectedItem().toString()

                if (selectedItem.equals("Select")){

                }else{

                    if (selectedItem.equals("Select")){
                        binding.layoutGwsCommand.gwsCulturableCommandArea.setText("")
                        binding.layoutGwsCommand.gwsCulturableCommandArea.isEnabled = false

                    }else {
                        // The code is the text before the first hyphen; the confirmation dialog
                        // decides whether the choice stays or is reset to "Select".
                        if (selectedItem.toString().split("-")[0].toInt() == 1) {
                            showWarningAlert()
                        }
                    }
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }


        // onBackPressed is disabled on this screen, so the back arrow asks before closing.
        binding.onClickBack.setOnClickListener {
            onExitClick(it)
        }

        // Basic details Next. validateBasicDetails always returns true, and by then
        // onSchemeTabClick has already switched to the scheme section, so the two visibility lines
        // below repeat that switch.
        binding.layarGwsBasicDetails.onClicGwsBasicDetailsNext.setOnClickListener {
            if (validateBasicDetails()){

                // Each step is toggled through the root view of its section layout, the same view
                // the tab handlers show and hide.
                binding.layarGwsBasicDetails.root.visibility = View.GONE
                binding.layoutGwsSchemeDetails.root.visibility = View.VISIBLE

                // Each switch replaces the scroll view's layout params with wrap-content in both
                // directions and 20-pixel top and bottom margins. setMargins takes pixels, not dp,
                // so the gap looks different across screen densities. Every Next and Back handler
                // below repeats this same block after its section switch.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.mScrollView.layoutParams = layoutParams
            }
        }

        // Scheme details Next: validateSchemeDetails runs operationClick and passes only when that
        // lambda showed the cost section, so a failed depth, bore or distance rule leaves this
        // section on screen behind its alert.
        binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsNext.setOnClickListener {
            if (validateSchemeDetails()){
                binding.layoutGwsSchemeDetails.root.visibility = View.GONE
                binding.layoutGwsCostDetails.root.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.mScrollView.layoutParams = layoutParams
            }
        }

        // Back from scheme details returns to the basic section with no check; values typed in
        // either section stay in their fields.
        binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsBack.setOnClickListener {
            binding.layarGwsBasicDetails.root.visibility = View.VISIBLE
            binding.layoutGwsSchemeDetails.root.visibility = View.GONE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.mScrollView.layoutParams = layoutParams
        }

        // Cost Next passes only if validateAndShowStatusTab reached its success branch, which is
        // the only place that shows the status section from here.
        binding.layoutGwsCostDetails.onClickGwsCostDetialsNext.setOnClickListener {
            if (validateCostDetails()){
                binding.layoutGwsCostDetails.root.visibility = View.GONE
                binding.layoutGwsStatus.root.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.mScrollView.layoutParams = layoutParams
            }
        }

        // Back from cost details to scheme details, unchecked.
        binding.layoutGwsCostDetails.onClickGwsCostDetialsBack.setOnClickListener {
            binding.layoutGwsCostDetails.root.visibility = View.GONE
            binding.layoutGwsSchemeDetails.root.visibility = View.VISIBLE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.mScrollView.layoutParams = layoutParams
        }

        // Status Next runs no field check: validateSchemeStatus returns true after
        // showWaterDistributionTab has switched sections.
        binding.layoutGwsStatus.onClickGwsStatusNext.setOnClickListener {
            if (validateSchemeStatus()){
                binding.layoutGwsStatus.root.visibility = View.GONE
                binding.layoutGwsWaterDistribution.root.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.mScrollView.layoutParams = layoutParams
            }
        }

        // Back from status to cost details, unchecked.
        binding.layoutGwsStatus.onClickGwsStatusBack.setOnClickListener {
            binding.layoutGwsStatus.root.visibility = View.GONE
            binding.layoutGwsCostDetails.root.visibility = View.VISIBLE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.mScrollView.layoutParams = layoutParams
        }

        // Water distribution Next passes when validateAndShowPumpOperation accepted the
        // horse-power value and showed the pump operation section.
        binding.layoutGwsWaterDistribution.onClickGwsWaterDistNext.setOnClickListener {
            if (validateWaterPumpDetails()){
                binding.layoutGwsWaterDistribution.root.visibility = View.GONE
                binding.layoutGwsPumpOperation.root.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.mScrollView.layoutParams = layoutParams
            }
        }

        // Back from water distribution to status, unchecked.
        binding.layoutGwsWaterDistribution.onClickGwsWaterDistBack.setOnClickListener {
            binding.layoutGwsWaterDistribution.root.visibility = View.GONE
            binding.layoutGwsStatus.root.visibility = View.VISIBLE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.mScrollView.layoutParams = layoutParams
        }

        // Pump operation Next has no field checks; showCommandTab simply shows the command
        // section, so validateOperationAndMaintenanceDetails returns true.
        binding.layoutGwsPumpOperation.onClickGwsPumpOperationNext.setOnClickListener {
            if (validateOperationAndMaintenanceDetails()){
                binding.layoutGwsPumpOperation.root.visibility = View.GONE
                binding.layoutGwsCommand.root.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.mScrollView.layoutParams = layoutParams
            }
        }

        // Back from pump operation to water distribution, unchecked.
        binding.layoutGwsPumpOperation.onClickGwsPumpOperationBack.setOnClickListener {
            binding.layoutGwsPumpOperation.root.visibility = View.GONE
            binding.layoutGwsWaterDistribution.root.visibility = View.VISIBLE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.mScrollView.layoutParams = layoutParams
        }

        // Command Next passes only when the command checks succeeded and the irrigation section
        // became visible.
        binding.layoutGwsCommand.onClickGwsCommandNext.setOnClickListener {
            if (validateCommandDeails()){
                binding.layoutGwsCommand.root.visibility = View.GONE
                binding.layoutGwsIrrigationDetails.root.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.mScrollView.layoutParams = layoutParams
            }
        }

        // Back from command to pump operation, unchecked.
        binding.layoutGwsCommand.onClickGwsCommandBack.setOnClickListener {
            binding.layoutGwsCommand.root.visibility = View.GONE
            binding.layoutGwsPumpOperation.root.visibility = View.VISIBLE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.mScrollView.layoutParams = layoutParams
        }

        // Back from irrigation details to the command section, without any check.
        binding.layoutGwsIrrigationDetails.onClickGwsIrrDetailsBack.setOnClickListener {
            binding.layoutGwsCommand.root.visibility = View.VISIBLE
            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.mScrollView.layoutParams = layoutParams
        }

        // The if body is empty because the submit dialog opened inside validateIrrigationDetails
        // drives the rest of the flow, and that check returns true whether or not it opened the
        // dialog.
        binding.layoutGwsIrrigationDetails.onClickGwsIrrDetailsSave.setOnClickListener {

            if (validateIrrigationDetails()){


            }
        }


    }

    /*
     * The step checks the Next and Save buttons above ask for. Each runs the handler of its
     * section, which shows the alert of the first failing field, or colours the tabs, resolves the
     * chosen ids and shows the next section; a check passes when that next section is showing.
     */
    private fun validateBasicDetails(): Boolean {
        // onSchemeTabClick checks no field: it shows the scheme section, rebuilds the coordinate
        // strings and resolves the basic-section ids, so this step always passes.
        onSchemeTabClick(binding.layarGwsBasicDetails.onClicGwsBasicDetailsNext)
        return true
    }

    /**
     * The cost section is hidden while this step runs, so its visibility after operationClick
     * tells whether every rule in that lambda passed.
     */
    private fun validateSchemeDetails(): Boolean {
        operationClick(binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsNext)
        return binding.layoutGwsCostDetails.root.visibility == View.VISIBLE
    }

    /**
     * The status section is hidden while the cost section is on screen, so it is visible
     * afterwards only through the success branch of validateAndShowStatusTab.
     */
    private fun validateCostDetails(): Boolean {
        validateAndShowStatusTab(this, binding.layoutGwsCostDetails.onClickGwsCostDetialsNext)
        return binding.layoutGwsStatus.root.visibility == View.VISIBLE
    }

    /**
     * showWaterDistributionTab only recolours the tabs and switches sections; there is no status
     * check, so this always returns true.
     */
    private fun validateSchemeStatus(): Boolean {
        showWaterDistributionTab(this, binding.layoutGwsStatus.onClickGwsStatusNext)
        return true
    }

    /**
     * Pump operation visibility after the call is the pass signal, as with the other checked
     * steps.
     */
    private fun validateWaterPumpDetails(): Boolean {
        validateAndShowPumpOperation(binding.layoutGwsWaterDistribution.onClickGwsWaterDistNext)
        return binding.layoutGwsPumpOperation.root.visibility == View.VISIBLE
    }

    /**
     * showCommandTab checks nothing, so pump days and pumping hours are never validated on this
     * path.
     */
    private fun validateOperationAndMaintenanceDetails(): Boolean {
        showCommandTab(binding.layoutGwsPumpOperation.onClickGwsPumpOperationNext)
        return true
    }

    /**
     * Irrigation visibility after the call is the pass signal; a failed command rule or the
     * culturable area limit leaves it hidden.
     */
    private fun validateCommandDeails(): Boolean {
        validateCommandAndShowIrrigationDetailsTab(this, binding.layoutGwsCommand.onClickGwsCommandNext)
        return binding.layoutGwsIrrigationDetails.root.visibility == View.VISIBLE
    }

    // Runs the irrigation checks; when they pass, the final submit dialog opens.
    private fun validateIrrigationDetails(): Boolean {
        // The result is always true; whether the submit dialog opened depends only on the four IPC
        // rules inside the called method.
        validateAndShowSubmitDialog(this, binding.layoutGwsIrrigationDetails.onClickGwsIrrDetailsSave)
        return true
    }

    /**
     * Offline choice of the final submit dialog. A re-drafted record is only sent to the server
     * (finalSubmit keeps nothing for later), so the user is told the network is needed.
     */
    private fun insertVillageRedraftDetail() {
        // The submit dialog stays open behind this alert, so the user can press proceed again once
        // a network is available.
        showValidationAlertInfo("Network is unavailable")
    }

    /**
     * Scheme details check, stored as a lambda so onNextClick in the companion can call it too.
     * The else-if chain stops at the first failing rule and shows only that alert, so the order
     * is: depth present, depth range, tube-well depth band, bore depth, then distance. Depth
     * limits are metres multiplied by the session's depthConversion; distance limits are not
     * scaled.
     */
    private val operationClick = { view: View ->
        if (binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.length() == 0) {
            showValidationAlertInfo("Enter depth of Dug well/ Tube well (in meters)")
        }
        else if(!(binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() > 0f) || !(binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() <= (999.999*(mSessionManager.getDepthConversion().toFloat())))){
            // Depth must be above 0 and at most 999.999 times depthConversion; with a factor of 1,
            // 999.999 passes and 1000 fails. Both comparisons are negated, so any value outside
            // that range lands here.
            val depthOfDugWell =  (999.999*(mSessionManager.getDepthConversion().toFloat()))
            val str = String.format("", depthOfDugWell).trimEnd('0').trimEnd(*charArrayOf())
            showValidationAlertInfo("Depth of Dug well/Tube well must be greater than 0 and less than or equal to $str")
        }
        // tube well type code from the spinner: 1 shallow, 2 medium, 3 deep
        else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString() != "Select" &&
            binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString().split("-")[0].toInt() == 1 && binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() > 35f * mSessionManager.getDepthConversion().toFloat()) {
            // Tube well code 1: with a depthConversion of 2 the ceiling is 70, so 71 is rejected
            // while 70 is accepted.
            val depthOfDugWell = 35f * mSessionManager.getDepthConversion().toFloat()
            showValidationAlertInfo("Depth of Dug well/Tube well must be less ${String.format("", depthOfDugWell).trimEnd('0').trimEnd(*charArrayOf())} as tube well type is shallow")
        }
        else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString() != "Select" &&
            binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString().split("-")[0].toInt() == 2 && binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() <= 35f * mSessionManager.getDepthConversion().toFloat()) {
            // Tube well code 2 needs a depth above 35 and at most 70 times the factor; this branch
            // rejects the low side and the next one the high side, with one shared message. With a
            // factor of 1, 35 fails here, 35.01 passes and 70.5 fails in the next branch.
            val depthOfDugWell1 = 35f * mSessionManager.getDepthConversion().toFloat()
            val depthOfDugWell2 = 70f * mSessionManager.getDepthConversion().toFloat()
            showValidationAlertInfo("Depth of Dug well/Tube well must be greater ${String.format("", depthOfDugWell1).trimEnd('0').trimEnd(*charArrayOf())} and less than or equal to ${String.format("", depthOfDugWell2).trimEnd('0').trimEnd(*charArrayOf())} as tube well type is medium")
        }else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString() != "Select" &&
            binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString().split("-")[0].toInt() == 2 && binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() > 70f * mSessionManager.getDepthConversion().toFloat()) {
            val depthOfDugWell1 = 35f * mSessionManager.getDepthConversion().toFloat()
            val depthOfDugWell2 = 70f * mSessionManager.getDepthConversion().toFloat()
            showValidationAlertInfo("Depth of Dug well/Tube well must be greater ${String.format("", depthOfDugWell1).trimEnd('0').trimEnd(*charArrayOf())} and less than or equal to ${String.format("", depthOfDugWell2).trimEnd('0').trimEnd(*charArrayOf())} as tube well type is medium")
        }
        else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString() != "Select" &&
            binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString().split("-")[0].toInt() == 3 && binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() <= 70f * mSessionManager.getDepthConversion().toFloat()) {
            // Tube well code 3 only needs a depth above 70 times the factor; the general 999.999
            // ceiling checked earlier still applies.
            val depthOfDugWell = 70f * mSessionManager.getDepthConversion().toFloat()
            showValidationAlertInfo("Depth of Dug well/Tube well must be greater than ${String.format("", depthOfDugWell).trimEnd('0').trimEnd(*charArrayOf())} as tube well type is deep")
        }
        else if (binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString() != "Select"
            &&
            binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString().split("-")[1] != "Tube well"
            && binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Dug well Pucca"
            && binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Dug well Kutcha"
            && binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Others"
            && binding.layoutGwsSchemeDetails.gwsDepthOfBore.length() == 0){
            // Bore depth is required only when the scheme type name is not "Tube well" and the
            // dug-well type name is none of the three listed names. Names are compared after
            // splitting each entry at "-", so each listed name must be the whole text after the
            // code.
            showValidationAlertInfo("Enter depth of bore")
        }
        else if (binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString() != "Select" &&
            binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString().split("-")[1] != "Tube well"&& binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Dug well Pucca"
            && binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Dug well Kutcha"
            && binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Others"
            && !(binding.layoutGwsSchemeDetails.gwsDepthOfBore.text.toString().toFloat() > 0f)){
            // A bore depth that is present must parse to a value above 0; inputs such as 0 or 0.0
            // land here.
            showValidationAlertInfo("Depth of bore must be greater than 0")
        }
        else if (binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.length() == 0){
            // Distance to the nearest well is required for every scheme type.
            showValidationAlertInfo("Enter distance from any nearest dug well /tube well")
        }
        else if (binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.length() > 0 && !(
                binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.text.toString().toFloat() > 0f)){
            showValidationAlertInfo("Distance of Dug well/Tube well must be greater than 0 and less than to 999.9")
        }
        else if (binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.length() > 0 && (
                binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.text.toString().toFloatOrNull()!! >= 999.9)){
            // Distance must be strictly below 999.9 here and above 0 in the previous branch; for
            // example 999.9 is rejected and 999.89 accepted. toFloatOrNull is forced non-null, as
            // the previous branch already parsed the same text.
            showValidationAlertInfo("Distance of Dug well/Tube well must be greater than 0 and less than to 999.9")
        }
        else{
            // All rules passed. The tab strip is recoloured directly here, with only the cost tab
            // given the selected colour, and only the cost section is left visible.
            // resources.getColor with a theme argument needs API level 23.
            binding.gwsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabSchemaDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabCostDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab, theme))
            binding.gwsTabStatus.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabWaterDistribution.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabPumpOperation.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabCommand.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.layarGwsBasicDetails.root.visibility = View.GONE
            binding.layoutGwsSchemeDetails.root.visibility = View.GONE
            binding.layoutGwsCostDetails.root.visibility = View.VISIBLE
            binding.layoutGwsStatus.root.visibility = View.GONE
            binding.layoutGwsWaterDistribution.root.visibility = View.GONE
            binding.layoutGwsPumpOperation.root.visibility = View.GONE
            binding.layoutGwsCommand.root.visibility = View.GONE
            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
            // scrollTo is posted so it runs on a later pass of the UI thread, after the visibility
            // changes above have been applied.
            binding.mScrollView.post { binding.mScrollView.scrollTo(0, 0) }
            // Selections are mapped back to master ids: social status and commissioning year by
            // the code before the hyphen, gender by the name after it. Each loop runs over the
            // whole list, so the last matching entry wins, and without a match the earlier id
            // stays.
            if (binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.selectedItem.toString() != "Select") {
                val str = binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.selectedItem.toString().split("-")[0]
                for (item in mMasterData.refSchemeOwnerSocialStatus) {
                    if (item.schemeOwnerSocialStatusCode == str)
                        mSocialStatusOfOwnerId = item.id.toString()
                }
            }
            if (binding.layoutGwsSchemeDetails.gwsGenderOfOwner.selectedItem.toString() != "Select") {
                val str = binding.layoutGwsSchemeDetails.gwsGenderOfOwner.selectedItem.toString().split("-")[1]
                for (item in mMasterData.refGenderList) {
                    if (item.genderName == str)
                        mGenderOfOwnerId = item.id.toString()
                }
            }
            if (binding.layoutGwsSchemeDetails.gwsYearOfCommission.selectedItem.toString() != "Select") {
                val str = binding.layoutGwsSchemeDetails.gwsYearOfCommission.selectedItem.toString().split("-")[0]
                for (item in mMasterData.refCommissioningPeriod) {
                    if (item.commissioningPeriodCode == str)
                        mYearOfCommissioningId = item.id.toString()
                }
            }
        }
    }

    /** TAb click **/
    private fun showBasicDetailsTab(mActivity: GroundWaterSchemeReDraftingActivity, view: View) {
        // Reached only through onLocationClick. The basic details tab is the only tab passed with
        // the selected colour, and the basic section is the only section left visible. No field is
        // checked, no id is mapped and the scroll position is left as it is.
        val gwsTabBasicDetails: TextView = mActivity.binding.gwsTabBasicDetails
        val gwsTabSchemaDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.color_selected_tab, gwsTabBasicDetails, mActivity).gwsTabSchemaDetails
        val gwsTabCostDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabSchemaDetails, mActivity).gwsTabCostDetails
        val gwsTabStatus: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCostDetails, mActivity).gwsTabStatus
        val gwsTabWaterDistribution: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabStatus, mActivity).gwsTabWaterDistribution
        val gwsTabPumpOperation: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabWaterDistribution, mActivity).gwsTabPumpOperation
        val gwsTabCommand: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabPumpOperation, mActivity).gwsTabCommand
        val gwsTabIrrigationDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCommand, mActivity).gwsTabIrrigationDetails

        // The basic section root is read from the binding returned by the final colour call, which
        // makes it visible; the other sections are hidden through mActivity.binding.
        CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabIrrigationDetails, mActivity).layarGwsBasicDetails.root.visibility = View.VISIBLE
        mActivity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
        mActivity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        mActivity.binding.layoutGwsStatus.root.visibility = View.GONE
        mActivity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
        mActivity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
        mActivity.binding.layoutGwsCommand.root.visibility = View.GONE
        mActivity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE


    }
     /**
      * Reached only through onHelpClick. Same chain as showBasicDetailsTab, but the scheme details
      * tab gets the selected colour and the scheme section is shown; no checks, ids or scroll
      * reset.
      */
     private fun showSchemeDetailsTab(mActivity: GroundWaterSchemeReDraftingActivity, view: View) {
        val gwsTabBasicDetails: TextView = mActivity.binding.gwsTabBasicDetails
        val gwsTabSchemaDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabBasicDetails, mActivity).gwsTabSchemaDetails
        val gwsTabCostDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.color_selected_tab, gwsTabSchemaDetails, mActivity).gwsTabCostDetails
        val gwsTabStatus: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCostDetails, mActivity).gwsTabStatus
        val gwsTabWaterDistribution: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabStatus, mActivity).gwsTabWaterDistribution
        val gwsTabPumpOperation: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabWaterDistribution, mActivity).gwsTabPumpOperation
        val gwsTabCommand: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabPumpOperation, mActivity).gwsTabCommand
        val gwsTabIrrigationDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCommand, mActivity).gwsTabIrrigationDetails

        CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabIrrigationDetails, mActivity).layarGwsBasicDetails.root.visibility = View.GONE
        mActivity.binding.layoutGwsSchemeDetails.root.visibility = View.VISIBLE
        mActivity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        mActivity.binding.layoutGwsStatus.root.visibility = View.GONE
        mActivity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
        mActivity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
        mActivity.binding.layoutGwsCommand.root.visibility = View.GONE
        mActivity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
    }

    // Checks the cost fields, then shows the status panel and looks up the ids of the chosen finance sources.
    private fun validateAndShowStatusTab(mActivity: GroundWaterSchemeReDraftingActivity, view: View) {
        // Cost rule order: construction cost present, construction cost in range, machinery cost
        // present, machinery cost in range, then each subsidy present and within its cost. A
        // TextLengthHelper.textLength of 0 marks an empty field, and the first failing rule alone
        // shows its alert.
        if (TextLengthHelper.textLength(mActivity.binding.layoutGwsCostDetails.gwsCostOfConstruction) == 0) {
            mActivity.showValidationAlertInfo("Enter cost of construction of the scheme.")
        } else if (!(CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfConstruction) >= 0 && CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfConstruction) <= 100000000)) {
            // The range is inclusive at both ends: 0 and 100000000 pass, 100000000.5 fails. The
            // machinery cost uses the same range in the next rule.
            mActivity.showValidationAlertInfo("Cost of construction of the scheme must be greater than or equal to 0 AND less than or equal to 100000000")
        } else if (TextLengthHelper.textLength(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinery) == 0) {
            mActivity.showValidationAlertInfo("Enter cost of machinery")
        } else if (!(CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinery) >= 0 && CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinery) <= 100000000)) {
            mActivity.showValidationAlertInfo("Cost of machinery must be greater than or equal to 0 AND less than or equal to 100000000")
        } else if (TextLengthHelper.textLength(mActivity.binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging) == 0) {
            mActivity.showValidationAlertInfo("Enter construction of scheme/drilling/digging(In case no subsidy/ assistance is provided, please enter zero)")
        } else if (!(CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging) >= 0 && CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging) <= CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfConstruction))) {
            // The construction subsidy may equal the construction cost but not exceed it: with a
            // cost of 50000, a subsidy of 50000 passes and 50001 fails. A subsidy of 0 also
            // passes, since the lower test is >= 0.
            mActivity.showValidationAlertInfo("Subsidy for the cost of construction of scheme/drilling/digging must be >0 and less than cost of construction")
        } else if (TextLengthHelper.textLength(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice) == 0) {
            mActivity.showValidationAlertInfo("Enter cost of machinery /distribution device")
        } else if (!(CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice) >= 0 && CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice) <= CommonHelper.getFloatValue(mActivity.binding.layoutGwsCostDetails.gwsCostOfMachinery))) {
            // Same rule for the machinery subsidy against the machinery cost; for example cost
            // 20000 and subsidy 25000 fails.
            mActivity.showValidationAlertInfo("Subsidy for cost of machinery/distribution device must be >0 and less than cost of machinery")
        } else {
            // Success: the tab colours are reset through chained applyColorGroundWaterRedraft
            // calls, and only the status section is left visible.
            val gwsTabBasicDetails: TextView = mActivity.binding.gwsTabBasicDetails
            val gwsTabSchemaDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabBasicDetails, mActivity).gwsTabSchemaDetails
            val gwsTabCostDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabSchemaDetails, mActivity).gwsTabCostDetails
            val gwsTabStatus: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCostDetails, mActivity).gwsTabStatus
            val gwsTabWaterDistribution: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabStatus, mActivity).gwsTabWaterDistribution
            val gwsTabPumpOperation: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.color_selected_tab, gwsTabWaterDistribution, mActivity).gwsTabPumpOperation
            val gwsTabCommand: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabPumpOperation, mActivity).gwsTabCommand
            val gwsTabIrrigationDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabCommand, mActivity).gwsTabIrrigationDetails

            CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, gwsTabIrrigationDetails, mActivity).layarGwsBasicDetails.root.visibility = View.GONE
            mActivity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
            mActivity.binding.layoutGwsCostDetails.root.visibility = View.GONE
            mActivity.binding.layoutGwsStatus.root.visibility = View.VISIBLE
            mActivity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
            mActivity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
            mActivity.binding.layoutGwsCommand.root.visibility = View.GONE
            mActivity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE

            // Posted so the scroll to the top happens after the newly shown status section has
            // been laid out.
            binding.mScrollView.post(Runnable { binding.mScrollView.scrollTo(0, 0) })

            // Both finance sources are matched by name, the text after the first hyphen, and each
            // loop keeps the last match. The finance spinner listeners reset a spinner that picks
            // the entry already chosen in the other one, so the two ids are normally different.
            if (!CommonHelper.isSpinnerSelection(mActivity.binding.layoutGwsCostDetails.gwsMajorSouceOfFinance, "Select")) {
                val itemList = mActivity.binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.selectedItem
                val finance_source = itemList.toString().split("-")[1]

                mActivity.mMasterData.refFinanceSource.forEach {

                    if (it.financeSourceName == finance_source) {
                        mRefFinanceSourceId = it.id.toString()
                    }
                }

            }

            if (!CommonHelper.isSpinnerSelection(mActivity.binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond, "Select")) {
                val itemList = mActivity.binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.selectedItem
                val finance_source = itemList.toString().split("-")[1]

                mActivity.mMasterData.refFinanceSource.forEach {

                    if (it.financeSourceName == finance_source) {
                        mRefFinanceSourceSecondId = it.id.toString()
                    }
                }

            }
        }
    }

    /**
     * Scroll reset that runSaveTask calls from a posted GroundWaterReDraftRunnable.
     */
    private fun scrollToTopAfterPost(mActivity: GroundWaterSchemeReDraftingActivity) {
        mActivity.binding.mScrollView.scrollTo(0, 0)

    }

    // Tab click handlers: each colours the tab headers, highlights the chosen one
    // and shows only the matching layout.
    private fun onTabClickOperation() {

        // Water distribution tab: switches straight to that section without running the cost or
        // status checks, then maps the status spinner by code and the two reason spinners by name
        // into mRefSchemeStatusId, mRefResonForTemprorarlyId and mRefResonForPermanentId. It is
        // one of only two tabs given a listener in this method.
        binding.gwsTabWaterDistribution.setOnClickListener {
            // Each call returns the activity binding, and the next tab is taken from it.
            var tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources,
                R.color.white, binding.gwsTabBasicDetails, this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabSchemaDetails,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white,
                tabBinding.gwsTabCostDetails, this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabStatus,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.color_selected_tab, tabBinding.gwsTabWaterDistribution,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabPumpOperation,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabCommand,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabIrrigationDetails,
                this
            )
            // The binding returned by the last colour call supplies the basic section root; the
            // other sections are hidden through binding directly, leaving only water distribution
            // visible.
            tabBinding.layarGwsBasicDetails.root.visibility = View.GONE
            binding.layoutGwsSchemeDetails.root.visibility = View.GONE
            binding.layoutGwsCostDetails.root.visibility = View.GONE
            binding.layoutGwsStatus.root.visibility = View.GONE
            binding.layoutGwsWaterDistribution.root.visibility = View.VISIBLE
            binding.layoutGwsPumpOperation.root.visibility = View.GONE
            binding.layoutGwsCommand.root.visibility = View.GONE
            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE


            binding.mScrollView.post { binding.mScrollView.scrollTo(0, 0) }

            // isSpinnerSelection returns a nullable Boolean, forced with !!; true means the
            // spinner still shows "Select", so ids are resolved only for real choices.
            var status = CommonHelper.isSpinnerSelection(binding.layoutGwsStatus.gwsCurrentStatusOfScheme, "Select")
            if (!status!!) {
                var text: String =
                    (binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0])
                var temList: List<RefSchemeStatus> = mMasterData.refSchemeStatus
                for (temValue in temList) {
                    if (temValue.schemeStatusCode == text) {
                        mRefSchemeStatusId = temValue.id.toString()
                    }
                }
            }

            // split("-")[1] is the text between the first and second hyphen of the entry, and it
            // is compared with schemeStatusReasonName; the permanent reason below is mapped the
            // same way.
            status = CommonHelper.isSpinnerSelection(
                binding.layoutGwsStatus.gwsReasonForTemprorarly,
                "Select"
            )
            if (!status!!) {
                var text: String =
                    (binding.layoutGwsStatus.gwsReasonForTemprorarly.selectedItem.toString()
                        .split("-")[1])
                var temList: List<RefSchemeStatusReason> =
                    mMasterData.refSchemeStatusReason
                for (temValue in temList) {
                    if (temValue.schemeStatusReasonName == text) {
                        mRefResonForTemprorarlyId = temValue.id.toString()
                    }
                }
            }
            status = CommonHelper.isSpinnerSelection(
                binding.layoutGwsStatus.gwsReasonForPermannently,
                "Select"
            )
            if (!status!!) {
                var text: String =
                    (binding.layoutGwsStatus.gwsReasonForPermannently.selectedItem.toString()
                        .split("-")[1])
                var temList: List<RefSchemeStatusReason> =
                    mMasterData.refSchemeStatusReason
                for (temValue in temList) {
                    if (temValue.schemeStatusReasonName == text) {
                        mRefResonForPermanentId = temValue.id.toString()
                    }
                }
            }


        }

        // Cost tab: only recolours and shows the cost section; unlike the water distribution tab
        // it maps no ids and posts no scroll reset.
        binding.gwsTabCostDetails.setOnClickListener {

            var tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources,
                R.color.white, binding.gwsTabBasicDetails, this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabSchemaDetails,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.color_selected_tab, tabBinding.gwsTabCostDetails,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabStatus,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabWaterDistribution,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabPumpOperation,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabCommand,
                this
            )
            tabBinding = CommonHelper.applyColorGroundWaterRedraft(
                resources, R.color.white, tabBinding.gwsTabIrrigationDetails,
                this
            )
            tabBinding.layarGwsBasicDetails.root.visibility = View.GONE
            binding.layoutGwsSchemeDetails.root.visibility = View.GONE
            binding.layoutGwsCostDetails.root.visibility = View.VISIBLE
            binding.layoutGwsStatus.root.visibility = View.GONE
            binding.layoutGwsWaterDistribution.root.visibility = View.GONE
            binding.layoutGwsPumpOperation.root.visibility = View.GONE
            binding.layoutGwsCommand.root.visibility = View.GONE
            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
        }
    }

    /**
     * Water distribution check, from its Next button and from handleOperationClick. Horse power is
     * required and must be above 0 when the status code is 1 or 2; other status codes skip those
     * two rules. A shallow tube well whose status name matches one of two listed names also needs
     * at least 5 HP. On success only the pump operation section stays visible and three ids are
     * mapped.
     */
    private fun validateAndShowPumpOperation(view: View) {
        if ("${binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[0].toInt() == 1 && TextLengthHelper.textLength(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) == 0) {
            // Example: status code 1 with an empty horse-power field stops here; code 2 is checked
            // the same way in the next branch.
            showValidationAlertInfo("Enter Horse Power(HP) of lifting device")
        } else if ("${binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[0].toInt() == 2 && TextLengthHelper.textLength(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) == 0) {
            showValidationAlertInfo("Enter Horse Power(HP) of lifting device")
        } else if ("${binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[0].toInt() == 1 && TextLengthHelper.textLength(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) > 0 && !(CommonHelper.getFloatValue(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) > 0)
        ) {
            // Reached only when TextLengthHelper.textLength gives a positive value but the parsed float is still not
            // above 0, for example an input of "0" or "0.0".
            showValidationAlertInfo("Horse Power(HP) of lifting device must be greater than 0")
        } else if ("${binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[0].toInt() == 2 && TextLengthHelper.textLength(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) > 0 && !(CommonHelper.getFloatValue(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) > 0)
        ) {
            // Code 2 counterpart of the previous positivity rule, for example status code 2 with
            // an input of 0.
            showValidationAlertInfo("Horse Power(HP) of lifting device must be greater than 0")
        } else if (!CommonHelper.isSpinnerSelection(binding.layarGwsBasicDetails.gwsTypeOfTubewell,"Select") && "${binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem}".split("-")[1] == "Shallow Tube well" &&
            "${this.binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[1] == "In-Use" && !(CommonHelper.getFloatValue(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) >= 5)
        ) {
            // When the tube-well and status name tests both match, 4.5 HP is rejected and 5
            // accepted. The next branch applies the same minimum for the second status name.
            showValidationAlertInfo("Horse Power(HP) of lifting device must be greater than or equal to 5 in case of shallow tube well")
        } else if (!CommonHelper.isSpinnerSelection(binding.layarGwsBasicDetails.gwsTypeOfTubewell,"Select") && "${binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem}".split("-")[1] == "Shallow Tube well" &&
            "${this.binding.layoutGwsStatus.gwsCurrentStatusOfScheme.selectedItem}".split("-")[1] == "Temporarily Not in use" && !(CommonHelper.getFloatValue(binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice) >= 5)
        ) {
            showValidationAlertInfo("Horse Power(HP) of lifting device must be greater than or equal to 5 in case of shallow tube well")
        } else
        {
            // Recolour the tab headers, then show only the pump operation section
            (
            CommonHelper.applyColorGroundWaterRedraft(
                resources,
                R.color.white,
                binding.gwsTabBasicDetails,
                this
            ).gwsTabSchemaDetails)
                .let {
                    CommonHelper.applyColorGroundWaterRedraft(
                        resources,
                        R.color.white,
                        it,
                        this
                    ).gwsTabCostDetails
                }
                .let { CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, it, this).gwsTabStatus }
                .let {
                    CommonHelper.applyColorGroundWaterRedraft(
                        resources,
                        R.color.white,
                        it,
                        this
                    ).gwsTabWaterDistribution
                }
                .let {
                    CommonHelper.applyColorGroundWaterRedraft(
                        resources,
                        R.color.white,
                        it,
                        this
                    ).gwsTabPumpOperation
                }
                .let { CommonHelper.applyColorGroundWaterRedraft(resources, R.color.color_selected_tab, it, this).gwsTabCommand }
                .let {
                    CommonHelper.applyColorGroundWaterRedraft(
                        resources,
                        R.color.white,
                        it,
                        this
                    ).gwsTabIrrigationDetails
                }
                .let { CommonHelper.applyColorGroundWaterRedraft(resources, R.color.white, it, this).layarGwsBasicDetails.root }.visibility =
                View.GONE

            binding.layoutGwsSchemeDetails.root.visibility = View.GONE

            binding.layoutGwsCostDetails.root.visibility = View.GONE

            binding.layoutGwsStatus.root.visibility = View.GONE

            binding.layoutGwsWaterDistribution.root.visibility = View.GONE

            binding.layoutGwsPumpOperation.root.visibility = View.VISIBLE

            binding.layoutGwsCommand.root.visibility = View.GONE

            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE

            // A GroundWaterReDraftRunnable built with this activity and code 7 is posted, so it
            // runs after the section switch above has been laid out.
            binding.mScrollView.post(GroundWaterReDraftRunnable(this, 7))

            // Distribution method and lifting device type are matched by the name after the
            // hyphen, the energy source by the code before it; each loop keeps the last match.
            if(!CommonHelper.isSpinnerSelection(binding.layoutGwsWaterDistribution.gwsWaterDistributionMethod, "Select")){
                val refWaterDistributionMethodValue = "${binding.layoutGwsWaterDistribution.gwsWaterDistributionMethod.selectedItem}".split("-")[1]
                for (item in this.mMasterData.refWaterDistributionMethod) {
                    if (item.waterDistributionMethodName == refWaterDistributionMethodValue) {
                        mRefmWaterDistributionMethodId = item.id.toString()
                    }
                }
            }

            if(!CommonHelper.isSpinnerSelection(binding.layoutGwsWaterDistribution.gwsLiftingDeviceType, "Select")){
                val refLiftingDeviceTypeValue = "${binding.layoutGwsWaterDistribution.gwsLiftingDeviceType.selectedItem}".split("-")[1]
                for (item in this.mMasterData.refLiftingDeviceType) {
                    if (item.liftingDeviceTypeName == refLiftingDeviceTypeValue) {
                        mRefLiftingDeviceTypeId = item.id.toString()
                    }
                }
            }

            if(!CommonHelper.isSpinnerSelection(binding.layoutGwsWaterDistribution.gwsLiftingDeviceSourceOfEnergy, "Select")){
                val refLiftingDeviceEnergySourceValue = "${binding.layoutGwsWaterDistribution.gwsLiftingDeviceSourceOfEnergy.selectedItem}".split("-")[0]
                for (item in mMasterData.refLiftingDeviceEnergySource) {
                    if (item.liftingDeviceEnergySourceCode == refLiftingDeviceEnergySourceValue){
                        mRefLiftingDeviceEnergySourceId = item.id.toString()

                    }
                }
            }
        }
    }

    /**
     * Scroll reset reached through runDefaultTask.
     */
    private fun scrollToTopAfterPumpOperation(){
        binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Reached only through onResetClick. Same chained colouring as the pump operation step, with
     * the status tab given the selected colour and the status section shown; nothing is checked or
     * mapped and no scroll reset is posted.
     */
    private fun showStatusTab(view: View) {
        (CommonHelper.applyColorGroundWaterRedraft(
            resources,
            R.color.white,
            binding.gwsTabBasicDetails,
            this
        ).gwsTabSchemaDetails)
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabCostDetails
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabStatus
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.color_selected_tab,
                    it,
                    this
                ).gwsTabWaterDistribution
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabPumpOperation
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabCommand
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabIrrigationDetails
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).layarGwsBasicDetails.root
            }.visibility = View.GONE

        binding.layoutGwsSchemeDetails.root.visibility = View.GONE

        binding.layoutGwsCostDetails.root.visibility = View.GONE

        binding.layoutGwsStatus.root.visibility = View.VISIBLE

        binding.layoutGwsWaterDistribution.root.visibility = View.GONE

        binding.layoutGwsPumpOperation.root.visibility = View.GONE

        binding.layoutGwsCommand.root.visibility = View.GONE

        binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
    }

    /**
     * Pump operation Next and onShowClick land here. No pump-day or pumping-hour field is checked;
     * the command tab gets the selected colour, the command section is shown and a
     * GroundWaterReDraftRunnable with code 4 is posted after the switch.
     */
    private fun showCommandTab(view: View) {
        CommonHelper.applyColorGroundWaterRedraft(
            resources,
            R.color.white,
            binding.gwsTabBasicDetails,
            this
        ).gwsTabSchemaDetails
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabCostDetails
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabStatus
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabWaterDistribution
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabPumpOperation
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).gwsTabCommand
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.color_selected_tab,
                    it,
                    this
                ).gwsTabIrrigationDetails
            }
            .let {
                CommonHelper.applyColorGroundWaterRedraft(
                    resources,
                    R.color.white,
                    it,
                    this
                ).layarGwsBasicDetails.root
            }.visibility = View.GONE

        binding.layoutGwsSchemeDetails.root.visibility = View.GONE

        binding.layoutGwsCostDetails.root.visibility = View.GONE

        binding.layoutGwsStatus.root.visibility = View.GONE

        binding.layoutGwsWaterDistribution.root.visibility = View.GONE

        binding.layoutGwsPumpOperation.root.visibility = View.GONE

        binding.layoutGwsCommand.root.visibility = View.VISIBLE

        binding.layoutGwsIrrigationDetails.root.visibility = View.GONE

        binding.mScrollView.post(GroundWaterReDraftRunnable(this, 4))
    }

    /**
     * Scroll reset reached through runLoadTask.
     */
    private fun scrollToTopAfterCommand(){
        binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Status Next and onDraftClick land here. Unlike the chained versions, each colour call
     * receives its tab straight from the activity binding and its return value is ignored. Only
     * the water distribution tab gets the selected colour; no check, id mapping or scroll reset
     * happens.
     */
    private fun showWaterDistributionTab(activity: GroundWaterSchemeReDraftingActivity, view: View) {
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabBasicDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabSchemaDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabCostDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabStatus,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.color_selected_tab,
            activity.binding.gwsTabWaterDistribution,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabPumpOperation,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabCommand,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabIrrigationDetails,
            activity
        )

        activity.binding.layarGwsBasicDetails.root.visibility = View.GONE
        activity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutGwsStatus.root.visibility = View.GONE
        activity.binding.layoutGwsWaterDistribution.root.visibility = View.VISIBLE
        activity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
        activity.binding.layoutGwsCommand.root.visibility = View.GONE
        activity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
    }

    // Validates the command tab, then switches to the irrigation details tab and
    // stores the master-data ids of the current selections.
    private fun validateCommandAndShowIrrigationDetailsTab(activity: GroundWaterSchemeReDraftingActivity, view: View) {
        // with puts the command layout's views in scope, so the spinner and field names below
        // belong to layoutGwsCommand. Rules in order: major/medium answer chosen, reason chosen
        // when that answer's code is 1, recharge answer chosen, and culturable command area
        // present when the recharge code is 2.
        with(activity.binding.layoutGwsCommand) {
            if (CommonHelper.isSpinnerSelection(gwsWhetherCommandOfMajMed, "Select")) {
                activity.showValidationAlertInfo("Select, whether the scheme is located in the command of major/medium scheme")
            } else if (gwsWhetherCommandOfMajMed.selectedItem.toString()
                    .split("-")[0].toInt() == 1
                && CommonHelper.isSpinnerSelection(gwsReasonCommandArea, "Select")
            ) {
                // Example: answering code 1 to the major/medium question while the reason is still
                // "Select" stops here.
                activity.showValidationAlertInfo("Select reason for scheme in command area of the MMI project")
            } else if (CommonHelper.isSpinnerSelection(
                    gwsWhetherSchemeMentForRechargeOfGroundWater,
                    "Select"
                )
            ) {
                activity.showValidationAlertInfo("Select, whether the scheme is meant only for recharge of ground water")
            } else if (gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                    .split("-")[0].toInt() == 2
                && gwsCulturableCommandArea.text.isNullOrEmpty()
            ) {
                // Only recharge code 2 needs an area; choosing code 1 opens the confirmation whose
                // okay button clears and disables this field.
                activity.showValidationAlertInfo("Enter culturable command area")
            } else {
                if (gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2
                ) {
                    // Worked limit: an areaConversion of 1 gives 2000, so 2000 passes and 2000.5
                    // fails. The message formats the limit with four decimals and trims trailing
                    // zeros and then the dot, turning 2000.0000 into 2000.
                    val ip = CommonHelper.getFloatValue(gwsCulturableCommandArea)
                    // The limit is 2000 in the user's configured area unit
                    if (!(ip <= activity.mSessionManager.areaConversion.toFloat() * 2000)) {
                        activity.showValidationAlertInfo("Culturable command area must be less than or equal to ${
                            ("%.4f".format(activity.mSessionManager.areaConversion.toFloat() * 2000)).trimEnd(
                                '0'
                            ).trimEnd('.')
                        }")
                        // Returning here skips the tab switch and the id mapping, so the command
                        // section stays on screen.
                        return
                    }
                }
                // Passed: each tab is recoloured from the activity binding, with only the
                // irrigation details tab given the selected colour, and only the irrigation
                // section left visible.
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabBasicDetails,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabSchemaDetails,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabCostDetails,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabStatus,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabWaterDistribution,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabPumpOperation,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.white,
                    activity.binding.gwsTabCommand,
                    activity
                )
                CommonHelper.applyColorGroundWaterRedraft(
                    activity.resources,
                    R.color.color_selected_tab,
                    activity.binding.gwsTabIrrigationDetails,
                    activity
                )

                activity.binding.layarGwsBasicDetails.root.visibility = View.GONE
                activity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
                activity.binding.layoutGwsCostDetails.root.visibility = View.GONE
                activity.binding.layoutGwsStatus.root.visibility = View.GONE
                activity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
                activity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
                activity.binding.layoutGwsCommand.root.visibility = View.GONE
                activity.binding.layoutGwsIrrigationDetails.root.visibility = View.VISIBLE
                // The scroll reset is posted through scrollToTop so it runs after the irrigation
                // section has been laid out.
                activity.binding.mScrollView.post { scrollToTop(activity) }

                // Ids are mapped from the selections: the two yes/no answers and the reason by the
                // name after the hyphen, the command area by the id before it, because its entries
                // are built from ids rather than codes.
                if (!CommonHelper.isSpinnerSelection(gwsWhetherCommandOfMajMed, "Select")) {
                    for (item in activity.mMasterData.refSelection) {
                        if (item.selectionName == gwsWhetherCommandOfMajMed.selectedItem.toString()
                                .split("-")[1]
                        ) {
                            activity.mRefWhetherCommandOfMajMedId = item.id.toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(gwsNameOfCommandAreaSpinner, "Select")) {
                    for (item in activity.mMasterData.commandArea) {
                        if (item.id.toString() == gwsNameOfCommandAreaSpinner.selectedItem.toString()
                                .split("-")[0]
                        ) {
                            activity.mRefCommandAreaId = item.id.toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(gwsReasonCommandArea, "Select")) {
                    for (item in activity.mMasterData.refReasonCommandArea) {
                        if (item.reasonCommandAreaName == gwsReasonCommandArea.selectedItem.toString()
                                .split("-")[1]
                        ) {
                            activity.mRefReasonCommandAreaId = item.id.toString()
                        }
                    }
                }
                if (!CommonHelper.isSpinnerSelection(gwsWhetherSchemeMentForRechargeOfGroundWater, "Select")) {
                    for (item in activity.mMasterData.refSelection) {
                        if (item.selectionName == gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                                .split("-")[1]
                        ) {
                            activity.mRefWhetherSchemeMentForRechargeOfGroundWaterId = item.id.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared scroll reset: posted by the command and submit checks and reached through
     * runOperationAction, runRefreshTask, runClearTask and runSubmitTask.
     */
    private fun scrollToTop(activity: GroundWaterSchemeReDraftingActivity) {
        activity.binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Reached only through onDeleteClick. Selects the pump operation tab and section in the same
     * direct way as showWaterDistributionTab, with no check, id mapping or scroll reset.
     */
    private fun showPumpOperationTab(activity: GroundWaterSchemeReDraftingActivity, view: View) {
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabBasicDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabSchemaDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabCostDetails,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabStatus,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabWaterDistribution,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.color_selected_tab,
            activity.binding.gwsTabPumpOperation,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabCommand,
            activity
        )
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            activity.binding.gwsTabIrrigationDetails,
            activity
        )

        activity.binding.layarGwsBasicDetails.root.visibility = View.GONE
        activity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutGwsStatus.root.visibility = View.GONE
        activity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
        activity.binding.layoutGwsPumpOperation.root.visibility = View.VISIBLE
        activity.binding.layoutGwsCommand.root.visibility = View.GONE
        activity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
    }


    /**
     * Reached only through onFinishClick. The command tab is the one passed with the selected
     * colour and the command section is the only one shown; no checks run and no ids are mapped.
     */
    private fun selectCommandTab(activity: GroundWaterSchemeReDraftingActivity, view: View) {
        // Each colour call returns the binding, from which the next tab is taken
        val gwsTabBasicDetails: TextView = activity.binding.gwsTabBasicDetails
        val gwsTabSchemaDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white, gwsTabBasicDetails, activity
        ).gwsTabSchemaDetails
        val gwsTabCostDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabSchemaDetails,
            activity
        ).gwsTabCostDetails
        val gwsTabStatus: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabCostDetails,
            activity
        ).gwsTabStatus
        val gwsTabWaterDistribution: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabStatus,
            activity
        ).gwsTabWaterDistribution
        val gwsTabPumpOperation: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabWaterDistribution,
            activity
        ).gwsTabPumpOperation
        val gwsTabCommand: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabPumpOperation,
            activity
        ).gwsTabCommand
        val gwsTabIrrigationDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.color_selected_tab,
            gwsTabCommand,
            activity
        ).gwsTabIrrigationDetails
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white, gwsTabIrrigationDetails, activity
        ).layarGwsBasicDetails.root.visibility = View.GONE

        activity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutGwsStatus.root.visibility = View.GONE
        activity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
        activity.binding.layoutGwsPumpOperation.root.visibility = View.GONE

        activity.binding.layoutGwsCommand.root.visibility = View.VISIBLE
        activity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
    }

    /**
     * Final irrigation check from Save, onSaveClick and onSubmitClick. The four rules apply only
     * when the recharge answer's code is 2: the IPC total must reach the culturable command area,
     * and perennial combined with each of kharif, rabi and other must not exceed it. Example with
     * an area of 10: a total of 12 passes the first rule, then perennial 3 with kharif 8 makes 11
     * and stops with the second message.
     */
    private fun validateAndShowSubmitDialog(activity: GroundWaterSchemeReDraftingActivity, view: View) {
        if ((activity.binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt()) == 2)
            // Example for this rule: an area of 10 with an IPC total of 9 fails; an equal total of
            // 10 passes.
            if (!(CommonHelper.getFloatValue(activity.binding.layoutGwsIrrigationDetails.gwsIPCTotal) >= CommonHelper.getFloatValue(activity.binding.layoutGwsCommand.gwsCulturableCommandArea))) {
                activity.showValidationAlertInfo("IPC-Total must be greater than or equal to Culturable command area ")
                return
            }
        // Each remaining rule re-reads the recharge code and returns on failure, so no dialog is
        // built after the first failing rule.
        if ((activity.binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt()) == 2)
            if (!(CommonHelper.addToFloat(
                    activity.binding.layoutGwsIrrigationDetails.gwsIPCParennial,
                    CommonHelper.getFloatValue(activity.binding.layoutGwsIrrigationDetails.gwsIPCKharif)
                ) <= CommonHelper.getFloatValue(activity.binding.layoutGwsCommand.gwsCulturableCommandArea))
            ) {
                activity.showValidationAlertInfo("IPC- Culturable command area must be greater than or equal to the sum of Perennial and Kharif ")
                return
            }
        if ((activity.binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt()) == 2)
            if (!(CommonHelper.addToFloat(
                    activity.binding.layoutGwsIrrigationDetails.gwsIPCParennial,
                    CommonHelper.getFloatValue(activity.binding.layoutGwsIrrigationDetails.gwsIPCRabi)
                ) <= CommonHelper.getFloatValue(activity.binding.layoutGwsCommand.gwsCulturableCommandArea))
            ) {
                activity.showValidationAlertInfo("IPC- Culturable command area must be greater than or equal to the sum of Perennial and Rabi ")
                return
            }
        if ((activity.binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt()) == 2)
            if (!(CommonHelper.addToFloat(
                    activity.binding.layoutGwsIrrigationDetails.gwsIPCParennial,
                    CommonHelper.getFloatValue(activity.binding.layoutGwsIrrigationDetails.gwsIPCOther)
                ) <= CommonHelper.getFloatValue(activity.binding.layoutGwsCommand.gwsCulturableCommandArea))
            ) {
                activity.showValidationAlertInfo("IPC- Culturable command area must be greater than or equal to the sum of Perennial and other ")
                return
            }
        // All rules passed: the tabs are recoloured and only the irrigation section stays visible
        // before the submit dialog is built.
        val gwsTabBasicDetails: TextView = activity.binding.gwsTabBasicDetails
        // This is the same colouring chain as in selectCommandTab.
        val gwsTabSchemaDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white, gwsTabBasicDetails, activity
        ).gwsTabSchemaDetails
        val gwsTabCostDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabSchemaDetails,
            activity
        ).gwsTabCostDetails
        val gwsTabStatus: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabCostDetails,
            activity
        ).gwsTabStatus
        val gwsTabWaterDistribution: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabStatus,
            activity
        ).gwsTabWaterDistribution
        val gwsTabPumpOperation: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabWaterDistribution,
            activity
        ).gwsTabPumpOperation
        val gwsTabCommand: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabPumpOperation,
            activity
        ).gwsTabCommand
        val gwsTabIrrigationDetails: TextView = CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabCommand,
            activity
        ).gwsTabIrrigationDetails
        CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.color_selected_tab,
            gwsTabIrrigationDetails,
            activity
        ).layarGwsBasicDetails.root.visibility = View.GONE

        activity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutGwsStatus.root.visibility = View.GONE
        activity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
        activity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
        activity.binding.layoutGwsCommand.root.visibility = View.GONE

        activity.binding.layoutGwsIrrigationDetails.root.visibility = View.VISIBLE
        activity.binding.mScrollView.post { scrollToTop(activity) }

        // Submit dialog. Proceed does not dismiss it: online it goes on to finalSubmit's Yes/No
        // confirmation, offline it shows the network alert and leaves this dialog open for another
        // try.
        val dialog = AlertDialog.Builder(activity).create()
        val viewInflated = activity.layoutInflater.inflate(R.layout.alert_final_submit, null)
        val txtProceedSubmit: AppCompatTextView = viewInflated.findViewById(R.id.txt_proceed)
        val txtBackEdit: AppCompatTextView = viewInflated.findViewById(R.id.txt_edit)
        dialog.setView(viewInflated)
        // The network is tested at the moment proceed is pressed, not when the dialog was built.
        txtProceedSubmit.setOnClickListener {
            if (CommonHelper.isNetworkAvailable(activity)) {
                activity.finalSubmit()
            } else {
                activity.insertVillageRedraftDetail()
            }
        }

        // Edit only dismisses the dialog, keeping the irrigation section and every value as they
        // were.
        txtBackEdit.setOnClickListener {
            dialog.dismiss()
        }

        // Touching outside cannot close it, so one of the two buttons must be used.
        dialog.setCanceledOnTouchOutside(false)
        // The window background is made transparent so only the inflated layout's own drawing is
        // seen around the content.
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.show()
    }

    /**
     * Asks Yes or No before posting. Any failure while building or showing the dialog is swallowed
     * by the outer catch.
     */
    private fun finalSubmit() {

        try {

            val adb = AlertDialog.Builder(this)

            val ad = adb.create()


            // No only dismisses; the record stays on screen unchanged and the submit dialog
            // underneath remains open.
            ad.setButton(
                AlertDialog.BUTTON_NEGATIVE, "No"
            ) { dialog, which -> dialog.dismiss() }

            ad.setButton(
                AlertDialog.BUTTON_POSITIVE, "Yes"
            ) { _, _ -> }

            // AlertDialog creates its buttons when it is shown, so getButton returns the positive
            // button only after this call, and the real Yes listener is attached below.
            ad.show()

            // Handled on the button itself so the dialog is dismissed only after the request is sent
            ad.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                // saveDraft and flagGWSSumit are set on every Yes, before the network is checked.
                saveDraft = "Completed"

                syncGroundCensusData.clear()

                flagGWSSumit = 1

                // The four irrigation answers are mapped to ids here, on Yes, rather than in a
                // section check: whether under-utilised, drinking-water use and previous census by
                // the name after the hyphen, the under-utilisation reason by its code.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layoutGwsIrrigationDetails.gwsWhetherSchemeUnderUtilised,
                        "Select"
                    )
                ) {
                    val mRefWhetherSchemeUnderUtilisedSplit =
                        binding.layoutGwsIrrigationDetails.gwsWhetherSchemeUnderUtilised.selectedItem.toString()
                            .split("-")[1]
                    for (mWhetherSchemeUnderUtilised in mMasterData.refSelection) {
                        if (mWhetherSchemeUnderUtilised.selectionName == mRefWhetherSchemeUnderUtilisedSplit) {
                            mRefWhetherSchemeUnderUtilisedId =
                                mWhetherSchemeUnderUtilised.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        binding.layoutGwsIrrigationDetails.gwsSchemeUnderUtilisedReason,
                        "Select"
                    )
                ) {
                    val mRefSchemeUnderUtilisedReasonSplit =
                        binding.layoutGwsIrrigationDetails.gwsSchemeUnderUtilisedReason.selectedItem.toString()
                            .split("-")[0]
                    for (mRefSchemeUnderUtilised in mMasterData.refReasonUnderUtilisation) {
                        if (mRefSchemeUnderUtilised.reasonUnderUtilizationCode == mRefSchemeUnderUtilisedReasonSplit) {
                            mRefSchemeUnderUtilisedReasonId =
                                mRefSchemeUnderUtilised.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        binding.layoutGwsIrrigationDetails.gwsWhetherDrinkingWaterPurpose,
                        "Select"
                    )
                ) {
                    val mRefWhetherDrinkingWaterPurposeSplit =
                        binding.layoutGwsIrrigationDetails.gwsWhetherDrinkingWaterPurpose.selectedItem.toString()
                            .split("-")[1]
                    for (mRefWhetherDrinkingWaterPurpose in mMasterData.refSelection) {
                        if (mRefWhetherDrinkingWaterPurpose.selectionName == mRefWhetherDrinkingWaterPurposeSplit) {
                            mRefmWhetherDrinkingWaterPurposeId =
                                mRefWhetherDrinkingWaterPurpose.id.toString()
                        }
                    }
                }

                if (!CommonHelper.isSpinnerSelection(
                        binding.layoutGwsIrrigationDetails.gwsWhetherWaterBodyCapturedPreviousCensus,
                        "Select"
                    )
                ) {
                    val mRefWhetherWaterBodyCapturedPreviousCensusSplit =
                        binding.layoutGwsIrrigationDetails.gwsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString()
                            .split("-")[1]
                    for (mRefWhetherWaterBodyCapturedPreviousCensus in mMasterData.refSelection) {
                        if (mRefWhetherWaterBodyCapturedPreviousCensus.selectionName == mRefWhetherWaterBodyCapturedPreviousCensusSplit) {
                            mRefmWhetherWaterBodyCapturedPreviousCensusId =
                                mRefWhetherWaterBodyCapturedPreviousCensus.id.toString()
                        }
                    }
                }


                // The network is tested again on Yes, since it can change between opening the
                // submit dialog and confirming.
                if (checkNetwork(this)) {

                    val manufacturer = Build.MANUFACTURER

                    try {

                        // The progress dialog stays up until showServerMessageDialog or
                        // handleSubmitResponse dismisses it.
                        showProgressDialog("Please wait...")

                        // Payload for one record. Reference ids come from mData as it was loaded;
                        // the only id taken from this screen's lookups is command_area_name, from
                        // mRefCommandAreaId. Numeric fields are sent as the text on screen, so an
                        // empty field is sent as "" and a value keeps the decimals the watchers
                        // allowed.
                        val ex = JsonObject()

                        ex.addProperty("id", mData.id)
                        // tempId is always sent empty, while id carries the stored record's id.
                        ex.addProperty("tempId", "")
                        ex.addProperty("ref_state_id", mData.refStateId)
                        ex.addProperty("ref_district_id", mData.refDistrictId)
                        ex.addProperty("ref_block_tehsil_id", mData.refSubDistrictId)
                        ex.addProperty("ref_village_id", mData.refVillageId)
                        // The enumeration date comes from AppUtils at the moment of submitting,
                        // not from the date field that setMasterData filled.
                        ex.addProperty("enumeration_date", AppUtils.getEnumurationDate())
                        ex.addProperty("s_no_of_scheme", mData.sNoOfScheme)
                        ex.addProperty("ref_scheme_type_id", mData.refSchemeTypeId)
                        ex.addProperty(
                            "ref_scheme_type_dugwell_id",
                            mData.refSchemeTypeDugwellId
                        )
                        ex.addProperty(
                            "ref_scheme_type_tubewell_id",
                            mData.refSchemeTypeTubewellId
                        )
                        ex.addProperty("ref_scheme_owner_id", mData.refSchemeOwnerId)
                        ex.addProperty(
                            "individual_owner_name",
                            mData.individualOwnerName
                        )
                        ex.addProperty("khasra_number", mData.khasraNumber)
                        ex.addProperty("location_particulars", mData.locationParticulars)
                        // Total holding, depths, diameter, distance, costs, subsidies, horse
                        // power, pump figures, command area and the IPC and IPU values are read
                        // from the fields; names, khasra number, location and years not in use
                        // come from mData.
                        ex.addProperty(
                            "total_owners_holding",
                            binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.text.toString()
                        )
                        ex.addProperty(
                            "ref_scheme_owner_social_status_id",
                            mData.refSchemeOwnerSocialStatusId
                        )
                        ex.addProperty("ref_gender_id", mData.refGenderId)
                        ex.addProperty(
                            "ref_commissioning_period_id",
                            mData.refCommissioningPeriodId
                        )
                        ex.addProperty(
                            "scheme_depth",
                            binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString()
                        )
                        ex.addProperty(
                            "scheme_diameter",
                            binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.text.toString()
                        )

                        // A bore field holding the literal text "null" is sent as an empty string;
                        // any other text, including "", is sent as it stands.
                        if (binding.layoutGwsSchemeDetails.gwsDepthOfBore.text.toString() == "null") {
                            ex.addProperty("scheme_bore_depth", "")
                        } else {
                            ex.addProperty(
                                "scheme_bore_depth",
                                binding.layoutGwsSchemeDetails.gwsDepthOfBore.text.toString()
                            )
                        }

                        ex.addProperty(
                            "nearest_scheme_distance",
                            binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.text.toString()
                        )
                        ex.addProperty(
                            "scheme_construction_cost",
                            binding.layoutGwsCostDetails.gwsCostOfConstruction.text.toString()
                        )
                        ex.addProperty(
                            "scheme_machinery_cost",
                            binding.layoutGwsCostDetails.gwsCostOfMachinery.text.toString()
                        )
                        ex.addProperty(
                            "scheme_maintainence_cost",
                            binding.layoutGwsCostDetails.gwsCostOfMaintainenance.text.toString()
                        )
                        // Both finance source ids are the stored ones from mData, not the ids
                        // mapped in validateAndShowStatusTab.
                        ex.addProperty(
                            "ref_finance_source_id1",
                            mData.refFinanceSourceId1
                        )
                        ex.addProperty(
                            "ref_finance_source_id2",
                            mData.refFinanceSourceId2
                        )
                        ex.addProperty(
                            "construction_subsidy",
                            binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.text.toString()
                        )
                        ex.addProperty(
                            "machinery_subsidy",
                            binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.text.toString()
                        )
                        ex.addProperty(
                            "ref_scheme_status_id",
                            mData.refSchemeStatusId
                        )
                        ex.addProperty(
                            "not_in_use_years",
                            mData.notInUseYears
                        )
                        ex.addProperty(
                            "ref_scheme_status_reason_id_temporarily",
                            mData.refSchemeStatusReasonIdTemporarily
                        )
                        ex.addProperty(
                            "ref_scheme_status_reason_id_permanently",
                            mData.refSchemeStatusReasonIdPermanently
                        )
                        ex.addProperty(
                            "ref_water_distribution_method_id",
                            mData.refWaterDistributionMethodId
                        )
                        ex.addProperty(
                            "ref_lifting_device_type_id",
                            mData.refLiftingDeviceTypeId
                        )
                        ex.addProperty(
                            "ref_lifting_device_enrgy_source_id",
                            mData.refLiftingDeviceEnergySourceId
                        )
                        ex.addProperty(
                            "horse_power_of_lifting_device",
                            binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.text.toString()
                        )
                        ex.addProperty(
                            "pump_operating_days_kharif_season",
                            binding.layoutGwsPumpOperation.gwsDuringKharifSeason.text.toString()
                        )
                        ex.addProperty(
                            "pump_operating_days_rabi_season",
                            binding.layoutGwsPumpOperation.gwsDuringRabiSeason.text.toString()
                        )
                        ex.addProperty(
                            "pump_operating_days_perennial_season",
                            binding.layoutGwsPumpOperation.gwsParennialCrop.text.toString()
                        )
                        ex.addProperty(
                            "pump_operating_days_other_season",
                            binding.layoutGwsPumpOperation.gwsDuringOther.text.toString()
                        )
                        ex.addProperty(
                            "avg_pumping_per_day_kharif_season",
                            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.text.toString()
                        )
                        ex.addProperty(
                            "avg_pumping_per_day_rabi_season",
                            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.text.toString()
                        )
                        ex.addProperty(
                            "avg_pumping_per_day_perennial_season",
                            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.text.toString()
                        )
                        ex.addProperty(
                            "avg_pumping_per_day_other_season",
                            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.text.toString()
                        )
                        ex.addProperty(
                            "ref_selection_id_located_in_major_medium_scheme",
                            mData.refSelectionIdLocatedInMajorMediumScheme
                        )
                        // command_area_name carries the id string matched in the command step or
                        // preset by setLocalGWSData, not the project's name.
                        ex.addProperty("command_area_name", mRefCommandAreaId)
                        ex.addProperty(
                            "ref_reason_command_area_id",
                            mData.refSchemeInCommandAreaReasonId
                        )
                        ex.addProperty(
                            "ref_scheme_recharge_of_ground_water_id",
                            mData.refSchemeRechargeOfGroundWaterId
                        )
                        ex.addProperty(
                            "culturable_command_area",
                            binding.layoutGwsCommand.gwsCulturableCommandArea.text.toString()
                        )
                        ex.addProperty(
                            "ipc_kharif_season",
                            binding.layoutGwsIrrigationDetails.gwsIPCKharif.text.toString()
                        )
                        ex.addProperty(
                            "ipc_rabi_season",
                            binding.layoutGwsIrrigationDetails.gwsIPCRabi.text.toString()
                        )
                        ex.addProperty(
                            "ipc_perennial_season",
                            binding.layoutGwsIrrigationDetails.gwsIPCParennial.text.toString()
                        )
                        ex.addProperty(
                            "ipc_other_season",
                            binding.layoutGwsIrrigationDetails.gwsIPCOther.text.toString()
                        )
                        ex.addProperty(
                            "ipc_total",
                            binding.layoutGwsIrrigationDetails.gwsIPCTotal.text.toString()
                        )
                        ex.addProperty(
                            "ipu_kharif_season",
                            binding.layoutGwsIrrigationDetails.gwsIPUKharif.text.toString()
                        )
                        ex.addProperty(
                            "ipu_rabi_season",
                            binding.layoutGwsIrrigationDetails.gwsIPURabi.text.toString()
                        )
                        ex.addProperty(
                            "ipu_perennial_season",
                            binding.layoutGwsIrrigationDetails.gwsIPUParennial.text.toString()
                        )
                        ex.addProperty(
                            "ipu_other_season",
                            binding.layoutGwsIrrigationDetails.gwsIPUOther.text.toString()
                        )
                        ex.addProperty(
                            "ipu_total",
                            binding.layoutGwsIrrigationDetails.gwsIPUTotal.text.toString()
                        )
                        ex.addProperty(
                            "ref_selection_id_under_utilisation",
                            mData.refSelectionIdUnderUtilised
                        )
                        ex.addProperty(
                            "ref_reason_for_under_utilisation_id",
                            mData.refReasonForUnderUtilisationId
                        )
                        ex.addProperty(
                            "ref_selection_id_for_drinking_water_purpose",
                            mData.refSelectionIdForDrinkingWaterPurpose
                        )
                        ex.addProperty(
                            "ref_selection_id_previous_census",
                            mData.refSelectionIdPreviousCensus
                        )
                        // Image name and both coordinate forms come from the stored record; the
                        // coordinate boxes on screen are not read back into the payload.
                        ex.addProperty("image_path", mData.imageName)
                        ex.addProperty("latitude", mData.latitude)
                        ex.addProperty("longitude", mData.longitude)
                        ex.addProperty("latitude_decimal", mData.latitudeDecimal)
                        ex.addProperty("longitude_decimal", mData.longitudeDecimal)
                        // Enumerator mobile, name, designation and created_by come from the
                        // current session, not from the stored record.
                        ex.addProperty("enumerator_mobile", mSessionManager.mobileNo)
                        ex.addProperty("enumerator_name", mSessionManager.name)
                        ex.addProperty(
                            "enumerator_designation",
                            mSessionManager.userType
                        )
                        ex.addProperty(
                            "created_by",
                            mSessionManager.id
                        )
                        // Both flags are sent as string values, not JSON booleans.
                        ex.addProperty("ref_request_status", "online")
                        ex.addProperty("validate", "true")

                        syncGroundCensusData.add(ex)

                        val array = JsonArray()

                        for (panchayatWaterBody in syncGroundCensusData) {
                            array.add(panchayatWaterBody)
                        }

                        val main = JsonObject()

                        // Resulting body: {"miCensusGroundWaterSchemeData": [ { one record } ]}.
                        main.add("miCensusGroundWaterSchemeData", array)


                        // The full payload, including the enumerator's mobile number and name, is
                        // passed to AppKonstant.debugLog.
                        AppKonstant.debugLog(main.toString())

                        // The request carries the session's user token; replies arrive through the
                        // responseGWSData and errorMessage observers set in onResume. An exception
                        // anywhere in building or sending is caught and ignored.
                        mViewModel.requestSaveGroundCensusData(
                            mSessionManager.userToken,
                            main
                        )

                    } catch (e: Exception) {


                    }
                } else {
                    // Offline at Yes: only the alert is shown, and the confirmation dialog is
                    // closed below.
                    showValidationAlertInfo("Network is unavailable")
                }

                // Dismissed on both paths, after the request was handed to the view model or the
                // offline alert was shown.
                ad.dismiss()
            }

        } catch (e: Exception) {


        }
    }


    // Attaches the input validation watchers and selection listeners to the form fields.
    private fun onFieldInputListner() {
        // Every numeric watcher below follows one pattern in afterTextChanged: empty text returns
        // at once; a lone "." is cleared with an alert; text with more decimals than allowed loses
        // its last character through setText, which fires the watcher again on the shorter text.
        // Range warnings only raise alerts and never block input. This field allows three decimals
        // and warns above 1000 times areaConversion.
        binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // Returning on empty text keeps the BigDecimal parse below from receiving an empty
                // string, which it cannot parse.
                if (s.isEmpty()) return
                // A lone dot is cleared and the method returns, so the dot never reaches
                // BigDecimal either.
                if (s.toString() == ".") {
                    binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(6a)")
                    return
                }
                // Example: typing a fourth decimal gives "12.3456"; the split yields "12" and
                // "3456", and setText("12.345") replaces it. The nested watcher call sees three
                // decimals and does not trim again.
                if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")
                    if (temp[1].length > 3) {
                        binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )
                        showAlert("Alert, after decimal only three value allowed in item no.(6a)")
                    }
                }

                // Worked limit: with areaConversion 1 the limit is 1000 and the threshold prints
                // as 1000.0000; 1000 is accepted and 1000.001 raises the alert. The comparison
                // uses the unrounded limit, while threshold is only the four-decimal form shown in
                // the message.
                val area = BigDecimal(s.toString())
                val maxVal = BigDecimal("1000")
                val conversionValue = mSessionManager.areaConversion.toBigDecimal()
                val limit = maxVal.multiply(conversionValue)
                val threshold =
                    BigDecimal(String.format("%.4f", limit))

                // Each watcher with a threshold logs the input, the rounded threshold and their
                // comparison at error level under the tag DEBUG.
                Log.e("DEBUG", buildString {
                    append("Input: ")
                    append(area)
                    append(", Threshold: ")
                    append(threshold.toString())
                    append(", Compare: ")
                    append(area.compareTo(threshold))
                })

                if (area.compareTo(limit) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold in item(6a).")

                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }

            }
        })

        // Depth watcher: two decimals, then a soft ceiling that depends on the scheme type code:
        // 150 times depthConversion for code 2, 50 times for code 1, and no ceiling for other
        // codes.
        binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8a)")
                    return
                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")
                    if (temp[1].length > 2) {
                        binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(8a)")
                    }
                }

                // From here on the value is a BigDecimal, so the ceilings are compared exactly;
                // with depthConversion 1, 150.00 passes for code 2 and 150.01 alerts.
                val valueInMeters = s.toString().toBigDecimal()

                val thresholdForTubeWellInMeters = BigDecimal("150")
                val thresholdForDugWellInMeters = BigDecimal("50")
                val sessionConversionValue = mSessionManager.depthConversion.toBigDecimal()

                val sessionThresholdForTubeWell = thresholdForTubeWellInMeters
                    .multiply(sessionConversionValue)

                val sessionThresholdForDigWell = thresholdForDugWellInMeters
                    .multiply(sessionConversionValue)


                // The four-decimal copies only feed the alert text and the log; the checks below
                // compare with the unrounded session thresholds.
                val thresholdForTubeWell =
                    BigDecimal(String.format("%.4f", sessionThresholdForTubeWell))

                val thresholdForDigWell =
                    BigDecimal(String.format("%.4f", sessionThresholdForDigWell))

                Log.e("DEBUG", buildString {
                    append("Input: ")
                    append(valueInMeters)
                    append(", Threshold: ")
                    append(thresholdForTubeWell.toString())
                    append(", Compare: ")
                    append(valueInMeters.compareTo(thresholdForTubeWell))
                })

                // thresholdForTubeWell &&  tube-well
                if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 2
                    && valueInMeters > sessionThresholdForTubeWell
                ) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $thresholdForTubeWell in case of tube well type of scheme in item(8a).")
                }


                Log.e("DEBUG", buildString {
                    append("Input: ")
                    append(valueInMeters)
                    append(", Threshold: ")
                    append(thresholdForDigWell.toString())
                    append(", Compare: ")
                    append(valueInMeters.compareTo(thresholdForDigWell))
                })

                // thresholdForDugWell && dug-well
                if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && valueInMeters > sessionThresholdForDigWell
                ) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $thresholdForDigWell in case of dug well type of scheme in item(8a).")
                }


            }
        }
        )

        // Diameter watcher. Its branches are exclusive and checked in order, so when the scheme
        // type code is 1 and the value exceeds 20, the over-20 toast and dialog appear and the
        // decimal trim is not run for that change. The 20 ceiling is not scaled by any conversion
        // factor.
        binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8b)")

                } else if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 20
                ) {
                    showToastLong(
                        "You have inputted valve above 20 in case of dug well type of scheme",
                        this@GroundWaterSchemeReDraftingActivity
                    )
                    showAlert("You have inputted value above 20 in case of dug well type of scheme in item(8b)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")
                    if (temp[1].length > 2) {
                        binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(8b)")
                    }
                }
            }
        }
        )

        // Bore depth watcher: two decimals and a soft ceiling of 150 times depthConversion for
        // every scheme type, for example 300 when the factor is 2.
        binding.layoutGwsSchemeDetails.gwsDepthOfBore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8c)")
                    return
                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(8c)")
                    }
                }

                val area = BigDecimal(s.toString())
                val maxVal = BigDecimal("150")
                val conversionValue = mSessionManager.depthConversion.toBigDecimal()
                val limit = maxVal.multiply(conversionValue)
                val threshold =
                    BigDecimal(String.format("%.4f", limit))

                Log.e("DEBUG", buildString {
                    append("Input: ")
                    append(area)
                    append(", Threshold: ")
                    append(threshold.toString())
                    append(", Compare: ")
                    append(area.compareTo(threshold))
                })

                if (area.compareTo(limit) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold in item(8c)")

                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }

            }
        }
        )

        // Distance watcher: the 500 warning is a fixed number, while operationClick accepts values
        // up to just under 999.9, so 600 warns here and still passes the step. As in the diameter
        // watcher, the over-500 branch comes before the decimal trim.
        binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {

                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(8d)")

                    } else if (s.toString().toFloat() > 500) {
                        showToastLong(
                            "You have inputted valve above 500 ",
                            this@GroundWaterSchemeReDraftingActivity
                        )
                        showAlert("You have inputted value above 500 in item(8d)")

                    } else if (s.toString().contains(".")) {
                        val temp = s.toString().split(".")
                        if (temp[1].length > 2) {
                            binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.setText(
                                StringBuilder().run {
                                    append(temp[0])
                                    append('.')
                                    append(temp[1].substring(0, temp[1].length - 1))
                                    toString()
                                }
                            )
                            showAlert("Alert, after decimal only two value allowed in item no.(8d)")
                        }
                    }

                }
            }
        )

        // Construction cost watcher. A value containing a decimal point only gets the decimal
        // rule, so the range warnings apply to text without a dot: above 200000 for scheme type
        // code 1, above 100000 for tube well codes 1 and 2, above 500000 for tube well code 3.
        // Example: 250000 on a code 1 scheme alerts.
        binding.layoutGwsCostDetails.gwsCostOfConstruction.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                // A lone dot is cleared here, and the watcher fires again on the emptied text,
                // which returns at once.
                if (s.toString() == ".") {
                    binding.layoutGwsCostDetails.gwsCostOfConstruction.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9a)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsCostDetails.gwsCostOfConstruction.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(9a)")
                    }
                } else if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 200000
                ) {
                    showAlert("You have inputted value above 2.0 lakhs for scheme type dugwell in item(9a)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh in case of shallow tube well in item(9a)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 2
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh in case of medium tube well in item(9a)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 3
                    && s.toString().toFloat() > 500000
                ) {
                    showAlert("You have inputted value above 5.0 lakhs in case of deep tube well in item(9a)")

                }


            }
        }
        )

        // Machinery cost watcher with the same branch order and the same ceilings as the
        // construction cost watcher.
        binding.layoutGwsCostDetails.gwsCostOfMachinery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsCostDetails.gwsCostOfMachinery.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9b)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsCostDetails.gwsCostOfMachinery.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(9b)")
                    }
                } else if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 200000
                ) {
                    showAlert("You have inputted value above 2.0 lakhs for scheme type dugwell in item(9b)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh in case of shallow tube well in item(9b)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 2
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh in case of medium tube well in item(9b)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 3
                    && s.toString().toFloat() > 500000
                ) {
                    showAlert("You have inputted value above 5.0 lakhs in case of deep tube well in item(9b)")

                }
            }
        }
        )



        // Maintenance cost watcher. For text without a dot it warns above 100000 for scheme type
        // code 1 and tube well codes 1 and 2, above 200000 for tube well code 3, and otherwise
        // compares with the construction cost. Example: a code 1 scheme with construction 50000
        // and maintenance 60000 passes the 100000 rule, and with the tube well type at "Select" it
        // reaches the last branch, which alerts.
        binding.layoutGwsCostDetails.gwsCostOfMaintainenance.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsCostDetails.gwsCostOfMaintainenance.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9c)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsCostDetails.gwsCostOfMaintainenance.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(9c)")
                    }
                } else if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh for scheme type dugwell in item no.(9c)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh in case of shallow tube well in item no.(9c)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 2
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 in case of medium tube well in item no.(9c)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 3
                    && s.toString().toFloat() > 200000
                ) {
                    showAlert("You have inputted value above 2.0 in case of deep tube well in item no.(9c)")

                } else if ((binding.layoutGwsCostDetails.gwsCostOfConstruction.text.toString()
                        .toFloatOrNull() ?: Float.MAX_VALUE)
                    < s.toString().toFloat()
                ) {
                    // An empty construction cost is skipped instead of being compared.
                    showAlert("Alert: ‘Cost of maintenance’ is more than ‘Cost of construction’")

                }


            }
        }
        )

        // The two subsidy watchers only enforce the decimal rules; their upper limits against the
        // costs are checked in validateAndShowStatusTab.
        binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.setText(
                            ""
                        )
                        showAlert("Alert, can't start directly from decimal in item no.(10b(i))")

                    } else if (s.toString().contains(".")) {
                        val temp = s.toString().split(".")

                        if (temp[1].length > 2) {
                            binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.setText(
                                StringBuilder().run {
                                    append(temp[0])
                                    append('.')
                                    append(temp[1].substring(0, temp[1].length - 1))
                                    toString()
                                }
                            )

                            showAlert("Alert, after decimal only two value allowed in item no.(10b(i))")
                        }
                    }

                }
            }
        )


        binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.setText(
                            ""
                        )
                        showAlert("Alert, can't start directly from decimal in item no.(10b(ii))")

                    } else if (s.toString().contains(".")) {
                        val temp = s.toString().split(".")

                        if (temp[1].length > 2) {
                            binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.setText(
                                StringBuilder().run {
                                    append(temp[0])
                                    append('.')
                                    append(temp[1].substring(0, temp[1].length - 1))
                                    toString()
                                }
                            )

                            showAlert("Alert, after decimal only two value allowed in item no.(10b(ii))")
                        }
                    }
                }
            }
        )


        // Keeps the two finance spinners from holding the same entry: picking the entry already in
        // the other spinner resets this one to position 0. That reset fires this listener again
        // with "Select", which returns at once.
        binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val itemValue = binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.selectedItem.toString()

                    if (itemValue == "Select") {
                        return
                    } else {
                        if (itemValue == binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.selectedItem
                                .toString()
                        ) {
                            binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.setSelection(0)
                            showAlert("Alert, major source of finance couldn't be same")
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }


        // Mirror of the listener above, for the second finance spinner.
        binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val itemValue =
                        binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.selectedItem.toString()

                    if (itemValue == "Select") {
                        return
                    } else {
                        if (itemValue == binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.selectedItem
                                .toString()
                        ) {
                            binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.setSelection(0)
                            showAlert("Alert, major source of finance couldn't be same")
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }


            }


        // Horse power watcher: no decimal limit, and the warning above 30 is a fixed number,
        // separate from the 5 HP minimum that the water distribution check enforces for shallow
        // tube wells.
        binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(17)")

                    } else if (s.toString().toFloat() > 30) {
                        showAlert("You have inputted value above 30 in item no.(17)")
                    }


                }
            }
        )

        // The four average-pumping-hours watchers share the two-decimal rule and set no range.
        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(19)")
                    } else if (s.toString().contains(".")) {
                        val temp = s.toString().split(".")

                        if (temp[1].length > 2) {
                            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.setText(
                                StringBuilder().run {
                                    append(temp[0])
                                    append('.')
                                    append(temp[1].substring(0, temp[1].length - 1))
                                    toString()
                                }
                            )
                            showAlert("Alert, after decimal only two value allowed in item no.(19)")
                        }
                    }


                }
            }
        )

        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }



            }
        }
        )

        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(19)")
                    } else if (s.toString().contains(".")) {
                        val temp = s.toString().split(".")

                        if (temp[1].length > 2) {
                            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.setText(
                                StringBuilder().run {
                                    append(temp[0])
                                    append('.')
                                    append(temp[1].substring(0, temp[1].length - 1))
                                    toString()
                                }
                            )
                            showAlert("Alert, after decimal only two value allowed in item no.(19)")
                        }
                    }

                }
            }
        )

        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(19)")

                    }
                }
            }
        }
        )


        // Culturable command area watcher: four decimals, then a soft warning above 100 times
        // areaConversion. The Next check in validateCommandAndShowIrrigationDetailsTab allows up
        // to 2000 times the factor, so 150 with a factor of 1 warns here but passes the step.
        binding.layoutGwsCommand.gwsCulturableCommandArea.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsCommand.gwsCulturableCommandArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(21)")
                    return
                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsCommand.gwsCulturableCommandArea.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(21)")
                    }
                }

                // Worked limit: with an areaConversion of 2, the warning threshold is 200 and
                // prints as 200.0000.
                val area = BigDecimal(s.toString())
                val maxVal = BigDecimal("100")
                val conversionValue = mSessionManager.areaConversion.toBigDecimal()
                val limit = maxVal.multiply(conversionValue)
                val threshold =
                    BigDecimal(String.format("%.4f", limit))

                Log.e("DEBUG", buildString {
                    append("Input: ")
                    append(area)
                    append(", Threshold: ")
                    append(threshold.toString())
                    append(", Compare: ")
                    append(area.compareTo(threshold))
                })

                if (area.compareTo(limit) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold in item no.(21).")

                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        }
        )


        // The IPC season watchers allow four decimals and then recompute the IPC total.
        binding.layoutGwsIrrigationDetails.gwsIPCKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPCKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(22)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPCKharif.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(22)")
                    }
                }

                // updateTotalIPCField reads the fields, not s, so after a trim it sums the
                // shortened value; the nested call fired by setText has already done the same.
                updateTotalIPCField()
            }
        }
        )


        binding.layoutGwsIrrigationDetails.gwsIPCRabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPCRabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(23)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")
                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPCRabi.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(23)")
                    }
                }
                updateTotalIPCField()
            }
        }
        )


        binding.layoutGwsIrrigationDetails.gwsIPCParennial.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return


                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPCParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(24)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPCParennial.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(24)")
                    }
                }

                updateTotalIPCField()
            }
        }
        )


        binding.layoutGwsIrrigationDetails.gwsIPCOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPCOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(25)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPCOther.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(25)")
                    }
                }

                updateTotalIPCField()
            }
        }
        )

        // The IPU season watchers mirror the IPC ones and recompute the IPU total.
        binding.layoutGwsIrrigationDetails.gwsIPUKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPUKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(27)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPUKharif.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(27)")
                    }
                }

                // As with IPC, the total is recomputed from the field contents, so it reflects any
                // trim made above.
                updateTotalIPUField()
            }
        }
        )


        binding.layoutGwsIrrigationDetails.gwsIPURabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPURabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(28)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")
                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPURabi.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(28)")
                    }
                }

                updateTotalIPUField()

            }
        }
        )


        binding.layoutGwsIrrigationDetails.gwsIPUParennial.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPUParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(29)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPUParennial.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(29)")
                    }
                }
                updateTotalIPUField()

            }
        }
        )

        binding.layoutGwsIrrigationDetails.gwsIPUOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPUOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(30)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPUOther.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(30)")
                    }
                }

                updateTotalIPUField()
            }
        }
        )

    }

    //*******************************************************************************//
    // Shows the server message in a dialog; confirming it closes the screen.
    private fun showServerMessageDialog(res: VillageGroundCensusDataRes) {
        // The progress dialog started by finalSubmit is dismissed before the message is shown; any
        // failure in building the dialog is swallowed.
        try {
            dismissProgressDialog()
            val builder = AlertDialog.Builder(this)
            val dialog = builder.create()
            val dialogView = this!!.layoutInflater.inflate(R.layout.alert_information, null)
            val txtMsg = dialogView.findViewById<TextView>(R.id.alertMessage)
            val txtClick = dialogView.findViewById<AppCompatTextView>(R.id.txt_okay)
            txtMsg.text = res.message.toString()
            dialog.setView(dialogView)
            // Okay both closes the dialog and finishes this activity; the dialog cannot be
            // dismissed by touching outside it.
            txtClick.setOnClickListener {
                closeAlertAndFinish(dialog, this, it)            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (ex: Exception) {
        }
    }

    /**
     * Shared by the server message dialog and by dismissAlertAndFinish; the view argument is not
     * read.
     */
    private fun closeAlertAndFinish(dialog: AlertDialog, activity: GroundWaterSchemeReDraftingActivity, it: View?) {
        dialog.dismiss()
        activity.finish()
    }

    // Timeouts are only logged; any other error message is shown to the user.
    private fun handleSubmitResponse(activity: GroundWaterSchemeReDraftingActivity, s: String?) {
        // Dismisses the progress dialog first, then decides by the message text.
        try {
            activity.dismissProgressDialog()
            // The text "timeout" is only logged, whether or not a submit was confirmed, so
            // flagGWSSumit changes nothing that is shown.
            if (activity.flagGWSSumit == 1 && s.toString() == "timeout") {
                AppKonstant.debugLog(s)
            } else if (s.toString() == "timeout") {
                AppKonstant.debugLog(s)
            } else {
                // Any other message is shown. A null message becomes "null" through toString,
                // reaches this branch and fails at s!!, and the catch swallows that, so nothing
                // appears.
                activity.showValidationAlertInfo(s!!)
            }
        } catch (ex: Exception) {
        }
    }


    //SETTER DATA By Local
    private fun setLocalGWSData(item: GroundSchemeValidation){
        // validationCheck runs before the try, so the fields it enables are enabled before any
        // value is filled in.
        validationCheck()
        // Everything below is one try: the first exception stops the filling at that point and is
        // swallowed, leaving later fields at their defaults.
        try {
            // Pattern for every spinner below: find the master entry whose id matches the record,
            // keep that id, and select the adapter position of the same code + "-" + name text
            // that setMasterData built. Without a match the spinner stays where it was;
            // getPosition returns -1 for text the adapter does not hold.
            for (link in mMasterData.refVillage){
                if (item.refVillageId==link.id.toString()){
                    mRefVillageId=item.refVillageId.toString()
                    binding.layarGwsBasicDetails.gwsVillage.setSelection(adapterVillage.getPosition(link.lgdCode+"-"+link.villageName))
                }
            }
            for (link in mMasterData.refSchemeType){
                if (item.refSchemeTypeId==link.id.toString()){
                    mRefTypeOfSchemeId=item.refSchemeTypeId.toString()
                    binding.layarGwsBasicDetails.gwsTypeOfScheme.setSelection(adapterSchemeType.getPosition(link.schemeTypeCode+"-"+link.schemeTypeName))
                }
            }
            for (link in mMasterData.refSchemeTypeTubewell){
                if (item.refSchemeTypeTubewellId==link.id){
                    mRefTypeOfTubeWellId=item.refSchemeTypeTubewellId.toString()
                    binding.layarGwsBasicDetails.gwsTypeOfTubewell.setSelection(adapterTubeWell.getPosition(link.tubewellCode+"-"+link.tubewellTypeName))
                }
            }
            // When a dug-well type matches, the bore field is disabled in every branch and cleared
            // for the three listed names; its text is set again from schemeBoreDepth further down.
            for (link in mMasterData.refSchemeTypeDugwell){
                if (item.refSchemeTypeDugwellId==link.id){
                    mRefTypeOfDugWellId=item.refSchemeTypeDugwellId.toString()
                    binding.layarGwsBasicDetails.gwsTypeOfDugwell.setSelection(adapterDugWell.getPosition(link.dugwellTypeCode+"-"+link.dugwellTypeName))
                    if (binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1]=="Dug well Pucca"){
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText("")
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled=false
                    }else if (binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1]=="Dug well Kutcha"){
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText("")
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled=false
                    }else if (binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1]=="Others"){
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText("")
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled=false
                    }else{
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled=false
                    }
                }
            }
            for (link in mMasterData.refSchemeOwner){
                if (item.refSchemeOwnerId==link.id){
                    mRefSchemeOwnerId=item.refSchemeOwnerId.toString()
                    binding.layarGwsBasicDetails.gwsOwnerOfScheme.setSelection(adapterSchemeOwner.getPosition(link.schemeOwnerCode+"-"+link.schemeOwnerName))
                }
            }
            // Text fields are filled straight from the record; each setText also runs any watcher
            // attached to that field.
            binding.layarGwsBasicDetails.gwsIndividualFarmerName.setText(item.individualOwnerName)
            binding.layarGwsBasicDetails.gwsSrnoOfScheme.setText(item.sNoOfScheme)
            // mLatitude and mLongitude receive the decimal forms; the split boxes below take the
            // slash-separated forms.
            mLatitude=item.latitudeDecimal.toString()
            mLongitude=item.longitudeDecimal.toString()
            // Both coordinate values must be non-null for any coordinate box to be filled.
            if (item.latitude != null && item.longitude != null) {
                binding.layarGwsBasicDetails.gwsLatitude.setText(item.latitudeDecimal)
                // The latitude is stored as "degrees/minutes/seconds". For example, "23/15/30"
                // fills 23, 15 and 30. A missing part leaves its box empty, and filling goes on.
                binding.layarGwsBasicDetails.gwsLatitudeDegree.setText(item.latitude.toString().split("/")[0])
                binding.layarGwsBasicDetails.gwsLatitudeMinute.setText(item.latitude.toString().split("/").getOrElse(1) { "" })
                binding.layarGwsBasicDetails.gwsLatitudeSecond.setText(item.latitude.toString().split("/").getOrElse(2) { "" })
                binding.layarGwsBasicDetails.gwsLongitude.setText(item.longitudeDecimal)
                binding.layarGwsBasicDetails.gwsLongitudeDegree.setText(item.longitude.toString().split("/")[0])
                binding.layarGwsBasicDetails.gwsLongitudeMinute.setText(item.longitude.toString().split("/").getOrElse(1) { "" })
                binding.layarGwsBasicDetails.gwsLongitudeSecond.setText(item.longitude.toString().split("/").getOrElse(2) { "" })
            }
            binding.layoutGwsSchemeDetails.gwsKhataKhesraPlot.setText(item.khasraNumber)
            binding.layoutGwsSchemeDetails.gwsLocationLandmark.setText(item.locationParticulars)
            // Every setText here runs the watchers attached in onFieldInputListner, so a stored
            // value past a soft limit raises its alert as the screen opens.
            binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.setText(item.totalOwnersHolding)
            for (link in mMasterData.refSchemeOwnerSocialStatus){
                if (item.refSchemeOwnerSocialStatusId==link.id){
                    mSocialStatusOfOwnerId=item.refSchemeOwnerSocialStatusId.toString()
                    binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.setSelection(adapterSocialStatusOfOwner.getPosition(link.schemeOwnerSocialStatusCode+"-"+link.schemeOwnerSocialStatusName))
                }
            }
            for (link in mMasterData.refGenderList){
                if (item.refGenderId==link.id){
                    mGenderOfOwnerId=item.refGenderId.toString()
                    binding.layoutGwsSchemeDetails.gwsGenderOfOwner.setSelection(adapterGenderOfOwner.getPosition(link.genderCode+"-"+link.genderName))
                }
            }
            for (link in mMasterData.refCommissioningPeriod){
                if (item.refCommissioningPeriodId==link.id){
                    mYearOfCommissioningId=item.refCommissioningPeriodId.toString()
                    binding.layoutGwsSchemeDetails.gwsYearOfCommission.setSelection(adapterYearOfCommissioning.getPosition(link.commissioningPeriodCode+"-"+link.commissioningPeriodDisplay))
                }
            }
            binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.setText(item.schemeDepth)
            binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.setText(item.schemeDiameter)
            binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText(item.schemeBoreDepth)
            binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.setText(item.nearestSchemeDistance)
            binding.layoutGwsCostDetails.gwsCostOfConstruction.setText(item.schemeConstructionCost)
            binding.layoutGwsCostDetails.gwsCostOfMachinery.setText(item.schemeMachineryCost)
            binding.layoutGwsCostDetails.gwsCostOfMaintainenance.setText(item.schemeMaintenanceCost)

            for (link in mMasterData.refFinanceSource){
                if (item.refFinanceSourceId1==link.id){
                    mRefFinanceSourceSecondId=item.refFinanceSourceId1.toString()
                    binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.setSelection(adapterFinanceSource.getPosition(link.financeSourceCode+"-"+link.financeSourceName))
                }
            }
            for (link in mMasterData.refFinanceSource){
                if (item.refFinanceSourceId2==link.id){
                    mRefFinanceSourceId=item.refFinanceSourceId2.toString()
                    binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.setSelection(adapterFinanceSourceSecond.getPosition(link.financeSourceCode+"-"+link.financeSourceName))
                }
            }
            binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.setText(item.constructionSubsidy)
            binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.setText(item.machinerySubsidy)
            // Status and reasons follow the same id-match pattern; the temporary and permanent
            // reasons both search refSchemeStatusReason but select in their own filtered adapters.
            for (link in mMasterData.refSchemeStatus){
                if (item.refSchemeStatusId==link.id){
                    mRefSchemeStatusId=item.refSchemeStatusId.toString()
                    binding.layoutGwsStatus.gwsCurrentStatusOfScheme.setSelection(adapterSchemeStatus.getPosition(link.schemeStatusCode+"-"+link.schemeStatusName))
                }
            }
            binding.layoutGwsStatus.gwsNoofyrsNotinuse.setText(item.notInUseYears)
            for (link in mMasterData.refSchemeStatusReason){
                if (item.refSchemeStatusReasonIdTemporarily==link.id){
                    mRefResonForTemprorarlyId=item.refSchemeStatusReasonIdTemporarily.toString()
                    binding.layoutGwsStatus.gwsReasonForTemprorarly.setSelection(adapterReasonForTemprory.getPosition(link.schemeStatusReasonCode+"-"+link.schemeStatusReasonName))
                }
            }
            for (link in mMasterData.refSchemeStatusReason){
                if (item.refSchemeStatusReasonIdPermanently==link.id){
                    mRefResonForPermanentId=item.refSchemeStatusReasonIdPermanently.toString()
                    binding.layoutGwsStatus.gwsReasonForPermannently.setSelection(adapterReasonForPermanent.getPosition(link.schemeStatusReasonCode+"-"+link.schemeStatusReasonName))
                }
            }
            for (link in mMasterData.refWaterDistributionMethod){
                if (item.refWaterDistributionMethodId==link.id){
                    mRefmWaterDistributionMethodId=item.refWaterDistributionMethodId.toString()
                    binding.layoutGwsWaterDistribution.gwsWaterDistributionMethod.setSelection(adapterWaterDistributionMethod.getPosition(link.waterDistributionMethodCode+"-"+link.waterDistributionMethodName))
                }
            }
            for (link in mMasterData.refLiftingDeviceType){
                if (item.refLiftingDeviceTypeId==link.id){
                    mRefLiftingDeviceTypeId=item.refLiftingDeviceTypeId.toString()
                    binding.layoutGwsWaterDistribution.gwsLiftingDeviceType.setSelection(adapterLiftingDeviceType.getPosition(link.liftingDeviceTypeCode+"-"+link.liftingDeviceTypeName))
                }
            }
            for (link in mMasterData.refLiftingDeviceEnergySource){
                if (item.refLiftingDeviceEnergySourceId==link.id){
                    mRefLiftingDeviceEnergySourceId=item.refLiftingDeviceEnergySourceId.toString()
                    binding.layoutGwsWaterDistribution.gwsLiftingDeviceSourceOfEnergy.setSelection(adapterLiftingDeviceEnergySource.getPosition(link.liftingDeviceEnergySourceCode+"-"+link.liftingDeviceEnergySourceName))
                }
            }
            binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.setText(item.horsePowerOfLiftingDevice)
            binding.layoutGwsPumpOperation.gwsDuringKharifSeason.setText(item.pumpOperatingDaysKharifSeason)
            binding.layoutGwsPumpOperation.gwsDuringRabiSeason.setText(item.pumpOperatingDaysRabiSeason)
            binding.layoutGwsPumpOperation.gwsParennialCrop.setText(item.pumpOperatingDaysPerennialCrop)
            binding.layoutGwsPumpOperation.gwsDuringOther.setText(item.pumpOperatingDaysOtherSeason)
            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.setText(item.avgPumpingPerDayKharifSeason)
            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.setText(item.avgPumpingPerDayRabiSeason)
            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.setText(item.avgPumpingPerDayPerennialCrop)
            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.setText(item.avgPumpingPerDayOtherSeason)
            for (link in mMasterData.refSelection){
                if (item.refSelectionIdLocatedInMajorMediumScheme==link.id){
                    mRefWhetherCommandOfMajMedId=item.refSelectionIdLocatedInMajorMediumScheme.toString()
                    binding.layoutGwsCommand.gwsWhetherCommandOfMajMed.setSelection(adapterWhetherCommandOfMajMed.getPosition(link.selectionCode+"-"+link.selectionName))
                }
            }
            // Command area entries are matched by id as text, because the record holds
            // miCensusMajorMediumIrrigationProjectsId and the spinner entries start with the id.
            for (link in mMasterData. commandArea){
                if (item.miCensusMajorMediumIrrigationProjectsId==link.id.toString()){
                    mRefCommandAreaId=link.id.toString()
                    binding.layoutGwsCommand.gwsNameOfCommandAreaSpinner.setSelection(adapterCommandArea.getPosition(link.id.toString()+"-"+link.nameOfProject))
                }
            }
            for (link in mMasterData.refReasonCommandArea){
                if (item.refSchemeInCommandAreaReasonId==link.id){
                    mRefReasonCommandAreaId=item.refSchemeInCommandAreaReasonId.toString()
                    binding.layoutGwsCommand.gwsReasonCommandArea.setSelection(adapterReasonCommandArea.getPosition(link.reasonCommandAreaCode+"-"+link.reasonCommandAreaName))
                }
            }
            for (link in mMasterData.refSelection){
                if (item.refSchemeRechargeOfGroundWaterId==link.id){
                    mRefWhetherSchemeMentForRechargeOfGroundWaterId=item.refSchemeRechargeOfGroundWaterId.toString()
                    // The recharge spinner is looked up through the major/medium adapter; both
                    // lists are built from refSelection in the same way, so the positions agree.
                    binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.setSelection(adapterWhetherCommandOfMajMed.getPosition(link.selectionCode+"-"+link.selectionName))
                }
            }
            // Filling the IPC and IPU season fields recomputes each total through the watchers;
            // the stored totals set right after replace those sums.
            binding.layoutGwsCommand.gwsCulturableCommandArea.setText(item.culturableCommandArea)
            binding.layoutGwsIrrigationDetails.gwsIPCKharif.setText(item.ipcKharifSeason)
            binding.layoutGwsIrrigationDetails.gwsIPCRabi.setText(item.ipcRabiSeason)
            binding.layoutGwsIrrigationDetails.gwsIPCParennial.setText(item.ipcPerennialCrop)
            binding.layoutGwsIrrigationDetails.gwsIPCOther.setText(item.ipcOtherSeason)
            binding.layoutGwsIrrigationDetails.gwsIPCTotal.setText(item.ipcTotal)
            binding.layoutGwsIrrigationDetails.gwsIPUKharif.setText(item.ipuKharifSeason)
            binding.layoutGwsIrrigationDetails.gwsIPURabi.setText(item.ipuRabiSeason)
            binding.layoutGwsIrrigationDetails.gwsIPUParennial.setText(item.ipuPerennialCrop)
            binding.layoutGwsIrrigationDetails.gwsIPUOther.setText(item.ipuOtherSeason)
            binding.layoutGwsIrrigationDetails.gwsIPUTotal.setText(item.ipuTotal)
            for (link in mMasterData.refSelection){
                if (item.refSelectionIdUnderUtilised==link.id){
                    mRefWhetherSchemeUnderUtilisedId=item.refSelectionIdUnderUtilised.toString()
                    binding.layoutGwsIrrigationDetails.gwsWhetherSchemeUnderUtilised.setSelection(adapterWhetherSchemeUnderUtilised.getPosition(link.selectionCode+"-"+link.selectionName))
                }
            }
            for (link in mMasterData.refReasonUnderUtilisation){
                if (item.refReasonForUnderUtilisationId==link.id){
                    mRefSchemeUnderUtilisedReasonId=item.refReasonForUnderUtilisationId.toString()
                    binding.layoutGwsIrrigationDetails.gwsSchemeUnderUtilisedReason.setSelection(adapterSchemeUnderUtilisedReason.getPosition(link.reasonUnderUtilizationCode+"-"+link.reasonUnderUtilizationName))
                }
            }
            for (link in mMasterData.refSelection){
                if (item.refSelectionIdForDrinkingWaterPurpose==link.id){
                    mRefmWhetherDrinkingWaterPurposeId=item.refSelectionIdForDrinkingWaterPurpose.toString()
                    binding.layoutGwsIrrigationDetails.gwsWhetherDrinkingWaterPurpose.setSelection(adapterWhetherDrinkingWaterPurpose.getPosition(link.selectionCode+"-"+link.selectionName))
                }
            }
            for (link in mMasterData.refSelection){
                if (item.refSelectionIdPreviousCensus==link.id){
                    mRefmWhetherWaterBodyCapturedPreviousCensusId=item.refSelectionIdPreviousCensus.toString()
                    binding.layoutGwsIrrigationDetails.gwsWhetherWaterBodyCapturedPreviousCensus.setSelection(adapterWhetherWaterBodyCapturedPreviousCensus.getPosition(link.selectionCode+"-"+link.selectionName))
                }
            }

        }catch (e:Exception){

        }
    }


    /**
     * Fills every spinner from mMasterData and fixes the read-only header fields. The state,
     * district and block spinners get no "Select" entry and are disabled, so they show the first
     * entry of their list. The IPC and IPU totals are disabled because updateTotalIPCField and
     * updateTotalIPUField write them.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setMasterData() {
        binding.layarGwsBasicDetails.gwsState
            .setEnabled(false)
        binding.layarGwsBasicDetails.gwsDistrict
            .setEnabled(false)
        binding.layarGwsBasicDetails.gwsBlockTehsil
            .setEnabled(false)
        binding.layoutGwsIrrigationDetails.gwsIPCTotal
            .setEnabled(false)
        binding.layoutGwsIrrigationDetails.gwsIPUTotal
            .setEnabled(false)

        // The enumeration date field shows today's date; finalSubmit sends its own date instead of
        // reading this field.
        binding.layarGwsBasicDetails.gwsDoe.setText(AppUtils.getTodayDateUsingLocalDate())


        mMasterData.let {
            for (refState in it.refState) {
                mStateName.add(refState.lgdCode + "-" + refState.stateName)
            }
            var adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(this, simple_list_item_1, mStateName)
            binding.layarGwsBasicDetails.gwsState
                .setAdapter(adapter)

            for (refDistrict in it.refDistrict) {
                mDisttName.add(refDistrict.lgdCode + "-" + refDistrict.districtName)
            }
            adapter = ArrayAdapter(this, simple_list_item_1, mDisttName)
            binding.layarGwsBasicDetails.gwsDistrict
                .setAdapter(adapter)
            // The block list is cleared first, unlike the state and district lists above.
            mBlockTehsilName.clear()

            for (refBlockTehsil in it.refBlockTehsil) {
                mBlockTehsilName.add(refBlockTehsil.lgdCode + "-" + refBlockTehsil.blockTehsilName)
            }
            adapter = ArrayAdapter(this, simple_list_item_1, mBlockTehsilName)
            binding.layarGwsBasicDetails.gwsBlockTehsil
                .setAdapter(adapter)

            //For Village
            mVillageName.clear()
            // From here on every list begins with "Select", which the handlers test by exact text.
            mVillageName.add("Select")
            for (refVillage in it.refVillage) {
                mVillageName.add(refVillage.lgdCode + "-" + refVillage.villageName)
            }
            adapterVillage = ArrayAdapter(this, simple_list_item_1, mVillageName)
            binding.layarGwsBasicDetails.gwsVillage
                .setAdapter(adapterVillage)

            //////////////////////Irrigation Scheme
            //For Irrigation Scheme Type
            mTypeOfSchemeName.clear()
            mTypeOfSchemeName.add("Select")
            for (refSchemeType in it.refSchemeType) {
                // Only scheme types whose refScheduleId is 2 are offered; refScheduleId is forced
                // non-null and parsed, so each entry must carry a numeric value.
                if (refSchemeType.refScheduleId!!.toInt() == 2) {
                    mTypeOfSchemeName.add(refSchemeType.schemeTypeCode + "-" + refSchemeType.schemeTypeName)
                }
            }
            adapterSchemeType = ArrayAdapter(this, simple_list_item_1, mTypeOfSchemeName)
            binding.layarGwsBasicDetails.gwsTypeOfScheme
                .setAdapter(adapterSchemeType)

            // The filter spinner gets a second adapter over the same list, and adapterSchemeType
            // ends up pointing at it; getPosition still agrees with the main spinner, since both
            // share mTypeOfSchemeName.
            adapterSchemeType = ArrayAdapter(this, simple_list_item_1, mTypeOfSchemeName)
            binding.layarGwsBasicDetails.gwsTypeOfSchemeFilter
                .setAdapter(adapterSchemeType)

            //For Dug Well
            mTypeOfDugWellName.clear()
            mTypeOfDugWellName.add("Select")
            for (refSchemeTypeDugwell in it.refSchemeTypeDugwell) {
                mTypeOfDugWellName.add(refSchemeTypeDugwell.dugwellTypeCode + "-" + refSchemeTypeDugwell.dugwellTypeName)
            }
            adapterDugWell = ArrayAdapter(this, simple_list_item_1, mTypeOfDugWellName)
            binding.layarGwsBasicDetails.gwsTypeOfDugwell
                .setAdapter(adapterDugWell)

            //For Tube Well
            mTypeOfTubeWellName.clear()
            mTypeOfTubeWellName.add("Select")
            for (refSchemeTypeTubewell in it.refSchemeTypeTubewell) {
                mTypeOfTubeWellName.add(refSchemeTypeTubewell.tubewellCode + "-" + refSchemeTypeTubewell.tubewellTypeName)
            }
            adapterTubeWell = ArrayAdapter(this, simple_list_item_1, mTypeOfTubeWellName)
            binding.layarGwsBasicDetails.gwsTypeOfTubewell
                .setAdapter(adapterTubeWell)


            /////////////////////////////////Ground Scheme Details
            /////////////////////////////////Ground Scheme
            //For Scheme Owner
            mSchemeOwnerName.clear()
            mSchemeOwnerName.add("Select")
            for (refSchemeOwner in it.refSchemeOwner) {
                mSchemeOwnerName.add(refSchemeOwner.schemeOwnerCode + "-" + refSchemeOwner.schemeOwnerName)
            }
            adapterSchemeOwner = ArrayAdapter(this, simple_list_item_1, mSchemeOwnerName)
            binding.layarGwsBasicDetails.gwsOwnerOfScheme
                .setAdapter(adapterSchemeOwner)

            //For Social Status Owner
            mSocialStatusOfOwnerName.clear()
            mSocialStatusOfOwnerName.add("Select")
            for (refSchemeOwnerSocialStatus in it.refSchemeOwnerSocialStatus) {
                mSocialStatusOfOwnerName.add(refSchemeOwnerSocialStatus.schemeOwnerSocialStatusCode + "-" + refSchemeOwnerSocialStatus.schemeOwnerSocialStatusName)
            }
            adapterSocialStatusOfOwner =
                ArrayAdapter(this, simple_list_item_1, mSocialStatusOfOwnerName)
            binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner
                .setAdapter(adapterSocialStatusOfOwner)

            //For Gender Owner of Scheme
            mGenderOfOwnerName.clear()
            mGenderOfOwnerName.add("Select")
            for (refGenderList in it.refGenderList) {
                mGenderOfOwnerName.add(refGenderList.genderCode + "-" + refGenderList.genderName)
            }
            adapterGenderOfOwner = ArrayAdapter(this, simple_list_item_1, mGenderOfOwnerName)
            binding.layoutGwsSchemeDetails.gwsGenderOfOwner
                .setAdapter(adapterGenderOfOwner)

            //For Year of Commissioning
            mYearOfCommissioningName.clear()
            mYearOfCommissioningName.add("Select")
            for (refCommissioningPeriod in it.refCommissioningPeriod) {
                mYearOfCommissioningName.add(refCommissioningPeriod.commissioningPeriodCode + "-" + refCommissioningPeriod.commissioningPeriodDisplay)
            }
            adapterYearOfCommissioning =
                ArrayAdapter(this, simple_list_item_1, mYearOfCommissioningName)
            binding.layoutGwsSchemeDetails.gwsYearOfCommission
                .setAdapter(adapterYearOfCommissioning)

            //For Major Souce Of Finance
            mFinanceSourceName.clear()
            mFinanceSourceName.add("Select")
            for (refFinanceSource in it.refFinanceSource) {
                mFinanceSourceName.add(refFinanceSource.financeSourceCode + "-" + refFinanceSource.financeSourceName)
            }
            adapterFinanceSource = ArrayAdapter(this, simple_list_item_1, mFinanceSourceName)
            binding.layoutGwsCostDetails.gwsMajorSouceOfFinance
                .setAdapter(adapterFinanceSource)

            //For Major Souce Of Finance 2
            mFinanceSourceSecondName.clear()
            mFinanceSourceSecondName.add("Select")
            for (refFinanceSource in it.refFinanceSource) {
                mFinanceSourceSecondName.add(refFinanceSource.financeSourceCode + "-" + refFinanceSource.financeSourceName)
            }
            adapterFinanceSourceSecond =
                ArrayAdapter(this, simple_list_item_1, mFinanceSourceName)
            binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond
                .setAdapter(adapterFinanceSourceSecond)


            /////////////////////////////////Ground Scheme Status
            //For Scheme Status
            mSchemeStatusName.clear()
            mSchemeStatusName.add("Select")
            for (refSchemeStatus in it.refSchemeStatus) {
                mSchemeStatusName.add(refSchemeStatus.schemeStatusCode + "-" + refSchemeStatus.schemeStatusName)
            }
            adapterSchemeStatus = ArrayAdapter(this, simple_list_item_1, mSchemeStatusName)
            binding.layoutGwsStatus.gwsCurrentStatusOfScheme
                .setAdapter(adapterSchemeStatus)

            //For Reason for Temprorarly
            mReasonForTemprorarlyName.clear()
            mReasonForTemprorarlyName.add("Select")
            // Temporary reasons are limited to six names and permanent reasons to seven, chosen
            // through CommonHelper.isStatusReasonEqual; a reason matching neither set is offered
            // in neither spinner.
            for (reason in it.refSchemeStatusReason) {
                if (CommonHelper.isStatusReasonEqual(
                        reason,
                        "Non availability of adequate power/fuel"
                    )
                    || CommonHelper.isStatusReasonEqual(reason, "Mechanical break down")
                    || CommonHelper.isStatusReasonEqual(reason, "Less discharge of water")
                    || CommonHelper.isStatusReasonEqual(reason, "Non-availability of finance")
                    || CommonHelper.isStatusReasonEqual(reason, "Lack of maintenance")
                    || CommonHelper.isStatusReasonEqual(reason, "Any other reason")
                ) {
                    mReasonForTemprorarlyName.add(reason.schemeStatusReasonCode + "-" + reason.schemeStatusReasonName)
                }
            }
            adapterReasonForTemprory =
                ArrayAdapter(this, simple_list_item_1, mReasonForTemprorarlyName)
            binding.layoutGwsStatus.gwsReasonForTemprorarly
                .setAdapter(adapterReasonForTemprory)

            //For Reason for Permanently
            mReasonForPermanentName.clear()
            mReasonForPermanentName.add("Select")
            for (reason in it.refSchemeStatusReason) {
                if (CommonHelper.isStatusReasonEqual(reason, "Due to salinity")
                    || CommonHelper.isStatusReasonEqual(reason, "Dried up")
                    || CommonHelper.isStatusReasonEqual(
                        reason,
                        "Destroyed beyond repair"
                    )
                    || CommonHelper.isStatusReasonEqual(
                        reason,
                        "Due to sea water intrusion"
                    )
                    || CommonHelper.isStatusReasonEqual(
                        reason,
                        "Due to industrial effluents"
                    )
                    || CommonHelper.isStatusReasonEqual(
                        reason,
                        "Availability of major medium irrigation project"
                    )
                    || CommonHelper.isStatusReasonEqual(reason, "Due to other reasons")
                ) {
                    mReasonForPermanentName.add(reason.schemeStatusReasonCode + "-" + reason.schemeStatusReasonName)
                }
            }
            adapterReasonForPermanent =
                ArrayAdapter(this, simple_list_item_1, mReasonForPermanentName)
            binding.layoutGwsStatus.gwsReasonForPermannently
                .setAdapter(adapterReasonForPermanent)


            /////////////////////////////////Water Distribution
            //For Method
            mWaterDistributionMethodName.clear()
            mWaterDistributionMethodName.add("Select")
            for (refWaterDistributionMethod in it.refWaterDistributionMethod) {
                mWaterDistributionMethodName.add(refWaterDistributionMethod.waterDistributionMethodCode + "-" + refWaterDistributionMethod.waterDistributionMethodName)
            }
            adapterWaterDistributionMethod =
                ArrayAdapter(this, simple_list_item_1, mWaterDistributionMethodName)
            binding.layoutGwsWaterDistribution.gwsWaterDistributionMethod
                .setAdapter(adapterWaterDistributionMethod)

            //For Lifting Device Type
            mLiftingDeviceTypeName.clear()
            mLiftingDeviceTypeName.add("Select")
            for (refLiftingDeviceType in it.refLiftingDeviceType) {
                mLiftingDeviceTypeName.add(refLiftingDeviceType.liftingDeviceTypeCode + "-" + refLiftingDeviceType.liftingDeviceTypeName)
            }
            adapterLiftingDeviceType =
                ArrayAdapter(this, simple_list_item_1, mLiftingDeviceTypeName)
            binding.layoutGwsWaterDistribution.gwsLiftingDeviceType
                .setAdapter(adapterLiftingDeviceType)

            //For Lifting Device Source of Energy
            mLiftingDeviceEnergySourceName.clear()
            mLiftingDeviceEnergySourceName.add("Select")
            for (refLiftingDeviceEnergySource in it.refLiftingDeviceEnergySource) {
                mLiftingDeviceEnergySourceName.add(refLiftingDeviceEnergySource.liftingDeviceEnergySourceCode + "-" + refLiftingDeviceEnergySource.liftingDeviceEnergySourceName)
            }
            adapterLiftingDeviceEnergySource =
                ArrayAdapter(this, simple_list_item_1, mLiftingDeviceEnergySourceName)
            binding.layoutGwsWaterDistribution.gwsLiftingDeviceSourceOfEnergy
                .setAdapter(adapterLiftingDeviceEnergySource)


            /////////////////////////////////Command Area
            //For Name of Command Area
            mCommandAreaName.clear()
            mCommandAreaName.add("Select")
            // Command area entries are built from the id, not a code, which is why the command
            // check and setLocalGWSData compare ids with the text before the hyphen.
            for (commandArea in it.commandArea) {
                mCommandAreaName.add(commandArea.id.toString() + "-" + commandArea.nameOfProject)
            }

            adapterCommandArea = ArrayAdapter(this, simple_list_item_1, mCommandAreaName)
            binding.layoutGwsCommand.gwsNameOfCommandAreaSpinner
                .setAdapter(adapterCommandArea)

            //For Reason for Command Area
            mReasonCommandAreaName.clear()
            mReasonCommandAreaName.add("Select")
            for (reasonCommandArea in it.refReasonCommandArea) {
                mReasonCommandAreaName.add(reasonCommandArea.reasonCommandAreaCode + "-" + reasonCommandArea.reasonCommandAreaName)
            }

            adapterReasonCommandArea =
                ArrayAdapter(this, simple_list_item_1, mReasonCommandAreaName)
            binding.layoutGwsCommand.gwsReasonCommandArea
                .setAdapter(adapterReasonCommandArea)


            //For Whether Command of Medium Project
            mWhetherCommandOfMajMedName.clear()
            mWhetherCommandOfMajMedName.add("Select")
            // Each yes/no entry is added by CommonHelper.addSelectionEntry with '-' as separator;
            // setLocalGWSData later finds entries by selectionCode + "-" + selectionName, so the
            // two forms must match.
            for (yesNo in it.refSelection) {
                CommonHelper.addSelectionEntry(
                    yesNo,
                    StringBuilder(),
                    '-',
                    mWhetherCommandOfMajMedName
                )
            }

            adapterWhetherCommandOfMajMed =
                ArrayAdapter(this, simple_list_item_1, mWhetherCommandOfMajMedName)
            binding.layoutGwsCommand.gwsWhetherCommandOfMajMed
                .setAdapter(adapterWhetherCommandOfMajMed)

            //For Whether Scheme meant for Ground Water Recharge
            mWhetherSchemeMentForRechargeOfGroundWaterName.clear()
            mWhetherSchemeMentForRechargeOfGroundWaterName.add("Select")
            for (yesNo in it.refSelection) {
                CommonHelper.addSelectionEntry(
                    yesNo,
                    StringBuilder(),
                    '-',
                    mWhetherSchemeMentForRechargeOfGroundWaterName
                )
            }

            adapterWhetherSchemeMentForRechargeOfGroundWater =
                ArrayAdapter(this, simple_list_item_1, mWhetherSchemeMentForRechargeOfGroundWaterName)
            binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater
                .setAdapter(adapterWhetherSchemeMentForRechargeOfGroundWater)

            ////////////////Under Utilized
            //For Whether Scheme Under Utilised
            mWhetherSchemeUnderUtilisedName.clear()
            mWhetherSchemeUnderUtilisedName.add("Select")
            for (yesNo in it.refSelection) {
                CommonHelper.addSelectionEntry(
                    yesNo,
                    StringBuilder(),
                    '-',
                    mWhetherSchemeUnderUtilisedName
                )
            }

            adapterWhetherSchemeUnderUtilised =
                ArrayAdapter(this, simple_list_item_1, mWhetherSchemeUnderUtilisedName)
            binding.layoutGwsIrrigationDetails.gwsWhetherSchemeUnderUtilised
                .setAdapter(adapterWhetherSchemeUnderUtilised)

            //For Scheme UnderUtilised Reason
            mSchemeUnderUtilisedReasonName.clear()
            mSchemeUnderUtilisedReasonName.add("Select")
            for (refReasonUnderUtilisation in it.refReasonUnderUtilisation) {
                mSchemeUnderUtilisedReasonName.add(refReasonUnderUtilisation.reasonUnderUtilizationCode + "-" + refReasonUnderUtilisation.reasonUnderUtilizationName)
            }
            adapterSchemeUnderUtilisedReason =
                ArrayAdapter(this, simple_list_item_1, mSchemeUnderUtilisedReasonName)
            binding.layoutGwsIrrigationDetails.gwsSchemeUnderUtilisedReason
                .setAdapter(adapterSchemeUnderUtilisedReason)

            //For Whether Drinking Water Purpose
            mWhetherDrinkingWaterPurposeName.clear()
            mWhetherDrinkingWaterPurposeName.add("Select")
            for (yesNo in it.refSelection) {
                CommonHelper.addSelectionEntry(
                    yesNo,
                    StringBuilder(),
                    '-',
                    mWhetherDrinkingWaterPurposeName
                )
            }

            adapterWhetherDrinkingWaterPurpose =
                ArrayAdapter(this, simple_list_item_1, mWhetherDrinkingWaterPurposeName)
            binding.layoutGwsIrrigationDetails.gwsWhetherDrinkingWaterPurpose
                .setAdapter(adapterWhetherDrinkingWaterPurpose)

            //For Whether Water Body Captured Previous Census
            mWhetherWaterBodyCapturedPreviousCensus.clear()
            mWhetherWaterBodyCapturedPreviousCensus.add("Select")
            for (yesNo in it.refSelection) {
                CommonHelper.addSelectionEntry(
                    yesNo,
                    StringBuilder(),
                    '-',
                    mWhetherWaterBodyCapturedPreviousCensus
                )
            }

            adapterWhetherWaterBodyCapturedPreviousCensus =
                ArrayAdapter(this, simple_list_item_1, mWhetherWaterBodyCapturedPreviousCensus)
            binding.layoutGwsIrrigationDetails.gwsWhetherWaterBodyCapturedPreviousCensus
                .setAdapter(adapterWhetherWaterBodyCapturedPreviousCensus)


        }
    }

    /**
     * Asks whether the scheme is meant only for recharge; the recharge listener opens it for code
     * 1. Both actions are handled by GroundWaterReDraftDialogClickListener instances that receive
     * this dialog.
     */
    private fun showWarningAlert() {
        val customAlertDailog = AlertDialog.Builder(this)
        val dialog = customAlertDailog.create()
        val view = layoutInflater.inflate(R.layout.alert_yes_no, null)

        val message = view.findViewById<TextView>(R.id.alertMessages)
        val cancel = view.findViewById<ImageView>(R.id.cancelAlert)
        val okay = view.findViewById<TextView>(R.id.txtOkay)

        message.text = "Are you sure this scheme is  meant for recharge  of Ground water only"

        dialog?.setView(view)

        // Cancelling resets the recharge selection
        cancel.setOnClickListener(GroundWaterReDraftDialogClickListener(this, dialog, 1))
        // Confirming clears and disables the command area and irrigation fields
        okay.setOnClickListener(GroundWaterReDraftDialogClickListener(this, dialog, 2))

        dialog.setCanceledOnTouchOutside(false)

        // The transparent window lets the custom layout's own background form the dialog's visible
        // shape.
        if(dialog.window!=null) dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * Recomputes the IPC total from the season fields in the order kharif, rabi, perennial, other:
     * a season is added only while it and every season before it are filled. Example: kharif 2,
     * rabi 3, perennial empty, other 4 gives 5.0 and leaves other out; an empty kharif gives "0".
     * The sum is a Float written with its toString.
     */
    private fun updateTotalIPCField(){
        if(binding.layoutGwsIrrigationDetails.gwsIPCKharif.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPCRabi.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPCParennial.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPCOther.text.toString().length>0)
            {
                val totalIPC = CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPCKharif)
                    .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPCRabi))
                    .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPCParennial))
                    .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPCOther))

                binding.layoutGwsIrrigationDetails.gwsIPCTotal.setText(totalIPC.toString())
            }
        else if(binding.layoutGwsIrrigationDetails.gwsIPCKharif.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPCRabi.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPCParennial.text.toString().length>0)
        {
            val totalIPC = CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPCKharif)
                .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPCRabi))
                .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPCParennial))

            binding.layoutGwsIrrigationDetails.gwsIPCTotal.setText(totalIPC.toString())
        }
        else if(binding.layoutGwsIrrigationDetails.gwsIPCKharif.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPCRabi.text.toString().length>0) {

            val totalIPC = CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPCKharif)
                .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPCRabi))

            binding.layoutGwsIrrigationDetails.gwsIPCTotal.setText(totalIPC.toString())
        }
        else if(binding.layoutGwsIrrigationDetails.gwsIPCKharif.text.toString().length>0){
            val totalIPC = CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPCKharif)
            binding.layoutGwsIrrigationDetails.gwsIPCTotal.setText(totalIPC.toString())
        }
        else{
            binding.layoutGwsIrrigationDetails.gwsIPCTotal.setText("0")
        }
    }

    /**
     * Same prefix rule for the IPU total: kharif 1.5 and rabi 2.25 with perennial empty give 3.75,
     * whatever other holds.
     */
    private fun updateTotalIPUField(){

        if(binding.layoutGwsIrrigationDetails.gwsIPUKharif.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPURabi.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPUParennial.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPUOther.text.toString().length>0){

            val totalIPU = CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPUKharif)
                .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPURabi))
                .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPUParennial))
                .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPUOther))

            binding.layoutGwsIrrigationDetails.gwsIPUTotal.setText(totalIPU.toString())
        }
        else if(binding.layoutGwsIrrigationDetails.gwsIPUKharif.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPURabi.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPUParennial.text.toString().length>0){
            val totalIPU = CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPUKharif)
                .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPURabi))
                .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPUParennial))

            binding.layoutGwsIrrigationDetails.gwsIPUTotal.setText(totalIPU.toString())
        }
        else if(binding.layoutGwsIrrigationDetails.gwsIPUKharif.text.toString().length>0
            && binding.layoutGwsIrrigationDetails.gwsIPURabi.text.toString().length>0){

            val totalIPU = CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPUKharif)
                .plus(CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPURabi))

            binding.layoutGwsIrrigationDetails.gwsIPUTotal.setText(totalIPU.toString())
        }
        else if(binding.layoutGwsIrrigationDetails.gwsIPUKharif.text.toString().length>0){
            val totalIPU = CommonHelper.getFloatValue(binding.layoutGwsIrrigationDetails.gwsIPUKharif)
            binding.layoutGwsIrrigationDetails.gwsIPUTotal.setText(totalIPU.toString())
            }
        else{
            binding.layoutGwsIrrigationDetails.gwsIPUTotal.setText("0")
        }
    }

    /**
     * Enables the fields the record's validation list names; every other field keeps the disabled
     * state initUI set.
     */
    private fun validationCheck(){
        val gson = Gson()
        // The stored list is a quoted JSON string with escaped quotes
        val json = mData.validationList!!.removeSurrounding("\"").replace("\\\"", "\"")
        // Example of the unwrapping above: a stored value "[{\"item_no\":\"17.\"}]" held inside
        // quotes becomes [{"item_no":"17."}], which Gson then reads as a list of ValidationItem.
        val type = object : TypeToken<List<ValidationItem>>() {}.type
        val validationList: List<ValidationItem> = gson.fromJson(json, type)
        // Item numbers map to fields by exact text: 6.(a) total holding, 8.(a) to 8.(d) depth,
        // diameter, bore and distance, 9.(a) to 9.(c) the three costs, 17. horse power, 20.
        // culturable command area, and 9.(c)>9.(a) both maintenance and construction cost. Any
        // other item enables nothing.
        for (item in validationList){
            AppKonstant.debugLog("Item: " + item.item_no + ", Check: " + item.failed_check)

            if(item.item_no.equals("6.(a)")){
                binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.isEnabled = true
            }
            if(item.item_no.equals("8.(a)")){
                binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.isEnabled = true
            }

            if(item.item_no.equals("8.(b)")){
                binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.isEnabled = true
            }

            if(item.item_no.equals("8.(c)")){
                binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled = true
            }

            if(item.item_no.equals("8.(d)")){
                binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.isEnabled = true
            }

            if(item.item_no.equals("9.(a)")){
                binding.layoutGwsCostDetails.gwsCostOfConstruction.isEnabled = true
            }

            if(item.item_no.equals("9.(b)")){
                binding.layoutGwsCostDetails.gwsCostOfMachinery.isEnabled = true
            }

            if(item.item_no.equals("9.(c)")){
                binding.layoutGwsCostDetails.gwsCostOfMaintainenance.isEnabled = true
            }

            if(item.item_no.equals("17.")){
                binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.isEnabled = true
            }

            if(item.item_no.equals("20.")){
                binding.layoutGwsCommand.gwsCulturableCommandArea.isEnabled = true
            }

            if(item.item_no.equals("9.(c)>9.(a)")){
                binding.layoutGwsCostDetails.gwsCostOfMaintainenance.isEnabled = true
                binding.layoutGwsCostDetails.gwsCostOfConstruction.isEnabled = true
            }


        }
    }


    /**
     * Builds the screen in a fixed order: hide controls not used here, disable the inputs, set
     * labels, read the record and master data, fill the spinners, attach click, tab and field
     * listeners, and finally fill the form from the record.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {

        // Search, serial-number, geotag and camera controls are hidden on this screen.
        binding.layarGwsBasicDetails.txtSearchBySchemeType.visibility = View.GONE
        binding.layarGwsBasicDetails.gwsTypeOfSchemeFilter.visibility = View.GONE
        binding.layarGwsBasicDetails.layerPlusGWS.visibility = View.GONE
        binding.layarGwsBasicDetails.llSerialNumber.visibility = View.GONE
        binding.layarGwsBasicDetails.rvGwsSrNo.visibility = View.GONE

        binding.layarGwsBasicDetails.getGwsGeotagLocation.visibility = View.GONE
        // The inputs below all start disabled; validationCheck, called from setLocalGWSData, turns
        // on only the fields listed for this record.
        binding.layarGwsBasicDetails.gwsVillage.isEnabled = false
        binding.layarGwsBasicDetails.gwsTypeOfScheme.isEnabled = false
        binding.layarGwsBasicDetails.gwsTypeOfDugwell.isEnabled = false
        binding.layarGwsBasicDetails.gwsTypeOfTubewell.isEnabled = false
        binding.layarGwsBasicDetails.gwsOwnerOfScheme.isEnabled = false
        binding.layarGwsBasicDetails.gwsIndividualFarmerName.isEnabled = false

        binding.layoutGwsSchemeDetails.gwsKhataKhesraPlot.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsLocationLandmark.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsGenderOfOwner.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsYearOfCommission.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled = false
        binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.isEnabled = false

        binding.layoutGwsCostDetails.gwsCostOfConstruction.isEnabled = false
        binding.layoutGwsCostDetails.gwsCostOfMachinery.isEnabled = false
        binding.layoutGwsCostDetails.gwsCostOfMaintainenance.isEnabled = false
        binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.isEnabled = false
        binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.isEnabled = false
        binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.isEnabled = false
        binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.isEnabled = false

        binding.layoutGwsStatus.gwsCurrentStatusOfScheme.isEnabled = false
        binding.layoutGwsStatus.gwsNoofyrsNotinuse.isEnabled = false
        binding.layoutGwsStatus.gwsReasonForTemprorarly.isEnabled = false
        binding.layoutGwsStatus.gwsReasonForPermannently.isEnabled = false

        binding.layoutGwsWaterDistribution.gwsWaterDistributionMethod.isEnabled = false
        binding.layoutGwsWaterDistribution.gwsLiftingDeviceType.isEnabled = false
        binding.layoutGwsWaterDistribution.gwsLiftingDeviceSourceOfEnergy.isEnabled = false
        binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.isEnabled = false

        binding.layoutGwsPumpOperation.gwsDuringKharifSeason.isEnabled = false
        binding.layoutGwsPumpOperation.gwsDuringRabiSeason.isEnabled = false
        binding.layoutGwsPumpOperation.gwsParennialCrop.isEnabled = false
        binding.layoutGwsPumpOperation.gwsDuringOther.isEnabled = false
        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.isEnabled = false
        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.isEnabled = false
        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.isEnabled = false
        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.isEnabled = false

        binding.layoutGwsCommand.gwsWhetherCommandOfMajMed.isEnabled = false
        binding.layoutGwsCommand.gwsNameOfCommandArea.isEnabled = false
        binding.layoutGwsCommand.gwsNameOfCommandAreaSpinner.isEnabled = false
        binding.layoutGwsCommand.gwsReasonCommandArea.isEnabled = false
        binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.isEnabled = false
        binding.layoutGwsCommand.gwsCulturableCommandArea.isEnabled = false

        binding.layoutGwsIrrigationDetails.gwsIPCKharif.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPCRabi.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPCParennial.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPCOther.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPCTotal.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPUKharif.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPURabi.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPUParennial.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPUOther.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsIPUTotal.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsWhetherSchemeUnderUtilised.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsSchemeUnderUtilisedReason.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsWhetherDrinkingWaterPurpose.isEnabled = false
        binding.layoutGwsIrrigationDetails.gwsWhetherWaterBodyCapturedPreviousCensus.isEnabled = false

        binding.layoutGwsIrrigationDetails.gwsWaterBodyImage.visibility = View.GONE
        binding.layoutGwsIrrigationDetails.rootLay.visibility = View.GONE
        binding.layoutGwsIrrigationDetails.captureButton.visibility = View.GONE
        binding.layoutGwsIrrigationDetails.gwsOnClickCaptureImage.visibility = View.GONE
        binding.layoutGwsIrrigationDetails.accuracyInMeters.visibility = View.GONE

        mSessionManager = UserSessionManager(this)
        // getAppVersion is forced non-null for the version label.
        val appVersion = getAppVersion(this)
        binding.applicationVersion.text =  "Version: "+appVersion!!.versionName

        // Appends the measurement unit from the session (falling back to "Ha" / "Meter") to the field labels.
        binding.layoutGwsIrrigationDetails.irrigationPotentialTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        // The same session-based area label is appended to each area caption.
        binding.layoutGwsIrrigationDetails.seasonWiseIrrigated.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layoutGwsSchemeDetails.totalOwnershipTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layoutGwsCommand.gwsCulturableCommandAreaTxt.append(" " + (CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layoutGwsSchemeDetails.duggWellTubeTxt.append(" " + ("(In ${mSessionManager.depth})" ?: "Meter"))
        binding.layoutGwsSchemeDetails.bDiamterForDugWell.append(" (In Meter)")
        binding.layoutGwsSchemeDetails.distanceAnyNearestDug.append(" (In Meter)")
        binding.layoutGwsSchemeDetails.cdpethBoreText.append(" " + ("(In ${mSessionManager.depth})" ?: "Meter"))

        try {
            // The extra must be a GroundSchemeValidation; otherwise the catch below ignores the
            // failure and mData stays unset.
            val values: GroundSchemeValidation = (intent.getSerializableExtra("ITEM_DATA") as? GroundSchemeValidation)!!
            mData = values
            AppKonstant.debugLog("User Name: " + values + ", Age: " + values.khasraNumber)
        } catch (e:Exception){

        }

        try {
            showProgressDialog("Please wait...")
            // The master data is stored encrypted under "MASTER_DATA"; it is decrypted, parsed
            // into a JSONObject, and handed to Gson as text to build MiCensusResponseMasterModel.
            // The progress dialog is dismissed on both paths.
            val objectData = EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            val objectJson = JSONObject(objectData)
            val gson = Gson()
            mMasterData =
                gson.fromJson<Any>(objectJson.toString(), MiCensusResponseMasterModel::class.java as Type) as MiCensusResponseMasterModel
            dismissProgressDialog()
        }
        catch (e:Exception){
            dismissProgressDialog()

        }

        // Spinners come first, then listeners, then the record: the adapters must exist for
        // getPosition, and because the watchers are attached before filling, they run on the
        // stored values.
        setMasterData()
        onClickOperation()
        onTabClickOperation()
        onFieldInputListner()
        setLocalGWSData(mData)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    /**
     * Observers are attached here, after onStart created the view model. A save response opens
     * QualitySamplingActivity without finishing this screen; an error is only logged.
     */
    override fun onResume() {
        super.onResume()

        mViewModel.responseGWSData.observe(this) { response ->
            AppKonstant.debugLog("response $response")

            try {
                val intent = Intent(this@GroundWaterSchemeReDraftingActivity, QualitySamplingActivity::class.java)
                startActivity(intent)
            } catch (e: Exception) {

            }
        }
        mViewModel.errorMessage.observe(this) { error ->
            AppKonstant.debugLog("error $error")
        }
    }

    override fun onStart() {
        super.onStart()
        mViewModel = ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService))).get(MicensusViewModel::class.java)
    }

    companion object {
        // Recharge warning (showWarningAlert): cancel resets the recharge selection.
        @JvmStatic
        fun onResetDialogClick(dialog: AlertDialog, activity: GroundWaterSchemeReDraftingActivity, view: View) = with(activity) {
            // Resetting to position 0 runs the recharge listener with "Select", which does
            // nothing, so the warning does not reopen.
            binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.setSelection(0)
            dialog.dismiss()
        }

        // Recharge warning: okay clears and disables the command area and irrigation fields.
        @JvmStatic
        fun clearIrrigationFields(dialog: AlertDialog, activity: GroundWaterSchemeReDraftingActivity, view: View) = with(activity) {
            // Each setText("") fires that field's watcher, which returns at once on empty text, so
            // no total is recomputed; the two totals are cleared here directly.
            binding.layoutGwsCommand.gwsCulturableCommandArea.setText("")
            binding.layoutGwsCommand.gwsCulturableCommandArea.setEnabled(false)

            binding.layoutGwsIrrigationDetails.gwsIPCKharif.setText("")
            binding.layoutGwsIrrigationDetails.gwsIPCKharif.setEnabled(false)

            binding.layoutGwsIrrigationDetails.gwsIPCRabi.setText("")
            binding.layoutGwsIrrigationDetails.gwsIPCRabi.setEnabled(false)

            binding.layoutGwsIrrigationDetails.gwsIPCParennial.setText("")
            binding.layoutGwsIrrigationDetails.gwsIPCParennial.setEnabled(false)

            binding.layoutGwsIrrigationDetails.gwsIPCOther.setText("")
            binding.layoutGwsIrrigationDetails.gwsIPCOther.setEnabled(false)

            binding.layoutGwsIrrigationDetails.gwsIPCTotal.setText("")
            binding.layoutGwsIrrigationDetails.gwsIPCTotal.setEnabled(false)

            binding.layoutGwsIrrigationDetails.gwsIPUKharif.setText("")
            binding.layoutGwsIrrigationDetails.gwsIPUKharif.setEnabled(false)

            binding.layoutGwsIrrigationDetails.gwsIPURabi.setText("")
            binding.layoutGwsIrrigationDetails.gwsIPURabi.setEnabled(false)

            binding.layoutGwsIrrigationDetails.gwsIPUParennial.setText("")
            binding.layoutGwsIrrigationDetails.gwsIPUParennial.setEnabled(false)

            binding.layoutGwsIrrigationDetails.gwsIPUOther.setText("")
            binding.layoutGwsIrrigationDetails.gwsIPUOther.setEnabled(false)

            binding.layoutGwsIrrigationDetails.gwsIPUTotal.setText("")
            binding.layoutGwsIrrigationDetails.gwsIPUTotal.setEnabled(false)
            dialog.dismiss()
        }

        // Static entry points of GroundWaterReDraftClickListener, one per action code. The step
        // buttons are wired in onClickOperation, so each code reaches one section handler here.
        @JvmStatic fun onCancelClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.onExitClick(view)
        /**
         * Of these entries, onOperationSubmitClick, onSaveClick, onStatusClick, onSubmitClick,
         * handleOperationClick and onNextClick run a section check; onCancelClick opens the exit
         * dialog; the rest switch sections unchecked. This one goes through onSchemeTabClick,
         * which also rebuilds latDecimal, lngDecimal and the basic ids.
         */
        @JvmStatic fun onSearchClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.onSchemeTabClick(view)
        @JvmStatic fun onLocationClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.showBasicDetailsTab(activity, view)
        @JvmStatic fun onOperationSubmitClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.validateCommandAndShowIrrigationDetailsTab(activity, view)
        @JvmStatic fun onHelpClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.showSchemeDetailsTab(activity, view)
        @JvmStatic fun onResetClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.showStatusTab(view)
        @JvmStatic fun onDraftClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.showWaterDistributionTab(activity, view)
        /**
         * onSaveClick and onSubmitClick reach the same final check and submit dialog as the Save
         * button.
         */
        @JvmStatic fun onSaveClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.validateAndShowSubmitDialog(activity, view)
        @JvmStatic fun onStatusClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.validateAndShowStatusTab(activity, view)
        @JvmStatic fun onDeleteClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.showPumpOperationTab(activity, view)
        @JvmStatic fun onFinishClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.selectCommandTab(activity, view)
        @JvmStatic fun onSubmitClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.validateAndShowSubmitDialog(activity, view)
        @JvmStatic fun handleOperationClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.validateAndShowPumpOperation(view)
        @JvmStatic fun onShowClick(activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.showCommandTab(view)
        /**
         * Runs the scheme details check held in operationClick, the same one validateSchemeDetails
         * calls.
         */
        @JvmStatic fun onNextClick(activity: GroundWaterSchemeReDraftingActivity, view: View) { activity.operationClick(view) }

        // Static entry points of GroundWaterReDraftRunnable: each scrolls the form back to the top
        // once a section switch is laid out.
        @JvmStatic fun runSaveTask(activity: GroundWaterSchemeReDraftingActivity) = activity.scrollToTopAfterPost(activity)
        /**
         * Unlike the other run tasks, this goes through the private onScrollToTop extension, with
         * the same effect.
         */
        @JvmStatic fun runResetTask(activity: GroundWaterSchemeReDraftingActivity) = activity.onScrollToTop()
        @JvmStatic fun runOperationAction(activity: GroundWaterSchemeReDraftingActivity) = activity.scrollToTop(activity)
        @JvmStatic fun runRefreshTask(activity: GroundWaterSchemeReDraftingActivity) = activity.scrollToTop(activity)
        @JvmStatic fun runLoadTask(activity: GroundWaterSchemeReDraftingActivity) = activity.scrollToTopAfterCommand()
        @JvmStatic fun runClearTask(activity: GroundWaterSchemeReDraftingActivity) = activity.scrollToTop(activity)
        @JvmStatic fun runSubmitTask(activity: GroundWaterSchemeReDraftingActivity) = activity.scrollToTop(activity)
        @JvmStatic fun runDefaultTask(activity: GroundWaterSchemeReDraftingActivity) = activity.scrollToTopAfterPumpOperation()

        // Static entry points of GroundWaterReDraftDialogClickListener and GroundWaterReDraftObserver.
        @JvmStatic fun onConfirmClick(dialog: AlertDialog, activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.onExitConfirmClick(dialog, view)
        /**
         * Closes the dialog and finishes the activity, as the server message's okay button does.
         */
        @JvmStatic fun dismissAlertAndFinish(dialog: AlertDialog, activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.closeAlertAndFinish(dialog, activity, view)
        @JvmStatic fun onAlertButtonClick(dialog: AlertDialog, activity: GroundWaterSchemeReDraftingActivity, view: View) = activity.onAlertCancelClick(dialog, view)
        /**
         * Entry for a server reply object: its message is shown, and okay finishes the screen.
         */
        @JvmStatic fun onGroundDataLoaded(activity: GroundWaterSchemeReDraftingActivity, res: VillageGroundCensusDataRes) = activity.showServerMessageDialog(res)
        /**
         * Entry for a plain message string: the text "timeout" is logged and any other text is
         * shown as an alert.
         */
        @JvmStatic fun onDataLoaded(activity: GroundWaterSchemeReDraftingActivity, s: String?) = activity.handleSubmitResponse(activity, s)

        /**
         * Used by runResetTask and by the scroll reset that onSchemeTabClick posts.
         */
        private fun GroundWaterSchemeReDraftingActivity.onScrollToTop() {
            binding.mScrollView.scrollTo(0, 0)
        }

        /**
         * Scheme tab handler behind validateBasicDetails and onSearchClick. It recolours and
         * switches sections without checking, then stores the coordinate strings and maps the
         * basic selections: scheme type by name, dug well, tube well and owner by code.
         */
        private fun GroundWaterSchemeReDraftingActivity.onSchemeTabClick(view: View) {
            binding.gwsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabSchemaDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab, theme))
            binding.gwsTabCostDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabStatus.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabWaterDistribution.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabPumpOperation.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabCommand.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.layarGwsBasicDetails.root.visibility = View.GONE
            binding.layoutGwsSchemeDetails.root.visibility = View.VISIBLE
            binding.layoutGwsCostDetails.root.visibility = View.GONE
            binding.layoutGwsStatus.root.visibility = View.GONE
            binding.layoutGwsWaterDistribution.root.visibility = View.GONE
            binding.layoutGwsPumpOperation.root.visibility = View.GONE
            binding.layoutGwsCommand.root.visibility = View.GONE
            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE


            binding.mScrollView.post { onScrollToTop() }
            // Example: boxes holding 12, 5 and 40 give "12/5/40"; empty boxes still leave their
            // slashes, so three empty boxes give "//".
            latDecimal = StringBuilder()
                .append(binding.layarGwsBasicDetails.gwsLatitudeDegree.text).append('/')
                .append(binding.layarGwsBasicDetails.gwsLatitudeMinute.text).append('/')
                .append(binding.layarGwsBasicDetails.gwsLatitudeSecond.text)
                .toString()
            lngDecimal = StringBuilder()
                .append(binding.layarGwsBasicDetails.gwsLongitudeDegree.text).append('/')
                .append(binding.layarGwsBasicDetails.gwsLongitudeMinute.text).append('/')
                .append(binding.layarGwsBasicDetails.gwsLongitudeSecond.text)
                .toString()
            // Each lookup runs over the whole master list and keeps the last match; a placeholder
            // selection leaves the earlier id untouched.
            if (binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString() != "Select") {
                binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString()
                    .split('-').let {
                        mMasterData.refSchemeType.forEach { data ->
                            if (data.schemeTypeName == it[1])
                                mRefTypeOfSchemeId = data.id.toString()
                        }
                    }
            }
            if (binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString() != "Select") {
                binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString()
                    .split('-').let { splitUpTypeOfDugWell ->
                        mMasterData.refSchemeTypeDugwell.forEach { data ->
                            if (data.dugwellTypeCode == splitUpTypeOfDugWell[0])
                                mRefTypeOfDugWellId = data.id.toString()
                        }
                    }
            }
            if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString() != "Select") {
                binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString()
                    .split('-').let { splitUpTypeOfTubeWell ->
                        mMasterData.refSchemeTypeTubewell.forEach { data ->
                            if (data.tubewellCode == splitUpTypeOfTubeWell[0])
                                mRefTypeOfTubeWellId = data.id.toString()
                        }
                    }
            }
            if (binding.layarGwsBasicDetails.gwsOwnerOfScheme.selectedItem.toString() != "Select") {
                binding.layarGwsBasicDetails.gwsOwnerOfScheme.selectedItem.toString()
                    .split('-').let {
                        mMasterData.refSchemeOwner.forEach { data ->
                            if (data.schemeOwnerCode == it[0])
                                mRefSchemeOwnerId = data.id.toString()
                        }
                    }
            }
        }

        private fun GroundWaterSchemeReDraftingActivity.onAlertCancelClick(
            alert: AlertDialog, view: View
        ) {
            alert.dismiss()
        }

        /**
         * finish is requested before the dialog is dismissed; both happen in the same click.
         */
        private fun GroundWaterSchemeReDraftingActivity.onExitConfirmClick(
            alert: AlertDialog, view: View
        ) {
            finish()
            alert.dismiss()
        }

        /**
         * Exit confirmation used by the back arrow and onCancelClick. The label dialog@ names the
         * dialog so the inner apply, whose receiver is the inflated view, can still reach it,
         * while this@onExitClick is the activity whose inflater builds the view. Cancel closes the
         * dialog; okay finishes the screen.
         */
        @JvmStatic
        fun GroundWaterSchemeReDraftingActivity.onExitClick(view: View) {
            AlertDialog.Builder(this).create().apply dialog@{
                this@onExitClick.layoutInflater.inflate(R.layout.alert_exit_info, null).apply {
                    findViewById<TextView>(R.id.alertMessages).text =
                        "Alert, Are you sure want to exit!!"
                    this@dialog.setView(this)
                    findViewById<ImageView>(R.id.cancelAlert)
                        .setOnClickListener { onAlertCancelClick(this@dialog, it) }
                    findViewById<TextView>(R.id.onClickOkay).setOnClickListener {
                        onExitConfirmClick(this@dialog, it)
                    }
                }
                setCanceledOnTouchOutside(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
            }
        }

        private fun GroundWaterSchemeReDraftingActivity.onExitCancelClick(
            alert: AlertDialog, view: View
        ) {
            alert.dismiss()
        }
    
    }
}
