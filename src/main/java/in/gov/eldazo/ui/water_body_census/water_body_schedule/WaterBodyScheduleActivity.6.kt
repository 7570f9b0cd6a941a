package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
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
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.re_drafting.getTextLength
import `in`.gov.eldazo.utils.AppKonstant

/**
 * Activity for the water body schedule form, spread over five included layouts. Village or ward
 * selection decides whether new entries can be added.
 */
class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, WbsCallback {

    /**
     * Set to 1 or 2 only when flagUserDescription is exactly "rural" or "urban".
     */
    var flagRuralUrbanType = 0 // Default selecte 0 '0 = default, 1=rural, 2=urban'


    /**
     * The three slots are filled in order by the in-use preference spinner. Answer 2 for "in use"
     * resets all three to 0.
     */
    var flagPref1 = 0 // FOR IN USE PREFERENCES IF PREFERENCES CHOSEN ALREADY 1 ELSE 0
    var flagPref2 = 0 // FOR IN USE PREFERENCES IF PREFERENCES CHOSEN ALREADY 1 ELSE 0
    var flagPref3 = 0 // FOR IN USE PREFERENCES IF PREFERENCES CHOSEN ALREADY 1 ELSE 0

    /**
     * Holds the id of the basin selected in the spinner. setSubBasin reads it with toInt(), so it
     * must be numeric before that call.
     */
    var mRefBasinId: String = ""

    var flagIrrigation = 0  // '0 = default, 1 = an in use preference is irrigation'
    var flagUserDescription: String = ""  // Login RURAL URBAN TYPE
    /**
     * After every rebuild, index 0 is the "Select" placeholder.
     */
    val mSubBasinName = ArrayList<String>()
    lateinit var adapterSubBasin: ArrayAdapter<String>
    lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Cleared whenever the water body is answered as in use, with id 1.
     */
    var mRefNotInUseReasonId: String = ""
    /**
     * This is set only by the village spinner when an entry matches, and is not cleared between
     * selections.
     */
    private var seletedStatus = ""
    private var villageLgd = ""
    private var isGeoCodeAvailable = ""

    /**
     * Sets the rural or urban layout and wires every spinner and button on the five form pages.
     * mMasterData and flagUserDescription must already be set: mMasterData is lateinit and is read
     * directly below, so it throws if it was never assigned.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n", "MissingInflatedId")
    private fun onClickOperation() {
        //TOP MENU
        binding.layarWbInfoOne.rural.isClickable = false
        // The rural and urban radio buttons only display the type. It comes from
        // flagUserDescription, never from a tap.
        binding.layarWbInfoOne.urban.isClickable = false

        // Rural/Urban Selection
        if (flagUserDescription == "rural") {
            binding.layarWbInfoOne.rural.isChecked = true
            binding.layarWbInfoOne.urban.isChecked = false
            flagRuralUrbanType = 1
            binding.layarWbInfoOne.layerForRural.visibility = View.VISIBLE
            binding.layarWbInfoOne.layerForUrban.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtTehsilBlock.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtVillage.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtSlNoVillage.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtTown.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtWard.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtSlNoTown.visibility = View.GONE
        } else if (flagUserDescription == "urban") {
            binding.layarWbInfoOne.rural.isChecked = false
            binding.layarWbInfoOne.urban.isChecked = true
            flagRuralUrbanType = 2
            binding.layarWbInfoOne.layerForRural.visibility = View.GONE
            binding.layarWbInfoOne.layerForUrban.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtTehsilBlock.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtVillage.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtSlNoVillage.visibility = View.GONE
            binding.layarWbInfoOne.wbsTxtTown.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtWard.visibility = View.VISIBLE
            binding.layarWbInfoOne.wbsTxtSlNoTown.visibility = View.VISIBLE
        } else {
            val dialogField = AlertDialog.Builder(this).create()
            val viewDialog: View = layoutInflater.inflate(R.layout.alert_information, null)
            val alertMessage = viewDialog.findViewById<TextView>(R.id.alertMessage)
            val okButton = viewDialog.findViewById<AppCompatTextView>(R.id.txt_okay)
            alertMessage.text = "Role description not found."
            dialogField.setView(viewDialog)

            // Code 3 here belongs to WaterBodyScheduleDialogClickListener and is separate from
            // code 3 of WaterBodyScheduleClickListener used for onClickWBTwoNext.
            okButton.setOnClickListener(WaterBodyScheduleDialogClickListener(dialogField, this, 3))

            // Outside touches do not close the dialog, so it can only be dismissed through the OK
            // listener.
            dialogField.setCanceledOnTouchOutside(false)
            // The transparent window background lets the inflated layout's own background be the
            // visible shape.
            dialogField.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogField.show()
        }

        AppKonstant.debugLog("isGeoCodeAvailable" + mMasterData.refVillage)

        //Select Villages
        binding.layarWbInfoOne.wbsVillage.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, pos: Int, id: Long
                ) {
                    // Data from the previous village is cleared before the lookup, so nothing from
                    // it carries over even when the new choice is rejected.
                    clearData()
                    getCurrentLocation()
                    // Entries have the form "<lgdCode>-<villageName>", for example
                    // "123456-Rampur", and must match that text exactly. Position 0 is the
                    // "Select" placeholder.
                    val villageText = binding.layarWbInfoOne.wbsVillage.selectedItem.toString()
                    if (villageText != "Select") {
                        for (villageValue in mMasterData.refVillage) {
                            if (villageText == villageValue.lgdCode.toString() + "-" + villageValue.villageName) {
                                // seletedStatus is a field and is only assigned on a match. If
                                // nothing matches, the status from the previous village selection
                                // is the one tested below.
                                seletedStatus = villageValue.villStatus.toString()
                                villageLgd = villageValue.lgdCode.toString()
                                isGeoCodeAvailable =
                                    villageValue.is_geo_code_available().toString()
                                break
                            }
                        }
                        // Only a village whose status is "Pending" can load its water bodies and
                        // enable addNewWBS. Any other status, or no match with an earlier blank
                        // status, sends the spinner back to "Select".
                        if (seletedStatus == "Pending") {
                            getAllWBSForSelctedLocation()
                            binding.layarWbInfoOne.addNewWBS.isEnabled = true
                        } else {
                            // Resetting to position 0 runs this listener again with "Select", so
                            // the lookup is skipped on that pass, but clearData() and
                            // getCurrentLocation() run once more. addNewWBS keeps whatever state
                            // it had.
                            binding.layarWbInfoOne.wbsVillage.setSelection(0)
                            showValidationAlertInfo("This Village is already Completed")
                        }
                    }
                    getCurrentLocation()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        //Select town wards
        binding.layarWbInfoOne.wbsTownWardNo.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, pos: Int, id: Long
                ) {
                    // Unlike the village listener, the ward status is a local that starts blank on
                    // every call. An unmatched ward therefore always counts as not pending.
                    var wardStatue = ""
                    val villageText = binding.layarWbInfoOne.wbsTownWardNo.selectedItem.toString()
                    if (villageText != "Select") {
                        for (villageValue in mMasterData.refWard) {
                            if (villageText == villageValue.lgdCode.toString() + "-" + villageValue.wardName) {
                                wardStatue = villageValue.wardStatus.toString()
                                break
                            }
                        }
                        if (wardStatue == "Pending") {
                            getAllWBSForSelctedLocation()
                        } else {
                            binding.layarWbInfoOne.wbsTownWardNo.setSelection(0)
                            showValidationAlertInfo("This Ward is already Completed")
                        }
                    }
                    getCurrentLocation()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        //Reference WBS geotag location btn
        binding.layarWbInfoOne.refWbsGeotagLocation.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 10
            )
        )

        //Reference water body geotag location btn
        binding.layarWbInfoOne.refWaterBodyGeotagLocation.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 12
            )
        )

        // Water body type changing spinner listener
        binding.layarWbInfoOne.wbsWaterBodyType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val itMGResulr =
                        binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString()
                    if (itMGResulr != "Select") {
                        // The id is the text before the first "-", so "9-..." gives 9. toInt()
                        // throws if that prefix is not a whole number.
                        val waterBodyTypeId =
                            itMGResulr.split("-")[0].toInt()
                        // Type 9 enables nature of storage and clears the capacity and filled-up
                        // fields. Type 5 clears and disables all of them. Every other type enables
                        // the capacity fields and clears nature of storage.
                        if (waterBodyTypeId == 9) {
                            binding.layarWbInfoOne.wbsNaturOfStorage.isEnabled = true
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.isEnabled =
                                false
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.isEnabled =
                                false
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
                            binding.layarWbInfoFour.wbsFilledUpStorage.isEnabled = false
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.isEnabled = false
                            binding.layarWbInfoFour.wbsFilledUpStorage.setSelection(0)
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.setSelection(0)
                        } else if (waterBodyTypeId == 5) {
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.isEnabled =
                                false
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.isEnabled =
                                false
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
                            binding.layarWbInfoOne.wbsNaturOfStorage.setText("")
                            binding.layarWbInfoOne.wbsNaturOfStorage.isEnabled = false
                            binding.layarWbInfoFour.wbsFilledUpStorage.isEnabled = false
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.isEnabled = false
                            binding.layarWbInfoFour.wbsFilledUpStorage.setSelection(0)
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.setSelection(0)
                        } else {
                            binding.layarWbInfoOne.wbsNaturOfStorage.setText("")
                            binding.layarWbInfoOne.wbsNaturOfStorage.isEnabled = false
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.isEnabled =
                                true
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.isEnabled =
                                true
                            binding.layarWbInfoFour.wbsFilledUpStorage.isEnabled = true
                            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.isEnabled =
                                true
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

        //Basin spinner listeners listener
        binding.layarWbInfoOne.wbsBasin.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val itemResult = binding.layarWbInfoOne.wbsBasin.selectedItem.toString()
                    // Choosing "Select" empties the sub-basin list down to its own "Select", so no
                    // stale sub-basin stays selectable.
                    if (itemResult == "Select") {
                        mSubBasinName.clear()
                        mSubBasinName.add("Select")
                        adapterSubBasin = ArrayAdapter(
                            this@WaterBodyScheduleActivity,
                            android.R.layout.simple_list_item_1,
                            mSubBasinName
                        )
                        binding.layarWbInfoOne.wbsSubbasin.adapter = adapterSubBasin
                        binding.layarWbInfoOne.wbsSubbasin.setSelection(0)
                    } else {
                        // The spinner prefix is the basin code, but mRefBasinId takes the basin's
                        // id field, and setSubBasin filters by that id.
                        val basinCode: String =
                            itemResult.split("-")[0]
                        for (basinListValue in mMasterData.refBasin) {
                            // Only the first matching basin is used. If none matches, mRefBasinId
                            // and the sub-basin list keep their previous values.
                            if (basinListValue.basinCode.toString() == basinCode) {
                                mRefBasinId = basinListValue.id.toString()
                                setSubBasin()
                                break
                            }
                        }
                    }

                }
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

        // WBS Geotag location
        binding.layarWbInfoOne.getWbsGeotagLocation.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 13
            )
        )

        //Map with SAC data click
        binding.layarWbInfoFive.txtWbsMapWithSACData.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 14
            )
        )

        //OWNERSHIP STATUS CHNAGING EVENT
        binding.layarWbInfoTwo.wbsOwnership.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val getOwnetshipStatus =
                        binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString()
                    // "Select" returns early, which leaves the WUA fields as the last real choice
                    // set them. The other early-returning listeners below behave the same way.
                    if (getOwnetshipStatus == "Select")
                        return
                    else {
                        val getOwnetshipId: Int =
                            getOwnetshipStatus.split("-")[0].toInt()

                        // Ownership 6 resets and locks all three WUA fields. Setting the "whether
                        // formed" spinner to 0 runs its listener with "Select", which returns
                        // without changing them.
                        if (getOwnetshipId == 6) {
                            binding.layarWbInfoFive.wbsWhetherWUAisFormed.setSelection(0)
                            binding.layarWbInfoFive.wbsWhetherWUAisFormed.isEnabled = false
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.setSelection(0)
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.isEnabled = false
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.setText("")
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.isEnabled = false
                        } else {
                            binding.layarWbInfoFive.wbsWhetherWUAisFormed.isEnabled = true
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.isEnabled = true
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.isEnabled = true
                        }

                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

        //WATERBODY AVAILABILITY CHANGING EVENT
        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                    val getWaterBodyInUseStatus =
                        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString()
                    if (getWaterBodyInUseStatus == "Select")
                        return
                    else {
                        val getOwnetshipId: Int =
                            getWaterBodyInUseStatus.split("-")[0].toInt()
                        // Although it is named getOwnetshipId, this holds the in-use answer's id.
                        // With 1, the not-in-use reason is reset and locked, and
                        // mRefNotInUseReasonId is cleared.
                        if (getOwnetshipId == 1) {
                            binding.layarWbInfoTwo.wbsNotInUseReason.setSelection(0)
                            binding.layarWbInfoTwo.wbsNotInUseReason.isEnabled =
                                false
                            mRefNotInUseReasonId = ""
                            binding.layarWbInfoTwo.wbsInUsePreferences.isEnabled = true
                            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
                            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
                        } else if (getOwnetshipId == 2) {
                            binding.layarWbInfoTwo.wbsNotInUseReason.setSelection(0)
                            binding.layarWbInfoTwo.wbsNotInUseReason.isEnabled = true
                            binding.layarWbInfoTwo.wbsInUsePreferences.setSelection(0)
                            binding.layarWbInfoTwo.wbsInUsePreferences.isEnabled = false
                            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
                            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
                            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
                            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
                            binding.layarWbInfoTwo.wbsInUsePref1.text = ""
                            flagPref1 = 0
                            binding.layarWbInfoTwo.layerPref1.visibility = View.GONE
                            binding.layarWbInfoTwo.wbsInUsePref2.text = ""
                            flagPref2 = 0
                            binding.layarWbInfoTwo.layerPref2.visibility = View.GONE
                            binding.layarWbInfoTwo.wbsInUsePref3.text = ""
                            flagPref3 = 0
                            binding.layarWbInfoTwo.layerPref3.visibility = View.GONE
                            flagIrrigation = 0

                        } else {
                            binding.layarWbInfoTwo.wbsNotInUseReason.setSelection(0)
                            binding.layarWbInfoTwo.wbsNotInUseReason.isEnabled =
                                true
                            binding.layarWbInfoTwo.wbsInUsePreferences.setSelection(0)
                            binding.layarWbInfoTwo.wbsInUsePreferences.isEnabled = true
                            binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
                            binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
                        }
                    }

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        // INUSE PREFERENCE SPINNER CHANGING EVENT
        binding.layarWbInfoTwo.wbsInUsePreferences.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                    val getInUsePrefStatus =
                        binding.layarWbInfoTwo.wbsInUsePreferences.selectedItem.toString()
                    if (getInUsePrefStatus == "Select")
                        return
                    else {
                        //CHECK IN USE 1
                        if (flagPref1 == 0) {
                            //CHECK DUPLICACY
                            if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref2.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref3.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else {
                                binding.layarWbInfoTwo.wbsInUsePref1.text =
                                    getInUsePrefStatus
                                binding.layarWbInfoTwo.layerPref1.visibility = View.VISIBLE
                                flagPref1 = 1
                            }
                        }

                        //CHECK IN USE 2
                        else if (flagPref2 == 0) {
                            //CHECK DUPLICACY
                            if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref1.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref3.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else {
                                binding.layarWbInfoTwo.wbsInUsePref2.text =
                                    getInUsePrefStatus
                                binding.layarWbInfoTwo.layerPref2.visibility = View.VISIBLE
                                flagPref2 = 1
                            }
                        }

                        //CHECK IN USE 3
                        else if (flagPref3 == 0) {
                            //CHECK DUPLICACY

                            if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref1.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else if (getInUsePrefStatus == binding.layarWbInfoTwo.wbsInUsePref2.text.toString())
                                showValidationAlertInfo("Duplicate in use preferences not allowed")
                            else {
                                binding.layarWbInfoTwo.wbsInUsePref3.text =
                                    getInUsePrefStatus
                                binding.layarWbInfoTwo.layerPref3.visibility = View.VISIBLE
                                flagPref3 = 1
                            }

                        } else {
                            // All three slots are taken. Resetting to "Select" re-enters this
                            // listener, which then returns early, and the user only gets a debug
                            // log entry.
                            binding.layarWbInfoTwo.wbsInUsePreferences.setSelection(0)
                            AppKonstant.debugLog("Only three(3), In use preferences allowed")
                        }

                    }

                    //In use preference has irrigation
                    if ((getTextLength(binding.layarWbInfoTwo.wbsInUsePref1) > 0
                                && binding.layarWbInfoTwo.wbsInUsePref1.text.toString().split("-")[0].toInt() == 1)
                        || (getTextLength(binding.layarWbInfoTwo.wbsInUsePref2) > 0
                                && binding.layarWbInfoTwo.wbsInUsePref2.text.toString().split("-")[0].toInt() == 1)
                        || (getTextLength(binding.layarWbInfoTwo.wbsInUsePref3) > 0
                                && binding.layarWbInfoTwo.wbsInUsePref3.text.toString().split("-")[0].toInt() == 1)
                    ) {
                        // Reached when any filled slot's id prefix is 1, for example "1-...". The
                        // getTextLength checks keep toInt() from running on an empty slot. This
                        // check also runs after a duplicate is rejected.
                        binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = true
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = true
                        flagIrrigation = 1
                    } else {
                        // With no slot at id 1, CCA and IPC are emptied and locked. They are also
                        // locked after a preference is removed, but only once this spinner fires
                        // again.
                        binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
                        binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
                        flagIrrigation = 0
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WETHER ASSOCIATED WITH CENTRAL WATERBODY / SCHEME LISTENERS

        binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapter: AdapterView<*>?, p1: View?, p2: Int, p3: Long
                ) {
                    val dataResult =
                        binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem.toString()
                    if (dataResult != "Select") {
                        val selectdId: Int = dataResult.split("-")[0].toInt()
                        // Answer 2 resets and locks the scheme name. A later "Select" resets it
                        // again but leaves it enabled or locked as it was.
                        if (selectdId == 2) {
                            binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.setSelection(0)
                            binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.isEnabled =
                                false
                        } else
                            binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.isEnabled =
                                true

                    } else
                        binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.setSelection(0)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        //DOES WATER THROUGHOUT YEAR  LISTENERS
        binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapter: AdapterView<*>?, p1: View?, p2: Int, p3: Long
                ) {
                    val dataResult =
                        binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem.toString()
                    if (dataResult != "Select") {
                        val selectdId: Int = dataResult.split("-")[0].toInt()
                        // Answer 1 locks the month count, since that question only applies to
                        // other answers.
                        if (selectdId == 1) {
                            binding.layarWbInfoThree.wbsNoOfMonthWater.setSelection(0)
                            binding.layarWbInfoThree.wbsNoOfMonthWater.isEnabled = false
                        } else
                            binding.layarWbInfoThree.wbsNoOfMonthWater.isEnabled = true

                    } else
                        binding.layarWbInfoThree.wbsNoOfMonthWater.setSelection(0)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WB TYPE BY NATURE  LISTENERS
        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(
                    adapter: AdapterView<*>?, p1: View?, p2: Int, p3: Long
                ) {
                    val dataResult =
                        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        val dataId = dataResult.split("-")[0].toInt()
                        // Nature id 1 locks the man-made type, year of construction and original
                        // cost, and clears them.
                        if (dataId == 1) {
                            binding.layarWbInfoTwo.wbsManMadeWaterBodyType.setSelection(0)
                            binding.layarWbInfoTwo.wbsManMadeWaterBodyType.isEnabled = false
                            binding.layarWbInfoThree.wbsYrrOfConstruction.setText("")
                            binding.layarWbInfoThree.wbsYrrOfConstruction.isEnabled = false
                            binding.layarWbInfoThree.wbsOriginalCost.setText("")
                            binding.layarWbInfoThree.wbsOriginalCost.isEnabled = false
                        } else {
                            binding.layarWbInfoTwo.wbsManMadeWaterBodyType.isEnabled = true
                            binding.layarWbInfoThree.wbsYrrOfConstruction.isEnabled = true
                            binding.layarWbInfoThree.wbsOriginalCost.isEnabled = true

                        }
                    }
                }
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WHETHER WATER BODY UNDER REPAIR LISTENERS
        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        val dataId = dataResult.split("-")[0].toInt()
                        // Answer 2 clears and locks all six revival fields. Any other answer
                        // unlocks them without restoring values.
                        if (dataId == 2) {
                            //Scheme revival
                            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.setText("")
                            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.isEnabled = false

                            // Year of inclusion
                            binding.layarWbInfoThree.wbsYrrOfInclusion.setText("")
                            binding.layarWbInfoThree.wbsYrrOfInclusion.isEnabled = false

                            //Target year of completion
                            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.setText("")
                            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.isEnabled = false


                            //Extimated cost
                            binding.layarWbInfoThree.wbsEstimatedCost.setText("")
                            binding.layarWbInfoThree.wbsEstimatedCost.isEnabled = false


                            //Target of potential revival
                            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.setText("")
                            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.isEnabled = false

                            //irrigation potential revived
                            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.setText("")
                            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.isEnabled = false
                        } else {
                            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.isEnabled = true
                            binding.layarWbInfoThree.wbsYrrOfInclusion.isEnabled = true
                            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.isEnabled = true
                            binding.layarWbInfoThree.wbsEstimatedCost.isEnabled = true
                            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.isEnabled = true
                            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.isEnabled =
                                true

                        }
                    }
                }
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WHETHER WUA IS FORMED LISTENERS
        binding.layarWbInfoFive.wbsWhetherWUAisFormed.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoFive.wbsWhetherWUAisFormed.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        val dataId = dataResult.split("-")[0].toInt()
                        // Both 2 and 3 mean the WUA extent and count do not apply.
                        if (dataId == 2 || dataId == 3) {
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.setSelection(0)
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.isEnabled = false
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.setText("")
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.isEnabled = false
                        } else {
                            binding.layarWbInfoFive.wbsExtentOfAreaWUA.isEnabled = true
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.isEnabled = true
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WEATHER ENCROACHED
        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        val dataId = dataResult.split("-")[0].toInt()
                        // With id 2, the extent spinner is reset. Its own listener then sees
                        // "Select" and returns, so the percentage locked here stays locked.
                        if (dataId == 2) {
                            binding.layarWbInfoFive.wbsExtentOfEncroachment.setSelection(0)
                            binding.layarWbInfoFive.wbsExtentOfEncroachment.isEnabled = false
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.setText("")
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.isEnabled =
                                false
                        } else {
                            binding.layarWbInfoFive.wbsExtentOfEncroachment.isEnabled = true
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.isEnabled =
                                true
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //EXTENT OF ENCROACHMENT
        binding.layarWbInfoFive.wbsExtentOfEncroachment.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoFive.wbsExtentOfEncroachment.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        val dataId = dataResult.split("-")[0].toInt()
                        // Extent id 2 locks the percentage field while encroachment itself stays
                        // answered.
                        if (dataId == 2) {
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.setText("")
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.isEnabled =
                                false
                        } else {
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.isEnabled =
                                true
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WEATHER ONLY STANDALONE OR CONNECTED
        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()
                    if (dataResult == "Select")
                        return
                    else {
                        // This listener compares the whole entry text instead of its id, so the
                        // entry must read exactly "1-Standalone" to lock the count field.
                        if (dataResult == "1-Standalone") {
                            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.setText("")
                            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.isEnabled =
                                false
                        } else {
                            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.isEnabled =
                                true
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        //WEATHER WB PRESENT IN SAC DATABASE
        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val dataResult =
                        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.selectedItem.toString()
                    // Here "Select" does not just return: it hides the map link and restores its
                    // label, the same as any answer other than 1.
                    if (dataResult == "Select") {
                        binding.layarWbInfoFive.txtHeadingMapWithSACData.visibility = View.GONE
                        binding.layarWbInfoFive.txtWbsMapWithSACData.text =
                            "Map with SAC data"
                        binding.layarWbInfoFive.txtWbsMapWithSACData.visibility = View.GONE

                        return
                    } else {
                        // Only answer 1 shows the map link and its heading.
                        if (dataResult.split("-")[0].toInt() == 1) {
                            binding.layarWbInfoFive.txtHeadingMapWithSACData.visibility =
                                View.VISIBLE
                            binding.layarWbInfoFive.txtWbsMapWithSACData.visibility = View.VISIBLE
                        } else {
                            binding.layarWbInfoFive.txtHeadingMapWithSACData.visibility = View.GONE
                            binding.layarWbInfoFive.txtWbsMapWithSACData.text =
                                "Map with SAC data"
                            binding.layarWbInfoFive.txtWbsMapWithSACData.visibility = View.GONE
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        // Codes 15, 16 and 17 go to the remove buttons of preference slots 1, 2 and 3 in that
        // order.
        binding.layarWbInfoTwo.wbsRemoveInUsePref1.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 15
            )
        )

        binding.layarWbInfoTwo.wbsRemoveInUsePref2.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 16
            )
        )

        binding.layarWbInfoTwo.wbsRemoveInUsePref3.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 17
            )
        )

        //BUTTONS
        binding.layarWbInfoOne.addNewWBS.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 18
            )
        )

        binding.layarWbInfoFive.wbsOnClickCaptureImage.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 19
            )
        )
        binding.onClickBack.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 0
            )
        )

        // Page navigation uses odd codes for Next (1, 3, 5, 7) and even codes for Back (2, 4, 6, 9
        // is the exception on page five).
        binding.layarWbInfoOne.onClickWBOneNext.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 1
            )
        )

        binding.layarWbInfoTwo.onClickWBTwoBack.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 2
            )
        )

        binding.layarWbInfoTwo.onClickWBTwoNext.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 3
            )
        )

        binding.layarWbInfoThree.onClickWBThreeBack.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 4
            )
        )

        binding.layarWbInfoThree.onClickWBThreeNext.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 5
            )
        )

        binding.layarWbInfoFour.onClickWBFourBack.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 6
            )
        )

        binding.layarWbInfoFour.onClickWBFourNext.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 7
            )
        )

        binding.layarWbInfoFive.captureButton.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 8
            )
        )
        binding.layarWbInfoFive.onClickWBFiveBack.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 9
            )
        )

        // Save on page five uses 11, because 10 is already taken by refWbsGeotagLocation.
        binding.layarWbInfoFive.onClickWBFiveSave.setOnClickListener(
            WaterBodyScheduleClickListener(
                this, 11
            )
        )
    }


    /**
     * Rebuilds the sub-basin spinner for the basin in mRefBasinId. "Select" stays at index 0,
     * followed by every sub-basin whose basinId equals that id, for example basinId "3" with
     * mRefBasinId "3".
     */
    private fun setSubBasin() {
        mSubBasinName.clear()
        mSubBasinName.add("Select")
        for (subBasinListValue in mMasterData.refSubBasin) {
            // A null entry or a null basinId gives null, which never equals an Int, so that entry
            // is skipped. mRefBasinId.toInt() is evaluated on every pass and throws if mRefBasinId
            // is not numeric, as long as the list has entries.
            if (subBasinListValue?.basinId?.toInt() == mRefBasinId.toInt()) {
                // Entries are "<id>-<subBasinName>", with the sub-basin id, not a code, as the
                // prefix.
                mSubBasinName.add(
                    subBasinListValue!!.id.toString() + "-" + subBasinListValue!!.subBasinName.toString()
                )
            }
        }
        // A new adapter replaces the old one each time. The list object is shared, so clearing it
        // also empties any adapter still holding it.
        adapterSubBasin = ArrayAdapter(
            this@WaterBodyScheduleActivity, android.R.layout.simple_list_item_1, mSubBasinName
        )
        binding.layarWbInfoOne.wbsSubbasin.adapter = adapterSubBasin
    }
}
