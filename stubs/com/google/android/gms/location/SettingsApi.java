// Stand-in for Google Play services location settings: Play services need a device. The answer
// comes from android.location.LocationManager: location on and a GPS or network provider enabled.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {
    SettingsApi() {}

    @NonNull
    public PendingResult<LocationSettingsResult> checkLocationSettings(@NonNull GoogleApiClient client,
            @NonNull LocationSettingsRequest request) {
        LocationManager manager = LocationUpdates.manager(client.getContext());
        boolean on = manager.isLocationEnabled()
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || (!request.needsGps() && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)));
        Status status = on ? new Status(LocationSettingsStatusCodes.SUCCESS, null)
                : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}
