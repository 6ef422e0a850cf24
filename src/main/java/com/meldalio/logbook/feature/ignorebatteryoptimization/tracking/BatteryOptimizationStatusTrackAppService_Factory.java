/*
 * Creates BatteryOptimizationStatusTrackAppService for Dagger by combining an app-activation
 * observer with the battery-optimization manager. create and the constructor only keep the two
 * providers; get resolves both on every call and passes them to newInstance, which builds a new
 * service each time.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.tracking;

import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;

import dagger.internal.Factory;

public final class BatteryOptimizationStatusTrackAppService_Factory implements Factory {
  private final Provider appActivationObserverProvider;

  private final Provider batteryOptimizationManagerProvider;

  public BatteryOptimizationStatusTrackAppService_Factory(
      Provider appActivationObserverProvider,
      Provider batteryOptimizationManagerProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
  }

  @Override
  public BatteryOptimizationStatusTrackAppService get() {
    // The observer is resolved before the manager, matching the constructor's parameter order; the
    // casts are where a wrongly typed binding would throw.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (BatteryOptimizationManager) batteryOptimizationManagerProvider.get());
  }

  public static BatteryOptimizationStatusTrackAppService_Factory create(
      Provider appActivationObserverProvider,
      Provider batteryOptimizationManagerProvider) {
    return new BatteryOptimizationStatusTrackAppService_Factory(appActivationObserverProvider, batteryOptimizationManagerProvider);
  }

  /**
   * Usable without any provider when both dependencies are already at hand.
   */
  public static BatteryOptimizationStatusTrackAppService newInstance(
      AppActivationObserver appActivationObserver,
      BatteryOptimizationManager batteryOptimizationManager) {
    return new BatteryOptimizationStatusTrackAppService(appActivationObserver, batteryOptimizationManager);
  }
}
