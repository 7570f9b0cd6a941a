/*
 * Lets one object serve as both the marker-click and the map-loaded callback for a MapActivity.
 * Map-loaded goes to the progress-dismiss handler, and marker clicks go to the activity's marker
 * handler.
 */
package in.gov.eldazo.ui.map_view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MapCallbacks implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLoadedCallback {
    public final MapActivity activity;

    public MapCallbacks(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onMapLoaded() {
        MapActivity.dismissMapProgress(this.activity);
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        return MapActivity.onMarkerClick(this.activity, marker);
    }
}
