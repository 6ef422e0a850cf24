/*
 * Supplies a BGMeterUnitMapper by calling providesBGMeterUnitMapper on the
 * GlucometerDataConnectionModule held since construction, with no further dependencies.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.glucometer.generic.bloodglucoseunit.BGMeterUnitMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlucometerDataConnectionModule_ProvidesBGMeterUnitMapperFactory implements Factory<BGMeterUnitMapper> {
  private final GlucometerDataConnectionModule module;

  public GlucometerDataConnectionModule_ProvidesBGMeterUnitMapperFactory(
      GlucometerDataConnectionModule module) {
    this.module = module;
  }

  @Override
  public BGMeterUnitMapper get() {
    // Each call asks the module again; this factory keeps no mapper of its own.
    return providesBGMeterUnitMapper(module);
  }

  public static GlucometerDataConnectionModule_ProvidesBGMeterUnitMapperFactory create(
      GlucometerDataConnectionModule module) {
    return new GlucometerDataConnectionModule_ProvidesBGMeterUnitMapperFactory(module);
  }

  public static BGMeterUnitMapper providesBGMeterUnitMapper(GlucometerDataConnectionModule instance) {
    // A null result from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBGMeterUnitMapper());
  }
}
