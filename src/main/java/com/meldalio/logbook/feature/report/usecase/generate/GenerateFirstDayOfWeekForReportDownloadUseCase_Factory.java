package com.meldalio.logbook.feature.report.usecase.generate;

import com.meldalio.resources.tools.ResourceProvider;

import inject.Factory;
import inject.Provider2;

/**
 * Same pattern as the calendar type factory: a private constructor, create() as the entry point,
 * and a new use case per get() built from the current ResourceProvider.
 */
public final class GenerateFirstDayOfWeekForReportDownloadUseCase_Factory implements Factory<GenerateFirstDayOfWeekForReportDownloadUseCase> {
  private final Provider2<ResourceProvider> resourceProvider;

  private GenerateFirstDayOfWeekForReportDownloadUseCase_Factory(
      Provider2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateFirstDayOfWeekForReportDownloadUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static GenerateFirstDayOfWeekForReportDownloadUseCase_Factory create(
      Provider2<ResourceProvider> resourceProvider) {
    return new GenerateFirstDayOfWeekForReportDownloadUseCase_Factory(resourceProvider);
  }

  public static GenerateFirstDayOfWeekForReportDownloadUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GenerateFirstDayOfWeekForReportDownloadUseCase(resourceProvider);
  }
}
