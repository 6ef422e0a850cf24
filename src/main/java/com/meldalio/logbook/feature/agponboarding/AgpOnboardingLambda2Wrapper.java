/*
 * Adapts a stored lambda to Function2, with kind choosing the behavior at invoke time. Kind 0
 * passes the composer and the incoming Integer to AgpOnboardingViewKt.restartContent. Any other
 * kind calls TimePickerComposables.showTimePicker instead.
 */
package com.meldalio.logbook.feature.agponboarding;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dispatch6.ComposerUtils;

import timepicker.TimePickerComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AgpOnboardingLambda2Wrapper implements Function2 {
    public final Function2 content;
    public final int changed;
    public final int kind;

    /**
     * The argument order is changed, kind, lambda, which differs from the field order.
     */
    public AgpOnboardingLambda2Wrapper(int changed, int kind, Function2 function2) {
        this.kind = kind;
        this.content = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException if the second argument is null.
                    int intValue = integer;
                    return AgpOnboardingViewKt.restartContent(content, changed, composer, intValue);
                }
            default:
                {
                    // Ignores the incoming Integer and ORs 1 into the stored value, so changed = 6
                    // reaches updateChangedFlags as 7.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TimePickerComposables.showTimePicker(content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
