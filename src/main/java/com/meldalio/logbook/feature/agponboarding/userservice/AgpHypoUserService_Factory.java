/*
 * Assembles AgpHypoUserService for injection from the onboarding store and the
 * IsHypoChangedUseCase. create captures a provider for each, and get resolves both on every call
 * and passes them to newInstance, which calls the constructor. So each get returns a newly built
 * service, with the store resolved before the use case.
 */
package com.meldalio.logbook.feature.agponboarding.userservice;

import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.agpcolors.onboarding.IsHypoChangedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpHypoUserService_Factory implements Factory<AgpHypoUserService> {
  private final Provider<AgpOnboardingStore> agpOnboardingStoreProvider;

  /**
   * Although it is named isHypoChangedProvider, this field is a Provider of IsHypoChangedUseCase.
   * Its value reaches the constructor's second parameter, isHypoChanged.
   */
  private final Provider<IsHypoChangedUseCase> isHypoChangedProvider;

  private AgpHypoUserService_Factory(Provider<AgpOnboardingStore> agpOnboardingStoreProvider,
      Provider<IsHypoChangedUseCase> isHypoChangedProvider) {
    this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
    this.isHypoChangedProvider = isHypoChangedProvider;
  }

  @Override
  public AgpHypoUserService get() {
    return newInstance(agpOnboardingStoreProvider.get(), isHypoChangedProvider.get());
  }

  public static AgpHypoUserService_Factory create(
      Provider<AgpOnboardingStore> agpOnboardingStoreProvider,
      Provider<IsHypoChangedUseCase> isHypoChangedProvider) {
    return new AgpHypoUserService_Factory(agpOnboardingStoreProvider, isHypoChangedProvider);
  }

  /**
   * Builds the service directly from resolved dependencies and skips both providers. The store
   * must come first, matching the constructor.
   */
  public static AgpHypoUserService newInstance(AgpOnboardingStore agpOnboardingStore,
      IsHypoChangedUseCase isHypoChanged) {
    return new AgpHypoUserService(agpOnboardingStore, isHypoChanged);
  }
}
