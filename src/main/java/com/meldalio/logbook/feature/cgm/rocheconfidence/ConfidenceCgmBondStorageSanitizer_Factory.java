package com.meldalio.logbook.feature.cgm.rocheconfidence;

import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

/**
 * Holds providers, not instances. Each get() call builds a new sanitizer.
 */
public final class ConfidenceCgmBondStorageSanitizer_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private final g_2 cgmProvider;

  private ConfidenceCgmBondStorageSanitizer_Factory(g_2 deviceStoreProvider,
      g_2 cgmProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmProvider = cgmProvider;
  }

  @Override
  public ConfidenceCgmBondStorageSanitizer get() {
    // Both providers share one type, so swapping them still compiles and only fails here, as a
    // ClassCastException at the cast.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (CgmGroundControl) cgmProvider.get());
  }

  public static ConfidenceCgmBondStorageSanitizer_Factory create(
      g_2 deviceStoreProvider, g_2 cgmProvider) {
    return new ConfidenceCgmBondStorageSanitizer_Factory(deviceStoreProvider, cgmProvider);
  }

  public static ConfidenceCgmBondStorageSanitizer newInstance(DeviceStore deviceStore,
      CgmGroundControl cgm) {
    return new ConfidenceCgmBondStorageSanitizer(deviceStore, cgm);
  }
}
