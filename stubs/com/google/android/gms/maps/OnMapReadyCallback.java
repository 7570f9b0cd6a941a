// Stand-in for Google Maps (Play services): Play services need a device.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap map);
}
