/*
 * Supplies BolusCalculatorV2UserPreferencesHelper instances to Dagger. get() resolves
 * UserPreferences from the injected provider, and newInstance passes them to the helper's
 * constructor, so a fresh helper is built on each call.
 */
package com.meldalio.logbook.common.boluscalculator;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BolusCalculatorV2UserPreferencesHelper_Factory implements Factory<BolusCalculatorV2UserPreferencesHelper> {
  /**
   * Queried on every get(); whether it returns the same UserPreferences each time depends on how
   * that binding is scoped.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public BolusCalculatorV2UserPreferencesHelper_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BolusCalculatorV2UserPreferencesHelper get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static BolusCalculatorV2UserPreferencesHelper_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new BolusCalculatorV2UserPreferencesHelper_Factory(userPreferencesProvider);
  }

  public static BolusCalculatorV2UserPreferencesHelper newInstance(
      UserPreferences userPreferences) {
    return new BolusCalculatorV2UserPreferencesHelper(userPreferences);
  }
}
