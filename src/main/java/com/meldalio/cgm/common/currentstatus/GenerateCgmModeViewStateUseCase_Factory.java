package com.meldalio.cgm.common.currentstatus;

import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds GenerateCgmModeViewStateUseCase from two providers, which are resolved only when get is
 * called.
 */
public final class GenerateCgmModeViewStateUseCase_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 remainingDurationFormatterProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private GenerateCgmModeViewStateUseCase_Factory(g_2 resourceProvider,
      g_2 remainingDurationFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.remainingDurationFormatterProvider = remainingDurationFormatterProvider;
  }

  @Override
  public GenerateCgmModeViewStateUseCase get() {
    // Each call resolves both providers and builds a new use case. A provider returning another
    // type fails at the cast.
    return newInstance((ResourceProvider) resourceProvider.get(),
        (RemainingDurationFormatter) remainingDurationFormatterProvider.get());
  }

  public static GenerateCgmModeViewStateUseCase_Factory create(
      g_2 resourceProvider,
      g_2 remainingDurationFormatterProvider) {
    return new GenerateCgmModeViewStateUseCase_Factory(resourceProvider, remainingDurationFormatterProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, bypassing the providers.
   */
  public static GenerateCgmModeViewStateUseCase newInstance(ResourceProvider resourceProvider,
      RemainingDurationFormatter remainingDurationFormatter) {
    return new GenerateCgmModeViewStateUseCase(resourceProvider, remainingDurationFormatter);
  }
}
