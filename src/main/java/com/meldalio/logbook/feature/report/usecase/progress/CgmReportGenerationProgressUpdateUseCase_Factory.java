package com.meldalio.logbook.feature.report.usecase.progress;

import com.meldalio.logbook.feature.report.remote.CgmReportHttpService;
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification;

import zt.d_2;
import zt.g_2;

/**
 * Builds a CgmReportGenerationProgressUpdateUseCase from two providers. Nothing is cached, so
 * every get() call constructs a fresh use case.
 */
public final class CgmReportGenerationProgressUpdateUseCase_Factory implements d_2 {
  private final g_2 cgmReportHttpServiceProvider;

  private final g_2 reportWorkerNotificationProvider;

  private CgmReportGenerationProgressUpdateUseCase_Factory(
      g_2 cgmReportHttpServiceProvider,
      g_2 reportWorkerNotificationProvider) {
    this.cgmReportHttpServiceProvider = cgmReportHttpServiceProvider;
    this.reportWorkerNotificationProvider = reportWorkerNotificationProvider;
  }

  @Override
  public CgmReportGenerationProgressUpdateUseCase get() {
    // The providers are untyped. A provider wired to the wrong type fails here with a
    // ClassCastException, not at create().
    return newInstance((CgmReportHttpService) cgmReportHttpServiceProvider.get(), (ReportWorkerNotification) reportWorkerNotificationProvider.get());
  }

  public static CgmReportGenerationProgressUpdateUseCase_Factory create(
      g_2 cgmReportHttpServiceProvider,
      g_2 reportWorkerNotificationProvider) {
    return new CgmReportGenerationProgressUpdateUseCase_Factory(cgmReportHttpServiceProvider, reportWorkerNotificationProvider);
  }

  public static CgmReportGenerationProgressUpdateUseCase newInstance(
      CgmReportHttpService cgmReportHttpService,
      ReportWorkerNotification reportWorkerNotification) {
    return new CgmReportGenerationProgressUpdateUseCase(cgmReportHttpService, reportWorkerNotification);
  }
}
