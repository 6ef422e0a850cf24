/*
 * Builds GlucometerTrackerAppService from an AppActivationObserver and the DeviceStore. get
 * resolves both providers on each call and passes them to newInstance, which calls the constructor
 * with the observer first and the store second.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.tracking;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlucometerTrackerAppService_Factory implements Factory<GlucometerTrackerAppService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * BolusCalculationGuard_Factory also requests the same DeviceStore type, and whether both
   * receive one instance depends on how the store is bound.
   */
  private final Provider<DeviceStore> deviceStoreProvider;

  public GlucometerTrackerAppService_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public GlucometerTrackerAppService get() {
    return newInstance(appActivationObserverProvider.get(), deviceStoreProvider.get());
  }

  public static GlucometerTrackerAppService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new GlucometerTrackerAppService_Factory(appActivationObserverProvider, deviceStoreProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static GlucometerTrackerAppService newInstance(
      AppActivationObserver appActivationObserver, DeviceStore deviceStore) {
    return new GlucometerTrackerAppService(appActivationObserver, deviceStore);
  }
}
