package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.clinicaltrial.activation.ShouldActAsClinicalTrialAppBuildStore;

import zt.d_2;
import zt.g_2;

import og.b_2;

/**
 * Builds IsClinicalTrialBuildUseCase by delegating to AppModule.Companion. The store is fetched
 * from its held handle on every get() and is never cached here.
 */
public final class AppModule_Companion_ProvidesIsClinicalTrialBuildUseCaseFactory implements d_2 {
  private final g_2 shouldActAsClinicalTrialAppBuildStoreProvider;

  private AppModule_Companion_ProvidesIsClinicalTrialBuildUseCaseFactory(
      g_2 shouldActAsClinicalTrialAppBuildStoreProvider) {
    this.shouldActAsClinicalTrialAppBuildStoreProvider = shouldActAsClinicalTrialAppBuildStoreProvider;
  }

  @Override
  public IsClinicalTrialBuildUseCase get() {
    return providesIsClinicalTrialBuildUseCase(
        (ShouldActAsClinicalTrialAppBuildStore) shouldActAsClinicalTrialAppBuildStoreProvider.get());
  }

  public static AppModule_Companion_ProvidesIsClinicalTrialBuildUseCaseFactory create(
      g_2 shouldActAsClinicalTrialAppBuildStoreProvider) {
    return new AppModule_Companion_ProvidesIsClinicalTrialBuildUseCaseFactory(shouldActAsClinicalTrialAppBuildStoreProvider);
  }

  public static IsClinicalTrialBuildUseCase providesIsClinicalTrialBuildUseCase(
      ShouldActAsClinicalTrialAppBuildStore shouldActAsClinicalTrialAppBuildStore) {
    // This static form lets a caller that already holds a store build the use case without
    // creating a factory.
    IsClinicalTrialBuildUseCase useCase = AppModule.Companion.providesIsClinicalTrialBuildUseCase(shouldActAsClinicalTrialAppBuildStore);
    b_2.j(useCase);
    return useCase;
  }
}
