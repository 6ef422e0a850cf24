package com.meldalio.logbook.common.legacy.userstore;

import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import zt.d_2;
import zt.g_2;

public final class UserStoreSyncService_Factory implements d_2 {
  private final g_2 requestUserProvider;

  private final g_2 userStoreProvider;

  private final g_2 userSessionStoreProvider;

  private UserStoreSyncService_Factory(g_2 requestUserProvider,
      g_2 userStoreProvider,
      g_2 userSessionStoreProvider) {
    this.requestUserProvider = requestUserProvider;
    this.userStoreProvider = userStoreProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public UserStoreSyncService get() {
    // Each call resolves all three providers and builds a new UserStoreSyncService. A provider
    // yielding the wrong type throws ClassCastException.
    return newInstance((RequestUserUseCase) requestUserProvider.get(), (UserStore) userStoreProvider.get(), (UserSessionStore) userSessionStoreProvider.get());
  }

  /**
   * This only stores the providers. None is resolved until get() is called.
   */
  public static UserStoreSyncService_Factory create(
      g_2 requestUserProvider, g_2 userStoreProvider,
      g_2 userSessionStoreProvider) {
    return new UserStoreSyncService_Factory(requestUserProvider, userStoreProvider, userSessionStoreProvider);
  }

  public static UserStoreSyncService newInstance(RequestUserUseCase requestUser,
      UserStore userStore, UserSessionStore userSessionStore) {
    return new UserStoreSyncService(requestUser, userStore, userSessionStore);
  }
}
