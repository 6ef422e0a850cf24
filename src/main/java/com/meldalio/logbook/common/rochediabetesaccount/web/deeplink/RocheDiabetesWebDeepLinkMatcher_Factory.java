/*
 * Dagger factory that builds the web deep link matcher from two parsers, one reading the backend
 * and one reading the redirect URL. The constructor or create keeps both providers, and get
 * resolves them and passes the parsers to newInstance, yielding a new matcher per call.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesWebDeepLinkMatcher_Factory implements Factory<RocheDiabetesWebDeepLinkMatcher> {
  private final Provider<ParseBackendFromUrlUseCase> parseBackendFromUrlProvider;

  private final Provider<ParseRedirectUrlFromUrlUseCase> parseRedirectUrlFromUrlProvider;

  public RocheDiabetesWebDeepLinkMatcher_Factory(
      Provider<ParseBackendFromUrlUseCase> parseBackendFromUrlProvider,
      Provider<ParseRedirectUrlFromUrlUseCase> parseRedirectUrlFromUrlProvider) {
    this.parseBackendFromUrlProvider = parseBackendFromUrlProvider;
    this.parseRedirectUrlFromUrlProvider = parseRedirectUrlFromUrlProvider;
  }

  @Override
  public RocheDiabetesWebDeepLinkMatcher get() {
    // Resolves the backend parser before the redirect parser; a failure in the first leaves the
    // second unresolved.
    return newInstance(parseBackendFromUrlProvider.get(), parseRedirectUrlFromUrlProvider.get());
  }

  /**
   * Returns a new factory per call, holding the same two providers the constructor takes.
   */
  public static RocheDiabetesWebDeepLinkMatcher_Factory create(
      Provider<ParseBackendFromUrlUseCase> parseBackendFromUrlProvider,
      Provider<ParseRedirectUrlFromUrlUseCase> parseRedirectUrlFromUrlProvider) {
    return new RocheDiabetesWebDeepLinkMatcher_Factory(parseBackendFromUrlProvider, parseRedirectUrlFromUrlProvider);
  }

  /**
   * Builds the matcher straight from already resolved parsers, in the order its constructor
   * expects.
   */
  public static RocheDiabetesWebDeepLinkMatcher newInstance(
      ParseBackendFromUrlUseCase parseBackendFromUrl,
      ParseRedirectUrlFromUrlUseCase parseRedirectUrlFromUrl) {
    return new RocheDiabetesWebDeepLinkMatcher(parseBackendFromUrl, parseRedirectUrlFromUrl);
  }
}
