package `in`.gov.eldazo.ui.re_drafting

import android.widget.ArrayAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.ValidationItem
import `in`.gov.eldazo.model.WaterBodyValidation
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.view_model.MicensusViewModel

class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {
    private val mSubBasinName = ArrayList<String>()
    private var mRefBasinId = ""
    private var mRefSubBasinId = ""
    lateinit var cameraPermission: Array<String>
    lateinit var mViewModel: MicensusViewModel
    private lateinit var mData: WaterBodyValidation
    private lateinit var mMasterData: MiCensusResponseMasterModel

    private lateinit var adapterSubBasin: ArrayAdapter<String>
    var ruralORurban = ""
    var saveDraft = ""

    private fun setSubBasin(data: WaterBodyValidation) {
        mSubBasinName.clear()
        // "Select" holds position 0 as a placeholder, so real sub-basins start at position 1.
        mSubBasinName.add("Select")
        mMasterData.refSubBasin.forEach {
            if (mRefBasinId == it.refBasinId.toString())
                mSubBasinName.add(it.subBasinCode + "-" + it.subBasinName)
        }

        adapterSubBasin = ArrayAdapter(this, android.R.layout.simple_list_item_1, mSubBasinName)
        binding.layarWbInfoOne.wbsSubbasin.adapter = adapterSubBasin
        mMasterData.refSubBasin.forEach {
            // mRefSubBasinId is set only when the saved sub-basin belongs to the current basin;
            // otherwise it keeps its earlier value.
            if (mRefBasinId == it.refBasinId.toString() && data.refSubBasinId == it.id.toString()) {
                mRefSubBasinId = data.refSubBasinId.toString()
                // getPosition looks up the same "code-name" text built above, so both places must
                // format it identically.
                binding.layarWbInfoOne.wbsSubbasin.setSelection(adapterSubBasin.getPosition(it.subBasinCode+"-"+it.subBasinName))
            }
        }
    }

    // Enables only the fields whose item numbers failed validation.
    private fun validationCheck() {
        val gson = Gson()
        // Escaped quotes (\") are turned into plain quotes before parsing, so a list stored as an
        // escaped JSON string still parses. The !! throws if validationList is null.
        val items: List<ValidationItem> = gson.fromJson(
            mData.validationList!!
                .trim()
                .replace("\\\"", "\""),
            object : TypeToken<List<ValidationItem>>() {}.type)
        for (item in items) {
            AppKonstant.debugLog("Item: " + item.item_no + ", Check: " + item.failed_check)
            // Item numbers must match exactly, including trailing dots ("10.(4)." but "10.(5)").
            // Unknown numbers enable nothing, and fields are only ever enabled here, never
            // disabled.
            if (item.item_no == "6.(3).(ii)")
                binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled= true
            if (item.item_no == "8.(ii)")
                binding.layarWbInfoThree.wbsOriginalCost.isEnabled= true
            if (item.item_no == "9.(ii)")
                binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled= true
            if (item.item_no == "10.(4).")
                binding.layarWbInfoThree.wbsEstimatedCost.isEnabled= true
            if (item.item_no == "10.(5)")
                binding.layarWbInfoThree.wbsTargetOfPotentialRevival.isEnabled= true
            if (item.item_no == "10.(6)")
                binding.layarWbInfoThree.wbsIrrigationPotentialRevived.isEnabled= true
            if (item.item_no == "13.")
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.isEnabled= true
            if (item.item_no == "14.")
                binding.layarWbInfoFour.wbsMaxDepthWaterBody.isEnabled= true
            if (item.item_no == "19.(1).(i)")
                binding.layarWbInfoFive.wbsBenifitedTownCities.isEnabled= true
            if (item.item_no == "19.(1).(ii)")
                binding.layarWbInfoFive.wbsBenifitedVillage.isEnabled= true
        }
    }
}
