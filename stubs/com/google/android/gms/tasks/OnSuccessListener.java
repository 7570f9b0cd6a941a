// Stand-in for Google Play services' OnSuccessListener: Play services need a device.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
