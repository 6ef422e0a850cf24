/*
 * Captures the arguments of a target-range effects call so it can be run again with a new Composer
 * and Integer. invoke() passes the same stored flow, formatter, two callbacks and changed value
 * either to recomposeTargetRangeEffects or to rerunTargetRangeEffects, chosen by variant. The
 * stored values are fixed at construction, so every repeat call reuses exactly the arguments the
 * object was built with.
 */
package com.meldalio.logbook.common.targetrange;

import androidx.compose.runtime.Composer;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class BindTargetRangeLambda implements Function2 {
    // selects which composable restart function is invoked
    public final int variant;
    public final Flow flow;
    public final GlucoseConcentrationFormatter formatter;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Passed through unchanged as the fifth argument to both effect functions, ahead of the
     * Composer and the Integer given to invoke().
     */
    public final int changed;

    public BindTargetRangeLambda(Flow flow, GlucoseConcentrationFormatter glucoseConcentrationFormatter, Function1 firstCallback, Function1 secondCallback, int changed, int variant) {
        this.variant = variant;
        this.flow = flow;
        this.formatter = glucoseConcentrationFormatter;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BindTargetRangeExternalEffectsKt.recomposeTargetRangeEffects(this.flow, this.formatter, this.firstCallback, this.secondCallback, this.changed, composer, intValue);
            }
            // Any variant other than 0, not just 1, selects rerunTargetRangeEffects.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BindTargetRangeExternalEffectsKt.rerunTargetRangeEffects(this.flow, this.formatter, this.firstCallback, this.secondCallback, this.changed, composer, intValue);
            }
        }
    }
}
