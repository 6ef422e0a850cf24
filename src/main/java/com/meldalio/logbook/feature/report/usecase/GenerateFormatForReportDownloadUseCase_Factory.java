/*
 * Supplies GenerateFormatForReportDownloadUseCase, whose constructor takes no arguments. No
 * providers are needed, so one shared factory serves all callers while get() still builds a new
 * use case each time.
 */
package com.meldalio.logbook.feature.report.usecase;

import dagger.internal.Factory;

public final class GenerateFormatForReportDownloadUseCase_Factory implements Factory<GenerateFormatForReportDownloadUseCase> {
  @Override
  public GenerateFormatForReportDownloadUseCase get() {
    return newInstance();
  }

  public static GenerateFormatForReportDownloadUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenerateFormatForReportDownloadUseCase newInstance() {
    return new GenerateFormatForReportDownloadUseCase();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised by the JVM on the first create() call, making this singleton
     * lazy without explicit locking.
     */
    private static final GenerateFormatForReportDownloadUseCase_Factory INSTANCE = new GenerateFormatForReportDownloadUseCase_Factory();
  }
}
