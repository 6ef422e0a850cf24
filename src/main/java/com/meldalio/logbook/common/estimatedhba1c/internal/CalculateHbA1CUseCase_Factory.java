/*
 * Supplies CalculateHbA1CUseCase objects through Dagger's Factory interface: create() returns one
 * shared, stateless factory held in InstanceHolder, and both get() and newInstance() build a new
 * use case on each call.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal;

import dagger.internal.Factory;

public final class CalculateHbA1CUseCase_Factory implements Factory<CalculateHbA1CUseCase> {
  @Override
  public CalculateHbA1CUseCase get() {
    return newInstance();
  }

  public static CalculateHbA1CUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateHbA1CUseCase newInstance() {
    return new CalculateHbA1CUseCase();
  }

  public static final class InstanceHolder {
    static final CalculateHbA1CUseCase_Factory INSTANCE = new CalculateHbA1CUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
