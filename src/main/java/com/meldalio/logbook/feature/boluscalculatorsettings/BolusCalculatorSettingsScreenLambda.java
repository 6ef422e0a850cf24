/*
 * Binds a BolusCalculatorSettingsViewModel to a (Composer, Integer) function, so that one of two
 * screen renderers can be run, or run again, with that model. invoke casts the composer and the
 * int, then calls renderWithTheme for variant 0 and renderContent for any other variant.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BolusCalculatorSettingsScreenLambda implements Function2 {
    public final int variant;
    public final BolusCalculatorSettingsViewModel $viewModel;

    public BolusCalculatorSettingsScreenLambda(BolusCalculatorSettingsViewModel bolusCalculatorSettingsViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = bolusCalculatorSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        int variant = this.variant;
        BolusCalculatorSettingsViewModel bolusCalculatorSettingsViewModel = this.$viewModel;
        // Unknown variants are not rejected: every value other than 0 renders the content.
        switch (variant) {
            case 0:
                return BolusCalculatorSettingsScreen.renderWithTheme(bolusCalculatorSettingsViewModel, composer, intValue);
            default:
                return BolusCalculatorSettingsScreen.renderContent(bolusCalculatorSettingsViewModel, composer, intValue);
        }
    }
}
