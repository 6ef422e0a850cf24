/*
 * Exposes a DawnCgmMeasurementsDataService under the CgmMeasurementsDataService type by passing it
 * through the module's providesCgmMeasurementsDataService method. get() fetches the concrete
 * service from its Provider, then the static method calls the module and throws on a null result.
 * Anything that requests CgmMeasurementsDataService through this factory receives the module's
 * return value.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmMeasurementsDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CgmMeasurementMergeModule_ProvidesCgmMeasurementsDataServiceFactory implements Factory<CgmMeasurementsDataService> {
  private final CgmMeasurementMergeModule module;

  /**
   * Resolved on each get(); no earlier service is reused by this factory.
   */
  private final Provider<DawnCgmMeasurementsDataService> dawnCgmDataServiceProvider;

  public CgmMeasurementMergeModule_ProvidesCgmMeasurementsDataServiceFactory(
      CgmMeasurementMergeModule module,
      Provider<DawnCgmMeasurementsDataService> dawnCgmDataServiceProvider) {
    this.module = module;
    this.dawnCgmDataServiceProvider = dawnCgmDataServiceProvider;
  }

  @Override
  public CgmMeasurementsDataService get() {
    return providesCgmMeasurementsDataService(module, dawnCgmDataServiceProvider.get());
  }

  public static CgmMeasurementMergeModule_ProvidesCgmMeasurementsDataServiceFactory create(
      CgmMeasurementMergeModule module,
      Provider<DawnCgmMeasurementsDataService> dawnCgmDataServiceProvider) {
    return new CgmMeasurementMergeModule_ProvidesCgmMeasurementsDataServiceFactory(module, dawnCgmDataServiceProvider);
  }

  public static CgmMeasurementsDataService providesCgmMeasurementsDataService(
      CgmMeasurementMergeModule instance, DawnCgmMeasurementsDataService dawnCgmDataService) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmMeasurementsDataService(dawnCgmDataService));
  }
}
