/*
 * Supplies GenerateReportFileNameUseCase instances from a CurrentTimeProvider and a
 * ResourceProvider. get reads one of each from its providers, and newInstance hands them to the
 * constructor in that order.
 */
package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateReportFileNameUseCase_Factory implements Factory<GenerateReportFileNameUseCase> {
  /**
   * Despite its name, this field is a provider of a CurrentTimeProvider, not the time source
   * itself; get unwraps it.
   */
  private final Provider currentTimeProvider;

  private final Provider resourceProvider;

  public GenerateReportFileNameUseCase_Factory(Provider currentTimeProvider,
      Provider resourceProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateReportFileNameUseCase get() {
    // Argument order must follow the constructor: the time source first, resources second. Each
    // call builds a new use case.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static GenerateReportFileNameUseCase_Factory create(
      Provider currentTimeProvider, Provider resourceProvider) {
    return new GenerateReportFileNameUseCase_Factory(currentTimeProvider, resourceProvider);
  }

  public static GenerateReportFileNameUseCase newInstance(CurrentTimeProvider currentTimeProvider,
      ResourceProvider resourceProvider) {
    return new GenerateReportFileNameUseCase(currentTimeProvider, resourceProvider);
  }
}
