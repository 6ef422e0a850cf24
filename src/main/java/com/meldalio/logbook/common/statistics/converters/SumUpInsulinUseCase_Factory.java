/*
 * Supplies SumUpInsulinUseCase objects with no dependencies. create returns one shared factory,
 * but get builds a new use case on every call, so any sharing of the use case must come from
 * outside this class.
 */
package com.meldalio.logbook.common.statistics.converters;

import dagger.internal.Factory;

public final class SumUpInsulinUseCase_Factory implements Factory<SumUpInsulinUseCase> {
  @Override
  public SumUpInsulinUseCase get() {
    return newInstance();
  }

  public static SumUpInsulinUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SumUpInsulinUseCase newInstance() {
    return new SumUpInsulinUseCase();
  }

  public static final class InstanceHolder {
    static final SumUpInsulinUseCase_Factory INSTANCE = new SumUpInsulinUseCase_Factory();

    private InstanceHolder() {}
  }
}
