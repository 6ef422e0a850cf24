package com.meldalio.logbook.feature.search.domain;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;

import zt.g_2;

/**
 * Dagger factory for DataPointClusterFilter, which has a single dependency.
 */
public final class DataPointClusterFilter_Factory implements Factory<DataPointClusterFilter> {
  private final g_2 glucoseConcentrationMeasurementStoreProvider;

  private DataPointClusterFilter_Factory(
      g_2 glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public DataPointClusterFilter get() {
    // Each call returns a new filter. A wrong value passed to create fails only here at the cast,
    // not at creation.
    return newInstance((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static DataPointClusterFilter_Factory create(
      g_2 glucoseConcentrationMeasurementStoreProvider) {
    return new DataPointClusterFilter_Factory(glucoseConcentrationMeasurementStoreProvider);
  }

  public static DataPointClusterFilter newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new DataPointClusterFilter(glucoseConcentrationMeasurementStore);
  }
}
