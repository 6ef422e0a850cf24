/*
 * Supplies Dagger with a new connected-devices deep-link navigator on each get() call, passing in
 * the user session provider resolved at that moment.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedDevicesDeepLinkNavigator_Factory implements Factory<ConnectedDevicesDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public ConnectedDevicesDeepLinkNavigator_Factory(
      Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ConnectedDevicesDeepLinkNavigator get() {
    // The dependency is resolved at call time, so a change in what the provider returns shows up
    // in navigators built later.
    return newInstance(userSessionProvider.get());
  }

  public static ConnectedDevicesDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new ConnectedDevicesDeepLinkNavigator_Factory(userSessionProvider);
  }

  public static ConnectedDevicesDeepLinkNavigator newInstance(
      UserSessionProvider userSessionProvider) {
    return new ConnectedDevicesDeepLinkNavigator(userSessionProvider);
  }
}
