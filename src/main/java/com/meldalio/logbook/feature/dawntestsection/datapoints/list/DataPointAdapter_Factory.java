package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import dagger.internal.Factory;

public final class DataPointAdapter_Factory implements Factory<DataPointAdapter> {
  @Override
  public DataPointAdapter get() {
    return newInstance();
  }

  /**
   * The adapter needs no dependencies, so one shared factory serves all callers. The holder class
   * defers building it until first use.
   */
  public static DataPointAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataPointAdapter newInstance() {
    return new DataPointAdapter();
  }

  private static final class InstanceHolder {
    private static final DataPointAdapter_Factory INSTANCE = new DataPointAdapter_Factory();
  }
}
