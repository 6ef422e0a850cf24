/*
 * Forwards connectivity broadcasts to a listener as a single online flag, taken from
 * ConnectivityStateProvider rather than from the broadcast itself.
 */
package com.meldalio.android.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.monitoring.log.Log;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    public static final String TAG = "ConnectivityChangeReceiver";
    private final OnConnectivityChangedListener mListener;
    private final ConnectivityStateProvider connectivityStateProvider;

    public ConnectivityChangeReceiver(OnConnectivityChangedListener listener,
                                      ConnectivityStateProvider connectivityStateProvider) {
        mListener = listener;
        this.connectivityStateProvider = connectivityStateProvider;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is ignored; the flag comes from the provider's current state at the moment of
        // delivery.
        boolean connected = this.connectivityStateProvider.getConnectivityState().getValue().isConnected();
        Log.INSTANCE.d(TAG, "On connectivity changed Online: " + connected);
        // The listener is called on every broadcast, even when the connected value has not changed
        // since the last one.
        mListener.onConnectivityChanged(connected);
    }

    public interface OnConnectivityChangedListener {
        void onConnectivityChanged(boolean connected);
    }

}
