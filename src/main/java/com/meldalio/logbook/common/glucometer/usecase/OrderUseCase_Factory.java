/*
 * Supplies OrderUseCase instances to Dagger from three Providers: an availability checker, the
 * connected-glucometer store and an order-state object. create only wraps the providers, and
 * nothing is resolved at that point. Each get() asks every provider for a value and hands the
 * three values to newInstance, which calls the OrderUseCase constructor directly. Whether the
 * dependencies are shared between use cases depends on how each Provider is scoped, not on this
 * class.
 */
package com.meldalio.logbook.common.glucometer.usecase;

import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore;
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker;
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderUseCase_Factory implements Factory<OrderUseCase> {
  private final Provider<GlucometerAvailabilityChecker> availabilityCheckerProvider;

  private final Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  public OrderUseCase_Factory(Provider<GlucometerAvailabilityChecker> availabilityCheckerProvider,
      Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider,
      Provider<RocheOrderState> rocheOrderStateProvider) {
    this.availabilityCheckerProvider = availabilityCheckerProvider;
    this.connectedGlucometerStoreProvider = connectedGlucometerStoreProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
  }

  @Override
  public OrderUseCase get() {
    // The three provider calls run left to right, so a provider that throws stops the ones after
    // it from being asked.
    return newInstance(availabilityCheckerProvider.get(), connectedGlucometerStoreProvider.get(), rocheOrderStateProvider.get());
  }

  public static OrderUseCase_Factory create(
      Provider<GlucometerAvailabilityChecker> availabilityCheckerProvider,
      Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider,
      Provider<RocheOrderState> rocheOrderStateProvider) {
    return new OrderUseCase_Factory(availabilityCheckerProvider, connectedGlucometerStoreProvider, rocheOrderStateProvider);
  }

  /**
   * Argument order matches the OrderUseCase constructor; tests or manual wiring can call this with
   * ready values and no Providers.
   */
  public static OrderUseCase newInstance(GlucometerAvailabilityChecker availabilityChecker,
      ConnectedGlucometerStore connectedGlucometerStore, RocheOrderState rocheOrderState) {
    return new OrderUseCase(availabilityChecker, connectedGlucometerStore, rocheOrderState);
  }
}
