package com.meldalio.logbook.feature.pump.accuchekinsight;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import nt.d_2;
import nt.g_2;

public final class InsightBondStorageSanitizer_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private final g_2 pumpControlProvider;

  private InsightBondStorageSanitizer_Factory(g_2 deviceStoreProvider,
      g_2 pumpControlProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlProvider = pumpControlProvider;
  }

  @Override
  public InsightBondStorageSanitizer get() {
    // Both providers are read again on every call, so each get() builds a new sanitizer. A
    // provider that yields the wrong type fails here with ClassCastException, not in create.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (PumpControl) pumpControlProvider.get());
  }

  public static InsightBondStorageSanitizer_Factory create(
      g_2 deviceStoreProvider, g_2 pumpControlProvider) {
    return new InsightBondStorageSanitizer_Factory(deviceStoreProvider, pumpControlProvider);
  }

  public static InsightBondStorageSanitizer newInstance(DeviceStore deviceStore,
      PumpControl pumpControl) {
    return new InsightBondStorageSanitizer(deviceStore, pumpControl);
  }
}
