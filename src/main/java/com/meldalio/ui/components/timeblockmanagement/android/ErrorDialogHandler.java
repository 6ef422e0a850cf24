/*
 * Turns a stored validation error into a Function1 that takes AlertDialogData and returns the
 * dialog built by one of two coordinators, picked by kind.
 */
package com.meldalio.ui.components.timeblockmanagement.android;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockCoordinator;
import com.meldalio.ui.components.timeblockmanagement.validation.TimeBlocksValidator;

import kotlin.jvm.functions.Function1;

public final class ErrorDialogHandler implements Function1 {
    public final int kind;
    public final TimeBlocksValidator.Result.Error error;

    public ErrorDialogHandler(TimeBlocksValidator.Result.Error error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TimeBlocksValidator.Result.Error error = this.error;
        // invoke expects AlertDialogData; any other argument type throws ClassCastException here.
        AlertDialogData data = (AlertDialogData) obj;
        switch (kind) {
            case 0:
                return RootCoordinator.buildErrorDialog(error, data);
            // Every kind except 0 goes to EditTimeBlockCoordinator, so kinds 1 and 5 behave the
            // same.
            default:
                return EditTimeBlockCoordinator.buildErrorDialog(error, data);
        }
    }
}
