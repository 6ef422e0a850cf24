/*
 * Builds DefaultWeightMeasurementStore objects for Dagger from a UserPreferences provider the
 * factory holds. create wraps that provider, and each get asks it for a UserPreferences and passes
 * that to newInstance, which calls the store constructor.
 */
package com.meldalio.logbook.common.measurement.weight;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultWeightMeasurementStore_Factory implements Factory<DefaultWeightMeasurementStore> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private DefaultWeightMeasurementStore_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DefaultWeightMeasurementStore get() {
    // The preferences are resolved on each call rather than captured once, so sharing between
    // stores follows the provider's scope.
    return newInstance(userPreferencesProvider.get());
  }

  public static DefaultWeightMeasurementStore_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new DefaultWeightMeasurementStore_Factory(userPreferencesProvider);
  }

  /**
   * Callers with a UserPreferences already in hand can build a store here without a provider.
   */
  public static DefaultWeightMeasurementStore newInstance(UserPreferences userPreferences) {
    return new DefaultWeightMeasurementStore(userPreferences);
  }
}
