/*
 * Supplies RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase instances. create() stores four
 * providers: the anonymous AccuChek account OIDC token HTTP service, a DispatcherProvider, the
 * UserSessionStore and the clinical trial build check. Each get() resolves them in that order and
 * passes them to newInstance, which builds a new use case with the same argument order.
 */
package com.meldalio.logbook.common.user.usersession.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AnonymousAccuChekAccountOIDCTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase_Factory implements Factory<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> {
  /**
   * Holds the anonymous service type, the same one RetrieveAccuChekAccountOIDCTokenUseCase_Factory
   * injects, rather than the authorized type used for invalidation.
   */
  private final Provider<AnonymousAccuChekAccountOIDCTokenHttpService> anonymousAccuChekAccountOIDCTokenHttpServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  /**
   * The field name drops the UseCase suffix of its type, while the newInstance parameter keeps it;
   * both refer to the IsClinicalTrialBuildUseCase dependency.
   */
  private final Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider;

  private RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase_Factory(
      Provider<AnonymousAccuChekAccountOIDCTokenHttpService> anonymousAccuChekAccountOIDCTokenHttpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<UserSessionStore> userSessionStoreProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    this.anonymousAccuChekAccountOIDCTokenHttpServiceProvider = anonymousAccuChekAccountOIDCTokenHttpServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  @Override
  public RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase get() {
    // Four providers are called here on every request, left to right; if any of them throws, the
    // later ones are not called, no use case is built, and the exception reaches the caller.
    return newInstance(anonymousAccuChekAccountOIDCTokenHttpServiceProvider.get(), dispatcherProvider.get(), userSessionStoreProvider.get(), isClinicalTrialBuildProvider.get());
  }

  public static RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase_Factory create(
      Provider<AnonymousAccuChekAccountOIDCTokenHttpService> anonymousAccuChekAccountOIDCTokenHttpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<UserSessionStore> userSessionStoreProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    return new RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase_Factory(anonymousAccuChekAccountOIDCTokenHttpServiceProvider, dispatcherProvider, userSessionStoreProvider, isClinicalTrialBuildProvider);
  }

  /**
   * All four parameters have distinct types, so passing them out of order does not compile.
   */
  public static RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase newInstance(
      AnonymousAccuChekAccountOIDCTokenHttpService anonymousAccuChekAccountOIDCTokenHttpService,
      DispatcherProvider dispatcherProvider, UserSessionStore userSessionStore,
      IsClinicalTrialBuildUseCase isClinicalTrialBuildUseCase) {
    return new RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase(anonymousAccuChekAccountOIDCTokenHttpService, dispatcherProvider, userSessionStore, isClinicalTrialBuildUseCase);
  }
}
