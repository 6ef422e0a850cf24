/*
 * Hands out GenerateDateForReportDownloadUseCase objects, which need no dependencies. create
 * always returns the single factory held in InstanceHolder, and get builds a new use case on each
 * call.
 */
package com.meldalio.logbook.feature.report.usecase.generate;

import dagger.internal.Factory;

public final class GenerateDateForReportDownloadUseCase_Factory implements Factory<GenerateDateForReportDownloadUseCase> {
  @Override
  public GenerateDateForReportDownloadUseCase get() {
    return newInstance();
  }

  public static GenerateDateForReportDownloadUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenerateDateForReportDownloadUseCase newInstance() {
    return new GenerateDateForReportDownloadUseCase();
  }

  /**
   * The JVM initialises INSTANCE only when this holder class is first used, which happens in
   * create.
   */
  public static final class InstanceHolder {
    static final GenerateDateForReportDownloadUseCase_Factory INSTANCE = new GenerateDateForReportDownloadUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
