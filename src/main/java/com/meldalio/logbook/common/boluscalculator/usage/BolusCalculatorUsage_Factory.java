package com.meldalio.logbook.common.boluscalculator.usage;

import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Builds a BolusCalculatorUsage from three g_2 values and makes a new instance on every get().
 */
public final class BolusCalculatorUsage_Factory implements d_2 {
  /**
   * Despite the name, this field is a g_2 that must yield an EnabledFeatureProvider.
   */
  private final g_2 enabledFeatureProvider;

  private final g_2 userPreferencesProvider;

  private final g_2 bolusCalculatorSettingsRepoProvider;

  private BolusCalculatorUsage_Factory(g_2 enabledFeatureProvider,
      g_2 userPreferencesProvider,
      g_2 bolusCalculatorSettingsRepoProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.bolusCalculatorSettingsRepoProvider = bolusCalculatorSettingsRepoProvider;
  }

  @Override
  public BolusCalculatorUsage get() {
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (UserPreferences) userPreferencesProvider.get(), (BolusCalculatorSettingsRepo) bolusCalculatorSettingsRepoProvider.get());
  }

  /**
   * The parameters share the type g_2. Passing them out of order compiles and shows up only as a
   * ClassCastException in get().
   */
  public static BolusCalculatorUsage_Factory create(
      g_2 enabledFeatureProvider,
      g_2 userPreferencesProvider,
      g_2 bolusCalculatorSettingsRepoProvider) {
    return new BolusCalculatorUsage_Factory(enabledFeatureProvider, userPreferencesProvider, bolusCalculatorSettingsRepoProvider);
  }

  public static BolusCalculatorUsage newInstance(EnabledFeatureProvider enabledFeatureProvider,
      UserPreferences userPreferences, BolusCalculatorSettingsRepo bolusCalculatorSettingsRepo) {
    return new BolusCalculatorUsage(enabledFeatureProvider, userPreferences, bolusCalculatorSettingsRepo);
  }
}
