/*
 * Creates BloodGlucoseUnitOfUserHelper objects from a UserPreferences provider. Each get()
 * resolves the preferences and hands them to newInstance, which calls the constructor. Both paths
 * therefore build the helper the same way.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.provider;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodGlucoseUnitOfUserHelper_Factory implements Factory<BloodGlucoseUnitOfUserHelper> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public BloodGlucoseUnitOfUserHelper_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BloodGlucoseUnitOfUserHelper get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static BloodGlucoseUnitOfUserHelper_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new BloodGlucoseUnitOfUserHelper_Factory(userPreferencesProvider);
  }

  /**
   * Skips providers entirely. A caller that already holds a UserPreferences gets a helper built
   * from exactly the object it passes in.
   */
  public static BloodGlucoseUnitOfUserHelper newInstance(UserPreferences userPreferences) {
    return new BloodGlucoseUnitOfUserHelper(userPreferences);
  }
}
