/*
 * Supplies BatteryOptimizationStatusTrackUserService instances to the dependency graph without
 * reading its dependencies early. The two Provider fields are set once through create(). get()
 * reads both in field order and passes them to newInstance, which calls the service constructor.
 * Callers that already hold the two objects can skip the Providers and call newInstance directly.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.tracking;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new BatteryOptimizationStatusTrackUserService from the two held Provider values.
 */
public final class BatteryOptimizationStatusTrackUserService_Factory implements Factory<BatteryOptimizationStatusTrackUserService> {
  /**
   * Read again on every get(), so whether services share one observer depends on what this
   * Provider returns, not on the factory.
   */
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider;

  private BatteryOptimizationStatusTrackUserService_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
  }

  @Override
  public BatteryOptimizationStatusTrackUserService get() {
    // The observer comes first and the manager second, matching the constructor; the two types
    // differ, so swapping the reads would not compile.
    return newInstance(appActivationObserverProvider.get(), batteryOptimizationManagerProvider.get());
  }

  /**
   * create() only stores the Provider references. Nothing is read until get().
   */
  public static BatteryOptimizationStatusTrackUserService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    return new BatteryOptimizationStatusTrackUserService_Factory(appActivationObserverProvider, batteryOptimizationManagerProvider);
  }

  /**
   * A plain constructor call with no null checks, so a null argument reaches the service as it is.
   */
  public static BatteryOptimizationStatusTrackUserService newInstance(
      AppActivationObserver appActivationObserver,
      BatteryOptimizationManager batteryOptimizationManager) {
    return new BatteryOptimizationStatusTrackUserService(appActivationObserver, batteryOptimizationManager);
  }
}
