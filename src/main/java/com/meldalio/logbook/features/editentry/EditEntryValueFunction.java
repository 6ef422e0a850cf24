/*
 * Provides three one-argument callbacks. Kind 0 handles an alert dialog action on
 * PreviousInjectionsActivity. Kind 1 formats an Integer with a stored NumberFormat. Any other kind
 * formats an Integer as minutes through a TempBasalRatePicker.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.text.NumberFormat;

import kotlin.jvm.functions.Function1;

public final class EditEntryValueFunction implements Function1 {
    public final int kind;
    /**
     * Holds a PreviousInjectionsActivity, a NumberFormat or a TempBasalRatePicker, matching kinds
     * 0, 1 and the rest in that order.
     */
    public final Object target;

    public EditEntryValueFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AlertDialogData alertDialogData = (AlertDialogData) obj;
                return PreviousInjectionsActivity.onAlertDialogAction((PreviousInjectionsActivity) this.target, alertDialogData);
            case 1:
                return TempBasalRatePicker.formatNumeral$lambda$12((NumberFormat) this.target, (Integer) obj);
            default:
                return TempBasalRatePicker.formatMinutes$lambda$11((TempBasalRatePicker) this.target, (Integer) obj);
        }
    }
}
