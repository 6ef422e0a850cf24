package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * @see AuthorizationHeaderRequestInterceptor
 */
public final class AuthorizationHeaderRequestInterceptor_Factory implements d_2<AuthorizationHeaderRequestInterceptor> {
  private final g_2<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider;

  private final g_2<UserSessionProvider> userSessionProvider;

  /**
   * Only create() reaches this constructor. The generator and session sources are stored unread.
   */
  private AuthorizationHeaderRequestInterceptor_Factory(
      g_2<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider,
      g_2<UserSessionProvider> userSessionProvider) {
    this.meldaLioAuthorizationHeaderValueGeneratorProvider = meldaLioAuthorizationHeaderValueGeneratorProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AuthorizationHeaderRequestInterceptor get() {
    // Reads the header value generator, then the user session source, and builds a new interceptor
    // from both on every call.
    return newInstance(meldaLioAuthorizationHeaderValueGeneratorProvider.get(), userSessionProvider.get());
  }

  public static AuthorizationHeaderRequestInterceptor_Factory create(
      g_2<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider,
      g_2<UserSessionProvider> userSessionProvider) {
    return new AuthorizationHeaderRequestInterceptor_Factory(meldaLioAuthorizationHeaderValueGeneratorProvider, userSessionProvider);
  }

  /**
   * Direct path taking an existing generator and session provider. The stored sources are not
   * used.
   */
  public static AuthorizationHeaderRequestInterceptor newInstance(
      MeldaLioAuthorizationHeaderValueGenerator meldaLioAuthorizationHeaderValueGenerator,
      UserSessionProvider userSessionProvider) {
    return new AuthorizationHeaderRequestInterceptor(meldaLioAuthorizationHeaderValueGenerator, userSessionProvider);
  }
}
