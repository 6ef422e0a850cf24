package com.meldalio.logbook.common.boluscalculator.usage;

import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a BolusCalculatorUsage from three Provider values and makes a new instance on every get().
 */
public final class BolusCalculatorUsage_Factory implements Factory {
  /**
   * Despite the name, this field is a Provider that must yield an EnabledFeatureProvider.
   */
  private final Provider enabledFeatureProvider;

  private final Provider userPreferencesProvider;

  private final Provider bolusCalculatorSettingsRepoProvider;

  private BolusCalculatorUsage_Factory(Provider enabledFeatureProvider,
      Provider userPreferencesProvider,
      Provider bolusCalculatorSettingsRepoProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.bolusCalculatorSettingsRepoProvider = bolusCalculatorSettingsRepoProvider;
  }

  @Override
  public BolusCalculatorUsage get() {
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (UserPreferences) userPreferencesProvider.get(), (BolusCalculatorSettingsRepo) bolusCalculatorSettingsRepoProvider.get());
  }

  /**
   * The parameters share the type Provider. Passing them out of order compiles and shows up only as a
   * ClassCastException in get().
   */
  public static BolusCalculatorUsage_Factory create(
      Provider enabledFeatureProvider,
      Provider userPreferencesProvider,
      Provider bolusCalculatorSettingsRepoProvider) {
    return new BolusCalculatorUsage_Factory(enabledFeatureProvider, userPreferencesProvider, bolusCalculatorSettingsRepoProvider);
  }

  public static BolusCalculatorUsage newInstance(EnabledFeatureProvider enabledFeatureProvider,
      UserPreferences userPreferences, BolusCalculatorSettingsRepo bolusCalculatorSettingsRepo) {
    return new BolusCalculatorUsage(enabledFeatureProvider, userPreferences, bolusCalculatorSettingsRepo);
  }
}
