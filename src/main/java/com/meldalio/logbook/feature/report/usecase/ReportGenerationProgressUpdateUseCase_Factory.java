/*
 * Supplies ReportGenerationProgressUpdateUseCase instances wired to a ReportHttpService and a
 * ReportWorkerNotification. get reads both from their providers, and newInstance passes them to
 * the constructor with the HTTP service first.
 */
package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.logbook.feature.report.remote.ReportHttpService;
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportGenerationProgressUpdateUseCase_Factory implements Factory<ReportGenerationProgressUpdateUseCase> {
  /**
   * Raw providers: their types are checked only when get casts their values.
   */
  private final Provider reportHttpServiceProvider;

  private final Provider reportWorkerNotificationProvider;

  public ReportGenerationProgressUpdateUseCase_Factory(
      Provider reportHttpServiceProvider,
      Provider reportWorkerNotificationProvider) {
    this.reportHttpServiceProvider = reportHttpServiceProvider;
    this.reportWorkerNotificationProvider = reportWorkerNotificationProvider;
  }

  @Override
  public ReportGenerationProgressUpdateUseCase get() {
    // Builds a fresh use case per call; a provider returning the wrong type fails here with
    // ClassCastException, not when this factory is constructed.
    return newInstance((ReportHttpService) reportHttpServiceProvider.get(), (ReportWorkerNotification) reportWorkerNotificationProvider.get());
  }

  public static ReportGenerationProgressUpdateUseCase_Factory create(
      Provider reportHttpServiceProvider,
      Provider reportWorkerNotificationProvider) {
    return new ReportGenerationProgressUpdateUseCase_Factory(reportHttpServiceProvider, reportWorkerNotificationProvider);
  }

  /**
   * Builds the use case directly when both dependencies are already at hand.
   */
  public static ReportGenerationProgressUpdateUseCase newInstance(
      ReportHttpService reportHttpService, ReportWorkerNotification reportWorkerNotification) {
    return new ReportGenerationProgressUpdateUseCase(reportHttpService, reportWorkerNotification);
  }
}
