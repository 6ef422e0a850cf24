/*
 * Supplies GenerateReportShareInfoUseCase for Dagger. With no dependencies, create() hands out one
 * shared factory while each get() returns a new use case.
 */
package com.meldalio.logbook.feature.report.usecase;

import dagger.internal.Factory;

public final class GenerateReportShareInfoUseCase_Factory implements Factory<GenerateReportShareInfoUseCase> {
  @Override
  public GenerateReportShareInfoUseCase get() {
    return newInstance();
  }

  public static GenerateReportShareInfoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenerateReportShareInfoUseCase newInstance() {
    return new GenerateReportShareInfoUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Loaded only when create() first touches InstanceHolder, which makes the singleton lazy and
     * thread-safe.
     */
    private static final GenerateReportShareInfoUseCase_Factory INSTANCE = new GenerateReportShareInfoUseCase_Factory();
  }
}
