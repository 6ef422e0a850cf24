/*
 * Builds ConfidenceCgmBondStorageSanitizer objects for Dagger from two providers, one for the
 * DeviceStore and one for the CgmGroundControl. create wraps the providers. Each get() call asks
 * both providers for a value, casts it, and hands the pair to newInstance, which calls the
 * constructor directly.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence;

import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceCgmBondStorageSanitizer_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider cgmProvider;

  private ConfidenceCgmBondStorageSanitizer_Factory(Provider deviceStoreProvider,
      Provider cgmProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmProvider = cgmProvider;
  }

  @Override
  public ConfidenceCgmBondStorageSanitizer get() {
    // The providers are raw, so a provider that yields the wrong type fails here with a
    // ClassCastException.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (CgmGroundControl) cgmProvider.get());
  }

  public static ConfidenceCgmBondStorageSanitizer_Factory create(
      Provider deviceStoreProvider, Provider cgmProvider) {
    return new ConfidenceCgmBondStorageSanitizer_Factory(deviceStoreProvider, cgmProvider);
  }

  public static ConfidenceCgmBondStorageSanitizer newInstance(DeviceStore deviceStore,
      CgmGroundControl cgm) {
    return new ConfidenceCgmBondStorageSanitizer(deviceStore, cgm);
  }
}
