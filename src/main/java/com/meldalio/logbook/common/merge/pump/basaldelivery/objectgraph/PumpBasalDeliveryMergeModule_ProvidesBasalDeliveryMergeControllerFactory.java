/*
 * Supplies a MergeController for basal delivery history by resolving three dependencies and
 * passing them to PumpBasalDeliveryMergeModule. The constructor only stores the module and the
 * providers. Nothing is resolved until get() runs. get() then pulls the state storage, the data
 * service and the logger from their providers, in that order, and hands them to the static
 * providesBasalDeliveryMergeController. That method delegates to the module and rejects a null
 * result, so a caller gets either a controller or a NullPointerException. Each get() asks the
 * module again, so whether controllers are shared depends on the module and the providers, not on
 * this class.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery.objectgraph;

import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider;
import com.meldalio.historysync.basal.delivery.BasalDeliveryId;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.pump.basaldelivery.PumpBasalDeliveryDataService;
import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.PumpBasalDeliveryMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeControllerFactory implements Factory<MergeController<BasalDeliveryHistoryProvider>> {
  private final PumpBasalDeliveryMergeModule module;

  /**
   * Merge state storage keyed by BasalDeliveryId. It is read on each get(), not when the factory
   * is built.
   */
  private final Provider<MergeStateStorage<BasalDeliveryId>> storageProvider;

  private final Provider<PumpBasalDeliveryDataService> pumpBasalDeliveryDataServiceProvider;

  private final Provider<PumpBasalDeliveryMergeLogger> loggerProvider;

  public PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeControllerFactory(
      PumpBasalDeliveryMergeModule module,
      Provider<MergeStateStorage<BasalDeliveryId>> storageProvider,
      Provider<PumpBasalDeliveryDataService> pumpBasalDeliveryDataServiceProvider,
      Provider<PumpBasalDeliveryMergeLogger> loggerProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.pumpBasalDeliveryDataServiceProvider = pumpBasalDeliveryDataServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MergeController<BasalDeliveryHistoryProvider> get() {
    // The providers are queried here rather than in the constructor, so each call receives
    // whatever the three providers return at that moment.
    return providesBasalDeliveryMergeController(module, storageProvider.get(), pumpBasalDeliveryDataServiceProvider.get(), loggerProvider.get());
  }

  public static PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeControllerFactory create(
      PumpBasalDeliveryMergeModule module,
      Provider<MergeStateStorage<BasalDeliveryId>> storageProvider,
      Provider<PumpBasalDeliveryDataService> pumpBasalDeliveryDataServiceProvider,
      Provider<PumpBasalDeliveryMergeLogger> loggerProvider) {
    return new PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeControllerFactory(module, storageProvider, pumpBasalDeliveryDataServiceProvider, loggerProvider);
  }

  /**
   * Static so that a caller already holding resolved dependencies can get a checked controller
   * without any Provider wrappers.
   */
  public static MergeController<BasalDeliveryHistoryProvider> providesBasalDeliveryMergeController(
      PumpBasalDeliveryMergeModule instance, MergeStateStorage<BasalDeliveryId> storage,
      PumpBasalDeliveryDataService pumpBasalDeliveryDataService,
      PumpBasalDeliveryMergeLogger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // controller never reaches get() callers.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalDeliveryMergeController(storage, pumpBasalDeliveryDataService, logger));
  }
}
