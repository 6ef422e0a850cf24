/*
 * Builds CgmDownloadReportUseCase objects from two providers: one for the CGM report HTTP service
 * and one for the use case that saves files into the external downloads directory. The static
 * create method wraps the providers in a factory. Each get call resolves both providers and passes
 * the results to newInstance, where the use case constructor is called.
 */
package com.meldalio.logbook.feature.report.usecase.download;

import com.meldalio.logbook.feature.report.remote.CgmReportHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmDownloadReportUseCase_Factory implements Factory<CgmDownloadReportUseCase> {
  /**
   * Providers are kept instead of resolved values so each get call asks them again; whether that
   * yields shared or new objects depends on the providers passed to create.
   */
  private final Provider<CgmReportHttpService> cgmReportHttpServiceProvider;

  private final Provider<SaveInExternalDownloadsDirectoryUseCase> saveInExternalDownloadsDirectoryProvider;

  private CgmDownloadReportUseCase_Factory(
      Provider<CgmReportHttpService> cgmReportHttpServiceProvider,
      Provider<SaveInExternalDownloadsDirectoryUseCase> saveInExternalDownloadsDirectoryProvider) {
    this.cgmReportHttpServiceProvider = cgmReportHttpServiceProvider;
    this.saveInExternalDownloadsDirectoryProvider = saveInExternalDownloadsDirectoryProvider;
  }

  @Override
  public CgmDownloadReportUseCase get() {
    // Java evaluates arguments left to right, so the HTTP service provider is queried before the
    // save provider on every call.
    return newInstance(cgmReportHttpServiceProvider.get(), saveInExternalDownloadsDirectoryProvider.get());
  }

  public static CgmDownloadReportUseCase_Factory create(
      Provider<CgmReportHttpService> cgmReportHttpServiceProvider,
      Provider<SaveInExternalDownloadsDirectoryUseCase> saveInExternalDownloadsDirectoryProvider) {
    return new CgmDownloadReportUseCase_Factory(cgmReportHttpServiceProvider, saveInExternalDownloadsDirectoryProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static CgmDownloadReportUseCase newInstance(CgmReportHttpService cgmReportHttpService,
      SaveInExternalDownloadsDirectoryUseCase saveInExternalDownloadsDirectoryUseCase) {
    return new CgmDownloadReportUseCase(cgmReportHttpService, saveInExternalDownloadsDirectoryUseCase);
  }
}
