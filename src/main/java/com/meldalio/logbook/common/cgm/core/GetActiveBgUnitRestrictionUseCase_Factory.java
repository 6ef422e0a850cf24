/*
 * Builds GetActiveBgUnitRestrictionUseCase objects, which depend on a GetForcedBgUnitUseCase, a
 * DeviceStore and a DispatcherProvider. The factory keeps a Provider for each and, on every get(),
 * resolves them in that order and forwards the cast results to newInstance().
 */
package com.meldalio.logbook.common.cgm.core;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetActiveBgUnitRestrictionUseCase_Factory implements Factory {
  /**
   * Yields the forced-unit use case, a type that GetForcedBgUnitUseCase_Factory in this package
   * builds from an EnabledFeatureProvider.
   */
  private final Provider getForcedBgUnitProvider;

  private final Provider deviceStoreProvider;

  private final Provider dispatcherProvider;

  private GetActiveBgUnitRestrictionUseCase_Factory(
      Provider getForcedBgUnitProvider,
      Provider deviceStoreProvider,
      Provider dispatcherProvider) {
    this.getForcedBgUnitProvider = getForcedBgUnitProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetActiveBgUnitRestrictionUseCase get() {
    // A source returning the wrong type fails here with a ClassCastException rather than at
    // create() time.
    return newInstance((GetForcedBgUnitUseCase) getForcedBgUnitProvider.get(), (DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  /**
   * All three parameters have type Provider, so their order is the only thing tying each one to its
   * role.
   */
  public static GetActiveBgUnitRestrictionUseCase_Factory create(
      Provider getForcedBgUnitProvider,
      Provider deviceStoreProvider, Provider dispatcherProvider) {
    return new GetActiveBgUnitRestrictionUseCase_Factory(getForcedBgUnitProvider, deviceStoreProvider, dispatcherProvider);
  }

  /**
   * Bypasses the Providers entirely.
   */
  public static GetActiveBgUnitRestrictionUseCase newInstance(
      GetForcedBgUnitUseCase getForcedBgUnitUseCase, DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider) {
    return new GetActiveBgUnitRestrictionUseCase(getForcedBgUnitUseCase, deviceStore, dispatcherProvider);
  }
}
