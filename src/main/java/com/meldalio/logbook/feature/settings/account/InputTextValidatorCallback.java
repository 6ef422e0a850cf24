/*
 * Wraps a Validator and an index into a Kotlin one-argument function that a text input dialog can
 * call with its validator scope. It forwards both to the first name or last name lambda in
 * SettingsPersonalDialogsKt.
 */
package com.meldalio.logbook.feature.settings.account;

import com.meldalio.logbook.common.validation.Validator;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

/** Applies the validator to a name input, selected by {@code index}. */
public final class InputTextValidatorCallback implements Function1 {
    public final int index;
    public final Validator validator;

    public InputTextValidatorCallback(Validator validator, int i) {
        this.index = i;
        this.validator = validator;
    }

    @Override
    public final Object invoke(Object obj) {
        TextInputDialogBuilderScope.InputTextValidatorScope scope = (TextInputDialogBuilderScope.InputTextValidatorScope) obj;
        // Only 0 picks the first name; any other value, such as 1 or -1, falls to the last name
        // lambda.
        switch (index) {
            case 0:
                return SettingsPersonalDialogsKt.configureFirstNameDialog$lambda$2$lambda$1(this.validator, scope);
            default:
                return SettingsPersonalDialogsKt.configureLastNameDialog$lambda$8$lambda$7(this.validator, scope);
        }
    }
}
