/*
 * Assembles UserTherapyPumpUserService objects for Dagger from five held sources: the device
 * store, a dispatcher provider, the sync coordinator, the user session provider and the user
 * therapy store. create stores the sources. get() fetches and casts one value from each in that
 * order and passes them to newInstance, which calls the service constructor, so every get() call
 * makes a new service.
 */
package com.meldalio.logbook.feature.pump.generic.integration.settings;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTherapyPumpUserService_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider dispatcherProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider userSessionProvider;

  private final Provider userTherapyStoreProvider;

  /**
   * Here dispatcherProvider is one of the held Provider sources. In get(), the value it gives is cast
   * to DispatcherProvider, so the same name stands for two different things.
   */
  private UserTherapyPumpUserService_Factory(Provider deviceStoreProvider,
      Provider dispatcherProvider,
      Provider syncCoordinatorProvider,
      Provider userSessionProvider,
      Provider userTherapyStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  @Override
  public UserTherapyPumpUserService get() {
    // The five fetches run left to right. If one source throws, the later ones are not asked and
    // no service is built, and a null value passes its cast unchanged into the constructor.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserSessionProvider) userSessionProvider.get(), (UserTherapyStore) userTherapyStoreProvider.get());
  }

  public static UserTherapyPumpUserService_Factory create(
      Provider deviceStoreProvider, Provider dispatcherProvider,
      Provider syncCoordinatorProvider,
      Provider userSessionProvider,
      Provider userTherapyStoreProvider) {
    return new UserTherapyPumpUserService_Factory(deviceStoreProvider, dispatcherProvider, syncCoordinatorProvider, userSessionProvider, userTherapyStoreProvider);
  }

  /**
   * newInstance takes values that are already typed and never touches the sources, so it needs no
   * casts and cannot fail on a wrong source type.
   */
  public static UserTherapyPumpUserService newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator,
      UserSessionProvider userSessionProvider, UserTherapyStore userTherapyStore) {
    return new UserTherapyPumpUserService(deviceStore, dispatcherProvider, syncCoordinator, userSessionProvider, userTherapyStore);
  }
}
