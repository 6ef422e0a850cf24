/*
 * Builds BloodPressureFactoryCreator objects for Dagger from five dependencies: a saved-device
 * store, a dispatcher provider, a handler, a current-time provider and a resolver. The constructor
 * keeps one Provider for each of them. get pulls a value from all five and passes them to
 * newInstance, which calls the constructor with the arguments in that same order. create is the
 * static entry point that wraps the five providers in a new factory.
 */
package com.meldalio.dataconnections.bpm.and.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.dataconnections.bpm.and.BloodPressureDataHandler;
import com.meldalio.dataconnections.bpm.and.BloodPressureDataResolver;
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureFactoryCreator_Factory implements Factory<BloodPressureFactoryCreator> {
  private final Provider<SavedDeviceStore> savedDeviceStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider;

  private final Provider<CurrentTimeProvider> timeProvider;

  private final Provider<BloodPressureDataResolver> bloodPressureDataResolverProvider;

  public BloodPressureFactoryCreator_Factory(
      Provider<SavedDeviceStore> savedDeviceStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<BloodPressureDataResolver> bloodPressureDataResolverProvider) {
    this.savedDeviceStoreProvider = savedDeviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bloodPressureDataHandlerProvider = bloodPressureDataHandlerProvider;
    this.timeProvider = timeProvider;
    this.bloodPressureDataResolverProvider = bloodPressureDataResolverProvider;
  }

  @Override
  public BloodPressureFactoryCreator get() {
    // The providers are read left to right, one get call each per creation, so any side effects of
    // those providers happen in this order. The five parameter types are all different, so passing
    // them in the wrong order would not compile.
    return newInstance(savedDeviceStoreProvider.get(), dispatcherProvider.get(), bloodPressureDataHandlerProvider.get(), timeProvider.get(), bloodPressureDataResolverProvider.get());
  }

  public static BloodPressureFactoryCreator_Factory create(
      Provider<SavedDeviceStore> savedDeviceStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<BloodPressureDataResolver> bloodPressureDataResolverProvider) {
    return new BloodPressureFactoryCreator_Factory(savedDeviceStoreProvider, dispatcherProvider, bloodPressureDataHandlerProvider, timeProvider, bloodPressureDataResolverProvider);
  }

  /**
   * Can be called directly with ready objects, bypassing the providers. None of the five arguments
   * is checked for null here.
   */
  public static BloodPressureFactoryCreator newInstance(SavedDeviceStore savedDeviceStore,
      DispatcherProvider dispatcherProvider, BloodPressureDataHandler bloodPressureDataHandler,
      CurrentTimeProvider timeProvider, BloodPressureDataResolver bloodPressureDataResolver) {
    return new BloodPressureFactoryCreator(savedDeviceStore, dispatcherProvider, bloodPressureDataHandler, timeProvider, bloodPressureDataResolver);
  }
}
