/*
 * Dagger factory that gets the Android Context from LillyDeviceModule.providesContext;
 * Preconditions.checkNotNull throws if the module returns null.
 */
package com.priveren.ddcs.lillydevice.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LillyDeviceModule_ProvidesContextFactory implements Factory<Context> {
  private final LillyDeviceModule module;

  public LillyDeviceModule_ProvidesContextFactory(LillyDeviceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Each call asks the module again; the factory keeps no result.
    return Preconditions.checkNotNull(module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LillyDeviceModule_ProvidesContextFactory create(LillyDeviceModule module) {
    return new LillyDeviceModule_ProvidesContextFactory(module);
  }

  /**
   * Applies the same non-null check to a module instance without building a factory.
   */
  public static Context proxyProvidesContext(LillyDeviceModule instance) {
    return Preconditions.checkNotNull(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
