/*
 * Assembles UserStoreSyncService objects from providers of a RequestUserUseCase, a UserStore and a
 * UserSessionStore. create keeps the three providers, which must be given in constructor order
 * because all share the raw Provider type. Each get resolves them and passes them to newInstance,
 * which builds a new service.
 */
package com.meldalio.logbook.common.legacy.userstore;

import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserStoreSyncService_Factory implements Factory {
  private final Provider requestUserProvider;

  private final Provider userStoreProvider;

  private final Provider userSessionStoreProvider;

  private UserStoreSyncService_Factory(Provider requestUserProvider,
      Provider userStoreProvider,
      Provider userSessionStoreProvider) {
    this.requestUserProvider = requestUserProvider;
    this.userStoreProvider = userStoreProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public UserStoreSyncService get() {
    // Providers are read in constructor order on every call, so any shared or scoped instance
    // comes from the providers, not from this factory.
    return newInstance((RequestUserUseCase) requestUserProvider.get(), (UserStore) userStoreProvider.get(), (UserSessionStore) userSessionStoreProvider.get());
  }

  public static UserStoreSyncService_Factory create(
      Provider requestUserProvider, Provider userStoreProvider,
      Provider userSessionStoreProvider) {
    return new UserStoreSyncService_Factory(requestUserProvider, userStoreProvider, userSessionStoreProvider);
  }

  public static UserStoreSyncService newInstance(RequestUserUseCase requestUser,
      UserStore userStore, UserSessionStore userSessionStore) {
    return new UserStoreSyncService(requestUser, userStore, userSessionStore);
  }
}
