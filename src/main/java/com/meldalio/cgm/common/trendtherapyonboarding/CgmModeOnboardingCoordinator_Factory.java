package com.meldalio.cgm.common.trendtherapyonboarding;

import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Holds one g_2 per constructor argument of CgmModeOnboardingCoordinator, in the same order:
 * ResourceProvider first, then the view-state use case.
 */
public final class CgmModeOnboardingCoordinator_Factory implements d_2<CgmModeOnboardingCoordinator> {
  private final g_2<ResourceProvider> resourceProvider;

  private final g_2<GenerateCgmModeViewStateUseCase> generateCgmModeViewStateUseCaseProvider;

  private CgmModeOnboardingCoordinator_Factory(g_2<ResourceProvider> resourceProvider,
      g_2<GenerateCgmModeViewStateUseCase> generateCgmModeViewStateUseCaseProvider) {
    this.resourceProvider = resourceProvider;
    this.generateCgmModeViewStateUseCaseProvider = generateCgmModeViewStateUseCaseProvider;
  }

  @Override
  public CgmModeOnboardingCoordinator get() {
    // Always constructs a new coordinator per call. The argument order must stay in line with
    // newInstance and the coordinator constructor.
    return newInstance(resourceProvider.get(), generateCgmModeViewStateUseCaseProvider.get());
  }

  public static CgmModeOnboardingCoordinator_Factory create(
      g_2<ResourceProvider> resourceProvider,
      g_2<GenerateCgmModeViewStateUseCase> generateCgmModeViewStateUseCaseProvider) {
    return new CgmModeOnboardingCoordinator_Factory(resourceProvider, generateCgmModeViewStateUseCaseProvider);
  }

  public static CgmModeOnboardingCoordinator newInstance(ResourceProvider resourceProvider,
      GenerateCgmModeViewStateUseCase generateCgmModeViewStateUseCase) {
    return new CgmModeOnboardingCoordinator(resourceProvider, generateCgmModeViewStateUseCase);
  }
}
