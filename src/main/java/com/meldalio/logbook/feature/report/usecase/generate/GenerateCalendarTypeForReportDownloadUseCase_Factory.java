/*
 * Produces GenerateCalendarTypeForReportDownloadUseCase objects, each built from a
 * ResourceProvider. On every get call the stored provider is resolved and its result is passed to
 * newInstance.
 */
package com.meldalio.logbook.feature.report.usecase.generate;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateCalendarTypeForReportDownloadUseCase_Factory implements Factory<GenerateCalendarTypeForReportDownloadUseCase> {
  /**
   * Holds a Provider wrapping a ResourceProvider; get calls it anew for every instance it builds.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private GenerateCalendarTypeForReportDownloadUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateCalendarTypeForReportDownloadUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static GenerateCalendarTypeForReportDownloadUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GenerateCalendarTypeForReportDownloadUseCase_Factory(resourceProvider);
  }

  public static GenerateCalendarTypeForReportDownloadUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GenerateCalendarTypeForReportDownloadUseCase(resourceProvider);
  }
}
