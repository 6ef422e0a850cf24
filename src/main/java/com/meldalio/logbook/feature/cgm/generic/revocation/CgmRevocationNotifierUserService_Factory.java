/*
 * Builds CgmRevocationNotifierUserService objects from seven dependencies: an app activation
 * observer, the CgmDisabledUICoordinator, a DeviceStore, CGM control usage, the acknowledgement
 * storage, a user session provider and the notification handler. create() stores one provider per
 * dependency. get() resolves them, and newInstance passes the values to the constructor in that
 * same order.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmRevocationNotifierUserService_Factory implements Factory<CgmRevocationNotifierUserService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * The coordinator, storage and notification handler types each have a factory in this package
   * that implements Factory of the same type, so it can serve as the matching provider here.
   */
  private final Provider<CgmDisabledUICoordinator> coordinatorProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<CgmControlUsage> cgmControlUsageProvider;

  private final Provider<CgmRevocationAcknowledgementStorage> storageProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<CgmRevocationNotificationHandler> notificationHandlerProvider;

  /**
   * All seven providers are kept unresolved; this parameter order is the order in which get()
   * resolves them and in which the constructor receives them.
   */
  private CgmRevocationNotifierUserService_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<CgmDisabledUICoordinator> coordinatorProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<CgmControlUsage> cgmControlUsageProvider,
      Provider<CgmRevocationAcknowledgementStorage> storageProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<CgmRevocationNotificationHandler> notificationHandlerProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmControlUsageProvider = cgmControlUsageProvider;
    this.storageProvider = storageProvider;
    this.userSessionProvider = userSessionProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public CgmRevocationNotifierUserService get() {
    // Each provider is called once per get(), left to right: activation observer, coordinator,
    // device store, control usage, storage, user session, notification handler. If the coordinator
    // comes from CgmDisabledUICoordinator_Factory, resolving it also resolves that factory's
    // activity, Context and message view builder providers.
    return newInstance(appActivationObserverProvider.get(), coordinatorProvider.get(), deviceStoreProvider.get(), cgmControlUsageProvider.get(), storageProvider.get(), userSessionProvider.get(), notificationHandlerProvider.get());
  }

  public static CgmRevocationNotifierUserService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<CgmDisabledUICoordinator> coordinatorProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<CgmControlUsage> cgmControlUsageProvider,
      Provider<CgmRevocationAcknowledgementStorage> storageProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<CgmRevocationNotificationHandler> notificationHandlerProvider) {
    return new CgmRevocationNotifierUserService_Factory(appActivationObserverProvider, coordinatorProvider, deviceStoreProvider, cgmControlUsageProvider, storageProvider, userSessionProvider, notificationHandlerProvider);
  }

  /**
   * Arguments must follow the constructor's order; no two can be swapped by mistake, because all
   * seven parameter types differ.
   */
  public static CgmRevocationNotifierUserService newInstance(
      AppActivationObserver appActivationObserver, CgmDisabledUICoordinator coordinator,
      DeviceStore deviceStore, CgmControlUsage cgmControlUsage,
      CgmRevocationAcknowledgementStorage storage, UserSessionProvider userSessionProvider,
      CgmRevocationNotificationHandler notificationHandler) {
    return new CgmRevocationNotifierUserService(appActivationObserver, coordinator, deviceStore, cgmControlUsage, storage, userSessionProvider, notificationHandler);
  }
}
