/*
 * Supplies a CgmCalibrationMergeLogger that the module creates with no dependencies. get()
 * forwards to the static method, which calls the module and rejects null. Each get() calls the
 * module method again, because this class caches nothing.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.logbook.common.merge.cgm.calibration.logger.CgmCalibrationMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeLoggerFactory implements Factory<CgmCalibrationMergeLogger> {
  private final CgmCalibrationsMergeModule module;

  public CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeLoggerFactory(
      CgmCalibrationsMergeModule module) {
    this.module = module;
  }

  @Override
  public CgmCalibrationMergeLogger get() {
    return providesCgmCalibrationMergeLogger(module);
  }

  public static CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeLoggerFactory create(
      CgmCalibrationsMergeModule module) {
    return new CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeLoggerFactory(module);
  }

  public static CgmCalibrationMergeLogger providesCgmCalibrationMergeLogger(
      CgmCalibrationsMergeModule instance) {
    // A null from the module method raises a NullPointerException here instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmCalibrationMergeLogger());
  }
}
