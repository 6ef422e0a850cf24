/*
 * Builds BolusCalculatorSettingsScreen objects for Dagger. Each screen gets a view model pulled
 * from the stored provider when get() runs.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorSettingsScreen_Factory implements Factory<BolusCalculatorSettingsScreen> {
  private final Provider<BolusCalculatorSettingsViewModel> viewModelProvider;

  private BolusCalculatorSettingsScreen_Factory(
      Provider<BolusCalculatorSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BolusCalculatorSettingsScreen get() {
    // Every get() asks the provider again, so each screen receives whatever view model instance
    // the provider returns for that call.
    return newInstance(viewModelProvider.get());
  }

  public static BolusCalculatorSettingsScreen_Factory create(
      Provider<BolusCalculatorSettingsViewModel> viewModelProvider) {
    return new BolusCalculatorSettingsScreen_Factory(viewModelProvider);
  }

  public static BolusCalculatorSettingsScreen newInstance(
      BolusCalculatorSettingsViewModel viewModel) {
    return new BolusCalculatorSettingsScreen(viewModel);
  }
}
