package com.meldalio.logbook.feature.pump.generic.integration.settings;

import Ic.a_2;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import xc.d_2;

/**
 * Builds a new UserTherapyPumpAppService on each get() and caches nothing. Reuse of the service or
 * its parts rests entirely on the five fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserTherapyPumpAppService_Factory implements d_2<UserTherapyPumpAppService> {
  private final a_2<DeviceStore> deviceStoreProvider;

  // Named like the DispatcherProvider it wraps. get() reads it before the value is passed on, so
  // the two share a name but differ in type.
  private final a_2<DispatcherProvider> dispatcherProvider;

  private final a_2<SyncCoordinator> syncCoordinatorProvider;

  // Same naming as dispatcherProvider: this field wraps the UserSessionProvider that newInstance
  // receives.
  private final a_2<UserSessionProvider> userSessionProvider;

  private final a_2<UserTherapyStore> userTherapyStoreProvider;

  public UserTherapyPumpAppService_Factory(a_2<DeviceStore> deviceStoreProvider,
      a_2<DispatcherProvider> dispatcherProvider,
      a_2<SyncCoordinator> syncCoordinatorProvider,
      a_2<UserSessionProvider> userSessionProvider,
      a_2<UserTherapyStore> userTherapyStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  @Override
  public UserTherapyPumpAppService get() {
    // All five values are read again on every call, in constructor order. A failure in any read
    // stops construction.
    return newInstance(deviceStoreProvider.get(), dispatcherProvider.get(), syncCoordinatorProvider.get(), userSessionProvider.get(), userTherapyStoreProvider.get());
  }

  public static UserTherapyPumpAppService_Factory create(
      a_2<DeviceStore> deviceStoreProvider,
      a_2<DispatcherProvider> dispatcherProvider,
      a_2<SyncCoordinator> syncCoordinatorProvider,
      a_2<UserSessionProvider> userSessionProvider,
      a_2<UserTherapyStore> userTherapyStoreProvider) {
    return new UserTherapyPumpAppService_Factory(deviceStoreProvider, dispatcherProvider, syncCoordinatorProvider, userSessionProvider, userTherapyStoreProvider);
  }

  // Here dispatcherProvider and userSessionProvider are the dependencies themselves, not the
  // fields of the same names.
  public static UserTherapyPumpAppService newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator,
      UserSessionProvider userSessionProvider, UserTherapyStore userTherapyStore) {
    return new UserTherapyPumpAppService(deviceStore, dispatcherProvider, syncCoordinator, userSessionProvider, userTherapyStore);
  }
}
