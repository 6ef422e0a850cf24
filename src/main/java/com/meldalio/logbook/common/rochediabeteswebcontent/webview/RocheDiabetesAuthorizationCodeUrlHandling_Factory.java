/*
 * Creates RocheDiabetesAuthorizationCodeUrlHandling, whose only dependency is the
 * ParseUriForRocheAuthorizationCodeUseCase supplied by a provider.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview;

import com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase.ParseUriForRocheAuthorizationCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesAuthorizationCodeUrlHandling_Factory implements Factory<RocheDiabetesAuthorizationCodeUrlHandling> {
  /**
   * Kept as a provider rather than a resolved object, so the parse use case is looked up only when
   * get runs, not when the factory is built.
   */
  private final Provider<ParseUriForRocheAuthorizationCodeUseCase> parseUriForRocheAuthorizationCodeProvider;

  public RocheDiabetesAuthorizationCodeUrlHandling_Factory(
      Provider<ParseUriForRocheAuthorizationCodeUseCase> parseUriForRocheAuthorizationCodeProvider) {
    this.parseUriForRocheAuthorizationCodeProvider = parseUriForRocheAuthorizationCodeProvider;
  }

  @Override
  public RocheDiabetesAuthorizationCodeUrlHandling get() {
    // Each call builds a new handler around whatever instance the provider returns at that moment.
    return newInstance(parseUriForRocheAuthorizationCodeProvider.get());
  }

  public static RocheDiabetesAuthorizationCodeUrlHandling_Factory create(
      Provider<ParseUriForRocheAuthorizationCodeUseCase> parseUriForRocheAuthorizationCodeProvider) {
    return new RocheDiabetesAuthorizationCodeUrlHandling_Factory(parseUriForRocheAuthorizationCodeProvider);
  }

  /**
   * Bypasses the provider; get uses it, and so can callers that already hold the use case.
   */
  public static RocheDiabetesAuthorizationCodeUrlHandling newInstance(
      ParseUriForRocheAuthorizationCodeUseCase parseUriForRocheAuthorizationCode) {
    return new RocheDiabetesAuthorizationCodeUrlHandling(parseUriForRocheAuthorizationCode);
  }
}
