/*
 * Builds ProbeBackendsUseCase instances for Dagger from three providers: the available-backend
 * list use case, the probing HTTP service and the clinical-trial build check. create stores the
 * providers, and each get call pulls one value from every provider and passes them to newInstance,
 * which calls the constructor directly. Nothing is cached here, so whether instances are shared
 * depends on the providers passed in.
 */
package com.meldalio.logbook.feature.intro.probing;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProbeBackendsUseCase_Factory implements Factory {
  private final Provider getAvailableBackendListProvider;

  private final Provider probingHttpServiceProvider;

  private final Provider isClinicalTrialBuildProvider;

  private ProbeBackendsUseCase_Factory(Provider getAvailableBackendListProvider,
      Provider probingHttpServiceProvider, Provider isClinicalTrialBuildProvider) {
    this.getAvailableBackendListProvider = getAvailableBackendListProvider;
    this.probingHttpServiceProvider = probingHttpServiceProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  public static ProbeBackendsUseCase_Factory create(Provider getAvailableBackendListProvider,
      Provider probingHttpServiceProvider, Provider isClinicalTrialBuildProvider) {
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
    // The raw Provider type returns Object, so each value is cast; a provider yielding the wrong
    // type fails here with a ClassCastException at get time, not at create time.
    return newInstance((GetAvailableBackendListUseCase) getAvailableBackendListProvider.get(),
        (ProbingHttpService) probingHttpServiceProvider.get(),
        (IsClinicalTrialBuildUseCase) isClinicalTrialBuildProvider.get());
  }
}
