/*
 * Dagger factory for ConvertToGraphWeightsUseCase, which takes no dependencies, so one shared
 * factory instance serves all callers.
 */
package com.meldalio.cgm.feature.timeinrange.graph.usecase;

import dagger.internal.Factory;

public final class ConvertToGraphWeightsUseCase_Factory implements Factory {
  @Override
  public ConvertToGraphWeightsUseCase get() {
    return newInstance();
  }

  public static ConvertToGraphWeightsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConvertToGraphWeightsUseCase newInstance() {
    return new ConvertToGraphWeightsUseCase();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, lazily, when create first touches this class.
   */
  public static final class InstanceHolder {
    static final ConvertToGraphWeightsUseCase_Factory INSTANCE = new ConvertToGraphWeightsUseCase_Factory();

    private InstanceHolder() {}
  }
}
