/*
 * When a sync finishes, this refreshes the edit-entry activity's views.
 */
package com.meldalio.logbook.editentry

private suspend fun EditEntryActivity.syncStateChange() {
    updateViewsAfterSyncFinished()
}
