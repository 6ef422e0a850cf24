/*
 * Produces OptOutWithTogglePreferences for Dagger, taking its only dependency, a UserPreferences,
 * from a provider resolved when get runs rather than when the factory is built.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptOutWithTogglePreferences_Factory implements Factory<OptOutWithTogglePreferences> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public OptOutWithTogglePreferences_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public OptOutWithTogglePreferences get() {
    // Each call yields a new OptOutWithTogglePreferences; whether the UserPreferences is shared
    // depends on what the provider returns.
    return newInstance(userPreferencesProvider.get());
  }

  public static OptOutWithTogglePreferences_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new OptOutWithTogglePreferences_Factory(userPreferencesProvider);
  }

  public static OptOutWithTogglePreferences newInstance(UserPreferences userPreferences) {
    return new OptOutWithTogglePreferences(userPreferences);
  }
}
