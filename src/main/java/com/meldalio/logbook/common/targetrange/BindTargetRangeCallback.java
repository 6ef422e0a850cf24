/*
 * Adapts a one-argument callback into a two-argument function whose second argument is a Boolean,
 * and forwards each call to one of two target-range lambdas chosen by variant.
 */
package com.meldalio.logbook.common.targetrange;

import com.meldalio.measurement.MeasurementRange;
import com.meldalio.measurement.glucose.GlucoseConcentration;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class BindTargetRangeCallback implements Function2 {
    // 0 handles a glucose concentration, any other value a measurement range
    public final int variant;
    public final Function1 callback;

    public BindTargetRangeCallback(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed, so a null there throws NullPointerException. The first
        // argument is cast to GlucoseConcentration or MeasurementRange according to variant, and a
        // mismatch throws ClassCastException.
        return this.variant != 0 ? BindTargetRangeExternalEffectsKt$BindTargetRangeExternalEffects$1$1$1.invoke$lambda$1(this.callback, (MeasurementRange) obj, ((Boolean) obj2).booleanValue()) : BindTargetRangeExternalEffectsKt$BindTargetRangeExternalEffects$1$1$1.invoke$lambda$0(this.callback, (GlucoseConcentration) obj, ((Boolean) obj2).booleanValue());
    }
}
