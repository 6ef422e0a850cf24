/*
 * Builds DefaultBasalEventMergeController instances for Dagger's Factory interface from four
 * providers: the merge-state storage, the basal event data service, the merge processor and the
 * logger. create stores the providers, and get resolves each one and hands the results to
 * newInstance, which calls the controller constructor directly. newInstance can also be called
 * with ready objects, which skips the providers entirely.
 */
package com.meldalio.logbook.common.merge.basalevent;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.basalevent.logger.BasalEventMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBasalEventMergeController_Factory implements Factory<DefaultBasalEventMergeController> {
  /**
   * Providers are held instead of their values, so nothing is resolved until get runs. Each get
   * call asks all four providers again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  private final Provider<MergeStateStorage<HistoryEventId>> mergeStateStorageProvider;

  private final Provider<BasalEventDataService> basalEventDataServiceProvider;

  private final Provider<BasalEventMergeProcessor> processorProvider;

  private final Provider<BasalEventMergeLogger> loggerProvider;

  public DefaultBasalEventMergeController_Factory(
      Provider<MergeStateStorage<HistoryEventId>> mergeStateStorageProvider,
      Provider<BasalEventDataService> basalEventDataServiceProvider,
      Provider<BasalEventMergeProcessor> processorProvider,
      Provider<BasalEventMergeLogger> loggerProvider) {
    this.mergeStateStorageProvider = mergeStateStorageProvider;
    this.basalEventDataServiceProvider = basalEventDataServiceProvider;
    this.processorProvider = processorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DefaultBasalEventMergeController get() {
    // The argument order here must match the constructor: storage, data service, processor,
    // logger.
    return newInstance(mergeStateStorageProvider.get(), basalEventDataServiceProvider.get(), processorProvider.get(), loggerProvider.get());
  }

  public static DefaultBasalEventMergeController_Factory create(
      Provider<MergeStateStorage<HistoryEventId>> mergeStateStorageProvider,
      Provider<BasalEventDataService> basalEventDataServiceProvider,
      Provider<BasalEventMergeProcessor> processorProvider,
      Provider<BasalEventMergeLogger> loggerProvider) {
    return new DefaultBasalEventMergeController_Factory(mergeStateStorageProvider, basalEventDataServiceProvider, processorProvider, loggerProvider);
  }

  public static DefaultBasalEventMergeController newInstance(
      MergeStateStorage<HistoryEventId> mergeStateStorage,
      BasalEventDataService basalEventDataService, BasalEventMergeProcessor processor,
      BasalEventMergeLogger logger) {
    return new DefaultBasalEventMergeController(mergeStateStorage, basalEventDataService, processor, logger);
  }
}
