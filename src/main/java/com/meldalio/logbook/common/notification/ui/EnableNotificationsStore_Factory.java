/*
 * Dagger factory that creates an EnableNotificationsStore backed by SharedPreferences from a
 * provider, with get() resolving the preferences and handing them to newInstance.
 */
package com.meldalio.logbook.common.notification.ui;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableNotificationsStore_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private EnableNotificationsStore_Factory(
      Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnableNotificationsStore get() {
    // The factory fetches the preferences on every call instead of holding them, so the provider
    // decides which preferences instance each store receives.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static EnableNotificationsStore_Factory create(
      Provider sharedPreferencesProvider) {
    return new EnableNotificationsStore_Factory(sharedPreferencesProvider);
  }

  public static EnableNotificationsStore newInstance(SharedPreferences sharedPreferences) {
    return new EnableNotificationsStore(sharedPreferences);
  }
}
