/*
 * Builds DefaultPumpBasalEventMergeController instances by calling its constructor directly, with
 * no module method in between. get() pulls four dependencies from their providers, in this order:
 * merge state storage keyed by HistoryEventId, the basal event data service, a merge processor and
 * a logger. It passes them to newInstance. The module-backed factories null-check what a module
 * returns. Here there is no such check, because a constructor call cannot yield null. Every get()
 * constructs a fresh controller.
 */
package com.meldalio.logbook.common.merge.pump.basalevent;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.processor.MergeProcessor;
import com.meldalio.logbook.common.merge.pump.basalevent.logger.PumpBasalEventMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPumpBasalEventMergeController_Factory implements Factory<DefaultPumpBasalEventMergeController> {
  private final Provider<MergeStateStorage<HistoryEventId>> mergeStateStorageProvider;

  private final Provider<PumpBasalEventDataService> pumpBasalEventDataServiceProvider;

  /**
   * Merge processor typed by the log entry and result types that the controller's constructor
   * requires. The generic arguments must match that constructor exactly.
   */
  private final Provider<MergeProcessor<PumpBasalEventMergeLogEntry, PumpBasalEventMergeProcessorResult>> processorProvider;

  private final Provider<PumpBasalEventMergeLogger> loggerProvider;

  public DefaultPumpBasalEventMergeController_Factory(
      Provider<MergeStateStorage<HistoryEventId>> mergeStateStorageProvider,
      Provider<PumpBasalEventDataService> pumpBasalEventDataServiceProvider,
      Provider<MergeProcessor<PumpBasalEventMergeLogEntry, PumpBasalEventMergeProcessorResult>> processorProvider,
      Provider<PumpBasalEventMergeLogger> loggerProvider) {
    this.mergeStateStorageProvider = mergeStateStorageProvider;
    this.pumpBasalEventDataServiceProvider = pumpBasalEventDataServiceProvider;
    this.processorProvider = processorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DefaultPumpBasalEventMergeController get() {
    // Each provider is queried once per call, so all four dependencies are resolved again for
    // every new controller.
    return newInstance(mergeStateStorageProvider.get(), pumpBasalEventDataServiceProvider.get(), processorProvider.get(), loggerProvider.get());
  }

  public static DefaultPumpBasalEventMergeController_Factory create(
      Provider<MergeStateStorage<HistoryEventId>> mergeStateStorageProvider,
      Provider<PumpBasalEventDataService> pumpBasalEventDataServiceProvider,
      Provider<MergeProcessor<PumpBasalEventMergeLogEntry, PumpBasalEventMergeProcessorResult>> processorProvider,
      Provider<PumpBasalEventMergeLogger> loggerProvider) {
    return new DefaultPumpBasalEventMergeController_Factory(mergeStateStorageProvider, pumpBasalEventDataServiceProvider, processorProvider, loggerProvider);
  }

  /**
   * Static so that code holding already-resolved dependencies can build the controller without
   * Provider wrappers.
   */
  public static DefaultPumpBasalEventMergeController newInstance(
      MergeStateStorage<HistoryEventId> mergeStateStorage,
      PumpBasalEventDataService pumpBasalEventDataService,
      MergeProcessor<PumpBasalEventMergeLogEntry, PumpBasalEventMergeProcessorResult> processor,
      PumpBasalEventMergeLogger logger) {
    return new DefaultPumpBasalEventMergeController(mergeStateStorage, pumpBasalEventDataService, processor, logger);
  }
}
