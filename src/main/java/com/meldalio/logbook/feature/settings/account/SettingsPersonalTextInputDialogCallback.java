/*
 * Supplies the builder function for three text input dialogs. The stored text, validator and
 * callback go unchanged to a configure lambda, together with the argument cast to
 * TextInputDialogBuilderScope.
 */
package com.meldalio.logbook.feature.settings.account;

import com.meldalio.logbook.common.validation.Validator;
import com.meldalio.logbook.feature.settings.general.SettingsGeneralDialogsKt;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

/** Configures one of the text input dialogs, selected by {@code index}. */
public final class SettingsPersonalTextInputDialogCallback implements Function1 {
    public final int index;
    public final CharSequence text;
    public final Validator validator;
    public final Function1 callback;

    public SettingsPersonalTextInputDialogCallback(CharSequence charSequence, Validator validator, Function1 callback, int i) {
        this.index = i;
        this.text = charSequence;
        this.validator = validator;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 selects the last name dialog and 1 the first name dialog, the reverse of
        // InputTextValidatorCallback, where 0 means first name. Any other value builds the monster
        // name dialog from SettingsGeneralDialogsKt.
        switch (index) {
            case 0:
                return SettingsPersonalDialogsKt.configureLastNameDialog$lambda$11(this.text, this.validator, this.callback, (TextInputDialogBuilderScope) obj);
            case 1:
                return SettingsPersonalDialogsKt.configureFirstNameDialog$lambda$5(this.text, this.validator, this.callback, (TextInputDialogBuilderScope) obj);
            default:
                return SettingsGeneralDialogsKt.buildMonsterNameDialog$lambda$3(this.text, this.validator, this.callback, (TextInputDialogBuilderScope) obj);
        }
    }
}
