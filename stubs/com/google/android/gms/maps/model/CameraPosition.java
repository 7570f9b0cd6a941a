// Stand-in for Google Maps (Play services): Play services need a device.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class CameraPosition {
    @NonNull
    public final LatLng target;
    public final float zoom;

    public CameraPosition(@NonNull LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
