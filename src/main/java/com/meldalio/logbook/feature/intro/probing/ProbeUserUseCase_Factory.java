package com.meldalio.logbook.feature.intro.probing;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a ProbeUserUseCase from the same three dependencies the backends probe takes. Every get()
 * reads all sources again and constructs a new use case.
 */
public final class ProbeUserUseCase_Factory implements d_2 {
  private final g_2 getAvailableBackendListProvider;

  private final g_2 probingHttpServiceProvider;

  private final g_2 isClinicalTrialBuildProvider;

  private ProbeUserUseCase_Factory(g_2 getAvailableBackendListProvider,
      g_2 probingHttpServiceProvider, g_2 isClinicalTrialBuildProvider) {
    this.getAvailableBackendListProvider = getAvailableBackendListProvider;
    this.probingHttpServiceProvider = probingHttpServiceProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  /**
   * The three parameters share one declared type, so a reordered call compiles. The mismatch
   * surfaces only as a ClassCastException when get() runs.
   */
  public static ProbeUserUseCase_Factory create(g_2 getAvailableBackendListProvider,
      g_2 probingHttpServiceProvider, g_2 isClinicalTrialBuildProvider) {
    return new ProbeUserUseCase_Factory(getAvailableBackendListProvider,
        probingHttpServiceProvider, isClinicalTrialBuildProvider);
  }

  public static ProbeUserUseCase newInstance(GetAvailableBackendListUseCase getAvailableBackendList,
      ProbingHttpService httpService, IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    return new ProbeUserUseCase(getAvailableBackendList, httpService, isClinicalTrialBuild);
  }

  @Override
  public ProbeUserUseCase get() {
    return newInstance((GetAvailableBackendListUseCase) getAvailableBackendListProvider.get(),
        (ProbingHttpService) probingHttpServiceProvider.get(),
        (IsClinicalTrialBuildUseCase) isClinicalTrialBuildProvider.get());
  }
}
