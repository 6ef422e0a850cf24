/*
 * Produces BatteryOptimizationStatusTracker instances for Dagger, each given the
 * BatteryOptimizationManager from the held provider. get() reads the provider once per call and
 * delegates to newInstance, so each call yields a distinct tracker.
 */
package com.meldalio.logbook.tracking;

import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryOptimizationStatusTracker_Factory implements Factory<BatteryOptimizationStatusTracker> {
  private final Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider;

  public BatteryOptimizationStatusTracker_Factory(
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
  }

  @Override
  public BatteryOptimizationStatusTracker get() {
    // The manager is fetched at call time, not when the factory is built.
    return newInstance(batteryOptimizationManagerProvider.get());
  }

  public static BatteryOptimizationStatusTracker_Factory create(
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    return new BatteryOptimizationStatusTracker_Factory(batteryOptimizationManagerProvider);
  }

  /**
   * Direct constructor call for callers that already have a manager.
   */
  public static BatteryOptimizationStatusTracker newInstance(
      BatteryOptimizationManager batteryOptimizationManager) {
    return new BatteryOptimizationStatusTracker(batteryOptimizationManager);
  }
}
