/*
 * Builds TimezoneDialogDataStore objects for Dagger from a SharedPreferences provider; create()
 * wraps the provider, and each get() reads it and hands the preferences to the store's constructor
 * through newInstance.
 */
package com.meldalio.logbook.feature.timezonechange;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimezoneDialogDataStore_Factory implements Factory<TimezoneDialogDataStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private TimezoneDialogDataStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TimezoneDialogDataStore get() {
    // The SharedPreferences binding, not this factory, decides which preferences instance is
    // passed in.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TimezoneDialogDataStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TimezoneDialogDataStore_Factory(sharedPreferencesProvider);
  }

  public static TimezoneDialogDataStore newInstance(SharedPreferences sharedPreferences) {
    return new TimezoneDialogDataStore(sharedPreferences);
  }
}
