/*
 * Supplies CgmReportGenerationProgressUpdateUseCase instances to Dagger from two stored providers,
 * one for the CgmReportHttpService and one for the ReportWorkerNotification. create() captures the
 * providers. Each get() pulls one value from each provider, casts it and passes both to
 * newInstance, which just runs the constructor.
 */
package com.meldalio.logbook.feature.report.usecase.progress;

import com.meldalio.logbook.feature.report.remote.CgmReportHttpService;
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmReportGenerationProgressUpdateUseCase_Factory implements Factory {
  private final Provider cgmReportHttpServiceProvider;

  private final Provider reportWorkerNotificationProvider;

  private CgmReportGenerationProgressUpdateUseCase_Factory(
      Provider cgmReportHttpServiceProvider,
      Provider reportWorkerNotificationProvider) {
    this.cgmReportHttpServiceProvider = cgmReportHttpServiceProvider;
    this.reportWorkerNotificationProvider = reportWorkerNotificationProvider;
  }

  @Override
  public CgmReportGenerationProgressUpdateUseCase get() {
    // Both providers are queried on every call, so each get() yields a fresh use case. A provider
    // of the wrong type only shows up here, as a ClassCastException.
    return newInstance((CgmReportHttpService) cgmReportHttpServiceProvider.get(), (ReportWorkerNotification) reportWorkerNotificationProvider.get());
  }

  public static CgmReportGenerationProgressUpdateUseCase_Factory create(
      Provider cgmReportHttpServiceProvider,
      Provider reportWorkerNotificationProvider) {
    return new CgmReportGenerationProgressUpdateUseCase_Factory(cgmReportHttpServiceProvider, reportWorkerNotificationProvider);
  }

  public static CgmReportGenerationProgressUpdateUseCase newInstance(
      CgmReportHttpService cgmReportHttpService,
      ReportWorkerNotification reportWorkerNotification) {
    return new CgmReportGenerationProgressUpdateUseCase(cgmReportHttpService, reportWorkerNotification);
  }
}
