// Stand-in for Google Play services location settings: Play services need a device.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {
    private final List<LocationRequest> requests;

    private LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }

    /** A high-accuracy request needs the GPS provider; others make do with the network one. */
    boolean needsGps() {
        for (LocationRequest request : requests) {
            if (request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY) {
                return true;
            }
        }
        return false;
    }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        @NonNull
        public Builder addLocationRequest(@NonNull LocationRequest request) {
            requests.add(request);
            return this;
        }

        /** Kept for the settings dialog of a device; the stand-in has no dialog. */
        @NonNull
        public Builder setAlwaysShow(boolean show) {
            alwaysShow = show;
            return this;
        }

        @NonNull
        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(requests));
        }
    }
}
