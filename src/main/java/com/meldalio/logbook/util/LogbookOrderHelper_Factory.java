/*
 * Supplies LogbookOrderHelper instances to Dagger from two providers, user preferences and the
 * device store. The factory only keeps the providers. get() reads both in that order and hands the
 * values to newInstance, which passes them to the constructor in the same positions, so each get()
 * gives a new helper.
 */
package com.meldalio.logbook.util;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookOrderHelper_Factory implements Factory<LogbookOrderHelper> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public LogbookOrderHelper_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public LogbookOrderHelper get() {
    // User preferences are read before the device store, following Java's left-to-right argument
    // order.
    return newInstance(userPreferencesProvider.get(), deviceStoreProvider.get());
  }

  public static LogbookOrderHelper_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new LogbookOrderHelper_Factory(userPreferencesProvider, deviceStoreProvider);
  }

  /**
   * Bypasses the providers for callers holding both objects already.
   */
  public static LogbookOrderHelper newInstance(UserPreferences userPreferences,
      DeviceStore deviceStore) {
    return new LogbookOrderHelper(userPreferences, deviceStore);
  }
}
