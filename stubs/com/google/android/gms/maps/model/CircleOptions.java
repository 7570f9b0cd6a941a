// Stand-in for Google Maps (Play services): Play services need a device.
package com.google.android.gms.maps.model;

import android.graphics.Color;

import androidx.annotation.NonNull;

public final class CircleOptions {
    LatLng center;
    double radius;
    int strokeColor = Color.BLACK;
    int fillColor = Color.TRANSPARENT;
    float strokeWidth = 10f;

    @NonNull
    public CircleOptions center(@NonNull LatLng value) {
        center = value;
        return this;
    }

    /** In metres. */
    @NonNull
    public CircleOptions radius(double metres) {
        radius = metres;
        return this;
    }

    @NonNull
    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    @NonNull
    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    @NonNull
    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }
}
