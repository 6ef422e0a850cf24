/*
 * Creates CalculateUnitsSumUseCase, which takes no dependencies, so a single factory object with
 * no state is shared by all create() callers.
 */
package com.meldalio.logbook.common.statistics.usecase;

import dagger.internal.Factory;

public final class CalculateUnitsSumUseCase_Factory implements Factory<CalculateUnitsSumUseCase> {
  @Override
  public CalculateUnitsSumUseCase get() {
    return newInstance();
  }

  public static CalculateUnitsSumUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a new use case; only the factory is shared.
   */
  public static CalculateUnitsSumUseCase newInstance() {
    return new CalculateUnitsSumUseCase();
  }

  public static final class InstanceHolder {
    static final CalculateUnitsSumUseCase_Factory INSTANCE = new CalculateUnitsSumUseCase_Factory();

    private InstanceHolder() {}
  }
}
