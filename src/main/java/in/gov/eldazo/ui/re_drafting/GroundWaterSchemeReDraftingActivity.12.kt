package `in`.gov.eldazo.ui.re_drafting

import android.widget.AdapterView
import android.widget.ArrayAdapter
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.CommandArea
import `in`.gov.eldazo.model.GroundSchemeValidation
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefCommissioningPeriod
import `in`.gov.eldazo.model.RefFinanceSource
import `in`.gov.eldazo.model.RefGenderList
import `in`.gov.eldazo.model.RefLiftingDeviceEnergySource
import `in`.gov.eldazo.model.RefLiftingDeviceType
import `in`.gov.eldazo.model.RefReasonCommandArea
import `in`.gov.eldazo.model.RefReasonUnderUtilisation
import `in`.gov.eldazo.model.RefSchemeOwner
import `in`.gov.eldazo.model.RefSchemeOwnerSocialStatus
import `in`.gov.eldazo.model.RefSchemeStatus
import `in`.gov.eldazo.model.RefSchemeStatusReason
import `in`.gov.eldazo.model.RefSchemeType
import `in`.gov.eldazo.model.RefSchemeTypeDugwell
import `in`.gov.eldazo.model.RefSchemeTypeTubewell
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.model.RefVillage
import `in`.gov.eldazo.model.RefWaterDistributionMethod

/**
 * Screen for re-drafting a ground water scheme record. It fills its form from a saved
 * GroundSchemeValidation using the master reference lists.
 */
class GroundWaterSchemeReDraftingActivity :
    BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {


    //Adapters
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
    private lateinit var adapterWhetherCommandOfMajMed: ArrayAdapter<String>
    private lateinit var adapterCommandArea: ArrayAdapter<String>
    private lateinit var adapterReasonCommandArea: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeUnderUtilised: ArrayAdapter<String>
    private lateinit var adapterSchemeUnderUtilisedReason: ArrayAdapter<String>
    private lateinit var adapterWhetherDrinkingWaterPurpose: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>



    // Master reference data
    private lateinit var mMasterData: MiCensusResponseMasterModel


    /**
     * Selected master ids are kept as text, and an empty string means nothing has been chosen.
     * setLocalGWSData sets them only when a stored id matches a master entry, so unmatched ids
     * stay as they were.
     */
    private var mRefVillageId: String = ""
    private var mRefTypeOfSchemeId: String = ""
    private var mRefTypeOfDugWellId: String = ""
    private var mRefTypeOfTubeWellId: String = ""
    private var mRefSchemeOwnerId: String = ""
    private var mSocialStatusOfOwnerId: String = ""
    private var mGenderOfOwnerId: String = ""
    private var mYearOfCommissioningId: String = ""
    private var mRefFinanceSourceId: String = ""
    private var mRefFinanceSourceSecondId: String = ""
    private var mRefSchemeStatusId: String = ""
    private var mRefResonForTemprorarlyId: String = ""
    private var mRefResonForPermanentId: String = ""
    private var mRefmWaterDistributionMethodId: String = ""
    private var mRefLiftingDeviceTypeId: String = ""
    private var mRefLiftingDeviceEnergySourceId: String = ""
    private var mRefCommandAreaId: String = ""
    private var mRefReasonCommandAreaId: String = ""
    private var mRefWhetherCommandOfMajMedId: String = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId: String = ""
    private var mRefWhetherSchemeUnderUtilisedId: String = ""
    private var mRefSchemeUnderUtilisedReasonId: String = ""
    private var mRefmWhetherDrinkingWaterPurposeId: String = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId: String = ""


    /**
     * Decimal coordinates as text, copied from the stored record when the form is filled locally.
     */
    private var mLatitude: String = ""
    private var mLongitude: String = ""


    //SETTER DATA By Local
    private fun setLocalGWSData(item: GroundSchemeValidation){
        validationCheck()
        try {
            // Every master list is scanned to the end with no break, so if two entries match the
            // stored id, the last one wins both the kept id and the spinner position. The village
            // id is compared as text against id.toString().
            for (link in mMasterData.refVillage){
                if (item.refVillageId==link.id.toString()){
                    mRefVillageId=item.refVillageId.toString()
                    // Spinner labels are built as code + "-" + name. getPosition finds the row
                    // only if the label matches the adapter text exactly; otherwise it returns -1.
                    binding.layarGwsBasicDetails.gwsVillage.setSelection(adapterVillage.getPosition(link.lgdCode+"-"+link.villageName))
                }
            }
            // Scheme type ids are compared as text, like villages. The lists below compare id
            // values directly.
            for (link in mMasterData.refSchemeType){
                if (item.refSchemeTypeId==link.id.toString()){
                    mRefTypeOfSchemeId=item.refSchemeTypeId.toString()
                    binding.layarGwsBasicDetails.gwsTypeOfScheme.setSelection(adapterSchemeType.getPosition(link.schemeTypeCode+"-"+link.schemeTypeName))
                }
            }
            for (link in mMasterData.refSchemeTypeTubewell){
                if (item.refSchemeTypeTubewellId==link.id){
                    mRefTypeOfTubeWellId=item.refSchemeTypeTubewellId.toString()
                    binding.layarGwsBasicDetails.gwsTypeOfTubewell.setSelection(adapterTubeWell.getPosition(link.tubewellCode+"-"+link.tubewellTypeName))
                }
            }
            for (link in mMasterData.refSchemeTypeDugwell){
                if (item.refSchemeTypeDugwellId==link.id){
                    mRefTypeOfDugWellId=item.refSchemeTypeDugwellId.toString()
                    binding.layarGwsBasicDetails.gwsTypeOfDugwell.setSelection(adapterDugWell.getPosition(link.dugwellTypeCode+"-"+link.dugwellTypeName))
                    // The label is split on "-" and the part after the first hyphen is compared.
                    // For example, "2-Dug well Pucca" gives "Dug well Pucca". A label with no
                    // hyphen throws here, and the catch below then ends the whole fill.
                    if (binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1]=="Dug well Pucca"){
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText("")
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled=false
                    }else if (binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1]=="Dug well Kutcha"){
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText("")
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled=false
                    }else if (binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1]=="Others"){
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText("")
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled=false
                    }else{
                        // Every branch leaves the bore depth field disabled. Only the three named
                        // types also clear its text.
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled=false
                    }
                }
            }
            for (link in mMasterData.refSchemeOwner){
                if (item.refSchemeOwnerId==link.id){
                    mRefSchemeOwnerId=item.refSchemeOwnerId.toString()
                    binding.layarGwsBasicDetails.gwsOwnerOfScheme.setSelection(adapterSchemeOwner.getPosition(link.schemeOwnerCode+"-"+link.schemeOwnerName))
                }
            }
            binding.layarGwsBasicDetails.gwsIndividualFarmerName.setText(item.individualOwnerName)
            binding.layarGwsBasicDetails.gwsSrnoOfScheme.setText(item.sNoOfScheme)
            // The plain fields are set even when the DMS parts below are skipped. If
            // latitudeDecimal or longitudeDecimal is null, toString() stores the text "null".
            mLatitude=item.latitudeDecimal.toString()
            mLongitude=item.longitudeDecimal.toString()
            // The decimal and degree/minute/second fields are filled only when both latitude and
            // longitude are present, so a record with just one of them shows no coordinates.
            if (item.latitude != null && item.longitude != null) {
                binding.layarGwsBasicDetails.gwsLatitude.setText(item.latitudeDecimal)
                // The latitude is stored as "degrees/minutes/seconds". For example, "23/15/30"
                // fills 23, 15 and 30. A value with fewer than three parts throws on the index,
                // and the catch stops every later field from being filled.
                binding.layarGwsBasicDetails.gwsLatitudeDegree.setText(item.latitude.toString().split("/")[0])
                binding.layarGwsBasicDetails.gwsLatitudeMinute.setText(item.latitude.toString().split("/")[1])
                binding.layarGwsBasicDetails.gwsLatitudeSecond.setText(item.latitude.toString().split("/")[2])
                binding.layarGwsBasicDetails.gwsLongitude.setText(item.longitudeDecimal)
                binding.layarGwsBasicDetails.gwsLongitudeDegree.setText(item.longitude.toString().split("/")[0])
                binding.layarGwsBasicDetails.gwsLongitudeMinute.setText(item.longitude.toString().split("/")[1])
                binding.layarGwsBasicDetails.gwsLongitudeSecond.setText(item.longitude.toString().split("/")[2])
            }
            // Free-text fields are set straight from the record with no lookup, so a null or empty
            // value simply shows as an empty field.
            binding.layoutGwsSchemeDetails.gwsKhataKhesraPlot.setText(item.khasraNumber)
            binding.layoutGwsSchemeDetails.gwsLocationLandmark.setText(item.locationParticulars)
            binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.setText(item.totalOwnersHolding)
            for (link in mMasterData.refSchemeOwnerSocialStatus){
                if (item.refSchemeOwnerSocialStatusId==link.id){
                    mSocialStatusOfOwnerId=item.refSchemeOwnerSocialStatusId.toString()
                    binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.setSelection(adapterSocialStatusOfOwner.getPosition(link.schemeOwnerSocialStatusCode+"-"+link.schemeOwnerSocialStatusName))
                }
            }
            for (link in mMasterData.refGenderList){
                if (item.refGenderId==link.id){
                    mGenderOfOwnerId=item.refGenderId.toString()
                    binding.layoutGwsSchemeDetails.gwsGenderOfOwner.setSelection(adapterGenderOfOwner.getPosition(link.genderCode+"-"+link.genderName))
                }
            }
            for (link in mMasterData.refCommissioningPeriod){
                if (item.refCommissioningPeriodId==link.id){
                    mYearOfCommissioningId=item.refCommissioningPeriodId.toString()
                    binding.layoutGwsSchemeDetails.gwsYearOfCommission.setSelection(adapterYearOfCommissioning.getPosition(link.commissioningPeriodCode+"-"+link.commissioningPeriodDisplay))
                }
            }
            binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.setText(item.schemeDepth)
            binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.setText(item.schemeDiameter)
            // This runs after the dug well block, so the bore depth text cleared there is replaced
            // by the stored value. The field keeps whatever enabled state was set above.
            binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText(item.schemeBoreDepth)
            binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.setText(item.nearestSchemeDistance)
            binding.layoutGwsCostDetails.gwsCostOfConstruction.setText(item.schemeConstructionCost)
            binding.layoutGwsCostDetails.gwsCostOfMachinery.setText(item.schemeMachineryCost)
            binding.layoutGwsCostDetails.gwsCostOfMaintainenance.setText(item.schemeMaintenanceCost)

            for (link in mMasterData.refFinanceSource){
                if (item.refFinanceSourceId1==link.id){
                    mRefFinanceSourceSecondId=item.refFinanceSourceId1.toString()
                    binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.setSelection(adapterFinanceSource.getPosition(link.financeSourceCode+"-"+link.financeSourceName))
                }
            }
            // The second finance source is matched against the same master list as the first,
            // using the second adapter for the spinner position.
            for (link in mMasterData.refFinanceSource){
                if (item.refFinanceSourceId2==link.id){
                    mRefFinanceSourceId=item.refFinanceSourceId2.toString()
                    binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.setSelection(adapterFinanceSourceSecond.getPosition(link.financeSourceCode+"-"+link.financeSourceName))
                }
            }
            binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.setText(item.constructionSubsidy)
            binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.setText(item.machinerySubsidy)
            for (link in mMasterData.refSchemeStatus){
                if (item.refSchemeStatusId==link.id){
                    mRefSchemeStatusId=item.refSchemeStatusId.toString()
                    binding.layoutGwsStatus.gwsCurrentStatusOfScheme.setSelection(adapterSchemeStatus.getPosition(link.schemeStatusCode+"-"+link.schemeStatusName))
                }
            }
            binding.layoutGwsStatus.gwsNoofyrsNotinuse.setText(item.notInUseYears)
            // Temporary and permanent reasons share one master list and are told apart only by
            // which record field is matched.
            for (link in mMasterData.refSchemeStatusReason){
                if (item.refSchemeStatusReasonIdTemporarily==link.id){
                    mRefResonForTemprorarlyId=item.refSchemeStatusReasonIdTemporarily.toString()
                    binding.layoutGwsStatus.gwsReasonForTemprorarly.setSelection(adapterReasonForTemprory.getPosition(link.schemeStatusReasonCode+"-"+link.schemeStatusReasonName))
                }
            }
            for (link in mMasterData.refSchemeStatusReason){
                if (item.refSchemeStatusReasonIdPermanently==link.id){
                    mRefResonForPermanentId=item.refSchemeStatusReasonIdPermanently.toString()
                    binding.layoutGwsStatus.gwsReasonForPermannently.setSelection(adapterReasonForPermanent.getPosition(link.schemeStatusReasonCode+"-"+link.schemeStatusReasonName))
                }
            }
            for (link in mMasterData.refWaterDistributionMethod){
                if (item.refWaterDistributionMethodId==link.id){
                    mRefmWaterDistributionMethodId=item.refWaterDistributionMethodId.toString()
                    binding.layoutGwsWaterDistribution.gwsWaterDistributionMethod.setSelection(adapterWaterDistributionMethod.getPosition(link.waterDistributionMethodCode+"-"+link.waterDistributionMethodName))
                }
            }
            for (link in mMasterData.refLiftingDeviceType){
                if (item.refLiftingDeviceTypeId==link.id){
                    mRefLiftingDeviceTypeId=item.refLiftingDeviceTypeId.toString()
                    binding.layoutGwsWaterDistribution.gwsLiftingDeviceType.setSelection(adapterLiftingDeviceType.getPosition(link.liftingDeviceTypeCode+"-"+link.liftingDeviceTypeName))
                }
            }
            for (link in mMasterData.refLiftingDeviceEnergySource){
                if (item.refLiftingDeviceEnergySourceId==link.id){
                    mRefLiftingDeviceEnergySourceId=item.refLiftingDeviceEnergySourceId.toString()
                    binding.layoutGwsWaterDistribution.gwsLiftingDeviceSourceOfEnergy.setSelection(adapterLiftingDeviceEnergySource.getPosition(link.liftingDeviceEnergySourceCode+"-"+link.liftingDeviceEnergySourceName))
                }
            }
            binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.setText(item.horsePowerOfLiftingDevice)
            binding.layoutGwsPumpOperation.gwsDuringKharifSeason.setText(item.pumpOperatingDaysKharifSeason)
            binding.layoutGwsPumpOperation.gwsDuringRabiSeason.setText(item.pumpOperatingDaysRabiSeason)
            binding.layoutGwsPumpOperation.gwsParennialCrop.setText(item.pumpOperatingDaysPerennialCrop)
            binding.layoutGwsPumpOperation.gwsDuringOther.setText(item.pumpOperatingDaysOtherSeason)
            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.setText(item.avgPumpingPerDayKharifSeason)
            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.setText(item.avgPumpingPerDayRabiSeason)
            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.setText(item.avgPumpingPerDayPerennialCrop)
            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.setText(item.avgPumpingPerDayOtherSeason)
            // Yes/no style questions are all matched against refSelection, each against its own
            // record field.
            for (link in mMasterData.refSelection){
                if (item.refSelectionIdLocatedInMajorMediumScheme==link.id){
                    mRefWhetherCommandOfMajMedId=item.refSelectionIdLocatedInMajorMediumScheme.toString()
                    binding.layoutGwsCommand.gwsWhetherCommandOfMajMed.setSelection(adapterWhetherCommandOfMajMed.getPosition(link.selectionCode+"-"+link.selectionName))
                }
            }
            // Command area labels use the project id as the prefix, not a separate code. So the
            // label is id + "-" + nameOfProject, for example "12-Some Project".
            for (link in mMasterData. commandArea){
                if (item.miCensusMajorMediumIrrigationProjectsId==link.id.toString()){
                    // The id is taken from the master entry. It equals the stored value because
                    // the text comparison above matched.
                    mRefCommandAreaId=link.id.toString()
                    binding.layoutGwsCommand.gwsNameOfCommandAreaSpinner.setSelection(adapterCommandArea.getPosition(link.id.toString()+"-"+link.nameOfProject))
                }
            }
            for (link in mMasterData.refReasonCommandArea){
                if (item.refSchemeInCommandAreaReasonId==link.id){
                    mRefReasonCommandAreaId=item.refSchemeInCommandAreaReasonId.toString()
                    binding.layoutGwsCommand.gwsReasonCommandArea.setSelection(adapterReasonCommandArea.getPosition(link.reasonCommandAreaCode+"-"+link.reasonCommandAreaName))
                }
            }
            for (link in mMasterData.refSelection){
                if (item.refSchemeRechargeOfGroundWaterId==link.id){
                    mRefWhetherSchemeMentForRechargeOfGroundWaterId=item.refSchemeRechargeOfGroundWaterId.toString()
                    binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.setSelection(adapterWhetherCommandOfMajMed.getPosition(link.selectionCode+"-"+link.selectionName))
                }
            }
            // Irrigation potential figures are shown as stored. The totals are copied, not
            // recomputed from the seasonal values.
            binding.layoutGwsCommand.gwsCulturableCommandArea.setText(item.culturableCommandArea)
            binding.layoutGwsIrrigationDetails.gwsIPCKharif.setText(item.ipcKharifSeason)
            binding.layoutGwsIrrigationDetails.gwsIPCRabi.setText(item.ipcRabiSeason)
            binding.layoutGwsIrrigationDetails.gwsIPCParennial.setText(item.ipcPerennialCrop)
            binding.layoutGwsIrrigationDetails.gwsIPCOther.setText(item.ipcOtherSeason)
            binding.layoutGwsIrrigationDetails.gwsIPCTotal.setText(item.ipcTotal)
            binding.layoutGwsIrrigationDetails.gwsIPUKharif.setText(item.ipuKharifSeason)
            binding.layoutGwsIrrigationDetails.gwsIPURabi.setText(item.ipuRabiSeason)
            binding.layoutGwsIrrigationDetails.gwsIPUParennial.setText(item.ipuPerennialCrop)
            binding.layoutGwsIrrigationDetails.gwsIPUOther.setText(item.ipuOtherSeason)
            binding.layoutGwsIrrigationDetails.gwsIPUTotal.setText(item.ipuTotal)
            for (link in mMasterData.refSelection){
                if (item.refSelectionIdUnderUtilised==link.id){
                    mRefWhetherSchemeUnderUtilisedId=item.refSelectionIdUnderUtilised.toString()
                    binding.layoutGwsIrrigationDetails.gwsWhetherSchemeUnderUtilised.setSelection(adapterWhetherSchemeUnderUtilised.getPosition(link.selectionCode+"-"+link.selectionName))
                }
            }
            for (link in mMasterData.refReasonUnderUtilisation){
                if (item.refReasonForUnderUtilisationId==link.id){
                    mRefSchemeUnderUtilisedReasonId=item.refReasonForUnderUtilisationId.toString()
                    binding.layoutGwsIrrigationDetails.gwsSchemeUnderUtilisedReason.setSelection(adapterSchemeUnderUtilisedReason.getPosition(link.reasonUnderUtilizationCode+"-"+link.reasonUnderUtilizationName))
                }
            }
            for (link in mMasterData.refSelection){
                if (item.refSelectionIdForDrinkingWaterPurpose==link.id){
                    mRefmWhetherDrinkingWaterPurposeId=item.refSelectionIdForDrinkingWaterPurpose.toString()
                    binding.layoutGwsIrrigationDetails.gwsWhetherDrinkingWaterPurpose.setSelection(adapterWhetherDrinkingWaterPurpose.getPosition(link.selectionCode+"-"+link.selectionName))
                }
            }
            for (link in mMasterData.refSelection){
                if (item.refSelectionIdPreviousCensus==link.id){
                    mRefmWhetherWaterBodyCapturedPreviousCensusId=item.refSelectionIdPreviousCensus.toString()
                    binding.layoutGwsIrrigationDetails.gwsWhetherWaterBodyCapturedPreviousCensus.setSelection(adapterWhetherWaterBodyCapturedPreviousCensus.getPosition(link.selectionCode+"-"+link.selectionName))
                }
            }

        }catch (e:Exception){

        }
    }


}
