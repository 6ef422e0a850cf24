package com.meldalio.logbook.feature.cgm.generic.integration.storage;

import data.source.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves the LocalStore provider and returns a new DawnCgmMeasurementsDataService
 * around it.
 */
public final class DawnCgmMeasurementsDataService_Factory implements Factory<DawnCgmMeasurementsDataService> {
  private final Provider<LocalStore> dawnProvider;

  private DawnCgmMeasurementsDataService_Factory(Provider<LocalStore> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnCgmMeasurementsDataService get() {
    return newInstance(dawnProvider.get());
  }

  public static DawnCgmMeasurementsDataService_Factory create(Provider<LocalStore> dawnProvider) {
    return new DawnCgmMeasurementsDataService_Factory(dawnProvider);
  }

  /**
   * Builds the service from a store the caller already holds; no provider is consulted.
   */
  public static DawnCgmMeasurementsDataService newInstance(LocalStore dawn) {
    return new DawnCgmMeasurementsDataService(dawn);
  }
}
