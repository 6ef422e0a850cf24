/*
 * Supplies RetrieveAccuChekAccountOIDCTokenUseCase instances from two providers, the anonymous
 * AccuChek account OIDC token HTTP service and the clinical trial build check. create() stores
 * them, and each get() resolves the service first and the check second before newInstance
 * constructs a new use case.
 */
package com.meldalio.logbook.common.user.usersession.usecase;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AnonymousAccuChekAccountOIDCTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetrieveAccuChekAccountOIDCTokenUseCase_Factory implements Factory<RetrieveAccuChekAccountOIDCTokenUseCase> {
  private final Provider<AnonymousAccuChekAccountOIDCTokenHttpService> anonymousAccuChekAccountOIDCTokenHttpServiceProvider;

  /**
   * Has the same provider type as in the refresh use case factory; which object each use case
   * receives is decided by the provider given to each create().
   */
  private final Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider;

  /**
   * Stores both providers without resolving either, so a factory can exist before its dependencies
   * are requested.
   */
  private RetrieveAccuChekAccountOIDCTokenUseCase_Factory(
      Provider<AnonymousAccuChekAccountOIDCTokenHttpService> anonymousAccuChekAccountOIDCTokenHttpServiceProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    this.anonymousAccuChekAccountOIDCTokenHttpServiceProvider = anonymousAccuChekAccountOIDCTokenHttpServiceProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  @Override
  public RetrieveAccuChekAccountOIDCTokenUseCase get() {
    return newInstance(anonymousAccuChekAccountOIDCTokenHttpServiceProvider.get(), isClinicalTrialBuildProvider.get());
  }

  public static RetrieveAccuChekAccountOIDCTokenUseCase_Factory create(
      Provider<AnonymousAccuChekAccountOIDCTokenHttpService> anonymousAccuChekAccountOIDCTokenHttpServiceProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    return new RetrieveAccuChekAccountOIDCTokenUseCase_Factory(anonymousAccuChekAccountOIDCTokenHttpServiceProvider, isClinicalTrialBuildProvider);
  }

  /**
   * Builds a new use case on each call; unlike the refresh use case, it receives no session store
   * or dispatcher provider.
   */
  public static RetrieveAccuChekAccountOIDCTokenUseCase newInstance(
      AnonymousAccuChekAccountOIDCTokenHttpService anonymousAccuChekAccountOIDCTokenHttpService,
      IsClinicalTrialBuildUseCase isClinicalTrialBuildUseCase) {
    return new RetrieveAccuChekAccountOIDCTokenUseCase(anonymousAccuChekAccountOIDCTokenHttpService, isClinicalTrialBuildUseCase);
  }
}
