/*
 * Fills the viewModel field of a BolusTimePicker with a RetainedViewModel taken from the held
 * provider. injectMembers(Object) casts its argument and forwards to the typed overload, which
 * calls injectViewModel. The static injectViewModel can also be called directly with a value
 * already in hand.
 */
package com.meldalio.android.boluscalculator.features.settings.view;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BolusTimePicker_MembersInjector implements MembersInjector {
    private final Provider viewModelProvider;

    private BolusTimePicker_MembersInjector(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
        return new BolusTimePicker_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(BolusTimePicker bolusTimePicker, RetainedViewModel<BolusTimePickerViewModel> retainedViewModel) {
        // Writes the field directly, so viewModel must be reachable from this package.
        bolusTimePicker.viewModel = retainedViewModel;
    }

    public void injectMembers(Object obj) {
        injectMembers((BolusTimePicker) obj);
    }

    public void injectMembers(BolusTimePicker bolusTimePicker) {
        injectViewModel(bolusTimePicker, (RetainedViewModel) this.viewModelProvider.get());
    }
}
