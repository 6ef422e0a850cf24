/*
 * Builds UserPreferencesMigration objects from a UserPreferences provider and an Android
 * SharedPreferences provider. create keeps both providers. get resolves them on each call and
 * constructs a new migration through newInstance, which can also be called directly with
 * instances.
 */
package com.meldalio.logbook.common.legacy.userpreferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPreferencesMigration_Factory implements Factory {
  private final Provider userPreferencesProvider;

  private final Provider sharedPreferencesProvider;

  private UserPreferencesMigration_Factory(Provider userPreferencesProvider,
      Provider sharedPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserPreferencesMigration get() {
    // Both casts throw ClassCastException if a provider supplies another type. The user
    // preferences come first, matching the constructor.
    return newInstance((UserPreferences) userPreferencesProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static UserPreferencesMigration_Factory create(
      Provider userPreferencesProvider,
      Provider sharedPreferencesProvider) {
    return new UserPreferencesMigration_Factory(userPreferencesProvider, sharedPreferencesProvider);
  }

  public static UserPreferencesMigration newInstance(UserPreferences userPreferences,
      SharedPreferences sharedPreferences) {
    return new UserPreferencesMigration(userPreferences, sharedPreferences);
  }
}
