package com.meldalio.logbook.product.di.userscope.integration;

import com.quanoto.rmf.dawn.sync.LorneLin;

import com.meldalio.logbook.feature.glucometer.generic.integration.dataservice.GlucoseDataService;

import com.quanoto.rmf.dawn.Dawn;
import com.quanoto.rmf.dawn.UpsertDataPoint;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a GlucoseDataService typed to GlucoseData, built by a stored HardwareUserModule
 * instance from Dawn and LorneLin.
 */
public final class HardwareUserModule_ProvidesDawnGlucoseDataServiceFactory implements Factory<GlucoseDataService<UpsertDataPoint<?>>> {
  private final HardwareUserModule module;

  private final Provider<Dawn> dawnProvider;

  private final Provider<LorneLin> lorneLinProvider;

  private HardwareUserModule_ProvidesDawnGlucoseDataServiceFactory(HardwareUserModule module,
      Provider<Dawn> dawnProvider, Provider<LorneLin> lorneLinProvider) {
    this.module = module;
    this.dawnProvider = dawnProvider;
    this.lorneLinProvider = lorneLinProvider;
  }

  @Override
  public GlucoseDataService<UpsertDataPoint<?>> get() {
    // Dawn is resolved before LorneLin, and both are fetched on every call.
    return providesDawnGlucoseDataService(module, dawnProvider.get(), lorneLinProvider.get());
  }

  public static HardwareUserModule_ProvidesDawnGlucoseDataServiceFactory create(
      HardwareUserModule module, Provider<Dawn> dawnProvider, Provider<LorneLin> lorneLinProvider) {
    return new HardwareUserModule_ProvidesDawnGlucoseDataServiceFactory(module, dawnProvider, lorneLinProvider);
  }

  public static GlucoseDataService<UpsertDataPoint<?>> providesDawnGlucoseDataService(
      HardwareUserModule instance, Dawn dawn, LorneLin lorneLin) {
    GlucoseDataService<UpsertDataPoint<?>> service = instance.providesDawnGlucoseDataService(dawn, lorneLin);
    // The service is checked with Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(service);
    return service;
  }
}
