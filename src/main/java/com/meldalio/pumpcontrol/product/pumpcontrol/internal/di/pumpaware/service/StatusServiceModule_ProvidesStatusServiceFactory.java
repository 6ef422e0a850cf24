/*
 * Supplies a StatusService that StatusServiceModule creates for a PairedPump. get() takes the pump
 * from the provider that create() stored and forwards it to the static providesStatusService, so
 * both entry points share the same null check.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service;

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump;
import com.meldalio.pumpcontrol.common.service.status.StatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatusServiceModule_ProvidesStatusServiceFactory implements Factory {
  private final StatusServiceModule module;

  private final Provider pairedPumpProvider;

  private StatusServiceModule_ProvidesStatusServiceFactory(StatusServiceModule module,
      Provider pairedPumpProvider) {
    this.module = module;
    this.pairedPumpProvider = pairedPumpProvider;
  }

  @Override
  public StatusService get() {
    // Raises ClassCastException here if the raw provider yields something other than a PairedPump.
    return providesStatusService(module, (PairedPump) pairedPumpProvider.get());
  }

  public static StatusServiceModule_ProvidesStatusServiceFactory create(
      StatusServiceModule module, Provider pairedPumpProvider) {
    return new StatusServiceModule_ProvidesStatusServiceFactory(module, pairedPumpProvider);
  }

  public static StatusService providesStatusService(StatusServiceModule instance,
      PairedPump pairedPump) {
    StatusService statusService = instance.providesStatusService(pairedPump);
    // A null from the module throws NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(statusService);
    return statusService;
  }
}
