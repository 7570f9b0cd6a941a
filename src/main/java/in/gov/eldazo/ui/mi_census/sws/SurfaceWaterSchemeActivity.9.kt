package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.ui.account.CommonHelper

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    private fun scrollToTop() {
        // This resets both axes to the origin, so the scroll view shows its content from the
        // top-left corner.
        binding.mScrollView.scrollTo(0, 0)
    }

    // Highlights the basic details tab, resets the other tab labels and shows only the basic details layout.
    private fun showBasicDetailsTab(view: View) {
        (CommonHelper.applyColorSurfaceWater(resources, R.color.color_selected_tab, binding.swsTabBasicDetails, this) as ActivitySwsBinding).also {
            (CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabSchemaDetails, this) as ActivitySwsBinding).also {
                (CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabCostDetails, this) as ActivitySwsBinding).also {
                    (CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabStatus, this) as ActivitySwsBinding).also {
                        (CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabWaterDistribution, this) as ActivitySwsBinding).also {
                            (CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabPumpOperation, this) as ActivitySwsBinding).also {
                                (CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabCommand, this) as ActivitySwsBinding).also {
                                    (CommonHelper.applyColorSurfaceWater(resources, R.color.white, it.swsTabIrrigationDetails, this) as ActivitySwsBinding).layarSwsBasicDetails.root.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each CommonHelper result in the colour chain above is cast to ActivitySwsBinding, so any
        // other return type throws ClassCastException before these lines run. Only the basic
        // details layout stays visible, and every other section layout is hidden here, so a new
        // section needs its own line or it will show alongside.
        binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        binding.layoutSwsCostDetails.root.visibility = View.GONE
        binding.layoutSwsStatus.root.visibility = View.GONE
        binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        binding.layoutSwsPumpOperation.root.visibility = View.GONE
        binding.layoutSwsCommand.root.visibility = View.GONE
        binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

    }

}
