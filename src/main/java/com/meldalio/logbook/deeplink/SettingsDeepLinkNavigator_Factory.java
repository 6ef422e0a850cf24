/*
 * Supplies the settings deep-link navigator to Dagger, resolving the user session provider on each
 * get() call and building a new navigator around it.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDeepLinkNavigator_Factory implements Factory<SettingsDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public SettingsDeepLinkNavigator_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SettingsDeepLinkNavigator get() {
    // The dependency is looked up here rather than stored directly, so the factory can exist
    // before a session provider is available.
    return newInstance(userSessionProvider.get());
  }

  public static SettingsDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new SettingsDeepLinkNavigator_Factory(userSessionProvider);
  }

  public static SettingsDeepLinkNavigator newInstance(UserSessionProvider userSessionProvider) {
    return new SettingsDeepLinkNavigator(userSessionProvider);
  }
}
