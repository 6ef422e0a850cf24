package com.meldalio.logbook.common.cgm.core;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds a GetActiveBgUnitRestrictionUseCase. Its forced-unit use case is whatever the first field
 * returns, and a new use case is built on every get().
 */
public final class GetActiveBgUnitRestrictionUseCase_Factory implements d_2 {
  private final g_2 getForcedBgUnitProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 dispatcherProvider;

  private GetActiveBgUnitRestrictionUseCase_Factory(
      g_2 getForcedBgUnitProvider,
      g_2 deviceStoreProvider,
      g_2 dispatcherProvider) {
    this.getForcedBgUnitProvider = getForcedBgUnitProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetActiveBgUnitRestrictionUseCase get() {
    // Three casts in constructor order. A wrong type from any field throws ClassCastException
    // here.
    return newInstance((GetForcedBgUnitUseCase) getForcedBgUnitProvider.get(), (DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  /**
   * All three parameters have type g_2, so their order is the only thing tying each one to its
   * role.
   */
  public static GetActiveBgUnitRestrictionUseCase_Factory create(
      g_2 getForcedBgUnitProvider,
      g_2 deviceStoreProvider, g_2 dispatcherProvider) {
    return new GetActiveBgUnitRestrictionUseCase_Factory(getForcedBgUnitProvider, deviceStoreProvider, dispatcherProvider);
  }

  public static GetActiveBgUnitRestrictionUseCase newInstance(
      GetForcedBgUnitUseCase getForcedBgUnitUseCase, DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider) {
    return new GetActiveBgUnitRestrictionUseCase(getForcedBgUnitUseCase, deviceStore, dispatcherProvider);
  }
}
