package com.meldalio.logbook.feature.cgm.generic.integration.storage;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves the Dawn provider once and wraps the result in a newly constructed
 * DawnCalibrationDao.
 */
public final class DawnCalibrationDao_Factory implements Factory<DawnCalibrationDao> {
  private final Provider<Dawn> dawnProvider;

  private DawnCalibrationDao_Factory(Provider<Dawn> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnCalibrationDao get() {
    return newInstance(dawnProvider.get());
  }

  public static DawnCalibrationDao_Factory create(Provider<Dawn> dawnProvider) {
    return new DawnCalibrationDao_Factory(dawnProvider);
  }

  /**
   * Direct path that skips the provider, for callers that already hold a store.
   */
  public static DawnCalibrationDao newInstance(Dawn dawn) {
    return new DawnCalibrationDao(dawn);
  }
}
