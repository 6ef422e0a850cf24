/*
 * Supplies the content body of either the date button (index 0) or the time button (any other
 * index) as a Function2 that takes a Composer and a changed mask; both variants share one captured
 * MutableState.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/* Composable content on a captured state holder; the index selects which lambda body runs. */
public final class DateTimePickerComposable implements Function2 {
    public final int index;
    public final MutableState state;

    public DateTimePickerComposable(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        // The changed mask arrives boxed as an Integer and is unboxed here, so a null throws
        // before either branch runs.
        int changed = (Integer) changedArgument;
        switch (this.index) {
            case 0:
                return DateTimePickerViewKt.dateButtonContent(this.state, composer, changed);
            default:
                return DateTimePickerViewKt.timeButtonContent(this.state, composer, changed);
        }
    }
}
