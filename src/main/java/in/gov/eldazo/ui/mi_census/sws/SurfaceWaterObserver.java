/*
 * Receives LiveData values for the surface water scheme screen and hands each to a static activity
 * callback picked by a fixed code. Code 0 passes an SWSCensusDataRes, code 1 a GetVillageDetails,
 * and 2 or any other code a String.
 */
package in.gov.eldazo.ui.mi_census.sws;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.GetVillageDetails;
import in.gov.eldazo.model.SWSCensusDataRes;

public final class SurfaceWaterObserver implements Observer {

    public final SurfaceWaterSchemeActivity activity;
    public final int action;

    public SurfaceWaterObserver(SurfaceWaterSchemeActivity activity,
                                int action) {
        this.activity = activity;
        this.action = action;
    }

    // action selects which activity callback receives the value
    @Override
    public void onChanged(Object o) {
        // The raw Object is cast to the type its code expects. A value of another type throws
        // ClassCastException, while null passes through the cast to the callback unchanged.
        switch (action) {
            case 0:
                SurfaceWaterSchemeActivity.onSWSDataReceived(activity, (SWSCensusDataRes) o);
                break;
            case 1:
                SurfaceWaterSchemeActivity.onVillageDetailsReceived(activity, (GetVillageDetails) o);
                break;
            case 2:
            default:
                SurfaceWaterSchemeActivity.onErrorMessageReceived(activity, (String) o);
                break;
        }
    }
}
