/*
 * Routes LiveData emissions to one of three GroundWaterSchemeActivity response handlers, by the
 * index set at construction. The value is cast to the type that handler expects: 0 takes a
 * VillageGroundCensusDataRes, 1 a String, and any other index a GetVillageDetails. The index must
 * match the observed LiveData's value type, or the cast throws ClassCastException when a value
 * arrives.
 */
package in.gov.eldazo.ui.mi_census.gws;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.GetVillageDetails;
import in.gov.eldazo.model.VillageGroundCensusDataRes;

public final class GroundWaterObserver implements Observer {
    public final int index;
    public final GroundWaterSchemeActivity activity;

    public GroundWaterObserver(GroundWaterSchemeActivity groundWaterSchemeActivity, int index) {
        this.index = index;
        this.activity = groundWaterSchemeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        GroundWaterSchemeActivity groundWaterSchemeActivity = this.activity;
        switch (i) {
            case 0:
                GroundWaterSchemeActivity.handleVillageDataResponse(groundWaterSchemeActivity, (VillageGroundCensusDataRes) obj);
                return;
            case 1:
                GroundWaterSchemeActivity.handleStringResponse(groundWaterSchemeActivity, (String) obj);
                return;
            // Covers index 2 and every other value outside 0 and 1, including negatives.
            default:
                GroundWaterSchemeActivity.handleVillageDetailsResponse(groundWaterSchemeActivity, (GetVillageDetails) obj);
                return;
        }
    }
}
