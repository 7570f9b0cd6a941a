package `in`.gov.eldazo.ui.sync_edit_operation

import android.os.Build
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppUtils
import java.util.ArrayList

/**
 * Edit screen for a water body record. Every dropdown pairs a list of "code-name" strings with an
 * ArrayAdapter built over that same list. The adapter keeps the list itself rather than a copy, so
 * any later change to a list shows on screen only after notifyDataSetChanged() on its adapter.
 */
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private lateinit var adapterWhetherStandaloneOrConnected: ArrayAdapter<String>

    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>

    private lateinit var adapterWhetherWaterBodyPresentSACDatabase: ArrayAdapter<String>


    /**
     * Must be assigned before setMasterData() runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = ArrayList<String>()

    private val mVillageName = ArrayList<String>()
    /**
     * Built over mVillageName. Changing the list afterwards needs
     * adapterVillage.notifyDataSetChanged() before the spinner shows it.
     */
    private lateinit var adapterVillage: ArrayAdapter<String>

    private val mTownName = ArrayList<String>()
    private val mWardName = ArrayList<String>()
    private lateinit var adapterWard: ArrayAdapter<String>

    private val mBasinName = ArrayList<String>()
    private lateinit var adapterBasin: ArrayAdapter<String>

    private val mSubBasinName = ArrayList<String>()
    /**
     * Bound to mSubBasinName, which setMasterData() leaves holding only the "Select" row.
     */
    private lateinit var adapterSubBasin: ArrayAdapter<String>

    private val mWaterBodyTypeName = ArrayList<String>()
    private lateinit var adapterWaterBodyType: ArrayAdapter<String>

    private val mWhetherLocatedDTribalName = ArrayList<String>()
    private lateinit var adapterWhetherLocatedDTribal: ArrayAdapter<String>

    private val mOwnershipName = ArrayList<String>()
    private lateinit var adapterOwnership: ArrayAdapter<String>


    private val mWhetherWaterBodyInUseName = ArrayList<String>()
    private lateinit var adapterWhetherWaterBodyInUse: ArrayAdapter<String>

    private val mNotInUseReasonName = ArrayList<String>()
    private lateinit var adapterNotInUseReason: ArrayAdapter<String>

    private val mInUsePreferencesName = ArrayList<String>()
    private lateinit var adapterInUsePreferences: ArrayAdapter<String>


    private val mWaterBodyTypeByNatureName = ArrayList<String>()
    private lateinit var adapterWaterBodyTypeByNature: ArrayAdapter<String>

    private val mManMadeWaterBodyTypeName = ArrayList<String>()
    private lateinit var adapterManMadeWaterBodyType: ArrayAdapter<String>

    private val mWhetherBodyUnderRepairName = ArrayList<String>()
    private lateinit var adapterWhetherBodyUnderRepair: ArrayAdapter<String>
    private val mWhetherAssociatedWithCentralSchemeName = ArrayList<String>()
    private lateinit var adapterWhetherAssociatedWithCentralScheme: ArrayAdapter<String>


    private val mNameCentralSchemeName = ArrayList<String>()
    private lateinit var adapterNameCentralScheme: ArrayAdapter<String>


    private val mDoesWaterThroughoutYearName = ArrayList<String>()
    private lateinit var adapterDoesWaterThroughoutYear: ArrayAdapter<String>


    private val mNoOfMonthsWithoutWaterName = ArrayList<String>()
    private lateinit var adapterNoOfMonthsWithoutWater: ArrayAdapter<String>

    private val mFilledUpStorageName = ArrayList<String>()
    private lateinit var adapterFilledUpStorage: ArrayAdapter<String>

    private val mWhetherStilPresentInWaterBodyName = ArrayList<String>()
    private lateinit var adapterWhetherStilPresentInWaterBody: ArrayAdapter<String>

    private val mFillingUpStorageSpaceStatusName = ArrayList<String>()
    private lateinit var adapterFillingUpStorageSpaceStatus: ArrayAdapter<String>

    private val mWhetherWUAisFormedName = ArrayList<String>()
    private lateinit var adapterWhetherWUAisFormed: ArrayAdapter<String>

    private lateinit var adapterExtentOfAreaWUA: ArrayAdapter<String>

    private val mWhetherWaterBodyIncludedIrrigationPlanName = ArrayList<String>()
    private lateinit var adapterWhetherWaterBodyIncludedIrrigationPlan: ArrayAdapter<String>

    private val mWhetherWaterBodyEncroachedName = ArrayList<String>()
    private lateinit var adapterWhetherWaterBodyEncroached: ArrayAdapter<String>

    private val mExtentOfEncroachmentName = ArrayList<String>()
    private lateinit var adapterExtentOfEncroachment: ArrayAdapter<String>


    // Fills every spinner of the form with "code-name" entries from the master data.
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {

        // This method is marked for API 26 (O) and up, so callers must check the version before
        // reaching it. These four location spinners are locked, and their lists get no "Select"
        // row. Position 0 is therefore the first master entry, and an empty master list leaves the
        // spinner with no selectable item, so selectedItem is null.
        binding.layarWbInfoOne.wbsState.isEnabled = false
        binding.layarWbInfoOne.wbsDistrict.isEnabled = false
        binding.layarWbInfoOne.wbsBlockTehsil.isEnabled = false
        binding.layarWbInfoOne.wbsTownMunicipality.isEnabled = false
        // Overwrites the date-of-entry field with today's date on every call, replacing any value
        // already in the field.
        binding.layarWbInfoOne.wbsDoe.setText(AppUtils.todayDateUsingLocalDate)

        for (aData in mMasterData.refState) {
            mStateName.add(aData.lgdCode.toString() + "-" + aData.stateName)
        }
        // One local variable is reused for the four locked spinners and no field keeps these
        // adapters. To reach them later, read the adapter back from the spinner.
        var adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mStateName)
        binding.layarWbInfoOne.wbsState.adapter = adapter

        for (aData in mMasterData.refDistrict) {
            mDisttName.add(aData.lgdCode.toString() + "-" + aData.districtName)
        }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mDisttName)
        binding.layarWbInfoOne.wbsDistrict.adapter = adapter

        // Cleared first, so a second call rebuilds the list instead of appending a second copy of
        // every entry.
        mBlockTehsilName.clear()
        for (aData in mMasterData.refBlockTehsil) {
            mBlockTehsilName.add(aData.lgdCode.toString() + "-" + aData.blockTehsilName)
        }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mBlockTehsilName)
        binding.layarWbInfoOne.wbsBlockTehsil.adapter = adapter

        // From here on, each list starts with a "Select" placeholder at position 0. Spinner
        // position p therefore maps to master entry p - 1. For example, with three villages the
        // spinner has four rows and the second village sits at position 2. An empty master list
        // leaves only "Select".
        mVillageName.clear()
        mVillageName.add("Select")
        for (aData in mMasterData.refVillage) {
            // Each row is the code, a "-", then the name. For example, code 5 with name "Alpha"
            // gives "5-Alpha".
            mVillageName.add(aData.lgdCode.toString() + "-" + aData.villageName)
        }
        adapterVillage = ArrayAdapter(this, android.R.layout.simple_list_item_1, mVillageName)
        binding.layarWbInfoOne.wbsVillage.adapter = adapterVillage

        mTownName.clear()
        for (aData in mMasterData.refTownMunicipality) {
            mTownName.add(aData.lgdCode.toString() + "-" + aData.townMunicipalityName)
        }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mTownName)
        binding.layarWbInfoOne.wbsTownMunicipality.adapter = adapter

        mWardName.clear()
        mWardName.add("Select")
        for (aData in mMasterData.refWard) {
            mWardName.add(aData.lgdCode.toString() + "-" + aData.wardName)
        }
        adapterWard = ArrayAdapter(this, android.R.layout.simple_list_item_1, mWardName)
        binding.layarWbInfoOne.wbsTownWardNo.adapter = adapterWard

        mBasinName.clear()
        mBasinName.add("Select")
        for (aData in mMasterData.refBasin) {
            mBasinName.add(aData.basinCode.toString() + "-" + aData.basinName)
        }
        adapterBasin = ArrayAdapter(this, android.R.layout.simple_list_item_1, mBasinName)
        binding.layarWbInfoOne.wbsBasin.adapter = adapterBasin

        // Unlike the other lists, nothing from the master data is added here. The spinner holds
        // only the placeholder when this method returns.
        mSubBasinName.clear()
        mSubBasinName.add("Select")
        adapterSubBasin = ArrayAdapter(this, android.R.layout.simple_list_item_1, mSubBasinName)
        binding.layarWbInfoOne.wbsSubbasin.adapter = adapterSubBasin

        mWaterBodyTypeName.clear()
        mWaterBodyTypeName.add("Select")
        for (aData in mMasterData.refWaterBodyType) {
            mWaterBodyTypeName.add(aData.waterBodyTypeCode.toString() + "-" + aData.waterBodyType)
        }
        adapterWaterBodyType =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWaterBodyTypeName)
        binding.layarWbInfoOne.wbsWaterBodyType.adapter = adapterWaterBodyType

        mWhetherLocatedDTribalName.clear()
        mWhetherLocatedDTribalName.add("Select")
        for (aData in mMasterData.refWaterBodyLocation) {
            mWhetherLocatedDTribalName.add(
                aData.waterBodyLocationCode.toString() + "-" + aData.waterBodyLocation
            )
        }
        adapterWhetherLocatedDTribal =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherLocatedDTribalName)
        binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.adapter = adapterWhetherLocatedDTribal

        mOwnershipName.clear()
        mOwnershipName.add("Select")
        for (aData in mMasterData.refWaterBodyOwnership) {
            mOwnershipName.add(aData.ownerCode.toString() + "-" + aData.owner)
        }
        adapterOwnership =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mOwnershipName)
        binding.layarWbInfoTwo.wbsOwnership.adapter = adapterOwnership

        mWhetherWaterBodyInUseName.clear()
        mWhetherWaterBodyInUseName.add("Select")
        for (aData in mMasterData.refSelection) {
            // A new StringBuilder is passed for every entry, so no text can carry over from one
            // entry to the next. The same refSelection data fills several yes/no spinners, and
            // each spinner gets its own list built the same way.
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherWaterBodyInUseName)
        }
        adapterWhetherWaterBodyInUse =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyInUseName)
        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.adapter = adapterWhetherWaterBodyInUse


        mInUsePreferencesName.clear()
        mInUsePreferencesName.add("Select")
        // In-use reasons and not-in-use reasons come from two separate master lists. Each is shown
        // only in its own spinner.
        for (aData in mMasterData.refReasonWaterBodyStatusInUse) {
            mInUsePreferencesName.add(
                aData.statusReasonCode.toString() + "-" + aData.statusReason
            )
        }

        adapterInUsePreferences =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mInUsePreferencesName)
        binding.layarWbInfoTwo.wbsInUsePreferences.adapter = adapterInUsePreferences

        mNotInUseReasonName.clear()
        mNotInUseReasonName.add("Select")
        for (aData in mMasterData.refReasonWaterBodyStatusNotInUse) {
            mNotInUseReasonName.add(
                aData.statusReasonCode.toString() + "-" + aData.statusReason
            )
        }

        adapterNotInUseReason =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNotInUseReasonName)
        binding.layarWbInfoTwo.wbsNotInUseReason.adapter = adapterNotInUseReason

        mWaterBodyTypeByNatureName.clear()
        mWaterBodyTypeByNatureName.add("Select")
        for (aData in mMasterData.refWaterBodyNature) {
            mWaterBodyTypeByNatureName.add(
                aData.waterBodyNatureCode.toString() + "-" + aData.waterBodyNature
            )
        }

        adapterWaterBodyTypeByNature =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWaterBodyTypeByNatureName)
        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.adapter = adapterWaterBodyTypeByNature

        mManMadeWaterBodyTypeName.clear()
        mManMadeWaterBodyTypeName.add("Select")
        for (aData in mMasterData.refManMadeWaterBodyType) {
            mManMadeWaterBodyTypeName.add(
                aData.waterBodyTypeCode.toString() + "-" + aData.waterBodyType
            )
        }

        adapterManMadeWaterBodyType =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mManMadeWaterBodyTypeName)
        binding.layarWbInfoTwo.wbsManMadeWaterBodyType.adapter = adapterManMadeWaterBodyType

        mWhetherBodyUnderRepairName.clear()
        mWhetherBodyUnderRepairName.add("Select")
        for (aData in mMasterData.refSelection) {
            // Same refSelection entries and "-" separator as the in-use spinner above. Position p
            // here means the same master entry as position p there.
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherBodyUnderRepairName)
        }
        adapterWhetherBodyUnderRepair =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherBodyUnderRepairName)
        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.adapter = adapterWhetherBodyUnderRepair

        mFilledUpStorageName.clear()
        mFilledUpStorageName.add("Select")
        for (aData in mMasterData.refFilledUpStorage) {
            mFilledUpStorageName.add(
                aData.filledUpStorageCode.toString() + "-" + aData.filledUpStorageName
            )
        }
        adapterFilledUpStorage =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mFilledUpStorageName)
        binding.layarWbInfoFour.wbsFilledUpStorage.adapter = adapterFilledUpStorage

        mWhetherAssociatedWithCentralSchemeName.clear()
        mWhetherAssociatedWithCentralSchemeName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherAssociatedWithCentralSchemeName)
        }
        adapterWhetherAssociatedWithCentralScheme =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherAssociatedWithCentralSchemeName)
        binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.adapter = adapterWhetherAssociatedWithCentralScheme


        mNameCentralSchemeName.clear()
        mNameCentralSchemeName.add("Select")
        for (aData in mMasterData.refCentralScheme) {
            mNameCentralSchemeName.add(aData.schemeTypeCode.toString() + "-" + aData.schemeType)
        }
        adapterNameCentralScheme =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNameCentralSchemeName)
        binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.adapter = adapterNameCentralScheme

        mDoesWaterThroughoutYearName.clear()
        mDoesWaterThroughoutYearName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mDoesWaterThroughoutYearName)
        }

        adapterDoesWaterThroughoutYear =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mDoesWaterThroughoutYearName)
        binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.adapter =
            adapterDoesWaterThroughoutYear


        mNoOfMonthsWithoutWaterName.clear()
        mNoOfMonthsWithoutWaterName.add("Select")
        for (aData in mMasterData.refWaterBodyContainsNoWaterSince) {
            // This list alone joins code and name with "~" instead of "-". Splitting one of these
            // rows on "-" will not separate the code.
            mNoOfMonthsWithoutWaterName.add(aData.schemeTypeCode.toString() + "~" + aData.schemeType)
        }
        adapterNoOfMonthsWithoutWater =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNoOfMonthsWithoutWaterName)
        binding.layarWbInfoThree.wbsNoOfMonthWater.adapter = adapterNoOfMonthsWithoutWater

        mWhetherStilPresentInWaterBodyName.clear()
        mWhetherStilPresentInWaterBodyName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherStilPresentInWaterBodyName)
        }

        adapterWhetherStilPresentInWaterBody =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherStilPresentInWaterBodyName)
        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.adapter =
            adapterWhetherStilPresentInWaterBody

        mFillingUpStorageSpaceStatusName.clear()
        mFillingUpStorageSpaceStatusName.add("Select")
        for (aData in mMasterData.refFilledUpStorageSpace) {
            mFillingUpStorageSpaceStatusName.add(
                aData.filledUpStorageSpaceCode.toString() + "-" + aData.filledUpStorageSpaceName
            )
        }



        adapterFillingUpStorageSpaceStatus =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mFillingUpStorageSpaceStatusName)
        binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.adapter =
            adapterFillingUpStorageSpaceStatus

        mWhetherWUAisFormedName.clear()
        mWhetherWUAisFormedName.add("Select")
        for (aData in mMasterData.refSelectionAugmentation) {
            mWhetherWUAisFormedName.add(aData.selectionCode.toString() + "-" + aData.selectionName)
        }

        adapterWhetherWUAisFormed =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWUAisFormedName)
        binding.layarWbInfoFive.wbsWhetherWUAisFormed.adapter = adapterWhetherWUAisFormed

        // Rebuilt from scratch on every call: cleared, then the placeholder.
        mExtentOfAreaWUAName.clear()
        mExtentOfAreaWUAName.add("Select")

        // Fixed codes 1 and 2 written here, not taken from the master data, so master data updates
        // never change these rows. Positions: 0 = "Select", 1 = code 1, 2 = code 2.
        mExtentOfAreaWUAName.add("1-Full Area Covered")
        mExtentOfAreaWUAName.add("2-Partial Area Covered")
        adapterExtentOfAreaWUA =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mExtentOfAreaWUAName)
        binding.layarWbInfoFive.wbsExtentOfAreaWUA.adapter = adapterExtentOfAreaWUA

        mWhetherWaterBodyIncludedIrrigationPlanName.clear()
        mWhetherWaterBodyIncludedIrrigationPlanName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherWaterBodyIncludedIrrigationPlanName)
        }

        adapterWhetherWaterBodyIncludedIrrigationPlan =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                mWhetherWaterBodyIncludedIrrigationPlanName
            )
        binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.adapter =
            adapterWhetherWaterBodyIncludedIrrigationPlan


        mWhetherWaterBodyEncroachedName.clear()
        mWhetherWaterBodyEncroachedName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherWaterBodyEncroachedName)
        }
        adapterWhetherWaterBodyEncroached =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyEncroachedName)
        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.adapter = adapterWhetherWaterBodyEncroached

        mExtentOfEncroachmentName.clear()
        mExtentOfEncroachmentName.add("Select")
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mExtentOfEncroachmentName)
        }
        adapterExtentOfEncroachment =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mExtentOfEncroachmentName)
        binding.layarWbInfoFive.wbsExtentOfEncroachment.adapter = adapterExtentOfEncroachment

        // Same layout as the area-covered list: a placeholder, then fixed codes 1 and 2 that do
        // not depend on the master data.
        mWhetherStandaloneOrConnectedName.clear();
        mWhetherStandaloneOrConnectedName.add("Select");

        mWhetherStandaloneOrConnectedName.add("1-Standalone");
        mWhetherStandaloneOrConnectedName.add("2-Connected");

        adapterWhetherStandaloneOrConnected =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherStandaloneOrConnectedName);
        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.adapter =
            adapterWhetherStandaloneOrConnected;


        // Cleared before filling, so calling setMasterData() again does not duplicate the yes/no
        // rows.
        mWhetherWaterBodyCapturedPreviousCensus.clear();
        mWhetherWaterBodyCapturedPreviousCensus.add("Select");
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherWaterBodyCapturedPreviousCensus);
        }

        adapterWhetherWaterBodyCapturedPreviousCensus =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                mWhetherWaterBodyCapturedPreviousCensus
            );
        binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.adapter =
            adapterWhetherWaterBodyCapturedPreviousCensus;

        // Last spinner filled. Position 0 is the placeholder and the refSelection entries follow
        // in master order, matching every other yes/no spinner in this form.
        mWhetherWaterBodyPresentSACDatabase.clear();
        mWhetherWaterBodyPresentSACDatabase.add("Select");
        for (aData in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(aData, StringBuilder(), '-', mWhetherWaterBodyPresentSACDatabase);
        }

        adapterWhetherWaterBodyPresentSACDatabase =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyPresentSACDatabase);
        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.adapter =
            adapterWhetherWaterBodyPresentSACDatabase;


    }

}
