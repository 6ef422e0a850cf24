package com.meldalio.logbook.integration.device.stateupdate;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() resolves four providers and builds a new DevicesEnabledStateObserver. Nothing is held
 * between calls.
 */
public final class DevicesEnabledStateObserver_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  /**
   * Unlike its neighbours, this field lacks the Provider suffix. It is still a g_2 whose get()
   * result is cast to EnabledFeatureProvider.
   */
  private final g_2 enabledFeatureProvider;

  private final g_2 ioCoroutineScopeProvider;

  private final g_2 supportedDevicesProvider;

  /**
   * All arguments are g_2, so the compiler accepts any order. It must match newInstance: store,
   * features, scope, supported devices. Null is not rejected here.
   */
  private DevicesEnabledStateObserver_Factory(g_2 deviceStoreProvider,
      g_2 enabledFeatureProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 supportedDevicesProvider) {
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
      g_2 deviceStoreProvider,
      g_2 enabledFeatureProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 supportedDevicesProvider) {
    return new DevicesEnabledStateObserver_Factory(deviceStoreProvider, enabledFeatureProvider, ioCoroutineScopeProvider, supportedDevicesProvider);
  }

  public static DevicesEnabledStateObserver newInstance(DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider, IoCoroutineScope ioCoroutineScope,
      SupportedDevices supportedDevices) {
    return new DevicesEnabledStateObserver(deviceStore, enabledFeatureProvider, ioCoroutineScope, supportedDevices);
  }
}
