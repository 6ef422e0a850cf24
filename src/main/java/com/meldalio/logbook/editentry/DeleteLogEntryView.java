/*
 * Handles the dialogs for deleting a log entry and is mixed into a view through default methods.
 * An implementor supplies the confirmation callback and the DialogParent. getDeleteObserver
 * returns a LiveData observer that reads each feedback event's content and picks the dialog to
 * show. A confirmation request builds a confirm dialog whose positive action invokes
 * onDeleteConfirmed with the event's token and entry. A not-available event shows one of two
 * refusal dialogs, chosen by its reason.
 */
package com.meldalio.logbook.editentry;

import androidx.lifecycle.Observer;

import com.meldalio.logbook.common.livedataevent.LiveDataEvent;
import com.meldalio.logbook.common.logentry.core.LogEntry;
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryFeedbackToUser;
import com.meldalio.logbook.editentry.viewmodel.NotAvailableReason;
import com.meldalio.logbook.feature.home.businesslogic.track.Track;
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.ModifyLogEntryFeedbackToUserDialogsKt;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface DeleteLogEntryView {

    Function2<UUID, LogEntry, Unit> onDeleteConfirmed();

    DialogParent getDialogParent();

    /**
     * The logEntry argument has a different LogEntry type from the one carried by the events. It
     * is used only to report its verifications when deletion is refused because of verified
     * insulin.
     */
    default Observer<LiveDataEvent<ModifyLogEntryFeedbackToUser>> getDeleteObserver(com.meldalio.android.domain.LogEntry logEntry) {
        return event -> {
            // A null content matches neither instanceof check below, so such an event shows
            // nothing.
            ModifyLogEntryFeedbackToUser eventContent = (ModifyLogEntryFeedbackToUser) event.getContentIfNotHandled();
            if (eventContent instanceof ModifyLogEntryFeedbackToUser.ConfirmationRequiredDialog) {
                ModifyLogEntryFeedbackToUser.ConfirmationRequiredDialog confirmationRequiredDialog =
                        (ModifyLogEntryFeedbackToUser.ConfirmationRequiredDialog) eventContent;
                // onDeleteConfirmed is fetched when the dialog is built, not when the user
                // confirms, so the callback that exists at event time is the one invoked.
                DialogParentKt.showIn(
                        getDeleteConfirmDialog(
                                confirmationRequiredDialog.getDeleteToken(),
                                confirmationRequiredDialog.getLogEntry(),
                                onDeleteConfirmed()),
                        getDialogParent()
                );
            } else if (eventContent instanceof ModifyLogEntryFeedbackToUser.NotAvailableDialog) {
                ModifyLogEntryFeedbackToUser.NotAvailableDialog notAvailableDialog =
                        (ModifyLogEntryFeedbackToUser.NotAvailableDialog) eventContent;
                NotAvailableReason reason = notAvailableDialog.getNotAvailableReason();

                // Any reason other than these two falls through without showing a dialog.
                if (NotAvailableReason.ContainsHiddenPenData.INSTANCE.equals(reason)) {
                    DialogParentKt.showIn(
                            getDeleteNotAvailableDueToAirshotDialog(),
                            getDialogParent()
                    );
                } else if (NotAvailableReason.ContainsVerifiedInsulin.INSTANCE.equals(reason)) {
                    DialogParentKt.showIn(
                            getDeleteNotAvailableDueToVerifications(),
                            getDialogParent()
                    );
                    // Tracking runs after the refusal dialog is requested, and only in the
                    // verified-insulin case.
                    Track.LogEntryDeletionRequestTrack.INSTANCE.trackDeletion(logEntry.getVerifications());
                }
            }
        };
    }

    default AlertDialogData getDeleteConfirmDialog(
            UUID logEntryUID,
            LogEntry logEntry,
            Function2<UUID, LogEntry, Unit> onConfirmed
    ) {
        return ModifyLogEntryFeedbackToUserDialogsKt
                .buildConfirmDeleteDialog(() -> {
                    onConfirmed.invoke(logEntryUID, logEntry);
                    return null;
                });
    }

    default AlertDialogData getDeleteNotAvailableDueToAirshotDialog() {
        return ModifyLogEntryFeedbackToUserDialogsKt.buildDeleteNotAvailableDueToPenRelatedData();
    }

    default AlertDialogData getDeleteNotAvailableDueToVerifications() {
        return ModifyLogEntryFeedbackToUserDialogsKt.buildDeleteNotAvailableDialog();
    }

}
