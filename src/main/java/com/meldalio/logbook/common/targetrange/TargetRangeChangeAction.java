/*
 * Wraps one of two change handlers as a two-argument Kotlin function. Kind 0 passes a
 * GlucoseConcentration and a flag to onConcentrationChanged. Any other kind passes a
 * MeasurementRange and a flag to onRangeChanged, and both use the callback captured at
 * construction.
 */
package com.meldalio.logbook.common.targetrange;

import kotlin.jvm.functions.Function1;

import com.meldalio.measurement.MeasurementRange;
import com.meldalio.measurement.glucose.GlucoseConcentration;

import kotlin.jvm.functions.Function2;

public final class TargetRangeChangeAction implements Function2 {
    public final int kind;
    public final Function1 callback;

    public TargetRangeChangeAction(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GlucoseConcentration glucoseConcentration = (GlucoseConcentration) obj;
                // Unboxing obj2 throws NullPointerException if it is null and ClassCastException
                // if it is not a Boolean; the same holds in the other branch.
                boolean booleanValue = (Boolean) obj2;
                return BindTargetRangeExternalEffectsKt$BindTargetRangeExternalEffects$1$1$1.onConcentrationChanged(this.callback, glucoseConcentration, booleanValue);
            default:
                MeasurementRange measurementRange = (MeasurementRange) obj;
                boolean booleanValue2 = (Boolean) obj2;
                return BindTargetRangeExternalEffectsKt$BindTargetRangeExternalEffects$1$1$1.onRangeChanged(this.callback, measurementRange, booleanValue2);
        }
    }
}
