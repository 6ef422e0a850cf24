/*
 * Forwards NumberPicker value changes to a static handler on one of two picker view types, chosen
 * by listenerKind, passing the picker and its old and new values.
 */
package com.meldalio.ui.components.dialog.valuepicker;

import android.view.ViewGroup;
import android.widget.NumberPicker;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    // 0 forwards to a RangePickerView, anything else to a ValuePickerView
    public final int listenerKind;
    /**
     * Must be a RangePickerView when listenerKind is 0 and a ValuePickerView otherwise; a mismatch
     * fails the cast in onValueChange with ClassCastException.
     */
    public final ViewGroup pickerView;

    public PickerValueChangeListener(ViewGroup viewGroup, int listenerKind) {
        this.listenerKind = listenerKind;
        this.pickerView = viewGroup;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.listenerKind) {
            case 0:
                RangePickerView.onPickerValueChanged((RangePickerView) this.pickerView, numberPicker, oldVal, newVal);
                return;
            default:
                ValuePickerView.handleValueChange((ValuePickerView) this.pickerView, numberPicker, oldVal, newVal);
                return;
        }
    }
}
