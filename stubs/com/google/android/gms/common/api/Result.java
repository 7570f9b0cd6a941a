// Stand-in for Google Play services' Result: Play services need a device.
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public interface Result {
    @NonNull
    Status getStatus();
}
