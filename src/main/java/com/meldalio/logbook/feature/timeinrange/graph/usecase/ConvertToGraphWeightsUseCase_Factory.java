/*
 * Supplies ConvertToGraphWeightsUseCase objects, which need no dependencies, through one shared
 * factory instance kept in a nested holder class.
 */
package com.meldalio.logbook.feature.timeinrange.graph.usecase;

import dagger.internal.Factory;

public final class ConvertToGraphWeightsUseCase_Factory implements Factory<ConvertToGraphWeightsUseCase> {
  @Override
  public ConvertToGraphWeightsUseCase get() {
    return newInstance();
  }

  public static ConvertToGraphWeightsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ConvertToGraphWeightsUseCase newInstance() {
    return new ConvertToGraphWeightsUseCase();
  }

  /**
   * The JVM initializes this holder on its first use, so INSTANCE is created once, lazily, and
   * every create() call returns that same factory.
   */
  public static final class InstanceHolder {
    private static final ConvertToGraphWeightsUseCase_Factory INSTANCE = new ConvertToGraphWeightsUseCase_Factory();

    private InstanceHolder() {}

    public static ConvertToGraphWeightsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
