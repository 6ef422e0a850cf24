/*
 * Builds a MergeController over CgmCalibrationHistoryProvider from three dependencies: a
 * CgmCalibrationDataService, a MergeStateStorage keyed by CgmCalibrationId, and a
 * CgmCalibrationMergeLogger. get() takes one instance of each from its Provider and passes them,
 * with the module, to the static providesCgmCalibrationMergeController, which calls the module
 * method and rejects a null result. The factory caches nothing, so each get() asks every Provider
 * again and calls the module method once more.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId;
import com.meldalio.logbook.common.cgm.measurementhistory.CgmCalibrationHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.cgm.calibration.CgmCalibrationDataService;
import com.meldalio.logbook.common.merge.cgm.calibration.logger.CgmCalibrationMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeControllerFactory implements Factory<MergeController<CgmCalibrationHistoryProvider>> {
  private final CgmCalibrationsMergeModule module;

  private final Provider<CgmCalibrationDataService> cgmCalibrationsDataServiceProvider;

  /**
   * The type argument must be CgmCalibrationId to match the module method's parameter; a storage
   * keyed by another id type will not fit here.
   */
  private final Provider<MergeStateStorage<CgmCalibrationId>> mergeStateStorageProvider;

  private final Provider<CgmCalibrationMergeLogger> loggerProvider;

  public CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeControllerFactory(
      CgmCalibrationsMergeModule module,
      Provider<CgmCalibrationDataService> cgmCalibrationsDataServiceProvider,
      Provider<MergeStateStorage<CgmCalibrationId>> mergeStateStorageProvider,
      Provider<CgmCalibrationMergeLogger> loggerProvider) {
    this.module = module;
    this.cgmCalibrationsDataServiceProvider = cgmCalibrationsDataServiceProvider;
    this.mergeStateStorageProvider = mergeStateStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MergeController<CgmCalibrationHistoryProvider> get() {
    // Java evaluates these arguments left to right, so the data service is requested first, then
    // the state storage, then the logger. A side effect or exception in an earlier Provider
    // happens before the later ones run.
    return providesCgmCalibrationMergeController(module, cgmCalibrationsDataServiceProvider.get(), mergeStateStorageProvider.get(), loggerProvider.get());
  }

  public static CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeControllerFactory create(
      CgmCalibrationsMergeModule module,
      Provider<CgmCalibrationDataService> cgmCalibrationsDataServiceProvider,
      Provider<MergeStateStorage<CgmCalibrationId>> mergeStateStorageProvider,
      Provider<CgmCalibrationMergeLogger> loggerProvider) {
    return new CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeControllerFactory(module, cgmCalibrationsDataServiceProvider, mergeStateStorageProvider, loggerProvider);
  }

  /**
   * The static form lets a caller that already holds the module and all three dependencies build
   * the controller without going through the Providers.
   */
  public static MergeController<CgmCalibrationHistoryProvider> providesCgmCalibrationMergeController(
      CgmCalibrationsMergeModule instance, CgmCalibrationDataService cgmCalibrationsDataService,
      MergeStateStorage<CgmCalibrationId> mergeStateStorage, CgmCalibrationMergeLogger logger) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmCalibrationMergeController(cgmCalibrationsDataService, mergeStateStorage, logger));
  }
}
