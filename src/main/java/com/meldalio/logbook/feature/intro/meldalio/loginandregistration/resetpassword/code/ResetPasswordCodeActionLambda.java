/*
 * Function1 with no captured state that routes its argument to either the preview provider's
 * alert-dialog configuration or the view's onAction handler, chosen by the constructor int.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class ResetPasswordCodeActionLambda implements Function1 {
    public final int classId;

    public ResetPasswordCodeActionLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // classId selects which of the merged lambdas this instance runs
        switch (this.classId) {
            case 0:
                return RestPasswordCodePreviewParameterProvider.configureAlertDialog((AlertDialogData) obj);
            // Every classId except 0 lands here, and the argument must be a
            // ResetPasswordCodeViewModel.Action.
            default:
                return ResetPasswordCodeViewKt.onAction((ResetPasswordCodeViewModel.Action) obj);
        }
    }
}
