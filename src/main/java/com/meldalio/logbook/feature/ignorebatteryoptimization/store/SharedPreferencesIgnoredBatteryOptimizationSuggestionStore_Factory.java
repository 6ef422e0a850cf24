package com.meldalio.logbook.feature.ignorebatteryoptimization.store;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Builds a SharedPreferencesIgnoredBatteryOptimizationSuggestionStore from one held g_2. Each
 * get() asks that g_2 for SharedPreferences again and wraps the result in a new store.
 */
public final class SharedPreferencesIgnoredBatteryOptimizationSuggestionStore_Factory implements d_2<SharedPreferencesIgnoredBatteryOptimizationSuggestionStore> {
  private final g_2<SharedPreferences> sharedPreferencesProvider;

  private SharedPreferencesIgnoredBatteryOptimizationSuggestionStore_Factory(
      g_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesIgnoredBatteryOptimizationSuggestionStore get() {
    // The g_2 is read here, not in create(), so SharedPreferences is fetched only when a store is
    // requested.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesIgnoredBatteryOptimizationSuggestionStore_Factory create(
      g_2<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesIgnoredBatteryOptimizationSuggestionStore_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesIgnoredBatteryOptimizationSuggestionStore newInstance(
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesIgnoredBatteryOptimizationSuggestionStore(sharedPreferences);
  }
}
