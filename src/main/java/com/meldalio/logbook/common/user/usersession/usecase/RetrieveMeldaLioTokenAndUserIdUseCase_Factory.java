/*
 * Creates RetrieveMeldaLioTokenAndUserIdUseCase for Dagger from three dependencies: the anonymous
 * token HTTP service, a coroutine DispatcherProvider and the authorization header value generator.
 * Each get() resolves the three stored providers at that moment and forwards the results to
 * newInstance, so a new use case is built on every call. The static create() and newInstance() let
 * wiring code build either the factory or the use case without holding an instance of this class.
 */
package com.meldalio.logbook.common.user.usersession.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AnonymousMeldaLioTokenHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveMeldaLioTokenAndUserIdUseCase_Factory implements Factory<RetrieveMeldaLioTokenAndUserIdUseCase> {
  private final Provider<AnonymousMeldaLioTokenHttpService> anonymousMeldaLioTokenHttpServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider;

  public RetrieveMeldaLioTokenAndUserIdUseCase_Factory(
      Provider<AnonymousMeldaLioTokenHttpService> anonymousMeldaLioTokenHttpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider) {
    this.anonymousMeldaLioTokenHttpServiceProvider = anonymousMeldaLioTokenHttpServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.meldaLioAuthorizationHeaderValueGeneratorProvider = meldaLioAuthorizationHeaderValueGeneratorProvider;
  }

  @Override
  public RetrieveMeldaLioTokenAndUserIdUseCase get() {
    // Providers are resolved in field order. If one of them throws, no use case is built and the
    // exception reaches the caller of get().
    return newInstance(anonymousMeldaLioTokenHttpServiceProvider.get(), dispatcherProvider.get(), meldaLioAuthorizationHeaderValueGeneratorProvider.get());
  }

  public static RetrieveMeldaLioTokenAndUserIdUseCase_Factory create(
      Provider<AnonymousMeldaLioTokenHttpService> anonymousMeldaLioTokenHttpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MeldaLioAuthorizationHeaderValueGenerator> meldaLioAuthorizationHeaderValueGeneratorProvider) {
    return new RetrieveMeldaLioTokenAndUserIdUseCase_Factory(anonymousMeldaLioTokenHttpServiceProvider, dispatcherProvider, meldaLioAuthorizationHeaderValueGeneratorProvider);
  }

  public static RetrieveMeldaLioTokenAndUserIdUseCase newInstance(
      AnonymousMeldaLioTokenHttpService anonymousMeldaLioTokenHttpService,
      DispatcherProvider dispatcherProvider,
      MeldaLioAuthorizationHeaderValueGenerator meldaLioAuthorizationHeaderValueGenerator) {
    // Argument order mirrors the use case constructor: service, then dispatcher source, then
    // header generator.
    return new RetrieveMeldaLioTokenAndUserIdUseCase(anonymousMeldaLioTokenHttpService, dispatcherProvider, meldaLioAuthorizationHeaderValueGenerator);
  }
}
