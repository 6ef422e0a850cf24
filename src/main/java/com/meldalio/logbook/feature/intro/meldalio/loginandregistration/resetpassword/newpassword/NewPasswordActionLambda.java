/*
 * Function1 with no captured state that sends its argument either to
 * NewPasswordPreviewParameterProvider's alert-dialog configuration or to
 * NewPasswordViewKt.onAction, depending on the int it was built with.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class NewPasswordActionLambda implements Function1 {
    public final int classId;

    public NewPasswordActionLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // classId selects which of the merged lambdas this instance runs
        switch (this.classId) {
            case 0:
                return NewPasswordPreviewParameterProvider.configureAlertDialog((AlertDialogData) obj);
            // Any classId except 0 takes this path, and the argument is cast to
            // NewPasswordViewModel.Action.
            default:
                return NewPasswordViewKt.onAction((NewPasswordViewModel.Action) obj);
        }
    }
}
