// Stand-in for Google Maps (Play services): Play services need a device.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;

    @NonNull
    public MarkerOptions position(@NonNull LatLng latLng) {
        // A null position is stored here, unlike the Maps SDK, which throws
        // IllegalArgumentException; in this stub the Marker constructor throws later.
        position = latLng;
        return this;
    }

    @NonNull
    public MarkerOptions title(@Nullable String text) {
        title = text;
        return this;
    }

    @NonNull
    public MarkerOptions snippet(@Nullable String text) {
        snippet = text;
        return this;
    }

    @NonNull
    public MarkerOptions icon(@Nullable BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }
}
