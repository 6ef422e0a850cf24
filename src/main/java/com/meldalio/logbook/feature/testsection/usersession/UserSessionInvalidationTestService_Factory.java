/*
 * Creates UserSessionInvalidationTestService objects for Dagger. The factory keeps a Provider of
 * UserSessionStore. get resolves that provider and hands the store to newInstance, which calls the
 * service constructor. create wraps a provider in a new factory, and newInstance alone is enough
 * when a store is already at hand.
 */
package com.meldalio.logbook.feature.testsection.usersession;

import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionInvalidationTestService_Factory implements Factory<UserSessionInvalidationTestService> {
  private final Provider<UserSessionStore> userSessionStoreProvider;

  public UserSessionInvalidationTestService_Factory(
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public UserSessionInvalidationTestService get() {
    // The provider is resolved on every call and no service is cached, so two get calls give two
    // distinct services.
    return newInstance(userSessionStoreProvider.get());
  }

  public static UserSessionInvalidationTestService_Factory create(
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new UserSessionInvalidationTestService_Factory(userSessionStoreProvider);
  }

  public static UserSessionInvalidationTestService newInstance(
      UserSessionStore userSessionStore) {
    return new UserSessionInvalidationTestService(userSessionStore);
  }
}
