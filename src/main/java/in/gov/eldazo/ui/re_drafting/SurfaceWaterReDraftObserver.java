/*
 * Delivers LiveData values of the surface water re-drafting screen to
 * SurfaceWaterSchemeReDraftingActivity. Code 0 expects SWSCensusDataRes, and every other code
 * expects a String.
 */
package in.gov.eldazo.ui.re_drafting;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.SWSCensusDataRes;

public final class SurfaceWaterReDraftObserver implements Observer {

    public final SurfaceWaterSchemeReDraftingActivity activity;
    public final int action;

    // action values: 0 = onCensusDataLoaded, 1 (else) = onStatusMessageReceived
    public SurfaceWaterReDraftObserver(SurfaceWaterSchemeReDraftingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onChanged(Object o) {
        // The cast happens before the callback, so a mismatched value type fails here with
        // ClassCastException. A null value is passed on as null.
        switch (action) {
            case 0:
                SurfaceWaterSchemeReDraftingActivity.onCensusDataLoaded(activity, (SWSCensusDataRes) o);
                break;
            case 1:
            default:
                SurfaceWaterSchemeReDraftingActivity.onStatusMessageReceived(activity, (String) o);
                break;
        }
    }
}
