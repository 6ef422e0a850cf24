/*
 * Builds a TimeInRangeDataSufficiencyProvider from a single held Provider of
 * DataSufficiencyProvider, in the same create, get and newInstance shape as the other factories:
 * create wraps the Provider, get reads it and passes the value to newInstance, and newInstance
 * calls the constructor directly.
 */
package com.meldalio.cgm.common.timeinrange.datasufficiency;

import com.meldalio.cgm.common.datasufficiency.DataSufficiencyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeInRangeDataSufficiencyProvider_Factory implements Factory<TimeInRangeDataSufficiencyProvider> {
  private final Provider<DataSufficiencyProvider> dataSufficiencyProvider;

  private TimeInRangeDataSufficiencyProvider_Factory(
      Provider<DataSufficiencyProvider> dataSufficiencyProvider) {
    this.dataSufficiencyProvider = dataSufficiencyProvider;
  }

  @Override
  public TimeInRangeDataSufficiencyProvider get() {
    // Every call yields a new TimeInRangeDataSufficiencyProvider. The DataSufficiencyProvider is
    // read from the held Provider each time rather than stored.
    return newInstance(dataSufficiencyProvider.get());
  }

  public static TimeInRangeDataSufficiencyProvider_Factory create(
      Provider<DataSufficiencyProvider> dataSufficiencyProvider) {
    return new TimeInRangeDataSufficiencyProvider_Factory(dataSufficiencyProvider);
  }

  /**
   * Takes the dependency already resolved, so a caller that holds a DataSufficiencyProvider can
   * skip the Provider wrapper; get also goes through here.
   */
  public static TimeInRangeDataSufficiencyProvider newInstance(
      DataSufficiencyProvider dataSufficiencyProvider) {
    return new TimeInRangeDataSufficiencyProvider(dataSufficiencyProvider);
  }
}
