/*
 * Supplies GenerateDateForReportDownloadUseCase, which needs no dependencies, through one shared
 * factory object.
 */
package com.meldalio.logbook.feature.report.usecase;

import dagger.internal.Factory;

public final class GenerateDateForReportDownloadUseCase_Factory implements Factory<GenerateDateForReportDownloadUseCase> {
  @Override
  public GenerateDateForReportDownloadUseCase get() {
    return newInstance();
  }

  public static GenerateDateForReportDownloadUseCase_Factory create() {
    // create always returns the same factory, while get builds a new use case each time it is
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static GenerateDateForReportDownloadUseCase newInstance() {
    return new GenerateDateForReportDownloadUseCase();
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the JVM creates the single factory
   * once, only when first needed.
   */
  public static final class InstanceHolder {
    private static final GenerateDateForReportDownloadUseCase_Factory INSTANCE = new GenerateDateForReportDownloadUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
