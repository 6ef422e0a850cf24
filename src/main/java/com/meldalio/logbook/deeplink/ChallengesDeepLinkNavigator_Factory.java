/*
 * Builds the challenges deep-link navigator for Dagger: each get() call takes a session provider
 * from the stored provider and constructs a new navigator around it.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesDeepLinkNavigator_Factory implements Factory<ChallengesDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public ChallengesDeepLinkNavigator_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ChallengesDeepLinkNavigator get() {
    // The session provider is resolved here, not in the constructor, so it is looked up only when
    // a navigator is actually requested.
    return newInstance(userSessionProvider.get());
  }

  public static ChallengesDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new ChallengesDeepLinkNavigator_Factory(userSessionProvider);
  }

  public static ChallengesDeepLinkNavigator newInstance(UserSessionProvider userSessionProvider) {
    return new ChallengesDeepLinkNavigator(userSessionProvider);
  }
}
