/*
 * Builds CalculateUnitsSumUseCase, which takes no dependencies. create() hands out one shared
 * factory, while each get() returns a new use case.
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Factory;

public final class CalculateUnitsSumUseCase_Factory implements Factory {
  @Override
  public CalculateUnitsSumUseCase get() {
    return newInstance();
  }

  public static CalculateUnitsSumUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CalculateUnitsSumUseCase newInstance() {
    return new CalculateUnitsSumUseCase();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder on the first getInstance() call, so this single factory
     * is built lazily and only once.
     */
    private static final CalculateUnitsSumUseCase_Factory INSTANCE = new CalculateUnitsSumUseCase_Factory();

    private InstanceHolder() {}

    public static CalculateUnitsSumUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
