/*
 * Assembles a BloodPressureFactoryCreator from five providers: DeviceStore, DispatcherProvider,
 * BloodPressureDataHandler, CurrentTimeProvider and BloodPressureDataResolver. The constructor and
 * create() only store these providers. get() resolves each of them and hands the results to
 * newInstance(), which passes them to the creator's constructor in the same order. Callers that
 * already hold the five objects can use newInstance() without providers.
 */
package com.meldalio.dataconnections.and.bpm.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.dataconnections.and.bpm.BloodPressureDataHandler;
import com.meldalio.dataconnections.and.bpm.BloodPressureDataResolver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureFactoryCreator_Factory implements Factory<BloodPressureFactoryCreator> {
  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Despite its name, this field is a Provider of a DispatcherProvider, and get() calls it to
   * obtain the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider;

  private final Provider<CurrentTimeProvider> timeProvider;

  private final Provider<BloodPressureDataResolver> bloodPressureDataResolverProvider;

  public BloodPressureFactoryCreator_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<BloodPressureDataResolver> bloodPressureDataResolverProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bloodPressureDataHandlerProvider = bloodPressureDataHandlerProvider;
    this.timeProvider = timeProvider;
    this.bloodPressureDataResolverProvider = bloodPressureDataResolverProvider;
  }

  /**
   * Static shorthand for the constructor, taking the same five providers in the same order.
   */
  public static BloodPressureFactoryCreator_Factory create(Provider<DeviceStore> deviceStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<BloodPressureDataResolver> bloodPressureDataResolverProvider) {
    return new BloodPressureFactoryCreator_Factory(deviceStoreProvider, dispatcherProvider, bloodPressureDataHandlerProvider, timeProvider, bloodPressureDataResolverProvider);
  }

  public static BloodPressureFactoryCreator newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, BloodPressureDataHandler bloodPressureDataHandler,
      CurrentTimeProvider timeProvider, BloodPressureDataResolver bloodPressureDataResolver) {
    // The five parameters all have distinct types, so a misordered call fails to compile instead
    // of wiring the wrong object.
    return new BloodPressureFactoryCreator(deviceStore, dispatcherProvider, bloodPressureDataHandler, timeProvider, bloodPressureDataResolver);
  }

  @Override
  public BloodPressureFactoryCreator get() {
    // Every call pulls a value from each provider in field order and builds a new creator. If any
    // provider throws, the constructor is never reached.
    return newInstance(deviceStoreProvider.get(), dispatcherProvider.get(), bloodPressureDataHandlerProvider.get(), timeProvider.get(), bloodPressureDataResolverProvider.get());
  }
}
