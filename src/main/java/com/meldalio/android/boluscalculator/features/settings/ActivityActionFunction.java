/*
 * Wraps five static helpers on BolusCalculatorSettingsActivity as one Kotlin Function0. The index
 * fixed at construction chooses which helper `invoke` calls, and the stored activity is passed to
 * it, so a single class can stand in for several no-argument lambdas.
 */
package com.meldalio.android.boluscalculator.features.settings;

import kotlin.jvm.functions.Function0;

public final class ActivityActionFunction implements Function0 {
    public final int index;
    public final BolusCalculatorSettingsActivity activity;

    public ActivityActionFunction(BolusCalculatorSettingsActivity activity,  int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        BolusCalculatorSettingsActivity activity = this.activity;
        switch (i) {
            case 0:
                return BolusCalculatorSettingsActivity.createCrossNavigationIcon(activity);
            case 1:
                return BolusCalculatorSettingsActivity.createArrowNavigationIcon(activity);
            case 2:
                return BolusCalculatorSettingsActivity.createArgs(activity);
            case 3:
                return BolusCalculatorSettingsActivity.onSaveSettings(activity);
            // Any index other than 0 to 3, negatives included, falls through to the exit-confirmed
            // handler.
            default:
                return BolusCalculatorSettingsActivity.onExitConfirmed(activity);
        }
    }
}
