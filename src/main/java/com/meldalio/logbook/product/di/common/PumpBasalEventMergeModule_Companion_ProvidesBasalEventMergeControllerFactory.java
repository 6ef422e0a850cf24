/*
 * Supplies a MergeController over BasalEventHistoryProvider for Dagger. get() reads a
 * HistoryEventId merge-state storage, a basal event data service and a basal merge logger from
 * their providers. It then delegates to the static companion method of PumpBasalEventMergeModule.
 * That result must not be null, and the check before returning enforces this, so a null from the
 * module fails at injection time. No module instance is needed because the call goes through the
 * companion.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.pump.basalevent.PumpBasalEventDataService;
import com.meldalio.logbook.common.merge.pump.basalevent.logger.PumpBasalEventMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PumpBasalEventMergeModule_Companion_ProvidesBasalEventMergeControllerFactory implements Factory<MergeController<BasalEventHistoryProvider>> {
  // Same storage type that the basal merge-state storage factory in this package returns; which
  // binding fills it is set by the graph.
  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<PumpBasalEventDataService> pumpBasalEventDataServiceProvider;

  private final Provider<PumpBasalEventMergeLogger> loggerProvider;

  private PumpBasalEventMergeModule_Companion_ProvidesBasalEventMergeControllerFactory(
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<PumpBasalEventDataService> pumpBasalEventDataServiceProvider,
      Provider<PumpBasalEventMergeLogger> loggerProvider) {
    this.storageProvider = storageProvider;
    this.pumpBasalEventDataServiceProvider = pumpBasalEventDataServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MergeController<BasalEventHistoryProvider> get() {
    // Each call fetches the three inputs and asks the module for a controller, so this factory
    // caches nothing between calls.
    return providesBasalEventMergeController(storageProvider.get(), pumpBasalEventDataServiceProvider.get(), loggerProvider.get());
  }

  public static PumpBasalEventMergeModule_Companion_ProvidesBasalEventMergeControllerFactory create(
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<PumpBasalEventDataService> pumpBasalEventDataServiceProvider,
      Provider<PumpBasalEventMergeLogger> loggerProvider) {
    return new PumpBasalEventMergeModule_Companion_ProvidesBasalEventMergeControllerFactory(storageProvider, pumpBasalEventDataServiceProvider, loggerProvider);
  }

  // Static path usable without providers; it goes through the same null check as get().
  public static MergeController<BasalEventHistoryProvider> providesBasalEventMergeController(
      MergeStateStorage<HistoryEventId> storage, PumpBasalEventDataService pumpBasalEventDataService,
      PumpBasalEventMergeLogger logger) {
    MergeController<BasalEventHistoryProvider> controller = PumpBasalEventMergeModule.Companion.providesBasalEventMergeController(storage, pumpBasalEventDataService, logger);
    // Throws a NullPointerException if the module method returned null, instead of handing null to
    // the code that asked for the controller.
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
