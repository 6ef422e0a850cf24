/*
 * Supplies the entry deep-link navigator to Dagger, resolving the user session provider on each
 * get() call and building a new navigator around it.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryDeepLinkNavigator_Factory implements Factory<EntryDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public EntryDeepLinkNavigator_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public EntryDeepLinkNavigator get() {
    // No instance is cached here; two calls to get() return two separate navigators.
    return newInstance(userSessionProvider.get());
  }

  public static EntryDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new EntryDeepLinkNavigator_Factory(userSessionProvider);
  }

  public static EntryDeepLinkNavigator newInstance(UserSessionProvider userSessionProvider) {
    return new EntryDeepLinkNavigator(userSessionProvider);
  }
}
