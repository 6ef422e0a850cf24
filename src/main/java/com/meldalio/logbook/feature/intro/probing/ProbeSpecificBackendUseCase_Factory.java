package com.meldalio.logbook.feature.intro.probing;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Like the backend-list probe factory, but without the backend list. get() always constructs a
 * fresh ProbeSpecificBackendUseCase from the two held sources.
 */
public final class ProbeSpecificBackendUseCase_Factory implements d_2 {
  private final g_2 probingHttpServiceProvider;

  private final g_2 isClinicalTrialBuildProvider;

  private ProbeSpecificBackendUseCase_Factory(g_2 probingHttpServiceProvider,
      g_2 isClinicalTrialBuildProvider) {
    this.probingHttpServiceProvider = probingHttpServiceProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  /**
   * Both parameters share one declared type, so swapping them compiles and fails only at the cast
   * in get().
   */
  public static ProbeSpecificBackendUseCase_Factory create(
      g_2 probingHttpServiceProvider, g_2 isClinicalTrialBuildProvider) {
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
