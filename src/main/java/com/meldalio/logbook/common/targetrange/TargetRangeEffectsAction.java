/*
 * Acts as a Compose content function taking a Composer and an int. Kind 0 calls recompose and any
 * other kind calls recomposeSkipped, both in BindTargetRangeExternalEffectsKt, with the same five
 * captured values. The captured changedFlags is passed ahead of the Composer and the int supplied
 * at call time.
 */
package com.meldalio.logbook.common.targetrange;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class TargetRangeEffectsAction implements Function2 {
    public final int kind;
    public final Flow scope;
    public final GlucoseConcentrationFormatter formatter;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final int changedFlags;

    /**
     * The argument order differs from the field order: i becomes changedFlags and i2 becomes kind.
     * Swapping them selects the wrong branch and passes the wrong flags.
     */
    public TargetRangeEffectsAction(Flow scope, GlucoseConcentrationFormatter glucoseConcentrationFormatter, Function1 primaryCallback, Function1 secondaryCallback, int i, int i2) {
        this.kind = i2;
        this.scope = scope;
        this.formatter = glucoseConcentrationFormatter;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The int supplied at call time is kept separate from the captured changedFlags,
                // and both reach the target.
                int intValue = (Integer) obj2;
                return BindTargetRangeExternalEffectsKt.recompose(this.scope, this.formatter, this.primaryCallback, this.secondaryCallback, this.changedFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return BindTargetRangeExternalEffectsKt.recomposeSkipped(this.scope, this.formatter, this.primaryCallback, this.secondaryCallback, this.changedFlags, composer2, intValue2);
        }
    }
}
