// Stand-in for Google Play services' CancellationTokenSource: Play services need a device.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken() {};

    @NonNull
    public CancellationToken getToken() {
        return token;
    }
}
