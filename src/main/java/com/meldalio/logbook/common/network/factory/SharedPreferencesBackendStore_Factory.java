package com.meldalio.logbook.common.network.factory;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

/**
 * @see SharedPreferencesBackendStore
 */
public final class SharedPreferencesBackendStore_Factory implements d_2<SharedPreferencesBackendStore> {
  private final g_2<SharedPreferences> sharedPreferencesProvider;

  private SharedPreferencesBackendStore_Factory(
      g_2<SharedPreferences> sharedPreferencesProvider) {
    // Kept unread here. Preferences are fetched per get() call, never at construction.
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesBackendStore get() {
    // Every store built here wraps whatever preferences object sharedPreferencesProvider returns
    // at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesBackendStore_Factory create(
      g_2<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesBackendStore_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the store from the given preferences without touching the stored source.
   */
  public static SharedPreferencesBackendStore newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesBackendStore(sharedPreferences);
  }
}
