/*
 * Dagger factory that builds a GenerateCgmModeViewStateUseCase from two injected providers. Create
 * stores the providers, and get pulls a ResourceProvider and a RemainingDurationFormatter from
 * them on every call and passes both to newInstance.
 */
package com.meldalio.cgm.common.currentstatus;

import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateCgmModeViewStateUseCase_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider remainingDurationFormatterProvider;

  private GenerateCgmModeViewStateUseCase_Factory(Provider resourceProvider,
      Provider remainingDurationFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.remainingDurationFormatterProvider = remainingDurationFormatterProvider;
  }

  /**
   * Builds a fresh use case per call; whether the two dependencies are shared depends on how their
   * providers are scoped.
   */
  @Override
  public GenerateCgmModeViewStateUseCase get() {
    return newInstance((ResourceProvider) resourceProvider.get(),
        (RemainingDurationFormatter) remainingDurationFormatterProvider.get());
  }

  public static GenerateCgmModeViewStateUseCase_Factory create(
      Provider resourceProvider,
      Provider remainingDurationFormatterProvider) {
    return new GenerateCgmModeViewStateUseCase_Factory(resourceProvider, remainingDurationFormatterProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static GenerateCgmModeViewStateUseCase newInstance(ResourceProvider resourceProvider,
      RemainingDurationFormatter remainingDurationFormatter) {
    return new GenerateCgmModeViewStateUseCase(resourceProvider, remainingDurationFormatter);
  }
}
