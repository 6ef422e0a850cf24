/*
 * Builds AccuChekOrderStore objects for Dagger from a SharedPreferences provider: create wraps the
 * provider, and each get call asks it for a SharedPreferences and passes that to newInstance.
 */
package com.meldalio.logbook.common.glucometer.ordering;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekOrderStore_Factory implements Factory<AccuChekOrderStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AccuChekOrderStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AccuChekOrderStore get() {
    // The provider is queried on every call, not at construction, so the preferences are looked up
    // anew for each store built.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AccuChekOrderStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccuChekOrderStore_Factory(sharedPreferencesProvider);
  }

  public static AccuChekOrderStore newInstance(SharedPreferences sharedPreferences) {
    return new AccuChekOrderStore(sharedPreferences);
  }
}
