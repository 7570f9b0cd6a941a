/*
 * Forwards view clicks to MapActivity's static handlers, picked by the index given at
 * construction: 0 goes to the finish handler, and every other index, negatives included, goes to
 * the map-type handler.
 */
package in.gov.eldazo.ui.map_view;

import android.view.View;

public final class MapClickListener implements View.OnClickListener {
    public final int index;
    public final MapActivity activity;

    public MapClickListener(MapActivity mapActivity, int index) {
        this.index = index;
        this.activity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MapActivity mapActivity = this.activity;
        switch (i) {
            case 0:
                MapActivity.finishActivity(mapActivity, view);
                return;
            default:
                MapActivity.onMapTypeClick(mapActivity, view);
                return;
        }
    }
}
