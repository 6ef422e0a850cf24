package com.meldalio.logbook.feature.ignorebatteryoptimization.tracking;

import Ic.a_2;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;

import xc.d_2;

public final class BatteryOptimizationStatusTrackAppService_Factory implements d_2 {
  private final a_2 appActivationObserverProvider;

  private final a_2 batteryOptimizationManagerProvider;

  public BatteryOptimizationStatusTrackAppService_Factory(
      a_2 appActivationObserverProvider,
      a_2 batteryOptimizationManagerProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
  }

  @Override
  public BatteryOptimizationStatusTrackAppService get() {
    // Builds a new service on every call. The observer is fetched before the manager, matching the
    // constructor order, and a wrong type from either throws ClassCastException.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (BatteryOptimizationManager) batteryOptimizationManagerProvider.get());
  }

  public static BatteryOptimizationStatusTrackAppService_Factory create(
      a_2 appActivationObserverProvider,
      a_2 batteryOptimizationManagerProvider) {
    return new BatteryOptimizationStatusTrackAppService_Factory(appActivationObserverProvider, batteryOptimizationManagerProvider);
  }

  /**
   * Builds the service from ready objects and never reads the stored fields.
   */
  public static BatteryOptimizationStatusTrackAppService newInstance(
      AppActivationObserver appActivationObserver,
      BatteryOptimizationManager batteryOptimizationManager) {
    return new BatteryOptimizationStatusTrackAppService(appActivationObserver, batteryOptimizationManager);
  }
}
