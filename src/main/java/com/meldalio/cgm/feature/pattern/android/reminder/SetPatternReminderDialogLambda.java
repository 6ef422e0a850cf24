/*
 * Wraps five fragment callbacks in one Function1 class, choosing the static
 * SetPatternReminderFragment method by the index given at construction. Index 0 and any index
 * outside 0 to 3 both configure an alert dialog. Index 1 handles a y_2 callback, 2 a selected
 * number and 3 a selected date.
 */
package com.meldalio.cgm.feature.pattern.android.reminder;

import kotlin.jvm.functions.Function1;

import c.y_2;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.time.LocalDate;

public final class SetPatternReminderDialogLambda implements Function1 {

    public final int functionIndex;
    public final SetPatternReminderFragment fragment;

    public SetPatternReminderDialogLambda(SetPatternReminderFragment instance, int i) {
        this.functionIndex = i;
        this.fragment = instance;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionIndex) {
            case 0:
                return SetPatternReminderFragment.configureAlertDialog(this.fragment, (AlertDialogData) obj);
            case 1:
                return SetPatternReminderFragment.onCallbackInvoked(this.fragment, (y_2) obj);
            case 2:
                // The argument must be a boxed Integer; a null here throws NullPointerException on
                // unboxing.
                return SetPatternReminderFragment.onNumberSelected(this.fragment, ((Integer) obj).intValue());
            case 3:
                return SetPatternReminderFragment.onDateSelected(this.fragment, (LocalDate) obj);
            default:
                return SetPatternReminderFragment.configureSecondAlertDialog(this.fragment, (AlertDialogData) obj);
        }
    }
}
