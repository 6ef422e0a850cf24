/*
 * Supplies TimezoneDialogDataStore instances to Dagger, each built around the SharedPreferences
 * that the held provider returns. get() fetches the preferences on every call and hands them to
 * newInstance, so repeated get() calls give separate store objects.
 */
package com.meldalio.logbook.timezonechange;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezoneDialogDataStore_Factory implements Factory<TimezoneDialogDataStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TimezoneDialogDataStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TimezoneDialogDataStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TimezoneDialogDataStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TimezoneDialogDataStore_Factory(sharedPreferencesProvider);
  }

  /**
   * Plain constructor call, usable when SharedPreferences is already at hand.
   */
  public static TimezoneDialogDataStore newInstance(SharedPreferences sharedPreferences) {
    return new TimezoneDialogDataStore(sharedPreferences);
  }
}
