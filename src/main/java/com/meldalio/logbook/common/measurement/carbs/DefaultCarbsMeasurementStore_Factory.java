package com.meldalio.logbook.common.measurement.carbs;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DefaultCarbsMeasurementStore and fetches both dependencies anew on every get(), so
 * calls never share a store.
 */
public final class DefaultCarbsMeasurementStore_Factory implements d_2 {
  private final g_2 userPreferencesProvider;

  private final g_2 resourceProvider;

  private DefaultCarbsMeasurementStore_Factory(
      g_2 userPreferencesProvider,
      g_2 resourceProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  public static DefaultCarbsMeasurementStore_Factory create(
      g_2 userPreferencesProvider,
      g_2 resourceProvider) {
    return new DefaultCarbsMeasurementStore_Factory(userPreferencesProvider, resourceProvider);
  }

  public static DefaultCarbsMeasurementStore newInstance(UserPreferences userPreferences,
      ResourceProvider resourceProvider) {
    return new DefaultCarbsMeasurementStore(userPreferences, resourceProvider);
  }

  @Override
  public DefaultCarbsMeasurementStore get() {
    // Preferences go first, then resources, matching the constructor. Either cast throws
    // ClassCastException if its g_2 returns the wrong type.
    return newInstance((UserPreferences) userPreferencesProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }
}
