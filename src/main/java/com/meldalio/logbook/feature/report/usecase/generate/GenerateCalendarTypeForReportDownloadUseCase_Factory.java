package com.meldalio.logbook.feature.report.usecase.generate;

import com.meldalio.resources.tools.ResourceProvider;

import inject.Factory;
import inject.Provider2;

/**
 * Has one dependency only. Every get() returns a new use case around whatever ResourceProvider the
 * provider hands back at that moment.
 */
public final class GenerateCalendarTypeForReportDownloadUseCase_Factory implements Factory<GenerateCalendarTypeForReportDownloadUseCase> {
  private final Provider2<ResourceProvider> resourceProvider;

  private GenerateCalendarTypeForReportDownloadUseCase_Factory(
      Provider2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateCalendarTypeForReportDownloadUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static GenerateCalendarTypeForReportDownloadUseCase_Factory create(
      Provider2<ResourceProvider> resourceProvider) {
    return new GenerateCalendarTypeForReportDownloadUseCase_Factory(resourceProvider);
  }

  public static GenerateCalendarTypeForReportDownloadUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GenerateCalendarTypeForReportDownloadUseCase(resourceProvider);
  }
}
