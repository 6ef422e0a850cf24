/*
 * Builds LillyConnectionManager instances from an insulin transmitter factory and a dispatcher
 * provider. get resolves both providers and passes them to newInstance, so each call to get
 * constructs a new manager.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyConnectionManager_Factory implements Factory<LillyConnectionManager> {
  private final Provider<InsulinTransmitterFactory> insulinTransmitterFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LillyConnectionManager_Factory(
      Provider<InsulinTransmitterFactory> insulinTransmitterFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.insulinTransmitterFactoryProvider = insulinTransmitterFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LillyConnectionManager get() {
    // Providers are resolved in constructor parameter order. newInstance can also be called
    // directly with values already in hand.
    return newInstance(insulinTransmitterFactoryProvider.get(), dispatcherProvider.get());
  }

  public static LillyConnectionManager_Factory create(
      Provider<InsulinTransmitterFactory> insulinTransmitterFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LillyConnectionManager_Factory(insulinTransmitterFactoryProvider, dispatcherProvider);
  }

  public static LillyConnectionManager newInstance(
      InsulinTransmitterFactory insulinTransmitterFactory, DispatcherProvider dispatcherProvider) {
    return new LillyConnectionManager(insulinTransmitterFactory, dispatcherProvider);
  }
}
