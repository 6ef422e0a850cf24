/*
 * Supplies GenerateFirstDayOfWeekForReportDownloadUseCase instances. get takes a ResourceProvider
 * from the stored provider and newInstance passes it to the constructor.
 */
package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateFirstDayOfWeekForReportDownloadUseCase_Factory implements Factory<GenerateFirstDayOfWeekForReportDownloadUseCase> {
  private final Provider resourceProvider;

  public GenerateFirstDayOfWeekForReportDownloadUseCase_Factory(
      Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateFirstDayOfWeekForReportDownloadUseCase get() {
    // Each call builds a new use case; if the provider yields anything other than a
    // ResourceProvider, the cast fails with ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static GenerateFirstDayOfWeekForReportDownloadUseCase_Factory create(
      Provider resourceProvider) {
    return new GenerateFirstDayOfWeekForReportDownloadUseCase_Factory(resourceProvider);
  }

  /**
   * Lets callers holding a ResourceProvider build the use case directly.
   */
  public static GenerateFirstDayOfWeekForReportDownloadUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GenerateFirstDayOfWeekForReportDownloadUseCase(resourceProvider);
  }
}
