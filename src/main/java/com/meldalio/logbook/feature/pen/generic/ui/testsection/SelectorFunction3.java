/*
 * Three-argument function that renders picker content from a captured time, callback and
 * MutableBooleanState. Selector 0 reads its first argument as a LocalTime and renders
 * DateTimePickerViewKt.timePickerContent. Any other value reads it as a LocalDate and renders
 * datePickerContent. The second and third arguments, a Composer and an int, are forwarded last.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import app.dispatch6.MutableBooleanState;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;

public final class SelectorFunction3 implements Function3 {
    // Chooses which lambda body invoke runs
    public final int selector;
    public final ZonedDateTime time;
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableBooleanState state;

    /**
     * Both bodies share these three captured values; only the meaning of invoke's first argument
     * changes with selector.
     */
    public SelectorFunction3(ZonedDateTime zonedDateTime, kotlin.jvm.functions.Function1 function1, MutableBooleanState mutableBooleanState, int i) {
        this.selector = i;
        this.time = zonedDateTime;
        this.callback = function1;
        this.state = mutableBooleanState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                // If the first argument does not fit the selector, for example a LocalDate with
                // selector 0, this cast throws.
                LocalTime localTime = (LocalTime) obj;
                Composer composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                return DateTimePickerViewKt.timePickerContent(this.time, this.callback, this.state, localTime, composer, i);
            default:
                LocalDate localDate = (LocalDate) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                return DateTimePickerViewKt.datePickerContent(this.time, this.callback, this.state, localDate, composer2, i2);
        }
    }
}
