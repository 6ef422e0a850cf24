/*
 * Builds DefaultBloodPressureMeasurementStore objects from one UserPreferences Provider. create()
 * wraps the Provider without calling it. Each get() pulls a value from it, casts it and passes it
 * through newInstance() to the constructor, so every get() yields a new store.
 */
package com.meldalio.logbook.common.measurement.bloodpressure;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBloodPressureMeasurementStore_Factory implements Factory {
  private final Provider userPreferencesProvider;

  private DefaultBloodPressureMeasurementStore_Factory(
      Provider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static DefaultBloodPressureMeasurementStore_Factory create(
      Provider userPreferencesProvider) {
    return new DefaultBloodPressureMeasurementStore_Factory(userPreferencesProvider);
  }

  public static DefaultBloodPressureMeasurementStore newInstance(
      UserPreferences userPreferences) {
    return new DefaultBloodPressureMeasurementStore(userPreferences);
  }

  @Override
  public DefaultBloodPressureMeasurementStore get() {
    // The raw Provider forces this cast; a value that is not a UserPreferences throws
    // ClassCastException before any store is built.
    return newInstance((UserPreferences) userPreferencesProvider.get());
  }
}
