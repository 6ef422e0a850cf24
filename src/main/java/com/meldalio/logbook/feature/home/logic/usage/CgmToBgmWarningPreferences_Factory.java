/*
 * Builds CgmToBgmWarningPreferences objects for Dagger by taking one UserPreferences from the
 * stored provider on each get() and passing it to the constructor. The static create wraps a
 * provider in a new factory, and newInstance builds the object from a value that has already been
 * resolved.
 */
package com.meldalio.logbook.feature.home.logic.usage;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmToBgmWarningPreferences_Factory implements Factory<CgmToBgmWarningPreferences> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public CgmToBgmWarningPreferences_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CgmToBgmWarningPreferences get() {
    // The provider is asked here, not in the constructor, so every call asks it again and always
    // returns a newly constructed preferences object.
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
