/*
 * Builds InsightBondStorageSanitizer objects for Dagger: create stores a DeviceStore provider and
 * a PumpControl provider, and each get() call reads one value from each and hands both to
 * newInstance, which calls the constructor. Callers that already hold both objects can call
 * newInstance directly and skip the providers.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightBondStorageSanitizer_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider pumpControlProvider;

  private InsightBondStorageSanitizer_Factory(Provider deviceStoreProvider,
      Provider pumpControlProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlProvider = pumpControlProvider;
  }

  @Override
  public InsightBondStorageSanitizer get() {
    // The providers are raw, so each result is cast here, and a provider of the wrong type fails
    // with ClassCastException at this call rather than at create.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (PumpControl) pumpControlProvider.get());
  }

  public static InsightBondStorageSanitizer_Factory create(
      Provider deviceStoreProvider, Provider pumpControlProvider) {
    return new InsightBondStorageSanitizer_Factory(deviceStoreProvider, pumpControlProvider);
  }

  public static InsightBondStorageSanitizer newInstance(DeviceStore deviceStore,
      PumpControl pumpControl) {
    return new InsightBondStorageSanitizer(deviceStore, pumpControl);
  }
}
