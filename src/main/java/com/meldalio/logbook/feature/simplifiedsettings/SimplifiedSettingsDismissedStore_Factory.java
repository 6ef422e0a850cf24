package com.meldalio.logbook.feature.simplifiedsettings;

import android.content.SharedPreferences;

import ys.d_2;
import ys.g_2;

/**
 * Each get() builds a new SimplifiedSettingsDismissedStore around whatever SharedPreferences the
 * provider returns at that moment.
 */
public final class SimplifiedSettingsDismissedStore_Factory implements d_2 {
  private final g_2 sharedPreferencesProvider;

  private SimplifiedSettingsDismissedStore_Factory(
      g_2 sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SimplifiedSettingsDismissedStore get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static SimplifiedSettingsDismissedStore_Factory create(
      g_2 sharedPreferencesProvider) {
    return new SimplifiedSettingsDismissedStore_Factory(sharedPreferencesProvider);
  }

  public static SimplifiedSettingsDismissedStore newInstance(
      SharedPreferences sharedPreferences) {
    return new SimplifiedSettingsDismissedStore(sharedPreferences);
  }
}
