package com.meldalio.android.boluscalculator.features.settings;

import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BolusCalculatorSettingsFragment.viewModelFactory, so that field must stay visible to this
 * package.
 */
public final class BolusCalculatorSettingsFragment_MembersInjector implements MembersInjector<BolusCalculatorSettingsFragment> {
  private final Provider<ViewModelFactory<BolusCalculatorSettingsViewModel>> viewModelFactoryProvider;

  public BolusCalculatorSettingsFragment_MembersInjector(
      Provider<ViewModelFactory<BolusCalculatorSettingsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BolusCalculatorSettingsFragment> create(
      Provider<ViewModelFactory<BolusCalculatorSettingsViewModel>> viewModelFactoryProvider) {
    return new BolusCalculatorSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BolusCalculatorSettingsFragment instance) {
    // Calls the provider on every injection. Whether the instance is shared depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BolusCalculatorSettingsFragment instance,
      ViewModelFactory<BolusCalculatorSettingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
