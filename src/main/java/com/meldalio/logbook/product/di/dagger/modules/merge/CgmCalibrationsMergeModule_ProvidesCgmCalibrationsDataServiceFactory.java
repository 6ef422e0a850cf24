/*
 * Exposes a DawnCgmCalibrationsDataService under the CgmCalibrationDataService type by passing it
 * through the module's providesCgmCalibrationsDataService method. get() fetches the concrete
 * service from its Provider, then the static method calls the module and throws if the result is
 * null. Anything that asks for CgmCalibrationDataService through this factory gets whatever the
 * module returns for that service.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.logbook.common.merge.cgm.calibration.CgmCalibrationDataService;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmCalibrationsDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CgmCalibrationsMergeModule_ProvidesCgmCalibrationsDataServiceFactory implements Factory<CgmCalibrationDataService> {
  private final CgmCalibrationsMergeModule module;

  /**
   * Asked for a value on each get(); this factory keeps no reference to a service it produced
   * earlier.
   */
  private final Provider<DawnCgmCalibrationsDataService> dawnCgmDataServiceProvider;

  public CgmCalibrationsMergeModule_ProvidesCgmCalibrationsDataServiceFactory(
      CgmCalibrationsMergeModule module,
      Provider<DawnCgmCalibrationsDataService> dawnCgmDataServiceProvider) {
    this.module = module;
    this.dawnCgmDataServiceProvider = dawnCgmDataServiceProvider;
  }

  @Override
  public CgmCalibrationDataService get() {
    return providesCgmCalibrationsDataService(module, dawnCgmDataServiceProvider.get());
  }

  public static CgmCalibrationsMergeModule_ProvidesCgmCalibrationsDataServiceFactory create(
      CgmCalibrationsMergeModule module,
      Provider<DawnCgmCalibrationsDataService> dawnCgmDataServiceProvider) {
    return new CgmCalibrationsMergeModule_ProvidesCgmCalibrationsDataServiceFactory(module, dawnCgmDataServiceProvider);
  }

  public static CgmCalibrationDataService providesCgmCalibrationsDataService(
      CgmCalibrationsMergeModule instance, DawnCgmCalibrationsDataService dawnCgmDataService) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmCalibrationsDataService(dawnCgmDataService));
  }
}
