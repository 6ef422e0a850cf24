/*
 * Supplies a bolus merge controller to the Dagger graph by holding a module instance and five
 * providers. On each get() it pulls one value from every provider and hands them to the module's
 * own provides method. The static create builds the factory. The static
 * providesPumpBolusMergeController runs the same provision directly for callers that already hold
 * the dependencies. Since get() routes through that static method, its null check applies on both
 * paths.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.historysync.bolus.BolusHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.logbook.common.merge.core.InsulinDataService;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

public final class PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory implements Factory {
  /**
   * Object whose providesPumpBolusMergeController builds the controller; unlike the
   * companion-based factories, the call goes to this instance, so a null module fails with
   * NullPointerException at get().
   */
  private final PumpBolusMergeModule module;

  /**
   * Yields the merge state storage; the provider is raw and its value is cast, so a binding of
   * another type fails with ClassCastException inside get().
   */
  private final Provider storageProvider;

  private final Provider bolusDataServiceProvider;

  private final Provider loggerProvider;

  private final Provider insulinMergeTrackProvider;

  private final Provider bolusMergeConfigurationProvider;

  public PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory(PumpBolusMergeModule module,
      Provider storageProvider,
      Provider bolusDataServiceProvider,
      Provider loggerProvider,
      Provider insulinMergeTrackProvider,
      Provider bolusMergeConfigurationProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.bolusDataServiceProvider = bolusDataServiceProvider;
    this.loggerProvider = loggerProvider;
    this.insulinMergeTrackProvider = insulinMergeTrackProvider;
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
  }

  @Override
  public MergeController<BolusHistoryProvider> get() {
    // Java evaluates arguments left to right, so the providers are queried as storage, data
    // service, logger, track, then configuration, once each per get(); nothing here keeps the
    // result between calls.
    return providesPumpBolusMergeController(module, (MergeStateStorage) storageProvider.get(), (InsulinDataService) bolusDataServiceProvider.get(), (InsulinMergeLogger) loggerProvider.get(), (InsulinMergeTrack) insulinMergeTrackProvider.get(), (BolusMergeConfiguration) bolusMergeConfigurationProvider.get());
  }

  public static PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory create(
      PumpBolusMergeModule module,
      Provider storageProvider,
      Provider bolusDataServiceProvider,
      Provider loggerProvider,
      Provider insulinMergeTrackProvider,
      Provider bolusMergeConfigurationProvider) {
    return new PumpBolusMergeModule_ProvidesPumpBolusMergeControllerFactory(module, storageProvider, bolusDataServiceProvider, loggerProvider, insulinMergeTrackProvider, bolusMergeConfigurationProvider);
  }

  /**
   * The typed parameters mean a direct caller is checked by the compiler, while get() relies on
   * its casts instead.
   */
  public static MergeController<BolusHistoryProvider> providesPumpBolusMergeController(
      PumpBolusMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      InsulinDataService bolusDataService, InsulinMergeLogger logger,
      InsulinMergeTrack insulinMergeTrack, BolusMergeConfiguration bolusMergeConfiguration) {
    MergeController<BolusHistoryProvider> controller = instance.providesPumpBolusMergeController(storage, bolusDataService, logger, insulinMergeTrack, bolusMergeConfiguration);
    // Throws if the module returns null, so a null controller never reaches whoever asked the
    // graph for one.
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
