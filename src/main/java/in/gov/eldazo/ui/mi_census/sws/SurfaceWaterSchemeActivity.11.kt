package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import android.widget.TextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.ui.account.CommonHelper

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    private fun scrollToTop() {
        // Resets both scroll offsets to zero so that newly shown content starts at its top.
        binding.mScrollView.scrollTo(0, 0)
    }

    // Highlights the scheme details tab and shows only its layout; each helper call
    // colours one tab and hands back the binding used to reach the next one.
    private fun showSchemeDetailsTab(view: View) {
        val swsTabBasicDetails: TextView = binding.swsTabBasicDetails

        // The helper's result is cast back to ActivitySwsBinding; any other return type would
        // throw ClassCastException before any layout visibility changes.
        val swsTabSchemaDetails: TextView = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabBasicDetails, this
        ) as ActivitySwsBinding).swsTabSchemaDetails

        // Only this call uses color_selected_tab, and it colours swsTabSchemaDetails; every other
        // tab, including the basic details tab, is set to white.
        val swsTabCostDetails: TextView = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.color_selected_tab, swsTabSchemaDetails, this
        ) as ActivitySwsBinding).swsTabCostDetails

        val swsTabStatus: TextView = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabCostDetails, this
        ) as ActivitySwsBinding).swsTabStatus

        val swsTabWaterDistribution: TextView = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabStatus, this
        ) as ActivitySwsBinding).swsTabWaterDistribution

        val swsTabPumpOperation: TextView = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabWaterDistribution, this
        ) as ActivitySwsBinding).swsTabPumpOperation

        val swsTabCommand: TextView = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabPumpOperation, this
        ) as ActivitySwsBinding).swsTabCommand

        val swsTabIrrigationDetails: TextView = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabCommand, this
        ) as ActivitySwsBinding).swsTabIrrigationDetails

        (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabIrrigationDetails, this
        ) as ActivitySwsBinding).layarSwsBasicDetails.root.visibility = View.GONE
        // Exactly one of the eight tab layouts stays VISIBLE; a new tab layout must be added to
        // this GONE list or it would show alongside the scheme details.
        binding.layoutSwsSchemeDetails.root.visibility = View.VISIBLE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }
}
