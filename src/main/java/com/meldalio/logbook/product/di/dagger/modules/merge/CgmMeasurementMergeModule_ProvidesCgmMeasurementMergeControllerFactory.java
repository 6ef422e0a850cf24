/*
 * Builds a MergeController over CgmMeasurementHistoryProvider from a CgmMeasurementsDataService, a
 * MergeStateStorage keyed by CgmMeasurementId, and a CgmMeasurementMergeLogger. get() pulls one of
 * each from its Provider and passes them, with the module, to the static
 * providesCgmMeasurementMergeController, which calls the module method and rejects null. Nothing
 * is cached, so every get() consults all three Providers and calls the module method anew.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId;
import com.meldalio.logbook.common.cgm.measurementhistory.CgmMeasurementHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService;
import com.meldalio.logbook.common.merge.cgm.measurement.logger.CgmMeasurementMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeControllerFactory implements Factory<MergeController<CgmMeasurementHistoryProvider>> {
  private final CgmMeasurementMergeModule module;

  private final Provider<CgmMeasurementsDataService> cgmMeasurementsDataServiceProvider;

  /**
   * Keyed by CgmMeasurementId to match the module method's parameter; the calibration path uses a
   * separate storage keyed by CgmCalibrationId.
   */
  private final Provider<MergeStateStorage<CgmMeasurementId>> mergeStateStorageProvider;

  private final Provider<CgmMeasurementMergeLogger> loggerProvider;

  public CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeControllerFactory(
      CgmMeasurementMergeModule module,
      Provider<CgmMeasurementsDataService> cgmMeasurementsDataServiceProvider,
      Provider<MergeStateStorage<CgmMeasurementId>> mergeStateStorageProvider,
      Provider<CgmMeasurementMergeLogger> loggerProvider) {
    this.module = module;
    this.cgmMeasurementsDataServiceProvider = cgmMeasurementsDataServiceProvider;
    this.mergeStateStorageProvider = mergeStateStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MergeController<CgmMeasurementHistoryProvider> get() {
    // Arguments are evaluated left to right: data service, then state storage, then logger. If an
    // earlier Provider throws, the later ones are not asked.
    return providesCgmMeasurementMergeController(module, cgmMeasurementsDataServiceProvider.get(), mergeStateStorageProvider.get(), loggerProvider.get());
  }

  public static CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeControllerFactory create(
      CgmMeasurementMergeModule module,
      Provider<CgmMeasurementsDataService> cgmMeasurementsDataServiceProvider,
      Provider<MergeStateStorage<CgmMeasurementId>> mergeStateStorageProvider,
      Provider<CgmMeasurementMergeLogger> loggerProvider) {
    return new CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeControllerFactory(module, cgmMeasurementsDataServiceProvider, mergeStateStorageProvider, loggerProvider);
  }

  /**
   * Usable without a factory instance when the module and all three dependencies are already at
   * hand.
   */
  public static MergeController<CgmMeasurementHistoryProvider> providesCgmMeasurementMergeController(
      CgmMeasurementMergeModule instance, CgmMeasurementsDataService cgmMeasurementsDataService,
      MergeStateStorage<CgmMeasurementId> mergeStateStorage, CgmMeasurementMergeLogger logger) {
    // A null controller from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmMeasurementMergeController(cgmMeasurementsDataService, mergeStateStorage, logger));
  }
}
