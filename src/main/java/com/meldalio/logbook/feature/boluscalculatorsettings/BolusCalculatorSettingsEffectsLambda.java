/*
 * Captures a Flow, an effect handler and a changed mask so that one of two effect-launching
 * composables can be invoked again as a (Composer, Integer) function. invoke casts its two
 * arguments and reads the captured values, then chooses the target by variant: 0 launches the
 * bolus calculator settings effects, and any other value launches the enter-email effects.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.LaunchEnterEmailExternalEffectsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class BolusCalculatorSettingsEffectsLambda implements Function2 {
    public final int variant;
    public final Flow $host;
    public final Function1 $effects;
    public final int $$changed;

    public BolusCalculatorSettingsEffectsLambda(Flow host, Function1 effects, int changed, int variant) {
        this.variant = variant;
        this.$host = host;
        this.$effects = effects;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        Flow host = this.$host;
        Function1 effects = this.$effects;
        int changed = this.$$changed;
        // Both targets take the same argument list, so only the called method differs between the
        // cases.
        switch (variant) {
            case 0:
                return LaunchBolusCalculatorSettingsExternalEffectsKt.launchBolusCalculatorSettingsExternalEffects(host, effects, changed, composer, intValue);
            default:
                return LaunchEnterEmailExternalEffectsKt.launchEnterEmailExternalEffects(host, effects, changed, composer, intValue);
        }
    }
}
