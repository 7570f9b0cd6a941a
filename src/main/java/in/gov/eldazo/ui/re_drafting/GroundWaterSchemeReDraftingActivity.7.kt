package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.ui.account.CommonHelper

class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {

    /**
     * This shows only the Command section. Every tab is coloured white except the Command tab,
     * which gets the selected colour.
     */
    private fun selectCommandTab(activity: GroundWaterSchemeReDraftingActivity, view: View) {
        // Each colour call returns the binding, from which the next tab is taken
        val gwsTabBasicDetails: TextView = activity.binding.gwsTabBasicDetails
        val gwsTabSchemaDetails: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white, gwsTabBasicDetails, activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabSchemaDetails
        val gwsTabCostDetails: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabSchemaDetails,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabCostDetails
        val gwsTabStatus: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabCostDetails,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabStatus
        val gwsTabWaterDistribution: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabStatus,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabWaterDistribution
        val gwsTabPumpOperation: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabWaterDistribution,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabPumpOperation
        val gwsTabCommand: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabPumpOperation,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabCommand
        // Only this call passes the selected colour, and it applies it to the Command tab,
        // matching the one layout made VISIBLE below. Every tab before it in the chain is white.
        val gwsTabIrrigationDetails: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.color_selected_tab,
            gwsTabCommand,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabIrrigationDetails
        (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white, gwsTabIrrigationDetails, activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).layarGwsBasicDetails.root.visibility = View.GONE

        activity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutGwsStatus.root.visibility = View.GONE
        activity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
        activity.binding.layoutGwsPumpOperation.root.visibility = View.GONE

        activity.binding.layoutGwsCommand.root.visibility = View.VISIBLE
        activity.binding.layoutGwsIrrigationDetails.root.visibility = View.GONE
    }

    /**
     * Once validation passes, the Irrigation Details section is shown and the final submit dialog
     * is opened over it.
     */
    private fun validateAndShowSubmitDialog(activity: GroundWaterSchemeReDraftingActivity, view: View) {
        // The spinner item text is read as "<code>-<label>" and only the part before the first "-"
        // is parsed. For example, "2-..." gives 2. A prefix that isn't a number throws
        // NumberFormatException. The four IPC checks below run only when this code is 2.
        if ((activity.binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt()) == 2)
            // The checks run in order, and the first one that fails shows its alert and stops. The
            // user therefore sees one message at a time, and the dialog below never opens.
            if (!(CommonHelper.getFloatValue(activity.binding.layoutGwsIrrigationDetails.gwsIPCTotal) >= CommonHelper.getFloatValue(activity.binding.layoutGwsCommand.gwsCulturableCommandArea))) {
                activity.showValidationAlertInfo("IPC-Total must be greater than or equal to Culturable command area ")
                return
            }
        if ((activity.binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt()) == 2)
            // Perennial is added to each season separately, not to the sum of all seasons. With a
            // command area of 10 and Perennial 4, Kharif 5 passes (9 ≤ 10) and Kharif 7 fails (11
            // > 10).
            if (!(CommonHelper.addToFloat(
                    activity.binding.layoutGwsIrrigationDetails.gwsIPCParennial,
                    CommonHelper.getFloatValue(activity.binding.layoutGwsIrrigationDetails.gwsIPCKharif)
                ) <= CommonHelper.getFloatValue(activity.binding.layoutGwsCommand.gwsCulturableCommandArea))
            ) {
                activity.showValidationAlertInfo("IPC- Culturable command area must be greater than or equal to the sum of Perennial and Kharif ")
                return
            }
        if ((activity.binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt()) == 2)
            if (!(CommonHelper.addToFloat(
                    activity.binding.layoutGwsIrrigationDetails.gwsIPCParennial,
                    CommonHelper.getFloatValue(activity.binding.layoutGwsIrrigationDetails.gwsIPCRabi)
                ) <= CommonHelper.getFloatValue(activity.binding.layoutGwsCommand.gwsCulturableCommandArea))
            ) {
                activity.showValidationAlertInfo("IPC- Culturable command area must be greater than or equal to the sum of Perennial and Rabi ")
                return
            }
        if ((activity.binding.layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString().split("-")[0].toInt()) == 2)
            if (!(CommonHelper.addToFloat(
                    activity.binding.layoutGwsIrrigationDetails.gwsIPCParennial,
                    CommonHelper.getFloatValue(activity.binding.layoutGwsIrrigationDetails.gwsIPCOther)
                ) <= CommonHelper.getFloatValue(activity.binding.layoutGwsCommand.gwsCulturableCommandArea))
            ) {
                activity.showValidationAlertInfo("IPC- Culturable command area must be greater than or equal to the sum of Perennial and other ")
                return
            }
        val gwsTabBasicDetails: TextView = activity.binding.gwsTabBasicDetails
        // This is the same colouring chain as in selectCommandTab. Each cast assumes
        // applyColorGroundWaterRedraft returns this activity's binding type, and any other type
        // throws ClassCastException.
        val gwsTabSchemaDetails: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white, gwsTabBasicDetails, activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabSchemaDetails
        val gwsTabCostDetails: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabSchemaDetails,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabCostDetails
        val gwsTabStatus: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabCostDetails,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabStatus
        val gwsTabWaterDistribution: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabStatus,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabWaterDistribution
        val gwsTabPumpOperation: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabWaterDistribution,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabPumpOperation
        val gwsTabCommand: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabPumpOperation,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabCommand
        // After this call only the Irrigation Details tab is left, and it gets the selected colour
        // to match the layout shown below.
        val gwsTabIrrigationDetails: TextView = (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.white,
            gwsTabCommand,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).gwsTabIrrigationDetails
        (CommonHelper.applyColorGroundWaterRedraft(
            activity.resources,
            R.color.color_selected_tab,
            gwsTabIrrigationDetails,
            activity
        ) as ActivityGroundWaterSchemeReDraftingBinding).layarGwsBasicDetails.root.visibility = View.GONE

        activity.binding.layoutGwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutGwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutGwsStatus.root.visibility = View.GONE
        activity.binding.layoutGwsWaterDistribution.root.visibility = View.GONE
        activity.binding.layoutGwsPumpOperation.root.visibility = View.GONE
        activity.binding.layoutGwsCommand.root.visibility = View.GONE

        activity.binding.layoutGwsIrrigationDetails.root.visibility = View.VISIBLE
        // Scrolling is posted so it runs after the visibility changes have been laid out, rather
        // than against the old content height.
        activity.binding.mScrollView.post { scrollToTop(activity) }

        val dialog = AlertDialog.Builder(activity).create()
        val viewInflated = activity.layoutInflater.inflate(R.layout.alert_final_submit, null)
        val txtProceedSubmit: AppCompatTextView = viewInflated.findViewById(R.id.txt_proceed)
        val txtBackEdit: AppCompatTextView = viewInflated.findViewById(R.id.txt_edit)
        dialog.setView(viewInflated)
        // A network check decides the path: finalSubmit runs when the network is available, and
        // insertVillageRedraftDetail runs otherwise.
        txtProceedSubmit.setOnClickListener {
            if (CommonHelper.isNetworkAvailable(activity)) {
                activity.finalSubmit()
            } else {
                activity.insertVillageRedraftDetail()
            }
        }

        txtBackEdit.setOnClickListener {
            dialog.dismiss()
        }

        // Touches outside the dialog don't close it, so it closes only through its own buttons or
        // back.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        if (window != null) {
            // The window is transparent so that only the inflated layout's own background shows.
            // The null check covers a dialog without a window.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.show()
    }

    private fun scrollToTop(activity: GroundWaterSchemeReDraftingActivity) {
        activity.binding.mScrollView.scrollTo(0, 0)
    }
}
