/*
 * Drives a three-panel entry screen for one village schedule record. The panels are basic details,
 * irrigation details and other details, shown one at a time with the matching tab highlighted. In
 * initUI, master reference lists are decrypted from settings into mMasterData, turned into spinner
 * labels of the form code-name, and later used to map those labels back to record ids. Choosing a
 * block fills the village list, and choosing a village looks for an existing schedule record: a
 * Pending one is restored and a Completed one is refused. Each Next step validates its panel and
 * writes the whole form to the local database under the key 'VS-' + randomTempId, first by insert
 * and then by update with status Draft. The final submit rewrites the row as Completed and closes
 * the screen, while server replies and errors arrive through MicensusViewModel LiveData observed
 * in onResume.
 */
package `in`.gov.eldazo.ui.mi_census.vs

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
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityVsBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.VillageScheduleRes
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Locale

/**
 * All form values live in the bound views and in the fields below. Each save reads the views
 * again, so the database receives whatever text is on screen at the moment of the call, including
 * fields on panels that are currently hidden.
 */
class VillageScheduleActivity : BaseActivity<ActivityVsBinding>() {
    /**
     * Created in onStart and observed in onResume. Android calls onStart before onResume, so this
     * lateinit is set by the time onResume reads it.
     */
    lateinit var mViewModel: MicensusViewModel
    /**
     * Network service that onStart hands to MicensusRepository each time it builds the view-model
     * factory.
     */
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Decoded master reference data, assigned in initUI. Reading it before that throws
     * UninitializedPropertyAccessException. Every lookup from a spinner label to a record id goes
     * through its lists.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Assigned first in initUI, because the unit labels and every threshold watcher read units and
     * conversion factors from it.
     */
    private lateinit var mSessionManager: UserSessionManager

    /**
     * Backing lists for the spinner adapters. The state, district and block lists hold
     * lgdCode-name labels with no 'Select' entry. The village list is rebuilt per block and starts
     * with 'Select'.
     */
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = ArrayList<String>()
    private val mVillageName = ArrayList<String>()
    /**
     * Village type labels are villageTypeCode-name, placed after a leading 'Select'. Positions 1
     * and 2 are therefore the first two master entries, which getVillageCensusData relies on when
     * it restores a record.
     */
    private val mVillageType = ArrayList<String>()

    /**
     * MMS labels are selectionCode-selectionName. User association labels are the bare
     * selectionName, so onFinalSubmitConfirmed matches that spinner on the whole label instead of
     * on a code prefix.
     */
    private val mSelectionVillageMMS = ArrayList<String>()
    private val mSelectionUserAssociation = ArrayList<String>()
    /**
     * Local database helper created in initUI. Every save path dereferences it with !!, so those
     * paths may only run after initUI.
     */
    private var db: MiCensusDBHelper? = null
    private var syncMyVillageScheduleData = ArrayList<JsonObject>()
    /**
     * Database ids that getVillageCensusData resolves from the selected location labels. They are
     * passed as the four location arguments in every insert and update.
     */
    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    /**
     * Ids resolved from the village type, MMS and user association spinners. The first two are set
     * on Basic Next and again at final submit. The association id is set only at final submit, so
     * draft writes made earlier pass whatever value it already holds.
     */
    private var vsVillageTypeId: String = ""
    private var vsSelectionMMSId: String = ""
    private var vsUserAssociationExistsId: String = ""
    /**
     * Id of the block chosen in the block spinner. The block listener uses it to filter refVillage
     * by refBlockTehsilId.
     */
    private var getSelectedBlockId: String = ""
    private var mObjectId: String = ""
    /**
     * Suffix of the local record key 'VS-' + randomTempId. A new suffix is generated each time
     * initUI runs, so each opening of the screen writes under its own key.
     */
    private var randomTempId: String = ""
    /**
     * Status passed as the last save argument: 'Draft' on both Next steps and 'Completed' on the
     * final submit.
     */
    private var saveDraft: String = ""

    /**
     * Text before the first '-' of each selected location label, which is the lgdCode that
     * setMasterData put there. These values are compared with lgdCode in the master lists and with
     * the code fields of existing schedule records.
     */
    private var refVillageSelectedlgdCode: String = ""
    private var refBlockSelectedlgdCode: String = ""
    private var refDistSelectedlgdCode: String = ""
    private var refStateSelectedlgdCode: String = ""

    /**
     * Per-level codes (stateCode, districtCode, blockTehsilCode, villageCode) copied from the
     * master entries whose lgdCode matched.
     */
    private var refStateSelectedCode: String = ""
    private var refDistSelectedCode: String = ""
    private var refBlockSelectedCode: String = ""
    private var refVillageSelectedCode: String = ""
    /**
     * Set to 1 only when getVillageCensusData restores a Pending record. A value of 0 at the end
     * of that method makes it clear the form.
     */
    private var flagDataMatched: Int = 0
    /**
     * Set to 1 on final submit. Once set, a later 'timeout' error shows the saved-locally warning
     * instead of only being logged.
     */
    private var flagVSSumit: Int = 0
    /**
     * Gate for Basic Next. It is 1 only after a Pending record for the chosen village was found,
     * and 0 otherwise, including after a Completed match; when it is 0, Next shows the
     * duplicate-record alert and goes no further.
     */
    private var duplicateRecordFlag: Int = 0
    /**
     * Supplies the inflated binding whose three panel includes and three tab views the rest of
     * this class shows, hides and reads.
     */
    override fun getViewBinding(): ActivityVsBinding {
        return ActivityVsBinding.inflate(layoutInflater)
    }

    /**
     * Empties the editable fields and moves the three choice spinners back to position 0, their
     * 'Select' entry. The location spinners are left alone so another village can be picked. It
     * runs when the village spinner returns to 'Select' and when getVillageCensusData finds no
     * Pending record, so values from an earlier village do not carry over.
     */
    private fun clearData() {
        binding.layarVsBasicDetails.vsVillageType.setSelection(0)
        binding.layarVsBasicDetails.vsSelectionMMS.setSelection(0)
        binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.setText("")
        binding.layarVsIrrigationDetails.vsTabGeographicalArea.setText("")
        binding.layarVsIrrigationDetails.vsTabCultivativeArea.setText("")
        binding.layarVsIrrigationDetails.vsTabNetShownArea.setText("")
        binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.setText("")
        binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.setText("")
        binding.layarVsIrrigationDetails.vsTabPerennialCrops.setText("")
        binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.setText("")
        // Emptying the total does not trigger a limit alert, because its watcher returns at once
        // on empty text.
        binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText("")
        binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.setText("")
        binding.layarVsOtherDetails.vsPreMonson.setText("")
        binding.layarVsOtherDetails.vsPostMonson.setText("")
        binding.layarVsOtherDetails.vsUserAssociationExists.setSelection(0)
        binding.layarVsOtherDetails.vsTabOtherDetailsPond.setText("")
        binding.layarVsOtherDetails.vsTabOtherDetailsTank.setText("")
        binding.layarVsOtherDetails.vsTabOtherDetailsLake.setText("")
        binding.layarVsOtherDetails.vsTabOtherDetailsReserviours.setText("")
        binding.layarVsOtherDetails.vsTabOtherDetailsWaterCnvScheme.setText("")
        binding.layarVsOtherDetails.vsTabOtherDetailsWaterBodies.setText("")
        binding.layarVsOtherDetails.vsTabOtherDetailsTotalWaterBodies.setText("")
        binding.layarVsOtherDetails.vsTabOtherDetailsGroundWaterScheme.setText("")
        binding.layarVsOtherDetails.vsTabOtherDetailsSurfaceWaterScheme.setText("")
        binding.layarVsOtherDetails.vsTabOtherDetailTotalScheme.setText("")
    }

    /**
     * Attaches text watchers that raise a warning through showAlert when a typed value exceeds an
     * upper limit. Some watchers also keep the total gross irrigated area in step with the four
     * seasonal fields. The warnings never block typing or saving; the binding rules are in
     * onIrrigationNextClicked and onSaveClicked. Each limit is a fixed base times a conversion
     * factor from the session, formatted to four decimals.
     */
    private fun etValueListner() {
        binding.layarVsIrrigationDetails.vsTabGeographicalArea.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Runs after every edit. Empty text, or text that BigDecimal cannot parse such as
                // a lone '.', ends the check without an alert, so partially typed numbers raise
                // nothing.
                if (s.isEmpty()) return

                val input = s.toString()
                val inputValue = input.toBigDecimalOrNull() ?: return

                // Base of the limit before unit conversion. With an areaConversion of 1 the
                // threshold is 20000.0000, and with 0.4 it is 8000.0000.
                val areaValue = BigDecimal("20000")

                val areaConversion = mSessionManager.areaConversion

                val areaConversionFactor = areaValue * BigDecimal(areaConversion)

                // Locale.US makes the formatted number use a decimal point that the BigDecimal
                // constructor on the next line can parse. Four places also trims any long binary
                // fraction from the product: 20000 × 0.4 prints as 8000.0000.
                val formattedNumber = "%.4f".format(Locale.US, areaConversionFactor)

                val threshold = BigDecimal(formattedNumber)

                // compareTo ignores scale, so an input of 8000 equals 8000.0000 and passes. An
                // input of 8000.01 gives 1 and shows the alert.
                val comparison = inputValue.compareTo(threshold)
                Log.e("DEBUG", "Input: $inputValue, Threshold: $threshold, Compare: $comparison")

                if (comparison > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Geographical area is more than $threshold")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        // Cultivable area uses the same 20000-based limit as geographical area. Only the alert
        // text differs.
        binding.layarVsIrrigationDetails.vsTabCultivativeArea.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                val input = s.toString()
                val inputValue = input.toBigDecimalOrNull() ?: return

                val areaValue = BigDecimal("20000")

                val areaConversion = mSessionManager.areaConversion

                val areaConversionFactor = areaValue * BigDecimal(areaConversion)

                val formattedNumber = "%.4f".format(Locale.US, areaConversionFactor)

                val threshold = BigDecimal(formattedNumber)

                val comparison = inputValue.compareTo(threshold)
                Log.e("DEBUG", "Input: $inputValue, Threshold: $threshold, Compare: $comparison")

                if (comparison > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Cultivable area is more than $threshold")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        // Net sown area uses the same 20000-based limit as geographical area.
        binding.layarVsIrrigationDetails.vsTabNetShownArea.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                val input = s.toString()
                val inputValue = input.toBigDecimalOrNull() ?: return

                val areaValue = BigDecimal("20000")

                val areaConversion = mSessionManager.areaConversion

                val areaConversionFactor = areaValue * BigDecimal(areaConversion)

                val formattedNumber = "%.4f".format(Locale.US, areaConversionFactor)

                val threshold = BigDecimal(formattedNumber)

                val comparison = inputValue.compareTo(threshold)
                Log.e("DEBUG", "Input: $inputValue, Threshold: $threshold, Compare: $comparison")

                if (comparison > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Net sown area is more than $threshold")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        // Kharif is the one area field with a base of 10000. With a factor of 1, an entry of 10001
        // warns.
        binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                val input = s.toString()
                val inputValue = input.toBigDecimalOrNull() ?: return

                val areaValue = BigDecimal("10000")

                val areaConversion = mSessionManager.areaConversion

                val areaConversionFactor = areaValue * BigDecimal(areaConversion)

                val formattedNumber = "%.4f".format(Locale.US, areaConversionFactor)

                val threshold = BigDecimal(formattedNumber)

                val comparison = inputValue.compareTo(threshold)
                Log.e("DEBUG", "Input: $inputValue, Threshold: $threshold, Compare: $comparison")

                if (comparison > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Kharif season is more than $threshold")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
                // The total is refreshed after the check whether or not the warning appeared. Its
                // own watcher then tests the new sum.
                updateTotalGrossIrregatedField()
            }
        })

        // Rabi, perennial and other-season fields have no limit of their own. They only refresh
        // the total gross field, whose watcher checks the sum against the 20000-based limit.
        binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // A field that has just been emptied returns before the refresh, so the total
                // keeps its last value until another of the four fields changes.
                // onIrrigationNextClicked refreshes the total again before it validates.
                if (s.isEmpty()) return
                updateTotalGrossIrregatedField()
            }
        })

        binding.layarVsIrrigationDetails.vsTabPerennialCrops.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                updateTotalGrossIrregatedField()
            }
        })


        binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                updateTotalGrossIrregatedField()
            }
        })




        // This field is disabled for typing, so this watcher fires when
        // updateTotalGrossIrregatedField writes the sum. For example, kharif 9000, rabi 9000 and
        // perennial 3000 with a factor of 1 give 21000, which warns here.
        binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                val input = s.toString()
                val inputValue = input.toBigDecimalOrNull() ?: return

                val areaValue = BigDecimal("20000")

                val areaConversion = mSessionManager.areaConversion

                val areaConversionFactor = areaValue * BigDecimal(areaConversion)

                val formattedNumber = "%.4f".format(Locale.US, areaConversionFactor)

                val threshold = BigDecimal(formattedNumber)

                val comparison = inputValue.compareTo(threshold)
                Log.e("DEBUG", "Input: $inputValue, Threshold: $threshold, Compare: $comparison")

                if (comparison > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Total gross irrigated is more than $threshold")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })


        // Net irrigated area uses the same 20000-based limit. Its upper bound against net sown
        // area is enforced only in onIrrigationNextClicked.
        binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                val input = s.toString()
                val inputValue = input.toBigDecimalOrNull() ?: return

                val areaValue = BigDecimal("20000")

                val areaConversion = mSessionManager.areaConversion

                val areaConversionFactor = areaValue * BigDecimal(areaConversion)

                val formattedNumber = "%.4f".format(Locale.US, areaConversionFactor)

                val threshold = BigDecimal(formattedNumber)

                val comparison = inputValue.compareTo(threshold)
                Log.e("DEBUG", "Input: $inputValue, Threshold: $threshold, Compare: $comparison")

                if (comparison > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Net Irrigated is more than $threshold")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        // The ground water depth watchers multiply a base of 100 by depthConversion from the
        // session. With a factor of 1 the limit is 100.0000, so 100.5 warns and 100 does not.
        binding.layarVsOtherDetails.vsPreMonson.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                val input = s.toString()
                val inputValue = input.toBigDecimalOrNull() ?: return

                val areaValue = BigDecimal("100")

                val depthConversion = mSessionManager.depthConversion

                val areaConversionFactor = areaValue * BigDecimal(depthConversion)

                val formattedNumber = "%.4f".format(Locale.US, areaConversionFactor)

                val threshold = BigDecimal(formattedNumber)

                val comparison = inputValue.compareTo(threshold)
                Log.e("DEBUG", "Input: $inputValue, Threshold: $threshold, Compare: $comparison")

                if (comparison > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Pre Monsoon is more than $threshold")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })


        binding.layarVsOtherDetails.vsPostMonson.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {


                val input = s.toString()

                // Pre monsoon is read afresh on each post-monsoon edit. Editing pre monsoon
                // afterwards does not rerun the comparison below.
                val preMonson = binding.layarVsOtherDetails.vsPreMonson.text.toString()

                if (input.isEmpty()) return

                val inputValue = input.toBigDecimalOrNull() ?: return

                val areaValue = BigDecimal("100")

                val depthConversion = mSessionManager.depthConversion

                val areaConversionFactor = areaValue * BigDecimal(depthConversion)

                val formattedNumber = "%.4f".format(Locale.US, areaConversionFactor)

                val threshold = BigDecimal(formattedNumber)

                val comparison = inputValue.compareTo(threshold)
                Log.e("DEBUG", "Input: $inputValue, Threshold: $threshold, Compare: $comparison")

                if (comparison > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Post Monsoon is more than $threshold")
                }

                // The order check works on whole numbers only. toIntOrNull gives null for '12.5'
                // or an empty pre-monsoon field, and the check is then skipped. With pre 12 and
                // post 15 the alert shows; with post 12 it does not, because equal values are
                // allowed. This can show a second alert after the limit alert above.
                val inputValueInt = input.toIntOrNull()
                val preMonsonInt = preMonson.toIntOrNull()

                if (inputValueInt != null && preMonsonInt != null && inputValueInt > preMonsonInt) {
                    showAlert("Post Monsoon value is greater than Pre Monsoon")
                }


            }
        })
    }


    /**
     * Resolves the four selected location labels to master ids and codes. It then searches
     * miCensusVillageScheduleData for a record of the same state, district, block and village. A
     * Pending match fills the form and sets both flags to 1. A Completed match shows the duplicate
     * alert, and with no Pending match the form is cleared at the end.
     */
    private fun getVillageCensusData() {
        try {


                val mGetStateValue = binding.layarVsBasicDetails.vsState.selectedItem.toString()
                val mGetDistrictValue = binding.layarVsBasicDetails.vsDistrict.selectedItem.toString()
                val mGetBlockValue = binding.layarVsBasicDetails.vsBlockTehsil.selectedItem.toString()
                val mGetVillageValue = binding.layarVsBasicDetails.vsVillage.selectedItem.toString()

                // Labels are lgdCode-name, so taking the text before the first '-' gives the
                // lgdCode: '101-Alpha' yields '101'. A '-' inside the name does not change the
                // result.
                refStateSelectedlgdCode = mGetStateValue.split("-")[0]
                refDistSelectedlgdCode = mGetDistrictValue.split("-")[0]
                refBlockSelectedlgdCode = mGetBlockValue.split("-")[0]
                refVillageSelectedlgdCode = mGetVillageValue.split("-")[0]

                // The loop has no break, so if several entries share an lgdCode the last one wins.
                // The same holds for the district, block and village loops below.
                for (refstate in mMasterData.refState) {
                    if (refStateSelectedlgdCode == refstate.lgdCode) {
                        refStateSelectedCode = refstate.stateCode.toString()
                        mRefStateId = refstate.id.toString()
                    }
                }
                Log.e("STATEID", mRefStateId)

                for (refDisttCode in mMasterData.refDistrict) {
                    if (refDistSelectedlgdCode == refDisttCode.lgdCode) {
                        refDistSelectedCode = refDisttCode.districtCode.toString()
                        mRefDistId = refDisttCode.id.toString()
                    }
                }
                Log.e("DISTTID", mRefDistId)
                for (refBlock in mMasterData.refBlockTehsil) {
                    if (refBlockSelectedlgdCode == refBlock.lgdCode) {
                        refBlockSelectedCode = refBlock.blockTehsilCode.toString()
                        mRefBlockId = refBlock.id.toString()
                    }
                }
                Log.e("BLOCKID", mRefBlockId)
                for (refVillage in mMasterData.refVillage) {
                    if (refVillageSelectedlgdCode == refVillage.lgdCode) {
                        refVillageSelectedCode = refVillage.villageCode.toString()
                        mRefVillageId = refVillage.id.toString()
                    }
                }
                Log.e("VILLAGEID", mRefVillageId)
                Log.e("VILLAGEDATA",mMasterData.miCensusVillageScheduleData.toString())
                // Both flags are reset before the scan. A village without any stored record
                // therefore ends with 0, is cleared below and cannot pass Basic Next.
                flagDataMatched = 0
                duplicateRecordFlag = 0
                // Records are compared on their stateCode, districtCode, blockTehsilCode and
                // villageCode fields against the lgd prefixes taken from the labels, not against
                // the resolved ids.
                for (villageData in mMasterData.miCensusVillageScheduleData) {
                    if (refStateSelectedlgdCode == villageData.stateCode && refDistSelectedlgdCode == villageData.districtCode && refBlockSelectedlgdCode == villageData.blockTehsilCode && refVillageSelectedlgdCode == villageData.villageCode) {
                        // Only the statuses 'Pending' and 'Completed' are acted on. A matching
                        // record with any other status is passed over and the scan goes on.
                        val sNoSchemeStatus = villageData.sNoSchemeStatus
                        if (sNoSchemeStatus == "Pending") {
                            AppKonstant.debugLog("DATA MATCHED")
                            flagDataMatched = 1
                            duplicateRecordFlag = 1
                            var vsxRefSelectionIdMajorMediumScheme = villageData.refSelectionIdMajorMediumScheme
                            AppKonstant.debugLog("VS MAJ MED SCH::" + vsxRefSelectionIdMajorMediumScheme.toString())
                            // Values 1 and 2 map to spinner positions 1 and 2, the first two
                            // entries after 'Select'. Position 1 shows the scheme name views and
                            // position 2 hides them, matching what the MMS listener does.
                            if (vsxRefSelectionIdMajorMediumScheme != null && vsxRefSelectionIdMajorMediumScheme.toInt() == 1) {
                                binding.layarVsBasicDetails.vsSelectionMMS.setSelection(1)
                                binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.VISIBLE
                                binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.VISIBLE

                            }
                            else if (vsxRefSelectionIdMajorMediumScheme != null && vsxRefSelectionIdMajorMediumScheme.toInt() == 2) {
                                binding.layarVsBasicDetails.vsSelectionMMS.setSelection(2)
                                binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.GONE
                                binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.GONE

                            }
                            var refVillageTypeId = villageData.refVillageTypeId
                            if (refVillageTypeId != null && refVillageTypeId.toInt() == 1) {
                                // Village type is restored the same way: value 1 selects position
                                // 1 and value 2 selects position 2. Any other value leaves the
                                // spinner where it was.
                                binding.layarVsBasicDetails.vsVillageType.setSelection(1)
                            }
                            else if (refVillageTypeId != null && refVillageTypeId.toInt() == 2) {
                                binding.layarVsBasicDetails.vsVillageType.setSelection(2)
                            }
                            // Each value is copied only when it is not null. A null column leaves
                            // the field as it already was.
                            if (villageData.majorMediumSchemeName != null) {
                                binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.setText(villageData.majorMediumSchemeName)
                            }
                            //Irrigation
                            if (villageData.geographicalArea != null) {
                                // Geographical area is the only irrigation field restored from the
                                // record. The other irrigation fields keep their current text.
                                binding.layarVsIrrigationDetails.vsTabGeographicalArea.setText(villageData.geographicalArea)
                            }
                            //Other
                            if (villageData.pond != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetailsPond.setText(villageData.pond)
                            }
                            if (villageData.tank != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetailsTank.setText(villageData.tank)
                            }
                            if (villageData.lake != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetailsLake.setText(villageData.lake)
                            }
                            if (villageData.reservoirs != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetailsReserviours.setText(villageData.reservoirs)
                            }
                            if (villageData.waterConservationSchemes != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetailsWaterCnvScheme.setText(
                                    villageData.waterConservationSchemes
                                )
                            }
                            if (villageData.otherWaterBodies != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetailsWaterBodies.setText(villageData.otherWaterBodies)
                            }
                            if (villageData.totalWaterBodies != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetailsTotalWaterBodies.setText(
                                    villageData.totalWaterBodies
                                )
                            }
                            if(villageData.getWaterBodyCount != null){
                                // These count fields are disabled in onClickOperation, and in this
                                // class they are written only here, when a record is restored.
                                binding.layarVsOtherDetails.vsTabOtherDetails6thWaterBodies.setText(villageData.getWaterBodyCount)
                            }

                            //Ground Water & Surface Water
                            if (villageData.noOfGroundWaterSchemes != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetailsGroundWaterScheme.setText(villageData.noOfGroundWaterSchemes)
                            }
                            if (villageData.groundResult != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetails7thGroundWaterScheme.setText(villageData.groundResult)
                            }
                            if (villageData.noOfSurfaceWaterSchemes!= null) {
                                binding.layarVsOtherDetails.vsTabOtherDetailsSurfaceWaterScheme.setText(villageData.noOfSurfaceWaterSchemes)
                            }
                            if (villageData.surfaceResult != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetails7thSurfaceWaterScheme.setText(villageData.surfaceResult)
                            }
                            if (villageData.total != null) {
                                binding.layarVsOtherDetails.vsTabOtherDetailTotalScheme.setText(villageData.total)
                            }
                            if(villageData.totalCount != null){
                                binding.layarVsOtherDetails.vsTabOtherDetail7thTotalScheme.setText(villageData.totalCount)
                            }
                            // The break stops at the first matching record that is Pending or
                            // Completed, so later records for the same village are not examined.
                            break
                        } else if (sNoSchemeStatus == "Completed") {
                            duplicateRecordFlag = 0
                            // On this path duplicateRecordFlag stays 0, so Basic Next also refuses
                            // the village. flagDataMatched is 0 as well, so the form is cleared
                            // below after the alert.
                            showValidationAlertInfo("Duplicate record not allowed, you have already submitted the record")
                            break
                        }
                    } else {
                        // A non-matching record can reset the flag only before a Pending match,
                        // because the loop breaks right after one.
                        flagDataMatched = 0
                    }
                }
                if (flagDataMatched == 0) {
                    // No Pending record was found, so leftovers from an earlier village are wiped.
                    clearData()
                }

        } catch (e: Exception) {

        }
    }

    /**
     * Disables the computed and restored fields, connects each button to its handler, and sets up
     * the spinner chain. Block selection rebuilds the village list, village selection loads or
     * clears the record, and MMS selection shows or hides the scheme name. It must run after
     * setMasterData, because the listeners read mMasterData and need the adapters set there.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {



        // The total gross field is filled only by updateTotalGrossIrregatedField. The
        // other-details count fields below are filled only from a restored record, so users cannot
        // type into any of them.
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


        // The back control at the top opens the exit dialog. It is the only way to leave without
        // finishing the flow, because onBackPressed is overridden to do nothing.
        binding.onClickBack.setOnClickListener { onExitClicked(it) }

        binding.layarVsBasicDetails.onClickVsBasicDetailsNext.setOnClickListener { onBasicDetailsNextClicked(it) }

        binding.layarVsIrrigationDetails.onClickVsIrrigationDetailsBack.setOnClickListener {
            onIrrigationBackClicked(
                it
            )
        }
        binding.layarVsIrrigationDetails.onClickVsIrrigationDetailsNext.setOnClickListener {
            onIrrigationNextClicked(
                it
            )
        }
        binding.layarVsOtherDetails.onClickVsOtherDetailsBack.setOnClickListener {
            onOtherDetailsBackClicked(
                it
            )
        }


        binding.layarVsBasicDetails.vsBlockTehsil.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Reads selectedItem instead of the position argument; both refer to the entry
                    // that was just chosen.
                    val getSelectedBlock =
                        binding.layarVsBasicDetails.vsBlockTehsil.selectedItem.toString()

                    val getBlockLgdCode = getSelectedBlock.split("-")[0]
                    if (getBlockLgdCode != null) {
                        binding.layarVsBasicDetails.layerVillage.visibility = View.VISIBLE
                        // Finds the id of the block whose lgdCode matches. With no match,
                        // getSelectedBlockId keeps its previous value.
                        for (item in mMasterData.refBlockTehsil) {
                            if (getBlockLgdCode == item.lgdCode) {
                                getSelectedBlockId = item.id.toString()
                                AppKonstant.debugLog(getSelectedBlockId.toString())
                            }
                        }
                        // The list is rebuilt in place with 'Select' first. Villages are kept when
                        // their refBlockTehsilId equals the block id as text, so block id 7 keeps
                        // villages whose refBlockTehsilId is '7'.
                        mVillageName.clear()
                        mVillageName.add("Select")
                        AppKonstant.debugLog("refVillage::" + mMasterData.refVillage.toString())
                        AppKonstant.debugLog("getSelectedBlockId::" + getSelectedBlockId)
                        for (item in mMasterData.refVillage) {
                            if (getSelectedBlockId == item.refBlockTehsilId) {
                                mVillageName.add(item.lgdCode.toString() + "-" + item.villageName)
                            }
                        }
                        if (mVillageName.size > 0) {
                            // Installs a new adapter over the rebuilt list, so the village spinner
                            // goes back to its first entry, 'Select'.
                            setVillage()
                        }
                    } else {
                        binding.layarVsBasicDetails.layerVillage.visibility = View.GONE
                    }

                }
            }

        binding.layarVsBasicDetails.vsVillage.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // 'Select' at position 0 clears the form. Any real village runs
                    // getVillageCensusData, which also decides whether Basic Next is allowed.
                    when (binding.layarVsBasicDetails.vsVillage.selectedItem.toString() == "Select") {
                        true -> {
                            clearData()
                        }

                        false -> {
                            getVillageCensusData()
                        }
                    }
                }
            }

        binding.layarVsBasicDetails.vsSelectionMMS.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Takes the code before the first '-'. A label starting '1-' shows the scheme name
                // input. '2' and 'Select', whose prefix is the whole word, hide it.
                val selectionMMSValue: String = binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString().split("-")[0]
                when (selectionMMSValue) {
                    "1" -> {
                        binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.VISIBLE
                        binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.VISIBLE
                    }
                    "2" -> {
                        binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.GONE
                        binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.GONE
                    }
                    else -> {
                        binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.visibility = View.GONE
                        binding.layarVsBasicDetails.vsTxtBasicDetailsMMSName.visibility = View.GONE
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        // Save on the last panel only validates and opens the confirmation dialog. Storing happens
        // in onFinalSubmitConfirmed.
        binding.layarVsOtherDetails.onClickVsSave.setOnClickListener { onSaveClicked(it) }
    }

    /**
     * Validates the irrigation panel from top to bottom and stops at the first failure with an
     * alert. Only when every rule holds does it switch to the other-details panel and update the
     * stored draft. The total is recomputed first, so the last rule compares the current sum and
     * not a stale one. All comparisons parse the fields as whole numbers.
     */
    private fun onIrrigationNextClicked(view: View) {
        saveDraft = "Draft"
        updateTotalGrossIrregatedField()

        //Geographical Area
        if (binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.isEmpty()) {
            showValidationAlertInfo("Enter Geographical Area")

        } else if (binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString().toInt() <= 0) {
            // Geographical area must be at least 1. It is the top of the bound chain: cultivable ≤
            // geographical, net sown ≤ cultivable, and net irrigated ≤ net sown.
            showValidationAlertInfo("Geographical Area must be greater than 0")

        }
        //Cultivable Area
        else if (binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.isEmpty()) {
            showValidationAlertInfo("Enter Cultivable Area")

        } else if ((binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toInt() < 0) || (binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toInt() > binding.layarVsIrrigationDetails.vsTabGeographicalArea.text.toString().toInt())) {
            // With geographical 500 and cultivable 400 this rule passes. Cultivable 600 fails
            // because it exceeds geographical area.
            showValidationAlertInfo("Cultivable Area must be greater or equal to 0 AND Less than or equal to Geographical Area")
        }
        //Net Sown Area
        else if (binding.layarVsIrrigationDetails.vsTabNetShownArea.text.isEmpty()) {
            showValidationAlertInfo("Enter Net Sown Area")

        } else if (((binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toInt() < 0) || (binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toInt() > binding.layarVsIrrigationDetails.vsTabCultivativeArea.text.toString().toInt()))) {
            // With cultivable 400 and net sown 450 this rule fails. Net sown 400 passes because
            // equality is allowed.
            showValidationAlertInfo("Net Sown Area must be greater than or equal to 0 AND less than or equal to Cultivable Area.")
        }
        //Area During Kharif Season
        else if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.isEmpty()) {
            // The four seasonal fields must each be present and not negative before their upper
            // bounds against net irrigated are checked further down.
            showValidationAlertInfo("Enter area during kharif season")

        } else if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt() < 0) {
            showValidationAlertInfo("Area during Kharif season must be greater or equal to 0")

        }
        //Area During Rabi Season
        else if (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.isEmpty()) {
            showValidationAlertInfo("Enter area during Rabi season")

        } else if (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toInt() < 0) {
            showValidationAlertInfo("Area during Rabi season must be greater or equal to 0")

        }
        //Perennial Crops
        else if (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.isEmpty()) {
            showValidationAlertInfo("Enter Perennial crops")

        } else if (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt() < 0) {
            showValidationAlertInfo("Perennial crops area must be greater or equal to 0")

        }
        //During Other Season
        else if (binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.isEmpty()) {
            showValidationAlertInfo("Enter During Other Season")

        } else if (binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toInt() < 0) {
            showValidationAlertInfo("Other Season area must be greater or equal to 0")

        }
        //Net Area Irrigated
        else if (binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.isEmpty()) {
            showValidationAlertInfo("Enter Net Area irrigated")

        } else if (binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt() < 0 || binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt() > binding.layarVsIrrigationDetails.vsTabNetShownArea.text.toString().toInt()) {
            // Net irrigated may equal net sown. For example, net sown 400 allows any net irrigated
            // value from 0 to 400.
            showValidationAlertInfo("Net Irrigated area must be greater or equal to 0 AND must be less than or equal to Net Sown Area")
        }

        //Area During Kharif Season
        else if (binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt() < 0 || binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt() > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()) {
            // Each seasonal area must fit within net irrigated on its own. Other season is checked
            // only in combination with perennial crops, in the rule below.
            showValidationAlertInfo("Area during Kharif season must be greater or equal to 0 AND Less than equal to Net Area Irrigated")

        }
        //Area During Rabi Season
        else if (binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toInt() < 0 || binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toInt() > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()) {
            showValidationAlertInfo("Area during Rabi season must be greater or equal to 0 AND Less than equal to Net Area Irrigated")

        }
        //Perennial Crops
        else if (binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt() < 0 || binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt() > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt() || binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toInt() +
                binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt()
             > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt() || binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toInt() +
                binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt()
             > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt() || binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toInt() +
                binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toInt()
             > binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()
        ) {
            // Perennial crops count in every season, so kharif, rabi and other season must each
            // stay within net irrigated once perennial is added. With net irrigated 100, kharif 70
            // and perennial 40 the sum is 110 and fails; kharif 60 passes.
            showValidationAlertInfo("Perennial crops area must be greater or equal to 0 AND Less than equal to Net Area Irrigated AND must be 6(iii)+ 6(i)<= Item-7 AND must be 6(iii)+ 6(ii)<= Item-7 AND must be 6(iii)+ 6(iv)<= Item-7")
        }
        //Total Gross Area Irrigated
        else if (binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.text.toString().toInt() < binding.layarVsIrrigationDetails.vsTabNetAreaIrrigated.text.toString().toInt()) {
            // Total gross is the sum of the four seasonal fields, so it falls below net irrigated
            // only when those add up to less. For example, 30 + 20 + 10 + 10 = 70 fails against a
            // net irrigated area of 100.
            showValidationAlertInfo("Total Gross irrigated area must be equal or greater than Net Irrigated Area ")

        } else {

            // All rules passed: the other-details panel is shown and its tab is marked.
            binding.layarVsBasicDetails.root.visibility = View.GONE
            binding.layarVsIrrigationDetails.root.visibility = View.GONE
            binding.layarVsOtherDetails.root.visibility = View.VISIBLE
            binding.vsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.vsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.vsTabOtherDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            // The scroll is posted so it runs after the panel change has been laid out.
            binding.mScrollView.post { scrollToTopOnIrrigationNext() }

            // The row under this key is inserted by onBasicDetailsNextClicked; this call only
            // updates it with status Draft.
            val random = "VS-" + randomTempId
            // The same argument order is used by all four save calls in this class, three updates
            // and one insert. A change to the columns has to be made in each of them.
            db!!.updateVillageSchedule(
                random,
                mRefStateId,
                mRefDistId,
                mRefBlockId,
                mRefVillageId,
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
                "","",
                "offline",
                "",
                saveDraft
            )

            return
        }


    }

    /**
     * Posted from onIrrigationNextClicked so that the newly shown panel opens at its top.
     */
    private fun scrollToTopOnIrrigationNext() {
        binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Shows the basic panel again without saving. The irrigation values stay in their fields and
     * are written on the next save.
     */
    private fun onIrrigationBackClicked(view: View) {
        binding.layarVsBasicDetails.root.visibility = View.VISIBLE
        binding.layarVsIrrigationDetails.root.visibility = View.GONE
        binding.layarVsOtherDetails.root.visibility = View.GONE
        binding.vsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.vsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.vsTabOtherDetails.setBackgroundColor(resources.getColor(R.color.white))

    }

    /**
     * Adds kharif, rabi, perennial and other season into the disabled total field. Each value is
     * read with toLongOrNull, so empty or decimal text counts as 0: 40, 30, '' and '12.5' give 70.
     * Writing the field fires its watcher, which checks the sum against its limit.
     */
    private fun updateTotalGrossIrregatedField() {

            val threeValue = binding.layarVsIrrigationDetails.vsTabAreaDuringKharifSeason.text.toString().toLongOrNull() ?: 0L

            val fourValue = binding.layarVsIrrigationDetails.vsTabAreaDuringRabiSeason.text.toString().toLongOrNull() ?: 0L

            val fiveValue = binding.layarVsIrrigationDetails.vsTabPerennialCrops.text.toString().toLongOrNull() ?: 0L

            val sixValue = binding.layarVsIrrigationDetails.vsTabDuringOtherSeason.text.toString().toLongOrNull() ?: 0L

            val sum = threeValue + fourValue + fiveValue + sixValue

            binding.layarVsIrrigationDetails.vsTabTotalGrossAreaIrrigated.setText(sum.toString())


    }


    /**
     * Validates the other-details panel and, if it passes, asks for confirmation in a custom
     * dialog; nothing is stored here. Proceed leads to onFinalSubmitConfirmed. Edit only dismisses
     * the dialog and leaves the form as it is.
     */
    private fun onSaveClicked(view: View) {

        // Pre Monsoon
        if (binding.layarVsOtherDetails.vsPreMonson.text.isEmpty()) {
            showValidationAlertInfo("Enter Pre Monsoon Ground water level")

        } else if (binding.layarVsOtherDetails.vsPreMonson.text.toString().toInt() <= 0) {
            // Pre monsoon must be at least 1 as a whole number, and the same rule applies to post
            // monsoon below.
            showValidationAlertInfo("Pre Monsoon Ground water level must be greater than 0")

        }
        //Post Monsoon
        else if (binding.layarVsOtherDetails.vsPostMonson.text.isEmpty()) {
            showValidationAlertInfo("Enter Post Monsoon Ground water level")

        } else if (binding.layarVsOtherDetails.vsPostMonson.text.toString().toInt() <= 0) {
            // Only positivity is required here. The post-versus-pre comparison exists only as a
            // warning in the text watcher.
            showValidationAlertInfo("Post Monsoon Ground water level must be greater than 0")

        } else if (binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString() == "Select") {
            // 'Select' is position 0 of the association list built in setMasterData, so this test
            // means no choice has been made.
            showValidationAlertInfo("Select user association exist in the village")


        } else {
            // The scroll is posted so it runs after the current layout pass.
            binding.mScrollView.post { scrollToTopOnSave() }
            val alertFinalSubmitDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            val alertFinalSubmitView: View =
                layoutInflater.inflate(R.layout.alert_final_submit, null)
            val proceedBtn = alertFinalSubmitView.findViewById<AppCompatTextView>(R.id.txt_proceed)
            val alertMessageText =
                alertFinalSubmitView.findViewById<AppCompatTextView>(R.id.alertMessage)
            val editBtn = alertFinalSubmitView.findViewById<AppCompatTextView>(R.id.txt_edit)
            alertFinalSubmitDialog.setView(alertFinalSubmitView)
            // A new dialog is built on each Save press. Its click handlers receive this instance
            // so they can dismiss it.
            val alertFinalSubmitDialogBox: AlertDialog = alertFinalSubmitDialog.create()
            proceedBtn.setOnClickListener { onFinalSubmitConfirmed(alertFinalSubmitDialogBox, it) }
            editBtn.setOnClickListener { onDialogFirstButtonClick(alertFinalSubmitDialogBox, it) }
            // Touches outside the dialog do not close it.
            alertFinalSubmitDialogBox.setCanceledOnTouchOutside(false)
            if (alertFinalSubmitDialogBox.window != null) {
                // Replaces the window background with a transparent one, so only the inflated
                // layout is drawn.
                alertFinalSubmitDialogBox.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
            }
            alertFinalSubmitDialogBox.show()
        }

    }

    /**
     * Posted from onSaveClicked to return the scroll view to its top.
     */
    private fun scrollToTopOnSave() {
        binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Marks the record Completed: it resolves the three spinner ids, rewrites the whole form under
     * the same key and closes the screen. flagVSSumit = 1 changes how onErrorMessageReceived
     * handles a later timeout.
     */
    private fun onFinalSubmitConfirmed(mAlertDialogBox: AlertDialog, view: View) {
        saveDraft = "Completed"
        syncMyVillageScheduleData.clear()
        flagVSSumit = 1

        // Ids are looked up again because the user may have gone back and changed a spinner since
        // Basic Next. A 'Select' value leaves the earlier id in place.
        when (binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() == "Select") {
            false -> {
                val villageTypeValue =
                    binding.layarVsBasicDetails.vsVillageType.selectedItem.toString()
                // Village type labels are code-name, so the prefix is matched against
                // villageTypeCode.
                val getSeletedVillageType = villageTypeValue.split("-")[0]
                for (item in mMasterData.refVillageType) {
                    if (item.villageTypeCode == getSeletedVillageType) {
                        vsVillageTypeId = item.id.toString()
                    }
                }
            }
            true -> {}
        }

        when (binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() == "Select") {
            false -> {
                val getValue = binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                val getSeletedCode = getValue.split("-")[0]
                for (item in mMasterData.refSelection) {
                    if (item.selectionCode == getSeletedCode) {
                        vsSelectionMMSId = item.id.toString()
                    }
                }
            }
            true -> {}
        }

        // Association labels hold only selectionName, so the whole label is compared with it.
        when (binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString() == "Select") {
            false -> {
                val getValue = binding.layarVsOtherDetails.vsUserAssociationExists.selectedItem.toString()
                for (item in mMasterData.refSelectionAugmentation) {
                    if (item.selectionName == getValue) {
                        vsUserAssociationExistsId = item.id.toString()
                    }
                }
            }
            true -> {}
        }




        // Uses the same key as the drafts, so this call overwrites the draft row instead of adding
        // a new one.
        val random = "VS-" + randomTempId
        db!!.updateVillageSchedule(
            random,
            mRefStateId,
            mRefDistId,
            mRefBlockId,
            mRefVillageId,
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
            "","",
            "offline",
            "",
            saveDraft
        )

        // Closes the screen and its dialog after the Completed row has been written.
        finish()
        mAlertDialogBox.dismiss()
    }

    /**
     * Asks before leaving. Okay finishes the screen without writing anything further, and the
     * close icon only dismisses the dialog. Rows already written on a Next step stay in the
     * database.
     */
    private fun onExitClicked(view: View) {
        val alertExitDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        val alertExitView: View = layoutInflater.inflate(R.layout.alert_exit_info, null)
        val alertMessageText = alertExitView.findViewById<TextView>(R.id.alertMessages)
        val alertClose = alertExitView.findViewById<ImageView>(R.id.cancelAlert)
        val alertOkay = alertExitView.findViewById<TextView>(R.id.onClickOkay)
        alertMessageText.text = "Alert, Are you sure want to exit!!"
        alertExitDialog.setView(alertExitView)
        val alertExitDialogBox: AlertDialog = alertExitDialog.create()
        alertClose.setOnClickListener { onDialogSecondButtonClick(alertExitDialogBox, it) }
        alertOkay.setOnClickListener { onExitConfirmed(alertExitDialogBox, it) }
        alertExitDialogBox.setCanceledOnTouchOutside(false)
        if (alertExitDialogBox.window != null) {
            alertExitDialogBox.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        alertExitDialogBox.show()
    }

    private fun onExitConfirmed(mAlertDialogBox: AlertDialog, view: View) {
        finish()
        mAlertDialogBox.dismiss()
    }

    /**
     * Validates the basic panel, switches to the irrigation panel and resolves the village type
     * and MMS ids. It then stores the form as a Draft: the first pass under this screen's key
     * inserts a row, and later passes update it.
     */
    private fun onBasicDetailsNextClicked(view: View) {
        saveDraft = "Draft"
        if (binding.layarVsBasicDetails.vsDateOfEnumuration.text.isEmpty()) {
            // The date field is filled with today's date in setMasterData. The stored enumeration
            // date, however, comes from AppUtils.getEnumurationDate and not from this field.
            showValidationAlertInfo("Enumeration date can't be empty")

        } else if (binding.layarVsBasicDetails.vsBlockTehsil.selectedItem.toString() == "Select") {
            // The location checks come first, so the duplicate test below always runs against a
            // chosen village.
            showValidationAlertInfo("Select Block")

        } else if (binding.layarVsBasicDetails.vsVillage.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select Village")

        } else if (duplicateRecordFlag == 0) {
            // duplicateRecordFlag is 1 only when getVillageCensusData found a Pending record for
            // this village. A Completed record or no record at all leaves it 0, and the method
            // stops here.
            showValidationAlertInfo("Duplicate record not allowed, you have already submitted the record")

        } else if (binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select Village Type")

        } else if (binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() == "Select") {
            showValidationAlertInfo("Select Village Covered by Major/Medium Scheme")

        } else if (binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                .split("-")[0] == "1" && binding.layarVsBasicDetails.vsTabBasicDetailsMMSName.text.isEmpty()
        ) {
            // The scheme name is required only when the MMS label starts with '1-', the case in
            // which its input is visible.
            showValidationAlertInfo("Enter Name of Major/Medium Scheme")

        } else {
            binding.layarVsBasicDetails.root.visibility = View.GONE
            binding.layarVsIrrigationDetails.root.visibility = View.VISIBLE
            binding.layarVsOtherDetails.root.visibility = View.GONE
            binding.vsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.vsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
            binding.vsTabOtherDetails.setBackgroundColor(resources.getColor(R.color.white))
            binding.mScrollView.post { scrollToTopOnBasicNext() }
            // Both ids are resolved from the current labels. When no master entry matches, the
            // previous id stays.
            when (binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() == "Select") {
                false -> {
                    val villageTypeValue =
                        binding.layarVsBasicDetails.vsVillageType.selectedItem.toString()
                    val getSeletedVillageType = villageTypeValue.split("-")[0]
                    for (item in mMasterData.refVillageType) {
                        if (item.villageTypeCode == getSeletedVillageType) {
                            vsVillageTypeId = item.id.toString()
                        }
                    }
                }
                true -> {}


            }
            when (binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() == "Select") {
                false -> {
                    val getValue = binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                    val getSeletedCode = getValue.split("-")[0]
                    for (item in mMasterData.refSelection) {
                        if (item.selectionCode == getSeletedCode) {
                            vsSelectionMMSId = item.id.toString()
                        }
                    }
                }
                true -> {}


            }



            val random = "VS-" + randomTempId

            // Chooses between insert and update. The first pass under this key inserts; coming
            // back to Basic Next after going back updates the same row instead of adding another.
            val checkTempId = db!!.doesTempIdExist("village_schedule", random)


            if (checkTempId) {
                db!!.updateVillageSchedule(
                    random,
                    mRefStateId,
                    mRefDistId,
                    mRefBlockId,
                    mRefVillageId,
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

                when (binding.layarVsBasicDetails.vsVillageType.selectedItem.toString() == "Select") {
                    false -> {
                        val villageTypeValue =
                            binding.layarVsBasicDetails.vsVillageType.selectedItem.toString()
                        val getSeletedVillageType = villageTypeValue.split("-")[0]
                        for (item in mMasterData.refVillageType) {
                            if (item.villageTypeCode == getSeletedVillageType) {
                                vsVillageTypeId = item.id.toString()
                            }
                        }
                    }
                    true -> {}

                }

                when (binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString() == "Select") {
                    false -> {
                        val getValue =
                            binding.layarVsBasicDetails.vsSelectionMMS.selectedItem.toString()
                        val getSeletedCode = getValue.split("-")[0]
                        for (item in mMasterData.refSelection) {
                            if (item.selectionCode == getSeletedCode) {
                                vsSelectionMMSId = item.id.toString()
                            }
                        }
                    }
                    true -> {}
                }

                // Insert with the same argument order as the update calls. Fields that are not
                // filled yet are stored as empty text.
                db!!.saveVillageSchedule(
                    random,
                    mRefStateId,
                    mRefDistId,
                    mRefBlockId,
                    mRefVillageId,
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
     * Posted from onBasicDetailsNextClicked so that the irrigation panel opens at its top.
     */
    private fun scrollToTopOnBasicNext() {
        binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Shows the irrigation panel again without saving. The other-details values stay in their
     * fields.
     */
    private fun onOtherDetailsBackClicked(view: View) {
        binding.layarVsBasicDetails.root.visibility = View.GONE
        binding.layarVsIrrigationDetails.root.visibility = View.VISIBLE
        binding.layarVsOtherDetails.root.visibility = View.GONE
        binding.vsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.vsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.vsTabOtherDetails.setBackgroundColor(resources.getColor(R.color.white))
    }

    /**
     * Runs when the view model posts a response. It hides the progress dialog and then shows the
     * server's message; its Okay button deletes local rows by the VS_TEMP_ID setting and closes
     * the screen.
     */
    private fun showVillageScheduleResponse(res: VillageScheduleRes) {
        try {
            dismissProgressDialog()
            val vsAlert: AlertDialog.Builder = AlertDialog.Builder(this)
            val vsView: View = layoutInflater.inflate(R.layout.alert_information, null)
            val vsMessage = vsView.findViewById<TextView>(R.id.alertMessage)
            val vsOkay: AppCompatTextView = vsView.findViewById<AppCompatTextView>(R.id.txt_okay)
            vsMessage.text = res.message.toString()
            vsAlert.setView(vsView)
            val vsAlertBox: AlertDialog = vsAlert.create()
            vsOkay.setOnClickListener { deleteTempRecordAndExit(vsAlertBox, it) }
            vsAlertBox.setCanceledOnTouchOutside(false)
            if (vsAlertBox.window != null) {
                vsAlertBox.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
            }
            vsAlertBox.show()
        } catch (e: Exception) {

        }
    }


    /**
     * Deletes by the temp id held in the VS_TEMP_ID setting, which initUI sets, and not by this
     * screen's 'VS-' key.
     */
    private fun deleteTempRecordAndExit(mAlertDialogBox: AlertDialog, view: View) {
        db!!.deleteRecordsFromTableTempId(
            "village_schedule",
            getSetting("VS_TEMP_ID", "").toString()
        )
        mAlertDialogBox.dismiss()
        finish()
    }

    /**
     * A timeout after final submit shows the saved-locally warning. A timeout at any other time is
     * only logged, so flagVSSumit 0 with 'timeout' shows no dialog. Any other message appears as a
     * validation alert.
     */
    private fun onErrorMessageReceived(message: String) {
        try {
            dismissProgressDialog()
            if (flagVSSumit == 1 && message == "timeout") {
                showServerDownWarningAlert()
                AppKonstant.debugLog(message)
            } else if (message == "timeout") {
                AppKonstant.debugLog(message)
            } else {
                showValidationAlertInfo(message)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fills the enumeration date and builds every spinner adapter from mMasterData. The state,
     * district and block spinners are disabled, so the user cannot move them off their current
     * entries. The block listener set up in onClickOperation builds the village list from the
     * block that is selected.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {
        binding.layarVsBasicDetails.vsState.isEnabled = false
        binding.layarVsBasicDetails.vsDistrict.isEnabled = false
        binding.layarVsBasicDetails.vsBlockTehsil.isEnabled = false


        binding.layarVsBasicDetails.vsDateOfEnumuration.setText(AppUtils.getTodayDateUsingLocalDate())
        // The state and district lists are appended to without clearing. This method runs once per
        // initUI.
        for (item in mMasterData.refState) {
            mStateName.add(item.lgdCode.toString() + "-" + item.stateName)
        }
        val mStateAdapter = ArrayAdapter(this@VillageScheduleActivity, android.R.layout.simple_list_item_1, mStateName)
        binding.layarVsBasicDetails.vsState.setAdapter(mStateAdapter)


        for (item in mMasterData.refDistrict) {
            mDisttName.add(item.lgdCode.toString() + "-" + item.districtName)
        }
        val mDisttAdapter =
            ArrayAdapter(this@VillageScheduleActivity, android.R.layout.simple_list_item_1, mDisttName)
        binding.layarVsBasicDetails.vsDistrict.setAdapter(mDisttAdapter)


        // The block list has no 'Select' entry, so the spinner's first entry is always a real
        // block.
        mBlockTehsilName.clear()
        for (item in mMasterData.refBlockTehsil) {
            mBlockTehsilName.add(item.lgdCode.toString() + "-" + item.blockTehsilName)
        }
        val mBklockTehsilAdapter =
            ArrayAdapter(this@VillageScheduleActivity, android.R.layout.simple_list_item_1, mBlockTehsilName)
        binding.layarVsBasicDetails.vsBlockTehsil.setAdapter(mBklockTehsilAdapter)


        mVillageType.clear()
        mVillageType.add("Select")
        for (item in mMasterData.refVillageType) {
            AppKonstant.debugLog("VILLAGE TYPE" + item.villageTypeName)
            mVillageType.add(item.villageTypeCode.toString() + "-" + item.villageTypeName)
        }

        val mVillageTypeAdapter = ArrayAdapter(this@VillageScheduleActivity, android.R.layout.simple_list_item_1, mVillageType)
        binding.layarVsBasicDetails.vsVillageType.setAdapter(mVillageTypeAdapter)

        // The MMS list starts with 'Select', followed by code-name labels in the order of
        // refSelection.
        mSelectionVillageMMS.add("Select")
        for (item in mMasterData.refSelection) {
            val result: StringBuilder = StringBuilder(item.selectionCode.toString()).append("-").append(item.selectionName)
            mSelectionVillageMMS.add(result.toString())
        }
        val mSelectionVillageMMSAdapter = ArrayAdapter(this@VillageScheduleActivity, android.R.layout.simple_list_item_1, mSelectionVillageMMS)
        binding.layarVsBasicDetails.vsSelectionMMS.setAdapter(mSelectionVillageMMSAdapter)

        // Association labels carry no code, which is why the lookup at final submit compares whole
        // labels.
        mSelectionUserAssociation.add("Select")
        for (item in mMasterData.refSelectionAugmentation) {
            mSelectionUserAssociation.add(item.selectionName.toString())
        }
        val mSelectionUserAssociationAdapter = ArrayAdapter(this@VillageScheduleActivity, android.R.layout.simple_list_item_1, mSelectionUserAssociation)
        binding.layarVsOtherDetails.vsUserAssociationExists.setAdapter(mSelectionUserAssociationAdapter)
    }

    /**
     * Points the village spinner at mVillageName through a new adapter. It is called after the
     * block listener rebuilds that list.
     */
    private fun setVillage() {
        val mVillageAdapter = ArrayAdapter(this@VillageScheduleActivity, android.R.layout.simple_list_item_1, mVillageName)
        binding.layarVsBasicDetails.vsVillage.setAdapter(mVillageAdapter)
    }
    /**
     * Reached only from onErrorMessageReceived after a final submit. By then the Completed row is
     * already written locally, and Okay closes the screen.
     */
    @SuppressLint("SetTextI18n", "MissingInflatedId")
    private fun showServerDownWarningAlert() {
        val warningAlertDialog: AlertDialog.Builder = AlertDialog.Builder(this@VillageScheduleActivity)
        val warningAlertView: View = layoutInflater.inflate(R.layout.show_sever_warning_alert, null)
        val alertMessageText: TextView = warningAlertView.findViewById(R.id.alertServerMessages)
        val alertOKBtn: TextView =
            warningAlertView.findViewById(R.id.txtServerOkay)
        alertMessageText.text = "Data saved locally"
        warningAlertDialog.setView(warningAlertView)
        val warningAlertDialogBox: AlertDialog = warningAlertDialog.create()
        alertOKBtn.setOnClickListener { finishOnServerWarningOkay(it) }
        warningAlertDialogBox.setCanceledOnTouchOutside(false)
        if (warningAlertDialogBox.window != null) {
            warningAlertDialogBox.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
        warningAlertDialogBox.show()
    }

    /**
     * Closes the screen from the server warning dialog.
     */
    private fun finishOnServerWarningOkay(view: View) {
        finish()
    }



    /**
     * Sets up the session, unit labels, database and record key, and decodes the master data. It
     * then builds the form in a fixed order: adapters, listeners, watchers. A failure while
     * decoding closes the screen before any of those steps run.
     */
    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        mSessionManager = UserSessionManager(this)

        binding.applicationVersion.setText("Version: " + getAppVersion(this)!!.versionName)

        // The units from the session are appended to each label, and a null unit shows ' (In Ha)'.
        binding.layarVsIrrigationDetails.txtGeographicalArea.append(" (In ${mSessionManager.area ?: "Ha"})")
        binding.layarVsIrrigationDetails.txtCultivativeArea.append(" (In ${mSessionManager.area ?: "Ha"})")
        binding.layarVsIrrigationDetails.txtNetShownArea.append(" (In ${mSessionManager.area ?: "Ha"})")
        binding.layarVsIrrigationDetails.txtAreaDuringKharifSeason.append(" (In ${mSessionManager.area ?: "Ha"})")
        binding.layarVsIrrigationDetails.txtAreaDuringRabiSeason.append(" (In ${mSessionManager.area ?: "Ha"})")
        binding.layarVsIrrigationDetails.txtPerennialCrops.append(" (In ${mSessionManager.area ?: "Ha"})")
        binding.layarVsIrrigationDetails.txtDuringOtherSeason.append(" (In ${mSessionManager.area ?: "Ha"})")
        binding.layarVsIrrigationDetails.txtTotalGrossAreaIrrigated.append(" (In ${mSessionManager.area ?: "Ha"})")
        binding.layarVsIrrigationDetails.txtNetAreaIrrigated.append(" (In ${mSessionManager.area ?: "Ha"})")
        binding.layarVsOtherDetails.txtAvgGroundWaterLevel.append(" (In ${mSessionManager.depth ?: "Ha"})")

        db = MiCensusDBHelper(this)
        // A fresh key suffix for this visit, so a new visit writes to its own local row.
        randomTempId = AppUtils.generateRandomVSId(4)
        // Resets VS_TEMP_ID. deleteTempRecordAndExit later deletes by whatever value this setting
        // holds at that time.
        setSetting("VS_TEMP_ID", "")
        try {
            showProgressDialog("Please wait...")
            // Master data is stored encrypted in settings. It is decrypted, normalised through
            // JSONObject, then mapped by Gson. If any step throws, the catch hides the progress
            // dialog and closes the screen before setMasterData runs.
            val getMasterData = EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            val pretty = JSONObject(getMasterData).toString()
            val gson = Gson()
            mMasterData = gson.fromJson(pretty, MiCensusResponseMasterModel::class.java)
            dismissProgressDialog()
        } catch (e: Exception) {
            dismissProgressDialog()
            finish()
            return
        }


        // mMasterData is set by this point. setMasterData must come before onClickOperation so
        // that the spinners have adapters, and the watchers are attached last.
        setMasterData()
        onClickOperation()
        etValueListner()

    }

    /**
     * Empty override, so the system back action does nothing on this screen. Leaving goes through
     * the exit dialog or a completed flow.
     */
    override fun onBackPressed() {
    }
    override fun onResume() {
        super.onResume()
        // Observers are attached once; the hasObservers checks prevent a second registration on
        // later resumes. Responses go to showVillageScheduleResponse and errors go to
        // onErrorMessageReceived.
        if (!mViewModel.responseVSData.hasObservers()) mViewModel.responseVSData.observe(this) { loginResData ->
            showVillageScheduleResponse(loginResData)
        }

        // Observe any error messages
        if (!mViewModel.errorMessage.hasObservers()) mViewModel.errorMessage.observe(this) { message ->
            onErrorMessageReceived(message)
        }
    }
    /**
     * Builds the view model on each start. ViewModelProvider returns the instance already held for
     * this activity, so observers attached in onResume stay on the same LiveData.
     */
    override fun onStart() {
        super.onStart()
        // Create the repository backed by the network service
        val mMicensusModel = MicensusRepository(retrofitService)
        // Provide factory to view model
        mViewModel = ViewModelProvider(this, MicensusFactoryModel(mMicensusModel)).get(
            MicensusViewModel::class.java
        )
    }

    /**
     * Static entry points of the Java helpers (VillageScheduleClickListener,
     * VillageScheduleDialogClickListener, VillageScheduleObserver, VillageScheduleRunnable and
     * DialogButtonListener); each hands on to the screen's own handler.
     */
    companion object {
        /**
         * Kotlin lets a companion object call private members of its outer class. These static
         * forwards let Java callers reach the private handlers, and each passes its arguments on
         * unchanged.
         */
        @JvmStatic fun finishOnServerWarningOkay(activity: VillageScheduleActivity, view: View) = activity.finishOnServerWarningOkay(view)
        @JvmStatic fun onExitClicked(activity: VillageScheduleActivity, view: View) = activity.onExitClicked(view)
        @JvmStatic fun onBasicDetailsNextClicked(activity: VillageScheduleActivity, view: View) = activity.onBasicDetailsNextClicked(view)
        @JvmStatic fun onIrrigationBackClicked(activity: VillageScheduleActivity, view: View) = activity.onIrrigationBackClicked(view)
        @JvmStatic fun onIrrigationNextClicked(activity: VillageScheduleActivity, view: View) = activity.onIrrigationNextClicked(view)
        @JvmStatic fun onOtherDetailsBackClicked(activity: VillageScheduleActivity, view: View) = activity.onOtherDetailsBackClicked(view)
        @JvmStatic fun onSaveClicked(activity: VillageScheduleActivity, view: View) = activity.onSaveClicked(view)
        @JvmStatic fun onFinalSubmitConfirmed(activity: VillageScheduleActivity, dialog: AlertDialog, view: View) = activity.onFinalSubmitConfirmed(dialog, view)
        @JvmStatic fun onExitConfirmed(activity: VillageScheduleActivity, dialog: AlertDialog, view: View) = activity.onExitConfirmed(dialog, view)
        @JvmStatic fun deleteTempRecordAndExit(activity: VillageScheduleActivity, dialog: AlertDialog, view: View) = activity.deleteTempRecordAndExit(dialog, view)
        /**
         * Forwards a server response; the handler itself dismisses the progress dialog.
         */
        @JvmStatic fun showVillageScheduleResponse(activity: VillageScheduleActivity, res: VillageScheduleRes) = activity.showVillageScheduleResponse(res)
        @JvmStatic fun onErrorMessageReceived(activity: VillageScheduleActivity, message: String) = activity.onErrorMessageReceived(message)
        @JvmStatic fun scrollToTopOnSave(activity: VillageScheduleActivity) = activity.scrollToTopOnSave()
        @JvmStatic fun scrollToTopOnBasicNext(activity: VillageScheduleActivity) = activity.scrollToTopOnBasicNext()
        @JvmStatic fun scrollToTopOnIrrigationNext(activity: VillageScheduleActivity) = activity.scrollToTopOnIrrigationNext()

        // Edit on the final-submit dialog.
        @JvmStatic
        fun onDialogFirstButtonClick(mAlertDialogBox: AlertDialog, view: View) {
            // Dismissing leaves every field as it was, so the user can keep editing and press Save
            // again.
            mAlertDialogBox.dismiss()
        }

        // Close icon on the exit dialog.
        @JvmStatic
        fun onDialogSecondButtonClick(mAlertDialogBox: AlertDialog, view: View) {
            // Closes only the dialog; the screen stays open and nothing is saved.
            mAlertDialogBox.dismiss()
        }
    }
}
