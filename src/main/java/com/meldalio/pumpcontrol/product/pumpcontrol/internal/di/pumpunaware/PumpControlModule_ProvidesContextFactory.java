/*
 * Supplies the Android Context that PumpControlModule returns, taken from the module again on each
 * get() through the static providesContext.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PumpControlModule_ProvidesContextFactory implements Factory {
  private final PumpControlModule module;

  private PumpControlModule_ProvidesContextFactory(PumpControlModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static PumpControlModule_ProvidesContextFactory create(PumpControlModule module) {
    return new PumpControlModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(PumpControlModule instance) {
    Context context = instance.providesContext();
    // A null Context from the module ends in NullPointerException rather than being returned to
    // the caller.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
