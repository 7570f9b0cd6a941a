// Stand-in for Google Play services' Api: Play services need a device. It only names an API.
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public final class Api {
    private final String name;

    public Api(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
