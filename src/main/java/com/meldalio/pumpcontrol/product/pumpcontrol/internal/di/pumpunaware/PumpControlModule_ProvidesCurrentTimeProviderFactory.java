/*
 * Supplies the CurrentTimeProvider returned by PumpControlModule. The factory keeps only the
 * module from create(). get() delegates to the static providesCurrentTimeProvider, which checks
 * the module's answer for null before returning it.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PumpControlModule_ProvidesCurrentTimeProviderFactory implements Factory {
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

  public static CurrentTimeProvider providesCurrentTimeProvider(PumpControlModule instance) {
    CurrentTimeProvider currentTimeProvider = instance.providesCurrentTimeProvider();
    // A null result throws NullPointerException, so a missing time provider fails here rather than
    // later in a caller.
    Preconditions.checkNotNullFromProvides(currentTimeProvider);
    return currentTimeProvider;
  }
}
