/*
 * Builds DefaultBloodGlucoseMeasurementStore objects for Dagger, giving each one the
 * UserPreferences resolved from the single stored provider.
 */
package com.meldalio.logbook.common.measurement.bloodglucose;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBloodGlucoseMeasurementStore_Factory implements Factory<DefaultBloodGlucoseMeasurementStore> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public DefaultBloodGlucoseMeasurementStore_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DefaultBloodGlucoseMeasurementStore get() {
    // UserPreferences is resolved again on each call and a new store is returned, so this factory
    // itself never reuses a store.
    return newInstance(userPreferencesProvider.get());
  }

  public static DefaultBloodGlucoseMeasurementStore_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new DefaultBloodGlucoseMeasurementStore_Factory(userPreferencesProvider);
  }

  /**
   * Builds a store directly from a resolved UserPreferences, with no Provider involved.
   */
  public static DefaultBloodGlucoseMeasurementStore newInstance(
      UserPreferences userPreferences) {
    return new DefaultBloodGlucoseMeasurementStore(userPreferences);
  }
}
