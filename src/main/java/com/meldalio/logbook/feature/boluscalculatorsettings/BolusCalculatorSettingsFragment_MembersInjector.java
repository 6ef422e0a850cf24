/*
 * Fills the viewModel field of a BolusCalculatorSettingsFragment from a provider of a
 * RetainedViewModel wrapper around its view model. injectMembers fetches a value and passes it to
 * the static injectViewModel, which does the actual field write.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.internal.Provider;

import dagger.MembersInjector;

public final class BolusCalculatorSettingsFragment_MembersInjector implements MembersInjector<BolusCalculatorSettingsFragment> {
    private final Provider<RetainedViewModel<BolusCalculatorSettingsViewModel>> viewModelProvider;

    @Override
    public void injectMembers(BolusCalculatorSettingsFragment bolusCalculatorSettingsFragment) {
        // The provider is queried on every injection, so injecting the same fragment twice
        // replaces its field with whatever the second get returns.
        injectViewModel(bolusCalculatorSettingsFragment, this.viewModelProvider.get());
    }

    public BolusCalculatorSettingsFragment_MembersInjector(Provider<RetainedViewModel<BolusCalculatorSettingsViewModel>> provider) {
        this.viewModelProvider = provider;
    }

    public static MembersInjector<BolusCalculatorSettingsFragment> create(Provider<RetainedViewModel<BolusCalculatorSettingsViewModel>> provider) {
        return new BolusCalculatorSettingsFragment_MembersInjector(provider);
    }

    public static void injectViewModel(BolusCalculatorSettingsFragment bolusCalculatorSettingsFragment, RetainedViewModel<BolusCalculatorSettingsViewModel> retainedViewModel) {
        bolusCalculatorSettingsFragment.viewModel = retainedViewModel;
    }
}
