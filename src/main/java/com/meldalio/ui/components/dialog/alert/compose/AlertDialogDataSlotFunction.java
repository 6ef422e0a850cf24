/*
 * Wraps five dialog callbacks as a no-argument Function0. An instance keeps the dialog data and a
 * kind, and invoke passes that data to the MeldaLioAlertDialogKt function the kind selects.
 */
package com.meldalio.ui.components.dialog.alert.compose;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function0;

// Runs the dialog callback selected by kind for the given dialog data.
public final class AlertDialogDataSlotFunction implements Function0 {
    public final int kind;
    public final AlertDialogData data;

    public AlertDialogDataSlotFunction(AlertDialogData data, int i) {
        this.kind = i;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        int i = this.kind;
        AlertDialogData data = this.data;
        // Kinds 0 to 3 map to confirm, cancel, dismiss and close in that order; every other value,
        // for example 4 or 12, runs toggleAction.
        switch (i) {
            case 0:
                result = MeldaLioAlertDialogKt.confirmAction(data);
                break;
            case 1:
                result = MeldaLioAlertDialogKt.cancelAction(data);
                break;
            case 2:
                result = MeldaLioAlertDialogKt.dismissAction(data);
                break;
            case 3:
                result = MeldaLioAlertDialogKt.closeAction(data);
                break;
            default:
                result = MeldaLioAlertDialogKt.toggleAction(data);
                break;
        }
        return result;
    }
}
