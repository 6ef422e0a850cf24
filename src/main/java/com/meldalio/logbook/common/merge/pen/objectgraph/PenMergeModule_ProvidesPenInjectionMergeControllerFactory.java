/*
 * Builds a MergeController typed for PenInjectionHistoryProvider by resolving six dependencies and
 * passing them to the held PenMergeModule. Four of them, the HistoryEventId-keyed
 * MergeStateStorage, the InsulinMergeLogger, the InsulinMergeTrack and the
 * BolusMergeConfiguration, have the types produced by the other PenMergeModule factories in this
 * package. The remaining two are an InsulinDataService and a
 * PenIncompleteInjectionInformationProvider. Construction and create() only store providers. get()
 * resolves them and delegates to the static method, which can also be fed ready values.
 */
package com.meldalio.logbook.common.merge.pen.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.historysync.pen.PenInjectionHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.logbook.common.merge.core.InsulinDataService;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack;
import com.meldalio.logbook.common.merge.pen.PenIncompleteInjectionInformationProvider;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenMergeModule_ProvidesPenInjectionMergeControllerFactory implements Factory<MergeController<PenInjectionHistoryProvider>> {
  private final PenMergeModule module;

  /**
   * Supplies the merge-state storage whose element type, HistoryEventId, must agree with the
   * storage that the bolus-state factory produces.
   */
  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<InsulinDataService> insulinDataServiceProvider;

  private final Provider<InsulinMergeLogger> loggerProvider;

  private final Provider<InsulinMergeTrack> insulinMergeTrackProvider;

  private final Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider;

  /**
   * The provider's own type is a provider class, so this field is a Provider of a provider. It is
   * resolved into a PenIncompleteInjectionInformationProvider only inside get().
   */
  private final Provider<PenIncompleteInjectionInformationProvider> penIncompleteInjectionInformationProvider;

  public PenMergeModule_ProvidesPenInjectionMergeControllerFactory(PenMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<InsulinDataService> insulinDataServiceProvider,
      Provider<InsulinMergeLogger> loggerProvider,
      Provider<InsulinMergeTrack> insulinMergeTrackProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider,
      Provider<PenIncompleteInjectionInformationProvider> penIncompleteInjectionInformationProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.insulinDataServiceProvider = insulinDataServiceProvider;
    this.loggerProvider = loggerProvider;
    this.insulinMergeTrackProvider = insulinMergeTrackProvider;
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
    this.penIncompleteInjectionInformationProvider = penIncompleteInjectionInformationProvider;
  }

  @Override
  public MergeController<PenInjectionHistoryProvider> get() {
    // All six providers are asked again on each call, left to right: storage, data service,
    // logger, track, configuration, then incomplete-injection information. If any provider throws,
    // the later ones are not consulted and no controller is created.
    return providesPenInjectionMergeController(module, storageProvider.get(), insulinDataServiceProvider.get(), loggerProvider.get(), insulinMergeTrackProvider.get(), bolusMergeConfigurationProvider.get(), penIncompleteInjectionInformationProvider.get());
  }

  public static PenMergeModule_ProvidesPenInjectionMergeControllerFactory create(
      PenMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<InsulinDataService> insulinDataServiceProvider,
      Provider<InsulinMergeLogger> loggerProvider,
      Provider<InsulinMergeTrack> insulinMergeTrackProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider,
      Provider<PenIncompleteInjectionInformationProvider> penIncompleteInjectionInformationProvider) {
    return new PenMergeModule_ProvidesPenInjectionMergeControllerFactory(module, storageProvider, insulinDataServiceProvider, loggerProvider, insulinMergeTrackProvider, bolusMergeConfigurationProvider, penIncompleteInjectionInformationProvider);
  }

  public static MergeController<PenInjectionHistoryProvider> providesPenInjectionMergeController(
      PenMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      InsulinDataService insulinDataService, InsulinMergeLogger logger,
      InsulinMergeTrack insulinMergeTrack,
      BolusMergeConfiguration bolusMergeConfiguration,
      PenIncompleteInjectionInformationProvider penIncompleteInjectionInformation) {
    // The module's controller is checked by checkNotNullFromProvides, so a null result raises a
    // NullPointerException here instead of reaching the merge code.
    return Preconditions.checkNotNullFromProvides(instance.providesPenInjectionMergeController(storage, insulinDataService, logger, insulinMergeTrack, bolusMergeConfiguration, penIncompleteInjectionInformation));
  }
}
