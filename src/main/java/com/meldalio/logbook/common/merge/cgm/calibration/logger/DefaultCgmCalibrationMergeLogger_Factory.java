/*
 * Supplies DefaultCgmCalibrationMergeLogger objects to the dependency graph. The logger takes no
 * arguments, so one shared factory serves every request, and each get builds a new logger.
 */
package com.meldalio.logbook.common.merge.cgm.calibration.logger;

import dagger.internal.Factory;

public final class DefaultCgmCalibrationMergeLogger_Factory implements Factory<DefaultCgmCalibrationMergeLogger> {
  @Override
  public DefaultCgmCalibrationMergeLogger get() {
    return newInstance();
  }

  public static DefaultCgmCalibrationMergeLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultCgmCalibrationMergeLogger newInstance() {
    return new DefaultCgmCalibrationMergeLogger();
  }

  /**
   * INSTANCE is created the first time the JVM initializes this holder class, so the shared
   * factory is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final DefaultCgmCalibrationMergeLogger_Factory INSTANCE = new DefaultCgmCalibrationMergeLogger_Factory();

    private InstanceHolder() {}
  }
}
