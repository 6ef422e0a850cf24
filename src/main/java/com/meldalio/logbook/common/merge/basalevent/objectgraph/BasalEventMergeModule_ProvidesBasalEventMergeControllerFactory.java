/*
 * Supplies the MergeController for basal event history by delegating to
 * BasalEventMergeModule.providesBasalEventMergeController. The factory keeps the module instance
 * plus providers for merge-state storage, the basal event data service and the logger. get
 * resolves those three and passes them through the static providesBasalEventMergeController, which
 * rejects a null result from the module. Callers see the result only as the MergeController
 * interface, not as whatever concrete class the module picks.
 */
package com.meldalio.logbook.common.merge.basalevent.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.basalevent.BasalEventDataService;
import com.meldalio.logbook.common.merge.basalevent.logger.BasalEventMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasalEventMergeModule_ProvidesBasalEventMergeControllerFactory implements Factory<MergeController<BasalEventHistoryProvider>> {
  /**
   * The module is held as an object, not a provider, because its own instance method builds the
   * controller. A null module fails with NullPointerException only once get runs.
   */
  private final BasalEventMergeModule module;

  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<BasalEventDataService> basalEventDataServiceProvider;

  private final Provider<BasalEventMergeLogger> loggerProvider;

  public BasalEventMergeModule_ProvidesBasalEventMergeControllerFactory(
      BasalEventMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<BasalEventDataService> basalEventDataServiceProvider,
      Provider<BasalEventMergeLogger> loggerProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.basalEventDataServiceProvider = basalEventDataServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MergeController<BasalEventHistoryProvider> get() {
    return providesBasalEventMergeController(module, storageProvider.get(), basalEventDataServiceProvider.get(), loggerProvider.get());
  }

  public static BasalEventMergeModule_ProvidesBasalEventMergeControllerFactory create(
      BasalEventMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<BasalEventDataService> basalEventDataServiceProvider,
      Provider<BasalEventMergeLogger> loggerProvider) {
    return new BasalEventMergeModule_ProvidesBasalEventMergeControllerFactory(module, storageProvider, basalEventDataServiceProvider, loggerProvider);
  }

  public static MergeController<BasalEventHistoryProvider> providesBasalEventMergeController(
      BasalEventMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      BasalEventDataService basalEventDataService, BasalEventMergeLogger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // controller returned from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalEventMergeController(storage, basalEventDataService, logger));
  }
}
