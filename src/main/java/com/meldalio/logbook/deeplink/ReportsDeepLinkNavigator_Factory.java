/*
 * Supplies the reports deep-link navigator to Dagger, resolving the user session provider on each
 * get() call and wrapping it in a new navigator.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsDeepLinkNavigator_Factory implements Factory<ReportsDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public ReportsDeepLinkNavigator_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ReportsDeepLinkNavigator get() {
    // Each call builds a separate navigator, so any reuse has to come from how Dagger wraps this
    // factory where it is used.
    return newInstance(userSessionProvider.get());
  }

  public static ReportsDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new ReportsDeepLinkNavigator_Factory(userSessionProvider);
  }

  public static ReportsDeepLinkNavigator newInstance(UserSessionProvider userSessionProvider) {
    return new ReportsDeepLinkNavigator(userSessionProvider);
  }
}
