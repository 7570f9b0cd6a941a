// Stand-in for Google Play services' GoogleApiClient: Play services need a device. Connecting
// needs nothing here, so connect() reports onConnected on the main thread; location calls made
// through the client hand on to android.location.LocationManager.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class GoogleApiClient {
    /** The auto-manage ids in use, per activity: one activity can auto-manage one client per id. */
    private static final Map<FragmentActivity, Set<Integer>> AUTO_MANAGED = new WeakHashMap<>();

    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<android.location.LocationListener> locationListeners = new ArrayList<>();
    private boolean connected;

    private GoogleApiClient(Context context, List<ConnectionCallbacks> connectionCallbacks) {
        this.context = context.getApplicationContext();
        this.connectionCallbacks = connectionCallbacks;
    }

    public interface ConnectionCallbacks {
        void onConnected(@Nullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public void connect() {
        if (connected) {
            return;
        }
        connected = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConnectionCallbacks callbacks : connectionCallbacks) {
                callbacks.onConnected(null);
            }
        });
    }

    /** Also stops the location updates asked for through this client. */
    public void disconnect() {
        connected = false;
        for (android.location.LocationListener listener : locationListeners) {
            ((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .removeUpdates(listener);
        }
        locationListeners.clear();
    }

    public boolean isConnected() {
        return connected;
    }

    /** The context location calls made through this client use (stand-in only). */
    public Context getContext() {
        return context;
    }

    /** Location updates to stop when the client disconnects (stand-in only). */
    public void keepUntilDisconnect(android.location.LocationListener listener) {
        locationListeners.add(listener);
    }

    public static final class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private FragmentActivity managingActivity;
        private int managingId;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /** The client disconnects when the activity is destroyed. */
        @NonNull
        public Builder enableAutoManage(@NonNull FragmentActivity activity, int clientId,
                @Nullable OnConnectionFailedListener listener) {
            managingActivity = activity;
            managingId = clientId;
            return this;
        }

        @NonNull
        public Builder addConnectionCallbacks(@NonNull ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        /** Connecting never fails here, so the listener is never called. */
        @NonNull
        public Builder addOnConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
            return this;
        }

        @NonNull
        public Builder addApi(@NonNull Api api) {
            return this;
        }

        @NonNull
        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(context, connectionCallbacks);
            if (managingActivity != null) {
                Set<Integer> ids = AUTO_MANAGED.computeIfAbsent(managingActivity, activity -> new HashSet<>());
                if (!ids.add(managingId)) {
                    throw new IllegalStateException("Already managing a GoogleApiClient with id " + managingId);
                }
                managingActivity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        client.disconnect();
                        AUTO_MANAGED.remove(managingActivity);
                    }
                });
            }
            return client;
        }
    }
}
