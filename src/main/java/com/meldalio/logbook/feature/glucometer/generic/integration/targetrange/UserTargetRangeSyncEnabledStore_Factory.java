/*
 * Builds UserTargetRangeSyncEnabledStore from a CurrentTimeProvider and Android SharedPreferences.
 * create() keeps the two providers, get() resolves them and calls newInstance(), and each get()
 * call returns a new store object.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.targetrange;

import android.content.SharedPreferences;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTargetRangeSyncEnabledStore_Factory implements Factory<UserTargetRangeSyncEnabledStore> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  /**
   * The binding behind this provider decides which SharedPreferences instance is used, not this
   * factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private UserTargetRangeSyncEnabledStore_Factory(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserTargetRangeSyncEnabledStore get() {
    // The time provider is resolved first and the preferences second, matching the constructor's
    // order.
    return newInstance(currentTimeProvider.get(), sharedPreferencesProvider.get());
  }

  public static UserTargetRangeSyncEnabledStore_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserTargetRangeSyncEnabledStore_Factory(currentTimeProvider, sharedPreferencesProvider);
  }

  public static UserTargetRangeSyncEnabledStore newInstance(CurrentTimeProvider currentTimeProvider,
      SharedPreferences sharedPreferences) {
    return new UserTargetRangeSyncEnabledStore(currentTimeProvider, sharedPreferences);
  }
}
