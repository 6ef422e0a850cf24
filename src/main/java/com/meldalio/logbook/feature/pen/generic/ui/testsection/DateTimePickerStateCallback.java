/*
 * Exposes eleven no-argument actions on one captured MutableState as a Function0. Indexes 0 to 7
 * show, hide, confirm or dismiss the date and time pickers, and the remaining indexes act on a
 * sheet of the test view. Every branch uses the same state holder, so the index given at
 * construction alone decides which picker or sheet is affected.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/* No-argument callback on a captured state holder; the index selects which lambda body runs. */
public final class DateTimePickerStateCallback implements Function0 {
    public final int index;
    public final MutableState state;

    public DateTimePickerStateCallback(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DateTimePickerViewKt.showDatePicker(this.state);
            case 1:
                return DateTimePickerViewKt.hideDatePicker(this.state);
            case 2:
                return DateTimePickerViewKt.confirmDatePicker(this.state);
            case 3:
                return DateTimePickerViewKt.dismissDatePicker(this.state);
            case 4:
                return DateTimePickerViewKt.showTimePicker(this.state);
            case 5:
                return DateTimePickerViewKt.hideTimePicker(this.state);
            case 6:
                return DateTimePickerViewKt.confirmTimePicker(this.state);
            case 7:
                return DateTimePickerViewKt.dismissTimePicker(this.state);
            case 8:
                return PenInsulinDawnTestViewKt.showSheet(this.state);
            case 9:
                return PenInsulinDawnTestViewKt.hideSheet(this.state);
            // Catches index 10 and any larger or negative value, so an out-of-range index toggles
            // the sheet instead of failing.
            default:
                return PenInsulinDawnTestViewKt.toggleSheet(this.state);
        }
    }
}
