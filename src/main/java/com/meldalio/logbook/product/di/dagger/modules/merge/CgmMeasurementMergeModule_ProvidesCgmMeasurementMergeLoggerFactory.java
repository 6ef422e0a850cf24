/*
 * Supplies a CgmMeasurementMergeLogger that the module creates with no inputs. get() forwards to
 * the static method, which calls the module and throws on a null result. Each get() invokes the
 * module method again, since no instance is kept.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.logbook.common.merge.cgm.measurement.logger.CgmMeasurementMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeLoggerFactory implements Factory<CgmMeasurementMergeLogger> {
  private final CgmMeasurementMergeModule module;

  public CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeLoggerFactory(
      CgmMeasurementMergeModule module) {
    this.module = module;
  }

  @Override
  public CgmMeasurementMergeLogger get() {
    return providesCgmMeasurementMergeLogger(module);
  }

  public static CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeLoggerFactory create(
      CgmMeasurementMergeModule module) {
    return new CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeLoggerFactory(module);
  }

  public static CgmMeasurementMergeLogger providesCgmMeasurementMergeLogger(
      CgmMeasurementMergeModule instance) {
    // A null logger from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmMeasurementMergeLogger());
  }
}
