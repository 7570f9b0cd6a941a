package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.ui.re_drafting.setColorAndGetWaterBodyScheduleBinding

class WaterBodyScheduleActivity  : BaseActivity<ActivityWaterBodyScheduleBinding>(), LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, WbsCallback {
    companion object {

        private fun showTabsOnClick(activity: WaterBodyScheduleActivity, view: View) {
            activity.binding.layarWbInfoThree.root.setVisibility(View.GONE)
            activity.binding.layarWbInfoTwo.root.setVisibility(View.GONE)
            activity.binding.layarWbInfoThree.root.setVisibility(View.GONE)
            // Of the five info sections, only section four is left visible.
            activity.binding.layarWbInfoFour.root.setVisibility(View.VISIBLE)
            activity.binding.layarWbInfoFive.root.setVisibility(View.GONE)
            // Tabs one to three go through the helper with white, and tab four with
            // color_selected_tab. Tab five's background is set to white directly afterwards.
            val wbOneTab = activity.binding.wbOneTab
            // Each result is cast to ActivityWaterBodyScheduleBinding. A call returning any other
            // type throws ClassCastException and skips the remaining tab updates.
            val wbTwoTab = (setColorAndGetWaterBodyScheduleBinding(activity.resources, R.color.white, wbOneTab, activity) as ActivityWaterBodyScheduleBinding).wbTwoTab
            val wbThreeTab = (setColorAndGetWaterBodyScheduleBinding(activity.resources, R.color.white, wbTwoTab, activity) as ActivityWaterBodyScheduleBinding).wbThreeTab
            val wbFourTab = (setColorAndGetWaterBodyScheduleBinding(activity.resources, R.color.white, wbThreeTab, activity) as ActivityWaterBodyScheduleBinding).wbFourTab
            (setColorAndGetWaterBodyScheduleBinding(activity.resources, R.color.color_selected_tab, wbFourTab, activity) as ActivityWaterBodyScheduleBinding).wbFiveTab.setBackgroundColor(activity.getResources().getColor(R.color.white))

        }

        /**
         * The section's main layout is hidden and its image view shown before the capture starts.
         */
        private fun showWaterBodyImageOnClick(activity: WaterBodyScheduleActivity, view: View) {
            activity.binding.layarWbInfoFive.rootLay.setVisibility(View.GONE)
            activity.binding.layarWbInfoFive.wbsWaterBodyImage.setVisibility(View.VISIBLE)
            activity.capturePhotoWithOverlay()
        }

        private fun scrollBodyToTop(activity: WaterBodyScheduleActivity) {
            // Resets both the horizontal and vertical offsets to zero.
            activity.binding.mScrollView.scrollTo(0, 0)
        }
    }

}
