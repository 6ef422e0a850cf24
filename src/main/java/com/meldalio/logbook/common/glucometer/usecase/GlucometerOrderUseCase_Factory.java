/*
 * Creates GlucometerOrderUseCase instances for Dagger from a glucometer availability checker, a
 * RocheOrderState and the device store. Each get() resolves the three providers in that order and
 * builds a new use case through newInstance.
 */
package com.meldalio.logbook.common.glucometer.usecase;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker;
import com.meldalio.logbook.common.glucometer.RocheOrderState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlucometerOrderUseCase_Factory implements Factory<GlucometerOrderUseCase> {
  private final Provider<GlucometerAvailabilityChecker> availabilityCheckerProvider;

  /**
   * Resolved on every get(), so each use case receives whatever RocheOrderState this provider
   * returns at that moment, whether shared or new.
   */
  private final Provider<RocheOrderState> rocheOrderStateProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public GlucometerOrderUseCase_Factory(
      Provider<GlucometerAvailabilityChecker> availabilityCheckerProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.availabilityCheckerProvider = availabilityCheckerProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public GlucometerOrderUseCase get() {
    return newInstance(availabilityCheckerProvider.get(), rocheOrderStateProvider.get(), deviceStoreProvider.get());
  }

  public static GlucometerOrderUseCase_Factory create(
      Provider<GlucometerAvailabilityChecker> availabilityCheckerProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new GlucometerOrderUseCase_Factory(availabilityCheckerProvider, rocheOrderStateProvider, deviceStoreProvider);
  }

  public static GlucometerOrderUseCase newInstance(
      GlucometerAvailabilityChecker availabilityChecker, RocheOrderState rocheOrderState,
      DeviceStore deviceStore) {
    // Can be called without Dagger, for example to pass dependencies built by hand into a use
    // case.
    return new GlucometerOrderUseCase(availabilityChecker, rocheOrderState, deviceStore);
  }
}
