package `in`.gov.eldazo.ui.re_drafting

import android.os.Build
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils

// Members used here but declared in other parts of the class:
// private val mSchemeUnderUtilisedReasonName: ArrayList<String>
// private val mStatusFilledUpStorageSpace: ArrayList<String>
// private val mFilledUpStorageYearWise: ArrayList<String>
// private val mWhetherDrinkingWaterPurposeName: ArrayList<String>
// private val mWhetherWaterBodyCapturedPreviousCensus: ArrayList<String>
// private var mSWSUniqueId: ArrayList<String>
// private var refVillageSelectedCode: String
class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {

    /**
     * Each list backs one ArrayAdapter, which keeps a reference to the list rather than a copy.
     * Changes to a list after setAdapter only show once the adapter is notified.
     */
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = ArrayList<String>()
    private val mVillageName: ArrayList<String> = ArrayList()
    private val mTypeOfSchemeName: ArrayList<String> = ArrayList()
    private val mTypeOfSurfaceFlowName: ArrayList<String> = ArrayList()
    private val mTypeOfSurfaceLiftName: ArrayList<String> = ArrayList()
    private val mWhetherSurfaceWaterSchemeInstall: ArrayList<String> = ArrayList()
    private val mWhetherCorrespondingWaterBody: ArrayList<String> = ArrayList()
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
    private val mWhetherSchemeMentForRechargeOfGroundWaterName: ArrayList<String> = ArrayList()
    private val mWhetherSchemeUnderUtilisedName: ArrayList<String> = ArrayList()

    /**
     * Each adapter is assigned in setMasterData, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterVillage: ArrayAdapter<String>
    private lateinit var adapterSchemeType: ArrayAdapter<String>
    private lateinit var adapterSurfaceFlow: ArrayAdapter<String>
    private lateinit var adapterSurfaceLift: ArrayAdapter<String>
    private lateinit var adapterWhetherCorrespondingWaterBody: ArrayAdapter<String>
    private lateinit var adapterWhetherSurfaceWaterSchemeInstall: ArrayAdapter<String>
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
    /**
     * This is only assigned inside setMasterData's size check, which always passes because
     * "Select" is added first.
     */
    private lateinit var adapterSWSUnqID: ArrayAdapter<String>
    private lateinit var adapterSchemeUnderUtilisedReason: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorageYearWise: ArrayAdapter<String>
    private lateinit var adapterStatusFilledUpStorageSpace: ArrayAdapter<String>
    private lateinit var adapterWhetherDrinkingWaterPurpose: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>

    /**
     * This holds the village id resolved from refVillageSelectedCode, kept as text. It stays ""
     * until a village matches.
     */
    private var mRefVillageId: String = ""
    /**
     * This must be assigned before setMasterData runs.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * This supplies the unique ID list filtered by village. It must be assigned before
     * setMasterData runs.
     */
    private lateinit var mSWSMasterData: MiCensusSWScheduleMasterModel

    /**
     * Callers must run on API 26 (O) or later. mMasterData, mSWSMasterData and
     * refVillageSelectedCode must be set before this runs, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {
        // State, district and block are shown but cannot be changed on this screen.
        binding.layarSwsBasicDetails.swsState.isEnabled = false
        binding.layarSwsBasicDetails.swsDistrict.isEnabled = false
        binding.layarSwsBasicDetails.swsBlockTehsil.isEnabled = false

        // The date of entry is always set to today, overwriting any text already in the field.
        binding.layarSwsBasicDetails.swsDoe.setText(AppUtils.getTodayDateUsingLocalDate())

        // Unlike most lists below, no "Select" entry is added here, so position 0 is already the
        // first real state. This list is also not cleared first.
        for (mMasterDatas in mMasterData.refState) {
            val txt = StringBuilder()
            // Entries take the form "code-name". For example, code 7 and name Abc give "7-Abc".
            // Code that reads a selection back must split on the first "-".
            txt.append(mMasterDatas.lgdCode).append("-").append(mMasterDatas.stateName)
            mStateName.add(txt.toString())
        }
        val stateAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mStateName)
        binding.layarSwsBasicDetails.swsState.setAdapter(stateAdapter)


        // No "Select" placeholder is added here, so position 0 is the first district.
        for (mMasterDatas in mMasterData.refDistrict) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.lgdCode).append("-").append(mMasterDatas.districtName)
            mDisttName.add(txt.toString())
        }
        val disttAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mDisttName)
        binding.layarSwsBasicDetails.swsDistrict.setAdapter(disttAdapter)

        // No "Select" placeholder is added here, so position 0 is the first block or tehsil.
        mBlockTehsilName.clear()
        for (mMasterDatas in mMasterData.refBlockTehsil) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.lgdCode).append("-").append(mMasterDatas.blockTehsilName)
            mBlockTehsilName.add(txt.toString())
        }
        val blockTehsilAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mBlockTehsilName)
        binding.layarSwsBasicDetails.swsBlockTehsil.setAdapter(blockTehsilAdapter)

        // "Select" is at position 0, so position 1 is refVillage[0] and position n is
        // refVillage[n-1].
        mVillageName.clear()
        mVillageName.add("Select")
        for (mMasterDatas in mMasterData.refVillage) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.lgdCode).append("-").append(mMasterDatas.villageName)
            mVillageName.add(txt.toString())
        }
        adapterVillage = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mVillageName
        )
        binding.layarSwsBasicDetails.swsVillage.setAdapter(adapterVillage)

        mTypeOfSchemeName.clear()
        mTypeOfSchemeName.add("Select")

        for (mMasterDatas in mMasterData.refSchemeType) {
            // refScheduleId is force-unwrapped and parsed, so a null id throws
            // NullPointerException and a non-numeric one throws NumberFormatException, which
            // aborts the whole screen setup. Only entries whose schedule id parses to 3 are kept.
            if (mMasterDatas.refScheduleId!!.toInt() == 3) {
                val txt = StringBuilder()
                txt.append(mMasterDatas.schemeTypeCode).append("-").append(mMasterDatas.schemeTypeName)
                mTypeOfSchemeName.add(txt.toString())
            }
        }
        // Because the loop above filters, spinner positions here do not line up with refSchemeType
        // indices. Map a selection back by the code before the first "-", not by position.
        adapterSchemeType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mTypeOfSchemeName
        )
        binding.layarSwsBasicDetails.swsTypeOfScheme.setAdapter(adapterSchemeType)

        // This replaces the adapter built just above, so adapterSchemeType ends up holding the
        // filter spinner's adapter. Both spinners are still backed by the same mTypeOfSchemeName
        // list, so clearing or adding to it changes both once either adapter is notified.
        adapterSchemeType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mTypeOfSchemeName
        )
        binding.layarSwsBasicDetails.swsTypeOfSchemeFilter.setAdapter(adapterSchemeType)

        mTypeOfSurfaceFlowName.clear()
        mTypeOfSurfaceFlowName.add("Select")

        for (mMasterDatas in mMasterData.refSchemeTypeSurfaceFlow) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.surfaceFlowTypeCode).append("-").append(mMasterDatas.surfaceFlowTypeName)
            mTypeOfSurfaceFlowName.add(txt.toString())
        }
        adapterSurfaceFlow = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mTypeOfSurfaceFlowName
        )
        binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setAdapter(adapterSurfaceFlow)

        // Surface flow and surface lift each get their own list and adapter, so each spinner has
        // its own backing list.
        mTypeOfSurfaceLiftName.clear()
        mTypeOfSurfaceLiftName.add("Select")

        for (mMasterDatas in mMasterData.refSchemeTypeSurfaceLift) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.surfaceLiftTypeCode).append("-").append(mMasterDatas.surfaceLiftTypeName)
            mTypeOfSurfaceLiftName.add(txt.toString())
        }
        adapterSurfaceLift = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mTypeOfSurfaceLiftName
        )
        binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setAdapter(adapterSurfaceLift)

        mWhetherSurfaceWaterSchemeInstall.clear()
        mWhetherSurfaceWaterSchemeInstall.add("Select")

        // The same refSelection source feeds several separate lists. Each list gets its own
        // entries, so each spinner has its own backing list.
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherSurfaceWaterSchemeInstall
            )
        }

        adapterWhetherSurfaceWaterSchemeInstall = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherSurfaceWaterSchemeInstall
        )
        binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.setAdapter(
            adapterWhetherSurfaceWaterSchemeInstall
        )

        mWhetherCorrespondingWaterBody.clear()
        mWhetherCorrespondingWaterBody.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherCorrespondingWaterBody
            )
        }
        adapterWhetherCorrespondingWaterBody = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherCorrespondingWaterBody
        )
        binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.setAdapter(
            adapterWhetherCorrespondingWaterBody
        )

        /*Getting data from Scheme Details*/
        mSchemeOwnerName.clear()
        mSchemeOwnerName.add("Select")
        for (mMasterDatas in mMasterData.refSchemeOwner) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.schemeOwnerCode).append("-").append(mMasterDatas.schemeOwnerName)
            mSchemeOwnerName.add(txt.toString())
        }
        adapterSchemeOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mSchemeOwnerName
        )
        binding.layarSwsBasicDetails.swsOwnerOfScheme.setAdapter(adapterSchemeOwner)

        mSocialStatusOfOwnerName.clear()
        mSocialStatusOfOwnerName.add("Select")
        for (mMasterDatas in mMasterData.refSchemeOwnerSocialStatus) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.schemeOwnerSocialStatusCode).append("-")
                .append(mMasterDatas.schemeOwnerSocialStatusName)
            mSocialStatusOfOwnerName.add(txt.toString())
        }
        adapterSocialStatusOfOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mSocialStatusOfOwnerName
        )
        binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setAdapter(
            adapterSocialStatusOfOwner
        )

        mGenderOfOwnerName.clear()
        mGenderOfOwnerName.add("Select")
        for (mMasterDatas in mMasterData.refGenderList) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.genderCode).append("-").append(mMasterDatas.genderName)
            mGenderOfOwnerName.add(txt.toString())
        }
        adapterGenderOfOwner = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mGenderOfOwnerName
        )
        binding.layoutSwsSchemeDetails.swsGenderOfOwner.setAdapter(adapterGenderOfOwner)

        mYearOfCommissioningName.clear()
        mYearOfCommissioningName.add("Select")
        for (mMasterDatas in mMasterData.refCommissioningPeriod) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.commissioningPeriodCode).append("-")
                .append(mMasterDatas.commissioningPeriodDisplay)
            mYearOfCommissioningName.add(txt.toString())
        }
        adapterYearOfCommissioning = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mYearOfCommissioningName
        )
        binding.layoutSwsSchemeDetails.swsYearOfCommission.setAdapter(
            adapterYearOfCommissioning
        )


        /*----------------Scheme cost details---------------*/

        mFinanceSourceName.clear()
        mFinanceSourceName.add("Select")
        for (mMasterDatas in mMasterData.refFinanceSource) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.financeSourceCode).append("-").append(mMasterDatas.financeSourceName)
            mFinanceSourceName.add(txt.toString())
        }
        adapterFinanceSource = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mFinanceSourceName
        )
        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setAdapter(adapterFinanceSource)

        // This list duplicates mFinanceSourceName but is a separate list, so the two finance
        // spinners do not share a backing list.
        mFinanceSourceNameSecond.clear()
        mFinanceSourceNameSecond.add("Select")
        for (mMasterDatas in mMasterData.refFinanceSource) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.financeSourceCode).append("-").append(mMasterDatas.financeSourceName)
            mFinanceSourceNameSecond.add(txt.toString())
        }
        adapterFinanceSourceSecond = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mFinanceSourceNameSecond
        )
        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setAdapter(adapterFinanceSourceSecond)

        /*--------------------- Scheme Status Details---------------------------*/

        mSchemeStatusName.clear()
        mSchemeStatusName.add("Select")
        for (mMasterDatas in mMasterData.refSchemeStatus) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.schemeStatusCode).append("-").append(mMasterDatas.schemeStatusName)
            mSchemeStatusName.add(txt.toString())
        }
        adapterSchemeStatus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mSchemeStatusName
        )
        binding.layoutSwsStatus.swsCurrentStatusOfScheme.setAdapter(adapterSchemeStatus)

        mReasonForTemprorarlyName.clear()
        mReasonForTemprorarlyName.add("Select")
        for (mMasterDatas in mMasterData.refSchemeStatusReason) {
            // Only reasons matched by one of these names appear in the temporary list. A reason
            // whose name matches neither this set nor the permanent set below is shown in neither
            // spinner.
            if (CommonHelper.isStatusReasonEqual(mMasterDatas, "Non availability of adequate power/fuel")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Mechanical break down")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Less discharge of water")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Non-availability of finance")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Storage not filled up fully")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Siltation of canal/storage")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Breakdown of channels")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Any other reason")
            ) {
                val txt = StringBuilder()
                txt.append(mMasterDatas.schemeStatusReasonCode).append("-")
                    .append(mMasterDatas.schemeStatusReasonName)
                mReasonForTemprorarlyName.add(txt.toString())
            }
        }
        adapterReasonForTemprory = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mReasonForTemprorarlyName
        )
        binding.layoutSwsStatus.swsReasonForTemprorarly.setAdapter(adapterReasonForTemprory)

        mReasonForPermanentName.clear()
        mReasonForPermanentName.add("Select")
        for (mMasterDatas in mMasterData.refSchemeStatusReason) {
            // These names do not overlap with the temporary set above, so each status reason lands
            // in at most one of the two lists.
            if (CommonHelper.isStatusReasonEqual(mMasterDatas, "Due to salinity")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Dried up")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Destroyed beyond repair")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Due to sea water intrusion")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Due to industrial effluents")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Availability of major medium irrigation project")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Due to sinking")
                || CommonHelper.isStatusReasonEqual(mMasterDatas, "Due to other reasons")
            ) {
                val txt = StringBuilder()
                txt.append(mMasterDatas.schemeStatusReasonCode).append("-")
                    .append(mMasterDatas.schemeStatusReasonName)
                mReasonForPermanentName.add(txt.toString())
            }
        }
        adapterReasonForPermanent = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mReasonForPermanentName
        )
        binding.layoutSwsStatus.swsReasonForPermannently.setAdapter(adapterReasonForPermanent)

        /*-------------------- Water Distribution Details--------------------*/

        mWaterDistributionMethodName.clear()
        mWaterDistributionMethodName.add("Select")
        for (mMasterDatas in mMasterData.refWaterDistributionMethod) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.waterDistributionMethodCode).append("-")
                .append(mMasterDatas.waterDistributionMethodName)
            mWaterDistributionMethodName.add(txt.toString())
        }
        adapterWaterDistributionMethod = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWaterDistributionMethodName
        )
        binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.setAdapter(
            adapterWaterDistributionMethod
        )

        mLiftingDeviceTypeName.clear()
        mLiftingDeviceTypeName.add("Select")
        for (mMasterDatas in mMasterData.refLiftingDeviceType) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.liftingDeviceTypeCode).append("-")
                .append(mMasterDatas.liftingDeviceTypeName)
            mLiftingDeviceTypeName.add(txt.toString())
        }
        adapterLiftingDeviceType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mLiftingDeviceTypeName
        )
        binding.layoutSwsWaterDistribution.swsLiftingDeviceType.setAdapter(
            adapterLiftingDeviceType
        )

        mLiftingDeviceEnergySourceName.clear()
        mLiftingDeviceEnergySourceName.add("Select")
        for (mMasterDatas in mMasterData.refLiftingDeviceEnergySource) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.liftingDeviceEnergySourceCode).append("-")
                .append(mMasterDatas.liftingDeviceEnergySourceName)
            mLiftingDeviceEnergySourceName.add(txt.toString())
        }
        adapterLiftingDeviceEnergySource = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mLiftingDeviceEnergySourceName
        )
        binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setAdapter(
            adapterLiftingDeviceEnergySource
        )

        /*-----------------------Irrigation Details-----------------------*/

        mCommandAreaName.clear()
        mCommandAreaName.add("Select")
        for (mMasterDatas in mMasterData.commandArea) {
            val txt = StringBuilder()
            // The command area entries use the record id rather than a code as the prefix, for
            // example "12-Name".
            txt.append(mMasterDatas.id).append("-").append(mMasterDatas.nameOfProject)
            mCommandAreaName.add(txt.toString())
        }
        adapterCommandArea = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mCommandAreaName
        )
        binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.setAdapter(adapterCommandArea)

        mReasonCommandAreaName.clear()
        mReasonCommandAreaName.add("Select")
        for (mMasterDatas in mMasterData.refReasonCommandArea) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.reasonCommandAreaCode).append("-")
                .append(mMasterDatas.reasonCommandAreaName)
            mReasonCommandAreaName.add(txt.toString())
        }
        adapterReasonCommandArea = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mReasonCommandAreaName
        )
        binding.layoutSwsCommand.swsReasonCommandArea.setAdapter(
            adapterReasonCommandArea
        )

        mWhetherCommandOfMajMedName.clear()
        mWhetherCommandOfMajMedName.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherCommandOfMajMedName
            )
        }
        adapterWhetherCommandOfMajMed = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherCommandOfMajMedName
        )
        binding.layoutSwsCommand.swsWhetherCommandOfMajMed.setAdapter(
            adapterWhetherCommandOfMajMed
        )

        mWhetherSchemeMentForRechargeOfGroundWaterName.clear()
        mWhetherSchemeMentForRechargeOfGroundWaterName.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherSchemeMentForRechargeOfGroundWaterName
            )
        }
        adapterWhetherSchemeMentForRechargeOfGroundWater = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherSchemeMentForRechargeOfGroundWaterName
        )
        binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setAdapter(
            adapterWhetherSchemeMentForRechargeOfGroundWater
        )

        mWhetherSchemeUnderUtilisedName.clear()
        mWhetherSchemeUnderUtilisedName.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherSchemeUnderUtilisedName
            )
        }
        adapterWhetherSchemeUnderUtilised = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherSchemeUnderUtilisedName
        )
        binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setAdapter(
            adapterWhetherSchemeUnderUtilised
        )

        // The placeholder is added first so the filtered reasons start at position 1.
        mSchemeUnderUtilisedReasonName.clear()
        mSchemeUnderUtilisedReasonName.add("Select")
        for (mMasterDatas in mMasterData.refReasonUnderUtilisation) {
            // The schedule id is compared as a string, so only exactly "3" matches; "03" or " 3"
            // would be dropped. Entries with a null or empty schedule id are kept as well.
            if (mMasterDatas.reasonUnderUtilizationSheduleId == "3" || mMasterDatas.reasonUnderUtilizationSheduleId.isNullOrEmpty()) {
                val txt = StringBuilder()
                txt.append(mMasterDatas.reasonUnderUtilizationCode).append("-")
                    .append(mMasterDatas.reasonUnderUtilizationName)
                mSchemeUnderUtilisedReasonName.add(txt.toString())
            }
        }
        adapterSchemeUnderUtilisedReason = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mSchemeUnderUtilisedReasonName
        )
        binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setAdapter(
            adapterSchemeUnderUtilisedReason
        )

        mFilledUpStorageYearWise.clear()
        mFilledUpStorageYearWise.add("Select")
        for (mMasterDatas in mMasterData.refFilledUpStorage) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.filledUpStorageCode).append("-").append(mMasterDatas.filledUpStorageName)
            mFilledUpStorageYearWise.add(txt.toString())
        }
        adapterFilledUpStorageYearWise = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mFilledUpStorageYearWise
        )
        binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise.setAdapter(
            adapterFilledUpStorageYearWise
        )

        mStatusFilledUpStorageSpace.clear()
        mStatusFilledUpStorageSpace.add("Select")
        for (mMasterDatas in mMasterData.refFilledUpStorageSpace) {
            val txt = StringBuilder()
            txt.append(mMasterDatas.filledUpStorageSpaceCode).append("-")
                .append(mMasterDatas.filledUpStorageSpaceName)
            mStatusFilledUpStorageSpace.add(txt.toString())
        }
        adapterStatusFilledUpStorageSpace = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mStatusFilledUpStorageSpace
        )
        binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace.setAdapter(
            adapterStatusFilledUpStorageSpace
        )

        // SWS Unique ID
        AppKonstant.debugLog("refVillageSelectedCode" + refVillageSelectedCode)
        // If several villages share the selected LGD code, the last one wins. If none match,
        // mRefVillageId is not reset and keeps its previous value, which starts as "".
        for (mMasterDatas in mMasterData.refVillage) {
            if (refVillageSelectedCode == mMasterDatas.lgdCode) {
                mRefVillageId = mMasterDatas.id.toString()
            }
        }

        // mSWSUniqueId must be filled after mRefVillageId is resolved above, because its entries
        // are filtered by that id.
        mSWSUniqueId.clear()
        mSWSUniqueId.add("Select")
        // This logs the resolved village id used to filter the unique IDs below.
        AppKonstant.debugLog("mRefVillageId" + mRefVillageId)
        for (mMasterDatas in mSWSMasterData.wbsUniqueIdList) {
            AppKonstant.debugLog("refVillageId" + mMasterDatas.refVillageId)
            // Both ids are compared through toString(), so the numeric types on each side do not
            // need to match, only their text. For example, a village id 42 matches a refVillageId
            // 42 whether either is an Int or a Long.
            if (mRefVillageId == mMasterDatas.refVillageId.toString()) {
                mSWSUniqueId.add(mMasterDatas.wbsUniqueId.toString())
            }
        }
        // "Select" was added just above, so the size is at least 1 and this branch always runs.
        // The spinner gets an adapter even when no unique IDs match the village.
        if (mSWSUniqueId.size > 0) {
            adapterSWSUnqID = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                mSWSUniqueId
            )
            binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.setAdapter(
                adapterSWSUnqID
            )
        }

        // Whether water used for drinking purpose
        mWhetherDrinkingWaterPurposeName.clear()
        // This list and the next are filled from refSelection in the same way as the lists above.
        mWhetherDrinkingWaterPurposeName.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherDrinkingWaterPurposeName
            )
        }
        adapterWhetherDrinkingWaterPurpose = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherDrinkingWaterPurposeName
        )
        binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose.setAdapter(
            adapterWhetherDrinkingWaterPurpose
        )

        mWhetherWaterBodyCapturedPreviousCensus.clear()
        mWhetherWaterBodyCapturedPreviousCensus.add("Select")
        for (mMasterDatas in mMasterData.refSelection) {
            CommonHelper.addSelectionEntry(
                mMasterDatas,
                StringBuilder(),
                '-',
                mWhetherWaterBodyCapturedPreviousCensus
            )
        }
        adapterWhetherWaterBodyCapturedPreviousCensus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherWaterBodyCapturedPreviousCensus
        )
        binding.layoutSwsIrrigationDetails.swsWhetherWaterBodyCapturedPreviousCensus.setAdapter(
            adapterWhetherWaterBodyCapturedPreviousCensus
        )
    }

}
