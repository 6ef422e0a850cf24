/*
 * Supplies the MergeController for bolus history through
 * BolusMergeModule.providesBolusMergeController. It keeps the module and four providers:
 * merge-state storage, the bolus data service, the bolus merge logger and a BolusMergeTrack. get
 * resolves all four on each call and passes them, together with the module, to the static
 * providesBolusMergeController, which makes the module call and refuses a null result. Compared
 * with the basal controller factory, it adds the track as a fourth dependency.
 */
package com.meldalio.logbook.common.merge.bolus.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.historysync.bolus.BolusHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.core.BolusDataService;
import com.meldalio.logbook.common.merge.core.logger.BolusMergeLogger;
import com.meldalio.logbook.common.merge.core.logger.BolusMergeTrack;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BolusMergeModule_ProvidesBolusMergeControllerFactory implements Factory<MergeController<BolusHistoryProvider>> {
  private final BolusMergeModule module;

  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<BolusDataService> bolusDataServiceProvider;

  private final Provider<BolusMergeLogger> loggerProvider;

  /**
   * The track provider is asked on every get call, so each controller built here receives whatever
   * that provider returns at that moment.
   */
  private final Provider<BolusMergeTrack> bolusMergeTrackProvider;

  public BolusMergeModule_ProvidesBolusMergeControllerFactory(BolusMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<BolusDataService> bolusDataServiceProvider,
      Provider<BolusMergeLogger> loggerProvider,
      Provider<BolusMergeTrack> bolusMergeTrackProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.bolusDataServiceProvider = bolusDataServiceProvider;
    this.loggerProvider = loggerProvider;
    this.bolusMergeTrackProvider = bolusMergeTrackProvider;
  }

  @Override
  public MergeController<BolusHistoryProvider> get() {
    return providesBolusMergeController(module, storageProvider.get(), bolusDataServiceProvider.get(), loggerProvider.get(), bolusMergeTrackProvider.get());
  }

  public static BolusMergeModule_ProvidesBolusMergeControllerFactory create(BolusMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<BolusDataService> bolusDataServiceProvider,
      Provider<BolusMergeLogger> loggerProvider,
      Provider<BolusMergeTrack> bolusMergeTrackProvider) {
    return new BolusMergeModule_ProvidesBolusMergeControllerFactory(module, storageProvider, bolusDataServiceProvider, loggerProvider, bolusMergeTrackProvider);
  }

  public static MergeController<BolusHistoryProvider> providesBolusMergeController(
      BolusMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      BolusDataService bolusDataService, BolusMergeLogger logger, BolusMergeTrack bolusMergeTrack) {
    // The parameter order must match the module method: storage, data service, logger, track. A
    // null controller throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeController(storage, bolusDataService, logger, bolusMergeTrack));
  }
}
