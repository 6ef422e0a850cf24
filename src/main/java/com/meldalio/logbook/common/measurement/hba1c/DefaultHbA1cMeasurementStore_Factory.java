/*
 * Builds DefaultHbA1cMeasurementStore objects for Dagger from a UserPreferences provider that the
 * factory keeps. create wraps the provider, and each get asks it for a UserPreferences and passes
 * that to newInstance, which calls the store constructor.
 */
package com.meldalio.logbook.common.measurement.hba1c;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHbA1cMeasurementStore_Factory implements Factory<DefaultHbA1cMeasurementStore> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private DefaultHbA1cMeasurementStore_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DefaultHbA1cMeasurementStore get() {
    // The provider is asked on every call, so whether two stores share one UserPreferences depends
    // on how that provider is scoped.
    return newInstance(userPreferencesProvider.get());
  }

  public static DefaultHbA1cMeasurementStore_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new DefaultHbA1cMeasurementStore_Factory(userPreferencesProvider);
  }

  /**
   * Callers that already hold a UserPreferences can use this directly and skip the provider.
   */
  public static DefaultHbA1cMeasurementStore newInstance(UserPreferences userPreferences) {
    return new DefaultHbA1cMeasurementStore(userPreferences);
  }
}
