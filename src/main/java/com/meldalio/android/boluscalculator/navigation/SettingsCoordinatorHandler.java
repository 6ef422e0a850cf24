/*
 * Adapts two BolusCalculatorCoordinatorImpl callbacks to a one-argument Function1. invoke() casts
 * its argument according to caseIndex. Index 0 treats it as StoredBolusCalculatorSettings and
 * calls settingsSaved, and any other index treats it as TransientBolusCalculatorSettings and calls
 * openSettingsFromExplanation.
 */
package com.meldalio.android.boluscalculator.navigation;

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings;

import kotlin.jvm.functions.Function1;

public final class SettingsCoordinatorHandler implements Function1 {
    public final int caseIndex;
    public final BolusCalculatorCoordinatorImpl coordinator;

    public SettingsCoordinatorHandler(BolusCalculatorCoordinatorImpl bolusCalculatorCoordinatorImpl, int i) {
        this.caseIndex = i;
        this.coordinator = bolusCalculatorCoordinatorImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return BolusCalculatorCoordinatorImpl.settingsSaved(this.coordinator, (BolusCalculatorSettings.StoredBolusCalculatorSettings) obj);
            default:
                return BolusCalculatorCoordinatorImpl.openSettingsFromExplanation(this.coordinator, (BolusCalculatorSettings.TransientBolusCalculatorSettings) obj);
        }
    }
}
