/*
 * Turns a stored target and an integer kind into one Kotlin one-argument callback. When called, it
 * hands the target and the incoming value to one of two static helpers on LogEntryDetailFragment
 * and returns that helper's result.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import com.meldalio.logbook.common.editentry.navigation.EditEntryResult;
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class LogEntryDetailDialogHandler implements Function1 {
    public final int kind;
    public final Object target;

    public LogEntryDetailDialogHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 0 is tested for, so every other value, negatives included, takes the
        // edit-result branch and needs a LogEntryDetailFragment target.
        switch (this.kind) {
            case 0:
                return LogEntryDetailFragment.buildIntegrityErrorDialog((DeleteLogEntryUseCase.ExternalEffect.ShowIntegrityError) this.target, (AlertDialogData) value);
            default:
                return LogEntryDetailFragment.onEditEntryResult((LogEntryDetailFragment) this.target, (EditEntryResult) value);
        }
    }
}
