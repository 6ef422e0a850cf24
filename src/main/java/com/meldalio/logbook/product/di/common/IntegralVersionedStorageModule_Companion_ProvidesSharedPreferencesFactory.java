package com.meldalio.logbook.product.di.common;

import android.content.Context;
import android.content.SharedPreferences;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies SharedPreferences built by the module from the context. This class caches nothing, so
 * whether callers share one preferences object is up to the module.
 */
public final class IntegralVersionedStorageModule_Companion_ProvidesSharedPreferencesFactory implements d_2<SharedPreferences> {
  private final g_2<Context> contextProvider;

  private IntegralVersionedStorageModule_Companion_ProvidesSharedPreferencesFactory(
      g_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(contextProvider.get());
  }

  public static IntegralVersionedStorageModule_Companion_ProvidesSharedPreferencesFactory create(
      g_2<Context> contextProvider) {
    return new IntegralVersionedStorageModule_Companion_ProvidesSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context) {
    SharedPreferences preferences = IntegralVersionedStorageModule.Companion.providesSharedPreferences(context);
    // ensures the module did not return null
    b_2.j(preferences);
    return preferences;
  }
}
