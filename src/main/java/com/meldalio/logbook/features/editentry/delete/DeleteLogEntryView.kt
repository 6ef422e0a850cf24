/*
 * Default behaviour for a screen that deletes log entries: it turns one-shot feedback events into
 * dialogs shown in dialogParent. A confirmation event shows a confirm dialog, and its positive
 * action passes the event's token and entry to the function from onDeleteConfirmed. A
 * not-available event for device insulin shows an explanation dialog and records a tracking event.
 * Implementers supply only dialogParent and onDeleteConfirmed.
 */
package com.meldalio.logbook.features.editentry.delete

import androidx.lifecycle.Observer
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.feature.home.businesslogic.track.Track
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildConfirmDeleteDialog
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildDeleteNotAvailableDeviceInsulinDialog
import com.meldalio.logbook.features.editentry.DialogParent
import com.meldalio.logbook.features.editentry.showIn
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import java.util.UUID

interface DeleteLogEntryView {
    val dialogParent: DialogParent

    fun onDeleteConfirmed(): (UUID, ReadonlyEntry) -> Unit

    fun getDeleteConfirmDialog(
        token: UUID,
        entry: ReadonlyEntry,
        onConfirmed: (token: UUID, entry: ReadonlyEntry) -> Unit
    ): AlertDialogData {
        return buildConfirmDeleteDialog {
            onConfirmed.invoke(token, entry)
        }
    }

    fun getDeleteNotAvailableDueToDeviceInsulin(): AlertDialogData {
        return buildDeleteNotAvailableDeviceInsulinDialog()
    }

    fun getDeleteObserver(entry: ReadonlyEntry): Observer<LiveDataEvent<ModifyLogEntryFeedbackToUser>> {
        return Observer { event ->
            val content = event.getContentIfNotHandled()
            when (content) {
                is ModifyLogEntryFeedbackToUser.ConfirmationRequiredDialog -> {
                    getDeleteConfirmDialog(
                        content.deleteToken,
                        content.entry,
                        onDeleteConfirmed()
                    ).showIn(dialogParent)
                }
                is ModifyLogEntryFeedbackToUser.NotAvailableDialog -> {
                    if (content.notAvailableReason == NotAvailableReason.ContainsDeviceInsulin) {
                        getDeleteNotAvailableDueToDeviceInsulin().showIn(dialogParent)
                        // Tracks the verifications of the entry passed to getDeleteObserver,
                        // because this event carries no entry.
                        Track.LogEntryDeletionRequestTrack.trackDeletion(entry.verifications)
                    }
                }
                else -> {} /* NOP */
            }
        }
    }
}
