/*
 * Supplies CgmRevocationNotifierAppService objects from seven Provider sources. create() or the
 * constructor stores the sources once. Each get() reads all seven, casts them to the service's
 * constructor parameter types and passes them through newInstance to the constructor, keeping the
 * same argument order throughout.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation;

import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

/**
 * Keeps no built service between calls, so each get() yields a new notifier service; whether its
 * collaborators are shared across services depends on what each Provider returns.
 */
public final class CgmRevocationNotifierAppService_Factory implements Factory {
  private final Provider appActivationObserverProvider;

  private final Provider coordinatorProvider;

  private final Provider deviceStoreProvider;

  private final Provider cgmControlUsageProvider;

  private final Provider storageProvider;

  private final Provider userSessionProvider;

  private final Provider notificationHandlerProvider;

  public CgmRevocationNotifierAppService_Factory(Provider appActivationObserverProvider,
      Provider coordinatorProvider, Provider deviceStoreProvider,
      Provider cgmControlUsageProvider, Provider storageProvider,
      Provider userSessionProvider, Provider notificationHandlerProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmControlUsageProvider = cgmControlUsageProvider;
    this.storageProvider = storageProvider;
    this.userSessionProvider = userSessionProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public CgmRevocationNotifierAppService get() {
    // Sources are read left to right in constructor-parameter order. A Provider that returns an
    // object of the wrong type makes its cast throw ClassCastException, while a null passes the
    // cast and goes into the constructor unchanged.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (CgmDisabledUICoordinator) coordinatorProvider.get(), (DeviceStore) deviceStoreProvider.get(), (CgmControlUsage) cgmControlUsageProvider.get(), (CgmRevocationAcknowledgementStorage) storageProvider.get(), (UserSessionProvider) userSessionProvider.get(), (CgmRevocationNotificationHandler) notificationHandlerProvider.get());
  }

  public static CgmRevocationNotifierAppService_Factory create(
      Provider appActivationObserverProvider, Provider coordinatorProvider,
      Provider deviceStoreProvider, Provider cgmControlUsageProvider,
      Provider storageProvider, Provider userSessionProvider,
      Provider notificationHandlerProvider) {
    return new CgmRevocationNotifierAppService_Factory(appActivationObserverProvider, coordinatorProvider, deviceStoreProvider, cgmControlUsageProvider, storageProvider, userSessionProvider, notificationHandlerProvider);
  }

  /**
   * Lets callers build the service from collaborators they already hold, without any Provider; the
   * seven arguments must come in the same order the constructor expects.
   */
  public static CgmRevocationNotifierAppService newInstance(
      AppActivationObserver appActivationObserver, CgmDisabledUICoordinator coordinator,
      DeviceStore deviceStore, CgmControlUsage cgmControlUsage,
      CgmRevocationAcknowledgementStorage storage, UserSessionProvider userSessionProvider,
      CgmRevocationNotificationHandler notificationHandler) {
    return new CgmRevocationNotifierAppService(appActivationObserver, coordinator, deviceStore, cgmControlUsage, storage, userSessionProvider, notificationHandler);
  }
}
