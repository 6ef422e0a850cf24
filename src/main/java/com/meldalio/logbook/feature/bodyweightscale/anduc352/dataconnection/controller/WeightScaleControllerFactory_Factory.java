/*
 * Builds WeightScaleControllerFactory objects for Dagger from five providers: the device store,
 * dispatchers, the data handler, the current time source and the data resolver. create() only
 * stores the providers, and each get() resolves all five and passes the values to newInstance(),
 * which calls the constructor. Because resolution happens in get() rather than at creation, each
 * controller factory receives whatever instances the providers return at that moment.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.controller;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.WeightScaleDataHandler;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.WeightScaleDataResolver;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeightScaleControllerFactory_Factory implements Factory<WeightScaleControllerFactory> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider;

  private final Provider<CurrentTimeProvider> timeProvider;

  private final Provider<WeightScaleDataResolver> weightScaleDataResolverProvider;

  /**
   * Private, so factories come only from create(); the providers are stored as given, and a null
   * one surfaces only when get() dereferences it.
   */
  private WeightScaleControllerFactory_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<WeightScaleDataResolver> weightScaleDataResolverProvider) {
    // Nothing is resolved while storing, so building this factory does not touch the device store
    // or the time source.
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.weightScaleDataHandlerProvider = weightScaleDataHandlerProvider;
    this.timeProvider = timeProvider;
    this.weightScaleDataResolverProvider = weightScaleDataResolverProvider;
  }

  @Override
  public WeightScaleControllerFactory get() {
    // Each call resolves every provider anew, in parameter order, and hands the values to
    // newInstance() positionally, so the argument list must stay aligned with its signature.
    return newInstance(deviceStoreProvider.get(), dispatcherProvider.get(), weightScaleDataHandlerProvider.get(), timeProvider.get(), weightScaleDataResolverProvider.get());
  }

  public static WeightScaleControllerFactory_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<WeightScaleDataResolver> weightScaleDataResolverProvider) {
    // Each call returns a distinct factory object, unlike the argument-free factories that share
    // one instance.
    return new WeightScaleControllerFactory_Factory(deviceStoreProvider, dispatcherProvider, weightScaleDataHandlerProvider, timeProvider, weightScaleDataResolverProvider);
  }

  /**
   * Usable without any factory instance: a caller that already holds the five dependencies can
   * build a WeightScaleControllerFactory directly.
   */
  public static WeightScaleControllerFactory newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, WeightScaleDataHandler weightScaleDataHandler,
      CurrentTimeProvider time, WeightScaleDataResolver weightScaleDataResolver) {
    return new WeightScaleControllerFactory(deviceStore, dispatcherProvider, weightScaleDataHandler, time, weightScaleDataResolver);
  }
}
