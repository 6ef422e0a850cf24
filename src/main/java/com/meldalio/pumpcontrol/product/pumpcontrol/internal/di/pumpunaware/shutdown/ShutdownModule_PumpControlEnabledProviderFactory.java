/*
 * Exposes a PumpControlEnabledProvider that the module builds from a PumpControlShutdownTrigger. A
 * request for the enabled provider therefore first resolves a trigger through the Provider handed
 * to create, then lets ShutdownModule.pumpControlEnabledProvider combine them. Nothing is stored
 * between calls, so whether repeated get() calls share one trigger depends on the upstream
 * provider.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.shutdown;

import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider;
import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShutdownModule_PumpControlEnabledProviderFactory implements Factory {
  private final ShutdownModule module;

  private final Provider pumpControlShutdownTriggerProvider;

  private ShutdownModule_PumpControlEnabledProviderFactory(ShutdownModule module,
      Provider pumpControlShutdownTriggerProvider) {
    this.module = module;
    this.pumpControlShutdownTriggerProvider = pumpControlShutdownTriggerProvider;
  }

  @Override
  public PumpControlEnabledProvider get() {
    // The cast assumes the provider given to create yields a PumpControlShutdownTrigger; anything
    // else fails with ClassCastException.
    return pumpControlEnabledProvider(module, (PumpControlShutdownTrigger) pumpControlShutdownTriggerProvider.get());
  }

  public static ShutdownModule_PumpControlEnabledProviderFactory create(ShutdownModule module,
      Provider pumpControlShutdownTriggerProvider) {
    return new ShutdownModule_PumpControlEnabledProviderFactory(module, pumpControlShutdownTriggerProvider);
  }

  public static PumpControlEnabledProvider pumpControlEnabledProvider(ShutdownModule instance,
      PumpControlShutdownTrigger pumpControlShutdownTrigger) {
    // Returned as is after Preconditions.checkNotNullFromProvides, the same pattern as the other factories.
    PumpControlEnabledProvider provider = instance.pumpControlEnabledProvider(pumpControlShutdownTrigger);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
