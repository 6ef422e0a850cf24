package com.meldalio.logbook.feature.report.usecase.generate;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import inject.Factory;
import inject.Provider2;

/**
 * Takes two providers, time first and resources second. The two types differ, so a swapped pair
 * fails to compile rather than misbehaving at runtime.
 */
public final class GenerateReportFileNameUseCase_Factory implements Factory<GenerateReportFileNameUseCase> {
  private final Provider2<CurrentTimeProvider> currentTimeProvider;

  private final Provider2<ResourceProvider> resourceProvider;

  private GenerateReportFileNameUseCase_Factory(Provider2<CurrentTimeProvider> currentTimeProvider,
      Provider2<ResourceProvider> resourceProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateReportFileNameUseCase get() {
    // A new GenerateReportFileNameUseCase is created on each call.
    return newInstance(currentTimeProvider.get(), resourceProvider.get());
  }

  public static GenerateReportFileNameUseCase_Factory create(
      Provider2<CurrentTimeProvider> currentTimeProvider,
      Provider2<ResourceProvider> resourceProvider) {
    return new GenerateReportFileNameUseCase_Factory(currentTimeProvider, resourceProvider);
  }

  public static GenerateReportFileNameUseCase newInstance(CurrentTimeProvider currentTimeProvider,
      ResourceProvider resourceProvider) {
    return new GenerateReportFileNameUseCase(currentTimeProvider, resourceProvider);
  }
}
