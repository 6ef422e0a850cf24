package com.meldalio.logbook.common.boluscalculator.guard.smartguidetransition;

import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a DetermineBCAccessForTransitioningUsersUseCase from two Provider values. A new use case is
 * created on every get().
 */
public final class DetermineBCAccessForTransitioningUsersUseCase_Factory implements Factory {
  private final Provider userPreferencesProvider;

  private final Provider bolusCalculatorSettingsRepoProvider;

  private DetermineBCAccessForTransitioningUsersUseCase_Factory(
      Provider userPreferencesProvider,
      Provider bolusCalculatorSettingsRepoProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.bolusCalculatorSettingsRepoProvider = bolusCalculatorSettingsRepoProvider;
  }

  @Override
  public DetermineBCAccessForTransitioningUsersUseCase get() {
    // userPreferencesProvider feeds the first constructor parameter and
    // bolusCalculatorSettingsRepoProvider the second. A wrong type from either throws
    // ClassCastException.
    return newInstance((UserPreferences) userPreferencesProvider.get(), (BolusCalculatorSettingsRepo) bolusCalculatorSettingsRepoProvider.get());
  }

  /**
   * Both parameters are Provider, so passing them in swapped order compiles and fails only at the casts
   * in get().
   */
  public static DetermineBCAccessForTransitioningUsersUseCase_Factory create(
      Provider userPreferencesProvider,
      Provider bolusCalculatorSettingsRepoProvider) {
    return new DetermineBCAccessForTransitioningUsersUseCase_Factory(userPreferencesProvider, bolusCalculatorSettingsRepoProvider);
  }

  public static DetermineBCAccessForTransitioningUsersUseCase newInstance(
      UserPreferences userPreferences, BolusCalculatorSettingsRepo bolusCalculatorSettingsRepo) {
    return new DetermineBCAccessForTransitioningUsersUseCase(userPreferences, bolusCalculatorSettingsRepo);
  }
}
