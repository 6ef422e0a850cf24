package com.meldalio.logbook.common.multidevicedetection.pediatricmitigations;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Every get() fetches the SharedPreferences at call time and wraps them in a new
 * DefaultPediatricSharedPrefs. Nothing is cached by this factory.
 */
public final class DefaultPediatricSharedPrefs_Factory implements d_2 {
  private final g_2 sharedPreferencesProvider;

  private DefaultPediatricSharedPrefs_Factory(g_2 sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultPediatricSharedPrefs get() {
    // Throws ClassCastException if the supplied object is not a SharedPreferences.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static DefaultPediatricSharedPrefs_Factory create(
      g_2 sharedPreferencesProvider) {
    return new DefaultPediatricSharedPrefs_Factory(sharedPreferencesProvider);
  }

  public static DefaultPediatricSharedPrefs newInstance(SharedPreferences sharedPreferences) {
    return new DefaultPediatricSharedPrefs(sharedPreferences);
  }
}
