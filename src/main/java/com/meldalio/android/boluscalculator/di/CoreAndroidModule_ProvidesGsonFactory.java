package com.meldalio.android.boluscalculator.di;

import com.google.gson.Gson;

import checks.NullCheck;

import inject.Factory;

/**
 * Supplies Gson from the module with no dependencies. This factory keeps no Gson instance between
 * get() calls.
 */
public final class CoreAndroidModule_ProvidesGsonFactory implements Factory<Gson> {
  private final CoreAndroidModule module;

  private CoreAndroidModule_ProvidesGsonFactory(CoreAndroidModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static CoreAndroidModule_ProvidesGsonFactory create(CoreAndroidModule module) {
    return new CoreAndroidModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(CoreAndroidModule instance) {
    Gson gson = instance.providesGson();
    NullCheck.checkNotNull(gson);
    return gson;
  }
}
