/*
 * Creates CalculateHbA1CUseCase instances, which need no dependencies. create() returns one shared
 * factory kept in a lazily initialised nested holder class, while get() builds a new use case on
 * each call.
 */
package com.meldalio.logbook.estimatedhba1c.internal;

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

  private static final class InstanceHolder {
    private static final CalculateHbA1CUseCase_Factory INSTANCE = new CalculateHbA1CUseCase_Factory();
  }
}
