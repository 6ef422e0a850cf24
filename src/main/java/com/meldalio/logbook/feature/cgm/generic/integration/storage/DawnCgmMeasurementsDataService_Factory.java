/*
 * Creates DawnCgmMeasurementsDataService objects from a Dawn dependency; this is the type
 * DawnCgmMeasurementDataStore_Factory takes through its provider.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves the Dawn provider and returns a new DawnCgmMeasurementsDataService
 * around it.
 */
public final class DawnCgmMeasurementsDataService_Factory implements Factory<DawnCgmMeasurementsDataService> {
  private final Provider<Dawn> dawnProvider;

  /**
   * Private; create() is the sole entry point, and it only stores the provider.
   */
  private DawnCgmMeasurementsDataService_Factory(Provider<Dawn> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnCgmMeasurementsDataService get() {
    return newInstance(dawnProvider.get());
  }

  public static DawnCgmMeasurementsDataService_Factory create(Provider<Dawn> dawnProvider) {
    return new DawnCgmMeasurementsDataService_Factory(dawnProvider);
  }

  /**
   * Direct construction path used by get(), also callable with a Dawn that is already resolved.
   */
  public static DawnCgmMeasurementsDataService newInstance(Dawn dawn) {
    return new DawnCgmMeasurementsDataService(dawn);
  }
}
