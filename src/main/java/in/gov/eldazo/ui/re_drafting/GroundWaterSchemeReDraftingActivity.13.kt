package `in`.gov.eldazo.ui.re_drafting

import android.R.layout.simple_list_item_1
import android.os.Build
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppUtils

/**
 * Screen for re-drafting a ground water scheme entry. Each dropdown has a backing list of
 * "code-name" strings and an adapter built over that list, filled from the master data in
 * setMasterData.
 */
class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {


    /**
     * Must be assigned before setMasterData runs; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel

    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = java.util.ArrayList<String>()
    private val mVillageName = java.util.ArrayList<String>()
    private val mTypeOfSchemeName = java.util.ArrayList<String>()
    private val mTypeOfDugWellName = java.util.ArrayList<String>()
    private val mTypeOfTubeWellName = java.util.ArrayList<String>()
    private val mSchemeOwnerName = java.util.ArrayList<String>()
    private val mSocialStatusOfOwnerName = java.util.ArrayList<String>()
    private val mGenderOfOwnerName = java.util.ArrayList<String>()
    private val mYearOfCommissioningName = java.util.ArrayList<String>()
    private val mFinanceSourceName = java.util.ArrayList<String>()
    private val mFinanceSourceSecondName = java.util.ArrayList<String>()
    private val mSchemeStatusName = java.util.ArrayList<String>()
    private val mReasonForTemprorarlyName = java.util.ArrayList<String>()
    private val mReasonForPermanentName = java.util.ArrayList<String>()
    private val mWaterDistributionMethodName = java.util.ArrayList<String>()
    private val mLiftingDeviceTypeName = java.util.ArrayList<String>()
    private val mLiftingDeviceEnergySourceName = java.util.ArrayList<String>()
    private val mCommandAreaName = java.util.ArrayList<String>()
    private val mReasonCommandAreaName = java.util.ArrayList<String>()
    private val mWhetherCommandOfMajMedName = java.util.ArrayList<String>()
    private val mWhetherSchemeMentForRechargeOfGroundWaterName = java.util.ArrayList<String>()
    private val mWhetherSchemeUnderUtilisedName = java.util.ArrayList<String>()
    private val mSchemeUnderUtilisedReasonName = java.util.ArrayList<String>()
    private val mWhetherDrinkingWaterPurposeName = java.util.ArrayList<String>()
    private val mWhetherWaterBodyCapturedPreviousCensus = java.util.ArrayList<String>()

    /*Adapter*/

    private lateinit var adapterVillage: ArrayAdapter<String>
    private lateinit var adapterSchemeType: ArrayAdapter<String>
    private lateinit var adapterDugWell: ArrayAdapter<String>
    private lateinit var adapterTubeWell: ArrayAdapter<String>

    private lateinit var adapterSchemeOwner: ArrayAdapter<String>
    private lateinit var adapterSocialStatusOfOwner: ArrayAdapter<String>
    private lateinit var adapterGenderOfOwner: ArrayAdapter<String>
    private lateinit var adapterYearOfCommissioning: ArrayAdapter<String>
    private lateinit var adapterFinanceSource: ArrayAdapter<String>
    private lateinit var adapterFinanceSourceSecond: ArrayAdapter<String>
    private lateinit var adapterSchemeStatus: ArrayAdapter<String>
    private lateinit var adapterReasonForTemprory: ArrayAdapter<String>
    private lateinit var adapterReasonForPermanent: ArrayAdapter<String>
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


    /**
     * Callers below API 26 (Android O) get a lint error unless they check the SDK version first.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setMasterData() {
        // State, district and block are shown but cannot be changed by the user. Attaching an
        // adapter afterwards does not enable them again.
        binding.layarGwsBasicDetails.gwsState
            .setEnabled(false)
        binding.layarGwsBasicDetails.gwsDistrict
            .setEnabled(false)
        binding.layarGwsBasicDetails.gwsBlockTehsil
            .setEnabled(false)
        // These two total fields are disabled so the user cannot type into them.
        binding.layoutGwsIrrigationDetails.gwsIPCTotal
            .setEnabled(false)
        binding.layoutGwsIrrigationDetails.gwsIPUTotal
            .setEnabled(false)

        // The date of entry is always set to today's date when the master data is loaded,
        // replacing any text already in the field.
        binding.layarGwsBasicDetails.gwsDoe.setText(AppUtils.getTodayDateUsingLocalDate())


        // let only scopes the master data as it; the block always runs because the property is
        // non-null once set.
        mMasterData.let {
            for (refState in it.refState) {
                mStateName.add(refState.lgdCode + "-" + refState.stateName)
            }
            // One adapter variable serves state, district and block in turn; each assignment
            // creates a new adapter, so the fields do not share one.
            var adapter: ArrayAdapter<String?> =
                ArrayAdapter<String?>(this, simple_list_item_1, mStateName)
            binding.layarGwsBasicDetails.gwsState
                .setAdapter(adapter)

            for (refDistrict in it.refDistrict) {
                mDisttName.add(refDistrict.lgdCode + "-" + refDistrict.districtName)
            }
            adapter = ArrayAdapter(this, simple_list_item_1, mDisttName)
            binding.layarGwsBasicDetails.gwsDistrict
                .setAdapter(adapter)
            // ArrayAdapter shows the list it is given rather than a snapshot, so clearing and
            // refilling these lists changes what the attached field shows. Clearing before
            // refilling also keeps a second call from listing every entry twice.
            mBlockTehsilName.clear()

            for (refBlockTehsil in it.refBlockTehsil) {
                mBlockTehsilName.add(refBlockTehsil.lgdCode + "-" + refBlockTehsil.blockTehsilName)
            }
            adapter = ArrayAdapter(this, simple_list_item_1, mBlockTehsilName)
            binding.layarGwsBasicDetails.gwsBlockTehsil
                .setAdapter(adapter)

            //For Village
            mVillageName.clear()
            // Each dropdown list with a "Select" placeholder holds it at position 0, so a master
            // entry at index i sits at adapter position i + 1. State, district and block lists
            // have no placeholder, so their positions match the master lists directly.
            mVillageName.add("Select")
            for (refVillage in it.refVillage) {
                // Entries are built as code + "-" + name. A village with lgdCode "101" and name
                // "Rampur" shows as "101-Rampur". Names may themselves contain '-', as
                // "Non-availability of finance" does, so only the text before the first '-' is the
                // code part.
                mVillageName.add(refVillage.lgdCode + "-" + refVillage.villageName)
            }
            adapterVillage = ArrayAdapter(this, simple_list_item_1, mVillageName)
            binding.layarGwsBasicDetails.gwsVillage
                .setAdapter(adapterVillage)

            //////////////////////Irrigation Scheme
            //For Irrigation Scheme Type
            mTypeOfSchemeName.clear()
            // The scheme type list starts with "Select" and is cleared first, so reloading gives
            // the placeholder once followed only by schedule-2 types.
            mTypeOfSchemeName.add("Select")
            for (refSchemeType in it.refSchemeType) {
                // Only scheme types whose refScheduleId converts to 2 are listed here; every other
                // schedule's types are left out of both scheme type fields. The !! throws a
                // NullPointerException if a scheme type has no refScheduleId, which stops the
                // whole form setup.
                if (refSchemeType.refScheduleId!!.toInt() == 2) {
                    mTypeOfSchemeName.add(refSchemeType.schemeTypeCode + "-" + refSchemeType.schemeTypeName)
                }
            }
            adapterSchemeType = ArrayAdapter(this, simple_list_item_1, mTypeOfSchemeName)
            binding.layarGwsBasicDetails.gwsTypeOfScheme
                .setAdapter(adapterSchemeType)

            // This is a second adapter over the same mTypeOfSchemeName list, attached to the
            // filter field. From here on adapterSchemeType refers to the filter field's adapter,
            // not the one on gwsTypeOfScheme. Both fields still show the same entries because they
            // share the backing list.
            adapterSchemeType = ArrayAdapter(this, simple_list_item_1, mTypeOfSchemeName)
            binding.layarGwsBasicDetails.gwsTypeOfSchemeFilter
                .setAdapter(adapterSchemeType)

            //For Dug Well
            mTypeOfDugWellName.clear()
            // Dug well and tube well types are listed in full, with no schedule filter like the
            // one on scheme types.
            mTypeOfDugWellName.add("Select")
            for (refSchemeTypeDugwell in it.refSchemeTypeDugwell) {
                mTypeOfDugWellName.add(refSchemeTypeDugwell.dugwellTypeCode + "-" + refSchemeTypeDugwell.dugwellTypeName)
            }
            adapterDugWell = ArrayAdapter(this, simple_list_item_1, mTypeOfDugWellName)
            binding.layarGwsBasicDetails.gwsTypeOfDugwell
                .setAdapter(adapterDugWell)

            //For Tube Well
            mTypeOfTubeWellName.clear()
            mTypeOfTubeWellName.add("Select")
            for (refSchemeTypeTubewell in it.refSchemeTypeTubewell) {
                mTypeOfTubeWellName.add(refSchemeTypeTubewell.tubewellCode + "-" + refSchemeTypeTubewell.tubewellTypeName)
            }
            adapterTubeWell = ArrayAdapter(this, simple_list_item_1, mTypeOfTubeWellName)
            binding.layarGwsBasicDetails.gwsTypeOfTubewell
                .setAdapter(adapterTubeWell)


            /////////////////////////////////Ground Scheme Details
            /////////////////////////////////Ground Scheme
            //For Scheme Owner
            mSchemeOwnerName.clear()
            mSchemeOwnerName.add("Select")
            for (refSchemeOwner in it.refSchemeOwner) {
                mSchemeOwnerName.add(refSchemeOwner.schemeOwnerCode + "-" + refSchemeOwner.schemeOwnerName)
            }
            adapterSchemeOwner = ArrayAdapter(this, simple_list_item_1, mSchemeOwnerName)
            binding.layarGwsBasicDetails.gwsOwnerOfScheme
                .setAdapter(adapterSchemeOwner)

            //For Social Status Owner
            mSocialStatusOfOwnerName.clear()
            mSocialStatusOfOwnerName.add("Select")
            for (refSchemeOwnerSocialStatus in it.refSchemeOwnerSocialStatus) {
                mSocialStatusOfOwnerName.add(refSchemeOwnerSocialStatus.schemeOwnerSocialStatusCode + "-" + refSchemeOwnerSocialStatus.schemeOwnerSocialStatusName)
            }
            adapterSocialStatusOfOwner =
                ArrayAdapter(this, simple_list_item_1, mSocialStatusOfOwnerName)
            binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner
                .setAdapter(adapterSocialStatusOfOwner)

            //For Gender Owner of Scheme
            mGenderOfOwnerName.clear()
            mGenderOfOwnerName.add("Select")
            for (refGenderList in it.refGenderList) {
                mGenderOfOwnerName.add(refGenderList.genderCode + "-" + refGenderList.genderName)
            }
            adapterGenderOfOwner = ArrayAdapter(this, simple_list_item_1, mGenderOfOwnerName)
            binding.layoutGwsSchemeDetails.gwsGenderOfOwner
                .setAdapter(adapterGenderOfOwner)

            //For Year of Commissioning
            mYearOfCommissioningName.clear()
            mYearOfCommissioningName.add("Select")
            for (refCommissioningPeriod in it.refCommissioningPeriod) {
                mYearOfCommissioningName.add(refCommissioningPeriod.commissioningPeriodCode + "-" + refCommissioningPeriod.commissioningPeriodDisplay)
            }
            adapterYearOfCommissioning =
                ArrayAdapter(this, simple_list_item_1, mYearOfCommissioningName)
            binding.layoutGwsSchemeDetails.gwsYearOfCommission
                .setAdapter(adapterYearOfCommissioning)

            //For Major Souce Of Finance
            mFinanceSourceName.clear()
            mFinanceSourceName.add("Select")
            // Finance sources are listed in master order after the placeholder; an empty
            // refFinanceSource leaves only "Select".
            for (refFinanceSource in it.refFinanceSource) {
                mFinanceSourceName.add(refFinanceSource.financeSourceCode + "-" + refFinanceSource.financeSourceName)
            }
            adapterFinanceSource = ArrayAdapter(this, simple_list_item_1, mFinanceSourceName)
            binding.layoutGwsCostDetails.gwsMajorSouceOfFinance
                .setAdapter(adapterFinanceSource)

            //For Major Souce Of Finance 2
            mFinanceSourceSecondName.clear()
            mFinanceSourceSecondName.add("Select")
            for (refFinanceSource in it.refFinanceSource) {
                mFinanceSourceSecondName.add(refFinanceSource.financeSourceCode + "-" + refFinanceSource.financeSourceName)
            }
            adapterFinanceSourceSecond =
                ArrayAdapter(this, simple_list_item_1, mFinanceSourceName)
            binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond
                .setAdapter(adapterFinanceSourceSecond)


            /////////////////////////////////Ground Scheme Status
            //For Scheme Status
            mSchemeStatusName.clear()
            mSchemeStatusName.add("Select")
            for (refSchemeStatus in it.refSchemeStatus) {
                mSchemeStatusName.add(refSchemeStatus.schemeStatusCode + "-" + refSchemeStatus.schemeStatusName)
            }
            adapterSchemeStatus = ArrayAdapter(this, simple_list_item_1, mSchemeStatusName)
            binding.layoutGwsStatus.gwsCurrentStatusOfScheme
                .setAdapter(adapterSchemeStatus)

            //For Reason for Temprorarly
            mReasonForTemprorarlyName.clear()
            mReasonForTemprorarlyName.add("Select")
            // Temporary-closure reasons are chosen by name through
            // CommonHelper.isStatusReasonEqual, not by code. A master reason whose name matches
            // none of these six strings never appears here. The list keeps the master order of
            // refSchemeStatusReason, not the order of the checks.
            for (reason in it.refSchemeStatusReason) {
                if (CommonHelper.isStatusReasonEqual(
                        reason,
                        "Non availability of adequate power/fuel"
                    )
                    || CommonHelper.isStatusReasonEqual(reason, "Mechanical break down")
                    || CommonHelper.isStatusReasonEqual(reason, "Less discharge of water")
                    || CommonHelper.isStatusReasonEqual(reason, "Non-availability of finance")
                    || CommonHelper.isStatusReasonEqual(reason, "Lack of maintenance")
                    || CommonHelper.isStatusReasonEqual(reason, "Any other reason")
                ) {
                    mReasonForTemprorarlyName.add(reason.schemeStatusReasonCode + "-" + reason.schemeStatusReasonName)
                }
            }
            adapterReasonForTemprory =
                ArrayAdapter(this, simple_list_item_1, mReasonForTemprorarlyName)
            binding.layoutGwsStatus.gwsReasonForTemprorarly
                .setAdapter(adapterReasonForTemprory)

            //For Reason for Permanently
            mReasonForPermanentName.clear()
            mReasonForPermanentName.add("Select")
            // Permanent-closure reasons come from the same refSchemeStatusReason list as the
            // temporary ones, matched against a second set of seven names. A reason whose name is
            // in neither set shows in neither field.
            for (reason in it.refSchemeStatusReason) {
                if (CommonHelper.isStatusReasonEqual(reason, "Due to salinity")
                    || CommonHelper.isStatusReasonEqual(reason, "Dried up")
                    || CommonHelper.isStatusReasonEqual(
                        reason,
                        "Destroyed beyond repair"
                    )
                    || CommonHelper.isStatusReasonEqual(
                        reason,
                        "Due to sea water intrusion"
                    )
                    || CommonHelper.isStatusReasonEqual(
                        reason,
                        "Due to industrial effluents"
                    )
                    || CommonHelper.isStatusReasonEqual(
                        reason,
                        "Availability of major medium irrigation project"
                    )
                    || CommonHelper.isStatusReasonEqual(reason, "Due to other reasons")
                ) {
                    mReasonForPermanentName.add(reason.schemeStatusReasonCode + "-" + reason.schemeStatusReasonName)
                }
            }
            adapterReasonForPermanent =
                ArrayAdapter(this, simple_list_item_1, mReasonForPermanentName)
            binding.layoutGwsStatus.gwsReasonForPermannently
                .setAdapter(adapterReasonForPermanent)


            /////////////////////////////////Water Distribution
            //For Method
            mWaterDistributionMethodName.clear()
            mWaterDistributionMethodName.add("Select")
            for (refWaterDistributionMethod in it.refWaterDistributionMethod) {
                mWaterDistributionMethodName.add(refWaterDistributionMethod.waterDistributionMethodCode + "-" + refWaterDistributionMethod.waterDistributionMethodName)
            }
            adapterWaterDistributionMethod =
                ArrayAdapter(this, simple_list_item_1, mWaterDistributionMethodName)
            binding.layoutGwsWaterDistribution.gwsWaterDistributionMethod
                .setAdapter(adapterWaterDistributionMethod)

            //For Lifting Device Type
            mLiftingDeviceTypeName.clear()
            mLiftingDeviceTypeName.add("Select")
            for (refLiftingDeviceType in it.refLiftingDeviceType) {
                mLiftingDeviceTypeName.add(refLiftingDeviceType.liftingDeviceTypeCode + "-" + refLiftingDeviceType.liftingDeviceTypeName)
            }
            adapterLiftingDeviceType =
                ArrayAdapter(this, simple_list_item_1, mLiftingDeviceTypeName)
            binding.layoutGwsWaterDistribution.gwsLiftingDeviceType
                .setAdapter(adapterLiftingDeviceType)

            //For Lifting Device Source of Energy
            mLiftingDeviceEnergySourceName.clear()
            mLiftingDeviceEnergySourceName.add("Select")
            for (refLiftingDeviceEnergySource in it.refLiftingDeviceEnergySource) {
                mLiftingDeviceEnergySourceName.add(refLiftingDeviceEnergySource.liftingDeviceEnergySourceCode + "-" + refLiftingDeviceEnergySource.liftingDeviceEnergySourceName)
            }
            adapterLiftingDeviceEnergySource =
                ArrayAdapter(this, simple_list_item_1, mLiftingDeviceEnergySourceName)
            binding.layoutGwsWaterDistribution.gwsLiftingDeviceSourceOfEnergy
                .setAdapter(adapterLiftingDeviceEnergySource)


            /////////////////////////////////Command Area
            //For Name of Command Area
            mCommandAreaName.clear()
            mCommandAreaName.add("Select")
            for (commandArea in it.commandArea) {
                // Command areas use the project id, not a code field, as the part before '-'.
                mCommandAreaName.add(commandArea.id + "-" + commandArea.nameOfProject)
            }

            adapterCommandArea = ArrayAdapter(this, simple_list_item_1, mCommandAreaName)
            binding.layoutGwsCommand.gwsNameOfCommandAreaSpinner
                .setAdapter(adapterCommandArea)

            //For Reason for Command Area
            mReasonCommandAreaName.clear()
            mReasonCommandAreaName.add("Select")
            for (reasonCommandArea in it.refReasonCommandArea) {
                mReasonCommandAreaName.add(reasonCommandArea.reasonCommandAreaCode + "-" + reasonCommandArea.reasonCommandAreaName)
            }

            adapterReasonCommandArea =
                ArrayAdapter(this, simple_list_item_1, mReasonCommandAreaName)
            binding.layoutGwsCommand.gwsReasonCommandArea
                .setAdapter(adapterReasonCommandArea)


            //For Whether Command of Medium Project
            mWhetherCommandOfMajMedName.clear()
            mWhetherCommandOfMajMedName.add("Select")
            // The same refSelection entries feed five separate yes/no fields. Each field has its
            // own list and adapter, so clearing or refilling one leaves the others unchanged.
            for (yesNo in it.refSelection) {
                CommonHelper.addSelectionEntry(
                    yesNo,
                    StringBuilder(),
                    '-',
                    mWhetherCommandOfMajMedName
                )
            }

            adapterWhetherCommandOfMajMed =
                ArrayAdapter(this, simple_list_item_1, mWhetherCommandOfMajMedName)
            binding.layoutGwsCommand.gwsWhetherCommandOfMajMed
                .setAdapter(adapterWhetherCommandOfMajMed)

            //For Whether Scheme meant for Ground Water Recharge
            mWhetherSchemeMentForRechargeOfGroundWaterName.clear()
            mWhetherSchemeMentForRechargeOfGroundWaterName.add("Select")
            for (yesNo in it.refSelection) {
                CommonHelper.addSelectionEntry(
                    yesNo,
                    StringBuilder(),
                    '-',
                    mWhetherSchemeMentForRechargeOfGroundWaterName
                )
            }

            adapterWhetherSchemeMentForRechargeOfGroundWater =
                ArrayAdapter(this, simple_list_item_1, mWhetherSchemeMentForRechargeOfGroundWaterName)
            binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater
                .setAdapter(adapterWhetherSchemeMentForRechargeOfGroundWater)

            ////////////////Under Utilized
            //For Whether Scheme Under Utilised
            mWhetherSchemeUnderUtilisedName.clear()
            mWhetherSchemeUnderUtilisedName.add("Select")
            for (yesNo in it.refSelection) {
                CommonHelper.addSelectionEntry(
                    yesNo,
                    StringBuilder(),
                    '-',
                    mWhetherSchemeUnderUtilisedName
                )
            }

            adapterWhetherSchemeUnderUtilised =
                ArrayAdapter(this, simple_list_item_1, mWhetherSchemeUnderUtilisedName)
            binding.layoutGwsIrrigationDetails.gwsWhetherSchemeUnderUtilised
                .setAdapter(adapterWhetherSchemeUnderUtilised)

            //For Scheme UnderUtilised Reason
            mSchemeUnderUtilisedReasonName.clear()
            mSchemeUnderUtilisedReasonName.add("Select")
            // Under-utilisation reasons come from their own master list, separate from the scheme
            // status reasons used for closures.
            for (refReasonUnderUtilisation in it.refReasonUnderUtilisation) {
                mSchemeUnderUtilisedReasonName.add(refReasonUnderUtilisation.reasonUnderUtilizationCode + "-" + refReasonUnderUtilisation.reasonUnderUtilizationName)
            }
            adapterSchemeUnderUtilisedReason =
                ArrayAdapter(this, simple_list_item_1, mSchemeUnderUtilisedReasonName)
            binding.layoutGwsIrrigationDetails.gwsSchemeUnderUtilisedReason
                .setAdapter(adapterSchemeUnderUtilisedReason)

            //For Whether Drinking Water Purpose
            mWhetherDrinkingWaterPurposeName.clear()
            mWhetherDrinkingWaterPurposeName.add("Select")
            for (yesNo in it.refSelection) {
                CommonHelper.addSelectionEntry(
                    yesNo,
                    StringBuilder(),
                    '-',
                    mWhetherDrinkingWaterPurposeName
                )
            }

            adapterWhetherDrinkingWaterPurpose =
                ArrayAdapter(this, simple_list_item_1, mWhetherDrinkingWaterPurposeName)
            binding.layoutGwsIrrigationDetails.gwsWhetherDrinkingWaterPurpose
                .setAdapter(adapterWhetherDrinkingWaterPurpose)

            //For Whether Water Body Captured Previous Census
            mWhetherWaterBodyCapturedPreviousCensus.clear()
            mWhetherWaterBodyCapturedPreviousCensus.add("Select")
            for (yesNo in it.refSelection) {
                CommonHelper.addSelectionEntry(
                    yesNo,
                    StringBuilder(),
                    '-',
                    mWhetherWaterBodyCapturedPreviousCensus
                )
            }

            adapterWhetherWaterBodyCapturedPreviousCensus =
                ArrayAdapter(this, simple_list_item_1, mWhetherWaterBodyCapturedPreviousCensus)
            binding.layoutGwsIrrigationDetails.gwsWhetherWaterBodyCapturedPreviousCensus
                .setAdapter(adapterWhetherWaterBodyCapturedPreviousCensus)


        }
    }

}
