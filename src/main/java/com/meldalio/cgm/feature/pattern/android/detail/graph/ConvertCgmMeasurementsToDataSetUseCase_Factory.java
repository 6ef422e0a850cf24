/*
 * Dagger factory for ConvertCgmMeasurementsToDataSetUseCase, which has no dependencies. create
 * always returns one shared factory, while each get call builds a new use case.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import dagger.internal.Factory;

public final class ConvertCgmMeasurementsToDataSetUseCase_Factory implements Factory<ConvertCgmMeasurementsToDataSetUseCase> {
  @Override
  public ConvertCgmMeasurementsToDataSetUseCase get() {
    return newInstance();
  }

  public static ConvertCgmMeasurementsToDataSetUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConvertCgmMeasurementsToDataSetUseCase newInstance() {
    return new ConvertCgmMeasurementsToDataSetUseCase();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
   * created lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final ConvertCgmMeasurementsToDataSetUseCase_Factory INSTANCE = new ConvertCgmMeasurementsToDataSetUseCase_Factory();

    private InstanceHolder() {}
  }
}
