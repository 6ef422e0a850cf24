/*
 * Passes a user-confirmed delete to the delete view model and has the activity observe what it
 * returns.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource

import java.util.UUID

internal class DeleteConfirmedHandler(
    private val activity: EditEntryActivity
) : (UUID, LogEntry) -> Unit {
    /**
     * The token and entry go through unchanged, with the source marked as edit.
     */
    override fun invoke(token: UUID, logEntry: LogEntry) {
        activity.observeDeleteLogEntry(
            activity.deleteLogEntryViewModel.deleteConfirmedByUser(
                token,
                logEntry,
                EntryModificationSource.edit
            )
        )
    }
}
