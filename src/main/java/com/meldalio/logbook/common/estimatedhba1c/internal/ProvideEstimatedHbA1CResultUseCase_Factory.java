/*
 * Builds ProvideEstimatedHbA1CResultUseCase objects for Dagger, each wired to a
 * CalculateHbA1CUseCase. create() wraps a Provider for that dependency, and get() resolves it and
 * passes the result to newInstance(), which calls the constructor.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() reads calculateHbA1CProvider again, so the new use case receives whatever
 * CalculateHbA1CUseCase that Provider yields at that moment.
 */
public final class ProvideEstimatedHbA1CResultUseCase_Factory implements Factory<ProvideEstimatedHbA1CResultUseCase> {
  private final Provider<CalculateHbA1CUseCase> calculateHbA1CProvider;

  private ProvideEstimatedHbA1CResultUseCase_Factory(
      Provider<CalculateHbA1CUseCase> calculateHbA1CProvider) {
    this.calculateHbA1CProvider = calculateHbA1CProvider;
  }

  @Override
  public ProvideEstimatedHbA1CResultUseCase get() {
    return newInstance(calculateHbA1CProvider.get());
  }

  public static ProvideEstimatedHbA1CResultUseCase_Factory create(
      Provider<CalculateHbA1CUseCase> calculateHbA1CProvider) {
    return new ProvideEstimatedHbA1CResultUseCase_Factory(calculateHbA1CProvider);
  }

  /**
   * Bypasses the Provider entirely and hands the caller's CalculateHbA1CUseCase straight to the
   * constructor, so get() and direct callers share one construction path.
   */
  public static ProvideEstimatedHbA1CResultUseCase newInstance(
      CalculateHbA1CUseCase calculateHbA1C) {
    return new ProvideEstimatedHbA1CResultUseCase(calculateHbA1C);
  }
}
