/*
 * Supplies DataSufficiencyProvider objects for Dagger: create returns one shared factory kept in
 * InstanceHolder, and each get call builds a new DataSufficiencyProvider through newInstance.
 */
package com.meldalio.cgm.common.datasufficiency;

import dagger.internal.Factory;

public final class DataSufficiencyProvider_Factory implements Factory<DataSufficiencyProvider> {
  @Override
  public DataSufficiencyProvider get() {
    return newInstance();
  }

  public static DataSufficiencyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataSufficiencyProvider newInstance() {
    return new DataSufficiencyProvider();
  }

  public static final class InstanceHolder {
    static final DataSufficiencyProvider_Factory INSTANCE = new DataSufficiencyProvider_Factory();

    private InstanceHolder() {}
  }
}
