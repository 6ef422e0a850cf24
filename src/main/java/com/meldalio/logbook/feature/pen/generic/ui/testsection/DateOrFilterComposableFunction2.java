/*
 * Implements a two-argument function whose body is picked by selector. 0 renders
 * DateTimePickerViewKt.dateTimeInputField, and any other value renders
 * QueryModifiedSinceFilterViewKt.changeIndexInputDialogWrapper. Both get the same captured text,
 * change callback, value provider and count, followed by the Composer and int passed to invoke.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function2;

public final class DateOrFilterComposableFunction2 implements Function2 {
    // Chooses which lambda body invoke runs
    public final int selector;
    /**
     * count is forwarded as the fourth argument of either target; its meaning belongs to those
     * targets.
     */
    public final int count;
    public final String text;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 valueProvider;

    /**
     * The last int becomes selector and the one before it becomes count, so swapping them picks
     * the wrong body. Example: (text, f1, f0, 5, 0) gives count 5 and the date-time input field.
     */
    public DateOrFilterComposableFunction2(String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.selector = i2;
        this.text = str;
        this.onValueChange = function1;
        this.valueProvider = function0;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any selector other than 0, negative values included, falls to default.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be an Integer; a null or another type throws at the cast or the
                // unboxing.
                int i = ((Integer) obj2).intValue();
                return DateTimePickerViewKt.dateTimeInputField(this.text, this.onValueChange, this.valueProvider, this.count, composer, i);
            default:
                Composer composer2 = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return QueryModifiedSinceFilterViewKt.changeIndexInputDialogWrapper(this.text, this.onValueChange, this.valueProvider, this.count, composer2, i2);
        }
    }
}
