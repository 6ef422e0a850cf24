/*
 * Builds the merge controller for pen injection history from six dependencies, each pulled from
 * its own provider and passed in a fixed order to MergePenModule.Companion. The container calls
 * create once with the providers and then calls get each time a controller is needed. The static
 * providesPenInjectionMergeController does the building and rejects a null result, so it can also
 * be called directly by a caller that already holds the six objects.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.historysync.pen.PenInjectionHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.logbook.common.merge.core.InsulinDataService;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack;
import com.meldalio.logbook.common.merge.pen.PenInsulinStatusProvider;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Implements Dagger's Factory so the container can ask for a
 * MergeController<PenInjectionHistoryProvider> without knowing how it is assembled. The only state
 * is the six final providers.
 */
public final class MergePenModule_Companion_ProvidesPenInjectionMergeControllerFactory implements Factory<MergeController<PenInjectionHistoryProvider>> {
  /**
   * The HistoryEventId type argument ties the storage handed to the controller to history event
   * identifiers.
   */
  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<InsulinDataService> insulinDataServiceProvider;

  private final Provider<InsulinMergeLogger> loggerProvider;

  private final Provider<InsulinMergeTrack> insulinMergeTrackProvider;

  private final Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider;

  private final Provider<PenInsulinStatusProvider> penInsulinStatusProvider;

  /**
   * Private, so instances come only from create. The providers are stored with no null check, so a
   * null provider fails only when get dereferences it.
   */
  private MergePenModule_Companion_ProvidesPenInjectionMergeControllerFactory(
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<InsulinDataService> insulinDataServiceProvider,
      Provider<InsulinMergeLogger> loggerProvider,
      Provider<InsulinMergeTrack> insulinMergeTrackProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider,
      Provider<PenInsulinStatusProvider> penInsulinStatusProvider) {
    this.storageProvider = storageProvider;
    this.insulinDataServiceProvider = insulinDataServiceProvider;
    this.loggerProvider = loggerProvider;
    this.insulinMergeTrackProvider = insulinMergeTrackProvider;
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
    this.penInsulinStatusProvider = penInsulinStatusProvider;
  }

  @Override
  public MergeController<PenInjectionHistoryProvider> get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // storage to pen status. Every call queries all six again; whether the controller returned is
    // new or shared depends on the providers and the module method.
    return providesPenInjectionMergeController(storageProvider.get(), insulinDataServiceProvider.get(), loggerProvider.get(), insulinMergeTrackProvider.get(), bolusMergeConfigurationProvider.get(), penInsulinStatusProvider.get());
  }

  public static MergePenModule_Companion_ProvidesPenInjectionMergeControllerFactory create(
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<InsulinDataService> insulinDataServiceProvider,
      Provider<InsulinMergeLogger> loggerProvider,
      Provider<InsulinMergeTrack> insulinMergeTrackProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider,
      Provider<PenInsulinStatusProvider> penInsulinStatusProvider) {
    return new MergePenModule_Companion_ProvidesPenInjectionMergeControllerFactory(storageProvider, insulinDataServiceProvider, loggerProvider, insulinMergeTrackProvider, bolusMergeConfigurationProvider, penInsulinStatusProvider);
  }

  public static MergeController<PenInjectionHistoryProvider> providesPenInjectionMergeController(
      MergeStateStorage<HistoryEventId> storage, InsulinDataService insulinDataService,
      InsulinMergeLogger logger, InsulinMergeTrack insulinMergeTrack,
      BolusMergeConfiguration bolusMergeConfiguration, PenInsulinStatusProvider penInsulinStatusProvider) {
    MergeController<PenInjectionHistoryProvider> controller = MergePenModule.Companion.providesPenInjectionMergeController(storage, insulinDataService, logger, insulinMergeTrack, bolusMergeConfiguration, penInsulinStatusProvider);
    // Dagger's checkNotNull throws NullPointerException if the module returns null, so a missing
    // controller fails at injection time rather than later inside merge code.
    Preconditions.checkNotNull(controller);
    return controller;
  }
}
