/*
 * Builds CalculatePumpBasalUseCase from a single CalculateUnitsSumUseCase provider, resolving it
 * on each get() call and passing it to the constructor through newInstance().
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class CalculatePumpBasalUseCase_Factory implements Factory {
  private final Provider calculateUnitsSumUseCaseProvider;

  @Override
  public CalculatePumpBasalUseCase get() {
    // The provider is untyped, so if it yields anything other than a CalculateUnitsSumUseCase,
    // this line fails with a ClassCastException.
    return newInstance((CalculateUnitsSumUseCase) calculateUnitsSumUseCaseProvider.get());
  }

  public CalculatePumpBasalUseCase_Factory(
      Provider calculateUnitsSumUseCaseProvider) {
    this.calculateUnitsSumUseCaseProvider = calculateUnitsSumUseCaseProvider;
  }

  public static CalculatePumpBasalUseCase_Factory create(
      Provider calculateUnitsSumUseCaseProvider) {
    return new CalculatePumpBasalUseCase_Factory(calculateUnitsSumUseCaseProvider);
  }

  public static CalculatePumpBasalUseCase newInstance(
      CalculateUnitsSumUseCase calculateUnitsSumUseCase) {
    return new CalculatePumpBasalUseCase(calculateUnitsSumUseCase);
  }
}
