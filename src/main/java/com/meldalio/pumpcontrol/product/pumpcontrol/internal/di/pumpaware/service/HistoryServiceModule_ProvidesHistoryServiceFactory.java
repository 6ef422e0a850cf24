/*
 * Supplies a HistoryService from HistoryServiceModule for the PairedPump that a provider delivers.
 * The static providesHistoryService does the work and can be called directly with a module and a
 * pump. get() makes the same call, taking the pump from the provider passed to create().
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service;

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump;
import com.meldalio.pumpcontrol.common.service.history.HistoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HistoryServiceModule_ProvidesHistoryServiceFactory implements Factory {
  private final HistoryServiceModule module;

  private final Provider pairedPumpProvider;

  private HistoryServiceModule_ProvidesHistoryServiceFactory(HistoryServiceModule module,
      Provider pairedPumpProvider) {
    this.module = module;
    this.pairedPumpProvider = pairedPumpProvider;
  }

  @Override
  public HistoryService get() {
    return providesHistoryService(module, (PairedPump) pairedPumpProvider.get());
  }

  public static HistoryServiceModule_ProvidesHistoryServiceFactory create(
      HistoryServiceModule module, Provider pairedPumpProvider) {
    return new HistoryServiceModule_ProvidesHistoryServiceFactory(module, pairedPumpProvider);
  }

  public static HistoryService providesHistoryService(HistoryServiceModule instance,
      PairedPump pairedPump) {
    HistoryService historyService = instance.providesHistoryService(pairedPump);
    // Throws NullPointerException when the module returned null, instead of passing null on to the
    // caller.
    Preconditions.checkNotNullFromProvides(historyService);
    return historyService;
  }
}
