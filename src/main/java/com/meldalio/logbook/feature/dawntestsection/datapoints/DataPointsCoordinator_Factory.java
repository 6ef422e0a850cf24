/*
 * Supplies DataPointsCoordinator objects through Dagger's Factory interface. create() hands out
 * one shared factory, while each get() still builds a new coordinator.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints;

import dagger.internal.Factory;

public final class DataPointsCoordinator_Factory implements Factory<DataPointsCoordinator> {
  @Override
  public DataPointsCoordinator get() {
    return newInstance();
  }

  public static DataPointsCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataPointsCoordinator newInstance() {
    return new DataPointsCoordinator();
  }

  /**
   * JVM class initialization creates INSTANCE only on first use of this holder, which happens in
   * create().
   */
  public static final class InstanceHolder {
    static final DataPointsCoordinator_Factory INSTANCE = new DataPointsCoordinator_Factory();

    private InstanceHolder() {}
  }
}
