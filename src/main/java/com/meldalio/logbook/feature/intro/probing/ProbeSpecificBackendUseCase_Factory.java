/*
 * Supplies ProbeSpecificBackendUseCase to Dagger from two providers, the probing HTTP service and
 * the clinical-trial build check; unlike the backend and user probes it takes no backend list.
 * create only stores the providers, and get resolves both on every call and hands them to
 * newInstance, so each get yields a fresh use case.
 */
package com.meldalio.logbook.feature.intro.probing;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProbeSpecificBackendUseCase_Factory implements Factory {
  private final Provider probingHttpServiceProvider;

  private final Provider isClinicalTrialBuildProvider;

  private ProbeSpecificBackendUseCase_Factory(Provider probingHttpServiceProvider,
      Provider isClinicalTrialBuildProvider) {
    this.probingHttpServiceProvider = probingHttpServiceProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  /**
   * Provider order matters: the first argument must supply ProbingHttpService and the second
   * IsClinicalTrialBuildUseCase, or the casts in get fail.
   */
  public static ProbeSpecificBackendUseCase_Factory create(
      Provider probingHttpServiceProvider, Provider isClinicalTrialBuildProvider) {
    return new ProbeSpecificBackendUseCase_Factory(probingHttpServiceProvider,
        isClinicalTrialBuildProvider);
  }

  public static ProbeSpecificBackendUseCase newInstance(ProbingHttpService httpService,
      IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    return new ProbeSpecificBackendUseCase(httpService, isClinicalTrialBuild);
  }

  @Override
  public ProbeSpecificBackendUseCase get() {
    return newInstance((ProbingHttpService) probingHttpServiceProvider.get(),
        (IsClinicalTrialBuildUseCase) isClinicalTrialBuildProvider.get());
  }
}
