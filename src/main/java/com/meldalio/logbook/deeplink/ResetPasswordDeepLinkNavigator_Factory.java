/*
 * Builds the reset-password deep-link navigator for Dagger, taking the user session provider from
 * the stored provider on every get() call and constructing a new navigator with it.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordDeepLinkNavigator_Factory implements Factory<ResetPasswordDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public ResetPasswordDeepLinkNavigator_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ResetPasswordDeepLinkNavigator get() {
    return newInstance(userSessionProvider.get());
  }

  public static ResetPasswordDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new ResetPasswordDeepLinkNavigator_Factory(userSessionProvider);
  }

  /**
   * Exposed statically so the navigator can be built with a session provider that has already been
   * resolved.
   */
  public static ResetPasswordDeepLinkNavigator newInstance(UserSessionProvider userSessionProvider) {
    return new ResetPasswordDeepLinkNavigator(userSessionProvider);
  }
}
