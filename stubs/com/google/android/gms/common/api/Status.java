// Stand-in for Google Play services' Status: Play services need a device. Its resolution is the
// system screen that fixes the problem (e.g. the location settings).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Status implements Result {
    private final int statusCode;
    private final Intent resolution;

    public Status(int statusCode, @Nullable Intent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** Opens the resolution screen; its outcome comes back to onActivityResult with requestCode. */
    public void startResolutionForResult(@NonNull Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (resolution == null) {
            throw new IntentSender.SendIntentException("No resolution for status " + statusCode);
        }
        activity.startActivityForResult(resolution, requestCode);
    }

    @NonNull
    @Override
    public Status getStatus() {
        return this;
    }
}
