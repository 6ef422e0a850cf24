/*
 * Builds the connected-services deep-link navigator for Dagger, resolving the user session
 * provider on each get() call and wrapping it in a new navigator each time.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedServicesDeepLinkNavigator_Factory implements Factory<ConnectedServicesDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public ConnectedServicesDeepLinkNavigator_Factory(
      Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ConnectedServicesDeepLinkNavigator get() {
    return newInstance(userSessionProvider.get());
  }

  public static ConnectedServicesDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new ConnectedServicesDeepLinkNavigator_Factory(userSessionProvider);
  }

  /**
   * Static and provider-free, so code that already holds a session provider can build the
   * navigator directly without going through Dagger.
   */
  public static ConnectedServicesDeepLinkNavigator newInstance(
      UserSessionProvider userSessionProvider) {
    return new ConnectedServicesDeepLinkNavigator(userSessionProvider);
  }
}
