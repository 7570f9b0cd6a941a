package `in`.gov.eldazo.ui.re_drafting

import android.os.Build
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppUtils

// Fills the master-data spinners of the water body form with their adapters and entries.
// Members used here but declared in the rest of the class:
// private val mExtentOfAreaWUAName: ArrayList<String>
// private val mWhetherStandaloneOrConnectedName: ArrayList<String>
// private val mWhetherWaterBodyCapturedPreviousCensus: ArrayList<String>
// private val mWhetherWaterBodyPresentSACDatabase: ArrayList<String>
class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {

    /**
     * These are the spinners' backing lists. ArrayAdapter keeps using the list it is given, so
     * each list is the live data of its spinner. Most are cleared before they are refilled, so a
     * repeated call does not append duplicates.
     */
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = ArrayList<String>()
    private val mVillageName = ArrayList<String>()
    private val mTownName = ArrayList<String>()
    private val mWardName = ArrayList<String>()
    private val mBasinName = ArrayList<String>()
    private val mSubBasinName = ArrayList<String>()
    private val mWaterBodyTypeName = ArrayList<String>()
    private val mWhetherLocatedDTribalName = ArrayList<String>()
    private val mOwnershipName = ArrayList<String>()
    private val mWhetherWaterBodyInUseName = ArrayList<String>()
    private val mNotInUseReasonName = ArrayList<String>()
    private val mInUsePreferencesName = ArrayList<String>()
    private val mWaterBodyTypeByNatureName = ArrayList<String>()
    private val mManMadeWaterBodyTypeName = ArrayList<String>()
    private val mWhetherBodyUnderRepairName = ArrayList<String>()
    private val mWhetherAssociatedWithCentralSchemeName = ArrayList<String>()
    private val mNameCentralSchemeName = ArrayList<String>()
    private val mDoesWaterThroughoutYearName = ArrayList<String>()
    private val mNoOfMonthsWithoutWaterName = ArrayList<String>()
    private val mFilledUpStorageName = ArrayList<String>()
    private val mWhetherStilPresentInWaterBodyName = ArrayList<String>()
    private val mFillingUpStorageSpaceStatusName = ArrayList<String>()
    private val mWhetherWUAisFormedName = ArrayList<String>()
    private val mWhetherWaterBodyIncludedIrrigationPlanName = ArrayList<String>()
    private val mWhetherWaterBodyEncroachedName = ArrayList<String>()
    private val mExtentOfEncroachmentName = ArrayList<String>()

    /**
     * Set only inside setMasterData. Reading any of these before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterOwnership: ArrayAdapter<String>
    private lateinit var adapterInUsePreferences: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorage: ArrayAdapter<String>
    private lateinit var adapterWhetherStilPresentInWaterBody: ArrayAdapter<String>
    private lateinit var adapterFillingUpStorageSpaceStatus: ArrayAdapter<String>
    private lateinit var adapterExtentOfAreaWUA: ArrayAdapter<String>
    private lateinit var adapterWhetherStandaloneOrConnected: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyPresentSACDatabase: ArrayAdapter<String>
    private lateinit var adapterVillage: ArrayAdapter<String>
    private lateinit var adapterWard: ArrayAdapter<String>
    private lateinit var adapterBasin: ArrayAdapter<String>
    private lateinit var adapterSubBasin: ArrayAdapter<String>
    private lateinit var adapterWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherLocatedDTribal: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyInUse: ArrayAdapter<String>
    private lateinit var adapterNotInUseReason: ArrayAdapter<String>
    private lateinit var adapterWaterBodyTypeByNature: ArrayAdapter<String>
    private lateinit var adapterManMadeWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherBodyUnderRepair: ArrayAdapter<String>
    private lateinit var adapterWhetherWUAisFormed: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyIncludedIrrigationPlan: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyEncroached: ArrayAdapter<String>
    private lateinit var adapterExtentOfEncroachment: ArrayAdapter<String>
    private lateinit var adapterWhetherAssociatedWithCentralScheme: ArrayAdapter<String>
    private lateinit var adapterNameCentralScheme: ArrayAdapter<String>
    private lateinit var adapterDoesWaterThroughoutYear: ArrayAdapter<String>
    private lateinit var adapterNoOfMonthsWithoutWater: ArrayAdapter<String>

    /**
     * lateinit, so it has no null state. It must be assigned before setMasterData is called, and
     * the !! on it below adds no check.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * Builds one list and adapter per spinner from mMasterData. mMasterData must be assigned
     * before this runs, or the lateinit read throws. Every master list and every element is forced
     * with !!. So one null list or null element throws partway through, leaving the spinners
     * before it filled and the ones after it without an adapter. The annotation means callers must
     * be on API 26 (O) or above.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {
        // Location spinners are read-only; the entry date defaults to today
        binding.layarWbInfoOne.wbsState.setEnabled(false)
        binding.layarWbInfoOne.wbsDistrict.setEnabled(false)
        binding.layarWbInfoOne.wbsBlockTehsil.setEnabled(false)
        binding.layarWbInfoOne.wbsTownMunicipality.setEnabled(false)
        binding.layarWbInfoOne.wbsDoe.setText(AppUtils.getTodayDateUsingLocalDate())




        // State from Master
        for (data in mMasterData!!.refState!!) {
            // Entries take the form "code-name"; for example, lgdCode "12" and stateName "Abc"
            // give "12-Abc". The state, district, block/tehsil and town lists get no "Select"
            // entry, so those spinners show the first master entry. They are disabled above, so
            // the user cannot pick another.
            mStateName.add(data!!.lgdCode + "-" + data.stateName)
        }
        // Kept only in a local variable. Later code can reach this adapter only through the
        // spinner, not through a field.
        val adapterState = ArrayAdapter(this, android.R.layout.simple_list_item_1, mStateName!!)
        binding.layarWbInfoOne.wbsState.setAdapter(adapterState)


        // District from Master
        for (data in mMasterData!!.refDistrict!!) {
            mDisttName.add(data!!.lgdCode + "-" + data.districtName)
        }
        val adapterDistrict =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mDisttName!!)
        binding.layarWbInfoOne.wbsDistrict.setAdapter(adapterDistrict)

        // block tehsil from master
        mBlockTehsilName!!.clear()
        for (data in mMasterData!!.refBlockTehsil!!) {
            mBlockTehsilName!!.add(data!!.lgdCode + "-" + data.blockTehsilName)
        }
        val adapterBT = ArrayAdapter(this, android.R.layout.simple_list_item_1, mBlockTehsilName!!)
        binding.layarWbInfoOne.wbsBlockTehsil.setAdapter(adapterBT)

        // village name from masters
        mVillageName!!.clear()
        // "Select" sits at position 0, so master entry i appears at spinner position i + 1. For
        // example, 3 villages give a 4-item list, and position 2 is the second village. Anything
        // that maps a selected position back to master data must subtract this one.
        mVillageName!!.add("Select")
        for (data in mMasterData!!.refVillage!!) {
            mVillageName!!.add(data!!.lgdCode + "-" + data.villageName)
        }
        adapterVillage = ArrayAdapter(this, android.R.layout.simple_list_item_1, mVillageName!!)
        binding.layarWbInfoOne.wbsVillage.setAdapter(adapterVillage)


        // town name from masters
        mTownName!!.clear()
        for (data in mMasterData!!.refTownMunicipality!!) {
            mTownName!!.add(data!!.lgdCode + "-" + data.townMunicipalityName)
        }
        val adapterTown = ArrayAdapter(this, android.R.layout.simple_list_item_1, mTownName!!)
        binding.layarWbInfoOne.wbsTownMunicipality.setAdapter(adapterTown)

        // Ward name from masters
        mWardName!!.clear()
        mWardName!!.add("Select")
        for (data in mMasterData!!.refWard!!) {
            mWardName!!.add(data!!.lgdCode + "-" + data.wardName)
        }
        adapterWard = ArrayAdapter(this, android.R.layout.simple_list_item_1, mWardName!!)
        binding.layarWbInfoOne.wbsTownWardNo.setAdapter(adapterWard)


        // Basin from Master
        mBasinName.clear()
        mBasinName.add("Select")
        for (data in mMasterData!!.refBasin!!) {
            // Basin entries take their prefix from basinCode, not from an LGD code as the location
            // lists do.
            mBasinName.add(data!!.basinCode + "-" + data.basinName)
        }
        adapterBasin = ArrayAdapter(this, android.R.layout.simple_list_item_1, mBasinName!!)
        binding.layarWbInfoOne.wbsBasin.setAdapter(adapterBasin)

        //Sub Basin starts with only the "Select" entry
        mSubBasinName!!.clear()
        // Holds only the placeholder at this point. adapterSubBasin is a field backed by
        // mSubBasinName, so the list can be refilled later and shown through that adapter.
        mSubBasinName!!.add("Select")
        adapterSubBasin = ArrayAdapter(this, android.R.layout.simple_list_item_1, mSubBasinName!!)
        binding.layarWbInfoOne.wbsSubbasin.setAdapter(adapterSubBasin)

        // Wb type from Master
        mWaterBodyTypeName!!.clear()
        mWaterBodyTypeName!!.add("Select")
        for (data in mMasterData!!.refWaterBodyType!!) {
            mWaterBodyTypeName!!.add(data!!.waterBodyTypeCode + "-" + data.waterBodyType)
        }
        adapterWaterBodyType =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWaterBodyTypeName!!)
        binding.layarWbInfoOne.wbsWaterBodyType.setAdapter(adapterWaterBodyType)


        // Wb location from Master
        mWhetherLocatedDTribalName!!.clear()
        mWhetherLocatedDTribalName!!.add("Select")
        for (data in mMasterData!!.refWaterBodyLocation!!) {
            mWhetherLocatedDTribalName!!.add(data!!.waterBodyLocationCode + "-" + data.waterBodyLocation)

        }
        adapterWhetherLocatedDTribal =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherLocatedDTribalName!!)
        binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.setAdapter(adapterWhetherLocatedDTribal)

        // Ownership from Master
        mOwnershipName!!.clear()
        mOwnershipName!!.add("Select")
        for (data in mMasterData!!.refWaterBodyOwnership!!) {
            mOwnershipName!!.add(data!!.ownerCode + "-" + data.owner)
        }
        adapterOwnership = ArrayAdapter(this, android.R.layout.simple_list_item_1, mOwnershipName!!)
        binding.layarWbInfoTwo.wbsOwnership.setAdapter(adapterOwnership)

        // Whether Wb in Use from Master
        mWhetherWaterBodyInUseName!!.clear()
        mWhetherWaterBodyInUseName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            // Every yes/no spinner gets its own list, filled from the same refSelection. Clearing
            // or changing one spinner's list therefore leaves the others untouched.
            CommonHelper.addSelectionEntry(data,StringBuilder(),'-',mWhetherWaterBodyInUseName) }
        adapterWhetherWaterBodyInUse =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyInUseName!!)
        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.setAdapter(adapterWhetherWaterBodyInUse)

        // In-use reasons come from refReasonWaterBodyStatusInUse. The not-in-use list below reads
        // refReasonWaterBodyStatusNotInUse, using the same statusReasonCode and statusReason
        // fields.
        mInUsePreferencesName!!.clear()
        mInUsePreferencesName!!.add("Select")
        for (data in mMasterData!!.refReasonWaterBodyStatusInUse!!) {
            mInUsePreferencesName!!.add(data!!.statusReasonCode + "-" + data.statusReason)
        }
        adapterInUsePreferences =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mInUsePreferencesName!!)
        binding.layarWbInfoTwo.wbsInUsePreferences.setAdapter(adapterInUsePreferences)


        // Reasons for Wb not in use from Master
        mNotInUseReasonName!!.clear()
        mNotInUseReasonName!!.add("Select")
        for (data in mMasterData!!.refReasonWaterBodyStatusNotInUse!!) {
            mNotInUseReasonName!!.add(data!!.statusReasonCode + "-" + data.statusReason)

        }
        adapterNotInUseReason =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNotInUseReasonName!!)
        binding.layarWbInfoTwo.wbsNotInUseReason.setAdapter(adapterNotInUseReason)


        // Water body type by nature
        mWaterBodyTypeByNatureName!!.clear()
        mWaterBodyTypeByNatureName!!.add("Select")
        for (data in mMasterData!!.refWaterBodyNature!!) {
            mWaterBodyTypeByNatureName!!.add(data!!.waterBodyNatureCode + "-" + data.waterBodyNature)
        }
        adapterWaterBodyTypeByNature =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWaterBodyTypeByNatureName!!)
        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.setAdapter(adapterWaterBodyTypeByNature)

        mManMadeWaterBodyTypeName!!.clear()
        mManMadeWaterBodyTypeName!!.add("Select")
        for (data in mMasterData!!.refManMadeWaterBodyType!!) {
            // Man-made types reuse the waterBodyTypeCode and waterBodyType field names from the
            // plain water body type list above.
            mManMadeWaterBodyTypeName!!.add(data!!.waterBodyTypeCode + "-" + data.waterBodyType)

        }
        adapterManMadeWaterBodyType =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mManMadeWaterBodyTypeName!!)
        binding.layarWbInfoTwo.wbsManMadeWaterBodyType.setAdapter(adapterManMadeWaterBodyType)

        // Whether Wb under repair from Master
        mWhetherBodyUnderRepairName!!.clear()
        mWhetherBodyUnderRepairName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mWhetherBodyUnderRepairName
            )
        }
        adapterWhetherBodyUnderRepair =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherBodyUnderRepairName!!)
        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.setAdapter(adapterWhetherBodyUnderRepair)

        mFilledUpStorageName!!.clear()
        mFilledUpStorageName!!.add("Select")
        for (data in mMasterData!!.refFilledUpStorage!!) {
            mFilledUpStorageName!!.add(data!!.filledUpStorageCode + "-" + data.filledUpStorageName)

        }
        adapterFilledUpStorage =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mFilledUpStorageName!!)
        binding.layarWbInfoFour.wbsFilledUpStorage.setAdapter(adapterFilledUpStorage)

        // Whether Wb associated with a central scheme from Master
        mWhetherAssociatedWithCentralSchemeName!!.clear()
        mWhetherAssociatedWithCentralSchemeName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mWhetherAssociatedWithCentralSchemeName!!
            )
        }
        adapterWhetherAssociatedWithCentralScheme = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherAssociatedWithCentralSchemeName!!
        )
        binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.setAdapter(
            adapterWhetherAssociatedWithCentralScheme
        )


        // Name of central scheme from Master
        mNameCentralSchemeName!!.clear()
        mNameCentralSchemeName!!.add("Select")
        for (data in mMasterData!!.refCentralScheme!!) {
            mNameCentralSchemeName!!.add(data!!.schemeTypeCode + "-" + data.schemeType)
        }
        adapterNameCentralScheme =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNameCentralSchemeName!!)
        binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.setAdapter(adapterNameCentralScheme)

        // Whether does water throughout the year from Master
        mDoesWaterThroughoutYearName!!.clear()
        mDoesWaterThroughoutYearName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mDoesWaterThroughoutYearName!!
            )
        }
        adapterDoesWaterThroughoutYear = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mDoesWaterThroughoutYearName!!
        )
        binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.setAdapter(
            adapterDoesWaterThroughoutYear
        )
        // Months without water from Master
        mNoOfMonthsWithoutWaterName!!.clear()
        mNoOfMonthsWithoutWaterName!!.add("Select")
        for (data in mMasterData!!.refWaterBodyContainsNoWaterSince!!) {
            // Code and name are joined with '~' here, not the '-' used by every other list in this
            // method. For example, code "3" and name "Abc" give "3~Abc". Any code that splits this
            // spinner's text must split on '~'. The fields are schemeTypeCode and schemeType, the
            // same names as on the central scheme list.
            mNoOfMonthsWithoutWaterName!!.add(data!!.schemeTypeCode + "~" + data.schemeType)
        }
        adapterNoOfMonthsWithoutWater =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNoOfMonthsWithoutWaterName!!)
        binding.layarWbInfoThree.wbsNoOfMonthWater.setAdapter(adapterNoOfMonthsWithoutWater)

        // Whether still present in Wb from Master
        mWhetherStilPresentInWaterBodyName!!.clear()
        mWhetherStilPresentInWaterBodyName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mWhetherStilPresentInWaterBodyName!!
            )
        }
        adapterWhetherStilPresentInWaterBody = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherStilPresentInWaterBodyName!!
        )
        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.setAdapter(
            adapterWhetherStilPresentInWaterBody
        )

        // Filling up storage space status from Master
        mFillingUpStorageSpaceStatusName!!.clear()
        mFillingUpStorageSpaceStatusName!!.add("Select")
        for (data in mMasterData!!.refFilledUpStorageSpace!!) {
            mFillingUpStorageSpaceStatusName!!.add(data!!.filledUpStorageSpaceCode + "-" + data.filledUpStorageSpaceName)
        }
        adapterFillingUpStorageSpaceStatus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mFillingUpStorageSpaceStatusName!!
        )
        binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.setAdapter(
            adapterFillingUpStorageSpaceStatus
        )

        // Whether WUA is formed from Master
        mWhetherWUAisFormedName!!.clear()
        mWhetherWUAisFormedName!!.add("Select")
        for (data in mMasterData!!.refSelectionAugmentation!!) {
            // Reads refSelectionAugmentation rather than refSelection, with selectionCode and
            // selectionName. Its options can therefore differ from those of the other yes/no
            // spinners.
            mWhetherWUAisFormedName!!.add(data!!.selectionCode + "-" + data.selectionName)

        }
        adapterWhetherWUAisFormed =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWUAisFormedName!!)
        binding.layarWbInfoFive.wbsWhetherWUAisFormed.setAdapter(adapterWhetherWUAisFormed)

        // Extent of area covered by WUA, fixed options
        mExtentOfAreaWUAName!!.clear()
        mExtentOfAreaWUAName!!.add("Select")
        // These fixed options use the same "code-name" form as master entries. Position 1 carries
        // code 1 and position 2 carries code 2.
        mExtentOfAreaWUAName!!.add("1-Full Area Covered")
        mExtentOfAreaWUAName!!.add("2-Partial Area Covered")
        adapterExtentOfAreaWUA =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mExtentOfAreaWUAName!!)
        binding.layarWbInfoFive.wbsExtentOfAreaWUA.setAdapter(adapterExtentOfAreaWUA)

        // Whether Wb included in irrigation plan from Master
        mWhetherWaterBodyIncludedIrrigationPlanName!!.clear()
        mWhetherWaterBodyIncludedIrrigationPlanName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mWhetherWaterBodyIncludedIrrigationPlanName!!
            )
        }
        adapterWhetherWaterBodyIncludedIrrigationPlan = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherWaterBodyIncludedIrrigationPlanName!!
        )
        binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.setAdapter(
            adapterWhetherWaterBodyIncludedIrrigationPlan
        )

        // Whether water body encroached from Master
        mWhetherWaterBodyEncroachedName!!.clear()
        mWhetherWaterBodyEncroachedName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mWhetherWaterBodyEncroachedName!!
            )
        }
        adapterWhetherWaterBodyEncroached = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherWaterBodyEncroachedName!!
        )
        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.setAdapter(
            adapterWhetherWaterBodyEncroached
        )

        // Extent of encroachment from Master
        mExtentOfEncroachmentName!!.clear()
        mExtentOfEncroachmentName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mExtentOfEncroachmentName!!
            )
        }
        adapterExtentOfEncroachment =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mExtentOfEncroachmentName!!)
        binding.layarWbInfoFive.wbsExtentOfEncroachment.setAdapter(adapterExtentOfEncroachment)

        // Whether standalone or connected, fixed options
        mWhetherStandaloneOrConnectedName!!.clear()
        mWhetherStandaloneOrConnectedName!!.add("Select")
        // Same fixed form as above: position 1 is code 1 and position 2 is code 2, after "Select"
        // at position 0.
        mWhetherStandaloneOrConnectedName!!.add("1-Standalone")
        mWhetherStandaloneOrConnectedName!!.add("2-Connected")
        adapterWhetherStandaloneOrConnected =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherStandaloneOrConnectedName!!)
        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.setAdapter(
            adapterWhetherStandaloneOrConnected
        )

        // Whether Wb captured in previous census from Master
        mWhetherWaterBodyCapturedPreviousCensus.clear()
        mWhetherWaterBodyCapturedPreviousCensus.add("Select")
        // mMasterData is read here without !!. Because it is lateinit and non-null, this behaves
        // the same as the forced reads above.
        for (data in mMasterData.refSelection!!) {
            CommonHelper.addSelectionEntry(data,StringBuilder(),'-',mWhetherWaterBodyCapturedPreviousCensus) }
        adapterWhetherWaterBodyCapturedPreviousCensus = ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyCapturedPreviousCensus)
        binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.setAdapter(adapterWhetherWaterBodyCapturedPreviousCensus)

        // Whether Wb present in SAC database from Master
        mWhetherWaterBodyPresentSACDatabase.clear()
        mWhetherWaterBodyPresentSACDatabase.add("Select")
        for (data in mMasterData.refSelection!!) {
            CommonHelper.addSelectionEntry(data,StringBuilder(),'-',mWhetherWaterBodyPresentSACDatabase) }
        adapterWhetherWaterBodyPresentSACDatabase = ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyPresentSACDatabase)
        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.setAdapter(adapterWhetherWaterBodyPresentSACDatabase)

    }

}
