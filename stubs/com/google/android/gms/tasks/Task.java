// Stand-in for Google Play services' Task: Play services need a device. The stand-in's tasks are
// complete when made; a listener gets the result on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Task<T> {
    private final T result;

    public Task(@Nullable T result) {
        this.result = result;
    }

    @NonNull
    public Task<T> addOnSuccessListener(@NonNull OnSuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
