/*
 * Routes NumberPicker value changes to one of two static handlers on DoublePickerKeyBoard, chosen
 * by variant. Variant 0 goes to onLeftWheelValueChanged and any other value goes to
 * onRightWheelValueChanged. The picker and both values are passed through unchanged, along with
 * the held keyboard.
 */
package com.meldalio.logbook.features.editentry.customkeyboards;

import android.widget.NumberPicker;

public final class DoublePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int variant;
    public final DoublePickerKeyBoard board;

    public DoublePickerValueListener(DoublePickerKeyBoard doublePickerKeyBoard, int i) {
        this.variant = i;
        this.board = doublePickerKeyBoard;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        int i3 = this.variant;
        DoublePickerKeyBoard doublePickerKeyBoard = this.board;
        switch (i3) {
            case 0:
                DoublePickerKeyBoard.onLeftWheelValueChanged(doublePickerKeyBoard, numberPicker, i, i2);
                return;
            default:
                DoublePickerKeyBoard.onRightWheelValueChanged(doublePickerKeyBoard, numberPicker, i, i2);
                return;
        }
    }
}
