/*
 * A single-argument function whose id picks one of three targets: alert-dialog preview content,
 * ignoreAction for a choose-password Action, or isConsentsValid for a Consents value. The argument
 * is cast to the type the target expects, and the target's result is returned.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class ChoosePasswordDispatchFunction implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;

    public ChoosePasswordDispatchFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                return ChoosePasswordPreviewParameterProvider.alertDialogContent((AlertDialogData) argument);
            case 1:
                return ChoosePasswordViewKt.ignoreAction((ChoosePasswordViewModel.Action) argument);
            // Every id except 0 and 1 reaches the consents check.
            default:
                return ChoosePasswordViewModel.isConsentsValid((ChoosePasswordViewModel.State.Consents) argument);
        }
    }
}
