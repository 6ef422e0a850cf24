/*
 * Supplies Dagger with the home deep-link navigator, building a new one on each get() call from
 * the user session provider resolved at call time.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDeepLinkNavigator_Factory implements Factory<HomeDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public HomeDeepLinkNavigator_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public HomeDeepLinkNavigator get() {
    // Resolving the dependency here defers its lookup until a navigator is requested, not when the
    // factory is built.
    return newInstance(userSessionProvider.get());
  }

  public static HomeDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new HomeDeepLinkNavigator_Factory(userSessionProvider);
  }

  public static HomeDeepLinkNavigator newInstance(UserSessionProvider userSessionProvider) {
    return new HomeDeepLinkNavigator(userSessionProvider);
  }
}
