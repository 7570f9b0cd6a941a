// Stand-in for Google Maps (Play services): Play services need a device.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    boolean clickable;

    @NonNull
    public PolygonOptions clickable(boolean value) {
        clickable = value;
        return this;
    }

    @NonNull
    public PolygonOptions addAll(@NonNull Iterable<LatLng> more) {
        for (LatLng point : more) {
            points.add(point);
        }
        return this;
    }
}
