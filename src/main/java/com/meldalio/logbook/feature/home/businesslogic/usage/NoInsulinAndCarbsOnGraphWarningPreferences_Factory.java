/*
 * Produces NoInsulinAndCarbsOnGraphWarningPreferences for Dagger from a UserPreferences resolved
 * on each get; the preferences type is the first input of
 * ShowNoInsulinAndCarbsOnGraphWarningUseCase_Factory, so it sits low in the chain of types feeding
 * HomeUsageUpdateAppService.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInsulinAndCarbsOnGraphWarningPreferences_Factory implements Factory<NoInsulinAndCarbsOnGraphWarningPreferences> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public NoInsulinAndCarbsOnGraphWarningPreferences_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public NoInsulinAndCarbsOnGraphWarningPreferences get() {
    // No caching here: every get resolves the provider again and constructs a new object.
    return newInstance(userPreferencesProvider.get());
  }

  public static NoInsulinAndCarbsOnGraphWarningPreferences_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new NoInsulinAndCarbsOnGraphWarningPreferences_Factory(userPreferencesProvider);
  }

  /**
   * Lets callers skip the provider and pass a UserPreferences directly.
   */
  public static NoInsulinAndCarbsOnGraphWarningPreferences newInstance(
      UserPreferences userPreferences) {
    return new NoInsulinAndCarbsOnGraphWarningPreferences(userPreferences);
  }
}
