/*
 * Describes how an edit-entry flow ended: a Type, an optional new entry id, and two display flags
 * that are false unless set.
 */
package com.meldalio.logbook.common.editentry.navigation

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

data class EditEntryResult(
    val type: Type,
    val newEntryId: ReadonlyEntryId? = null,
    val showRatingDialog: Boolean = false,
    val showReminderCancelled: Boolean = false,
) {
    enum class Type {
        ENTRY_SAVED,
        ENTRY_DELETED,
        ENTRY_EXTERNALLY_MODIFIED,
        OTHER
    }
}
