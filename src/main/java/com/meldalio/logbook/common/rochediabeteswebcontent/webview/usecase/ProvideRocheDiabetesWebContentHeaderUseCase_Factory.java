/*
 * Supplies ProvideRocheDiabetesWebContentHeaderUseCase to Dagger from three providers: a backend
 * store, a user session provider and a clinical-trial build check. create and the constructor only
 * store the providers. get resolves all three once and passes them to newInstance, which
 * constructs the use case. Calls share no state other than the provider references.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideRocheDiabetesWebContentHeaderUseCase_Factory implements Factory<ProvideRocheDiabetesWebContentHeaderUseCase> {
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider;

  public ProvideRocheDiabetesWebContentHeaderUseCase_Factory(
      Provider<BackendStore> backendStoreProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  @Override
  public ProvideRocheDiabetesWebContentHeaderUseCase get() {
    // Resolution happens on each get rather than when the factory is built, so the use case
    // receives whatever backend store and session provider the bound providers return at that
    // moment.
    return newInstance(backendStoreProvider.get(), userSessionProvider.get(), isClinicalTrialBuildProvider.get());
  }

  public static ProvideRocheDiabetesWebContentHeaderUseCase_Factory create(
      Provider<BackendStore> backendStoreProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    return new ProvideRocheDiabetesWebContentHeaderUseCase_Factory(backendStoreProvider, userSessionProvider, isClinicalTrialBuildProvider);
  }

  /**
   * Parameter order mirrors the use case constructor; all three types differ, so a misordering is
   * a compile error.
   */
  public static ProvideRocheDiabetesWebContentHeaderUseCase newInstance(
      BackendStore backendStore, UserSessionProvider userSessionProvider,
      IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    return new ProvideRocheDiabetesWebContentHeaderUseCase(backendStore, userSessionProvider, isClinicalTrialBuild);
  }
}
