/*
 * Dagger factory for GoogleFitSyncTimeStore, whose only dependency is a SharedPreferences
 * instance; each get reads one from the provider and constructs a new store.
 */
package com.meldalio.logbook.feature.googlefit.core;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitSyncTimeStore_Factory implements Factory<GoogleFitSyncTimeStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private GoogleFitSyncTimeStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GoogleFitSyncTimeStore get() {
    // The SharedPreferences binding decides which preferences file backs the store; stores built
    // over the same file see the same saved values.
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
