package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.ui.account.CommonHelper

// Click handlers that switch the visible SWS tab panels and validate the village
// selection before fetching the location.
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    private fun onClickOperationLambda4(activity: SurfaceWaterSchemeActivity, v: View?) {
        // A village spinner still on its "Select" entry counts as no choice. The user sees a
        // validation message and the method returns before any location request.
        if (CommonHelper.isSpinnerSelection(
                activity.binding.layarSwsBasicDetails.swsVillage,
                "Select"
            )
        ) {
            CommonHelper.showValidationString(activity, R.string.select_village, "getString(...)")
            return
        }
        // The current location is requested only after a real village has been chosen.
        activity.getCurrentLocation()
    }

    private fun onClickOperationLambda33Lambda32(activity: SurfaceWaterSchemeActivity) {
        activity.binding.mScrollView.scrollTo(0, 0)
    }

    // Highlights the pump operation tab and shows its panel.
    private fun onClickOperationLambda34(activity: SurfaceWaterSchemeActivity, v: View?) {
        var dataColorApp = CommonHelper.applyColorSurfaceWater(
            activity.resources,
            R.color.white,
            activity.binding.swsTabBasicDetails,
            activity
        )

        // applyColorSurfaceWater returns the binding, and each call reaches the next tab through
        // that returned value. All eight tabs are repainted on each click, so any previously
        // highlighted tab is reset to white.
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabSchemaDetails,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabCostDetails,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabStatus,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabWaterDistribution,activity)
        // Only the pump operation tab gets color_selected_tab. Every other call in this chain uses
        // white.
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.color_selected_tab,dataColorApp.swsTabPumpOperation,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabCommand,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabIrrigationDetails,activity)

        // Every panel is set explicitly, so exactly one panel is visible whichever tab was open
        // before.
        dataColorApp.layarSwsBasicDetails.root.visibility = View.GONE
        activity.binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutSwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutSwsStatus.root.visibility = View.GONE
        activity.binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        activity.binding.layoutSwsPumpOperation.root.visibility = View.VISIBLE
        activity.binding.layoutSwsCommand.root.visibility = View.GONE
        activity.binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }

    // Highlights the command tab and shows its panel.
    private fun onClickOperationLambda35(activity: SurfaceWaterSchemeActivity, v: View?) {
        var dataColorApp = CommonHelper.applyColorSurfaceWater(
            activity.resources,
            R.color.white,
            activity.binding.swsTabBasicDetails,
            activity
        )

        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabSchemaDetails,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabCostDetails,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabStatus,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabWaterDistribution,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabPumpOperation,activity)
        // Only the command tab gets color_selected_tab here. The rest of the chain matches the
        // pump operation handler except for this tab.
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.color_selected_tab,dataColorApp.swsTabCommand,activity)
        dataColorApp=CommonHelper.applyColorSurfaceWater(activity.resources,R.color.white,dataColorApp.swsTabIrrigationDetails,activity)

        // As in the pump operation handler, all panels are set and only the command panel stays
        // visible.
        dataColorApp.layarSwsBasicDetails.root.visibility = View.GONE
        activity.binding.layoutSwsSchemeDetails.root.visibility = View.GONE
        activity.binding.layoutSwsCostDetails.root.visibility = View.GONE
        activity.binding.layoutSwsStatus.root.visibility = View.GONE
        activity.binding.layoutSwsWaterDistribution.root.visibility = View.GONE
        activity.binding.layoutSwsPumpOperation.root.visibility = View.GONE
        activity.binding.layoutSwsCommand.root.visibility = View.VISIBLE
        activity.binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
    }
}
