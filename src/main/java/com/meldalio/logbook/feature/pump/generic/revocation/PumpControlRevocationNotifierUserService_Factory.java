/*
 * Builds PumpControlRevocationNotifierUserService objects for Dagger from seven providers: the app
 * activation observer, the disabled-UI coordinator, the device store, pump control usage,
 * acknowledgement storage, the user session and the Insight pump device remover. The constructor
 * is private, so create is the only way to get a factory. get() reads each provider once, in
 * constructor-parameter order, and hands the results to newInstance, which calls the constructor,
 * so every get() yields a new service.
 */
package com.meldalio.logbook.feature.pump.generic.revocation;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightPumpDeviceRemover;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PumpControlRevocationNotifierUserService_Factory implements Factory {
  private final Provider appActivationObserverProvider;

  private final Provider coordinatorProvider;

  private final Provider deviceStoreProvider;

  private final Provider pumpControlUsageProvider;

  /**
   * Named storage, but it must yield a PumpRevocationChangeAcknowledgementStorage, the type it is
   * cast to in get().
   */
  private final Provider storageProvider;

  private final Provider userSessionProvider;

  private final Provider insightPumpDeviceRemoverProvider;

  private PumpControlRevocationNotifierUserService_Factory(
      Provider appActivationObserverProvider,
      Provider coordinatorProvider,
      Provider deviceStoreProvider,
      Provider pumpControlUsageProvider,
      Provider storageProvider,
      Provider userSessionProvider,
      Provider insightPumpDeviceRemoverProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.storageProvider = storageProvider;
    this.userSessionProvider = userSessionProvider;
    this.insightPumpDeviceRemoverProvider = insightPumpDeviceRemoverProvider;
  }

  /**
   * Providers are called left to right in the argument list, so any side effects of one provider's
   * get() happen before the next. A provider of the wrong type throws ClassCastException here.
   */
  @Override
  public PumpControlRevocationNotifierUserService get() {
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (PumpControlDisabledUICoordinator) coordinatorProvider.get(), (DeviceStore) deviceStoreProvider.get(), (PumpControlUsage) pumpControlUsageProvider.get(), (PumpRevocationChangeAcknowledgementStorage) storageProvider.get(), (UserSessionProvider) userSessionProvider.get(), (InsightPumpDeviceRemover) insightPumpDeviceRemoverProvider.get());
  }

  public static PumpControlRevocationNotifierUserService_Factory create(
      Provider appActivationObserverProvider,
      Provider coordinatorProvider,
      Provider deviceStoreProvider,
      Provider pumpControlUsageProvider,
      Provider storageProvider,
      Provider userSessionProvider,
      Provider insightPumpDeviceRemoverProvider) {
    return new PumpControlRevocationNotifierUserService_Factory(appActivationObserverProvider, coordinatorProvider, deviceStoreProvider, pumpControlUsageProvider, storageProvider, userSessionProvider, insightPumpDeviceRemoverProvider);
  }

  /**
   * Static, so code that already holds the seven dependencies can build the service without
   * providers. The argument order must match the constructor's.
   */
  public static PumpControlRevocationNotifierUserService newInstance(
      AppActivationObserver appActivationObserver,
      PumpControlDisabledUICoordinator coordinator, DeviceStore deviceStore,
      PumpControlUsage pumpControlUsage,
      PumpRevocationChangeAcknowledgementStorage storage, UserSessionProvider userSessionProvider,
      InsightPumpDeviceRemover insightPumpDeviceRemover) {
    return new PumpControlRevocationNotifierUserService(appActivationObserver, coordinator, deviceStore, pumpControlUsage, storage, userSessionProvider, insightPumpDeviceRemover);
  }
}
