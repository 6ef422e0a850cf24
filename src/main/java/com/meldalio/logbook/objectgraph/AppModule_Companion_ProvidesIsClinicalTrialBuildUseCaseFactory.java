/*
 * Factory that builds an IsClinicalTrialBuildUseCase: get pulls a
 * ShouldActAsClinicalTrialAppBuildStore from the stored Provider and hands it to the static
 * providesIsClinicalTrialBuildUseCase, which delegates to AppModule.Companion and rejects a null
 * result. Instances come only from create because the constructor is private.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.clinicaltrial.activation.ShouldActAsClinicalTrialAppBuildStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvidesIsClinicalTrialBuildUseCaseFactory implements Factory {
  /**
   * Queried on every get call rather than at construction, so nothing is resolved until the use
   * case is first requested.
   */
  private final Provider shouldActAsClinicalTrialAppBuildStoreProvider;

  private AppModule_Companion_ProvidesIsClinicalTrialBuildUseCaseFactory(
      Provider shouldActAsClinicalTrialAppBuildStoreProvider) {
    this.shouldActAsClinicalTrialAppBuildStoreProvider = shouldActAsClinicalTrialAppBuildStoreProvider;
  }

  @Override
  public IsClinicalTrialBuildUseCase get() {
    return providesIsClinicalTrialBuildUseCase(
        (ShouldActAsClinicalTrialAppBuildStore) shouldActAsClinicalTrialAppBuildStoreProvider.get());
  }

  public static AppModule_Companion_ProvidesIsClinicalTrialBuildUseCaseFactory create(
      Provider shouldActAsClinicalTrialAppBuildStoreProvider) {
    return new AppModule_Companion_ProvidesIsClinicalTrialBuildUseCaseFactory(shouldActAsClinicalTrialAppBuildStoreProvider);
  }

  public static IsClinicalTrialBuildUseCase providesIsClinicalTrialBuildUseCase(
      ShouldActAsClinicalTrialAppBuildStore shouldActAsClinicalTrialAppBuildStore) {
    IsClinicalTrialBuildUseCase useCase = AppModule.Companion.providesIsClinicalTrialBuildUseCase(shouldActAsClinicalTrialAppBuildStore);
    // Throws if the module method returned null, so callers of get never see a null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
