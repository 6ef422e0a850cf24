package com.meldalio.logbook.feature.pump.accuchekinsight;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import nt.d_2;
import nt.g_2;

public final class InsightPumpDeviceRemover_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private final g_2 pumpControlProvider;

  private InsightPumpDeviceRemover_Factory(g_2 deviceStoreProvider,
      g_2 pumpControlProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlProvider = pumpControlProvider;
  }

  @Override
  public InsightPumpDeviceRemover get() {
    // Each get() builds a new remover from fresh provider calls. A null provider, or one yielding
    // the wrong type, fails only here and never in create.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (PumpControl) pumpControlProvider.get());
  }

  public static InsightPumpDeviceRemover_Factory create(g_2 deviceStoreProvider,
      g_2 pumpControlProvider) {
    return new InsightPumpDeviceRemover_Factory(deviceStoreProvider, pumpControlProvider);
  }

  public static InsightPumpDeviceRemover newInstance(DeviceStore deviceStore,
      PumpControl pumpControl) {
    return new InsightPumpDeviceRemover(deviceStore, pumpControl);
  }
}
