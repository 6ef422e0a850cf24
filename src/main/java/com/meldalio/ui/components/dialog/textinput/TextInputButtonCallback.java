/*
 * Adapts the text-input dialog's button setup into a Kotlin Function1 that receives a
 * SpringButton, with the fragment and dialog data fixed at construction. kind 0 applies the
 * primary button settings from the data, and every other value applies the secondary ones.
 */
package com.meldalio.ui.components.dialog.textinput;

import com.meldalio.resources.styles.button.SpringButton;

import kotlin.jvm.functions.Function1;

public final class TextInputButtonCallback implements Function1 {

    // Selects which fragment callback is invoked
    public final int kind;
    public final TextInputDialogFragment fragment;
    public final TextInputDialogData data;

    public TextInputButtonCallback(TextInputDialogFragment textInputDialogFragment, TextInputDialogData textInputDialogData, int i) {
        kind = i;
        fragment = textInputDialogFragment;
        data = textInputDialogData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument must be a SpringButton, or the cast throws ClassCastException.
                return TextInputDialogFragment.applyPrimaryButtonFromData(fragment, data, (SpringButton) obj);
            default:
                return TextInputDialogFragment.applySecondaryButtonFromData(fragment, data, (SpringButton) obj);
        }
    }
}
