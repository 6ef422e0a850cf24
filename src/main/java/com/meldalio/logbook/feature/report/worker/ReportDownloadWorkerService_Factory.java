/*
 * Gives Dagger a way to make ReportDownloadWorkerService from three providers: the WorkManager,
 * the file-name use case and the download-date use case. get() draws one value from each provider
 * in that order and passes them to newInstance, which calls the constructor. Each call therefore
 * produces a separate service object.
 */
package com.meldalio.logbook.feature.report.worker;

import com.meldalio.logbook.feature.report.usecase.generate.GenerateDateForReportDownloadUseCase;
import com.meldalio.logbook.feature.report.usecase.generate.GenerateReportFileNameUseCase;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportDownloadWorkerService_Factory implements Factory {
  private final Provider workManagerProvider;

  private final Provider generateReportFileNameProvider;

  private final Provider generateDateForReportDownloadProvider;

  private ReportDownloadWorkerService_Factory(Provider workManagerProvider,
      Provider generateReportFileNameProvider,
      Provider generateDateForReportDownloadProvider) {
    this.workManagerProvider = workManagerProvider;
    this.generateReportFileNameProvider = generateReportFileNameProvider;
    this.generateDateForReportDownloadProvider = generateDateForReportDownloadProvider;
  }

  @Override
  public ReportDownloadWorkerService get() {
    // The three casts must line up with the argument order of create(). Because every field is a
    // raw Provider, a mix-up compiles and fails only here.
    return newInstance((WorkManager) workManagerProvider.get(), (GenerateReportFileNameUseCase) generateReportFileNameProvider.get(), (GenerateDateForReportDownloadUseCase) generateDateForReportDownloadProvider.get());
  }

  public static ReportDownloadWorkerService_Factory create(
      Provider workManagerProvider,
      Provider generateReportFileNameProvider,
      Provider generateDateForReportDownloadProvider) {
    return new ReportDownloadWorkerService_Factory(workManagerProvider, generateReportFileNameProvider, generateDateForReportDownloadProvider);
  }

  /**
   * Can be called directly with hand-made dependencies, since it touches no provider.
   */
  public static ReportDownloadWorkerService newInstance(WorkManager workManager,
      GenerateReportFileNameUseCase generateReportFileNameUseCase,
      GenerateDateForReportDownloadUseCase generateDateForReportDownloadUseCase) {
    return new ReportDownloadWorkerService(workManager, generateReportFileNameUseCase, generateDateForReportDownloadUseCase);
  }
}
