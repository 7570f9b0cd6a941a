// Stand-in for Google Play services location: Play services need a device. Locations come from
// android.location.LocationManager (see LocationUpdates).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The newest location the device knows; the task's result is null when there is none. */
    @NonNull
    public Task<Location> getLastLocation() {
        return new Task<>(LocationUpdates.lastKnown(context));
    }

    /** The stand-in's tasks are complete when made, so the current fix is the newest the device has. */
    @NonNull
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return new Task<>(LocationUpdates.lastKnown(context));
    }

    /** Each new location reaches the callback on the looper's thread as a one-location result. */
    public void requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback,
            Looper looper) {
        removeLocationUpdates(callback);
        listeners.put(callback, LocationUpdates.start(context, request,
                location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))),
                looper != null ? looper : Looper.getMainLooper()));
    }

    public void removeLocationUpdates(@NonNull LocationCallback callback) {
        LocationUpdates.stop(context, listeners.remove(callback));
    }
}
