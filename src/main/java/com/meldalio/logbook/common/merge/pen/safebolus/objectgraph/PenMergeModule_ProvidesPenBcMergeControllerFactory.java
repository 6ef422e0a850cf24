/*
 * Builds the MergeController for BolusHistoryProvider that Dagger injects for pen bolus merging.
 * It takes five inputs from separate providers: merge state storage keyed by HistoryEventId, the
 * BolusDataService, the PenBolusMergeProcessor, the BolusMergeLogger and the BolusMergeTrack. The
 * constructor only stores the module and those providers. Each get call draws all five from their
 * providers and passes them to PenMergeModule.providesPenBcMergeController, whose result is
 * checked for null.
 */
package com.meldalio.logbook.common.merge.pen.safebolus.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.historysync.bolus.BolusHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.core.BolusDataService;
import com.meldalio.logbook.common.merge.core.logger.BolusMergeLogger;
import com.meldalio.logbook.common.merge.core.logger.BolusMergeTrack;
import com.meldalio.logbook.common.merge.pen.safebolus.PenBolusMergeProcessor;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenMergeModule_ProvidesPenBcMergeControllerFactory implements Factory<MergeController<BolusHistoryProvider>> {
  private final PenMergeModule module;

  /**
   * Supplies the state storage that the controller is built with, keyed by HistoryEventId.
   */
  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<BolusDataService> bolusDataServiceProvider;

  private final Provider<PenBolusMergeProcessor> penBolusMergeProcessorProvider;

  private final Provider<BolusMergeLogger> loggerProvider;

  private final Provider<BolusMergeTrack> bolusMergeTrackProvider;

  public PenMergeModule_ProvidesPenBcMergeControllerFactory(PenMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<BolusDataService> bolusDataServiceProvider,
      Provider<PenBolusMergeProcessor> penBolusMergeProcessorProvider,
      Provider<BolusMergeLogger> loggerProvider, Provider<BolusMergeTrack> bolusMergeTrackProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.bolusDataServiceProvider = bolusDataServiceProvider;
    this.penBolusMergeProcessorProvider = penBolusMergeProcessorProvider;
    this.loggerProvider = loggerProvider;
    this.bolusMergeTrackProvider = bolusMergeTrackProvider;
  }

  @Override
  public MergeController<BolusHistoryProvider> get() {
    // All five providers are asked on every call, in argument order, so any that build new objects
    // do so again for each controller.
    return providesPenBcMergeController(module, storageProvider.get(), bolusDataServiceProvider.get(), penBolusMergeProcessorProvider.get(), loggerProvider.get(), bolusMergeTrackProvider.get());
  }

  public static PenMergeModule_ProvidesPenBcMergeControllerFactory create(PenMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<BolusDataService> bolusDataServiceProvider,
      Provider<PenBolusMergeProcessor> penBolusMergeProcessorProvider,
      Provider<BolusMergeLogger> loggerProvider, Provider<BolusMergeTrack> bolusMergeTrackProvider) {
    return new PenMergeModule_ProvidesPenBcMergeControllerFactory(module, storageProvider, bolusDataServiceProvider, penBolusMergeProcessorProvider, loggerProvider, bolusMergeTrackProvider);
  }

  /**
   * Static so the same null-checked call can be made with ready objects instead of providers.
   */
  public static MergeController<BolusHistoryProvider> providesPenBcMergeController(
      PenMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      BolusDataService bolusDataService, PenBolusMergeProcessor penBolusMergeProcessor,
      BolusMergeLogger logger, BolusMergeTrack bolusMergeTrack) {
    // If the module returns null, checkNotNullFromProvides throws, so no caller ever holds a null
    // controller.
    return Preconditions.checkNotNullFromProvides(instance.providesPenBcMergeController(storage, bolusDataService, penBolusMergeProcessor, logger, bolusMergeTrack));
  }
}
