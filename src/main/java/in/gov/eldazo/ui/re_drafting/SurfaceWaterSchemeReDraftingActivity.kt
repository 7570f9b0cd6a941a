/*
 * Re-opens a saved surface water scheme record so that only the fields named in its validation
 * list can be corrected and sent again. initUI locks every input, reads the record from the
 * ITEM_DATA extra and decrypts the two master data sets. It then builds the spinners, attaches
 * listeners and loads the record, whose validation list re-enables chosen fields. Tab listeners
 * and next and back buttons, routed through the companion's static entry points, switch between
 * eight sections, and each switch resolves spinner labels into the shared mRef id fields. At save,
 * submitOperationData builds one JSON record from the record and the form and hands it to the view
 * model, whose observers show the reply.
 */
package `in`.gov.eldazo.ui.re_drafting

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import `in`.gov.eldazo.utils.TextLengthHelper
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.ImageCapture
import androidx.lifecycle.ViewModelProvider
import `in`.gov.eldazo.common.DialogButtonListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.CommandArea
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.model.RefReasonCommandArea
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.model.SWSCensusDataRes
import `in`.gov.eldazo.model.SurfaceSchemeValidation
import `in`.gov.eldazo.model.UniqueIdWaterBody
import `in`.gov.eldazo.model.ValidationItem
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.math.BigDecimal
import org.json.JSONObject

class SurfaceWaterSchemeReDraftingActivity :
    BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {


    /**
     * Created in initUI. It supplies the area conversion factor used by the area limits, the user
     * token for the save request, and the enumerator name, mobile, designation and id written into
     * the payload.
     */
    private lateinit var mSessionManager: UserSessionManager
    /**
     * Built once when the activity is constructed. onStart wraps it in a MicensusRepository each
     * time it asks ViewModelProvider for the view model.
     */
    private val retrofitService: MicensusNetworkService = MicensusNetworkService.create()
    /**
     * Local census database opened in initUI before setLocalSWSData runs. That method dereferences
     * it with !! to list the water bodies stored on the device for the record's village, so it
     * must be opened first.
     */
    private var db: MiCensusDBHelper? = null

    /**
     * Obtained in onStart, which the platform runs before onResume. So it is set by the time
     * onResume attaches its observers and submitOperationData sends the save request.
     */
    lateinit var mViewModel: MicensusViewModel
    lateinit var cameraPermission: Array<String>
    var waterBodyImgACurrentPhotoPath: String? = null
    /**
     * Set to 1 as soon as submitOperationData starts. handleValidationResponse checks it together
     * with a timeout message.
     */
    private var flagSWSSumit = 0
    private var imageCapture: ImageCapture? = null
    private var flagSurfaceScheme = 0
    private var flagDataMatched = 0
    private var flagDuplicateRecord = 0
    private val CAMERA_REQUEST = 100
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private var srNoSchemeFlag = 0

    /**
     * Reference lists parsed from the decrypted MASTER_DATA setting in initUI. setMasterData
     * builds every spinner from it, and the tab handlers map selected labels back to ids through
     * it, so it must be parsed before setMasterData runs. If decryption or parsing throws, the
     * catch leaves it unset.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Schedule master data parsed from the decrypted SWS_MASTER_DATA setting. Its wbsUniqueIdList
     * feeds the unique-id and water-body spinners for the selected village.
     */
    private lateinit var mSWSMasterData: MiCensusSWScheduleMasterModel

    /**
     * Backing lists for the spinner adapters filled in setMasterData, each label being a code, LGD
     * code or id, then '-', then the name. Every list from mVillageName onward that setMasterData
     * fills begins with a "Select" entry at position 0. The state, district and block lists hold
     * only master entries, so those three spinners open on the first real entry.
     */
    private val mStateName: ArrayList<String> = ArrayList()
    private val mDisttName: ArrayList<String> = ArrayList()
    private val mBlockTehsilName: ArrayList<String> = ArrayList()
    private val mVillageName: ArrayList<String> = ArrayList()
    private val mSrNoScheme_Status: ArrayList<String> = ArrayList()
    private val mTypeOfSchemeName: ArrayList<String> = ArrayList()
    private val mTypeOfSurfaceFlowName: ArrayList<String> = ArrayList()
    private val mTypeOfSurfaceLiftName: ArrayList<String> = ArrayList()
    private val mWhetherSurfaceWaterSchemeInstall: ArrayList<String> = ArrayList()
    private val mWhetherCorrespondingWaterBody: ArrayList<String> = ArrayList()
    private val mSchemeOwnerName: ArrayList<String> = ArrayList()
    private val mSocialStatusOfOwnerName: ArrayList<String> = ArrayList()
    private val mGenderOfOwnerName: ArrayList<String> = ArrayList()
    private val mYearOfCommissioningName: ArrayList<String> = ArrayList()
    private val mFinanceSourceName: ArrayList<String> = ArrayList()
    private val mFinanceSourceNameSecond: ArrayList<String> = ArrayList()
    private val mSchemeStatusName: ArrayList<String> = ArrayList()
    private val mReasonForTemprorarlyName: ArrayList<String> = ArrayList()
    private val mReasonForPermanentName: ArrayList<String> = ArrayList()
    private val mWaterDistributionMethodName: ArrayList<String> = ArrayList()
    private val mLiftingDeviceTypeName: ArrayList<String> = ArrayList()
    private val mLiftingDeviceEnergySourceName: ArrayList<String> = ArrayList()
    private val mCommandAreaName: ArrayList<String> = ArrayList()
    private val mReasonCommandAreaName: ArrayList<String> = ArrayList()
    private val mWhetherCommandOfMajMedName: ArrayList<String> = ArrayList()
    private val mWhetherSchemeMentForRechargeOfGroundWaterName: ArrayList<String> = ArrayList()
    private val mWhetherSchemeUnderUtilisedName: ArrayList<String> = ArrayList()
    private val mSchemeUnderUtilisedReasonName: ArrayList<String> = ArrayList()
    private val mStatusFilledUpStorageSpace: ArrayList<String> = ArrayList()
    private val mFilledUpStorageYearWise: ArrayList<String> = ArrayList()
    private val mWhetherDrinkingWaterPurposeName: ArrayList<String> = ArrayList()
    private val mWhetherWaterBodyCapturedPreviousCensus: ArrayList<String> = ArrayList()
    private var mImageBase64: String = ""


    private var mSWSSerialNumber: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Items of the unique-id spinner: "Select", then the wbsUniqueId of each schedule entry whose
     * refVillageId matches mRefVillageId. setMasterData builds it, and setLocalSWSData rebuilds it
     * once the record's village is known.
     */
    private var mSWSUniqueId: ArrayList<String> = ArrayList()
    /**
     * Items of the water-body characteristics spinner. Only setLocalSWSData builds it, from the
     * schedule list and the local database rows for the record's village.
     */
    private var mSWSCharacteristicsWaterBody: ArrayList<String> = ArrayList()

    private var schemeSrNo: String = ""
    /**
     * Text of the selected unique-id spinner item. It is set when the scheme details tab opens,
     * when setLocalSWSData finds the record's id, and at submit, so it reads "Select" when nothing
     * is chosen.
     */
    private var slnosbsUniqueId: String = ""

    /**
     * Records queued for the save request. submitOperationData clears it and then adds its one
     * object, so each submit sends exactly one record.
     */
    private var syncSurfaceCensusData: ArrayList<JsonObject> = ArrayList()
    /**
     * Master ids kept as strings, seeded from the record by setLocalSWSData and re-resolved from
     * the selected spinner labels by the tab handlers and submitOperationData. Each stays empty
     * until a matching master entry is found. Where several entries match, the last one in the
     * list wins, because the lookup loops never break.
     */
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    private var mRefVillageId = ""
    private var mRefSWSObjId = ""
    private var mRefTypeOfSchemeId = ""
    private var mRefTypeOfSurfaceFlowId = ""
    private var mRefTypeOfSurfaceLiftId = ""
    private var mRefSurfaceWaterSchemeInstallId = ""
    private var mRefwhetherTheCorrespondingWaterBodyId = ""
    private var mRefSchemeOwnerId = ""
    private var mSocialStatusOfOwnerId = ""
    private var mGenderOfOwnerId = ""
    private var mYearOfCommissioningId = ""
    private var mRefFinanceSourceId = ""
    private var mRefFinanceSourceIdSecond = ""
    private var mRefSchemeStatusId = ""
    private var mRefResonForTemprorarlyId = ""
    private var mRefResonForPermanentId = ""
    private var mRefmWaterDistributionMethodId = ""
    private var mRefLiftingDeviceTypeId = ""
    private var mRefLiftingDeviceEnergySourceId = ""
    private var mRefWhetherCommandOfMajMedId = ""
    private var mRefCommandAreaId = ""
    private var mRefReasonCommandAreaId = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId = ""
    private var mRefWhetherSchemeUnderUtilisedId = ""
    private var mRefSchemeUnderUtilisedReasonId = ""
    private var mRefmFilledUpStorageYearWise = ""
    private var mRefmStatusFilledUpStorageSpace = ""
    private var mRefmWhetherDrinkingWaterPurposeId = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId = ""

    /**
     * LGD code part of the selected village label, the text before the first '-'. setLocalSWSData
     * sets it, and setMasterData compares it with each village's lgdCode to find mRefVillageId.
     */
    private var refVillageSelectedCode: String = ""
    private var mRefStateCode: String = ""
    private var mRefDistCode: String = ""
    private var mRefBlockCode: String = ""
    private var mRefVillageCode: String = ""
    /**
     * Built in initUI with this activity as both arguments, and checkPermission is called straight
     * away.
     */
    private lateinit var locationPermission: IPermission
    private lateinit var iPermission: IPermission

    /**
     * mLatitude and mLongitude take the record's latitudeDecimal and longitudeDecimal as text.
     * latDecimal and lngDecimal hold degree, minute and second joined with '/', rebuilt from the
     * three boxes when the scheme details tab opens and at submit.
     */
    private var mLatitude: String = ""
    private var mLongitude: String = ""
    private var latDecimal: String = ""
    private var lngDecimal: String = ""
    private var mPhysicalAddress: String = ""
    /**
     * The record being corrected, read from the ITEM_DATA intent extra. Its validation list
     * decides which fields become editable, and most ids, names and coordinates in the save
     * payload come from it as received.
     */
    private lateinit var mData: SurfaceSchemeValidation

    /**
     * Adapters are kept as fields so setLocalSWSData can find positions with getPosition. That
     * only succeeds when it rebuilds a label exactly as setMasterData built it; a label not in the
     * list gives position -1.
     */
    private lateinit var adapterSchemeType: ArrayAdapter<String>
    private lateinit var adapterLiftingDeviceType: ArrayAdapter<String>
    private lateinit var adapterLiftingDeviceEnergySource: ArrayAdapter<String>
    private lateinit var adapterWhetherSurfaceWaterSchemeInstall: ArrayAdapter<String>
    private lateinit var adapterWhetherCorrespondingWaterBody: ArrayAdapter<String>
    private lateinit var adapterSchemeOwner: ArrayAdapter<String>
    private lateinit var adapterSocialStatusOfOwner: ArrayAdapter<String>
    private lateinit var adapterGenderOfOwner: ArrayAdapter<String>
    private lateinit var adapterYearOfCommissioning: ArrayAdapter<String>
    private lateinit var adapterFinanceSource: ArrayAdapter<String>
    private lateinit var adapterFinanceSourceSecond: ArrayAdapter<String>
    private lateinit var adapterSchemeStatus: ArrayAdapter<String>
    private lateinit var adapterReasonForPermanent: ArrayAdapter<String>
    private lateinit var adapterReasonForTemprory: ArrayAdapter<String>
    private lateinit var adapterWhetherCommandOfMajMed: ArrayAdapter<String>
    private lateinit var adapterCommandArea: ArrayAdapter<String>
    private lateinit var adapterReasonCommandArea: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeMentForRechargeOfGroundWater: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeUnderUtilised: ArrayAdapter<String>
    private lateinit var adapterSchemeUnderUtilisedReason: ArrayAdapter<String>
    private lateinit var adapterWaterDistributionMethod: ArrayAdapter<String>
    private lateinit var adapterStatusFilledUpStorageSpace: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorageYearWise: ArrayAdapter<String>
    private lateinit var adapterWhetherDrinkingWaterPurpose: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    /**
     * Replaced in setMasterData and again in setLocalSWSData each time the unique-id list is
     * rebuilt.
     */
    private lateinit var adapterSWSUnqID: ArrayAdapter<String>
    private lateinit var adapterCharacteristicsWaterBody: ArrayAdapter<String>
    private lateinit var adapterSurfaceFlow: ArrayAdapter<String>
    private lateinit var adapterSurfaceLift: ArrayAdapter<String>

    private lateinit var adapterVillage: ArrayAdapter<String>

    /**
     * Inflates this screen's generated binding class with the activity's layout inflater, for the
     * base activity's binding type.
     */
    override fun getViewBinding(): ActivitySurfaceWaterSchemeReDraftingBinding =
        ActivitySurfaceWaterSchemeReDraftingBinding.inflate(layoutInflater)

    // Totals the pump operating days over the seasons, taking each later season
    // only while all the earlier ones are greater than zero.
    private fun calculateSumOfDaysPumpOperated(): Int {

        // Each branch condition parses the fields again starting from kharif. Because && stops at
        // the first field that is not above zero, only the fields up to and including that one are
        // parsed. A field that is empty or not an integer after trimming counts as zero. The
        // lambda it <= ' ' strips leading and trailing spaces and control
        // characters.
        if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.getText().toString()
                .trim({ it <= ' ' })
                .toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsDuringRabiSeason.getText().toString()
                .trim({ it <= ' ' }).toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsParennialCrop.getText().toString()
                .trim({ it <= ' ' }).toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsDuringOther.getText().toString()
                .trim({ it <= ' ' }).toIntOrNull() ?: 0 > 0
        ) {

            // The running value starts from the kharif field alone. With kharif 30, rabi 40,
            // perennial 20 and other 10, every test above passes, so all four fields are folded in
            // through CommonHelper.addToInt in season order.
            val kharifSeason =
                CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
            // Rabi is folded into the kharif value and the result is passed to the perennial step,
            // so each call receives everything before it.
            val swsDuringRabiSeason =
                CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, kharifSeason)
            val swsParennialCrop =
                CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsParennialCrop, swsDuringRabiSeason)

            return CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringOther, swsParennialCrop)

        } else if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.getText().toString()
                .trim({ it <= ' ' })
                .toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsDuringRabiSeason.getText().toString()
                .trim({ it <= ' ' }).toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsParennialCrop.getText().toString()
                .trim({ it <= ' ' }).toIntOrNull() ?: 0 > 0
        ) {

            // Reached when the other-season field is empty, zero or not an integer. With kharif
            // 30, rabi 40, perennial 20 and other empty, this branch folds in the first three
            // fields.
            val kharifSeason =
                CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
            val swsDuringRabiSeason =
                CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, kharifSeason)

            return CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsParennialCrop, swsDuringRabiSeason)
        } else if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.getText().toString()
                .trim({ it <= ' ' })
                .toIntOrNull() ?: 0 > 0
            && binding.layoutSwsPumpOperation.swsDuringRabiSeason.getText().toString()
                .trim({ it <= ' ' }).toIntOrNull() ?: 0 > 0
        ) {
            // Reached when perennial is empty, zero or not an integer. With kharif 30, rabi 40,
            // perennial empty and other 10, only kharif and rabi are used. The other season's 10
            // is left out because an earlier season broke the chain.
            val kharifSeason =
                CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)

            return CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, kharifSeason)

        } else if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.getText().toString()
                .trim({ it <= ' ' })
                .toIntOrNull() ?: 0 > 0
        ) {
            // Only kharif counts here, since rabi failed its test. Any later seasons are ignored
            // whatever they hold.
            return CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
        } else {
            // Kharif is empty, not an integer or not above zero, so no season counts. Entries in
            // rabi, perennial or other do not change this result.
            return 0
        }

    }

    // Sets up the spinner selection handlers and the navigation and save click listeners.
    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {
        // updateTotalIPCField and updateTotalIPUField fill the two total fields, so they are made
        // read-only before any listener is attached.
        binding.layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
        binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
        // Compares the chosen label with "lgdCode-villageName" built from each master village, the
        // form setMasterData used for this list. It reads the first match's villStatus and stops
        // there, and the "Select" entry is skipped before any comparison.
        binding.layarSwsBasicDetails.swsVillage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedVillageCode = binding.layarSwsBasicDetails.swsVillage.selectedItem.toString()
                if (selectedVillageCode != "Select") {
                    for (village in mMasterData.refVillage) {
                        if (village.run { "$lgdCode-${village.villageName}" } == selectedVillageCode) {
                            val villageStatus = village.villStatus
                            break
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // The owner item text begins with its code, and the code before the first '-' decides
        // whether the owner-detail fields apply. The "Select" test must stay first, because
        // "Select" has no numeric part and toInt would throw on it.
        binding.layarSwsBasicDetails.swsOwnerOfScheme.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val schemeType = binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()

                when {
                    schemeType == "Select" -> {
                        binding.layarSwsBasicDetails.swsIndividualFarmerName.setVisibility(
                            View.GONE)
                    }
                    // Codes 1, 2, 3, 4 and 9 clear total holding and reset social status, gender
                    // and both finance sources to "Select", then disable all five. They also clear
                    // and hide the farmer-name field. For example "3-name" takes this path, while
                    // code 5 falls to the else branch.
                    schemeType.split("-")[0].toInt() == 1
                            || schemeType.split("-")[0].toInt() == 2
                            || schemeType.split("-")[0].toInt() == 3
                            || schemeType.split("-")[0].toInt() == 4
                            || schemeType.split("-")[0].toInt() == 9  -> {
                        //Total Area
                        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText("")
                        // The else branch below does not re-enable this field or the others
                        // disabled here, so they stay disabled after the owner changes to another
                        // code.
                        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.isEnabled = false
                        //social status
                        binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setSelection(0)
                        binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.isEnabled = false

                        binding.layoutSwsSchemeDetails.swsGenderOfOwner.setSelection(0)
                        binding.layoutSwsSchemeDetails.swsGenderOfOwner.isEnabled = false

                        //Cost details
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(0)
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.isEnabled = false


                        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setSelection(0)
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.isEnabled =
                            false

                        binding.layarSwsBasicDetails.swsIndividualFarmerName.setText("")
                        binding.layarSwsBasicDetails.swsIndividualFarmerName.setVisibility(
                            View.GONE)

                    }

                    else -> {
                        // Any code not listed above only shows the farmer-name field and leaves
                        // its text unchanged.
                        binding.layarSwsBasicDetails.swsIndividualFarmerName.setVisibility(
                            View.VISIBLE)

                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Drives the under-utilisation reason spinner. Code 1 enables it, code 2 resets it to
        // "Select" and disables it, and "Select" or any other code changes nothing.
        binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedOption = binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString()
                when {
                    selectedOption == "Select" -> {
                    }
                    selectedOption.split("-")[0].toInt() == 1 -> {
                        binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setEnabled(true)
                    }
                    selectedOption.split("-")[0].toInt() == 2 -> {
                        // Resetting before disabling means submitOperationData later finds
                        // "Select" here and resolves no reason id while the answer is code 2.
                        binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setSelection(
                            0
                        )
                        binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setEnabled(false)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Enables the scheme count and serial fields only while a unique id other than "Select" is
        // chosen. Going back to "Select" disables both again but leaves their text.
        binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Throughout this class, isSpinnerSelection with "Select" is the test that the
                // placeholder entry is still chosen, and it guards every split of a coded label.
                if (CommonHelper.isSpinnerSelection(
                        binding.layoutSwsIrrigationDetails.swsUniqueIdSelection,
                        "Select"
                    )
                ) {
                    binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.setEnabled(
                        false
                    )
                    binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.setEnabled(
                        false
                    )
                } else {
                    binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.setEnabled(
                        true
                    )
                    binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.setEnabled(
                        true
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Each button gets its own listener carrying this activity and a distinct number, and the
        // companion lists its matching entry points in this same call order. The numbers are not
        // in screen order: back uses 0, basic details to water distribution use 7 to 15, and pump
        // operation, command and irrigation use 1 to 6.
        binding.onClickBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 0))
        binding.layarSwsBasicDetails.onClicSwsBasicDetailsNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 7))
        binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 8))
        binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 9))
        binding.layoutSwsCostDetails.onClickSwsCostDetialsNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 10))
        binding.layoutSwsCostDetails.onClickSwsCostDetialsBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 11))
        binding.layoutSwsStatus.onClickSwsStatusNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 12))
        binding.layoutSwsStatus.onClickSwsStatusBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 13))
        binding.layoutSwsWaterDistribution.onClickSwsWaterDistNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 14))
        binding.layoutSwsWaterDistribution.onClickSwsWaterDistBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 15))
        binding.layoutSwsPumpOperation.onClickSwsPumpOperationNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 1))
        binding.layoutSwsPumpOperation.onClickSwsPumpOperationBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 2))
        binding.layoutSwsCommand.onClickSwsCommandNext.setOnClickListener((SurfaceWaterReDraftClickListener(this, 3)))
        binding.layoutSwsCommand.onClickSwsCommandBack.setOnClickListener((SurfaceWaterReDraftClickListener(this, 4)))
        binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 5))
        // The irrigation save button, last in the list, matches onIrrigationDetailsSaveClick,
        // which calls showIrrigationTab and opens the final-submit dialog.
        binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.setOnClickListener(SurfaceWaterReDraftClickListener(this, 6))
    }

    // Tab handlers: each one shows one form section, hides the others,
    // and reads the selected spinner values into ids.
    private fun onTabClickOperation() {
        // Opening scheme details resolves the ids of the basic details section being left and
        // rebuilds latDecimal, lngDecimal and slnosbsUniqueId from the form. Basic-details next
        // reaches this listener through performClick.
        binding.swsTabSchemaDetails.setOnClickListener {
            // Each call in the chain paints the tab it is given and returns this binding, and the
            // next tab is taken from that. Only the call given color_selected_tab marks the
            // active tab (here swsTabSchemaDetails); every other tab is painted white.
            val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                binding.swsTabBasicDetails,
                this
            ).swsTabSchemaDetails
            val swsTabCostDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.color_selected_tab,
                swsTabSchemaDetails,
                this
            ).swsTabCostDetails
            val swsTabStatus = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCostDetails,
                this
            ).swsTabStatus
            val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabStatus,
                this
            ).swsTabWaterDistribution
            val swsTabPumpOperation = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabWaterDistribution,
                this
            ).swsTabPumpOperation
            val swsTabCommand = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabPumpOperation,
                this
            ).swsTabCommand
            val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCommand,
                this
            ).swsTabIrrigationDetails
            // The last call in the chain paints the irrigation tab, and the binding it returns is
            // used directly to hide the basic details section.
            CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabIrrigationDetails,
                this
            ).layarSwsBasicDetails.root.visibility =
                View.GONE
            // All eight section roots are set on every switch, here and in the other tab and
            // button handlers, so exactly one section shows afterwards.
            binding.layoutSwsSchemeDetails.root.visibility = View.VISIBLE
            binding.layoutSwsCostDetails.root.visibility = View.GONE
            binding.layoutSwsStatus.root.visibility = View.GONE
            binding.layoutSwsWaterDistribution.root.visibility = View.GONE
            binding.layoutSwsPumpOperation.root.visibility = View.GONE
            binding.layoutSwsCommand.root.visibility = View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

            // Posting defers the scroll until after the layout pass for the newly shown section,
            // so it applies to the new content rather than the old height.
            binding.mScrollView.post(Runnable {
                binding.mScrollView.scrollTo(0, 0)
            })
            // Degree 12 and minute 30 give "12/30/" here, and the seconds field is then passed to
            // CommonHelper.appendViewTextAndBuild along with this builder.
            val latitudeBuilder = StringBuilder()
                .append(binding.layarSwsBasicDetails.swsLatitudeDegree.text).append('/')
                .append(binding.layarSwsBasicDetails.swsLatitudeMinute.text).append('/')
            latDecimal = CommonHelper.appendViewTextAndBuild(
                binding.layarSwsBasicDetails.swsLatitudeSecond,
                latitudeBuilder
            )
            val longitudeBuilder = StringBuilder()
                .append(binding.layarSwsBasicDetails.swsLongitudeDegree.text).append('/')
                .append(binding.layarSwsBasicDetails.swsLongitudeMinute.text).append('/')
            lngDecimal = CommonHelper.appendViewTextAndBuild(
                binding.layarSwsBasicDetails.swsLongitudeSecond,
                longitudeBuilder
            )
            // Taken as the spinner's displayed text, so it is "Select" when no unique id has been
            // chosen.
            slnosbsUniqueId =
                binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.selectedItem.toString()

            // Scheme type is matched by name. For an item "A-B", split gives ["A","B"] and B is
            // compared with schemeTypeName. A name that itself contains '-' is cut at that point,
            // so only its first part is compared.
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsTypeOfScheme,
                    "Select"
                )
            ) {
                val splitSchemeTypeCode =
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                val arrSchemeType = splitSchemeTypeCode.split("-")
                for (schemeNames in mMasterData.refSchemeType) {
                    if (schemeNames.schemeTypeName.equals(arrSchemeType[1])) {
                        mRefTypeOfSchemeId = schemeNames.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsSurfaceFlowScheme,
                    "Select"
                )
            ) {
                val splitSwsSurfaceFlowScheme =
                    binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString()
                val arrSwsSurfaceFlowScheme = splitSwsSurfaceFlowScheme.split("-")
                // Surface flow, unlike scheme type, is matched by the code before the first '-',
                // compared with surfaceFlowTypeCode.
                for (swsSurfaceFlowScheme in mMasterData.refSchemeTypeSurfaceFlow) {
                    if (swsSurfaceFlowScheme.surfaceFlowTypeCode.equals(arrSwsSurfaceFlowScheme[0])) {
                        mRefTypeOfSurfaceFlowId = swsSurfaceFlowScheme.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsSurfaceLiftScheme,
                    "Select"
                )
            ) {
                val splitSwsSurfaceLiftScheme =
                    binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString()
                val arrSwsSurfaceLiftScheme = splitSwsSurfaceLiftScheme.split("-")
                // Surface lift is matched by surfaceLiftTypeCode in the same way as surface flow.
                for (swsSurfaceLiftScheme in mMasterData.refSchemeTypeSurfaceLift) {
                    if (swsSurfaceLiftScheme.surfaceLiftTypeCode.equals(arrSwsSurfaceLiftScheme[0])) {
                        mRefTypeOfSurfaceLiftId = swsSurfaceLiftScheme.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsOwnerOfScheme,
                    "Select"
                )
            ) {
                val splitSwsSurfaceLiftScheme =
                    binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                val arrSwsSurfaceLiftScheme = splitSwsSurfaceLiftScheme.split("-")
                // Owner is matched by schemeOwnerName, the text after the first '-'. The local
                // names reuse the surface-lift ones but hold the owner label.
                for (swsOwnerOfScheme in mMasterData.refSchemeOwner) {
                    if (swsOwnerOfScheme.schemeOwnerName.equals(arrSwsSurfaceLiftScheme[1])) {
                        mRefSchemeOwnerId = swsOwnerOfScheme.id.toString()
                    }
                }
            }
        }

        // Opening cost details resolves the scheme-details ids (social status, gender and year of
        // commissioning) for the section just before it. Scheme-details next reaches this listener
        // through performClick.
        binding.swsTabCostDetails.setOnClickListener {
            val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                binding.swsTabBasicDetails,
                this
            ).swsTabSchemaDetails
            val swsTabCostDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabSchemaDetails,
                this
            ).swsTabCostDetails
            val swsTabStatus = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.color_selected_tab,
                swsTabCostDetails,
                this
            ).swsTabStatus
            val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabStatus,
                this
            ).swsTabWaterDistribution
            val swsTabPumpOperation = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabWaterDistribution,
                this
            ).swsTabPumpOperation
            val swsTabCommand = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabPumpOperation,
                this
            ).swsTabCommand
            val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCommand,
                this
            ).swsTabIrrigationDetails
            CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabIrrigationDetails,
                this
            ).layarSwsBasicDetails.root.visibility =
                View.GONE
            binding.layoutSwsSchemeDetails.root.visibility = View.GONE
            binding.layoutSwsCostDetails.root.visibility = View.VISIBLE
            binding.layoutSwsStatus.root.visibility = View.GONE
            binding.layoutSwsWaterDistribution.root.visibility = View.GONE
            binding.layoutSwsPumpOperation.root.visibility = View.GONE
            binding.layoutSwsCommand.root.visibility = View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

            binding.mScrollView.post(Runnable {
                binding.mScrollView.scrollTo(0, 0)
            })

            // Social status is matched by code, gender below by name, and year of commissioning by
            // code, each against its own master list.
            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner,
                    "Select"
                )
            ) {
                val splitSwsSocialStatusOfOwner =
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString()
                val arrSwsSocialStatusOfOwner = splitSwsSocialStatusOfOwner.split("-")
                for (socialStatusOfOwner in mMasterData.refSchemeOwnerSocialStatus) {
                    if (socialStatusOfOwner.schemeOwnerSocialStatusCode.equals(
                            arrSwsSocialStatusOfOwner[0]
                        )
                    ) {
                        mSocialStatusOfOwnerId = socialStatusOfOwner.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsGenderOfOwner,
                    "Select"
                )
            ) {
                val splitGenderOfOwner =
                    binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString()
                val arrGenderOfOwner = splitGenderOfOwner.split("-")
                for (genderOfOwner in mMasterData.refGenderList) {
                    if (genderOfOwner.genderName.equals(arrGenderOfOwner[1])) {
                        mGenderOfOwnerId = genderOfOwner.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsYearOfCommission,
                    "Select"
                )
            ) {
                val splitYearOfCommissioning =
                    binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString()
                val arrYearOfCommissioning = splitYearOfCommissioning.split("-")
                for (yearOfCommissioning in mMasterData.refCommissioningPeriod) {
                    if (yearOfCommissioning.commissioningPeriodCode.equals(
                            arrYearOfCommissioning[0]
                        )
                    ) {
                        mYearOfCommissioningId = yearOfCommissioning.id.toString()
                    }
                }
            }
        }

        // Opening basic details paints its own tab, shows only that section and resolves no ids.
        // Scheme-details back reaches it through performClick, and unlike the other two tab
        // handlers it does not scroll to the top.
        binding.swsTabBasicDetails.setOnClickListener {
            val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.color_selected_tab,
                binding.swsTabBasicDetails,
                this
            ).swsTabSchemaDetails
            val swsTabCostDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabSchemaDetails,
                this
            ).swsTabCostDetails
            val swsTabStatus = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCostDetails,
                this
            ).swsTabStatus
            val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabStatus,
                this
            ).swsTabWaterDistribution
            val swsTabPumpOperation = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabWaterDistribution,
                this
            ).swsTabPumpOperation
            val swsTabCommand = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabPumpOperation,
                this
            ).swsTabCommand
            val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCommand,
                this
            ).swsTabIrrigationDetails
            CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabIrrigationDetails,
                this
            ).layarSwsBasicDetails.root.visibility =
                View.VISIBLE
            binding.layoutSwsSchemeDetails.root.visibility = View.GONE
            binding.layoutSwsCostDetails.root.visibility = View.GONE
            binding.layoutSwsStatus.root.visibility = View.GONE
            binding.layoutSwsWaterDistribution.root.visibility = View.GONE
            binding.layoutSwsPumpOperation.root.visibility = View.GONE
            binding.layoutSwsCommand.root.visibility = View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
        }
    }

    /**
     * Validates the five cost fields in screen order and stops at the first failure with its
     * alert. Only when all pass does it switch to the status section and resolve both
     * finance-source ids. Construction, machinery and maintenance must be non-empty and between 0
     * and 100000000 inclusive. Each subsidy must be non-empty and not above its cost.
     */
    private fun onCostDetailsNext(v: View) {

        // The length test comes first, so an empty field gets the enter-value message rather than
        // the range check.
        if (TextLengthHelper.textLength((binding.layoutSwsCostDetails.swsCostOfConstruction)) == 0) {
            showValidationAlertInfo(getString(R.string.enter_cost_of_construction_of_the_scheme))
            return
        } else if (!(CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction) >= 0 && CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction) <= 100000000)) {
            // Both ends of the range are allowed, so 0 and 100000000 pass while 150000000 is
            // refused.
            showValidationAlertInfo(getString(R.string.cost_of_construction_of_the_scheme_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000))
            return
        }

        if (TextLengthHelper.textLength((binding.layoutSwsCostDetails.swsCostOfMachinery)) == 0) {
            showValidationAlertInfo(getString(R.string.enter_cost_of_machinery))
            return
        } else if (!(CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery) >= 0 && CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery) <= 100000000)) {
            showValidationAlertInfo(getString(R.string.cost_of_machinery_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000))
            return
        }

        if (TextLengthHelper.textLength((binding.layoutSwsCostDetails.swsCostOfMaintainenance)) == 0) {
            showValidationAlertInfo(getString(R.string.enter_cost_of_maintenance_during_2023_2024))
            return
        } else if (!(CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMaintainenance) >= 0 && CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMaintainenance) <= 100000000)) {
            showValidationAlertInfo(getString(R.string.cost_of_maintenance_must_be_greater_than_or_equal_to_0_and_less_than_or_equal_to_100000000))
            return
        }

        if (TextLengthHelper.textLength((binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging)) == 0) {
            showValidationAlertInfo(getString(R.string.enter_subsidy_amount_for_cost_of_construction_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided))
            return
        } else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging) > CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction)) {
            // Subsidy is compared with the cost typed above it. With construction 50000, a subsidy
            // of 60000 is refused, while 50000 or 0 passes.
            showValidationAlertInfo("Subsidy for the cost of construction of scheme/drilling/digging must be >0 and less than cost of construction")
            return
        }
        if (TextLengthHelper.textLength((binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice)) == 0) {
            showValidationAlertInfo(getString(R.string.enter_subsidy_amount_for_cost_of_machinery_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided))
            return
        } else if (CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice) > CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfMachinery)) {
            // The machinery subsidy follows the same rule, checked against cost of machinery.
            showValidationAlertInfo("Subsidy for cost of machinery/distribution device must be >0 and less than cost of machinery")
            return
        }

        // Paints the status tab as selected and every other tab white by walking the chain from
        // the basic details tab. Each let block passes the returned binding's next tab into the
        // following call.
        binding.apply {
            CommonHelper.applyColorSurfaceWaterRedraft(
                this@SurfaceWaterSchemeReDraftingActivity.resources,
                R.color.white,
                swsTabBasicDetails,
                this@SurfaceWaterSchemeReDraftingActivity
            ).swsTabSchemaDetails.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabCostDetails.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabStatus.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.color_selected_tab,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabWaterDistribution.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }
                .swsTabPumpOperation.let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }.swsTabCommand.let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }.swsTabIrrigationDetails
                .let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }
        }


        binding.apply {

            layarSwsBasicDetails.root.visibility = View.GONE
            layoutSwsSchemeDetails.root.visibility = View.GONE
            layoutSwsCostDetails.root.visibility = View.GONE
            layoutSwsStatus.root.visibility = View.VISIBLE
            layoutSwsWaterDistribution.root.visibility = View.GONE
            layoutSwsPumpOperation.root.visibility = View.GONE
            layoutSwsCommand.root.visibility = View.GONE
            layoutSwsIrrigationDetails.root.visibility = View.GONE
            val runnable = Runnable {
                mScrollView.scrollTo(0, 0)
            }

            mScrollView.post(runnable)

            // Both finance sources are matched by name, the text after the first '-'. The two
            // spinners resolve separately even though they share one master list.
            if (!CommonHelper.isSpinnerSelection(layoutSwsCostDetails.swsMajorSouceOfFinance, "Select")) {
                val name = layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString()
                // The text after the first "-" is matched against the finance source name
                val actualName = name.split("-").toTypedArray()[1]
                for (i in mMasterData.refFinanceSource) {
                    if (i.financeSourceName == actualName) {
                        this@SurfaceWaterSchemeReDraftingActivity.mRefFinanceSourceId = i.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(layoutSwsCostDetails.swsMajorSouceOfFinanceSecond, "Select")) {
                val name = layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString()
                val actualName = name.split("-").toTypedArray()[1]
                for (i in mMasterData.refFinanceSource) {
                    if (i.financeSourceName == actualName) {
                        this@SurfaceWaterSchemeReDraftingActivity.mRefFinanceSourceIdSecond = i.id.toString()
                    }
                }
            }
        }
    }

    /**
     * Cost-details back. It paints scheme details as selected and shows only that section, without
     * resolving ids or scrolling.
     */
    private fun showSchemeDetailsTab(v: View) {

        binding.apply {
            CommonHelper.applyColorSurfaceWaterRedraft(
                this@SurfaceWaterSchemeReDraftingActivity.resources,
                R.color.white,
                swsTabBasicDetails,
                this@SurfaceWaterSchemeReDraftingActivity
            ).swsTabSchemaDetails.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.color_selected_tab,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabCostDetails.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabStatus.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }.swsTabWaterDistribution.let {
                CommonHelper.applyColorSurfaceWaterRedraft(
                    this@SurfaceWaterSchemeReDraftingActivity.resources, R.color.white,
                    it,
                    this@SurfaceWaterSchemeReDraftingActivity
                )
            }
                .swsTabPumpOperation.let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }.swsTabCommand.let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }.swsTabIrrigationDetails
                .let {
                    CommonHelper.applyColorSurfaceWaterRedraft(
                        this@SurfaceWaterSchemeReDraftingActivity.resources,
                        R.color.white,
                        it,
                        this@SurfaceWaterSchemeReDraftingActivity
                    )
                }
        }


        binding.apply {
            layarSwsBasicDetails.root.visibility = View.GONE
            layoutSwsSchemeDetails.root.visibility = View.VISIBLE
            layoutSwsCostDetails.root.visibility = View.GONE
            layoutSwsStatus.root.visibility = View.GONE
            layoutSwsWaterDistribution.root.visibility = View.GONE
            layoutSwsPumpOperation.root.visibility = View.GONE
            layoutSwsCommand.root.visibility = View.GONE
            layoutSwsIrrigationDetails.root.visibility = View.GONE
        }

    }

    /**
     * Status next. It marks water distribution as the active tab, shows that section, posts the
     * scroll and resolves the status-section ids. The activity also arrives as cs_directory and
     * serves as the context for tab colouring and the runnable. The view-only overload further
     * down is the pump-operation back action.
     */
    private fun showWaterDistributionTab(cs_directory: SurfaceWaterSchemeReDraftingActivity, view: View) {
        // The helper applies the tab colour and returns the binding for the next tab
        val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabBasicDetails,
            cs_directory
        ).swsTabSchemaDetails
        val swsTabCostDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabSchemaDetails,
            cs_directory
        ).swsTabCostDetails
        val swsTabStatus = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabCostDetails,
            cs_directory
        ).swsTabStatus
        val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabStatus,
            cs_directory
        ).swsTabWaterDistribution
        val swsTabPumpOperation = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.color_selected_tab,
            swsTabWaterDistribution,
            cs_directory
        ).swsTabPumpOperation
        val swsTabCommand = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabPumpOperation,
            cs_directory
        ).swsTabCommand
        val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabCommand,
            cs_directory
        ).swsTabIrrigationDetails
        CommonHelper.applyColorSurfaceWaterRedraft(resources, R.color.white, swsTabIrrigationDetails, cs_directory)
                .layarSwsBasicDetails.root.visibility = View.GONE
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.VISIBLE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
        // Posted, not run directly, so the scroll back to the top happens after the new section is
        // laid out. Each section switch passes its own number to SurfaceWaterReDraftRunnable.
        binding.mScrollView.post(SurfaceWaterReDraftRunnable(cs_directory, 4))
        // Scheme status and both status reasons are matched by name. Temporary and permanent
        // reasons search the same refSchemeStatusReason list; the two spinners only limit which
        // names can be picked.
        if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsCurrentStatusOfScheme, "Select")) {
            val status: String = binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[1]
            for (i in mMasterData.refSchemeStatus) {
                if (i.schemeStatusName == status) {
                    mRefSchemeStatusId = i.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForTemprorarly, "Select")) {
            val status: String = binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString().split("-")[1]
            for (i in mMasterData.refSchemeStatusReason) {
                if (i.schemeStatusReasonName == status) {
                    mRefResonForTemprorarlyId = i.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(binding.layoutSwsStatus.swsReasonForPermannently, "Select")) {
            val status: String = binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString().split("-")[1]
            for (i in mMasterData.refSchemeStatusReason) {
                if (i.schemeStatusReasonName == status) {
                    mRefResonForPermanentId = i.id.toString()
                }
            }
        }
    }

    /**
     * Runs from the posted runnable, so it scrolls directly instead of posting again.
     */
    private fun scrollToTopAfterWaterDistribution(cs_directory: SurfaceWaterSchemeReDraftingActivity) {
        binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Status back. It marks cost details as the active tab and shows that section, with no id
     * resolution and no scroll.
     */
    private fun showCostDetailsTab(cs_directory: SurfaceWaterSchemeReDraftingActivity, view: View) {
        val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabBasicDetails,
            cs_directory
        ).swsTabSchemaDetails
        val swsTabCostDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabSchemaDetails,
            cs_directory
        ).swsTabCostDetails
        val swsTabStatus = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.color_selected_tab,
            swsTabCostDetails,
            cs_directory
        ).swsTabStatus
        val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabStatus,
            cs_directory
        ).swsTabWaterDistribution
        val swsTabPumpOperation = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabWaterDistribution,
            cs_directory
        ).swsTabPumpOperation
        val swsTabCommand = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabPumpOperation,
            cs_directory
        ).swsTabCommand
        val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            swsTabCommand,
            cs_directory
        ).swsTabIrrigationDetails
        CommonHelper.applyColorSurfaceWaterRedraft(resources, R.color.white, swsTabIrrigationDetails, cs_directory)
                .layarSwsBasicDetails.root.visibility = View.GONE
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.VISIBLE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }

    /**
     * Water-distribution next. Horse power may stay empty only when scheme type code is 1, scheme
     * status code is 3 or lifting device type code is 4. A non-empty value must parse above zero.
     * When both checks pass, the pump-operation section opens and the water-distribution ids are
     * resolved.
     */
    private fun validateAndShowPumpOperationTab(cs_directory: SurfaceWaterSchemeReDraftingActivity, view: View) {
        // The empty test comes first, so the three spinners are parsed with toInt only when the
        // field is empty, and each must then hold a coded item. Example: an empty field with type
        // 2, status 1 and device 2 gives the enter-value alert; the same field with type 1 passes.
        if (TextLengthHelper.textLength(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) == 0 &&
            binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() != 1 &&
            binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3 &&
            binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[0].toInt() != 4
        ) {
            showValidationAlertInfo(getString(R.string.enter_horse_power_hp_of_lifting_device))
        } else if (TextLengthHelper.textLength(binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice) > 0 &&
            (binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString().toFloatOrNull() ?: 0f) <= 0.0f
        ) {
            // Example: "0" and "0.0" are refused, and so is "abc", which toFloatOrNull turns into
            // null and the elvis turns into 0.
            showValidationAlertInfo(getString(R.string.horse_power_hp_of_lifting_device_must_be_greater_than_0))
        } else {
            val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                binding.swsTabBasicDetails,
                cs_directory
            ).swsTabSchemaDetails
            val swsTabCostDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabSchemaDetails,
                cs_directory
            ).swsTabCostDetails
            val swsTabStatus = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCostDetails,
                cs_directory
            ).swsTabStatus
            val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabStatus,
                cs_directory
            ).swsTabWaterDistribution
            val swsTabPumpOperation = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabWaterDistribution,
                cs_directory
            ).swsTabPumpOperation
            // Paints pump operation as the active tab; the chain still walks every tab so the
            // others turn white.
            val swsTabCommand = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.color_selected_tab,
                swsTabPumpOperation,
                cs_directory
            ).swsTabCommand
            val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCommand,
                cs_directory
            ).swsTabIrrigationDetails
            CommonHelper.applyColorSurfaceWaterRedraft(resources, R.color.white, swsTabIrrigationDetails, cs_directory)
                    .layarSwsBasicDetails.root.visibility = View.GONE
            binding.layoutSwsSchemeDetails.root.visibility = View.GONE
            binding.layoutSwsCostDetails.root.visibility = View.GONE
            binding.layoutSwsStatus.root.visibility = View.GONE
            binding.layoutSwsWaterDistribution.root.visibility = View.GONE
            binding.layoutSwsPumpOperation.root.visibility = View.VISIBLE
            binding.layoutSwsCommand.root.visibility = View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
            binding.mScrollView.post(SurfaceWaterReDraftRunnable(cs_directory, 3))
            // Distribution method and device type are matched by name, and energy source by code.
            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                val status: String = binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString().split("-")[1]
                for (i in mMasterData.refWaterDistributionMethod) {
                    if (i.waterDistributionMethodName == status) {
                        mRefmWaterDistributionMethodId = i.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceType, "Select")) {
                val status: String = binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[1]
                for (i in mMasterData.refLiftingDeviceType) {
                    if (i.liftingDeviceTypeName == status) {
                        mRefLiftingDeviceTypeId = i.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy, "Select")) {
                val status: String = binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString().split("-")[0]
                for (i in mMasterData.refLiftingDeviceEnergySource) {
                    if (i.liftingDeviceEnergySourceCode == status) {
                        mRefLiftingDeviceEnergySourceId = i.id.toString()
                    }
                }
            }
        }
    }

    private fun scrollToTopAfterPumpOperation(cs_directory: SurfaceWaterSchemeReDraftingActivity) {
        binding.mScrollView.scrollTo(0, 0)
    }


    /**
     * Water-distribution back. It marks the status tab and shows that section, with no scroll and
     * no id work.
     */
    private fun showStatusTab(view: View) {
        // Each call colours one tab and hands back the binding for the next one.
        val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, binding.swsTabBasicDetails, this
        ).swsTabSchemaDetails
        val swsTabCostDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabSchemaDetails, this
        ).swsTabCostDetails
        val swsTabStatus = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabCostDetails, this
        ).swsTabStatus
        val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.color_selected_tab, swsTabStatus, this
        ).swsTabWaterDistribution
        val swsTabPumpOperation = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabWaterDistribution, this
        ).swsTabPumpOperation
        val swsTabCommand = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabPumpOperation, this
        ).swsTabCommand
        val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabCommand, this
        ).swsTabIrrigationDetails
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabIrrigationDetails, this
        ).layarSwsBasicDetails.root.visibility =
            View.GONE

        binding.layoutSwsSchemeDetails.root.visibility =
            View.GONE
        binding.layoutSwsCostDetails.root.visibility =
            View.GONE

        binding.layoutSwsStatus.root.visibility =
            View.VISIBLE
        binding.layoutSwsWaterDistribution.root.visibility =
            View.GONE
        binding.layoutSwsPumpOperation.root.visibility =
            View.GONE
        binding.layoutSwsCommand.root.visibility =
            View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility =
            View.GONE
    }

    /**
     * Pump-operation next. It runs the pump-days calculation, marks command as the active tab,
     * shows that section and posts the scroll. No pump-operation field is validated on the way.
     */
    private fun showCommandTab(view: View) {
        calculateSumOfDaysPumpOperated()
        val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, binding.swsTabBasicDetails, this
        ).swsTabSchemaDetails
        val swsTabCostDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabSchemaDetails, this
        ).swsTabCostDetails
        val swsTabStatus = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabCostDetails, this
        ).swsTabStatus
        val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabStatus, this
        ).swsTabWaterDistribution
        val swsTabPumpOperation = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabWaterDistribution, this
        ).swsTabPumpOperation
        val swsTabCommand = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabPumpOperation, this
        ).swsTabCommand
        val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.color_selected_tab, swsTabCommand, this
        ).swsTabIrrigationDetails
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabIrrigationDetails, this
        ).layarSwsBasicDetails.root.visibility =
            View.GONE

        binding.layoutSwsSchemeDetails.root.visibility =
            View.GONE
        binding.layoutSwsCostDetails.root.visibility =
            View.GONE

        binding.layoutSwsStatus.root.visibility =
            View.GONE
        binding.layoutSwsWaterDistribution.root.visibility =
            View.GONE
        binding.layoutSwsPumpOperation.root.visibility =
            View.GONE
        binding.layoutSwsCommand.root.visibility =
            View.VISIBLE
        binding.layoutSwsIrrigationDetails.root.visibility =
            View.GONE

        binding.mScrollView.post(SurfaceWaterReDraftRunnable(this , 1))
    }

    /**
     * Several runnable entry points in the companion share this. It scrolls directly because its
     * caller is already a posted runnable.
     */
    private fun scrollToTop() {
        binding.mScrollView.scrollTo(0, 0)
    }


    /**
     * Pump-operation back. It marks water distribution and shows that section, without the
     * status-id resolution the two-argument overload does.
     */
    private fun showWaterDistributionTab(view: View) {
        val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, binding.swsTabBasicDetails, this
        ).swsTabSchemaDetails
        val swsTabCostDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabSchemaDetails, this
        ).swsTabCostDetails
        val swsTabStatus = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabCostDetails, this
        ).swsTabStatus
        val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabStatus, this
        ).swsTabWaterDistribution
        val swsTabPumpOperation = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.color_selected_tab, swsTabWaterDistribution, this
        ).swsTabPumpOperation
        val swsTabCommand = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabPumpOperation, this
        ).swsTabCommand
        val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabCommand, this
        ).swsTabIrrigationDetails
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources, R.color.white, swsTabIrrigationDetails, this
        ).layarSwsBasicDetails.root.visibility =
            View.GONE

        binding.layoutSwsSchemeDetails.root.visibility =
            View.GONE
        binding.layoutSwsCostDetails.root.visibility =
            View.GONE
        binding.layoutSwsStatus.root.visibility =
            View.GONE
        binding.layoutSwsWaterDistribution.root.visibility =
            View.VISIBLE
        binding.layoutSwsPumpOperation.root.visibility =
            View.GONE
        binding.layoutSwsCommand.root.visibility =
            View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility =
            View.GONE


    }

    /**
     * Command next. When the recharge answer has code 2, culturable command area must be filled
     * and be at most 2000 times the session's area conversion factor; any other code skips both
     * checks. On success the irrigation section opens and the command-section ids are resolved.
     */
    private fun onCommandNextClick(view: View) {
        // The recharge spinner is parsed as a code before anything else, so it must hold a coded
        // item when this button is pressed, since "Select" has no number for toInt.
        if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt() == 2 && binding.layoutSwsCommand.swsCulturableCommandArea.text.toString().length == 0) {
            showValidationAlertInfo("Enter culturable command area")
        } else {
            if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt() == 2) {
                // The area may not exceed 2000 units, scaled by the session's area conversion factor.
                if (!(CommonHelper.getFloatValue(binding.layoutSwsCommand.swsCulturableCommandArea) <= mSessionManager.getAreaConversion().toFloat() * 2000F)) {
                    // The limit in the message is formatted to four places, then stripped of
                    // trailing zeros and then a trailing point. With factor 0.5 the limit 1000.0
                    // prints as "1000.0000", becomes "1000." and then "1000". With factor 0.25 it
                    // shows "500".
                    showValidationAlertInfo(
                        "Culturable command area must be less than or equal to " +
                                String.format("%.4f", mSessionManager.getAreaConversion().toFloat() * 2000F)
                                    .trimEnd('0').trimEnd('.')
                    )
                    // Returning here keeps the command section on screen so the area can be
                    // corrected.
                    return
                }
            }
            val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, binding.swsTabBasicDetails, this
            ).swsTabSchemaDetails
            val swsTabCostDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabSchemaDetails, this
            ).swsTabCostDetails
            val swsTabStatus = CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabCostDetails, this
            ).swsTabStatus
            val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabStatus, this
            ).swsTabWaterDistribution
            val swsTabPumpOperation = CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabWaterDistribution, this
            ).swsTabPumpOperation
            val swsTabCommand = CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabPumpOperation, this
            ).swsTabCommand
            val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.white, swsTabCommand, this
            ).swsTabIrrigationDetails
            CommonHelper.applyColorSurfaceWaterRedraft(
                resources, R.color.color_selected_tab, swsTabIrrigationDetails, this
            ).layarSwsBasicDetails.root.visibility =
                View.GONE

            binding.layoutSwsSchemeDetails.root.visibility =
                View.GONE
            binding.layoutSwsCostDetails.root.visibility =
                View.GONE
            binding.layoutSwsStatus.root.visibility =
                View.GONE
            binding.layoutSwsWaterDistribution.root.visibility =
                View.GONE
            binding.layoutSwsPumpOperation.root.visibility =
                View.GONE
            binding.layoutSwsCommand.root.visibility =
                View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility =
                View.VISIBLE

            binding.mScrollView.post(SurfaceWaterReDraftRunnable(this , 0))

            // In these loops the loop variable shadows the mMasterData field. The range expression
            // is evaluated before the shadowing begins, so each loop walks the field's list, and
            // inside the body the name means the current element.
            if(!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsWhetherCommandOfMajMed,"Select")) {
                val mWhetherCommandOfMajMed = binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString().split("-")[1]
                for (mMasterData in mMasterData.refSelection) {
                    if(mMasterData.selectionName == mWhetherCommandOfMajMed) {
                        mRefWhetherCommandOfMajMedId = mMasterData.id.toString()
                    }
                }
            }

            if(!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsNameOfCommandAreaSpinner,"Select")) {
                // The full item text is compared with the "id-nameOfProject" label the spinner was
                // built with.
                val mNameOfCommandAreaSpinner = binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString()
                for (mMasterData in mMasterData.commandArea) {
                    if("${mMasterData.id}-${mMasterData.nameOfProject}" == mNameOfCommandAreaSpinner) {
                        mRefCommandAreaId = mMasterData.id.toString()
                    }
                }
            }
            // Reason for command area is matched by name. The recharge answer below, like the
            // major/medium answer above, is matched by name in refSelection.
            if(!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsReasonCommandArea,"Select")) {
                val mReasonCommandArea = binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString().split("-")[1]
                for (mMasterData in mMasterData.refReasonCommandArea) {
                    if(mMasterData.reasonCommandAreaName == mReasonCommandArea) {
                        mRefReasonCommandAreaId = mMasterData.id.toString()
                    }
                }
            }
            if(!CommonHelper.isSpinnerSelection(binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater,"Select")) {
                val mWhetherSchemeMentForRechargeOfGroundWater = binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[1]
                for (mMasterData in mMasterData.refSelection) {
                    if(mMasterData.selectionName == mWhetherSchemeMentForRechargeOfGroundWater) {
                        mRefWhetherSchemeMentForRechargeOfGroundWaterId = mMasterData.id.toString()
                    }
                }
            }
        }
    }
    /**
     * Command back. It paints each tab directly instead of chaining, with pump operation selected,
     * and shows that section. Return values are discarded because each call is given its target
     * tab explicitly.
     */
    private fun showPumpOperationTab() {
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabBasicDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabSchemaDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabCostDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabStatus,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabWaterDistribution,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.color_selected_tab,
            binding.swsTabPumpOperation,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabCommand,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabIrrigationDetails,
            this
        )

        binding.layarSwsBasicDetails.root.visibility = View.GONE
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.VISIBLE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

    }

    /**
     * Irrigation-details back. It paints each tab directly in the same way as
     * showPumpOperationTab, with the command tab selected.
     */
    private fun showCommandTab() {
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabBasicDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabSchemaDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabCostDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabStatus,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabWaterDistribution,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabPumpOperation,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.color_selected_tab,
            binding.swsTabCommand,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabIrrigationDetails,
            this
        )

        binding.layarSwsBasicDetails.root.visibility = View.GONE
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.VISIBLE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }
    /**
     * Irrigation save button. It keeps the irrigation section on screen and opens the final-submit
     * dialog. No field is validated and no id is resolved here; submitOperationData resolves all
     * ids again when it runs.
     */
    private fun showIrrigationTab() {
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabBasicDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabSchemaDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabCostDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabStatus,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabWaterDistribution,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabPumpOperation,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabCommand,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.color_selected_tab,
            binding.swsTabIrrigationDetails,
            this
        )

        binding.layarSwsBasicDetails.root.visibility = View.GONE
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.VISIBLE

        binding.mScrollView.post(SurfaceWaterReDraftRunnable(this, 2))

        val dialogBuilder = AlertDialog.Builder(this@SurfaceWaterSchemeReDraftingActivity)
        // A new dialog and view are built on every press; nothing is kept between presses.
        val finalSubmitDialog = dialogBuilder.create()

        val dialogView = layoutInflater.inflate(R.layout.alert_final_submit, null)
        val txtOk = dialogView.findViewById<AppCompatTextView>(R.id.txt_proceed)
        val txtEdit = dialogView.findViewById<AppCompatTextView>(R.id.txt_edit)
        finalSubmitDialog.setView(dialogView)

        // Proceed passes code 1 to SurfaceWaterReDraftDialogClickListener along with this dialog,
        // and edit passes code 20 to DialogButtonListener. The recharge warning uses codes 3 and 4
        // of the same listener class.
        txtOk.setOnClickListener(SurfaceWaterReDraftDialogClickListener(this, finalSubmitDialog, 1))
        txtEdit.setOnClickListener(DialogButtonListener(finalSubmitDialog, 20))
        // Touching outside does not close it, so a stray tap cannot dismiss the final-submit
        // choice.
        finalSubmitDialog.setCanceledOnTouchOutside(false)
        finalSubmitDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        finalSubmitDialog.show()
    }


    private fun scrollToTopAfterSubmit() {

        binding.mScrollView.scrollTo(0, 0)
    }

    // Attaches change listeners to the scheme, cost, irrigation and pump fields, which
    // validate decimal input and refresh the totals.
    private fun onFieldInputListner()
    {

        // Each average pumping hours field allows at most two decimal places. Empty text returns
        // at once. A lone "." is cleared with an alert, and clearing fires this watcher again with
        // empty text, which returns. A third decimal is removed with setText, which fires the
        // watcher again with the shorter text.
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                }
                else if (s.toString().contains(".")){
                    // Only the part after the first point is checked. Pasting "7.12345" drops one
                    // character per pass, giving "7.1234", "7.123" and then "7.12". Each setText
                    // re-enters the watcher, and each pass shows the alert.
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })
        // Rabi hours follow the same two-decimal rule as the kharif field above.
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                }
                else if (s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                       binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })
        // Perennial crop hours follow the same two-decimal rule.
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                }
                else if (s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })
        // Other-season hours follow the same two-decimal rule.
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                }
                else if (s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })

        // Culturable command area allows four decimal places. It warns when the value is above 500
        // times the session's area conversion factor for scheme type code 1, or above 100 times it
        // for code 2. The warnings only alert, and the value is kept.
        binding.layoutSwsCommand.swsCulturableCommandArea.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCommand.swsCulturableCommandArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item(20)")
                    return
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    // With "12.34567" the fifth decimal is dropped, giving "12.3456", and the
                    // watcher runs once more on that text.
                    if(v[1].length>4){
                        binding.layoutSwsCommand.swsCulturableCommandArea.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCommand.swsCulturableCommandArea.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(20)")
                    }
                }


                // BigDecimal keeps the comparison exact, with no float rounding of the typed
                // value. The limits are compared unrounded, while the alert shows them formatted
                // to four places. With factor 1, limit500 is 500, the message reads "500.0000",
                // and 500 itself raises no alert because compareTo returns 0.
                val area = BigDecimal(s.toString())
                val factor500 = BigDecimal("500")
                val factor100 = BigDecimal("100")
                val areaConversion = BigDecimal(mSessionManager.areaConversion)
                val limit500 = factor500.multiply(areaConversion) // Threshold
                val limit100 = factor100.multiply(areaConversion) // Threshold
                val formattedLimit500 = String.format("%.${4}f", limit500) // Format to 4 decimal places
                val formattedLimit100 = String.format("%.${4}f", limit100) // Format to 4 decimal places
                val roundedLimit500 = BigDecimal(formattedLimit500)
                val roundedLimit100 = BigDecimal(formattedLimit100)




                // Surface flow scheme
                Log.d("DEBUG", "Input: $area, Threshold: $roundedLimit500, Compare: ${area.compareTo(roundedLimit500)}")
                // The scheme type spinner is parsed as a code here, so it must hold a coded item.
                // With type code 1 and factor 2, an area of 1000.5 exceeds limit500 of 1000 and
                // raises the alert.
                if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() == 1
                    && area.compareTo(limit500) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $roundedLimit500 in case of surface flow scheme in item(20).")
                }

                // Surface lift scheme
                Log.d("DEBUG", "Input: $area, Threshold: $roundedLimit100, Compare: ${area.compareTo(roundedLimit100)}")
                // For type code 2 the lower limit of 100 times the factor applies; other type
                // codes get no area alert.
                if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() == 2
                    && area.compareTo(limit100) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $roundedLimit100 in case of surface flow scheme in item(20).")
                }
            }

        })

        // Horse power has no decimal-place limit, and text that is not a Float, such as a lone
        // point, raises no warning. It only warns above 10 and keeps the entry, so "12" alerts
        // and "10" does not.
        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if((s.toString().toFloatOrNull() ?: 0f)>10)
                {
                    showAlert("Alert, you have inputted value above 10 in item(16)")
                }
            }
        })

        // Construction cost allows at most two decimal places. For whole-number entries it warns
        // above 1000000 when scheme type code is 1, or above 200000 when it is 2. The type checks
        // sit in the same else-if chain as the decimal checks, so an entry containing a point
        // skips them: "1500000" alerts for type 1, and "1500000.50" does not.
        binding.layoutSwsCostDetails.swsCostOfConstruction.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfConstruction.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8a)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsCostDetails.swsCostOfConstruction.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCostDetails.swsCostOfConstruction.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(8a)")
                    }
                }
                else if(binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt()==1){
                    if(s.toString().toFloat()>1000000)
                        showAlert("Alert, you have inputted value above 10 lakh in case of surface flow scheme in item(8a)")
                }
                else if(binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt()==2){
                    if(s.toString().toFloat()>200000)
                        showAlert("Alert, you have inputted value above 2 lakh in case of surface lift scheme in item(8a)")
                }
            }
        })
        // Machinery cost follows the construction rule, with limits of 100000 for type code 1 and
        // 200000 for type code 2.
        binding.layoutSwsCostDetails.swsCostOfMachinery.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMachinery.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8b)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsCostDetails.swsCostOfMachinery.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCostDetails.swsCostOfMachinery.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(8b)")
                    }
                }
                else if(binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt()==1){
                    if(s.toString().toFloat()>100000)
                        showAlert("Alert, you have inputted value above 1 lakh in case of surface flow scheme in item(8b)")
                }
                else if(binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt()==2){
                    if(s.toString().toFloat()>200000)
                        showAlert("Alert, you have inputted value above 2 lakh in case of surface lift scheme in item(8b)")
                }
            }
        })
        // Maintenance cost allows two decimals at most and warns above 100000. Otherwise it warns
        // when construction cost parses and is smaller. With construction 5000, typing 6000 gives
        // the second alert. With construction empty, toFloatOrNull gives null, the let is skipped
        // and the == true test fails, so nothing shows.
        binding.layoutSwsCostDetails.swsCostOfMaintainenance.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMaintainenance.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8c)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsCostDetails.swsCostOfMaintainenance.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCostDetails.swsCostOfMaintainenance.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(8c)")
                    }
                }
                else if(s.toString().toFloat()>100000)
                    showAlert("Alert, you have inputted value above 1 lakh in item no.(8c)")
                else if (binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString().toFloatOrNull()?.let { it<s.toString().toFloat() } == true){
                    showAlert("Alert: ‘Cost of maintenance’ is more than ‘Cost of construction’")
                }
            }
        })
        // The two subsidy fields enforce only the lone-point and two-decimal rules;
        // onCostDetailsNext checks their limits against the costs.
        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9b(i))")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(9b(i))")
                    }
                }
            }
        })
        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9b(ii))")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(9b(ii))")
                    }
                }
            }
        })


        // Keeps the two finance-source spinners from holding the same label. When this spinner is
        // set to the label the second one already shows, it is reset to "Select" with an alert.
        // The reset fires this listener again with "Select", which returns at once.
        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.onItemSelectedListener= object: AdapterView.OnItemSelectedListener {
            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

               val selectedSource= binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString()
                if(selectedSource=="Select")
                    return
                else if(selectedSource==binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString()) {
                    binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(0)
                    showAlert("Alert, major source of finance couldn't be same")
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Mirror of the first finance-source listener. Here the second spinner is the one reset,
        // so whichever spinner changed last goes back to "Select".
        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.onItemSelectedListener= object: AdapterView.OnItemSelectedListener {
            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                val selectedSource= binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString()
                if(selectedSource=="Select")
                    return
                else if(selectedSource==binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString()) {
                    binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setSelection(0)
                    showAlert("Alert, major source of finance couldn't be same")
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // First watcher on the IPC kharif field; it only clears a lone point. A second watcher is
        // added to the same field further down. Both run on every change, and the later one also
        // limits decimals and refreshes the IPC total.
        binding.layoutSwsIrrigationDetails.swsIPCKharif.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item(21)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCRabi.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item(22)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCParennial.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item(23)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCOther.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item(24)")
                }
            }
        })
        // First IPU watchers, one per season, with the same lone-point rule; each field gets a
        // second watcher below.
        binding.layoutSwsIrrigationDetails.swsIPUKharif.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item(26)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPURabi.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item(27)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPUParennial.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item(28)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPUOther.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item(29)")
                }
            }
        })

        // Second IPC kharif watcher. It allows four decimal places at most and then refreshes the
        // IPC total after any non-empty change, including after a lone point has been cleared,
        // since that branch does not return.
        binding.layoutSwsIrrigationDetails.swsIPCKharif.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(21)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPCKharif.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPCKharif.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(21)")
                    }
                }

                // Runs on every non-empty edit, so the total follows the current text of all four
                // IPC fields.
                updateTotalIPCField()
            }
        })
        // Rabi, perennial and other IPC fields repeat the kharif rule with their own item numbers.
        binding.layoutSwsIrrigationDetails.swsIPCRabi.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(22)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPCRabi.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPCRabi.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(22)")
                    }
                }
                updateTotalIPCField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCParennial.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(23)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPCParennial.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPCParennial.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(23)")
                    }
                }
                updateTotalIPCField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCOther.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(24)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPCOther.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPCOther.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(24)")
                    }
                }
                updateTotalIPCField()
            }
        })

        // The second IPU watchers follow the IPC ones and refresh the IPU total instead.
        binding.layoutSwsIrrigationDetails.swsIPUKharif.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(26)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPUKharif.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPUKharif.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(26)")
                    }
                }
                updateTotalIPUField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPURabi.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(27)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPURabi.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPURabi.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(27)")
                    }
                }
                updateTotalIPUField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPUParennial.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(28)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPUParennial.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPUParennial.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(28)")
                    }
                }
                updateTotalIPUField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPUOther.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(29)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPUOther.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPUOther.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(29)")
                    }
                }
                updateTotalIPUField()
            }
        })




        // Designed storage accepts up to 15 digits before the point and 2 after, rewriting the
        // text when a limit is broken. Only a rewrite updates currentText, and the first test
        // skips text equal to the last rewrite. That stops the afterTextChanged fired by setText
        // from processing the same text again.
        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.addTextChangedListener(object :TextWatcher {
            private var currentText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                val newText = s.toString()

                // Prevent reprocessing of unchanged text
                if (newText == currentText)
                    return

                if (newText.isEmpty())
                    return

                if (newText == ".") {
                    showAlert("Alert: Can't start directly from decimal")
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText("")
                    return
                }

                // Split integer and decimal parts
                val parts = newText.split(".")
                val integerPart = parts[0]
                val decimalPart = if (parts.size > 1) parts[1] else ""


                // Construct valid text
                var validText = newText


                // Validate integer part: Max 15 digits
                if (integerPart.length > 15) {
                    showAlert("Alert: Only 15 digits are allowed before the decimal in item no.(33a)")
                    // With 16 digits typed, the first 15 are kept and any decimal part is attached
                    // again.
                    validText = integerPart.take(15) + if (decimalPart.isNotEmpty()) ".$decimalPart" else ""
                }

                // Validate decimal part: Max 2 decimal places
                if (decimalPart.length > 2) {
                    showAlert("Alert: Only 2 digits are allowed after the decimal in item no.(33a)")
                    // Example: "12.345" becomes "12.34".
                    validText = "$integerPart.${decimalPart.take(2)}"
                }

                // Validate total length: Max 18 characters (15 digits + decimal point + 2 decimal places)
                if (validText.length > 18) {
                    showAlert("Alert: Maximum length is 18 characters (including decimal point and 2 decimal places).")
                    // 18 is 15 digits plus the point plus 2 decimals; any longer text is cut to
                    // its first 18 characters.
                    validText = validText.take(18)
                }

                if (validText != newText) {
                    currentText = validText
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText(validText)
                    // Moves the cursor to the end so typing continues after the rewritten text
                    // rather than where setText leaves it.
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setSelection(validText.length)
                }


            }
        })

        // Total holding of owner rejects a lone point, allows three decimal places and warns on a
        // value of 0 or less. It also warns when the value is above 100 times the session's area
        // conversion factor. With factor 1, "150" alerts and shows the limit as "100.0000", while
        // "100" does not.
        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                if (s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText("")
                    showAlert("Alert, can't start directly from decimal ")
                    return
                }
                else
                {
                    if(s.toString().contains(".")){
                        val v=s!!.split(".")
                        if(v[1].length>3){
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText(v[0]+"."+v[1].dropLast(1))
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text!!.length
                            showAlert("Alert, after decimal only three value allowed in item no.(6a)")
                        }

                    }
                }

                // Example: "0" and "0.000" both give the zero-value alert.
                if(s.toString().toFloat()<=0f)
                   showAlert("Alert, You have inputted 0 value for total holding of owner in item no.(6a)")


                val area = BigDecimal(s.toString())
                val factor100 = BigDecimal("100")
                val areaConversion = BigDecimal(mSessionManager.areaConversion)
                val limit = factor100.multiply(areaConversion)
                val formattedLimit = String.format("%.${4}f", limit) // Format to 4 decimal places
                val roundedLimit = BigDecimal(formattedLimit)



                Log.d("DEBUG", "Input: $area, Threshold: $roundedLimit, Compare: ${area.compareTo(roundedLimit)}")

                // Compared against the unrounded limit; the rounded value appears only in the
                // message and the debug log.
                if (area.compareTo(limit) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $roundedLimit for total holding of owner in item no.(6a).")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }

        })



    }

    // Fills the scheme screen's spinners and text fields from a saved surface water scheme record.
    private fun setLocalSWSData(item: SurfaceSchemeValidation) {
        // Runs first so the fields named in the record's validation list are enabled before values
        // are filled. It reads mData rather than item, so item must be the same record, which
        // initUI ensures by passing mData.
        validationCheck()

        // Any exception in the block below ends filling at that point and is swallowed. A failure
        // partway leaves later fields empty and their ids unset.
        try {
            // RefVillage
            mMasterData.refVillage.forEach { rvObject ->
                if (item.refVillageId == rvObject.id.toString()) {
                    // Stored as the record's id text. The water-body and unique-id lists built
                    // further down filter on it, so it must be set here first.
                    mRefVillageId = item.refVillageId.toString()
                    // The label is rebuilt as "lgdCode-villageName", the form setMasterData put in
                    // the village list, so getPosition can find it.
                    binding.layarSwsBasicDetails.swsVillage.setSelection(
                        adapterVillage.getPosition("${rvObject.lgdCode}-${rvObject.villageName}")
                    )
                    // Read back from the spinner after setSelection, which updates the selected
                    // item at once, so the code comes from the label just selected.
                    refVillageSelectedCode =
                        binding.layarSwsBasicDetails.swsVillage.selectedItem.toString().split("-")[0]
                    AppKonstant.debugLog("refVillageSelectedCode" + refVillageSelectedCode)
                }
            }

            // SchemeType
            mMasterData.refSchemeType.forEach { item1 ->
                if (item.refSchemeTypeId == item1.id) {
                    // Each master block below follows one pattern. It finds the master entry whose
                    // id equals the record's id, copies that id into its mRef field and selects
                    // the label rebuilt as code, '-', name. When no entry matches, the field and
                    // the spinner keep their previous values.
                    mRefTypeOfSchemeId = item.refSchemeTypeId.toString()
                    binding.layarSwsBasicDetails.swsTypeOfScheme.setSelection(
                        adapterSchemeType.getPosition(
                            "${item1.schemeTypeCode}-${item1.schemeTypeName}"
                        )
                    )
                }
            }

            // Surface Flow
            mMasterData.refSchemeTypeSurfaceFlow.forEach { item1 ->
                if (item.refSchemeTypeSurfaceFlowId == item1.id) {
                    mRefTypeOfSurfaceFlowId = item.refSchemeTypeSurfaceFlowId.toString()
                    binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(
                        adapterSurfaceFlow.getPosition(
                            "${item1.surfaceFlowTypeCode}-${item1.surfaceFlowTypeName}"
                        )
                    )
                }
            }

            // Surface Lift
            mMasterData.refSchemeTypeSurfaceLift.forEach { item1 ->
                if (item.refSchemeTypeSurfaceLiftId == item1.id) {
                    mRefTypeOfSurfaceLiftId = item.refSchemeTypeSurfaceLiftId.toString()
                    binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(
                        adapterSurfaceLift.getPosition(
                            "${item1.surfaceLiftTypeCode}-${item1.surfaceLiftTypeName}"
                        )
                    )
                }
            }

            // Surface Water Scheme Install
            mMasterData.refSelection.forEach { item1 ->
                if (item.isSwsInstalledOnWbs == item1.id) {
                    // Answers backed by refSelection are looked up as
                    // "selectionCode-selectionName", so the entries setMasterData adds through
                    // addSelectionEntry must have that exact form.
                    mRefSurfaceWaterSchemeInstallId = item.isSwsInstalledOnWbs.toString()
                    binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.setSelection(
                        adapterWhetherSurfaceWaterSchemeInstall.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            // Whether the corresponding waterBody
            mMasterData.refSelection.forEach { item1 ->
                if (item.isWaterBodyFilled == item1.id) {
                    mRefwhetherTheCorrespondingWaterBodyId = item.isWaterBodyFilled.toString()
                    binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(
                        adapterWhetherCorrespondingWaterBody.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            // Characteristics Water body
            mSWSCharacteristicsWaterBody.clear()
            // The list is rebuilt from scratch: "Select", then the schedule entries for this
            // village, then the rows stored on the device for it.
            mSWSCharacteristicsWaterBody.add("Select")

            // Water bodies of the selected village from the schedule master data
            val filteredList =
                mSWSMasterData.wbsUniqueIdList.filter { it.refVillageId.toString() == mRefVillageId }

            filteredList.forEach { wbsAllItem ->
                mSWSCharacteristicsWaterBody.add(wbsAllItem.wbnKhasranUniqueId.toString())
            }

            // Water bodies of the selected village stored locally
            var mWbsUniqueIdDataList =
                ArrayList<UniqueIdWaterBody>(db!!.getUniqueIdWBDataByVillageId(mRefVillageId))
            // Local rows are labelled by joining water_body_name and khasra_numbar with no
            // separator, so a name A and number 7 appear as "A7". The record's
            // characteristicsWaterBody must match a label exactly to be selected.
            mWbsUniqueIdDataList.forEach { wbsAllItem ->
                mSWSCharacteristicsWaterBody.add(wbsAllItem.water_body_name + wbsAllItem.khasra_numbar)
            }

            if (mSWSCharacteristicsWaterBody.size > 0) {
                adapterCharacteristicsWaterBody = ArrayAdapter(
                    this, android.R.layout.simple_list_item_1, mSWSCharacteristicsWaterBody
                )
                // A new adapter replaces whatever the spinner had, and the record's value is then
                // looked up in it.
                binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.adapter =
                    adapterCharacteristicsWaterBody
                binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.setSelection(
                    adapterCharacteristicsWaterBody.getPosition(item.characteristicsWaterBody)
                )
            }

            // Scheme Owner
            mMasterData.refSchemeOwner.forEach { item1 ->
                if (item.refSchemeOwnerId == item1.id) {
                    // Selecting the owner triggers the owner listener from onClickOperation. For
                    // codes 1, 2, 3, 4 and 9 it clears and disables the holding, social status,
                    // gender and finance fields.
                    mRefSchemeOwnerId = item.refSchemeOwnerId.toString()
                    binding.layarSwsBasicDetails.swsOwnerOfScheme.setSelection(
                        adapterSchemeOwner.getPosition(
                            "${item1.schemeOwnerCode}-${item1.schemeOwnerName}"
                        )
                    )
                }
            }

            // Individual Farmer name
            binding.layarSwsBasicDetails.swsIndividualFarmerName.setText(item.individualOwnerName)

            // SSRNo Of Scheme
            binding.layarSwsBasicDetails.swsSrnoOfScheme.setText(item.sNoOfScheme)

            // Latitude Longitude
            mLatitude = item.latitudeDecimal.toString()
            // These keep the decimal coordinates as text. The degree, minute and second boxes
            // below are filled from the separate latitude and longitude strings.
            mLongitude = item.longitudeDecimal.toString()
            // Both strings are expected in "degree/minute/second" form, so "23/15/30" fills 23, 15
            // and 30. A missing part leaves its box empty, and filling goes on.
            if (item.latitude != null && item.longitude != null) {
                binding.layarSwsBasicDetails.swsLatitudeDegree.setText(
                    item.latitude.toString().split("/").get(0)
                )
                binding.layarSwsBasicDetails.swsLatitudeMinute.setText(
                    item.latitude.toString().split("/").getOrElse(1) { "" }
                )
                binding.layarSwsBasicDetails.swsLatitudeSecond.setText(
                    item.latitude.toString().split("/").getOrElse(2) { "" }
                )
                binding.layarSwsBasicDetails.swsLongitudeDegree.setText(
                    item.longitude.toString().split("/").get(0)
                )
                binding.layarSwsBasicDetails.swsLongitudeMinute.setText(
                    item.longitude.toString().split("/").getOrElse(1) { "" }
                )
                binding.layarSwsBasicDetails.swsLongitudeSecond.setText(
                    item.longitude.toString().split("/").getOrElse(2) { "" }
                )
            }


            // Khata Khesra PLot
            binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.setText(item.khasraNumber)

            // Total OnwnerShip  Holding
            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText(item.totalOwnersHolding)

            // Social Status Of Owner
            mMasterData.refSchemeOwnerSocialStatus.forEach { item1 ->
                if (item.refSchemeOwnerSocialStatusId == item1.id) {
                    mSocialStatusOfOwnerId = item.refSchemeOwnerSocialStatusId.toString()
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setSelection(
                        adapterSocialStatusOfOwner.getPosition(
                            "${item1.schemeOwnerSocialStatusCode}-${item1.schemeOwnerSocialStatusName}"
                        )
                    )
                }
            }

            // Gender Of Owner
            mMasterData.refGenderList.forEach { item1 ->
                if (item.refGenderId == item1.id) {
                    mGenderOfOwnerId = item.refGenderId.toString()
                    binding.layoutSwsSchemeDetails.swsGenderOfOwner.setSelection(
                        adapterGenderOfOwner.getPosition(
                            "${item1.genderCode}-${item1.genderName}"
                        )
                    )
                }
            }

            // Year Of Commissioning
            mMasterData.refCommissioningPeriod.forEach { item1 ->
                if (item.refCommissioningPeriodId == item1.id) {
                    mYearOfCommissioningId = item.refCommissioningPeriodId.toString()
                    // This label uses the same "code-display" form the adapter was built with, so
                    // getPosition can find it.
                    binding.layoutSwsSchemeDetails.swsYearOfCommission.setSelection(
                        adapterYearOfCommissioning.getPosition(
                            "${item1.commissioningPeriodCode}-${item1.commissioningPeriodDisplay}"
                        )
                    )
                }
            }

            // Cost Of Construction
            binding.layoutSwsCostDetails.swsCostOfConstruction.setText(item.schemeConstructionCost)

            // Cost Of Machinery
            binding.layoutSwsCostDetails.swsCostOfMachinery.setText(item.schemeMachineryCost)

            // Cost Of Miantainence
            binding.layoutSwsCostDetails.swsCostOfMaintainenance.setText(item.schemeMaintainenceCost)

            // Major Source Of Finance
            mMasterData.refFinanceSource.forEach { item1 ->
                if (item.refFinanceSourceId1 == item1.id) {
                    // Both finance spinners are built from refFinanceSource with identical labels,
                    // so one lookup form serves both.
                    mRefFinanceSourceId = item.refFinanceSourceId1.toString()
                    binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(
                        adapterFinanceSource.getPosition(
                            "${item1.financeSourceCode}-${item1.financeSourceName}"
                        )
                    )
                }
            }

            // Major Source Of Finance Second
            mMasterData.refFinanceSource.forEach { item1 ->
                if (item.refFinanceSourceId2 == item1.id) {
                    mRefFinanceSourceIdSecond = item.refFinanceSourceId2.toString()
                    binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setSelection(
                        adapterFinanceSourceSecond.getPosition(
                            "${item1.financeSourceCode}-${item1.financeSourceName}"
                        )
                    )
                }
            }

            // Construction of Scheme
            binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.setText(item.constructionSubsidy)


            // Cost of Machinery & Distribution Device
            binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.setText(item.machinerySubsidy)

            // Current Status Of Scheme
            mMasterData.refSchemeStatus.forEach { item1 ->
                if (item.refSchemeStatusId == item1.id) {
                    mRefSchemeStatusId = item.refSchemeStatusId.toString()
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.setSelection(
                        adapterSchemeStatus.getPosition(
                            "${item1.schemeStatusCode}-${item1.schemeStatusName}"
                        )
                    )
                }
            }

            // temporarily not in use for years
            binding.layoutSwsStatus.swsNoofyrsNotinuse.setText(item.notInUseYears)

            // Reason For Temprorarly
            mMasterData.refSchemeStatusReason.forEach { item1 ->
                if (item.refSchemeStatusReasonIdTemporarily == item1.id) {
                    // Temporary and permanent reasons search one master list. A reason is selected
                    // only if its label is in the matching spinner's filtered list; otherwise
                    // getPosition gives -1.
                    mRefResonForTemprorarlyId =
                        item.refSchemeStatusReasonIdTemporarily.toString()
                    binding.layoutSwsStatus.swsReasonForTemprorarly.setSelection(
                        adapterReasonForTemprory.getPosition(
                            "${item1.schemeStatusReasonCode}-${item1.schemeStatusReasonName}"
                        )
                    )
                }
            }

            // Reason For Permanent
            mMasterData.refSchemeStatusReason.forEach { item1 ->
                if (item.refSchemeStatusReasonIdPermanently == item1.id) {
                    mRefResonForPermanentId =
                        item.refSchemeStatusReasonIdPermanently.toString()
                    binding.layoutSwsStatus.swsReasonForPermannently.setSelection(
                        adapterReasonForPermanent.getPosition(
                            "${item1.schemeStatusReasonCode}-${item1.schemeStatusReasonName}"
                        )
                    )
                }
            }

            // waterDistribution Method
            mMasterData.refWaterDistributionMethod.forEach { item1 ->
                if (item.refWaterDistributionMethodId == item1.id) {
                    mRefmWaterDistributionMethodId =
                        item.refWaterDistributionMethodId.toString()
                    binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.setSelection(
                        adapterWaterDistributionMethod.getPosition(
                            "${item1.waterDistributionMethodCode}-${item1.waterDistributionMethodName}"
                        )
                    )
                }
            }

            // Lifting DeviceType
            mMasterData.refLiftingDeviceType.forEach { item1 ->
                if (item.refLiftingDeviceTypeId == item1.id) {
                    mRefLiftingDeviceTypeId = item.refLiftingDeviceTypeId.toString()
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.setSelection(
                        adapterLiftingDeviceType.getPosition(
                            "${item1.liftingDeviceTypeCode}-${item1.liftingDeviceTypeName}"
                        )
                    )
                }
            }

            // Lifting Device Energy Source
            mMasterData.refLiftingDeviceEnergySource.forEach { item1 ->
                if (item.refLiftingDeviceEnrgySourceId == item1.id) {
                    mRefLiftingDeviceEnergySourceId =
                        item.refLiftingDeviceEnrgySourceId.toString()
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                        adapterLiftingDeviceEnergySource.getPosition(
                            "${item1.liftingDeviceEnergySourceCode}-${item1.liftingDeviceEnergySourceName}"
                        )
                    )
                }
            }

            // Horse Power Of Lifting Device
            binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.setText(item.horsePowerOfLiftingDevice)


            // Pumnp During KharifSeason
            binding.layoutSwsPumpOperation.swsDuringKharifSeason.setText(item.pumpOperatingDaysKharifSeason)

            // Pumnp During RabiSeason
            binding.layoutSwsPumpOperation.swsDuringRabiSeason.setText(item.pumpOperatingDaysRabiSeason)

            // Pumnp During PerennialCrop
            binding.layoutSwsPumpOperation.swsParennialCrop.setText(item.pumpOperatingDaysPerennialCrop)

            // Pumnp During OtherSeason
            binding.layoutSwsPumpOperation.swsDuringOther.setText(item.pumpOperatingDaysOtherSeason)

            // Pumnp Hrs PerDay KharifSeason
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText(item.avgPumpingPerDayKharifSeason)

            // Pumnp Hrs PerDay RabiSeason
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText(item.avgPumpingPerDayRabiSeason)

            // Pumnp Hrs PerDay PerennialCrop
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText(item.avgPumpingPerDayPerennialCrop)

            // Pumnp Hrs PerDay OtherSeason
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText(item.avgPumpingPerDayOtherSeason)

            // Whether Command Of MajMed
            mMasterData.refSelection.forEach { item1 ->
                if (item.refSelectionIdLocatedInMajorMediumScheme == item1.id) {
                    mRefWhetherCommandOfMajMedId =
                        item.refSelectionIdLocatedInMajorMediumScheme.toString()
                    binding.layoutSwsCommand.swsWhetherCommandOfMajMed.setSelection(
                        adapterWhetherCommandOfMajMed.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            //CommandArea
            mMasterData.commandArea.forEach { item1 ->
                if (item.miCensusMajorMediumIrrigationProjectsId == item1.id.toString()) {
                    // Command area ids are compared as text because the record holds
                    // miCensusMajorMediumIrrigationProjectsId as a string. The label uses the
                    // master id rather than a code.
                    mRefCommandAreaId = item1.id.toString()
                    binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.setSelection(
                        adapterCommandArea.getPosition(
                            "${item1.id}-${item1.nameOfProject}"
                        )
                    )
                }
            }

            // Reason CommandArea
            mMasterData.refReasonCommandArea.forEach { item1 ->
                if (item.refReasonCommandAreaId == item1.id) {
                    mRefReasonCommandAreaId =
                        item.refReasonCommandAreaId.toString()
                    binding.layoutSwsCommand.swsReasonCommandArea.setSelection(
                        adapterReasonCommandArea.getPosition(
                            "${item1.reasonCommandAreaCode}-${item1.reasonCommandAreaName}"
                        )
                    )
                }
            }

            // Whether Scheme Ment For Recharge OfGroundWater
            mMasterData.refSelection.forEach { item1 ->
                if (item.refSelectionIdRechargeOfGroundWater == item1.id) {
                    mRefWhetherSchemeMentForRechargeOfGroundWaterId =
                        item.refSelectionIdRechargeOfGroundWater.toString()
                    binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                        adapterWhetherSchemeMentForRechargeOfGroundWater.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            // Culturablecommandarea
            binding.layoutSwsCommand.swsCulturableCommandArea.setText(item.culturableCommandArea)

            // IPC Kharif
            binding.layoutSwsIrrigationDetails.swsIPCKharif.setText(item.ipcKharifSeason)

            // IPC Rabi
            binding.layoutSwsIrrigationDetails.swsIPCRabi.setText(item.ipcRabiSeason)

            // IPC Parennial
            binding.layoutSwsIrrigationDetails.swsIPCParennial.setText(item.ipcPerennialCrop)

            // IPC Other
            binding.layoutSwsIrrigationDetails.swsIPCOther.setText(item.ipcOtherSeason)

            // IPC Total
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(item.ipcTotal)

            // IPU Kharif
            binding.layoutSwsIrrigationDetails.swsIPUKharif.setText(item.ipuKharifSeason)

            // IPU Rabi
            binding.layoutSwsIrrigationDetails.swsIPURabi.setText(item.ipuRabiSeason)

            // IPU Parennial
            binding.layoutSwsIrrigationDetails.swsIPUParennial.setText(item.ipuPerennialCrop)

            // IPU Other
            binding.layoutSwsIrrigationDetails.swsIPUOther.setText(item.ipuOtherSeason)

            // IPU Total
            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(item.ipuTotal)

            // Whether Scheme Under Utilised
            mMasterData.refSelection.forEach { item1 ->
                if (item.refSelectionIdUnderUtilisation == item1.id) {
                    mRefWhetherSchemeUnderUtilisedId =
                        item.refSelectionIdUnderUtilisation.toString()
                    binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setSelection(
                        adapterWhetherSchemeUnderUtilised.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            // Reason Under Utilization
            mMasterData.refReasonUnderUtilisation.forEach { item1 ->
                if (item.refReasonForUnderUtilisationId == item1.id) {
                    // Reasons are searched in the full master list but selected in the spinner
                    // filtered by schedule id, so an entry outside that filter is not found by
                    // getPosition.
                    mRefSchemeUnderUtilisedReasonId =
                        item.refReasonForUnderUtilisationId.toString()
                    binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setSelection(
                        adapterSchemeUnderUtilisedReason.getPosition(
                            "${item1.reasonUnderUtilizationCode}-${item1.reasonUnderUtilizationName}"
                        )
                    )
                }
            }

            // No Of Villages Covered
            binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.setText(item.villagesCovered)

            // Design Storage
            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText(item.schemeDesignedStorage)

            // Filled Up Storage YearWise
            mMasterData.refFilledUpStorage.forEach { item1 ->
                if (item.refFilledUpStorageId == item1.id) {
                    mRefmFilledUpStorageYearWise =
                        item.refFilledUpStorageId.toString()
                    binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.setSelection(
                        adapterFilledUpStorageYearWise.getPosition(
                            "${item1.filledUpStorageCode}-${item1.filledUpStorageName}"
                        )
                    )
                }
            }

            // Status Filled Up Storage Space
            mMasterData.refFilledUpStorageSpace.forEach { item1 ->
                if (item.refFilledUpStorageSpaceId == item1.id) {
                    mRefmStatusFilledUpStorageSpace =
                        item.refFilledUpStorageSpaceId.toString()
                    binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.setSelection(
                        adapterStatusFilledUpStorageSpace.getPosition(
                            "${item1.filledUpStorageSpaceCode}-${item1.filledUpStorageSpaceName}"
                        )
                    )
                }
            }

            // Rebuilt here with the record's village, replacing the list setMasterData built
            // earlier.
            mSWSUniqueId.clear()
            mSWSUniqueId.add("Select")
            AppKonstant.debugLog("mRefVillageId" + mRefVillageId)
            mSWSMasterData.wbsUniqueIdList.forEach { wbsAllItem ->
                AppKonstant.debugLog("refVillageId" + wbsAllItem.refVillageId)
                if (mRefVillageId == wbsAllItem.refVillageId.toString()) {
                    // Unlike setMasterData, which uses toString, this uses !!. A null wbsUniqueId
                    // among this village's entries throws, and the catch above ends the fill.
                    mSWSUniqueId.add(wbsAllItem.wbsUniqueId!!)
                }
            }

            AppKonstant.debugLog("mSWSUniqueId" + mSWSUniqueId)
            if (mSWSUniqueId.size > 0) {
                adapterSWSUnqID =
                    ArrayAdapter(this, android.R.layout.simple_list_item_1, mSWSUniqueId)
                binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.adapter = adapterSWSUnqID
            }

            // The record's id is searched in the whole schedule list, and matchIndex only records
            // that it exists there. The position used comes from this village's list.
            val itemLength = mSWSMasterData.wbsUniqueIdList.size
            var matchIndex = -1

            for (i in 0 until itemLength) {
                AppKonstant.debugLog(
                    "${item.wbsUniqueId}==${mSWSMasterData.wbsUniqueIdList[i].wbsUniqueId}"
                )
                if (item.wbsUniqueId.equals(mSWSMasterData.wbsUniqueIdList[i].wbsUniqueId)) {
                    slnosbsUniqueId = item.wbsUniqueId.toString()
                    matchIndex = i // store matching index
                }
            }

            if (matchIndex != -1) {
                // If the id belongs to another village, indexOf returns -1 and coerceAtLeast(0)
                // turns it into 0, the "Select" entry. The selection also triggers the unique-id
                // listener, which enables or disables the two count fields to match.
                binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.setSelection(mSWSUniqueId.indexOf(slnosbsUniqueId).coerceAtLeast(0))
            } else {
                binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.setSelection(0)
            }

            // These counts are filled whatever the unique-id selection ends as; the unique-id
            // listener changes only their enabled state, not their text.
            binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.setText(item.totalNoOfSchemesInVillageAboveWaterBody)
            binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.setText(item.sNoSchemeWithinVillageInWaterBody)

            // Whether Drinking WaterPurpose
            mMasterData.refSelection.forEach { item1 ->
                if (item.refSelectionIdForDrinkingWaterPurpose == item1.id) {
                    mRefmWhetherDrinkingWaterPurposeId =
                        item.refSelectionIdForDrinkingWaterPurpose.toString()
                    binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.setSelection(
                        adapterWhetherDrinkingWaterPurpose.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            // RefSelectionId Previous Census
            mMasterData.refSelection.forEach { item1 ->
                if (item.refSelectionIdPreviousCensus == item1.id) {
                    mRefmWhetherWaterBodyCapturedPreviousCensusId =
                        item.refSelectionIdPreviousCensus.toString()
                    binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.setSelection(
                        adapterWhetherWaterBodyCapturedPreviousCensus.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

        } catch (e: Exception) {
        }


    }

    /**
     * Builds every spinner adapter from mMasterData and mSWSMasterData, sets today's date and
     * disables state, district and block. It must run after mMasterData is parsed and before
     * setLocalSWSData, whose getPosition calls need these adapters.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {
        binding.layarSwsBasicDetails.swsState.isEnabled = false
        binding.layarSwsBasicDetails.swsDistrict.isEnabled = false
        binding.layarSwsBasicDetails.swsBlockTehsil.isEnabled = false

        // The date box shows today's date from AppUtils, and submitOperationData sends this text
        // as created_on.
        binding.layarSwsBasicDetails.swsDoe.setText(AppUtils.getTodayDateUsingLocalDate())

        for (mMasterDatas in mMasterData.refState) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.lgdCode).append("-").append(mMasterDatas.stateName)
            mStateName.add(txt.toString())
        }
        val stateAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mStateName)
        binding.layarSwsBasicDetails.swsState.setAdapter(stateAdapter)


        for (mMasterDatas in mMasterData.refDistrict) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.lgdCode).append("-").append(mMasterDatas.districtName)
            mDisttName.add(txt.toString())
        }
        val disttAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mDisttName)
        binding.layarSwsBasicDetails.swsDistrict.setAdapter(disttAdapter)

        mBlockTehsilName.clear()
        for (mMasterDatas in mMasterData.refBlockTehsil) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.lgdCode).append("-").append(mMasterDatas.blockTehsilName)
            mBlockTehsilName.add(txt.toString())
        }
        val blockTehsilAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mBlockTehsilName)
        binding.layarSwsBasicDetails.swsBlockTehsil.setAdapter(blockTehsilAdapter)

        mVillageName.clear()
        mVillageName.add("Select")
        for (mMasterDatas in mMasterData.refVillage) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.lgdCode).append("-").append(mMasterDatas.villageName)
            mVillageName.add(txt.toString())
        }
        // Kept as a field because setLocalSWSData selects the record's village through it.
        adapterVillage = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mVillageName
        )
        binding.layarSwsBasicDetails.swsVillage.setAdapter(adapterVillage)

        mTypeOfSchemeName.clear()
        mTypeOfSchemeName.add("Select")

        // Only scheme types whose refScheduleId is 3 are listed. refScheduleId is forced with !!,
        // so a null there throws.
        for (mMasterDatas in mMasterData.refSchemeType) {
            if (mMasterDatas.refScheduleId!!.toInt() == 3) {
                val txt = StringBuilder()
                txt.append(mMasterDatas.schemeTypeCode).append("-").append(mMasterDatas.schemeTypeName)
                mTypeOfSchemeName.add(txt.toString())
            }
        }
        adapterSchemeType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mTypeOfSchemeName
        )
        binding.layarSwsBasicDetails.swsTypeOfScheme.setAdapter(adapterSchemeType)

        // A second adapter over the same list serves the hidden filter spinner and replaces the
        // field value. getPosition in setLocalSWSData still works because both adapters wrap
        // mTypeOfSchemeName.
        adapterSchemeType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mTypeOfSchemeName
        )
        binding.layarSwsBasicDetails.swsTypeOfSchemeFilter.setAdapter(adapterSchemeType)

        mTypeOfSurfaceFlowName.clear()
        mTypeOfSurfaceFlowName.add("Select")

        for (mMasterDatas in mMasterData.refSchemeTypeSurfaceFlow) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.surfaceFlowTypeCode).append("-").append(mMasterDatas.surfaceFlowTypeName)
            mTypeOfSurfaceFlowName.add(txt.toString())
        }
        adapterSurfaceFlow = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mTypeOfSurfaceFlowName
        )
        binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setAdapter(adapterSurfaceFlow)

        mTypeOfSurfaceLiftName.clear()
        mTypeOfSurfaceLiftName.add("Select")

        for (mMasterDatas in mMasterData.refSchemeTypeSurfaceLift) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.surfaceLiftTypeCode).append("-").append(mMasterDatas.surfaceLiftTypeName)
            mTypeOfSurfaceLiftName.add(txt.toString())
        }
        adapterSurfaceLift = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mTypeOfSurfaceLiftName
        )
        binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setAdapter(adapterSurfaceLift)

        mWhetherSurfaceWaterSchemeInstall.clear()
        mWhetherSurfaceWaterSchemeInstall.add("Select")

        for (mMasterDatas in mMasterData.refSelection) {
            // addSelectionEntry is given the selection, a fresh builder and '-'. setLocalSWSData
            // later looks these entries up as "selectionCode-selectionName", so that is the form
            // it must append.
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherSurfaceWaterSchemeInstall
            )
        }

        adapterWhetherSurfaceWaterSchemeInstall = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherSurfaceWaterSchemeInstall
        )
        binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.setAdapter(
            adapterWhetherSurfaceWaterSchemeInstall
        )

        mWhetherCorrespondingWaterBody.clear()
        mWhetherCorrespondingWaterBody.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherCorrespondingWaterBody
            )
        }
        adapterWhetherCorrespondingWaterBody = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherCorrespondingWaterBody
        )
        binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setAdapter(
            adapterWhetherCorrespondingWaterBody
        )

        /*Getting data from Scheme Details*/
        mSchemeOwnerName.clear()
        mSchemeOwnerName.add("Select")
        for (mMasterDatas in mMasterData.refSchemeOwner) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.schemeOwnerCode).append("-").append(mMasterDatas.schemeOwnerName)
            mSchemeOwnerName.add(txt.toString())
        }
        adapterSchemeOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mSchemeOwnerName
        )
        binding.layarSwsBasicDetails.swsOwnerOfScheme.setAdapter(adapterSchemeOwner)

        mSocialStatusOfOwnerName.clear()
        mSocialStatusOfOwnerName.add("Select")
        for (mMasterDatas in mMasterData.refSchemeOwnerSocialStatus) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.schemeOwnerSocialStatusCode).append("-")
                .append(mMasterDatas.schemeOwnerSocialStatusName)
            mSocialStatusOfOwnerName.add(txt.toString())
        }
        adapterSocialStatusOfOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mSocialStatusOfOwnerName
        )
        binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setAdapter(
            adapterSocialStatusOfOwner
        )

        mGenderOfOwnerName.clear()
        mGenderOfOwnerName.add("Select")
        for (mMasterDatas in mMasterData.refGenderList) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.genderCode).append("-").append(mMasterDatas.genderName)
            mGenderOfOwnerName.add(txt.toString())
        }
        adapterGenderOfOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mGenderOfOwnerName
        )
        binding.layoutSwsSchemeDetails.swsGenderOfOwner.setAdapter(adapterGenderOfOwner)

        mYearOfCommissioningName.clear()
        mYearOfCommissioningName.add("Select")
        for (mMasterDatas in mMasterData.refCommissioningPeriod) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.commissioningPeriodCode).append("-")
                .append(mMasterDatas.commissioningPeriodDisplay)
            mYearOfCommissioningName.add(txt.toString())
        }
        adapterYearOfCommissioning = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mYearOfCommissioningName
        )
        binding.layoutSwsSchemeDetails.swsYearOfCommission.setAdapter(
            adapterYearOfCommissioning
        )


        /*----------------Scheme cost details---------------*/

        mFinanceSourceName.clear()
        mFinanceSourceName.add("Select")
        for (mMasterDatas in mMasterData.refFinanceSource) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.financeSourceCode).append("-").append(mMasterDatas.financeSourceName)
            mFinanceSourceName.add(txt.toString())
        }
        adapterFinanceSource = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mFinanceSourceName
        )
        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setAdapter(adapterFinanceSource)

        mFinanceSourceNameSecond.clear()
        mFinanceSourceNameSecond.add("Select")
        for (mMasterDatas in mMasterData.refFinanceSource) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.financeSourceCode).append("-").append(mMasterDatas.financeSourceName)
            mFinanceSourceNameSecond.add(txt.toString())
        }
        adapterFinanceSourceSecond = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mFinanceSourceNameSecond
        )
        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setAdapter(adapterFinanceSourceSecond)

        /*--------------------- Scheme Status Details---------------------------*/

        mSchemeStatusName.clear()
        mSchemeStatusName.add("Select")
        for (mMasterDatas in mMasterData.refSchemeStatus) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.schemeStatusCode).append("-").append(mMasterDatas.schemeStatusName)
            mSchemeStatusName.add(txt.toString())
        }
        adapterSchemeStatus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mSchemeStatusName
        )
        binding.layoutSwsStatus.swsCurrentStatusOfScheme.setAdapter(adapterSchemeStatus)

        mReasonForTemprorarlyName.clear()
        mReasonForTemprorarlyName.add("Select")
        for (mMasterDatas in mMasterData.refSchemeStatusReason) {
            // The temporary-reason spinner lists eight named reasons and the permanent-reason
            // spinner eight others, both from one master list. An entry whose name is in neither
            // group appears in neither spinner.
            if (CommonHelper.isStatusReasonEqual(mMasterDatas, "Non availability of adequate power/fuel")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Mechanical break down")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Less discharge of water")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Non-availability of finance")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Storage not filled up fully")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Siltation of canal/storage")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Breakdown of channels")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Any other reason")
            ) {
                val txt = StringBuilder()
                txt.append(mMasterDatas.schemeStatusReasonCode).append("-")
                    .append(mMasterDatas.schemeStatusReasonName)
                mReasonForTemprorarlyName.add(txt.toString())
            }
        }
        adapterReasonForTemprory = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mReasonForTemprorarlyName
        )
        binding.layoutSwsStatus.swsReasonForTemprorarly.setAdapter(adapterReasonForTemprory)

        mReasonForPermanentName.clear()
        mReasonForPermanentName.add("Select")
        for (mMasterDatas in mMasterData.refSchemeStatusReason) {
            if (CommonHelper.isStatusReasonEqual(mMasterDatas, "Due to salinity")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Dried up")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Destroyed beyond repair")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Due to sea water intrusion")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Due to industrial effluents")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Availability of major medium irrigation project")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Due to sinking")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Due to other reasons")
            ) {
                val txt = StringBuilder()
                txt.append(mMasterDatas.schemeStatusReasonCode).append("-")
                    .append(mMasterDatas.schemeStatusReasonName)
                mReasonForPermanentName.add(txt.toString())
            }
        }
        adapterReasonForPermanent = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mReasonForPermanentName
        )
        binding.layoutSwsStatus.swsReasonForPermannently.setAdapter(adapterReasonForPermanent)

        /*-------------------- Water Distribution Details--------------------*/

        mWaterDistributionMethodName.clear()
        mWaterDistributionMethodName.add("Select")
        for (mMasterDatas in mMasterData.refWaterDistributionMethod) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.waterDistributionMethodCode).append("-")
                .append(mMasterDatas.waterDistributionMethodName)
            mWaterDistributionMethodName.add(txt.toString())
        }
        adapterWaterDistributionMethod = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWaterDistributionMethodName
        )
        binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.setAdapter(
            adapterWaterDistributionMethod
        )

        mLiftingDeviceTypeName.clear()
        mLiftingDeviceTypeName.add("Select")
        for (mMasterDatas in mMasterData.refLiftingDeviceType) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.liftingDeviceTypeCode).append("-")
                .append(mMasterDatas.liftingDeviceTypeName)
            mLiftingDeviceTypeName.add(txt.toString())
        }
        adapterLiftingDeviceType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mLiftingDeviceTypeName
        )
        binding.layoutSwsWaterDistribution.swsLiftingDeviceType.setAdapter(
            adapterLiftingDeviceType
        )

        mLiftingDeviceEnergySourceName.clear()
        mLiftingDeviceEnergySourceName.add("Select")
        for (mMasterDatas in mMasterData.refLiftingDeviceEnergySource) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.liftingDeviceEnergySourceCode).append("-")
                .append(mMasterDatas.liftingDeviceEnergySourceName)
            mLiftingDeviceEnergySourceName.add(txt.toString())
        }
        adapterLiftingDeviceEnergySource = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mLiftingDeviceEnergySourceName
        )
        binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setAdapter(
            adapterLiftingDeviceEnergySource
        )

        /*-----------------------Irrigation Details-----------------------*/

        mCommandAreaName.clear()
        mCommandAreaName.add("Select")
        // Command area labels use the master id rather than a code. onCommandNextClick and
        // submitOperationData rebuild that form to find the selection again.
        for (mMasterDatas in mMasterData.commandArea) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.id).append("-").append(mMasterDatas.nameOfProject)
            mCommandAreaName.add(txt.toString())
        }
        adapterCommandArea = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mCommandAreaName
        )
        binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.setAdapter(adapterCommandArea)

        mReasonCommandAreaName.clear()
        mReasonCommandAreaName.add("Select")
        for (mMasterDatas in mMasterData.refReasonCommandArea) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.reasonCommandAreaCode).append("-")
                .append(mMasterDatas.reasonCommandAreaName)
            mReasonCommandAreaName.add(txt.toString())
        }
        adapterReasonCommandArea = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mReasonCommandAreaName
        )
        binding.layoutSwsCommand.swsReasonCommandArea.setAdapter(
            adapterReasonCommandArea
        )

        mWhetherCommandOfMajMedName.clear()
        mWhetherCommandOfMajMedName.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherCommandOfMajMedName
            )
        }
        adapterWhetherCommandOfMajMed = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherCommandOfMajMedName
        )
        binding.layoutSwsCommand.swsWhetherCommandOfMajMed.setAdapter(
            adapterWhetherCommandOfMajMed
        )

        mWhetherSchemeMentForRechargeOfGroundWaterName.clear()
        mWhetherSchemeMentForRechargeOfGroundWaterName.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherSchemeMentForRechargeOfGroundWaterName
            )
        }
        adapterWhetherSchemeMentForRechargeOfGroundWater = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherSchemeMentForRechargeOfGroundWaterName
        )
        binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setAdapter(
            adapterWhetherSchemeMentForRechargeOfGroundWater
        )

        mWhetherSchemeUnderUtilisedName.clear()
        mWhetherSchemeUnderUtilisedName.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherSchemeUnderUtilisedName
            )
        }
        adapterWhetherSchemeUnderUtilised = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherSchemeUnderUtilisedName
        )
        binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setAdapter(
            adapterWhetherSchemeUnderUtilised
        )

        mSchemeUnderUtilisedReasonName.clear()
        mSchemeUnderUtilisedReasonName.add("Select")
        for (mMasterDatas in mMasterData.refReasonUnderUtilisation) {
            // Reasons are listed when their schedule id is "3", null or empty; all others are left
            // out.
            if (mMasterDatas.reasonUnderUtilizationSheduleId == "3" || mMasterDatas.reasonUnderUtilizationSheduleId.isNullOrEmpty()) {
                val txt = StringBuilder()
                txt.append(mMasterDatas.reasonUnderUtilizationCode).append("-")
                    .append(mMasterDatas.reasonUnderUtilizationName)
                mSchemeUnderUtilisedReasonName.add(txt.toString())
            }
        }
        adapterSchemeUnderUtilisedReason = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mSchemeUnderUtilisedReasonName
        )
        binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setAdapter(
            adapterSchemeUnderUtilisedReason
        )

        mFilledUpStorageYearWise.clear()
        mFilledUpStorageYearWise.add("Select")
        for (mMasterDatas in mMasterData.refFilledUpStorage) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.filledUpStorageCode).append("-").append(mMasterDatas.filledUpStorageName)
            mFilledUpStorageYearWise.add(txt.toString())
        }
        adapterFilledUpStorageYearWise = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mFilledUpStorageYearWise
        )
        binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.setAdapter(
            adapterFilledUpStorageYearWise
        )

        mStatusFilledUpStorageSpace.clear()
        mStatusFilledUpStorageSpace.add("Select")
        for (mMasterDatas in mMasterData.refFilledUpStorageSpace) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.filledUpStorageSpaceCode).append("-")
                .append(mMasterDatas.filledUpStorageSpaceName)
            mStatusFilledUpStorageSpace.add(txt.toString())
        }
        adapterStatusFilledUpStorageSpace = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mStatusFilledUpStorageSpace
        )
        binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.setAdapter(
            adapterStatusFilledUpStorageSpace
        )

        // SWS Unique ID
        AppKonstant.debugLog("refVillageSelectedCode" + refVillageSelectedCode)
        // Matches refVillageSelectedCode against each village's lgdCode. With no match,
        // mRefVillageId keeps its value, and setLocalSWSData rebuilds the unique-id list for the
        // record's village in any case.
        for (mMasterDatas in mMasterData.refVillage) {
            if (refVillageSelectedCode == mMasterDatas.lgdCode) {
                mRefVillageId = mMasterDatas.id.toString()
            }
        }

        mSWSUniqueId.clear()
        mSWSUniqueId.add("Select")
        AppKonstant.debugLog("mRefVillageId" + mRefVillageId)
        for (mMasterDatas in mSWSMasterData.wbsUniqueIdList) {
            AppKonstant.debugLog("refVillageId" + mMasterDatas.refVillageId)
            if (mRefVillageId == mMasterDatas.refVillageId.toString()) {
                mSWSUniqueId.add(mMasterDatas.wbsUniqueId.toString())
            }
        }
        if (mSWSUniqueId.size > 0) {
            adapterSWSUnqID = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                mSWSUniqueId
            )
            binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.setAdapter(
                adapterSWSUnqID
            )
        }

        // Whether water used for drinking purpose
        mWhetherDrinkingWaterPurposeName.clear()
        mWhetherDrinkingWaterPurposeName.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherDrinkingWaterPurposeName
            )
        }
        adapterWhetherDrinkingWaterPurpose = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherDrinkingWaterPurposeName
        )
        binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.setAdapter(
            adapterWhetherDrinkingWaterPurpose
        )

        mWhetherWaterBodyCapturedPreviousCensus.clear()
        mWhetherWaterBodyCapturedPreviousCensus.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherWaterBodyCapturedPreviousCensus
            )
        }
        adapterWhetherWaterBodyCapturedPreviousCensus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherWaterBodyCapturedPreviousCensus
        )
        binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.setAdapter(
            adapterWhetherWaterBodyCapturedPreviousCensus
        )
    }
    

    /**
     * Builds a new confirmation dialog on each call with a fixed message about a recharge-only
     * scheme. Touching outside does not close it, so one of its two controls must be used.
     */
    @SuppressLint("SetTextI18n")
    private fun showWarningAlert() {

        val alertDialog = AlertDialog.Builder(this).create()
        val inflater = layoutInflater
        val mAlertView = inflater.inflate(R.layout.alert_yes_no, null)
        val title = mAlertView.findViewById<TextView>(R.id.alertMessages)
        val closeIcon = mAlertView.findViewById<ImageView>(R.id.cancelAlert)
        val mClick = mAlertView.findViewById<TextView>(R.id.txtOkay)
        title.text = "Are you sure this scheme is meant for recharge of Ground water only"

        alertDialog.setView(mAlertView)
        // Closing the alert resets the ground-water recharge answer
        closeIcon.setOnClickListener(SurfaceWaterReDraftDialogClickListener(this, alertDialog, 4))
        // Confirming clears and locks the command area and irrigation potential fields
        mClick.setOnClickListener(SurfaceWaterReDraftDialogClickListener(this, alertDialog, 3))

        alertDialog.setCanceledOnTouchOutside(false)
        val alertDialogWindow = alertDialog.window
        if (alertDialogWindow != null) {
            alertDialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialog.show()
    }

    /**
     * Sums the IPC seasons in the order kharif, rabi, perennial, other, stopping at the first
     * empty field, and writes Float.toString of the sum. With kharif "1.5", rabi "2", perennial
     * empty and other "3", the third branch writes "3.5" and leaves other out. All four empty
     * writes "0".
     */
    private fun updateTotalIPCField(){
        if (binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString().length > 0)  {
            val total = binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString().toFloat()
            // Float.toString shows whole sums with a point, so a sum of 12 appears as "12.0".
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().length > 0)  {
            val total = binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().toFloat()
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().length > 0) {
            val total = binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().toFloat()

            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length > 0) {
            val total = binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().toFloat()

            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(total.toString())
        }
        else {
            // An empty kharif field gives a total of "0" even when later seasons hold values.
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("0")
        }
    }

    /**
     * Same prefix rule as updateTotalIPCField, applied to the four IPU fields and the IPU total.
     */
    private fun updateTotalIPUField() {
      if (binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString().length > 0)  {
          val total = binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().toFloat() +
                  binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().toFloat() +
                  binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString().toFloat() +
              binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString().toFloat()
          binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString().length > 0)  {
          val total = binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().toFloat() +
                  binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().toFloat() +
                  binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString().toFloat()
          binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().length > 0) {
          val total = binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().toFloat() +
                  binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().toFloat()

          binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().length > 0) {
          val total = binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().toFloat()

          binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(total.toString())
        }
        else {
          binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("0")
        }
    }


    /**
     * Parses mData.validationList as a JSON array of ValidationItem after trimming it and turning
     * escaped quotes into plain ones. Text stored as [{\"item_no\":\"16.\"}] parses as
     * [{"item_no":"16."}]. For each item_no it enables the matching input. It never disables
     * anything and relies on initUI having disabled every field first.
     */
    private fun validationCheck() {
        val gson = Gson()
        val validationCheckType = object : TypeToken<List<ValidationItem>>() {}.type
        // A null list fails at !!, and text Gson cannot read as a list throws. validationCheck
        // runs before setLocalSWSData's try block, so either exception reaches initUI.
        val validationList: List<ValidationItem> =
            gson.fromJson(mData.validationList!!.trim().replace("\\\"", "\""), validationCheckType)
        for (check in validationList) {
            AppKonstant.debugLog("Item: ${check.item_no}, Check: ${check.failed_check}")
            // Item numbers are compared exactly, points and brackets included. "6.(a)" unlocks
            // total holding, "8.(a)", "8.(b)" and "8.(c)" unlock the three costs, "16." unlocks
            // horse power and "20." unlocks culturable command area.
            if(check.item_no.equals("6.(a)")){
                binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.isEnabled=true
            }
            if(check.item_no.equals("8.(a)")){
                binding.layoutSwsCostDetails.swsCostOfConstruction.isEnabled=true
            }
            if(check.item_no.equals("8.(b)")){
                binding.layoutSwsCostDetails.swsCostOfMachinery.isEnabled=true
            }
            if(check.item_no.equals("8.(c)")){
                binding.layoutSwsCostDetails.swsCostOfMaintainenance.isEnabled=true
            }
            if(check.item_no.equals("16.")){
                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled=true
            }
            if(check.item_no.equals("20.")){
                binding.layoutSwsCommand.swsCulturableCommandArea.isEnabled=true
            }
            // The combined check "8.(c)>8.(a)" unlocks both fields it names, maintenance and
            // construction cost.
            if(check.item_no.equals("8.(c)>8.(a)")){
                binding.layoutSwsCostDetails.swsCostOfMaintainenance.isEnabled=true
                binding.layoutSwsCostDetails.swsCostOfConstruction.isEnabled=true
            }
        }
    }

    /**
     * Sets up the screen in a fixed order: hide capture and search controls and lock every input,
     * then read the session, record and master data, then build adapters, attach listeners and
     * load the record. Adapters must exist before setLocalSWSData selects positions. Because
     * listeners are attached first, the values it fills pass through the watchers, which recompute
     * totals and raise any threshold alerts as the screen opens.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        binding.apply {
            // The search, add-scheme, serial-list, geotag and image-capture controls are hidden;
            // this screen edits an existing record only.
            layarSwsBasicDetails.txtSearchBySchemeType.visibility=View.GONE
            layarSwsBasicDetails.swsTypeOfSchemeFilter.visibility=View.GONE
            layarSwsBasicDetails.layerPlusSWS.visibility=View.GONE
            layarSwsBasicDetails.llSerialNumber.visibility=View.GONE
            layarSwsBasicDetails.rvSwsSrNo.visibility=View.GONE
            layarSwsBasicDetails.getSwsGeotagLocation.visibility=View.GONE

            // Every input starts disabled, and validationCheck later re-enables only the fields
            // the record's validation list names.
            layarSwsBasicDetails.swsVillage.isEnabled = false
            layarSwsBasicDetails.swsTypeOfScheme.isEnabled = false
            layarSwsBasicDetails.swsSurfaceFlowScheme.isEnabled = false
            layarSwsBasicDetails.swsSurfaceLiftScheme.isEnabled = false
            layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.isEnabled = false
            layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.isEnabled = false
            layarSwsBasicDetails.swsCharacteristicsWaterBody.isEnabled = false
            layarSwsBasicDetails.swsOwnerOfScheme.isEnabled = false
            layarSwsBasicDetails.swsIndividualFarmerName.isEnabled = false
            layoutSwsSchemeDetails.swsKhataKhesraPlot.isEnabled = false
            layoutSwsSchemeDetails.swsTotalOwnershipHolding.isEnabled = false
            layoutSwsSchemeDetails.swsSocialStatusOfOwner.isEnabled = false
            layoutSwsSchemeDetails.swsGenderOfOwner.isEnabled = false
            layoutSwsSchemeDetails.swsYearOfCommission.isEnabled = false
            layoutSwsCostDetails.swsCostOfConstruction.isEnabled = false
            layoutSwsCostDetails.swsCostOfMachinery.isEnabled = false
            layoutSwsCostDetails.swsCostOfMaintainenance.isEnabled = false
            layoutSwsCostDetails.swsMajorSouceOfFinance.isEnabled = false
            layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.isEnabled = false
            layoutSwsCostDetails.swsConstructionOfSchemeDigging.isEnabled = false
            layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.isEnabled = false
            layoutSwsStatus.swsCurrentStatusOfScheme.isEnabled = false
            layoutSwsStatus.swsNoofyrsNotinuse.isEnabled = false
            layoutSwsStatus.swsReasonForTemprorarly.isEnabled = false
            layoutSwsStatus.swsReasonForPermannently.isEnabled = false
            layoutSwsWaterDistribution.swsWaterDistributionMethod.isEnabled = false
            layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled = false
            layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled = false
            layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled = false
            layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled = false
            layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = false
            layoutSwsPumpOperation.swsParennialCrop.isEnabled = false
            layoutSwsPumpOperation.swsDuringOther.isEnabled = false
            layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled = false
            layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled = false
            layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled = false
            layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled = false
            layoutSwsCommand.swsWhetherCommandOfMajMed.isEnabled = false
            layoutSwsCommand.swsNameOfCommandArea.isEnabled = false
            layoutSwsCommand.swsNameOfCommandAreaSpinner.isEnabled = false
            layoutSwsCommand.swsReasonCommandArea.isEnabled = false
            layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.isEnabled = false
            layoutSwsCommand.swsCulturableCommandArea.isEnabled = false
            layoutSwsIrrigationDetails.swsIPCKharif.isEnabled = false
            layoutSwsIrrigationDetails.swsIPCRabi.isEnabled = false
            layoutSwsIrrigationDetails.swsIPCParennial.isEnabled = false
            layoutSwsIrrigationDetails.swsIPCOther.isEnabled = false
            layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
            layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = false
            layoutSwsIrrigationDetails.swsIPURabi.isEnabled = false
            layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = false
            layoutSwsIrrigationDetails.swsIPUOther.isEnabled = false
            layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
            layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.isEnabled = false
            layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled = false
            layoutSwsIrrigationDetails.swsNumberOfVillCovered.isEnabled = false
            layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled = false
            layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled = false
            layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled = false
            layoutSwsIrrigationDetails.swsUniqueIdSelection.isEnabled = false
            layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.isEnabled = false
            layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.isEnabled = false
            layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.isEnabled = false
            layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.isEnabled = false
            layoutSwsIrrigationDetails.swsWaterBodyImage.visibility = View.GONE
            layoutSwsIrrigationDetails.rootLay.visibility = View.GONE
            layoutSwsIrrigationDetails.captureButton.visibility = View.GONE
            layoutSwsIrrigationDetails.swsOnClickCaptureImage.visibility = View.GONE
            layoutSwsIrrigationDetails.accuracyInMeters.visibility = View.GONE

        }

        mSessionManager = UserSessionManager(this)

        // getAppVersion's result is forced with !!, so a null package info throws here.
        binding.applicationVersion.text = "Version: ${getAppVersion(this)!!.versionName}"

        // When appendAreaCode returns null the label gets "Ha"; otherwise its result, built from
        // "(In " and ')', is appended after a space.
        binding.layoutSwsCommand.culturableCommandTxt.append(" ${CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"}")

        binding.layoutSwsSchemeDetails.totalHoldingOwnertxt.append(" ${CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"}")

        db = MiCensusDBHelper(this)

        try {
            // The as? cast gives null for a missing or different extra, and !! then throws, which
            // the catch swallows. mData then stays unset, and the setLocalSWSData(mData) call at
            // the end throws when it reads it.
            mData = (intent.getSerializableExtra("ITEM_DATA") as? SurfaceSchemeValidation)!!
            AppKonstant.debugLog("User Name: $mData, Age: ${mData.khasraNumber}")
        }catch (e: Exception){}

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationPermission = BuildPermission(this, this)
        locationPermission.checkPermission()
        cameraPermission = arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

        try {
            showProgressDialog("Please wait...")

            // The setting is decrypted, parsed by JSONObject and turned back into text before Gson
            // maps it to the model. A null decryption becomes "", which JSONObject rejects. The
            // catch then only closes the progress dialog, and mMasterData stays unset for
            // setMasterData.
            val decryptedMasterData = EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            mMasterData = Gson().fromJson(
                JSONObject(decryptedMasterData ?: "").toString(),
                MiCensusResponseMasterModel::class.java
            )

            val decryptedMasterSWSData = EncriptionDecriptionUtils.decryptionOfData(getSetting("SWS_MASTER_DATA", ""))
            mSWSMasterData = Gson().fromJson(
                JSONObject(decryptedMasterSWSData ?: "").toString(),
                MiCensusSWScheduleMasterModel::class.java
            )

            dismissProgressDialog()
        }catch (e: Exception){
            dismissProgressDialog()
        }

        setMasterData()

        onClickOperation()

        onTabClickOperation()

        onFieldInputListner()

        setLocalSWSData(mData)

    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    /**
     * Runs on every resume, so observers are attached only when none exist yet. Otherwise each
     * return to the screen would add another pair, and every response would be handled once per
     * pair.
     */
    override fun onResume() {
        super.onResume()
        if (!mViewModel.responseSWSData.hasObservers())
            mViewModel.responseSWSData.observe(this, SurfaceWaterReDraftObserver(this, 0))
        if (!mViewModel.errorMessage.hasObservers())
            mViewModel.errorMessage.observe(this, SurfaceWaterReDraftObserver(this, 1))
    }

    /**
     * ViewModelProvider returns the same view model for this activity across repeated onStart
     * calls, so the observers attached in onResume stay with it.
     */
    override fun onStart() {
        super.onStart()
        mViewModel = ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService))).get(
            MicensusViewModel::class.java)
    }


    /**
     * Static handlers reached from the helper listener, runnable and observer classes, each taking
     * the activity as a parameter. Being inside the class, they can use the activity's private
     * fields and methods.
     */
    companion object {
        // Recharge warning (showWarningAlert): closing resets the recharge answer.
        @JvmStatic
        fun onWarningDismissClick(dialog: AlertDialog, activity: SurfaceWaterSchemeReDraftingActivity, view: View) = with(activity) {
            binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(0)

            dialog.dismiss()
        }

        // Recharge warning: confirming clears and locks the command area and irrigation fields.
        @JvmStatic
        fun onWarningConfirmClick(dialog: AlertDialog, activity: SurfaceWaterSchemeReDraftingActivity, view: View) = with(activity) {
            // Clearing runs each field's watchers with empty text, which return at once. The
            // totals are therefore blanked by the explicit clears here, not recomputed.
            binding.layoutSwsCommand.swsCulturableCommandArea.setText("")
            binding.layoutSwsCommand.swsCulturableCommandArea.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
            binding.layoutSwsIrrigationDetails.swsIPCKharif.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
            binding.layoutSwsIrrigationDetails.swsIPCRabi.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
            binding.layoutSwsIrrigationDetails.swsIPCParennial.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
            binding.layoutSwsIrrigationDetails.swsIPCOther.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("")
            binding.layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
            binding.layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
            binding.layoutSwsIrrigationDetails.swsIPURabi.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
            binding.layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
            binding.layoutSwsIrrigationDetails.swsIPUOther.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("")
            binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false

            dialog.dismiss()
        }

        // Static entry points of SurfaceWaterReDraftClickListener, listed in the order
        // onClickOperation wires its buttons. Basic-details Next, scheme-details Next and Back do
        // what the scheme-details, cost and basic-details tabs do.
        @JvmStatic fun onOperationCancelClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = showExitConfirmation(activity, view)
        /**
         * performClick runs the tab's own listener, so these next and back actions reuse the tab
         * handlers' id resolution and section switching.
         */
        @JvmStatic fun onBasicDetailsNextClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.binding.swsTabSchemaDetails.performClick()
        @JvmStatic fun onSchemeDetailsNextClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.binding.swsTabCostDetails.performClick()
        @JvmStatic fun onSchemeDetailsBackClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.binding.swsTabBasicDetails.performClick()
        /**
         * Cost next is the only middle-section next that validates before moving; the back actions
         * switch sections without checking fields.
         */
        @JvmStatic fun onCostDetailsNextClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.onCostDetailsNext(view)
        @JvmStatic fun onCostDetailsBackClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.showSchemeDetailsTab(view)
        @JvmStatic fun onStatusNextClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.showWaterDistributionTab(activity, view)
        @JvmStatic fun onStatusBackClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.showCostDetailsTab(activity, view)
        @JvmStatic fun onWaterDistributionNextClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.validateAndShowPumpOperationTab(activity, view)
        @JvmStatic fun onWaterDistributionBackClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.showStatusTab(view)
        /**
         * The two command-tab methods share a name. The view overload runs the pump-days
         * calculation and posts the scroll, while the parameterless one only paints the tabs and
         * switches the section.
         */
        @JvmStatic fun onPumpOperationNextClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.showCommandTab(view)
        @JvmStatic fun onPumpOperationBackClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.showWaterDistributionTab(view)
        @JvmStatic fun onCommandNextClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.onCommandNextClick(view)
        @JvmStatic fun onCommandBackClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.showPumpOperationTab()
        @JvmStatic fun onIrrigationDetailsBackClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.showCommandTab()
        @JvmStatic fun onIrrigationDetailsSaveClick(activity: SurfaceWaterSchemeReDraftingActivity, view: View) = activity.showIrrigationTab()

        // Static entry points of SurfaceWaterReDraftRunnable: each scrolls the form back to the top
        // once a section switch is laid out.
        @JvmStatic fun scrollToTopAfterCommandNext(activity: SurfaceWaterSchemeReDraftingActivity) = activity.scrollToTop()
        @JvmStatic fun scrollToTopAfterPumpOperationNext(activity: SurfaceWaterSchemeReDraftingActivity) = activity.scrollToTop()
        @JvmStatic fun scrollToTopAfterIrrigationDetailsSave(activity: SurfaceWaterSchemeReDraftingActivity) = activity.scrollToTopAfterSubmit()
        @JvmStatic fun scrollToTopAfterWaterDistributionNext(activity: SurfaceWaterSchemeReDraftingActivity) = activity.scrollToTopAfterPumpOperation(activity)
        @JvmStatic fun scrollToTopAfterStatusNext(activity: SurfaceWaterSchemeReDraftingActivity) = activity.scrollToTopAfterWaterDistribution(activity)
        /**
         * These three entry points also call scrollToTop and differ only in name.
         */
        @JvmStatic fun runLocationTask(activity: SurfaceWaterSchemeReDraftingActivity) = activity.scrollToTop()
        @JvmStatic fun onOperationRunnable(activity: SurfaceWaterSchemeReDraftingActivity) = activity.scrollToTop()
        @JvmStatic fun delegateNoViewEleven(activity: SurfaceWaterSchemeReDraftingActivity) = activity.scrollToTop()

        // Static entry points of SurfaceWaterReDraftDialogClickListener and SurfaceWaterReDraftObserver.
        @JvmStatic fun onResumeDialogClick(dialog: AlertDialog, activity: SurfaceWaterSchemeReDraftingActivity, view: View) = onOkayClicked(dialog, activity, view)
        /**
         * onResumeDialogClick closes the dialog and finishes the activity, onOperationConfirmClick
         * submits, and onDialogActionClick only dismisses.
         */
        @JvmStatic fun onOperationConfirmClick(dialog: AlertDialog, activity: SurfaceWaterSchemeReDraftingActivity, view: View) = submitOperationData(activity, dialog, view)
        @JvmStatic fun onDialogActionClick(dialog: AlertDialog, activity: SurfaceWaterSchemeReDraftingActivity, view: View) = dismissOperationDialog(dialog, view)
        /**
         * Observer entry points. A saved-data response shows its message, and a status message
         * goes through the timeout filter.
         */
        @JvmStatic fun onCensusDataLoaded(activity: SurfaceWaterSchemeReDraftingActivity, response: SWSCensusDataRes) = showResponseDialog(activity, response)
        @JvmStatic fun onStatusMessageReceived(activity: SurfaceWaterSchemeReDraftingActivity, message: String?) = handleValidationResponse(activity, message)

        /**
         * Resolves every spinner into its mRef id again. Then, when the network is available, it
         * builds one record object and passes it with the user token to
         * requestSaveSurfaceCensusData. The dialog that led here is dismissed either way. Typed
         * values such as costs, pump figures, areas, totals and storage come from the form; ids,
         * names, coordinates and image path come from mData as received.
         */
        private fun submitOperationData(activity: SurfaceWaterSchemeReDraftingActivity, operationDialog: android.app.AlertDialog, view: View){
            // Marks that a submit has started; handleValidationResponse reads it when a message
            // arrives.
            activity.flagSWSSumit = 1
            // Coordinates are joined as degree/minute/second, so boxes 12, 30 and 45 give
            // "12/30/45", and an empty minute box gives "12//45".
            val inputLatitude = activity.binding.layarSwsBasicDetails.swsLatitudeDegree.text.toString()+ '/'+
                    activity.binding.layarSwsBasicDetails.swsLatitudeMinute.text.toString() + '/'
            activity.latDecimal = inputLatitude + activity.binding.layarSwsBasicDetails.swsLatitudeSecond.text.toString()

            val inputLongitude = (activity.binding.layarSwsBasicDetails.swsLongitudeDegree.text.toString() + '/'+
                    activity.binding.layarSwsBasicDetails.swsLongitudeMinute.text.toString() + '/')
            activity.lngDecimal = inputLongitude + activity.binding.layarSwsBasicDetails.swsLongitudeSecond.text.toString()
            // Taken as displayed text, so it is "Select" when no unique id is chosen.
            activity.slnosbsUniqueId = activity.binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.selectedItem.toString()

            // Type Of Scheme
            if (!CommonHelper.isSpinnerSelection(activity.binding.layarSwsBasicDetails.swsTypeOfScheme, "Select")) {
                // Unlike the tab handlers, surface flow and lift are matched here by name rather
                // than code. Social status, year of commissioning, energy source and storage space
                // are matched by code.
                val selectedItemTypeOfSchemes = activity.binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                val stPosition = selectedItemTypeOfSchemes.split("-")[1]
                for (schemeType in activity.mMasterData.refSchemeType) {
                    if (schemeType.schemeTypeName == stPosition) {
                        activity.mRefTypeOfSchemeId = schemeType.id.toString()
                    }
                }
            }

            // Type Of Surface Flow
            if (!CommonHelper.isSpinnerSelection(activity.binding.layarSwsBasicDetails.swsSurfaceFlowScheme, "Select")) {
                val selectedItemTypeOfSurfaceFlows = activity.binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString()
                val typeOfSurfaceFlows = selectedItemTypeOfSurfaceFlows.split("-")[1]
                for (flow in activity.mMasterData.refSchemeTypeSurfaceFlow) {
                    if (flow.surfaceFlowTypeName == typeOfSurfaceFlows) {
                        activity.mRefTypeOfSurfaceFlowId = flow.id.toString()
                    }
                }
            }

            // Type Of Surface Lift
            if (!CommonHelper.isSpinnerSelection(activity.binding.layarSwsBasicDetails.swsSurfaceLiftScheme, "Select")) {
                val selectedItemTypeOfSurfaceLifts = activity.binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString()
                val typeOfSurfaceLift = selectedItemTypeOfSurfaceLifts.split("-")[1]

                for (lift in activity.mMasterData.refSchemeTypeSurfaceLift) {
                    if (lift.surfaceLiftTypeName == typeOfSurfaceLift) {
                        activity.mRefTypeOfSurfaceLiftId = lift.id.toString()
                    }
                }
            }

            // Schemes Owned
            if (!CommonHelper.isSpinnerSelection(activity.binding.layarSwsBasicDetails.swsOwnerOfScheme, "Select")) {
                val selectedItemSchemesOwneds = activity.binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                val schemesOwneds = selectedItemSchemesOwneds.split("-")[1]

                for (owner in activity.mMasterData.refSchemeOwner) {
                    if (owner.schemeOwnerName == schemesOwneds) {
                        activity.mRefSchemeOwnerId = owner.id.toString()

                    }
                }
            }

            // Social Status
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner, "Select")) {
                val selectedItemSocialStatusOfOwner = activity.binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString()
                val socialStatusOfOwner = selectedItemSocialStatusOfOwner.split("-")[0]
                for (status in activity.mMasterData.refSchemeOwnerSocialStatus) {
                    if (status.schemeOwnerSocialStatusCode == socialStatusOfOwner) {
                        activity.mSocialStatusOfOwnerId = status.id.toString()
                    }
                }
            }

            // Gender
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsSchemeDetails.swsGenderOfOwner, "Select")) {
                val selectedItemGenderOfOwners = activity.binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString()
                val genderOfOwner = selectedItemGenderOfOwners.split("-")[1]
                for (list in activity.mMasterData.refGenderList) {
                    if (list.genderName == genderOfOwner) {
                        activity.mGenderOfOwnerId = list.id.toString()
                    }
                }
            }

            // Year Of Commissioning
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsSchemeDetails.swsYearOfCommission, "Select")) {
                val selectedItemYearOfCommissionings = activity.binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString()
                val yearOfCommissionings = selectedItemYearOfCommissionings.split("-")[0]
                for (period in activity.mMasterData.refCommissioningPeriod) {
                    if (period.commissioningPeriodCode == yearOfCommissionings) {
                        activity.mYearOfCommissioningId = period.id.toString()

                    }
                }
            }

            // Major Source Of Finance
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCostDetails.swsMajorSouceOfFinance, "Select")) {
                val selectedItemMajorSouceOfFinance = activity.binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString()
                val majorSouceOfFinance = selectedItemMajorSouceOfFinance.split("-")[1]

                for (source in activity.mMasterData.refFinanceSource) {
                    if (source.financeSourceName == majorSouceOfFinance) {
                        activity.mRefFinanceSourceId = source.id.toString()

                    }
                }
            }

            // Ref Finance Source Id 2
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond, "Select")) {
                val selectedItemMajorSouceOfFinanceSecond = activity.binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString()
                val majorSouceOfFinanceSecond = selectedItemMajorSouceOfFinanceSecond.split("-")[1]

                for (source in activity.mMasterData.refFinanceSource) {
                    if (source.financeSourceName == majorSouceOfFinanceSecond) {
                        activity.mRefFinanceSourceIdSecond = source.id.toString()

                    }
                }
            }

            // Current status of scheme
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsStatus.swsCurrentStatusOfScheme, "Select")) {
                val selectedItemCurrentStatusOfSchemes = activity.binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                val currentStatusOfSchemes = selectedItemCurrentStatusOfSchemes.split("-")[1]
                for (status in activity.mMasterData.refSchemeStatus) {
                    if (status.schemeStatusName == currentStatusOfSchemes) {
                        activity.mRefSchemeStatusId = status.id.toString()

                    }
                }
            }

            // Reason for Temprorarly
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsStatus.swsReasonForTemprorarly, "Select")) {
                val selectedItemReasonForTemprorarlys = activity.binding.layoutSwsStatus.swsReasonForTemprorarly.selectedItem.toString()
                val reasonForTemprorarlys = selectedItemReasonForTemprorarlys.split("-")[1]
                for (reason in activity.mMasterData.refSchemeStatusReason) {
                    if (reason.schemeStatusReasonName == reasonForTemprorarlys) {
                        activity.mRefResonForTemprorarlyId = reason.id.toString()

                    }
                }
            }

            // Reason for Permanently
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsStatus.swsReasonForPermannently, "Select")) {
                val selectedItemReasonForPermannentlys = activity.binding.layoutSwsStatus.swsReasonForPermannently.selectedItem.toString()
                val reasonForPermannentlys = selectedItemReasonForPermannentlys.split("-")[1]
                for (reason in activity.mMasterData.refSchemeStatusReason) {
                    if (reason.schemeStatusReasonName == reasonForPermannentlys) {
                        activity.mRefResonForPermanentId = reason.id.toString()

                    }
                }
            }

            // Method of Water Distribution
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsWaterDistribution.swsWaterDistributionMethod, "Select")) {
                val selectedItemWaterDistributionMethods = activity.binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.selectedItem.toString()
                val waterDistributionMethods = selectedItemWaterDistributionMethods.split("-")[1]
                for (method in activity.mMasterData.refWaterDistributionMethod) {
                    if (method.waterDistributionMethodName == waterDistributionMethods) {
                        activity.mRefmWaterDistributionMethodId = method.id.toString()
                    }
                }
            }

            // Lifting Device Type
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsWaterDistribution.swsLiftingDeviceType, "Select")) {
                val selectedItemLiftingDeviceTypes = activity.binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                val liftingDeviceTypes = selectedItemLiftingDeviceTypes.split("-")[1]
                for (type in activity.mMasterData.refLiftingDeviceType) {
                    if (type.liftingDeviceTypeName == liftingDeviceTypes) {
                        activity.mRefLiftingDeviceTypeId = type.id.toString()
                    }
                }
            }

            // Source of Energy
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy, "Select")) {
                val selectedItemLiftingDeviceSourceOfEnergys = activity.binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString()
                val liftingDeviceSourceOfEnergys = selectedItemLiftingDeviceSourceOfEnergys.split("-")[0]
                for (source in activity.mMasterData.refLiftingDeviceEnergySource) {
                    if (source.liftingDeviceEnergySourceCode == liftingDeviceSourceOfEnergys) {
                        activity.mRefLiftingDeviceEnergySourceId = source.id.toString()

                    }
                }
            }

            // Whether Command of Major/Medium Irrigation Schemes
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed, "Select")) {
                val selectedItemWhetherCommandOfMajMeds = activity.binding.layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString()
                val whetherCommandOfMajMeds = selectedItemWhetherCommandOfMajMeds.split("-")[1]
                for (selection in activity.mMasterData.refSelection) {
                    if (selection.selectionName == whetherCommandOfMajMeds) {
                        activity.mRefWhetherCommandOfMajMedId = selection.id.toString()
                    }
                }
            }

            // Name of Command Area
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsNameOfCommandAreaSpinner, "Select")) {
                val selectedItemNameOfCommandAreaSpinners = activity.binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString()
                // The full item text is compared with the "id-nameOfProject" label the spinner was
                // built with.
                for (area in activity.mMasterData.commandArea) {
                    if ("${area.id}-${area.nameOfProject}" == selectedItemNameOfCommandAreaSpinners) {
                        activity.mRefCommandAreaId = area.id.toString()
                    }
                }
            }

            // Reason for Command Area
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsReasonCommandArea, "Select")) {
                val selectedItemReasonCommandAreas = activity.binding.layoutSwsCommand.swsReasonCommandArea.selectedItem.toString()
                val reasonCommandAreas = selectedItemReasonCommandAreas.split("-")[1]
                for (area in activity.mMasterData.refReasonCommandArea) {
                    if (area.reasonCommandAreaName == reasonCommandAreas) {
                        activity.mRefReasonCommandAreaId = area.id.toString()

                    }
                }
            }

            // Whether Scheme Ment For Recharge Of Ground Water
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater, "Select")) {
                val selectedItemWhetherSchemeMentForRechargeOfGroundWaters = activity.binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                val whetherSchemeMentForRechargeOfGroundWaters = selectedItemWhetherSchemeMentForRechargeOfGroundWaters.split("-")[1]
                for (selection in activity.mMasterData.refSelection) {
                    if (selection.selectionName == whetherSchemeMentForRechargeOfGroundWaters) {
                        activity.mRefWhetherSchemeMentForRechargeOfGroundWaterId = selection.id.toString()

                    }
                }
            }

            // Whether Scheme Under Utilised
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised, "Select")) {
                val selectedItemWhetherSchemeUnderUtilisedId = activity.binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString()
                val whetherSchemeUnderUtilisedId = selectedItemWhetherSchemeUnderUtilisedId.split("-")[1]
                for (selection in activity.mMasterData.refSelection) {
                    if (selection.selectionName == whetherSchemeUnderUtilisedId) {
                        activity.mRefWhetherSchemeUnderUtilisedId = selection.id.toString()

                    }
                }
            }

            //  Reason Under Utilisation
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason, "Select")) {
                val selectedItemSchemeUnderUtilisedReasons = activity.binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.selectedItem.toString()
                val schemeUnderUtilisedReasons = selectedItemSchemeUnderUtilisedReasons.split("-")[1]
                for (utilisation in activity.mMasterData.refReasonUnderUtilisation) {
                    if (utilisation.reasonUnderUtilizationName == schemeUnderUtilisedReasons) {
                        activity.mRefSchemeUnderUtilisedReasonId = utilisation.id.toString()

                    }
                }
            }

            // Filled Up Storage Year Wise
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise, "Select")) {
                val selectedItemFilledUpStorageYearWises = activity.binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.selectedItem.toString()
                val filledUpStorageYearWises = selectedItemFilledUpStorageYearWises.split("-")[1]
                for (storage in activity.mMasterData.refFilledUpStorage) {
                    if (storage.filledUpStorageName == filledUpStorageYearWises) {
                        activity.mRefmFilledUpStorageYearWise = storage.id.toString()

                    }
                }
            }

            // Status Filled Up Storage Space
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace, "Select")) {
                val selectedItemStatusFilledUpStorageSpaces = activity.binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.selectedItem.toString()
                val statusFilledUpStorageSpaces = selectedItemStatusFilledUpStorageSpaces.split("-")[0]
                for (space in activity.mMasterData.refFilledUpStorageSpace) {
                    if (space.filledUpStorageSpaceCode == statusFilledUpStorageSpaces) {
                        activity.mRefmStatusFilledUpStorageSpace = space.id.toString()

                    }
                }
            }

            // Whether Drinking Water Purpose
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose, "Select")) {
                val selectedItemWhetherDrinkingWaterPurposes = activity.binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.selectedItem.toString()
                val whetherDrinkingWaterPurposes = selectedItemWhetherDrinkingWaterPurposes.split("-")[1]
                for (selection in activity.mMasterData.refSelection) {
                    if (selection.selectionName == whetherDrinkingWaterPurposes) {
                        activity.mRefmWhetherDrinkingWaterPurposeId = selection.id.toString()

                    }
                }
            }

            //  Whether Water Body Captured
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus, "Select")) {
                val selectedItemWhetherWaterBodyCapturedPreviousCensuss = activity.binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.selectedItem.toString()
                val whetherWaterBodyCapturedPreviousCensuss = selectedItemWhetherWaterBodyCapturedPreviousCensuss.split("-")[1]
                for (selection in activity.mMasterData.refSelection) {
                    if (selection.selectionName == whetherWaterBodyCapturedPreviousCensuss) {
                        activity.mRefmWhetherWaterBodyCapturedPreviousCensusId = selection.id.toString()

                    }
                }
            }

            // checkNetwork decides between sending and the "Network is unavailable" alert; the
            // progress dialog is shown only on the sending path.
            if (activity.checkNetwork(activity)) {
                val manufacturer = Build.MANUFACTURER
                    try {
                        activity.showProgressDialog("Please wait...")
                        val paramObject = JsonObject()
                        // id carries the record's server id from mData, and tempId is sent empty.
                        paramObject.addProperty("id", activity.mData.id)
                        paramObject.addProperty("tempId", "")
                        paramObject.addProperty("ref_state_id", activity.mData.refStateId)
                        paramObject.addProperty("ref_district_id", activity.mData.refDistrictId)
                        paramObject.addProperty("ref_block_tehsil_id", activity.mData.refSubDistrictId)
                        paramObject.addProperty("ref_village_id", activity.mData.refVillageId)
                        // enumeration_date comes from AppUtils at submit time. created_on, further
                        // down, carries the date box filled when the screen opened.
                        paramObject.addProperty(
                            "enumeration_date",
                            AppUtils.getEnumurationDate().toString()
                        )
                        // Unit ids and the checked-by fields are sent as empty strings.
                        paramObject.addProperty("ref_unit_id_area", "")
                        paramObject.addProperty("ref_unit_id_depth", "")

                        paramObject.addProperty("s_no_of_scheme", activity.mData.sNoOfScheme)
                        paramObject.addProperty("ref_scheme_type_id", activity.mData.refSchemeTypeId)
                        paramObject.addProperty(
                            "ref_scheme_type_surface_flow_id",
                            activity.mData.refSchemeTypeSurfaceFlowId
                        )
                        paramObject.addProperty(
                            "ref_scheme_type_surface_lift_id",
                            activity.mData.refSchemeTypeSurfaceLiftId
                        )
                        paramObject.addProperty(
                            "ref_surface_water_scheme_install_id",
                            activity.mData.isSwsInstalledOnWbs
                        )

                        paramObject.addProperty(
                            "ref_whether_the_corresponding_water_body_id",
                            activity.mData.isWaterBodyFilled
                        )
                        paramObject.addProperty(
                            "ref_characteristics_water_body_id",
                            activity.mData.characteristicsWaterBody
                        )
                        paramObject.addProperty("ref_scheme_owner_id", activity.mData.refSchemeOwnerId)
                        paramObject.addProperty(
                            "individual_owner_name",
                            activity.mData.individualOwnerName
                        )
                        paramObject.addProperty("khasra_number", activity.mData.khasraNumber)

                        paramObject.addProperty("ref_unit_type_id", "")
                        // Total holding, like the other typed values, is read from the form at
                        // submit, so edits made in the unlocked fields are what is sent.
                        paramObject.addProperty("total_owners_holding", activity.binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString())
                        paramObject.addProperty(
                            "ref_scheme_owner_social_status_id",
                            activity.mData.refSchemeOwnerSocialStatusId
                        )
                        paramObject.addProperty("ref_gender_id", activity.mData.refGenderId)
                        paramObject.addProperty(
                            "ref_commissioning_period_id",
                            activity.mData.refCommissioningPeriodId
                        )

                        paramObject.addProperty("scheme_construction_cost", activity.binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString())
                        paramObject.addProperty("scheme_machinery_cost", activity.binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString())
                        paramObject.addProperty("scheme_maintainence_cost", activity.binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString())
                        paramObject.addProperty(
                            "ref_finance_source_id1",
                            activity.mData.refFinanceSourceId1
                        )
                        paramObject.addProperty(
                            "ref_finance_source_id2",
                            activity.mData.refFinanceSourceId2                       )

                        paramObject.addProperty("construction_subsidy", activity.binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString())
                        paramObject.addProperty("machinery_subsidy", activity.binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString())
                        paramObject.addProperty(
                            "ref_scheme_status_id",
                            activity.mData.refSchemeStatusId
                        )
                        paramObject.addProperty("not_in_use_years", activity.mData.notInUseYears)
                        paramObject.addProperty(
                            "ref_scheme_status_reason_id_temporarily",
                            activity.mData.refSchemeStatusReasonIdTemporarily
                        )
                        paramObject.addProperty(
                            "ref_scheme_status_reason_id_permanently",
                            activity.mData.refSchemeStatusReasonIdPermanently
                        )
                        paramObject.addProperty(
                            "ref_water_distribution_method_id",
                            activity.mData.refWaterDistributionMethodId
                        )
                        paramObject.addProperty(
                            "ref_lifting_device_type_id",
                            activity.mData.refLiftingDeviceTypeId
                        )
                        paramObject.addProperty(
                            "ref_lifting_device_enrgy_source_id",
                            activity.mData.refLiftingDeviceEnrgySourceId
                        )
                        paramObject.addProperty("horse_power_of_lifting_device", activity.binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString())


                        paramObject.addProperty("pump_operating_days_kharif_season", activity.binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString())
                        paramObject.addProperty("pump_operating_days_rabi_season", activity.binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString())
                        paramObject.addProperty("pump_operating_days_perennial_season",activity.binding.layoutSwsPumpOperation.swsParennialCrop.text.toString())
                        paramObject.addProperty("pump_operating_days_other_season", activity.binding.layoutSwsPumpOperation.swsDuringOther.text.toString())
                        paramObject.addProperty("avg_pumping_per_day_kharif_season",activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString())
                        paramObject.addProperty("avg_pumping_per_day_rabi_season",activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString())
                        paramObject.addProperty("avg_pumping_per_day_perennial_season", activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString())
                        paramObject.addProperty("avg_pumping_per_day_other_season",activity.binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString())


                        paramObject.addProperty("ref_selection_id_located_in_major_medium_scheme",activity.mData.refSelectionIdLocatedInMajorMediumScheme)
                        paramObject.addProperty("command_area_name", activity.mData.commandAreaName)
                        paramObject.addProperty("ref_reason_command_area_id",activity.mData.refReasonCommandAreaId)
                        paramObject.addProperty("ref_scheme_recharge_of_ground_water_id", activity.mData.refSelectionIdRechargeOfGroundWater)
                        paramObject.addProperty("culturable_command_area", activity.binding.layoutSwsCommand.swsCulturableCommandArea.text.toString())
                        paramObject.addProperty("ipc_kharif_season", activity.binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString())
                        paramObject.addProperty("ipc_rabi_season", activity.binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString())
                        paramObject.addProperty("ipc_perennial_season", activity.binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString())
                        paramObject.addProperty("ipc_other_season", activity.binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString())
                        paramObject.addProperty("ipc_total", activity.binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString())
                        paramObject.addProperty("ipu_kharif_season", activity.binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString())
                        paramObject.addProperty("ipu_rabi_season", activity.binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString())
                        paramObject.addProperty("ipu_perennial_season",activity.binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString())
                        paramObject.addProperty("ipu_other_season", activity.binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString())
                        paramObject.addProperty("ipu_total", activity.binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString())
                        paramObject.addProperty("ref_selection_id_under_utilisation",activity.mData.refSelectionIdUnderUtilisation)
                        paramObject.addProperty("ref_reason_for_under_utilisation_id",activity.mData.refReasonForUnderUtilisationId)
                        paramObject.addProperty("villages_covered", activity.binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString())
                        paramObject.addProperty("scheme_designed_storage", activity.binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString())
                        paramObject.addProperty("ref_filled_up_storage_id",activity.mData.refFilledUpStorageId)
                        paramObject.addProperty("ref_filled_up_storage_space_id",activity.mData.refFilledUpStorageSpaceId)
                        paramObject.addProperty("wbs_unique_id", activity.mData.wbsUniqueId)
                        paramObject.addProperty("total_no_of_schemes_in_village_above_water_body", activity.binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString())
                        paramObject.addProperty("s_no_scheme_within_village_in_water_body", activity.binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString())
                        paramObject.addProperty("ref_selection_id_for_drinking_water_purpose",activity.mData.refSelectionIdForDrinkingWaterPurpose)
                        paramObject.addProperty("ref_selection_id_previous_census",activity.mData.refSelectionIdPreviousCensus)

                        paramObject.addProperty("image_path", activity.mData.imageName)
                        paramObject.addProperty("latitude", activity.mData.latitude)
                        paramObject.addProperty("longitude", activity.mData.longitude)
                        paramObject.addProperty("latitude_decimal", activity.mData.latitudeDecimal)
                        paramObject.addProperty("longitude_decimal", activity.mData.longitudeDecimal)

                        paramObject.addProperty("checked_by_name", "")
                        paramObject.addProperty("checked_by_designation", "")
                        paramObject.addProperty("checked_by_mobile", "")
                        // Enumerator details, created_by and updated_by come from the session, not
                        // from the record.
                        paramObject.addProperty("enumerator_mobile", activity.mSessionManager.mobileNo)
                        paramObject.addProperty("enumerator_name", activity.mSessionManager.name)
                        paramObject.addProperty("enumerator_designation", activity.mSessionManager.userType)
                        paramObject.addProperty("created_by", activity.mSessionManager.id)
                        paramObject.addProperty("created_on", activity.binding.layarSwsBasicDetails.swsDoe.text.toString())
                        paramObject.addProperty("updated_by", activity.mSessionManager.id)
                        paramObject.addProperty("updated_on", "")
                        paramObject.addProperty("is_deleted", "")
                        paramObject.addProperty("deleted_on", "")
                        // Fixed markers: request status "online", a constant remark and validate
                        // "true".
                        paramObject.addProperty("ref_request_status", "online")
                        paramObject.addProperty("remarks", "7th MI Census- Surface Water Scheme")
                        paramObject.addProperty("validate", "true")

                        // The list on the activity is cleared before the object is added, so the
                        // batch sent below holds only this record.
                        activity.syncSurfaceCensusData.clear()
                        activity.syncSurfaceCensusData.add(paramObject)

                        // The array is rebuilt from the whole list on every submit.
                        val resultsArray = JsonArray()
                        for (obj in activity.syncSurfaceCensusData) {
                            resultsArray.add(obj)
                        }

                        // The record list is wrapped under the key miCensusSurfaceWaterSchemeData
                        // to form the request body.
                        val finalObject = JsonObject()
                        finalObject.add("miCensusSurfaceWaterSchemeData", resultsArray)
                        AppKonstant.debugLog(finalObject.toString())

                        // The save is asynchronous, and the reply arrives through the observers
                        // attached in onResume. An exception while building is swallowed, so
                        // nothing is sent and this method does not close the progress dialog shown
                        // above.
                        activity.mViewModel.requestSaveSurfaceCensusData(activity.mSessionManager.userToken, finalObject)
                    } catch (e: Exception) {
                    }
                } else {
                    activity.showValidationAlertInfo("Network is unavailable")
                }
                // Dismissed whether or not the network was available.
                operationDialog.dismiss()
        }

        private fun dismissOperationDialog(operationDialog: android.app.AlertDialog, view: View) {
            operationDialog.dismiss()
        }

        /**
         * Exit confirmation for the screen's back button, built fresh each time. The close icon
         * only dismisses the dialog, and okay finishes the activity.
         */
        private fun showExitConfirmation(activity: SurfaceWaterSchemeReDraftingActivity, view: View) {
            val exitDialog: android.app.AlertDialog = android.app.AlertDialog.Builder(activity).create()
            val inflater: LayoutInflater = activity.layoutInflater
            val dialogView: View = inflater.inflate(R.layout.alert_exit_info, null)
            val tvAlertMessages: TextView = dialogView.findViewById(R.id.alertMessages)
            val cancelAlert: ImageView = dialogView.findViewById(R.id.cancelAlert)
            val onClickOkay: TextView = dialogView.findViewById(R.id.onClickOkay)
            tvAlertMessages.text = activity.getString(R.string.alert_are_you_sure_want_to_exit)
            exitDialog.setView(dialogView)
            cancelAlert.setOnClickListener { dismissExitDialog(exitDialog, it) }
            onClickOkay.setOnClickListener { finishAndDismiss(activity, exitDialog, it) }
            exitDialog.setCanceledOnTouchOutside(false)
            // A fully transparent background lets the layout's own shape show instead
            // of the default dialog frame.
            exitDialog.window?.let { it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
            exitDialog.show()
        }



        private fun dismissExitDialog(exitDialog: android.app.AlertDialog, view: View) {
            exitDialog.dismiss()
        }

        /**
         * finish only asks the activity to close, so the dialog is still attached and can be
         * dismissed afterwards.
         */
        private fun finishAndDismiss(activity: SurfaceWaterSchemeReDraftingActivity, exitDialog: android.app.AlertDialog, view: View) {
            activity.finish()
            exitDialog.dismiss()
        }
    
        @JvmStatic
        /**
         * Display a dialog containing the API response message and apply configured styling.
         *
         * This method dismisses the progress dialog, then sets up and displays a dialog with the
         * response message from the API. Pressing okay closes the dialog and the activity.
         * Errors are ignored.
         *
         * @param response The SWSCensusDataRes response object containing the message to display.
         */
        private fun showResponseDialog(
            instance: SurfaceWaterSchemeReDraftingActivity,
            response: SWSCensusDataRes
        ) {
            try {
                instance.dismissProgressDialog()
                val alertDialog = AlertDialog.Builder(instance).create()
                val dialogView =
                    instance.layoutInflater.inflate(R.layout.alert_information, null)
                val infoMessage: TextView = dialogView.findViewById(R.id.alertMessage)
                val okButton: AppCompatTextView = dialogView.findViewById(R.id.txt_okay)
                infoMessage.text = response.message.toString()
                alertDialog.setView(dialogView)
                okButton.setOnClickListener { view ->
                    onOkayClicked(alertDialog, instance, view)
                }
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
            } catch (e: Exception) {
            }
        }

        /**
         * Dismisses the dialog before finishing so it is not left attached to the closing
         * activity.
         */
        private fun onOkayClicked(dialog: AlertDialog, instance: SurfaceWaterSchemeReDraftingActivity, view: View) {
            dialog.dismiss()
            instance.finish()
        }

        // Timeouts are only logged; any other message is shown as a validation alert.
        private fun handleValidationResponse(
            instance: SurfaceWaterSchemeReDraftingActivity,
            response: String?
        ) {
            // A null message fails at !! in the else branch and the catch swallows it, so nothing
            // is shown; the progress dialog has already been closed by then.
            try {
                instance.dismissProgressDialog()
                when {
                    instance.flagSWSSumit == 1 && (response.toString() == "timeout") -> {
                        AppKonstant.debugLog(response)
                    }
                    response.toString() == "timeout" -> {
                        AppKonstant.debugLog(response)
                    }
                    else -> {
                        instance.showValidationAlertInfo(response!!)
                    }
                }
            } catch (e: Exception) {
            }
        }
    
    }
}
