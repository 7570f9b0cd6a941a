package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.dialog.DialogButtonListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Tab switching keeps one rule: exactly one of the eight tab headers gets color_selected_tab and
 * exactly one of the eight section layouts is VISIBLE. Every show method repaints all eight
 * headers and sets all eight layouts, so adding a tab means updating every one of them.
 */
class SurfaceWaterSchemeReDraftingActivity :
    BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {

    private fun scrollToTop() {
        // This scrolls at once, not after layout. Call it only when the content above has not just
        // changed size.
        binding.mScrollView.scrollTo(0, 0)
    }
    private fun showPumpOperationTab() {
        // All headers are repainted, not just the new one, because the previously selected tab is
        // unknown here and must be reset to white.
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabBasicDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabSchemaDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabCostDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabStatus,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabWaterDistribution,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.color_selected_tab,
            binding.swsTabPumpOperation,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabCommand,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabIrrigationDetails,
            this
        )

        // All other layouts are set to GONE, not INVISIBLE, so hidden sections take no space in
        // the scroll view.
        binding.layarSwsBasicDetails.root.visibility = View.GONE
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.VISIBLE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

    }

    private fun showCommandTab() {
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabBasicDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabSchemaDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabCostDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabStatus,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabWaterDistribution,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabPumpOperation,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.color_selected_tab,
            binding.swsTabCommand,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabIrrigationDetails,
            this
        )

        binding.layarSwsBasicDetails.root.visibility = View.GONE
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.VISIBLE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }
    private fun showIrrigationTab() {
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabBasicDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabSchemaDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabCostDetails,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabStatus,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabWaterDistribution,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabPumpOperation,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.white,
            binding.swsTabCommand,
            this
        )
        CommonHelper.applyColorSurfaceWaterRedraft(
            resources,
            R.color.color_selected_tab,
            binding.swsTabIrrigationDetails,
            this
        )

        binding.layarSwsBasicDetails.root.visibility = View.GONE
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.VISIBLE

        // Posting defers the runnable until after the pending layout pass, so it runs once the
        // visibility changes above have been measured rather than against the old layout.
        binding.mScrollView.post(SurfaceWaterReDraftRunnable(this, 2))

        // A new dialog is built and shown on every call, so reaching this tab again shows the
        // prompt again.
        val dialogBuilder = AlertDialog.Builder(this@SurfaceWaterSchemeReDraftingActivity)
        val mForgetDialog = dialogBuilder.create()

        // With a null root, layout params on the root of alert_final_submit are ignored and the
        // dialog's window decides the size.
        val v1 = layoutInflater.inflate(R.layout.alert_final_submit, null)
        val txtOk = v1.findViewById<AppCompatTextView>(R.id.txt_proceed)
        val txtEdit = v1.findViewById<AppCompatTextView>(R.id.txt_edit)
        mForgetDialog.setView(v1)

        txtOk.setOnClickListener(SurfaceWaterReDraftDialogClickListener(this, mForgetDialog, 1))
        txtEdit.setOnClickListener(DialogButtonListener(mForgetDialog, 20))
        // Only taps outside the dialog are blocked. The back key can still cancel it, because
        // setCancelable is left unchanged.
        mForgetDialog.setCanceledOnTouchOutside(false)
        mForgetDialog.window?.apply {
            // A transparent window background lets the inflated layout's own background and shape
            // show instead of the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        mForgetDialog.show()
    }


    private fun scrollToTopAfterSubmit() {

        binding.mScrollView.scrollTo(0, 0)
    }


}
