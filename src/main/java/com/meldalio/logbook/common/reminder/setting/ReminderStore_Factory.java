/*
 * Builds ReminderStore instances for Dagger from two SharedPreferences and a CurrentTimeProvider.
 * get resolves all three providers and passes the results to newInstance, which callers that
 * already hold the dependencies can also use.
 */
package com.meldalio.logbook.common.reminder.setting;

import android.content.SharedPreferences;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReminderStore_Factory implements Factory<ReminderStore> {
  private final Provider<SharedPreferences> coreSharedPreferencesProvider;

  /**
   * Has the same type as the core preferences, so only position tells the two apart; swapping them
   * in create or newInstance compiles but gives ReminderStore the wrong store for each role.
   */
  private final Provider<SharedPreferences> noDeleteSharedPreferencesProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private ReminderStore_Factory(
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<SharedPreferences> noDeleteSharedPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
    this.noDeleteSharedPreferencesProvider = noDeleteSharedPreferencesProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public ReminderStore get() {
    // Each call asks every provider again and constructs a new ReminderStore.
    return newInstance(coreSharedPreferencesProvider.get(), noDeleteSharedPreferencesProvider.get(), currentTimeProvider.get());
  }

  public static ReminderStore_Factory create(
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<SharedPreferences> noDeleteSharedPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new ReminderStore_Factory(coreSharedPreferencesProvider, noDeleteSharedPreferencesProvider, currentTimeProvider);
  }

  public static ReminderStore newInstance(SharedPreferences coreSharedPreferences,
      SharedPreferences noDeleteSharedPreferences, CurrentTimeProvider currentTimeProvider) {
    return new ReminderStore(coreSharedPreferences, noDeleteSharedPreferences, currentTimeProvider);
  }
}
