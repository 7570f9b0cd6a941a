// Stand-in for Google Play services location: Play services need a device. The fused provider is
// replaced by android.location.LocationManager (which Robolectric drives with ShadowLocationManager).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.function.Consumer;

/** The hand-over to LocationManager that the fused client and FusedLocationApi share. */
final class LocationUpdates {
    private LocationUpdates() {}

    static LocationManager manager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of any provider, or null when none has one. */
    static Location lastKnown(Context context) {
        LocationManager manager = manager(context);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Listens on every enabled provider but the passive one, at the request's interval. */
    static android.location.LocationListener start(Context context, LocationRequest request,
            Consumer<Location> receiver, Looper looper) {
        LocationManager manager = manager(context);
        android.location.LocationListener listener = receiver::accept;
        for (String provider : manager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            }
        }
        return listener;
    }

    static void stop(Context context, android.location.LocationListener listener) {
        if (listener != null) {
            manager(context).removeUpdates(listener);
        }
    }
}
