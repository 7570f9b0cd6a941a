package `in`.gov.eldazo.ui.sync_edit_operation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefBasin
import `in`.gov.eldazo.model.RefReasonWaterBodyStatusNotInUse
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.re_drafting.getJsonStringReplaced
import `in`.gov.eldazo.ui.re_drafting.getTextLength
import `in`.gov.eldazo.ui.re_drafting.matchesSelectionCode
import `in`.gov.eldazo.utils.AppKonstant

/**
 * This screen edits a water body across five layout sections, wired in onClickOperation. It also
 * takes location and Play services connection callbacks.
 */
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(), LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * This must be assigned before the basin or in-use spinners fire. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
        /**
         * These flags are 0/1 switches: 1 marks a filled preference slot, or irrigation allowed.
         */
        private var flagIrrigation: Int = 0
        private var flagPref1: Int = 0
        private var flagPref2: Int = 0
        private var flagPref3: Int = 0
        private var flagRuralUrbanType: Int = 0
        /**
         * This list backs the sub-basin spinner and is rebuilt when the basin changes.
         */
        private val mSubBasinName = ArrayList<String>()

        /**
         * This adapter must be set before in-use code 2 restores a saved reason.
         */
        private lateinit var adapterNotInUseReason: ArrayAdapter<String>
        private lateinit var adapterSubBasin: ArrayAdapter<String>

        /**
         * An empty string is the cleared state of these reference ids.
         */
        private var mRefBasinId: String = ""
        private var mRefInUsePreferencesId1: String = ""
        private var mRefInUsePreferencesId2: String = ""
        private var mRefInUsePreferencesId3: String = ""
        private var mRefNotInUseReasonId: String = ""
        /**
         * Only "rural" and "urban" are handled, and anything else ends the screen.
         */
        private var flagUserDescription: String = ""

        /**
         * Only index 0 of this list is read here.
         */
        private var localWaterBodyScheduleData: ArrayList<JsonObject> = ArrayList()

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {
        binding.layarWbInfoOne.rural.isClickable = false
        binding.layarWbInfoOne.urban.isClickable = false

        // The role description alone decides rural or urban, since both radio buttons were made
        // unclickable just above. Listener wiring below runs in every branch, including the error
        // branch.
        when(flagUserDescription) {
            "rural" -> {
                binding.layarWbInfoOne?.rural?.isChecked = true
                binding.layarWbInfoOne?.urban?.isChecked = false
                // flagRuralUrbanType is 0 when not yet set, 1 for rural and 2 for urban.
                flagRuralUrbanType = 1
                binding.layarWbInfoOne?.layerForRural?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.layerForUrban?.visibility = View.GONE
                binding.layarWbInfoOne?.wbsTxtTehsilBlock  ?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.wbsTxtVillage?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.wbsTxtSlNoVillage?.visibility = View.VISIBLE

                binding.layarWbInfoOne?.wbsTxtTown?.visibility = View.GONE
                binding.layarWbInfoOne?.wbsTxtWard?.visibility = View.GONE
                binding.layarWbInfoOne?.wbsTxtSlNoTown?.visibility = View.GONE
            }
            "urban" -> {
                binding.layarWbInfoOne?.rural?.isChecked = false
                binding.layarWbInfoOne?.urban?.isChecked = true
                flagRuralUrbanType = 2
                binding.layarWbInfoOne?.layerForRural?.visibility = View.GONE
                binding.layarWbInfoOne?.layerForUrban?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.wbsTxtTehsilBlock?.visibility = View.GONE
                binding.layarWbInfoOne?.wbsTxtVillage?.visibility = View.GONE
                binding.layarWbInfoOne?.wbsTxtSlNoVillage?.visibility = View.GONE

                binding.layarWbInfoOne?.wbsTxtTown?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.wbsTxtWard?.visibility = View.VISIBLE
                binding.layarWbInfoOne?.wbsTxtSlNoTown?.visibility = View.VISIBLE
            }
            else -> {
                // Any other description leaves nothing to edit. The dialog's only button dismisses
                // it and finishes the activity.
                var dialog =  AlertDialog.Builder(this).create()
                val inflater = this.layoutInflater
                val dialogView = inflater.inflate(R.layout.alert_information, null)
                var alertMessage = dialogView.findViewById<TextView>(R.id.alertMessage)
                var okay = dialogView.findViewById<AppCompatTextView>(R.id.txt_okay)
                alertMessage.text = "Role description not found."
                dialog.setView(dialogView)
                okay.setOnClickListener {
                    dialog.dismiss()
                    finish()
                }
                // A touch outside cannot close the dialog, so the OK path (dismiss and finish) is
                // the way out of it.
                dialog.setCanceledOnTouchOutside(false);
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background shows.
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.show()
            }
        }

        binding.layarWbInfoOne?.wbsWaterBodyType?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner entries are expected as "<code>-<label>". The integer before the first
                // "-" drives the enabling below; for example "9-…" gives 9. "Select" is the
                // placeholder and leaves every field as it is.
                val selectedWaterBodyTypeDetail = binding.layarWbInfoOne?.wbsWaterBodyType?.selectedItem.toString()
                if (selectedWaterBodyTypeDetail=="Select") {
                    return
                }
                // Code 9 enables only the nature-of-storage field and clears and disables the four
                // capacity fields. Code 5 clears and disables all of them, nature included. Any
                // other code does the reverse of 9.
                if (selectedWaterBodyTypeDetail.split("-".toRegex()).toTypedArray()[0].toInt() == 9 ){
                    binding.layarWbInfoOne?.wbsNaturOfStorage?.isEnabled = true
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyOriginal?.isEnabled = false
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyOriginal?.setText("")
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyPresent?.isEnabled = false
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyPresent?.setText("")
                    binding.layarWbInfoFour?.wbsFilledUpStorage?.isEnabled = false
                    binding.layarWbInfoFour?.wbsFilledUpStorage?.setSelection(0)
                    binding.layarWbInfoFour?.wbsFillingUpStorageSpaceStatus?.isEnabled = false
                    binding.layarWbInfoFour?.wbsFillingUpStorageSpaceStatus?.setSelection(0)
                } else if (selectedWaterBodyTypeDetail.split("-".toRegex()).toTypedArray()[0].toInt() == 5 ) {
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyOriginal?.isEnabled = false
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyOriginal?.setText("")
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyPresent?.isEnabled = false
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyPresent?.setText("")

                    binding.layarWbInfoOne?.wbsNaturOfStorage?.setText("")
                    binding.layarWbInfoOne?.wbsNaturOfStorage?.isEnabled = false

                    binding.layarWbInfoFour?.wbsFilledUpStorage?.isEnabled = false
                    binding.layarWbInfoFour?.wbsFilledUpStorage?.setSelection(0)
                    binding.layarWbInfoFour?.wbsFillingUpStorageSpaceStatus?.isEnabled = false
                    binding.layarWbInfoFour?.wbsFillingUpStorageSpaceStatus?.setSelection(0)
                } else {
                    binding.layarWbInfoOne?.wbsNaturOfStorage?.setText("")
                    binding.layarWbInfoOne?.wbsNaturOfStorage?.isEnabled = false

                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyOriginal?.isEnabled = true
                    binding.layarWbInfoFour?.wbsStorageCapacityWaterBodyPresent?.isEnabled = true
                    binding.layarWbInfoFour?.wbsFilledUpStorage?.isEnabled = true
                    binding.layarWbInfoFour?.wbsFillingUpStorageSpaceStatus?.isEnabled = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.layarWbInfoOne?.wbsBasin?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedBasin = binding.layarWbInfoOne?.wbsBasin?.selectedItem.toString()
                // "Select" rebuilds the sub-basin spinner with a fresh adapter holding only
                // "Select", so no stale sub-basins stay visible.
                if (selectedBasin == "Select"){
                    mSubBasinName.clear()
                    mSubBasinName.add("Select")
                    adapterSubBasin = ArrayAdapter(this@WaterBodyEditActivity, android.R.layout.simple_list_item_1, mSubBasinName)
                    binding.layarWbInfoOne?.wbsSubbasin?.adapter = adapterSubBasin
                    binding.layarWbInfoOne?.wbsSubbasin?.setSelection(0)
                    return
                }

                // The basin code is the text before the first "-", compared as a string with
                // basinCode.toString(). mRefBasinId is updated before setSubBasin() runs. If no
                // basin matches, both mRefBasinId and the sub-basin list keep their old values.
                val codeBasin = selectedBasin.split("-".toRegex()).toTypedArray()[0]
                for (refBasin: RefBasin in mMasterData.refBasin) {
                    if (refBasin.basinCode.toString() == codeBasin) {
                        mRefBasinId = refBasin.id.toString()
                        setSubBasin()
                        break
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        // Ownership code 6 clears and disables the three WUA fields, and any other code enables
        // them. "Select" leaves them as they are.
        binding.layarWbInfoTwo?.wbsOwnership?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedWbsOwnership = binding.layarWbInfoTwo?.wbsOwnership?.selectedItem.toString()
            if (selectedWbsOwnership == "Select") {
                return
            } else if (selectedWbsOwnership.split("-".toRegex()).toTypedArray()[0].toInt() == 6) {
                binding.layarWbInfoFive?.wbsWhetherWUAisFormed?.setSelection(0)
                binding.layarWbInfoFive?.wbsWhetherWUAisFormed?.isEnabled = false

                binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.setSelection(0)
                binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.isEnabled = false

                binding.layarWbInfoFive?.wbsNoOfWUAFormed?.setText("")
                binding.layarWbInfoFive?.wbsNoOfWUAFormed?.isEnabled = false
            } else {
                binding.layarWbInfoFive?.wbsWhetherWUAisFormed?.isEnabled = true
                binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.isEnabled = true
                binding.layarWbInfoFive?.wbsNoOfWUAFormed?.isEnabled = true
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

        // A village (rural) or ward (urban) must be chosen before fetching the location
        binding.layarWbInfoOne.refWbsGeotagLocation.setOnClickListener {
            // A village is needed for rural and a ward for urban. Any other description fetches
            // the location with no check.
            when (flagUserDescription) {
                "rural" -> {
                    if (CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage, "Select")) {
                        showValidationAlertInfo(getString(R.string.select_village))
                    } else {
                        getCurrentLocation()
                    }
                }
                "urban" -> {
                    if (CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo, "Select")) {
                        showValidationAlertInfo(getString(R.string.select_ward))
                    } else {
                        getCurrentLocation()
                    }
                }
                else -> getCurrentLocation()
            }
        }

        //>wbs_wheterWaterBodyInUse
        binding.layarWbInfoTwo?.wbsWheterWaterBodyInUse?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBodyInUse = binding.layarWbInfoTwo?.wbsWheterWaterBodyInUse?.selectedItem.toString()
                if (selectedWaterBodyInUse == "Select") {
                    return
                } else if (selectedWaterBodyInUse.split("-".toRegex()).toTypedArray()[0].toInt() == 1) {
                    binding.layarWbInfoTwo?.wbsNotInUseReason?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsNotInUseReason?.isEnabled = false
                    mRefNotInUseReasonId = ""

                    binding.layarWbInfoTwo?.wbsInUsePreferences?.isEnabled = true

                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.isEnabled = true
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.isEnabled = true
                } else if (selectedWaterBodyInUse.split("-".toRegex()).toTypedArray()[0].toInt() == 2) {

                    binding.layarWbInfoTwo?.wbsNotInUseReason?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsNotInUseReason?.isEnabled = true

                    binding.layarWbInfoTwo?.wbsInUsePreferences?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsInUsePreferences?.isEnabled = false

                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.setText("")
                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.isEnabled = false

                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.setText("")
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.isEnabled = false

                    mRefInUsePreferencesId1 = ""
                    mRefInUsePreferencesId2 = ""
                    mRefInUsePreferencesId3 = ""

                    // The reason id is first taken from the selection whose code matches the
                    // chosen in-use code. Only the first match is used because of the break below.
                    // If nothing matches, mRefNotInUseReasonId keeps the "" set by an earlier code
                    // 1, or whatever it held before.
                    for (selection: RefSelection in mMasterData.refSelection) {
                        if (matchesSelectionCode(selection, selectedWaterBodyInUse.split("-".toRegex()).toTypedArray()[0])) {
                            mRefNotInUseReasonId = selection.id.toString()
                            //>wbs_reasonWaterBodyAlreadyExist
                            for (waterBodyStatusNotInUse: RefReasonWaterBodyStatusNotInUse in mMasterData.refReasonWaterBodyStatusNotInUse) {
                                // Only the first schedule record is read, so
                                // localWaterBodyScheduleData must hold at least one entry before
                                // code 2 is picked, or this indexing throws. If its stored reason
                                // id equals a reference reason id, that stored id replaces the one
                                // set just above. The spinner is then moved to the "code-reason"
                                // entry, so the adapter's entries must use exactly that format for
                                // getPosition to find it.
                                if (getJsonStringReplaced( localWaterBodyScheduleData[0],"ref_reason_water_body_not_in_use_id", "toString(...)", "\"", "") == waterBodyStatusNotInUse.id.toString()) {
                                    mRefNotInUseReasonId = getJsonStringReplaced(localWaterBodyScheduleData[0], "ref_reason_water_body_not_in_use_id", "toString(...)", "\"", "")
                                    binding.layarWbInfoTwo?.wbsNotInUseReason?.setSelection(
                                        adapterNotInUseReason.getPosition(
                                            "${waterBodyStatusNotInUse.statusReasonCode}-${waterBodyStatusNotInUse.statusReason}"
                                        )
                                    )
                                }
                            }
                            break
                        }
                    }

                    // Reset Preference 1 2 3
                    binding.layarWbInfoTwo?.wbsInUsePref1?.text = ""
                    // All three slot flags go back to 0, so the next preference pick fills slot 1.
                    flagPref1 = 0
                    binding.layarWbInfoTwo?.layerPref1?.visibility = View.GONE

                    binding.layarWbInfoTwo?.wbsInUsePref2?.text = ""
                    flagPref2 = 0
                    binding.layarWbInfoTwo?.layerPref2?.visibility = View.GONE

                    binding.layarWbInfoTwo?.wbsInUsePref3?.text = ""
                    flagPref3 = 0
                    binding.layarWbInfoTwo?.layerPref3?.visibility = View.GONE

                    // Resetting Irrigation Variables
                    flagIrrigation = 0
                } else {
                    binding.layarWbInfoTwo?.wbsNotInUseReason?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsNotInUseReason?.isEnabled = true

                    binding.layarWbInfoTwo?.wbsInUsePreferences?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsInUsePreferences?.isEnabled = true

                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.isEnabled = true
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.isEnabled = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        //>wbs_wheterWaterBodyInUse

        //>wbs_inUsePreferences
        binding.layarWbInfoTwo?.wbsInUsePreferences?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedPreference = binding.layarWbInfoTwo?.wbsInUsePreferences?.selectedItem.toString()
                if (selectedPreference == "Select" ) { return }
                // Each pick fills the first empty slot, in the order 1, 2, 3, where a flag of 0
                // means empty. A slot whose flag is back to 0 is filled again before any later
                // slot. The new value is compared only against the other two slots, because the
                // slot being filled is empty. A duplicate shows an alert and changes no slot.
                when (flagPref1) {
                    0 -> {
                        if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref2?.text.toString() ) {
                            showValidationAlertInfo("Duplicate in use preferences not allowed")
                        } else if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref3?.text.toString() ) {
                            showValidationAlertInfo("Duplicate in use preferences not allowed")
                        } else {
                            binding.layarWbInfoTwo?.wbsInUsePref1?.text = selectedPreference
                            flagPref1 = 1
                            binding.layarWbInfoTwo?.layerPref1?.visibility = View.VISIBLE
                        }
                    }
                    else -> when(flagPref2) {
                        0 -> {
                            if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref1?.text.toString() ) {
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            } else if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref3?.text.toString() ) {
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            } else {
                                binding.layarWbInfoTwo?.wbsInUsePref2?.text = selectedPreference
                                flagPref2 = 1
                                binding.layarWbInfoTwo?.layerPref2?.visibility = View.VISIBLE
                            }
                        }
                        else -> when(flagPref3) {
                            0 -> {
                                if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref1?.text.toString() ) {
                                    showValidationAlertInfo("Duplicate in use preferences not allowed")
                                } else if ( selectedPreference == binding.layarWbInfoTwo?.wbsInUsePref2?.text.toString() ) {
                                    showValidationAlertInfo("Duplicate in use preferences not allowed")
                                } else {
                                    binding.layarWbInfoTwo?.wbsInUsePref3?.text = selectedPreference
                                    flagPref3 = 1
                                    binding.layarWbInfoTwo?.layerPref3?.visibility = View.VISIBLE
                                }
                            }
                            else -> {
                                // All three slots are full, so the pick is dropped. The spinner
                                // goes back to its first entry, and the user sees nothing beyond a
                                // debug log line.
                                binding.layarWbInfoTwo?.wbsInUsePreferences?.setSelection(0)
                                AppKonstant.debugLog("Only three(3), In use preferences allowed")
                            }
                        }
                    }
                }

                //Check for Irrigation
                if( ( (binding.layarWbInfoTwo?.wbsInUsePref1?.getTextLength() as Int) > 0         && binding.layarWbInfoTwo?.wbsInUsePref1?.text.toString().split("-".toRegex()).toTypedArray()[0].toInt() == 1)
                    || ( (binding.layarWbInfoTwo?.wbsInUsePref2?.getTextLength() as Int) > 0      && binding.layarWbInfoTwo?.wbsInUsePref2?.text.toString().split("-".toRegex()).toTypedArray()[0].toInt() == 1)
                    || ( (binding.layarWbInfoTwo?.wbsInUsePref3?.getTextLength() as Int) > 0      && binding.layarWbInfoTwo?.wbsInUsePref3?.text.toString().split("-".toRegex()).toTypedArray()[0].toInt() == 1) ) { // >> Irrigation Allow (flagIrrigation : 0(False), 1(True) )
                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.isEnabled = true
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.isEnabled = true
                    flagIrrigation = 1
                } else {
                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.setText("")
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.setText("")
                    binding.layarWbInfoTwo?.wbsCCAofWaterBody?.isEnabled = false
                    binding.layarWbInfoTwo?.wbsIPCofWaterBody?.isEnabled = false
                    flagIrrigation = 0
                }
                //Check for Irrigation
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_inUsePreferences

        //>wbs_wheterWaterBodyAssociatedWithCentralScheme
        binding.layarWbInfoThree?.wbsWhetehrWBAssociatedCentralBody?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoThree?.wbsWhetehrWBAssociatedCentralBody?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    binding.layarWbInfoThree?.wbsNameAssociatedCentralScheme?.setSelection(0)
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 2) {
                    binding.layarWbInfoThree?.wbsNameAssociatedCentralScheme?.setSelection(0)
                    binding.layarWbInfoThree?.wbsNameAssociatedCentralScheme?.isEnabled = false
                } else {
                    binding.layarWbInfoThree?.wbsNameAssociatedCentralScheme?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_doesWaterBodyHoldsThroughoutTheYear
        binding.layarWbInfoThree?.wbsDoesWaterThroughoutTheYear?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedWaterBody = binding.layarWbInfoThree?.wbsDoesWaterThroughoutTheYear?.selectedItem.toString()
            if (selectedWaterBody == "Select") {
                binding.layarWbInfoThree?.wbsNoOfMonthWater?.setSelection(0)
                return
            } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 1) {
                binding.layarWbInfoThree?.wbsNoOfMonthWater?.setSelection(0)
                binding.layarWbInfoThree?.wbsNoOfMonthWater?.isEnabled = false
            } else {
                binding.layarWbInfoThree?.wbsNoOfMonthWater?.isEnabled = true
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        //>wbs_doesWaterBodyHoldsThroughoutTheYear
        //>wbsWaterBodyTypeByNature
        binding.layarWbInfoTwo?.wbsWaterBodyTypeByNature?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoTwo?.wbsWaterBodyTypeByNature?.selectedItem.toString()
                if (selectedWaterBody == "Select"){
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 1) {
                    binding.layarWbInfoTwo?.wbsManMadeWaterBodyType?.setSelection(0)
                    binding.layarWbInfoTwo?.wbsManMadeWaterBodyType?.isEnabled = false

                    binding.layarWbInfoThree?.wbsYrrOfConstruction?.setText("")
                    binding.layarWbInfoThree?.wbsYrrOfConstruction?.isEnabled = false

                    binding.layarWbInfoThree?.wbsOriginalCost?.setText("")
                    binding.layarWbInfoThree?.wbsOriginalCost?.isEnabled = false
                } else {
                    binding.layarWbInfoTwo?.wbsManMadeWaterBodyType?.isEnabled = true
                    binding.layarWbInfoThree?.wbsYrrOfConstruction?.isEnabled = true
                    binding.layarWbInfoThree?.wbsOriginalCost?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbsWaterBodyTypeByNature
        //>wbs_whetherBodyUnderRepair
        binding.layarWbInfoThree?.wbsWhetherBodyUnderRepair?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoThree?.wbsWhetherBodyUnderRepair?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 2) {
                    binding.layarWbInfoThree?.wbsShecmeUnderWhichRevival?.setText("")
                    binding.layarWbInfoThree?.wbsShecmeUnderWhichRevival?.isEnabled = false

                    binding.layarWbInfoThree?.wbsYrrOfInclusion?.setText("")
                    binding.layarWbInfoThree?.wbsYrrOfInclusion?.isEnabled = false

                    binding.layarWbInfoThree?.wbsTargatedYrrOfCompletion?.setText("")
                    binding.layarWbInfoThree?.wbsTargatedYrrOfCompletion?.isEnabled = false

                    binding.layarWbInfoThree?.wbsEstimatedCost?.setText("")
                    binding.layarWbInfoThree?.wbsEstimatedCost?.isEnabled = false

                    binding.layarWbInfoThree?.wbsTargetOfPotentialRevival?.setText("")
                    binding.layarWbInfoThree?.wbsTargetOfPotentialRevival?.isEnabled = false

                    binding.layarWbInfoThree?.wbsIrrigationPotentialRevived?.setText("")
                    binding.layarWbInfoThree?.wbsIrrigationPotentialRevived?.isEnabled = false
                } else {
                    binding.layarWbInfoThree?.wbsShecmeUnderWhichRevival?.isEnabled = true
                    binding.layarWbInfoThree?.wbsYrrOfInclusion?.isEnabled = true
                    binding.layarWbInfoThree?.wbsTargatedYrrOfCompletion?.isEnabled = true
                    binding.layarWbInfoThree?.wbsEstimatedCost?.isEnabled = true
                    binding.layarWbInfoThree?.wbsTargetOfPotentialRevival?.isEnabled = true
                    binding.layarWbInfoThree?.wbsIrrigationPotentialRevived?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_whetherBodyUnderRepair
        //>wbs_whetherWUAisFormed
        binding.layarWbInfoFive?.wbsWhetherWUAisFormed?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoFive?.wbsWhetherWUAisFormed?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 2
                    || selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 3
                ) {
                    binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.setSelection(0)
                    binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.isEnabled = false
                    binding.layarWbInfoFive?.wbsNoOfWUAFormed?.setText("")
                    binding.layarWbInfoFive?.wbsNoOfWUAFormed?.isEnabled = false
                } else {
                    binding.layarWbInfoFive?.wbsExtentOfAreaWUA?.isEnabled = true
                    binding.layarWbInfoFive?.wbsNoOfWUAFormed?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_whetherWUAisFormed
        //>wbs_whetherWaterBodyEncroached
        binding.layarWbInfoFive?.wbsWhetherWaterBodyEncroached?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoFive?.wbsWhetherWaterBodyEncroached?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 2) {
                    binding.layarWbInfoFive?.wbsExtentOfEncroachment?.setSelection(0)
                    binding.layarWbInfoFive?.wbsExtentOfEncroachment?.isEnabled = false
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.setText("")
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.isEnabled = false
                } else {
                    binding.layarWbInfoFive?.wbsExtentOfEncroachment?.isEnabled = true
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_whetherWaterBodyEncroached
        //>wbsExtentOfEncroachment
        binding.layarWbInfoFive?.wbsExtentOfEncroachment?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoFive?.wbsExtentOfEncroachment?.selectedItem.toString()
                if (selectedWaterBody == "Select")  {
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 2){
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.setText("")
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.isEnabled = false
                } else {
                    binding.layarWbInfoFive?.wbsAppPrcentageAreaEnroachment?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbsExtentOfEncroachment
        //>wbs_whetherStandaloneOrConnected
        binding.layarWbInfoFive?.wbsWhetherStandaloneOrConnected?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoFive?.wbsWhetherStandaloneOrConnected?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 1) {
                    binding.layarWbInfoFive?.wbsNoOfConnectedWaterBodies?.setText("")
                    binding.layarWbInfoFive?.wbsNoOfConnectedWaterBodies?.isEnabled = false
                } else {
                    binding.layarWbInfoFive?.wbsNoOfConnectedWaterBodies?.isEnabled = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_whetherStandaloneOrConnected

        //>wbs_whetherWaterBodyPresentSACDatabase
        binding.layarWbInfoFive?.wbsWhetherWaterBodyPresentSACDatabase?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedWaterBody = binding.layarWbInfoFive?.wbsWhetherWaterBodyPresentSACDatabase?.selectedItem.toString()
                if (selectedWaterBody == "Select") {
                    binding.layarWbInfoFive?.txtHeadingMapWithSACData?.visibility = View.GONE
                    binding.layarWbInfoFive?.txtWbsMapWithSACData?.text = "Map with SAC data"
                    binding.layarWbInfoFive?.txtWbsMapWithSACData?.visibility = View.GONE

                    return
                } else if (selectedWaterBody.split("-".toRegex()).toTypedArray()[0].toInt() == 1) {
                    setSetting("PRESENT_SAC_DB", selectedWaterBody)

                    binding.layarWbInfoFive?.txtHeadingMapWithSACData?.visibility = View.VISIBLE
                    binding.layarWbInfoFive?.txtWbsMapWithSACData?.visibility = View.VISIBLE

                } else {
                    setSetting("PRESENT_SAC_DB", selectedWaterBody)
                    binding.layarWbInfoFive?.txtHeadingMapWithSACData?.visibility = View.GONE
                    binding.layarWbInfoFive?.txtWbsMapWithSACData?.text = "Map with SAC data"
                    binding.layarWbInfoFive?.txtWbsMapWithSACData?.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        //>wbs_whetherWaterBodyPresentSACDatabase
        binding.layarWbInfoFive?.txtWbsMapWithSACData?.setOnClickListener(
            WaterBodyEditClickListener(this,9)
        )

        // >Remove In Use Preferences
        binding.layarWbInfoTwo?.wbsRemoveInUsePref1?.setOnClickListener(
            WaterBodyEditClickListener(this,10)
        )
        binding.layarWbInfoTwo?.wbsRemoveInUsePref2?.setOnClickListener(
            WaterBodyEditClickListener(this,11)
        )
        binding.layarWbInfoTwo?.wbsRemoveInUsePref3?.setOnClickListener(
            WaterBodyEditClickListener(this,12)
        )
        // >Remove In Use Preferences

        //Camera Capture Image
        binding.layarWbInfoFive?.wbsOnClickCaptureImage?.setOnClickListener(
            WaterBodyEditClickListener(this,13)
        )
        //Camera Capture Image

        binding.onClickBack.setOnClickListener(
            WaterBodyEditClickListener(this,14)
        )

        binding.layarWbInfoOne?.onClickWBOneNext?.setOnClickListener(
            WaterBodyEditClickListener(this,15)
        )
        binding.layarWbInfoTwo?.onClickWBTwoBack?.setOnClickListener(
            WaterBodyEditClickListener(this,16)
        )
        binding.layarWbInfoTwo?.onClickWBTwoNext?.setOnClickListener(
            WaterBodyEditClickListener(this,0)
        )
        binding.layarWbInfoThree?.onClickWBThreeBack?.setOnClickListener(
            WaterBodyEditClickListener(this,1)
        )
        binding.layarWbInfoThree?.onClickWBThreeNext?.setOnClickListener(
            WaterBodyEditClickListener(this,2)
        )
        binding.layarWbInfoFour?.onClickWBFourBack?.setOnClickListener(
            WaterBodyEditClickListener(this,3)
        )
        binding.layarWbInfoFour?.onClickWBFourNext?.setOnClickListener(
            WaterBodyEditClickListener(this,4)
        )
        binding.layarWbInfoFive?.captureButton?.setOnClickListener(
            WaterBodyEditClickListener(this,5)
        )
        binding.layarWbInfoFive?.onClickWBFiveBack?.setOnClickListener(
            WaterBodyEditClickListener(this,6)
        )
        binding.layarWbInfoFive?.onClickWBFiveSave?.setOnClickListener(
            WaterBodyEditClickListener(this,7)
        )
    }
}
