/*
 * Supplies the meldaLio token retrieval use case for dependency injection. create() is the only
 * way to get a factory, since the constructor is private, and it keeps the two providers until
 * get() needs them. newInstance takes the service first and the header value generator second, the
 * same order get() passes them.
 */
package com.meldalio.logbook.common.user.usersession.usecase;

import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AnonymousMeldaLioTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RetrieveMeldaLioTokenUseCase from the anonymous meldaLio token service and the authorization
 * header value generator. Both are fetched from their providers on each get(), so every call
 * returns a new use case.
 */
public final class RetrieveMeldaLioTokenUseCase_Factory implements Factory<RetrieveMeldaLioTokenUseCase> {
  /**
   * The anonymous service type, as in the AccuChek retrieval factory, is paired here with a
   * generator for authorization header values instead of a clinical trial check.
   */
  private final Provider<AnonymousMeldaLioTokenHttpService> anonymousMeldaLioTokenHttpServiceProvider;

  private final Provider<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider;

  private RetrieveMeldaLioTokenUseCase_Factory(
      Provider<AnonymousMeldaLioTokenHttpService> anonymousMeldaLioTokenHttpServiceProvider,
      Provider<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider) {
    this.anonymousMeldaLioTokenHttpServiceProvider = anonymousMeldaLioTokenHttpServiceProvider;
    this.meldaLioAuthorizationHeaderValueGeneratorProvider = meldaLioAuthorizationHeaderValueGeneratorProvider;
  }

  @Override
  public RetrieveMeldaLioTokenUseCase get() {
    // If a provider throws, the exception propagates from get() and no use case is created; the
    // generator is requested only after the service provider returns.
    return newInstance(anonymousMeldaLioTokenHttpServiceProvider.get(), meldaLioAuthorizationHeaderValueGeneratorProvider.get());
  }

  public static RetrieveMeldaLioTokenUseCase_Factory create(
      Provider<AnonymousMeldaLioTokenHttpService> anonymousMeldaLioTokenHttpServiceProvider,
      Provider<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider) {
    return new RetrieveMeldaLioTokenUseCase_Factory(anonymousMeldaLioTokenHttpServiceProvider, meldaLioAuthorizationHeaderValueGeneratorProvider);
  }

  public static RetrieveMeldaLioTokenUseCase newInstance(
      AnonymousMeldaLioTokenHttpService anonymousMeldaLioTokenHttpService,
      MeldaLioAuthorizationHeaderValueGenerator meldaLioAuthorizationHeaderValueGenerator) {
    return new RetrieveMeldaLioTokenUseCase(anonymousMeldaLioTokenHttpService, meldaLioAuthorizationHeaderValueGenerator);
  }
}
