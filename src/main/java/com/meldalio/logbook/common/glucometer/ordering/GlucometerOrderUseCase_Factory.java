/*
 * Builds GlucometerOrderUseCase objects for Dagger from three providers. create stores them, and
 * each get call pulls one GlucometerOrderChecker, RocheOrderState and DeviceStore and hands them
 * to newInstance, which calls the constructor. newInstance can also be called directly with
 * ready-made objects, skipping the providers entirely.
 */
package com.meldalio.logbook.common.glucometer.ordering;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucometerOrderUseCase_Factory implements Factory<GlucometerOrderUseCase> {
  private final Provider<GlucometerOrderChecker> glucometerOrderCheckerProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private GlucometerOrderUseCase_Factory(
      Provider<GlucometerOrderChecker> glucometerOrderCheckerProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.glucometerOrderCheckerProvider = glucometerOrderCheckerProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public GlucometerOrderUseCase get() {
    // Java evaluates arguments left to right, so the checker provider is queried first, then the
    // Roche state, then the device store; an exception in one stops the later lookups.
    return newInstance(
        glucometerOrderCheckerProvider.get(), rocheOrderStateProvider.get(), deviceStoreProvider.get());
  }

  public static GlucometerOrderUseCase_Factory create(
      Provider<GlucometerOrderChecker> glucometerOrderCheckerProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new GlucometerOrderUseCase_Factory(
        glucometerOrderCheckerProvider, rocheOrderStateProvider, deviceStoreProvider);
  }

  public static GlucometerOrderUseCase newInstance(GlucometerOrderChecker glucometerOrderChecker,
      RocheOrderState rocheOrderState, DeviceStore deviceStore) {
    return new GlucometerOrderUseCase(glucometerOrderChecker, rocheOrderState, deviceStore);
  }
}
