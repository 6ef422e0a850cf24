/*
 * Supplies the Android Context that CgmGroundControlModule.providesContext returns, calling the
 * module again on every get and throwing NullPointerException if it returns null.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

public final class CgmGroundControlModule_ProvidesContextFactory implements Factory<Context> {
  private final CgmGroundControlModule module;

  private CgmGroundControlModule_ProvidesContextFactory(CgmGroundControlModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  /**
   * This is the only way to build the factory, since the constructor is private.
   */
  public static CgmGroundControlModule_ProvidesContextFactory create(CgmGroundControlModule module) {
    return new CgmGroundControlModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(CgmGroundControlModule instance) {
    Context context = instance.providesContext();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
