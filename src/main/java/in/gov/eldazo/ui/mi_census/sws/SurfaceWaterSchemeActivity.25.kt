package `in`.gov.eldazo.ui.mi_census.sws

import android.os.Build
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.utils.AppUtils

/**
 * Form screen for a surface water scheme entry. It also receives location updates and
 * GoogleApiClient connection events, and takes SwsCallback events.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    SwsCallback {
    /**
     * Must be assigned before setMasterData runs. Reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Each list backs one dropdown's adapter. Entries have the form "code-name", and most lists
     * start with a "Select" placeholder.
     */
    private val mStateName: ArrayList<String> = ArrayList()
    private val mDisttName: ArrayList<String> = ArrayList()
    private val mBlockTehsilName: ArrayList<String> = ArrayList()
    private val mVillageName: ArrayList<String> = ArrayList()
    private val mTypeOfSchemeName: ArrayList<String> = ArrayList()
    private val mTypeOfSurfaceFlowName: ArrayList<String> = ArrayList()
    private val mTypeOfSurfaceLiftName: ArrayList<String> = ArrayList()
    private val mSchemeOwnerName: ArrayList<String> = ArrayList()
    private val mSocialStatusOfOwnerName: ArrayList<String> = ArrayList()
    private val mGenderOfOwnerName: ArrayList<String> = ArrayList()
    private val mYearOfCommissioningName: ArrayList<String> = ArrayList()
    private val mFinanceSourceName: ArrayList<String> = ArrayList()
    private val mFinanceSourceNameSecond: ArrayList<String> = ArrayList()
    private val mSchemeStatusName: ArrayList<String> = ArrayList()
    private val mReasonForTemprorarlyName: ArrayList<String> = ArrayList()
    private val mReasonForPermanentName: ArrayList<String> = ArrayList()
    private val mWaterDistributionMethodName: ArrayList<String> = ArrayList()
    private val mLiftingDeviceTypeName: ArrayList<String> = ArrayList()
    private val mLiftingDeviceEnergySourceName: ArrayList<String> = ArrayList()
    private val mCommandAreaName: ArrayList<String> = ArrayList()
    private val mReasonCommandAreaName: ArrayList<String> = ArrayList()
    private val mWhetherCommandOfMajMedName: ArrayList<String> = ArrayList()
    private val mWhetherSchemeUnderUtilisedName: ArrayList<String> = ArrayList()
    private val mSchemeUnderUtilisedReasonName: ArrayList<String> = ArrayList()
    private val mWhetherSurfaceWaterSchemeInstall: ArrayList<String> = ArrayList()
    private val mStatusFilledUpStorageSpace: ArrayList<String> = ArrayList()
    private val mWhetherCorrespondingWaterBody: ArrayList<String> = ArrayList()
    private val mWhetherSchemeMentForRechargeOfGroundWaterName: ArrayList<String> = ArrayList()
    /**
     * These are assigned only in setMasterData. Using one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterSchemeType: ArrayAdapter<String>
    private lateinit var adapterSurfaceFlow: ArrayAdapter<String>
    private lateinit var adapterSurfaceLift: ArrayAdapter<String>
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
    private lateinit var adapterWhetherSurfaceWaterSchemeInstall: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeUnderUtilised: ArrayAdapter<String>
    private lateinit var adapterSchemeUnderUtilisedReason: ArrayAdapter<String>
    private lateinit var adapterStatusFilledUpStorageSpace: ArrayAdapter<String>
    private lateinit var adapterWhetherCorrespondingWaterBody: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorageYearWise: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    private lateinit var adapterWhetherDrinkingWaterPurpose: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeMentForRechargeOfGroundWater: ArrayAdapter<String>

    /**
     * Callers must run on API 26 (Android O) or newer, or be annotated the same way. Lint reports
     * calls that do not guarantee this.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData()
    {
        // State, district and block/tehsil are shown but cannot be changed, and their lists get no
        // "Select" entry. The first real entry is therefore at position 0, unlike every other list
        // in this method.
        binding.layarSwsBasicDetails.swsState.setEnabled(false)
        binding.layarSwsBasicDetails.swsDistrict.setEnabled(false)
        binding.layarSwsBasicDetails.swsBlockTehsil.setEnabled(false)

        // The date of entry is always set to the current date each time this runs.
        binding.layarSwsBasicDetails.swsDoe.setText(AppUtils.getTodayDateUsingLocalDate())

        // Entries join the code and the name with "-", for example lgdCode "09" and stateName "S"
        // give "09-S". A name that itself contains "-" makes the text ambiguous to split.
        for (item in mMasterData!!.refState) {
            mStateName.add(item.lgdCode + "-" + item.stateName)
        }
        val adapterStateName: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mStateName
        )

        binding.layarSwsBasicDetails.swsState.setAdapter(adapterStateName)

        for (item in mMasterData!!.refDistrict) {
            mDisttName.add(item.lgdCode + "-" + item.districtName)
        }

        val adapterDistt: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mDisttName
        )
        binding.layarSwsBasicDetails.swsDistrict.setAdapter(adapterDistt)

        // Each list is cleared before filling, so a repeated call replaces entries instead of
        // appending to them.
        mBlockTehsilName.clear()
        for (item in mMasterData!!.refBlockTehsil) {
            mBlockTehsilName.add(item.lgdCode + "-" + item.blockTehsilName)
        }

        val adapterBlockTehsil: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mBlockTehsilName
        )
        binding.layarSwsBasicDetails.swsBlockTehsil.setAdapter(adapterBlockTehsil)

        mVillageName.clear()
        // Position 0 is the "Select" placeholder, so master item i sits at position i + 1. For
        // example, a village with lgdCode "101" and villageName "A" appears as "101-A" at position
        // 1 when it is the first record.
        mVillageName.add("Select")
        for (item in mMasterData!!.refVillage) {
            mVillageName.add(item.lgdCode + "-" + item.villageName)
        }

        val villageNameAdapter: ArrayAdapter<String> =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                mVillageName
            )
        binding.layarSwsBasicDetails.swsVillage.setAdapter(villageNameAdapter)

        // The list is cleared and starts with "Select", so only filtered scheme types follow the
        // placeholder. With three matching types, the list holds four entries.
        mTypeOfSchemeName.clear()
        mTypeOfSchemeName.add("Select")
        for (item in mMasterData!!.refSchemeType) {
            // Only scheme types whose refScheduleId parses to 3 are offered. A null id throws
            // through `!!`, and a non-numeric id throws NumberFormatException, aborting the whole
            // setup.
            if (item.refScheduleId!!.toInt() == 3) {
                mTypeOfSchemeName.add(item.schemeTypeCode + "-" + item.schemeTypeName)
            }
        }
        adapterSchemeType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mTypeOfSchemeName
        )
        binding.layarSwsBasicDetails.swsTypeOfScheme.setAdapter(adapterSchemeType)
        // A second adapter over the same mTypeOfSchemeName list feeds the filter view. From here
        // on the adapterSchemeType field holds the filter's adapter, not the one set on
        // swsTypeOfScheme.
        adapterSchemeType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mTypeOfSchemeName
        )
        binding.layarSwsBasicDetails.swsTypeOfSchemeFilter.setAdapter(adapterSchemeType)

        mTypeOfSurfaceFlowName.clear()
        mTypeOfSurfaceFlowName.add("Select")
        for (item in mMasterData!!.refSchemeTypeSurfaceFlow) {
            mTypeOfSurfaceFlowName.add(item.surfaceFlowTypeCode + "-" + item.surfaceFlowTypeName)
        }

        adapterSurfaceFlow = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mTypeOfSurfaceFlowName
        )
        binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setAdapter(adapterSurfaceFlow)

        mTypeOfSurfaceLiftName.clear()
        mTypeOfSurfaceLiftName.add("Select")
        for (item in mMasterData!!.refSchemeTypeSurfaceLift) {
            mTypeOfSurfaceLiftName.add(item.surfaceLiftTypeCode + "-" + item.surfaceLiftTypeName)
        }

        adapterSurfaceLift = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mTypeOfSurfaceLiftName
        )
        binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setAdapter(adapterSurfaceLift)

        mSchemeOwnerName.clear()
        mSchemeOwnerName.add("Select")
        for (item in mMasterData!!.refSchemeOwner) {
            mSchemeOwnerName.add(item.schemeOwnerCode + "-" + item.schemeOwnerName)
        }
        adapterSchemeOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mSchemeOwnerName
        )
        binding.layarSwsBasicDetails.swsOwnerOfScheme.setAdapter(adapterSchemeOwner)

        mSocialStatusOfOwnerName.clear()
        mSocialStatusOfOwnerName.add("Select")
        for (item in mMasterData!!.refSchemeOwnerSocialStatus) {
            mSocialStatusOfOwnerName.add(item.schemeOwnerSocialStatusCode + "-" + item.schemeOwnerSocialStatusName)
        }
        adapterSocialStatusOfOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mSocialStatusOfOwnerName
        )
        binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setAdapter(adapterSocialStatusOfOwner)

        mGenderOfOwnerName.clear()
        mGenderOfOwnerName.add("Select")
        for (item in mMasterData!!.refGenderList) {
            mGenderOfOwnerName.add(item.genderCode + "-" + item.genderName)
        }
        adapterGenderOfOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mGenderOfOwnerName
        )
        binding.layoutSwsSchemeDetails.swsGenderOfOwner.setAdapter(adapterGenderOfOwner)


        mYearOfCommissioningName.clear()
        mYearOfCommissioningName.add("Select")
        for (item in mMasterData!!.refCommissioningPeriod) {
            mYearOfCommissioningName.add(item.commissioningPeriodCode + "-" + item.commissioningPeriodDisplay)
        }
        adapterYearOfCommissioning = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mYearOfCommissioningName
        )
        binding.layoutSwsSchemeDetails.swsYearOfCommission.setAdapter(adapterYearOfCommissioning)

        mFinanceSourceName.clear()
        mFinanceSourceName.add("Select")
        for (item in mMasterData!!.refFinanceSource) {
            mFinanceSourceName.add(item.financeSourceCode + "-" + item.financeSourceName)
        }
        adapterFinanceSource = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mFinanceSourceName
        )
        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setAdapter(adapterFinanceSource)

        // This is built from the same refFinanceSource as the first finance list but into its own
        // list. The two dropdowns therefore do not share a backing list.
        mFinanceSourceNameSecond.clear()
        mFinanceSourceNameSecond.add("Select")
        for (item in mMasterData!!.refFinanceSource) {
            mFinanceSourceNameSecond.add(item.financeSourceCode + "-" + item.financeSourceName)
        }
        adapterFinanceSourceSecond = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mFinanceSourceNameSecond
        )
        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setAdapter(
            adapterFinanceSourceSecond
        )

        mSchemeStatusName.clear()
        mSchemeStatusName.add("Select")
        for (item in mMasterData!!.refSchemeStatus) {
            mSchemeStatusName.add(item.schemeStatusCode + "-" + item.schemeStatusName)
        }
        adapterSchemeStatus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mSchemeStatusName
        )
        binding.layoutSwsStatus.swsCurrentStatusOfScheme.setAdapter(adapterSchemeStatus)

        mReasonForTemprorarlyName.clear()
        mReasonForTemprorarlyName.add("Select")
        for (item in mMasterData!!.refSchemeStatusReason) {
            // Reason entries with a blank schedule id count for every schedule, so they are kept
            // along with schedule 3. The null-or-blank check runs first, so toInt never sees a
            // blank value; a non-numeric id still throws NumberFormatException. The `!!` throws if
            // refSchemeStatusId is null.
            if (item.refScheduleId.isNullOrBlank() || item.refScheduleId!!.toInt() == 3) {
                // Status id 2 selects the reasons for the temporary list. The same reason table is
                // scanned again below for status id 3.
                if (item.refSchemeStatusId!!.toString() == "2") {
                    mReasonForTemprorarlyName.add(item.schemeStatusReasonCode + "-" + item.schemeStatusReasonName)
                }
            }

        }
        adapterReasonForTemprory = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mReasonForTemprorarlyName
        )
        binding.layoutSwsStatus.swsReasonForTemprorarly.setAdapter(adapterReasonForTemprory)

        mReasonForPermanentName.clear()
        mReasonForPermanentName.add("Select")
        for (item in mMasterData!!.refSchemeStatusReason) {
            // Status id 3 selects the permanent-reason list. Blank or schedule-3 rows pass the
            // same way as for the temporary list.
            if (item.refScheduleId.isNullOrBlank() || item.refScheduleId!!.toInt() == 3) {
                if (item.refSchemeStatusId!!.toString() == "3") {
                    mReasonForPermanentName.add(item.schemeStatusReasonCode + "-" + item.schemeStatusReasonName)
                }
            }
        }
        adapterReasonForPermanent = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mReasonForPermanentName
        )
        binding.layoutSwsStatus.swsReasonForPermannently.setAdapter(adapterReasonForPermanent)

        mWaterDistributionMethodName.clear()
        mWaterDistributionMethodName.add("Select")
        for (item in mMasterData!!.refWaterDistributionMethod) {
            mWaterDistributionMethodName.add(item.waterDistributionMethodCode + "-" + item.waterDistributionMethodName)
        }
        adapterWaterDistributionMethod = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWaterDistributionMethodName
        )
        binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.setAdapter(
            adapterWaterDistributionMethod
        )

        mLiftingDeviceTypeName.clear()
        mLiftingDeviceTypeName.add("Select")
        for (item in mMasterData!!.refLiftingDeviceType) {
            mLiftingDeviceTypeName.add(item.liftingDeviceTypeCode + "-" + item.liftingDeviceTypeName)
        }
        adapterLiftingDeviceType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mLiftingDeviceTypeName
        )
        binding.layoutSwsWaterDistribution.swsLiftingDeviceType.setAdapter(
            adapterLiftingDeviceType
        )

        mLiftingDeviceEnergySourceName.clear()
        mLiftingDeviceEnergySourceName.add("Select")
        for (item in mMasterData!!.refLiftingDeviceEnergySource) {
            mLiftingDeviceEnergySourceName.add(item.liftingDeviceEnergySourceCode + "-" + item.liftingDeviceEnergySourceName)
        }
        adapterLiftingDeviceEnergySource = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mLiftingDeviceEnergySourceName
        )
        binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setAdapter(
            adapterLiftingDeviceEnergySource
        )

        mCommandAreaName.clear()
        mCommandAreaName.add("Select")
        // Command areas use id and nameOfProject instead of a code/name pair, but they are joined
        // with "-" in the same way.
        for (item in mMasterData!!.commandArea) {
            mCommandAreaName.add(item.id + "-" + item.nameOfProject)
        }
        adapterCommandArea = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mCommandAreaName
        )
        binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.setAdapter(adapterCommandArea)

        mReasonCommandAreaName.clear()
        mReasonCommandAreaName.add("Select")
        for (item in mMasterData!!.refReasonCommandArea) {
            mReasonCommandAreaName.add(item.reasonCommandAreaCode + "-" + item.reasonCommandAreaName)
        }
        adapterReasonCommandArea = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mReasonCommandAreaName
        )
        binding.layoutSwsCommand.swsReasonCommandArea.setAdapter(adapterReasonCommandArea)

        mWhetherCommandOfMajMedName.clear()
        mWhetherCommandOfMajMedName.add("Select")
        // The shared refSelection options back several separate questions. Each question gets its
        // own list and adapter, so a change to one list does not affect the others.
        for (item in mMasterData!!.refSelection) {
            mWhetherCommandOfMajMedName.add(item.optionCode + "-" + item.optionName)
        }
        adapterWhetherCommandOfMajMed = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherCommandOfMajMedName
        )
        binding.layoutSwsCommand.swsWhetherCommandOfMajMed.setAdapter(
            adapterWhetherCommandOfMajMed
        )

        // This list is filled from refSelection in the same way as the other yes/no-style
        // questions. It backs a basic-details field, not a command-area field.
        mWhetherSurfaceWaterSchemeInstall.clear()
        mWhetherSurfaceWaterSchemeInstall.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherSurfaceWaterSchemeInstall.add(item.optionCode + "-" + item.optionName)
        }
        adapterWhetherSurfaceWaterSchemeInstall = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherSurfaceWaterSchemeInstall
        )
        binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.setAdapter(
            adapterWhetherSurfaceWaterSchemeInstall
        )

        mWhetherCorrespondingWaterBody.clear()
        mWhetherCorrespondingWaterBody.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherCorrespondingWaterBody.add(item.optionCode + "-" + item.optionName)
        }
        adapterWhetherCorrespondingWaterBody = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherCorrespondingWaterBody
        )
        binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setAdapter(
            adapterWhetherCorrespondingWaterBody
        )

        mWhetherSchemeMentForRechargeOfGroundWaterName.clear()
        mWhetherSchemeMentForRechargeOfGroundWaterName.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherSchemeMentForRechargeOfGroundWaterName.add(item.optionCode + "-" + item.optionName)
        }
        adapterWhetherSchemeMentForRechargeOfGroundWater = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherSchemeMentForRechargeOfGroundWaterName
        )

        binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setAdapter(
            adapterWhetherSchemeMentForRechargeOfGroundWater
        )

        mWhetherSchemeUnderUtilisedName.clear()
        mWhetherSchemeUnderUtilisedName.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherSchemeUnderUtilisedName.add(item.optionCode + "-" + item.optionName)
        }
        adapterWhetherSchemeUnderUtilised = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherSchemeUnderUtilisedName
        )
        binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setAdapter(
            adapterWhetherSchemeUnderUtilised
        )

        // Reasons are filtered by their own schedule field, reasonUnderUtilizationSheduleId, not
        // refScheduleId.
        mSchemeUnderUtilisedReasonName.clear()
        mSchemeUnderUtilisedReasonName.add("Select")
        for (item in mMasterData!!.refReasonUnderUtilisation) {
            // This filter compares the schedule id as the string "3" rather than parsing it. It
            // also accepts only null or empty ids, so a whitespace-only id is dropped here, while
            // the status-reason filters above keep one.
            if (item.reasonUnderUtilizationSheduleId == "3" || item.reasonUnderUtilizationSheduleId.isNullOrEmpty()) {
                mSchemeUnderUtilisedReasonName.add(item.reasonUnderUtilizationCode + "-" + item.reasonUnderUtilizationName)
            }
        }
        adapterSchemeUnderUtilisedReason = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mSchemeUnderUtilisedReasonName
        )
        binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setAdapter(
            adapterSchemeUnderUtilisedReason
        )
//////////////////////////filledUpStorage/////////////////////
        mFilledUpStorageYearWise.clear()
        // The list starts with the "Select" placeholder, followed by every refFilledUpStorage
        // entry in master order, unfiltered.
        mFilledUpStorageYearWise.add("Select")
        for (item in mMasterData!!.refFilledUpStorage) {
            mFilledUpStorageYearWise.add(item.filledUpStorageCode + "-" + item.filledUpStorageName)
        }
        adapterFilledUpStorageYearWise = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mFilledUpStorageYearWise
        )
        binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.setAdapter(
            adapterFilledUpStorageYearWise
        )

///////////////////////////filledUpStorageSpace/////////////////////////////////////
        mStatusFilledUpStorageSpace.clear()
        // No schedule filter is applied here. Every refFilledUpStorageSpace entry is listed after
        // "Select".
        mStatusFilledUpStorageSpace.add("Select")
        for (item in mMasterData!!.refFilledUpStorageSpace) {
            mStatusFilledUpStorageSpace.add(item.filledUpStorageSpaceCode + "-" + item.filledUpStorageSpaceName)
        }
        adapterStatusFilledUpStorageSpace = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mStatusFilledUpStorageSpace
        )
        binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.setAdapter(
            adapterStatusFilledUpStorageSpace
        )

//////////////////adapterWhetherDrinkingWaterPurpose////////////////////
        mWhetherDrinkingWaterPurposeName.clear()
        // This uses the same refSelection options as the other selection questions, filled into a
        // list of its own.
        mWhetherDrinkingWaterPurposeName.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherDrinkingWaterPurposeName.add(item.optionCode + "-" + item.optionName)
        }
        adapterWhetherDrinkingWaterPurpose = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherDrinkingWaterPurposeName
        )
        binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.setAdapter(
            adapterWhetherDrinkingWaterPurpose
        )

        //////////////////mWhetherWaterBodyCapturedPreviousCensus////////////////////
        mWhetherWaterBodyCapturedPreviousCensus.clear()
        // This uses the same refSelection options again. A blank master table still leaves the
        // single "Select" entry.
        mWhetherWaterBodyCapturedPreviousCensus.add("Select")
        for (item in mMasterData!!.refSelection) {
            mWhetherWaterBodyCapturedPreviousCensus.add(item.optionCode + "-" + item.optionName)
        }
        adapterWhetherWaterBodyCapturedPreviousCensus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, mWhetherWaterBodyCapturedPreviousCensus
        )
        binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.setAdapter(
            adapterWhetherWaterBodyCapturedPreviousCensus
        )
    }

}
