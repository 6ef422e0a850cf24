/*
 * Supplies CgmGroundControlHistorySyncPlugin objects to Dagger from seven providers. They are a
 * LogbookHistorySync, a merge controller and a cached history provider for CGM measurements, the
 * same pair for calibrations, an UpdateLastSyncUseCase and a CgmObserverFactory. create stores the
 * providers. get resolves all seven and passes them to newInstance, which calls the plugin
 * constructor with them in the same order. The merge controllers are typed on the common history
 * provider interfaces from the measurementhistory package, while the history providers are the
 * cached classes from this package.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync;

import com.meldalio.logbook.common.cgm.measurementhistory.CgmCalibrationHistoryProvider;
import com.meldalio.logbook.common.cgm.measurementhistory.CgmMeasurementHistoryProvider;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.UpdateLastSyncUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmGroundControlHistorySyncPlugin_Factory implements Factory<CgmGroundControlHistorySyncPlugin> {
  private final Provider<LogbookHistorySync> logbookHistorySyncProvider;

  private final Provider<MergeController<CgmMeasurementHistoryProvider>> cgmMeasurementMergeControllerProvider;

  /**
   * Provides the concrete cached measurement history class, not the CgmMeasurementHistoryProvider
   * type that the merge controller above is parameterized with.
   */
  private final Provider<CachedCgmMeasurementHistoryProvider> cgmMeasurementHistoryProvider;

  private final Provider<MergeController<CgmCalibrationHistoryProvider>> cgmCalibrationMergeControllerProvider;

  /**
   * Same split for calibrations: the cached class here, and the common
   * CgmCalibrationHistoryProvider type in the merge controller.
   */
  private final Provider<CachedCgmCalibrationHistoryProvider> cgmCalibrationHistoryProvider;

  private final Provider<UpdateLastSyncUseCase> updateLastSyncProvider;

  private final Provider<CgmObserverFactory> cgmObserverFactoryProvider;

  private CgmGroundControlHistorySyncPlugin_Factory(
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<MergeController<CgmMeasurementHistoryProvider>> cgmMeasurementMergeControllerProvider,
      Provider<CachedCgmMeasurementHistoryProvider> cgmMeasurementHistoryProvider,
      Provider<MergeController<CgmCalibrationHistoryProvider>> cgmCalibrationMergeControllerProvider,
      Provider<CachedCgmCalibrationHistoryProvider> cgmCalibrationHistoryProvider,
      Provider<UpdateLastSyncUseCase> updateLastSyncProvider,
      Provider<CgmObserverFactory> cgmObserverFactoryProvider) {
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.cgmMeasurementMergeControllerProvider = cgmMeasurementMergeControllerProvider;
    this.cgmMeasurementHistoryProvider = cgmMeasurementHistoryProvider;
    this.cgmCalibrationMergeControllerProvider = cgmCalibrationMergeControllerProvider;
    this.cgmCalibrationHistoryProvider = cgmCalibrationHistoryProvider;
    this.updateLastSyncProvider = updateLastSyncProvider;
    this.cgmObserverFactoryProvider = cgmObserverFactoryProvider;
  }

  @Override
  public CgmGroundControlHistorySyncPlugin get() {
    // Resolves the providers left to right and builds a new plugin per call. CgmObserverFactory
    // also takes the cached measurement and calibration history providers. The cached history
    // factories create a new cache on every get, so whether the plugin and the observer factory
    // work on the same caches depends on how those providers are scoped where they are bound.
    return newInstance(logbookHistorySyncProvider.get(), cgmMeasurementMergeControllerProvider.get(), cgmMeasurementHistoryProvider.get(), cgmCalibrationMergeControllerProvider.get(), cgmCalibrationHistoryProvider.get(), updateLastSyncProvider.get(), cgmObserverFactoryProvider.get());
  }

  public static CgmGroundControlHistorySyncPlugin_Factory create(
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<MergeController<CgmMeasurementHistoryProvider>> cgmMeasurementMergeControllerProvider,
      Provider<CachedCgmMeasurementHistoryProvider> cgmMeasurementHistoryProvider,
      Provider<MergeController<CgmCalibrationHistoryProvider>> cgmCalibrationMergeControllerProvider,
      Provider<CachedCgmCalibrationHistoryProvider> cgmCalibrationHistoryProvider,
      Provider<UpdateLastSyncUseCase> updateLastSyncProvider,
      Provider<CgmObserverFactory> cgmObserverFactoryProvider) {
    return new CgmGroundControlHistorySyncPlugin_Factory(logbookHistorySyncProvider, cgmMeasurementMergeControllerProvider, cgmMeasurementHistoryProvider, cgmCalibrationMergeControllerProvider, cgmCalibrationHistoryProvider, updateLastSyncProvider, cgmObserverFactoryProvider);
  }

  /**
   * Parameter order must match the plugin constructor. The two merge controller arguments differ
   * only in their type argument.
   */
  public static CgmGroundControlHistorySyncPlugin newInstance(
      LogbookHistorySync logbookHistorySync,
      MergeController<CgmMeasurementHistoryProvider> cgmMeasurementMergeController,
      CachedCgmMeasurementHistoryProvider cgmMeasurementHistoryProvider,
      MergeController<CgmCalibrationHistoryProvider> cgmCalibrationMergeController,
      CachedCgmCalibrationHistoryProvider cgmCalibrationHistoryProvider,
      UpdateLastSyncUseCase updateLastSync, CgmObserverFactory cgmObserverFactory) {
    return new CgmGroundControlHistorySyncPlugin(logbookHistorySync, cgmMeasurementMergeController, cgmMeasurementHistoryProvider, cgmCalibrationMergeController, cgmCalibrationHistoryProvider, updateLastSync, cgmObserverFactory);
  }
}
