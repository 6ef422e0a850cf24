/*
 * Dagger factory that builds a SimplifiedSettingsDismissedStore from a SharedPreferences supplied
 * by its one provider. Each get() asks the provider again and passes the result to newInstance,
 * which calls the constructor directly, so every call yields a new store object.
 */
package com.meldalio.logbook.feature.simplifiedsettings.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimplifiedSettingsDismissedStore_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private SimplifiedSettingsDismissedStore_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SimplifiedSettingsDismissedStore get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static SimplifiedSettingsDismissedStore_Factory create(
      Provider sharedPreferencesProvider) {
    return new SimplifiedSettingsDismissedStore_Factory(sharedPreferencesProvider);
  }

  public static SimplifiedSettingsDismissedStore newInstance(SharedPreferences sharedPreferences) {
    return new SimplifiedSettingsDismissedStore(sharedPreferences);
  }
}
