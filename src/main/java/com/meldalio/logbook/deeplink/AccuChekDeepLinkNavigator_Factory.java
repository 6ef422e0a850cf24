/*
 * Supplies AccuChekDeepLinkNavigator instances to Dagger. The held UserSessionProvider provider is
 * read only when get() runs, and its result is passed to newInstance(), which callers can also use
 * directly.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuChekDeepLinkNavigator_Factory implements Factory<AccuChekDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public AccuChekDeepLinkNavigator_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static AccuChekDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new AccuChekDeepLinkNavigator_Factory(userSessionProvider);
  }

  public static AccuChekDeepLinkNavigator newInstance(UserSessionProvider userSessionProvider) {
    return new AccuChekDeepLinkNavigator(userSessionProvider);
  }

  @Override
  public AccuChekDeepLinkNavigator get() {
    // Every call constructs a new navigator, so any reuse or scoping has to be applied outside
    // this factory.
    return newInstance(userSessionProvider.get());
  }
}
