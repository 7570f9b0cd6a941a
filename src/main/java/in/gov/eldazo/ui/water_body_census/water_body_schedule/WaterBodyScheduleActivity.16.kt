package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.content.Intent
import android.view.View
import androidx.activity.result.b_2
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.map_view.MapActivity
import `in`.gov.eldazo.ui.map_view.MapWithSacActivity

/**
 * Location and Google API client callbacks are implemented here so the current position can fill
 * mLatitude and mLongitude.
 */
class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    WbsCallback
{

    // An empty string means nothing is selected yet.
    private var mRefVillageId: String = ""
    private var mMRefVillageCode: String = ""
    private var mRefWardId: String = ""

    // Both stay empty until a location arrives, and the map screens cannot be opened while either
    // is empty.
    private var mLatitude: String = ""
    private var mLongitude: String = ""

    private lateinit var mSessionManager: UserSessionManager

    private var flagRefilled: Int = 0

    companion object {

        // Opens the map screen for the selected village (rural) or ward (urban).
        private fun onClickOperationMap(activity: WaterBodyScheduleActivity, view: View)
        {
            var intent: Intent
            activity.apply {

                // This is reset on every tap, even when validation then fails and no screen opens.
                flagRefilled = 0

                // When neither check matches, the tap does nothing and no alert is shown.
                if (b_2.C(mSessionManager,"rural")){


                    // Both conditions must hold: a non-empty village id and a village spinner not
                    // left on its "Select" entry.
                    if (mRefVillageId != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage,"Select")){

                        // An empty latitude or longitude means no location has been received yet,
                        // so the user is asked to wait instead.
                        if ( mLatitude != "" && mLongitude != ""){
                            // Cleared only after every check passes, so a rejected tap leaves the
                            // stored serial number unchanged.
                            setSetting("SERIAL_NO","")
                            intent = Intent(this, MapActivity::class.java)
                            intent.apply {
                                putExtra("Latitude",mLatitude)
                                putExtra("Longitude",mLongitude)
                                putExtra("SEL_VILLAGE_ID",mRefVillageId)
                                // Only the rural branch sends SEL_VILLAGE_CODE.
                                putExtra("SEL_VILLAGE_CODE",mMRefVillageCode)
                                putExtra("SEL_WARD_ID",mRefWardId)
                                putExtra("ROLE_DESCRIPTION",mSessionManager.roleDescription.toString())
                            }
                            startActivity(intent)
                        }
                        else {
                            showValidationAlertInfo("Kindly wait for location update")
                        }

                    }
                    else{
                        showValidationAlertInfo("Please select village")
                    }

                }
                else if (b_2.C(mSessionManager,"urban")){

                    // Urban users are checked on ward id and ward spinner instead of village.
                    if (mRefWardId != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo,"Select")){

                        if ( mLatitude != "" && mLongitude != ""){
                            setSetting("SERIAL_NO","")
                            intent = Intent(this, MapActivity::class.java)
                            intent.apply {
                                putExtra("Latitude",mLatitude)
                                putExtra("Longitude",mLongitude)
                                // No SEL_VILLAGE_CODE here; SEL_VILLAGE_ID is sent as currently
                                // held and may be empty for urban users.
                                putExtra("SEL_VILLAGE_ID",mRefVillageId)
                                putExtra("SEL_WARD_ID",mRefWardId)
                                putExtra("ROLE_DESCRIPTION",mSessionManager.roleDescription.toString())
                            }
                            startActivity(intent)
                        }
                        else {
                            showValidationAlertInfo("Kindly wait for location update")
                        }

                    }
                    else{
                        showValidationAlertInfo("Please select ward")
                    }

                }

            }

        }

        // Opens the map screen with SAC for the selected village (rural) or ward (urban).
        private fun onClickOperationMapWithSac(activity: WaterBodyScheduleActivity, view: View)
        {
            var intent: Intent

            activity.run {

                // Unlike the map screen path, flagRefilled is not reset before opening this
                // screen.
                if (b_2.C(mSessionManager,"rural")){


                    if (mRefVillageId != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsVillage,"Select")){
                        if ( mLatitude != "" && mLongitude != ""){
                            setSetting("SERIAL_NO","")
                            intent = Intent(this, MapWithSacActivity::class.java)
                            intent.apply {
                                putExtra("Latitude",mLatitude)
                                putExtra("Longitude",mLongitude)
                                putExtra("SEL_VILLAGE_ID",mRefVillageId)
                                putExtra("SEL_VILLAGE_CODE",mMRefVillageCode)
                                putExtra("SEL_WARD_ID",mRefWardId)
                                putExtra("ROLE_DESCRIPTION",mSessionManager.roleDescription.toString())
                            }
                            startActivity(intent)
                        }
                        else {
                            showValidationAlertInfo("Kindly wait for location update")
                        }

                    }
                    else{
                        showValidationAlertInfo("Please select village")
                    }

                }
                else if (b_2.C(mSessionManager,"urban")){

                    if (mRefWardId != "" && !CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsTownWardNo,"Select")){
                        if ( mLatitude != "" && mLongitude != ""){
                            setSetting("SERIAL_NO","")
                            intent = Intent(this, MapWithSacActivity::class.java)
                            intent.apply {
                                putExtra("Latitude",mLatitude)
                                putExtra("Longitude",mLongitude)
                                putExtra("SEL_VILLAGE_ID",mRefVillageId)
                                putExtra("SEL_WARD_ID",mRefWardId)
                                putExtra("ROLE_DESCRIPTION",mSessionManager.roleDescription.toString())
                            }
                            startActivity(intent)
                        }
                        else {
                            showValidationAlertInfo("Kindly wait for location update")
                        }

                    }
                    else{
                        showValidationAlertInfo("Please select ward")
                    }

                }
            }

        }

    }

}
