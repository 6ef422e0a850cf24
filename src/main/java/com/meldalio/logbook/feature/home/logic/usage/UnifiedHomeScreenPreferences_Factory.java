/*
 * Builds UnifiedHomeScreenPreferences objects for Dagger. Each get() resolves a UserPreferences
 * from the stored provider and constructs a new preferences wrapper around it. newInstance allows
 * the same construction from a resolved value.
 */
package com.meldalio.logbook.feature.home.logic.usage;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnifiedHomeScreenPreferences_Factory implements Factory<UnifiedHomeScreenPreferences> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public UnifiedHomeScreenPreferences_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UnifiedHomeScreenPreferences get() {
    // Resolution happens on every call rather than once, so this factory itself caches nothing
    // between calls.
    return newInstance(userPreferencesProvider.get());
  }

  public static UnifiedHomeScreenPreferences_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new UnifiedHomeScreenPreferences_Factory(userPreferencesProvider);
  }

  public static UnifiedHomeScreenPreferences newInstance(UserPreferences userPreferences) {
    return new UnifiedHomeScreenPreferences(userPreferences);
  }
}
