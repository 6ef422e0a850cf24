/*
 * Wraps a captured target object and an integer id as a Kotlin one-argument function. invoke casts
 * the target and the incoming argument to the types the chosen static helper expects, then
 * forwards both. The helpers live on EditEntryActivity, EditEntryCoordinator and
 * PreviousInjectionsActivity.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.text.NumberFormat;
import kotlin.jvm.functions.Function1;

public final class EditEntryFunction1 implements Function1 {
    public final int id;
    /**
     * Its runtime type must match the cast in the id's branch, for example a NumberFormat for id
     * 0. A mismatch only shows up as a ClassCastException when invoke runs.
     */
    public final Object target;

    public EditEntryFunction1(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return EditEntryActivity.formatNumber((NumberFormat) obj2, (Integer) obj);
            case 1:
                return EditEntryActivity.formatDuration((DurationFormatter) obj2, (Integer) obj);
            case 2:
                return EditEntryActivity.buildAlertDialog((String) obj2, (AlertDialogData) obj);
            case 3:
                return EditEntryCoordinator.wrapPhotoIdCallback((Function1) obj2, (String) obj);
            // Every id other than 0 to 3 ends up here and needs a PreviousInjectionsActivity
            // target.
            default:
                return PreviousInjectionsActivity.buildDismissDialog((PreviousInjectionsActivity) obj2, (AlertDialogData) obj);
        }
    }
}
