/*
 * Assembles a WeightScaleFactoryCreator from five providers: DeviceStore, DispatcherProvider,
 * WeightScaleDataHandler, CurrentTimeProvider and WeightScaleDataResolver. The constructor and
 * create() only store the providers. get() resolves each one and forwards the values to
 * newInstance(), which calls the creator's constructor with the arguments in the same order.
 * newInstance() also accepts ready-made objects when no providers are involved.
 */
package com.meldalio.dataconnections.and.weightscale.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.dataconnections.and.weightscale.WeightScaleDataHandler;
import com.meldalio.dataconnections.and.weightscale.WeightScaleDataResolver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightScaleFactoryCreator_Factory implements Factory<WeightScaleFactoryCreator> {
  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * This field holds a Provider of a DispatcherProvider, and get() calls it to obtain the
   * DispatcherProvider value itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider;

  private final Provider<CurrentTimeProvider> timeProvider;

  private final Provider<WeightScaleDataResolver> weightScaleDataResolverProvider;

  public WeightScaleFactoryCreator_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<WeightScaleDataResolver> weightScaleDataResolverProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.weightScaleDataHandlerProvider = weightScaleDataHandlerProvider;
    this.timeProvider = timeProvider;
    this.weightScaleDataResolverProvider = weightScaleDataResolverProvider;
  }

  /**
   * Static shorthand for the constructor, taking the same five providers in the same order.
   */
  public static WeightScaleFactoryCreator_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<WeightScaleDataResolver> weightScaleDataResolverProvider) {
    return new WeightScaleFactoryCreator_Factory(deviceStoreProvider, dispatcherProvider, weightScaleDataHandlerProvider, timeProvider, weightScaleDataResolverProvider);
  }

  public static WeightScaleFactoryCreator newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, WeightScaleDataHandler weightScaleDataHandler,
      CurrentTimeProvider timeProvider, WeightScaleDataResolver weightScaleDataResolver) {
    // Each parameter has its own type, so passing the arguments in the wrong order fails to
    // compile rather than mixing up dependencies.
    return new WeightScaleFactoryCreator(deviceStore, dispatcherProvider, weightScaleDataHandler, timeProvider, weightScaleDataResolver);
  }

  @Override
  public WeightScaleFactoryCreator get() {
    // Each call reads all five providers in field order and builds a new creator. A provider that
    // throws stops the build before construction.
    return newInstance(deviceStoreProvider.get(), dispatcherProvider.get(), weightScaleDataHandlerProvider.get(), timeProvider.get(), weightScaleDataResolverProvider.get());
  }
}
