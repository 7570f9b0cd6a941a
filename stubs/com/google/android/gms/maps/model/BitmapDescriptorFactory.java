// Stand-in for Google Maps (Play services): Play services need a device.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    @NonNull
    public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
