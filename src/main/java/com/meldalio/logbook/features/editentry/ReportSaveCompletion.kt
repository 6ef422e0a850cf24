/*
 * Passes the current editable entry's id to onSaveTaskCompleted.
 */
package com.meldalio.logbook.features.editentry

internal suspend fun EditEntryActivity.reportSaveCompletion() {
    onSaveTaskCompleted(editableEntry.id)
}
