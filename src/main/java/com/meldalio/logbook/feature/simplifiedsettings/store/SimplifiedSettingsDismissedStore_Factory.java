package com.meldalio.logbook.feature.simplifiedsettings.store;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new SimplifiedSettingsDismissedStore on every get(), reading SharedPreferences from the
 * provider each time. A provider value of another type throws ClassCastException.
 */
public final class SimplifiedSettingsDismissedStore_Factory implements d_2 {
  private final g_2 sharedPreferencesProvider;

  private SimplifiedSettingsDismissedStore_Factory(g_2 sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SimplifiedSettingsDismissedStore get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static SimplifiedSettingsDismissedStore_Factory create(
      g_2 sharedPreferencesProvider) {
    return new SimplifiedSettingsDismissedStore_Factory(sharedPreferencesProvider);
  }

  public static SimplifiedSettingsDismissedStore newInstance(SharedPreferences sharedPreferences) {
    return new SimplifiedSettingsDismissedStore(sharedPreferences);
  }
}
