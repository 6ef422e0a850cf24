/*
 * Supplies UserSessionInvalidationTestService objects through Dagger's Factory interface: get
 * pulls a UserSessionStore from the stored provider and passes it to newInstance, which builds a
 * fresh service on each call.
 */
package com.meldalio.logbook.feature.testpage.usersession;

import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionInvalidationTestService_Factory implements Factory<UserSessionInvalidationTestService> {
  private final Provider<UserSessionStore> userSessionStoreProvider;

  public UserSessionInvalidationTestService_Factory(
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  /**
   * Nothing is cached here; each call yields a new service, though the store it receives may be
   * shared if its provider returns the same instance.
   */
  @Override
  public UserSessionInvalidationTestService get() {
    return newInstance(userSessionStoreProvider.get());
  }

  public static UserSessionInvalidationTestService_Factory create(
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new UserSessionInvalidationTestService_Factory(userSessionStoreProvider);
  }

  public static UserSessionInvalidationTestService newInstance(UserSessionStore userSessionStore) {
    return new UserSessionInvalidationTestService(userSessionStore);
  }
}
