/*
 * Adapts an alert-dialog callback into a one-argument function. It forwards the dialog data,
 * together with the stored activity and instant, to one of three EditEntryActivity handlers. The
 * kind fixed at construction picks the handler on every invoke. Each branch casts the argument to
 * AlertDialogData, so any other argument type throws ClassCastException.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

public final class EditEntryAlertHandler implements Function1 {
    /**
     * Kind 0 picks the pen-connected dialog handler and 1 the injection-delivered one. Every other
     * value goes to the smart-guide transition handler.
     */
    public final int kind;
    public final EditEntryActivity activity;
    public final Instant instant;

    public EditEntryAlertHandler(EditEntryActivity editEntryActivity, Instant instant, int i) {
        this.kind = i;
        this.activity = editEntryActivity;
        this.instant = instant;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AlertDialogData alertDialogData = (AlertDialogData) obj;
                return EditEntryActivity.showPenConnectedDialog$lambda$129(this.activity, this.instant, alertDialogData);
            case 1:
                AlertDialogData alertDialogData2 = (AlertDialogData) obj;
                return EditEntryActivity.showInjectionDeliveredDialog$lambda$130(this.activity, this.instant, alertDialogData2);
            // Any kind other than 0 or 1, negative values included, lands here.
            default:
                AlertDialogData alertDialogData3 = (AlertDialogData) obj;
                return EditEntryActivity.onSmartGuideTransitionedDialogShown$lambda$129(this.activity, this.instant, alertDialogData3);
        }
    }
}
