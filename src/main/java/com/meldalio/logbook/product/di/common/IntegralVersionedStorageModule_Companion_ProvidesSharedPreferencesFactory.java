/*
 * Supplies SharedPreferences from the module companion. Each get call resolves a Context from its
 * provider and builds the preferences from it, and a null result is rejected before it can be
 * injected.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class IntegralVersionedStorageModule_Companion_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private IntegralVersionedStorageModule_Companion_ProvidesSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No preferences object is kept here; each call resolves the Context and asks the companion
   * again.
   */
  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(contextProvider.get());
  }

  public static IntegralVersionedStorageModule_Companion_ProvidesSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new IntegralVersionedStorageModule_Companion_ProvidesSharedPreferencesFactory(contextProvider);
  }

  /**
   * For callers that already hold a Context, which is passed to the companion unchanged.
   */
  public static SharedPreferences providesSharedPreferences(Context context) {
    SharedPreferences preferences = IntegralVersionedStorageModule.Companion.providesSharedPreferences(context);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
