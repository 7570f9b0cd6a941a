// Stand-in for Google Play services location settings: Play services need a device.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {
    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    @NonNull
    @Override
    public Status getStatus() {
        return status;
    }
}
