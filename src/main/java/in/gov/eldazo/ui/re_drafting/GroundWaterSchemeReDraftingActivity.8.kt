package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.os.Build
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.GroundSchemeValidation
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.view_model.MicensusViewModel

/**
 * Screen for re-drafting a ground water scheme record. On confirmation it rebuilds one record from
 * mData plus the values now in the form, and sends it in a single online request.
 */
class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {

    //Spinner
    private var mRefCommandAreaId = ""
    /**
     * These ids hold "" until a spinner lookup finds a matching master entry. A later lookup with
     * no match leaves the previous value in place.
     */
    private var mRefWhetherSchemeUnderUtilisedId = ""
    private var mRefSchemeUnderUtilisedReasonId = ""
    private var mRefmWhetherDrinkingWaterPurposeId = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId = ""

    /**
     * Must be set before the user confirms, because the click handler reads it when no catch is
     * active.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mData: GroundSchemeValidation
    /**
     * Rebuilt on every confirmation, so it holds one record at a time.
     */
    private var syncGroundCensusData: ArrayList<JsonObject> = ArrayList()
    private lateinit var mSessionManager: UserSessionManager
    /**
     * Set to 1 when submission is confirmed, before the network check, so it stays 1 even when
     * nothing is sent.
     */
    private var flagGWSSumit: Int = 0
    lateinit var mViewModel: MicensusViewModel
    private var saveDraft: String = ""

    /**
     * Asks for confirmation and, on "Yes", builds the re-drafted record and sends it.
     */
    private fun onClickOperation() {

        // This try only covers building and showing the dialog. The click listener runs later,
        // outside both catches, so the spinner lookups and lateinit reads before the network check
        // are not guarded.
        try {

            val adb = AlertDialog.Builder(this)

            val ad = adb.create()


            ad.setButton(
                AlertDialog.BUTTON_NEGATIVE, "No"
            ) { dialog, which -> dialog.dismiss() }

            // An empty listener is enough here. It only makes the button exist; the real handler
            // is attached after show().
            ad.setButton(
                AlertDialog.BUTTON_POSITIVE, "Yes"
            ) { _, _ -> }

            // Must run before getButton(), which returns null until the dialog has been shown.
            ad.show()

            // Handled on the button itself so the dialog is dismissed only after the request is sent
            ad.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                // Set before validation or the network check, so a confirmation marks the record
                // completed even if the send never happens.
                saveDraft = "Completed"

                // Clearing keeps repeated taps from piling up copies of the record. The request
                // array always carries exactly one element.
                syncGroundCensusData.clear()

                flagGWSSumit = 1

                if (!CommonHelper.isSpinnerSelection(
                        binding.layoutGwsIrrigationDetails.gwsWhetherSchemeUnderUtilised,
                        "Select"
                    )
                ) {
                    // Spinner items are read as "code-name". Index 1 is the name matched against
                    // selectionName. An item without "-" throws here, outside any catch.
                    val mRefWhetherSchemeUnderUtilisedSplit =
                        binding.layoutGwsIrrigationDetails.gwsWhetherSchemeUnderUtilised.selectedItem.toString()
                            .split("-")[1]
                    // There is no break, so if several entries share the name, the last match
                    // wins.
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
                    // Unlike the yes/no spinners, the reason spinner is matched on its code part
                    // (index 0) against reasonUnderUtilizationCode.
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


                // The record is only built when the network is available. Offline, nothing is
                // stored or queued for later.
                if (checkNetwork(this)) {

                    val manufacturer = Build.MANUFACTURER

                    try {

                        // Any exception while building or sending is swallowed by the catch below.
                        // The dialog is still dismissed afterwards.
                        showProgressDialog("Please wait...")

                        val ex = JsonObject()

                        // Fields taken from mData are sent unchanged. Fields read from the binding
                        // carry the user's edits as raw text, with no number parsing or range
                        // checks here.
                        ex.addProperty("id", mData.id)
                        ex.addProperty("tempId", "")
                        ex.addProperty("ref_state_id", mData.refStateId)
                        ex.addProperty("ref_district_id", mData.refDistrictId)
                        ex.addProperty("ref_block_tehsil_id", mData.refSubDistrictId)
                        ex.addProperty("ref_village_id", mData.refVillageId)
                        // The enumeration date is taken fresh at submission time, not copied from
                        // mData.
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

                        // When the bore-depth field shows the literal text "null", an empty string
                        // is sent instead of that text.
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
                        // Filled from mRefCommandAreaId, which this method never sets, so it
                        // carries whatever the field held before.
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
                        // These four values come from mData, not from the spinner ids resolved
                        // above. A spinner change on screen does not alter them.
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
                        // Image and coordinates are resent exactly as stored in mData. Nothing is
                        // re-captured on re-drafting.
                        ex.addProperty("image_path", mData.imageName)
                        ex.addProperty("latitude", mData.latitude)
                        ex.addProperty("longitude", mData.longitude)
                        ex.addProperty("latitude_decimal", mData.latitudeDecimal)
                        ex.addProperty("longitude_decimal", mData.longitudeDecimal)
                        // Enumerator details come from the current session, so a record re-drafted
                        // under another login is sent with that user's details.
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
                        // This path runs only after checkNetwork passes, so the status is always
                        // "online" here.
                        ex.addProperty("ref_request_status", "online")
                        ex.addProperty("validate", "true")

                        syncGroundCensusData.add(ex)

                        // The server expects an array under "miCensusGroundWaterSchemeData" even
                        // for one record. Here it holds a single object.
                        val array = JsonArray()

                        for (panchayatWaterBody in syncGroundCensusData) {
                            array.add(panchayatWaterBody)
                        }

                        val main = JsonObject()

                        main.add("miCensusGroundWaterSchemeData", array)


                        AppKonstant.debugLog(main.toString())

                        // The request is issued without waiting for its result. The dialog is
                        // dismissed right after the call returns, not after the server responds.
                        mViewModel.requestSaveGroundCensusData(
                            mSessionManager.userToken,
                            main
                        )

                    } catch (e: Exception) {


                    }
                } else {
                    // Offline, the dialog still closes below, and the completed flags set above
                    // remain set.
                    showValidationAlertInfo("Network is unavailable")
                }

                // Runs on both the online and offline paths, since the positive button no longer
                // dismisses the dialog by itself.
                ad.dismiss()
            }

        } catch (e: Exception) {


        }
    }
}
