/*
 * Produces HealthDataMergeLogger instances, which need no dependencies. Every create call returns
 * one lazily created factory, and every get makes a new logger.
 */
package com.meldalio.logbook.common.merge.healthdataprovider.logger;

import dagger.internal.Factory;

public final class HealthDataMergeLogger_Factory implements Factory<HealthDataMergeLogger> {
  @Override
  public HealthDataMergeLogger get() {
    return newInstance();
  }

  public static HealthDataMergeLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HealthDataMergeLogger newInstance() {
    return new HealthDataMergeLogger();
  }

  public static final class InstanceHolder {
    static final HealthDataMergeLogger_Factory INSTANCE = new HealthDataMergeLogger_Factory();

    private InstanceHolder() {}
  }
}
