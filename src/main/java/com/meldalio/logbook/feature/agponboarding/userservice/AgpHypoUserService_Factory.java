package com.meldalio.logbook.feature.agponboarding.userservice;

import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.agpcolors.onboarding.IsHypoChangedUseCase;

import inject.Factory;
import inject.Provider2;

/**
 * Builds AgpHypoUserService from the onboarding store and the hypo-changed use case. A new service
 * is created per get() call.
 */
public final class AgpHypoUserService_Factory implements Factory<AgpHypoUserService> {
  private final Provider2<AgpOnboardingStore> agpOnboardingStoreProvider;

  private final Provider2<IsHypoChangedUseCase> isHypoChangedProvider;

  private AgpHypoUserService_Factory(Provider2<AgpOnboardingStore> agpOnboardingStoreProvider,
      Provider2<IsHypoChangedUseCase> isHypoChangedProvider) {
    this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
    this.isHypoChangedProvider = isHypoChangedProvider;
  }

  @Override
  public AgpHypoUserService get() {
    // Both providers are queried on every call, in constructor-argument order.
    return newInstance(agpOnboardingStoreProvider.get(), isHypoChangedProvider.get());
  }

  public static AgpHypoUserService_Factory create(
      Provider2<AgpOnboardingStore> agpOnboardingStoreProvider,
      Provider2<IsHypoChangedUseCase> isHypoChangedProvider) {
    return new AgpHypoUserService_Factory(agpOnboardingStoreProvider, isHypoChangedProvider);
  }

  /**
   * Bypasses the providers when both dependencies are already resolved.
   */
  public static AgpHypoUserService newInstance(AgpOnboardingStore agpOnboardingStore,
      IsHypoChangedUseCase isHypoChanged) {
    return new AgpHypoUserService(agpOnboardingStore, isHypoChanged);
  }
}
