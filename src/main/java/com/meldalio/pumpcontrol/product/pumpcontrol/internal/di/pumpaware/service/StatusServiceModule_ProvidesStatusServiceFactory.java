package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service;

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump;
import com.meldalio.pumpcontrol.common.service.status.StatusService;

import nt.d_2;
import nt.g_2;

/**
 * On each call the pump is fetched and passed to the module. This class holds only the module and
 * the provider.
 */
public final class StatusServiceModule_ProvidesStatusServiceFactory implements d_2 {
  private final StatusServiceModule module;

  private final g_2 pairedPumpProvider;

  private StatusServiceModule_ProvidesStatusServiceFactory(StatusServiceModule module,
      g_2 pairedPumpProvider) {
    this.module = module;
    this.pairedPumpProvider = pairedPumpProvider;
  }

  @Override
  public StatusService get() {
    return providesStatusService(module, (PairedPump) pairedPumpProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to get an instance.
   */
  public static StatusServiceModule_ProvidesStatusServiceFactory create(
      StatusServiceModule module, g_2 pairedPumpProvider) {
    return new StatusServiceModule_ProvidesStatusServiceFactory(module, pairedPumpProvider);
  }

  public static StatusService providesStatusService(StatusServiceModule instance,
      PairedPump pairedPump) {
    StatusService statusService = instance.providesStatusService(pairedPump);
    hz.g_2.n(statusService);
    return statusService;
  }
}
