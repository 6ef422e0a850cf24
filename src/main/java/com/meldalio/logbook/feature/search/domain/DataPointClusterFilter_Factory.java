/*
 * Builds DataPointClusterFilter objects from one provider of a
 * GlucoseConcentrationMeasurementStore. Each get call asks the provider again and creates a new
 * filter, so filters share a store only if the provider returns the same one each time.
 */
package com.meldalio.logbook.feature.search.domain;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class DataPointClusterFilter_Factory implements Factory<DataPointClusterFilter> {
  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private DataPointClusterFilter_Factory(
      Provider glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public DataPointClusterFilter get() {
    // A provider that yields something other than a GlucoseConcentrationMeasurementStore fails
    // here with a ClassCastException.
    return newInstance((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static DataPointClusterFilter_Factory create(
      Provider glucoseConcentrationMeasurementStoreProvider) {
    return new DataPointClusterFilter_Factory(glucoseConcentrationMeasurementStoreProvider);
  }

  public static DataPointClusterFilter newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new DataPointClusterFilter(glucoseConcentrationMeasurementStore);
  }
}
