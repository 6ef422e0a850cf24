/*
 * Builds the basal delivery merge controller from three providers: state storage keyed by
 * BasalDeliveryId, the basal delivery data service, and a merge logger. get() resolves all three
 * in that order and forwards them to the module companion. The companion's result is null-checked
 * before it is returned. Each call to get() repeats the whole sequence; nothing is cached here.
 */
package com.meldalio.logbook.product.di.userscope.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider;
import com.meldalio.historysync.basal.delivery.BasalDeliveryId;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.pump.basaldelivery.PumpBasalDeliveryDataService;
import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.PumpBasalDeliveryMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

public final class PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeControllerFactory implements Factory {
  /**
   * Its value feeds a MergeStateStorage<BasalDeliveryId> parameter, but the raw cast in get()
   * drops the type argument, so only the storage class is checked at runtime, not its key type.
   */
  private final Provider storageProvider;

  private final Provider pumpBasalDeliveryDataServiceProvider;

  private final Provider loggerProvider;

  public PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeControllerFactory(
      Provider storageProvider,
      Provider pumpBasalDeliveryDataServiceProvider,
      Provider loggerProvider) {
    this.storageProvider = storageProvider;
    this.pumpBasalDeliveryDataServiceProvider = pumpBasalDeliveryDataServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MergeController<BasalDeliveryHistoryProvider> get() {
    // Cast failures from any of the three raw providers surface here as ClassCastException, before
    // the companion is reached.
    return providesBasalDeliveryMergeController((MergeStateStorage) storageProvider.get(), (PumpBasalDeliveryDataService) pumpBasalDeliveryDataServiceProvider.get(), (PumpBasalDeliveryMergeLogger) loggerProvider.get());
  }

  public static PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeControllerFactory create(
      Provider storageProvider,
      Provider pumpBasalDeliveryDataServiceProvider,
      Provider loggerProvider) {
    return new PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeControllerFactory(storageProvider, pumpBasalDeliveryDataServiceProvider, loggerProvider);
  }

  public static MergeController<BasalDeliveryHistoryProvider> providesBasalDeliveryMergeController(
      MergeStateStorage<BasalDeliveryId> storage,
      PumpBasalDeliveryDataService pumpBasalDeliveryDataService,
      PumpBasalDeliveryMergeLogger logger) {
    // The storage, service and logger are passed straight through; how they are combined is
    // decided by the companion, not by this factory.
    MergeController<BasalDeliveryHistoryProvider> controller = PumpBasalDeliveryMergeModule.Companion.providesBasalDeliveryMergeController(storage, pumpBasalDeliveryDataService, logger);
    // Throws if the companion returns null, so the graph never receives a null controller.
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
