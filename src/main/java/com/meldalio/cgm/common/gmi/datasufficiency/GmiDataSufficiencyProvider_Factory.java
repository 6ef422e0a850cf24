package com.meldalio.cgm.common.gmi.datasufficiency;

import com.meldalio.cgm.common.datasufficiency.DataSufficiencyProvider;

import zt.d_2;
import zt.g_2;

/**
 * Wraps a DataSufficiencyProvider into a GmiDataSufficiencyProvider; a new instance is created on
 * every get() call.
 */
public final class GmiDataSufficiencyProvider_Factory implements d_2 {
  private final g_2 dataSufficiencyProvider;

  private GmiDataSufficiencyProvider_Factory(
      g_2 dataSufficiencyProvider) {
    this.dataSufficiencyProvider = dataSufficiencyProvider;
  }

  @Override
  public GmiDataSufficiencyProvider get() {
    // Throws ClassCastException if the fetched value is not a DataSufficiencyProvider.
    return newInstance((DataSufficiencyProvider) dataSufficiencyProvider.get());
  }

  public static GmiDataSufficiencyProvider_Factory create(
      g_2 dataSufficiencyProvider) {
    return new GmiDataSufficiencyProvider_Factory(dataSufficiencyProvider);
  }

  public static GmiDataSufficiencyProvider newInstance(
      DataSufficiencyProvider dataSufficiencyProvider) {
    return new GmiDataSufficiencyProvider(dataSufficiencyProvider);
  }
}
