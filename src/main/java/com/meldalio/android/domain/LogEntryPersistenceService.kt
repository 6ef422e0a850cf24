/*
 * Defines the persistence contract for log entries. Backend sync, manual entry and data import
 * each run their writes inside their own synchronized call, and reads run through
 * synchronizedRead. Each call's block receives a context interface that exposes only that path's
 * operations. saveEntry and waitForBackendSyncToComplete are default methods built on these calls.
 */
package com.meldalio.android.domain

import com.meldalio.logbook.common.logout.LogEntryPersistenceCleaner

public interface LogEntryPersistenceService : LogEntryPersistenceCleaner {

    public interface SynchronizedContextForBackendSync {
        public suspend fun savePulledEntries(entries: List<LogEntry>): ResolvedEntities<LogEntry>
        public suspend fun deleteEntries(entries: List<LogEntry>)
        public suspend fun savePutLogEntries(
            originalEntry: LogEntry,
            updatedEntry: LogEntry
        )
    }

    public interface SynchronizedContextForManualEntry {
        public suspend fun saveManualEntry(entry: LogEntry): ResolvedEntities<LogEntry>
        public suspend fun markToDelete(entries: List<LogEntry>)
    }

    public interface SynchronizedContextForDataImport {
        public suspend fun saveImportedEntries(entries: List<LogEntry>): ResolvedEntities<LogEntry>
    }

    override fun cancelAndReset()

    /**
     * The block runs as an extension on its context, so the context's save and delete methods are
     * reached through the matching synchronized call.
     */
    public suspend fun <T> synchronizedCallForBackendSync(block: suspend SynchronizedContextForBackendSync.() -> T): T
    public suspend fun <T> synchronizedCallForManualEntry(block: suspend SynchronizedContextForManualEntry.() -> T): T
    public suspend fun <T> synchronizedCallForDataImport(block: suspend SynchronizedContextForDataImport.() -> T): T
    public suspend fun <T> synchronizedRead(block: suspend () -> T): T

    /**
     * Saves one entry the way a manual entry is saved, in its own synchronized call.
     */
    public suspend fun saveEntry(entry: LogEntry): ResolvedEntities<LogEntry> =
        synchronizedCallForManualEntry { saveManualEntry(entry) }

    override suspend fun waitForBackendSyncToComplete(): Unit =
        synchronizedCallForBackendSync { /* nothing to do, just wait for the current sync to complete */ }
}
