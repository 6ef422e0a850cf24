/*
 * Assembles RocheDiabetesWebDeepLinkMatcher from two URL parsing use cases,
 * ParseBackendFromUrlUseCase and ParseRedirectUrlFromUrlUseCase, each fetched from its own
 * provider.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink;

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
    // Resolves the backend parser before the redirect parser and asks both providers again on
    // every call, so each get yields a new matcher; whether the parsers themselves are shared
    // depends on the providers.
    return newInstance(parseBackendFromUrlProvider.get(), parseRedirectUrlFromUrlProvider.get());
  }

  public static RocheDiabetesWebDeepLinkMatcher_Factory create(
      Provider<ParseBackendFromUrlUseCase> parseBackendFromUrlProvider,
      Provider<ParseRedirectUrlFromUrlUseCase> parseRedirectUrlFromUrlProvider) {
    return new RocheDiabetesWebDeepLinkMatcher_Factory(parseBackendFromUrlProvider, parseRedirectUrlFromUrlProvider);
  }

  /**
   * Lets callers that already hold both parsers build a matcher without going through providers.
   */
  public static RocheDiabetesWebDeepLinkMatcher newInstance(
      ParseBackendFromUrlUseCase parseBackendFromUrl,
      ParseRedirectUrlFromUrlUseCase parseRedirectUrlFromUrl) {
    return new RocheDiabetesWebDeepLinkMatcher(parseBackendFromUrl, parseRedirectUrlFromUrl);
  }
}
