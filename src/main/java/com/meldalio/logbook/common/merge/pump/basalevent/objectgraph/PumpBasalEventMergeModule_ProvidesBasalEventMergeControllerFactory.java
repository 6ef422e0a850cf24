/*
 * Supplies a MergeController for basal event history. The storage, the data service and the logger
 * come from their providers and go to PumpBasalEventMergeModule. State storage here is keyed by
 * HistoryEventId rather than by a basal-delivery id. get() resolves the three providers in order,
 * on each call, and passes them to the static providesBasalEventMergeController. That method
 * delegates to the module and throws NullPointerException if the module returns null. Instance
 * sharing is decided by the module and the providers, since this class creates nothing itself.
 */
package com.meldalio.logbook.common.merge.pump.basalevent.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.pump.basalevent.PumpBasalEventDataService;
import com.meldalio.logbook.common.merge.pump.basalevent.logger.PumpBasalEventMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpBasalEventMergeModule_ProvidesBasalEventMergeControllerFactory implements Factory<MergeController<BasalEventHistoryProvider>> {
  private final PumpBasalEventMergeModule module;

  /**
   * State storage keyed by HistoryEventId. It is read on each get() rather than at construction.
   */
  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<PumpBasalEventDataService> pumpBasalEventDataServiceProvider;

  private final Provider<PumpBasalEventMergeLogger> loggerProvider;

  public PumpBasalEventMergeModule_ProvidesBasalEventMergeControllerFactory(
      PumpBasalEventMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<PumpBasalEventDataService> pumpBasalEventDataServiceProvider,
      Provider<PumpBasalEventMergeLogger> loggerProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.pumpBasalEventDataServiceProvider = pumpBasalEventDataServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MergeController<BasalEventHistoryProvider> get() {
    // Argument order must match providesBasalEventMergeController: storage, then data service,
    // then logger.
    return providesBasalEventMergeController(module, storageProvider.get(), pumpBasalEventDataServiceProvider.get(), loggerProvider.get());
  }

  public static PumpBasalEventMergeModule_ProvidesBasalEventMergeControllerFactory create(
      PumpBasalEventMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<PumpBasalEventDataService> pumpBasalEventDataServiceProvider,
      Provider<PumpBasalEventMergeLogger> loggerProvider) {
    return new PumpBasalEventMergeModule_ProvidesBasalEventMergeControllerFactory(module, storageProvider, pumpBasalEventDataServiceProvider, loggerProvider);
  }

  public static MergeController<BasalEventHistoryProvider> providesBasalEventMergeController(
      PumpBasalEventMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      PumpBasalEventDataService pumpBasalEventDataService, PumpBasalEventMergeLogger logger) {
    // A null controller from the module becomes a NullPointerException, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalEventMergeController(storage, pumpBasalEventDataService, logger));
  }
}
