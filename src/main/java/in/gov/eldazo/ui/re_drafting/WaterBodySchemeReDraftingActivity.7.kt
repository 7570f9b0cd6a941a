package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel

// Re-drafting screen for water body scheme entries: exit confirmation, tab switching with
// scroll reset, and resolving the selected basin, sub-basin and water body type ids.
class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {

    /**
     * Must be assigned before showTabTwoAndResolveSelections runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData :MiCensusResponseMasterModel
    /**
     * Empty until a selection resolves. A "Select" choice or an unmatched code leaves the previous
     * value in place.
     */
    private var mRefBasinId:String=""
    private var mRefSubBasinId:String=""
    private  var mRefWaterBodyTypeId:String=""

    private fun scrollMainViewToTop() {
        binding.mScrollView.scrollTo(0, 0)
    }

    private fun dismissAndFinish(builder: androidx.appcompat.app.AlertDialog) {
        builder.dismiss()
        finish()
    }

    private fun showExitInfoDialog() {
        val alert = AlertDialog.Builder(this).create()
        val alertDialogLayer = layoutInflater.inflate(R.layout.alert_exit_info, null)
        val alertMessage: TextView = alertDialogLayer.findViewById(R.id.alertMessages)
        val cancelAlert: ImageView = alertDialogLayer.findViewById(R.id.cancelAlert)
        val buttonOkay: TextView = alertDialogLayer.findViewById(R.id.onClickOkay)
        alertMessage.text = "Alert, Are you sure want to exit!!"
        alert.setView(alertDialogLayer)
        cancelAlert.setOnClickListener { alert.dismiss() }
        buttonOkay.setOnClickListener {
            finish()
            alert.dismiss()
        }
        // Touches outside the dialog are ignored. The close icon dismisses it without leaving the
        // screen.
        alert.setCanceledOnTouchOutside(false)
        // Clears the window's default background so only the inflated layout's own background
        // shows.
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alert.show()
    }

    private fun showTabTwoAndResolveSelections() {
        binding.layarWbInfoOne.root.visibility = View.GONE
        binding.layarWbInfoTwo.root.visibility = View.VISIBLE
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoFour.root.visibility = View.GONE
        binding.layarWbInfoFive.root.visibility = View.GONE

        binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
        // Posted so the scroll runs after the newly visible tab is laid out. Scrolling at once
        // could use the previous tab's layout.
        binding.mScrollView.post { scrollMainViewToTop() }

        // The UID and coordinate fields are read here; their values are not used further.
        binding.layarWbInfoOne.wbsUidRU.text.toString()
        binding.layarWbInfoOne.wbsUidState.text.toString()
        binding.layarWbInfoOne.wbsUiDist.text.toString()
        binding.layarWbInfoOne.wbsUidTehsilBlockTown.text.toString()
        binding.layarWbInfoOne.wbsUidVillageWard.text.toString()
        binding.layarWbInfoOne.wbsUidSlNoWaterBody.text.toString()
        binding.layarWbInfoOne.wbsLatitudeDegree.text.toString()
        binding.layarWbInfoOne.wbsLatitudeMinute.text.toString()
        binding.layarWbInfoOne.wbsLatitudeSecond.text.toString()
        binding.layarWbInfoOne.wbsLongitudeDegree.text.toString()
        binding.layarWbInfoOne.wbsLongitudeMinute.text.toString()
        binding.layarWbInfoOne.wbsLongitudeSecond.text.toString()

        if(binding.layarWbInfoOne.wbsBasin.selectedItem.toString() != "Select")
        {
            // Only the text before the first "-" is matched, so "12-Name" gives "12". Text without
            // "-" is compared whole.
            val bacinCode = binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split("-")
            // The loop does not break, so if several entries share the code, the last one's id
            // wins.
            for (item in mMasterData.refBasin){
                if(item.basinCode.toString()==bacinCode[0]){
                    mRefBasinId=item.id.toString()
                }
            }
        }

        if(binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString() != "Select"){
            val subBacinCodecode = binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split("-")
            for (item in mMasterData.refSubBasin){
                if(item.subBasinCode.toString()==subBacinCodecode[0]){
                    mRefSubBasinId=item.id.toString()
                }
            }
        }
        if(binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString() != "Select"){
            val wBCode = binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")
            for (item in mMasterData.refWaterBodyType){
                if(item.waterBodyTypeCode.toString()==wBCode[0]){
                    mRefWaterBodyTypeId=item.id.toString()
                }
            }
        }
    }

}
