package com.meldalio.logbook.feature.cgm.generic.integration.storage;

import data.source.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves the LocalStore provider and returns a new DawnCgmCalibrationsDataService
 * around it.
 */
public final class DawnCgmCalibrationsDataService_Factory implements Factory<DawnCgmCalibrationsDataService> {
  private final Provider<LocalStore> dawnProvider;

  private DawnCgmCalibrationsDataService_Factory(Provider<LocalStore> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnCgmCalibrationsDataService get() {
    return newInstance(dawnProvider.get());
  }

  public static DawnCgmCalibrationsDataService_Factory create(Provider<LocalStore> dawnProvider) {
    return new DawnCgmCalibrationsDataService_Factory(dawnProvider);
  }

  /**
   * Builds the service from a store the caller already holds; no provider is consulted.
   */
  public static DawnCgmCalibrationsDataService newInstance(LocalStore dawn) {
    return new DawnCgmCalibrationsDataService(dawn);
  }
}
