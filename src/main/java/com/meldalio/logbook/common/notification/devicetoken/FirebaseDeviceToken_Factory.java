package com.meldalio.logbook.common.notification.devicetoken;

import com.meldalio.async.coroutine.DispatcherProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new FirebaseDeviceToken on every get, using the DispatcherProvider held in
 * dispatcherProvider.
 */
public final class FirebaseDeviceToken_Factory implements d_2 {
  private final g_2 dispatcherProvider;

  private FirebaseDeviceToken_Factory(g_2 dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static FirebaseDeviceToken_Factory create(
      g_2 dispatcherProvider) {
    return new FirebaseDeviceToken_Factory(dispatcherProvider);
  }

  public static FirebaseDeviceToken newInstance(DispatcherProvider dispatcherProvider) {
    return new FirebaseDeviceToken(dispatcherProvider);
  }

  @Override
  public FirebaseDeviceToken get() {
    // Fails with ClassCastException if the held value does not yield a DispatcherProvider.
    return newInstance((DispatcherProvider) dispatcherProvider.get());
  }
}
