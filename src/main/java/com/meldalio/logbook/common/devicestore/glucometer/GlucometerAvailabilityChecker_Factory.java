/*
 * Supplies GlucometerAvailabilityChecker objects from two providers, one for enabled features and
 * one for user preferences. The factory holds both unresolved; every get() resolves them and
 * passes the results to newInstance, which calls the checker's constructor, so each call returns a
 * new checker.
 */
package com.meldalio.logbook.common.devicestore.glucometer;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlucometerAvailabilityChecker_Factory implements Factory<GlucometerAvailabilityChecker> {
  /**
   * Holds a Provider<EnabledFeatureProvider>, not the feature provider itself, despite the name;
   * it is resolved in get().
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GlucometerAvailabilityChecker_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GlucometerAvailabilityChecker get() {
    return newInstance(enabledFeatureProvider.get(), userPreferencesProvider.get());
  }

  public static GlucometerAvailabilityChecker_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GlucometerAvailabilityChecker_Factory(enabledFeatureProvider, userPreferencesProvider);
  }

  /**
   * Argument order matches the checker constructor: enabled features, then user preferences.
   */
  public static GlucometerAvailabilityChecker newInstance(
      EnabledFeatureProvider enabledFeatureProvider, UserPreferences userPreferences) {
    return new GlucometerAvailabilityChecker(enabledFeatureProvider, userPreferences);
  }
}
