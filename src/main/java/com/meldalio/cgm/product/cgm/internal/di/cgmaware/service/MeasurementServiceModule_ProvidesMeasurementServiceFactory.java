/*
 * Creates a MeasurementService for a PairedCgm through MeasurementServiceModule, looking up the
 * PairedCgm through its provider on every get() and keeping neither value between calls.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.service;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.entity.cgm.PairedCgm;
import com.meldalio.cgm.common.service.measurement.MeasurementService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MeasurementServiceModule_ProvidesMeasurementServiceFactory implements Factory<MeasurementService> {
  private final MeasurementServiceModule module;

  /**
   * Held as a provider so the PairedCgm is looked up only when get() runs, not when create() is
   * called.
   */
  private final Provider<PairedCgm> pairedCgmProvider;

  private MeasurementServiceModule_ProvidesMeasurementServiceFactory(MeasurementServiceModule module,
      Provider<PairedCgm> pairedCgmProvider) {
    this.module = module;
    this.pairedCgmProvider = pairedCgmProvider;
  }

  @Override
  public MeasurementService get() {
    return providesMeasurementService(module, pairedCgmProvider.get());
  }

  public static MeasurementServiceModule_ProvidesMeasurementServiceFactory create(
      MeasurementServiceModule module, Provider<PairedCgm> pairedCgmProvider) {
    return new MeasurementServiceModule_ProvidesMeasurementServiceFactory(module, pairedCgmProvider);
  }

  public static MeasurementService providesMeasurementService(MeasurementServiceModule instance,
      PairedCgm pairedCgm) {
    MeasurementService service = instance.providesMeasurementService(pairedCgm);
    // A null service from the module causes a NullPointerException here instead of an injected
    // null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
