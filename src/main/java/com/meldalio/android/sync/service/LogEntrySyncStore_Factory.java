package com.meldalio.android.sync.service;

import android.content.SharedPreferences;

import zt.Factory;
import zt.Provider2;

/**
 * Builds LogEntrySyncStore on top of SharedPreferences.
 */
public final class LogEntrySyncStore_Factory implements Factory<LogEntrySyncStore> {
  private final Provider2<SharedPreferences> sharedPreferencesProvider;

  private LogEntrySyncStore_Factory(Provider2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LogEntrySyncStore get() {
    // Whichever SharedPreferences instance the provider returns is what the store reads and
    // writes.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LogEntrySyncStore_Factory create(
      Provider2<SharedPreferences> sharedPreferencesProvider) {
    return new LogEntrySyncStore_Factory(sharedPreferencesProvider);
  }

  public static LogEntrySyncStore newInstance(SharedPreferences sharedPreferences) {
    return new LogEntrySyncStore(sharedPreferences);
  }
}
