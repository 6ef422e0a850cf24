/*
 * Dagger factory that builds a LogEntrySyncTimeStore from SharedPreferences. get resolves the
 * preferences provider each time and hands the result to newInstance, so each call returns a new
 * store; create only wraps the provider without resolving it.
 */
package com.meldalio.android.sync.service;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntrySyncTimeStore_Factory implements Factory<LogEntrySyncTimeStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LogEntrySyncTimeStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LogEntrySyncTimeStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LogEntrySyncTimeStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LogEntrySyncTimeStore_Factory(sharedPreferencesProvider);
  }

  /**
   * Usable directly when SharedPreferences are already at hand.
   */
  public static LogEntrySyncTimeStore newInstance(SharedPreferences sharedPreferences) {
    return new LogEntrySyncTimeStore(sharedPreferences);
  }
}
