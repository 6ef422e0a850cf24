/*
 * Builds GenerateReportFileNameUseCase objects from a CurrentTimeProvider and a ResourceProvider.
 * The create method stores providers for both. Each get call resolves them in that order and
 * passes them to newInstance, which constructs the use case.
 */
package com.meldalio.logbook.feature.report.usecase.generate;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateReportFileNameUseCase_Factory implements Factory<GenerateReportFileNameUseCase> {
  /**
   * Holds a Provider wrapping the CurrentTimeProvider, not the time source itself.
   */
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private GenerateReportFileNameUseCase_Factory(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateReportFileNameUseCase get() {
    // The time provider is resolved before the resource provider, since Java evaluates arguments
    // left to right.
    return newInstance(currentTimeProvider.get(), resourceProvider.get());
  }

  public static GenerateReportFileNameUseCase_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GenerateReportFileNameUseCase_Factory(currentTimeProvider, resourceProvider);
  }

  public static GenerateReportFileNameUseCase newInstance(CurrentTimeProvider currentTimeProvider,
      ResourceProvider resourceProvider) {
    return new GenerateReportFileNameUseCase(currentTimeProvider, resourceProvider);
  }
}
