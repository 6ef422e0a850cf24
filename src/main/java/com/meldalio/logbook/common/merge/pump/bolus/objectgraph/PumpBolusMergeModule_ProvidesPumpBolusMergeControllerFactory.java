/*
 * Builds the pump bolus MergeController, parameterised by BolusHistoryProvider, for the object
 * graph. The factory stores the module and five providers: merge state storage keyed by
 * HistoryEventId, the insulin data service, the merge logger, the merge track and the merge
 * configuration. Each get() resolves all five, then the static helper passes them to the module's
 * providesPumpBolusMergeController and rejects a null result. The storage, logger, track and
 * configuration types it consumes are the same ones the other factories in this package produce.
 */
package com.meldalio.logbook.common.merge.pump.bolus.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.historysync.bolus.BolusHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.logbook.common.merge.core.InsulinDataService;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory implements Factory<MergeController<BolusHistoryProvider>> {
  private final PumpBolusMergeModule module;

  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<InsulinDataService> bolusDataServiceProvider;

  private final Provider<InsulinMergeLogger> loggerProvider;

  private final Provider<InsulinMergeTrack> insulinMergeTrackProvider;

  private final Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until get() runs.
   */
  public PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory(PumpBolusMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<InsulinDataService> bolusDataServiceProvider,
      Provider<InsulinMergeLogger> loggerProvider,
      Provider<InsulinMergeTrack> insulinMergeTrackProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.bolusDataServiceProvider = bolusDataServiceProvider;
    this.loggerProvider = loggerProvider;
    this.insulinMergeTrackProvider = insulinMergeTrackProvider;
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
  }

  @Override
  public MergeController<BolusHistoryProvider> get() {
    // Java evaluates these arguments left to right, so storage, data service, logger, track and
    // configuration are requested in that order; if one provider throws, the later ones are never
    // asked and the module is never called.
    return providesPumpBolusMergeController(module, storageProvider.get(), bolusDataServiceProvider.get(), loggerProvider.get(), insulinMergeTrackProvider.get(), bolusMergeConfigurationProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the graph may use either.
   */
  public static PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory create(
      PumpBolusMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<InsulinDataService> bolusDataServiceProvider,
      Provider<InsulinMergeLogger> loggerProvider,
      Provider<InsulinMergeTrack> insulinMergeTrackProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider) {
    return new PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory(module, storageProvider, bolusDataServiceProvider, loggerProvider, insulinMergeTrackProvider, bolusMergeConfigurationProvider);
  }

  /**
   * The parameter order must match the module method, but because all five types differ, a
   * mismatch fails to compile rather than passing the wrong object.
   */
  public static MergeController<BolusHistoryProvider> providesPumpBolusMergeController(
      PumpBolusMergeModule module, MergeStateStorage<HistoryEventId> storage,
      InsulinDataService bolusDataService, InsulinMergeLogger mergeLogger,
      InsulinMergeTrack insulinMergeTrack, BolusMergeConfiguration mergeConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesPumpBolusMergeController(storage, bolusDataService, mergeLogger, insulinMergeTrack, mergeConfiguration));
  }
}
