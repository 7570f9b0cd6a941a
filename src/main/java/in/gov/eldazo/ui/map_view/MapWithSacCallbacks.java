/*
 * Lets one object serve as both the marker-click and the map-loaded callback for a
 * MapWithSacActivity. Map-loaded goes to its progress-dismiss handler, and marker clicks go to its
 * marker handler.
 */
package in.gov.eldazo.ui.map_view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MapWithSacCallbacks implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLoadedCallback {
    public final MapWithSacActivity activity;

    public MapWithSacCallbacks(MapWithSacActivity mapWithSacActivity) {
        this.activity = mapWithSacActivity;
    }

    @Override
    public final void onMapLoaded() {
        MapWithSacActivity.dismissMapProgress(this.activity);
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // The boolean goes straight back to Google Maps, where true suppresses the default
        // marker-click behaviour.
        return MapWithSacActivity.onMarkerClick(this.activity, marker);
    }
}
