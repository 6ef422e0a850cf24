/*
 * Builds a GoogleFitSyncTimeStore around a SharedPreferences instance, taken from the stored
 * provider on each get() call or passed in directly through newInstance.
 */
package com.meldalio.logbook.features.google.fit.core;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitSyncTimeStore_Factory implements Factory<GoogleFitSyncTimeStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GoogleFitSyncTimeStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GoogleFitSyncTimeStore get() {
    // Each call returns a new store, but every store wraps whatever SharedPreferences the provider
    // returns, so stores from separate calls may read and write the same preferences.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GoogleFitSyncTimeStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GoogleFitSyncTimeStore_Factory(sharedPreferencesProvider);
  }

  public static GoogleFitSyncTimeStore newInstance(SharedPreferences sharedPreferences) {
    return new GoogleFitSyncTimeStore(sharedPreferences);
  }
}
