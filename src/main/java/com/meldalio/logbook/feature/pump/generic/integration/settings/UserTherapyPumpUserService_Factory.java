package com.meldalio.logbook.feature.pump.generic.integration.settings;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import nt.d_2;
import nt.g_2;

/**
 * Supplies UserTherapyPumpUserService from five held sources. Each get() reads every source again
 * and builds a new service.
 */
public final class UserTherapyPumpUserService_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private final g_2 dispatcherProvider;

  private final g_2 syncCoordinatorProvider;

  private final g_2 userSessionProvider;

  private final g_2 userTherapyStoreProvider;

  /**
   * Here dispatcherProvider is one of the held g_2 sources. In get(), the value it gives is cast
   * to DispatcherProvider, so the same name stands for two different things.
   */
  private UserTherapyPumpUserService_Factory(g_2 deviceStoreProvider,
      g_2 dispatcherProvider,
      g_2 syncCoordinatorProvider,
      g_2 userSessionProvider,
      g_2 userTherapyStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  @Override
  public UserTherapyPumpUserService get() {
    // Arguments are read left to right. A source bound to the wrong type throws
    // ClassCastException, and the later sources are not read.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserSessionProvider) userSessionProvider.get(), (UserTherapyStore) userTherapyStoreProvider.get());
  }

  public static UserTherapyPumpUserService_Factory create(
      g_2 deviceStoreProvider, g_2 dispatcherProvider,
      g_2 syncCoordinatorProvider,
      g_2 userSessionProvider,
      g_2 userTherapyStoreProvider) {
    return new UserTherapyPumpUserService_Factory(deviceStoreProvider, dispatcherProvider, syncCoordinatorProvider, userSessionProvider, userTherapyStoreProvider);
  }

  public static UserTherapyPumpUserService newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator,
      UserSessionProvider userSessionProvider, UserTherapyStore userTherapyStore) {
    return new UserTherapyPumpUserService(deviceStore, dispatcherProvider, syncCoordinator, userSessionProvider, userTherapyStore);
  }
}
