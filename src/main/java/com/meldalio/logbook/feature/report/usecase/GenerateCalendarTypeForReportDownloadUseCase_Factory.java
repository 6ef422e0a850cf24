/*
 * Supplies GenerateCalendarTypeForReportDownloadUseCase instances. get takes a ResourceProvider
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateCalendarTypeForReportDownloadUseCase_Factory implements Factory<GenerateCalendarTypeForReportDownloadUseCase> {
  private final Provider resourceProvider;

  public GenerateCalendarTypeForReportDownloadUseCase_Factory(
      Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateCalendarTypeForReportDownloadUseCase get() {
    // A new use case is built on every call; the cast fails with ClassCastException if the
    // provider yields anything other than a ResourceProvider.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static GenerateCalendarTypeForReportDownloadUseCase_Factory create(
      Provider resourceProvider) {
    return new GenerateCalendarTypeForReportDownloadUseCase_Factory(resourceProvider);
  }

  public static GenerateCalendarTypeForReportDownloadUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GenerateCalendarTypeForReportDownloadUseCase(resourceProvider);
  }
}
