/*
 * Pairs an activity with a fixed Instant so that a dialog callback can open a picker for that
 * moment. Id 0 shows the date dialog, 1 the time dialog and any other id the combined date-time
 * dialog. Each receives the same stored instant plus the AlertDialogData passed to invoke.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.time.Instant;
import kotlin.jvm.functions.Function1;

public final class EditEntryInstantCallback implements Function1 {
    public final int id;
    public final EditEntryActivity activity;
    /**
     * Set once at construction, so every invoke uses this same value instead of reading the
     * current time.
     */
    public final Instant instant;

    public EditEntryInstantCallback(EditEntryActivity editEntryActivity, Instant instant, int i) {
        this.id = i;
        this.activity = editEntryActivity;
        this.instant = instant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return EditEntryActivity.showDateDialog(this.activity, this.instant, (AlertDialogData) obj);
            case 1:
                return EditEntryActivity.showTimeDialog(this.activity, this.instant, (AlertDialogData) obj);
            default:
                return EditEntryActivity.showDateTimeDialog(this.activity, this.instant, (AlertDialogData) obj);
        }
    }
}
