/*
 * Creates LogbookDownloadReportUseCase instances by pairing the logbook report HTTP service with
 * the use case that writes into the external downloads directory. Callers obtain the factory
 * through create, since the constructor is private. Each get call then resolves both providers and
 * forwards the two results to newInstance. That is the single path through which this file
 * constructs the use case.
 */
package com.meldalio.logbook.feature.report.usecase.download;

import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookDownloadReportUseCase_Factory implements Factory<LogbookDownloadReportUseCase> {
  private final Provider<LogbookReportHttpService> logbookReportHttpServiceProvider;

  /**
   * Used by get, which calls this provider each time, so the save use case is re-resolved for
   * every new download use case.
   */
  private final Provider<SaveInExternalDownloadsDirectoryUseCase> saveInExternalDownloadsDirectoryProvider;

  private LogbookDownloadReportUseCase_Factory(
      Provider<LogbookReportHttpService> logbookReportHttpServiceProvider,
      Provider<SaveInExternalDownloadsDirectoryUseCase> saveInExternalDownloadsDirectoryProvider) {
    this.logbookReportHttpServiceProvider = logbookReportHttpServiceProvider;
    this.saveInExternalDownloadsDirectoryProvider = saveInExternalDownloadsDirectoryProvider;
  }

  @Override
  public LogbookDownloadReportUseCase get() {
    // The logbook service provider is resolved first and the save provider second, matching the
    // constructor's parameter order.
    return newInstance(logbookReportHttpServiceProvider.get(), saveInExternalDownloadsDirectoryProvider.get());
  }

  public static LogbookDownloadReportUseCase_Factory create(
      Provider<LogbookReportHttpService> logbookReportHttpServiceProvider,
      Provider<SaveInExternalDownloadsDirectoryUseCase> saveInExternalDownloadsDirectoryProvider) {
    return new LogbookDownloadReportUseCase_Factory(logbookReportHttpServiceProvider, saveInExternalDownloadsDirectoryProvider);
  }

  /**
   * Builds the use case directly from concrete dependencies, for callers that have no providers.
   */
  public static LogbookDownloadReportUseCase newInstance(LogbookReportHttpService logbookReportHttpService,
      SaveInExternalDownloadsDirectoryUseCase saveInExternalDownloadsDirectoryUseCase) {
    return new LogbookDownloadReportUseCase(logbookReportHttpService, saveInExternalDownloadsDirectoryUseCase);
  }
}
