/*
 * Captures one q_2 and routes it to one of three tag-item lambda bodies chosen by variant. For
 * variants 0 and 1 the single argument is cast to c_2, and for every other variant it is cast to
 * d_2.
 */
package com.meldalio.logbook.features.editentry.foodtype;

import kotlin.jvm.functions.Function1;

import ui.modifiers.d_2;

import e2.q_2;

import g2.c_2;

public final class FoodTypeTagItemFunction implements Function1 {
    public final int variant;
    public final q_2 captured;

    public FoodTypeTagItemFunction(q_2 captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any variant other than 0 or 1 takes the d_2 route, so passing a c_2 to such an instance
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                return FoodTypeEntryKt.TagsSelectedPreview$lambda$20$lambda$17$lambda$16(this.captured, (c_2) obj);
            case 1:
                return FoodTypeTagItemKt.FoodTypeTagItem$lambda$3$lambda$2$lambda$1(this.captured, (c_2) obj);
            default:
                return FoodTypeTagItemKt.FoodTypeTagItem$lambda$5$lambda$4$lambda$3(this.captured, (d_2) obj);
        }
    }
}
