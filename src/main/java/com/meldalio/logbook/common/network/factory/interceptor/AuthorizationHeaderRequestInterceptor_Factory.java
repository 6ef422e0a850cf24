/*
 * Supplies AuthorizationHeaderRequestInterceptor objects, each given a
 * MeldaLioAuthorizationHeaderValueGenerator and a UserSessionProvider. create keeps the two
 * providers, get asks each one once, generator first, and newInstance passes the results to the
 * constructor.
 */
package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see AuthorizationHeaderRequestInterceptor
 */
public final class AuthorizationHeaderRequestInterceptor_Factory implements Factory<AuthorizationHeaderRequestInterceptor> {
  /**
   * Held as a provider rather than a value, so this factory never keeps a generator of its own
   * between get calls.
   */
  private final Provider<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private AuthorizationHeaderRequestInterceptor_Factory(
      Provider<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.meldaLioAuthorizationHeaderValueGeneratorProvider = meldaLioAuthorizationHeaderValueGeneratorProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AuthorizationHeaderRequestInterceptor get() {
    // Each call builds a separate interceptor; this class reuses no instance.
    return newInstance(meldaLioAuthorizationHeaderValueGeneratorProvider.get(), userSessionProvider.get());
  }

  /**
   * The only way to obtain the factory, since its constructor is private; null providers are not
   * checked here and would fail only at get.
   */
  public static AuthorizationHeaderRequestInterceptor_Factory create(
      Provider<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new AuthorizationHeaderRequestInterceptor_Factory(meldaLioAuthorizationHeaderValueGeneratorProvider, userSessionProvider);
  }

  public static AuthorizationHeaderRequestInterceptor newInstance(
      MeldaLioAuthorizationHeaderValueGenerator meldaLioAuthorizationHeaderValueGenerator,
      UserSessionProvider userSessionProvider) {
    return new AuthorizationHeaderRequestInterceptor(meldaLioAuthorizationHeaderValueGenerator, userSessionProvider);
  }
}
