package com.meldalio.logbook.integration.connectionlist;

import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker;
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Six fields of the same g_2 type. Positions in create must match newInstance: device store, order
 * state, resources, feature provider, order checker, supported devices. A swap compiles and fails
 * only at get().
 */
public final class GlucometerConnectionProvider_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private final g_2 rocheOrderStateProvider;

  private final g_2 resourceProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 glucometerOrderCheckerProvider;

  private final g_2 supportedDevicesProvider;

  /**
   * No null checks are made. A null g_2 is stored, and the NullPointerException comes only when
   * get() is first called.
   */
  private GlucometerConnectionProvider_Factory(g_2 deviceStoreProvider,
      g_2 rocheOrderStateProvider,
      g_2 resourceProvider,
      g_2 enabledFeatureProvider,
      g_2 glucometerOrderCheckerProvider,
      g_2 supportedDevicesProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.glucometerOrderCheckerProvider = glucometerOrderCheckerProvider;
    this.supportedDevicesProvider = supportedDevicesProvider;
  }

  @Override
  public GlucometerConnectionProvider get() {
    // Java evaluates the arguments left to right, so on every call the six get() calls happen in
    // this order. Each call yields a new GlucometerConnectionProvider.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (RocheOrderState) rocheOrderStateProvider.get(), (ResourceProvider) resourceProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (GlucometerOrderChecker) glucometerOrderCheckerProvider.get(), (SupportedDevices) supportedDevicesProvider.get());
  }

  public static GlucometerConnectionProvider_Factory create(
      g_2 deviceStoreProvider,
      g_2 rocheOrderStateProvider,
      g_2 resourceProvider,
      g_2 enabledFeatureProvider,
      g_2 glucometerOrderCheckerProvider,
      g_2 supportedDevicesProvider) {
    return new GlucometerConnectionProvider_Factory(deviceStoreProvider, rocheOrderStateProvider, resourceProvider, enabledFeatureProvider, glucometerOrderCheckerProvider, supportedDevicesProvider);
  }

  public static GlucometerConnectionProvider newInstance(DeviceStore deviceStore,
      RocheOrderState rocheOrderState, ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider,
      GlucometerOrderChecker glucometerOrderChecker, SupportedDevices supportedDevices) {
    return new GlucometerConnectionProvider(deviceStore, rocheOrderState, resourceProvider, enabledFeatureProvider, glucometerOrderChecker, supportedDevices);
  }
}
