/*
 * Creates CgmCurveDataPointsUseCase instances, which need no dependencies. create returns one
 * shared factory, and get builds a new use case on each call.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import dagger.internal.Factory;

public final class CgmCurveDataPointsUseCase_Factory implements Factory<CgmCurveDataPointsUseCase> {
  @Override
  public CgmCurveDataPointsUseCase get() {
    return newInstance();
  }

  public static CgmCurveDataPointsUseCase_Factory create() {
    return CgmCurveDataPointsUseCase_Factory.InstanceHolder.INSTANCE;
  }

  public static CgmCurveDataPointsUseCase newInstance() {
    return new CgmCurveDataPointsUseCase();
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is initialized when InstanceHolder is first used, so the shared factory is built
     * lazily and only once.
     */
    private static final CgmCurveDataPointsUseCase_Factory INSTANCE = new CgmCurveDataPointsUseCase_Factory();

    private InstanceHolder() {}
  }
}
