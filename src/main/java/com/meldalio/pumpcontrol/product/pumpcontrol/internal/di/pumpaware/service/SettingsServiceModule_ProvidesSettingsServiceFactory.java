/*
 * Supplies a SettingsService by handing a PairedPump to SettingsServiceModule. The module and the
 * pump provider are fixed at create() and kept in final fields. Each get() asks the provider for
 * the pump, casts it to PairedPump and calls providesSettingsService, which checks the module's
 * result for null.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service;

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump;
import com.meldalio.pumpcontrol.common.service.settings.SettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsServiceModule_ProvidesSettingsServiceFactory implements Factory {
  private final SettingsServiceModule module;

  private final Provider pairedPumpProvider;

  private SettingsServiceModule_ProvidesSettingsServiceFactory(SettingsServiceModule module,
      Provider pairedPumpProvider) {
    this.module = module;
    this.pairedPumpProvider = pairedPumpProvider;
  }

  @Override
  public SettingsService get() {
    // Nothing is cached, so repeated calls reach both the provider and the module every time.
    return providesSettingsService(module, (PairedPump) pairedPumpProvider.get());
  }

  public static SettingsServiceModule_ProvidesSettingsServiceFactory create(
      SettingsServiceModule module, Provider pairedPumpProvider) {
    return new SettingsServiceModule_ProvidesSettingsServiceFactory(module, pairedPumpProvider);
  }

  public static SettingsService providesSettingsService(SettingsServiceModule instance,
      PairedPump pairedPump) {
    SettingsService settingsService = instance.providesSettingsService(pairedPump);
    Preconditions.checkNotNullFromProvides(settingsService);
    return settingsService;
  }
}
