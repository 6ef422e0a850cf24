/*
 * Produces UnifiedHomeScreenPreferences for Dagger from a single UserPreferences, which get pulls
 * from the stored provider each time it is called and hands to newInstance.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnifiedHomeScreenPreferences_Factory implements Factory<UnifiedHomeScreenPreferences> {
  /**
   * A Provider, not a value, so resolution waits until get.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public UnifiedHomeScreenPreferences_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UnifiedHomeScreenPreferences get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static UnifiedHomeScreenPreferences_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new UnifiedHomeScreenPreferences_Factory(userPreferencesProvider);
  }

  /**
   * Direct construction path; get also delegates here after resolving the provider.
   */
  public static UnifiedHomeScreenPreferences newInstance(UserPreferences userPreferences) {
    return new UnifiedHomeScreenPreferences(userPreferences);
  }
}
