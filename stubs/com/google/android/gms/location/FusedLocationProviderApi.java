// Stand-in for Google Play services location (the GoogleApiClient form): Play services need a
// device. Locations come from android.location.LocationManager (see LocationUpdates).
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;

public final class FusedLocationProviderApi {
    FusedLocationProviderApi() {}

    @Nullable
    public Location getLastLocation(@NonNull GoogleApiClient client) {
        return LocationUpdates.lastKnown(client.getContext());
    }

    /** Updates reach the listener on the main thread until the client disconnects. */
    public void requestLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationRequest request,
            @NonNull LocationListener listener) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        client.keepUntilDisconnect(LocationUpdates.start(client.getContext(), request,
                listener::onLocationChanged, Looper.getMainLooper()));
    }
}
