/*
 * Builds the MergeController for CGM measurement history from a CgmMeasurementsDataService, a
 * MergeStateStorage keyed by CgmMeasurementId and a CgmMeasurementMergeLogger. create captures the
 * three providers. get resolves them in that order and hands them to the static
 * providesCgmMeasurementMergeController, which calls the module's Companion method and rejects a
 * null controller. The storage type taken here is the type the measurement state-storage factory
 * in this package returns, so the two can be chained in the graph.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId;
import com.meldalio.logbook.common.cgm.measurementhistory.CgmMeasurementHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService;
import com.meldalio.logbook.common.merge.cgm.measurement.logger.CgmMeasurementMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * The binding is keyed by the CgmMeasurementHistoryProvider type argument, so it stays separate
 * from the calibration merge controller even though both are MergeController instances.
 */
public final class MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeControllerFactory implements Factory<MergeController<CgmMeasurementHistoryProvider>> {
  private final Provider<CgmMeasurementsDataService> cgmMeasurementsDataServiceProvider;

  /**
   * The CgmMeasurementId type argument must match the storage binding exactly; a storage typed for
   * calibration ids cannot satisfy it.
   */
  private final Provider<MergeStateStorage<CgmMeasurementId>> mergeStateStorageProvider;

  private final Provider<CgmMeasurementMergeLogger> loggerProvider;

  private MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeControllerFactory(
      Provider<CgmMeasurementsDataService> cgmMeasurementsDataServiceProvider,
      Provider<MergeStateStorage<CgmMeasurementId>> mergeStateStorageProvider,
      Provider<CgmMeasurementMergeLogger> loggerProvider) {
    this.cgmMeasurementsDataServiceProvider = cgmMeasurementsDataServiceProvider;
    this.mergeStateStorageProvider = mergeStateStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MergeController<CgmMeasurementHistoryProvider> get() {
    // Each get yields a controller built from freshly resolved inputs. Whether successive
    // controllers share one storage object depends on how the storage provider is scoped.
    return providesCgmMeasurementMergeController(cgmMeasurementsDataServiceProvider.get(), mergeStateStorageProvider.get(), loggerProvider.get());
  }

  public static MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeControllerFactory create(
      Provider<CgmMeasurementsDataService> cgmMeasurementsDataServiceProvider,
      Provider<MergeStateStorage<CgmMeasurementId>> mergeStateStorageProvider,
      Provider<CgmMeasurementMergeLogger> loggerProvider) {
    return new MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeControllerFactory(cgmMeasurementsDataServiceProvider, mergeStateStorageProvider, loggerProvider);
  }

  public static MergeController<CgmMeasurementHistoryProvider> providesCgmMeasurementMergeController(
      CgmMeasurementsDataService cgmMeasurementsDataService,
      MergeStateStorage<CgmMeasurementId> mergeStateStorage, CgmMeasurementMergeLogger logger) {
    MergeController<CgmMeasurementHistoryProvider> controller = MergeCgmMeasurementIntegrationModule.Companion.providesCgmMeasurementMergeController(cgmMeasurementsDataService, mergeStateStorage, logger);
    // A null controller from the module method surfaces here as a NullPointerException, not later
    // during a merge.
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
