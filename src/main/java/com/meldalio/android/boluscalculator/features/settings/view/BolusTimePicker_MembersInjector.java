package com.meldalio.android.boluscalculator.features.settings.view;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

public final class BolusTimePicker_MembersInjector implements b_2 {
    private final g_2 viewModelProvider;

    private BolusTimePicker_MembersInjector(g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static b_2 create(g_2 viewModelProvider) {
        return new BolusTimePicker_MembersInjector(viewModelProvider);
    }

    /**
     * This writes the field directly, so BolusTimePicker.viewModel must stay visible within this
     * package. The field holds the RetainedViewModel wrapper, not the view model itself.
     */
    public static void injectViewModel(BolusTimePicker bolusTimePicker, RetainedViewModel<BolusTimePickerViewModel> retainedViewModel) {
        bolusTimePicker.viewModel = retainedViewModel;
    }

    /**
     * Untyped entry point. Anything that is not a BolusTimePicker throws ClassCastException here.
     */
    public void injectMembers(Object obj) {
        injectMembers((BolusTimePicker) obj);
    }

    public void injectMembers(BolusTimePicker bolusTimePicker) {
        injectViewModel(bolusTimePicker, (RetainedViewModel) this.viewModelProvider.get());
    }
}
