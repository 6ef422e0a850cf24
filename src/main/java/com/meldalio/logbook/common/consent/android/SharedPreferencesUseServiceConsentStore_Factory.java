/*
 * Builds SharedPreferencesUseServiceConsentStore instances for Dagger's Factory interface. get()
 * pulls a SharedPreferences from the held provider and hands it to newInstance, which calls the
 * store's constructor.
 */
package com.meldalio.logbook.common.consent.android;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesUseServiceConsentStore_Factory implements Factory<SharedPreferencesUseServiceConsentStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesUseServiceConsentStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesUseServiceConsentStore get() {
    // The provider is queried on each call and a new store is built each time; any caching depends
    // on the provider or on scoping outside this class.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesUseServiceConsentStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesUseServiceConsentStore_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesUseServiceConsentStore newInstance(
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesUseServiceConsentStore(sharedPreferences);
  }
}
