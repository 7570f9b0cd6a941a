/*
 * Edits one village schedule row that is kept in the local database and picked by the TEMP_ID
 * intent extra. The form has three sections shown one at a time: basic, irrigation and other
 * details. initUI decrypts and parses the master data, fills the spinners from it and attaches the
 * listeners. onStart then loads the row and pushes its values into the form. Each Next checks its
 * own section and writes the whole form back with status Draft, and a confirmed final submit
 * writes it with status Completed and closes the screen. Button and dialog clicks reach the
 * companion functions through small dispatcher classes, and all of them share this activity's
 * fields and bindings.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView

import com.google.gson.Gson
import com.google.gson.JsonObject

import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityVillageScheduleEditBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

import org.json.JSONObject

/**
 * Values move between the form, the master lists and the stored row as text. Spinner entries are
 * built as "<code>-<name>", and the part before the first hyphen is looked up in the master lists
 * to find the numeric id that gets written. Many fields below are written by one method and read
 * by another, so what they hold depends on which handlers have already run.
 */
class VillageScheduleEditActivity : BaseActivity<ActivityVillageScheduleEditBinding>() {
    lateinit var mViewModel: MicensusViewModel
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Assigned first in initUI. It supplies the unit captions, the area and depth conversion
     * factors that the watchers multiply by, and the user fields passed to every write.
     */
    private lateinit var mSessionManager: UserSessionManager
    /**
     * Backing lists for the state, district and block spinners. Unlike the village, village-type
     * and selection lists below, these get no leading "Select" entry, so position 0 holds the
     * first master entry.
     */
    private val mStateName: ArrayList<String> = ArrayList()
    private val mDisttName: ArrayList<String> = ArrayList()
    private val mBlockTehsilName: ArrayList<String> = ArrayList()
    /**
     * The village, village-type, scheme-selection and association lists each start with "Select"
     * at position 0. Master entry n therefore sits at adapter position n + 1, which
     * getVillageCensusData relies on when it calls setSelection(1) or setSelection(2).
     */
    private val mVillageName: ArrayList<String> = ArrayList()
    private val mVillageType: ArrayList<String> = ArrayList()
    private val mSelectionVillageMMS: ArrayList<String> = ArrayList()
    private val mSelectionUserAssociation: ArrayList<String> = ArrayList()
    /**
     * Created in initUI. Every load and write dereferences it with !!, so those calls need initUI
     * to have run first.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * This adapter, the association adapter and the two declared further down are assigned in
     * setMasterData and setVillage. setLocalVSData asks them for the position of a rebuilt
     * "<code>-<name>" label. ArrayAdapter.getPosition returns -1 when the label is absent, so a
     * label built differently there would not be found.
     */
    private lateinit var adapterVillageType: ArrayAdapter<String>
    private lateinit var adapterUserAssociationExist: ArrayAdapter<String>
    /**
     * Master ids that getVillageCensusData resolves from the selected location labels;
     * setLocalVSData also sets mRefVillageId. The writes in this class do not read them and take
     * the four location ids from localVillageScheduleData[0] instead.
     */
    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    /**
     * Master ids, as strings, of the chosen village type, scheme selection and association answer.
     * setLocalVSData seeds them from the stored row. The Next and submit handlers overwrite the
     * first two from their spinners, but vsUserAssociationExistsId is refreshed from its spinner
     * only in confirmSubmit. When no master entry matches, each keeps its earlier value, which
     * starts as an empty string.
     */
    private var vsVillageTypeId: String = ""
    private var vsSelectionMMSId: String = ""
    private var vsUserAssociationExistsId: String = ""
    private var getSelectedBlockId: String = ""

    private var mObjectId: String = ""
    private lateinit var adapterSelectionVillageMMS: ArrayAdapter<String>
    private lateinit var adapterVillageName: ArrayAdapter<String>
    private var syncMyVillageScheduleData = ArrayList<JsonObject>()
    /**
     * Rows that getVSAllRecords returns for the TEMP_ID, where element 0 is the record being
     * edited. It stays empty until onStart loads it. Every write reads the four location ids from
     * element 0, so a write made while the list is empty throws IndexOutOfBoundsException.
     */
    private var localVillageScheduleData = ArrayList<JsonObject>()
    /**
     * Set to 1 when getVillageCensusData finds a Pending master record for the selected village,
     * and to 0 when it finds a Completed one.
     */
    private var duplicateRecordFlag = 0
    /**
     * The part before the first hyphen of each location spinner label, filled by
     * getVillageCensusData. It is compared with lgdCode in the master lists and with the four code
     * fields of the master schedule records.
     */
    private var refVillageSelectedlgdCode: String = ""
    private var refBlockSelectedlgdCode: String = ""
    private var refDistSelectedlgdCode: String = ""
    private var refStateSelectedlgdCode: String = ""
    /**
     * Codes copied from the master entries whose lgdCode matched. When no entry matches, they keep
     * their previous value.
     */
    private var refStateSelectedCode: String = ""
    private var refDistSelectedCode: String = ""
    private var refBlockSelectedCode: String = ""
    private var refVillageSelectedCode: String = ""
    private var randomTempId: String = ""
    /**
     * Parsed in initUI before setMasterData first reads it. If decryption or parsing fails there,
     * the property is left unassigned.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * The status passed as the last argument of every updateVillageSchedule call. It stays "Draft"
     * for the Next writes and becomes "Completed" only in confirmSubmit, which finishes the
     * activity right after its write.
     */
    private var saveDraft: String = "Draft"
    /**
     * getVillageCensusData sets this to 1 on a Pending match. Each non-matching record scanned
     * before that match resets it to 0.
     */
    private var flagDataMatched = 0
    /**
     * Set to 1 by confirmSubmit before its write.
     */
    private var flagVSSumit : Int = 0
    override fun getViewBinding(): ActivityVillageScheduleEditBinding =
        ActivityVillageScheduleEditBinding.inflate(layoutInflater)

    /**
     * Attaches one TextWatcher to each numeric field. Area fields are checked against a base
     * number times the session's area conversion factor, and the groundwater fields against 100
     * times the depth factor. A value over its limit only raises an alert; the text is kept. The
     * four season watchers also refresh the gross total. Watchers fire on setText as well as on
     * typing, so loading a saved row can raise the same alerts.
     */
    private fun etValueListner() {
        binding.layarVsIrrigationDetails.vsTabGeographicalArea.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // An empty field is skipped, so clearing a value neither warns nor recomputes
                // anything.
                if (s.length == 0) {
                    return
                }
                // BigDecimal compares decimal entries such as "12.5" exactly, like the BigDecimal
                // parsing used in the Next checks. Text that is not a number, such as a lone ".",
                // is skipped quietly.
                val geoAreaEtValue: BigDecimal = s.toString().toBigDecimalOrNull() ?: return
                // Worked example with a conversion factor of 1: the limit is 20000.0000. Typing
                // 20000 passes because the test is strictly greater, while 20000.5 raises the
                // alert.
                val compareValue = BigDecimal("20000")
                val areaConversion =
                    compareValue * BigDecimal(mSessionManager.areaConversion)
                // Locale.ROOT always formats with "." as the decimal point, so the BigDecimal
                // constructor can parse the text back; a comma separator would make it throw. The
                // %.4f step rounds the limit to four decimals, so a product of 49421.99996 becomes
                // 49422.0000.
                val areaConversionValue = BigDecimal(String.format(Locale.ROOT, "%.4f", areaConversion))
                // Every edit that gets this far logs the input, the limit and the compareTo result
                // at error level.
                Log.e(
                    "DEBUG",
                    "Input: $geoAreaEtValue, Threshold: $areaConversionValue, Compare: ${geoAreaEtValue.compareTo(areaConversionValue)}"
                )
                // The > operator on BigDecimal goes through compareTo, which ignores scale. So
                // 20000.00 and 20000.0000 count as equal and do not trigger the alert.
                if (geoAreaEtValue > areaConversionValue) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Geographical area is more than $areaConversionValue")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Same check as for geographical area, with its own message. The two fields are not
        // compared with each other here; only onIrrigationNextClick does that.
        binding.layarVsIrrigationDetails.vsTabCultivativeArea.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }
                val cultiAreaEtValue: BigDecimal = s.toString().toBigDecimalOrNull() ?: return
                val compareValue = BigDecimal("20000")
                val areaConversion =
                    compareValue * BigDecimal(mSessionManager.areaConversion)
                val areaConversionValue = BigDecimal(String.format(Locale.ROOT, "%.4f", areaConversion))
                Log.e(
                    "DEBUG",
                    "Input: $cultiAreaEtValue, Threshold: $areaConversionValue, Compare: ${cultiAreaEtValue.compareTo(areaConversionValue)}"
                )
                if (cultiAreaEtValue > areaConversionValue) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Cultivable area is more than $areaConversionValue")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Uses the same limit as the two fields above. The rule that net sown area must not exceed
        // cultivable area is left to onIrrigationNextClick.
        binding.layarVsIrrigationDetails.vsTabNetShownArea.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }
                val nwtShowsAreaEtValue: BigDecimal = s.toString().toBigDecimalOrNull() ?: return
                val compareValue = BigDecimal("20000")
                val areaConversion =
                    compareValue * BigDecimal(mSessionManager.areaConversion)
                val areaConversionValue = BigDecimal(String.format(Locale.ROOT, "%.4f", areaConversion))
                Log.e(
                    "DEBUG",
                    "Input: $nwtShowsAreaEtValue, Threshold: $areaConversionValue, Compare: ${nwtShowsAreaEtValue.compareTo(areaConversionValue)}"
                )
                if (nwtShowsAreaEtValue > areaConversionValue) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Net sown area is more than $areaConversionValue")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // The Kharif field uses half the base of the other area fields. With a factor of 1 its
        // limit is 10000.0000, so 15000 warns here even though it would pass the 20000-based
        // check.
        binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }
                // Non-numeric text returns here, before the total is refreshed, so a lone "."
                // leaves the gross total as it was.
                val duringKharifEtValue: BigDecimal = s.toString().toBigDecimalOrNull() ?: return
                val compareValue = BigDecimal("10000")
                val areaConversion =
                    compareValue * BigDecimal(mSessionManager.areaConversion)
                val areaConversionValue = BigDecimal(String.format(Locale.ROOT, "%.4f", areaConversion))
                Log.e(
                    "DEBUG",
                    "Input: $duringKharifEtValue, Threshold: $areaConversionValue, Compare: ${duringKharifEtValue.compareTo(areaConversionValue)}"
                )
                if (duringKharifEtValue > areaConversionValue) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Kharif season is more than $areaConversionValue")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
                // The total is refreshed whether or not the alert was shown, so a value over the
                // limit still counts toward the gross total.
                updateTotalGrossIrregatedField()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Rabi, Perennial and Other have no limit of their own and only refresh the total. Empty
        // text returns first, so clearing one of them leaves the previous total in place. It stays
        // until another season field changes or Irrigation Next recomputes it.
        binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }
                updateTotalGrossIrregatedField()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        binding.layarVsIrrigationDetails.vsTabPerennialCrops.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }
                updateTotalGrossIrregatedField()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }
                updateTotalGrossIrregatedField()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // onClickOperation disables this field, so its text changes only through
        // updateTotalGrossIrregatedField, and this watcher checks the computed sum. Example with
        // factor 1: Kharif 8000, Rabi 8000, Perennial 3000 and Other 2000 add to 21000, which
        // exceeds 20000.0000 and warns.
        binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }

                val totalGrossAreaIrrigationEtValue: BigDecimal = s.toString().toBigDecimalOrNull() ?: return
                val compareValue = BigDecimal("20000")
                val areaConversion =
                    compareValue * BigDecimal(mSessionManager.areaConversion)
                val areaConversionValue = BigDecimal(String.format(Locale.ROOT, "%.4f", areaConversion))
                Log.e(
                    "DEBUG",
                    "Input: $totalGrossAreaIrrigationEtValue, Threshold: $areaConversionValue, Compare: ${totalGrossAreaIrrigationEtValue.compareTo(areaConversionValue)}"
                )
                if (totalGrossAreaIrrigationEtValue > areaConversionValue) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Total gross irrigated is more than $areaConversionValue")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Checked against the same area limit. How it relates to net sown area and to the season
        // fields is enforced only when Irrigation Next is pressed.
        binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }
                val netAreaIrrigationEtValue: BigDecimal = s.toString().toBigDecimalOrNull() ?: return
                val compareValue = BigDecimal("20000")
                val areaConversion =
                    compareValue * BigDecimal(mSessionManager.areaConversion)
                val areaConversionValue = BigDecimal(String.format(Locale.ROOT, "%.4f", areaConversion))
                Log.e(
                    "DEBUG",
                    "Input: $netAreaIrrigationEtValue, Threshold: $areaConversionValue, Compare: ${netAreaIrrigationEtValue.compareTo(areaConversionValue)}"
                )
                if (netAreaIrrigationEtValue > areaConversionValue) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Net Irrigated is more than $areaConversionValue")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Groundwater depth uses a base of 100 times the session's depth factor. With a factor of
        // 1 the limit is 100.0000, so 100 passes and 100.5 warns.
        binding.layarVsOtherDetails.vsPreMonson.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }
                val preMonsonEtValue: BigDecimal = s.toString().toBigDecimalOrNull() ?: return

                val compareValue = BigDecimal("100")
                val depthConversion =
                    compareValue * BigDecimal(mSessionManager.depthConversion)
                val depthConversionValue = BigDecimal(String.format(Locale.ROOT, "%.4f", depthConversion))
                Log.e(
                    "DEBUG",
                    "Input: $preMonsonEtValue, Threshold: $depthConversionValue, Compare: ${preMonsonEtValue.compareTo(depthConversionValue)}"
                )
                if (preMonsonEtValue > depthConversionValue) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Pre Monsoon is more than $depthConversionValue")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.layarVsOtherDetails.vsPostMonson.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The pre-monsoon text is read before the empty check but used only in the
                // comparison further down.
                val groundWaterPostMonsoon = s.toString()
                val groundWaterPreMonsoon =
                    binding.layarVsOtherDetails.vsPreMonson.text.toString()
                if (groundWaterPostMonsoon.length == 0) {
                    return
                }
                val postMonsonEtValue: BigDecimal = groundWaterPostMonsoon.toBigDecimalOrNull() ?: return

                val compareValue = BigDecimal("100")
                val depthConversion =
                    compareValue * BigDecimal(mSessionManager.depthConversion)
                val depthConversionValue = BigDecimal(String.format(Locale.ROOT, "%.4f", depthConversion))
                Log.e(
                    "DEBUG",
                    "Input: $postMonsonEtValue, Threshold: $depthConversionValue, Compare: ${postMonsonEtValue.compareTo(depthConversionValue)}"
                )
                // Unlike the other watchers, this check has no else branch, and the method goes on
                // to the pre and post comparison even after the alert. One edit can therefore show
                // two alerts.
                if (postMonsonEtValue > depthConversionValue) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Post Monsoon is more than $depthConversionValue")
                }

                // toIntOrNull accepts only whole numbers, so the post-above-pre comparison runs
                // only when both fields hold integers. Pre 10 with post 12 warns, while pre 10.5
                // or post 12.5 skips the comparison. It also runs only when the post field
                // changes, not when the pre field is edited afterwards.
                val postMonsoonValue = groundWaterPostMonsoon.toIntOrNull()
                val preMonsoonValue = groundWaterPreMonsoon.toIntOrNull()

                if (postMonsoonValue != null && preMonsoonValue != null) {
                    if (postMonsoonValue > preMonsoonValue) {
                        showAlert("Post Monsoon value is greater than Pre Monsoon")
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Builds the screen state in a fixed order: session and unit captions, database helper, master
     * data, then listeners, spinner contents and text watchers. setMasterData and the listeners
     * read mMasterData, so the parsing block must stay ahead of them.
     */
    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        // Created before the caption appends below, which read its area and depth unit names.
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: " + getAppVersion(this)!!.versionName
        // append adds to the caption already in the layout, giving "<caption> (In <unit>)" with
        // the unit taken from the session.
        binding.layarVsIrrigationDetails.txtGeographicalArea.append(" (In ${mSessionManager.area})")
        binding.layarVsIrrigationDetails.txtCultivativeArea.append(" (In ${mSessionManager.area})")
        binding.layarVsIrrigationDetails.txtNetShownArea.append(" (In ${mSessionManager.area})")
        binding.layarVsIrrigationDetails.txtAreaDuringKharifSeason.append(" (In ${mSessionManager.area})")
        binding.layarVsIrrigationDetails.txtAreaDuringRabiSeason.append(" (In ${mSessionManager.area})")
        binding.layarVsIrrigationDetails.txtPerennialCrops.append(" (In ${mSessionManager.area})")
        binding.layarVsIrrigationDetails.txtDuringOtherSeason.append(" (In ${mSessionManager.area})")
        binding.layarVsIrrigationDetails.txtTotalGrossAreaIrrigated.append(" (In ${mSessionManager.area})")
        binding.layarVsIrrigationDetails.txtNetAreaIrrigated.append(" (In ${mSessionManager.area})")
        binding.layarVsOtherDetails.txtAvgGroundWaterLevel.append(" " + "(In ${mSessionManager.depth})" ?: "Ha")
        db = MiCensusDBHelper(this@VillageScheduleEditActivity)
        randomTempId = AppUtils.generateRandomVSId(4)
        // Writes an empty VS_TEMP_ID setting each time the screen is built.
        setSetting("VS_TEMP_ID", "")
        // Village is disabled here, and state, district and block in setMasterData. The location
        // of the edited row therefore cannot be changed on this screen; setLocalVSData selects it
        // in code.
        binding.layarVsBasicDetails.vsVillage.isEnabled = false


        try {
            // The progress dialog is dismissed on both the success path and the failure path, so a
            // failure leaves no dialog on screen.
            showProgressDialog("Please wait...")
            // The MASTER_DATA setting is passed through decryptionOfData, and the resulting text
            // is parsed as JSON.
            val decryptedBytes = getSetting(
                "MASTER_DATA", ""
            )
            val decryptedText = EncriptionDecriptionUtils.decryptionOfData(decryptedBytes)
            // Parsing into JSONObject first requires the text to be a JSON object. Anything else
            // throws JSONException, which the catch below absorbs. Gson then maps the
            // re-serialized object onto MiCensusResponseMasterModel.
            val jsonObject = JSONObject(decryptedText)
            mMasterData = Gson().fromJson(jsonObject.toString(), MiCensusResponseMasterModel::class.java)
            dismissProgressDialog()
        } catch (e: Exception) {
            dismissProgressDialog()
        }

        // onClickOperation attaches the spinner and button listeners before setMasterData gives
        // the spinners their adapters. etValueListner runs last.
        onClickOperation()
        setMasterData()
        etValueListner()
    }

    /**
     * Resolves the four selected location labels to master ids and codes. It then searches the
     * master village-schedule records for one with the same four codes. A Pending match fills the
     * scheme, village-type and water-body fields from that record, and a Completed match shows a
     * duplicate warning; records with any other status are passed over. Any exception, such as a
     * null selectedItem or a non-numeric id, ends the method silently and keeps whatever was
     * already set.
     */
    private fun getVillageCensusData() {
        try {
            val stateName = binding.layarVsBasicDetails.vsState.selectedItem.toString()
            val districtName = binding.layarVsBasicDetails.vsDistrict.selectedItem.toString()
            val blockTehsilName = binding.layarVsBasicDetails.vsBlockTehsil.selectedItem.toString()
            val villageBlockName = binding.layarVsBasicDetails.vsVillage.selectedItem.toString()

            // Only the part before the first hyphen is kept, so a label "123-North-East" yields
            // "123".
            refStateSelectedlgdCode = stateName.split("-")[0]
            refDistSelectedlgdCode = districtName.split("-")[0]
            refBlockSelectedlgdCode = blockTehsilName.split("-")[0]
            refVillageSelectedlgdCode = villageBlockName.split("-")[0]

            // This loop and the three after it have no break. If several entries share an lgdCode
            // the last one wins, and if none matches the previous ids stay.
            for (i in mMasterData.refState) {
                if (refStateSelectedlgdCode == i.lgdCode) {
                    refStateSelectedCode = i.stateCode.toString()
                    mRefStateId = i.id.toString()
                }
            }
            Log.e("STATEID", mRefStateId)
            for (i in mMasterData.refDistrict) {
                if (refDistSelectedlgdCode == i.lgdCode) {
                    refDistSelectedCode = i.districtCode.toString()
                    mRefDistId = i.id.toString()
                }
            }
            Log.e("DISTTID", mRefDistId)
            for (i in mMasterData.refBlockTehsil) {
                if (refBlockSelectedlgdCode == i.lgdCode) {
                    refBlockSelectedCode = i.blockTehsilCode.toString()
                    mRefBlockId = i.id.toString()
                }
            }
            Log.e("BLOCKID", mRefBlockId)
            for (i in mMasterData.refVillage) {
                if (refVillageSelectedlgdCode == i.lgdCode) {
                    refVillageSelectedCode = i.villageCode.toString()
                    mRefVillageId = i.id.toString()
                }
            }
            Log.e("VILLAGEID", mRefVillageId)
            Log.e("VILLAGEDATA", mMasterData.miCensusVillageScheduleData.toString())
            // A record must match on all four lgd parts against its code fields. The first such
            // record with status Pending or Completed ends the scan.
            for (i in mMasterData.miCensusVillageScheduleData) {
                if (refStateSelectedlgdCode == i.stateCode &&
                    refDistSelectedlgdCode == i.districtCode &&
                    refBlockSelectedlgdCode == i.blockTehsilCode &&
                    refVillageSelectedlgdCode == i.villageCode
                ) {
                    if (i.sNoSchemeStatus == "Pending") {
                        AppKonstant.debugLog("DATA MATCHED")
                        flagDataMatched = 1
                        duplicateRecordFlag = 1
                        val majorResult = i.refSelectionIdMajorMediumScheme
                        AppKonstant.debugLog("VS MAJ MED SCH::" + majorResult)
                        // A non-numeric value makes toInt throw; the outer catch absorbs it, and
                        // every field below is skipped. Values 1 and 2 pick adapter positions 1
                        // and 2, the first and second refSelection entries after "Select". They
                        // set the scheme-name visibility the same way the MMS listener does for
                        // codes "1" and "2".
                        if (majorResult != null) {
                            if (majorResult.toInt() == 1) {
                                binding.layarVsBasicDetails.vsSelectionMMS.setSelection(1)
                                binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility =
                                    View.VISIBLE
                                binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility =
                                    View.VISIBLE
                            } else if (majorResult.toInt() == 2) {
                                binding.layarVsBasicDetails.vsSelectionMMS.setSelection(2)
                                binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility =
                                    View.GONE
                                binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility =
                                    View.GONE
                            }
                        }
                        when {
                            // Same position mapping for village type: 1 selects the first
                            // refVillageType entry and 2 the second. Any other value changes
                            // nothing.
                            i.refVillageTypeId != null && i.refVillageTypeId!!.toInt() == 1 -> binding.layarVsBasicDetails.vsVillageType.setSelection(
                                1
                            )

                            i.refVillageTypeId != null && i.refVillageTypeId!!.toInt() == 2 -> binding.layarVsBasicDetails.vsVillageType.setSelection(
                                2
                            )
                        }


                        // Only non-null master values are copied, so a null leaves whatever the
                        // stored row put in the field. Setting geographical area fires its watcher
                        // and can raise the limit alert.
                        if (i.majorMediumSchemeName != null) {
                            binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.setText(
                                i.majorMediumSchemeName
                            )
                        }
                        if (i.geographicalArea != null) {
                            binding.layarVsIrrigationDetails.vsTabGeographicalArea.setText(
                                i.geographicalArea
                            )
                        }
                        if (i.getWaterBodyCount != null) {
                            binding.layarVsOtherDetails.vsTabOtherDetails6thWaterBodies.setText(
                                i.getWaterBodyCount
                            )
                        }
                        if (i.groundResult != null) {
                            binding.layarVsOtherDetails.vsTabOtherDetails7thGroundWaterScheme.setText(
                                i.groundResult
                            )
                        }
                        if (i.surfaceResult != null) {
                            binding.layarVsOtherDetails.vsTabOtherDetails7thSurfaceWaterScheme.setText(
                                i.surfaceResult
                            )
                        }
                        if (i.totalCount != null) {
                            binding.layarVsOtherDetails.vsTabOtherDetail7thTotalScheme.setText(
                                i.totalCount
                            )
                        }
                        // Stops at the first Pending match, so later records for the same village
                        // are not looked at.
                        break
                    } else if (i.sNoSchemeStatus == "Completed") {
                        duplicateRecordFlag = 0
                        showValidationAlertInfo("Duplicate record not allowed, you have already submitted the record")
                        break
                    }
                } else {
                    // Each non-matching record before the first match resets flagDataMatched to 0.
                    // After the break, no later record can reset it.
                    flagDataMatched = 0
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Attaches the spinner listeners, disables the computed and copied fields, and binds each
     * button to a dispatcher that carries an integer code.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {
        // setMasterData builds the block list without a "Select" entry, so the village layer is
        // shown for any selection there. getSelectedBlockId is set to the id of the refBlockTehsil
        // entry whose blockTehsilCode equals the label prefix.
        binding.layarVsBasicDetails.vsBlockTehsil.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    val selectedItem =
                        binding.layarVsBasicDetails.vsBlockTehsil.selectedItem.toString()
                            .split("-")[0]
                    if (selectedItem != "Select") {
                        binding.layarVsBasicDetails.layerVillage.visibility = View.VISIBLE
                        for (i in mMasterData.refBlockTehsil) {
                            if (selectedItem == i.blockTehsilCode) {
                                getSelectedBlockId = i.id.toString()
                                AppKonstant.debugLog(getSelectedBlockId.toString())
                            }
                        }

                    } else {
                        binding.layarVsBasicDetails.layerVillage.visibility = View.GONE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // Only a real village choice triggers the lookup; position 0, "Select", is ignored. An
        // Android Spinner also reports a changed selection made with setSelection. So the village
        // that setLocalVSData selects reaches this listener and can overwrite loaded fields with
        // values from a Pending master record.
        binding.layarVsBasicDetails.vsVillage.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    if (binding.layarVsBasicDetails.vsVillage.selectedItem.toString() != "Select") {
                        getVillageCensusData()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // These fields are filled only by code. The gross total comes from
        // updateTotalGrossIrregatedField, and the water-body and scheme counts come from
        // setLocalVSData or a Pending master record. Every write still reads them back.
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

        // All buttons share one dispatcher class, told apart by the integer passed in. The mapping
        // from code to companion function lives in that class, so changing a number here changes
        // which handler runs.
        binding.onClickBack.setOnClickListener(VillageScheduleEditClickDispatcher(this, 0))

        binding.layarVsBasicDetails.onClickVsBasicDetailsNext.setOnClickListener(VillageScheduleEditClickDispatcher(this, 1))
        binding.layarVsIrrigationDetails.onClickVsIrrigationDetailsBack.setOnClickListener(VillageScheduleEditClickDispatcher(this, 2))
        binding.layarVsIrrigationDetails.onClickVsIrrigationDetailsNext.setOnClickListener(VillageScheduleEditClickDispatcher(this, 3))

        /*--- Other Details ---*/

        binding.layarVsOtherDetails.onClickVsOtherDetailsBack.setOnClickListener(VillageScheduleEditClickDispatcher(this, 4))
        // Code "1" shows the scheme-name field and "2" hides it; "Select" or any other code leaves
        // the visibility as it was. onBasicNextClick requires the name only for code "1".
        binding.layarVsBasicDetails.vsSelectionMMS.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectItem = binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString().split("-")[0]
                if(selectItem == "1")
                {
                    binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.VISIBLE
                    binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.VISIBLE
                }
                else if(selectItem == "2")
                {
                    binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.GONE
                    binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // The final save requires both groundwater levels to be numbers above 0 and a user
        // association choice. The row is written only after the user confirms in the dialog.
        binding.layarVsOtherDetails.onClickVsSave.setOnClickListener(VillageScheduleEditClickDispatcher(this, 5))
    }

    /**
     * Copies the stored row, element 0, into the form. Ids for village, village type, scheme
     * selection and association are matched against the master lists and turned back into labels
     * to select. Plain values go straight into the text fields. Gson's JsonElement.toString keeps
     * the JSON quotes, so each value has its double quotes stripped: a stored "12.5" becomes 12.5.
     * Any exception, such as an empty row list, stops the copy at that point with no message.
     */
    private fun setLocalVSData() {
        try {
            AppKonstant.debugLog(localVillageScheduleData.toString())
            for (i in mMasterData.refVillage) {
                if (localVillageScheduleData[0].get("ref_village_id").toString()
                        .replace("\"", "") == i.id.toString()
                ) {
                    mRefVillageId =
                        localVillageScheduleData[0].get("ref_village_id").toString()
                            .replace("\"", "")
                    // Selecting the village fires its listener and then getVillageCensusData,
                    // which may refill some fields from master data.
                    binding.layarVsBasicDetails.vsVillage.setSelection(
                        adapterVillageName.getPosition(
                            "${i.lgdCode}-${i.villageName}"
                        )
                    )
                }
            }
            // Village type is matched by id, and its label is rebuilt as
            // "<villageTypeCode>-<villageTypeName>" to find the adapter position. The id string is
            // stored in vsVillageTypeId so a later write keeps it even if the spinner is never
            // touched.
            for (i in mMasterData.refVillageType) {
                if (localVillageScheduleData[0].get("ref_village_type_id").toString()
                        .replace("\"", "") == i.id.toString()
                ) {
                    vsVillageTypeId =
                        localVillageScheduleData[0].get("ref_village_type_id").toString()
                            .replace("\"", "")
                    binding.layarVsBasicDetails.vsVillageType.setSelection(
                        adapterVillageType.getPosition(
                            "${i.villageTypeCode}-${i.villageTypeName}"
                        )
                    )
                }
            }
            // Same for the scheme selection. Selecting it fires the MMS listener, which shows or
            // hides the scheme-name field by the selected code.
            for (i in mMasterData.refSelection) {
                if (localVillageScheduleData[0].get("ref_selection_id_major_medium_scheme")
                        .toString().replace("\"", "") == i.id.toString()
                ) {
                    vsSelectionMMSId =
                        localVillageScheduleData[0].get("ref_selection_id_major_medium_scheme")
                            .toString().replace("\"", "")
                    binding.layarVsBasicDetails.vsSelectionMMS.setSelection(
                        adapterSelectionVillageMMS.getPosition(
                            "${i.selectionCode}-${i.selectionName}"
                        )
                    )
                }
            }
            // Gson's JsonNull prints as the text null, so a null stored value appears as "null" in
            // the field.
            binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.setText(
                localVillageScheduleData[0].get("major_medium_scheme_name").toString()
                    .replace("\"", "")
            )
            // Each setText below goes through the watchers from etValueListner. Limit alerts can
            // therefore appear while loading, and every season value refreshes the gross total.
            binding.layarVsIrrigationDetails.vsTabGeographicalArea.setText(
                localVillageScheduleData[0].get("geographical_area").toString().replace("\"", "")
            )
            binding.layarVsIrrigationDetails.vsTabCultivativeArea.setText(
                localVillageScheduleData[0].get("cultivable_area").toString().replace("\"", "")
            )
            binding.layarVsIrrigationDetails.vsTabNetShownArea.setText(
                localVillageScheduleData[0].get("net_sown_area").toString().replace("\"", "")
            )
            binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.setText(
                localVillageScheduleData[0].get("gross_irrigated_area_kharif_season").toString()
                    .replace("\"", "")
            )
            binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.setText(
                localVillageScheduleData[0].get("gross_irrigated_area_rabi_season").toString()
                    .replace("\"", "")
            )
            binding.layarVsIrrigationDetails.vsTabPerennialCrops.setText(
                localVillageScheduleData[0].get("gross_irrigated_area_perennial_season")
                    .toString().replace("\"", "")
            )
            binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.setText(
                localVillageScheduleData[0].get("gross_irrigated_area_other_season").toString()
                    .replace("\"", "")
            )
            // The stored total is written after the four season fields, so it replaces the total
            // they just recomputed. A later season edit recomputes it again.
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(
                localVillageScheduleData[0].get("gross_irrigated_area_total").toString()
                    .replace("\"", "")
            )
            binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.setText(
                localVillageScheduleData[0].get("net_irrigated_area").toString()
                    .replace("\"", "")
            )
            binding.layarVsOtherDetails.vsPreMonson.setText(
                localVillageScheduleData[0].get("avg_ground_water_level_pre_monsoon").toString()
                    .replace("\"", "")
            )
            binding.layarVsOtherDetails.vsPostMonson.setText(
                localVillageScheduleData[0].get("avg_ground_water_level_post_monsoon").toString()
                    .replace("\"", "")
            )
            // Association ids are matched the same way against refSelectionAugmentation, and the
            // log line prints each compared pair.
            for (i in mMasterData.refSelectionAugmentation) {
                AppKonstant.debugLog(
                    "${
                        localVillageScheduleData[0].get("ref_selection_id_wua_exists").toString()
                            .replace("\"", "")
                    }==${i.id}"
                )
                if (localVillageScheduleData[0].get("ref_selection_id_wua_exists").toString()
                        .replace("\"", "") == i.id.toString()
                ) {
                    vsUserAssociationExistsId =
                        localVillageScheduleData[0].get("ref_selection_id_wua_exists").toString()
                            .replace("\"", "")
                    binding.layarVsOtherDetails.vsUserAssociationExists.setSelection(
                        adapterUserAssociationExist.getPosition(
                            "${i.selectionCode}-${i.selectionName}"
                        )
                    )
                }
            }
            // The pond, tank and other water-body and scheme counts are disabled in
            // onClickOperation. They get their values only from this copy or from a Pending master
            // record.
            binding.layarVsOtherDetails.vsTabOtherDetailsPond.setText(
                localVillageScheduleData[0].get("pond").toString().replace("\"", "")
            )
            binding.layarVsOtherDetails.vsTabOtherDetailsTank.setText(
                localVillageScheduleData[0].get("tank").toString().replace("\"", "")
            )
            binding.layarVsOtherDetails.vsTabOtherDetailsLake.setText(
                localVillageScheduleData[0].get("lake").toString().replace("\"", "")
            )
            binding.layarVsOtherDetails.vsTabOtherDetailsReserviours.setText(
                localVillageScheduleData[0].get("reservoirs").toString().replace("\"", "")
            )
            binding.layarVsOtherDetails.vsTabOtherDetailsWaterCnvScheme.setText(
                localVillageScheduleData[0].get("water_conservation_schemes").toString()
                    .replace("\"", "")
            )
            binding.layarVsOtherDetails.vsTabOtherDetailsWaterBodies.setText(
                localVillageScheduleData[0].get("other_water_bodies").toString()
                    .replace("\"", "")
            )
            binding.layarVsOtherDetails.vsTabOtherDetailsTotalWaterBodies.setText(
                localVillageScheduleData[0].get("total_water_bodies").toString().replace("\"", "")
            )
            binding.layarVsOtherDetails.vsTabOtherDetailsGroundWaterScheme.setText(
                localVillageScheduleData[0].get("no_of_ground_water_schemes").toString()
                    .replace("\"", "")
            )
            binding.layarVsOtherDetails.vsTabOtherDetailsSurfaceWaterScheme.setText(
                localVillageScheduleData[0].get("no_of_surface_water_schemes").toString()
                    .replace("\"", "")
            )
            binding.layarVsOtherDetails.vsTabOtherDetailTotalScheme.setText(
                localVillageScheduleData[0].get("total_no_of_schemes").toString()
                    .replace("\"", "")
            )
        } catch (_: Exception) {}
    }


    /**
     * Fills the spinners from the master lists and puts today's date in the enumeration field.
     * That field is only for display: the writes pass AppUtils.getEnumurationDate() instead of its
     * text.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {
        binding.layarVsBasicDetails.vsState.isEnabled = false
        binding.layarVsBasicDetails.vsDistrict.isEnabled = false
        binding.layarVsBasicDetails.vsBlockTehsil.isEnabled = false

        binding.layarVsBasicDetails.vsDateOfEnumuration.setText(AppUtils.getTodayDateUsingLocalDate())
        // The state, district and block spinners are disabled and their lists have no "Select"
        // entry. Each one shows its first master entry unless something calls setSelection on it.
        for (i in mMasterData.refState) {
            mStateName.add("${i.lgdCode}-${i.stateName}")
        }
        val stateAdapter: ArrayAdapter<String> =
            ArrayAdapter(this@VillageScheduleEditActivity, android.R.layout.simple_list_item_1, mStateName)
        binding.layarVsBasicDetails.vsState.setAdapter(stateAdapter)

        for (i in mMasterData.refDistrict) {
            mDisttName.add("${i.lgdCode}-${i.districtName}")
        }
        val districtAdapter: ArrayAdapter<String> =
            ArrayAdapter(this@VillageScheduleEditActivity, android.R.layout.simple_list_item_1, mDisttName)
        binding.layarVsBasicDetails.vsDistrict.setAdapter(districtAdapter)
        // The block and village lists are cleared before filling, while the state, district and
        // two selection lists are only appended to.
        mBlockTehsilName.clear()
        for (i in mMasterData.refBlockTehsil) {
            mBlockTehsilName.add("${i.lgdCode}-${i.blockTehsilName}")
        }
        val blockTehsilAdapter: ArrayAdapter<String> =
            ArrayAdapter(
                this@VillageScheduleEditActivity,
                android.R.layout.simple_list_item_1,
                mBlockTehsilName
            )
        binding.layarVsBasicDetails.vsBlockTehsil.setAdapter(blockTehsilAdapter)
        mVillageName.clear()
        mVillageName.add("Select")
        for (i in mMasterData.refVillage) {
            mVillageName.add("${i.lgdCode}-${i.villageName}")

        }
        // mVillageName already holds "Select", so its size is at least 1 and setVillage always
        // runs.
        if (mVillageName.size > 0) {
            setVillage()
        }

        mVillageType.clear()
        mVillageType.add("Select")
        for (i in mMasterData.refVillageType) {
            AppKonstant.debugLog("VILLAGE TYPE" + i.villageTypeName)
            mVillageType.add("${i.villageTypeCode}-${i.villageTypeName}")
        }
        adapterVillageType =
            ArrayAdapter(this@VillageScheduleEditActivity, android.R.layout.simple_list_item_1, mVillageType)
        binding.layarVsBasicDetails.vsVillageType.setAdapter(adapterVillageType)
        // Entries are "<selectionCode>-<selectionName>". The MMS listener compares the prefix with
        // "1" and "2", and the Next and submit handlers compare it with refSelection codes.
        mSelectionVillageMMS.add("Select")
        for (i in mMasterData.refSelection) {
            mSelectionVillageMMS.add("${i.selectionCode}-${i.selectionName}")
        }
        adapterSelectionVillageMMS =
            ArrayAdapter(this@VillageScheduleEditActivity, android.R.layout.simple_list_item_1, mSelectionVillageMMS)
        binding.layarVsBasicDetails.vsSelectionMMS.setAdapter(adapterSelectionVillageMMS)
        mSelectionUserAssociation.add("Select")
        for (i in mMasterData.refSelectionAugmentation) {
            mSelectionUserAssociation.add("${i.selectionCode}-${i.selectionName}")
        }
        adapterUserAssociationExist =
            ArrayAdapter(this@VillageScheduleEditActivity, android.R.layout.simple_list_item_1, mSelectionUserAssociation)
        binding.layarVsOtherDetails.vsUserAssociationExists.setAdapter(adapterUserAssociationExist)

    }

    /**
     * Creates adapterVillageName, which setLocalVSData needs for getPosition, so it must run
     * before the stored row is copied in.
     */
    private fun setVillage() {
        adapterVillageName =
            ArrayAdapter(this@VillageScheduleEditActivity, android.R.layout.simple_list_item_1, mVillageName)
        binding.layarVsBasicDetails.vsVillage.setAdapter(adapterVillageName)

    }


    override fun onStart() {
        super.onStart()
        if (localVillageScheduleData.isNotEmpty()) return
        try {
            AppKonstant.debugLog(intent.getStringExtra("TEMP_ID"))
            // The row for the TEMP_ID extra is loaded only while nothing is loaded yet, so coming
            // back to the activity keeps anything typed since the last write by Next or Save.
            // db!! needs the helper created in initUI. Any
            // exception here is swallowed, and the form keeps whatever it already showed.
            localVillageScheduleData = db!!.getVSAllRecords(
                this@VillageScheduleEditActivity, "village_schedule",
                intent.getStringExtra("TEMP_ID").toString().replace("\"", ""), "Single"
            )
            AppKonstant.debugLog(localVillageScheduleData.toString())
            setLocalVSData()
        } catch (_: Exception) {
        }
    }

    /**
     * The system Back key is ignored. The screen closes only through the exit dialog or after a
     * confirmed submit.
     */
    override fun onBackPressed() {}

    /**
     * Empty or non-numeric text counts as zero: "12.5" gives 12.5, while "" and "." give 0.
     */
    private fun seasonArea(text: CharSequence): BigDecimal =
        text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * Recomputes the read-only gross total from the four season fields. Only an unbroken run of
     * filled fields, taken in the order Kharif, Rabi, Perennial, Other, is added. With Kharif 10,
     * Rabi 5, Perennial 3 and Other 2 the total is 20. If Perennial is empty the result is 15, and
     * Other is not added even when it is filled. Filled fields may hold decimals such as "12.5";
     * text that is not a number counts as 0.
     */
    private fun updateTotalGrossIrregatedField() {
        if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.length > 0
            && binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.length > 0
            && binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.length > 0
            && binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.length > 0
        ) {
            val addFourValue =
                seasonArea(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text) +
                    seasonArea(binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text) +
                    seasonArea(binding.layarVsIrrigationDetails.vsTabPerennialCrops.text) +
                    seasonArea(binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text)
            // BigDecimal addition keeps the largest scale among its inputs, so 10.5 + 5 shows as
            // 15.5 and 1.50 + 2 as 3.50.
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(addFourValue.toString())
        } else if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.length > 0
            && binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.length > 0
            && binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.length > 0
        ) {
            val addThreeValue =
                seasonArea(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text) +
                    seasonArea(binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text) +
                    seasonArea(binding.layarVsIrrigationDetails.vsTabPerennialCrops.text)
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(addThreeValue.toString())
        } else if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.length > 0
            && binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.length > 0
        ) {
            val addTwoValue =
                seasonArea(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text) +
                    seasonArea(binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text)
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(addTwoValue.toString())
        }
        /*************One row filled*********************/
        else if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.length > 0) {
            val addOneValue = seasonArea(binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text)
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(addOneValue.toString())
        } else {
            // With Kharif empty, the total becomes "0" whatever the other fields hold. Irrigation
            // Next then fails its total check unless net irrigated area is also 0.
            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText("0")
        }
    }

    /**
     * Handlers of the Java helpers: VillageScheduleEditClickDispatcher (the screen's buttons),
     * VillageScheduleEditClickListener (Okay on the exit dialog, Proceed on the submit dialog),
     * VillageScheduleEditRunnable (scroll to the top) and SaveDraftDialogButtonClickDispatcher
     * (the close icon and Edit on those dialogs).
     */
    companion object {
        /**
         * Finishes the activity and closes the dialog without writing, so the stored row keeps
         * what the last Next wrote.
         */
        @JvmStatic
        fun confirmExit(activity: VillageScheduleEditActivity, alertDialog: AlertDialog, v: View) {
            with(activity) {
                finish()
                alertDialog.dismiss()
            }
        }

        /**
         * Resolves the three spinner choices to master ids by their label prefix, then writes the
         * whole form with status Completed. Unlike the Next writes, it also refreshes the
         * association id from its spinner. The loops have no break, so the last entry with a
         * matching code wins. With no match, the id kept from the stored row or an earlier Next is
         * written.
         */
        @JvmStatic
        fun confirmSubmit(activity: VillageScheduleEditActivity, alertDialog: AlertDialog, v: View) {
            with(activity) {
                syncMyVillageScheduleData.clear()
                flagVSSumit = 1
                saveDraft = "Completed"
                // The "Select" guard leaves the previous id in place. A label "2-<name>" yields
                // the code "2", which is then looked up among the refVillageType codes.
                if (binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() != "Select") {
                    val selectedVillageTypeItem =
                        binding.layarVsBasicDetails.vsVillageType.selectedItem.toString()
                            .split("-")[0]
                    for (i in mMasterData.refVillageType) {
                        if (i.villageTypeCode == selectedVillageTypeItem) {
                            vsVillageTypeId = i.id.toString()
                        }
                    }
                }
                if (binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() != "Select") {
                    val selectedMMSItem =
                        binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                            .split("-")[0]
                    for (i in mMasterData.refSelection) {
                        if (i.selectionCode == selectedMMSItem) {
                            vsSelectionMMSId = i.id.toString()
                        }
                    }
                }
                if (binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString() != "Select") {
                    val selectMMSCode =
                        binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString()
                            .split("-")[0]
                    for (i in mMasterData.refSelectionAugmentation) {
                        if (i.selectionCode == selectMMSCode) {
                            vsUserAssociationExistsId = i.id.toString()
                        }
                    }
                }
                // Writes the full form with the status held in saveDraft, which was
                // set to "Completed" above.
                db!!.updateVillageSchedule(
                    intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
                    localVillageScheduleData[0].get("ref_state_id").toString().replace("\"", ""),
                    localVillageScheduleData[0].get("ref_district_id").toString().replace("\"", ""),
                    localVillageScheduleData[0].get("ref_block_tehsil_id").toString().replace("\"", ""),
                    localVillageScheduleData[0].get("ref_village_id").toString().replace("\"", ""),
                    AppUtils.getEnumurationDate(),
                    null,
                    null,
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
                    "",
                    "",
                    "",
                    mSessionManager.name,
                    mSessionManager.userType,
                    mSessionManager.mobileNo,
                    mSessionManager.id,
                    "",
                    mSessionManager.id,
                    "",
                    "",
                    "offline",
                    "",
                    saveDraft
                )
                // The dialog is closed and the activity finished only after the write has
                // returned.
                alertDialog.dismiss()
                finish()
            }
        }

        /**
         * Builds the exit confirmation from alert_exit_info. The close icon closes only the
         * dialog, and Okay goes on to confirmExit. setCanceledOnTouchOutside(false) stops a tap
         * outside from closing it, and the transparent window background lets the layout's own
         * background show.
         */
        @JvmStatic
        fun showExitDialog(activity: VillageScheduleEditActivity, v: View) {
            with(activity) {
                val alertDialog = AlertDialog.Builder(this).create()
                val view: View = layoutInflater.inflate(R.layout.alert_exit_info, null)
                val cancelAlert: TextView = view.findViewById(R.id.alertMessages)
                cancelAlert.text = "Alert, Are you sure want to exit!!"
                val cancel: ImageView = view.findViewById(R.id.cancelAlert)
                val onClickOkay: TextView = view.findViewById(R.id.onClickOkay)
                alertDialog.setView(view)
                cancel.setOnClickListener(SaveDraftDialogButtonClickDispatcher(alertDialog, 9))
                onClickOkay.setOnClickListener(VillageScheduleEditClickListener(this, alertDialog, 0))
                alertDialog.setCanceledOnTouchOutside(false)
                val window = alertDialog.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()

            }
        }

        /**
         * Checks the basic section in order and shows only the first failing message: date, block,
         * village, village type, scheme selection, then the scheme name when the code is "1". On
         * success it shows the irrigation section, highlights its tab, scrolls to the top and
         * writes the whole form as a draft. The write reads localVillageScheduleData[0], so it
         * needs the row that onStart loads.
         */
        @JvmStatic
        fun onBasicNextClick(activity: VillageScheduleEditActivity, v: View) {
            with(activity) {
                // setMasterData fills this field with today's date, so the check fails only if the
                // field was cleared.
                if (binding.layarVsBasicDetails.vsDateOfEnumuration.text.length == 0) {
                    showValidationAlertInfo("Enumeration date can't be empty")
                } else if (binding.layarVsBasicDetails.vsBlockTehsil.selectedItem.toString() == "Select") {
                    showValidationAlertInfo("Select Block")
                } else if (binding.layarVsBasicDetails.vsVillage.selectedItem.toString() == "Select") {
                    showValidationAlertInfo("Select Village")
                } else if (binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() == "Select") {
                    showValidationAlertInfo("Select Village Type")
                } else if (binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() == "Select") {
                    showValidationAlertInfo("Select Village Covered by Major/Medium Scheme")
                } else if (binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                        .split("-")[0] == "1" && binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.text.length == 0
                ) {
                    showValidationAlertInfo("Enter Name of Major/Medium Scheme")
                } else {
                    binding.layarVsBasicDetails.root.visibility = View.GONE
                    binding.layarVsIrrigationDetails.root.visibility = View.VISIBLE
                    binding.layarVsOtherDetails.root.visibility = View.GONE
                    // Tabs are marked only by colour: the current tab gets color_selected_tab and
                    // the other two white.
                    binding.vsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white))
                    binding.vsTabIrrigationDetails.setBackgroundColor(
                        resources.getColor(
                            R.color.color_selected_tab
                        )
                    )
                    binding.vsTabOtherDetails.setBackgroundColor(resources.getColor(R.color.white))
                    // Posting the scroll makes it run on a later pass of the UI thread, after the
                    // visibility changes above have been laid out.
                    binding.mScrollView.post(VillageScheduleEditRunnable(this, 0))

                    // The checks above already rejected "Select", so this guard always passes
                    // here. The loop turns the label prefix into the refVillageType id.
                    if (binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() != "Select") {
                        val selectedVillageTypeItem =
                            binding.layarVsBasicDetails.vsVillageType.selectedItem.toString()
                                .split("-")[0]
                        for (i in mMasterData.refVillageType) {
                            if (i.villageTypeCode == selectedVillageTypeItem) {
                                vsVillageTypeId = i.id.toString()
                            }
                        }
                    }
                    if (binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() != "Select") {
                        val selectedMMSItem =
                            binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                                .split("-")[0]
                        for (i in mMasterData.refSelection) {
                            if (i.selectionCode == selectedMMSItem) {
                                vsSelectionMMSId = i.id.toString()
                            }
                        }
                    }
                    // saveDraft is still "Draft" here, because only confirmSubmit changes it and
                    // that finishes the activity. The association id written is the one seeded
                    // from the stored row, since this handler does not read that spinner. The
                    // arguments are positional, so their order must match the parameter list of
                    // updateVillageSchedule.
                    db!!.updateVillageSchedule(
                        intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
                        localVillageScheduleData[0].get("ref_state_id").toString().replace("\"", ""),
                        localVillageScheduleData[0].get("ref_district_id").toString().replace("\"", ""),
                        localVillageScheduleData[0].get("ref_block_tehsil_id").toString().replace("\"", ""),
                        localVillageScheduleData[0].get("ref_village_id").toString().replace("\"", ""),
                        AppUtils.getEnumurationDate(),
                        null,
                        null,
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
                        "",
                        "",
                        "",
                        mSessionManager.name,
                        mSessionManager.userType,
                        mSessionManager.mobileNo,
                        mSessionManager.id,
                        "",
                        mSessionManager.id,
                        "",
                        "",
                        "offline",
                        "",
                        saveDraft
                    )
                }
            }
        }

        /**
         * Shows the basic section and highlights its tab, with no checks and no write. Values
         * already typed stay in their fields.
         */
        @JvmStatic
        fun onBasicTabClick(activity: VillageScheduleEditActivity, v: View) {
            with(activity) {
                binding.layarVsBasicDetails.root.visibility = View.VISIBLE
                binding.layarVsIrrigationDetails.root.visibility = View.GONE
                binding.layarVsOtherDetails.root.visibility = View.GONE
                binding.vsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
                binding.vsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white))
                binding.vsTabOtherDetails.setBackgroundColor(resources.getColor(R.color.white))
            }
        }

        /**
         * Checks the irrigation section. When every rule holds, it shows the other-details
         * section, highlights its tab, scrolls to the top and writes the form as a draft. Each
         * failing rule shows one message and leaves the section on screen.
         */
        @JvmStatic
        fun onIrrigationNextClick(activity: VillageScheduleEditActivity, v: View) {
            with(activity) {
                // Recomputing first makes the total match the current season fields, which the
                // early return on empty text in the season watchers can leave out of date.
                updateTotalGrossIrregatedField()
                // These are the rules the nested checks enforce. Geographical area must be above 0.
                // Cultivable area must be between 0 and geographical area. Net sown area must be
                // between 0 and cultivable area. Kharif, Rabi, Perennial, Other and Net irrigated must
                // each be filled and 0 or more. Net irrigated must not exceed net sown. Each present
                // field is read as a BigDecimal, so decimal text is compared by value.
                if (binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString().toBigDecimalOrNull() == null) {
                    showValidationAlertInfo("Enter Geographical Area")
                } else if (binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString().toBigDecimal() > BigDecimal.ZERO) {
                    if (binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toBigDecimalOrNull() == null) {
                        showValidationAlertInfo("Enter Cultivable Area")
                    } else if (binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toBigDecimal() >= BigDecimal.ZERO) {
                        // Worked example: with geographical area 100, a cultivable area of 80
                        // passes and 120 shows the cultivable message.
                        if (binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toBigDecimal()
                            <= binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString().toBigDecimal()
                        ) {
                            if (binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toBigDecimalOrNull() == null) {
                                showValidationAlertInfo("Enter Net Sown Area")
                            } else if (binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toBigDecimal() >= BigDecimal.ZERO) {
                                // Net sown is bounded by cultivable, not by geographical area.
                                // With cultivable 80, net sown 60 passes and 90 fails.
                                if (binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toBigDecimal()
                                    <= binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toBigDecimal()
                                ) {
                                    if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toBigDecimalOrNull() == null) {
                                        showValidationAlertInfo("Enter area during kharif season")
                                    } else if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toBigDecimal() >= BigDecimal.ZERO) {
                                        if (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toBigDecimalOrNull() == null) {
                                            showValidationAlertInfo("Enter area during Rabi season")
                                        } else if (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toBigDecimal() >= BigDecimal.ZERO) {
                                            if (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimalOrNull() == null) {
                                                showValidationAlertInfo("Enter Perennial crops")
                                            } else if (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal() >= BigDecimal.ZERO) {
                                                if (binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toBigDecimalOrNull() == null) {
                                                    showValidationAlertInfo("Enter During Other Season")
                                                } else if (binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toBigDecimal() >= BigDecimal.ZERO) {
                                                    if (binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimalOrNull() == null) {
                                                        showValidationAlertInfo("Enter Net Area irrigated")
                                                    } else if (binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal() >= BigDecimal.ZERO) {
                                                        // Net irrigated is bounded by net sown. With net
                                                        // sown 60, net irrigated 50 passes and 70 shows the
                                                        // net irrigated message.
                                                        if (binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal() <= binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toBigDecimal()) {
                                                            // From here the season fields are compared with net
                                                            // irrigated area. Kharif, Rabi and Perennial must
                                                            // each be at most net irrigated. Perennial plus each
                                                            // of Kharif, Rabi and Other must also be at most net
                                                            // irrigated, and the gross total must be at least
                                                            // net irrigated.
                                                            if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toBigDecimal() >= BigDecimal.ZERO) {
                                                                if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toBigDecimal() <= binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()) {
                                                                    if (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toBigDecimal() >= BigDecimal.ZERO) {
                                                                        if (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toBigDecimal()
                                                                            <= binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()
                                                                        ) {
                                                                            if (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal() >= BigDecimal.ZERO) {
                                                                                if (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal()
                                                                                    <= binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()
                                                                                ) {
                                                                                    // Worked example: net irrigated 50 with Kharif 30,
                                                                                    // Rabi 20, Perennial 15 and Other 5 gives sums of
                                                                                    // 45, 35 and 20, all at most 50. The total of 70 is
                                                                                    // at least 50, so Next succeeds. With Perennial 25,
                                                                                    // Kharif plus Perennial is 55 and the Perennial
                                                                                    // message appears.
                                                                                    if ((binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toBigDecimal()
                                                                                                + binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal())
                                                                                        <= binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()
                                                                                    ) {
                                                                                        if ((binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toBigDecimal()
                                                                                                    + binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal())
                                                                                            <= binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()
                                                                                        ) {
                                                                                            if ((binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toBigDecimal()
                                                                                                        + binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toBigDecimal())
                                                                                                <= binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()
                                                                                            ) {
                                                                                                // updateTotalGrossIrregatedField ran at the start
                                                                                                // and Kharif is filled at this point. The total text
                                                                                                // therefore holds a number, and toBigDecimal does
                                                                                                // not throw.
                                                                                                if (binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.text.toString().toBigDecimal()
                                                                                                    >= binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toBigDecimal()
                                                                                                ) {
                                                                                                    binding.layarVsBasicDetails.root.visibility =
                                                                                                        View.GONE
                                                                                                    binding.layarVsIrrigationDetails.root.visibility =
                                                                                                        View.GONE
                                                                                                    binding.layarVsOtherDetails.root.visibility =
                                                                                                        View.VISIBLE
                                                                                                    binding.vsTabBasicDetails.setBackgroundColor(
                                                                                                        resources.getColor(
                                                                                                            R.color.white
                                                                                                        )
                                                                                                    )
                                                                                                    binding.vsTabIrrigationDetails.setBackgroundColor(
                                                                                                        resources.getColor(
                                                                                                            R.color.white
                                                                                                        )
                                                                                                    )
                                                                                                    binding.vsTabOtherDetails.setBackgroundColor(
                                                                                                        resources.getColor(
                                                                                                            R.color.color_selected_tab
                                                                                                        )
                                                                                                    )
                                                                                                    binding.mScrollView.post(VillageScheduleEditRunnable(this, 2))
                                                                                                    // The write happens after the section switch.
                                                                                                    // saveDraft is still "Draft", and the association id
                                                                                                    // has not yet been read from its spinner.
                                                                                                    db!!.updateVillageSchedule(
                                                                                                        intent.getStringExtra("TEMP_ID").toString().replace("\"", ""),
                                                                                                        localVillageScheduleData[0].get("ref_state_id").toString().replace("\"", ""),
                                                                                                        localVillageScheduleData[0].get("ref_district_id").toString().replace("\"", ""),
                                                                                                        localVillageScheduleData[0].get("ref_block_tehsil_id").toString().replace("\"", ""),
                                                                                                        localVillageScheduleData[0].get("ref_village_id").toString().replace("\"", ""),
                                                                                                        AppUtils.getEnumurationDate(),
                                                                                                        null,
                                                                                                        null,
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
                                                                                                        "",
                                                                                                        "",
                                                                                                        "",
                                                                                                        mSessionManager.name,
                                                                                                        mSessionManager.userType,
                                                                                                        mSessionManager.mobileNo,
                                                                                                        mSessionManager.id,
                                                                                                        "",
                                                                                                        mSessionManager.id,
                                                                                                        "",
                                                                                                        "",
                                                                                                        "offline",
                                                                                                        "",
                                                                                                        saveDraft
                                                                                                    )
                                                                                                } else {
                                                                                                    showValidationAlertInfo(
                                                                                                        "Total Gross irrigated area must be equal or greater than Net Irrigated Area "
                                                                                                    )
                                                                                                }
                                                                                            } else {
                                                                                                // All four Perennial rules share one long message,
                                                                                                // so it does not say which rule failed.
                                                                                                showValidationAlertInfo(
                                                                                                    "Perennial crops area must be greater or equal to 0 AND Less than equal to Net Area Irrigated AND must be 6(iii)+ 6(i)<= Item-7 AND must be 6(iii)+ 6(ii)<= Item-7 AND must be 6(iii)+ 6(iv)<= Item-7"
                                                                                                )
                                                                                            }
                                                                                        } else {
                                                                                            showValidationAlertInfo(
                                                                                                "Perennial crops area must be greater or equal to 0 AND Less than equal to Net Area Irrigated AND must be 6(iii)+ 6(i)<= Item-7 AND must be 6(iii)+ 6(ii)<= Item-7 AND must be 6(iii)+ 6(iv)<= Item-7"
                                                                                            )
                                                                                        }
                                                                                    } else {
                                                                                        showValidationAlertInfo(
                                                                                            "Perennial crops area must be greater or equal to 0 AND Less than equal to Net Area Irrigated AND must be 6(iii)+ 6(i)<= Item-7 AND must be 6(iii)+ 6(ii)<= Item-7 AND must be 6(iii)+ 6(iv)<= Item-7"
                                                                                        )
                                                                                    }
                                                                                } else {
                                                                                    showValidationAlertInfo(
                                                                                        "Perennial crops area must be greater or equal to 0 AND Less than equal to Net Area Irrigated AND must be 6(iii)+ 6(i)<= Item-7 AND must be 6(iii)+ 6(ii)<= Item-7 AND must be 6(iii)+ 6(iv)<= Item-7"
                                                                                    )
                                                                                }
                                                                            } else {
                                                                                showValidationAlertInfo(
                                                                                    "Perennial crops area must be greater or equal to 0 AND Less than equal to Net Area Irrigated AND must be 6(iii)+ 6(i)<= Item-7 AND must be 6(iii)+ 6(ii)<= Item-7 AND must be 6(iii)+ 6(iv)<= Item-7"
                                                                                )
                                                                            }
                                                                        } else {
                                                                            showValidationAlertInfo(
                                                                                "Area during Rabi season must be greater or equal to 0 AND Less than equal to Net Area Irrigated"
                                                                            )
                                                                        }
                                                                    } else {
                                                                        showValidationAlertInfo(
                                                                            "Area during Rabi season must be greater or equal to 0 AND Less than equal to Net Area Irrigated"
                                                                        )
                                                                    }
                                                                } else {
                                                                    showValidationAlertInfo(
                                                                        "Area during Kharif season must be greater or equal to 0 AND Less than equal to Net Area Irrigated"
                                                                    )
                                                                }
                                                            } else {
                                                                showValidationAlertInfo(
                                                                    "Area during Kharif season must be greater or equal to 0 AND Less than equal to Net Area Irrigated"
                                                                )
                                                            }
                                                        } else {
                                                            showValidationAlertInfo(
                                                                "Net Irrigated area must be greater or equal to 0 AND must be less than or equal to Net Sown Area"
                                                            )
                                                        }
                                                    } else {
                                                        showValidationAlertInfo(
                                                            "Net Irrigated area must be greater or equal to 0 AND must be less than or equal to Net Sown Area"
                                                        )
                                                    }
                                                } else {
                                                    showValidationAlertInfo("Other Season area must be greater or equal to 0")
                                                }

                                            } else {
                                                showValidationAlertInfo("Perennial crops area must be greater or equal to 0")
                                            }
                                        } else {
                                            showValidationAlertInfo("Area during Rabi season must be greater or equal to 0")
                                        }
                                    } else {
                                        showValidationAlertInfo("Area during Kharif season must be greater or equal to 0")
                                    }
                                } else {
                                    showValidationAlertInfo("Net Sown Area must be greater than or equal to 0 AND less than or equal to Cultivable Area.")
                                }
                            } else {
                                showValidationAlertInfo("Net Sown Area must be greater than or equal to 0 AND less than or equal to Cultivable Area.")
                            }
                        } else {
                            showValidationAlertInfo("Cultivable Area must be greater or equal to 0 AND Less than or equal to Geographical Area")
                        }
                    } else {
                        showValidationAlertInfo("Cultivable Area must be greater or equal to 0 AND Less than or equal to Geographical Area")
                    }
                } else {
                    showValidationAlertInfo("Geographical Area must be greater than 0")
                }
            }
        }

        /**
         * Shows the irrigation section and highlights its tab, with no checks and no write.
         * Entered values stay in their fields.
         */
        @JvmStatic
        fun onIrrigationTabClick(activity: VillageScheduleEditActivity, v: View) {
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
         * Checks both groundwater levels and the association answer, then opens the confirmation
         * dialog built from alert_final_submit. Nothing is written here: Proceed leads to
         * confirmSubmit, and Edit only closes the dialog. The irrigation rules are not checked
         * again at this step.
         */
        @JvmStatic
        fun onFinalSubmitClick(activity: VillageScheduleEditActivity, v: View) {
            with(activity) {
                if (binding.layarVsOtherDetails.vsPreMonson.text.length == 0) {
                    showValidationAlertInfo("Enter Pre Monsoon Ground water level")
                } else if ((binding.layarVsOtherDetails.vsPreMonson.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                    if (binding.layarVsOtherDetails.vsPostMonson.text.length == 0) {
                        showValidationAlertInfo("Enter Post Monsoon Ground water level")
                    } else if ((binding.layarVsOtherDetails.vsPostMonson.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                        if (binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString() == "Select") {
                            showValidationAlertInfo("Select user association exist in the village")
                        } else {
                            // The scroll to the top is posted before the dialog opens, so the form
                            // is at its start behind the dialog.
                            binding.mScrollView.post(VillageScheduleEditRunnable(this, 1))
                            val alertDialog = AlertDialog.Builder(this).create()
                            val view = layoutInflater.inflate(R.layout.alert_final_submit, null)
                            val confimText = view.findViewById<AppCompatTextView>(R.id.txt_proceed)
                            val hintText: TextView = view.findViewById<AppCompatTextView>(R.id.alertMessage)
                            val textHide = view.findViewById<AppCompatTextView>(
                                R.id.txt_edit
                            )
                            // The message is an HTML string resource rendered through
                            // Html.fromHtml, so its markup shows as formatting rather than as
                            // tags.
                            hintText.text = Html.fromHtml(getString(R.string.txt_first_submit_vs))
                            alertDialog.setView(view)
                            confimText.setOnClickListener(VillageScheduleEditClickListener(this, alertDialog, 1))
                            textHide.setOnClickListener(SaveDraftDialogButtonClickDispatcher(alertDialog, 10))
                            alertDialog.setCanceledOnTouchOutside(false)
                            val window = alertDialog.window
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            alertDialog.show()
                        }
                    } else {
                        showValidationAlertInfo("Post Monsoon Ground water level must be greater than 0")
                    }
                } else {
                    showValidationAlertInfo("Pre Monsoon Ground water level must be greater than 0")
                }
            }
        }

        /**
         * Three scroll helpers with the same body, each moving the scroll view to its top-left
         * corner. VillageScheduleEditRunnable calls them.
         */
        @JvmStatic fun scrollToTopAfterNext(activity: VillageScheduleEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun scrollToTopAfterSubmit(activity: VillageScheduleEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun scrollToTopAfterValidation(activity: VillageScheduleEditActivity) = activity.binding.mScrollView.scrollTo(0, 0)

        /**
         * Closes the exit dialog and leaves the activity and the form as they were.
         */
        @JvmStatic
        fun dismissExitDialog(alertDialog: AlertDialog, v: View) {
            alertDialog.dismiss()
        }

        /**
         * Closes the submit confirmation so editing can go on. Nothing is written, and saveDraft
         * stays "Draft".
         */
        @JvmStatic
        fun dismissSubmitDialog(alertDialog: AlertDialog, v: View) {
            alertDialog.dismiss()
        }
    }
}
