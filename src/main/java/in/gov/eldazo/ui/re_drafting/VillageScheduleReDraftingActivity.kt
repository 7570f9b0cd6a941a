/*
 * Lets an enumerator correct a village schedule record whose validation failed, then send it
 * again. initUI reads the record from the intent and the encrypted master lists from settings,
 * then fills three tabbed sections: basic, irrigation and other details. It enables only the
 * inputs named in the record's validation list, so every other value goes back as loaded. Text
 * watchers warn when an entry exceeds a limit scaled by a unit factor, and they keep the gross
 * irrigated total up to date. Next checks the irrigation tab before moving on, and Save opens a
 * confirm dialog whose Proceed builds one JSON record and passes it to the view model. Button
 * handlers live in companion functions that outside helper classes call with the activity as an
 * argument.
 */
package `in`.gov.eldazo.ui.re_drafting

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import `in`.gov.eldazo.common.DialogButtonListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityVillageScheduleReDraftBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.ValidationItem
import `in`.gov.eldazo.model.VillageScheduleRes
import `in`.gov.eldazo.model.VillageScheduleValidation
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.math.BigDecimal
import java.util.Locale
import org.json.JSONObject

/**
 * The vs-prefixed id fields hold the database ids behind the three selection spinners.
 * setLocalVSData first sets them from the loaded record, and onSubmitConfirmed and
 * openIrrigationTabWithRefresh later look them up again from the spinner text. The submit
 * therefore sends whatever the most recent lookup found.
 */
class VillageScheduleReDraftingActivity : BaseActivity<ActivityVillageScheduleReDraftBinding>() {

    lateinit var mViewModel: MicensusViewModel
    /**
     * Created once per activity instance and handed to a new repository each time onStart builds
     * the view model factory.
     */
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Set in initUI from decrypted settings. Every spinner list and every id lookup reads it, so
     * initUI closes the screen before any of them can run if decryption or parsing fails.
     */
    private lateinit var mMasterData : MiCensusResponseMasterModel

    /**
     * Spinner entries are formatted "code-name", and the code is read back by splitting on the
     * first hyphen. The village, village type, MMS and user-association lists start with "Select",
     * and the code checks for that text to detect no choice. The state, district and block lists
     * have no such entry.
     */
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = ArrayList<String>()
    private val mVillageName = ArrayList<String>()
    private val mVillageType = ArrayList<String>()
    private val mSelectionVillageMMS = ArrayList<String>()
    private val mSelectionUserAssociation = ArrayList<String>()

    /**
     * Created in setMasterData, except the village adapter, which setVillage creates.
     * setLocalVSData looks up spinner positions by entry text in these adapters, so it must run
     * after setMasterData or the lateinit access throws.
     */
    private lateinit var adapterVillageName: ArrayAdapter<String>
    private lateinit var adapterVillageType: ArrayAdapter<String>
    private lateinit var adapterSelectionVillageMMS: ArrayAdapter<String>
    private lateinit var adapterUserAssociationExist: ArrayAdapter<String>
    private lateinit var mSessionManager: UserSessionManager
    private var db: MiCensusDBHelper? = null


    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    private var vsVillageTypeId: String = ""
    private var vsSelectionMMSId: String = ""
    private var vsUserAssociationExistsId: String = ""

    /**
     * Id of the block whose lgd code matches the selected block entry; when several match, the
     * last one wins. While it is empty, no village matches, and the village list holds only
     * "Select".
     */
    private var getSelectedBlockId: String = ""

    /**
     * Cleared at the start of each submit, so the request array holds exactly the one record built
     * in that call.
     */
    private var syncMyVillageScheduleData: ArrayList<JsonObject> = ArrayList()
    private var localVillageScheduleData: ArrayList<JsonObject> = ArrayList()

    private var mObjectId: String = ""
    /**
     * Generated once in initUI and sent as "VS-" plus this value. Every submit from the same
     * screen therefore carries the same tempId.
     */
    private var randomTempId: String = ""

    private var duplicateRecordFlag = 0
    private var flagDataMatched = 0

    /**
     * Set to 1 when a submit starts. onSaveError reads it, but both of its timeout branches only
     * log.
     */
    private var flagVSSumit: Int = 0

    /**
     * The record being corrected, read from the ITEM_DATA extra. The record id and the state,
     * district, block and village ids sent on submit come from it directly, not from the spinners.
     */
    private lateinit var mData: VillageScheduleValidation

    private var saveDraft = "Draft"

    /**
     * Kept as fields so that onResume passes the same instances each time. LiveData ignores a
     * repeated observe of the same observer with the same owner, so resuming does not stack
     * duplicate observers.
     */
    private val responseVSObserver = Observer<VillageScheduleRes> { response ->
        showSaveResultDialog(response)
    }
    private val errorMessageObserver = Observer<String> { error ->
        onSaveError(error)
    }

    override fun getViewBinding(): ActivityVillageScheduleReDraftBinding {
        return ActivityVillageScheduleReDraftBinding.inflate(layoutInflater);
    }

    /**
     * The API 26 requirement comes from setMasterData and onClickOperation, which this method
     * calls.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        val versionInfo = getAppVersion(this)
        binding.applicationVersion.text = "Version: ${versionInfo!!.versionName}"
        // Each area label gets the session's area unit appended, and the groundwater label gets
        // the depth unit. append adds to the current label text, so these calls must run only once
        // per inflated view.
        binding.layarVsIrrigationDetails.txtGeographicalArea.append(" (In ${mSessionManager.areaCode})")
        binding.layarVsIrrigationDetails.txtCultivativeArea.append(" (In ${mSessionManager.areaCode})")
        binding.layarVsIrrigationDetails.txtNetShownArea.append(" (In ${mSessionManager.areaCode})")
        binding.layarVsIrrigationDetails.txtAreaDuringKharifSeason.append(" (In ${mSessionManager.areaCode})")
        binding.layarVsIrrigationDetails.txtAreaDuringRabiSeason.append(" (In ${mSessionManager.areaCode})")
        binding.layarVsIrrigationDetails.txtPerennialCrops.append(" (In ${mSessionManager.areaCode})")
        binding.layarVsIrrigationDetails.txtDuringOtherSeason.append(" (In ${mSessionManager.areaCode})")
        binding.layarVsIrrigationDetails.txtTotalGrossAreaIrrigated.append(" (In ${mSessionManager.areaCode})")
        binding.layarVsIrrigationDetails.txtNetAreaIrrigated.append(" (In ${mSessionManager.areaCode})")
        binding.layarVsOtherDetails.txtAvgGroundWaterLevel.append(" (In ${mSessionManager.depth})")

        db = MiCensusDBHelper(this)

        randomTempId = AppUtils.generateRandomVSId(4)

        // The VS_TEMP_ID setting is reset to empty every time this screen is set up.
        setSetting("VS_TEMP_ID", "")

        // These selectors and numeric inputs start disabled. validationCheck later enables only
        // the inputs whose item numbers appear in the record's validation list. The basic-detail
        // selectors are never re-enabled here, so their loaded choices are what submit reads.
        binding.layarVsBasicDetails.vsVillage.isEnabled = false
        binding.layarVsBasicDetails.vsVillageType.isEnabled = false
        binding.layarVsBasicDetails.vsSelectionMMS.isEnabled = false
        binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.isEnabled = false

        binding.layarVsIrrigationDetails.vsTabGeographicalArea.isEnabled = false
        binding.layarVsIrrigationDetails.vsTabCultivativeArea.isEnabled = false
        binding.layarVsIrrigationDetails.vsTabNetShownArea.isEnabled = false
        binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.isEnabled = false
        binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.isEnabled = false
        binding.layarVsIrrigationDetails.vsTabPerennialCrops.isEnabled = false
        binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.isEnabled = false
        binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.isEnabled = false

        binding.layarVsOtherDetails.vsPreMonson.isEnabled = false
        binding.layarVsOtherDetails.vsPostMonson.isEnabled = false
        binding.layarVsOtherDetails.vsUserAssociationExists.isEnabled = false

        // A missing or mistyped extra is caught without any message, which leaves mData unset.
        // setMasterData, validationCheck, setLocalVSData and submit all read mData afterwards.
        try {
            mData =
                intent.getSerializableExtra("ITEM_DATA") as VillageScheduleValidation
            AppKonstant.debugLog(
                "User Name: $mData, Age: ${mData.refVillageTypeId}"
            )

        } catch (ee: Exception) {
        }

        try {
            // The master data is stored encrypted. It is decrypted, parsed as a JSON object and
            // mapped onto MiCensusResponseMasterModel. A failure at any step dismisses the
            // progress dialog and closes the screen, because every spinner and lookup depends on
            // this model.
            showProgressDialog("Please wait...")
            val mDecryptData = EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            mMasterData = Gson().fromJson(JSONObject(mDecryptData).toString(), MiCensusResponseMasterModel::class.java)
            dismissProgressDialog()
        } catch (ed: Exception) {
            dismissProgressDialog()
            finish()
            return
        }

        // The order matters. onClickOperation installs the block listener before setMasterData
        // selects the record's block, and setMasterData creates the adapters that setLocalVSData
        // searches. The watchers are also attached before setLocalVSData fills the fields, so
        // loading the season values runs the limit checks and recomputes the gross total.
        onClickOperation()
        setMasterData()
        etValueListner()
        setLocalVSData(mData)

    }

    /**
     * Attaches one watcher per numeric input. Geographical, cultivable, net sown, gross total and
     * net irrigated areas warn above 20000 times the session's area conversion factor, and kharif
     * warns above 10000 times that factor. Both groundwater levels warn above 100 times the depth
     * conversion factor. The warnings only show an alert and never clear or block the entry.
     */
    private fun etValueListner() {
        binding.layarVsIrrigationDetails.vsTabGeographicalArea.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // An empty field returns at once. Text that is not yet a number, such as "-" or
                // ".", returns on the next step, also without an alert.
                if (s.length == 0) return

                val inputValue = s.toString().toBigDecimalOrNull() ?: return
                // The limit is rebuilt on every change from the session's current conversion
                // factor. For example, a factor of 1 gives 20000.0000: an entry of 20000 passes
                // and 20000.01 alerts, since only a strictly greater value triggers.
                val threshold = BigDecimal(20000).multiply(
                    BigDecimal(
                        mSessionManager.areaConversion
                    )
                )
                // Rounding to four decimals with Locale.ROOT keeps a dot as the decimal separator,
                // so the string parses back into a BigDecimal in any device locale. The rounded
                // value is both the limit compared against and the number shown in the alert.
                val formattedThreshold = "%.4f".format(Locale.ROOT, threshold)
                val formattedNumber = BigDecimal(formattedThreshold)
                // compareTo ignores scale, so an entry of 20000 and a limit of 20000.0000 compare
                // equal and give 0.
                val comparisonResult = inputValue.compareTo(formattedNumber)

                Log.d("DEBUG", "Input: $inputValue, Threshold: $formattedNumber, Compare: $comparisonResult")
                if (comparisonResult > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Geographical area is more than $formattedNumber")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        binding.layarVsIrrigationDetails.vsTabCultivativeArea.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) return

                val inputValue = s.toString().toBigDecimalOrNull() ?: return
                // The same rule as geographical area, with the same 20000 multiplier, applies to
                // cultivable area.
                val threshold = BigDecimal(20000).multiply(
                    BigDecimal(
                        mSessionManager.areaConversion
                    )
                )
                val formattedThreshold = "%.4f".format(Locale.ROOT, threshold)
                val formattedNumber = BigDecimal(formattedThreshold)
                val comparisonResult = inputValue.compareTo(formattedNumber)

                Log.d("DEBUG", "Input: $inputValue, Threshold: $formattedNumber, Compare: $comparisonResult")
                if (comparisonResult > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Cultivable area is more than $formattedNumber")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        binding.layarVsIrrigationDetails.vsTabNetShownArea.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) return

                val inputValue = s.toString().toBigDecimalOrNull() ?: return
                val threshold = BigDecimal(20000).multiply(
                    BigDecimal(
                        mSessionManager.areaConversion
                    )
                )
                val formattedThreshold = "%.4f".format(Locale.ROOT, threshold)
                val formattedNumber = BigDecimal(formattedThreshold)
                val comparisonResult = inputValue.compareTo(formattedNumber)

                Log.d("DEBUG", "Input: $inputValue, Threshold: $formattedNumber, Compare: $comparisonResult")
                if (comparisonResult > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Net sown area is more than $formattedNumber")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) return

                val inputValue = s.toString().toBigDecimalOrNull() ?: return
                // Kharif uses half the multiplier of the other area fields: 10000 times the area
                // conversion factor. With a factor of 1, an entry of 10000.5 alerts.
                val threshold = BigDecimal(10000).multiply(
                    BigDecimal(
                        mSessionManager.areaConversion
                    )
                )
                val formattedThreshold = "%.4f".format(Locale.ROOT, threshold)
                val formattedNumber = BigDecimal(formattedThreshold)
                val comparisonResult = inputValue.compareTo(formattedNumber)

                Log.d("DEBUG", "Input: $inputValue, Threshold: $formattedNumber, Compare: $comparisonResult")
                if (comparisonResult > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Kharif season is more than $formattedNumber")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }

                // Reached only when the kharif text parses as a number. Text such as "." returns
                // earlier and leaves the total unchanged until another season field changes.
                updateTotalGrossIrregatedField()
            }
        })

        binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Rabi, perennial and other season have no limit check of their own and only
                // refresh the total. Clearing one of them returns here before the refresh, so the
                // total keeps its old value until another season field changes or Next recomputes
                // it.
                if (s.length == 0) return
                updateTotalGrossIrregatedField()
            }
        })

        binding.layarVsIrrigationDetails.vsTabPerennialCrops.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) return
                updateTotalGrossIrregatedField()
            }
        })

        binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) return
                updateTotalGrossIrregatedField()
            }
        })

        // The total field is disabled and written only by updateTotalGrossIrregatedField. This
        // watcher therefore runs after each recomputation and alerts when the summed seasons
        // exceed the 20000-times limit.
        binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) return

                val inputValue = s.toString().toBigDecimalOrNull() ?: return
                val threshold = BigDecimal(20000).multiply(
                    BigDecimal(
                        mSessionManager.areaConversion
                    )
                )
                val formattedThreshold = "%.4f".format(Locale.ROOT, threshold)
                val formattedNumber = BigDecimal(formattedThreshold)
                val comparisonResult = inputValue.compareTo(formattedNumber)

                Log.d("DEBUG", "Input: $inputValue, Threshold: $formattedNumber, Compare: $comparisonResult")
                if (comparisonResult > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Total gross irrigated is more than $formattedNumber")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) return

                val inputValue = s.toString().toBigDecimalOrNull() ?: return
                val threshold = BigDecimal(20000).multiply(
                    BigDecimal(
                        mSessionManager.areaConversion
                    )
                )
                val formattedThreshold = "%.4f".format(Locale.ROOT, threshold)
                val formattedNumber = BigDecimal(formattedThreshold)
                val comparisonResult = inputValue.compareTo(formattedNumber)

                Log.d("DEBUG", "Input: $inputValue, Threshold: $formattedNumber, Compare: $comparisonResult")
                if (comparisonResult > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Net Irrigated is more than $formattedNumber")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        // Pre-monsoon is checked only against its own limit. The comparison with post-monsoon runs
        // only when the post-monsoon text changes, so editing pre-monsoon afterwards raises no
        // ordering alert.
        binding.layarVsOtherDetails.vsPreMonson.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) return

                val inputValue = s.toString().toBigDecimalOrNull() ?: return
                val threshold = BigDecimal(100).multiply(
                    BigDecimal(
                        mSessionManager.depthConversion
                    )
                )
                val formattedThreshold = "%.4f".format(Locale.ROOT, threshold)
                val formattedNumber = BigDecimal(formattedThreshold)
                val comparisonResult = inputValue.compareTo(formattedNumber)

                Log.d("DEBUG", "Input: $inputValue, Threshold: $formattedNumber, Compare: $comparisonResult")
                if (comparisonResult > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Pre Monsoon is more than $formattedNumber")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        binding.layarVsOtherDetails.vsPostMonson.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val input = s.toString()
                // The pre-monsoon text is read before the empty check but used only in the
                // ordering check below.
                val preMonsoonText = binding.layarVsOtherDetails.vsPreMonson.text.toString()
                if (input.isEmpty()) return

                val inputValue = input.toBigDecimalOrNull() ?: return
                val threshold = BigDecimal(100).multiply(
                    BigDecimal(
                        mSessionManager.depthConversion
                    )
                )
                val formattedThreshold = "%.4f".format(Locale.ROOT, threshold)
                val formattedNumber = BigDecimal(formattedThreshold)
                val comparisonResult = inputValue.compareTo(formattedNumber)

                Log.d("DEBUG", "Input: $inputValue, Threshold: $formattedNumber, Compare: $comparisonResult")
                if (comparisonResult > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Post Monsoon is more than $formattedNumber")
                }
                // The ordering check parses both texts as whole numbers, so it is skipped when
                // either has a decimal part. For example, post 15 with pre 10 alerts, but post
                // 15.5 with pre 10 does not. It runs even after the limit alert, so a single entry
                // can raise two alerts.
                val postMonsoonValue = input.toIntOrNull()
                val preMonsoonValue = preMonsoonText.toIntOrNull()
                if (postMonsoonValue != null && preMonsoonValue != null) {
                    if (postMonsoonValue > preMonsoonValue) {
                        showAlert("Post Monsoon value is greater than Pre Monsoon")
                    }
                }
            }
        })
    }


    /**
     * Wires the block and MMS spinners and every button, and disables the derived total and the
     * other-details counts. Each button gets a VillageScheduleReDraftingClickDispatcher built with
     * this activity and a distinct number, and that number is all that tells the buttons apart.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {
        binding.layarVsBasicDetails.vsBlockTehsil.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Entries read "lgdCode-name", so the text before the first hyphen is the block's
                // lgd code. For example, "101-North" gives "101". That code finds the block id,
                // and the village list is then filtered by that id.
                val getBlockTehsil =
                    binding.layarVsBasicDetails.vsBlockTehsil.selectedItem.toString()
                        .split("-")[0]
                if (getBlockTehsil != null) {
                    binding.layarVsBasicDetails.layerVillage.visibility =
                        View.VISIBLE
                    for (data in mMasterData.refBlockTehsil) {
                        if (getBlockTehsil == data.lgdCode) {
                            getSelectedBlockId = data.id.toString()
                        }
                    }
                    // The village list is rebuilt from "Select" on every block selection, and
                    // setVillage builds a fresh adapter. Villages from an earlier block are
                    // therefore never carried over.
                    mVillageName.clear()
                    mVillageName.add("Select")

                    AppKonstant.debugLog("mVillageName" + mMasterData.refVillage)
                    AppKonstant.debugLog("getSelectedBlockId$getSelectedBlockId")

                    for (data in mMasterData.refVillage) {
                        if (getSelectedBlockId == data.refBlockTehsilId.toString()) {
                            mVillageName.add(data.lgdCode.toString() + "-" + data.villageName.toString())
                        }
                    }
                    AppKonstant.debugLog("mVillageName$mVillageName")
                    if (mVillageName.size > 0) {
                        setVillage()
                    }

                } else {
                    binding.layarVsBasicDetails.layerVillage.visibility =
                        View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // validationCheck never enables these fields. The gross total is only written by the
        // season watchers, and the counts are resubmitted exactly as loaded.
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
        binding.onClickBack.setOnClickListener(VillageScheduleReDraftingClickDispatcher(this, 1))
        binding.layarVsBasicDetails.onClickVsBasicDetailsNext.setOnClickListener(VillageScheduleReDraftingClickDispatcher(this, 2))
        binding.layarVsIrrigationDetails.onClickVsIrrigationDetailsBack.setOnClickListener(VillageScheduleReDraftingClickDispatcher(this, 3))
        binding.layarVsIrrigationDetails.onClickVsIrrigationDetailsNext.setOnClickListener(VillageScheduleReDraftingClickDispatcher(this, 4))
        binding.layarVsOtherDetails.onClickVsOtherDetailsBack.setOnClickListener(VillageScheduleReDraftingClickDispatcher(this, 5))

        binding.layarVsBasicDetails.vsSelectionMMS.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The selection code decides whether the scheme-name input and its label are
                // shown.
                val getSelectionMMS =
                    binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                        .split("-")[0]
                // Code "1" shows the scheme-name input and its label, and code "2" hides them. Any
                // other code, including "Select", leaves the visibility as it was. The input
                // itself stays disabled, so only its visibility changes.
                if (getSelectionMMS == "1") {
                    binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility =
                        View.VISIBLE
                    binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility =
                        View.VISIBLE
                } else if (getSelectionMMS == "2") {
                    binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility =
                        View.GONE
                    binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility =
                        View.GONE
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.layarVsOtherDetails.onClickVsSave.setOnClickListener(VillageScheduleReDraftingClickDispatcher(this, 6))

    }

    /**
     * Asks for confirmation before sending. Proceed goes to a
     * VillageScheduleReDraftDialogClickListener built with this dialog and the number 1, and Edit
     * goes to a DialogButtonListener. Touching outside the dialog does not cancel it, and the
     * transparent window background lets the inflated layout draw its own shape.
     */
    private fun showSubmitDialog(reDraftingActivity: VillageScheduleReDraftingActivity) {
        // View.post queues the runnable on the UI thread, so it runs after the current layout work
        // instead of at once.
        binding.mScrollView.post(VillageScheduleReDraftRunnable(this, 1))
        val alertDialog = AlertDialog.Builder(reDraftingActivity).create()
        val layoutInflater = reDraftingActivity.layoutInflater
        val dialogLayout = layoutInflater.inflate(R.layout.alert_final_submit, null)

        val btnProccess = dialogLayout.findViewById<View>(R.id.txt_proceed) as AppCompatTextView
        val errorMessage = dialogLayout.findViewById<View>(R.id.alertMessage) as AppCompatTextView
        val btnEdit = dialogLayout.findViewById<View>(R.id.txt_edit) as AppCompatTextView
        errorMessage.text = "Are you sure want to submit?"

        alertDialog.setView(dialogLayout)

        btnProccess.setOnClickListener(VillageScheduleReDraftDialogClickListener(this, alertDialog, 1))
        btnEdit.setOnClickListener(DialogButtonListener(alertDialog, 22))


        alertDialog.setCanceledOnTouchOutside(false)
        val window = alertDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Confirms leaving the screen. Okay goes to the dialog click listener with the number 2 and
     * the close icon to a DialogButtonListener, and outside touches do not cancel the dialog.
     */
    private fun showExitDialog(reDraftingActivity: VillageScheduleReDraftingActivity) {
        val alertDialog = AlertDialog.Builder(reDraftingActivity).create()
        val layoutInflater = reDraftingActivity.layoutInflater
        val dialogLayout = layoutInflater.inflate(R.layout.alert_exit_info, null)

        val errorMessage = dialogLayout.findViewById<View>(R.id.alertMessages) as TextView
        val btnCross = dialogLayout.findViewById<View>(R.id.cancelAlert) as ImageView
        val btnOkay = dialogLayout.findViewById<View>(R.id.onClickOkay) as TextView
        errorMessage.text = "Alert, Are you sure want to exit!!"

        alertDialog.setView(dialogLayout)

        btnCross.setOnClickListener(DialogButtonListener(alertDialog, 23))
        btnOkay.setOnClickListener(VillageScheduleReDraftDialogClickListener(this, alertDialog, 2))
        alertDialog.setCanceledOnTouchOutside(false)
        val window = alertDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Fills the form from the record. Each selector id is matched against its master list, and the
     * spinner is moved to the position of that entry's "code-name" text. An id that matches
     * nothing leaves the vs id field empty. The whole fill sits in one try, so an exception stops
     * it part-way with no message.
     */
    private fun setLocalVSData(mData: VillageScheduleValidation) {
        // Called before the try, so an error while parsing the validation list propagates out of
        // initUI instead of being ignored here.
        validationCheck()
        try {
            AppKonstant.debugLog(mData.toString())
            for (data in mMasterData.refVillageType) {
                if (mData.refVillageTypeId == data.id.toString()) {
                    vsVillageTypeId = mData.refVillageTypeId.toString()
                    binding.layarVsBasicDetails.vsVillageType.setSelection(
                        adapterVillageType.getPosition(data.villageTypeCode + "-" + data.villageTypeName)
                    )
                }
            }
            for (data in mMasterData.refSelection) {
                if (mData.refSelectionIdMajorMediumScheme == data.id.toString()) {
                    vsSelectionMMSId = mData.refSelectionIdMajorMediumScheme.toString()
                    binding.layarVsBasicDetails.vsSelectionMMS.setSelection(
                        adapterSelectionVillageMMS.getPosition(data.selectionCode + "-" + data.selectionName)
                    )
                }
            }

            binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.setText(mData.majorMediumSchemeName)

            // setText fires the watchers attached in etValueListner, so loading can show limit
            // alerts and recomputes the gross total from the seasons. The stored total is then
            // written over that computed value by the vsTabTotalGrossAreaIrrigated call after the
            // seasons.
            binding.layarVsIrrigationDetails.vsTabGeographicalArea.setText(mData.geographicalArea)
            binding.layarVsIrrigationDetails.vsTabCultivativeArea.setText(mData.cultivableArea)
            binding.layarVsIrrigationDetails.vsTabNetShownArea.setText(mData.netSownArea)
            binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.setText(mData.grossIrrigatedAreaKharifSeason)
            binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.setText(mData.grossIrrigatedAreaRabiSeason)
            binding.layarVsIrrigationDetails.vsTabPerennialCrops.setText(mData.grossIrrigatedAreaPerennialCrop)
            binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.setText(mData.grossIrrigatedAreaOtherSeason)
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(mData.grossIrrigatedAreaTotal)
            binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.setText(mData.netIrrigatedArea)
            binding.layarVsOtherDetails.vsPreMonson.setText(mData.avgGroundWaterLevelPreMonsoon)
            binding.layarVsOtherDetails.vsPostMonson.setText(mData.avgGroundWaterLevelPostMonsoon)
            for (data in mMasterData.refSelectionAugmentation) {
                if (mData.refSelectionIdWuaExists == data.id.toString()) {
                    vsUserAssociationExistsId = mData.refSelectionIdWuaExists.toString()
                    binding.layarVsOtherDetails.vsUserAssociationExists.setSelection(
                        adapterUserAssociationExist.getPosition(data.selectionCode + "-" + data.selectionName)
                    )
                }
            }

            // A Kotlin string template turns a null property into the text "null". These counts
            // stay disabled on this screen, so they are shown and resubmitted exactly as loaded.
            binding.layarVsOtherDetails.vsTabOtherDetailsPond.setText("${mData.pond}")
            binding.layarVsOtherDetails.vsTabOtherDetailsTank.setText("${mData.tank}")
            binding.layarVsOtherDetails.vsTabOtherDetailsLake.setText("${mData.lake}")
            binding.layarVsOtherDetails.vsTabOtherDetailsReserviours.setText("${mData.reservoirs}")
            binding.layarVsOtherDetails.vsTabOtherDetailsWaterCnvScheme.setText("${mData.waterConservationSchemes}")
            binding.layarVsOtherDetails.vsTabOtherDetailsWaterBodies.setText("${mData.otherWaterBodies}")
            binding.layarVsOtherDetails.vsTabOtherDetailsTotalWaterBodies.setText("${mData.totalWaterBodies}")
            binding.layarVsOtherDetails.vsTabOtherDetailsGroundWaterScheme.setText("${mData.noOfGroundWaterSchemes}")
            binding.layarVsOtherDetails.vsTabOtherDetailsSurfaceWaterScheme.setText("${mData.noOfSurfaceWaterSchemes}")
            binding.layarVsOtherDetails.vsTabOtherDetailTotalScheme.setText("${mData.totalNoOfSchemes}")

        } catch (ee: Exception) {
        }
    }

    /**
     * Builds the spinner lists from the master data. State, district and block are read-only and
     * list every master entry without "Select". Only the block is moved to the record's value;
     * state and district stay at their first entry. The date field shows today's date, while
     * submit sends AppUtils.getEnumurationDate instead.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {
        binding.layarVsBasicDetails.vsState.isEnabled = false
        binding.layarVsBasicDetails.vsDistrict.isEnabled = false
        binding.layarVsBasicDetails.vsBlockTehsil.isEnabled = false
        binding.layarVsBasicDetails.vsDateOfEnumuration.setText("${AppUtils.getTodayDateUsingLocalDate()}")

        // These lists are appended without clearing, except block and village type, so this method
        // must run only once per screen or entries would repeat.
        for (data in mMasterData.refState) {
            mStateName.add(data.lgdCode + "-" + data.stateName)
        }
        binding.layarVsBasicDetails.vsState.setAdapter(
            ArrayAdapter<String>(
                this,
                android.R.layout.simple_list_item_1,
                mStateName
            )
        )
        for (data in mMasterData.refDistrict) {
            mDisttName.add(data.lgdCode + "-" + data.districtName)
        }

        binding.layarVsBasicDetails.vsDistrict.setAdapter(
            ArrayAdapter<String>(
                this,
                android.R.layout.simple_list_item_1,
                mDisttName
            )
        )

        mBlockTehsilName.clear()
        for (data in mMasterData.refBlockTehsil) {
            mBlockTehsilName.add(data.lgdCode + "-" + data.blockTehsilName)
        }
        binding.layarVsBasicDetails.vsBlockTehsil.setAdapter(
            ArrayAdapter<String>(
                this,
                android.R.layout.simple_list_item_1,
                mBlockTehsilName
            )
        )
        // The block is matched by id, not by lgd code; when several entries match, the last one
        // wins. Moving the block spinner triggers its listener, which rebuilds the village list
        // and selects the record's village.
        for ((index, data) in mMasterData.refBlockTehsil.withIndex()) {
            if (mData.refBlockId.toString() == data.id.toString()) {
                binding.layarVsBasicDetails.vsBlockTehsil.setSelection(index)
            }
        }

        mVillageType.clear()
        mVillageType.add("Select")
        for (data in mMasterData.refVillageType) {
            AppKonstant.debugLog("VILLAGE TYPE" + data.villageTypeName)
            mVillageType.add(
                data.villageTypeCode.toString() + "-" + data.villageTypeName.toString()
            )
        }
        adapterVillageType = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            mVillageType
        )
        binding.layarVsBasicDetails.vsVillageType.setAdapter(adapterVillageType)

        // The MMS and user-association lists are prefixed with "Select", so position 0 means no
        // choice and the master entries start at position 1.
        mSelectionVillageMMS.add("Select")
        for (data in mMasterData.refSelection) {
            mSelectionVillageMMS.add(data.selectionCode + "-" + data.selectionName)
        }
        adapterSelectionVillageMMS = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            mSelectionVillageMMS
        )
        binding.layarVsBasicDetails.vsSelectionMMS.setAdapter(adapterSelectionVillageMMS)

        mSelectionUserAssociation.add("Select")
        for (data in mMasterData.refSelectionAugmentation) {
            mSelectionUserAssociation.add(data.selectionCode + "-" + data.selectionName)
        }
        adapterUserAssociationExist = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            mSelectionUserAssociation
        )
        binding.layarVsOtherDetails.vsUserAssociationExists.setAdapter(
            adapterUserAssociationExist
        )

    }

    /**
     * Called from the block listener after the village list is rebuilt. The record's village is
     * found by id in the master list and selected by its "lgdCode-villageName" text. A village
     * that belongs to another block is absent from this adapter, and getPosition returns -1 for
     * it.
     */
    private fun setVillage() {
        adapterVillageName = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            mVillageName
        )
        binding.layarVsBasicDetails.vsVillage.setAdapter(adapterVillageName)
        for (data in mMasterData.refVillage) {
            if (mData.refVillageId == data.id.toString()) {
                mRefVillageId = mData.refVillageId.toString()
                binding.layarVsBasicDetails.vsVillage.setSelection(
                    adapterVillageName.getPosition(data.lgdCode.toString() + "-" + data.villageName)
                )
            }
        }
    }

    /**
     * Shows the fixed text "Data saved locally". Its OK button goes to the click dispatcher with
     * the number 0, and outside touches do not cancel it.
     */
    @SuppressLint("SetTextI18n", "MissingInflatedId")
    private fun showServerDownWarningAlert() {
        val alertDialog = AlertDialog.Builder(this).create()
        val layoutInflater = getLayoutInflater()
        val dialogLayout = layoutInflater.inflate(R.layout.show_sever_warning_alert, null)

        val errorMessage = dialogLayout.findViewById<View>(R.id.alertServerMessages) as TextView
        val onClickTxtYes = dialogLayout.findViewById<View>(R.id.txtServerOkay) as TextView
        errorMessage.text = "Data saved locally"

        alertDialog.setView(dialogLayout)

        onClickTxtYes.setOnClickListener(VillageScheduleReDraftingClickDispatcher(this, 0))
        alertDialog.setCanceledOnTouchOutside(false)
        val window = alertDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Observing here relies on mViewModel, which onStart creates. Android always calls onStart
     * before onResume, so the lateinit is set by this point.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.responseVSData.observe(this, responseVSObserver)
        mViewModel.errorMessage.observe(this, errorMessageObserver)
    }

    /**
     * Shows the server's message text, whatever it says, after dismissing the progress dialog that
     * submit opened. OK goes to the dialog listener with the number 0. Any exception while
     * building the dialog is ignored, and then nothing is shown.
     */
    private fun showSaveResultDialog(response: VillageScheduleRes) {
        try {
            dismissProgressDialog()
            val alertDialog = AlertDialog.Builder(this).create()
            val layoutInflater = getLayoutInflater()
            val dialogLayout = layoutInflater.inflate(R.layout.alert_information, null)
            val errorMessage = dialogLayout.findViewById<View>(R.id.alertMessage) as TextView
            val onClickTxtYes = dialogLayout.findViewById<View>(R.id.txt_okay) as AppCompatTextView

            errorMessage.text = "${response.message}"
            alertDialog.setView(dialogLayout)


            onClickTxtYes.setOnClickListener(VillageScheduleReDraftDialogClickListener(this, alertDialog, 0))
            alertDialog.setCanceledOnTouchOutside(false)
            val window = alertDialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            alertDialog.show()
        } catch (ee: Exception) {
        }
    }

    /**
     * A new factory and repository are built on every start. ViewModelProvider returns the view
     * model already held for this activity, and the factory is used only the first time, so
     * LiveData state survives a stop and a restart.
     */
    override fun onStart() {
        super.onStart()

        val factory = MicensusFactoryModel(MicensusRepository(retrofitService))
        mViewModel = ViewModelProvider(this, factory).get(MicensusViewModel::class.java)
    }

    /**
     * An error whose text is exactly "timeout" is only logged, whether or not a submit was
     * started. Any other text is shown in the validation alert. The progress dialog is dismissed
     * in every case.
     */
    private fun onSaveError(errors: String) {
        try {
            dismissProgressDialog()

            if (flagVSSumit == 1 && errors.toString() == "timeout") {
                AppKonstant.debugLog(errors)
            } else if (errors.toString() == "timeout") {
                AppKonstant.debugLog(errors)
            } else {
                showValidationAlertInfo(errors)
            }
        } catch (ee: Exception) {
        }
    }

    /**
     * Turns the record's validation list into enabled inputs. The list arrives as a string with
     * escaped quotes, and after trimming and replacing \" with " it must parse as a JSON array.
     * For example, [{\"item_no\":\"6.(ii)\"}] becomes [{"item_no":"6.(ii)"}] and enables the rabi
     * field. Item numbers must match exactly, including the dot and parentheses, and unknown
     * numbers are ignored. A null list throws at the !! operator.
     */
    private fun validationCheck(){
        val gson = Gson()

        // Parse the string into a list of ValidationItem
        val listType = object : TypeToken<List<ValidationItem>>() {}.type
        val cleaned = mData.validationList!!.trim()
            .replace("\\\"", "\"")
        val items: List<ValidationItem> = gson.fromJson(cleaned, listType)

        // Enable only the fields whose validation failed
        for (item in items) {
            AppKonstant.debugLog("Item: ${item.item_no}, Check: ${item.failed_check}")
            if (item.item_no == "3.") {
                binding.layarVsIrrigationDetails.vsTabGeographicalArea.isEnabled = true
            }
            if (item.item_no == "4.") {
                binding.layarVsIrrigationDetails.vsTabCultivativeArea.isEnabled = true
            }
            if (item.item_no == "5.") {
                binding.layarVsIrrigationDetails.vsTabNetShownArea.isEnabled = true
            }
            if (item.item_no == "6.(i)") {
                binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.isEnabled = true
            }
            if (item.item_no == "6.(ii)") {
                binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.isEnabled = true
            }
            if (item.item_no == "6.(iii)") {
                binding.layarVsIrrigationDetails.vsTabPerennialCrops.isEnabled = true
            }
            if (item.item_no == "6.(iv)") {
                binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.isEnabled = true
            }
            if (item.item_no == "7.") {
                binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.isEnabled = true
            }
            if (item.item_no == "8.(i)") {
                binding.layarVsOtherDetails.vsPreMonson.isEnabled = true
            }
            if (item.item_no == "8.(ii)") {
                binding.layarVsOtherDetails.vsPostMonson.isEnabled = true
            }
        }
    }

    override fun onBackPressed() {
        // Back press is ignored; leaving goes through the exit dialog.
    }

    /**
     * The sum uses only the season fields that are filled in order: kharif, then rabi, then
     * perennial, then other season. For example, kharif 10, rabi 5, perennial empty and other 3
     * gives 15. The other-season value is skipped because perennial is empty. If kharif is empty,
     * the total is 0. Decimal entries are summed exactly; text that is not yet a number, such
     * as a lone ".", counts as 0.
     */
    private fun areaValueOf(text: CharSequence): BigDecimal =
        text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * Writing the total fires the total field's watcher, which applies the 20000-times limit.
     * BigDecimal addition keeps the larger scale: kharif 10.25 plus rabi 4.5 is written as 14.75,
     * and 10.50 plus 5 as 15.50. The branches test emptiness, not parsing, so "5." counts as 5.
     */
    private fun updateTotalGrossIrregatedField(){
        if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.isNotEmpty() && binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.isNotEmpty() &&
            binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.isNotEmpty() && binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.isNotEmpty()) {
            val kharif = areaValueOf(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text)
            val afterRabi = areaValueOf(binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text) + kharif
            val afterPerennial = areaValueOf(binding.layarVsIrrigationDetails.vsTabPerennialCrops.text) + afterRabi
            val total = areaValueOf(binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text) + afterPerennial
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText("${total}")
        }else if(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.isNotEmpty() && binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.isNotEmpty() &&
            binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.isNotEmpty()){
            val kharif = areaValueOf(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text)
            val afterRabi = areaValueOf(binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text) + kharif
            val total = areaValueOf(binding.layarVsIrrigationDetails.vsTabPerennialCrops.text) + afterRabi
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText("${total}")
        }else if(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.isNotEmpty() && binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.isNotEmpty()){
            val kharif = areaValueOf(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text)
            val total = areaValueOf(binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text) + kharif
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText("${total}")
        }else if(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.isNotEmpty()){
            val total = areaValueOf(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text)
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText("${total}")
        }else{
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText("0")
        }
    }

    /**
     * Handlers of the Java helpers: VillageScheduleReDraftingClickDispatcher (the screen's
     * buttons and OK on the server warning), VillageScheduleReDraftDialogClickListener (OK on the
     * result, Proceed on the submit dialog, Okay on the exit dialog),
     * VillageScheduleReDraftRunnable (scroll to the top), VillageScheduleReDraftingChangeDispatcher
     * (the save response and errors) and DialogButtonListener (Edit on the submit
     * dialog, the close icon on the exit dialog).
     */
    companion object {
        @JvmStatic fun showExitDialog(activity: VillageScheduleReDraftingActivity, v: View) = activity.showExitDialog(activity)
        @JvmStatic fun showSubmitDialog(activity: VillageScheduleReDraftingActivity, v: View) = activity.showSubmitDialog(activity)
        @JvmStatic fun showSaveResultDialog(activity: VillageScheduleReDraftingActivity, response: VillageScheduleRes) = activity.showSaveResultDialog(response)
        @JvmStatic fun onSaveError(activity: VillageScheduleReDraftingActivity, errors: String) = activity.onSaveError(errors)
        /**
         * All three scroll resets move the form back to its top-left corner; they differ only in
         * name.
         */
        @JvmStatic fun resetScrollAfterValidation(activity: VillageScheduleReDraftingActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun resetScrollAfterSubmit(activity: VillageScheduleReDraftingActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun resetScrollPosition(activity: VillageScheduleReDraftingActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        /**
         * Finishes the screen at once, without showing the exit dialog.
         */
        @JvmStatic
        fun finishActivityOnClick(activity: VillageScheduleReDraftingActivity, v: View) {
            with(activity) {
                finish()
            }
        }

        /**
         * Reads the three selection ids from the spinners, builds one schedule record from the
         * form and sends it with the user token through the view model. The reply comes back
         * through the observers registered in onResume. With no network only an alert is shown,
         * and the confirm dialog is dismissed in both cases.
         */
        @JvmStatic
        fun onSubmitConfirmed(alertDialog: AlertDialog, activity: VillageScheduleReDraftingActivity, v: View) {
            with(activity) {
                 syncMyVillageScheduleData.clear()
                 flagVSSumit = 1
                // A spinner left on "Select", or a code that matches no master entry, keeps the id
                // that setLocalVSData or an earlier lookup stored. Otherwise the code before the
                // first hyphen is looked up, and the last matching entry wins.
                val getVillageType =
                    binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() == "Select"

                if (!getVillageType) {
                    val splitGetVillageType =
                        binding.layarVsBasicDetails.vsVillageType.selectedItem.toString()
                            .split("-")[0]
                    for (data in mMasterData.refVillageType) {
                        if (data.villageTypeCode == splitGetVillageType) {
                            vsVillageTypeId = data.id.toString()
                        }
                    }
                }
                val getSelectionMMS =
                    binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() == "Select"

                if (!getSelectionMMS) {
                    val splitGetSelectionMMS =
                        binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                            .split("-")[0]
                    for (data in mMasterData.refSelection) {
                        if (data.selectionCode == splitGetSelectionMMS) {
                            vsSelectionMMSId = data.id.toString()
                        }
                    }
                }

                // Only submit looks up the user-association id. openIrrigationTabWithRefresh does
                // not refresh this one.
                val getUserAssociationExist =
                    binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString() == "Select"

                if (!getUserAssociationExist) {
                    val splitgetUserAssociationExist =
                        binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString()
                            .split("-")[0]
                    for (data in mMasterData.refSelectionAugmentation) {
                        if (data.selectionCode == splitgetUserAssociationExist) {
                            vsUserAssociationExistsId = data.id.toString()
                        }
                    }
                }

                // The activity is passed to checkNetwork. When it returns false, no record is
                // built and no request is made.
                if (checkNetwork(activity)) {
                    val randomId = Build.MANUFACTURER
                    // Any exception while the record is built is ignored, and then no request is
                    // sent.
                    try {
                        activity.showProgressDialog("Please wait...")
                        val scheduleJson = JsonObject()
                        var tempId = "VS-${randomTempId}"
                        // The record id and the state, district, block and village ids come from
                        // the loaded record, so a correction cannot move the record to another
                        // location.
                        scheduleJson.addProperty("id", mData.id)
                        scheduleJson.addProperty("tempId", tempId)
                        scheduleJson.addProperty("enumerator_mobile", mSessionManager.mobileNo)
                        scheduleJson.addProperty("enumerator_name", mSessionManager.name)
                        scheduleJson.addProperty("enumerator_designation", mSessionManager.userType)
                        scheduleJson.addProperty("updated_by", mSessionManager.id)
                        scheduleJson.addProperty("created_by", mSessionManager.id)
                        scheduleJson.addProperty("ref_state_id", mData.refStateId)
                        scheduleJson.addProperty("ref_district_id", mData.refDistrictId)
                        scheduleJson.addProperty("ref_block_tehsil_id", mData.refBlockId)
                        scheduleJson.addProperty("ref_village_id", mData.refVillageId)
                        // The enumeration date comes from AppUtils, not from the date field shown
                        // on the basic tab.
                        scheduleJson.addProperty("enumeration_date", AppUtils.getEnumurationDate())
                        scheduleJson.addProperty("ref_village_type_id", vsVillageTypeId)
                        scheduleJson.addProperty("ref_selection_id_major_medium_scheme", vsSelectionMMSId)
                        scheduleJson.addProperty("major_medium_scheme_name", binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.text.toString())

                        scheduleJson.addProperty("geographical_area", binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString())
                        scheduleJson.addProperty("cultivable_area", binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString())
                        scheduleJson.addProperty("net_sown_area", binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString())
                        // The fields ending in _2 are always sent as empty strings.
                        scheduleJson.addProperty("geographical_area_2", "")
                        scheduleJson.addProperty("cultivable_area_2", "")
                        scheduleJson.addProperty("net_sown_area_2", "")
                        scheduleJson.addProperty(
                            "gross_irrigated_area_kharif_season",
                            binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString()
                        )
                        scheduleJson.addProperty(
                            "gross_irrigated_area_rabi_season",
                            binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString()
                        )
                        // The perennial value is sent twice, once as perennial_season and once as
                        // perennial_crop.
                        scheduleJson.addProperty(
                            "gross_irrigated_area_perennial_season",
                            binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString()
                        )
                        scheduleJson.addProperty(
                            "gross_irrigated_area_perennial_crop",
                            binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString()
                        )
                        scheduleJson.addProperty(
                            "gross_irrigated_area_other_season",
                            binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString()
                        )
                        // Numbers are sent as the text in the fields, not normalised. The total is
                        // whatever updateTotalGrossIrregatedField or the loaded record last wrote
                        // there.
                        scheduleJson.addProperty(
                            "gross_irrigated_area_total",
                            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.text.toString()
                        )
                        scheduleJson.addProperty(
                            "net_irrigated_area",
                            binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString()
                        )
                        scheduleJson.addProperty("gross_irrigated_area_kharif_season_2", "")
                        scheduleJson.addProperty("gross_irrigated_area_rabi_season_2", "")
                        scheduleJson.addProperty("gross_irrigated_area_perennial_season_2", "")
                        scheduleJson.addProperty("gross_irrigated_area_other_season_2", "")
                        scheduleJson.addProperty("gross_irrigated_area_total_2", "")
                        scheduleJson.addProperty("net_irrigated_area_2", "")
                        scheduleJson.addProperty("avg_ground_water_level_pre_monsoon", binding.layarVsOtherDetails.vsPreMonson.text.toString())
                        scheduleJson.addProperty("avg_ground_water_level_post_monsoon", binding.layarVsOtherDetails.vsPostMonson.text.toString())
                        scheduleJson.addProperty("ref_selection_id_wua_exists", vsUserAssociationExistsId)
                        scheduleJson.addProperty("pond", binding.layarVsOtherDetails.vsTabOtherDetailsPond.text.toString())
                        scheduleJson.addProperty("tank", binding.layarVsOtherDetails.vsTabOtherDetailsTank.text.toString())
                        scheduleJson.addProperty("lake", binding.layarVsOtherDetails.vsTabOtherDetailsLake.text.toString())
                        scheduleJson.addProperty("reservoirs", binding.layarVsOtherDetails.vsTabOtherDetailsReserviours.text.toString())
                        scheduleJson.addProperty("water_conservation_schemes", binding.layarVsOtherDetails.vsTabOtherDetailsWaterCnvScheme.text.toString())
                        scheduleJson.addProperty("other_water_bodies", binding.layarVsOtherDetails.vsTabOtherDetailsWaterBodies.text.toString())
                        scheduleJson.addProperty("total_water_bodies", binding.layarVsOtherDetails.vsTabOtherDetailsTotalWaterBodies.text.toString())
                        scheduleJson.addProperty("no_of_ground_water_schemes", binding.layarVsOtherDetails.vsTabOtherDetailsGroundWaterScheme.text.toString())
                        scheduleJson.addProperty("no_of_surface_water_schemes", binding.layarVsOtherDetails.vsTabOtherDetailsSurfaceWaterScheme.text.toString())
                        scheduleJson.addProperty("total_no_of_schemes", binding.layarVsOtherDetails.vsTabOtherDetailTotalScheme.text.toString())

                        scheduleJson.addProperty("title", "7th MI Census-VS")
                        // Checker fields, updated_on, db_remarks and order_by are sent empty. The
                        // deleted, validate and request-status values are fixed strings.
                        scheduleJson.addProperty("checked_by_mobile", "")
                        scheduleJson.addProperty("checked_by_name", "")
                        scheduleJson.addProperty("checked_by_designation", "")
                        scheduleJson.addProperty("updated_on", "")
                        scheduleJson.addProperty("deleted", "false")
                        scheduleJson.addProperty("db_remarks", "")
                        scheduleJson.addProperty("order_by", "")
                        scheduleJson.addProperty("remarks", "7th MI Census-Village Schedule")
                        scheduleJson.addProperty("ref_request_status", "online")
                        scheduleJson.addProperty("validate", "true")

                        // The single record goes into a JSON array under
                        // miCensusVillageScheduleData. That wrapper is the body passed, with the
                        // session token, to requestSaveVillageScheduleData.
                        syncMyVillageScheduleData.add(scheduleJson)

                        val values = JsonArray()
                        for (item in syncMyVillageScheduleData) {
                            values.add(item)
                        }
                        val requestBody = JsonObject().apply {
                            add("miCensusVillageScheduleData", values)
                        }

                        AppKonstant.debugLog(requestBody.toString())
                        mViewModel.requestSaveVillageScheduleData(mSessionManager.userToken, requestBody)
                    } catch (ex: Exception) {
                    }
                } else {
                    showValidationAlertInfo("Network is unavailable")
                }
                // Dismissed after both the network and the no-network branches, so the confirm
                // dialog closes whether or not a request went out.
                alertDialog.dismiss()
            }
        }

        @JvmStatic
        fun exitActivityOnConfirm(alertDialog: AlertDialog, activity: VillageScheduleReDraftingActivity, v: View) {
            with(activity) {
                finish()
                alertDialog.dismiss()
            }
        }

        @JvmStatic
        fun dismissAndFinish(alertDialog: AlertDialog, activity: VillageScheduleReDraftingActivity, v: View) {
            with(activity) {
                alertDialog.dismiss()
                finish()
            }
        }

        /**
         * Switches to the irrigation tab without checking the basic tab. It refreshes the
         * village-type and MMS ids with the same lookup that submit repeats, but not the
         * user-association id.
         */
        @JvmStatic
        fun openIrrigationTabWithRefresh(activity: VillageScheduleReDraftingActivity, v: View) {
            with(activity) {
                binding.layarVsIrrigationDetails.root.visibility = View.VISIBLE
                binding.layarVsBasicDetails.root.visibility = View.GONE
                binding.layarVsOtherDetails.root.visibility = View.GONE
                binding.vsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white))
                binding.vsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
                binding.vsTabOtherDetails.setBackgroundColor(resources.getColor(R.color.white))
                // The runnable is posted with the number 2 after the tab switch, so it runs once
                // the new visibility has been applied.
                binding.mScrollView.post(VillageScheduleReDraftRunnable(this, 2))


                val getVillageType =
                    binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() == "Select"

                if (!getVillageType) {
                    val splitGetVillageType =
                        binding.layarVsBasicDetails.vsVillageType.selectedItem.toString()
                            .split("-")[0]
                    for (data in mMasterData.refVillageType) {
                        if (data.villageTypeCode == splitGetVillageType) {
                            vsVillageTypeId = data.id.toString()
                        }
                    }
                }
                val getSelectionMMS =
                    binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() == "Select"

                if (!getSelectionMMS) {
                    val splitGetSelectionMMS =
                        binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                            .split("-")[0]
                    for (data in mMasterData.refSelection) {
                        if (data.selectionCode == splitGetSelectionMMS) {
                            vsSelectionMMSId = data.id.toString()
                        }
                    }
                }
            }
        }

        /**
         * Only changes which section is visible and which tab is highlighted; no values are read
         * or checked.
         */
        @JvmStatic
        fun showBasicTab(activity: VillageScheduleReDraftingActivity, v: View) {
            with(activity) {
                binding.layarVsBasicDetails.root.visibility = View.VISIBLE
                binding.layarVsIrrigationDetails.root.visibility = View.GONE
                binding.layarVsOtherDetails.root.visibility = View.GONE
                binding.vsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
                binding.vsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white))
                binding.vsTabOtherDetails.setBackgroundColor(resources.getColor(R.color.white))
            }
        }

        @JvmStatic
        fun validateIrrigationAndNext(activity: VillageScheduleReDraftingActivity, v: View) {
            with(activity) {
                // The total is recomputed first, so the final total check sees the current season
                // values even after a cleared season field skipped its watcher.
                updateTotalGrossIrregatedField()
                // Only the first failing condition shows a message, so the order of the branches
                // decides which problem the user sees. The chain enforces: geographical > 0; 0 ≤
                // cultivable ≤ geographical; 0 ≤ net sown ≤ cultivable; 0 ≤ net irrigated ≤ net sown;
                // each season ≥ 0; kharif and rabi each ≤ net irrigated; perennial plus any one season
                // ≤ net irrigated. Every value is read as a BigDecimal, so decimal text is compared by
                // value.
                when {
                    // Each toBigDecimal() call comes after the toBigDecimalOrNull check for the
                    // same field earlier in the when. Once reached, it therefore cannot throw
                    // NumberFormatException.
                    binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString().toBigDecimalOrNull() == null -> {
                        showValidationAlertInfo("Enter Geographical Area")
                    }
                    binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString().toBigDecimal() <= BigDecimal.ZERO -> {
                        showValidationAlertInfo("Geographical Area must be greater than 0")
                    }
                    binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toBigDecimalOrNull() == null -> {
                        showValidationAlertInfo("Enter Cultivable Area")
                    }
                    (binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toBigDecimal() < BigDecimal.ZERO
                            || binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toBigDecimal() > binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString().toBigDecimal()) -> {
                        showValidationAlertInfo("Cultivable Area must be greater or equal to 0 AND Less than or equal to Geographical Area")
                    }
                    binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toBigDecimalOrNull() == null -> {
                        showValidationAlertInfo("Enter Net Sown Area")
                    }
                    (binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toBigDecimal() < BigDecimal.ZERO ||
                            binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toBigDecimal() > binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toBigDecimal()) -> {
                        showValidationAlertInfo("Net Sown Area must be greater than or equal to 0 AND less than or equal to Cultivable Area.")
                    }
                    binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toBigDecimalOrNull() == null -> {
                        showValidationAlertInfo("Enter area during kharif season")
                    }
                    binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toBigDecimal() < BigDecimal.ZERO -> {
                        showValidationAlertInfo("Area during Kharif season must be greater or equal to 0")
                    }
                    binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toBigDecimalOrNull() == null -> {
                        showValidationAlertInfo("Enter area during Rabi season")
                    }
                    binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toBigDecimal() < BigDecimal.ZERO -> {
                        showValidationAlertInfo("Area during Rabi season must be greater or equal to 0")
                    }
                    binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimalOrNull() == null -> {
                        showValidationAlertInfo("Enter Perennial crops")
                    }
                    binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal() < BigDecimal.ZERO -> {
                        showValidationAlertInfo("Perennial crops area must be greater or equal to 0")
                    }
                    binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toBigDecimalOrNull() == null -> {
                        showValidationAlertInfo("Enter During Other Season")
                    }
                    binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toBigDecimal() < BigDecimal.ZERO -> {
                        showValidationAlertInfo("Other Season area must be greater or equal to 0")
                    }
                    binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimalOrNull() == null -> {
                        showValidationAlertInfo("Enter Net Area irrigated")
                    }
                    (binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal() < BigDecimal.ZERO ||
                            binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal() > binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toBigDecimal()) -> {
                        showValidationAlertInfo("Net Irrigated area must be greater or equal to 0 AND must be less than or equal to Net Sown Area")
                    }

                    (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toBigDecimal() < BigDecimal.ZERO
                            || binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toBigDecimal() > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()) -> {
                        showValidationAlertInfo("Area during Kharif season must be greater or equal to 0 AND Less than equal to Net Area Irrigated")
                    }
                    (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toBigDecimal() < BigDecimal.ZERO
                            || binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toBigDecimal() > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()) -> {
                        showValidationAlertInfo("Area during Rabi season must be greater or equal to 0 AND Less than equal to Net Area Irrigated")
                    }
                    (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal() < BigDecimal.ZERO
                            || binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal() > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()
                            || (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal() + binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toBigDecimal() > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal())
                            || (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal() + binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toBigDecimal() > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal())
                            || (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal() + binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toBigDecimal() > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal())) -> {
                        showValidationAlertInfo("Perennial crops area must be greater or equal to 0 AND Less than equal to Net Area Irrigated AND must be 6(iii)+ 6(i)<= Item-7 AND must be 6(iii)+ 6(ii)<= Item-7 AND must be 6(iii)+ 6(iv)<= Item-7")
                    }

                    else -> {
                        // Example: kharif 10, rabi 5, perennial 0, other 0 and net irrigated 20
                        // pass every earlier branch but give a total of 15, which is below 20. The
                        // tab then stays on irrigation. The total text parses here because
                        // updateTotalGrossIrregatedField wrote it from BigDecimal values at the
                        // start of this method.
                        if (binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.text.toString().toBigDecimal() < binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()
                        ) {
                            showValidationAlertInfo("Total Gross irrigated area must be equal or greater than Net Irrigated Area ")
                            // return@with leaves the with block, which is the whole body, so the
                            // section switch below is skipped.
                            return@with
                        }
                        // Reached only when every check passes. It shows the other-details
                        // section, highlights its tab and posts the runnable with the number 0.
                        binding.layarVsBasicDetails.root.visibility = View.GONE
                        binding.layarVsIrrigationDetails.root.visibility = View.GONE
                        binding.layarVsOtherDetails.root.visibility = View.VISIBLE
                        binding.vsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white))
                        binding.vsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white))
                        binding.vsTabOtherDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
                        binding.mScrollView.post(VillageScheduleReDraftRunnable(this, 0))
                    }
                }
            }
        }

        /**
         * Used to go back from other details. It only swaps visibility and tab colours and does
         * not recompute or check anything.
         */
        @JvmStatic
        fun showIrrigationTab(activity: VillageScheduleReDraftingActivity, v: View) {
            with(activity) {
                binding.layarVsBasicDetails.root.visibility = View.GONE
                binding.layarVsIrrigationDetails.root.visibility = View.VISIBLE
                binding.layarVsOtherDetails.root.visibility = View.GONE
                binding.vsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white))
                binding.vsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
                binding.vsTabOtherDetails.setBackgroundColor(resources.getColor(R.color.white))
            }
        }

        /**
         * Both dialog button handlers only dismiss the dialog; neither one closes the screen.
         */
        @JvmStatic
        fun onDialogFirstButtonClick(alertDialog: AlertDialog, view: View) {
            alertDialog.dismiss()
        }

        @JvmStatic
        fun onDialogSecondButtonClick(alertDialog: AlertDialog, view: View) {
            alertDialog.dismiss()
        }
    }
}
