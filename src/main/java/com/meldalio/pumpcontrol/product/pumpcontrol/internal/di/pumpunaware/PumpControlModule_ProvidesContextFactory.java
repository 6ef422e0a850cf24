package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import android.content.Context;

import hz.g_2;

import nt.d_2;

/**
 * Each get() asks the module for the Context again. This class stores no Context itself.
 */
public final class PumpControlModule_ProvidesContextFactory implements d_2 {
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
    g_2.n(context);
    return context;
  }
}
