/*
 * Provides the Gson instance from the core module. get delegates to the static helper, which calls
 * the module method on every request and throws NullPointerException if it yields null.
 */
package com.meldalio.android.boluscalculator.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreAndroidModule_ProvidesGsonFactory implements Factory<Gson> {
  private final CoreAndroidModule module;

  private CoreAndroidModule_ProvidesGsonFactory(CoreAndroidModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Any Gson configuration comes from the module method; this factory adds none.
    return providesGson(module);
  }

  public static CoreAndroidModule_ProvidesGsonFactory create(CoreAndroidModule module) {
    return new CoreAndroidModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(CoreAndroidModule instance) {
    Gson gson = instance.providesGson();
    Preconditions.checkNotNull(gson);
    return gson;
  }
}
