// Stand-in for Google Play services location: Play services need a device.
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /** Oldest first. */
    @NonNull
    public List<Location> getLocations() {
        return locations;
    }
}
