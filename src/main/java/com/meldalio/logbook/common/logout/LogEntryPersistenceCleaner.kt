/*
 * Contract for stopping and resetting log entry persistence and awaiting backend sync.
 */
package com.meldalio.logbook.common.logout

interface LogEntryPersistenceCleaner {
    fun cancelAndReset()
    suspend fun waitForBackendSyncToComplete()
}
