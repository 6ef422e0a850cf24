/*
 * Calls its listener only when a broadcast arrives and MainActivity.checkIfInternetExist reports a
 * connection. Broadcasts received while offline are ignored. The listener is fixed at
 * construction.
 */
package com.meldalio.android.companion.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meldalio.android.companion.MainActivity;

public class ConnectivityChangeReceiver extends BroadcastReceiver {
  private final OnConnectivityChangedListener mListener;

  public ConnectivityChangeReceiver(OnConnectivityChangedListener listener){
    mListener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if(MainActivity.checkIfInternetExist(context)){
      mListener.onConnectivityChangedToOnline();
    }
  }

  public interface OnConnectivityChangedListener{

    void onConnectivityChangedToOnline();
  }
}
