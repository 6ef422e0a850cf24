/*
 * Builds CgmModeOnboardingCoordinator for dependency injection. create stores the two Providers.
 * Each get call reads both of them and hands the values to newInstance, which is the only place in
 * this class that calls the coordinator's constructor.
 */
package com.meldalio.cgm.common.trendtherapyonboarding;

import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds one Provider per constructor argument of CgmModeOnboardingCoordinator, in the same order:
 * ResourceProvider first, then the view-state use case.
 */
public final class CgmModeOnboardingCoordinator_Factory implements Factory<CgmModeOnboardingCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GenerateCgmModeViewStateUseCase> generateCgmModeViewStateUseCaseProvider;

  private CgmModeOnboardingCoordinator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GenerateCgmModeViewStateUseCase> generateCgmModeViewStateUseCaseProvider) {
    this.resourceProvider = resourceProvider;
    this.generateCgmModeViewStateUseCaseProvider = generateCgmModeViewStateUseCaseProvider;
  }

  @Override
  public CgmModeOnboardingCoordinator get() {
    // No instance is kept: every call yields a new coordinator, and both Providers are queried
    // again, ResourceProvider first and then the use case.
    return newInstance(resourceProvider.get(), generateCgmModeViewStateUseCaseProvider.get());
  }

  public static CgmModeOnboardingCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GenerateCgmModeViewStateUseCase> generateCgmModeViewStateUseCaseProvider) {
    return new CgmModeOnboardingCoordinator_Factory(resourceProvider, generateCgmModeViewStateUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the coordinator without Provider
   * wrappers; get relies on this method, so a change here affects both paths.
   */
  public static CgmModeOnboardingCoordinator newInstance(ResourceProvider resourceProvider,
      GenerateCgmModeViewStateUseCase generateCgmModeViewStateUseCase) {
    return new CgmModeOnboardingCoordinator(resourceProvider, generateCgmModeViewStateUseCase);
  }
}
