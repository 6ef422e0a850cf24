/*
 * Wraps a focus-and-show-keyboard request on a TextInputEditText as a Runnable. kind 0 delegates
 * to the TextInputDialogFragment helper and any other value to the EditTimeBlockFragment helper,
 * so one class serves both screens. The text field is held by reference until run executes.
 */
package com.meldalio.ui.components.dialog.textinput;

import com.google.android.material.textfield.TextInputEditText;
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockFragment;

public final class TextInputShowKeyboardRunnable implements Runnable {

    // Selects which fragment handles the text field
    public final int kind;
    public final TextInputEditText text;

    public TextInputShowKeyboardRunnable(TextInputEditText textInputEditText, int i) {
        kind = i;
        text = textInputEditText;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TextInputDialogFragment.focusAndShowKeyboard(text);
                return;
            default:
                EditTimeBlockFragment.focusAndShowKeyboard(text);
                return;
        }
    }
}
