/*
 * Dagger factory that assembles a BloodPressureControllerFactory from five providers: device
 * store, dispatchers, data handler, clock and data resolver. create stores the providers without
 * touching them. Each get pulls one value from every provider, casts it, and hands all five to
 * newInstance, which calls the constructor in the same fixed order. newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.controller;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.BloodPressureDataHandler;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.BloodPressureDataResolver;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BloodPressureControllerFactory_Factory implements Factory {
  /**
   * The Provider fields are raw, so no type is checked when they are stored. A wrongly wired
   * provider fails only later, at the cast inside get.
   */
  private final Provider deviceStoreProvider;

  private final Provider dispatcherProvider;

  private final Provider bloodPressureDataHandlerProvider;

  private final Provider timeProvider;

  private final Provider bloodPressureDataResolverProvider;

  /**
   * Private, so instances come only through create.
   */
  private BloodPressureControllerFactory_Factory(Provider deviceStoreProvider,
      Provider dispatcherProvider,
      Provider bloodPressureDataHandlerProvider,
      Provider timeProvider,
      Provider bloodPressureDataResolverProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bloodPressureDataHandlerProvider = bloodPressureDataHandlerProvider;
    this.timeProvider = timeProvider;
    this.bloodPressureDataResolverProvider = bloodPressureDataResolverProvider;
  }

  @Override
  public BloodPressureControllerFactory get() {
    // Providers are queried left to right on every call. Whether a provider returns the same
    // object each time depends on its own scope, not on this class. A provider that yields the
    // wrong type throws ClassCastException here.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (BloodPressureDataHandler) bloodPressureDataHandlerProvider.get(), (CurrentTimeProvider) timeProvider.get(), (BloodPressureDataResolver) bloodPressureDataResolverProvider.get());
  }

  public static BloodPressureControllerFactory_Factory create(
      Provider deviceStoreProvider, Provider dispatcherProvider,
      Provider bloodPressureDataHandlerProvider,
      Provider timeProvider,
      Provider bloodPressureDataResolverProvider) {
    // All five parameters share the raw Provider type, so swapping two of them, such as the
    // handler and the resolver, still compiles and only breaks at get.
    return new BloodPressureControllerFactory_Factory(deviceStoreProvider, dispatcherProvider, bloodPressureDataHandlerProvider, timeProvider, bloodPressureDataResolverProvider);
  }

  public static BloodPressureControllerFactory newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, BloodPressureDataHandler bloodPressureDataHandler,
      CurrentTimeProvider timeProvider, BloodPressureDataResolver bloodPressureDataResolver) {
    // Typed parameters, so the compiler catches misordered arguments here, unlike in create.
    return new BloodPressureControllerFactory(deviceStore, dispatcherProvider, bloodPressureDataHandler, timeProvider, bloodPressureDataResolver);
  }
}
