/*
 * Assembles a WeightScaleFactoryCreator from five dependencies: the saved-device store, a
 * dispatcher provider, a weight-scale data handler, a current-time provider and a data resolver.
 * Each dependency is held as a Provider and resolved only when get() runs. The resolved values
 * then go through newInstance to the constructor in a fixed order. create() and the public
 * constructor build the same factory, and newInstance lets a caller build the creator from values
 * it already holds.
 */
package com.meldalio.dataconnections.weightscale.and.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore;
import com.meldalio.dataconnections.weightscale.and.WeightScaleDataHandler;
import com.meldalio.dataconnections.weightscale.and.WeightScaleDataResolver;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightScaleFactoryCreator_Factory implements Factory<WeightScaleFactoryCreator> {
  private final Provider<SavedDeviceStore> savedDeviceStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider;

  private final Provider<CurrentTimeProvider> timeProvider;

  private final Provider<WeightScaleDataResolver> weightScaleDataResolverProvider;

  public WeightScaleFactoryCreator_Factory(
      Provider<SavedDeviceStore> savedDeviceStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<WeightScaleDataResolver> weightScaleDataResolverProvider) {
    this.savedDeviceStoreProvider = savedDeviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.weightScaleDataHandlerProvider = weightScaleDataHandlerProvider;
    this.timeProvider = timeProvider;
    this.weightScaleDataResolverProvider = weightScaleDataResolverProvider;
  }

  @Override
  public WeightScaleFactoryCreator get() {
    // The providers are called left to right in constructor-parameter order. Each get() may return
    // a new or a shared instance depending on how that provider was bound, so two creators
    // obtained here need not share a handler or resolver.
    return newInstance(savedDeviceStoreProvider.get(), dispatcherProvider.get(), weightScaleDataHandlerProvider.get(), timeProvider.get(), weightScaleDataResolverProvider.get());
  }

  public static WeightScaleFactoryCreator_Factory create(
      Provider<SavedDeviceStore> savedDeviceStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<WeightScaleDataResolver> weightScaleDataResolverProvider) {
    return new WeightScaleFactoryCreator_Factory(savedDeviceStoreProvider, dispatcherProvider, weightScaleDataHandlerProvider, timeProvider, weightScaleDataResolverProvider);
  }

  /**
   * The argument order must match the WeightScaleFactoryCreator constructor. Here
   * dispatcherProvider and timeProvider are already-resolved objects, not javax Providers, despite
   * their names.
   */
  public static WeightScaleFactoryCreator newInstance(SavedDeviceStore savedDeviceStore,
      DispatcherProvider dispatcherProvider, WeightScaleDataHandler weightScaleDataHandler,
      CurrentTimeProvider timeProvider, WeightScaleDataResolver weightScaleDataResolver) {
    return new WeightScaleFactoryCreator(savedDeviceStore, dispatcherProvider, weightScaleDataHandler, timeProvider, weightScaleDataResolver);
  }
}
