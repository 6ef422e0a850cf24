/*
 * Builds DefaultCarbsMeasurementStore objects from a UserPreferences Provider and a
 * ResourceProvider Provider. Because the constructor is private, create() is the only way to
 * obtain a factory, and it only stores the Providers. get() draws from both and hands the values
 * to newInstance(), which calls the store's constructor, producing a new store per call.
 */
package com.meldalio.logbook.common.measurement.carbs;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCarbsMeasurementStore_Factory implements Factory {
  private final Provider userPreferencesProvider;

  private final Provider resourceProvider;

  private DefaultCarbsMeasurementStore_Factory(
      Provider userPreferencesProvider,
      Provider resourceProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  public static DefaultCarbsMeasurementStore_Factory create(
      Provider userPreferencesProvider,
      Provider resourceProvider) {
    return new DefaultCarbsMeasurementStore_Factory(userPreferencesProvider, resourceProvider);
  }

  /**
   * Usable without the factory when both dependencies are already at hand.
   */
  public static DefaultCarbsMeasurementStore newInstance(UserPreferences userPreferences,
      ResourceProvider resourceProvider) {
    return new DefaultCarbsMeasurementStore(userPreferences, resourceProvider);
  }

  @Override
  public DefaultCarbsMeasurementStore get() {
    // Preferences go first, then resources, matching the constructor. Either cast throws
    // ClassCastException if its Provider returns the wrong type.
    return newInstance((UserPreferences) userPreferencesProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }
}
