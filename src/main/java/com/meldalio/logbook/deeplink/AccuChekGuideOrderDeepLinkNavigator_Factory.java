/*
 * Supplies AccuChekGuideOrderDeepLinkNavigator instances to Dagger. create() stores the provider
 * of UserSessionProvider without calling it, and get() reads it and passes the result to
 * newInstance().
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuChekGuideOrderDeepLinkNavigator_Factory implements Factory<AccuChekGuideOrderDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public AccuChekGuideOrderDeepLinkNavigator_Factory(
      Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static AccuChekGuideOrderDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new AccuChekGuideOrderDeepLinkNavigator_Factory(userSessionProvider);
  }

  public static AccuChekGuideOrderDeepLinkNavigator newInstance(
      UserSessionProvider userSessionProvider) {
    return new AccuChekGuideOrderDeepLinkNavigator(userSessionProvider);
  }

  @Override
  public AccuChekGuideOrderDeepLinkNavigator get() {
    // The provider is queried on each call rather than at construction, and each call returns a
    // separate navigator.
    return newInstance(userSessionProvider.get());
  }
}
