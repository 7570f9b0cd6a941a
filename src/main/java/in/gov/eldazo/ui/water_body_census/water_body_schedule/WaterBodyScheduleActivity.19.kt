package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.os.Build
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.utils.AppUtils

/**
 * Screen for one water body schedule. It implements the location callbacks, the GoogleApiClient
 * connection callbacks and WbsCallback. The part below fills its dropdowns from the master data.
 */
class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, WbsCallback {

    /**
     * Each list below backs one dropdown. ArrayAdapter keeps the list it is given, so adding to or
     * clearing one of these changes that dropdown's options once its adapter is notified.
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
    private val mExtentOfAreaWUAName = ArrayList<String>()

    /**
     * Must be assigned before setMasterData runs. Otherwise the first read throws
     * UninitializedPropertyAccessException, the catch in setMasterData swallows it, and no
     * dropdown gets an adapter.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Adapters kept as fields so they can be reached after setup. Reading one before setMasterData
     * has assigned it throws. State, district, block/tehsil, village, town and ward adapters are
     * local and cannot be reached later.
     */
    private lateinit var adapterBasin: ArrayAdapter<String>
    private lateinit var adapterSubBasin: ArrayAdapter<String>
    private lateinit var adapterWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherLocatedDTribal: ArrayAdapter<String>
    private lateinit var adapterOwnership: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyInUse: ArrayAdapter<String>
    private lateinit var adapterInUsePreferences: ArrayAdapter<String>
    private lateinit var adapterNotInUseReason: ArrayAdapter<String>
    private lateinit var adapterWaterBodyTypeByNature: ArrayAdapter<String>
    private lateinit var adapterManMadeWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherBodyUnderRepair: ArrayAdapter<String>
    private lateinit var adapterWhetherAssociatedWithCentralScheme: ArrayAdapter<String>
    private lateinit var adapterNameCentralScheme: ArrayAdapter<String>
    private lateinit var adapterDoesWaterThroughoutYear: ArrayAdapter<String>
    private lateinit var adapterNoOfMonthsWithoutWater: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorage: ArrayAdapter<String>
    private lateinit var adapterWhetherStilPresentInWaterBody: ArrayAdapter<String>
    private lateinit var adapterFillingUpStorageSpaceStatus: ArrayAdapter<String>
    private lateinit var adapterWhetherWUAisFormed: ArrayAdapter<String>
    private lateinit var adapterExtentOfAreaWUA: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyIncludedIrrigationPlan: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyEncroached: ArrayAdapter<String>
    private lateinit var adapterExtentOfEncroachment: ArrayAdapter<String>
    private lateinit var adapterWhetherStandaloneOrConnected: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyPresentSACDatabase: ArrayAdapter<String>

    // Fills the dropdown lists from the master data and binds each list to its spinner.
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {
        // The whole setup runs in one try. A null master list (through !!), a null binding or a
        // null section layout throws, and the empty catch stops setup at that point. Every
        // dropdown after the failing step is left without an adapter, and nothing is reported.
        try {
            // These four fields are disabled, so the user cannot change them. Their lists get no
            // "Select" placeholder, unlike the others.
            binding?.layarWbInfoOne!!.wbsState.isEnabled = false
            binding?.layarWbInfoOne!!.wbsDistrict.isEnabled = false
            binding?.layarWbInfoOne!!.wbsBlockTehsil.isEnabled = false
            binding?.layarWbInfoOne!!.wbsTownMunicipality.isEnabled = false
            binding?.layarWbInfoOne!!.wbsDoe.setText(AppUtils.getTodayDateUsingLocalDate())

            // Every entry is "code-name". For example, code 5 and name Lake give "5-Lake". Code
            // that reads a choice back has to split on the first separator to recover the code.
            for (model in mMasterData.refState!!) {
                mStateName.add(model.lgdCode + "-" + model.stateName)
            }
            val adapterState =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mStateName)
            binding?.layarWbInfoOne!!.wbsState.setAdapter(adapterState)

            // Unlike the lists from block/tehsil onward, the state and district lists are not
            // cleared before filling.
            for (model in mMasterData.refDistrict!!) {
                mDisttName.add(model.lgdCode + "-" + model.districtName)
            }
            val adapterDistt =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mDisttName)
            binding?.layarWbInfoOne!!.wbsDistrict.setAdapter(adapterDistt)

            // Cleared before filling, so a repeat call rebuilds the list instead of adding the
            // same entries again.
            mBlockTehsilName.clear()

            for (model in mMasterData.refBlockTehsil!!) {
                mBlockTehsilName.add(model.lgdCode + "-" + model.blockTehsilName)
            }
            val adapterBlockTehsil =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mBlockTehsilName)
            binding?.layarWbInfoOne!!.wbsBlockTehsil.setAdapter(adapterBlockTehsil)

            mVillageName.clear()
            // The "Select" placeholder takes position 0, so master entries start at position 1.
            // With 3 villages the list has 4 items.
            mVillageName.add("Select")
            for (model in mMasterData.refVillage!!) {
                mVillageName.add(model.lgdCode + "-" + model.villageName)
            }
            val adapterVillage =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mVillageName)
            binding?.layarWbInfoOne!!.wbsVillage.setAdapter(adapterVillage)

            // No placeholder here, so the first town is at position 0.
            mTownName.clear()
            for (model in mMasterData.refTownMunicipality!!) {
                mTownName.add(model.lgdCode + "-" + model.townMunicipalityName)
            }
            val adapterTown =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mTownName
                )
            binding?.layarWbInfoOne!!.wbsTownMunicipality.setAdapter(adapterTown)

            mWardName.clear()
            mWardName.add("Select")
            for (model in mMasterData.refWard!!) {
                mWardName.add(model.lgdCode + "-" + model.wardName)
            }
            val adapterWard =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mWardName)
            binding?.layarWbInfoOne!!.wbsTownWardNo.setAdapter(adapterWard)

            mBasinName.clear()
            mBasinName.add("Select")
            for (model in mMasterData.refBasin!!) {
                mBasinName.add(model.basinCode + "-" + model.basinName)
            }
            adapterBasin =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mBasinName)
            binding?.layarWbInfoOne!!.wbsBasin.setAdapter(adapterBasin)

            mSubBasinName.clear()
            // The sub-basin list gets only the placeholder here and no master data. To offer
            // sub-basins, add them to mSubBasinName and notify adapterSubBasin, which is kept as a
            // field and wraps that list.
            mSubBasinName.add("Select")
            adapterSubBasin =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mSubBasinName)
            binding?.layarWbInfoOne!!.wbsSubbasin.setAdapter(adapterSubBasin)

            mWaterBodyTypeName.clear()
            mWaterBodyTypeName.add("Select")
            for (model in mMasterData.refWaterBodyType!!) {
                mWaterBodyTypeName.add(model.waterBodyTypeCode + "-" + model.waterBodyType)
            }
            adapterWaterBodyType =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mWaterBodyTypeName)
            binding?.layarWbInfoOne!!.wbsWaterBodyType.setAdapter(adapterWaterBodyType)

            mWhetherLocatedDTribalName.clear()
            mWhetherLocatedDTribalName.add("Select")
            // The tribal-location dropdown is built from refWaterBodyLocation.
            for (model in mMasterData.refWaterBodyLocation!!) {
                mWhetherLocatedDTribalName.add(model.waterBodyLocationCode + "-" + model.waterBodyLocation)
            }
            adapterWhetherLocatedDTribal =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherLocatedDTribalName
                )
            binding?.layarWbInfoTwo!!.wbsWhetherLocatedDTribal.setAdapter(
                adapterWhetherLocatedDTribal
            )

            mOwnershipName.clear()
            mOwnershipName.add("Select")
            for (model in mMasterData.refWaterBodyOwnership!!) {
                mOwnershipName.add(model.ownerCode + "-" + model.owner)
            }
            adapterOwnership =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mOwnershipName)
            binding?.layarWbInfoTwo!!.wbsOwnership.setAdapter(adapterOwnership)

            mWhetherWaterBodyInUseName.clear()
            mWhetherWaterBodyInUseName.add("Select")
            // refSelection feeds many dropdowns. Each one copies it into its own list, so changing
            // one dropdown's list leaves the others unchanged.
            for (model in mMasterData.refSelection!!) {
                mWhetherWaterBodyInUseName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWaterBodyInUse =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherWaterBodyInUseName
                )
            binding?.layarWbInfoTwo!!.wbsWheterWaterBodyInUse.setAdapter(
                adapterWhetherWaterBodyInUse
            )

            mInUsePreferencesName.clear()
            mInUsePreferencesName.add("Select")
            // In-use reasons come from refReasonWaterBodyStatusInUse and not-in-use reasons from
            // refReasonWaterBodyStatusNotInUse. Both are formatted from statusReasonCode and
            // statusReason.
            for (model in mMasterData.refReasonWaterBodyStatusInUse!!) {
                mInUsePreferencesName.add(model.statusReasonCode + "-" + model.statusReason)
            }
            adapterInUsePreferences =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mInUsePreferencesName)
            binding?.layarWbInfoTwo!!.wbsInUsePreferences.setAdapter(adapterInUsePreferences)

            mNotInUseReasonName.clear()
            mNotInUseReasonName.add("Select")
            for (model in mMasterData.refReasonWaterBodyStatusNotInUse!!) {
                mNotInUseReasonName.add(model.statusReasonCode + "-" + model.statusReason)
            }
            adapterNotInUseReason =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mNotInUseReasonName)
            binding?.layarWbInfoTwo!!.wbsNotInUseReason.setAdapter(adapterNotInUseReason)

            mWaterBodyTypeByNatureName.clear()
            mWaterBodyTypeByNatureName.add("Select")
            for (model in mMasterData.refWaterBodyNature!!) {
                mWaterBodyTypeByNatureName.add(model.waterBodyNatureCode + "-" + model.waterBodyNature)
            }
            adapterWaterBodyTypeByNature =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWaterBodyTypeByNatureName
                )
            binding?.layarWbInfoTwo!!.wbsWaterBodyTypeByNature.setAdapter(
                adapterWaterBodyTypeByNature
            )

            mManMadeWaterBodyTypeName.clear()
            mManMadeWaterBodyTypeName.add("Select")
            // Filled from refManMadeWaterBodyType, which uses the same field names as
            // refWaterBodyType but is a separate master list.
            for (model in mMasterData.refManMadeWaterBodyType!!) {
                mManMadeWaterBodyTypeName.add(model.waterBodyTypeCode + "-" + model.waterBodyType)
            }
            adapterManMadeWaterBodyType =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mManMadeWaterBodyTypeName
                )
            binding?.layarWbInfoTwo!!.wbsManMadeWaterBodyType.setAdapter(
                adapterManMadeWaterBodyType
            )

            mWhetherBodyUnderRepairName.clear()
            mWhetherBodyUnderRepairName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherBodyUnderRepairName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherBodyUnderRepair =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherBodyUnderRepairName
                )
            // The repair question belongs to the third section layout (layarWbInfoThree).
            // Filled-up storage, below, goes to the fourth.
            binding?.layarWbInfoThree!!.wbsWhetherBodyUnderRepair.setAdapter(
                adapterWhetherBodyUnderRepair
            )

            // Built between two third-section dropdowns but bound to layarWbInfoFour. The order of
            // these blocks does not follow the section order.
            mFilledUpStorageName.clear()
            mFilledUpStorageName.add("Select")
            for (model in mMasterData.refFilledUpStorage!!) {
                mFilledUpStorageName.add(model.filledUpStorageCode + "-" + model.filledUpStorageName)
            }
            adapterFilledUpStorage =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mFilledUpStorageName)
            binding?.layarWbInfoFour!!.wbsFilledUpStorage.setAdapter(adapterFilledUpStorage)

            mWhetherAssociatedWithCentralSchemeName.clear()
            mWhetherAssociatedWithCentralSchemeName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherAssociatedWithCentralSchemeName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherAssociatedWithCentralScheme =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherAssociatedWithCentralSchemeName
                )
            binding?.layarWbInfoThree!!.wbsWhetehrWBAssociatedCentralBody.setAdapter(
                adapterWhetherAssociatedWithCentralScheme
            )

            mNameCentralSchemeName.clear()
            mNameCentralSchemeName.add("Select")
            for (model in mMasterData.refCentralScheme!!) {
                mNameCentralSchemeName.add(model.schemeTypeCode + "-" + model.schemeType)
            }
            adapterNameCentralScheme =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mNameCentralSchemeName)
            binding?.layarWbInfoThree!!.wbsNameAssociatedCentralScheme.setAdapter(
                adapterNameCentralScheme
            )

            mDoesWaterThroughoutYearName.clear()
            mDoesWaterThroughoutYearName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mDoesWaterThroughoutYearName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterDoesWaterThroughoutYear =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mDoesWaterThroughoutYearName
                )
            binding?.layarWbInfoThree!!.wbsDoesWaterThroughoutTheYear.setAdapter(
                adapterDoesWaterThroughoutYear
            )

            mNoOfMonthsWithoutWaterName.clear()
            mNoOfMonthsWithoutWaterName.add("Select")
            // Entries here are built with "~" instead of "-". For example, code 2 and name X give
            // "2~X", so code that splits on "-" will not separate the code for this dropdown. The
            // entries use the schemeTypeCode and schemeType fields.
            for (model in mMasterData.refWaterBodyContainsNoWaterSince!!) {
                mNoOfMonthsWithoutWaterName.add(model.schemeTypeCode + "~" + model.schemeType)
            }
            adapterNoOfMonthsWithoutWater =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mNoOfMonthsWithoutWaterName
                )
            binding?.layarWbInfoThree!!.wbsNoOfMonthWater.setAdapter(
                adapterNoOfMonthsWithoutWater
            )

            mWhetherStilPresentInWaterBodyName.clear()
            mWhetherStilPresentInWaterBodyName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherStilPresentInWaterBodyName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherStilPresentInWaterBody =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherStilPresentInWaterBodyName
                )
            binding?.layarWbInfoFour!!.wbsWhetherStilPresentInWaterBody.setAdapter(
                adapterWhetherStilPresentInWaterBody
            )

            mFillingUpStorageSpaceStatusName.clear()
            mFillingUpStorageSpaceStatusName.add("Select")
            for (model in mMasterData.refFilledUpStorageSpace!!) {
                mFillingUpStorageSpaceStatusName.add(model.filledUpStorageSpaceCode + "-" + model.filledUpStorageSpaceName)
            }
            adapterFillingUpStorageSpaceStatus =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mFillingUpStorageSpaceStatusName
                )
            binding?.layarWbInfoFour!!.wbsFillingUpStorageSpaceStatus.setAdapter(
                adapterFillingUpStorageSpaceStatus
            )

            mWhetherWUAisFormedName.clear()
            mWhetherWUAisFormedName.add("Select")
            // Filled from refSelectionAugmentation, not refSelection, so its options can differ
            // from the other selection dropdowns.
            for (model in mMasterData.refSelectionAugmentation!!) {
                mWhetherWUAisFormedName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWUAisFormed =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWUAisFormedName)
            binding?.layarWbInfoFive!!.wbsWhetherWUAisFormed.setAdapter(adapterWhetherWUAisFormed)

            // A fixed list, not from master data, but in the same "code-name" form. Position 1 is
            // code 1 and position 2 is code 2.
            mExtentOfAreaWUAName.clear()
            mExtentOfAreaWUAName.add("Select")
            mExtentOfAreaWUAName.add("1-Full Area Covered")
            mExtentOfAreaWUAName.add("2-Partial Area Covered")
            adapterExtentOfAreaWUA =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, mExtentOfAreaWUAName)
            binding?.layarWbInfoFive!!.wbsExtentOfAreaWUA.setAdapter(adapterExtentOfAreaWUA)

            mWhetherWaterBodyIncludedIrrigationPlanName.clear()
            mWhetherWaterBodyIncludedIrrigationPlanName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherWaterBodyIncludedIrrigationPlanName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWaterBodyIncludedIrrigationPlan =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherWaterBodyIncludedIrrigationPlanName
                )
            binding?.layarWbInfoFive!!.wbsWhetherWaterBodyIncludedIrrigationPlan.setAdapter(
                adapterWhetherWaterBodyIncludedIrrigationPlan
            )

            mWhetherWaterBodyEncroachedName.clear()
            mWhetherWaterBodyEncroachedName.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherWaterBodyEncroachedName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWaterBodyEncroached =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherWaterBodyEncroachedName
                )
            binding?.layarWbInfoFive!!.wbsWhetherWaterBodyEncroached.setAdapter(
                adapterWhetherWaterBodyEncroached
            )

            mExtentOfEncroachmentName.clear()
            mExtentOfEncroachmentName.add("Select")
            // Extent of encroachment uses the refSelection options, the same source as the
            // preceding encroachment question.
            for (model in mMasterData.refSelection!!) {
                mExtentOfEncroachmentName.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterExtentOfEncroachment =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mExtentOfEncroachmentName
                )
            binding?.layarWbInfoFive!!.wbsExtentOfEncroachment.setAdapter(
                adapterExtentOfEncroachment
            )

            // A fixed list in "code-name" form: position 1 is code 1 (Standalone) and position 2
            // is code 2 (Connected).
            mWhetherStandaloneOrConnectedName.clear()
            mWhetherStandaloneOrConnectedName.add("Select")
            mWhetherStandaloneOrConnectedName.add("1-Standalone")
            mWhetherStandaloneOrConnectedName.add("2-Connected")
            adapterWhetherStandaloneOrConnected =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherStandaloneOrConnectedName
                )
            binding?.layarWbInfoFive!!.wbsWhetherStandaloneOrConnected.setAdapter(
                adapterWhetherStandaloneOrConnected
            )

            // Same "Select" plus refSelection pattern as the other selection dropdowns.
            mWhetherWaterBodyCapturedPreviousCensus.clear()
            mWhetherWaterBodyCapturedPreviousCensus.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherWaterBodyCapturedPreviousCensus.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWaterBodyCapturedPreviousCensus =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherWaterBodyCapturedPreviousCensus
                )
            binding?.layarWbInfoFive!!.wbsWhetherWaterBodyCapturedPreviousCensus.setAdapter(
                adapterWhetherWaterBodyCapturedPreviousCensus
            )

            mWhetherWaterBodyPresentSACDatabase.clear()
            mWhetherWaterBodyPresentSACDatabase.add("Select")
            for (model in mMasterData.refSelection!!) {
                mWhetherWaterBodyPresentSACDatabase.add(model.selectionCode + "-" + model.selectionName)
            }
            adapterWhetherWaterBodyPresentSACDatabase =
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    mWhetherWaterBodyPresentSACDatabase
                )
            binding?.layarWbInfoFive!!.wbsWhetherWaterBodyPresentSACDatabase.setAdapter(
                adapterWhetherWaterBodyPresentSACDatabase
            )
        } catch (e: Exception) {

        }
    }

}
