package `in`.gov.eldazo.ui.sync_edit_operation

import android.content.Intent
import android.view.View
import androidx.activity.result.b_2
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.map_view.EditMapWithSacActivity

class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private lateinit var mSessionManager: UserSessionManager
    /**
     * An empty string stands for "not chosen" or "not known yet"; the checks below compare against
     * "" rather than null.
     */
    private var mRefVillageId: String = ""
    private var mRefWardId: String = ""
    private var mMRefVillageCode: String = ""
    private var mLatitude: String = ""
    private var mLongitude: String = ""

    companion object {
        private fun scrollToTop(activity: WaterBodyEditActivity) {
            activity.binding.mScrollView.scrollTo(0, 0)
        }

        /**
         * Keeps exactly one of the five panels visible and highlights only its tab, so the panel
         * and tab stay in step.
         */
        private fun selectThreeTab(activity: WaterBodyEditActivity, view: View) {
            activity.binding.layarWbInfoOne.root.visibility = View.GONE
            activity.binding.layarWbInfoTwo.root.visibility = View.GONE
            activity.binding.layarWbInfoThree.root.visibility = View.VISIBLE
            activity.binding.layarWbInfoFour.root.visibility = View.GONE
            activity.binding.layarWbInfoFive.root.visibility = View.GONE
            activity.binding.wbOneTab.setBackgroundColor(activity.resources.getColor(R.color.white))
            activity.binding.wbTwoTab.setBackgroundColor(activity.resources.getColor(R.color.white))
            activity.binding.wbThreeTab.setBackgroundColor(activity.resources.getColor(R.color.color_selected_tab))
            activity.binding.wbFourTab.setBackgroundColor(activity.resources.getColor(R.color.white))
            activity.binding.wbFiveTab.setBackgroundColor(activity.resources.getColor(R.color.white))
        }

        // Opens the map editor once a village (rural) or ward (urban) is chosen and a location is known
        private fun onNextClick(activity: WaterBodyEditActivity, view: View) {
            // If neither the "rural" nor the "urban" check passes, the click does nothing and
            // shows no alert.
            if (b_2.C(activity.mSessionManager, "rural")) {
                // Both the stored village id and the spinner must be set; if the id is empty, the
                // launch is blocked whatever the spinner shows.
                if (!activity.mRefVillageId.equals("", ignoreCase = true) && !CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoOne.wbsVillage,
                        "Select"
                    )
                ) {
                    // Both coordinates must be non-empty; if either is empty, the user is asked to
                    // wait instead of the map opening.
                    if (!activity.mLatitude.equals("",
                            ignoreCase = true) && !activity.mLongitude.equals("", ignoreCase = true)) {

                        // Cleared to an empty value before every launch, in both branches.
                        activity.setSetting("SERIAL_NO", "")
                        val intent = Intent(activity, EditMapWithSacActivity::class.java)
                        intent.putExtra("Latitude", activity.mLatitude)
                        intent.putExtra("Longitude", activity.mLongitude)
                        intent.putExtra("SEL_VILLAGE_ID", activity.mRefVillageId)
                        intent.putExtra("SEL_VILLAGE_CODE", activity.mMRefVillageCode)
                        // The ward id is sent here too, and may be empty in this branch.
                        intent.putExtra("SEL_WARD_ID", activity.mRefWardId)
                        intent.putExtra(
                            "ROLE_DESCRIPTION",
                            activity.mSessionManager.getRoleDescription().toString()
                        )
                        activity.startActivity(intent)
                    } else {
                        activity.showValidationAlertInfo("Kindly wait for location update")
                    }
                } else {
                    activity.showValidationAlertInfo("Please select village")
                }
            } else if (b_2.C(activity.mSessionManager, "urban")) {
                if (!activity.mRefWardId.equals("", ignoreCase = true) && !CommonHelper.isSpinnerSelection(
                        activity.binding.layarWbInfoOne.wbsTownWardNo,
                        "Select"
                    )
                ) {
                    if (!activity.mLatitude.equals("",
                            ignoreCase = true) && !activity.mLongitude.equals("", ignoreCase = true)) {

                        activity.setSetting("SERIAL_NO", "")
                        val intent = Intent(
                            activity,
                            EditMapWithSacActivity::class.java
                        )
                        intent.putExtra("Latitude", activity.mLatitude)
                        intent.putExtra("Longitude", activity.mLongitude)
                        // Unlike the rural branch, no SEL_VILLAGE_CODE is sent, and the village id
                        // may be empty.
                        intent.putExtra("SEL_VILLAGE_ID", activity.mRefVillageId)
                        intent.putExtra("SEL_WARD_ID", activity.mRefWardId)
                        intent.putExtra(
                            "ROLE_DESCRIPTION",
                            activity.mSessionManager.getRoleDescription().toString()
                        )
                        activity.startActivity(intent)
                    } else {
                        activity.showValidationAlertInfo("Kindly wait for location update")
                    }
                } else {
                    activity.showValidationAlertInfo("Please select ward")
                }
            }
        }
    }
}
