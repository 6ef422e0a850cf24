/*
 * Dagger factory for RalneNexEnableDeviceUsageUseCase, which needs a DeviceStore and an
 * IoCoroutineScope. create stores one provider per dependency, and get resolves both, store first,
 * before calling newInstance.
 */
package com.meldalio.logbook.feature.pen.ralnenex.device;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalneNexEnableDeviceUsageUseCase_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider ioCoroutineScopeProvider;

  private RalneNexEnableDeviceUsageUseCase_Factory(Provider deviceStoreProvider,
      Provider ioCoroutineScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public RalneNexEnableDeviceUsageUseCase get() {
    // Each get call asks both providers anew and builds a new use case; whether the store or scope
    // is shared depends on how those providers are scoped.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  public static RalneNexEnableDeviceUsageUseCase_Factory create(
      Provider deviceStoreProvider, Provider ioCoroutineScopeProvider) {
    return new RalneNexEnableDeviceUsageUseCase_Factory(deviceStoreProvider, ioCoroutineScopeProvider);
  }

  /**
   * Static entry that skips the providers, so code already holding both dependencies can build the
   * use case the same way get does.
   */
  public static RalneNexEnableDeviceUsageUseCase newInstance(DeviceStore deviceStore,
      IoCoroutineScope ioCoroutineScope) {
    return new RalneNexEnableDeviceUsageUseCase(deviceStore, ioCoroutineScope);
  }
}
