package com.meldalio.cgm.common.timeinrange.datasufficiency;

import com.meldalio.cgm.common.datasufficiency.DataSufficiencyProvider;

import zt.d_2;
import zt.g_2;

public final class TimeInRangeDataSufficiencyProvider_Factory implements d_2<TimeInRangeDataSufficiencyProvider> {
  private final g_2<DataSufficiencyProvider> dataSufficiencyProvider;

  private TimeInRangeDataSufficiencyProvider_Factory(
      g_2<DataSufficiencyProvider> dataSufficiencyProvider) {
    this.dataSufficiencyProvider = dataSufficiencyProvider;
  }

  @Override
  public TimeInRangeDataSufficiencyProvider get() {
    // Every call yields a new TimeInRangeDataSufficiencyProvider. The DataSufficiencyProvider is
    // read from the held g_2 each time rather than stored.
    return newInstance(dataSufficiencyProvider.get());
  }

  public static TimeInRangeDataSufficiencyProvider_Factory create(
      g_2<DataSufficiencyProvider> dataSufficiencyProvider) {
    return new TimeInRangeDataSufficiencyProvider_Factory(dataSufficiencyProvider);
  }

  /**
   * get() goes through here as well, so direct and wrapped construction stay identical.
   */
  public static TimeInRangeDataSufficiencyProvider newInstance(
      DataSufficiencyProvider dataSufficiencyProvider) {
    return new TimeInRangeDataSufficiencyProvider(dataSufficiencyProvider);
  }
}
