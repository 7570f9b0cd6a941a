package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import `in`.gov.eldazo.R
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.ui.account.CommonHelper

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    SwsCallback {

    /**
     * Companion functions have no instance, so each helper takes the activity explicitly to reach
     * its binding.
     */
    companion object{
        private fun scrollToTop(activity:SurfaceWaterSchemeActivity){
            // Both offsets are zero, which returns the shared scroll view to its top-left corner.
            activity.binding.mScrollView.scrollTo(0, 0)
        }
        // Highlights the water distribution tab, resets the others and shows only its section.
        private fun showWaterDistributionTab(activity:SurfaceWaterSchemeActivity, view: View) {
            // All eight tabs are recolored on every call, with only the water distribution tab
            // getting color_selected_tab, so no earlier selection stays highlighted.
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabBasicDetails, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabSchemaDetails, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabCostDetails, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabStatus, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.color_selected_tab, activity.binding.swsTabWaterDistribution, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabPumpOperation, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabCommand, activity
            )
            CommonHelper.applyColorSurfaceWater(
                activity.resources, R.color.white, activity.binding.swsTabIrrigationDetails, activity
            )

            // Every section is set explicitly, so exactly one stays visible whatever was shown
            // before. GONE, not INVISIBLE, keeps the hidden sections from taking space in the
            // scroll view.
            activity.binding.layarSwsBasicDetails.root.visibility = View.GONE
            activity.binding.layoutSwsSchemeDetails.root.visibility = View.GONE
            activity.binding.layoutSwsCostDetails.root.visibility = View.GONE
            activity.binding.layoutSwsStatus.root.visibility = View.GONE
            activity.binding.layoutSwsWaterDistribution.root.visibility = View.VISIBLE
            activity.binding.layoutSwsPumpOperation.root.visibility = View.GONE
            activity.binding.layoutSwsCommand.root.visibility = View.GONE
            activity.binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
        }
    }


}
