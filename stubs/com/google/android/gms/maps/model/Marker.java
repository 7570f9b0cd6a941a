// Stand-in for Google Maps (Play services): Play services need a device. A marker keeps what it
// was made with; tests read it.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker (stand-in only). */
    public Marker(@NonNull MarkerOptions options) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position");
        }
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getSnippet() {
        return snippet;
    }

    @Nullable
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
