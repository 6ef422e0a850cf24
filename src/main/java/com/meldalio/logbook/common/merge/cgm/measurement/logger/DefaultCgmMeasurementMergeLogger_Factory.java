/*
 * Builds DefaultCgmMeasurementMergeLogger objects that have no dependencies. get and newInstance
 * return a fresh logger on each call, while create always returns the same shared factory.
 */
package com.meldalio.logbook.common.merge.cgm.measurement.logger;

import dagger.internal.Factory;

public final class DefaultCgmMeasurementMergeLogger_Factory implements Factory<DefaultCgmMeasurementMergeLogger> {
  @Override
  public DefaultCgmMeasurementMergeLogger get() {
    return newInstance();
  }

  public static DefaultCgmMeasurementMergeLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultCgmMeasurementMergeLogger newInstance() {
    return new DefaultCgmMeasurementMergeLogger();
  }

  /**
   * Class initialization delays INSTANCE until its first use, which gives thread-safe, one-time
   * creation.
   */
  public static final class InstanceHolder {
    static final DefaultCgmMeasurementMergeLogger_Factory INSTANCE = new DefaultCgmMeasurementMergeLogger_Factory();

    private InstanceHolder() {}
  }
}
