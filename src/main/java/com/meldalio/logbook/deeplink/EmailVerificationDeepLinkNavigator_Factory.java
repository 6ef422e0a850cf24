/*
 * Builds the email-verification deep-link navigator for Dagger, taking a fresh user session
 * provider from the stored provider on every get() call.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationDeepLinkNavigator_Factory implements Factory<EmailVerificationDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public EmailVerificationDeepLinkNavigator_Factory(
      Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public EmailVerificationDeepLinkNavigator get() {
    return newInstance(userSessionProvider.get());
  }

  public static EmailVerificationDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new EmailVerificationDeepLinkNavigator_Factory(userSessionProvider);
  }

  /**
   * This is the same constructor call that get() uses, exposed statically so tests or other code
   * can supply the session provider directly.
   */
  public static EmailVerificationDeepLinkNavigator newInstance(
      UserSessionProvider userSessionProvider) {
    return new EmailVerificationDeepLinkNavigator(userSessionProvider);
  }
}
