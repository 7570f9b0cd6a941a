/*
 * Routes view clicks to MapWithSacActivity's static handlers by the index fixed at construction: 0
 * to the back handler and anything else to the map-type handler.
 */
package in.gov.eldazo.ui.map_view;

import android.view.View;

public final class MapWithSacClickListener implements View.OnClickListener {
    public final int index;
    public final MapWithSacActivity activity;

    public MapWithSacClickListener(MapWithSacActivity mapWithSacActivity, int index) {
        this.index = index;
        this.activity = mapWithSacActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MapWithSacActivity mapWithSacActivity = this.activity;
        switch (i) {
            case 0:
                MapWithSacActivity.onBackClick(mapWithSacActivity, view);
                return;
            // Reached by every index other than 0, including negative values.
            default:
                MapWithSacActivity.onMapTypeClick(mapWithSacActivity, view);
                return;
        }
    }
}
