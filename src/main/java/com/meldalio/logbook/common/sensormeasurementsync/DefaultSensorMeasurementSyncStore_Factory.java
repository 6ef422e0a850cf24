/*
 * Supplies DefaultSensorMeasurementSyncStore objects to Dagger, each built around the
 * SharedPreferences that the held provider yields when get is called. create stores that provider,
 * and newInstance wraps the constructor.
 */
package com.meldalio.logbook.common.sensormeasurementsync;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSensorMeasurementSyncStore_Factory implements Factory {
  private final Provider coreSharedPreferencesProvider;

  private DefaultSensorMeasurementSyncStore_Factory(Provider coreSharedPreferencesProvider) {
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
  }

  public static DefaultSensorMeasurementSyncStore_Factory create(
      Provider coreSharedPreferencesProvider) {
    return new DefaultSensorMeasurementSyncStore_Factory(coreSharedPreferencesProvider);
  }

  public static DefaultSensorMeasurementSyncStore newInstance(
      SharedPreferences coreSharedPreferences) {
    return new DefaultSensorMeasurementSyncStore(coreSharedPreferences);
  }

  @Override
  public DefaultSensorMeasurementSyncStore get() {
    // A provider that yields anything other than SharedPreferences fails this cast with
    // ClassCastException.
    return newInstance((SharedPreferences) coreSharedPreferencesProvider.get());
  }
}
