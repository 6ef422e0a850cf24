/*
 * Produces CgmToBgmWarningPreferences for Dagger by resolving a UserPreferences from its provider
 * on each get and passing it to the constructor; the same preferences type is an input of
 * UpdateCgmToBgmWarningStateUseCase_Factory.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmToBgmWarningPreferences_Factory implements Factory<CgmToBgmWarningPreferences> {
  /**
   * Kept as a Provider so the UserPreferences is resolved at get time, not when the factory is
   * built.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public CgmToBgmWarningPreferences_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CgmToBgmWarningPreferences get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static CgmToBgmWarningPreferences_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new CgmToBgmWarningPreferences_Factory(userPreferencesProvider);
  }

  public static CgmToBgmWarningPreferences newInstance(UserPreferences userPreferences) {
    return new CgmToBgmWarningPreferences(userPreferences);
  }
}
