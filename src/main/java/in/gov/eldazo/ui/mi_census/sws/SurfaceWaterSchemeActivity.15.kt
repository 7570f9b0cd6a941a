package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Hosts the surface water scheme form as separate section layouts, each with its own tab.
 * showStatusTab leaves only the status section visible.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), SwsCallback, LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener{

    private fun scrollToTop() {
        binding.mScrollView .scrollTo(0, 0)
    }

    /**
     * The tab given the selected colour and the layout set VISIBLE must name the same section.
     * Changing the active section means changing both.
     */
    private fun showStatusTab(view: View) {
        // Each call colours one tab and hands back the binding for the next one; only the status tab is highlighted.
        val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, binding.swsTabBasicDetails, this
        ) as ActivitySwsBinding).swsTabSchemaDetails
        val swsTabCostDetails = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabSchemaDetails, this
        ) as ActivitySwsBinding).swsTabCostDetails
        val swsTabStatus = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabCostDetails, this
        ) as ActivitySwsBinding).swsTabStatus
        // The selected colour goes on swsTabStatus, matching layoutSwsStatus below.
        val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWater(
            resources,
            R.color.color_selected_tab,
            swsTabStatus,
            this
        ) as ActivitySwsBinding).swsTabWaterDistribution
        val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabWaterDistribution, this
        ) as ActivitySwsBinding).swsTabPumpOperation
        val swsTabCommand = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabPumpOperation, this
        ) as ActivitySwsBinding).swsTabCommand
        val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabCommand, this
        ) as ActivitySwsBinding).swsTabIrrigationDetails
        (CommonHelper.applyColorSurfaceWater(
            resources,
            R.color.white,
            swsTabIrrigationDetails,
            this
        ) as ActivitySwsBinding).layarSwsBasicDetails.root.visibility = View.GONE

        // The basic-details layout is hidden at the end of the colour chain. With these lines,
        // status is the only section shown, whichever section was showing before.
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.VISIBLE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

    }

}
