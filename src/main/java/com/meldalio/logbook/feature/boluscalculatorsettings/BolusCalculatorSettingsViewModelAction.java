/*
 * Turns a view model and a variant into a zero-argument action. invoke calls onShareClicked with
 * the captured model for variant 0, and onSettingsClicked for any other variant. The model is
 * passed to a static method instead of being called directly.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

public final class BolusCalculatorSettingsViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final BolusCalculatorSettingsViewModel $viewModel;

    public BolusCalculatorSettingsViewModelAction(BolusCalculatorSettingsViewModel bolusCalculatorSettingsViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = bolusCalculatorSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        BolusCalculatorSettingsViewModel bolusCalculatorSettingsViewModel = this.$viewModel;
        switch (variant) {
            case 0:
                return BolusCalculatorSettingsViewModel.onShareClicked(bolusCalculatorSettingsViewModel);
            default:
                return BolusCalculatorSettingsViewModel.onSettingsClicked(bolusCalculatorSettingsViewModel);
        }
    }
}
