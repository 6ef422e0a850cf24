package com.meldalio.logbook.integration.device.stateupdate;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves four providers and builds a new DevicesEnabledStateObserver. Nothing is held
 * between calls.
 */
public final class DevicesEnabledStateObserver_Factory implements Factory {
  private final Provider deviceStoreProvider;

  /**
   * Unlike its neighbours, this field lacks the Provider suffix. It is still a Provider whose get()
   * result is cast to EnabledFeatureProvider.
   */
  private final Provider enabledFeatureProvider;

  private final Provider ioCoroutineScopeProvider;

  private final Provider supportedDevicesProvider;

  /**
   * All arguments are Provider, so the compiler accepts any order. It must match newInstance: store,
   * features, scope, supported devices. Null is not rejected here.
   */
  private DevicesEnabledStateObserver_Factory(Provider deviceStoreProvider,
      Provider enabledFeatureProvider,
      Provider ioCoroutineScopeProvider,
      Provider supportedDevicesProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.supportedDevicesProvider = supportedDevicesProvider;
  }

  @Override
  public DevicesEnabledStateObserver get() {
    return newInstance((DeviceStore) deviceStoreProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (SupportedDevices) supportedDevicesProvider.get());
  }

  public static DevicesEnabledStateObserver_Factory create(
      Provider deviceStoreProvider,
      Provider enabledFeatureProvider,
      Provider ioCoroutineScopeProvider,
      Provider supportedDevicesProvider) {
    return new DevicesEnabledStateObserver_Factory(deviceStoreProvider, enabledFeatureProvider, ioCoroutineScopeProvider, supportedDevicesProvider);
  }

  public static DevicesEnabledStateObserver newInstance(DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider, IoCoroutineScope ioCoroutineScope,
      SupportedDevices supportedDevices) {
    return new DevicesEnabledStateObserver(deviceStore, enabledFeatureProvider, ioCoroutineScope, supportedDevices);
  }
}
