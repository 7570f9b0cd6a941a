package `in`.gov.eldazo.ui.mi_census.sws

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.b_2
import androidx.annotation.RequiresApi
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import app.dialog.DialogButtonListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Entry form for one surface water scheme, split into sections (basic details, scheme details,
 * cost, status, water distribution, pump operation, command, irrigation details), each with its
 * own Next and Back buttons. Every spinner except the "Select" placeholder is read as
 * "<code>-<label>". The text before the first hyphen must be an integer, because each branch
 * parses it with toInt(), and a non-numeric lead throws NumberFormatException.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    /**
     * 1 while the chosen flow or lift scheme code locks the storage fields (designed storage,
     * filled-up storage year-wise and its status), 0 otherwise. The flow and lift listeners both
     * write it and both toggle the same fields, so whichever of them fired last decides the value.
     */
    private var flagSurfaceScheme = 0

    /**
     * Empty string is the "none" value. Each of these ids is reset to it whenever another answer
     * clears or locks the field it belongs to.
     */
    private var mRefTypeOfSurfaceFlowId = ""
    private var mRefTypeOfSurfaceLiftId = ""
    private var mSocialStatusOfOwnerId: String = ""
    private var mGenderOfOwnerId: String = ""
    private var mRefFinanceSourceId = ""
    private var mRefFinanceSourceIdSecond = ""

    //Status of Schemes
    private var mRefResonForPermanentId = ""
    /**
     * Reset by the current-status listener; each status drops the ids of the questions it locks.
     */
    private var mRefResonForTemprorarlyId = ""
    private var mRefWhetherSchemeUnderUtilisedId = ""
    private var mRefSchemeUnderUtilisedReasonId = ""

    /**
     * Must be assigned before the village spinner reports a real village, because the lookup walks
     * refVillage and an unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Assigned only when the selected village text matches a master entry. Reading it or
     * isGeoCodeAvailable before any match throws UninitializedPropertyAccessException. The village
     * listener never resets them, so they keep the last matched village's values after the spinner
     * returns to "Select".
     */
    private lateinit var villageLgd: String
    private lateinit var isGeoCodeAvailable: String

    /**
     * Callers must run on API 26 (Android O) or later.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {

        // The IPC and IPU totals are never typed in. Every branch in this method leaves them
        // disabled, even where the other IPC and IPU fields are reopened.
        getBinding().layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
        getBinding().layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false

        /**
         * Initialize the geo code click
         */
        getBinding().layarSwsBasicDetails.getSwsGeotagLocation.setOnClickListener(
            SurfaceWaterClickListener(this, 0)
        )

        /**
         * -------------------- Basic details --------------------
         */
        getBinding().layarSwsBasicDetails.swsVillage.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {


                    // Runs on every selection, including the "Select" placeholder, so each village
                    // change starts from a cleared form and a fresh location request.
                    clearData()
                    getCurrentLocation()

                    val select = getBinding().layarSwsBasicDetails.swsVillage.selectedItem.toString()
                    if (select != "Select") {
                        var villStatus = ""
                        for (village in mMasterData.refVillage) {
                            // The spinner text must equal "lgdCode-villageName" exactly; code 101
                            // with name "Abc" gives "101-Abc". The first matching master entry
                            // wins.
                            if ("${village.lgdCode}-${village.villageName}" == select) {
                                villStatus = village.villStatus.toString()
                                villageLgd = village.lgdCode.toString()
                                isGeoCodeAvailable = village.is_geo_code_available.toString()
                                break
                            }
                        }

                        // A village with no match leaves villStatus empty and is treated like any
                        // non-pending one: it is rejected with the already-completed message.
                        if (villStatus == "Pending") {
                            getAllSWSForSelctedLocation()
                            getBinding().layarSwsBasicDetails.addNewSWS.isEnabled = true
                        } else {
                            // Moving back to position 0 fires this listener again with "Select".
                            // clearData and the location request run a second time, and the lookup
                            // is skipped.
                            getBinding().layarSwsBasicDetails.swsVillage.setSelection(0)
                            CommonHelper.showValidationString(
                                this@SurfaceWaterSchemeActivity,
                                R.string.this_village_is_already_completed,
                                "getString(...)"
                            )
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        /**
         * Initialize the add new scheme click
         */
        getBinding().layarSwsBasicDetails.addNewSWS.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                11
            )
        )



        /**
         * Click and capture the photograph
         */

        getBinding().layoutSwsIrrigationDetails.swsOnClickCaptureImage.setOnClickListener( SurfaceWaterClickListener(
            this,
            12
        ))
        getBinding().layoutSwsIrrigationDetails.captureButton.setOnClickListener( SurfaceWaterClickListener(
            this,
            13
        ))


        getBinding().layarSwsBasicDetails.swsTypeOfScheme.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select = getBinding().layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                    // Placeholder: both scheme spinners are reset and reopened. The lifting-device
                    // and pump fields come back only under the status rule below.
                    if (select == "Select") {
                        getBinding().layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(0)
                        getBinding().layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(0)
                        getBinding().layarSwsBasicDetails.swsSurfaceFlowScheme.isEnabled = true
                        getBinding().layarSwsBasicDetails.swsSurfaceLiftScheme.isEnabled = true

                        // Status code 3 is the status that locks the lifting-device and pump
                        // fields (see the status listener). This check keeps a change of scheme
                        // type from reopening them while status 3 is chosen, or before any status
                        // is chosen.
                        if (!CommonHelper.isSpinnerSelection(
                                getBinding().layoutSwsStatus.swsCurrentStatusOfScheme,
                                "Select"
                            ) && getBinding().layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
                        ) {
                            getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled = true
                            getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                true
                            getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                true
                            getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled = true
                            getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = true
                            getBinding().layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                            getBinding().layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                            getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                true
                            getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                true
                            getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                true
                            getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                true
                        }

                    } else {
                        when (select.split("-")[0].toInt()) {
                            // Code 1: the lift-scheme spinner, its stored id and every
                            // lifting-device and pump field are cleared and locked. Only the
                            // flow-scheme spinner stays usable.
                            1 -> {
                                mRefTypeOfSurfaceLiftId = ""
                                // If the lift spinner was on a coded entry, this reset fires its
                                // listener with "Select". That sets flagSurfaceScheme to 0 and
                                // reopens the storage fields, whatever the flow scheme chose.
                                getBinding().layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(0)
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.setSelection(
                                    0
                                )
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    0
                                )
                                getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.setText(
                                    ""
                                )
                                getBinding().layarSwsBasicDetails.swsSurfaceFlowScheme.isEnabled = true
                                getBinding().layarSwsBasicDetails.swsSurfaceLiftScheme.isEnabled = false
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                    false
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                    false
                                getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled = false
                                getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = false
                                getBinding().layoutSwsPumpOperation.swsParennialCrop.setText("")
                                getBinding().layoutSwsPumpOperation.swsParennialCrop.isEnabled = false
                                getBinding().layoutSwsPumpOperation.swsDuringOther.setText("")
                                getBinding().layoutSwsPumpOperation.swsDuringOther.isEnabled = false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText(
                                    ""
                                )
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                    false
                            }
                            // Code 2 mirrors code 1 on the flow side. The flow spinner and its id
                            // are cleared and locked, and the lifting-device and pump fields
                            // reopen under the same status rule as the placeholder branch.
                            2 -> {

                                mRefTypeOfSurfaceFlowId = ""
                                // If the flow spinner was on a coded entry, this reset fires its
                                // listener with "Select". That sets flagSurfaceScheme to 0 and
                                // reopens the storage fields.
                                getBinding().layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(0)
                                getBinding().layarSwsBasicDetails.swsSurfaceFlowScheme.isEnabled = false
                                getBinding().layarSwsBasicDetails.swsSurfaceLiftScheme.isEnabled = true
                                if (!CommonHelper.isSpinnerSelection(
                                        getBinding().layoutSwsStatus.swsCurrentStatusOfScheme,
                                        "Select"
                                    ) && getBinding().layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
                                ) {
                                    getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                        true
                                    getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                        true
                                    getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                                    getBinding().layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                        true
                                }


                            }
                            else -> {
                                // Any other code resets and reopens both scheme spinners, again
                                // reopening lifting-device and pump fields only under the status
                                // rule.
                                getBinding().layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(0)
                                getBinding().layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(0)
                                getBinding().layarSwsBasicDetails.swsSurfaceFlowScheme.isEnabled = true
                                getBinding().layarSwsBasicDetails.swsSurfaceLiftScheme.isEnabled = true
                                if (!CommonHelper.isSpinnerSelection(
                                        getBinding().layoutSwsStatus.swsCurrentStatusOfScheme,
                                        "Select"
                                    ) && getBinding().layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() != 3
                                ) {
                                    getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                        true
                                    getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                        true
                                    getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                                    getBinding().layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                        true
                                }

                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }


        getBinding().layarSwsBasicDetails.swsTypeOfSchemeFilter.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // clearData runs before filtering, so every filter change starts from an empty
                    // form.
                    clearData()
                    val select = getBinding().layarSwsBasicDetails.swsTypeOfSchemeFilter.selectedItem.toString()
                    // With the filter back on "Select", the full scheme list is reloaded only when
                    // a village is actually chosen.
                    if (select == "Select") {
                        if (!CommonHelper.isSpinnerSelection(
                                getBinding().layarSwsBasicDetails.swsVillage,
                                "Select"
                            )
                        ) {
                            getAllSWSForSelctedLocation()
                        }
                    } else {
                        // Passes the label, not the code: "3-Abc" passes "Abc". Only the text
                        // between the first and second hyphen is sent, so a label that contains a
                        // hyphen is cut short. An entry with no hyphen at all throws
                        // IndexOutOfBoundsException.
                        filterScheme(select.split("-")[1])
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        /**
         * -------------------- Scheme Details --------------------
         */

        getBinding().layarSwsBasicDetails.swsSurfaceFlowScheme.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        getBinding().layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString()
                    // The placeholder reopens the storage fields but keeps their values, and
                    // resets flagSurfaceScheme to 0.
                    if (select == "Select") {

                        getBinding().layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                            true
                        getBinding().layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                            true
                        flagSurfaceScheme = 0
                    } else {
                        // Flow codes 4, 5, 6, 7 and 9 take no storage figures. The
                        // designed-storage text and both filled-up storage spinners are cleared
                        // and locked, and flagSurfaceScheme becomes 1. Every other flow code
                        // reopens them without clearing.
                        if (select.split("-")[0].toInt() == 4 || select.split("-")[0].toInt() == 5 || select.split(
                                "-"
                            )[0].toInt() == 6 || select.split("-")[0].toInt() == 7 || select.split("-")[0].toInt() == 9
                        ) {
                            flagSurfaceScheme = 1
                            getBinding().layoutSwsIrrigationDetails.swsDesinedSTtorage.setText("")
                            getBinding().layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled = false
                            getBinding().layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.setSelection(
                                0
                            )
                            getBinding().layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                                false
                            getBinding().layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.setSelection(
                                0
                            )
                            getBinding().layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                                false
                        } else {
                            flagSurfaceScheme = 0
                            getBinding().layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled =
                                true
                            getBinding().layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                                true
                            getBinding().layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                                true
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        getBinding().layarSwsBasicDetails.swsSurfaceLiftScheme.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        getBinding().layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString()
                    if (select == "Select") {
                        getBinding().layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                            true
                        getBinding().layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                            true
                        flagSurfaceScheme = 0
                    } else {
                        // The lift side inverts the test. Lift codes 1, 2, 3 and 9 clear and lock
                        // the storage fields (flag 1), and every other lift code reopens them
                        // (flag 0).
                        if (select.split("-")[0].toInt() != 1 && select.split("-")[0].toInt() != 2 && select.split(
                                "-"
                            )[0].toInt() != 3 && select.split("-")[0].toInt() != 9
                        ) {
                            getBinding().layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled = true
                            getBinding().layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                                true
                            getBinding().layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                                true
                            flagSurfaceScheme = 0
                        } else {
                            getBinding().layoutSwsIrrigationDetails.swsDesinedSTtorage.setText("")
                            getBinding().layoutSwsIrrigationDetails.swsDesinedSTtorage.isEnabled =
                                false
                            getBinding().layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.setSelection(
                                0
                            )
                            getBinding().layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.isEnabled =
                                false
                            getBinding().layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.setSelection(
                                0
                            )
                            getBinding().layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.isEnabled =
                                false

                            flagSurfaceScheme = 1
                        }

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }


        getBinding().layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        getBinding().layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString()
                    // The placeholder and code 2 reset both follow-up spinners before hiding them,
                    // so no hidden answer stays selected. Code 1 reveals only the first follow-up;
                    // the characteristics question waits on its answer. Any other code changes
                    // nothing.
                    if (select == "Select") {
                        getBinding().layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(
                            0
                        )
                        getBinding().layarSwsBasicDetails.swsCharacteristicsWaterBody.setSelection(
                            0
                        )
                        getBinding().layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.visibility =
                            View.GONE
                        getBinding().layarSwsBasicDetails.txtWhetherTheCorrespondingWaterBody.visibility =
                            View.GONE
                        getBinding().layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility =
                            View.GONE
                        getBinding().layarSwsBasicDetails.txtCharacteristicsWaterBody.visibility =
                            View.GONE
                    } else {

                        when {
                            select.toString().split("-")[0].toInt() == 1 -> {
                                getBinding().layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.visibility =
                                    View.VISIBLE
                                getBinding().layarSwsBasicDetails.txtWhetherTheCorrespondingWaterBody.visibility =
                                    View.VISIBLE
                            }
                            select.split("-")[0].toInt() == 2 -> {
                                getBinding().layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(
                                    0
                                )
                                getBinding().layarSwsBasicDetails.swsCharacteristicsWaterBody.setSelection(
                                    0
                                )
                                getBinding().layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.visibility =
                                    View.GONE
                                getBinding().layarSwsBasicDetails.txtWhetherTheCorrespondingWaterBody.visibility =
                                    View.GONE
                                getBinding().layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility =
                                    View.GONE
                                getBinding().layarSwsBasicDetails.txtCharacteristicsWaterBody.visibility =
                                    View.GONE
                            }
                        }
                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        getBinding().layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        getBinding().layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString()
                    if (select == "Select") {
                        getBinding().layarSwsBasicDetails.swsCharacteristicsWaterBody.setSelection(
                            0
                        )
                        getBinding().layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility =
                            View.GONE
                        getBinding().layarSwsBasicDetails.txtCharacteristicsWaterBody.visibility =
                            View.GONE
                    } else {

                        when {
                            // Code 1 reveals the characteristics question.
                            select.toString().split("-")[0].toInt() == 1 -> {
                                getBinding().layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility =
                                    View.VISIBLE
                                getBinding().layarSwsBasicDetails.txtCharacteristicsWaterBody.visibility =
                                    View.VISIBLE
                            }
                            // Code 2 resets and hides the characteristics question, then raises
                            // the unique-id warning dialog.
                            select.split("-")[0].toInt() == 2 -> {
                                getBinding().layarSwsBasicDetails.swsCharacteristicsWaterBody.setSelection(
                                    0
                                )
                                getBinding().layarSwsBasicDetails.swsCharacteristicsWaterBody.visibility =
                                    View.GONE
                                getBinding().layarSwsBasicDetails.txtCharacteristicsWaterBody.visibility =
                                    View.GONE
                                showWarningAlertForUniqueId()


                            }
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        /**
         * End Scheme
         */

        getBinding().layarSwsBasicDetails.swsOwnerOfScheme.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        getBinding().layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                    // "Select" only hides the farmer-name field. The owner and finance fields keep
                    // their current values and enabled state.
                    if (select == "Select") {
                        getBinding().layarSwsBasicDetails.swsIndividualFarmerName.visibility =
                            View.GONE
                    } else {
                        // Owner codes 1, 2, 3, 4 and 9 take no owner details. Holding, social
                        // status, gender and both finance sources are cleared and locked, their
                        // stored ids are dropped, and the farmer-name field is emptied and hidden.
                        // Any other code reopens these fields and shows the farmer-name field
                        // without clearing anything.
                        if (select.split("-")[0].toInt() == 1 || select.split("-")[0].toInt() == 2 || select.split(
                                "-"
                            )[0].toInt() == 3
                            || select.split("-")[0].toInt() == 4 || select.split("-")[0].toInt() == 9
                        ) {

                            mSocialStatusOfOwnerId = ""
                            mGenderOfOwnerId = ""
                            mRefFinanceSourceId = ""
                            mRefFinanceSourceIdSecond = ""
                            getBinding().layoutSwsSchemeDetails.swsTotalOwnershipHolding.isEnabled =
                                false
                            getBinding().layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText("")
                            getBinding().layoutSwsSchemeDetails.swsSocialStatusOfOwner.isEnabled = false
                            getBinding().layoutSwsSchemeDetails.swsSocialStatusOfOwner.setSelection(0)
                            getBinding().layoutSwsSchemeDetails.swsGenderOfOwner.isEnabled = false
                            getBinding().layoutSwsSchemeDetails.swsGenderOfOwner.setSelection(0)
                            getBinding().layoutSwsCostDetails.swsMajorSouceOfFinance.isEnabled = false
                            getBinding().layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(0)
                            getBinding().layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.isEnabled =
                                false
                            getBinding().layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setSelection(
                                0
                            )
                            getBinding().layarSwsBasicDetails.swsIndividualFarmerName.visibility =
                                View.GONE
                            getBinding().layarSwsBasicDetails.swsIndividualFarmerName.setText("")

                        } else {
                            getBinding().layoutSwsSchemeDetails.swsTotalOwnershipHolding.isEnabled =
                                true
                            getBinding().layoutSwsSchemeDetails.swsSocialStatusOfOwner.isEnabled = true
                            getBinding().layoutSwsSchemeDetails.swsGenderOfOwner.isEnabled = true
                            getBinding().layoutSwsCostDetails.swsMajorSouceOfFinance.isEnabled = true
                            getBinding().layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.isEnabled =
                                true
                            getBinding().layarSwsBasicDetails.swsIndividualFarmerName.visibility =
                                View.VISIBLE

                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }



        getBinding().layoutSwsCommand.swsWhetherCommandOfMajMed.onItemSelectedListener=
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select = getBinding().layoutSwsCommand.swsWhetherCommandOfMajMed.selectedItem.toString()

                    if(select == "Select"){
                        getBinding().layoutSwsCommand.swsNameOfCommandAreaSpinner.setSelection(0)
                        getBinding().layoutSwsCommand.swsReasonCommandArea.setSelection(0)
                        getBinding().layoutSwsCommand.swsNameOfCommandAreaSpinner.isEnabled= true
                        getBinding().layoutSwsCommand.swsReasonCommandArea.isEnabled= true

                    }
                    else{
                        // Only code 2 clears and locks the command-area name and reason. Code 1
                        // and any other code leave both editable.
                        if( select.split("-")[0].toInt() == 1){
                            getBinding().layoutSwsCommand.swsNameOfCommandAreaSpinner.isEnabled= true
                            getBinding().layoutSwsCommand.swsReasonCommandArea.isEnabled= true

                        }else  if( select.split("-")[0].toInt() == 2){
                            getBinding().layoutSwsCommand.swsNameOfCommandAreaSpinner.setSelection(0)
                            getBinding().layoutSwsCommand.swsNameOfCommandAreaSpinner.isEnabled= false
                            getBinding().layoutSwsCommand.swsReasonCommandArea.setSelection(0)
                            getBinding().layoutSwsCommand.swsReasonCommandArea.isEnabled= false
                        }else {
                            getBinding().layoutSwsCommand.swsNameOfCommandAreaSpinner.isEnabled= true
                            getBinding().layoutSwsCommand.swsReasonCommandArea.isEnabled= true
                        }

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        getBinding().layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        getBinding().layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                    // The placeholder empties the culturable command area and every IPC and IPU
                    // entry, and reopens all of them except the two totals.
                    if (select == "Select") {

                        /**
                         * Setting data to default for Schemes Meant for Rechage of Ground Water
                         */
                        getBinding().layoutSwsCommand.swsCulturableCommandArea.setText("")
                        getBinding().layoutSwsCommand.swsCulturableCommandArea.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsIPCKharif.setText("")
                        getBinding().layoutSwsIrrigationDetails.swsIPCKharif.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsIPCRabi.setText("")
                        getBinding().layoutSwsIrrigationDetails.swsIPCRabi.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsIPCParennial.setText("")
                        getBinding().layoutSwsIrrigationDetails.swsIPCParennial.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsIPCOther.setText("")
                        getBinding().layoutSwsIrrigationDetails.swsIPCOther.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsIPCTotal.setText("")
                        getBinding().layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
                        getBinding().layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                        getBinding().layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsIPURabi.setText("")
                        getBinding().layoutSwsIrrigationDetails.swsIPURabi.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                        getBinding().layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsIPUOther.setText("")
                        getBinding().layoutSwsIrrigationDetails.swsIPUOther.isEnabled = true
                        getBinding().layoutSwsIrrigationDetails.swsIPUTotal.setText("")
                        getBinding().layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false

                    } else {
                        when {
                            // Code 1 only raises the warning dialog; no field is changed here.
                            select.toString().split("-")[0].toInt() == 1 -> {
                                /**
                                 * Display Pop Up Alert on selection of Yes in Schemes Meant for Rechage of Ground Water
                                 */
                                showWarningAlert()

                            }
                            select.split("-")[0].toInt() == 2 -> {
                                /**
                                 * Enabling only required fields on selection of No in Schemes Meant for Rechage of Ground Water
                                 */
                                getBinding().layoutSwsCommand.swsCulturableCommandArea.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPCKharif.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPCRabi.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPCParennial.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPCOther.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
                                if (getBinding().layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString().split("-")[0].toInt() == 3) {
                                    getBinding().layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = false
                                    getBinding().layoutSwsIrrigationDetails.swsIPURabi.isEnabled = false
                                    getBinding().layoutSwsIrrigationDetails.swsIPUParennial.isEnabled =
                                        false
                                    getBinding().layoutSwsIrrigationDetails.swsIPUOther.isEnabled = false
                                    getBinding().layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
                                } else {
                                    getBinding().layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = true
                                    getBinding().layoutSwsIrrigationDetails.swsIPURabi.isEnabled = true
                                    getBinding().layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = true
                                    getBinding().layoutSwsIrrigationDetails.swsIPUOther.isEnabled = true
                                    getBinding().layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
                                }

                            }
                        }
                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        getBinding().layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        getBinding().layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString()
                    if (select == "Select") {

                    } else {
                        // Code 2 resets and locks the reason, and code 1 reopens it. The
                        // placeholder and any other code change nothing.
                        if (select.split("-")[0].toInt()==2)
                        {
                            getBinding().layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setSelection(0)
                            getBinding().layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled = false
                        }
                            else if (select.split("-")[0].toInt() == 1)
                        {
                            getBinding().layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled = true
                        }
                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }


        /**
         * -------------------- Water Distribution Details --------------------
         */


        getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString()
                    if (select == "Select") {

                    } else {
                        // Energy code 5 is accepted only with a chosen device type whose code is
                        // 4. With no device type, or any other type, the energy spinner snaps back
                        // to "Select" and the matching message is shown.
                        if (select.split("-")[0].toInt() == 5) {
                            if (CommonHelper.isSpinnerSelection(
                                    getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType,
                                    "Select"
                                )
                            ) {
                                /**
                                 * Display Alert on invalid selection
                                 */
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    0
                                )
                                CommonHelper.showValidationString(
                                    this@SurfaceWaterSchemeActivity,
                                    R.string.please_select_types_of_lifting_device,
                                    "getString(...)"
                                )
                            } else if (!CommonHelper.isSpinnerSelection(
                                    getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType,
                                    "Select"
                                ) && getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString().split("-")[0].toInt() != 4
                            ) {
                                /**
                                 * Display Alert if Lifting Device type is not Manual/Animal
                                 */
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    0
                                )
                                CommonHelper.showValidationString(
                                    this@SurfaceWaterSchemeActivity,
                                    R.string.types_of_lifting_device_must_be_manual_animal_to_select_manual_animal_for_source_of_energy,
                                    "getString(...)"
                                )
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val select =
                        getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                    // No device type chosen: the energy and pump fields keep their current state.
                    if (select == "Select") {

                    } else {

                        when (select.split("-")[0].toInt()) {
                            4 -> {
                                // The argument is an adapter position, not a code. It lands on the
                                // Manual/Animal entry only while the energy list holds "Select" at
                                // position 0 followed by codes 1 to 5 in order. Reordering or
                                // filtering that list silently picks another source. The device
                                // type is already 4 when the energy listener then fires with code
                                // 5, so that listener's pairing check passes.
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    5
                                )
                                /**
                                 * 5-Manual Animal
                                 * To make disable on selection of Manual Animal if manually changed from spinner
                                 */
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                    false
                                getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.setText(
                                    ""
                                )
                                getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsParennialCrop.setText("")
                                getBinding().layoutSwsPumpOperation.swsDuringOther.setText("")
                                getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = false
                                getBinding().layoutSwsPumpOperation.swsParennialCrop.isEnabled = false
                                getBinding().layoutSwsPumpOperation.swsDuringOther.isEnabled = false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText(
                                    ""
                                )
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                    false

                            }
                            else -> {


                                // Any device type other than 4 resets the source of energy to
                                // "Select", so leaving Manual/Animal never leaves a code-5 energy
                                // behind. The horse-power text is reopened here but keeps whatever
                                // was typed before.
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    0
                                )
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                    true
                                getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                    true
                                getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled = true
                                getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = true
                                getBinding().layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                                getBinding().layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                    true
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                    true
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                    true
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                    true
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        /**
         * End Scheme
         */


        getBinding().layoutSwsStatus.swsCurrentStatusOfScheme.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    val select =
                        getBinding().layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                    // The placeholder leaves every dependent field as it is.
                    if (select == "Select") {

                    } else {
                        when (select.split("-")[0].toInt()) {
                            // Status 1 drops both reason ids, clears and locks years-not-in-use
                            // and both reason spinners, and reopens distribution, IPU entry and
                            // the under-utilisation questions. Lifting-device and pump fields
                            // reopen unless the type of scheme is code 1, which keeps them locked.
                            1 -> {
                                mRefResonForTemprorarlyId = ""
                                mRefResonForPermanentId = ""
                                getBinding().layoutSwsStatus.swsNoofyrsNotinuse.setText("")
                                getBinding().layoutSwsStatus.swsNoofyrsNotinuse.isEnabled = false
                                getBinding().layoutSwsStatus.swsReasonForPermannently.setSelection(0)
                                // If the recharge answer was on a coded entry, this reset fires
                                // that listener's "Select" branch. That branch empties the
                                // culturable command area and every IPC and IPU entry.
                                getBinding().layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                                    0
                                )
                                getBinding().layoutSwsStatus.swsReasonForPermannently.isEnabled = false
                                getBinding().layoutSwsStatus.swsReasonForTemprorarly.setSelection(0)
                                getBinding().layoutSwsStatus.swsReasonForTemprorarly.isEnabled = false

                                getBinding().layoutSwsWaterDistribution.swsWaterDistributionMethod.isEnabled =
                                    true
                                getBinding().layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPURabi.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPUOther.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
                                getBinding().layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.isEnabled =
                                    true
                                getBinding().layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled =
                                    true

                                val select_scheme =
                                    getBinding().layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                                if (select_scheme.split("-")[0].toInt() == 1) {

                                } else {
                                    getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                        true
                                    getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                        true
                                    getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                                    getBinding().layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                        true
                                }


                            }
                            // Status 2 keeps the temporary reason and years-not-in-use open and
                            // locks the permanent reason. It also clears and locks both
                            // under-utilisation questions together with their ids.
                            2 -> {
                                mRefResonForPermanentId = ""
                                mRefWhetherSchemeUnderUtilisedId = ""
                                mRefSchemeUnderUtilisedReasonId = ""
                                getBinding().layoutSwsStatus.swsNoofyrsNotinuse.isEnabled = true
                                getBinding().layoutSwsStatus.swsReasonForPermannently.setSelection(0)
                                getBinding().layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                                    0
                                )
                                getBinding().layoutSwsStatus.swsReasonForPermannently.isEnabled = false
                                getBinding().layoutSwsStatus.swsReasonForTemprorarly.isEnabled = true

                                getBinding().layoutSwsWaterDistribution.swsWaterDistributionMethod.isEnabled =
                                    true
                                getBinding().layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPURabi.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPUOther.isEnabled = true
                                getBinding().layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
                                getBinding().layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setSelection(
                                    0
                                )
                                getBinding().layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.isEnabled =
                                    false
                                getBinding().layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setSelection(
                                    0
                                )
                                getBinding().layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled =
                                    false

                                val select_scheme =
                                    getBinding().layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                                if (select_scheme.split("-")[0].toInt() == 1) {

                                } else {
                                    getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                        true
                                    getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                        true
                                    getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsParennialCrop.isEnabled = true
                                    getBinding().layoutSwsPumpOperation.swsDuringOther.isEnabled = true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                        true
                                    getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                        true
                                }
                            }
                            // Status 3 clears and locks distribution method, every lifting-device
                            // and pump field, all IPU entries and the under-utilisation questions.
                            // Only years-not-in-use and the permanent reason stay open. The
                            // type-of-scheme listener and the recharge "No" branch check for
                            // status 3 before reopening these.
                            3 -> {
                                mRefResonForTemprorarlyId = ""
                                mRefWhetherSchemeUnderUtilisedId = ""
                                mRefSchemeUnderUtilisedReasonId = ""
                                getBinding().layoutSwsStatus.swsNoofyrsNotinuse.isEnabled = true
                                getBinding().layoutSwsStatus.swsReasonForPermannently.isEnabled = true
                                getBinding().layoutSwsStatus.swsReasonForTemprorarly.setSelection(0)
                                getBinding().layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                                    0
                                )
                                getBinding().layoutSwsStatus.swsReasonForTemprorarly.isEnabled = false

                                getBinding().layoutSwsWaterDistribution.swsWaterDistributionMethod.setSelection(
                                    0
                                )
                                getBinding().layoutSwsWaterDistribution.swsWaterDistributionMethod.isEnabled =
                                    false
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.setSelection(
                                    0
                                )
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceType.isEnabled =
                                    false
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                                    0
                                )
                                getBinding().layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.isEnabled =
                                    false
                                getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.setText(
                                    ""
                                )
                                getBinding().layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsDuringKharifSeason.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsDuringRabiSeason.isEnabled = false
                                getBinding().layoutSwsPumpOperation.swsParennialCrop.setText("")
                                getBinding().layoutSwsPumpOperation.swsParennialCrop.isEnabled = false
                                getBinding().layoutSwsPumpOperation.swsDuringOther.setText("")
                                getBinding().layoutSwsPumpOperation.swsDuringOther.isEnabled = false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText(
                                    ""
                                )
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText(
                                    ""
                                )
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.isEnabled =
                                    false
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")
                                getBinding().layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.isEnabled =
                                    false
                                getBinding().layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                                getBinding().layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = false
                                getBinding().layoutSwsIrrigationDetails.swsIPURabi.setText("")
                                getBinding().layoutSwsIrrigationDetails.swsIPURabi.isEnabled = false
                                getBinding().layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                                getBinding().layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = false
                                getBinding().layoutSwsIrrigationDetails.swsIPUOther.setText("")
                                getBinding().layoutSwsIrrigationDetails.swsIPUOther.isEnabled = false
                                getBinding().layoutSwsIrrigationDetails.swsIPUTotal.setText("")
                                getBinding().layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
                                getBinding().layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setSelection(
                                    0
                                )
                                getBinding().layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.isEnabled =
                                    false
                                getBinding().layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setSelection(
                                    0
                                )
                                getBinding().layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.isEnabled =
                                    false
                            }
                        }
                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        getBinding().layoutSwsIrrigationDetails.swsUniqueIdSelection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // The total and serial-number fields are editable only once a unique id is
                    // chosen. Going back to "Select" locks them without clearing their text.
                    if (CommonHelper.isSpinnerSelection(
                            getBinding().layoutSwsIrrigationDetails.swsUniqueIdSelection,
                            "Select"
                        )
                    ) {
                        getBinding().layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.isEnabled =
                            false
                        getBinding().layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.isEnabled =
                            false
                    } else {
                        getBinding().layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.isEnabled =
                            true
                        getBinding().layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.isEnabled = true
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        /**
         * -------------------- ONCLICK LISTENER --------------------
         */


        getBinding().onClickBack.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                14
            )
        )

        /**------- block of code are identify for basic details  details -----**/

        getBinding().layarSwsBasicDetails.onClicSwsBasicDetailsNext.setOnClickListener(
            SurfaceWaterClickListener(this, 15)
        )

        // Each button in this form hands SurfaceWaterClickListener its own integer. The values
        // used in this method are 0 to 19, each exactly once, so reusing one would send two
        // buttons through the same code.
        getBinding().layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext.setOnClickListener(
            SurfaceWaterClickListener(this, 16)
        )

        getBinding().layoutSwsSchemeDetails.onClickSwsSchemeDetialsBack.setOnClickListener(
            SurfaceWaterClickListener(this, 17)
        )

        getBinding().layoutSwsCostDetails.onClickSwsCostDetialsNext.setOnClickListener(
            SurfaceWaterClickListener(this, 18)
        )


        getBinding().layoutSwsCostDetails.onClickSwsCostDetialsBack.setOnClickListener(
            SurfaceWaterClickListener(this, 19)
        )

        // Status Next and Back use 1 and 2, while the sections before it use 15 to 19, so the
        // numbers do not follow the order of the sections.
        getBinding().layoutSwsStatus.onClickSwsStatusNext.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                1
            )
        )

        getBinding().layoutSwsStatus.onClickSwsStatusBack.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                2
            )
        )

        getBinding().layoutSwsWaterDistribution.onClickSwsWaterDistNext.setOnClickListener(
            SurfaceWaterClickListener(this, 3)
        )

        getBinding().layoutSwsWaterDistribution.onClickSwsWaterDistBack.setOnClickListener(
            SurfaceWaterClickListener(this, 4)
        )

        getBinding().layoutSwsPumpOperation.onClickSwsPumpOperationNext.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                5
            )
        )

        getBinding().layoutSwsPumpOperation.onClickSwsPumpOperationBack.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                6
            )
        )

        getBinding().layoutSwsCommand.onClickSwsCommandNext.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                7
            )
        )

        getBinding().layoutSwsCommand.onClickSwsCommandBack.setOnClickListener(
            SurfaceWaterClickListener(
                this,
                8
            )
        )

        getBinding().layoutSwsIrrigationDetails.onClickSwsIrrDetailsBack.setOnClickListener(
            SurfaceWaterClickListener(this, 9)
        )

        getBinding().layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.setOnClickListener(
            SurfaceWaterClickListener(this, 10)
        )

    }

    /**
     * Exit prompt. The cancel icon goes through DialogButtonListener with code 11, and the OK text
     * goes through SurfaceWaterDialogClickListener with code 2.
     */
    private fun showExitConfirmation(context: SurfaceWaterSchemeActivity, view: View) {
        val alertDialog = AlertDialog.Builder(context).create()
        // Inflated with a null parent, because setView places it in the dialog's own container.
        val dialogBinding = context.layoutInflater.inflate(R.layout.alert_exit_info, null)
        val message: TextView = dialogBinding.findViewById<View>(R.id.alertMessages) as TextView
        val imgAlert: ImageView = dialogBinding.findViewById<View>(R.id.cancelAlert) as ImageView
        val onClickOkay: TextView = dialogBinding.findViewById<View>(R.id.onClickOkay) as TextView
        message.text = context.getString(R.string.alert_are_you_sure_want_to_exit)
        alertDialog.setView(dialogBinding)
        imgAlert.setOnClickListener(
            DialogButtonListener(
                alertDialog,
                11
            )
        )
        onClickOkay.setOnClickListener(
            SurfaceWaterDialogClickListener(
                context,
                alertDialog,
                2
            )
        )
        // Touching outside does not close the prompt, so it ends only through its two controls or
        // the back key.
        alertDialog.setCanceledOnTouchOutside(false)
        val window: Window? = alertDialog.window
        if (window != null) {
            b_2.A(0, window)
        }
        alertDialog.show()
    }

    private fun exitActivityOnConfirm(
        context: SurfaceWaterSchemeActivity,
        alertDialog: AlertDialog,
        view: View
    ) {
        // finish() only schedules the teardown, so the dismiss that follows still runs while the
        // activity window exists.
        context.finish()
        alertDialog.dismiss()
    }

    private fun dismissExitDialog(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }
}
