package com.meldalio.logbook.feature.intro.probing;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a ProbeBackendsUseCase from three held sources. Every get() call reads each source again
 * and always constructs a new use case, so nothing is cached here.
 */
public final class ProbeBackendsUseCase_Factory implements d_2 {
  private final g_2 getAvailableBackendListProvider;

  private final g_2 probingHttpServiceProvider;

  private final g_2 isClinicalTrialBuildProvider;

  private ProbeBackendsUseCase_Factory(g_2 getAvailableBackendListProvider,
      g_2 probingHttpServiceProvider, g_2 isClinicalTrialBuildProvider) {
    this.getAvailableBackendListProvider = getAvailableBackendListProvider;
    this.probingHttpServiceProvider = probingHttpServiceProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  /**
   * All three parameters share one declared type, so passing them in the wrong order still
   * compiles. The mistake shows up only as a ClassCastException in get().
   */
  public static ProbeBackendsUseCase_Factory create(g_2 getAvailableBackendListProvider,
      g_2 probingHttpServiceProvider, g_2 isClinicalTrialBuildProvider) {
    return new ProbeBackendsUseCase_Factory(getAvailableBackendListProvider,
        probingHttpServiceProvider, isClinicalTrialBuildProvider);
  }

  public static ProbeBackendsUseCase newInstance(
      GetAvailableBackendListUseCase getAvailableBackendList, ProbingHttpService httpService,
      IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    return new ProbeBackendsUseCase(getAvailableBackendList, httpService, isClinicalTrialBuild);
  }

  @Override
  public ProbeBackendsUseCase get() {
    // Java evaluates these arguments left to right, so the sources are read in constructor order.
    // A source returning the wrong type fails at its cast.
    return newInstance((GetAvailableBackendListUseCase) getAvailableBackendListProvider.get(),
        (ProbingHttpService) probingHttpServiceProvider.get(),
        (IsClinicalTrialBuildUseCase) isClinicalTrialBuildProvider.get());
  }
}
