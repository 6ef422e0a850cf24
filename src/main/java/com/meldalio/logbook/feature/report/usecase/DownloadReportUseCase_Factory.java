/*
 * Builds DownloadReportUseCase objects from two providers. get reads one ReportHttpService and one
 * SaveInExternalDownloadsDirectoryUseCase and passes them, in that order, to newInstance, which
 * calls the constructor.
 */
package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.logbook.feature.report.remote.ReportHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadReportUseCase_Factory implements Factory<DownloadReportUseCase> {
  /**
   * Raw providers: the element type is fixed only by the casts in get.
   */
  private final Provider reportHttpServiceProvider;

  private final Provider saveInExternalDownloadsDirectoryProvider;

  public DownloadReportUseCase_Factory(
      Provider reportHttpServiceProvider,
      Provider saveInExternalDownloadsDirectoryProvider) {
    this.reportHttpServiceProvider = reportHttpServiceProvider;
    this.saveInExternalDownloadsDirectoryProvider = saveInExternalDownloadsDirectoryProvider;
  }

  @Override
  public DownloadReportUseCase get() {
    // Each call asks both providers again and constructs a new use case; a provider yielding the
    // wrong type fails here with ClassCastException.
    return newInstance((ReportHttpService) reportHttpServiceProvider.get(), (SaveInExternalDownloadsDirectoryUseCase) saveInExternalDownloadsDirectoryProvider.get());
  }

  public static DownloadReportUseCase_Factory create(
      Provider reportHttpServiceProvider,
      Provider saveInExternalDownloadsDirectoryProvider) {
    return new DownloadReportUseCase_Factory(reportHttpServiceProvider, saveInExternalDownloadsDirectoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without going through
   * providers.
   */
  public static DownloadReportUseCase newInstance(ReportHttpService reportHttpService,
      SaveInExternalDownloadsDirectoryUseCase saveInExternalDownloadsDirectoryUseCase) {
    return new DownloadReportUseCase(reportHttpService, saveInExternalDownloadsDirectoryUseCase);
  }
}
