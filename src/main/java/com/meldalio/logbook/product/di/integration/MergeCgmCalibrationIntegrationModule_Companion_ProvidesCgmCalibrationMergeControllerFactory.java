/*
 * Builds the MergeController for CGM calibration history from a CgmCalibrationDataService, a
 * MergeStateStorage keyed by CgmCalibrationId and a CgmCalibrationMergeLogger. create captures the
 * three providers. get resolves them in that order and hands them to the static
 * providesCgmCalibrationMergeController, which calls the module's Companion method and rejects a
 * null controller. The storage type taken here is the type the calibration state-storage factory
 * in this package returns, so the two can be chained in the graph.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId;
import com.meldalio.logbook.common.cgm.measurementhistory.CgmCalibrationHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.cgm.calibration.CgmCalibrationDataService;
import com.meldalio.logbook.common.merge.cgm.calibration.logger.CgmCalibrationMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * The binding is keyed by the CgmCalibrationHistoryProvider type argument, so it stays separate
 * from the measurement merge controller even though both are MergeController instances.
 */
public final class MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeControllerFactory implements Factory<MergeController<CgmCalibrationHistoryProvider>> {
  private final Provider<CgmCalibrationDataService> cgmCalibrationsDataServiceProvider;

  /**
   * The CgmCalibrationId type argument must match the storage binding exactly; a storage typed for
   * measurement ids cannot satisfy it.
   */
  private final Provider<MergeStateStorage<CgmCalibrationId>> mergeStateStorageProvider;

  private final Provider<CgmCalibrationMergeLogger> loggerProvider;

  private MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeControllerFactory(
      Provider<CgmCalibrationDataService> cgmCalibrationsDataServiceProvider,
      Provider<MergeStateStorage<CgmCalibrationId>> mergeStateStorageProvider,
      Provider<CgmCalibrationMergeLogger> loggerProvider) {
    this.cgmCalibrationsDataServiceProvider = cgmCalibrationsDataServiceProvider;
    this.mergeStateStorageProvider = mergeStateStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MergeController<CgmCalibrationHistoryProvider> get() {
    // Each get yields a controller built from freshly resolved inputs. Whether successive
    // controllers share one storage object depends on how the storage provider is scoped.
    return providesCgmCalibrationMergeController(cgmCalibrationsDataServiceProvider.get(), mergeStateStorageProvider.get(), loggerProvider.get());
  }

  public static MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeControllerFactory create(
      Provider<CgmCalibrationDataService> cgmCalibrationsDataServiceProvider,
      Provider<MergeStateStorage<CgmCalibrationId>> mergeStateStorageProvider,
      Provider<CgmCalibrationMergeLogger> loggerProvider) {
    return new MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeControllerFactory(cgmCalibrationsDataServiceProvider, mergeStateStorageProvider, loggerProvider);
  }

  public static MergeController<CgmCalibrationHistoryProvider> providesCgmCalibrationMergeController(
      CgmCalibrationDataService cgmCalibrationsDataService,
      MergeStateStorage<CgmCalibrationId> mergeStateStorage, CgmCalibrationMergeLogger logger) {
    MergeController<CgmCalibrationHistoryProvider> controller = MergeCgmCalibrationIntegrationModule.Companion.providesCgmCalibrationMergeController(cgmCalibrationsDataService, mergeStateStorage, logger);
    // A null controller from the module method surfaces here as a NullPointerException, not later
    // during a merge.
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
