/*
 * Builds SuccessfulConnectionStore objects backed by SharedPreferences: create stores the
 * preferences provider, and each get takes one SharedPreferences from it and constructs a new
 * store via newInstance, which also accepts preferences passed in directly.
 */
package com.meldalio.logbook.common.connectionflow.shared.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessfulConnectionStore_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private SuccessfulConnectionStore_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SuccessfulConnectionStore get() {
    // A provider returning anything other than SharedPreferences throws ClassCastException here.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static SuccessfulConnectionStore_Factory create(
      Provider sharedPreferencesProvider) {
    return new SuccessfulConnectionStore_Factory(sharedPreferencesProvider);
  }

  public static SuccessfulConnectionStore newInstance(SharedPreferences sharedPreferences) {
    return new SuccessfulConnectionStore(sharedPreferences);
  }
}
