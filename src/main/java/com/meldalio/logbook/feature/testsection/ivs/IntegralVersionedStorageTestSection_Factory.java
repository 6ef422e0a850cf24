/*
 * Produces IntegralVersionedStorageTestSection objects for Dagger from three providers: the build
 * type, a dispatcher provider and the storage itself. The constructor is private, so a factory can
 * only be obtained through create(). Each get() then resolves every provider once and passes the
 * results to newInstance(), which calls the section constructor.
 */
package com.meldalio.logbook.feature.testsection.ivs;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.integralversionedstorage.IntegralVersionedStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntegralVersionedStorageTestSection_Factory implements Factory<IntegralVersionedStorageTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  /**
   * Holds a Provider whose value is itself a DispatcherProvider, so the section receives that
   * object rather than a single dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IntegralVersionedStorage> integralVersionedStorageProvider;

  private IntegralVersionedStorageTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IntegralVersionedStorage> integralVersionedStorageProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.integralVersionedStorageProvider = integralVersionedStorageProvider;
  }

  @Override
  public IntegralVersionedStorageTestSection get() {
    // Arguments must follow newInstance's order of build type, dispatcher and storage. The three
    // providers have distinct types, so swapping any two would fail to compile.
    return newInstance(buildTypeProvider.get(), dispatcherProvider.get(), integralVersionedStorageProvider.get());
  }

  public static IntegralVersionedStorageTestSection_Factory create(
      Provider<BuildType> buildTypeProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<IntegralVersionedStorage> integralVersionedStorageProvider) {
    return new IntegralVersionedStorageTestSection_Factory(buildTypeProvider, dispatcherProvider, integralVersionedStorageProvider);
  }

  public static IntegralVersionedStorageTestSection newInstance(BuildType buildType,
      DispatcherProvider dispatcher, IntegralVersionedStorage integralVersionedStorage) {
    return new IntegralVersionedStorageTestSection(buildType, dispatcher, integralVersionedStorage);
  }
}
