/*
 * Supplies a BolusCalculatorSettingsFragment with its retained view model. injectMembers pulls one
 * value from the provider and passes it to injectViewModel, which assigns the fragment field
 * directly.
 */
package com.meldalio.android.boluscalculator.features.settings;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BolusCalculatorSettingsFragment.viewModel, so that field must stay visible to this
 * package.
 */
public final class BolusCalculatorSettingsFragment_MembersInjector implements MembersInjector<BolusCalculatorSettingsFragment> {
  private final Provider<RetainedViewModel<BolusCalculatorSettingsViewModel>> viewModelProvider;

  public BolusCalculatorSettingsFragment_MembersInjector(
      Provider<RetainedViewModel<BolusCalculatorSettingsViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BolusCalculatorSettingsFragment> create(
      Provider<RetainedViewModel<BolusCalculatorSettingsViewModel>> viewModelProvider) {
    return new BolusCalculatorSettingsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BolusCalculatorSettingsFragment instance) {
    // Calls get on every injection, so whether two fragments share one view model depends on how
    // the provider was bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BolusCalculatorSettingsFragment instance,
      RetainedViewModel<BolusCalculatorSettingsViewModel> viewModel) {
    // Overwrites whatever the field held before; a null argument is stored as is.
    instance.viewModel = viewModel;
  }
}
