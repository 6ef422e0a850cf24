/*
 * Zero-argument callback whose action is chosen by selector, each acting on the captured
 * MutableBooleanState. 0 to 3 show, hide, dismiss or cancel the date picker, and 4 to 7 do the
 * same for the time picker. 8 and 9 open the source type or data type sheet, and any other value
 * clears the sheet.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import app.dispatch6.MutableBooleanState;

public final class SelectorFunction0 implements kotlin.jvm.functions.Function0 {
    // Chooses which lambda body invoke runs
    public final int selector;
    public final MutableBooleanState state;

    public SelectorFunction0(MutableBooleanState mutableBooleanState, int i) {
        this.selector = i;
        this.state = mutableBooleanState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Date and time cases keep the same order (show, hide, dismiss, cancel), so each time
        // picker case is the date picker case plus 4. For example, hide date picker is 1 and hide
        // time picker is 5.
        switch (this.selector) {
            case 0:
                return DateTimePickerViewKt.showDatePicker(this.state);
            case 1:
                return DateTimePickerViewKt.hideDatePicker(this.state);
            case 2:
                return DateTimePickerViewKt.dismissDatePicker(this.state);
            case 3:
                return DateTimePickerViewKt.cancelDatePicker(this.state);
            case 4:
                return DateTimePickerViewKt.showTimePicker(this.state);
            case 5:
                return DateTimePickerViewKt.hideTimePicker(this.state);
            case 6:
                return DateTimePickerViewKt.dismissTimePicker(this.state);
            case 7:
                return DateTimePickerViewKt.cancelTimePicker(this.state);
            case 8:
                return PenInsulinDawnTestViewKt.showSourceTypeSheet(this.state);
            case 9:
                return PenInsulinDawnTestViewKt.showDataTypeSheet(this.state);
            // Every value outside 0 to 9, including 10 and negatives, reaches clearSheet.
            default:
                return PenInsulinDawnTestViewKt.clearSheet(this.state);
        }
    }
}
