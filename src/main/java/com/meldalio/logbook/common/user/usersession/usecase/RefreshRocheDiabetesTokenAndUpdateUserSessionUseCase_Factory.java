/*
 * Constructs RefreshRocheDiabetesTokenAndUpdateUserSessionUseCase instances for Dagger from three
 * dependencies: the anonymous token HTTP service, the UserSessionStore and a DispatcherProvider.
 * get() resolves each provider once, in that order, and forwards the values to newInstance(),
 * which calls the constructor with the same argument order. create() is the static entry point for
 * building the factory from providers.
 */
package com.meldalio.logbook.common.user.usersession.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.token.rochediabetes.service.AnonymousRocheDiabetesTokenHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshRocheDiabetesTokenAndUpdateUserSessionUseCase_Factory implements Factory<RefreshRocheDiabetesTokenAndUpdateUserSessionUseCase> {
  private final Provider<AnonymousRocheDiabetesTokenHttpService> anonymousRocheTokenServiceProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RefreshRocheDiabetesTokenAndUpdateUserSessionUseCase_Factory(
      Provider<AnonymousRocheDiabetesTokenHttpService> anonymousRocheTokenServiceProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.anonymousRocheTokenServiceProvider = anonymousRocheTokenServiceProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RefreshRocheDiabetesTokenAndUpdateUserSessionUseCase get() {
    // A new use case is built on every call, but whether it shares the session store or HTTP
    // service with other objects depends on what those providers return.
    return newInstance(anonymousRocheTokenServiceProvider.get(), userSessionStoreProvider.get(), dispatcherProvider.get());
  }

  public static RefreshRocheDiabetesTokenAndUpdateUserSessionUseCase_Factory create(
      Provider<AnonymousRocheDiabetesTokenHttpService> anonymousRocheTokenServiceProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RefreshRocheDiabetesTokenAndUpdateUserSessionUseCase_Factory(anonymousRocheTokenServiceProvider, userSessionStoreProvider, dispatcherProvider);
  }

  public static RefreshRocheDiabetesTokenAndUpdateUserSessionUseCase newInstance(
      AnonymousRocheDiabetesTokenHttpService anonymousRocheTokenService,
      UserSessionStore userSessionStore, DispatcherProvider dispatcherProvider) {
    // The argument order has to match the constructor's parameter order. All three types differ,
    // so a swapped argument fails to compile rather than wiring the wrong collaborator.
    return new RefreshRocheDiabetesTokenAndUpdateUserSessionUseCase(anonymousRocheTokenService, userSessionStore, dispatcherProvider);
  }
}
