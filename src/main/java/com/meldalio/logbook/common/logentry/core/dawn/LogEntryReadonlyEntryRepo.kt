/*
 * Adapts a LogEntryRepo to the ReadonlyEntryRepo interface by converting each log entry with
 * asReadonlyEntry. Lookups and deletes accept only the LogEntryId variant of ReadonlyEntryId and
 * throw IllegalArgumentException for any other, then pass the unwrapped value to the repo. Refresh
 * signalling is delegated unchanged.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LogEntryReadonlyEntryRepo(
    private val logEntryRepo: LogEntryRepo,
) : ReadonlyEntryRepo {

    override fun entryById(id: ReadonlyEntryId): Flow<ReadonlyEntry?> {
        if (id !is ReadonlyEntryId.LogEntryId) {
            throw IllegalArgumentException("LogEntryReadonlyEntryRepo only supports LogEntryId, but got ${id::class.simpleName}")
        }
        // The conversion runs on every emission, and a missing entry stays null instead of
        // throwing.
        return logEntryRepo.logEntryById(id.value).map { it?.asReadonlyEntry() }
    }

    override suspend fun getEntryById(id: ReadonlyEntryId): ReadonlyEntry? {
        if (id !is ReadonlyEntryId.LogEntryId) {
            throw IllegalArgumentException("LogEntryReadonlyEntryRepo only supports LogEntryId, but got ${id::class.simpleName}")
        }
        return logEntryRepo.getLogEntryById(id.value)?.asReadonlyEntry()
    }

    /**
     * Always requests ascending order, so callers get the oldest entries first.
     */
    override suspend fun getEntriesBetween(from: Instant, to: Instant): List<ReadonlyEntry> =
        logEntryRepo.getEntriesBetween(from, to, SortOrder.ASCENDING).map { it.asReadonlyEntry() }

    override suspend fun deleteEntry(id: ReadonlyEntryId, deleteFlag: Boolean, confirmationCheck: (ReadonlyEntry) -> Boolean): Boolean {
        if (id !is ReadonlyEntryId.LogEntryId) {
            throw IllegalArgumentException("LogEntryReadonlyEntryRepo only supports LogEntryId, but got ${id::class.simpleName}")
        }
        // Wraps the caller's check so it receives the converted entry instead of the raw LogEntry.
        return logEntryRepo.deleteEntry(id.value, deleteFlag) { confirmationCheck(it.asReadonlyEntry()) }
    }

    override val refreshFlow: Flow<Unit>
        get() = logEntryRepo.refreshFlow

    override fun forceRefresh() = logEntryRepo.forceRefresh()
}
