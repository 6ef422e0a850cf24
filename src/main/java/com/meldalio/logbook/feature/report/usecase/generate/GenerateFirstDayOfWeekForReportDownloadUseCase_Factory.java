/*
 * Makes GenerateFirstDayOfWeekForReportDownloadUseCase instances from one ResourceProvider. Each
 * get call resolves the stored provider and passes the result to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.feature.report.usecase.generate;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateFirstDayOfWeekForReportDownloadUseCase_Factory implements Factory<GenerateFirstDayOfWeekForReportDownloadUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private GenerateFirstDayOfWeekForReportDownloadUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateFirstDayOfWeekForReportDownloadUseCase get() {
    // A new use case is built on every call, even if the provider returns the same
    // ResourceProvider.
    return newInstance(resourceProvider.get());
  }

  public static GenerateFirstDayOfWeekForReportDownloadUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GenerateFirstDayOfWeekForReportDownloadUseCase_Factory(resourceProvider);
  }

  public static GenerateFirstDayOfWeekForReportDownloadUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GenerateFirstDayOfWeekForReportDownloadUseCase(resourceProvider);
  }
}
