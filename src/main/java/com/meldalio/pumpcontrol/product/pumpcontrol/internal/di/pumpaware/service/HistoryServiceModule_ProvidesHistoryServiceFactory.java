package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service;

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump;
import com.meldalio.pumpcontrol.common.service.history.HistoryService;

import nt.d_2;
import nt.g_2;

/**
 * Each get() reads the pump from pairedPumpProvider and calls the module again. Nothing is cached.
 */
public final class HistoryServiceModule_ProvidesHistoryServiceFactory implements d_2 {
  private final HistoryServiceModule module;

  private final g_2 pairedPumpProvider;

  private HistoryServiceModule_ProvidesHistoryServiceFactory(HistoryServiceModule module,
      g_2 pairedPumpProvider) {
    this.module = module;
    this.pairedPumpProvider = pairedPumpProvider;
  }

  @Override
  public HistoryService get() {
    return providesHistoryService(module, (PairedPump) pairedPumpProvider.get());
  }

  public static HistoryServiceModule_ProvidesHistoryServiceFactory create(
      HistoryServiceModule module, g_2 pairedPumpProvider) {
    return new HistoryServiceModule_ProvidesHistoryServiceFactory(module, pairedPumpProvider);
  }

  /**
   * get() routes through here, so any change to this method also changes what get() returns.
   */
  public static HistoryService providesHistoryService(HistoryServiceModule instance,
      PairedPump pairedPump) {
    HistoryService historyService = instance.providesHistoryService(pairedPump);
    hz.g_2.n(historyService);
    return historyService;
  }
}
