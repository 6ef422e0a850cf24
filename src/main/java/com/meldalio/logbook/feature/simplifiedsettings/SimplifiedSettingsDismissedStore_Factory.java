/*
 * Dagger factory that yields a SimplifiedSettingsDismissedStore backed by SharedPreferences.
 * create captures the preferences provider, and get resolves it on each call and hands it to
 * newInstance.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimplifiedSettingsDismissedStore_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private SimplifiedSettingsDismissedStore_Factory(
      Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SimplifiedSettingsDismissedStore get() {
    // The raw Provider returns Object, so the cast checks the type at run time, and every call
    // builds a new store.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static SimplifiedSettingsDismissedStore_Factory create(
      Provider sharedPreferencesProvider) {
    return new SimplifiedSettingsDismissedStore_Factory(sharedPreferencesProvider);
  }

  public static SimplifiedSettingsDismissedStore newInstance(
      SharedPreferences sharedPreferences) {
    return new SimplifiedSettingsDismissedStore(sharedPreferences);
  }
}
