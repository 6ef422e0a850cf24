/*
 * Declares suspending versions of the local save, removal and shut-down operations; init stays
 * non-suspending.
 */
package com.meldalio.android.domain

interface LogEntryPersistenceServiceSuspending {

    suspend fun saveEntryLocalSuspending(logEntry: LogEntry): ResolvedEntities<LogEntry>

    suspend fun removeEntriesSuspending(logEntries: List<LogEntry>, setDeleteFlag: Boolean)

    suspend fun shutDownSuspending()

    fun init()
}
