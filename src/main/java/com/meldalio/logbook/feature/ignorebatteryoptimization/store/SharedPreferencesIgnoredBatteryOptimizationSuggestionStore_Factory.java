package com.meldalio.logbook.feature.ignorebatteryoptimization.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SharedPreferencesIgnoredBatteryOptimizationSuggestionStore from one held Provider. Each
 * get() asks that Provider for SharedPreferences again and wraps the result in a new store.
 */
public final class SharedPreferencesIgnoredBatteryOptimizationSuggestionStore_Factory implements Factory<SharedPreferencesIgnoredBatteryOptimizationSuggestionStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SharedPreferencesIgnoredBatteryOptimizationSuggestionStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesIgnoredBatteryOptimizationSuggestionStore get() {
    // The Provider is read here, not in create(), so SharedPreferences is fetched only when a store is
    // requested.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesIgnoredBatteryOptimizationSuggestionStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesIgnoredBatteryOptimizationSuggestionStore_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesIgnoredBatteryOptimizationSuggestionStore newInstance(
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesIgnoredBatteryOptimizationSuggestionStore(sharedPreferences);
  }
}
