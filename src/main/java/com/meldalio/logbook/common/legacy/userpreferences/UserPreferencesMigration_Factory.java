package com.meldalio.logbook.common.legacy.userpreferences;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

public final class UserPreferencesMigration_Factory implements d_2 {
  private final g_2 userPreferencesProvider;

  private final g_2 sharedPreferencesProvider;

  private UserPreferencesMigration_Factory(g_2 userPreferencesProvider,
      g_2 sharedPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserPreferencesMigration get() {
    // Each call builds a new UserPreferencesMigration over the provided UserPreferences and
    // SharedPreferences. A provider of another type throws ClassCastException.
    return newInstance((UserPreferences) userPreferencesProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static UserPreferencesMigration_Factory create(
      g_2 userPreferencesProvider,
      g_2 sharedPreferencesProvider) {
    return new UserPreferencesMigration_Factory(userPreferencesProvider, sharedPreferencesProvider);
  }

  /**
   * User preferences come first, then shared preferences, as the constructor takes them.
   */
  public static UserPreferencesMigration newInstance(UserPreferences userPreferences,
      SharedPreferences sharedPreferences) {
    return new UserPreferencesMigration(userPreferences, sharedPreferences);
  }
}
