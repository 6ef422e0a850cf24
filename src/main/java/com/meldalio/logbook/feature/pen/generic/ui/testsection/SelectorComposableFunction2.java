/*
 * Picks between two dialog composables that share one MutableBooleanState. Selector 0 renders
 * DateTimePickerViewKt.datePickerDialog and any other value renders timePickerDialog. Both get the
 * state plus the Composer and int that invoke receives.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import app.dispatch6.MutableBooleanState;

import kotlin.jvm.functions.Function2;

public final class SelectorComposableFunction2 implements Function2 {
    // Chooses which lambda body invoke runs
    public final int selector;
    /**
     * The same state reference goes to whichever dialog runs, so both dialogs built from one
     * instance act on the same object.
     */
    public final MutableBooleanState state;

    /**
     * Selector is the second argument; for example, (state, 1) builds the time picker dialog
     * caller.
     */
    public SelectorComposableFunction2(MutableBooleanState mutableBooleanState, int i) {
        this.selector = i;
        this.state = mutableBooleanState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                return DateTimePickerViewKt.datePickerDialog(this.state, composer, i);
            default:
                Composer composer2 = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return DateTimePickerViewKt.timePickerDialog(this.state, composer2, i2);
        }
    }
}
