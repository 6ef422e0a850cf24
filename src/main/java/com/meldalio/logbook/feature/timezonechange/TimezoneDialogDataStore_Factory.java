package com.meldalio.logbook.feature.timezonechange;

import android.content.SharedPreferences;

import session.config.Factory;
import session.config.Provider2;

public final class TimezoneDialogDataStore_Factory implements Factory<TimezoneDialogDataStore> {
  private final Provider2<SharedPreferences> sharedPreferencesProvider;

  private TimezoneDialogDataStore_Factory(
      Provider2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * SharedPreferences is fetched on each call. Every get() wraps whatever instance the provider
   * supplies in a new store.
   */
  @Override
  public TimezoneDialogDataStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TimezoneDialogDataStore_Factory create(
      Provider2<SharedPreferences> sharedPreferencesProvider) {
    return new TimezoneDialogDataStore_Factory(sharedPreferencesProvider);
  }

  public static TimezoneDialogDataStore newInstance(SharedPreferences sharedPreferences) {
    return new TimezoneDialogDataStore(sharedPreferences);
  }
}
