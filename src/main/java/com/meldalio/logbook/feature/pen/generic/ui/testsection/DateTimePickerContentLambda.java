/*
 * Renders the body of a time or date picker as a Function3 whose first argument is the picked
 * value, followed by the Composer and the changed mask. The captured date-time, change callback
 * and MutableState are shared by both variants. Index 0 treats the value as a LocalTime, and any
 * other index treats it as a LocalDate.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;

/* Composable picker content; the index selects the time or the date variant. */
public final class DateTimePickerContentLambda implements Function3 {
    public final int index;
    public final ZonedDateTime dateTime;
    public final Function1 onDateTimeChanged;
    public final MutableState state;

    public DateTimePickerContentLambda(ZonedDateTime dateTime, Function1 onDateTimeChanged, MutableState state, int index) {
        this.index = index;
        this.dateTime = dateTime;
        this.onDateTimeChanged = onDateTimeChanged;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Object composerArgument, Object changedArgument) {
        switch (this.index) {
            case 0:
                {
                    // Works only when the caller passes a LocalTime; a LocalDate here throws
                    // ClassCastException, as does a LocalTime in the default branch.
                    LocalTime time = (LocalTime) value;
                    Composer composer = (Composer) composerArgument;
                    int changed = (Integer) changedArgument;
                    return DateTimePickerViewKt.timePickerContent(this.dateTime, this.onDateTimeChanged, this.state, time, composer, changed);
                }
            default:
                {
                    LocalDate date = (LocalDate) value;
                    Composer composer = (Composer) composerArgument;
                    int changed = (Integer) changedArgument;
                    return DateTimePickerViewKt.datePickerContent(this.dateTime, this.onDateTimeChanged, this.state, date, composer, changed);
                }
        }
    }
}
