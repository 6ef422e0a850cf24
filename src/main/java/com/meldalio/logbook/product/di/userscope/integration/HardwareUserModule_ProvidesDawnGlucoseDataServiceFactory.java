package com.meldalio.logbook.product.di.userscope.integration;

import bt.LorneLin;

import com.meldalio.logbook.feature.glucometer.generic.integration.dataservice.GlucoseDataService;

import ks.Dawn;
import ks.GlucoseData;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a GlucoseDataService typed to GlucoseData, built by a stored HardwareUserModule
 * instance from Dawn and LorneLin.
 */
public final class HardwareUserModule_ProvidesDawnGlucoseDataServiceFactory implements Factory<GlucoseDataService<GlucoseData>> {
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
  public GlucoseDataService<GlucoseData> get() {
    // Dawn is resolved before LorneLin, and both are fetched on every call.
    return providesDawnGlucoseDataService(module, dawnProvider.get(), lorneLinProvider.get());
  }

  public static HardwareUserModule_ProvidesDawnGlucoseDataServiceFactory create(
      HardwareUserModule module, Provider<Dawn> dawnProvider, Provider<LorneLin> lorneLinProvider) {
    return new HardwareUserModule_ProvidesDawnGlucoseDataServiceFactory(module, dawnProvider, lorneLinProvider);
  }

  public static GlucoseDataService<GlucoseData> providesDawnGlucoseDataService(
      HardwareUserModule instance, Dawn dawn, LorneLin lorneLin) {
    GlucoseDataService<GlucoseData> service = instance.providesDawnGlucoseDataService(dawn, lorneLin);
    // The service is checked with Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(service);
    return service;
  }
}
