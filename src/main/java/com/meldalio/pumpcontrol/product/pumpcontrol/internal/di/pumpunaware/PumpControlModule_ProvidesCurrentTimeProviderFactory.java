package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import com.meldalio.time.core.CurrentTimeProvider;

import hz.g_2;

import nt.d_2;

/**
 * Delegates each get() to the module. Whether the time provider is shared or new is decided by the
 * module.
 */
public final class PumpControlModule_ProvidesCurrentTimeProviderFactory implements d_2 {
  private final PumpControlModule module;

  private PumpControlModule_ProvidesCurrentTimeProviderFactory(PumpControlModule module) {
    this.module = module;
  }

  @Override
  public CurrentTimeProvider get() {
    return providesCurrentTimeProvider(module);
  }

  public static PumpControlModule_ProvidesCurrentTimeProviderFactory create(
      PumpControlModule module) {
    return new PumpControlModule_ProvidesCurrentTimeProviderFactory(module);
  }

  /**
   * Callable without a factory instance, and get() uses it too.
   */
  public static CurrentTimeProvider providesCurrentTimeProvider(PumpControlModule instance) {
    CurrentTimeProvider currentTimeProvider = instance.providesCurrentTimeProvider();
    g_2.n(currentTimeProvider);
    return currentTimeProvider;
  }
}
