/*
 * Builds UserSessionTestSection objects for Dagger from the user session store alone; create()
 * wraps the provider, and each get() reads it and constructs a new section.
 */
package com.meldalio.logbook.feature.testsection.usersession;

import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSessionTestSection_Factory implements Factory<UserSessionTestSection> {
  private final Provider<UserSessionStore> userSessionStoreProvider;

  private UserSessionTestSection_Factory(Provider<UserSessionStore> userSessionStoreProvider) {
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public UserSessionTestSection get() {
    return newInstance(userSessionStoreProvider.get());
  }

  public static UserSessionTestSection_Factory create(
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new UserSessionTestSection_Factory(userSessionStoreProvider);
  }

  /**
   * Builds a section from a store already in hand, without going through a provider.
   */
  public static UserSessionTestSection newInstance(UserSessionStore userSessionStore) {
    return new UserSessionTestSection(userSessionStore);
  }
}
