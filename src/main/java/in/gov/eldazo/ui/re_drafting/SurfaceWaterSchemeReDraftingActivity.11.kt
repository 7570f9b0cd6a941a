package `in`.gov.eldazo.ui.re_drafting

import android.widget.ArrayAdapter
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.model.SurfaceSchemeValidation
import `in`.gov.eldazo.model.UniqueIdWaterBody
import `in`.gov.eldazo.utils.AppKonstant

/**
 * Screen for re-drafting a surface water scheme record. Its spinners and text fields are filled
 * back from a saved SurfaceSchemeValidation.
 */
class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {

    /**
     * Must be set before setLocalSWSData runs, because the local water body lookup dereferences it
     * with !!.
     */
    private var db: MiCensusDBHelper? = null

    // Master Data
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Both master models must be initialised before setLocalSWSData, which reads the options for
     * every spinner from them.
     */
    private lateinit var mSWSMasterData: MiCensusSWScheduleMasterModel

    /**
     * Each adapter lists "code-name" labels that setLocalSWSData searches with getPosition.
     * adapterCharacteristicsWaterBody and adapterSWSUnqID are rebuilt there for the chosen
     * village.
     */
    private lateinit var adapterVillage: ArrayAdapter<String>
    private lateinit var adapterSchemeType: ArrayAdapter<String>
    private lateinit var adapterSurfaceFlow: ArrayAdapter<String>
    private lateinit var adapterSurfaceLift: ArrayAdapter<String>
    private lateinit var adapterWhetherSurfaceWaterSchemeInstall: ArrayAdapter<String>
    private lateinit var adapterSWSUnqID: ArrayAdapter<String>
    private lateinit var adapterWhetherCorrespondingWaterBody: ArrayAdapter<String>
    private lateinit var adapterCharacteristicsWaterBody: ArrayAdapter<String>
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
    private lateinit var adapterWhetherSchemeMentForRechargeOfGroundWater: ArrayAdapter<String>

    private lateinit var adapterWhetherSchemeUnderUtilised: ArrayAdapter<String>

    private lateinit var adapterFilledUpStorageYearWise: ArrayAdapter<String>
    private lateinit var adapterStatusFilledUpStorageSpace: ArrayAdapter<String>

    private lateinit var adapterWhetherDrinkingWaterPurpose: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>

    /**
     * The first entry is the "Select" placeholder, followed by the wbsUniqueId values of the
     * chosen village.
     */
    private var mSWSUniqueId = ArrayList<String>()
    /**
     * The "Select" placeholder comes first, then water body ids from the schedule master, then
     * name-plus-khasra labels from the local database.
     */
    private var mSWSCharacteristicsWaterBody = ArrayList<String>()

    /**
     * Set only when the saved wbsUniqueId is found in the schedule master list. Otherwise it keeps
     * its prior value.
     */
    private var slnosbsUniqueId = ""


    /**
     * Ids of the saved choices, held as strings. Each is set only when the saved id matches a
     * master row and otherwise keeps its prior value.
     */
    private var mRefVillageId = ""
    private var mRefTypeOfSchemeId = ""
    private var mRefTypeOfSurfaceFlowId = ""
    private var mRefTypeOfSurfaceLiftId = ""
    private var mRefSurfaceWaterSchemeInstallId = ""

    private var mRefwhetherTheCorrespondingWaterBodyId = ""

    private var mRefSchemeOwnerId = ""
    private var mSocialStatusOfOwnerId = ""
    private var mGenderOfOwnerId = ""
    private var mYearOfCommissioningId = ""
    private var mRefFinanceSourceId = ""
    private var mRefFinanceSourceIdSecond = ""

    private var mRefSchemeStatusId = ""
    private var mRefResonForTemprorarlyId = ""
    private var mRefResonForPermanentId = ""


    private var mRefmWaterDistributionMethodId = ""
    private var mRefLiftingDeviceTypeId = ""
    private var mRefLiftingDeviceEnergySourceId = ""

    private var mRefWhetherCommandOfMajMedId = ""
    private var mRefCommandAreaId = ""
    private var mRefReasonCommandAreaId = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId = ""

    private var mRefWhetherSchemeUnderUtilisedId = ""
    private var mRefSchemeUnderUtilisedReasonId = ""


    private var mRefmFilledUpStorageYearWise = ""
    private var mRefmStatusFilledUpStorageSpace = ""

    private var mRefmWhetherDrinkingWaterPurposeId = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId = ""

    /**
     * Code part of the selected village label, the text before the first "-".
     */
    private var refVillageSelectedCode = ""
    private var mLatitude = ""
    private var mLongitude = ""

    // Fills the scheme screen's spinners and text fields from a saved surface water scheme record.
    private fun setLocalSWSData(item: SurfaceSchemeValidation) {
        // Each lookup below selects the spinner entry whose label is "code-name" for the master
        // row with the saved id. getPosition needs exactly the label the adapter was built with.
        // When no master row matches, the spinner and its mRef field keep their previous values.
        validationCheck()

        try {
            // RefVillage
            mMasterData.refVillage.forEach { rvObject ->
                if (item.refVillageId == rvObject.id.toString()) {
                    // refVillageId is compared with id.toString(), so both sides are strings.
                    mRefVillageId = item.refVillageId.toString()
                    binding.layarSwsBasicDetails.swsVillage.setSelection(
                        adapterVillage.getPosition("${rvObject.lgdCode}-${rvObject.villageName}")
                    )
                    // Reads the code back from the spinner's label instead of rvObject.lgdCode,
                    // keeping only the text before the first "-". A label "101-Abc" gives "101". A
                    // code that itself contains "-" would be cut at that hyphen.
                    refVillageSelectedCode =
                        binding.layarSwsBasicDetails.swsVillage.selectedItem.toString().split("-")[0]
                    AppKonstant.debugLog("refVillageSelectedCode" + refVillageSelectedCode)
                }
            }

            // SchemeType
            mMasterData.refSchemeType.forEach { item1 ->
                if (item.refSchemeTypeId == item1.id) {
                    mRefTypeOfSchemeId = item.refSchemeTypeId.toString()
                    binding.layarSwsBasicDetails.swsTypeOfScheme.setSelection(
                        adapterSchemeType.getPosition(
                            "${item1.schemeTypeCode}-${item1.schemeTypeName}"
                        )
                    )
                }
            }

            // Surface Flow
            mMasterData.refSchemeTypeSurfaceFlow.forEach { item1 ->
                if (item.refSchemeTypeSurfaceFlowId == item1.id) {
                    mRefTypeOfSurfaceFlowId = item.refSchemeTypeSurfaceFlowId.toString()
                    binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(
                        adapterSurfaceFlow.getPosition(
                            "${item1.surfaceFlowTypeCode}-${item1.surfaceFlowTypeName}"
                        )
                    )
                }
            }

            // Surface Lift
            mMasterData.refSchemeTypeSurfaceLift.forEach { item1 ->
                if (item.refSchemeTypeSurfaceLiftId == item1.id) {
                    mRefTypeOfSurfaceLiftId = item.refSchemeTypeSurfaceLiftId.toString()
                    binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(
                        adapterSurfaceLift.getPosition(
                            "${item1.surfaceLiftTypeCode}-${item1.surfaceLiftTypeName}"
                        )
                    )
                }
            }

            // Surface Water Scheme Install
            mMasterData.refSelection.forEach { item1 ->
                if (item.isSwsInstalledOnWbs == item1.id) {
                    // refSelection is a shared option list. It is matched here and for several
                    // other questions, each against a different record field.
                    mRefSurfaceWaterSchemeInstallId = item.isSwsInstalledOnWbs.toString()
                    binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.setSelection(
                        adapterWhetherSurfaceWaterSchemeInstall.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            // Whether the corresponding waterBody
            mMasterData.refSelection.forEach { item1 ->
                if (item.isWaterBodyFilled == item1.id) {
                    mRefwhetherTheCorrespondingWaterBodyId = item.isWaterBodyFilled.toString()
                    binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setSelection(
                        adapterWhetherCorrespondingWaterBody.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            // Characteristics Water body
            mSWSCharacteristicsWaterBody.clear()
            // Index 0 holds the "Select" placeholder. The village's entries follow, first from the
            // schedule master list and then from the local database.
            mSWSCharacteristicsWaterBody.add("Select")

            // Water bodies of the selected village from the schedule master data
            val filteredList =
                mSWSMasterData.wbsUniqueIdList.filter { it.refVillageId.toString() == mRefVillageId }

            filteredList.forEach { wbsAllItem ->
                mSWSCharacteristicsWaterBody.add(wbsAllItem.wbnKhasranUniqueId.toString())
            }

            // Water bodies of the selected village stored locally
            var mWbsUniqueIdDataList =
                ArrayList<UniqueIdWaterBody>(db!!.getUniqueIdWBDataByVillageId(mRefVillageId))
            // Local water bodies are labelled by joining the name and the khasra number with no
            // separator, so "Pond" and "12/3" give "Pond12/3". A saved characteristicsWaterBody
            // must equal this exact text to be reselected.
            mWbsUniqueIdDataList.forEach { wbsAllItem ->
                mSWSCharacteristicsWaterBody.add(wbsAllItem.water_body_name + wbsAllItem.khasra_numbar)
            }

            if (mSWSCharacteristicsWaterBody.size > 0) {
                // A new adapter replaces the spinner's adapter on each call. The selection is set
                // only after the adapter is attached, because setSelection indexes into the
                // current adapter.
                adapterCharacteristicsWaterBody = ArrayAdapter(
                    this, android.R.layout.simple_list_item_1, mSWSCharacteristicsWaterBody
                )
                binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.adapter =
                    adapterCharacteristicsWaterBody
                binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.setSelection(
                    adapterCharacteristicsWaterBody.getPosition(item.characteristicsWaterBody)
                )
            }

            // Scheme Owner
            mMasterData.refSchemeOwner.forEach { item1 ->
                if (item.refSchemeOwnerId == item1.id) {
                    mRefSchemeOwnerId = item.refSchemeOwnerId.toString()
                    binding.layarSwsBasicDetails.swsOwnerOfScheme.setSelection(
                        adapterSchemeOwner.getPosition(
                            "${item1.schemeOwnerCode}-${item1.schemeOwnerName}"
                        )
                    )
                }
            }

            // Individual Farmer name
            binding.layarSwsBasicDetails.swsIndividualFarmerName.setText(item.individualOwnerName)

            // SSRNo Of Scheme
            binding.layarSwsBasicDetails.swsSrnoOfScheme.setText(item.sNoOfScheme)

            // Latitude Longitude
            mLatitude = item.latitudeDecimal.toString()
            // The decimal coordinates are kept in fields, separate from the degree, minute and
            // second text boxes.
            mLongitude = item.longitudeDecimal.toString()
            // Both strings are expected in "degree/minute/second" form, so "23/15/30" fills 23, 15
            // and 30. With fewer than three parts, get(1) or get(2) throws
            // IndexOutOfBoundsException, and filling stops there.
            if (item.latitude != null && item.longitude != null) {
                binding.layarSwsBasicDetails.swsLatitudeDegree.setText(
                    item.latitude.toString().split("/").get(0)
                )
                binding.layarSwsBasicDetails.swsLatitudeMinute.setText(
                    item.latitude.toString().split("/").get(1)
                )
                binding.layarSwsBasicDetails.swsLatitudeSecond.setText(
                    item.latitude.toString().split("/").get(2)
                )
                binding.layarSwsBasicDetails.swsLongitudeDegree.setText(
                    item.longitude.toString().split("/").get(0)
                )
                binding.layarSwsBasicDetails.swsLongitudeMinute.setText(
                    item.longitude.toString().split("/").get(1)
                )
                binding.layarSwsBasicDetails.swsLongitudeSecond.setText(
                    item.longitude.toString().split("/").get(2)
                )
            }


            // Khata Khesra PLot
            binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.setText(item.khasraNumber)

            // Total OnwnerShip  Holding
            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText(item.totalOwnersHolding)

            // Social Status Of Owner
            mMasterData.refSchemeOwnerSocialStatus.forEach { item1 ->
                if (item.refSchemeOwnerSocialStatusId == item1.id) {
                    mSocialStatusOfOwnerId = item.refSchemeOwnerSocialStatusId.toString()
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setSelection(
                        adapterSocialStatusOfOwner.getPosition(
                            "${item1.schemeOwnerSocialStatusCode}-${item1.schemeOwnerSocialStatusName}"
                        )
                    )
                }
            }

            // Gender Of Owner
            mMasterData.refGenderList.forEach { item1 ->
                if (item.refGenderId == item1.id) {
                    mGenderOfOwnerId = item.refGenderId.toString()
                    binding.layoutSwsSchemeDetails.swsGenderOfOwner.setSelection(
                        adapterGenderOfOwner.getPosition(
                            "${item1.genderCode}-${item1.genderName}"
                        )
                    )
                }
            }

            // Year Of Commissioning
            mMasterData.refCommissioningPeriod.forEach { item1 ->
                if (item.refCommissioningPeriodId == item1.id) {
                    mYearOfCommissioningId = item.refCommissioningPeriodId.toString()
                    // This label is built from the id rather than a code field, so the adapter
                    // must use the same "id-display" form for getPosition to find it.
                    binding.layoutSwsSchemeDetails.swsYearOfCommission.setSelection(
                        adapterYearOfCommissioning.getPosition(
                            "${item1.id}-${item1.commissioningPeriodDisplay}"
                        )
                    )
                }
            }

            // Cost Of Construction
            binding.layoutSwsCostDetails.swsCostOfConstruction.setText(item.schemeConstructionCost)

            // Cost Of Machinery
            binding.layoutSwsCostDetails.swsCostOfMachinery.setText(item.schemeMachineryCost)

            // Cost Of Miantainence
            binding.layoutSwsCostDetails.swsCostOfMaintainenance.setText(item.schemeMaintainenceCost)

            // Major Source Of Finance
            mMasterData.refFinanceSource.forEach { item1 ->
                if (item.refFinanceSourceId1 == item1.id) {
                    // Both finance spinners take their rows from refFinanceSource but have
                    // separate adapters and ids.
                    mRefFinanceSourceId = item.refFinanceSourceId1.toString()
                    binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(
                        adapterFinanceSource.getPosition(
                            "${item1.financeSourceCode}-${item1.financeSourceName}"
                        )
                    )
                }
            }

            // Major Source Of Finance Second
            mMasterData.refFinanceSource.forEach { item1 ->
                if (item.refFinanceSourceId2 == item1.id) {
                    mRefFinanceSourceIdSecond = item.refFinanceSourceId2.toString()
                    binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setSelection(
                        adapterFinanceSourceSecond.getPosition(
                            "${item1.financeSourceCode}-${item1.financeSourceName}"
                        )
                    )
                }
            }

            // Construction of Scheme
            binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.setText(item.constructionSubsidy)


            // Cost of Machinery & Distribution Device
            binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.setText(item.machinerySubsidy)

            // Current Status Of Scheme
            mMasterData.refSchemeStatus.forEach { item1 ->
                if (item.refSchemeStatusId == item1.id) {
                    mRefSchemeStatusId = item.refSchemeStatusId.toString()
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.setSelection(
                        adapterSchemeStatus.getPosition(
                            "${item1.schemeStatusCode}-${item1.schemeStatusName}"
                        )
                    )
                }
            }

            // temporarily not in use for years
            binding.layoutSwsStatus.swsNoofyrsNotinuse.setText(item.notInUseYears)

            // Reason For Temprorarly
            mMasterData.refSchemeStatusReason.forEach { item1 ->
                if (item.refSchemeStatusReasonIdTemporarily == item1.id) {
                    // The temporary and permanent reasons come from the same refSchemeStatusReason
                    // list.
                    mRefResonForTemprorarlyId =
                        item.refSchemeStatusReasonIdTemporarily.toString()
                    binding.layoutSwsStatus.swsReasonForTemprorarly.setSelection(
                        adapterReasonForTemprory.getPosition(
                            "${item1.schemeStatusReasonCode}-${item1.schemeStatusReasonName}"
                        )
                    )
                }
            }

            // Reason For Permanent
            mMasterData.refSchemeStatusReason.forEach { item1 ->
                if (item.refSchemeStatusReasonIdPermanently == item1.id) {
                    mRefResonForPermanentId =
                        item.refSchemeStatusReasonIdPermanently.toString()
                    binding.layoutSwsStatus.swsReasonForPermannently.setSelection(
                        adapterReasonForPermanent.getPosition(
                            "${item1.schemeStatusReasonCode}-${item1.schemeStatusReasonName}"
                        )
                    )
                }
            }

            // waterDistribution Method
            mMasterData.refWaterDistributionMethod.forEach { item1 ->
                if (item.refWaterDistributionMethodId == item1.id) {
                    mRefmWaterDistributionMethodId =
                        item.refWaterDistributionMethodId.toString()
                    binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.setSelection(
                        adapterWaterDistributionMethod.getPosition(
                            "${item1.waterDistributionMethodCode}-${item1.waterDistributionMethodName}"
                        )
                    )
                }
            }

            // Lifting DeviceType
            mMasterData.refLiftingDeviceType.forEach { item1 ->
                if (item.refLiftingDeviceTypeId == item1.id) {
                    mRefLiftingDeviceTypeId = item.refLiftingDeviceTypeId.toString()
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.setSelection(
                        adapterLiftingDeviceType.getPosition(
                            "${item1.liftingDeviceTypeCode}-${item1.liftingDeviceTypeName}"
                        )
                    )
                }
            }

            // Lifting Device Energy Source
            mMasterData.refLiftingDeviceEnergySource.forEach { item1 ->
                if (item.refLiftingDeviceEnrgySourceId == item1.id) {
                    mRefLiftingDeviceEnergySourceId =
                        item.refLiftingDeviceEnrgySourceId.toString()
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(
                        adapterLiftingDeviceEnergySource.getPosition(
                            "${item1.liftingDeviceEnergySourceCode}-${item1.liftingDeviceEnergySourceName}"
                        )
                    )
                }
            }

            // Horse Power Of Lifting Device
            binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.setText(item.horsePowerOfLiftingDevice)


            // Pumnp During KharifSeason
            binding.layoutSwsPumpOperation.swsDuringKharifSeason.setText(item.pumpOperatingDaysKharifSeason)

            // Pumnp During RabiSeason
            binding.layoutSwsPumpOperation.swsDuringRabiSeason.setText(item.pumpOperatingDaysRabiSeason)

            // Pumnp During PerennialCrop
            binding.layoutSwsPumpOperation.swsParennialCrop.setText(item.pumpOperatingDaysPerennialCrop)

            // Pumnp During OtherSeason
            binding.layoutSwsPumpOperation.swsDuringOther.setText(item.pumpOperatingDaysOtherSeason)

            // Pumnp Hrs PerDay KharifSeason
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText(item.avgPumpingPerDayKharifSeason)

            // Pumnp Hrs PerDay RabiSeason
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText(item.avgPumpingPerDayRabiSeason)

            // Pumnp Hrs PerDay PerennialCrop
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText(item.avgPumpingPerDayPerennialCrop)

            // Pumnp Hrs PerDay OtherSeason
            binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText(item.avgPumpingPerDayOtherSeason)

            // Whether Command Of MajMed
            mMasterData.refSelection.forEach { item1 ->
                if (item.refSelectionIdLocatedInMajorMediumScheme == item1.id) {
                    mRefWhetherCommandOfMajMedId =
                        item.refSelectionIdLocatedInMajorMediumScheme.toString()
                    binding.layoutSwsCommand.swsWhetherCommandOfMajMed.setSelection(
                        adapterWhetherCommandOfMajMed.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            //CommandArea
            mMasterData.commandArea.forEach { item1 ->
                if (item.miCensusMajorMediumIrrigationProjectsId == item1.id.toString()) {
                    // Here the id comes from the master row, and the record field is compared with
                    // id.toString(), so both sides are strings.
                    mRefCommandAreaId = item1.id.toString()
                    binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.setSelection(
                        adapterCommandArea.getPosition(
                            "${item1.id}-${item1.nameOfProject}"
                        )
                    )
                }
            }

            // Reason CommandArea
            mMasterData.refReasonCommandArea.forEach { item1 ->
                if (item.refReasonCommandAreaId == item1.id) {
                    mRefReasonCommandAreaId =
                        item.refReasonCommandAreaId.toString()
                    binding.layoutSwsCommand.swsReasonCommandArea.setSelection(
                        adapterReasonCommandArea.getPosition(
                            "${item1.reasonCommandAreaCode}-${item1.reasonCommandAreaName}"
                        )
                    )
                }
            }

            // Whether Scheme Ment For Recharge OfGroundWater
            mMasterData.refSelection.forEach { item1 ->
                if (item.refSelectionIdRechargeOfGroundWater == item1.id) {
                    mRefWhetherSchemeMentForRechargeOfGroundWaterId =
                        item.refSelectionIdRechargeOfGroundWater.toString()
                    binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                        adapterWhetherSchemeMentForRechargeOfGroundWater.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            // Culturablecommandarea
            binding.layoutSwsCommand.swsCulturableCommandArea.setText(item.culturableCommandArea)

            // IPC Kharif
            binding.layoutSwsIrrigationDetails.swsIPCKharif.setText(item.ipcKharifSeason)

            // IPC Rabi
            binding.layoutSwsIrrigationDetails.swsIPCRabi.setText(item.ipcRabiSeason)

            // IPC Parennial
            binding.layoutSwsIrrigationDetails.swsIPCParennial.setText(item.ipcPerennialCrop)

            // IPC Other
            binding.layoutSwsIrrigationDetails.swsIPCOther.setText(item.ipcOtherSeason)

            // IPC Total
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(item.ipcTotal)

            // IPU Kharif
            binding.layoutSwsIrrigationDetails.swsIPUKharif.setText(item.ipuKharifSeason)

            // IPU Rabi
            binding.layoutSwsIrrigationDetails.swsIPURabi.setText(item.ipuRabiSeason)

            // IPU Parennial
            binding.layoutSwsIrrigationDetails.swsIPUParennial.setText(item.ipuPerennialCrop)

            // IPU Other
            binding.layoutSwsIrrigationDetails.swsIPUOther.setText(item.ipuOtherSeason)

            // IPU Total
            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(item.ipuTotal)

            // Whether Scheme Under Utilised
            mMasterData.refSelection.forEach { item1 ->
                if (item.refSelectionIdUnderUtilisation == item1.id) {
                    mRefWhetherSchemeUnderUtilisedId =
                        item.refSelectionIdUnderUtilisation.toString()
                    binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setSelection(
                        adapterWhetherSchemeUnderUtilised.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            // Reason Under Utilization
            mMasterData.refReasonUnderUtilisation.forEach { item1 ->
                if (item.refReasonForUnderUtilisationId == item1.id) {
                    mRefSchemeUnderUtilisedReasonId =
                        item.refReasonForUnderUtilisationId.toString()
                    binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setSelection(
                        adapterWhetherSchemeUnderUtilised.getPosition(
                            "${item1.reasonUnderUtilizationCode}-${item1.reasonUnderUtilizationName}"
                        )
                    )
                }
            }

            // No Of Villages Covered
            binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.setText(item.villagesCovered)

            // Design Storage
            binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText(item.schemeDesignedStorage)

            // Filled Up Storage YearWise
            mMasterData.refFilledUpStorage.forEach { item1 ->
                if (item.refFilledUpStorageId == item1.id) {
                    mRefmFilledUpStorageYearWise =
                        item.refFilledUpStorageId.toString()
                    binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.setSelection(
                        adapterFilledUpStorageYearWise.getPosition(
                            "${item1.filledUpStorageCode}-${item1.filledUpStorageName}"
                        )
                    )
                }
            }

            // Status Filled Up Storage Space
            mMasterData.refFilledUpStorageSpace.forEach { item1 ->
                if (item.refFilledUpStorageSpaceId == item1.id) {
                    mRefmStatusFilledUpStorageSpace =
                        item.refFilledUpStorageSpaceId.toString()
                    binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.setSelection(
                        adapterStatusFilledUpStorageSpace.getPosition(
                            "${item1.filledUpStorageSpaceCode}-${item1.filledUpStorageSpaceName}"
                        )
                    )
                }
            }

            // The list is rebuilt from scratch on each call, so ids from a previously filled
            // village do not carry over.
            mSWSUniqueId.clear()
            mSWSUniqueId.add("Select")
            AppKonstant.debugLog("mRefVillageId" + mRefVillageId)
            mSWSMasterData.wbsUniqueIdList.forEach { wbsAllItem ->
                AppKonstant.debugLog("refVillageId" + wbsAllItem.refVillageId)
                if (mRefVillageId == wbsAllItem.refVillageId.toString()) {
                    // Throws NullPointerException if a master entry of this village has no
                    // wbsUniqueId.
                    mSWSUniqueId.add(wbsAllItem.wbsUniqueId!!)
                }
            }

            AppKonstant.debugLog("mSWSUniqueId" + mSWSUniqueId)
            if (mSWSUniqueId.size > 0) {
                adapterSWSUnqID =
                    ArrayAdapter(this, android.R.layout.simple_list_item_1, mSWSUniqueId)
                binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.adapter = adapterSWSUnqID
            }

            val itemLength = mSWSMasterData.wbsUniqueIdList.size
            // Stays -1 when no master entry matches the saved wbsUniqueId.
            var matchIndex = -1

            // The loop does not stop at the first hit. If several entries share the id, the index
            // of the last one is kept.
            for (i in 0 until itemLength) {
                AppKonstant.debugLog(
                    "${item.wbsUniqueId}==${mSWSMasterData.wbsUniqueIdList[i].wbsUniqueId}"
                )
                if (item.wbsUniqueId.equals(mSWSMasterData.wbsUniqueIdList[i].wbsUniqueId)) {
                    slnosbsUniqueId = item.wbsUniqueId.toString()
                    matchIndex = i // store matching index
                }
            }

            if (matchIndex != -1) {
                binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.setSelection(matchIndex)
            } else {
                // Position 0 is the "Select" placeholder added above.
                binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.setSelection(0)
            }

            binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.setText(item.totalNoOfSchemesInVillageAboveWaterBody)
            binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.setText(item.sNoSchemeWithinVillageInWaterBody)

            // Whether Drinking WaterPurpose
            mMasterData.refSelection.forEach { item1 ->
                if (item.refSelectionIdForDrinkingWaterPurpose == item1.id) {
                    mRefmWhetherDrinkingWaterPurposeId =
                        item.refSelectionIdForDrinkingWaterPurpose.toString()
                    binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.setSelection(
                        adapterWhetherDrinkingWaterPurpose.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

            // RefSelectionId Previous Census
            mMasterData.refSelection.forEach { item1 ->
                if (item.refSelectionIdPreviousCensus == item1.id) {
                    mRefmWhetherWaterBodyCapturedPreviousCensusId =
                        item.refSelectionIdPreviousCensus.toString()
                    binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.setSelection(
                        adapterWhetherWaterBodyCapturedPreviousCensus.getPosition(
                            "${item1.selectionCode}-${item1.selectionName}"
                        )
                    )
                }
            }

        } catch (e: Exception) {
        }


    }

}
