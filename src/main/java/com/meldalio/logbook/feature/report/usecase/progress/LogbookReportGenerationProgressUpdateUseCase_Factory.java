/*
 * Lets Dagger build LogbookReportGenerationProgressUpdateUseCase from a LogbookReportHttpService
 * provider and a ReportWorkerNotification provider. Construction runs from create() to the private
 * constructor, then from get() to newInstance and on to the use-case constructor.
 */
package com.meldalio.logbook.feature.report.usecase.progress;

import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService;
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookReportGenerationProgressUpdateUseCase_Factory implements Factory {
  private final Provider logbookReportHttpServiceProvider;

  private final Provider reportWorkerNotificationProvider;

  private LogbookReportGenerationProgressUpdateUseCase_Factory(
      Provider logbookReportHttpServiceProvider,
      Provider reportWorkerNotificationProvider) {
    this.logbookReportHttpServiceProvider = logbookReportHttpServiceProvider;
    this.reportWorkerNotificationProvider = reportWorkerNotificationProvider;
  }

  @Override
  public LogbookReportGenerationProgressUpdateUseCase get() {
    // The service provider is read first and fills the first constructor argument, and the
    // notification provider fills the second. create() must receive them in that same order,
    // because both are plain Provider.
    return newInstance((LogbookReportHttpService) logbookReportHttpServiceProvider.get(), (ReportWorkerNotification) reportWorkerNotificationProvider.get());
  }

  public static LogbookReportGenerationProgressUpdateUseCase_Factory create(
      Provider logbookReportHttpServiceProvider,
      Provider reportWorkerNotificationProvider) {
    return new LogbookReportGenerationProgressUpdateUseCase_Factory(logbookReportHttpServiceProvider, reportWorkerNotificationProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the use case without any
   * provider.
   */
  public static LogbookReportGenerationProgressUpdateUseCase newInstance(
      LogbookReportHttpService logbookReportHttpService,
      ReportWorkerNotification reportWorkerNotification) {
    return new LogbookReportGenerationProgressUpdateUseCase(logbookReportHttpService, reportWorkerNotification);
  }
}
