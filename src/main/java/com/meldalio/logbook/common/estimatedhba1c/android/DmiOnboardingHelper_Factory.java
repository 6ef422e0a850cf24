/*
 * Builds DmiOnboardingHelper objects for Dagger from a single UserPreferences dependency: create
 * keeps its provider, and each get resolves it and passes the value to newInstance, which calls
 * the constructor.
 */
package com.meldalio.logbook.common.estimatedhba1c.android;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DmiOnboardingHelper_Factory implements Factory<DmiOnboardingHelper> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private DmiOnboardingHelper_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DmiOnboardingHelper get() {
    // The provider is read on every call, so each helper gets whatever UserPreferences the
    // provider returns at that moment.
    return newInstance(userPreferencesProvider.get());
  }

  public static DmiOnboardingHelper_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new DmiOnboardingHelper_Factory(userPreferencesProvider);
  }

  public static DmiOnboardingHelper newInstance(UserPreferences userPreferences) {
    return new DmiOnboardingHelper(userPreferences);
  }
}
