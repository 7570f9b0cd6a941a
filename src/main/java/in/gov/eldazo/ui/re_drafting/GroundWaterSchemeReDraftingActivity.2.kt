package `in`.gov.eldazo.ui.re_drafting

import android.view.View

import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager

class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {
    private var mSocialStatusOfOwnerId = ""
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private var mGenderOfOwnerId = ""
    private var mYearOfCommissioningId = ""
    private lateinit var mSessionManager : UserSessionManager
    private val operationClick = { view: View ->
        if (binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.length() == 0) {
            showValidationAlertInfo("Enter depth of Dug well/ Tube well (in meters)")
        }
        else if(!(binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() > 0f) || !(binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() <= (999.999*(mSessionManager.getDepthConversion().toFloat())))){
            val depthOfDugWell =  (999.999*(mSessionManager.getDepthConversion().toFloat()))
            val str = String.format("", depthOfDugWell).trimEnd('0').trimEnd(*charArrayOf())
            showValidationAlertInfo("Depth of Dug well/Tube well must be greater than 0 and less than or equal to $str")
        }
        // tube well type code from the spinner: 1 shallow, 2 medium, 3 deep
        else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString() != "Select" &&
            binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString().split("-")[0].toInt() == 1 && binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() > 35f * mSessionManager.getDepthConversion().toFloat()) {
            val depthOfDugWell = 35f * mSessionManager.getDepthConversion().toFloat()
            showValidationAlertInfo("Depth of Dug well/Tube well must be less ${String.format("", depthOfDugWell).trimEnd('0').trimEnd(*charArrayOf())} as tube well type is shallow")
        }
        else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString() != "Select" &&
            binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString().split("-")[0].toInt() == 2 && binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() <= 35f * mSessionManager.getDepthConversion().toFloat()) {
            val depthOfDugWell1 = 35f * mSessionManager.getDepthConversion().toFloat()
            val depthOfDugWell2 = 70f * mSessionManager.getDepthConversion().toFloat()
            showValidationAlertInfo("Depth of Dug well/Tube well must be greater ${String.format("", depthOfDugWell1).trimEnd('0').trimEnd(*charArrayOf())} and less than or equal to ${String.format("", depthOfDugWell2).trimEnd('0').trimEnd(*charArrayOf())} as tube well type is medium")
        }else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString() != "Select" &&
            binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString().split("-")[0].toInt() == 2 && binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() > 70f * mSessionManager.getDepthConversion().toFloat()) {
            val depthOfDugWell1 = 35f * mSessionManager.getDepthConversion().toFloat()
            val depthOfDugWell2 = 70f * mSessionManager.getDepthConversion().toFloat()
            showValidationAlertInfo("Depth of Dug well/Tube well must be greater ${String.format("", depthOfDugWell1).trimEnd('0').trimEnd(*charArrayOf())} and less than or equal to ${String.format("", depthOfDugWell2).trimEnd('0').trimEnd(*charArrayOf())} as tube well type is medium")
        }
        else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString() != "Select" &&
            binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString().split("-")[0].toInt() == 3 && binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.text.toString().toFloat() <= 70f * mSessionManager.getDepthConversion().toFloat()) {
            val depthOfDugWell = 70f * mSessionManager.getDepthConversion().toFloat()
            showValidationAlertInfo("Depth of Dug well/Tube well must be greater than ${String.format("", depthOfDugWell).trimEnd('0').trimEnd(*charArrayOf())} as tube well type is deep")
        }
        else if (binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString() != "Select"
            &&
            binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString().split("-")[1] != "Tube well"
            && binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Dug well Pucca"
            && binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Dug well Kutcha"
            && binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Others"
            && binding.layoutGwsSchemeDetails.gwsDepthOfBore.length() == 0){
            showValidationAlertInfo("Enter depth of bore")
        }
        else if (binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString() != "Select" &&
            binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString().split("-")[1] != "Tube well"&& binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Dug well Pucca"
            && binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Dug well Kutcha"
            && binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString().split("-")[1] != "Others"
            && !(binding.layoutGwsSchemeDetails.gwsDepthOfBore.text.toString().toFloat() > 0f)){
            showValidationAlertInfo("Depth of bore must be greater than 0")
        }
        else if (binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.length() == 0){
            showValidationAlertInfo("Enter distance from any nearest dug well /tube well")
        }
        else if (binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.length() > 0 && !(
                binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.text.toString().toFloat() > 0f)){
            showValidationAlertInfo("Distance of Dug well/Tube well must be greater than 0 and less than to 999.9")
        }
        else if (binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.length() > 0 && (
                binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.text.toString().toFloatOrNull()!! >= 999.9)){
            showValidationAlertInfo("Distance of Dug well/Tube well must be greater than 0 and less than to 999.9")
        }
        else{
            binding.gwsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabSchemaDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabCostDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab, theme))
            binding.gwsTabStatus.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabWaterDistribution.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabPumpOperation.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabCommand.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.layarGwsBasicDetails.root.visibility = View.GONE
            binding.layoutGwsSchemeDetails.root.visibility = View.GONE
            binding.layoutGwsCostDetails.root.visibility = View.VISIBLE
            binding.layoutGwsStatus.root.visibility = View.GONE
            binding.layoutGwsWaterDistribution.root.visibility = View.GONE
            binding.layoutGwsPumpOperation.root.visibility = View.GONE
            binding.layoutGwsCommand.root.visibility = View.GONE
            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
            binding.mScrollView.post { binding.mScrollView.scrollTo(0, 0) }
            if (binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.selectedItem.toString() != "Select") {
                val str = binding.layoutGwsSchemeDetails.gwsSocialStatusOfOwner.selectedItem.toString().split("-")[0]
                for (item in mMasterData.refSchemeOwnerSocialStatus) {
                    if (item.schemeOwnerSocialStatusCode == str)
                        mSocialStatusOfOwnerId = item.id.toString()
                }
            }
            if (binding.layoutGwsSchemeDetails.gwsGenderOfOwner.selectedItem.toString() != "Select") {
                val str = binding.layoutGwsSchemeDetails.gwsGenderOfOwner.selectedItem.toString().split("-")[1]
                for (item in mMasterData.refGenderList) {
                    if (item.genderName == str)
                        mGenderOfOwnerId = item.id.toString()
                }
            }
            if (binding.layoutGwsSchemeDetails.gwsYearOfCommission.selectedItem.toString() != "Select") {
                val str = binding.layoutGwsSchemeDetails.gwsYearOfCommission.selectedItem.toString().split("-")[0]
                for (item in mMasterData.refCommissioningPeriod) {
                    if (item.commissioningPeriodCode == str)
                        mYearOfCommissioningId = item.id.toString()
                }
            }
        }
    }
}
