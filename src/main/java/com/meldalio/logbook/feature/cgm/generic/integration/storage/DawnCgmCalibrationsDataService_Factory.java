/*
 * Supplies DawnCgmCalibrationsDataService objects built from a single Dawn dependency, either
 * through the provider the factory holds or directly via newInstance.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves the Dawn provider and returns a new DawnCgmCalibrationsDataService
 * around it.
 */
public final class DawnCgmCalibrationsDataService_Factory implements Factory<DawnCgmCalibrationsDataService> {
  private final Provider<Dawn> dawnProvider;

  /**
   * Private constructor: callers go through create(), which keeps the Dawn provider without
   * resolving it.
   */
  private DawnCgmCalibrationsDataService_Factory(Provider<Dawn> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnCgmCalibrationsDataService get() {
    return newInstance(dawnProvider.get());
  }

  public static DawnCgmCalibrationsDataService_Factory create(Provider<Dawn> dawnProvider) {
    return new DawnCgmCalibrationsDataService_Factory(dawnProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a Dawn.
   */
  public static DawnCgmCalibrationsDataService newInstance(Dawn dawn) {
    return new DawnCgmCalibrationsDataService(dawn);
  }
}
