/*
 * Supplies SharedPreferencesProSubscriptionStorage to Dagger from a SharedPreferences provider;
 * get resolves the preferences and newInstance wraps them in a new storage object on every call.
 */
package com.meldalio.logbook.common.prosource;

import dagger.internal.Provider;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class SharedPreferencesProSubscriptionStorage_Factory implements Factory<SharedPreferencesProSubscriptionStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesProSubscriptionStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesProSubscriptionStorage get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesProSubscriptionStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesProSubscriptionStorage_Factory(sharedPreferencesProvider);
  }

  /**
   * Lets callers build the storage from a SharedPreferences instance they already hold, without
   * going through a provider.
   */
  public static SharedPreferencesProSubscriptionStorage newInstance(
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesProSubscriptionStorage(sharedPreferences);
  }
}
