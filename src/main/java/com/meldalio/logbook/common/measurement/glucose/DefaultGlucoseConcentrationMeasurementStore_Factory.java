package com.meldalio.logbook.common.measurement.glucose;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Holds one UserPreferences dependency and builds a new
 * DefaultGlucoseConcentrationMeasurementStore on each get() call.
 */
public final class DefaultGlucoseConcentrationMeasurementStore_Factory implements d_2 {
  private final g_2 userPreferencesProvider;

  private DefaultGlucoseConcentrationMeasurementStore_Factory(
      g_2 userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static DefaultGlucoseConcentrationMeasurementStore_Factory create(
      g_2 userPreferencesProvider) {
    return new DefaultGlucoseConcentrationMeasurementStore_Factory(userPreferencesProvider);
  }

  public static DefaultGlucoseConcentrationMeasurementStore newInstance(
      UserPreferences userPreferences) {
    return new DefaultGlucoseConcentrationMeasurementStore(userPreferences);
  }

  @Override
  public DefaultGlucoseConcentrationMeasurementStore get() {
    // UserPreferences is fetched on every get() and never cached in this factory.
    return newInstance((UserPreferences) userPreferencesProvider.get());
  }
}
