/*
 * Assembles PumpControlHistorySyncPlugin objects for Dagger from seven held sources: pump control;
 * three merge controllers typed for basal events, basal deliveries and boluses; Logbook history
 * sync; the history sync repository; and the device store. get() fetches from each source in that
 * order, casts each value and hands all seven to newInstance, which calls the plugin's
 * constructor. Each get() call yields a new plugin.
 */
package com.meldalio.logbook.feature.pump.generic.integration.historysync;

import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider;
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider;
import com.meldalio.historysync.bolus.BolusHistoryProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PumpControlHistorySyncPlugin_Factory implements Factory {
  private final Provider pumpControlProvider;

  /**
   * get() casts each of these three fields to the MergeController type named in the field, so
   * which source is stored in which field decides which controller the plugin receives for each
   * history kind.
   */
  private final Provider basalEventMergeControllerProvider;

  private final Provider basalDeliveryMergeControllerProvider;

  private final Provider bolusMergeControllerProvider;

  private final Provider logbookHistorySyncProvider;

  private final Provider historySyncRepoProvider;

  private final Provider deviceStoreProvider;

  /**
   * Three sources give MergeController values that differ only in their type argument. Every field
   * is Provider, so mixing up the basal event, basal delivery and bolus sources still compiles and even
   * passes the casts.
   */
  private PumpControlHistorySyncPlugin_Factory(Provider pumpControlProvider,
      Provider basalEventMergeControllerProvider,
      Provider basalDeliveryMergeControllerProvider,
      Provider bolusMergeControllerProvider,
      Provider logbookHistorySyncProvider,
      Provider historySyncRepoProvider,
      Provider deviceStoreProvider) {
    this.pumpControlProvider = pumpControlProvider;
    this.basalEventMergeControllerProvider = basalEventMergeControllerProvider;
    this.basalDeliveryMergeControllerProvider = basalDeliveryMergeControllerProvider;
    this.bolusMergeControllerProvider = bolusMergeControllerProvider;
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.historySyncRepoProvider = historySyncRepoProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public PumpControlHistorySyncPlugin get() {
    // Fetches run left to right, pump control first and device store last. A source that throws
    // stops the later ones, and a null value passes its cast and reaches the constructor.
    return newInstance((PumpControl) pumpControlProvider.get(), (MergeController<BasalEventHistoryProvider>) basalEventMergeControllerProvider.get(), (MergeController<BasalDeliveryHistoryProvider>) basalDeliveryMergeControllerProvider.get(), (MergeController<BolusHistoryProvider>) bolusMergeControllerProvider.get(), (LogbookHistorySync) logbookHistorySyncProvider.get(), (HistorySyncRepository) historySyncRepoProvider.get(), (DeviceStore) deviceStoreProvider.get());
  }

  /**
   * create only stores the seven sources; none is called until get(), and none is checked for
   * null.
   */
  public static PumpControlHistorySyncPlugin_Factory create(Provider pumpControlProvider,
      Provider basalEventMergeControllerProvider,
      Provider basalDeliveryMergeControllerProvider,
      Provider bolusMergeControllerProvider,
      Provider logbookHistorySyncProvider,
      Provider historySyncRepoProvider,
      Provider deviceStoreProvider) {
    return new PumpControlHistorySyncPlugin_Factory(pumpControlProvider, basalEventMergeControllerProvider, basalDeliveryMergeControllerProvider, bolusMergeControllerProvider, logbookHistorySyncProvider, historySyncRepoProvider, deviceStoreProvider);
  }

  /**
   * Unlike get(), newInstance takes values whose generic types the compiler checks, so a bolus
   * controller cannot be passed as a basal one through this method.
   */
  public static PumpControlHistorySyncPlugin newInstance(PumpControl pumpControl,
      MergeController<BasalEventHistoryProvider> basalEventMergeController,
      MergeController<BasalDeliveryHistoryProvider> basalDeliveryMergeController,
      MergeController<BolusHistoryProvider> bolusMergeController,
      LogbookHistorySync logbookHistorySync, HistorySyncRepository historySyncRepo,
      DeviceStore deviceStore) {
    return new PumpControlHistorySyncPlugin(pumpControl, basalEventMergeController, basalDeliveryMergeController, bolusMergeController, logbookHistorySync, historySyncRepo, deviceStore);
  }
}
