/*
 * Passes a click to a MapActivity handler together with the LongLatData record captured when the
 * listener was built, so each listener instance carries its own record. Index 0 selects the
 * submit-record handler, and any other index selects the pending-record handler.
 */
package in.gov.eldazo.ui.map_view;

import android.view.View;

import in.gov.eldazo.model.LongLatData;

public final class LongLatClickListener implements View.OnClickListener {
    public final int index;
    public final LongLatData data;
    public final MapActivity activity;

    public LongLatClickListener(LongLatData longLatData, MapActivity mapActivity, int index) {
        this.index = index;
        this.data = longLatData;
        this.activity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MapActivity mapActivity = this.activity;
        LongLatData longLatData = this.data;
        switch (i) {
            case 0:
                // These handlers take the record first, then the activity and view, unlike the
                // activity-first order used by the other listeners.
                MapActivity.onSubmitRecordClick(longLatData, mapActivity, view);
                return;
            default:
                MapActivity.onPendingRecordClick(longLatData, mapActivity, view);
                return;
        }
    }
}
