/*
 * Builds FirebaseDeviceToken objects for Dagger. create stores a provider of DispatcherProvider,
 * and each get call reads one from it and passes it through newInstance to the constructor.
 */
package com.meldalio.logbook.common.notification.devicetoken;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseDeviceToken_Factory implements Factory {
  private final Provider dispatcherProvider;

  private FirebaseDeviceToken_Factory(Provider dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static FirebaseDeviceToken_Factory create(
      Provider dispatcherProvider) {
    return new FirebaseDeviceToken_Factory(dispatcherProvider);
  }

  public static FirebaseDeviceToken newInstance(DispatcherProvider dispatcherProvider) {
    // Each call constructs a new FirebaseDeviceToken, and this class keeps no cached instance.
    return new FirebaseDeviceToken(dispatcherProvider);
  }

  @Override
  public FirebaseDeviceToken get() {
    return newInstance((DispatcherProvider) dispatcherProvider.get());
  }
}
