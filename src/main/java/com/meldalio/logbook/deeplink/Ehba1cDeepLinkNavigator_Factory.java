/*
 * Supplies Dagger with the Ehba1c deep-link navigator, building a new one on each get() call from
 * the user session provider resolved at that moment.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Ehba1cDeepLinkNavigator_Factory implements Factory<Ehba1cDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public Ehba1cDeepLinkNavigator_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Ehba1cDeepLinkNavigator get() {
    // Resolving lazily means the session provider is not needed when the factory itself is
    // created, only when get() runs.
    return newInstance(userSessionProvider.get());
  }

  public static Ehba1cDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new Ehba1cDeepLinkNavigator_Factory(userSessionProvider);
  }

  public static Ehba1cDeepLinkNavigator newInstance(UserSessionProvider userSessionProvider) {
    return new Ehba1cDeepLinkNavigator(userSessionProvider);
  }
}
