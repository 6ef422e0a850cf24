/*
 * Supplies UserTherapyPumpAppService instances to Dagger from five dependency providers. Providers
 * are stored unchanged and resolved only when get runs, so building the factory creates none of
 * the dependencies. Each get resolves all five in declaration order and hands them to newInstance,
 * which calls the service constructor. create and the public constructor are equivalent ways to
 * build the factory.
 */
package com.meldalio.logbook.feature.pump.generic.integration.settings;

import dagger.internal.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserTherapyPumpAppService_Factory implements Factory<UserTherapyPumpAppService> {
  // The provider fields are read only in get; a null provider passed to the constructor surfaces
  // there as a NullPointerException, not at construction.
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  public UserTherapyPumpAppService_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  @Override
  public UserTherapyPumpAppService get() {
    // Each call builds a new service; whether the five dependencies are shared between calls is
    // decided by their providers' scoping, not by this factory.
    return newInstance(deviceStoreProvider.get(), dispatcherProvider.get(), syncCoordinatorProvider.get(), userSessionProvider.get(), userTherapyStoreProvider.get());
  }

  // Wraps the same five providers without resolving any of them.
  public static UserTherapyPumpAppService_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider) {
    return new UserTherapyPumpAppService_Factory(deviceStoreProvider, dispatcherProvider, syncCoordinatorProvider, userSessionProvider, userTherapyStoreProvider);
  }

  // Bypasses the providers, for callers that already hold the five dependencies.
  public static UserTherapyPumpAppService newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator,
      UserSessionProvider userSessionProvider, UserTherapyStore userTherapyStore) {
    return new UserTherapyPumpAppService(deviceStore, dispatcherProvider, syncCoordinator, userSessionProvider, userTherapyStore);
  }
}
