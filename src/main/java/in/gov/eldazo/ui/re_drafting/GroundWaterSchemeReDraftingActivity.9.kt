package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel

class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {

    /**
     * These ids stay empty until a matching spinner item is found in mMasterData. A later failed
     * match keeps the previous value.
     */
    private var mRefTypeOfSchemeId: String = ""
    private var mRefTypeOfDugWellId: String = ""
    private var mRefTypeOfTubeWellId: String = ""
    private var mRefSchemeOwnerId: String = ""
    private var latDecimal: String = ""
    private var lngDecimal: String = ""

    /**
     * Must be assigned before onSchemeTabClick runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel

    companion object {

        private fun GroundWaterSchemeReDraftingActivity.onScrollToTop() {
            binding.mScrollView.scrollTo(0, 0)
        }

        /**
         * Highlights the scheme-details tab and shows only its layout. It then resolves the chosen
         * spinner items into master-data ids.
         */
        private fun GroundWaterSchemeReDraftingActivity.onSchemeTabClick(view: View) {
            binding.gwsTabBasicDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabSchemaDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab, theme))
            binding.gwsTabCostDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabStatus.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabWaterDistribution.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabPumpOperation.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabCommand.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.gwsTabIrrigationDetails.setBackgroundColor(resources.getColor(R.color.white, theme))
            binding.layarGwsBasicDetails.root.visibility = View.GONE
            binding.layoutGwsSchemeDetails.root.visibility = View.VISIBLE
            binding.layoutGwsCostDetails.root.visibility = View.GONE
            binding.layoutGwsStatus.root.visibility = View.GONE
            binding.layoutGwsWaterDistribution.root.visibility = View.GONE
            binding.layoutGwsPumpOperation.root.visibility = View.GONE
            binding.layoutGwsCommand.root.visibility = View.GONE
            binding.layoutGwsIrrigationDetails.root.visibility = View.GONE


            // The scroll is posted so it runs after the visibility changes above have been laid
            // out.
            binding.mScrollView.post { onScrollToTop() }
            // This joins degree, minute and second with '/', not a decimal value. For example, 18,
            // 30 and 15 give "18/30/15". Empty fields still produce the slashes, as in "//".
            latDecimal = StringBuilder()
                .append(binding.layarGwsBasicDetails.gwsLatitudeDegree.text).append('/')
                .append(binding.layarGwsBasicDetails.gwsLatitudeMinute.text).append('/')
                .append(binding.layarGwsBasicDetails.gwsLatitudeSecond.text)
                .toString()
            lngDecimal = StringBuilder()
                .append(binding.layarGwsBasicDetails.gwsLongitudeDegree.text).append('/')
                .append(binding.layarGwsBasicDetails.gwsLongitudeMinute.text).append('/')
                .append(binding.layarGwsBasicDetails.gwsLongitudeSecond.text)
                .toString()
            // "Select" is the placeholder item and leaves the id unchanged. Other items must look
            // like "code-name". An item with no '-' has no it[1], so it[1] would throw.
            if (binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString() != "Select") {
                binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem.toString()
                    .split('-').let {
                        // Scheme type is matched by name (the part after '-'). If several entries
                        // match, the last one wins.
                        mMasterData.refSchemeType.forEach { data ->
                            if (data.schemeTypeName == it[1])
                                mRefTypeOfSchemeId = data.id.toString()
                        }
                    }
            }
            // Dug well, tube well and owner are matched by code (the part before '-').
            if (binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString() != "Select") {
                binding.layarGwsBasicDetails.gwsTypeOfDugwell.selectedItem.toString()
                    .split('-').let { splitUpTypeOfDugWell ->
                        mMasterData.refSchemeTypeDugwell.forEach { data ->
                            if (data.dugwellTypeCode == splitUpTypeOfDugWell[0])
                                mRefTypeOfDugWellId = data.id.toString()
                        }
                    }
            }
            if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString() != "Select") {
                binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem.toString()
                    .split('-').let { splitUpTypeOfTubeWell ->
                        mMasterData.refSchemeTypeTubewell.forEach { data ->
                            if (data.tubewellCode == splitUpTypeOfTubeWell[0])
                                mRefTypeOfTubeWellId = data.id.toString()
                        }
                    }
            }
            if (binding.layarGwsBasicDetails.gwsOwnerOfScheme.selectedItem.toString() != "Select") {
                binding.layarGwsBasicDetails.gwsOwnerOfScheme.selectedItem.toString()
                    .split('-').let {
                        mMasterData.refSchemeOwner.forEach { data ->
                            if (data.schemeOwnerCode == it[0])
                                mRefSchemeOwnerId = data.id.toString()
                        }
                    }
            }
        }

        private fun GroundWaterSchemeReDraftingActivity.onAlertCancelClick(
            alert: AlertDialog, view: View
        ) {
            alert.dismiss()
        }

        private fun GroundWaterSchemeReDraftingActivity.onExitConfirmClick(
            alert: AlertDialog, view: View
        ) {
            finish()
            alert.dismiss()
        }

        private fun GroundWaterSchemeReDraftingActivity.onExitClick(view: View) {
            // The dialog@ label lets the inner apply, whose receiver is the inflated view, still
            // reach the dialog.
            AlertDialog.Builder(this).create().apply dialog@{
                this@onExitClick.layoutInflater.inflate(R.layout.alert_exit_info, null).apply {
                    findViewById<TextView>(R.id.alertMessages).text =
                        "Alert, Are you sure want to exit!!"
                    this@dialog.setView(this)
                    findViewById<ImageView>(R.id.cancelAlert)
                        .setOnClickListener { onAlertCancelClick(this@dialog, it) }
                    findViewById<TextView>(R.id.onClickOkay).setOnClickListener {
                        onExitConfirmClick(this@dialog, it)
                    }
                }
                // The dialog closes only through its own cancel or okay controls.
                setCanceledOnTouchOutside(false)
                // A transparent background lets the inflated layout's own shape show.
                window?.setBackgroundDrawable(ColorDrawable(0))
                show()
            }
        }

        private fun GroundWaterSchemeReDraftingActivity.onExitCancelClick(
            alert: AlertDialog, view: View
        ) {
            alert.dismiss()
        }
    }
}
