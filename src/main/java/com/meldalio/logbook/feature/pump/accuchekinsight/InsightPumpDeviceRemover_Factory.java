/*
 * Supplies InsightPumpDeviceRemover instances through Dagger's Factory interface: create captures
 * a DeviceStore provider and a PumpControl provider, and get() resolves both and builds the
 * remover through newInstance.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightPumpDeviceRemover_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider pumpControlProvider;

  private InsightPumpDeviceRemover_Factory(Provider deviceStoreProvider,
      Provider pumpControlProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlProvider = pumpControlProvider;
  }

  @Override
  public InsightPumpDeviceRemover get() {
    // Java evaluates arguments left to right, so the DeviceStore provider is always queried before
    // the PumpControl provider, and a null from either passes the cast and reaches the constructor
    // unchanged.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (PumpControl) pumpControlProvider.get());
  }

  public static InsightPumpDeviceRemover_Factory create(Provider deviceStoreProvider,
      Provider pumpControlProvider) {
    return new InsightPumpDeviceRemover_Factory(deviceStoreProvider, pumpControlProvider);
  }

  public static InsightPumpDeviceRemover newInstance(DeviceStore deviceStore,
      PumpControl pumpControl) {
    return new InsightPumpDeviceRemover(deviceStore, pumpControl);
  }
}
