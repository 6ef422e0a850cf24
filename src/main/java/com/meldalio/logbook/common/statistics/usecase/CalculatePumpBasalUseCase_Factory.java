/*
 * Builds CalculatePumpBasalUseCase objects for Dagger and supplies the single
 * CalculateUnitsSumUseCase they need from a Provider that the factory holds.
 */
package com.meldalio.logbook.common.statistics.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalculatePumpBasalUseCase_Factory implements Factory<CalculatePumpBasalUseCase> {
  private final Provider<CalculateUnitsSumUseCase> calculateUnitsSumUseCaseProvider;

  private CalculatePumpBasalUseCase_Factory(
      Provider<CalculateUnitsSumUseCase> calculateUnitsSumUseCaseProvider) {
    this.calculateUnitsSumUseCaseProvider = calculateUnitsSumUseCaseProvider;
  }

  @Override
  public CalculatePumpBasalUseCase get() {
    // The dependency is fetched from the provider on each call rather than when the factory is
    // created, so every get() builds a new use case.
    return newInstance(calculateUnitsSumUseCaseProvider.get());
  }

  public static CalculatePumpBasalUseCase_Factory create(
      Provider<CalculateUnitsSumUseCase> calculateUnitsSumUseCaseProvider) {
    return new CalculatePumpBasalUseCase_Factory(calculateUnitsSumUseCaseProvider);
  }

  public static CalculatePumpBasalUseCase newInstance(
      CalculateUnitsSumUseCase calculateUnitsSumUseCase) {
    return new CalculatePumpBasalUseCase(calculateUnitsSumUseCase);
  }
}
