// Stand-in for Google Maps (Play services): Play services need a device. It keeps the icon's bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @NonNull
    public Bitmap getBitmap() {
        return bitmap;
    }
}
