/*
 * Relays LiveData values of the ground water re-drafting screen to
 * GroundWaterSchemeReDraftingActivity, with a fixed code choosing both the callback and the cast.
 */
package in.gov.eldazo.ui.re_drafting;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.VillageGroundCensusDataRes;

public final class GroundWaterReDraftObserver implements Observer {

    public final GroundWaterSchemeReDraftingActivity activity;
    public final int action;

    // action values: 0 = onGroundDataLoaded, 1 (else) = onDataLoaded
    public GroundWaterReDraftObserver(GroundWaterSchemeReDraftingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onChanged(Object o) {
        // Code 0 casts to VillageGroundCensusDataRes, and any other code casts to String. A value
        // of the other type throws ClassCastException, while null reaches the callback as is.
        switch (action) {
            case 0:
                GroundWaterSchemeReDraftingActivity.onGroundDataLoaded(activity, (VillageGroundCensusDataRes) o);
                break;
            case 1:
            default:
                GroundWaterSchemeReDraftingActivity.onDataLoaded(activity, (String) o);
                break;
        }
    }
}
