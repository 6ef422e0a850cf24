/*
 * Wraps one of two single-argument callbacks used when binding external effects, chosen by
 * classId. A value of 0 builds the success dialog for the captured fragment; any other value shows
 * the change-password error message for the captured external effect. In both cases the argument
 * is the AlertDialogData.
 */
package com.meldalio.logbook.feature.changepassword.meldalio;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class BindExternalEffectsConsumer implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final Object captured;

    public BindExternalEffectsConsumer(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                return MeldaLioChangePasswordFragment$bindExternalEffects$1.buildSuccessDialog((MeldaLioChangePasswordFragment) obj2, (AlertDialogData) obj);
            default:
                return MeldaLioChangePasswordFragment$bindExternalEffects$1.showChangePasswordErrorMessage((MeldaLioChangePasswordViewModel.ExternalEffect) obj2, (AlertDialogData) obj);
        }
    }
}
