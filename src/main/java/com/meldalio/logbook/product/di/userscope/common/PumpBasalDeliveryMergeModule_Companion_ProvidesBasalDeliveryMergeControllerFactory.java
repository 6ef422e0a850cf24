package com.meldalio.logbook.product.di.userscope.common;

import Ic.a_2;

import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider;
import com.meldalio.historysync.basal.delivery.BasalDeliveryId;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.pump.basaldelivery.PumpBasalDeliveryDataService;
import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.PumpBasalDeliveryMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import fd.J_2;

import xc.d_2;

/**
 * Needs no module instance, because the companion object builds the controller from storage, data
 * service and logger.
 */
public final class PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeControllerFactory implements d_2 {
  private final a_2 storageProvider;

  private final a_2 pumpBasalDeliveryDataServiceProvider;

  private final a_2 loggerProvider;

  public PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeControllerFactory(
      a_2 storageProvider,
      a_2 pumpBasalDeliveryDataServiceProvider,
      a_2 loggerProvider) {
    this.storageProvider = storageProvider;
    this.pumpBasalDeliveryDataServiceProvider = pumpBasalDeliveryDataServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The storage cast is to the raw type, so the BasalDeliveryId type argument is not checked here.
   * A storage keyed by another id type would only surface when the controller uses it.
   */
  @Override
  public MergeController<BasalDeliveryHistoryProvider> get() {
    return providesBasalDeliveryMergeController((MergeStateStorage) storageProvider.get(), (PumpBasalDeliveryDataService) pumpBasalDeliveryDataServiceProvider.get(), (PumpBasalDeliveryMergeLogger) loggerProvider.get());
  }

  public static PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeControllerFactory create(
      a_2 storageProvider,
      a_2 pumpBasalDeliveryDataServiceProvider,
      a_2 loggerProvider) {
    return new PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeControllerFactory(storageProvider, pumpBasalDeliveryDataServiceProvider, loggerProvider);
  }

  /**
   * The storage is keyed by BasalDeliveryId, the same type the state-storage factory in this
   * package returns.
   */
  public static MergeController<BasalDeliveryHistoryProvider> providesBasalDeliveryMergeController(
      MergeStateStorage<BasalDeliveryId> storage,
      PumpBasalDeliveryDataService pumpBasalDeliveryDataService,
      PumpBasalDeliveryMergeLogger logger) {
    MergeController<BasalDeliveryHistoryProvider> controller = PumpBasalDeliveryMergeModule.Companion.providesBasalDeliveryMergeController(storage, pumpBasalDeliveryDataService, logger);
    J_2.t(controller);
    return controller;
  }
}
