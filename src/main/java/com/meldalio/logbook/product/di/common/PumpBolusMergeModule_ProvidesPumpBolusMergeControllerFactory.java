package com.meldalio.logbook.product.di.common;

import Ic.a_2;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.historysync.bolus.BolusHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.logbook.common.merge.core.InsulinDataService;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import fd.J_2;

import xc.d_2;

/**
 * Builds the bolus merge controller through the module instance, unlike the companion-based
 * factories, so a module must be supplied when this factory is created.
 */
public final class PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory implements d_2 {
  private final PumpBolusMergeModule module;

  private final a_2 storageProvider;

  private final a_2 bolusDataServiceProvider;

  private final a_2 loggerProvider;

  private final a_2 insulinMergeTrackProvider;

  private final a_2 bolusMergeConfigurationProvider;

  public PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory(PumpBolusMergeModule module,
      a_2 storageProvider,
      a_2 bolusDataServiceProvider,
      a_2 loggerProvider,
      a_2 insulinMergeTrackProvider,
      a_2 bolusMergeConfigurationProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.bolusDataServiceProvider = bolusDataServiceProvider;
    this.loggerProvider = loggerProvider;
    this.insulinMergeTrackProvider = insulinMergeTrackProvider;
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
  }

  /**
   * Each call asks every held provider for a value and builds a new controller. Nothing is cached
   * here.
   */
  @Override
  public MergeController<BolusHistoryProvider> get() {
    // The storage cast only checks the raw class. The HistoryEventId type argument is not
    // verified, so a storage keyed differently would fail later, not here.
    return providesPumpBolusMergeController(module, (MergeStateStorage) storageProvider.get(), (InsulinDataService) bolusDataServiceProvider.get(), (InsulinMergeLogger) loggerProvider.get(), (InsulinMergeTrack) insulinMergeTrackProvider.get(), (BolusMergeConfiguration) bolusMergeConfigurationProvider.get());
  }

  public static PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory create(
      PumpBolusMergeModule module,
      a_2 storageProvider,
      a_2 bolusDataServiceProvider,
      a_2 loggerProvider,
      a_2 insulinMergeTrackProvider,
      a_2 bolusMergeConfigurationProvider) {
    return new PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory(module, storageProvider, bolusDataServiceProvider, loggerProvider, insulinMergeTrackProvider, bolusMergeConfigurationProvider);
  }

  public static MergeController<BolusHistoryProvider> providesPumpBolusMergeController(
      PumpBolusMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      InsulinDataService bolusDataService, InsulinMergeLogger logger,
      InsulinMergeTrack insulinMergeTrack, BolusMergeConfiguration bolusMergeConfiguration) {
    // Arguments go to the module positionally: storage, data service, logger, track,
    // configuration.
    MergeController<BolusHistoryProvider> controller = instance.providesPumpBolusMergeController(storage, bolusDataService, logger, insulinMergeTrack, bolusMergeConfiguration);
    J_2.t(controller);
    return controller;
  }
}
