package com.meldalio.logbook.common.merge.basaldelivery.objectgraph;

import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider;
import com.meldalio.historysync.basal.delivery.BasalDeliveryId;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.basaldelivery.BasalDeliveryDataService;
import com.meldalio.logbook.common.merge.basaldelivery.logger.BasalDeliveryMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeControllerFactory implements Factory<MergeController<BasalDeliveryHistoryProvider>> {
  /**
   * The module is held directly rather than through a Provider, so the same module object serves
   * every get() call.
   */
  private final BasalDeliveryMergeModule module;

  private final Provider<MergeStateStorage<BasalDeliveryId>> storageProvider;

  private final Provider<BasalDeliveryDataService> basalDeliveryDataServiceProvider;

  private final Provider<BasalDeliveryMergeLogger> loggerProvider;

  public BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeControllerFactory(
      BasalDeliveryMergeModule module,
      Provider<MergeStateStorage<BasalDeliveryId>> storageProvider,
      Provider<BasalDeliveryDataService> basalDeliveryDataServiceProvider,
      Provider<BasalDeliveryMergeLogger> loggerProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.basalDeliveryDataServiceProvider = basalDeliveryDataServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MergeController<BasalDeliveryHistoryProvider> get() {
    // Dependencies are fetched in this order: storage, then data service, then logger.
    return providesBasalDeliveryMergeController(module, storageProvider.get(), basalDeliveryDataServiceProvider.get(), loggerProvider.get());
  }

  public static BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeControllerFactory create(
      BasalDeliveryMergeModule module,
      Provider<MergeStateStorage<BasalDeliveryId>> storageProvider,
      Provider<BasalDeliveryDataService> basalDeliveryDataServiceProvider,
      Provider<BasalDeliveryMergeLogger> loggerProvider) {
    return new BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeControllerFactory(module, storageProvider, basalDeliveryDataServiceProvider, loggerProvider);
  }

  public static MergeController<BasalDeliveryHistoryProvider> providesBasalDeliveryMergeController(
      BasalDeliveryMergeModule instance, MergeStateStorage<BasalDeliveryId> storage,
      BasalDeliveryDataService basalDeliveryDataService, BasalDeliveryMergeLogger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing controller fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalDeliveryMergeController(storage, basalDeliveryDataService, logger));
  }
}
