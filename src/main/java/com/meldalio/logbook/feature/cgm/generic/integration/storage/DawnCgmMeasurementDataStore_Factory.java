/*
 * Builds DawnCgmMeasurementDataStore objects whose one dependency is a
 * DawnCgmMeasurementsDataService rather than Dawn itself; get() resolves the service provider and
 * passes the result to newInstance.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnCgmMeasurementDataStore_Factory implements Factory<DawnCgmMeasurementDataStore> {
  private final Provider<DawnCgmMeasurementsDataService> dawnCgmMeasurementsDataServiceProvider;

  private DawnCgmMeasurementDataStore_Factory(
      Provider<DawnCgmMeasurementsDataService> dawnCgmMeasurementsDataServiceProvider) {
    this.dawnCgmMeasurementsDataServiceProvider = dawnCgmMeasurementsDataServiceProvider;
  }

  /**
   * Resolves the service provider once per call; whether that gives a fresh service or a shared
   * one depends on the provider passed to create().
   */
  @Override
  public DawnCgmMeasurementDataStore get() {
    return newInstance(dawnCgmMeasurementsDataServiceProvider.get());
  }

  public static DawnCgmMeasurementDataStore_Factory create(
      Provider<DawnCgmMeasurementsDataService> dawnCgmMeasurementsDataServiceProvider) {
    return new DawnCgmMeasurementDataStore_Factory(dawnCgmMeasurementsDataServiceProvider);
  }

  public static DawnCgmMeasurementDataStore newInstance(
      DawnCgmMeasurementsDataService dawnCgmMeasurementsDataService) {
    return new DawnCgmMeasurementDataStore(dawnCgmMeasurementsDataService);
  }
}
