package `in`.gov.eldazo.ui.re_drafting

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.camera.core.ImageCapture
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.JsonObject
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.GroundSchemeValidation
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel

/**
 * Re-drafting screen for a groundwater scheme record. The whole form is one layout split into
 * sections, and onClickOperation switches between them by visibility.
 */
class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {

    lateinit var mViewModel: MicensusViewModel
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
    private val retrofitService = MicensusNetworkService.create()

    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mData: GroundSchemeValidation
    /**
     * Two separate lists of JSON records, kept apart from each other. Neither is filled in the
     * code shown here.
     */
    private var syncGroundCensusData = ArrayList<JsonObject>()
    private var localGroundWaterSchemeData = ArrayList<JsonObject>()

    private var mLatitude: String = ""
    private var mLongitude: String = ""
    private var latDecimal: String = ""
    private var lngDecimal: String = ""
    private var mPhysicalAddress: String = ""
    /**
     * Integer flags, with 0 as the starting value for each.
     */
    private var flagDuplicateRecord: Int = 0
    private var srNoSchemeFlag: Int = 0

    private var mGWSSerialNumber: java.util.ArrayList<HashMap<String, String>> = ArrayList()

    private var schemeSrNo: String = ""

    /**
     * Starts empty. Nothing in the code shown here assigns it.
     */
    private var saveDraft: String = ""
    private var flagGWSSumit: Int = 0
    private var flagDataMatched: Int = 0
    private var imageCapture: ImageCapture? = null

    private val CAMERA_REQUEST = 100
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

    override fun getViewBinding() = ActivityGroundWaterSchemeReDraftingBinding.inflate(layoutInflater)

    /**
     * Wires the step-by-step form. The sections run in order: basic details, scheme details, cost,
     * status, water distribution, pump operation, command, irrigation. Exactly one section is
     * meant to be visible at a time. Each Next hides the current section and shows the following
     * one. Each Back does the reverse.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {

        // Spinner listener for the scheme owner. Android also calls onItemSelected for the
        // spinner's first selection when it is laid out, so this logic runs before the user
        // touches it.
        binding.layarGwsBasicDetails.gwsOwnerOfScheme.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                // Items other than "Select" must start with an integer code before the first "-",
                // for example "3-Something" gives 3. If the prefix is not an integer, toInt throws
                // and the listener fails.
                val selectedItem = binding.layarGwsBasicDetails.gwsOwnerOfScheme.getSelectedItem().toString()

                // With the "Select" placeholder, only the farmer-name field is hidden. The enabled
                // state and values of the other fields stay as they were.
                if (selectedItem.equals("Select")){
                    binding.layarGwsBasicDetails.gwsIndividualFarmerName.visibility = View.GONE
                }else{

                    // Owner codes 1, 2, 3, 4 and 9 clear and disable the individual-owner fields
                    if (selectedItem.toString().split("-")[0].toInt() == 1 ||
                        selectedItem.toString().split("-")[0].toInt() == 2 ||
                        selectedItem.toString().split("-")[0].toInt() == 3 ||
                        selectedItem.toString().split("-")[0].toInt() == 4 ||
                        selectedItem.toString().split("-")[0].toInt() == 9){


                        // For these owner codes, the holding, social status, gender and both
                        // finance sources are cleared and locked. They are then not left holding
                        // values from an earlier owner choice. Nothing in this listener enables
                        // them again when another code is picked.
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

                        // The name is cleared before it is hidden, so a value typed earlier is not
                        // kept in a field the user can no longer see.
                        binding.layarGwsBasicDetails.gwsIndividualFarmerName.setText("")
                        binding.layarGwsBasicDetails.gwsIndividualFarmerName.visibility = View.GONE
                    }else{
                        // Any other owner code only shows the name field. It does not restore the
                        // fields disabled above.
                        binding.layarGwsBasicDetails.gwsIndividualFarmerName.visibility = View.VISIBLE
                    }

                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        // Spinner listener for the groundwater recharge question. Like the owner spinner, it also
        // fires on the initial selection.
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
                        // Code 1 shows a warning each time it is selected, including when the
                        // spinner lands on it without a tap.
                        if (selectedItem.toString().split("-")[0].toInt() == 1) {
                            showWarningAlert()
                        }
                    }
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }


        binding.onClickBack.setOnClickListener {
            onBackPressed()
        }

        // Moves forward only when validateBasicDetails returns true. On false the current section
        // stays visible, so a later step is never reached with an earlier step invalid.
        binding.layarGwsBasicDetails.onClicGwsBasicDetailsNext.setOnClickListener {
            if (validateBasicDetails()){

                // The basic-details step is toggled through fragmentContainerView. Every other
                // step uses its own linearLayoutN container, so both Back from scheme details and
                // this Next must use this view.
                binding.layarGwsBasicDetails.fragmentContainerView.visibility = View.GONE
                binding.layoutGwsSchemeDetails.linearLayout3.visibility = View.VISIBLE

                // The scroll view's layout params are replaced on every step change: width and
                // height WRAP_CONTENT, with 20-pixel top and bottom margins. setMargins takes
                // pixels, not dp, so the gap looks different on screens of different density.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.scrollView.layoutParams = layoutParams
            }
        }

        binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsNext.setOnClickListener {
            if (validateSchemeDetails()){
                binding.layoutGwsSchemeDetails.linearLayout3.visibility = View.GONE
                binding.layoutGwsCostDetails.linearLayout6.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.scrollView.layoutParams = layoutParams
            }
        }

        // Back steps never run validation, so the user can return to an earlier section with the
        // current one incomplete. Values already entered stay in their views.
        binding.layoutGwsSchemeDetails.onClickGwsSchemeDetialsBack.setOnClickListener {
            binding.layarGwsBasicDetails.fragmentContainerView.visibility = View.VISIBLE
            binding.layoutGwsSchemeDetails.linearLayout3.visibility = View.GONE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.scrollView.layoutParams = layoutParams
        }

        // Cost details are checked by validateCostDetails before the status section is shown.
        binding.layoutGwsCostDetails.onClickGwsCostDetialsNext.setOnClickListener {
            if (validateCostDetails()){
                binding.layoutGwsCostDetails.linearLayout6.visibility = View.GONE
                binding.layoutGwsStatus.linearLayout7.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.scrollView.layoutParams = layoutParams
            }
        }

        binding.layoutGwsCostDetails.onClickGwsCostDetialsBack.setOnClickListener {
            binding.layoutGwsCostDetails.linearLayout6.visibility = View.GONE
            binding.layoutGwsSchemeDetails.linearLayout3.visibility = View.VISIBLE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.scrollView.layoutParams = layoutParams
        }

        // Status is checked by validateSchemeStatus before the water-distribution section is
        // shown.
        binding.layoutGwsStatus.onClickGwsStatusNext.setOnClickListener {
            if (validateSchemeStatus()){
                binding.layoutGwsStatus.linearLayout7.visibility = View.GONE
                binding.layoutGwsWaterDistribution.linearLayout8.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.scrollView.layoutParams = layoutParams
            }
        }

        binding.layoutGwsStatus.onClickGwsStatusBack.setOnClickListener {
            binding.layoutGwsStatus.linearLayout7.visibility = View.GONE
            binding.layoutGwsCostDetails.linearLayout6.visibility = View.VISIBLE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.scrollView.layoutParams = layoutParams
        }

        // The water-distribution section is checked by validateWaterPumpDetails, not by a method
        // named after distribution.
        binding.layoutGwsWaterDistribution.onClickGwsWaterDistNext.setOnClickListener {
            if (validateWaterPumpDetails()){
                binding.layoutGwsWaterDistribution.linearLayout8.visibility = View.GONE
                binding.layoutGwsPumpOperation.linearLayout9.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.scrollView.layoutParams = layoutParams
            }
        }

        binding.layoutGwsWaterDistribution.onClickGwsWaterDistBack.setOnClickListener {
            binding.layoutGwsWaterDistribution.linearLayout8.visibility = View.GONE
            binding.layoutGwsStatus.linearLayout7.visibility = View.VISIBLE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.scrollView.layoutParams = layoutParams
        }

        // Pump operation is checked by validateOperationAndMaintenanceDetails before the command
        // section is shown.
        binding.layoutGwsPumpOperation.onClickGwsPumpOperationNext.setOnClickListener {
            if (validateOperationAndMaintenanceDetails()){
                binding.layoutGwsPumpOperation.linearLayout9.visibility = View.GONE
                binding.layoutGwsCommand.linearLayout11.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.scrollView.layoutParams = layoutParams
            }
        }

        binding.layoutGwsPumpOperation.onClickGwsPumpOperationBack.setOnClickListener {
            binding.layoutGwsPumpOperation.linearLayout9.visibility = View.GONE
            binding.layoutGwsWaterDistribution.linearLayout8.visibility = View.VISIBLE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.scrollView.layoutParams = layoutParams
        }

        // The command section is checked by validateCommandDeails before the irrigation section is
        // shown.
        binding.layoutGwsCommand.onClickGwsCommandNext.setOnClickListener {
            if (validateCommandDeails()){
                binding.layoutGwsCommand.linearLayout11.visibility = View.GONE
                binding.layoutGwsIrrigationDetails.linearLayout11Irrigation.visibility = View.VISIBLE

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20, 0, 20)
                binding.scrollView.layoutParams = layoutParams
            }
        }

        binding.layoutGwsCommand.onClickGwsCommandBack.setOnClickListener {
            binding.layoutGwsCommand.linearLayout11.visibility = View.GONE
            binding.layoutGwsPumpOperation.linearLayout9.visibility = View.VISIBLE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.scrollView.layoutParams = layoutParams
        }

        // Irrigation is the last section. Back shows the command section first and then hides this
        // one. Both happen in the same pass, so the order does not cause a visible flicker.
        binding.layoutGwsIrrigationDetails.onClickGwsIrrDetailsBack.setOnClickListener {
            binding.layoutGwsCommand.linearLayout11.visibility = View.VISIBLE
            binding.layoutGwsIrrigationDetails.linearLayout11Irrigation.visibility = View.GONE

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 20, 0, 20)
            binding.scrollView.layoutParams = layoutParams
        }

        // Save on the last section runs only validateIrrigationDetails. The earlier sections were
        // checked when their Next buttons were pressed, but they can be edited afterwards through
        // Back without being checked again.
        binding.layoutGwsIrrigationDetails.onClickGwsIrrDetailsSave.setOnClickListener {

            if (validateIrrigationDetails()){


            }
        }


    }

}
