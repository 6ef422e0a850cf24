/*
 * Builds the support deep-link navigator for Dagger, creating a new one on every get() call from
 * the user session provider resolved at that moment.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportDeepLinkNavigator_Factory implements Factory<SupportDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public SupportDeepLinkNavigator_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SupportDeepLinkNavigator get() {
    // No caching happens here; every call returns a separate navigator.
    return newInstance(userSessionProvider.get());
  }

  public static SupportDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new SupportDeepLinkNavigator_Factory(userSessionProvider);
  }

  public static SupportDeepLinkNavigator newInstance(UserSessionProvider userSessionProvider) {
    return new SupportDeepLinkNavigator(userSessionProvider);
  }
}
