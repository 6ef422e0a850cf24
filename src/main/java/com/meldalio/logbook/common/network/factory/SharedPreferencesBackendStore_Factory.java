/*
 * Supplies SharedPreferencesBackendStore objects by pulling a SharedPreferences from its provider
 * on each get call and passing it to the store's constructor.
 */
package com.meldalio.logbook.common.network.factory;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see SharedPreferencesBackendStore
 */
public final class SharedPreferencesBackendStore_Factory implements Factory<SharedPreferencesBackendStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SharedPreferencesBackendStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesBackendStore get() {
    // The provider is read on every call, and each call returns a new store; a null provider
    // passed to create only surfaces here, as a NullPointerException.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesBackendStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesBackendStore_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesBackendStore newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesBackendStore(sharedPreferences);
  }
}
