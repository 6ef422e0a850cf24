/*
 * Builds DefaultGlucoseConcentrationMeasurementStore objects from a single UserPreferences
 * Provider. create() stores it, get() fetches and casts its value, and newInstance() runs the
 * constructor, giving a new store on every call.
 */
package com.meldalio.logbook.common.measurement.glucose;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultGlucoseConcentrationMeasurementStore_Factory implements Factory {
  private final Provider userPreferencesProvider;

  private DefaultGlucoseConcentrationMeasurementStore_Factory(
      Provider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static DefaultGlucoseConcentrationMeasurementStore_Factory create(
      Provider userPreferencesProvider) {
    return new DefaultGlucoseConcentrationMeasurementStore_Factory(userPreferencesProvider);
  }

  /**
   * Takes a ready UserPreferences, so a store can be built without any Provider.
   */
  public static DefaultGlucoseConcentrationMeasurementStore newInstance(
      UserPreferences userPreferences) {
    return new DefaultGlucoseConcentrationMeasurementStore(userPreferences);
  }

  @Override
  public DefaultGlucoseConcentrationMeasurementStore get() {
    // Preferences are fetched only here, once per call, and never when the factory is created.
    return newInstance((UserPreferences) userPreferencesProvider.get());
  }
}
