package com.meldalio.logbook.common.statistics;

import inject.DependencyProvider;

import factory.Factory;

/**
 * Has a single dependency, resolved on each get(). Every call returns a new
 * CalculatePumpBasalUseCase, so this factory shares no instance between callers.
 */
public final class CalculatePumpBasalUseCase_Factory implements Factory {
  private final DependencyProvider calculateUnitsSumUseCaseProvider;

  @Override
  public CalculatePumpBasalUseCase get() {
    return newInstance((CalculateUnitsSumUseCase) calculateUnitsSumUseCaseProvider.get());
  }

  public CalculatePumpBasalUseCase_Factory(
      DependencyProvider calculateUnitsSumUseCaseProvider) {
    this.calculateUnitsSumUseCaseProvider = calculateUnitsSumUseCaseProvider;
  }

  public static CalculatePumpBasalUseCase_Factory create(
      DependencyProvider calculateUnitsSumUseCaseProvider) {
    return new CalculatePumpBasalUseCase_Factory(calculateUnitsSumUseCaseProvider);
  }

  public static CalculatePumpBasalUseCase newInstance(
      CalculateUnitsSumUseCase calculateUnitsSumUseCase) {
    return new CalculatePumpBasalUseCase(calculateUnitsSumUseCase);
  }
}
