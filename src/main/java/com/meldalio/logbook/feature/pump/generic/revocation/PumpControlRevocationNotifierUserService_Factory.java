package com.meldalio.logbook.feature.pump.generic.revocation;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightPumpDeviceRemover;

import nt.d_2;
import nt.g_2;

public final class PumpControlRevocationNotifierUserService_Factory implements d_2 {
  private final g_2 appActivationObserverProvider;

  private final g_2 coordinatorProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 pumpControlUsageProvider;

  private final g_2 storageProvider;

  private final g_2 userSessionProvider;

  private final g_2 insightPumpDeviceRemoverProvider;

  private PumpControlRevocationNotifierUserService_Factory(
      g_2 appActivationObserverProvider,
      g_2 coordinatorProvider,
      g_2 deviceStoreProvider,
      g_2 pumpControlUsageProvider,
      g_2 storageProvider,
      g_2 userSessionProvider,
      g_2 insightPumpDeviceRemoverProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.storageProvider = storageProvider;
    this.userSessionProvider = userSessionProvider;
    this.insightPumpDeviceRemoverProvider = insightPumpDeviceRemoverProvider;
  }

  @Override
  public PumpControlRevocationNotifierUserService get() {
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (PumpControlDisabledUICoordinator) coordinatorProvider.get(), (DeviceStore) deviceStoreProvider.get(), (PumpControlUsage) pumpControlUsageProvider.get(), (PumpRevocationChangeAcknowledgementStorage) storageProvider.get(), (UserSessionProvider) userSessionProvider.get(), (InsightPumpDeviceRemover) insightPumpDeviceRemoverProvider.get());
  }

  public static PumpControlRevocationNotifierUserService_Factory create(
      g_2 appActivationObserverProvider,
      g_2 coordinatorProvider,
      g_2 deviceStoreProvider,
      g_2 pumpControlUsageProvider,
      g_2 storageProvider,
      g_2 userSessionProvider,
      g_2 insightPumpDeviceRemoverProvider) {
    return new PumpControlRevocationNotifierUserService_Factory(appActivationObserverProvider, coordinatorProvider, deviceStoreProvider, pumpControlUsageProvider, storageProvider, userSessionProvider, insightPumpDeviceRemoverProvider);
  }

  public static PumpControlRevocationNotifierUserService newInstance(
      AppActivationObserver appActivationObserver,
      PumpControlDisabledUICoordinator coordinator, DeviceStore deviceStore,
      PumpControlUsage pumpControlUsage,
      PumpRevocationChangeAcknowledgementStorage storage, UserSessionProvider userSessionProvider,
      InsightPumpDeviceRemover insightPumpDeviceRemover) {
    return new PumpControlRevocationNotifierUserService(appActivationObserver, coordinator, deviceStore, pumpControlUsage, storage, userSessionProvider, insightPumpDeviceRemover);
  }
}
