/*
 * Wraps a dialog Validation as a Kotlin Function1 over a SpringButton, so the same rule can be
 * applied to whichever button is passed in. kind 0 calls applyPrimaryButtonValidation and any
 * other value calls applySecondaryButtonValidation. Unlike the button callback, it keeps no
 * fragment reference, only the Validation.
 */
package com.meldalio.ui.components.dialog.textinput;

import com.meldalio.resources.styles.button.SpringButton;

import kotlin.jvm.functions.Function1;

public final class TextInputValidationCallback implements Function1 {

    // Selects which fragment callback is invoked
    public final int kind;
    public final TextInputDialogData.Validation validation;

    public TextInputValidationCallback(TextInputDialogData.Validation validationVar, int i) {
        kind = i;
        validation = validationVar;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return TextInputDialogFragment.applyPrimaryButtonValidation(validation, (SpringButton) obj);
            default:
                return TextInputDialogFragment.applySecondaryButtonValidation(validation, (SpringButton) obj);
        }
    }
}
