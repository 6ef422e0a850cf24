/*
 * Routes one argument to a handler picked by the constructor id: id 0 sends an AlertDialogData to
 * buildErrorDialog, id 1 sends it to buildAlertDialog, and any other id sends a
 * LoginViewModel.Action to onPreviewAction.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class LoginPreviewAlertHandler implements Function1 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int lambdaId;

    public LoginPreviewAlertHandler(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch casts to its own type, so pairing an id with the wrong kind of argument
        // throws ClassCastException.
        switch (lambdaId) {
            case 0:
                return LoginPreviewParameterProvider.buildErrorDialog((AlertDialogData) value);
            case 1:
                return LoginPreviewParameterProvider.buildAlertDialog((AlertDialogData) value);
            default:
                return LoginViewKt.onPreviewAction((LoginViewModel.Action) value);
        }
    }
}
