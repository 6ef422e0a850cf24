/*
 * Builds ProvideEstimatedHbA1CResultUseCase objects, each given a CalculateHbA1CUseCase taken from
 * the stored provider. create() wraps a provider in a new factory. get() fetches a calculator and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.meldalio.logbook.estimatedhba1c.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideEstimatedHbA1CResultUseCase_Factory implements Factory<ProvideEstimatedHbA1CResultUseCase> {
  private final Provider<CalculateHbA1CUseCase> calculateHbA1CProvider;

  public ProvideEstimatedHbA1CResultUseCase_Factory(
      Provider<CalculateHbA1CUseCase> calculateHbA1CProvider) {
    this.calculateHbA1CProvider = calculateHbA1CProvider;
  }

  @Override
  public ProvideEstimatedHbA1CResultUseCase get() {
    // A calculator is requested on each get() call and is not cached by this factory.
    return newInstance(calculateHbA1CProvider.get());
  }

  public static ProvideEstimatedHbA1CResultUseCase_Factory create(
      Provider<CalculateHbA1CUseCase> calculateHbA1CProvider) {
    return new ProvideEstimatedHbA1CResultUseCase_Factory(calculateHbA1CProvider);
  }

  public static ProvideEstimatedHbA1CResultUseCase newInstance(
      CalculateHbA1CUseCase calculateHbA1CUseCase) {
    return new ProvideEstimatedHbA1CResultUseCase(calculateHbA1CUseCase);
  }
}
