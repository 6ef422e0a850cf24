/*
 * Constructs RetrieveRocheDiabetesTokenUseCase instances for Dagger from the anonymous token HTTP
 * service and a DispatcherProvider. Unlike the refresh-and-update use case, it receives no
 * UserSessionStore. get() resolves both providers on every call and passes the values through
 * newInstance(), and the static create() builds the factory from the two providers.
 */
package com.meldalio.logbook.common.user.usersession.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usersession.token.rochediabetes.service.AnonymousRocheDiabetesTokenHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveRocheDiabetesTokenUseCase_Factory implements Factory<RetrieveRocheDiabetesTokenUseCase> {
  private final Provider<AnonymousRocheDiabetesTokenHttpService> anonymousRocheTokenServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RetrieveRocheDiabetesTokenUseCase_Factory(
      Provider<AnonymousRocheDiabetesTokenHttpService> anonymousRocheTokenServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.anonymousRocheTokenServiceProvider = anonymousRocheTokenServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RetrieveRocheDiabetesTokenUseCase get() {
    // The HTTP service is resolved before the dispatcher provider, and a null from either is
    // passed on unchecked to the constructor.
    return newInstance(anonymousRocheTokenServiceProvider.get(), dispatcherProvider.get());
  }

  public static RetrieveRocheDiabetesTokenUseCase_Factory create(
      Provider<AnonymousRocheDiabetesTokenHttpService> anonymousRocheTokenServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RetrieveRocheDiabetesTokenUseCase_Factory(anonymousRocheTokenServiceProvider, dispatcherProvider);
  }

  public static RetrieveRocheDiabetesTokenUseCase newInstance(
      AnonymousRocheDiabetesTokenHttpService anonymousRocheTokenService,
      DispatcherProvider dispatcherProvider) {
    return new RetrieveRocheDiabetesTokenUseCase(anonymousRocheTokenService, dispatcherProvider);
  }
}
