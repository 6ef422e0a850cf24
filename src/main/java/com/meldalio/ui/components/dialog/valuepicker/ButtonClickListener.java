/*
 * A single click listener serves both buttons of the value picker dialog. listenerKind chooses
 * which static handler of ValuePickerDialogFragment gets the click, and the stored fragment, data
 * and button are passed along with the clicked view.
 */
package com.meldalio.ui.components.dialog.valuepicker;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    // 0 handles the secondary button, anything else the primary button
    public final int listenerKind;
    public final ValuePickerDialogFragment fragment;
    public final ValuePickerData.Button it;
    public final ValuePickerData valuePickerData;

    public ButtonClickListener(ValuePickerDialogFragment valuePickerDialogFragment, ValuePickerData valuePickerData, ValuePickerData.Button button, int listenerKind) {
        this.listenerKind = listenerKind;
        this.fragment = valuePickerDialogFragment;
        this.valuePickerData = valuePickerData;
        this.it = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only exactly 0 goes to the secondary handler; 1, -1 or any other value goes to the
        // primary one.
        switch (this.listenerKind) {
            case 0:
                ValuePickerDialogFragment.onSecondaryButtonClick(this.fragment, this.valuePickerData, this.it, view);
                return;
            default:
                ValuePickerDialogFragment.onPrimaryButtonClick(this.fragment, this.valuePickerData, this.it, view);
                return;
        }
    }
}
