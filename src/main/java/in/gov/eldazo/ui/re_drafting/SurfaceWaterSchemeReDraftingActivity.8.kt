package `in`.gov.eldazo.ui.re_drafting

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.SurfaceSchemeValidation
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.view_model.MicensusViewModel

/**
 * Screen for re-drafting a surface water scheme record and sending it again as an online
 * submission.
 */
class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>()  {
    private lateinit var mSessionManager: UserSessionManager
    private lateinit var mMasterData: MiCensusResponseMasterModel
    lateinit var mViewModel: MicensusViewModel

    private lateinit var mData: SurfaceSchemeValidation
    var slnosbsUniqueId = ""

    /**
     * Holds every record built on this screen and is sent as one batch each time. It lives as long
     * as the activity.
     */
    private var syncSurfaceCensusData = arrayListOf<JsonObject>()
    /**
     * Each id starts as "" and is set only when its spinner has a real choice and a matching
     * master row is found.
     */
    var mRefTypeOfSchemeId = ""
    var mRefTypeOfSurfaceFlowId = ""
    var mRefTypeOfSurfaceLiftId = ""
    var mRefSchemeOwnerId = ""
    var mSocialStatusOfOwnerId = ""
    var mGenderOfOwnerId = ""
    var mYearOfCommissioningId = ""
    var mRefFinanceSourceId = ""
    var mRefFinanceSourceIdSecond = ""
    var mRefSchemeStatusId = ""
    var mRefResonForTemprorarlyId = ""
    var mRefResonForPermanentId = ""
    var mRefmWaterDistributionMethodId = ""
    var mRefLiftingDeviceTypeId = ""
    var mRefLiftingDeviceEnergySourceId = ""
    var mRefWhetherCommandOfMajMedId = ""
    var mRefCommandAreaId = ""
    var mRefReasonCommandAreaId = ""
    var mRefWhetherSchemeMentForRechargeOfGroundWaterId = ""
    var mRefWhetherSchemeUnderUtilisedId = ""
    var mRefSchemeUnderUtilisedReasonId = ""
    var mRefmFilledUpStorageYearWise = ""
    var mRefmStatusFilledUpStorageSpace = ""
    var mRefmWhetherDrinkingWaterPurposeId = ""
    var mRefmWhetherWaterBodyCapturedPreviousCensusId = ""

    /**
     * Set to 1 once a submit has started.
     */
    private var flagSWSSumit = 0
    /**
     * Holds the degree/minute/second text joined with '/', not a decimal value.
     */
    private var latDecimal: String = ""
    private var lngDecimal: String = ""


    companion object {
        /**
         * Builds and sends one surface water scheme record from the form and the loaded record,
         * then dismisses the operation dialog. It is a private companion function, so it can still
         * reach the activity's private members; the activity is passed in explicitly for that. All
         * spinner parsing runs before the network check, so a malformed item throws even when
         * offline.
         */
        private fun submitOperationData(activity: SurfaceWaterSchemeReDraftingActivity, operationDialog: android.app.AlertDialog, view: View){
            // Set first, before any parsing, so the flag stays 1 even if a later step throws.
            activity.flagSWSSumit = 1
            // The three coordinate boxes are joined with '/' and not converted to a number. For
            // example degree 12, minute 30 and second 45 give "12/30/45". Empty boxes give "//".
            val inputLatitude = activity.binding.layarSwsBasicDetails.swsLatitudeDegree.text.toString()+ '/'+
                    activity.binding.layarSwsBasicDetails.swsLatitudeMinute.text.toString() + '/'
            activity.latDecimal = inputLatitude + activity.binding.layarSwsBasicDetails.swsLatitudeSecond.text.toString()

            val inputLongitude = (activity.binding.layarSwsBasicDetails.swsLongitudeDegree.text.toString() + '/'+
                    activity.binding.layarSwsBasicDetails.swsLongitudeMinute.text.toString() + '/')
            activity.lngDecimal = inputLongitude + activity.binding.layarSwsBasicDetails.swsLongitudeSecond.text.toString()
            activity.slnosbsUniqueId = activity.binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.selectedItem.toString()

            // Type Of Scheme
            if (!CommonHelper.isSpinnerSelection(activity.binding.layarSwsBasicDetails.swsTypeOfScheme, "Select")) {
                val selectedItemTypeOfSchemes = activity.binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                // Spinner items are parsed as "code-name" text and the part after the first hyphen
                // is matched against the master name. For example "02-Name" gives "Name". An item
                // with no hyphen throws IndexOutOfBoundsException here, which is outside the try
                // below. A name that itself holds a hyphen is cut at its second hyphen, finds no
                // match, and leaves the id unchanged.
                val stPosition = selectedItemTypeOfSchemes.split("-")[1]
                // The loop does not break, so when several master rows share a name the id of the
                // last one wins. When none match, the id keeps its earlier value, which starts as
                // "".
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
                // This lookup takes the part before the first hyphen and compares it to the status
                // code, not the name. For example "05-Name" gives "05".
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
                // Also matched by the code before the hyphen rather than by name.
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

                // Both finance slots resolve against the same finance-source list, so the same
                // source can fill both ids.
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
                // Temporary and permanent reasons share one master list, refSchemeStatusReason,
                // and differ only in which spinner they are read from.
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
                // Matched by the energy-source code before the hyphen, like social status and
                // commissioning period.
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
                // Every yes/no style question on this screen resolves through the shared
                // refSelection list by name.
                for (selection in activity.mMasterData.refSelection) {
                    if (selection.selectionName == whetherCommandOfMajMeds) {
                        activity.mRefWhetherCommandOfMajMedId = selection.id.toString()
                    }
                }
            }

            // Name of Command Area
            if (!CommonHelper.isSpinnerSelection(activity.binding.layoutSwsCommand.swsNameOfCommandAreaSpinner, "Select")) {
                val selectedItemNameOfCommandAreaSpinners = activity.binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.selectedItem.toString()
                // The whole item text is compared to the project name with no split, so
                // command-area items carry no code prefix and may contain hyphens.
                for (area in activity.mMasterData.commandArea) {
                    if (area.nameOfProject == selectedItemNameOfCommandAreaSpinners) {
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
                // Matched by the storage-space code before the hyphen, while the year-wise storage
                // above uses the name after it.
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

            // The request is built and sent only when checkNetwork passes. Otherwise only an alert
            // is shown and nothing is queued.
            if (activity.checkNetwork(activity)) {
                val manufacturer = Build.MANUFACTURER
                    try {
                        // The progress dialog is shown before the payload is built, so an
                        // exception in the try block leaves it open.
                        activity.showProgressDialog("Please wait...")
                        val paramObject = JsonObject()
                        // Most ids in the payload are taken from mData, the record being
                        // re-drafted. Free-text amounts, days, hours and areas are read from the
                        // current input fields.
                        paramObject.addProperty("id", activity.mData.id)
                        // The keys below are always added, even with empty values, so every record
                        // carries the same field set.
                        paramObject.addProperty("tempId", "")
                        paramObject.addProperty("ref_state_id", activity.mData.refStateId)
                        paramObject.addProperty("ref_district_id", activity.mData.refDistrictId)
                        paramObject.addProperty("ref_block_tehsil_id", activity.mData.refSubDistrictId)
                        paramObject.addProperty("ref_village_id", activity.mData.refVillageId)
                        paramObject.addProperty(
                            "enumeration_date",
                            AppUtils.getEnumurationDate().toString()
                        )
                        // Unit ids are sent as empty strings, not omitted.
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
                        // Text fields are sent exactly as typed, as strings. An empty box becomes
                        // "", not zero or null.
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
                        // Location fields are sent from mData. latDecimal and lngDecimal built
                        // above are not part of the payload.
                        paramObject.addProperty("latitude", activity.mData.latitude)
                        paramObject.addProperty("longitude", activity.mData.longitude)
                        paramObject.addProperty("latitude_decimal", activity.mData.latitudeDecimal)
                        paramObject.addProperty("longitude_decimal", activity.mData.longitudeDecimal)

                        // The checker fields go out blank. The enumerator identity comes from the
                        // current session.
                        paramObject.addProperty("checked_by_name", "")
                        paramObject.addProperty("checked_by_designation", "")
                        paramObject.addProperty("checked_by_mobile", "")
                        paramObject.addProperty("enumerator_mobile", activity.mSessionManager.mobileNo)
                        paramObject.addProperty("enumerator_name", activity.mSessionManager.name)
                        paramObject.addProperty("enumerator_designation", activity.mSessionManager.userType)
                        paramObject.addProperty("created_by", activity.mSessionManager.id)
                        paramObject.addProperty("created_on", activity.mSessionManager.id)
                        paramObject.addProperty("updated_by", activity.mSessionManager.id)
                        paramObject.addProperty("updated_on", "")
                        paramObject.addProperty("is_deleted", "")
                        paramObject.addProperty("deleted_on", "")
                        // Fixed markers sent on every record. "validate" is the string "true", not
                        // a JSON boolean.
                        paramObject.addProperty("ref_request_status", "online")
                        paramObject.addProperty("remarks", "7th MI Census- Surface Water Scheme")
                        paramObject.addProperty("validate", "true")

                        // The object is appended to a list on the activity rather than sent alone,
                        // so the batch sent below grows by one on each online submit.
                        activity.syncSurfaceCensusData.add(paramObject)

                        // The array is rebuilt from the whole list on every submit. The list is
                        // kept on the activity and not cleared here, so objects added by earlier
                        // submits in this activity go out again with the new one.
                        val resultsArray = JsonArray()
                        for (obj in activity.syncSurfaceCensusData) {
                            resultsArray.add(obj)
                        }

                        // The server payload is a single object whose
                        // "miCensusSurfaceWaterSchemeData" key holds the array of records.
                        val finalObject = JsonObject()
                        finalObject.add("miCensusSurfaceWaterSchemeData", resultsArray)
                        AppKonstant.debugLog(finalObject.toString())

                        // The request is authorised with the session token and sent through the
                        // shared view model.
                        activity.mViewModel.requestSaveSurfaceCensusData(activity.mSessionManager.userToken, finalObject)
                    } catch (e: Exception) {
                    }
                } else {
                    activity.showValidationAlertInfo("Network is unavailable")
                }
                // Runs in both branches, so the operation dialog closes whether or not a request
                // was sent.
                operationDialog.dismiss()
        }

        /**
         * Closes the operation dialog without submitting.
         */
        private fun dismissOperationDialog(operationDialog: android.app.AlertDialog, view: View) {
            operationDialog.dismiss()
        }

        /**
         * Asks before closing the screen. The dialog cannot be dismissed by touching outside it,
         * so the user must choose the close icon, the okay text or the back key.
         */
        private fun showExitConfirmation(activity: SurfaceWaterSchemeReDraftingActivity, view: View) {
            val exitDialog: android.app.AlertDialog = android.app.AlertDialog.Builder(activity).create()
            val inflater: LayoutInflater = activity.layoutInflater
            // Inflated with a null root because the view is handed to the dialog, which supplies
            // its own parent.
            val dialogView: View = inflater.inflate(R.layout.alert_exit_info, null)
            val tvAlertMessages: TextView = dialogView.findViewById(R.id.alertMessages)
            val cancelAlert: ImageView = dialogView.findViewById(R.id.cancelAlert)
            val onClickOkay: TextView = dialogView.findViewById(R.id.onClickOkay)
            tvAlertMessages.text = activity.getString(R.string.alert_are_you_sure_want_to_exit)
            exitDialog.setView(dialogView)
            cancelAlert.setOnClickListener { dismissExitDialog(exitDialog, it) }
            onClickOkay.setOnClickListener { finishAndDismiss(activity, exitDialog, it) }
            exitDialog.setCanceledOnTouchOutside(false)
            // A fully transparent background, colour 0, lets the layout's own shape show instead
            // of the default dialog frame.
            exitDialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
            exitDialog.show()
        }



        /**
         * Closes the exit prompt and keeps the screen open.
         */
        private fun dismissExitDialog(exitDialog: android.app.AlertDialog, view: View) {
            exitDialog.dismiss()
        }

        /**
         * The dialog is dismissed explicitly as well as finishing, so it is not still showing when
         * the activity is destroyed.
         */
        private fun finishAndDismiss(activity: SurfaceWaterSchemeReDraftingActivity, exitDialog: android.app.AlertDialog, view: View) {
            activity.finish()
            exitDialog.dismiss()
        }
    }
}
