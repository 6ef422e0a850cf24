/*
 * Provides PumpControlRevocationNotifierAppService instances for Dagger from six providers. They
 * cover app activation, a UI coordinator for disabled pump control, the device store, pump-control
 * usage, acknowledgement storage and the user session. The factory keeps its providers unresolved
 * until get, which pulls one value from each in the constructor's parameter order and passes them
 * to newInstance. create builds the factory from the same six providers, and newInstance builds
 * the service directly from values already in hand. Beyond what the providers hold, the factory
 * keeps no state between calls.
 */
package com.meldalio.logbook.feature.pump.generic.revocation;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PumpControlRevocationNotifierAppService_Factory implements Factory<PumpControlRevocationNotifierAppService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  // Feeds the coordinator constructor parameter.
  private final Provider<PumpControlDisabledUICoordinator> coordinatorProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  // Feeds the storage constructor parameter.
  private final Provider<PumpRevocationChangeAcknowledgementStorage> storageProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  // Only assigns the providers; a null one is not detected until get calls it and throws a
  // NullPointerException.
  public PumpControlRevocationNotifierAppService_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<PumpControlDisabledUICoordinator> coordinatorProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<PumpRevocationChangeAcknowledgementStorage> storageProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.storageProvider = storageProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PumpControlRevocationNotifierAppService get() {
    // Six provider lookups run for every service built, in the order appActivationObserver,
    // coordinator, deviceStore, pumpControlUsage, storage, userSessionProvider.
    return newInstance(appActivationObserverProvider.get(), coordinatorProvider.get(), deviceStoreProvider.get(), pumpControlUsageProvider.get(), storageProvider.get(), userSessionProvider.get());
  }

  public static PumpControlRevocationNotifierAppService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<PumpControlDisabledUICoordinator> coordinatorProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<PumpRevocationChangeAcknowledgementStorage> storageProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new PumpControlRevocationNotifierAppService_Factory(appActivationObserverProvider, coordinatorProvider, deviceStoreProvider, pumpControlUsageProvider, storageProvider, userSessionProvider);
  }

  // Skips the providers, so each argument must already be resolved; the values are passed to the
  // service constructor in the same order.
  public static PumpControlRevocationNotifierAppService newInstance(
      AppActivationObserver appActivationObserver, PumpControlDisabledUICoordinator coordinator,
      DeviceStore deviceStore, PumpControlUsage pumpControlUsage,
      PumpRevocationChangeAcknowledgementStorage storage, UserSessionProvider userSessionProvider) {
    return new PumpControlRevocationNotifierAppService(appActivationObserver, coordinator, deviceStore, pumpControlUsage, storage, userSessionProvider);
  }
}
