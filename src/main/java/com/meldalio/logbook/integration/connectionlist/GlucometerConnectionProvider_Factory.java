/*
 * Supplies GlucometerConnectionProvider instances wired from six dependencies. create stores six
 * Providers without resolving them. Each get() then calls every Provider once, casts each result
 * to its dependency type and passes all six to newInstance, which calls the constructor. No result
 * is cached, so each get() yields a fresh object, while whether the dependencies themselves are
 * shared depends on the Providers passed in.
 */
package com.meldalio.logbook.integration.connectionlist;

import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker;
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Six fields of the same Provider type. Positions in create must match newInstance: device store, order
 * state, resources, feature provider, order checker, supported devices. A swap compiles and fails
 * only at get().
 */
public final class GlucometerConnectionProvider_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider rocheOrderStateProvider;

  private final Provider resourceProvider;

  private final Provider enabledFeatureProvider;

  private final Provider glucometerOrderCheckerProvider;

  private final Provider supportedDevicesProvider;

  /**
   * No null checks are made. A null Provider is stored, and the NullPointerException comes only when
   * get() is first called.
   */
  private GlucometerConnectionProvider_Factory(Provider deviceStoreProvider,
      Provider rocheOrderStateProvider,
      Provider resourceProvider,
      Provider enabledFeatureProvider,
      Provider glucometerOrderCheckerProvider,
      Provider supportedDevicesProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.glucometerOrderCheckerProvider = glucometerOrderCheckerProvider;
    this.supportedDevicesProvider = supportedDevicesProvider;
  }

  @Override
  public GlucometerConnectionProvider get() {
    // Arguments are evaluated left to right, so the device store Provider is called first and
    // supported devices last. A Provider returning null is passed on as null, since a cast of null
    // succeeds. A value of the wrong type fails here with ClassCastException before the
    // constructor runs.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (RocheOrderState) rocheOrderStateProvider.get(), (ResourceProvider) resourceProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (GlucometerOrderChecker) glucometerOrderCheckerProvider.get(), (SupportedDevices) supportedDevicesProvider.get());
  }

  public static GlucometerConnectionProvider_Factory create(
      Provider deviceStoreProvider,
      Provider rocheOrderStateProvider,
      Provider resourceProvider,
      Provider enabledFeatureProvider,
      Provider glucometerOrderCheckerProvider,
      Provider supportedDevicesProvider) {
    // Forwards the six Providers in the order the constructor takes them, so create, the
    // constructor and the fields all share one order.
    return new GlucometerConnectionProvider_Factory(deviceStoreProvider, rocheOrderStateProvider, resourceProvider, enabledFeatureProvider, glucometerOrderCheckerProvider, supportedDevicesProvider);
  }

  public static GlucometerConnectionProvider newInstance(DeviceStore deviceStore,
      RocheOrderState rocheOrderState, ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider,
      GlucometerOrderChecker glucometerOrderChecker, SupportedDevices supportedDevices) {
    // Direct path for callers that hold all six dependencies, with no Provider involved.
    return new GlucometerConnectionProvider(deviceStore, rocheOrderState, resourceProvider, enabledFeatureProvider, glucometerOrderChecker, supportedDevices);
  }
}
