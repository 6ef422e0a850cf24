/*
 * Dagger factory that builds LogEntrySyncStore from a SharedPreferences instance, its only
 * constructor argument. get() resolves the preferences provider each time and constructs a new
 * store through newInstance, while create just wraps the provider.
 */
package com.meldalio.android.sync.service;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntrySyncStore_Factory implements Factory<LogEntrySyncStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private LogEntrySyncStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LogEntrySyncStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LogEntrySyncStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LogEntrySyncStore_Factory(sharedPreferencesProvider);
  }

  public static LogEntrySyncStore newInstance(SharedPreferences sharedPreferences) {
    return new LogEntrySyncStore(sharedPreferences);
  }
}
