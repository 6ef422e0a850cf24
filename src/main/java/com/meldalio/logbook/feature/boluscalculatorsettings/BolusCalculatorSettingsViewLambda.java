/*
 * Binds a State snapshot and a changed mask to a (Composer, Integer) function, so that either the
 * view or its preview can be invoked again. invoke casts its arguments, calls viewRestart for
 * variant 0 and calls previewRestart for every other variant.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BolusCalculatorSettingsViewLambda implements Function2 {
    public final int variant;
    public final BolusCalculatorSettingsViewModel.State $state;
    /**
     * Forwarded as the changed argument of the restart call, alongside the Integer given to
     * invoke.
     */
    public final int $$changed;

    public BolusCalculatorSettingsViewLambda(BolusCalculatorSettingsViewModel.State state, int changed, int variant) {
        this.variant = variant;
        this.$state = state;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        int variant = this.variant;
        BolusCalculatorSettingsViewModel.State state = this.$state;
        int changed = this.$$changed;
        switch (variant) {
            case 0:
                return BolusCalculatorSettingsViewKt.viewRestart(state, changed, composer, intValue);
            default:
                return BolusCalculatorSettingsViewKt.previewRestart(state, changed, composer, intValue);
        }
    }
}
