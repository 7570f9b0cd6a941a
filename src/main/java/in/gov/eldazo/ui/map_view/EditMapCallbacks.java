/*
 * Binds one EditMapWithSacActivity to two Google Maps callbacks, so one object can be registered
 * for each. Map-loaded goes to the loading-dismiss handler, and marker clicks go to the activity's
 * marker handler.
 */
package in.gov.eldazo.ui.map_view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class EditMapCallbacks implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLoadedCallback {
    public final EditMapWithSacActivity activity;

    public EditMapCallbacks(EditMapWithSacActivity editMapWithSacActivity) {
        this.activity = editMapWithSacActivity;
    }

    @Override
    public final void onMapLoaded() {
        EditMapWithSacActivity.dismissMapLoading(this.activity);
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Returning true tells Google Maps the click was consumed, which skips its default camera
        // move and info window.
        return EditMapWithSacActivity.onMarkerClicked(this.activity, marker);
    }
}
