package com.meldalio.logbook.common.notification.ui;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

public final class EnableNotificationsStore_Factory implements d_2 {
  private final g_2 sharedPreferencesProvider;

  private EnableNotificationsStore_Factory(
      g_2 sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnableNotificationsStore get() {
    // Each call fetches SharedPreferences and wraps them in a new store. A value of any other type
    // fails the cast.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  /**
   * The only way to obtain this factory, because its constructor is private.
   */
  public static EnableNotificationsStore_Factory create(
      g_2 sharedPreferencesProvider) {
    return new EnableNotificationsStore_Factory(sharedPreferencesProvider);
  }

  public static EnableNotificationsStore newInstance(SharedPreferences sharedPreferences) {
    return new EnableNotificationsStore(sharedPreferences);
  }
}
