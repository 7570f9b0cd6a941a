package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.ui.account.CommonHelper

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    SwsCallback {

    // Scrolls the screen back to the top.
    private fun scrollToTop() {
        binding.mScrollView.scrollTo(0, 0)
    }

    // Highlights the cost details tab, resets the other tabs and shows only the cost details section.
    private fun showCostDetailsTab(view: View) {
        val swsTabBasicDetails = binding.swsTabBasicDetails
        // Each applyColorSurfaceWater result is cast back to ActivitySwsBinding to reach the next
        // tab, so this chain depends on the helper returning the binding. Any other type fails the
        // cast with ClassCastException, and the tabs after it stay uncoloured.
        val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabBasicDetails, this
        ) as ActivitySwsBinding).swsTabSchemaDetails
        val swsTabCostDetails = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabSchemaDetails, this
        ) as ActivitySwsBinding).swsTabCostDetails
        // Only the cost details tab gets color_selected_tab and every other tab is painted white,
        // so exactly one tab reads as selected.
        val swsTabStatus = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.color_selected_tab, swsTabCostDetails, this
        ) as ActivitySwsBinding).swsTabStatus
        val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWater(
            resources, R.color.white, swsTabStatus, this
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
            resources, R.color.white, swsTabIrrigationDetails, this
        ) as ActivitySwsBinding).layarSwsBasicDetails.root.visibility = View.GONE
        // The other sections, basic details included, are set to GONE rather than INVISIBLE, so
        // they take no space in the scroll layout.
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        // The visible section must match the tab coloured as selected above.
        binding.layoutSwsCostDetails.root.visibility = View.VISIBLE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility =
            View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }

}
