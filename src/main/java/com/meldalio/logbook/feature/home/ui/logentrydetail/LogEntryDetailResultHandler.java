/*
 * Handles one argument as a Function1 chosen by kind. Kind 0 combines a ShowIntegrityError effect,
 * held as target, with the incoming AlertDialogData to configure the integrity error dialog. Any
 * other kind passes an EditEntryResult to the held LogEntryDetailFragment.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.editentry.navigation.EditEntryResult;
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

public final class LogEntryDetailResultHandler implements Function1 {
    public final int kind;
    public final Object target;

    public LogEntryDetailResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        Object obj = this.target;
        // The stored target and the invoke argument play different roles for each kind, so both
        // casts throw ClassCastException if kind does not match what was stored.
        switch (i) {
            case 0:
                return LogEntryDetailFragment.configureIntegrityErrorDialog((DeleteLogEntryUseCase.ExternalEffect.ShowIntegrityError) obj, (AlertDialogData) p1);
            default:
                return LogEntryDetailFragment.onEditResultReceived((LogEntryDetailFragment) obj, (EditEntryResult) p1);
        }
    }
}
