/*
 * Adapts four dialog result lambdas of SettingsPersonalDialogsKt to one Kotlin Function1 class,
 * each forwarding the dialog's result together with the stored callback.
 */
package com.meldalio.logbook.feature.settings.account;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

/** Passes a dialog result to the given callback, selected by {@code index}. */
public final class SettingsPersonalDialogCallback implements Function1 {
    public final int index;
    public final Function1 callback;

    public SettingsPersonalDialogCallback(Function1 callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                return SettingsPersonalDialogsKt.showFirstNameDialog$lambda$5(this.callback, (CharSequence) obj);
            case 1:
                // Index 1 unboxes the result as an Integer, so a null result throws
                // NullPointerException and a non-Integer throws ClassCastException. The other
                // branches only cast, so null reaches them unchanged.
                return SettingsPersonalDialogsKt.showGenderSelectionDialog$lambda$16(this.callback, ((Integer) obj).intValue());
            case 2:
                return SettingsPersonalDialogsKt.showLastNameDialog$lambda$8(this.callback, (CharSequence) obj);
            default:
                return SettingsPersonalDialogsKt.showDateOfBirthDialog$lambda$13(this.callback, (LocalDate) obj);
        }
    }
}
