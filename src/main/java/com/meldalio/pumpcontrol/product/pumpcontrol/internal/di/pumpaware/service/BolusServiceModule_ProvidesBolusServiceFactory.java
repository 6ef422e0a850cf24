/*
 * Supplies a BolusService that BolusServiceModule builds from a PairedPump. create() takes the
 * module and a provider of the pump. Each get() pulls the pump, casts it and routes through the
 * static providesBolusService, which throws NullPointerException if the module returns null.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service;

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump;
import com.meldalio.pumpcontrol.common.service.bolus.BolusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BolusServiceModule_ProvidesBolusServiceFactory implements Factory {
  private final BolusServiceModule module;

  private final Provider pairedPumpProvider;

  private BolusServiceModule_ProvidesBolusServiceFactory(BolusServiceModule module,
      Provider pairedPumpProvider) {
    this.module = module;
    this.pairedPumpProvider = pairedPumpProvider;
  }

  @Override
  public BolusService get() {
    // No result is kept, so every call asks the provider for a pump and the module for a service
    // again.
    return providesBolusService(module, (PairedPump) pairedPumpProvider.get());
  }

  public static BolusServiceModule_ProvidesBolusServiceFactory create(BolusServiceModule module,
      Provider pairedPumpProvider) {
    return new BolusServiceModule_ProvidesBolusServiceFactory(module, pairedPumpProvider);
  }

  public static BolusService providesBolusService(BolusServiceModule instance,
      PairedPump pairedPump) {
    BolusService bolusService = instance.providesBolusService(pairedPump);
    Preconditions.checkNotNullFromProvides(bolusService);
    return bolusService;
  }
}
