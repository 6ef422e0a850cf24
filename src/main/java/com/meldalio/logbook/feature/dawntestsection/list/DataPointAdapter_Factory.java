/*
 * Creates DataPointAdapter objects, which take no dependencies. create() returns one shared
 * factory held in a nested class, while get() still builds a new adapter on every call.
 */
package com.meldalio.logbook.feature.dawntestsection.list;

import dagger.internal.Factory;

public final class DataPointAdapter_Factory implements Factory<DataPointAdapter> {
  @Override
  public DataPointAdapter get() {
    return newInstance();
  }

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
