/*
 * Wraps one of two static ResetPasswordCoordinator handlers as a Function1, passing along the
 * stored coordinator and text; the int given at construction picks the handler.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class CoordinatorCallback implements Function1 {
    public final int classId;
    public final ResetPasswordCoordinator coordinator;
    public final String text;

    public CoordinatorCallback(ResetPasswordCoordinator resetPasswordCoordinator, String str, int i) {
        this.classId = i;
        this.coordinator = resetPasswordCoordinator;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // classId selects which of the merged lambdas this instance runs
        switch (this.classId) {
            case 0:
                return ResetPasswordCoordinator.configureAlertDialog(this.coordinator, this.text, (AlertDialogData) obj);
            // Every classId other than 0 takes this branch, not just 1, and the argument is cast
            // to String, so an argument of the wrong type throws ClassCastException.
            default:
                return ResetPasswordCoordinator.handleText(this.coordinator, this.text, (String) obj);
        }
    }
}
