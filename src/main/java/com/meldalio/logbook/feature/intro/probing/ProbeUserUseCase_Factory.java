/*
 * Supplies ProbeUserUseCase to Dagger, wired the same way as the backend probe: providers for the
 * available-backend list, the probing HTTP service and the clinical-trial build check are stored
 * by create and resolved afresh on every get. newInstance lets callers build the use case from
 * ready values without going through providers.
 */
package com.meldalio.logbook.feature.intro.probing;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProbeUserUseCase_Factory implements Factory {
  private final Provider getAvailableBackendListProvider;

  private final Provider probingHttpServiceProvider;

  private final Provider isClinicalTrialBuildProvider;

  private ProbeUserUseCase_Factory(Provider getAvailableBackendListProvider,
      Provider probingHttpServiceProvider, Provider isClinicalTrialBuildProvider) {
    this.getAvailableBackendListProvider = getAvailableBackendListProvider;
    this.probingHttpServiceProvider = probingHttpServiceProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  public static ProbeUserUseCase_Factory create(Provider getAvailableBackendListProvider,
      Provider probingHttpServiceProvider, Provider isClinicalTrialBuildProvider) {
    return new ProbeUserUseCase_Factory(getAvailableBackendListProvider,
        probingHttpServiceProvider, isClinicalTrialBuildProvider);
  }

  /**
   * Arguments reach the constructor in the same order as the provider fields: backend list first,
   * then HTTP service, then the build check.
   */
  public static ProbeUserUseCase newInstance(GetAvailableBackendListUseCase getAvailableBackendList,
      ProbingHttpService httpService, IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    return new ProbeUserUseCase(getAvailableBackendList, httpService, isClinicalTrialBuild);
  }

  @Override
  public ProbeUserUseCase get() {
    // Each get resolves all three providers in turn before constructing, and a wrongly typed value
    // throws ClassCastException here.
    return newInstance((GetAvailableBackendListUseCase) getAvailableBackendListProvider.get(),
        (ProbingHttpService) probingHttpServiceProvider.get(),
        (IsClinicalTrialBuildUseCase) isClinicalTrialBuildProvider.get());
  }
}
