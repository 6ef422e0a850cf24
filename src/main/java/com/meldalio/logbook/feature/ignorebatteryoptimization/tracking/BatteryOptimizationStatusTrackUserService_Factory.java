package com.meldalio.logbook.feature.ignorebatteryoptimization.tracking;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new BatteryOptimizationStatusTrackUserService from the two held g_2 values.
 */
public final class BatteryOptimizationStatusTrackUserService_Factory implements d_2<BatteryOptimizationStatusTrackUserService> {
  private final g_2<AppActivationObserver> appActivationObserverProvider;

  private final g_2<BatteryOptimizationManager> batteryOptimizationManagerProvider;

  private BatteryOptimizationStatusTrackUserService_Factory(
      g_2<AppActivationObserver> appActivationObserverProvider,
      g_2<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
  }

  @Override
  public BatteryOptimizationStatusTrackUserService get() {
    // The argument order must match the constructor: observer first, manager second. The two
    // parameter types differ, so swapping them fails to compile rather than binding the wrong
    // value.
    return newInstance(appActivationObserverProvider.get(), batteryOptimizationManagerProvider.get());
  }

  /**
   * create() only stores the g_2 references. Nothing is read until get().
   */
  public static BatteryOptimizationStatusTrackUserService_Factory create(
      g_2<AppActivationObserver> appActivationObserverProvider,
      g_2<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    return new BatteryOptimizationStatusTrackUserService_Factory(appActivationObserverProvider, batteryOptimizationManagerProvider);
  }

  public static BatteryOptimizationStatusTrackUserService newInstance(
      AppActivationObserver appActivationObserver,
      BatteryOptimizationManager batteryOptimizationManager) {
    return new BatteryOptimizationStatusTrackUserService(appActivationObserver, batteryOptimizationManager);
  }
}
