package com.meldalio.logbook.common.boluscalculator.guard.smartguidetransition;

import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DetermineBCAccessForTransitioningUsersUseCase from two g_2 values. A new use case is
 * created on every get().
 */
public final class DetermineBCAccessForTransitioningUsersUseCase_Factory implements d_2 {
  private final g_2 userPreferencesProvider;

  private final g_2 bolusCalculatorSettingsRepoProvider;

  private DetermineBCAccessForTransitioningUsersUseCase_Factory(
      g_2 userPreferencesProvider,
      g_2 bolusCalculatorSettingsRepoProvider) {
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
   * Both parameters are g_2, so passing them in swapped order compiles and fails only at the casts
   * in get().
   */
  public static DetermineBCAccessForTransitioningUsersUseCase_Factory create(
      g_2 userPreferencesProvider,
      g_2 bolusCalculatorSettingsRepoProvider) {
    return new DetermineBCAccessForTransitioningUsersUseCase_Factory(userPreferencesProvider, bolusCalculatorSettingsRepoProvider);
  }

  public static DetermineBCAccessForTransitioningUsersUseCase newInstance(
      UserPreferences userPreferences, BolusCalculatorSettingsRepo bolusCalculatorSettingsRepo) {
    return new DetermineBCAccessForTransitioningUsersUseCase(userPreferences, bolusCalculatorSettingsRepo);
  }
}
